/*
 * Looks up localized template-type text in one fixed resource bundle and, when parameters are
 * given, fills their placeholders with MessageFormat; the overload without a locale passes the JVM
 * default locale to the full one.
 */
package com.ibm.usmi.services.template.type.resources;

import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class TemplateTypeStringFetcher extends LocalizedStringFetcher
{
    
    private static final String RESOURCE_BUNDLE = "com.ibm.usmi.services.template.type.resources.TemplateTypeResources";

    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }

    public static String getString(String key, String... params)
    {
        return getString(key, Locale.getDefault(), params);
    }

    public static String getString(String key, Locale loc, String... params)
    {
        String returnValue = null;

        try
        {
            returnValue = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc).getString(key);

            // Without params the raw bundle text is returned unformatted, so quote and brace
            // characters in it stay literal.
            if (params != null && params.length != 0)
            {
                returnValue = (new MessageFormat(returnValue, loc)).format(params, new StringBuffer(), null).toString();
            }
        }
        catch (MissingResourceException mre)
        {
            System.out.println("missing key [" + mre + "]");
            // A missing bundle or a missing key falls back to returning the key itself.
            returnValue = key;
        }

        return returnValue;
    }

}
