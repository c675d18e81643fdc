package com.ibm.director.updates.systemxandbc.distribution.LegacyDistribution;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The LegacyDistributionUtils contains common methods that are used from
 * different classes.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class LegacyDistributionUtils {
	/** The class name of this class. */
	private static final String CLASSNAME = "LegacyDistributionUtils";

	/** The logger */
	static final Logger Log = Logger.getLogger(LegacyDistributionConstants.LOGGER_ID);


	/**
	 * Returns the log resource string for the provided key.
	 * 
	 * @param key
	 *            The key to get resources for
	 * @return The resource string
	 */
	public static String getLogResourceString(String key) {
		// Both lookup methods use getResourceString as the method name in their log records.
		final String METHOD = "getResourceString";
		// The bundle is loaded on every call, using the server default locale rather than any
		// caller locale.
		ResourceBundle bundle = ResourceBundle.getBundle(
				LegacyDistributionConstants.LEGACY_DISTRIBUTION_LOGS_RESOURCES,
				UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
		// A null key is only logged here. Execution continues into the lookup below.
		if (key == null) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD,
					LegacyDistributionConstants.FAIL_GETTING_RESOURCE_STRING
							+ " '" + key + "' is null");
		}
		try {
			if (bundle == null) {
				return key;
			}
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD,
					LegacyDistributionConstants.FAIL_GETTING_RESOURCE_STRING
							+ " '" + key + "'");
			// A missing key returns the key itself, so callers always get some text. For example,
			// looking up ERROR_BLK returns "ERROR_BLK".
			return key;
		}
	}

	
	/**
	 * Returns the resource string for the provided key.
	 * 
	 * @param key
	 *            The key to get resources for
	 * @return The resource string
	 */
	public static String getResourceString(String key) {
		final String METHOD = "getResourceString";
		// This is the mri bundle, the same one the label provider reads through
		// UpdateStringFetcher.
		ResourceBundle bundle = ResourceBundle.getBundle(
				LegacyDistributionConstants.LEGACY_DISTRIBUTION_RESOURCES,
				UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
		if (key == null) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD,
					LegacyDistributionConstants.FAIL_GETTING_RESOURCE_STRING
							+ " '" + key + "' is null");
		}
		try {
			if (bundle == null) {
				return key;
			}
			return bundle.getString(key);
		} catch (MissingResourceException e) {
			Log.logp(Level.WARNING, CLASSNAME, METHOD,
					LegacyDistributionConstants.FAIL_GETTING_RESOURCE_STRING
							+ " '" + key + "'");
			return key;
		}
	}

}
