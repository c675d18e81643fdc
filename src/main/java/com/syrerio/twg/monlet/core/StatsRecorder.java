package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.container.CircularBuffer;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;

/**
 * A recording: the last samples of a handle's Stat, each with its time stamp and the
 * return code of the monlet data, oldest first. Numbers are kept as Double.
 */
public class StatsRecorder extends CircularBuffer implements ValueRefresher {

    /** One recorded sample. */
    public class MinStat extends Value {
        private final long iTimeStamp;
        private final int iRc;

        MinStat(Object aValue, long timeStamp, int rc) {
            super(aValue);
            iTimeStamp = timeStamp;
            iRc = rc;
        }

        public int getRc() {
            return iRc;
        }

        public long getTimeStamp() {
            return iTimeStamp;
        }
    }

    /** The Stat being recorded. */
    private Object iValue;

    public StatsRecorder(int samples) {
        super(samples);
    }

    public Object getValue() {
        return iValue;
    }

    public void setValue(Object anObj) {
        iValue = anObj;
    }

    /** Records the Stat's current value. */
    public void refresh() {
        Stat aStat = (Stat) iValue;
        Object aValue = aStat.getValue();
        if (aValue instanceof Number) {
            aValue = Double.valueOf(((Number) aValue).doubleValue());
        }
        MonletStat aMonletStat = (MonletStat) aStat.getStat();
        int rc = (aMonletStat == null || aMonletStat.getStat() == null) ? 0 : aMonletStat.getStat().getRC();
        push(new MinStat(aValue, aStat.getTimeStamp(), rc));
    }

    /** The samples taken from firstTime to lastTime (milliseconds), or null if none. */
    public Object[] getTimeRange(long firstTime, long lastTime) {
        Object[] all = get();
        int start = -1;
        int stop = -1;
        for (int i = 0; i < all.length; i++) {
            long t = ((MinStat) all[i]).getTimeStamp();
            if (t >= firstTime && t <= lastTime) {
                if (start < 0) {
                    start = i;
                }
                stop = i;
            }
        }
        if (start < 0) {
            return null;
        }
        Object[] results = new Object[stop - start + 1];
        System.arraycopy(all, start, results, 0, results.length);
        return results;
    }
}
