package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Supplies the localized title and description for the PowerOnRelease task from the
 * PowerOnRelease.* keys. A failed lookup returns null instead of throwing.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class PowerOnReleaseDisplayInfo implements ITaskDisplayInfo {

   static final String COPYRIGHT = " Licensed Materials - Property of Example Vendor, (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    //-----------------------------------------------------------------------------------
    //===                 local attributes and constants                             ===
    //-----------------------------------------------------------------------------------
    private static final String CLASS_NAME = PowerOnReleaseDisplayInfo.class.toString() ;
    private static Logger logger = PowerMgmtPlugin.getLogger();

	/**
	 * The resource key of the localized DESCRIPTION.
	 */
	private final static String DESCRIPTION_KEY =
		"PowerOnRelease.Description";
	
	/**
	 * The resource key of the localized TITLE.
	 */
	private final static String TITLE_KEY =
			"PowerOnRelease.Title";
    
    //-----------------------------------------------------------------------------------
    //============================= PUBLIC ==============================================
    //-----------------------------------------------------------------------------------

    //------------------------------------
    //---             INFO             ---
    //------------------------------------
    public String getContextChooserDescription(Locale locale) {
        // The context chooser shows the same text as the description.
        return getDescription( locale);
    }

    /**
     * Return the description for this task.
     *
     * @return Return the description for this task.
     */
	public String getDescription (Locale locale){
		// Returns the localized description, or null when the bundle or the key cannot be loaded.
		final String METHOD_NAME = "getDescription";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, "getDescription", locale);
		}
		
		ResourceBundle resourceBundle = null;
		// This stays null if the lookup throws, and that null is returned.
		String description = null;
		try {
			/* 
			 * Use the plugin's default bundle for the default locale,
			 * otherwise look up the bundle for the requested locale.
			 */
			 
			 if( locale != Locale.getDefault() ){
				// A null locale makes getBundle throw NullPointerException, which is caught below
				// and gives a null result.
				resourceBundle = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
			}else{
				// DESCRIPTION_KEY must exist in the plugin's bundle for default-locale callers.
				resourceBundle = PowerMgmtPlugin.getDefaultResourceBundle();
			}
			
			// A missing key throws MissingResourceException, which is caught below, so the caller
			// gets null.
			description = resourceBundle.getString(DESCRIPTION_KEY);
		}
		catch(Exception e){
			//potentially a missing resource bundle
			if (logger.isLoggable(Level.WARNING)) {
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
     * @return Return the title for this task.
     */
	public String getTitle (Locale locale){
		// Works the same way as getDescription but reads TITLE_KEY, and returns null on any
		// failure.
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
