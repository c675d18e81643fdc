package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IRestCompatibilitiesService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;

import java.util.ArrayList;
import java.util.List;

import org.osgi.framework.Version;

/**
   This class will provide the information about the REST 
   Compatibilities information. It will gather information 
   from various OSGi services.
   
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public final class CompatibilitiesManager
{
   /**
    * Private constructor
    */
   private CompatibilitiesManager()
   {
   }

   /**
    * Get the REST Compatibility information for the given component ID.
    */
   public static RestCompatibilitiesInfo getCompatibilitiesInfo(final String componentID)
   {
      RestCompatibilitiesInfo info = null;

      // Get the ISD API version to check against.
      Version desiredVersion = RESTVersionUtilities.getISDAPIVersion();
         
      //Get the service for the given component.
      IRestCompatibilitiesService service = getService(componentID);

      // An unknown component ID gives null here, which the URI handler turns into a 404.
      if (service == null)
      {
         return null;
      }

      //Return back the info
      info = new RestCompatibilitiesInfo(service.getComponentID(), service.getInstalledVersion(), service.getCompatibleISDAPIVersion(), service
         .isCompatible(desiredVersion));

      return info;
   }

   /**
    * This method returns back the list of RestCompatibilitiesInfo for all the
    * various component which provide OSGi service IRestCompatibilitiesService.
    */
   public static List<RestCompatibilitiesInfo> getCompatibilitiesInfo()
   {
      // Output list
      List<RestCompatibilitiesInfo> compatibilitiesInfoList = new ArrayList<RestCompatibilitiesInfo>();

      // Get the ISD API version to check against.
      Version desiredVersion = RESTVersionUtilities.getISDAPIVersion();

      // getServices is null until the services manager has started.
      List<IRestCompatibilitiesService> servicesList = CompatibilitiesServicesManager.getServices();

      // Both a null and an empty service list give an empty list rather than null, so callers can
      // iterate without checks.
      if (servicesList == null || servicesList.isEmpty())
      {
         return compatibilitiesInfoList;
      }

      // Entries are built fresh on each call, in the order the services were tracked, and
      // compatibility is checked against the ISD API version read at call time.
      for (IRestCompatibilitiesService service : servicesList)
      {
         compatibilitiesInfoList.add(new RestCompatibilitiesInfo(service.getComponentID(), service.getInstalledVersion(), service
            .getCompatibleISDAPIVersion(), service.isCompatible(desiredVersion)));
      }

      return compatibilitiesInfoList;
   }

   /**
    * Private method to get the service instance.
    */
   private static IRestCompatibilitiesService getService(final String id)
   {
      //Get the list of all known services
      List<IRestCompatibilitiesService> servicesList = CompatibilitiesServicesManager.getServices();

      //Return null if there are no services
      if (servicesList == null || servicesList.isEmpty())
      {
         return null;
      }

      //Get the service.
      for (IRestCompatibilitiesService service : servicesList)
      {
         // The match is case-sensitive and the first match wins, so if two services report the
         // same ID, the later one is never returned.
         if (service.getComponentID().equals(id))
         {
            return service;
         }
      }

      return null;
   }
}
