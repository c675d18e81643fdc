/*
 * Registers the CIM profile service singleton through OSGi once both a resource caching service
 * and a CIM client factory are available, and withdraws it when either is removed. Two service
 * trackers share this instance as their customizer, so tracked services arrive through
 * addingService and leave through removedService. Those callbacks update static fields under a
 * lock on the plugin instance. Static getters expose the bundle context, both tracked services and
 * a single-thread executor created in start and shut down in stop.
 */
package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;

import java.util.ResourceBundle;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class CimProfileServicePlugin extends Plugin implements ServiceTrackerCustomizer
{
	
	//The shared instance.
	private static CimProfileServicePlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
		
	private static BundleContext bundleContext = null;
	
	private static final String CLASSNAME = CimProfileServicePlugin.class.getName();
	
//	 Cim Logger
	private Logger logger = Logger.getLogger("com.ibm.usmi.services.cimprofile");
	
	private ServiceTracker cimClientServiceTracker = null;
	private ServiceTracker resourceCachingTracker = null;
	
	private static ResourceCachingService resourceCachingService = null;
	private static IUsmiCimClientFactory cimClientService = null;
	
	private static ExecutorService executorService = null;
	
	private ServiceRegistration profileServiceRegistration = null;
		
	//The constructor.
	public CimProfileServicePlugin() {
		super();
		// The static reference points at the most recently constructed instance, which is what
		// getDefault returns.
		plugin = this;
	}
	
	/* (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// This must be set before the trackers open, because open can call addingService at once
		// for services that are already registered, and addingService uses this field.
		bundleContext = context;	
		
		resourceCachingTracker = new ServiceTracker(bundleContext, ResourceCachingService.class.getName(), this);
		resourceCachingTracker.open();
		
		cimClientServiceTracker = new ServiceTracker(context, IUsmiCimClientFactory.class.getName(), this);
		cimClientServiceTracker.open();
		
		// Created after the trackers open, so getExecutorService returns null before start
		// finishes and again after stop.
		executorService = Executors.newSingleThreadExecutor();
	}

	/* (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Closing a tracker calls removedService for each service it still tracks, which
		// unregisters the profile service and releases the references.
		resourceCachingTracker.close();
		cimClientServiceTracker.close();
		stopExecutor(executorService);
		// stopExecutor only clears its own parameter, so the static field is cleared here.
		executorService = null;
		super.stop(context);
		// Cleared only after the trackers are closed, since their removedService callbacks still
		// use the context.
		bundleContext = null;
	}
	
	public void stopExecutor(ExecutorService exSvc) {
		final String METHODNAME = "stopQueue"; //$NON-NLS-1$
		try { 
			if(exSvc != null) {			
				exSvc.shutdown();
				try { 
					// Waits up to 300 seconds for queued tasks; the boolean result is not checked,
					// so stop continues after the timeout either way.
					exSvc.awaitTermination(300, TimeUnit.SECONDS);
				} catch (InterruptedException e1) { 
					logger.throwing(CLASSNAME, METHODNAME, e1);
				}
				exSvc = null;
			}
		} catch (Exception e) {
			logger.throwing(CLASSNAME, METHODNAME, e);
		}
	}
	
	public static ExecutorService getExecutorService() {
		return executorService;
	}

	
	/**
	 * Returns the shared instance.
	 */
	public static CimProfileServicePlugin getDefault() {
		return plugin;
	}
	
	/**
	 * Returns the bundle context
	 * @return BundleContext
	 */
	public static BundleContext getBundleContext() {
		return bundleContext;
	}
	
	/**
	 * Resource string lookup; no resource bundle is loaded, so this always returns null.
	 * 
	 * @param key a string used to get a bundle value from the resource bundle.
	 */
	public static String getResourceString(String key) {
		return null;
	}
	
	/**
	 * Returns the plugin's resource bundle.
	 * 
	 * @return resource bundle
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public Object addingService(ServiceReference servRef) {
		// If the reference is no longer registered this is null, which fails both instanceof
		// checks. Returning null tells the tracker not to track the service.
		Object service = bundleContext.getService(servRef);
		if (service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName()); //$NON-NLS-1$
			synchronized (this) {
				resourceCachingService = (ResourceCachingService)service;
				// Whichever dependency arrives second triggers registration. For example, caching
				// arrives first with the factory still null, so nothing is registered; when the
				// factory arrives, both are set and registration happens once.
				if(resourceCachingService != null && cimClientService != null && profileServiceRegistration == null)
					registerPluginService();
			}
			return service;
		}
		
		if(service instanceof IUsmiCimClientFactory) {
			logger.log(Level.FINE, "Adding service: " + IUsmiCimClientFactory.class.getName()); //$NON-NLS-1$
			synchronized (this) {
				cimClientService = (IUsmiCimClientFactory) service;
				if(resourceCachingService != null && cimClientService != null && profileServiceRegistration == null)
					registerPluginService();
			}
			return service;
		}
		return null;
	}
	
	private void registerPluginService() {
		try {
			ICimProfileService cimprofileService = CimProfileServiceImpl.getInstance();
			logger.log(Level.FINE, "Registering service: " + CLASSNAME); //$NON-NLS-1$
			// Registered with no service properties.
			profileServiceRegistration = bundleContext.registerService(ICimProfileService.class.getName(), cimprofileService, null);
			
		} catch(Exception e) {
			// On failure the registration stays null, so the next addingService call with both
			// dependencies present tries again.
			e.printStackTrace();
		}
	}
	
	public void modifiedService(ServiceReference servRef, Object service) {
	}

	public void removedService(ServiceReference servRef, Object service) {
		synchronized (this) {
			if (service instanceof ResourceCachingService) {
				logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName()); //$NON-NLS-1$
				resourceCachingService = null;
			}else if(service instanceof IUsmiCimClientFactory) {
				logger.log(Level.FINE, "Removing service: " + IUsmiCimClientFactory.class.getName()); //$NON-NLS-1$
				cimClientService = null; 
			}
			// Removing either dependency unregisters the profile service, even though the other
			// one is still held.
			if (profileServiceRegistration != null) {
				profileServiceRegistration.unregister();
				profileServiceRegistration = null;
			}
		}
		// Releases the reference obtained in addingService.
		bundleContext.ungetService(servRef);
	}

	public static ResourceCachingService getResourceCachingService() {
		return resourceCachingService;
	}

	public static IUsmiCimClientFactory getCimClientService() {
		return cimClientService;
	}
	
}
