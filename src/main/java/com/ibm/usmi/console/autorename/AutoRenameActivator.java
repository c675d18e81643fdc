/*
 * OSGi activator for the auto-rename web application, which tracks the audit and local system
 * services and gives static access to them and to localized strings. The constructor records the
 * instance and loads the resource bundle. start stores the BundleContext and opens two
 * ServiceTrackers with this object as customizer, so addingService and removedService fill and
 * clear the static service fields. stop closes the trackers and drops the context. The getString
 * overloads delegate to AutoRenameStringFetcher, while getResourceString reads the bundle loaded
 * here.
 */
package com.ibm.usmi.console.autorename;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class AutoRenameActivator extends WebApplicationActivator implements ServiceTrackerCustomizer {

    /**
     * The constant defining this bundle's copyright.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Examplesoft\n\n" //$NON-NLS-1$
        + "(C) Copyright Examplesoft Corp. 2006, 2010" + //$NON-NLS-1$
        " All Rights Reserved.\n\nUS Government Users Restricted " + //$NON-NLS-1$
        "Rights - Use, duplication or\ndisclosure restricted by " + //$NON-NLS-1$
        "GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Set by the constructor, so getDefault returns the most recently constructed instance, or
     * null before any is built.
     */
    private static AutoRenameActivator s_plugin;
    /**
     * Stays null if loading in the constructor failed, in which case getResourceString hands back
     * keys unchanged.
     */
    private static ResourceBundle m_resourceBundle;
    private static Logger logger = Logger.getLogger("com.ibm.usmi.console.autorename");
    private static final String NLS = "com.ibm.usmi.console." +
        "autorename.AutoRenameResources"; //$NON-NLS-1$
    /**
     * Passed as the source class to the entering and exiting log calls.
     */
    private String CLASSNAME = this.getClass().getName();

    private BundleContext mContext = null;
    // Service trackers for Bundle Activation
    private ServiceTracker auditServiceTracker = null;
    private ServiceTracker loServiceTracker = null;

    // Audit service
    private static IAuditService auditService = null;
    // Local system service interface.
    private static ILocalSystemService loService = null;

    public AutoRenameActivator() {
        String METHOD_NAME = "AutoRenameActivator"; //$NON-NLS-1$
        // Logging entering method.
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        } // end if()
        // Assigned before the bundle load so getDefault still works when loading the bundle
        // throws.
        s_plugin = this;
        try {
            // Any exception is caught and logged as severe, leaving m_resourceBundle null.
            m_resourceBundle = ResourceBundle.getBundle(NLS);
        } catch(Exception e) {
            logger.severe("Exception occurred creating ResourceBundleLoader." + e);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, METHOD_NAME);
        } // end if()
    }

    static public String getBundlename() {

        return NLS;
    }

    /**
     * Method for finding the plug-in default instance.
     * 
     * @return AutoRenameActivator The singleton instance
     */
    static public AutoRenameActivator getDefault() {
        return s_plugin;
    }

    public BundleContext getBundleContext() {
        return mContext;
    }

    public void start(final BundleContext context) throws Exception {

        String methodName = "start"; //$NON-NLS-1$

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, methodName);
        } // end if()
        // Must be set before the trackers open, since open can call addingService at once for
        // services already registered, and addingService dereferences mContext.
        mContext = context;

        // Both trackers share this customizer, so a single addingService and removedService handle
        // both service types and tell them apart with instanceof.
        auditServiceTracker = new ServiceTracker(context, IAuditService.class.getName(), this);
        auditServiceTracker.open();

        loServiceTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
        loServiceTracker.open();

    }

    /**
     * Keeps the tracked audit or local system service in the matching static variable
     */
    public Object addingService(ServiceReference servRef) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "addingService"); //$NON-NLS-1$
        } // end if()

        // Acquires a reference from the framework; removedService releases it through
        // ungetService.
        Object service = mContext.getService(servRef);
        if (service instanceof IAuditService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + IAuditService.class.getName()); //$NON-NLS-1$
            } // end if()
            auditService = (IAuditService) service;
            return auditService;
        }
        else if (service instanceof ILocalSystemService) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINE, "Adding service: " + ILocalSystemService.class.getName()); //$NON-NLS-1$
            }
            loService = (ILocalSystemService) service;
            return loService;
        }

        // A service of neither type is returned unchanged, so the tracker still tracks it, but no
        // static field holds it.
        return service;
    }

    /**
     * Property changes need no action here; the static fields keep the same service object.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
        String methodName = "modifiedService"; //$NON-NLS-1$
    }

    public void removedService(ServiceReference servRef, Object service) {
        // Releases the reference taken by getService in addingService before the static field is
        // cleared.
        mContext.ungetService(servRef);
        if (service instanceof IAuditService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + IAuditService.class.getName()); //$NON-NLS-1$
            } // end if()
            // From here getAuditService returns null until the tracker adds an audit service
            // again.
            auditService = null;
        }
        else if (service instanceof ILocalSystemService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + ILocalSystemService.class.getName()); //$NON-NLS-1$
            }
            loService = null;
        }
    }

    public void stop(final BundleContext context) throws Exception {
        // Closing a tracker calls removedService for each tracked service, which still uses
        // mContext, so the context is cleared only afterwards.
        auditServiceTracker.close();
        loServiceTracker.close();
        mContext = null;
    }
    
    public ResourceBundle getResourceBundle() {
        return m_resourceBundle;
    }

    // *************************************************************************
    // getResourceString
    // *************************************************************************
    public static String getResourceString(String key) {

        String value = null;
        try {
            // With no bundle the key itself is the result, for example "btn_RENAME" returns
            // "btn_RENAME"; a key missing from the bundle also falls back to itself in the catch.
            value = (m_resourceBundle != null ? m_resourceBundle.getString(key) : key);
        } catch(MissingResourceException mre) {
            logger.warning("AutoRenameActivator - " + "getResourceString() - the key was not " +
                    "found or an exception occured: " + key);
            value = key;
        } // end try-catch()
        return value;
    }
    

    // *************************************************************************
    // getString
    // *************************************************************************
    public static String getString(final String key) {
        // Uses the current thread's locale and an empty parameter array.
        return getString(key, ThreadContextService.getLocale(), new Object[0]);
    }

    public static String getString(final String key, final Object... parms) {
        return getString(key, ThreadContextService.getLocale(), parms);
    }

    /**
     * All getString overloads end here, with the caller's locale taking the place of the thread
     * context locale.
     */
    public static String getString(final String key,
            final Locale loc, final Object... params) {

        return AutoRenameStringFetcher.getString(key, loc, params);
    }

    public static Logger getLogger() {
        return logger;
    }

    /**
     * Null until an audit service is tracked, and again after it is removed.
     */
    public static IAuditService getAuditService() {
        return auditService;
    }

    /**
     * Null until a local system service is tracked, and again after it is removed.
     */
    public static ILocalSystemService getLocalSystemService() {
        return loService;
    }

}
