/*
 * Tracks one task activation across its targets. The constructor records how many target IDs the
 * activation collection holds and sets the execution status to started. Each per-target result
 * callback then sets that target's status and counts down. Once every target has reported, the
 * callback sets the overall execution status and reports progress as 100. The execErrors flag is
 * shared across callbacks, so a single failed target decides the final status.
 */
package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.usmi.services.task.IActivationContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ClientActivation implements TWGManagedObjectActionListener, PowerConst
    {
        /**
         * The activation whose per-target and overall statuses this listener updates.
         */
        private IActivationContext iActivationContext;
        /**
         * Number of target reports still expected, set from the target ID count and decremented
         * once per callback, so a repeated callback for the same target is counted again.
         */
        private int                targetCount;

        /**
         * Becomes true on the first nonzero result and is never reset, so one failure among any
         * number of successes still gives the failed overall status.
         */
        private boolean            execErrors   = false;
        final static String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

        private static Logger logger    = PowerMgmtPlugin.getLogger();
        private static String CLASSNAME = ClientActivation.class.getName();

        public ClientActivation(IActivationContext iActivationContext)
            {
                this.iActivationContext = iActivationContext;
                // With an empty target collection the count starts at 0, and the execution is only
                // finished when a first callback arrives and takes it below zero.
                targetCount = this.iActivationContext.getActivationCollection().getTargetIDs().size();
                // set status to started
                this.iActivationContext.setStatusForExecution(1);
            }

        /**
         * Called once per reporting target: a result of 0 sets target status 2, and any other
         * value sets status 3 and marks the execution as having errors.
         */
        @Override
        public void actionResultNofication(TWGManagedObject managedObject,
                                           Object taskIDObject,
                                           int taskResult)
            {
                String methodName = "actionResultNofication";
                if (logger.isLoggable(Level.FINEST))
                    logger.entering(CLASSNAME,
                                    "actionResultNofication",
                                    new Object[] { Long.valueOf(managedObject.getObjectID()),
                                                   taskIDObject,
                                                   Integer.valueOf(taskResult) });

                if (logger.isLoggable(Level.INFO))
                    logger.info(iActivationContext.getTask().getTaskID() + " for " + managedObject.getObjectID() + " taskResult = " + taskResult);

                // set Client Execution Status to either
                // SUCCESS or FAILED
                if (taskResult == 0)
                    iActivationContext.setStatusForTarget(managedObject, 2);
                else
                    {
                        iActivationContext.setStatusForTarget(managedObject, 3);
                        execErrors = true;
                    }

                // Action has been completed, decrement the counter
                if (--targetCount <= 0)
                    {
                        // Update the Activation status
                        if (execErrors)
                            iActivationContext.setStatusForExecution(-2);
                        else
                            iActivationContext.setStatusForExecution(-1);

                        // Reached when the decremented count reaches zero; with three targets, the
                        // third callback takes the count from 1 to 0 and finishes the execution,
                        // and because the test is <= rather than ==, any later callback finishes
                        // it again.
                        iActivationContext.updateProgress(null, 100L);
                    }

                if (logger.isLoggable(Level.FINEST))
                    logger.exiting(CLASSNAME, "actionResultNofication");
            }
    }
