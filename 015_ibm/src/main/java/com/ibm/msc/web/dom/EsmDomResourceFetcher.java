/*
 * Looks up localized strings by key and locale in a single resource bundle, named by
 * DomResourceBundle's class name. Every overload ends in the array form, which hands the key,
 * bundle name, locale and arguments to LocalizedStringFetcher and passes the key a second time as
 * the last argument.
 */
package com.ibm.msc.web.dom;

import com.ibm.msc.web.dom.lang.DomResourceBundle;
import com.ibm.usmi.utils.LocalizedStringFetcher;

import java.util.Locale;

/**
 * Retrieves message/string/label representations used by the
 * Product and its different components.
 */
public class EsmDomResourceFetcher extends LocalizedStringFetcher
{
    public static final String COPYRIGHT =
        "Licensed Materials - Property of Acme\n"
      + "(C) Copyright Acme Corp. 2000, 2005.  All Rights Reserved. "
      + "US Government Users Restricted Rights - Use, duplication or disclosure"
      + "restricted by GSA ADP Schedule Contract with Acme Corp.";

    /**
     * Set once when the class loads, to the fully qualified class name and not to a Class object.
     */
    private static final String RESOURCE_BUNDLE =
        DomResourceBundle.class.getName();

    public static String getBundle ()
    {
        return RESOURCE_BUNDLE;
    }

    public static String getString (String key, Locale loc)
    {
        // A null literal here resolves to the more specific Object[] overload, so the arguments
        // array itself is null, not an empty array.
        return getString(key, loc, null);
    }

    public static String getString (String key, Locale loc, Object arg1)
    {
        // Unlike the key-and-locale form, a null arg1 here still gives a one-element array holding
        // null.
        return getString(key, loc, new Object[]{arg1});
    }

    public static String getString (String key, Locale loc, Object arg1, Object arg2)
    {
        return getString(key, loc, new Object[]{arg1, arg2});
    }

    public static String getString (String key, Locale loc, Object arg1, Object arg2,
                                    Object arg3)
    {
        return getString(key, loc, new Object[]{arg1, arg2, arg3});
    }

    public static String getString (String key, Locale loc, Object[] args)
    {
        return LocalizedStringFetcher.getString(key, RESOURCE_BUNDLE, loc, args, key);
    }

}
