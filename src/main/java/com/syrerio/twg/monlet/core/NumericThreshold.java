/*
 * Each refresh adds the interval to the time counters of the bands that the current value falls in
 * and zeroes the others. assignAlert then passes the counter of the current state to checkAlert,
 * which lives with the state and limits in Threshold.
 */
package com.syrerio.twg.monlet.core;

/**
 * A threshold on a numeric attribute: the time the value spends at or beyond each of
 * the high and low error and warning limits, or in between (normal), decides the alert.
 */
public class NumericThreshold extends Threshold {

    NumericThreshold(AgentThresholdRaw aThreshold, Object aSource, Object[] anEvents) {
        super(aThreshold, aSource, anEvents);
        iAlertTypeNs = true;
    }

    public double getValue() {
        Object aValue = aStat.getValue();
        // A value that is not a Number reads as 0.
        return (aValue instanceof Number) ? ((Number) aValue).doubleValue() : 0;
    }

    public void refresh(long interval) {
        Object aValue = aStat.getValue();
        if (!(aValue instanceof Number)) {
            RasAdapter.errorAlone(this, "refresh", "not a number: " + aValue);
            return;
        }
        double v = ((Number) aValue).doubleValue();
        iChangeTime = iAlertTypeCs ? processChange(aValue, interval) : 0;
        iLowETime = (iAlertTypeLe && v <= getLowError()) ? iLowETime + interval : 0L;
        // Warning time only counts outside an enabled error band: with low warning 20 and low
        // error 10, a value of 15 adds to warning time and 5 adds only to error time.
        iLowWTime = (iAlertTypeLw && v <= getLowWarning() && (!iAlertTypeLe || v > getLowError()))
                ? iLowWTime + interval : 0L;
        iLowRTime = (iLowETime + iLowWTime) != 0L ? iLowRTime + interval : 0L;
        iHighWTime = (iAlertTypeHw && v >= getHighWarning() && (!iAlertTypeHe || v < getHighError()))
                ? iHighWTime + interval : 0L;
        iHighETime = (iAlertTypeHe && v >= getHighError()) ? iHighETime + interval : 0L;
        iHighRTime = (iHighETime + iHighWTime) != 0L ? iHighRTime + interval : 0L;
        // Normal time runs only while neither the low nor the high range time runs.
        iNormalTime = (iLowRTime + iHighRTime) == 0L ? iNormalTime + interval : 0L;
    }

    public void assignAlert() {
        switch (iCurrentState) {
        // State 1 is checked with high error time, 4 with high warning, 2 with low error and 8
        // with low warning time.
        case 1:
            checkAlert((byte) 1, (byte) 4, iHighETime, iHighETime);
            break;
        case 2:
            checkAlert((byte) 2, (byte) 8, iLowETime, iLowETime);
            break;
        case 4:
            checkAlert((byte) 1, (byte) 4, iHighWTime, iHighWTime);
            break;
        case 8:
            checkAlert((byte) 2, (byte) 8, iLowWTime, iLowWTime);
            break;
        case 16:
            switchedToNormal();
            break;
        case 32:
            checkChange();
            break;
        default:
            break;
        }
    }
}
