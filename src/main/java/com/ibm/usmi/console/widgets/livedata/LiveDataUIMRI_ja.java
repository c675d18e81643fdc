/*
 * Supplies the Japanese user-interface text for the live-data monitor, threshold, event-filter and
 * performance-summary screens as a java.util.ListResourceBundle. Public String constants name the
 * lookup keys, and each key's value is identical to its constant name. The private CONTENTS table
 * pairs each key with its Japanese text. ResourceBundle reads that table through getContents when
 * an instance first needs it and then serves lookups from its own map, so callers only go through
 * getString or getObject with one of these constants. Texts containing {0} or {1} are patterns
 * whose arguments the caller must supply before the text is shown.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the _ja suffix to the base name for a
 * Japanese locale, so the class name and package must keep that exact form. A key this class does
 * not define is looked up in whatever parent bundle getBundle chains above it. A key found in no
 * bundle makes getString throw MissingResourceException.
 */
public class LiveDataUIMRI_ja extends ListResourceBundle {
	
 	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2007, 2013 All Rights Reserved";
	/**
	 * Literal copy of this class's fully qualified name. Because it is a plain string and not
	 * derived from the class itself, moving or renaming the class leaves it stale until it is
	 * edited by hand.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_ja";
	
	/**
	 * Keys for the simple event filter dialog and its threshold level choices. Static final String
	 * constants are inlined into calling classes at compile time. If a key's value changes here,
	 * callers compiled against the old value keep asking for the old key until they are
	 * recompiled, and they then get MissingResourceException.
	 */
	public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
	public static final String CREATE_FILTER= "CREATE_FILTER"; 
	public static final String CREATE_FILTER_TITLE= "CREATE_FILTER_TITLE"; 
	public static final String CREATE_FILTER_MSG= "CREATE_FILTER_MSG"; 
	public static final String FILTER_NAME= "FILTER_NAME"; 
	public static final String FILTER_DESC= "FILTER_DESC"; 
	/**
	 * In the Japanese pattern {1} comes before ''{0}''. Placement follows the argument index, not
	 * the order of the arguments, so arguments A and B yield text that mentions B first and then
	 * A. When formatted with java.text.MessageFormat, each doubled apostrophe prints as a single
	 * apostrophe around argument 0.
	 */
	public static final String FILTER_DEFAULT_DESC= "FILTER_DEFAULT_DESC"; 
	public static final String THRESHOLD_LABEL= "THRESHOLD_LABEL"; 
	/**
	 * Maps to the pattern "{0}: {1} " with a trailing space, so arguments A and B produce "A: B "
	 * and any text appended afterwards follows that space.
	 */
	public static final String THRESHOLD_INFO= "THRESHOLD_INFO"; 
	public static final String THRESHOLD_LEVEL_LABEL= "THRESHOLD_LEVEL_LABEL"; 
	public static final String THRESHOLD_LEVEL= "THRESHOLD_LEVEL"; 
	/**
	 * WARN and CRITICAL carry the bare level words. The LOW_ and HIGH_ keys prefix the Japanese
	 * for low or high followed by a spaced dash. The _RESOLVED keys also append a parenthesised
	 * resolved marker, which gives eight direction and state combinations in all.
	 */
	public static final String WARN= "WARN"; 
	public static final String CRITICAL= "CRITICAL"; 
	public static final String LOW_WARN= "LOW_WARN"; 
	public static final String LOW_CRITICAL= "LOW_CRITICAL"; 
	public static final String HIGH_WARN= "HIGH_WARN";  
	public static final String HIGH_CRITICAL= "HIGH_CRITICAL";
	public static final String LOW_WARN_RESOLVED= "LOW_WARN_RESOLVED"; 
	public static final String LOW_CRITICAL_RESOLVED= "LOW_CRITICAL_RESOLVED"; 
	public static final String HIGH_WARN_RESOLVED= "HIGH_WARN_RESOLVED";  
	public static final String HIGH_CRITICAL_RESOLVED= "HIGH_CRITICAL_RESOLVED";
	/**
	 * NORMAL maps to the Japanese for a resolved threshold, not to the word for normal. The word
	 * for normal is held by ThresholdStatusNormal further down.
	 */
	public static final String NORMAL= "NORMAL";
	public static final String THRESHOLD_CHANGE_BASEED= "THRESHOLD_CHANGE_BASEED";
	public static final String EVENT_TYPE= "EVENT_TYPE";
	/**
	 * PERCENT and MB map to the literal symbols "%" and "MB" rather than to translated words.
	 */
	public static final String PERCENT = "PERCENT";
	public static final String MB = "MB";
	


	/**
	 * Titles and descriptions for the console tasks that open the monitors and thresholds pages.
	 * The thresholds page description tells users to create new thresholds from the page it names
	 * in corner brackets, and that name is the same word held by LIVE_DATA_ISC_TASK_TITLE.
	 * Renaming that task therefore means editing this description too.
	 */
	public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";
	public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
	public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";

	/**
	 * Keys for the selection page's introductory text and its numbered instructions. STEP2 quotes
	 * in corner brackets the same words as SHOW_LIVE_DATA_BUTTON_LABEL, without that label's
	 * trailing dots. Changing the button text means editing STEP2 as well.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
	public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
	
	/**
	 * LIVE_DATA_METRIC_COLLECTION_LABEL takes one argument, {0}, placed before the Japanese for
	 * monitor views. The VIEW_COLLECTION and DEFINITION_COLLECTION keys take no arguments.
	 */
	public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
	public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL";
	public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
	/**
	 * DisplayName, ReadOnly and Description are mixed-case keys. Lookup compares keys
	 * case-sensitively, so they stay separate from the upper-case NAME and DESCRIPTION keys
	 * declared later, even though both pairs map to the same Japanese words.
	 */
	public static final String DisplayName = "DisplayName";
	public static final String ReadOnly = "ReadOnly";
	public static final String Description = "Description";
	
	/**
	 * The six STEPS texts hold two introductory sentences followed by instructions. The step
	 * numbers 1 to 4 are written into STEPS3 through STEPS6, so adding or removing a step means
	 * renumbering the texts that follow it. STEPS5 and STEPS6 also quote the button and breadcrumb
	 * names shown on that page in corner brackets.
	 */
	public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE="LIVE_DATA_CREATE_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION="LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1="LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2="LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3="LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4="LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5="LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6="LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
	
	/**
	 * Labels for the view editor form. Its OK, cancel and delete button keys are separate from
	 * OK_BUTTON_LABEL, CANCEL_BUTTON_LABEL and the string-threshold button keys. The same Japanese
	 * word therefore sits under several keys, and each key has to be changed on its own.
	 */
	public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
	public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
	
	/**
	 * SHOW_LIVE_DATA_BUTTON_LABEL ends in three ASCII dots, like the threshold menu keys and
	 * PERFORMANCE_SUMMARY_BUTTON_LABEL. SHOW_LIVE_DATA_DESCRIPTION is its one-sentence
	 * description.
	 */
	public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL";
	public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION";
	
	/**
	 * Title and descriptions for the view edit task. The task title is the same word as
	 * LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL's neighbour keys use for editing, but it is stored
	 * separately.
	 */
	public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE="LIVE_DATA_EDIT_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION="LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
	public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION="LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
	
	/**
	 * The delete confirmations come in a VIEW key with singular wording and a VIEWS key with
	 * plural wording. Both name the delete and cancel buttons in corner brackets, and those names
	 * match the texts of LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL and
	 * LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL.
	 */
	public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE="LIVE_DATA_DELETE_VIEW_TASK_TITLE";
	public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION="LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
	public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION="LIVE_DATA_DELETE_VIEW_CONFIRMATION";
	public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION="LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
	
	/**
	 * Takes one argument, {0}, quoted in corner brackets as the name of the view. The text also
	 * names the actions menu in corner brackets.
	 */
	public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION="LIVE_DATA_VIEW_PAGE_DESCRIPTION";
	
	/**
	 * Titles and descriptions for activating thresholds and for numeric thresholds.
	 * LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL wraps its single argument, {0}, in corner
	 * brackets.
	 */
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE="LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION="LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE="LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION="LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
	public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
	public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
	public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
	/**
	 * Labels for the advanced threshold options tab. Each of the two units labels introduces a
	 * choice among seconds, minutes, hours and days, and the words for those choices come from the
	 * SECONDS, MINUTES, HOURS and DAYS keys that follow.
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
	
	/**
	 * The high and low grid labels sit beside the comparison keys. Those keys map to the ASCII
	 * operators ">", ">=", "<=" and "<" rather than to words.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
	/**
	 * The critical and warning checkbox labels end with an ASCII colon. ThresholdStatusCritical
	 * and ThresholdStatusWarning hold the same words without the colon, under separate keys.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
	
	/**
	 * Keys for the string threshold editor. The DEFAULT_INPUT label introduces the event type used
	 * for strings not listed, and LIVE_DATA_DEFAULT_STRING_THRESHOLD holds the text saying that
	 * some strings are not specified.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
	public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
	public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
	
	
	/**
	 * Title and description for deactivating a threshold. The description explains that
	 * deactivation stops the monitored resource's status from changing.
	 */
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
	
	/**
	 * Title and description for editing an existing threshold. The title matches
	 * EDIT_THRESHOLD_MENU apart from that key's trailing dots.
	 */
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE="LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION="LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
	
	/**
	 * Delete threshold title and description. They match DELETE_THRESHOLD_MENU apart from that
	 * key's trailing dots.
	 */
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE="LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
	/**
	 * Singular and plural delete confirmations. Unlike the view confirmations, both texts put an
	 * ASCII space after the first sentence's full stop, and they name the delete and cancel
	 * buttons in corner brackets.
	 */
	public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
	public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
	
	/**
	 * Title and description for the live data graph task.
	 */
	public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE";
	public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";
	
	/**
	 * Name and description of the group that contains every displayable monitor.
	 */
	public static final String AllMetricsGroupName = "AllMetricsGroupName";
	public static final String AllMetricsDescription = "AllMetricsDescription";
	
	/**
	 * Name and description of the group of monitors that can be used as columns in a resource
	 * view.
	 */
	public static final String ColumnManagementGroupName = "ColumnManagementGroupName";
	public static final String ColumnManagementDescription = "ColumnManagementDescription";
	
	/**
	 * Column headers for the monitor table. ThresholdType maps to the Japanese for monitor type,
	 * and its two values are individual and group.
	 */
	public static final String MetricName = "MetricName";
	public static final String MetricDescription = "MetricDescription";
	public static final String ThresholdType = "ThresholdType";
	public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual";
	public static final String ThresholdTypeGroup = "ThresholdTypeGroup";
	
	/**
	 * MetricValue maps to the Japanese word for current. ThresholdStatus and its none, activated,
	 * deactivated, warning, critical and normal values follow it.
	 */
	public static final String MetricValue = "MetricValue";
	public static final String ThresholdStatus = "ThresholdStatus";
	public static final String ThresholdStatusNone = "ThresholdStatusNone";
	public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled";
	public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled";
	public static final String ThresholdStatusWarning = "ThresholdStatusWarning";
	public static final String ThresholdStatusCritical = "ThresholdStatusCritical";
	public static final String ThresholdStatusNormal = "ThresholdStatusNormal";
	
	/**
	 * ThresholdWarningLevel and ThresholdCriticalLevel map to the same words as WARN, CRITICAL and
	 * the matching ThresholdStatus keys. Each is stored separately, so changing one leaves the
	 * others as they are.
	 */
	public static final String ThresholdWarningLevel = "ThresholdWarningLevel";
	public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel";
	
	public static final String Thresholds = "Thresholds";
	public static final String Members = "Members";
	
	/**
	 * Maps to a single ASCII comma with no following space. Items joined with it read like
	 * "a,b,c".
	 */
	public static final String ListSeparator = "ListSeparator";
	
	public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel";
	
	/**
	 * ShortenedTargetName and SHORTENED_TARGET_NAME are two distinct keys with the same pattern
	 * "{0}...". It appends three ASCII dots to its argument, so "host01" becomes "host01...". The
	 * pattern itself does not shorten the argument.
	 */
	public static final String ShortenedTargetName = "ShortenedTargetName";
	
	/**
	 * Column headers for the string threshold table, meaning level and string.
	 */
	public static final String StringThresholdLevel = "StringThresholdLevel";
	public static final String StringThresholdValue = "StringThresholdValue";
	
	/**
	 * Link texts that name the monitors page for creating thresholds and the event automation plan
	 * wizard, the latter quoted in corner brackets.
	 */
	public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData";
	public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard";
	
	/**
	 * Property labels for a monitor definition. DisplayablePath and DisplayableProviderID are the
	 * readable counterparts of ProgramPath and ProviderID.
	 */
	public static final String ProgramPath = "ProgramPath";
	public static final String DisplayablePath = "DisplayablePath";
	public static final String ProviderID = "ProviderID";
	public static final String DisplayableProviderID = "DisplayableProviderID";
	public static final String Version = "Version";
	
	/**
	 * DataType and its numeric and string values, followed by the labels for unit, format string
	 * and sample rate.
	 */
	public static final String DataType = "DataType";
	public static final String DataTypeNumeric = "DataTypeNumeric";
	public static final String DataTypeString = "DataTypeString";
	public static final String UnitLabel = "UnitLabel";
	public static final String FormatString = "FormatString";
	public static final String SampleRate = "SampleRate";
	/**
	 * Labels for the minimum and maximum limits on critical and warning values. The OUTSIDE_LIMITS
	 * messages further down report values that fall outside such a range.
	 */
	public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum";
	public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum";
	public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum";
	public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum";
	/**
	 * Labels for the possible critical, warning and normal values of a string monitor.
	 */
	public static final String StringCriticalThreshold = "StringCriticalThreshold";
	public static final String StringWarningThreshold = "StringWarningThreshold";
	public static final String StringNormalThreshold = "StringNormalThreshold";
	public static final String SupportsCharting = "SupportsCharting";
	public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions";
	
	/**
	 * Properties for column management and for group-level and interface-level support.
	 */
	public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes";
	public static final String ColumnManagementGroupID = "ColumnManagementGroupID";
	public static final String SupportsGroupThreshold = "SupportsGroupThreshold";
	public static final String IsInterfaceLevel = "IsInterfaceLevel";
	
	/**
	 * Names of the four numeric threshold fields. The same Japanese field names reappear inside
	 * the texts of messages ATKLDT004E to ATKLDT011E, so renaming a field here means editing those
	 * messages too.
	 */
	public static final String HighCriticalFieldName = "HighCriticalFieldName";
	public static final String HighWarningFieldName = "HighWarningFieldName";
	public static final String LowWarningFieldName = "LowWarningFieldName";
	public static final String LowCriticalFieldName = "LowCriticalFieldName";
	
	/**
	 * Menu labels for activating, editing and deleting a threshold. Each ends in three dots and
	 * otherwise matches the corresponding task title key.
	 */
	public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
	public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
	public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";
	/**
	 * The pattern wraps its argument in parentheses after the words that
	 * TASK_PERFORMANCE_SUMMARY_LABEL holds alone. The argument "srv1" gives that label followed by
	 * " (srv1)".
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
	public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";
	/**
	 * THRESHOLDS_MENU maps to the Japanese for column monitors, not thresholds. SELECT_MONITORS is
	 * built from those same words, followed by three dots.
	 */
	public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";
	public static final String SELECT_MONITORS = "SELECT_MONITORS";
	
	/**
	 * Keys for the performance summary page and the monitor view chooser. CHOOSER_TITLE quotes the
	 * OK button in corner brackets using the same text as OK_BUTTON_LABEL.
	 */
	public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String CHOOSER_TITLE = "CHOOSER_TITLE";
	public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";
	/**
	 * CC_DROPDOWN_DEFAULT_LABEL wraps the Japanese word for select in ASCII angle brackets.
	 */
	public static final String CC_TITLE = "CC_TITLE";
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
	
	/**
	 * TASK_PERFORMANCE_SUMMARY_DESCRIPTION, PERFORMANCE_SUMMARY_PAGE_DESCRIPTION and
	 * PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION hold identical text but are separate rows. Editing
	 * one does not change the others.
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL";
	public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL";
	public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME";
	public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC";
	/**
	 * The _KEY suffix is part of these two key strings, so callers must use it exactly.
	 */
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
	/**
	 * The dialog text names both the OK and cancel buttons in corner brackets and says what each
	 * choice includes. It has to stay in step with OK_BUTTON_LABEL, CANCEL_BUTTON_LABEL and
	 * PERFORMANCE_SUMMARY_DIALOG_TITLE.
	 */
	public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
	public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE";
	
	/**
	 * OSTypeString and OSType map to the same text under two keys.
	 */
	public static final String OSTypeString = "OSTypeString";
	public static final String OSType = "OSType";
	public static final String Encapsulated = "Encapsulated";
	
	/**
	 * Upper-case generic column keys. They are separate from the mixed-case Description and
	 * DisplayName keys.
	 */
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String NAME = "NAME";
	public static final String STATE = "STATE";
	public static final String TYPE = "TYPE";

	/**
	 * Each message text starts with an identifier made of ATKLDT, a three-digit number and a
	 * letter. Across this group and those that follow, the numbers run from 001 to 029 with no
	 * gaps or repeats, so a new message in this scheme would take 030.
	 */
	public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
	public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
	/**
	 * The high messages say the value exceeds the allowed range. The low messages say it falls
	 * below that range.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	/**
	 * Each message says the named field's value is not a valid number. The field names match the
	 * FieldName keys.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	
	/**
	 * VIEW_ALREADY_EXISTS reports a view name that is not unique. MONITOR_VIEW_EDITED carries a
	 * success text rather than an error.
	 */
	public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";
	public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";
	public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";
	/**
	 * Takes two arguments, and the text says the value of {0} is smaller than the value of {1}.
	 * Argument 0 must therefore be the field that ought to be larger; with A and B the message
	 * reads that A is smaller than B, and swapping them reverses the meaning.
	 */
	public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
	/**
	 * Takes the field name as {0}. It reports a value typed into a field whose checkbox is not
	 * selected.
	 */
	public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
	
	/**
	 * In the GROUPS message, {1} (the collection holding the monitors) comes before {0} (the
	 * target) in the Japanese text. Callers must pass the arguments by index, not in reading
	 * order.
	 */
	public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";
	/**
	 * Results of creating an event filter. CREATE_FLTR_NAME_EXIST and CREATE_FLTR_SUCCESSFUL put
	 * the filter name, {0}, in parentheses.
	 */
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	

	/**
	 * CREATE_FLTR_WARN_SELECT takes the selected threshold level as {0}. The two
	 * THRESHOLD_NOT_ACTIVATED keys share identical text but carry different message numbers, so
	 * the key chosen decides which identifier appears.
	 */
	public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
	/**
	 * Takes the name of the rejected input as {0}.
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	
	/**
	 * NO_PERMISSION_TO_TARGET takes the target as {0}. NO_PERMISSION_TO_ALL_TARGETS takes no
	 * argument.
	 */
	static public final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
	static public final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";
	
	
	// Text displayed to the user.
	static private final Object[][] CONTENTS =
	{
			{CREATE_EAP_FROM_THRESHOLD,"イベント自動化プランの作成..."},
			{CREATE_FILTER,"フィルターの作成..."},
			{CREATE_FILTER_TITLE,"単純イベント・フィルターの作成"},
			{CREATE_FILTER_MSG,"新しい単純イベント・フィルターの名前と説明を入力して、フィルタリングを行うしきい値レベルを選択してください。このイベント・フィルターは、選択したしきい値レベルによって示されたイベント・タイプを検出します。"},
			{FILTER_NAME,"イベント・フィルター名:"},
			{FILTER_DESC,"説明:"},
			{FILTER_DEFAULT_DESC,"{1} イベントの ''{0}'' しきい値でのフィルター。"},
			{THRESHOLD_LABEL,"しきい値:"},
			{THRESHOLD_INFO,"{0}: {1} "},
			{THRESHOLD_LEVEL_LABEL,"フィルタリングを行うしきい値レベルの選択:"},
			{THRESHOLD_LEVEL,"しきい値レベル"},
			{WARN,"警告"},
			{CRITICAL,"クリティカル"},
			{LOW_WARN,"低 - 警告"},
			{LOW_CRITICAL,"低 - クリティカル"},
			{HIGH_WARN,"高 - 警告"},
			{HIGH_CRITICAL,"高 - クリティカル"},
			{LOW_WARN_RESOLVED,"低 - 警告 (解決済み)"},
			{LOW_CRITICAL_RESOLVED,"低 - クリティカル (解決済み)"},
			{HIGH_WARN_RESOLVED,"高 - 警告 (解決済み)"},
			{HIGH_CRITICAL_RESOLVED,"高 - クリティカル (解決済み)"},
			{NORMAL,"解決済みしきい値"},
			{THRESHOLD_CHANGE_BASEED,"値の変更に基づく"},
			{EVENT_TYPE,"イベント・タイプ"},
			{PERCENT,"%"},
			{MB,"MB"},
			{LIVE_DATA_ISC_TASK_TITLE, "モニター"},
			{LIVE_DATA_ISC_TASK_DESCRIPTION, "システムのモニターに使用されるモニター・ビューで作業を行います。"},
			{LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "しきい値"},
			{LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "システムのしきい値を表示します。"},
			{LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION, "このページで、既存のしきい値をアクティブ化、非アクティブ化、編集、または削除します。新規しきい値を作成するには、「モニター」ページを使用します。"},
			
			{LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, "既存のモニター・ビューを表示するか、必要なモニターを選択して新規ビューを作成します。"}, 
			{LIVE_DATA_SELECTION_PAGE_DESCRIPTION, "以下のステップを使用して、個々のモニターの表示および対話 (しきい値のアクティブ化を含む) を行います。"},
			{LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "ステップ 1: システムまたはグループを選択します。"},						
			{LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "ステップ 2: モニター・ビューを選択して、「モニターの表示」をクリックします。"},
			{LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "ステップ 3: 「モニター・ビュー」ページで、モニターを選択してから、実行するアクションを選択します。"},
			{LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "モニターについての詳細..."},
			{LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "モニター・ビュー"},
			{LIVE_DATA_METRIC_COLLECTION_LABEL, "{0} のモニター・ビュー"},
			{LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "選択されたリソース"},			
			{DisplayName, "名前"},
			{ReadOnly, "読み取り専用"},
			{Description, "説明"},
			{LIVE_DATA_CREATE_VIEW_TASK_TITLE, "作成"},
			{LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, "このページは、システムまたはシステムのグループに適用可能なモニターのビューを作成する手順をガイドします。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS1, "「使用可能」テーブルの項目は、モニターの現在選択されているサブカテゴリーの内容を表します。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "以下の手順で、作成するビューにモニターを追加してください。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "ステップ 1: 「表示」ドロップダウンからモニターのソースを選択します。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS4, "ステップ 2: 「使用可能」リストのカテゴリーをクリックして、サブカテゴリーおよびモニターのあるリストを最新表示します。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS5, "ステップ 3: モニターをクリックすると、リストを最新表示することなくモニターが選択されます。 「追加」をクリックして、「選択済み」リストに追加します。"},
			{LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "ステップ 4: 「使用可能」リストの上にある「カテゴリー」パンくずリストをクリックして、他のカテゴリーに移動します。"},
			{LIVE_DATA_VIEW_TASK_NAME_LABEL, "名前:"},
			{LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "説明:"},
			{LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "使用可能モニター:"},
			{LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "選択されたモニター:"},
			{LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "OK"},
			{LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "キャンセル"},
			{LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "削除"},
			{SHOW_LIVE_DATA_BUTTON_LABEL, "モニターの表示..."},
			{SHOW_LIVE_DATA_DESCRIPTION, "ライブ・データを表示します。"},
			{LIVE_DATA_EDIT_VIEW_TASK_TITLE, "編集"},
			{LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, "エディターを使用して、ビューに関連付けられたモニターを操作します。"},
			{LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION, "このページには、ビューに関連付けられたモニターのエディターが用意されています。"},			
			{LIVE_DATA_DELETE_VIEW_TASK_TITLE, "削除"},
			{LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "ビューを削除します。"},
			{LIVE_DATA_DELETE_VIEW_CONFIRMATION, "このビューを削除するには「削除」をクリックします。このビューを削除せずに続行するには「キャンセル」をクリックします。"},
			{LIVE_DATA_DELETE_VIEWS_CONFIRMATION, "これらのビューを削除するには「削除」をクリックします。これらのビューを削除せずに続行するには「キャンセル」をクリックします。"},
			{LIVE_DATA_VIEW_PAGE_DESCRIPTION, "このページで、「{0}」ビューから使用可能なモニターを表示して対話的に作業します。モニターを選択してから、「アクション」をクリックして実行するアクションを指定します。"},
			{LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "しきい値のアクティブ化"},
			{LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, "モニターのしきい値をアクティブ化します。"},
			{LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "数値しきい値"},
			{LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, "数値のしきい値を処理します。"},
			{LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "選択したモニターは「{0}」です。"},
			{LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "しきい値"},
			{LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "オプション"},
			{LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "イベント生成の有効化"},
			{LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "値の変更時にイベントを生成"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "最大待ち行列イベント:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "最小期間:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "最小期間単位:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "再送遅延:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, "再送遅延単位:"},
			{LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "秒"},
			{LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "分"},
			{LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "時間"},
			{LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "日"},
			{LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "高すぎるモニター値:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, "低すぎるモニター値:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">"},
			{LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">="},
			{LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<="},
			{LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<"},
			{LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "クリティカル:"},
			{LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, "警告:"},
			{LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "追加"},
			{LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "編集"},
			{LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "削除"},
			{LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, "以下にリストされていないストリングのデフォルト・イベント・タイプ"},
			{LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "レベル:"},
			{LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "ストリング:"},
			{LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "OK"},
			{LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "キャンセル"},
			{LIVE_DATA_DEFAULT_STRING_THRESHOLD, "一部のストリングが指定されていません"},
			{LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "しきい値の非アクティブ化"},
			{LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION, "選択したモニターによって追跡されるリソースの状況が変わるのを防ぐために、しきい値を非アクティブ化します。"},
			{LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "しきい値の編集"},
			{LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "エディターを使用して、既存のしきい値を変更します。"},
			{LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "しきい値の削除"},
			{LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION, "モニターに関連付けられたしきい値を削除します。"},
			{LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION, "このしきい値を削除するには「削除」をクリックします。 このしきい値を削除せずに続行するには「キャンセル」をクリックします。"},
			{LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION, "これらのしきい値を削除するには「削除」をクリックします。 これらのしきい値を削除せずに続行するには「キャンセル」をクリックします。"},
			{LIVE_DATA_GRAPH_TASK_TITLE, "グラフ"},
			{LIVE_DATA_GRAPH_TASK_DESCRIPTION, "ライブ・データのグラフを表示します。"},
			{AllMetricsGroupName, "すべてのモニター"},
			{AllMetricsDescription, "表示可能なすべてのモニター"},
			{ColumnManagementGroupName, "列管理モニター"},
			{ColumnManagementDescription, "リソース・ビューで列として使用可能なモニター"},			
			{MetricName, "モニター名"},
			{MetricDescription, "モニター記述"},
			{ThresholdType, "モニター・タイプ"},
			{ThresholdTypeIndividual, "個別"},
			{ThresholdTypeGroup, "グループ"},
			{MetricValue, "現行"},
			{ThresholdStatus, "しきい値状況"},
			{ThresholdStatusNone, "なし"},
			{ThresholdStatusEnabled, "アクティブ化済み"},
			{ThresholdStatusDisabled, "非アクティブ化済み"},
			{ThresholdStatusWarning, "警告"},
			{ThresholdStatusCritical, "クリティカル"},
			{ThresholdStatusNormal, "正常"},
			{ThresholdWarningLevel, "警告"},
			{ThresholdCriticalLevel, "クリティカル"},
			{Thresholds, "しきい値"},
			{Members, "メンバー"},			
			{ListSeparator, ","},
			{MetricPropertiesViewTaskLabel, "プロパティー"},
			{ShortenedTargetName, "{0}..."},
			{StringThresholdLevel, "レベル"},
			{StringThresholdValue, "ストリング"},
			{ThresholdsLaunchLiveData, "モニターを開いてしきい値を作成する"},
			{ThresholdsLaunchEAPWizard, "「イベント自動化プラン」ウィザードを開く"},
			{ProgramPath, "プログラム・パス"},
			{DisplayablePath, "ディスプレイ・パス"},
			{ProviderID, "プロバイダー ID"},
			{DisplayableProviderID, "プロバイダー名"},
			{Version, "バージョン"},
			{DataType, "データ・タイプ"},
			{DataTypeNumeric, "数値"},
			{DataTypeString, "ストリング"},
			{UnitLabel, "単位"},
			{FormatString, "書式制御ストリング"},
			{SampleRate, "サンプル・レート"},
			{NumericCriticalThresholdMinimum, "クリティカル最小しきい値"},
			{NumericCriticalThresholdMaximum, "クリティカル最大しきい値"},
			{NumericWarningThresholdMinimum, "警告最小しきい値"},
			{NumericWarningThresholdMaximum, "警告最大しきい値"},
			{StringCriticalThreshold, "考えられるクリティカル値"},
			{StringWarningThreshold, "考えられる警告値"},
			{StringNormalThreshold, "考えられる正常値"},
			{SupportsCharting, "グラフのサポート"},
			{SupportsAdvancedThresholdOptions, "拡張しきい値オプションのサポート"},
			{ColumnManagementResourceTypes, "列管理リソース・タイプ"},
			{ColumnManagementGroupID, "列管理グループ"},
			{SupportsGroupThreshold, "グループしきい値をサポート"},
			{IsInterfaceLevel, "インターフェース・レベル"},
			{HighCriticalFieldName, "高クリティカル・フィールド"},
			{HighWarningFieldName, "高警告フィールド"},
			{LowWarningFieldName, "低警告フィールド"},
			{LowCriticalFieldName, "低クリティカル・フィールド"},
			{ACTIVATE_THRESHOLD_MENU, "しきい値のアクティブ化..."},
			{EDIT_THRESHOLD_MENU, "しきい値の編集..."},
			{DELETE_THRESHOLD_MENU, "しきい値の削除..."},
			{TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "パフォーマンス・サマリー ({0})"},
			{SHORTENED_TARGET_NAME, "{0}..."},
			{THRESHOLDS_MENU, "列モニター"},
			{SELECT_MONITORS, "列モニターの選択..."},
			{PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, "リソースに関するパフォーマンス・サマリー・データを表示します。"},
			{PERFORMANCE_SUMMARY_CONTEXT_TITLE, "リストからターゲットを 1 つ選択するか、または「参照」を使用して 1 つ以上の ターゲットを選択してください。"},
			{OK_BUTTON_LABEL, "OK"},
			{CANCEL_BUTTON_LABEL, "キャンセル"},
			{CHOOSER_TITLE, "モニター・ビューを選択して、「OK」をクリックしてください。"},
			{CHOOSER_TARGET_SYSTEMS, "ターゲット・システム"},
			{CC_TITLE, "モニター・ビュー選択機能"},
			{CC_DROPDOWN_DEFAULT_LABEL, "<選択>"},
			{TASK_PERFORMANCE_SUMMARY_LABEL, "パフォーマンス・サマリー"},
			{TASK_PERFORMANCE_SUMMARY_DESCRIPTION, "リソースに関するパフォーマンス・サマリー・データを表示します。"},
			{PERFORMANCE_SUMMARY_BUTTON_LABEL, "パフォーマンス・サマリー..."},
			{PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, "リソースに関するパフォーマンス・サマリー・データを表示します。"},
			{PERFORMANCE_SUMMARY_GROUP_NAME, "パフォーマンス・サマリー・リソース"},
			{PERFORMANCE_SUMMARY_GROUP_DESC, "パフォーマンス・サマリー・グラフ機能のターゲット・リソースが入っています。"},
			{PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, "パフォーマンス・サマリー・グループ"},
			{PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "パフォーマンス・サマリー機能に使用されるグループが入っています。"},
			{PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, "1 つ以上のホスト・サーバーを選択しましたが、仮想サーバーを選択しませんでした。 選択したホスト・サーバーの仮想サーバーがすべて入っているパフォーマンス・データを表示するには、「OK」をクリックしてください。 選択したホスト・サーバーのみのパフォーマンス・データを表示するには、「キャンセル」をクリックしてください。"},
			{PERFORMANCE_SUMMARY_DIALOG_TITLE, "すべての仮想サーバーを組み込む"},
			{OSTypeString, "OS タイプ"},
			{OSType, "OS タイプ"},
			{Encapsulated, "カプセル化"},
			{DESCRIPTION, "説明"},
			{NAME, "名前"},
			{STATE, "状態"},
			{TYPE, "タイプ"},
			{NO_METRIC_VIEW_SELECTED, "ATKLDT001E モニター・ビューが選択されませんでした。"},
			{MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E 複数のモニター・ビューが選択されました。"},
			{NO_TARGETS_SELECTED, "ATKLDT003E ターゲットが選択されませんでした。"},
			{HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E 高クリティカル・フィールドの値が、このモニターに許可されている範囲を超えています。"},
			{HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E 高警告フィールドの値が、このモニターに許可されている範囲を超えています。"},
			{LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E 低警告フィールドの値が、このモニターに許可されている範囲を下回っています。"},
			{LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E 低クリティカル・フィールドの値が、このモニターに許可されている範囲を下回っています。"},
			{HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E 高クリティカル・フィールドの値が、有効な数値ではありません。"},
			{HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E 高警告フィールドの値が、有効な数値ではありません。"},
			{LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E 低警告フィールドの値が、有効な数値ではありません。"},
			{LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E 低クリティカル・フィールドの値が、有効な数値ではありません。"},
			{VIEW_ALREADY_EXISTS, "ATKLDT012E モニター・ビューに指定された名前が固有ではありません。"},
			{NO_MONITOR_SELECTED, "ATKLDT013E モニターが選択されませんでした。"},
			{MONITOR_VIEW_EDITED, "ATKLDT014I モニター・ビューが正常に編集されました。"},
			{VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, "ATKLDT015E {0} の値が {1} の値より小さくなっています。"},
			{VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, "ATKLDT016E {0} に対して値が指定されていますが、そのフィールドが選択されていません。"},
			{LIVEDATA_UNEXPECTED_EXCEPTION, "ATKLDT017E システムで予期しないエラー状態が検出されました。"},
			{LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, "ATKLDT018I 指定したモニターは選択されたターゲット {0} には適用されません。"},
			{LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, "ATKLDT019I {1} に含まれるモニターは、選択されたターゲット {0} には適用されません。"},			
			{CREATE_FLTR_FAILED, "ATKLDT020E イベント・フィルターは正常に作成されませんでした。"},			
			{CREATE_FLTR_NAME_EXIST, "ATKLDT021E 指定されたイベント・フィルター名 ({0}) はすでに存在します。"},
			{CREATE_FLTR_MISSING_CHECK_BOX_SELECT, "ATKLDT022E しきい値レベルが選択されていません。"},
			{CREATE_FLTR_SUCCESSFUL, "ATKLDT023I 単純イベント・フィルター ({0}) は正常に作成されました。"},			
			{CREATE_FLTR_WARN_SELECT,"ATKLDT024W 作成中のフィルターは完全に有効というわけではありません。フィルターを有効に機能させるには、イベント・フィルターに選択したしきい値レベル ({0}) と、関連するしきい値に選択したものとが同じでなければなりません。"},			
			{THRESHOLD_NOT_ACTIVATED_FOR_EAP, "ATKLDT025I 選択したモニターのしきい値の状況は「アクティブ化済み」ではありません。"},			
			{THRESHOLD_NOT_ACTIVATED_FOR_FILTER, "ATKLDT026I 選択したモニターのしきい値の状況は「アクティブ化済み」ではありません。"},

			{ATKINPUT_INVALID, "ATKLDT027E 指定された {0} が無効です。"},
			{NO_PERMISSION_TO_TARGET, "ATKLDT028W このユーザーには、{0} をモニターする許可がありません。"},
			{NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E このユーザーには許可がないため、このユーザーは、現在選択されているいずれの対象もモニターできません。"},			
	};

	/**
	 * Called by ListResourceBundle when the bundle builds its lookup map. Each row must be a pair
	 * of a String key and a non-null value, because a null key or value makes that load throw
	 * NullPointerException. A key repeated in two rows leaves only one of its texts reachable.
	 */
	@Override
	public Object[][] getContents()
	{
		// Hands back the single static CONTENTS table shared by every instance. Row order has no
		// effect on lookup, because ListResourceBundle indexes the rows by key.
		return LiveDataUIMRI_ja.CONTENTS;
	}
}
