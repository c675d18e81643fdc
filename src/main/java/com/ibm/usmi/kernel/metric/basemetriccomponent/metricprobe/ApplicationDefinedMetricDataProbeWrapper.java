/*
 * Polls a metric probe at a fixed rate for as long as an application-defined time scope is active.
 * The constructor stores the scope, registers this wrapper as a listener on it, stores the probe,
 * and builds the single Poller that is used for every schedule. An activation event calls begin,
 * which schedules the Poller on the shared BaseMetricServiceImpl with no initial delay and the
 * scope's polling interval in milliseconds. A deactivation event calls end, which marks the scope
 * inactive and cancels that same Poller. Each poll runs the inherited fetchIt, so every tick
 * publishes the probe's current values as a raw-value event.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.ApplicationDefinedTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.event.BaseMetricFrameworkEventTypeEnumeration;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEvent;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventListener;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;

import java.util.concurrent.TimeUnit;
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
public class ApplicationDefinedMetricDataProbeWrapper extends AbstractMetricDataProbeWrapper implements IMetricDataProbeWrapper,IBaseMetricFrameworkEventListener {

    private static final String CLASSNAME = ApplicationDefinedMetricDataProbeWrapper.class.getName();
    private static Logger logger = Logger.getLogger(CLASSNAME);

    // The listener id and producer id are both the class's simple name, so both identify this
    // wrapper type rather than one instance.
    private static final String EVENT_LISTENER_ID =ApplicationDefinedMetricDataProbeWrapper.class.getSimpleName();
    private static final String EVENT_PRODUCER_ID =ApplicationDefinedMetricDataProbeWrapper.class.getSimpleName();
    // Package-private; fetchIt reads it through getBaseMetricDataProbe on every poll.
    IBaseMetricDataProbe baseMetricDataProbe = null;
    private ApplicationDefinedTimeScope applicationDefinedTimeScope = null;
    // One Poller per wrapper, kept so that end can cancel exactly the task that begin scheduled.
    Poller poller = null;
    
    public ApplicationDefinedMetricDataProbeWrapper(ApplicationDefinedTimeScope applicationDefinedTimeScope,IBaseMetricDataProbe dataProbe) {
        if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, "constructor") ;
        
        // The scope has to be stored before the next line, which dereferences the field; a null
        // scope throws NullPointerException there.
        setApplicationDefinedTimeScope(applicationDefinedTimeScope);
        this.applicationDefinedTimeScope.addListener(this);
        
        setBaseMetricDataProbe(dataProbe);
        // The Poller keeps a reference back to this wrapper and calls fetchIt on it each time it
        // runs.
        this.poller = new Poller(this);
        
        if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, "constructor") ;
        
    }

    public IBaseMetricDataProbe getBaseMetricDataProbe() {
        final String METHODNAME = "getBaseMetricDataProbe";
       
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
     
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, baseMetricDataProbe);
        
        
        
        return this.baseMetricDataProbe;
    }
    
    
    // The exit trace is written before the assignment. Since each poll fetches the probe through
    // the getter, a probe set here is used from the next poll onward.
    public void setBaseMetricDataProbe(IBaseMetricDataProbe baseMetricDataProbe) {
        final String METHODNAME = "setBaseMetricDataProbe"; 
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, baseMetricDataProbe);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);
        
        this.baseMetricDataProbe = baseMetricDataProbe;
        
        
    }
    
    public ApplicationDefinedTimeScope getApplicationDefinedTimeScope() {
        final String METHODNAME = "getApplicationDefinedTimeScope";
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, this.applicationDefinedTimeScope);
        
        return this.applicationDefinedTimeScope;
    }
    
    
    public void setApplicationDefinedTimeScope(ApplicationDefinedTimeScope applicationDefinedTimeScope) {
        final String METHODNAME = "setApplicationDefinedTimeScope";
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, applicationDefinedTimeScope);
        
        this.applicationDefinedTimeScope = applicationDefinedTimeScope;
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);
    }
  
    
    
    public void begin() {
        final String METHODNAME = "begin"; 
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        // Scheduling happens only while the scope reports active, so an activation event has no
        // effect if the scope is still inactive. With interval 5000, fetches run at about 0, 5000
        // and 10000 ms.
        if (applicationDefinedTimeScope.isActive()) {
            logger.logp(Level.FINER, CLASSNAME, METHODNAME, "begin Polling...");
            BaseMetricServiceImpl.getBaseMetricServiceImpl().scheduleAtFixedRate(poller, 0L, applicationDefinedTimeScope.getPollingInterval(), TimeUnit.MILLISECONDS);
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);
        
        
    }
    
    public void end() {
        final String METHODNAME = "end"; 
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, "end polling...");  
        // The scope is marked inactive before the Poller is cancelled, so a later begin schedules
        // nothing until the scope is made active again. This wrapper stays registered as a
        // listener on the scope.
        this.applicationDefinedTimeScope.setActive(false);
        BaseMetricServiceImpl.getBaseMetricServiceImpl().cancel(poller);
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);
         
    }
        
    public String getEventListenerId() {
        final String METHODNAME = "getEventListenerId"; 
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, EVENT_LISTENER_ID);
        
        return EVENT_LISTENER_ID;
    }

    public void receiveEvent(IBaseMetricFrameworkEvent event) {
        final String METHODNAME = "receiveEvent"; 
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME, event);
        
        // logp checks the level itself, so this FINER message needs no isLoggable guard.
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Component: [" + getEventListenerId() + "] " +"receiving Event : [" + event.getEventType() + "]" );
        
        // Event types other than activation and deactivation are ignored.
        if (event.getEventType().equals(BaseMetricFrameworkEventTypeEnumeration.METRIC_TIMESCOPE_ACTIVATED)) {
            begin();
        } else if (event.getEventType().equals(BaseMetricFrameworkEventTypeEnumeration.METRIC_TIMESCOPE_DEACTIVATED)) {
            end();
        }          
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME);

    }

    public String getEventProducerId() {
        final String METHODNAME = "getEventProducerId"; 
        
        if (logger.isLoggable(Level.FINEST))
            logger.entering(CLASSNAME, METHODNAME);
        
        if (logger.isLoggable(Level.FINEST))
            logger.exiting(CLASSNAME, METHODNAME, EVENT_PRODUCER_ID);

        return EVENT_PRODUCER_ID;
    }
    
    // Private task handed to the scheduler; the same instance is passed to scheduleAtFixedRate and
    // to cancel.
    private class Poller implements Runnable {
        private final String CLASSNAME = Poller.class.getName();
        ApplicationDefinedMetricDataProbeWrapper dataProbeWrapper = null;
        
        
        public Poller(ApplicationDefinedMetricDataProbeWrapper dataProbeWrapper) {
            if (logger.isLoggable(Level.FINEST)) logger.entering(CLASSNAME, "constructor") ;
            
            this.dataProbeWrapper = dataProbeWrapper;
            
            if (logger.isLoggable(Level.FINEST)) logger.exiting(CLASSNAME, "constructor") ;
            
        }

        public void run() {
            final String METHODNAME = "run"; 
            
            if (logger.isLoggable(Level.FINEST))
                logger.entering(CLASSNAME, METHODNAME);
            // Any Exception from a fetch is caught and traced with logger.throwing, which logs at
            // FINER, so run returns normally. Errors are not caught.
            try {

                //TODO:  make sure getBaseMetricDataProbe() won't run into problems while end() is in progress.  
                dataProbeWrapper.fetchIt();
                
            } catch (Exception e) {
                logger.throwing(CLASSNAME, METHODNAME, e);
            }
            if (logger.isLoggable(Level.FINEST))
                logger.exiting(CLASSNAME, METHODNAME);
        }
    }
    
    
    
} // end of class
