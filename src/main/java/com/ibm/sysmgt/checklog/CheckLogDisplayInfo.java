/*
 * Supplies localized title and description text for the check-log task. Both text methods look up
 * a key in the shared task resource bundle for the requested locale and fall back to a fixed
 * English default when the lookup yields null. The context chooser reuses the description text
 * unchanged.
 */
package com.ibm.sysmgt.checklog;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")

public class CheckLogDisplayInfo implements ITaskDisplayInfo {
	private static final Logger LOGGER =
			Logger.getLogger(CheckLogDisplayInfo.class.getPackage().getName());

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getContextChooserDescription (java.util.Locale)
	 */
	public String getContextChooserDescription(Locale locale) {
		return getDescription(locale);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(java.util.Locale)
	 */
	public String getDescription(Locale locale) {
		String description = getDispalyInfo(CheckLogConstants.DESC_ID, locale);
		// getDispalyInfo turns a missing bundle or key into null rather than throwing, so this
		// fallback means the method never returns null.
		if (description == null) {
			description = CheckLogConstants.DESC_DEFAULT;
		}
		return description;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(java.util.Locale)
	 */
	public String getTitle(Locale locale) {
		String title = getDispalyInfo(CheckLogConstants.TITLE_ID, locale);
		if (title == null) {
			title = CheckLogConstants.TITLE_DEFAULT;
		}
		return title;
	}

	/**
	 * Loads the bundle again on every call. ResourceBundle.getBundle throws
	 * MissingResourceException when either the bundle or the key is absent, and any such exception
	 * is logged here and turned into a null result.
	 */
	private String getDispalyInfo(String id, Locale locale) {
		String value = null;
		try {
			// Retrieve the resource bundle for this task using the locale
			ResourceBundle resourceBundle =
					ResourceBundle.getBundle(CheckLogConstants.RESOURCE_NAME, locale);
			value = resourceBundle.getString(id);

		} catch (Exception e) {
			if (LOGGER.isLoggable(Level.SEVERE)) {
				LOGGER.log(Level.SEVERE, "Failed to load display info for " + id, e);
			}
		}

		return value;
	}
}
