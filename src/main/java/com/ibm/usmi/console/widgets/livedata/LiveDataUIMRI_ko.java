package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _ko suffix when the requested locale's language
 * is Korean. Any key missing from CONTENTS is then looked up in the parent bundle that getBundle
 * chains in. If no bundle in the chain has the key, getString throws MissingResourceException.
 */
public class LiveDataUIMRI_ko extends ListResourceBundle
{

	/**
	 * Holds notice text only. It has no row in CONTENTS, so passing it to getString returns
	 * nothing from this bundle.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 2007, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; //$NON-NLS-1$
	/**
	 * Gives the fully qualified name of this class as a plain literal. It is not a bundle key, and
	 * the compiler does not update it, so renaming the class or its package needs a matching edit
	 * here.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_ko"; //$NON-NLS-1$

	/**
	 * Key for the menu item that starts an event automation plan from a threshold. Each key
	 * constant's value equals its name. Code that uses the constant keeps working if the string
	 * changes, because CONTENTS uses the same constant. Any lookup that spells the key as a
	 * literal would stop matching.
	 */
	public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD"; //$NON-NLS-1$
	/**
	 * Key for the menu item that opens the simple event filter dialog. Its Korean text ends in an
	 * ellipsis, like the other menu entries here that lead to a further dialog.
	 */
	public static final String CREATE_FILTER = "CREATE_FILTER"; //$NON-NLS-1$
	/**
	 * Title of the simple event filter dialog. It reads "create simple event filter" and is
	 * shorter than the menu text under the previous key.
	 */
	public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE"; //$NON-NLS-1$
	/**
	 * Instruction text shown in the filter dialog. It asks for a name and a description and a
	 * choice of threshold levels, so it should stay consistent with the FILTER_NAME, FILTER_DESC
	 * and THRESHOLD_LEVEL_LABEL texts.
	 */
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG"; //$NON-NLS-1$
	public static final String FILTER_NAME = "FILTER_NAME"; //$NON-NLS-1$
	public static final String FILTER_DESC = "FILTER_DESC"; //$NON-NLS-1$
	/**
	 * Default filter description with two placeholders. In the Korean text {1} comes before {0},
	 * because MessageFormat binds arguments by index, not by position. The doubled single quotes
	 * are MessageFormat's escape for one literal quote. With {0}="Disk" and {1}="경고", the result
	 * is: 경고 이벤트의 'Disk' 임계값에 대한 필터.
	 */
	public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC"; //$NON-NLS-1$
	public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL"; //$NON-NLS-1$
	/**
	 * Two-argument label pattern whose value ends in a space after {1}. With {0}="임계값" and
	 * {1}="경고" it formats to "임계값: 경고 ", trailing space included.
	 */
	public static final String THRESHOLD_INFO = "THRESHOLD_INFO"; //$NON-NLS-1$
	public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL"; //$NON-NLS-1$
	public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL"; //$NON-NLS-1$
	/**
	 * Keys WARN and CRITICAL carry the two single-word level names. The LOW_ and HIGH_ keys that
	 * follow pair a direction with one of these same words, so changing one word here should be
	 * mirrored there.
	 */
	public static final String WARN = "WARN"; //$NON-NLS-1$
	public static final String CRITICAL = "CRITICAL"; //$NON-NLS-1$
	public static final String LOW_WARN = "LOW_WARN"; //$NON-NLS-1$
	public static final String LOW_CRITICAL = "LOW_CRITICAL"; //$NON-NLS-1$
	public static final String HIGH_WARN = "HIGH_WARN"; //$NON-NLS-1$
	public static final String HIGH_CRITICAL = "HIGH_CRITICAL"; //$NON-NLS-1$
	/**
	 * The four _RESOLVED keys append the Korean word for "resolved" to the matching LOW_/HIGH_
	 * text. For example, LOW_WARN_RESOLVED reads as the LOW_WARN text plus 해결됨.
	 */
	public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED"; //$NON-NLS-1$
	public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED"; //$NON-NLS-1$
	public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED"; //$NON-NLS-1$
	public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED"; //$NON-NLS-1$
	/**
	 * Despite its name, this key's text reads "threshold resolved", not a word for normal. The
	 * word for normal is under ThresholdStatusNormal instead.
	 */
	public static final String NORMAL = "NORMAL"; //$NON-NLS-1$
	/**
	 * Label meaning "based on value change". Its spelling must match the key string exactly
	 * wherever the text is looked up by name.
	 */
	public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED"; //$NON-NLS-1$
	public static final String EVENT_TYPE = "EVENT_TYPE"; //$NON-NLS-1$
	/**
	 * The percent sign is kept as a literal and is the same in every script. MB, by contrast, maps
	 * to the spelled-out Korean word for megabytes rather than an abbreviation.
	 */
	public static final String PERCENT = "PERCENT"; //$NON-NLS-1$
	public static final String MB = "MB"; //$NON-NLS-1$
	/**
	 * Title and description of the top-level monitors task. The title is the single Korean word
	 * for "monitor".
	 */
	public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description of the thresholds task. The page description under the next key tells
	 * users to go to the monitors page to create a new threshold, so the two texts refer to each
	 * other.
	 */
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION"; //$NON-NLS-1$
	public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Opening sentence of the monitor selection page, followed by a general description and three
	 * numbered step keys.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION"; //$NON-NLS-1$
	public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The three step texts begin with 1단계, 2단계 and 3단계, so here the number in the text matches the
	 * key's suffix. This differs from the create-view steps further down.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION"; //$NON-NLS-1$
	public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * The third step names the monitor view page and an action choice. Keep its wording aligned
	 * with LIVE_DATA_VIEW_PAGE_DESCRIPTION, which describes the same page.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Link-style text reading "more information about monitors", ending in an ellipsis.
	 */
	public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA"; //$NON-NLS-1$
	/**
	 * Collection labels. The middle one has a single {0}, placed before the Korean postposition,
	 * so it reads "monitor views for {0}".
	 */
	public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL"; //$NON-NLS-1$
	/**
	 * Mixed-case keys such as DisplayName and Description are separate entries from NAME and
	 * DESCRIPTION further down, even though each pair has the same Korean text. Bundle keys are
	 * case-sensitive strings, so callers must use the exact constant.
	 */
	public static final String DisplayName = "DisplayName"; //$NON-NLS-1$
	public static final String ReadOnly = "ReadOnly"; //$NON-NLS-1$
	public static final String Description = "Description"; //$NON-NLS-1$
	/**
	 * Title of the create-view task. It is the bare Korean word for "create", the same word used
	 * in several other task titles.
	 */
	public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * STEPS1 and STEPS2 are introductory sentences, and numbered steps start at STEPS3. So the
	 * step number in the text is two less than the key suffix: STEPS3 reads 1단계 and STEPS6 reads
	 * 4단계. Adding a step means shifting the numbers in the texts, not only adding a key.
	 */
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1"; //$NON-NLS-1$
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2"; //$NON-NLS-1$
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3"; //$NON-NLS-1$
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4"; //$NON-NLS-1$
	/**
	 * Step text about the breadcrumb trail above the available list, used to move to another
	 * category.
	 */
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5"; //$NON-NLS-1$
	public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6"; //$NON-NLS-1$
	/**
	 * Field and button labels for the view editor. The name and description labels end in a colon,
	 * and the button labels do not.
	 */
	public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL"; //$NON-NLS-1$
	/**
	 * OK and cancel labels for the view editor. They carry the same words as the generic
	 * OK_BUTTON_LABEL and CANCEL_BUTTON_LABEL but are separate keys, so each can change on its
	 * own.
	 */
	public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Button label with a trailing ellipsis, and its description meaning "shows active data".
	 */
	public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title, task description and page description for editing a view's monitors.
	 */
	public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
	public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description for deleting a view.
	 */
	public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Separate keys exist for one selected view and for several, so the two cases can be worded
	 * differently. In this bundle both carry the same sentence, telling the user to press delete
	 * to remove or cancel to keep.
	 */
	public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION"; //$NON-NLS-1$
	public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION"; //$NON-NLS-1$
	/**
	 * Page description with one placeholder. The view name goes into {0} before the word for
	 * "view", so with {0}="CPU" the text begins "CPU 보기에서".
	 */
	public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description for enabling a monitor's threshold.
	 */
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description for numeric thresholds.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Sentence meaning "the selected monitor is {0}". The name is placed directly before the
	 * Korean copula 입니다.
	 */
	public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL"; //$NON-NLS-1$
	/**
	 * Tab labels meaning "threshold" and "options". The basic tab reuses the same word as
	 * LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE.
	 */
	public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL"; //$NON-NLS-1$
	/**
	 * Checkbox labels on the options tab, for enabling event generation and for generating events
	 * when the value changes.
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	/**
	 * Field labels on the options tab, each ending in a colon. The _UNITS_LABEL keys label a units
	 * selector that sits beside the duration and delay fields.
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * The four unit words (seconds, minutes, hours, days) are plain nouns without colons, since
	 * they are choices, not field labels.
	 */
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL"; //$NON-NLS-1$
	/**
	 * Grid captions for the high-value and low-value sections of the numeric threshold editor.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL"; //$NON-NLS-1$
	/**
	 * The four comparison symbols are kept as ASCII operators. GTE and LTE are two characters
	 * each, so anything laid out for one-character symbols must allow for that.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL"; //$NON-NLS-1$
	/**
	 * Checkbox labels for the critical and warning rows, ending in a colon. The words match
	 * CRITICAL and WARN but are separate keys.
	 */
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL"; //$NON-NLS-1$
	/**
	 * Add, edit and delete labels for the string threshold list. The same Korean words appear
	 * under other keys.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL"; //$NON-NLS-1$
	/**
	 * Label meaning "default event type for strings not listed below". It heads the fallback
	 * choice in the string threshold editor.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL"; //$NON-NLS-1$
	/**
	 * Input labels for the level and the string value of one string threshold row. The column
	 * headings under StringThresholdLevel and StringThresholdValue use the same words without
	 * colons.
	 */
	public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Text meaning "not every string was specified".
	 */
	public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD"; //$NON-NLS-1$
	/**
	 * Title and description for disabling a threshold. The description says disabling keeps the
	 * tracked resource's state from changing.
	 */
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description for editing an existing threshold.
	 */
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Title and description for deleting a threshold.
	 */
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * As with the view keys above, singular and plural confirmation keys exist, and both hold the
	 * same sentence here.
	 */
	public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION"; //$NON-NLS-1$
	public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION"; //$NON-NLS-1$
	/**
	 * Title and description for the graph view of active data.
	 */
	public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE"; //$NON-NLS-1$
	public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Group name and description for the group containing all viewable monitors.
	 */
	public static final String AllMetricsGroupName = "AllMetricsGroupName"; //$NON-NLS-1$
	public static final String AllMetricsDescription = "AllMetricsDescription"; //$NON-NLS-1$
	/**
	 * Group name and description for monitors available as columns in resource views.
	 */
	public static final String ColumnManagementGroupName = "ColumnManagementGroupName"; //$NON-NLS-1$
	public static final String ColumnManagementDescription = "ColumnManagementDescription"; //$NON-NLS-1$
	/**
	 * Column headings for the monitor table. ThresholdType's text reads "monitor type", and
	 * MetricValue's text reads "current".
	 */
	public static final String MetricName = "MetricName"; //$NON-NLS-1$
	public static final String MetricDescription = "MetricDescription"; //$NON-NLS-1$
	public static final String ThresholdType = "ThresholdType"; //$NON-NLS-1$
	/**
	 * The two threshold type values, individual and group.
	 */
	public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual"; //$NON-NLS-1$
	public static final String ThresholdTypeGroup = "ThresholdTypeGroup"; //$NON-NLS-1$
	public static final String MetricValue = "MetricValue"; //$NON-NLS-1$
	/**
	 * Heading for threshold status and its six possible values: none, enabled, disabled, warning,
	 * critical and normal.
	 */
	public static final String ThresholdStatus = "ThresholdStatus"; //$NON-NLS-1$
	public static final String ThresholdStatusNone = "ThresholdStatusNone"; //$NON-NLS-1$
	public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled"; //$NON-NLS-1$
	public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled"; //$NON-NLS-1$
	public static final String ThresholdStatusWarning = "ThresholdStatusWarning"; //$NON-NLS-1$
	public static final String ThresholdStatusCritical = "ThresholdStatusCritical"; //$NON-NLS-1$
	public static final String ThresholdStatusNormal = "ThresholdStatusNormal"; //$NON-NLS-1$
	/**
	 * Level words for warning and critical. They repeat the status words but are separate keys.
	 */
	public static final String ThresholdWarningLevel = "ThresholdWarningLevel"; //$NON-NLS-1$
	public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel"; //$NON-NLS-1$
	public static final String Thresholds = "Thresholds"; //$NON-NLS-1$
	public static final String Members = "Members"; //$NON-NLS-1$
	/**
	 * The separator is a bare comma with no space. Names joined with it come out as "a,b" unless
	 * the caller adds its own spacing.
	 */
	public static final String ListSeparator = "ListSeparator"; //$NON-NLS-1$
	public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel"; //$NON-NLS-1$
	/**
	 * Appends an ellipsis to its one argument: "server01" formats to "server01...".
	 * SHORTENED_TARGET_NAME further down has the same text; the keys differ only in case, so they
	 * are two separate entries.
	 */
	public static final String ShortenedTargetName = "ShortenedTargetName"; //$NON-NLS-1$
	public static final String StringThresholdLevel = "StringThresholdLevel"; //$NON-NLS-1$
	public static final String StringThresholdValue = "StringThresholdValue"; //$NON-NLS-1$
	/**
	 * Link texts from the thresholds page. One opens monitors to create a threshold, the other
	 * opens the event automation plan wizard.
	 */
	public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData"; //$NON-NLS-1$
	public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard"; //$NON-NLS-1$
	/**
	 * Property names shown for a monitor's definition, covering program and display paths,
	 * provider ID and name, and version.
	 */
	public static final String ProgramPath = "ProgramPath"; //$NON-NLS-1$
	public static final String DisplayablePath = "DisplayablePath"; //$NON-NLS-1$
	public static final String ProviderID = "ProviderID"; //$NON-NLS-1$
	public static final String DisplayableProviderID = "DisplayableProviderID"; //$NON-NLS-1$
	public static final String Version = "Version"; //$NON-NLS-1$
	/**
	 * Data type heading and its two values, numeric and string.
	 */
	public static final String DataType = "DataType"; //$NON-NLS-1$
	public static final String DataTypeNumeric = "DataTypeNumeric"; //$NON-NLS-1$
	public static final String DataTypeString = "DataTypeString"; //$NON-NLS-1$
	/**
	 * Property names for the unit label, the format string and the sample rate.
	 */
	public static final String UnitLabel = "UnitLabel"; //$NON-NLS-1$
	public static final String FormatString = "FormatString"; //$NON-NLS-1$
	public static final String SampleRate = "SampleRate"; //$NON-NLS-1$
	/**
	 * Property names for the numeric critical and warning bounds, each with a minimum and a
	 * maximum.
	 */
	public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum"; //$NON-NLS-1$
	public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum"; //$NON-NLS-1$
	public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum"; //$NON-NLS-1$
	public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum"; //$NON-NLS-1$
	/**
	 * Property names for the lists of possible critical, warning and normal string values.
	 */
	public static final String StringCriticalThreshold = "StringCriticalThreshold"; //$NON-NLS-1$
	public static final String StringWarningThreshold = "StringWarningThreshold"; //$NON-NLS-1$
	public static final String StringNormalThreshold = "StringNormalThreshold"; //$NON-NLS-1$
	/**
	 * Property names for yes/no capabilities such as charting, advanced threshold options and
	 * group thresholds, plus the column management resource types and group.
	 */
	public static final String SupportsCharting = "SupportsCharting"; //$NON-NLS-1$
	public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions"; //$NON-NLS-1$
	public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes"; //$NON-NLS-1$
	public static final String ColumnManagementGroupID = "ColumnManagementGroupID"; //$NON-NLS-1$
	public static final String SupportsGroupThreshold = "SupportsGroupThreshold"; //$NON-NLS-1$
	public static final String IsInterfaceLevel = "IsInterfaceLevel"; //$NON-NLS-1$
	/**
	 * Field names for the four numeric threshold fields. They read "high critical", "high
	 * warning", "low warning" and "low critical".
	 */
	public static final String HighCriticalFieldName = "HighCriticalFieldName"; //$NON-NLS-1$
	public static final String HighWarningFieldName = "HighWarningFieldName"; //$NON-NLS-1$
	public static final String LowWarningFieldName = "LowWarningFieldName"; //$NON-NLS-1$
	public static final String LowCriticalFieldName = "LowCriticalFieldName"; //$NON-NLS-1$
	/**
	 * Threshold menu items, each ending in an ellipsis. The delete item's text uses the Korean
	 * word for "remove".
	 */
	public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU"; //$NON-NLS-1$
	public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU"; //$NON-NLS-1$
	public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU"; //$NON-NLS-1$
	/**
	 * Label with one placeholder inside parentheses and no space before the opening one. With
	 * {0}="Group1" it reads 성능 요약(Group1).
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB"; //$NON-NLS-1$
	/**
	 * Same "{0}..." pattern as ShortenedTargetName. This upper-case key is a distinct entry, and
	 * each must be changed separately.
	 */
	public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME"; //$NON-NLS-1$
	/**
	 * Menu label meaning "column monitors", and its menu item, which ends in an ellipsis.
	 */
	public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU"; //$NON-NLS-1$
	public static final String SELECT_MONITORS = "SELECT_MONITORS"; //$NON-NLS-1$
	/**
	 * Performance summary page description and context title. The description text is the same as
	 * TASK_PERFORMANCE_SUMMARY_DESCRIPTION and PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, but each is
	 * its own key.
	 */
	public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE"; //$NON-NLS-1$
	/**
	 * Generic OK and cancel labels. The PERFORMANCE_SUMMARY_ADD_ALL_SERVERS text tells users to
	 * press these same words, so a wording change here should be mirrored there.
	 */
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * Chooser dialog text asking the user to pick a monitor view and press OK, and the heading for
	 * its target systems.
	 */
	public static final String CHOOSER_TITLE = "CHOOSER_TITLE"; //$NON-NLS-1$
	public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS"; //$NON-NLS-1$
	/**
	 * Title of the monitor view chooser and the placeholder entry of its dropdown. The placeholder
	 * is kept in English inside angle brackets.
	 */
	public static final String CC_TITLE = "CC_TITLE"; //$NON-NLS-1$
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL"; //$NON-NLS-1$
	/**
	 * Task label and description for the performance summary. The button label under the next key
	 * adds an ellipsis.
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL"; //$NON-NLS-1$
	public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION"; //$NON-NLS-1$
	/**
	 * Name and description of the performance summary resource group and of its root group.
	 */
	public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY"; //$NON-NLS-1$
	/**
	 * Confirmation text for when host servers are chosen without virtual servers. OK includes all
	 * their virtual servers, and cancel shows the hosts only. The dialog title under the next key
	 * reads "include all virtual servers".
	 */
	public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS"; //$NON-NLS-1$
	public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE"; //$NON-NLS-1$
	/**
	 * Two keys, OSTypeString and OSType, that map to the same text meaning "OS type".
	 */
	public static final String OSTypeString = "OSTypeString"; //$NON-NLS-1$
	public static final String OSType = "OSType"; //$NON-NLS-1$
	/**
	 * Property label meaning "encapsulated".
	 */
	public static final String Encapsulated = "Encapsulated"; //$NON-NLS-1$
	/**
	 * Upper-case column headings for description, name, state and type. These are separate entries
	 * from the mixed-case DisplayName and Description keys.
	 */
	public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	public static final String NAME = "NAME"; //$NON-NLS-1$
	public static final String STATE = "STATE"; //$NON-NLS-1$
	public static final String TYPE = "TYPE"; //$NON-NLS-1$
	/**
	 * From here to the end, each value starts with its own message identifier, numbered 001 to 029
	 * in table order. The identifier is part of the returned text, not a separate field. Editing a
	 * translation must keep the prefix unchanged.
	 */
	public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED"; //$NON-NLS-1$
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED"; //$NON-NLS-1$
	public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED"; //$NON-NLS-1$
	/**
	 * The four _OUTSIDE_LIMITS messages differ only in the field they name (high critical, high
	 * warning, low warning, low critical), and they use identifiers 004 to 007 in that order.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
	public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
	public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //$NON-NLS-1$
	/**
	 * The four _INVALID_VALUE messages report a value that is not a valid number. They follow the
	 * same field order as the limits messages above, with identifiers 008 to 011.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
	public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
	public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //$NON-NLS-1$
	/**
	 * Message reporting that the name given for a monitor view is not unique.
	 */
	public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS"; //$NON-NLS-1$
	public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED"; //$NON-NLS-1$
	public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED"; //$NON-NLS-1$
	/**
	 * The key's name speaks of A being greater than B, but the Korean text reports that the value
	 * of {0} is less than the value of {1}. With {0}="높은 경고" and {1}="낮은 경고", it says the high
	 * warning value is below the low warning value.
	 */
	public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B"; //$NON-NLS-1$
	/**
	 * One placeholder naming a field that was given a value while its checkbox was left
	 * unselected.
	 */
	public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX"; //$NON-NLS-1$
	public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION"; //$NON-NLS-1$
	/**
	 * One placeholder naming the selected target. The group variant on the next line puts {1}
	 * before {0} in the Korean text, and each argument still binds by its index.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS"; //$NON-NLS-1$
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS"; //$NON-NLS-1$
	/**
	 * Filter creation messages. The name-exists message and the success message (023) each put {0}
	 * inside parentheses after the word for the filter.
	 */
	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED"; //$NON-NLS-1$
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST"; //$NON-NLS-1$
	public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT"; //$NON-NLS-1$
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL"; //$NON-NLS-1$
	/**
	 * The only warning among the filter messages, with identifier 024. {0} is the event filter's
	 * name, and the text asks for the filter's levels to match the threshold's levels.
	 */
	public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT"; //$NON-NLS-1$
	/**
	 * The two THRESHOLD_NOT_ACTIVATED messages carry the same sentence under different
	 * identifiers, 025 and 026, so a caller's choice of key decides which identifier appears.
	 */
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP"; //$NON-NLS-1$
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER"; //$NON-NLS-1$
	/**
	 * The text writes the Korean subject particle as 이(가), which covers names ending in a
	 * consonant and names ending in a vowel, because {0} is only known at run time.
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID"; //$NON-NLS-1$
	/**
	 * Uses the object particle form 을(를) for the same reason: {0} can end either way. The
	 * all-targets message on the next line takes no argument.
	 */
	public static final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET"; //$NON-NLS-1$
	public static final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS"; //$NON-NLS-1$

	/**
	 * Returns key/value pairs for strings.
	 * @return Object[][] key = message id value = message text
	 * @see java.util.ListResourceBundle
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the one static table, so nothing is built per call. ListResourceBundle reads it
		// on first lookup to fill its map. It throws NullPointerException if any key or value is
		// null. If a key appeared twice, the later row would replace the earlier one in the map.
		return CONTENTS;
	}

	/**
	 * Each row is a two-element {key, text} pair, and the key must be a String. Keys are
	 * compile-time constants, so declaring them above this array has no effect on when the rows
	 * get their values. A constant without a row here is not found in this bundle, and the lookup
	 * goes on to the parent bundle.
	 */
	private static final Object[][] CONTENTS =
	{
        { CREATE_EAP_FROM_THRESHOLD, "이벤트 자동화 계획 작성..." }, //$NON-NLS-1$
        { CREATE_FILTER, "필터 작성..." }, //$NON-NLS-1$
        { CREATE_FILTER_TITLE, "단순 이벤트 필터 작성" }, //$NON-NLS-1$
        { CREATE_FILTER_MSG, "새로운 단순 이벤트 필터의 이름 및 설명을 입력하고 필터링할 임계값 레벨을 선택하십시오. 이 이벤트 필터는 선택한 임계값 레벨이 표시하는 이벤트 유형을 발견합니다." }, //$NON-NLS-1$
        { FILTER_NAME, "이벤트 필터 이름:" }, //$NON-NLS-1$
        { FILTER_DESC, "설명:" }, //$NON-NLS-1$
        { FILTER_DEFAULT_DESC, "{1} 이벤트의 ''{0}'' 임계값에 대한 필터." }, //$NON-NLS-1$
        { THRESHOLD_LABEL, "임계값:" }, //$NON-NLS-1$
        { THRESHOLD_INFO, "{0}: {1} " }, //$NON-NLS-1$
        { THRESHOLD_LEVEL_LABEL, "필터할 임계값 레벨 선택:" }, //$NON-NLS-1$
        { THRESHOLD_LEVEL, "임계값 레벨" }, //$NON-NLS-1$
        { WARN, "경고" }, //$NON-NLS-1$
        { CRITICAL, "위험" }, //$NON-NLS-1$
        { LOW_WARN, "낮음 - 경고" }, //$NON-NLS-1$
        { LOW_CRITICAL, "낮음 - 위험" }, //$NON-NLS-1$
        { HIGH_WARN, "높음 - 경고" }, //$NON-NLS-1$
        { HIGH_CRITICAL, "높음 - 위험" }, //$NON-NLS-1$
        { LOW_WARN_RESOLVED, "낮음 - 경고 해결됨" }, //$NON-NLS-1$
        { LOW_CRITICAL_RESOLVED, "낮음 - 위험 해결됨" }, //$NON-NLS-1$
        { HIGH_WARN_RESOLVED, "높음 - 경고 해결됨" }, //$NON-NLS-1$
        { HIGH_CRITICAL_RESOLVED, "높음 - 위험 해결됨" }, //$NON-NLS-1$
        { NORMAL, "임계값 해결됨" }, //$NON-NLS-1$
        { THRESHOLD_CHANGE_BASEED, "값 변경 기반" }, //$NON-NLS-1$
        { EVENT_TYPE, "이벤트 유형" }, //$NON-NLS-1$
        { PERCENT, "%" }, //$NON-NLS-1$
        { MB, "메가바이트" }, //$NON-NLS-1$
        { LIVE_DATA_ISC_TASK_TITLE, "모니터" }, //$NON-NLS-1$
        { LIVE_DATA_ISC_TASK_DESCRIPTION, "시스템을 모니터하는 데 사용되는 모니터 보기에 대해 작업합니다." }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "임계값" }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "시스템의 임계값을 표시합니다." }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION, "이 페이지를 사용하면 기존 임계값을 활성화, 비활성화, 편집 또는 삭제할 수 있습니다. 새 임계값을 작성하려면 모니터 페이지를 사용하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, "기존 모니터 보기를 표시하거나 원하는 모니터를 선택하여 새 보기를 작성하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_DESCRIPTION, "임계값 활성화를 포함하여 다음 단계를 사용하여 개별 모니터를 보고 상호작용하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "1단계: 시스템 또는 그룹을 선택하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "2단계: 모니터 보기를 선택한 후 모니터 표시를 누르십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "3단계: 모니터 보기 페이지에서 모니터를 선택한 후 수행할 조치를 선택하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "모니터 관련 추가 정보..." }, //$NON-NLS-1$
        { LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "모니터 보기" }, //$NON-NLS-1$
        { LIVE_DATA_METRIC_COLLECTION_LABEL, "{0}에 대한 모니터 보기" }, //$NON-NLS-1$
        { LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "선택한 자원" }, //$NON-NLS-1$
        { DisplayName, "이름" }, //$NON-NLS-1$
        { ReadOnly, "읽기 전용" }, //$NON-NLS-1$
        { Description, "설명" }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_TITLE, "작성" }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, "이 페이지는 시스템 또는 시스템 그룹에 적용할 수 있는 모니터 보기를 작성하도록 도와줍니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS1, "사용 가능한 테이블의 항목은 현재 선택된 하위 카테고리 모니터의 컨텐츠를 나타냅니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "다음 단계를 사용하여 작성되는 보기에 모니터를 추가합니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "1단계: 표시 드롭다운에서 모니터 소스를 선택합니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS4, "2단계: 사용 가능 목록의 카테고리를 클릭하여 하위 카테고리 및/또는 모니터의 목록을 새로 고칩니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS5, "3단계: 모니터를 클릭하면 목록을 새로 고치지 않고 모니터가 선택됩니다. 추가를 클릭하여 선택된 목록에 추가합니다." }, //$NON-NLS-1$
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "4단계: 사용 가능 목록 위에서 카테고리 이동 경로 추적을 클릭하여 다른 카테고리로 이동합니다." }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_NAME_LABEL, "이름:" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "설명:" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "사용 가능 모니터:" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "선택한 모니터:" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "확인" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "취소" }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "삭제" }, //$NON-NLS-1$
        { SHOW_LIVE_DATA_BUTTON_LABEL, "모니터 표시..." }, //$NON-NLS-1$
        { SHOW_LIVE_DATA_DESCRIPTION, "활성 데이터를 표시합니다." }, //$NON-NLS-1$
        { LIVE_DATA_EDIT_VIEW_TASK_TITLE, "편집" }, //$NON-NLS-1$
        { LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, "보기와 관련된 모니터에 대해 작업하려면 편집기를 사용합니다." }, //$NON-NLS-1$
        { LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION, "이 페이지는 보기와 관련된 모니터에 대해 편집기를 제공합니다." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_VIEW_TASK_TITLE, "삭제" }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "보기를 삭제합니다." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_VIEW_CONFIRMATION, "이 보기를 삭제하려면 삭제를 누르고 이 보기를 삭제하지 않고 계속하려면 취소를 누르십시오." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_VIEWS_CONFIRMATION, "이 보기를 삭제하려면 삭제를 누르고 이 보기를 삭제하지 않고 계속하려면 취소를 누르십시오." }, //$NON-NLS-1$
        { LIVE_DATA_VIEW_PAGE_DESCRIPTION, "이 페이지를 사용하면 {0} 보기에서 사용 가능한 모니터를 보고 상호 작용할 수 있습니다. 모니터를 선택한 다음 조치를 눌러서 수행할 조치를 지정하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "임계값 활성화" }, //$NON-NLS-1$
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, "모니터의 임계값을 활성화합니다." }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "숫자 임계값" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, "숫자 임계값에 대해 작업합니다." }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "선택한 모니터는 {0}입니다." }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "임계값" }, //$NON-NLS-1$
        { LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "옵션" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "이벤트 생성 사용" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "값 변경 시 이벤트 생성" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "큐된 최대 이벤트 수:" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "최소 지속기간:" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "최소 지속기간 유닛:" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "재전송 지연시간:" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, "재전송 지연시간 유닛:" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "초" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "분" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "시간" }, //$NON-NLS-1$
        { LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "일" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "매우 높은 값 모니터:" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, "매우 낮은 값 모니터:" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">=" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<=" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "위험:" }, //$NON-NLS-1$
        { LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, "경고:" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "추가" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "편집" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "삭제" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, "아래에 나열되지 않은 스트링의 기본 이벤트 유형" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "레벨:" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "스트링:" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "확인" }, //$NON-NLS-1$
        { LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "취소" }, //$NON-NLS-1$
        { LIVE_DATA_DEFAULT_STRING_THRESHOLD, "모든 스트링을 지정하지는 않았습니다." }, //$NON-NLS-1$
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "임계값 비활성화" }, //$NON-NLS-1$
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION, "선택한 모니터가 추적하는 자원의 상태가 변경되지 않도록 임계값을 비활성화합니다." }, //$NON-NLS-1$
        { LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "임계값 편집" }, //$NON-NLS-1$
        { LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "기존 임계값을 수정하려면 편집기를 사용하십시오." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "임계값 삭제" }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION, "모니터와 관련된 임계값을 삭제합니다." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION, "이 임계값을 삭제하려면 삭제를 누르고 이 임계값을 삭제하지 않고 계속하려면 취소를 누르십시오." }, //$NON-NLS-1$
        { LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION, "이 임계값을 삭제하려면 삭제를 누르고 이 임계값을 삭제하지 않고 계속하려면 취소를 누르십시오." }, //$NON-NLS-1$
        { LIVE_DATA_GRAPH_TASK_TITLE, "그래프" }, //$NON-NLS-1$
        { LIVE_DATA_GRAPH_TASK_DESCRIPTION, "활성 데이터의 그래프 보기" }, //$NON-NLS-1$
        { AllMetricsGroupName, "모든 모니터" }, //$NON-NLS-1$
        { AllMetricsDescription, "볼 수 있는 모든 모니터" }, //$NON-NLS-1$
        { ColumnManagementGroupName, "컬럼 관리 모니터" }, //$NON-NLS-1$
        { ColumnManagementDescription, "자원 보기에서 컬럼으로 사용 가능한 모니터" }, //$NON-NLS-1$
        { MetricName, "모니터 이름" }, //$NON-NLS-1$
        { MetricDescription, "모니터 설명" }, //$NON-NLS-1$
        { ThresholdType, "모니터 유형" }, //$NON-NLS-1$
        { ThresholdTypeIndividual, "개인" }, //$NON-NLS-1$
        { ThresholdTypeGroup, "그룹" }, //$NON-NLS-1$
        { MetricValue, "현재" }, //$NON-NLS-1$
        { ThresholdStatus, "임계값 상태" }, //$NON-NLS-1$
        { ThresholdStatusNone, "없음" }, //$NON-NLS-1$
        { ThresholdStatusEnabled, "활성화" }, //$NON-NLS-1$
        { ThresholdStatusDisabled, "비활성화" }, //$NON-NLS-1$
        { ThresholdStatusWarning, "경고" }, //$NON-NLS-1$
        { ThresholdStatusCritical, "위험" }, //$NON-NLS-1$
        { ThresholdStatusNormal, "보통" }, //$NON-NLS-1$
        { ThresholdWarningLevel, "경고" }, //$NON-NLS-1$
        { ThresholdCriticalLevel, "위험" }, //$NON-NLS-1$
        { Thresholds, "임계값" }, //$NON-NLS-1$
        { Members, "구성원" }, //$NON-NLS-1$
        { ListSeparator, "," }, //$NON-NLS-1$
        { MetricPropertiesViewTaskLabel, "특성" }, //$NON-NLS-1$
        { ShortenedTargetName, "{0}..." }, //$NON-NLS-1$
        { StringThresholdLevel, "레벨" }, //$NON-NLS-1$
        { StringThresholdValue, "스트링" }, //$NON-NLS-1$
        { ThresholdsLaunchLiveData, "임계값을 작성할 모니터 열기" }, //$NON-NLS-1$
        { ThresholdsLaunchEAPWizard, "이벤트 자동화 계획 마법사 열기" }, //$NON-NLS-1$
        { ProgramPath, "프로그램 경로" }, //$NON-NLS-1$
        { DisplayablePath, "표시 경로" }, //$NON-NLS-1$
        { ProviderID, "제공자 ID" }, //$NON-NLS-1$
        { DisplayableProviderID, "제공자 이름" }, //$NON-NLS-1$
        { Version, "버전" }, //$NON-NLS-1$
        { DataType, "데이터 유형" }, //$NON-NLS-1$
        { DataTypeNumeric, "숫자" }, //$NON-NLS-1$
        { DataTypeString, "스트링" }, //$NON-NLS-1$
        { UnitLabel, "유닛" }, //$NON-NLS-1$
        { FormatString, "형식 스트링" }, //$NON-NLS-1$
        { SampleRate, "샘플 비율" }, //$NON-NLS-1$
        { NumericCriticalThresholdMinimum, "위험 임계값 최소값" }, //$NON-NLS-1$
        { NumericCriticalThresholdMaximum, "위험 임계값 최대값" }, //$NON-NLS-1$
        { NumericWarningThresholdMinimum, "경고 임계값 최소값" }, //$NON-NLS-1$
        { NumericWarningThresholdMaximum, "경고 임계값 최대값" }, //$NON-NLS-1$
        { StringCriticalThreshold, "가능한 위험 값" }, //$NON-NLS-1$
        { StringWarningThreshold, "가능한 경고 값" }, //$NON-NLS-1$
        { StringNormalThreshold, "가능한 정상 값" }, //$NON-NLS-1$
        { SupportsCharting, "그래프 지원" }, //$NON-NLS-1$
        { SupportsAdvancedThresholdOptions, "고급 임계값 옵션 지원" }, //$NON-NLS-1$
        { ColumnManagementResourceTypes, "컬럼 관리 자원 유형" }, //$NON-NLS-1$
        { ColumnManagementGroupID, "컬럼 관리 그룹" }, //$NON-NLS-1$
        { SupportsGroupThreshold, "그룹 임계값 지원" }, //$NON-NLS-1$
        { IsInterfaceLevel, "인터페이스 레벨" }, //$NON-NLS-1$
        { HighCriticalFieldName, "고 위험 필드" }, //$NON-NLS-1$
        { HighWarningFieldName, "고 경고 필드" }, //$NON-NLS-1$
        { LowWarningFieldName, "저 경고 필드" }, //$NON-NLS-1$
        { LowCriticalFieldName, "저 위험 필드" }, //$NON-NLS-1$
        { ACTIVATE_THRESHOLD_MENU, "임계값 활성화..." }, //$NON-NLS-1$
        { EDIT_THRESHOLD_MENU, "임계값 편집..." }, //$NON-NLS-1$
        { DELETE_THRESHOLD_MENU, "임계값 제거..." }, //$NON-NLS-1$
        { TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "성능 요약({0})" }, //$NON-NLS-1$
        { SHORTENED_TARGET_NAME, "{0}..." }, //$NON-NLS-1$
        { THRESHOLDS_MENU, "컬럼 모니터" }, //$NON-NLS-1$
        { SELECT_MONITORS, "컬럼 모니터 표시..." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, "사용자 자원에 대한 성능 요약 데이터를 표시합니다." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_CONTEXT_TITLE, "목록에서 대상을 선택하거나 찾아보기를 사용하여 더 많은 대상을 선택하십시오." }, //$NON-NLS-1$
        { OK_BUTTON_LABEL, "확인" }, //$NON-NLS-1$
        { CANCEL_BUTTON_LABEL, "취소" }, //$NON-NLS-1$
        { CHOOSER_TITLE, "모니터 보기를 선택한 후 확인을 누르십시오." }, //$NON-NLS-1$
        { CHOOSER_TARGET_SYSTEMS, "대상 시스템" }, //$NON-NLS-1$
        { CC_TITLE, "모니터 보기 선택기" }, //$NON-NLS-1$
        { CC_DROPDOWN_DEFAULT_LABEL, "<Select>" }, //$NON-NLS-1$
        { TASK_PERFORMANCE_SUMMARY_LABEL, "성능 요약" }, //$NON-NLS-1$
        { TASK_PERFORMANCE_SUMMARY_DESCRIPTION, "사용자 자원에 대한 성능 요약 데이터를 표시합니다." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_BUTTON_LABEL, "성능 요약..." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, "사용자 자원에 대한 성능 요약 데이터를 표시합니다." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_GROUP_NAME, "성능 요약 자원" }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_GROUP_DESC, "성능 요약 그래프 기능에 대한 대상 자원을 포함합니다." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, "성능 요약 그룹" }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "성능 요약 기능에 사용되는 그룹을 포함합니다." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, "하나 이상의 호스트 서버를 선택했지만 가상 서버를 선택하지 않았습니다. 선택한 호스트 서버에 대한 모든 가상 서버를 포함하는 성능 데이터를 표시하려면 확인을 누르십시오. 선택한 호스트 서버에 대해서만 성능 데이터를 표시하려면 취소를 누르십시오." }, //$NON-NLS-1$
        { PERFORMANCE_SUMMARY_DIALOG_TITLE, "모든 가상 서버 포함" }, //$NON-NLS-1$
        { OSTypeString, "OS 유형" }, //$NON-NLS-1$
        { OSType, "OS 유형" }, //$NON-NLS-1$
        { Encapsulated, "캡슐화됨" }, //$NON-NLS-1$
        { DESCRIPTION, "설명" }, //$NON-NLS-1$
        { NAME, "이름" }, //$NON-NLS-1$
        { STATE, "상태" }, //$NON-NLS-1$
        { TYPE, "유형" }, //$NON-NLS-1$
        { NO_METRIC_VIEW_SELECTED, "ATKLDT001E 모니터 보기를 선택하지 않았습니다." }, //$NON-NLS-1$
        { MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E 둘 이상의 모니터 보기가 선택되었습니다." }, //$NON-NLS-1$
        { NO_TARGETS_SELECTED, "ATKLDT003E 대상을 선택하지 않았습니다." }, //$NON-NLS-1$
        { HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E 높은 위험 필드의 값이 이 모니터에 대해 허용되는 범위를 벗어납니다." }, //$NON-NLS-1$
        { HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E 높은 경고 필드의 값이 이 모니터에 대해 허용되는 범위를 벗어납니다." }, //$NON-NLS-1$
        { LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E 낮은 경고 필드의 값이 이 모니터에 대해 허용되는 범위를 벗어납니다." }, //$NON-NLS-1$
        { LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E 낮은 위험 필드의 값이 이 모니터에 대해 허용되는 범위를 벗어납니다." }, //$NON-NLS-1$
        { HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E 높은 위험 필드의 값이 올바른 숫자가 아닙니다." }, //$NON-NLS-1$
        { HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E 높은 경고 필드의 값이 올바른 숫자가 아닙니다." }, //$NON-NLS-1$
        { LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E 낮은 경고 필드의 값이 올바른 숫자가 아닙니다." }, //$NON-NLS-1$
        { LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E 낮은 위험 필드의 값이 올바른 숫자가 아닙니다." }, //$NON-NLS-1$
        { VIEW_ALREADY_EXISTS, "ATKLDT012E 모니터 보기에 지정된 이름이 고유하지 않습니다." }, //$NON-NLS-1$
        { NO_MONITOR_SELECTED, "ATKLDT013E 모니터를 선택하지 않았습니다." }, //$NON-NLS-1$
        { MONITOR_VIEW_EDITED, "ATKLDT014I 모니터 보기를 편집했습니다." }, //$NON-NLS-1$
        { VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, "ATKLDT015E {0}의 값이 {1}의 값보다 작습니다." }, //$NON-NLS-1$
        { VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, "ATKLDT016E {0}에 값이 지정되었지만 해당 필드를 선택하지 않았습니다." }, //$NON-NLS-1$
        { LIVEDATA_UNEXPECTED_EXCEPTION, "ATKLDT017E 예상치 못한 오류 조건을 수신했습니다." }, //$NON-NLS-1$
        { LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, "ATKLDT018I 지정된 모니터가 선택된 대상 {0}에 적용되지 않습니다." }, //$NON-NLS-1$
        { LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, "ATKLDT019I {1}에 들어 있는 모니터가 선택한 대상인 {0}에 적용되지 않습니다." }, //$NON-NLS-1$
        { CREATE_FLTR_FAILED, "ATKLDT020E 이벤트 필터가 작성되지 않았습니다." }, //$NON-NLS-1$
        { CREATE_FLTR_NAME_EXIST, "ATKLDT021E 지정된 이벤트 필터 이름({0})이 이미 있습니다." }, //$NON-NLS-1$
        { CREATE_FLTR_MISSING_CHECK_BOX_SELECT, "ATKLDT022E 임계값 레벨을 선택하지 않았습니다." }, //$NON-NLS-1$
        { CREATE_FLTR_SUCCESSFUL, "ATKLDT023I 단순 이벤트 필터({0})가 작성되었습니다." }, //$NON-NLS-1$
        { CREATE_FLTR_WARN_SELECT, "ATKLDT024W 작성 중인 필터가 완전히 적용되지 않습니다. 필터를 효과적으로 적용하려면 이벤트 필터({0})에 대해 선택한 임계값 레벨은 관련된 임계값에 대해 선택한 임계값 레벨과 동일해야 합니다." }, //$NON-NLS-1$
        { THRESHOLD_NOT_ACTIVATED_FOR_EAP, "ATKLDT025I 선택한 모니터에 대한 임계값의 상태가 활성화됨이 아닙니다." }, //$NON-NLS-1$
        { THRESHOLD_NOT_ACTIVATED_FOR_FILTER, "ATKLDT026I 선택한 모니터에 대한 임계값의 상태가 활성화됨이 아닙니다." }, //$NON-NLS-1$
        { ATKINPUT_INVALID, "ATKLDT027E 지정된 {0}이(가) 올바르지 않습니다." }, //$NON-NLS-1$
        { NO_PERMISSION_TO_TARGET, "ATKLDT028W 사용자는 {0}을(를) 모니터할 권한이 없습니다." }, //$NON-NLS-1$
        { NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E 사용자는 현재 선택사항 중 하나를 모니터할 권한이 없습니다." }, //$NON-NLS-1$
	};
}
