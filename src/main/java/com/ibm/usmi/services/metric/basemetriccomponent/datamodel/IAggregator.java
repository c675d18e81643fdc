package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

import com.ibm.usmi.services.metric.basemetriccomponent.metricvalue.IBaseMetricValue;

import java.util.HashMap;

/**
 * The interface IAggregator interface is implemented by all aggregators,
 * which are used to compute or aggregate metric data.
 */
public interface IAggregator {

	/**
	 * Compute aggregate data using the inputHashMap of raw metric data.
	 * 
	 * @param inputHashMap The inputHashMap needed to compute aggregate data.
	 */
	public void aggregate(HashMap<Long, IBaseMetricValue> inputHashMap);


	/*
	 * If one aggregate value is expected, then obtain it using this interface.
	 */
	public Double getAggregateValue();
	
	/*
	 * If an aggregate value needs to be tied to a Metric Entity, then obtain the
	 * entity id using this interface.
	 */
	public Long getAggregateValueMeID();


}
