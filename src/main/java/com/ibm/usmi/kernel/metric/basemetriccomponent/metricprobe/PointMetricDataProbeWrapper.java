/*
 * Fetches data from a metric probe once, at the moment a PointTimeScope names. The constructor
 * schedules a BeginDetector on a daemon Timer for the scope's getAt() time. When that task fires,
 * it marks the scope active and calls begin. begin starts a new thread running PointPoller, which
 * calls fetchIt on the wrapper, and then calls end to clear the active flag. The timer thread and
 * begin share the scope's active flag, and it must be set before begin runs or begin does nothing.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.PointTimeScope;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * A PointMetricDataProbeWrapper is used when a user wants to fetch data from an
 * IBaseMetricProbe once, at the time given by the PointTimeScope specified as
 * part of this wrapper.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2009, 2011 " + "All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - " + "Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule " + "Contract with\n"
        + "IBM Corp.\n\n\n")
public class PointMetricDataProbeWrapper extends AbstractMetricDataProbeWrapper
        implements IMetricDataProbeWrapper {
    // ==========================
    // == INSTANCE VARIABLES ==
    // ==========================
    private static final String CLASSNAME = MetricDataProbeWrapperFactory.class
            .getName();

    /**
     * All FINEST entry and exit tracing in this class and both inner classes goes through this one
     * static logger. Each call is guarded by isLoggable, so no log record is built when tracing is
     * off.
     */
    private static Logger logger = Logger
            .getLogger(PointMetricDataProbeWrapper.CLASSNAME);

    /**
     * The same id is returned by getEventProducerId for every instance.
     */
    private static final String EVENT_PRODUCER_ID = "PointMetricDataProbeWrapper";

    /**
     * Supplies the firing time and holds the active flag that begin checks and end clears.
     */
    private PointTimeScope pointTimeScope = null;

    /**
     * Package-visible, so code in the same package can read or replace it directly as well as
     * through the accessors.
     */
    IBaseMetricDataProbe baseMetricDataProbe = null;

    /**
     * Runnable handed to a fresh Thread by begin. It is created once per wrapper, so every poll
     * this wrapper starts runs this same instance.
     */
    PointPoller poller;

    /**
     * The true argument makes the timer thread a daemon, so a pending point fetch does not keep
     * the JVM alive. The timer runs only the single BeginDetector task and is cancelled from
     * inside that task.
     */
    Timer timer = new Timer(true);

    BeginDetector beginDetector = null;

    /**
     * Scheduling happens here, so the fetch is armed as soon as the wrapper is built, with no
     * separate start call. The scope and its getAt() date must be non-null, because Timer.schedule
     * throws NullPointerException for a null date. A date already in the past makes the task run
     * immediately.
     */
    public PointMetricDataProbeWrapper(PointTimeScope pointTimeScope,
            IBaseMetricDataProbe baseMetricDataProbe) {

        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "constructor");
        }
        this.pointTimeScope = pointTimeScope;
        this.baseMetricDataProbe = baseMetricDataProbe;

        // Built before scheduling so it exists by the time the timer thread calls begin.
        poller = new PointPoller(this);

        // Activate the time scope and start the poll at the scope's point in time
        beginDetector = new BeginDetector(pointTimeScope, this);
        // Example: if getAt() is ten seconds from now, the timer thread waits ten seconds and then
        // runs BeginDetector.run. If it is an hour ago, the task runs at once.
        timer.schedule(beginDetector, this.pointTimeScope.getAt());

        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME, "constructor");
        }
    }

    // *******************************************************************
    // *****************************ACCESSORS *****************************
    // *******************************************************************
    @Override
    public IBaseMetricDataProbe getBaseMetricDataProbe() {
        String METHODNAME = "getBaseMetricDataProbe";
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "getBaseMetricDataProbe");
        }
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME,
                    "getBaseMetricDataProbe", baseMetricDataProbe);
        }
        return baseMetricDataProbe;
    }

    /**
     * Only replaces the reference held by this wrapper; the timer task already scheduled is left
     * as it is.
     */
    public void setBaseMetricDataProbe(IBaseMetricDataProbe baseMetricDataProbe) {
        String METHODNAME = "setBaseMetricDataProbe";
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "setBaseMetricDataProbe",
                    baseMetricDataProbe);
        }
        this.baseMetricDataProbe = baseMetricDataProbe;

        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME, "setBaseMetricDataProbe");
        }
    }

    @Override
    public String getEventProducerId() {
        String METHODNAME = "getEventProducerId";
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "getEventProducerId");
        }
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME, "getEventProducerId",
                    PointMetricDataProbeWrapper.EVENT_PRODUCER_ID);
        }
        return PointMetricDataProbeWrapper.EVENT_PRODUCER_ID;
    }

    // ======================
    // == PUBLIC METHODS
    // ======================

    @Override
    public void begin() {
        // Called by BeginDetector on the timer thread right after it sets the scope active. If the
        // scope is not active, for example when begin is called directly before the timer fires,
        // nothing is fetched. Otherwise the read runs on its own thread, so a slow probe does not
        // hold up the timer thread.
        String METHODNAME = "begin";
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "begin");
        }

        // Poll once while the time scope is active, then deactivate it
        if (pointTimeScope.isActive()) {
            // Start Poll thread
            new Thread(poller).start();
            // Clears the flag right after starting the poll thread rather than after the fetch, so
            // isActive may read false while fetchIt is still running. A repeated begin then does
            // nothing, which keeps the read to one.
            end();
        }

        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME, "begin");
        }
    }

    @Override
    public void end() {
        // Only clears the scope's active flag and neither stops a running poll nor cancels the
        // timer. Calling it before the scheduled time leaves the task armed, and BeginDetector
        // sets the flag back to true when it fires.
        String METHODNAME = "end";
        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.entering(
                    PointMetricDataProbeWrapper.CLASSNAME, "end");
        }

        pointTimeScope.setActive(false);

        if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
            PointMetricDataProbeWrapper.logger.exiting(
                    PointMetricDataProbeWrapper.CLASSNAME, "end");
        }
    }

    // ***************************
    // * THREAD CLASS *
    // ***************************
    private class BeginDetector extends TimerTask {
        private final String CLASSNAME = BeginDetector.class.getName();

        /**
         * The constructor passes this, so this field is the enclosing wrapper itself.
         */
        PointMetricDataProbeWrapper intervalMetricDataProbeWrapper = null;

        /**
         * Same scope object as the wrapper's own field, so activating it here is what begin sees.
         */
        PointTimeScope pointTimeScope = null;

        public BeginDetector(PointTimeScope pointTimeScope,
                PointMetricDataProbeWrapper intervalMetricDataProbeWrapper) {
            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.entering(this.CLASSNAME,
                        "constructor");
            }
            this.pointTimeScope = pointTimeScope;
            this.intervalMetricDataProbeWrapper = intervalMetricDataProbeWrapper;

            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.exiting(this.CLASSNAME,
                        "constructor");
            }
        }

        @Override
        public void run() {
            String METHODNAME = "run";
            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.entering(this.CLASSNAME, "run");
            }

            // Must come before begin, which polls only when the scope is active.
            pointTimeScope.setActive(true);
            // Runs on the timer thread, and begin returns as soon as the poll thread is started,
            // so the cancel below does not wait for the fetch.
            intervalMetricDataProbeWrapper.begin();
            // The one-shot task has run, so the timer's thread is no longer needed.
            intervalMetricDataProbeWrapper.timer.cancel();

            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.exiting(this.CLASSNAME, "run");
            }
        }
    }

    /**
     * Performs the actual read by calling fetchIt on the wrapper. When begin is reached from
     * BeginDetector, the thread running this inherits the timer thread's daemon status.
     */
    private class PointPoller implements Runnable {
        private final String CLASSNAME = BeginDetector.class.getName();

        PointMetricDataProbeWrapper pointMetricDataProbeWrapper;

        public PointPoller(PointMetricDataProbeWrapper pointMetricDataProbeWrapper) {
            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.entering(this.CLASSNAME,
                        "constructor");
            }
            this.pointMetricDataProbeWrapper = pointMetricDataProbeWrapper;
            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.exiting(this.CLASSNAME,
                        "constructor");
            }
        }

        @Override
        public void run() {
            String METHODNAME = "run";
            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.entering(this.CLASSNAME, "run");
            }
            // An exception from fetchIt ends only this poll thread; it never reaches the timer
            // thread or begin.
            pointMetricDataProbeWrapper.fetchIt();

            if (PointMetricDataProbeWrapper.logger.isLoggable(Level.FINEST)) {
                PointMetricDataProbeWrapper.logger.exiting(this.CLASSNAME, "run");
            }
        }
    }
}
