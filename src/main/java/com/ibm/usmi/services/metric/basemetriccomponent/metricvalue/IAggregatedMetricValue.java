package com.ibm.usmi.services.metric.basemetriccomponent.metricvalue;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;

/**
 * This is the interface definition for representing an aggregated metric value.
 * An aggregated metric value will contain a collection of individual
 * IBaseMetricValue instances that are used for aggregation.
 */

@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Contoso Ltd.\n\n\n" )
public interface IAggregatedMetricValue extends IBaseMetricValue {

    /**
     * @return A HashMap with the managed element ID as the key and the metric
     *         value for that managed element as the value. The individual
     *         metric value is represented by an instance of IBaseMetricValue.
     */
    public HashMap<Long, IBaseMetricValue> getValueBreakupByMEID();

    /**
     * Add an individual metric value into this aggregated metric value. The
     * metric must belong to the underlying managed element whose ID is provided
     * @param meId
     * @param metricValue
     */
    public void addIndividualValue(Long  meId, IBaseMetricValue metricValue);

    /**
     * @param valueBreakupByMEID
     *            the "valueBreakupByMEID" map to set
     */
    public void setValueBreakupByMEID(HashMap<Long, IBaseMetricValue> valueBreakupByMEID);

    /**
     * Sets the aggregate value that getMetricValue returns, apart from the per-managed-element
     * values held in the MEID breakup. The parameter is an untyped Object, so the stored value
     * must be of the type that readers cast to for this metric type.
     */
    public void setMetricValue(Object metricValue);

}
