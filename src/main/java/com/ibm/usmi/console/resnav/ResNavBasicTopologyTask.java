package com.ibm.usmi.console.resnav;

import com.ibm.logging.icl.Level;
import com.ibm.logging.icl.TraceType;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.ext.Log;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This task launches a page with the topology view.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Inc. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Inc.\n\n\n")
public class ResNavBasicTopologyTask extends ResNavTask 
{
    /**
     * The fully qualified id of the task
     */	
    public static final String TASK_ID = "com.ibm.usmi.console.resnav.resnavbasictopologytask";    
	/**
	 * The resource bundle for locale-specific strings 
	 */
    private static final String RESNAV_MRI_BUNDLE = "com.ibm.usmi.console.resnav.ResNavPortletResource";

    /**
	 * The key for the basic topology viewer view title in the appropriate resource bundle
	 */
    private static final String RESNAV_BASIC_TOP0LOGY_MRI_KEY = "resnav_resnavbasictopologytask_title";
  
	/**
	 * The key for the basic topology view description in the appropriate resource bundle 
	 */
    private static final String RESNAV_BASIC_TOP0LOGY_DESC_MRI_KEY = "resnav_resnavbasictopologytask_description";
       
     /**
      * The class name (used for tracing and exceptions)
      */
    private static final String CLASSNAME = ResNavBasicTopologyTask.class.getName();  

    @Override
    public String getTaskID() 
    {	
		 return TASK_ID;
    }
    
    /**
     * Returns true indicating that this task interface will be made available externally. 
     */
    protected boolean isExternallyAvailable()
    {
        return true;
    }
    
    /**
     * Return the array of Strings which contain the CDM types that are relevant to the Topology View
     */
    protected String[] getExternallyAvailableCdmTypes()
    {
    	// A new array is built on every call, so a caller can change it without affecting later
    	// calls.
    	String []cdmTypes = {
            "ComputerSystem",
            "OperatingSystem"
    	};
    	                                    
        return cdmTypes;    	
    }
    
    /**
     *String array containing the display parameters to be used for this task.   
     */
    protected String[] getExternallyAvailableParameters()
    {
    	// A key followed by its value: hint is set to PERSPECTIVE:BASIC.
    	String[] parms = {
            "hint", "PERSPECTIVE:BASIC"
    	}; 
        return parms;
    }
    
    /**
     * Return true meaning this task is a multi-targeted task
     * @see com.ibm.usmi.console.navigator.model.INavTask#isMultiTargeted()
     */
    public boolean isMultiTargeted()
	{
		// Accepts several targets at once, unlike AdvancedPropertiesTask, which takes only one.
		return true;
	}
    
    /**
     * This method returns true to indicate that this task is hidden.
     *
     * @return true
     */
	@Override
	public boolean isHidden()
	{
    	return true;
	}
	
	/**
	 * This method returns the title of the dojo page for this task in the 
	 * locale of choice
	 * @param locale
	 * @return the task title in the language of choice
	 */
	@Override
	public String getTitle(Locale locale)
     {
		ResourceBundle bundle;
		// The task ID is returned as the title when the bundle or key is missing. The failure is
		// logged only if ERROR is enabled.
		String title = TASK_ID;
	
		try 
		{
			bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE, locale);
			title =  bundle.getString(RESNAV_BASIC_TOP0LOGY_MRI_KEY); 		  
		}
		 catch (MissingResourceException mre)
		 {
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getTitle", "********** unexpected exception:", mre);
			}
         }
		return title;
     }

	/**
	 * This method returns the description of the task in the locale of choice
	 * @param locale
	 * @return the task description in the specified language
	 */
	@Override
	public String getDescription(Locale locale) 
    {
		ResourceBundle bundle;
		// An empty string is returned when the description cannot be loaded.
		String description = "";

		try 
		{
	        bundle = ResourceBundle.getBundle(RESNAV_MRI_BUNDLE,locale);
			description = bundle.getString(RESNAV_BASIC_TOP0LOGY_DESC_MRI_KEY); 		 

		}
		catch (MissingResourceException mre)
        {
			if (Log.logger.isEnabled(Level.ERROR))
			{
				Log.logger.trace(TraceType.NOTE, Level.ERROR, this.getClass(), "getDescription", "********** unexpected exception:", mre);
			}
         }
		return description;
     }
	
	  /**
     * This method returns the target specification for this task.
     * A resource list criteria object is constructed, adding three filters:
     * System, PhysicalFrame and Collection.
     */
    @Override
    public ResourceListCriteria getTargetSpec() 
    {
    	ResourceFilter filter;
		// All three resource types are added to one criteria object. A new one is built per call,
		// so a caller can modify it safely.
		ResourceListCriteria systemCriteria = new ResourceListCriteria();
	
		filter = new ResourceFilter("System");
		systemCriteria.addResourceFilter(filter);
		filter = new ResourceFilter("PhysicalFrame");
		systemCriteria.addResourceFilter(filter);
		filter = new ResourceFilter("Collection");
		systemCriteria.addResourceFilter(filter);
		
		return systemCriteria;
	}    
}
