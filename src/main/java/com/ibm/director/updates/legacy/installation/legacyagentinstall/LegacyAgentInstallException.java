package com.ibm.director.updates.legacy.installation.legacyagentinstall;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class would represent the custom exceptions that could be thrown in case 
 * of install of updates in the agent of the endpoint..
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor\n\n\n")
public class LegacyAgentInstallException extends Exception 
{
    
    private static final long serialVersionUID = 1L;

    /**
     * Only wraps another exception; install turns it into an UpdateServiceException with the
     * INSTALL_ERROR key.
     */
    public LegacyAgentInstallException(Exception e) 
    {
        super(e);
    }
    
}
