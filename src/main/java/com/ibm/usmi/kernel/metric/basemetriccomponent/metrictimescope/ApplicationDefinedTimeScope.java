/*
 * Time scope whose active flag the application sets through start and stop. Each of those also
 * publishes a matching activation or deactivation event through the inherited publishEvent.
 * setActive changes the flag without publishing, so listeners hear only of changes made through
 * start and stop. The polling interval is stored for callers to read, and TimeScopeEvent is the
 * event both methods build, naming this scope as producer.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

import javax.persistence.Basic;
import javax.persistence.Transient;

/**
 * <p>
 * A time scope whose activity is controlled by the application through
 * start and stop, together with the interval at which the probe is polled.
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
public class ApplicationDefinedTimeScope
        extends AbstractBaseMetricFrameworkEventProducer
        implements IMetricTimeScope {
    // ==============================
    // == CLASS & INSTANCE VARIBLES ==
    // ==============================
    @Transient
    private static final String EVENT_PRODUCER_ID = "ApplicationDefinedTimeScope";

    /**
     * Zero until setPollingInterval is called.
     */
    @Basic
    private long pollingInterval;

    /**
     * Starts false, so a new scope is inactive until start or setActive(true).
     */
    @Basic
    private boolean active = false;

    @Override
    public boolean isActive() {
        return active;
    }

    public void setPollingInterval(long pollingInterval) {
        this.pollingInterval = pollingInterval;
    }

    public long getPollingInterval() {
        return pollingInterval;
    }

    /**
     * Marks the time scope as active and publishes a
     * METRIC_TIMESCOPE_ACTIVATED event.
     */
    public void start() {
        // The flag is set before publishing, so a listener that asks the producer isActive sees
        // true.
        setActive(true);
        ApplicationDefinedTimeScope.TimeScopeEvent event = new ApplicationDefinedTimeScope.TimeScopeEvent(
                this,
                BaseMetricFrameworkEventTypeEnumeration.METRIC_TIMESCOPE_ACTIVATED);
        publishEvent(event);
    }

    /**
     * Marks the time scope as not active and publishes a
     * METRIC_TIMESCOPE_DEACTIVATED event.
     */
    public void stop() {
        // The flag is cleared before publishing, so a listener that asks the producer isActive
        // sees false.
        setActive(false);
        ApplicationDefinedTimeScope.TimeScopeEvent event = new ApplicationDefinedTimeScope.TimeScopeEvent(
                this,
                BaseMetricFrameworkEventTypeEnumeration.METRIC_TIMESCOPE_DEACTIVATED);
        publishEvent(event);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * Non-static inner class, so each event also keeps a reference to the scope that created it.
     * eventData is never assigned and stays null.
     */
    public class TimeScopeEvent implements IBaseMetricFrameworkEvent {
        IBaseMetricFrameworkEventProducer eventProducer = null;

        BaseMetricFrameworkEventTypeEnumeration eventType = null;

        Object eventData = null;

        public TimeScopeEvent(
                IBaseMetricFrameworkEventProducer eventProducer,
                BaseMetricFrameworkEventTypeEnumeration eventType) {

            this.eventProducer = eventProducer;
            this.eventType = eventType;
        }

        @Override
        public IBaseMetricFrameworkEventProducer getEventProducer() {
            return eventProducer;
        }

        @Override
        public BaseMetricFrameworkEventTypeEnumeration getEventType() {
            return eventType;
        }

        @Override
        public Object getEventData() {
            return eventData;
        }

        @Override
        public Long getEventSource() {
            // Every event of this type reports a null source.
            return null;
        }
    }

    @Override
    public String getEventProducerId() {
        return EVENT_PRODUCER_ID;
    }
}
