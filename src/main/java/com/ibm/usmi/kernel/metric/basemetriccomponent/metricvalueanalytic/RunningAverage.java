/*
 * Running average analysis that keeps a sum and a count and divides one by the other when asked
 * for a value.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.metricvalueanalytic;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.datamodel.IManagedElementWrapper;

import java.util.Date;

/**
 * This class is responsible for holding information regarding running average
 * values.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RunningAverage extends AbstractMetricValueAnalysis {

	private Double runningSum;
	private int count;

	public RunningAverage(String analysisId,
			IManagedElementWrapper managedElementWrapper,
			MetricDefinition metricDefinition) {
		super(analysisId, managedElementWrapper,metricDefinition);
	}

	@Override
	public Object getValue(Date from, Date to) {
		// The count guard avoids dividing by zero and yields null before any value is counted; for
		// example, a sum of 12.0 over 3 values gives 4.0, whatever the dates.
		if (count > 0)
			return runningSum / count;
		else
			return null;

	}

}
