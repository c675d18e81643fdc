package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.Refresher;

/**
 * A numeric Stat: a Long sample is taken as a counter reading (setValue(long), which
 * the counter modes override), any other number is kept as a Double.
 */
public class NumberStat extends Stat {

    NumberStat(Refresher aRefresher) {
        super(aRefresher);
    }

    NumberStat(long value) {
        setValue(value);
    }

    NumberStat(Double value) {
        setValue(value);
    }

    public synchronized void setValue(Object aValue) {
        if (aValue instanceof Long) {
            setValue(((Long) aValue).longValue());
        } else if (aValue instanceof Number) {
            super.setValue(Double.valueOf(((Number) aValue).doubleValue()));
        } else {
            RasAdapter.errorAlone(this, "setValue", "value not a number: " + aValue);
            super.setValue(Double.valueOf(0));
        }
    }

    public synchronized void setValue(long value) {
        super.setValue(Long.valueOf(value));
    }

    public synchronized void reset() {
        super.setValue(Double.valueOf(0));
    }
}
