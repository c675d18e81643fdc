/*
 * Supplies the English display texts for the active alerts console as a
 * java.util.ListResourceBundle. Each public constant names one lookup key, and CONTENTS pairs
 * every key with its text. The base ResourceBundle class calls getContents on first lookup and
 * builds its key table from the rows. Callers then fetch texts by key string, and some texts are
 * java.text.MessageFormat patterns with a {0} slot.
 */
package com.ibm.usmi.console.activeAlerts.mri;

import java.util.ListResourceBundle;

/**
 * The _en suffix is the locale part that ResourceBundle.getBundle matches against the requested
 * Locale. The remaining name is the base name shared with the Spanish class, so both classes must
 * keep it spelled identically.
 */
public class ActiveAlertsPortletResource_en extends ListResourceBundle
{
  /**
   * This notice is not a row in CONTENTS, so it cannot be reached through getString or getObject.
   */
  public static final String COPYRIGHT =
      "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 1998, 2007. All Rights Reserved.";

  /**
   * Holds this class's own fully qualified name, so it must be edited by hand if the class is
   * renamed or moved.
   */
  public static final String CLASS_NAME = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource_en";

  /**
   * Each key constant's value is its own identifier. The Spanish class declares the same strings,
   * so one key finds the matching text in either locale.
   */
  public static final String DateTime = "DateTime";

  public static final String SetName = "SetName";

  public static final String Membername = "Membername";

  public static final String Active_Alerts = "Active_Alerts";

  /**
   * IGNORED_ALERTS and Ignored_Alerts differ only in case, and key lookup is case-sensitive. They
   * are two separate entries, and only the first text ends in an ellipsis.
   */
  public static final String IGNORED_ALERTS = "IGNORED_ALERTS";

  public static final String Ignored_Alerts = "Ignored_Alerts";

  public static final String CatName = "CatName";

  public static final String SetDescription = "SetDescription";

  public static final String CatDescription = "CatDescription";

  public static final String Severity = "Severity";

  public static final String OK = "OK";

  public static final String Cancel = "Cancel";

  public static final String Yes = "Yes";

  public static final String No = "No";

  public static final String meNameLabel = "meNameLabel";

  public static final String Reset = "Reset";

  public static final String DeleteQuestion = "DeleteQuestion";

  public static final String ConfirmDelete = "ConfirmDelete";

  public static final String TaskTitle = "TaskTitle";

  public static final String ProblemsTaskTitle = "ProblemsTaskTitle";

  public static final String TaskDescription = "TaskDescription";

  public static final String ProblemsTaskDescription = "ProblemsTaskDescription";

  public static final String Delete = "Delete";

  public static final String ConfirmIgnore = "ConfirmIgnore";

  public static final String IgnoreQuestion = "IgnoreQuestion";

  public static final String Ignore = "Ignore";

  public static final String All = "All";

  public static final String SelectedEndpoints = "SelectedEndpoints";

  public static final String AllEndpoints = "AllEndpoints";

  public static final String UnignoreQuestion = "UnignoreQuestion";

  public static final String UnignoreQuestionSet = "UnignoreQuestionSet";

  public static final String ConfirmUnignore = "ConfirmUnignore";

  public static final String Unignore = "Unignore";

  public static final String ActiveAlertsResNavTaskID = "ActiveAlertsResNavTaskID";

  public static final String EventDateTime = "EventDateTime";

  public static final String EventComponentType = "EventComponentType";

  public static final String EventComponentCategory = "EventComponentCategory";

  public static final String EventComponentInstance = "EventComponentInstance";

  public static final String EventCondition = "EventCondition";

  public static final String EventConditionValue = "EventConditionValue";

  public static final String EventText = "EventText";

  public static final String EventSource = "EventSource";

  public static final String EventSeverity = "EventSeverity";

  public static final String EventCategory = "EventCategory";

  public static final String EventSenderName = "EventSenderName";

  public static final String DELETE_FAILED = "DELETE_FAILED";

  public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";

  public static final String IGNORE_FAILED = "IGNORE_FAILED";

  public static final String IGNORE_SUCCESSFUL = "IGNORE_SUCCESSFUL";

  /**
   * The doubled quotes are MessageFormat's escape for one literal quote. For example, formatting
   * with the argument Alert yields "... in category ' Alert '." with the spaces inside the quotes
   * kept. getString alone returns the doubled quotes unchanged.
   */
  public static final String EMPTY_COLLECTION_FOR_CATEGORY = "EMPTY_COLLECTION_FOR_CATEGORY";

  public static final String UNIGNORE_FAILED = "UNIGNORE_FAILED";

  public static final String UNIGNORE_SUCCESSFUL = "UNIGNORE_SUCCESSFUL";

  /**
   * When formatted with the argument foo, this yields "ATKALT007E 'foo' is not a valid status
   * category."
   */
  public static final String BAD_CAT = "BAD_CAT";

  public static final String CATEGORY_ALERT = "CATEGORY_ALERT";

  public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";

  public static final String UNKNOWN = "UNKNOWN";

  public static final String MCNAME = "MCNAME";

  public static final String MEPNAME = "MEPNAME";

  public static final String AutoClear = "AutoClear";

  public static final String Details = "Details";

  public static final String Persisted = "Persisted";

  public static final String InstanceID = "InstanceID";

  /**
   * INTRO and INTRO2 leave the noun to {0}. For example, formatting INTRO with the STATUS text
   * gives "View the active status reported for all discovered systems."
   */
  public static final String INTRO = "INTRO";

  public static final String INTRO2 = "INTRO2";

  public static final String STATUS = "STATUS";

  public static final String PROBLEMS = "PROBLEMS";

  public static final String INTRO_TAB = "INTRO_TAB";

  public static final String NO_TEXT = "NO_TEXT";

  /**
   * ListResourceBundle calls this to load its lookup table, reading column 0 as the key and column
   * 1 as the value. A null in either column makes that load throw NullPointerException. The shared
   * static array itself is returned, not a copy.
   */
  public Object[][] getContents()
  {
    return CONTENTS;
  }

  /**
   * Row order does not affect lookup, but each key should appear once. A key missing from every
   * bundle in the chain makes getString throw MissingResourceException. A non-String value makes
   * getString throw ClassCastException.
   */
  private static final Object[][] CONTENTS =
  { { DateTime, "Time Received"},
    { SetName, "Name"},
    { Membername, "System"},
    { Active_Alerts, "Active Status"},
    { IGNORED_ALERTS, "Ignored Status..."},
    { Ignored_Alerts, "Ignored Status"},
    { CatName, "Category"},
    { SetDescription, "Set Description"},
    { CatDescription, "Category Description"},
    { Severity, "Severity"},
    { OK, "OK"},
    { Cancel, "Cancel"},
    { Yes, "Yes"},
    { No, "No"},
    { meNameLabel, "Targets:"},
    { Reset, "Reset"},
    { DeleteQuestion, "Are you sure that you want to delete the selected entries?"},
    { ConfirmDelete, "Delete Confirmation"},
    { TaskTitle, "Active Status"},
    { ProblemsTaskTitle, "Problems"},
    { TaskDescription, "Displays the resources that reported an elevated status for any of the status categories"},
    { ProblemsTaskDescription, "Displays the active problems reported for a system"},
    { Delete, "Delete"},
    { ConfirmIgnore, "Ignore Confirmation"},
    { IgnoreQuestion, "Select the scope of the ignore operation:"},
    { Ignore, "Ignore"},
    { All, "All"},
    { SelectedEndpoints, "Selected resources only"},
    { AllEndpoints, "All resources"},
    { UnignoreQuestion, "Are you sure you want to activate the selected entries?"},
    { UnignoreQuestionSet, "Activating one or more of your selected entries will activate all entries in that set. Are you sure you want to continue?"},
    { ConfirmUnignore, "Activate Confirmation"},
    { Unignore, "Activate"},
    { ActiveAlertsResNavTaskID, "Properties"},
    { EventDateTime, "Event Date and Time"},
    { EventComponentType, "Event Component Type"},
    { EventComponentCategory, "Event Component Category"},
    { EventComponentInstance, "Event Component Instance"},
    { EventCondition, "Event Condition"},
    { EventConditionValue, "Event Condition Value"},
    { EventText, "Event Text"},
    { EventSource, "Event Source"},
    { EventSeverity, "Event Severity"},
    { EventCategory, "Event Category"},
    { EventSenderName, "Event Sender Name"},
    { DELETE_FAILED, "ATKALT000E There was an error clearing the selected status entries."},
    { DELETE_SUCCESSFUL, "ATKALT001I The selected status entries were cleared successfully."},
    { IGNORE_FAILED, "ATKALT002E There was an error ignoring the selected status entries."},
    { IGNORE_SUCCESSFUL, "ATKALT003I The selected status entries were ignored successfully."},
    { EMPTY_COLLECTION_FOR_CATEGORY, "ATKALT004I There are no status entries for the selected targets in category '' {0} ''."},
    { UNIGNORE_FAILED, "ATKALT005E There was an error unignoring the selected status entries."},
    { UNIGNORE_SUCCESSFUL, "ATKALT006I The selected status entries were unignored successfully."},
    { BAD_CAT, "ATKALT007E ''{0}'' is not a valid status category."},
    { CATEGORY_ALERT, "Alert"},
    { CATEGORY_RESOLUTION, "Resolution"},
    { UNKNOWN, "Unknown"},
    { MCNAME, "Component"},
    { MEPNAME, "Endpoint"},
    { AutoClear, "Auto-Clear"},
    { Details, "Details"},
    { Persisted, "Persistent"},
    { InstanceID, "Instance ID"},
    { INTRO, "View the active {0} reported for all discovered systems."}, 
    { INTRO2, "View the active {0} reported for the targeted systems."},
    { STATUS, "status"},
    { PROBLEMS, "problems"},
    { INTRO_TAB, "View the active status reported for {0}."},
    { NO_TEXT, "No text"}};
}
