package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;

import java.util.logging.Logger;

/**
 * PowerProvider for a graceful power down: it queues the power operation of the task
 * with the CIMProvider, which shuts down the computer and turns off power.
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 1999, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
          
public class PowerDownGracefully implements PowerProvider {

	static final String COPYRIGHT = " Licensed Materials - Property of ExampleCo, (C) COPYRIGHT 1999, 2012 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with ExampleCo.";
	private static Logger logger = PowerModulePlugin.getLogger();
	
	@Override
	public void initTask(PowerTask task) {
		// The task and its managed object must be non-null, since both are dereferenced for this
		// log line. The power operation runs later from the CIMProvider queue, so initTask returns
		// before it completes.
		logger.info("power task "+task.getTaskID()+" on mep "+task.getTWGManagedObject().getName());
		CIMProvider.queue.enqueue(new CIMProvider.RunPowerOp(task));
	}
}
