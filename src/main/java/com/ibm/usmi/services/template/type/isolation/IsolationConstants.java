package com.ibm.usmi.services.template.type.isolation;

/**
 * This class provides constants for isolation templates.
 */
public class IsolationConstants {


	/**
	 * Resource type for the Isolation Policy template.
	 */
	public static final String RESOURCE_TYPE_ISOLATION_POLICY_TEMPLATE = "IsolationPolicyTemplate"; //$NON-NLS-1$

	/**
	 * Resource type for the Isolation Tag template.
	 */
	public static final String RESOURCE_TYPE_ISOLATION_TAG_TEMPLATE = "IsolationTagTemplate"; //$NON-NLS-1$

	/**
	 * Resource type for the Isolation Label template.
	 */
	public static final String RESOURCE_TYPE_ISOLATION_LABEL_TEMPLATE = "IsolationLabelTemplate"; //$NON-NLS-1$

	/**
	 * Resource type for the Exclusion Rule template.
	 */
	public static final String RESOURCE_TYPE_EXCLUSION_RULE_TEMPLATE = "ExclusionRuleTemplate"; //$NON-NLS-1$

	/**
	 * Property name for Isolation Tag color
	 */
	public static final String PROP_ISOLATION_TAG_COLOR = "Color"; //$NON-NLS-1$

	/**
	 * XML tag Isolation Policy Root element for the Isolation Policies Template
	 */
	public static final String TAG_ISOLATION_POLICY_TEMPLATE = "IsolationPolicyTemplate"; //$NON-NLS-1$

	/**
	 * XML tag Isolation Policy Root child element for the Isolation Tag Template
	 */
	public static final String TAG_ISOLATION_TAG_TEMPLATE = "IsolationTagTemplate"; //$NON-NLS-1$

	/**
	 * XML tag Isolation Policy Root child element for the Isolation Label Template
	 */
	public static final String TAG_ISOLATION_LABEL_TEMPLATE = "IsolationLabelTemplate"; //$NON-NLS-1$

	/**
	 * XML tag Isolation Policy Root child element for the Exclusion Rule Template
	 */
	public static final String TAG_EXCLUSION_RULE_TEMPLATE = "ExclusionRuleTemplate"; //$NON-NLS-1$

	/**
	 * XML tag Exclusion Rule Root element for the Isolation Tag Template Reference
	 */
	public static final String TAG_ISOLATION_TAG_TEMPLATE_NAME = "IsolationTagTemplateName"; //$NON-NLS-1$

	/**
	 * XML tag for the Isolation Policies Root child element for the Exclusion Rule Template reference
	 */
	public static final String TAG_EXCLUSION_RULE_TEMPLATE_NAME = "ExclusionRuleTemplateName"; //$NON-NLS-1$

	/**
	 * XML attribute for the Isolation Tag Color
	 */
	public static final String ATTR_ISOLATION_TAG_COLOR = "Color"; //$NON-NLS-1$
}
