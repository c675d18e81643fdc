/*
 * Collects string names for preference groups and settings, plus int defaults for a few settings,
 * so every caller uses one spelling of each. Constants ending in GROUP hold group names, and the
 * rest hold setting names, defaults or value literals.
 */
package com.ibm.usmi.console.utils;

public class EsmPreferenceConstants
{
	public static final String COPYRIGHT = Copyright.COPYRIGHT;
	/**
	 * The group names are separate from the lowercase KEY values chart, general and broker
	 * declared alongside them.
	 */
	public static final String PREF_HEALTH_CHART_GROUP = "HealthChart";
	public static final String PREF_CHART_KEY = "chart";
	public static final String PREF_UPDATE_INTERVAL = "UpdateInterval";
	public static final String PREF_KEY = "general";
	public static final String PREF_DRILLDOWN_GROUP = "Drilldown";
	public static final String PREF_DRILLDOWN_WARNING_STATUS_BOUNDARY = "WarningStatusBoundary";
	/**
	 * Default paired with the warning boundary key above; the alert boundary default below is 30,
	 * lower than this 70.
	 */
	public static final int DEFAULT_DRILLDOWN_WARNING_STATUS_BOUNDARY = 70;
	public static final String PREF_DRILLDOWN_ALERT_STATUS_BOUNDARY = "AlertStatusBoundary";
	public static final int DEFAULT_DRILLDOWN_ALERT_STATUS_BOUNDARY = 30;
	/**
	 * No default is declared in this class for any broker setting from here down to the source
	 * retry interval.
	 */
	public static final String PREF_BROKER_KEY = "broker";
	public static final String PREF_BROKER_GROUP = "Broker";
	public static final String PREF_BROKER_BRILLIANTREFRESH = "BrilliantRefresh";
	public static final String PREF_BROKER_FRESH_FOR_INTERVAL = "FreshForInterval";
	public static final String PREF_BROKER_REFRESH_INTERVAL = "RefreshInterval";
	public static final String PREF_BROKER_REFRESH_ITERATIONS = "RefreshIterations";
	public static final String PREF_BROKER_ASYNCHRONOUS_DELAY = "AsynchronousDelay";
	public static final String PREF_BROKER_MULTIPLEXOR_TIMEOUT = "MultiplexorTimeout";
	public static final String PREF_BROKER_SOURCE_TIMEOUT = "SourceTimeout";
	public static final String PREF_BROKER_SOURCE_RETRY_INTERVAL = "SourceRetryInterval";
	public static final String PREF_ACTION_GROUP = "Actions";
	public static final String PREF_ACTION_AUTO_CONFIRM = "AutoConfirmNoArgActions";
	public static final String PREF_ACTION_MAX_PER_ACTION_LIST = "MaxActionsPerActionList";
	/**
	 * Two spellings of boolean values exist here: yes and no, and true and false at the end. This
	 * class does not fix which one a given setting uses.
	 */
	public static final String PREF_VALUE_YES = "yes";
	public static final String PREF_VALUE_NO = "no";
	public static final String PREF_DRILLDOWN_ROWS_PER_PAGE = "RowsPerPage";
	/**
	 * Each default follows the key it pairs with: 8 rows per drilldown page here, and 400 for the
	 * tree scroll pane height below.
	 */
	public static final int DEFAULT_DRILLDOWN_ROWS_PER_PAGE = 8;
	public static final String PREF_DRILLDOWN_HIDE_NON_STANDARD_COLUMNS = "HideNonStandardColumns";
	public static final String PREF_DRILLDOWN_TREE_SCROLL_PANE_HEIGHT = "TreeScrollPaneHeight";
	public static final int DEFAULT_DRILLDOWN_TREE_SCROLL_PANE_HEIGHT = 400;
	public static final String PREF_SHOW_HEALTH_FILTER_BUTTONS = "ShowHealthFilterButtons";
	public static final String PREF_CRITICAL_RESOURCE_GROUP = "CriticalResources";
	public static final String PREF_CRITICAL_RESOURCE_ROWS_PER_TABLE = "RowsPerTable";
	/**
	 * Default of 5 rows per critical resources table. The properties group below uses the key text
	 * PropertiesRowsPerTable, which differs from this RowsPerTable, and defaults it to 10.
	 */
	public static final int DEFAULT_CRITICAL_RESOURCE_ROWS_PER_TABLE = 5;
	public static final String PREF_CRITICAL_RESOURCE_USE_TABLE_FILTER = "UseTableFilter";
	public static final String PREF_PROPERTIES_GROUP = "Properties";
	public static final String PREF_PROPERTIES_ROWS_PER_TABLE = "PropertiesRowsPerTable";
	public static final int DEFAULT_PROPERTIES_ROWS_PER_TABLE = 10;
	public static final String PREF_FAVORITES_GROUP = "Favorites";
	public static final String PREF_FAVORITES_HOURS = "HoursToShowRecentTasks";
	/**
	 * Default of 24 for HoursToShowRecentTasks; the trailing underscore is part of the constant's
	 * name, so every reference must spell it that way.
	 */
	public static final int DEFAULT_FAVORITES_HOURS_ = 24;
	public static final String PREF_RESGROUPS_GROUP = "ResourceGroups";
	/**
	 * The resource group and management source settings from here to the end have no default
	 * declared in this class.
	 */
	public static final String PREF_RESGROUPS_MEM_RES_ROWS_PER_TABLE = "MemberResourceRowsPerTable";
	public static final String PREF_RESGROUPS_QUERY_RES_ROWS_PER_TABLE = "QueriedResourceRowsPerTable";
	public static final String PREF_RESGROUPS_TREE_HEIGHT = "ResourceGroupsTreeHeight";
	public static final String PREF_RESGROUPS_QUERY_STALE_LIMIT = "ResourceQueryStaleLimit";
	public static final String PREF_RESGROUPS_MAX_RES_IN_GROUPS_WARN = "MaxResourcesInGroupsWarn";
	public static final String PREF_MGMTSRC_GROUP = "ManagementSources";
	public static final String PREF_MGMTSRC_MAX_ALLOWED_MGMT_SRCS = "MaxAllowedMgmtSrcs";
	public static final String PREF_VALUE_TRUE = "true";
	public static final String PREF_VALUE_FALSE = "false";
}
