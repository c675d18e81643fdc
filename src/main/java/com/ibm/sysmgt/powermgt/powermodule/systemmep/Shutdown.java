/*
 * Shutdown provider that asks a managed object to shut down, without powering off, and forwards
 * the outcome to the power task. initTask gets the managed object from the task and, only if
 * isShutdownSupported holds, calls requestShutdown with the task as context and this provider as
 * listener. The result is then delivered to actionResultNofication, which casts the context to
 * PowerTask and hands it the result code. An object without shutdown support causes no request,
 * and the task is given result code 1 immediately. Because the task is carried through the
 * request, one instance keeps no state per task.
 */
package com.ibm.sysmgt.powermgt.powermodule.systemmep;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.engine.TWGManagedObjectActionListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents the shutdown power provider (task)
 * of the system MEP power module.
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of Examplesoft\n\n" +
		   "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Examplesoft Ltd.\n\n\n")
public class Shutdown implements PowerConst, PowerProvider, 
            TWGManagedObjectActionListener {
    
    static final String COPYRIGHT = " Licensed Materials - Property of Examplesoft, " +
			"(C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted " +
			"Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
			"Contract with Examplesoft Ltd.";

	/**
	 * Module-wide logger obtained from the plug-in class and shared with the other providers.
	 */
	private static Logger logger = SystemMEPModulePlugin.getLogger();
    private static String CLASSNAME = Shutdown.class.getName();
    
    /**
     * Constructor.
     */
    public Shutdown() {
    	super();
    }

    /**
     * Initiates the power provider task.
     *
     * @param task  the power task.
     */
    @Override
    public void initTask(PowerTask task) {
        final String methodName = "initTask";
        
        if (logger.isLoggable(Level.FINEST)) {
		    logger.entering(CLASSNAME, methodName);
		}

        TWGManagedObject managedObject = task.getTWGManagedObject();
        if (managedObject.isShutdownSupported()) {
	        managedObject.requestShutdown(task, this);
	    }
	    else {
	        // not supported by this object
	        task.notifyResults(1);
	    }

        if (logger.isLoggable(Level.FINEST)) {
		    logger.exiting(CLASSNAME, methodName);
		}
    }

    /**
     * Passes the result of the requested action on to the power task.
     */
    @Override
    public void actionResultNofication(TWGManagedObject mo, Object task, 
                                       int result) {
        // Relies on the context being the PowerTask passed to requestShutdown; a different object
        // type throws ClassCastException here.
        PowerTask powerTask = (PowerTask)task;
        powerTask.notifyResults(result);
    }
}
