/*
 * Defines a non-interactive task that asks the shared BlueLightService to put every selected
 * system into state code 3. The framework takes the task's identity, category and targeting flags
 * from the getters and uses getTargetSpec to choose eligible systems. It then calls execute, which
 * passes the activation's targets to the service together with a status listener. The service and
 * display info are static and shared by all instances.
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
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class LedBlinkTask extends DefaultNoninteractiveTask {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	public static final String CLASSNAME = LedBlinkTask.class.getName();

	public static final String PACKAGENAME = LedBlinkTask.class.getPackage().getName();

	private static Logger logger = Logger.getLogger(PACKAGENAME);

	private static final String MY_TASK_ID = "BlueLight_BLINK";

	/**
	 * This is the state code that execute passes to setBlueLightStates. LedOffTask passes 1 and
	 * LedOnTask passes 2, so this constant alone sets what this task requests.
	 */
	private static final int MY_STATE = 3;

	private static BlueLightService service = null;

	public static final int WAIT_TIME = 15000;

	private static LedBlinkDisplayInfo displayInfo = null;

	/**
	 * The static fields are filled only by the first constructor call that finds them null, and
	 * later instances reuse the same service and display info.
	 */
	public LedBlinkTask() {
		if (service == null) {
			service = BlueLightService.getInstance();
		}
		if (displayInfo == null) {
			displayInfo = new LedBlinkDisplayInfo();
		}
	}

	public ITaskDisplayInfo getDisplayInfo() {
		return (displayInfo);
	}

	/**
	 * Each call builds a new criteria object. It matches System resources with
	 * AccessState='Unlocked' and CommunicationState=2 that also have a "provides" relationship to
	 * a BlueLight service passing one of the two service filters below.
	 */
	public ResourceListCriteria getTargetSpec() {
		ResourceListCriteria rl = new ResourceListCriteria();
		// Systems whose BlueLight service is either active or has denied access
		RelationshipFilter rf1 = new RelationshipFilter("provides");
		ResourceFilter rf1t = new ResourceFilter("Service", null, " ServiceName ='BlueLight'" + "&& "
				+ "OperatingState=2");
		rf1.setTargetResourceFilter(rf1t);
		RelationshipFilter rf2 = new RelationshipFilter("provides");
		ResourceFilter rf2t = new ResourceFilter("Service", null, "ServiceName='BlueLight'" + " && "
				+ "OperationalStatus=11");
		rf2.setTargetResourceFilter(rf2t);
		// UNION joins the two relationship filters, so a system qualifies when its BlueLight
		// service meets either condition.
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

	/**
	 * This returns null, while the off and on tasks return the package name as their parent.
	 */
	public String getParentTaskID() {
		return null;
	}

	public String getCategory()
	{
		return "SystemIdentificationSubMenu";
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
		ITaskActivationCollection collection = context.getActivationCollection();
		BlueLightStatusListener statustListener = new BlueLightStatusListener(context);
		// The whole target list goes to the service in one call with state 3. The listener is
		// built from this same context so that it belongs to this activation.
		List targets = collection.getTargets();
		targets.toArray(new IManageableElement[targets.size()]);
		service.setBlueLightStates(targets, MY_STATE, statustListener);

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, "execute()");
		}
	}

	public void terminateExecution(IActivationContext context) {
		if (logger.isLoggable(Level.FINEST)) {
			logger.entering(CLASSNAME, "terminateExecution");
		}

		if (logger.isLoggable(Level.FINEST)) {
			logger.exiting(CLASSNAME, "terminateExecution");
		}
	}

}
