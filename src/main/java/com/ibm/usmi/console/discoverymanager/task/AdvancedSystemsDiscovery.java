/*
 * Describes a summary task entry shown under the discovery and inventory component, returning a
 * fixed task id, sort weight, parent id and an always-true visibility flag, with only the label
 * looked up by locale.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class AdvancedSystemsDiscovery implements ISummaryTask {
   /**
    * Differs from getSummaryTaskID, which returns this class's own qualified name; this id lies in
    * the advanceddiscovery namespace.
    */
   public static final String TASK_ID = "com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask";

	public String getTaskID() {
	    return TASK_ID;
	}
	
	public int getUISortWeight() {
		return 200;
	}
	
	public String getLabel(java.util.Locale locale) {
		// The two-argument call binds to StringFetcher.getString(String, Locale), not the varargs
		// overload.
		return StringFetcher.getString("SUMMARY_TASK_ADV_SYS_DISCOVERY",locale);
	}

	public String getParentComponentID() {
	    return "com.ibm.usmi.console.discoverymanager.welcome.summary.component.DiscoveryAndInventoryTaskComponent";
	}
	
	public String getSummaryTaskID() {
		return "com.ibm.usmi.console.discoverymanager.task.AdvancedSystemsDiscovery";
	}
	
	public boolean isVisible(){
		return true;
	}
}
