/*
 * Declares the power management constants: the name the service is registered under and the
 * resource bundle name, the task ID strings, the numeric task result codes and the endpoint status
 * flags. PowerMgmtServiceInterface extends this interface, so its implementers can use these names
 * without qualifying them. Result codes 0 through 5 have the same values as
 * IPowerMgmtActionListener's RESULT_OK through RESULT_FAILED.
 */
package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  This is the set of unified power management constants.
 *
 *
 */


@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
public interface PowerConst {
    /**
     * Powermanagement service interface and resource name
     */
    public static final String POWERAPI_SERVICE = "com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService";
    /**
     * Base name of the bundle PowerMgmtPlugin loads for the default locale, falling back to
     * Locale.US if that bundle is missing.
     */
    public static final String RESOURCE_NAME = "com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource";
    
    /*
     * Task IDs 
     */
    public static final String POWER_TASK_POWERMGMT = "com.ibm.sysmgt.powermgt.powerservice.PowerMgmt";
    /**
     * PowerProviderAgentImpl stores each supported-task result under the key provider class name +
     * "." + one of these task IDs.
     */
    public static final String POWER_TASK_SHUTDOWN = "com.ibm.sysmgt.powermgt.powerservice.ShutDown";
    public static final String POWER_TASK_SHUTDOWN_N_POWEROFF = "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff";
    public static final String POWER_TASK_POWERON = "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
    public static final String POWER_TASK_RESTART = "com.ibm.sysmgt.powermgt.powerservice.Restart";
     public static final String POWER_TASK_RESTARTNOW = "com.ibm.sysmgt.powermgt.powerservice.RestartNow";
     public static final String POWER_TASK_POWEROFFNOW = "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow";
     public static final String POWER_TASK_POWERONHOLD = "com.ibm.sysmgt.powermgt.powerservice.PowerOnHold";
     public static final String POWER_TASK_POWERONRELEASE = "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease";
     public static final String POWER_TASK_SUSPEND = "com.ibm.sysmgt.powermgt.powerservice.Suspend";
     public static final String POWER_TASK_RESUME = "com.ibm.sysmgt.powermgt.powerservice.Resume";

    /*
     * Task result codes
     */
     public static final int POWER_TASK_SUCCESSFULL = 0;
     /**
      * These are the result values that PowerTask.notifyResults documents as valid.
      */
     public static final int POWER_TASK_NOT_SUPPORTED = 1;
     public static final int POWER_TASK_MO_OFFLINE = 2;
     public static final int POWER_TASK_MO_NOT_ACCESSABLE = 3;
     public static final int POWER_TASK_NOT_AUTHORIZED = 4;
     public static final int POWER_TASK_FAILED = 5;

    /*
     * Manageableendpoint status
     */     
     public static final int MO_CREATE = 0x01;
     /**
      * Each status is its own bit (1, 2, 4, 8, 16), so statuses combine with OR; for example,
      * MO_ONLINE_UNLOCKED | MO_POWERCHANGE is 0x14.
      */
     public static final int MO_UNLOCK = 0x02;
     public static final int MO_ONLINE_UNLOCKED = 0x04;
     public static final int MO_OFFLINE_UNLOCKED = 0x08;
     public static final int MO_POWERCHANGE = 0x10;

}
