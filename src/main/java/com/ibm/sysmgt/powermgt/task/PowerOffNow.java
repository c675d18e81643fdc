/*
 * Defines a non-interactive power-off task that can run against many targets at once. A static
 * ResourceListCriteria is built once when the class loads, and getTargetSpec returns it. execute
 * walks the activation's targets and passes each one to PowerMgmtService.initTask. With each
 * target it passes the fixed ID from getTaskID, one shared listener and the activation context.
 * Display text comes from a PowerOffNowDisplayInfo that is created lazily.
 */
package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerConst;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtMepActionListener;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;
import com.syrerio.twg.engine.TWGManagedObject;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PowerOffNow is an associated task with the MEP object. It hands each
 * target to the power management service to be turned off.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerOffNow extends DefaultNoninteractiveTask implements PowerConst {
	
	static final String COPYRIGHT = " Licensed Materials - Property of Example Corp., (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";	
	
	/**
	 * String form of this class, used in log records
	 */
	private static final String CLASS_NAME = PowerOffNow.class.toString();
	
	// Task Display Info
	private PowerOffNowDisplayInfo displayInfo = null;

	/**
	 * Must stay above the static block. Static initialisers run in textual order, and the block
	 * logs through this logger and CLASS_NAME, so both must already be set when it runs.
	 */
	private static Logger logger = PowerMgmtPlugin.getLogger(); 
	
	/**
	* The target spec for the PowerOffNow task: systems that provide a
	* started PowerOffNow service.
	*/
	private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
	static {
			RelationshipFilter r = new RelationshipFilter("provides"); //$NON-NLS-1$
			// The service Name matched here is the same string that getTaskID returns. Change both
			// together, or the criteria will select no System.
			ResourceFilter f = new ResourceFilter("Service", null, "Name='com.ibm.sysmgt.powermgt.powerservice.PowerOffNow' and Started='true'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			r.setTargetResourceFilter(f);

			// The clause holds only the provides filter, so that single relationship alone decides
			// which System resources match.
			RelationshipFilterClause rclause = new RelationshipFilterClause(
					RelationshipFilterClause.INTERSECTION);
			rclause.setRelationshipFilters(new RelationshipFilter[]{r});

			ResourceFilter targetFilter = new ResourceFilter("System"); //$NON-NLS-1$
			targetFilter.setRelationshipFilterClauses(new RelationshipFilterClause[]{rclause});

			resourceListCriteria.setResourceFilters(new ResourceFilter[]{targetFilter});
		
			if( logger.isLoggable(Level.INFO ) ) {
				logger.logp(Level.INFO, CLASS_NAME, "static part", "PoweOffNow: "+resourceListCriteria.toString());
			}
		}
		
	public PowerOffNow() {
	}

	public void execute(IActivationContext token) {
		String METHOD_NAME = "execute";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, token);
		}
		
		// If the target list is empty the loop never runs, so no task is started and execute only
		// writes its trace records.
		ITaskActivationCollection mozobjCollection = token.getActivationCollection();
		List targets = mozobjCollection.getTargets();
		
		Iterator iterator = targets.iterator();
		IPowerMgmtActionListener listener = new PowerMgmtMepActionListener(token);
		
		while( iterator.hasNext() ) {
			TWGManagedObject managedObject = (TWGManagedObject)iterator.next();
			// A failure while starting one target is logged at WARNING and the loop goes on, so
			// the remaining targets are still handed to the service.
			try {
				PowerMgmtService.getInstance().initTask(
						managedObject, getTaskID(), listener, token);
			} catch (Exception e) {
				if( logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to init task", e);
				}
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
	}

	public void terminateExecution(IActivationContext token) {
	}

	public ITaskDisplayInfo getDisplayInfo() {
		// Created on the first call and reused on later calls to this instance.
		if (displayInfo == null) {
			displayInfo = new PowerOffNowDisplayInfo();
		}
		return displayInfo;
	}

	/**
	 * Returns the single static criteria object that every PowerOffNow instance shares. A change
	 * made through this reference is seen by all later callers.
	 */
	public ResourceListCriteria getTargetSpec() {
		String METHOD_NAME = "getTargetSpec";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);
		}
		return resourceListCriteria;
	}



	public String getTaskID() {
		return "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow";
	}

	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Consistent with execute, which loops over however many targets the activation collection
	 * holds.
	 */
	public boolean isMultiTargeted() {
		return true;
	}

	public int isTargeted() {
		return 1;
	}

	/**
	 * PowerOn returns this same category string, so both tasks share one category.
	 */
	public String getCategory() {
		return "PowerOnOffRootMenu";
	}
}
