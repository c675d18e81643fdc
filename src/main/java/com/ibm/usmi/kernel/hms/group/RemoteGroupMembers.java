package com.ibm.usmi.kernel.hms.group;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems Ltd. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems Ltd.\n\n\n")
public class RemoteGroupMembers {

	private static final String CLASSNAME = "com.ibm.usmi.kernel.distmgmt.rds.RemoteGroupMembers";
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	private RemoteServer remoteServer;
	private String groupID;
	private List<Long> groupMemberOIDs = new ArrayList<Long>();
    /**
     * -1 marks the list as never fetched or explicitly invalidated, and isCacheInvalidated treats
     * it as expired.
     */
    private long lastFetched = -1;

	/**
	 * To represent the cached RemoteGroupMembers
	 * 
	 */
	public RemoteGroupMembers(String grpID, RemoteServer ms){
		this.groupID = grpID;
		this.remoteServer = ms;
	}
	
	/**
	 * invalidating the cache.
	 */
	public void invalidateCache(){
		lastFetched = -1;
	}
	
	public List<Long> getGroupMemberOIDs() {
		String methodName = "getGroupMemberOIDs";
		if (isCacheInvalidated()){
			// if the group cache is found to be invalidated we need to populate the cache again
			// check if the remote server, that we try to retrieve the group members off of, is down
			// if it is down, we do not try to populate the group cache
			try {
				// When the server is down, both the list and lastFetched stay as they are, so the
				// next call tries the fetch again.
				if (!remoteServer.isServerDown()){
					List<Long> fetchedMemberOIDs = getRemoteGroupMemberOIDs();
					// in order to update the contents of the actual list, clear out the
					// contents and just add the new returned OID's to the cached list.
					// A null result (bad JSON) keeps the cached list and its timestamp.
					if (fetchedMemberOIDs != null) {
					    synchronized (groupMemberOIDs){
					        groupMemberOIDs.clear();
					        groupMemberOIDs.addAll(fetchedMemberOIDs);
					    }
					    lastFetched = System.currentTimeMillis();
					}
				}
				else {
					// we should not try to invalidate the cache if the remote server is down
					if (LOGGER.isLoggable(Level.FINE))
						LOGGER.logp(Level.FINE, CLASSNAME, methodName, "DS seems to be down. We will not invalidate the group member cache for groupID: "+groupID);
				}
			} catch (RemoteServerException rse) {
				// the remote server seems to be down
				// we shouldn't invalidate our Group Member Cache
	            if (LOGGER.isLoggable(Level.FINE)) LOGGER.logp(Level.FINE, CLASSNAME, methodName,
						"DS seems to be down. We will not invalidate the group member cache for groupID: "+groupID);
			}

		}
		return groupMemberOIDs;
	}
	
	/**
	 * Should not break the caching inherent performance advantage, this should be carefully deployed.
	 * @param oid
	 */
	public void addToGroupMemberOIDs(long oid){
		// Duplicates are skipped; the contains check runs under the lock.
		synchronized (groupMemberOIDs){
			if(!groupMemberOIDs.contains(oid)){
				groupMemberOIDs.add(oid);
			}
		}
	}
	
	
	/**
	 * Should not break the caching inherent performance advantage, this should be carefully deployed.
	 * @param oid
	 */
	public boolean removeFromGroupMemberOIDs(long oid) {
		String methodName = "removeFromGroupMemberOIDs";
		boolean removed = false;
		synchronized (groupMemberOIDs){
			// Long.valueOf makes this call remove(Object) and not remove(int index), which would
			// treat the OID as a position.
			removed = groupMemberOIDs.remove(Long.valueOf(oid));
		}
		if (removed) {						
			Set<IGroupMembershipListener> groupListeners =
				remoteServer.getGroupListeners(this.groupID);
			// With no listeners there is nobody to notify.
			if (groupListeners == null || groupListeners.isEmpty()){
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,"No grouplisteners to be notified for remotServer "+ remoteServer);
				return removed;
			}
			IGroup group = USMSGroupService.getInstance().getByGroupID(groupID);
			for (IGroupMembershipListener listener : groupListeners){
				// notify the group member removal listeners with member removed event
				listener.memberRemoved(new GroupEvent(group,1,oid));
				if (LOGGER.isLoggable(Level.FINEST))
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName,"One member Deleted : " + oid);
			}
		}
		return removed;
	}
	
	
	public String toString(){
		return "GroupID: "+this.groupID+"\n lastUpdated: "+this.lastFetched+"\n cachedMemberOIDs: "+groupMemberOIDs;
	}
	
	/**
	 * @return true if 1) the cache is found to be invalidated 2) group cache hasnt been populated
	 * before; false otherwise
	 */
	
		
	private boolean isCacheInvalidated() {
		boolean inValidated = true;
		if (lastFetched == -1) {
			return (inValidated);
		}

		long currentTimeInMill = System.currentTimeMillis();
		// The poll time is taken as seconds. With a value of 60, the list expires 60000 ms after
		// the last fetch.
		if ((currentTimeInMill - lastFetched) > (USMSGroupService.getInstance().getListenerPollTime()*1000) ) {
			return (inValidated); // the list needs to be refetched 
		}
		return (!inValidated); // no need to refetch the list
	}
	
	
	/**
	 * @return the local OIDs of the group members fetched from the remote server
	 * @throws RemoteServerException
	 */
	private List<Long> getRemoteGroupMemberOIDs() throws RemoteServerException {
		String methodName = "getRemoteGroupMemberOIDs";
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASSNAME, methodName);
		
		List<Long> domainOids = new ArrayList<Long>(); 
		
		try {

		    // For group ID g this builds baseURL + "groups/g/resources".
		    String uri = remoteServer.getBaseURL() + "groups" + "/" + groupID + "/" + "resources"; //$NON-NLS-1$ //$NON-NLS-2$

		    if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, methodName,
                    uri);

		    ResponseResults resp = remoteServer.execute(new GetMethod(uri));
		    
		    if (resp != null && resp.getStatusCode() == HttpStatus.SC_OK) {
		    	
		    	JSONObject json = new JSONObject(resp.getResponseBody());
		        JSONArray membersJSON = json.getJSONArray("resources"); //$NON-NLS-1$
		        
		        if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME,
					    methodName, "response successful : " //$NON-NLS-1$
	                		+ resp.getStatusCode()); 

		        // This early return gives an empty list without going through local OID
		        // conversion; the JSON error path gives null so the cached list is kept.
		        if( membersJSON == null ){
		        	if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASSNAME, methodName, "membersJSON is null"); //$NON-NLS-1$
		        	return domainOids;
		        } 
		        		        
		        for (int i = 0; i < membersJSON.length(); i++) {

		            JSONObject memberJSON = membersJSON.getJSONObject(i);
		            // Each entry's "OID" is a domain OID, and these are converted to local OIDs
		            // before the method returns.
		            long domainOID = memberJSON.getLong( "OID" ); //$NON-NLS-1$
		            
		            if (LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME,
							    methodName, "Adding domainOID : " //$NON-NLS-1$
					                + domainOID);
		            domainOids.add(domainOID);
		            
		        }
		        
		    } else if (LOGGER.isLoggable(Level.FINEST)) {
		    	if( resp == null ){
		    		LOGGER.logp(Level.FINEST, CLASSNAME,
						    methodName, "Response is NULL"); //$NON-NLS-1$
		    	} else {
		    		LOGGER.logp(Level.FINEST, CLASSNAME,
						    methodName, "Status is not 200 - " + resp.getStatusCode()); //$NON-NLS-1$
		    	}
		    }
		} catch (JSONException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error in parsing json response");		  //$NON-NLS-1$
			return null;
		}
		
		if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASSNAME, methodName);
		
		// Only a successful response reaches this point, so only domain OIDs from a parsed array
		// are mapped to local OIDs.
		return HMSUtils.getLocalOids(domainOids);
	
	}
	
	
		
	
}
