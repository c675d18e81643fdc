/*
 * Keeps the set of group IDs that one remote server reports from its "groups" resource, and
 * answers whether a given group ID is in that set. The constructor records the server's host MEP
 * OID, fetches the set once, and then registers for sync events. Each later sync for the same host
 * OID fetches the list again and replaces the whole set. An unsync for that host unregisters the
 * listener. Any fetch that gets no response, a non-200 status or JSON that fails to parse leaves
 * the set empty.
 */
package com.ibm.usmi.kernel.hms.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroup;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.IHMSSyncListener;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Holds the IDs of the default groups known to a remote server and refreshes
 * them whenever a sync with that server is performed.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")

public class HMSDefaultGroups implements IHMSSyncListener {

	private static final String LOGGER = "com.ibm.usmi.kernel.group.rds.DSDefaultGroups"; //$NON-NLS-1$
	static Logger log = Logger.getLogger(LOGGER);
	public static final String CLASSNAME = USMSGroup.class.getName();
	
	/**
	 * The IDs of the default groups of the remote server.
	 */
	private volatile Set<String> defaultGroupIDs = new HashSet<String>();
	
	/**
	 * Identifies the server this instance tracks; the sync callbacks compare each event's host OID
	 * with it and ignore events for other servers.
	 */
	private final long hostMepOid;
	
	/**
	 * @param rs
	 */
	public HMSDefaultGroups(RemoteServer rs) {
		// The OID is recorded and the first fetch is done before the listener is registered, so
		// the set is already filled when sync callbacks can start to arrive.
		this.hostMepOid = rs.getHostMepOid();
		updateGroupInfo(rs);
		HMSService.registerSyncListener(this);
	}
	
	/**
	 * True only for IDs from the latest fetch; after a failed fetch the set is empty, so every ID
	 * is rejected until the next sync.
	 */
	public boolean isValidDSGroup(String groupID) {
		return defaultGroupIDs.contains(groupID);
	}
	
	private void updateGroupInfo(RemoteServer remoteServer) {
		if (log.isLoggable(Level.FINER)) log.entering(CLASSNAME, "updateGroupInfo"); //$NON-NLS-1$
		List<String> groupIDs = getRemoteGroupIDs(remoteServer); 
		// A new set is built and assigned to the volatile field in one write, so concurrent
		// readers see either the old set or the complete new one. Duplicate IDs in the response
		// collapse into one entry.
		defaultGroupIDs = new HashSet<String>(groupIDs);
		if (log.isLoggable(Level.FINER)) log.exiting(CLASSNAME, "updateGroupInfo"); //$NON-NLS-1$
	}
	
	
	
	/**
	 * @return the group IDs of the remote server; empty if they couldn't be fetched.
	 */
	private List<String> getRemoteGroupIDs( RemoteServer remoteServer ) {
		String methodName = "getRemoteGroupIDs"; //$NON-NLS-1$
		
		if (log.isLoggable(Level.FINER)) log.entering(CLASSNAME, methodName);
		
		List<String> groupIDs = new ArrayList<String>();
		
		try {

		    String uri = remoteServer.getBaseURL() + "groups"; //$NON-NLS-1$

		    if (log.isLoggable(Level.FINEST)) log.logp(Level.FINEST, CLASSNAME, methodName, uri);
			// The request goes through the shared RemoteServer looked up by the same host OID,
			// while the URI above was built from the instance passed in.
			remoteServer = HMSUtils.getSharedRemoteServer(remoteServer.getHostMepOid() );
		    ResponseResults resp = remoteServer.execute(new GetMethod(uri));
		    
		    // A null response or any status other than 200 skips parsing, so the empty list is
		    // returned and then replaces the set.
		    if ( resp != null && resp.getStatusCode() == HttpStatus.SC_OK ) {
		    	
		    	JSONObject json = new JSONObject(resp.getResponseBody());
		        JSONArray membersJSON = json.getJSONArray("groups"); //$NON-NLS-1$
		        
		        if (log.isLoggable(Level.FINEST)) log.logp(Level.FINEST, CLASSNAME,
					    methodName, "response successful : " 
	                		+ resp.getStatusCode()); //$NON-NLS-1$

		        if( membersJSON == null ) {
		        	if (log.isLoggable(Level.FINER)) log.exiting(CLASSNAME, methodName, "membersJSON is null"); //$NON-NLS-1$
		        	return groupIDs;
		        }
		        
		        
		        
		        for (int i = 0; i < membersJSON.length(); i++) {

		            JSONObject memberJSON = membersJSON.getJSONObject(i);
		            // If reading any element throws JSONException, the IDs already collected are
		            // dropped, because the catch below returns a fresh empty list instead of the
		            // partial one.
		            String groupID = memberJSON.getString( "GroupID" ); //$NON-NLS-1$
		            
		            if (log.isLoggable(Level.FINEST)) log.logp(Level.FINEST, CLASSNAME,
							    methodName, "Adding GroupID : " + groupID); //$NON-NLS-1$
		            
		            groupIDs.add(groupID);
		            
		        }
		        
		        
		    } else if (log.isLoggable(Level.FINEST)) {
		    	if( resp == null ) {
		    		log.logp(Level.FINEST, CLASSNAME,
						    methodName, "Response is NULL"); //$NON-NLS-1$
		    	} else {
		    		log.logp(Level.FINEST, CLASSNAME,
						    methodName, "Status is not 200 - " + resp.getStatusCode()); //$NON-NLS-1$
		    	}
		    }
		} catch (JSONException e) {
			log.logp(Level.SEVERE, CLASSNAME, methodName, "Error in parsing json response"); //$NON-NLS-1$		  
			return new ArrayList<String>(0);
		}
		
		if (log.isLoggable(Level.FINER)) log.exiting(CLASSNAME, methodName);
		
		return groupIDs;
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.hms.IHMSSyncListener#refMEPAdded(com.ibm.usmi.kernel.hms.RemoteServer, long, long)
	 */
	public void refMEPAdded(RemoteServer rs, long lOID, long sOID) {
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.hms.IHMSSyncListener#refMEPRemoved(com.ibm.usmi.kernel.hms.RemoteServer, long, long)
	 */
	public void refMEPRemoved(RemoteServer rs, long lOID, long sOID) {
		
	}

	public void syncPerformed(RemoteServer remoteServer) {
		// Every registered listener receives every sync, so this comparison limits refreshes to
		// this instance's own server.
		if (remoteServer.getHostMepOid() == hostMepOid)
			updateGroupInfo(remoteServer);
	}

	public void unSyncPerformed(RemoteServer remoteServer) {
		// After unregistering on an unsync of its own server, no more refreshes happen, so the
		// set keeps whatever the last sync left in it.
		if (remoteServer.getHostMepOid() == hostMepOid)
			HMSService.unregisterSyncListener(this);
	}
}
