/*
 * Describes the external launch settings page as a console task. It returns a fixed task ID, page
 * UID and category, a localized title and description, and fixed values for targeting and UI
 * weight. getTargetSpec and getContextChooserDescription both return null.
 */
package com.ibm.usmi.console.externalLaunch;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * This class for external Program Launch
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ExternalLaunchPrefsUITask  extends DefaultISCPageTask {
	public static final String ID = "com.ibm.usmi.console.externalLaunch.prefs";

	/**
	 * PAGE UID.
	 */
	public static final String PAGE_UID = "com.ibm.usmi.console.externalLaunchPrefs.navigationElement";
	
			
	public ResourceListCriteria getTargetSpec() {
		return null;
	}
	
	@Override
	public String getTitle(Locale l) {
		// The title and description are looked up on each call for the locale passed in.
		return ExternalLaunchStringFetcher.getString("EXT_LAUNCH_TASK_TITLE", l);
	}
	
	public String getDescription(Locale l) {
		return ExternalLaunchStringFetcher.getString("EXT_LAUNCH_TASK_DESCRIPTION", l);
	}
	
	public String getContextChooserDescription(Locale l) {
		return null;
	}
	
	public String getTaskID() {
		return ID;
    	}

    
	/**
	 * Returns false for every activation context.
	 */
	protected boolean getExternalLaunch(IUserInterfaceActivationContext context) {
		return false;
    	}
    	
	public int isTargeted() {
		return 2;
	}	
    
    /**
     * Returns the page UID for this task.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
		// Returns PAGE_UID whatever the context, so the task always opens the page registered
		// under that UID.
		return PAGE_UID;
	}
    
	public int getUIWeight() {
		return 75;
	}	

    
	
	/** 
	 * Returns the target category of the task.
	 */

	public String getCategory() {			
		return "SettingsPermission";
	}
}
