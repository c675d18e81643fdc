package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * Contains the Resource Bundle message text as Key/Value pairs.
 */
public class LiveDataUIMRI_zh_TW extends ListResourceBundle
{
  public static final String COPYRIGHT = "Licensed Materials - Property of IBM " +
        "\u00a9 Copyright IBM Corp. 2007, 2013 All Rights Reserved " +
        "US Government Users Restricted Rights - Use, duplicate or disclosure " +
        "restricted by GSA ADP Schedule Contract with IBM Corp.";

  /**
   * This matches the class's own fully qualified name. ResourceBundle.getBundle finds the class
   * from the base name plus the _zh_TW suffix. If the class is renamed or moved, this string does
   * not follow it.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_zh_TW";

  // EAP
  public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
  /**
   * Every key constant holds its own name as its value. Callers look up by that string, so
   * changing a constant's value changes the key, and the matching CONTENTS entry no longer
   * applies.
   */
  public static final String CREATE_FILTER = "CREATE_FILTER";
  /**
   * Title of the create-filter dialog. The dialog's labels follow on the next lines.
   */
  public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
  /**
   * This dialog text has no placeholders. If it is formatted through MessageFormat, any single
   * quote added later would need to be doubled.
   */
  public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
  /**
   * Label ending in a full-width colon, placed before the filter name input.
   */
  public static final String FILTER_NAME = "FILTER_NAME";
  /**
   * This description label shares its Chinese text with LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL but
   * is a separate key.
   */
  public static final String FILTER_DESC = "FILTER_DESC";
  /**
   * The value wraps {0} in doubled single quotes. When the value is run through
   * java.text.MessageFormat, each doubled quote prints as one literal quote, so {0} is still
   * replaced. A single quote on its own would start a quoted section, and {0} would then print
   * as-is. For example, with arguments CPU and "warning", the result reads 根據 'CPU' 臨界值過濾 warning
   * 事件。
   */
  public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC";  
  /**
   * Label ending in a full-width colon. THRESHOLD_INFO supplies the text shown beside it.
   */
  public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL";
  /**
   * The value separates {0} and {1} with a full-width colon (：). This keeps it consistent with the
   * other zh_TW labels, which use full-width punctuation throughout.
   */
  public static final String THRESHOLD_INFO = "THRESHOLD_INFO";
  /**
   * Prompt above the threshold level check boxes.
   */
  public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL";
  /**
   * Column or group heading for the threshold levels.
   */
  public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL";
  /**
   * Short level labels. ThresholdWarningLevel and ThresholdCriticalLevel later in the file carry
   * the same Chinese words under separate keys.
   */
  public static final String WARN = "WARN";
  public static final String CRITICAL = "CRITICAL";
  /**
   * These four constants are the low/high × warning/critical threshold levels. Each has a resolved
   * counterpart a few lines down.
   */
  public static final String LOW_WARN = "LOW_WARN";
  public static final String LOW_CRITICAL = "LOW_CRITICAL";
  public static final String HIGH_WARN = "HIGH_WARN";
  public static final String HIGH_CRITICAL = "HIGH_CRITICAL";
  /**
   * These are the resolved counterparts of the four levels above. Their values put the level name
   * in 「」 brackets after 已解決 ("resolved").
   */
  public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED";
  public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED";
  public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED";
  public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED";
  /**
   * The value here reads as 已解決臨界值 ("threshold resolved"). That is a resolved state, listed with
   * the *_RESOLVED entries, not the normal status label ThresholdStatusNormal.
   */
  public static final String NORMAL = "NORMAL";
  /**
   * The key name is used exactly as spelled. The value reads "based on value change". It matches
   * the generate-events-on-value-change option of the advanced threshold tab.
   */
  public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED";
  /**
   * Heading for the event type. It is separate from the level labels above.
   */
  public static final String EVENT_TYPE = "EVENT_TYPE";

  /**
   * The value is a bare percent sign. It has no braces or quotes, so MessageFormat leaves it
   * unchanged.
   */
  public static final String PERCENT = "PERCENT";
  /**
   * The unit is kept in Latin letters in this locale.
   */
  public static final String MB = "MB";  
  
  /* Strings for the live data page. */
  /** 
   * Title for the ISC page that allows launching live data from the sidebar 
   */
  public static final String LIVE_DATA_ISC_TASK_TITLE = 
    "LIVE_DATA_ISC_TASK_TITLE";

  /**
   * Description for the ISC page that allows launching live data from the
   * sidebar.
   */
  public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = 
    "LIVE_DATA_ISC_TASK_DESCRIPTION";
    
    /** 
     * Title for the ISC page that allows launching the thresholds page from
     * the sidebar 
     */
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = 
      "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";

    /**
     * Description for the ISC page that allows launching the thresholds page
     * from the sidebar.
     */
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = 
      "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
    
    /**
     * Description of the thresholds view.
     */
    public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION =
      "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
    
  /** 
   * Description of the live data selection page fly out pane.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = 
    "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
  
  /** 
   * Description of the live data selection page.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = 
    "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
  
  /** 
   * First step in the live data task area.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = 
    "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
  
  /** 
   * Second step in the live data task area.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = 
    "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
  
  /** 
   * Third step in the live data task area.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = 
    "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
  
  /** 
   * View details in the live data task area.
   */
  public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = 
    "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
  
  /** 
   * Monitor view collection label.
   */
  public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = 
    "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
  
  /** 
   * Monitor collection label.
   */
  public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = 
    "LIVE_DATA_METRIC_COLLECTION_LABEL";
  
  /** 
   * Monitor definition collection label.
   */
  public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = 
    "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";

  /* Keys that are common across the UI framework widgets */
  public static final String DisplayName = "DisplayName";
  /**
   * Keys shared across the UI framework widgets use mixed case. Lookups must match that case
   * exactly.
   */
  public static final String ReadOnly = "ReadOnly";
  /**
   * ResourceBundle keys are case-sensitive. This "Description" key is separate from the upper-case
   * "DESCRIPTION" key further down, and each has its own entry in CONTENTS.
   */
  public static final String Description = "Description";
  
  /** 
   * Title for the live data create view page.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = 
    "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
  
  /** 
   * Description of the live data create view page.
   */
  public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = 
    "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
  
  /** 
   * First step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
  
  /** 
   * Second step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
  
  /** 
   * Third step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
  
  /** 
   * Fourth step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
  
  /** 
   * Fifth step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
  
  /** 
   * Sixth step in the Create view task.
   */
  public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = 
    "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
  
  /** 
   * The Name label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = 
    "LIVE_DATA_VIEW_TASK_NAME_LABEL";
  
  /** 
   * The Description label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = 
    "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
  
  /**
   * The available metrics label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = 
    "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
  
  /** 
   * The selected metrics label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = 
    "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
  
  /**
   * The OK button label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = 
    "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
  
  /** 
   * The Cancel button label in the create view task.
   */
  public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = 
    "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
  
  /** 
   * The Delete button label.
   */
  public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = 
    "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
  
  /** 
   * The button label for the live data selection page.
   */
  public static final String SHOW_LIVE_DATA_BUTTON_LABEL = 
    "SHOW_LIVE_DATA_BUTTON_LABEL";
  
  /** 
   * The description for the live data selection page button.
   */
  public static final String SHOW_LIVE_DATA_DESCRIPTION = 
    "SHOW_LIVE_DATA_DESCRIPTION";
  
  /** 
   * Title for the view edit task page.
   */
  public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = 
    "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
  
  /** 
   * The description for the view edit task.
   */
  public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = 
    "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
  
  /** 
   * Description of the live data edit view page.
   */
  public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = 
    "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
  
  /** 
   * Title for the view delete task.
   */
  public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = 
    "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
  
  /** 
   * The description for the view delete task.
   */
  public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = 
    "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
  
  /** 
   * The delete confirmation dialog text for the delete view task.
   */
  public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = 
    "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
  
  /** 
   * The delete confirmation dialog text for the delete views task.
   */
  public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = 
    "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
  
  /** 
   * The description for the live data view page.
   */
  public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = 
    "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
  
  /** 
   * The title for the enable threshold dialog.
   */
  public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = 
    "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
  
  /** 
   * The description for the enable threshold dialog.
   */
  public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION =
    "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
  
  /** 
   * The numeric threshold task title.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = 
    "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
  
  /** 
   * The numeric threshold task description.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = 
    "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
  
  /** 
   * The metric name in the threshold task.
   */
  public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = 
    "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
  
  /** 
   * The basic tab label on the threshold dialog.
   */
  public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = 
    "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
  
  /** 
   * The advanced tab label on the threshold dialog.
   */
  public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = 
    "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
  
  /** 
   * Advanced threshold enable events label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
  
  /** 
   * Advanced threshold generate events on value change check box label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
  
  /** 
   * Advanced threshold maximum queued events label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
  
  /** 
   * Advanced threshold min duration label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
  
  /** 
   * Advanced threshold min duration units label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
  
  /** 
   * Advanced threshold resend delay label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
  
  /** 
   * Advanced threshold resend delay units label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
  
  /** 
   * Advanced threshold delay seconds label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
  
  /** 
   * Advanced threshold delay minutes label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
  
  /** 
   * Advanced threshold delay hours label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
  
  /** 
   * Advanced threshold delay days label.
   */
  public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = 
    "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
  
  /** 
   * Numeric threshold high values label.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
  
  /** 
   * Numeric threshold low values label.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
  
  /** 
   * Numeric threshold greater than symbol.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
  
  /** 
   * Numeric threshold greater than or equal to symbol.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";
  
  /** 
   * Numeric threshold less than or equal to symbol.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
  
  /** 
   * Numeric threshold less than symbol.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
  
  /** 
   * Numeric threshold critical check box label.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
  
  /** 
   * Numeric threshold warning check box label.
   */
  public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = 
    "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
  
  /** 
   * String threshold add task label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
  
  /** 
   * String threshold edit task label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
  
  /** 
   * String threshold delete task label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
  
  /** 
   * String threshold default input label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
  
  /** 
   * String threshold level input label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
  
  /** 
   * String threshold value input label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
  
  /** 
   * String threshold OK button label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
  
  /** 
   * String threshold cancel button label.
   */
  public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = 
    "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
  
  /** 
   * Default string threshold descriptive text.
   */
  public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = 
    "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
  
  /** 
   * The title for the disable threshold task.
   */
  public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = 
    "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
  
  /**
   * The description for the disable threshold task.
   */
  public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION =
    "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";

  /** 
   * The title for the edit threshold task.
   */
  public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = 
    "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
  
  /**
   * The description for the edit threshold task.
   */
  public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION =
    "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
  
  /** 
   * The title for the delete threshold task.
   */
  public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = 
    "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
  
  /**
   * The description for the delete threshold task.
   */
  public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION =
    "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
  
  /** 
   * The confirmation message for delete threshold.
   */
  public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = 
    "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
  
  /** 
   * The confirmation message for deleting several thresholds.
   */
  public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = 
    "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
  
  /**
   * The title for the live data graph task.
   */
  public static final String LIVE_DATA_GRAPH_TASK_TITLE =
    "LIVE_DATA_GRAPH_TASK_TITLE";
  
  /**
   * The description for the live data graph task.
   */
  public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION =
    "LIVE_DATA_GRAPH_TASK_DESCRIPTION";

  /* Strings for resource types and properties */
  /**  Group name for the monitor group containing all metrics. */
  public static final String AllMetricsGroupName = "AllMetricsGroupName";  
  /**  Group description for the monitor group containing all metrics. */
  public static final String AllMetricsDescription = "AllMetricsDescription";
  /**  Group name for the column management metrics group. */
  public static final String ColumnManagementGroupName = "ColumnManagementGroupName";
  /**  Group description for the column management metrics group. */
  public static final String ColumnManagementDescription = "ColumnManagementDescription";

  /**  Metric name label. */
  public static final String MetricName = "MetricName";
  /**  Metric description label. */
  public static final String MetricDescription = "MetricDescription";
  /**  Metric threshold type label. */
  public static final String ThresholdType = "ThresholdType";
  /**  Metric threshold type, individual label. */
  public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual";
  /**  Metric threshold type, group label. */
  public static final String ThresholdTypeGroup = "ThresholdTypeGroup";
  /**  Metric value label. */
  public static final String MetricValue = "MetricValue";
  /**  Metric threshold status label. */
  public static final String ThresholdStatus = "ThresholdStatus";
  /**  Metric threshold status none label. */
  public static final String ThresholdStatusNone = "ThresholdStatusNone";
  /**  Metric threshold status enabled label. */
  public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled";
  /**  Metric threshold status disabled label. */
  public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled";
  /**  Metric threshold status warning label. */
  public static final String ThresholdStatusWarning = "ThresholdStatusWarning";
  /**  Metric threshold status critical label. */
  public static final String ThresholdStatusCritical = "ThresholdStatusCritical";
  /**  Metric threshold status normal label. */
  public static final String ThresholdStatusNormal = "ThresholdStatusNormal";
  /**  Metric list of warning levels label. */
  public static final String ThresholdWarningLevel = "ThresholdWarningLevel";
  /**  Metric list of critical levels label. */
  public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel";
  /**  Metric threshold list label. */
  public static final String Thresholds = "Thresholds";
  /**  Managed members in a group. */
  public static final String Members = "Members";
  /**  Managed members separator. */
  public static final String ListSeparator = "ListSeparator";

  /**  Info for a metric in the properties view task. */
  public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel";
  /** The truncated version of the target name displayed on global thresholds
   * page link.
   */
  public static final String ShortenedTargetName = "ShortenedTargetName";
  /** The Level label for string thresholds. */
  public static final String StringThresholdLevel = "StringThresholdLevel";
  /** The Value label for string thresholds. */
  public static final String StringThresholdValue = "StringThresholdValue";

  /** Link to the live data page providing global threshold support. */
  public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData";
  /** Link to the EAP wizard. */
  public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard";

  // Keys for metric data
  /**  The program path of the underlying metric implementation. */
  public static final String ProgramPath = "ProgramPath";
  /**  The displayable program path of the underlying metric implementation. */
  public static final String DisplayablePath = "DisplayablePath";
  /**  The metric provider implementation's unique ID. */
  public static final String ProviderID = "ProviderID";
  /**  The metric provider implementation's displayable unique ID. */
  public static final String DisplayableProviderID = "DisplayableProviderID";
  /**  The metric's version. */
  public static final String Version = "Version";
  /**  The metric's data type: numeric or string. */
  public static final String DataType = "DataType";
  /**  The metric's data type, numeric. */
  public static final String DataTypeNumeric = "DataTypeNumeric";
  /**  The metric's data type, string. */
  public static final String DataTypeString = "DataTypeString";
  /**  The numeric metric's unit label to be displayed if the values are charted. */
  public static final String UnitLabel = "UnitLabel";
  /**  The string's format value, as a string. */
  public static final String FormatString = "FormatString";
  /**  The metric's sample rate. */
  public static final String SampleRate = "SampleRate";
  /**  The numeric metric's critical minimum threshold value. */
  public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum";
  /**  The numeric metric's critical maximum threshold value. */
  public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum";
  /**  The numeric metric's warning minimum threshold value. */
  public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum";
  /**  The numeric metric's warning maximum threshold value. */
  public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum";
  /**  The string metric's critical threshold value. */
  public static final String StringCriticalThreshold = "StringCriticalThreshold";
  /**  The string metric's warning threshold value. */
  public static final String StringWarningThreshold = "StringWarningThreshold";
  /**  The string metric's normal threshold value. */
  public static final String StringNormalThreshold = "StringNormalThreshold";
  /**  The numeric metric supportsCharting value. */
  public static final String SupportsCharting = "SupportsCharting";
  /**  The supportsAdvancedThresholdOptions value. */
  public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions";
  /**  The resource types to which a column management metric can be applied. */
  public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes";
  /**  The group ID of the category to which column management metric belongs (e.g. CPU). */ 
  public static final String ColumnManagementGroupID = "ColumnManagementGroupID";
  /**  The supports group threshold */ 
  public static final String SupportsGroupThreshold = "SupportsGroupThreshold";
  /**  Is interface level */ 
  public static final String IsInterfaceLevel = "IsInterfaceLevel";

  /**  Custom field names. */
  public static final String HighCriticalFieldName = "HighCriticalFieldName";
  /**
   * The messages for IDs 004 to 011 quote these same field labels inside 「」 brackets, for example
   * 「嚴重：高於設定值」. If a label changes here, those messages must change with it, or the error will
   * name a field the user cannot find.
   */
  public static final String HighWarningFieldName = "HighWarningFieldName";
  /**
   * Label for the low warning field. Messages 006 and 010 quote it.
   */
  public static final String LowWarningFieldName = "LowWarningFieldName";
  /**
   * Label for the low critical field. Messages 007 and 011 quote it.
   */
  public static final String LowCriticalFieldName = "LowCriticalFieldName";
  /**
  * Menu items.
  */
   /*  Threshold menu items for column management. */
  /** The activate threshold menu item. */
  public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
  /** The edit threshold menu item. */
  public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
  /** The delete threshold menu item. */
  public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";

  /* Key for performance summary */
  public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB =
      "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
  /** The truncated version of the target name displayed on performance summary
   * page link.
   */
  public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";

  /** The threshold menu for resource category. */
  /** The thresholds menu. */
  public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";
  /** The select column management metrics menu. */
  public static final String SELECT_MONITORS = "SELECT_MONITORS";
   
  /** Description label in the Performance summary task */
  public static final String  PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = 
      "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
  /** Context text in performance summary dialog */
  public static final String  PERFORMANCE_SUMMARY_CONTEXT_TITLE = 
      "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
  /** OK button text in performance summary dialog */
  public static final String  OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
  /** Cancel button text in performance summary dialog */
  public static final String  CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
  
  /** Metric Chooser keys */
  /** Metric Chooser title text in performance summary dialog */
  public static final String CHOOSER_TITLE = "CHOOSER_TITLE";  
  /** Metric Chooser target systems text in performance summary dialog */
  public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";  
  /** Metric Chooser title text in performance summary dialog */
  public static final String CC_TITLE = "CC_TITLE";
  /** Metric Chooser drop down default label */
  public static final String  CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
  
  /** 
   * The label for the performance summary task.
   */
  public static final String TASK_PERFORMANCE_SUMMARY_LABEL = 
    "TASK_PERFORMANCE_SUMMARY_LABEL";
  
  /** 
   * The description for the performance summary task.
   */
  public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = 
    "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
  
  /** 
   * The button label for the performance summary task.
   */
  public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = 
    "PERFORMANCE_SUMMARY_BUTTON_LABEL";
  
  /** 
   * The description for the performance summary task button.
   */
  public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = 
    "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
  
  /** 
   * The name of the data provider for the performance summary task.
   */
  public static final String PERFORMANCE_SUMMARY_GROUP_NAME = 
    "PERFORMANCE_SUMMARY_GROUP_NAME";
  
  /** 
   * The description of the data provider for the performance summary task.
   */
  public static final String PERFORMANCE_SUMMARY_GROUP_DESC = 
    "PERFORMANCE_SUMMARY_GROUP_DESC";
  
  /** 
   * The name of the root group for the performance summary task.
   */
  public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = 
    "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";

  /** 
   * The description of the root group for the performance summary task.
   */
  public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = 
    "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
  
  /** 
   * The text for the performance summary dialog.
   */
  public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = 
    "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
  
  /** 
   * The title for the performance summary dialog.
   */
  public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = 
    "PERFORMANCE_SUMMARY_DIALOG_TITLE";
  
  /** The OS type. */
  public static final String OSTypeString = "OSTypeString";
  /** The OS integer type. */
  public static final String OSType = "OSType";
  /** Encapsulated server. */
  public static final String Encapsulated = "Encapsulated";
  
  /** <code>DESCRIPTION</code>. */
  public static final String DESCRIPTION = "DESCRIPTION";
  /** <code>NAME</code>. */
  public static final String NAME = "NAME";
  /** <code>STATE</code>. */
  public static final String STATE = "STATE";
  /** <code>TYPE</code>. */
  public static final String TYPE = "TYPE";

  /**
   * Each message value from here on begins with an ID of the form ATKLDTnnn plus a letter. The ID
   * lives inside the value, not the key. Looking up by this key returns the ID together with the
   * translated text. The IDs run from 001 to 029 in the order the entries appear in CONTENTS, with
   * no gaps.
   */
  public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";

  /**
   * Raised when more than one monitor view is selected where only one is allowed.
   */
  public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";

  /**
   * Raised when an action needs at least one target and none is selected.
   */
  public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";

  /**
   * The field named in this text matches the HighCriticalFieldName label with its trailing 欄位
   * removed. The same pairing holds for the next three limit messages and the four invalid-value
   * messages.
   */
  public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";

  /**
   * High warning counterpart of the message above.
   */
  public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";

  /**
   * Low warning counterpart.
   */
  public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";

  /**
   * Low critical counterpart.
   */
  public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";

  /**
   * This message and the next three cover the four high/low × warning/critical fields. They report
   * a value that is not a number. The OUTSIDE_LIMITS group above reports a number outside the
   * monitor's range.
   */
  public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";

  /**
   * High warning counterpart of the invalid-number message.
   */
  public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";

  /**
   * Low warning counterpart.
   */
  public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";

  /**
   * Low critical counterpart.
   */
  public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";

  /**
   * Raised when the view name given already belongs to another monitor view.
   */
  public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";

  /**
   * Raised when an action needs a monitor and none is selected.
   */
  public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";

  /**
   * Informational rather than an error. Its ID ends in I, unlike the E-suffixed errors around it.
   */
  public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";

  /**
   * The text states the failure rather than the rule: "the value of {0} is less than the value of
   * {1}". So {0} must be the field that is supposed to be larger, and {1} the one it must exceed.
   * If a high limit of 50 is below a low limit of 80, {0} names the high field and {1} the low
   * field.
   */
  public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";

  /**
   * {0} is the label of the field whose value was entered while its check box was left unselected.
   */
  public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";

  /**
   * This message takes no arguments.
   */
  public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
  /**
   * {0} is the selected target that the chosen monitors do not apply to.
   */
  public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
  /**
   * In this value, {1} appears before {0}. MessageFormat fills placeholders by their index, not by
   * where they sit in the text. {0} is always the selected target and {1} is whatever holds the
   * monitors. Callers pass them in that order no matter how a translation arranges them.
   */
  public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";

  //EAP Keys
  public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
  /**
   * {0} is the filter name the user typed. The text shows it in parentheses.
   */
  public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
  /**
   * This message takes no arguments. It is raised when none of the threshold level check boxes is
   * selected.
   */
  public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
  /**
   * {0} is the name of the filter that was created.
   */
  public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
  /**
   * {0} is the filter name. The text says the filter only works when its selected levels match the
   * levels selected for the related threshold.
   */
  public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
  /**
   * This key and the one below have identical Chinese text but separate keys and separate message
   * IDs (025 and 026). Changing the wording of one does not change the other.
   */
  public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
  /**
   * Shares its text with THRESHOLD_NOT_ACTIVATED_FOR_EAP but carries ID 026. The EAP one carries
   * 025.
   */
  public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
  /**
   * Error message when an input value is invalid.
   */
  public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
  /**
   * {0} is the one target the user lacks permission to monitor.
   */
  public static final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
  /**
   * This message takes no arguments. It covers the case where none of the current selection can be
   * monitored.
   */
  public static final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";
  
  /* Return all strings as a set of Key, Value pairs in a 2D array.
   * @return the set of Key, Value pairs in a 2D array.
   */
  public Object[][] getContents()
  {
    // The same static array is handed back on every call, so whatever receives it shares it with
    // the bundle. ListResourceBundle reads it once, when the bundle first loads, and builds its
    // key lookup from it. A null key or a null value in CONTENTS makes that load fail. If a key
    // appears twice, only one of the two entries is kept.
    return CONTENTS;
  }

  /* A 2D array containing the Key,Value pairs. */
  private static final Object[][] CONTENTS = new Object[][] {
    {CREATE_EAP_FROM_THRESHOLD, "建立事件自動化計劃..."},
    {CREATE_FILTER, "建立過濾器..."},
    {CREATE_FILTER_TITLE, "建立簡易事件過濾器"},
    {CREATE_FILTER_MSG, "鍵入新的簡易事件過濾器的名稱及說明，並選取要作為過濾依據的臨界值層次。此事件過濾器會偵測所選取臨界值層次指出的事件類型。"},
    {FILTER_NAME, "事件過濾器名稱："},
    {FILTER_DESC, "說明："},
    {FILTER_DEFAULT_DESC, "根據 ''{0}'' 臨界值過濾 {1} 事件。"},
    {THRESHOLD_LABEL, "臨界值："},
    {THRESHOLD_INFO, "{0}：{1}" },
    {THRESHOLD_LEVEL_LABEL, "選取要作為過濾依據的臨界值層次："},
    {THRESHOLD_LEVEL, "臨界值層次"},
    {WARN, "警告"},                                     
    {CRITICAL, "嚴重"},                                   
    {LOW_WARN, "低 - 警告"},                        
    {LOW_CRITICAL, "低 - 嚴重"},                   
    {HIGH_WARN, "高 - 警告"},                       
    {HIGH_CRITICAL, "高 - 嚴重"},                  
    {LOW_WARN_RESOLVED, "已解決「低 - 警告」"},         
    {LOW_CRITICAL_RESOLVED, "已解決「低 - 嚴重」"},    
    {HIGH_WARN_RESOLVED, "已解決「高 - 警告」"},        
    {HIGH_CRITICAL_RESOLVED, "已解決「高 - 嚴重」"},   
    {NORMAL, "已解決臨界值"},                       
    {THRESHOLD_CHANGE_BASEED, "根據值變更"},       
    {EVENT_TYPE, "事件類型"},
    
    
    {PERCENT, "%"},                                         
    {MB, "MB"},
 
    {LIVE_DATA_ISC_TASK_TITLE, "監視器"},
    {LIVE_DATA_ISC_TASK_DESCRIPTION, 
        "使用用來監視系統的監視器視圖。"},
    {LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "臨界值"},
    {LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "顯示系統的臨界值。"},
    {LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION,
     "請利用這個頁面來啟動、停用、編輯或刪除現有臨界值。若要建立新的臨界值，請使用「監視器」頁面。"},
    {LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION,
        "顯示現有監視器視圖，或選取想要的監視器以建立新的視圖。"},
    {LIVE_DATA_SELECTION_PAGE_DESCRIPTION,
        "請利用下列步驟來檢視個別監視器並進行互動（包括啟動臨界值）。"},
    {LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "步驟 1：選取系統或群組。"},
    {LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "步驟 2：選取監視器視圖，然後按一下「顯示監視器」。"},
    {LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION,
        "步驟 3：在「監視器視圖」頁面上，選取監視器，然後選取要執行的動作。"},
    {LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "進一步瞭解監視器..."},
    {LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "監視器視圖"},
    {LIVE_DATA_METRIC_COLLECTION_LABEL, "{0} 的監視器視圖"},
    {LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "選取的資源"},
    {DisplayName, "名稱"},
    {ReadOnly, "唯讀"},
    {Description, "說明"},
    {LIVE_DATA_CREATE_VIEW_TASK_TITLE, "建立"},
    {LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, 
        "此頁面可協助您建立可以套用至系統或系統群組的監視器視圖。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS1, 
        "「可用」表格中的項目代表目前所選取監視器子種類的內容。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "使用下列步驟，將監視器新增至所建立的視圖。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "步驟 1：從「顯示」下拉清單中選取監視器的來源。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS4, 
        "步驟 2：按一下「可用」清單中的種類，以重新整理包含子種類及（或）監視器的清單。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS5, 
        "步驟 3：按一下監視器將選取該監視器，而不重新整理清單。按一下「新增」，以新增至「已選取」清單。"},
    {LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "步驟 4：按一下「可用」清單上方的「種類」瀏覽途徑軌跡，以移至其他種類。"},
    {LIVE_DATA_VIEW_TASK_NAME_LABEL, "名稱："},
    {LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "說明："},
    {LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "可用的監視器："},
    {LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "選取的監視器："},
    {LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "確定"},
    {LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "取消"},
    {LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "刪除"},
    {SHOW_LIVE_DATA_BUTTON_LABEL, "顯示監視器..."},
    {SHOW_LIVE_DATA_DESCRIPTION, "檢視現用資料。"},
    {LIVE_DATA_EDIT_VIEW_TASK_TITLE, "編輯"},
    {LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, 
        "使用編輯器，以使用與視圖相關聯的監視器。"},
    {LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION, 
        "此頁面可提供與視圖相關聯的監視器的編輯器。"},
    {LIVE_DATA_DELETE_VIEW_TASK_TITLE, "刪除"},
    {LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "刪除視圖。"},
    {LIVE_DATA_DELETE_VIEW_CONFIRMATION, 
        "按一下「刪除」以刪除此視圖，或按一下「取消」以繼續而不刪除此視圖。"},
    {LIVE_DATA_DELETE_VIEWS_CONFIRMATION,
        "按一下「刪除」以刪除這些視圖，或按一下「取消」以繼續而不刪除這些視圖。"},
    {LIVE_DATA_VIEW_PAGE_DESCRIPTION, 
        "請利用這個頁面，從「{0}」視圖檢視可用監視器，以及與可用監視器互動。請選取監視器，然後按一下「動作」以指定想要執行的動作。"},
    {LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "啟動臨界值"},
    {LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, 
        "啟動監視器的臨界值。"},
    {LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "數值臨界值"},
    {LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, 
     "使用數值臨界值。"},
    {LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "選取的監視器是{0}"},
    {LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "臨界值"},
    {LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "選項"},
    {LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, 
        "啟用事件產生"},
    {LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, 
        "在值變更時產生事件"},
    {LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "佇列事件上限："},
    {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "持續時間下限："},
    {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "持續時間單位下限："},
    {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "重新傳送延遲："},
    {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, 
        "重新傳送延遲單位："},
    {LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "秒"},
    {LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "分鐘"},
    {LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "小時"},
    {LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "天"},
    {LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, 
        "太高的監視器值："},
    {LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, 
        "太低的監視器值："},
    {LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">"},
    {LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">="},
    {LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<="},
    {LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<"},
    {LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, 
        "嚴重："},
    {LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, 
        "警告："},
    {LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "新增"},
    {LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "編輯"},
    {LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "刪除"},
    {LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, 
        "下面未列出的字串的預設事件類型"},
    {LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "層次："},
    {LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "字串："},
    {LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "確定"},
    {LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "取消"},
    {LIVE_DATA_DEFAULT_STRING_THRESHOLD, "未指定所有字串"},
    {LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "停用臨界值" },
    {LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION,
        "停用臨界值，以防止所選取監視器追蹤的資源狀態變更。"},
    {LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "編輯臨界值"},
    {LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION,
        "使用編輯器以修改現有臨界值。"},
    {LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "刪除臨界值"},
    {LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION,
        "刪除與監視器相關聯的臨界值。"},
    {LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION,
        "按一下「刪除」以刪除此臨界值，或按一下「取消」以繼續而不刪除此臨界值。"},
    {LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION,
        "按一下「刪除」以刪除這些臨界值，或按一下「取消」以繼續而不刪除這些臨界值。"},
    {LIVE_DATA_GRAPH_TASK_TITLE, "圖形"},
    {LIVE_DATA_GRAPH_TASK_DESCRIPTION, "檢視現用資料的圖形。"},
    {AllMetricsGroupName, "所有監視器"},
    {AllMetricsDescription, "所有可用於檢視的監視器"},
    {ColumnManagementGroupName, "直欄管理監視器"},
    {ColumnManagementDescription, "可作為資源視圖中直欄的監視器"},
    {MetricName, "監視器名稱"},
    {MetricDescription, "監視器說明"},
    {ThresholdType, "監視器類型"},
    {ThresholdTypeIndividual, "個別"},
    {ThresholdTypeGroup, "群組"},
    {MetricValue, "現行"},
    {ThresholdStatus, "臨界值狀態"},
    {ThresholdStatusNone, "無"},
    {ThresholdStatusEnabled, "已啟動"},
    {ThresholdStatusDisabled, "已取消啟動"},
    {ThresholdStatusWarning, "警告"},
    {ThresholdStatusCritical, "嚴重"},
    {ThresholdStatusNormal, "一般"},
    {ThresholdWarningLevel, "警告"},
    {ThresholdCriticalLevel, "嚴重"},
    {Thresholds, "臨界值"},
    {Members, "成員"},
    {ListSeparator, ","},
    {MetricPropertiesViewTaskLabel, "內容"},
    {ShortenedTargetName, "{0}..."},
    {StringThresholdLevel, "層次"},
    {StringThresholdValue, "字串"},
    {ThresholdsLaunchLiveData, "開啟「監視器」以建立臨界值"},
    {ThresholdsLaunchEAPWizard, "開啟事件自動化計劃精靈"},
    {ProgramPath, "程式路徑"},
    {DisplayablePath, "顯示路徑"},
    {ProviderID, "提供者 ID"},
    {DisplayableProviderID, "提供者名稱"},
    {Version, "版本"},
    {DataType, "資料類型"},
    {DataTypeNumeric, "數值"},
    {DataTypeString, "字串"},
    {UnitLabel, "單位"},
    {FormatString, "格式字串"},
    {SampleRate, "採樣速率"},
    {NumericCriticalThresholdMinimum, "嚴重臨界值下限"},
    {NumericCriticalThresholdMaximum, "嚴重臨界值上限"},
    {NumericWarningThresholdMinimum, "警告臨界值下限"},
    {NumericWarningThresholdMaximum, "警告臨界值上限"},
    {StringCriticalThreshold, "可能嚴重值"},
    {StringWarningThreshold, "可能警告值"},
    {StringNormalThreshold, "可能正常值"},
    {SupportsCharting, "支援圖形"},
    {SupportsAdvancedThresholdOptions, "支援進階臨界值選項"},
    {ColumnManagementResourceTypes, "直欄管理資源類型"},
    {ColumnManagementGroupID, "直欄管理群組"},
    {SupportsGroupThreshold, "支援群組臨界值"},
    {IsInterfaceLevel, "是介面層次"},
    {HighCriticalFieldName, "嚴重：高於設定值欄位"},
    {HighWarningFieldName, "警告：高於設定值欄位"},
    {LowWarningFieldName, "警告：低於設定值欄位"},
    {LowCriticalFieldName, "嚴重：低於設定值欄位"},
    {ACTIVATE_THRESHOLD_MENU, "啟動臨界值..."},
    {EDIT_THRESHOLD_MENU, "編輯臨界值..."},
    {DELETE_THRESHOLD_MENU, "移除臨界值..."},        
    {TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "效能摘要 ({0})"},
    {SHORTENED_TARGET_NAME, "{0}..."},
    { THRESHOLDS_MENU, "直欄監視器" },               
    {SELECT_MONITORS, "選取直欄監視器..."},       
    {PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, 
        "顯示資源的效能摘要資料。"},                
    {PERFORMANCE_SUMMARY_CONTEXT_TITLE, 
        "從清單中選取目標，或使用「瀏覽」來選取一個以上的目標。"}, 
    {OK_BUTTON_LABEL, "確定"},                     
    {CANCEL_BUTTON_LABEL, "取消"},                    
    {CHOOSER_TITLE, 
        "選取監視器視圖，然後按一下「確定」。"}, 
    {CHOOSER_TARGET_SYSTEMS, "目標系統"},  
    {CC_TITLE, "監視器視圖選擇器"},                         
    {CC_DROPDOWN_DEFAULT_LABEL, "<Select>"},     
    {TASK_PERFORMANCE_SUMMARY_LABEL, 
        "效能摘要"},  
    {TASK_PERFORMANCE_SUMMARY_DESCRIPTION, 
        "顯示資源的效能摘要資料。"}, 
    {PERFORMANCE_SUMMARY_BUTTON_LABEL, 
        "效能摘要..."},                  
    {PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, 
        "顯示資源的效能摘要資料。"},   
    {PERFORMANCE_SUMMARY_GROUP_NAME, 
        "效能摘要資源"},                
    {PERFORMANCE_SUMMARY_GROUP_DESC, 
        "包含「效能摘要」圖形功能的目標資源。"},       
    {PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, 
        "效能摘要群組"},           
    {PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, 
        "包含用於「效能摘要」功能的群組。"},
    {PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, 
        "您已選取一部以上的主伺服器，但未選取任何虛擬伺服器。 按一下「確定」，以顯示效能資料，其中包括您已選取之主伺服器的所有虛擬伺服器。 按一下「取消」，只顯示所選取主伺服器的效能資料。"}, 
    {PERFORMANCE_SUMMARY_DIALOG_TITLE, 
        "包括所有虛擬伺服器"},        
    {OSTypeString, "OS 類型"},
    {OSType, "OS 類型"},
    {Encapsulated, "封裝"},
    {DESCRIPTION, "說明"},
    {NAME, "名稱"},
    {STATE, "狀態"},
    {TYPE, "類型"},
    {NO_METRIC_VIEW_SELECTED, "ATKLDT001E 未選取監視器視圖。"},
    {MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E 已選取多個監視器視圖。"},
    {NO_TARGETS_SELECTED, "ATKLDT003E 未選取目標。"},
    {HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS,
        "ATKLDT004E 「嚴重：高於設定值」欄位的值超出此監視器的容許範圍。"},
    {HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,
        "ATKLDT005E 「警告：高於設定值」欄位的值超出此監視器的容許範圍。"},
    {LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,
        "ATKLDT006E 「警告：低於設定值」欄位的值超出此監視器的容許範圍。"},
    {LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS,
        "ATKLDT007E 「嚴重：低於設定值」欄位的值超出此監視器的容許範圍。"},
    {HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE,
        "ATKLDT008E 「嚴重：高於設定值」欄位的值不是有效的數字。"},
    {HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE,
        "ATKLDT009E 「警告：高於設定值」欄位的值不是有效的數字。"},
    {LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE,
        "ATKLDT010E 「警告：低於設定值」欄位的值不是有效的數字。"},
    {LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE,
        "ATKLDT011E 「嚴重：低於設定值」欄位的值不是有效的數字。"},
    {VIEW_ALREADY_EXISTS,
        "ATKLDT012E 監視器視圖的指定名稱不是唯一的。"},
    {NO_MONITOR_SELECTED, "ATKLDT013E 未選取監視器。"},
    {MONITOR_VIEW_EDITED, "ATKLDT014I 已順利編輯監視器視圖。"},
    {VALUE_A_MUST_BE_GREATER_THAN_VALUE_B,
        "ATKLDT015E {0} 的值小於 {1} 的值。"},
    {VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX,
        "ATKLDT016E 已指定 {0} 的值，但未選取該欄位。"},
    {LIVEDATA_UNEXPECTED_EXCEPTION,
        "ATKLDT017E 系統接收到非預期的錯誤狀況。"},
    {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS,
        "ATKLDT018I 指定的監視器不適用於選取的目標 {0}。"},
    {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS,
        "ATKLDT019I {1} 中包含的監視器未套用至選取的目標 {0}。"},
    {CREATE_FLTR_FAILED, "ATKLDT020E 未順利建立事件過濾器。"},
    {CREATE_FLTR_NAME_EXIST, 
        "ATKLDT021E 指定的事件過濾器名稱 ({0}) 已存在。"},
    {CREATE_FLTR_MISSING_CHECK_BOX_SELECT,  
        "ATKLDT022E 未選取任何臨界值層次。"},
    {CREATE_FLTR_SUCCESSFUL, 
        "ATKLDT023I 已順利建立簡易事件過濾器 ({0})。"},
    {CREATE_FLTR_WARN_SELECT,
        "ATKLDT024W 您正在建立的過濾器並未完全作用。若要讓過濾器有效運作，針對事件過濾器 ({0}) 選取的臨界值層次必須與針對相關聯臨界值選取的臨界值層次相同。"},
    {THRESHOLD_NOT_ACTIVATED_FOR_EAP, 
        "ATKLDT025I 所選取監視器的臨界值狀態為「未啟動」。"},
    {THRESHOLD_NOT_ACTIVATED_FOR_FILTER,
        "ATKLDT026I 所選取監視器的臨界值狀態為「未啟動」。"},
    {ATKINPUT_INVALID, "ATKLDT027E 指定的 {0} 無效。"},
    {NO_PERMISSION_TO_TARGET, "ATKLDT028W 使用者沒有監視 {0} 的許可權。"},
    {NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E 使用者沒有監視任何現行選擇的許可權。"},
  };
}
