package com.ibm.usmi.systems.accesspoint.cas;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

/**
 * Plugin class for cas access point.
 * 
 */
@Copyright("\n\n" + 
		"Licensed Materials - Property of Acme Systems\n\n" + 
		"(C) Copyright Acme Systems 2008, 2012 All Rights Reserved.\n\n" + 
		"US Government Users Restricted Rights - Use, duplication or\n" + 
		"disclosure restricted by GSA ADP Schedule Contract with\n" + 
		"Acme Systems.\n\n\n")
public class CASAccessPointPlugin {

	/**
	 * Get the cas client service obtained from the service registry.
	 * 
	 * @return the cas client service
	 */
	public static ICasClient getCasClient() {
		// Every getter asks the tracker singleton on each call and keeps nothing. A service that
		// is registered again is therefore seen by the next call.
		return USMSServiceTracker.getInstance().getCasClientService();
	}

	/**
	 * Get the client service obtained from the service registry.
	 * 
	 * @return the client service
	 */
	public static IUsmiClientService getClientService() {
		return USMSServiceTracker.getInstance().getUsmiClientService();
	}

	/**
	 * Get the resource caching service obtained from the service registry.
	 * 
	 * @return the resource caching service
	 */
	public static ResourceCachingService getResourceCachingService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	/**
	 * Get the manageable element service singleton.
	 * 
	 * @return the manageable element service
	 */
	public static IManageableElementService getElementService() {
		// Unlike the other getters, this one comes from the element service's own singleton, not
		// the tracker.
		return USMSManageableElementService.getInstance();
	}

	/**
	 * Get the remote client service obtained from the service registry.
	 * 
	 * @return the remote client service
	 */
	public static IRemoteSessionService getRemoteClientService() {
		// Returns the CAS remote session service held by the tracker.
		return USMSServiceTracker.getInstance().getCasRemoteSessionService();
	}
}
