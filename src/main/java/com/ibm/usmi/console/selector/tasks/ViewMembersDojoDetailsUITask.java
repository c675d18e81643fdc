/*
 * Declares a details task that shows the members of a group in a navigator widget. getTargetSpec
 * restricts it to group resources. The title and description are read from the resource navigator
 * bundle, each with its own fallback when lookup fails. The module path and key are empty, the
 * category is general, and the weight is fixed at 75.
 */
package com.ibm.usmi.console.selector.tasks;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.Log;
import com.ibm.usmi.console.utils.DefaultDojoDetailsTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright(
		"\n\n"+
		"Licensed Materials - Property of IBM\n\n"+
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"+
		"US Government Users Restricted Rights - Use, duplication or\n"
		+"disclosure restricted by GSA ADP Schedule Contract with\n"
		+"IBM Corp.\n\n\n")
public class ViewMembersDojoDetailsUITask extends DefaultDojoDetailsTask  {
	
	/**
	 * The fully qualified class name serves as the ID and as the fallback title.
	 */
	public static final String TASK_ID = ViewMembersDojoDetailsUITask.class.getName(); 
	private static final String RESNAV_MRI_BUNDLE ="com.ibm.usmi.console.resnav.ResNavPortletResource";
	
	private static final String VIEWMEMBERS_MRI_KEY ="resnav_viewmemberstask_title"; 
	private static final String VIEWMEMBERS_MRI_DESC_KEY="resnav_viewmemberstask_description";
	
	 public String getTaskID() {
	        return TASK_ID;
	    }
	public ResourceListCriteria getTargetSpec() {
		// Only one element type matches, so only groups qualify.
		String queryString="ElementType=='com.ibm.usmi.services.group.IGroup'";
		// Only the query string is given, and both other arguments are null.
		ResourceListCriteria resourceListCriteria=new ResourceListCriteria(null,null,
				queryString);
		return resourceListCriteria;
	}
	public String getDijit(IUserInterfaceActivationContext context){
		// Widget module name returned for every activation context, since the context is ignored.
		return "ibm/usmi/widgets/ResourceNavigator";
	}
 
	public String getModulePath(IUserInterfaceActivationContext context) 
	{
		// Empty path and key mean no module location is supplied beyond the default.
		return "";
	}
	
	public String getModulePathKey(IUserInterfaceActivationContext context)
	{
		return "";
	}
  
    public String getTitle(Locale locale) {
        // Used when the bundle or key is missing, so a title is always returned.
        String title = TASK_ID;
        try {
            ResourceBundle resources = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE,locale);
            title = resources.getString(VIEWMEMBERS_MRI_KEY);
        } catch (MissingResourceException mre) {
            // The error is traced only when ERROR level is enabled. Either way the method
            // continues and returns the fallback title.
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getTitle", "********** unexpected exception:", mre);
        }
        return title;
    }
    public String getDescription(Locale locale) {
        // This literal is returned as-is whenever the bundle or description key cannot be found.
        String description = "View_members_description";
        try {
            ResourceBundle resources = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE,locale);
            description = resources.getString(VIEWMEMBERS_MRI_DESC_KEY);
        } catch (MissingResourceException mre) {  
            // Same handling as getTitle: a MissingResourceException is traced at ERROR level and
            // never propagated.
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getDescription", "********** unexpected exception:", mre);
        }
        return description;
    }

	@Override
	public String getCategory() {
		// Same category string as the properties task in this package.
		return "GeneralPermission"; 
	}

	@Override
	public int getUIWeight() {
		// Fixed weight, the same as the properties task in this package.
		return 75;
	}

}
