package com.ibm.usmi.console.widgets.livedata;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class LiveDataStringFetcher {
    public static final String 
    COPYRIGHT = 
        "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";
	/**
	 * The bundle is named after LiveDataUIMRI's class name and loaded through this class's class
	 * loader.
	 */
	private static final String RESOURCE_BUNDLE = LiveDataUIMRI.class.getName();
	
	/**
	 * Returns the resource bundle name.
	 * 
	 * @return The name of the resource bundle
	 */
	public static String getBundle( ) {
		return RESOURCE_BUNDLE;
	}
	
	/**
	 * Returns the translated version of a String indicated by the ID.
	 * 
	 * @param id
	 *            The ID of the String in the resource bundle
	 * @return The translated version of the String indicated by the ID.
	 */
	public static String getString(String id, Locale locale) {
		// The cast passes a null array, not an array holding one null element.
		return getString(id, locale, (Object[]) null);
	}
	
	/**
	 * Returns the translated version of a String indicated by the ID.
	 * 
	 * @param id
	 *            The ID of the String in the resource bundle
	 * @param substParams
	 *            Parameters to use for parameter substitution
	 * @return The translated version of the String indicated by the ID
	 */
	public static String getString(String id, Locale locale, Object... substParams) {
		// The ID is also given as the last argument, next to the bundle name and the locale.
		return BaseLocalizedStringFetcher.getString(LiveDataStringFetcher.class.getClassLoader(), id, RESOURCE_BUNDLE, locale, substParams, id);
	}
}
