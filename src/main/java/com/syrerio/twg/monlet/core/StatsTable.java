package com.syrerio.twg.monlet.core;

import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.Refresher;
import com.syrerio.twg.libs.container.ValueRefresher;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observer;

/**
 * The live statistics of all handles, as one MonStats per destination (the id that the
 * adapter gives for a handle). Each refresh asks every MonStats to fetch the current
 * monlet data, on a background queue.
 */
public class StatsTable implements Refresher {
    private final IMonletAdapter iAdapter;
    private final IMonletMgr iMgr;
    private final Hashtable iSt = new Hashtable();
    private final QueueBatch anUpdateQueue = new QueueBatch("Monlet stats gatherer", 1, true, 60000);

    public StatsTable(IMonletAdapter anAdapter, IMonletMgr aMgr) {
        iAdapter = anAdapter;
        iMgr = aMgr;
    }

    /** Starts the statistics of a handle: aValue gets a Stat observing the handle's path. */
    public synchronized void put(String handle, ValueRefresher aValue, boolean isNumber) {
        Object aDest = iAdapter.getId(handle);
        MonStats aMs = (MonStats) iSt.get(aDest);
        if (aMs == null) {
            aMs = new MonStats(aDest, iAdapter);
            iSt.put(aDest, aMs);
        }
        aMs.add(isNumber ? Stat.NUMBER : Stat.STRING, Handle.getPath(handle), aValue);
        aMs.requestRefresh(anUpdateQueue);
    }

    /** Ends the statistics that put started for aValue. */
    public synchronized void remove(String handle, ValueRefresher aValue) {
        Object aDest = iAdapter.getId(handle);
        MonStats aMs = (MonStats) iSt.get(aDest);
        if (aMs == null) {
            return;
        }
        MonletStat aMonletStat = aMs.rcRemove("" + Handle.getBasePath(Handle.getPath(handle)));
        if (aMonletStat != null) {
            aMonletStat.deleteObserver((Observer) aValue.getValue());
        }
        if (aMs.isEmpty()) {
            iSt.remove(aDest);
        }
    }

    public synchronized void refresh() {
        for (Enumeration e = iSt.elements(); e.hasMoreElements();) {
            ((MonStats) e.nextElement()).requestRefresh(anUpdateQueue);
        }
    }

    public String toString() {
        return "StatsTable[" + iSt + "]";
    }
}
