/*
 * Tracks one task run over several targets through its activation context. The constructor records
 * how many target IDs the run has and marks the execution as running. Each result notification
 * then marks its target completed ok or failed and counts down. When the count reaches zero, the
 * whole execution is marked completed failed if any target failed, and completed ok otherwise.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IActivationContext;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class PowerMgmtMepActionListener implements IPowerMgmtActionListener,PowerConst{
    
    private IActivationContext iActivationContext; 
    /**
     * Number of results still expected; it starts at the size of the target ID list and drops by
     * one per notification.
     */
    private int targetCount;
    /**
     * Set on the first non-zero result and never cleared, so one failing target makes the whole
     * execution fail.
     */
    private boolean execErrors = false;
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2011 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static Logger logger = PowerMgmtPlugin.getLogger();
    private static String CLASSNAME = PowerMgmtMepActionListener.class.getName();

    /**
     * The context must be non-null and must have an activation collection, because its target IDs
     * are counted here.
     */
    public PowerMgmtMepActionListener(IActivationContext iActivationContext) {
        this.iActivationContext = iActivationContext;
        this.targetCount = this.iActivationContext.getActivationCollection().getTargetIDs().size();
        //*initialize* status of the task (1 = running)
        this.iActivationContext.setStatusForExecution(1);
    }

    
    @Override
    public void actionResultNofication(IManageableEndpoint managedObject, Object taskIDObject, int taskResult) {
        final String methodName = "actionResultNofication";
        if (logger.isLoggable(Level.FINEST)){
            logger.entering(CLASSNAME, methodName, new Object[] {Long.valueOf(managedObject.getObjectID()), taskIDObject, Integer.valueOf(taskResult) });
        }

        if (logger.isLoggable(Level.FINEST)){
            logger.logp(Level.FINEST,CLASSNAME, methodName,iActivationContext.getTask().getTaskID()+ " for "+managedObject.getObjectID()+" taskResult = " + taskResult);
        }
        
        // 0 = completed; target state 2 = completed ok, 3 = completed failed
        if (taskResult == 0) {
            // Example with three targets and results 0, 5, 0: the targets get statuses 2, 3 and 2,
            // and the count goes 2, 1, 0. At zero, execErrors is true, so the execution gets -2.
            iActivationContext.setStatusForTarget(managedObject, 2);
        } else {
            iActivationContext.setStatusForTarget(managedObject, 3);
            execErrors = true;                    
        }

        // execution state -2 = completed failed, -1 = completed ok
        if (--targetCount <= 0)
        {
            if (execErrors) {
                iActivationContext.setStatusForExecution(-2);
            }
            else {
                iActivationContext.setStatusForExecution(-1);
            }
        }

        if (logger.isLoggable(Level.FINEST)){
            logger.exiting(CLASSNAME, methodName);
        }   
    }

}
