/*
 * Supplies the Italian texts for the live-data monitoring console as a ListResourceBundle. Each
 * key constant holds a string equal to its own identifier, and the private CONTENTS table pairs
 * those keys with their Italian texts. The Java ResourceBundle machinery picks this class for an
 * Italian locale through the _it suffix on the base name and builds its key lookup from
 * getContents. For any key absent here, it falls back to the parent bundle. Entries with {0} or
 * {1} placeholders are message patterns to be filled with arguments. The rest are plain labels,
 * page descriptions, and numbered error or status messages.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class through a public no-argument constructor, which
 * the implicit default constructor supplies. Declaring only a constructor that takes parameters
 * would stop the bundle from loading.
 */
public class LiveDataUIMRI_it extends ListResourceBundle {
    /**
     * This text constant sits outside CONTENTS, so it is not one of the bundle's keys, and
     * getString or getObject never return it.
     */
    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 2007, 2013 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	/**
	 * Holds this class's fully qualified name as a literal. Nothing derives it from the class, so
	 * moving or renaming the class leaves this value stale unless it is edited as well.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_it";

    /**
     * Each key constant's value spells its own identifier, and CONTENTS uses the constants rather
     * than repeating the literals, so the key a caller passes and the key stored in the table come
     * from one place. These are compile-time constant strings, so other classes inline them;
     * changing a value requires recompiling those callers.
     */
    public static final String 	CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
    public static final String 	CREATE_FILTER = "CREATE_FILTER";
    public static final String 	CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
    /**
     * The text is two literals joined with +, which the compiler folds into one constant. The
     * first piece ends with a full stop and a space, which keeps the two sentences apart once
     * joined.
     */
    public static final String 	CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
    public static final String 	FILTER_NAME = "FILTER_NAME";
    public static final String 	FILTER_DESC = "FILTER_DESC";
    /**
     * This is a pattern with two arguments. The doubled apostrophes are the MessageFormat escape
     * for one literal apostrophe, so formatting with "CPU" and "Critico" yields: Filtro sulla
     * soglia 'CPU' per eventi Critico.
     */
    public static final String 	FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC";
    public static final String  THRESHOLD_LABEL = "THRESHOLD_LABEL";
    /**
     * The pattern keeps a trailing space after {1}. Formatting with "Soglia" and "80" gives
     * "Soglia: 80 " with that space included, so any code that compares or joins the result sees
     * it.
     */
    public static final String 	THRESHOLD_INFO = "THRESHOLD_INFO";
    public static final String 	THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL";
	public static final String 	THRESHOLD_LEVEL = "THRESHOLD_LEVEL";
	/**
	 * WARN and CRITICAL hold the general level names. The LOW_ and HIGH_ keys below split them by
	 * direction, and the _RESOLVED keys name the matching cleared state for each of the four.
	 * Every level has its own key even where the same Italian word reappears under the
	 * ThresholdStatus keys, so the two groups can be translated independently.
	 */
	public static final String	WARN = "WARN";
	public static final String 	CRITICAL = "CRITICAL";
	public static final String	LOW_WARN = "LOW_WARN";
	public static final String 	LOW_CRITICAL = "LOW_CRITICAL";
	public static final String	HIGH_WARN = "HIGH_WARN";
	public static final String	HIGH_CRITICAL = "HIGH_CRITICAL";
	public static final String	LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED";
	public static final String 	LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED";
	public static final String	HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED";
	public static final String 	HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED";
	
	/**
	 * The text reads as a resolved threshold, not as the plain "Normale" stored under
	 * ThresholdStatusNormal. The two keys are therefore not interchangeable, even though both
	 * describe the non-alert state.
	 */
	public static final String	NORMAL = "NORMAL";
	
	/**
	 * Lookups match key strings exactly, character for character. Renaming this key means renaming
	 * it everywhere it is looked up and in every other bundle for the same base name.
	 */
	public static final String	THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED";
    public static final String 	EVENT_TYPE = "EVENT_TYPE";
    /**
     * PERCENT maps to a bare symbol while MB maps to a spelled-out word, so the two unit entries
     * differ in form. Code that appends them to numbers should not assume either shape.
     */
    public static final String 	PERCENT = "PERCENT";
    public static final String 	MB = "MB";

    /**
     * The title text "Monitoraggi" is quoted by other entries, such as the thresholds page
     * description and ThresholdsLaunchLiveData. Changing it here leaves those sentences naming the
     * old page title unless they are edited too.
     */
    public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";
    public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
    /**
     * The text sends the user to the page titled "Monitoraggi", matching LIVE_DATA_ISC_TASK_TITLE.
     * Its two literals are joined at compile time, and the space ending the first piece separates
     * the sentences.
     */
    public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
    /**
     * Each split description relies on the trailing space of its first literal to keep the last
     * word of one piece apart from the first word of the next after the compile-time join.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
    public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
    /**
     * The three selection-page steps carry their numbers inside the text ("Passo 1" to "Passo 3").
     * Reordering or inserting a step means renumbering the texts by hand.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
    /**
     * The step names the button "Mostra monitoraggi", which matches SHOW_LIVE_DATA_BUTTON_LABEL
     * without its trailing dots. Renaming that button calls for the same change here.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
    public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
    public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
    public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
    /**
     * This pattern takes one argument. Formatting it with "Vista1" gives "Monitora vista per
     * Vista1".
     */
    public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL";
    public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
    /**
     * These mixed-case keys are distinct from the upper-case DESCRIPTION and NAME keys further
     * down, because key lookup is case-sensitive. "Description" and "DESCRIPTION" are separate
     * entries, even though their texts match.
     */
    public static final String DisplayName = "DisplayName";
    public static final String ReadOnly = "ReadOnly";
    public static final String Description = "Description";
    public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
    public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
    /**
     * STEPS1 and STEPS2 are introductory sentences, so the numbered steps start at STEPS3. The key
     * number runs two ahead of the step number in the text: STEPS3 holds "Passo 1" and STEPS6
     * holds "Passo 4".
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
    /**
     * The step texts name the "Mostra" list, the "Disponibili" and "Selezionati" lists, and the
     * "Aggiungi" button. They stay accurate only while those controls keep the same labels.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
    /**
     * The field labels here end with a colon, while the OK, Annulla and Elimina button texts that
     * follow do not.
     */
    public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
    public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
    public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL";
    public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION";
    public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
    public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
    public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
    public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
    public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
    /**
     * The singular and plural confirmations are separate keys with no choice format inside, so the
     * code that looks them up picks the wording. Both texts name the Elimina and Annulla buttons
     * by their labels.
     */
    public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
    public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
    /**
     * This pattern takes one argument and also contains "l''azione". Under MessageFormat the
     * doubled apostrophe renders as one. Formatting with "Vista1" gives "...nella vista Vista1.
     * ... l'azione da eseguire."
     */
    public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
    /**
     * This pattern takes one argument. Formatting with "CPU" gives "Il monitoraggio selezionato è
     * CPU".
     */
    public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
    public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
    public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
    /**
     * The option labels end with a colon. The four unit words further down are lower-case with no
     * colon.
     */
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
     * The high-value and low-value grid labels head the two groups of numeric limits. The
     * comparison symbols below map to the plain operator characters.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
    /**
     * The critical and warning check-box labels end with a colon and reuse the level words found
     * under CRITICAL and WARN.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
    /**
     * This label describes the fallback level for strings that are not listed.
     * LIVE_DATA_DEFAULT_STRING_THRESHOLD holds the row text for that same fallback.
     */
    public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
    public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
    public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
    /**
     * As with the view confirmations, singular and plural are separate keys. Both name the Elimina
     * and Annulla buttons.
     */
    public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
    public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
    public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE";
    public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";
    /**
     * The group name and description keys come in pairs, one display name and one longer
     * description each.
     */
    public static final String AllMetricsGroupName = "AllMetricsGroupName";
    public static final String AllMetricsDescription = "AllMetricsDescription";
    public static final String ColumnManagementGroupName = "ColumnManagementGroupName";
    public static final String ColumnManagementDescription = "ColumnManagementDescription";
    public static final String MetricName = "MetricName";
    public static final String MetricDescription = "MetricDescription";
    /**
     * The key name refers to threshold type, but its text reads as monitor type. The two values
     * under it are Individuale and Gruppo.
     */
    public static final String ThresholdType = "ThresholdType";
    public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual";
    public static final String ThresholdTypeGroup = "ThresholdTypeGroup";
    public static final String MetricValue = "MetricValue";
    /**
     * The status values below include Nessuna, Attivato, Disattivato, Avvertenza, Critico and
     * Normale. The Attivato text is quoted by the ATKLDT025I and ATKLDT026I messages, so changing
     * it affects how those messages read.
     */
    public static final String ThresholdStatus = "ThresholdStatus";
    public static final String ThresholdStatusNone = "ThresholdStatusNone";
    public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled";
    public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled";
    public static final String ThresholdStatusWarning = "ThresholdStatusWarning";
    public static final String ThresholdStatusCritical = "ThresholdStatusCritical";
    public static final String ThresholdStatusNormal = "ThresholdStatusNormal";
    public static final String ThresholdWarningLevel = "ThresholdWarningLevel";
    public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel";
    public static final String Thresholds = "Thresholds";
    public static final String Members = "Members";
    /**
     * The value is a bare comma with no following space. Any spacing between joined list items has
     * to come from the code doing the joining.
     */
    public static final String ListSeparator = "ListSeparator";
    public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel";
    /**
     * This pattern appends three dots to its one argument. "server01" becomes "server01...".
     * SHORTENED_TARGET_NAME holds the same pattern under a separate key.
     */
    public static final String ShortenedTargetName = "ShortenedTargetName";
    public static final String StringThresholdLevel = "StringThresholdLevel";
    public static final String StringThresholdValue = "StringThresholdValue";
    /**
     * The text names the "Monitoraggi" page, the same wording as LIVE_DATA_ISC_TASK_TITLE.
     */
    public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData";
    public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard";
    /**
     * The keys from here to SupportsGroupThreshold hold capitalised property names. Each is a
     * plain label with no placeholder.
     */
    public static final String ProgramPath = "ProgramPath";
    public static final String DisplayablePath = "DisplayablePath";
    public static final String ProviderID = "ProviderID";
    public static final String DisplayableProviderID = "DisplayableProviderID";
    public static final String Version = "Version";
    public static final String DataType = "DataType";
    public static final String DataTypeNumeric = "DataTypeNumeric";
    public static final String DataTypeString = "DataTypeString";
    public static final String UnitLabel = "UnitLabel";
    public static final String FormatString = "FormatString";
    public static final String SampleRate = "SampleRate";
    public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum";
    public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum";
    public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum";
    public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum";
    public static final String StringCriticalThreshold = "StringCriticalThreshold";
    public static final String StringWarningThreshold = "StringWarningThreshold";
    public static final String StringNormalThreshold = "StringNormalThreshold";
    public static final String SupportsCharting = "SupportsCharting";
    public static final String SupportsAdvancedThresholdOptions = "SupportsAdvancedThresholdOptions";
    public static final String ColumnManagementResourceTypes = "ColumnManagementResourceTypes";
    public static final String ColumnManagementGroupID = "ColumnManagementGroupID";
    public static final String SupportsGroupThreshold = "SupportsGroupThreshold";
    public static final String IsInterfaceLevel = "IsInterfaceLevel";
    /**
     * Unlike the capitalised labels around them, these four field-name texts start in lower case.
     */
    public static final String HighCriticalFieldName = "HighCriticalFieldName";
    public static final String HighWarningFieldName = "HighWarningFieldName";
    public static final String LowWarningFieldName = "LowWarningFieldName";
    public static final String LowCriticalFieldName = "LowCriticalFieldName";
    /**
     * The three menu texts end with three dots. DELETE_THRESHOLD_MENU reads "Rimuovi", not the
     * "Elimina" used by the task titles.
     */
    public static final String 	ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
    public static final String 	EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
    public static final String 	DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";
    /**
     * This pattern puts its one argument in parentheses. Formatting with "server01" gives
     * "Riepilogo prestazioni (server01)".
     */
    public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
    
    /**
     * This is the same "{0}..." pattern as ShortenedTargetName, under a separate key. Editing one
     * does not change the other.
     */
    public static final String 	SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";
    public static final String 	THRESHOLDS_MENU = "THRESHOLDS_MENU";
    public static final String 	SELECT_MONITORS = "SELECT_MONITORS";
    /**
     * PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, TASK_PERFORMANCE_SUMMARY_DESCRIPTION and
     * PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION hold identical texts under three keys, so each can be
     * reworded on its own.
     */
    public static final String 	PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
	/**
	 * This text contains "dall'elenco" with a single apostrophe and has no placeholder. It
	 * displays as written when used directly, but MessageFormat would treat the apostrophe as a
	 * quote mark.
	 */
	public static final String 	PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
	public static final String 	OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String 	CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String 	CHOOSER_TITLE = "CHOOSER_TITLE";
	public static final String 	CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";
	public static final String 	CC_TITLE = "CC_TITLE";
	/**
	 * The angle brackets are part of the displayed text "<Seleziona>".
	 */
	public static final String 	CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
	public static final String 	TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL";
	public static final String 	TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
	public static final String 	PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL";
	public static final String 	PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
	public static final String 	PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME";
	public static final String 	PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC";
	public static final String 	PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
	public static final String 	PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
	/**
	 * The text explains what OK and Annulla each do, matching the OK_BUTTON_LABEL and
	 * CANCEL_BUTTON_LABEL texts. PERFORMANCE_SUMMARY_DIALOG_TITLE holds the matching title. Its
	 * three literals join at compile time with the trailing spaces as separators.
	 */
	public static final String 	PERFORMANCE_SUMMARY_ADD_ALL_SERVERS = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
	public static final String 	PERFORMANCE_SUMMARY_DIALOG_TITLE = "PERFORMANCE_SUMMARY_DIALOG_TITLE"; 
	
	/**
	 * OSTypeString and OSType map to the same text under two keys.
	 */
	public static final String OSTypeString = "OSTypeString";
	public static final String OSType = "OSType";
	public static final String Encapsulated = "Encapsulated";
	/**
	 * These upper-case keys are separate from the mixed-case Description and DisplayName keys
	 * above, because key lookup is case-sensitive.
	 */
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String NAME = "NAME";
	public static final String STATE = "STATE";
	public static final String TYPE = "TYPE";
	
	/**
	 * From here on, each message text begins with an identifier from ATKLDT001 to ATKLDT029 and a
	 * trailing letter. The identifiers run in the same order as the constants, and each is used
	 * exactly once.
	 */
	public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";
	
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
	
	public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
	
	/**
	 * The four OUTSIDE_LIMITS messages (004 to 007) and the four INVALID_VALUE messages (008 to
	 * 011) follow the same order: high critical, high warning, low warning, low critical.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	
	public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	
	public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
	
	
	/**
	 * These four messages report a field that does not parse as a number. The OUTSIDE_LIMITS
	 * messages above cover numbers outside the monitor's range.
	 */
	public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	
	public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	
	public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
	
	public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
	
	/**
	 * ATKLDT012E reports that a view name is not unique. It has no placeholder, so the rejected
	 * name does not appear in the message.
	 */
	public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";
	
	public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";
	
	public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";
	
	/**
	 * The text says {0} is lower than {1}, so argument order matters. Formatting with "campo
	 * critico maggiore" and "campo di avvertenza maggiore" gives "ATKLDT015E Il valore per campo
	 * critico maggiore è inferiore al valore di campo di avvertenza maggiore."
	 */
	public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
	
	/**
	 * This pattern takes one argument, the field name. With "campo critico minore" it reads "È
	 * stato specificato un valore per campo critico minore, ma tale campo non è selezionato."
	 */
	public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
	
	public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
	
	/**
	 * This pattern takes one argument, the target name. Formatting with "hostA" ends the message
	 * with "destinazione selezionata, hostA."
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
	
	/**
	 * {1} appears before {0} in the text, but arguments bind by index, not by position in the
	 * sentence. Formatting with "hostA" then "Vista1" gives "...contenuti in Vista1 non sono
	 * applicabili alla destinazione selezionata hostA."
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";

	public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
	
	/**
	 * ATKLDT021E and ATKLDT023I both put the filter name in parentheses through {0}. Formatting
	 * with "F1" gives "(F1)" inside each message.
	 */
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	
	public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
	
	public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	
	/**
	 * This warning pattern joins three literals at compile time and takes one argument, the filter
	 * name. The trailing spaces in the first two pieces keep the sentences apart.
	 */
	public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
	
	/**
	 * ATKLDT025I and ATKLDT026I have identical texts but separate keys and identifiers, so each
	 * can change without affecting the other.
	 */
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
	
	public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
	
	/**
	 * The doubled apostrophe before {0} renders as one under MessageFormat. Formatting with
	 * "indirizzo" gives "ATKLDT027E L'indirizzo specificato non è valido."
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	
	/**
	 * Both doubled apostrophes render as single ones when formatted. With "hostA" the message
	 * reads "L'utente non dispone dell'autorizzazione per il monitoraggio di hostA."
	 */
	public static final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
	
	/**
	 * This message has no placeholder and keeps single apostrophes. It displays as written when
	 * used directly, but MessageFormat would consume those apostrophes as quote marks.
	 */
	public static final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";
	
	/**
    * @return the key/message pairs of this bundle.
    */
	@Override
	public Object[][] getContents() {
		// Returns the static table itself rather than a copy, so every instance of this bundle
		// reads the same array. ListResourceBundle builds its key-to-text lookup from these pairs.
		// It expects each row's first element to be a String key and its second the value, and it
		// rejects null keys or values.
		return CONTENTS;
	}
	
	/**
	 * Each row is a {key, text} pair. Row order does not affect lookup, and no key appears twice
	 * because each constant holds a distinct string. The table refers to compile-time constants,
	 * so it gets their values no matter where it sits among the static fields. Blank lines between
	 * rows have no effect.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
        { CREATE_EAP_FROM_THRESHOLD, "Crea piano di automazione eventi..." },
        { CREATE_FILTER, "Crea filtro..." },
        { CREATE_FILTER_TITLE, "Crea filtro eventi semplice" },
        { CREATE_FILTER_MSG, "Immettere un nome e una descrizione per il nuovo filtro di eventi semplice e selezionare i livelli di soglia da filtrare. " +
        					 "Questo filtro di eventi rileverà il tipo di eventi indicato dai livelli di soglia selezionati."	},
        { FILTER_NAME, "Nome filtro eventi:" },
        { FILTER_DESC, "Descrizione:" },
        { FILTER_DEFAULT_DESC, "Filtro sulla soglia ''{0}'' per eventi {1}." },
        { THRESHOLD_LABEL, "Soglia:" },
        { THRESHOLD_INFO, "{0}: {1} " },
        { THRESHOLD_LEVEL_LABEL, "Selezionare i livelli di soglia da filtrare:" },
        { THRESHOLD_LEVEL, "Livelli di soglia" },
        { WARN, "Avvertenza" },
        { CRITICAL, "Critico" },
        { LOW_WARN, "Bassa - Avvertenza" },
        { LOW_CRITICAL, "Bassa - Critica" },
        { HIGH_WARN, "Alta - Avvertenza" },
        { HIGH_CRITICAL, "Alta - Critica" },
        { LOW_WARN_RESOLVED, "Bassa - Avvertenza risolta" },
        { LOW_CRITICAL_RESOLVED, "Bassa - Critica risolta" },
        { HIGH_WARN_RESOLVED, "Alta - Avvertenza risolta" },
        { HIGH_CRITICAL_RESOLVED, "Alta - Critica risolta" },
        { NORMAL, "Soglia risolta" },
        { THRESHOLD_CHANGE_BASEED, "Basato sulla modifica del valore" },
        { EVENT_TYPE, "Tipo di evento" },
        { PERCENT, "%" },
        { MB, "Megabyte" },
        { LIVE_DATA_ISC_TASK_TITLE, "Monitoraggi" },
        { LIVE_DATA_ISC_TASK_DESCRIPTION, "Gestire le viste monitoraggio utilizzate per i sistemi di monitoraggio." },
        { LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "Soglie" },
        { LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "Visualizzare le soglie per i sistemi." },
        { LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION, "Utilizzare questa pagina per attivare, disattivare, modificare o eliminare le soglie esistenti. " +
        										  "Per creare una nuova soglia, utilizzare la pagina Monitoraggi." },
        { LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, "Visualizzare un vista di monitoraggio esistente o crearne una nuova selezionando i " +
        											 "monitoraggi desiderati." },
        { LIVE_DATA_SELECTION_PAGE_DESCRIPTION, "Utilizzare i seguenti passi per visualizzare i singoli monitor e interagire con essi, " +
        										 "comprese le soglie di attivazione." },
        { LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "Passo 1: selezionare un sistema o un gruppo." },
        { LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "Passo 2: selezionare una vista monitoraggio e fare quindi clic su Mostra monitoraggi." },
        { LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "Passo 3: nella pagina Vista monitoraggio, selezionare un monitoraggio e " +
        											   "selezionare quindi l'azione che si desidera eseguire." },
        { LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "Ulteriori informazioni sui monitor..." },
        { LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "Viste monitoraggio" },
        { LIVE_DATA_METRIC_COLLECTION_LABEL, "Monitora vista per {0}" },
        { LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "Risorse selezionate" },
        { DisplayName, "Nome" },
        { ReadOnly, "Sola lettura" },
        { Description, "Descrizione" },
        { LIVE_DATA_CREATE_VIEW_TASK_TITLE, "Crea" },
        { LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, "Questa pagina consente di creare una vista dei monitoraggi che possono essere applicati " +
        										   "ad un sistema o ad un gruppo di sistemi." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS1, "Le voci nella tabella Disponibili rappresentano il contenuto della categoria secondaria dei " +
        									  "monitoraggi correntemente selezionata." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "Utilizzare la seguente procedura per aggiungere monitoraggi alla vista che viene creata." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "Passo 1: Selezionare l'origine dei monitoraggi dall'elenco a discesa Mostra." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS4, "Passo 2: fare clic sulle categorie nell'elenco Disponibili per aggiornare l'elenco con le " +
        									  "sottocategorie e/o i monitoraggi." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS5, "Passo 3: facendo clic su un monitoraggio lo si selezionerà senza aggiornare l'elenco. " +
        									  "Fare clic su Aggiungi per aggiungerlo all'elenco Selezionati." },
        { LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "Passo 4: fare clic sul percorso di navigazione Categoria sopra l'elenco Disponibili per " +
        									  "spostarsi alle altre categorie." },
        { LIVE_DATA_VIEW_TASK_NAME_LABEL, "Nome:" },
        { LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "Descrizione:" },
        { LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "Monitoraggi disponibili:" },
        { LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "Monitoraggi selezionati:" },
        { LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "OK" },
        { LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "Annulla" },
        { LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "Elimina" },
        { SHOW_LIVE_DATA_BUTTON_LABEL, "Mostra monitoraggi..." },
        { SHOW_LIVE_DATA_DESCRIPTION, "Visualizzare i dati correnti." },
        { LIVE_DATA_EDIT_VIEW_TASK_TITLE, "Modifica" },
        { LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, "Utilizzare un editor per i monitoraggi associati ad una vista." },
        { LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION, "Questa pagina fornisce un editor per i monitoraggi associati ad una vista." },
        { LIVE_DATA_DELETE_VIEW_TASK_TITLE, "Elimina" },
        { LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "Eliminare una vista." },
        { LIVE_DATA_DELETE_VIEW_CONFIRMATION, "Fare clic su Elimina per eliminare questa vista o su Annulla per continuare senza " +
        									   "eliminare questa vista." },
        { LIVE_DATA_DELETE_VIEWS_CONFIRMATION, "Fare clic su Elimina per eliminare queste viste o su Annulla per continuare senza " +
        									    "eliminare queste viste." },
        { LIVE_DATA_VIEW_PAGE_DESCRIPTION, "Utilizzare questa pagina per visualizzare e interagire con i monitoraggi disponibili " +
        									"nella vista {0}. Selezionare un monitoraggio, quindi fare clic su Azioni per specificare " +
        									"l''azione da eseguire." },
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "Attiva soglia" },
        { LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, "Attivare una soglia per un monitoraggio." },
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "Soglia numerica" },
        { LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, "Utilizzare soglie numeriche." },
        { LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "Il monitoraggio selezionato è {0}" },
        { LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "Soglia" },
        { LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "Opzioni" },
        { LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "Abilita generazione evento" },
        { LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "Genera eventi al cambiamento del valore" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "Numero massimo di eventi accodati:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "Durata minima:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "Unità durata minima:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "Reinvia ritardo:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, "Reinvia unità ritardo:" },
        { LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "secondi" },
        { LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "minuti" },
        { LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "ore" },
        { LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "giorni" },
        { LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "I valori di monitoraggio sono troppo elevati:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, "I valori di monitoraggio che sono troppo bassi:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">" },
        { LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">=" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<=" },
        { LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<" },
        { LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "Critico:" },
        { LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, "Avvertenza:" },
        { LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "Aggiungi" },
        { LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "Modifica" },
        { LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "Elimina" },
        { LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, "Tipo di evento predefinito per le stringhe non elencate di seguito" },
        { LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "Livello:" },
        { LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "Stringa:" },
        { LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "OK" },
        { LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "Annulla" },
        { LIVE_DATA_DEFAULT_STRING_THRESHOLD, "Tutte stringhe non specificate" },
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "Disattiva soglia" },
        { LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION, "Disattivare una soglia per evitare modifiche dello stato per le risorse tracciate " +
        												 "dal monitoraggio selezionato." },
        { LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "Modifica soglia" },
        { LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "Utilizzare un editor per modificare la soglia esistente." },
        { LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "Elimina soglia" },
        { LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION, "Eliminare la soglia associata al monitoraggio." },
        { LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION, "Fare clic su Elimina per eliminare questa soglia o su Annulla per continuare senza " +
        											"eliminare questa soglia." },
        { LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION, "Fare clic su Elimina per eliminare queste soglie o su Annulla per continuare senza " +
        											 "eliminare queste soglie." },
        { LIVE_DATA_GRAPH_TASK_TITLE, "Grafico" },
        { LIVE_DATA_GRAPH_TASK_DESCRIPTION, "Visualizzare un grafico dei dati correnti." },
        { AllMetricsGroupName, "Tutti i monitoraggi" },
        { AllMetricsDescription, "Tutti i monitoraggi disponibili per la visualizzazione" },
        { ColumnManagementGroupName, "Monitoraggi di gestione colonna" },
        { ColumnManagementDescription, "Monitoraggi disponibili come una colonna nella vista risorse" },
        { MetricName, "Nome monitoraggio" },
        { MetricDescription, "Descrizione monitoraggio" },
        { ThresholdType, "Tipo di monitoraggio" },
        { ThresholdTypeIndividual, "Individuale" },
        { ThresholdTypeGroup, "Gruppo" },
        { MetricValue, "Corrente" },
        { ThresholdStatus, "Stato soglia" },
        { ThresholdStatusNone, "Nessuna" },
        { ThresholdStatusEnabled, "Attivato" },
        { ThresholdStatusDisabled, "Disattivato" },
        { ThresholdStatusWarning, "Avvertenza" },
        { ThresholdStatusCritical, "Critico" },
        { ThresholdStatusNormal, "Normale" },
        { ThresholdWarningLevel, "Avvertenza" },
        { ThresholdCriticalLevel, "Critico" },
        { Thresholds, "Soglie" },
        { Members, "Membri" },
        { ListSeparator, "," },
        { MetricPropertiesViewTaskLabel, "Proprietà" },
        { ShortenedTargetName, "{0}..." },
        { StringThresholdLevel, "Livello" },
        { StringThresholdValue, "String" },
        { ThresholdsLaunchLiveData, "Apri Monitoraggi per creare soglie" },
        { ThresholdsLaunchEAPWizard, "Aprire la procedura guidata Piani di automazione eventi" },
        { ProgramPath, "Percorso programma" },
        { DisplayablePath, "Percorso visualizzazione" },
        { ProviderID, "ID provider" },
        { DisplayableProviderID, "Nome provider" },
        { Version, "Versione" },
        { DataType, "Tipo di dati" },
        { DataTypeNumeric, "Numerico" },
        { DataTypeString, "String" },
        { UnitLabel, "Unità di misura" },
        { FormatString, "Stringa di formato" },
        { SampleRate, "Velocità di esempio" },
        { NumericCriticalThresholdMinimum, "Valore minimo soglia critica" },
        { NumericCriticalThresholdMaximum, "Valore massimo soglia critica" },
        { NumericWarningThresholdMinimum, "Valore minimo soglia avvertenza" },
        { NumericWarningThresholdMaximum, "Valore massimo soglia avvertenza" },
        { StringCriticalThreshold, "Possibili valori critici" },
        { StringWarningThreshold, "Possibili valori di avvertenza" },
        { StringNormalThreshold, "Possibili valori normali" },
        { SupportsCharting, "Supporta grafici" },
        { SupportsAdvancedThresholdOptions, "Supporta opzioni di soglia avanzate" },
        { ColumnManagementResourceTypes, "Tipi di risorse di gestione colonna" },
        { ColumnManagementGroupID, "Gruppi di gestione colonna" },
        { SupportsGroupThreshold, "Supporta soglia di gruppo" },
        { IsInterfaceLevel, "È un livello d'interfaccia" },
        { HighCriticalFieldName, "campo critico maggiore" },
        { HighWarningFieldName, "campo di avvertenza maggiore" },
        { LowWarningFieldName, "campo di avvertenza minore" },
        { LowCriticalFieldName, "campo critico minore" },
        { ACTIVATE_THRESHOLD_MENU, "Attiva soglia..." },
        { EDIT_THRESHOLD_MENU, "Modifica soglia..." },
        { DELETE_THRESHOLD_MENU, "Rimuovi soglia..." },
        { TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "Riepilogo prestazioni ({0})" },
        
        { SHORTENED_TARGET_NAME, "{0}..." },
        { THRESHOLDS_MENU, "Monitor colonne" },
        { SELECT_MONITORS, "Seleziona monitoraggi colonne..." },
        { PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, "Mostra dati di riepilogo delle prestazioni per le risorse." },
    	{ PERFORMANCE_SUMMARY_CONTEXT_TITLE, "Selezionare una destinazione dall'elenco o utilizzare Sfoglia per selezionare una o più destinazioni." },
    	{ OK_BUTTON_LABEL, "OK" },
    	{ CANCEL_BUTTON_LABEL, "Annulla" },
    	{ CHOOSER_TITLE, "Selezionare una vista di monitoraggio e fare clic su OK." },
    	{ CHOOSER_TARGET_SYSTEMS, "Sistemi di destinazione" },
    	{ CC_TITLE, "Selezione vista di monitoraggio" },
    	{ CC_DROPDOWN_DEFAULT_LABEL, "<Seleziona>" },
    	{ TASK_PERFORMANCE_SUMMARY_LABEL, "Riepilogo prestazioni" },
    	{ TASK_PERFORMANCE_SUMMARY_DESCRIPTION, "Mostra dati di riepilogo delle prestazioni per le risorse." },
    	{ PERFORMANCE_SUMMARY_BUTTON_LABEL, "Riepilogo prestazioni..." },
    	{ PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, "Mostra dati di riepilogo delle prestazioni per le risorse." },
    	{ PERFORMANCE_SUMMARY_GROUP_NAME, "Risorse di riepilogo delle prestazioni" },
    	{ PERFORMANCE_SUMMARY_GROUP_DESC, "Contiene risorse di destinazione per funzioni di grafica del riepilogo prestazioni." },
    	{ PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, "Gruppo di riepilogo delle prestazioni" },
    	{ PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "Contiene gruppi utilizzati per funzioni di riepilogo prestazioni." },
    	{ PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, "Sono stati selezionati uno o più server host ma non è stato selezionato alcun server " +
    			"virtuale. Fare clic su OK per visualizzare dati sulle prestazioni che includano tutti i server virtuali per i server " +
    			"host selezionati. Fare clic su Annulla per mostrare dati sulle prestazioni soltanto per i server host selezionati." },
    	{ PERFORMANCE_SUMMARY_DIALOG_TITLE, "Includi tutti i server virtuali" },
    	{ OSTypeString, "Tipo OS" },
    	{ OSType, "Tipo OS" },
    	{ Encapsulated, "Incapsulato" },
    	{ DESCRIPTION, "Descrizione" },
    	{ NAME, "Nome" },
    	{ STATE, "Stato" },
    	{ TYPE, "Tipo" },
    	
    	{ NO_METRIC_VIEW_SELECTED, "ATKLDT001E Non è stata selezionata alcuna vista di monitoraggio." },
    	
    	{ MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E È stata selezionata più di una vista Monitoraggio." },
    	
    	{ NO_TARGETS_SELECTED, "ATKLDT003E Non è stata selezionata alcuna destinazione." },
    	
    	{ HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E Il valore del campo critico importante non è " +
    			"compreso nell'intervallo consentito per questo monitoraggio." },
    	
    	{ HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E Il valore del campo di avvertenza " +
    			"importante non è compreso nell'intervallo " +
    			"consentito per questo monitoraggio." },
    	
    	{ LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E Il valore del campo di avvertenza " +
    			"minore non è compreso nell'intervallo consentito " +
    			"per questo monitoraggio." },
    	
    	{ LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E Il valore del campo meno critico " +
    			"non è compreso nell'intervallo consentito per " +
    			"questo monitoraggio." },
    	
    	{ HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E Il valore del campo più critico " +
    			"non è un numero valido." },
    	
    	{ HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E Il valore del campo di avvertenza " +
    			"importante non è un numero valido." },
    	
    	{ LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E Il valore del campo di avvertenza " +
    			"meno importante non è un numero valido." },
    	
    	{ LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E Il valore del campo meno critico " +
    			"non è un numero valido." },
    	
    	{ VIEW_ALREADY_EXISTS, "ATKLDT012E Il nome specificato per la vista monitoraggio " +
    			"non è univoco." },
    	
    	{ NO_MONITOR_SELECTED, "ATKLDT013E Non è stato selezionato alcun monitoraggio." },
    	
    	{ MONITOR_VIEW_EDITED, "ATKLDT014I La vista monitoraggio è stata modificata correttamente." },
    	
    	{ VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, "ATKLDT015E Il valore per {0} è inferiore al valore di {1}." },
    	
    	{ VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, "ATKLDT016E È stato specificato un valore per {0}, ma tale campo non è selezionato." },
    	
    	{ LIVEDATA_UNEXPECTED_EXCEPTION, "ATKLDT017E Il sistema ha ricevuto una condizione di errore imprevisto." }, 
    	
    	{ LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, "ATKLDT018I I monitoraggi specificati non si applicano alla destinazione selezionata, {0}." }, 
    	
    	{ LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, "ATKLDT019I I monitoraggi prescelti contenuti in {1} non sono applicabili alla destinazione selezionata {0}." },

    	{ CREATE_FLTR_FAILED, "ATKLDT020E Il filtro di evento non è stato creato correttamente." },
    	
    	{ CREATE_FLTR_NAME_EXIST , "ATKLDT021E Il nome di filtro di evento specificato ({0}) già esiste." },
    	
    	{ CREATE_FLTR_MISSING_CHECK_BOX_SELECT, "ATKLDT022E Non è stato selezionato alcun livello di soglia." },
	
    	{ CREATE_FLTR_SUCCESSFUL, "ATKLDT023I Il filtro di evento semplice ({0}) è stato creato correttamente." },
    	
    	{ CREATE_FLTR_WARN_SELECT, "ATKLDT024W Il filtro che si sta creando non è pienamente efficiente. " +
    			"Perché il filtro funzioni in modo efficiente, i livelli di soglia " +
    			"selezionati per il filtro eventi ({0}) devono essere uguali a quelli selezionati per la soglia associata." },
    	
    	{ THRESHOLD_NOT_ACTIVATED_FOR_EAP, "ATKLDT025I Lo stato della soglia per il monitoraggio selezionato non è Attivato." },
    	
    	{ THRESHOLD_NOT_ACTIVATED_FOR_FILTER, "ATKLDT026I Lo stato della soglia per il monitoraggio selezionato non è Attivato." },

    	{ ATKINPUT_INVALID, "ATKLDT027E L''{0} specificato non è valido." },
    	
    	{ NO_PERMISSION_TO_TARGET, "ATKLDT028W L''utente non dispone dell''autorizzazione per il monitoraggio di {0}." },
    	
    	{ NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E L'utente non dispone dell'autorizzazione per il monitoraggio di nessuna delle selezioni correnti." },
    };
}
