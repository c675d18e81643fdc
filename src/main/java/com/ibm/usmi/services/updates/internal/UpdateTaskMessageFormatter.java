package com.ibm.usmi.services.updates.internal;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;

import java.text.MessageFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * This class is responsible for formatting messages contained within an UpdateTaskMessage into
 * Strings which can be used in logs, traces, etc.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateTaskMessageFormatter {

    private static final String OLD_COMPLIANCE_RESOURCE_BUNDLE_NAME =
            "com.ibm.usmi.services.updates.compliance.mri.ComplianceServiceResources";
    private static final String CLASS = UpdateTaskMessageFormatter.class.getName();

    private static final Logger m_logger = Logger.getLogger(
            UpdateTaskMessageFormatter.class.getPackage().getName());

    // cache of resource bundles already loaded.
    private Map<String, ResourceBundle> m_bundles = new HashMap<String, ResourceBundle>();

    /**
     * Format this object into a message which can be used in logs, traces, etc.
     * 
     * @param pluginId
     * @param resourceBundle
     * @param key
     *            The key corresponding to the message in the resource bundle
     * @param params
     *            An array of parameters to be inserted into the final log message
     * @param locale
     *            The locale used to load the resource bundle and format the message
     * 
     * @return formatted message
     */
    public String format(String pluginId, String resourceBundle, String key, String[] params,
        Locale locale) {
        // Returns the key itself when the bundle or the key cannot be found, and that text still
        // goes through MessageFormat if parameters exist. With no parameters the pattern is
        // returned verbatim, so MessageFormat quoting such as '' is left untouched.
        final String METHOD = "format";
        String message = key;

        if (resourceBundle == null) {
            // No resource bundle specified.
            return "[" + resourceBundle + "." + key + "]";
        }
        ResourceBundle bundle = getResourceBundle(pluginId, resourceBundle, locale);
        if (bundle == null) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot find resource bundle. bundle is null.");

            // fall back to just showing the key for now...
            message = key;
        } else {
            // get the value from the bundle using the key.
            try {
                message = bundle.getString(key);
            } catch (Exception e) {
                // A null key also lands here, and the method then returns null.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannot find resource bundle", e);

                // fall back to just showing the key for now...
                message = key;
            }
        }

        if (message != null && params != null && params.length > 0) {
            message = new MessageFormat(message, locale).format(params);
        }

        return message;
    }

    /**
     * On a ParseException the raw encoded text is returned instead of a formatted message.
     */
    public String format(UpdateTaskMessage updateTaskMessage, Locale locale) {
        final String METHOD = "format";
        try {
            return format(updateTaskMessage.getPluginId(), updateTaskMessage.getResourceBundle(),
                    updateTaskMessage.getKey(), updateTaskMessage.getParameters(), locale);
        } catch (ParseException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Error parsing message: ", e);
            return updateTaskMessage.getEncodedMessage();
        }
    }

    /**
     * Returns null for a null plugin id, an unresolvable plugin, or a bundle class the plugin
     * cannot load. Only successful lookups are cached, so failures are retried on every call.
     * ResourceBundle.getBundle throws MissingResourceException rather than returning null; that
     * exception is caught here and null is returned.
     */
    private ResourceBundle getResourceBundle(String pluginId, String resourceBundleName,
        Locale locale) {
        final String METHOD = "getResourceBundle";

        if (pluginId == null) {
            if (m_logger.isLoggable(Level.WARNING))
                m_logger.logp(Level.WARNING, CLASS, METHOD, "The pluginId is null.");
            return null;
        }

        // check for the old compliance resource bundle name, and switch over to the new one.
        String resBundleName = resourceBundleName;
        // Messages encoded with the old compliance bundle name resolve against the renamed bundle
        // and share its cache entry.
        if (OLD_COMPLIANCE_RESOURCE_BUNDLE_NAME.equals(resBundleName)) {
            resBundleName = "com.ibm.usmi.services.updates.compliance.mri.UpdateComplianceResources";
        }

        ResourceBundle resourceBundle = null;
        // Components are joined with no separator and without the locale variant: "p" + "b.R" +
        // "en" + "US" gives "pb.RenUS". Locales differing only in variant share one entry.
        String key = pluginId + resBundleName + locale.getLanguage() + locale.getCountry();

        resourceBundle = m_bundles.get(key);

        if (resourceBundle == null) {
            ClassLoader loader = null;

            if (!"none".equals(pluginId)) {
                Bundle bundle = Platform.getBundle(pluginId);
                Class<ResourceBundle> resourceBundleClass = null;
                try {
                    if (bundle == null) {

                        String alternatePluginId = null;

                        if (m_logger.isLoggable(Level.WARNING))
                            m_logger.logp(Level.WARNING, CLASS, METHOD,
                                "getBundle() returned null for pluginId: "
                                        + pluginId
                                        + ". Attempting to find alternate plugin...");

                        // Only plugin ids with this prefix are remapped to the server plugin; any
                        // other unresolvable id returns null.
                        if (pluginId.startsWith("com.ibm.usmi.services.updates")) {

                            if (m_logger.isLoggable(Level.WARNING))
                                m_logger.logp(Level.WARNING, CLASS,
                                    METHOD,
                                    "Found migrated 6.1 UM pluginId. Mapping 6.1 pluginId to current pluginId...");

                            alternatePluginId = "com.ibm.director.mgr.updates.server";
                        } 

                        if (alternatePluginId == null) {
                            if (m_logger.isLoggable(Level.WARNING))
                                m_logger.logp(Level.WARNING, CLASS,
                                    METHOD,
                                    "Cannot find alternate plugin.");

                            return null;
                        }

                        bundle = Platform.getBundle(alternatePluginId);

                        if (bundle == null) {

                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Cannod load alternate plugin with pluginId: " + alternatePluginId + ".");

                            return null;
                        }

                        if (m_logger.isLoggable(Level.INFO))
                            m_logger.logp(Level.INFO, CLASS,
                                METHOD,
                                "Found alternate plugin with pluginId: "
                                        + alternatePluginId + ".");
                    }

                    if (m_logger.isLoggable(Level.FINER))
                        m_logger.logp(Level.FINER, CLASS,
                                METHOD,
                                "Loading bundle with resourceBundleName: "
                                        + resBundleName + ".");

                    // The bundle name must resolve as a class in the plugin. A bundle backed only
                    // by properties files throws ClassNotFoundException, and null is returned. The
                    // class's loader is then used so locale variants come from the same plugin.
                    resourceBundleClass = (Class<ResourceBundle>) bundle.loadClass(
                            resBundleName);
                } catch (ClassNotFoundException e) {
                    String msg =
                            "The resource bundle \"" + resBundleName
                                    + "\" could not be found. " //$NON-NLS-1$ //$NON-NLS-2$
                                    + "Loading from platform bundle: "
                                    + bundle.getSymbolicName(); //$NON-NLS-1$
                    m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, e);

                    // record FFDC data for this unexpected failure.
                    FfdcLogger.logp(e, this, CLASS, "getResourceBundle",
                            241,
                            new Object[] { msg, pluginId, resBundleName, bundle });

                    return null;
                }

                if (resourceBundleClass != null) {
                    loader = resourceBundleClass.getClassLoader();
                }
            } else {
                // "none" plugin ids resolve the bundle through this class's own loader.
                loader = UpdateTaskMessageFormatter.class.getClassLoader();
                if (m_logger.isLoggable(Level.FINE))
                    m_logger.logp(
                            Level.FINE,
                            CLASS,
                            METHOD,
                            "Unable to find Bundle for class " + resBundleName + "; using default ClassLoader.");
            }

            // get the resource bundle
            try {
                if (loader != null)
                    resourceBundle = ResourceBundle.getBundle(resBundleName, locale, loader);
                else
                    resourceBundle = ResourceBundle.getBundle(resBundleName, locale);
            } catch (MissingResourceException e) {
                resourceBundle = null;
            }

            if (resourceBundle == null) {

                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                    "The resource bundle ''{0}'' could not be found.", resBundleName);

                return null;
            }

            m_bundles.put(key, resourceBundle);
        }

        return resourceBundle;
    }

}
