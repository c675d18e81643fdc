/*
 * Constants for the RHEL subtype of the Linux provider. They hold the provider type and subtype
 * ids, two spellings of the distribution name and the severity codes. They also hold the update
 * type names, the content ids and a prefix for a yum removal command.
 */
package com.ibm.director.updates.linux;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\n" +
		   "Licensed Materials - Property of Exampleco\n\n" +
		   "(C) Copyright Exampleco 2012 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Exampleco.\n\n\n")

public class RHELConstants
{
	public static final String RHEL_PROVIDER_TYPE = "linux";
	public static final String RHEL_PROVIDER_SUBTYPE = "rhel";
    /**
     * Both spellings are lower case; one has a space between the words and the other does not.
     */
    public static final String DISTRO_TYPE_RED_HAT = "red hat";
    public static final String DISTRO_TYPE_REDHAT = "redhat";
    
    // severity numbers
    public static final String DESC_SEVERITY_ENHANCEMENT = "50";
    public static final String DESC_SEVERITY_LOW_BUGFIX = "40";
    
    /**
     * Codes are numeric strings in which a smaller number means a more severe update. They run
     * from critical at 10 up to enhancement at 50, in steps of 10.
     */
    public static final String DESC_SEVERITY_MODERATE = "30";    
    public static final String DESC_SEVERITY_IMPORTANT = "20";
    public static final String DESC_SEVERITY_CRITICAL = "10";
    
    // update types
    public static final String UPDATE_TYPE_SECURITY = "security";
    public static final String UPDATE_TYPE_BUGFIX = "bugfix";
	public static final String UPDATE_TYPE_ENHANCEMENT = "enhancement";
	
	public static final String RHEL_CCID_REDHAT = "redhat";
	public static final String RHEL_CCID_RHNSECURITY = "rhsecurity";
	
    
    /**
     * Ends with a space so that package names can be appended directly to build the full command.
     */
    public static final String CLEAN_YUM_COMMAND = "yum -y remove ";
}
