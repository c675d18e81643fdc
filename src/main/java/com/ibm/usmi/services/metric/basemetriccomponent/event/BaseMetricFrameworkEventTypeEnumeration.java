/*
 * Names the kinds of events the base metric framework reports, covering metric definitions, time
 * scopes, thresholds, fetched and aggregated data, and added or removed child and relative managed
 * elements; an event reports one of these through getEventType.
 */
package com.ibm.usmi.services.metric.basemetriccomponent.event;

public enum BaseMetricFrameworkEventTypeEnumeration {
		METRIC_DEFINITION_ADDED,

		METRIC_DEFINITION_REMOVED,

		METRIC_TIMESCOPE_ACTIVATED,

		METRIC_TIMESCOPE_DEACTIVATED,

		METRIC_DEF_SET_FOR_ME_ASSOCIATION_CREATED,

		METRIC_DEF_SET_FOR_ME_ASSOCIATION_DELETED,

		METRIC_THRESHOLD_DETECTED,

		METRIC_THRESHOLD_ASSIGNED,

		METRIC_THRESHOLD_UNASSIGNED,
		
		METRIC_THRESHOLD__ENABLED,

		METRIC_THRESHOLD_DISABLED,

		RAW_METRIC_VALUE_FETCHED_EVENT,

		METRIC_SET_DATA_FOR_ME_ASSOCIATION_CREATED,

		METRIC_AGGREGATED_DATA_CREATED,
		
		CHILD_MANAGED_ELEMENT_ADDED,

		CHILD_MANAGED_ELEMENT_REMOVED,

		RELATIVE_MANAGED_ELEMENT_ADDED,

		RELATIVE_MANAGED_ELEMENT_REMOVED;
			
		/**
		 * Being static, this string belongs to the enum type, not to any event constant.
		 */
		public static final String	COPYRIGHT	= "\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. All Rights Reserved.\n\n\n";

	}
