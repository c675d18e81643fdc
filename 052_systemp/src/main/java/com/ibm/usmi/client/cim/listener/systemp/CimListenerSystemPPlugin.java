/*
 * Plug-in that tracks the OSGi ResourceCachingService and publishes it through a static getter
 * used by the System p listener extension. start opens a ServiceTracker with this object as
 * customizer, so addingService and removedService keep the static field in step with the service
 * registry. stop closes the tracker. Before a service is added and after it is removed, the getter
 * returns null.
 */
package com.ibm.usmi.client.cim.listener.systemp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class CimListenerSystemPPlugin extends Plugin implements ServiceTrackerCustomizer{

	/**
	 * Saved in start, and needed by addingService and removedService to get and release the
	 * service.
	 */
	private BundleContext bundleContext;
	
	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.ibm.usmi.client.cim.listener.system";
	public static final String CLASSNAME = CimListenerSystemPPlugin.class.getName();
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.client.cim");

	// tracked resource caching service and its tracker
	private static ResourceCachingService resourceCachingService = null;
	private ServiceTracker resourceCachingTracker = null;

	public CimListenerSystemPPlugin() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.bundleContext = context;

		// Tracks services registered under the ResourceCachingService class name, with this object
		// deciding what is tracked.
		resourceCachingTracker = new ServiceTracker(context,ResourceCachingService.class.getName(), this);
		resourceCachingTracker.open();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
				
		// Closing the tracker calls removedService for each tracked service, which clears the
		// static field before the plug-in stops.
		resourceCachingTracker.close();
		super.stop(context);
	}

	public static ResourceCachingService getResourceCachingService() {
		return resourceCachingService;
	}

	public Object addingService(ServiceReference servRef) {

		Object service = bundleContext.getService(servRef);
		if (service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
			// The field is static so callers without the plug-in instance can reach it; a later
			// added service replaces an earlier one.
			CimListenerSystemPPlugin.resourceCachingService = (ResourceCachingService) service;
			return CimListenerSystemPPlugin.resourceCachingService;
		}

		// Returning null tells the tracker not to track this reference.
		return null;
	}

	public void modifiedService(ServiceReference servRef, Object service) {
		
	}

	public void removedService(ServiceReference servRef, Object service) {
		if (service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
			CimListenerSystemPPlugin.resourceCachingService = null;
		}
		// Releases the reference obtained through getService in addingService.
		bundleContext.ungetService(servRef);

	}

}
