/*
 * Max watermark analysis that holds a value and returns it from getValue, and also keeps a
 * reference to the shared base metric service.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricService;
import com.ibm.usmi.kernel.metric.basemetriccomponent.service.BaseMetricServiceImpl;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.Date;

/**
 * This class is responsible for holding information regarding max watermark
 * values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class MaxWatermark extends AbstractMetricValueAnalysis {

	/**
	 * Initialized from the static instance as each object is built, so every watermark refers to
	 * the service object that the static field holds at that moment.
	 */
	BaseMetricService service = BaseMetricServiceImpl.BASE_METRIC_SERVICE_INSTANCE;

	private Object value;
	public MaxWatermark(String analysisId,
			IManagedElementWrapper managedElementWrapper, MetricDefinition metricDefinition) {
		super(analysisId, managedElementWrapper,metricDefinition);
	}
	
	/**
	 * The from and to dates are not read, so every range gives the same stored value.
	 */
	@Override
	public Object getValue(Date from, Date to) {
		return value;
	}
}
