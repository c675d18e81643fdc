package com.ibm.usmi.services.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.Date;

/**
 * 
 * This is the interface definition for representing metric value analysis for
 * any given managed element.
 */

@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Contoso Ltd.\n\n\n" )
public interface IBaseMetricValueAnalysis {

    /**
     * @return The analysis id
     */
    public String getAnalysisId();

    /**
     * @return The Managed Element Wrapper representing the Managed Element on
     *         which this metrics value analysis must be performed
     */
    public IManagedElementWrapper getManagedElementWrapper();

    /**
     * @param managedElementWrapper
     *            The Managed Element Wrapper representing the Managed Element
     *            to analyse
     */
    public void setManagedElementWrapper(IManagedElementWrapper managedElementWrapper);

    /**
     * @return metricDefinition Meta data that represents a specific metric
     */
    public MetricDefinition getMetricDefinition();

    /**
     * @param metricDefinition
     *            Meta data that represents a specific metric
     */
    public void setMetricDefinition(MetricDefinition metricDefinition);

    /**
     * @param startTime
     * @param endTime
     * @return the analysed value for the given period
     */
    public Object getValue(Date startTime, Date endTime);

}
