/*
 * French-language resource bundle that maps string keys to display text and numbered messages for
 * live data, monitor views, thresholds, event filters and performance summary pages. Each key
 * constant holds a string equal to its own identifier, and the private CONTENTS table pairs those
 * keys with French values. Through getContents, the ListResourceBundle base class serves lookups
 * such as getString(key). Some values carry {0}/{1} placeholders and doubled apostrophes in
 * java.text.MessageFormat pattern style, so callers must supply arguments by index when they
 * format them.
 */
package com.ibm.usmi.console.widgets.livedata;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle implements handleGetObject and getKeys from the two-column table returned by
 * getContents, so this class only supplies data. The _fr suffix on the class name is what
 * ResourceBundle.getBundle matches for a French locale. A bundle with the same base name and no
 * suffix, if one is on the class path, becomes its parent, and keys absent here are then looked up
 * there before MissingResourceException is thrown.
 */
public class LiveDataUIMRI_fr extends ListResourceBundle
{
   /**
    * Legal notice kept as a compile-time constant. It is not a row in CONTENTS, so getString never
    * returns it; it can only be read as a static field. Editing its text changes no lookup result.
    */
   public static final String COPYRIGHT         = "Eléments sous licence - Propriété d'IBM (C) Copyright IBM Corp. 2007, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   /**
    * Holds this class's fully qualified name as a literal. Moving or renaming the class does not
    * update it, so the two can drift apart unless both are edited together.
    */
   public static final String CLASS_NAME        = "com.ibm.usmi.console.widgets.livedata.LiveDataUIMRI_fr";

   /**
    * Lookups match the key's string value, not the Java identifier, and each key constant here
    * carries its own name as its value. Because these are public static final String literals, the
    * compiler inlines them into any class that reads them. Changing a value therefore also needs
    * callers recompiled, and the matching row in CONTENTS must change with it or the lookup fails.
    */
   public static final String CREATE_EAP_FROM_THRESHOLD         = "CREATE_EAP_FROM_THRESHOLD";
   /**
    * Its French value ends with an ellipsis; the dots belong to the text itself and are not added
    * by code here.
    */
   public static final String CREATE_FILTER                                   = "CREATE_FILTER";
   public static final String CREATE_FILTER_TITLE                             = "CREATE_FILTER_TITLE";
   /**
    * Its value is one long instruction sentence with no placeholders, so it can be shown as is
    * without formatting.
    */
   public static final String CREATE_FILTER_MSG                               = "CREATE_FILTER_MSG";
   public static final String FILTER_NAME                                     = "FILTER_NAME";
   public static final String FILTER_DESC                                     = "FILTER_DESC";
   /**
    * The value takes two arguments, and the doubled apostrophes around {0} are MessageFormat's
    * escape for one literal apostrophe. For example, formatting with "Disque" and "critiques"
    * gives: Filtre sur le seuil 'Disque' pour les événements critiques. Shown unformatted, the two
    * apostrophes and the braces appear literally.
    */
   public static final String FILTER_DEFAULT_DESC                             = "FILTER_DEFAULT_DESC";
   /**
    * The French value puts a space before the colon, as French typography requires. Other label
    * values in the table keep the same spacing, so edits should too.
    */
   public static final String THRESHOLD_LABEL                                 = "THRESHOLD_LABEL";
   
   /**
    * The value is a two-argument pattern, "{0} : {1} ", with a trailing space. For example,
    * arguments "Seuil" and "90" format to "Seuil : 90 " including that space, which a caller
    * joining pieces may need to trim.
    */
   public static final String THRESHOLD_INFO                                  = "THRESHOLD_INFO";
   public static final String THRESHOLD_LEVEL_LABEL                           = "THRESHOLD_LEVEL_LABEL";
   public static final String THRESHOLD_LEVEL                                 = "THRESHOLD_LEVEL";
   /**
    * WARN and CRITICAL map to the bare words. The same French words are stored again under
    * ThresholdStatusWarning, ThresholdWarningLevel and their critical counterparts. These are
    * separate keys, so changing one translation leaves the others as they are.
    */
   public static final String WARN                                            = "WARN";                
   public static final String CRITICAL                                        = "CRITICAL";                
   /**
    * The four low/high variants pair a direction word with the level, separated by " - ", and all
    * four keep that same layout.
    */
   public static final String LOW_WARN                                        = "LOW_WARN";            
   public static final String LOW_CRITICAL                                    = "LOW_CRITICAL";        
   public static final String HIGH_WARN                                       = "HIGH_WARN";           
   public static final String HIGH_CRITICAL                                   = "HIGH_CRITICAL";
   /**
    * Resolved variants reuse the direction prefix of the four keys above and add a resolved
    * wording. The critical ones say "Evénement critique résolu" rather than repeating the bare
    * level word.
    */
   public static final String LOW_WARN_RESOLVED                               = "LOW_WARN_RESOLVED";            
   public static final String LOW_CRITICAL_RESOLVED                           = "LOW_CRITICAL_RESOLVED";        
   public static final String HIGH_WARN_RESOLVED                              = "HIGH_WARN_RESOLVED";           
   public static final String HIGH_CRITICAL_RESOLVED                          = "HIGH_CRITICAL_RESOLVED";
   /**
    * Go by the value, not the key name: NORMAL maps to a phrase meaning the threshold is resolved,
    * not to a word for normal.
    */
   public static final String NORMAL                                          = "NORMAL";      
   /**
    * The key string keeps this exact spelling. Any lookup must use the same characters, and
    * renaming the constant's value would detach it from its row in CONTENTS.
    */
   public static final String THRESHOLD_CHANGE_BASEED                    = "THRESHOLD_CHANGE_BASEED";             
   public static final String EVENT_TYPE                                      = "EVENT_TYPE";          
   /**
    * The PERCENT value is the bare symbol, unchanged by translation, while MB's value is the unit
    * written out in full in French.
    */
   public static final String PERCENT                                         = "PERCENT";             
   public static final String MB                                              = "MB";                            
   
   /**
    * These four task keys sit under the Live Data ISC label section comment in CONTENTS. The title
    * value for LIVE_DATA_ISC_TASK_TITLE starts with a lowercase letter, unlike its neighbours.
    */
   public static final String LIVE_DATA_ISC_TASK_TITLE = "LIVE_DATA_ISC_TASK_TITLE";
   public static final String LIVE_DATA_ISC_TASK_DESCRIPTION = "LIVE_DATA_ISC_TASK_DESCRIPTION";
   public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE             = "LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE";
   public static final String LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION       = "LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION";

   /**
    * This page description refers to another page, Moniteurs, by its French title, so renaming
    * that page's title elsewhere would leave this sentence out of step.
    */
   public static final String LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION           = "LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION";

   /**
    * The step texts carry their numbers inside the values ("Etape 1 :" through "Etape 3 :").
    * Reordering the steps means editing the text, not just the order in which keys are read.
    */
   public static final String LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION        = "LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION";
   public static final String LIVE_DATA_SELECTION_PAGE_DESCRIPTION            = "LIVE_DATA_SELECTION_PAGE_DESCRIPTION" ;
   public static final String LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION      = "LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION" ;
   public static final String LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION      = "LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION" ;
   public static final String LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION      = "LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION" ;
   public static final String LIVE_DATA_SELECTION_PAGE_MONITOR_EUA            = "LIVE_DATA_SELECTION_PAGE_MONITOR_EUA" ;

   /**
    * LIVE_DATA_METRIC_COLLECTION_LABEL takes one argument. For example, "srv01" formats to "Vue de
    * contrôleur pour srv01". The other two labels in this group have no placeholders.
    */
   public static final String LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL          = "LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL";
   public static final String LIVE_DATA_METRIC_COLLECTION_LABEL               = "LIVE_DATA_METRIC_COLLECTION_LABEL";
   public static final String LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL    = "LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL";

   /**
    * Keys are case-sensitive strings. This mixed-case Description and the uppercase DESCRIPTION
    * key declared further down are distinct entries, even though both map to the same French word.
    */
   public static final String DisplayName                                     = "DisplayName";
   public static final String ReadOnly                                        = "ReadOnly";
   public static final String Description                                     = "Description";
      
   /**
    * In the create-view help, STEPS1 and STEPS2 are introductory sentences, and the numbered
    * "Etape" text starts at STEPS3. The step number inside a value is therefore two less than the
    * key's suffix: STEPS5 maps to the text beginning "Etape 3".
    */
   public static final String LIVE_DATA_CREATE_VIEW_TASK_TITLE                   = "LIVE_DATA_CREATE_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION             = "LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS1                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS1";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS2                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS2";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS3                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS3";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS4                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS4";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS5                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS5";
   public static final String LIVE_DATA_CREATE_VIEW_TASK_STEPS6                  = "LIVE_DATA_CREATE_VIEW_TASK_STEPS6";
   /**
    * Name and description labels end with " :" in French style. The Description value here matches
    * FILTER_DESC's text, but the two are kept under separate keys.
    */
   public static final String LIVE_DATA_VIEW_TASK_NAME_LABEL                     = "LIVE_DATA_VIEW_TASK_NAME_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL              = "LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL        = "LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL         = "LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL";
   /**
    * These OK, Cancel and Delete labels repeat text found under OK_BUTTON_LABEL,
    * CANCEL_BUTTON_LABEL and the string-threshold button keys. Each set is looked up by its own
    * key, so they can diverge independently.
    */
   public static final String LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL                = "LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL            = "LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL";
   public static final String LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL            = "LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL";
   /**
    * The button label ends with an ellipsis, while the description is a full sentence ending in a
    * period.
    */
   public static final String SHOW_LIVE_DATA_BUTTON_LABEL                        = "SHOW_LIVE_DATA_BUTTON_LABEL";
   public static final String SHOW_LIVE_DATA_DESCRIPTION                         = "SHOW_LIVE_DATA_DESCRIPTION";
   /**
    * The edit-view title is the same French word used for
    * LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL, but the two are stored under different keys.
    */
   public static final String LIVE_DATA_EDIT_VIEW_TASK_TITLE                     = "LIVE_DATA_EDIT_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION               = "LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION";
   public static final String LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION               = "LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION";
   /**
    * The delete confirmations come as a singular/plural pair (VIEW and VIEWS). The table only
    * holds both texts; choosing between them by selection count is left to whoever reads the
    * bundle.
    */
   public static final String LIVE_DATA_DELETE_VIEW_TASK_TITLE                   = "LIVE_DATA_DELETE_VIEW_TASK_TITLE";
   public static final String LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION             = "LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION";
   public static final String LIVE_DATA_DELETE_VIEW_CONFIRMATION                 = "LIVE_DATA_DELETE_VIEW_CONFIRMATION";
   public static final String LIVE_DATA_DELETE_VIEWS_CONFIRMATION                = "LIVE_DATA_DELETE_VIEWS_CONFIRMATION";
   /**
    * The value takes one argument, {0}, and writes l''action with a doubled apostrophe. Formatting
    * with "Réseau" gives "...à partir de la vue Réseau. ... spécifier l'action à exécuter." Read
    * without formatting, it would show both apostrophes.
    */
   public static final String LIVE_DATA_VIEW_PAGE_DESCRIPTION                    = "LIVE_DATA_VIEW_PAGE_DESCRIPTION";
   public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE              = "LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION        = "LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION";
   /**
    * The numeric threshold title and description have no placeholders, unlike the metric-name
    * label that follows them.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE             = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION       = "LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION";
   /**
    * The value takes one argument, for example "Le contrôleur sélectionné est Mémoire." when {0}
    * is "Mémoire".
    */
   public static final String LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL         = "LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL";
   /**
    * The two tab labels are short single words: the basic tab reuses "Seuil" and the advanced tab
    * is labelled "Options".
    */
   public static final String LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL                = "LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL";
   public static final String LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL             = "LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL";
   /**
    * Each numeric option has a value label and a separate units label, both ending in " :". The
    * unit words themselves live under the four *_UNITS_LABEL keys below.
    */
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL = "LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL      = "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL= "LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL          = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL    = "LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL";
   /**
    * The unit words use a "(s)" suffix so one string covers both singular and plural counts, and
    * they are stored in lowercase.
    */
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL          = "LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL          = "LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL            = "LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL";
   public static final String LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL             = "LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL";
   /**
    * The high-value and low-value grid captions are parallel sentences that differ only in the
    * adjective.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL  = "LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL";
   /**
    * The comparison symbol values are plain ASCII operators, the same in every language. They
    * contain no braces or apostrophes, so MessageFormat would leave them unchanged.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL" ;
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL" ;
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL" ;
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL = "LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL" ;
   /**
    * The critical and warning checkbox labels end with " :" and repeat the level words stored
    * under CRITICAL and WARN with the colon added.
    */
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL = "LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL";
   public static final String LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL  = "LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL";
   /**
    * The add, edit and delete labels for string thresholds are separate keys from the view-task
    * labels, although "Edition" and "Supprimer" appear as values in both groups.
    */
   public static final String LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL          = "LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL         = "LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL       = "LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL";
   /**
    * This label refers to strings "listed below", so its text assumes it is displayed above the
    * list of string thresholds.
    */
   public static final String LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL     = "LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL       = "LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL       = "LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL         = "LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL";
   public static final String LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL     = "LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL";
   /**
    * The value is a fixed phrase with no placeholder; it stands for the catch-all string entry
    * rather than naming any particular string.
    */
   public static final String LIVE_DATA_DEFAULT_STRING_THRESHOLD                 = "LIVE_DATA_DEFAULT_STRING_THRESHOLD";
   /**
    * The disable-threshold description is a long sentence without a closing period, unlike most
    * descriptions in the table.
    */
   public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE             = "LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION       = "LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION";
   public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE                = "LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION          = "LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION";
   public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE              = "LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE";
   public static final String LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION        = "LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION";
   /**
    * A singular/plural pair, like the view confirmations: the two values differ only in the number
    * of the nouns and pronouns.
    */
   public static final String LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION            = "LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION";
   public static final String LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION           = "LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION";
   /**
    * The graph task title and description take no arguments.
    */
   public static final String LIVE_DATA_GRAPH_TASK_TITLE                         = "LIVE_DATA_GRAPH_TASK_TITLE";
   public static final String LIVE_DATA_GRAPH_TASK_DESCRIPTION                   = "LIVE_DATA_GRAPH_TASK_DESCRIPTION";
   /**
    * The rows for this group sit in CONTENTS in a different order from these declarations (for
    * example MetricValue's row comes first). Order in the table does not affect lookups, since
    * ListResourceBundle finds entries by key.
    */
   public static final String AllMetricsGroupName                  = "AllMetricsGroupName";
   public static final String AllMetricsDescription                = "AllMetricsDescription";
   public static final String ColumnManagementGroupName            = "ColumnManagementGroupName";
   public static final String ColumnManagementDescription          = "ColumnManagementDescription";
   public static final String MetricName                           = "MetricName";
   public static final String MetricDescription                    = "MetricDescription";
   /**
    * ThresholdType maps to a controller-type wording, and its two values below it, Individual and
    * Group, are single words.
    */
   public static final String ThresholdType                        = "ThresholdType";
   public static final String ThresholdTypeIndividual              = "ThresholdTypeIndividual";
   public static final String ThresholdTypeGroup                   = "ThresholdTypeGroup";
   public static final String MetricValue                          = "MetricValue";
   /**
    * The status keys None through Normal each map to one French word. Warning and Critical reuse
    * the same words as the level keys that follow.
    */
   public static final String ThresholdStatus                      = "ThresholdStatus";
   public static final String ThresholdStatusNone                  = "ThresholdStatusNone";
   public static final String ThresholdStatusEnabled               = "ThresholdStatusEnabled";
   public static final String ThresholdStatusDisabled              = "ThresholdStatusDisabled";
   public static final String ThresholdStatusWarning               = "ThresholdStatusWarning";
   public static final String ThresholdStatusCritical              = "ThresholdStatusCritical";
   public static final String ThresholdStatusNormal                = "ThresholdStatusNormal";
   public static final String ThresholdWarningLevel                = "ThresholdWarningLevel";
   public static final String ThresholdCriticalLevel               = "ThresholdCriticalLevel";
   public static final String Thresholds                           = "Thresholds";
   public static final String Members                              = "Members";
   /**
    * The value is a comma with no trailing space. Joining "A" and "B" with it gives "A,B", so any
    * spacing has to come from whoever joins the list.
    */
   public static final String ListSeparator                        = "ListSeparator";
   public static final String MetricPropertiesViewTaskLabel        = "MetricPropertiesViewTaskLabel";
   /**
    * ShortenedTargetName and SHORTENED_TARGET_NAME are different keys that both map to "{0}...".
    * Formatting "serveur-principal-01" with either gives "serveur-principal-01..."; the
    * placeholder only appends the dots and does not cut the text.
    */
   public static final String ShortenedTargetName                  = "ShortenedTargetName";
   public static final String StringThresholdLevel                 = "StringThresholdLevel";
   public static final String StringThresholdValue                 = "StringThresholdValue";
   public static final String ThresholdsLaunchLiveData             = "ThresholdsLaunchLiveData";
   public static final String ThresholdsLaunchEAPWizard            = "ThresholdsLaunchEAPWizard";
   /**
    * These keys fall under the Encapsulation Info section comment in CONTENTS and map to property
    * labels with no placeholders.
    */
   public static final String ProgramPath                          = "ProgramPath";
   public static final String DisplayablePath                      = "DisplayablePath";
   public static final String ProviderID                           = "ProviderID";
   public static final String DisplayableProviderID                = "DisplayableProviderID";
   public static final String Version                              = "Version";
   public static final String DataType                             = "DataType";
   /**
    * The DataTypeString value is the same word as LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL
    * without the colon, but the two are held under separate keys.
    */
   public static final String DataTypeNumeric                      = "DataTypeNumeric";
   public static final String DataTypeString                       = "DataTypeString";
   public static final String UnitLabel                            = "UnitLabel";
   public static final String FormatString                         = "FormatString";
   public static final String SampleRate                           = "SampleRate";
   /**
    * The four numeric limit labels follow a minimum/maximum × critical/warning pattern, and each
    * maps to a full noun phrase.
    */
   public static final String NumericCriticalThresholdMinimum      = "NumericCriticalThresholdMinimum";
   public static final String NumericCriticalThresholdMaximum      = "NumericCriticalThresholdMaximum";
   public static final String NumericWarningThresholdMinimum       = "NumericWarningThresholdMinimum";
   public static final String NumericWarningThresholdMaximum       = "NumericWarningThresholdMaximum";
   /**
    * The string threshold labels describe possible values at the critical, warning and normal
    * levels, in that order.
    */
   public static final String StringCriticalThreshold              = "StringCriticalThreshold";
   public static final String StringWarningThreshold               = "StringWarningThreshold";
   public static final String StringNormalThreshold                = "StringNormalThreshold";
   public static final String SupportsCharting                     = "SupportsCharting";
   public static final String SupportsAdvancedThresholdOptions     = "SupportsAdvancedThresholdOptions";
   public static final String ColumnManagementResourceTypes        = "ColumnManagementResourceTypes";
   public static final String ColumnManagementGroupID              = "ColumnManagementGroupID";
   public static final String SupportsGroupThreshold               = "SupportsGroupThreshold";
   public static final String IsInterfaceLevel                     = "IsInterfaceLevel";
   /**
    * These four field-name values start with a lowercase letter, unlike the capitalized labels
    * around them.
    */
   public static final String HighCriticalFieldName                = "HighCriticalFieldName";
   public static final String HighWarningFieldName                 = "HighWarningFieldName";
   public static final String LowWarningFieldName                  = "LowWarningFieldName";
   public static final String LowCriticalFieldName                 = "LowCriticalFieldName";
   /**
    * The menu labels end with an ellipsis that is part of the stored text.
    */
   public static final String ACTIVATE_THRESHOLD_MENU              = "ACTIVATE_THRESHOLD_MENU";
   public static final String EDIT_THRESHOLD_MENU                  = "EDIT_THRESHOLD_MENU";
   public static final String DELETE_THRESHOLD_MENU                = "DELETE_THRESHOLD_MENU";
   /**
    * The value wraps one argument in parentheses. For example, "Groupe A" formats to
    * "Récapitulatif des performances (Groupe A)".
    */
   public static final String TASK_PERFORMANCE_SUMMARY_LABEL_SUB   = "TASK_PERFORMANCE_SUMMARY_LABEL_SUB";
   public static final String SHORTENED_TARGET_NAME                = "SHORTENED_TARGET_NAME";

   /**
    * These keys belong to the block marked Column Management MenuBar in CONTENTS, which runs
    * through PERFORMANCE_SUMMARY_DIALOG_TITLE.
    */
   public static final String THRESHOLDS_MENU                      = "THRESHOLDS_MENU";
   public static final String SELECT_MONITORS                      = "SELECT_MONITORS";
   /**
    * PERFORMANCE_SUMMARY_PAGE_DESCRIPTION, TASK_PERFORMANCE_SUMMARY_DESCRIPTION and
    * PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION all hold the same sentence. They are still three keys,
    * and each can be retranslated alone.
    */
   public static final String PERFORMANCE_SUMMARY_PAGE_DESCRIPTION      = "PERFORMANCE_SUMMARY_PAGE_DESCRIPTION";
   public static final String PERFORMANCE_SUMMARY_CONTEXT_TITLE         = "PERFORMANCE_SUMMARY_CONTEXT_TITLE";
   public static final String OK_BUTTON_LABEL                           = "OK_BUTTON_LABEL";
   public static final String CANCEL_BUTTON_LABEL                       = "CANCEL_BUTTON_LABEL";
   public static final String CHOOSER_TITLE                             = "CHOOSER_TITLE";   
   public static final String CHOOSER_TARGET_SYSTEMS                    = "CHOOSER_TARGET_SYSTEMS";
   public static final String CC_TITLE                                  = "CC_TITLE";
   /**
    * The angle brackets are part of the stored default-choice text, not markup added by code here.
    */
   public static final String CC_DROPDOWN_DEFAULT_LABEL                 = "CC_DROPDOWN_DEFAULT_LABEL";
   public static final String TASK_PERFORMANCE_SUMMARY_LABEL            = "TASK_PERFORMANCE_SUMMARY_LABEL";
   public static final String TASK_PERFORMANCE_SUMMARY_DESCRIPTION      = "TASK_PERFORMANCE_SUMMARY_DESCRIPTION";
   public static final String PERFORMANCE_SUMMARY_BUTTON_LABEL          = "PERFORMANCE_SUMMARY_BUTTON_LABEL";
   public static final String PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION    = "PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION";
   public static final String PERFORMANCE_SUMMARY_GROUP_NAME            = "PERFORMANCE_SUMMARY_GROUP_NAME";
   public static final String PERFORMANCE_SUMMARY_GROUP_DESC            = "PERFORMANCE_SUMMARY_GROUP_DESC";
   /**
    * Despite the _KEY suffix in their names, these two constants work like every other key here:
    * their values are their own names, and each has a row in CONTENTS.
    */
   public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY   = "PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY";
   public static final String PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY   = "PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY";
   /**
    * The long message explains what OK and Cancel mean in the dialog titled by
    * PERFORMANCE_SUMMARY_DIALOG_TITLE. The button names inside the sentence must match the OK and
    * Annuler labels used elsewhere in the table.
    */
   public static final String PERFORMANCE_SUMMARY_ADD_ALL_SERVERS       = "PERFORMANCE_SUMMARY_ADD_ALL_SERVERS";
   public static final String PERFORMANCE_SUMMARY_DIALOG_TITLE          = "PERFORMANCE_SUMMARY_DIALOG_TITLE";

   /**
    * OSTypeString and OSType map to identical text under two distinct keys.
    */
   public static final String OSTypeString  = "OSTypeString";
   public static final String OSType        = "OSType";
   public static final String Encapsulated  = "Encapsulated";
   /**
    * These uppercase keys are separate from mixed-case keys with similar names, such as
    * Description and DisplayName, because key matching is case-sensitive.
    */
   public static final String DESCRIPTION   = "DESCRIPTION";
   public static final String NAME          = "NAME";
   public static final String STATE         = "STATE";
   public static final String TYPE          = "TYPE";
   
   /**
    * From here on, each value starts with a message identifier of the form ATKLDT plus a
    * three-digit number and a letter. The numbers run in sequence from 001 for this key to 029 for
    * the last one. That identifier is part of the stored text, not added at lookup time.
    */
   public static final String NO_METRIC_VIEW_SELECTED     = "NO_METRIC_VIEW_SELECTED";
   public static final String MULTIPLE_METRIC_VIEWS_SELECTED = "MULTIPLE_METRIC_VIEWS_SELECTED";
   public static final String NO_TARGETS_SELECTED = "NO_TARGETS_SELECTED";
   /**
    * Outside-limits messages 004 to 007 go high-critical, high-warning, low-warning, low-critical,
    * the same order as the field-name keys HighCriticalFieldName through LowCriticalFieldName.
    */
   public static final String HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   public static final String LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS = "LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS";
   /**
    * Invalid-value messages 008 to 011 repeat the order of the outside-limits group. Their
    * declarations are only split across two source lines; the value is still the single key
    * string.
    */
   public static final String HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE
                                                          = "HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE
                                                          = "HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE
                                                          = "LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE";
   public static final String LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE
                                                          = "LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE";
   /**
    * Identifiers 012, 013 and 014 follow in the same order as these three declarations.
    */
   public static final String VIEW_ALREADY_EXISTS
                 = "VIEW_ALREADY_EXISTS";
   public static final String NO_MONITOR_SELECTED
                 = "NO_MONITOR_SELECTED";
   public static final String MONITOR_VIEW_EDITED
                 = "MONITOR_VIEW_EDITED";
   /**
    * The key name speaks of greater-than, while the French text states that {0} is lower than {1}.
    * Formatting with "10" and "20" gives "La valeur 10 est inférieure à la valeur 20."
    */
   public static final String VALUE_A_MUST_BE_GREATER_THAN_VALUE_B
                 = "VALUE_A_MUST_BE_GREATER_THAN_VALUE_B";
   /**
    * This value uses n''est, which MessageFormat turns into n'est. For example, {0} set to
    * "Critique" gives "Une valeur a été indiquée pour Critique, mais cette zone n'est pas
    * sélectionnée."
    */
   public static final String VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX
                 = "VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX";
   /**
    * The unexpected-condition message takes no arguments.
    */
   public static final String LIVEDATA_UNEXPECTED_EXCEPTION
                 = "LIVEDATA_UNEXPECTED_EXCEPTION";
   /**
    * The value takes the target name as {0}, for example "...à la cible sélectionnée, srv01."
    */
   public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS
                 = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS";       
   /**
    * The text mentions {1} before {0}, but MessageFormat binds arguments by index, not by
    * position. Passing ("srv01", "Vue A") yields "Les contrôleurs contenus dans Vue A ne
    * s'appliquent pas à la cible sélectionnée srv01."
    */
   public static final String LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS
                 = "LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS";   
   /**
    * Event filter messages use identifiers 020 to 024. Only the name-exists, successful and
    * warning messages take the filter name as {0}.
    */
   public static final String CREATE_FLTR_FAILED
                 = "CREATE_FLTR_FAILED";
   /**
    * With {0} set to "Filtre1", the value formats to "Le nom du filtre d'événements spécifié
    * (Filtre1) existe déjà."
    */
   public static final String CREATE_FLTR_NAME_EXIST
                 = "CREATE_FLTR_NAME_EXIST";
   public static final String CREATE_FLTR_MISSING_CHECK_BOX_SELECT
                 = "CREATE_FLTR_MISSING_CHECK_BOX_SELECT";
   public static final String CREATE_FLTR_SUCCESSFUL
                 = "CREATE_FLTR_SUCCESSFUL";
   /**
    * The value takes the filter name as {0} and doubles every apostrophe in the sentence, so under
    * MessageFormat each pair becomes a single apostrophe in the output.
    */
   public static final String CREATE_FLTR_WARN_SELECT
                 = "CREATE_FLTR_WARN_SELECT";
   /**
    * THRESHOLD_NOT_ACTIVATED_FOR_EAP and THRESHOLD_NOT_ACTIVATED_FOR_FILTER share the same French
    * sentence but carry different identifiers, 025 and 026, so each can still be told apart in the
    * output.
    */
   public static final String THRESHOLD_NOT_ACTIVATED_FOR_EAP
                 = "THRESHOLD_NOT_ACTIVATED_FOR_EAP";
   public static final String THRESHOLD_NOT_ACTIVATED_FOR_FILTER
                 = "THRESHOLD_NOT_ACTIVATED_FOR_FILTER";
   /**
    * The text puts {0} right after the elided article and uses a feminine adjective, so the
    * argument must be a feminine noun starting with a vowel sound. For example, "adresse" gives
    * "L'adresse spécifiée n'est pas valide."
    */
   public static final String ATKINPUT_INVALID
                 = "ATKINPUT_INVALID";
   /**
    * The value takes the target name as {0}, for example "L'utilisateur n'est pas autorisé à
    * surveiller srv01."
    */
   public static final String NO_PERMISSION_TO_TARGET
                  = "NO_PERMISSION_TO_TARGET";
   /**
    * This is the last row in CONTENTS, and its row has no trailing comma. Adding a new key means
    * adding a constant and a matching row, and continuing the identifier sequence at 030 if the
    * new value is a numbered message.
    */
   public static final String NO_PERMISSION_TO_ALL_TARGETS
                  = "NO_PERMISSION_TO_ALL_TARGETS";                 
   
   /**
    * Called by the ListResourceBundle base class to obtain the key/value pairs it serves. It does
    * no work beyond handing back the static table.
    */
   public Object[][] getContents()
   {
      // Returns the same array instance on every call, with no copy, so any caller holding the
      // result can reach the shared rows.
      return CONTENTS;
   }

   /**
    * Each row is a two-element array: a String key from the constants above, followed by its
    * French String value. ListResourceBundle rejects a null key or value with a
    * NullPointerException when it builds its lookup. If a key appeared in two rows, only one value
    * could be returned. The table is declared after getContents, but as a static field it is
    * initialized during class initialization, before any instance can call that method.
    */
   static private final Object[][] CONTENTS =
   {
   {CREATE_EAP_FROM_THRESHOLD          ,"Créer un plan d'automatisation d'événement"        },
   {CREATE_FILTER                      ,"Créer un filtre..."                      },
   {CREATE_FILTER_TITLE                ,"Créer un filtre d'événements simple"     },
   {CREATE_FILTER_MSG                  ,"Indiquez un nom et une description pour le filtre d'événements simple et sélectionnez les niveaux de seuil de filtrage. Ce filtre de définition d'événement détecte le type d'événement indiqué par les niveaux de seuil sélectionnés."},
   {FILTER_NAME                        ,"Nom du filtre d'événements :"     },
   {FILTER_DESC                        ,"Description :"           },
   {FILTER_DEFAULT_DESC                ,"Filtre sur le seuil ''{0}'' pour les événements {1}."},
   {THRESHOLD_LABEL                    ,"Seuil :"                 },
  
   {THRESHOLD_INFO                     ,"{0} : {1} "              },
   {THRESHOLD_LEVEL_LABEL              ,"Sélectionnez les niveaux de seuil sur lesquels filtrer :" },
   {THRESHOLD_LEVEL                    ,"Niveaux de seuil"   },
   {WARN                               ,"Avertissement"              },                   
   {CRITICAL                           ,"Critique"              },                        
   {LOW_WARN                           ,"Bas - Avertissement"          },                   
   {LOW_CRITICAL                       ,"Bas - Critique"      },                            
   {HIGH_WARN                          ,"Elevé - Avertissement"        },                   
   {HIGH_CRITICAL                      ,"Elevé - Critique"    },  
   {LOW_WARN_RESOLVED                  ,"Bas - Avertissement résolu"        },                   
   {LOW_CRITICAL_RESOLVED              ,"Bas - Evénement critique résolu"    },                        
   {HIGH_WARN_RESOLVED                 ,"Elevé - Avertissement résolu"        },                   
   {HIGH_CRITICAL_RESOLVED             ,"Elevé - Evénement critique résolu"    },   
   {NORMAL                             ,"Seuil résolu" },                        
   {THRESHOLD_CHANGE_BASEED            ,"Valeur de la modification"        },
   {EVENT_TYPE                         ,"Types d'événement"     },                       
   {PERCENT                            ,"%"                       },                            
   {MB                                 ,"Mégaoctets"                       },     

   //  Live Data ISC label.
   {LIVE_DATA_ISC_TASK_TITLE,                   "contrôleurs"},
   {LIVE_DATA_ISC_TASK_DESCRIPTION,             "Fonctionne avec les vues de contrôleur utilisées pour contrôler les systèmes."},
   {LIVE_DATA_THRESHOLDS_ISC_TASK_TITLE,        "Seuils"},
   {LIVE_DATA_THRESHOLDS_ISC_TASK_DESCRIPTION,  "Affiche les seuils de vos systèmes."},

   {LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION,      "Utilisez cette page pour activer, désactiver, éditer ou supprimer les seuils existants. Pour créer un nouveau seuil, utilisez la page Moniteurs."},

   {LIVE_DATA_SELECTION_PAGE_TOP_DESCRIPTION,   "Affichez une vue de contrôleur existant ou créez une nouvelle vue en sélectionnant les contrôleurs de votre choix."},
   {LIVE_DATA_SELECTION_PAGE_DESCRIPTION,       "Suivez les étapes ci-dessous pour afficher et interagir avec les contrôleurs individuels, y compris l'activation des seuils."},
   {LIVE_DATA_SELECTION_PAGE_STEP1_DESCRIPTION, "Etape 1 : Sélectionnez un système ou un groupe."},
   {LIVE_DATA_SELECTION_PAGE_STEP2_DESCRIPTION, "Etape 2 : Sélectionnez une vue de contrôleur et cliquez sur Afficher les contrôleurs."},
   {LIVE_DATA_SELECTION_PAGE_STEP3_DESCRIPTION, "Etape 3 : Sur la page Vue de contrôleur, sélectionnez un contrôleur, puis l'action à effectuer."},
   {LIVE_DATA_SELECTION_PAGE_MONITOR_EUA,       "En savoir plus sur les contrôleurs..."},

   {LIVE_DATA_METRIC_VIEW_COLLECTION_LABEL,     "Vues de contrôleur"},
   {LIVE_DATA_METRIC_COLLECTION_LABEL,          "Vue de contrôleur pour {0}"},
   {LIVE_DATA_METRIC_DEFINITION_COLLECTION_LABEL,"Ressources sélectionnées"},

   {DisplayName,                                "Nom"},  
   {ReadOnly,                                   "Lecture seule"},  
   {Description,                                "Description"},

   {LIVE_DATA_CREATE_VIEW_TASK_TITLE,           "Créer"},
   {LIVE_DATA_CREATE_VIEW_PAGE_DESCRIPTION,     "Cette page vous aide à créer une vue de contrôleurs que vous pouvez appliquer à un système ou à un groupe de systèmes."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS1,          "Les éléments de la table Disponible représentent le contenu de la sous-catégorie de contrôleurs actuellement sélectionnée."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS2,          "Exécutez les étapes suivantes pour ajouter des contrôleurs à la vue qui est en cours de création."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS3,          "Etape 1 : sélectionnez la source des contrôleurs dans la liste déroulante Affichage."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS4,          "Etape 2 : cliquez sur les catégories de la liste Disponible pour régénérer la liste et faire apparaître les sous-catégories et/ou les contrôleurs."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS5,          "Etape 3 : lorsque vous cliquez sur un contrôleur, il est sélectionné, mais la liste n'est pas régénérée. Cliquez sur Ajouter pour l'ajouter à la liste Sélectionné."},
   {LIVE_DATA_CREATE_VIEW_TASK_STEPS6,          "Etape 4 : cliquez sur le trajet de navigation Catégorie affiché au-dessus de la liste Disponible pour passer à d'autres catégories."},
   {LIVE_DATA_VIEW_TASK_NAME_LABEL,             "Nom :"},
   {LIVE_DATA_VIEW_TASK_DESCRIPTION_LABEL,      "Description :"},
   {LIVE_DATA_VIEW_TASK_AVAILABLE_METRICS_LABEL, "Contrôleurs disponibles :"},
   {LIVE_DATA_VIEW_TASK_SELECTED_METRICS_LABEL,  "Contrôleurs sélectionnés :"},
   {LIVE_DATA_VIEW_TASK_OK_BUTTON_LABEL,        "OK"},
   {LIVE_DATA_VIEW_TASK_CANCEL_BUTTON_LABEL,    "Annuler"},
   {LIVE_DATA_VIEW_TASK_DELETE_BUTTON_LABEL,    "Supprimer"},


   {SHOW_LIVE_DATA_BUTTON_LABEL,                "Afficher les contrôleurs..."},
   {SHOW_LIVE_DATA_DESCRIPTION,                 "Afficher les données actives."},

   {LIVE_DATA_EDIT_VIEW_TASK_TITLE,             "Edition"},
   {LIVE_DATA_EDIT_VIEW_TASK_DESCRIPTION,       "Utiliser un éditeur aux contrôleurs associés à une vue."},
   {LIVE_DATA_EDIT_VIEW_PAGE_DESCRIPTION,       "Cette page fournit un éditeur aux contrôleurs associés à une vue."},

   {LIVE_DATA_DELETE_VIEW_TASK_TITLE,           "Supprimer"},
   {LIVE_DATA_DELETE_VIEW_TASK_DESCRIPTION,     "Supprime une vue."},
   {LIVE_DATA_DELETE_VIEW_CONFIRMATION,         "Cliquez sur Supprimer pour supprimer cette vue ou sur Annuler pour continuer sans supprimer cette vue."},
   {LIVE_DATA_DELETE_VIEWS_CONFIRMATION,        "Cliquez sur Supprimer pour supprimer ces vues ou sur Annuler pour continuer sans supprimer ces vues."},

   {LIVE_DATA_VIEW_PAGE_DESCRIPTION,            "Utilisez cette page pour afficher et interagir avec les contrôleurs disponibles à partir de la vue {0}. Sélectionnez un contrôleur, puis cliquez sur Actions pour spécifier l''action à exécuter."},
   {LIVE_DATA_ENABLE_THRESHOLD_TASK_TITLE,      "Activer le seuil"},
   {LIVE_DATA_ENABLE_THRESHOLD_TASK_DESCRIPTION,"Activer le seuil d'un contrôleur."},
   {LIVE_DATA_NUMERIC_THRESHOLD_TASK_TITLE,     "Seuil numérique"},
   {LIVE_DATA_NUMERIC_THRESHOLD_TASK_DESCRIPTION,"Fonctionne avec les seuils numériques."},
   {LIVE_DATA_THRESHOLD_TASK_METRIC_NAME_LABEL, "Le contrôleur sélectionné est {0}."},
   {LIVE_DATA_THRESHOLD_BASIC_TAB_LABEL,        "Seuil"},
   {LIVE_DATA_THRESHOLD_ADVANCED_TAB_LABEL,     "Options"},
   {LIVE_DATA_ADVANCED_THRESHOLD_ENABLE_EVENTS_CHECK_BOX_LABEL, "Activer la génération d'événements"},
   {LIVE_DATA_ADVANCED_THRESHOLD_GENERATE_EVENTS_ON_VALUE_CHANGE_CHECK_BOX_LABEL, "Générer des événements lorsque la valeur est modifiée"},
   {LIVE_DATA_ADVANCED_THRESHOLD_MAXIMUM_QUEUED_EVENTS_LABEL, "Nombre maximal d'événements mis en file d'attente :"},
   {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_LABEL,      "Durée minimale :"},
   {LIVE_DATA_ADVANCED_THRESHOLD_MINIMUM_DURATION_UNITS_LABEL,"Unités de durée minimale :"},
   {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_LABEL,          "Délai de réémission :"},
   {LIVE_DATA_ADVANCED_THRESHOLD_RESEND_DELAY_UNITS_LABEL,    "Unités de délai de réémission :"},
   {LIVE_DATA_ADVANCED_THRESHOLD_SECONDS_UNITS_LABEL,          "seconde(s)"},
   {LIVE_DATA_ADVANCED_THRESHOLD_MINUTES_UNITS_LABEL,          "minute(s)"},
   {LIVE_DATA_ADVANCED_THRESHOLD_HOURS_UNITS_LABEL,            "heure(s)"},
   {LIVE_DATA_ADVANCED_THRESHOLD_DAYS_UNITS_LABEL,             "jour(s)"},
   {LIVE_DATA_NUMERIC_THRESHOLD_HIGH_VALUES_GRID_LABEL, "Valeurs trop élevées pour le contrôleur :"},
   {LIVE_DATA_NUMERIC_THRESHOLD_LOW_VALUES_GRID_LABEL,  "Valeurs trop basses pour le contrôleur :"},
   {LIVE_DATA_NUMERIC_THRESHOLD_GT_SYMBOL, ">" },
   {LIVE_DATA_NUMERIC_THRESHOLD_GTE_SYMBOL, ">=" },
   {LIVE_DATA_NUMERIC_THRESHOLD_LTE_SYMBOL, "<=" },
   {LIVE_DATA_NUMERIC_THRESHOLD_LT_SYMBOL, "<" },
   {LIVE_DATA_NUMERIC_THRESHOLD_CRITICAL_VALUE_CHECK_BOX_LABEL, "Critique :"},
   {LIVE_DATA_NUMERIC_THRESHOLD_WARNING_VALUE_CHECK_BOX_LABEL,  "Avertissement :"},
   {LIVE_DATA_STRING_THRESHOLD_ADD_TASK_LABEL,        "Ajout"},
   {LIVE_DATA_STRING_THRESHOLD_EDIT_TASK_LABEL,       "Edition"},
   {LIVE_DATA_STRING_THRESHOLD_DELETE_TASK_LABEL,     "Supprimer"},
   {LIVE_DATA_STRING_THRESHOLD_DEFAULT_INPUT_LABEL,   "Type d'événement par défaut pour les chaînes non répertoriées ci-dessous"},
   {LIVE_DATA_STRING_THRESHOLD_LEVEL_INPUT_LABEL,     "Niveau :"},
   {LIVE_DATA_STRING_THRESHOLD_VALUE_INPUT_LABEL,     "Chaîne :"},
   {LIVE_DATA_STRING_THRESHOLD_OK_BUTTON_LABEL,       "OK"},
   {LIVE_DATA_STRING_THRESHOLD_CANCEL_BUTTON_LABEL,   "Annuler"},
   {LIVE_DATA_DEFAULT_STRING_THRESHOLD,               "Toutes les chaînes ne sont pas spécifiées"},
   {LIVE_DATA_DISABLE_THRESHOLD_TASK_TITLE,           "Désactiver le seuil"},
   {LIVE_DATA_DISABLE_THRESHOLD_TASK_DESCRIPTION,     "Désactive un seuil, pour éviter que les ressources suivies du contrôleur sélectionné ne changent d'état"},
   {LIVE_DATA_EDIT_THRESHOLD_TASK_TITLE,              "Editer le seuil"},
   {LIVE_DATA_EDIT_THRESHOLD_TASK_DESCRIPTION,        "Utiliser un éditeur pour modifier le seuil existant."},
   {LIVE_DATA_DELETE_THRESHOLD_TASK_TITLE,            "Supprimer le seuil"},
   {LIVE_DATA_DELETE_THRESHOLD_TASK_DESCRIPTION,      "Supprimer le seuil associé à un contrôleur."},
   {LIVE_DATA_DELETE_THRESHOLD_CONFIRMATION,          "Cliquez sur Supprimer pour supprimer ce seuil ou sur Annuler pour continuer sans supprimer ce seuil."},
   {LIVE_DATA_DELETE_THRESHOLDS_CONFIRMATION,         "Cliquez sur Supprimer pour supprimer ces seuils ou sur Annuler pour continuer sans supprimer ces seuils."},
   {LIVE_DATA_GRAPH_TASK_TITLE,                       "Graphique"},
   {LIVE_DATA_GRAPH_TASK_DESCRIPTION,                 "Afficher un graphique de vos données actives."},
   {MetricValue,                                      "En cours"},
   {MetricName,                                       "Nom du contrôleur"},
   {MetricDescription,                                "Description du contrôleur"},
   {ThresholdType,                                    "Type de contrôleur"},
   {ThresholdTypeIndividual,                          "Individu"},
   {ThresholdTypeGroup,                               "Groupe"},
   {ThresholdStatus,                                  "Statut du seuil"},
   {ThresholdStatusNone,                              "Aucune"},
   {ThresholdStatusEnabled,                           "Activé"},
   {ThresholdStatusDisabled,                          "Désactivé"},
   {ThresholdStatusWarning,                           "Avertissement"},
   {ThresholdStatusCritical,                          "Critique"},
   {ThresholdStatusNormal,                            "Normal"},
   {ThresholdWarningLevel,                            "Avertissement"},
   {ThresholdCriticalLevel,                           "Critique"},
   {Thresholds,                                       "Seuils"},
   {AllMetricsDescription,                            "Tous les contrôleurs sont disponibles pour l'affichage"},
   {AllMetricsGroupName,                              "Tous les contrôleurs"},
   {ColumnManagementDescription,                      "Contrôleurs disponibles sous forme de colonne dans la vue ressource"},
   {ColumnManagementGroupName,                        "Contrôleur de gestion de colonne"},
   {Members,                                          "Membres"},
   {ListSeparator,                                    ","},
   {MetricPropertiesViewTaskLabel,                    "Propriétés"},
   {ShortenedTargetName,                              "{0}..."},
   {StringThresholdLevel,                             "Niveau"},
   {StringThresholdValue,                             "Chaîne"},
   {ThresholdsLaunchLiveData,                         "Ouvrir des contrôleurs pour créer des seuils"},
   {ThresholdsLaunchEAPWizard,                        "Ouvrir l'assistant de plan d'automatisation d'événement"},

 //Encapsulation Info
   {ProgramPath,                                      "Chemin d'accès du programme"},
   {DisplayablePath,                                  "Chemin d'accès de l'affichage"},
   {ProviderID,                                       "ID fournisseur"},
   {DisplayableProviderID,                            "Nom du fournisseur"},
   {Version,                                          "Version"},
   {DataType,                                         "Type de données"},
   {DataTypeNumeric,                                  "Numérique"},
   {DataTypeString,                                   "Chaîne"},
   {UnitLabel,                                        "Unités"},
   {FormatString,                                     "Chaîne de format"},
   {SampleRate,                                       "Taux d'échantillonnage"},
   {NumericCriticalThresholdMinimum,                  "Valeur minimale du seuil critique"},
   {NumericCriticalThresholdMaximum,                  "Valeur maximale du seuil critique"},
   {NumericWarningThresholdMinimum,                   "Valeur minimale du seuil d'avertissement"},
   {NumericWarningThresholdMaximum,                   "Valeur maximale du seuil d'avertissement"},
   {StringCriticalThreshold,                          "Valeurs critiques possibles"},
   {StringWarningThreshold,                           "Valeurs d'avertissement possibles"},
   {StringNormalThreshold,                            "Valeurs normales possibles"},
   {SupportsCharting,                                 "Prend en charge les graphiques"},
   {SupportsAdvancedThresholdOptions,                 "Prend en charge les options de seuil avancées"},
   {ColumnManagementResourceTypes,                    "Types de ressource de gestion de colonne"},
   {ColumnManagementGroupID,                          "Groupes de gestion de colonne"},
   {SupportsGroupThreshold,                           "Prend en charge le seuil de groupe"},
   {IsInterfaceLevel,                                 "Est au niveau de l'interface"},
   {HighCriticalFieldName,                            "champ critique haut"},
   {HighWarningFieldName,                             "champ avertissement haut"},
   {LowWarningFieldName,                              "champ avertissement bas"},
   {LowCriticalFieldName,                             "champ critique bas"},
   {ACTIVATE_THRESHOLD_MENU,                "Activer le seuil..."}, 
   {EDIT_THRESHOLD_MENU,                    "Modifier le seuil..."}, 
   {DELETE_THRESHOLD_MENU,                  "Supprimer le seuil..."},
   {TASK_PERFORMANCE_SUMMARY_LABEL_SUB,     "Récapitulatif des performances ({0})"},
   {SHORTENED_TARGET_NAME,                  "{0}..."},
   /*****************************/
   /* Column Management MenuBar */
   /*****************************/
   {THRESHOLDS_MENU,                     "Moniteurs de colonne"},
   {SELECT_MONITORS,                     "Sélectionnez les contrôleurs de colonnes..."},
   {PERFORMANCE_SUMMARY_PAGE_DESCRIPTION,      "Affiche les données récapitulatives des performances de vos ressources." },
   {PERFORMANCE_SUMMARY_CONTEXT_TITLE,         "Sélectionnez une cible dans la liste ou cliquez sur Parcourir pour sélectionner une ou plusieurs cibles."},
   {OK_BUTTON_LABEL,                           "OK"},
   {CANCEL_BUTTON_LABEL,                       "Annuler"},
   {CHOOSER_TITLE,                             "Sélectionnez une vue de contrôleur, puis cliquez sur OK."},
   {CHOOSER_TARGET_SYSTEMS,                    "Systèmes cible"},
   {CC_TITLE,                                  "Sélecteur de vue de contrôleur"},
   {CC_DROPDOWN_DEFAULT_LABEL,                 "<Sélection>"},
   {TASK_PERFORMANCE_SUMMARY_LABEL,            "Récapitulatif des performances"},
   {TASK_PERFORMANCE_SUMMARY_DESCRIPTION,      "Affiche les données récapitulatives des performances de vos ressources."},
   {PERFORMANCE_SUMMARY_BUTTON_LABEL,          "Récapitulatif des performances..."},
   {PERFORMANCE_SUMMARY_BUTTON_DESCRIPTION,    "Affiche les données récapitulatives des performances de vos ressources."},
   {PERFORMANCE_SUMMARY_GROUP_NAME,            "Ressources du récapitulatif des performances"},
   {PERFORMANCE_SUMMARY_GROUP_DESC,            "Contient les ressources cible des fonctions graphiques de récapitulatif des performances."},
   {PERFORMANCE_SUMMARY_ROOT_GROUP_NAME_KEY ,  "Groupe de récapitulatif des performances"},
   {PERFORMANCE_SUMMARY_ROOT_GROUP_DESC_KEY ,  "Contient les groupes utilisés pour les fonctions Récapitulatif des performances."},
   {PERFORMANCE_SUMMARY_ADD_ALL_SERVERS,       "Vous avez sélectionné un ou plusieurs serveurs hôte, mais aucun serveur virtuel. Cliquez sur OK pour afficher les données de performance qui incluent tous les serveurs virtuels pour les serveurs hôte que vous avez sélectionnés. Cliquez sur Annuler pour afficher les données de performance pour les serveurs hôte sélectionnés uniquement." },
   {PERFORMANCE_SUMMARY_DIALOG_TITLE,          "Inclure tous les serveurs virtuels"},


   /*End Column Managment Menubar*/
   {OSTypeString, "Type de système d'exploitation" },
   {OSType, "Type de système d'exploitation" },
   {Encapsulated, "Encapsulé" },
   {DESCRIPTION, "Description" },
   {NAME, "Nom" },
   {STATE, "Etat" },
   {TYPE, "Type" },
   {NO_METRIC_VIEW_SELECTED, "ATKLDT001E Aucune vue de contrôleur n'est sélectionnée." },
   {MULTIPLE_METRIC_VIEWS_SELECTED, "ATKLDT002E Plusieurs vues de contrôleur ont été sélectionnées." },
   {NO_TARGETS_SELECTED, "ATKLDT003E Aucune cible n'est sélectionnée." },
   {HIGH_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT004E La valeur de la zone la plus critique se trouve en dehors de la plage autorisée pour ce contrôleur." },
   {HIGH_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT005E La valeur de la zone d'avertissement élevé se trouve en dehors de la plage autorisée pour ce contrôleur." },
   {LOW_WARNING_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT006E La valeur de la zone d'avertissement faible se trouve en dehors de la plage autorisée pour ce contrôleur." },
   {LOW_CRITICAL_THRESHOLD_VALUE_OUTSIDE_LIMITS, "ATKLDT007E La valeur de la zone la moins critique se trouve en dehors de la plage autorisée pour ce contrôleur." },
   {HIGH_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT008E La valeur de la zone la plus critique n'est pas valide." },
   {HIGH_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT009E La valeur de la zone d'avertissement élevé n'est pas valide." },
   {LOW_WARNING_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT010E La valeur de la zone d'avertissement faible n'est pas valide." },
   {LOW_CRITICAL_THRESHOLD_VALUE_INVALID_VALUE, "ATKLDT011E La valeur de la zone la moins critique n'est pas valide." },
   {VIEW_ALREADY_EXISTS,
    "ATKLDT012E Le nom spécifié pour la vue de contrôleur n'est pas unique."}, 
   {NO_MONITOR_SELECTED,
    "ATKLDT013E Aucun contrôleur n'est sélectionné."}, 
   {MONITOR_VIEW_EDITED,
    "ATKLDT014I La vue de contrôleur a été modifiée avec succès."},
   {VALUE_A_MUST_BE_GREATER_THAN_VALUE_B,
    "ATKLDT015E La valeur {0} est inférieure à la valeur {1}."},
   {VALUE_SPECIFIED_WITHOUT_SELECTING_CHECKBOX ,
    "ATKLDT016E Une valeur a été indiquée pour {0}, mais cette zone n''est pas sélectionnée."},
   {LIVEDATA_UNEXPECTED_EXCEPTION ,
    "ATKLDT017E Le système a reçu une condition d'erreur inattendue."},  
   {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS,
     "ATKLDT018I Les contrôleurs spécifiés ne s''appliquent pas à la cible sélectionnée, {0}."},
   {LIVEDATA_TARGET_DOESNT_SUPPORT_MONITORS_GROUPS,
     "ATKLDT019I Les contrôleurs contenus dans {1} ne s''appliquent pas à la cible sélectionnée {0}."},
   {CREATE_FLTR_FAILED,
     "ATKLDT020E Le filtre d'événements n'a pas été créé avec succès."},
   {CREATE_FLTR_NAME_EXIST,
     "ATKLDT021E Le nom du filtre d''événements spécifié ({0}) existe déjà."},
   {CREATE_FLTR_MISSING_CHECK_BOX_SELECT,
     "ATKLDT022E Aucun niveau de seuil n'est sélectionné."},
   {CREATE_FLTR_SUCCESSFUL,
     "ATKLDT023I Le filtre d''événements simple ({0}) a été créé avec succès."},
   {CREATE_FLTR_WARN_SELECT,
     "ATKLDT024W Le filtre que vous créez n''est pas entièrement effectif. Pour qu''il le soit, il est nécessaire que les niveaux de de seuil sélectionnés pour le filtre d''événements ({0}) soient identiques à ceux sélectionnés pour le seuil associé."},
   {THRESHOLD_NOT_ACTIVATED_FOR_EAP,
     "ATKLDT025I L'état du seuil pour le contrôleur sélectionné n'est pas activé."},
   {THRESHOLD_NOT_ACTIVATED_FOR_FILTER,
     "ATKLDT026I L'état du seuil pour le contrôleur sélectionné n'est pas activé."},     
   {ATKINPUT_INVALID,
     "ATKLDT027E L''{0} spécifiée n''est pas valide."},
   {NO_PERMISSION_TO_TARGET,
     "ATKLDT028W L''utilisateur n''est pas autorisé à surveiller {0}."},
   {NO_PERMISSION_TO_ALL_TARGETS,
     "ATKLDT029E L'utilisateur n'est autorisé à surveiller aucun des éléments actuellement sélectionnés."}           
   };
}
