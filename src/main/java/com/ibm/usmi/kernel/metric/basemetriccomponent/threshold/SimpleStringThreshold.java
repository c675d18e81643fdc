/*
 * Holds a named string threshold for a metric as groups of string members keyed by group id, kept
 * in a HashMap that the group methods read and change in place.
 */
package com.ibm.usmi.kernel.metric.basemetriccomponent.threshold;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.datamodel.metrics.MetricDefinition;
import com.ibm.usmi.services.metric.basemetriccomponent.threshold.IStringThreshold;

import java.util.HashMap;
import java.util.Set;

@Copyright(value = "\n" + "\n"
		+ "Licensed Materials - Property of IBM\n"
		+ "\n"
		+ "(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n"
		+ "\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n" + "\n" + "\n")
public class SimpleStringThreshold implements
		IStringThreshold<java.lang.String> {

	private java.lang.String thresholdName;
	private MetricDefinition metricDefinition = null;
	/**
	 * Package-private and starts empty; the three-argument constructor replaces it with the
	 * caller's map, so later adds and removes change that same map.
	 */
	HashMap<java.lang.String, Set<java.lang.String>> thresholdGroups = new HashMap<java.lang.String, Set<java.lang.String>>();

	/**
	 * Leaves the name null.
	 */
	public SimpleStringThreshold(MetricDefinition metricDefinition) {
		this.setMetricDefinition(metricDefinition);

	}

	public SimpleStringThreshold(java.lang.String name,
			MetricDefinition metricDefinition,
			HashMap<java.lang.String, Set<java.lang.String>> thresholdGroups) {

		this.setThresholdName(name);
		this.setMetricDefinition(metricDefinition);
		this.thresholdGroups = thresholdGroups;
	}

	public java.lang.String getThresholdName() {
		return thresholdName;
	}

	public void setThresholdName(java.lang.String thresholdName) {
		this.thresholdName = thresholdName;
	}

	public MetricDefinition getMetricDefinition() {
		return this.metricDefinition;
	}

	public void setMetricDefinition(MetricDefinition metricDefinition) {
		this.metricDefinition = metricDefinition;

	}

	public void addThresholdGroup(java.lang.String groupId,
			Set<java.lang.String> groupMembers) {
		// A second put under the same id replaces the earlier member set.
		thresholdGroups.put(groupId, groupMembers);

	}

	public Set<java.lang.String> getThresholdGroup(java.lang.String groupId) {
		// Returns null for an unknown id.
		return thresholdGroups.get(groupId);

	}

	public HashMap<java.lang.String, Set<java.lang.String>> getThresholdGroups() {
		// Returns the live map, not a copy, so changes by the caller affect this threshold.
		return thresholdGroups;
	}

	public void removeThresholdGroup(java.lang.String groupId) {
		// Removing an unknown id does nothing.
		thresholdGroups.remove(groupId);

	}

}
