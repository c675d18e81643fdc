/*
 * Runs wake-on-LAN as a noninteractive task by handing each target endpoint to the power
 * management service singleton. A static block builds one shared target criteria: systems with a
 * "provides" relationship to a started service whose name equals this task's ID. execute walks the
 * activation's targets and calls initTask for each one with the same action listener. A failure on
 * one target is logged at WARNING and the loop moves on. Display info is built on first request
 * and then reused.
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
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.IActivationContext;
import com.ibm.usmi.services.task.ITaskActivationCollection;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n\n"
		+ "Licensed Materials - Property of Acme Systems\n\n"
		+ "(C) Copyright Acme Systems 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems.\n\n\n")
public class WakeOnLan extends DefaultNoninteractiveTask implements PowerConst {

	private static final String CLASS_NAME = WakeOnLan.class.toString();
	private WakeOnLanDisplayInfo displayInfo = null;

	private static Logger logger = PowerMgmtPlugin.getLogger();

	/**
	 * Static, so every instance returns this same object from getTargetSpec; it is filled in once
	 * by the static block below.
	 */
	private static ResourceListCriteria resourceListCriteria = new ResourceListCriteria();
	static {
		// The target side of the relationship must be a Service whose Name is the same literal
		// that getTaskID returns and whose Started property is 'true'.
		RelationshipFilter relationshipFilter = new RelationshipFilter(
				"provides");
		relationshipFilter.setTargetResourceFilter(new ResourceFilter(
				"Service", null,
				"Name='com.ibm.sysmgt.powermgt.powerservice.WakeOnLan' and "
						+ "Started='true'"));

		RelationshipFilterClause relationshipFilterClause = new RelationshipFilterClause(
				RelationshipFilterClause.INTERSECTION);
		relationshipFilterClause
				.setRelationshipFilters(new RelationshipFilter[] { relationshipFilter });

		// The clause holding the single relationship filter is attached to a System filter, so
		// only systems related in this way match.
		ResourceFilter resourceFilter = new ResourceFilter(
				"System");
		resourceFilter
				.setRelationshipFilterClauses(new RelationshipFilterClause[] { relationshipFilterClause });

		resourceListCriteria
				.setResourceFilters(new ResourceFilter[] { resourceFilter });

		if (logger.isLoggable(Level.INFO))
			logger.logp(Level.INFO, CLASS_NAME, "static part", "WakeOnLan: "
					+ resourceListCriteria.toString());
	}

	public void execute(IActivationContext activationContext) {
		final String METHOD_NAME = "execute";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASS_NAME, METHOD_NAME, activationContext);

		ITaskActivationCollection taskActivationCollection = activationContext
				.getActivationCollection();

		List<IManageableElement> iMEs = taskActivationCollection.getTargets();

		Iterator<IManageableElement> itr = iMEs.iterator();
		IManageableEndpoint iME;

		// Built once from the context before the loop, so every target in this run reports through
		// the same listener.
		IPowerMgmtActionListener actionListener = new PowerMgmtMepActionListener(activationContext);

		while (itr.hasNext()) {
			// Each target must be an IManageableEndpoint; the cast sits outside the try, so a
			// ClassCastException here is not caught and ends the loop.
			iME = (IManageableEndpoint) itr.next();

			try {
				// Catching per target means one endpoint that fails to initialise does not stop
				// initTask for the remaining targets.
				PowerMgmtService.getInstance().initTask(iME, this.getTaskID(), actionListener, activationContext);
			} catch (Exception e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
							"Failed to init task", e);
				}
			}
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASS_NAME, METHOD_NAME);
	} // execute

	/**
	 * Empty body, so a termination request takes no action here.
	 */
	public void terminateExecution(IActivationContext context) {
	}

	public ITaskDisplayInfo getDisplayInfo() {
		// Created on the first call and cached in the field, so later calls return the same
		// object.
		if (displayInfo == null) {
			displayInfo = new WakeOnLanDisplayInfo();
		}
		return displayInfo;
	}

	public ResourceListCriteria getTargetSpec() {
		final String METHOD_NAME = "getTargetSpec";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, resourceListCriteria);
		}
		return resourceListCriteria;
	}

	public String getTaskID() {
		// Matches the Service Name in the static target filter, which ties the targets to the
		// service for this same ID.
		return "com.ibm.sysmgt.powermgt.powerservice.WakeOnLan";
	}

	public boolean isCustomTask() {
		return false;
	}

	/**
	 * Allows several targets per activation, which execute handles by looping over the whole
	 * target list.
	 */
	public boolean isMultiTargeted() {
		return true;
	}

	public int isTargeted() {
		return 1;
	}

	public String getCategory() {
		return "PowerOnOffRootMenu";
	}

} // class WakeOnLan
