package com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope;

import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Declares that a data probe value is to be polled, every polling interval, from one point in
 * time to another. The interval wrapper sets it active at from and inactive at to.
 */
@Entity(name = "IntervalTimeScope")
@Table(name = "IntervalTimeScope")
public class IntervalTimeScope implements IMetricTimeScope {
    @Basic
    private boolean active = false;

    @Basic
    @Column(name = "FROM_DATE")
    private Date from;

    @Basic
    @Column(name = "TO_DATE")
    private Date to;

    @Basic
    private long pollingInterval;

    public Date getFrom() {
        return from;
    }

    public void setFrom(Date from) {
        this.from = from;
    }

    public Date getTo() {
        return to;
    }

    public void setTo(Date to) {
        this.to = to;
    }

    public long getPollingInterval() {
        return pollingInterval;
    }

    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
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
