/*
 * Activates the bundle: start opens one OSGi ServiceTracker for each of five service interfaces
 * (resource caching, manageable endpoint, basic discovery profile, discovery and CTS), and each
 * tracker uses this object as its customizer. When a tracker sees a matching service,
 * addingService fetches it from the bundle context and registerService stores it in a static
 * field. The static getters expose these fields to other code without needing a plugin instance.
 * removedService clears the field and releases the service, so a getter returns null before its
 * service arrives and after it leaves. stop closes every tracker.
 */
package com.ibm.usmi.client.cim.listener.system;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CimListenerSystemPlugin extends Plugin implements ServiceTrackerCustomizer {
    
    /**
     * Assigned in start before any tracker opens, because the tracker callbacks call getService
     * and ungetService on it.
     */
    private BundleContext bundleContext;
    
    public static final String PLUGIN_ID = "com.ibm.usmi.client.cim.listener.system";
    
    public static final String CLASSNAME = CimListenerSystemPlugin.class.getName();
    
    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");
    
    /**
     * Static so the getters can reach it; only registerService and unregisterService write it,
     * from tracker callbacks.
     */
    private static ResourceCachingService resourceCachingService = null;
    
    private static IManageableEndpointService mepService = null;
    private static IBasicDiscoveryProfileService profileService = null;
    private static IDiscoveryService discoveryService = null;
    
    private static ICTS ctsService = null;
    
    /**
     * Each tracker is created and opened in openTracker and closed in closeTracker, so these
     * fields are null until start runs.
     */
    private ServiceTracker resourceCachingTracker = null;
    
    private ServiceTracker mepServiceTracker = null;
    private ServiceTracker profileTracker = null;
    private ServiceTracker discoveryTracker = null;
    private ServiceTracker ctsTracker = null;
    
    /**
     * bundleContext must be stored before openTracker, since opening a tracker can call
     * addingService at once for services already registered.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);
        bundleContext = context;
        openTracker();
        
    }
    
    private void openTracker() {
        // Each tracker filters by interface name but shares this customizer, so registerService
        // has to tell the services apart by their type.
        resourceCachingTracker = new ServiceTracker(bundleContext, ResourceCachingService.class.getName(), this);
        resourceCachingTracker.open();
        
        mepServiceTracker = new ServiceTracker(bundleContext, IManageableEndpointService.class.getName(), this);
        mepServiceTracker.open();
        
        profileTracker = new ServiceTracker(bundleContext, IBasicDiscoveryProfileService.class.getName(), this);
        profileTracker.open();
        
        discoveryTracker = new ServiceTracker(bundleContext, IDiscoveryService.class.getName(), this);
        discoveryTracker.open();
        
        ctsTracker = new ServiceTracker(bundleContext, ICTS.class.getName(), this);
        ctsTracker.open();
    }
    
    /**
     * Needs start to have run first, as closeTracker calls close on tracker fields that are only
     * set there.
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        closeTracker();
    }
    
    /**
     * Closing a tracker calls removedService for each service it still tracks, which nulls the
     * matching static field.
     */
    private void closeTracker() {
        resourceCachingTracker.close();
        mepServiceTracker.close();
        profileTracker.close();
        discoveryTracker.close();
        ctsTracker.close();
    }
    // Getters of registered services in this class
    public static ResourceCachingService getResourceCachingService() {
        return resourceCachingService;
    }
    
    public static IManageableEndpointService getMepService() {
        return mepService;
    }
    
    public static IBasicDiscoveryProfileService getBasicDiscoveryProfileService() {
        return profileService;
    }
    
    public static IDiscoveryService getDiscoveryService() {
        return discoveryService;
    }
    
    public static ICTS getCtsService() {
        return ctsService;
    }
    
    /**
     * The returned object is what the tracker records for this reference; a null return, for a
     * service of no known type, means the tracker does not track it.
     */
    public Object addingService(ServiceReference servRef) {
        Object service = bundleContext.getService(servRef);
        
        return registerService(service);
        
    }
    
    /**
     * Nothing is needed here because the static field already holds this same service object.
     */
    public void modifiedService(ServiceReference servRef, Object service) {
        
    }
    
    /**
     * Clears the static field before releasing the service, balancing the getService call made in
     * addingService.
     */
    public void removedService(ServiceReference servRef, Object service) {
        unregisterService(service);
        bundleContext.ungetService(servRef);
    }
    
    /**
     * The instanceof checks run in a fixed order, so a service that implements several of these
     * interfaces is stored only in the first matching field. A second service of the same type
     * replaces the stored one.
     */
    private Object registerService(Object service) {
        if (service instanceof ResourceCachingService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
            }
            resourceCachingService = (ResourceCachingService)service;
            return resourceCachingService;
        } else if (service instanceof IManageableEndpointService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + IManageableEndpointService.class.getName());
            }
            mepService = (IManageableEndpointService)service;
            return mepService;
        } else if (service instanceof IBasicDiscoveryProfileService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + IBasicDiscoveryProfileService.class.getName());
            }
            profileService = (IBasicDiscoveryProfileService)service;
            return profileService;
        } else if (service instanceof IDiscoveryService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + IDiscoveryService.class.getName());
            }
            discoveryService = (IDiscoveryService)service;
            return discoveryService;
        } else if (service instanceof ICTS) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Adding service: " + ICTS.class.getName());
            }
            ctsService = (ICTS)service;
            return ctsService;
        }
        return null;
    }
    
    /**
     * Picks the field by the service's type and sets it to null without comparing it to the stored
     * instance. An object of no listed type changes nothing.
     */
    private void unregisterService(Object service) {
        if (service instanceof ResourceCachingService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
            }
            resourceCachingService = null;
        } else if (service instanceof IManageableEndpointService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + IManageableEndpointService.class.getName());
            }
            mepService = null;
        } else if (service instanceof IBasicDiscoveryProfileService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + IBasicDiscoveryProfileService.class.getName());
            }
            profileService = null;
        } else if (service instanceof IDiscoveryService) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + IDiscoveryService.class.getName());
            }
            discoveryService = null;
        } else if (service instanceof ICTS) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Removing service: " + ICTS.class.getName());
            }
            ctsService = null;
        }
    }
}
