/*
 * Enumeration-valued director threshold that takes program path, provider ID, state and delays
 * from the parent but keeps its own name and metric definition. Because the overridden accessors
 * use the private copies, the parent's package-private thresholdName and metricDefinition are
 * never written through these setters, and package code reading those fields directly on this
 * class sees values the getters do not return.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.directorlegacy.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.directorlegacy.threshold.IEnumerationDirectorThreshold;

@Copyright("\n" +
"\n" +
"Licensed Materials - Property of IBM\n" +
"\n" +
"(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n" +
"\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"IBM Corp.\n" +
"\n" +
"\n")
public class BaseEnumerationDirectorThreshold extends
		AbstractDirectorThreshold implements IEnumerationDirectorThreshold {

	// These shadow the fields of the same name in AbstractDirectorThreshold.
	private String thresholdName;
	private MetricDefinition metricDefinition;

	@Override
	public String getThresholdName() {
		return thresholdName;
	}

	@Override
	public void setThresholdName(String thresholdName) {
		this.thresholdName = thresholdName;
	}

	@Override
	public MetricDefinition getMetricDefinition() {
		return metricDefinition;
	}

	@Override
	public void setMetricDefinition(MetricDefinition metricDefinition) {
		this.metricDefinition = metricDefinition;
	}
}
