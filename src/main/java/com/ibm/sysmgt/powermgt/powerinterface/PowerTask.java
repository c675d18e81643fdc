package com.ibm.sysmgt.powermgt.powerinterface;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.engine.TWGManagedObject;

/**
 * This class is passed on to PowerProvider as the METask's meta
 * data object. The power application will use this class to access the 
 * managed object and the task id. 
 */
@Copyright(
    "\n\nLicensed Materials - Property of Example\n\n"
    + "(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "Example Corp.\n\n\n"
)
 public  interface PowerTask {

    /**
     * This method is to provide the task's TWGManagedObject
     * @return TWGManagedObject which the task is initialized for.
     * @deprecated
     */
    @Deprecated
    public TWGManagedObject getTWGManagedObject();

    /**
     * This method is to provide the task's manageable endpoint
     * @return IManageableEndpoint which the task is initialized for.
     */
    public IManageableEndpoint getMEPObject();

    /**
     * This method is to provide the task's task ID
     * @return task ID string
     */
    public String getTaskID();

    /**
     * This method is to provide the power APP a channel to 
     * send task result back to the subagent.
     * @param result. The result of the action. The following are 
     * valid results.
     * <P> PowerConst.POWER_TASK_SUCCESSFULL 
     * <P> PowerConst.POWER_TASK_NOT_SUPPORTED 
     * <P> PowerConst.POWER_TASK_MO_OFFLINE 
     * <P> PowerConst.POWER_TASK_MO_NOT_ACCESSABLE 
     * <P> PowerConst.POWER_TASK_NOT_AUTHORIZED 
     * <P> PowerConst.POWER_TASK_FAILED 
     * 
     */
    public void notifyResults(int result);

	/**
	 *  This method is used to environment provided by PowerSubsystems to log info/debug/warn/error
	 *  information.
	 *  @param logMessage The message
	 *  @param level The log level
	 */	
    public void logMessage(String logMessage, int level);

}
