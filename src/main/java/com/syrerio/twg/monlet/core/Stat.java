package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.RefreshSource;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.container.ObservingValue;

import java.util.Observable;

/**
 * The value of one monitored attribute as a handle sees it. A Stat observes the
 * MonletStat of its path: each sample the MonletStat sends is taken as the new value,
 * time stamped, and passed on to the refresher (a monitor, recording or threshold
 * entry). Subclasses keep numbers, strings or counters in one of the counter modes.
 */
public class Stat extends ObservingValue implements RefreshSource {
    public static final byte STRING = 0;
    public static final byte NUMBER = 1;

    /**
     * The Stat for a value of the given type and counter mode (see PathNames): strings
     * give a StringStat, numbers in the Interval mode an IntervalStat, in the Normalized
     * mode a NormalStat, and otherwise a NumberStat.
     */
    public static Stat Make(byte type, byte mode, Refresher refresher) {
        if (type != NUMBER) {
            return new StringStat(refresher);
        }
        switch (mode) {
        case 1:
            return new IntervalStat(refresher);
        case 2:
            return new NormalStat(refresher);
        default:
            return new NumberStat(refresher);
        }
    }

    protected Refresher iRefresher;
    private long iTimeStamp;
    private Object iStat;

    protected Stat() {
    }

    protected Stat(Refresher aRefresher) {
        setRefresher(aRefresher);
    }

    public void reset() {
    }

    public void setRefresher(Refresher aRefresher) {
        iRefresher = aRefresher;
    }

    /** The MonletStat that this Stat observes. */
    public void setStat(Object anObject) {
        iStat = anObject;
    }

    public Object getStat() {
        return iStat;
    }

    public synchronized void setValue(Object anObject) {
        super.setValue(anObject);
        iTimeStamp = System.currentTimeMillis();
        if (iRefresher != null) {
            iRefresher.refresh();
        }
    }

    public long getTimeStamp() {
        return iTimeStamp;
    }

    /** Takes over the time stamp and MonletStat of another Stat of the same path. */
    public void sync(Stat aStat) {
        if (aStat == null) {
            return;
        }
        synchronized (aStat) {
            iTimeStamp = aStat.getTimeStamp();
            iStat = aStat.getStat();
        }
    }

    /** A MonletStat sends either a new sample or MonletStat.RESET. */
    public void update(Observable obj, Object arg) {
        if (arg == MonletStat.RESET) {
            reset();
        } else {
            super.update(obj, arg);
        }
    }

    public String toString() {
        return getClass().getSimpleName() + "[Value=" + getValue() + " TimeStamp=" + iTimeStamp + "]";
    }
}
