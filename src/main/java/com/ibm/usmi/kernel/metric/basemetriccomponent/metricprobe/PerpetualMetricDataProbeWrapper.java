/*
 * Wraps a base metric data probe so that it is polled for as long as the caller keeps it running,
 * with no end time of its own. begin hands the single Poller to the shared metric service at a
 * fixed rate, but only if the PerpetualTimeScope is active. end cancels that same Poller without
 * checking the scope. Each Poller run calls fetchIt on the wrapper and logs any exception instead
 * of letting it escape. Poller defines equality by its enclosing instance and its wrapper.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.PerpetualTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;

import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
        "\n"
                + "\n"
                + "Licensed Materials - Property of Acme Holdings\n"
                + "\n"
                + "(C) Copyright Acme Holdings 2009, 2011 All Rights Reserved.\n"
                + "\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Acme Holdings\n" + "\n" + "\n")
public class PerpetualMetricDataProbeWrapper extends AbstractMetricDataProbeWrapper implements IMetricDataProbeWrapper {

    private static final String CLASSNAME = PerpetualMetricDataProbeWrapper.class.getName();

    private static Logger logger = Logger.getLogger(CLASSNAME);

    private static final String EVENT_PRODUCER_ID = "PerpetualMetricDataProbeWrapper";

    /**
     * Read only by begin, through its active flag and polling interval; end ignores it.
     */
    private PerpetualTimeScope perpetualTimeScope = null;
    
    IBaseMetricDataProbe baseMetricDataProbe = null;

    Poller poller = null;

    /**
     * Constructor
     * 
     * @param perpetualTimeScope
     * @param baseMetricDataProbe
     */
    public PerpetualMetricDataProbeWrapper(PerpetualTimeScope perpetualTimeScope, IBaseMetricDataProbe baseMetricDataProbe) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "constructor");
        }
        
        this.perpetualTimeScope = perpetualTimeScope;

        setBaseMetricDataProbe(baseMetricDataProbe);

        // Created once, so begin and end always pass the same Poller instance to the metric
        // service.
        poller = new Poller(this);

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "constructor");
        }
    }

    /**
     * Gets the DataProbe associated with this DataProbeWrapper
     * 
     * @return IBaseMetricDataProbe
     */
    @Override
    public IBaseMetricDataProbe getBaseMetricDataProbe() {

        final String METHODNAME = "getBaseMetricDataProbe";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "getBaseMetricDataProbe");
        }

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "getBaseMetricDataProbe", this.baseMetricDataProbe);
        }
        return this.baseMetricDataProbe;
    }

    /**
     * PerpetualMetricDataProbeWrapper sets the base probe
     * 
     * @param baseMetricDataProbe
     *            the data probe
     */
    public void setBaseMetricDataProbe(IBaseMetricDataProbe baseMetricDataProbe) {

        final String METHODNAME = "setBaseMetricDataProbe";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "setBaseMetricDataProbe", baseMetricDataProbe);
        }

        this.baseMetricDataProbe = baseMetricDataProbe;

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "setBaseMetricDataProbe");
        }
    }

    /**
     * Returns the event producer ID of this metric data probe wrapper.
     */
    @Override
    public String getEventProducerId() {
        final String METHODNAME = "getEventProducerId";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "getEventProducerId");
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "getEventProducerId", EVENT_PRODUCER_ID);
        }

        return EVENT_PRODUCER_ID;
    }
    
    @Override
    public void begin() {

        final String METHODNAME = "begin";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "begin");
        }

        // If the scope is not active, begin schedules nothing and returns silently.
        if( this.perpetualTimeScope.isActive()) {
        	logger.logp(Level.FINER, CLASSNAME, METHODNAME, "Begin Polling....");
            // A delay of 0 fetches immediately, then every getPollingInterval milliseconds; for
            // example, 60000 means one fetch per minute until end cancels it.
            BaseMetricServiceImpl.getBaseMetricServiceImpl().scheduleAtFixedRate( poller, 0L, 
            		perpetualTimeScope.getPollingInterval(), TimeUnit.MILLISECONDS );
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "begin");
        }
    }
    
    @Override
    public void end() {

        final String METHODNAME = "end";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "end");
        }

        // Unlike begin, end does not check the scope's active flag, so cancel is requested on
        // every call.
        logger.logp(Level.FINER, CLASSNAME, METHODNAME, "End Polling....");
        BaseMetricServiceImpl.getBaseMetricServiceImpl().cancel( poller ); 

        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "end");
        }
    }

    /**
     * Runnable scheduled by begin; each run performs one fetch on the wrapper passed to its
     * constructor, which this file always passes as the enclosing instance.
     */
    public class Poller implements Runnable {

        /**
         * Shadows the outer CLASSNAME, so Poller traces carry the nested class name.
         */
        private final String CLASSNAME = Poller.class.getName();

        private PerpetualMetricDataProbeWrapper wrapper = null;

        /**
         * Constructor
         * 
         * @param wrapper
         *            The Perpetually Polled Data Probe Wrapper whose data is fetched on each run
         */
        public Poller(PerpetualMetricDataProbeWrapper wrapper) {

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, "constructor");
            }

            this.wrapper = wrapper;

            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, "constructor");
            }
        }

        @Override
        public void run() {
            final String METHODNAME = "run";

            if (logger.isLoggable(Level.FINEST)) {
                logger.entering(CLASSNAME, METHODNAME);
            }

            // Any Exception from fetchIt is logged with logger.throwing and swallowed, so run
            // returns normally on every tick.
            try {
               	wrapper.fetchIt();
            	
            } catch (Exception e) {
                logger.throwing(CLASSNAME, METHODNAME, e);
            }
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.exiting(CLASSNAME, METHODNAME);
            }
        }

		@Override
		public int hashCode() {
			// Standard 31-based combination of the outer instance's hash and the wrapper's hash;
			// for example, an outer hash of 10 and a wrapper hash of 10 give 31*(31*1+10)+10 =
			// 1281.
			final int prime = 31;
			int result = 1;
			result = prime * result
					+ getOuterType().hashCode();
			result = prime * result
					+ ((wrapper == null) ? 0 : wrapper.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			// Matches hashCode: two Pollers are equal only when they have equal enclosing
			// instances and equal (or both null) wrappers.
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (!(obj instanceof Poller))
				return false;
			Poller other = (Poller) obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (wrapper == null) {
				if (other.wrapper != null)
					return false;
			} else if (!wrapper.equals(other.wrapper))
				return false;
			return true;
		}

		/**
		 * Returns the enclosing PerpetualMetricDataProbeWrapper, which equals and hashCode need
		 * because a Poller is bound to its outer instance.
		 */
		private PerpetualMetricDataProbeWrapper getOuterType() {
			return PerpetualMetricDataProbeWrapper.this;
		}
        
        
    }

}
