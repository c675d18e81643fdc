package com.ibm.usmi.console.credential.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.credential.CredentialStringFetcher;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.Map;

/**
 * <code><b>CredentialConfigureTask</b></code> class is a "Configure" task 
 * associated with the Security Manager.
 * 
 * Configured by the Security Manager.
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n" )
public class CredentialConfigureTask extends DefaultISCPageTask {
	
	/* identification string for this task */
    private final static String CREDENTIAL_CONFIGURE_TASK_ID = "com.ibm.usmi.console.credential.task.CredentialConfigureTask";
    
    /* identification string used for this task associated children screens */
    private final static String PAGE_UID = "com.ibm.usmi.console.credential.configure.navigation";
    
    /* UI sort weight used to sorting tasks by weight */
    private final static int UI_SORT_WEIGHT = 10;
	
    
	/**
	 * Returns an empty string rather than null, as the create and delete tasks also do.
	 */
	public String getContextChooserDescription(Locale arg0) {
		// NOT SHOWN
		return "";
	} 


	public String getTaskID() {
		return CREDENTIAL_CONFIGURE_TASK_ID;
	}


	public String getDescription(Locale arg0) {
		// The short product name is fetched in the navigator locale and passed as the substitution
		// argument of the description string.
		final String prodName = ProductInfoGlobalizationService.getString("SHORT_PRODUCT_NAME",NavLocale.current());		
		return CredentialStringFetcher.getString("configure_Wizard_Desc",NavLocale.current() , prodName);
	}


	/**
	 *	Null indicates that the user will need to select targets using the sub-task panel in the Configure wizard
	 */
	public ResourceListCriteria getTargetSpec() {
		return null;
	}

	public String getCategory() {
		return "SecurityPermission";
	}

	@Override
	public String getTitle(Locale arg0) {
		// Unlike the description, the title uses the locale passed in.
		return CredentialStringFetcher.getString("str_Task_Configure", arg0);
	}


	public int isTargeted() {
		// Same value as the create and delete tasks.
		return 2;
	}

	protected String getpageUID( 
			
			IUserInterfaceActivationContext arg0) {
		return PAGE_UID;
	}

	public int getUIWeight() {
		return 75;
	}


	@Override
	public int getUISortWeight() {
		return UI_SORT_WEIGHT;
	}


    
	/**
	 * Returns a map that includes the task associated with this page.
	 * @param in_RuntimeContext   the run time context
	 *
	 * @return the populated context map
	 */
    @Override
    public Map getContextMap( 
    		
    		IUserInterfaceActivationContext in_RuntimeContext) {
        // The base map is extended, not replaced, and the TaskID entry carries this task's id to
        // the page.
        Map map = super.getContextMap(in_RuntimeContext);
        
        map.put("TaskID", getTaskID());
        
        return map;
    }
    
    
	public boolean isTaskMapEntry() {
	    // Kept out of the task map, unlike CredentialCreateTask.
	    return false;
	}


}
