package com.ibm.usmi.systems.accesspoint.cimprofile;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.cimprofile.ICimProfileService;

import java.util.logging.Logger;

/**
 * Plugin class for cim profile access point.
 * 
 */
@Copyright("\n\n" + "Licensed Materials - Property of Acme Systems\n\n"
				+ "(C) Copyright Acme Systems 2007, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Acme Systems.\n\n\n")
public class CIMProfileAccessPointPlugin {

	/** This is a plugin listener for extension points */
	private static CIMProfileSAPExtensionRegistryListener pluginListener = new CIMProfileSAPExtensionRegistryListener();

	/** Public constructor for CIMProfileAccessPointPlugin */
	public CIMProfileAccessPointPlugin() {
		super();
	}

	/* Logging */
	private static final String CLASS = CIMProfileAccessPointPlugin.class
			.getName();

	/**
	 * Logs through the core kernel activator's logger instead of one named for this class.
	 */
	private static final Logger activatorLogger = CoreKernelBundleActivator
			.getLogger();

	/* Singleton */
	private static CIMProfileAccessPointPlugin instance = null;

	/**
	 * Use this method to get a singleton instance of this activator.
	 * 
	 * @return A singleton instance of this activator
	 */
	public static CIMProfileAccessPointPlugin getInstance() {
		// Locking the class makes concurrent first calls share one instance. The constructor is
		// public, so other instances can still be made.
		synchronized (CIMProfileAccessPointPlugin.class) {
			if (null == instance)
				instance = new CIMProfileAccessPointPlugin();
		}
		return instance;
	}

	/**
	 * Call this method to initialize this plugin.
	 */
	public void initialize() {
		final String METHOD = "initialize";
		activatorLogger.entering(CLASS, METHOD);
		// Loads the registered extensions into the static listener, which all instances share.
		// Each call reads the registry again.
		pluginListener.initialize();
		activatorLogger.exiting(CLASS, METHOD);
	}

	/**
	 * Get the USMI client service obtained from the service registry.
	 * 
	 * @return the USMI client service
	 */
	public static IUsmiCimClientFactory getClientService() {
		// Services are fetched from the tracker on each call, never cached here.
		return USMSServiceTracker.getInstance()
				.getUsmiCimClientFactoryService();
	}

	/**
	 * Get the cim profile service obtained from the service registry.
	 * 
	 * @return the cim profile service
	 */
	public static ICimProfileService getCimProfileService() {
		return USMSServiceTracker.getInstance().getCimProfileService();
	}

	/**
	 * Get the resource service obtained from the service registry.
	 * 
	 * @return the resource service
	 */
	public static ResourceCachingService getResourceService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	/**
	 * Get the USMI client service obtained from the service registry.
	 * 
	 * @return the USMI client service
	 */
	public static IUsmiClientService getUsmiClientService() {
		return USMSServiceTracker.getInstance().getUsmiClientService();
	}

	/**
	 * Get the extension registry listener
	 * 
	 * @return the extension registry listener
	 */
	public static CIMProfileSAPExtensionRegistryListener getPluginListener() {
		// The listener exists from class load but holds no extensions until initialize has run.
		return pluginListener;
	}
}
