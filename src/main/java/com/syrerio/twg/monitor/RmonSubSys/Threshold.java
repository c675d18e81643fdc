/*
 * Tracks how long one monitored statistic has stayed in each alert state and decides when to send
 * threshold events for it. Make picks a numeric or string subclass from the definition's data
 * type. Each refresh(Stat, ...) call stores the sink and object ID and measures the time since the
 * last refresh under the Stat's lock. It then lets the subclass advance its per-state timers,
 * derives the current state from them, and lets assignAlert call the checkAlert, switchedToNormal
 * or checkChange helpers. Those helpers end in report, which builds an event with xlate and sends
 * it.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.monitor.TWGMonThreshold;
import com.syrerio.twg.monitor.TWGMonThresholdEvent;
import com.syrerio.twg.monitor.TWGMonThresholdEventSink;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
abstract public class Threshold implements RmonConstants {

    /**
     * Data type 1 builds a NumericThreshold; 2 and every other value build a StringThreshold.
     */
    static public Threshold Make(TWGMonThreshold t) {
        Threshold rc;
        switch (t.getDataType()) {
            case 1: // numeric
                rc = new NumericThreshold(t);
                break;
            case 2: // string
                rc = new StringThreshold(t);
                break;
            default:
                rc = new StringThreshold(t);
                break;
        }
        return rc;
    }

    /**
     * Both hold one alert state bit. The reported state starts at normal (16), so the first
     * non-normal state counts as a new alert.
     */
    protected byte iCurrentState;
    protected byte iReportedState;
    /**
     * iChangeValue is the latest value given to processChange, and iReportedChange is the value
     * current at the last report; iChangeInit stays true until processChange seeds both.
     */
    protected Object iChangeValue;
    private Object iReportedChange;
    private boolean iChangeInit = true;
    protected long iHighETime; // these are times in milliseconds
    protected long iHighWTime;
    protected long iLowWTime;
    protected long iLowETime;
    protected long iNormalTime;
    protected long iHighRTime;
    protected long iLowRTime;
    protected long iChangeTime;
    /**
     * iTimeInRange is the duration carried by the next event, iInterval is the ms since the
     * previous refresh, and iTimeSinceReport sums intervals since the last report.
     */
    protected long iTimeInRange;
    protected long iInterval;
    protected long iTimeSinceReport;
    protected TWGMonThresholdEventSink aServer;
    protected long mnid;
    protected Stat aStat;
    protected long iTimestamp;
    protected TWGMonThreshold iTd;
    protected boolean iAlertTypeLe; // alert eligible types
    protected boolean iAlertTypeLw;
    protected boolean iAlertTypeHw;
    protected boolean iAlertTypeHe;
    protected boolean iAlertTypeNs;
    protected boolean iAlertTypeCs;

    protected Threshold(TWGMonThreshold threshold) {
        iTd = threshold;
        byte at = iTd.getAlertTypes();
        iReportedState = 16;
        iCurrentState = 0;
        // alert type bits: 1 high error, 2 low error, 4 high warning,
        // 8 low warning, 0x10 normal, 0x20 changed
        iAlertTypeCs = 0 != (at & 0x20);
        // With the change bit set, the other eligibility flags stay false, so the threshold only
        // alerts on value changes.
        if (iAlertTypeCs) {
            reset();
            return;
        }
        iAlertTypeLe = 0 != (at & 2);
        iAlertTypeLw = 0 != (at & 8);
        iAlertTypeNs = 0 != (at & 0x10);
        iAlertTypeHw = 0 != (at & 4);
        iAlertTypeHe = 0 != (at & 1);
        reset();
    }

    /**
     * get current state
     */
    protected byte currentState() {
        // Priority runs change, high error, low error, high warning, low warning; with no timer
        // running the state is normal (16).
        if (iChangeTime != 0) return 32;
        if (iHighETime != 0) return 1;
        if (iLowETime != 0) return 2;
        if (iHighWTime != 0) return 4;
        if (iLowWTime != 0) return 8;
        if (iNormalTime != 0) return 16;

        return 16;
    }


    /**
     * Restarting iTimestamp makes the next interval count from the reset; iTimeInRange and the
     * reported state are left as they were.
     */
    protected void reset() {
        iChangeTime = iHighRTime = iLowRTime = iNormalTime = iLowETime
            = iLowWTime = iHighWTime = iHighETime = 0;
        iTimestamp = GpUtil.now();
        iTimeSinceReport = iInterval = 0;
    }

    abstract public void refresh(long interval);

    abstract public void assignAlert();

    public long getValue() {
        return 0;
    }

    public String getStringValue() {
        return null;
    }

    /**
     * Translate from internal values to API values.
     */
    public byte xlateAlertType(byte alertType) {
        // Change state 32 is ORed with the definition's change-based severity, so a severity of 1
        // yields 33; other states pass unchanged.
        return alertType == 32 ? (byte) (alertType | iTd
            .getChangeBasedSeverity()) : alertType;
    }

    public String toString() {
        return GpUtil.forToString(this, " CurrentState =" + iCurrentState
            + " ReportedState =" + iReportedState + " Time in range ="
            + iTimeInRange + " Time since last report =" + iTimeSinceReport
            + " Time since last refresh =" + iInterval
            + (iAlertTypeLe ? " low error time=" + iLowETime : "")
            + (iAlertTypeLw ? " low warning time=" + iLowWTime : "")
            + (iAlertTypeHw ? " high warning time=" + iHighWTime : "")
            + (iAlertTypeHe ? " high error time=" + iHighETime : "")
            + (iAlertTypeNs ? " normal state time=" + iNormalTime : "")
            + (iAlertTypeCs ? " changed state time=" + iChangeTime : "")
            + " Stat =" + aStat + " Threshold =" + iTd);
    }


    /**
     * Returns the new current state. Example: a previous timestamp of 10000 ms and now of 15000 ms
     * give a 5000 ms interval, which is also added to the time since report. Timers must advance
     * before the state is derived, and the state must be set before assignAlert decides what to
     * report.
     */
    public int refresh(Stat aStat, long mnid,
                       TWGMonThresholdEventSink aServer) {
        RasAdapter ra = RasAdapter.entry(this, "refresh", "update threshold");
        this.aServer = aServer;
        this.mnid = mnid;
        this.aStat = aStat;
        synchronized (aStat) {
            long now = GpUtil.now();
            iInterval = now - iTimestamp;
            iTimestamp = now;
            iTimeSinceReport += iInterval;

            refresh(iInterval);
            iCurrentState = currentState();
            assignAlert();
        }
        if (ra.isReg()) ra.debug("" + this);
        ra.exit();
        return iCurrentState;
    }

    private TWGMonThresholdEvent xlate() {
        TWGMonThresholdEvent t = new TWGMonThresholdEvent();
        t.setThreshIDandCTAD(iTd.getThreshID(), iTd.getThreshCTAD());
        t.setDataType(iTd.getDataType());
        t.
            setAlertType(xlateAlertType(iCurrentState));
        t.setManagedObjID(mnid);
        t.setActualValue(getValue());
        // The event start is this refresh's time minus the time in range; iTimestamp 120000 ms
        // with 30000 ms in range gives time 90 s and duration 30 s.
        t.setTime(ms2secs(iTimestamp - iTimeInRange));
        t.setDuration(ms2secs(iTimeInRange));
        t.setValueString(getStringValue());
        t.setValid(true);
        return t;
    }

    private int ms2secs(long ms) {
        return Math.round(ms / 1000);
    }

    /**
     * Delays in the definition are seconds, scaled to ms to compare with the timers, so 5 becomes
     * 5000.
     */
    protected long getSendDelay() {
        return (iTd.getSendDelay()) * 1000;
    }

    protected long getResendDelay() {
        return iTd.getResendDelay() * 1000;
    }

    /**
     * Returns how long a value different from the last reported one has stayed the same; aValue
     * must be non-null, and the first call seeds both values and returns 0. Example with "A"
     * reported and 5000 ms intervals: "B" returns 5000, then "B" again with a 5000 ms change timer
     * returns 10000. "C" instead returns 5000 and restarts, and "A" returns 0.
     */
    protected long processChange(Object aValue, long interval) {
        if (iChangeInit) {
            iChangeValue = aValue;
            iReportedChange = aValue;
            iChangeInit = false;
        }
        if (aValue.equals(iReportedChange)) return 0;
        boolean match = aValue.equals(iChangeValue);
        if (!match) iChangeValue = aValue;
        if (iChangeTime != 0) return interval + (match ? iChangeTime : 0);
        return match ? 0 : interval;
    }

    /**
     * After a reported change state nothing is sent here. Otherwise normal is reported once, when
     * its time in range, including this interval, passes the send delay.
     */
    protected void switchedToNormal() {
        if (iReportedState == 32) return;
        if (iReportedState != iCurrentState) {
            iTimeInRange += iInterval; // for normal state use time until end
            // of interval
            firstAlert(iTimeInRange, iTimeInRange);
        }
    }

    protected void checkChange() {
        // insure two consecutive refreshs find same value before reporting
        firstAlert(iChangeTime, iChangeTime);
    }

    /**
     * If normal was reported, alert once the state time passes the send delay. If a state of this
     * pair was reported, moving between its warning and error is a new alert and staying is a
     * resend. For any other reported state, report normal with one interval in range and clear the
     * timers.
     */
    protected void checkAlert(byte errorThresh, byte warningThresh,
                              long sTime, long aTime) {
        if (iReportedState == 16) {
            firstAlert(sTime, aTime);
        } else {
            if (iReportedState == errorThresh ||
                iReportedState == warningThresh) {
                if ((iReportedState == warningThresh &&
                    iCurrentState == errorThresh) ||
                    (iReportedState == errorThresh &&
                        iCurrentState == warningThresh)) {
                    firstAlert(sTime, aTime);
                } else {
                    resendAlert(aTime);
                }
            } else {
                iCurrentState = 16;
                iTimeInRange = iInterval;
                // left the alerted range; report the normal state
                report();
                reset();
            }
        }
    }

    protected void firstAlert(long stateTime, long alertTime) {
        // The test is strictly greater, so with a 10 s delay a state time of 10000 ms waits and
        // 15000 ms reports.
        if (stateTime > getSendDelay()) {
            iTimeInRange = alertTime;
            report();
        }
    }

    protected void resendAlert(long alertTime) {
        // A resend delay of 0 disables resending.
        if (getResendDelay() == 0) return;
        if (iTimeSinceReport > getResendDelay()) { // resend alert
            iTimeInRange = alertTime;
            report();
        }
    }

    /**
     * The event is built before the reported state, change value and timers are updated, so it
     * carries the state being reported; clearing iChangeTime restarts change detection.
     */
    private void report() {
        RasAdapter ra = RasAdapter.entry(this, "report",
            "send threshold event to server");
        aServer.reportThresholdEvent(xlate());
        if (ra.isReg()) ra.debug("reported event=" + xlate());
        iTimeSinceReport = 0;
        iReportedState = iCurrentState;
        iReportedChange = iChangeValue;
        iChangeTime = 0;
        ra.exit();
    }


}
