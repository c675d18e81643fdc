/*
 * Caches the status sets and status entries of one remote server, loaded over REST and then kept
 * current by single-entry add and remove calls. A full pass lists the remote categories, loads the
 * active and ignored sets of each, fetches every entry, and then purges cached entries the remote
 * did not report. statusEntries, keyed by entry URI, holds the entries, while the per-OID and
 * per-category maps hold only URIs into it. The constructor starts the full pass on a shared pool,
 * readers that find it unfinished run it themselves, and the static sync listener rebuilds,
 * destroys or partly refreshes a server's cache when events arrive.
 */
package com.ibm.usmi.kernel.hms.status;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.hms.HMSLogger;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.hms.IHMSSyncListener;
import com.ibm.usmi.kernel.hms.RemoteServer;
import com.ibm.usmi.kernel.hms.RemoteServerException;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer.ResponseResults;
import com.ibm.usmi.kernel.hms.sync.JMSStatusListener;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.status.DefaultStatusCategory;
import com.ibm.usmi.kernel.status.StatusDataModelUtils;
import com.ibm.usmi.kernel.status.USMSStatusService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusEntry;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteStatus {

    /**
     * Source class name passed to every logp, entering and exiting call in this class and its
     * nested classes.
     */
    private static final String CLASSNAME = RemoteStatus.class
            .getName();

    /**
     * Most log calls are guarded by isLoggable, so their message strings are only built when that
     * level is enabled.
     */
    private static final Logger logger = HMSLogger.getInstance();

    /**
     * One listener instance serves every RemoteStatus: its callbacks find the instance to act on
     * through remoteServer.getRemoteStatus(), so it holds no per-server state. Each constructor
     * passes this same object to HMSService.registerSyncListener.
     */
    public static final RemoteStatusSyncListener syncListener = new RemoteStatusSyncListener();

    //local fields
    private Map<String, Map<String, IStatusSet>> statusSetsByCategory = new ConcurrentHashMap<String, Map<String, IStatusSet>>();
    /**
     * Entry URI to cached entry. This map holds the entries themselves; the URI maps below only
     * point into it, and readers treat a URI with no entry here as stale. The category-to-(set ID
     * to set) map declared just above is filled by the init pass and by statusAdded, and its inner
     * maps are plain HashMaps.
     */
    private Map<String, IStatusEntry> statusEntries = new ConcurrentHashMap<String, IStatusEntry>();

    // status entry URIs keyed by remote ref mep OID
    private Map<Long, List<String>> entryURIsByOID = new ConcurrentHashMap<Long, List<String>>();

    /**
     * Key is categoryID + "|" + the set ID in the form the cache uses, so category Hardware and
     * set S1 give "Hardware|S1"; the value is the URIs of that set's entries that are not ignored.
     * List contents are only edited inside updateEntryURIsByCategoryActive while holding this
     * map's monitor, and the init pass replaces whole lists with put.
     */
    private Map<String, List<String>> entryURIsByCategory = new ConcurrentHashMap<String, List<String>>();
    /**
     * Same key format as entryURIsByCategory, holding the URIs of ignored entries. statusAdded and
     * statusRemoved move a URI between this map and the active one by removing it from one
     * whenever they add it to the other.
     */
    private Map<String, List<String>> entryURIsByCategoryIgnored = new ConcurrentHashMap<String, List<String>>();

    /**
     * Category IDs the remote reported during a full pass; getRemoteStatusSets returns nothing for
     * a category missing here. IDs are only ever added, so a category seen in an earlier pass
     * stays listed.
     */
    private Set<String> categoryIDs = new HashSet<String>();
    /**
     * Set true only at the end of a full pass whose category request got a 200 response with a
     * body; resetForInitialization and destroy set it back to false. While false, readers start a
     * synchronous full pass and the per-endpoint add and clean tasks return without doing any
     * work.
     */
    private AtomicBoolean remoteStatusInitialized = new AtomicBoolean(false);

    /**
     * The server whose base URL, credentials and host endpoint every REST call, access check and
     * JMS subscription in this instance uses; it is fixed for the instance's lifetime.
     */
    private final RemoteServer remoteServer;

    /**
     * These three strings name the tasks handed to remoteStatusPool and are also the keys that
     * InitRemoteStatusThread.run compares to choose between a full pass, a per-endpoint add and a
     * per-endpoint cleanup.
     */
    private static String INIT_REMOTE_STATUS = "InitRemoteStatus";
    private static String INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP = "InitRemoteStatusForGvienRefMEP";
    private static String CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP = "CleanRemoteStatusForGvienRefMEP";

    // for tracking active DS status entries
    Set<String> dsEntryURIs = new HashSet<String>();

    /**
     * Category ID to the cache of membership listeners for that category, keyed inside by set ID.
     * Registration and unregistration take this map's monitor, so the check for an existing cache
     * and the create-or-add that follows act as one step.
     */
    private final Map<String, RemoteStatusSetListenerCache> statusMembershipListeners = 
            new ConcurrentHashMap<String, RemoteStatusSetListenerCache>();

    /**
     * Set-ID key used when a listener is registered or unregistered with a null set ID, so both
     * calls reach the same slot in the category's cache.
     */
    protected static final String NULL_SET_ID_KEY = "No_Set_ID";

    /**
     * Static, so every RemoteStatus instance shares one executor for its full-pass, per-endpoint
     * add and cleanup tasks.
     */
    private static ManagedThreadPoolExecutor remoteStatusPool = new ManagedThreadPoolExecutor(
            5);

    /**
     * Construction returns before the cache is loaded: the full pass is queued on remoteStatusPool
     * with the caller's thread context captured now. A reader that arrives earlier finds the flag
     * false and calls initRemoteStatus itself; since that method is synchronized, whichever gets
     * the lock first does the work and the other returns at the flag check if the first completed.
     */
    public RemoteStatus(RemoteServer remoteServer) {
        this.remoteServer = remoteServer;
        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, "RemoteStatus constructor",
                    "New RemoteStatus instance is created for remoteServer " + remoteServer.getHostName()+". Starting threads to initialize status tables");
        }
        // start a thread to initialize remote status
        remoteStatusPool.execute(getFullInitRemoteStatusThread(ThreadContextService.getCurrent()), INIT_REMOTE_STATUS,
                5);
        
        HMSService.registerSyncListener(syncListener);
    }

    public RemoteServer getRemoteServer() {
        return this.remoteServer;
    }

    /**
     * Get statusSets for status category 
     * @param category
     * @return Map of status ID to IStatusSet
     */
    public Map<String, IStatusSet> getRemoteStatusSets(
            DefaultStatusCategory category) {
        // Returns the live cached set map for the category, not a copy, so later statusAdded calls
        // show up in it. The order is: ensure a full pass has run, reject categories the remote
        // did not list, then look up the set map; both misses give an immutable empty map.
        String methodName = "getRemoteStatusSets";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, category.getCategoryID());

        // initialize remote status if not done yet
        if (!remoteStatusInitialized.get()) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "Remote statu initialization has not been completed......");
            // Runs on the caller's thread and blocks it for every REST call of the pass. If the
            // category request fails the flag stays false, so the next reader tries again.
            initRemoteStatus();
        }

        String categoryID = category.getCategoryID();
        // A category enters categoryIDs only when a full pass reads it from the remote's category
        // list, so a set map that statusAdded cached for an unlisted category is not returned
        // here.
        if (!categoryIDs.contains(categoryID)) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "CategoryID " + categoryID + " is not available on remote server "
                                + remoteServer.getHostName());
                logger.exiting(CLASSNAME, methodName);
            }
            return Collections.emptyMap();
        }

        // A category that was listed remotely but for which no set has been found yet falls
        // through to the empty map at the end.
        if (statusSetsByCategory.containsKey(category.getCategoryID())) {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "Found StatusSets in cached table for category: "
                                + category.getCategoryID());
                logger.exiting(CLASSNAME, methodName);
            }
            return statusSetsByCategory.get(category.getCategoryID());
        } else {
            if (logger.isLoggable(Level.FINER)) {
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "StatusSets not found in cached table for category: "
                                + category.getCategoryID());
                logger.exiting(CLASSNAME, methodName);
            }
        }
        return Collections.emptyMap();
    }

    /**
     * Get status entry for a manageable endpoint 
     * @param id, long, the unique ID of a manageable endpoint
     * @param category, StatusCategory
     * @param setIds, status set IDs
     * @return List<IStatusEntry> for the manageable endpoint
     */
    public List<IStatusEntry> getEntriesForMep(long id,
            DefaultStatusCategory category, String... setIds) {
        // Delegates with ignoreFlag false, so only entries that are not ignored come back.
        return getEntriesForMep(id, false, category, setIds);
    }

    /**
     * Get status entry for a manageable endpoint 
     * @param id, long, the unique ID of a manageable endpoint
     * @param ignoreFlag, return ignored or non ignored entries
     * @param category, StatusCategory
     * @param setIds, status set IDs
     * @return List<IStatusEntry> for the manageable endpoint
     */
    public List<IStatusEntry> getEntriesForMep(long id, boolean ignoreFlag,
            DefaultStatusCategory category, String... setIds) {
        // Only an ID that this server's ref-endpoint OID manager accepts as a valid local OID is
        // resolved to its manageable element; any other ID returns an immutable empty list without
        // reading the cache.
        boolean containsOid = HMSUtils.getRefMepOIDManager(remoteServer)
                .isValidLocalOID(id);
        if (containsOid) {
            IManageableElement me = USMSManageableElementService.getInstance()
                    .getByID(id);
            return getEntriesForMep(me, ignoreFlag, category, setIds);
        } else {
            return Collections.<IStatusEntry> emptyList();
        }
    }

    /**
     * Get status entry for a manageable endpoint 
     * @param me, ManageableEndPoint
     * @param category, StatusCategory
     * @param setIds, status set IDs
     * @return List<IStatusEntry> for the manageable endpoint
     */
    public List<IStatusEntry> getEntriesForMep(IManageableElement me,
            DefaultStatusCategory category, String... setIds) {
        // Same as the four-argument form with ignoreFlag false, so only active entries are
        // returned.
        return getEntriesForMep(me, false, category, setIds);
    }

    /**
     * Get status entry for a manageable endpoint 
     * @param me, ManageableEndPoint
     * @param ignoreFlag, return ignored or non ignored entries
     * @param category, StatusCategory
     * @param setIds, status set IDs
     * @return List<IStatusEntry> for the manageable endpoint
     */
    public List<IStatusEntry> getEntriesForMep(IManageableElement me,
            boolean ignoreFlag, DefaultStatusCategory category, String... setIds) {
        // Collects the element's cached entries whose ignored flag matches, then filters that copy
        // in place. A null category skips the category test and an empty setIds array skips the
        // set test; otherwise an entry is dropped when its category ID differs or its set's
        // getStatusID() is not among setIds. With setIds {"S1","S2"}, an entry whose set ID is S3
        // is removed and one in S1 is kept.
        String methodName = "getEntriesForMep";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);

        // Copied into a new ArrayList because the iterator below removes elements, and
        // getStatusEntries can hand back an immutable empty list.
        List<IStatusEntry> entries = new ArrayList<IStatusEntry>(getStatusEntries(me,
                ignoreFlag));
        IStatusCategory statusCat = null;
        IStatusSet statusSet = null;

        // filter the entries by category and set IDs
        Iterator<IStatusEntry> itr = entries.iterator();
        while (itr.hasNext()) {
            IStatusEntry entry = itr.next();
            if (entry != null) {
                statusCat = entry.getStatusCategory();
                statusSet = entry.getStatusSet();
            }

            // An entry is kept only when the entry, its category, the category ID, its set and the
            // set ID are all non-null; every other case is removed in the else branch.
            if (entry != null && statusCat != null
                    && statusCat.getCategoryID() != null && statusSet != null
                    && statusSet.getStatusID() != null) {
                if ((category != null && !statusCat.getCategoryID().equals(
                        category.getCategoryID()))
                        || (setIds.length != 0 && !Arrays.asList(setIds)
                                .contains(statusSet.getStatusID()))) {
                    if(logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName,
                                "Removing this status entry ..");
                    itr.remove();
                }
                statusCat = null;
                statusSet = null;
                continue;
            } else {
                if(logger.isLoggable(Level.FINEST))
                    logger.logp(Level.WARNING, CLASSNAME, methodName,
                            "Status entry,Status Category or Set is NULL");
                itr.remove();
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName);
        return entries;
    }

    /*
     * Get StatusEntries based on category and statusSet ID
     */
    public List<IStatusEntry> getStatusEntries(String categoryID,
            String statusID, boolean ignoredFlag) {
        // Answers from the per-category URI maps with no REST call. statusID must be the set ID in
        // the cache's form, because the lookup key is categoryID|statusID, so category Hardware
        // and set S1 read the key Hardware|S1. The ignored flag chooses which of the two URI maps
        // is read.
        String methodName = "getStatusEntries";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusEntries", "categoryID:"
                    + categoryID + ", statusID: " + statusID);

        String key = categoryID + "|" + statusID;

        List<String> entryUris = null;

        if (!ignoredFlag) {
            entryUris = entryURIsByCategory.get(key);
        } else {
            entryUris = entryURIsByCategoryIgnored.get(key);
        }

        //now call to cached remote endpoints
        if (entryUris != null && !entryUris.isEmpty()) {
            List<IStatusEntry> statusEntries = new ArrayList<IStatusEntry>();
            //now check security based on user being passed in
            RemoteServer userBasedRemoteServer = HMSService
                    .getRemoteServer(remoteServer.getHostMep());
            // Access filter: an entry is returned only if its managed endpoint ID is in the
            // ALL_ENDPOINTS group of the server HMSService returns for this host endpoint. When
            // HMSService returns null the group is empty, every entry is filtered out, and the
            // result is empty even though URIs exist.
            List<Long> accessMEPOIDs = userBasedRemoteServer != null ? userBasedRemoteServer
                    .getGroupMembers("ALL_ENDPOINTS")
                    : Collections.<Long> emptyList();

            // Iterates over a copy because stale URIs are removed from the live list during the
            // loop through the update methods, which would otherwise disturb this iteration.
            for (String uri : new ArrayList<String>(entryUris)) {

                IStatusEntry entry = this.statusEntries.get(uri);
                // A URI with no cached entry is stale: it is dropped from whichever category map
                // was read, and the key itself goes once its list is empty.
                if (entry == null) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.logp(Level.FINER, CLASSNAME,
                                "getStatusEntries",
                                "Cleaning up stale StatusEntry for uri " + uri);
                    }

                    if (!ignoredFlag) {
                        updateEntryURIsByCategoryActive(key, uri, false);
                    } else {
                        updateEntryURIsByCategoryIgnored(key, uri, false);
                    }

                    // next entry
                    continue;
                }

                if (entry != null
                        && accessMEPOIDs.contains(entry.getManagedEndPointID())) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.logp(
                                Level.FINEST,
                                CLASSNAME,
                                "getStatusEntries",
                                "Add to statueEntries. entry: "
                                        + entry.toString());
                    statusEntries.add(entry);
                }
            }

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "getStatusEntries", statusEntries.size());

            return statusEntries;

        } else {

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "getStatusEntries",
                        "No entry URIs found for " + key);
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "getStatusEntries");
            return Collections.<IStatusEntry> emptyList();
        }
    }

    /**
     * Get StatusEntries based on the local OIDs provided
     * @param localOIDs, the list of local OIDs
     * @return, list of status entries whose remote ref meps are mapped
     *          to the local OIDs provided
     */
    public List<IStatusEntry> getStatusEntriesByLocalOIDs(List<Long> localOIDs, boolean ignoredFlag) {
        // Maps each local OID to a remote ref-endpoint OID, keeps the remote OIDs that have cached
        // URIs, and concatenates the per-OID results of getStatusEntriesByRemoteOID, which applies
        // the ignore and access filters and may run a full pass first. Null or empty input returns
        // an immutable empty list.
        String methodName = "getStatusEntriesByLocalOIDs";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusEntriesByLocalOIDs",
            "localOIDs size:" + localOIDs + ", ignoredFlag: " + ignoredFlag);
        
        List<IStatusEntry> statueEntries = Collections.<IStatusEntry> emptyList();
        if (localOIDs != null && !localOIDs.isEmpty()) {
            
            // get remote OIDs
            Map<Long, Long> mappingOIDs = HMSUtils.getRefMepOIDManager(remoteServer)
                    .getMappingRefMepRemoteOIDs(localOIDs);
            
            Collection<Long> remoteOIDs = mappingOIDs.values();
            Set<Long> entryRemoteOIDs = entryURIsByOID.keySet();
            
            // keep only those entries present in entryURIsByOID map
            remoteOIDs.retainAll(entryRemoteOIDs);
            
            // When no mapped remote OID has cached URIs, the immutable empty list assigned at the
            // start is returned unchanged.
            if(!remoteOIDs.isEmpty()){
                statueEntries = new ArrayList<IStatusEntry>();
                for (Long remoteOID : remoteOIDs) {
                    statueEntries.addAll(getStatusEntriesByRemoteOID(remoteOID, ignoredFlag));
                    
                }
            }
            
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "getStatusEntriesByLocalOIDs", statusEntries.size());
            
            return statueEntries;
            
        } else {
            if (logger.isLoggable(Level.FINER)){
                logger.logp(Level.FINER, CLASSNAME, "getStatusEntriesByLocalOIDs",
                        "Null or empty local oids list passed.");
                logger.exiting(CLASSNAME, "getStatusEntriesByLocalOIDs", statusEntries.size());
            }
            return statueEntries;
        }
    }

    /**
     * Get StatusEntries based on the remote OIDs provided
     * @param remoteOIDs, the list of remote OIDs
     * @return, list of status entries whose remote ref meps are mapped
     *          to the remote OIDs provided
     */
    public List<IStatusEntry> getStatusEntriesByRemoteOIDs(List<Long> remoteOIDs, boolean ignoredFlag) {
        // remoteOIDs must be modifiable: retainAll trims the caller's list in place to the OIDs
        // that currently have cached URIs, and the caller sees the trimmed list afterwards. Each
        // remaining OID adds its entries in list order, and the result is an immutable empty list
        // when none remain.
        String methodName = "getStatusEntriesByRemoteOIDs";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusEntriesByRemoteOIDs",
                    "remoteOIDs size:" + remoteOIDs + ", ignoredFlag: " + ignoredFlag);
        
        Set<Long> entryRemoteOIDs = entryURIsByOID.keySet();
     
       // keep only those entries present in entryURIsByOID map
       remoteOIDs.retainAll(entryRemoteOIDs);
       
       List<IStatusEntry> statueEntries = null;
       
       if(!remoteOIDs.isEmpty()){
           statueEntries = new ArrayList<IStatusEntry>();
           for (Long remoteOID : remoteOIDs) {
               statueEntries.addAll(getStatusEntriesByRemoteOID(remoteOID, ignoredFlag));    
           }
       }
       
       if(statueEntries == null)
           statueEntries = Collections.<IStatusEntry> emptyList();
       
       if (logger.isLoggable(Level.FINER))
           logger.exiting(CLASSNAME, "getStatusEntriesByRemoteOIDs", statusEntries.size());
       
       return statueEntries;
    }

    /**
     * The String representation of StatusEntry is made up of
     * StatusSetID + - + entryID
     * This method splits it into StatusSetID and entryID, and returns a String [] with
     * [0] being StatusSetID
     * [1] being entryID
     * @param inputString
     * @return
     */
    private static String[] getStatusAndEntryId(String inputString) {

        // Splits on every hyphen, gives the first half of the pieces (rounded down) to the set ID
        // and the rest to the entry ID, and rejoins each half with hyphens. For "a-b-c-d" the four
        // pieces split two and two into "a-b" and "c-d"; for "a-b-c" the index is 1, giving "a"
        // and "b-c"; a string with no hyphen yields an empty set ID and the whole string as entry
        // ID.
        String[] splitString = inputString.split("-");
        int splitStringLength = splitString.length;
        int index = splitStringLength / 2;

        // assign status set id
        StringBuffer statusSetID = new StringBuffer();
        for (int i = 0; i < index; i++) {
            statusSetID.append(splitString[i]);
            if (i != index - 1) {
                statusSetID.append('-');
            }
        }

        // assign entry id
        StringBuffer entryID = new StringBuffer();
        for (int i = index; i < splitStringLength; i++) {
            entryID.append(splitString[i]);
            if (i != splitStringLength - 1) {
                entryID.append('-');
            }
        }

        String[] result = new String[] { statusSetID.toString(),
                entryID.toString() };
        return result;
    }

    /**
     * Adds a status entry to the cache.
     */
    public void statusAdded(JSONObject newStatusEntry, long remoteOID) {
        // Adds or refreshes one entry from its JSON fields uri, CategoryID, StatusID and Ignored
        // for the given remote ref-endpoint OID. The steps run in order: resolve or create the
        // entry, store it by URI, sync the data model, record the URI under the OID, move the URI
        // into the active or ignored category list, cache its set under the category, and notify
        // that category's listeners. A JSONException or RemoteServerException is logged and ends
        // the call, leaving the earlier steps in place.
        String methodName = "statusAdded";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "statusAdded", new Object[] {
                    newStatusEntry, Long.valueOf(remoteOID) });

        if (newStatusEntry == null) {
            logger.logp(Level.WARNING, CLASSNAME, "statusAdded",
                    "Null Status entry json passed.");
            return;
        }

        try {

            String statusEntryURI = newStatusEntry.getString("uri");
            String statusEntryCatID = newStatusEntry
            .getString("CategoryID");

            // get the status set id from the id of the entry
            String statusEntryID = newStatusEntry
            .getString("StatusID");
            // Only the set half of the split StatusID is used; it goes to createStatusEntry and is
            // the key under which listeners are notified.
            String[] splitEntryID = getStatusAndEntryId(statusEntryID);
            String statusSetID = splitEntryID[0];

            boolean newEntryIgnoreVal = newStatusEntry
            .getBoolean("Ignored");

            // don't need to create a new one as might be there already
            IStatusEntry entry = null;
            // For a cached entry only the ignore flag is refreshed, and this method changes it
            // only from ignored to active; the opposite change arrives through statusRemoved with
            // isIgnored true. The entry's other fields stay as cached.
            if (statusEntries.containsKey(statusEntryURI)) {
                entry = statusEntries.get(statusEntryURI);

                if (entry != null && entry.isIgnored()) {
                    if (entry.isIgnored() != newEntryIgnoreVal) {
                        ((RemoteStatusEntry) entry).setIgnored(
                                newEntryIgnoreVal, false);
                    }                 
                }

            } else {
                // create a new status entry
                entry = RemoteStatusEntry.createStatusEntry(newStatusEntry,
                        statusEntryCatID, statusSetID, remoteServer);
            }

            // createStatusEntry may return null, in which case nothing is cached and no listener
            // hears of the entry.
            if (entry == null) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "statusAdded",
                            "Unable to create an RemoteStatusEntry instance from results.");
                return;
            }

            // add to status entries cache table
            statusEntries.put(statusEntryURI, entry);

            // save changes to status entry into data model
            updateDataModel(entry, entry.isIgnored());

            // add to entryURIsByOID table
            synchronized (entryURIsByOID) {
            // The OID's URI list is created on first use and gains a URI only when absent, so
            // repeated adds of the same entry leave a single copy of its URI.
            if (entryURIsByOID.containsKey(remoteOID)) {

                List<String> uriList = entryURIsByOID.get(remoteOID);
                // The map lock covers the add-if-absent check, the same lock statusRemoved takes
                // to remove from the list. The put that follows re-stores the same list object.
                synchronized (entryURIsByOID) {
                    if (!uriList.contains(statusEntryURI)) {
                        uriList.add(statusEntryURI);
                    }
                }
                synchronized (entryURIsByOID) {
                    entryURIsByOID.put(remoteOID, uriList);
                }
            } else {
                // A mutable ArrayList is needed because statusRemoved, cleanRemoteStatusCache and
                // destroy later remove URIs from this list in place.
                List<String> uriList = new ArrayList<String>();
                uriList.add(statusEntryURI);
                synchronized (entryURIsByOID) {
                    entryURIsByOID.put(remoteOID, uriList);
                }
            }
            }

            // If the entry has no set, or a set that is not a RemoteStatusSet, the category lists,
            // the set cache and the listeners are left untouched, although the entry itself stays
            // cached under its URI and OID.
            IStatusSet statusSet = entry.getStatusSet();

            if (statusSet != null && statusSet instanceof RemoteStatusSet) {
                // Built from the set's cache ID, the same form that initStatusSetsAndURIs and
                // statusRemoved use, so category Hardware and set S1 give Hardware|S1.
                String key = statusEntryCatID + "|"
                        + ((RemoteStatusSet) statusSet).getStatusID();

                // update uris by category map
                if (entry.isIgnored()) {
                    // Ignored entries are taken out of the active list and put in the ignored
                    // list, and the else branch does the opposite, so the lists follow the entry's
                    // current flag.
                    updateEntryURIsByCategoryActive(key, statusEntryURI, false);
                    updateEntryURIsByCategoryIgnored(key, statusEntryURI, true);
                } else {
                    updateEntryURIsByCategoryActive(key, statusEntryURI, true);
                    updateEntryURIsByCategoryIgnored(key, statusEntryURI, false);
                }

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "statusAdded",
                            "Add StatusSet to the cached table."
                                    + statusSet.toString());

                // The category's set map is created lazily as a HashMap and put back after the set
                // is added; the put installs a newly created map, and for an existing map it
                // stores the same object again.
                Map<String, IStatusSet> statusSets = statusSetsByCategory
                        .get(statusEntryCatID);
                if (statusSets == null) {
                    statusSets = new HashMap<String, IStatusSet>();
                }

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "statusAdded",
                            "Add StatusSets to statusSetsByCategory. categoryID: "
                                    + statusEntryCatID + ", statusSets: " + statusSets.toString());

                statusSets.put(statusSet.getStatusID(), statusSet);
                statusSetsByCategory.put(statusEntryCatID, statusSets);

                // notify all the membership listeners
                RemoteStatusSetListenerCache remoteStatusMembershipListener = statusMembershipListeners
                        .get(statusEntryCatID);

                // Listeners are found by category and notified with the set half of StatusID;
                // statusAdded passes 0 as the event's third argument, while statusRemoved passes
                // 1.
                if (remoteStatusMembershipListener != null) {
                    remoteStatusMembershipListener
                            .notifyListeners(statusSetID, new StatusEvent(
                                    statusSet, entry,
                                    0));
                }
            }
        } catch (RemoteServerException e) {
            logger.logp(Level.WARNING, CLASSNAME, "statusAdded",
                    "RemoteServerException. Exception message: " + e.getMessage());
        } catch (JSONException e) {
            logger.logp(Level.WARNING, CLASSNAME, "statusAdded",
                    "Invalid Status entry json passed. Exception message: " + e.getMessage());
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "statusAdded");
    }

    /**
     * 
     * Response to a status removed message. All status events happen under statuses, so we 
     * should have corresponding status sets and categories. Being sure we remove all the 
     * right things will be critical to proper function, as we'll need to keep track of which
     * statuss are removed from non-ignored statuss list and ignored status lists.
     *   
     *     
     * @param uri
     * @param remoteOID
     * @param categoryID
     * @param statusSetID
     * @param isIgnored
     */
    public void statusRemoved(String uri, long remoteOID, String categoryID,
            String statusSetID, boolean isIgnored) {
        // With isIgnored true the entry is only demoted: its flag is set, it leaves the data model
        // and its URI moves from the active to the ignored category list, but it stays in
        // statusEntries and under its OID. With isIgnored false it is removed everywhere: from the
        // OID list, dropping the OID once the list empties, and from statusEntries, the data model
        // and both category lists. statusSetID is in remote form and is converted to the cache's
        // set ID before lookup; both branches notify listeners.
        String methodName = "statusRemoved";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "statusRemoved", new Object[] { uri,
                    remoteOID, categoryID, statusSetID, isIgnored });

        try {

            IStatusEntry statusEntry = statusEntries.get(uri);

            // An unknown URI ends the call with a warning and no listener event, so a second
            // removal of the same URI does nothing beyond that warning.
            if (statusEntry == null) {
                if (logger.isLoggable(Level.WARNING))
                    logger.logp(Level.WARNING, CLASSNAME, "statusRemoved",
                            "Unable to find status entry for " + uri);
                return;
            }

            if (isIgnored) {

                // RemoteStatusEntry instances get the two-argument setIgnored with false; any
                // other entry type falls back to the one-argument form.
                if (statusEntry.isIgnored() != isIgnored) {
                    if (statusEntry instanceof RemoteStatusEntry) {
                        ((RemoteStatusEntry) statusEntry).setIgnored(
                                isIgnored, false);
                    } else {
                        statusEntry.setIgnored(isIgnored);
                    }
                }

                // save changes to status entry into data model
                updateDataModel(statusEntry, true);
                
                // update uris by category map
                Map<String, IStatusSet> statusSets = statusSetsByCategory
                        .get(categoryID);
                // The category lists are only updated when the converted set ID is present in the
                // category's set map; if that set was never cached, the URI stays in whatever list
                // holds it.
                if (statusSets != null) {
                    String gsStatusSetID = RemoteStatusSet
                    .getStatusIDForGlobalServer(getRemoteServer(),
                            statusSetID);
                    if (statusSets.containsKey(gsStatusSetID)) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "statusRemoved",
                                    "StatusID: "
                                            + gsStatusSetID + ". Update the StatusSet cached table.");

                        IStatusSet statusSet = statusSets.get(gsStatusSetID);
                        if (statusSet != null
                                && statusSet instanceof RemoteStatusSet) {
                            String key = categoryID + "|"
                                    + ((RemoteStatusSet) statusSet).getStatusID();

                            // update uris by category map
                            updateEntryURIsByCategoryActive(key, uri, false);
                            updateEntryURIsByCategoryIgnored(key, uri, true);
                        }
                    }
                }
                
            } else {
                // remove from remote OID based map
                List<String> entryUris = entryURIsByOID.get(remoteOID);
                // Removal from the OID list and dropping an emptied list happen under the map's
                // monitor, the same one statusAdded holds while appending, so an add and a remove
                // on one list do not interleave.
                if (entryUris != null && entryUris.size() > 0) {

                    synchronized (entryURIsByOID) {
                        entryUris.remove(uri);

                        if (entryUris.size() == 0) {
                            entryURIsByOID.remove(remoteOID);
                        } else {
                            entryURIsByOID.put(remoteOID, entryUris);
                        }
                    }
                }

                // remove from entry cache below
                synchronized (statusEntries) {
                    // statusEntries is a ConcurrentHashMap, so this remove is atomic by itself;
                    // the block also takes the monitor that initStatusEntries and destroy hold
                    // around their cache work.
                    statusEntries.remove(uri);
                }

                // save changes to status entry into data model
                updateDataModel(statusEntry, true);

           
                // update uris by category map
                Map<String, IStatusSet> statusSets = statusSetsByCategory
                        .get(categoryID);
                // As in the ignored branch, the lists are only touched when the set is cached;
                // here the URI leaves both lists, since the entry no longer exists in either
                // state.
                if (statusSets != null) {
                    String gsStatusSetID = RemoteStatusSet
                    .getStatusIDForGlobalServer(remoteServer,
                            statusSetID);
                    if (statusSets.containsKey(gsStatusSetID)) {
                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "statusRemoved",
                                    "Global Server StatusSetID: "
                                            + gsStatusSetID + ". Update the StatusSet cached table.");

                        IStatusSet statusSet = statusSets.get(gsStatusSetID);
                        if (statusSet != null
                                && statusSet instanceof RemoteStatusSet) {
                            String key = categoryID + "|"
                                    + ((RemoteStatusSet) statusSet).getStatusID();

                            // update uris by category map
                            updateEntryURIsByCategoryActive(key, uri, false);
                            updateEntryURIsByCategoryIgnored(key, uri, false);
                        }
                    }
                }
            }

            // notify all the membership listeners
            RemoteStatusSetListenerCache remoteStatusMembershipListener = statusMembershipListeners
                    .get(categoryID);
            // The event carries the entry's set and the entry itself, taken from the local
            // reference after the non-ignored branch has already dropped it from the caches.
            if (remoteStatusMembershipListener != null) {
                remoteStatusMembershipListener.notifyListeners(statusSetID,
                        new StatusEvent(statusEntry.getStatusSet(),
                                statusEntry, 1));
            }
        } catch (RemoteServerException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "statusRemoved",
                    "RemoteServerException. Exception message: " + e.getMessage());
        }
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "statusRemoved");
    }

    /**
     * Register a status membership listener
     */
    public void registerListener(IStatusMembershipListener listener,
            String categoryID, String setID) {
        // Adds the listener under its category and set, creating the category's cache on first
        // registration, then runs the JMS subscription step for the category on every
        // registration. A null category or listener returns early; a null set ID is stored under
        // NULL_SET_ID_KEY.
        String methodName = "registerListener";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "registerListener", new Object[] {
                    listener, categoryID, setID });

        if (categoryID == null || listener == null) {
            logger.logp(Level.FINE, CLASSNAME, "registerListener",
                    "Null input passed.");
            logger.exiting(CLASSNAME, "registerListener");
            return;
        }

        if (setID == null) {
            setID = NULL_SET_ID_KEY;
        }

        synchronized (statusMembershipListeners) {

            if (!statusMembershipListeners.containsKey(categoryID)) {

                // create a listener cache for this category
                RemoteStatusSetListenerCache statusSetListenerCache = new RemoteStatusSetListenerCache(
                        categoryID, setID, listener);

                statusMembershipListeners.put(categoryID,
                        statusSetListenerCache);

            } else {

                // add the listener to listeners map
                statusMembershipListeners.get(categoryID)
                        .addStatusMembershipListener(setID, listener);
            }
        }

        // now register the jms listener with the remote server
        registerStatusMemebershipJMSListener(categoryID);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "registerListener");
    }

    /**
     * Unregister a status membership listener
     */
    public void unregisterListener(IStatusMembershipListener listener,
            String categoryID, String setID) {
        // Removes the listener from its category's cache, and once that cache reports empty,
        // clears the remote JMS subscription for the category. The emptied cache object itself
        // stays in statusMembershipListeners.
        String methodName = "unregisterListener";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "unregisterListener", new Object[] {
                    listener, categoryID, setID });

        if (categoryID == null || listener == null) {

            logger.logp(Level.FINE, CLASSNAME, "unregisterListener",
                    "Null input passed.");

            return;
        }

        if (setID == null) {
            setID = NULL_SET_ID_KEY;
        }

        synchronized (statusMembershipListeners) {

            if (statusMembershipListeners.containsKey(categoryID)) {
                RemoteStatusSetListenerCache statusSetListenerCache = statusMembershipListeners
                        .get(categoryID);

                if (statusSetListenerCache != null) {
                    statusSetListenerCache.removeStatusMembershipListener(
                            setID, listener);

                    // if all listeners are gone for this category, unregister jms listener as well

                    if (statusSetListenerCache.isEmpty()) {

                        // unregister the jms listener from the remote server
                        // clear remote subscription
                        String filter = "CategoryID = '"
                                + categoryID
                                + "' AND OnSet = false";

                        // The filter text and topic must be exactly those
                        // registerStatusMemebershipJMSListener subscribes with, because the
                        // subscription key is derived from them; the key is cleared for this
                        // server's host endpoint OID and the user name of its credentials.
                        JMSSubscriptionManager
                                .clearSubscription(remoteServer
                                        .getHostMepOid(), JMSSubscriptionManager
                                        .getJMSSubscriptionKey(
                                                "Director.status.membership",
                                                filter), remoteServer
                                        .getUsernamePasswordCredentials()
                                        .getUserName());
                    }
                }
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "unregisterListener");
    }

    /**
     * Get status sets and status entry URIs of a category from remote server,
     * both active and ignored.
     * 
     * @param categoryID
     */
    protected void initStatusSetsAndURIs(String categoryID) {
        // The active request runs first, then the one with Ignored=true; each call processes both
        // the ActiveSets and IgnoredSets arrays of its own response.
        initStatusSetsAndURIs(categoryID, true);
        initStatusSetsAndURIs(categoryID, false);
    }


    /**
     * Get status set from cache based on setId
     */
    protected IStatusSet getRemoteStatusSetFromCache(String categoryID,
            String statusSetID) {

        // Returns null when either the category or the set ID is absent; statusSetID must be in
        // the cache's form, as produced by getStatusIDForGlobalServer.
        IStatusSet statusSet = null;
        Map<String, IStatusSet> catSets = this.statusSetsByCategory
                .get(categoryID);
        if (catSets != null) {
            statusSet = catSets.get(statusSetID);
        }
        return statusSet;
    }

    protected InitRemoteStatusThread getPartialInitRemoteStatusThread(
            IThreadContext threadContext, long refMEPRemoteOID) {
        // Builds a per-endpoint refresh task; refMEPAdded queues it on remoteStatusPool, and its
        // run calls addToRemoteStatusCache for the given remote OID.
        return new InitRemoteStatusThread(threadContext, refMEPRemoteOID,
                INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP);
    }

    protected InitRemoteStatusThread getCleanupInitRemoteStatusThread(
            IThreadContext threadContext, long refMEPRemoteOID) {
        // Builds a per-endpoint cleanup task whose run calls cleanRemoteStatusCache; refMEPRemoved
        // queues it.
        return new InitRemoteStatusThread(threadContext, refMEPRemoteOID,
                CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP);
    }

    protected void clearNonExistenceDSStatusEntry(IStatusEntry statusEntry) {
        // Fully removes a cached entry that the last full pass did not see remotely. Only a
        // RemoteStatusEntry whose set is a RemoteStatusSet qualifies; anything else is logged and
        // left in the cache. The set ID is turned back into remote form with getDomainStatusID
        // because statusRemoved converts it again with getStatusIDForGlobalServer before looking
        // up the cached set.
        String methodName = "clearNonExistenceDSStatusEntry";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "clearNonExistenceDSStatusEntry",
                    statusEntry);

        RemoteStatusEntry remoteStatusEntry = null;
        RemoteStatusSet remoteStatusSet = null;

        if (statusEntry instanceof RemoteStatusEntry) {
            remoteStatusEntry = (RemoteStatusEntry) statusEntry;
            IStatusSet statusSet = remoteStatusEntry.getStatusSet();
            if (statusSet instanceof RemoteStatusSet) {
                remoteStatusSet = (RemoteStatusSet) statusSet;
            }

            if (remoteStatusEntry == null || remoteStatusSet == null) {
                logger.logp(Level.WARNING, CLASSNAME,
                        "clearNonExistenceDSStatusEntry",
                        "StatusEntry passed is not a RemoteStatusEntry or dose not contain RemoteStatusSet.");
                logger.exiting(CLASSNAME, "clearNonExistenceDSStatusEntry");
                return;
            }

            String uri = remoteStatusEntry.getUri();
            long refMepRemoteOID = remoteStatusEntry.getMEPRemoteOID();
            String categoryID = remoteStatusEntry
                    .getStatusCategory().getCategoryID();
            String statusSetID = RemoteStatusSet
                    .getDomainStatusID(remoteStatusSet.getStatusID());

            // remove the lingering status entry
            statusRemoved(uri, refMepRemoteOID, categoryID, statusSetID, false);

        } else {
            logger.logp(Level.WARNING, CLASSNAME,
                    "clearNonExistenceDSStatusEntry",
                    "StatusEntry passed is not a RemoteStatusEntry.");
            logger.exiting(CLASSNAME, "clearNonExistenceDSStatusEntry");
            return;
        }
    }

    /**
     * Only clears the flag; the caches stay populated, so the next full pass refreshes them in
     * place and purges stale entries at its end.
     */
    private void resetForInitialization() {
        remoteStatusInitialized.set(false);
    }

    /**
     * Get status sets and status entry URIs of a category from remote server.
     * 
     * @param categoryID
     * @param activeEntries, true for active sets, false for ignored ones
     */
    private void initStatusSetsAndURIs(String categoryID, boolean activeEntries) {
        // GETs the base URL plus status/categories/<id>, adding ?Ignored=true when activeEntries
        // is false, and needs a 200 response with a body. Each set in ActiveSets is reused by its
        // cache ID or created, recorded, and when it lists entries, its active URI list is
        // replaced and every entry fetched; IgnoredSets are handled the same way into the ignored
        // list. Sets are only processed when the local status service returns a
        // DefaultStatusCategory for the ID.
        String methodName = "initStatusSetsAndURIs";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "initStatusSetsAndURIs", categoryID);

        // create a new set list
        Map<String, IStatusSet> setList = new HashMap<String, IStatusSet>();

        String uri = null;
        if (activeEntries) {
            uri = String.format("%sstatus/categories/%s", remoteServer.getBaseURL(),
                    categoryID);
        } else {
            uri = String.format("%sstatus/categories/%s?Ignored=true",
                    remoteServer.getBaseURL(), categoryID);
        }

        HttpMethod method = new GetMethod(uri);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "Making REST call."
                            + " remoteServer = " + remoteServer.getHostName()
                            + ", uri " + uri);

        ResponseResults results = remoteServer.execute(method);

        // A null result, a non-200 code or a null body ends the call with no change to any cache.
        if (!checkResults(results)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "initStatusSetsAndURIs");
            return;
        }

        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, "initStatusSetsAndURIs",
                    "results.getResponseBody() : " + results.getResponseBody());

        JSONObject categoryJSON = null;
        try {
            // Any JSONException ends parsing of the rest of this response, including the
            // IgnoredSets loop when it happens during ActiveSets; sets and URIs already recorded
            // are kept.
            categoryJSON = new JSONObject(results.getResponseBody());

            // get active status sets
            // for each status set in active status sets,
            //  for each status entry in status entries, add list of uris
            //   for each status entry, get a status entry, save this status entry, save data
            JSONArray activeSets = categoryJSON
                    .getJSONArray("ActiveSets");
            if (activeSets != null) {
                for (int i = 0; i < activeSets.length(); i++) {

                    JSONObject activeSet = activeSets.getJSONObject(i);

                    IStatusCategory category = getStatusService()
                            .getStatusCategory(categoryID);
                    if (category instanceof DefaultStatusCategory) {

                        // Sets are looked up by their cache ID, converted from the remote
                        // StatusID, so a set seen in the earlier call or cached by statusAdded is
                        // reused rather than recreated.
                        String statusSetIDOnGS = RemoteStatusSet
                                .getStatusIDForGlobalServer(remoteServer,
                                        activeSet.getString("StatusID"));

                        RemoteStatusSet remoteStatusSet = (RemoteStatusSet) getRemoteStatusSetFromCache(
                                categoryID, statusSetIDOnGS);

                        // A cached set that is marked ignored but now appears under ActiveSets has
                        // its flag cleared; a new set is created with false for the same reason.
                        if (remoteStatusSet == null) {
                            remoteStatusSet = RemoteStatusSet
                                    .createFromJSONRepresenation(activeSets.getJSONObject(i), false,
                                            remoteServer, (DefaultStatusCategory) category);
                        } else if (remoteStatusSet.getIgnore()) {
                            // Reset ignore status
                            remoteStatusSet.setIgnore(false);
                        }

                        if (remoteStatusSet != null) {

                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                                        "An active StatusSet is found. categoryID: "
                                                + categoryID + ", statusID: "
                                                + remoteStatusSet.getStatusID());

                            // setList is new for this call and is put into statusSetsByCategory
                            // every time a set is found, so once any set is found the category's
                            // map is replaced by one holding only sets from this response.
                            setList.put(remoteStatusSet.getStatusID(), remoteStatusSet);
                            statusSetsByCategory.put(categoryID, setList);

                            // Keep track of the entries in this status set
                            List<String> entryUris = getStatusSetEntryURIs(activeSets
                                    .getJSONObject(i));

                            // An empty URI list leaves any existing active list for this key in
                            // place and fetches nothing. A non-empty list replaces the old list
                            // wholesale, so URIs the remote dropped leave it here, and their
                            // cached entries are purged at the end of initRemoteStatus if no fetch
                            // tracked them.
                            if (entryUris.size() > 0) {

                                if (logger.isLoggable(Level.FINEST))
                                    logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                                            "Adding entry URIs in entryURIsByCategory: " + entryUris);

                                entryURIsByCategory.put(categoryID + "|"
                                        + remoteStatusSet.getStatusID(),
                                        entryUris);

                                // initStatusEntries receives the same list object just stored in
                                // entryURIsByCategory.
                                initStatusEntries((DefaultStatusCategory) category,
                                        remoteStatusSet, entryUris);
                            }
                        }
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                            "No ActiveSets found for category " + categoryID);
            }

            // get ignored status sets
            // for each status set in ignored status sets,
            //  for each status entry in status entries, add list of uris
            //  for each status entry, get a status entry, save this status entry, save data
            JSONArray ignoredSets = categoryJSON
                    .getJSONArray("IgnoredSets");
            if (ignoredSets != null) {
                for (int i = 0; i < ignoredSets.length(); i++) {

                    JSONObject ignoredSet = ignoredSets.getJSONObject(i);

                    IStatusCategory category = getStatusService()
                            .getStatusCategory(categoryID);
                    if (category instanceof DefaultStatusCategory) {
                        String statusSetIDOnGS = RemoteStatusSet
                                .getStatusIDForGlobalServer(remoteServer,
                                        ignoredSet.getString("StatusID"));

                        RemoteStatusSet remoteStatusSet = (RemoteStatusSet) getRemoteStatusSetFromCache(
                                categoryID, statusSetIDOnGS);

                        if (remoteStatusSet == null) {
                            // Sets found under IgnoredSets are created with the ignore flag true,
                            // and a cached set not yet marked ignored is marked now.
                            remoteStatusSet = RemoteStatusSet
                                    .createFromJSONRepresenation(ignoredSets
                                            .getJSONObject(i), true, remoteServer,
                                            (DefaultStatusCategory) category);
                        } else if (!remoteStatusSet.getIgnore()) {
                            // Mark the cached set as ignored
                            remoteStatusSet.setIgnore(true);
                        }

                        if (remoteStatusSet != null) {

                            if (logger.isLoggable(Level.FINEST))
                                logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                                        "An ignored StatusSet is found. categoryID: "
                                                + categoryID + ", statusID: "
                                                + remoteStatusSet.getStatusID());

                            // Both loops put into the same setList, so one response's active and
                            // ignored sets end up together in the category's map.
                            setList.put(remoteStatusSet.getStatusID(), remoteStatusSet);
                            statusSetsByCategory.put(categoryID, setList);

                            // Keep track of the entries in this status set
                            List<String> entryUris = getStatusSetEntryURIs(ignoredSets
                                    .getJSONObject(i));

                            if (entryUris.size() > 0) {

                                if (logger.isLoggable(Level.FINEST))
                                    logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                                            "Adding entry URIs in entryURIsByCategoryIgnored: "
                                                    + entryUris);

                                // Mirrors the active branch: a non-empty list replaces the ignored
                                // URI list for this key, and each of its entries is fetched.
                                entryURIsByCategoryIgnored.put(categoryID + "|"
                                        + remoteStatusSet.getStatusID(),
                                        entryUris);

                                initStatusEntries((DefaultStatusCategory) category,
                                        remoteStatusSet, entryUris);
                            }
                        }
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs",
                            "No IgnoredSets found for category " + categoryID);
            }

        } catch (JSONException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "initStatusSetsAndURIs",
                    "JSONException when retrieving StatusSets for category " + categoryID
                            + ". Exception message:" + e.getMessage());
        }
    }

    /**
     * Add status entry based on a list of entry uris  
     */
    private void initStatusEntries(DefaultStatusCategory category,
            IStatusSet statusSet, List<String> entryUris) {

        // GETs each entry URI and records in dsEntryURIs every URI that still exists remotely,
        // which the full pass later uses to purge missing entries. Any non-2xx code skips the
        // entry; a 404 leaves the URI untracked so its cached entry will be purged, while other
        // error codes still track it, so its cached entry survives the purge.
        String method = "initEntries";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, method, entryUris);

        ResponseResults results;

        for (String entryUri : entryUris) {

            results = remoteServer.execute(new GetMethod(entryUri));
            if (results == null) {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, method,
                            "Response result is null for : " + entryUri);
                continue;
            }

            // check for valid status code
            if (results.getStatusCode() / 100 != 2) {

                // Integer division groups codes by hundred: 200 and 204 give 2 and pass, while 404
                // gives 4 and 503 gives 5, and both are skipped.
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, method,
                            "Error : Response status code is : "
                                    + results.getStatusCode());

                if(results.getStatusCode() != 404){
                    // track active remote status entry
                    dsEntryURIs.add(entryUri);    
                }
                
                continue;
            }

            // The URI is tracked before parsing, so an entry whose JSON fails to parse still
            // counts as present remotely and its cached copy is kept.
            try {
                // track active remote status entry
                dsEntryURIs.add(entryUri);

                // create json object included with this entry's information
                JSONObject json = new JSONObject(results.getResponseBody());

                // The remote ref-endpoint OID is the last path segment of the System field, so a
                // System value ending in /123 gives 123.
                String systemID = json.getString("System");
                String sRemoteOid = systemID.substring(systemID
                        .lastIndexOf('/') + 1);
                Long remoteOID = Long.valueOf(sRemoteOid);

                // add cache check prior to addition
                synchronized (statusEntries) {
                    // Under the statusEntries monitor the cached copy is compared with the fetched
                    // one: a change from active to ignored goes through statusRemoved with
                    // isIgnored true, the opposite change goes through statusAdded, and an
                    // unchanged flag does nothing. A URI not yet cached is added through
                    // statusAdded.
                    if (statusEntries.containsKey(entryUri)) {

                        RemoteStatusEntry oldEntry = (RemoteStatusEntry) statusEntries
                                .get(entryUri);

                        if (oldEntry != null) {

                            boolean newEntryIgnoreVal = json
                                    .getBoolean("Ignored");

                            if (oldEntry.isIgnored() != newEntryIgnoreVal) {

                                if (!oldEntry.isIgnored() && newEntryIgnoreVal) {
                                    statusRemoved(entryUri,
                                            remoteOID,
                                            oldEntry
                                                    .getStatusCategory()
                                                    .getCategoryID(),
                                            RemoteStatusSet
                                                    .getDomainStatusID(oldEntry
                                                            .getStatusSet()
                                                            .getStatusID()),
                                            newEntryIgnoreVal);
                                } else {
                                    statusAdded(json, remoteOID);
                                }
                            } else {
                                if (logger.isLoggable(Level.FINER))
                                    logger
                                            .logp(
                                                    Level.FINER,
                                                    CLASSNAME,
                                                    method,
                                                    "Status entry in cache is in sync with DS: "
                                                            + oldEntry);
                            }
                        }
                    } else {
                        // add this entry
                        statusAdded(json, remoteOID);
                    }
                }
            } catch (JSONException e) {
                if (logger.isLoggable(Level.FINEST))
                    logger
                            .logp(Level.FINEST, CLASSNAME, method,
                                    "JSONException occurred. Exception message: "
                                            + e.getMessage());
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, method);
    }

    /**
     * Get all status sets and statuses entries in ALL categories.
     * This method is here for default initialization only.  This method 
     * should be called to be FIRST to synchronize the entire status 
     * cach, to avoid missing any entries implictly, after which entries
     * will be maintained
     */
    private synchronized void initRemoteStatus() {
        // Synchronized on the instance, and cleanRemoteStatusCache and addToRemoteStatusCache
        // share the same lock, so only one of them runs at a time. The pass GETs
        // status/categories, adds each CategoryID to categoryIDs, loads every known category's
        // sets and entries, purges cached entries whose URIs were not tracked in dsEntryURIs, and
        // only then sets the flag. A failed category request returns with the flag still false.
        String methodName = "initRemoteStatus";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "initRemoteStatus");

        if(remoteStatusInitialized.get()){
            if(logger.isLoggable(Level.FINER)){
                logger.logp(Level.FINER, CLASSNAME, "initRemoteStatus", "RemoteStatus has been already initializated.");
                logger.exiting(CLASSNAME, "initRemoteStatus");
            }
            return;
        }

        // clean up dsEntryURIs first
        dsEntryURIs.clear();

        String uri = String.format("%sstatus/categories",
                remoteServer.getBaseURL());
        HttpMethod method = new GetMethod(uri);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "initRemoteStatus",
                    "Making REST call to get all available categories." + " remoteServer = "
                            + remoteServer.getHostName() + ", uri " + uri);

        ResponseResults results = remoteServer.execute(method);

        if (!checkResults(results)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "initRemoteStatus");
            return;
        }

        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, "initRemoteStatus",
                    "results.getResponseBody() : " + results.getResponseBody());

        // get all available categories
        try {
            JSONObject categoryJSON = new JSONObject(results.getResponseBody());

            JSONArray categories = categoryJSON
                    .getJSONArray("categories");
            if (categories != null) {
                for (int i = 0; i < categories.length(); i++) {

                    JSONObject json = categories.getJSONObject(i);
                    categoryIDs.add(json
                            .getString("CategoryID"));

                }
            }
        } catch (JSONException e) {
            // After this error the pass still continues with the IDs already collected, including
            // those from earlier passes, and still ends by setting the flag.
            logger.logp(Level.SEVERE, CLASSNAME, "initRemoteStatus",
                    "JSONException when retrieving available categories. Exception message:"
                            + e.getMessage());
        }

        // for each category, get available status sets status entries from remote server
        for (String categoryID : categoryIDs) {
            // Each category costs two REST calls for its sets plus one per listed entry.
            initStatusSetsAndURIs(categoryID);
        }

        // clean up stale status entries
        // get status entry URIs known from cache
        Set<String> cachedStatusEntryUris = statusEntries.keySet();
        // statusEntries is a ConcurrentHashMap, so its key set can be iterated while
        // clearNonExistenceDSStatusEntry removes entries through statusRemoved without
        // ConcurrentModificationException. The purge relies on dsEntryURIs holding only URIs
        // fetched in this pass, which is why it was cleared at the start.
        for (String cachedStatusEntryUri : cachedStatusEntryUris) {
            if (!dsEntryURIs.contains(cachedStatusEntryUri)) {
                clearNonExistenceDSStatusEntry(statusEntries.get(cachedStatusEntryUri));
            }
        }
        // Cleared again so the set holds no URIs between passes.
        dsEntryURIs.clear();

        remoteStatusInitialized.set(true);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "initRemoteStatus");
    }

    private synchronized void cleanRemoteStatusCache(long refMepRemoteOID) {
        // Removes every cached entry recorded under one remote ref-endpoint OID, for an endpoint
        // that was removed, and does nothing before the first full pass completes. The URI list is
        // copied first because each statusRemoved call shrinks the live list and drops it from
        // entryURIsByOID once it empties. Entries are removed fully, with the set ID converted
        // back to the remote form that statusRemoved expects.
        String methodName = "cleanRemoteStatusCache";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "cleanRemoteStatusCache", refMepRemoteOID);

        if (!remoteStatusInitialized.get()) {
            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "cleanRemoteStatusCache",
                        "RemoteStatus initialization has not been completed for DS "
                                + remoteServer.getHostMepOid());
            logger.exiting(CLASSNAME, "cleanRemoteStatusCache");
            return;
        }

        // get all status data related to the given refmp
        List<String> entryUris = entryURIsByOID.get(refMepRemoteOID);
        if (entryUris != null && entryUris.size() > 0) {

            List<String> entriesToRemove = new ArrayList<String>(entryUris);

            for (String entryUriToRemove : entriesToRemove) {
                IStatusEntry statusEntryToRemove = statusEntries
                        .get(entryUriToRemove);
                if (statusEntryToRemove != null) {
                    statusRemoved(entryUriToRemove, refMepRemoteOID,
                            statusEntryToRemove
                                    .getStatusCategory().getCategoryID(),
                            RemoteStatusSet
                                    .getDomainStatusID(statusEntryToRemove
                                            .getStatusSet().getStatusID()),
                            false);
                }
            }
        }
     
        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "cleanRemoteStatusCache");
    }

    private synchronized void addToRemoteStatusCache(long refMepRemoteOID) {

        // Loads every status entry the remote holds for one ref endpoint, for an endpoint that was
        // added. It needs a completed full pass, the endpoint's cached resource instance and a 200
        // response, and any failure logs and returns. The URL is the base URL plus
        // resources/<type>/<internal id>/status, and each element of statusentries goes through
        // statusAdded with this OID, which creates or refreshes the entry.
        String methodName = "addToRemoteStatusCache";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "addToRemoteStatusCache", refMepRemoteOID);

        if (!remoteStatusInitialized.get()) {

            if (logger.isLoggable(Level.FINEST))
                logger.logp(Level.FINEST, CLASSNAME, "addToRemoteStatusCache",
                        "RemoteStatus initialization has not been completed for DS "
                                + remoteServer.getHostMepOid());
            logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            return;
        }

        ResourceInstance refMepRI = null;
        try {
            // A ResourceCachingException is logged here and leaves refMepRI null, so the null
            // check below handles both kinds of failure.
            refMepRI = HMSUtils.getExistingRefMepInstance(refMepRemoteOID,
                    remoteServer.getHostMepOid());
        } catch (ResourceCachingException e1) {

            logger.logp(Level.WARNING, CLASSNAME, "addToRemoteStatusCache",
                    "Could not retrieve ref mep for emote ref mep oid "
                            + refMepRemoteOID);
        }
        if (refMepRI == null) {
            if (logger.isLoggable(Level.WARNING))
                logger.logp(Level.WARNING, CLASSNAME, "addToRemoteStatusCache",
                        "Could not retrieve ref mep for emote ref mep oid "
                                + refMepRemoteOID);

            logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            return;
        }

        String uri = String.format("%sresources/%s/%s/status", remoteServer
                .getBaseURL(), refMepRI.getResourceType(), refMepRI
                .getResourceReference().getInternalId());
        HttpMethod method = new GetMethod(uri);

        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "addToRemoteStatusCache",
                    "Making REST call to get all status entried for refMEPLocalOID "
                            + refMepRI.getResourceReference()
                                    .getInternalId() + ". remoteServer = "
                            + remoteServer.getHostName() + ", uri " + uri);

        ResponseResults results = remoteServer.execute(method);

        if (!checkResults(results)) {
            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            return;
        }

        if (logger.isLoggable(Level.FINE))
            logger.logp(Level.FINE, CLASSNAME, "addToRemoteStatusCache",
                    "results.getResponseBody() : " + results.getResponseBody());

        // get all status entries for a given resource
        try {
            JSONObject statusEntriesJSON = new JSONObject(results
                    .getResponseBody());

            // This local JSONArray shadows the statusEntries cache field inside the try block;
            // statusAdded still works on the field.
            JSONArray statusEntries = statusEntriesJSON
                    .getJSONArray("statusentries");

            if (statusEntries != null) {

                for (int i = 0; i < statusEntries.length(); i++) {

                    JSONObject entryJSON = statusEntries.getJSONObject(i);

                    // add this status entry
                    statusAdded(entryJSON, refMepRemoteOID);
                }
            }
        } catch (JSONException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "addToRemoteStatusCache",
                    "JSONException when retrieving available status entries. Exception message:"
                            + e.getMessage());
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "addToRemoteStatusCache");
    }

    /**
     * Get status entry URIs from a status set JSON.
     * @param activeSet
     * @return
     */
    private List<String> getStatusSetEntryURIs(JSONObject activeSet) {

        // Reads the StatusEntries array of a set's JSON, skipping null and repeated URIs, so the
        // result holds each URI once in first-seen order; a null or empty array gives an empty
        // list. A JSONException is logged and rethrown as RemoteServerException, which is
        // unchecked since no throws clause is declared, so initStatusSetsAndURIs, catching only
        // JSONException, lets it reach its caller.
        String methodName = "getStatusSetEntryURIs";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getStatusSetEntryURIs",
                    "Active StatusSet is " + activeSet.toString());

        ArrayList<String> entryURIList = new ArrayList<String>();

        try {

            JSONArray uriList = activeSet.getJSONArray("StatusEntries");
            if (uriList != null && uriList.length() > 0) {
                for (int i = 0; i < uriList.length(); i++) {

                    String entryURI = uriList.getString(i);

                    if (entryURI != null && !entryURIList.contains(entryURI)) {

                        if (logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, "getStatusSetEntryURIs",
                                    "Found entry URI : " + entryURI);

                        entryURIList.add(entryURI);
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "getStatusSetEntryURIs",
                            "No URIs found. StatusEntries is empty.");
            }

        } catch (JSONException e) {

            logger.logp(Level.SEVERE, CLASSNAME, "getStatusSetEntryURIs",
                    "Error loading remote status set", e);
            throw new RemoteServerException(e);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getStatusSetEntryURIs", entryURIList.size());

        return entryURIList;
    }


    /**
     * Get the status entries of a manageable element from the remote server.
     * 
     * @param me
     * @return
     */
    private List<IStatusEntry> getStatusEntries(IManageableElement me, boolean ignoreFlag) {

        // A null element gives an immutable empty list; otherwise its object ID is looked up as a
        // local OID.
        String methodName = "getStatusEntries";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, me != null ? Long.valueOf(me.getObjectID()) : null);

        if (me == null) {
            if (logger.isLoggable(Level.SEVERE))
                logger.logp(Level.SEVERE, CLASSNAME, methodName, "ME is null");
            logger.exiting(CLASSNAME, methodName);
            return Collections.<IStatusEntry> emptyList();
        }

        List<IStatusEntry> returnEntries = getStatusEntriesByLocalOID(me
                .getObjectID(), ignoreFlag);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, returnEntries.size());

        return returnEntries;
    }

    /**
     * Get the status entries of a refmep from the remote server.
     * 
     * @param localOID
     * @return
     */
    private List<IStatusEntry> getStatusEntriesByLocalOID(
            Long localOID, boolean ignoredFlag) {

        // getStatusEntriesByRemoteOID accepts a null remote OID and returns an empty list for it,
        // so an unmapped local OID needs no special case here.
        String methodName = "getStatusEntriesByLocalOID";
        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, localOID);

        // Map local OID to remote ref mep OID
        Long remoteOid = HMSUtils.getRefMepOIDManager(remoteServer)
                .getMappingRefMepRemoteOID(localOID);

        List<IStatusEntry> returnEntries = getStatusEntriesByRemoteOID(
                remoteOid, ignoredFlag);

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, returnEntries.size());

        return returnEntries;
    }

    /**
     * Get the status entries of a refmep fromthe remote server.
     * 
     * @param remoteOid
     * @return
     */
    private List<IStatusEntry> getStatusEntriesByRemoteOID(
            Long remoteOid, boolean ignoreFlag) {

        // Reads only cached data after ensuring a full pass: it walks the OID's URI list and keeps
        // the entries that exist, pass the ALL_ENDPOINTS access check and have an ignored flag
        // equal to ignoreFlag. Unlike getStatusEntries by category, it does not prune URIs whose
        // entries are gone.
        String methodName = "getStatusEntriesByRemoteOID";
        if (logger.isLoggable(Level.FINER))
            logger
                    .entering(CLASSNAME, methodName, remoteOid);

        // initialize remote status if not done yet
        if (!remoteStatusInitialized.get()) {
            if (logger.isLoggable(Level.INFO))
                logger.logp(Level.INFO, CLASSNAME, methodName,
                        "Remote statu initialization has not been completed......");
            initRemoteStatus();
        }

        List<IStatusEntry> returnEntries = new ArrayList<IStatusEntry>();
        if (remoteOid != null && entryURIsByOID.containsKey(remoteOid)) {

            List<String> entryUris = entryURIsByOID.get(remoteOid);
            if (entryUris != null && entryUris.size() > 0) {

                //now call to cached remote endpoints
                RemoteServer userBasedRemoteServer = HMSService
                        .getRemoteServer(remoteServer.getHostMep());
                List<Long> accessMEPOIDs = userBasedRemoteServer != null ? userBasedRemoteServer
                        .getGroupMembers("ALL_ENDPOINTS")
                        : Collections.<Long> emptyList();

                for (String uri : entryUris) {
                    IStatusEntry entry = statusEntries.get(uri);

                    if (entry != null
                            && accessMEPOIDs.contains(entry
                                    .getManagedEndPointID())) {

                        boolean ignored = entry.isIgnored();
                        // Equivalent to ignored == ignoreFlag: with ignoreFlag true only ignored
                        // entries pass, and with false only active ones.
                        if ((ignoreFlag && ignored)
                                || (!ignoreFlag && !ignored)) {
                            if (logger.isLoggable(Level.FINER)) {
                                logger.logp(Level.FINER, CLASSNAME, methodName, 
                                        "Found entry:  " + uri);
                            }
                            returnEntries.add(entry);
                        }
                    }
                }
            } else {
                if (logger.isLoggable(Level.FINER))
                    logger.logp(Level.FINER, CLASSNAME, methodName,
                            "No entry URIs found in entryURIsByOID table for RemoteOID "
                                    + remoteOid);
            }
        } else {
            if (logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, CLASSNAME, methodName,
                        "No entry URIs found in entryURIsByOID table for RemoteOID "
                                + remoteOid);
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, returnEntries.size());

        return returnEntries;
    }

    /**
     * Full-pass task; the constructor queues it with the constructing thread's context, and its
     * refMEPRemoteOID field stays 0 and is never read.
     */
    private InitRemoteStatusThread getFullInitRemoteStatusThread(
            IThreadContext threadContext) {

        return new InitRemoteStatusThread(threadContext, INIT_REMOTE_STATUS);

    }

    /**
     * Inspect the response result from a REST invocation.
     * 
     * @param results
     * @return
     */
    private boolean checkResults(ResponseResults results) {

        // Accepts only a non-null result with a code of exactly 200 and a non-null body, so a 201
        // or 204 fails here even though initStatusEntries treats any 2xx as success.
        String methodName = "checkResults";
        boolean validResults = true;

        if (results == null) {
            if (logger.isLoggable(Level.FINER)) {

                logger.logp(Level.FINER, CLASSNAME, "checkResults",
                        "No results returned from REST call.");
                logger.exiting(CLASSNAME, "checkResults");
            }
            validResults = false;

        } else if (results.getStatusCode() != 200) {
            if (logger.isLoggable(Level.FINER)) {

                logger.logp(Level.FINER, CLASSNAME, "checkResults",
                        "Return code from REST call is " + results.getStatusCode());
                logger.exiting(CLASSNAME, "checkResults");
            }
            validResults = false;

        } else if (results.getResponseBody() == null) {
            if (logger.isLoggable(Level.FINER)) {

                logger.logp(Level.FINER, CLASSNAME, "checkResults",
                        "ResponseBody is null.");
                logger.exiting(CLASSNAME, "checkResults");
            }
            validResults = false;
        }
        return validResults;
    }

    /**
     * Adds or removes one URI in the ignored list for a key under the map's monitor. Adding is
     * idempotent and creates the list on first use; removing drops the key once the list empties.
     * With key Hardware|S1 holding [u1], removing u1 empties the list and removes the key, and a
     * later add of u1 creates a fresh list.
     */
    private void updateEntryURIsByCategoryIgnored(String key, String uri,
            boolean isAdd) {

        synchronized (entryURIsByCategoryIgnored) {

            List<String> uriList = entryURIsByCategoryIgnored.get(key);
            if (uriList == null) {
                uriList = new ArrayList<String>();
            }

            if (isAdd) {
                if (!uriList.contains(uri)) {
                    uriList.add(uri);
                    entryURIsByCategoryIgnored.put(key, uriList);
                }
            } else {
                uriList.remove(uri);
                if (uriList.isEmpty()) {
                    entryURIsByCategoryIgnored.remove(key);
                } else {
                    entryURIsByCategoryIgnored.put(key, uriList);
                }
            }
        }
    }

    /**
     * Same add and remove rules as updateEntryURIsByCategoryIgnored, applied to the active map
     * under its own monitor. Removing a URI from a key with no list builds an empty list, finds it
     * empty and removes the absent key, which changes nothing.
     */
    private void updateEntryURIsByCategoryActive(String key, String uri,
            boolean isAdd) {
        synchronized (entryURIsByCategory) {
            List<String> uriList = entryURIsByCategory.get(key);
            if (uriList == null) {
                uriList = new ArrayList<String>();
            }

            if (isAdd) {
                if (!uriList.contains(uri)) {
                    uriList.add(uri);
                    entryURIsByCategory.put(key, uriList);
                }
            } else {
                uriList.remove(uri);
                if (uriList.isEmpty()) {
                    entryURIsByCategory.remove(key);
                } else {
                    entryURIsByCategory.put(key, uriList);
                }
            }
        }
    }

    /**
     * Mirrors an entry into the data model: isDelete true removes it and false adds it.
     * statusAdded passes the entry's ignored flag, so ignored entries are taken out of the model
     * and active ones put in. A ResourceCachingException is logged and not rethrown, and a null
     * entry does nothing.
     */
    private void updateDataModel(IStatusEntry statusEntry, boolean isDelete) {

        if (statusEntry == null)
            return;

        if (isDelete) {
            try {
                StatusDataModelUtils.getUtils().removeFromDataModel(
                        statusEntry);
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(
                            Level.SEVERE,
                            CLASSNAME,
                            "setIgnored",
                            "Unable to remove entry " + statusEntry + " from data model due to ResourceCachingException",
                            e);
                }
            }
        } else {
            try {
                StatusDataModelUtils.getUtils().addToDataModel(statusEntry);

            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger
                            .logp(Level.WARNING, CLASSNAME, "setIgnored",
                                    "Unable to save entry "
                                            + statusEntry + " to data model", e);
                }
            }
        }
    }

    /**
     * Get the local {@link IStatusService} instance.
     * @return
     */
    private IStatusService getStatusService() {
        // The init pass uses this service to check that a category ID names a
        // DefaultStatusCategory before building sets for it.
        return USMSStatusService.getInstance();
    }

    /**
     * Register the {@link JMSStatusListener} to the remote server.
     * 
     */
    private void registerStatusMemebershipJMSListener(String categoryID) {

        // Subscribes a JMSStatusListener for one category on the status membership topic with a
        // filter such as CategoryID = 'Hardware' AND OnSet = false. A RemoteServerException is
        // logged and not rethrown, so registerListener still returns normally and keeps the
        // listener in its cache.
        String methodName = "registerStatusMemebershipJMSListener";

        if (categoryID == null) {

            logger.logp(Level.FINE, CLASSNAME, "registerStatusMemebershipJMSListener",
                    "Null Status CategoryID passed.");
            return;
        }

        // message filter
        String filter = "CategoryID = '" + categoryID
        + "' AND OnSet = false";

        try {
            remoteServer.subscribeToJMS(filter, new JMSStatusListener(
                    categoryID, remoteServer),
                    "Director.status.membership");
        } catch (RemoteServerException e) {
            logger.logp(Level.WARNING, CLASSNAME,
                    "registerStatusMemebershipJMSListener",
                    "Unable to create jms connection");
        }
    }

    private void reRegisterListeners() {

        // Iterates a HashMap snapshot of the listener map, so registrations made meanwhile do not
        // change the categories mid-loop, and runs the subscription step for each category with
        // listeners recorded.
        Map<String, RemoteStatusSetListenerCache> statusMembershipListenersCopy = new HashMap<String, RemoteStatusSetListenerCache>(
                statusMembershipListeners);

        for (String categoryID : statusMembershipListenersCopy.keySet()) {
            registerStatusMemebershipJMSListener(categoryID);
        }
    }

    /***
     * Remove remote status cache
     */
    private void destroy() {

        // Clears the flag first, so per-endpoint add and clean tasks that run afterwards return
        // early, then removes every cached entry through statusRemoved with isIgnored false. The
        // OID set and each URI list are copied because statusRemoved edits both. Java monitors are
        // re-entrant, so statusRemoved's own synchronized blocks on these two maps succeed on this
        // thread.
        String methodName = "destroy";
        logger
                .entering(CLASSNAME, "destroy");

        // Reset initialization flag
        resetForInitialization();

        // statusEntries is taken before entryURIsByOID, in the same order as the initialization
        // pass, so the two cannot deadlock.
        synchronized (statusEntries) {
        synchronized (entryURIsByOID) {

            Set<Long> oids = new HashSet<Long>(entryURIsByOID.keySet());
            for (Long oid : oids) {
                List<String> entryURIs = new ArrayList<String>(entryURIsByOID
                        .get(oid));
                for (String entryUri : entryURIs) {
                    IStatusEntry statusEntryToRemove = statusEntries
                            .get(entryUri);
                    if (statusEntryToRemove != null) {
                        statusRemoved(entryUri, oid,
                                statusEntryToRemove
                                        .getStatusCategory().getCategoryID(),
                                RemoteStatusSet
                                        .getDomainStatusID(statusEntryToRemove
                                                .getStatusSet().getStatusID()),
                                false);
                    }
                }
            }
        }
        }

        logger
                .exiting(CLASSNAME, "destroy");
    }

    /**
     * Responds to sync event and begins an asynch status initialization sequence.
     * 
     *
     */
    @Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
    private static class RemoteStatusSyncListener implements IHMSSyncListener {


        /**
         * RemoteStatusSyncListener holds no state and routes each event to the RemoteStatus of the
         * server it names, doing nothing when the server or its RemoteStatus is null. After a
         * sync, JMS subscriptions are re-registered, the flag is cleared and a full pass runs
         * synchronously on the thread that delivered the event; clearing the flag first is what
         * makes initRemoteStatus redo the pass instead of returning at its check.
         */
        @Override
        public void syncPerformed(RemoteServer remoteServer) {

            String methodName = "syncPerformed";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, methodName, remoteServer);

            if (remoteServer != null) {

                RemoteStatus remoteStatus = remoteServer
                        .getRemoteStatus();

                if (remoteStatus != null) {

                    // first re-register listeners after a sync, then (re)init the server
                    remoteStatus.reRegisterListeners();
                    remoteStatus.resetForInitialization();
                    remoteStatus.initRemoteStatus();
                }
            }

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName);
        }


        /**
         * An unsync tears down the server's cache at once, on the calling thread, through destroy.
         */
        @Override
        public void unSyncPerformed(RemoteServer remoteServer) {

            String methodName = "unSyncPerformed";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, methodName, remoteServer);

            if (remoteServer != null) {
                RemoteStatus remoteStatus = remoteServer
                        .getRemoteStatus();
                if (remoteStatus != null) {
                    remoteStatus.destroy();
                }
            }

            if (logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName);
        }


        /**
         * Endpoint addition is handled asynchronously: a refresh task for the remote OID is queued
         * on the shared pool with the caller's thread context, and the local OID is only logged.
         */
        @Override
        public void refMEPAdded(final RemoteServer remoteServer,
                final long refMEPLocalOID, final long refMEPRemoteOID) {

            String methodName = "refMEPAdded";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, methodName, new Object[] {
                        remoteServer, refMEPLocalOID, refMEPRemoteOID });

            if (remoteServer != null) {
                RemoteStatus remoteStatus = remoteServer
                        .getRemoteStatus();
                if (remoteStatus != null) {
                    remoteStatusPool.execute(remoteStatus
                            .getPartialInitRemoteStatusThread(
                                    ThreadContextService.getCurrent(),
                                    refMEPRemoteOID),
                            INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP,
                            5);
                }
            }
        }


        /**
         * Endpoint removal queues a cleanup task for the remote OID on the same pool, again with
         * the caller's thread context.
         */
        @Override
        public void refMEPRemoved(final RemoteServer remoteServer,
                final long refMEPLocalOID, final long refMEPRemoteOID) {

            String methodName = "refMEPRemoved";
            if (logger.isLoggable(Level.FINER))
                logger.entering(CLASSNAME, methodName, new Object[] {
                        remoteServer, refMEPLocalOID, refMEPRemoteOID });

            if (remoteServer != null) {
                RemoteStatus remoteStatus = remoteServer
                        .getRemoteStatus();
                if (remoteStatus != null) {
                    remoteStatusPool.execute(remoteStatus
                            .getCleanupInitRemoteStatusThread(
                                    ThreadContextService.getCurrent(),
                                    refMEPRemoteOID),
                            CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP,
                            5);
                }
            }
        }
    }

    /**
     * Thread class to init remote status map
     * Takes care of full rebuilt, partial rebuild by a mep and clearing for a removed mep
     * 
     *
     */
    @Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
    private class InitRemoteStatusThread implements Runnable {

        /**
         * Runnable carrying the scheduling thread's context and a task name; run installs that
         * context on the pool thread and dispatches on the name to the matching method of the
         * enclosing instance. refMEPRemoteOID is only set by the three-argument constructor and
         * only read by the per-endpoint tasks.
         */
        IThreadContext threadContext = null;
        String initMethod = null;
        long refMEPRemoteOID;

        InitRemoteStatusThread(IThreadContext context, String initMethod) {
            threadContext = context;
            this.initMethod = initMethod;
        }

        InitRemoteStatusThread(IThreadContext context, long refMepRemoteOID,
                String initMethod) {
            threadContext = context;
            this.initMethod = initMethod;
            refMEPRemoteOID = refMepRemoteOID;
        }

        @Override
        public void run() {

            // Propagating the captured context before any work lets REST calls and service lookups
            // on the pool thread run with the scheduling thread's context; a null context is only
            // reported at FINEST.
            ThreadContextService.propagateToThread(Thread.currentThread(),
                    threadContext);

            if (logger.isLoggable(Level.FINEST)) {

                IThreadContext context = ThreadContextService.getCurrent();
                if (context == null) {
                    logger.logp(Level.FINEST, CLASSNAME,
                            "InitRemoteStatusThread.run",
                            "ThreadContext is null.");
                }
            }

            // The name is matched against the three constants; any other name runs nothing.
            if (initMethod.equals(INIT_REMOTE_STATUS)) {

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME,
                            "InitRemoteStatusThread.run", "Start " + INIT_REMOTE_STATUS);

                // This is the same synchronized method readers call, so this task and a reader
                // never run two passes at once.
                initRemoteStatus();

            } else if (INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP.equals(initMethod)) {

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME,
                            "InitRemoteStatusThread.run",
                            "Start " + INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP);

                // Waits for the instance lock and returns without work while no full pass has
                // completed.
                addToRemoteStatusCache(refMEPRemoteOID);

            } else if (CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP
                    .equals(initMethod)) {

                if (logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME,
                            "InitRemoteStatusThread.run",
                            "Start "+ CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP);

                // Also waits for the instance lock and returns without work while the flag is
                // false.
                cleanRemoteStatusCache(refMEPRemoteOID);
            }
        }
    }
}
