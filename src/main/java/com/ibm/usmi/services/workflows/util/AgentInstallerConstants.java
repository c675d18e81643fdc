package com.ibm.usmi.services.workflows.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Shared string keys, return codes and wait times for the agent installers.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
public class AgentInstallerConstants
{
    // Access Type Values contained in AccessInfoProperty
    public static final String DCOM                                  = "DCOM";
    /**
     * Access type values compared against the AccessType property.
     */
    public static final String SSH                                   = "SSH";
    public static final String CAS                                   = "CAS";
    public static final String IPC                                   = "IPC";
    public static final String RXA                                   = "RXA";
   
    //AccessInfoProperty Name contained in Computer System (DCM) 
    public static final String ACCESSINFO                            = "AccessInfo";
    public static final String ACCESSTYPE                            = "AccessType";
    public static final String ACCESSSTATE                           = "AccessState";
    public static final String PORT                                  = "Port";
    
    // Version property of agent
    public static final String Version                                  = "Version";
    
    // Name value pairs used by software resource template
    public static final String TEMPLATE_NAME                         = "Name";
    public static final String TEMPLATE_VALUE                        = "Value";
    public static final String TEMPLATE_ISENCRYPTED                  = "Encrypted";
    
    // Relationship Types in DCM
    public static final String CONFIGUREDUSING_RELATIONSHIPTYPE      = "configuredUsing"; 
    
    //DCM ResourceTypes used for software resource template templates
    public static final String TEMPLATE_RESOURCETYPE                 = "TemplateParameter";
   
    
    // Common return codes used by all installers
    public static final int RC_SUCCESS                               = 0;
    /**
     * Installers report 0 for success and 1 for failure.
     */
    public static final int RC_FAILED                                = 1;
    
    // Length of time to try to contact CAS during a restart
    public static final long CAS_RESTART_TEST_SERVICE_MAX_WAITTIME   = 2 * 3600 * 1000; // 2 hours
    
    // time interval between testService calls to see if agent has re addressed.
    public static final long CAS_RESTART_PING_INTERVAL               = 5 * 60 * 1000;  // 5 minutes
   
    // after detecting cas restarted wait a while to let everything in the
    // start script complete.
    public static final long CAS_INSTALL_COMPLETE_WAITTIME           = 1 * 60 * 1000; // 1 minute
    /**
     * 10 * 60 * 1000 = 600000 ms.
     */
    public static final long CAS_I5OS_INIT_WAITING_TIME               =  10 * 60 * 1000; // 10 minutes
    //CLEAN UP INTERVAL , when deleting temp folders, it takes some time to complete, wait for it done before start installation 
    public static final long CLEANUP_DELETE_MAX_WAITTIME   = 1800 * 1000; // 30 minutes
    /**
     * Polled every 60000 ms up to the 1800000 ms limit, so at most 30 checks.
     */
    public static final long CLEANUP_DELETE_INTERVAL = 60 * 1000; // 1 minute
   
    // Delay after copying files, before the install task is executed
    public static final long DELAY_AFTER_COPY_FILE =  2 * 60 * 1000; // 2 minutes
    
    // Timeouts for FileCopy and Install operations (IPC and RXA). 
    public static final int TIMEOUT_COPY_INSTALLER                   = 15 * 1000;
    /**
     * 6 * 1000 = 6000; the copy-installer and execute-installer timeouts are 15000.
     */
    public static final int TIMEOUT_COPY_RSPFILE                     = 6 * 1000;
    public static final int TIMEOUT_EXECUTE_INSTALLER                = 15 * 1000;
    /**
     * Evaluates to 300, with no * 1000 factor, unlike the copy and execute timeouts above.
     */
    public static final int TIMEOUT_DELETE_TEMPFOLDER                = 5 * 60;
    public static final int TIMEOUT_CREATE_TEMPFOLDER                = 5 * 60;
}
