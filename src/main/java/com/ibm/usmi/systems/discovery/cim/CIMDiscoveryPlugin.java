/*
 * Tracks the OSGi discovery integrator service for this plug-in. The constructor records the
 * shared instance and loads the resource bundle. start opens a ServiceTracker with this object as
 * its customizer, so addingService and removedService set and clear the static diService, which
 * getDiscoveryIntegratorService hands to discovery code. Callers must allow for a null result
 * whenever no integrator is tracked.
 */
package com.ibm.usmi.systems.discovery.cim;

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

public class CIMDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {

	// The shared instance.
	private static CIMDiscoveryPlugin plugin = null;

	// Bundle Context
	private BundleContext context = null;

	// Resource bundle.
	private ResourceBundle resourceBundle = null;

	// Discovery integrator service tracking
	private ServiceTracker diTracker = null;
	/**
	 * Static so callers can read it without an instance; it is null before any service is added
	 * and again after any removal.
	 */
	private static IDiscoveryIntegratorService diService = null;

	// The Logging resource
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	/**
	 * The constructor.
	 */
	public CIMDiscoveryPlugin() {
		plugin = this;
		try {
			// If the bundle is missing, the field stays null and getResourceString falls back to
			// returning the key itself.
			resourceBundle = ResourceBundle.getBundle("extensionpointprovider.ExtensionPointProviderPluginResources");
		} catch (MissingResourceException x) {
			resourceBundle = null;
		}
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Must be assigned before open, because opening the tracker can call addingService at
		// once, and that method uses context.
		this.context = context;
		// track the discovery integrator service
		diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);
		diTracker.open();
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Closing the tracker calls removedService for each tracked service, which clears
		// diService.
		diTracker.close();
	}

	/**
	 * Returns the shared instance.
	 */
	public static CIMDiscoveryPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plug-in's resource bundle, or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	/**
	 * Returns the plug-in's resource bundle,
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	public Object addingService(ServiceReference servRef) {
		// Returning null below tells the tracker not to track this reference.
		Object service = context.getService(servRef);
		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Adding service: " + IDiscoveryIntegratorService.class.getName());
			diService = (IDiscoveryIntegratorService) service;
			return diService;
		}
		return null;
	}

	public void modifiedService(ServiceReference servRef, Object service) {
	}

	public void removedService(ServiceReference reference, Object service) {
		if (service instanceof IDiscoveryIntegratorService) {

			logger.log(Level.FINE, "Removing service: " + IDiscoveryIntegratorService.class.getName());
			// Only the most recently added service is kept, so removing any integrator service
			// clears it.
			diService = null;
		}
		// Releases the reference obtained by getService in addingService.
		context.ungetService(reference);
	}

	public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return diService;
	}
}
