/*
 * Supplies the ko-locale message patterns for the template-type service errors through
 * ListResourceBundle. ResourceBundle.getBundle selects this class from the _ko suffix of its name
 * and builds a key-to-text map from the pairs getContents returns. It then answers getString with
 * the text paired with the requested key. Callers name an entry with one of the public key
 * constants and fill the {0} or {1} slots of the returned pattern themselves. The key constants
 * and the CONTENTS rows have to stay in step, because a constant with no row finds no text in this
 * bundle.
 */
package com.ibm.usmi.services.template.type.resources;

import java.util.ListResourceBundle;

public class TemplateTypeResources_ko extends ListResourceBundle {

	public static final String			COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2000). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Holds this class's fully qualified name as a plain string. Bundle loading does not read it,
	 * because getBundle finds the class by its declared name.
	 */
	public static final String			CLASS_NAME = "com.ibm.usmi.services.template.type.resources.TemplateTypeResources_ko";

	/**
	 * Each key's value is its own constant name, and the other locale bundles use the same
	 * strings, so one key resolves in whichever locale getBundle chose. Changing a value here
	 * without changing it in every locale breaks that match for this locale only.
	 */
	public static final String  MESSAGE_GET_MANAGED_ELEMENT_FAILED = "MESSAGE_GET_MANAGED_ELEMENT_FAILED";
	/**
	 * Its pattern text is identical to the row for the key above, so both failures produce the
	 * same message.
	 */
	public static final String  MESSAGE_GET_DEVICE_FAILED = "MESSAGE_GET_DEVICE_FAILED";
	public static final String  MESSAGE_ADD_TEMPLATE_FAILED = "MESSAGE_ADD_TEMPLATE_FAILED";
	/**
	 * The only pattern here with two slots: callers must pass two arguments, filling {0} first and
	 * {1} second.
	 */
	public static final String  MESSAGE_TEMPLATE_ALREADY_EXISTS = "MESSAGE_TEMPLATE_ALREADY_EXISTS";
	public static final String  MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED = "MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED";
	public static final String  MESSAGE_GET_ASSOCIATION_FAILED = "MESSAGE_GET_ASSOCIATION_FAILED";
	public static final String  MESSAGE_ADD_ASSOCIATION_FAILED = "MESSAGE_ADD_ASSOCIATION_FAILED";
	public static final String  MESSAGE_ADD_ASSOCIATION_PROP_FAILED = "MESSAGE_ADD_ASSOCIATION_PROP_FAILED";
	public static final String  MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED = "MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED";
	public static final String  MESSAGE_GET_CHILDREN_TEMPLATES_FAILED = "MESSAGE_GET_CHILDREN_TEMPLATES_FAILED";
	public static final String  MESSAGE_REMOVE_FROM_COMPOSITE_FAILED = "MESSAGE_REMOVE_FROM_COMPOSITE_FAILED";
	public static final String  MESSAGE_DELETE_VIR_SYSM_FAILED="MESSAGE_DELETE_VIR_SYSM_FAILED";
	public static final String  MESSAGE_MODIFY_VIR_SYSM_FAILED="MESSAGE_MODIFY_VIR_SYSM_FAILED";
	public static final String  MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED="MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED";
	public static final String  MESSAGE_GET_RESOURCE_POOL_FAILED="MESSAGE_GET_RESOURCE_POOL_FAILED";
	public static final String  MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING="MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING";
	public static final String  MESSAGE_ADD_VSSD_FAILED="MESSAGE_ADD_VSSD_FAILED";
	public static final String  MESSAGE_EXPORT_FAILED="MESSAGE_EXPORT_FAILED";


	private static final Object[][] CONTENTS =
	{ 
		{MESSAGE_GET_MANAGED_ELEMENT_FAILED,"\uAD00\uB9AC \uC2DC\uC2A4\uD15C ''{0}''\uC744(\uB97C) \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_DEVICE_FAILED,"\uAD00\uB9AC \uC2DC\uC2A4\uD15C ''{0}''\uC744(\uB97C) \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_ADD_TEMPLATE_FAILED,"\uD15C\uD50C\uB9AC\uD2B8 \uC624\uBE0C\uC81D\uD2B8\uB97C \uCD94\uAC00\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_TEMPLATE_ALREADY_EXISTS,"\uC774\uB984\uC774 ''{0}''\uC774\uACE0 \uC720\uD615\uC774 ''{1}''\uC778 \uD15C\uD50C\uB9AC\uD2B8\uAC00 \uC774\uBBF8 \uC788\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_ADD_CHILD_TEMPLATE_PROPERTY_FAILED,"\uD558\uC704 \uD15C\uD50C\uB9AC\uD2B8 \uB4F1\uB85D\uC815\uBCF4\uB97C \uCD94\uAC00\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_ASSOCIATION_FAILED,"CompositeTemplateAssociation\uC744 \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_ADD_ASSOCIATION_FAILED,"CompositeTemplateAssociation\uC744 \uCD94\uAC00\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_ADD_ASSOCIATION_PROP_FAILED,"CompositeTemplateAssociation\uC5D0 \uB4F1\uB85D\uC815\uBCF4\uB97C \uCD94\uAC00\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_PARENT_COMPOSITE_TEMPLATE_FAILED,"\uC0C1\uC704 \uCEF4\uD3EC\uC9C0\uD2B8 \uD15C\uD50C\uB9AC\uD2B8\uB97C \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_CHILDREN_TEMPLATES_FAILED,"\uD558\uC704 \uD15C\uD50C\uB9AC\uD2B8\uB97C \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_REMOVE_FROM_COMPOSITE_FAILED,"\uC0C1\uC704 \uCEF4\uD3EC\uC9C0\uD2B8 \uD15C\uD50C\uB9AC\uD2B8\uC5D0\uC11C \uD558\uC704 \uD15C\uD50C\uB9AC\uD2B8\uB97C \uC81C\uAC70\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_DELETE_VIR_SYSM_FAILED,"\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uD15C\uD50C\uB9AC\uD2B8 ''{0}''\uC744(\uB97C) \uC0AD\uC81C\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_MODIFY_VIR_SYSM_FAILED,"\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uD15C\uD50C\uB9AC\uD2B8 ''{0}''\uC744(\uB97C) \uC218\uC815\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_VIR_SYSM_TEMPLATE_FAILED,"\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uD15C\uD50C\uB9AC\uD2B8 ''{0}''\uC758 \uC138\uBD80\uC0AC\uD56D\uC744 \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_GET_RESOURCE_POOL_FAILED,"\uC790\uC6D0 \uD480 ''{0}''\uC744(\uB97C) \uAC00\uC838\uC624\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_VSSD_TEMPLATE_COMPONENT_MISSING,"VirtualSystemTemplate\uC5D0\uC11C VirtualSystemSettings\uC758 TemplateManageableComponent \uD45C\uD604\uC774 \uC608\uC0C1\uB429\uB2C8\uB2E4."},
		{MESSAGE_ADD_VSSD_FAILED,"VirtualSystemSettings\uB97C \uCD94\uAC00\uD558\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},
		{MESSAGE_EXPORT_FAILED,"\uAC00\uC0C1 \uC2DC\uC2A4\uD15C \uD15C\uD50C\uB9AC\uD2B8 ''{0}''\uC744(\uB97C) \uB0B4\uBCF4\uB0B4\uC9C0 \uBABB\uD588\uC2B5\uB2C8\uB2E4."},

	};


	/**
	 * Returns the static array itself rather than a copy. Any key without a row here is looked up
	 * in the parent bundle that getBundle chained for a less specific locale.
	 */
	public Object[][] getContents(){
		return CONTENTS;
	}

}
