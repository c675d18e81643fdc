package com.ibm.director.updates.legacy.distribution.legacyagentdistribution;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * 
 * The LegacyAgentDistribution constants
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LegacyAgentDistributorConstants {

    /**
     *  Resource bundle name
     */
    public static final String BUNDLE_BASE_NAME = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution.mri.LegacyAgentDistributorResources"; 

    /**
     * Logger name space
     */
    public static final String LOGGER = "com.ibm.director.updates.legacy.distribution.legacyagentdistribution";

    /**
     * For tracing
     */
    public static final String STARTING = "Starting bundle";
    /**
     * These tracing strings are logged as plain text, not as resource keys, so they are never
     * localized.
     */
    public static final String ENTER_CONSTRUCTOR = "Entering to constructor"; 
    public static final String STOPING = "Stoping bundle";
    public static final String ENTER_METHOD = "Entering to method";
    public static final String RETURN = "Return: ";    
    
    /**
     * Strings to report the object with null reference
     */       
    public static final String NULL_REFERENCE_TO_REQUEST = "The request object has a null reference";
    /**
     * LegacyAgentDistributor.getNullObjectMessage returns one of these three, testing request,
     * then config, then status.
     */
    public static final String NULL_REFERENCE_TO_PROVIDER_CONFIG = "The provider config object has a null reference";
    public static final String NULL_REFERENCE_TO_PROVIDER_STATUS = "The provider status object has a null reference";
    
    /**
     *  Signal the bundle has been initialized
     */
    public static final String BUNDLE_INITIALIZED = "The Legacy Distribution extension has been initialized.";
    
    /**
     *  Signal the bundle has ended
     */
    public static final String BUNDLE_ENDED = "The Legacy Distribution extension has ended.";

    /**
     *  Message to say fail getting resources bundle
     */   
    public static final String FAIL_GETTING_RESOURCE_BUNDLE = "Can't get the ResourceBundle for this bundle";     
     
}//End of LegacyAgentDistributorConstants class
