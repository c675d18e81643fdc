package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class provides to user interface information about the WakeOnLan task.
 * It generates the task title and description, both translated depending on
 * the locale. The context chooser description is the same as the task description.
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class WakeOnLanDisplayInfo implements ITaskDisplayInfo
{

	//
	// Constants
	//
	private final static String CLASS_NAME = WakeOnLanDisplayInfo.class.toString();
    /**
     * One logger shared by all instances; the FINER and WARNING checks below keep message building
     * off the path when those levels are disabled.
     */
    private static Logger logger = PowerMgmtPlugin.getLogger();
    private static final String DESCRIPTION_KEY = "WakeOnLan.Description";
    private static final String TITLE_KEY = "WakeOnLan.Title";


    /**
     * Returns the translated task description, the same text as
     * {@link #getDescription(Locale)}.
     *
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     *
     * @param locale
     * @return the translated task description
     */
    @Override
    public String getContextChooserDescription(Locale locale)
    {
    	// Delegates so the context chooser always shows the same text as the task description,
    	// including a null result when lookup fails.
    	return getDescription(locale);
    }
    
	/**
	 * Returns the translated task description.
	 *
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 *
	 * @param locale
	 * @return the translated task description, or null if it cannot be loaded
	 */
	@Override
	public String getDescription(Locale locale)
	{
		final String METHOD_NAME = "getDescription";
		if (logger.isLoggable(Level.FINER))
		    logger.entering(CLASS_NAME, METHOD_NAME, locale);
		
	    // Both stay null if the bundle or the key cannot be loaded, so the method returns null
	    // instead of throwing.
	    ResourceBundle resourceBundle = null;
	    String description = null;
	    try {
			// return the description based on the locale
	    	if (locale != Locale.getDefault())
	    		resourceBundle = ResourceBundle.getBundle
					("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
			else
				resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle();
			// A missing key makes getString throw MissingResourceException, which the catch turns
			// into a null result.
			description = resourceBundle.getString(DESCRIPTION_KEY);
	    } catch (Exception e) {
			// Failures are only logged; callers must accept a null description.
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, 
			    		"no resourceBundle locale = " + locale + " message: " + e);
	    }
	    
		if (logger.isLoggable(Level.FINER))
		    logger.exiting(CLASS_NAME, METHOD_NAME, description);
		
	    return description;
	}

	
	/**
	 * Returns the translated task title.
	 *
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
	 *
	 * @param locale
	 * @return the translated task title, or null if it cannot be loaded
	 */
	@Override
	public String getTitle(Locale locale)
	{
		final String METHOD_NAME = "getTitle";
		if (logger.isLoggable(Level.FINER))
		    logger.entering(CLASS_NAME, METHOD_NAME, locale);
		
	    ResourceBundle resourceBundle = null;
	    String label = null;
	    try {
	    	// pick the resource bundle for the locale
	    	if (locale != Locale.getDefault())
	    		resourceBundle = ResourceBundle.getBundle
					("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
			else
				resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle();
			// A missing key or bundle ends in the catch below and leaves the label null.
			label = resourceBundle.getString(TITLE_KEY);
	    } catch (Exception e) {
			if (logger.isLoggable(Level.WARNING))
			    logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, 
			    		"no resourceBundle locale = " + locale + " message: " + e);
	    }

		if (logger.isLoggable(Level.FINER))
		    logger.exiting(CLASS_NAME, METHOD_NAME, label);
		
	    return label;   
	}

}
