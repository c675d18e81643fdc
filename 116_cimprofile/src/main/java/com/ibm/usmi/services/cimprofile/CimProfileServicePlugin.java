package com.ibm.usmi.services.cimprofile;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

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

/**
 * The Service Plugin Activator Class represents your service's main class for 
 * the bundle.   Within your service you can control when life cycle of your 
 * service within the start() and stop() methods.
 *
 */
public class CimProfileServicePlugin extends Plugin 
											implements ServiceTrackerCustomizer
{
	//The shared instance
	private static CimProfileServicePlugin plugin;
	
	//Resource bundle.
	private ResourceBundle resourceBundle;

    // A reference to the context for this bundle
    private static BundleContext bundleContext = null;
    
    private static final String CLASSNAME = CimProfileServicePlugin.class.getName();
    
    // use logger to write traces to log file
	private Logger logger = Logger.getLogger("com.ibm.usmi.services.cimprofile"); 
	
	// ServiceTracker for OSGI services
	private ServiceTracker cimClientServiceTracker = null;
	private ServiceTracker resourceCachingTracker = null;
	private ServiceTracker manageableElementTracker = null;
	
	// The ICimProfileService registration, kept so it is made only once per start
	private ServiceRegistration cimProfileRegistration = null;
 
	// The objects that hold the OSGI services when registered
	private static ResourceCachingService resourceCachingService = null;
	private static IUsmiCimClientFactory cimClientService = null;
	private static IManageableElementService elementService = null;
	
	/**
	 * Single thread, so submitted tasks run one at a time in the order they were submitted.
	 */
	private static ExecutorService executorService = null;
	
	/**
	 * The constructor.
	 */
	public CimProfileServicePlugin() 
	{
		// Store the current instance of the plugin.
		plugin = this;
	}
	
	/**
	 * This method is called upon plug-in activation
	 * 
	 * @param context The OSGi bundle context
	 */
	public void start(BundleContext context) throws Exception 
	{
		super.start(context);
		// Set before the trackers open, because open() may call addingService at once for services
		// that are already registered, and addingService reads bundleContext.
		bundleContext = context;

        // register as a service tracker listener
        resourceCachingTracker = new ServiceTracker(bundleContext, ResourceCachingService.class.getName(), this);
        resourceCachingTracker.open();

        cimClientServiceTracker = new ServiceTracker(context, IUsmiCimClientFactory.class.getName(), this);
        cimClientServiceTracker.open(); 
        
		// register as a service tracker listener for the element service
        manageableElementTracker = new ServiceTracker(bundleContext, IManageableElementService.class.getName(), this);
        manageableElementTracker.open();
        
        // Created only after the trackers open, so ICimProfileService may already be registered
        // while getExecutorService still returns null.
        executorService = Executors.newSingleThreadExecutor();
	}
	
	/**
	 * This method is called when the plug-in is stopped
	 * 
	 * @param context The OSGi bundle context
	 */
	public void stop(BundleContext context) throws Exception 
	{
		//Stop the corresponding OSGi services
		resourceCachingTracker.close();
		cimClientServiceTracker.close();
		manageableElementTracker.close();
		
		// The trackers are closed first. close() calls removedService for each tracked service, so
		// the static service fields are already null while queued tasks drain here.
		stopExecutor(executorService);
		executorService = null;
		
		super.stop(context);
		
		// The framework unregisters the services of this bundle when it stops.
		cimProfileRegistration = null;
		
        // Cleared last because removedService, run by the tracker closes above, still calls
        // bundleContext.ungetService.
        bundleContext = null;
	}	
	
	public void stopExecutor(ExecutorService executorService){
		final String METHODNAME = "stopQueue";
		try{
		if (executorService != null){
	         executorService.shutdown();
	         try {
	             // Blocks stop() for up to 300 seconds while queued tasks finish. A task still
	             // running after that is left running, and stop carries on.
	             executorService.awaitTermination(300, TimeUnit.SECONDS);
	         } catch (InterruptedException e) {
	        	 logger.throwing(CLASSNAME, METHODNAME, e);
	         }
	         executorService = null;
		}
		}catch(java.lang.Exception e) {
			logger.throwing(CLASSNAME, METHODNAME, e);
		}
	}
	
	public static ExecutorService getExecutorService(){
		return executorService;
	}
	
	/**
	 * Returns the shared instance.
	 */
	public static CimProfileServicePlugin getDefault() 
	{
		return plugin;
	}

	/**
	 * Get the current bundle context.
	 * 
	 * @return the bundle context, or null when the plug-in is not started
	 */
	public static BundleContext getBundleContext()
	{
		return (bundleContext);
	}
	
	/**
	 * Resource strings are not supported; always returns null.
	 * 
	 * @param key
	 * @return null
	 */
	public static String getResourceString(String key) 
	{
		return null;
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() 
	{
		return (resourceBundle);
	}
	
	/**
	 * ICimProfileService is registered whenever the third of the three dependencies arrives, in
	 * whatever order they come. The object returned here is what the tracker later passes to
	 * removedService, which dispatches on its type.
	 */
	public Object addingService(ServiceReference servRef) {
	    Object service = bundleContext.getService(servRef);
	    if (service instanceof ResourceCachingService) {
	        logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
	        resourceCachingService = (ResourceCachingService) service;
	        
	        if(resourceCachingService != null && cimClientService != null && elementService != null) {
	        	registerPluginService();
	        }
	        
	        return resourceCachingService; 
	    }else if (service instanceof IUsmiCimClientFactory) {
	        logger.log(Level.FINE, "Adding service: " + IUsmiCimClientFactory.class.getName());
	        cimClientService = (IUsmiCimClientFactory) service;
	        
	        if(resourceCachingService != null && cimClientService != null && elementService != null) {
	        	registerPluginService();
	        }
	        
	        return cimClientService; 
	    }else if (service instanceof IManageableElementService) {
	        logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName());
	        elementService = (IManageableElementService) service;
	        
	        if(resourceCachingService != null && cimClientService != null && elementService != null) {
	        	registerPluginService();
	        }
	        
	        return elementService; 
	    }
	
	    return null;
	}
	
	/**
	 * Registers the shared CimProfileServiceImpl instance with no properties. A failure is printed
	 * and not rethrown, so service tracking carries on.
	 */
	private synchronized void registerPluginService() {
		if (cimProfileRegistration != null) {
			return;
		}
    	try {
			ICimProfileService cimprofileService = CimProfileServiceImpl.getInstance();
	        logger.log(Level.FINE, "Registering service: " + CLASSNAME);
	        cimProfileRegistration = bundleContext.registerService(ICimProfileService.class.getName(), cimprofileService, null);
		} catch (Exception e) {			
			e.printStackTrace();
		}	
	}
	
	public void modifiedService(ServiceReference servRef, Object service) {
		//do nothing.
	}
		
	/**
	 * Only clears the matching field. The ICimProfileService registration stays in place, so the
	 * getters below can return null while it is registered.
	 */
	public void removedService(ServiceReference servRef, Object service) {
	    if (service instanceof ResourceCachingService) {
	        logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
	        resourceCachingService = null;
	    }else if(service instanceof IUsmiCimClientFactory) {
	        logger.log(Level.FINE, "Removing service: " + IUsmiCimClientFactory.class.getName());
	        cimClientService = null;
	    }else if(service instanceof IManageableElementService) {
	        logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName());
	        elementService = null;
	    }
	    // Releases the reference taken by getService in addingService.
	    bundleContext.ungetService(servRef);
	}

	/**
	 * Null until the matching service is tracked, and null again after it is removed.
	 */
	public static IManageableElementService getElementService() {
		return elementService;
	}
	
	public static ResourceCachingService getResourceCachingService() {
		return resourceCachingService;
	}

	public static IUsmiCimClientFactory getCimClientService() {
		return cimClientService;
	}	
}
