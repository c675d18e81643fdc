/*
 * Maps message keys to English text through the two-column table that ListResourceBundle reads.
 * The table holds only plain strings and has no logic. Adding a message means adding a key here
 * that matches the key the calling code asks for.
 */
package com.ibm.usmi.console.health;

import java.util.ListResourceBundle;

/**
 * English texts of the health summary, the dashboard and its gauge tasks, and the scoreboard page
 * (HealthStringFetcher, and the scoreboard page's "msg" bundle). The keys are those that the code
 * reads; {0} is the group's label, or the gauge's title, where the message names one.
 */
public class HealthUIMRI extends ListResourceBundle {

    /**
     * Matches this class's fully qualified name, so it can be passed as the base name to
     * ResourceBundle.getBundle. Because it is a literal rather than taken from the class, moving
     * or renaming the class also means changing it. With no locale suffix, this is the bundle that
     * locale-specific bundles fall back to for keys they lack.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.health.HealthUIMRI";

    /**
     * ListResourceBundle builds its key lookup from this array. Because the array is a single
     * static table, every instance serves the same entries.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Each row is a {key, text} pair. A key the code asks for that is not in this table, or in a
     * more specific bundle, makes getString throw MissingResourceException. Keys should stay
     * unique, because only one text can be served for a key.
     */
    private static final Object[][] CONTENTS = {
        // health summary
        {"NO_HEALTH_SUMMARY_GROUPS_MESSAGE", "The group \"{0}\" has no groups to show in the health summary."},
        {"NO_FAVORITES_MESSAGE", "The group \"{0}\" has no resources. Add resources to it to see their health here."},
        {"EDIT_FAVORITES_GROUP_BTN_LABEL", "Edit Group..."},
        {"NO_HEALTH_SUMMARY_COLLECTION_CAN_BE_CREATED", "The health summary of your groups cannot be shown. See the logs for details."},
        {"NO_HEALTH_SUMMARY_GROUP_FOUND_MESSAGE", "The health summary group was not found. See the logs for details."},
        // dashboard
        {"NO_DASHBOARD_GAUGES_FOUND", "The dashboard has no gauges. Add a monitor to the dashboard from a live data view."},
        {"LAUNCH_LIVE_DATA_VIEW_BUTTON_LABEL", "Monitors..."},
        {"ADD_TO_DASHBOARD_TASK_TITLE", "Add to Dashboard"},
        {"ADD_TO_DASHBOARD_TASK_DESCRIPTION", "Adds a gauge of the selected monitor to the dashboard."},
        {"ADD_TO_DASHBOARD_DIALOG_TITLE", "Add to Dashboard"},
        {"ADDED_TO_HEALTH_SUMMARY_MESSAGE", "The gauge {0} was added to the dashboard."},
        {"ADD_TO_DASHBOARD_DIALOG_CHART_NAME_LABEL", "Name:"},
        {"ADD_TO_DASHBOARD_DIALOG_CHART_NAME_FIELD_NAME", "Name"},
        {"ADD_TO_DASHBOARD_DIALOG_CHART_DESCRIPTION_LABEL", "Description:"},
        {"ADD_TO_DASHBOARD_DIALOG_SELECT_CHART_TYPE_LABEL", "Chart type:"},
        {"ADD_TO_DASHBOARD_OK_BUTTON_LABEL", "OK"},
        {"ADD_TO_DASHBOARD_CANCEL_BUTTON_LABEL", "Cancel"},
        {"EDIT_GAUGE_TASK_TITLE", "Edit Gauge"},
        {"EDIT_GAUGE_TASK_DESCRIPTION", "Changes the name, description or chart type of the gauge."},
        {"DELETE_GAUGE_FROM_DASHBOARD_TASK_TITLE", "Remove from Dashboard"},
        {"DELETE_GAUGE_FROM_DASHBOARD_TASK_DESCRIPTION", "Removes the gauge from the dashboard."},
        {"DELETE_GAUGE_FROM_DASHBOARD_CONFIRMATION", "Are you sure you want to remove this gauge from the dashboard?"},
        {"DELETE_GAUGE_FROM_DASHBOARD_YES", "Yes"},
        {"DELETE_GAUGE_FROM_DASHBOARD_NO", "No"},
        {"EXPORT_DATA_FROM_DASHBOARD_TASK_TITLE", "Export Data"},
        {"EXPORT_DATA_FROM_DASHBOARD_TASK_DESCRIPTION", "Saves the values of the gauge as a comma-separated file."},
        {"SYSTEM_COLUMN_HEADER", "System"},
        {"TIME_COLUMN_HEADER", "Time"},
        {"VALUE_COLUMN_HEADER", "Value"},
        // scoreboard
        {"SCOREBOARD_TABLE_SUMMARY", "Number of resources with active problems, by status category and severity"},
        {"ACTIVE_STATUS_COLUMN_HEADER", "Active Status"},
        {"CRITICAL_PROBLEMS_LABEL", "Critical"},
        {"WARNING_PROBLEMS_LABEL", "Warning"},
        {"INFORMATIONAL_PROBLEMS_LABEL", "Informational"},
    };
}
