package com.ibm.usmi.console.security;

import com.ibm.icu.text.MessageFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class is used to fetch strings from resource bundles at runtime.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class StringFetcher extends LocalizedStringFetcher {

	//
	//	Private Data
	//

	/**
	 * The name of the resource bundle from where strings are fetched.
	 */
	private static final String RESOURCE_BUNDLE = UsmiSecurityResources.class.getName();


	/**
	 * The class holds no instance state; every method is static.
	 */
	public StringFetcher()
	{
	}

	/**
	 * This method returns the fully qualified package name of the resource
	 * bundle file.
	 * 
	 * @return the bundle name
	 */
	public static String getBundle() {
		
		// This is the fully qualified class name of UsmiSecurityResources, used as the bundle base
		// name.
		return RESOURCE_BUNDLE;
	} 


	/**
	 * This method returns the string found in the security resource bundle 
	 * associated with the specified key.  The string's default value is the
	 * key itself.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key) {
		// The key doubles as the default, so a missing entry shows the raw key. Params are null,
		// so the text is not run through MessageFormat and its braces and apostrophes stay
		// literal.
		return getString(null, key, RESOURCE_BUNDLE, (Object[]) null, key);
	}


	/**
	 * This method returns the string found in the security resource bundle 
	 * associated with the specified key, performing runtime variable substitutions.
	 * The string's default value is the key itself.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param param1 - The first parameter to substitute in the string.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, Object param1) {
		// Once params are passed, even one, the text is formatted, so a single apostrophe in the
		// bundle text must be written as two.
		return getString(key, new Object[] {param1});
	}


	/**
	 * This method returns the string found in the security resource bundle 
	 * associated with the specified key, performing runtime variable substitutions.
	 * The string's default value is the key itself.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param param1 - The first parameter to substitute in the string.
	 * @param param2 - The second parameter to substitute in the string.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, Object param1, Object param2) {
		return getString(key, new Object[] {param1, param2});
	}


	/**
	 * This method returns the string found in the security resource bundle 
	 * associated with the specified key, performing runtime variable substitutions.
	 * The string's default value is the key itself.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param param1 - The first parameter to substitute in the string.
	 * @param param2 - The second parameter to substitute in the string.
	 * @param param3 - The third parameter to substitute in the string.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, Object param1, Object param2, Object param3) {
		return getString(key, new Object[] {param1, param2, param3});
	}


	/**
	 * This method returns the string found in the security resource bundle 
	 * associated with the specified key, performing runtime variable substitutions.
	 * The string's default value is the key itself.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param params - An array of parameters to substitute in the string.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, Object[] params) {
		// If the key is missing, the key itself becomes the text, and it is formatted with params
		// too.
		return getString(key, RESOURCE_BUNDLE, params, key);
	}


	/**
	 * This method returns the string found in the specified resource bundle 
	 * associated with the specified key.  The key itself will be
	 * used if the string is not found in the properties file.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param bundlePrefix - The resource bundle to search.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, String bundlePrefix) {
		return getString(key, bundlePrefix, key);
	}


	/**
	 * This method returns the string found in the specified resource bundle 
	 * associated with the specified key.  The specified default value will be
	 * used if the string is not found in the properties file.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param bundlePrefix - The resource bundle to search.
	 * @param defaultValue - The text to use if the key is not found.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, String bundlePrefix, String defaultValue) {
		// Null params skip formatting, so the text is returned exactly as stored.
		return getString(key, bundlePrefix, (Object[]) null, defaultValue);
	}


	/**
	 * This method returns the string found in the specified resource bundle 
	 * associated with the specified key.  The specified default value will be
	 * used if the string is not found in the properties file.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param bundlePrefix - The resource bundle to search.
	 * @param param - The parameter to substitute in the string.
	 * @param defaultValue - The text to use if the key is not found.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, String bundlePrefix, String param, String defaultValue) {
		// The array is never null, so formatting always runs here, even when param is null.
		Object[] params = {param};
		return getString(key, bundlePrefix, params, defaultValue);
	}


	/**
	 * This method returns the string found in the specified resource bundle 
	 * associated with the specified key.  The specified default value will be
	 * used if the string is not found in the properties file.
	 * 
	 * @param key - The properties key for the internationalized text.
	 * @param bundlePrefix - The resource bundle to search.
	 * @param params - An array of parameters to substitute in the string.
	 * @param defaultValue - The text to use if the key is not found.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(String key, String bundlePrefix, Object[] params, String defaultValue) {
		// A null loader makes the full overload use ResourceBundle.getBundle without an explicit
		// class loader.
		return getString(null, key, bundlePrefix, params, defaultValue);
	}


	/**
	 * This method returns the string found in the specified resource bundle 
	 * associated with the specified key.  The specified default value will be
	 * used if the string is not found in the properties file.
	 * 
	 * @param loader - The classloader to use for loading the resource bundle.
	 * @param key - The properties key for the internationalized text.
	 * @param bundlePrefix - The resource bundle to search.
	 * @param params - An array of parameters to substitute in the string.
	 * @param defaultValue - The text to use if the key is not found.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(ClassLoader loader, String key, String bundlePrefix, Object[] params, String defaultValue) {
		// defaultValue is returned when the key or bundle name is null, or when the bundle or the
		// key is missing. MessageFormat is still applied to it if params are given.
		String returnValue = defaultValue;
		// The same locale drives both the bundle lookup and MessageFormat, so numbers and dates in
		// the parameters are formatted for the text's language.
		Locale loc = SecurityUtilities.getLocale();

		try {
			if ((key != null) && (bundlePrefix != null)) {
				ResourceBundle bundle;
				if (loader != null) {
					bundle = ResourceBundle.getBundle(bundlePrefix, loc, loader);
				} else {
					bundle = ResourceBundle.getBundle(bundlePrefix, loc);
				}
				returnValue = bundle.getString(key);
			}
		} catch(MissingResourceException e) {
			//	Use the default value.
		}

		// A null defaultValue with a failed lookup returns null unformatted.
		if ((returnValue != null) && (params != null)) {
			//	Expand strings having '{x}' tokens.
			returnValue = new MessageFormat(returnValue, loc).format(params, new StringBuffer(), null).toString();
		}

		return returnValue;
	}


	/**
	 * This method returns the string found in the given resource bundle 
	 * associated with the specified key.  The key itself will be
	 * used if the string is not found in the bundle.
	 * 
	 * @param resBundle - The resource bundle to search.
	 * @param key - The properties key for the internationalized text.
	 * 
	 * @return The text associated the specified key.
	 */
	public static String getString(ResourceBundle resBundle, String key) {
		// A null bundle, a null key or a missing entry returns the key unchanged, which may itself
		// be null.
		String returnValue = key;

		try {
			if ((key != null) && (resBundle != null)) {
				returnValue = resBundle.getString(key);
			}
		} catch(MissingResourceException e) {
			//	Use the default value.
		}

		return returnValue;
	}
}
