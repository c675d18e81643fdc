/*
 * Looks up localized strings in the bundle named after the TaskMapPortletMRI class. When arguments
 * are given, it fills them into the looked-up pattern with MessageFormat.
 */
package com.ibm.usmi.console.taskmap;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TaskMapMRIStringFetcher {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";
	 
	/**
	 * The fully qualified class name is the base name, so ResourceBundle resolves that class or
	 * matching properties files for each locale.
	 */
	private static final String RESOURCE_BUNDLE = TaskMapPortletMRI.class.getName();
	
	public TaskMapMRIStringFetcher() {
	}
	
	public static String getBundle() {
		return RESOURCE_BUNDLE;
	}

	public static String getString(String key, Locale loc) {
		// Passing a null array, not an empty argument list, makes prms null, so the raw text is
		// returned unformatted.
		return getString(key, loc, (Object[])null);
	}

	public static String getString(String key, Locale loc, Object... prms) {
		String returnValue = null;
		
		// A missing bundle or key throws MissingResourceException, which is not caught here.
		returnValue = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc).getString(key);
		
		if (prms != null) {
			// Pattern "{0} of {1}" with arguments 3 and 5 gives "3 of 5". The locale governs how
			// numbers and dates are formatted.
			returnValue = new MessageFormat(returnValue, loc).format(prms, new StringBuffer(), null).toString();
		}
		
		return returnValue;
	}
	
}
