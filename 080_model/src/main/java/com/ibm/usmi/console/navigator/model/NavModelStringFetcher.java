package com.ibm.usmi.console.navigator.model;

import com.ibm.icu.text.MessageFormat;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * This class provides the functionality to fetch the strings for managed resources
 * related to the navigator model.
 */
public class NavModelStringFetcher extends LocalizedStringFetcher 
{
    /**
     * The bundle is looked up under the fully qualified name of NavModelMRI.
     */
    private static final String RESOURCE_BUNDLE = NavModelMRI.class.getName();

    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }
    
    // Looks up the key in the model bundle, falling back to the key itself
    public static String getString (String key)
    {
        // With no params there is no MessageFormat pass, so quotes and braces in the text are
        // returned as written.
        return getString(null, key, RESOURCE_BUNDLE, (Object[]) null, key);
    }
    
    public static String getString (String key, Object param1)
    {
        return getString (key, new Object[] { param1 });
    }
    
    public static String getString (String key, Object param1, Object param2)
    {
        return getString (key, new Object[] { param1, param2 });
    }
    
    public static String getString (String key, Object param1, Object param2, Object param3)
    {
        return getString (key, new Object[] { param1, param2, param3 });
    }
    
    public static String getString (String key, Object[] params)
    {
        // The key doubles as the default, so a missing entry still gets params formatted into the
        // key text.
        return getString (key, RESOURCE_BUNDLE, params, key);
    }
    
    public static String getString (String key, String bundlePrefix)
    {        
        return getString (key, bundlePrefix, key);
    }

    public static String getString (String key, String bundlePrefix, String defaultValue)
    {        
        return getString (key, bundlePrefix, (Object[]) null, defaultValue);
    }
    
    public static String getString (String key, String bundlePrefix, String param, String defaultValue)
	{
		// A single string parameter is wrapped so that it fills placeholder {0}.
		Object [] params = new Object [] { param };
		return getString (key, bundlePrefix, params, defaultValue);
	}

    public static String getString (String key, String bundlePrefix, Object[] params, String defaultValue)
    {
        return getString (null, key, bundlePrefix, params, defaultValue);
    }
    
    public static String getString (ClassLoader loader, 
                                    String key, 
                                    String bundlePrefix, 
                                    Object[] params, 
                                    String defaultValue)
    {
        String returnValue = defaultValue;
        // The bundle lookup and MessageFormat both use this locale, so numbers and dates in params
        // are formatted for it.
        Locale loc = NavLocale.current();
        
        // First, find the value from the appropriate resource bundle,
        // then use MessageFormat to evaluate any parameters.
        
        try
        {
            // A null key or bundle prefix skips the lookup and returns the default, which is still
            // formatted if params are given.
            if (key != null && bundlePrefix != null)
            {
                ResourceBundle bundle;
                if (loader != null)
                {
                    // An explicit loader is needed when the bundle is not visible to this class's
                    // loader.
                    bundle = ResourceBundle.getBundle(bundlePrefix, loc, loader);
                }
                else
                {
                    bundle = ResourceBundle.getBundle(bundlePrefix, loc);
                }
                returnValue = bundle.getString(key);
            }
        }
        catch (MissingResourceException ex)
        {
            // No need to do anything here other than swallow the exception
            // since returnValue will be the default.
        }
        
        // At this point, returnValue contains the value from 
        // a resource bundle (determined by bundlePrefix and key),
        // otherwise, it will contain the defaultValue.  So now begin the
        // parameter substitution for any parameters that were included.
        
        if (returnValue != null && params != null)
        {
            // With params, MessageFormat quoting rules apply. For example, an apostrophe in the
            // text must be doubled to appear once.
            returnValue = new MessageFormat(returnValue, loc).format (params, new StringBuffer(), null).toString();
        }
        
        return returnValue;
    }   
}
