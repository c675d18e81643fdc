/*
 * Looks up localized strings, caching each loaded resource bundle per bundle name and locale
 * string in a static two-level map. The getString overloads all funnel into the four-argument
 * form, which loads the bundle through getBundle and falls back to the key plus a newline when
 * lookup fails. getBundle is synchronized because it changes the shared cache and the static rb
 * field.
 */
package com.ibm.usmi.systems;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

@Copyright("\n\n" + 
		"Licensed Materials - Property of Acme Systems\n\n" + 
		"(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Acme Systems.\n\n\n")
public class PropUtil
{
	public static final String propertyResources = 
		"com.ibm.usmi.systems.SystemsResource";
	
	/**
	 * Outer key is the bundle name; inner keys are Locale.toString() values, so "en_US" and "en"
	 * are cached separately.
	 */
	private static Map msgMap = new HashMap();
	/**
	 * Holds the bundle most recently found or loaded by any caller.
	 */
	private static ResourceBundle rb = null;

    public static ResourceBundle getBundle(Locale loc)
    {
        return getBundle(propertyResources, loc);
    }

	public static synchronized ResourceBundle getBundle(String bundleName, Locale loc)
	{
		if ((bundleName == null) || (loc == null))
			return null;
		
		// Example: after loading SystemsResource for en_US, getBundle("", Locale.FRENCH) returns
		// that en_US bundle.
		if (bundleName.equals("") && rb != null)
			return rb;

		// Lookup the bundle
		Map bundleMap = (Map)msgMap.get(bundleName);
		if (bundleMap != null)
		{
			rb = (ResourceBundle)bundleMap.get(loc.toString());
			if (rb != null)
				return rb;
		}
		else
		{
			bundleMap = new HashMap();
			msgMap.put(bundleName, bundleMap);
		}

        // Search for bundle in current CLASSPATH
        try
        {
            rb = ResourceBundle.getBundle(bundleName, loc);
        }
        catch (Exception e)
        {
            // If the Locale.US lookup also fails, its exception propagates to the caller.
            rb = ResourceBundle.getBundle(bundleName, Locale.US);
        }
        bundleMap.put(loc.toString(), rb);

        return rb;
    }

	public static String getString(String key, Locale loc)
	{
		return getString(propertyResources, key, (String[])null, loc);
	}

	public static String getString(String bundleName, String key,
		Locale loc)
	{
		return getString(bundleName, key, (String[])null, loc);
	}

	public static String getString(String bundleName, String key, String arg,
		Locale loc)
	{
		// A null arg still becomes a one-element array, so MessageFormat always runs.
		return getString(bundleName, key, new String[] { arg }, loc);
	}

	public static String getString(String bundleName, String key,
		String[] args, Locale loc)
	{
		if ((bundleName == null) || (key == null) || (loc == null))
			return key;

		String result;

		try
		{
			ResourceBundle rb = getBundle(bundleName, loc);
			result = rb.getString(key);
		}
		catch (MissingResourceException mre)
		{
			// A missing key yields "foo\n" for key "foo", and arguments are still formatted into
			// it.
			result = key + '\n';
		}
		catch (Exception e)
		{
	        e.printStackTrace();
    		result = key + '\n';
		}
		
		if (args != null)
			result = MessageFormat.format(result, args);

		return result;
	}
}
