/*
 * Keeps one lazily created instance that, on construction, opens an OSGi ServiceTracker for
 * ILocalSystemService using the bundle context held by the kernel activator. When the tracker
 * hands over a matching service in addingService, the instance registers itself as that service's
 * startup listener and then closes the tracker. From then on, serverStateChanged receives state
 * updates, and each STATE_ACTIVE update asks the ExternalLaunchRegistrationHelper singleton to
 * register. The bundle context is read from the activator's static field when the constructor
 * runs, and addingService reads it again from the static copy.
 */
package com.ibm.usmi.kernel.externallaunch.helper;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + 
		   "(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" + 
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Sample Vendor.\n\n\n")
public class USMSExternalLaunchService implements ILocalStartupListener, ServiceTrackerCustomizer{
	
	/**
	 * Created at most once, under the class lock in getInstance.
	 */
	private static USMSExternalLaunchService extLaunchService = null;
	
	/**
	 * Copied from the activator in the constructor; addingService uses it to resolve tracked
	 * references.
	 */
	private static BundleContext bundleContext = null;
	
	/**
	 * Set to null once the local system service has been found, after the tracker is closed.
	 */
	private ServiceTracker localSystemServiceTracker;

	private static final String PLUGIN_ID = "com.ibm.usmi.kernal.externallaunch"; //$NON-NLS-1$
	private static final String CLASSNAME = USMSExternalLaunchService.class.getName();
	private static Logger logger = Logger.getLogger(PLUGIN_ID);
	
	
	USMSExternalLaunchService() {
		
		bundleContext = CoreKernelBundleActivator.bundleContext;
		
		 localSystemServiceTracker = new ServiceTracker(bundleContext, ILocalSystemService.class.getName(), this);
		 // Opening the tracker can call addingService at once for a service that is already
		 // registered, so the listener may be registered before the constructor returns.
		 localSystemServiceTracker.open();
		
	}
	
	public static  USMSExternalLaunchService getInstance(){
		
		String METHOD_NAME = "getInstance"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}
		
		// The null check runs inside the class lock, so concurrent first calls still construct
		// only one instance and one tracker.
		synchronized (USMSExternalLaunchService.class) {
			if(extLaunchService == null ){
				extLaunchService = new USMSExternalLaunchService();
			}
		}
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}

		return  extLaunchService ; 
	}
	
	//serverStateChanged() - callback for receiving notification that the server state has changed
	public void serverStateChanged(ServerState stateUpdate){
		
		String METHOD_NAME = "serverStateChanged"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHOD_NAME);
		}
		
		// Other states are ignored. Every ACTIVE notification calls register again, so repeated
		// ACTIVE updates cause repeated registrations.
		if (stateUpdate == ServerState.STATE_ACTIVE) {
			logger.finer("USMSManageableElementService.serverStateChanged() notified server is active"); //$NON-NLS-1$
			
			ExternalLaunchRegistrationHelper helper = ExternalLaunchRegistrationHelper.getInstance();
			helper.register();
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHOD_NAME);
		}
	}

	public Object addingService(ServiceReference reference) {
		String METHOD_NAME = "addingService"; //$NON-NLS-1$
		if (logger.isLoggable(Level.FINER)){
			logger.entering(CLASSNAME, METHOD_NAME);
		}
		// Both the instanceof check and the value returned to the tracker use this object.
		Object service = bundleContext.getService(reference);
		if (service instanceof ILocalSystemService) {
			logger.finer("USMSExternalLaunchService.addingService() Found the LocalSystemService"); //$NON-NLS-1$
			ILocalSystemService lsService = (ILocalSystemService) service;
			
			// register for future server state change updates
			lsService.registerStartupListener(this);
			
			// get rid of the tracker since we found what we were looking for
			// and this will prevent later calls to us via the ServiceTrackerCustomizer interface
			localSystemServiceTracker.close();
			// Dropping the reference keeps the closed tracker from being used again by this
			// instance.
			localSystemServiceTracker = null;
		}
		if (logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, METHOD_NAME);
		}
		// Returning the non-null service tells the tracker to track it; before the tracker is
		// closed, a service of another type is returned unchanged.
		return service;
	}
	/**
	 * Changes to or removal of the service need no handling here, because the tracker is closed
	 * after the first match.
	 */
	public void modifiedService(ServiceReference arg0, Object arg1) {
	}
	public void removedService(ServiceReference arg0, Object arg1) {
	}
	
}
