package com.ibm.sysmgt.powermgt.powerservice;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerinterface.PowerProvider;
import com.ibm.sysmgt.powermgt.powerinterface.PowerTask;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IActivationContext;
import com.syrerio.twg.engine.TWGManagedObject;
import com.syrerio.twg.libs.ObjectQueue;

import java.util.Collection;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerTaskImpl implements Runnable, PowerConst, PowerTask {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Corp., (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	/**
	 * Fully qualified name of this class
	 */
	private static final String CLASS_NAME = PowerTaskImpl.class.getName();
	
	private IManageableEndpoint managedObject;
	private String taskID;
	private IPowerMgmtActionListener listener;
	/**
	 * Task token; messages are logged to it when it is an
	 * <code>IActivationContext</code>.
	 */
	private Object token;
	
	private static Logger logger = PowerMgmtPlugin.getLogger();	
	
	private Iterator iterator;
	
	private ObjectQueue powerProviders;
	
	private boolean terminate;

	public PowerTaskImpl(IManageableEndpoint managedObject,
			String taskID, IPowerMgmtActionListener listener, Object token,
			Collection providers) {
		powerProviders = new ObjectQueue();
		// Starts true so that an empty provider collection makes run() exit at once. It is cleared
		// only after a first provider has been queued.
		terminate = true;
		String METHOD_NAME = "PowerTaskImpl";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME,
					"mep:"+managedObject.getObjectID()+", taskID:"+taskID+", providers:"+providers);
		}
		this.managedObject = managedObject;
		this.taskID = taskID;
		this.listener = listener;
		this.token = token;
		
		// The iterator is kept in a field so that notifyResults can take the next provider after a
		// failure. Only the first provider is queued here.
		iterator = providers.iterator();
		if( iterator.hasNext() ) {
			PowerProvider provider = (PowerProvider)iterator.next();
			powerProviders.enqueue(provider);
			if( logger.isLoggable(Level.INFO) ) {
				logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "enqueue power provider:"+provider.getClass().getName());
			}
			terminate = false;
		}
		// The thread starts inside the constructor, so run() may call back into this object before
		// the caller gets the reference. The context is propagated before start().
		Thread thread = new Thread(this);
		ThreadContextService.propagateToThread(thread);
		thread.start();
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Get the managed object as a <code>TWGManagedObject</code>.
	 * 
	 * @return managed object, or <code>null</code> if it is not a
	 *         <code>TWGManagedObject</code>.
	 */
	public TWGManagedObject getTWGManagedObject() {
		if( managedObject instanceof TWGManagedObject ) {
			return (TWGManagedObject)managedObject;
		}
		return null;
	}
	
	public IManageableEndpoint getMEPObject() {
		return managedObject;
	}

	/**
	 * Get power task ID. A task ID is class name, such as com.ibm.sysmgt.powermgt.powerservice.PowerOff
	 * 
	 * @return power task ID
	 */
	public String getTaskID() {
		return taskID;
	}

	/**
	 * Notify task execution result. On failure the next provider is queued;
	 * on success, or when no provider is left, the listener is told and
	 * the task ends.
	 * 
	 * @param results task execution result
	 */
	public void notifyResults(int results) {
		String METHOD_NAME = "notifyResults";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, results);
		}

		// Any nonzero result counts as a failure and moves on to the next provider. A zero result,
		// or having no provider left, ends the task with that result.
		if( results!=0 && iterator.hasNext() ) {
			PowerProvider provider = (PowerProvider)iterator.next();
			powerProviders.enqueue(provider);
			if( logger.isLoggable(Level.INFO) ) {
				logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "enqueue power provider:"+provider.getClass().getName());
			}
		} else {
			if( logger.isLoggable(Level.INFO) ) {
				logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Set terminate = true");
			}			
			listener.actionResultNofication(managedObject, taskID, results);
			// terminate must be set before the null is queued. The null wakes the dequeue that
			// run() is blocked on, and run() then sees terminate and leaves its loop.
			terminate = true;
			powerProviders.enqueue(null);
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
	}
	
	/**
	 * Run this task using each power provider one by one. Task will stop once
	 * a provider reports success or no provider is left.
	 */
	public void run() {
		String METHOD_NAME = "run";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		if( logger.isLoggable(Level.INFO) ) {
			logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Init task using providers one by one.");
		}
		while( terminate==false ) {
			PowerProvider powerProvider = null;
			try {
				//wait until notify from provider
				powerProvider = (PowerProvider)(powerProviders.dequeue());
				// A null is only the wake-up marker from notifyResults. Continuing here goes back
				// to the loop check on terminate.
				if( powerProvider==null ) {
					continue;
				} else {
					if( logger.isLoggable(Level.INFO) ) {
						logger.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "Trying power provider:"+powerProvider.getClass().getName());
					}
					powerProvider.initTask(this);
					powerProvider = null;
				}
			} catch (Exception e) {
				if( logger.isLoggable(Level.WARNING) ) {
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to dequeue", e);
				}
				// An exception from dequeue or initTask is reported as 5. Because 5 is nonzero,
				// the next provider is tried, or the listener is told if none is left.
				notifyResults(5);		
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}		
	}
	
	/**
	 * Messages go nowhere unless the token is an IActivationContext.
	 */
	public void logMessage(String message, int level) {
		if( token instanceof IActivationContext) {
			((IActivationContext)token).logMessage(message, level, managedObject);
		}
	}
}
