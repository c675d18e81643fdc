/*
 * Looks up localized chart strings in the bundle named after the ChartUIMRI class, delegating to
 * BaseLocalizedStringFetcher.
 */
package com.ibm.usmi.console.chart;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class ChartStringFetcher {

	public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2007";
	private static final String RESOURCE_BUNDLE = ChartUIMRI.class.getName();

	public static String getBundle() {
		return RESOURCE_BUNDLE;
	}

	public static String getString(String key, Locale loc) {
		// The cast passes a null array, not an array holding one null, to the varargs overload.
		return getString(key, loc, (Object[])null);
	}

	public static String getString(String key, Locale loc, Object ... params) {
		return BaseLocalizedStringFetcher.getString(key, RESOURCE_BUNDLE, loc, params, key);
	}

}
