/*
 * Time scope that reports itself active at every call and otherwise only stores a persisted
 * polling interval.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

import javax.persistence.Basic;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * <p>
 * A time scope that is always active and is polled at a fixed interval.
 * </p>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 " +
        "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with\n" +
        "IBM Corp.\n\n\n")
@Entity(name = "PerpetualTimeScope")
@Table(name = "PerpetualTimeScope")
public class PerpetualTimeScope implements IMetricTimeScope {
    /**
     * Zero until setPollingInterval is called.
     */
    @Basic
    private long pollingInterval;

    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Ignores its argument, so deactivating through setActive, as a wrapper's end does, has no
     * effect and isActive stays true.
     */
    @Override
    public void setActive(boolean active) {
        // Always active; the flag is ignored
    }

    public long getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }
}
