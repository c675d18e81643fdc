package com.ibm.usmi.kernel.status;

import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The GroupStatusHandler is the class that will calculate the status of a group.
 * And keep the status updated i.e. fire an event when the status is changed.
 * 
 */
public class GroupStatusHandler implements IStatusMembershipListener {
	public static final String COPYRIGHT =
    	"\n\n"
    	+ "Licensed Materials - Property of IBM\n\n"
    	+ "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
    	+ "US Government Users Restricted Rights - Use, duplication or\n"
    	+ "disclosure restricted by GSA ADP Schedule Contract with\n"
    	+ "IBM Corp.\n\n\n";

	/**
	 * Generated serial version ID
	 */
	private static final long serialVersionUID = -3210274781724616524L;
		
	/**
	 * Map to hold group status objects. Key is the group's ID.
	 */
	private Map <String, GroupStatus> groupStatusObjectMap = 
		new HashMap<String, GroupStatus>(); // Map for groups...
	
		public static final int STATUS_CATEGORY_REMOVED = 0;
		public static final int STATUS_CATEGORY_ADDED = 1;
		
	/**
	 * Gets the most severe status for the given status category of the group specified.
	 * This does NOT get the status for all the categories.
	 */
	public int getStatus(IGroup group, final String statusCategoryID) {
		// A null group returns INITIAL_STATUS without touching the cache.
		if (group == null) return GroupStatus.INITIAL_STATUS;

		GroupStatus statusObj = getGroupStatusObject(group);
		if(statusObj == null) {		  		 
			// An uncached group gets a throwaway object that is never cached or registered.
			statusObj = new GroupStatus(group);
		}
		// Always recalculated from members. The cached value is ignored.
		return statusObj.calculateStatus(statusCategoryID);
	}

	/**
	 * Gets the most recently known status for the given status category of the group specified.
	 * This does NOT get the status for all the categories.
	 */
	public int getCachedStatus(IGroup group, final String statusCategoryID) {
		// Unlike getStatus, group must not be null here, because it is used for the lookup.
		GroupStatus statusObj = getGroupStatusObject(group);
		if(statusObj == null) {		  		 
			// A throwaway object has an empty status map, so every category reads INITIAL_STATUS
			// for a group that is not cached.
			statusObj = new GroupStatus(group);
		}
		return statusObj.getStatus(statusCategoryID);
	}
	
	/**
	 * Retrieves the cached GroupStatus object for the group.
	 * 
	 * @param group
	 * @return
	 */
	protected GroupStatus getGroupStatusObject(IGroup group) {
		// the GroupStatus objects are cached in the map by group ID
		return groupStatusObjectMap.get(group.getGroupID());
	}
	
	/**
	 * Adds the listener to the status object for the group.
	 * 
	 * @param listener
	 * @param group
	 */
	protected void addListenerForGroup(IGroupStatusListener listener, IGroup group) {
		GroupStatus gStatus;

		// Locked so concurrent callers cannot create two GroupStatus objects for one group, each
		// registered on it. Statuses are initialized before the object becomes visible in the map.
		synchronized (groupStatusObjectMap)	{
			gStatus = getGroupStatusObject(group);
			if(gStatus == null) {
				gStatus = new GroupStatus(group);
				gStatus.registerChangeListener();
				gStatus.initialize();
				// cache the status object
				groupStatusObjectMap.put(group.getGroupID(), gStatus);
			}
		}
		// add the listener to the status object so that the object calls the listener
		// when the status changes.
		gStatus.addListener(listener);
	}
	

	/**
	 * Remove the GroupStatus object that corresponds with this IGroup
	 * @param listener
	 * @param group
	 */
	protected void removeListenerForGroup(IGroupStatusListener listener, IGroup group) {
		synchronized (groupStatusObjectMap)  {
			GroupStatus gStatus = getGroupStatusObject(group);
			boolean listenerEmpty = false;

			if (gStatus != null) {
				// remove the listener
				gStatus.removeListener(listener);
				// True when no listeners remain. The group is then dropped and unregistered.
				listenerEmpty = !gStatus.hasListeners();
				
				if (listenerEmpty){
					groupStatusObjectMap.remove(group.getGroupID());
					gStatus.destroy();
				}
			}
		}
	}
	
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.status.IStatusMembershipListener#memberAdded(com.ibm.usmi.services.status.StatusEvent)
		 */
		@Override
		public void memberAdded(StatusEvent event) {
			// Only event type 0 is handled here. Other types are ignored.
			if(event.getEventType() == 0) {
				IStatusEntry entry = event.getEntry();
				long newMemberOid = entry.getID();
				long newMemberEndPointOID = entry.getManagedEndPointID();
				
				// Only component ID entries affect group status.
				if(entry.getEntryType() != IStatusEntry.EntryType.COMPONENT_ID_ENTRY) {
					return;
				}
				
				/*
				 * Get the group that this applies to so that status data can be 
				 * stored for the data model.
				 */
				String groupGuid = getGroupGuid(event);
				// The data model is written only when the entry's element is itself a group.
				if(groupGuid != null) {
					/*
					 * Store status category and status for this group.
					 */
					String groupName = getGroupName(event);
					// Assumes the event source is an IStatusSet. Any other source throws
					// ClassCastException.
					int severity = ((IStatusSet) event.getSource()).getSeverity();
					StatusDataModelUtils.getUtils().storeStatusForGroup(groupGuid, groupName, severity, event.getStatusCategoryID());
				}
								
				Collection<GroupStatus> grpStatuses;
				synchronized (groupStatusObjectMap) {
					grpStatuses = new ArrayList<GroupStatus>(groupStatusObjectMap.values());
				}
				Iterator<GroupStatus> iterator = grpStatuses.iterator();
				
				/*
				 * Loop through the groups to determine if 
				 * the event added to a group, if so set the status
				 */
				while(iterator.hasNext()) {
					GroupStatus gStatus = iterator.next();
					Collection<Long> oids = gStatus.getObjectIDs();
					
					// Matches on the entry's own ID or its managed end point ID, since members
					// holds leaf OIDs only.
					if(oids.contains(newMemberOid) || oids.contains(newMemberEndPointOID)) {
						Map <String, Integer> statusMap = new HashMap<String, Integer>();
						List<String> statusesAffected = new ArrayList<String>();
						
						statusesAffected.add("OverallStatus");
						// Get the StatusCategory on the StatusSet
						String sourceCategoryID = ((IStatusSet)event.getSource()).getStatusCategoryID();				
						statusesAffected.add(sourceCategoryID);
						
						// If the the category from the IStatusSet
						// doesn't match the category from the updated status entry,
						// need to add the status entry status category
						// to the list of statuses to update as well.
						if (!event.getStatusCategoryID().equals(sourceCategoryID)) {
							// When the two IDs differ, three keys are updated: overall, the set's
							// category and the event's category.
							statusesAffected.add(event.getStatusCategoryID());
						}
						
						int eventSeverity = ((IStatusSet)event.getSource()).getSeverity();
						
						for(int i=0; i < statusesAffected.size(); i++) {
							String categoryID = statusesAffected.get(i);
							int originalStatus = gStatus.getStatus(categoryID);
							/*
							 * if there is no status yet or the event severity is worse, update it
							 */
							if(originalStatus == GroupStatus.INITIAL_STATUS || originalStatus > eventSeverity) {
								statusMap.put(categoryID, eventSeverity);
								gStatus.setStatus(eventSeverity, categoryID);
								StatusDataModelUtils.getUtils().storeStatusForGroup(gStatus.getGroup(), eventSeverity, categoryID);
							}
						}
						
						// Fire the status changed, if there is anything to report
						if (!statusMap.isEmpty()) {
							gStatus.fireStatusChanged(statusMap);
						}
					}
				}			
			}
		}
		
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.status.IStatusMembershipListener#memberRemoved(com.ibm.usmi.services.status.StatusEvent)
	 */
	@Override
	public void memberRemoved(StatusEvent event) {
		// Only event type 1 is handled here.
		if (event.getEventType() == 1) {
			IStatusEntry entry = event.getEntry();
			long removedEntryOid = entry.getID();
			long removedEntryEndPointOID = entry.getManagedEndPointID();
	        if(entry.getEntryType() != IStatusEntry.EntryType.COMPONENT_ID_ENTRY) {
		       return;
	        }
			/*
	         * Get the group that this applies to so that status data can be 
	         * updated for the data model.
	         */
	        String groupGuid = getGroupGuid(event);
	        // Removes every stored status for this group, not just the event's category.
	        if(groupGuid != null) {	        		/*
	        	 * Remove the status category and status for this group.
	        	 */
		        StatusDataModelUtils.getUtils().removeStatusForGroup(groupGuid);
	        }
			Collection<GroupStatus> grpStatuses;
			synchronized (groupStatusObjectMap) {
				grpStatuses = new ArrayList<GroupStatus>(groupStatusObjectMap.values());
			}
			Iterator<GroupStatus> iterator = grpStatuses.iterator();
				
			while (iterator.hasNext()) {
				GroupStatus gStatus = iterator.next();
				Collection<Long> oids = gStatus.getObjectIDs();
					
				/*
				 * This means that the removed status entry was part of this group.
				 */
				if (oids.contains(removedEntryOid) || oids.contains(removedEntryEndPointOID)) {
					Map <String, Integer> statusMap = new HashMap<String, Integer>();
					List<String> statusesAffected = new ArrayList<String>(2); // more efficient because we know how much room is needed
						
					// A removal can improve status, so both keys are recalculated from all members
					// instead of compared. The result reflects what the status service currently
					// returns.
					statusesAffected.add(event.getStatusCategoryID());
					statusesAffected.add("OverallStatus");
						
					/*
					 * Loop through the list of categories for which this status changes and recalculate.
					 */
					for (String statusCategoryID : statusesAffected) {
						int oldStatus = gStatus.getStatus(statusCategoryID);
						int newStatus = gStatus.calculateStatus(statusCategoryID);
		
						if (newStatus != oldStatus) {
							statusMap.put(statusCategoryID, newStatus);
							gStatus.setStatus(newStatus, statusCategoryID);
							StatusDataModelUtils.getUtils().storeStatusForGroup(gStatus.getGroup(), newStatus, statusCategoryID);
						}
					}
					// Fire the status changed, if there is anything to report
					if (!statusMap.isEmpty()) {
						gStatus.fireStatusChanged(statusMap);
					}					
				}					
			}
		}
			
	}
	
	private String getGroupGuid(StatusEvent event) {
		String groupGuid = null;
		IStatusEntry entry = event.getEntry();
		/*
		 * Get the group that this applies to so that status data can be 
		 * updated for the data model.
		 */
		IManageableElement me = entry.getManageableElement();
		if(me != null) {
			/*
			 * Only do this for groups 
			 */
			if(me instanceof IGroup) {
				// Only group elements give a GUID. Otherwise the result is null and the data model
				// step is skipped.
				groupGuid = me.getGUID();
			}
		}
		return groupGuid;
	}
	
	private String getGroupName(StatusEvent event) {
		String groupName = null;
		IStatusEntry entry = event.getEntry();
		/*
		 * Get the group that this applies to so that status data can be 
		 * updated for the data model.
		 */
		IManageableElement me = entry.getManageableElement();
		if(me != null) {
			/*
			 * Only do this for groups 
			 */
			if(me instanceof IGroup) {
				groupName = ((IGroup)me).getName();
			}
		}
		return groupName;
	}

}
