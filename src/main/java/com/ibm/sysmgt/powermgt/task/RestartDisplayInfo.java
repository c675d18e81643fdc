/*
 * Supplies the localized title and description for the Restart task by looking up fixed keys in a
 * resource bundle chosen from the requested locale. getContextChooserDescription reuses
 * getDescription. If the bundle or key cannot be found, both lookups log a WARNING and return
 * null.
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
public class RestartDisplayInfo implements ITaskDisplayInfo {
    static final String COPYRIGHT = " Licensed Materials - Property of IBM, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String CLASS_NAME = RestartDisplayInfo.class.toString();
    private static Logger logger = PowerMgmtPlugin.getLogger();
	/**
	 * Both keys live in one bundle shared with the other tasks; the Restart prefix keeps these
	 * entries apart from theirs, such as RestartNow.Description.
	 */
	private static final String DESCRIPTION_KEY = "Restart.Description";
	private static final String TITLE_KEY = "Restart.Title";
	
	
	public RestartDisplayInfo() {	
	}

    /**
     * (non-Javadoc)
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
     */
    public String getContextChooserDescription(Locale locale) {
    	// This delegates, so the chooser text always matches the task description, including a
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
            // The test compares references, so only the very object returned by
            // Locale.getDefault() gets the plugin's default bundle. An equal but separate Locale,
            // or any other locale, goes through ResourceBundle.getBundle. A null locale makes
            // getBundle throw NullPointerException, which the catch below absorbs.
            if(locale != Locale.getDefault())
                bundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource",
                        locale);
            else
            	bundle = PowerMgmtPlugin.getDefaultResourceBundle();
            // A missing bundle or key raises MissingResourceException. The catch leaves value null
            // and does not rethrow.
            value = bundle.getString(DESCRIPTION_KEY);
        }catch(Exception e){
        	if(logger.isLoggable(Level.WARNING))
        		logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME,
        			"no resourceBundle locale = " + locale + " message: " + e);
        }
        if(logger.isLoggable(Level.FINER))
        	logger.exiting(CLASS_NAME, METHOD_NAME, value);
        // The result is null after any failure in the try block, so callers must allow for it.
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
            // The bundle is chosen the same way as in getDescription: the shared default object
            // picks the plugin bundle, and any other locale object picks the named bundle.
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
        // The result is null if the bundle is missing or has no Restart.Title entry.
        return value;
    }

}
