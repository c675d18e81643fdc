/*
 * Holds one metric's aggregated value alongside the individual values it was built from, keyed by
 * a Long id, and records when it was created. The constructor stores the caller's map itself, so
 * addIndividualValue and getValueBreakupByMEID both work on that same live map, which the caller
 * still holds.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalue;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IAggregatedMetricValue;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.Date;
import java.util.HashMap;

/**
 * This class is responsible for holding information regarding an aggregated
 * metric value, along with local information relating to how it was derived.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AggregateMetricValueImpl implements IAggregatedMetricValue {

	private String metricName = null;
	public Object value = null;
	private String nativeValue = null;
	private Date timestamp = null;
	/**
	 * The constructor replaces this empty map with the map it receives, which must be non-null for
	 * addIndividualValue to work.
	 */
	private HashMap<Long, IBaseMetricValue> meIDTOValueMap = new HashMap<Long, IBaseMetricValue>();

	public AggregateMetricValueImpl(String metricName,
			HashMap<Long, IBaseMetricValue> meIDTOValueMap) {
		this.setMetricName(metricName);
		this.setValueBreakupByMEID(meIDTOValueMap);
		// The time stamp marks construction time and has no setter, so adding values or setting
		// the aggregate value does not change it.
		this.timestamp = new Date();
	}

	/**
	 * @return the metricName
	 */
	public String getMetricName() {
		return metricName;
	}

	/**
	 * @param metricName the metricName to set
	 */
	public void setMetricName(String metricName) {
		this.metricName = metricName;
	}

	@Override
	public void setValueBreakupByMEID(
			HashMap<Long, IBaseMetricValue> meIDTOValueMap) {
		this.meIDTOValueMap = meIDTOValueMap;
	}
	
	@Override
	public void addIndividualValue(Long meId, IBaseMetricValue individualValue) {
		// A second put for the same id replaces the earlier value, so the map holds at most one
		// value per id.
		meIDTOValueMap.put(meId, individualValue);
	}

	@Override
	public HashMap<Long, IBaseMetricValue> getValueBreakupByMEID() {
		return meIDTOValueMap;
	}

	@Override
	public Object getMetricValue() {
		return value;
	}

	@Override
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
}
