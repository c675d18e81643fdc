/*
 * Supplies the English display text for the live-data monitor, threshold, event-filter and
 * performance-summary screens as a Java resource bundle. Each public String constant is a lookup
 * key whose value equals its own identifier, and CONTENTS pairs every such key with its text.
 * ResourceBundle calls getContents to build its key-to-text lookup, so callers fetch text with
 * getString using one of these constants rather than a literal. Many texts are
 * java.text.MessageFormat patterns with numbered placeholders, so the caller must pass arguments
 * in placeholder order. Texts that begin with an ATKLDT identifier are user messages, numbered 001
 * to 029 in the order they appear in the table.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the whole bundle is the two-column table returned by getContents.
 * Any other bundle that supplies text for these keys must use exactly the same key strings,
 * because lookup compares keys as case-sensitive Java strings.
 */
public class LiveDataUIMRI extends ListResourceBundle
{
    /**
     * Notice text kept as a constant in the class; it is not a key and has no row in CONTENTS, so
     * getString cannot return it.
     */
    public static final String COPYRIGHT =
            "Licensed Materials - Property of Acme Widgets (C) Copyright Acme Widgets 2007, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Widgets.";
    
    /**
     * Holds this class's own fully qualified name, which is the form ResourceBundle.getBundle
     * accepts as a base name for a class-based bundle. The string does not follow the class if it
     * is renamed or moved, so the value must be edited together with the package or class name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI"; //$NON-NLS-1$

    /**
     * Key constants are compile-time String constants, so code that refers to them gets the value
     * copied in when it is compiled; changing a key's text means recompiling those callers as well
     * as this class. The NON-NLS markers tell Eclipse's externalization check that the key literal
     * itself is not text to translate.
     */
    public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD"; //$NON-NLS-1$
    public static final String CREATE_FILTER = "CREATE_FILTER"; //$NON-NLS-1$
    public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE"; //$NON-NLS-1$
    public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG"; //$NON-NLS-1$
    public static final String FILTER_NAME = "FILTER_NAME"; //$NON-NLS-1$
    public static final String FILTER_DESC = "FILTER_DESC"; //$NON-NLS-1$
    /**
     * Default description for a new filter: under MessageFormat the doubled single quote prints
     * one quote, so arguments "Critical" and "Warning" give "Filter on 'Critical' threshold for
     * Warning events." Shown without MessageFormat, both quote marks would appear.
     */
    public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC"; //$NON-NLS-1$
    public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL"; //$NON-NLS-1$
    /**
     * The text is "{0}: {1} " with a trailing space, which stays in every formatted result; for
     * instance "CPU" and "90" give "CPU: 90 " including that final space.
     */
    public static final String THRESHOLD_INFO = "THRESHOLD_INFO"; //$NON-NLS-1$
    public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL"; //$NON-NLS-1$
    public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL"; //$NON-NLS-1$
    /**
     * WARN and CRITICAL map to the single words "Warning" and "Critical"; the LOW and HIGH keys
     * below prefix the level with its direction, such as "Low - Warning".
     */
    public static final String WARN = "WARN"; //$NON-NLS-1$
    public static final String CRITICAL = "CRITICAL"; //$NON-NLS-1$
    public static final String LOW_WARN = "LOW_WARN"; //$NON-NLS-1$
    public static final String LOW_CRITICAL = "LOW_CRITICAL"; //$NON-NLS-1$
    public static final String HIGH_WARN = "HIGH_WARN"; //$NON-NLS-1$
    public static final String HIGH_CRITICAL = "HIGH_CRITICAL"; //$NON-NLS-1$
    /**
     * The RESOLVED keys mirror the four LOW and HIGH keys above, each adding the word "resolved"
     * to the same text, so a new level needs both a raised and a resolved key to keep the set
     * complete.
     */
    public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED"; //$NON-NLS-1$
    public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED"; //$NON-NLS-1$
    public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED"; //$NON-NLS-1$
    public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED"; //$NON-NLS-1$
    /**
     * NORMAL maps to "Threshold resolved" rather than to the word Normal; ThresholdStatusNormal
     * further down is the key whose text is "Normal".
     */
    public static final String NORMAL = "NORMAL"; //$NON-NLS-1$
    /**
     * Identifier used as it stands; its text is "Based on change in value".
     */
    public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED"; //$NON-NLS-1$
    public static final String EVENT_TYPE = "EVENT_TYPE"; //$NON-NLS-1$
    /**
     * PERCENT is a bare "%" sign and MB the word "Megabytes"; neither has a placeholder, so they
     * are safe to append after a number.
     */
    public static final String PERCENT = "PERCENT"; //$NON-NLS-1$
    public static final String MB = "MB"; //$NON-NLS-1$
    
    /**
     * Titles and descriptions for the Monitors and Thresholds tasks; the thresholds page text
     * sends users to the Monitors page to create new thresholds.
     */
    public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * Single-sentence summary shown above the selection page; the step-by-step text uses the keys
     * that follow.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * Intro sentence followed by three step keys; the step number is part of each text ("Step 1:"
     * to "Step 3:"), so reordering the steps means editing the texts, not just the order they are
     * read.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Link-style text ending in an ellipsis; it has no placeholder.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA"; //$NON-NLS-1$
    /**
     * The view label takes one argument, for instance "server1" gives "Monitor View for server1";
     * the other two labels are plain text.
     */
    public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL"; //$NON-NLS-1$
    
    /**
     * These three camel-case keys are separate from the upper-case NAME and DESCRIPTION keys
     * further down even where the text matches, because key lookup is case-sensitive.
     */
    public static final String DisplayName = "DisplayName"; //$NON-NLS-1$
    public static final String ReadOnly = "ReadOnly"; //$NON-NLS-1$
    public static final String Description = "Description"; //$NON-NLS-1$
    
    /**
     * The create-view page uses six step keys; STEPS1 and STEPS2 are introductory, and the texts
     * from STEPS3 on carry their own labels "Step 1:" to "Step 4:", so the key number runs two
     * ahead of the step number in the text.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5"; //$NON-NLS-1$
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6"; //$NON-NLS-1$
    /**
     * Form labels end with a colon while the button labels do not; keep that pattern when adding
     * labels.
     */
    public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL"; //$NON-NLS-1$
    
    /**
     * Button text ends with an ellipsis; the description key gives its short explanation.
     */
    public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * Edit and delete tasks for views; the delete task has one confirmation for a single view and
     * one for several.
     */
    public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Singular confirmation text; the plural form below is a separate key, so the caller picks one
     * by the number of selected views.
     */
    public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION"; //$NON-NLS-1$
    
    /**
     * The one argument is the view's name, placed inside the sentence, for instance "My View"
     * gives "...monitors from the My View view...".
     */
    public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * Task titles and descriptions for activating and configuring thresholds on a monitor.
     */
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Takes the selected monitor's name as its only argument.
     */
    public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL"; //$NON-NLS-1$
    /**
     * Tab labels: the basic tab reads "Threshold" and the advanced tab reads "Options", so the key
     * names and the shown text differ.
     */
    public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL"; //$NON-NLS-1$
    /**
     * Labels for the advanced options; the duration and delay fields each have a matching units
     * label.
     */
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL"; //$NON-NLS-1$
    /**
     * The four units labels, from seconds to days, each use the "(s)" suffix so one text serves
     * both singular and plural.
     */
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL"; //$NON-NLS-1$

    /**
     * Grid labels for the high and low value rows of a numeric threshold.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL"; //$NON-NLS-1$
    /**
     * Comparison symbols are plain characters kept as text; the four keys cover greater than,
     * greater than or equal, less than or equal and less than.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL"; //$NON-NLS-1$
    /**
     * Check-box labels for the critical and warning rows; both end with a colon.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
    
    /**
     * Labels for working with string thresholds, where each entry pairs a level with a string
     * value.
     */
    public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL"; //$NON-NLS-1$
    /**
     * Label for the default event type applied to strings that no entry lists.
     */
    public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
    /**
     * Text shown for the default string entry; it has no placeholder.
     */
    public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD"; //$NON-NLS-1$
    
    /**
     * Deactivate, edit and delete threshold tasks, again with singular and plural delete
     * confirmations.
     */
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
    /**
     * Singular confirmation; LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION is the plural form, so the
     * caller chooses by count.
     */
    public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION"; //$NON-NLS-1$
    public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION"; //$NON-NLS-1$
    
    /**
     * Title and description for the graph task.
     */
    public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE"; //$NON-NLS-1$
    public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION"; //$NON-NLS-1$
    
    /**
     * Column and property headings for monitor tables and property views, written in camel case.
     */
    public static final String AllMetricsGroupName = "AllMetricsGroupName"; //$NON-NLS-1$
    public static final String AllMetricsDescription = "AllMetricsDescription"; //$NON-NLS-1$
    public static final String ColumnManagementGroupName = "ColumnManagementGroupName"; //$NON-NLS-1$
    public static final String ColumnManagementDescription = "ColumnManagementDescription"; //$NON-NLS-1$
    public static final String MetricName = "MetricName"; //$NON-NLS-1$
    public static final String MetricDescription = "MetricDescription"; //$NON-NLS-1$
    /**
     * The ThresholdType heading shows "Monitor Type", and its two values are "Individual" and
     * "Group".
     */
    public static final String ThresholdType = "ThresholdType"; //$NON-NLS-1$
    public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual"; //$NON-NLS-1$
    public static final String ThresholdTypeGroup = "ThresholdTypeGroup"; //$NON-NLS-1$
    public static final String MetricValue = "MetricValue"; //$NON-NLS-1$
    /**
     * ThresholdStatus and its five values; Enabled and Disabled appear as "Activated" and
     * "Deactivated", while Warning, Critical and Normal show those same words.
     */
    public static final String ThresholdStatus = "ThresholdStatus"; //$NON-NLS-1$
    public static final String ThresholdStatusNone = "ThresholdStatusNone"; //$NON-NLS-1$
    public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled"; //$NON-NLS-1$
    public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled"; //$NON-NLS-1$
    public static final String ThresholdStatusWarning = "ThresholdStatusWarning"; //$NON-NLS-1$
    public static final String ThresholdStatusCritical = "ThresholdStatusCritical"; //$NON-NLS-1$
    public static final String ThresholdStatusNormal = "ThresholdStatusNormal"; //$NON-NLS-1$
    /**
     * The level keys give the same words "Warning" and "Critical" as the status keys but are
     * separate keys, so either set can change text without affecting the other.
     */
    public static final String ThresholdWarningLevel = "ThresholdWarningLevel"; //$NON-NLS-1$
    public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel"; //$NON-NLS-1$
    public static final String Thresholds = "Thresholds"; //$NON-NLS-1$
    public static final String Members = "Members"; //$NON-NLS-1$
    /**
     * The separator text is a single comma with no following space; for instance joining "a" and
     * "b" with it gives "a,b".
     */
    public static final String ListSeparator = "ListSeparator"; //$NON-NLS-1$
    public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel"; //$NON-NLS-1$
    /**
     * Pattern "{0}..." appends an ellipsis to its one argument, for instance "host" gives
     * "host..."; SHORTENED_TARGET_NAME further down is a separate key with the same text.
     */
    public static final String ShortenedTargetName = "ShortenedTargetName"; //$NON-NLS-1$
    /**
     * Column headings for the string threshold table, matching the Level and String input labels.
     */
    public static final String StringThresholdLevel = "StringThresholdLevel"; //$NON-NLS-1$
    public static final String StringThresholdValue = "StringThresholdValue"; //$NON-NLS-1$
    
    /**
     * Link texts from the thresholds page, one opening Monitors and one opening the event
     * automation plan wizard.
     */
    public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData"; //$NON-NLS-1$
    public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard"; //$NON-NLS-1$
    
    /**
     * Headings for the monitor property list; each key names one property of a monitor definition.
     */
    public static final String ProgramPath = "ProgramPath"; //$NON-NLS-1$
    public static final String DisplayablePath = "DisplayablePath"; //$NON-NLS-1$
    public static final String ProviderID = "ProviderID"; //$NON-NLS-1$
    public static final String DisplayableProviderID = "DisplayableProviderID"; //$NON-NLS-1$
    public static final String Version = "Version"; //$NON-NLS-1$
    public static final String DataType = "DataType"; //$NON-NLS-1$
    /**
     * The two data type values "Numeric" and "String" shown under the DataType heading.
     */
    public static final String DataTypeNumeric = "DataTypeNumeric"; //$NON-NLS-1$
    public static final String DataTypeString = "DataTypeString"; //$NON-NLS-1$
    public static final String UnitLabel = "UnitLabel"; //$NON-NLS-1$
    public static final String FormatString = "FormatString"; //$NON-NLS-1$
    public static final String SampleRate = "SampleRate"; //$NON-NLS-1$
    /**
     * Minimum and maximum headings for the critical and warning numeric ranges, four keys in all.
     */
    public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum"; //$NON-NLS-1$
    public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum"; //$NON-NLS-1$
    public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum"; //$NON-NLS-1$
    public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum"; //$NON-NLS-1$
    /**
     * Headings for the string values that count as critical, warning or normal.
     */
    public static final String StringCriticalThreshold = "StringCriticalThreshold"; //$NON-NLS-1$
    public static final String StringWarningThreshold = "StringWarningThreshold"; //$NON-NLS-1$
    public static final String StringNormalThreshold = "StringNormalThreshold"; //$NON-NLS-1$
    /**
     * Yes-or-no capability headings, followed by the column management headings.
     */
    public static final String SupportsCharting = "SupportsCharting"; //$NON-NLS-1$
    public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions"; //$NON-NLS-1$
    public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes"; //$NON-NLS-1$
    public static final String ColumnManagementGroupID = "ColumnManagementGroupID"; //$NON-NLS-1$
    public static final String SupportsGroupThreshold = "SupportsGroupThreshold"; //$NON-NLS-1$
    public static final String IsInterfaceLevel = "IsInterfaceLevel"; //$NON-NLS-1$
    
    /**
     * Field names in lower case with the word "field", so they read correctly inside the
     * VALUE_A_MUST_BE_GREATER_THAN_VALUE_B and VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX
     * patterns, which place them after "the".
     */
    public static final String HighCriticalFieldName = "HighCriticalFieldName"; //$NON-NLS-1$
    public static final String HighWarningFieldName = "HighWarningFieldName"; //$NON-NLS-1$
    public static final String LowWarningFieldName = "LowWarningFieldName"; //$NON-NLS-1$
    public static final String LowCriticalFieldName = "LowCriticalFieldName"; //$NON-NLS-1$
    
    /**
     * Menu item texts end with an ellipsis; the delete menu reads "Remove Threshold..." rather
     * than Delete.
     */
    public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU"; //$NON-NLS-1$
    public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU"; //$NON-NLS-1$
    public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU"; //$NON-NLS-1$
    /**
     * The one argument goes inside the parentheses, for instance "srv1" gives "Performance Summary
     * (srv1)"; TASK_PERFORMANCE_SUMMARY_LABEL is the version without an argument.
     */
    public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB"; //$NON-NLS-1$
    /**
     * Same "{0}..." pattern as ShortenedTargetName but a different key, so each can be looked up
     * and changed on its own.
     */
    public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME"; //$NON-NLS-1$
    /**
     * The thresholds menu text reads "Column Monitors", which matches SELECT_MONITORS rather than
     * the key name.
     */
    public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU"; //$NON-NLS-1$
    public static final String SELECT_MONITORS = "SELECT_MONITORS"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_MONITOR_TITLE = "PERFORMANCE_SUMMARY_MONITOR_TITLE"; //$NON-NLS-1$
    /**
     * General OK and Cancel labels, separate from the view and string threshold button keys above
     * that carry the same words.
     */
    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String CHOOSER_TITLE = "CHOOSER_TITLE"; //$NON-NLS-1$
    public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS"; //$NON-NLS-1$
    public static final String CC_TITLE = "CC_TITLE"; //$NON-NLS-1$
    /**
     * Dropdown text is the literal "<Select>" with angle brackets; it has no placeholder.
     */
    public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL"; //$NON-NLS-1$
    public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL"; //$NON-NLS-1$
    public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC"; //$NON-NLS-1$
    /**
     * Name and description texts for the performance summary groups; the text is what is shown,
     * while the identifiers end in KEY.
     */
    public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY"; //$NON-NLS-1$
    /**
     * Prompt text for the dialog titled by PERFORMANCE_SUMMARY_DIALOG_TITLE; it tells the user
     * that OK includes all virtual servers of the selected hosts and Cancel shows only those
     * hosts.
     */
    public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS"; //$NON-NLS-1$
    public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE"; //$NON-NLS-1$
    
    /**
     * OSTypeString and OSType are two keys with the same text "OS Type".
     */
    public static final String OSTypeString = "OSTypeString"; //$NON-NLS-1$
    public static final String OSType = "OSType"; //$NON-NLS-1$
    public static final String Encapsulated = "Encapsulated"; //$NON-NLS-1$
    /**
     * Upper-case headings; DESCRIPTION and NAME are different keys from Description and
     * DisplayName above despite matching text.
     */
    public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
    public static final String NAME = "NAME"; //$NON-NLS-1$
    public static final String STATE = "STATE"; //$NON-NLS-1$
    public static final String TYPE = "TYPE"; //$NON-NLS-1$
    
    /**
     * From here on the texts are user messages; each begins with an ATKLDT identifier and a space
     * before the sentence, so code that shows only the sentence must strip that prefix itself.
     */
    public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED"; //$NON-NLS-1$
    public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED"; //$NON-NLS-1$
    public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED"; //$NON-NLS-1$
    /**
     * The four range messages name their field inside fixed text and take no arguments, one key
     * per high or low, critical or warning field.
     */
    public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
    public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
    public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
    public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
    /**
     * The four invalid-number messages follow the same one-key-per-field order as the range
     * messages above.
     */
    public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
    public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
    public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
    public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
    /**
     * Raised for a view name that is not unique; the text has no placeholder, so the name is not
     * echoed back.
     */
    public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS"; //$NON-NLS-1$
    public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED"; //$NON-NLS-1$
    
    /**
     * Unlike the messages before it, this text reports success.
     */
    public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED"; //$NON-NLS-1$
    /**
     * The text says the value of {0} is less than the value of {1}; for instance "high warning
     * field" and "high critical field" give "...The value for the high warning field is less than
     * the value of the high critical field."
     */
    public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B"; //$NON-NLS-1$
    /**
     * The one argument is a field name, such as the texts of the FieldName keys above.
     */
    public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX"; //$NON-NLS-1$
    public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION"; //$NON-NLS-1$
    /**
     * The one argument is the target's name, placed at the end of the sentence.
     */
    public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS"; //$NON-NLS-1$
    /**
     * Placeholder {1} appears before {0} in the text, so the target goes first in the argument
     * array and the group second; for instance "hostA" and "Group1" give "...The monitors
     * contained in Group1 do not apply to the selected target, hostA."
     */
    public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS"; //$NON-NLS-1$
    public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED"; //$NON-NLS-1$
    /**
     * The one argument is the filter name, shown in parentheses; CREATE_FLTR_SUCCESSFUL uses the
     * same layout.
     */
    public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST"; //$NON-NLS-1$
    public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT"; //$NON-NLS-1$
    public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL"; //$NON-NLS-1$
    /**
     * Takes the filter name as its one argument; the text asks for the filter's threshold levels
     * to match those of the threshold.
     */
    public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT"; //$NON-NLS-1$
    /**
     * These two messages have identical sentences and differ only in their identifiers, 025 and
     * 026, so the identifier is what tells them apart.
     */
    public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP"; //$NON-NLS-1$
    public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER"; //$NON-NLS-1$
    /**
     * The one argument names the input that failed, placed after "The specified".
     */
    public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID"; //$NON-NLS-1$
    /**
     * The single-target message takes the target name; the all-targets message takes no argument.
     */
    public static final String NO_PERMISSION_TO_TARGET  = "NO_PERMISSION_TO_TARGET"; //$NON-NLS-1$
    public static final String NO_PERMISSION_TO_ALL_TARGETS  = "NO_PERMISSION_TO_ALL_TARGETS"; //$NON-NLS-1$

    /**
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {
        // Returns the static table itself, not a copy; ResourceBundle reads it to build its key
        // lookup, and a key missing from it makes getString throw MissingResourceException unless
        // a parent bundle supplies it.
        return CONTENTS;
    }

    /**
     * Each row is a key and its text, in the order the constants are declared, and each key
     * constant of this class from CREATE_EAP_FROM_THRESHOLD on has one row. The table is
     * initialised when the class is, before any instance can call getContents, so declaring it
     * after that method is safe. The key constants are compile-time constants, so referring to
     * them here causes no forward-reference problem. The trailing comma after the last row is
     * allowed in an array initialiser and adds no empty row.
     */
    private static final Object[][] CONTENTS = {
        { CREATE_EAP_FROM_THRESHOLD , "Create Event Automation Plan..." },
        { CREATE_FILTER , "Create Filter..." },
        { CREATE_FILTER_TITLE , "Create Simple Event Filter" },
        { CREATE_FILTER_MSG , "Type a name and description for the new simple event filter and select threshold levels to filter on. This event filter will detect the event type indicated by the selected threshold levels." },
        { FILTER_NAME , "Event filter Name:" },
        { FILTER_DESC , "Description:" },
        { FILTER_DEFAULT_DESC , "Filter on ''{0}'' threshold for {1} events." },
        { THRESHOLD_LABEL , "Threshold:" },
        { THRESHOLD_INFO , "{0}: {1} " },
        { THRESHOLD_LEVEL_LABEL , "Select threshold levels to filter on:" },
        { THRESHOLD_LEVEL , "Threshold Levels" },
        { WARN , "Warning" },
        { CRITICAL , "Critical" },
        { LOW_WARN , "Low - Warning" },
        { LOW_CRITICAL , "Low - Critical" },
        { HIGH_WARN , "High - Warning" },
        { HIGH_CRITICAL , "High - Critical" },
        { LOW_WARN_RESOLVED , "Low - Warning resolved" },
        { LOW_CRITICAL_RESOLVED , "Low - Critical resolved" },
        { HIGH_WARN_RESOLVED , "High - Warning resolved" },
        { HIGH_CRITICAL_RESOLVED , "High - Critical resolved" },
        { NORMAL , "Threshold resolved" },
        { THRESHOLD_CHANGE_BASEED , "Based on change in value" },
        { EVENT_TYPE , "Event Types" },
        { PERCENT , "%" },
        { MB , "Megabytes" },
        { LIVE_DATA_ISC_TASK_TITLE , "Monitors" },
        { LIVE_DATA_ISC_TASK_DESCRIPTION , "Work with the monitor views that are used to monitor systems." },
        { LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE , "Thresholds" },
        { LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION , "Display the thresholds for your systems." },
        { LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION , "Use this page to activate, deactivate, edit or delete existing thresholds. To create a new threshold, use the Monitors page." },
        
        { LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION , "Display an existing monitor view or create a new view by selecting the monitors that you want." },
        
        { LIVE_DATA_SELECTION_PAGE_DESCRIPTION , "Use the following steps to view and interact with individual monitors, including activating thresholds." },
        { LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION , "Step 1: Select a system or group." },
        { LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION , "Step 2: Select a monitor view, then click Show Monitors." },
        { LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION , "Step 3: On the Monitor View page, select a monitor, then select the action that you want to perform." },
        { LIVE_DATA_SELECTION_PAGE_MONITOR_EUA , "Learn more about monitors..." },
        { LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL , "Monitor Views" },
        { LIVE_DATA_METRIC_COLLECTION_LABEL , "Monitor View for {0}" },
        { LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL , "Selected Resources" },
        
        { DisplayName , "Name" },
        { ReadOnly, "Read Only" },
        { Description, "Description" },
        
        { LIVE_DATA_CREATE_VIEW_TASK_TITLE , "Create" },
        { LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION , "This page helps you create a view of monitors that you can apply to a system or group of systems." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS1 , "The items in the Available table represent the contents of the currently selected subcategory of monitors." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS2 , "Use the following steps to add monitors to the view being created." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS3 , "Step 1: Select the source of monitors from the Show drop down." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS4 , "Step 2: Click on the categories in the Available list to refresh list with subcategories and/or monitors." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS5 , "Step 3: Clicking on a monitor will select it without refreshing the list. Click Add to add to the Selected list." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS6 , "Step 4: Click the Category breadcrumb trail above Available List to move to other categories." },
        { LIVE_DATA_VIEW_TASK_NAME_LABEL , "Name:" },
        { LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL , "Description:" },
        { LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL , "Available monitors:" },
        { LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL , "Selected monitors:" },
        { LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL , "OK" },
        { LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL , "Cancel" },
        { LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL , "Delete" },
        
        { SHOW_LIVE_DATA_BUTTON_LABEL , "Show Monitors..." },
        { SHOW_LIVE_DATA_DESCRIPTION , "View live data." },
        
        { LIVE_DATA_EDIT_VIEW_TASK_TITLE, "Edit" },
        { LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, "Use an editor to work with the monitors that are associated with a view." },
        { LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION , "This page provides an editor for the monitors that are associated with a view." },
        { LIVE_DATA_DELETE_VIEW_TASK_TITLE , "Delete" },
        { LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION , "Delete a view." },
        { LIVE_DATA_DELETE_VIEW_CONFIRMATION , "Click Delete to delete this view or click Cancel to continue without deleting this view." },
        { LIVE_DATA_DELETE_VIEWS_CONFIRMATION , "Click Delete to delete these views or click Cancel to continue without deleting these views." },
        
        { LIVE_DATA_VIEW_PAGE_DESCRIPTION , "Use this page to view and interact with available monitors from the {0} view. Select a monitor, then click Actions to specify the action that you want to perform." },
        
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE , "Activate Threshold" },
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION , "Activate a threshold for a monitor." },
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE , "Numeric Threshold" },
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION , "Work with numeric thresholds." },
        { LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL , "Selected Monitor is {0}" },
        { LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL , "Threshold" },
        { LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL , "Options" },
        { LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL , "Enable event generation" },
        { LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL , "Generate events when the value changes" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL , "Maximum queued events:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL , "Minimum duration:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL , "Minimum duration units:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL , "Resend delay:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL , "Resend delay units:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL , "second(s)" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL , "minute(s)" },
        { LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL , "hour(s)" },
        { LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL , "day(s)" },
        { LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL , "Monitor values that are too high:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL , "Monitor values that are too low:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL , ">" },
        { LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL , ">=" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL , "<=" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL , "<" },
        { LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL , "Critical:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL , "Warning:" },
        { LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL , "Add" },
        { LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL , "Edit" },
        { LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL , "Delete" },
        { LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL , "Default event type for strings that are not listed below" },
        { LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL , "Level:" },
        { LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL , "String:" },
        { LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL , "OK" },
        { LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL , "Cancel" },
        { LIVE_DATA_DEFAULT_STRING_THRESHOLD , "All strings are not specified" },
        
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE , "Deactivate Threshold" },
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION , "Deactivate a threshold to prevent status changes for resources that are tracked by the selected monitor." },
        { LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "Edit Threshold" },
        { LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "Use an editor to modify the existing threshold." },
        { LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE , "Delete Threshold" },
        { LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION , "Delete the threshold associated with a monitor." },
        { LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION , "Click Delete to delete this threshold or click Cancel to continue without deleting this threshold." },
        { LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION , "Click Delete to delete these thresholds or click Cancel to continue without deleting these thresholds." },
        
        { LIVE_DATA_GRAPH_TASK_TITLE , "Graph" },
        { LIVE_DATA_GRAPH_TASK_DESCRIPTION , "View a graph of your live data." },
        
        { AllMetricsGroupName , "All Monitors" },
        { AllMetricsDescription , "All monitors available for viewing" },
        { ColumnManagementGroupName , "Column Management Monitors" },
        { ColumnManagementDescription , "Monitors available as a column in the resource view" },
        { MetricName , "Monitor Name" },
        { MetricDescription , "Monitor Description" },
        { ThresholdType , "Monitor Type" },
        { ThresholdTypeIndividual , "Individual" },
        { ThresholdTypeGroup , "Group" },
        { MetricValue , "Current" },
        { ThresholdStatus , "Threshold Status" },
        { ThresholdStatusNone , "None" },
        { ThresholdStatusEnabled , "Activated" },
        { ThresholdStatusDisabled , "Deactivated" },
        { ThresholdStatusWarning , "Warning" },
        { ThresholdStatusCritical , "Critical" },
        { ThresholdStatusNormal , "Normal" },
        { ThresholdWarningLevel , "Warning" },
        { ThresholdCriticalLevel , "Critical" },
        { Thresholds , "Thresholds" },
        { Members , "Members" },
        { ListSeparator , "," },
        { MetricPropertiesViewTaskLabel , "Properties" },
        { ShortenedTargetName , "{0}..." },
        { StringThresholdLevel , "Level" },
        { StringThresholdValue , "String" },
        
        { ThresholdsLaunchLiveData , "Open Monitors to create thresholds" },
        { ThresholdsLaunchEAPWizard , "Open Event Automation Plan wizard" },
        
        { ProgramPath , "Program Path" },
        { DisplayablePath , "Display Path" },
        { ProviderID , "Provider ID" },
        { DisplayableProviderID , "Provider Name" },
        { Version , "Version" },
        { DataType , "Data Type" },
        { DataTypeNumeric , "Numeric" },
        { DataTypeString , "String" },
        { UnitLabel , "Units" },
        { FormatString , "Format String" },
        { SampleRate , "Sample Rate" },
        { NumericCriticalThresholdMinimum , "Critical Threshold Minimum Value" },
        { NumericCriticalThresholdMaximum , "Critical Threshold Maximum Value" },
        { NumericWarningThresholdMinimum , "Warning Threshold Minimum Value" },
        { NumericWarningThresholdMaximum , "Warning Threshold Maximum Value" },
        { StringCriticalThreshold , "Possible Critical Value(s)" },
        { StringWarningThreshold , "Possible Warning Value(s)" },
        { StringNormalThreshold , "Possible Normal Value(s)" },
        { SupportsCharting , "Supports Graphs" },
        { SupportsAdvancedThresholdOptions , "Supports Advanced Threshold Options" },
        { ColumnManagementResourceTypes , "Column Management Resource Types" },
        { ColumnManagementGroupID , "Column Management Groups" },
        { SupportsGroupThreshold , "Supports Group Threshold" },
        { IsInterfaceLevel , "Is Interface Level" },
        
        { HighCriticalFieldName , "high critical field" },
        { HighWarningFieldName , "high warning field" }, 
        { LowWarningFieldName , "low warning field" }, 
        { LowCriticalFieldName , "low critical field" },
        
        { ACTIVATE_THRESHOLD_MENU, "Activate Threshold..." },
        { EDIT_THRESHOLD_MENU, "Edit Threshold..." },
        { DELETE_THRESHOLD_MENU , "Remove Threshold..." },
        { TASK_PERFORMANCE_SUMMARY_LABEL_SUB , "Performance Summary ({0})" },
        { SHORTENED_TARGET_NAME , "{0}..." }, 
        { THRESHOLDS_MENU , "Column Monitors" }, 
        { SELECT_MONITORS , "Select Column Monitors..." }, 
        { PERFORMANCE_SUMMARY_PAGE_DESCRIPTION , "Shows performance summary data for your resources." }, 
        { PERFORMANCE_SUMMARY_CONTEXT_TITLE , "Select a target from the list or use Browse to select one or more targets." }, 
        { PERFORMANCE_SUMMARY_MONITOR_TITLE , "Select a monitor view from the list or use Browse to select one or more monitor views." }, 
        { OK_BUTTON_LABEL , "OK" },
        { CANCEL_BUTTON_LABEL , "Cancel" },
        { CHOOSER_TITLE , "Select a monitor view, then click OK." },
        { CHOOSER_TARGET_SYSTEMS , "Target Systems" },
        { CC_TITLE , "Monitor View Chooser" },
        { CC_DROPDOWN_DEFAULT_LABEL , "<Select>" },
        { TASK_PERFORMANCE_SUMMARY_LABEL , "Performance Summary" },
        { TASK_PERFORMANCE_SUMMARY_DESCRIPTION , "Shows performance summary data for your resources." },
        { PERFORMANCE_SUMMARY_BUTTON_LABEL , "Performance Summary..." },
        { PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION , "Shows performance summary summary data for your resources." },
        { PERFORMANCE_SUMMARY_GROUP_NAME , "Performance Summary Resources" },
        { PERFORMANCE_SUMMARY_GROUP_DESC , "Contains target resources for Performance Summary graphing functions." },
        { PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY , "Performance Summary Group" },
        { PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "Contains groups which are used for Performance Summary functions." },
        { PERFORMANCE_SUMMARY_ADD_ALL_SERVERS , "You selected one or more host servers but did not select any virtual servers. Click OK to display performance data that includes all the virtual servers for the host servers that you selected. Click Cancel to show performance data for only the selected host servers." },
        { PERFORMANCE_SUMMARY_DIALOG_TITLE , "Include All Virtual Servers" },
        
        { OSTypeString , "OS Type" }, 
        { OSType , "OS Type" }, 
        { Encapsulated , "Encapsulated" }, 
        { DESCRIPTION , "Description" }, 
        { NAME , "Name" }, 
        { STATE , "State" }, 
        { TYPE , "Type" }, 

        { NO_METRIC_VIEW_SELECTED , "ATKLDT001E No monitor view is selected." },
        { MULTIPLE_METRIC_VIEWS_SELECTED , "ATKLDT002E More than one monitor view was selected." },
        { NO_TARGETS_SELECTED , "ATKLDT003E No target is selected." },
        { HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS , "ATKLDT004E The value of the high critical field is outside of the allowed range for this monitor." },
        { HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS , "ATKLDT005E The value of the high warning field is outside of the allowed range for this monitor." },
        { LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS , "ATKLDT006E The value of the low warning field is outside of the allowed range for this monitor." },
        { LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS , "ATKLDT007E The value of the low critical field is outside of the allowed range for this monitor." },
        { HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE , "ATKLDT008E The value of the high critical field is not a valid number." },
        { HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE , "ATKLDT009E The value of the high warning field is not a valid number." },
        { LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE , "ATKLDT010E The value of the low warning field is not a valid number." },
        { LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE , "ATKLDT011E The value of the low critical field is not a valid number." },
        { VIEW_ALREADY_EXISTS , "ATKLDT012E The specified name for the monitor view is not unique." },
        { NO_MONITOR_SELECTED , "ATKLDT013E No monitor is selected." },
        
        { MONITOR_VIEW_EDITED , "ATKLDT014I The monitor view was edited successfully." },
        { VALUE_A_MUST_BE_GREATER_THAN_VALUE_B , "ATKLDT015E The value for the {0} is less than the value of the {1}." },
        { VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX , "ATKLDT016E A value is specified for the {0}, but that field is not selected." },
        { LIVEDATA_UNEXPECTED_EXCEPTION , "ATKLDT017E The system received an unexpected error condition." },
        { LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS , "ATKLDT018I The specified monitors do not apply to the selected target, {0}." },
        { LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS , "ATKLDT019I The monitors contained in {1} do not apply to the selected target, {0}." },
        { CREATE_FLTR_FAILED , "ATKLDT020E The event filter was not created successfully."},
        { CREATE_FLTR_NAME_EXIST , "ATKLDT021E The specified event filter name ({0}) already exists." },
        { CREATE_FLTR_MISSING_CHECK_BOX_SELECT , "ATKLDT022E No threshold levels are selected."},
        { CREATE_FLTR_SUCCESSFUL , "ATKLDT023I The simple event filter ({0}) was created successfully." },
        { CREATE_FLTR_WARN_SELECT , "ATKLDT024W The filter that you are creating is not fully effective. For the filter to work effectively, the selected threshold levels for the event filter ({0}) must be the same as those selected for the associated threshold." },
        { THRESHOLD_NOT_ACTIVATED_FOR_EAP , "ATKLDT025I The status of the threshold for the selected monitor is not Activated." },
        { THRESHOLD_NOT_ACTIVATED_FOR_FILTER , "ATKLDT026I The status of the threshold for the selected monitor is not Activated." },
        { ATKINPUT_INVALID , "ATKLDT027E The specified {0} is invalid." },
        { NO_PERMISSION_TO_TARGET  , "ATKLDT028W The user does not have permission to monitor {0}." },
        { NO_PERMISSION_TO_ALL_TARGETS  , "ATKLDT029E The user does not have permission to monitor any of the current selections." },

    };
    
}
