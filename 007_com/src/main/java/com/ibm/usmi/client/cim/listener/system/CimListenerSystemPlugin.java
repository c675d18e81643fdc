/*
 * Static accessors that hand out shared platform services; each one delegates to the singleton
 * service tracker, so this class keeps no state and callers need no service references of their
 * own.
 */
package com.ibm.usmi.client.cim.listener.system;

import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.discovery.profile.IBasicDiscoveryProfileService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpointService;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Co. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Co.\n\n\n")
public class CimListenerSystemPlugin
{
  
   /**
    * Looks the service up through the tracker on every call instead of keeping it in a field, so
    * the result reflects whatever the tracker holds at that moment.
    */
   public static ResourceCachingService getResourceCachingService() {
      return USMSServiceTracker.getInstance().getResourceCachingService();
   }
  
   public static IManageableEndpointService getMepService() {
      return USMSServiceTracker.getInstance().getManageableEndpointService();
   }
   
   public static IBasicDiscoveryProfileService getBasicDiscoveryProfileService() {
      return USMSServiceTracker.getInstance().getBasicDiscoveryProfileService();
   }
   
   public static IDiscoveryService getDiscoveryService() {
      return USMSServiceTracker.getInstance().getDiscoveryService();
   }
   
   /**
    * Follows the same delegation for the tracker's CTS service.
    */
   public static ICTS getCtsService() {
      return USMSServiceTracker.getInstance().getCTSService();
   }
}
