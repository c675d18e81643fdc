package com.ibm.usmi.console.preferences.server;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.preferences.server.mri.ServerPreferencesUIMRI;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * Helper class to fetch localized strings for the ServerPreferencesUI portlet
 */
public class ServerPreferencesUIStringFetcher {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";

	static String copyright() {
		return "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2008, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
	}

	/**
	 * The bundle name is the class name of ServerPreferencesUIMRI, so renaming or moving that
	 * class changes which bundle is looked up.
	 */
	private static final String RESOURCE_BUNDLE = ServerPreferencesUIMRI.class
			.getName();

	/**
	 * Interface toward class loader
	 * 
	 * @return Resource bundle name
	 */
	public static String getBundle() {
		return RESOURCE_BUNDLE;
	}

	/**
	 * Convenience wrapper to obtain a string in the current default locale.
	 * 
	 * @param key
	 *            Message looking for
	 * @return formated string
	 */
	public static String getString(String key) {
		// Uses the navigator's current locale, not the JVM default locale.
		return getString(key, NavLocale.current(), (Object[]) null);
	}

	/**
	 * Convenience wrapper to obtain a string, replacing positional parameters.
	 * 
	 * @param key
	 *            Message looking for
	 * @param loc
	 *            the locale to use
	 * @return formated string
	 */
	public static String getString(String key, Locale loc) {
		// The Object[] cast passes null as the whole parameter array rather than as a single null
		// parameter.
		return getString(key, loc, (Object[]) null);
	}

	/**
	 * Convenience wrapper to obtain a string, replacing positional parameters.
	 * 
	 * @param key
	 *            Message looking for
	 * @param loc
	 *            the locale to use
	 * @param params
	 *            positional parameters
	 * @return formated string
	 */
	public static String getString(String key, Locale loc, Object... params) {
		// This class's loader is passed so the bundle is found on the same class path as this
		// class. The key is also passed as the last argument.
		return BaseLocalizedStringFetcher.getString(ServerPreferencesUIStringFetcher.class
				.getClassLoader(), key, RESOURCE_BUNDLE, loc, params, key);
	}

}
