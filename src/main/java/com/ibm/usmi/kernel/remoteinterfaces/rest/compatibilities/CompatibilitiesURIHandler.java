package com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
   This is a REST URI Handler for the REST Compatibilities services.
   
 */
@Path(CompatibilitiesURIHandler.REST_COMPATIBILITIES_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CompatibilitiesURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler
{

   
   //Class name
   private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities.CompatibilitiesURIHandler"; //$NON-NLS-1$

   //Logger
   private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.compatibilities");

   //CONSTANTS
   /*
    * Key of the REST compatibilities resource.
    */
   public static final String REST_COMPATIBILITIES_KEY = "restcompatibilities"; //$NON-NLS-1$

   /*
    * Default root uri.
    */
   public static final String REST_COMPATIBILITIES_URI_ROOT = "isdsettings/" + REST_COMPATIBILITIES_KEY; //$NON-NLS-1$
   
   /*
    * URI Parameter
    */
   public static final String COMPONENT_ID_PATH_PARAMETER = "ComponentID"; //$NON-NLS-1$
   
   /*
    * URI Path
    */
   public static final String COMPONENT_ID_PATH = "{" + COMPONENT_ID_PATH_PARAMETER + "}"; //$NON-NLS-1$     

   /**
    * The instance holds no state of its own until setRootResourceInfo copies it from the previous
    * handler.
    */
   public CompatibilitiesURIHandler()
   {  
   }

   //Following methods are provided by IExtendedResourceServiceURIHandler
   public void setRootResourceInfo(List<Long> oids, String objectType, AbstractURIHandler handler)
   {
      //Copy the information from previous handler
      copyFrom(handler);
   }

   //Following method is provided by AbstractURIHandler
   protected IPermission getBasePermission()
   {
      IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
      // The permission is looked up by name on every call, not cached.
      return authorizationService.getPermission("com.ibm.usmi.console.resnav");
   }
   
   /**
    * Returns a response to the get all the REST compatibilities information
    * for all the local component.
    */
   @GET
   public Response getCompatibilitiesList()
   {
      final String METHOD = "getCompatibilitiesList"; //$NON-NLS-1$

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHOD);
      }
      
      // Never null; when no services are tracked this is an empty list and the ETag is "3".
      List<RestCompatibilitiesInfo> complist = CompatibilitiesManager.getCompatibilitiesInfo();
      
      // The anonymous subclass keeps the List<RestCompatibilitiesInfo> type argument at runtime.
      // CompatibilitiesListWriter.isWriteable needs it; a bare list would lose it to erasure.
      GenericEntity<List<RestCompatibilitiesInfo>> tempList = new GenericEntity<List<RestCompatibilitiesInfo>>(complist)
      {};

      // The tag is derived from the entries' content, so it changes when any field of any entry
      // changes.
      Response.ResponseBuilder responseBuilder = createResponseWithETag(getETag(complist), tempList);

      Response response = responseBuilder.build();

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHOD, response.toString());
      }
      
      return response;  
   }
   
   /**
    * Returns a response to the request for getting the REST compatibilities
    * information for a particular component.
    */
   @GET
   @Path(COMPONENT_ID_PATH)
   public Response getCompatibilities(@PathParam(COMPONENT_ID_PATH_PARAMETER) String componentID)
   {
      final String METHOD = "getCompatibilities"; //$NON-NLS-1$

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.entering(CLASSNAME, METHOD);
      }
      
      // The path value is matched exactly against each service's getComponentID.
      RestCompatibilitiesInfo info = CompatibilitiesManager.getCompatibilitiesInfo(componentID);
      
      if(info == null)
      {
         // The message arguments are the parameter name and the requested ID, in that order.
         throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {COMPONENT_ID_PATH_PARAMETER, componentID});
      }
      
      // For a single entry, createResponseWithETag is given the object itself rather than a
      // computed tag.
      Response.ResponseBuilder responseBuilder = createResponseWithETag(info);

      Response response = responseBuilder.build();

      if(LOGGER.isLoggable(Level.FINER))
      {
         LOGGER.exiting(CLASSNAME, METHOD, response.toString());
      }
      
      return response;      
   }
   
   
  /**
   * Returns a tag value computed from the hash codes of the list entries.
   */
  private String getETag(List<RestCompatibilitiesInfo> infoList)
  {
     final String METHOD = "getEtag"; //$NON-NLS-1$
     if(LOGGER.isLoggable(Level.FINER))
     {
        LOGGER.entering(CLASSNAME, METHOD, infoList.toString());
     }
     
     //Add the hashcode of all the entries
     long hashCode = 3;
     
     // The sum does not depend on order, so a reordered list gives the same tag. For example,
     // entries with hashes 10 and 20 give 3 + 10 + 20 = 33, returned as "21". A negative total
     // prints as 16 hex digits.
     for (RestCompatibilitiesInfo info : infoList)
     {
        hashCode += info.hashCode();
     }
     
     if(LOGGER.isLoggable(Level.FINER))
     {
        LOGGER.exiting(CLASSNAME, METHOD, Long.toHexString(hashCode));
     }
     
     return Long.toHexString(hashCode); 
  }
  
}
