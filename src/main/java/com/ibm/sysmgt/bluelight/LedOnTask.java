/*
 * Defines a non-interactive task that asks the shared BlueLightService to put the selected systems
 * into state code 2. It uses the same system and BlueLight-service criteria as the off and blink
 * tasks. It reports false and 0 for its targeting flags where those tasks report true and 1. The
 * constructor lazily sets up the static service and display info and stores the task ID in an
 * instance field. terminateExecution later uses that field as the cancel key.
 */
package com.ibm.sysmgt.bluelight;

import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgt.bluelight.bluelightservice.BlueLightService;
import com.ibm.usmi.kernel.task.DefaultNoninteractiveTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LedOnTask extends DefaultNoninteractiveTask {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	public static final String CLASSNAME = LedOnTask.class.getName();

	private static final String PACKAGENAME = LedOnTask.class.getPackage().getName();

	private static Logger logger = Logger.getLogger(PACKAGENAME);

	private static final String MY_TASK_ID = "BlueLight_ON";

	/**
	 * This is the state code passed to setBlueLightStates. The off and blink tasks use 1 and 3.
	 */
	private static final int MY_STATE = 2;

	private static BlueLightService service;

	/**
	 * This field is set to MY_TASK_ID by the constructor and read by terminateExecution as the key
	 * passed to service.cancel.
	 */
	private String taskId = "";

	private static LedOnDisplayInfo displayInfo = null;

	/**
	 * Creating an instance fills the shared static service and display info if they are still
	 * null, so every instance uses the same pair.
	 */
	public LedOnTask() {
		if (service == null) {
			service = BlueLightService.getInstance();
		}
		if (displayInfo == null) {
			displayInfo = new LedOnDisplayInfo();
		}
		taskId = MY_TASK_ID;
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return (displayInfo);
	}

	public ResourceListCriteria getTargetSpec() {

		ResourceListCriteria rl = new ResourceListCriteria();
		// Systems whose BlueLight service is either active or has denied access
		RelationshipFilter rf1 = new RelationshipFilter("provides");
		ResourceFilter rf1t = new ResourceFilter("Service", null, " ServiceName ='BlueLight'" + " && "
				+ "OperatingState=2");
		rf1.setTargetResourceFilter(rf1t);
		RelationshipFilter rf2 = new RelationshipFilter("provides");
		ResourceFilter rf2t = new ResourceFilter("Service", null, "ServiceName='BlueLight'" + " && "
				+ "OperationalStatus=11");
		rf2.setTargetResourceFilter(rf2t);
		// Under UNION, either BlueLight service condition is enough for a system to pass the
		// relationship check.
		RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		rfc
				.setRelationshipFilters(new RelationshipFilter[] {
						rf1, rf2
				});

		ResourceFilter filter = new ResourceFilter("System");
		filter.setFilterString("AccessState='Unlocked' && CommunicationState=2");
		filter.setRelationshipFilterClauses(new RelationshipFilterClause[] {
			rfc
		});
		rl.setResourceFilters(new ResourceFilter[] {
			filter
		});
		return (rl);
	}

	public String getTaskID() {
		return MY_TASK_ID;
	}

	public String getParentTaskID() {
		return ("com.ibm.sysmgt.bluelight");
	}

	public boolean isCustomTask() {
		return (false);
	}

	/**
	 * This task returns false and 0 from these two flags, unlike the off and blink tasks, which
	 * return true and 1.
	 */
	public boolean isMultiTargeted() {
		return (false);
	}

	public int isTargeted() {
		return (0);
	}

	public String getCategory()
	{
		return "SystemIdentificationSubMenu";
	}

	public void execute(IActivationContext context) {
		// Entry and exit tracing here is gated on FINER, while the off and blink tasks use FINEST.
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "execute()");
		}

		// The targets from the activation collection go to the service in one call with state 2
		// and a listener built from this context.
		List targets = context.getActivationCollection().getTargets();
		targets.toArray(new IManageableElement[targets.size()]);
		BlueLightStatusListener statustListener = new BlueLightStatusListener(context);
		service.setBlueLightStates(targets, MY_STATE, statustListener);
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "execute()");
		}
	}

	public void terminateExecution(IActivationContext context) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "execute()");
		}
		// The cancel call uses the instance taskId rather than getTaskID(). Both hold
		// "BlueLight_ON" after construction. The null check covers a null result from getInstance.
		if (service != null) {
			service.cancel(taskId);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "execute()");
		}

	}

}
