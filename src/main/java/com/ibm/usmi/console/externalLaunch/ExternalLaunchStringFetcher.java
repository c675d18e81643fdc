package com.ibm.usmi.console.externalLaunch;

import com.ibm.icu.text.MessageFormat;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.externalLaunch.mri.ExternalLaunchPortletResource;
import com.ibm.usmi.console.utils.BaseLocalizedStringFetcher;
import com.ibm.usmi.console.utils.LogUtils;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Vendor Inc.\n\n" +
			"(C) Copyright Example Vendor Inc. 2009, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" + 
			"disclosure restricted by GSA ADP Schedule Contract with\n" + 
			"Example Vendor Inc.\n\n\n")
/**
 * 
 * This class contains methods that load localized strings from the
 * library's resource bundle.
 * 
 */
public class ExternalLaunchStringFetcher {

    public static final String  COPYRIGHT        = "\n\nLicensed Materials - Property of Example Vendor Inc.\n\n"
                                                 + "(C) Copyright Example Vendor Inc. 2000, 2010 All Rights Reserved.\n\n"
                                                 + "US Government Users Restricted Rights - Use, duplication or\n"
                                                 + "disclosure restricted by GSA ADP Schedule Contract with\n"
                                                 + "Example Vendor Inc.\n\n\n";
    /**
     * Name of the {@link ResourceBundle} for this class.
     * 
     */
    private static final String RESOURCE_BUNDLE = ExternalLaunchPortletResource.class.getName();

    /**
     * Cache class name to use in Logger calls.
     */
    private static final String CLASSNAME = ExternalLaunchStringFetcher.class.getName();

    /**
     * The ID of this plugin.
     */
    private static final String PLUGIN_ID = "com.ibm.usmi.console.externalLaunch";

    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.externalLaunch");

    /**
     * @return The name of the resource bundle used by this plugin.
     */
    public static String getBundle() {
        return RESOURCE_BUNDLE;
    }

    /**
     * Retrieves a <code>String</code> from the plugin's resource bundle for the currently selected
     * locale.
     * 
     * @param key
     *            the key for the string.
     * @return <code>String</code> for the given key
     */
    public static String getString(String key) {
        return ExternalLaunchStringFetcher.getString(key, getLocale(), null);
    }

    /**
     * Retrieves a <code>String</code> from the plugin's resource bundle for the given locale.
     * 
     * @param key
     *            the key for the string.
     * @return <code>String</code> for the given key
     */
    public static String getString(String key, Locale loc) {
        return ExternalLaunchStringFetcher.getString(key, loc, null);
    }

    /**
     * Retrieves a <code>String</code> from the plugin's resource bundle for the given locale.
     * 
     * @param key
     *            the key for the string.
     * @return <code>String</code> for the given key
     */
    public static String getString(String key, Locale loc, Object[] params) {
        final String METHOD_NAME = "getString";
        if (logger.isLoggable(java.util.logging.Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        String returnValue = key;
        try {
            if (key != null) {
                final ResourceBundle bundle = ResourceBundle.getBundle(RESOURCE_BUNDLE, loc);
                returnValue = bundle.getString(key);
            }
        } catch (final MissingResourceException e) {
            LogUtils.exception(com.ibm.usmi.console.utils.Log.logger, BaseLocalizedStringFetcher.class, METHOD_NAME,
                    "cannot load resource bundle", e);
        }
        if (returnValue != null && params != null) {
            returnValue = new MessageFormat(returnValue, loc).format(params, new StringBuffer(),
                    null).toString();
        }

        if (logger.isLoggable(java.util.logging.Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        }
        return returnValue;
    }

    /**
     * Retrieves the current {@link Locale} (based on thread context service).
     * 
     * @return the current {@link Locale}. If the thread context service is not available
     *         {@link Locale#getDefault()} will be returned.
     */
    public static Locale getLocale() {
        if (ThreadContextService.getCurrent() != null) {
            return ThreadContextService.getCurrent().getLocale();
        } else {
            // fallback
            return Locale.getDefault();
        }
    }
}
