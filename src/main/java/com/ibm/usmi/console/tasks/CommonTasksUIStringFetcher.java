package com.ibm.usmi.console.tasks;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * Static lookups of localized strings from the bundle named after CommonTasksMRI.
 */
public class CommonTasksUIStringFetcher {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    private static final String RESOURCE_BUNDLE = CommonTasksMRI.class.getName();

    /**
     * Returns the bundle name to use when looking for strings in this bundle.
     * This method is typically used by widget renderers to look up strings for
     * use in HTML when the rendered widgets use localized strings.
     *
     * @return Bundle name
     */
    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }

    /**
     * Get a string from the bundle.
     *
     * @param key the specific key of the string in the bundle
     * @param loc the locale for which to get this bundle
     * @return the string
     */
    public static String getString(String key, Locale loc)
    {
        // The cast makes null the whole argument array rather than one null argument, and it picks
        // the varargs overload.
        return getString(key, loc, (Object[])null);
    }

    /**
     * Get a string from the bundle.
     *
     * @param key the specific key of the string in the bundle
     * @param loc the locale for which to get this bundle
     * @param arg Optional arguments for formatting
     * @return the string
     */
    public static String getString(String key, Locale loc, Object... arg)
    {
        // Uses this class's class loader to find the bundle, and passes the key again as the final
        // argument.
        return BaseLocalizedStringFetcher.getString(CommonTasksUIStringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, loc, arg, key);
    }
}
