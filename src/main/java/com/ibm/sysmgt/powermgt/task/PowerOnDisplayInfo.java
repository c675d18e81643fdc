package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Supplies the localized title and description for the PowerOn task, read from the keys
 * PowerOn.Title and PowerOn.Description. A failed lookup never throws to the caller; it returns
 * null instead.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerOnDisplayInfo implements ITaskDisplayInfo
{
   static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //-----------------------------------------------------------------------------------
    //===                 local attributes and constants                             ===
    //-----------------------------------------------------------------------------------
    private static final String CLASS_NAME = PowerOnDisplayInfo.class.toString() ;
    /**
     * All classes in this plugin share one logger, so its level settings control the entering,
     * exiting and warning output here.
     */
    private static Logger logger = PowerMgmtPlugin.getLogger();

	/**
	 * The resource key of the localized DESCRIPTION.
	 */
	private final static String DESCRIPTION_KEY =
		"PowerOn.Description";
	
	/**
	 * The resource key of the localized TITLE.
	 */
	private final static String TITLE_KEY =
			"PowerOn.Title";
    
    //-----------------------------------------------------------------------------------
    //============================= PUBLIC ==============================================
    //-----------------------------------------------------------------------------------

    //------------------------------------
    //---             INFO             ---
    //------------------------------------
    public String getContextChooserDescription(Locale locale ) {
        // The context chooser shows the same text as the task description, so changing the
        // description key changes both.
        return getDescription( locale );
    }

    /**
     * Return the description for this task.
     *
     * @param locale Locale indicating what language to return the description in.
     * @return Return the description for this task.
     */			
    public String getDescription (Locale locale) {

	// Returns the localized description, or null when the bundle or the key cannot be loaded.
	final String METHOD_NAME = "getDescription";
	if (logger.isLoggable(Level.FINER)) {
		logger.entering(CLASS_NAME, "getDescription", locale);
	}
	
	// These stay null if the lookup throws, and that null is what the caller receives.
	ResourceBundle resourceBundle = null;
	String description = null;
	try {
		/* 
		 * Use the plugin's default bundle for the default locale,
		 * otherwise look up the bundle for the requested locale.
		 */
		 
		if( locale != Locale.getDefault() ) {
			// A null locale makes getBundle throw NullPointerException, which the catch below
			// turns into a null result.
			resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
		} else {
			// This branch reads from the plugin's bundle, so DESCRIPTION_KEY must be defined there
			// as well as in the task resource bundle.
			resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle();
		}
		
		// A missing key throws MissingResourceException, which is caught below, so the caller gets
		// null rather than an exception.
		description = resourceBundle.getString(DESCRIPTION_KEY);
	}
	catch(Exception e){
		//potentially a missing resource bundle
		if (logger.isLoggable(Level.WARNING)) {
			// The locale and exception text are logged so that a missing bundle or key for one
			// language can be traced.
			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale + " message: " + e);
		}
	}

	if (logger.isLoggable(Level.FINER)) {
		logger.exiting(CLASS_NAME, METHOD_NAME, description);
	}
	// Callers must accept null here.
	return description;
    }

    /**
     * Return the title for this task.
     *
     * @param locale Locale indicating what language to return the title in.
     * @return Return the title for this task.
     */
    public String getTitle (Locale locale) {
	// Works the same way as getDescription but reads TITLE_KEY, and returns null on any failure.
	final String METHOD_NAME = "getTitle";
	if (logger.isLoggable(Level.FINER)) {
		logger.entering(CLASS_NAME, "getTitle", locale);
	}
	
	ResourceBundle resourceBundle = null;
	String label = null;
	try {
		/* 
		 * Use the plugin's default bundle for the default locale,
		 * otherwise look up the bundle for the requested locale.
		 */
		 
		if( locale != Locale.getDefault() ){
			// A null locale fails here and ends with a null title.
			resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
		}else{
			// TITLE_KEY must exist in the plugin's bundle for default-locale callers.
			resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle();
		}
		// A missing key is caught below and leaves the label null.
		label = resourceBundle.getString(TITLE_KEY);
	}
	catch(Exception e){
		//potentially a missing resource bundle
		if (logger.isLoggable(Level.WARNING)) {
			logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale + " message: " + e);
		}
	}

	if (logger.isLoggable(Level.FINER)) {
		logger.exiting(CLASS_NAME, METHOD_NAME, label);
	}
	// Callers must accept null here.
	return label;
    }
}
