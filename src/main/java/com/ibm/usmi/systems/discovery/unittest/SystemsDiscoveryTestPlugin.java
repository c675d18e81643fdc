/*
 * Runs a test plug-in that tracks fifteen OSGi service types and hands out the current instance of
 * each through static getters. start saves the bundle context and opens one ServiceTracker per
 * type, and every tracker uses this object as its customizer. addingService fetches each arriving
 * service and stores it in a static field chosen by instanceof. removedService clears that field
 * again and releases the reference. The resource caching getter also registers a logging listener
 * once when a system property enables it, and stop deregisters that listener before closing the
 * trackers.
 */
package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * SystemsDiscoveryTestPlugin
 */
public class SystemsDiscoveryTestPlugin extends Plugin implements ServiceTrackerCustomizer {

    //The shared instance
    private static SystemsDiscoveryTestPlugin plugin;

    //Resource bundle
    private ResourceBundle resourceBundle;

    /**
     * Static so the tracker callbacks can use it to get and release service objects; it is
     * assigned in start before any tracker is opened.
     */
    private static BundleContext bundleContext;

    //The service trackers
    private ServiceTracker discoveryTracker = null;
    /**
     * Each tracker is created and opened in start and closed in stop; all of them share this
     * object as customizer, so one addingService and one removedService handle every type.
     */
    private ServiceTracker extDiscoveryTracker = null;
    private ServiceTracker endpointTracker = null;
    private ServiceTracker taskTracker = null;
    private ServiceTracker statusTracker = null;
    private ServiceTracker resourceCachingTracker = null;
    private ServiceTracker componentTracker = null;
    private ServiceTracker elementTracker = null;
    private ServiceTracker groupTracker = null;
    private ServiceTracker discoveryProfileTracker = null;
    private ServiceTracker extDiscoveryProfileTracker = null;
    private ServiceTracker ctsTracker = null;
    private ServiceTracker clientServiceTracker = null;
    private ServiceTracker casClientTracker = null;
    private ServiceTracker authTracker = null;
    
    //The CLI extension
    private static SystemsDiscoveryCLIExt cliExt = null;

    //The static instances of the tracked services
    private static IDiscoveryService discoveryService = null;
    /**
     * Like discoveryService above, each of these static fields holds the service that
     * addingService last stored for its type, and is null before that service arrives and after
     * removedService clears it; the plain getters below return the field as it is.
     */
    private static IExtendedDiscoveryService extDiscoveryService = null;
    private static IManageableEndpointService endpointService = null;
    private static ITaskService taskService = null;
    private static IStatusService statusService = null;
    private static ResourceCachingService resourceCachingService = null;
    private static IManageableComponentService componentService = null;
    private static IManageableElementService elementService = null;
    private static IGroupService groupService = null;
    private static IBasicDiscoveryProfileService discoveryProfileService = null;
    private static IExtendedDiscoveryProfileService extDiscoveryProfileService = null;
    private static ICTS ctsService = null;
    private static IUsmiClientService clientService = null;
    private static ICasClient casclient = null;
    private static IAuthorizationService authService = null;
    
    /**
     * Created at most once by getResourceCachingService and then kept even when registration
     * fails, so registration is tried only on the first call that meets all its conditions; stop
     * passes it to deregisterListener.
     */
    private static SystemsResourceCachingListener resourceListener = null;

    // identify through the system property whether the SystemsResourceCachingListener needs to be registered
    private static final String PROP_UNITTEST_RCSLISTENER_ENABLE = "com.ibm.usmi.sytemmep.unittest.rcslistener.enable"; //$NON-NLS-1$

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * The constructor.
     */
    public SystemsDiscoveryTestPlugin() {

        // Makes this instance reachable through getDefault, and so through getResourceString, from
        // the moment of construction, before start runs.
        plugin = this;

        //Create the resource bundle
        try {
            resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.discovery.unittest.SystemsDiscoveryTestPluginResources"); //$NON-NLS-1$
        } catch (MissingResourceException x) {
            // A missing bundle is not treated as an error; with a null bundle getResourceString
            // returns each key unchanged.
            resourceBundle = null;
        }

    }

    /**
     * This method is called upon plug-in activation.
     */
    public void start(BundleContext context) throws Exception {
        super.start(context);

        // Must be assigned before the first open call, because opening a tracker can call
        // addingService right away for services that are already registered, and addingService
        // reads this field.
        bundleContext = context;

        logger.log(Level.INFO, "Starting discovery test plugin"); //$NON-NLS-1$

        //Track the services this plugin uses
        discoveryTracker = new ServiceTracker(context, IDiscoveryService.class.getName(), this);
        // open makes the tracker report current and later IDiscoveryService registrations to this
        // customizer; each service type below repeats the same create-then-open pattern.
        discoveryTracker.open();

        extDiscoveryTracker = new ServiceTracker(context, IExtendedDiscoveryService.class.getName(), this);
        extDiscoveryTracker.open();
        
        endpointTracker = new ServiceTracker(context, IManageableEndpointService.class.getName(), this);
        endpointTracker.open();
        
        taskTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
        taskTracker.open();
        
        statusTracker = new ServiceTracker(context, IStatusService.class.getName(), this);
        statusTracker.open();
        
        resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
        resourceCachingTracker.open();

        componentTracker = new ServiceTracker(context, IManageableComponentService.class.getName(), this);
        componentTracker.open();

        elementTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
        elementTracker.open();
        
        groupTracker = new ServiceTracker(context, IGroupService.class.getName(), this);
        groupTracker.open();
        
        casClientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
        casClientTracker.open();
        
        discoveryProfileTracker = new ServiceTracker(context, IBasicDiscoveryProfileService.class.getName(), this);
        discoveryProfileTracker.open();

        extDiscoveryProfileTracker = new ServiceTracker(context, IExtendedDiscoveryProfileService.class.getName(), this);
        extDiscoveryProfileTracker.open();
        
        ctsTracker = new ServiceTracker(context, ICTS.class.getName(), this);
        ctsTracker.open();

        clientServiceTracker = new ServiceTracker(context, IUsmiClientService.class.getName(), this);
        clientServiceTracker.open();

        authTracker = new ServiceTracker(context, IAuthorizationService.class.getName(), this);
        authTracker.open();

        //Instantiate and save the CLI extension
        cliExt = new SystemsDiscoveryCLIExt();

    }

    /**
     * This method is called when the plug-in is stopped
     */
    public void stop(BundleContext context) throws Exception {
        super.stop(context);
        // Deregisters only while a caching service is still tracked; resourceListener is non-null
        // only if getResourceCachingService created it.
        if(resourceCachingService != null) {
           resourceCachingService.deregisterListener(resourceListener); 
        }
        // Closing a tracker makes it call removedService for every service it still tracks, so
        // these calls reset the static fields to null and release the references; start must have
        // run first, since the trackers are created there.
        discoveryTracker.close();
        extDiscoveryTracker.close();
        endpointTracker.close();
        taskTracker.close();
        statusTracker.close();
        resourceCachingTracker.close();
        componentTracker.close();
        elementTracker.close();
        groupTracker.close();
        discoveryProfileTracker.close();
        extDiscoveryProfileTracker.close();
        ctsTracker.close();
        clientServiceTracker.close();
        casClientTracker.close();
        authTracker.close();
    }

    /**
     * Returns the shared instance.
     */
    public static SystemsDiscoveryTestPlugin getDefault() {
        return plugin;
    }

    /**
     * Returns the string from the plugin's resource bundle,
     * or 'key' if not found.
     */
    public static String getResourceString(String key) {
        // getDefault is non-null once the constructor has run.
        ResourceBundle bundle = getDefault().getResourceBundle();
        try {
            // With a bundle that lacks key "x", getString throws MissingResourceException and the
            // catch returns "x"; with no bundle at all the key is returned without a lookup.
            return (bundle != null) ? bundle.getString(key) : key;
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /**
     * Returns the plugin's resource bundle,
     */
    public ResourceBundle getResourceBundle() {
        return resourceBundle;
    }
    
    public static IDiscoveryService getDiscoveryService() {
        return discoveryService;
    }

    public static IExtendedDiscoveryService getExtendedDiscoveryService() {
        return extDiscoveryService;
    }
    
    public static IManageableEndpointService getEndpointService() {
        return endpointService;
    }
    
    public static ITaskService getTaskService() {
        return taskService;
    }

    public static IStatusService getStatusService() {
        return statusService;
    }
    
    public static ResourceCachingService getResourceCachingService() {
        boolean rcsListenerEnable = false;
        
        // The property is read again on every call, so it can be switched on between calls.
        String rcsEnableStr = System.getProperty(PROP_UNITTEST_RCSLISTENER_ENABLE);
        // Only "true", ignoring case and surrounding spaces, turns it on: " TRUE " becomes "TRUE"
        // after trim and passes, while "yes" or an unset property does not.
        if(rcsEnableStr != null && rcsEnableStr.trim().equalsIgnoreCase("true")) { //$NON-NLS-1$
            rcsListenerEnable = true;
            logger.log(Level.FINEST, "Enable to register RCSListener for unit testing"); //$NON-NLS-1$
        } else {
            logger.log(Level.FINEST, "Disable to register RCSListener for unit testing"); //$NON-NLS-1$
        }
        // All three conditions must hold: no listener created yet, the property enabled, and a
        // caching service present; otherwise the service, or null, is returned without registering
        // anything.
        if(resourceListener == null && rcsListenerEnable && resourceCachingService != null) {
            resourceListener = new SystemsResourceCachingListener();
            // The criteria list the three resource types and two relationship types that the
            // listener is registered for.
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria("ComputerSystem")); //$NON-NLS-1$
            criteria.addResourceListCriteria(new ResourceListCriteria("OperatingSystem")); //$NON-NLS-1$
            criteria.addResourceListCriteria(new ResourceListCriteria("RemoteServiceAccessPoint")); //$NON-NLS-1$
            criteria.addRelationshipListCriteria(new RelationshipListCriteria("runsOn")); //$NON-NLS-1$
            criteria.addRelationshipListCriteria(new RelationshipListCriteria("hosts")); //$NON-NLS-1$
            try {
                logger.log(Level.FINEST, "Attempting to register resource caching listener"); //$NON-NLS-1$
                resourceCachingService.registerListener(resourceListener, criteria, 5);
                logger.log(Level.FINEST, "Registered listener with Resource Caching Service"); //$NON-NLS-1$
            } catch (ResourceCachingException e) {
                // A registration failure is only logged at FINEST, and the service is still
                // returned to the caller.
                logger.log(Level.FINEST, "Failed to register listener with Resource Caching Server"); //$NON-NLS-1$
            }
        }
        // Null when no caching service is currently tracked.
        return resourceCachingService;
    }

    public static IManageableComponentService getComponentService() {
        return componentService;
    }

    public static IManageableElementService getElementService() {
        return elementService;
    }

    public static IGroupService getGroupService() {
        return groupService;
    }
    
    public static IBasicDiscoveryProfileService getDiscoveryProfileService() {
        return discoveryProfileService;
    }

    public static IExtendedDiscoveryProfileService getExtDiscoveryProfileService() {
        return extDiscoveryProfileService;
    }
    
    public static ICTS getCTSService() {
        return ctsService;
    }

    public static IUsmiClientService getClientService() {
        return clientService;
    }

    public static ICasClient getCasClient() {
        return casclient;
    }
    
    public static IAuthorizationService getAuthorizationService() {
        return authService;
    }

    /* (non-Javadoc)
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
     */
    public Object addingService(ServiceReference servRef) {
        //Get the service and store it according to its type
        Object service = bundleContext.getService(servRef);
        // The checks run in a fixed order and the first match wins, so a service object that
        // implements several of these types is stored only in the first matching field; the object
        // returned becomes the tracked object that the tracker later passes to removedService.
        if(service instanceof IDiscoveryService) {
            logger.log(Level.FINE, "Adding service: " + IDiscoveryService.class.getName()); //$NON-NLS-1$
            discoveryService = (IDiscoveryService) service;
            return discoveryService;
        }
        if(service instanceof IExtendedDiscoveryService) {
            logger.log(Level.FINE, "Adding service: " + IExtendedDiscoveryService.class.getName()); //$NON-NLS-1$
            extDiscoveryService = (IExtendedDiscoveryService) service;
            return extDiscoveryService;
        }
        if(service instanceof IManageableEndpointService) {
            logger.log(Level.FINE, "Adding service: " + IManageableEndpointService.class.getName()); //$NON-NLS-1$
            endpointService = (IManageableEndpointService) service;
            return endpointService;
        }
        if(service instanceof ITaskService) {
            logger.log(Level.FINE, "Adding service: " + ITaskService.class.getName()); //$NON-NLS-1$
            taskService = (ITaskService) service;
            return taskService;
        }
        if(service instanceof IStatusService) {
            logger.log(Level.FINE, "Adding service: " + IStatusService.class.getName()); //$NON-NLS-1$
            statusService = (IStatusService) service;
            return statusService;
        }
        // Only the field is set here; registration of the listener waits until
        // getResourceCachingService is called.
        if(service instanceof ResourceCachingService) {
            logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName()); //$NON-NLS-1$
            resourceCachingService = (ResourceCachingService) service;
            return resourceCachingService;
        }
        if(service instanceof IManageableComponentService) {
            logger.log(Level.FINE, "Adding service: " + IManageableComponentService.class.getName()); //$NON-NLS-1$
            componentService = (IManageableComponentService) service;
            return componentService;
        }
        if(service instanceof IManageableElementService) {
            logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName()); //$NON-NLS-1$
            elementService = (IManageableElementService) service;
            return elementService;
        }
        if(service instanceof IGroupService) {
            logger.log(Level.FINE, "Adding service: " + IGroupService.class.getName()); //$NON-NLS-1$
            groupService = (IGroupService) service;
            return groupService;
        }
        if(service instanceof IBasicDiscoveryProfileService) {
            logger.log(Level.FINE, "Adding service: " + IBasicDiscoveryProfileService.class.getName()); //$NON-NLS-1$
            discoveryProfileService = (IBasicDiscoveryProfileService) service;
            return discoveryProfileService;
        }
        if(service instanceof IExtendedDiscoveryProfileService) {
            logger.log(Level.FINE, "Adding service: " + IExtendedDiscoveryProfileService.class.getName()); //$NON-NLS-1$
            extDiscoveryProfileService = (IExtendedDiscoveryProfileService) service;
            return extDiscoveryProfileService;
        }
        if(service instanceof ICTS) {
            logger.log(Level.FINE, "Adding service: " + ICTS.class.getName()); //$NON-NLS-1$
            ctsService = (ICTS) service;
            return ctsService;
        }
        if(service instanceof IUsmiClientService) {
            logger.log(Level.FINE, "Adding service: " + IUsmiClientService.class.getName()); //$NON-NLS-1$
            clientService = (IUsmiClientService) service;
            return clientService;
        }
        if(service instanceof ICasClient) {
            logger.log(Level.FINE, "Adding service: " + ICasClient.class.getName()); //$NON-NLS-1$
            casclient = (ICasClient) service;
            return casclient;
        }
        if(service instanceof IAuthorizationService) {
            logger.log(Level.FINE, "Adding service: " + IAuthorizationService.class.getName()); //$NON-NLS-1$
            authService = (IAuthorizationService) service;
            return authService;
        }

        // Returning null tells ServiceTracker not to track this reference, so no removedService
        // call will follow for it.
        return null;
    }

    /* (non-Javadoc)
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void modifiedService(ServiceReference reference, Object service) {
        //No modifications
    }

    /* (non-Javadoc)
     * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
     */
    public void removedService(ServiceReference servRef, Object service) {

        // Uses the same instanceof order as addingService, so each tracked object is matched to
        // the same field it was stored in.
        if(service instanceof IDiscoveryService) {
            logger.log(Level.FINE, "Removing service: " + IDiscoveryService.class.getName()); //$NON-NLS-1$
            discoveryService = null;
        } else
        if(service instanceof IExtendedDiscoveryService) {
            logger.log(Level.FINE, "Removing service: " + IExtendedDiscoveryService.class.getName()); //$NON-NLS-1$
            extDiscoveryService = null;
        } else
        if(service instanceof IManageableEndpointService) {
            logger.log(Level.FINE, "Removing service: " + IManageableEndpointService.class.getName()); //$NON-NLS-1$
            endpointService = null;
        } else
        if(service instanceof ITaskService) {
            logger.log(Level.FINE, "Removing service: " + ITaskService.class.getName()); //$NON-NLS-1$
            taskService = null;
        } else
        if(service instanceof IStatusService) {
            logger.log(Level.FINE, "Removing service: " + IStatusService.class.getName()); //$NON-NLS-1$
            statusService = null;
        } else
        if(service instanceof ResourceCachingService) {
            logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName()); //$NON-NLS-1$
            // Only the service field is cleared; resourceListener keeps its value.
            resourceCachingService = null;
        } else
        if(service instanceof IManageableComponentService) {
            logger.log(Level.FINE, "Removing service: " + IManageableComponentService.class.getName()); //$NON-NLS-1$
            componentService = null;
        }
        else if(service instanceof IManageableElementService) {
            logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName()); //$NON-NLS-1$
            elementService = null;
        }
        else if(service instanceof IGroupService) {
            logger.log(Level.FINE, "Removing service: " + IGroupService.class.getName()); //$NON-NLS-1$
            groupService = null;
        }
        else if(service instanceof IBasicDiscoveryProfileService) {
            logger.log(Level.FINE, "Removing service: " + IBasicDiscoveryProfileService.class.getName()); //$NON-NLS-1$
            discoveryProfileService = null;
        }
        else if(service instanceof IExtendedDiscoveryProfileService) {
            logger.log(Level.FINE, "Removing service: " + IExtendedDiscoveryProfileService.class.getName()); //$NON-NLS-1$
            extDiscoveryProfileService = null;
        }
        else if(service instanceof ICTS) {
            logger.log(Level.FINE, "Removing service: " + ICTS.class.getName()); //$NON-NLS-1$
            ctsService = null;
        }
        else if(service instanceof IUsmiClientService) {
            logger.log(Level.FINE, "Removing service: " + IUsmiClientService.class.getName()); //$NON-NLS-1$
            clientService = null;
        }
        else if(service instanceof ICasClient) {
            logger.log(Level.FINE, "Removing service: " + ICasClient.class.getName()); //$NON-NLS-1$
            casclient = null;
        }
        else if(service instanceof IAuthorizationService) {
            logger.log(Level.FINE, "Removing service: " + IAuthorizationService.class.getName()); //$NON-NLS-1$
            authService = null;
        }

        // Releases the reference taken by getService in addingService; it runs on every removal,
        // whichever branch matched.
        bundleContext.ungetService(servRef);
    }

}
