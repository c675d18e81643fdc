package com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DiscoveryManager provides a centralized way
 * to handle all the Remote Basic Discovery tasks that are initiated
 * via the REST interface, from the initial request until the time that the
 * information is deleted from the JVM.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class DiscoveryManager {
    /**
     * Class name which is used in tracing methods.
     */
    private static final String CLASSNAME =
        "com.ibm.usmi.kernel.remoteinterfaces.rest." +
        "discover.basic.DiscoveryManager";

    /**
     * Logger for this class.
     */
    private final static Logger LOGGER = Logger.getLogger(
        "com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic");

    /**
     * The number of milliseconds in six hours.
     */
    private final static long SIX_HRS_IN_MILLI_SECS =
                    6 * 60 * 60 * 1000;

    /**
     * A Map to keep track of the Discovery ID and the corresponding
     * Discovery Information. DiscoverInfo is used to capture the
     * parameters relevant to a Basic Discovery session. Iteration over
     * this map must be within a synchronized block on the map, since
     * the iterator is returned from entrySet().
     */
    private static Map<String, DiscoverInfo> discoveryMap =
                    Collections.synchronizedMap(
                                    new LinkedHashMap<String, DiscoverInfo>(10));

    /**
     * A scheduled Timer that will wake up to clear out the
     * Basic Discovery requests from the historical discoveryMap Map
     * once they were last updated more than 6 hours ago.
     */
    private static Timer cleanupTimer =
                    new Timer("NB REST DiscoverInfo History Cleanup Thread",
                                    true);

    // Start the cleanup task, running every six hours after an
    // initial delay of six hours.
    static {
        // 6*60*60*1000 is 21,600,000 ms, which fits in an int. The first run comes six hours after
        // this class is loaded, then six hours after each run ends. An entry updated just after
        // one run is still under six hours old at the next run, so it can stay close to twelve
        // hours. The timer thread is a daemon and does not keep the JVM alive.
        cleanupTimer.schedule(new DiscoverInfoCleaner(),
                        SIX_HRS_IN_MILLI_SECS, SIX_HRS_IN_MILLI_SECS);
    }

    /**
     * Private Constructor.
     */
    private DiscoveryManager() {
    }

    /**
     * Adds the information specific to a Basic Discovery session.
     * @param discoverInfo contains information about the Basic Discovery
     * session.
     * @return true if the DiscoverInfo has been added successfully, false
     * otherwise.
     */
    public static boolean addDiscoverInfo(DiscoverInfo discoverInfo) {
        boolean added = false;

        // A null argument stores nothing and returns false.
        if (discoverInfo != null) {
            // check if is already in map
            if (!discoveryMap.containsKey(discoverInfo.getId())) {
                discoveryMap.put(discoverInfo.getId(), discoverInfo);
                added = true;
            } else {
                // A later record with an id already present is not stored. The first one stays.
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASSNAME, "addDiscoverInfo", //$NON-NLS-1$
                                "Basic discovery identifier already exists - " //$NON-NLS-1$
                                                + discoverInfo.getId());
                }
                added = false;
            }
        }

        return added;
    }

    /**
     * Returns a List of all the DiscoverInfo in the Map. It is okay to use
     * DiscoverInfo object outside of this class as long as we use the public
     * methods to ensure thread safety.
     *
     * @return List<DiscoverInfo> containing all the Basic Discovery's in
     * the Map. Returns an empty List if there are no Basic Discovery.
     */
    public static List<DiscoverInfo> getAllDiscoverInfo() {
        // The copy is made under the map's lock, so it is a consistent snapshot in start order.
        // The DiscoverInfo objects themselves are shared with the map.
        return new ArrayList<DiscoverInfo>(discoveryMap.values());
    }

    /**
     * Returns the DiscoverInfo associated with the passed in Identifier. It is
     * thread safe, because map access should be only through this class.
     *
     * @param id String The Basic Discovery Identifier used to search the
     *                       the Map for the Basic Discovery Information.
     * @return DiscoverInfo containing the information pertaining to the
     *                      Basic Discovery. Null if not found.
     */
    public static DiscoverInfo getDiscoverInfo(String id) {
        // Null for an unknown id; callers turn that into 404.
        return discoveryMap.get(id);
    }

    /**
     * Removes the DiscoverInfo associated with the passed in id. It is
     * thread safe, because map access should be only through this class.
     *
     * @param id String The Discovery Identifier used to remove the
     *                      Discovery Information from the system.
     * @return true if the DiscoverInfo has been deleted successfully, false
     * otherwise. Methods that call this API should return 404 if the method
     * returns false.
     */
    public static boolean removeDiscoverInfo(String id) {
        // addDiscoverInfo never stores a null value, so a null result from remove means the id was
        // absent.
        return (discoveryMap.remove(id) != null);
    }

    /**
     * A TimerTask whose run method will be
     * run in a separate thread at regular intervals (every 6 hours).
     * It removes the DiscoverInfo entries that were last updated
     * more than 6 hours ago.
     */
    @Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
    private static final class DiscoverInfoCleaner extends TimerTask {

        /**
         * {@inheritDoc}
         */
        @Override
        public void run() {
            final String methodName = "run"; //$NON-NLS-1$

            if (LOGGER.isLoggable(Level.FINER)) {
                LOGGER.logp(Level.FINER, getClass().getName(), "run", //$NON-NLS-1$
                                "Cleaning up expired discoverInfo history."); //$NON-NLS-1$
            }

            // The iterator of a synchronized map is not itself guarded. Holding the map's lock
            // here blocks every other map call for the whole sweep.
            synchronized (discoveryMap) {
                for (Iterator<Map.Entry<String, DiscoverInfo>> it =
                    discoveryMap.entrySet().iterator(); it.hasNext();) {

                    Map.Entry<String, DiscoverInfo> e = it.next();

                    String key = e.getKey();
                    DiscoverInfo discoverInfo = e.getValue();

                    // check for uninitialized data objects, should include
                    // null check.
                    if (discoverInfo == null) {
                        it.remove();
                        return;
                    }

                    long lastUpdated = discoverInfo.getLastUpdated();

                    // An entry reporting -1 is never removed by age.
                    if (lastUpdated != -1) {
                        // The entry has a last-updated time
                        long sinceLastUpdatedInMillisecs =
                            new Date().getTime() - lastUpdated;

                        // Was it last updated more than 6 hours ago?
                        // Remove this entry
                        if (sinceLastUpdatedInMillisecs >= SIX_HRS_IN_MILLI_SECS) {
                            // The test is >=, so reaching exactly 21,600,000 ms since the update
                            // counts as expired.
                            if (LOGGER.isLoggable(Level.FINER)) {
                                LOGGER.logp(Level.FINER, CLASSNAME, methodName,
                                            "Cleaning up DiscoverInfo history for " + //$NON-NLS-1$
                                            key +
                                            " as it has been more than 6 " + //$NON-NLS-1$
                                                        "hours since it was lastupdated."); //$NON-NLS-1$
                            }

                            // Removal must go through the iterator. Calling discoveryMap.remove
                            // here would break the iteration with a
                            // ConcurrentModificationException.
                            it.remove();
                        }
                    }
                }
            }
        }
    }
}
