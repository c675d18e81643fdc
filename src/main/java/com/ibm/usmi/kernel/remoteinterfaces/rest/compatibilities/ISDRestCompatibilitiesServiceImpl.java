package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IRestCompatibilitiesService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;

import org.osgi.framework.Version;

/**
   The ISD Implementation of the IRestCompatibilitiesService.
   
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ISDRestCompatibilitiesServiceImpl implements IRestCompatibilitiesService
{

   //Empty Default Constructor
   public ISDRestCompatibilitiesServiceImpl()
   {  
   }
   
   /**
    * Gets the ISD component ID name.
    */
   public String getComponentID()
   {
      // This is a fixed ID, so ISD's own entry is requested under this exact, case-sensitive path
      // value.
      return "ISDBase";
   }

   /**
    * Gets the installed version.
    */
   public Version getInstalledVersion()
   {
      return RESTVersionUtilities.getInstalledISDVersion();
   }

   /**
    * Gets the version number for the REST API Version that this
    * component is compatible with.
    */
   public Version getCompatibleISDAPIVersion()
   {
      // This is the same value as getInstalledVersion: ISD reports its installed version as the
      // API version it is compatible with.
      return RESTVersionUtilities.getInstalledISDVersion();
   }

   /**
    * Is this component compatible with provided version of the API?
    */
   public boolean isCompatible(Version requestedVersion)
   {
      //Get the installed version
      Version installedISDServerVersion = RESTVersionUtilities.getInstalledISDVersion();
      
      // The range is inclusive at both ends: compatible when DEFAULT_ISD_API_VERSION <= requested
      // <= installed. For example, with 1.0.0 and 2.1.0, 2.1.0 is compatible and 2.1.1 is not.
      // requestedVersion must not be null.
      if ((requestedVersion.compareTo(RESTConstants.DEFAULT_ISD_API_VERSION) >= 0)
         && (requestedVersion.compareTo(installedISDServerVersion) <= 0))
      {
         // The requested version is between the default and the installed, so compatible...
         return true;
      }
      else
      {
         return false;
      }
   }

}
