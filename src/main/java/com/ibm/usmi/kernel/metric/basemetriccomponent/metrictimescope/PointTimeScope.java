/*
 * Persisted time scope for a single read. getAt gives the moment to read the probe, and whoever
 * runs that read, such as PointMetricDataProbeWrapper, switches the active flag on and off.
 * Frequency is stored and read back unchanged.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Declares that a data probe value is to be retrieved at a given point in time.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2011 " +
        "All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - " +
        "Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule " +
        "Contract with\n" +
        "IBM Corp.\n\n\n")
@Entity(name = "PointTimeScope")
@Table(name = "PointTimeScope")
public class PointTimeScope implements IMetricTimeScope {
    /**
     * Starts false and stays false until setActive(true), so isActive alone does not show whether
     * the point time has passed.
     */
    @Basic
    private boolean active = false;

    /** Time when the data probe is to be read. */
    @Basic()
    @Column(name = "AT_DATE")
    private Date at;

    /**
     * Zero until setFrequency is called.
     */
    @Basic
    private long frequency;

    public Date getAt() {
        return at;
    }

    /**
     * A wrapper reads this once when it is constructed, so changing it afterwards does not move a
     * fetch already scheduled.
     */
    public void setAt(Date at) {
        this.at = at;
    }

    public long getFrequency() {
        return frequency;
    }

    public void setFrequency(long frequency) {
        this.frequency = frequency;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }
}
