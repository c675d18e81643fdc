package com.ibm.director.updates.linux.relationships;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class lists the constants used in this LinuxUpdate pack.
 *
 */

@Copyright( value =
		"\n" +
		"\n" +
		"Licensed Materials - Property of Example Vendor\n" +
		"\n" +
		"(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Vendor.\n" +
		"\n" +
		"\n" )

public class RelationshipConstants {
	// Logger string
	public static final String LOGGER_RELATIONSHIP = "com.ibm.director.updates.linux.relationships";
    
	// OS Type
	public static final String OS_TYPE_LINUX = "LINUX";

	// Endpoint type
	public static final String REQ_TYPE_COMPUTER_SYSTEM = "ComputerSystem";

	/**
	 * Value matched against an endpoint's operational status to mark it as failed.
	 */
	public static final String CS_OP_STATUS_ERROR = "Error";

	// SWPatch properties
    
	public static final String SWPATCH_PROVIDERTYPE_PROPERTY = "ProviderType";
        
	public static final String SWPATCH_PROVIDERSUBTYPE_PROPERTY = "ProviderSubType";

    public static final String PROVIDERTYPE_LINUX_UPDATE = "linux";
    
    public static final String PROVIDERTYPE_RHEL_LINUX_UPDATE = "rhel";

    public static final String PROVIDERTYPE_SLES_LINUX_UPDATE = "sles";

	// Software Update Properties
	public static final String VENDOR_UPDATE_PROPERTY = "Vendor";

	public static final String VERSION_UPDATE_PROPERTY = "Version";

	// MEP Properties
        
    public static final String OSTYPE_MEP_PROPERTY = "OSType";
        
    public static final String DISTROTYPE_MEP_PROPERTY = "DistroType";
        
    public static final String PROTOCOLS_MEP_PROPERTY = "Protocols";

	// Property values
        
    public static final String OSTYPE_MEP_PROPERTY_VALUE = "36";
        
    public static final String DISTROTYPE_MEP_PROPERTY_VALUE_REDHAT = "Red Hat";

    public static final String DISTROTYPE_MEP_PROPERTY_VALUE_SUSE = "SuSE";
        
    public static final String PROTOCOLS_MEP_PROPERTY_VALUE = "CAS";

	// MEP Querying
	public static final String COMPUTER_SYSTEM = "ComputerSystem";

	/**
	 * SLESRelationship.fetchEndpointInventory uses GUID, INSTALLED_ON and SOFTWARE_INSTALLATION
	 * together: it finds the ComputerSystem by GUID and follows installedOn to its
	 * SoftwareInstallation resources.
	 */
	public static final String GUID = "GUID";

	public static final String INSTALLED_ON = "installedOn";

	public static final String SOFTWARE_INSTALLATION = "SoftwareInstallation";

	public static final String DISPLAY_NAME_PROPERTY = "DisplayName";

	/**
	 * Shares the value "Version" with VERSION_UPDATE_PROPERTY, and OSTYPE_PROPERTY shares "OSType"
	 * with OSTYPE_MEP_PROPERTY.
	 */
	public static final String VERSION_PROPERTY = "Version";

	public static final String OSTYPE_PROPERTY = "OSType";

	public static final String OSVERSION_PROPERTY = "OSVersion";

    /**
     * Spelled without a space, unlike DISTROTYPE_MEP_PROPERTY_VALUE_REDHAT ("Red Hat"), so the two
     * do not match in string comparisons.
     */
    public static final String REDHAT = "RedHat";

	public static final String APPLIESTO = "appliesTo";

	public static final String NEEDS = "needs";
	
    /** This is what Endpoint Utilities returns for a system that is redhat
     */
    public static final int REDHAT_RETURN_VALUE = 1;

    /** This is what Endpoint Utilities returns for a system that is suse
     */
    public static final int SUSE_RETURN_VALUE = 2;

    /** This is what Endpoint Utilities returns for a system that is of an unknown type
     */
    public static final int UNKNOWN_RETURN_VALUE = 3;

}
