/*
 * Base for the metric value analyses, keeping the analysis id, the managed element wrapper and the
 * metric definition given at construction and answering the shared getters, while each subclass
 * supplies getValue(from, to). The id stays fixed once built, whereas the wrapper and definition
 * can be swapped later through their setters.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;
import com.ibm.usmi.services.metric.basemetriccomponent.metricvalueanalytic.IBaseMetricValueAnalysis;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class AbstractMetricValueAnalysis implements
		IBaseMetricValueAnalysis {

	/**
	 * There is no setter, so an analysis keeps the id it was created with.
	 */
	private String analysisId;
	private IManagedElementWrapper managedElementWrapper;
	private MetricDefinition metricDefinition;

	public AbstractMetricValueAnalysis(String analysisId,
			IManagedElementWrapper managedElementWrapper,
			MetricDefinition metricDefinition) {
		super();
		this.analysisId = analysisId;
		this.managedElementWrapper = managedElementWrapper;
		this.metricDefinition = metricDefinition;
	}

	@Override
	public String getAnalysisId() {
		return analysisId;
	}

	@Override
	public IManagedElementWrapper getManagedElementWrapper() {
		return managedElementWrapper;
	}

	@Override
	public void setManagedElementWrapper(
			IManagedElementWrapper managedElementWrapper) {
		this.managedElementWrapper = managedElementWrapper;
	}

	@Override
	public MetricDefinition getMetricDefinition() {
		return metricDefinition;
	}

	/**
	 * Replacing the definition affects only callers that read it afterwards through
	 * getMetricDefinition.
	 */
	@Override
	public void setMetricDefinition(MetricDefinition metricDefinition) {
		this.metricDefinition = metricDefinition;

	}

}
