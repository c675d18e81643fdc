package com.ibm.usmi.kernel.metric.basemetriccomponent.metricdefinition;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IAggregationRule;

/**
 * This is aggregation metric definition which represents aggregation metrics.
 * The metrics definition which is defined to aggregate child metrics is represented by using this definition.
 *
 */
@Copyright(value = {
"\n\n"

+ "Licensed Materials - Property of Acme Systems" + "\n\n"

+ "(C) Copyright Acme Systems 2009, 2011 All Rights Reserved." + "\n\n"

+ "US Government Users Restricted Rights - Use, duplication or" + "\n"

+ "disclosure restricted by GSA ADP Schedule Contract with" + "\n"

+ "Acme Systems." + "\n\n"

+ "\n"})
public class AggregationMetricDefinition extends MetricDefinition {

	/**
	 * The child metric definition used for aggregation.
	 */
	private MetricDefinition childMetricDefinition ;
	
	/**
	 * The aggregation rule used for aggregation.
	 */
	private IAggregationRule aggregationRule ;
	
	/**
	 * This implements a construction for Aggregation Metric Definition.
	 * 
	 * @param _childMetricDefinition This is the child metric definition used for aggregation.
	 * @param _aggregationRule This is the aggregation rule used for aggregation.
	 */
	public AggregationMetricDefinition(MetricDefinition _childMetricDefinition, IAggregationRule _aggregationRule) {
		// Neither argument is checked here. equals and hashCode dereference both fields, so both
		// must be non-null before an instance is compared or hashed, or they throw
		// NullPointerException.
		this.setChildMetricDefinition(_childMetricDefinition) ;
		this.setAggregationRule(_aggregationRule) ;
	}

	/**
	 * This returns the child metric definition used for aggregation.
	 * 
	 * @return MetricDefinition
	 */
	public MetricDefinition getChildMetricDefinition() {
		return childMetricDefinition;
	}
	
	/**
	 * This sets the child metric definition used for aggregation.
	 * 
	 * @param childMetricDefinition This is the child metric definition used for aggregation.
	 */
	public void setChildMetricDefinition(MetricDefinition childMetricDefinition) {
		// Both fields feed equals and hashCode, so changing one while the object sits in a
		// hash-based collection leaves it filed under its old hash.
		this.childMetricDefinition = childMetricDefinition;
	}
	
	/**
	 * This returns the aggregation rule used for aggregation.
	 * 
	 * @return IAggregationRule
	 */
	public IAggregationRule getAggregationRule() {
		return aggregationRule;
	}
	
	/**
	 * This sets the aggregation rule used for aggregation.
	 * 
	 * @param aggregationRule This is the aggregation rule used for aggregation.
	 */
	public void setAggregationRule(IAggregationRule aggregationRule) {
		this.aggregationRule = aggregationRule;
	}

	/**
	 * This returns whether this aggregation metric definition is equal to the specified object.
	 * 
	 * Two aggregation metric definitions are equal to one another if their child metric definition and aggregation rule identifier are the same.
	 * 
	 * @param obj This is the object to be compared with this aggregation metric definition.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// instanceof lets subclasses compare equal when their child definition and rule id match.
		if (!(obj instanceof AggregationMetricDefinition))
			return false;
		AggregationMetricDefinition objAggregationMetricDefinition = (AggregationMetricDefinition)obj ;
		if (!this.childMetricDefinition.equals(objAggregationMetricDefinition.childMetricDefinition))
			return false ;
		// Rules are matched by identifier, not by rule object, so two different rule instances
		// with the same id count as equal. The id must be non-null.
		if (!this.aggregationRule.getAggregationRuleId().equals(objAggregationMetricDefinition.aggregationRule.getAggregationRuleId()))
			return false ;
		return true ;
	}

	/**
	 * This returns the hash code value for this object.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int hashCode = 17 ;
		// Uses the same two parts as equals, so equal definitions hash alike. For example, a child
		// hash of 5 and an id hash of 3 give 31*17+5 = 532, then 31*532+3 = 16495. Overflow wraps
		// silently.
		hashCode = prime * hashCode + childMetricDefinition.hashCode() ;
		hashCode = prime * hashCode + aggregationRule.getAggregationRuleId().hashCode() ;
		return hashCode ;
	}		
}
