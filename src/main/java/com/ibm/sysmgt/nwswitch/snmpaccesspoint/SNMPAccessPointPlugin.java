/*
 * Static accessors that look up the USMI client, resource caching and SNMP services through the
 * USMSServiceTracker singleton on each call, so callers get whatever the tracker holds at that
 * moment.
 */
package com.ibm.sysmgt.nwswitch.snmpaccesspoint;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.usmi.client.services.IUsmiClientService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.snmp.client.services.ISNMP;

public class SNMPAccessPointPlugin
{
	public static IUsmiClientService getClientService()
	{
	    return USMSServiceTracker.getInstance().getUsmiClientService();
	}
	
	public static ResourceCachingService getResourceCachingService() 
	{
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }
	
	public static ISNMP getSNMPService() 
	{
        return USMSServiceTracker.getInstance().getSNMPService(); 
    }
}
