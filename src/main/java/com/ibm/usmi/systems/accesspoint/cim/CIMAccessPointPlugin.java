/*
 * Plugin lifecycle class that keeps one shared instance, loads an optional resource bundle for
 * message lookup, and watches the OSGi registry for a CIM client factory service. start saves the
 * bundle context and opens a ServiceTracker that uses this object as its customizer. As a result,
 * addingService and removedService keep the static factory that getClientService returns up to
 * date. start must set the context before any tracker callback runs, because both callbacks use
 * it.
 */
package com.ibm.usmi.systems.accesspoint.cim;

import com.ibm.usmi.client.cim.IUsmiCimClientFactory;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class  CIMAccessPointPlugin  extends Plugin implements ServiceTrackerCustomizer {
	
//	The shared instance.
	private static  CIMAccessPointPlugin plugin;
	//	Resource bundle.
	private  ResourceBundle resourceBundle;
	
	private BundleContext context = null;
	private ServiceTracker clientServiceTracker = null;
	private static IUsmiCimClientFactory clientService = null;

	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
		
	public  CIMAccessPointPlugin() {
		super();
		// Each construction replaces the shared instance, so getDefault returns the most recently
		// constructed plugin.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.accesspoint.cim.CIMAccessPointPluginResources");
		} catch (MissingResourceException x) {
			// With no bundle, getResourceString falls back to returning each key unchanged.
			resourceBundle = null;
		}
	}
	
	public void start(BundleContext context) throws Exception {
		super.start(context);
		this.context = context;		
		clientServiceTracker = new ServiceTracker(context, IUsmiCimClientFactory.class.getName(), this);
		clientServiceTracker.open();			
		logger.log(Level.FINE,"CIM Discovery Module start");
	}

	public void stop( BundleContext context) throws Exception{
		super.stop(context);	
		// Closing the tracker calls removedService for each factory it still tracks.
		clientServiceTracker.close();
	}

	/**
	 * Returns the shared instance.
	 */
	public static CIMAccessPointPlugin getDefault() {
		return plugin;
	}

	/**
	 * Returns the string from the plugin's resource bundle,
	 * or 'key' if not found.
	 */
	public static  String getResourceString(String key) {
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
		Object service = context.getService(servRef);

		if (service instanceof IUsmiCimClientFactory) {
			logger.log(Level.FINE,"Adding service: "+IUsmiCimClientFactory.class.getName());
			clientService = (IUsmiCimClientFactory)service;
			return clientService;
		}
		// Returning null tells the tracker not to track this reference.
		return null;

	}

	public void modifiedService(ServiceReference servRef, Object service) {
	}
	
	public void removedService(ServiceReference reference, Object service) {		
		if (service instanceof IUsmiCimClientFactory) {
			logger.log(Level.FINE,"Removing service: "+IUsmiCimClientFactory.class.getName());
			if (service == clientService) {
				// The tracker is asked for another tracked factory to replace the removed current
				// one.
				clientService = (IUsmiCimClientFactory) clientServiceTracker.getService();
			}
		}
		context.ungetService(reference);
	}
	
	
	/**
	 * Null until a factory is added, and again after the last one is removed.
	 */
	public static IUsmiCimClientFactory getClientService() {
		return clientService;
	}

	
}
