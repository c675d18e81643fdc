/*
 * Supplies the English texts for the live data console widgets as a ListResourceBundle. The public
 * String constants are lookup keys, and CONTENTS pairs each key with its display text. A caller
 * looks a text up by passing one of the constants as the key. The ResourceBundle machinery gets
 * the table from getContents and builds its lookup from it, so a key and its CONTENTS row must
 * change together. Under the standard bundle naming rule, the _en suffix makes this class the
 * English member of the LiveDataUIMRI family in this package. Placeholders such as {0} are
 * returned unfilled, for the caller to format.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 *  Message resource properties
 */
public class LiveDataUIMRI_en extends ListResourceBundle {

	/** 
	 * The copyright statement
	 * 
	 */
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of Example Vendor " +
		"(C) Copyright Example Vendor 2007, 2013 All Rights Reserved US Government " +
		"Users Restricted Rights - Use, duplicate or disclosure restricted by GSA " +
		"ADP Schedule Contract with Example Vendor.";
	/** 
	 * The name of the class
	 * 
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_en";
	/**
	 * Each key constant holds a string equal to its own name, and it is a compile-time constant.
	 * Classes compiled against it copy the literal into their own class files. If a value changes,
	 * those callers need recompiling, and the CONTENTS row has to change to match. Otherwise
	 * getString throws MissingResourceException for the stale key.
	 */
	public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
	/**
	 * CREATE_FILTER is the menu text "Create Filter...". The next two keys hold the dialog title
	 * and the instructions above the name and description fields.
	 */
	public static final String CREATE_FILTER = "CREATE_FILTER";
	public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
	/**
	 * FILTER_NAME and FILTER_DESC are field captions, and both end in a colon. FILTER_DESC and
	 * LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL are separate keys with the same "Description:" text,
	 * so each can be translated on its own.
	 */
	public static final String FILTER_NAME = "FILTER_NAME";
	public static final String FILTER_DESC = "FILTER_DESC";
	/**
	 * The text is "Filter on ''{0}'' threshold for {1} events.", with doubled quotes. Passed
	 * through java.text.MessageFormat with "Free Memory" and "Critical", it reads "Filter on 'Free
	 * Memory' threshold for Critical events." Read raw from the bundle, the doubled quotes stay
	 * doubled. Any new apostrophe in a text that is formatted must also be doubled.
	 */
	public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC";
	public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL";
	/**
	 * Two placeholders, "{0}: {1} ". The trailing space is part of the stored value and is
	 * returned as written.
	 */
	public static final String THRESHOLD_INFO = "THRESHOLD_INFO";
	public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL";
	public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL";
	/**
	 * WARN and CRITICAL are the bare level names "Warning" and "Critical". The four keys after
	 * them split each level into a low and a high side.
	 */
	public static final String WARN = "WARN";
	public static final String CRITICAL = "CRITICAL";
	public static final String LOW_WARN = "LOW_WARN";
	public static final String LOW_CRITICAL = "LOW_CRITICAL";
	public static final String HIGH_WARN = "HIGH_WARN";
	public static final String HIGH_CRITICAL = "HIGH_CRITICAL";
	/**
	 * Each resolved key repeats its level text with " resolved" added. LOW_WARN reads "Low -
	 * Warning" and LOW_WARN_RESOLVED reads "Low - Warning resolved".
	 */
	public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED";
	public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED";
	public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED";
	public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED";
	/**
	 * NORMAL maps to "Threshold resolved", not "Normal". The plain "Normal" text belongs to
	 * ThresholdStatusNormal.
	 */
	public static final String NORMAL = "NORMAL";
	/**
	 * Maps to "Based on change in value". Lookup matches the exact key string, so the key keeps
	 * this spelling here and in its CONTENTS row.
	 */
	public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	/**
	 * PERCENT is the bare symbol "%". MB is spelled out as "Megabytes".
	 */
	public static final String PERCENT = "PERCENT";
	public static final String MB = "MB";
	/**
	 * The title "Monitors" and a one-line description. The next pair does the same for
	 * "Thresholds".
	 */
	public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";
	public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
	/**
	 * This page text says thresholds are activated, deactivated, edited or deleted here, but
	 * created from the Monitors page.
	 */
	public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
	/**
	 * The selection page texts. The three step keys carry the step number inside their text as
	 * "Step 1:" to "Step 3:", matching the STEP1 to STEP3 suffixes.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
	/**
	 * Link text "Learn more about monitors...".
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
	public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
	/**
	 * Takes one placeholder: "Monitor View for {0}".
	 */
	public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL";
	public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
	/**
	 * DisplayName, ReadOnly and Description are mixed-case keys. Bundle keys are case-sensitive,
	 * so Description and the upper-case DESCRIPTION further down are two separate entries, each
	 * with the text "Description".
	 */
	public static final String DisplayName = "DisplayName";
	public static final String ReadOnly = "ReadOnly";
	public static final String Description = "Description";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
	/**
	 * The STEPS keys are numbered from 1 to 6, but only STEPS3 to STEPS6 start with a step label.
	 * Their texts read "Step 1:" to "Step 4:", two behind the key suffix. STEPS1 and STEPS2 are
	 * introductory sentences.
	 */
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
	/**
	 * Field and button labels for the create and edit view task. The three button keys read "OK",
	 * "Cancel" and "Delete".
	 */
	public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
	/**
	 * The button text ends in "...". SHOW_LIVE_DATA_DESCRIPTION is its short description, "View
	 * live data.".
	 */
	public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL";
	public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION";
	public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
	public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
	/**
	 * The delete task reuses "Delete" as its title under its own key.
	 */
	public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
	/**
	 * Singular and plural confirmations are separate keys, not one text with a count placeholder.
	 * A caller picks one by how many views are selected.
	 */
	public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
	public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
	/**
	 * {0} is the view name, inserted in "from the {0} view".
	 */
	public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
	/**
	 * "Selected Monitor is {0}", with {0} as the monitor name.
	 */
	public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
	/**
	 * The two tab labels read "Threshold" (basic) and "Options" (advanced).
	 */
	public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
	public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
	/**
	 * Labels for the advanced options tab: two checkboxes, then three numeric fields with their
	 * unit captions.
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
	/**
	 * The time-unit choices run from "second(s)" through "minute(s)" and "hour(s)" to "day(s)".
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
	/**
	 * Captions for the high-value and low-value rows of the numeric threshold grid.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
	/**
	 * The comparison symbols are stored as translatable text: GT ">", GTE ">=", LTE "<=" and LT
	 * "<". A locale can change them without any code change.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
	/**
	 * Checkbox captions "Critical:" and "Warning:" for each grid row.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
	/**
	 * Labels for the string threshold editor: add, edit and delete actions, input captions, and
	 * its own OK and Cancel keys. These are separate from the view task buttons, although the
	 * texts match.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
	/**
	 * Caption for the default level applied to strings that have no row of their own.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
	/**
	 * Maps to "All strings are not specified".
	 */
	public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
	/**
	 * Titles and descriptions for the deactivate, edit and delete threshold tasks.
	 */
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
	/**
	 * Singular and plural confirmation texts, as with the view deletion keys above.
	 */
	public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
	public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
	/**
	 * The graph task title and description.
	 */
	public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE";
	public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";
	/**
	 * Names and descriptions for the "All Monitors" group and the "Column Management Monitors"
	 * group.
	 */
	public static final String AllMetricsGroupName = "AllMetricsGroupName";
	public static final String AllMetricsDescription = "AllMetricsDescription";
	public static final String ColumnManagementGroupName = "ColumnManagementGroupName";
	public static final String ColumnManagementDescription = "ColumnManagementDescription";
	/**
	 * Column headers for the monitor table. The header for ThresholdType reads "Monitor Type", not
	 * "Threshold Type".
	 */
	public static final String MetricName = "MetricName";
	public static final String MetricDescription = "MetricDescription";
	public static final String ThresholdType = "ThresholdType";
	public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual";
	public static final String ThresholdTypeGroup = "ThresholdTypeGroup";
	public static final String MetricValue = "MetricValue";
	/**
	 * ThresholdStatus is the header. The six keys after it are the status values: "None",
	 * "Activated", "Deactivated", "Warning", "Critical" and "Normal".
	 */
	public static final String ThresholdStatus = "ThresholdStatus";
	public static final String ThresholdStatusNone = "ThresholdStatusNone";
	public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled";
	public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled";
	public static final String ThresholdStatusWarning = "ThresholdStatusWarning";
	public static final String ThresholdStatusCritical = "ThresholdStatusCritical";
	public static final String ThresholdStatusNormal = "ThresholdStatusNormal";
	/**
	 * These level names repeat the "Warning" and "Critical" texts of WARN, CRITICAL and the status
	 * keys. They stay separate keys so each can be translated on its own.
	 */
	public static final String ThresholdWarningLevel = "ThresholdWarningLevel";
	public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel";
	public static final String Thresholds = "Thresholds";
	public static final String Members = "Members";
	/**
	 * The separator is a single comma with no space after it.
	 */
	public static final String ListSeparator = "ListSeparator";
	public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel";
	/**
	 * ShortenedTargetName maps to "{0}...". SHORTENED_TARGET_NAME, further down, holds the same
	 * text under an upper-case key. Case-sensitive lookup treats them as two entries.
	 */
	public static final String ShortenedTargetName = "ShortenedTargetName";
	public static final String StringThresholdLevel = "StringThresholdLevel";
	public static final String StringThresholdValue = "StringThresholdValue";
	/**
	 * Link texts that open the Monitors task and the event automation plan wizard.
	 */
	public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData";
	public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard";
	/**
	 * Property labels for a monitor's properties view, covering paths, provider, version, data
	 * type, units, format and sample rate.
	 */
	public static final String ProgramPath = "ProgramPath";
	public static final String DisplayablePath = "DisplayablePath";
	public static final String ProviderID = "ProviderID";
	public static final String DisplayableProviderID = "DisplayableProviderID";
	public static final String Version = "Version";
	public static final String DataType = "DataType";
	/**
	 * The values shown under the DataType label: "Numeric" or "String".
	 */
	public static final String DataTypeNumeric = "DataTypeNumeric";
	public static final String DataTypeString = "DataTypeString";
	public static final String UnitLabel = "UnitLabel";
	public static final String FormatString = "FormatString";
	public static final String SampleRate = "SampleRate";
	/**
	 * Labels for the minimum and maximum allowed values of the critical and warning numeric
	 * thresholds.
	 */
	public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum";
	public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum";
	public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum";
	public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum";
	/**
	 * Labels for lists of string values. Each label ends in "Value(s)", since a list may hold one
	 * value or more.
	 */
	public static final String StringCriticalThreshold = "StringCriticalThreshold";
	public static final String StringWarningThreshold = "StringWarningThreshold";
	public static final String StringNormalThreshold = "StringNormalThreshold";
	/**
	 * Yes/no capability labels and the column management properties of a monitor.
	 */
	public static final String SupportsCharting = "SupportsCharting";
	public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions";
	public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes";
	public static final String ColumnManagementGroupID = "ColumnManagementGroupID";
	public static final String SupportsGroupThreshold = "SupportsGroupThreshold";
	public static final String IsInterfaceLevel = "IsInterfaceLevel";
	/**
	 * Lower-case field names that fit the "the {0}" wording of the ATKLDT015E and ATKLDT016E
	 * messages. For example, "high critical field" gives "... for the high critical field ...".
	 */
	public static final String HighCriticalFieldName = "HighCriticalFieldName";
	public static final String HighWarningFieldName = "HighWarningFieldName";
	public static final String LowWarningFieldName = "LowWarningFieldName";
	public static final String LowCriticalFieldName = "LowCriticalFieldName";
	/**
	 * Threshold context-menu entries. The DELETE_THRESHOLD_MENU text reads "Remove Threshold...",
	 * not "Delete".
	 */
	public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
	public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
	public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";
	/**
	 * "Performance Summary ({0})" puts {0} inside parentheses after the label.
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
	public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";
	/**
	 * THRESHOLDS_MENU maps to "Column Monitors", not "Thresholds". SELECT_MONITORS opens the
	 * choice with "Select Column Monitors...".
	 */
	public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";
	public static final String SELECT_MONITORS = "SELECT_MONITORS";
	/**
	 * Page and context texts for the performance summary task.
	 */
	public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	/**
	 * Monitor view chooser texts. CC_DROPDOWN_DEFAULT_LABEL is the literal "<Select>", angle
	 * brackets included.
	 */
	public static final String CHOOSER_TITLE = "CHOOSER_TITLE";
	public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";
	public static final String CC_TITLE = "CC_TITLE";
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
	/**
	 * TASK_PERFORMANCE_SUMMARY_LABEL is the plain label, without the {0} suffix of
	 * TASK_PERFORMANCE_SUMMARY_LABEL_SUB.
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL";
	public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL";
	public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
	/**
	 * Names and descriptions for the performance summary group and its root group. The _KEY suffix
	 * is part of the key string itself.
	 */
	public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME";
	public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC";
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
	/**
	 * A long dialog text that names the OK and Cancel outcomes. The key after it holds its title,
	 * "Include All Virtual Servers".
	 */
	public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
	public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE";
	/**
	 * OSTypeString and OSType are two keys with the same "OS Type" text.
	 */
	public static final String OSTypeString = "OSTypeString";
	public static final String OSType = "OSType";
	public static final String Encapsulated = "Encapsulated";
	/**
	 * Upper-case general column headers, kept apart from the mixed-case keys with the same words.
	 */
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String NAME = "NAME";
	public static final String STATE = "STATE";
	public static final String TYPE = "TYPE";
	/**
	 * The message texts from here to the end each begin with an identifier. The identifiers run
	 * ATKLDT001 to ATKLDT029 in declaration order, followed by a letter. Keep an identifier with
	 * its text when editing.
	 */
	public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
	public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
	/**
	 * Four "outside the allowed range" messages, 004 to 007, in the order high critical, high
	 * warning, low warning, low critical. The four INVALID_VALUE messages that follow, 008 to 011,
	 * use the same order.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	/**
	 * The "not a valid number" counterparts of the range messages. Each names its field in its own
	 * text, so none takes a placeholder.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	/**
	 * 012 covers a duplicate view name, 013 no selected monitor, and 014 is the successful edit
	 * notice.
	 */
	public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";
	public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";
	public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";
	/**
	 * Filled with "high critical field" and "high warning field", this reads "ATKLDT015E The value
	 * for the high critical field is less than the value of the high warning field." The text
	 * states the failing condition, while the key name states the rule.
	 */
	public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
	/**
	 * Takes one field name. With "low warning field" it reads "A value is specified for the low
	 * warning field, but that field is not selected."
	 */
	public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
	/**
	 * Message 017 has no placeholder.
	 */
	public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
	/**
	 * {0} is the selected target.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
	/**
	 * {1} appears before {0} in this text. MessageFormat places arguments by index, not by
	 * position, so callers still pass the target as the first argument.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";
	/**
	 * Outcome messages of the filter dialog, 020 to 024. The name-exists message and the success
	 * message take the filter name as {0}.
	 */
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	/**
	 * A warning text that quotes the filter name as {0} inside parentheses.
	 */
	public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
	/**
	 * The two texts are word for word the same. They differ only in message number, 025 against
	 * 026, so each lookup path keeps its own identifier.
	 */
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
	/**
	 * {0} names the input that was rejected, as in "The specified {0} is invalid."
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	/**
	 * 028 takes one target as {0}. 029 covers the case where no selection can be monitored and
	 * takes no placeholder.
	 */
	public static final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
	public static final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";
	/**
	 * Method to get the contents 
	 * @return CONTENTS
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on each call. The ListResourceBundle base class reads
		// it when it builds its key lookup. Per the ListResourceBundle contract, a null key or
		// value in any row makes that build throw NullPointerException.
		return CONTENTS;
	}

	/** 
	 * The message resource contents 
	 * 
	 */
	private static final Object[][] CONTENTS = {
			{CREATE_EAP_FROM_THRESHOLD,"Create Event Automation Plan..."},
			{CREATE_FILTER,"Create Filter..."},
			{CREATE_FILTER_TITLE,"Create Simple Event Filter"},
			{CREATE_FILTER_MSG,"Type a name and description for the new simple event filter and select threshold levels to filter on. This event filter will detect the event type indicated by the selected threshold levels."},
			{FILTER_NAME,"Event filter Name:"},
			{FILTER_DESC,"Description:"},
			{FILTER_DEFAULT_DESC,"Filter on ''{0}'' threshold for {1} events."},
			{THRESHOLD_LABEL,"Threshold:"},
			{THRESHOLD_INFO,"{0}: {1} "},
			{THRESHOLD_LEVEL_LABEL,"Select threshold levels to filter on:"},
			{THRESHOLD_LEVEL,"Threshold Levels"},
			{WARN,"Warning"},
			{CRITICAL,"Critical"},
			{LOW_WARN,"Low - Warning"},
			{LOW_CRITICAL,"Low - Critical"},
			{HIGH_WARN,"High - Warning"},
			{HIGH_CRITICAL,"High - Critical"},
			{LOW_WARN_RESOLVED,"Low - Warning resolved"},
			{LOW_CRITICAL_RESOLVED,"Low - Critical resolved"},
			{HIGH_WARN_RESOLVED,"High - Warning resolved"},
			{HIGH_CRITICAL_RESOLVED,"High - Critical resolved"},
			{NORMAL,"Threshold resolved"},
			{THRESHOLD_CHANGE_BASEED,"Based on change in value"},
			{EVENT_TYPE,"Event Types"},
			{PERCENT,"%"},
			{MB,"Megabytes"},
			{LIVE_DATA_ISC_TASK_TITLE,"Monitors"},
			{LIVE_DATA_ISC_TASK_DESCRIPTION,"Work with the monitor views that are used to monitor systems."},
			{LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE,"Thresholds"},
			{LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION,"Display the thresholds for your systems."},
			{LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION,"Use this page to activate, deactivate, edit or delete existing thresholds. To create a new threshold, use the Monitors page."},
			{LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION,"Display an existing monitor view or create a new view by selecting the monitors that you want."},
			{LIVE_DATA_SELECTION_PAGE_DESCRIPTION,"Use the following steps to view and interact with individual monitors, including activating thresholds."},
			{LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION,"Step 1: Select a system or group."},
			{LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION,"Step 2: Select a monitor view, then click Show Monitors."},
			{LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION,"Step 3: On the Monitor View page, select a monitor, then select the action that you want to perform."},
			{LIVE_DATA_SELECTION_PAGE_MONITOR_EUA,"Learn more about monitors..."},
			{LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL,"Monitor Views"},
			{LIVE_DATA_METRIC_COLLECTION_LABEL,"Monitor View for {0}"},
			{LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL,"Selected Resources"},
			{DisplayName,"Name"},
			{ReadOnly,"Read Only"},
			{Description,"Description"},
			{LIVE_DATA_CREATE_VIEW_TASK_TITLE,"Create"},
			{LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION,"This page helps you create a view of monitors that you can apply to a system or group of systems."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS1,"The items in the Available table represent the contents of the currently selected subcategory of monitors."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS2,"Use the following steps to add monitors to the view being created."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS3,"Step 1: Select the source of monitors from the Show drop down."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS4,"Step 2: Click on the categories in the Available list to refresh list with subcategories and/or monitors."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS5,"Step 3: Clicking on a monitor will select it without refreshing the list. Click Add to add to the Selected list."},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS6,"Step 4: Click the Category breadcrumb trail above Available List to move to other categories."},
			{LIVE_DATA_VIEW_TASK_NAME_LABEL,"Name:"},
			{LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL,"Description:"},
			{LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL,"Available monitors:"},
			{LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL,"Selected monitors:"},
			{LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL,"OK"},
			{LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL,"Cancel"},
			{LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL,"Delete"},
			{SHOW_LIVE_DATA_BUTTON_LABEL,"Show Monitors..."},
			{SHOW_LIVE_DATA_DESCRIPTION,"View live data."},
			{LIVE_DATA_EDIT_VIEW_TASK_TITLE,"Edit"},
			{LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION,"Use an editor to work with the monitors that are associated with a view."},
			{LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION,"This page provides an editor for the monitors that are associated with a view."},
			{LIVE_DATA_DELETE_VIEW_TASK_TITLE,"Delete"},
			{LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION,"Delete a view."},
			{LIVE_DATA_DELETE_VIEW_CONFIRMATION,"Click Delete to delete this view or click Cancel to continue without deleting this view."},
			{LIVE_DATA_DELETE_VIEWS_CONFIRMATION,"Click Delete to delete these views or click Cancel to continue without deleting these views."},
			{LIVE_DATA_VIEW_PAGE_DESCRIPTION,"Use this page to view and interact with available monitors from the {0} view. Select a monitor, then click Actions to specify the action that you want to perform."},
			{LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE,"Activate Threshold"},
			{LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION,"Activate a threshold for a monitor."},
			{LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE,"Numeric Threshold"},
			{LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION,"Work with numeric thresholds."},
			{LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL,"Selected Monitor is {0}"},
			{LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL,"Threshold"},
			{LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL,"Options"},
			{LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL,"Enable event generation"},
			{LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL,"Generate events when the value changes"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL,"Maximum queued events:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL,"Minimum duration:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL,"Minimum duration units:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL,"Resend delay:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL,"Resend delay units:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL,"second(s)"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL,"minute(s)"},
			{LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL,"hour(s)"},
			{LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL,"day(s)"},
			{LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL,"Monitor values that are too high:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL,"Monitor values that are too low:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL,">"},
			{LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL,">="},
			{LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL,"<="},
			{LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL,"<"},
			{LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL,"Critical:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL,"Warning:"},
			{LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL,"Add"},
			{LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL,"Edit"},
			{LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL,"Delete"},
			{LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL,"Default event type for strings that are not listed below"},
			{LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL,"Level:"},
			{LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL,"String:"},
			{LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL,"OK"},
			{LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL,"Cancel"},
			{LIVE_DATA_DEFAULT_STRING_THRESHOLD,"All strings are not specified"},
			{LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE,"Deactivate Threshold"},
			{LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION,"Deactivate a threshold to prevent status changes for resources that are tracked by the selected monitor."},
			{LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE,"Edit Threshold"},
			{LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION,"Use an editor to modify the existing threshold."},
			{LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE,"Delete Threshold"},
			{LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION,"Delete the threshold associated with a monitor."},
			{LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION,"Click Delete to delete this threshold or click Cancel to continue without deleting this threshold."},
			{LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION,"Click Delete to delete these thresholds or click Cancel to continue without deleting these thresholds."},
			{LIVE_DATA_GRAPH_TASK_TITLE,"Graph"},
			{LIVE_DATA_GRAPH_TASK_DESCRIPTION,"View a graph of your live data."},
			{AllMetricsGroupName,"All Monitors"},
			{AllMetricsDescription,"All monitors available for viewing"},
			{ColumnManagementGroupName,"Column Management Monitors"},
			{ColumnManagementDescription,"Monitors available as a column in the resource view"},
			{MetricName,"Monitor Name"},
			{MetricDescription,"Monitor Description"},
			{ThresholdType,"Monitor Type"},
			{ThresholdTypeIndividual,"Individual"},
			{ThresholdTypeGroup,"Group"},
			{MetricValue,"Current"},
			{ThresholdStatus,"Threshold Status"},
			{ThresholdStatusNone,"None"},
			{ThresholdStatusEnabled,"Activated"},
			{ThresholdStatusDisabled,"Deactivated"},
			{ThresholdStatusWarning,"Warning"},
			{ThresholdStatusCritical,"Critical"},
			{ThresholdStatusNormal,"Normal"},
			{ThresholdWarningLevel,"Warning"},
			{ThresholdCriticalLevel,"Critical"},
			{Thresholds,"Thresholds"},
			{Members,"Members"},
			{ListSeparator,","},
			{MetricPropertiesViewTaskLabel,"Properties"},
			{ShortenedTargetName,"{0}..."},
			{StringThresholdLevel,"Level"},
			{StringThresholdValue,"String"},
			{ThresholdsLaunchLiveData,"Open Monitors to create thresholds"},
			{ThresholdsLaunchEAPWizard,"Open Event Automation Plan wizard"},
			{ProgramPath,"Program Path"},
			{DisplayablePath,"Display Path"},
			{ProviderID,"Provider ID"},
			{DisplayableProviderID,"Provider Name"},
			{Version,"Version"},
			{DataType,"Data Type"},
			{DataTypeNumeric,"Numeric"},
			{DataTypeString,"String"},
			{UnitLabel,"Units"},
			{FormatString,"Format String"},
			{SampleRate,"Sample Rate"},
			{NumericCriticalThresholdMinimum,"Critical Threshold Minimum Value"},
			{NumericCriticalThresholdMaximum,"Critical Threshold Maximum Value"},
			{NumericWarningThresholdMinimum,"Warning Threshold Minimum Value"},
			{NumericWarningThresholdMaximum,"Warning Threshold Maximum Value"},
			{StringCriticalThreshold,"Possible Critical Value(s)"},
			{StringWarningThreshold,"Possible Warning Value(s)"},
			{StringNormalThreshold,"Possible Normal Value(s)"},
			{SupportsCharting,"Supports Graphs"},
			{SupportsAdvancedThresholdOptions,"Supports Advanced Threshold Options"},
			{ColumnManagementResourceTypes,"Column Management Resource Types"},
			{ColumnManagementGroupID,"Column Management Groups"},
			{SupportsGroupThreshold,"Supports Group Threshold"},
			{IsInterfaceLevel,"Is Interface Level"},
			{HighCriticalFieldName,"high critical field"},
			{HighWarningFieldName,"high warning field"},
			{LowWarningFieldName,"low warning field"},
			{LowCriticalFieldName,"low critical field"},
			{ACTIVATE_THRESHOLD_MENU,"Activate Threshold..."},
			{EDIT_THRESHOLD_MENU,"Edit Threshold..."},
			{DELETE_THRESHOLD_MENU,"Remove Threshold..."},
			{TASK_PERFORMANCE_SUMMARY_LABEL_SUB,"Performance Summary ({0})"},
			{SHORTENED_TARGET_NAME,"{0}..."},
			{THRESHOLDS_MENU,"Column Monitors"},
			{SELECT_MONITORS,"Select Column Monitors..."},
			{PERFORMANCE_SUMMARY_PAGE_DESCRIPTION,"Shows performance summary data for your resources."},
			{PERFORMANCE_SUMMARY_CONTEXT_TITLE,"Select a target from the list or use Browse to select one or more targets."},
			{OK_BUTTON_LABEL,"OK"},
			{CANCEL_BUTTON_LABEL,"Cancel"},
			{CHOOSER_TITLE,"Select a monitor view, then click OK."},
			{CHOOSER_TARGET_SYSTEMS,"Target Systems"},
			{CC_TITLE,"Monitor View Chooser"},
			{CC_DROPDOWN_DEFAULT_LABEL,"<Select>"},
			{TASK_PERFORMANCE_SUMMARY_LABEL,"Performance Summary"},
			{TASK_PERFORMANCE_SUMMARY_DESCRIPTION,"Shows performance summary data for your resources."},
			{PERFORMANCE_SUMMARY_BUTTON_LABEL,"Performance Summary..."},
			{PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION,"Shows performance summary summary data for your resources."},
			{PERFORMANCE_SUMMARY_GROUP_NAME,"Performance Summary Resources"},
			{PERFORMANCE_SUMMARY_GROUP_DESC,"Contains target resources for Performance Summary graphing functions."},
			{PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY,"Performance Summary Group"},
			{PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY,"Contains groups which are used for Performance Summary functions."},
			{PERFORMANCE_SUMMARY_ADD_ALL_SERVERS,"You selected one or more host servers but did not select any virtual servers. Click OK to display performance data that includes all the virtual servers for the host servers that you selected. Click Cancel to show performance data for only the selected host servers."},
			{PERFORMANCE_SUMMARY_DIALOG_TITLE,"Include All Virtual Servers"},
			{OSTypeString,"OS Type"},
			{OSType,"OS Type"},
			{Encapsulated,"Encapsulated"},
			{DESCRIPTION,"Description"},
			{NAME,"Name"},
			{STATE,"State"},
			{TYPE,"Type"},
			{NO_METRIC_VIEW_SELECTED,"ATKLDT001E No monitor view is selected."},
			{MULTIPLE_METRIC_VIEWS_SELECTED,"ATKLDT002E More than one monitor view was selected."},
			{NO_TARGETS_SELECTED,"ATKLDT003E No target is selected."},
			{HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS,"ATKLDT004E The value of the high critical field is outside of the allowed range for this monitor."},
			{HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,"ATKLDT005E The value of the high warning field is outside of the allowed range for this monitor."},
			{LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,"ATKLDT006E The value of the low warning field is outside of the allowed range for this monitor."},
			{LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS,"ATKLDT007E The value of the low critical field is outside of the allowed range for this monitor."},
			{HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE,"ATKLDT008E The value of the high critical field is not a valid number."},
			{HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE,"ATKLDT009E The value of the high warning field is not a valid number."},
			{LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE,"ATKLDT010E The value of the low warning field is not a valid number."},
			{LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE,"ATKLDT011E The value of the low critical field is not a valid number."},
			{VIEW_ALREADY_EXISTS,"ATKLDT012E The specified name for the monitor view is not unique."},
			{NO_MONITOR_SELECTED,"ATKLDT013E No monitor is selected."},
			{MONITOR_VIEW_EDITED,"ATKLDT014I The monitor view was edited successfully."},
			{VALUE_A_MUST_BE_GREATER_THAN_VALUE_B,"ATKLDT015E The value for the {0} is less than the value of the {1}."},
			{VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX,"ATKLDT016E A value is specified for the {0}, but that field is not selected."},
			{LIVEDATA_UNEXPECTED_EXCEPTION,"ATKLDT017E The system received an unexpected error condition."},
			{LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS,"ATKLDT018I The specified monitors do not apply to the selected target, {0}."},
			{LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS,"ATKLDT019I The monitors contained in {1} do not apply to the selected target, {0}."},
			{CREATE_FLTR_FAILED,"ATKLDT020E The event filter was not created successfully."},
			{CREATE_FLTR_NAME_EXIST,"ATKLDT021E The specified event filter name ({0}) already exists."},
			{CREATE_FLTR_MISSING_CHECK_BOX_SELECT,"ATKLDT022E No threshold levels are selected."},
			{CREATE_FLTR_SUCCESSFUL,"ATKLDT023I The simple event filter ({0}) was created successfully."},
			{CREATE_FLTR_WARN_SELECT,"ATKLDT024W The filter that you are creating is not fully effective. For the filter to work effectively, the selected threshold levels for the event filter ({0}) must be the same as those selected for the associated threshold."},
			{THRESHOLD_NOT_ACTIVATED_FOR_EAP,"ATKLDT025I The status of the threshold for the selected monitor is not Activated."},
			{THRESHOLD_NOT_ACTIVATED_FOR_FILTER,"ATKLDT026I The status of the threshold for the selected monitor is not Activated."},
			{ATKINPUT_INVALID,"ATKLDT027E The specified {0} is invalid."},
			{NO_PERMISSION_TO_TARGET, "ATKLDT028W The user does not have permission to monitor {0}."},
			{NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E The user does not have permission to monitor any of the current selections."}
	};
}
