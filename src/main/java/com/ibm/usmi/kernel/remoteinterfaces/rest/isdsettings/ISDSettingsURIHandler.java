package com.ibm.usmi.kernel.remoteinterfaces.rest.isdsettings;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestService;
import com.ibm.usmi.services.remoteinterfaces.rest.IRelatedRestServiceInfo;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.Response;
import javax.ws.rs.core.UriInfo;

/**
 * This is the ROT handler for isdsettings.
 * It finds and dispatches the sub-resource path to its URI handler.
 */

@Path("isdsettings")
@Copyright(value = "\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")


public class ISDSettingsURIHandler extends AbstractURIHandler{

	/**
	 * Used only as the source class name in log records.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.isdsettings.ISDSettingsURIHandler";

	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.isdsettings");
	
	public static final String ISDSETTINGS_URI_ROOT = "isdsettings";
	
	/**
	 * Refers to the sub resource that is being accessed.
	 */
	public static final String SUB_RESOURCE_PATH_PARAMETER = "ISDSettingsSubResource";
		
	/**
	 * Path template for the sub-resource.
	 */
	public static final String SUB_RESOURCE_PATH = "{" + SUB_RESOURCE_PATH_PARAMETER + "}";
	
	/**
     * Returns the permission required to access the resource navigator.
     */
	@Override
	protected IPermission getBasePermission()
	{
	    IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
	    return authorizationService.getPermission("com.ibm.usmi.console.resnav");
	}

	
	/**
	* Method to delegate to the appropriate subresource specific URI handler 
	* class based on type of the resource.
	* 
	* @param subResourceName name of the sub-resource. 
	* @param uriInfo the request URI information.
	* 
	* @return IExtendedResourceServiceURIHandler specific to sub-resource.
	* 
	* @throws RESTMessageException if not able to find or create a URI handler
	* for the sub-resource.
	*/
	@Path(SUB_RESOURCE_PATH)
	public IExtendedResourceServiceURIHandler getSubResourceURIHandler(
	        @PathParam(SUB_RESOURCE_PATH_PARAMETER) String subResourceName,
	                    @Context UriInfo uriInfo)
	throws RESTMessageException
	{
	    final String methodName = "getSubResourceURIHandler";
	    
	    if (LOGGER.isLoggable(Level.FINER))
	    {
	        LOGGER.entering(CLASSNAME, methodName, 
	            new Object[] { subResourceName, uriInfo });
	    }
	    // If sub resource passed in is null or empty then throws RELATED_SERVICE_NOT_FOUND exception.
	    if (subResourceName == null || "".equals(subResourceName))
	    {
	    	if(LOGGER.isLoggable(Level.WARNING))
	    	{
	    		LOGGER.logp(Level.WARNING, CLASSNAME, methodName, 
		            "Not able to find RelatedRESTService as sub-resource name passed in null.");
	    	}
	    	
	        throw new RESTMessageException(Response.Status.NOT_FOUND, 
	                                       "RELATED_SERVICE_NOT_FOUND",
	                                       new Object[] {subResourceName});
	    }
	    
	    IRelatedRestServiceInfo serviceInfo = null;
	    IExtendedResourceServiceURIHandler subResourceHandler = null;
	    
	    // Get an instance of IRelatedRESTService.
	    IRelatedRestService relatedRestService = 
	        RESTUtilities.getService(IRelatedRestService.class);
	    // Get the RelatedRESTService info for subResourceName passed in.
	    serviceInfo = relatedRestService.getRelatedRestService(subResourceName);
	    
	    // An unregistered sub-resource name is reported as 404, not as a server error.
	    if (serviceInfo == null)
	    {
	        LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, 
	            "RelatedRESTService not found for SubResource " + subResourceName);
	        throw new RESTMessageException(Response.Status.NOT_FOUND, 
                "RELATED_SERVICE_NOT_FOUND",
                new Object[] {subResourceName});
	    }
	    else
	    {
	        try
	        {
	        	// This exception is thrown inside the try, so the catch below logs it again. It
	        	// then rethrows a new SUB_RESOURCE_CREATION_ERROR whose message is this
	        	// exception's localized text.
	        	if(serviceInfo.getUriHandlerClass() == null)
	        	{
		            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, 
		                "Error creating instance of a sub-resource uri hanlder class, URIHanlder class for subresource " + 
		                    "'" + serviceInfo.getSubResourceName() + "' is Null.");
		            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
		                new Object[]{serviceInfo.getSubResourceName(), 
		                             "URIHanlder class for subresource " + 
		                             "'" + serviceInfo.getSubResourceName() + "' is Null."});
	        	}
	        	// A new handler is created for each request. The class needs an accessible
	        	// no-argument constructor, and a failed instantiation or cast ends in the 500
	        	// below.
	        	subResourceHandler = (IExtendedResourceServiceURIHandler) 
	            	serviceInfo.getUriHandlerClass().newInstance();
	        }
	        catch (Exception ex)
	        {
	            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, 
	                "Error creating instance of a sub-resource uri hanlder class", ex);
	            throw new RESTMessageException(Response.Status.INTERNAL_SERVER_ERROR, "SUB_RESOURCE_CREATION_ERROR",
	                new Object[]{serviceInfo.getSubResourceName(), ex.getLocalizedMessage()},
	                ex);
	        }
	        // Only reached when instantiation succeeded, so subResourceHandler is non-null here.
	        // This handler is registered as its root.
	        subResourceHandler.setRootResourceInfo(null, null, this);
	    }
	    
	    if (LOGGER.isLoggable(Level.FINER))
	    {
	        LOGGER.exiting(CLASSNAME, methodName, subResourceHandler);
	    }
	    
	    return subResourceHandler;
	}
}
