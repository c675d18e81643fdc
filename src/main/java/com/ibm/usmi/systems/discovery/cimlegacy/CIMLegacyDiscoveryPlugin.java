/*
 * Bundle activator that records itself as the shared instance when constructed. On start it opens
 * a ServiceTracker for the discovery integrator service and passes itself as the tracker
 * customizer. The tracker callbacks store the tracked service in a static field, which
 * getDiscoveryIntegratorService returns, so callers get null until a service arrives and again
 * after it leaves. getResourceString returns localized text, or returns the key unchanged when no
 * bundle or entry exists.
 */
package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.director.ffdc.util.FfdcLogger;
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
 * Tracks the discovery integrator service and provides static utility methods
 * for the discovery bundle.
 */
public class CIMLegacyDiscoveryPlugin extends Plugin implements ServiceTrackerCustomizer {
	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n";

	// The shared instance.
	private static CIMLegacyDiscoveryPlugin plugin;

	/**
	 * Assigned in start before the tracker opens, because addingService and removedService call
	 * getService and ungetService on it.
	 */
	private BundleContext context = null;

	// Resource bundle.
	private ResourceBundle resourceBundle;

	private ServiceTracker diTracker = null;
	/**
	 * Static so callers can read it without the instance. It holds the most recently added
	 * service, and removing any tracked integrator service sets it back to null.
	 */
	private static IDiscoveryIntegratorService diService = null;

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	private static String CLASSNAME = CIMLegacyDiscoveryPlugin.class.getName();

	/**
	 * The constructor.
	 */
	public CIMLegacyDiscoveryPlugin() {
		String lhd = "CIMLegacyDiscoveryPlugin constructor";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, lhd); 
		// getDefault returns null until this constructor runs.
		plugin = this;
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);

		this.context = context;
		
		// Matches services by interface name, and routes add, modify and remove events to the
		// callbacks below.
		diTracker = new ServiceTracker(context, IDiscoveryIntegratorService.class.getName(), this);

		this.diTracker.open();
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);

		// Closing the tracker calls removedService for each tracked service, which clears
		// diService.
		this.diTracker.close();
	}

	/**
	 * Returns the shared instance.
	 */
	public static CIMLegacyDiscoveryPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle, or 'key' if not found.
	 */
	public static String getResourceString(String key) {
		final String METHOD = "getResourceString";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, METHOD, "key: " + key);

		// Requires an instance to have been constructed, because getDefault must not return null
		// here.
		ResourceBundle bundle = getDefault().getResourceBundle();
		try {
			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, METHOD);
			// With a null bundle, a key such as "title" comes back as "title".
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			// A missing key is recorded together with the bundle and the key, and the key is then
			// returned as the fallback.
			FfdcLogger.logp(e, CLASSNAME, CLASSNAME, METHOD, 123, new Object[] { "Failed to return resource string from bundle.", bundle, key });
			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, METHOD);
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
		Object service = this.context.getService(servRef);

		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Adding service: " + IDiscoveryIntegratorService.class.getName());
			diService = (IDiscoveryIntegratorService) service;

			return diService;
		}
		// Returning null tells the tracker not to track this reference, so removedService never
		// runs for it.
		return null;
	}

	public void modifiedService(ServiceReference servRef, Object service) {
		return;
	}

	public void removedService(ServiceReference reference, Object service) {
		if (service instanceof IDiscoveryIntegratorService) {
			logger.log(Level.FINE, "Removing service: " + IDiscoveryIntegratorService.class.getName());
			diService = null;
		}

		// Releases the service object obtained by getService in addingService.
		this.context.ungetService(reference);
	}

	public static IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return diService;
	}
}
