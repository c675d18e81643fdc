/*
 * Represents one monitored attribute of a managed object for API callers. It keeps its
 * programmatic and display paths, managed object ID and handle, and forwards value, validity,
 * threshold and listener calls to a TWGMonDataHolder.
 */
package com.syrerio.twg.monitor.api;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.log.TWGRas;

@Copyright("""


Licensed Materials - Property of IBM

(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
IBM Corp.


""")
public class TWGMonAttribute {

    private TWGMonPath progPath = null;
    private TWGMonPath dispPath = null;
    private TWGMonDataHolder data = null;
    /**
     * The handle stays -1 until the constructor sets it, the same value as
     * TWGMonConstants.INVALID_HANDLE.
     */
    private long moid = -1;
    private long handle = -1;

    public TWGMonAttribute(TWGMonDataHolder data, TWGMonPath progPath,
                           TWGMonPath dispPath, long moid, long handle) {

        // 512 is the monitor subsystem trace flag
        if (TWGRas.isDebugEnabled(512L)) {
            TWGRas.entryExitH(512L, "Entering TWGMonAttribute.ctor:"
                + " creating TWGMonAttribute object for managed object ID="
                + moid + ", programmatic path=" + progPath);
        }

        this.progPath = progPath;

        // A null display path falls back to the programmatic path.
        if (dispPath != null) {
            this.dispPath = dispPath;
        } else {
            this.dispPath = progPath;
        }

        this.data = data;
        this.moid = moid;
        this.handle = handle;
    }

    public void registerUpdateListener(TWGMonAttributeUpdateListener listener) {
        data.registerUpdateListener(listener, this);
    }

    public void deregisterUpdateListener(
        TWGMonAttributeUpdateListener listener) {
        data.deregisterUpdateListener(listener, this);
    }

    public boolean hasValidData() {
        return data.isValidData();
    }

    public String getDataAsString() {
        String result = null;

        result = data.getValueAsString();

        // Null from the holder becomes an empty string, so callers never receive null.
        if (result == null)
            result = "";

        return result;
    }

    public boolean hasThresholdSet() {
        return data.isThresholdSet();
    }

    public boolean hasThresholdAlert() {
        return data.isThresholdAlert();
    }

    public long getHandle() {
        return this.handle;
    }

    public TWGMonPath getProgramPath() {
        // Returns a clone rather than the stored path object.
        return (TWGMonPath) this.progPath.clone();
    }

    /**
     * Null is accepted; getDisplayPath then falls back to the programmatic path.
     */
    public void setDisplayPath(TWGMonPath path) {
        this.dispPath = path;
    }

    public TWGMonPath getDisplayPath() {
        return (TWGMonPath) (this.dispPath != null ? this.dispPath : this.progPath).clone();
    }

    public long getMoid() {
        return moid;
    }

    public TWGMonDataHolder getDataHolder() {
        return data;
    }

}
