/*
 * Tracks two OSGi services for this plug-in's bundle, keeps each in a static field that other code
 * reads through static getters, and starts the correlator once both are present. start saves the
 * bundle context and opens one ServiceTracker per service type, with this class as the customizer.
 * addingService gets the service object, stores it by type and calls initialize when the other
 * service is already held. removedService clears the matching field and releases the reference,
 * and stop closes both trackers.
 */
package com.ibm.usmi.systems.discovery.correlator;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class SystemsDiscoveryCorrelatorPlugin extends Plugin implements ServiceTrackerCustomizer {

    public static final String COPYRIGHT = "\n" +
            "\n" +
            "Licensed Materials - Property of Example Corp.\n" +
            "\n" +
            "(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n" +
            "\n" +
            "\n";

    //The shared instance.
    private static SystemsDiscoveryCorrelatorPlugin plugin;
    private BundleContext bundleContext = null;
    //Resource bundle.
    private ResourceBundle resourceBundle;
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private static final String CLASSNAME = SystemsDiscoveryCorrelatorPlugin.class.getName();
    private ServiceTracker resourceCachingTracker = null;
    private ServiceTracker elementTracker = null;
    /**
     * Static so the getters work without the instance; null until the tracker adds the service,
     * and null again after it is removed.
     */
    private static ResourceCachingService resourceCachingService = null;
    private static IManageableElementService elementService = null;

    /**
     * The constructor.
     */
    public SystemsDiscoveryCorrelatorPlugin() {
        super();
        final String METHOD_NAME = "SystemsDiscoveryCorrelatorPlugin constructor";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD_NAME);
        }
        // The most recently constructed instance becomes the shared one.
        plugin = this;
    }

    /**
     * This method is called upon plug-in activation
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        // Must be set before either tracker opens, because open can call addingService at once for
        // services already registered, and addingService uses this context.
        bundleContext = context;

        resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
        resourceCachingTracker.open();

        elementTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
        elementTracker.open();
    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // Closing each tracker passes every service it still tracks to removedService, so both
        // static fields end null and their references are released.
        resourceCachingTracker.close();
        elementTracker.close();
    }

    public void initialize() {
        logger.entering(CLASSNAME, "SystemsDiscoveryCorrelatorPlugin.initialize()");
        // Reached from addingService once both services are held; if one service is removed and
        // added again while the other stays, this runs again.
        SystemsDiscoveryCorrelator.registerListener();
        logger.exiting(CLASSNAME, "SystemsDiscoveryCorrelatorPlugin.initialize()");
    }    

    /**
     * Returns the plugin's resource bundle,
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }

    public static ResourceCachingService getResourceCachingService() { 
        return resourceCachingService;
    }
    
    public static IManageableElementService getElementService() {
        return elementService;
    }
    
    // Initializes the correlator once both tracked services are available.
    public Object addingService(ServiceReference servRef) {
        // If getService returns null, neither branch matches, and returning null tells the tracker
        // not to track this reference.
        Object service = bundleContext.getService(servRef);
        
        if(service instanceof ResourceCachingService) {
            logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
            resourceCachingService = (ResourceCachingService) service;
            // True only once both fields are set, so initialize runs when the second of the two
            // services arrives, in either order.
            if(resourceCachingService != null && elementService != null) {
                initialize();
            }
            return resourceCachingService;
        } else if(service instanceof IManageableElementService) {
            logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName());
            elementService = (IManageableElementService) service;
            
            if(resourceCachingService != null && elementService != null) {
                initialize();
            }
            return elementService;
        }
        
        return null;
    }
    /**
     * A property change on a tracked service needs no action, since the stored object stays the
     * same.
     */
    public void modifiedService(ServiceReference servRef, Object service) {  }
    public void removedService(ServiceReference servRef, Object service) {
        if(service instanceof ResourceCachingService) {
            logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
            resourceCachingService = null;
        } else if(service instanceof IManageableElementService) {
            logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName());
            elementService = null;
        }
        // Releases the reference taken by getService in addingService, for either service type.
        bundleContext.ungetService(servRef);
    }
}
