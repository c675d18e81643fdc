package com.ibm.usmi.properties;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts from resource bundles by key, for a locale (the default one where none is given). A key
 * that the bundle lacks, or a bundle that cannot be found, gives the key itself back, so callers
 * can tell a miss by comparing the result with the key.
 */
public final class PropUtil {
    static final String COMPONENTS_RESOURCE = "com.ibm.usmi.properties.ComponentsResource";

    private PropUtil() {
    }

    /** The text under the key in the components bundle. */
    public static String getString(String key, Locale loc) {
        return getString(COMPONENTS_RESOURCE, key, loc);
    }

    public static String getString(String bundleName, String key, Locale loc) {
        try {
            return ResourceBundle.getBundle(bundleName, loc == null ? Locale.getDefault() : loc).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The text under the key with {0} replaced by the argument. */
    public static String getString(String bundleName, String key, String arg, Locale loc) {
        return getString(bundleName, key, new Object[] { arg }, loc);
    }

    /** The text under the key with {0}, {1}, ... replaced by the arguments. */
    public static String getString(String bundleName, String key, Object[] args, Locale loc) {
        return new MessageFormat(getString(bundleName, key, loc), loc == null ? Locale.getDefault() : loc).format(args);
    }
}
