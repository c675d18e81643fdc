package com.ibm.sysmgt.powermgt.task;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.plugin.PowerMgmtPlugin;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PowerOffNowDisplayInfo contains display information for the PowerOffNow task
 * based on Locale.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PowerOffNowDisplayInfo implements ITaskDisplayInfo {
	static final String COPYRIGHT = " Licensed Materials - Property of Example Corp., (C) COPYRIGHT 2007 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * String form of this class, used in log records
	 */
	private static final String CLASS_NAME = PowerOffNowDisplayInfo.class.toString();
	
	private static Logger logger = PowerMgmtPlugin.getLogger();
	
	private final static String DESCRIPTION_KEY = "PowerOffNow.Description";
	
	private final static String TITLE_KEY = "PowerOffNow.Title";	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription(java.util.Locale)
	 */
	public String getContextChooserDescription(Locale locale) {
		// The chooser shows the same text as getDescription.
		return getDescription( locale );
	}

	/**
	 * The UI description for the PowerOffNow task
	 * 
	 * @param locale The Locale to load the resource bundle for. The plugin's
	 *            default bundle is used for the default locale.
	 * @return The description of the task, or <code>null</code> if it
	 *         cannot be loaded
	 */
	public String getDescription(Locale locale) {
		String METHOD_NAME = "getDescription";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, locale);
		}

		String description = null;

		// Get resource bundle
		ResourceBundle taskResource = null;
		try {
			// Locales are compared by reference, so an equal Locale held in another instance loads
			// PowerMgmtTaskResource through getBundle instead of using the plugin bundle.
			if( locale != Locale.getDefault() ) {
				taskResource = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
			} else {
				taskResource = PowerMgmtPlugin.getDefaultResourceBundle();
			}
			// A missing bundle or key throws. The exception is caught below, so the method returns
			// null instead.
			description = taskResource.getString(DESCRIPTION_KEY);
		} catch (Exception e) {
			if( logger.isLoggable(Level.WARNING) ) {
				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale +" message: "+e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, description);
		}
		return description;
	}

	/**
	 * Get the localized Title for the task
	 * 
	 * @param locale The Locale to load the resource bundle for. The plugin's
	 *            default bundle is used for the default locale.
	 * @return The title of the task, or <code>null</code> if it cannot be
	 *         loaded.	 
	 */	
	public String getTitle(Locale locale) {
		String METHOD_NAME = "getTitle";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME, locale);
		}

		String title = null;

		// Get resource bundle
		ResourceBundle taskResource = null;
		try {
			// This uses the same reference comparison as getDescription. A missing bundle or key
			// is logged and null is returned.
			if( locale != Locale.getDefault() ) {
				taskResource = ResourceBundle.getBundle("com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource", locale);
			} else {
				taskResource = PowerMgmtPlugin.getDefaultResourceBundle();
			}
			title = taskResource.getString(TITLE_KEY);
		} catch (Exception e) {
			if( logger.isLoggable(Level.WARNING) ) {
				logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "no resourceBundle locale = " + locale +" message: "+e);
			}
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME, title);
		}
		return title;
	}
}
