/*
 * Describes the console navigator task that opens the page for editing a system credential. It
 * returns fixed settings and localized edit strings. getContextMap scans the activation context's
 * data for a target list and a target context and copies the first target and the context into the
 * map, followed by this task's identifier.
 */
package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents navigator task for system credential wizard
 */

@Copyright(
		"\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class SystemEditWizardTask extends DefaultISCPageTask 
{
/**
 * Fully qualified class name, returned by getTaskID and sent as TaskID in the context map.
 */
public static final String TASK_ID = SystemEditWizardTask.class.getName();
    
    private static final String PAGE_UID = "com.ibm.usmi.console.credential.wizard.onetoone.system.edit.navigationElement";
  


    /**
     * Sorts after the create tasks, which use 10.
     */
    private static final int UI_SORT_WEIGHT = 30;

	static String copyright() {
        return "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    }

	public String getContextChooserDescription(Locale loc) {
		
		return "";
	}
    
  
    public String getDescription(Locale loc) {
        return CredentialStringFetcher.getString("systemWizardEdit_TaskDescription", loc);
        
    }
  
    public String getTaskID() {
        return TASK_ID;
    }
  
    public ResourceListCriteria getTargetSpec() {
        return null;
    }
  
    @Override
    public String getTitle(Locale loc) {
    	 return CredentialStringFetcher.getString("str_Task_Edit", loc); // $NON-NLS-1$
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
    
    @Override
    @SuppressWarnings("unchecked")
	public Map getContextMap(IUserInterfaceActivationContext context)
    {
    	Map map = super.getContextMap(context);
    	String targets[] = null;
        String targetContext = null;
    	// If the context carries no data list, only TaskID is added.
    	List<Property> parms = context.getData();
    	if (parms != null)
    	{
    		for(Property parm : parms)
    		{
    			
    			if ("NON_ME_TARGETS".equals(parm.getName()))
        		{
	    	    	// Only the first string of the array is passed on; with {"x","y"} the map gets
	    	    	// "x", and a null or empty array leaves NON_ME_TARGETS unset.
	    	    	targets = (String[])parm.getValueObject();

	    	    	if (targets != null && targets.length > 0)
	    	    	{	    	    		
	    	    		map.put("NON_ME_TARGETS", targets[0]);	    	    		
	    	    	}    	
        		}
    			// Checked independently of the previous name; if the same name occurs twice, the
    			// last non-null value is what stays in the map.
    			if ("NON_ME_TARGET_CONTEXT".equals(parm.getName()))
        		{
	    			targetContext = (String)parm.getValueObject();
	    			if (targetContext != null)
	    			{
	    				map.put("NON_ME_TARGET_CONTEXT", targetContext);
	    			}
        		}
    		}
    	}
		// Added last, so this task's identifier replaces any TaskID from the base map.
		map.put("TaskID", this.getTaskID());		
		return map;
    }
    
    @Override
	public boolean isTaskMapEntry()
	{
		return false;
	}
    
    public String getCategory() 
    { 
        return "SecurityPermission"; 
    }

}
