package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 *
 * This is the German NLS file for the live data widgets.
 */
public class LiveDataUIMRI_de extends ListResourceBundle {

    /**
     * Holds only a notice string. It has no row in CONTENTS, so a lookup through this bundle with
     * its text as the key is not answered by this table. The text is built from four literals that
     * the compiler joins into one constant, and each piece ends in a space so the words do not run
     * together.
     */
    public static final String COPYRIGHT =
        "Lizenziertes Material - Eigentum von IBM (C) Copyright IBM Corp. " +
        "2007, 2013. Alle Rechte vorbehalten. US Government Users Restricted " +
        "Rights - Use, duplicate or disclosure restricted by GSA ADP " +
        "Schedule Contract with IBM Corp.";
        
    /**
     * Plain string copy of this class's fully qualified name. ResourceBundle finds the class
     * through its real package and name, with _de appended to the base name for German, not
     * through this field. Moving or renaming the class therefore leaves this value stale unless it
     * is edited by hand.
     */
    public static final String CLASS_NAME =
        "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_de";
    /**
     * For this and every key constant below, the string value, not the field name, is what
     * ListResourceBundle stores and matches, and the match is case-sensitive. As compile-time
     * constants, these values are copied into any class that references them when that class is
     * compiled, so a changed value only takes effect there after that class is rebuilt.
     */
    public static final String CREATE_EAP_FROM_THRESHOLD = "CREATE_EAP_FROM_THRESHOLD";
    /**
     * Its German label ends in three dots, as do other menu and button labels in the table such as
     * SHOW_LIVE_DATA_BUTTON_LABEL and the threshold menu keys. The dots are part of the returned
     * text, not added by this class.
     */
    public static final String CREATE_FILTER = "CREATE_FILTER";
    public static final String CREATE_FILTER_TITLE = "CREATE_FILTER_TITLE";
    /**
     * Its value is one long instruction sentence for the filter dialog with no argument slots, so
     * it can be shown exactly as returned.
     */
    public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
    public static final String FILTER_NAME = "FILTER_NAME" ;
    public static final String FILTER_DESC = "FILTER_DESC" ;
    /**
     * The value is a two-argument pattern, Filtern nach Schwellenwert ''{0}'' für Ereignisse des
     * Typs {1}. Under java.text.MessageFormat each doubled apostrophe prints as one. With
     * arguments CPU and Kritisch it would give Filtern nach Schwellenwert 'CPU' für Ereignisse des
     * Typs Kritisch. Shown without formatting, the braces and both apostrophes would appear as
     * written.
     */
    public static final String FILTER_DEFAULT_DESC = "FILTER_DEFAULT_DESC" ;
    public static final String THRESHOLD_LABEL = "THRESHOLD_LABEL" ;
    /**
     * The value {0}: {1} ends with a space that belongs to the text. Filled with Schwellenwert and
     * 80 it reads "Schwellenwert: 80 ", trailing space included, so any code that joins or
     * compares the result sees that extra character.
     */
    public static final String THRESHOLD_INFO = "THRESHOLD_INFO" ;
    public static final String THRESHOLD_LEVEL_LABEL = "THRESHOLD_LEVEL_LABEL" ;
    public static final String THRESHOLD_LEVEL = "THRESHOLD_LEVEL" ;
    /**
     * WARN and CRITICAL map to Warnung and Kritisch. The same words also sit under
     * ThresholdStatusWarning, ThresholdWarningLevel, ThresholdStatusCritical and
     * ThresholdCriticalLevel. These are separate rows, so changing the translation of one leaves
     * the others as they are.
     */
    public static final String WARN = "WARN" ;
    public static final String CRITICAL = "CRITICAL" ;
    /**
     * LOW_WARN, LOW_CRITICAL, HIGH_WARN and HIGH_CRITICAL cover the four combinations of low or
     * high with warning or critical. Each has a _RESOLVED counterpart whose German text is the
     * same phrase followed by aufgehoben, for example Niedrig - Warnung and Niedrig - Warnung
     * aufgehoben.
     */
    public static final String LOW_WARN = "LOW_WARN" ;
    public static final String LOW_CRITICAL = "LOW_CRITICAL" ;
    public static final String HIGH_WARN = "HIGH_WARN" ;
    public static final String HIGH_CRITICAL = "HIGH_CRITICAL" ;
    public static final String LOW_WARN_RESOLVED = "LOW_WARN_RESOLVED" ;
    public static final String LOW_CRITICAL_RESOLVED = "LOW_CRITICAL_RESOLVED" ;
    public static final String HIGH_WARN_RESOLVED = "HIGH_WARN_RESOLVED" ;
    public static final String HIGH_CRITICAL_RESOLVED = "HIGH_CRITICAL_RESOLVED" ;
    /**
     * Its German value is Schwellenwert aufgehoben, a phrase about a lifted threshold rather than
     * the word Normal. The plain word Normal is held under the separate key ThresholdStatusNormal.
     */
    public static final String NORMAL = "NORMAL" ;
    public static final String THRESHOLD_CHANGE_BASEED = "THRESHOLD_CHANGE_BASEED" ;
    public static final String EVENT_TYPE = "EVENT_TYPE";
    /**
     * PERCENT maps to the bare percent sign, while MB maps to the spelled-out word Megabyte. The
     * two unit keys therefore return different styles of text, a symbol and a full word.
     */
    public static final String PERCENT = "PERCENT" ;
    public static final String MB = "MB" ;
    
    /**
     * From here the keys mostly come in title and description pairs for console tasks and pages.
     * The German titles are short nouns such as Monitore and Schwellenwerte, and the descriptions
     * are full sentences with no argument slots.
     */
    public static final String LIVE_DATA_ISC_TASK_TITLE =
        "LIVE_DATA_ISC_TASK_TITLE";
        
    public static final String LIVE_DATA_ISC_TASK_DESCRIPTION =
        "LIVE_DATA_ISC_TASK_DESCRIPTION";
        
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE =
        "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
        
    public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION =
        "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";
        
    /**
     * The value contains \"Monitore\". The backslashes are Java string escapes, so the returned
     * text holds plain double quotes around the word. That word repeats the German title stored
     * under LIVE_DATA_ISC_TASK_TITLE, so the two need matching edits if the page is renamed.
     */
    public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION =
        "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";
        
    public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION =
        "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
        
    public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION =
        "LIVE_DATA_SELECTION_PAGE_DESCRIPTION";
        
    /**
     * The three STEP descriptions carry their own Schritt 1: to Schritt 3: prefixes, so the step
     * numbering is fixed inside the text. Showing the steps in another order means editing the
     * strings, not just the order in which keys are read.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION =
        "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION";
        
    /**
     * The text quotes the button label Monitore anzeigen, which is the value of
     * SHOW_LIVE_DATA_BUTTON_LABEL without its three dots. It is a literal copy, so renaming that
     * button calls for the same edit here.
     */
    public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION =
        "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION";
        
    public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION =
        "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION";
        
    public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA =
        "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA";
        
    public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL =
        "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
        
    /**
     * The value is the one-argument pattern Monitoransicht für {0}. With the argument System A it
     * reads Monitoransicht für System A. LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL above has no slot
     * and returns the plain plural Monitoransichten.
     */
    public static final String LIVE_DATA_METRIC_COLLECTION_LABEL =
        "LIVE_DATA_METRIC_COLLECTION_LABEL";
        
    public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL =
         "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";
         
    /**
     * DisplayName, ReadOnly and Description are mixed-case keys. They are distinct from the
     * upper-case NAME and DESCRIPTION keys further down because keys compare case-sensitively.
     * Description and DESCRIPTION both return Beschreibung, and DisplayName and NAME both return
     * Name, each from its own row.
     */
    public static final String DisplayName = "DisplayName";
    
    public static final String ReadOnly = "ReadOnly";
    
    public static final String Description = "Description";
    
    public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE =
        "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
        
    public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION =
        "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
            
    /**
     * Of the six STEPS keys, STEPS1 and STEPS2 hold introductory sentences. STEPS3 to STEPS6 begin
     * with Schritt 1: to Schritt 4:, so the key number runs two ahead of the step number shown.
     * For example, STEPS5 displays Schritt 3.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
        
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
        
    /**
     * These step texts set UI names such as 'Anzeigen' and 'Verfügbar' in single apostrophes and
     * contain no argument slots. The apostrophes come back literally when the string is used as
     * returned. A caller that passed it through MessageFormat would have them read as quote
     * characters and dropped.
     */
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
        
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
        
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
        
    public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6 =
        "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
        
    public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL =
        "LIVE_DATA_VIEW_TASK_NAME_LABEL";
        
    public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL =
        "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
        
    public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL =
        "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
        
    public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL =
        "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
        
    /**
     * OK, Abbrechen and Löschen also appear under LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL,
     * LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, OK_BUTTON_LABEL, CANCEL_BUTTON_LABEL and the
     * delete task labels. Each is its own row, so a wording change has to be made in each row that
     * should change.
     */
    public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL =
        "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
        
    public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL =
        "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
    
    public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL =
        "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
    
    /**
     * Its value Monitore anzeigen... is the button name quoted without the dots in
     * LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION. Only this key carries the trailing ellipsis.
     */
    public static final String SHOW_LIVE_DATA_BUTTON_LABEL =
        "SHOW_LIVE_DATA_BUTTON_LABEL";
        
    public static final String SHOW_LIVE_DATA_DESCRIPTION =
        "SHOW_LIVE_DATA_DESCRIPTION";
        
    public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE =
        "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
        
    public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION =
        "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
        
    public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION =
        "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
        
    public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE =
        "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
        
    public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION =
        "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
        
    /**
     * The singular and plural confirmations are chosen by key, since neither holds a count slot:
     * DELETE_VIEW_CONFIRMATION speaks of diese Ansicht, DELETE_VIEWS_CONFIRMATION of diese
     * Ansichten. Both name the buttons Löschen and Abbrechen, the values of the view task delete
     * and cancel labels.
     */
    public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION =
        "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
        
    public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION =
        "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
        
    /**
     * One-argument pattern that places {0} mid-sentence, as in aus der Ansicht {0} anzuzeigen. It
     * also quotes the word Aktionen with escaped double quotes, which come back as plain quote
     * marks.
     */
    public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION =
        "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
        
    /**
     * Threshold UI keys
     */
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE =
        "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
        
    /**
     * Paired with the enable title above. Its text speaks of a threshold for one monitor (einen
     * Monitor) and has no argument slot, so it does not name the selected monitor.
     */
    public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION =
        "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";

    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE =
        "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
        
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION =
        "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";

    /**
     * Pattern Ausgewählter Monitor: {0}. With a monitor name such as CPU-Auslastung it reads
     * Ausgewählter Monitor: CPU-Auslastung.
     */
    public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL =
        "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
        
    public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL =
        "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
        
    /**
     * The key names the advanced tab, but its German value is the neutral word Optionen.
     * LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL returns Schwellenwert for the other tab.
     */
    public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL =
        "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";

    public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
        
    /**
     * The minimum duration and resend delay each have a value label and a separate units label
     * ending in a colon. The unit words themselves come from the four SECONDS to DAYS keys below.
     */
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
        
    /**
     * The four unit labels use a bracketed plural ending, as in Sekunde(n), Minute(n), Stunde(n)
     * and Tag(e). One string therefore fits any count, and no slot carries the number itself.
     */
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
        
    public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL =
        "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
        
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL =
        "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
        
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL =
        "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
        
    /**
     * The four symbol keys return plain operator text rather than words: GT gives >, GTE gives >=,
     * LTE gives <= and LT gives <. GT and GTE differ only by the equals sign, so swapping two of
     * these rows changes which comparison is shown.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL =
        "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL";
        
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL =
        "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL";

    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL =
        "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL";

    public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL =
        "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL";

    /**
     * The critical and warning check box labels end in a colon, Kritisch: and Warnung:. That sets
     * them apart from the bare words under CRITICAL and WARN.
     */
    public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL =
        "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";

    public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL =
        "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
        
    /**
     * Label for the fallback event type applied to strings not listed in a string threshold.
     * LIVE_DATA_DEFAULT_STRING_THRESHOLD holds the matching row text, Alle nicht angegebenen
     * Zeichenfolgen.
     */
    public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
        
    public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL =
        "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
        
    public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD =
        "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
        
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE =
        "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
        
    /**
     * The disable description is a single sentence with no slot. It refers to the monitor in
     * general terms rather than by name.
     */
    public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION =
        "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
        
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE =
        "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
        
    public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION =
        "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
        
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE =
        "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
        
    public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION =
        "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
        
    /**
     * As with the view confirmations, singular and plural are separate keys. The singular uses
     * diesen Schwellenwert and the plural diese Schwellenwerte, and both name the Löschen and
     * Abbrechen buttons.
     */
    public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION =
        "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
        
    public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION =
        "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
        
    public static final String LIVE_DATA_GRAPH_TASK_TITLE =
        "LIVE_DATA_GRAPH_TASK_TITLE";
        
    public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION =
        "LIVE_DATA_GRAPH_TASK_DESCRIPTION";
        
    /**
     * The group name and description pairs for all monitors and for column management monitors
     * return a short name and a sentence, with no slots.
     */
    public static final String AllMetricsGroupName =
        "AllMetricsGroupName";
        
    public static final String AllMetricsDescription =
        "AllMetricsDescription";
        
    public static final String ColumnManagementGroupName =
        "ColumnManagementGroupName";
        
    public static final String ColumnManagementDescription =
        "ColumnManagementDescription";
        
    public static final String MetricName = "MetricName";

    public static final String MetricDescription = "MetricDescription";
    
    /**
     * The value of ThresholdType is Monitortyp. ThresholdTypeIndividual and ThresholdTypeGroup
     * supply the two entries Einzelperson and Gruppe.
     */
    public static final String ThresholdType = "ThresholdType";
    
    public static final String ThresholdTypeIndividual =
        "ThresholdTypeIndividual";
    
    public static final String ThresholdTypeGroup =
        "ThresholdTypeGroup";

    public static final String MetricValue = "MetricValue";
    
    public static final String ThresholdStatus = "ThresholdStatus";

    /**
     * The six ThresholdStatus values Keine, Aktiviert, Inaktiviert, Warnung, Kritisch and Normal
     * are single words. The Warnung and Kritisch entries repeat the texts of WARN and CRITICAL in
     * rows of their own.
     */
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
     * The value is a single comma with no following space. Text joined with it therefore reads A,B
     * rather than A, B.
     */
    public static final String ListSeparator = "ListSeparator";
    
    public static final String MetricPropertiesViewTaskLabel =
        "MetricPropertiesViewTaskLabel";
    
    /**
     * Pattern {0}... that appends three dots to its one argument. With server-sehr-lan it gives
     * server-sehr-lan.... SHORTENED_TARGET_NAME further down holds the same pattern under a
     * separate upper-case key.
     */
    public static final String ShortenedTargetName =
        "ShortenedTargetName";
    
    public static final String StringThresholdLevel =
        "StringThresholdLevel";
    
    public static final String StringThresholdValue =
        "StringThresholdValue";
    
    public static final String ThresholdsLaunchLiveData =
        "ThresholdsLaunchLiveData";
    
    public static final String ThresholdsLaunchEAPWizard =
        "ThresholdsLaunchEAPWizard";
    
    /**
     * The keys from ProgramPath to IsInterfaceLevel hold German names for monitor properties, such
     * as Programmpfad, Provider-ID and Abtastrate. Each is a plain noun phrase without slots.
     */
    public static final String ProgramPath =
        "ProgramPath";
    
    public static final String DisplayablePath =
        "DisplayablePath";
    
    public static final String ProviderID =
        "ProviderID";
    
    /**
     * ProviderID and DisplayableProviderID differ in German as Provider-ID and Providername. That
     * keeps the two property columns apart when both are listed.
     */
    public static final String DisplayableProviderID =
        "DisplayableProviderID";
    
    public static final String Version =
        "Version";
    
    public static final String DataType =
        "DataType";
        
    /**
     * DataTypeNumeric and DataTypeString return Numerisch and Zeichenfolge, the values listed
     * under the DataType property.
     */
    public static final String DataTypeNumeric =
        "DataTypeNumeric";
    
    public static final String DataTypeString =
        "DataTypeString";
    
    public static final String UnitLabel =
        "UnitLabel";
    
    public static final String FormatString =
        "FormatString";
    
    public static final String SampleRate =
        "SampleRate";
    
    /**
     * The four numeric threshold bound labels combine the level (Kritischer Schwellenwert or
     * Warnungsschwellenwert) with Mindestwert or Maximalwert. This gives four distinct labels for
     * the two levels times two bounds.
     */
    public static final String NumericCriticalThresholdMinimum =
        "NumericCriticalThresholdMinimum";
    
    public static final String NumericCriticalThresholdMaximum =
        "NumericCriticalThresholdMaximum";
    
    public static final String NumericWarningThresholdMinimum =
        "NumericWarningThresholdMinimum";
    
    public static final String NumericWarningThresholdMaximum =
        "NumericWarningThresholdMaximum";
    
    public static final String StringCriticalThreshold =
        "StringCriticalThreshold";
    
    public static final String StringWarningThreshold =
        "StringWarningThreshold";
    
    public static final String StringNormalThreshold =
        "StringNormalThreshold";
    
    public static final String SupportsCharting =
        "SupportsCharting";
    
    public static final String SupportsAdvancedThresholdOptions =
        "SupportsAdvancedThresholdOptions";
    
    public static final String ColumnManagementResourceTypes =
        "ColumnManagementResourceTypes";
    
    public static final String ColumnManagementGroupID =
        "ColumnManagementGroupID";

    public static final String SupportsGroupThreshold =
        "SupportsGroupThreshold";
    
    public static final String IsInterfaceLevel =
        "IsInterfaceLevel";
    
    /**
     * The four FieldName values, such as Kritisch (Wert zu hoch), are copied word for word inside
     * the quoted field names of messages ATKLDT004E to ATKLDT011E. The messages hold literal
     * copies, not references to these keys, so renaming a field means editing its label here and
     * its two messages.
     */
    public static final String HighCriticalFieldName =
        "HighCriticalFieldName";
    
    public static final String HighWarningFieldName =
        "HighWarningFieldName";
    
    public static final String LowWarningFieldName =
        "LowWarningFieldName";
    
    public static final String LowCriticalFieldName =
        "LowCriticalFieldName";
	/*********************************************************
	Strings used for the new monitor page.
	**********************************************************/
	public static final String ACTIVATE_THRESHOLD_MENU 	= "ACTIVATE_THRESHOLD_MENU";
	public static final String EDIT_THRESHOLD_MENU 		= "EDIT_THRESHOLD_MENU";	
	public static final String DELETE_THRESHOLD_MENU 	= "DELETE_THRESHOLD_MENU";	
	/**
	 * Pattern Leistungszusammenfassung ({0}) that puts its argument in brackets after the plain
	 * label held under TASK_PERFORMANCE_SUMMARY_LABEL. With Gruppe A it reads
	 * Leistungszusammenfassung (Gruppe A).
	 */
	public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
	/**
	 * Holds the same {0}... pattern as ShortenedTargetName. The two keys differ only in case and
	 * spelling, so each resolves to its own row.
	 */
	public static final String SHORTENED_TARGET_NAME 	= "SHORTENED_TARGET_NAME";
	
	// MonitorPage / Live Views stuff
	public static final String THRESHOLDS_MENU = "THRESHOLDS_MENU";
	/**
	 * THRESHOLDS_MENU returns Spaltenmonitore and SELECT_MONITORS returns Spaltenmonitore
	 * auswählen..., so both menu texts speak of column monitors.
	 */
	public static final String SELECT_MONITORS = "SELECT_MONITORS";
	
    /*********************************************************
    Performance summary and chooser strings.
    **********************************************************/
    public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION =
    	"PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
    
    /**
     * Its value is a full instruction sentence naming the Durchsuchen button. That button name
     * sits directly in this text.
     */
    public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE =
    	"PERFORMANCE_SUMMARY_CONTEXT_TITLE";

    public static final String OK_BUTTON_LABEL=
    	"OK_BUTTON_LABEL";
    public static final String CANCEL_BUTTON_LABEL =
    	"CANCEL_BUTTON_LABEL";
    
    public static final String CHOOSER_TITLE =
    	"CHOOSER_TITLE";
    public static final String CHOOSER_TARGET_SYSTEMS =
    	"CHOOSER_TARGET_SYSTEMS";
    
    public static final String CC_TITLE =
    	"CC_TITLE";
    /**
     * The value <Auswählen> carries its angle brackets as literal characters of the label. They
     * are not placeholders or markup added by this class.
     */
    public static final String CC_DROPDOWN_DEFAULT_LABEL =
    	"CC_DROPDOWN_DEFAULT_LABEL";
    
    
    
    public static final String TASK_PERFORMANCE_SUMMARY_LABEL =
        "TASK_PERFORMANCE_SUMMARY_LABEL";
    /**
     * TASK_PERFORMANCE_SUMMARY_DESCRIPTION, PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION and
     * PERFORMANCE_SUMMARY_PAGE_DESCRIPTION return the same sentence. The page description is
     * written as two literals joined at compile time, and the space at the end of the first piece
     * keeps die and Ressourcen apart.
     */
    public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION =
        "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
    
    public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL =
        "PERFORMANCE_SUMMARY_BUTTON_LABEL";
    public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION =
        "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
    public static final String PERFORMANCE_SUMMARY_GROUP_NAME =
        "PERFORMANCE_SUMMARY_GROUP_NAME";
    public static final String PERFORMANCE_SUMMARY_GROUP_DESC =
        "PERFORMANCE_SUMMARY_GROUP_DESC";

    /**
     * The _KEY suffix is part of the key string. Lookups have to use
     * PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY exactly as spelled, and the same holds for the
     * matching DESC_KEY.
     */
    public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY =
        "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
    public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY =
        "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
    
    /**
     * The dialog text quotes the buttons as \"OK\" and \"Abbrechen\", which equal the values of
     * OK_BUTTON_LABEL and CANCEL_BUTTON_LABEL. PERFORMANCE_SUMMARY_DIALOG_TITLE supplies the
     * matching title, Alle virtuellen Server einschließen.
     */
    public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS=
        "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
    
    public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE=
        "PERFORMANCE_SUMMARY_DIALOG_TITLE";
    
    public static final String OSTypeString =
        "OSTypeString";
    
    /**
     * OSTypeString and OSType both return Betriebssystemtyp from separate rows, so either key
     * yields the same label.
     */
    public static final String OSType =
        "OSType";
    
    public static final String Encapsulated =
        "Encapsulated";
    
    public static final String DESCRIPTION =  "DESCRIPTION" ;
    
    public static final String NAME =  "NAME" ;
    
    public static final String STATE =  "STATE" ;
    
    public static final String TYPE =  "TYPE" ;
    /*********************************************************
    Validation messages
    **********************************************************/
	public static final String NO_METRIC_VIEW_SELECTED =
        "NO_METRIC_VIEW_SELECTED";	

	/**
	 * Message values from NO_METRIC_VIEW_SELECTED onward start with an ATKLDT ID, a three-digit
	 * number, a letter and a space. The numbers run without gaps from 001 to 029 in table order.
	 * The ID is part of the returned string, so a caller gets it with the text.
	 */
	public static final String MULTIPLE_METRIC_VIEWS_SELECTED =
        "MULTIPLE_METRIC_VIEWS_SELECTED";	

	public static final String NO_TARGETS_SELECTED = 
        "NO_TARGETS_SELECTED";	

    /**
     * The four OUTSIDE_LIMITS keys (004E to 007E) and the four INVALID_VALUE keys (008E to 011E)
     * follow the same field order: high critical, high warning, low warning, low critical. Each
     * quotes the label of one FieldName key in escaped double quotes.
     */
    public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS =
        "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";	

    public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS =
        "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";	

    public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS =
        "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";	

    public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS =
        "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";	

    public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE =
        "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";	

    public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE =
        "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";	

    public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE =
        "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";	

    public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE=
        "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";	

    public static final String VIEW_ALREADY_EXISTS =
        "VIEW_ALREADY_EXISTS";	

    public static final String NO_MONITOR_SELECTED =
    	"NO_MONITOR_SELECTED";	

    /**
     * Unlike its neighbours, its message ID ends in I, and the text reports success, Die
     * Monitorsicht wurde erfolgreich bearbeitet, rather than a problem.
     */
    public static final String MONITOR_VIEW_EDITED =
    	"MONITOR_VIEW_EDITED";	

    /**
     * Two-argument pattern worded as the failing case: Der Wert für {0} ist kleiner als der Wert
     * von {1}. With arguments A and B it reads Der Wert für A ist kleiner als der Wert von B.
     */
    public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B =
        "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";	

    /**
     * One-argument pattern that names, in {0}, the field whose value was entered while its check
     * box was left clear.
     */
    public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX =
        "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";	

	public static final String LIVEDATA_UNEXPECTED_EXCEPTION =
		"LIVEDATA_UNEXPECTED_EXCEPTION";

	/**
	 * One-argument pattern whose {0} is the selected target. The value is two literals joined at
	 * compile time, and the space after auf keeps the words apart.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS =
		"LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";

	/**
	 * The text puts {1} before {0}, and arguments are placed by index, not position. With {0} as
	 * System A and {1} as Ansicht X it reads Die in Ansicht X enthaltenen Monitore finden keine
	 * Anwendung auf das ausgewählte Ziel System A.
	 */
	public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS =
		"LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";
    
    public static final String CREATE_FLTR_FAILED =
        "CREATE_FLTR_FAILED"; 
    
    /**
     * One-argument pattern that shows the filter name in brackets. With Filter1 it reads Der
     * angegebene Ereignisfiltername (Filter1) ist bereits vorhanden.
     */
    public static final String CREATE_FLTR_NAME_EXIST =
        "CREATE_FLTR_NAME_EXIST";

    public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT =
        "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";

    public static final String CREATE_FLTR_SUCCESSFUL =
        "CREATE_FLTR_SUCCESSFUL";
   
    /**
     * Warning-ID message with one slot for the filter name, built from five joined literals. Each
     * piece but the last ends in a space so the sentence stays intact.
     */
    public static final String CREATE_FLTR_WARN_SELECT = 
        "CREATE_FLTR_WARN_SELECT";

    /**
     * THRESHOLD_NOT_ACTIVATED_FOR_EAP and THRESHOLD_NOT_ACTIVATED_FOR_FILTER return the same
     * sentence. Only their IDs, ATKLDT025I and ATKLDT026I, tell the two apart in the shown text.
     */
    public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP =
        "THRESHOLD_NOT_ACTIVATED_FOR_EAP" ;

    public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER =
        "THRESHOLD_NOT_ACTIVATED_FOR_FILTER" ; 

    /**
     * One-argument pattern, Die angegebene {0} ist ungültig. The argument is inserted between the
     * fixed article form angegebene and ist ungültig.
     */
    public static final String ATKINPUT_INVALID =
        "ATKINPUT_INVALID" ; 
    
    /**
     * NO_PERMISSION_TO_TARGET (028W) names one target through {0}. NO_PERMISSION_TO_ALL_TARGETS
     * (029E) has no slot and speaks of the whole current selection.
     */
    public static final String NO_PERMISSION_TO_TARGET =
        "NO_PERMISSION_TO_TARGET";
    
    public static final String NO_PERMISSION_TO_ALL_TARGETS =
        "NO_PERMISSION_TO_ALL_TARGETS";
    
    /**
     * ListResourceBundle calls this to get its key and value pairs. Each row must be a two-element
     * array whose first element is a String key and whose second is a non-null value. A null key
     * or value makes loading the bundle throw a NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // Returns the one static array itself, not a copy, so every instance of this bundle hands
        // out the same rows.
        return CONTENTS;
    }
  
    /**
     * Rows use the key constants rather than literals, so a mistyped field name fails at compile
     * time instead of leaving a row no lookup can reach. The field is declared after getContents,
     * but static initialisers run when the class is initialised, before any instance exists, so
     * the table is ready by the time the method is called. The keys in these rows are all
     * distinct, and row order has no effect on lookup.
     */
    private static final Object[][] CONTENTS = {
    
        { CREATE_EAP_FROM_THRESHOLD, "Ereignisautomatisierungsplan erstellen..." },
        { CREATE_FILTER, "Filter erstellen..." },
        { CREATE_FILTER_TITLE, "Einfachen Ereignisfilter erstellen" },
        { CREATE_FILTER_MSG, "Geben Sie einen Namen und eine Beschreibung für den neuen einfachen Ereignisfilter ein und wählen Sie Schwellenwertstufen zum Filtern aus. Dieser Ereignisfilter erkennt den Ereignistyp, der durch die ausgewählten Schwellenwertstufen angegeben wird." },                       
        { FILTER_NAME, "Ereignisfiltername:" },                                    
        { FILTER_DESC, "Beschreibung:" },                                         
        { FILTER_DEFAULT_DESC, "Filtern nach Schwellenwert ''{0}'' für Ereignisse des Typs {1}." },        
        { THRESHOLD_LABEL, "Schwellenwert:" },                                         
        { THRESHOLD_INFO, "{0}: {1} " },                                            
        { THRESHOLD_LEVEL_LABEL, "Wählen Sie Schwellenwertstufen zum Filtern aus:" },              
        { THRESHOLD_LEVEL, "Schwellenwertstufen" },                                             
        { WARN, "Warnung" },                                                
        { CRITICAL, "Kritisch" },                                              
        { LOW_WARN, "Niedrig - Warnung" },                                         
        { LOW_CRITICAL, "Niedrig - Kritisch" },                                      
        { HIGH_WARN, "Hoch - Warnung" },                                             
        { HIGH_CRITICAL, "Hoch -Kritisch" },                                          
        { LOW_WARN_RESOLVED, "Niedrig - Warnung aufgehoben" },                                 
        { LOW_CRITICAL_RESOLVED, "Niedrig - Kritisch aufgehoben" },                              
        { HIGH_WARN_RESOLVED, "Hoch - Warnung aufgehoben" },                                     
        { HIGH_CRITICAL_RESOLVED, "Hoch - Kritisch aufgehoben" },                               
        { NORMAL, "Schwellenwert aufgehoben" },                                               
        { THRESHOLD_CHANGE_BASEED, "Basiert auf Wertänderung" },                                    
        { EVENT_TYPE, "Ereignistypen" }, 
        { PERCENT, "%" },  
        { MB, "Megabyte" },
            
        {LIVE_DATA_ISC_TASK_TITLE, "Monitore"},
        {LIVE_DATA_ISC_TASK_DESCRIPTION, "Arbeitet mit den Monitoransichten, die zum Überwachen von Systemen verwendet werden."},
        {LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE, "Schwellenwerte"},
        {LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION, "Zeigt die Schwellenwerte für Ihre Systeme an."},
        {LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION, "Verwenden Sie diese Seite, um vorhandene Schwellenwerte zu aktivieren, zu inaktivieren, zu bearbeiten oder zu löschen. Einen neuen Schwellenwert können Sie auf der Seite \"Monitore\" erstellen."},
        {LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION, "Anzeigen einer vorhandenen Monitoransicht oder Erstellen einer neuen Ansicht durch Auswählen der gewünschten Monitore."},
        {LIVE_DATA_SELECTION_PAGE_DESCRIPTION, "Verwenden Sie die folgenden Schritte, um die einzelnen Monitore anzuzeigen und mit ihnen zu interagieren. Dazu gehört auch das Aktivieren von Schwellenwerten."},
        {LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "Schritt 1: Wählen Sie ein System oder eine Systemgruppe aus."},
        {LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "Schritt 2: Wählen Sie eine Monitoransicht aus und klicken Sie auf \"Monitore anzeigen\"."},
        {LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "Schritt 3: Wählen Sie auf der Seite \"Monitoransichten\" einen Monitor aus und wählen Sie dann die Aktion aus, die ausgeführt werden soll."},
        {LIVE_DATA_SELECTION_PAGE_MONITOR_EUA, "Weitere Informationen zu Monitoren..."},
        {LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL, "Monitoransichten"},
        {LIVE_DATA_METRIC_COLLECTION_LABEL, "Monitoransicht für {0}"},
        {LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL, "Ausgewählte Ressourcen"},
        {DisplayName, "Name"},
        {ReadOnly, "Lesezugriff"},
        {Description, "Beschreibung"},
        {LIVE_DATA_CREATE_VIEW_TASK_TITLE, "Erstellen"},
        {LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION, "Auf dieser Seite können Sie eine Ansicht der Monitore erstellen, die auf ein System oder eine Gruppe von Systemen angewendet werden können."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS1, "Die Elemente in der Tabelle 'Verfügbar' geben den Inhalt der aktuell ausgewählten Unterkategorie der Monitore an."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS2, "Verwenden Sie die folgenden Schritte, um Monitore zur erstellten Ansicht hinzuzufügen."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS3, "Schritt 1: Wählen Sie die Quelle der Monitore in der Dropdown-Liste 'Anzeigen' aus."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS4, "Schritt 2: Klicken Sie auf die Kategorien in der Liste 'Verfügbar', um die Liste mit Unterkategorien und/oder Monitoren zu aktualisieren."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS5, "Schritt 3: Wenn Sie auf einen Monitor klicken, wird dieser ausgewählt, ohne dass die Liste aktualisiert wird. Klicken Sie auf 'Hinzufügen', um ihn zur Liste der ausgewählten Monitore hinzuzufügen."},
        {LIVE_DATA_CREATE_VIEW_TASK_STEPS6, "Schritt 4: Klicken Sie auf den Navigationspfad 'Kategorie' über der Liste 'Verfügbar', um andere Kategorien anzuzeigen."},
        {LIVE_DATA_VIEW_TASK_NAME_LABEL, "Name:" },
        {LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL, "Beschreibung:"},
        {LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "Verfügbare Monitore:"},
        {LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL, "Ausgewählte Monitore:"},
        {LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL, "OK"},
        {LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL, "Abbrechen"},
        {LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL, "Löschen"},
       
        
        {SHOW_LIVE_DATA_BUTTON_LABEL, "Monitore anzeigen..."},
        {SHOW_LIVE_DATA_DESCRIPTION, "Zeigt aktuelle Daten an."},
        
        {LIVE_DATA_EDIT_VIEW_TASK_TITLE, "Bearbeiten"},
        {LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION, "Verwenden Sie einen Editor, um die Monitore zu bearbeiten, die einer Ansicht zugeordnet wurden."},
        {LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION, "Diese Seite stellt einen Editor für die Monitore bereit, die einer Ansicht zugeordnet wurden."},
    
     
        {LIVE_DATA_DELETE_VIEW_TASK_TITLE, "Löschen"},
        {LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION, "Löscht eine Ansicht."},
        {LIVE_DATA_DELETE_VIEW_CONFIRMATION, "Klicken Sie auf Löschen, um diese Ansicht zu löschen, oder klicken Sie auf Abbrechen, um ohne Löschen dieser Ansicht fortzufahren."},
        {LIVE_DATA_DELETE_VIEWS_CONFIRMATION, "Klicken Sie auf Löschen, um diese Ansichten zu löschen, oder klicken Sie auf Abbrechen, um ohne Löschen dieser Ansichten fortzufahren."},
        
        {LIVE_DATA_VIEW_PAGE_DESCRIPTION, "Verwenden Sie diese Seite, um verfügbare Monitore aus der Ansicht {0} anzuzeigen und mit ihnen zu interagieren. Wählen Sie einen Monitor aus und klicken Sie dann auf \"Aktionen\", um die Aktion anzugeben, die ausgeführt werden soll."},

         /**
         * Threshold UI keys
         */
        {LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE, "Schwellenwert aktivieren"},
        {LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION, "Aktiviert einen Schwellenwert für einen Monitor."},
        {LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE, "Numerischer Schwellenwert"},
        {LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION, "Mit numerischen Schwellenwerten arbeiten."},
        {LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "Ausgewählter Monitor: {0}"},
        {LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL, "Schwellenwert"},
        {LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL, "Optionen"},
        {LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "Ereignisgenerierung aktivieren"},
        {LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "Ereignisse bei Wertänderungen generieren"},
        {LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "Höchstanzahl Ereignisse in Warteschlange:"},
        {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL, "Mindestdauer:"},
        {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL, "Einheiten für Mindestdauer:"},
        {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL, "Verzögerung für erneutes Senden:"},
        {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL, "Einheiten für Verzögerung für erneutes Senden:"},
        {LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL, "Sekunde(n)"},
        {LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL, "Minute(n)"},
        {LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL, "Stunde(n)"},
        {LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL, "Tag(e)"},
        {LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "Zu hohe Monitorwerte:"},
        {LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL, "Zu niedrige Monitorwerte:"},
        {LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">"},
        {LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">="},
        {LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<="},
        {LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<"},
        {LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "Kritisch:"},
        {LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL, "Warnung:"},
        {LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL, "Hinzufügen"},
        {LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, "Bearbeiten"},
        {LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL, "Löschen"},
        {LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL, "Standardereignistyp für unten nicht aufgelistete Zeichenfolgen"},
        {LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL, "Stufe:"},
        {LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL, "Zeichenfolge:"},
        {LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL, "OK"},
        {LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL, "Abbrechen"},
        {LIVE_DATA_DEFAULT_STRING_THRESHOLD, "Alle nicht angegebenen Zeichenfolgen"},
        {LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE, "Schwellenwert inaktivieren"},
        {LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION, "Inaktiviert einen Schwellenwert zur Verhinderung von Statusänderungen für Ressourcen, die von dem ausgewählten Monitor überwacht werden."},
        {LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE, "Schwellenwert bearbeiten"},
        {LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION, "Verwenden Sie einen Editor, um den vorhandenen Schwellenwert zu ändern."},
        {LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE, "Schwellenwert löschen"},
        {LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION, "Löscht den Schwellenwert, der einem Monitor zugeordnet ist."},
        {LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION, "Klicken Sie auf Löschen, um diesen Schwellenwert zu löschen, oder klicken Sie auf Abbrechen, um ohne Löschen dieses Schwellenwerts fortzufahren."},
        {LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION, "Klicken Sie auf Löschen, um diese Schwellenwerte zu löschen, oder klicken Sie auf Abbrechen, um ohne Löschen dieser Schwellenwerte fortzufahren."},
        {LIVE_DATA_GRAPH_TASK_TITLE, "Diagramm"},
        {LIVE_DATA_GRAPH_TASK_DESCRIPTION, "Zeigt ein Diagramm Ihrer aktuellen Daten an."},
        {AllMetricsGroupName, "Alle Monitore"},
        {AllMetricsDescription, "Alle Monitore, die für die Anzeige verfügbar sind"},
        {ColumnManagementGroupName, "Spaltenmanagementmonitore"},
        {ColumnManagementDescription, "Monitore, die als Spalte in der Ressourcenansicht verfügbar sind"},
        {MetricName, "Monitorname"},
        {MetricDescription, "Monitorbeschreibung"},
        {ThresholdType, "Monitortyp"},
        {ThresholdTypeIndividual, "Einzelperson"},
        {ThresholdTypeGroup, "Gruppe"},
        {MetricValue, "Current"},
        {ThresholdStatus, "Schwellenwertstatus"},
        {ThresholdStatusNone, "Keine"},
        {ThresholdStatusEnabled, "Aktiviert"},
        {ThresholdStatusDisabled, "Inaktiviert"},
        {ThresholdStatusWarning, "Warnung"},
        {ThresholdStatusCritical, "Kritisch"},
        {ThresholdStatusNormal, "Normal"},
        {ThresholdWarningLevel, "Warnung"},
        {ThresholdCriticalLevel, "Kritisch"},
        {Thresholds, "Schwellenwerte"},
        {Members, "Mitglieder"},
        {ListSeparator, ","},
        {MetricPropertiesViewTaskLabel, "Eigenschaften"},
        {ShortenedTargetName, "{0}..."},
        {StringThresholdLevel, "Ebene"},
        {StringThresholdValue, "Zeichenfolge"},
        {ThresholdsLaunchLiveData, "Monitore öffnen, um Schwellenwerte zu erstellen"},
        {ThresholdsLaunchEAPWizard, "Assistent für offene Ereignisautomatisierungspläne"},
        {ProgramPath, "Programmpfad"},
        {DisplayablePath, "Anzeigepfad"},
        {ProviderID, "Provider-ID"},
        {DisplayableProviderID, "Providername"},
        {Version, "Version"},
        {DataType, "Datentyp"},
        {DataTypeNumeric, "Numerisch"},
        {DataTypeString, "Zeichenfolge"},
        {UnitLabel, "Einheiten"},
        {FormatString, "Formatierzeichenfolge"},
        {SampleRate, "Abtastrate"},
        {NumericCriticalThresholdMinimum, "Kritischer Schwellenwert Mindestwert"},
        {NumericCriticalThresholdMaximum, "Kritischer Schwellenwert Maximalwert"},
        {NumericWarningThresholdMinimum, "Warnungsschwellenwert Mindestwert"},
        {NumericWarningThresholdMaximum, "Warnungsschwellenwert Maximalwert"},
        {StringCriticalThreshold, "Gültige kritische Werte"},
        {StringWarningThreshold, "Gültige Warnungswerte"},
        {StringNormalThreshold, "Gültige normale Werte"},
        {SupportsCharting, "Unterstützt Diagramme"},
        {SupportsAdvancedThresholdOptions, "Unterstützt erweiterte Schwellenwertoptionen"},
        {ColumnManagementResourceTypes, "Spaltenmanagementressourcen-Typen"},
        {ColumnManagementGroupID, "Spaltenmanagementgruppen"},
        {SupportsGroupThreshold, "Unterstützt Gruppengrenzwert"},
        {IsInterfaceLevel, "Ist Schnittstellenebene"},
        {HighCriticalFieldName, "Kritisch (Wert zu hoch)"},
        {HighWarningFieldName, "Warnung (Wert zu hoch)"},
        {LowWarningFieldName, "Warnung (Wert zu niedrig)"},
        {LowCriticalFieldName, "Kritisch (Wert zu niedrig)"},

         
        /*********************************************************
        New strings added for new monitor page
        **********************************************************/
		{ACTIVATE_THRESHOLD_MENU, "Schwellenwert aktivieren..." },
		{ EDIT_THRESHOLD_MENU, "Schwellenwert bearbeiten..." },	
		{ DELETE_THRESHOLD_MENU, "Schwellenwert entfernen..." },	
		{ TASK_PERFORMANCE_SUMMARY_LABEL_SUB, "Leistungszusammenfassung ({0})"},
		{ SHORTENED_TARGET_NAME, "{0}..." },

		// MonitorPage / Live Views stuff
        {THRESHOLDS_MENU, "Spaltenmonitore"},
        {SELECT_MONITORS, "Spaltenmonitore auswählen..."},
        
        {PERFORMANCE_SUMMARY_PAGE_DESCRIPTION,
        	"Zeigt die zusammengefassten Leistungsdaten für die " +
            "Ressourcen an."},     

        {PERFORMANCE_SUMMARY_CONTEXT_TITLE,
        "Wählen Sie ein Ziel aus der Liste aus oder klicken Sie auf Durchsuchen und wählen Sie ein oder mehrere Ziele aus." },
        
        {OK_BUTTON_LABEL,
        	"OK" },
        
        {CANCEL_BUTTON_LABEL,
        	"Abbrechen" },
        
        {CHOOSER_TITLE,
        	 "Wählen Sie eine Monitoransicht aus und klicken Sie auf OK." },
        
        {CHOOSER_TARGET_SYSTEMS,
        	 "Zielsysteme" },

        {CC_TITLE,
        	 "Auswahlfunktion für Monitoransichten" },

        {CC_DROPDOWN_DEFAULT_LABEL,
        	 "<Auswählen>" },

        {TASK_PERFORMANCE_SUMMARY_LABEL,
        	 "Leistungszusammenfassung" },
        
        {TASK_PERFORMANCE_SUMMARY_DESCRIPTION,
        	 "Zeigt die zusammengefassten Leistungsdaten für die Ressourcen an." },          
            
        {PERFORMANCE_SUMMARY_BUTTON_LABEL,
        	 "Leistungszusammenfassung..." },  
        
        {PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION,
        	 "Zeigt die zusammengefassten Leistungsdaten für die Ressourcen an." },
        
        {PERFORMANCE_SUMMARY_GROUP_NAME,
        	 "Ressourcen für Leistungszusammenfassung" },
        
        {PERFORMANCE_SUMMARY_GROUP_DESC,
        	 "Enthält die Zielressourcen für die Diagrammfunktionen der Leistungszusammenfassung." },    
        
        {PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY,
        	 "Leistungszusammenfassungsgruppe" },  
        
        {PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY,
        	 "Enthält die Gruppen, die für Funktionen der Leistungszusammenfassung verwendet werden." }, 
            
        {PERFORMANCE_SUMMARY_ADD_ALL_SERVERS,
        	 "Sie haben einen oder mehrere Host-Server, aber keine virtuellen Server ausgewählt. Klicken Sie auf \"OK\", um die Leistungsdaten anzuzeigen, die alle virtuellen Server für die ausgewählten Host-Server enthalten. Klicken Sie auf \"Abbrechen\", um nur die Leistungsdaten der ausgewählten Host-Server anzuzeigen." },    
        
        {PERFORMANCE_SUMMARY_DIALOG_TITLE,
        	 "Alle virtuellen Server einschließen" },
        
        {OSTypeString,
        	 "Betriebssystemtyp" },
        
        {OSType,
        	 "Betriebssystemtyp" },
        
        {Encapsulated,
        	 "Gekapselt" },

        {DESCRIPTION,
        	 "Beschreibung" },
        
        {NAME,
        	 "Name" },
        
        {STATE,
        	 "Status" },
        
        {TYPE,
        	 "Typ" } ,
        
        {NO_METRIC_VIEW_SELECTED,
            "ATKLDT001E Es wurde keine Monitoransicht ausgewählt." },                                
            
        {MULTIPLE_METRIC_VIEWS_SELECTED,
            "ATKLDT002E Es wurden mehrere Monitoransichten ausgewählt." },                                
        
        {NO_TARGETS_SELECTED, 
            "ATKLDT003E Es wurde kein Ziel ausgewählt." },                        
        
        {HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, 
            "ATKLDT004E Der Wert des Felds \"Kritisch (Wert zu hoch)\" befindet sich außerhalb des für diesen Monitor zulässigen Bereichs." },    

        {HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,  
            "ATKLDT005E Der Wert des Felds \"Warnung (Wert zu hoch)\" befindet sich außerhalb des für diesen Monitor zulässigen Bereichs." },    

        {LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS,  
            "ATKLDT006E Der Wert des Felds \"Warnung (Wert zu niedrig)\" befindet sich außerhalb des für diesen Monitor zulässigen Bereichs." },    

        {LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS,  
            "ATKLDT007E Der Wert des Felds \"Kritisch (Wert zu niedrig)\" befindet sich außerhalb des für diesen Monitor zulässigen Bereichs." },    

        {HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE,   
            "ATKLDT008E Der Wert des Felds \"Kritisch (Wert zu hoch)\" ist keine gültige Zahl." },    

        {HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE,   
            "ATKLDT009E Der Wert des Felds \"Warnung (Wert zu hoch)\" ist keine gültige Zahl." },    

        {LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE,  
            "ATKLDT010E Der Wert des Felds \"Warnung (Wert zu niedrig)\" ist keine gültige Zahl." },    

        {LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, 
            "ATKLDT011E Der Wert des Felds \"Kritisch (Wert zu niedrig)\" ist keine gültige Zahl." },    

        {VIEW_ALREADY_EXISTS, 
            "ATKLDT012E Der angegebene Name für die Monitoransicht ist nicht eindeutig." },                                

        {NO_MONITOR_SELECTED,                                
            "ATKLDT013E Es wurde kein Monitor ausgewählt." },
            
        {MONITOR_VIEW_EDITED, 
            "ATKLDT014I Die Monitorsicht wurde erfolgreich bearbeitet." },                                
            
        {VALUE_A_MUST_BE_GREATER_THAN_VALUE_B, 
            "ATKLDT015E Der Wert für {0} ist kleiner als der Wert von {1}." },                                
        
        {VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX, 
            "ATKLDT016E Für {0} wurde ein Wert angegeben, doch das Feld ist nicht ausgewählt." },                              
        
        {LIVEDATA_UNEXPECTED_EXCEPTION, 
            "ATKLDT017E Das System empfing eine unerwartete Fehlerbedingung." },                              

        {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS, 
            "ATKLDT018I Die angegebenen Monitore finden keine Anwendung auf " +
            "das ausgewählte Ziel {0}." },
            
        {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS, 
            "ATKLDT019I Die in {1} enthaltenen Monitore finden keine " +
            "Anwendung auf das ausgewählte Ziel {0}." },                    
        
        {CREATE_FLTR_FAILED,
            "ATKLDT020E Der Ereignisfilter konnte nicht erstellt werden." },
            
        {CREATE_FLTR_NAME_EXIST,
            "ATKLDT021E Der angegebene Ereignisfiltername ({0}) ist bereits " +
            "vorhanden." },
                
        {CREATE_FLTR_MISSING_CHECK_BOX_SELECT,
            "ATKLDT022E Es wurde keine Schwellenwertstufe ausgewählt." },
            
        {CREATE_FLTR_SUCCESSFUL,
            "ATKLDT023I Der einfache Ereignisfilter ({0}) wurde erfolgreich " +
            "erstellt." },
        
        {CREATE_FLTR_WARN_SELECT, 
            "ATKLDT024W Der Filter, den Sie gerade erstellen, ist nicht " +
            "vollständig wirksam. Damit der Filter effektiv arbeiten kann, " +
            "müssen die ausgewählten Schwellenwertstufen für den " +
            "Ereignisfilter ({0}) mit den ausgewählten Schwellenwertstufen " +
            "für den zugehörigen Schwellenwert identisch sein." },
        
        {THRESHOLD_NOT_ACTIVATED_FOR_EAP ,
            "ATKLDT025I Der Schwellenwert für den ausgewählten Monitor " +
            "befindet sich nicht im Status \"Aktiviert\"." },
            
        {THRESHOLD_NOT_ACTIVATED_FOR_FILTER , 
            "ATKLDT026I Der Schwellenwert für den ausgewählten Monitor " +
            "befindet sich nicht im Status \"Aktiviert\"." },
        
        {ATKINPUT_INVALID , 
            "ATKLDT027E Die angegebene {0} ist ungültig." },
            
        {NO_PERMISSION_TO_TARGET,
            "ATKLDT028W Der Benutzer ist nicht berechtigt, {0} zu überwachen." },
            
        {NO_PERMISSION_TO_ALL_TARGETS,
            "ATKLDT029E Der Benutzer ist nicht berechtigt, die aktuelle " +
            "Auswahl zu überwachen." }
    };
}
