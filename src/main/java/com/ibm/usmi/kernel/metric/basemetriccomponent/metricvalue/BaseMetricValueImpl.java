/*
 * Holds a single metric value with its name, a creation time stamp and a text form of the value
 * taken once at construction.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.Date;

/**
 * This class is responsible for holding information regarding a metric value,
 * along with some local information regarding the value.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class BaseMetricValueImpl implements IBaseMetricValue {

	private String metricName = null;
	private Object value = null;
	private String nativeValue = null;
	private Date timestamp = null;

	public BaseMetricValueImpl(String metricName, Object value) {
		this.setMetricName(metricName);
		this.setMetricValue(value);
		// The time stamp defaults to construction time, but setTimestamp can replace it
		// afterwards.
		this.setTimestamp(new Date());
		// This runs after setMetricValue, so value must be non-null here or toString throws; the
		// text is captured now, and later setMetricValue calls do not refresh it.
		this.nativeValue = this.value.toString();
	}

	/**
	 * @return the metricName
	 */
	public String getmetricName() {
		return metricName;
	}

	/**
	 * @param metricId the metricId to set
	 */
	public void setMetricName(String metricId) {
		this.metricName = metricId;
	}

	@Override
	public Object getMetricValue() {
		return value;
	}

	public void setMetricValue(Object value) {
		this.value = value;
	}

	@Override
	public String getNativeValue() {
		return nativeValue;
	}

	@Override
	public Date getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(Date timeStamp) {
		this.timestamp = timeStamp;
	}
	
	@Override
	public String toString() {
		// Wraps the value's text in brackets, so for example a value of 42 gives "[42]".
		return "[" + value.toString() + "]";
	}
}
