/*
 * Exposes three static accessors that each ask the singleton USMSServiceTracker for one service at
 * call time and pass it straight back, so callers always get whatever the tracker holds when they
 * call and nothing is stored here.
 */
package com.ibm.usmi.client.services.cimcli;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.cim.IUsmiCimClientFactory;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CIMClientTestPlugin {

	/**
	 * The tracker instance is looked up on every call and no result is kept in a field.
	 */
	public static IUsmiCimClientFactory getCimService() {
		return USMSServiceTracker.getInstance().getUsmiCimClientFactoryService();
	}
	
	public static ResourceCachingService getResourceCachingService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}

	public static IManageableElementService getElementService() {
		return USMSServiceTracker.getInstance().getManageableElementService();
	}
}
