/*
 * Connects this web application bundle to two OSGi services, the audit service and the local
 * system service, and exposes them to other classes through static getters. start stores the
 * bundle context and opens one ServiceTracker per interface, each using this object as its
 * customizer. The tracker then calls addingService, which caches the matching service in a static
 * field, and removedService, which clears it and releases it. The getters return null until a
 * service has been added and again after it is removed, so callers must check for null.
 */
package com.ibm.usmi.console.eventLog;

import com.ibm.usmi.services.auditing.IAuditService;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.service.webapplication.WebApplicationActivator;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * Activator class of this plugin.
 * 
 */
public class Activator
	extends WebApplicationActivator
	implements ServiceTrackerCustomizer {

	public final static String COPYRIGHT =
		"\n\nLicensed Materials - Property of Example Vendor\n\n"
			+ "(C) Copyright Example Vendor 1999, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Example Vendor.\n\n\n";

	private static final String PACKAGE_NAME =
		Activator.class.getPackage().getName();

	private static Logger logger = Logger.getLogger(PACKAGE_NAME);

	/**
	 * Created and opened in start and closed in stop; both stay null until start runs.
	 */
	private ServiceTracker auditServiceTracker = null;
	private ServiceTracker loServiceTracker = null;
	/**
	 * Static so the getters below can reach the services without an instance; each is written only
	 * by addingService and removedService.
	 */
	private static IAuditService auditService = null;
	private static ILocalSystemService loService = null;

	/**
	 * Set by the constructor and cleared in stop, so getDefault returns null after the bundle
	 * stops.
	 */
	private static com.ibm.usmi.console.eventLog.Activator plugin;
	/**
	 * Kept static because addingService and removedService use it to get and release service
	 * objects; it must be set before the trackers are opened.
	 */
	private static BundleContext bundleContext;

	private static final String CLASS = Activator.class.getName();

	/** Constructor */
	public Activator() {
		super();
		plugin = this;
	}

	/**
	 * This method will be called by the Server on bundle start
	 * 
	 * @param context
	 *            BundleContext object
	 */
	public void start(BundleContext context) throws Exception {
		bundleContext = context;

		// Passing this as the customizer routes every matching registration to addingService, and
		// open also calls it for services already registered.
		auditServiceTracker =
			new ServiceTracker(
				context,
				IAuditService.class.getName(),
				this);
		auditServiceTracker.open();

		loServiceTracker =
			new ServiceTracker(
				context,
				ILocalSystemService.class.getName(),
				this);
		loServiceTracker.open();
	}

	/**
	 * This method will be called by the Server on bundle stop
	 * 
	 * @param context
	 *            BundleContext object
	 */
	public void stop(BundleContext context) throws Exception {
		auditServiceTracker.close();

		loServiceTracker.close();

		plugin = null;
		bundleContext = null;
	}

	/**
	 * Return the plugin instance object
	 * 
	 * @return plugin instance object
	 */
	public static com.ibm.usmi.console.eventLog.Activator getDefault() {
		return plugin;
	}

	/**
	 * Return the bundle context in which this plug-in is running
	 * 
	 * @return the BundleContext
	 */
	public static BundleContext getBundleContext() {
		return bundleContext;
	}

	/**
	 * Add service
	 */
	public Object addingService(ServiceReference reference) {
		// getService takes a use of the service; removedService balances it with ungetService.
		Object service = bundleContext.getService(reference);

		if (service instanceof IAuditService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(
					Level.FINE,
					CLASS,
					"addingService()",
					"Adding service: "
						+ IAuditService.class.getName());
			}

			auditService = (IAuditService) service;
			return auditService;
		} else if (service instanceof ILocalSystemService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(
					Level.FINE,
					CLASS,
					"addingService()",
					"Adding service: "
						+ ILocalSystemService.class.getName());
			}

			loService = (ILocalSystemService) service;
			return loService;
		} else {
			// Returning null tells the tracker not to track this reference, so removedService is
			// never called for it.
			return null;
		}
	}

	/**
	 * Modified service - not implemented
	 */
	public void modifiedService(ServiceReference reference, Object service) {
	}

	/**
	 * Removing/unget service
	 */
	public void removedService(ServiceReference reference, Object service) {
		// Two separate checks rather than else-if, so an object implementing both interfaces
		// clears both cached fields.
		if (service instanceof IAuditService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(
					Level.FINE,
					CLASS,
					"removedService()",
					"Removing service: "
						+ IAuditService.class.getName());
			}

			auditService = null;
		}

		if (service instanceof ILocalSystemService) {
			if (logger.isLoggable(Level.FINE)) {
				logger.logp(
					Level.FINE,
					CLASS,
					"removedService()",
					"Removing service: "
						+ ILocalSystemService.class.getName());
			}

			loService = null;
		}

		// Releases the use taken by getService in addingService.
		bundleContext.ungetService(reference);
	}

	/**
	 * Returns IAuditService service object
	 */
	public static IAuditService getAuditService() {
		// May be null when no audit service is registered.
		return auditService;
	}

	/**
	 * Returns ILocalSystemService service object
	 */
	public static ILocalSystemService getLocalSystemService() {
		return loService;
	}

}
