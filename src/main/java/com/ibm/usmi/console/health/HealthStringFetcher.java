/*
 * Looks up localized health-console text in one resource bundle, named after the HealthUIMRI
 * class, through the shared base fetcher.
 */
package com.ibm.usmi.console.health;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class HealthStringFetcher {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private static final String RESOURCE_BUNDLE = HealthUIMRI.class.getName();

    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    public static String getString(String key, Locale loc) {
        // The cast hands null to the varargs overload as the params array itself, not as a
        // one-element array holding null.
        return getString(key, loc, (Object[]) null);
    }

    public static String getString(String key, Locale loc, Object... params) {
        return BaseLocalizedStringFetcher.getString(HealthStringFetcher.class.getClassLoader(),
                                                   key, RESOURCE_BUNDLE, loc, params, key);
    }

}
