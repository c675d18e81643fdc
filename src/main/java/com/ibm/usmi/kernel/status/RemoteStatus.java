/*
 * Caches one remote server's status categories, status sets and status entries, loaded over REST
 * as JSON, and answers lookups by category and set, by managed element, or by local or remote OID.
 * Entries sit in statusEntries keyed by URI, with URI indexes by remote OID and by
 * "categoryID|statusID" for active and for ignored entries, plus a per-category map of sets.
 * Entries enter the cache only through statusAdded and leave it only through statusRemoved, which
 * also keep the indexes, the data model and membership listeners in step. The constructor queues a
 * full load on a shared executor, and readers that find it unfinished run the synchronized
 * initRemoteStatus themselves. A single static sync listener reloads, tears down, or queues
 * per-refMEP add and cleanup tasks as its remote server changes.
 */
package com.ibm.usmi.kernel.status;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.distmgmt.rds.SyncListener;
import com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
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

/**
 * The <code>RemoteStatus</code> class is the cache for remote server status.
 * It stores remote server status entries, corresponding status sets and
 * entry URIs.
 */
@Copyright ("\n\n"  +
			"Licensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n")
public class RemoteStatus {

	// Used as the source class name in every logp, entering and exiting call of this class,
	// including those made from the nested classes.
	private static final String CLASSNAME = RemoteStatus.class.getName();

	private static final Logger logger = Logger.getLogger(CLASSNAME);

	// One listener object serves every RemoteStatus. It holds no per-instance state and reaches
	// the right cache through remoteServer.getRemoteStatus() on each callback.
	public static final RemoteStatusSyncListener syncListener =
	    new RemoteStatusSyncListener();

	//The key is categoryID.
	//The value is a map whose key is statusID and value is RemoteStatusSet
	private Map<String, Map<String, IStatusSet>> statusSetsByCategory =
		new ConcurrentHashMap<String, Map<String, IStatusSet>>();

	//Key: entry uri
	private Map<String, IStatusEntry> statusEntries =
        new ConcurrentHashMap<String, IStatusEntry>();

	//Remote server Ref Mep oid are used as key
	private Map<Long, List<String>> entryURIsByOID =
	    new ConcurrentHashMap<Long, List<String>>();

	//categoryID|activeStatusID is used as the key
	private Map<String, List<String>> entryURIsByCategory = 
        new ConcurrentHashMap<String, List<String>>();

	//categoryID|ignoredStatusID is used as the key
	private Map<String, List<String>> entryURIsByCategoryIgnored = 
        new ConcurrentHashMap<String, List<String>>();

	// contains all valid categoryIDs at the time of initialization...
	private Set<String> categoryIDs = new HashSet<String>();

	// Starts false and becomes true only at the end of an initRemoteStatus pass whose category
	// request succeeded. resetForInitialization (used by sync and destroy) sets it back to false.
	// Readers that see false run initRemoteStatus on their own thread, while
	// cleanRemoteStatusCache and addToRemoteStatusCache drop their work instead.
	private AtomicBoolean remoteStatusInitialized = new AtomicBoolean(false);

    // Remote Server used to created remote statuses...
    private final RemoteServer remoteServer;

    // These three strings name the task kinds. Each is passed both as the pool task name and as
    // InitRemoteStatusThread.initMethod, which run() compares against them to choose full init,
    // per-refMEP add or per-refMEP cleanup.
    private static String INIT_REMOTE_STATUS =
       "InitRemoteStatus";
   private static String INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP =
       "InitRemoteStatusForGvienRefMEP";
   private static String CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP =
       "CleanRemoteStatusForGvienRefMEP";

   //Uris retrieved from remote server
   Set<String> dsEntryURIs = new HashSet<String>();

   //categoryID is used in the map
	private final Map<String, RemoteStatusSetListenerCache> statusMembershipListeners = new ConcurrentHashMap<String, RemoteStatusSetListenerCache>();
	// registerListener and unregisterListener store a null setID under this key, so listeners for
	// a whole category share one slot in RemoteStatusSetListenerCache. It is protected so other
	// classes in the package can use the same key.
	protected static final String NULL_SET_ID_KEY = "No_Set_ID";

	/**
	 * A executer pool for remote status initialization..
	 */
	private static ManagedThreadPoolExecutor remoteStatusPool = new ManagedThreadPoolExecutor(5);

    /**
     * Constructor.  Starts the initialization of the status tables.
     */
    public RemoteStatus(RemoteServer remoteServer) {
        // keep a copy of the remote server for this instance...
        this.remoteServer = remoteServer ;

        if (logger.isLoggable(Level.FINE)) {
            logger.logp(Level.FINE, CLASSNAME, "RemoteStatus constructor", "New RemoteStatus instance is created for remoteServer " + remoteServer.getHostName() + ". Starting threads to initialize status tables");
        }

        // The full load runs on the shared pool and carries the constructing thread's context, so
        // the constructor does not wait on REST calls. A read that arrives first runs
        // initRemoteStatus itself. Because that method is synchronized and re-checks the flag, a
        // second caller waits and then returns without redoing the work.
        remoteStatusPool.execute(getFullInitRemoteStatusThread(ThreadContextService
            .getCurrent()), INIT_REMOTE_STATUS, 5);

        // Register the shared sync listener with the remote server
        RemoteServer.registerSyncListener(syncListener);
    }

    /**
     * Return the remote server this instance represents...
     */
    public RemoteServer getRemoteServer() {
        // statusRemoved passes this to RemoteStatusSet.getStatusIDForGlobalServer to turn a domain
        // set ID into the key used in statusSetsByCategory.
        return this.remoteServer ;
    }


    /**
     * Reset status to allow the tables to get repopulated.  Calling any methods before
     * this method is actually called could result in empty status retrievals.
     */
    protected void resetForInitialization() {
    	// Only the flag is cleared and the cached maps stay filled. The next initRemoteStatus
    	// therefore re-fetches everything and reconciles against the cache rather than starting
    	// empty: entries it does not see again are removed.
    	remoteStatusInitialized.set(false);
    }


    /**
     * This method is used to retrieve all StatusSets for a given category.
     *
     * @return Map containing RemoteStatusSet or empty Map if none found.
     */
    public Map<String, IStatusSet> getRemoteStatusSets(DefaultStatusCategory category) {
        String methodName = "getRemoteStatusSets";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, category.getCategoryID());
        }

        // This is a lazy load. If the load's category request fails, the flag stays false and
        // categoryIDs may still be empty, so the check below returns an empty map and the next
        // call retries.
        if (!remoteStatusInitialized.get()) {
        	if (logger.isLoggable(Level.INFO)) {
        		logger.logp(Level.INFO, CLASSNAME, methodName, "Remote statu initialization has not been completed......");
        	}

        	initRemoteStatus();
        }

        String categoryID = category.getCategoryID();
        // categoryIDs holds only categories that a load pass read from the remote list, and it is
        // only ever added to. A category that statusAdded cached sets for, but that no pass has
        // listed, still returns an empty map here.
        if (!categoryIDs.contains(categoryID)) {
        	if (logger.isLoggable(Level.FINER)) {
            	logger.logp(Level.FINER, CLASSNAME, methodName, "CategoryID " + categoryID + " is not available on remote server " + remoteServer.getHostName());
                logger.exiting(CLASSNAME, methodName);
            }

        	return Collections.emptyMap();
        }

        if (statusSetsByCategory.containsKey(category.getCategoryID())) {
            if (logger.isLoggable(Level.FINER)) {
            	logger.logp(Level.FINER, CLASSNAME, methodName, "Found StatusSets in cached table for category: " + category.getCategoryID());
                logger.exiting(CLASSNAME, methodName);
            }

            // The cached inner map itself is returned, not a copy. It is a plain HashMap that
            // later init passes and statusAdded write into, so callers should only read it.
            return statusSetsByCategory.get(category.getCategoryID());
        } else {
        	if (logger.isLoggable(Level.FINER)) {
            	logger.logp(Level.FINER, CLASSNAME, methodName, "StatusSets not found in cached table for category: " + category.getCategoryID());
                logger.exiting(CLASSNAME, methodName);
            }

            return Collections.emptyMap();
        }
    }


    // Same as the overload below with ignoreFlag false, so only entries not marked ignored are
    // returned.
    public List<IStatusEntry> getEntriesForMep(long id, DefaultStatusCategory category, String... setIds) {
        return getEntriesForMep(id, false, category, setIds);
    }


    // Only an OID that the refMEP OID manager accepts as a valid local OID is resolved, through
    // the category's ME service. Any other OID yields an empty list, so category must be non-null
    // on this path.
    public List<IStatusEntry> getEntriesForMep(long id, boolean ignoreFlag, DefaultStatusCategory category, String... setIds) {
    	//Is the given oid local???
        boolean containsOid = remoteServer.getRefMepOIDManager().isValidLocalOID(id);

        if (containsOid) {
        	IManageableElement me = category.getMEService().getByID(id);

            // The resolved element goes through the local-OID to remote-OID mapping inside
            // getStatusEntries(me, ...).
            return getEntriesForMep(me, ignoreFlag, category, setIds);
        }

        return Collections.emptyList();
    }


    // Same as the element overload below with ignoreFlag false.
    public List<IStatusEntry> getEntriesForMep(IManageableElement me, DefaultStatusCategory category, String... setIds) {
        return getEntriesForMep(me, false, category, setIds);
    }


    // The element is mapped to its remote OID, and entries for it are collected after filtering by
    // ignore flag and by ALL_ENDPOINTS membership. The list is then narrowed by category and by
    // set ID. A null category keeps every category, and an empty setIds keeps every set.
    public List<IStatusEntry> getEntriesForMep(IManageableElement me, boolean ignoreFlag, DefaultStatusCategory category, String... setIds) {
    	String methodName = "getEntriesForMep";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName);
        }

        // The copy is needed because getStatusEntries(me, ...) returns an immutable empty list for
        // a null element, and itr.remove below would fail on it.
        List<IStatusEntry> entries = new ArrayList<IStatusEntry>(getStatusEntries(me, ignoreFlag));

		//first, remove all entries for un-wanted categories or StatusSets
		IStatusCategory statusCat = null;
		IStatusSet statusSet = null;
		Iterator<IStatusEntry> itr = entries.iterator();
		while (itr.hasNext()) {
			IStatusEntry entry = itr.next();
			//it had better be non-null
			if (entry != null) {
				// Category and set are read only for a non-null entry. For a null entry the
				// variables stay null, which sends it down the removal branch below.
				statusCat = entry.getStatusCategory();
				statusSet = entry.getStatusSet();
			}

			//if something is null, just remove it
			if (entry == null || statusCat == null || statusCat.getCategoryID() == null || statusSet == null || statusSet.getStatusID() == null) {
			    if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.WARNING, CLASSNAME, methodName, "Status entry,Status Category or Set is NULL");

				}

				// An entry without a category, category ID, set or set ID cannot be matched
				// against the filters, so it is dropped rather than returned.
				itr.remove();
			} else {
			    //if the entries does not belong to the category or status set specified, remove it
			    if ((category != null && !statusCat.getCategoryID().equals(category.getCategoryID())) ||
			    		((setIds.length != 0) && !Arrays.asList(setIds).contains(statusSet.getStatusID()))) {
		    		// An entry is dropped when a category is given and the IDs differ, or when
		    		// setIds is non-empty and does not list the entry set's status ID. For
		    		// example, with setIds {"A","B"}, an entry whose set ID is "C" is removed, and
		    		// one with "A" is kept.
		    		if (logger.isLoggable(Level.FINEST)) {
		                logger.logp(Level.FINEST, CLASSNAME, methodName, "Removing this status entry ..");
		    		}

					itr.remove();
			    }
			}

			//clear it
			statusCat = null;
			// Resetting both variables keeps a null entry in the next iteration from being tested
			// against the previous entry's category and set.
			statusSet = null;
		}


        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName);
        }
		// Returns the filtered copy, so callers may modify it without touching the cache.
		return entries;
    }

    // Reads the active or the ignored index for one category and set, and returns the cached
    // entries behind those URIs. It prunes URIs whose entry is no longer cached and keeps only
    // entries whose managed endpoint is in the host MEP's ALL_ENDPOINTS group. Unlike the OID
    // lookups, it does not trigger initRemoteStatus.
    public List<IStatusEntry> getStatusEntries(String categoryID, String statusID, boolean ignoredFlag) {
    	String methodName = "getStatusEntries";
        if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, "getStatusEntries", "categoryID:" + categoryID + ", statusID: " + statusID);
        }

        // The key has the same form that initStatusSetsAndURIs and statusAdded write. For example,
        // category "C1" and status "S1" give "C1|S1".
        String key = categoryID + "|" + statusID;

        List<String> entryUris = null;
        // ignoredFlag picks the table, and the stale-URI cleanup below writes back to the same
        // table.
        if (!ignoredFlag) {
        	entryUris = entryURIsByCategory.get(key);
        } else {
        	entryUris = entryURIsByCategoryIgnored.get(key);
        }

        //Only return entries of endpoints that are members of the host MEP's
        //ALL_ENDPOINTS group
        if (entryUris != null && !entryUris.isEmpty()) {
        	List<IStatusEntry> statusEntries = new ArrayList<IStatusEntry>();

            // If no RemoteServer is registered for the host MEP, the member list is empty. Every
            // entry then fails the membership test and an empty list is returned, though stale
            // URIs are still pruned.
            RemoteServer userBasedRemoteServer = RemoteServer.getRemoteServer(remoteServer.getHostMep());

            List<Long> accessMEPOIDs = userBasedRemoteServer != null ? userBasedRemoteServer.getGroupMembers("ALL_ENDPOINTS") : Collections.emptyList();

			// The loop runs over a copy because the update helpers fetch this same list object
			// from the index and remove URIs from it. Iterating the original while it shrinks
			// would throw ConcurrentModificationException.
			for (String uri : new ArrayList<String>(entryUris)) {
	            IStatusEntry entry = this.statusEntries.get(uri);
	            // A URI listed in a category index with no cached entry is left over from a
	            // removal that could not clean that index. It is taken out here so later reads
	            // skip it.
	            if (entry == null) {
	        		if (logger.isLoggable(Level.FINER)) {
	        			logger.logp(Level.FINER, CLASSNAME, "getStatusEntries", "Cleaning up stale StatusEntry for uri " + uri);
	        		}

	        		if (!ignoredFlag) {
	        			updateEntryURIsByCategoryActive(key, uri, false);
	        		} else {
	        			updateEntryURIsByCategoryIgnored(key, uri, false);
	        		}
	        		continue;
	            }

	            if (entry != null && accessMEPOIDs.contains(entry.getManagedEndPointID())) {
	        		if (logger.isLoggable(Level.FINEST)) {
	                	logger.logp(Level.FINEST, CLASSNAME, "getStatusEntries", "Add to statueEntries. entry: " + entry.toString());
	        		}

            		statusEntries.add(entry);
	        	}
	        }

        	if (logger.isLoggable(Level.FINER)) {
        		logger.exiting(CLASSNAME, "getStatusEntries", statusEntries.size());
          	}

			// This list is newly built on each call, unlike the shared immutable empty list
			// returned below.
			return statusEntries;
        }

        if (logger.isLoggable(Level.FINEST)) {
        	logger.logp(Level.FINEST, CLASSNAME, "getStatusEntries", "No entry URIs found for " + key);
      	}

        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, "getStatusEntries");
      	}

		// Reached when the key is absent or its list is empty. The returned list is immutable.
		return Collections.emptyList();
    }

    // Maps each local OID to its remote OID through the refMEP OID manager, keeps only remote OIDs
    // that have cached entry URIs, and concatenates the per-OID results with the given ignore
    // filter. A null or empty input returns an immutable empty list.
    public List<IStatusEntry> getStatusEntriesByLocalOIDs(List<Long> localOIDs, boolean ignoredFlag) {
    	String methodName = "getStatusEntriesByLocalOIDs";
    	if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, "getStatusEntriesByLocalOIDs", "localOIDs size:" + localOIDs + ", ignoredFlag: " + ignoredFlag);
    	}

    	// Stays the immutable empty list when nothing matches, so callers must not add to the
    	// result.
    	List<IStatusEntry> statueEntries = Collections.emptyList();
    	if (localOIDs != null && !localOIDs.isEmpty()) {
    		// The values of the returned map are used as remote OIDs. Two local OIDs that map to
    		// the same remote OID give that value twice, so its entries appear twice in the
    		// result.
    		Map<Long, Long> mappingOIDs = remoteServer.getRefMepOIDManager().getMappingRefMepRemoteOIDs(localOIDs);
    		Collection<Long> remoteOIDs = mappingOIDs.values();

    		//Only need the remote oids in the remote status table
    		Set<Long> entryRemoteOIDs = entryURIsByOID.keySet();
    		// retainAll works on the map's values view and drops any remote OID that has no key in
    		// entryURIsByOID. For example, if local {10, 11} map to remote {100, 101} and only 100
    		// has cached URIs, only 100 is queried. The keySet is a live view of the concurrent
    		// map.
    		remoteOIDs.retainAll(entryRemoteOIDs);

    		if (!remoteOIDs.isEmpty()) {
    			statueEntries = new ArrayList<IStatusEntry>();

    			// Each per-OID lookup may run initRemoteStatus if the cache is not loaded yet, and
    			// it applies the ALL_ENDPOINTS and ignore filters.
    			for (Long remoteOID : remoteOIDs) {
        			statueEntries.addAll(getStatusEntriesByRemoteOID(remoteOID, ignoredFlag));
    			}
    		}

    		if (logger.isLoggable(Level.FINER)) {
            	logger.exiting(CLASSNAME, "getStatusEntriesByLocalOIDs", statusEntries.size());
        	}

    		return statueEntries;
    	}

    	if (logger.isLoggable(Level.FINER)) {
    		logger.logp(Level.FINER, CLASSNAME, "getStatusEntriesByLocalOIDs", "Null or empty local oids list passed.");
        	logger.exiting(CLASSNAME, "getStatusEntriesByLocalOIDs", statusEntries.size());
    	}

    	return statueEntries;
    }

    // Same as the local-OID variant but starts from remote OIDs. retainAll changes the caller's
    // list in place, removing OIDs with no cached URIs, so the argument must be non-null and
    // modifiable.
    public List<IStatusEntry> getStatusEntriesByRemoteOIDs(List<Long> remoteOIDs, boolean ignoredFlag) {
    	String methodName = "getStatusEntriesByRemoteOIDs";
    	if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, "getStatusEntriesByRemoteOIDs", "remoteOIDs size:" + remoteOIDs + ", ignoredFlag: " + ignoredFlag);
    	}

		//Only need the remote oids in the remote status table
		Set<Long> entryRemoteOIDs = entryURIsByOID.keySet();
		// After this call the caller's list holds only OIDs present in entryURIsByOID at that
		// moment.
		remoteOIDs.retainAll(entryRemoteOIDs);

		List<IStatusEntry> statueEntries = null;
		if (!remoteOIDs.isEmpty()) {
			statueEntries = new ArrayList<IStatusEntry>();

			for (Long remoteOID : remoteOIDs) {
	    		statueEntries.addAll(getStatusEntriesByRemoteOID(remoteOID, ignoredFlag));
			}
		}

		// With no matching OIDs the result is the shared immutable empty list.
		if (statueEntries == null) {
			statueEntries = Collections.emptyList();
		}

        if (logger.isLoggable(Level.FINER)) {
        	logger.exiting(CLASSNAME, "getStatusEntriesByRemoteOIDs", statusEntries.size());
      	}

    	return statueEntries;
    }


    /**
     * Initialize RemoteStatusSets that are available on the remote server.
     * Retrieves all status categories, then active and ignore status sets for
     * each category.  These are saved in a map keyed be categoryID.
     */
    private synchronized void initRemoteStatus() {
        // Holds the instance lock for the whole pass, the same lock cleanRemoteStatusCache and
        // addToRemoteStatusCache take, so they never overlap a load. statusAdded and statusRemoved
        // take no lock on the instance themselves.
        String methodName = "initRemoteStatus";
    	if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "initRemoteStatus");
        }

        //check whether the cache has been initializated
        if (remoteStatusInitialized.get()) {
        	if (logger.isLoggable(Level.FINER)) {
        		logger.logp(Level.FINER, CLASSNAME, "initRemoteStatus", "RemoteStatus has been already initializated.");
                logger.exiting(CLASSNAME, "initRemoteStatus");
        	}

            // A caller that waited on the lock while another thread finished a successful pass
            // returns here without repeating the REST calls.
            return;
        }

        //Start with an empty set of URIs seen on the DS
        dsEntryURIs.clear();

        // The base URL is prefixed with no separator, so it is expected to end in a slash. A base
        // of "X/" gives "X/status/categories".
        String uri = String.format("%sstatus/categories", remoteServer.getBaseURL());
        HttpMethod method = new GetMethod(uri);

		if (logger.isLoggable(Level.FINEST)) {
        	logger.logp(Level.FINEST, CLASSNAME, "initRemoteStatus", "Making REST call to get all available categories. remoteServer = " + remoteServer.getHostName() + ", uri " + uri);
		}

		// checkResults accepts only status 200 with a non-null body.
		RemoteServer.ResponseResults results = remoteServer.execute(method);
		if (!checkResults(results)) {
        	if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "initRemoteStatus");
            }

            // The flag stays false, so the next reader or sync triggers a full retry. Categories
            // from earlier passes remain in categoryIDs.
            return;
		}

		if (logger.isLoggable(Level.FINE)) {
    		logger.logp(Level.FINE, CLASSNAME, "initRemoteStatus", "results.getResponseBody() : " + results.getResponseBody());
		}

		try {
            // The body is expected to be {"categories":[{"CategoryID":...},...]}. On a
            // JSONException, IDs added before the error stay, and the pass continues with whatever
            // categoryIDs holds.
            JSONObject categoryJSON = new JSONObject(results.getResponseBody());
            JSONArray categories = categoryJSON.getJSONArray("categories");
            if (categories != null) {
            	for (int i = 0; i < categories.length(); ++i) {
            		JSONObject json = categories.getJSONObject(i);
                	categoryIDs.add(json.getString("CategoryID"));
                }
            }
		} catch(JSONException e) {
    		logger.logp(Level.SEVERE, CLASSNAME, "initRemoteStatus", "JSONException when retrieving available categories. Exception message:" + e.getMessage());
		}

		// Each category costs two requests, an active view and an ignored view, plus one GET for
		// every entry URI they list. A RemoteServerException from parsing a set's URI list is
		// unchecked and is not caught here, so it ends the pass with the flag still false.
		for (String categoryID : categoryIDs) {
			initStatusSetsAndURIs(categoryID);
		}

		//Clear non-existing status entries in cache
		Set<String> cachedStatusEntryUris = statusEntries.keySet();
		// Reconciliation: a cached URI that this pass did not record in dsEntryURIs is fully
		// removed through statusRemoved. This covers entries answered with 404 or a null result,
		// and every entry of a category whose view request failed. For example, with cached {u1,
		// u2} where u1 returns 200 and u2 returns 404, only u2 is removed. The concurrent keySet
		// tolerates removals during iteration.
		for (String cachedStatusEntryUri : cachedStatusEntryUris) {
		    if (!dsEntryURIs.contains(cachedStatusEntryUri)) {
		        // get may return null if the entry was removed after the key was read. The helper
		        // then logs that the argument is not a RemoteStatusEntry and does nothing.
		        clearNonExistenceDSStatusEntry(statusEntries.get(cachedStatusEntryUri));
		    }
		}

		//Clear local reference
		dsEntryURIs.clear();

		// Set even if some categories or entries failed. Only a failed category list leaves the
		// cache marked as not loaded.
		remoteStatusInitialized.set(true);

		if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "initRemoteStatus");
        }
    }

    // The active view runs before the ignored view. Each call builds a fresh set map and installs
    // it for the category once it finds a set, so when the ignored view lists any set, its map is
    // the one left in statusSetsByCategory. Set objects are reused from the cache before that
    // happens, so their identity carries across passes.
    protected void initStatusSetsAndURIs(String categoryID) {
       initStatusSetsAndURIs(categoryID, true);
       initStatusSetsAndURIs(categoryID, false);
    }

    // Returns null when either the category or the set ID is absent. The set ID must be in the
    // global-server form that RemoteStatusSet.getStatusIDForGlobalServer produces, because that is
    // the form used as the key.
    protected IStatusSet getRemoteStatusSetFromCache(String categoryID, String statusSetID) {
        IStatusSet statusSet = null;

        Map<String, IStatusSet> catSets = statusSetsByCategory.get(categoryID);
        if (catSets != null) {
            statusSet = catSets.get(statusSetID);
        }

        return statusSet;
    }

    /**
     * For the specified category, initialize active and ignore status sets for that category.
     *
     * @param categoryID ID of the category for which to initialize Remote Status Sets
     * @param activeEntries True for active sets, false for ignore sets
     */
    private void initStatusSetsAndURIs(String categoryID, boolean activeEntries) {
        // Reads both the ActiveSets and IgnoredSets arrays from either view's response. Each set
        // is reused from the cache or created, its ignore flag is aligned with the array it came
        // from, and it is stored with its entry URIs before every entry is fetched.
        String methodName = "initStatusSetsAndURIs" ;
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "initStatusSetsAndURIs", categoryID);
        }

        // A new map for each call. See the note above about which call's map remains installed for
        // the category.
        Map<String, IStatusSet> setList = new HashMap<String, IStatusSet>();
        String uri = null;

        //Query the active or the ignored view of the category
        if (activeEntries) {
        	// categoryID is inserted as is, without URL encoding. For base "B/" and category "C1",
        	// the two views are "B/status/categories/C1" and
        	// "B/status/categories/C1?Ignored=true".
        	uri = String.format("%sstatus/categories/%s", remoteServer.getBaseURL(), categoryID);
        } else {
        	uri = String.format("%sstatus/categories/%s?Ignored=true", remoteServer.getBaseURL(), categoryID);
        }
        HttpMethod method = new GetMethod(uri);


        if (logger.isLoggable(Level.FINEST)) {
    		logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "Making REST call. remoteServer = " + remoteServer.getHostName() + ", uri " + uri);
		}

        // On failure nothing from this view is recorded in dsEntryURIs, so initRemoteStatus will
        // later remove the cached entries that only this view would have confirmed.
        RemoteServer.ResponseResults results = remoteServer.execute(method);
        if (!checkResults(results)) {
        	if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "initStatusSetsAndURIs");
            }

            return;
        }

        if (logger.isLoggable(Level.FINE)) {
    		logger.logp(Level.FINE, CLASSNAME, "initStatusSetsAndURIs", "results.getResponseBody() : " + results.getResponseBody());
		}

		JSONObject categoryJSON = null;

		try {
			categoryJSON = new JSONObject(results.getResponseBody());

			// Expected shape: {"ActiveSets":[{"StatusID":..., "StatusEntries":[uri,...]},...],
			// "IgnoredSets":[...]}.
			JSONArray activeSets = categoryJSON.getJSONArray("ActiveSets");
            if (activeSets != null) {
            	for (int i = 0; i < activeSets.length(); i++) {
            		JSONObject activeSet = activeSets.getJSONObject(i);
                    // The category is looked up locally for each set. If it is not a
                    // DefaultStatusCategory, or is null, the set is skipped entirely. Its entries
                    // are then neither cached nor recorded as present.
                    IStatusCategory category = getStatusService().getStatusCategory(categoryID);
                    if (category instanceof DefaultStatusCategory) {
                        // Cache keys use the global-server form of the remote StatusID, so the
                        // remote ID is converted before the lookup.
                        String statusSetIDOnGS = RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, activeSet.getString("StatusID"));

                        //Checks statusSetsByCategory table
                        RemoteStatusSet remoteStatusSet = (RemoteStatusSet) getRemoteStatusSetFromCache(categoryID, statusSetIDOnGS);
                        // A set seen for the first time is built from its JSON as not ignored. A
                        // cached set that was ignored is switched back, because it now appears
                        // under ActiveSets.
                        if (remoteStatusSet == null) {
                        	remoteStatusSet = RemoteStatusSet.createFromJSONRepresenation(activeSets.getJSONObject(i),  false, remoteServer, (DefaultStatusCategory)category);
                        } else if (remoteStatusSet.getIgnore()) {
                            remoteStatusSet.setIgnore(false);
                        }

            			// createFromJSONRepresenation may yield null, in which case the set and
            			// its entries are skipped.
            			if(remoteStatusSet != null) {
            	    		if (logger.isLoggable(Level.FINEST)) {
                            	logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "An active StatusSet is found. categoryID: " + categoryID + ", statusID: " + remoteStatusSet.getStatusID());
            	    		}

            	    		setList.put(remoteStatusSet.getStatusID(), remoteStatusSet);
            	    		// Putting the same map again for every set does no harm, since the
            	    		// category is mapped to this call's map either way.
            	    		statusSetsByCategory.put(categoryID, setList);

	                        // Duplicate and null URIs are dropped. A malformed array throws an
	                        // unchecked RemoteServerException that escapes the JSONException
	                        // handler below.
	                        List<String> entryUris = getStatusSetEntryURIs(activeSets.getJSONObject(i));
	                        if(entryUris.size() > 0) {
	                        	if (logger.isLoggable(Level.FINEST)) {
	                            	logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "Adding entry URIs in entryURIsByCategory: " + entryUris);
	                        	}
	                            // Replaces the index list for this key with the freshly parsed
	                            // one, dropping URIs that statusAdded had appended but the remote
	                            // no longer lists. An empty list leaves the existing index entry
	                            // unchanged.
	                            entryURIsByCategory.put(categoryID + "|" + remoteStatusSet.getStatusID(), entryUris);
	                            // Each URI gets its own GET. Entries that are new or whose ignored
	                            // value changed go through statusAdded or statusRemoved.
	                            initStatusEntries((DefaultStatusCategory) category, remoteStatusSet, entryUris);
	                        }
            			}
                    }
                }
            } else {
            	if (logger.isLoggable(Level.FINEST)) {
            		logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "No ActiveSets found for category " + categoryID);
              	}
            }

            // The ignored sets follow the same steps as the active ones, but go into the ignored
            // index, and their sets are created or switched to ignored.
            JSONArray ignoredSets = categoryJSON.getJSONArray("IgnoredSets");
            if (ignoredSets != null) {
            	for (int i = 0; i < ignoredSets.length(); i++) {
            	    JSONObject ignoredSet = ignoredSets.getJSONObject(i);
                    IStatusCategory category = getStatusService().getStatusCategory(categoryID);
                    if (category instanceof DefaultStatusCategory) {
                    	String statusSetIDOnGS = RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, ignoredSet.getString("StatusID"));
                        RemoteStatusSet remoteStatusSet = (RemoteStatusSet) getRemoteStatusSetFromCache(categoryID, statusSetIDOnGS);
                        if (remoteStatusSet == null) {
                        	// A new set is built as ignored, and a cached active set is switched
                        	// to ignored, mirroring the active branch.
                        	remoteStatusSet = RemoteStatusSet.createFromJSONRepresenation(ignoredSets.getJSONObject(i), true, remoteServer, (DefaultStatusCategory)category);
                        } else if (!remoteStatusSet.getIgnore()) {
                            remoteStatusSet.setIgnore(true);
                        }

                        if(remoteStatusSet != null) {
                    		if (logger.isLoggable(Level.FINEST)) {
                        		logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "An ignored StatusSet is found. categoryID: " + categoryID + ", statusID: " + remoteStatusSet.getStatusID());
                    		}

                    		setList.put(remoteStatusSet.getStatusID(), remoteStatusSet);
                    		statusSetsByCategory.put(categoryID, setList);

                    		List<String> entryUris = getStatusSetEntryURIs(ignoredSets.getJSONObject(i));
	                        if(entryUris.size() > 0) {
	                        	if (logger.isLoggable(Level.FINEST)) {
	                            	logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "Adding entry URIs in entryURIsByCategoryIgnored: " + entryUris);
	                        	}

	                            // Same replace-on-non-empty rule as the active index, under the
	                            // same "categoryID|statusID" key form.
	                            entryURIsByCategoryIgnored.put(categoryID + "|" + remoteStatusSet.getStatusID(), entryUris);
	                            initStatusEntries((DefaultStatusCategory) category, remoteStatusSet, entryUris);
	                        }
                    	}
                    }
                }
            } else {
            	if (logger.isLoggable(Level.FINEST)) {
            		logger.logp(Level.FINEST, CLASSNAME, "initStatusSetsAndURIs", "No IgnoredSets found for category " + categoryID);
              	}
            }
		} catch(JSONException e) {
    		// Sets and entries handled before the error stay in the cache.
    		logger.logp(Level.SEVERE, CLASSNAME, "initStatusSetsAndURIs", "JSONException when retrieving StatusSets for category " + categoryID + ". Exception message:" + e.getMessage());
		}
    }

    // Fetches each listed entry, records which URIs the remote still vouches for in dsEntryURIs,
    // and feeds new entries, or entries whose ignored value changed, into statusAdded or
    // statusRemoved. An unchanged entry is left untouched.
    private void initStatusEntries(DefaultStatusCategory category, IStatusSet statusSet, List<String> entryUris) {
    	String method = "initEntries";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, method, entryUris);
        }

        for (String entryUri : entryUris) {
			//Perform the get to get the entire entry
			RemoteServer.ResponseResults results = remoteServer.execute(new GetMethod(entryUri));

			// A null result is not recorded, so at the end of the pass initRemoteStatus treats the
			// entry as gone and removes it.
			if (results == null) {
			    if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Response result is null for : " + entryUri);
				}

				continue;
			}

			// Integer division groups codes by hundreds. For example, 204/100 is 2 and passes,
			// while 503/100 is 5 and fails. This is wider than checkResults, which takes only 200.
			if(results.getStatusCode() / 100 != 2) { //protect against 300-500 response codes...
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Error : Response status code is : " + results.getStatusCode());
				}

				//Only a 404 means the entry is gone from the DS; otherwise keep it in the cache.
				if (results.getStatusCode() != 404) {
                    dsEntryURIs.add(entryUri);
                }

				continue;
			}

			try {
			    // The URI is recorded before parsing, so an entry whose body fails to parse still
			    // counts as present and is kept.
			    dsEntryURIs.add(entryUri);

				JSONObject json = new JSONObject(results.getResponseBody());

				// The remote OID is the text after the last '/' in "System". For example,
				// ".../systems/1234" gives 1234, and a value with no '/' is parsed whole.
				// Long.valueOf throws an unchecked NumberFormatException on non-numeric text, and
				// the JSONException handler does not catch it.
				String systemID = json.getString("System");

				String sRemoteOid = systemID.substring(systemID.lastIndexOf('/') + 1);
    			Long remoteOID = Long.valueOf(sRemoteOid);

    			// The same monitor guards removal in statusRemoved and the bulk teardown in
    			// destroy. This block takes entryURIsByOID inside it, through statusAdded, in the
    			// same order destroy uses.
    			synchronized (statusEntries) {
	    			// is this already in the table...
	                if (statusEntries.containsKey(entryUri)) {
	                	//Look up the cached entry
	                	RemoteStatusEntry oldEntry = (RemoteStatusEntry)statusEntries.get(entryUri);

	                	//Only consider the case when ignored value changes
	        			if (oldEntry != null) {
	        				boolean newEntryIgnoreVal = json.getBoolean("Ignored");
	        				// Only a change in the ignored value triggers an update. With old true
	        				// and new false, statusAdded runs. With old false and new true,
	        				// statusRemoved runs with isIgnored true, which moves the URI to the
	        				// ignored index without dropping the entry.
	        				if (oldEntry.isIgnored() != newEntryIgnoreVal) {
	        				    //An entry that became ignored is handed to statusRemoved(), which only
	        				    //updates the cached tables for it; otherwise it is handed to statusAdded().
	        				    if (oldEntry.isIgnored() || (!oldEntry.isIgnored() && !newEntryIgnoreVal))
	        				    {
	        				        statusAdded(json, remoteOID);
	        				    } else {
	        				        // statusRemoved expects the domain form of the set ID and
	        				        // converts it back to the global-server form itself.
	        				        statusRemoved(entryUri, remoteOID, oldEntry.getStatusCategory().getCategoryID(), RemoteStatusSet.getDomainStatusID(oldEntry.getStatusSet().getStatusID()), newEntryIgnoreVal);
	        				    }
	        				} else {
	        					if (logger.isLoggable(Level.FINER)) {
	                			    logger.logp(Level.FINER, CLASSNAME, method, "Status entry in cache is in sync with DS: " + oldEntry);
	                		    }
	        				}
	                	}
	                } else {
	        		    // A URI not yet cached is added through the same statusAdded path that
	        		    // addToRemoteStatusCache uses.
	        		    statusAdded(json, remoteOID);
	                }
    			}
			} catch (JSONException e) {
				// A bad entry body skips only that entry. Its URI is already recorded, so a cached
				// copy survives reconciliation.
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "JSONException occurred. Exception message: " + e.getMessage());
				}
			}
		}

		if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, method);
        }
    }

    /**
     * This method cleans up those status entries associate with the given refMEP oid
     * when the refMEP corresponding to the given refMEPoid is removed.
     * @param refMepRemoteOID The remote oid of the ref MEP being removed.
     */
    private synchronized void cleanRemoteStatusCache(long refMepRemoteOID) {
        // Fully removes every cached entry of one refMEP, identified by remote OID, through
        // statusRemoved. It runs on the pool through the cleanup task and holds the instance lock,
        // so it waits for a running load.
        String methodName = "cleanRemoteStatusCache";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "cleanRemoteStatusCache", refMepRemoteOID);
        }

        // A cleanup requested before the first load completes is neither applied nor queued again.
        if (!remoteStatusInitialized.get()) {
            if (logger.isLoggable(Level.FINEST)) {
            	logger.logp(Level.FINEST, CLASSNAME, "cleanRemoteStatusCache", "RemoteStatus initialization has not been completed for DS " + remoteServer.getHostMepOid());
            }

            logger.exiting(CLASSNAME, "cleanRemoteStatusCache");
            return;
        }

        //Find all entry uris belonging to refMEPOid and remove these entries
        List<String> entryUris = entryURIsByOID.get(refMepRemoteOID);
        if (entryUris != null && entryUris.size() > 0) {
        	// statusRemoved removes URIs from this same list and drops the OID key once it
        	// empties, so the loop works on a snapshot.
        	List<String> entriesToRemove = new ArrayList<String>(entryUris);

			for (String entryUriToRemove : entriesToRemove) {
				IStatusEntry statusEntryToRemove = statusEntries.get(entryUriToRemove);
				if (statusEntryToRemove != null) {
					// isIgnored is false, so the entry leaves every table, the data model is
					// updated, and listeners are notified.
					statusRemoved(entryUriToRemove, refMepRemoteOID, statusEntryToRemove.getStatusCategory().getCategoryID(),
					    RemoteStatusSet.getDomainStatusID(statusEntryToRemove.getStatusSet().getStatusID()), false);
				}
        	}
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "cleanRemoteStatusCache");
        }
    }

    // Loads every status entry of one newly added refMEP into the cache, using a single request
    // whose entries come inline rather than one GET per URI. It runs on the pool and shares the
    // instance lock with initRemoteStatus.
    private synchronized void addToRemoteStatusCache(long refMepRemoteOID) {
        String methodName = "addToRemoteStatusCache";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "addToRemoteStatusCache", refMepRemoteOID);
        }

        // As with cleanup, an add requested before the first load completes is dropped. The full
        // load picks up the refMEP's entries if the remote already lists them.
        if (!remoteStatusInitialized.get()) {
            if (logger.isLoggable(Level.FINEST)) {
            	logger.logp(Level.FINEST, CLASSNAME, "addToRemoteStatusCache", "RemoteStatus initialization has not been completed for DS " + remoteServer.getHostMepOid());
            }

            logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            return;
        }

        //Look up the ref MEP instance to build the status uri
        ResourceInstance refMepRI = null ;
        try {
        	// Resolves the cached refMEP resource from its remote OID and the host MEP OID. A
        	// ResourceCachingException only logs here, and the null check below then ends the
        	// method.
        	refMepRI = RemoteServerUtils.getExistingRefMepInstance(refMepRemoteOID, remoteServer.getHostMepOid());
        }
        catch (ResourceCachingException e1) {
        	logger.logp(Level.WARNING, CLASSNAME, "addToRemoteStatusCache", "Could not retrieve ref mep for emote ref mep oid " + refMepRemoteOID);
        }

		if (refMepRI == null) {
		    if (logger.isLoggable(Level.WARNING)) {
            	logger.logp(Level.WARNING, CLASSNAME, "addToRemoteStatusCache", "Could not retrieve ref mep for emote ref mep oid " + refMepRemoteOID);
            }

            logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            return;
        }

		// Builds "base + resources/{type}/{internalId}/status" from the resource type and internal
		// ID.
		String uri = String.format("%sresources/%s/%s/status", remoteServer.getBaseURL(), refMepRI.getResourceType(), refMepRI.getResourceReference().getInternalId());
        HttpMethod method = new GetMethod(uri);

		if (logger.isLoggable(Level.FINEST)) {
        	logger.logp(Level.FINEST, CLASSNAME, "addToRemoteStatusCache", "Making REST call to get all status entried for refMEPLocalOID " + refMepRI.getResourceReference().getInternalId() +  ". remoteServer = " + remoteServer.getHostName() + ", uri " + uri);
		}

		// The response is expected as {"statusentries":[...]}. Each element needs "uri",
		// "CategoryID", "StatusID" and "Ignored", which statusAdded reads.
		RemoteServer.ResponseResults results = remoteServer.execute(method);
		if (!checkResults(results)) {
        	if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "addToRemoteStatusCache");
            }

            return;
		}

		if (logger.isLoggable(Level.FINE)) {
    		logger.logp(Level.FINE, CLASSNAME, "addToRemoteStatusCache", "results.getResponseBody() : " + results.getResponseBody());
		}

		try {
            JSONObject statusEntriesJSON = new JSONObject(results.getResponseBody());
            JSONArray statusEntries = statusEntriesJSON.getJSONArray("statusentries");
            if (statusEntries != null) {
            	for (int i = 0; i < statusEntries.length(); ++i) {
            		JSONObject entryJSON = statusEntries.getJSONObject(i);
            		// Every entry is tied to the given remote OID instead of being parsed from its
            		// "System" field as in initStatusEntries.
            		statusAdded(entryJSON, refMepRemoteOID);
                }
            }
		} catch(JSONException e) {
    		logger.logp(Level.SEVERE, CLASSNAME, "addToRemoteStatusCache", "JSONException when retrieving available status entries. Exception message:" + e.getMessage());
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "addToRemoteStatusCache");
		}
    }

    /**
     * Retrieve the StatusEntries from the activeSet JSONArray and turn their URIs into a list
     * of StatusEntries for return.
     *
     * @param activeSet JSONObject for the StatusSet for which to retrieve entry URIs
     * @return List of strings containing all entry URIs.
     */
    private List<String> getStatusSetEntryURIs(JSONObject activeSet) {
        // Turns a set's "StatusEntries" array into a list of distinct, non-null URIs in their
        // original order. For example, ["u1","u2","u1"] gives [u1, u2]. A JSONException is
        // rethrown as an unchecked RemoteServerException, so callers' JSONException handlers do
        // not catch it.
        String methodName = "getStatusSetEntryURIs";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "getStatusSetEntryURIs" , "Active StatusSet is " + activeSet.toString());
        }

		List<String> entryURIList = new ArrayList<String>();

		JSONArray uriList;
		try {
			uriList = activeSet.getJSONArray("StatusEntries");
			if(uriList != null && uriList.length() > 0) {
				for (int i= 0; i< uriList.length(); i++) {
					String entryURI = uriList.getString(i);
					if (entryURI != null && !entryURIList.contains(entryURI)) {
						if (logger.isLoggable(Level.FINEST)) {
	                		logger.logp(Level.FINEST, CLASSNAME, "getStatusSetEntryURIs", "Found entry URI : " + entryURI);
	                	}

						entryURIList.add(entryURI);
					}
				}
			} else {
				if (logger.isLoggable(Level.FINEST)) {
            		logger.logp(Level.FINEST, CLASSNAME, "getStatusSetEntryURIs", "No URIs found. StatusEntries is empty.");
            	}
			}
		} catch (JSONException e) {
			//catch one of the most likely reasons here so that it has context... indicates some
			//unexpected json as a return from the server.
			logger.logp(Level.SEVERE, CLASSNAME, "getStatusSetEntryURIs", "Error loading remote status set", e);
			// This propagates out through initStatusSetsAndURIs and initRemoteStatus, ending the
			// load with the flag still false.
			throw new RemoteServer.RemoteServerException(e);
		}

		if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "getStatusSetEntryURIs", entryURIList.size());
        }

		return entryURIList;
    }


    // A null element yields an immutable empty list. Otherwise the element's object ID is treated
    // as a local OID.
    private List<IStatusEntry> getStatusEntries(IManageableElement me, boolean ignoreFlag) {
    	String methodName = "getStatusEntries";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, me != null ? me.getObjectID() : null);
        }

        if (me == null) {
        	if (logger.isLoggable(Level.SEVERE)) {
        		logger.logp(Level.SEVERE, CLASSNAME, methodName, "ME is null");
            }

            logger.exiting(CLASSNAME, methodName);
            return Collections.emptyList();
        }

        // The object ID is the local OID that the refMEP OID manager maps to a remote OID.
        List<IStatusEntry> returnEntries = getStatusEntriesByLocalOID(me.getObjectID(), ignoreFlag);

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, methodName, returnEntries.size());
        }

    	return returnEntries;
    }


    // If no remote OID is mapped, null is passed on, and getStatusEntriesByRemoteOID returns an
    // empty list for it.
    private List<IStatusEntry> getStatusEntriesByLocalOID(Long localOID, boolean ignoredFlag) {
    	String methodName = "getStatusEntriesByLocalOID";
        if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, methodName, localOID);
        }

        List<IStatusEntry> returnEntries = null;

    	//Map the local oid to its remote oid
    	Long remoteOid = remoteServer.getRefMepOIDManager().getMappingRefMepRemoteOID(localOID);
    	returnEntries = getStatusEntriesByRemoteOID(remoteOid, ignoredFlag);

    	if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, methodName, returnEntries.size());
    	}

    	return returnEntries;
    }


    // Loads the cache if needed, then returns entries under the remote OID whose endpoint is in
    // the host MEP's ALL_ENDPOINTS group and whose ignored flag equals ignoreFlag. The result is a
    // new list on every path.
    private List<IStatusEntry> getStatusEntriesByRemoteOID(Long remoteOid, boolean ignoreFlag) {
    	String methodName = "getStatusEntriesByRemoteOID";
        if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, methodName, remoteOid);
        }

        if (!remoteStatusInitialized.get()) {
        	if (logger.isLoggable(Level.INFO)) {
        		logger.logp(Level.INFO, CLASSNAME, methodName, "Remote statu initialization has not been completed......");
        	}

        	initRemoteStatus();
        }

        List<IStatusEntry> returnEntries = new ArrayList<IStatusEntry>();

        // containsKey and get are two separate reads of the concurrent map, so the list can vanish
        // between them. The null check below covers that case.
        if (remoteOid != null && entryURIsByOID.containsKey(remoteOid)) {
        	List<String> entryUris = entryURIsByOID.get(remoteOid);

            if (entryUris != null && entryUris.size() > 0) {
                //Only return entries of endpoints that are members of the host MEP's
                //ALL_ENDPOINTS group
                RemoteServer userBasedRemoteServer = RemoteServer.getRemoteServer(remoteServer.getHostMep());
                List<Long> accessMEPOIDs = userBasedRemoteServer != null ? userBasedRemoteServer.getGroupMembers("ALL_ENDPOINTS") : Collections.emptyList();

	    		for (String uri : entryUris) {
	            	IStatusEntry entry = statusEntries.get(uri);

	            	// An entry is skipped when it is no longer cached or when its endpoint is
	            	// outside the group. With no RemoteServer for the host MEP, the group list is
	            	// empty and nothing is returned.
	            	if (entry != null && accessMEPOIDs.contains(entry.getManagedEndPointID())) {
		            	boolean ignored = entry.isIgnored();
		            	// Keeps an entry when its ignored flag equals ignoreFlag. For example,
		            	// ignoreFlag false keeps only entries not marked ignored.
		            	if ((ignoreFlag && ignored) || (!ignoreFlag && !ignored)) {
		            		if (logger.isLoggable(Level.FINER)) {
	                        	logger.logp(Level.FINER, CLASSNAME, methodName, "Found entry:  " + uri);
	                		}

	                		returnEntries.add(entry);
		            	}
	            	}
	            }
            } else {
            	if (logger.isLoggable(Level.FINER)) {
                	logger.logp(Level.FINER, CLASSNAME, methodName, "No entry URIs found in entryURIsByOID table for RemoteOID " + remoteOid);
            	}
            }
        } else {
        	if (logger.isLoggable(Level.FINER)) {
            	logger.logp(Level.FINER, CLASSNAME, methodName, "No entry URIs found in entryURIsByOID table for RemoteOID " + remoteOid);
        	}
        }

        if (logger.isLoggable(Level.FINER)) {
    		logger.exiting(CLASSNAME, methodName, returnEntries.size());
    	}

    	return returnEntries;
    }

    // The full-load task. refMEPRemoteOID stays at its default and is not read for this kind.
    private InitRemoteStatusThread getFullInitRemoteStatusThread(IThreadContext threadContext) {
        return new InitRemoteStatusThread(threadContext, INIT_REMOTE_STATUS);
    }

    // Task that adds one refMEP's entries. It is queued by the sync listener when a refMEP is
    // added.
    protected InitRemoteStatusThread getPartialInitRemoteStatusThread(IThreadContext threadContext, long refMEPRemoteOID) {
        return new InitRemoteStatusThread(threadContext, refMEPRemoteOID,
            INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP);
    }

    // Task that clears one refMEP's entries. It is queued by the sync listener when a refMEP is
    // removed.
    protected InitRemoteStatusThread getCleanupInitRemoteStatusThread(IThreadContext threadContext, long refMEPRemoteOID) {
        return new InitRemoteStatusThread(threadContext, refMEPRemoteOID,
            CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP);
    }

	// Adds a membership listener under its category and set, then subscribes to membership
	// messages for the category. A null category or listener is ignored.
	public void registerListener(IStatusMembershipListener listener, String categoryID, String setID) {
		String methodName = "registerListener";
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, "registerListener", new Object[] { listener, categoryID, setID });

		//Check for null input
		if (categoryID == null || listener == null) {
			logger.logp(Level.FINE, CLASSNAME, methodName, "Null input passed.");
			logger.exiting(CLASSNAME, methodName);

			return;
		}

		// null setID means all sets in this category...
		if (setID == null)
			setID = NULL_SET_ID_KEY;

		// Locking the map makes the check-then-create atomic with unregisterListener. The message
		// subscription after this block is made on every call, even when the category already had
		// listeners.
		synchronized(statusMembershipListeners) {
			if (!statusMembershipListeners.containsKey(categoryID)) {
				// The first listener for a category creates the cache entry. Later ones are added
				// to the existing cache under their set key.
				RemoteStatusSetListenerCache statusSetListenerCache = new RemoteStatusSetListenerCache(categoryID, setID, listener);

				statusMembershipListeners.put(categoryID, statusSetListenerCache);
			} else {
				statusMembershipListeners.get(categoryID).addStatusMembershipListener(setID, listener);
			}
		}

		//register a JMS statue membership listener
		registerStatusMemebershipJMSListener(categoryID);

		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "registerListener");
	}

	// Removes one listener. When its category's cache becomes empty, the matching message
	// subscription is cleared, but the empty cache stays in statusMembershipListeners.
	// reRegisterListeners therefore still subscribes that category on the next sync.
	void unregisterListener(IStatusMembershipListener listener, String categoryID, String setID) {
		String methodName = "unregisterListener";
		if (logger.isLoggable(Level.FINER))
		    logger.entering(CLASSNAME, "unregisterListener", new Object[] { listener, categoryID, setID });

		//Check for null input
		if (categoryID == null || listener == null) {
			logger.logp(Level.FINE, CLASSNAME, methodName, "Null input passed.");

            // Returns without the exiting trace that the other paths log.
            return;
		}

		if (setID == null)
			setID = NULL_SET_ID_KEY;

		synchronized(statusMembershipListeners) {
			if (statusMembershipListeners.containsKey(categoryID)) {
				RemoteStatusSetListenerCache statusSetListenerCache = statusMembershipListeners.get(categoryID);
				if (statusSetListenerCache != null) {
					statusSetListenerCache.removeStatusMembershipListener(setID, listener);

					// The filter text must match the one built in
					// registerStatusMemebershipJMSListener exactly, because it forms part of the
					// subscription key. The key is looked up per host MEP OID and user name.
					if (statusSetListenerCache.isEmpty()) {
					    // need to unregister this listener...
	                    String filter = "CategoryID = '" + categoryID + "' AND OnSet = false";
	                    JMSSubscriptionManager.clearSubscription(remoteServer.getHostMepOid(),
							JMSSubscriptionManager.getJMSSubscriptionKey("Director.status.membership", filter),
							remoteServer.getUsernamePasswordCredentials().getUserName());

					}
				}
			}
		}

		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, "unregisterListener");
	}


	/**
	 * The status membership listeners should be re-registered
	 * when the sync action is performed.
	 */
	private void reRegisterListeners() {
	    //Making a copy of the table for iteration
	    Map<String, RemoteStatusSetListenerCache> statusMembershipListenersCopy =
	        new HashMap<String, RemoteStatusSetListenerCache>(statusMembershipListeners);

		// Iterates a snapshot so that concurrent register or unregister calls cannot disturb the
		// loop. Each category is subscribed once, whatever its number of listeners.
		for (String categoryID : statusMembershipListenersCopy.keySet()) {
			registerStatusMemebershipJMSListener(categoryID);
		}
	}


	// Subscribes a new JMSRemoteStatusListener for one category on the remote server's status
	// membership topic. A subscription failure is only logged, so the listener stays registered
	// locally without messages.
	private void registerStatusMemebershipJMSListener(String categoryID) {
	    String methodName =  "registerStatusMemebershipJMSListener";
        if (categoryID == null) {
            logger.logp(Level.FINE, CLASSNAME, methodName, "Null Status CategoryID passed.");
            return;
        }
        //OnSet = false subscribes to membership changes of the status category
        String filter = "CategoryID = '"+categoryID+"' AND OnSet = false";

        try {
            remoteServer.subscribeToJMS(filter, new JMSRemoteStatusListener(categoryID, remoteServer),
            		"Director.status.membership");
        } catch (RemoteServer.RemoteServerException e) {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "Unable to create jms connection");
        }
	}

    // Gives the local status service used to resolve category IDs into category objects.
    private IStatusService getStatusService() {
        return USMSStatusService.getInstance();
    }

    /**
     * Check the results returned from some REST call.  If this is null OR does not return
     * a 200 result, then RemoteStatus will assumed that there is an error and will
     * not do any processing.
     *
     * @param results ResponseResults returned from some REST call.
     * @return boolean true if valid results, false if not.
     */
    private boolean checkResults(RemoteServer.ResponseResults results) {
        // Accepts only a non-null result with exactly status 200 and a non-null body. Any other
        // 2xx code, such as 204, counts as failure here, unlike the per-entry check in
        // initStatusEntries.
        String methodName = "checkResults";

        boolean validResults = true;

    	if (results == null) {
    	    if (logger.isLoggable(Level.FINER)) {
    			logger.logp(Level.FINER, CLASSNAME, "checkResults", "No results returned from REST call.");
    			logger.exiting(CLASSNAME, "checkResults");
    		}
    	    validResults = false;
        } else {
        	if (results.getStatusCode() != 200) {
    		    if (logger.isLoggable(Level.FINER)) {
        			logger.logp(Level.FINER, CLASSNAME, "checkResults", "Return code from REST call is " + results.getStatusCode());
        			logger.exiting(CLASSNAME, "checkResults");
        		}
    		    validResults = false;
        	} else if (results.getResponseBody() == null) {
        	    if (logger.isLoggable(Level.FINER)) {
        			logger.logp(Level.FINER, CLASSNAME, "checkResults", "ResponseBody is null.");
        			logger.exiting(CLASSNAME, "checkResults");
        		}
        		validResults = false;
        	}
        }

        return validResults;
    }
    /**
     * A new status has been added on the remote server and this method was called
     * as a result from the addition.  This method will update the local cache of status
     * entries to include the new one.
     *
     * @param newStatusEntry JSONObject representing the new StatusEntry
     */
    protected void statusAdded(JSONObject newStatusEntry, long remoteOID) {
        // Adds an entry from its JSON, or updates it if already cached, and records it under its
        // remote OID. It files the URI in the active or ignored index, stores its set under the
        // category, and notifies that category's listeners. Only RemoteServerException and
        // JSONException are caught.
        String methodName = "statusAdded";

        if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, "statusAdded", new Object[] { newStatusEntry, remoteOID });
        }

        // A null argument logs a warning and returns without the exiting trace.
        if (newStatusEntry == null) {
        	logger.logp(Level.WARNING, CLASSNAME, "statusAdded", "Null Status entry json passed.");
        	return;
        }

        String statusEntryURI;
        String statusEntryCatID;
        String statusEntryID;

        try {
        	statusEntryURI = newStatusEntry.getString("uri");
    		statusEntryCatID = newStatusEntry.getString("CategoryID");
    		statusEntryID = newStatusEntry.getString("StatusID");
            // The set ID is the part of StatusID before the first '-'. For example, "S1-42" gives
            // "S1", and an ID with no '-' is used whole.
            String statusSetID = statusEntryID.split("-") [0];

            boolean newEntryIgnoreVal = newStatusEntry.getBoolean("Ignored");

            IStatusEntry entry = null;

            // A cached entry is reused rather than rebuilt. Only one that is currently ignored
            // adopts the JSON's ignored value, so a cached active entry stays active even if the
            // JSON says ignored.
            if (statusEntries.containsKey(statusEntryURI)) {
                entry = statusEntries.get(statusEntryURI);
                // An ignored cached entry takes over the ignored value from the json...
                if (entry != null) {
                    if (entry.isIgnored()) {
                        if (entry.isIgnored() != newEntryIgnoreVal) {
                            ((RemoteStatusEntry) entry).setIgnored(newEntryIgnoreVal, false);
                        }
                    }
                }
            }
            else {
                // createStatusEntry may yield null, and the null check below then ends the method
                // without caching anything.
                entry = RemoteStatusEntry.createStatusEntry(newStatusEntry, statusEntryCatID, statusSetID, remoteServer);
            }

            if (entry == null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.logp(Level.FINEST, CLASSNAME, "statusAdded", "Unable to create an RemoteStatusEntry instance from results.");
                }
                return;
            }

            // add to the status entries cache...
            statusEntries.put(statusEntryURI, entry);
            // The second argument is the delete flag, so an ignored entry is removed from the data
            // model and an active one is added to it.
            updateDataModel(entry, entry.isIgnored());

            //Save the new entry uri into the cache if it does not exist yet.
            synchronized (entryURIsByOID) {
            // Appends the URI to the OID's list only if absent, or starts a new list for a new
            // OID. Because the enclosing monitor is reentrant, the inner blocks on the same map
            // take no further lock.
            if (entryURIsByOID.containsKey(remoteOID)) {
            	List<String> uriList = entryURIsByOID.get(remoteOID);

            	synchronized(entryURIsByOID) {
            		if (!uriList.contains(statusEntryURI)) {
            			uriList.add(statusEntryURI);
            		}
            	}

            	synchronized (entryURIsByOID) {
            		entryURIsByOID.put(remoteOID, uriList);
            	}
            } else {
            	List<String> uriList = new ArrayList<String>();
            	uriList.add(statusEntryURI);

            	synchronized (entryURIsByOID) {
            		entryURIsByOID.put(remoteOID, uriList);
            	}
            }
            }

            // Index and set updates happen only when the entry's set is a RemoteStatusSet.
            IStatusSet statusSet = entry.getStatusSet();
            if (statusSet != null && statusSet instanceof RemoteStatusSet) {
            	String key = statusEntryCatID + "|" + ((RemoteStatusSet)statusSet).getStatusID();

            	// Moves the URI between indexes to match the current flag. For example, an ignored
            	// entry under "C1|S1" is taken out of the active index and added to the ignored
            	// one.
            	if (entry.isIgnored()) {
            		//Remove the entry uri from entryURIsByCategory table if it was already in it
            		updateEntryURIsByCategoryActive(key, statusEntryURI, false);
            		updateEntryURIsByCategoryIgnored(key, statusEntryURI, true);
            	} else {
            		//Remove the entry uri from entryURIsByCategoryIgnored table if it was already in it
            		updateEntryURIsByCategoryActive(key, statusEntryURI, true);
        			updateEntryURIsByCategoryIgnored(key, statusEntryURI, false);
            	}

            	if (logger.isLoggable(Level.FINEST)) {
            		logger.logp(Level.FINEST, CLASSNAME, "statusAdded", "Add StatusSet to the cached table." + statusSet.toString());
            	}

            	// Add the status set to cached data structure...
        		Map<String, IStatusSet> statusSets = statusSetsByCategory.get(statusEntryCatID);
        		// A category seen for the first time gets a new set map. It is stored even if that
        		// category is absent from categoryIDs, which getRemoteStatusSets checks first.
        		if (statusSets == null) {
        			statusSets = new HashMap<String, IStatusSet>();
        		}

        		if (logger.isLoggable(Level.FINEST)) {
                	logger.logp(Level.FINEST, CLASSNAME, "statusAdded", "Add StatusSets to statusSetsByCategory. categoryID: " + statusEntryCatID + ", statusSets: " + statusSets.toString());
                }

        		statusSets.put(statusSet.getStatusID(), statusSet);

        		statusSetsByCategory.put(statusEntryCatID, statusSets);

        		//Notify remote status membership listeners
        		RemoteStatusSetListenerCache remoteStatusMembershipListener = statusMembershipListeners.get(statusEntryCatID);
        		if (remoteStatusMembershipListener != null) {
        			// Listeners are looked up by the set-ID prefix, not the global-server form,
        			// and receive event code 0. statusRemoved sends code 1.
        			remoteStatusMembershipListener.notifyListeners(statusSetID, new StatusEvent(statusSet, entry, 0));
        		}
            }
        } catch (RemoteServer.RemoteServerException e) {
            logger.logp(Level.WARNING, CLASSNAME, "statusAdded", "RemoteServerException. Exception message: " + e.getMessage());
        } catch(JSONException e) {
    		logger.logp(Level.WARNING, CLASSNAME, "statusAdded", "Invalid Status entry json passed. Exception message: " + e.getMessage());
		}

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "statusAdded");
        }
    }


    /**
     * A status has been removed on the remote server (by its URI) and this method was called
     * as a result from the remove.  This method will update the local cache of status
     * entries to delete the one corresponding to the passed uri.
     *
     * @param uri string containing the uri of the status to remove
     * @param remoteOID long containing corresponding managed endpoint instance ID
     * @param categoryID string containing the category ID (from notification)
     * @param statusSetID string containing the status set ID for the entry (from notification)
     * @param isIgnored true if the entry became ignored and is only moved to the ignored tables
     */
    protected void statusRemoved(String uri, long remoteOID, String categoryID, String statusSetID, boolean isIgnored) {
        // Handles an entry that left the remote, or became ignored there. With isIgnored true, the
        // entry is marked ignored, removed from the data model and moved to the ignored index, but
        // it stays in statusEntries and entryURIsByOID. With false, it is dropped from every
        // table. Both paths notify the category's listeners with code 1.
        String methodName = "statusRemoved";

        if (logger.isLoggable(Level.FINER)) {
        	logger.entering(CLASSNAME, methodName, new Object[] { uri, remoteOID, categoryID, statusSetID, isIgnored });
        }

        try {
        	IStatusEntry statusEntry = statusEntries.get(uri);
            // An unknown URI returns early and no listener is notified.
            if (statusEntry == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.logp(Level.WARNING, CLASSNAME, "statusRemoved", "Unable to find status entry for " + uri);
                }
                return;
            }

            if (isIgnored) {
            	// The flag is changed only when it differs from the requested value. A
            	// RemoteStatusEntry uses its two-argument setter.
            	if (statusEntry.isIgnored() != isIgnored) {
            		if (statusEntry instanceof RemoteStatusEntry) {
            			((RemoteStatusEntry)statusEntry).setIgnored(isIgnored, false);
            		} else {
            			statusEntry.setIgnored(isIgnored);
            		}
            	}
            	// An ignored entry leaves the data model just as a deleted one does.
            	updateDataModel(statusEntry, true);

            	Map<String, IStatusSet> statusSets = statusSetsByCategory.get(categoryID);
                if (statusSets != null) {
                    // statusSetID arrives in domain form and is converted to the global-server
                    // form that keys statusSetsByCategory.
                    String gsStatusSetID = RemoteStatusSet.getStatusIDForGlobalServer(getRemoteServer(),
                        statusSetID);

                	// If the set is not cached, the category indexes keep the URI.
                	// getStatusEntries later prunes index URIs whose entry is gone.
                	if (statusSets.containsKey(gsStatusSetID)) {
                		if (logger.isLoggable(Level.FINEST)) {
                        	logger.logp(Level.FINEST, CLASSNAME, "statusRemoved", "StatusID: " + gsStatusSetID + ". Update the StatusSet cached table.");
                		}

                		IStatusSet statusSet = statusSets.get(gsStatusSetID);
                		if (statusSet != null && statusSet instanceof RemoteStatusSet) {
                			String key = categoryID + "|" + ((RemoteStatusSet)statusSet).getStatusID();

                			updateEntryURIsByCategoryActive(key, uri, false);
                			updateEntryURIsByCategoryIgnored(key, uri, true);
                		}
                    }
                }
            } else {
            	//Remove the entry from cache tables
    			List<String> entryUris = entryURIsByOID.get(remoteOID);

    			// Removing the last URI drops the OID key. For example, OID 100 with [u1] loses u1
    			// and then its key, so retainAll in the OID lookups will exclude 100.
    			if(entryUris != null && entryUris.size() > 0) {
    				synchronized(entryURIsByOID) {
    					entryUris.remove(uri);
    					if (entryUris.size() == 0) {
    						entryURIsByOID.remove(remoteOID);
	                    } else {
	                    	entryURIsByOID.put(remoteOID, entryUris);
	                    }
    				}
                }

    			// The same monitor initStatusEntries holds while it decides between adding and
    			// removing.
    			synchronized(statusEntries) {
					statusEntries.remove(uri);
                }

    			updateDataModel(statusEntry, true);

    			Map<String, IStatusSet> statusSets = statusSetsByCategory.get(categoryID);
                if (statusSets != null) {
                	String gsStatusSetID = RemoteStatusSet.getStatusIDForGlobalServer(remoteServer, statusSetID);
                	if (statusSets.containsKey(gsStatusSetID)) {
                		if (logger.isLoggable(Level.FINEST)) {
                        	logger.logp(Level.FINEST, CLASSNAME, "statusRemoved", "Global Server StatusSetID: " + gsStatusSetID + ". Update the StatusSet cached table.");
                		}

                		IStatusSet statusSet = statusSets.get(gsStatusSetID);
                		if (statusSet != null && statusSet instanceof RemoteStatusSet) {
                			String key = categoryID + "|" + ((RemoteStatusSet)statusSet).getStatusID();

                			// A full removal clears the URI from both indexes, since the entry may
                			// have been filed in either one.
                			updateEntryURIsByCategoryActive(key, uri, false);
                			updateEntryURIsByCategoryIgnored(key, uri, false);
                		}
                    }
                }
            }

            //Notify remote status membership listeners
    		RemoteStatusSetListenerCache remoteStatusMembershipListener = statusMembershipListeners.get(categoryID);
    		if (remoteStatusMembershipListener != null) {
    			// Both the active and the ignored path reach this notification. The event carries
    			// the entry's own set object.
    			remoteStatusMembershipListener.notifyListeners(statusSetID, new StatusEvent(statusEntry.getStatusSet(), statusEntry, 1));
    		}
        } catch (RemoteServer.RemoteServerException e) {
            logger.logp(Level.SEVERE, CLASSNAME, "statusRemoved", "RemoteServerException. Exception message: " + e.getMessage());
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "statusRemoved");
        }
    }

    /**
     * Clear the status entry that no longer existed in DS but still in DO cache
     *
     * @param statusEntry The staute entry to be cleaned up
     */
    protected void clearNonExistenceDSStatusEntry(IStatusEntry statusEntry) {
        // Fully removes an entry that the last load pass did not see on the remote. The URI, the
        // MEP remote OID, the category and the domain set ID are taken from the entry itself.
        // Entries that are not RemoteStatusEntry instances, or whose set is not a RemoteStatusSet,
        // are logged and left cached.
        String methodName = "clearNonExistenceDSStatusEntry";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, methodName, statusEntry);
        }

        RemoteStatusEntry remoteStatusEntry = null;
        RemoteStatusSet remoteStatusSet = null;
        if (statusEntry instanceof RemoteStatusEntry) {
            remoteStatusEntry = (RemoteStatusEntry)statusEntry;

            IStatusSet statusSet = remoteStatusEntry.getStatusSet();
            if (statusSet instanceof RemoteStatusSet) {
                remoteStatusSet = (RemoteStatusSet)statusSet;
            }
        }
        else {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "StatusEntry passed is not a RemoteStatusEntry.");

            logger.exiting(CLASSNAME, methodName);

            return;
        }

        // Reached for a RemoteStatusEntry whose set is not a RemoteStatusSet.
        if (remoteStatusEntry == null || remoteStatusSet == null) {
            logger.logp(Level.WARNING, CLASSNAME, methodName, "StatusEntry passed is not a RemoteStatusEntry or dose not contain RemoteStatusSet.");

            logger.exiting(CLASSNAME, methodName);

            return;
        }

        String uri = remoteStatusEntry.getUri();
        long refMepRemoteOID = remoteStatusEntry.getMEPRemoteOID();
        String categoryID = remoteStatusEntry.getStatusCategory().getCategoryID();
        // statusRemoved expects the domain form, so the cached global-server ID is converted back.
        String statusSetID = RemoteStatusSet.getDomainStatusID(remoteStatusSet.getStatusID());

        // isIgnored is false, so this is a full removal, including the listener notification.
        statusRemoved(uri, refMepRemoteOID, categoryID, statusSetID, false);
    }


    // The lock on the index makes each get-modify-put step atomic with respect to other callers of
    // this helper. Adding an existing URI changes nothing. Removing from an absent key builds a
    // throwaway empty list and removes the absent key, which is a no-op.
    private void updateEntryURIsByCategoryIgnored(String key, String uri, boolean isAdd) {
    	//Add the entry uri to or remove it from the entryURIsByCategoryIgnored table
		synchronized(entryURIsByCategoryIgnored) {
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
    			// Removing the last URI drops the key. For example, "C1|S1" with [u1] loses u1 and
    			// then the key, so getStatusEntries finds no list for it.
    			uriList.remove(uri);

    			if (uriList.isEmpty()) {
    				entryURIsByCategoryIgnored.remove(key);
    			} else {
    				entryURIsByCategoryIgnored.put(key, uriList);
    			}
    		}
		}
    }


    // Same add-or-remove rules as the ignored helper above, applied to the active index and under
    // its own lock.
    private void updateEntryURIsByCategoryActive(String key, String uri, boolean isAdd) {
    	//Add the entry uri to or remove it from the entryURIsByCategory table
		synchronized(entryURIsByCategory) {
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

    			// As with the ignored index, the key is dropped rather than left mapped to an
    			// empty list.
    			if (uriList.isEmpty()) {
    				entryURIsByCategory.remove(key);
    			} else {
    				entryURIsByCategory.put(key, uriList);
    			}
    		}
		}
    }


    /**
     * Adds the status entry to the data model or removes it from there.
     *
     * @param statusEntry IStatusEntry that has been added or removed
     * @param isDelete boolean indicator that the entry has been removed
     */
    private void updateDataModel(IStatusEntry statusEntry, boolean isDelete) {
        // A null entry is ignored. Failures from the data model are logged and do not reach the
        // caller, so the cache tables change even when the data model update fails.
        if (statusEntry == null) {
            return;
        }

        if (isDelete) {
            try {
                StatusDataModelUtils.getUtils().removeFromDataModel(statusEntry);
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.SEVERE, CLASSNAME, "setIgnored", "Unable to remove entry " + statusEntry + " from data model due to ResourceCachingException", e);
                }
            }
        } else {
            try {
                StatusDataModelUtils.getUtils().addToDataModel(statusEntry);
            } catch (ResourceCachingException e) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.logp(Level.WARNING, CLASSNAME, "setIgnored", "Unable to save entry " + statusEntry + " to data model", e);
                }
            }
        }
    }

    /**
     * Clean up all of the data structures in this object to prepare for an un-sync.
     */
    private void destroy() {
        // Fully removes every cached entry before an unsync. statusSetsByCategory, categoryIDs and
        // listener registrations are not cleared by this.
        String methodName = "destroy" ;

        logger.entering(CLASSNAME, methodName);

        // Resetting first makes queued per-refMEP tasks skip their work. It also makes the next
        // read start a fresh load, which would fill the cache again.
        resetForInitialization();

        // Locks statusEntries before entryURIsByOID, the same order initStatusEntries follows when
        // it calls statusAdded.
        synchronized (statusEntries) {
        synchronized (entryURIsByOID) {
        	// The keys and each URI list are copied because statusRemoved shrinks the lists and
        	// removes OID keys during the loop.
        	Set<Long> oids = new HashSet<Long>(entryURIsByOID.keySet());

        	for (Long oid : oids) {
        		List<String> entryURIs = new ArrayList<String>(entryURIsByOID.get(oid));

        		for (String entryUri : entryURIs) {
        			IStatusEntry statusEntryToRemove = statusEntries.get(entryUri);

                    if (statusEntryToRemove != null) {
                    	statusRemoved(entryUri, oid, statusEntryToRemove.getStatusCategory().getCategoryID(),
                            RemoteStatusSet.getDomainStatusID(statusEntryToRemove.getStatusSet().getStatusID()), false);
                    }
                }
        	}
        }
        }

        logger.exiting(CLASSNAME, methodName);
    }

    /**
     * This class is ued to do the reinitialization of remote status cache
     * whenever an un-sync or sync action is performed or a refMep is added or removed
     *
     */
    @Copyright ("\n\n"  +
			"Licensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n")
    private static class RemoteStatusSyncListener implements SyncListener {
        // Subscriptions are renewed first. The flag must then be reset before the load, or
        // initRemoteStatus would see true and return at once. The load runs on the calling thread,
        // not the pool.
        @Override
        public void syncPerformed(RemoteServer remoteServer) {
            String methodName = "syncPerformed" ;

            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, methodName, remoteServer);
            }

            if (remoteServer != null) {
            	RemoteStatus remoteStatus = remoteServer.getRemoteStatus();

    			if (remoteStatus != null) {
    				//re-register all remote status membership listeners
    				remoteStatus.reRegisterListeners();
    				remoteStatus.resetForInitialization();
    				remoteStatus.initRemoteStatus();
    			}
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName);
            }
        }

		// Tears down the cache for the server's current RemoteStatus. A null server or a server
		// with no RemoteStatus is ignored.
		@Override
		public void unSyncPerformed(RemoteServer remoteServer) {
			String methodName = "unSyncPerformed" ;

            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, methodName, remoteServer);
            }

			if (remoteServer != null) {
            	RemoteStatus remoteStatus = remoteServer.getRemoteStatus();
    			if (remoteStatus != null) {
    				remoteStatus.destroy();
    			}
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, methodName);
            }
		}

        /**
         * When a refMep is added, load its status entries into the remote status cache
         *
         * @param remoteServer The remote server the refMep being changed belongs to.
         * @param refMEPLocalOID The local oid of the refMep being added.
         * @param refMEPRemoteOID The remote oid of the refMep being added.
         */
        @Override
        public void refMEPAdded(RemoteServer remoteServer, long refMEPLocalOID, long refMEPRemoteOID) {
            // Queues the add task on the shared pool with the current thread's context and returns
            // at once. The task does nothing if the cache has not finished loading.
            String methodName = "refMEPAdded" ;

            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, methodName, new Object[] {remoteServer, refMEPLocalOID, refMEPRemoteOID});
            }

            if (remoteServer != null) {
            	RemoteStatus remoteStatus = remoteServer.getRemoteStatus();

            	if (remoteStatus != null) {
            		remoteStatusPool.execute(remoteStatus.getPartialInitRemoteStatusThread(ThreadContextService
            		    .getCurrent(), refMEPRemoteOID), INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP, 5);
                }
            }
        }

        /**
         * When there is a refMep being removed, remove the corresponding status entries from remote status cache.
         *
         * @param remoteServer The remote server the refMep being changed belongs to.
         * @param refMEPLocalOID The local oid of the refMep being removed.
         * @param refMEPRemoteOID The remote oid of the refMep being removed.
         */
        @Override
        public void refMEPRemoved(RemoteServer remoteServer, long refMEPLocalOID, long refMEPRemoteOID) {
            // Queues the cleanup task the same way. The remote OID is what cleanRemoteStatusCache
            // uses to find the entries to drop.
            String methodName = "refMEPRemoved" ;

            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, methodName, new Object[] {remoteServer, refMEPLocalOID, refMEPRemoteOID});
            }

            if (remoteServer != null) {
            	RemoteStatus remoteStatus = remoteServer.getRemoteStatus();

            	if (remoteStatus != null) {
            	    //The refMep does not exist remote server anymore
            	    remoteStatusPool.execute(
            	        remoteStatus.getCleanupInitRemoteStatusThread(ThreadContextService
            	            .getCurrent(), refMEPRemoteOID),
                        CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP, 5);
                }
            }
        }
    }

    /**
     * Task that fully initializes the remote status cache, or adds or cleans the
     * entries of a single refMep, depending on initMethod.
     */
    @Copyright ("\n\n"  +
			"Licensed Materials - Property of IBM\n\n" +
			"(C) Copyright IBM Corp. 2010 All Rights Reserved.\n\n" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"IBM Corp.\n\n\n")
    private class InitRemoteStatusThread implements Runnable {
        // The submitting thread's context, applied to the pool thread at the start of run.
        IThreadContext threadContext = null ;
        // Must equal one of the three task-name constants, or run does nothing.
        String initMethod = null;
        // Used only by the per-refMEP kinds. The full-load constructor leaves it at 0.
        long refMEPRemoteOID;

        /**
         * Constructor.
         *
         * @param context ThreadContext associated with the current thread.
         */
        InitRemoteStatusThread(IThreadContext context, String initMethod) {
            // Constructor for the full load, which needs no OID.
            this.threadContext = context ;
            this.initMethod = initMethod;
        }

        // Constructor for the per-refMEP add and cleanup tasks.
        InitRemoteStatusThread(IThreadContext context, long refMepRemoteOID, String initMethod) {
            this.threadContext = context ;
            this.initMethod = initMethod;
            this.refMEPRemoteOID = refMepRemoteOID;
        }

        // Applies the submitter's context before any work. As a non-static inner class, it then
        // calls the enclosing RemoteStatus's load, add or cleanup method according to initMethod.
        @Override
        public void run() {
			ThreadContextService.propagateToThread(Thread.currentThread(), this.threadContext);

			if(logger.isLoggable(Level.FINEST)) {
    			IThreadContext context = ThreadContextService.getCurrent();
				if(context == null) {
					logger.logp(Level.FINEST, CLASSNAME, "InitRemoteStatusThread.run", "ThreadContext is null.");
				}
 			}

			// initMethod is set from a constant in each factory, so calling equals on it cannot
			// hit null.
			if (initMethod.equals(INIT_REMOTE_STATUS)) {
    			if (logger.isLoggable(Level.FINEST)) {
    				logger.logp(Level.FINEST, CLASSNAME, "InitRemoteStatusThread.run", "Start " + INIT_REMOTE_STATUS);
    			}

				initRemoteStatus();
    		} else if (INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP.equals(initMethod)) {
    			if (logger.isLoggable(Level.FINEST)) {
    				logger.logp(Level.FINEST, CLASSNAME, "InitRemoteStatusThread.run", "Start " + INIT_REMOTE_STATUS_FOR_GIVEN_REFMEP);
    			}

    			// Waits on the instance lock if a full load is running, and returns without work
    			// if the cache has not finished loading.
    			addToRemoteStatusCache(refMEPRemoteOID);
    		} else if (CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP.equals(initMethod)) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, "InitRemoteStatusThread.run", "Start " + CLEAN_REMOTE_STATUS_FOR_GIVEN_REFMEP);
				}

				// Same locking and not-loaded rule as the add task, but removes the refMEP's
				// entries instead.
				cleanRemoteStatusCache(refMEPRemoteOID);
			}
        }
    }
}
