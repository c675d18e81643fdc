/*
 * Holds the thresholds of one monitored value in a Hashtable keyed by caller-chosen keys, and acts
 * as that value's refresher. refresh passes the Stat held by this Value, plus the managed object
 * ID and event sink given at construction, to every threshold.
 */
package com.syrerio.twg.monitor.RmonSubSys;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.adapter.EnumerationAdapter;
import com.syrerio.twg.libs.container.Value;
import com.syrerio.twg.libs.container.ValueRefresher;
import com.syrerio.twg.monitor.TWGMonThresholdEventSink;

import java.util.Enumeration;
import java.util.Hashtable;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class ThresholdTable extends Value implements ValueRefresher {

    private long imnid;
    private TWGMonThresholdEventSink iServer;
    private Hashtable iThresholds;

    public ThresholdTable(long amnid, TWGMonThresholdEventSink aServer) {
        iThresholds = new Hashtable();
        imnid = amnid;
        iServer = aServer;
    }

    public void put(Object key, Object value) {
        iThresholds.put(key, value);
    }

    public Object remove(Object key) {
        return iThresholds.remove(key);
    }

    public boolean isEmpty() {
        return iThresholds.isEmpty();
    }

    public int size() {
        return iThresholds.size();
    }

    /**
     * These package-private views wrap the table's enumerations in EnumerationAdapter.
     */
    Enumeration keys() {
        return new EnumerationAdapter(iThresholds.keys());
    }

    Enumeration elements() {
        return new EnumerationAdapter(iThresholds.elements());
    }

    /**
     * Every element must be a Threshold and getValue must return a Stat, or the casts throw
     * ClassCastException; each threshold locks that Stat during its own update.
     */
    public void refresh() {
        Enumeration eEnum = elements();
        while (eEnum.hasMoreElements()) {
            ((Threshold) eEnum.nextElement()).refresh((Stat) getValue(), imnid,
                iServer);
        }
    }

}
