/*
 * Keeps a time-limited cache of the member OIDs of one group hosted on a remote server.
 * getGroupMemberOIDs fetches the list again over HTTP when the cache was never filled, was
 * invalidated, or is older than the group service's poll time, and otherwise returns the cached
 * list. A failed or skipped fetch leaves the old members in place. Members can also be added or
 * removed locally, and a local removal notifies the remote server's group listeners.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of Samplesoft\n\n(C) Copyright Samplesoft 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSamplesoft.\n\n\n")
public class RemoteGroupMembers {

	private static final String CLASSNAME = RemoteGroupMembers.class.getName();
	
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);
	
	private RemoteServer remoteServer;
	private String groupID;
	/**
	 * Guarded by synchronizing on the list itself; the same list object lives as long as the
	 * instance because it is returned to callers and locked on, so refreshes clear and refill it
	 * instead of replacing it.
	 */
	private List<Long> groupMemberOIDs = new ArrayList<Long>();
	/**
	 * Time in milliseconds of the last successful fetch; -1 marks the cache as stale so the next
	 * read fetches.
	 */
	private long lastFetched = -1;
 	
	public RemoteGroupMembers(String groupID, RemoteServer remoteServer) {
		this.groupID = groupID;
		this.remoteServer = remoteServer;
	}
	
	public void invalidateCache(){
		// Only the timestamp is reset; the cached members stay and are still returned if the next
		// fetch fails or the server is down.
		this.lastFetched = -1;
	}
	
	public List<Long> getGroupMemberOIDs(){
		final String methodName="getGroupMemberOIDs";
		// lastFetched changes only after a non-null fetch, so after a failure every later call
		// tries again until one succeeds.
		if(isCacheInvalidated()){
			try {
				if(!remoteServer.isServerDown()) {
					List<Long> fetchedMemberOIDs = getRemoteGroupMemberOIDs();
					// Null means the reply could not be parsed; keeping the old members avoids
					// emptying the group on a bad reply.
					if(fetchedMemberOIDs != null) {
						synchronized (this.groupMemberOIDs) {
							groupMemberOIDs.clear();
							groupMemberOIDs.addAll(fetchedMemberOIDs);
						}
						lastFetched = System.currentTimeMillis();
					}
				} else {
					if(LOGGER.isLoggable(Level.FINE)) {
						LOGGER.logp(Level.FINE, CLASSNAME, methodName, "DS seems to be down. We will not invalidate the group member cache for groupID: "+groupID);
					}
				}
			} catch (RemoteServer.RemoteServerException rse) {
				if(LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(Level.FINE, CLASSNAME, methodName, "DS seems to be down. We will not invalidate the group member cache for groupID: "+groupID);
				}
			}
		}
		// This is the shared cached list itself, not a copy, so callers see later refreshes and
		// local adds and removes.
		return groupMemberOIDs;
	}
	
	public void addToGroupMemberOIDs(long oid) {
		synchronized (this.groupMemberOIDs) {
			// Adding an OID that is already present does nothing, so this path never adds
			// duplicates.
			if(!groupMemberOIDs.contains(oid))
			{
				this.groupMemberOIDs.add(oid);
			}
		}
		
	}
	
	public boolean removeFromGroupMemberOIDs(long oid) {
		String methodName = "removeFromGroupMemberOIDs";
		boolean removed = false;
		synchronized (this.groupMemberOIDs) {
			// Long.valueOf makes remove(Object) apply, so the matching OID value is removed rather
			// than an element by position.
			removed = this.groupMemberOIDs.remove(Long.valueOf(oid));
		}
		// Listeners hear of a removal only when the OID was actually in the cache, and each
		// listener gets its own event.
		if(removed) {
			Set<IGroupMembershipListener> groupListeners = remoteServer.getGroupListeners(groupID);
			if(groupListeners == null || groupListeners.isEmpty()) {
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "No grouplisteners to be notified for remotServer "+remoteServer);
				}
				return removed;
			}
			IGroup group = USMSGroupService.getInstance().getByGroupID(groupID);
			for (IGroupMembershipListener listener: groupListeners) {
						
				listener.memberRemoved(new GroupEvent(group, 1, oid) );
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "One member Deleted : "+oid);
				}
			}
		}
		return removed;
	}
	
	@Override
	public String toString() {
		return "GroupID: " + this.groupID + "\n lastUpdated: " + this.lastFetched +"\n cachedMemberOIDs: "+this.groupMemberOIDs;
	}
	
	private boolean isCacheInvalidated(){
		boolean inValidated = true;
		if(lastFetched==-1) {
			return inValidated;
		}
		long currentTimeInMill = System.currentTimeMillis();
		
		// Poll time is in seconds, hence the factor 1000: with a poll time of 60 and lastFetched
		// 1,000, a current time of 61,500 gives 60,500 > 60,000 and the cache is stale, while at
		// 61,000 the difference equals the limit and it is still fresh.
		if(currentTimeInMill - lastFetched > USMSGroupService.getInstance().getListenerPollTime()*1000) {
			return inValidated;
		}
		inValidated = false;
		return inValidated;
	}
	
	private List<Long> getRemoteGroupMemberOIDs() throws RemoteServer.RemoteServerException {
		String methodName= "getRemoteGroupMemberOIDs";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}
		List<Long> domainOids = new ArrayList<Long>();
		try {
			// The path is appended directly to getBaseURL(), so for group ID g the URI ends in
			// groups/g/resources.
			String uri = new StringBuilder().append(this.remoteServer.getBaseURL()).append("groups").append("/").append(this.groupID).append("/").append("resources").toString();
			if(LOGGER.isLoggable(Level.FINEST)) {
				LOGGER.logp(Level.FINEST, CLASSNAME, methodName, uri);
			}
			
			GetMethod method = new GetMethod(uri);
			RemoteServer.ResponseResults resp = this.remoteServer.execute(method);
			// A null response or any status other than 200 leaves domainOids empty and falls
			// through to the mapping step below, unlike a parse error, which returns null.
			if(resp != null && resp.getStatusCode() == 200) {
				JSONObject json = new JSONObject(resp.getResponseBody());
				JSONArray membersJSON = json.getJSONArray("resources");
				if(LOGGER.isLoggable(Level.FINEST)) {
					LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "response successful : " + resp.getStatusCode());
				}
				if(membersJSON == null) {
					if(LOGGER.isLoggable(Level.FINER)) {
						LOGGER.exiting(CLASSNAME, methodName, "membersJSON is null");
					}
					return domainOids;
				}
				
				for(int i=0;i<membersJSON.length();i++){
					JSONObject memberJSON = membersJSON.getJSONObject(i);
					// getLong throws JSONException when "OID" is missing or not numeric, and then
					// the whole fetch returns null so the cached members are kept.
					long domainOID = memberJSON.getLong("OID");
					if(LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Adding domainOID : "+domainOID);
					}
					domainOids.add(domainOID);
				}
			}
			else {
				if(LOGGER.isLoggable(Level.FINEST)) {
					if(resp == null) {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Response is NULL");
					} else {
						LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "Status is not 200 - " + resp.getStatusCode());
					}
				}
			}
		} catch (JSONException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error in parsing json response");
			return null;
		}
		
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}
		
		// The OIDs read from the reply are passed to getLocalOids on the remote server object, and
		// its result is what the cache stores.
		return remoteServer.getLocalOids(domainOids);
	}
}
