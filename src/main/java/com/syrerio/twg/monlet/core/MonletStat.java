package com.syrerio.twg.monlet.core;

import java.util.Observable;

/**
 * The latest data that a monlet gave for one base path, with the type of that path.
 * The Stats of all handles on the path observe it: refresh sends them the current
 * value (a Long for a counter, a Double for another number, else the string), and
 * reset tells them to start their counts again.
 */
public class MonletStat extends Observable {
    /** Sent to the observers by reset. */
    public static final Object RESET = new Object();

    private TWGMonData iStat;
    private StatType iType = new StatType();


    public TWGMonData getStat() {
        return iStat;
    }

    public void setStat(TWGMonData aData) {
        iStat = aData;
    }

    public StatType getType() {
        return iType;
    }

    public void setType(StatType aType) {
        iType = aType;
    }

    /** Sends the current value to the observers; without valid data there is nothing to send. */
    public synchronized void refresh() {
        if (iStat == null || iStat.getRC() != 0) {
            return;
        }
        Object aValue;
        if (!iType.isNumber()) {
            aValue = iStat.getStringValue();
        } else if (iType.isModed()) {
            aValue = Long.valueOf(Math.round(iStat.getNumericValue()));
        } else {
            aValue = Double.valueOf(iStat.getNumericValue());
        }
        setChanged();
        notifyObservers(aValue);
    }

    public synchronized void reset() {
        setChanged();
        notifyObservers(RESET);
    }

    /**
     * The data to hand out for a handle: the value of its Stat with the Stat's time
     * stamp, and the return code of the latest monlet data.
     */
    public TWGMonData extractBd(long timeStamp, Object aValue) {
        TWGMonData aBd = (aValue instanceof Number) ? new TWGMonData(((Number) aValue).doubleValue())
                : (aValue instanceof String) ? new TWGMonData((String) aValue) : new TWGMonData();
        aBd.setTimeStampInMsecs(timeStamp);
        if (iStat != null && iStat.getRC() != 0) {
            aBd.setRC(iStat.getRC());
        }
        return aBd;
    }

    public String toString() {
        return "MonletStat[type=" + iType + " data=" + iStat + " observers=" + countObservers() + "]";
    }
}
