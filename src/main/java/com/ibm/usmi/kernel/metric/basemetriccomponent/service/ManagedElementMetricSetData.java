package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.persistence.MetricSetData;

/**
 * Class to encapsulate moid and the associated {@link MetricSetData}. The
 * {@link MetricSetData} and the moid does not have a direct relationship this
 * class is used map the relationship between {@link MetricSetData} and the moid
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public class ManagedElementMetricSetData {
	/**
	 * Mutable holder with no equals or hashCode. Collections compare instances by identity, not by
	 * moid or data.
	 */
	private long moid;
	private MetricSetData metricSetData;

	/**
	 * 
	 * @param moid
	 * @param metricSetData
	 */
	public ManagedElementMetricSetData(long moid, MetricSetData metricSetData) {
		// Neither argument is checked; metricSetData may be null.
		super();
		this.metricSetData = metricSetData;
		this.moid = moid;
	}

	/**
	 * Returns the MOID
	 * 
	 * @return long
	 */
	public long getMoid() {
		return moid;
	}

	/**
	 * Sets the MOID
	 * 
	 * @param moid
	 */
	public void setMoid(long moid) {
		this.moid = moid;
	}

	/**
	 * Returns the Metric set data
	 * 
	 * @return {@link MetricSetData}
	 */
	public MetricSetData getMetricSetData() {
		return metricSetData;
	}

	/**
	 * Sets the MetricSetData
	 * 
	 * @param metricSetData
	 *            {@link MetricSetData}
	 */
	public void setMetricSetData(MetricSetData metricSetData) {
		this.metricSetData = metricSetData;
	}
}
