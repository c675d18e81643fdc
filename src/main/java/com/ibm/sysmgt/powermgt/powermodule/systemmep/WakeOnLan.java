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
 * This class represents the power on, wake on lan power provider (task)
 * of the system MEP power module.
 */
@Copyright("\n\n" +
		   "Licensed Materials - Property of Examplesoft\n\n" +
		   "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "Examplesoft Ltd.\n\n\n")
public class WakeOnLan implements PowerConst, PowerProvider, 
            TWGManagedObjectActionListener {

	/**
	 * Module-wide logger, so these records are filed under the plug-in ID.
	 */
	private static Logger logger = SystemMEPModulePlugin.getLogger();
    static final String COPYRIGHT = " Licensed Materials - Property of Examplesoft, " +
			"(C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted " +
			"Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule " +
			"Contract with Examplesoft Ltd.";
    private static String CLASSNAME = WakeOnLan.class.getName();
    
    /**
     * Constructor.
     */
    public WakeOnLan() {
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

        // The task is the request context and this object the listener, so the wake-on-LAN result
        // reaches the same task through the callback.
        TWGManagedObject managedObject = task.getTWGManagedObject();
        // The subsystem offers this task only when the object is not online, but here only
        // wake-on-LAN support is tested. If it is missing, result 1 is sent at once and no
        // callback follows.
        if (managedObject.isWakeOnLANSupported()) {
            managedObject.requestWakeOnLAN(task, this);
        }
        else {
            // not supported by this object
            task.notifyResults(1);
        }

        if (logger.isLoggable(Level.FINEST)) {
		    logger.exiting(getClass().getName(), methodName);
		}
    }

    /**
     * Passes the result of the requested action on to the power task.
     */
    @Override
    public void actionResultNofication(TWGManagedObject mo, Object task, 
                                       int result) {
        // The context must be the PowerTask given to requestWakeOnLAN; otherwise the cast throws
        // ClassCastException.
        PowerTask powerTask = (PowerTask)task;
        powerTask.notifyResults(result);
    }
}
