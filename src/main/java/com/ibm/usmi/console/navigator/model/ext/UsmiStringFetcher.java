package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;

/**
 * Gets the model extensions' translated strings from the UsmiMRI bundle, in the console's current
 * locale unless one is given. A missing key gives back the key itself.
 */
public class UsmiStringFetcher extends LocalizedStringFetcher
{
    private static final String RESOURCE_BUNDLE = UsmiMRI.class.getName();

    public static String getString(String key)
    {
        return getString(key, NavLocale.current());
    }

    public static String getString(String key, Locale locale)
    {
        return getString(key, RESOURCE_BUNDLE, locale, key);
    }

    public static String getString(String key, Object[] params)
    {
        return getString(key, RESOURCE_BUNDLE, NavLocale.current(), params, key);
    }
}
