/*
 * Hands a suspend power task to CIMProvider without running it: initTask wraps the task in a
 * CIMProvider.RunPowerOp and puts it on CIMProvider.queueSuspend, the queue Resume also uses, then
 * returns. Entering and exiting records at FINER bracket the enqueue.
 */
package com.ibm.sysmgt.powermgt.powermodule.platformmodule;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PowerProvider for suspend: it queues the power operation of the task
 * on the CIMProvider suspend queue.
 */

@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n")
          
public class Suspend implements PowerProvider {
	
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo.\n\n\n";
	
	private static Logger logger = PowerModulePlugin.getLogger();
	/**
	 * Names this class as the source of the entering and exiting records.
	 */
	private static String CLASSNAME = Suspend.class.getName();
	
	@Override
	public void initTask(PowerTask task) {
		String METHOD = "initTask";
		// The parameter array, whose build calls getTWGManagedObject().getName(), is made only
		// when FINER is enabled; the exiting call needs no guard since it builds no arguments.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME,METHOD,new Object[]{task,task.getTaskID(),task.getTWGManagedObject().getName()});
		}
		CIMProvider.queueSuspend.enqueue(new CIMProvider.RunPowerOp(task));
		logger.exiting(CLASSNAME, METHOD);
	}
}
