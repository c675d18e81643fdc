/*
 * Describes the console navigator task that opens the page for creating a system credential.
 * Localized strings come from CredentialStringFetcher, and the page identifier, sort weight,
 * category and the other settings are fixed values. getContextMap only adds this task's identifier
 * to the map built by DefaultISCPageTask.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;

/**
 * Represents navigator task for system credential wizard
 */

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class SystemCreateWizardTask extends DefaultISCPageTask
{
	/**
	 * Fully qualified class name; returned by getTaskID and placed in the context map under
	 * TaskID.
	 */
	public static final String TASK_ID = SystemCreateWizardTask.class.getName();

    private static final String PAGE_UID = "com.ibm.usmi.console.credential.wizard.onetoone.system.create.navigationElement";

    /**
     * Same weight as the single-signon create task; the edit tasks use 30.
     */
    private static final int UI_SORT_WEIGHT = 10;


	static String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    }
  
	public String getContextChooserDescription(Locale loc) {
		
		return "";
	}
	
    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("systemWizardCreate_TaskDescription", loc);
         
    }

    public String getTaskID() {
        return TASK_ID;
    }

    public ResourceListCriteria getTargetSpec() {
        return null;
    }

    @Override
    public String getTitle(Locale loc) {
    	 // Uses the same "str_Task_Create" title key as the single-signon create task; the
    	 // description key is what differs.
    	 return CredentialStringFetcher.getString("str_Task_Create", loc); // $NON-NLS-1$
    }

    public int isTargeted() {
        return 2;
    }

    protected String getpageUID(IUserInterfaceActivationContext context) {
        return PAGE_UID;
    }

    public int getUIWeight() {
        return 75;
    }

    @Override
    public int getUISortWeight() {
        return UI_SORT_WEIGHT;
    }

    public String getCategory() {
        return "SecurityPermission";
    }
    
    @Override
    public Map getContextMap(IUserInterfaceActivationContext context)
    {
    	// The base map is updated and returned as is; an existing TaskID key is replaced.
    	Map map = super.getContextMap(context);
    	map.put("TaskID", this.getTaskID());
    	return map;
    }
    
    @Override
	public boolean isTaskMapEntry()
	{
		return false;
	}
}
