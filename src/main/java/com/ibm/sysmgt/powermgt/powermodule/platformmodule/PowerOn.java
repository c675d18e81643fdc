/*
 * Power provider for the power-on operation, which updatePowerTasks looks up under the PowerOn
 * provider name. initTask logs the task and queues a CIMProvider.RunPowerOp, so the operation runs
 * later through CIMProvider's queue rather than inside this call.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n"
        + "IBM Corp.\n\n\n"
)


public class PowerOn implements PowerProvider {
    final static String COPYRIGHT = 
              " Licensed Materials - Property of IBM, "
            + "(C) COPYRIGHT 2007 All Rights Reserved. US Government Users"
            + " restricted Rights - Use, Duplication or Disclosure restricted"
            + " by GSA ADP Schedule Contract with IBM Corp."; 
    
    private static Logger logger = PowerModulePlugin.getLogger();

    @Override
    public void initTask(PowerTask task) {
    	// task.getTWGManagedObject() must not be null, because its name is read for this log line
    	// before the task is queued.
    	logger.info("power task " + task.getTaskID() + " on mep " +
	            task.getTWGManagedObject().getName());
         CIMProvider.queue.enqueue(new CIMProvider.RunPowerOp(task));
    }

}
