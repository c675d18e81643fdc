/*
 * Base observable statistic: it holds a value through ObservingValue, the time that value was last
 * set, and an attached live-stats object. It calls an optional Refresher after every set. The
 * factory methods pick a concrete subclass either from a value or from a type and subtype pair.
 * setValue either stores the value and stamps the time or, when flagged as a reset, runs the reset
 * hook instead. update does the same for an Observable notification whose argument is a Boolean
 * reset flag.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.RefreshSource;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.container.ObservingValue;

import java.util.Observable;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class Stat extends ObservingValue implements RefreshSource {
    public static final byte STRING = 0;
    public static final byte NUMBER = 1;
    public static final byte RESET  = 2;

    public static NumberStat Make(long value) {
        return new NumberStat(value);
    }

    public static NumberStat Make(Long aValue) {
        return new NumberStat(aValue);
    }

    public static StringStat Make(String s) {
        return new StringStat(s);
    }

    /**
     * RESET wins over subtype; otherwise subtypes 0, 1 and 2 pick NumberStat, IntervalStat and
     * NormalStat, and only other subtypes fall back on type: Make(NUMBER, 7, r) gives a
     * NumberStat, while Make(STRING, 1, r) still gives an IntervalStat.
     */
    public static Stat Make(byte      type,
                            int       subtype,
                            Refresher refresher) {
        if (type == RESET) {
            return new ResetStat(refresher);
        }
        switch (subtype) {
        case 0:
            return new NumberStat(refresher);

        case 1:
            return new IntervalStat(refresher);

        case 2:
            return new NormalStat(refresher);

        }
        if (type == NUMBER) {
            return new NumberStat(refresher);
        }
        return new StringStat(refresher);
    }

    protected Refresher iRefresher;
    /**
     * Stays zero until the first non-reset setValue.
     */
    private long iTimeStamp;
    /**
     * Opaque attachment that sync copies and that StatsRecorder casts to MibStat.
     */
    private Object iStat;

    protected Stat() {
    }

    protected Stat(Refresher aRefresher) {
        setRefresher(aRefresher);
    }

    /**
     * Subclass hook, reached through setValue with a true reset flag or through update with a true
     * argument.
     */
    public void reset() {}

    public void setRefresher(Refresher aRefresher) {
        iRefresher = aRefresher;
    }

    public void setStat(Object anObject) {
        iStat = anObject;
    }

    public Object getStat() {
        return iStat;
    }

    public synchronized void setValue(Object anObject) {
        setValue(anObject, Boolean.FALSE);
    }

    public synchronized void setValue(Object  anObject,
                                      Boolean aReset) {
        // A reset neither stores anObject nor moves the timestamp, but the refresher below still
        // runs.
        if (aReset.booleanValue()) {
            reset();
        } else {
            super.setValue(anObject);
            setTimeStamp();
        }
        if (RasAdapter.isHighAlone()) {
            RasAdapter.debugHAlone(this, "setValue", "Object=" + anObject);
        }
        // Checked here because the protected no-arg constructor leaves iRefresher unset.
        if (iRefresher != null) {
            iRefresher.refresh();
        }
    }

    private void setTimeStamp() {
        iTimeStamp = GpUtil.now();
    }

    public final Object getRawValue() {
        return getValue();
    }

    public long getTimeStamp() {
        return iTimeStamp;
    }

    /**
     * Any value that is not a String, null included, counts as NUMBER.
     */
    byte extractType() {
        if (getValue() instanceof String) {
            return STRING;
        }
        return NUMBER;
    }

    /**
     * Copies only the timestamp and the attachment, not the value, and holds aStat's lock so that
     * neither read happens partway through aStat's synchronized setValue; a null aStat is ignored.
     */
    public void sync(Stat aStat) {
        if (aStat == null) {
            return;
        }
        synchronized (aStat) {
            iTimeStamp = aStat.getTimeStamp();
            iStat = aStat.getStat();
        }
    }

    public void update(Observable obj,
                       Object     arg) {
        // arg must be a non-null Boolean or the cast and unboxing fail; true runs reset before the
        // superclass update.
        if (((Boolean) arg).booleanValue()) {
            reset();
        }
        super.update(obj, arg);
        if (RasAdapter.isHighAlone()) {
            RasAdapter.debugHAlone(this, "update", "object=" + obj);
        }
    }

    public String toString() {
        return GpUtil.forToString(this, "Value=" + getValue() + " TimeStamp=" + iTimeStamp + " Live stats=" + iStat);
    }

    /**
     * Demo that prints factory-made stats, then drives a NormalStat and an IntervalStat through
     * successive values against a set capacity.
     */
    public static void main(String[] args) {
        Stat st1 = Stat.Make("abc");

        Stat st2 = Stat.Make(new Long(1234L));

        Stat st3 = Stat.Make(6L);

        System.out.println("\n" + st1 + "\n" + st2 + "\n" + st3);

        NormalStat norm = new NormalStat(10L);

        norm.setCapacity(17L);

        System.out.println(norm);

        norm.setValue(13L);

        System.out.println(norm);

        norm.setValue(13L);

        System.out.println(norm);

        norm.setValue(4L);

        System.out.println(norm);

        norm.setValue(3L);

        System.out.println(norm);

        IntervalStat is = new IntervalStat(5L);

        is.setCapacity(9L);

        System.out.println(is);

        is.setValue(2L);

        System.out.println(is);

        is.setValue(8L);

        System.out.println(is);

        is.setValue(3L);

        System.out.println(is);
    }
}
