/*
 * Static accessors for the SNMP, resource caching, client and credential services, each fetched
 * through the shared USMSServiceTracker singleton on every call; this class keeps no reference of
 * its own, so callers always get whatever the tracker holds at that moment.
 */
package com.ibm.usmi.services.discovery.snmp;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.snmp.client.services.ISNMP;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
		+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or\n" //$NON-NLS-1$
		+ "disclosure restricted by GSA ADP Schedule Contract with\n" //$NON-NLS-1$
		+ "IBM Corp.\n\n\n") //$NON-NLS-1$
public class SNMPDiscoveryPlugin {
	
	public static ISNMP getSNMPService() {
		return USMSServiceTracker.getInstance().getSNMPService();
	}
	
	public static ResourceCachingService getResourceCachingService() {
		return USMSServiceTracker.getInstance().getResourceCachingService();
	}
	
	public static IUsmiClientService getClientService() {
		return USMSServiceTracker.getInstance().getUsmiClientService();
	}	
	
	public static ICTS getCredentialService() {
		return USMSServiceTracker.getInstance().getCTSService();
	}	
	
}
