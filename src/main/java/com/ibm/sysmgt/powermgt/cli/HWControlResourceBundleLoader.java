/*
 * Loads a locale-specific resource bundle and returns its strings, optionally filling positional
 * {n} placeholders. A null locale falls back to the JVM default. The no-argument constructor
 * leaves both fields null until setResourceBundle and setLocale supply them.
 */
package com.ibm.sysmgt.powermgt.cli;

import java.util.Locale;
import java.util.ResourceBundle;

public class HWControlResourceBundleLoader
{
	private ResourceBundle resources_ = null;
    private Locale         locale_    = null;

    public HWControlResourceBundleLoader()
    {
        resources_ = null;
        locale_    = null;
    }

    public HWControlResourceBundleLoader(String resourcebundle, Locale loc)
    {
        locale_ = loc;

        if(locale_ == null)
        {
            locale_ = Locale.getDefault();
        }

        resources_ = ResourceBundle.getBundle(resourcebundle,locale_);

        if(resources_ == null)
        {
            //TODO: need to exit the program
        }
    }

    public String getTString(String key)
    {
        String s = null;

        try
        {
            // A missing key, or a bundle that was never set, throws here, and the catch returns
            // "_@" plus the key, so lookups do not fail outright.
            s = resources_.getString(key);

            // For example, key MYB_X with text Done yields "MYB_X: Done".
            if(key.startsWith("MYB_"))
            {
                s = key + ": " + s;
            }
        }
        catch(Exception e)
        {
            s = "_@" + key;
        }

        return s;
    }

    public String getTString(String key, String[] values)
    {
        String text = getTString(key);
        return substitute(text, values);
    }

    private String substitute(String text, String[] values)
    {
        String result = text;
        // Each values[i] replaces every {i}; for example, "Node {0} is {1}" with values a and off
        // gives "Node a is off".
        for(int i=0; i < values.length; i++)
        {
            String variable = "{"+i+"}";
            result = result.replace(variable, values[i]);
        }
        return result;
    }

    public Locale getLocale()
    {
        return locale_;
    }

    public void setLocale(Locale loc)
    {
        // Only the stored locale changes; the loaded bundle is not reloaded for it.
        locale_ = loc;
    }

    public void setResourceBundle(ResourceBundle bundle)
    {
        resources_ = bundle;
    }
}
