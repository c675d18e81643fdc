package com.ibm.usmi.services.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * ISingularMetricDataProbe represents a probe instance that has the necessary
 * metric ID and associated MOID for which metric values are to be fetched and
 * published.
 */
@Copyright ( value =
 "\n\nLicensed Materials - Property of Contoso\n\n" +
 "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "Contoso Ltd.\n\n\n"  )
public interface ISingularMetricDataProbe extends IBaseMetricDataProbe {
	/**
	 * @return The metric ID for which this metric data probe is fetching metric
	 *         values
	 */
	public abstract String getMetricId();



/**
 * @return The current strongly typed value of the metric that this probe is
 *         collecting
 */
public abstract Object fetchMetricValue();
}
