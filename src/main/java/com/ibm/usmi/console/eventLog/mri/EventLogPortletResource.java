/*
 * Supplies the English display text and numbered ATKEVT messages for an event-log page. This
 * covers column headers, filter-creation dialog labels, severity names, preference labels,
 * reply-dialog text and status messages. Public String constants serve as lookup keys, each
 * holding its own name as its value, and the private CONTENTS table pairs every key with its text.
 * ListResourceBundle reads that table through getContents on the first lookup and answers
 * getString from the resulting map. Several values are MessageFormat patterns whose {0} or {1}
 * placeholders the caller fills in.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * With no locale suffix, this class is the root bundle of its family. Any localized variant that
 * getBundle loads uses it as its parent, so a key the variant lacks resolves to the English text
 * here.
 */
public class EventLogPortletResource extends ListResourceBundle {
	/**
	 * Legal notice kept only as a constant; it has no CONTENTS row, so getString never returns it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM "
			+ "(C) Copyright IBM Corp. 2007, 2014 All Rights Reserved US Government Users Restricted Rights - "
			+ "Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This class's fully qualified name as text; it is not a bundle key.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource";

	/**
	 * Lookups match this string value, not the field name. A key must appear in only one CONTENTS
	 * row, or the later row's text silently replaces the earlier one.
	 */
	public static final String DateTime = "DateTime";

	public static final String ComponentType = "ComponentType";

	public static final String ComponentCategory = "ComponentCategory";

	public static final String ComponentInstance = "ComponentInstance";

	public static final String Condition = "Condition";

	public static final String ConditionValue = "ConditionValue";

	public static final String EventText = "EventText";

	public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";

	public static final String Source = "Source";

	public static final String Severity = "Severity";

	public static final String Category = "Category";

	public static final String SenderName = "SenderName";

	public static final String ReceivedTime = "ReceivedTime";

	public static final String OccurredTime = "OccurredTime";

	/**
	 * Event_Log and TaskTitle both map to "Event Log", and Preferences and TaskTitlePrefs both map
	 * to "Event Log Preferences". Because they are separate keys, each can be reworded on its own.
	 */
	public static final String Event_Log = "Event_Log";

	/**
	 * MSG_REPLY_TASK through MSG_REMOVE_LABEL hold the reply-to-message texts; the matching
	 * outcome messages are the MSG_REPLY_* keys declared further down.
	 */
	public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";

	public static final String MSG_REPLY = "MSG_REPLY";
	
	public static final String MSG_TEXT = "MSG_TEXT";
	
	public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
	
	public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";

	public static final String EventFilterComboLabel = "EventFilterComboLabel";

	public static final String EventFilters = "EventFilters";

	/**
	 * CreateFilter (menu text ending in an ellipsis) and CREATE_FILTER (dialog title) differ only
	 * in letter case. Bundle keys are case-sensitive, so each must be spelled exactly.
	 */
	public static final String CreateFilter = "CreateFilter";

	public static final String CREATE_FILTER = "CREATE_FILTER";

	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";

	public static final String FILTER_NAME = "FILTER_NAME";

	public static final String DESCRIPTION = "DESCRIPTION";

	public static final String EVENT_TYPE = "EVENT_TYPE";

	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";

	public static final String LESS_SPECIFIC = "LESS_SPECIFIC";

	public static final String MORE_SPECIFIC = "MORE_SPECIFIC";

	public static final String ALL = "ALL";

	/**
	 * INFO is the one entry in this group whose text is not just its key in title case; it reads
	 * "Informational".
	 */
	public static final String CUSTOM = "CUSTOM";

	public static final String FATAL = "FATAL";

	public static final String CRITICAL = "CRITICAL";

	public static final String MINOR = "MINOR";

	public static final String WARNING = "WARNING";

	public static final String INFO = "INFO";

	public static final String TaskTitle = "TaskTitle";

	public static final String TaskDescription = "TaskDescription";

	/**
	 * NoFilterService and NoFilterServiceLong give a short phrase and a full sentence for the same
	 * condition. NO_EVENT_FILTERS is a separate numbered message.
	 */
	public static final String NoFilterService = "NoFilterService";

	public static final String NoFilterServiceLong = "NoFilterServiceLong";

	public static final String NoFilters = "NoFilters";

	public static final String NoName = "NoName";

	public static final String Delete = "Delete";

	public static final String DeleteDesc = "DeleteDesc";

	public static final String Preferences = "Preferences";

	public static final String PreferencesIntro = "PreferencesIntro";

	public static final String PreferencesIntro2 = "PreferencesIntro2";

	public static final String TimeRange = "TimeRange";

	public static final String Hours = "Hours";

	public static final String Days = "Days";

	public static final String Weeks = "Weeks";

	public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";

	public static final String SettingsSpan = "SettingsSpan";

	/**
	 * MinMax is fixed text stating the bounds 1 and 50,000; nothing in this class enforces them.
	 */
	public static final String MinMax = "MinMax";

	/**
	 * A MessageFormat pattern with one argument. Formatting it with the String "5000" yields "The
	 * server is currently configured to store 5000 event log entries."
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";

	public static final String MaximumServerEntries2 = "MaximumServerEntries2";

	public static final String OK = "OK";

	public static final String Cancel = "Cancel";

	public static final String Save = "Save";

	public static final String Restore = "Restore";

	public static final String Apply = "Apply";

	public static final String ServerLogSize = "ServerLogSize";

	public static final String meNameLabel = "meNameLabel";

	public static final String Reset = "Reset";

    /**
     * DeleteQuestion holds the confirmation question and ConfirmDelete its title;
     * DELETE_SUCCESSFUL and DELETE_FAILED report the outcome.
     */
    public static final String DeleteQuestion                           = "DeleteQuestion";
    
    public static final String ConfirmDelete                            = "ConfirmDelete";
    
    public static final String TaskTitlePrefs                           = "TaskTitlePrefs";

    public static final String TaskDescriptionPrefs                     = "TaskDescriptionPrefs";

    /**
     * NoEventServices has the same sentence as EVENTING_UNAVAILABLE, which adds the ATKEVT000I
     * prefix in front of it.
     */
    public static final String NoEventServices                          = "NoEventServices";
    
    public static final String Refresh                                  = "Refresh";
    
    public static final String Events                                   = "Events";


	/**
	 * EventLogResNavTaskID maps to "Source Properties" and carries no message ID, unlike the keys
	 * that follow.
	 */
	public static final String EventLogResNavTaskID = "EventLogResNavTaskID";
	public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
	public static final String DELETE_FAILED = "DELETE_FAILED";
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	/**
	 * Read as a MessageFormat pattern, each '' becomes a single quote. With the argument Critical,
	 * the tail renders as "selected event filter ' Critical '." with the inner spaces kept.
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
    public static final String PREFS_SAVE_SUCCESSFUL                    = "PREFS_SAVE_SUCCESSFUL";
    public static final String PREFS_SAVE_FAILED                        = "PREFS_SAVE_FAILED";
    public static final String NO_DEFAULT_FILTER                        = "NO_DEFAULT_FILTER";
    public static final String CREATE_FLTR_FAILED                       = "CREATE_FLTR_FAILED";
    /**
     * CREATE_FLTR_SUCCESSFUL quotes its {0} the same way as EMPTY_COLLECTION_FOR_FILTER.
     * CREATE_FLTR_NAME_EXIST wraps its argument in parentheses, and ATKINPUT_INVALID places it
     * unquoted mid-sentence.
     */
    public static final String CREATE_FLTR_SUCCESSFUL                   = "CREATE_FLTR_SUCCESSFUL";
    public static final String CREATE_FLTR_NAME_EXIST                   = "CREATE_FLTR_NAME_EXIST";
    public static final String ATKINPUT_INVALID                         = "ATKINPUT_INVALID";
    
    /**
     * The reply outcome keys carry IDs ATKEVT013I to ATKEVT017E, and only
     * MSG_REPLY_COMMAND_EXEC_FAILE takes an argument.
     */
    public static final String MSG_REPLY_SUCCESS                        = "MSG_REPLY_SUCCESS";
    public static final String MSG_REPLY_ENDPOINT_NOT_FOUND             = "MSG_REPLY_ENDPOINT_NOT_FOUND";
    public static final String MSG_REPLY_SAP_NOT_FOUND                  = "MSG_REPLY_SAP_NOT_FOUND";
    /**
     * The pattern has a newline escape followed by a space before {0}, so the argument is printed
     * on its own line, one space in, after the ID sentence.
     */
    public static final String MSG_REPLY_COMMAND_EXEC_FAILE             = "MSG_REPLY_COMMAND_EXEC_FAILE";
    public static final String MSG_REPLY_FAILE_UNKNOWN                  = "MSG_REPLY_FAILE_UNKNOWN";

    /**
     * The text stops after "maximum of" with no placeholder, so MessageFormat has nothing to
     * substitute here. Number_of_entries_to_retrieve_min, by contrast, is a complete sentence.
     */
    public static final String Number_of_entries_to_retrieve            = "Number_of_entries_to_retrieve";
    public static final String Number_of_entries_to_retrieve_min        = "Number_of_entries_to_retrieve_min";
    
    /**
     * CATEGORY_ALERT, CATEGORY_RESOLUTION and UNKNOWN are plain labels with no message ID.
     */
    public static final String CATEGORY_ALERT			= "CATEGORY_ALERT";
    public static final String CATEGORY_RESOLUTION		= "CATEGORY_RESOLUTION";
    public static final String UNKNOWN					= "UNKNOWN";
    
    public static final String INTRO 				= "INTRO";
    /**
     * FULL_PREFS takes two arguments. With "500" and "7 Days" it renders "Viewing maximum of 500
     * events from last 7 Days."
     */
    public static final String FULL_PREFS 			= "FULL_PREFS";
    public static final String LAST_UPDATED			= "LAST_UPDATED";
    public static final String NO_TEXT				= "NO_TEXT";
    

	/**
	 * Returns the static CONTENTS array itself. ListResourceBundle calls this once, on its first
	 * lookup, and copies the rows into its own map, so later lookups do not call it again.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = {
			{ DateTime, "Date and Time" },
			{ ComponentType, "Component Type" },
			{ ComponentCategory, "Component Category" },
			{ ComponentInstance, "Component Instance" },
			{ Condition, "Condition" },
			{ ConditionValue, "Condition Value" },
			{ EventText, "Event Text" },
			{ SBLIMJCC_SenderIPAddress, "Sender IP Address" },
			{ Source, "Source" },
			{ Severity, "Severity" },
			{ Category, "Category" },
			{ SenderName, "Sender Name" },
			{ ReceivedTime, "Time Event Received" },
			{ OccurredTime, "Time Event Occurred" },
			{ Event_Log, "Event Log" },
			{ MSG_REPLY_TASK, "Reply..." },
			{ MSG_REPLY, "Reply to Message" },
			{ MSG_TEXT, "Original Message Text:" },
			{ MSG_REPLY_TIP, "Reply:" },
			{ MSG_REMOVE_LABEL, "Remove the message from the managed system" },
			{ EventFilterComboLabel, "Event filter:" },
			{ EventFilters, "Event Filters" },
			{ CreateFilter, "Create Filter..." },
			{ CREATE_FILTER, "Create Simple Event Filter" },
			{
					CREATE_FILTER_MSG,
					"Type a name and description for the new simple event filter. This event filter will detect the event type indicated below." },
			{ FILTER_NAME, "Event filter name:" },
			{ DESCRIPTION, "Description:" },
			{ EVENT_TYPE, "Event type:" },
			{ EVENT_SEVERITY, "Event severity to include:" },
			{ LESS_SPECIFIC, "less specific" },
			{ MORE_SPECIFIC, "more specific" },
			{ ALL, "All" },
			{ CUSTOM, "Custom" },
			{ FATAL, "Fatal" },
			{ CRITICAL, "Critical" },
			{ MINOR, "Minor" },
			{ WARNING, "Warning" },
			{ INFO, "Informational" },
			{ TaskTitle, "Event Log" },
			{ TaskDescription,
					"Displays the events that are received from managed resources" },
			{ NoFilterService,
					"Filter Service unavailable" },
			{ NoFilterServiceLong,
					"The Filter Service is unavailable." },
			{ NoFilters, "No filters are available." },
			{ NoName, "No Name" },
			{ Delete, "Delete" },
			{ DeleteDesc, "Delete an event from the event log." },
			{ Preferences, "Event Log Preferences" },
			{
					PreferencesIntro,
					"Modify the settings below to change the behavior of the Event Log page." },
			{ PreferencesIntro2,
					"These settings are on a per user basis." },
			{ TimeRange, "Time Range:" },
			{ Hours, "Hours" },
			{ Days, "Days" },
			{ Weeks, "Weeks" },
			{ NumEntriesToRetrieve,
					"Number of entries to retrieve:" },
			{
					SettingsSpan,
					"Note: Settings span all instances of the Event Log Viewer." },
			{ MinMax, "(Minimum: 1 - Maximum: 50,000)" },
			{ MaximumServerEntries,
					"The server is currently configured to store {0} event log entries." },
			{
					MaximumServerEntries2,
					"To change this setting, visit the Server Preferences page." },
			{ OK, "OK" },
			{ Cancel, "Cancel" },
			{ Save, "Save" },
			{ Restore, "Restore Defaults" },
			{ Apply, "Apply" },
			{ ServerLogSize, "Log file size on the management server:" },
			{ meNameLabel, "Targets:" },
			{ Reset, "Reset" },
			{ DeleteQuestion, "Are you sure you want to delete the selected event log entries?" },
			{ ConfirmDelete, "Delete Confirmation" },
			{ TaskTitlePrefs, "Event Log Preferences" },
			{ TaskDescriptionPrefs, "Helps you set the number of events retrieved by the event log, the time range for which those events are retrieved, and the maximum file size for the event log" },
			{ NoEventServices, "The Extended Eventing Service is unavailable." },
			{ Refresh, "Refresh" },
			{ Events, "Events" },
			
			{ EventLogResNavTaskID, "Source Properties" },
			{ EVENTING_UNAVAILABLE, "ATKEVT000I The Extended Eventing Service is unavailable." },
			{ NO_EVENT_FILTERS, "ATKEVT001I No event filters are available at this time." },
			{ DELETE_FAILED, "ATKEVT002E An error occurred while deleting the selected events." },
			{ REFRESH_FAILED, "ATKEVT003E An error occurred while refreshing the Event Log Viewer." },
			{ EMPTY_COLLECTION_FOR_FILTER, "ATKEVT004I There are no event log entries corresponding to the current targets and the selected event filter '' {0} ''." },
			{ DELETE_SUCCESSFUL, "ATKEVT005I The selected event log entries were deleted successfully." },
            { PREFS_SAVE_SUCCESSFUL, "ATKEVT006I The event log preferences were saved successfully." },
            { PREFS_SAVE_FAILED, "ATKEVT007E There was an error saving the event log preferences." },
            { NO_DEFAULT_FILTER, "ATKEVT008E No default event filter was found. Use the list to select the appropriate filter." },
            { CREATE_FLTR_FAILED, "ATKEVT009E An error occurred while creating the event filter." },
            { CREATE_FLTR_SUCCESSFUL, "ATKEVT010I The following simple event filter was created successfully: '' {0} ''" },
            { CREATE_FLTR_NAME_EXIST, "ATKEVT011E The specified event filter name ({0}) already exists." },
            { ATKINPUT_INVALID, "ATKEVT012E The specified {0} is invalid." },
            
            { MSG_REPLY_SUCCESS, "ATKEVT013I The message reply was successfully submitted." },
            { MSG_REPLY_ENDPOINT_NOT_FOUND, "ATKEVT014E Can not find the managed system, it might have been deleted." },
            { MSG_REPLY_SAP_NOT_FOUND, "ATKEVT015E Can not find the console credential for the managed system. Make sure you have created one." },
            { MSG_REPLY_COMMAND_EXEC_FAILE, "ATKEVT016E The message reply command failed:\n {0}" },
            { MSG_REPLY_FAILE_UNKNOWN, "ATKEVT017E The message reply failed for an unkonwn reason." },
            
			{ Number_of_entries_to_retrieve, "ATKEVT018E Number of entries to retrieve cannot exceed the maximum of" },
			{ Number_of_entries_to_retrieve_min, "ATKEVT019E Number of entries to retrieve must be greater than 0." },
			
			{ CATEGORY_ALERT, "Alert" },
			{ CATEGORY_RESOLUTION, "Resolution" },
			{ UNKNOWN, "Unknown" },
			
			{ INTRO, "Select an event filter to display a specific set of events. Select Event Log Preferences to customize how many events to display." },
			{ FULL_PREFS, "Viewing maximum of {0} events from last {1}." },
			{ LAST_UPDATED, "Last Updated:" },
			{ NO_TEXT, "No text" },
	};

}
