/*
 * Names and defaults for two preference sets. The general set is stored under the key "general"
 * and split into groups for actions, drilldown, critical resources, properties, favorites,
 * resource groups and management sources. The broker set is stored under the key "broker". Each
 * PREF_ constant names a stored setting or group, and a DEFAULT_ constant, where one follows,
 * gives that setting's int default. Many settings, including all resource group, management source
 * and broker settings, have no default here.
 */
package com.ibm.usmi.console.portlet;

/**
  *  Constants for the general preferences for the portlet. 
  */
public interface GeneralPreferenceConstants
{
    //-----------------------------------------------------
    // Constants are specific to this module

    public static final String COPYRIGHT =
                               "Licensed Materials - Property of Sample Vendor\n" +
                               "(C) Copyright Sample Vendor 2000, 2005.  " +
                               "All Rights Reserved. " +
                               "US Government Users Restricted Rights - " +
                               "Use, duplication or disclosure" +
                               "restricted by GSA ADP Schedule " +
                               "Contract with Sample Vendor.";

    // Constants used for the general preference group
    public static final String PREF_KEY = "general";

    // Actions
    public static final String PREF_ACTION_GROUP               = "Actions";
    public static final String PREF_ACTION_AUTO_CONFIRM       = "AutoConfirmNoArgActions";
    public static final String PREF_ACTION_MAX_PER_ACTION_LIST = "MaxActionsPerActionList";
    /**
     * Yes/no value strings; the broker section below defines a separate true/false pair.
     */
    public static final String PREF_VALUE_YES                  = "yes";
    public static final String PREF_VALUE_NO                   = "no";

    // Drilldown
    public static final String PREF_DRILLDOWN_GROUP             = "Drilldown";
    public static final String PREF_DRILLDOWN_ROWS_PER_PAGE     = "RowsPerPage";
    public static final int DEFAULT_DRILLDOWN_ROWS_PER_PAGE     = 8;
    public static final String PREF_DRILLDOWN_HIDE_NON_STANDARD_COLUMNS = 
                               "HideNonStandardColumns";
    public static final String PREF_DRILLDOWN_WARNING_STATUS_BOUNDARY =
                               "WarningStatusBoundary";
    /**
     * The warning boundary default, 70, is higher than the alert boundary default, 30.
     */
    public static final int DEFAULT_DRILLDOWN_WARNING_STATUS_BOUNDARY = 70;
    public static final String PREF_DRILLDOWN_ALERT_STATUS_BOUNDARY   =
                               "AlertStatusBoundary";
    public static final int DEFAULT_DRILLDOWN_ALERT_STATUS_BOUNDARY  = 30;
    public static final String PREF_DRILLDOWN_TREE_SCROLL_PANE_HEIGHT =
                               "TreeScrollPaneHeight";
    public static final int DEFAULT_DRILLDOWN_TREE_SCROLL_PANE_HEIGHT = 400;
    public static final String PREF_SHOW_HEALTH_FILTER_BUTTONS        =
                               "ShowHealthFilterButtons";

    // Critical Resources
    public static final String PREF_CRITICAL_RESOURCE_GROUP =
                               "CriticalResources";
    public static final String PREF_CRITICAL_RESOURCE_ROWS_PER_TABLE =
                               "RowsPerTable";
    public static final int DEFAULT_CRITICAL_RESOURCE_ROWS_PER_TABLE = 5;
    public static final String PREF_CRITICAL_RESOURCE_USE_TABLE_FILTER =
                               "UseTableFilter";

    // Properties
    public static final String PREF_PROPERTIES_GROUP     = "Properties";
    public static final String PREF_PROPERTIES_ROWS_PER_TABLE =
                               "PropertiesRowsPerTable";
    public static final int DEFAULT_PROPERTIES_ROWS_PER_TABLE = 10;

    // Favorites
    public static final String PREF_FAVORITES_GROUP = "Favorites";
    public static final String PREF_FAVORITES_HOURS = "HoursToShowRecentTasks";
    /**
     * This default's name ends with an underscore, so references must use DEFAULT_FAVORITES_HOURS_
     * exactly; its value sets recent tasks to be shown for 24 hours.
     */
    public static final int DEFAULT_FAVORITES_HOURS_ = 24;

    // Resource Groups
    public static final String PREF_RESGROUPS_GROUP = "ResourceGroups";
    /**
     * None of the resource group settings from here on has a DEFAULT_ constant in this interface.
     */
    public static final String PREF_RESGROUPS_MEM_RES_ROWS_PER_TABLE =
                               "MemberResourceRowsPerTable";
    public static final String PREF_RESGROUPS_QUERY_RES_ROWS_PER_TABLE =
                               "QueriedResourceRowsPerTable";
    public static final String PREF_RESGROUPS_TREE_HEIGHT =
                               "ResourceGroupsTreeHeight";
    public static final String PREF_RESGROUPS_QUERY_STALE_LIMIT =
                               "ResourceQueryStaleLimit";
    public static final String PREF_RESGROUPS_MAX_RES_IN_GROUPS_WARN =
                               "MaxResourcesInGroupsWarn";

    // Management Sources
    public static final String PREF_MGMTSRC_GROUP =
                               "ManagementSources";
    /**
     * Management sources have only this one setting, and no default is defined for it.
     */
    public static final String PREF_MGMTSRC_MAX_ALLOWED_MGMT_SRCS =
                               "MaxAllowedMgmtSrcs";

    //--------------------------------------------------------------------
    // Constants for Broker Preference Key

    public static final String PREF_BROKER_KEY  = "broker";
    /**
     * Broker settings belong to the separate broker key rather than the general key above, and
     * none of them has a default here.
     */
    public static final String PREF_BROKER_GROUP = "Broker";
    public static final String PREF_BROKER_FRESH_FOR_INTERVAL = "FreshForInterval";
    public static final String PREF_BROKER_REFRESH_INTERVAL = "RefreshInterval";
    public static final String PREF_BROKER_REFRESH_ITERATIONS = "RefreshIterations";
    public static final String PREF_BROKER_ASYNCHRONOUS_DELAY = "AsynchronousDelay";
    public static final String PREF_BROKER_MULTIPLEXOR_TIMEOUT = "MultiplexorTimeout";
    public static final String PREF_BROKER_SOURCE_TIMEOUT = "SourceTimeout";
    public static final String PREF_BROKER_SOURCE_RETRY_INTERVAL = "SourceRetryInterval";
    /**
     * String forms of boolean values for the broker set, kept apart from the yes/no pair used by
     * the actions group.
     */
    public static final String PREF_VALUE_TRUE                 = "true";
    public static final String PREF_VALUE_FALSE                = "false";
}
