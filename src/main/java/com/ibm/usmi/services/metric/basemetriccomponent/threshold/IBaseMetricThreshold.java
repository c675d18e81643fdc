package com.ibm.usmi.services.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;

/**
 * IBaseMetricThreshold is the base interface for all metric threshold entities.
 * It provides generic support of the common information for metric threshold
 * entities.
 */

@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                 + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                 + "US Government Users Restricted Rights - Use, duplication or\n"
                 + "disclosure restricted by GSA ADP Schedule Contract with\n"
                 + "Contoso Ltd.\n\n\n" )
public interface IBaseMetricThreshold {

    /**
     * setMetricDefinition
     * 
     * @param metricDefinition
     */
    public abstract void setMetricDefinition(MetricDefinition metricDefinition);


    /**
     * @return metricDefinition
     */
    public abstract MetricDefinition getMetricDefinition();


    /**
     * setThresholdName used to set metric threshold name.
     * 
     * @param thresholdName the name to set on this metric threshold.
     */
    public abstract void setThresholdName(String thresholdName);


    /**
     * getThresholdName used to get metric threshold name.
     * 
     * @return String name of this metric threshold.
     */
    public abstract String getThresholdName();
}
