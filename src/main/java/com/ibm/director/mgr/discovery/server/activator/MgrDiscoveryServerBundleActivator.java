/*
 * Starts and stops the bundle's use of OSGi platform services. On start it opens one service
 * tracker per service type, each with this object as customizer. addingService and removedService
 * keep a static field per service, and static getters hand those fields to the rest of the bundle.
 * getCasClient is the exception among the getters: it blocks on a lock condition until
 * addingService sets the CAS client. A background thread builds two lazily created discovery
 * module definitions, reads the uimconfig extensions and adds each configuration to both
 * definitions, and registryChanged does the same for extensions added later. Once both the
 * resource caching and manageable element services are present, initialize calls
 * SystemsDiscoveryCorrelator.registerListener.
 */
package com.ibm.director.mgr.discovery.server.activator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.RelationshipListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.discovery.profile.IExtendedDiscoveryProfileService;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.systems.discovery.correlator.SystemsDiscoveryCorrelator;
import com.ibm.usmi.systems.discovery.handler.ApplianceHandler;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Discovery Server plug-in class
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + "(C) Copyright Sample Vendor 2011, 2013 All Rights Reserved.\n\n"
   + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n"
   + "Sample Vendor\n\n\n")
public class MgrDiscoveryServerBundleActivator extends Plugin implements IRegistryChangeListener, ServiceTrackerCustomizer {
   /** Class name */
   private static final String CLASSNAME = MgrDiscoveryServerBundleActivator.class.getName();

   /** The shared instance. */
   private static MgrDiscoveryServerBundleActivator plugin;

   /** Local reference to bundle context. */
   private static BundleContext bundleContext = null;

   /**
    * The Discovery Integrator service tracker.
    */
   private static ServiceTracker diTracker = null;

   /**
    * The Discovery Integrator service.
    */
   private static IDiscoveryIntegratorService diService = null;

   /**
    * The CAS client and the service tracker
    */
   private static ServiceTracker clientTracker = null;
   /**
    * Written under lock in addingService and read in getCasClient's wait loop. It is volatile, so
    * other threads see the read after unlock and the null write in removedService, which takes no
    * lock.
    */
   private static volatile ICasClient casClientService = null;

   /**
    * Tracker for ResourceCachingService; its service and elementService together decide when
    * initialize runs.
    */
   private static ServiceTracker resourceCachingTracker = null;
   private static ServiceTracker elementTracker = null;

   /**
    * These two fields are the pair checked in addingService. Whichever of the two arrives second
    * triggers initialize, and a removal followed by a new registration of either triggers it
    * again.
    */
   private static ResourceCachingService resourceCachingService = null;
   private static IManageableElementService elementService = null;

   /**
    * Tracker and field for the remote session service; addingService and removedService only set
    * and clear the field.
    */
   private static ServiceTracker remoteSessionServiceTracker = null;
   private static IRemoteSessionService remoteSessionService = null;

   /**
    * Tracker and field for the persistence service, handled like the remote session pair above.
    */
   private static ServiceTracker persistenceServerTracker = null;
   private static IPersistenceService persistenceService = null;

   /**
    * Static like the other services, although its tracker below is an instance field.
    */
   private static ILocalSystemService localSystemService = null;

   /**
    * start creates and opens each tracker, static or instance, and stop closes it through this
    * single activator.
    */
   private ServiceTracker localSysTracker = null;

   /**
    * Each tracker in this block feeds the static service field of the matching type further down,
    * through addingService.
    */
   private ServiceTracker discoveryTracker = null;
   private ServiceTracker extDiscoveryTracker = null;
   private ServiceTracker endpointTracker = null;
   private ServiceTracker taskTracker = null;
   private ServiceTracker statusTracker = null;
   private ServiceTracker componentTracker = null;
   private ServiceTracker groupTracker = null;
   private ServiceTracker discoveryProfileTracker = null;
   private ServiceTracker extDiscoveryProfileTracker = null;
   private ServiceTracker ctsTracker = null;
   private ServiceTracker clientServiceTracker = null;
   private ServiceTracker authTracker = null;
   /**
    * Static, unlike the other trackers in this block; it is still opened in start and closed in
    * stop like the rest.
    */
   private static ServiceTracker metaDataTracker = null;

   /**
    * One static reference per tracked type. The matching branch in addingService sets it,
    * removedService resets it to null, and the getters return it as is, so callers get null while
    * a service is absent.
    */
   private static IDiscoveryService discoveryService = null;
   private static IExtendedDiscoveryService extDiscoveryService = null;
   private static IManageableEndpointService endpointService = null;
   private static ITaskService taskService = null;
   private static IStatusService statusService = null;
   private static IManageableComponentService componentService = null;
   private static IGroupService groupService = null;
   private static IBasicDiscoveryProfileService discoveryProfileService = null;
   private static IExtendedDiscoveryProfileService extDiscoveryProfileService = null;
   private static ICTS ctsService = null;
   private static IUsmiClientService clientService = null;
   private static IAuthorizationService authService = null;
   private static ResourceMetaDataService metaDataService = null;

   // locking and synchronization
   static final Lock lock = new ReentrantLock();
   /**
    * Condition bound to lock. addingService signals it after setting the CAS client and
    * getCasClient awaits it; both hold lock while doing so, as signalAll and await require.
    */
   static final Condition isAvailable = lock.newCondition();

   /**
    * Monitor for the build-once creation in getAgentDefn and getAgentlessDefn, which the start
    * thread and other callers may reach at the same time.
    */
   private static Object synch = new Object();

   /** timeout we will wait for CAS client */
   private static final long TIMOUTFORCASCLIENT = 300000;

   /**
    * Built on the first call to its getter and reused afterwards. addUIMProvider adds
    * configurations to both definitions directly, so they must exist first, and
    * retrieveUIMProviderConfigInfo builds them before reading any extension.
    */
   private static ExtendedDiscoveryModuleDefinition agentDefn = null;
   private static ExtendedDiscoveryModuleDefinition agentlessDefn = null;

   /**
    * The constructor.
    */
   public MgrDiscoveryServerBundleActivator() {
      // The shared instance is set at construction rather than in start, so getDefault returns
      // this object as soon as the framework creates it.
      plugin = this;
   }

   /**
    * Called from Equinox when the bundle is started
    */
   @Override
   public void start(BundleContext context) throws Exception {

      // Call the super class.
      super.start(context);

      // Save off the bundle context.
      bundleContext = context;

      // The extension work runs on its own named thread, so start returns without waiting for it.
      // The trackers below open while it runs, and on that thread ApplianceHandler's listener
      // setup follows the configuration reading.
      new Thread(new Runnable() {
         public void run() {
            retrieveUIMProviderConfigInfo();

            // Setup maps and listeners that use local services
            ApplianceHandler.initializeLocalServerListener();
         }
      }, "ExtendedDiscoveryModulesBundle-PluginStartThread").start();

      // Setup the Discovery Integrator service tracker.
      diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);
      // Opening a tracker can call addingService at once for services already registered, and
      // addingService uses bundleContext, so the context is saved above before any tracker opens.
      diTracker.open();

      // Setup the CAS client service tracker.
      clientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
      // The addingService branch for this tracker wakes any threads blocked in getCasClient.
      clientTracker.open();
      // This tracker and the element tracker below together decide when initialize runs.
      resourceCachingTracker = new ServiceTracker(context, ResourceCachingService.class.getName(), this);
      resourceCachingTracker.open();
      elementTracker = new ServiceTracker(context, IManageableElementService.class.getName(), this);
      elementTracker.open();
      remoteSessionServiceTracker = new ServiceTracker(context, IRemoteSessionService.class.getName(), this);
      remoteSessionServiceTracker.open();
      persistenceServerTracker = new ServiceTracker(context, IPersistenceService.class.getName(), this);
      persistenceServerTracker.open();

      // From here on, addingService only fills each tracker's static service field; no other work
      // is tied to these types.
      localSysTracker = new ServiceTracker(context, ILocalSystemService.class.getName(), this);
      localSysTracker.open();
      discoveryTracker = new ServiceTracker(context, IDiscoveryService.class.getName(), this);
      discoveryTracker.open();
      extDiscoveryTracker = new ServiceTracker(context, IExtendedDiscoveryService.class.getName(), this);
      extDiscoveryTracker.open();
      endpointTracker = new ServiceTracker(context, IManageableEndpointService.class.getName(), this);
      endpointTracker.open();
      taskTracker = new ServiceTracker(context, ITaskService.class.getName(), this);
      taskTracker.open();
      statusTracker = new ServiceTracker(context, IStatusService.class.getName(), this);
      statusTracker.open();
      componentTracker = new ServiceTracker(context, IManageableComponentService.class.getName(), this);
      componentTracker.open();
      groupTracker = new ServiceTracker(context, IGroupService.class.getName(), this);
      groupTracker.open();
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
      metaDataTracker = new ServiceTracker(context, ResourceMetaDataService.class.getName(), this);
      metaDataTracker.open();
   }

   /**
    * This method is called when the plug-in is stopped.
    */
   @Override
   public void stop(BundleContext context) throws Exception {

      // Removed first, so no registryChanged call arrives while the trackers are closing.
      Platform.getExtensionRegistry().removeRegistryChangeListener(this);

      // Call the super class.
      super.stop(context);

      // Close the service trackers.
      diTracker.close();
      // Closing a tracker calls removedService for each service it still tracks, which nulls the
      // matching static field and ungets the service.
      clientTracker.close();
      resourceCachingTracker.close();
      elementTracker.close();
      localSysTracker.close();
      discoveryTracker.close();
      extDiscoveryTracker.close();
      endpointTracker.close();
      taskTracker.close();
      statusTracker.close();
      componentTracker.close();
      groupTracker.close();
      discoveryProfileTracker.close();
      extDiscoveryProfileTracker.close();
      ctsTracker.close();
      clientServiceTracker.close();
      authTracker.close();
      remoteSessionServiceTracker.close();
      persistenceServerTracker.close();
      metaDataTracker.close();
   }

   /**
    * Returns the shared instance.
    */
   public static MgrDiscoveryServerBundleActivator getDefault() {

      return plugin;
   }

   /**
    * Get the service references and the services.
    */
   @SuppressWarnings("rawtypes")
   public Object addingService(ServiceReference servRef) {
      final String methodName = "addingService";
      // The service object is fetched before its type is known. Whatever this method returns is
      // what the tracker keeps and later passes to removedService.
      Object service = bundleContext.getService(servRef);

      // Branches are tested in this order, so an object that implements more than one of these
      // interfaces is stored only under the first branch that matches.
      if (service instanceof ICasClient) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + ICasClient.class.getName());
         // The field is set and waiters are signalled under the same lock that getCasClient holds
         // while it checks and awaits, so a waiter cannot miss the signal between its null check
         // and its await.
         lock.lock();
         try {
            // set the CAS client field
            casClientService = (ICasClient) service;
            try {
               // signal the any waiters that we have succeeded
               isAvailable.signalAll();
            } catch (IllegalMonitorStateException ie) {
            }
         } catch (Exception e) {
            // Any exception here is only logged. The finally block still releases the lock, and
            // the return still hands back whatever was set.
            Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, "Got an exception during set CAS client Service", e);
         } finally {
            // and release lock
            lock.unlock();
         }
         // A non-null return keeps this reference tracked, so its removal later reaches
         // removedService.
         return casClientService;

      } else if (service instanceof IDiscoveryIntegratorService) {
         if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Adding service: " + IDiscoveryIntegratorService.class.getName());
         // Logged at FINEST, like the local system service, while the other branches log at FINE.
         diService = (IDiscoveryIntegratorService) service;
         return diService;

      } else if (service instanceof ResourceCachingService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + ResourceCachingService.class.getName());
         resourceCachingService = (ResourceCachingService) service;
         // Runs initialize only if the element service is already present; otherwise the element
         // branch runs it when that service arrives.
         if (resourceCachingService != null && elementService != null) {
            initialize();
         }
         return resourceCachingService;

      } else

      if (service instanceof IManageableElementService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IManageableElementService.class.getName());
         elementService = (IManageableElementService) service;
         // Same pair check as in the resource caching branch, reached when the element service is
         // the later of the two to arrive.
         if (resourceCachingService != null && elementService != null) {
            initialize();
         }
         return elementService;
      } else

      if (service instanceof IRemoteSessionService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IRemoteSessionService.class.getName());
         remoteSessionService = (IRemoteSessionService) service;
         return remoteSessionService;
      } else if (service instanceof IPersistenceService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IPersistenceService.class.getName());
         persistenceService = (IPersistenceService) service;
         return persistenceService;

      }

      else if (service instanceof ILocalSystemService) {
         if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Adding service: " + ILocalSystemService.class.getName());
         localSystemService = (ILocalSystemService) service;
         return localSystemService;
      } else if (service instanceof IDiscoveryService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IDiscoveryService.class.getName());
         discoveryService = (IDiscoveryService) service;
         return discoveryService;
      } else if (service instanceof IExtendedDiscoveryService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IExtendedDiscoveryService.class.getName());
         extDiscoveryService = (IExtendedDiscoveryService) service;
         return extDiscoveryService;
      } else if (service instanceof IManageableEndpointService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IManageableEndpointService.class.getName());
         endpointService = (IManageableEndpointService) service;
         return endpointService;
      } else if (service instanceof ITaskService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + ITaskService.class.getName());
         taskService = (ITaskService) service;
         return taskService;
      } else if (service instanceof IStatusService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IStatusService.class.getName());
         statusService = (IStatusService) service;
         return statusService;
      } else if (service instanceof IManageableComponentService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IManageableComponentService.class.getName());
         componentService = (IManageableComponentService) service;
         return componentService;
      } else if (service instanceof IGroupService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IGroupService.class.getName());
         groupService = (IGroupService) service;
         return groupService;
      } else if (service instanceof IBasicDiscoveryProfileService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IBasicDiscoveryProfileService.class.getName());
         discoveryProfileService = (IBasicDiscoveryProfileService) service;
         return discoveryProfileService;
      } else if (service instanceof IExtendedDiscoveryProfileService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IExtendedDiscoveryProfileService.class.getName());
         extDiscoveryProfileService = (IExtendedDiscoveryProfileService) service;
         return extDiscoveryProfileService;
      } else if (service instanceof ICTS) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + ICTS.class.getName());
         ctsService = (ICTS) service;
         return ctsService;
      } else if (service instanceof IUsmiClientService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IUsmiClientService.class.getName());
         clientService = (IUsmiClientService) service;
         return clientService;
      } else if (service instanceof IAuthorizationService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + IAuthorizationService.class.getName());
         authService = (IAuthorizationService) service;
         return authService;
      } else if (service instanceof ResourceMetaDataService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Adding service: " + ResourceMetaDataService.class.getName());
         metaDataService = (ResourceMetaDataService) service;
         return metaDataService;
      }

      // Null tells the tracker not to track this reference, so removedService is never called for
      // it.
      return null;
   }

   /**
    * Modify the service references and the services.
    */
   @SuppressWarnings("rawtypes")
   public void modifiedService(ServiceReference servRef, Object service) {
   }

   /**
    * Remove the service references and the services.
    */
   @SuppressWarnings("rawtypes")
   public void removedService(ServiceReference servRef, Object service) {
      final String methodName = "removedService";
      // Same branch order as addingService, so the object returned there lands in the matching
      // branch here.
      if (service instanceof ICasClient) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + ICasClient.class.getName());
         // Set without taking lock; later getCasClient calls block again until a new client is
         // added.
         casClientService = null;

      }

      else if (service instanceof IDiscoveryIntegratorService) {
         if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Removing service: " + IDiscoveryIntegratorService.class.getName());
         diService = null;

      }

      else if (service instanceof ResourceCachingService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + ResourceCachingService.class.getName());
         // Clearing either service of the initialize pair does not undo initialize. It only means
         // the next arrival of the missing one runs initialize again.
         resourceCachingService = null;
      } else if (service instanceof IManageableElementService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IManageableElementService.class.getName());
         elementService = null;
      }

      else if (service instanceof IRemoteSessionService) {

         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IRemoteSessionService.class.getName());
         remoteSessionService = null;
      }

      else if (service instanceof IPersistenceService) {

         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IPersistenceService.class.getName());
         persistenceService = null;
      }

      else if (service instanceof ILocalSystemService) {

         if (Log.logger.isLoggable(Level.FINEST))
            Log.logger.logp(Level.FINEST, CLASSNAME, methodName, "Removing service: " + ILocalSystemService.class.getName());
         localSystemService = null;
      } else if (service instanceof IDiscoveryService) {

         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IDiscoveryService.class.getName());
         discoveryService = null;
      } else if (service instanceof IExtendedDiscoveryService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IExtendedDiscoveryService.class.getName());
         extDiscoveryService = null;
      } else if (service instanceof IManageableEndpointService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IManageableEndpointService.class.getName());
         endpointService = null;
      } else if (service instanceof ITaskService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + ITaskService.class.getName());
         taskService = null;
      } else if (service instanceof IStatusService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IStatusService.class.getName());
         statusService = null;
      } else if (service instanceof IManageableComponentService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IManageableComponentService.class.getName());
         componentService = null;
      } else if (service instanceof IGroupService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IGroupService.class.getName());
         groupService = null;
      } else if (service instanceof IBasicDiscoveryProfileService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IBasicDiscoveryProfileService.class.getName());
         discoveryProfileService = null;
      } else if (service instanceof IExtendedDiscoveryProfileService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IExtendedDiscoveryProfileService.class.getName());
         extDiscoveryProfileService = null;
      } else if (service instanceof ICTS) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + ICTS.class.getName());
         ctsService = null;
      } else if (service instanceof IUsmiClientService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IUsmiClientService.class.getName());
         clientService = null;
      } else if (service instanceof IAuthorizationService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + IAuthorizationService.class.getName());
         authService = null;
      } else if (service instanceof ResourceMetaDataService) {
         if (Log.logger.isLoggable(Level.FINE))
            Log.logger.logp(Level.FINE, CLASSNAME, methodName, "Removing service: " + ResourceMetaDataService.class.getName());
         metaDataService = null;
      }

      // Runs for every removed service, whatever branch matched, and balances the getService call
      // made in addingService.
      bundleContext.ungetService(servRef);
   }

   /**
    * Returns the Bundle Context.
    * 
    * @return BundleContext
    */
   public static BundleContext getBundleContext() {
      // Set in start and not cleared in stop.
      return bundleContext;
   }

   /**
    * Returns the Discovery Integrator.
    * 
    * @return IDiscoveryIntegratorService
    */
   public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
      // Returns at once, possibly null, unlike getCasClient, which waits.
      return diService;
   }

   /**
    * Returns the CAS client, waiting until it is available.
    * 
    * @return ICasClient
    */
   public static ICasClient getCasClient() {
      final String methodName = "getCasClient";
      if (Log.logger.isLoggable(Level.FINER)) {
         Log.logger.entering(CLASSNAME, methodName);
      }
      // we now will lock and try to wait for the CasClientService to appear.
      lock.lock();
      try {
         // Loops until the CAS client field is set. A signal from addingService ends the wait
         // early, and an interrupt ends it with null. After each 300000 ms timeout (five minutes),
         // or after another exception while waiting, a SEVERE entry is logged and the wait starts
         // again, so this call keeps blocking while no ICasClient is registered.
         while (casClientService == null) {
            try {
               // A true result from await ends the loop at once, without testing the field again.
               if (isAvailable.await(TIMOUTFORCASCLIENT, TimeUnit.MILLISECONDS)) {
                  break;
               }
               // timeout waiting for the CAS client, we will log this fact at SEVERE
               // then we will go through the loop again.
               Log.logger.logp(Level.SEVERE, CLASSNAME, methodName, "Waiting for ICasClient service to become available timeout, waiting again");

            } catch (InterruptedException ie) {
               // Restores the interrupt flag that await cleared, then leaves the loop so the
               // method can return without the client.
               Thread.currentThread().interrupt();
               break;
            } catch (Exception e) {
               // exception while waiting for the CAS client, we will log this fact at SEVERE
               // then we will go through the loop again.
               Log.logger.logp(Level.SEVERE, CLASSNAME, methodName,
                     "Got an exception while waiting for ICasClient service to become available, waiting again....", e);
            }
         }
      } finally {
         // Released before the return, so the value read below is the field's current value, which
         // removedService may have reset since the loop ended.
         lock.unlock();
      }
      if (Log.logger.isLoggable(Level.FINER)) {
         Log.logger.exiting(CLASSNAME, methodName);
      }
      // Can be null, for example after an interrupt ended the wait.
      return casClientService;
   }

   /**
    * Like the getters below, returns the static field as is, null while the service is not
    * registered, without waiting.
    */
   public static ResourceCachingService getResourceCachingService() {
      return resourceCachingService;
   }

   public static IManageableElementService getElementService() {
      return elementService;
   }

   public static IRemoteSessionService getRemoteSessionService() {
      return remoteSessionService;
   }

   public static IPersistenceService getPersistenceService() {
      return persistenceService;
   }

   /**
    * The tracker for this service is an instance field, but the service itself is static and
    * reachable from anywhere in the bundle.
    */
   public static ILocalSystemService getLocalSystemService() {
      return localSystemService;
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

   public static IManageableComponentService getComponentService() {
      return componentService;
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

   public static IAuthorizationService getAuthorizationService() {
      return authService;
   }

   /**
    * Its tracker is static, unlike most of the trackers, but this getter behaves like the others.
    */
   public static ResourceMetaDataService getResourceMetaDataService() {
      return metaDataService;
   }

   /**
    * Triggers the registration of SystemsDiscoveryCorrelator once the required common model services are available.
    */
   public void initialize() {
      // Logs entry and exit without the level check used elsewhere. It runs on whichever thread
      // delivered the second service of the pair, which can be the thread in start that is opening
      // the trackers.
      Log.logger.entering(CLASSNAME, "initialize()");
      // Called again each time the pair becomes complete, so a service that leaves and returns
      // leads to another registration.
      SystemsDiscoveryCorrelator.registerListener();
      Log.logger.exiting(CLASSNAME, "initialize()");
   }

   public static ExtendedDiscoveryModuleDefinition getAgentDefn() {
      // The null test and the assignment both happen inside the same monitor, so two threads
      // cannot each build a definition.
      synchronized (synch) {
         if (agentDefn == null) {
            String agentUniqueId = "com.ibm.usmi.systems.discovery.extended.AgentExtendedDiscoveryModule";
            ResourceCollectionCriteria agentCriteria = new ResourceCollectionCriteria();
            String[] agentCollectionTypes = new String[] { "ManagedElement" };
            String agentModuleName = "AgentExtendedDiscoveryModule";
            // operating systems and servers accessed via a CAS access point
            ResourceListCriteria agentList = new ResourceListCriteria();
            // Selects resources of type OperatingSystem or Server that have an accessedVia
            // relationship to a RemoteServiceAccessPoint whose AccessType equals 'CAS'.
            ResourceFilter agentFilter = new ResourceFilter("OperatingSystem");
            agentFilter.addResourceType("Server");
            // This UNION clause holds a single relationship filter, the accessedVia filter built
            // next.
            RelationshipFilterClause agent_srv_hosts_rsap = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            RelationshipFilter agent_accessvia_rsap = new RelationshipFilter("accessedVia");
            ResourceFilter agent_rsap = new ResourceFilter("RemoteServiceAccessPoint", null, "AccessType = 'CAS'");
            agent_accessvia_rsap.setTargetResourceFilter(agent_rsap);
            agent_srv_hosts_rsap.addRelationshipFilter(agent_accessvia_rsap);
            agentFilter.addRelationshipFilterClause(agent_srv_hosts_rsap);
            agentList.addResourceFilter(agentFilter);
            agentCriteria.addResourceListCriteria(agentList);

            // Created as a DISCOVERY_MODULE over ManagedElement collections; addUIMProvider adds
            // configurations to it later.
            agentDefn = new ExtendedDiscoveryModuleDefinition(agentUniqueId, agentCriteria, agentCollectionTypes, agentModuleName,
                  ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
         }
      }
      // Read after leaving the monitor; the field is assigned only once, inside it.
      return agentDefn;
   }

   public static ExtendedDiscoveryModuleDefinition getAgentlessDefn() {
      synchronized (synch) {
         if (agentlessDefn == null) {
            String agentlessUniqueId = "com.ibm.usmi.systems.discovery.extended.AgentlessExtendedDiscoveryModule";
            ResourceCollectionCriteria agentlessCriteria = new ResourceCollectionCriteria();
            String[] agentlessCollectionTypes = new String[] { "ManagedElement" };
            String agentlessModuleName = "AgentlessExtendedDiscoveryModule";
            // computer systems and operating systems accessed via a non-SMIS, non-RES access point
            ResourceListCriteria agentlessList = new ResourceListCriteria();
            // Selects ComputerSystem or OperatingSystem resources accessed via a
            // RemoteServiceAccessPoint whose AccessType is neither 'SMIS' nor 'RES'.
            ResourceFilter agentlessFilter = new ResourceFilter("ComputerSystem");
            agentlessFilter.addResourceType("OperatingSystem");
            agentlessList.addResourceFilter(agentlessFilter);
            agentlessCriteria.addResourceListCriteria(agentlessList);
            RelationshipFilter system_accessvia_rsap = new RelationshipFilter("accessedVia");
            ResourceFilter not_smis_rsap = new ResourceFilter("RemoteServiceAccessPoint", null, "AccessType != 'SMIS' AND AccessType != 'RES'");
            system_accessvia_rsap.setTargetResourceFilter(not_smis_rsap);
            RelationshipFilterClause system_srv_accessedvia_rsap = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            system_srv_accessedvia_rsap.addRelationshipFilter(system_accessvia_rsap);
            agentlessFilter.addRelationshipFilterClause(system_srv_accessedvia_rsap);

            // Built with the same collection type and module kind as the agent definition; only
            // the id, name and criteria differ.
            agentlessDefn = new ExtendedDiscoveryModuleDefinition(agentlessUniqueId, agentlessCriteria, agentlessCollectionTypes, agentlessModuleName,
                  ExtendedDiscoveryModuleDefinition.DISCOVERY_MODULE);
         }
      }
      return agentlessDefn;
   }

   /**
    * Builds a status with one entry per resource list criterion and one per relationship list
    * criterion. Every entry and the overall status carry the same percentComplete and statusString
    * values, and empty criteria arrays give empty status arrays.
    */
   public static ResourceCollectionStatus createStatus(ResourceCollectionCriteria criteria, int percentComplete, int statusString) {
      ResourceCollectionStatus status = new ResourceCollectionStatus();
      ResourceListCriteria[] rscCritLists = criteria.getResourceListCriteria();
      RelationshipListCriteria[] relCritLists = criteria.getRelationshipListCriteria();
      ResourceListStatus[] resourceStatusInstance = new ResourceListStatus[rscCritLists.length];
      RelationshipListStatus[] relationshipStatusInstance = new RelationshipListStatus[relCritLists.length];
      int currTypeStatus = 0;

      // The loop stops at the first null criterion, but the status array keeps the full length, so
      // later slots stay null. For criteria [A, null, C], only slot 0 is filled and slots 1 and 2
      // are null.
      for (int i = 0; i < rscCritLists.length && !(rscCritLists[i] == null); i++) {
         resourceStatusInstance[currTypeStatus] = new ResourceListStatus(rscCritLists[i].getResourceType());
         resourceStatusInstance[currTypeStatus].setPercentComplete(percentComplete);
         resourceStatusInstance[currTypeStatus++].setStatus(statusString);
      }
      // Reset to the full array length, not to the count filled above, so relationship indexes
      // start at 0 even when the resource loop stopped early at a null.
      currTypeStatus = rscCritLists.length;
      // Stops at the first null relationship criterion in the same way, leaving the later slots
      // null.
      for (int i = 0; i < relCritLists.length && !(relCritLists[i] == null); i++) {
         // Relationship entries continue the counter from the resource count, so their array
         // index is the counter minus the resource count. With 3 resource criteria and 2
         // relationship criteria, resources fill indexes 0 to 2 and the counter reaches 3;
         // relationships then go to 3 - 3 = 0 and 4 - 3 = 1.
         relationshipStatusInstance[currTypeStatus - rscCritLists.length] = new RelationshipListStatus(relCritLists[i].getRelationshipType(),
               relCritLists[i].getSourceType(), relCritLists[i].getTargetType());
         relationshipStatusInstance[currTypeStatus - rscCritLists.length].setPercentComplete(percentComplete);
         relationshipStatusInstance[currTypeStatus - rscCritLists.length].setStatus(statusString);
         currTypeStatus++;
      }
      // The arrays are stored with any null slots the loops above left.
      status.setResourceListStatuses(resourceStatusInstance);
      status.setRelationshipListStatuses(relationshipStatusInstance);
      status.setOverallPercentComplete(percentComplete);
      status.setOverallStatus(statusString);

      return status;
   }

   /**
    * Runs on the start thread. It builds both definitions first, because addUIMProvider writes
    * into them, then registers for registry changes before reading the extensions already present.
    */
   private void retrieveUIMProviderConfigInfo() {
      getAgentDefn();
      getAgentlessDefn();

      IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
      // The listener is limited to this namespace; registryChanged further narrows the deltas to
      // the uimconfig point.
      extensionRegistry.addRegistryChangeListener(this, "com.ibm.usmi.systems.discovery.extended");
      IExtensionPoint point = extensionRegistry.getExtensionPoint("com.ibm.usmi.systems.discovery.extended.uimconfig");
      IExtension[] extensions = null;
      // A missing extension point leaves extensions null, and the loop below then does nothing.
      if (point != null) {
         extensions = point.getExtensions();
      }

      for (int i = 0; extensions != null && i < extensions.length; i++) {
         addUIMProvider(extensions[i]);
      }
   }

   private void addUIMProvider(IExtension ext) {
      String METHOD = "addUIMProvider";
      if (Log.logger.isLoggable(Level.FINER)) {
         Log.logger.entering(CLASSNAME, METHOD, "ext: " + ext);
      }

      // Only top-level elements named config are read; any other element of the extension is
      // ignored.
      IConfigurationElement[] configElements = ext.getConfigurationElements();
      for (int i = 0; i < configElements.length; i++) {
         if (configElements[i].getName().equals("config")) {
            // The try is inside the loop, so a failing config element is logged through FfdcLogger
            // and the remaining ones are still processed.
            try {
               String configurationID = configElements[i].getAttribute("configurationID");
               ExtendedDiscoveryModuleConfiguration config = new ExtendedDiscoveryModuleConfiguration(configurationID);
               String runsAsDefault = configElements[i].getAttribute("runsAsDefault");
               // getAttribute returns null for a missing attribute, so a config without
               // runsAsDefault throws here and the catch drops it. Any value other than true, in
               // any letter case, leaves setRunsAsDefault uncalled.
               if (runsAsDefault.equalsIgnoreCase("true")) {
                  config.setRunsAsDefault(true);
               }

               IConfigurationElement[] configProps = configElements[i].getChildren();
               for (int j = 0; j < configProps.length; j++) {
                  // Children named configProperty become properties with their default value and
                  // mapped type, resourceList children set the discoverable resource types, and
                  // children with other names are skipped.
                  if (configProps[j].getName().equals("configProperty")) {
                     String name = configProps[j].getAttribute("name");
                     String type = configProps[j].getAttribute("type");
                     String defaultValue = configProps[j].getAttribute("defaultValue");
                     // A missing type attribute reaches mapStringToPropertyType as null, which
                     // throws, so the whole config is dropped by the catch.
                     config.addProperty(new Property(name, defaultValue, mapStringToPropertyType(type)));

                  } else if (configProps[j].getName().equals("resourceList")) {
                     String[] resources = parseResourceList(configProps[j]);
                     config.setDiscoverableResourceTypes(resources);
                  }
               }

               // The same config object goes into both definitions, so the agent and agentless
               // modules share it. If the first add succeeds and the second throws, only the agent
               // definition holds it.
               agentDefn.addConfiguration(config);
               agentlessDefn.addConfiguration(config);
            } catch (Exception e) {
               // Logs the exception with both definitions passed as extra data.
               FfdcLogger.logp(e, this, CLASSNAME, METHOD, 363, new Object[] { agentDefn, agentlessDefn });
            }
         }
      }
   }

   public void registryChanged(IRegistryChangeEvent changeEvent) {
      // Only deltas for the uimconfig point in this namespace are read.
      IExtensionDelta[] deltas = changeEvent.getExtensionDeltas("com.ibm.usmi.systems.discovery.extended", "uimconfig");
      for (int i = 0; i < deltas.length; i++) {
         IExtensionDelta delta = deltas[i];
         IExtension ext = delta.getExtension();
         // Only ADDED deltas are acted on; a removed extension leaves its configurations in both
         // definitions.
         if (delta.getKind() == IExtensionDelta.ADDED) {
            addUIMProvider(ext);
         }
      }
   }

   // Maps a configured type name to the numeric property type code used by Property.
   private int mapStringToPropertyType(String type) {
      // Names match regardless of letter case, so "Boolean" and "BOOLEAN" give the same code as
      // "boolean".
      if (type.equalsIgnoreCase("string")) {
         return 1;
      }
      if (type.equalsIgnoreCase("boolean")) {
         return 15;
      }
      if (type.equalsIgnoreCase("int")) {
         return 7;
      }
      if (type.equalsIgnoreCase("long")) {
         return 8;
      }
      // Any unrecognised name falls through to 0.
      return 0;
   }

   private String[] parseResourceList(IConfigurationElement element) {
      // Collects the text of each resourceType child in document order. Other children are
      // skipped, duplicates are kept, and an element with no such children gives an empty array.
      ArrayList<String> resList = new ArrayList<String>();
      IConfigurationElement[] elements = element.getChildren();
      for (int i = 0; elements != null && i < elements.length; i++) {
         IConfigurationElement ice = elements[i];
         if (ice.getName().equals("resourceType")) {
            // getValue returns null for an element without text, and that null is added to the
            // list as is.
            String resourceType = ice.getValue();
            resList.add(resourceType);
         }
      }
      return resList.toArray(new String[resList.size()]);
   }
}
