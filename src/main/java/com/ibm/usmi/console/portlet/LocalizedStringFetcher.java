package com.ibm.usmi.console.portlet;

import com.ibm.msc.web.console.lang.ConsoleResourceBundle;

import java.util.Locale;

/**
 * Fetch a localized string from the messages file
 *
 */
public class LocalizedStringFetcher extends com.ibm.usmi.utils.LocalizedStringFetcher
{

    public static final String  COPYRIGHT =
    "Licensed Materials - Property of IBM\n"
    + "(C) Copyright IBM Corp. 2000, 2005.  All Rights Reserved. "
    + "US Government Users Restricted Rights - Use, duplication or disclosure"
    + "restricted by GSA ADP Schedule Contract with IBM Corp.";


    /**
     * The bundle name is derived from the class itself, so it follows ConsoleResourceBundle if
     * that class is renamed or moved.
     */
    private static final String RESOURCE_BUNDLE =
        ConsoleResourceBundle.class.getName();

    /**
     * Returns the bundle name that every getString overload here passes to the base fetcher.
     */
    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(String key, Locale locale)
    {
        // The cast selects the array overload explicitly, so this form means "no arguments" rather
        // than one null argument.
        return getString(key, locale, (Object[]) null);
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(String key, Locale locale, Object argument0)
    {
        // A null argument0 still produces a one-element array holding null, unlike the no-argument
        // form.
        return getString(key, locale, new Object[] { argument0 });
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(
        String key,
        Locale locale,
        Object argument0,
        Object argument1)
    {
        return getString(key, locale, new Object[] { argument0, argument1 });
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(
        String key,
        Locale locale,
        Object argument0,
        Object argument1,
        Object argument2)
    {
        return getString(key, locale, new Object[] { argument0, argument1, argument2 });
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(
        String key,
        Locale locale,
        Object argument0,
        Object argument1,
        Object argument2,
        Object argument3)
    {
        return getString(key, locale, new Object[] { argument0, argument1, argument2, argument3 });
    }

    /**
     * Retrieve a string from the specific resource bundle with the given key.
     * Formats the message with any given arguments.
     */
    public static String getString(
            String key,
            Locale locale,
            Object[] arguments)
    {
        // All overloads end here. They pass this class's bundle name, and they repeat the key as
        // the final argument to the base fetcher.
        return com.ibm.usmi.utils.LocalizedStringFetcher.getString(key, RESOURCE_BUNDLE, locale, arguments, key);
    }
    
}
