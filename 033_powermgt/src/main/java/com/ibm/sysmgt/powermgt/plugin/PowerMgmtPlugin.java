/*
 * Runs the power management bundle inside the OSGi framework. start opens four service trackers
 * with this object as their customizer, and addingService stores each arriving service in a static
 * field. Once persistence, resource caching, task and event router services are all present, it
 * gets the PowerMgmtService singleton and registers it once under its class name. It also adds the
 * PowerEventProcess singleton as a listener on the current event router and requests the
 * PowerModuleRegistryChangeListerner instance. removedService clears the matching field, and stop
 * closes the trackers, the persistent storage and the event thread pool.
 */
package com.ibm.sysmgt.powermgt.plugin;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerservice.PowerEventProcess;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.sysmgt.powermgt.powerservice.PowerModuleRegistryChangeListerner;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.task.ITaskService;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * server component lifeCycle
 *
 */
@Copyright(
	"\n\n"+
	"Licensed Materials - Property of IBM\n\n"+
	"(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n")
public class PowerMgmtPlugin extends Plugin implements ServiceTrackerCustomizer {
	public final static String PLUGIN_ID = "com.ibm.sysmgt.powermgt.powerservice";//$NON-NLS-1$
	
	/**
	 * Filled by getDefaultResourceBundle on its first call and reused after that.
	 */
	private static ResourceBundle defaultResourceBundle = null;	// initialized on demand
	
	/**
	 * These static service fields are set and cleared by the tracker callbacks, so any of them may
	 * be null while its service is absent.
	 */
	public static IPersistenceService persistenceService = null;
	public static ResourceCachingService resourceCachingService = null;
	public static USMSTaskService taskService = null;
	
	// The shared instance.
	private static PowerMgmtPlugin plugin;
	
	private static PowerMgmtService powerMgmtService = null;
	
	// Local member variables
	private static BundleContext theContext = null;
	private static Logger logger = null;
	private static String CLASSNAME = PowerMgmtPlugin.class.getName();
	private ServiceTracker persistenceServiceTracker = null;
	private ServiceTracker resourceTracker = null;
	private ServiceTracker taskTracker = null;
	
	// handle power event service
	private IEventRouterService  eventRouterService = null;
	private ServiceTracker eventRouterServiceTracker = null;
	/**
	 * Guards against registering the facade again when addingService runs after all four services
	 * are present, for example when one more service of a tracked type appears.
	 */
	private boolean facadeRegistered = false;
	/**
	 * Holds the router that already has the listener, so a replacement router gets the listener
	 * and the same router never gets it twice.
	 */
	private IEventRouterService listenedEventRouter = null;
	/**
	 * The constructor.
	 */
	public PowerMgmtPlugin() {
		
		// Assigns the static logger before start runs, because start and the tracker callbacks log
		// through the field directly.
		logger = getLogger();
		plugin = this;
	}
	/**
	 * This method is called upon plug-in activation
	 * @throws Exception 
	 * 
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		logger.entering(CLASSNAME, "start");//$NON-NLS-1$

		// Kept statically because addingService and removedService use it to get and release
		// service objects.
		theContext = context;
		
		// set up the service trackers
		persistenceServiceTracker =	new ServiceTracker(	context,
				IPersistenceService.class.getName(),this);
	        // Opening a tracker calls addingService at once for services already registered, so
	        // the facade can be registered during start itself.
	        persistenceServiceTracker.open();
	       
	        resourceTracker =
	       		new ServiceTracker(
	       				theContext,
	       				ResourceCachingService.class.getName(),
	       				this);
	       resourceTracker.open();
	       
	       taskTracker = 
	       		new ServiceTracker(
	       				theContext,
	       				ITaskService.class.getName(),
	       				this);
	       taskTracker.open();
	       
	       logger.info("Tracking IEventRouterService...");
	       eventRouterServiceTracker =
	       		new ServiceTracker(
	       				theContext,
	       				IEventRouterService.class.getName(),
	       				this);
	       eventRouterServiceTracker.open();
	       
		logger.exiting(CLASSNAME, "start");//$NON-NLS-1$
	}
	/**
	 * This method is called when the plug-in is stopped
	 * @throws Exception 
	 */
	public void stop(BundleContext context) throws Exception {
		logger.entering(CLASSNAME, "stop");//$NON-NLS-1$
		// After this, getDefault returns null.
		plugin = null;
		super.stop(context);
		persistenceServiceTracker.close();		
		PowerMgmtService.persistentStorage.close();
		
		// closing of the Resource Caching Service and Task service trackers
			resourceTracker.close();	
			taskTracker.close();
			// The null check and reset let a second stop skip this tracker.
			if(eventRouterServiceTracker != null){ 
				eventRouterServiceTracker.close();
				eventRouterServiceTracker = null;
			} 

			PowerEventProcess powerEventProcess = PowerEventProcess.getInstance();
			// The null check covers getInstance returning no instance.
			if(powerEventProcess != null){
				powerEventProcess.terminateThreadPool();
				powerEventProcess = null;
			}
			
		logger.exiting(CLASSNAME, "stop");//$NON-NLS-1$
	}
	/**
	 * Returns the shared instance.
	 */
	public static PowerMgmtPlugin getDefault() {
		return plugin;
	}
	
	public Object addingService(ServiceReference servRef)
	{
		logger.entering(CLASSNAME, "addingService", servRef); //$NON-NLS-1$
		// The returned object is handed back to the tracker and later passed to removedService as
		// its service argument.
		Object service = theContext.getService(servRef);
		
		if (service instanceof IPersistenceService) {
			logger.info("power mgmt task plugin get IPersistenceService!");
			persistenceService = (IPersistenceService)service;
		}
		else if (service instanceof ResourceCachingService) {
			logger.info("power mgmt task plugin get ResourceCachingService!");
			resourceCachingService = (ResourceCachingService)service;
		}
		else if (service instanceof ITaskService) {
			logger.info("power mgmt task plugin get ITaskService!");
			// The cast requires the registered ITaskService to be a USMSTaskService.
			taskService = (USMSTaskService)service;
		}
		else if (service instanceof IEventRouterService) {
			logger.info("power mgmt task plugin get IEventRouterService!");
			eventRouterService = (IEventRouterService)service;
		}
		
		// if all services are ready, then create and register PowerMgmtService facade
		if((resourceCachingService != null) && (persistenceService != null) 
			&& (taskService != null) && (eventRouterService != null) ){
			powerMgmtService = PowerMgmtService.getInstance();  // the instance is created within singleton pattern
            if (!facadeRegistered) {
                // The registration is made with no properties, and the returned registration is
                // not kept.
                theContext.registerService("com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService", powerMgmtService, null);
                facadeRegistered = true;
            }
            
            PowerEventProcess powerEventService = PowerEventProcess.getInstance();
            // This is an identity comparison. A router that comes back after removal, or a new
            // router, gets the listener added.
            if (listenedEventRouter != eventRouterService) {
                eventRouterService.addListener(powerEventService);
                listenedEventRouter = eventRouterService;
            }
		    
            PowerModuleRegistryChangeListerner.getInstance();
		}
		logger.exiting(CLASSNAME, "addingService"); //$NON-NLS-1$
		return service;
	}
	
	public void modifiedService(ServiceReference servRef, 
            Object service)
    {
		//not used
    }
	
	public void removedService(ServiceReference servRef,
            Object service)
  {
		logger.entering(PLUGIN_ID, "removedService", servRef.getClass().getName()); //$NON-NLS-1$
		
		// Only the field is cleared. facadeRegistered and listenedEventRouter keep their values,
		// so the facade stays registered.
		if (service instanceof IPersistenceService) {
			persistenceService = null;
		}
		else if (service instanceof ResourceCachingService) {
			resourceCachingService = null;
		}
		else if (service instanceof ITaskService) {
			taskService = null;
		}
		else if (service instanceof IEventRouterService) {
			eventRouterService = null;
		}
		// Releases the service object obtained in addingService.
		theContext.ungetService(servRef);
		logger.exiting(PLUGIN_ID, "removedService");//$NON-NLS-1$
		
  }
	
	/**
	 * Returns the shared logger.
	 */
	public static Logger getLogger()
	{
		if (logger == null)
		{
			// The logger is created on first use, under PLUGIN_ID.
			logger = Logger.getLogger(PLUGIN_ID);
		}
		return logger;
	}
	
	/**
	 * Returns the default <code>ResourceBundle</code>.
	 * 
	 * @return	The default <code>ResourceBundle</code>.
	 */
	public static ResourceBundle getDefaultResourceBundle() {
		try{
			if (defaultResourceBundle == null) {
				// On success the bundle for the default locale is cached and reused.
				defaultResourceBundle = ResourceBundle.getBundle(
					"com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource",
					Locale.getDefault());
			}
		}catch(MissingResourceException e2){
			logger.severe("can not load defaultResourceBundle:" + e2);
			// Falls back to the US locale and caches that bundle. If it is also missing, the
			// MissingResourceException reaches the caller.
			defaultResourceBundle = ResourceBundle.getBundle(
					"com.ibm.sysmgt.powermgt.task.PowerMgmtTaskResource",
					Locale.US);

		}
		return defaultResourceBundle;
	}

}
