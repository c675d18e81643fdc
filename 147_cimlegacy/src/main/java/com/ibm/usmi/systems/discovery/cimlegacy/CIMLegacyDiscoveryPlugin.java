package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;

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
 * The main plugin class for the CIM legacy discovery plugin.
 */
public class CIMLegacyDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer
{
	//The shared instance.
	private static CIMLegacyDiscoveryPlugin plugin;

	//The resource bundle.
	private ResourceBundle resourceBundle;

	// Service handling
	private ServiceTracker diTracker = null;

	private BundleContext context = null;

	// The shared instance of the Discovery Integrator service
	private static IDiscoveryIntegratorService diService = null;
	
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
	/**
	 * Constructor
	 */
	public CIMLegacyDiscoveryPlugin()
	{
		// Static handle set by whichever instance was constructed last. getDefault returns null
		// until one exists.
		plugin = this;
		try
		{
			// If the bundle is missing, resourceBundle stays null and getResourceString returns
			// the key itself.
			resourceBundle = ResourceBundle.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
		}
		catch (MissingResourceException x)
		{
			resourceBundle = null;
		}
	}

	/**
	 * This method is called when the plug-in is started
	 * This serves the same purpose as BundleActivator.
	 * @throws Exception 
	 */  
	public void start(BundleContext context) throws Exception {

		super.start(context);
		this.context = context;
		// This class is the tracker's customizer, so addingService and removedService below keep
		// diService current.
		diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);
		diTracker.open();
	}

	/**
	 * This method is called when the plug-in is stopped
 	 * This serves the same purpose as BundleActivator.
	 * @throws Exception 
	 */
	public void stop(BundleContext context) throws Exception {

		// Closing the tracker calls removedService for each tracked service, which clears
		// diService and releases the service.
		super.stop(context);

		// Close the tracker objects for the discovery integrator
		diTracker.close();
	}


	public static CIMLegacyDiscoveryPlugin getDefault()
	{
		return plugin;
	}

	/**
	 * Returns the key when there is no bundle or no entry for that key.
	 */
	public static String getResourceString(String key)
	{
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return ((bundle != null) ? bundle.getString(key) : key);
		} catch (MissingResourceException e){
			return key;
		}
	}

	public ResourceBundle getResourceBundle()
	{
		return resourceBundle;
	}

	/**
	 * Invoked when a service we are tracking is being added.
	 * @param servRef Reference to the added service
	 */
	public Object addingService(ServiceReference servRef) {

		// add the object to our pool and return it to ourselves
		Object service = context.getService(servRef);
		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Adding service: " + IDiscoveryIntegratorService.class.getName());
			// Held statically, so a service added later replaces an earlier one.
			diService = (IDiscoveryIntegratorService) service;
			return diService;
		} else {
			// Returning null tells the tracker not to track this reference.
			return null;
		}
	}

	/**
	 * Called when a tracked service is modified
	 * @param servRef Reference to the modified service
	 */
	public void modifiedService(ServiceReference servRef, Object service) {
	}

	/**
	 * Called when a tracked service is removed
	 * @param reference Reference to the removed service
	 */
	public void removedService(ServiceReference reference, Object service) {

		// remove the object from our pool and release it
		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Removing service: " + IDiscoveryIntegratorService.class.getName());
			// Cleared when any tracked integrator service is removed.
			diService = null;
		}
		// Balances the getService call made in addingService.
		context.ungetService(reference);
	}    
	
	/**
	 * Null before the tracker adds a service, and again after it is removed or the tracker is
	 * closed.
	 */
	public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return diService;
	}
}
