package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.syrerio.twg.libs.IntValueSet;
import com.syrerio.twg.libs.LongKeyTable;
import com.syrerio.twg.log.TWGRas;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

/**
 * GroupManager tracks the Group membership of all Group managed objects.  It is a singleton
 * object.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems\n\n\n")
public class TWGMonGroupManager implements IGroupBatchMembershipListener
{
    /**
     * Null until startup() and again after shutdown(). getTWGMonGroupManager() returns null then,
     * and the static add and remove wrappers throw NullPointerException.
     */
    private static TWGMonGroupManager grpMgr = null;            // Self reference. Only one Group Manager.
    /**
     * Maps a group OID to a Vector of TWGMonGroupListener. An entry exists only while that group
     * has at least one watcher.
     */
    private LongKeyTable filterWatcherList = null;                // List of watchers for filters
    /**
     * Maps a group OID to the IntValueSet mirroring its members. It is inserted alongside the
     * watcher entry, so memberRemoved can assume it exists whenever a watcher list does.
     */
    private LongKeyTable groupMembers = new LongKeyTable();       // List of members of the group
    /**
     * Gates all table work. When false, add, remove and the membership callbacks do nothing.
     */
    private static boolean isActive;

    // Private constructor to enforce singleton property
    private TWGMonGroupManager() {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.TWGMonGroupManager");

        filterWatcherList = new LongKeyTable();
        groupMembers = new LongKeyTable();

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.TWGMonGroupManager");
    }

    /**
     * Get the singleton TWGMonGroupManager object instance.
     *
     * @return the TWGMonGroupManager singleton object
     */
    public static TWGMonGroupManager getTWGMonGroupManager() {
        TWGRas.debug(512L, "TWGMonGroupManager - getTWGMonGroupManager");
        return grpMgr;
    }

    /**
     * Method to initialize Group Manager, when the daemon is started.  This must be called to
     * instantiate a TWGMonGroupManager singleton object.  If a watcher wants to watch a group
     * by using addWatcherForFilter, a TWGMonGroupManager must be present.
     */
    public static void startup() {
        // Each call builds a fresh manager with empty tables.
        grpMgr = new TWGMonGroupManager();
        isActive = true;
    }

    /**
     * Method to dispose of Group Manager, when the daemon is to shutdown.  This must be called
     * to best dispose of the TWGMonGroupManager singleton object.
     */
    public static synchronized void shutdown() {
        synchronized (grpMgr) {
            // Cleared first so that methods checking isActive skip the tables that are nulled below.
            isActive = false;                            // Turn off all functionality
            grpMgr.filterWatcherList.EmptyTable();     // Empty out the watch list
            grpMgr.filterWatcherList = null;           // Throw away the watch list
            grpMgr.groupMembers.EmptyTable();          // Empty out the members table
            grpMgr.groupMembers = null;                // Throw away the members table
            grpMgr = null;                               // and the manager itself
        }
    }

    /**
     * Stop watcher from receiving changes to the constituant list of the OID'ed filter.
     *
     * @param filterId  Attribute of the filterTable row the watcher is interested in.
     * @param watcher  Instance of a Listener to receive changes to the filterId'ed filter's list of nyms.
     */
    public static void removeWatcherForFilter(long filterId, TWGMonGroupListener watcher) {
        // The boolean only selects the synchronized instance overload. Its value is ignored.
        grpMgr.removeWatcherForFilter(filterId, watcher, true);
    }

    /**
     * Method synchronized on grpMgr, to remove TWGMonProperty Listener from list
     * of listeners for Group object changes.  If last listener removed, then stop
     * listening to Group changes.  This method does the work of the removeWatcher
     * method, but requires a boolean to mark this call as synchronized.
     *
     * @param filterId  Attribute of the filterTable row the watcher is interested in.
     * @param watcher  Instance of a Listener to receive changes to the filterId'ed filter's list of nyms.
     * @param junk  Boolean to mark this call as the one that is synchronized.
     */
    private synchronized void removeWatcherForFilter(long filterId, TWGMonGroupListener watcher, boolean junk) {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.removeWatcherForFilter");

        // When the manager is inactive this is a no-op, and the watcher stays in any list it was
        // in.
        if (isActive) {
            if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.removeWatcherForFilter: Group Manager is Active");

            Vector watcherList = (Vector) filterWatcherList.FindObject(filterId);
            if (watcherList != null) {
                // removeElement drops only one occurrence. A watcher added twice must be removed
                // twice.
                if (watcherList.removeElement(watcher)) {
                    IGroup grp = USMSGroupService.getInstance().getByOID(filterId);
                    // The last watcher is gone, so stop listening to the group and drop its
                    // mirrored membership.
                    if (watcherList.size() == 0) {
                        if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.removeWatcherForFilter: Last watcher removed for filter ID = " + filterId);

                        watcherList = null;
                        filterWatcherList.RemoveObject(filterId);
                        if (grp != null) grp.unregisterChangeListener(grpMgr);
                        groupMembers.RemoveObject((int) filterId);
                    }

                    // Need to remove the watcher from the internal group listenerlist.
                    List<Long> memberList = (grp == null) ? null : grp.getGroupMemberIdentifiers();
                    // Recursion goes back through the static wrapper into this same synchronized
                    // method. Java monitors are reentrant, so the held lock is simply re-entered.
                    // Recursion only follows a successful removal, so a nested group that no
                    // longer holds the watcher ends the descent.
                    if (memberList != null && memberList.size() > 0) {
                        for (Long ii : memberList) {
                            // A member counts as a nested group exactly when the group service
                            // resolves its OID.
                            if (USMSGroupService.getInstance().getByOID(ii) != null) {
                                if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.removeWatcherForFilter: Group Manager is Active");

                                // recursive call to get all the group members and remove the watcher from internal Grouplistener list.
                                removeWatcherForFilter(ii.longValue(), watcher);
                            }
                        }
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.removeWatcherForFilter");
    }

    /**
     * Allow watcher to receive asynchronous notifications about changes to the list of Group members
     * of the Group represented by filterId, an OID of a filter Group.
     *
     * @param filterId  Attribute of the filterTable row the watcher is interested in.
     * @param watcher  Instance of a Listener to receive changes to the filterId'ed filter's list of nyms.
     */
    public static void addWatcherForFilter(long filterId, TWGMonGroupListener watcher) {
        // The boolean only selects the synchronized instance overload. Its value is ignored.
        grpMgr.addWatcherForFilter(filterId, watcher, true);
    }

    /**
     * Notify watcher about current membership of the filter group and
     * start listening for changes to the filter group and its members.
     * This method does the work of the addWatcher method, but requires a boolean to mark
     * this call as synchronized.
     *
     * @param filterId  Attribute of the filterTable row the watcher is interested in.
     * @param watcher  Instance of a Listener to receive changes to the filterId'ed filter's list of nyms.
     * @param junk  Boolean to mark this call as the one that is synchronized
     */
    private synchronized void addWatcherForFilter(long filterId, TWGMonGroupListener watcher, boolean junk) {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.addWatcherForFilter: subscribing to filter Id = " + filterId);

        // Mirror of the non-group members only. Nested groups are tracked through their own
        // entries.
        IntValueSet membIDs = new IntValueSet();
        IGroup grp = USMSGroupService.getInstance().getByOID(filterId);
        // An unknown OID registers nothing and sends the watcher nothing.
        if (grp == null) {
            if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: IGroup is null for ID = " + filterId);
        }
        else {
            if (isActive) {
                Vector watcherList = (Vector) filterWatcherList.FindObject(filterId);
                if (watcherList != null) {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: Already tracking this group");
                    // Vector allows duplicates. Adding the same watcher twice stores it twice, and
                    // it is then notified twice per change.
                    watcherList.addElement(watcher);
                } else {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: Watcher list is empty, start tracking this group");
                    Vector watchList = new Vector();
                    watchList.addElement(watcher);
                    filterWatcherList.InsertObject(filterId, watchList);
                    // The empty mirror is inserted before registering the listener. memberAdded
                    // ignores any group without a mirror, so an event arriving now still finds
                    // one.
                    groupMembers.InsertObject(filterId, membIDs);

                    // Register with the group to get changes to the members.
                    grp.registerChangeListener(grpMgr, true);
                }

                // Need to notify the newly registered watcher of the current state of the group.
                List<Long> memberList = grp.getGroupMemberIdentifiers();    // list of members of group
                if (memberList != null) {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: Start tracking group, ID = " + filterId + ", with member size = " + memberList.size() + " and name = " + grp.getName() + " with members = " + memberList);
                    // Member IDs are narrowed to int with intValue when stored in the mirror.
                    for (int ii = 0; ii < memberList.size(); ii++) {
                        if (USMSGroupService.getInstance().getByOID(memberList.get(ii).longValue()) == null) {
                            // if it is not a group then add the group manager's
                            // mirrored version of the group membership.
                            membIDs.InsertValue(memberList.get(ii).intValue());
                        }
                    }
                    // Store the mirrored membership for this group.
                    groupMembers.InsertObject(filterId, membIDs);

                    // send the members to the watcher for processing.
                    if (membIDs != null && membIDs.Length() > 0) {
                        //
                        // Only pass these to the watcher if they represent something
                        // other than more Groups (nested groups).
                        //
                        watcher.groupIDsAdded(filterId, membIDs);
                    }

                    // Add the watcher to any nested groups as well.
                    if (memberList != null && memberList.size() > 0) {
                        // Each nested group gets the same watcher. That watcher then receives
                        // groupIDsAdded with the nested group's OID as filterId, not the outer
                        // one.
                        for (int ii = 0; ii < memberList.size(); ii++) {
                            if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: Check for nested groups, ID = " + filterId + ", with member ID = " + memberList.get(ii));
                            if (USMSGroupService.getInstance().getByOID(memberList.get(ii).longValue()) != null) {
                                if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.addWatcherForFilter: Recursive call to add watcher for nested group, ID = " + filterId + ", with nested group ID = " + memberList.get(ii));
                                // recursive call add the watcher to nested groups
                                addWatcherForFilter(memberList.get(ii).longValue(), watcher);
                            }
                        }
                    }
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.addWatcherForFilter");
    }

    /**
     * Callback method from the Group Source (ie USMSGroupService object) to alert us
     * that an member has been added to a Group.  This Group Manager class implements
     * the IGroupBatchMembershipListener interface.
     *
     * @param event The GroupEvent associated with the add.  This will have the ID of the group
     * and the ID of the member added.
     */
    @Override
    public void memberAdded(GroupEvent event)
    {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.memberAdded");

        // Callbacks arriving after shutdown are dropped here.
        if (isActive && this == grpMgr) {
            IGroup gp = (IGroup) event.getSource();
            long  meid = event.getOid();

            if (gp != null) {
                if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.memberAdded: Group is not null for member added event, GOID = " + gp.getObjectID() + ", MOID = " + meid);
                // Events for groups this manager never started tracking have no mirror and are
                // ignored.
                IntValueSet currentGroupsMembers = (IntValueSet) groupMembers.FindObject(gp.getObjectID());
                if (currentGroupsMembers != null) {
                    // The ID is inserted whether or not the new member is itself a group.
                    currentGroupsMembers.InsertValue((int)meid);

                    //
                    // A nested group gets each watcher added to it; any other member
                    // is passed to each watcher.
                    //
                    Vector watcherList = (Vector) filterWatcherList.FindObject(gp.getObjectID());
                    if (watcherList != null) {
                        Enumeration e = watcherList.elements();
                        while (e.hasMoreElements()) {
                            TWGMonGroupListener tempObj = (TWGMonGroupListener) e.nextElement();
                            // A new nested group is handed each watcher, which recursively
                            // registers on it and reports its non-group members.
                            if (USMSGroupService.getInstance().getByOID(meid) != null) {
                                // The added member is a nested group
                                addWatcherForFilter(meid, tempObj);
                            } else {
                                // Each watcher gets its own one-element set holding just the added
                                // ID.
                                IntValueSet addedMembers = new IntValueSet(1);
                                addedMembers.InsertValue((int)meid);
                                tempObj.groupIDsAdded(gp.getObjectID(), addedMembers);
                            }
                        }
                    }

                    if (TWGRas.isDebugEnabledH(512L)) TWGRas.debugH(512L, "TWGMonGroupManager.memberAdded: MOIDs = " + currentGroupsMembers);
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.memberAdded");
    }

    /**
     * Callback method from Group Source (ie USMSGroupService object) to alert us
     * that a member has been removed from a Group.  This Group Manager class
     * implements the IGroupBatchMembershipListener interface.
     *
     * @param event The GroupEvent associated with the removal.  This will have the ID of the group
     * and the ID of the member removed.
     */
    @Override
    public void memberRemoved(GroupEvent event)
    {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.memberRemoved");

        if (isActive && this == grpMgr) {
            IGroup gp = (IGroup) event.getSource();
            long meid = event.getOid();

            if (gp != null) {
                if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.memberRemoved: Group is not null, ID = " + gp.getObjectID() + ", member removed ID = " + meid);
                // Only groups with at least one watcher are processed. Their mirror was inserted
                // together with the watcher list.
                Vector watcherList = (Vector) filterWatcherList.FindObject(gp.getObjectID());
                if (watcherList != null) {
                    if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.memberRemoved: Notifying watchers");

                    // Drop the member from the mirrored membership.
                    IntValueSet members = (IntValueSet) groupMembers.FindObject(gp.getObjectID());
                    members.RemoveValue((int)meid);

                    //
                    // A nested group gets each watcher removed from it; any other member
                    // is reported as removed to each watcher.
                    //
                    Enumeration e = watcherList.elements();
                    while (e.hasMoreElements()) {
                        TWGMonGroupListener tempObj = (TWGMonGroupListener) e.nextElement();
                        // A removed nested group has each watcher detached from it and,
                        // recursively, from the groups nested inside it.
                        if (USMSGroupService.getInstance().getByOID(meid) != null) {
                            removeWatcherForFilter(meid, tempObj);
                        } else {
                            IntValueSet removedMembers = new IntValueSet(1);
                            removedMembers.InsertValue((int)meid);
                            tempObj.groupIDsRemoved(gp.getObjectID(), removedMembers);
                        }
                    }

                    if (TWGRas.isDebugEnabledH(512L)) TWGRas.debugH(512L, "TWGMonGroupManager.memberRemoved: MOIDs = " + members);
                }
            } else {
                if (TWGRas.isDebugEnabled(512L)) TWGRas.debug(512L, "TWGMonGroupManager.memberAdded: Group was null, member OID to be removed = " + meid);
            }
        }

        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.memberRemoved");
    }

    /**
     * Get notifications about multiple members added to Groups.  Each event is
     * handled as by {@link #memberAdded(GroupEvent)}.
     *
     * @param events    The Group change information.
     */
    @Override
    public void membersAdded(List<GroupEvent> events)
    {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.membersAdded");

        // Events are applied one at a time in list order. A null list throws NullPointerException.
        for (GroupEvent evt : events) {
            memberAdded(evt);
        }
        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.membersAdded");
    }

    /**
     * Get notifications about multiple members removed from Groups.  Each event is
     * handled as by {@link #memberRemoved(GroupEvent)}.
     *
     * @param events The Group removal information.
     */
    @Override
    public void membersRemoved(List<GroupEvent> events)
    {
        if (TWGRas.isDebugEnabled(512L)) TWGRas.entry(512L, "Entering TWGMonGroupManager.membersRemoved");

        for (GroupEvent evt : events) {
            memberRemoved(evt);
        }
        if (TWGRas.isDebugEnabled(512L)) TWGRas.exit(512L, "Exiting TWGMonGroupManager.membersRemoved");
    }

}
