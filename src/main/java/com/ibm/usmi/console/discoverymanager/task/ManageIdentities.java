/*
 * Describes a summary task entry placed under the locked system component, with fixed ids, a sort
 * weight of 200, an always-true visibility flag and a locale-dependent label.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.summary.ISummaryTask;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class ManageIdentities implements ISummaryTask {
   /**
    * This id lies in a credential task namespace, while getSummaryTaskID returns this class's own
    * qualified name.
    */
   public static final String TASK_ID = "com.ibm.usmi.console.credential.task.AllCredentialsTask";
   
	public String getTaskID() {
		return TASK_ID;
	}
	
	public int getUISortWeight() {
		return 200;
	}
	
	public String getLabel(java.util.Locale locale) {
		// Looks up SUMMARY_TASK_MANAGE_IDENTITIES through the Locale overload.
		return StringFetcher.getString("SUMMARY_TASK_MANAGE_IDENTITIES",locale);
	}

	public String getParentComponentID() {
	    return "com.ibm.usmi.console.discoverymanager.welcome.summary.component.LockedSystemTaskComponent";
	}
	
	public String getSummaryTaskID() {
		return "com.ibm.usmi.console.discoverymanager.task.ManageIdentities";
	}
	
	public boolean isVisible(){
		return true;
	}
}
