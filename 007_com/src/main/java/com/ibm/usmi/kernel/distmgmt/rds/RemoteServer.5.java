package com.ibm.usmi.kernel.distmgmt.rds;
import com.ibm.sysmgmt.persistence.jpa.services.JPAServicesException;
import com.ibm.sysmgmt.persistence.jpa.services.JPAUtilities;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingListener;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.MessageException;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.group.rds.DSDefaultGroups;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.status.RemoteStatus;
import com.ibm.usmi.services.IActionListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.apache.commons.httpclient.HttpURL;
import org.apache.commons.httpclient.URIException;
import org.apache.commons.httpclient.methods.DeleteMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.HeadMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.lang.StringUtils;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n"
		+ "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "Acme Systems.\n\n\n")
public class RemoteServer {

	private static final Logger logger;
	/**
	 * Cleared when the server is marked down.
	 */
	private List<ITask> LIC_Tasks = null;
	/**
	 * Set by isHostMep on a match and read by getDeletedResourceReferences.
	 */
	private String hostRefMepGuid = null;

	private static final String[] PROPS_OF_DOMAINSERVER;

	/** These oids have been synced. */
	private static final Set<Long> syncedOids;
	/** These fire when sync/unsync occurs. */
	private static final Set<SyncListener> syncListeners;

	/** The base URL of the server used to make requests. */
	private final String baseURL;
	/** The MEP of the host machine */
	private final IManageableEndpoint hostMep;
	/** The OID of the hostMep */
	private final long hostMepOid;

	/**
	 * setServerDown keeps this flag equal across all servers of the same host.
	 */
	private final AtomicBoolean isServerDown = new AtomicBoolean(false);
	private final ServerSyncListener serverSyncListener = new ServerSyncListener();
	private final EventSyncListener eventlistener= new EventSyncListener();
	private ResourceCachingListener factoryListener;

	/**
	 * These maps are static and keyed by host OID, shared by every RemoteServer; unSync removes
	 * this host's entry from each while holding that map's lock.
	 */
	private static final Map<Long, RefMepOIDManager> refMepOIDManagers;
	private static final Map<Long, RemoteStatus> remoteStatusManagers;
	private static final Map<Long, DSDefaultGroups> dsDefaultGroups;
	private long dsLocalMEPRemoteOID;

	/**
	 * Exception type for reasons a RemoteServer connection cannot or could not
	 * be made.
	 */
	public static class RemoteServerException extends RuntimeException {

		private static final long serialVersionUID = -6194330668447693966L;

		public RemoteServerException(final Throwable cause) {
			super(cause);
		}

		public RemoteServerException(final String message) {
			super(message);
		}

		public RemoteServerException(final String message, final Throwable cause) {
			super(message, cause);
		}

	}

	/**
	 * Carries the HTTP status of a reply the caller could not accept; revokeAccess throws it when
	 * listing access records fails.
	 */
	public static class ResponseCodeException extends RemoteServerException {

		private static final long serialVersionUID = -7385411860296648806L;

		private final int statusCode;

		public ResponseCodeException(final int statusCode) {
			super("Recieved status code " + statusCode);
			this.statusCode = statusCode;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}

	public static class RemoteServerUnavailable extends RemoteServerException {

		private static final long serialVersionUID = -8924459668666696819L;

		/**
		 * Private, so only RemoteServer creates this; isConnected handles it apart from other
		 * RemoteServerExceptions.
		 */
		private RemoteServerUnavailable(final Throwable e) {
			super(e);
		}
	}

	public static class ResponseResults {
		private final int statusCode;
		private final String responseBody;
		private final Map<String, String> headers;

		public ResponseResults(final int statusCode, final String responseBody,
				final Map<String, String> headers) {
			this.statusCode = statusCode;
			this.responseBody = responseBody;
			this.headers = headers;
		}

		public Map<String, String> getHeaders() {
			return headers;
		}

		public int getStatusCode() {
			return statusCode;
		}

		public String getResponseBody() {
			return responseBody;
		}

		@Override
		public String toString() {
			return "ResponseResults [headers=" + headers + ", responseBody="
					+ responseBody + ", statusCode=" + statusCode + "]";
		}

	}

	/**
	 * Reads the domain server's own system from the remote side by dsLocalMEPRemoteOID and copies
	 * selected properties onto the local systems endpoint that has hostMep's GUID.
	 */
	private boolean updateDomainServer() throws ResourceCachingException {
		final String methodName = "updateDomainServer";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), "updateDomainServer");
		}

		final SystemsManageableEndpoint sysMEP = SystemsManageableEndpoint
				.getSystemsMEPbyGUID(hostMep.getGUID());
		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINER, RemoteServer.class.getName(),
					"updateDomainServer", "dsLocalMEPRemoteOID: "
							+ dsLocalMEPRemoteOID);
		}
		final RemoteManagedResource resource = getManagedResourceByOID(
				"System", dsLocalMEPRemoteOID,
				Arrays.asList(PROPS_OF_DOMAINSERVER));
		final PropertyHintList propHintList = new PropertyHintList();
		for (final String propID : PROPS_OF_DOMAINSERVER) {
			Object value = resource.getProperty(propID);
			// attribute type code of the property; 0 means the property is skipped
			int propType = 0;
			// Only OSType, OSTypeString, OSVersion and IPv4Address get a nonzero code; any other
			// entry of PROPS_OF_DOMAINSERVER is fetched but not passed on.
			if (propID.equals("OSType")) {
				propType = 10;
			} else if (propID.equals("OSTypeString")) {
				propType = 1;
			} else if (propID.equals("OSVersion")) {
				propType = 1;
			} else if (propID.equals("IPv4Address")) {
				propType = 20;

				// The address value must be an array; each element is turned into its string form,
				// and a null value or element throws NullPointerException.
				final Object[] ips = (Object[]) value;
				final String[] ipArr = new String[ips.length];
				for (int index = 0; index < ips.length; index++) {
					ipArr[index] = ips[index].toString();
				}
				value = ipArr;
			}
			if (propType != 0) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINER, RemoteServer.class.getName(),
							"updateDomainServer", "setting property for key: "
									+ propID + " value: " + value);
				}

				propHintList.addAttribute(propID,
						new PropertyHintList.AttributeHint(propType, value, propID));
			}
		}

		final ArrayList<PropertyHintList> results = new ArrayList<PropertyHintList>();
		results.add(propHintList);
		sysMEP.updateAfterQuery(results);

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), "updateDomainServer");
		}

		// Always returns true; failures surface only as exceptions.
		return true;

	}

	public List<Long> getOIDsForThisGuid(RemoteManagedResource system, String guid) throws JPAServicesException {
		
		List<Long> oidSharingGuid = JPAUtilities.getME_OIDs(system.getResourceType(), guid);

		return oidSharingGuid;
	}

	/**
	 * Mutates the caller's list: when it holds hostRefMepGuid, the current GUID of that system is
	 * added and the old one removed, so the list must be modifiable. Returns the reference systems
	 * of this host whose GUID is not in the list; for example, references A, B and C with guids A
	 * and C yields only B.
	 */
	private List<ResourceReference> getDeletedResourceReferences(
			final List<String> guids) throws MessageException,
			ResourceCachingException {
		final String methodName = "getDeletedResourceReferences";

		if (logger.isLoggable(Level.FINE)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}

		// hostRefMepGuid is only set by isHostMep, so that check must have run first; while it is
		// null, the replacement step runs only if the list itself contains null.
		final String hostMEPGuid = hostRefMepGuid;

		if (logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINER, RemoteServer.class.getName(), methodName,
					"hostRefMepGuid : " + hostRefMepGuid);
		}

		// if the guids from rest query contains oldHostGuid,then lets query for
		// the current sys with GUID
		if (guids.contains(hostMEPGuid)) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "List of guid contains hosmepguid");
			}
			// The current system is looked up by its SystemId; nothing changes when no system is
			// found.
			final ResourceListCriteria criteria = new ResourceListCriteria(
					"System", null, "SystemId == '" + hostMEPGuid + "'");
			final ResourceInstance[] resInstnaces = getRCService().getResources(
					criteria);
			if (resInstnaces != null && resInstnaces.length != 0) {
				// only the first matching system is used
				final ResourceInstance resourceInstance = resInstnaces[0];
				guids.add(resourceInstance.getResourceId());
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST,
							RemoteServer.class.getName(), methodName,
							"Found the new guid value for host refmep : "
									+ resourceInstance.getResourceId());
				}
				// the current guid replaces the old host guid
				guids.remove(hostMEPGuid);
			}

		}

		if (logger.isLoggable(Level.FINEST)) {
			for (final String guid : guids) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "guids passed: " + guid);
			}
		}

		final List<ResourceReference> deletedRefs = new ArrayList<ResourceReference>();
		final ResourceReference[] currentRefMEPs = getCurrentRefMEPResources();
		// Every current reference absent from the query result is treated as deleted.
		for (final ResourceReference resourceReference : currentRefMEPs) {
			final String guid = resourceReference.getResourceId();
			// Check if the guid was returned in the initial query
			if (!guids.contains(guid)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName, "Deleted references guid: " + guid);
				}
				deletedRefs.add(resourceReference);
			}

		}

		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}

		return deletedRefs;
	}

	/**
	 * References of all systems whose RemoteServer property equals the host's object ID.
	 */
	private ResourceReference[] getCurrentRefMEPResources()
			throws ResourceCachingException {
		ResourceListCriteria criteria;
		criteria = new ResourceListCriteria("System", null, "RemoteServer == "
				+ hostMep.getObjectID());

		final ResourceCachingService rcs = getRCService();
		return rcs.getResourceReferences(criteria);
	}

	/**
	 * Matches first by GUID, then by object ID; a null existingGuidSysOid allows only the GUID
	 * match. A match also stores guid in hostRefMepGuid, which is never cleared here, so a later
	 * non-matching call keeps the previous value.
	 */
	private boolean isHostMep(final String guid, final Long existingGuidSysOid) {
		final String methodName = "isHostMep";
		if (logger.isLoggable(Level.FINE)) {
			logger.entering(RemoteServer.class.getName(), methodName);
		}
		// Check if host mep
		boolean isHostMep = false;

		if (logger.isLoggable(Level.FINEST)) {
			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "host guid : " + hostMep.getGUID());
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "Remote sys guid : " + guid);

			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");

			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "host oid : " + hostMep.getObjectID());
			logger.logp(Level.FINEST, RemoteServer.class.getName(),
					methodName, "Existing sys oid : " + existingGuidSysOid);

			logger
					.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName,
							"******************************************************");

		}
		if (hostMep.getGUID().equals(guid)) {
			isHostMep = true;
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, RemoteServer.class.getName(),
						methodName, "Remote sys guid matches host guid ");
			}

		} else if ((existingGuidSysOid != null)) {
			if (existingGuidSysOid.equals((Long) (hostMep.getObjectID()))) {
				isHostMep = true;
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, RemoteServer.class.getName(),
							methodName, "oids match ");
				}
			}
		}
		if (isHostMep) {
			hostRefMepGuid = guid;
		}
		if (logger.isLoggable(Level.FINE)) {
			logger.exiting(RemoteServer.class.getName(), methodName);
		}
		return isHostMep;
	}

	private void registerSystemListener() {
		final String[] listenProps = RemoteServerUtils.appendSyncProperties();

		// Each sync property becomes one LIKE clause. For properties X and Y the filter ends
		// "EventType IN ('CREATED_EVENT', 'DELETED_EVENT') OR ChangedProperties LIKE '%X%' OR
		// ChangedProperties LIKE '%Y%')", so creates and deletes always pass and changes only when
		// they name a listed property.
		final String changedPropertyPart = " OR ChangedProperties LIKE '%";
		final String filter = "ObjectType IN ('"
				+ StringUtils.join(getSystemTypes().iterator(), "','") + "')"
				+ " AND (" + "EventType IN ('CREATED_EVENT', 'DELETED_EVENT')"
				+ changedPropertyPart
				+ StringUtils.join(listenProps, "%'" + changedPropertyPart)
				+ "%')";
		logger.finer("JMS filter is " + filter);
		subscribeToManageableElement(filter, serverSyncListener);
	}

	private void registerEventListener() {
		    // Only completed migrations of virtual servers reach eventlistener.
		    final String filter = "ComponentType IN ('VirtualServer') AND ConditionType IN ('Migration') AND ConditionValue IN ('Done')";
		    if (logger.isLoggable(Level.FINEST)) {
		       logger.finer("registerEventListener() JMS filter is " + filter);
		    }
		    subscribeToEventService(filter, eventlistener);
	
	   }

	public void unSync() {
		logger.entering(RemoteServer.class.getName(), "unSync");
		logger.logp(Level.FINE, RemoteServer.class.getName(), "unSync",
				"Before unsync, synced oids are " + syncedOids);
		// Only a host whose OID is in syncedOids can be unsynced; any other throws before
		// listeners or the per-host maps are touched.
		if (syncedOids.contains(hostMepOid)) {
			try {
				// Perform the actual unsync.
				JMSSubscriptionManager.unSubscribeFromJMS(hostMepOid);
				removeReferenceResources();
			} catch (final ResourceCachingException e) {
				throw new RemoteServerException(e);
			} finally {
				synchronized (syncedOids) {
					syncedOids.remove(hostMepOid);
				}
			}
		} else {
			throw new RemoteServerException("Host mep " + hostMep
					+ " could not be found amoung syncedServers " + syncedOids);

		}
		// Listeners are notified only after a successful unsync, and the per-host maps are cleared
		// after that.
		notifyUnSyncPerformed();
		synchronized (refMepOIDManagers) {
			refMepOIDManagers.remove(hostMepOid);
		}
		synchronized (remoteStatusManagers) {
			remoteStatusManagers.remove(hostMepOid);
		}
		synchronized (dsDefaultGroups) {
			dsDefaultGroups.remove(hostMepOid);
		}
		logger.logp(Level.FINE, RemoteServer.class.getName(), "unSync",
				"After unsync, synced oids are " + syncedOids);
		logger.exiting(RemoteServer.class.getName(), "unSync");
	}

	public void removeReferenceResources() throws ResourceCachingException {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(),
					"removeReferenceResources");
		}

		final ResourceListCriteria criteria = new ResourceListCriteria(
				"System", null, "RemoteServer == " + hostMep.getObjectID());

		final ResourceInstance[] resources = getRCService().getResources(
				criteria);

		// With a factory listener the removal is left to it; otherwise every manageable element
		// sharing each reference GUID is deleted, which can be more than one per resource.
		if (factoryListener != null) {
			factoryListener.resourcesRemoved(resources);
		} else {
			logger
					.logp(Level.FINE, RemoteServer.class.getName(),
							"removeReferenceResources",
							"factoryListener is null..delete ref meps from outside factory");

			final IManageableElementService meService = getMEService();

			for (final ResourceInstance resource : resources) {
				final List<IManageableElement> mes = meService
						.getByGUID(resource.getResourceId());
				for (final IManageableElement me : mes) {
					me.delete();
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Resource ID: "
								+ resource.getResourceId()
								+ "; Resource Name: "
								+ resource.getResourceName() + " removed.");
					}
				}
			}
		}
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(),
					"removeReferenceResources");
		}
	}

	/**
	 * Registers the given SyncListener.
	 */
	public static boolean registerSyncListener(final SyncListener listener) {
		return syncListeners.add(listener);
	}

	/**
	 * Unregisters the given SyncListener.
	 */
	public static boolean unRegisterSyncListener(final SyncListener listener) {
		return syncListeners.remove(listener);
	}

	/**
	 * Returns true if the server is down.
	 */
	public boolean isServerDown() {
		return isServerDown.get();
	}

	/**
	 * Sets the server to be down or not down.
	 */
	public void setServerDown(final boolean isServerDown) {
		// Does nothing when the state is unchanged. Going down drops the cached LIC_Tasks.
		if (isServerDown != isServerDown()) {
			if (isServerDown && LIC_Tasks != null) {
				LIC_Tasks = null;
			}
			// Set the status for all related systems also
			for (final RemoteServer rs : getAllRemoteServers(getHostMep())) {
				rs.isServerDown.set(isServerDown);
			}
		}
	}

	/**
	 * Returns true if the connection to the server is good.
	 */
	public boolean isConnected() {
		final String methodName = "isConnected";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(RemoteServer.class.getName(), "isConnected",
					"value of isServerDown - " + isServerDown.get());
		}
		HttpURL uri = null;
		try {
			uri = new HttpURL(baseURL + "resourcedefinitions");
		} catch (final URIException e) {
			throw new RemoteServerException(e);
		}

		ResponseResults resp = null;
		try {
			resp = execute(new HeadMethod(uri.toString()));
		} catch (final RemoteServerUnavailable e) {
			setServerDown(true);
			return false;
		} catch (final RemoteServerException e) {
			setServerDown(true);
			// The user's credentials may be wrong or the user may be locked
			logger
					.logp(
							Level.SEVERE,
							RemoteServer.class.getName(),
							"isConnected",
							"RemoteServerException : query failed for user "
									+ getIdentity().getUserPrincipal()
									+ " for DS "
									+ getHostName()
									+ "\n.Please check if this user is locked or if pwd has changed. All REST query to this DS for this user will be blocked for"
									+ " next 5 min >>" + e.getMessage());

			return false;

		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(RemoteServer.class.getName(), "isConnected",
					"The value of isServerDown - " + isServerDown.get());
		}
		// A 401 still counts as connected: the server answered, only the credentials were refused.
		return (resp != null && ((resp.getStatusCode() == 200) || (resp
			.getStatusCode() == 401)));
	}

	/**
	 * Reachable means a TCP connection to the port opened; the socket is closed at once. An
	 * unknown host is an IOException too, so it yields false. No connect timeout is set, so a
	 * silent host blocks for the platform default.
	 */
	public static boolean isReachable(final String ipAddress, final int port) {
		boolean reachable = false;
		try {
			final InetAddress inetAddress = InetAddress.getByName(ipAddress);
			final Socket s = new Socket(inetAddress, port);
			s.close();
			logger.log(Level.FINEST, "Able to connect to " + ipAddress);
			reachable = true;
		} catch (final IOException ioe) {
			logger.log(Level.WARNING, "Could not connect to " + ipAddress);
		}
		return reachable;
	}

	public boolean requestAccess(final String resourceURI, final String uid,
			final String pwd, final String reqID,
			final IActionListener listener) {
		return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
	}

	public boolean requestAccess(final long oid, final String uid,
			final String pwd, final String reqID,
			final IActionListener listener) {
		final String resourceURI = "/ibm/director/rest/resources/System/" + oid;
		return requestAccess(uid, pwd, reqID, listener, 5000, resourceURI);
	}

	/**
	 * Posts UserID and Password as a UTF-8 JSON body to resourceURI plus "/access". The public
	 * overloads pass a pollDelay of 5000.
	 */
	boolean requestAccess(final String uid, final String pwd,
			final String reqID, final IActionListener listener,
			final int pollDelay, final String resourceURI) {
		try {
			final Map<String, Object> bodyMap = new HashMap<String, Object>();
			bodyMap.put("UserID", uid);
			bodyMap.put("Password", pwd);

			final String requestAccessBody = JSONMarshaller
					.mapToJSONString(bodyMap);

			final PostMethod requestAccessMethod = new PostMethod(resourceURI
					+ "/access");
			requestAccessMethod.setRequestEntity(new StringRequestEntity(
					requestAccessBody, "application/json", "UTF-8"));

			final ResponseResults results = execute(requestAccessMethod);
			// Only 201 counts as granted; the Location header of that reply goes to the listener
			// together with pollDelay. Any other status returns false and the listener is not
			// called.
			if (results.getStatusCode() == 201) {
				if (listener != null) {
					handleRequestAccessListener(reqID, listener, results
							.getHeaders().get("Location"), pollDelay);
				}
				return true;
			}
			return false;
		} catch (final UnsupportedEncodingException e) {
			throw new RemoteServerException(e);
		}

	}

	public boolean revokeAccess(final RemoteManagedResource resource) {
		final String resourceURI = resource.getUri();
		return revokeAccess(resourceURI);
	}

	public boolean revokeAccess(final long oid) {
		final String resourceURI = "/ibm/director/rest/resources/System/" + oid;
		return revokeAccess(resourceURI);
	}

	/**
	 * Lists the access records of the resource and deletes each by its own URI. Returns true when
	 * every delete got a 2xx reply, also when there are none; a non-200 reply to the listing
	 * throws ResponseCodeException with that code.
	 */
	public boolean revokeAccess(final String resourceURI) {
		// Get all the access records for this system
		final ResponseResults results = execute(new GetMethod(resourceURI
				+ "/access"));
		if (results.getStatusCode() == 200) {
			try {
				final JSONObject rootAcessObject = new JSONObject(results
						.getResponseBody());
				final JSONArray accessArray = rootAcessObject
						.getJSONArray("access");
				boolean success = true;
				for (int i = 0; i < accessArray.length(); i++) {
					final JSONObject accessObject = accessArray
							.getJSONObject(i);
					final String uri = accessObject.getString("uri");
					final ResponseResults deleteResults = execute(new DeleteMethod(
							uri));
					final int status = deleteResults.getStatusCode();
					// Integer division keeps the status class: 204 / 100 is 2 and passes, 404 /
					// 100 is 4 and fails. A failure is logged and the loop goes on, so every
					// record still gets a delete attempt.
					if (status / 100 != 2) {
						logger.logp(Level.SEVERE,
								RemoteServer.class.getName(), "revokeAccess",
								"Error during revoke access: " + status);
						success = false;
					}
				}
				return success;
			} catch (final JSONException e) {
				// Malformed JSON or a missing "access" array or "uri" string ends the loop;
				// deletes already sent stay done.
				throw new RemoteServerException(e);
			}
		}
		logger.logp(Level.SEVERE, RemoteServer.class.getName(), "revokeAccess",
				"Error getting system to revoke access to");
		throw new ResponseCodeException(results.getStatusCode());
	}

}
