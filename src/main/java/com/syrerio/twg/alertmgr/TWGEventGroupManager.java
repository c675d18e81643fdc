package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.log.TWGOutput;
import com.syrerio.twg.log.TWGRas;

import java.util.List;

/**
 * The TWGEventGroupManager class manages the group membership.
 * <p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n" +
	   "(C) Copyright Example Vendor Inc. 2002, 2011 All Rights Reserved.\n\n"+
	   "US Government Users Restricted Rights - Use, duplication or\n"+
	   "disclosure restricted by GSA ADP Schedule Contract with\n" +
	   "Example Vendor Inc.\n\n\n")

public class TWGEventGroupManager implements IGroupBatchMembershipListener
{
    /**
     * All state is static and filled by initialize(), which must run before subscribe(). Until
     * then this id is 0 and no instance exists to register as listener.
     */
    private static long allSystemsGroupId;
	/**
	 * Maps a subscribed group id to its member id list. A present entry means the group is already
	 * subscribed.
	 */
	private static LongKeyTable groupMembers = new LongKeyTable();
	/**
	 * Ids of all known groups. subscribe, isMemberOfGroup and memberAdded use it to tell nested
	 * groups from other members, so it must not be freed while they can run.
	 */
	private static LongValueSet groupIds = new LongValueSet();
	private static LongValueSet MObjIds = new LongValueSet();
	private static TWGEventGroupManager instance = null;

	/**
	 * Initialize all needed data
	 * @return true if successful, else false
	 */
	public static boolean initialize()
	{
	    String msg = null;
	    // Messages are built when either switch is on, but printed only under
	    // TWGRas.isTraceALERTS.
	    boolean debug = TWGRas.isTraceALERTS || TWGOutput.outputEnabled;

	    // Construct a single instance
	    instance = new TWGEventGroupManager();


	    // Get the 'All Systems and Devices' group
	    IGroup allEndpointGroup =  USMSGroupService.getInstance().getByGroupID("ALL_ENDPOINTS");

	    // Check for null group
	    if(allEndpointGroup == null)
	    {
            if (debug)
               msg = "TWGEventGroupManager.initialize():  unable to get the 'All Systems and Devices' group ID";

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,msg);

           return false;
	    }
	    //All System Group Id
	    allSystemsGroupId = allEndpointGroup.getObjectID();

        if (debug)
            msg = "TWGEventGroupManager: " + "'All Systems and Devices' group ID = "
               + allSystemsGroupId;

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L,msg);


       	// Get all groups on the system
		List<IGroup> groups = USMSGroupService.getInstance().getAll();

	    if(groups == null)
	    {
            if (debug)
               msg = "TWGEventGroupManager.initialize(): unable to get group IDs";

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,msg);

           return false;
	    }

		// Recorded so that subscribe() can tell which members are themselves groups.
		for(IGroup group:groups) {
			groupIds.InsertValue(group.getObjectID());
		}
         if (debug)
               msg = "TWGEventGroupManager: Number of groups = " + groupIds.Length();

         if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,msg);

    	// The members of the all-endpoints group serve as the set of all managed objects.
    	List<Long> allMObjIDs = allEndpointGroup.getGroupMemberIdentifiers();

        if (allMObjIDs == null)
        {
            if (debug)
               msg = "TWGEventGroupManager.initialize(): getGroupMemberIdentifiers()  unable to get managed object IDs";

            if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,msg);

           return false;
        }

		for (Long memid : allMObjIDs) {
			MObjIds.InsertValue(memid);
		}

         if (debug)
               msg = "TWGEventGroupManager: Number of managed objects = " + MObjIds.Length();

         if (TWGRas.isTraceALERTS)
                TWGRas.debug(128L,msg);

        if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventGroupManager: Initialization complete");

        return true;
	}

	 /**
      * Subscribe to the group manager for updates on a particular group.
      * This method subscribes
      * to the group manager for updates for a particular group.  If the
      * group id already had subscribe to updates to the group manager object,
      * it just returns without taking any action.
      * <p>
      *
      * @param   groupId       ID of the group to subscribe for updates
      */
	public static void subscribe(long groupId)
	{
	    if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventGroupManager.subscribe(), group ID = " + groupId);

       // if the groupId is that of the All_Systems_and_Devices Group, no subscription needed
	    if (groupId == allSystemsGroupId)
           return;

         // The entry is inserted before nested groups are visited. A group reached again through
         // nesting then already has an entry and is not subscribed twice.
         List<Long> membIDs = (List<Long>)groupMembers.FindObject(groupId);

            // If this group is one that I already subscribe for updates
            if (membIDs != null)
                return;

       // Get the group
        IGroup grp = USMSGroupService.getInstance().getByOID(groupId);
        // Check for null group
        if (grp == null)
            return;
        // Get all the group members
        membIDs = grp.getGroupMemberIdentifiers();

        // Add the group to the table of group members
        groupMembers.InsertObject(groupId, membIDs);

        // Look at each group member that is a group itself
		for (Long memid : membIDs) {

			// If this group member is a group
			if (groupIds.containsValue(memid))
			{
				// If not subscribed for this group yet, then subscribe
				if (groupMembers.FindObject(memid) == null)
					subscribe(memid);
			}
		}

	    // Register for updates to be sent to this object
	    grp.registerChangeListener(instance);
	}

	 /**
     * Unsubscribe from the group manager for updates on a particular group.
     * This method unsubscribes
     * from the group manager for updates for a particular group.
     * <p>
     *
     * @param   groupId       ID of the group to unsubscribe for updates
     */
	public static void unsubscribe(long groupId)
	{
	    if (TWGRas.isTraceALERTS)
            TWGRas.debug(128L, "TWGEventGroupManager.unsubscribe(), group ID = " + groupId);
        // See subscribe(long): the All_Systems_and_Devices group is never subscribed
        if (groupId == allSystemsGroupId)
          return;

        // Get the group
        IGroup group = USMSGroupService.getInstance().getByOID(groupId);
        // Check for null group
        if (group == null)
            return;

	    // Unregister for updates to be sent to this object
	    group.unregisterChangeListener(instance);

        // Remove the group from the table of group members
        groupMembers.RemoveObject(groupId);

	}

	/** Determines membership in the identified group
	 * @param groupId - identifies the group in the group manager
	 * @param MObjId - identifies a managed object
	 * @return true if the managed object is a member of this group, else false
	 */
	public static boolean isMemberOfGroup(long groupId, long MObjId)
	{
        // Searches direct members first, then recurses into members that are known groups. Group
        // nesting must have no cycles for this to end. A group without an entry yields false.
        List<Long> members = (List<Long>)groupMembers.FindObject(groupId);
        // The primitive is boxed to Long, and contains compares with equals.
        if (members != null && members.contains(MObjId))
            return true;

        if (members != null) {
		for (Long l : members) {
			if (groupIds.containsValue(l) && isMemberOfGroup(l, MObjId))
				return true;
		}
        }

		return false;

	}

	/** Get the group Members in the identified group
	 * @param groupId - identifies the group in the group manager
	 * @return the id's of the members in this group, else null
	 */
	public static long[] getGroupMembers(long groupId)
	{
		// Returns direct members only, without expanding nested groups. Returns null for a group
		// that is not subscribed.
		List<Long> members = (List<Long>)groupMembers.FindObject(groupId);
		long tempIds[] = null;

		if(members != null)
		{
		    tempIds = new long[members.size()];

		    for(int i=0; i<members.size(); i++)
		    {
		        tempIds[i] = members.get(i).longValue();
		    }
		}
		return tempIds;
    }


    /** Gets the groups which a managed object is a member of
     * including nested groups.
     * @param MObjId - identifies a managed object
     * @return the id's of the groups the object is a member of or null if it is not a member of any group
     */
    public static long[] getGroupMembership(long MObjId)
    {
        // Checks every subscribed group, nested membership included. The all-systems group is
        // never among them.
        LongValueSet goidSet = new LongValueSet();

         // Look thru all the groups to see if we are a member of any group
         if (groupMembers != null)
         {
            long groups[] = groupMembers.GetAllKeys();
            if (groups != null)
            {
               for (int i=0; i<groups.length; i++)
               {
                  if (isMemberOfGroup(groups[i], MObjId))
                     goidSet.InsertValue(groups[i]);
               }
            }
    	}

        if (goidSet.Length() > 0)
    		return goidSet.GetValues();

        // Returns null rather than an empty array when the object is in no subscribed group.
        return null;
   }

	 /** Gets the value of the all_systems group id
	  * @return the id of the special all systems group
	  */
	public static long getAllSystemsGroupId()
	{
	   return allSystemsGroupId;
	}

    /** Gets the set of initial group ids
     * @return the set of initial group ids
     */
    public static LongValueSet getInitGroupIds()
    {
       return groupIds;
    }

    /** Gets the set of initial managed object ids
     * @return the set of initial managed object ids
     */
    public static LongValueSet getInitManagedObjectIds()
    {
       return MObjIds;
    }

    /** Frees the storage for the initial group ids
     */
    public static void freeInitGroupIds()
    {
       // After this, subscribe, isMemberOfGroup and memberAdded must not be called.
       groupIds = null;
    }

    /** Frees the storage for the initial managed object ids
     */
    public static void freeInitManagedObjectIds()
    {
       MObjIds = null;
    }

        /**
         * Change callback for a subscribed group, so groupMembers already holds its list. The list
         * in the table is changed in place.
         */
        public void memberAdded(GroupEvent event) {
    		IGroup gp = (IGroup) event.getSource();
    		long meid = event.getOid();
            
            List<Long> members = (List<Long>)groupMembers.FindObject(gp.getObjectID());
            members.add(Long.valueOf(meid));
	    	//If this new group member is a group, then track it and subscribe for its updates
	    	IGroup grp = USMSGroupService.getInstance().getByOID(meid);
	    	// An added group is recorded as a group first if new, then subscribed, so that its own
	    	// members are tracked.
	    	if (grp!= null) {
	    		if (!groupIds.containsValue(meid))
	    			groupIds.InsertValue(meid);
	    		subscribe(meid);
	    	}
        }

        public void memberRemoved(GroupEvent event) {
    		IGroup gp = (IGroup) event.getSource();
    		long meid = event.getOid();
            List<Long> members = (List<Long>)groupMembers.FindObject(gp.getObjectID());
            // The boxed argument selects remove(Object), which drops the first equal id. A removed
            // nested group keeps its subscription.
            members.remove(new Long(meid));
        }
        /**
         * A batch is applied one event at a time, in list order.
         */
        public void membersAdded(List<GroupEvent> events) {
            for (GroupEvent evt : events) {
                memberAdded(evt);
            }
        }
        public void membersRemoved(List<GroupEvent> events) {
            for (GroupEvent evt : events) {
                memberRemoved(evt);
            }
        }
	
}
