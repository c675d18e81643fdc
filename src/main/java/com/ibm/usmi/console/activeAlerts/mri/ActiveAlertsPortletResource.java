/*
 * Supplies the English display text for the active alerts console pages as a
 * java.util.ListResourceBundle. Each public String constant is a lookup key whose value is its own
 * identifier, and the private CONTENTS table pairs those keys with the text that getString
 * returns. ResourceBundle calls getContents lazily, on the first lookup, builds a map from the
 * rows and answers every later lookup from that map, so a key and its text are linked only through
 * a row in CONTENTS. Locale classes with a suffix, such as the German _de class, use the same key
 * strings, and for a German locale the bundle loader makes this class their parent, so a key they
 * omit resolves to the English text here.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * Contains property names and the property values for the active alerts portlet.
 */
public class ActiveAlertsPortletResource extends ListResourceBundle
{
    /**
     * Not a row in CONTENTS, so getString never returns this text; it can only be read as a plain
     * static field.
     */
    public final static String COPYRIGHT    = "Licensed Materials - Property of IBM, " +
                                              "(C) Copyright IBM Corp. 1998, 2007. " +
                                              "All Rights Reserved.";    
    /**
     * Equals this class's fully qualified name, which is the form ResourceBundle.getBundle accepts
     * as a base name; moving or renaming the class without editing this string leaves the two out
     * of step.
     */
    public final static String CLASS_NAME   = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource";
    
    /**
     * Each key holds exactly its own identifier, so callers can use a field reference checked by
     * the compiler instead of a string literal. Changing a value here also changes the key in this
     * class's CONTENTS, because the rows use these constants, but the German class declares its
     * own copies, so German lookups through the new key would miss and fall back to the English
     * text.
     */
    public final static String DateTime = "DateTime";
    public final static String SetName = "SetName";
    public final static String Membername = "Membername";
    public final static String Active_Alerts = "Active_Alerts";
    /**
     * IGNORED_ALERTS and Ignored_Alerts are separate keys because bundle lookup is case-sensitive;
     * the first maps to text ending in an ellipsis, the second to the same words without it.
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
    /**
     * DeleteQuestion holds the sentence shown as the prompt and ConfirmDelete the short heading
     * text; the Ignore and Unignore groups below split their text the same way.
     */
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
     * The values for the keys from DELETE_FAILED through BAD_CAT start with an identifier token
     * followed by the sentence, and the German class repeats the same token for each of these
     * keys.
     */
    public final static String DELETE_FAILED = "DELETE_FAILED";
    public final static String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public final static String IGNORE_FAILED = "IGNORE_FAILED";
    public final static String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";
    /**
     * This value holds a {0} placeholder, so it must be formatted with java.text.MessageFormat,
     * where each doubled apostrophe becomes one literal apostrophe; the spaces inside the quotes
     * stay, so the argument Disk gives category ' Disk '.
     */
    public final static String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";
    public final static String UNIGNORE_FAILED = "UNIGNORE_FAILED";
    public final static String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";
    /**
     * Formatted with MessageFormat and the argument X, this value reads ATKALT007E 'X' is not a
     * valid status category.
     */
    public final static String BAD_CAT = "BAD_CAT";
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
     * INTRO and INTRO2 each take one argument; for example, formatting INTRO with the STATUS text
     * gives View the active status reported for all discovered systems.
     */
    public final static String INTRO = "INTRO";
    public final static String INTRO2 = "INTRO2";
    public final static String STATUS = "STATUS";
    public final static String PROBLEMS = "PROBLEMS";
    public final static String INTRO_TAB = "INTRO_TAB";
    public final static String NO_TEXT = "NO_TEXT";
    
    /**
     * ListResourceBundle reads each row as the key at index 0 and the value at index 1; a null key
     * or a null value in any row makes the first lookup throw NullPointerException.
     */
    public Object[][] getContents()
    {
        // Returns the shared static table itself, not a copy.
        return CONTENTS;
    }
    
    /**
     * If two rows used the same key, the later row would replace the earlier one in the lookup map
     * without any error, so each key constant should appear in exactly one row.
     */
    private static final Object[][] CONTENTS = 
    {
         {DateTime, "Time Received"},    
         {SetName, "Name"},    
         {Membername, "System"},    
         {Active_Alerts, "Active Status"},    
         {IGNORED_ALERTS, "Ignored Status..."},    
         {Ignored_Alerts, "Ignored Status"},    
         {CatName, "Category"},    
         {SetDescription, "Set Description"},    
         {CatDescription, "Category Description"},    
         {Severity, "Severity"},    
         {OK, "OK"},    
         {Cancel, "Cancel"},    
         {Yes, "Yes"},
         {No, "No"},
         {meNameLabel, "Targets:"},
         {Reset, "Reset"},
         {DeleteQuestion, "Are you sure that you want to delete the selected entries?"},
         {ConfirmDelete, "Delete Confirmation"},
         {TaskTitle, "Active Status"},
         {ProblemsTaskTitle, "Problems"},
         {TaskDescription, "Displays the resources that reported an elevated status for any of the status categories"},
         {ProblemsTaskDescription, "Displays the active problems reported for a system"},
         {Delete, "Delete"},        
         {ConfirmIgnore, "Ignore Confirmation"},
         {IgnoreQuestion, "Select the scope of the ignore operation:"},
         {Ignore, "Ignore"},
         {All, "All"},
         {SelectedEndpoints, "Selected resources only"},
         {AllEndpoints, "All resources"},
         {UnignoreQuestion, "Are you sure you want to activate the selected entries?"},
         {UnignoreQuestionSet, "Activating one or more of your selected entries will activate all entries in that set. Are you sure you want to continue?"},
         {ConfirmUnignore, "Activate Confirmation"},
         {Unignore, "Activate"},        
         {ActiveAlertsResNavTaskID, "Properties"},
         {EventDateTime, "Event Date and Time"},
         {EventComponentType, "Event Component Type"},
         {EventComponentCategory, "Event Component Category"},
         {EventComponentInstance, "Event Component Instance"},
         {EventCondition, "Event Condition"},
         {EventConditionValue, "Event Condition Value"},
         {EventText, "Event Text"},
         {EventSource, "Event Source"},
         {EventSeverity, "Event Severity"},
         {EventCategory, "Event Category"},
         {EventSenderName, "Event Sender Name"},
         {DELETE_FAILED, "ATKALT000E There was an error clearing the selected status entries."},
         {DELETE_SUCCESSFUL, "ATKALT001I The selected status entries were cleared successfully."},
         {IGNORE_FAILED, "ATKALT002E There was an error ignoring the selected status entries."},
         {IGNORE_SUCCESSFUL, "ATKALT003I The selected status entries were ignored successfully."},
         {EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I There are no status entries for the selected targets in category '' {0} ''."},
         {UNIGNORE_FAILED, "ATKALT005E There was an error unignoring the selected status entries."},
         {UNIGNORE_SUCCESSFUL, "ATKALT006I The selected status entries were unignored successfully."},
         {BAD_CAT, "ATKALT007E ''{0}'' is not a valid status category."},            
         {CATEGORY_ALERT, "Alert"},    
         {CATEGORY_RESOLUTION, "Resolution"},    
         {UNKNOWN, "Unknown"},    
         {MCNAME, "Component"},    
         {MEPNAME, "Endpoint"},    
         {AutoClear, "Auto-Clear"},    
         {Details, "Details"},    
         {Persisted, "Persistent"},    
         {InstanceID, "Instance ID"},
         {INTRO, "View the active {0} reported for all discovered systems."},
         {INTRO2, "View the active {0} reported for the targeted systems."},
         {STATUS, "status"},
         {PROBLEMS, "problems"},
         {INTRO_TAB, "View the active status reported for {0}."},
         {NO_TEXT, "No text"}
    };
}
