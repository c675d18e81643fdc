package com.ibm.usmi.services.metric.basemetriccomponent.datamodel;

/**
 * The IAggregationRule interface is implemented by all 
 * Aggregation Rule objects, which define the rules for creating 
 * metric aggregate data from raw metric data. Metric aggregate 
 * data can be computed using various aggregators, for example, 
 * a counter or an average aggregator. Desired aggregate data 
 * can be obtained by applying the desired aggregator to a set 
 * of raw metric data.   
 */
public interface IAggregationRule {

	/**
	 * Rule identifier; nothing in this interface enforces its uniqueness.
	 */
	public String getAggregationRuleId();
	
	public IAggregationScope getAggregationScope();
	
	/**
	 * Call aggregate() with raw data before reading getAggregateValue().
	 */
	public IAggregator getAggregator();
}
