package com.ibm.usmi.console.credential;

import com.ibm.logging.icl.Logger;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Gathers strings from a resource bundle and formats them using parameters.
 */
public class CredentialStringFetcher extends LocalizedStringFetcher {

    /**
     * Copyright notice
     */
    public static final String COPYRIGHT =
        "\n\n" + "Licensed Materials - Property of Acme Systems" + "\n\n" +
        "(C) Copyright Acme Systems 2006, 2010" +
        " All Rights Reserved." + "\n\n" +
        "US Government Users Restricted Rights - Use, duplication or" + '\n' +
        "disclosure restricted by GSA ADP Schedule Contract with" + '\n' +
        "Acme Systems" + "\n\n\n";
    
    /**
     * The Resource Bundle name
     */
    private static final String RESOURCE_BUNDLE =
    		CredentialConsoleConstants.BUNDLE;
    
    /**
     * The name of the package for logging
     */
    public static final String PACKAGE_NAME =
    		CredentialStringFetcher.class.getPackage().getName();

    /**
     * Where to log any exceptions
     */
    public static Logger logger = null;

    /**
     * Gets the name of the resource bundle that all strings represented by
     * this class are stored in
     *
     * @return the bundle name
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * Determines the resource bundle string using the resource bundle name,
     * the key, and the Locale object passed to the method.
     *
     * @param key the key to obtain the resource bundle string
     * @param loc Locale object for the user.
     * 
     * @return resource bundle string for the given locale
     */
    public static String getString(String key, Locale loc) {
        // The cast passes a null array rather than one null parameter, so the text comes back
        // unformatted.
        return getString(key, loc, (Object[])null);
    }

    /**
     * Gathers the resource bundle string using the resource bundle name, the
     * key, the Locale object, and the parameters passed to the method.
     *
     * @param key the key to obtain the resource bundle string
     * @param loc Locale object for the user.
     * @param params objects to fill in values within the resource bundle string
     *
     * @return resource bundle string for the given locale
     */
    public static String getString(String key, Locale loc, Object... params) {
        String returnValue = null;
        try {
            returnValue = ResourceBundle.getBundle(
            		RESOURCE_BUNDLE, loc).getString(key);
            // Without parameters, MessageFormat quoting stays as written: "It''s {0}" is returned
            // as is, while with "x" it becomes "It's x".
            if (params != null) {
                // The locale drives number and date formatting of the parameters.
                returnValue = new MessageFormat(
                		returnValue, loc).format(
                				params, new StringBuffer(), null).toString();
            }
            return returnValue;
        } catch (MissingResourceException mre) {
            System.out.println("missing key [" + mre + "]");
            // A missing bundle or key returns the key itself. A null key or locale throws
            // NullPointerException instead, which is not caught here.
            return key;
        }
    }
}
