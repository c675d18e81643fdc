/*
 * Supplies the Brazilian Portuguese display texts for the live-data monitor, threshold,
 * event-filter and performance-summary screens as a java.util ListResourceBundle. Each public key
 * constant holds a String equal to its own identifier. The private CONTENTS table pairs every such
 * key with its translated text. A caller passes a constant to getString on the bundle loaded for
 * this locale, and ResourceBundle builds its lookup map from getContents and returns the matching
 * text. Several texts carry {0}/{1} placeholders in java.text.MessageFormat syntax, and the error
 * and status texts begin with a message identifier that is part of the stored value.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pt_BR suffix to the base name when
 * asked for language pt and country BR. Renaming the class or moving it out of this package would
 * stop that lookup from reaching it. getBundle instantiates it through the implicit public
 * no-argument constructor. Only getContents has to be written here, because ListResourceBundle
 * derives handleGetObject and getKeys from the table it returns.
 */
public class LiveDataUIMRI_pt_BR extends ListResourceBundle {
   /**
    * This public constant is not a row of CONTENTS, so getString can never return it and it is
    * reachable only as a field. Because it is a compile-time constant, any class that reads it has
    * the text inlined when that class is compiled.
    */
   public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme (C) Copyright Acme Corp. 2007, 2013 Todos os Direitos Reservados Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos - Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos pelo documento GSA ADP Schedule Contract com a Acme Corp.";
   /**
    * Holds the fully qualified name of this class as a plain literal, so it does not follow a
    * rename or package move on its own. It is also absent from CONTENTS and cannot be fetched
    * through getString.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_pt_BR";

   /**
    * Each key constant from here down has a value identical to its identifier, and each one
    * appears as the first element of a row in CONTENTS. Changing a value changes the key stored in
    * the table. Lookups made with the old literal would then miss, and getString throws
    * MissingResourceException when no parent bundle holds the key. These are compile-time
    * constants, so classes that use them keep the old value until they are recompiled.
    */
   public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
   public static final String CREATE_FILTER = "CREATE_FILTER";
   public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
   /**
    * The text stored under this key is built from three literals joined with +, which Java folds
    * into one constant at compile time. The joins read correctly only because the first two pieces
    * end with a space. Any edit to the pieces has to keep those spaces or the words run together.
    */
   public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
   public static final String FILTER_NAME = "FILTER_NAME";
   public static final String FILTER_DESC = "FILTER_DESC";
   /**
    * In Java source \' is just an apostrophe, so the stored pattern is ''{0}'' and MessageFormat
    * renders each doubled apostrophe as one literal apostrophe. With arguments "CPU" and "Aviso",
    * the result is: Filtro no limite 'CPU' para eventos Aviso. A single apostrophe would instead
    * open a quoted section and print {0} verbatim.
    */
   public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC";
   public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL";
   /**
    * The pattern "{0}: {1} " keeps a trailing space after the second argument. Formatting "Limite"
    * and "80" gives "Limite: 80 " with that space included, so a caller that appends more text
    * gets the spacing from here.
    */
   public static final String THRESHOLD_INFO = "THRESHOLD_INFO";
   public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL";
   public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL";
   /**
    * WARN and CRITICAL hold bare level names. The LOW_ and HIGH_ keys below combine a direction
    * with a level, for example HIGH_CRITICAL gives "Alto - Crítico".
    */
   public static final String WARN = "WARN"; 
   public static final String CRITICAL = "CRITICAL";
   public static final String LOW_WARN = "LOW_WARN";
   public static final String LOW_CRITICAL = "LOW_CRITICAL";
   public static final String HIGH_WARN = "HIGH_WARN";
   public static final String HIGH_CRITICAL = "HIGH_CRITICAL";
   /**
    * The four _RESOLVED keys mirror the four direction-and-level keys above. Each text is the
    * matching unresolved text with a "Resolvido" suffix, so the two sets must be edited together
    * to stay parallel.
    */
   public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED";
   public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED";
   public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED";
   public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED";
   /**
    * The text under NORMAL is the resolved-threshold wording ("Limite Resolvido") rather than a
    * word for normal. ThresholdStatusNormal further down is the key whose text is "Normal".
    */
   public static final String NORMAL = "NORMAL";
   /**
    * The key's value repeats the identifier exactly as spelled. A lookup has to use the same
    * spelling, so the constant is the safe way to reach this entry.
    */
   public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED";
   public static final String EVENT_TYPE = "EVENT_TYPE";
   /**
    * PERCENT maps to a bare "%" and MB maps to the full word, not an abbreviation. Neither text
    * contains braces or apostrophes, so passing them through MessageFormat leaves them unchanged.
    */
   public static final String PERCENT = "PERCENT";
   public static final String MB = "MB";

   /**
    * Task title and description keys come in pairs throughout this block. The title is a short
    * label, while the description is a full sentence ending in a period.
    */
   public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";
   public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
   
   public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
   public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
   
   /**
    * The text names two tasks, enable/disable/edit/delete on this page and creation on the
    * Monitores page, and it refers to the Monitores page by the same word used as
    * LIVE_DATA_ISC_TASK_TITLE. Changing one label without the other would leave this sentence
    * pointing at a page title that no longer appears.
    */
   public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
   
   /**
    * The step numbers are written into the texts themselves ("Etapa 1" to "Etapa 3"). Reordering
    * or inserting keys does not renumber the steps, so any new step means editing the numbers in
    * the neighbouring texts.
    */
   public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
   public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
   public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
   /**
    * This step text names the button "Mostrar Monitores", which is the text of
    * SHOW_LIVE_DATA_BUTTON_LABEL without its trailing dots. The two must be kept in step.
    */
   public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
   public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
   public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
   public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
   /**
    * One placeholder: formatting with "srv01" yields "Visualização de Monitor para srv01".
    */
   public static final String LIVE_DATA_METRIC_COLLECTION_LABEL = "LIVE_DATA_METRIC_COLLECTION_LABEL";
   public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
   
   /**
    * These mixed-case keys are distinct from DESCRIPTION and NAME further down because
    * ResourceBundle keys are case-sensitive strings. "Description" and "DESCRIPTION" are two
    * separate rows even though both map to the same text.
    */
   public static final String DisplayName = "DisplayName";
   public static final String ReadOnly = "ReadOnly";
   public static final String Description = "Description";
   
   /**
    * The STEPS keys do not match the step numbers in their texts. STEPS1 and STEPS2 are
    * introductory sentences, "Etapa 1" begins at STEPS3 and "Etapa 4" is STEPS6, so STEPSn carries
    * step n minus 2.
    */
   public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE = "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
   /**
    * STEPS1 refers to the "Disponível" table, and the step texts below refer to the Disponível and
    * Selecionado lists. Those names correspond to the available/selected metric labels further
    * down, so a change to either set of wording should keep them consistent.
    */
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
   public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL = "LIVE_DATA_VIEW_TASK_NAME_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
   /**
    * These three button keys share their texts with other OK, Cancel and Delete keys in the table.
    * They are still separate rows, so editing one leaves the others unchanged.
    */
   public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
   
   /**
    * The button label ends with "..." while SHOW_LIVE_DATA_DESCRIPTION is a full sentence.
    */
   public static final String SHOW_LIVE_DATA_BUTTON_LABEL = "SHOW_LIVE_DATA_BUTTON_LABEL";
   public static final String SHOW_LIVE_DATA_DESCRIPTION = "SHOW_LIVE_DATA_DESCRIPTION";
   
   public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE = "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
   public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
   
   public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE = "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
   /**
    * Singular and plural confirmations are separate keys rather than one MessageFormat choice
    * pattern. Picking between them by selection count happens wherever the key is chosen, not in
    * this table.
    */
   public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION = "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
   public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
   
   /**
    * The single placeholder takes the view name. With "Padrão" the sentence reads "...a partir da
    * visualização Padrão. Selecione um monitor...".
    */
   public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION = "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
   
   
   /**
    * Enable, numeric, disable, edit and delete threshold tasks each have a title and description
    * key. The enable and numeric pairs are declared here and the rest follow after the
    * string-threshold keys.
    */
   public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
   /**
    * The placeholder takes the monitor name. Formatting "Uso de CPU" gives "O Monitor selecionado
    * é Uso de CPU".
    */
   public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
   public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
   public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
   /**
    * The advanced-option labels end with a colon when they introduce an input field. The check-box
    * labels that stand alone have no colon.
    */
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
   /**
    * Separate labels exist for the duration field and for its units selector, and likewise for
    * resend delay. The four unit words below are shared choices for both selectors.
    */
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
   /**
    * Each unit text uses a parenthesised plural such as "segundo(s)" and "minuto(s)". That lets
    * one text serve any count without a choice pattern.
    */
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
   /**
    * The high-values and low-values grid labels pair with the comparison symbols below. The
    * symbols are plain text rows, so a translation can change them independently of any comparison
    * logic.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
   /**
    * GT, GTE, LTE and LT map to ">", ">=", "<=" and "<". The texts contain no braces or
    * apostrophes, so MessageFormat would return them unchanged.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";
   /**
    * Critical and warning check-box labels end with a colon. Their texts differ in gender from
    * CRITICAL and LOW_CRITICAL above, which are separate rows.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
   /**
    * Add, edit and delete for string thresholds reuse the same words as the view task keys
    * ("Incluir", "Editar", "Excluir"), but each is its own row.
    */
   public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
   /**
    * The level and value input labels below are separate from StringThresholdLevel and
    * StringThresholdValue further down, which hold the same words without a colon.
    */
   public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
   /**
    * The text under this key is the label for the catch-all entry of a string threshold, the
    * counterpart of LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL.
    */
   public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";





   /**
    * Disable, edit and delete threshold tasks follow the same title-and-description pairing as the
    * view tasks.
    */
   public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";

   public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
  
   public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
   /**
    * Singular and plural delete confirmations for thresholds, mirroring the view confirmations
    * above and differing only in number.
    */
   public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
   public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
   
   /**
    * Graph task title and description; the description refers to live data with the same word
    * ("ativos") used by SHOW_LIVE_DATA_DESCRIPTION.
    */
   public static final String LIVE_DATA_GRAPH_TASK_TITLE = "LIVE_DATA_GRAPH_TASK_TITLE";
   public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";

   // Values for the predefined and well known metric groups
   public static final String AllMetricsGroupName = "AllMetricsGroupName";
   /**
    * Group name and description keys come in pairs for the all-monitors group and the
    * column-management group.
    */
   public static final String AllMetricsDescription = "AllMetricsDescription";
   public static final String ColumnManagementGroupName = "ColumnManagementGroupName";
   public static final String ColumnManagementDescription = "ColumnManagementDescription";
   
   // Values for various predefined metric property fields
   public static final String MetricName = "MetricName";
   /**
    * Keys from here to ThresholdCriticalLevel label metric property columns and their possible
    * values. ThresholdType is followed by its values Individual and Group, and ThresholdStatus by
    * None, Enabled, Disabled, Warning, Critical and Normal.
    */
   public static final String MetricDescription = "MetricDescription";
   public static final String ThresholdType = "ThresholdType";
   public static final String ThresholdTypeIndividual = "ThresholdTypeIndividual";
   public static final String ThresholdTypeGroup = "ThresholdTypeGroup";
   public static final String MetricValue = "MetricValue";
   public static final String ThresholdStatus = "ThresholdStatus";
   public static final String ThresholdStatusNone = "ThresholdStatusNone";
   public static final String ThresholdStatusEnabled = "ThresholdStatusEnabled";
   public static final String ThresholdStatusDisabled = "ThresholdStatusDisabled";
   /**
    * ThresholdStatusWarning and ThresholdWarningLevel hold the same text, as do
    * ThresholdStatusCritical and ThresholdCriticalLevel. They stay separate rows so status and
    * level can be worded differently later.
    */
   public static final String ThresholdStatusWarning = "ThresholdStatusWarning";
   public static final String ThresholdStatusCritical = "ThresholdStatusCritical";
   public static final String ThresholdStatusNormal = "ThresholdStatusNormal";
   public static final String ThresholdWarningLevel = "ThresholdWarningLevel";
   public static final String ThresholdCriticalLevel = "ThresholdCriticalLevel";
   public static final String Thresholds = "Thresholds";
   public static final String Members = "Members";
   /**
    * The separator text is a bare comma with no following space. Joining "A" and "B" with it gives
    * "A,B" unless the joining code adds its own space.
    */
   public static final String ListSeparator = "ListSeparator";
   public static final String MetricPropertiesViewTaskLabel = "MetricPropertiesViewTaskLabel";
   /**
    * The pattern only appends three dots to its argument: "servidor0" becomes "servidor0...".
    * Cutting the name down happens before formatting. SHORTENED_TARGET_NAME below holds the
    * identical pattern under a different key.
    */
   public static final String ShortenedTargetName = "ShortenedTargetName";
   public static final String StringThresholdLevel = "StringThresholdLevel";
   public static final String StringThresholdValue = "StringThresholdValue";
   /**
    * The two launch texts are link-style labels, one for opening the monitors page and one for the
    * automation-plan wizard. Neither takes arguments.
    */
   public static final String ThresholdsLaunchLiveData = "ThresholdsLaunchLiveData";
   public static final String ThresholdsLaunchEAPWizard = "ThresholdsLaunchEAPWizard";

   // Metric definition attribute names
   public static final String ProgramPath = "ProgramPath";      
   /**
    * Keys from here to LowCriticalFieldName name metric definition attributes. Each text is the
    * column or property caption for that attribute.
    */
   public static final String DisplayablePath = "DisplayablePath";      
   public static final String ProviderID = "ProviderID";      
   public static final String DisplayableProviderID = "DisplayableProviderID";      
   public static final String Version = "Version";      
   public static final String DataType = "DataType";      
   /**
    * The DataTypeNumeric and DataTypeString texts are the two displayed values of the DataType
    * attribute.
    */
   public static final String DataTypeNumeric = "DataTypeNumeric";      
   public static final String DataTypeString = "DataTypeString";      
   public static final String UnitLabel = "UnitLabel";      
   public static final String FormatString = "FormatString";      
   public static final String SampleRate = "SampleRate";      
   /**
    * Minimum and maximum bounds are given for both the critical and the warning numeric levels,
    * four keys in all. They form the allowed range referred to by the OUTSIDE_LIMITS messages
    * further down.
    */
   public static final String NumericCriticalThresholdMinimum = "NumericCriticalThresholdMinimum";      
   public static final String NumericCriticalThresholdMaximum = "NumericCriticalThresholdMaximum";      
   public static final String NumericWarningThresholdMinimum = "NumericWarningThresholdMinimum";      
   public static final String NumericWarningThresholdMaximum = "NumericWarningThresholdMaximum";      
   /**
    * The string threshold texts use "(s)"/"(is)" plural forms, so one text covers one or more
    * possible values.
    */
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
    * These four texts are lower-case noun phrases naming the high/low warning/critical fields,
    * unlike the capitalised captions around them. That makes them readable when placed
    * mid-sentence in a {0} or {1} slot.
    */
   public static final String HighCriticalFieldName = "HighCriticalFieldName";
   public static final String HighWarningFieldName = "HighWarningFieldName";
   public static final String LowWarningFieldName = "LowWarningFieldName";
   public static final String LowCriticalFieldName = "LowCriticalFieldName";
   
   /**
    * The menu texts end with "..." to show that a further dialog follows.
    */
   public static final String ACTIVATE_THRESHOLD_MENU = "ACTIVATE_THRESHOLD_MENU";
   public static final String EDIT_THRESHOLD_MENU = "EDIT_THRESHOLD_MENU";
   public static final String DELETE_THRESHOLD_MENU = "DELETE_THRESHOLD_MENU";
   /**
    * The placeholder is wrapped in parentheses. Formatting "srv01" gives "Resumo de Desempenho
    * (srv01)", while TASK_PERFORMANCE_SUMMARY_LABEL below is the same label without the suffix.
    */
   public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
   public static final String SHORTENED_TARGET_NAME = "SHORTENED_TARGET_NAME";
   public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";
   public static final String SELECT_MONITORS = "SELECT_MONITORS";
   
   public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
   /**
    * The context title is two literals joined at compile time, and the first ends with a space
    * before "selecionar".
    */
   public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
   /**
    * A third OK/Cancel pair, separate from the view-task and string-threshold pairs above.
    */
   public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
   public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
   public static final String CHOOSER_TITLE = "CHOOSER_TITLE";
   public static final String CHOOSER_TARGET_SYSTEMS = "CHOOSER_TARGET_SYSTEMS";
   public static final String CC_TITLE = "CC_TITLE";
   /**
    * The text includes the angle brackets "<" and ">" as literal characters.
    */
   public static final String CC_DROPDOWN_DEFAULT_LABEL = "CC_DROPDOWN_DEFAULT_LABEL";
   public static final String TASK_PERFORMANCE_SUMMARY_LABEL = "TASK_PERFORMANCE_SUMMARY_LABEL";
   /**
    * The description and button-description texts are identical, both joined from two literals at
    * a trailing space, and both equal PERFORMANCE_SUMMARY_PAGE_DESCRIPTION.
    */
   public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
   public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL = "PERFORMANCE_SUMMARY_BUTTON_LABEL";
   public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
   public static final String PERFORMANCE_SUMMARY_GROUP_NAME = "PERFORMANCE_SUMMARY_GROUP_NAME";
   public static final String PERFORMANCE_SUMMARY_GROUP_DESC = "PERFORMANCE_SUMMARY_GROUP_DESC";
   /**
    * The _KEY suffix is part of the identifier only. Each value is still used as an ordinary table
    * key like the rest.
    */
   public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
   public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
   /**
    * The longest text in the table, joined from five literals. Each piece but the last ends with a
    * space, and the sentence describes what OK and Cancel do in the dialog titled by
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
    * These upper-case keys are distinct from the mixed-case Description and DisplayName keys
    * above, since lookups compare keys case-sensitively.
    */
   public static final String DESCRIPTION = "DESCRIPTION";
   public static final String NAME = "NAME";
   public static final String STATE = "STATE";
   public static final String TYPE = "TYPE";
   
   /**
    * Message texts from here to the end begin with an identifier, ATKLDT followed by a three-digit
    * number and a letter. That identifier is part of the stored value and appears in whatever is
    * shown. In table order the numbers run from 001 to 029 without gaps.
    */
   public static final String NO_METRIC_VIEW_SELECTED = "NO_METRIC_VIEW_SELECTED";
   public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
   public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
   /**
    * The four OUTSIDE_LIMITS messages and the four INVALID_VALUE messages each cover high
    * critical, high warning, low warning and low critical, in that order. That order matches the
    * sequence of their identifiers.
    */
   public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
   /**
    * The view-name uniqueness message takes no arguments, so the duplicate name is not echoed
    * back.
    */
   public static final String VIEW_ALREADY_EXISTS = "VIEW_ALREADY_EXISTS";
   public static final String NO_MONITOR_SELECTED = "NO_MONITOR_SELECTED";
   /**
    * The edited-view text ends its identifier with a different letter from the error texts around
    * it, which shows the identifier letter varies within the table.
    */
   public static final String MONITOR_VIEW_EDITED = "MONITOR_VIEW_EDITED";
   /**
    * Two placeholders. With arguments "campo crítico alto" and "campo de aviso alto" the text
    * becomes "ATKLDT015E O valor para o campo crítico alto é menor que o valor de campo de aviso
    * alto."
    */
   public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
   /**
    * One placeholder for the field name. Formatting "campo de aviso baixo" gives "...especificado
    * para o campo de aviso baixo, mas esse campo não está selecionado."
    */
   public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
   public static final String LIVEDATA_UNEXPECTED_EXCEPTION = "LIVEDATA_UNEXPECTED_EXCEPTION";
   /**
    * The single placeholder takes the target name and sits at the end of the sentence after a
    * comma.
    */
   public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";
   /**
    * {1} appears before {0} in the text, and MessageFormat places arguments by index, not
    * position. Arguments ("srv01", "Grupo A") yield "...Os monitores contidos no Grupo A não se
    * aplicam ao destino selecionado, srv01."
    */
   public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";
   public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
   /**
    * The placeholder takes the filter name and is shown in parentheses. Formatting "F1" gives
    * "...especificado (F1) já existe."
    */
   public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
   public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
   /**
    * The success message wraps the filter name in parentheses, the same way CREATE_FLTR_NAME_EXIST
    * does.
    */
   public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
   /**
    * Three literals joined with trailing spaces. The placeholder carries the filter name in
    * parentheses inside the middle piece.
    */
   public static final String CREATE_FLTR_WARN_SELECT = "CREATE_FLTR_WARN_SELECT";
   /**
    * These two keys hold the same sentence and differ only in their identifiers, 025 and 026.
    */
   public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
   public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
   /**
    * The placeholder takes the name of whatever input was rejected and sits between the article
    * "A" and "especificada".
    */
   public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
   /**
    * The per-target warning takes one argument, the target name. The all-targets error that
    * follows takes none.
    */
   public static final String NO_PERMISSION_TO_TARGET = "NO_PERMISSION_TO_TARGET";
   public static final String NO_PERMISSION_TO_ALL_TARGETS = "NO_PERMISSION_TO_ALL_TARGETS";

   /**
    * Returns the static table itself. ListResourceBundle builds its key lookup from the returned
    * pairs, reading each row's first element as the String key and its second as the value.
    * getObject and getString then answer from that lookup, falling back to any parent bundle when
    * a key is absent.
    */
   public Object[][] getContents() {
      return CONTENTS;
   }

   private static final Object[][] CONTENTS = new Object[][] {   
       {CREATE_EAP_FROM_THRESHOLD, "Criar Plano de Automa\u00E7\u00E3o de Evento..."},
       {CREATE_FILTER, "Criar Filtro..."},
       {CREATE_FILTER_TITLE, "Criar Filtro de Eventos Simples"},
       {CREATE_FILTER_MSG, "Digite um nome e uma descri\u00E7\u00E3o para o novo filtro de eventos "
       						  +"simples e selecione os n\u00EDveis de limite para filtragem. Esse filtro de eventos detectar\u00E1 o tipo de evento indicado pelos n\u00EDveis de limite "
       						  +"selecionados."},
       {FILTER_NAME, "Nome do Filtro de Eventos:"},
       {FILTER_DESC, "Descri\u00E7\u00E3o:"},
       {FILTER_DEFAULT_DESC,"Filtro no limite \'\'{0}\'\' para eventos {1}."},
       {THRESHOLD_LABEL, "Limite:"},
       {THRESHOLD_INFO, "{0}: {1} "},
         
       {THRESHOLD_LEVEL_LABEL, "Selecione os n\u00EDveis de limite a serem filtrados:"},
       {THRESHOLD_LEVEL, "N\u00EDveis de Limite"},
       {WARN, "Aviso"},
       {CRITICAL, "Cr\u00EDtica"},
       {LOW_WARN, "Baixo - Aviso"},
       {LOW_CRITICAL, "Baixo - Cr\u00EDtico"},
       {HIGH_WARN, "Alto - Aviso"},
       {HIGH_CRITICAL, "Alto - Cr\u00EDtico"},
       {LOW_WARN_RESOLVED, "Baixo - Aviso Resolvido"},
       {LOW_CRITICAL_RESOLVED, "Baixo - Cr\u00EDtico Resolvido"},
       {HIGH_WARN_RESOLVED, "Alto - Aviso Resolvido"},
       {HIGH_CRITICAL_RESOLVED, "Alto - Cr\u00EDtico Resolvido"},
       {NORMAL, "Limite Resolvido"},
       {THRESHOLD_CHANGE_BASEED, "Baseado na mudan\u00E7a de valor"},
       {EVENT_TYPE, "Tipos de Eventos"},
                                  
       {PERCENT, "%"},
       {MB, "Megabytes"},
       
       {LIVE_DATA_ISC_TASK_TITLE, "Monitores"},
       {LIVE_DATA_ISC_TASK_DESCRIPTION, "Trabalhe com as visualiza\u00e7\u00f5es de monitor utilizadas para monitorar sistemas."},

       {LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "Limites"},
       {LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "Exibe os limites para seus sistemas."},
       
       {LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION, "Use essa p\u00e1gina para ativar, desativar, editar ou excluir limites existentes. Para criar um novo limite, use a p\u00e1gina Monitores."},
       
       {LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, "Exiba uma visualiza\u00e7\u00e3o de monitor existente ou crie uma nova visualiza\u00e7\u00e3o selecionando os monitores desejados."},
       {LIVE_DATA_SELECTION_PAGE_DESCRIPTION, "Use as seguintes etapas para visualizar e interagir com monitores individuais, incluindo ativa\u00e7\u00e3o de limites."},
       {LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "Etapa 1: Selecione um sistema ou um grupo."},
       {LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "Etapa 2: Selecione uma visualiza\u00e7\u00e3o do monitor e clique em Mostrar Monitores."},
       {LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "Etapa 3: Na p\u00e1gina Visualiza\u00e7\u00e3o do Monitor, selecione um monitor e, em seguida, selecione a a\u00e7\u00e3o que deseja executar."},
       {LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "Saiba mais sobre monitores..."},
       {LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "Visualiza\u00e7\u00f5es de Monitor"},
       {LIVE_DATA_METRIC_COLLECTION_LABEL, "Visualiza\u00e7\u00e3o de Monitor para {0}"},
       {LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "Recursos Selecionados"},
       
       {DisplayName, "Nome"},
       {ReadOnly,"Somente Leitura"},
       {Description, "Descri\u00e7\u00e3o"},
       
       {LIVE_DATA_CREATE_VIEW_TASK_TITLE, "Criar"},
       {LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, "Esta p\u00e1gina ajuda a criar uma visualiza\u00e7\u00e3o de monitores que podem ser aplicados a um sistema ou grupo de sistemas."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS1, "Os itens na tabela Dispon\u00edvel representam o conte\u00fado da subcategoria atualmente selecionada de monitores."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "Use as etapas a seguir para incluir monitores na visualiza\u00e7\u00e3o sendo criada."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "Etapa 1: Selecione a origem de monitoradas na lista suspensa Mostrar."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS4, "Etapa 2: Clique nas categorias na lista Dispon\u00edvel para atualizar a lista com subcategorias e/ou monitores."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS5, "Etapa 3: Clicar em um monitor o selecionar\u00e1 sem atualizar a lista. Clique em Incluir na lista Selecionado."},
       {LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "Etapa 4: Clique na trilha de navega\u00e7\u00e3o de Categoria acima da Lista Dispon\u00edvel para mover para outras categorias."},
       {LIVE_DATA_VIEW_TASK_NAME_LABEL, "Nome:"},
       {LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "Descri\u00e7\u00e3o:"},
       {LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "Monitores dispon\u00edveis:"},
       {LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "Monitores selecionados:"},
       {LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "OK"},
       {LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "Cancelar"},
       {LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "Excluir"},

       {SHOW_LIVE_DATA_BUTTON_LABEL, "Mostrar Monitores..."},
       {SHOW_LIVE_DATA_DESCRIPTION, "Visualiza dados ativos."},
      
       {LIVE_DATA_EDIT_VIEW_TASK_TITLE, "Editar"},
       {LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION,  "Utilize um editor para trabalhar com os monitores associados a uma visualiza\u00e7\u00e3o."},
       {LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION,  "Esta p\u00e1gina fornece um editor para os monitores associados a uma visualiza\u00e7\u00e3o."},

       {LIVE_DATA_DELETE_VIEW_TASK_TITLE, "Excluir"},
       {LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "Excluir uma visualiza\u00e7\u00e3o."},
       {LIVE_DATA_DELETE_VIEW_CONFIRMATION, "Clique em Excluir para excluir esta visualiza\u00e7\u00e3o ou em Cancelar para continuar sem excluir esta visualiza\u00e7\u00e3o."},
       {LIVE_DATA_DELETE_VIEWS_CONFIRMATION, "Clique em Excluir para excluir estas visualiza\u00e7\u00f5es ou em Cancelar para continuar sem excluir estas visualiza\u00e7\u00f5es."},
      
       {LIVE_DATA_VIEW_PAGE_DESCRIPTION, "Use essa p\u00e1gina para visualizar e interagir com os monitores dispon\u00edveis a partir da visualiza\u00e7\u00e3o {0}. Selecione um monitor e, em seguida, clique em A\u00e7\u00f5es para especificar a a\u00e7\u00e3o que deseja executar."},

       {LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "Ativar Limite"},
       {LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, "Ativar um limite para um monitor."},

       {LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "Limite Num\u00e9rico"},
       {LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, "Trabalhar com limites num\u00e9ricos."},

       {LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "O Monitor selecionado \u00e9 {0}"},
       {LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "Limite"},
       {LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "Op\u00e7\u00f5es"},
       {LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "Ativar gera\u00e7\u00e3o de eventos"},
       {LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "Gerar eventos na altera\u00e7\u00e3o do valor"},
       {LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "M\u00e1ximo de eventos enfileirados:"},
       {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "Dura\u00e7\u00e3o m\u00ednima:"},
       {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "M\u00ednimo de unidades de dura\u00e7\u00e3o:"},
       {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "Atraso de reenvio:"},
       {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, "Unidades de atraso de reenvio:"},
       
       {LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "segundo(s)"},
       {LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "minuto(s)"},
       {LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "hora(s)"},
       {LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "dia(s)"},
       
       {LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "Monitorar valores que estejam muito altos:"},
       {LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, "Monitorar valores que estejam muito baixos:"},
       {LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">"},
       {LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">="},
       {LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<="},
       {LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<"},
       {LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "Cr\u00edtico:"},
       {LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, "Aviso:"},
       {LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "Incluir"},
       {LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "Editar"},
       {LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "Excluir"},
       {LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, "Tipo de evento padr\u00e3o para sequ\u00eancias que n\u00e3o est\u00e3o listadas abaixo."},
       {LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "N\u00edvel:"},
       {LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "Cadeia:"}, 
       {LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "OK"},
       {LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "Cancelar"},
       {LIVE_DATA_DEFAULT_STRING_THRESHOLD, "Todas as cadeias n\u00e3o est\u00e3o especificadas"},


       {LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "Desativar Limite"},
       {LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION, "Desativar um limite para impedir altera\u00e7\u00f5es de status para recursos rastreados pelo monitor selecionado."},
       {LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "Editar Limite"},
       {LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "Utilize um editor para modificar o limite existente."},
       {LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "Excluir Limite"},
       {LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION, "Excluir o limite associado a um monitor."},
       {LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION, "Clique em Excluir para excluir este limite ou em Cancelar para continuar sem excluir este limite."},

       {LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION, "Clique em Excluir para excluir estes limites ou em Cancelar para continuar sem excluir estes limites."},
       
       {LIVE_DATA_GRAPH_TASK_TITLE, "Gr\u00e1fico"},
       {LIVE_DATA_GRAPH_TASK_DESCRIPTION, "Visualizar um gr\u00e1fico de seus dados ativos."},      
       
       // Values for the predefined and well known metric groups
       {AllMetricsGroupName, "Todos os Monitores"},
       {AllMetricsDescription, "Todos os monitores dispon\u00edveis para visualiza\u00e7\u00e3o"},
       {ColumnManagementGroupName, "Monitores de Gerenciamento da Coluna"},
       {ColumnManagementDescription, "Monitores dispon\u00edveis como uma coluna na visualiza\u00e7\u00e3o de recurso"},
       
       // Values for various predefined metric property fields
       {MetricName, "Nome do Monitor"},
       {MetricDescription, "Descri\u00e7\u00e3o do Monitor"},
       {ThresholdType, "Tipo de Monitor"},
       {ThresholdTypeIndividual, "Individual"},
       {ThresholdTypeGroup, "Grupo"},
       {MetricValue, "Atual"},
       {ThresholdStatus, "Status do Limite"},
       {ThresholdStatusNone, "Nenhum"},
       {ThresholdStatusEnabled, "Ativado"},
       {ThresholdStatusDisabled, "Desativado"},
       {ThresholdStatusWarning, "Aviso"},
       {ThresholdStatusCritical, "Cr\u00edtica"},
       {ThresholdStatusNormal, "Normal"},
       {ThresholdWarningLevel, "Aviso"},
       {ThresholdCriticalLevel, "Cr\u00edtica"},
       {Thresholds, "Limites"},
       {Members, "Membros"},
       {ListSeparator, ","},
       {MetricPropertiesViewTaskLabel, "Propriedades"},
       {ShortenedTargetName, "{0}..."},
       {StringThresholdLevel, "N\u00edvel"},
       {StringThresholdValue, "Cadeia"},       
       {ThresholdsLaunchLiveData, "Abrir Monitores para criar limites"},
       {ThresholdsLaunchEAPWizard, "Assistente para Abrir Plano de Automa\u00e7\u00e3o de Evento"},
      
       {ProgramPath, "Caminho do Programa"},
       {DisplayablePath, "Exibir Caminho"},
       {ProviderID, "ID do Provedor"},
       {DisplayableProviderID, "Nome do Fornecedor"},
       {Version, "Vers\u00e3o"},
       {DataType, "Tipo de Dados"},
       {DataTypeNumeric, "Num\u00e9rico"},
       {DataTypeString, "Cadeia"},
       {UnitLabel, "Unidades"},
       {FormatString, "Cadeia de Formata\u00e7\u00e3o"},
       {SampleRate, "Taxa de Amostra"},
       {NumericCriticalThresholdMinimum, "Valor M\u00ednimo do Limite Cr\u00edtico"},
       {NumericCriticalThresholdMaximum, "Valor M\u00e1ximo do Limite Cr\u00edtico"},
       {NumericWarningThresholdMinimum, "Valor M\u00ednimo do Limite de Aviso"},
       {NumericWarningThresholdMaximum, "Valor M\u00e1ximo do Limite de Aviso"},
       {StringCriticalThreshold, "Valor(es) Cr\u00edtico(s) Poss\u00edvel(is)"},
       {StringWarningThreshold, "Valor(es) de Aviso(s) Poss\u00edvel(is)"},
       {StringNormalThreshold, "Valor(es) Normal(is) Poss\u00edvel(is)"},
       {SupportsCharting, "Suporta Gr\u00e1ficos"},
       {SupportsAdvancedThresholdOptions, "Suporta Op\u00e7\u00f5es Avan\u00e7adas de Limite"},
       {ColumnManagementResourceTypes, "Tipos de Recurso de Gerenciamento da Coluna"},
       {ColumnManagementGroupID, "Grupos de Gerenciamento da Coluna"},
       {SupportsGroupThreshold, "Limite do Grupo de Suportes"},
       {IsInterfaceLevel, "\u00c9 N\u00edvel da Interface"},
       {HighCriticalFieldName, "campo cr\u00edtico alto"},
       {HighWarningFieldName, "campo de aviso alto"},
       {LowWarningFieldName, "campo de aviso baixo"},
       {LowCriticalFieldName, "campo cr\u00edtico baixo"},
       
       {ACTIVATE_THRESHOLD_MENU, "Ativar Limite..."},
       {EDIT_THRESHOLD_MENU, "Editar Limite..."},
       {DELETE_THRESHOLD_MENU, "Remover Limite..."},
       {TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "Resumo de Desempenho ({0})"},
       {SHORTENED_TARGET_NAME, "{0}..."},
       {THRESHOLDS_MENU, "Monitores de Coluna"},
       {SELECT_MONITORS, "Selecionar Monitores da Coluna..."},
       {PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, "Mostra os dados de resumo de desempenho para seus recursos."},
       {PERFORMANCE_SUMMARY_CONTEXT_TITLE, "Selecione um destino na lista ou use Navegar para "
	                                      + "selecionar um ou mais destinos."},
       {OK_BUTTON_LABEL, "OK"},
       {CANCEL_BUTTON_LABEL, "Cancelar"},
       {CHOOSER_TITLE, "Selecione uma visualiza\u00e7\u00e3o do monitor e clique em OK."},
       {CHOOSER_TARGET_SYSTEMS, "Sistemas de Destino"},
       {CC_TITLE, "Seletor de Visualiza\u00e7\u00e3o do Monitor"},
       {CC_DROPDOWN_DEFAULT_LABEL, "<Selecionar>"},
       {TASK_PERFORMANCE_SUMMARY_LABEL, "Resumo de Desempenho"},
       {TASK_PERFORMANCE_SUMMARY_DESCRIPTION, "Mostra os dados de resumo de desempenho "
       + "para seus recursos."},
       {PERFORMANCE_SUMMARY_BUTTON_LABEL, "Resumo de Desempenho..."},
       {PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION, "Mostra os dados de resumo de desempenho "
       + "para seus recursos."},
       {PERFORMANCE_SUMMARY_GROUP_NAME, "Recursos de Resumo de Desempenho"},
       {PERFORMANCE_SUMMARY_GROUP_DESC, "Cont\u00e9m recursos de destino para fun\u00e7\u00f5es "
       + "gr\u00e1ficas de Resumo de Desempenho."},
       {PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY, "Grupo de Resumo de Desempenho"},
       {PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY, "Cont\u00e9m grupos que s\u00e3o usados "
       + "para fun\u00e7\u00f5es de Resumo de Desempenho."},
       {PERFORMANCE_SUMMARY_ADD_ALL_SERVERS, "Voc\u00EA selecionou um ou mais servidores do "
       + "host, mas n\u00e3o selecionou "
       + "nenhum servidor virtual. Clique em OK para exibir os dados de desempenho que incluem todos "
       + "os servidores virtuais para os servidores do host que voc\u00ea selecionou. Clique em Cancelar para "
       + "exibir os dados de desempenho somente para os servidores do host selecionado."},
       {PERFORMANCE_SUMMARY_DIALOG_TITLE, "Incluir Todos os Servidores Virtuais"},
       
       {OSTypeString,"Tipo de SO"},
       {OSType,"Tipo de SO"},
       {Encapsulated, "Encapsulado"},
       {DESCRIPTION, "Descri\u00e7\u00e3o"},
       {NAME, "Nome"},
       {STATE, "Estado"},
       {TYPE, "Tipo"},
       
       {NO_METRIC_VIEW_SELECTED, "ATKLDT001E Nenhuma visualiza\u00e7\u00e3o do monitor est\u00e1 selecionada."},
       {MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E Mais de uma visualiza\u00e7\u00e3o de monitor foi selecionada."},
       {NO_TARGETS_SELECTED, "ATKLDT003E Nenhum destino est\u00e1 selecionado."},
       {HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E O valor do campo cr\u00edtico elevado est\u00e1 fora do intervalo permitido para este monitor."},
       {HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E O valor do campo de aviso elevado est\u00e1 fora do intervalo permitido para este monitor."},       
       {LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E O valor do campo de aviso baixo est\u00e1 fora do intervalo permitido para este monitor."},
       {LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E O valor do campo cr\u00edtico baixo est\u00e1 fora do intervalo permitido para este monitor."},
       {HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E O valor do campo cr\u00edtico elevado n\u00e3o \u00e9 um n\u00famero v\u00e1lido."},
       {HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E O valor do campo de aviso elevado n\u00e3o \u00e9 um n\u00famero v\u00e1lido."},
       {LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E O valor do campo de aviso baixo n\u00e3o \u00e9 um n\u00famero v\u00e1lido."},
       {LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E O valor do campo cr\u00edtico baixo n\u00e3o \u00e9 um n\u00famero v\u00e1lido."},
       {VIEW_ALREADY_EXISTS, "ATKLDT012E O nome especificado para a visualiza\u00e7\u00e3o de monitor n\u00e3o \u00e9 exclusivo."},
       {NO_MONITOR_SELECTED, "ATKLDT013E Nenhum monitor est\u00e1 selecionado."},
       {MONITOR_VIEW_EDITED, "ATKLDT014I A visualiza\u00e7\u00e3o de monitor foi editada com \u00EAxito."},
       {VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, "ATKLDT015E O valor para o {0} \u00e9 menor que o valor de {1}."},
       {VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, "ATKLDT016E Um valor est\u00e1 especificado para o {0}, mas esse campo n\u00e3o est\u00e1 selecionado."},
       {LIVEDATA_UNEXPECTED_EXCEPTION, "ATKLDT017E O sistema recebeu uma condi\u00e7\u00e3o de erro inesperada."},
       {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, "ATKLDT018I Os monitores especificados n\u00e3o se aplicam ao destino selecionado, {0}."},
       {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, "ATKLDT019I Os monitores contidos no {1} n\u00e3o se aplicam ao destino selecionado, {0}."},


       {CREATE_FLTR_FAILED, "ATKLDT020E O filtro de eventos n\u00e3o foi criado com \u00EAxito."},
       {CREATE_FLTR_NAME_EXIST, "ATKLDT021E O nome do filtro de eventos especificado ({0}) j\u00e1 existe."},
       {CREATE_FLTR_MISSING_CHECK_BOX_SELECT, "ATKLDT022E Nenhum n\u00edvel de limite est\u00e1 selecionado."},
                                                                            
       {CREATE_FLTR_SUCCESSFUL, "ATKLDT023I O filtro de eventos simples ({0}) foi criado com \u00EAxito."},
                    
       {CREATE_FLTR_WARN_SELECT, "ATKLDT024W O filtro que est\u00e1 criando n\u00e3o est\u00e1 completamente efetivo. Para que o filtro "
       		                           + "funcione efetivamente, os n\u00edveis de limite selecionados para o filtro de eventos ({0}) devem ser os "
       		                           + "mesmos que os n\u00edveis de limite dos filtros selecionados para esse limite associado."},
       
       {THRESHOLD_NOT_ACTIVATED_FOR_EAP, "ATKLDT025I O status do limite para o monitor selecionado n\u00e3o est\u00e1 Ativado."},
       {THRESHOLD_NOT_ACTIVATED_FOR_FILTER, "ATKLDT026I O status do limite para o monitor selecionado n\u00e3o est\u00e1 Ativado."},   
       {ATKINPUT_INVALID, "ATKLDT027E A {0} especificada \u00e9 inv\u00e1lida."},
       {NO_PERMISSION_TO_TARGET, "ATKLDT028W O usu\u00e1rio n\u00e3o tem permiss\u00e3o para monitorar o {0}."},
       {NO_PERMISSION_TO_ALL_TARGETS, "ATKLDT029E O usu\u00e1rio n\u00e3o tem permiss\u00e3o para monitorar qualquer uma das sele\u00e7\u00f5es atuais."}
       
   };
}
