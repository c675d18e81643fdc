package com.ibm.usmi.services.updates;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.usmi.client.remotesession.IRemoteSessionService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.IProducer;
import com.ibm.usmi.services.updates.internal.UpdateFileManager;
import com.ibm.usmi.services.updates.util.CasUtilities;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.packageadmin.PackageAdmin;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Class UpdateServicesPlugin - The main plugin class.
 */
@com.ibm.sysmgmt.utils.Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) " + "Copyright Acme Software 2006, 2010 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Sched"
        + "ule Contract with\nAcme Software\n\n\n")
public class UpdateServicesPlugin extends Plugin implements ServiceTrackerCustomizer {
    /**
     * Used as the source class name in every logp call of this class.
     */
    static final String CLASS = UpdateServicesPlugin.class.getName();
    private static final Logger m_logger = Logger.getLogger(UpdateServicesPlugin.class.getPackage().getName());
    private static final Logger m_perf_logger =
            Logger.getLogger("com.ibm.services.updates.performance");

    // The shared instance.
    private static UpdateServicesPlugin m_plugin = null;
    // The bundle context associated with this plugin.
    private BundleContext m_context = null;

    // The lock for notifying the startup listeners.
    private static final Object LISTENER_LOCK = new Object();

    // The flag to determine if all of the dependent services are available.
    private boolean m_dependentServicesStarted = false;

    /**
     * The list of CommonServicesRegistrationListeners to be notified once all
     * of the dependent services are available.
     */
    private Collection<CommonServicesRegistrationListener> m_startupListeners =
            new LinkedHashSet<CommonServicesRegistrationListener>();

    /**
     * Enumerated type representing the services that should be tracked on
     * plugin startup. Each service is tracked by the name of its service
     * class.
     */
    public enum ServiceEnum {
        // Tracked services.
        GroupService(IGroupService.class), ManageableElementService(IManageableElementService.class), ManageableComponentService(
                IManageableComponentService.class), ManageableEndpointService(IManageableEndpointService.class), PersistenceService(
                IPersistenceService.class), TaskService(ITaskService.class), ResourceCachingService(
                ResourceCachingService.class), ResourceMetaDataService(ResourceMetaDataService.class), EventRouterService(
                IEventRouterService.class), JobService(IJobService.class), StatusService(IStatusService.class), PackageAdmin(
                PackageAdmin.class), DiscoveryIntegratorService(
                IDiscoveryIntegratorService.class), CTS(ICTS.class), LocalSystemService(
                ILocalSystemService.class), RemoteSessionService(IRemoteSessionService.class);

        // The service class.
        private Class<?> m_serviceClass = null;

        /**
         * Creates a new instance of a 'ServiceEnum'.
         * 
         * @param serviceClass The service class.
         */
        private ServiceEnum(Class<?> serviceClass) {
            m_serviceClass = serviceClass;
        }

        /**
         * @return Returns the service class.
         */
        public Class<?> getServiceClass() {
            return m_serviceClass;
        }

        /**
         * @return Returns the name of the service class.
         */
        public String getName() {
            return getServiceClass().getName();
        }
    }

    /**
     * Interface to declare public methods of the clients to be notified when
     * all of the common services have started.
     */
    public interface CommonServicesRegistrationListener {
        /**
         * Notifies the listeners that all of the services have started.
         */
        public void commonServicesStarted();
    }

    /**
     * A mapping of 'ServiceEnum' constants to their services.
     */
    private static final Map<ServiceEnum, Object> m_services = new ConcurrentHashMap<ServiceEnum, Object>();

    /**
     * A mapping of 'ServiceEnum' constants to their service trackers.
     */
    private static final Map<ServiceEnum, ServiceTracker> m_serviceTrackers =
            new HashMap<ServiceEnum, ServiceTracker>();

    /**
     * The services that have been removed at runtime.
     */
    private static final List<ServiceEnum> m_removedServices = new CopyOnWriteArrayList<ServiceEnum>();

    /***
     * The service producer lock for each service enum.
     */
    private static final Map<ServiceEnum, Object> m_serviceProducerLocks = new HashMap<ServiceEnum, Object>();
    static {
        // One lock object per constant is created here and the map is never changed afterwards, so
        // blockingGetService always finds a lock.
        for (ServiceEnum serviceEnum : ServiceEnum.values()) {
            m_serviceProducerLocks.put(serviceEnum, new Object());
        }
    }

    /**
     * The CAS client service instance.
     */
    private Object m_casClientService = null;

    /**
     * The CAS client service tracker.
     */
    private ServiceTracker m_casClientTracker = null;

    /**
     * The constructor.
     */
    public UpdateServicesPlugin() {
        // getDefault and produceObject read this static. produceObject dereferences it, so an
        // instance must have been constructed first.
        super();
        // Set the default/plugin instance.
        m_plugin = this;
    }

    /**
     * This method is called upon plug-in activation.
     * Note: This method overrides the standard RCP Plugin start method.
     * 
     * @param context The bundle context.
     * @exception Exception
     */
    @Override
    public void start(final BundleContext context) throws Exception {
        // m_context must be set before the trackers open. Opening a tracker calls addingService at
        // once for services already registered, and addingService ignores every service while
        // m_context is null.
        super.start(context);
        m_context = context;
        for (ServiceEnum serviceEnum : ServiceEnum.values()) {
            // Create the ServiceTracker.
            openServiceTracker(context, serviceEnum);
        }
        // Initialize the singleton 'UpdateFileManager'.
        UpdateFileManager.getInstance().initialize();
        // Initialize the CAS client 'ServiceTracker'.
        m_casClientTracker = new ServiceTracker(context, "com.ibm.usmi.client.cas.ICasClient", this);
        // Opened last, by class name only, with this plugin as customizer, so CAS client services
        // also pass through addingService and removedService.
        m_casClientTracker.open();
    }

    /**
     * This method is called when the plug-in is stopped.
     * Note: This method overrides the standard RCP Plugin stop method.
     * 
     * @param context The bundle context.
     * @exception Exception
     */
    @Override
    public void stop(final BundleContext context) throws Exception {
        // Shutdown the 'UpdateFileManager'.
        UpdateFileManager.getInstance().shutdown();
        // Close all ServiceTrackers.
        for (ServiceEnum serviceEnum : ServiceEnum.values()) {
            // Closing a tracker calls removedService for each tracked service. m_context is still
            // set here, so those services are ungotten.
            closeServiceTracker(serviceEnum);
        }
        /**
         * Close the CAS client tracker.
         */
        m_casClientTracker.close();
        super.stop(context);
        // Once this is null, addingService ignores new services, blockingGetService returns null,
        // and produceObject stops waiting.
        m_context = null;
    }

    /**
     * Create a 'ServiceTracker' for the specific service.
     * 
     * @param context The bundle context.
     * @param serviceEnum The enumerated type of service.
     */
    private void openServiceTracker(final BundleContext context, final ServiceEnum serviceEnum) {
        @SuppressWarnings("unused")
        String METHOD = "openServiceTracker";

        // See if there is already one for this enumeration.
        ServiceTracker serviceTracker = m_serviceTrackers.get(serviceEnum);
        // A second open for the same constant keeps the existing tracker and only logs.
        if (serviceTracker != null) {
            // Should not happen.
            m_logger
                    .logp(Level.SEVERE, CLASS, "openServiceTracker",
                          "ServiceTracker already exists for service '" + serviceEnum.getName() + "'.");
            return;
        }

        // Ok to create the ServiceTracker.
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "openServiceTracker", "Opening ServiceTracker for service '"
                    + serviceEnum.getName() + "'");
        }
        // Tracked by interface name with this plugin as customizer, so all trackers share
        // addingService and removedService.
        serviceTracker = new ServiceTracker(context, serviceEnum.getName(), this);
        // Add it to the list.
        m_serviceTrackers.put(serviceEnum, serviceTracker);
        // Open the service tracker.
        serviceTracker.open();
    }

    /**
     * Closes the 'ServiceTracker' for the given 'ServiceEnum'.
     * 
     * @param serviceEnum The enumerated type of service.
     */
    private void closeServiceTracker(final ServiceEnum serviceEnum) {
        @SuppressWarnings("unused")
        String METHOD = "closeServiceTracker";

        ServiceTracker serviceTracker = m_serviceTrackers.get(serviceEnum);
        if (serviceTracker != null) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "closeServiceTracker",
                              "Closing ServiceTracker for service '" + serviceEnum.getName() + "'.");
            }
            serviceTracker.close();
            // Removing the entry lets a later openServiceTracker create a fresh tracker for this
            // constant.
            m_serviceTrackers.remove(serviceEnum);
        }
    }

    /**
     * Determines if all of the dependent services have been 'created'. If a
     * service is returned by the ServiceTracker, then the service has been
     * created. If all of the dependent services are 'in-scope', then we are
     * ready for clients of the 'CommonServicesRegistrationListener'
     * services.
     * 
     * @return True if all of the dependent services have been started. False
     *         otherwise.
     */
    private boolean haveAllDependentServices() {
        // True only when every constant has a service; with 15 of the 16 present it stays false.
        for (ServiceEnum serviceEnum : ServiceEnum.values()) {
            if (m_services.get(serviceEnum) == null) {
                // Not all dependent services are available.
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the enumerated representation of the service. Uses reflection to
     * determine the enumerated type.
     * 
     * @param service The service.
     * @return The enumerated representation of the service.
     */
    private ServiceEnum getServiceEnum(final Object service) {
        for (ServiceEnum serviceEnum : ServiceEnum.values()) {
            Class<?> clazz = serviceEnum.getServiceClass();
            // The first matching constant in declaration order wins, so a service implementing two
            // tracked interfaces is stored under the earlier one. Null means no constant matches,
            // and the callers then treat the service as a possible CAS client.
            if (clazz.isAssignableFrom(service.getClass())) {
                return serviceEnum;
            }
        }
        // This service is not a 'ServiceEnum'.
        return null;
    }

    /**
     * Returns the shared instance.
     * 
     * @return the UpdateServicesPlugin singleton instance.
     */
    public static UpdateServicesPlugin getDefault() {
        return m_plugin;
    }

    /**
     * Called when a service is added to the service registry. Takes
     * appropriate action to start useful methods to interact with added
     * service.
     * 
     * @param servRef The OSGi service reference.
     * @return The service that is being tracked.
     */
    @Override
    public Object addingService(final ServiceReference servRef) {
        @SuppressWarnings("unused")
        String METHOD = "addingService";

        // Returning null tells the ServiceTracker not to track this reference. m_context is null
        // before start and after stop.
        if (m_context == null) {
            // The plugin is being shutdown, so don't track the new service.
            m_logger.logp(Level.WARNING, CLASS, "addingService",
                          "Plugin is shutting down, not tracking new services: " + servRef);
            return null;
        }
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "addingService", "adding service=" + servRef.toString());
        }

        // Retrieve the service.
        Object service = m_context.getService(servRef);

        // Retrieve the ServiceEnum.
        ServiceEnum serviceEnum = getServiceEnum(service);
        if (serviceEnum != null) {
            // Check to see if this service already exists.
            Object oService = m_services.get(serviceEnum);
            // A second service for a constant already filled is not stored. Returning the new
            // service object still lets the tracker track the new reference.
            if (oService != null) {
                // This should not happen.
                m_logger.logp(Level.SEVERE, CLASS, "addingService", "Service already exists for ServiceEnum '"
                        + serviceEnum.getName() + "'.");
                // Return the new service so that its removal can be told apart.
                return service;
            }
            // Set the service.
            m_services.put(serviceEnum, service);
            // Make sure that an existing remove service of this type is cleared.
            m_removedServices.remove(serviceEnum);
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "addingService", "Added service=" + servRef.toString());
            }
        } else {
            // Check to see if this is the CAS client service.
            if (m_casClientService != null) {
                // This should not happen.
                m_logger.logp(Level.SEVERE, CLASS, "addingService",
                              "Encountered service that we are not tracking '" + servRef.toString() + "'.");
                return service;
            }

            // Load the ICasClient class.
            Class<?> casClientInterfaceClass = null;
            try {
                // The interface is loaded by name through CasUtilities. If loading fails, the
                // error is logged, m_casClientService stays unset, and the service is still
                // returned and tracked.
                casClientInterfaceClass = CasUtilities.loadCasClientClass("com.ibm.usmi.client.cas.ICasClient");
            } catch (Exception ex) {
                // Log the exception.
                m_logger.logp(Level.SEVERE, CLASS, "addingService", ex.getMessage(), ex);
            }

            if (casClientInterfaceClass != null && casClientInterfaceClass.isInstance(service)) {
                // Save the CAS client service.
                m_casClientService = service;
            }
            // The CAS client does not implement 'ServiceEnum'.
        }

        // Checked after every added service, including the CAS client. The flag makes notification
        // happen once and is never cleared, so losing a service later does not notify listeners
        // again. Notifying on a new thread keeps the tracker callback from waiting on the
        // listeners.
        if (!m_dependentServicesStarted && haveAllDependentServices()) {
            // Set the flag.
            m_dependentServicesStarted = true;

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, "addingService",
                              "All dependent services are started. Invoking CommonServicesRegistrationListeners...");
            }
            /**
             * Notify the 'CommonServicesRegistrationListener' clients.
             */
            new Thread(new Runnable() {
                public void run() {
                    // Holding LISTENER_LOCK while iterating makes registerCommonServicesListener
                    // wait, so no listener joins the set mid-iteration. Listeners run in
                    // registration order.
                    synchronized (LISTENER_LOCK) {
                        for (CommonServicesRegistrationListener listener : m_startupListeners) {
                            // Notify the client that the common services have started.
                            if (m_logger.isLoggable(Level.FINEST)) {
                                m_logger.logp(Level.FINEST, CLASS, "addingService",
                                              "Notifying listener of startup: " + listener);
                            }
                            // An exception from a listener ends this thread, and the listeners
                            // after it are not notified.
                            listener.commonServicesStarted();
                        }
                    }
                }
            }, "Notify CommonServicesRegistrationListeners Thread").start();
        }
        return service;
    }

    /**
     * Called when a service has its properties changed.
     * 
     * @param servRef The OSGi service reference.
     * @param service The service that is being tracked.
     */
    @Override
    public void modifiedService(final ServiceReference servRef, final Object service) {
        // Property changes are only logged; the stored service object is kept.
        @SuppressWarnings("unused")
        String METHOD = "modifiedService";

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "modifiedService", "modified service=" + servRef.toString());
        }
    }

    /**
     * Called when a service is to be removed from the service registry.
     * 
     * @param servRef The OSGi service reference.
     * @param service The service that is being tracked.
     */
    @Override
    public void removedService(final ServiceReference servRef, final Object service) {
        @SuppressWarnings("unused")
        String METHOD = "removedService";

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "removedService", "removing service=" + servRef.toString());
        }

        // Retrieve the ServiceEnum.
        ServiceEnum serviceEnum = getServiceEnum(service);
        // Marking the constant removed makes blockingGetService return null without waiting, until
        // addingService sees a service for it again. Closing the trackers in stop also runs this,
        // so every service ends up marked.
        if (serviceEnum != null) {
            // Remove the service only if it is the one stored.
            if (m_services.get(serviceEnum) == service) {
                m_services.remove(serviceEnum);
                // Add it to the removed list.
                m_removedServices.add(serviceEnum);
            }
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "removedService", "removed service=" + servRef.toString());
            }
        } else {
            // Check to see if this is the CAS client service.
            if (m_casClientService != null) {
                // Load the ICasClient class.
                Class<?> casClientInterfaceClass = null;
                try {
                    casClientInterfaceClass = CasUtilities.loadCasClientClass("com.ibm.usmi.client.cas.ICasClient");
                } catch (Exception ex) {
                    // Log the exception.
                    m_logger.logp(Level.SEVERE, CLASS, "removedService", ex.getMessage(), ex);
                }

                if (casClientInterfaceClass != null && casClientInterfaceClass.isInstance(service)) {
                    // The CAS client service has been removed.
                    m_casClientService = null;
                }
            } else {
                m_logger.logp(Level.SEVERE, CLASS, "removedService",
                              "Encountered service that we are not tracking '" + servRef.toString() + "'.");
            }
        }

        // Balances the getService call in addingService. stop closes the trackers before clearing
        // m_context, so the unget still runs during shutdown.
        if (m_context != null) {
            // Unget the service.
            m_context.ungetService(servRef);
        }
    }

    /**
     * Register for notification of the 'CommonServicesRegistrationListener'
     * services.
     * 
     * @param listener The 'CommonServicesRegistrationListener'.
     */
    public void registerCommonServicesListener(final CommonServicesRegistrationListener listener) {
        @SuppressWarnings("unused")
        String METHOD = "registerCommonServicesListener";

        synchronized (LISTENER_LOCK) {
            // A listener registered after startup is called right here, on the caller's thread,
            // with LISTENER_LOCK held. One registered before is added to the set and called by the
            // notification thread. Adding an equal listener twice notifies it once.
            if (m_dependentServicesStarted) {
                // Notify immediately.
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.logp(Level.FINE, CLASS, "registerCommonServicesListener",
                                  "Common services have already started, notifying listener: " + listener);
                }
                // Notify the listener.
                listener.commonServicesStarted();
            } else {
                // Register the listener.
                if (m_logger.isLoggable(Level.FINER)) {
                    m_logger.logp(Level.FINER, CLASS, "registerCommonServicesListener",
                                  "Registering CommonServicesRegistrationListener: " + listener);
                }
                m_startupListeners.add(listener);
            }
        }
    }

    /**
     * Returns the logger for the plug-in.
     * 
     * @return The logger.
     */
    public static Logger getLogger() {
        return m_logger;
    }
    
    /**
     * Returns the performance logger for the plug-in.
     * 
     * @return the performance logger.
     */
    public static Logger getPerfLogger() {
        return m_perf_logger;
    }

    /**
     * Returns the group service.
     * 
     * @return The group service. May be 'null' if the service is not available
     *         at the current time.
     */
    public IGroupService getGroupService() {
        // This and the other service getters below may block the caller for up to 20 minutes while
        // the service has not yet arrived. They return null at once after it has been removed or
        // once the plugin has stopped.
        return (IGroupService) blockingGetService(ServiceEnum.GroupService);
    }

    /**
     * Returns the manageable element service.
     * 
     * @return The manageable element service. May be 'null' if the service is
     *         not available at the current time.
     */
    public IManageableElementService getManageableElementService() {
        return (IManageableElementService) blockingGetService(ServiceEnum.ManageableElementService);
    }

    /**
     * Returns the manageable component service.
     * 
     * @return The manageable component service. May be 'null' if the service is
     *         not available at the current time.
     */
    public IManageableComponentService getManageableComponentService() {
        return (IManageableComponentService) blockingGetService(ServiceEnum.ManageableComponentService);
    }

    /**
     * Returns the manageable endpoint service.
     * 
     * @return The manageable endpoint service. May be 'null' if the service is
     *         not available at the current time.
     */
    public IManageableEndpointService getManageableEndpointService() {
        return (IManageableEndpointService) blockingGetService(ServiceEnum.ManageableEndpointService);
    }

    /**
     * Returns the persistence service.
     * 
     * @return The persistence service. May be 'null' if the service is not
     *         available at the current time.
     */
    public IPersistenceService getPersistenceService() {
        return (IPersistenceService) blockingGetService(ServiceEnum.PersistenceService);
    }

    /**
     * Returns the task service.
     * 
     * @return The task service. May be 'null' if the service is not available
     *         at the current time.
     */
    public ITaskService getTaskService() {
        return (ITaskService) blockingGetService(ServiceEnum.TaskService);
    }

    /**
     * Returns the Caching Framework service.
     * 
     * @return The caching service. May be 'null' if the service is not
     *         available at the current time.
     */
    public ResourceCachingService getCachingService() {
        return (ResourceCachingService) blockingGetService(ServiceEnum.ResourceCachingService);
    }

    /**
     * Returns the metadata service.
     * 
     * @return The metadata service. May be 'null' if the service is not
     *         available at the current time.
     */
    public ResourceMetaDataService getMetadataService() {
        return (ResourceMetaDataService) blockingGetService(ServiceEnum.ResourceMetaDataService);
    }

    /**
     * Returns the Event Router service.
     * 
     * @return The Event Router service. May be 'null' if the service is not
     *         available at the current time.
     */
    public IEventRouterService getEventRouterService() {
        return (IEventRouterService) blockingGetService(ServiceEnum.EventRouterService);
    }

    /**
     * Returns the job service.
     * 
     * @return The job service. May be 'null' if the service is not available at
     *         the current time.
     */
    public IJobService getJobService() {
        return (IJobService) blockingGetService(ServiceEnum.JobService);
    }

    /**
     * Returns the status service.
     * 
     * @return The status service. May be 'null' if the service is not available
     *         at the current time.
     */
    public IStatusService getStatusService() {
        return (IStatusService) blockingGetService(ServiceEnum.StatusService);
    }

    /**
     * Returns the 'PackageAdmin' service.
     * 
     * @return The package admin service. May be 'null'.
     */
    public PackageAdmin getPackageAdminService() {
        return (PackageAdmin) blockingGetService(ServiceEnum.PackageAdmin);
    }

    /**
     * Gets the 'DiscoveryIntegratorService' reference.
     * 
     * @return IDiscoveryIntegratorService The discovery integrator service. May
     *         be 'null' if the IDiscoveryIntegrationService has not started.
     */
    public IDiscoveryIntegratorService getDiscoveryIntegratorService() {
        return (IDiscoveryIntegratorService) blockingGetService(ServiceEnum.DiscoveryIntegratorService);
    }

    /**
     * Returns the credential transformation service.
     * 
     * @return The credential transformation service. May be 'null' if the service
     *         has not been started yet.
     */
    public ICTS getCredentialTransformationService() {
        return (ICTS) blockingGetService(ServiceEnum.CTS);
    }

    /**
     * @return The CAS client service. May be 'null'.
     */
    public Object getCasClient() {
        // Unlike the other getters this never waits; it returns whatever addingService last
        // stored.
        return m_casClientService;
    }

    /**
     * @return The local system service. May be 'null'.
     */
    public ILocalSystemService getLocalSystemService() {
        return (ILocalSystemService) blockingGetService(ServiceEnum.LocalSystemService);
    }

    /**
     * @return the 'IRemoteSessionService' implementation.
     */
    public IRemoteSessionService getRemoteSessionService() {
        return (IRemoteSessionService) blockingGetService(ServiceEnum.RemoteSessionService);
    }

    /**
     * Returns the bundle context.
     * 
     * @return The bundle context.
     */
    public BundleContext getBundleContext() {
        return m_context;
    }

    /**
     * Blocks until either a service is acquired or a certain amount of time has
     * passed.
     * 
     * @param serviceEnum the 'ServiceEnum' constant.
     * @return the desired service. May be 'null' under some circumstances,
     *         including if the timeout period is exceeded.
     */
    public Object blockingGetService(final ServiceEnum serviceEnum) {
        @SuppressWarnings("unused")
        String METHOD = "blockingGetService";

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "blockingGetService", "Getting service for ServiceEnum '"
                    + serviceEnum.getName() + "'...");
        }
        if (m_context == null) {
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "blockingGetService",
                              "BundleContext is null. This should only occur when LWI is being shutdown.");
            }
            return null;
        }

        // Read without any lock, so a service already present is returned without waiting.
        if (m_services.get(serviceEnum) != null) {
            // This service currently exists.
            return m_services.get(serviceEnum);
        }
        // The service does not exist.

        /*
         * Check to see if this service was registered and then subsequently
         * lost. Do not 'block' on a service that has been lost.
         */
        if (m_removedServices.contains(serviceEnum)) {
            // A service lost after registration returns null at once instead of waiting 20
            // minutes.
            if (m_logger.isLoggable(Level.WARNING)) {
                m_logger.logp(Level.WARNING, CLASS, "blockingGetService",
                              "Service has been removed so will not block on it: " + serviceEnum.getName());
            }
            return null;
        }

        Object o;
        // There is one lock per constant, so callers waiting on the same service queue behind the
        // first. A second caller may wait up to 20 minutes for the lock and then return at once if
        // the service arrived meanwhile. Callers of different services never contend here.
        synchronized (m_serviceProducerLocks.get(serviceEnum)) {
            /*
             * Ok to start the service 'producer' - wait for the service to
             * arrive.
             * 
             * NOTE: The 'm_serviceProducerLocks' is used to ensure that only one
             * producer is running for a given service enum.
             */
            /**
             * Use an anonymous class to detect when the specific service
             * becomes available. This is necessary for the following reasons:
             * <ul>
             * <li>The ServiceTracker's may get bootstrapped in an arbitrary
             * order.</li>
             * <li>Some ServiceTrackers are dependent on other
             * ServiceTrackers.</li>
             * <li>The producer is needed to retrieve the service regardless of
             * any dependencies.</li>
             * <li>The Maximum Wait Time is 20 Minutes.</li>
             * </ul>
             */
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, "blockingGetService",
                              "Calling UpdateServicesPlugin.produceObject() for ServiceEnum '" + serviceEnum.getName()
                                      + "'...");
            }
            // Polls m_services once a second until addingService stores the service. 1200000 ms is
            // 20 × 60 × 1000, so there are at most about 1200 polls before null is returned.
            o = produceObject(new IProducer() {
                public Object produce() {
                    return m_services.get(serviceEnum);
                }
            }, new Long(1200000L)); // 20 Minutes.
        }
        return o;
    }

    /**
     * Produces an object.
     * 
     * @param producer The producer.
     * @param timeout The time to wait for the producer before timing out.
     *            (milliseconds). A 'null' timeout (i.e. not provided) means
     *            wait indefinitely.
     * @return The produced object. If the timeout period is exceeded, then
     *         'null' is returned.
     */
    public static Object produceObject(final IProducer producer, final Long timeout) {
        @SuppressWarnings("unused")
        String METHOD = "produceObject";

        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, "produceObject", "Invoking IProducer: '" + producer + "'...");
        }

        Object o = null;
        long t = 0;
        // The producer is called once before the loop, so an object already available returns
        // without sleeping. A null timeout skips the loop entirely, making this a single attempt.
        o = producer.produce();
        while (o == null && timeout != null) {
            // t counts sleeps, not elapsed time, so produce() calls and late wake-ups make the
            // real wait longer. The timeout rounds up to whole seconds: with 1500 it sleeps at t=0
            // and t=1000, then stops at t=2000 after three produce() calls.
            if (t >= timeout.longValue()) {
                // Timed out waiting for the producer.
                if (m_logger.isLoggable(Level.WARNING)) {
                    // Sized for the header plus one line per constant: 256 + 64 × 16 = 1280
                    // characters.
                    StringBuilder sb = new StringBuilder(256 + (64 * ServiceEnum.values().length));
                    sb.append("Timed out waiting on producer: ");
                    sb.append(producer.toString());
                    sb.append(UpdateServicesConstants.SERVER_NEWLINE);
                    if (!m_plugin.m_dependentServicesStarted) {
                        // Add more information.
                        sb.append("Not all dependent services have started. ");
                    }
                    sb.append("Currently tracking " + m_services.size() + " of " + ServiceEnum.values().length
                            + " common services:");
                    sb.append(UpdateServicesConstants.SERVER_NEWLINE);
                    // Lists only the services present, not the ones still missing.
                    Iterator<ServiceEnum> serviceEnumIt = m_services.keySet().iterator();
                    while (serviceEnumIt.hasNext()) {
                        sb.append(serviceEnumIt.next().getName());
                        sb.append(UpdateServicesConstants.SERVER_NEWLINE);
                    }
                    m_logger.logp(Level.WARNING, CLASS, "produceObject", sb.toString());
                }
                break;
            }
            // Re-checked every second, so stop ends a wait within about a second.
            if (m_plugin.m_context != null) {
                // An interrupt ends the wait and keeps the thread's interrupt status.
                try {
                    Thread.sleep(1000); // 1 second
                    t += 1000;
                } catch (InterruptedException ex) {
                    // Keep the interrupt status and stop waiting.
                    Thread.currentThread().interrupt();
                    t += 1000;
                    break;
                }
                o = producer.produce();
            } else {
                m_logger.logp(Level.WARNING, CLASS, "produceObject",
                              "Plugin is shutting down, cannot wait for producer: " + producer);
                break;
            }
        }
        return o;
    }
}
