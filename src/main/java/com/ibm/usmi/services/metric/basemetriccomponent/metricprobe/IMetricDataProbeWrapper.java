package com.ibm.usmi.services.metric.basemetriccomponent.metricprobe;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

import java.util.HashMap;

/**
 * IMetricDataProbeWrapper represents a wrapper over a base metric data probe
 * that produces metric framework events.
 */
@Copyright(
		value = "\n\nLicensed Materials - Property of Contoso\n\n"
				+ "(C) Copyright Contoso Ltd. 2009, 2011 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "Contoso Ltd.\n\n\n")
public interface IMetricDataProbeWrapper extends
		IBaseMetricFrameworkEventProducer {
	/**
	 * @return the data probe on which this probe wrapper works
	 */
	public abstract IBaseMetricDataProbe getBaseMetricDataProbe();

	/**
	 * Called by the framework to indicate the beginning of metric value
	 * collection by this probe
	 */
	public abstract void begin();

	/**
	 * Called by the framework to indicate the end of metric value collection by
	 * this probe
	 */
	public abstract void end();

	/**
	 * Reports a single fetched metric value to the probe wrapper.
	 * 
	 * @param metricId
	 * @param value
	 */
	public abstract void fetched(String metricId, Object value);

	/**
	 * Reports several fetched metric values to the probe wrapper.
	 * 
	 * @param metricValues
	 *            - Metric ID / Metric Value pairs
	 */
	public abstract void fetched(HashMap<String, Object> metricValues);

	/**
	 * Triggers the probe to collect a metric value or values
	 */
	public void fetchIt();

}
