package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * Utilities for fetching strings from the UpdateManager Resource Bundle.
 */
@Copyright(
        "\n" + 
        "\n" + 
        "Licensed Materials - Property of IBM\n" + 
        "\n" + 
        "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n" + 
        "\n" + 
        "US Government Users Restricted Rights - Use, duplication or\n" + 
        "disclosure restricted by GSA ADP Schedule Contract with\n" + 
        "IBM Corp.\n" + 
        "\n" + 
        "\n"
)
public class UpdateStringFetcher
{
	private final static String RESOURCE_BUNDLE = 
        "com.ibm.usmi.console.updates.mri.UpdateConsoleResources";

    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * Return the Localizedstrings bundle as a string.
     * 
     * @return The resource bundle name string.
     */
    public static String getBundle()
    {
        return UpdateStringFetcher.RESOURCE_BUNDLE;
    }

    /**
     * Return the resource bundle string associated with the specified key as 
     * follows: the string identified by the specified key in the current 
     * locale resource bundle is loaded, and any specified parameters are 
     * substituted in to the string to generate the resultant string that is
     * returned to the caller. If the key is an invalid key, the key param is 
     * returned to the caller.
     *
     * @param key String with the key to the value desired
     * @param loc Locale whose string is desired
     * @param params Object Variable number of parameter arguments 
     *                      to be substituted 
     */
    public static String getString(String key, Locale loc, Object... params)
    {
        String retVal;

        // An empty argument list is passed on as null rather than as an empty array.
        Object[] parameters = null;

        // Passing an explicit null array makes params null, and this check then throws
        // NullPointerException.
        if(params.length > 0)
        {
            parameters = params;
        }

        // The locale falls back from the argument to the bean locale, then to the JVM default. A
        // non-null locale therefore always reaches the lookup.
        Locale locale = loc;

        /* if the locale given was null use the locale for the bean.
         * if there is no locale for the bean then use the default locale. */
        if(locale == null)
        {
            locale = UpdateBaseBean.getLocale();
            
            if(locale == null)
            {
                locale = Locale.getDefault();
            }
        }
        
        // The bundle is resolved with this class's class loader. The trailing key is the fallback
        // returned when the key is not found.
        retVal = BaseLocalizedStringFetcher.getString(UpdateStringFetcher.class.getClassLoader(), key, RESOURCE_BUNDLE, locale, parameters, key);

        return retVal;
    }
}
