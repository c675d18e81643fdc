/*
 * Answers a GET for one resource definition. It is reached through the locator in
 * ResourceDefinitionListURIHandler, which supplies the object type, the factory type and the
 * request. The factory is looked up by mcType. It is rejected with a 404 if missing, or if it is
 * not externalized from the ISD_API_VERSION_FOR_6300 version on. Otherwise it is returned with an
 * ETag and X-WriteDetailRepresentation set to true.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTVersionUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentFactory;
import com.ibm.usmi.services.manageablecomponent.IManageableComponentService;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.core.Request;
import javax.ws.rs.core.Response;

/**
 * Processes the URIs of a specific resource definition.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Ltd.\n\n\n")
public class SpecificResourceDefinitionURIHandler extends ResourceDefinitionURIHandler {

	private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition.SpecificResourceDefinitionURIHandler";
	static final private Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.resourcedefinition");
	/**
	 * Taken from the URI and used only in the text of the not-found message.
	 */
	private String objectType;
	/**
	 * Factory type from the URI, and the only key for the lookup.
	 */
	private String mcType;


	public  SpecificResourceDefinitionURIHandler(String objectType, String mcType, Request request){
		this.objectType = objectType;
		this.mcType = mcType;
		// Stores the request in the inherited handler state, because this instance is created by
		// the locator rather than by the runtime.
		this.setRequest(request);
	}


	@GET
	public Response getResourceDefinition() {
		final String METHODNAME = "getSpecificResourceDefinition";
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		Response returnResponse = null;


		final IManageableComponentService manageableComponentService = RESTUtilities.getService(IManageableComponentService.class);
		IManageableComponentFactory resourceDefinition = manageableComponentService.getManageableComponentFactory(mcType);
		
		// A missing factory ends the request with a 404. The message argument joins the two path
		// values as objectType/mcType.
		if(resourceDefinition == null) {
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, "createResponse", Response.Status.NOT_FOUND.toString());
			}
			throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"ResourceDefinition",objectType+"/"+mcType});
		}
		
		if(RESTVersionUtilities.getISDAPIVersion().compareTo(RESTConstants.ISD_API_VERSION_FOR_6300) >= 0){
			if(!isExternalizedFactory(resourceDefinition)){
				if (LOGGER.isLoggable(Level.FINER)) {
		        		LOGGER.exiting(CLASSNAME, "createResponse", Response.Status.NOT_FOUND.toString());
				}
				throw new RESTMessageException(Response.Status.NOT_FOUND, "RESOURCE_NOT_FOUND_404", new Object[] {"ResourceDefinition",objectType+"/"+mcType});
			}
		}

		// createResponseWithETag receives the factory itself here, while the list handlers pass a
		// precomputed ETag string. The header value true marks the detailed form, unlike the false
		// sent with lists.
		returnResponse = createResponseWithETag(resourceDefinition).header("X-WriteDetailRepresentation", true).build();

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, "getResourceDefinitionsbyObjectType", returnResponse);
		}
		return returnResponse;
	}


	
}
