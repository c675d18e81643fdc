/*
 * Describes a summary task entry under the discovery and inventory component, the same parent
 * AdvancedSystemsDiscovery names, with fixed ids, sort weight 400 and a localized label.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class NavigateResources implements ISummaryTask {
   public static final String TASK_ID = "com.ibm.usmi.console.resnav";
   
	public String getTaskID() {
		return TASK_ID;
	}
	
	public int getUISortWeight() {
		// Higher than the 200 AdvancedSystemsDiscovery returns under the same parent component.
		return 400;
	}
	
	public String getLabel(java.util.Locale locale) {
		return StringFetcher.getString("SUMMARY_TASK_NAVIGATE_RESOURCES",locale);
	}

	public String getParentComponentID() {
	    return "com.ibm.usmi.console.discoverymanager.welcome.summary.component.DiscoveryAndInventoryTaskComponent";
	}
	
	public String getSummaryTaskID() {
		// Differs from TASK_ID, the short id returned by getTaskID.
		return "com.ibm.usmi.console.discoverymanager.task.NavigateResources";
	}
	
	public boolean isVisible(){
		return true;
	}
}
