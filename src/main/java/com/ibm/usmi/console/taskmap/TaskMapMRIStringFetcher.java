/*
 * Fetches localized strings for the task map from the resource bundle named after the
 * TaskMapPortletMRI class, and fills MessageFormat placeholders only when parameters are passed.
 */
package com.ibm.usmi.console.taskmap;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class TaskMapMRIStringFetcher {

	// public constants -------------------------------------------------------

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n";

	// private constants ------------------------------------------------------

	private static final String RESOURCE_BUNDLE =
			TaskMapPortletMRI.class.getName();

	// public methods ---------------------------------------------------------

    /**
     * Returns the name of the resource bundle.
     */
    public static String getBundle() {
    	return RESOURCE_BUNDLE;
    }

	public static String getString(String key, Locale loc) {
		// Passing a null array skips formatting, so the bundle text comes back unchanged, quotes
		// and braces included.
		return getString(key, loc, (Object[]) null);
	}

	public static String getString(String key, Locale loc, Object... params) {
		String returnValue = null;

			// A missing bundle or key throws MissingResourceException, which is not caught here
			// and reaches the caller.
			returnValue =
				ResourceBundle.getBundle(RESOURCE_BUNDLE,
                                         loc).getString(key);

		// A pattern such as "Found {0} items" with params {3} becomes "Found 3 items", with the
		// number formatted for loc.
		if (params != null) {
			returnValue =
					new MessageFormat(returnValue, loc).format(params,
					                                           new StringBuffer(),
					                                           null).toString();
		}

		return returnValue;
	}
}
