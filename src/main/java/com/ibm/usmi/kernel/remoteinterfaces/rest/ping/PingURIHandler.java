package com.ibm.usmi.kernel.remoteinterfaces.rest.ping;

import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTConstants;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.AbstractURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.IExtendedResourceServiceURIHandler;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IPermission;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.core.GenericEntity;
import javax.ws.rs.core.Response;

import org.apache.commons.lang.StringUtils;

/**
 * Provides a server-side interface for ping verbs.  Designed to allow external
 * systems a method by which to issue ping commands to managed objects.
 * Handles POST operations for any child managed object and lists them if
 * any have already been issued.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
@SuppressWarnings("nls")
public class PingURIHandler extends AbstractURIHandler implements IExtendedResourceServiceURIHandler {
	private static final String CLASSNAME = PingURIHandler.class.getName();
	
	private static final Logger logger = Logger
			.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.ping");

	
	/**
	 * Set per request by setRootResourceInfo, and every verb below reads it. listPings and
	 * getPingDetails expect it to be non-null and non-empty.
	 */
	private List<Long> oids; 
	/**
	 * Ping IDs issued to each managed object OID. The map is static, so all handler instances
	 * share it.
	 */
	private static final ConcurrentHashMap<Long,List<Long>> pingIds = new ConcurrentHashMap<Long, List<Long>>();
	
	//A map containing a map <managed object OID, Ping bean> for each ping request
	private static final Map<Long,Map<Long,PingBean>> beanMap = new ConcurrentHashMap<Long,Map<Long,PingBean>>();

	public static final String PING_ROOT = "pings";
	
	/**
	 * Returns the URI of a ping on a managed object.
	 * @param pingID The ping ID
	 * @param oids The OID of the managed object
	 * @return the URI of the ping
	 */
	public static String getURIOfPing(Long pingID, Long... oids) {
		// The ID is written in hex, which matches the radix-16 parsing in getPingDetails and the
		// listener. Example: ping 255 on OIDs 5 and 7 gives .../System/5,7/pings/ff.
		return "/ibm/director/rest/resources/System/" + StringUtils.join(oids, ",") + "/"
				+ PING_ROOT + "/" + Long.toHexString(pingID);
	}

	/**
	 * See above
	 * @param pingID
	 * @param oids
	 * @return the URI of the ping
	 */
	public static String getURIOfPing(Long pingID, List<Long> oids) {
		// Converting to Long[] selects the varargs overload, so each OID is joined separately.
		return getURIOfPing(pingID, oids.toArray(new Long[0]));
	}

	/**
	 * Each ping verb requires operation permissions, an authorization service
	 * will identify the permissions and return them for query validation.
	 *
	 */
	@Override
	protected IPermission getBasePermission() {
		IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
		return authorizationService.getPermission("system/pingsys");
	}

	/**
	 * Passes the oids of the managed objects to the URI handler to track 
	 * managed object pings, and copies the state of the given handler.
	 */
	@Override
	public void setRootResourceInfo(List<Long> oids, String objectType,
			AbstractURIHandler handler) {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "setRootResourceInfo", new String[] {
					oids.toString(), objectType, handler.toString() });
		}

		this.copyFrom(handler);
		this.oids = oids;

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "setRootResourceInfo");
		}
	}

	/**
	 * Executed when a client issues a GET request for a list of pings.
	 * @return A list of pings issued to all specified children
	 */
	@GET
	public Response listPings() {
		logger.entering(CLASSNAME, "listPings");
		
		Set<Long> idSet = null;
		
		//Intersect the sets of pings initiated on all specified managed objects
		for (Long oid : oids) {
			List<Long> ids = pingIds.get(oid);
			if (ids == null) {
				idSet = Collections.emptySet();
				break;
			}
			if (idSet == null) {
				// A ping is listed only if it was issued to every OID. Any OID with no pings gives
				// an empty list. The LinkedHashSet keeps the first OID's issue order.
				idSet = new LinkedHashSet<Long>(ids);
			}  else {
				idSet.retainAll(ids);
			}
		}
		
		//Create a list of strings representing the pings
		List<String> pingList = new ArrayList<String>(idSet.size());
		for (Long pingId : idSet) {
			// Quotes are added here because PingURIList.toJSON joins the entries into a JSON array
			// as they are.
			pingList.add("\"" + getURIOfPing(pingId, oids) + "\"");
		}
		
		//Create a list of ping URIs to be converted to a JSON representation.
		Response.ResponseBuilder response = addPOEHeader(createResponseWithETag(new PingURIList(
				pingList)));
		logger.exiting(CLASSNAME, "listPings", response);
		return response.build();
	}

	/**
	 * Initiates a ping on the specified managed object.
	 * @param ping The ping to initialize for the managed object
	 * @return URI of the ping
	 * @throws URISyntaxException
	 */
	@POST
	public Response runPing(PingBean ping) throws URISyntaxException {

		if (oids == null || oids.isEmpty()) {
			throw new RESTMessageException(Response.Status.BAD_REQUEST,
					"ACCESS_NO_TARGET_ERROR");
		}
		List<IManageableElement> elems = RESTUtilities.getService(
				IManageableElementService.class).getByID(oids);
		List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>(
				elems.size());
		// A single element that is not an endpoint rejects the whole request before any query
		// starts, so no partial ping is launched.
		for (IManageableElement elem : elems) {
			if (elem instanceof IManageableEndpoint) {
				meps.add((IManageableEndpoint) elem);
			} else {
				throw new RESTMessageException(Response.Status.BAD_REQUEST,
						"ACCESS_NON_SYSTEM_TARGET_ERROR");
			}
		}
		//Query level passed to the endpoint; 0 means the level is not recognized
		int level = 0;
		
		// The level name is matched ignoring case: Operational_Status is 1, Lite is 2, Deep is 3.
		if (ping.getLevel().equalsIgnoreCase("Operational_Status"))
		{
			level = 1;
		}
		else if(ping.getLevel().equalsIgnoreCase("Lite"))
		{
			level = 2;
		}
		else if(ping.getLevel().equalsIgnoreCase("Deep"))
		{
			level = 3;
		}
		
		if(level == 0)
		{
			throw new RESTMessageException(Response.Status.BAD_REQUEST, "PROPERTY_INVALID_VALUE_ERROR", new Object[]{"Level"});
		}
		
		//Generate a new ping ID, this will be used to construct the URI returned to
		//the user.

		long reqID = nextID.getAndIncrement();
		//Instantiate a new hashmap for the new ping creation.
		Map<Long,PingBean> beans = new ConcurrentHashMap<Long,PingBean>();
		//Add this map to a map keyed by ping ID.
		beanMap.put(reqID, beans);
		
		
		// beanMap already holds this request's map, and each OID's bean is stored before its query
		// starts. An early listener update can therefore find both. The query identifier is the
		// hex request ID, "_" and the decimal OID, which the listener parses with those radices.
		for (IManageableEndpoint mep : meps) {
			long oid = mep.getObjectID();
			//Incorporate the user ping onto the server
			beans.put(oid, ping);

			//Query the manageable endpoint to launch data collection
			mep.query(level,Long.toHexString(reqID) + "_" + oid, listener);
			//Register the pingID to see events
			pingIds.putIfAbsent(oid,
					Collections.synchronizedList(new ArrayList<Long>()));
			// putIfAbsent followed by get makes concurrent requests on the same OID add to one
			// shared list.
			pingIds.get(oid).add(reqID);
		}
		return Response.created(new URI(getURIOfPing(reqID, oids).substring(RESTConstants.CONTEXT_ROOT.length()))).build();
	}

	@Path("{PINGIDS}")
	@GET
	public Response getPingDetails(@PathParam("PINGIDS")
	String pingIDs) {
		String[] pingIDList = pingIDs.split(",");
		// One ping on one OID returns a bare bean, which PingWriter writes. Otherwise every ping
		// and OID pair is listed, ping first. Example: pings a,b on OIDs 5,7 give a/5, a/7, b/5,
		// b/7.
		if (pingIDList.length == 1 && oids.size() == 1) {
			return Response.ok(
					beanMap.get(Long.parseLong(pingIDList[0], 16)).get(
							oids.get(0))).build();
		}
		List<PingBean> pingBeans = new ArrayList<PingBean>();
		for (String pingID : pingIDList) {
			for (long oid : oids) {
				pingBeans.add(beanMap.get(Long.parseLong(pingID, 16)).get(oid));
			}
		}
		return Response.ok(new GenericEntity<List<PingBean>>(pingBeans) {
		}).build();
	}

	/**
	 * Tracks the status of issued pings. Receives discovery status updates from
	 * IManageableEndpoint queries and stores the result and progress in the
	 * ping's bean.
	 *
	 */
	static class PingListener implements IExtendedDiscoveryStatusListener {

		/**
		 * A completed discovery is stored the same way as a progress update, so the last status
		 * wins.
		 */
		@Override
		public void discoveryComplete(String discoveryIdentifier,
				ResourceCollectionStatus status) {
			discoveryProgressUpdate(discoveryIdentifier, status);
		}

		@Override
		public void discoveryProgressUpdate(String discoveryIdentifier,
				ResourceCollectionStatus status) {
			String[] splitID = discoveryIdentifier.split("_");
			// Splits the identifier built in runPing: a hex ping ID, then a decimal OID.
			long pingId = Long.parseLong(splitID[0], 16);
			long oid = Long.parseLong(splitID[1]);
			// Beans are immutable, so each update replaces the OID's bean with a new one. The new
			// bean keeps the level and takes the status and percent complete.
			beanMap.get(pingId).put(
					oid,
					new PingBean(beanMap.get(pingId).get(oid).getLevel(), status
							.getOverallStatus(), status
							.getOverallPercentComplete()));
		}
	}

	//Create a single, static instance of a PingListener
	private static final PingListener listener = new PingListener();

	//Monotonic counter for ping request IDs
	private static final AtomicLong nextID = new AtomicLong();

	/**
	 * Returns the shared ping listener.
	 * @return the ping listener
	 */
	static PingListener getPingListener() {
		return listener;
	}
}
