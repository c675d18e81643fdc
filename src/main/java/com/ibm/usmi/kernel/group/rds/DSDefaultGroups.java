/*
 * Keeps a cached set of the group IDs that one remote server reports at its "groups" endpoint, so
 * callers can test a group ID without a network call. The constructor loads the set once and then
 * registers the instance as a global sync listener. Each later sync of the same host server
 * reloads the set, and an unsync of that server unregisters the listener. The set is replaced
 * whole rather than changed in place, so readers see either the old set or the new one.
 */
package com.ibm.usmi.kernel.group.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.SyncListener;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.group.USMSGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Examplecorp\n\n(C) Copyright Examplecorp 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplecorp.\n\n\n")
public class DSDefaultGroups implements SyncListener {
	private static final String LOGGER = "com.ibm.usmi.kernel.group.rds.DSDefaultGroups";
    static Logger log = Logger.getLogger(LOGGER);
	
    public static final String CLASSNAME = USMSGroup.class.getName();
    
    /**
     * Volatile and reassigned in updateGroupInfo, so isValidDSGroup can read it from any thread
     * without locking.
     */
    private volatile Set<String> defaultGroupIDs = new HashSet<String>();
    
    /**
     * String form of the host MEP OID, captured once; isOwnServer compares callbacks against it.
     */
    private final String hostMepOid;
    
    /**
     * The fetch runs on the calling thread before registration, so the set is filled before any
     * sync callback can reach this instance.
     */
    public DSDefaultGroups(RemoteServer remoteServer) {
    	this.hostMepOid = String.valueOf(remoteServer.getHostMepOid());
    	updateGroupInfo(remoteServer);
    	RemoteServer.registerSyncListener(this);
    }
    
    public boolean isValidDSGroup(String groupID) {
    	return defaultGroupIDs.contains(groupID);
    }
    
    private void updateGroupInfo(RemoteServer remoteServer) {
    	if(log.isLoggable(Level.FINER)) 
			log.entering(CLASSNAME, "updateGroupInfo");
    	
    	List<String> groupIDs = getRemoteGroupIDs(remoteServer);
        // A fresh set is built from the list, so duplicate IDs collapse. Any failed fetch yields
        // an empty list, which empties the cache until the next sync.
        defaultGroupIDs = new HashSet<String>(groupIDs);
        
    	if(log.isLoggable(Level.FINER))
			log.exiting(CLASSNAME, "updateGroupInfo");
    }
    
    /**
     * Returns an empty list on a null response, a non-200 status, a missing array or a JSON
     * parsing error; only a 200 response with a "groups" array yields IDs.
     */
    private List<String> getRemoteGroupIDs(RemoteServer remoteServer) {
    	String methodName = "getRemoteGroupIDs";
    	if(log.isLoggable(Level.FINER)) 
    		log.entering(CLASSNAME,methodName);

    	List<String> groupIDs = new ArrayList<String>();
		try {
			// The base URL is concatenated directly, so it must already end with a path separator
			// for "groups" to become a sub-path.
			String uri = remoteServer.getBaseURL() + "groups";
			if(log.isLoggable(Level.FINEST))
				log.logp(Level.FINEST, CLASSNAME, methodName,uri);
			
			// The request runs on the shared RemoteServer for the same host MEP OID, while the URI
			// was built from the instance that was passed in.
			remoteServer = RemoteServerUtils.getSharedRemoteServer(remoteServer.getHostMepOid());
			RemoteServer.ResponseResults resp = remoteServer.execute( new GetMethod(uri) );

			if ( (resp != null) && (resp.getStatusCode() == 200) ) {
				JSONObject json = new JSONObject(resp.getResponseBody());
				JSONArray membersJSON = json.getJSONArray("groups");

				if(log.isLoggable(Level.FINEST))
					log.logp(Level.FINEST, CLASSNAME, methodName,"response successful : " + resp.getStatusCode()); //$NON-NLS-1$

				if ( membersJSON != null ) {
					for ( int i = 0; i < membersJSON.length(); i++ ) {
						JSONObject memberJSON = membersJSON.getJSONObject(i);
						// Each array entry must be an object with a "GroupID" string. A bad entry
						// raises JSONException, and the catch below then discards every ID
						// collected so far.
						String groupID = memberJSON.getString("GroupID");
						if(log.isLoggable(Level.FINEST))
							log.logp(Level.FINEST, CLASSNAME, methodName, "Adding GroupID : " + groupID);
						groupIDs.add(groupID);
					}
				}
				else {
					if(log.isLoggable(Level.FINER)) 
						log.exiting(CLASSNAME, methodName,"membersJSON is null");
					return groupIDs;
				}
			}
			else {
				if(log.isLoggable(Level.FINEST))
				{ 
					if (resp == null)
						log.logp(Level.FINEST, CLASSNAME, methodName, "Response is NULL");
					else 
						log.logp(Level.FINEST, CLASSNAME, methodName, "Status is not 200" + " - " + resp.getStatusCode());
				}
			}
		}
		catch(JSONException e) {
			log.logp(Level.SEVERE, CLASSNAME, methodName, "Error in parsing json response");
			// A fresh empty list is returned, not the partly filled one.
			return new ArrayList<String>(0);
		}

		if(log.isLoggable(Level.FINER))
			log.exiting(CLASSNAME,methodName);
		return groupIDs;
    }
        
	@Override
	public void refMEPAdded(RemoteServer remoteServer, long refMEPLocalOID,
			long refMEPRemoteOID) {	
		//do nothing
	}

	@Override
	public void refMEPRemoved(RemoteServer remoteServer, long refMEPLocalOID,
			long refMEPRemoteOID) {
		//do nothing
	}

	@Override
	public void syncPerformed(RemoteServer remoteServer) {
		// The listener is registered globally, so syncs of other servers reach it too and are
		// ignored here.
		if (isOwnServer(remoteServer))
			updateGroupInfo(remoteServer);
	}

	/**
	 * Unsync of this instance's server only unregisters this listener. The cached IDs stay as they were last loaded.
	 */
	@Override
	public void unSyncPerformed(RemoteServer remoteServer) {
		if (isOwnServer(remoteServer))
			RemoteServer.unRegisterSyncListener(this);
	}

	private boolean isOwnServer(RemoteServer remoteServer) {
		return hostMepOid.equals(String.valueOf(remoteServer.getHostMepOid()));
	}
}
