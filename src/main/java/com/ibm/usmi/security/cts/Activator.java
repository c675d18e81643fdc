package com.ibm.usmi.security.cts;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.impl.CTSImpl;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.auditing.IAuditService;

import java.util.logging.Logger;

import org.eclipse.core.runtime.IExtensionRegistry;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Activator for the CTS bundle: registers the registry listeners and the CTS service.
 *
 */
@Copyright( "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" )
public class Activator
{
	// ------------------------------------------------------------
	// Registry Listener Objects
	// ------------------------------------------------------------
	/**
	 * CTSPersistenceManagerRegistryListener instance
	 */
	private static CTSPersistenceManagerRegistryListener persExtListner = null;

	/**
	 * IIdentityPersistenceManagerRegistryListener instance
	 */
	private static IIdentityPersistenceManagerRegistryListener identpersExtListner = null;

	// ------------------------------------------------------------
	// ServiceRegistration Objects
	// ------------------------------------------------------------
	/**
	 * ServiceRegistration for CTSImpl service
	 */
	private ServiceRegistration ctsServiceRegistration;

	// ------------------------------------------------------------
	// Misc.
	// ------------------------------------------------------------

	/**
	 * The CLASS name for this class (for logging purposes)
	 */
	private static final String CLASS = Activator.class.getName();

	/**
	 * Convenience reference to logger
	 */

	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();


	/**
	 * This is a lazy singleton. The field is read after the synchronized block in getInstance.
	 */
	private static Activator instance = null;

	public static Activator getInstance()
	{
		synchronized( Activator.class )
		{
			if( instance == null )
				instance = new Activator();
		}
		return instance;
	}

	/**
	 * Method registering listeners to various Extension Registries
	 * @param reg
	 */
	public void registerExtensionRegistryListeners( IExtensionRegistry reg )
	{
		final String METHOD = "registerExtensionRegistryListeners";

		activatorLogger.entering( CLASS, METHOD );

		// Extension Registry Processing
		//----------------------------------------------------------------
		persExtListner = CTSPersistenceManagerRegistryListener.getInstance();
		// The first getInstance call builds each listener. The CTS listener's constructor already
		// scans its current extensions and adds itself to the platform registry, filtered to its
		// own extension point.
		identpersExtListner = IIdentityPersistenceManagerRegistryListener.getInstance();
		// This adds the CTS listener to reg without a filter. Its registryChanged still handles
		// only deltas for CTS.ctspersistence.
		reg.addRegistryChangeListener( persExtListner );
		reg.addRegistryChangeListener( identpersExtListner );

		activatorLogger.exiting( CLASS, METHOD );
	}

	/**
	 * Register the CTS service
	 * @param context
	 */
	public void registerServices( BundleContext context )
	{
		// The registration is kept so unregisterServices can undo it. Only the latest registration
		// is held.
		final String METHOD = "registerServices";

		activatorLogger.entering( CLASS, METHOD );

		// Register the CTS Service
		//----------------------------------------------------------------
		ctsServiceRegistration = context.registerService( ICTS.class.getName(), CTSImpl.getInstance(), null );

		activatorLogger.exiting( CLASS, METHOD );
	}
	
	/**
	 * Unregister services
	 */
	public void unregisterServices()
	{
		final String METHOD = "unregisterServices";

		activatorLogger.entering( CLASS, METHOD );
		
		// Unregister the CTS Service
		//----------------------------------------------------------------
		if (ctsServiceRegistration != null) {
			// The null check lets this run when registerServices never ran. The field is not
			// cleared afterwards.
			ctsServiceRegistration.unregister();
		}

		activatorLogger.exiting( CLASS, METHOD );
	}

	/**
	 * Retrieve a reference to the ResourceCachingService
	 *
	 * @return reference to ResourceCachingService
	 */
	public static ResourceCachingService getResourceCachingService()
	{
		// The service is looked up through the tracker on every call rather than cached here.
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}


	/**
	 * Retrieve a reference to the AuditService
	 *
	 * @return reference to AuditService
	 */
	public static IAuditService getAuditService()
	{
		return USMSServiceTracker.getInstance().getAuditService();
	}
}
