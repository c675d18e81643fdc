/*
 * Activator for an Eclipse plug-in that tracks four OSGi services and hands them to the rest of
 * the plug-in. On start it opens one ServiceTracker per service type, each with this object as
 * customizer. addingService then stores each arriving service in a field chosen by its type, and
 * removedService clears that field and releases the reference. Callers read the current services
 * through accessors, some of them static. getEndpointService polls for a while if the endpoint
 * service has not arrived yet. stop closes the trackers before the bundle context is dropped,
 * because the callbacks use that context.
 */
package com.ibm.director.updates.linux;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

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
 * The Linux updates plug-in class
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")

public class Activator extends Plugin implements
    ServiceTrackerCustomizer
{
    /*
     * This plugin's class name for logging and tracing.
     */
    final static String CLASS = Activator.class.getName();

    /*
     * The logger for this plugin.
     */
    private static Logger m_logger = Logger.getLogger("com.ibm.director.updates.linux"); //$NON-NLS-1$

    /*
     * The instance of this plugin class.
     */
    private static Activator m_plugin;

    /*
     * The plugin resource bundle.
     */
    private ResourceBundle resourceBundle;
    
    /*
     * Caching service for the plugin
     */
    private static ResourceCachingService cachingService = null;

    /*
     * CAS services.
     */
    private ICasClient client = null;
    /**
     * Assigned in start and cleared in stop; addingService and removedService use it to get and
     * release each tracked service, so it must be non-null whenever a tracker can call back.
     */
    private BundleContext bundleContext = null;
    private ServiceTracker clientTracker = null;
    private ServiceTracker cachingServiceTracker = null;
    private ServiceTracker m_remoteSessionServiceTracker = null;
    private ServiceTracker managedEndpointServiceTracker = null;
    /**
     * Static, like cachingService, so getRemoteSessionService and getCachingService can be reached
     * without an instance; both hold whatever the most recent addingService call of that type
     * stored.
     */
    private static IRemoteSessionService m_remoteSessionService = null;

    /*
     * Our friendly endpoint service wrappers
     */
    private volatile IManageableEndpointService managedEndpointService = null;

    /*
     * The maximum number of times we will try to look for a service that was
     * tracked.
     */
    public static final int MAX_SERVICE_REQUESTS = 5;

    /*
     * The time we will sleep (not wait) between checks for a tracked service
     * in the getXService() methods.
     */
    public static final long WAIT_FOR_SERVICE_MS = 5 * 1000;

    /**
     * The constructor
     */
    public Activator()
    {
        // getDefault returns whatever instance was constructed last, and stays null until a
        // constructor has run.
        m_plugin = this;
    }

    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        // Must be set before any tracker is opened, since ServiceTracker.open calls addingService
        // at once for services that are already registered, and addingService reads bundleContext.
        bundleContext = context;
        String startMessage = "STATUS_STARTUP"; //$NON-NLS-1$
        m_logger.logp(Level.WARNING, getClass().getName(), "UMLinux Activator start()", startMessage); //$NON-NLS-1$

        // Start tracking needed services
        cachingServiceTracker = new ServiceTracker(context,
                                                   ResourceCachingService.class.getName(),
                                                   this);
        // From here on the caching service field may already be filled, before the remaining
        // trackers are even created.
        cachingServiceTracker.open();
        clientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
        clientTracker.open();
        m_remoteSessionServiceTracker = new ServiceTracker(context,
                                               IRemoteSessionService.class.getName(), this);
        m_remoteSessionServiceTracker.open();
        managedEndpointServiceTracker = new ServiceTracker(context,
                                               IManageableEndpointService.class.getName(), this);
        managedEndpointServiceTracker.open();
    }

    public void stop(BundleContext context) throws Exception
    {
        String stopMessage = "STATUS_STARTUP"; //$NON-NLS-1$
        m_logger.logp(Level.WARNING, getClass().getName(), "UMLinux Activator stop()", stopMessage); //$NON-NLS-1$
        // Closing a tracker calls removedService for each service it holds, which nulls the
        // matching field and ungets the reference; this needs bundleContext, so the trackers are
        // closed before it is cleared.
        clientTracker.close();
        cachingServiceTracker.close();
        m_remoteSessionServiceTracker.close();
        managedEndpointServiceTracker.close();
        super.stop(context);
        bundleContext = null;
    }

    /**
     * Returns the shared instance
     * 
     * @return the shared instance
     */
    public static Activator getDefault()
    {
        return m_plugin;
    }

    public ICasClient getCasClient()
    {
        return client;
    }

    /**
     * Looks the key up in the shared instance's bundle, not this object's. If that bundle is null
     * or lacks the key, the key itself comes back: a missing key "X" yields "X".
     */
    public String getResourceString(String key)
    {
        ResourceBundle bundle = Activator.getDefault().getResourceBundle();
        try
        {
            return (bundle != null) ? bundle.getString(key) : key;
        }
        catch (MissingResourceException e)
        {
            return key;
        }
    }

    public ResourceBundle getResourceBundle()
    {
        return resourceBundle;
    }

    public static ResourceCachingService getCachingService()
    {
        return cachingService;
    }
    
    public static IRemoteSessionService getRemoteSessionService()
    {
        return m_remoteSessionService;
    }

    /**
     * The value returned becomes the tracked object later passed to removedService. The instanceof
     * checks run in a fixed order, so a service implementing several of these interfaces is stored
     * only under the first one that matches.
     */
    public Object addingService(ServiceReference servRef)
    {
        final String METHOD = "addingService"; //$NON-NLS-1$

        // e.g. This is called when a cas client is found and comes up
        Object service = bundleContext.getService(servRef);
        
        if (service instanceof ICasClient)
        {
            client = (ICasClient) service;
            return client;
        }
        else if (service instanceof IRemoteSessionService)
        {
            m_remoteSessionService = (IRemoteSessionService)service;
            return m_remoteSessionService;
        }
        else if (service instanceof ResourceCachingService)
        {
            cachingService = (ResourceCachingService) service;
            return cachingService;
        }
        else if (service instanceof IManageableEndpointService)
        {
            managedEndpointService = (IManageableEndpointService) service;
            return managedEndpointService;
        }
        else
        {
            // Returning null below tells the tracker not to track this reference, so
            // removedService is never called for it.
            if (m_logger.isLoggable(Level.SEVERE)) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Missing check for tracked service: " + servRef);
            }
            return null;
        }
    }

    public void modifiedService(ServiceReference servRef, Object service)
    {
        // nothing to do here
    }

    /**
     * The service argument is the object that addingService returned, and the same instanceof
     * order picks the field to clear. ungetService is called in every case, balancing the
     * getService call made when the service was added.
     */
    public void removedService(ServiceReference servRef, Object service)
    {
        if (service instanceof ICasClient) {
            client = null;
        }
        else if (service instanceof IRemoteSessionService) {
            m_remoteSessionService = null;
        }
        else if (service instanceof ResourceCachingService) {
            cachingService = null;
        }
        else if (service instanceof IManageableEndpointService) {
            managedEndpointService = null;
        }

        bundleContext.ungetService(servRef);
    }

    /**
     * Provide access to the logger.
     * 
     * @return the one and only logger
     */
    public static Logger getLogger()
    {
        return m_logger;
    }

    /**
     * Get the ManageableEndpointService.
     * 
     * @return the IManageableEndpointService
     */
    public IManageableEndpointService getEndpointService()
    {
        final String METHOD = "getEndpointService"; //$NON-NLS-1$
        m_logger.entering(CLASS, METHOD);
        // Each pass sleeps WAIT_FOR_SERVICE_MS, so when the service never arrives the caller
        // blocks for up to 5 × 5000 ms = 25 seconds and then receives null.
        int requests = 0;

        // The field is volatile, so a value stored by addingService on a tracker thread is seen
        // here on the next check without extra locking.
        while (managedEndpointService == null
               && requests < MAX_SERVICE_REQUESTS)
        {
            requests++;
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD,
                        "Waiting for IManageableEndpointService, sleeping " + WAIT_FOR_SERVICE_MS
                        + " ms.");
            }
            try
            {
                Thread.sleep(WAIT_FOR_SERVICE_MS); // wait a few seconds
                // then check again
            }
            catch (InterruptedException e)
            {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Waiting for Manageable Endpoint Service was interrupted", e);
                // Restores the interrupt flag for the caller; forcing requests to the limit ends
                // the loop, so whatever the field holds at that moment, possibly null, is
                // returned.
                Thread.currentThread().interrupt();
                // we were interrupted while sleeping
                requests = MAX_SERVICE_REQUESTS;
            }
        }

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(CLASS, METHOD, managedEndpointService);
        }
        return managedEndpointService;

    }

}
