/*
 * Keeps the first reading taken after creation or reset as a baseline, and reports each later
 * value as the difference from it; sync copies that baseline from another NormalStat.
 */
package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.Refresher;

/**
 * A counter in the Normalized mode: the count since the first sample (0 until a sample
 * came in).
 */
public class NormalStat extends CalculatedStat {
    private long iFirstValue;
    private boolean iFirstTime = true;

    NormalStat(Refresher aRefresher) {
        super(aRefresher);
    }

    public synchronized Object getValue() {
        // The sample that sets the baseline reads back as 0, so an early reading of 100 and a
        // later one of 130 give 30.
        return Long.valueOf(iFirstTime ? 0 : ((Long) super.getValue()).longValue() - iFirstValue);
    }

    public final synchronized void setValue(long value) {
        super.setValue(value);
        if (iFirstTime) {
            // The baseline is read back from the superclass after it stored the sample, so it
            // matches what getValue subtracts from.
            iFirstValue = ((Long) super.getValue()).longValue();
            iFirstTime = false;
        }
    }

    public synchronized void reset() {
        iFirstValue = 0;
        iFirstTime = true;
        super.reset();
    }

    public synchronized void sync(Stat aStat) {
        if (aStat == null) {
            return;
        }
        synchronized (aStat) {
            super.sync(aStat);
            // aStat must be a NormalStat, or this cast throws ClassCastException.
            iFirstValue = ((NormalStat) aStat).iFirstValue;
            iFirstTime = ((NormalStat) aStat).iFirstTime;
        }
    }
}
