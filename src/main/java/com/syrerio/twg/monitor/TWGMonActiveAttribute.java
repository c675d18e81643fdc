package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.TWGObjectDestroyException;
import com.syrerio.twg.libs.LongSortSet;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.QueueElement;
import com.syrerio.twg.libs.QueueTimer;
import com.syrerio.twg.libs.TWGOpSysEvent;
import com.syrerio.twg.log.TWGRas;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnSubSys;

import java.util.Enumeration;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

/**
 * This class is a class to track all of the needed information about a given
 * monitored attribute. Besides keeping track of who is monitoring data, this
 * class also manages the real hardware instrumentaion. i.e. gets handle, gets
 * first data point ,remembers handle, re-requests data point, re-requests
 * handle. Basically all of the daisy chaining stuff is handled in here.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
        "(C) Copyright Examplesoft Ltd. 1999, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Examplesoft Ltd.\n\n\n")
public class TWGMonActiveAttribute extends TWGMonObject
    implements TWGMonAttributeHandleSink, TWGMonAttributeDataSink,
    TWGMonRecordingDataSink, TWGMonAttributeMetaDataSink {
    /**
     * Shared lookup from managed object id to the attributes started on it: startup inserts under
     * iv_managedObjId and shutdown removes, and the static notifiers copy the matches out while
     * holding this set's lock, then call the attributes after releasing it, so no attribute code
     * runs while the set is locked.
     */
    private static LongSortSet iv_attributesByMoid = new LongSortSet();
    /**
     * Work codes carried by AttributeRequest and dispatched by the switch in doRequest; the
     * request methods below each queue one of them.
     */
    private static final int MSG_GET_MONITOR_DATA = 1;
    private static final int MSG_GET_HANDLE = 2;
    private static final int MSG_START_MONITOR = 3;
    private static final int MSG_START_RECORDING = 4;
    private static final int MSG_GET_RECORDED_DATA = 5;
    private static final int MSG_GET_META_DATA = 6;
    private static final int MSG_GET_THRESHOLD_INFO = 7;
    private static final int MSG_STOP_RECORDING = 8;
    private static final int MSG_STOP_MONITORING = 9;
    private static final int MSG_SHUTDOWN = 10;
    /**
     * Attributes created by monitorAttribute; indexOf with equals finds an existing attribute for
     * the same managed object, subsystem and requested path so callers share it, and stopMonitors
     * and stopRecording remove entries whose watcher count reaches zero.
     */
    private static Vector<TWGMonActiveAttribute> iv_activeMonitorList = new Vector<>();
    /**
     * Timers hold requests queued with a delay, and on expiry the request forwards itself to the
     * matching pool. The management pair carries handle, start, stop, metadata and shutdown work;
     * the data pair carries data polls, recorded data fetches and threshold lookups.
     */
    private static QueueTimer iv_callbackTimerDataQueue;
    private static QueueTimer iv_callbackTimerMgmtQueue;
    /**
     * Thread pools that run requests through AttributeRequest.run; their sizes come from the
     * system properties read in the static block.
     */
    private static ManagedThreadPoolExecutor iv_callbackBatchDataQueue;
    private static ManagedThreadPoolExecutor iv_callbackBatchMgmtQueue;
    /**
     * System property names and built-in defaults for the two pool sizes and the minimum data
     * gather interval; the parsed values go into the non-final statics, which keep the default
     * when a property does not parse.
     */
    private static final String METRIC_MGMT_THREAD_COUNT_KEY =
        "Kernel.Monitor.MgmtQueue.ThreadCount";
    private static final int DEFAULT_MGMT_THREAD_COUNT = 30;
    private static int METRIC_MGMT_THREAD_COUNT;
    private static final String METRIC_DATA_THREAD_COUNT_KEY =
        "Kernel.Monitor.DataQueue.ThreadCount";
    private static final int DEFAULT_DATA_THREAD_COUNT = 10;
    private static int METRIC_DATA_THREAD_COUNT;
    private static final String DEFAULT_MIN_GATHER_TIME_KEY =
        "Kernel.Monitor.DataGather.MinInterval";
    /**
     * Minimum gather interval default of 15000 ms; each instance copies the value settled in the
     * static block into MIN_GATHER_INTERVAL when it is constructed.
     */
    private static final long DEFAULT_MIN_GATHER_TIME_VALUE = 15000;
    private static long DEFAULT_MIN_GATHER_TIME;

    static {
        // The timers are created first; the pools are built at the end of the block because their
        // sizes depend on the properties parsed in between.
        iv_callbackTimerDataQueue = new QueueTimer("MonActiveAttribute Data Timer");
        iv_callbackTimerMgmtQueue = new QueueTimer("MonActiveAttribute Mgmt Timer");

        // Compute time to wait between metric gathering attempts
        DEFAULT_MIN_GATHER_TIME = DEFAULT_MIN_GATHER_TIME_VALUE;

        // Passing the default as a string makes an absent property parse to 15000; surrounding
        // spaces are trimmed, and text that is not a long, such as "15s", throws
        // NumberFormatException, which is logged while the value assigned just above stays in
        // force. Example: a property value of "5000" gives every attribute built afterwards a 5000
        // ms floor.
        try {
            // Set up system property. Default is 15 seconds.
            String new_time = System.getProperty(DEFAULT_MIN_GATHER_TIME_KEY,
                    "" + DEFAULT_MIN_GATHER_TIME_VALUE);
            if (new_time != null) {
                new_time = new_time.trim();
            }

            DEFAULT_MIN_GATHER_TIME = Long.parseLong(new_time);

            TWGRas.debug(512L,
                    "TWGMonActiveAttribute.[static block]: Min Gather Interval (ms): " +
                    DEFAULT_MIN_GATHER_TIME);
        } catch (NumberFormatException nfe) {
            String msg = "Format error for system property";
            // Only the error is logged; the class still loads with the default interval.
            TWGRas.error(512L,
                "TWGMonActiveAttribute.[static block]: " + msg + ": " +
                DEFAULT_MIN_GATHER_TIME_KEY, nfe);
        }

        // Compute thread count for management tasks
        METRIC_MGMT_THREAD_COUNT = DEFAULT_MGMT_THREAD_COUNT;

        // Same parse-or-keep-default pattern for the management pool size, default 30 threads; an
        // unparsable value is logged and 30 is used.
        try {
            // Set up system property for management thread count
            String new_thread_count = System.getProperty(METRIC_MGMT_THREAD_COUNT_KEY,
                    "" + DEFAULT_MGMT_THREAD_COUNT);

            if (new_thread_count != null) {
                new_thread_count = new_thread_count.trim();
            }

            METRIC_MGMT_THREAD_COUNT = Integer.parseInt(new_thread_count);

            TWGRas.debug(512L,
                    "TWGMonActiveAttribute.[static block]: Max Mgmt Threads: " + METRIC_MGMT_THREAD_COUNT);
        } catch (NumberFormatException nfe) {
            String error = "Format error for system property";
            TWGRas.error(512L,
                "TWGMonActiveAttribute.[static block]: " + error + ": " +
                METRIC_MGMT_THREAD_COUNT_KEY, nfe);
        }

        // Compute thread count for metric gathering; a malformed property keeps the default
        METRIC_DATA_THREAD_COUNT = DEFAULT_DATA_THREAD_COUNT;

        // Data pool size, default 10; the data polls, recorded data fetches and threshold lookups
        // of all attributes share these threads.
        try {
            // Set up system property for metric gathering thread count
            String new_thread_count = System.getProperty(METRIC_DATA_THREAD_COUNT_KEY,
                    "" + DEFAULT_DATA_THREAD_COUNT);

            if (new_thread_count != null) {
                new_thread_count = new_thread_count.trim();
            }

            METRIC_DATA_THREAD_COUNT = Integer.parseInt(new_thread_count);

            TWGRas.debug(512L,
                    "TWGMonActiveAttribute.[static block]: Max Data Threads: " + METRIC_DATA_THREAD_COUNT);
        } catch (NumberFormatException nfe) {
            String error = "Format error for system property";
            TWGRas.error(512L,
                "TWGMonActiveAttribute.[static block]: " + error + ": " +
                METRIC_DATA_THREAD_COUNT_KEY, nfe);
        }

        // Both pools are built from the counts settled above, with 60 and TimeUnit.SECONDS as the
        // remaining constructor arguments.
        iv_callbackBatchDataQueue = new ManagedThreadPoolExecutor(METRIC_DATA_THREAD_COUNT,
                60L, TimeUnit.SECONDS);
        iv_callbackBatchMgmtQueue = new ManagedThreadPoolExecutor(METRIC_MGMT_THREAD_COUNT,
                60L, TimeUnit.SECONDS);
    }

    /**
     * Tells the active attributes observing the path on the given managed
     * object to reacquire their metadata.
     */
    public static void notifyMetaDataChange(long moid, TWGMonAttributePath path) {
        // Only attributes stored under this managed object id and observing the requested path are
        // asked for new metadata; requestMetaData skips an attribute that already has a metadata
        // request pending or whose state is not 4 or 5, so one call queues at most one request per
        // attribute.
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyMetaDataChange: Attribute metadata has changed, so reacquire it");
        }

        TWGMonActiveAttribute attr = null;
        Object[] attrArray = null;

        // The matches are copied out under the set's lock, the same lock startup and shutdown take
        // to change the set; the loop that calls the attributes runs without it.
        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.FindAll(moid);
        }

        for (int index = 0; index < attrArray.length; index++) {
            attr = (TWGMonActiveAttribute) attrArray[index];

            if (attr.isObserving(path)) {
                attr.requestMetaData(0L);
            }

            attr = null;
            attrArray[index] = null;
        }

        attrArray = null;
    }

    /**
     * Returns a copy of the metadata of the first active attribute observing
     * the path on the given managed object, or null if there is none.
     */
    public static TWGMonMetaData getMetaData(long moid, TWGMonAttributePath path) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.getMetaData: get metadata for a given attribute");
        }

        TWGMonMetaData result = null;
        Object[] attrArray;

        // Copy taken under the set lock; when no attribute was started for this id the array is
        // empty and null is returned.
        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.FindAll(moid);
        }

        for (int index = 0; index < attrArray.length; index++) {
            TWGMonActiveAttribute attr = (TWGMonActiveAttribute) attrArray[index];

            // The fields are read once into locals, since shutdown may clear them on another
            // thread; an attribute that is shut down is skipped.
            TWGMonAttributePath attrPath = attr.iv_attributePath;
            TWGMonMetaData metaData = attr.iv_currentMetaData;

            // Matching is against the requested path, the same one isObserving uses, not the
            // alias-resolved real path.
            if ((attrPath != null) && (metaData != null) && attrPath.equals(path)) {
                // A clone is returned so the caller can change it without touching the attribute's
                // live metadata, which getCurrentMetaData hands out directly.
                result = (TWGMonMetaData) metaData.clone();

                break;
            }
        }

        return result;
    }

    /**
     * Tells every active attribute observing the path to reacquire its
     * threshold information.
     */
    public static void notifyThresholdChange(TWGMonAttributePath path) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyThresholdChange: thresholds have changed, tell folks to reacquire data");
        }

        TWGMonActiveAttribute attr = null;
        Object[] attrArray = null;

        // Threshold changes are keyed by path only, so every attribute in the set is scanned,
        // whatever its managed object.
        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.GetObjects();
        }

        for (int index = 0; index < attrArray.length; index++) {
            attr = (TWGMonActiveAttribute) attrArray[index];

            // requestGetThresholdInfo has no outstanding flag, so each matching attribute gets a
            // fresh lookup queued on the data pool.
            if (attr.isObserving(path)) {
                attr.requestGetThresholdInfo();
            }

            attr = null;
            attrArray[index] = null;
        }

        attrArray = null;
    }

    /**
     * Passes the new threshold state to the active attributes observing the
     * path on the given managed object.
     */
    public static void notifyThresholdStateChange(long moid, TWGMonAttributePath path, boolean state) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyThresholdStateChange: thresholds state has changed, tell attribute state");
        }

        TWGMonActiveAttribute attr = null;
        Object[] attrArray = null;

        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.FindAll(moid);
        }

        for (int index = 0; index < attrArray.length; index++) {
            attr = (TWGMonActiveAttribute) attrArray[index];

            // Runs on the caller's thread rather than through a queue; collectors are notified
            // only when the active flag actually changes.
            if (attr.isObserving(path)) {
                attr.setThresholdStateInfo(state);
            }

            attr = null;
            attrArray[index] = null;
        }

        attrArray = null;
    }

    /**
     * Shuts down every active attribute and clears the active list.
     */
    public static void shutdownAll() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L, "Entering TWGMonActiveAttribute.shutdownAll");
        }

        // Each shutdown runs directly on this thread, takes the attribute out of the moid set and
        // releases its handle; the list itself is emptied only after the loop so the indices stay
        // valid while iterating.
        for (int index = 0; index < iv_activeMonitorList.size(); index++) {
            TWGMonActiveAttribute tempObj = iv_activeMonitorList.elementAt(index);
            tempObj.shutdown();
            tempObj = null;
        }

        iv_activeMonitorList.removeAllElements();

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L, "Exiting TWGMonActiveAttribute.shutdownAll");
        }
    }

    /**
     * Finds or creates the active attribute for the path on the given managed
     * object.
     *
     * @return long containing the id of the active attribute
     */
    public static long monitorAttribute(long system, int systemState,
        TWGMonAttributePath requestPath, TWGMonServer server) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L,
                "TWGMonActiveAttribute.monitorAttribute: Starting real monitor on MOID=" +
                system + ", state=" + systemState + ", path=" + requestPath);
        }

        // A candidate is built first because equality needs the subsystem that the constructor
        // resolves from the real path; the candidate also takes an object id of its own.
        TWGMonActiveAttribute newActiveAttribute = new TWGMonActiveAttribute(system,
                systemState, requestPath, server);
        // indexOf calls equals, which matches on managed object id, the same subsystem instance
        // and an equal requested path; an attribute already shut down matches only itself, so one
        // that is going away is not reused.
        int attributeIndex = iv_activeMonitorList.indexOf(newActiveAttribute);

        if (attributeIndex != -1) {
            // An equal attribute already exists; drop the new one and reuse it.
            TWGMonActiveAttribute entry = iv_activeMonitorList.elementAt(attributeIndex);

            try {
                // Destroy is called on the unused candidate, which was never started and so never
                // entered the moid set; a failure to destroy it is ignored.
                newActiveAttribute.Destroy();
            } catch (TWGObjectDestroyException tode) {
                // Not going to handle exception
            }

            newActiveAttribute = null;
            newActiveAttribute = entry;
        } else {
            // A new attribute is listed and then started: startup adds it to the moid set, queues
            // a threshold lookup and, for states 4 and 5, a handle request.
            iv_activeMonitorList.addElement(newActiveAttribute);
            newActiveAttribute.startup();
        }

        // This id is what startMonitors, stopMonitors, startRecording and stopRecording take back
        // and resolve with FindObject.
        long attributeId = newActiveAttribute.getId();
        newActiveAttribute = null;

        return attributeId;
    }

    /**
     * Starts monitoring the given active attributes for the collector.
     */
    public static int[] startMonitors(long[] activeMonitorArray,
        TWGMonUpdateCollector collector) {
        // One result slot per requested id, in the same order; a found attribute gets 0.
        int[] responseArray = new int[activeMonitorArray.length];
        TWGMonActiveAttribute activeAttribute = null;

        for (int index = 0; index < activeMonitorArray.length; index++) {
            // A null result means the id no longer resolves to an object.
            activeAttribute = (TWGMonActiveAttribute) TWGMonObject.FindObject(activeMonitorArray[index]);

            if (activeAttribute != null) {
                // startMonitoring adds the collector, raises the monitor and watcher counts, and
                // either queues a monitor start or hands the collector a placeholder point for the
                // current state.
                activeAttribute.startMonitoring(collector);
                responseArray[index] = 0;
                activeAttribute = null;
            }
        }

        return responseArray;
    }

    /**
     * Stops monitoring the given active attributes for the collector and drops
     * attributes that nobody watches any more.
     */
    public static int[] stopMonitors(long[] activeMonitorArray,
        TWGMonUpdateCollector collector) {
        int[] responseArray = new int[activeMonitorArray.length];
        TWGMonActiveAttribute activeAttribute = null;

        for (int index = 0; index < activeMonitorArray.length; index++) {
            activeAttribute = (TWGMonActiveAttribute) TWGMonObject.FindObject(activeMonitorArray[index]);

            if (activeAttribute != null) {
                // stopMonitoring lowers both counts, detaches the collector and, when the monitor
                // count reaches zero, queues a stop whose handler queues shutdown once no watchers
                // remain.
                activeAttribute.stopMonitoring(collector);
                responseArray[index] = 0;

                // Only the list entry is dropped here; the attribute shuts itself down through its
                // queued stop and shutdown requests, and a later monitorAttribute for the same
                // path builds a new attribute because this one is no longer listed.
                if (activeAttribute.watcherCount() == 0) {
                    iv_activeMonitorList.removeElement(activeAttribute);
                    activeAttribute = null;

                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                            "TWGMonActiveAttribute.stopMonitors: Monitor removed from list, handle =" +
                            activeMonitorArray[index]);
                    }
                }

                activeAttribute = null;
            } else {
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.stopMonitors: Warning, user passed a bad handle to drop. handle=" +
                    activeMonitorArray[index]);
                // 4 marks an id that no longer resolves; the loop goes on with the remaining ids.
                responseArray[index] = 4;
            }
        }

        return responseArray;
    }

    /**
     * Starts recording on the active attribute with the given handle.
     */
    public static int startRecording(long activeMonitorHandle,
        TWGMonRecordedInfo recInfo) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.startRecording: static call entered with activeMonitorHandle=" +
                activeMonitorHandle);
        }

        // 1 is returned when the handle does not resolve; otherwise the instance method's code,
        // for example 28 when this attribute is already recording.
        int rsp = 1;
        TWGMonActiveAttribute activeAttribute = null;

        activeAttribute = (TWGMonActiveAttribute) TWGMonObject.FindObject(activeMonitorHandle);

        if (activeAttribute != null) {
            rsp = activeAttribute.startRecording(recInfo);
            activeAttribute = null;
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.startRecording: static call with rsp = " +
                rsp);
        }

        return rsp;
    }

    /**
     * Stops recording on the active attribute with the given handle and drops
     * it if nobody watches it any more.
     */
    public static int stopRecording(long activeMonitorHandle) {
        // The answer ends as 0 when recording was stopped or 4 for a handle that no longer
        // resolves; both branches replace the initial 1.
        int response = 1;
        TWGMonActiveAttribute activeAttribute = null;

        activeAttribute = (TWGMonActiveAttribute) TWGMonObject.FindObject(activeMonitorHandle);

        if (activeAttribute != null) {
            activeAttribute.stopRecording();
            response = 0;

            // Same list cleanup as stopMonitors: an attribute with no monitors and no recording
            // leaves the list while its own queued requests finish shutting it down.
            if (activeAttribute.watcherCount() == 0) {
                iv_activeMonitorList.removeElement(activeAttribute);
                activeAttribute = null;

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.stopRecording: Monitor removed from list, handle =" +
                        activeMonitorHandle);
                }
            }

            activeAttribute = null;
        } else {
            TWGRas.error(512L,
                "TWGMonActiveAttribute.stopRecording: Warning, user passed us a bad handle. handle=" +
                activeMonitorHandle);
            response = 4;
        }

        return response;
    }

    /**
     * Passes a state change of the managed object to all of its active
     * attributes.
     */
    public static void notifyStateChange(long moid, int newState, int oldState) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyStateChange: Attribute state of moid " +
                moid + " changed from " + oldState + " to " + newState);
        }

        TWGMonActiveAttribute attr = null;
        Object[] attrArray = null;

        // Matches for this id are copied under the set lock; each is then handed the new and old
        // state through the synchronized instance method, which ignores a state it already has.
        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.FindAll(moid);
        }

        for (int index = 0; index < attrArray.length; index++) {
            attr = (TWGMonActiveAttribute) attrArray[index];
            attr.notifyStateChange(newState, oldState);
            attr = null;
            attrArray[index] = null;
        }

        attrArray = null;
    }

    /**
     * Passes a lifecycle change of the managed object to all of its active
     * attributes.
     */
    public static void notifyLifeCycleChange(long moid, int status) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.notifyLifeCycleChange");
        }

        TWGMonActiveAttribute attr = null;
        Object[] attrArray = null;

        synchronized (iv_attributesByMoid) {
            attrArray = iv_attributesByMoid.FindAll(moid);
        }

        for (int index = 0; index < attrArray.length; index++) {
            attr = (TWGMonActiveAttribute) attrArray[index];
            // The instance method requests a handle on status 3 and treats status 2 as destruction
            // of the managed object.
            attr.notifyLifeCycleChange(status);
            attr = null;
            attrArray[index] = null;
        }

        attrArray = null;

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.notifyLifeCycleChange");
        }
    }

    /**
     * Object id from ObjectID in the constructor; it is the id clients get back and the aaId in
     * each log line.
     */
    private long iv_attributeId = 0;
    /**
     * Floor for iv_nextGatherInterval, fixed at construction from the static value parsed from the
     * system property.
     */
    private final long MIN_GATHER_INTERVAL = DEFAULT_MIN_GATHER_TIME;
    /**
     * Delay in ms between successful data polls and before metadata retries; starts at 15000 and
     * is replaced by the metadata data rate, raised to MIN_GATHER_INTERVAL if lower, when metadata
     * arrives with code 0.
     */
    private long iv_nextGatherInterval = 15000;
    /**
     * Delay before the first data poll after monitoring starts, whatever the metadata rate.
     */
    private final long INITIAL_GATHER_INTERVAL = 15000;
    /**
     * Lower bound for the recorded data fetch interval computed in updateMetaData.
     */
    private final long MIN_REC_GATHER_INTERVAL = 60000;
    /**
     * Delay between recorded data fetches: one third of data rate times recording limit, at least
     * 60000 ms, and cut to the recording duration in startRecording when that is shorter.
     */
    private long iv_nextRecGatherInterval = 120000;
    /**
     * Delay used after communication errors and before handle retries; updateMetaData raises it to
     * iv_nextGatherInterval when that is larger, so retries are not quicker than normal polling.
     */
    private long iv_retryGatherInterval = 120000;
    /**
     * Managed object this attribute watches; the key in iv_attributesByMoid, zeroed by shutdown.
     */
    private long iv_managedObjId;
    /**
     * Path as requested by the client; equals, hashCode, isObserving and the static getMetaData
     * all compare this one.
     */
    private TWGMonAttributePath iv_attributePath = null;
    /**
     * Path after alias resolution for this managed object; it picks the subsystem and is what the
     * handle, metadata and enum string requests send.
     */
    private TWGMonAttributePath iv_realAttributePath = null;
    /**
     * Subsystem handle string; meaningful only while iv_handleValid is true, and nulled on
     * release.
     */
    private String iv_attributeHandle = null;
    /**
     * Collectors that receive change notices; shutdown nulls the vector, which the two notify
     * methods check before iterating.
     */
    private Vector<TWGMonUpdateCollector> iv_interestedCollectors = new Vector<>();
    /**
     * Latest data point or a placeholder carrying a status code; getCurrentData, updateCurrentData
     * and startMonitoring read or swap it under iv_currentDataSynch.
     */
    private TWGMonCurrentData iv_currentDataPoint = null;
    private Object iv_currentDataSynch = null;
    /**
     * Latest metadata; created empty in the constructor so it is not null before the first answer,
     * guarded by iv_currentMetaDataSynch, and nulled by shutdown.
     */
    private TWGMonMetaData iv_currentMetaData = null;
    private Object iv_currentMetaDataSynch = null;
    /**
     * Enum string mapper cached for the last locale used, so repeated getCurrentData calls in one
     * locale skip the subsystem lookup.
     */
    private TWGMonEnumStrings iv_enumStrings = null;
    /**
     * Subsystem chosen from the real path; null when none matched, and cleared after shutdown
     * releases the handle.
     */
    private TWGMonSubSys iv_subSys = null;
    /**
     * Recording manager taken from the server; it receives fetched recorded data and deletes the
     * recording when the managed object is destroyed.
     */
    private TWGMonRecordingManager iv_recordingManager = null;
    private TWGMonServer iv_server = null;
    /**
     * Recording settings given to startRecording; its recording flag and its start and next times
     * track the subsystem recording.
     */
    private TWGMonRecordedInfo iv_recordedInfo = null;
    /**
     * Last state reported for the managed object; 4 and 5 are treated as online by the start,
     * handle and metadata request methods, and moidDestroyed sets -1.
     */
    private int iv_systemState = 0;
    /**
     * Monitors plus the active recording; zero lets the stop paths queue shutdown.
     */
    private int iv_watcherCount = 0;
    /**
     * startMonitoring calls not yet matched by stopMonitoring; a nonzero value makes
     * updateHandleInfo restart monitoring.
     */
    private int iv_monitorCount = 0;
    /**
     * Either 0 or 1, since startRecording refuses a second recording with 28; a nonzero value
     * makes updateHandleInfo restart recording.
     */
    private int iv_recordCount = 0;
    /**
     * Set by shutdown or moidDestroyed; once true, callbacks and doRequest drop their work and
     * equals falls back to identity.
     */
    private boolean iv_shutdown = false;
    /**
     * Set only by moidDestroyed, so getCurrentData after shutdown can tell a destroyed object,
     * code 20, from an ordinary shutdown, code 1.
     */
    private boolean iv_destroyed = false;

    // Support for Threshold level information.
    private Object iv_thresholdStateLock = null;
    /**
     * Threshold fields are read and written under iv_thresholdStateLock; this one records whether
     * a threshold for this path is applied to this managed object itself.
     */
    private boolean iv_systemThresholdApplied = false;
    /**
     * Threshold active state, set from the threshold manager lookup or pushed in through
     * setThresholdStateInfo.
     */
    private boolean iv_thresholdsActive = false;
    /**
     * Groups that have a threshold for this path; replaced whole by attemptGetThresholdInfo and
     * intersected by getGroupThresholdApplied.
     */
    private LongValueSet iv_groupsWithThresholdApplied = null;

    // Private data members for async escalation
    private boolean iv_monitorDataValid = false;
    /**
     * Set when metadata arrives with code 0 and cleared on other codes; elsewhere it is only
     * reported through toString.
     */
    private boolean iv_metaDataValid = false;
    /**
     * True after the subsystem accepts a monitor start; data polls run only while it is set, and
     * state changes stop monitoring only when it is set.
     */
    private boolean iv_monitoringStarted = false;
    /**
     * True from a successful handle answer until release; the calls that pass the handle to the
     * subsystem are made only while it is set.
     */
    private boolean iv_handleValid = false;
    /**
     * Outstanding flags: each is set when its request is queued and cleared by the matching
     * attempt or subsystem answer, so a second request of the same kind is dropped while one is
     * pending.
     */
    private boolean iv_startMonReqOutstanding = false;
    private boolean iv_getHandleReqOutstanding = false;
    private boolean iv_startRecReqOutstanding = false;
    private boolean iv_getMetaDataReqOutstanding = false;

    /**
     * Multi-line dump used by the debug logs when a notify reaches no collector; it asks the
     * static server task for the managed object's name.
     */
    @Override
    public String toString() {
        String structStr = "TWGMonActiveAttribute: ";
        structStr = structStr + "\nActive Attirbute Id = " + iv_attributeId;
        structStr = structStr + "\n" + "MO Id = " + iv_managedObjId;
        structStr = structStr + "\n" + "MO name = " +
            TWGMonServer.monServerTask.getNameInfoForMO(iv_managedObjId);
        structStr = structStr + "\n" + "Attribute Path               = " +
            iv_attributePath;
        structStr = structStr + "\n" + "Real Attribute Path          = " +
            iv_realAttributePath;
        structStr = structStr + "\n" + "Monitor count                = " +
            iv_monitorCount;
        structStr = structStr + "\n" + "Watcher count                = " +
            iv_watcherCount;
        structStr = structStr + "\n" + "Record count                 = " +
            iv_recordCount;
        structStr = structStr + "\n" + "Current Data point           = " +
            iv_currentDataPoint;

        structStr = structStr + "\n";

        // The return code line appears only when a data point exists.
        if (iv_currentDataPoint != null) {
            structStr = structStr + "Current Data point rc        = " +
                TWGMonRC.toString(iv_currentDataPoint.getRC());
            structStr = structStr + "\n";
        }

        structStr = structStr + "Monitor Data Valid           = " +
            iv_monitorDataValid;
        structStr = structStr + "\n";
        structStr = structStr + "MetaData Valid               = " +
            iv_metaDataValid;
        structStr = structStr + "\n";
        structStr = structStr + "Monitoring Started           = " +
            iv_monitoringStarted;
        structStr = structStr + "\n";

        if (iv_recordedInfo != null) {
            structStr = structStr + "Recording Started            = " +
                iv_recordedInfo.isRecording();
            structStr = structStr + "\n";
        }

        structStr = structStr + "Handle Valid                 = " +
            iv_handleValid;
        structStr = structStr + "\n";
        structStr = structStr + "Outstanding MetaData Request = " +
            iv_getMetaDataReqOutstanding;
        structStr = structStr + "\n";
        structStr = structStr + "Outstanding Start Monitoring = " +
            iv_startMonReqOutstanding;
        structStr = structStr + "\n";
        structStr = structStr + "Outstanding Acquire Handle   = " +
            iv_getHandleReqOutstanding;
        structStr = structStr + "\n";
        structStr = structStr + "Outstanding Start Recording  = " +
            iv_startRecReqOutstanding;
        structStr = structStr + "\n";
        structStr = structStr + "Shutdown                     = " +
            iv_shutdown;
        structStr = structStr + "\n";

        return structStr;
    }

    /**
     * Queued work request for an active attribute, run by the batch queues
     * either directly or after a timer expires.
     */
    private static class AttributeRequest implements QueueElement, Runnable {
        /**
         * Attribute the work is for; both dispatch paths end in its doRequest, so the work of one
         * attribute runs under that attribute's lock.
         */
        private TWGMonActiveAttribute callerObj = null;
        private final int work;
        /**
         * Pool to forward to when the timer fires; null for requests handed straight to a pool,
         * which run through run() instead of process.
         */
        private ManagedThreadPoolExecutor callbackBatchQueue = null;

        public AttributeRequest(int request, TWGMonActiveAttribute caller,
            ManagedThreadPoolExecutor callbackBatchQueue) {
            work = request;
            callerObj = caller;
            this.callbackBatchQueue = callbackBatchQueue;
        }

        /**
         * Only 0 and 1 do anything; 1 runs the work on the calling thread instead of a pool
         * thread.
         */
        @Override
        public void process(int calledFrom) {
            switch (calledFrom) {
            case 0:
                // Timer expired: hand the request to the batch queue
                callbackBatchQueue.execute(this);

                break;

            case 1:
                callerObj.doRequest(work);

                break;

            default:
                break;
            }
        }

        /**
         * Entry point for the pools, whether the request was executed directly or forwarded from a
         * timer.
         */
        @Override
        public void run() {
            callerObj.doRequest(work);
        }
    }

    /**
     * Builds the attribute without starting it: nothing is queued and it is not in the moid set
     * until startup runs.
     */
    public TWGMonActiveAttribute(long passedManagedObjId,
        int passedSystemState, TWGMonAttributePath requestedAttributePath,
        TWGMonServer server) {
        try {
            // A failure to get an object id is logged, reported to the operating system event log
            // and then thrown as an Error carrying the text for code 500, so construction never
            // finishes without an id.
            iv_attributeId = ObjectID();
        } catch (InvalidObjectIDException ioe) {
            TWGRas.error(512L,
                "TWGMonActiveAttribute.constructor: Exception getting ObjectId",
                ioe);
            TWGOpSysEvent.logApplicationError("TWGMonServer",
                500,
                "InvalidObjectIDException received while getting handle for Active Attribute",
                ioe);
            throw new Error(TWGMonRC.rcToText(500));
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.TWGMonActiveAttribute: aaId=" +
                iv_attributeId);
        }

        // The server is stored first because the recording manager, the alias manager and the
        // subsystem all come from it.
        iv_server = server;
        iv_recordingManager = iv_server.getRecordingManager();
        iv_managedObjId = passedManagedObjId;
        iv_systemState = passedSystemState;
        iv_attributePath = requestedAttributePath;
        // Metadata starts as an empty object and the locks are allocated here, before the
        // attribute can be shared.
        iv_currentMetaData = new TWGMonMetaData();
        iv_currentDataSynch = new Object();
        iv_currentMetaDataSynch = new Object();
        iv_thresholdStateLock = new Object();
        iv_groupsWithThresholdApplied = new LongValueSet();

        // The requested path is resolved for this managed object; the real path picks the
        // subsystem, and both the equality check in monitorAttribute and every subsystem call
        // depend on the result.
        iv_realAttributePath = iv_server.getAliasManager().resolvePathFor(requestedAttributePath,
                passedManagedObjId);
        iv_subSys = iv_server.resolveSubSysForRealPath(iv_realAttributePath);

        // A missing subsystem is only logged; the attribute is still built.
        if (iv_subSys == null) {
            TWGRas.error(512L,
                "TWGMonActiveAttribute.TWGMonActiveAttribute: aaId = " +
                iv_attributeId + ", Error no subsystem for real path =" +
                iv_realAttributePath);
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.TWGMonActiveAttribute: Construct Active Attribute for " +
                requestedAttributePath + " on moid = " + passedManagedObjId +
                " name = " + server.getNameInfoForMO(passedManagedObjId) +
                " aaId = " + iv_attributeId);
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.TWGMonActiveAttribute");
        }
    }

    /**
     * Used for creating new notifiers and keeping track of the notifier
     * id for this attribute.
     *
     * @return long containing unique notifier id for this attribute
     */
    public long getId() {
        return iv_attributeId;
    }

    /**
     * Get the ACTUAL path that this Active Attribute is monitoring.
     *
     * @return TWGMonAttributePath containing the real path
     */
    public TWGMonAttributePath getRealAttributePath() {
        return iv_realAttributePath;
    }

    /**
     * Method overriding Object.equals since we keep Active Attributes in
     * synchronized structures.
     *
     * @param testObject
     *            Object to test for equality.
     */
    @Override
    public boolean equals(Object testObject) {
        // The cast expects another attribute. While either side is shut down only identity counts;
        // otherwise equality needs the same managed object, the very same subsystem instance and
        // equal requested paths.
        TWGMonActiveAttribute testActiveAttribute = (TWGMonActiveAttribute) testObject;
        boolean result = false;

        if (iv_shutdown || testActiveAttribute.iv_shutdown) {
            result = (this == testActiveAttribute);
        } else if ((iv_managedObjId == testActiveAttribute.iv_managedObjId) &&
                (iv_subSys == testActiveAttribute.iv_subSys) &&
                iv_attributePath.equals(testActiveAttribute.iv_attributePath)) {
            result = true;
        }

        testActiveAttribute = null;

        return result;
    }

    /**
     * Needed to override hashcode since we override equals.
     *
     * @return int containing unique hash code for Active attribute.
     */
    @Override
    public int hashCode() {
        // Sum of the truncated managed object id and the hashes of the subsystem and the path
        // text, the same fields equals compares for live attributes. Example: id 7, subsystem hash
        // 100 and path text hash 1000 give 1107.
        int code = (int) iv_managedObjId;

        code += iv_subSys.hashCode();
        code += iv_attributePath.toString().hashCode();

        return code;
    }

    /**
     * Standard method for determining an active attribute is observing a path.
     *
     * @param path
     *            TWGMonAttributePath path to check for observation.
     * @return boolean true if is observing the path false otherwise.
     */
    public boolean isObserving(TWGMonAttributePath path) {
        boolean result = false;

        // Compares with the requested path; a null path gives false.
        if ((path != null) && path.equals(iv_attributePath)) {
            result = true;
        }

        return result;
    }

    /**
     * Method to call to Start Active Attribute. Requests the threshold
     * information and, if the system is online, the handle.
     */
    public void startup() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.startup:  aaId = " +
                iv_attributeId);
        }

        // Entering the moid set lets the static notifiers reach the attribute; the insert takes
        // the same lock as the removal in shutdown.
        synchronized (iv_attributesByMoid) {
            iv_attributesByMoid.InsertValue(iv_managedObjId, this);
        }

        // Threshold state is fetched whatever the managed object's state, since it comes from the
        // threshold manager rather than the subsystem.
        requestGetThresholdInfo();

        // A handle is asked for only in states 4 and 5; for other states notifyStateChange asks
        // for it when the object comes online.
        switch (iv_systemState) {
        case 4:
        case 5:
            requestAcquireHandle(0L);

            break;

        default:
            break;
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.startup: aaId = " +
                iv_attributeId);
        }
    }

    /**
     * Get count of watchers or subscribers.
     *
     * @return int contains count of number of eventing clients which care
     *         about the data held by this attribute
     */
    public int watcherCount() {
        return iv_watcherCount;
    }

    /**
     * Get count of recording subscribers.
     *
     * @return int contains count of recordings for this attribute.
     */
    public int recordCount() {
        return iv_recordCount;
    }

    /**
     * This function is called whenever the last interested code decides it is
     * time to kill off an Active Attribute. Method is synchronized with
     * attributesByMoid so that removal of active attributes cannot conflict with
     * the insert in startup.
     */
    public void shutdown() { // Called by the queued shutdown request or the global shutdown routine
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.shutdown: aaId " +
                iv_attributeId);
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.shutdown: Destroying Active Attribute " +
                iv_attributePath + " on managed object " + iv_managedObjId +
                " aaId = " + iv_attributeId);
        }

        // Removal comes first so the static notifiers no longer find the attribute while its
        // fields are being cleared.
        synchronized (iv_attributesByMoid) {
            iv_attributesByMoid.RemoveValue(iv_managedObjId, this);
        }

        synchronized (this) { // Tell lower levels that we don't care
            // Set before anything is cleared, so callbacks and getters that check the flag report
            // shutdown instead of reading fields that are being nulled.
            iv_shutdown = true;

            TWGMonUpdateCollector tempCollector = null;

            // Each collector drops any pending data and metadata notice for this attribute before
            // the list is discarded.
            for (int i = 0; i < iv_interestedCollectors.size(); i++) {
                tempCollector = iv_interestedCollectors.elementAt(i);
                tempCollector.removeUpdatedAttribute(this);
                tempCollector.removeUpdatedAttributeMetaDataInfo(this);
                tempCollector = null;
            }

            iv_interestedCollectors.removeAllElements();
            // With the list nulled, later notifyCollectors and notifyMetadataChange calls log and
            // return instead of iterating.
            iv_interestedCollectors = null;
            iv_monitorDataValid = false;
            iv_managedObjId = 0;
            iv_attributePath = null;
            iv_realAttributePath = null;
            iv_server = null;

            // Data and metadata are nulled under the same locks their getters take.
            synchronized (iv_currentDataSynch) {
                iv_currentDataPoint = null;
            }

            synchronized (iv_currentMetaDataSynch) {
                iv_currentMetaData = null;
            }

            iv_groupsWithThresholdApplied = null;
            iv_currentMetaData = null;
        }

        // The handle is released after the fields are cleared but while iv_subSys is still set,
        // because the release goes through the subsystem; iv_subSys is nulled only afterwards.
        attemptReleaseHandle();

        iv_subSys = null;

        try {
            // Destroy failures are ignored; the attribute is already out of the moid set and
            // marked shut down.
            Destroy();
        } catch (TWGObjectDestroyException tode) {
            // Not going to handle exception
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.shutdown:  aaId = " +
                iv_attributeId);
        }
    } // End shutdown

    // Handles the destruction of the monitored managed object
    private synchronized void moidDestroyed() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.moidDestroyed: aaId = " + iv_attributeId +
                " moid=" + iv_managedObjId + ", path=" + iv_attributePath);
        }

        // Both flags go up first. Because iv_shutdown is already true, requestShutdown in the stop
        // path below queues nothing, and doRequest ignores requests still pending for this
        // attribute.
        iv_shutdown = true;
        iv_destroyed = true;

        // Monitoring is stopped on this thread with the monitor count forced to zero.
        stopMonitoringForDestroyedMoid();

        // A recording of a managed object that no longer exists is deleted through the recording
        // manager.
        if (iv_recordedInfo != null) {
            if (iv_recordCount > 0) {
                iv_recordingManager.processDeleteRecordedData(iv_recordedInfo);
            }
        }

        // State -1 makes startMonitoring and startRecording answer with code 20 for later callers
        // and keeps the start, handle and metadata request methods from queuing anything.
        iv_systemState = -1;
        attemptReleaseHandle();
        iv_currentDataPoint = null;
        // Collectors get a point with code 20, and getCurrentData reports 20 as well since
        // iv_destroyed is set.
        iv_currentDataPoint = new TWGMonCurrentData(20);

        notifyCollectors();
    }

    /**
     * This routine starts the monitoring on this attribute.
     *
     * @param collector
     *            The collector to add to monitoring list.
     */
    public synchronized void startMonitoring(TWGMonUpdateCollector collector) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.startMonitoring: Start Monitoring aaId=" +
                iv_attributeId);
        }

        // The collector is added before the checks so the notifyCollectors calls in the
        // placeholder branches below reach it too.
        iv_interestedCollectors.addElement(collector);

        // Not the first collector: monitoring is already requested or running, so this one is only
        // told about the current point, if one exists.
        if (iv_interestedCollectors.size() > 1) {
            synchronized (iv_currentDataSynch) {
                if (iv_currentDataPoint != null) {
                    collector.addUpdatedAttribute(this);
                }
            }
        } else if ((iv_systemState == 5) || (iv_systemState == 4)) {
            // With a handle and no monitors yet a start is queued; without a handle nothing is
            // queued here, because updateHandleInfo starts monitoring once the handle arrives and
            // sees the monitor count raised at the end of this method.
            if (iv_handleValid) {
                if (iv_monitorCount == 0) {
                    requestStartMonitor(0L);
                } else {
                    synchronized (iv_currentDataSynch) {
                        if (iv_currentDataPoint != null) {
                            collector.addUpdatedAttribute(this);
                        }
                    }
                }
            } else {
                synchronized (iv_currentDataSynch) {
                    if (iv_currentDataPoint != null) {
                        collector.addUpdatedAttribute(this);

                        if (TWGRas.isDebugEnabled(512L)) {
                            TWGRas.debug(512L,
                                "TWGMonActiveAttribute.startMonitoring: aaId = " +
                                iv_attributeId +
                                ", Have data point and bad handle,  we need to notify console");
                        }
                    }
                }
            }
        } else if (iv_systemState == -1) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.startMonitoring: aaId = " +
                    iv_attributeId +
                    ", going to NO DATA AVAILABLE because systemState was " +
                    iv_systemState);
            }

            // State -1, state 6 and any state other than 4 and 5 publish a placeholder point with
            // code 20, 32 or 15 in turn, and monitoring is marked not started so no data poll
            // runs.
            iv_monitorDataValid = false;
            iv_monitoringStarted = false;
            iv_currentDataPoint = new TWGMonCurrentData(20);
            notifyCollectors();
        } else if (iv_systemState == 6) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.startMonitoring: aaId = " +
                    iv_attributeId +
                    ", going to NOT LICENSED because systemState was " +
                    iv_systemState);
            }

            iv_monitorDataValid = false;
            iv_monitoringStarted = false;
            iv_currentDataPoint = new TWGMonCurrentData(32);

            notifyCollectors();
        } else {
            // state was anything but INVALID or UNLICENSED, so there must be some
            // sort of problem with the resource
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.startMonitoring: aaId = " +
                    iv_attributeId +
                    ", going to OFFLINE because systemState was " +
                    iv_systemState);
            }

            iv_monitorDataValid = false;
            iv_monitoringStarted = false;
            iv_currentDataPoint = new TWGMonCurrentData(15);

            notifyCollectors();
        }

        // Counts rise after every branch, including the placeholder ones, so a later change to
        // state 4 or 5 finds a monitor and restarts monitoring once the handle comes back.
        iv_monitorCount++;
        iv_watcherCount++;

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.startMonitoring: Start Monitoring aaId=" +
                iv_attributeId);
        }
    } // End start monitoring.

    /**
     * This routine tells the Active Attribute to drop the collector from it's
     * interested list. This will request shutdown on the object if there are no
     * watchers remaining.
     */
    public synchronized void stopMonitoring(TWGMonUpdateCollector collector) {
        boolean removed = false;

        // Both counts drop before the collector is looked up.
        iv_monitorCount--;
        iv_watcherCount--;

        int elementIndex = iv_interestedCollectors.indexOf(collector);

        if (elementIndex != -1) {
            iv_interestedCollectors.removeElementAt(elementIndex);
            removed = collector.removeUpdatedAttribute(this);
            removed = collector.removeUpdatedAttributeMetaDataInfo(this);
        } else {
            TWGRas.error(512L,
                "TWGMonActiveAttribute.stopMonitoring: Unexpected update list state. aaId=" +
                iv_attributeId);
        }

        // The stop is queued on the management pool rather than run here; its handler also queues
        // shutdown when the watcher count is zero.
        if (iv_monitorCount == 0) {
            // Count dropped to zero. Ask Subsystem to stop monitoring
            requestStopMonitor();
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.stopMonitoring: Stop Monitoring aaId=" +
                iv_attributeId + ", monitor count=" + iv_monitorCount +
                "removed update=" + removed);
        }
    } // End stopMonitoring

    /**
     * This routine tells the Active Attribute that the Managed Object it was
     * monitoring no longer exists. This will stop the monitoring of the
     * attribute.
     */
    public synchronized void stopMonitoringForDestroyedMoid() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.stopMonitoringForDestroyedMoid:  aaId = " +
                iv_attributeId +
                ", Stop Monitoring for a DESTROYED moid w/ path=" +
                iv_attributePath);
        }

        // The count is forced to zero whatever its value, and attemptStopMonitor runs on this
        // thread rather than through a queued request.
        iv_monitorCount = 0;

        // Ask Subsystem to stop monitoring
        attemptStopMonitor();

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.stopMonitoringForDestroyedMoid: aaId =" +
                iv_attributeId + ", for a DESTROYED moid returning");
        }
    } // End stopMonitoringForDestroyedMoid

    /**
     * Method that is called by external asynch threads to tell the subsystem to
     * GET data. We should never directly wait for this to happen.
     */
    public void retreiveCurrentDataPoints() {
        // Single-element arrays because the subsystem call takes batches of handles and sinks; the
        // answer comes back through updateCurrentData, which also schedules the next poll.
        String[] handles = new String[1];
        TWGMonActiveAttribute[] attributes = new TWGMonActiveAttribute[1];

        handles[0] = iv_attributeHandle;
        attributes[0] = this;

        iv_subSys.getAttributeData(handles, attributes);

        handles = null;
        attributes = null;
    } // End retreiveCurrentDataPoints.

    /**
     * Method that is called by external asynch threads to tell the subsystem to
     * GET metadata. We should never directly wait for this to happen.
     */
    public void retreiveCurrentMetaData() {
        String[] handles = new String[1];
        TWGMonActiveAttribute[] attributes = new TWGMonActiveAttribute[1];
        TWGMonAttributePath[] paths = new TWGMonAttributePath[1];

        handles[0] = iv_attributeHandle;
        attributes[0] = this;
        // The alias-resolved path goes with the handle; the answer arrives in updateMetaData.
        paths[0] = iv_realAttributePath;

        iv_subSys.getMetaData(handles, paths, attributes);

        handles = null;
        attributes = null;
    } // End retreiveCurrentMetaData

    /**
     * Called by the subsystem with a new data point for this attribute.
     *
     * @param newDataPoint
     *            TWGMonCurrentData returned by the subsystem call.
     */
    @Override
    public void updateCurrentData(TWGMonCurrentData newDataPoint) {
        // Points arriving after shutdown or outside states 4 and 5 are dropped, and since no next
        // poll is queued the polling chain ends there.
        if ((iv_shutdown == false) &&
                ((iv_systemState == 5) || (iv_systemState == 4))) {
            // Delay before the next poll; left at 0 for codes that end polling.
            long enqueueTimer = 0L;
            // True by default so a point arriving when none is held is announced.
            boolean infoChanged = true;
            boolean communicationError = false;

            synchronized (iv_currentDataSynch) {
                if (iv_currentDataPoint != null) {
                    // A point equal to the previous one replaces it without a notice to
                    // collectors.
                    infoChanged = !(iv_currentDataPoint.equals(newDataPoint));
                }

                iv_currentDataPoint = null;
                iv_currentDataPoint = newDataPoint;

                // An empty format string is filled from the metadata; with no metadata, data type
                // 1 gets "%f" and any other type gets "%s". Example: a type 1 point with an empty
                // format and no metadata gets "%f".
                if (iv_currentMetaData != null) {
                    if (iv_currentDataPoint.getFormatStr().equals("")) {
                        iv_currentDataPoint.setFormatStr(iv_currentMetaData.getFormatStr());
                    }
                } else {
                    if (iv_currentDataPoint.getFormatStr().equals("")) {
                        String formatString = "";

                        switch (iv_currentDataPoint.getDataType()) {
                        case 1:
                            formatString = "%f";

                            break;

                        case 2:
                            formatString = "%s";

                            break;

                        default:
                            formatString = "%s";

                            break;
                        }

                        iv_currentDataPoint.setFormatStr(formatString);
                    }
                }
            }

            // The return code labels below come from this method's log text. The code decides the
            // next poll delay, whether the data counts as valid, and whether the managed object is
            // pinged.
            switch (iv_currentDataPoint.getRC()) {
            // 0: poll again after iv_nextGatherInterval, 15000 ms until metadata sets a rate.
            case 0:
                enqueueTimer = iv_nextGatherInterval;
                iv_monitorDataValid = true;

                break;

            // 1, like 13 below, retries after iv_retryGatherInterval, 120000 ms at first, and
            // pings the managed object.
            case 1:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got GENERAL_ERROR getting data,  poll at incrementing timeout rate");
                }

                enqueueTimer = iv_retryGatherInterval;
                iv_monitorDataValid = false;
                communicationError = true;

                break;

            case 13:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got TIMEOUT getting data, poll at incrementing timeout rate");
                }

                enqueueTimer = iv_retryGatherInterval;
                iv_monitorDataValid = false;
                communicationError = true;

                break;

            // 14 and 15 stop polling but still ping; polling resumes only when something queues a
            // new monitor start.
            case 14:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got PERMANENT_ERROR getting data, stop polling");
                }

                iv_monitorDataValid = false;
                communicationError = true;

                break;

            case 15:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got SOURCE_OFFLINE while Getting Data, stop polling");
                }

                iv_monitorDataValid = false;
                communicationError = true;

                break;

            // 16: polling stops and a handle is requested; when it arrives and monitors remain,
            // updateHandleInfo queues a monitor start, whose success queues the next poll.
            case 16:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got INVALID_HANDLE getting data, stop polling, get handle again");
                }

                iv_monitorDataValid = false;
                requestAcquireHandle(0L);

                break;

            // 17: treated as transient, so polling continues at the normal rate while the data is
            // marked invalid.
            case 17:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got INVALID_DATA meaning transient bad data, poll at normal rate");
                }

                enqueueTimer = iv_nextGatherInterval;
                iv_monitorDataValid = false;

                break;

            // 30, 32 and unexpected codes stop polling without a ping.
            case 30:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got SECURITY_FAILURE while Getting Data, stop polling");
                }

                iv_monitorDataValid = false;

                break;

            case 32:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                        iv_attributeId +
                        " Got LICENSE_FAILURE while Getting Data, stop polling");
                }

                iv_monitorDataValid = false;

                break;

            default:

                // Unexpected value
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.updateCurrentData: aaId=" +
                    iv_attributeId +
                    " Got unexpected RC getting data. RC = " +
                    iv_currentDataPoint.getRC() + ", stop polling");

                iv_monitorDataValid = false;

                break;
            }

            // Collectors hear only about changed points, whatever the return code.
            if (infoChanged) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateCurrentData: info for aaId=" +
                        iv_attributeId + " changed, new data is " +
                        newDataPoint.toString());
                }

                notifyCollectors();
            }

            // If we have a communication error with a source, ping the managed object
            // immediately. The ping will determine if the source officially goes
            // offline, if needed.
            if (communicationError) {
                // The server is read into a local because shutdown may null the field meanwhile.
                TWGMonServer tempServer = iv_server;

                if (tempServer != null) {
                    tempServer.pingManagedObject(iv_managedObjId);
                }
            }

            // iv_shutdown is checked again since shutdown may have run while this callback was
            // working.
            if ((enqueueTimer > 0L) && !iv_shutdown) {
                requestAcquireData(enqueueTimer);
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.updateCurrentData:  aaId = " +
                    iv_attributeId +
                    ", Received update for shutdown or monitoring not started on ActiveAttribute path=" +
                    iv_attributePath + ", doing nothing");
            }
        }
    } // End updateCurrentData

    /**
     * notifies the update collectors that this attribute has reacquired some
     * MetaData
     */
    public void notifyMetadataChange() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.notifyMetadataChange: tell update collectors aaId=" +
                iv_attributeId + " metadata changed");
        }

        int notifiedCount = 0;
        // Local copy of the list reference, since shutdown may null the field on another thread.
        Vector<TWGMonUpdateCollector> interestedList = iv_interestedCollectors;

        if (interestedList != null) {
            TWGMonUpdateCollector tempObj = null;
            Enumeration<TWGMonUpdateCollector> e = interestedList.elements();

            while (e.hasMoreElements()) {
                tempObj = e.nextElement();

                if (tempObj != null) {
                    tempObj.addUpdatedAttributeMetaDataInfo(this);
                    tempObj = null;
                    notifiedCount++;
                }
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.notifyMetadataChange: aaId = " +
                    iv_attributeId +
                    " called with null interested list. shutdown = " +
                    iv_shutdown);
            }
        }

        if (TWGRas.isDebugEnabledH(512L) && (notifiedCount == 0) &&
                (interestedList != null)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyMetadataChange: aaId = " +
                iv_attributeId +
                ", notified no collectors. attribute state = " + this);
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.notifyMetadataChange: aaId = " +
                iv_attributeId);
        }
    } // end notifyMetadataChange

    /**
     * notifies the update collectors that this attribute has reacquired new
     * current data(changed)
     */
    public void notifyCollectors() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.notifyCollectors: tell update collectors aaId=" +
                iv_attributeId + " changed");
        }

        int notifiedCount = 0;
        // Same local copy as in notifyMetadataChange, for the same reason.
        Vector<TWGMonUpdateCollector> interestedList = iv_interestedCollectors;

        if (interestedList != null) {
            TWGMonUpdateCollector tempObj = null;
            Enumeration<TWGMonUpdateCollector> e = interestedList.elements();

            while (e.hasMoreElements()) {
                tempObj = e.nextElement();

                if (tempObj != null) {
                    // Each non-null collector is handed this attribute as updated.
                    tempObj.addUpdatedAttribute(this);
                    tempObj = null;
                    notifiedCount++;
                }
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.notifyCollectors: aaId = " +
                    iv_attributeId +
                    ", called with null interested list. shutdown = " +
                    iv_shutdown);
            }
        }

        if (TWGRas.isDebugEnabledH(512L) && (notifiedCount == 0) &&
                (interestedList != null)) {
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.notifyCollectors: aaId = " +
                iv_attributeId + ", notified no collectors. attribute state = " +
                this);
        }

        interestedList = null;

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.notifyCollectors: aaId = " +
                iv_attributeId);
        }
    } // End notifyCollectors

    /**
     * Called by the subsystem with new meta data for this attribute.
     *
     * @param newMetaData
     *            TWGMonMetaData returned by the subsystem call.
     */
    @Override
    public void updateMetaData(TWGMonMetaData newMetaData) {
        // This is reached on every callback, including after shutdown, and marks the metadata
        // request as answered before any retry below is queued.
        iv_getMetaDataReqOutstanding = false;

        // After shutdown the metadata is discarded.
        if (iv_shutdown == false) {
            synchronized (iv_currentMetaDataSynch) {
                iv_currentMetaData = null;
                iv_currentMetaData = newMetaData;
            }

            // Collectors are told before the return code is examined, so they also learn about
            // metadata that carries an error.
            notifyMetadataChange();

            switch (iv_currentMetaData.getRC()) {
            case 0:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: path=" +
                        iv_attributePath.toString() +
                        " SUCCESS w/ metadata=" + iv_currentMetaData.toString());
                }

                iv_metaDataValid = true;

                // Example: rate 5000 with the default 15000 floor gives 15000 between polls and
                // leaves retry at 120000; rate 300000 gives 300000 and raises retry to 300000.
                iv_nextGatherInterval = iv_currentMetaData.getDataRate();

                if (iv_nextGatherInterval < MIN_GATHER_INTERVAL) {
                    iv_nextGatherInterval = MIN_GATHER_INTERVAL;
                }

                if (iv_retryGatherInterval < iv_nextGatherInterval) {
                    iv_retryGatherInterval = iv_nextGatherInterval;
                }

                // Uses the raw data rate, not the clamped one. Example: rate 5000 and limit 100
                // give 500000 ms, so fetches come every 166666 ms; rate 1000 and limit 60 give
                // 60000 / 3 = 20000, raised to the 60000 floor.
                long maxTime = iv_currentMetaData.getDataRate() * iv_currentMetaData.getRecordingLimit();
                iv_nextRecGatherInterval = maxTime / 3;

                if (iv_nextRecGatherInterval < MIN_REC_GATHER_INTERVAL) {
                    iv_nextRecGatherInterval = MIN_REC_GATHER_INTERVAL;
                }

                // An active recording follows the new rate.
                if (iv_recordedInfo != null) {
                    iv_recordedInfo.setDataRate(iv_currentMetaData.getDataRate());
                }

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData:  aaId = " +
                        iv_attributeId + ", ms2NextNormal = " +
                        iv_nextGatherInterval + ", ms2NextRecording = " +
                        iv_nextRecGatherInterval);
                }

                break;

            // 1 and 14 end metadata requests; another is asked for only by a later handle answer
            // or metadata change notice.
            case 1:
            case 14:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got PERMANENT_ERROR getting metadata, stop polling");
                }

                iv_metaDataValid = false;

                break;

            // 13, and 17 below, retry after iv_nextGatherInterval; the retry can be queued because
            // the outstanding flag was cleared at the top of this method.
            case 13:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got TIMEOUT getting metadata, poll at incrementing timeout rate");
                }

                requestMetaData(iv_nextGatherInterval);
                iv_metaDataValid = false;

                break;

            case 15:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got SOURCE_OFFLINE while getting metadata, stop polling");
                }

                iv_metaDataValid = false;

                break;

            // 16: a new handle is requested, and updateHandleInfo asks for metadata again once the
            // handle is valid.
            case 16:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got INVALID_HANDLE getting metadata, stop polling, get handle again");
                }

                iv_metaDataValid = false;
                requestAcquireHandle(0L);

                break;

            case 17:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got INVALID_DATA meaning transient bad metadata, poll at normal rate");
                }

                requestMetaData(iv_nextGatherInterval);
                iv_metaDataValid = false;

                break;

            // 30, 32 and unexpected codes mark the metadata invalid and queue nothing.
            case 30:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got SECURITY_FAILURE getting metadata, poll at normal rate");
                }

                iv_metaDataValid = false;

                break;

            case 32:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got LICENSE_FAILURE while getting metadata, stop polling");
                }

                iv_metaDataValid = false;

                break;

            default:

                // Unexpected value
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateMetaData: aaId=" +
                        iv_attributeId +
                        " Got unexpected RC getting data. RC = " +
                        iv_currentMetaData.getRC() + ", stop polling");
                }

                iv_metaDataValid = false;

                break;
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.updateMetaData: aaId=" +
                    iv_attributeId +
                    " Received update for shutdown ActiveAttribute, do nothing");
            }
        }

    } // End updateMetaData

    /**
     * Builds a copy of the current data point with the enum string for the
     * user's locale.
     *
     * @param localeStr
     *            String user's locale string.
     */
    private TWGMonCurrentData updateLocaleData(String localeStr) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryExitH(512L,
                "TWGMonActiveAttribute.updateLocaleData:  aaId = " +
                iv_attributeId + ", entered with localStr=" + localeStr);
        }

        TWGMonCurrentData newData = null;

        // A clone is decorated so the shared point is not changed for one caller's locale; its
        // enum string starts empty.
        newData = (TWGMonCurrentData) iv_currentDataPoint.clone();
        newData.setEnumStr("");

        if (newData.isEnumType()) {
            // This is an enum type based metric.
            // If our locale is same then we can just get mapper we used last time
            // to convert the value to a string.
            if ((iv_enumStrings == null) ||
                    !iv_enumStrings.matchesLocale(localeStr)) {
                iv_enumStrings = iv_subSys.getEnumStringsByLocale(iv_realAttributePath,
                        TWGMonLocale.getLocaleFromString(localeStr));
            }

            if (iv_enumStrings != null) {
                // An empty string value means the value is numeric, so the number is looked up;
                // otherwise the string value is.
                if (newData.getStringData().equals("")) {
                    double doubleVal = newData.getNumberData();
                    String tempStr = iv_enumStrings.getEnumStr(doubleVal);
                    newData.setEnumStr(tempStr);
                } else {
                    String stringVal = newData.getStringData();
                    String tempStr = iv_enumStrings.getEnumStr(stringVal);
                    newData.setEnumStr(tempStr);
                }
            } else {
                // Drop the enum type if the enum strings could not be obtained.
                newData.clearEnumType();
                // Clearing the metadata's enum type stops getCurrentData from calling this method
                // again for this attribute.
                iv_currentMetaData.clearEnumDataType();
            }
        }

        // Use Display String as default if enum processing had problems
        if ((newData.getEnumStr() == null) ||
                newData.getEnumStr().equals("")) {
            newData.setEnumStr(newData.getDisplayString());
        }

        return newData;
    } // End updateLocaleData

    /**
     * Get method for current data. Returns the current data point, in the
     * user's locale for enum data.
     *
     * @param localeStr
     *            String user's locale string. Should be used for the
     *            appropriate mapper for the subsystem to convert non-real data
     *            to string format.
     */
    public TWGMonCurrentData getCurrentData(String localeStr) {
        TWGMonCurrentData result = null;

        // Held across the whole read, including the enum decoration, so a new point cannot swap in
        // midway.
        synchronized (iv_currentDataSynch) {
            if (iv_shutdown == false) {
                // Callers without enum data get the live point itself, not a copy.
                result = iv_currentDataPoint;

                if (result != null) {
                    // Does this metric type require additional locale-based processing?
                    if ((iv_currentMetaData != null) &&
                            iv_currentMetaData.isEnumDataType()) {
                        result = updateLocaleData(localeStr);
                    }
                } else {
                    // Code 17 when no point has arrived yet.
                    result = new TWGMonCurrentData(17);
                }
            } else {
                // Check to see if monitored object has been destroyed
                if (iv_destroyed) {
                    result = new TWGMonCurrentData(20);
                } else {
                    // Code 1 after an ordinary shutdown.
                    result = new TWGMonCurrentData(1);
                }
            }
        }

        return result;
    } // End getCurrentData

    /**
     * Get method for current meta data.
     *
     * @return TWGMonMetaData meta data for this attribute.
     */
    public TWGMonMetaData getCurrentMetaData() {
        TWGMonMetaData result = null;

        synchronized (iv_currentMetaDataSynch) {
            // Code 1 after shutdown and 17 when no metadata is held; otherwise the live object is
            // returned, unlike the static getMetaData, which clones.
            if (iv_shutdown) {
                result = new TWGMonMetaData(1);
            } else {
                if (iv_currentMetaData != null) {
                    result = iv_currentMetaData;
                } else {
                    result = new TWGMonMetaData(17);
                }
            }
        }

        return result;
    } // End getCurrentMetaData

    /**
     * Sets up Recording Info and requests that recording be started.
     *
     * @param rInfo
     *            TWGMonRecordedInfo block containing needed data for record.
     * @return int containing RC. 0 = SUCCESS.
     */
    public synchronized int startRecording(TWGMonRecordedInfo rInfo) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.startRecording: Start Recording aaId = " +
                iv_attributeId + ", path=" + iv_attributePath);
        }

        // Check to see if this resource is already being recorded
        if (recordCount() > 0) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.exit(512L,
                    "Exiting TWGMonActiveAttribute.startRecording: aaId = " +
                    iv_attributeId + ", Already recording this attribute");
            }

            // 28 means this attribute is already recording, which keeps the record count at zero
            // or one.
            return 28;
        }

        int rsp = 0;
        boolean validState = false;
        boolean brc = false;

        // The recording info is stored even when the state check below then refuses the recording.
        iv_recordedInfo = rInfo;

        // Set up the data rate from metadata if available or use one minute as default
        synchronized (iv_currentDataSynch) {
            // The metadata rate is used only if that metadata came back with code 0; otherwise the
            // default is one minute, 60000 ms.
            if ((iv_currentMetaData != null) &&
                    (iv_currentMetaData.getRC() == 0)) {
                iv_recordedInfo.setDataRate(iv_currentMetaData.getDataRate());
            } else {
                iv_recordedInfo.setDataRate(60000L);
            }
        }

        // Need to modify normal gather rate for small time frames
        long duration = rInfo.getDuration();

        // A short recording shortens the fetch interval. Example: interval 166666 ms and duration
        // 60000 ms make fetches every 60000 ms; a duration of 0 leaves the interval as it is.
        if ((duration > 0) && (iv_nextRecGatherInterval > duration)) {
            iv_nextRecGatherInterval = duration;
        }

        // In states 4 and 5 the recording is counted even without a handle; updateHandleInfo
        // starts it once a handle arrives because the record count is then nonzero.
        if ((iv_systemState == 5) || (iv_systemState == 4)) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.startRecording: aaId = " +
                    iv_attributeId + ", good systemState");
            }

            if (iv_handleValid) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.startRecording: aaId = " +
                        iv_attributeId +
                        ", handle is valid and recordCount = " +
                        iv_recordCount);
                }

                if (iv_recordCount == 0) {
                    brc = requestStartRecording(0L);
                }
            } else {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.startRecording: aaId = " +
                        iv_attributeId + ", handle is invalid");
                }
            }

            validState = true;
        } else {
            // States -1 and 6 refuse the recording with 20 or 32 and do not count it; other states
            // count it but answer 15, so it starts once the object comes online and a handle is
            // obtained.
            if (iv_systemState == -1) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.startRecording: aaId = " +
                        iv_attributeId + ", systemState was INVALID_OBJECT");
                }

                iv_recordedInfo.setIsRecording(false);
                rsp = 20;
            } else if (iv_systemState == 6) {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.startRecording: aaId = " +
                        iv_attributeId + ", systemState was UNLICENSED");
                }

                iv_recordedInfo.setIsRecording(false);
                rsp = 32;
            } else {
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.startRecording: aaId = " +
                        iv_attributeId + ", bad systemState");
                }

                rsp = 15; // Default rsp to having offline source
                validState = true;
            }
        }

        // Counting and the collector notice happen only for accepted recordings.
        if (validState) {
            iv_recordCount++;
            iv_watcherCount++;
            notifyCollectors();
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.startRecording: aaId = " +
                iv_attributeId + ", Start Recording path=" + iv_attributePath +
                ", with recordCount=" + iv_recordCount);
        }

        return rsp;
    } // End startRecording

    /**
     * Asks subsystem to stop recording. Triggers complete metric shutdown if
     * there is no monitor.
     */
    public synchronized void stopRecording() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.stopRecording: aaId = " +
                iv_attributeId + ", Stop Recording path=" +
                iv_attributePath.toString());
            TWGRas.debug(512L,
                "TWGMonActiveAttribute.stopRecording: aaId = " +
                iv_attributeId + ", handleValid=" + iv_handleValid +
                ", recordCount=" + iv_recordCount);
        }

        // Only a counted recording is stopped; a call with count 0 just logs.
        if (iv_recordCount > 0) {
            iv_recordCount = 0;

            // The guard keeps the watcher count from going below zero.
            if (iv_watcherCount > 0) {
                iv_watcherCount--;
            }

            if (iv_recordCount == 0) {
                // With a handle in state 4 or 5 the stop is queued and its handler queues shutdown
                // if nobody watches; otherwise no subsystem call is made and shutdown is queued
                // directly when no watchers remain.
                if (iv_handleValid) {
                    if ((iv_systemState == 5) || (iv_systemState == 4)) {
                        // Ask subsystem to stop recording.
                        if (TWGRas.isDebugEnabled(512L)) {
                            TWGRas.debug(512L,
                                "TWGMonActiveAttribute.stopRecording: aaId = " +
                                iv_attributeId +
                                ", valid handle, so calling attemptStopRecording()");
                        }

                        requestStopRecording();
                    } else if (iv_watcherCount == 0) {
                        requestShutdown(0L);
                    }
                } else {
                    TWGRas.error(512L,
                        "TWGMonActiveAttribute.stopRecording: aaId = " +
                        iv_attributeId +
                        ", handle is invalid, so we cannot stop recording on the client!");

                    if (iv_watcherCount == 0) {
                        requestShutdown(0L);
                    }
                }

                // Zeroing the start time makes the next attemptStartRecording take a fresh time
                // stamp from the subsystem.
                if (iv_recordedInfo != null) {
                    iv_recordedInfo.setIsRecording(false);
                    iv_recordedInfo.setDuration(0);
                    iv_recordedInfo.setStartTime(0);
                    iv_recordedInfo.setNextTime(0);
                }

                notifyCollectors();
            }

            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.exit(512L,
                    "Exiting TWGMonActiveAttribute.stopRecording: aaId = " +
                    iv_attributeId);
            }
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.exit(512L,
                    "Exiting TWGMonActiveAttribute.stopRecording: aaId = " +
                    iv_attributeId + ", recordCount was 0 on entry");
            }
        }
    } // End stopRecording

    /**
     * Used by the queued requests to trigger retreival of recorded data for
     * this attribute.
     */
    public synchronized void retreiveRecordedDataPoints() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttirubte.retreiveRecordedDataPoints: aaId = " +
                iv_attributeId + ", moid = " + iv_managedObjId + ", path = " +
                iv_attributePath.toString());
        }

        // Without recording info there is no next time to fetch from.
        if (iv_recordedInfo == null) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.exitH(512L,
                    "Exiting TWGMonActiveAttribute.retreiveRecordedDataPoints: aaId = " +
                    iv_attributeId +
                    " asked to get recorded data when recording is not setup.");
            }

            return;
        }

        String[] handles = new String[1];
        TWGMonActiveAttribute[] attributes = new TWGMonActiveAttribute[1];
        long[] times = new long[1];

        handles[0] = iv_attributeHandle;
        attributes[0] = this;
        // Fetching starts at the next time, which attemptStartRecording seeds and
        // updateRecordedData advances.
        times[0] = iv_recordedInfo.getNextTime();

        // The points arrive through updateRecordedData; the returned code is only logged.
        int rc = iv_subSys.getRecordedData(handles, attributes, times);

        handles = null;
        attributes = null;

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.retreiveRecordedDataPoints: aaId = " +
                iv_attributeId + ", got rc = " + rc);
        }
    } // End retreiveRecordedDataPoints

    /**
     * Called by subsystem when a request to acquire recorded data is completed.
     *
     * @param newPoints
     *            TWGMonRecordedData collected data for this attribute.
     */
    @Override
    public void updateRecordedData(TWGMonRecordedData newPoints) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                iv_attributeId + " entered for path=" +
                iv_attributePath.toString());
            TWGRas.debugH(512L,
                "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                iv_attributeId + " newPoints=" + newPoints.toString());
        }

        // Points are handled only while the attribute is alive and has recording info; the else
        // branch below may clear the recording flag instead.
        if ((iv_shutdown == false) && (iv_recordedInfo != null)) {
            int rc = newPoints.getRC();
            // dataToSave allows the points to be stored; continuePolling decides whether another
            // fetch is queued, and the recording manager's answer can still override it.
            boolean dataToSave = false;
            boolean continuePolling = false;

            switch (rc) {
            // Only code 0 saves data.
            case 0:
                dataToSave = true;
                continuePolling = true;

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", Got good rc");
                }

                break;

            // 1, 14, 21, 30, 32 and unexpected codes stop fetching without saving.
            case 1:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got GENERAL_ERROR getting data, stop polling");
                }

                continuePolling = false;

                break;

            // 13, and 15 below, ping the managed object and keep fetching at the usual interval
            // without saving.
            case 13: {
                //If we have a timeout error with a source, ping the managed object
                //immediately. The ping will determine if the source officially goes offline, if needed.
                TWGMonServer tempServer = iv_server;

                if (tempServer != null) {
                    tempServer.pingManagedObject(iv_managedObjId);
                }

                continuePolling = true;

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got TIMEOUT getting data, poll at normal rate");
                }

                break;
            }

            case 14:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got PERMANENT_ERROR getting data, stop polling");
                }

                break;

            case 15: {
                //If the source went offline, ping the managed object
                //immediately. The ping will determine if the source officially goes offline, if needed.
                TWGMonServer tempServer = iv_server;

                if (tempServer != null) {
                    tempServer.pingManagedObject(iv_managedObjId);
                }

                continuePolling = true;

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got SOURCE_OFFLINE while Getting Data, poll at normal rate");
                }

                break;
            }

            // 16: fetching stops and a handle is requested; once it arrives updateHandleInfo
            // restarts the recording, and a successful restart queues the next fetch.
            case 16:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got INVALID_HANDLE getting data, stop polling, get handle again");
                }

                requestAcquireHandle(0L);

                break;

            // 17: nothing is saved and fetching goes on.
            case 17:
                continuePolling = true;

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got INVALID_DATA getting data, poll at normal rate");
                }

                break;

            case 21:
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                    iv_attributeId + ", path=" + iv_attributePath.toString() +
                    " Got INVALID_VERSION getting data, stop polling");

                break;

            // 29 clears the recording flag and ends fetching.
            case 29:
                iv_recordedInfo.setIsRecording(false);

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got ALREADY_STOPPED getting data, stop polling");
                }

                break;

            case 30:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got SECURITY_FAILURE while Getting Data, stop polling");
                }

                break;

            case 32:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", path=" + iv_attributePath.toString() +
                        " Got LICENSE_FAILURE while Getting Data, stop polling");
                }

                break;

            default:

                // Unexpected value
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                    iv_attributeId + ", path=" + iv_attributePath.toString() +
                    " Got unexpected RC getting data. RC = " + rc +
                    ", stop polling");

                break;
            }

            // The next time advances whatever the code, so the next fetch starts after the newest
            // returned point; a zero stamp leaves it unchanged and is logged.
            long newTime = newPoints.getTimeStamp();

            if (newTime > 0) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", updating nextTime from " +
                        iv_recordedInfo.getNextTime() + " to " + newTime);
                }

                iv_recordedInfo.setNextTime(newTime);
            } else {
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                    iv_attributeId + ", nextTime was 0");
            }

            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                    iv_attributeId + ", dataToSave = " + dataToSave +
                    ", isRecording = " + iv_recordedInfo.isRecording());
            }

            // Data is saved only while the recording flag is still set, so points arriving after a
            // stop are dropped.
            if (dataToSave && iv_recordedInfo.isRecording()) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId + ", have data to save");
                }

                newPoints.setRecInfo(iv_recordedInfo);

                // The recording manager's answer replaces the earlier choice: 0 continues, 29
                // clears the recording flag and stops, and any other value stops.
                int rsp = iv_recordingManager.processNewRecordedData(newPoints);

                if (rsp == 0) {
                    continuePolling = true;

                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                            "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                            iv_attributeId +
                            ", going to enqueue another request because RecordingManager returned SUCCESS");
                    }
                } else if (rsp == 29) {
                    continuePolling = false;
                    iv_recordedInfo.setIsRecording(false);

                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                            "==========================================================================================================");
                        TWGRas.debugH(512L,
                            "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                            iv_attributeId +
                            ", not going to enqueue another request because RecordingManager returned ALREADY_STOPPED");
                    }
                } else { // if the record manager indicates failure, we really have no choice but to stop polling data
                    continuePolling = false;
                    TWGRas.error(512L,
                        "====================================================================================================================");
                    TWGRas.error(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId +
                        ", dataToSave - not going to enqueue another request because unhandled rsp=" +
                        rsp);
                }
            }

            // The next fetch waits iv_nextRecGatherInterval and is not queued in states 0, 2, 3
            // and 6.
            if (continuePolling) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId +
                        ", enqueueing next GET_RECORDED_DATA request");
                }

                requestAcquireRecordedData(iv_nextRecGatherInterval);
            } else {
                TWGRas.debugH(512L,
                    "==========================================================================================================");
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                    iv_attributeId + ", continuePolling was false");
            }
        } else {
            // Three cases reach here: no recording info, a recording already stopped, or a
            // shut-down attribute still flagged as recording, whose flag is then cleared.
            if (iv_recordedInfo == null) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "==========================================================================================================");
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId +
                        ", Received update for stopped ActiveAttribute path=" +
                        iv_attributePath.toString() +
                        ", with a NULL recInfo so doing nothing");
                }
            } else if (!iv_recordedInfo.isRecording()) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "==========================================================================================================");
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId +
                        ", Received update for non-recording ActiveAttribute path=" +
                        iv_attributePath.toString() + ", so doing nothing");
                }
            } else {
                iv_recordedInfo.setIsRecording(false);

                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "==========================================================================================================");
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.updateRecordedData: aaId = " +
                        iv_attributeId +
                        ", Received update for shutdown ActiveAttribute path=" +
                        iv_attributePath + ", doing nothing");
                }
            }
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.updateRecordedData: aaId = " +
                iv_attributeId);
        }

        return;
    } // End updateRecordedData

    /**
     * Called when the state of the managed object changes.
     *
     * @param newState
     *            int new system state to go to.
     * @param oldState
     *            int old system state we want to leave.
     */
    private synchronized void notifyStateChange(int newState, int oldState) {
        // A repeated state is ignored, so each transition runs its actions once.
        if (newState != iv_systemState) {
            iv_systemState = newState;

            TWGMonCurrentData currentData = null;

            // Leaving states 4 and 5 stops monitoring and recording first, while the handle they
            // need is still valid, then releases the handle and publishes a placeholder: 0 gives
            // 15, 1 gives 14, 2 and 3 give 15, and 6 gives 32.
            switch (newState) {
            case 0:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.notifyStateChange: State for attribute aaId=" +
                        iv_attributeId + " went to UNKNOWN");
                }

                // attemptStopMonitor also queues shutdown if no watchers remain.
                if (iv_monitoringStarted) {
                    attemptStopMonitor();
                }

                if ((iv_recordedInfo != null) && iv_recordedInfo.isRecording()) {
                    attemptStopRecording();
                }

                attemptReleaseHandle();

                iv_currentDataPoint = (new TWGMonCurrentData(15));
                notifyCollectors();

                break;

            case 1:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.notifyStateChange: State for attribute aaId=" +
                        iv_attributeId + " went to INDETERMINATE");
                }

                if (iv_monitoringStarted) {
                    attemptStopMonitor();
                }

                if ((iv_recordedInfo != null) && iv_recordedInfo.isRecording()) {
                    attemptStopRecording();
                }

                attemptReleaseHandle();

                iv_currentDataPoint = (new TWGMonCurrentData(14));
                notifyCollectors();

                break;

            case 2:
            case 3:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.notifyStateChange: State for attribute aaId=" +
                        iv_attributeId + " went to OFFLINE");
                }

                if (iv_monitoringStarted) {
                    attemptStopMonitor();
                }

                if ((iv_recordedInfo != null) && iv_recordedInfo.isRecording()) {
                    attemptStopRecording();
                }

                attemptReleaseHandle();

                // Tell the UpdateCollector object that the source is offline.
                iv_currentDataPoint = (new TWGMonCurrentData(15));
                notifyCollectors();

                break;

            // Going online publishes code 14 and asks for a handle; updateHandleInfo then requests
            // metadata and restarts monitoring and recording according to the counts.
            case 4:
            case 5:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.notifyStateChange: State for attribute aaId=" +
                        iv_attributeId + " went to ONLINE");
                }

                iv_currentDataPoint = (new TWGMonCurrentData(14));
                notifyCollectors();

                requestAcquireHandle(0L);

                break;

            case 6:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.notifyStateChange: State for attribute aaId=" +
                        iv_attributeId + " went to UNLICENSED");
                }

                if (iv_monitoringStarted) {
                    attemptStopMonitor();
                }

                if ((iv_recordedInfo != null) && iv_recordedInfo.isRecording()) {
                    attemptStopRecording();
                }

                attemptReleaseHandle();

                iv_currentDataPoint = (new TWGMonCurrentData(32));
                notifyCollectors();

                break;

            // Other states, including -1, are stored without further action.
            default:
                break;
            }
        }
    } // notifyStateChange

    /**
     * Called by support when lifecycle changes (gained/lost) from network.
     *
     * @param status
     *            int containing LIFECYCLE_CREATED or LIFECYCLE_DESTROYED as
     *            appropriate.
     */
    public synchronized void notifyLifeCycleChange(int status) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.notifyLifeCycleChange: aaId = " +
                iv_attributeId);
        }

        // 3 asks for a handle only when none is held, and requestAcquireHandle still requires
        // state 4 or 5.
        if (status == 3) { // re-created. requires new handle
            if (!iv_handleValid) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.notifyLifeCycleChange: Status change for attribute aaId=" +
                        iv_attributeId +
                        " with handle not valid, try to get handle now");
                }

                requestAcquireHandle(0L);
            }
        } else if (status == 2) { // gone from network
            if (!iv_shutdown) {
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.notifyLifeCycleChange: aaId = " +
                        iv_attributeId +
                        ", Status change to DESTROYED for attribute path=" +
                        iv_attributePath + " with a valid handle.");
                }

                moidDestroyed();
            }
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.notifyLifeCycleChange aaId = " +
                iv_attributeId);
        }
    } // End notifyLifeCycleChange

    /**
     * Asks the subsystem to start monitoring with the current handle.
     */
    private synchronized void attemptStartMonitor() {
        // Without a handle monitoring is simply marked not started; doRequest then asks for a
        // handle.
        if (iv_handleValid) {
            String[] handleArray = new String[1];
            int[] resultArray = new int[1];

            handleArray[0] = iv_attributeHandle;

            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.attemptStartMonitoring: aaId = " +
                    iv_attributeId + " ask Subsystem to start monitoring ");
            }

            // The subsystem answers in place through the one-element result array.
            iv_subSys.startMonitor(handleArray, resultArray);

            TWGMonCurrentData currentData = null;

            // 0 marks monitoring started; 30 publishes a code 30 point and any other code a code
            // 14 point, both leaving monitoring stopped.
            switch (resultArray[0]) {
            case 0:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.attemptStartMonitoring: Subsystem has started monitoring for aaId = " +
                        iv_attributeId);
                }

                iv_monitoringStarted = true;

                break;

            case 30:
                if (TWGRas.isDebugEnabled(512L)) {
                    TWGRas.debug(512L,
                        "TWGMonActiveAttribute.attemptStartMonitoring: aaId = " +
                        iv_attributeId + " Got a SECURITY_FAILURE");
                }

                currentData = (new TWGMonCurrentData(30));
                iv_monitoringStarted = false;

                break;

            default:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.attemptStartMonitoring: SubSystem failed to Start Monitor for aaId=" +
                        iv_attributeId + ". rc =" + resultArray[0]);
                }

                currentData = (new TWGMonCurrentData(14));
                iv_monitoringStarted = false;

                break;
            }

            // Only failures replace the data point; on success the current point stays until the
            // first poll answers.
            if (currentData != null) {
                iv_currentDataPoint = currentData;
                notifyCollectors();
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.attemptStartMonitor: aaId=" +
                    iv_attributeId +
                    " did not find the handle to be valid when we attempted monitor start");
            }

            iv_monitoringStarted = false;
        }

        // The flag is cleared on every path so doRequest's retry through requestStartMonitor is
        // not blocked.
        iv_startMonReqOutstanding = false;
    } // End attemptStartMonitor

    /**
     * Helper routine to tell the subsystem to stop monitoring if we have a
     * handle, and to request shutdown if nobody watches any more.
     */
    private synchronized void attemptStopMonitor() {
        // The subsystem is told only when a handle exists; the local flags are cleared either way.
        if (iv_handleValid) {
            String[] handleArray = new String[1];

            handleArray[0] = iv_attributeHandle;

            int[] resultArray = new int[1];

            iv_subSys.stopMonitor(handleArray, resultArray);

            if (resultArray[0] != 0) {
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.stopMonitoring: Stop Monitor aaId = " +
                    iv_attributeId + " failed rc=" + resultArray[0]);
            }
        }

        iv_monitorDataValid = false;
        iv_monitoringStarted = false;

        // With no watchers left the attribute asks for its own shutdown, which runs later through
        // doRequest.
        if (iv_watcherCount == 0) {
            requestShutdown(0L);
        }
    } // End attemptStopMonitor

    /**
     * Routine to send a start recording message to system.
     */
    private synchronized boolean attemptStartRecording() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.attemptStartRecording: aaId = " +
                iv_attributeId);
        }

        // True only when the subsystem accepted the start; doRequest then schedules the first
        // fetch.
        boolean brc = false;

        //Get Handle and metric blocks and pass them along to the subsystem
        if (iv_handleValid) {
            String[] handleArray = new String[1];
            long[] timeStampArray = new long[1];
            int[] resultArray = new int[1];

            handleArray[0] = iv_attributeHandle;

            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.attemptStartRecording: aaId = " +
                    iv_attributeId + ", path = " +
                    iv_attributePath.toString() +
                    " - Ask Subsystem to start recording");
            }

            // The subsystem fills the time stamp array, which seeds the recording times.
            iv_subSys.startRecording(handleArray, timeStampArray, resultArray);

            switch (resultArray[0]) {
            case 0:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.attemptStartRecording: aaId = " +
                        iv_attributeId +
                        ", Subsystem has started recording for path=" +
                        iv_attributePath.toString());
                }

                brc = true;

                // A restart after a handle loss keeps the existing start and next times, so
                // fetching resumes where it left off.
                iv_recordedInfo.setIsRecording(true);

                // On first start, begin at the subsystem's time stamp
                if (iv_recordedInfo.getStartTime() == 0) {
                    iv_recordedInfo.setStartTime(timeStampArray[0]);
                    iv_recordedInfo.setNextTime(timeStampArray[0]);
                }

                break;

            default:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.attemptStartRecording: aaId = " +
                        iv_attributeId +
                        ", SubSystem failed to Start Recording. rc =" +
                        resultArray[0]);
                }

                iv_recordedInfo.setIsRecording(false);

                break;
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    "TWGMonActiveAttribute.attemptStartRecording:  aaId = " +
                    iv_attributeId + ", path=" +
                    iv_attributePath.toString() +
                    " did not find the handle to be valid when we attempted to start recording");
            }

            // Without a handle the times are zeroed, so a later successful start takes a fresh
            // stamp.
            iv_recordedInfo.setIsRecording(false);
            iv_recordedInfo.setStartTime(0);
            iv_recordedInfo.setNextTime(0);
        }

        // Cleared on every path so a retry can be queued.
        iv_startRecReqOutstanding = false;

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.attemptStartRecording aaId = " +
                iv_attributeId);
        }

        return brc;
    } // End attemptStartRecording

    /**
     * Stops Recording if we have a handle, and requests shutdown if nobody
     * watches any more.
     */
    private synchronized void attemptStopRecording() {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryH(512L,
                "Entering TWGMonActiveAttribute.attemptStopRecording: aaId = " +
                iv_attributeId);
        }

        if (iv_handleValid) {
            String[] handleArray = new String[1];

            handleArray[0] = iv_attributeHandle;

            int[] resultArray = new int[1];
            // Both the call's own code and the per-handle result are checked and logged; the
            // recording flag is cleared whatever they say.
            int rc = iv_subSys.stopRecording(handleArray, resultArray);

            if (rc != 0) {
                TWGRas.error(512L,
                    "TWGMonActiveAttribute.attemptStopRecording: aaId = " +
                    iv_attributeId + ", subsystem call failed for path=" +
                    iv_attributePath + " with rc=" + rc);
            } else {
                if (resultArray[0] != 0) {
                    TWGRas.error(512L,
                        "TWGMonActiveAttribute.attemptStopRecording: aaId = " +
                        iv_attributeId + ", stopRecording failed for path=" +
                        iv_attributePath + " with result=" + resultArray[0]);
                }
            }

            if (iv_recordedInfo != null) {
                iv_recordedInfo.setIsRecording(false);
            }
        } else {
            if (TWGRas.isDebugEnabledH(512L)) {
                TWGRas.debugH(512L,
                    new StringBuilder().append(
                        "TWGMonActiveAttribute.attemptStopRecording: aaId = ")
                                       .append(iv_attributeId).append(", path=")
                                       .append(iv_attributePath.toString())
                                       .append(" did not find the")
                                       .append(" handle to be valid when we attempted to stop recording")
                                       .toString());
            }
        }

        // Shutdown is requested when neither monitors nor a recording remain.
        if (iv_watcherCount == 0) {
            requestShutdown(0L);
        }

        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.exitH(512L,
                "Exiting TWGMonActiveAttribute.attemptStopRecording aaId = " +
                iv_attributeId);
        }
    } // End attemptStopRecording

    //***************************Pvt Routines enqueue via threadpool.
    /**
     * Queues a request to start monitoring the path, either now or after the
     * given time.
     */
    private synchronized void requestStartMonitor(long time) {
        // A start is dropped while another is pending; attemptStartMonitor clears the flag.
        if (iv_startMonReqOutstanding) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartMonitor: aaId = " +
                    iv_attributeId + ", No request was queued for path=" +
                    iv_attributePath + " because outstandingStartMonitoring was TRUE");
            }
        } else if ((iv_systemState != 5) && (iv_systemState != 4)) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartMonitor: aaId = " +
                    iv_attributeId +
                    ", Request not queued because systemState!=ONLINE for path=" +
                    iv_attributePath);
            }
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartMonitor: aaId = " +
                    iv_attributeId + ", Request queued");
            }

            // A zero delay goes straight to the management pool; otherwise the timer holds the
            // request and forwards it to the pool on expiry.
            if (time == 0L) {
                iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_START_MONITOR,
                        this, null));
            } else {
                iv_callbackTimerMgmtQueue.enqueue(new AttributeRequest(MSG_START_MONITOR,
                        this, iv_callbackBatchMgmtQueue), time, false);
            }

            // Setting the flag after queuing still comes before any clear, because doRequest takes
            // this same lock and cannot reach attemptStartMonitor until this method returns.
            iv_startMonReqOutstanding = true;
        }
    } // End requestStartMonitor

    /**
     * Asks subsystem to get metadata for the resource 'path' that we are
     * interested in.
     */
    private synchronized void requestMetaData(long time) {
        // updateMetaData clears this flag when the subsystem answers.
        if (iv_getMetaDataReqOutstanding) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestMetaData: No request was queued for aaId = " +
                    iv_attributeId +
                    " because outstandingMetaData was TRUE");
            }
        } else if ((iv_systemState != 5) && (iv_systemState != 4)) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestMetaData: aaId = " +
                    iv_attributeId +
                    ", Request not queued because systemState!=ONLINE for path=" +
                    iv_attributePath);
            }
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestMetaData: aaId = " +
                    iv_attributeId + ", Request queued for path=" +
                    iv_attributePath);
            }

            if (time == 0L) {
                iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_GET_META_DATA,
                        this, null));
            } else {
                iv_callbackTimerMgmtQueue.enqueue(new AttributeRequest(MSG_GET_META_DATA,
                        this, iv_callbackBatchMgmtQueue), time, false);
            }

            iv_getMetaDataReqOutstanding = true;
        }
    } // End requestMetaData

    /**
     * Tells the subsystem to start recording data for this recording object.
     *
     * @param time to send this message.
     */
    private synchronized boolean requestStartRecording(long time) {
        if (iv_startRecReqOutstanding) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartRecording: No request was queued for aaId = " +
                    iv_attributeId +
                    " because outstandingStartRecording was TRUE");
            }
        } else if ((iv_systemState != 5) && (iv_systemState != 4)) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartRecording: aaId = " +
                    iv_attributeId +
                    ", Request not queued because systemState!=ONLINE for path=" +
                    iv_attributePath);
            }
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestStartRecording: Request queued. aaId = " +
                    iv_attributeId);
            }

            if (time == 0L) {
                iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_START_RECORDING,
                        this, null));
            } else {
                iv_callbackTimerMgmtQueue.enqueue(new AttributeRequest(MSG_START_RECORDING,
                        this, iv_callbackBatchMgmtQueue), time, false);
            }

            iv_startRecReqOutstanding = true;
        }

        // True when a start is queued now or already pending, false when the state refused it.
        return iv_startRecReqOutstanding;
    } // End requestStartRecording

    /**
     * Tells the subsystem to start an asynchronous get handle request.
     */
    private void requestAcquireHandle(long time) {
        // Cleared by updateHandleInfo, or by attemptAcquireHandle when the state is no longer 4 or
        // 5.
        if (iv_getHandleReqOutstanding) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestAcquireHandle: No request was queued for aaId = " +
                    iv_attributeId +
                    " because outstandingAcquireHandle was TRUE");
            }
        } else if ((iv_systemState != 5) && (iv_systemState != 4)) {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestAcquireHandle: aaId = " +
                    iv_attributeId +
                    ", Request not queued because systemState!=ONLINE for path=" +
                    iv_attributePath);
            }
        } else {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.requestAcquireHandle: Request queued for aaId = " +
                    iv_attributeId);
            }

            if (time == 0L) {
                iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_GET_HANDLE,
                        this, null));
            } else {
                iv_callbackTimerMgmtQueue.enqueue(new AttributeRequest(MSG_GET_HANDLE,
                        this, iv_callbackBatchMgmtQueue), time, false);
            }

            iv_getHandleReqOutstanding = true;
        }
    } // End requestAcquireHandle.

    /**
     * Tells the subsystem to get data using the handle for the resource named
     * by the attributePath
     */
    private void requestAcquireData(long time) {
        if (TWGRas.isDebugEnabledH(512L)) {
            TWGRas.entryExitH(512L,
                "TWGMonActiveAttribute.requestAcquireData: aaId = " +
                iv_attributeId);
        }

        // Data polls carry no outstanding flag and are refused only in states 6, 0, 2 and 3; they
        // use the data timer and pool.
        if ((iv_systemState != 6) && (iv_systemState != 0) &&
                (iv_systemState != 3) && (iv_systemState != 2)) {
            if (time == 0L) {
                iv_callbackBatchDataQueue.execute(new AttributeRequest(MSG_GET_MONITOR_DATA,
                        this, null));
            } else {
                iv_callbackTimerDataQueue.enqueue(new AttributeRequest(MSG_GET_MONITOR_DATA,
                        this, iv_callbackBatchDataQueue), time, false);
            }
        }
    }

    /**
     * Tells the subsystem to get recorded data using the handle for the
     * resource named by the attributePath
     */
    private void requestAcquireRecordedData(long time) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryExit(512L,
                "TWGMonActiveAttribute.requestAcquireRecordedData: aaId = " +
                iv_attributeId + ", path=" + iv_attributePath);
        }

        // Same state filter as requestAcquireData, on the data timer and pool.
        if ((iv_systemState != 6) && (iv_systemState != 0) &&
                (iv_systemState != 3) && (iv_systemState != 2)) {
            if (time == 0L) {
                iv_callbackBatchDataQueue.execute(new AttributeRequest(MSG_GET_RECORDED_DATA,
                        this, null));
            } else {
                iv_callbackTimerDataQueue.enqueue(new AttributeRequest(MSG_GET_RECORDED_DATA,
                        this, iv_callbackBatchDataQueue), time, false);
            }
        }

        return;
    } // End requestAcquireRecordedData

    /**
     * Queues a request to stop monitoring on the given target.
     */
    private synchronized void requestStopMonitor() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L,
                "TWGMonActiveAttribute.requestStopRecording: aaId = " +
                iv_attributeId + ", Request queued. path=" + iv_attributePath);
        }

        // Stop requests skip the outstanding and state checks and always go straight to the
        // management pool.
        iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_STOP_MONITORING,
                this, null));
    } // End requestStopMonitor

    /**
     * Queues a request to stop recording on the given target.
     */
    private synchronized void requestStopRecording() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.debug(512L,
                "TWGMonActiveAttribute.requestStopRecording: aaId = " +
                iv_attributeId + ", Request queued. path=" + iv_attributePath);
        }

        // Queued at once; attemptStopRecording itself handles a missing handle.
        iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_STOP_RECORDING,
                this, null));
    } // End requestStopRecording

    /**
     * Queues a request to shut this active attribute down, unless it is
     * already shut down.
     */
    private void requestShutdown(long time) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryExit(512L,
                "TWGMonActiveAttribute.requestShutdown: aaId = " +
                iv_attributeId + ", path=" + iv_attributePath);
        }

        // Nothing is queued once the attribute is shut down; otherwise shutdown goes straight to
        // the management pool.
        if (!iv_shutdown) {
            iv_callbackBatchMgmtQueue.execute(new AttributeRequest(MSG_SHUTDOWN,
                    this, null));
        }
    }

    /**
     * Handle acquisition, run from doRequest; outside states 4 and 5 it only clears the
     * outstanding flag.
     */
    private synchronized void attemptAcquireHandle() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.attemptAcquireHandle: aaId = " +
                iv_attributeId + ", realPath=" + iv_realAttributePath);
        }

        int[] resultArray = new int[1];
        int rc = 14;

        if ((iv_systemState != 5) && (iv_systemState != 4)) {
            iv_getHandleReqOutstanding = false;

            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.attemptAcquireHandle: aaId = " +
                    iv_attributeId + ", systemState was not ONLINE for path=" +
                    iv_attributePath);
            }
        } else {
            long[] objectArray = new long[1];

            objectArray[0] = iv_managedObjId;

            String[] handleArray = new String[1];

            if (iv_subSys != null) {
                // This subsystem type answers later by calling updateHandleInfo on this attribute
                // as sink; other subsystems answer in place and the result is passed to
                // updateHandleInfo directly, still under this lock.
                if (iv_subSys instanceof TWGMonBsmnSubSys) {
                    TWGMonAttributeHandleSink[] handleSinkArray = {
                        this
                    };
                    ((TWGMonBsmnSubSys) iv_subSys).acquireHandleAsynch(iv_realAttributePath,
                        objectArray, handleSinkArray);
                } else {
                    iv_subSys.acquireHandle(iv_realAttributePath, objectArray,
                        handleArray, resultArray);
                    updateHandleInfo(resultArray[0], handleArray[0]);
                }
            }
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.attemptAcquireHandle aaId = " +
                iv_attributeId + ", path=" + iv_attributePath);
        }
    }

    /**
     * This method is called by subsystem when an aquireHandle async Request has
     * been satisfied.
     *
     * @param rc
     *            int containing aquireHandle RC from callback
     * @param handle
     *            String containing handle from callback.
     */
    @Override
    public void updateHandleInfo(int rc, String handle) {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                iv_attributeId + " rc=" + rc + " handle=" + handle);
        }

        TWGMonCurrentData currentData = null;

        // Cleared first so the retries queued below are not blocked by it.
        iv_getHandleReqOutstanding = false;

        // Handle codes differ from the data codes: per the log text, 2 means a handle was
        // obtained.
        switch (rc) {
        case 2:
            iv_attributeHandle = handle;
            iv_handleValid = true;

            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " Got a Handle ");
            }

            break;

        // 3: no handle for this path; a code 16 point is published and nothing is retried.
        case 3:
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " Handle not available");
            }

            currentData = new TWGMonCurrentData(16);

            break;

        // 13: publishes code 13, pings the managed object and asks again after
        // iv_retryGatherInterval.
        case 13: {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " Got a TIMEOUT");
            }

            currentData = (new TWGMonCurrentData(13));

            // If a system has an outage of this nature, we should ping it as well.
            TWGMonServer tempServer = iv_server;

            if (tempServer != null) {
                tempServer.pingManagedObject(iv_managedObjId);
            }

            // Aquire handle again later
            requestAcquireHandle(iv_retryGatherInterval);

            break;
        }

        // 30 and 32 publish the matching code and stop trying.
        case 30:
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " Got a SECURITY_FAILURE");
            }

            currentData = new TWGMonCurrentData(30);

            break;

        case 32:
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " Got a LICENSE_FAILURE");
            }

            currentData = (new TWGMonCurrentData(32));

            break;

        // 48: publishes code 17 and asks again after iv_retryGatherInterval, 120000 ms at first.
        case 48:
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId +
                    " Handle not available at the current moment.  this may be transient situation");
            }

            currentData = new TWGMonCurrentData(17);

            requestAcquireHandle(iv_retryGatherInterval);

            break;

        // Any other code pings the managed object and publishes code 14 without retrying.
        default: {
            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.updateHandleInfo: aaId = " +
                    iv_attributeId + " did Not Get a Handle, RC=" + rc);
            }

            // If we have a communication error with a source, ping the managed object
            // immediately. The ping will determine if the source officially goes offline, if needed.
            TWGMonServer tempServer = iv_server;

            if (tempServer != null) {
                tempServer.pingManagedObject(iv_managedObjId);
            }

            currentData = new TWGMonCurrentData(14);

            break;
        }
        }

        // Lets tell the listeners that we have a new state for their current data....
        if (currentData != null) {
            // Collectors see the failure code as the data point.
            iv_currentDataPoint = currentData;
            notifyCollectors();
        }

        // A valid handle, new or kept from before, restarts the chain: metadata first, then
        // monitoring and recording when their counts are nonzero; each request's own outstanding
        // flag stops duplicates.
        if (iv_handleValid) {
            requestMetaData(0L);

            if (iv_monitorCount != 0) { // do we care about this attribute in the context of monitoring data?
                requestStartMonitor(0L);
            }

            if (iv_recordCount != 0) { // do we care about this attribute in the context of gathering recorded data?
                requestStartRecording(0L);
            }
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.updateHandleInfo aaId = " +
                iv_attributeId + ", path=" + iv_attributePath);
        }
    } // End updateHandleInfo

    private synchronized void attemptReleaseHandle() {
        String[] handleArray = new String[1];

        // The handle is copied before the field is cleared, since the release call needs it.
        handleArray[0] = iv_attributeHandle;

        // Only a held handle is released, so a second call does nothing.
        if (iv_handleValid) {
            // The flag drops before the subsystem call, so work run afterwards treats the handle
            // as gone.
            iv_handleValid = false;

            if (TWGRas.isDebugEnabled(512L)) {
                TWGRas.debug(512L,
                    "TWGMonActiveAttribute.attemptReleaseHandle: aaId = " +
                    iv_attributeId + ", release handle for real path =" +
                    handleArray[0]);
            }

            int[] resultArray = new int[1];

            // This subsystem type releases asynchronously; 47 then means the release was deferred
            // rather than failed.
            if (iv_subSys instanceof TWGMonBsmnSubSys) {
                // To prevent the engine from blocking when someone dies, we asynchronously release the handle here
                ((TWGMonBsmnSubSys) iv_subSys).releaseHandleAsynch(handleArray,
                    resultArray);
            } else {
                iv_subSys.releaseHandle(handleArray, resultArray);
            }

            if (resultArray[0] != 0) {
                if (resultArray[0] == 47) {
                    if (TWGRas.isDebugEnabled(512L)) {
                        TWGRas.debug(512L,
                            "TWGMonActiveAttribute.attemptReleaseHandle: aaId = " +
                            iv_attributeId +
                            ", release handle deferred for asynch release for handle = " +
                            iv_attributeHandle);
                    }
                } else {
                    TWGRas.error(512L,
                        "TWGMonActiveAttribute.attemptReleaseHandle: aaId = " +
                        iv_attributeId + ", path=" +
                        iv_attributePath + " release handle failed rc = " +
                        resultArray[0]);
                }
            }

            iv_attributeHandle = null;
        }
    } // End attemptReleaseHandle

    /**
     * Private method to queue a request for the threshold status of this
     * attribute. This is also used from monitors to request Update of
     * threshold level on an active attribute for this path and subsystem.
     */
    private void requestGetThresholdInfo() {
        // No outstanding flag guards threshold lookups, so each call queues one.
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryExit(512L,
                "TWGMonActiveAttribute.requestGetThresholdInfo: aaId = " +
                iv_attributeId);
        }

        // Send to batch queue of data gather events so updates don't starve for resource.
        iv_callbackBatchDataQueue.execute(new AttributeRequest(MSG_GET_THRESHOLD_INFO,
                this, null));
    }

    /**
     * Asynched method to get the threshold status of this attribute and
     * notify the collectors if it changed.
     */
    private synchronized void attemptGetThresholdInfo() {
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entry(512L,
                "Entering TWGMonActiveAttribute.attemptGetThresholdInfo: aaId = " +
                iv_attributeId);
        }

        // Taken inside this attribute's lock; the two locks are nested only here, this attribute's
        // lock outermost, while setThresholdStateInfo and the getters take only the threshold
        // lock.
        synchronized (iv_thresholdStateLock) {
            boolean originalSystemThresholdApplied = iv_systemThresholdApplied;
            boolean originalThresholdActive = iv_thresholdsActive;
            LongValueSet originalGroupsWithThresholdApplied = null;

            LongValueSet returnedGroups = new LongValueSet();
            LongValueSet returnedSystems = new LongValueSet();
            LongValueSet testedSystems = new LongValueSet();
            // Only this managed object is tested for a system-level threshold.
            testedSystems.InsertValue(iv_managedObjId);

            LongValueSet unMonitoredGroups = new LongValueSet();

            TWGMonThresholdManager.getAppliedThresholds(iv_attributePath,
                null, // Don't pass group set, get all groups.
                returnedGroups, testedSystems, returnedSystems);

            // Any system returned means a threshold is applied to this managed object directly.
            if (returnedSystems.Length() != 0) {
                iv_systemThresholdApplied = true;
            } else {
                iv_systemThresholdApplied = false;
            }

            // The old group set is kept to detect a change.
            originalGroupsWithThresholdApplied = iv_groupsWithThresholdApplied;
            iv_groupsWithThresholdApplied = returnedGroups;

            iv_thresholdsActive = TWGMonThresholdManager.getThresholdActive(iv_managedObjId,
                    iv_attributePath);

            // Collectors hear only about a change. Example: inactive with groups {5} before,
            // active with groups {5} now, gives a notice because the active flag changed.
            if ((originalThresholdActive != iv_thresholdsActive) ||
                    (originalSystemThresholdApplied != iv_systemThresholdApplied) ||
                    !originalGroupsWithThresholdApplied.equals(
                            iv_groupsWithThresholdApplied)) {
                notifyCollectors();
            }

            originalGroupsWithThresholdApplied = null;
        }

        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.exit(512L,
                "Exiting TWGMonActiveAttribute.attemptGetThresholdInfo: aaId = " +
                iv_attributeId + " Threshold Active = " +
                iv_thresholdsActive + " Individual Threshold = " +
                iv_systemThresholdApplied + " Group Threhsolds exist for " +
                iv_groupsWithThresholdApplied);
        }
    }

    /**
     * Returns boolean true if recording for this attribute is active. False
     * otherwise.
     *
     * @return boolean true if recording for this attribute is active. False
     *         otherwise.
     */
    public synchronized boolean getRecordingActive() {
        // Synchronized with startRecording and stopRecording, which change the count.
        return (iv_recordCount > 0);
    }

    /**
     * Returns boolean true if threshold for this attribute is applied. False
     * otherwise.
     *
     * @return boolean true if threshold for this attribute is applied. False
     *         otherwise.
     */
    public boolean getSystemThresholdApplied() {
        boolean thresholdRes = false;

        synchronized (iv_thresholdStateLock) {
            thresholdRes = iv_systemThresholdApplied;
        }

        return thresholdRes;
    }

    /**
     * Sets the threshold active state and notifies the collectors if it
     * changed.
     *
     * @param state
     * boolean Active state to change to.
     */
    public void setThresholdStateInfo(boolean state) {
        // The old value is read before the write and compared after it, so a notice is sent only
        // when the value changes.
        boolean originalThresholdActive = iv_thresholdsActive;

        synchronized (iv_thresholdStateLock) {
            iv_thresholdsActive = state;
        }

        if (originalThresholdActive != iv_thresholdsActive) {
            notifyCollectors();
        }
    }

    /**
     * Returns boolean true if threshold for this attribute is active.
     * False otherwise.
     *
     * @return boolean true if threshold for this attribute is active. False
     *         otherwise.
     */
    public boolean getThresholdStateInfo() {
        boolean thresholdRes = false;

        synchronized (iv_thresholdStateLock) {
            thresholdRes = iv_thresholdsActive;
        }

        return thresholdRes;
    }

    /**
     * Returns boolean true if a group level threshold for this attribute is
     * applied to one of the given groups. False otherwise.
     *
     * @param foSet
     *            LongValueSet set of groups to check.
     * @return boolean true if a group level threshold for this attribute is
     *         applied. False otherwise.
     */
    public boolean getGroupThresholdApplied(LongValueSet foSet) {
        boolean thresholdRes = false;
        LongValueSet tempSet = null;

        synchronized (iv_thresholdStateLock) {
            if (iv_shutdown == false) {
                // True when a requested group also carries a threshold. Example: requested {10,
                // 20} and applied {20} intersect in {20}, so true; after shutdown the answer is
                // false.
                tempSet = LongValueSet.Intersect(foSet,
                        iv_groupsWithThresholdApplied);

                if (tempSet.Length() != 0) {
                    thresholdRes = true;
                } else {
                    thresholdRes = false;
                }
            }
        }

        return thresholdRes;
    }

    /**
     * Routine called by worker threadpool to assist in doing work requested on
     * Active Attribute.
     *
     * @param workRequest
     */
    private synchronized void doRequest(int workRequest) {
        // Every queued request ends here; after shutdown all of them are dropped, and because the
        // method is synchronized one attribute runs one request at a time.
        if (iv_shutdown == false) {
            switch (workRequest) {
            //MONITOR releated messages
            case MSG_GET_MONITOR_DATA:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", path = " +
                        iv_attributePath + ", request = MSG_GET_MONITOR_DATA");
                }

                // A poll needs both monitoring started and a handle; the next poll is queued only
                // by updateCurrentData, so skipping here ends the chain until a new start.
                if (iv_monitoringStarted) {
                    if (iv_handleValid) {
                        retreiveCurrentDataPoints();
                    } else {
                        if (TWGRas.isDebugEnabledH(512L)) {
                            TWGRas.debugH(512L,
                                new StringBuilder().append(
                                    "TWGMonActiveAttribute.doRequest: aaId = ")
                                                   .append(iv_attributeId)
                                                   .append(" INVALID_HANDLE - wait")
                                                   .append(" for ONLINE event before gathering data for ")
                                                   .append(iv_attributePath.toString())
                                                   .toString());
                        }
                    }
                } else {
                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                            new StringBuilder().append(
                                "TWGMonActiveAttribute.doRequest: aaId = ")
                                               .append(iv_attributeId)
                                               .append(", path = ")
                                               .append(iv_attributePath)
                                               .append(" monitoring has not been")
                                               .append(" started, so we will not ask for data")
                                               .toString());
                    }
                }

                break;

            case MSG_GET_HANDLE:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", request = MSG_GET_HANDLE");
                }

                // The handle answer comes back through updateHandleInfo, in place or by callback.
                attemptAcquireHandle();

                break;

            case MSG_START_MONITOR:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", request = MSG_START_MONITOR");
                }

                // Attempt to start the monitor
                attemptStartMonitor();

                // Success queues the first poll after INITIAL_GATHER_INTERVAL, 15000 ms. A failure
                // with a handle retries the start after iv_nextGatherInterval; without one a
                // handle is asked for after iv_retryGatherInterval.
                if (iv_monitoringStarted) {
                    // If the monitor was started OK, try to get data next time
                    requestAcquireData(INITIAL_GATHER_INTERVAL);
                } else {
                    if (iv_handleValid) { // no point in retrying now if no handle...
                        // the problem may be communications...so wait longer
                        requestStartMonitor(iv_nextGatherInterval);
                    } else {
                        // we are going to try to ask subsystem to get the handle again.
                        requestAcquireHandle(iv_retryGatherInterval);
                    }
                }

                break;

            //Recording releated
            case MSG_START_RECORDING:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + "+ path=" +
                        iv_attributePath.toString() +
                        ", request = MSG_START_RECORDING");
                }

                // On success the first fetch waits iv_nextGatherInterval plus 1000 ms, 16000 ms
                // with the default interval; a failure with a handle retries in 60000 ms, and
                // without one a handle is asked for.
                if (attemptStartRecording()) {
                    // If recording started, get the first recorded data one second
                    // after the normal gather time.
                    requestAcquireRecordedData(iv_nextGatherInterval + 1000);
                } else {
                    if (iv_handleValid) { // no point in retrying now if no handle...
                        // the problem may be communications...so wait longer
                        requestStartRecording(60000);
                    } else {
                        // we are going to try to ask subsystem to get the handle again.
                        requestAcquireHandle(iv_retryGatherInterval);
                    }
                }

                break;

            case MSG_GET_RECORDED_DATA:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", request = MSG_GET_RECORDED_DATA");
                }

                // Fetches need a handle; without one the chain waits for updateHandleInfo to
                // restart recording.
                if (iv_handleValid) {
                    retreiveRecordedDataPoints();
                }

                break;

            //metadata releated
            case MSG_GET_META_DATA:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", request = MSG_GET_META_DATA");
                }

                // Metadata is asked of the subsystem only with a handle.
                if (iv_handleValid) {
                    retreiveCurrentMetaData();
                } else {
                    if (TWGRas.isDebugEnabledH(512L)) {
                        TWGRas.debugH(512L,
                            new StringBuilder().append(
                                "TWGMonActiveAttribute.doRequest: aaId = ")
                                               .append(iv_attributeId)
                                               .append(", INVALID_HANDLE - waiting")
                                               .append(" for ONLINE event before gathering metadata for ")
                                               .append(iv_attributePath.toString())
                                               .toString());
                    }
                }

                break;

            case MSG_GET_THRESHOLD_INFO:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", request = MSG_GET_THRESHOLD_INFO");
                }

                attemptGetThresholdInfo();

                break;

            case MSG_STOP_RECORDING:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", path=" +
                        iv_attributePath.toString() +
                        " request = MSG_STOP_RECORDING");
                }

                // Runs the stop under this lock; it may queue shutdown if nobody watches.
                attemptStopRecording();

                break;

            case MSG_STOP_MONITORING:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", path=" +
                        iv_attributePath.toString() +
                        " request = MSG_STOP_MONITORING");
                }

                // Same as the recording stop: may queue shutdown when the watcher count is zero.
                attemptStopMonitor();

                break;

            case MSG_SHUTDOWN:
                if (TWGRas.isDebugEnabledH(512L)) {
                    TWGRas.debugH(512L,
                        "TWGMonActiveAttribute.doRequest: aaId = " +
                        iv_attributeId + ", path=" +
                        iv_attributePath.toString() + " request = MSG_SHUTDOWN");
                }

                // shutdown runs here under this attribute's lock.
                shutdown();

                break;

            default:
                break;
            } // end switch
        }
    }
}
