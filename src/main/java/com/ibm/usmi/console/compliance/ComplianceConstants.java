/*
 * Holds the shared names and numbers used by the compliance console: the logger name, the resource
 * bundle that message and string lookups load from, and the extension point with its element and
 * attribute names. It also holds navigation task and element ids, task weights, a property id and
 * type, and a filter expression for system groups. Every member is a public static final value, so
 * the class holds no state and the other compliance classes read the values directly.
 */
package com.ibm.usmi.console.compliance;

public class ComplianceConstants 
{
	/** logger */
	public static final String LOGGER = "com.ibm.usmi.console.compliance";									//$NON-NLS-1$

	/** name of our resource bundle */
	public static final String BUNDLE =	"com.ibm.usmi.console.compliance.mri.ComplianceResources";			//$NON-NLS-1$

	/** required to register with compliance */
	public static final String EXTENSIONPOINT_COMPLIANCECHECK = "com.ibm.usmi.console.compliance.complianceCheckType";	//$NON-NLS-1$
	/**
	 * Element names read under the compliance check extension point; the attribute constants below
	 * use the same SETUP, ISSUE and POLICY suffixes.
	 */
	public static final String ELEMENT_SETUP = "complianceCheckType";										//$NON-NLS-1$
	public static final String ELEMENT_ISSUE = "complianceIssueType";										//$NON-NLS-1$
	public static final String ELEMENT_POLICY = "compliancePolicyType";										//$NON-NLS-1$
	
	public static final String ATTRIBUTE_SETUP="checkSetup";													//$NON-NLS-1$
	public static final String ATTRIBUTE_ISSUE="issueResolution";												//$NON-NLS-1$
	public static final String ATTRIBUTE_POLICY="policy";														//$NON-NLS-1$

    /**
     * The string values differ from the identifiers; for example, PARAMETER_STATUSCATEGORY is
     * "ComplianceCategory", so match on the value and not the constant name.
     */
    public static final String PARAMETER_SEVERITY = "ComplianceSeverity";	                                    //$NON-NLS-1$
    public static final String PARAMETER_STATUSCATEGORY = "ComplianceCategory";                                 //$NON-NLS-1$
	
	/** task category */
	public static final String TASKCATEGORY_SYSTEMCASCADE = "SystemStatusAndHealthRootMenu";					//$NON-NLS-1$
	
	/**  Nav tasks */
	public static final String TASK_CHECKS = "com.ibm.usmi.console.compliance.checks";							//$NON-NLS-1$
	public static final String TASK_ISSUES = "com.ibm.usmi.console.compliance.issues";							//$NON-NLS-1$
	
	/** Nav elements */
	public static final String NAVELEMENT_COMPLIANCETASK = "com.ibm.usmi.console.compliance.complianceTask.navElem";//$NON-NLS-1$
	public static final String NAVELEMENT_COMPLIANCEISSUES = "com.ibm.usmi.console.compliance.complianceIssues.navElem";//$NON-NLS-1$

	/**
	 * The two weights below are derived from this base, so changing it moves all three: with 200,
	 * EDIT is 310 and ISSUES is 320.
	 */
	public static final int TASKWEIGHT_COMPLIANCE = 200;
	public static final int TASKWEIGHT_EDIT = TASKWEIGHT_COMPLIANCE + 110;
	public static final int TASKWEIGHT_ISSUES = TASKWEIGHT_COMPLIANCE + 120;
	
	/** Symbolic name for portlet setup/property */
	public static final String PORTLET_COMPLIANCE_SETUP = "Compliance";						//$NON-NLS-1$
	/** Property	*/
    public static final String PROPID_COMPLIANCE_ISSUES = "ComplianceIssuesTaskProperty";	//$NON-NLS-1$	
    public static final int PROPTYPE_COMPLIANCE_ISSUES = 20;

    /**
     * Matches groups that are not hidden and whose MemberType is one of eight listed types. The
     * AND applies to the whole bracketed OR list, so a hidden group is excluded whatever its type.
     */
    public static final String SYSTEM_GROUP_FILTER = "Hidden='False' AND "                                      //$NON-NLS-1$
                                                    + "(MemberType== 'System' || "                              //$NON-NLS-1$
                                                    + "MemberType== 'OperatingSystem' || "                      //$NON-NLS-1$
                                                    + "MemberType== 'ComputerSystem' || "                       //$NON-NLS-1$
                                                    + "MemberType== 'Server' || "                               //$NON-NLS-1$
                                                    + "MemberType== 'SystemChassis' || "                        //$NON-NLS-1$
                                                    + "MemberType== 'Switch' || "                               //$NON-NLS-1$
                                                    + "MemberType== 'PassThroughModule' || "                    //$NON-NLS-1$
                                                    + "MemberType== 'StorageSubsystem')";                       //$NON-NLS-1$
    
    

}
