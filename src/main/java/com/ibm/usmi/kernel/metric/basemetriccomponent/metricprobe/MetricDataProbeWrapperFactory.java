/*
 * Chooses the data probe wrapper class from the runtime type of the given time scope. It casts the
 * scope to that type and builds the matching wrapper around the base probe. Perpetual, interval,
 * point and application-defined scopes each get their own wrapper. Any other type, including a
 * null scope, yields null, since instanceof is false for null. Building a wrapper can have side
 * effects; for example, the interval wrapper schedules its begin and end timer tasks in its
 * constructor.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.ApplicationDefinedTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.IntervalTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.PerpetualTimeScope;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metrictimescope.PointTimeScope;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IBaseMetricDataProbe;
import com.ibm.usmi.services.metric.basemetriccomponent.metricprobe.IMetricDataProbeWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.metrictimescope.IMetricTimeScope;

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
public class MetricDataProbeWrapperFactory {

    private static final String CLASSNAME = MetricDataProbeWrapperFactory.class.getName();
    
    private static Logger logger = Logger.getLogger(CLASSNAME);

    /**
     * Creates the data probe wrapper matching the type of the given time scope.
     * 
     * @param timeScope
     * @param baseMetricDataProbe
     * @return the wrapper, or null if the time scope type is not known
     */
    public static IMetricDataProbeWrapper getDataProbeWrapper(IMetricTimeScope timeScope,
            IBaseMetricDataProbe baseMetricDataProbe) {
        
        // The entry and exit traces of this method are logged under the label "fetched", not under
        // the method name.
        final String METHODNAME = "fetched";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASSNAME, "fetched");
        }

        IMetricDataProbeWrapper probeWrapper = null;
        
        // The checks run in order and the first match wins; the order would matter only if one of
        // these scope classes extended another.
        if (timeScope instanceof PerpetualTimeScope) {
            PerpetualTimeScope perpetualTimeScope = (PerpetualTimeScope) timeScope;
            probeWrapper = new PerpetualMetricDataProbeWrapper(perpetualTimeScope, baseMetricDataProbe);
        }
        else if (timeScope instanceof IntervalTimeScope) {
            IntervalTimeScope intervalTimeScope = (IntervalTimeScope) timeScope;
            // Creating this wrapper immediately schedules its begin and end tasks, so callers
            // should not create one speculatively.
            probeWrapper = new IntervalMetricDataProbeWrapper(intervalTimeScope, baseMetricDataProbe);
        }
        else if (timeScope instanceof PointTimeScope) {
            PointTimeScope pointTimeScope = (PointTimeScope) timeScope;
            probeWrapper = new PointMetricDataProbeWrapper(pointTimeScope, baseMetricDataProbe);
        } 
        else if (timeScope instanceof ApplicationDefinedTimeScope) {
        	ApplicationDefinedTimeScope applicationDefinedTimeScope = (ApplicationDefinedTimeScope) timeScope;
        	probeWrapper = new ApplicationDefinedMetricDataProbeWrapper(applicationDefinedTimeScope, baseMetricDataProbe);
        }
        
        if (logger.isLoggable(Level.FINEST)) {
            logger.exiting(CLASSNAME, "fetched", probeWrapper);
        }
        
        // Null when no branch matched; callers must handle that before calling begin or end.
        return probeWrapper;
    }
   
}
