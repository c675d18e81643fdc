package com.ibm.usmi.console.faces.messages;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 * Provides access to the filter messages.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class FilterMessages {

    /**
     * The bundle name.
     */
    private static final String BUNDLE_NAME = "com.ibm.usmi.console.faces.mri.filterMessages"; //$NON-NLS-1$

    /**
     * Disable default constructor.
     */
    private FilterMessages() {
        super();
    }

    /**
     * Returns the string specified by <code>key</code>.
     *
     * @param key The key of the string.
     * @return The string.
     */
    public static String getString(String key) {
        // A null locale selects the request's locale, or the default locale outside a faces
        // request.
        return getString(key, null);
    }

    /**
     * Returns the string specified by <code>key</code> within <code>locale</code>.
     *
     * @param key The key of the string.
     * @param locale The locale.
     * @return The string.
     */
    public static String getString(String key, Locale locale) {
        try {
            return getBundle(locale).getString(key);
        } catch (MissingResourceException e) {
            // A missing key or bundle yields "!key!" instead of throwing, so callers always get a
            // string.
            return '!' + key + '!';
        }
    }

    /**
     * Returns the resource bundle appropriate for locale
     * @param locale The locale, or null to use the request's locale.
     * @return The resource bundle
     */
    private static ResourceBundle getBundle(Locale locale) {
        if (locale == null) {
            // Get the faces context.
            FacesContext fc = FacesContext.getCurrentInstance();
            // With no current faces context, the bundle falls back to the default locale.
            if (fc != null) {
                return ResourceBundle.getBundle(BUNDLE_NAME, fc.getExternalContext().getRequestLocale());
            }
            return ResourceBundle.getBundle(BUNDLE_NAME);
        } else {
            return ResourceBundle.getBundle(BUNDLE_NAME, locale);
        }
    }
}
