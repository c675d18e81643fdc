package com.ibm.sysmgt.powermgt.powermodule.cimprofile;

import com.ibm.sysmgt.cimprofile.ICIMProfileProviderFactory;
import com.ibm.usmi.services.cimprofile.ICimProfileService;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * 
 * The activator class controls the plug-in life cycle
 */
@SuppressWarnings("unchecked")
public class Activator implements BundleActivator, ServiceTrackerCustomizer
{
	public static final String			COPYRIGHT						= " Licensed Materials - Property of Acme Systems, (C) COPYRIGHT 2009 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

	// The plug-in ID
	private static final String	PLUGIN_ID	= "com.ibm.sysmgt.powermgt.powermodule.cimprofile"; //$NON-NLS-1$

	// Logger
	private final Logger				logger		= Logger.getLogger(PLUGIN_ID);

	private static final String	CLASS_NAME	= Activator.class.getName();

	// bundle context
	private BundleContext				bundleContext;

	// service tracker for CIMProfileProviderFactory
	@SuppressWarnings("rawtypes")
	private ServiceTracker				CIMProfileFactoryServiceTracker;
	
	/**
	 * Static so PowerProviders and CIMProfilePowerSubSystem can read it without a reference to the
	 * activator. It stays null until addingService sees a factory, and removedService clears it
	 * again.
	 */
	private static ICIMProfileProviderFactory profileFacotry = null;
	
	
	/**
	 * 
	 * @return - the profile factory
	 */
	public static ICIMProfileProviderFactory getProfileFacotry(){
		// Returns null until the factory service has been tracked, so callers must check for null.
		return profileFacotry;
	}
	
	public static String getPLUGIN_ID(){
		return PLUGIN_ID;
	}
	
	
	private ServiceTracker CimProfileServiceTracker;
	
	private static ICimProfileService cimProfileService = null;
	
	@SuppressWarnings("rawtypes")
	/**
	 * 
	 * This is called when the bundle is starting
	 */
	public void start(BundleContext context) throws Exception
	{
		String methodName = "start";

		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASS_NAME, methodName, context);
		}

		// Get the bundle context
		bundleContext = context;

		// Track CIM profile factory
		logger.info("Tracking ResourceCachingService..."); 
		// This activator is the customizer for both trackers. addingService therefore receives
		// references of both types and tells them apart by the type of the service object.
		CIMProfileFactoryServiceTracker = new ServiceTracker(bundleContext,
				ICIMProfileProviderFactory.class.getName(), this);
		// open() calls addingService at once for factories already registered. bundleContext has
		// to be set before this line.
		CIMProfileFactoryServiceTracker.open();
		
		// track ICimProfileService
		logger.info("Tracking ICimProfileService...");
		CimProfileServiceTracker = new ServiceTracker(bundleContext,
				ICimProfileService.class.getName(), this);
		// The factory tracker is opened first, so an already registered factory is stored before
		// the profile listener below is registered.
		CimProfileServiceTracker.open();

		logger.exiting(CLASS_NAME, methodName);
	}

	/**
	 * 
	 * This is called when the bundle is stopping
	 */
	public void stop(BundleContext context) throws Exception
	{
		String methodName = "stop";
		if (logger.isLoggable(Level.FINER))
		{
			logger.entering(CLASS_NAME, methodName, context);
		}
		// close the CIM profile factory service tracker
		if (CIMProfileFactoryServiceTracker != null) {
			// The null checks cover a stop after a start that failed before the trackers were
			// created.
			CIMProfileFactoryServiceTracker.close();
		}
		
		// close the ICimProfileService service tracker
		if (CimProfileServiceTracker != null) {
			CimProfileServiceTracker.close();
		}

		logger.exiting(CLASS_NAME, methodName);

	}

	@SuppressWarnings("rawtypes")
	public Object addingService(ServiceReference reference) {
		String methodName = "addingService";

		// Entry
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, methodName, reference);
		}

		// Returning this object keeps the reference tracked. A null service would not match either
		// type and would be returned as is.
		Object service = bundleContext.getService(reference);

		if (service instanceof ICIMProfileProviderFactory) {
			logger.info("ICIMProfileProviderFactory is detected.");
			profileFacotry = (ICIMProfileProviderFactory) service;
		}
		else if (service instanceof ICimProfileService) {
			logger.info("ICimProfileService is detected.");
			cimProfileService = (ICimProfileService) service;
			// A new listener is registered for every ICimProfileService added, and it is limited
			// to the power state profile name.
			cimProfileService.registerListener(new CIMProfileListener(),
					new String[]{CIMProfilePowerSubSystem.PROFILE_NAME});
		}

		// Exit
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName, service);
		}

		return service;
	}

	@SuppressWarnings("rawtypes")
	public void modifiedService(ServiceReference reference, Object service) {

	}

	/**
	 * Clears the static factory or service reference that points at the removed service and
	 * releases the service.
	 */
	public void removedService(ServiceReference reference, Object service) {
		String methodName = "removedService";

		// Entry
		if (logger.isLoggable(java.util.logging.Level.FINER)) {
			logger.entering(CLASS_NAME, methodName, new Object[] { reference,
					service });
		}

		if (service == profileFacotry) {
			profileFacotry = null;
		}
		if (service == cimProfileService) {
			cimProfileService = null;
		}
		bundleContext.ungetService(reference);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, methodName, service);
		}
	}
}
