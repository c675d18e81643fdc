package com.ibm.usmi.services.updates.usmi;

import com.ibm.lwi.deployment.services.IFeatureServices;
import com.ibm.usmi.services.updates.UpdateServicesPlugin;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.usmi.mri.UsmiUpdateResources;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Plugin for the USMI integration layer. Tracks the IFeatureServices and CAS
 * client services and loads classes from the CAS bundles.
 */
public class UsmiPlugin extends Plugin implements ServiceTrackerCustomizer {
    static String copyright = "(C) Copyright Example Corp. 2006, 2007.";

    /** Fully qualified class name for this class. */
    static final String CLASS = UsmiPlugin.class.getName();

    /** This plugin's logger. */
    private static Logger m_logger = UpdateServicesPlugin.getLogger();

    /** CAS Client bundle symbolic name. */
    private static final String BUNDLE_CAS_CLIENT = "com.ibm.usmi.kernel.USMIKernel"; //$NON-NLS-1$

    /** CAS Remote Access Service bundle symbolic name. */
    private static final String BUNDLE_CAS_REMOTEACCESS = "com.ibm.usmi.kernel.USMIKernel"; //$NON-NLS-1$

    /** CAS Client interface name. */
    private static final String CLASS_CAS_CLIENT = "com.ibm.usmi.client.cas.ICasClient"; //$NON-NLS-1$

    /** Plug-in instance. */
    private static UsmiPlugin plugin;

    /** Current bundle context. */
    private BundleContext m_context = null;

    /** Tracker for the IFeatureServices service. */
    private ServiceTracker m_featureServiceTracker = null;

    /** Tracker for the cas client service. */
    private ServiceTracker m_casClientTracker = null;

    /** The IFeatureServices service reference. */
    private IFeatureServices m_featureService = null;

    /** The cas client service reference. */
    private Object m_casClient = null;

    /**
     * Creates the Plugin instance.
     */
    public UsmiPlugin() {
        super();
        // getDefault returns the most recently constructed instance, and null until one exists.
        plugin = this;
    }

    /**
     * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // Save our context.
        m_context = context;

        // Create and open a tracker for the IFeatureServices service.
        m_featureServiceTracker = new ServiceTracker(context,
                IFeatureServices.class.getName(), this);
        // open() calls addingService for every matching service that is already registered, and
        // addingService uses m_context, so the context must be saved before either tracker is
        // opened.
        m_featureServiceTracker.open();

        // Create and open a tracker for the cas client service.
        m_casClientTracker = new ServiceTracker(context,
                CLASS_CAS_CLIENT, this);
        // This tracker uses the same customizer as the feature tracker, so both feed addingService
        // and removedService.
        m_casClientTracker.open();
    }

    /**
     * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    public void stop(BundleContext context) throws Exception {
        // Close down the service trackers.
        m_featureServiceTracker.close();
        // Both trackers are closed while m_context is still set, because close() calls
        // removedService for each tracked service, and removedService ungets it through m_context.
        m_casClientTracker.close();

        super.stop(context);

        // Clear the context.
        m_context = null;

    }

    /**
     * Returns the plugin instance.
     * 
     * @return the plugin instance.
     */
    public static UsmiPlugin getDefault() {

        return plugin;
    }

    /**
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference reference) {
        String METHOD = "addingService"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Adding service: " //$NON-NLS-1$
                    + reference.toString());
        }

        // Get the service.
        Object service = m_context.getService(reference);

        // Both trackers share this customizer, so the service type tells them apart. The CAS
        // client interface is known only by name, so it is loaded from the CAS client bundle and
        // tested with isInstance. Each new IFeatureServices replaces the cached one. A cached CAS
        // client is kept, and later ones are tracked but not cached.
        if (service instanceof IFeatureServices) {
            // Cache the feature service.
            m_featureService = (IFeatureServices) service;
        } else if (m_casClient == null) {
            Class<?> casClientInterfaceClass = null;

            try {
                // Get the interface.
                casClientInterfaceClass = loadCasClientClass(CLASS_CAS_CLIENT);
            } catch (Exception ex) {
                // Log any errors we get while attempting to
                // obtain the casClientInterfaceClass.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, ex.getMessage(), ex);
            }

            // If the interface could not be loaded, the service is still returned and tracked, but
            // getCasClient keeps returning null.
            if (casClientInterfaceClass != null
                    && casClientInterfaceClass.isInstance(service)) {
                // Cache the cas client service.
                m_casClient = service;
            }
        }

        // Return the service.
        return service;
    }

    /**
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference,
     *      java.lang.Object)
     */
    public void modifiedService(ServiceReference reference, Object service) {
        String METHOD = "modifiedService"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Modified service: " + reference.toString()); //$NON-NLS-1$
        }
    }

    /**
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference,
     *      java.lang.Object)
     */
    public void removedService(ServiceReference reference, Object service) {
        String METHOD = "removedService"; //$NON-NLS-1$

        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD,
                    "Removing service: " + reference.toString()); //$NON-NLS-1$
        }

        //
        // Remove the cached service.
        //
        if (service instanceof IFeatureServices) {
            // Removing the cached instance takes another tracked IFeatureServices, if any.
            if (m_featureService == service)
                m_featureService = (IFeatureServices) m_featureServiceTracker.getService();
        } else if (m_casClient != null) {
            Class<?> casClientInterfaceClass = null;

            try {
                // Get the interface.
                casClientInterfaceClass = loadCasClientClass(CLASS_CAS_CLIENT);
            } catch (Exception ex) {
                // Log any errors we get while attempting to
                // obtain the casClientInterfaceClass.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, ex.getMessage(), ex);
            }

            // Removing the cached instance takes another tracked cas client, if any.
            if (casClientInterfaceClass != null
                    && casClientInterfaceClass.isInstance(service) && m_casClient == service) {
                m_casClient = m_casClientTracker.getService();
            }

            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "Missing check for tracked service: " //$NON-NLS-1$
                                + reference.toString());
            }
        }

        // Unget the service.
        m_context.ungetService(reference);
    }

    /**
     * Returns the IFeatureServices service (if any).
     * 
     * @return the IFeatureServices service.
     */
    public IFeatureServices getFeatureService() {
        // Return the service.
        return m_featureService;
    }

    /**
     * Returns reference to the casClient service.
     * 
     * @return the cas client.
     */
    public Object getCasClient() {
        // Return the service.
        return m_casClient;
    }

    /**
     * Loads the specified class using the CAS Client.
     * 
     * @param className
     *            of the class to be loaded.
     * @return the <code>Class</code> object.
     * @throws UpdateServiceException
     *             if unable to load the CAS client.
     * @throws ClassNotFoundException
     *             if unable to load the class.
     */
    public static Class<?> loadCasClientClass(String className)
            throws UpdateServiceException, ClassNotFoundException {
        // The class is loaded through the CAS client bundle rather than this plugin's own class
        // loader, so the Class is the one visible to that bundle.
        return loadClassUsingBundle(className, BUNDLE_CAS_CLIENT);
    }

    /**
     * Loads the specified class using the CAS Remote Access bundle.
     * 
     * @param className
     *            of the class to be loaded.
     * @return the <code>Class</code> object.
     * @throws UpdateServiceException
     *             if unable to load the CAS remote access bundle.
     * @throws ClassNotFoundException
     *             if unable to load the class.
     */
    public static Class<?> loadCasRemoteAccessClass(String className)
            throws UpdateServiceException, ClassNotFoundException {
        return loadClassUsingBundle(className, BUNDLE_CAS_REMOTEACCESS);
    }

    /**
     * Loads the specified class using the specified bundle.
     * 
     * @param className
     *            of the class to be loaded.
     * @param bundleSymbolicName
     *            symbolic name of the bundle to use.
     * @return the <code>Class</code> object.
     * @throws UpdateServiceException
     *             if unable to load the bundle.
     * @throws ClassNotFoundException
     *             if unable to load the class.
     */
    private static Class<?> loadClassUsingBundle(String className,
            String bundleSymbolicName) throws UpdateServiceException,
            ClassNotFoundException {
        // Get the bundle.
        Bundle casRemoteAccessBundle = Platform.getBundle(bundleSymbolicName);

        // Platform.getBundle yields null when no resolved bundle has this symbolic name. That case
        // is reported as UNABLE_TO_GET_BUNDLE. A class missing from a bundle that was found
        // surfaces as ClassNotFoundException from loadClass.
        if (casRemoteAccessBundle == null) {
            // Throw an exception saying we were unable to get the bundle.
            throw new UpdateServiceException(UsmiUpdateResources.class
                    .getName(), UsmiUpdateResources.class.getClassLoader(),
                    "UNABLE_TO_GET_BUNDLE", new String[] { bundleSymbolicName }); //$NON-NLS-1$
        }

        // Return the loaded class.
        return casRemoteAccessBundle.loadClass(className);
    }
}
