/*
 * Polls a base metric data probe only inside a time interval. The constructor puts two one-shot
 * tasks on a daemon Timer, scheduled with the scope's getFrom and getTo values. The begin task
 * marks the shared IntervalTimeScope active and calls begin(), which hands IntervalPoller to the
 * shared metric service to run at a fixed rate. The end task marks the scope inactive, calls end()
 * to cancel that poller, and then cancels the Timer. Both begin and end check the scope's active
 * flag, so each detector must set the flag before it calls into the wrapper.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.IntervalTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n"
                + "\n"
                + "Licensed Materials - Property of Acme Holdings\n"
                + "\n"
                + "(C) Copyright Acme Holdings 2009, 2011 All Rights Reserved.\n"
                + "\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Holdings\n" + "\n" + "\n")
public class IntervalMetricDataProbeWrapper extends AbstractMetricDataProbeWrapper implements IMetricDataProbeWrapper {

    private static final String CLASSNAME = IntervalMetricDataProbeWrapper.class.getName();

    private static Logger logger = Logger.getLogger(CLASSNAME);

    private static final String EVENT_PRODUCER_ID = "IntervalMetricDataProbeWrapper";

    /**
     * Shared with both detectors, which flip its active flag; begin and end read that flag to
     * decide whether to act.
     */
    private IntervalTimeScope intervalTimeScope = null;

    IBaseMetricDataProbe baseMetricDataProbe = null;

    /**
     * One poller instance per wrapper; the same object goes to scheduleAtFixedRate in begin and to
     * cancel in end, so end refers to the task that begin scheduled.
     */
    IntervalPoller poller;
    /**
     * The true argument makes the Timer thread a daemon, so pending begin or end tasks do not keep
     * the JVM running; EndDetector cancels this Timer once the interval is over.
     */
    Timer timer = new Timer(true);

    BeginDetector beginDetector = null;
    EndDetector endDetector = null;
    
    /**
     * Constructor
     * 
     * @param intervalTimeScope
     *            IntervalTimeScope
     * @param baseMetricDataProbe
     *            The Base Metric Data Probe
     */
    public IntervalMetricDataProbeWrapper(IntervalTimeScope intervalTimeScope, IBaseMetricDataProbe baseMetricDataProbe) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "constructor");
        }

        this.intervalTimeScope = intervalTimeScope;

        // The probe is stored before the poller and detectors exist, so any fetch that the timer
        // tasks trigger already sees it.
        setBaseMetricDataProbe(baseMetricDataProbe);

        // The poller must exist before the detectors are scheduled, because BeginDetector.run
        // calls begin, which schedules this poller, and the Timer may run that task as soon as it
        // is scheduled.
        poller = new IntervalPoller(this);

        // Set the Begin and End timers
		beginDetector = new BeginDetector(intervalTimeScope, this);
		// A Timer runs its tasks one after another on a single thread, ordered by scheduled time,
		// so when from precedes to the begin task always finishes before the end task starts.
		timer.schedule(beginDetector, this.intervalTimeScope.getFrom());

		endDetector = new EndDetector(intervalTimeScope, this);
		// The end task stops polling and also shuts down the Timer, so nothing can be scheduled on
		// this timer after it has run.
		timer.schedule(endDetector, this.intervalTimeScope.getTo());

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "constructor");
        }
    }

    /**
     * Gets the Base Metric Data Probe
     * 
     * @return IBaseMetricDataProbe
     */
    @Override
    public IBaseMetricDataProbe getBaseMetricDataProbe() {
        final String METHODNAME = "getBaseMetricDataProbe";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "getBaseMetricDataProbe");
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "getBaseMetricDataProbe", this.baseMetricDataProbe);
        }
        return this.baseMetricDataProbe;
    }

    /**
     * Set the Base Metric Data Probe
     * 
     * @param baseMetricDataProbe
     */
    public void setBaseMetricDataProbe(IBaseMetricDataProbe baseMetricDataProbe) {
        final String METHODNAME = "setBaseMetricDataProbe";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "setBaseMetricDataProbe", baseMetricDataProbe);
        }
       
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "setBaseMetricDataProbe");
        }
        
        // The field is assigned after the FINEST exit trace is written, so that trace fires before
        // the probe is actually set.
        this.baseMetricDataProbe = baseMetricDataProbe;
    }

    @Override
    public void begin() {

        final String METHODNAME = "begin";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "begin");
        }

        // Polling starts only while the scope is active; BeginDetector sets the flag just before
        // calling, so a direct call on an inactive scope does nothing.
        if (this.intervalTimeScope.isActive()) {

            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "begin polling...");

            // The initial delay of 0 gives an immediate first fetch, then one every
            // getPollingInterval milliseconds; for example, 5000 gives fetches at 0 s, 5 s, 10 s
            // and so on until cancel.
            BaseMetricServiceImpl.getBaseMetricServiceImpl().scheduleAtFixedRate(poller, 0L,
                    this.intervalTimeScope.getPollingInterval(), TimeUnit.MILLISECONDS);
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "begin");
        }
    }  
    
    @Override
    public void end() {

        final String METHODNAME = "end";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "end");
        }

        // This mirrors begin: cancelling happens only once the scope is inactive, which
        // EndDetector guarantees by clearing the flag first.
        if (!this.intervalTimeScope.isActive()) {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "end polling...");
            BaseMetricServiceImpl.getBaseMetricServiceImpl().cancel(poller);
        }
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "end");
        }
    }

    /**
     * Returns the event producer ID of this metric data probe wrapper.
     * 
     * @return an event producer ID
     * 
     */
    @Override
    public String getEventProducerId() {
        final String METHODNAME = "getEventProducerId";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "getEventProducerId");
        }
        

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "getEventProducerId", EVENT_PRODUCER_ID);
        }
        return EVENT_PRODUCER_ID;
    }

    /**
     * One-shot timer task fired at the interval start; it turns the scope on and starts polling
     * through the wrapper.
     */
    private class BeginDetector extends TimerTask {

        /**
         * Shadows the outer CLASSNAME, so this task's trace entries carry the nested class name.
         */
        private final String CLASSNAME = BeginDetector.class.getName();

        IntervalMetricDataProbeWrapper intervalMetricDataProbeWrapper = null;
        IntervalTimeScope intervalTimeScope = null;

        /**
         * Constructor
         * 
         * @param intervalTimeScope
         *            The Interval Time Scope that is set active when this task runs
         * @param intervalMetricDataProbeWrapper
         *            The wrapper whose polling is started when this task runs
         */
        public BeginDetector(IntervalTimeScope intervalTimeScope, IntervalMetricDataProbeWrapper intervalMetricDataProbeWrapper) {

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "constructor");
            }

            this.intervalTimeScope = intervalTimeScope;
            this.intervalMetricDataProbeWrapper = intervalMetricDataProbeWrapper;

            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "constructor");
            }
        }

        @Override
        public void run() {
            final String METHODNAME = "run";

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "run");
            }

            // The flag is set before begin() because begin polls only when the scope reports
            // active.
            this.intervalTimeScope.setActive(true);

            this.intervalMetricDataProbeWrapper.begin();

            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "run");
            }
        }
    }
    /**
     * One-shot timer task fired at the interval end; it turns the scope off, stops polling and
     * releases the Timer.
     */
    private class EndDetector extends TimerTask {

        private final String CLASSNAME = EndDetector.class.getName();

        IntervalMetricDataProbeWrapper intervalMetricDataProbeWrapper = null;
        IntervalTimeScope intervalTimeScope = null;

        /**
         * Constructor
         * 
         * @param intervalTimeScope
         *            The Interval Time Scope that is set inactive when this task runs
         * @param intervalMetricDataProbeWrapper
         *            The Interval Time Scope Metric Data Probe Wrapper whose polling is stopped when this task runs
         */
        public EndDetector(IntervalTimeScope intervalTimeScope, IntervalMetricDataProbeWrapper intervalMetricDataProbeWrapper) {

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "constructor");
            }

            this.intervalTimeScope = intervalTimeScope;
            
            this.intervalMetricDataProbeWrapper = intervalMetricDataProbeWrapper;

            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "constructor");
            }
        }

        @Override
        public void run() {
            final String METHODNAME = "run";

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "run");
            }

            // The flag is cleared before end() because end cancels the poller only when the scope
            // reports inactive.
            this.intervalTimeScope.setActive(false);

            this.intervalMetricDataProbeWrapper.end();

            // The end of the interval is the last task, so the timer thread is no longer needed.
            this.intervalMetricDataProbeWrapper.timer.cancel();
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "run");
            }
            
        }
    }
    
    /**
     * Runnable given to the metric service; each scheduled run performs one fetch through the
     * enclosing wrapper.
     */
    private class IntervalPoller implements Runnable {

        IntervalMetricDataProbeWrapper dataProbeWrapper = null;

        public IntervalPoller(IntervalMetricDataProbeWrapper intervalMetricDataProbeWrapper) {
            this.dataProbeWrapper = intervalMetricDataProbeWrapper;
        }

        @Override
        public void run() {

            final String METHODNAME = "run";

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "run");
            }
           
            // fetchIt comes from AbstractMetricDataProbeWrapper; any exception it throws leaves
            // run uncaught.
            this.dataProbeWrapper.fetchIt();

            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "run");
            }
        }
    }
    
}
