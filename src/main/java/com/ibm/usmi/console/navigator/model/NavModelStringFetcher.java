/*
 * Fetches translated strings for the current thread's locale and fills in message parameters.
 * Every overload ends in the five-argument getString, which looks the key up in the named bundle,
 * through the given class loader when one is supplied, keeps the default value when the bundle or
 * key is missing, and formats with ICU MessageFormat when parameters are given. The short forms
 * use the UsmiMRI bundle and fall back to the key itself.
 */
package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.MessageFormat;
import com.ibm.usmi.utils.LocalizedStringFetcher;
import com.ibm.usmi.console.navigator.model.ext.UsmiMRI;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Get translated strings from a resource bundle in the current locale.
 * 
 */
public class NavModelStringFetcher
    extends LocalizedStringFetcher
{
    private static final String RESOURCE_BUNDLE = UsmiMRI.class.getName();
    
    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }
    
    public static String getString(String key)
    {
        // With no parameters the looked-up text is returned as it stands, without MessageFormat
        // processing.
        return getString(null, key, RESOURCE_BUNDLE, (Object[]) null, key);
    }
    
    public static String getString(String key, Object param1)
    {   
        // The one-to-three parameter forms wrap their arguments in an array for the Object[]
        // overload.
        return getString(key, new Object[] { param1 });
    }
    
    public static String getString(String key, Object param1, Object param2)
    {   
        return getString(key, new Object[] { param1, param2 });
    }
    
    public static String getString(String key, Object param1, Object param2, Object param3)
    {   
        return getString(key, new Object[] { param1, param2, param3 });
    }
    
    public static String getString(String key, Object[] params)
    {   
        return getString(key, RESOURCE_BUNDLE, params, key);
    }
    
    public static String getString(String key, String bundlePrefix)
    {
        // The key doubles as the default value.
        return getString(key, bundlePrefix, key);
    }

    public static String getString(String key, String bundlePrefix, String defaultValue)
    {
        return getString(key, bundlePrefix, (Object[]) null, defaultValue);
    }
    
    public static String getString(String key,
                                   String bundlePrefix,
                                   String param,
                                   String defaultValue)
    {
        // Even a null param makes a one-element array, so formatting still runs on the text.
        Object[] params = new Object[] { param };
        return getString(key, bundlePrefix, params, defaultValue);
    }

    public static String getString(String key,
                                   String bundlePrefix, 
                                   Object[] params, 
                                   String defaultValue)
    {
        return getString(null, key, bundlePrefix, params, defaultValue);
    }

    public static String getString(ClassLoader loader, 
                                   String key, 
                                   String bundlePrefix, 
                                   Object[] params, 
                                   String defaultValue)
    {
        String returnValue = defaultValue;
        Locale loc = NavLocale.current();
        try
        {
            // A null key or bundle name skips the lookup, so the default value is used, and it is
            // still formatted when parameters are given.
            if ((key != null) && (bundlePrefix != null))
            {
                ResourceBundle bundle;
                
                if (loader != null)
                {
                    bundle = ResourceBundle.getBundle(bundlePrefix, loc, loader);
                }
                else
                {
                    bundle = ResourceBundle.getBundle(bundlePrefix, loc);
                }
                returnValue = bundle.getString(key);
            }
        }
        catch (MissingResourceException e)
        {
           // ignore this and return the default value
        }
        
        // A null default with a missing key returns null, since formatting is skipped.
        if (returnValue != null && params != null)
        {
            // For example, text "Found {0} items" with params {3} becomes "Found 3 items".
            returnValue = 
                new MessageFormat(returnValue, loc).format
                    (params, new StringBuffer(), null).toString();
        }
        
        return returnValue;
    }
}
