/*
 * Keeps one MnidStats per managed-object id parsed from a stat handle, and routes add, remove and
 * refresh requests to it. Adding a stat creates the MnidStats on first use, registers the handle's
 * path with a numeric or string flag, and queues a refresh on a batch queue shared by all entries.
 * Removal drops the id's entry once it is empty and detaches the caller's observer from the
 * removed MibStat. refresh queues every entry again.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.GpUtil;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.monitor.TWGMonMOAddressInfoProvider;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observer;

@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n" +
               "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n\n" +
               "US Government Users Restricted Rights - Use, duplication or\n" +
               "disclosure restricted by GSA ADP Schedule Contract with\n" +
               "Examplesoft.\n\n\n")
public class StatsTable implements RmonConstants, Refresher {
    private static final int GETTER_THREADS = 1;

    private TWGMonMOAddressInfoProvider iServer;
    /**
     * Maps a Long mnid to its MnidStats.
     */
    private Hashtable                   iSt    = new Hashtable();
    private QueueBatch                  anUpdateQueue = new QueueBatch("RMON Stats gatherer", GETTER_THREADS, true, 60000);

    StatsTable(TWGMonMOAddressInfoProvider aServer) {
        iServer = aServer;
    }

    public void put(String     handle,
                    ValueRefresher aValue,
                    boolean    isNumber) {
        RasAdapter ra = RasAdapter.entryH(this, "put", "add new stat");
        Long     aMnid = getMnid(handle);
        MnidStats aMs   = getStats(aMnid);

        // If creation fails, the error is logged and nothing is added for this handle.
        if (aMs == null) {
            try {
                aMs = new MnidStats(aMnid, iServer);
            } catch (SnmpAdapterException e) {
                ra.error("could not create stats for mnid " + aMnid, e);
            }
        }
        if (aMs != null) {

            // Putting an existing entry again is harmless, since the key maps to the same
            // MnidStats.
            iSt.put(aMnid, aMs);
            // Flag 1 marks a numeric stat and 0 a string one, the same values as Stat.NUMBER and
            // Stat.STRING.
            aMs.add(isNumber ? (byte) 1 : (byte) 0, Handle.getGoodPath(handle), aValue);
            aMs.requestRefresh(anUpdateQueue);
        }
        if (ra.isHigh()) {
            ra.debugH("iSt=" + iSt);
        }
        ra.exitH();
    }

    /**
     * Boxed so that equal ids give equal Hashtable keys.
     */
    private Long getMnid(String handle) {
        return new Long(Handle.getGoodId(handle));
    }

    private MnidStats getStats(Long aMnid) {
        return (MnidStats) iSt.get(aMnid);
    }

    private String getOid(String handle) {
        return OidNames.getOid(Handle.getGoodPath(handle));
    }

    /**
     * Same steps as remove, but detaches through MnidStats.rcRemove; when no MnidStats exists or
     * no stat matches the OID, the whole mnid key is dropped, along with any other stats still
     * held under it.
     */
    public void delete(String     handle,
                       ValueRefresher aValue) {
        RasAdapter.debugHAlone(this, "delete", "entered");

        Long     aMnid = getMnid(handle);
        MnidStats aMs   = getStats(aMnid);

        if (null == aMs) {
            iSt.remove(aMnid);
            return;
        }
        MibStat aMibStat = aMs.rcRemove(getOid(handle));

        if (null == aMibStat) {
            iSt.remove(aMnid);
            return;
        }
        // The entry leaves the table only when its last stat is gone, but the observer below is
        // detached either way.
        if (aMs.isEmpty()) {
            iSt.remove(aMnid);
        }
        // aValue's value must be the Observer that was registered on this MibStat, or the cast
        // fails.
        aMibStat.deleteObserver((Observer) aValue.getValue());
        if (RasAdapter.isHighAlone()) {
            RasAdapter.debugHAlone(this,
                                   "delete",
                                   "" + aMibStat.countObservers() + " observers remain for " + RmonUtil.getId(aMibStat));
        }
    }

    public void remove(String     handle,
                       ValueRefresher aValue) {
        Long     aMnid = getMnid(handle);
        MnidStats aMs   = getStats(aMnid);

        if (null == aMs) {
            iSt.remove(aMnid);
            return;
        }
        // Uses MnidStats.remove, where delete uses rcRemove; the other steps are the same.
        MibStat aMibStat = aMs.remove(getOid(handle));

        if (null == aMibStat) {
            iSt.remove(aMnid);
            return;
        }
        if (aMs.isEmpty()) {
            iSt.remove(aMnid);
        }
        aMibStat.deleteObserver((Observer) aValue.getValue());
        if (RasAdapter.isHighAlone()) {
            RasAdapter.debugHAlone(this,
                                   "delete",
                                   "" + aMibStat.countObservers() + " observers remain for " + RmonUtil.getId(aMibStat));
        }
    }

    /**
     * Refresher callback that queues every tracked MnidStats on the shared update queue, looking
     * each one up by its key.
     */
    public void refresh() {
        RasAdapter ra = RasAdapter.entryH(this, "refresh", "refresh monitored IDs");

        if (ra.isHigh()) {
            ra.debugH("iSt=" + iSt);
        }
        for (Enumeration stEnum = iSt.keys(); stEnum.hasMoreElements();) {
            getStats((Long) stEnum.nextElement()).requestRefresh(anUpdateQueue);
        }
        ra.exitH();
    }

    public String toString() {
        return GpUtil.forToString(this, "contents=" + iSt);
    }
}
