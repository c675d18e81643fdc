package com.ibm.usmi.console.health;

import java.util.ListResourceBundle;

/**
 * Base bundle of the health pages (summary, dashboard gauges, scoreboard), read through
 * HealthStringFetcher and by the scoreboard page as <code>msg</code>. Values with {n} placeholders
 * use MessageFormat syntax.
 */
public class HealthUIMRI extends ListResourceBundle {

    private static final Object[][] CONTENTS = {
        { "ACTIVE_STATUS_COLUMN_HEADER", "Active status" },
        { "CRITICAL_PROBLEMS_LABEL", "Critical problems" },
        { "WARNING_PROBLEMS_LABEL", "Warning problems" },
        { "INFORMATIONAL_PROBLEMS_LABEL", "Informational problems" },
        { "SCOREBOARD_TABLE_SUMMARY", "Problems by severity for each resource" },
        { "ADD_TO_DASHBOARD_TASK_TITLE", "Add to Dashboard" },
        { "ADD_TO_DASHBOARD_TASK_DESCRIPTION", "Adds a gauge of the selected monitor to the dashboard." },
        { "ADD_TO_DASHBOARD_DIALOG_TITLE", "Add to Dashboard" },
        { "ADD_TO_DASHBOARD_DIALOG_CHART_NAME_LABEL", "Name:" },
        { "ADD_TO_DASHBOARD_DIALOG_CHART_NAME_FIELD_NAME", "Name" },
        { "ADD_TO_DASHBOARD_DIALOG_CHART_DESCRIPTION_LABEL", "Description:" },
        { "ADD_TO_DASHBOARD_DIALOG_SELECT_CHART_TYPE_LABEL", "Chart type:" },
        { "ADD_TO_DASHBOARD_OK_BUTTON_LABEL", "OK" },
        { "ADD_TO_DASHBOARD_CANCEL_BUTTON_LABEL", "Cancel" },
        { "ADDED_TO_HEALTH_SUMMARY_MESSAGE", "The gauge {0} was added to the dashboard." },
        { "EDIT_GAUGE_TASK_TITLE", "Edit Gauge" },
        { "EDIT_GAUGE_TASK_DESCRIPTION", "Changes the name, description and chart type of the gauge." },
        { "DELETE_GAUGE_FROM_DASHBOARD_TASK_TITLE", "Remove from Dashboard" },
        { "DELETE_GAUGE_FROM_DASHBOARD_TASK_DESCRIPTION", "Removes the gauge from the dashboard." },
        { "DELETE_GAUGE_FROM_DASHBOARD_CONFIRMATION", "Are you sure you want to remove this gauge from the dashboard?" },
        { "DELETE_GAUGE_FROM_DASHBOARD_YES", "Yes" },
        { "DELETE_GAUGE_FROM_DASHBOARD_NO", "No" },
        { "EXPORT_DATA_FROM_DASHBOARD_TASK_TITLE", "Export Data" },
        { "EXPORT_DATA_FROM_DASHBOARD_TASK_DESCRIPTION", "Exports the values of the gauge to a file." },
        { "SYSTEM_COLUMN_HEADER", "System" },
        { "TIME_COLUMN_HEADER", "Time" },
        { "VALUE_COLUMN_HEADER", "Value" },
        { "LAUNCH_LIVE_DATA_VIEW_BUTTON_LABEL", "Show Monitors" },
        { "NO_DASHBOARD_GAUGES_FOUND", "The dashboard has no gauges. Add a monitor to the dashboard from the monitors view." },
        { "NO_HEALTH_SUMMARY_COLLECTION_CAN_BE_CREATED", "The health summary cannot be shown." },
        { "NO_HEALTH_SUMMARY_GROUP_FOUND_MESSAGE", "The health summary group was not found." },
        { "NO_HEALTH_SUMMARY_GROUPS_MESSAGE", "{0} has no groups." },
        { "NO_FAVORITES_MESSAGE", "{0} has no systems. Edit the group to add systems to watch." },
        { "EDIT_FAVORITES_GROUP_BTN_LABEL", "Edit Group" },
    };

    protected Object[][] getContents() {
        return CONTENTS;
    }
}
