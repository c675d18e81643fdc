/*
 * Serves the "resourcedefinitions" REST root. A GET on the root lists every resource definition
 * factory, a GET on one object type lists the factories for that type, and a deeper path is handed
 * to SpecificResourceDefinitionURIHandler. Both list methods follow the same steps from the
 * superclass: fetch factories from the manageable component service, filter them, compute an ETag
 * over that set, then remove duplicates and apply getSubList before wrapping the result. List
 * responses carry X-WriteDetailRepresentation set to false.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

/**
 * Processes the Resource Definition list type URIs.
 * Interprets the sub-paths of each URI and returns the correct response or redirects the
 * request to the correct sub-URI handler. 
 */

@Path(ResourceDefinitionListURIHandler.MANAGED_RESOURCE_DEFINITION_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class ResourceDefinitionListURIHandler extends ResourceDefinitionURIHandler {

	
	private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.ResourceDefinitionListURIHandler";
	private final static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");

	// The Manageable Component URI Root 
	public static final String MANAGED_RESOURCE_DEFINITION_URI_ROOT = "resourcedefinitions"; 
    /**
     * Name of the path parameter holding the factory type. MCTYPE_PATH wraps it in braces so that
     * it forms a URI template segment.
     */
    public static final String MCTYPE_PATH_PARAMETER = "MCType";
	public static final String MCTYPE_PATH = "{"+MCTYPE_PATH_PARAMETER+"}";

	@GET
	public Response getAllResourceDefinitions(){
		final String METHODNAME = "getAllResourceDefinitions";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME);
		}
		Response returnResponse = null;
		
		IManageableComponentService manageableComponentService = RESTUtilities.getService(IManageableComponentService.class);
		// Only factories whose ObjectType property is a valid object type are kept. The result is
		// never null, so the later steps get at least an empty list.
		List<IManageableComponentFactory> allResFacts = getValidExternalizedFactories(manageableComponentService.getManageableComponentFactories());
		// The ETag is computed over the filtered list before duplicates are removed. The anonymous
		// GenericEntity subclass keeps the List<IManageableComponentFactory> type argument past
		// erasure, and ResourceDefinitionListWriter.isWriteable needs that argument to accept the
		// entity.
		returnResponse = createResponseWithETag(getETag(allResFacts, false), new GenericEntity<List<IManageableComponentFactory>>(getSubList(getDisplayableFactories(allResFacts))){}).header("X-WriteDetailRepresentation", false).build();
	
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, returnResponse);
		}
		return returnResponse;

	}

	@Path("{ObjectType}")
	@GET
	/**
	 * Returns a displayable list of the resource definitions of the given object type.
	 * Returns: Displayable List of resources definitions
	 */
	public Response getResourceDefinitionsbyObjectType(@PathParam("ObjectType") String objectType) {
		final String METHODNAME = "getResourceDefinitionsbyObjectType";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, METHODNAME, objectType);
		}
		Response returnResponse = null;
		
		// An unknown object type ends the request with a 404 before the service is queried.
		if(!RESTUtilities.isValidObjectType(objectType)){
				throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"ObjectType",objectType});
		}
		
		IManageableComponentService manageableComponentService = RESTUtilities.getService(IManageableComponentService.class);
		List<IManageableComponentFactory> resIdTypesList = null;
		// From the ISD_API_VERSION_FOR_6300 version onward, non-externalized factories are
		// filtered out. Older versions list every factory the service returns for the types that
		// getAllSubResourceTypes derives from objectType.
		if ( RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0){
			resIdTypesList = getValidExternalizedFactories(manageableComponentService.getManageableComponentFactories(RESTUtilities.getAllSubResourceTypes(objectType)));
		} else {
			resIdTypesList = manageableComponentService.getManageableComponentFactories(RESTUtilities.getAllSubResourceTypes(objectType));
		}
		returnResponse = createResponseWithETag(getETag(resIdTypesList, false), new GenericEntity<List<IManageableComponentFactory>>(getSubList(getDisplayableFactories(resIdTypesList))){}).header("X-WriteDetailRepresentation", false).build();
		
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, METHODNAME, returnResponse);
		}
		return returnResponse;
	}


	@Path("{ObjectType}/"+MCTYPE_PATH)
	//Bubble up request to specific resource definition URI handler
	public SpecificResourceDefinitionURIHandler getSpecificResourceDefinition( 
			@PathParam("ObjectType") String objectType,
			@PathParam(MCTYPE_PATH_PARAMETER) String mcType) {
		if (logger.isLoggable(Level.FINE)) {
			  logger.logp(Level.FINE, CLASSNAME, "SpecificResourceDefinitionURIHandler", 
					  "get resource definition for objectType: "+objectType+", mcType: " + mcType);
		}

		
		// The object type is checked here only from the ISD_API_VERSION_FOR_6300 version onward.
		// For earlier versions, any object type reaches the specific handler.
		if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0){
			if(!RESTUtilities.isValidObjectType(objectType)){
				throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"ObjectType",objectType});
			}
		}
		
		// The handler is built here with new, so the current request from getRequest is passed to
		// it through the constructor.
		return new SpecificResourceDefinitionURIHandler(objectType, mcType, getRequest());
	}


}
