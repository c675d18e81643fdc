/*
 * Supplies the German text for the active alerts keys as a ListResourceBundle whose class name
 * carries the _de locale suffix. ResourceBundle.getBundle picks this class for German locales and
 * gives it the base class as parent, so a key missing from CONTENTS here resolves to the English
 * text instead of throwing MissingResourceException. The class declares its own key constants with
 * the same strings as the English class instead of referring to them, so the two lists stay in
 * step only as long as both are edited together. Letters outside ASCII are written as Unicode
 * escapes, which the Java compiler turns into the real characters before it compiles, so the
 * source file itself stays plain ASCII.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Contains property names and the property values for the Active Alerts portlet.
 */
public class ActiveAlertsPortletResource_de extends ListResourceBundle
{
    public final static String COPYRIGHT    = "Lizenziertes Material - Eigentum der IBM, " +
                                              "(C) Copyright IBM Corp. 1998, 2007. " +
                                              "Alle Rechte vorbehalten.";
    /**
     * Carries the _de suffix, so it is not the base name to pass to ResourceBundle.getBundle; the
     * loader builds this name itself from the base name and the locale.
     */
    public final static String CLASS_NAME   = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_de";

    /**
     * These key strings must stay character for character equal to the English class's constants:
     * a lookup through either class's constant reaches this class's entry only when the strings
     * match, and on a mismatch the German lookup misses and the parent's English text is shown.
     */
    public final static String DateTime = "DateTime";
    public final static String SetName = "SetName";
    public final static String Membername = "Membername";
    public final static String Active_Alerts = "Active_Alerts";
    /**
     * IGNORED_ALERTS and Ignored_Alerts differ only in letter case and are still two distinct
     * keys, each with its own row in CONTENTS.
     */
    public final static String IGNORED_ALERTS = "IGNORED_ALERTS";
    public final static String Ignored_Alerts = "Ignored_Alerts";
    public final static String CatName = "CatName";
    public final static String SetDescription = "SetDescription";
    public final static String CatDescription = "CatDescription";
    public final static String Severity = "Severity";
    public final static String OK = "OK";
    public final static String Cancel = "Cancel";
    public final static String Yes = "Yes";
    public final static String No = "No";
    public final static String meNameLabel = "meNameLabel";
    public final static String Reset = "Reset";
    public final static String DeleteQuestion = "DeleteQuestion";
    public final static String ConfirmDelete = "ConfirmDelete";
    public final static String TaskTitle = "TaskTitle";
    public final static String ProblemsTaskTitle = "ProblemsTaskTitle";
    public final static String TaskDescription = "TaskDescription";
    public final static String ProblemsTaskDescription = "ProblemsTaskDescription";
    public final static String Delete = "Delete";
    public final static String ConfirmIgnore = "ConfirmIgnore";
    public final static String IgnoreQuestion = "IgnoreQuestion";
    public final static String Ignore = "Ignore";
    public final static String All = "All";
    public final static String SelectedEndpoints = "SelectedEndpoints";
    public final static String AllEndpoints = "AllEndpoints";
    public final static String UnignoreQuestion = "UnignoreQuestion";
    /**
     * The UnignoreQuestionSet value below is split into two literals joined with +; the compiler
     * folds them into one constant string, so the bundle stores a single value, and the trailing
     * space inside the first literal is what separates the two sentences.
     */
    public final static String UnignoreQuestionSet = "UnignoreQuestionSet";
    public final static String ConfirmUnignore = "ConfirmUnignore";
    public final static String Unignore = "Unignore";
    public final static String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";
    public final static String EventDateTime = "EventDateTime";
    public final static String EventComponentType = "EventComponentType";
    public final static String EventComponentCategory = "EventComponentCategory";
    public final static String EventComponentInstance = "EventComponentInstance";
    public final static String EventCondition = "EventCondition";
    public final static String EventConditionValue = "EventConditionValue";
    public final static String EventText = "EventText";
    public final static String EventSource = "EventSource";
    public final static String EventSeverity = "EventSeverity";
    public final static String EventCategory = "EventCategory";
    public final static String EventSenderName = "EventSenderName";
    /**
     * For DELETE_FAILED through BAD_CAT the values keep the same leading identifier tokens as the
     * English text, and only the sentence after the token is translated, so the same key gives the
     * same token in both languages.
     */
    public final static String DELETE_FAILED = "DELETE_FAILED";
    public final static String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public final static String IGNORE_FAILED = "IGNORE_FAILED";
    public final static String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
    /**
     * Here the placeholder is wrapped as doubled apostrophes with no inner spaces, so
     * MessageFormat with the argument Disk yields Kategorie 'Disk' inside the sentence.
     */
    public final static String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
    public final static String UNIGNORE_FAILED = "UNIGNORE_FAILED";
    public final static String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
    /**
     * A value that takes an argument must keep valid MessageFormat syntax after translation: a
     * single apostrophe would open a quoted section and keep {0} from being replaced, which is why
     * the literal apostrophes here are doubled.
     */
    public final static String BAD_CAT = "BAD_CAT";
    /**
     * CATEGORY_ALERT keeps the untranslated word Alert, so this entry reads the same in both
     * bundles.
     */
    public final static String CATEGORY_ALERT = "CATEGORY_ALERT";
    public final static String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
    public final static String UNKNOWN = "UNKNOWN";
    public final static String MCNAME = "MCNAME";
    public final static String MEPNAME = "MEPNAME";
    public final static String AutoClear = "AutoClear";
    public final static String Details = "Details";
    public final static String Persisted = "Persisted";
    public final static String InstanceID = "InstanceID";
    /**
     * INTRO and INTRO2 each take one argument; for example, formatting INTRO with the German
     * STATUS value produces a sentence beginning Zeigt die aktiven Status an.
     */
    public final static String INTRO = "INTRO";
    public final static String INTRO2 = "INTRO2";
    /**
     * STATUS and PROBLEMS are capitalized here, unlike the English values, following German noun
     * capitalization.
     */
    public final static String STATUS = "STATUS";
    public final static String PROBLEMS = "PROBLEMS";
    public final static String INTRO_TAB = "INTRO_TAB";
    public final static String NO_TEXT = "NO_TEXT";
    
    /**
     * Returns an array of property names (key) and property values (value). This
     * array is used by the ListResourceBundle class to look up values: given the
     * name of a parameter (key), it can return the value (value) for that parameter.
     * 
     * @see java.util.ListResourceBundle#getContents()
     * 
     * @return the list of resources for this resource bundle.
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself on each call; ListResourceBundle reads it lazily
        // on the first getString or getObject call and builds its lookup map from it, with a later
        // row replacing an earlier one if a key repeats.
        return CONTENTS;
    }
    
    /**
     * An array of property names and property values.
     */
    private static final Object[][] CONTENTS =
    {
         {DateTime, "Empfangszeit"},
         {SetName, "Name"},
         {Membername, "System"},
         {Active_Alerts, "Aktiver Status"},
         {IGNORED_ALERTS, "Ignorierter Status..."},
         {Ignored_Alerts, "Status Ignoriert"},
         {CatName, "Kategorie"},
         {SetDescription, "Beschreibung festlegen"},
         {CatDescription, "Kategoriebeschreibung"},
         {Severity, "Wertigkeit"},
         {OK, "OK"},
         {Cancel, "Abbrechen"},
         {Yes, "Ja"},
         {No, "Nein"},
         {meNameLabel, "Ziele:"},
         {Reset, "Zur\u00fccksetzen"},
         {DeleteQuestion, "Sollen die ausgew\u00e4hlten Eintr\u00e4ge wirklich gel\u00f6scht werden?"},
         {ConfirmDelete, "L\u00f6schbest\u00e4tigung"},
         {TaskTitle, "Aktiver Status"},
         {ProblemsTaskTitle, "Probleme"},
         {TaskDescription, "Zeigt die Ressourcen an, die f\u00fcr eine der Statuskategorien einen erh\u00f6hten Status gemeldet haben."},
         {ProblemsTaskDescription, "Zeigt die f\u00fcr ein System gemeldeten aktiven Probleme an."},
         {Delete, "L\u00f6schen"},
         {ConfirmIgnore, "Ignorierungsbest\u00e4tigung"},
         {IgnoreQuestion, "W\u00e4hlen Sie den Bereich der Ignorierungsoperation aus:"},
         {Ignore, "Ignorieren"},
         {All, "Alle"},
         {SelectedEndpoints, "Nur ausgew\u00e4hlte Ressourcen"},
         {AllEndpoints, "Alle Ressourcen"},
         {UnignoreQuestion, "Sollen die ausgew\u00e4hlten Eintr\u00e4ge wirklich aktiviert werden?"},
         {UnignoreQuestionSet, "Wenn Sie einen oder mehrere der ausgew\u00e4hlten Eintr\u00e4ge aktivieren, "
           + "werden alle Eintr\u00e4ge in dieser Gruppe aktiviert. M\u00f6chten Sie wirklich fortfahren?"},
         {ConfirmUnignore, "Aktivierungsbest\u00e4tigung"},
         {Unignore, "Aktivieren"},
         {ActiveAlertsResNavTaskID, "Eigenschaften"},
         {EventDateTime, "Datum und Uhrzeit des Ereignisses"},
         {EventComponentType, "Komponententyp des Ereignisses"},
         {EventComponentCategory, "Komponentenkategorie des Ereignisses"},
         {EventComponentInstance, "Komponenteninstanz des Ereignisses"},
         {EventCondition, "Ereignisbedingung"},
         {EventConditionValue, "Wert der Ereignisbedingung"},
         {EventText, "Ereignistext"},
         {EventSource, "Ereignisquelle"},
         {EventSeverity, "Ereigniswertigkeit"},
         {EventCategory, "Ereigniskategorie"},
         {EventSenderName, "Ereignisabsendername"},
         {DELETE_FAILED, "ATKALT000E Beim L\u00f6schen der ausgew\u00e4hlten Statuseintr\u00e4ge ist ein Fehler aufgetreten."},
         {DELETE_SUCCESSFUL, "ATKALT001I Die ausgew\u00e4hlten Statuseintr\u00e4ge wurden erfolgreich gel\u00f6scht."},
         {IGNORE_FAILED, "ATKALT002E Beim Ignorieren der ausgew\u00e4hlten Statuseintr\u00e4ge ist ein Fehler aufgetreten."},
         {IGNORE_SUCCESSFUL, "ATKALT003I Die ausgew\u00e4hlten Statuseintr\u00e4ge wurden erfolgreich ignoriert."},
         {EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I F\u00fcr die ausgew\u00e4hlten Ziele in Kategorie ''{0}'' sind keine Statuseintr\u00e4ge vorhanden."},
         {UNIGNORE_FAILED, "ATKALT005E Beim R\u00fcckg\u00e4ngigmachen des Ignorierens der ausgew\u00e4hlten Statuseintr\u00e4ge ist ein Fehler aufgetreten."},
         {UNIGNORE_SUCCESSFUL, "ATKALT006I Das Ignorieren ausgew\u00e4hlter Statuseintr\u00e4ge wurde erfolgreich r\u00fcckg\u00e4ngig gemacht."},
         {BAD_CAT, "ATKALT007E ''{0}'' ist keine g\u00fcltige Statuskategorie."},
         {CATEGORY_ALERT, "Alert"},
         {CATEGORY_RESOLUTION, "Aufl\u00f6sung"},
         {UNKNOWN, "Unbekannt"},
         {MCNAME, "Komponente"},
         {MEPNAME, "Endpunkt"},
         {AutoClear, "Automatisches L\u00f6schen"},
         {Details, "Details"},
         {Persisted, "Persistent"},
         {InstanceID, "Instanz-ID"},
         {INTRO, "Zeigt die aktiven {0} an, die f\u00fcr alle erkannten Systeme gemeldet wurden."},
         {INTRO2, "Zeigt den aktiven {0} an, der f\u00fcr alle Zielsysteme gemeldet wurde."},
         {STATUS, "Status"},
         {PROBLEMS, "Probleme"},
         {INTRO_TAB, "Zeigt den aktiven Status an, der f\u00fcr {0} gemeldet wurde."},
         {NO_TEXT, "Kein Text"}
    };
}
