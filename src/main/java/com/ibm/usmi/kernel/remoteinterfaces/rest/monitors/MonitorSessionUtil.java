package com.ibm.usmi.kernel.remoteinterfaces.rest.monitors;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.metric.ILiveDataMetric;
import com.ibm.usmi.services.metric.ILiveDataService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class maintains the monitor object information based on
 * the object id and monitor id. The class also provides the method for obtaining
 * the data for a specific monitor id and object id. Cached entries are kept
 * until they time out. The timeout value is set
 * via the system property: Kernel.REST.Monitor.Session.Timeout
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class MonitorSessionUtil {

    private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.rest.monitors");

    /**
     * Don't allow instantiation of this class.
     */
    private MonitorSessionUtil() {
    }
    /**
     * mapping of an ILiveDataMetric instance by a associated live data metric ID.
     */
    private static Map<String, ILiveDataMetric> liveDataMetricCache =
            Collections.synchronizedMap( new HashMap<String, ILiveDataMetric>() );
    /**
     * timer TimerTask contains information for the metricCache entry.
     */
    private static Map<String, TimerTask> liveDataTimeoutCache =
            Collections.synchronizedMap( new HashMap<String, TimerTask>() );
    /**
     * Session timeout key value
     */
    public static final String REST_METRIC_SESSION_TIMEOUT_KEY = "Kernel.REST.Monitor.Session.Timeout";
    /**
     * "Kernel.REST.Monitor.Session.Timeout" minimum value = 5 minutes
     */
    private static final long MINIMUM_TIMEOUT = 300000;
    /**
     * Timeout deadman
     */
    private static long sessionDeadmanTime = MINIMUM_TIMEOUT;
    /**
     * Timeout timer instance
     */
    private static Timer timer = new Timer( "RestMetricCacheTimer", true );

    static {
        // The value is in milliseconds. If the property is absent, the 300000 default applies. A
        // value of "600000" gives 10 minutes, and "60000" is raised to 300000 by the max below.
        String timeout = System.getProperty( REST_METRIC_SESSION_TIMEOUT_KEY, String.valueOf( sessionDeadmanTime ) );
        try {
            timeout = timeout != null ? timeout.trim() : null;
            if ( timeout != null ) {
                sessionDeadmanTime = Long.parseLong( timeout );
                sessionDeadmanTime = Math.max( sessionDeadmanTime, MINIMUM_TIMEOUT );
            }
        } catch ( NumberFormatException nfe ) {
            // On a parse error, sessionDeadmanTime keeps the 300000 minimum.
            LOGGER.logp( Level.SEVERE, MonitorSessionUtil.class.getName(), "static block", "Format error for system property: " + REST_METRIC_SESSION_TIMEOUT_KEY, nfe );
        }
    }

    /**
     * <br>
     * Get the data for the provided metrics: metricID's and object ID's<br>
     * Note: getDataFor will start monitoring if there is no corresponding
     * entry in the cache. Null monitor IDs are skipped.
     * 
     * @param monitorIds List of monitor ID's to get data from
     * @param oids List of objects to which the metrics will be applied
     * @param type Monitor type
     * @return list of metrics
     */
    public static List<ILiveDataMetric> getDataFor( List<String> monitorIds, List<Long> oids, String type ) {
        // The locale is part of the cache key, so the same object and monitor under two locales
        // are cached and monitored separately.
        Locale locale = ThreadContextService.getLocale();
        ILiveDataService lds = RESTUtilities.getService( ILiveDataService.class );

        // pessimistically assume that we'll collect data for every monitor
        List<ILiveDataMetric> metricList = new ArrayList<ILiveDataMetric>( monitorIds.size() * oids.size() );

        // Method interface is for array for metrics and moid, create single element arrays
        long[] moidArray = new long[ 1 ];
        // These single-element arrays are reused and overwritten for every object and monitor
        // pair.
        String[] metricIdArray = new String[ 1 ];

        // Use the live data cache 
        for ( long oid : oids ) {
            moidArray[ 0 ] = oid;

            for ( String monitorId : monitorIds ) {
                if ( monitorId == null ) {
                    if ( LOGGER.isLoggable( Level.FINEST ) ) {
                        LOGGER.finest( "getDataFor(): Null metricID passed, will skip processing this metricID." );
                    }
                    continue;
                }

                metricIdArray[ 0 ] = monitorId;
                
                // The locale is included since it is already part of the ILiveDataMetric
                String metricKey = MonitorSessionUtil.createMetricKey( oid, monitorId, locale );
                // The pending timeout is cancelled before the cache is read. cancel() returns
                // false when no timeout exists or it has already fired or is running. That task
                // removes the entry itself, so only a successfully cancelled timeout is
                // rescheduled.
                synchronized ( liveDataMetricCache ) {
                boolean timeoutCanceled = MonitorSessionUtil.removeFromTimerQueue( metricKey );

                // containsKey is used rather than a null check on get, because a null value
                // records a failed start. Such a key adds nothing to the result and is not retried
                // until its timeout clears it.
                if ( liveDataMetricCache.containsKey( metricKey ) ) {
                    ILiveDataMetric liveDataMetric = MonitorSessionUtil.liveDataMetricCache.get( metricKey );
                    if ( liveDataMetric != null ) {
                        metricList.add( liveDataMetric );
                    }

                    if ( timeoutCanceled ) {
                        // the pending timeout was canceled, so schedule a new one
                        addToTimerQueue( metricKey );
                    }
                } else {
                    ILiveDataMetric[] liveDataMetricArray;

                    // start monitoring 
                    liveDataMetricArray = lds.startMonitoring( moidArray, metricIdArray, locale );

                    // An empty array means monitoring did not start for this pair.
                    if ( liveDataMetricArray.length > 0 ) {
                        // Live data metric collecting was started...add metric to the cache 
                        metricList.add( liveDataMetricArray[ 0 ] );
                        MonitorSessionUtil.liveDataMetricCache.put( metricKey, liveDataMetricArray[ 0 ] );
                    } else {
                        // cache the failure so the collect is not retried until the entry times out
                        MonitorSessionUtil.liveDataMetricCache.put( metricKey, null );
                    }
                    // Successes and cached failures both get a timeout, so a failed start is
                    // retried only after sessionDeadmanTime.
                    addToTimerQueue( metricKey );
                }
                }
            }
        }

        // Results are grouped by object ID, then follow the monitor order. Null IDs and failed
        // starts are omitted, so the size can be less than monitorIds.size() * oids.size().
        return metricList;
    }
    
    /**
     * <pre>
     * Nested class stops metric monitoring when a timeout event associated with the metric occurs
     * 
     * The timeout fires when the metric is not accessed
     * before the set time out time.
     * The metric collection will restart when the metric is accessed again.
     * </pre>
     */
    private static class MetricTimeout extends TimerTask {

        private String key = null;

        /**
         * Class constructor
         * 
         * @param metricKey metric key
         */
        public MetricTimeout( String metricKey ) {
            key = metricKey;
        }

        /**
         * Stop monitoring associated with the metric and clear the metric from the cache
         * 
         * @see java.util.TimerTask#run()
         */
        @Override
        public void run() {
            if ( LOGGER.isLoggable( Level.FINEST ) ) {
                LOGGER.finest( "MetricTimeout.run(): timeout starting for metric = " + key );
            }
            
            try {
                ILiveDataService lds = RESTUtilities.getService( ILiveDataService.class );

                // The key has the form "oid;monitorId;locale" from createMetricKey. Elements 0 and
                // 1 recover the object and monitor ID only while the monitor ID contains no ';'.
                String[] keyElements = key.split( ";" );
                // Both map entries are removed before monitoring is stopped. A later getDataFor
                // for this key then starts monitoring again.
                ILiveDataMetric metric = MonitorSessionUtil.liveDataMetricCache.remove( key );
                TimerTask task = MonitorSessionUtil.liveDataTimeoutCache.remove( key );

                if ( metric != null ) {
                    // The locale comes from the cached metric, not from the key text.
                    Locale locale = metric.getLocale();
                    lds.stopMonitoring( new long[] { Long.valueOf( keyElements[ 0 ] ).longValue() }, new String[] { keyElements[ 1 ] }, locale );

                    if ( LOGGER.isLoggable( Level.FINEST ) ) {
                        LOGGER.finest( "MetricTimeout.run(): timeout of " + " metric = " + key + ", metric monitoring stopped" );
                    }
                } else if ( LOGGER.isLoggable( Level.FINEST ) ) {
                    LOGGER.finest( "MetricTimeout.run(): no metric in metric cached for timeout metric = " + key );
                    LOGGER.finest( "MetricTimeout.run(): current cache contents = " + MonitorSessionUtil.liveDataMetricCache.toString() );
                }
            } catch ( Throwable e ) {
                LOGGER.log( Level.SEVERE, "MetricTimeout.run(): caught exception", e );
            }
        }

        /**
         * Get the string value of the metric
         * 
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString() {
            return "MonitorSessionUtil.MetricTimeout{ key = " + key + " } ";
        }
    }

    /**
     * Add the metric to the reaper
     * @param metricKey metric ID
     */
    private static void addToTimerQueue( String metricKey ) {
        TimerTask task = new MetricTimeout( metricKey );

        // The task is stored before scheduling so removeFromTimerQueue can find and cancel it.
        MonitorSessionUtil.liveDataTimeoutCache.put( metricKey, task );
        // This is a one-shot delay of sessionDeadmanTime milliseconds. The entry is kept alive
        // only while getDataFor keeps cancelling and rescheduling it.
        MonitorSessionUtil.timer.schedule( task, sessionDeadmanTime );
    }

    /**
     * Remove the metric from the reaper
     * @param metricKey metric ID
     * @return true if a pending timeout was canceled
     */
    private static boolean removeFromTimerQueue( String metricKey ) {
        boolean taskCanceled = false;
        TimerTask task = MonitorSessionUtil.liveDataTimeoutCache.remove( metricKey );

        if ( task != null ) {
            // cancel() returns false if the task has already run or is running.
            taskCanceled = task.cancel();
        }
        return taskCanceled;
    }

    /**
     * Create the metric key
     * @param moid object ID 
     * @param metricId ID of the metric
     * @param locale current locale
     * @return the string representation of key
     */
    private static String createMetricKey( long moid, String metricId, Locale locale ) {
        // Example: object 42, monitor "cpu" and Locale.US give "42;cpu;en_US".
        return moid + ";" + metricId + ";" + locale;
    }

}
