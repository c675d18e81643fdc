package com.ibm.usmi.console.widgets.tasklaunch;

import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;

import java.util.Locale;

/**
 * This class is used to get strings from the resource bundle
 */
public class TaskLaunchUIStringFetcher
{
    /** Copyright notice */
    public final static String COPYRIGHT = "(C)Copyright Example Systems 2004, 2005, 2006, 2007";

    /**
     * The name of the resource bundle
     */
    private static final String RESOURCE_BUNDLE = TaskLaunchUIMRI.class.getName();

    /**
     * Gets the name of the resource bundle
     */
    public static String getBundle()
    {
        // Same string as TaskLaunchBasePageBean.NLS.
        return RESOURCE_BUNDLE;
    }

    /**
     * Gets the resource string
     * @param key The resource key
     * @param loc The desired locale
     * @return The resource string
     */
    public static String getString(String key, Locale loc)
    {
        // The cast passes null as the varargs array itself rather than as a one-element array that
        // holds null.
        return getString(key, loc, (Object[])null);
    }

    /**
     * Gets the resource string and replaces any message parameters within
     * the retrieved string.
     * @param key The resource key
     * @param loc The desired locale
     * @param param The message parameter replacement
     * @return The resource string (with any parameter replacements)
     */
    public static String getString(String key, Locale loc, Object... param)
    {
        return BaseLocalizedStringFetcher.getString(key, RESOURCE_BUNDLE, loc, param, key);
    }
}
