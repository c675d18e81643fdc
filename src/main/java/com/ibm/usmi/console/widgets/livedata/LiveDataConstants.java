/*
 * Holds the property names that the live data view beans match against activation context
 * properties, and the two threshold task type values.
 */
package com.ibm.usmi.console.widgets.livedata;

public class LiveDataConstants {
	public static final String COPYRIGHT = "\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"IBM Corp.\n\n\n";

	public static final String PROPID_METRIC_VIEW_ID = "MetricViewId";
	public static final String PROPID_METRIC_ID = "MetricId";
	public static final String PROPID_TARGET_ID = "OID";
	public static final String PROPID_PROGRAM_PATH = "PrograPath";
	public static final String PROPID_PROVIDER_ID = "ProviderId";
	public static final String PROPID_THRESHOLD_TASK_TYPE = "ThresholdTaskType";

	/**
	 * Values for the ThresholdTaskType property; the view beans in this package forward that value
	 * to the threshold task beans without checking it.
	 */
	public static final String THRESHOLD_TASK_TYPE_ACTIVATE = "Activate";
	public static final String THRESHOLD_TASK_TYPE_EDIT = "Edit";
}
