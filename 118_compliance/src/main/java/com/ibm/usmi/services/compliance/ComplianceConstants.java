package com.ibm.usmi.services.compliance;

/**
 * <p>Emperic Compliance Service Constants</p>
 */
public final class ComplianceConstants
{
	/**
	 * Copyright Notice 
	 */
	static final String copyright = 
		"(C) Copyright Acme Systems Ltd. 2006, 2007.";

	/**
	 * Resource Type Server
	 */
	public static final String RESOURCE_TYPE_SERVER= "Server";
	
	/**
	 * Resource Type System
	 */
	public static final String RESOURCE_TYPE_SYSTEM = "System";
	
	/**
	 * Resource Type ComputerSystem
	 */
	public static final String RESOURCE_TYPE_COMPUTER_SYSTEM = "ComputerSystem";

	/**
	 * Resource Type OperatingSystem
	 */
	public static final String RESOURCE_TYPE_OPERATING_SYSTEM = "OperatingSystem";
    
    /**
     * Resource Type Group
     */
    public static final String RESOURCE_TYPE_GROUP = "Group";
	/**
	 * Resource Type ComplianceSummary
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_SUMMARY = "ComplianceSummary";

	/**
	 * Resource Type ComplianceResult
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_RESULT = "ComplianceResult";

	/**
	 * Resource Type ComplianceIssue
	 */
	public static final String RESOURCE_TYPE_COMPLIANCE_ISSUE = "ComplianceIssue";

	/**
	 * Relationship Type APPLIES_TO
	 */
	public static final String RELATIONSHIP_TYPE_APPLIES_TO = "appliesTo";
	/**
	 * Relationship Type EXPOSES
	 */
	public static final String RELATIONSHIP_TYPE_EXPOSES = "exposes";
	/**
	 * Relationship Type RUNS_ON
	 */
	public static final String RELATIONSHIP_TYPE_RUNS_ON = "runsOn";

	/**
	 * <p>PropertyID for Compliance Status</p>
	 */
	public static final String PROPID_COMPLIANCE_STATUS = "ComplianceStatus";
	   
	/**
	 * <p>PropertyID for Subcategory</p>
	 */
	public static final String PROPID_SUBCATEGORY = "SubCategory";

	/**
	 * <p>PropertyID for LastCheckTime</p>
	 */
	public static final String PROPID_LAST_CHECK_TIME = "LastCheckTime";

	/**
	 * Property Type for Subcategory
	 */
	public static final int PROPTYPE_SUBCATEGORY = 10;

	/**
	 * Property Type for Compliance Status
	 */
	public static final int PROPTYPE_COMPLIANCE_STATUS = 10;

	/**
	 * Property Type for Last Check Time
	 */
	public static final int PROPTYPE_LAST_CHECK_TIME = 3;

	/**
	 * <p>ID for CompliantStatusCategory</p>
	 */
	public static final String COMPLIANCE_STATUS_CATEGORY_ID = "ComplianceStatusCategory";

	/**<p>Operator Task ID to launch browse compliance issues</p> */
	public static final String TASK_COMPLIANCE_ISSUES = "com.ibm.usmi.console.compliance.issues";

	
}
