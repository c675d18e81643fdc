package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * Chinese (China) bundle for the live-data UI. ResourceBundle.getBundle finds it through the
 * "_zh_CN" suffix on the class name, so the class name and package must stay as they are. Keys
 * this class does not list are looked up in the parent bundles that share the same base name.
 */
public class LiveDataUIMRI_zh_CN extends ListResourceBundle
{
    /**
     * Not listed in CONTENTS, so it cannot be fetched through the bundle. Only direct references
     * to the field see it.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of " +
    		"Example Corp \u00A9 Copyright Example Corp. 2007, " +
    		"2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate " +
    		"or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Holds this class's fully qualified name as plain text. Moving or renaming the class does not
     * update it.
     */
    public static final String CLASS_NAME="com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_zh_CN";
    
    /**
     * The value of each key constant is its own name, and that value, not the Java field name, is
     * what is looked up in CONTENTS and in the other locale bundles. Changing a value changes the
     * key. These are compile-time constants, so classes that use them hold a copy of the value and
     * must be recompiled after such a change.
     */
    public static final String CREATE_EAP_FROM_THRESHOLD="CREATE_EAP_FROM_THRESHOLD";
    public static final String CREATE_FILTER="CREATE_FILTER";
    public static final String CREATE_FILTER_TITLE="CREATE_FILTER_TITLE";
    public static final String CREATE_FILTER_MSG="CREATE_FILTER_MSG";
    public static final String FILTER_NAME = "FILTER_NAME";
    public static final String FILTER_DESC = "FILTER_DESC";
    /**
     * The text uses {1} before {0}, because placeholders are filled by argument index, not by
     * position. With {0} = "CPU" and {1} = "警告" the result is "过滤 警告 事件的“CPU”阈值。".
     */
    public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC";
    public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL";    
    /**
     * The value is "{0}：{1} " with a full-width colon and a trailing space, and both are part of
     * the text.
     */
    public static final String THRESHOLD_INFO = "THRESHOLD_INFO";
    public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL";
    public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL";
    public static final String WARN = "WARN";
    /**
     * CRITICAL, ThresholdStatusCritical and ThresholdCriticalLevel all map to the same word. Each
     * key can still be changed without touching the others.
     */
    public static final String CRITICAL  = "CRITICAL";
    public static final String LOW_WARN = "LOW_WARN";
    public static final String LOW_CRITICAL = "LOW_CRITICAL";
    public static final String HIGH_WARN = "HIGH_WARN";
    public static final String HIGH_CRITICAL = "HIGH_CRITICAL";
    /**
     * The four *_RESOLVED texts word low and high differently from LOW_WARN through HIGH_CRITICAL,
     * so editing one group leaves the other unchanged.
     */
    public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED";
    public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED";
    public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED";
    public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED";
    /**
     * The text for NORMAL is the resolved-threshold label, not the one used for
     * ThresholdStatusNormal.
     */
    public static final String NORMAL  = "NORMAL";
    public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED";
    public static final String EVENT_TYPE = "EVENT_TYPE";
    /**
     * "%" is looked up like any other text, so each locale supplies its own symbol.
     */
    public static final String PERCENT  = "PERCENT";
    /**
     * The Chinese text spells the unit out rather than using the abbreviation.
     */
    public static final String MB  = "MB";
    /**
     * Manage Performance ISC Section: The task tile used in ISC Task Navigation Tree to bring up the Manage Performance page
     */
    public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";

    /**
     * Manage Performance ISC Section: The task description used in ISC Task Navigation Tree for the Manage Performance page
     */
    public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
    
    /**
     * Thresholds ISC Section: The task tile used in ISC Task Navigation Tree to bring up the Thresholds page
     */
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";

    /**
     * Thresholds ISC Section: The task description used in ISC Task Navigation Tree for the Thresholds page
     */
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";    

    /**
     * Thresholds Page: The description to display on the main page when viewing the Thresholds page.
     */
    public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
    
    /**
     * Manage Performance Page: The text message describing the purpose of the Manage Performance page (before top-level system context is selected).
     */
    public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
    
    /**
     * Manage Performance Page: The text message describing the purpose of the Manage Performance page (after top-level system context is selected).
     */
    public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";

    /**
     * Manage Performance Page: The text message describing the first step of using the Manage Performance page (after top-level system context is selected).
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";    

    /**
     * Manage Performance Page: The text message describing the second step of using the Manage Performance page (after top-level system context is selected).
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";

    /**
     * Manage Performance Page: The text message describing the third step of using the Manage Performance page (after top-level system context is selected).
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
    
    /**
     * Manage Performance Page: The EUA text-tip for the Manage Performance page.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";

    /**
     * Reusable library strings
     */
    public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
    
    /**
     * Takes one argument, {0}.
     */
    public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL";    
    
    public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
    
    /**
     * Generic string constants: DisplayName, ReadOnly and Description
     */
    public static final String DisplayName= "DisplayName";
    
    public static final String ReadOnly= "ReadOnly";    
      
    public static final String Description= "Description";
    
    // Now the actual task strings
    /**
     * Create View Task: The task label for the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE";

    /**
     * Create View Task (Page): The description for the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";

    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";

    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";    
    
    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";

    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";    

    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
    
    /**
     * Create View Task: The instructions used in the 'create view' task.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";   
    
    /**
     * Create View Task: The label used for the Name field used in the 'create view' task.
     */
    public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL";    
    
    /**
     * Create View Task: The label used for the Description field used in the 'create view' task.
     */
    public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";    
    
    /**
     * Create View Task: The label used for the Available Monitors table used in the 'create view' task.
     */
    public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
    
    /**
     * Create View Task: The label used for the Selected Monitors table used in the 'create view' task.
     */
    public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
    
    /**
     * Create View Task: The label used to create the view.
     */
    public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
    
    /**
     * Create View Task: The label used to cancel creating the view.
     */
    public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
    
    /**
     * Delete View Task: The label used to delete the selected view(s)
     */
    public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
    
    /**
     * Show Live Data: The label used to show live data results.
     */
    public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL";

    /**
     * Show Live Data: The description used to show live data results.
     */
    public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION";

    /**
     * Edit View Task: The task label for the 'edit view' task.
     */
    public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE";

    /**
     * Edit View Task: The task description used for the 'edit view' task.
     */
    public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
    
    /**
     * Edit View Task (Page): The page description for the 'edit view' task page.
     */
    public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";    
    
    /**
     * Delete View Task: The task label for the 'delete view' task.
     */
    public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE";    

    /**
     * Delete View Task: The task description for the 'delete view' task. 
     */
    public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
    
    /**
     * Delete View Task: The message to confirm the deletion one view
     */
    public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
    
    /**
     * Delete View Task: The message to confirm the deletion of more than one view
     */
    public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
    
    /**
     * View Page Description: The description to display on the main page when viewing a view.
     */
    public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
    
    // various threshold strings
    /**
     * Strings for Activate Threshold.
     */
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
    
    /**
     * Strings for Numeric Thresholds.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";       
    
    /**
     * Strings for the metric name label shown in the Threshold tasks.
     */
    public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
    
    /**
     * Label used when Basic options are selected in the Threshold tasks.
     */
    public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
    
    /**
     * Label used when Advanced options are selected in the Threshold tasks.
     */
    public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
    
    /**
     * Labels for advanced threshold options.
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
     * Labels for the numeric threshold values.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
    
    /**
     * Labels for more numeric threshold stuff.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
    /**
     * The comparison symbols are bundle values too. This bundle keeps them as ASCII ">", ">=",
     * "<=" and "<".
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";    
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";    
    
    /**
     * Strings for String Thresholds.
     */
    public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";    
    public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";    
    public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";    
    /**
     * Label for the row that covers every string not given its own level.
     */
    public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
    
    /**
     * Deactivate some threshold for the monitor.
     */
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
    
    /**
     * Strings for Edit Threshold.
     */
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";    
    
    /**
     * Delete Threshold.
     */
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
    /**
     * Singular form. LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION is the text for more than one
     * threshold, like the view pair above.
     */
    public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";    
    public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";    
    
    /**
     * Strings for graph task.
     */
    public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE";
    public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";    
    
    
    //Default (common) information metrics
        //	AllMetrics
        //	Metric 
        // 	Metric Type
        //	Metric Value
        //	Threshold Status
        //	Warning Level
        //	Critical Level

    public static final String AllMetricsGroupName="AllMetricsGroupName";
    public static final String AllMetricsDescription="AllMetricsDescription"; 
    
    public static final String ColumnManagementGroupName="ColumnManagementGroupName";
    public static final String ColumnManagementDescription="ColumnManagementDescription";     
    
    public static final String  MetricName="MetricName";
    public static final String  MetricDescription="MetricDescription";
    public static final String  ThresholdType="ThresholdType";
    public static final String  ThresholdTypeIndividual="ThresholdTypeIndividual";
    public static final String  ThresholdTypeGroup="ThresholdTypeGroup";
    public static final String  MetricValue="MetricValue";
    public static final String  ThresholdStatus="ThresholdStatus";
    public static final String  ThresholdStatusNone="ThresholdStatusNone";
    public static final String  ThresholdStatusEnabled="ThresholdStatusEnabled";
    public static final String  ThresholdStatusDisabled="ThresholdStatusDisabled";
    public static final String  ThresholdStatusWarning="ThresholdStatusWarning";
    public static final String  ThresholdStatusCritical="ThresholdStatusCritical";
    public static final String  ThresholdStatusNormal="ThresholdStatusNormal";
    public static final String  ThresholdWarningLevel="ThresholdWarningLevel";
    public static final String  ThresholdCriticalLevel="ThresholdCriticalLevel";  
    public static final String  Thresholds="Thresholds";  
    public static final String  Members="Members"; 
	/**
	 * The value is a single ASCII comma with no following space, unlike the full-width punctuation
	 * used elsewhere in this bundle.
	 */
	public static final String  ListSeparator="ListSeparator"; 
	
    public static final String  MetricPropertiesViewTaskLabel="MetricPropertiesViewTaskLabel"; 
    
    /**
     * Same text "{0}..." as SHORTENED_TARGET_NAME. Keys are case-sensitive strings, so both rows
     * are needed and one cannot stand in for the other.
     */
    public static final String  ShortenedTargetName="ShortenedTargetName"; 
    
    public static final String StringThresholdLevel="StringThresholdLevel";
    public static final String StringThresholdValue="StringThresholdValue";


	public static final String ThresholdsLaunchLiveData="ThresholdsLaunchLiveData";
	public static final String ThresholdsLaunchEAPWizard="ThresholdsLaunchEAPWizard";
	
    //provider properties
    public static final String ProgramPath="ProgramPath"; 
    public static final String DisplayablePath="DisplayablePath"; 
    public static final String ProviderID="ProviderID"; 
    public static final String DisplayableProviderID="DisplayableProviderID"; 
    public static final String Version="Version"; 
    //metric properties
    public static final String DataType="DataType"; 
    public static final String DataTypeNumeric="DataTypeNumeric";
    public static final String DataTypeString="DataTypeString"; 
    public static final String UnitLabel="UnitLabel"; 
    public static final String FormatString="FormatString"; 
    public static final String SampleRate="SampleRate"; 
    public static final String NumericCriticalThresholdMinimum="NumericCriticalThresholdMinimum"; 
    public static final String NumericCriticalThresholdMaximum="NumericCriticalThresholdMaximum";    
    public static final String NumericWarningThresholdMinimum="NumericWarningThresholdMinimum"; 
    public static final String NumericWarningThresholdMaximum="NumericWarningThresholdMaximum";
    public static final String StringCriticalThreshold="StringCriticalThreshold"; 
    public static final String StringWarningThreshold="StringWarningThreshold";
    public static final String StringNormalThreshold="StringNormalThreshold";    
    public static final String SupportsCharting="SupportsCharting";
    public static final String SupportsAdvancedThresholdOptions="SupportsAdvancedThresholdOptions";     
    //column management properties
    public static final String ColumnManagementResourceTypes="ColumnManagementResourceTypes";
    public static final String ColumnManagementGroupID="ColumnManagementGroupID";
    //metric group properties
    public static final String SupportsGroupThreshold="SupportsGroupThreshold";
    public static final String IsInterfaceLevel="IsInterfaceLevel";
    public static final String HighCriticalFieldName="HighCriticalFieldName";
    public static final String HighWarningFieldName="HighWarningFieldName";
    public static final String LowWarningFieldName="LowWarningFieldName";
    public static final String LowCriticalFieldName="LowCriticalFieldName";            

	/**
	 * Threshold menu, chooser and dialog labels
	 */
	public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
	public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
	public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";
	/**
	 * {0} is shown in parentheses after the label. For example, {0} = "2" gives "性能摘要 (2)".
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
	/**
	 * A separate key from ShortenedTargetName even though both map to "{0}...".
	 */
	public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";
	public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";	
	public static final String SELECT_MONITORS = "SELECT_MONITORS";		
	public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";	
	public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String CHOOSER_TITLE = "CHOOSER_TITLE";	
	public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";	
	public static final String CC_TITLE = "CC_TITLE";
	/**
	 * The angle brackets around the label are part of the value.
	 */
	public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
	
	/*
	 * ISC Section: Constants for task "Performance Summary"	
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL";
	public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL ="PERFORMANCE_SUMMARY_BUTTON_LABEL";
	public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
	public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME";
	public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC";
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
	public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
	public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
	public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE";	


	/*
	 * Constants for Virtual Server children types	
	 */
	public static final String OSTypeString = "OSTypeString";
	public static final String OSType = "OSType";
	public static final String Encapsulated="Encapsulated";
	/**
	 * Differs only by case from Description, so "DESCRIPTION" and "Description" are two separate
	 * entries with their own rows.
	 */
	public static final String DESCRIPTION="DESCRIPTION";	
	public static final String NAME="NAME";	
	public static final String STATE="STATE";	
	public static final String TYPE="TYPE";	
	
	
/*
 * Constants for the ATKLDT error messages
 */
	public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED"; //"ATKLDT001E No monitor view was selected."
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED"; //"ATKLDT002E Multiple monitor views were selected."
	public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED"; //"ATKLDT003E No targets were selected."
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //"ATKLDT004E The value of the High Critical field is outside of the permissible range for this monitor."
	public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //"ATKLDT005E The value of the High Warning field is outside of the permissible range for this monitor."
	public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //"ATKLDT006E The value of the Low Warning field is outside of the permissible range for this monitor."
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS"; //"ATKLDT007E The value of the Low Critical field is outside of the permissible range for this monitor."
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //"ATKLDT008E The value of the High Critical field is not a valid number."
	public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //"ATKLDT009E The value of the High Warning field is not a valid number."
	public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE"; //"ATKLDT010E The value of the Low Warning field is not a valid number."
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE"; //"ATKLDT011E The value of the Low Critical field is not a valid number."
	public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS"; //"ATKLDT012E The specified name for the monitor view is not unique."
	public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED"; //"ATKLDT013E No monitors were selected.";
	public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED"; //"ATKLDT014I The monitor view was edited successfully.";
	/**
	 * Despite the key name, the text states that {0} is less than {1}. For example, {0} = "A" and
	 * {1} = "B" gives "ATKLDT015E A 的值小于 B 的值。".
	 */
	public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B= "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B"; //"ATKLDT015E The value for {0} is less than the value for {1}."
	/**
	 * Takes one argument, {0}, which names the field.
	 */
	public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX= "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX"; //"ATKLDT016E A value was specified for {0} but the field was not selected."
	public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION"; //"ATKLDT017E The system encountered an unexpected error condition."
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS"; //"ATKLDT018I The monitors specified do not apply to the target {0} that was selected"
	/**
	 * In the English note {0} is the target and {1} the group. The Chinese text places {1} first,
	 * since the index, not the position, selects the argument.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS"; //"ATKLDT019I The monitors contained within the {1} group do not apply to the target {0} that was selected"
	/**
	 * These filter keys carry no English note. Their IDs, ATKLDT020E to ATKLDT026I, appear only in
	 * the table text.
	 */
	public static final String CREATE_FLTR_FAILED="CREATE_FLTR_FAILED";
	/**
	 * {0} is the filter name and is shown in parentheses.
	 */
	public static final String CREATE_FLTR_NAME_EXIST="CREATE_FLTR_NAME_EXIST";
	public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT="CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
	public static final String CREATE_FLTR_SUCCESSFUL="CREATE_FLTR_SUCCESSFUL";
	/**
	 * The only filter message with a W suffix. Its text takes the filter name in {0}, in
	 * parentheses.
	 */
	public static final String CREATE_FLTR_WARN_SELECT="CREATE_FLTR_WARN_SELECT";
	/**
	 * Shares its text with THRESHOLD_NOT_ACTIVATED_FOR_FILTER but carries ID ATKLDT025I, against
	 * ATKLDT026I for the filter case. The two keys therefore remain separate entries.
	 */
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP="THRESHOLD_NOT_ACTIVATED_FOR_EAP";
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER="THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
	public static final String ATKINPUT_INVALID="ATKINPUT_INVALID"; //"ATKLDT027E The specified {0} is not valid."	

	/**
	 * Constants for LiveData Missing Permission Error Messages
	 */
	public static final String NO_PERMISSION_TO_TARGET ="NO_PERMISSION_TO_TARGET"; //"ATKLDT028W User does not have permission to monitor {0}."
	/**
	 * Error level (029E) when none of the selection may be monitored. NO_PERMISSION_TO_TARGET is
	 * instead a warning (028W) that names one target in {0}.
	 */
	public static final String NO_PERMISSION_TO_ALL_TARGETS ="NO_PERMISSION_TO_ALL_TARGETS"; //"ATKLDT029E User does not have permission to monitor any of the current selection."

    /**
     * Supplies the key/value pairs for this locale. ListResourceBundle calls this itself, so
     * callers use getString or getObject with the key constants rather than calling this method.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call. ListResourceBundle reads it to build its
        // own lookup table.
        return CONTENTS;
    }

    /**
     * Key/value table for this locale. Each row is {key constant, Chinese text}, and the order of
     * the rows does not affect lookup. A null key or value makes ListResourceBundle throw
     * NullPointerException when the table is first loaded. A key listed twice keeps only one of
     * its values. A key constant declared above but left out of this table is not found in this
     * bundle.
     */
    private static final Object CONTENTS[][] = {
            {CREATE_EAP_FROM_THRESHOLD,"创建事件自动化计划..."}      
            ,{CREATE_FILTER,"创建过滤器..."}     
            ,{CREATE_FILTER_TITLE,"创建简单事件过滤器"}           
            ,{CREATE_FILTER_MSG,"输入新简单事件过滤器的名称和描述，并选择要过滤的阈值级别。此事件过滤器将检测所选阈值级别指示的事件类型。"}     
            ,{FILTER_NAME,"事件过滤器名称："}          
            ,{FILTER_DESC,"描述："} 
            ,{FILTER_DEFAULT_DESC,"过滤 {1} 事件的“{0}”阈值。"}  
            ,{THRESHOLD_LABEL,"阈值："}  
            ,{THRESHOLD_INFO,"{0}：{1} "}       
            ,{THRESHOLD_LEVEL_LABEL,"选择要过滤的阈值级别："} 
            ,{THRESHOLD_LEVEL,"阈值级别"}     
            ,{WARN,"警告"}            
            ,{CRITICAL,"紧急"} 
            ,{LOW_WARN,"低 - 警告"}  
            ,{LOW_CRITICAL,"低 - 紧急"} 
            ,{HIGH_WARN,"高 - 警告"}  
            ,{HIGH_CRITICAL,"高 - 紧急"}
            ,{LOW_WARN_RESOLVED,"下限 - 警告已解决"}  
            ,{LOW_CRITICAL_RESOLVED,"下限 - 紧急已解决"} 
            ,{HIGH_WARN_RESOLVED,"上限 - 警告已解决"}  
            ,{HIGH_CRITICAL_RESOLVED,"上限 - 紧急已解决"}  
            ,{NORMAL,"阈值已解决"}
            ,{THRESHOLD_CHANGE_BASEED,"根据值更改"}
            ,{EVENT_TYPE,"事件类型"}
            ,{PERCENT,"%"}
            ,{MB,"兆字节"}
            ,{LIVE_DATA_ISC_TASK_TITLE,"监视器"}      
            ,{LIVE_DATA_ISC_TASK_DESCRIPTION,"使用用于监视系统的监视器视图。"}

        // Manage Threshold Task
            ,{LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE,"阈值"}      
            ,{LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION,"显示系统的阈值。"} 
            ,{LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION,"使用此页面来激活、取消激活、编辑或删除现有阈值。要创建新阈值，请使用“监视器”页面。"} 

            // Manage Performance Page Descriptions
            ,{LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION,"显示现有监视器视图，或通过选择所需的监视器来创建新视图。"} 
            ,{LIVE_DATA_SELECTION_PAGE_DESCRIPTION,"使用以下步骤来查看个别监视器并与其交互，包括激活阈值。"}
            ,{LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION,"步骤 1：选择系统或组。"}
            ,{LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION,"步骤 2：选择监视器视图，然后单击“显示监视器”。"}
            ,{LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION,"步骤 3：在“监视器视图”页面上，选择监视器，然后选择要执行的操作。"}   
            ,{LIVE_DATA_SELECTION_PAGE_MONITOR_EUA,"了解有关监视器的更多信息..."}       

            // Strings used in various places
            ,{LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL,"监视器视图"} 
            ,{LIVE_DATA_METRIC_COLLECTION_LABEL,"监视 {0} 的视图"}   
            ,{LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL,"选择的资源"}               
            ,{DisplayName,"名称"}               
            ,{ReadOnly,"只读"}     
            ,{Description,"描述"} 

            // Create View Task Strings
            ,{LIVE_DATA_CREATE_VIEW_TASK_TITLE,"创建"}            
            ,{LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION,"此页面帮助您创建可以应用于系统或系统组的监视器的视图。"}
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS1,"“可用”表中的项目表示监视器的当前所选子类别的内容。"}       
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS2,"使用以下步骤来将监视器添加至正在创建的视图。"}
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS3,"步骤 1：从“显示”下拉菜单中选择监视器的源。"}
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS4,"步骤 2：单击“可用”列表中的类别以使用子类别和/或监视器刷新列表。"}
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS5,"步骤 3：单击监视器将选择它，而不更新列表。单击“添加”以添加至“所选”列表。"} 
            ,{LIVE_DATA_CREATE_VIEW_TASK_STEPS6,"步骤 4：单击“可用”列表上方的“类别”面包屑跟踪以移至其他类别。"}      
            ,{LIVE_DATA_VIEW_TASK_NAME_LABEL,"名称："}  
            ,{LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL,"描述："}    
            ,{LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL,"可用监视器："} 
            ,{LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL,"所选监视器："}  
            ,{LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL,"确定"}    
            ,{LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL,"取消"}
            ,{LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL,"删除"}    

            // Show Live Data button label
            ,{SHOW_LIVE_DATA_BUTTON_LABEL,"显示监视器..."}
            ,{SHOW_LIVE_DATA_DESCRIPTION,"查看实时数据。"}   

            // Edit View Task Strings
            ,{LIVE_DATA_EDIT_VIEW_TASK_TITLE,"编辑"}      
            ,{LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION,"使用编辑器来处理与视图相关联的监视器。"}
            ,{LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION,"此页面为与视图相关联的监视器提供编辑器。"} 

            // Delete View Task Strings
            ,{LIVE_DATA_DELETE_VIEW_TASK_TITLE,"删除"}  
            ,{LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION,"删除视图。"}   
            ,{LIVE_DATA_DELETE_VIEW_CONFIRMATION,"单击“删除”以删除此视图或单击“取消”以继续而不删除此视图。"} 
            ,{LIVE_DATA_DELETE_VIEWS_CONFIRMATION,"单击“删除”以删除这些视图或单击“取消”以继续而不删除这些视图。"} 

            // View Description
            ,{LIVE_DATA_VIEW_PAGE_DESCRIPTION,"使用此页面来查看{0}视图中的可用监视器并与其进行交互。选择一个监视器，然后单击“操作”以指定要执行的操作。"}   

            // Threshold Tasks
            ,{LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE,"激活阈值"}      
            ,{LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION,"激活监视器的阈值。"} 

            // Numeric Threshold Tasks
            ,{LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE,"数字阈值"}      
            ,{LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION,"使用数字阈值。"}

            // Properties Tasks
            ,{LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL,"所选监视器是 {0}"} 
            ,{LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL,"阈值"}   
            ,{LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL,"选项"} 

            // Advanced Threshold Properties
            ,{LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL,"启用事件生成"}
            ,{LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL,"值更改时生成事件"}
            ,{LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL,"最大排队事件数："}
            ,{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL,"最小持续时间："}  
            ,{LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL,"最小持续时间单位："} 
            ,{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL,"重新发送延迟："}  
            ,{LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL,"重新发送延迟单位："}   
            ,{LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL,"秒"}   
            ,{LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL,"分钟"}     
            ,{LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL,"小时"}   
            ,{LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL,"天"}

            // String labels for numeric threshold values
            ,{LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL,"监视器值太高："}
            ,{LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL,"监视器值太低："}          

            // Additional strings for numeric values
            ,{LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL,">"}   
            ,{LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL,">="} 
            ,{LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL,"<="}  
            ,{LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL,"<"}
            ,{LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL,"紧急："}
            ,{LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL,"警告："}

            // String Task labels
            ,{LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL,"添加"} 
            ,{LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL,"编辑"} 
            ,{LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL,"删除"} 
            ,{LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL,"下面未列示的字符串的缺省事件类型"} 
            ,{LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL,"级别："} 
            ,{LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL,"字符串："} 
            ,{LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL,"确定"} 
            ,{LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL,"取消"} 
            ,{LIVE_DATA_DEFAULT_STRING_THRESHOLD,"未指定的所有字符串"} 

            // Deactivate Threshold Task
            ,{LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE,"取消激活阈值"}      
            ,{LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION,"取消激活某个阈值以阻止所选监视器跟踪的资源改变状态。"}   

            // Edit Threshold Task
            ,{LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE,"编辑阈值"}      
            ,{LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION,"使用编辑器修改现有阈值。"} 

            // Delete Threshold Task
            ,{LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE,"删除阈值"}      
            ,{LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION,"删除与监视器相关联的阈值。"} 
            ,{LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION,"单击“删除”以删除此阈值或单击“取消”以继续而不删除此阈值。"} 
            ,{LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION,"单击“删除”以删除这些阈值或单击“取消”以继续而不删除这些阈值。"} 

            // Graph Task
            ,{LIVE_DATA_GRAPH_TASK_TITLE,"图形"}      
            ,{LIVE_DATA_GRAPH_TASK_DESCRIPTION,"查看实时数据的图形。"}
            
            // Description of "All Metrics" group
            ,{AllMetricsGroupName, "所有监视器"}
            ,{AllMetricsDescription, "可供查看的所有监视器"}
            
            //Description of column/field chooser group
            ,{ColumnManagementGroupName, "列管理监视器"}
            ,{ColumnManagementDescription, "可在资源视图中用作列的监视器"}

            // Metric Property Sheet
            ,{MetricName, "监视器名称"}
            ,{MetricDescription, "监视器描述"}
            ,{ThresholdType, "监视器类型"}
            ,{ThresholdTypeIndividual, "单个"}
            ,{ThresholdTypeGroup, "组"}
            ,{MetricValue, "当前"}
            ,{ThresholdStatus, "阈值状态"}
            ,{ThresholdStatusNone, "无"}
            ,{ThresholdStatusEnabled, "已激活"}
            ,{ThresholdStatusDisabled, "已取消激活"}    
            ,{ThresholdStatusWarning, "警告"}
            ,{ThresholdStatusCritical, "紧急"}
            ,{ThresholdStatusNormal, "正常"}
            ,{ThresholdWarningLevel, "警告"}
            ,{ThresholdCriticalLevel, "紧急"}
            ,{Thresholds, "阈值"}
            ,{Members, "成员"}
            ,{ListSeparator, ","}
			,{MetricPropertiesViewTaskLabel, "属性"}            
            ,{ShortenedTargetName, "{0}..."}
            ,{StringThresholdLevel, "级别"}
            ,{StringThresholdValue, "字符串"}
            
    		,{ThresholdsLaunchLiveData, "打开监视器以创建阈值"}
    		,{ThresholdsLaunchEAPWizard, "打开“事件自动化计划”向导"}
    		 // provider properties
    		,{ProgramPath, "程序路径"}
    		,{DisplayablePath, "显示路径"}
    		,{ProviderID, "提供程序标识"}
    		,{DisplayableProviderID, "提供程序名称"}
    		,{Version, "版本"}
    		 // metric properties
    		,{DataType, "数据类型"}
    		,{DataTypeNumeric, "数字"}
    		,{DataTypeString, "字符串"}
    		,{UnitLabel, "单位"}
    		,{FormatString, "格式字符串"}
    		,{SampleRate, "采样率"}
    		,{NumericCriticalThresholdMinimum, "紧急阈值最小值"}           
    		,{NumericCriticalThresholdMaximum, "紧急阈值最大值"}
    		,{NumericWarningThresholdMinimum, "警告阈值最小值"}
    		,{NumericWarningThresholdMaximum, "警告阈值最大值"}
    		,{StringCriticalThreshold, "可能的紧急值"}
    		,{StringWarningThreshold, "可能的警告值"}
    		,{StringNormalThreshold, "可能的正常值"}          
    		,{SupportsCharting, "支持图形"}
    		,{SupportsAdvancedThresholdOptions, "支持高级阈值选项"}
    		 // column management properties
    		,{ColumnManagementResourceTypes, "列管理资源类型"}
    		,{ColumnManagementGroupID, "列管理组"} 
    		 // metric group properties
    		,{SupportsGroupThreshold, "支持组阈值"}
    		,{IsInterfaceLevel, "是接口级别"} 
    		,{HighCriticalFieldName, "高紧急字段"} 
    		,{HighWarningFieldName, "高警告字段"} 
    		,{LowWarningFieldName, "低警告字段"} 
    		,{LowCriticalFieldName, "低紧急字段"}
            
            //Unexposed property task labels
        	, {ACTIVATE_THRESHOLD_MENU, "激活阈值..." }    
        	, {EDIT_THRESHOLD_MENU, "编辑阈值..." }   
         	, {DELETE_THRESHOLD_MENU, "除去阈值..." }                     	
        	, {TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "性能摘要 ({0})" }                     	
            
            , {SHORTENED_TARGET_NAME, "{0}..."}
            , {THRESHOLDS_MENU, "列监视器" }
            , {SELECT_MONITORS, "选择列监视器..." }         

            , {PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, "显示资源的性能摘要数据。" }            
            , {PERFORMANCE_SUMMARY_CONTEXT_TITLE, "从列表中选择目标，或使用“浏览”来选择一个或多个目标。" }         
            , {OK_BUTTON_LABEL, "确定" }
            , {CANCEL_BUTTON_LABEL, "取消" }

            , {CHOOSER_TITLE, "选择监视器视图，然后单击“确定”。" }
            , {CHOOSER_TARGET_SYSTEMS, "目标系统" }            
            , {CC_TITLE, "监视器视图选择器" }  
            , {CC_DROPDOWN_DEFAULT_LABEL, "<选择>"}   
            , {TASK_PERFORMANCE_SUMMARY_LABEL, "性能摘要" }            
            , {TASK_PERFORMANCE_SUMMARY_DESCRIPTION, "显示资源的性能摘要数据。" }            
            , {PERFORMANCE_SUMMARY_BUTTON_LABEL, "性能摘要..."}            
            , {PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, "显示资源的性能摘要数据。" }            
            , {PERFORMANCE_SUMMARY_GROUP_NAME, "性能摘要资源" } 
            , {PERFORMANCE_SUMMARY_GROUP_DESC, "包含用于“性能摘要”图形功能的目标资源。" }  

            , {PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, "性能摘要组" } 
            , {PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "包含用于“性能摘要”功能的组。" } 
            
            , {PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, "已选择一个或多个主机服务器，但未选择任何虚拟服务器。请单击“确定”以显示包括所选择主机服务器的所有虚拟服务器的性能数据。单击“取消”以仅显示所选择主机服务器的性能数据。"} 
            ,{PERFORMANCE_SUMMARY_DIALOG_TITLE, "包括所有虚拟服务器"}
            
            ,{OSTypeString, "操作系统类型"}
            ,{OSType, "操作系统类型"}
            ,{Encapsulated, "封装"}
            ,{DESCRIPTION, "描述"}
            ,{NAME, "名称"}
            ,{STATE, "状态"}
            ,{TYPE, "类型"}

            //Error messages
	       	, {NO_METRIC_VIEW_SELECTED, "ATKLDT001E 未选择任何监视器视图。" }
	       	, {MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E 选择了多个监视器视图。" }
	       	, {NO_TARGETS_SELECTED, "ATKLDT003E 未选择任何目标。" }
	       	, {HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E 高紧急字段的值超出此监视器的允许范围。" }
            , {HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E 高警告字段的值超出此监视器的允许范围。" }
            , {LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E 低警告字段的值超出此监视器的允许范围。" }
            , {LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E 低紧急字段的值超出此监视器的允许范围。" }
            , {HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E 高紧急字段的值不是有效数字。" }
            , {HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E 高警告字段的值不是有效数字。" }
            , {LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E 低警告字段的值不是有效数字。" }
            , {LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E 低紧急字段的值不是有效数字。" }
            , {VIEW_ALREADY_EXISTS, "ATKLDT012E 监视器视图的指定名称并非唯一。" }
            , {NO_MONITOR_SELECTED, "ATKLDT013E 未选择任何监视器。"}
            , {MONITOR_VIEW_EDITED, "ATKLDT014I 已成功编辑监视器视图。"}
            , {VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, "ATKLDT015E {0} 的值小于 {1} 的值。"}
            , {VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, "ATKLDT016E 对 {0} 指定了值，但未选择该字段。"}
            , {LIVEDATA_UNEXPECTED_EXCEPTION, "ATKLDT017E 系统接收到意外的错误条件。"}
            , {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, "ATKLDT018I 指定的监视器将不应用于所选目标 {0}。"}
            , {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, "ATKLDT019I {1} 中包含的监视器不适用于所选目标 {0}。"}
            , {CREATE_FLTR_FAILED, "ATKLDT020E 未成功创建事件过滤器。"}        
            , {CREATE_FLTR_NAME_EXIST, "ATKLDT021E 指定的事件过滤器名称 ({0}) 已存在。"}                	      	
            , {CREATE_FLTR_MISSING_CHECK_BOX_SELECT, "ATKLDT022E 未选择任何阈值级别。"}                	      	
            , {CREATE_FLTR_SUCCESSFUL, "ATKLDT023I 已成功创建简单事件过滤器 ({0})。"}   
            , {CREATE_FLTR_WARN_SELECT, "ATKLDT024W 您要创建的过滤器未完全生效。为使该过滤器高效工作，事件过滤器 ({0}) 的所选阈值级别必须与对关联阈值选择的级别相同。"}                	      	
            , {THRESHOLD_NOT_ACTIVATED_FOR_EAP, "ATKLDT025I 所选监视器的阈值的状态并非“已激活”。"}
            , {THRESHOLD_NOT_ACTIVATED_FOR_FILTER, "ATKLDT026I 所选监视器的阈值的状态并非“已激活”。"}          
            , {ATKINPUT_INVALID, "ATKLDT027E 指定的 {0} 无效。"}

        	// Permission messages
            , {NO_PERMISSION_TO_TARGET, "ATKLDT028W 用户无权监视{0}。" }
            , {NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E 用户无权监视任何当前选择。" }
    };
}
