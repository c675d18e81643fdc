/*
 * Shutdown-and-power-off provider: it asks a managed object to power down and passes the object's
 * result code on to the power task. initTask takes the managed object from the task. When
 * powerdown is supported, it calls requestPowerdown with the task as context and this provider as
 * listener, and the object's result comes back through actionResultNofication, which casts the
 * context back to PowerTask and notifies it. When powerdown is not supported, no request is made
 * and the task gets result code 1 at once. The class holds no per-task state, because the task
 * itself travels with the request.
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
 * This class represents the shutdown and power off power provider (task)
 * of the system MEP power module.
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of Examplesoft\n\n" +
		   "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Examplesoft Ltd.\n\n\n")
public class PowerDown implements PowerConst, PowerProvider, 
            TWGManagedObjectActionListener {
    
    static final String COPYRIGHT = " Licensed Materials - Property of Examplesoft, " +
			"(C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted " +
			"Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
			"Contract with Examplesoft Ltd.";

	/**
	 * Shared module logger from the plug-in class, so every provider in this module logs under the
	 * plug-in id.
	 */
	private static Logger logger = SystemMEPModulePlugin.getLogger();
    private static String CLASSNAME = PowerDown.class.getName();
    
    /**
     * Constructor.
     */
    public PowerDown() {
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
        if (managedObject.isPowerdownSupported()) {
		    managedObject.requestPowerdown(task, this);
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
        // The task argument must be the PowerTask that was given to requestPowerdown; an object of
        // any other type makes this cast throw ClassCastException.
        PowerTask powerTask = (PowerTask)task;
        powerTask.notifyResults(result);
    }
}
