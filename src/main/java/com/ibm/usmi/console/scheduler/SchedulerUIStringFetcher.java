/*
 * Looks up localized scheduler UI strings in a resource bundle named after
 * SchedulerPortletResource and hands each lookup to BaseLocalizedStringFetcher. When no locale is
 * given, it takes the locale from the calling thread's context, or the JVM default if the thread
 * has none. The two shorter getString overloads both funnel into the varargs form, passing null
 * arguments.
 */
package com.ibm.usmi.console.scheduler;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

public class SchedulerUIStringFetcher
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
    "(C) Copyright IBM Corp. 2005, 2010 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n" +
    "\n";
    
    private static Locale m_locale = null;
    
    /**
     * The bundle name is taken from the resource class's fully qualified name, so it follows that
     * class if the class is renamed or moved.
     */
    private static final String RESOURCE_BUNDLE = SchedulerPortletResource.class.getName();
    
    public static String getBundle()
    {
        return RESOURCE_BUNDLE;
    }
    
    public static Locale getLocale()
    {
        IThreadContext ctxt = ThreadContextService.getCurrent();
        // A thread with no context set gets the JVM's default locale instead of a failure.
        return (ctxt != null) ? ctxt.getLocale() : Locale.getDefault();
    }
    
    public static String getString(String p_key)
    {
        // Casting null to Object[] passes a null array to the varargs overload, not an array
        // holding one null element.
        return getString(p_key, getLocale(), (Object[])null);
    }
    
    public static String getString(String p_key, Locale p_locale)
    {
        return getString(p_key, p_locale, (Object[])null);
    }
    
    public static String getString(String p_key, Locale p_locale, Object ... p_arguments)
    {
        // Uses this class's class loader to find the bundle, together with the given key, bundle
        // name and locale.
        return BaseLocalizedStringFetcher.getString(SchedulerUIStringFetcher.class.getClassLoader(),
                                                    p_key,
                                                    RESOURCE_BUNDLE,
                                                    p_locale,
                                                    p_arguments,
                                                    p_key);
   }
}
