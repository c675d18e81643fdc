/*
 * Holds the switch plugin's shared logger and access point listener, starts that listener on a
 * background thread, and on stop terminates the endpoint factory's thread pool. It also offers
 * static shortcuts to services held by the USMSServiceTracker singleton.
 */
package com.ibm.sysmgt.nwswitch;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.IRegistrationService;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SwitchManageableEndpointPlugin
{
	/**
	 * Other classes in the package take this logger through getLogger, so its level also governs
	 * their records.
	 */
	private static Logger logger = Logger.getLogger("com.ibm.sysmgt.nwswitch");

	/**
	 * Created after logger is assigned: building it initializes SwitchAccessPointListener, whose
	 * static logger reads getLogger(), which would otherwise still return null.
	 */
	public static SwitchAccessPointListener listener = new SwitchAccessPointListener();
	private static final String CLASS = SwitchManageableEndpointPlugin.class.getName();
	private static final Logger activatorLogger = CoreKernelBundleActivator.getLogger();
	private static SwitchManageableEndpointPlugin instance = null;

	public static SwitchManageableEndpointPlugin getInstance()
	{
		synchronized(SwitchManageableEndpointPlugin.class)
		{
			// Check and creation happen under the class lock, so concurrent first callers share
			// one instance.
			if(instance==null)
			{
				instance = new SwitchManageableEndpointPlugin();
			}
		}
		return instance;
	}

	public void initialize()
	{
		final String METHOD = "initialize";
		activatorLogger.entering(CLASS, "initialize");

		// listener.initialize runs on a new thread, so this method returns without waiting for it;
		// each call to initialize starts another thread.
		new Thread(new Runnable()
		{
			public void run()
			{
				activatorLogger.logp(Level.INFO, CLASS, "initialize", "Initializing switch access point listener");
				listener.initialize();
			}
		}, "CimListenerExtensionRegistryListenerInitThread").start();

		activatorLogger.exiting(CLASS, "initialize");
	}

	public void stop()
	{
		final String METHOD = "stop";
		activatorLogger.entering(CLASS, "stop");
		// when the bnd is stopped, terminate the threadpoolexecutor
		SwitchManageableEndpointFactory.terminateThreadPoolExecutor();
		activatorLogger.exiting(CLASS, "stop");
	}

	
	public static IManageableElementService getMeService()
	{
		// Each getter asks the tracker on every call rather than caching the service.
		return USMSServiceTracker.getInstance().getManageableElementService();
	}

	public static IRegistrationService getRsService()
	{
		return USMSServiceTracker.getInstance().getRegistrationService();
	}

	public static ResourceCachingService getRcsService()
	{
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	public static IUsmiClientService getClientService()
	{
		return USMSServiceTracker.getInstance().getUsmiClientService();
	}

	public static Logger getLogger()
	{
		return logger;
	}
}
