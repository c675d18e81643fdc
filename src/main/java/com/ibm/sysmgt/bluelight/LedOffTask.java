/*
 * Defines a non-interactive task that asks the shared BlueLightService to put the selected systems
 * into state code 1. It uses the same target criteria as the blink and on tasks. Its difference is
 * that terminateExecution asks the service to cancel work under this task's ID. The service and
 * display info are static and created lazily by the first constructor. The title and description
 * text is fixed and does not depend on locale.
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
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LedOffTask extends DefaultNoninteractiveTask {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static final String CLASSNAME = LedOffTask.class.getName();

	private static final String PACKAGENAME = LedOffTask.class.getPackage().getName();

	private static Logger logger = Logger.getLogger(PACKAGENAME);

	private static final String MY_TASK_ID = "BlueLight_OFF";

	/**
	 * This is the state code that execute passes to setBlueLightStates. LedBlinkTask uses 3 and
	 * LedOnTask uses 2.
	 */
	private static final int MY_STATE = 1;

	private static LedOffDisplayInfo displayInfo = null;

	private static BlueLightService service;

	/**
	 * This returns the shared static display info, which stays null until the first LedOffTask
	 * constructor runs.
	 */
	public ITaskDisplayInfo getDisplayInfo() {
		return (displayInfo);
	}

	/**
	 * The service and display info are created only when still null, so all instances share the
	 * objects made on first construction.
	 */
	public LedOffTask() {
		if (service == null) {
			service = BlueLightService.getInstance();
		}
		if (displayInfo == null) {
			displayInfo = new LedOffDisplayInfo();
		}
	}

	public ResourceListCriteria getTargetSpec() {
		// Entry and exit are logged without a level check, and the task ID is given as the source
		// class instead of CLASSNAME. Logger.entering and Logger.exiting log at FINER.
		logger.entering(getTaskID(), "getTargetSpec");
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
		// UNION admits a system whose BlueLight service meets either the OperatingState=2 filter
		// or the OperationalStatus=11 filter.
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
		logger.exiting(getTaskID(), "getTargetSpec");
		return (rl);
	}

	public String getTaskID() {
		return MY_TASK_ID;
	}

	public String getParentTaskID() {
		// The parent task ID is the package name string. LedBlinkTask returns null here instead.
		return ("com.ibm.sysmgt.bluelight");
	}

	public boolean isCustomTask() {
		return (false);
	}

	public boolean isMultiTargeted() {
		return (true);
	}

	public int isTargeted() {
		return (1);
	}

	public void execute(IActivationContext context) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, "execute()");
		}

		// The targets are read straight from the activation collection and sent to the service in
		// one batch with state 1 and a listener tied to this context.
		List targets = context.getActivationCollection().getTargets();
		targets.toArray(new IManageableElement[targets.size()]);
		BlueLightStatusListener statustListener = new BlueLightStatusListener(context);
		service.setBlueLightStates(targets, MY_STATE, statustListener);
		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, "execute()");
		}
	}

	public String getCategory()
	{
		return "SystemIdentificationSubMenu";
	}

	public void terminateExecution(IActivationContext context) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, "terminateExecution");
		}

		// This cancels work registered under "BlueLight_OFF". The null check skips the call when
		// BlueLightService.getInstance returned null.
		if (service != null) {
			service.cancel(getTaskID());
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, "terminateExecution");
		}
	}

	/**
	 * All three text getters ignore the locale argument and return the same English string.
	 */
	public String getContextChooserDescription(Locale locale) {
		return "Led Off";
	}

	public String getDescription(Locale locale) {
		return "Led Off";
	}

	public String getTitle(Locale locale) {
		return "Led Off";
	}

}
