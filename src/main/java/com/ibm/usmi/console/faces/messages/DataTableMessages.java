package com.ibm.usmi.console.faces.messages;

import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.faces.context.FacesContext;

/**
 * Provides access to messages provided by the dataTable component.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class DataTableMessages {

    /**
     * The bundle name.
     */
    private static final String BUNDLE_NAME = "com.ibm.usmi.console.faces.mri.dataTableMessages"; //$NON-NLS-1$

    /**
     * Disable constructor.
     */
    private DataTableMessages() {
        super();
    }

    /**
     * Returns the string specified by <code>key</code>.
     *
     * @param key The key of the string.
     * @return The string.
     */
    public static String getString(String key) {
        try {
            return getBundle().getString(key);
        } catch (MissingResourceException e) {
            // A missing key or bundle gives the key wrapped in exclamation marks rather than an
            // exception, e.g. "title" becomes "!title!", so the gap shows on the page.
            return '!' + key + '!';
        }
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
            return '!' + key + '!';
        }
    }

    /**
     * Returns the string specified by <code>key</code>, formatted according
     * to the arguments specified in <code>arguments</code>.
     * 
     * @param key The key of the string.
     * @param arguments An array of arguments.
     * @return The formatted string.
     */
    public static String getString(String key, Object[] arguments) {
        // Get the string.
        String rc = getString(key);
        
        // Format the string.
        rc = MessageFormat.format(rc, arguments);
        
        // And we're done.
        return rc;
    }

    /**
     * Returns the resource bundle.
     *
     * @return The resource bundle.
     */
    private static ResourceBundle getBundle() {
        // A null locale selects the request's locale when a faces context exists, otherwise the
        // default locale.
        return getBundle(null);
    }
    
    /**
     * Returns the resource bundle appropriate for <code>locale</code>.
     * 
     * @param locale The locale, or null to use the request's locale.
     * @return The resource bundle.
     */
    private static ResourceBundle getBundle(Locale locale) {
        if (locale == null) {
            // Get the faces context.
            FacesContext fc = FacesContext.getCurrentInstance();
            // There is no faces context outside a faces request, so the default locale is used
            // there instead of failing.
            if (fc != null) {
                // Get the bundle using the request's locale.
                return ResourceBundle.getBundle(BUNDLE_NAME, fc.getExternalContext().getRequestLocale());
            }
            return ResourceBundle.getBundle(BUNDLE_NAME);
        } else {
            // An explicit locale always takes precedence over the request's locale.
            return ResourceBundle.getBundle(BUNDLE_NAME, locale);
        }
    }
}
