/*
 * Runs as the bundle's plugin. The constructor publishes the instance and loads an optional
 * resource bundle. start opens a ServiceTracker on IMRManagerService with this object as its
 * customizer, and the tracker callbacks keep a static reference to the currently bound service.
 * PasswordCredentialStore reads that reference through getCTSService, so it is null until the
 * tracker has added a service, and null again after that service is removed.
 */
package com.ibm.usmi.security.cts.password;

import com.ibm.usmi.services.security.cts.IMRManagerService;

import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

public class PasswordCredentialPlugin extends Plugin  implements ServiceTrackerCustomizer{

	private static PasswordCredentialPlugin plugin;
	private ResourceBundle resourceBundle;
	private static BundleContext bundleContext;
	private ServiceTracker ctsTracker=null;
	private static IMRManagerService ctsService = null;

	


	static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	
	public PasswordCredentialPlugin() {

		logger.log(Level.FINEST, "yellow");
		System.out.println("CONSTRUCTOR");
		
		
		plugin=this;
		try {	  
			resourceBundle= ResourceBundle.getBundle("com.ibm.usmi.security.cts.password");
		}
		catch (MissingResourceException x) {		
			// A missing bundle is tolerated, and getResourceBundle then returns null.
			resourceBundle = null;
		}
	}

	public void start(BundleContext context) throws Exception{
		super.start(context);
		bundleContext = context;
		logger.log(Level.INFO,"Starting PasswordCredential plugin"); 

		
		// Tracking by class name with this object as customizer sends every matching registration
		// through addingService and removedService below.
		ctsTracker = new ServiceTracker(context,IMRManagerService.class.getName(),this);
		ctsTracker.open();
	}
	
	public void stop(BundleContext context) throws Exception{
		super.stop(context);
		ctsTracker.close();
	}

	public ResourceBundle getResourceBundle(){
		return resourceBundle;
	}


	public static IMRManagerService getCTSService(){
		return ctsService;
	}

	public Object addingService(ServiceReference servRef) {
		Object service = bundleContext.getService(servRef);
		if (service instanceof IMRManagerService) {
			logger.log(Level.FINE,"Adding service: " + IMRManagerService.class.getName());
			ctsService = (IMRManagerService) service;
			return ctsService;
		}
		// Returning null tells the ServiceTracker not to track this reference.
		return null;
	}
	public void modifiedService(ServiceReference servRef, Object service) {
	}
	public void removedService(ServiceReference servRef, Object service) {
		if (service instanceof IMRManagerService) {
			logger.log(Level.FINE,"Removing service: " + IMRManagerService.class.getName());
			ctsService = null;
		}
		bundleContext.ungetService(servRef);
	}


	
}
