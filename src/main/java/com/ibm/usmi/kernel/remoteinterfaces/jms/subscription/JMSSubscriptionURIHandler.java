package com.ibm.usmi.kernel.remoteinterfaces.jms.subscription;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

@Path(JMSSubscriptionURIHandler.JMS_SUBSCRIPTION_URI_ROOT)
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSSubscriptionURIHandler extends AbstractURIHandler {

	private static final String CLASSNAME = JMSSubscriptionURIHandler.class.getName();
	
	private static final Logger logger = Logger.getLogger(JMSSubscriptionURIHandler.class.getPackage().getName());
	
	/** The JMS subscription URI path */
	public static final String JMS_SUBSCRIPTION_URI_ROOT = "jmssubscriptions";

	/** The path parameter for the JMS subscription URI path */
	public static final String JMS_SUBSCRIPTION_ID_PATH_PARAM = "OID";
	/** The path for a JMS subscription.*/
	public static final String JMS_SUBSCRIPTION_ID_PATH = "{" + JMS_SUBSCRIPTION_ID_PATH_PARAM + "}";
	
	@Override
	protected IPermission getBasePermission() {
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		
		// Use the basic console permission for the end point for now
		return authorizationService.getPermission("com.ibm.usmi.console.resnav");		 
	}

	/**
	 * Get a list of JMS subscriptions in JSON format.
	 * 
	 * 
	 * @return A response containing an entity: a list of JMS subscriptions in JSON
	 *         format.
	 */
	@GET
	public Response getJMSSubscriptionList() {		
		List<JMSSubscriptionInfo> sublist = JMSManager.getSubscriptionInfos();
		return addPOEHeader(createResponseWithETag(getETag(sublist), new GenericEntity<List<JMSSubscriptionInfo>>(sublist) {})).build();
	}

	/**
	 * Get a JMS subscription in JSON format given the subscription ID. Responds with error JSON if OID is not found.
	 * 
	 * @return A response containing an entity: a JMS subscription with detail.
	 */
	@GET
	@Path(JMS_SUBSCRIPTION_ID_PATH)
	public Response getJMSSubscriptionDetails(@PathParam(JMS_SUBSCRIPTION_ID_PATH_PARAM) String id) {
		
		JMSSubscriptionInfo subscript = JMSManager.getSubscriptionInfo(id);
		if (subscript == null) {
			throw new RESTMessageException(Response.Status.NOT_FOUND,
					"RESOURCE_NOT_FOUND_404", new Object[] { "JMSSubscription", id });
		}
		
		Response response = createResponseWithETag(subscript).build();

		return response;
	}

	/**
	 * Handle a POST request to add new JMS subscription. Only supports JSON input.
	 * 
	 * 
	 * @param jmsSubscriptionInfo
	 *            which contains the information regarding the JMS subscription
	 */
	@POST
	public Response createNewSubscription(JMSSubscriptionInfo jmsSubscriptionInfo) throws URISyntaxException {

		logger.entering(
				CLASSNAME,
				"createNewSubscription", String.valueOf(jmsSubscriptionInfo));

		// Prevent change in state of POE between establishing as existing and setting up new POE.
		if (!checkPOE()) {
			throw new RESTMessageException(Response.Status.CONFLICT, "POST_CONFLICT_409");
		}		
		
		// A valid JMS topic is required
		if (jmsSubscriptionInfo == null) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "JSON_PARSING_ERROR");
		}
		
		// Attempt to add the subscription
		String subid = JMSManager.addJMSSubscription(jmsSubscriptionInfo);
		logger.fine("JMSSubscriptionURIHandler.createNewSubscription: JMS Subscription request with info: " + jmsSubscriptionInfo);
		if (subid == null) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"BAD_REQUEST_ERROR");
		}
		
		logger.exiting(CLASSNAME,
				"createNewSubscription");

		return Response.created(new URI(JMSJSONMarshaller.getSubscriptionURI(subid))).build();
	}

	/**
	 * Delete an existing topic subscription. This API deletes a given JMS subscription.
	 * 
	 * @param id the ID of the JMS subscription.
	 */
	@DELETE
	@Path(JMS_SUBSCRIPTION_ID_PATH)
	public void deleteSubscription(@PathParam(JMS_SUBSCRIPTION_ID_PATH_PARAM) String id) {
		
		// Throw a message exception if the resource was not found.
		if (!JMSManager.removeJMSSubscription(id)) {
			throw new RESTMessageException(Response.Status.NOT_FOUND,
					"RESOURCE_NOT_FOUND_404", new Object[] { "JMSSubscription", id });
		}	
	}
	
	/**
	 * Update a resource associated with a particular URI. The expectation is that
	 * a GET request is done via the client side to retrieve the current version of
	 * the resource and then the changes are done on the client side and
	 * resubmitted to the server.
	 * 
	 * @param id the ID of the JMS subscription.
	 * @param jmssubinfo the updated JMS subscription information.
	 * 
	 * @return A response for the operation.
	 */
	@PUT
	@Path(JMS_SUBSCRIPTION_ID_PATH)
	public Response updateSubscription(@PathParam(JMS_SUBSCRIPTION_ID_PATH_PARAM) String id, JMSSubscriptionInfo jmssubinfo) {	
		
		if (JMSManager.updateJMSSubscription(id,jmssubinfo)) {
			return Response.noContent().build();
		}
		else {
			throw new RESTMessageException(Response.Status.NOT_FOUND,
					"RESOURCE_NOT_FOUND_404", new Object[] { "JMSSubscription", id });		}
	}
	
	private String getETag(List<JMSSubscriptionInfo> jmsSubInfoList) {
	
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME,
					"getETag", jmsSubInfoList.toString());
		}

		// Get the hash code from list of JMS subscription info objects
		long hashCode = 3;
		for (JMSSubscriptionInfo jmsSubInfo : jmsSubInfoList) {
			hashCode += jmsSubInfo.hashCode();
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME,
					"getETag", Long.toHexString(hashCode));
		}

		return Long.toHexString(hashCode);
	}
}
