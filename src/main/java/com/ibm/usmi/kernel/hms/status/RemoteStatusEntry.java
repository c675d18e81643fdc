/*
 * Presents a status entry held on a remote server as a local IStatusEntry, built from that
 * server's JSON description. The constructor copies the JSON fields and prefixes the remote
 * StatusID with the host endpoint's object ID to form a global entry ID. It also maps the remote
 * system's OID to a local manageable endpoint, failing with RemoteServerException when any step
 * fails. The factory methods find the status category and set first, filling the remote set cache
 * when needed. Most queries answer from the copied fields or fixed values; changing the ignored
 * flag is sent back to the remote server as an HTTP PUT, and equality rests only on the global
 * entry ID.
 */
package com.ibm.usmi.kernel.hms.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.PutMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteStatusEntry implements IStatusEntry {

	private static final String CLASSNAME = RemoteStatusEntry.class.getName();
	private static final Logger logger = HMSLogger.getInstance();

	private final RemoteServer remoteServer;
	/**
	 * Set in the constructor from the last path segment of the JSON System URI, and used to find
	 * the local endpoint.
	 */
	private long remoteOID = -1;
	/**
	 * Location of the entry on the remote server; setIgnored sends its PUT here.
	 */
	private final String uri;
	private final String componentName;
	private final String details;
	private final String entryId;
	private final IManageableEndpoint mep;
	private final DefaultStatusCategory category;
	private final IStatusSet set;
	private final long timestamp;
	/**
	 * Not final because setIgnored changes it, either after a successful PUT or directly when the
	 * remote update is skipped.
	 */
	private boolean ignored;

	protected RemoteStatusEntry(JSONObject json, DefaultStatusCategory category, IStatusSet set,
			RemoteServer remoteServer) {

		try {
			this.remoteServer = remoteServer;

			// Each key must be present with a usable type; a JSONException from any of them is
			// rethrown as RemoteServerException.
			uri = json.getString("uri");
			componentName = json.getString("ComponentName");
			details = json.getString("Details");
			timestamp = json.getLong("Date");
			ignored = json.getBoolean("Ignored");
			entryId = createEntryID(remoteServer, json.getString("StatusID"));
			this.category = category;
			this.set = set;

			String systemURI = json.getString("System"); // used
															// to
															// get
															// remoteOID
			String[] split = systemURI.split("/");
			// Only the last slash-separated segment is used, and it must parse as a long: for
			// "a/b/42" the split gives [a, b, 42] and remoteOID becomes 42.
			remoteOID = Long.parseLong(split[split.length - 1]);
			mep = this.getMep(remoteOID);
			// An entry cannot be built without a local endpoint, so a missing one aborts
			// construction.
			if (mep == null)
				throw new RemoteServerException("Unable to find refMep with RemoteOID " + remoteOID
						+ " and RemoteServer OID " + remoteServer.getHostMepOid());

		} catch (JSONException je) {
			throw new RemoteServerException(je);
		}
	}

	public static IStatusEntry createStatusEntry(JSONObject json, DefaultStatusCategory category, IStatusSet set,
			RemoteServer remoteServer) {
		return new RemoteStatusEntry(json, category, set, remoteServer);
	}

	/**
	 * Resolves the category and set by ID; returns null when the category is not a
	 * DefaultStatusCategory, or when the set is still missing after the remote sets are
	 * initialized.
	 */
	public static IStatusEntry createStatusEntry(JSONObject json, String categoryID, String setID,
			RemoteServer remoteServer) {
		IStatusCategory category = getStatusService().getStatusCategory(categoryID);
		RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
		// The cache is keyed by the set ID converted to its global-server form, and the same
		// converted ID is used for the fallback lookup on the category.
		IStatusSet set = remoteStatus.getRemoteStatusSetFromCache(categoryID, RemoteStatusSet.getStatusIDForGlobalServer(
				remoteServer, setID));

		if (category instanceof DefaultStatusCategory) {
			if (set == null) {
				// The status set is not cached; initialize the sets and look
				// it up again from the category
				remoteStatus.initStatusSetsAndURIs(categoryID);
				set = category.getStatusSet(RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, setID));
				if (set == null) {
					if (logger.isLoggable(Level.WARNING))
						logger.logp(Level.WARNING, CLASSNAME, "createStatusEntry", "StatusSEt is null for statusSetID "
								+ setID);
					return null;
				}
			}
			return RemoteStatusEntry.createStatusEntry(json, (DefaultStatusCategory) category, set, remoteServer);
		}
		return null;
	}

	/**
	 * Prefixing with the host endpoint's object ID separates equal status IDs from different
	 * hosts: host 17 with StatusID "abc" yields "17#abc".
	 */
	public static String createEntryID(RemoteServer remoteServer, String statusID) {
		return remoteServer.getHostMep().getObjectID() + "#" + statusID;
	}

	/**
	 * Get the globalServerEntryID and return the domain serverEntryID.
	 * 
	 * @param gsEntryID
	 * @return the part after the first '#', or null if there is none
	 */
	public static String getDomainEntryID(String gsEntryID) {
		String dsEntryID = null;
		if (gsEntryID != null) {
			// A limit of 2 splits only at the first '#': "17#abc#d" gives "abc#d", "17#" gives an
			// empty string, and a string without '#' yields one fragment and a null result.
			String fragments[] = gsEntryID.split("#", 2);
			if (fragments != null && fragments.length > 1) {
				dsEntryID = gsEntryID.split("#", 2)[1];
			}
		}
		return dsEntryID;
	}

	@Override
	public String getComponentName(Locale locale) {
		return componentName;
	}

	@Override
	public String getDetails(Locale locale) {
		return details;
	}

	/**
	 * The details text itself doubles as its key.
	 */
	@Override
	public String getDetailsKey() {
		return details;
	}

	@Override
	public String getEntryId() {
		return entryId;
	}

	@Override
	public EntryType getEntryType() {
		return EntryType.COMPONENT_ID_ENTRY;
	}

	/**
	 * Remote entries carry no event log key, instance ID, metadata or properties, so these methods
	 * return fixed or empty values.
	 */
	@Override
	public long getEventLogKey() {
		return -1L;
	}

	/**
	 * The ID, endpoint ID, matching IDs and matchesId all use the local endpoint's object ID, not
	 * remoteOID.
	 */
	@Override
	public long getID() {
		return mep.getObjectID();
	}

	@Override
	public String getInstanceID() {
		return "";
	}

	@Override
	public IManageableElement getManageableElement() {
		return mep;
	}

	@Override
	public IManageableEndpoint getManageableEndPoint() {
		return mep;
	}

	@Override
	public long getManagedEndPointID() {
		return mep.getObjectID();
	}

	public long getMEPRemoteOID() {
		return remoteOID;
	}

	@Override
	public long[] getMatchingIds() {
		return new long[] { mep.getObjectID() };
	}

	@Override
	public Map<String, Object> getMetaProperties() {
		return Collections.emptyMap();
	}

	@Override
	public List<Property> getProperties(Locale locale) throws ResourceCollectionException {
		return Collections.emptyList();
	}

	@Override
	public Property getProperty(String key, Locale locale) throws ResourceCollectionException {
		return null;
	}

	@Override
	public IStatusCategory getStatusCategory() {
		return category;
	}

	@Override
	public IStatusSet getStatusSet() {
		return set;
	}

	@Override
	public long getTimeStamp() {
		return timestamp;
	}

	/**
	 * Never auto-cleared and never persisted; save accordingly produces an empty array.
	 */
	@Override
	public boolean isAutoClear() {
		return false;
	}

	@Override
	public boolean isIgnored() {
		return ignored;
	}

	@Override
	public boolean isPersisted() {
		return false;
	}

	@Override
	public boolean matchesId(long id) {
		return id == mep.getObjectID();
	}

	@Override
	public byte[] save() {
		return new byte[0];
	}

	@Override
	public void setIgnored(boolean ignore) {
		final String methodName = "setIgnored";
		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName, "ignoredFlag: " + ignore);

		// Sends the new flag to the entry's remote URI as a JSON body such as {"Ignored":true}.
		PutMethod method = new PutMethod(uri);
		String requestString = String.format("{\"%s\":%b}", "Ignored", Boolean.valueOf(ignore));

		method.setRequestEntity(new StringRequestEntity(requestString));

		if (logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, methodName, "uri: " + uri + " requestEntity:" + requestString);
		ResponseResults results = remoteServer.execute(method);
		// Integer division accepts any 2xx code: 204/100 is 2, so the local flag changes; 404/100
		// is 4, so the flag stays as it was and no error is raised.
		if (results.getStatusCode() / 100 == 2) {
			// This means the change was successful
			ignored = ignore;
		}
		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);
	}

	/**
	 * Meta properties are not stored; both setters discard their input.
	 */
	@Override
	public void setMetaProperties(Map<String, Object> props) {
	}

	@Override
	public void setMetaProperty(String key, Object value) {
	}

	/**
	 * Hash and equality depend only on entryId, so two entries with the same host object ID and
	 * StatusID count as the same in sets and maps.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((entryId == null) ? 0 : entryId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a RemoteStatusEntry.
		if (getClass() != obj.getClass())
			return false;
		RemoteStatusEntry other = (RemoteStatusEntry) obj;
		if (entryId == null) {
			if (other.entryId != null)
				return false;
		} else if (!entryId.equals(other.entryId))
			return false;
		return true;
	}

	/**
	 * With updateDS false only the local flag changes and nothing is sent; with true the change
	 * goes through the PUT, and the local flag follows only on a 2xx reply.
	 */
	protected void setIgnored(boolean ignore, boolean updateDS) {
		final String methodName = "setIgnored";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName, new Object[] { ignore, updateDS });

		if (!updateDS)
			ignored = ignore;
		else
			setIgnored(ignore);

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);

	}

	protected String getUri() {
		return uri;
	}

	private static IStatusService getStatusService() {
		return USMSStatusService.getInstance();
	}

	/**
	 * Look up the MEPs with the given remote OID and return the one whose
	 * RemoteServer matches this entry's host; otherwise the first match.
	 * 
	 * @param remoteOID
	 * @return IManageableEndpoint
	 */
	private IManageableEndpoint getMep(long remoteOID) {
		try {
			// Several local elements may share one RemoteOID, so the loop below picks the one
			// whose RemoteServer property equals this host's OID; remoteServer must already be
			// set, which the constructor does first.
			List<IManageableElement> matchingElems = USMSManageableElementService.getInstance().getByProperty(
					new Property("RemoteOID", Long.valueOf(remoteOID)));
			if (matchingElems.isEmpty()) {
				logger.logp(Level.WARNING, CLASSNAME, "<init>", "unable to find me with remote oid of " + remoteOID);
				return null;
			}
			for (IManageableElement me : matchingElems) {
				Property remoteServerProp = me.getProperty("RemoteServer", Locale.ENGLISH);
				if (remoteServerProp != null) {
					Object propVal = remoteServerProp.getValueObject();
					// The RemoteServer value is read as a Long; elements without the property, or
					// with a null value, are passed over.
					if (propVal != null && ((Long) propVal).longValue() == remoteServer.getHostMepOid())
						return (IManageableEndpoint) me;
				}
			}
			// With no host match, warns when the choice was ambiguous and falls back to the first
			// element.
			if (matchingElems.size() > 1)
				logger.logp(Level.WARNING, CLASSNAME, "<init>", "multiple endpoints with remote oid of " + remoteOID);
			return (IManageableEndpoint) matchingElems.get(0);
		} catch (ResourceCollectionException e) {
			// Lookup failures surface as RemoteServerException, like the constructor's own errors.
			throw new RemoteServerException(e);
		}
	}
}
