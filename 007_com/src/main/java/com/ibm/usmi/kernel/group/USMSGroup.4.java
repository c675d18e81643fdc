package com.ibm.usmi.kernel.group;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.GroupFolderInfo;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupBatchMembershipListener;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Group objects represent a collection of IManageableElements and have the
 * capability to send notifications of changes in status and in membership to
 * registered listeners.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class USMSGroup implements IGroup, Serializable {

    /**
     * The criteria used to obtain members of a dynamic group.
     */
    private ResourceCollectionCriteria criteria;
    /**
     * The list of managable element OIDs which comprise a static group.
     */
    private Map<Long, Object[]> staticMembers = new HashMap<Long, Object[]>();
    /**
     * Flag for the existence of REAL-TIME listeners.
     */
    private AtomicBoolean doRealTimeListenersExist = new AtomicBoolean(false);
    /**
     * A list of registered REAL-TIME GroupListeners. Real-time listeners are
     * notified of membership list and group status changes as they occur.
     */
    private Set<IGroupMembershipListener> realTimeMemberChangeListeners = Collections
            .synchronizedSet(new HashSet<IGroupMembershipListener>());
    /**
     * Flag for the existence of POLLING listeners. If false, don't poll the
     * group for membership changes.
     */
    private AtomicBoolean doPollingListenersExist = new AtomicBoolean(false);
    /**
     * A list of registered POLLING GroupListeners, each with its preferred
     * poll time. Polling listeners are polled and the membership changes are
     * batched up.
     */
    private ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry> pollingMemberChangeListenerMap = new ConcurrentHashMap<IGroupMembershipListener, PollingChangeListenerEntry>();
    /**
     * Represents the last time the polling member change listeners were polled.
     */
    private long lastPolledTs;
    /**
     * Represents the last time the polling count change listeners were polled.
     */
    private long lastCountPolledTs;
    /**
     * The default polling time in ms for the count change listeners.
     */
    private static long DEFAULT_COUNT_POLLING_TIME_MS = 60000L;
    /**
     * A list of registered POLLING GroupCountListeners. Polling listeners are
     * polled (default 1 minute) and notified of changes in the member count.
     */
    private Set<IGroupMembershipListener> pollingCountChangeListeners = Collections
            .synchronizedSet(new HashSet<IGroupMembershipListener>());
    /**
     * The ME listeners registered on a TEMPORARY static group, with the
     * criteria they were registered with.
     */
    private Map<IManageableElementListener, ResourceCollectionCriteria> staticTempMEListeners = new HashMap<IManageableElementListener, ResourceCollectionCriteria>();
    /**
     * The most recently polled group members OIDs
     */
    private Collection<Long> mostRecentMemberOids;
    /**
     * The most recently polled count
     */
    private int mostRecentPolledCount;
    /**
     * A list of OIDs that makes up a dynamic group membership while REAL-TIME
     * listeners are registered.
     */
    private ConcurrentHashMap<Long, Object[]> activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>();
    /**
     * Listens for manageable element changes while REAL-TIME listeners are
     * registered.
     */
    private ElementListener elemListener;

    /**
     * Folder Information
     */
    private Map<Long, List<GroupFolderInfo>> folderInfo = new HashMap<Long, List<GroupFolderInfo>>();

    protected long oid = Long.MIN_VALUE;
    protected String name;
    protected String guid;
    protected boolean isTemporary;
    protected boolean isDynamic;
    protected boolean isDeleteable;
    private boolean isDeleted;

    protected String groupID;

    private static ResourceCachingService rcs = USMSServiceTracker
            .getInstance().getResourceCachingService();

    /**
     * One daemon timer thread is shared by all groups, so it does not keep the JVM alive. A slow
     * batch listener delays notifications for every group.
     */
    private static Timer membershipNotificationTimer = new Timer(
            "GroupMembershipNotificationThread", true);

    /**
     * Resource collection properties for the
     * "GroupApplicationData" resource type.
     */
    protected static String GROUP_APP_DATA_RESOURCE_TYPE = "GroupApplicationData";
    /**
     * These property names appear in the query strings built in setApplicationData and
     * getApplicationData. A change here breaks lookups of data stored under the old name.
     */
    protected static String GROUP_APP_DATA_GROUP_ID = "GroupAppDataGroupID";
    protected static String GROUP_APP_DATA_DATA = "ApplicationData";
    protected static String GROUP_APP_DATA_NAME = "Name";

    public static final String CLASSNAME = USMSGroup.class.getName();

    private ConcurrentHashMap<IGroupMembershipListener, ThreadContext> createdThreadCtxMap = new ConcurrentHashMap<IGroupMembershipListener, ThreadContext>();

    static Logger log = Logger.getLogger("com.ibm.usmi.kernel.group");

    /**
     * Two threads are shared by every group for the initial count-listener queries.
     */
    private static ManagedThreadPoolExecutor threadExecutor = new ManagedThreadPoolExecutor(
            2);

    /**
     * Allow an IManageableElementListener to receive notice of changes in this
     * group. These changes will include notification of creation, deletion, or
     * any attribute change of any managable element in the target group.
     * 
     * @param listener the listener to be registered
     * @see IManageableElementListener
     */
    @Override
    public void registerNotificationListener(IManageableElementListener listener) {

        String method = "registerNotificationListener";
        log.entering(CLASSNAME, method, listener);

        if (criteria != null) {
            // Dynamic Group
            USMSManageableElementService.getInstance()
                    .registerNotificationListener(listener, criteria);
        } else {
            // Static Group
            ResourceCollectionCriteria listCrit = getStaticMemberCriteria();

            // Temporary groups remember the listener and its criteria
            if (isTemporary()) {
                staticTempMEListeners.put(listener, listCrit);
            }

            USMSManageableElementService.getInstance()
                    .registerNotificationListener(listener, listCrit);
        }
        log.exiting(CLASSNAME, method);
    }

    /**
     * Remove the specified listener from the registered list to receive notice
     * of changes in this group.
     * 
     * @param listener the listener to be deregistered
     * @see IManageableElementListener
     */
    @Override
    public void unregisterNotificationListener(
            IManageableElementListener listener) {

        String method = "unregisterNotificationListener";
        log.entering(CLASSNAME, method, listener);

        // This is removed whatever the group type. The remove does nothing when the listener was
        // never stored.
        staticTempMEListeners.remove(listener);

        USMSManageableElementService.getInstance()
                .unregisterNotificationListener(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    @Override
    public void registerChangeListener(IGroupMembershipListener listener) {
        // Without a realtime flag, the listener is registered for polling at the service's default
        // interval.
        registerPollingChangeListener(listener);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     * @param realtime flag indicating if this listener requires real time
     * notifications or it can be satisfied by getting notifications on a
     * periodic polling basis.
     */
    @Override
    public void registerChangeListener(IGroupMembershipListener listener,
            boolean realtime) {

        createAndSaveThreadContext(listener);

        if (realtime) {
            registerRealTimeListener(listener);
        } else {
            registerPollingChangeListener(listener);
        }
    }

    /**
     * This API allows listener to receive notification of changes in group
     * membership size. The notifications (if any) are received only based on
     * the polling mechanism.
     * 
     * @param listener a IGroupMembershipListener which will receive an event
     * whenever there is a change in group membership size.
     */
    @Override
    public void registerCountChangeListener(IGroupMembershipListener listener) {
        registerPollingCountChangeListener(listener);
    }

    private void registerPollingCountChangeListener(
            IGroupMembershipListener listener) {

        createAndSaveThreadContext(listener);
        pollingCountChangeListeners.add(listener);

        // getAndSet lets only the first polling registrant, count or change, start polling, since
        // both kinds share this flag. The baseline is filled asynchronously, and
        // mostRecentMemberOids stays null until the task finishes.
        if (!doPollingListenersExist.getAndSet(true)) {
            // Submit the initial polling to a thread so the caller
            // isn't held up
            threadExecutor.submit(new Runnable() {
                @Override
                public void run() {
                    // The baseline is set before the group is registered for polling, so the first
                    // poll has a list to compare against.
                    mostRecentMemberOids = getGroupMemberIdentifiers();
                    mostRecentPolledCount = mostRecentMemberOids.size();
                    USMSGroupService
                    .getInstance()
                    .registerGroupForPolling(USMSGroup.this);
                }
            });
        }

        // The timestamp is set only for the first count listener. Later ones share the existing
        // schedule.
        if (lastCountPolledTs == 0L) {
            lastCountPolledTs = System.currentTimeMillis();
        }
        registerListenerWithDomainServers(listener);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group. Note that getting notified of a membership change resource
     * intensive operation which, if use excessively, can lead to performance
     * problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    private void registerRealTimeListener(IGroupMembershipListener listener) {

        String method = "registerRealTimeChangeListener";
        log.entering(CLASSNAME, method, listener);
        createAndSaveThreadContext(listener);

        // Only the first real-time listener builds the membership baseline and the shared
        // ElementListener. Later listeners just join the set.
        if (!doRealTimeListenersExist.getAndSet(true)) {
            if (isDynamic()) {
                // Initially populate the activeDynamicMembership list
                Map<Long, Object[]> currentMembership = getOIDs(criteria, null,
                        true);
                // get dynamic group membership for managed elements on remote systems
                if (RemoteServerUtils.isRemoteSystemPresent()) {
                    // check remote ME's access before returning
                    _checkRemoteMemberAccess(currentMembership);
                    // Remote members are merged into the local map. An OID present in both keeps
                    // the remote entry.
                    Map<Long, Object[]> currentRemoteMembership = getMembersOnDomainServers();
                    // check local ME's access for remote group on home system
                    _checkLocalMemberAccess(currentRemoteMembership);
                    currentMembership.putAll(currentRemoteMembership);
                }
                // The map is replaced as a whole, so entries from an earlier real-time session do
                // not survive.
                activeDynamicMembership = new ConcurrentHashMap<Long, Object[]>(
                        currentMembership);
            } else {
                // Static members are replaced by the OIDs of the elements validateMemberList
                // returns. OIDs it leaves out are dropped from staticMembers.
                List<IManageableElement> validMEs = validateMemberList(
                        new ArrayList<Long>(staticMembers.keySet()), null,
                        false);
                staticMembers = new HashMap<Long, Object[]>(
                        getOIDList(validMEs));
            }

            // Don't register the listener if there's already one out there
            // registered
            elemListener = new ElementListener(this);

            ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
            ResourceListCriteria resLC = new ResourceListCriteria(null, null,
                    null);
            rcc.addResourceListCriteria(resLC);
            RelationshipListCriteria relLC = new RelationshipListCriteria();
            rcc.addRelationshipListCriteria(relLC);

            log.logp(Level.INFO, CLASSNAME, method,
                    "Registering ResourceCollectionCriteria: " + rcc);

            // The element listener is registered only after the baseline is in place, so the first
            // changes it sees are compared against a populated membership.
            USMSManageableElementService.getInstance()
                    .registerNotificationListener(elemListener, rcc);
        }

        // The listener is added only after the shared element listener exists, including on later
        // registrations.
        realTimeMemberChangeListeners.add(listener);
        registerListenerWithDomainServers(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group on a poll/batch basis. Note that getting notified of a
     * membership change resource intensive operation which, if use excessively,
     * can lead to performance problems for the Group.
     * 
     * @param listener the listener to be registered
     */
    private void registerPollingChangeListener(IGroupMembershipListener listener) {
        if (log.isLoggable(Level.FINEST))
            log.log(Level.FINEST, "registerPollingChangeListener called with default poll time", new Exception());
        // The service's poll time is in seconds
        registerPollingChangeListener(
                listener,
                USMSGroupService.getInstance().getListenerPollTime()
                        * 1000);
    }

    private void registerListenerWithDomainServers(
            IGroupMembershipListener listener) {

        // Save a thread context for the listener
        createAndSaveThreadContext(listener);
        // Each synced server is tried separately. A connection failure is logged at FINE only,
        // does not stop the loop and is not thrown, so the listener stays registered locally.
        for (RemoteServer remoteServer : RemoteServer.getSyncedRemoteServers()) {

            try {
                remoteServer.registerGroupListener(listener, groupID);
            } catch (RemoteServer.RemoteServerException e) {
                if (log.isLoggable(Level.FINE))
                    log.logp(Level.FINE, CLASSNAME,
                            "registerListenerWithDomainServers",
                            "Cannot register with domain server "
                                    + remoteServer
                                    + " due to connection problems", e);
            }
        }
    }

    private void unRegisterListenerFromDomainServers(
            IGroupMembershipListener listener) {
        // Save a thread context for the listener
        createAndSaveThreadContext(listener);
        // As with registration, a failing server is skipped and the others are still tried.
        for (RemoteServer remoteServer : RemoteServer.getSyncedRemoteServers()) {

            try {
                remoteServer.unRegisterGroupLister(listener, groupID);
            } catch (RemoteServer.RemoteServerException e) {
                if (log.isLoggable(Level.FINE))
                    log.logp(Level.FINE, CLASSNAME,
                            "registerListenerWithDomainServers",
                            "Cannot register with domain server "
                                    + remoteServer
                                    + " due to connection problems", e);
            }
        }
    }

    /**
     * Allow an IGroupListener to receive notice of all membership changes in
     * this group on a poll/batch basis.
     * 
     * @param listener the listener to be registered
     * @param pollTimeMs the client's preferred polling wait time in
     * milliseconds
     */
    @Override
    public void registerPollingChangeListener(
            IGroupMembershipListener listener, int pollTimeMs) {
        createAndSaveThreadContext(listener);

        // This shares the flag with count listeners. Here the first membership query runs on the
        // caller's thread. The group is registered for polling before the baseline is set, so a
        // poll in between sees a null baseline and sends nothing.
        if (!doPollingListenersExist.getAndSet(true)) {
            USMSGroupService.getInstance().registerGroupForPolling(this);
            mostRecentMemberOids = getGroupMemberIdentifiers();
            mostRecentPolledCount = mostRecentMemberOids.size();
        }

        // putIfAbsent keeps the interval from the first registration when the same listener
        // registers again.
        pollingMemberChangeListenerMap.putIfAbsent(listener,
                new PollingChangeListenerEntry(listener, pollTimeMs));
        // This is set only once, so a later listener's interval is measured from the earlier poll
        // or registration.
        if (lastPolledTs == 0L) {
            lastPolledTs = System.currentTimeMillis();
        }

        registerListenerWithDomainServers(listener);
    }

    /**
     * Compare the preferred poll time specified by various listeners with the
     * amount of time elapsed since a previous poll.
     * 
     * @return true if a poll is required
     */
    private boolean isPollRequired() {
        // A zero lastPolledTs makes the elapsed time span the whole epoch, so a poll is always
        // due; runPollingImmediately relies on this. A single listener whose interval has passed
        // triggers a poll for every listener. Example: intervals of 30000 and 300000 ms with 45000
        // ms elapsed returns true.
        long timeSinceLastPoll = System.currentTimeMillis() - lastPolledTs;
        for (PollingChangeListenerEntry listenerEntry : pollingMemberChangeListenerMap
                .values()) {
            // The comparison is strict, so an elapsed time exactly equal to the preferred time
            // does not poll yet.
            if (timeSinceLastPoll > listenerEntry.getPreferredPollTime()) {
                if (log.isLoggable(Level.FINEST))
                    log.log(Level.FINEST, "isPollRequired returning true for "
                            + getName());
                return true;
            }
        }

        if (log.isLoggable(Level.FINEST))
            log.log(Level.FINEST, "isPollRequired returning false for "
                    + getName());

        return false;
    }

    /**
     * This class is a helper class that associates a Polling change listener
     * and the listener's preferred group poll time.
     */
    @Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
    private static class PollingChangeListenerEntry {
        private long preferredPollTime;

        PollingChangeListenerEntry(IGroupMembershipListener listener,
                long preferredPollTime) {
            this.preferredPollTime = preferredPollTime;
        }

        public long getPreferredPollTime() {
            return this.preferredPollTime;
        }
    }

    /**
     * Remove the specified listener from the registered list to receive members
     * changes in this group.
     * 
     * @param listener the listener to be deregistered
     */
    @Override
    public void unregisterChangeListener(IGroupMembershipListener listener) {

        String method = "unregisterChangeListener";
        log.entering(CLASSNAME, method, listener);

        createdThreadCtxMap.remove(listener);

        // One listener can sit in the real-time, change-polling and count-polling registries at
        // once, so each registry is checked on its own.
        boolean removedRealTime = realTimeMemberChangeListeners
                .remove(listener);
        // The shared element listener is removed only when the last real-time listener leaves. A
        // dynamic baseline is cleared so the next first registration rebuilds it; static members
        // are kept.
        if (removedRealTime && realTimeMemberChangeListeners.size() == 0) {
            // Turn off real-time processing and deregister listeners
            doRealTimeListenersExist.set(false);
            unregisterNotificationListener(elemListener);
            if (isDynamic()) {
                activeDynamicMembership.clear();
            }
        }

        Object removedChangePolling = pollingMemberChangeListenerMap
                .remove(listener);
        Object removedCountPolling = pollingCountChangeListeners
                .remove(listener);
        // Polling stops only when neither change nor count listeners remain. getAndSet makes
        // unregisterGroupForPolling run once, and the baseline reset makes the next registration
        // take a fresh one.
        if ((removedChangePolling != null || removedCountPolling != null)) {
            // Just removed a polling listener
            if (pollingMemberChangeListenerMap.isEmpty() && pollingCountChangeListeners.isEmpty()) {
                // Removed all the polling listeners -- NOW Turn off polling
                if (doPollingListenersExist.getAndSet(false)) {
                    USMSGroupService.getInstance().unregisterGroupForPolling(
                            this);
                    mostRecentMemberOids = null;
                    mostRecentPolledCount = 0;
                }
            }
        }

        unRegisterListenerFromDomainServers(listener);
        log.exiting(CLASSNAME, method);
    }

    /**
     * Polls the listeners immediately.
     */
    synchronized void runPollingImmediately() {
        // Zero timestamps make both the count poll and the change poll due, whatever the
        // listeners' intervals.
        lastCountPolledTs = 0L;
        lastPolledTs = 0L;
        runPollingListeners();
    }

    /**
     * Polls the group membership and notifies the polling listeners.
     */
    synchronized void runPollingListeners() {

        if (log.isLoggable(Level.FINER)) {
            Object[] params = { groupID, Long.valueOf(oid), guid, name };
            log.entering(CLASSNAME, "runPollingListeners", params);
        }

        // RuntimeExceptions are logged, not thrown, so a failed poll does not reach the caller and
        // the group stays registered for the next poll.
        try {

            List<Long> currentMemberOids = null;
            boolean groupChangePollIsRequired = isPollRequired();

            if (mostRecentMemberOids != null) {

                // The count poll runs when more than a minute has passed or when a change poll is
                // due anyway. In the second case, the member list fetched here is reused below
                // instead of being queried twice.
                if (!pollingCountChangeListeners.isEmpty()
                        && ((System.currentTimeMillis() - lastCountPolledTs) > DEFAULT_COUNT_POLLING_TIME_MS || groupChangePollIsRequired)) {

                    // The timestamp advances before the query. If the query throws, the count poll
                    // still waits a full interval before its next try.
                    lastCountPolledTs = System.currentTimeMillis();
                    currentMemberOids = getGroupMemberIdentifiers();

                    // count increased
                    if (mostRecentPolledCount < currentMemberOids.size()) {
                        sendGroupEvent(-1, 2, pollingCountChangeListeners, currentMemberOids.size());
                    }

                    // count decreased
                    if (mostRecentPolledCount > currentMemberOids.size()) {
                        sendGroupEvent(-1, 3, pollingCountChangeListeners, currentMemberOids.size());
                    }

                    // This is stored even when the count is unchanged, so the next comparison is
                    // against this poll.
                    mostRecentPolledCount = currentMemberOids.size();
                }

                if (!pollingMemberChangeListenerMap.isEmpty() && groupChangePollIsRequired) {

                    if (currentMemberOids == null) {
                        currentMemberOids = getGroupMemberIdentifiers();
                    }

                    lastPolledTs = System.currentTimeMillis();

                    // The two set differences give the membership delta. Example: a previous
                    // {1,2,3} and a current {2,3,4} give added {4} and removed {1}.
                    Set<Long> oidsAdded = new HashSet<Long>(currentMemberOids);
                    oidsAdded.removeAll(mostRecentMemberOids);
                    Set<Long> oidsRemoved = new HashSet<Long>(mostRecentMemberOids);
                    oidsRemoved.removeAll(currentMemberOids);

                    Set<IGroupBatchMembershipListener> batchLs = new HashSet<IGroupBatchMembershipListener>();
                    Set<IGroupMembershipListener> nonBatchLs = new HashSet<IGroupMembershipListener>();

                    for (IGroupMembershipListener listener : pollingMemberChangeListenerMap.keySet()) {
                        if (listener instanceof IGroupBatchMembershipListener)
                            batchLs.add((IGroupBatchMembershipListener) listener);
                        else
                            nonBatchLs.add(listener);
                    }

                    List<GroupEvent> addEvents = new ArrayList<GroupEvent>();
                    List<GroupEvent> removeEvents = new ArrayList<GroupEvent>();

                    // OIDs added notification
                    if (!oidsAdded.isEmpty()) {
                        for (Long oid : oidsAdded) {
                            // Non-batch listeners get one event per OID on this thread. The
                            // returned events are also collected for the batch listeners.
                            addEvents.add(sendGroupEvent(oid, 0, nonBatchLs, currentMemberOids.size()));
                        }
                    }

                    // OIDs removed notification
                    if (!oidsRemoved.isEmpty()) {
                        for (Long oid : oidsRemoved) {
                            removeEvents.add(sendGroupEvent(oid, 1, nonBatchLs, currentMemberOids.size()));
                        }
                    }

                    // Batch listeners get whole lists on the shared timer thread instead of on the
                    // polling thread. Each listener gets an add task and a remove task, scheduled
                    // even when a list is empty.
                    for (IGroupBatchMembershipListener listener : batchLs) {
                        membershipNotificationTimer.schedule(new MembershipNotificationTask(listener, null, addEvents), 0L);
                        membershipNotificationTimer.schedule(new MembershipNotificationTask(listener, null, removeEvents), 0L);
                    }

                    // Set the current list to be the most recently polled
                    mostRecentMemberOids = new ArrayList<Long>(currentMemberOids);
                }
            } else {
                // No baseline exists yet, because the first query may still be running in
                // threadExecutor or polling was reset. Nothing is compared or sent this round.
                if (!pollingCountChangeListeners.isEmpty()
                        && !pollingMemberChangeListenerMap.isEmpty()) {

                    mostRecentMemberOids = getGroupMemberIdentifiers();
                    mostRecentPolledCount = mostRecentMemberOids.size();
                }
            }
        } catch (RuntimeException e) {
            if (log.isLoggable(Level.WARNING)) {
                log.logp(Level.WARNING, CLASSNAME, "runPollingListeners",
                        "Exception thrown while polling group " + this, e);
            }
        }

        if (log.isLoggable(Level.FINER)) {
            String msg = "GroupID: " + groupID + ", OID: " + oid + ", GUID: "
                    + guid + ", Name: " + name;
            log.exiting(CLASSNAME, "runPollingListeners", msg);
        }
    }

    /**
     * Delete this instance of the Group, if it is deleteable, and deregister
     * it with the group service
     */
    @Override
    public void delete() {

        String method = "delete";
        log.entering(CLASSNAME, method);

        // isDeleted makes a repeated delete a no-op. A group that is not deleteable is ignored
        // without an error.
        if (isDeleteable && !isDeleted) {
            isDeleted = true;

            // elemListener exists only while real-time listeners are registered, so it is
            // unregistered only then.
            if (doRealTimeListenersExist.get()) {
                unregisterNotificationListener(elemListener);
            }

            /**
             * Remove the group from the polling services
             */
            USMSGroupService.getInstance().unregisterGroupForPolling(this);

            /**
             * Tell the group service that the group was deleted
             */
            USMSGroupService.getInstance().groupDeleted(this);
        }

        log.exiting(CLASSNAME, method);
    }

    @Override
    public void destroy() {

        if (realTimeMemberChangeListeners != null) {
            realTimeMemberChangeListeners.clear();
        }

        if (pollingMemberChangeListenerMap != null) {
            pollingMemberChangeListenerMap.clear();
        }

        if (pollingCountChangeListeners != null) {
            pollingCountChangeListeners.clear();
        }

        if (staticTempMEListeners != null) {
            staticTempMEListeners.clear();
        }

        if (createdThreadCtxMap != null)
            createdThreadCtxMap.clear();

    }

    @Override
    public Map<Long, List<GroupFolderInfo>> getFolderInfo() {
        // Only dynamic groups refresh the folder info here
        if (isDynamic()) {
            // Without real-time listeners, query the members to refresh the folder info
            if (!doRealTimeListenersExist.get()) {
                getOIDs(criteria, null, true);
            }
        }
        return folderInfo;
    }

    @Override
    public void setApplicationData(String applicationDataName,
            byte[] applicationData) {

        String method = "setApplicationData";
        log.entering(CLASSNAME, method, new Object[] { applicationDataName,
                applicationData });

        // An empty or null name is only logged. Nothing is stored or removed and no exception is
        // thrown.
        if (applicationDataName == null || applicationDataName.length() == 0) {
            String msg = "Error setting ApplicationData.  ApplicationDataName must be set.";
            log.logp(Level.SEVERE, CLASSNAME, method, msg);
        } else if (applicationData != null && applicationData.length != 0) {

            ResourceInstance groupAppData = new ResourceInstance(
                    applicationDataName, null, GROUP_APP_DATA_RESOURCE_TYPE);
            try {
                // Property types: 1 = string, 23 = binary data, 8 = long
                groupAppData.setProperty(new Property(GROUP_APP_DATA_NAME,
                        applicationDataName, 1));

                groupAppData.setProperty(new Property(GROUP_APP_DATA_DATA,
                        applicationData, 23));

                groupAppData.setProperty(new Property(GROUP_APP_DATA_GROUP_ID,
                        Long.valueOf(oid), 8));

                rcs.changeResource(groupAppData);
            } catch (ResourceCollectionException rce) {
            }
            catch (ResourceCachingException rcse) {
                String msg = "Error saving GroupApplicationData RCS: "
                        + groupAppData;
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        } else {
            // The numeric oid goes into the query unquoted, and the name is quoted. Example: a
            // name of a'b becomes 'a''b' in the query.
            ResourceListCriteria resLC = new ResourceListCriteria(
                    GROUP_APP_DATA_RESOURCE_TYPE);
            // Double any single quotes so the name can't break out of the literal
            resLC.setQueryString(GROUP_APP_DATA_GROUP_ID + " = " + oid
                    + " and " + GROUP_APP_DATA_NAME + " = '"
                    + applicationDataName.replace("'", "''") + "'");

            try {
                ResourceReference[] groupAppDataRRs = rcs
                        .getResourceReferences(resLC);
                rcs.removeResources(groupAppDataRRs);
            } catch (ResourceCachingException rcse) {
                String msg = "Error deleting GroupApplicationData from RCS";
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        }
        log.exiting(CLASSNAME, method);
    }

    @Override
    public byte[] getApplicationData(String applicationDataName) {

        String method = "getApplicationData";
        log.entering(CLASSNAME, method, applicationDataName);

        byte[] groupAppData = null;

        if (applicationDataName == null || applicationDataName.length() == 0) {
            String msg = "Error getting ApplicationData.  ApplicationDataName must be set.";
            log.logp(Level.SEVERE, CLASSNAME, method, msg);
        } else {
            ResourceListCriteria resLC = new ResourceListCriteria(
                    GROUP_APP_DATA_RESOURCE_TYPE);
            // Double any single quotes so the name can't break out of the literal
            resLC.setQueryString(GROUP_APP_DATA_GROUP_ID + " = " + oid
                    + " and " + GROUP_APP_DATA_NAME + " = '"
                    + applicationDataName.replace("'", "''") + "'");

            try {
                ResourceInstance[] groupAppDataRIs = rcs
                        .getResources(resLC);
                // Only the first matching resource is used. Null is returned for no match, a
                // missing value or a lookup failure.
                if (groupAppDataRIs.length > 0) {
                    Property groupAppDataProp = groupAppDataRIs[0]
                            .getProperty(GROUP_APP_DATA_DATA);

                    if (groupAppDataProp != null
                            && groupAppDataProp.getValueObject() != null) {
                        groupAppData = (byte[]) groupAppDataProp
                                .getValueObject();
                    }
                }
            } catch (ResourceCachingException rcse) {
                String msg = "Error getting GroupApplicationData resource from RCS with name = "
                        + applicationDataName;
                log.logp(Level.SEVERE, CLASSNAME, method, msg, rcse);
            }
        }

        log.exiting(CLASSNAME, method, groupAppData);

        return groupAppData;
    }

}
