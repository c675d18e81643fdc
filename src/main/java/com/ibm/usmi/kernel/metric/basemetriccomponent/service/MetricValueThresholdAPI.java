/*
 * Declares how thresholds are managed per element wrapper and metric definition. Numeric
 * thresholds (any Number subtype) and String thresholds have separate add and remove overloads.
 * Reads return them together as IBaseMetricThreshold.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.service;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IBaseMetricThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.INumericThreshold;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IStringThreshold;

import java.util.List;

/**
 * MetricValueThresholdAPI manages a set of APIs for the Base Metric Component.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme Software\n\n(C) Copyright Acme Software 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Software.\n\n\n")
public interface MetricValueThresholdAPI {
	
	/**
	 * Overloaded on the threshold type, so a numeric threshold resolves here and a string one
	 * resolves to the overload below.
	 */
	void addThreshold(IManagedElementWrapper managedElement, 
			MetricDefinition metricDefinition,
			INumericThreshold<? extends Number> numericThreshold);

	void removeThreshold(IManagedElementWrapper managedElement, 
			MetricDefinition metricDefinition,
			INumericThreshold<? extends Number> numericThreshold);
	
	void addThreshold(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition, 
			IStringThreshold<String> stringThreshold);
	
	void removeThreshold(IManagedElementWrapper iManagedElement, 
			MetricDefinition metricDefinition, 
			IStringThreshold<String> stringThreshold);
	
	/**
	 * Returns thresholds of both kinds through their common interface type.
	 */
	List<IBaseMetricThreshold> getAllThresholds(IManagedElementWrapper managedElement,
			MetricDefinition metricDefinition);
	
	/**
	 * Clears every threshold for one element wrapper and metric definition pair.
	 */
	void removeAllThresholds(IManagedElementWrapper managedElement, 
			MetricDefinition metricDefinition);
	
	/**
	 * This overload has no definition argument, so it covers all definitions for the wrapper.
	 */
	void removeAllThresholds(IManagedElementWrapper managedElement);
}
