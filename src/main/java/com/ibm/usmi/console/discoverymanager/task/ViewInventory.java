/*
 * Registers an always-visible summary-page entry for collecting and viewing inventory. It pairs
 * the inventory task ID with a localized label, the parent component
 * TASKCOMPONENT_DISCOVERY_INVENTORY and a sort weight.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.discoverymanager.welcome.DiscoveryManagerWelcomeConstants;
import com.ibm.usmi.console.summary.ISummaryTask;

import java.util.Locale;

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class ViewInventory implements ISummaryTask {

	/**
	 * Same value as DiscoveryManagerWelcomeConstants.TASK_INVENTORY, and unrelated to the
	 * class-name string from getSummaryTaskID.
	 */
	public static final String TASK_ID = "com.ibm.usmi.console.inventory.view.ViewInventoryTask";

	/**
	 * Return the task ID
	 * 
	 * @return task ID
	 */
	public String getTaskID() {
		return TASK_ID;
	}

	public int getUISortWeight() {
		// Weight 300 places this entry after 100 and 200 and before 400 among the discovery and
		// inventory task weights.
		return DiscoveryManagerWelcomeConstants.TASK_WEIGHT_COLLECT_VIEW_INVENTORY;
	}

	public String getLabel(Locale locale) {
		return StringFetcher.getString("SUMMARY_TASK_COLLECT_VIEW_INVENTORY",
				locale);
	}

	public String getParentComponentID() {
		return DiscoveryManagerWelcomeConstants.TASKCOMPONENT_DISCOVERY_INVENTORY;
	}

	public String getSummaryTaskID() {
		return "com.ibm.usmi.console.discoverymanager.task.ViewInventory";
	}

	public boolean isVisible() {
		return true;
	}

}
