package com.ibm.usmi.services.updates;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for obtaining Strings from resource bundles.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateStringFetcher
{
    /**
     * default resource bundle of the update service
     */
    private static final String RESOURCE_BUNDLE = 
        UpdateServicesConstants.RESOURCE_BUNDLE;

    /**
     * Get a string for the given key from the default resource bundle.
     * If not found, return the key as the string.
     * 
     * @param key the key to get the corresponding string for
     * @param loc the Locale of the client
     * @return the string corresponding to the key
     */
    public static String getString(final String key, final Locale loc)
    {
        // Passing the key as the default means a missing bundle or key yields the key itself
        // rather than null, as long as the key is not null.
        return getString(null, key, RESOURCE_BUNDLE, loc, key);
    }
    
    /**
     * Get a string for the given key from the default resource bundle.
     * If not found, return the key as the string.
     * 
     * @param key the key to get the corresponding string for
     * @param loc the Locale of the client
     * @param param associated with the {0} tag
     * @return the string corresponding to the key
     */
    public static String getString(final String key,
                                   final Locale loc,
                                   final String param)
    {
        final Object[] params = {param};
        // The array is built even when param is null, so MessageFormat still runs; a null argument
        // prints as "null".
        return getString(null, key, RESOURCE_BUNDLE, loc, params, key);
    }
    
    /**
     * Get a string for the given key from the default resource bundle.
     * If not found, return the key as the string.
     * 
     * @param key the key to get the corresponding string for
     * @param loc the Locale of the client
     * @param params for the given message
     * @return the string corresponding to the key
     */
    public static String getString(final String key,
                                   final Locale loc,
                                   final Object[] params)
    {
        return getString(null, key, RESOURCE_BUNDLE, loc, params, key);
    }

    /**
     * Get a string for the given key from the resource bundle from the given
     * class loader/url.
     * 
     * @param loader the ClassLoader for the package containing this string
     * @param key the key to get the corresponding string for
     * @param bundlePrefix the bundle containing this key
     * @param loc the Locale of the client
     * @return the string corresponding to the key
     */
    public static String getString(final ClassLoader loader,
                                   final String key,
                                   final String bundlePrefix,
                                   final Locale loc)
    {
        return getString(loader, key, bundlePrefix, loc, key);
    }

    /**
     * Get a string for the given key from the resource bundle from the given
     * class loader/url. 
     * 
     * @param loader the ClassLoader for the package containing this string
     * @param key the key to get the corresponding string for
     * @param bundlePrefix the bundle containing this key
     * @param loc the Locale of the client
     * @param defaultValue the default value to return if no resource is found
     * @return the string corresponding to the key
     */
    public static String getString(final ClassLoader loader,
                                   final String key,
                                   final String bundlePrefix,
                                   final Locale loc,
                                   final String defaultValue)
    {
        // The cast picks the Object[] overload; a bare null would match both this and the
        // String-param overload and not compile. With no params the looked-up text is returned
        // without MessageFormat processing.
        return getString(loader, key, bundlePrefix, loc, (Object[])null,
            defaultValue);
    }

    /**
     * Get a string for the given key from the resource bundle from the given
     * class loader/url.
     * 
     * @param loader the ClassLoader for the package containing this string
     * @param key the key to get the corresponding string for
     * @param bundlePrefix the bundle containing this key
     * @param loc the Locale of the client
     * @param param associated with the {0} tag
     * @param defaultValue the default value to return if no resource is found
     * @return the string corresponding to the key
     */
    public static String getString(final ClassLoader loader,
                                   final String key,
                                   final String bundlePrefix,
                                   final Locale loc,
                                   final String param,
                                   final String defaultValue)
    {
        final Object[] params = {param};
        return getString(loader, key, bundlePrefix, loc, params, defaultValue);
    }

    
    /**
     * Get a string for the given key from the resource bundle from the given
     * class loader/url.
     * 
     * @param loader the ClassLoader for the package containing this string
     * @param key the key to get the corresponding string for
     * @param bundlePrefix the bundle containing this key
     * @param loc the Locale of the client
     * @param params for the given message
     * @param defaultValue the default value to return if no resource is found
     * @return the string corresponding to the key
     */
    public static String getString(final ClassLoader loader,
                                   final String key,
                                   final String bundlePrefix,
                                   final Locale loc,
                                   final Object[] params,
                                   final String defaultValue)
    {
        String returnValue = defaultValue;
        ResourceBundle bundle = null;
         
        Locale locale = loc;
        // A null locale falls back to DEFAULT_SERVER_LOCALE, captured from Locale.getDefault()
        // when UpdateServicesConstants was initialized; later changes to the JVM default are not
        // seen.
        if (locale == null)
        {
            locale = UpdateServicesConstants.DEFAULT_SERVER_LOCALE;

        }
        try
        {
            // we need to find the resource bundle for this key 
            if (key != null && bundlePrefix != null)
            {
                // Without a loader, getBundle searches with this class's own loader, so bundles
                // only visible to another loader are not found.
                if (loader != null)
                {
                    bundle = ResourceBundle.getBundle(bundlePrefix, 
                        locale, loader);
                }
                else
                {
                    bundle = ResourceBundle.getBundle(bundlePrefix, locale);
                }
                // A missing bundle and a missing key both throw MissingResourceException, caught
                // below with returnValue still at defaultValue. A null key or bundlePrefix skips
                // the lookup and logs nothing.
                returnValue = bundle.getString(key);
            }
        }
        catch (final MissingResourceException e)
        {
            // log the missing resource and keep the default value
            final Logger logger = Logger.getLogger(
                UpdateStringFetcher.class.getPackage().getName());
            if (logger.isLoggable(Level.WARNING))
            {
                logger.logp(Level.WARNING,  
                        "com.ibm.usmi.services.updates.UpdateStringFetcher", //$NON-NLS-1$
                        "getString",                                               //$NON-NLS-1$
                        "Failed to find resource bundle for bundle: "            //$NON-NLS-1$
                    + bundlePrefix + " Cause: " + e.getLocalizedMessage(),  //$NON-NLS-1$
                    e);
            }
        }
        
        // Formatting runs on the fallback value too. MessageFormat treats single quotes as
        // quoting, so text used with params needs '' for a literal apostrophe; without params the
        // text is returned as is. A null default with params gives null.
        if (returnValue != null && params != null)
        {
            // Passing the locale makes number and date arguments format for that locale.
            final MessageFormat format = new MessageFormat(returnValue, locale);
            returnValue = format.format(params);
        }
        
        return returnValue;
    }
}
