package com.ibm.usmi.services.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.HashMap;
import java.util.Set;

/**
 * ICompositeMetricDataProbe represents a probe instance that provides the list
 * of metrics that fall under this composite probe along with the associated
 * metric ID and MOID for which metric values are to be fetched and published.
 */
@Copyright(
        value = "\n\nLicensed Materials - Property of Contoso\n\n"
                + "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
                + "US Government Users Restricted Rights - Use, duplication or\n"
                + "disclosure restricted by GSA ADP Schedule Contract with\n"
                + "Contoso Ltd.\n\n\n" )
public interface ICompositeMetricDataProbe extends IBaseMetricDataProbe {
    /**
     * @return The collection of all the metric IDs addressed by this probe
     */
    public abstract Set<String> getMetricIdSet();

    /**
     * Fetches the current strongly typed values of all the metrics that this
     * probe is collecting
     * 
     * @return Strongly typed metric values
     */
    public abstract HashMap<String, Object> fetchMetricValues();

}
