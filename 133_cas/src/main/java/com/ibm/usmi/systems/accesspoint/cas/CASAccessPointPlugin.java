/*
 * Activates the plug-in by opening four OSGi service trackers, with this object as the customizer
 * for all of them. Each service that arrives is matched by type and stored in one of four static
 * fields, which static getters return. When a service is removed, its field is cleared and the
 * service reference is released. The constructor records the single instance and loads an optional
 * resource bundle. String lookups use that bundle and fall back to the key itself.
 */
package com.ibm.usmi.systems.accesspoint.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class CASAccessPointPlugin extends Plugin implements ServiceTrackerCustomizer{

	//The shared instance.
	private static CASAccessPointPlugin plugin;
	//Resource bundle.
	private ResourceBundle resourceBundle;
	/**
	 * Assigned in start; addingService and removedService read it to get and release services.
	 */
	private BundleContext bundleContext=null;
	private ServiceTracker casClientTracker=null;
	private ServiceTracker clientServiceTracker=null;
	private ServiceTracker ResourceCachingServiceTracker=null;
	private ServiceTracker elementTracker=null;
	/**
	 * Each static field holds the last service added for its type, so a later arrival replaces an
	 * earlier one. Removing any instance of that type sets the field to null.
	 */
	private static ICasClient casclient=null;
	private static IUsmiClientService clientService=null;
	private static ResourceCachingService RCachingService=null;
	private static IManageableElementService elementService=null;

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	public CASAccessPointPlugin() {
		super();
		// Set here rather than in start, so getDefault works as soon as the framework has built
		// the activator.
		plugin = this;
		try {
			resourceBundle= ResourceBundle.getBundle("com.ibm.usmi.systems.accesspoint.cas.CASAccessPointPluginResources");
		} catch (MissingResourceException x) {
			// With no bundle, getResourceString returns every key unchanged.
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Must be set before any tracker opens, because open can call addingService at once for
		// services that are already registered.
		bundleContext=context;
		casClientTracker = new ServiceTracker(context, ICasClient.class.getName(), this);
		casClientTracker.open();
		clientServiceTracker=new ServiceTracker(context, IUsmiClientService.class.getName(), this);
		clientServiceTracker.open();
		ResourceCachingServiceTracker=new ServiceTracker(context, ResourceCachingService.class.getName(), this);
		ResourceCachingServiceTracker.open();
		elementTracker=new ServiceTracker(context, IManageableElementService.class.getName(), this);
		elementTracker.open();
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Closing a tracker calls removedService for each service it holds, which clears the
		// matching static field.
		casClientTracker.close();
		clientServiceTracker.close();
		ResourceCachingServiceTracker.close();
		elementTracker.close();
	}

	/**
	 * Returns the shared instance.
	 */
	public static CASAccessPointPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		// For a missing key "x", or when no bundle was loaded, this returns "x".
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plugin's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public Object addingService(ServiceReference servRef) {
		
		// The object returned below is what the tracker keeps and later passes to removedService.
		Object service = this.bundleContext.getService(servRef);

		// The checks run in this order, so an object implementing several interfaces fills only
		// the first matching field.
		if (service instanceof ICasClient) {
			logger.log(Level.FINE, "Adding service: " + ICasClient.class.getName());
			casclient = (ICasClient) service;
			return casclient;
		} else if (service instanceof IUsmiClientService) {
			logger.log(Level.FINE, "Adding service: " + IUsmiClientService.class.getName());
			clientService = (IUsmiClientService) service;
			return clientService;
		} else if (service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Adding service: " + ResourceCachingService.class.getName());
			RCachingService = (ResourceCachingService) service;
			return RCachingService;
		} else if (service instanceof IManageableElementService) {
			logger.log(Level.FINE, "Adding service: " + IManageableElementService.class.getName());
			elementService = (IManageableElementService) service;
			return elementService;
		}
		// Returning null makes the tracker ignore this reference.
		return null;
	}

	/**
	 * Property changes on a tracked service leave the stored reference as it is.
	 */
	public void modifiedService(ServiceReference servRef, Object service) {

	}

	public void removedService(ServiceReference servRef, Object service) {
		
		if (service instanceof ICasClient) {
			logger.log(Level.FINE, "Removing service: " + ICasClient.class.getName());
			casclient = null;
		} else if (service instanceof IUsmiClientService) {
			logger.log(Level.FINE, "Removing service: " + IUsmiClientService.class.getName());
			clientService = null;
		} else if (service instanceof ResourceCachingService) {
			logger.log(Level.FINE, "Removing service: " + ResourceCachingService.class.getName());
			RCachingService = null;
		} else if (service instanceof IManageableElementService) {
			logger.log(Level.FINE, "Removing service: " + IManageableElementService.class.getName());
			elementService = null;
		}

		// Releases the reference obtained by getService in addingService.
		this.bundleContext.ungetService(servRef);
	}

	/**
	 * Returns null until a matching service is added, and again after it is removed or the plug-in
	 * stops.
	 */
	public static ICasClient getCasClient(){
		
		return casclient;
	}

	public static IUsmiClientService getClientService(){
		
		return clientService;
	}

	public static ResourceCachingService getResourceCachingService(){

		return RCachingService;
	}

	public static IManageableElementService getElementService()	{
		
		return elementService;
	}
}
