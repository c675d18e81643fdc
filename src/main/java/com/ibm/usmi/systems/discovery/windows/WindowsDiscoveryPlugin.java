package com.ibm.usmi.systems.discovery.windows;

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
 * The Windows Discovery plugin class.
 *
 * This plugin creates a Discovery Module for the Windows platform.
 * It uses the remote-access Windows protocol.
 */
public class WindowsDiscoveryPlugin extends Plugin 
	implements ServiceTrackerCustomizer
{
	/**	Bundle context */	
	private BundleContext context = null;

	/** Resource bundle for this plugin */
	private ResourceBundle resourceBundle;

    /** Service tracker for the discovery integrator service */ 
	private ServiceTracker diTracker = null;

	/**
	 * Cache for the discovery integrator service.
	 */
	private static IDiscoveryIntegratorService diService = null;

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); 

	/**
	 * Instance created by the Eclipse framework
	 */
	private static WindowsDiscoveryPlugin plugin;
	
    /**
	 * Default constructor
	 */
	public WindowsDiscoveryPlugin() {
		super();
		// The shared instance is set here, so getDefault and getResourceString work only after the
		// framework has constructed the plugin.
		plugin = this;
		try {
			// A missing bundle leaves resourceBundle null. getResourceString then returns keys
			// unchanged.
			resourceBundle = ResourceBundle.getBundle(
				"extensionpointprovider.ExtensionPointProviderPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	/**
	 * Start the plugin
	 * 
	 * @param context
	 *            BundleContext
	 * @throws Exception
	 *             if the plugin cannot be started
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.context = context;
		// This plugin is the customizer, so addingService and removedService receive every
		// integrator service registration.
		diTracker = new ServiceTracker(context, 
				IDiscoveryIntegratorService.class.getName(), this);
		diTracker.open();
	}

	/**
	 * Stop the plugin
	 * 
	 * @param context
	 *            BundleContext
	 * @throws Exception
	 *             if the plugin cannot be stopped @see
	 *             org.eclipse.core.runtime.Plugin
	 *             #stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		diTracker.close();
	}

	/**
	 * Returns the shared instance.
	 */
	public static WindowsDiscoveryPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not
	 * found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = WindowsDiscoveryPlugin.getDefault()
				.getResourceBundle();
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

    /**
     * This will be invoked when the system adds a service; a discovery integrator
     * service is cached for later use.
     * 
     * @param servRef The ServiceReference instance of the service that was added
     * @return Object The discovery integrator service, or null for other services
     */ 
    public Object addingService(ServiceReference servRef) {
    	// Returning null for any other service tells the ServiceTracker not to track it.
    	Object service = context.getService(servRef);

		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Adding service: " + 
					IDiscoveryIntegratorService.class.getName());
			// The static cache holds whichever integrator service was added most recently.
			diService = (IDiscoveryIntegratorService)service;
			return diService;
		} else {
			return null;
		}
    }
    
	/*
	 * (non-Javadoc) Not used.
	 * 
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference,
	 *      java.lang.Object)
	 */
	public void modifiedService(ServiceReference servRef, Object service) {
		// Do Nothing
	}

	/**
	 * Invoked when a tracked service is removed. The service is un-gotten.
	 * 
	 * @param reference
	 *            ServiceReference for the removed service
	 * @param service
	 *            the service that was removed
	 */
	public void removedService(ServiceReference reference, Object service) {
		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Removing service: " + 
					IDiscoveryIntegratorService.class.getName());
			// The cache falls back to another tracked integrator service, or null if none remains.
			if (diService == service) {
				diService = (IDiscoveryIntegratorService) diTracker.getService();
			}
		}

		// Balances the getService call made in addingService.
		context.ungetService(reference);
	}

	/**
	 * Returns the discovery integrator service.
	 */
	public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return diService;
	}
}
