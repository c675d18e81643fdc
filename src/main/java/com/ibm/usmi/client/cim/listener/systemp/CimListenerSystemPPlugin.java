/*
 * Bundle activator that tracks three OSGi services and publishes each one through a static getter.
 * start opens one ServiceTracker each for the CIM client factory, the resource caching service and
 * the manageable element service, and passes itself as the customizer. addingService stores each
 * arriving service in a static field, and removedService clears that field and releases the
 * reference. Callers must expect null from a getter until its service arrives and again after it
 * is removed.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("""


Licensed Materials - Property of Example Corp.

(C) Copyright Example Corp. 2009, 2010 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")
/**
 * The activator class controls the plug-in life cycle
 */
public class CimListenerSystemPPlugin extends Plugin implements ServiceTrackerCustomizer
{
    /**
     * Set in start before any tracker opens, because addingService and removedService call
     * getService and ungetService on it.
     */
    private BundleContext bundleContext;
    public static final String PLUGIN_ID  = "com.ibm.usmi.client.cim.listener.system";
    /** Constant representing the fully qualified class name. */
    public static final String CLASSNAME = CimListenerSystemPPlugin.class
            .getName();

    static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

    /**
     * Static fields like this one are shared by all callers through the static getters and are
     * written only from the tracker callbacks.
     */
    private static ResourceCachingService resourceCachingService = null;
    private ServiceTracker resourceCachingTracker = null;

    private static IManageableElementService elementService = null;

    private static IUsmiCimClientFactory usmiCIMService = null;
    /**
     * Recreated on every start; stop closes it.
     */
    private static ServiceTracker usmiCimClientTracker;
    private static ServiceTracker elementTracker;

    @Override
    public void start(final BundleContext context) throws Exception
    {
        super.start(context);
        this.bundleContext = context;
        // Passing this as the customizer routes every matching service registration to
        // addingService and every unregistration to removedService.
        usmiCimClientTracker = new ServiceTracker(bundleContext, IUsmiCimClientFactory.class.getName(), this);
        // ServiceTracker.open picks up services that are already registered right away, so
        // addingService can run during this call.
        usmiCimClientTracker.open();

        resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class
                .getName(), this);
        resourceCachingTracker.open();

        elementTracker = new ServiceTracker(bundleContext, IManageableElementService.class.getName(), this);
        elementTracker.open();
    }

    @Override
    public void stop(final BundleContext context) throws Exception
    {
        // Closing a tracker calls removedService for each service it still tracks, and that uses
        // bundleContext, so bundleContext is nulled only after all three trackers are closed.
        resourceCachingTracker.close();
        usmiCimClientTracker.close();
        elementTracker.close();
        bundleContext = null;
        super.stop(context);
    }

    public static IManageableElementService getElementService()
    {
        return elementService;
    }

    public static ResourceCachingService getResourceCachingService()
    {
        return resourceCachingService;
    }

    /**
     * Each tracker filters by one interface name, so a service normally matches one branch; the
     * order of the checks matters only if an object implements several of these interfaces.
     */
    public Object addingService(final ServiceReference servRef)
    {
        Object service = bundleContext.getService(servRef);
        if (service instanceof ResourceCachingService)
        {
            logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
            resourceCachingService = (ResourceCachingService) service;
            return resourceCachingService;
        }
        if (service instanceof IUsmiCimClientFactory)
        {
            logger.log(Level.FINE, "Adding service: " + IUsmiCimClientFactory.class.getName());
            usmiCIMService = (IUsmiCimClientFactory)service;
            if(usmiCIMService == null)
            {
                logger.log(Level.SEVERE, "Adding service: CIM Service is null");
                return null;
            }
            return usmiCIMService;
        }
        if (service instanceof IManageableElementService)
        {
            logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName());
            elementService = (IManageableElementService) service;
            return elementService;
        }
        // Returning null tells the tracker not to track this reference, so removedService is never
        // called for it.
        return null;
    }

    /**
     * Property changes are ignored; the stored reference stays in place.
     */
    public void modifiedService(final ServiceReference servRef, final Object service)
    {

    }

    /**
     * The service argument is the object that addingService returned for this reference.
     */
    public void removedService(final ServiceReference servRef, final Object service)
    {

        if (service instanceof ResourceCachingService)
        {
            logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
            resourceCachingService = null;
        }
        else if (service instanceof IUsmiCimClientFactory)
        {
            logger.log(Level.FINE, "Removing service: " + IUsmiCimClientFactory.class.getName());
            usmiCIMService = null;
        }
        else if (service instanceof IManageableElementService)
        {
            logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName());
            elementService = null;
        }
        // Releases the reference obtained by getService in addingService; this runs for every
        // removal, whichever branch matched.
        bundleContext.ungetService(servRef);
    }

    public static IUsmiCimClientFactory getUsmiCimService()
    {
        return usmiCIMService;
    }
}
