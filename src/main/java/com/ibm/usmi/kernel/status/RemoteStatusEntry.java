/*
 * A read-only local mirror of a status entry that lives on a remote domain server, built from the
 * JSON the server returns. The factories resolve the category and status set, initializing the
 * remote sets once if the set is not cached. The constructor parses the fields and binds the entry
 * to a local endpoint found by its RemoteOID property. Identity is the entry id, formed from the
 * host MEP object id and the domain status id. Most mutators do nothing; only setIgnored reaches
 * the domain server, with a PUT to the entry uri.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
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

/**
 * Status entry that mirrors a status entry held on a remote domain server.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Company\n\n(C) Copyright Example Company 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Company.\n\n\n")
public class RemoteStatusEntry implements IStatusEntry {

    private static final String CLASSNAME = "com.ibm.usmi.kernel.status.RemoteStatusEntry";
    private static final Logger logger = Logger.getLogger(CLASSNAME);

    private final RemoteServer remoteServer;
    /**
     * Set from the last path segment of the JSON "System" value; it keeps -1 only until the
     * constructor parses it.
     */
    private long remoteOID = -1;
	private final String uri;
	private final String componentName;
	private final String details;
	private final String entryId;
	private final IManageableEndpoint mep;
	private final DefaultStatusCategory category;
	private final IStatusSet set;
	private final long timestamp;
	private boolean ignored;

	public static IStatusEntry createStatusEntry(JSONObject json, DefaultStatusCategory category, IStatusSet set, RemoteServer remoteServer){
		return new RemoteStatusEntry(json, category, set, remoteServer);
	}

	/**
	 * The set is looked up in the remote cache under the global-server form of setID. On a miss,
	 * the category's remote sets are initialized and the set is read from the category. The result
	 * is null when the category is not a DefaultStatusCategory or the set is still missing.
	 */
	public static IStatusEntry createStatusEntry(JSONObject json, String categoryID, String setID, RemoteServer remoteServer){
		IStatusCategory category = getStatusService().getStatusCategory(categoryID);
		final RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
		IStatusSet set = remoteStatus.getRemoteStatusSetFromCache(categoryID, RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, setID));

		if(category instanceof DefaultStatusCategory){
			if(set == null){
				remoteStatus.initStatusSetsAndURIs(categoryID);
                set = category.getStatusSet(RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, setID));
                if (set == null) {
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.logp(Level.WARNING, CLASSNAME, "createStatusEntry", "StatusSEt is null for statusSetID " + setID);
                    }
                    return null;
                }
            }
            return createStatusEntry(json, (DefaultStatusCategory)category, set, remoteServer);
         }
		return null;
	}

	/**
	 * Every required JSON field must be present; a JSONException or a missing endpoint becomes a
	 * RemoteServerException, so no partly built entry escapes. The category is assigned before
	 * getMep runs because getMep uses its ME service.
	 */
	private RemoteStatusEntry(
			JSONObject json, DefaultStatusCategory category, IStatusSet set, RemoteServer remoteServer){
		try {
			this.remoteServer = remoteServer;
			uri = json.getString("uri");
			componentName = json.getString("ComponentName");
	        details = json.getString("Details");
	        timestamp = (Long)json.getLong("Date");
			ignored = (Boolean)json.getBoolean("Ignored");
			entryId = createEntryID(remoteServer, json.getString("StatusID"));
			this.category = category;
			this.set = set;
			String systemURI = json.getString("System");
			// For example, a System value of "a/b/77" gives remoteOID 77. A non-numeric last
			// segment throws NumberFormatException, which the JSONException handler does not
			// catch.
			String[] split = systemURI.split("/");
			remoteOID = Long.parseLong(split[split.length - 1]);
			mep = getMep(remoteOID);
			if(mep == null){
				throw new RemoteServer.RemoteServerException("Unable to find refMep with RemoteOID "+remoteOID+" and RemoteServer OID "+remoteServer.getHostMepOid());
			}
		} catch (JSONException e) {
		throw new RemoteServer.RemoteServerException(e);
		}
	}

	/**
	 * Finds the elements whose RemoteOID property matches, then prefers the one whose RemoteServer
	 * property equals this server's host MEP oid. With no such match it returns the first element,
	 * warning if there are several, and it returns null with a warning if the search finds
	 * nothing.
	 */
	private IManageableEndpoint getMep(long remoteOID){
		try {
			List<IManageableElement> matchingElems = category.getMEService().getByProperty(new Property("RemoteOID", remoteOID));
			if(matchingElems.isEmpty()){
				logger.logp(Level.WARNING, CLASSNAME, "<init>","unable to find me with remote oid of "+remoteOID);
				return null;
			}
			for(IManageableElement me: matchingElems){
				Property remoteServerProp = me.getProperty("RemoteServer", Locale.ENGLISH);
				if(remoteServerProp != null){
					Object propVal = remoteServerProp.getValueObject();
					if(propVal != null){
						// The property value is unboxed from Long and compared numerically with
						// the host MEP oid.
						if((Long)propVal == remoteServer.getHostMepOid()){
							return (IManageableEndpoint)me;
						}
					}
				}
			}
			//didn't match host remote server, return first one
			if(matchingElems.size() > 1){
				logger.logp(Level.WARNING, CLASSNAME, "<init>","multiple endpoints with remote oid of "+remoteOID);
			}
			return (IManageableEndpoint)matchingElems.get(0);
		} catch (ResourceCollectionException e) {
			throw new RemoteServer.RemoteServerException(e);
		}
	}

	/**
	 * For example, a host MEP object id of 5 and a status id of "abc" give "5#abc".
	 */
	public static String createEntryID(RemoteServer remoteServer, String statusID){
		return remoteServer.getHostMep().getObjectID()+"#"+statusID;
	}
	
	/**
	 * This reverses createEntryID. The split limit of 2 keeps any "#" inside the status id, so
	 * "5#a#b" gives "a#b"; a null id or one without "#" gives null.
	 */
	public static String getDomainEntryID(String gsEntryID) {
		String dsEntryID = null;
		if (gsEntryID != null) {
			String[] fragments = gsEntryID.split("#", 2);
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

	@Override
	public String getDetailsKey() {
        // No separate key arrives from the remote JSON, so the details text itself serves as the
        // key.
        return details;
    }

	@Override
	public String getEntryId() {
		return entryId;
	}

	@Override
	public IStatusEntry.EntryType getEntryType() {
		return IStatusEntry.EntryType.COMPONENT_ID_ENTRY;
	}

	@Override
	public long getEventLogKey() {
		// -1 marks that there is no local event log record for this entry.
		return -1;
	}

	@Override
	public long getID() {
		// The id and all endpoint-matching methods use the local mep's object id, not remoteOID.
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

	public long getMEPRemoteOID(){
		return remoteOID;
	}

	@Override
	public long[] getMatchingIds() {
		return new long[]{mep.getObjectID()};
	}

	@Override
	public Map<String, Object> getMetaProperties() {
		//no-op
		return Collections.emptyMap();
	}

	@Override
	public List<Property> getProperties(Locale locale)
			throws ResourceCollectionException {
		return Collections.emptyList();
	}

	@Override
	public Property getProperty(String key, Locale locale)
			throws ResourceCollectionException {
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

	@Override
	public boolean isAutoClear() {
		// Remote entries are never auto-cleared or persisted locally, and save writes nothing.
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

	/**
	 * Sets the ignored flag locally only, or also on the domain server when updateDS is true.
	 */
	protected void setIgnored(boolean ignore, boolean updateDS){

        final String methodName = "setIgnored";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, new Object[] { ignore, updateDS });
        }

        // A false updateDS only changes the local flag, for example to mirror a change the domain
        // server already made; true sends a PUT and changes the local flag only if that PUT
        // succeeds.
        if (!updateDS) {
            // only update status value entry locally
            ignored = ignore;
        } else {
            // update the ignored flag on the domain server
            setIgnored(ignore);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
    }

    @Override
	public void setIgnored(boolean ignore) {
        final String methodName = "setIgnored";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, "ignoredFlag: " + ignore);
        }

        final PutMethod method = new PutMethod(uri);
        // The body is a one-field JSON object, for example {"Ignored":true}.
        final String requestString = String.format("{\"%s\":%b}", "Ignored", ignore);
        method.setRequestEntity(new StringRequestEntity(requestString));
        if (logger.isLoggable(Level.FINEST)) {
            logger.logp(Level.FINEST, CLASSNAME, methodName, "uri: " + uri + " requestEntity:" + requestString);
        }
        RemoteServer.ResponseResults results = remoteServer.execute(method);
        // Any 2xx status updates the local flag; for example, 204/100 = 2 updates it, while 404
        // gives 4 and leaves it unchanged.
        if(results.getStatusCode()/100 == 2){
        	ignored = ignore;
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
    }

	@Override
	public void setMetaProperties(Map<String, Object> props) {
		// no-op
	}

	@Override
	public void setMetaProperty(String key, Object value) {
		// no-op

	}

	String getUri() {
		return uri;
	}


	private static IStatusService getStatusService(){
		return USMSStatusService.getInstance();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash and equality depend only on entryId, so two entries mirroring the same status
		// on the same host are equal even if their other fields differ.
		result = prime * result + ((entryId == null) ? 0 : entryId.hashCode());
		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Comparing classes exactly means an instance of a subclass is never equal to a
		// RemoteStatusEntry.
		if (getClass() != obj.getClass()) {
			return false;
		}
		RemoteStatusEntry other = (RemoteStatusEntry) obj;
		if (entryId == null) {
			if (other.entryId != null) {
				return false;
			}
		} else if (!entryId.equals(other.entryId)) {
			return false;
		}
		return true;
	}
}
