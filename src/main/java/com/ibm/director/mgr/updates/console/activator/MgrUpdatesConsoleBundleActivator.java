/*
 * Web application activator that makes the platform services the updates console needs available
 * to the rest of the console. On start it opens eight OSGi ServiceTrackers, one per service
 * interface, all with this instance as customizer. addingService fetches each arriving service and
 * stores it in the field for its type, and removedService clears that field and releases the
 * reference. The getters return those fields, so each one may return null while its service is
 * absent. Two one-time setups also run in addingService: a compliance listener goes on every
 * compliance status set when the status service arrives, and a resource classloader is set when
 * the task service arrives. Static callers reach the services through getServices, which returns
 * an override installed by setServices or else the constructed activator.
 */
package com.ibm.director.mgr.updates.console.activator;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.compliance.ComplianceStatusCategoryListener;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.updates.IUpdateConsoleServices;
import com.ibm.usmi.console.updates.mri.UpdateConsoleResources;
import com.ibm.usmi.services.compliance.category.ComplianceStatusCategory;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.acquisition.IAcquisitionService;
import com.ibm.usmi.services.updates.distribution.IDistributionService;
import com.ibm.usmi.services.updates.installation.IInstallationService;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.List;
import java.util.logging.Level;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright(
    "\n" +
    "\n" +
    "Licensed Materials - Property of Example Vendor Inc.\n" +
    "\n" +
    "(C) Copyright Example Vendor Inc. 2011, 2013 All Rights Reserved.\n" +
    "\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Example Vendor Inc.\n" +
    "\n" +
    "\n")
public class MgrUpdatesConsoleBundleActivator extends WebApplicationActivator
    implements ServiceTrackerCustomizer,
                 IUpdateConsoleServices
{
    static final String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";

    /**
     * Set by the constructor, so it holds the most recently constructed activator; getDefault
     * returns null before any construction.
     */
    private static MgrUpdatesConsoleBundleActivator m_plugin = null;

    /**
     * Optional replacement for the activator as services provider; getServices uses it only when
     * it is non-null.
     */
    private static IUpdateConsoleServices m_services = null;
    /**
     * Set in start before any tracker opens and cleared at the end of stop; addingService needs it
     * to fetch services, and removedService checks it before releasing them.
     */
    private BundleContext                m_context = null;

    /**
     * Each tracker is created and opened in start and closed in stop; they stay null until start
     * runs, so stop must only follow a successful start.
     */
    private ServiceTracker m_acquisitionServiceTracker    = null;
    private ServiceTracker m_cachingServiceTracker        = null;
    private ServiceTracker m_distributionServiceTracker   = null;
    private ServiceTracker m_installationServiceTracker   = null;
    private ServiceTracker m_manageableElementTracker     = null;
    private ServiceTracker m_groupServiceTracker          = null;
    private ServiceTracker m_statusServiceTracker         = null;
    private ServiceTracker m_taskServiceTracker           = null;

    /**
     * Written only by addingService and set back to null by removedService; each holds null while
     * its service is not registered.
     */
    private IAcquisitionService         m_acquisitionService     = null;
    private ResourceCachingService      m_cachingService         = null;
    private IDistributionService        m_distributionService    = null;
    private IInstallationService        m_installationService    = null;
    private IGroupService               m_groupService           = null;
    private IManageableElementService   m_manageableElementService = null;
    private IStatusService              m_statusService          = null;
    private ITaskService                m_taskService            = null;

    public MgrUpdatesConsoleBundleActivator()
    {
        super();
        m_plugin = this;
    }

    public void start(BundleContext bundleContext)
        throws Exception
    {
        // m_context is assigned before any tracker opens because opening a tracker calls
        // addingService at once for services already registered, and addingService reads
        // m_context.
        super.start(bundleContext);
        m_context = bundleContext;
        // Each tracker filters on the interface class name and passes events to this object, so
        // all eight trackers share one addingService and one removedService.
        m_acquisitionServiceTracker =
            new ServiceTracker(bundleContext, IAcquisitionService.class.getName(), this);
        m_acquisitionServiceTracker.open();
        m_cachingServiceTracker =
            new ServiceTracker(bundleContext, ResourceCachingService.class.getName(), this);
        m_cachingServiceTracker.open();
        m_distributionServiceTracker =
            new ServiceTracker(bundleContext, IDistributionService.class.getName(), this);
        m_distributionServiceTracker.open();
        m_installationServiceTracker =
            new ServiceTracker(bundleContext, IInstallationService.class.getName(), this);
        m_installationServiceTracker.open();
        m_manageableElementTracker =
            new ServiceTracker(bundleContext, IManageableElementService.class.getName(), this);
        m_manageableElementTracker.open();
        m_groupServiceTracker =
            new ServiceTracker(bundleContext, IGroupService.class.getName(), this);
        m_groupServiceTracker.open();
        m_statusServiceTracker =
            new ServiceTracker(bundleContext, IStatusService.class.getName(), this);
        m_statusServiceTracker.open();
        m_taskServiceTracker =
            new ServiceTracker(bundleContext, ITaskService.class.getName(), this);
        m_taskServiceTracker.open();
    }

    public void stop(BundleContext bundleContext)
        throws Exception
    {
        // Closing a tracker calls removedService for each service it still tracks, which releases
        // the service through m_context, so m_context is cleared only after all closes.
        m_acquisitionServiceTracker.close();
        m_cachingServiceTracker.close();
        m_distributionServiceTracker.close();
        m_installationServiceTracker.close();
        m_manageableElementTracker.close();
        m_groupServiceTracker.close();
        m_statusServiceTracker.close();
        m_taskServiceTracker.close();
        super.stop(bundleContext);
        // From here on, removedService skips ungetService for any late callbacks.
        m_context = null;
    }

    /**
     * @return the services
     */
    public static IUpdateConsoleServices getServices() 
    {
        // Return the default services if services are not overridden.
        if (m_services == null) return getDefault();
        return m_services;
    }

    /**
     * Passing null restores the default, because getServices then falls back to the activator.
     */
    public static void setServices(IUpdateConsoleServices services) {    	
        m_services = services;
    }

    public static MgrUpdatesConsoleBundleActivator getDefault()
    {
        return m_plugin;
    }

    public Object addingService(ServiceReference servRef)
    {
        String METHOD_NAME = "addingService";

        // The guard avoids building the message string when FINE logging is off.
        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                            "adding service=" + servRef.toString());
        }

        // The object is sorted by instanceof into a field; the branches are tested in a fixed
        // order and only the first match is taken.
        Object service = m_context.getService(servRef);

        if (service instanceof IAcquisitionService)
        {
            m_acquisitionService = (IAcquisitionService)service;
        }
        else if (service instanceof IDistributionService)
        {
            m_distributionService = (IDistributionService)service;
        }
        else if (service instanceof IInstallationService)
        {
            m_installationService = (IInstallationService)service;
        }
        else if (service instanceof ResourceCachingService)
        {
            m_cachingService = (ResourceCachingService)service;
        }
        else if (service instanceof IManageableElementService)
        {
            m_manageableElementService = (IManageableElementService)service;
        }
        else if (service instanceof IGroupService)
        {
            m_groupService = (IGroupService)service;
        }
        else if (service instanceof IStatusService)
        {
            m_statusService = (IStatusService)service;
            
            // The status category is looked up by the name "ComplianceStatus" and cast to
            // ComplianceStatusCategory before use.
            ComplianceStatusCategory csc = (ComplianceStatusCategory)m_statusService.getStatusCategory( "ComplianceStatus" );
            
            if( csc != null )
            {
	            // Register listeners for statusSets for this status category.
	            List<IStatusSet> statusSets = csc.getStatusSets();
	            // Ignored status sets are appended, so the loop registers the listener on both the
	            // active and the ignored sets.
	            statusSets.addAll( csc.getIgnoredStatusSets() );
	            
	            for (IStatusSet statusSet : statusSets)
	            {
	                // Every status set gets the same shared listener instance from getInstance.
	                statusSet.addListener(ComplianceStatusCategoryListener.getInstance());
	                if (Log.logger.isLoggable(Level.FINER))
	                {
	                    Log.logger.logp(Level.FINER, this.getClass().getName(), METHOD_NAME, "Add listener for statusSet: " + statusSet.toString() );
	                }
	            }
            }
            else
            {
                // Without the category, no listeners are registered, but m_statusService is still
                // stored above and its getter still returns it.
                Log.logger.logp(Level.SEVERE, this.getClass().getName(), METHOD_NAME, "Cannot get csc from m_statusService. ComplianceStatus has not been registered in status service." );
            }
            
        }
        else if (service instanceof ITaskService)
        {
            // Once the task service arrives, MultiLocaleBundle is pointed at the classloader that
            // holds the console resource classes.
            m_taskService = (ITaskService)service;
            // Set the external resource classloader for MultiLocaleBundle.
            MultiLocaleBundle.setExtResourceClassloader(UpdateConsoleResources.class.getClassLoader());
        }

        // Returning the object tells the tracker to track it and later pass it back to
        // removedService; a null from getService would leave the reference untracked.
        return service;
    }

    /**
     * Only logs; the stored fields keep the same service object, because a property change does
     * not replace it.
     */
    public void modifiedService(ServiceReference servRef, Object service)
    {
        String METHOD_NAME = "modifiedService";

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                            "modified service=" + servRef.toString());
        }
    }

    public void removedService(ServiceReference servRef, Object service)
    {
        String METHOD_NAME = "removedService";

        if (Log.logger.isLoggable(Level.FINE))
        {
            Log.logger.logp(Level.FINE, this.getClass().getName(), METHOD_NAME,
                            "removing service=" + servRef.toString());
        }

        // The field is cleared using the same instanceof order as addingService, so the field it
        // filled is the one set to null.
        if (service instanceof IAcquisitionService)
        {
            m_acquisitionService = null;
        }
        else if (service instanceof IDistributionService)
        {
            m_distributionService = null;
        }
        else if (service instanceof IInstallationService)
        {
            m_installationService = null;
        }
        else if (service instanceof ResourceCachingService)
        {
            m_cachingService = null;
        }
        else if (service instanceof IManageableElementService)
        {
            m_manageableElementService = null;
        }
        else if (service instanceof IGroupService)
        {
            m_groupService = null;
        }
        else if (service instanceof IStatusService)
        {
            m_statusService = null;
        }
        else if (service instanceof ITaskService)
        {
            m_taskService = null;
        }

        // Releases the reference taken by getService in addingService; once stop has cleared
        // m_context, this step is skipped.
        if (m_context != null) m_context.ungetService(servRef);
    }

    /**
     * Get the Acquisition service
     */
    public IAcquisitionService getAcquisitionService()
    {
        // Returns null while no acquisition service is tracked.
        return m_acquisitionService;
    }

    /**
     * Get the distribution service
     */
    public IDistributionService getDistributionService()
    {
        // Returns null while no distribution service is tracked.
        return m_distributionService;
    }

    /**
     * Method which returns IExtendedDiscoveryService
     *
     * @return  IExtendedDiscoveryService
     */
    public IExtendedDiscoveryService getExtendedDiscoveryService() {
      // Comes from a UsmiService static rather than from a tracker, so it does not follow this
      // activator's start and stop.
      return UsmiService.ExtendedDiscovery;
    }

    /**
     * Method which returns IInstallationService
     *
     * @return  IInstallationService
     */
    public IInstallationService getInstallationService() { return m_installationService; }

    /**
     * Method which returns IPersistenceService
     *
     * @return  IPersistenceService
     */
    public IPersistenceService getPersistenceService(){
    	// Also taken from a UsmiService static rather than a tracker.
    	return  UsmiService.Persistence;
    }

    /**
     * Method which returns ResourceCachingService
     *
     * @return  ResourceCachingService
     */
    public ResourceCachingService getCachingService() { return m_cachingService; }

    /**
     * Method which returns IGroupService
     *
     * @return  IGroupService
     */
    public IGroupService getGroupService() { return m_groupService; }

    /**
     * Method which returns IManageableElementService
     *
     * @return  IManageableElementService
     */
    public IManageableElementService getManageableElementService() { return m_manageableElementService; }

    /**
     * Method which returns IStatusService
     *
     * @return  IStatusService
     */
    public IStatusService getStatusService() { return m_statusService; }

    /**
     * Method which returns ITaskService
     *
     * @return  ITaskService
     */
    public ITaskService getTaskService() { return m_taskService; }

}
