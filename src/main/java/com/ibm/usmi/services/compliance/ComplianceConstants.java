package com.ibm.usmi.services.compliance;

/**
 * Holds only constants. The category IDs below are what ComplianceStatusCategory and
 * CompositeComplianceStatusCategory return from getCategoryID, so changing a string changes the ID
 * those categories report.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class ComplianceConstants
{
	// ********************************* //
	// * RESOURCE TYPE CONSTANTS       * //
	// ********************************* //

	/**
	 * The Server resource type.
	 */
	public static final String RESOURCE_TYPE_SERVER = "Server";

	/**
	 * The System resource type.
	 */
	public static final String RESOURCE_TYPE_SYSTEM = "System";

	/**
	 * The ComputerSystem resource type.
	 */
	public static final String RESOURCE_TYPE_COMPUTER_SYSTEM = "ComputerSystem";

	/**
	 * The Operating System resource type.
	 */
	public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem";

	/**
	 * The Group resource type.
	 */
	public static final String RESOURCE_TYPE_GROUP = "Group";

	/**
	 * The Compliance Summary resource type.
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_SUMMARY = "ComplianceSummary";

	/**
	 * The Compliance Result resource type.
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_RESULT = "ComplianceResult";

	/**
	 * The Compliance Issue resource type.
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_ISSUE = "ComplianceIssue";

	// ********************************* //
	// * RELATIONSHIP TYPE CONSTANTS   * //
	// ********************************* //

	/**
	 * Compliance Summaries apply to Resources
	 */
	public static final String RELATIONSHIP_TYPE_APPLIES_TO = "appliesTo";

	/**
	 * Compliance Results expose Compliance Issues
	 */
	public static final String RELATIONSHIP_TYPE_EXPOSES = "exposes";

	/**
	 * Compliance Results run on Compliance Summaries
	 */
	public static final String RELATIONSHIP_TYPE_RUNS_ON = "runsOn";

	// ********************************* //
	// * PROPERTY ID CONSTANTS         * //
	// ********************************* //
	public static final String PROPID_COMPLIANCE_STATUS = "ComplianceStatus";
	public static final String PROPID_SUBCATEGORY = "SubCategory";
	public static final String PROPID_LAST_CHECK_TIME = "LastCheckTime";
	public static final String PROPID_NAME = "Name";

	// ********************************* //
	// * PROPERTY TYPE CONSTANTS       * //
	// ********************************* //
	public static final int PROPTYPE_SUBCATEGORY = 10;
	/**
	 * Shares the value 10 with PROPTYPE_SUBCATEGORY. These are type codes, not unique keys, so a
	 * type code alone cannot tell the two properties apart.
	 */
	public static final int PROPTYPE_COMPLIANCE_STATUS = 10;
	public static final int PROPTYPE_LAST_CHECK_TIME = 3;
	public static final int PROPTYPE_NAME = 1;
	
	// ********************************* //
	// * STATUS CATEGORY CONSTANTS     * //
	// ********************************* //
	public static final String COMPOSITE_COMPLIANCE_STATUS_CATEGORY_ID = "ComplianceStatusCategory";
	/**
	 * Same string as PROPID_COMPLIANCE_STATUS. A bare "ComplianceStatus" may therefore be either
	 * this category ID or that property ID, depending on where it is used.
	 */
	public static final String COMPLIANCE_STATUS_CATEGORY_ID = "ComplianceStatus";
	
	// ********************************* //
	// * TASK ID CONSTANTS             * //
	// ********************************* //
	/**
	 * The ID of the compliance issues task.
	 */
	public static final String TASK_COMPLIANCE_ISSUES = "com.ibm.usmi.console.compliance.issues";
}
