/*
 * Acts as a plugin activator that keeps a static shared instance and tracks two OSGi services, the
 * discovery integrator service and the local system service. It publishes each service in a static
 * field for the static getters. start opens one ServiceTracker per service type with this object
 * as the customizer. addingService and removedService set and clear the fields, and stop closes
 * the trackers. Resource strings come from an optional bundle and fall back to the key.
 */
package com.ibm.usmi.systems.discovery.rds;

import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class RDSDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {
   
    /**
     * Set in the constructor, so getDefault returns the most recently constructed instance, or
     * null before any exists.
     */
    private static RDSDiscoveryPlugin plugin; // The shared instance
    private BundleContext bundleContext = null;
    private ResourceBundle resourceBundle; // Resource bundle
   
    private ServiceTracker diTracker = null;
    /**
     * Static so callers can reach it without an instance; null while no such service is tracked.
     */
    private static IDiscoveryIntegratorService diService = null;
    
    private static ILocalSystemService localSystemService = null;
    private ServiceTracker localSysTracker = null;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
 
    public RDSDiscoveryPlugin() {
        super();
        plugin = this;
        try {
            // If the bundle is missing, the field stays null and getResourceString returns keys
            // unchanged.
            resourceBundle = ResourceBundle.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
        } catch (MissingResourceException x) {
            resourceBundle = null;
        }
    }
 
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Must be stored before the trackers open, because open can call addingService at once for
        // services already registered, and addingService uses bundleContext.
        bundleContext = context;
        // open tracker to listen for DI events
        diTracker = new ServiceTracker(context,
                IDiscoveryIntegratorService.class.getName(),
                this);
        diTracker.open();
        
        // open tracker to listen for ILocalSystemService events
        localSysTracker = new ServiceTracker(context,
                ILocalSystemService.class.getName(),
                this);
        localSysTracker.open();
    }

    public void stop(BundleContext context) throws Exception {
        // Closing each tracker calls removedService for every service it tracks, which clears the
        // matching static field.
        super.stop(context);
        diTracker.close();
        localSysTracker.close();
    }
 
    /**
     * Returns the shared instance.
     */
    public static RDSDiscoveryPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     */
    public static String getResourceString(String key) {
        // Requires that an instance has been constructed; otherwise getDefault returns null and
        // this call fails.
        ResourceBundle bundle = RDSDiscoveryPlugin.getDefault().getResourceBundle();
        try {
            // For example, with no bundle, getResourceString("x") returns "x"; with a bundle
            // lacking "x", the catch below also returns "x".
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }
   
    /**
     * Returns the plugin's resource bundle.
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public Object addingService(ServiceReference servRef) {
        // One method serves both trackers, so it dispatches on the runtime type of the service
        // object.
        Object service = bundleContext.getService(servRef);
        if (service instanceof IDiscoveryIntegratorService) {
            logger.log(Level.FINEST,"Adding service: " + IDiscoveryIntegratorService.class.getName());
            diService = (IDiscoveryIntegratorService)service;
            return diService;
        }
        else if (service instanceof ILocalSystemService) {
            logger.log(Level.FINEST,"Adding service: " + ILocalSystemService.class.getName());
            localSystemService = (ILocalSystemService)service;
            return localSystemService;
        }
        else {
        	// A null return tells ServiceTracker not to track this service.
        	return null;
        }
    }

    /**
     * No action is taken, so the static fields keep the same service object.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
    }
    
    public void removedService(ServiceReference servRef, Object service) {

        // Two separate checks rather than else-if, so an object implementing both interfaces
        // clears both fields.
        if (service instanceof IDiscoveryIntegratorService) {
            logger.log(Level.FINEST,"Removing service: " + IDiscoveryIntegratorService.class.getName());
            diService = null;
        }

        if (service instanceof ILocalSystemService) {
            logger.log(Level.FINEST,"Removing service: " + ILocalSystemService.class.getName());
            localSystemService = null;
        }
        
        // Releases the reference obtained by getService in addingService.
        bundleContext.ungetService(servRef);
    }

    /**
     * @return discovery integrator service, can be null
     */
    public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
        return diService;
    }
    /**
     * @return local system service, can be null
     */
    public static ILocalSystemService getLocalSystemService() {
        return localSystemService;
    }

 }
