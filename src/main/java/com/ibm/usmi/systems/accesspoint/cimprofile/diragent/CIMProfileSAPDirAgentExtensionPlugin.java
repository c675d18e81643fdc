package com.ibm.usmi.systems.accesspoint.cimprofile.diragent;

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

/**
 *  Plugin activator that tracks the CIM client factory service.
 */
public class CIMProfileSAPDirAgentExtensionPlugin extends Plugin implements ServiceTrackerCustomizer {
	//The shared instance.
	private static CIMProfileSAPDirAgentExtensionPlugin plugin;
	
	// the bundle context at time of activation
	private BundleContext context              = null;
	
	//Resource bundle.
	private ResourceBundle				resourceBundle;

	//ServiceTracker for client service
	private ServiceTracker clientServiceTracker = null;
	
	/**
	 * Static so the extension can reach the factory through getClientService without holding the
	 * plugin instance. It is null until the tracker adds a factory, and null again once no
	 * factory is tracked.
	 */
	private static volatile IUsmiCimClientFactory clientService = null;

	
	static Logger																																									logger	= Logger
					.getLogger("com.ibm.usmi.systems");
	
	public CIMProfileSAPDirAgentExtensionPlugin() {
		// getDefault returns the most recently constructed instance.
		plugin = this;
		try {
			resourceBundle = ResourceBundle.getBundle("com.ibm.usmi.systems.accesspoint.cim.CIMProfileSAPDirAgentExtensionPluginResources");
		}
		catch (MissingResourceException x) {
			// With no bundle, getResourceString returns the key itself.
			resourceBundle = null;
		}
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Saved before the tracker opens, because opening can call addingService at once and that
		// method uses this context.
		this.context = context;
		clientServiceTracker = new ServiceTracker(context, IUsmiCimClientFactory.class.getName(), this);
		clientServiceTracker.open();
		logger.log(Level.FINE, "CIMProfileSAPDirAgentExtension Plugin started");
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		clientServiceTracker.close();
	}
	
	/**
	 * Returns the shared instance.
	 */
	public static CIMProfileSAPDirAgentExtensionPlugin getDefault() {
		return plugin;
	}
		
	/**
	 * Returns the string from the plugin's resource bundle for the specified key.
	 */
	public static String getResourceString(String key) {
		ResourceBundle bundle = CIMProfileSAPDirAgentExtensionPlugin.getDefault().getResourceBundle();
		try {
			return (bundle != null) ? bundle.getString(key) : key;
		}
		catch (MissingResourceException e) {
			return key;
		}
	}
	
	/**
	 * Returns the plugin's resource bundle.
	 */
	public ResourceBundle getResourceBundle() {
		return resourceBundle;
	}

	/** 
	 * Method called by the service tracker when a service is available
	 */
	public Object addingService(ServiceReference servRef) {
		Object service = context.getService(servRef);

		// Returning null tells the tracker not to track services that are not factories.
		if (service instanceof IUsmiCimClientFactory) {
			logger.log(Level.FINE, "Adding service: " + IUsmiCimClientFactory.class.getName());
			// A later factory replaces an earlier one in the static field.
			clientService = (IUsmiCimClientFactory) service;
			return clientService;
		}
		else
			return null;
	}

	/** 
	 * Method called by the service tracker when a service is modified
	 */
	public void modifiedService(ServiceReference servRef, Object service) {
	}

	/** 
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference reference, Object service) {
	
		if (service instanceof IUsmiCimClientFactory) {
			logger.log(Level.FINE, "Removing service: " + IUsmiCimClientFactory.class.getName());
			if (clientService == service)
				clientService = (IUsmiCimClientFactory) clientServiceTracker.getService();
		}
		// Releases the service obtained with getService in addingService.
		context.ungetService(reference);
	}

	
	public static IUsmiCimClientFactory getClientService() {
		return clientService;
	}
}
