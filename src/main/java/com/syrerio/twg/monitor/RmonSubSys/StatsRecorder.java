/*
 * Keeps a fixed-size circular history of one Stat's readings, each snapshot holding the value, its
 * timestamp and the MibStat return code. The watched Stat is held as the ValueRefresher value, and
 * each refresh pushes one MinStat. getTimeRange scans the snapshots from both ends for an
 * inclusive time window, which yields the right slice only when the buffer is in ascending time
 * order.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.container.CircularBuffer;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class StatsRecorder extends CircularBuffer implements ValueRefresher {
    /**
     * Snapshot of one reading taken at push time, so later changes to the Stat do not alter
     * recorded entries.
     */
    public class MinStat extends Value {
        byte  iRc;
        long  iTimeStamp;

        MinStat(Object aValue,
                long   timeStamp,
                byte   rc) {
            super(aValue);
            iTimeStamp = timeStamp;
            iRc = rc;
        }

        public byte getRc() {
            return iRc;
        }

        public long getTimeStamp() {
            return iTimeStamp;
        }
    }

    private Object iValue;

    StatsRecorder(int size) {
        super(size);
    }

    public Object getValue() {
        return iValue;
    }

    public void setValue(Object anObj) {
        iValue = anObj;
    }

    /**
     * iValue must be a Stat set through setValue; any other object fails the cast.
     */
    public void refresh() {
        refresh((Stat) iValue);
    }

    public void refresh(Stat aStat) {
        // The Stat's attachment must be a MibStat, because its return code is stored with the
        // value and timestamp.
        push(new MinStat(aStat.getValue(), aStat.getTimeStamp(), ((MibStat) aStat.getStat()).getReturnCode()));
    }

    Object[] getTimeRange(long firstTime,
                          long lastTime) {
        // The cast needs the buffer's get to return an actual MinStat[] array.
        MinStat[] aMinStat = (MinStat[]) super.get();
        int startIndex = findStartIndex(aMinStat, firstTime);

        // -1 means no snapshot is at or after firstTime, or the buffer returned null.
        if (startIndex == -1) {
            return null;
        }
        int stopIndex = findStopIndex(aMinStat, lastTime);

        // -1 means every snapshot is newer than lastTime.
        if (stopIndex == -1) {
            return null;
        }
        // E.g. timestamps 10, 20, 30 and 40 with the window 15 to 35 give start 1 and stop 2, so
        // the result holds two snapshots.
        Object[] results = new Object[stopIndex - startIndex + 1];

        for (int i = startIndex, j = 0; i <= stopIndex; i++, j++) {
            results[j] = aMinStat[i];
        }

        return results;
    }

    public static int findStartIndex(Object[] aObjs,
                                     long     firstTime) {
        int index = -1;
        RasAdapter ra = RasAdapter.entryH("StatsRecorder", "findStartIndex", "find earliest stat");

        if (aObjs != null) {
            for (int i = 0; i < aObjs.length; i++) {
                long statTime = ((MinStat) aObjs[i]).getTimeStamp();
                if (statTime >= firstTime) {
                    index = i;
                    break;
                }
            }
        }
        ra.exitH();
        return index;
    }

    public static int findStopIndex(Object[] aObjs,
                                    long     lastTime) {
        int index = -1;

        // Unlike findStartIndex, this needs a non-null array; getTimeRange reaches it only after a
        // non-null array has produced a start index.
        for (int i = aObjs.length - 1; i >= 0; i--) {
            long statTime = ((MinStat) aObjs[i]).getTimeStamp();
            if (statTime <= lastTime) {
                index = i;
                break;
            }
        }
        return index;
    }

    public String toString() {
        return GpUtil.forToString(this, super.toString() + "Value=" + getValue());
    }
}
