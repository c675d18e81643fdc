package com.ibm.usmi.services.accesspoint;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * 
 * Interface for Providers with the ability to perform Power operations
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n" +
        "\n")
public interface IServicePowerAccessPoint {
    
    /**
     * The result returned by this SAP if the request was successful.
     */
    public final static int POWER_ACTION_RESULT_SUCCESS = 1;
    
    /**
     * The result returned by this SAP if the request failed.
     */
    public final static int POWER_ACTION_RESULT_FAILURE = 2;
    
    /**
     * The request is to shutdown the OS.
     */
    public final static int POWER_ACTION_SHUTDOWN = 0;
    
    /**
     * The request is to powerdown the system.
     */
    public final static int  POWER_ACTION_POWERDOWN= 1;
    
    /**
     * The request is to reboot the system.
     */
    public final static int POWER_ACTION_REBOOT = 2;
    
    /**
     * Asynchronous request to perform the requested power action (SHUTDOWN, POWERDOWN, 
     * or REBOOT) on a system. The system may require credentials to perform this action. 
     * 
     * @param accessInfo
     *            access information to be used by the access point to contact the system.
     * @param powerAction
     *            the action as specified by one of the following constants: SHUTDOWN,
     *            POWERDOWN, or REBOOT
     * @param powerOption
     *            additional access information relevant to this specific access point
     *            implementation such as the number of minutes to shutdown.
     *
     * @return int 0 if the request has been accepted and is being processed.
     * 
     */
    public int requestPowerAction(String accessInfo, int powerAction, int powerOption);    

}
