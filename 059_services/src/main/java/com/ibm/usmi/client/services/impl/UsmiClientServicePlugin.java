/*
 * Eclipse plug-in activator that offers the USMI client service only while a CTS service exists.
 * Starting the bundle opens a ServiceTracker for ICTS with this object as customizer; each tracked
 * ICTS is stored in the static ctsService and triggers registration of the UsmiClientService
 * singleton as IUsmiClientService. When an ICTS leaves and the tracker holds no other, that
 * registration is withdrawn. Static accessors expose the plug-in, its bundle context, the current
 * ICTS and localized resource strings.
 */
package com.ibm.usmi.client.services.impl;

import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.server.security.cts.services.ICTS;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class UsmiClientServicePlugin extends Plugin implements ServiceTrackerCustomizer {
	
	private static UsmiClientServicePlugin plugin = null;
	
	private ResourceBundle resourceBundle;
	
	private static BundleContext bundleContext = null;
	
	private static final String PLUGIN_ID = "com.ibm.usmi.client.services";
	
	private static final String CLASSNAME = UsmiClientServicePlugin.class.getName();
	
	private Logger logger = Logger.getLogger("com.ibm.usmi.client");
	
	private ServiceTracker ctsTracker = null;
	
	private static ICTS ctsService = null;
	
	private static UsmiClientService clientService = null;
	
	private ServiceRegistration clientRegistration = null;
	
	public UsmiClientServicePlugin() {
		super();
		// Set in the constructor so getDefault, and through it getResourceString, work once the
		// framework has created the plug-in.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.client.cim.CimUsmiClientPluginResources");
		} catch (MissingResourceException x) {
			// A missing bundle is kept as null, and getResourceString then returns each key
			// unchanged.
			resourceBundle = null;
		}
	}
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The context must be stored before open, because open can call addingService for ICTS
		// services already present, and addingService uses bundleContext.
		bundleContext = context;
		ctsTracker = new ServiceTracker(context, ICTS.class.getName(), this);
		ctsTracker.open();
	}

	private void initialize() {
		logger.log(Level.FINE, "Registering service: " + IUsmiClientService.class.getName());
		clientService = UsmiClientService.getInstance();
		if (clientRegistration == null) {
			// Registered with no properties; the handle is kept so removedService can withdraw it.
			clientRegistration = bundleContext.registerService(IUsmiClientService.class.getName(), clientService, null);
		}
	}
	
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Closing the tracker before clearing bundleContext lets removedService still call
		// ungetService for each tracked ICTS.
		ctsTracker.close();
		bundleContext = null;
	}
	
	public static UsmiClientServicePlugin getDefault() {
		return plugin;
	}
	
	public static BundleContext getBundleContext() {
		return bundleContext;
	}
	
	public static String getResourceString(String key) {
		ResourceBundle bundle = UsmiClientServicePlugin.getDefault().getResourceBundle();
		try {
			// For example, with no resource bundle getResourceString("title") returns "title"; a
			// key missing from the bundle also comes back as the key itself.
			return (bundle != null) ? bundle.getString(key) : key;
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}
	
	public static ICTS getCTSService() {
		return ctsService;
	}
	
	public Object addingService(ServiceReference servRef) {
		Object service = bundleContext.getService(servRef);
		if (service instanceof ICTS) {
			logger.log(Level.FINE, "Adding service: " + ICTS.class.getName());
			ctsService = (ICTS) service;
			if (ctsService != null) {
				// Runs for every ICTS added. getInstance returns the same singleton, which is
				// registered as IUsmiClientService only once.
				initialize();
			}
			return ctsService;
		} else {
			// Returning null tells the tracker not to track this reference.
			return null;
		}
	}

	public void modifiedService(ServiceReference servRef, Object object) {
	}

	public void removedService(ServiceReference servRef, Object service) {
		if (service instanceof ICTS) {
			logger.log(Level.FINE, "Removing service: " + ICTS.class.getName());
			// Takes another ICTS still held by the tracker, if any; only when none is returned is
			// the client service unregistered.
			ctsService = (ICTS) ctsTracker.getService();
			if (ctsService == null && clientRegistration != null) {
				clientRegistration.unregister();
				clientRegistration = null;
			}
		}
		bundleContext.ungetService(servRef);
	}
	
}
