/*
 * Manages the plug-in's start and stop and gives the rest of the code static access to OSGi
 * services. start saves the bundle context, opens seven service trackers that all use this object
 * as customizer, and launches a background thread. addingService and removedService keep one
 * static field per service type in step with the registry. The thread waits on a latch for the
 * task service and the persistence service, then creates the OutboundLaunchService instance and
 * registers it as IOutboundLaunchService. getService hands out whichever field is currently set,
 * and stop interrupts the thread, unregisters the service, closes the trackers and clears the
 * fields.
 */
package com.ibm.director.ecosystem.outboundlaunch.plugin;

import com.ibm.director.ecosystem.outboundlaunch.exceptions.OutboundLaunchException;
import com.ibm.director.ecosystem.outboundlaunch.impl.OutboundLaunchService;
import com.ibm.director.ecosystem.outboundlaunch.services.IOutboundLaunchService;
import com.ibm.sysmgmt.persistence.jpa.services.IJPAServices;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * 
 * The activator class controls the plug-in life cycle
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Activator extends Plugin implements ServiceTrackerCustomizer {

    private static final String CLASS_NAME = Activator.class.getName();
    
    // The plug-in ID
    public static final String PLUGIN_ID = "com.ibm.director.ecosystem.outboundlaunch";

    // The shared instance
    private static Activator plugin;

    /**
     * Static copy of the context passed to start; addingService and the initialization thread
     * depend on it, and stop does not clear it.
     */
    private static BundleContext bundleContext;
    
    /**
     * Set by the initialization thread only once registration succeeds; stop unregisters it.
     */
    private static ServiceRegistration outboundLaunchSrvReg;
    
    /**
     * Null until the initialization thread runs, so getService reports IOutboundLaunchService as
     * unavailable until then.
     */
    private static IOutboundLaunchService outboundLaunchService = null;
    
    private static final Logger LOGGER = Logger.getLogger(Activator.PLUGIN_ID);

    /**
     * Each tracker is paired with the service field below it; stop closes the tracker and clears
     * the field.
     */
    private static ServiceTracker taskServiceTracker = null;
    
    private static ITaskService taskService = null;
    
    private static ServiceTracker ctsTracker = null;

    private static ICTS ctsService = null;

    private static ServiceTracker persistenceServiceTracker = null;
    
    private static IPersistenceService persistenceService = null;
    
    private static ServiceTracker jPAServicesTracker = null;
    
    private static IJPAServices jPAService = null;
    
    private static ServiceTracker resourceCachingServiceTracker = null;
    
    private static ResourceCachingService resourceCachingService = null;
    
    private static ServiceTracker manageableElementServiceTracker = null;

    private static IManageableElementService manageableElementService = null;
    
    private static ServiceTracker resourceMetaDataServiceTracker = null;
    
    private static ResourceMetaDataService resourceMetaDataService = null;
    
    /**
     * Counted down when a task service is added and when a persistence service is added; adding
     * the other five service types leaves it unchanged.
     */
    private final CountDownLatch allServiceInitialized = new CountDownLatch(2);
    
    /**
     * Kept so stop can interrupt a wait that is still pending.
     */
    private Thread initThread;
    
    /**
     * The constructor
     */
    public Activator() {
        // Static shared instance, returned by getDefault and cleared in stop.
        plugin = this;
        LOGGER.logp(Level.INFO, CLASS_NAME, "", "<==> Activator<init>");
    }
    
    /**
     * @return the bundleContext
     */
    public static BundleContext getBundleContext() {
        return bundleContext;
    }


    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
     */
    @Override
    public void start(BundleContext context) {
        // A failure in Plugin.start is only logged; the trackers and the thread below are set up
        // regardless.
        try {
            super.start(context);
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, "start",
                    "Exception while starting plugin '" + Activator.PLUGIN_ID + "'.", e);
        }
        
        // Saving bundle context is useful in cases when we cannot get to it through
        // Activator.getDefault().getBundle().getBundleContext();
        bundleContext = context;
        
        // The context must be stored before any tracker opens, because open can call addingService
        // at once for services already registered, and addingService reads bundleContext.
        taskServiceTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
        taskServiceTracker.open();
        
        ctsTracker = new ServiceTracker(context, ICTS.class.getName(), this);
        ctsTracker.open();
        
        persistenceServiceTracker = new ServiceTracker(context, IPersistenceService.class.getName(), this);
        persistenceServiceTracker.open();
        
        jPAServicesTracker = new ServiceTracker(context, IJPAServices.class.getName(), this);
        jPAServicesTracker.open();
        
        resourceCachingServiceTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
        resourceCachingServiceTracker.open();
        
        manageableElementServiceTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
        manageableElementServiceTracker.open();
        
        resourceMetaDataServiceTracker = new ServiceTracker(context, ResourceMetaDataService.class.getName(), this);
        resourceMetaDataServiceTracker.open();
        
        // Started last, so the latch may already have reached zero from services found while the
        // trackers opened.
        initThread = new InitializationThread();
        initThread.start();
    }


    /*
     * (non-Javadoc)
     * @see
     * org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
     */
    @Override
    public void stop(BundleContext context) {
        // As in start, a failure here is logged and the cleanup goes on.
        try {
            super.stop(context);
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CLASS_NAME, "stop",
                    "Exception while stopping plugin '" + Activator.PLUGIN_ID + "'.", e);
        }
        
        // Interrupting a pending await sends the thread into its catch block, so it logs a failure
        // and registers nothing after stop.
        if (initThread != null) {
            initThread.interrupt();
            initThread = null;
        }
        // The launch service is unregistered before the trackers it relies on are closed.
        if (outboundLaunchSrvReg != null) {
            outboundLaunchSrvReg.unregister();
            outboundLaunchSrvReg = null;
        }
        // Closing a tracker calls removedService for each service it still tracks, which releases
        // it; the field is then cleared directly as well.
        if (taskServiceTracker != null) {
            taskServiceTracker.close();
            taskServiceTracker = null;
            taskService = null;
        }
        if (ctsTracker != null) {
            ctsTracker.close();
            ctsTracker = null;
            ctsService = null;
        }
        if (persistenceServiceTracker != null) {
            persistenceServiceTracker.close();
            persistenceServiceTracker = null;
            persistenceService = null;
        }
        if (jPAServicesTracker != null) {
            jPAServicesTracker.close();
            jPAServicesTracker = null;
            jPAService = null;
        }
        if (resourceCachingServiceTracker != null) {
            resourceCachingServiceTracker.close();
            resourceCachingServiceTracker = null;
            resourceCachingService = null;
        }
        if (manageableElementServiceTracker != null) {
            manageableElementServiceTracker.close();
            manageableElementServiceTracker = null;
            manageableElementService = null;
        }
        if (resourceMetaDataServiceTracker != null) {
            resourceMetaDataServiceTracker.close();
            resourceMetaDataServiceTracker = null;
            resourceMetaDataService = null;
        }
        
        outboundLaunchService = null;
        
        plugin = null;
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static Activator getDefault() {
        return plugin;
    }
    
    /*
     * Returns a service if it is available
     * @param serviceClass
     *              The interface class representing the service to be retrieved
     * @return the service if it exists and is available
     * @throws OutboundLaunchException
     *              If the service does not exist or is otherwise unavailable
     */
    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> serviceClass) throws OutboundLaunchException {
        String METHOD_NAME = "getService";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASS_NAME, METHOD_NAME, serviceClass.toString());
        }
        T service = null;
        // Matched by exact class, not by subtype: only these eight classes are known, and any
        // other class ends in the exception below.
        if (serviceClass.equals(ITaskService.class)) {
            service = (T) taskService;
        } else if (serviceClass.equals(ICTS.class)) {
            service = (T) ctsService;
        } else if (serviceClass.equals(IPersistenceService.class)) {
            service = (T) persistenceService;
        } else if (serviceClass.equals(IJPAServices.class)) {
            service = (T) jPAService;
        } else if (serviceClass.equals(ResourceCachingService.class)) {
            service = (T) resourceCachingService;
        } else if (serviceClass.equals(IManageableElementService.class)) {
            service = (T) manageableElementService;
        } else if (serviceClass.equals(ResourceMetaDataService.class)) {
            service = (T) resourceMetaDataService;
        } else if (serviceClass.equals(IOutboundLaunchService.class)) {
        	service = (T) outboundLaunchService;
        }
        // A null here covers a service not yet added, one already removed, and an unknown class;
        // each case throws SERVICE_UNAVAILABLE_ERROR with the class name.
        if (service == null) {
            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME,
                        "service " + serviceClass.getName() + " is not available");
            }
            throw new OutboundLaunchException("SERVICE_UNAVAILABLE_ERROR",
                    new Object[] { serviceClass.getName() });
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASS_NAME, METHOD_NAME, service);
        }
        return service;
    }
    
    @Override
    public Object addingService(ServiceReference servRef) {
        // The object is returned to the tracker as the tracked object. The instanceof chain stores
        // it in the first matching field, so an object implementing several of these interfaces
        // fills only one field.
        Object service = bundleContext.getService(servRef);
        
        if (service instanceof ITaskService) {
            taskService = (ITaskService)service;
            allServiceInitialized.countDown();
        } else if (service instanceof ICTS) {
            ctsService = (ICTS)service;
        } else if (service instanceof IPersistenceService) {
            persistenceService = (IPersistenceService)service;
            allServiceInitialized.countDown();
        } else if (service instanceof IJPAServices) {
            jPAService = (IJPAServices)service;
        } else if (service instanceof ResourceCachingService) {
            resourceCachingService = (ResourceCachingService)service;
        } else if (service instanceof IManageableElementService) {
            manageableElementService = (IManageableElementService)service;
        } else if (service instanceof ResourceMetaDataService) {
            resourceMetaDataService = (ResourceMetaDataService)service;
        }
        return service;
    }
    
    @Override
    public void modifiedService(ServiceReference reference, Object service) {
        //  nothing to be done here
    }
    
    @Override
    public void removedService(ServiceReference reference, Object service) {
        if (service instanceof ITaskService) {
            taskService = null;
        } else if (service instanceof ICTS) {
            ctsService = null;
        } else if (service instanceof IPersistenceService) {
            persistenceService = null;
        } else if (service instanceof IJPAServices) {
            jPAService = null;
        } else if (service instanceof ResourceCachingService) {
            resourceCachingService = null;
        } else if (service instanceof IManageableElementService) {
            manageableElementService = null;
        } else if (service instanceof ResourceMetaDataService) {
            resourceMetaDataService = null;
        }
        // Releases the reference taken by getService in addingService; this runs for every type,
        // including ones that matched no branch above.
        bundleContext.ungetService(reference);
    }
    
    // Initialize the OutboundLaunchService
    
    class InitializationThread extends Thread {
        @Override
        public void run() {
            String method = "run";
            try {
                
                LOGGER.logp(Level.INFO, CLASS_NAME, method, "Initializing OutboundLaunchService begin");
                // Waits at most 1800 seconds; after that time the service is created and
                // registered even if the task or persistence service never appeared.
                allServiceInitialized.await(1800, TimeUnit.SECONDS);
                // The instance comes from getInstance and is published with no service properties.
                outboundLaunchService = OutboundLaunchService.getInstance();
                outboundLaunchSrvReg = bundleContext.registerService(IOutboundLaunchService.class.getName(), outboundLaunchService, null);              
                LOGGER.logp(Level.INFO, CLASS_NAME, method, "Initializing OutboundLaunchServic completed successfully.");
            } catch (Exception e) {
                // An interrupt from stop, or any failure in creation or registration, ends here
                // and leaves the service unregistered.
                LOGGER.logp(Level.SEVERE, CLASS_NAME, method, "Failed to initialize OutboundLaunchService.", e);
            }
        }
    }
}
