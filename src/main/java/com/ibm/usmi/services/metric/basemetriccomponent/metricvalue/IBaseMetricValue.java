package com.ibm.usmi.services.metric.basemetriccomponent.metricvalue;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Date;

/**
 * This is the interface definition for representing metric values. Depending on
 * the metric type and its underlying value type, the metric values will have to
 * extend this interface to ensure a standard representation of metric values.
 */

@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Contoso Ltd.\n\n\n" )
public interface IBaseMetricValue {

    /**
     * @return A native string representation of the metric value.
     */
    public String getNativeValue();

    /**
     * @return The strongly typed metricValue. Based on the metric type, the
     *         "metricValue" must be type cast.
     */
    public Object getMetricValue();

    /**
     * @return The timestamp at which the metric value was fetched
     * 
     */
    public Date getTimestamp();

}
