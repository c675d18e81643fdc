/*
 * Running sum analysis that keeps one value and returns it for any requested period, with id,
 * wrapper and definition handled by the base class.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.Date;

/**
 * This class is responsible for holding information regarding running sum
 * values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RunningSum extends AbstractMetricValueAnalysis {

	private Object value;

	public RunningSum(String analysisId,
			IManagedElementWrapper managedElementWrapper,
			MetricDefinition metricDefinition) {
		super(analysisId, managedElementWrapper, metricDefinition);
	}

	@Override
	public Object getValue(Date from, Date to) {
		// The from and to dates are not used, so the value returned does not depend on the period
		// asked for.
		return value;
	}

}
