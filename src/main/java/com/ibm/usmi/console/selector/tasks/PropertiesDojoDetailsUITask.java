/*
 * Declares a details task that opens a property notebook widget for endpoints, components or
 * groups. getTargetSpec limits the task to those resources by element type. The title comes from a
 * resource navigator bundle and falls back to the task ID. The description and both module path
 * values are empty, and lookup failures are traced through the Log class imported from the
 * navigator model package.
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
public class PropertiesDojoDetailsUITask extends DefaultDojoDetailsTask {
	
	/**
	 * Returned by getTaskID and also used as the fallback title.
	 */
	public static final String ID="com.ibm.usmi.console.selector.tasks.PropertiesDojoDetailsUITask";
	
	private static final String RESNAV_MRI_BUNDLE ="com.ibm.usmi.console.resnav.ResNavPortletResource";
	private static final String PROPERTIES_MRI_KEY ="resnav_resnavpropertiesviewtask_title";
	
	public ResourceListCriteria getTargetSpec() {
		// An OR of three element types, so a resource matching any one of them qualifies. The
		// pattern is "A || B || C".
		String queryString="ElementType=='com.ibm.usmi.services.manageableendpoint.IManageableEndpoint'  || " +
				"ElementType=='com.ibm.usmi.services.manageablecomponent.IManageableComponent'  || " +
				"ElementType=='com.ibm.usmi.services.group.IGroup'";
		// Only the query string is given, and both other arguments are null.
		ResourceListCriteria resourceListCriteria=new ResourceListCriteria(null,null,
				queryString);
		return resourceListCriteria;
	}
	
	public String getDijit(IUserInterfaceActivationContext context){
		// Widget module name handed to the client for every activation context, since the context
		// is ignored.
		return "ibm/usmi/widgets/PropertyNotebook";
	}
 
	public String getModulePathKey(IUserInterfaceActivationContext context)
	{
		// Empty key and path mean no module location is supplied beyond the default.
		return "";
	}
	
	public String getModulePath(IUserInterfaceActivationContext context) 
	{
		return "";
	}
	
    public String getTaskID() {
        return ID;
    }
    
    /**
     * Same weight as the view-members task in this package.
     */
    public int getUIWeight() {return 75;}

    public String getTitle(Locale locale) {
        // The ID is kept as the title when the bundle or key is missing, so a non-null string is
        // always returned.
        String title = ID;
        try {
            ResourceBundle resources = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE,locale);
            title = resources.getString(PROPERTIES_MRI_KEY);
        } catch (MissingResourceException mre) {
            // The error is traced only when ERROR level is enabled. Either way the method still
            // returns the fallback title.
            if (Log.logger.isEnabled(Level.ERROR))
                Log.logger.trace(TraceType.NOTE, Level.ERROR, getClass(), "getTitle", "********** unexpected exception:", mre);
        }
        return title;
    }
    public String getDescription(Locale locale) {
        // No localized description is looked up for this task.
        return "";   
    }

	@Override
	public String getCategory() {
		return "GeneralPermission";
	}
}
