package com.ibm.usmi.kernel.status;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.status.GroupStatusEvent;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
*
*  This is the class that handles the Groups status
*
*/
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class GroupStatus  implements IGroupMembershipListener{

	/**
	 * members holds only non-group OIDs from the group and all nested groups. categoryStatusMap
	 * has an entry only for categories with a known status; a missing key reads as INITIAL_STATUS.
	 */
	private IGroup group;
	private Collection<Long> members = new HashSet<Long>();
	private HashMap<String, Integer> categoryStatusMap = new HashMap<String, Integer>();	


	/**
	 * Marks "no status". Real severities compare lower-is-worse.
	 */
	public final static int INITIAL_STATUS = -1;
	/**
	 * Keeps registration order, ignores duplicates, and guards add and remove against concurrent
	 * callers.
	 */
	private Set <IGroupStatusListener> m_listeners = 
		Collections.synchronizedSet(new LinkedHashSet<IGroupStatusListener>());

	/**
	* Constructor, it takes the IGroup owner.
	* @param t_group the group associated to this object
	*/
	public GroupStatus(IGroup t_group) {
		super();
		this.group = t_group;
		// Flattening happens here, so the group's members must already be loaded.
		this.members = getUniqueMembers(group);
	}

	/**
	* Register this instance as a change listener to the IGroup.
	*/
	public void registerChangeListener() {
		group.registerChangeListener(this);
	}
	
	/**
	 * Calculates and stores the initial status for each category 
	 */
	public void initialize() {
		IStatusService service = USMSStatusService.getInstance();
		for (IStatusCategory category : service.getAllStatusCategories()) {
			int status = this.calculateStatus(category.getCategoryID());
			// Categories where no member has a status are not stored, and later read as
			// INITIAL_STATUS.
			if (status != INITIAL_STATUS) {
				categoryStatusMap.put(category.getCategoryID(), status);
			}
		}
	}
	
	/**
	* Get the IGroup associated to this object
	* @return IGroup
	*/
	public IGroup getGroup() {
		return this.group;
	}
	
	/**
	* Get the Status for this IGroup for the specified category.
	* @param statusCategoryID the category ID, or null or empty for the overall status
	* @return int equal to the highest severity status
	*/
	public int getStatus(final String statusCategoryID){
		// Null and "" both map to the OverallStatus key. setStatus uses the same mapping, so reads
		// and writes agree.
		String catID = (statusCategoryID == null || statusCategoryID.equals("")) ? "OverallStatus" : statusCategoryID;
		if (categoryStatusMap.containsKey(catID)) {
			return categoryStatusMap.get(catID).intValue();
		}
		return INITIAL_STATUS;
	}

	/**
	* Set the Status for this IGroup for the specified category.
	* @param newStatus
	* @param statusCategoryID the category this status applies to
	*/
	public void setStatus(final int newStatus, final String statusCategoryID){
		String catID = (statusCategoryID == null || statusCategoryID.equals("")) ? "OverallStatus" : statusCategoryID;
		categoryStatusMap.put(catID, newStatus);
	}

	/**
	 * Retrieves the unique members from the group and nested groups. MUST pass in a group 
	 * that has its members preloaded.
	 * 
	 * @param group
	 * @return
	 */
	static Collection<Long> getUniqueMembers(IGroup group) {
		ArrayList<IGroup> groupsFlattened = new ArrayList<IGroup>();
		Set<Long> uniqueMembers = new HashSet<Long>();
		return flattenGroup(group, uniqueMembers, groupsFlattened);
	}
	
	/**
	 * This is a recursive method that retrieves all of the ids of
	 * the members and groups in the group's child groups.
	 * 
	 * @param group
	 * @param uniqueMembers
	 * @param groupsFlattened
	 * @return
	 */
	@SuppressWarnings("null")
	private static Collection<Long> flattenGroup(IGroup group, Set<Long> uniqueMembers, List<IGroup> groupsFlattened) {
		IGroup currentGroup = null;
		// if the group has already been flattened, don't doit again. Someone has infinitly nested
		// groups if it does happen.
		if(groupsFlattened.contains(group)) {
			return uniqueMembers;
		} else {
			groupsFlattened.add(group);
		}
		
		currentGroup = group;
		List<Long> groupMembers = currentGroup.getGroupMemberIdentifiers();
		for (long oid : groupMembers) {
			// Nested groups are recursed into and never added themselves. Only leaf OIDs end up in
			// the set.
			if (getMEService().isOfType(oid, "com.ibm.usmi.services.group.IGroup")) {
				IGroup childGroup = getGroupService().getByOID(oid);
				flattenGroup(childGroup, uniqueMembers, groupsFlattened);
			} else {
				uniqueMembers.add(oid);
			}
		}
		return uniqueMembers;
	}
		
	/**
	 * Retrieve the service locally so it only occurs once per method.
	 * 
	 * @return
	 */
	private static IGroupService getGroupService() {
		IGroupService groupService = CoreKernelBundleActivator.getService(IGroupService.class);
		// Falls back to the singleton when the registry has no service.
		return (groupService == null) ? USMSGroupService.getInstance() : groupService;
	}
	
	/**
     * Retrieve the service locally so it only occurs once per method.
     * 
     * @return
     */
    private static IManageableElementService getMEService() {
        IManageableElementService meService = CoreKernelBundleActivator.getService(IManageableElementService.class);
        return (meService == null) ? USMSManageableElementService.getInstance() : meService;
    }

	/**
	 * Method for retrieving the OIDs of all the members of the group and nested groups.
	 * 
	 * @return
	 */
	protected Collection<Long> getObjectIDs() {
	  // A copy, so callers cannot change the cached members.
	  return new HashSet<Long>(members);
	}

	/**
	 * Whenever a new member is added to the group, recalculate the status for that group to see if it has changed.
	 * 
	 */
	@Override
	public void memberAdded(GroupEvent event) {
		
		boolean membershipChanged = false;	
	    long oid = event.getOid();		    
	    
	    // Pull the object from the MESvc.  If not found, then no need to keep the event id	
		List<IManageableElement> results = getMEService().getByID( Arrays.asList(new Long[] { oid }));
		IManageableElement member = null;
		if (!results.isEmpty())
			member = results.get(0);
		else
			return;
				
		// Update members collection for this group.
		Collection<Long> newMembers = null;
		if (member instanceof IGroup) {	 
			newMembers = getUniqueMembers((IGroup) member);
		    // Status is recalculated only if the added group brings at least one leaf OID that was
		    // not already present.
		    if (!members.containsAll(newMembers)) {			   			   
				membershipChanged = true;
				members.addAll(newMembers);
		    }			
		    
		} else if (member instanceof IManageableComponent) {
		    long memberId = ((IManageableComponent) member).getObjectID();			    
		    if (!members.contains(memberId)) {			    	
				membershipChanged = true;
				members.add(memberId);
				
				// If a single member has been added, then the only new members is memberId.
				newMembers = new ArrayList<Long>();
				newMembers.add(memberId);
		    }
		}
	
		if (membershipChanged) {
			Map<String, Integer> statusMap = new HashMap<String, Integer>(); 
			IStatusService service = USMSStatusService.getInstance();
			for (IStatusCategory category : service.getAllStatusCategories()) {
				String categoryId = category.getCategoryID();
				// A category with no stored status counts as INITIAL_STATUS, so gaining its first
				// status is a change.
				int oldStatus = (categoryStatusMap.containsKey(categoryId) ? categoryStatusMap.get(categoryId).intValue() : INITIAL_STATUS);;
				// calculateStatus flattens the group again; it does not read members.
				int newStatus = this.calculateStatus(categoryId);
				if (newStatus != oldStatus) {
					statusMap.put(categoryId, newStatus);
					this.setStatus(newStatus, categoryId);
				}
			}
			if (!statusMap.isEmpty()) {
				fireStatusChanged(statusMap);
			}
			
		} 
	}

	@Override 
	public void memberRemoved(GroupEvent event) {
		
		// Rebuilt from the group, because a removed OID may still be reachable through another
		// nested group.
		members = getUniqueMembers(group);
			     		  
		Map<String, Integer> statusMap = new HashMap<String, Integer>();
		// Only categories that already have a stored status are rechecked. If all of them are
		// lost, -1 is stored, not removed. Example: old 2, new -1, so -1 is stored and fired.
		for (String categoryId : categoryStatusMap.keySet()) {
			int oldStatus = categoryStatusMap.get(categoryId).intValue();
			int newStatus = this.calculateStatus(categoryId);
			if (newStatus != oldStatus) {
				statusMap.put(categoryId, newStatus);
				this.setStatus(newStatus, categoryId);
			}
		}
		if (!statusMap.isEmpty()) {
			fireStatusChanged(statusMap);
		}
		
	}


	/**
	 * Calculates the most severe status (lowest severity value) of the group's
	 * members for the given category, or INITIAL_STATUS if none has a status.
	 */
	public int calculateStatus(String statusCategoryID) {
		ArrayList<String> statCatID = new ArrayList<String>();
		statCatID.add(statusCategoryID);
		int categoryStatus = INITIAL_STATUS;
		Collection<Long> uniqueMembers = getUniqueMembers(group);
		for (long oid : uniqueMembers) {
			// Relies on the first returned set being the most severe for that OID.
			List<IStatusSet> sets = USMSStatusService.getInstance().getMostSevereStatusSetsForObjectId(oid, statCatID);
			if (!sets.isEmpty()) {	
				int setStatus = sets.get(0).getSeverity();
				// The lowest value wins. Example: members at 3, 1 and 2 give 1. The -1 start is
				// treated as unset, not as a severity.
				if (categoryStatus == INITIAL_STATUS || setStatus < categoryStatus) {
					categoryStatus = setStatus;
				}
			}
		}
		return categoryStatus;
	}


	/**
	 * Adds a listener to the listeners set.
	 * @param listener IGroupStatusListener - the listener to add
	 */
	public void addListener(IGroupStatusListener listener) {
		m_listeners.add(listener);
	}  

	/**
	 * Removes a listener from the listeners set.
	 * @param listener IGroupStatusListener - the listener to remove
	 */
	public void removeListener(IGroupStatusListener listener) {
		m_listeners.remove(listener);
	}  
	
	/**
	 * Returns true when at least one listener is registered.
	 */
	public boolean hasListeners() {
		return !m_listeners.isEmpty();
	}
	
	/**
	 * Fires a groupStatusChanged to all the listeners
	 * @param statuses map of category ids to the status of each category that changed
	 */
	public void fireStatusChanged ( Map<String, Integer> statuses) {
		// Only fire the event on copy of m_listeners since just pushing
		// the event out might cause listener to unregister.
		for ( IGroupStatusListener listener : new ArrayList<IGroupStatusListener>(m_listeners)) {
			// Each listener gets its own event, but all of them share the same statuses map.
			listener.statusChanged(new GroupStatusEvent(this.group, statuses));
		}
	}

	/**
	* Unregisters from the group and clears the cached members and statuses.
	*/
	public void destroy() {
		// Unregisters first, so group events stop before the caches are emptied.
		this.group.unregisterChangeListener(this);
		this.members.clear();
		this.categoryStatusMap.clear();
	}

}
