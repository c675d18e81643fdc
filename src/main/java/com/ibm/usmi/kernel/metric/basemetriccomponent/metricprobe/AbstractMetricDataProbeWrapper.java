/*
 * Turns values read from a metric probe into raw-value events sent to listeners through the
 * inherited publishEvent. fetchIt gets the probe from getBaseMetricDataProbe, which the subclass
 * supplies. It reads one value or a map of values, depending on the probe kind, and passes the
 * result to one of the two fetched overloads. Each overload wraps its data in a
 * RawMetricValueFetchedEvent, with this wrapper as producer, and publishes it. Because the event
 * data is a map from metric id to value in both cases, listeners see one shape whether the probe
 * is singular or composite.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.event.AbstractBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.ICompositeMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.ISingularMetricDataProbe;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(value = {
"\n\n"

+ "Licensed Materials - Property of Acme Systems" + "\n\n"

+ "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved." + "\n\n"

+ "US Government Users Restricted Rights - Use, duplication or" + "\n"

+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n"

+ "Acme Systems." + "\n\n"

+ "\n"})
public abstract class AbstractMetricDataProbeWrapper extends AbstractBaseMetricFrameworkEventProducer implements IMetricDataProbeWrapper {

    // Used as the source class name in every entering/exiting trace; the static logger is also
    // used by the inner event class.
    private static final String CLASSNAME = AbstractMetricDataProbeWrapper.class.getName();
    private static Logger logger = Logger.getLogger(CLASSNAME);


    /**
     * @see IMetricDataProbeWrapper#fetched(String, java.lang.Object)
     */
    public void fetched(String metricId, Object value) {
        // Wraps a single reading in a one-entry map so it matches the composite case; for example
        // metricId "cpu" with value 42 becomes the event data {cpu=42}. HashMap accepts null keys
        // and values, so a null id or value is stored as given.
        final String METHODNAME = "fetched";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, value);
        
        // A new map is built on each call, so each event gets its own map.
        HashMap<String, Object> metricIdRawDataMap = new HashMap<String, Object>();
        metricIdRawDataMap.put(metricId, value);
        RawMetricValueFetchedEvent event = new RawMetricValueFetchedEvent(this, metricIdRawDataMap);
        publishEvent(event);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, event);
    }
    
    // The caller's map becomes the event data as it is, with no copy made here. Changes the caller
    // makes to it afterwards can therefore be seen by anyone holding the event.
    public void fetched(HashMap<String, Object> metricIdRawDataMap) {
        final String METHODNAME = "fetched";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, metricIdRawDataMap);
        
        RawMetricValueFetchedEvent event = new RawMetricValueFetchedEvent(this, metricIdRawDataMap);
        publishEvent(event);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, event);
        
    }
    
    public void fetchIt() {
        final String METHODNAME = "fetchIt";
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        // A null probe fails both instanceof tests, so nothing is fetched and no event is
        // published.
        IBaseMetricDataProbe baseMetricDataProbe = this.getBaseMetricDataProbe();
        if (logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "dataProbe="+baseMetricDataProbe);
        // The singular test comes first, so a probe that implements both interfaces is read as a
        // single value.
        if (baseMetricDataProbe instanceof ISingularMetricDataProbe) {
            Object metricValue = ((ISingularMetricDataProbe)baseMetricDataProbe).fetchMetricValue();
            fetched(((ISingularMetricDataProbe)baseMetricDataProbe).getMetricId(), metricValue);
        } else if (baseMetricDataProbe instanceof ICompositeMetricDataProbe) {  
            // The composite probe returns its own map of metric id to value, and that map is
            // published without a copy.
            HashMap<String, Object> metricValueSet = ((ICompositeMetricDataProbe)baseMetricDataProbe).fetchMetricValues();
            fetched(metricValueSet);
            // NOTE: we aren't guarding against a corrupted ProbeWrapper that has a BaseMetricDataProbe that is neither
            //       a ISingularMetricDataProbe nor a ICompositeMetricDataProbe
        }
            
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);
    }
    
    // Inner (non-static) event class; the producer is passed in explicitly rather than taken from
    // the enclosing instance.
    public class RawMetricValueFetchedEvent implements IBaseMetricFrameworkEvent {
        private final String CLASSNAME = RawMetricValueFetchedEvent.class.getName() ;
        private IBaseMetricFrameworkEventProducer eventProducer = null ;
        /**
         * Every instance reports the same type, which listeners use to tell raw fetches apart from
         * other framework events.
         */
        private final BaseMetricFrameworkEventTypeEnumeration eventType = BaseMetricFrameworkEventTypeEnumeration.RAW_METRIC_VALUE_FETCHED_EVENT ;
        private Object eventData = null ;
        
        public RawMetricValueFetchedEvent(IBaseMetricFrameworkEventProducer _eventProducer, Object _eventData) {
            if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, "constructor") ;
            this.eventProducer = _eventProducer ;
            this.eventData = _eventData ;
            if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, "constructor") ;
        }
        
        public IBaseMetricFrameworkEventProducer getEventProducer() {
            final String METHODNAME = "getEventProducer" ;
            if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, METHODNAME) ;
            if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, METHODNAME, eventProducer) ;
            return eventProducer;
        }
        
        public BaseMetricFrameworkEventTypeEnumeration getEventType() {
            final String METHODNAME = "getEventType" ;
            if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, METHODNAME) ;
            if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, METHODNAME, eventType) ;
            return eventType;
        }
        
        public Object getEventData() {
            final String METHODNAME = "getEventData" ;
            if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, METHODNAME) ;
            if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, METHODNAME, eventData) ;
            return eventData;
        }

		/**
		 * No source id is given for raw-value events; callers must handle a null result.
		 */
		@Override
		public Long getEventSource() {
			return null;
		}
        
        
        
    }
    

} // end of class
