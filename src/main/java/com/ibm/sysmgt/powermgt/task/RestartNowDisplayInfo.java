/*
 * Supplies the localized title and description for the RestartNow task from a resource bundle
 * picked by locale. getContextChooserDescription returns exactly what getDescription returns. Each
 * lookup catches its own failures, logs a WARNING and returns null instead of throwing.
 */
package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RestartNowDisplayInfo implements ITaskDisplayInfo {
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String CLASS_NAME = RestartNowDisplayInfo.class.toString();
    private static Logger logger = PowerMgmtPlugin.getLogger();

    /**
     * These keys are read from the same bundle that the Restart display info uses; the RestartNow
     * prefix keeps these entries distinct from Restart.Description and Restart.Title.
     */
    private static final String DESCRIPTION_KEY = "RestartNow.Description";
	private static final String TITLE_KEY = "RestartNow.Title";

	
	public RestartNowDisplayInfo() {	
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale locale) {
    	// This delegation keeps the chooser text identical to the task description, including a
    	// null result when the lookup fails.
    	return getDescription(locale);
    }

    //Calls to display information
    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
     */
    public String getDescription(Locale locale) {
		String METHOD_NAME = "getDescription";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME, locale);

        ResourceBundle bundle = null;
        String value = null;
        try{
            // This is a reference comparison, so only the exact Locale.getDefault() object uses
            // the plugin's default bundle. Any other Locale, even an equal one, loads the named
            // bundle through ResourceBundle.getBundle. A null locale makes getBundle throw
            // NullPointerException, which is caught below.
            if(locale != Locale.getDefault())
                bundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
            else
            	bundle = PowerMgmtPlugin.getDefaultResourceBundle();
            // A missing bundle or key throws MissingResourceException, which leaves value null.
            value = bundle.getString(DESCRIPTION_KEY);
        }catch(Exception e){
        	if(logger.isLoggable(Level.WARNING))
        		logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
        			"no resourceBundle locale = " + locale + " message: " + e);
        }
        if(logger.isLoggable(Level.FINER))
        	logger.exiting(CLASS_NAME, METHOD_NAME, value);
        // The result may be null, so a caller showing it must allow for that.
        return value;
    }

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
     */
    public String getTitle(Locale locale) {
		String METHOD_NAME = "getTitle";
        if(logger.isLoggable(Level.FINER))
        	logger.entering(CLASS_NAME, METHOD_NAME, locale);

        ResourceBundle bundle = null;
        String value = null;
        try{
            // The bundle is chosen by the same identity test as in getDescription.
            if(locale != Locale.getDefault())
                bundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
            else
            	bundle = PowerMgmtPlugin.getDefaultResourceBundle();
            value = bundle.getString(TITLE_KEY);
        }catch(Exception e){
        	if(logger.isLoggable(Level.WARNING))
        		logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
        			"no resourceBundle locale = " + locale + " message: " + e);
        }
        if(logger.isLoggable(Level.FINER))
        	logger.exiting(CLASS_NAME, METHOD_NAME, value);
        // The result is null when the RestartNow.Title key or its bundle cannot be found.
        return value;
    }

}
