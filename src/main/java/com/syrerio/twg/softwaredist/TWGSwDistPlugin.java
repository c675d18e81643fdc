package com.syrerio.twg.softwaredist;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.slp.data.Service;
import com.ibm.usmi.services.slp.service.IUserAgent;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.Plugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * The activator class controls the plug-in life cycle
 */

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n" +
"")
public class TWGSwDistPlugin extends Plugin implements ServiceTrackerCustomizer
{

	// The shared instance
	private static TWGSwDistPlugin plugin;

	// The Bundle Context given by the beginning of this Plugin 
	private static BundleContext bundleContext;

	//  This is the service tracker for the IUserAgent Service 
	private ServiceTracker userAgentTracker = null;

	// This is the UserAgent Service Interface
	private static IUserAgent userAgentService=null;


	/**
	 * The constructor
	 */
	public TWGSwDistPlugin() 
	{
		plugin = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception 
	{
		super.start(context);
		// Must be set before the tracker opens, because open() calls addingService for services
		// already registered, and addingService uses this context.
		bundleContext = context;
		
		logger.log(Level.INFO,"TWGSwDistPlugin.start ....");
		/* instantiate the ServiceTracker and open the 
		 * ServiceTracker for the IUserAgent 
		 */
		userAgentTracker = new ServiceTracker(context, IUserAgent.class.getName(), this);
		logger.log(Level.INFO,"TWGSwDistPlugin.start - Got Service Tracker.....");

		userAgentTracker.open();
		logger.log(Level.INFO,"TWGSwDistPlugin.start - Opened User agent Tracker.....");
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception 
	{
		super.stop(context);
		logger.log(Level.INFO,"TWGSwDistPlugin.stop....");
		// Closing the tracker calls removedService for each tracked service, which clears
		// userAgentService.
		userAgentTracker.close(); // close the Tracker and the customizer removes the service
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static TWGSwDistPlugin getDefault() 
	{
		logger.log(Level.INFO,"TWGSwDistPlugin.getDefault....");
		return plugin;
	}

	/**
	 * Accessor method to get the User Agent service
	 * @return IUserAgent - the IUserAgent Service
	 */
	public static IUserAgent getUserAgentService() 
	{
		logger.log(Level.INFO,"TWGSwDistPlugin.getUserAgentService....");
		// Null until an IUserAgent is tracked, and null again after it is removed.
		return userAgentService;
	}

	/**
	 * Customized Service Tracker implementation for the User Agent Service
	 * This is implemented so that we are in control of what Class/Interface we would 
	 * like to track.
	 *  
	 * @param      servRef     Reference of the service being tracked.
	 * @return     Object      The Object which has been extracted from the service 
	 *                         reference, or null if it is not an IUserAgent
	 */
	public Object addingService(ServiceReference servRef) 
	{
		// Returning null tells the tracker not to track this reference; only an IUserAgent is
		// kept.
		logger.log(Level.INFO,"TWGSwDistPlugin.addingService....");
		Object service = null;
		service = bundleContext.getService(servRef);

		/* Make sure that the service is the one expected */
		if (service instanceof IUserAgent)
		{
			logger.log(Level.FINE,"TWGSwDistPlugin.addingService - Adding service: "+IUserAgent.class.getName());
			userAgentService = (IUserAgent)service;
			
			if (userAgentService!=null)
			{
				// Located services are only counted and logged, and nothing is stored: the agent
				// managers that this machine's SLP agent knows. An unresolved host is logged and the
				// service is still returned.
				String casServiceType = "service:management-software.IBM:usma";

				InetAddress inetAddr;
				try 
				{  
					inetAddr = InetAddress.getByName("localhost");
					Service[] services = userAgentService.locateServices(inetAddr, casServiceType, null);
					if ((services != null) && (services.length > 0))
					{
						logger.log(Level.INFO,"TWGSwDistPlugin.addingService. Total Services located: "+services.length);
					}
					else
					{
						logger.log(Level.INFO,"TWGSwDistPlugin.addingService. NO Services located");
					}
				}
				catch (UnknownHostException e) 
				{
					logger.log(Level.INFO,"TWGSwDistPlugin.addingService. UnknownHostException"+e);
				}
			}
			return userAgentService;
		}
		return null;
	}

	public void modifiedService(ServiceReference reference, Object service) 
	{
		// not required
	}

	public void removedService(ServiceReference servRef, Object service) 
	{
		logger.log(Level.INFO,"TWGSwDistPlugin.removedService....");
		/* Make sure that the service is the one expected */
		if (service instanceof IUserAgent)
		{
			logger.log(Level.FINE,"TWGSwDistPlugin.removedService - Removing service: "+IUserAgent.class.getName());
			userAgentService = null; // set the User Agent Service to null since the service is being removed
		}
		// Releases the service obtained in addingService.
		bundleContext.ungetService(servRef);
	}
	
	/**
	 * The logger
	 */
	static Logger logger = Logger.getLogger("com.syrerio.twg.softwaredist");

}
