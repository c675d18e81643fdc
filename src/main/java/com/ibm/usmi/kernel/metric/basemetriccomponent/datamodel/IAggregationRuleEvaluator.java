package com.ibm.usmi.kernel.metric.basemetriccomponent.datamodel;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.AggregationMetricSetForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.association.IMetricSetDefForMEAssociationController;
import com.ibm.usmi.kernel.metric.basemetriccomponent.metricdefinition.AggregationMetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.event.IBaseMetricFrameworkEventProducer;

/**
 * Evaluates one aggregation rule and, as an event producer, can publish framework events. The
 * setter accepts only the aggregation association controller, but the getter returns it as the
 * general metric-set controller interface.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public interface IAggregationRuleEvaluator extends
		IBaseMetricFrameworkEventProducer {

	/**
	 * gets the aggregation context for the rule evaluation
	 * 
	 * @return the context under which this evaluation is executed
	 */

	public IMetricSetDefForMEAssociationController getAggregationContext();

	/**
	 * set the aggregation context for the rule evaluation.
	 * 
	 * @param context
	 *            the context under which this evaluation is executed
	 */
	public void setAggregationContext(
			AggregationMetricSetForMEAssociationController context);

	/**
	 * evaluate the aggregation rule
	 */
	public void evaluate();

	/**
	 * get aggregation metric definition
	 * 
	 * @return metric definition the rule is operating with
	 */
	public AggregationMetricDefinition getAggregationMetricDefinition();

}
