/*
 * Defines a non-interactive power-on task that can run against many targets at once. A static
 * ResourceListCriteria, assembled once when the class loads, describes the System resources it
 * targets, and getTargetSpec hands back that same object. execute passes each target to
 * PowerMgmtService.initTask, along with the task ID from getTaskID, one listener and the
 * activation context. A PowerOnDisplayInfo is created on first request and supplies the display
 * text.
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
 * PowerOn is an associated task with the MEP object. It hands each
 * target to the power management service to be turned on.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerOn extends DefaultNoninteractiveTask implements PowerConst {
	
	static final String COPYRIGHT = " Licensed Materials - Property of Example Corp., (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";	
	
	/**
	 * String form of this class, used in log records
	 */
	private static final String CLASS_NAME = PowerOn.class.toString();
	
	// Task Display Info
	private PowerOnDisplayInfo displayInfo = null;

	/**
	 * Keep this declaration, and CLASS_NAME, above the static block. Static initialisers run in
	 * textual order, and the block writes its INFO record through both.
	 */
	private static Logger logger = PowerMgmtPlugin.getLogger(); 
	
	/**
	* The target spec for the PowerOn task: systems that provide a
	* started PowerOn service.
	*/
	private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
	static {
			RelationshipFilter r = new RelationshipFilter("provides"); //$NON-NLS-1$
			// The Name in this query must equal the string getTaskID returns. If only one of them
			// is renamed, no started service will match and no System will be offered as a target.
			ResourceFilter f = new ResourceFilter("Service", null, "Name='com.ibm.sysmgt.powermgt.powerservice.PowerOn' and Started='true'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			r.setTargetResourceFilter(f);

			// The clause contains just the provides filter, so a System is selected only through
			// that one relationship.
			RelationshipFilterClause rclause = new RelationshipFilterClause(
					RelationshipFilterClause.INTERSECTION);
			rclause.setRelationshipFilters(new RelationshipFilter[]{r});

			ResourceFilter targetFilter = new ResourceFilter("System"); //$NON-NLS-1$
			targetFilter.setRelationshipFilterClauses(new RelationshipFilterClause[]{rclause});

			resourceListCriteria.setResourceFilters(new ResourceFilter[]{targetFilter});
		
			if( logger.isLoggable(Level.INFO ) ) {
				logger.logp(Level.INFO, CLASS_NAME, "static part", "PowerOn: "+resourceListCriteria.toString());
			}
		}
		
	public PowerOn() {
	}

	/**
	 * Create one IPowerMgmtActionListener for the activation and init
	 * the power task for each target.
	 */
	public void execute(IActivationContext token) {
		String METHOD_NAME = "execute";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, token);
		}
		// An empty target list means the loop body never runs; execute returns after its trace
		// records without starting anything.
		ITaskActivationCollection mozobjCollection = token.getActivationCollection();
		List targets = mozobjCollection.getTargets();
		
		Iterator iterator = targets.iterator();
		IPowerMgmtActionListener listener = new PowerMgmtMepActionListener(token);
		
		while( iterator.hasNext() ) {
			TWGManagedObject managedObject = (TWGManagedObject)iterator.next();
			// Exceptions from initTask are caught per target and logged at WARNING. One failing
			// target therefore does not stop the others from being started.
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
		// Lazily created on the first call and then returned again for every later call on this
		// instance.
		if (displayInfo == null) {
			displayInfo = new PowerOnDisplayInfo();
		}
		return displayInfo;
	}

	/**
	 * Returns the static criteria object shared by all PowerOn instances, not a copy, so changes
	 * made through it affect every later caller.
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
		return "com.ibm.sysmgt.powermgt.powerservice.PowerOn";
	}

	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Consistent with execute, which iterates the whole target collection instead of assuming one
	 * target.
	 */
	public boolean isMultiTargeted() {
		return true;
	}

	public int isTargeted() {
		return 1;
	}

	/**
	 * Same category string as PowerOffNow, so the power-on and power-off tasks are grouped
	 * together.
	 */
	public String getCategory() {
		return "PowerOnOffRootMenu";
	}
}
