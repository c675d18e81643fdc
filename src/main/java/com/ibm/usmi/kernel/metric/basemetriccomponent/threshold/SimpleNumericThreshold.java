/*
 * Holds the settings of one named numeric threshold for a metric definition: the limit value of
 * type N, a comparator, a threshold gate and an optional range. It only stores and returns these
 * values and makes no comparison itself; each setter replaces its field without checks, so any
 * field may be null.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThresholdRange;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IThresholdGate;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.ThresholdValueComparatorEnumerations;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class SimpleNumericThreshold<N extends Number> implements
		INumericThreshold<N> {

	private String ThresholdName;
	private MetricDefinition metricDefinition = null;
	private IThresholdGate thresholdGate;
	private N thresholdValue;
	private INumericThresholdRange<N> thresholdRange;

	private ThresholdValueComparatorEnumerations valueComparator;

	/**
	 * Leaves the gate, comparator and range null, so code reading them must allow for null.
	 */
	public SimpleNumericThreshold(String name,
			MetricDefinition metricDefinition, N thresholdValue) {
		this.setThresholdName(name);
		this.setMetricDefinition(metricDefinition);
		this.thresholdValue = thresholdValue;
	}

	/**
	 * The hysteresis argument becomes the threshold gate; comparator and range stay null.
	 */
	public SimpleNumericThreshold(String name,
			MetricDefinition metricDefinition, N thresholdValue,
			IThresholdGate hysteresis) {
		this.setThresholdName(name);
		this.setMetricDefinition(metricDefinition);
		this.thresholdValue = thresholdValue;
		this.thresholdGate = hysteresis;
	}

	/**
	 * Fills every field except the range, which only setThresholdRange sets.
	 */
	public SimpleNumericThreshold(String name,
			MetricDefinition metricDefinition, N thresholdValue,
			ThresholdValueComparatorEnumerations comparator,
			IThresholdGate hysteresis) {
		this.setThresholdName(name);
		this.setMetricDefinition(metricDefinition);
		this.thresholdValue = thresholdValue;
		this.valueComparator = comparator;
		this.thresholdGate = hysteresis;
	}

	public String getThresholdName() {
		return this.ThresholdName;
	}

	public void setThresholdName(String ThresholdName) {
		this.ThresholdName = ThresholdName;
	}

	public MetricDefinition getMetricDefinition() {
		return this.metricDefinition;
	}

	public void setMetricDefinition(MetricDefinition metricDefinition) {
		this.metricDefinition = metricDefinition;
	}

	public N getThresholdValue() {
		return this.thresholdValue;
	}

	public void setThresholdValue(N thresholdValue) {
		this.thresholdValue = thresholdValue;
	}

	/**
	 * Null until setThresholdRange is called, since no constructor sets it.
	 */
	public INumericThresholdRange<N> getThresholdRange() {
		return this.thresholdRange;
	}

	public void setThresholdRange(INumericThresholdRange<N> thresholdRange) {
		this.thresholdRange = thresholdRange;

	}

	public IThresholdGate getThresholdGate() {
		return this.thresholdGate;
	}

	/**
	 * Replaces the stored gate only; an evaluator already built from the old gate by
	 * ThresholdGateEvaluatorFactory keeps the spans or poll count it copied.
	 */
	public void setThresholdGate(IThresholdGate hysteresis) {
		this.thresholdGate = hysteresis;
	}

	public ThresholdValueComparatorEnumerations getValueComparator() {
		return this.valueComparator;
	}

	public void setValueComparator(
			ThresholdValueComparatorEnumerations valueComparator) {
		this.valueComparator = valueComparator;
	}

}
