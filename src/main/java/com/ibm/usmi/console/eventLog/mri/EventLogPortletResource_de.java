/*
 * Supplies German display text for an event log console view as a ListResourceBundle. Each public
 * String constant names a lookup key whose value equals its own name, and the CONTENTS table pairs
 * each key with its German text. ResourceBundle.getBundle picks this class for a German locale by
 * the _de suffix. On the first lookup it calls getContents and builds a key-to-text map from the
 * pairs, so callers pass these constants to getString. Some texts carry numbered slots such as {0}
 * and {1} that the caller must fill, for example through java.text.MessageFormat, because
 * getString returns them unfilled.
 */
package com.ibm.usmi.console.eventLog.mri;

import java.util.ListResourceBundle;

/**
 * Holds no instance state of its own. A key absent from CONTENTS is looked up in the parent
 * bundle, if the loader set one, before getString throws MissingResourceException.
 */
public class EventLogPortletResource_de extends ListResourceBundle {
	/**
	 * This is a legal notice, not a lookup key: it has no row in CONTENTS, so getString can never
	 * return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2007, 2014. "
		+ "All Rights Reserved. US Government Users Restricted Rights - "
	    + "Use, duplicate or disclosure restricted by GSA "
	    + "ADP Schedule Contract with Example Corp.";

	/**
	 * Matches the fully qualified name of this class and, like the notice above, has no row in
	 * CONTENTS.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.eventLog.mri.EventLogPortletResource_de";
	
	// Event Log table column headers and panel labels
 	public static final String DateTime = "DateTime";
	/**
	 * Every key constant in this class holds a string equal to its own name, and each CONTENTS row
	 * uses the constant, not a literal. Changing a constant's value therefore keeps its row in
	 * step, but code that passes the old literal text to getString would then get
	 * MissingResourceException.
	 */
	public static final String ComponentType = "ComponentType";
	public static final String ComponentCategory = "ComponentCategory";
	public static final String ComponentInstance = "ComponentInstance";
	public static final String Condition = "Condition";
	public static final String ConditionValue = "ConditionValue";
	public static final String EventText = "EventText";
	/**
	 * The key keeps its prefix exactly as written; only the paired text, the sender's IP address
	 * label, reaches the user.
	 */
	public static final String SBLIMJCC_SenderIPAddress = "SBLIMJCC_SenderIPAddress";
	public static final String Source = "Source";
	public static final String Severity = "Severity";
	public static final String Category = "Category";
	public static final String SenderName = "SenderName";
	public static final String ReceivedTime = "ReceivedTime";
	/**
	 * ReceivedTime and OccurredTime are separate column labels, so the table can show both the
	 * time an event arrived and the time it happened.
	 */
	public static final String OccurredTime = "OccurredTime"; 
	public static final String Event_Log = "Event_Log";
	
	// Message reply textbox
	public static final String MSG_REPLY_TASK = "MSG_REPLY_TASK";
	/**
	 * MSG_REPLY_TASK's text ends in an ellipsis, marking an action that opens the reply dialog.
	 * MSG_REPLY is that dialog's title, and MSG_TEXT and MSG_REPLY_TIP label the original text and
	 * the reply field.
	 */
	public static final String MSG_REPLY = "MSG_REPLY";
	public static final String MSG_TEXT = "MSG_TEXT";	
	public static final String MSG_REPLY_TIP = "MSG_REPLY_TIP";
	public static final String MSG_REMOVE_LABEL = "MSG_REMOVE_LABEL";

	// Label for the event filter combo box
	public static final String EventFilterComboLabel = "EventFilterComboLabel";
	public static final String EventFilters = "EventFilters";
	public static final String CreateFilter = "CreateFilter";	
	public static final String CREATE_FILTER = "CREATE_FILTER";	// Create event filter dialog title
	public static final String CREATE_FILTER_MSG = "CREATE_FILTER_MSG";
	public static final String FILTER_NAME = "FILTER_NAME";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String EVENT_TYPE = "EVENT_TYPE";
	public static final String EVENT_SEVERITY = "EVENT_SEVERITY";
	/**
	 * LESS_SPECIFIC and MORE_SPECIFIC are short German phrases shown next to the severity choice
	 * in the create-filter dialog.
	 */
	public static final String LESS_SPECIFIC = "LESS_SPECIFIC";
	public static final String MORE_SPECIFIC = "MORE_SPECIFIC";
	/**
	 * ALL, CUSTOM and the five level names FATAL through INFO are plain labels. The bundle looks
	 * up by key only, so their order here carries no meaning to it.
	 */
	public static final String ALL = "ALL";
	public static final String CUSTOM = "CUSTOM";
	public static final String FATAL = "FATAL";
	public static final String CRITICAL = "CRITICAL";
	public static final String MINOR = "MINOR";
	public static final String WARNING = "WARNING";
	public static final String INFO = "INFO";
	
	// Task title and description
	public static final String TaskTitle = "TaskTitle";
	public static final String TaskDescription = "TaskDescription";
	/**
	 * NoFilterService and NoFilterServiceLong give a short and a sentence-length form of the same
	 * condition, for places with little and more room.
	 */
	public static final String NoFilterService = "NoFilterService";
	public static final String NoFilterServiceLong = "NoFilterServiceLong";
	public static final String NoFilters = "NoFilters";
	public static final String NoName = "NoName";
	public static final String Delete = "Delete";
	public static final String DeleteDesc = "DeleteDesc";
	
	// Preferences labels
	public static final String Preferences = "Preferences";
	/**
	 * PreferencesIntro and PreferencesIntro2 are two sentences of the preferences intro. The first
	 * quotes the page name in single quotes and has no slots.
	 */
	public static final String PreferencesIntro = "PreferencesIntro";
	public static final String PreferencesIntro2 = "PreferencesIntro2";
	/**
	 * TimeRange labels the span field, and Hours, Days and Weeks give its unit choices, written
	 * with optional plural endings so one text fits any count.
	 */
	public static final String TimeRange = "TimeRange";
	public static final String Hours = "Hours";
	public static final String Days = "Days";
	public static final String Weeks = "Weeks";
	public static final String NumEntriesToRetrieve = "NumEntriesToRetrieve";
	public static final String SettingsSpan = "SettingsSpan";
	/**
	 * The MinMax text states the range 1 to 50.000, where the dot is the German thousands
	 * separator, so the upper bound reads as fifty thousand. The bundle only shows this range and
	 * enforces nothing.
	 */
	public static final String MinMax = "MinMax";
	/**
	 * MaximumServerEntries has one slot, {0}, for the number of entries the server keeps. With
	 * MessageFormat and the argument 500, the sentence reads "Laut aktueller Konfiguration des
	 * Servers werden 500 Ereignisprotokolleinträge gespeichert."
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";
	/**
	 * MaximumServerEntries2 quotes a page name in single quotes. MessageFormat treats single
	 * quotes as quoting characters, so if a slot is ever added to this text, the quotes must be
	 * doubled to stay visible.
	 */
	public static final String MaximumServerEntries2 = "MaximumServerEntries2";

	// Button labels
	public static final String OK = "OK";
	public static final String Cancel = "Cancel";
    public static final String Save = "Save";
    public static final String Restore = "Restore";
    public static final String Apply = "Apply";
	public static final String ServerLogSize = "ServerLogSize";
	public static final String meNameLabel = "meNameLabel";
	public static final String Reset     = "Reset";
	
	// Message panel
	public static final String DeleteQuestion       = "DeleteQuestion";
	/**
	 * DeleteQuestion is the body and ConfirmDelete the title of the confirmation shown before log
	 * entries are removed.
	 */
	public static final String ConfirmDelete        = "ConfirmDelete";
	public static final String TaskTitlePrefs       = "TaskTitlePrefs";
	public static final String TaskDescriptionPrefs = "TaskDescriptionPrefs";
	/**
	 * Its text is the same sentence as EVENTING_UNAVAILABLE, but without the message ID prefix.
	 */
	public static final String NoEventServices      = "NoEventServices";
	
	// Generic Labels
	public static final String Refresh              = "Refresh";
	public static final String Events 				= "Events";

	// Resource navigation
	public static final String EventLogResNavTaskID	= "EventLogResNavTaskID";
	
    // Log entry textual explanation
	public static final String EVENTING_UNAVAILABLE = "EVENTING_UNAVAILABLE";
	/**
	 * From EVENTING_UNAVAILABLE through Number_of_entries_to_retrieve_min, each text starts with
	 * an ATKEVT message ID. The ID is three digits plus a severity letter, per the legend in
	 * CONTENTS. The numbers run 000 to 019 in table order, and each appears once.
	 */
	public static final String NO_EVENT_FILTERS = "NO_EVENT_FILTERS";
    public static final String DELETE_FAILED = "DELETE_FAILED";
	public static final String REFRESH_FAILED = "REFRESH_FAILED";
	/**
	 * The filter name goes into {0} inside escaped double quotes, which MessageFormat passes
	 * through literally. For a filter named Kritisch, the text ends "dem ausgewählten
	 * Ereignisfilter "Kritisch" entsprechen."
	 */
	public static final String EMPTY_COLLECTION_FOR_FILTER = "EMPTY_COLLECTION_FOR_FILTER";
	public static final String DELETE_SUCCESSFUL = "DELETE_SUCCESSFUL";
	public static final String PREFS_SAVE_SUCCESSFUL = "PREFS_SAVE_SUCCESSFUL";
	public static final String PREFS_SAVE_FAILED = "PREFS_SAVE_FAILED";
	public static final String NO_DEFAULT_FILTER = "NO_DEFAULT_FILTER";
    public static final String CREATE_FLTR_FAILED = "CREATE_FLTR_FAILED";
    /**
     * Its text quotes the new filter name in {0}, and the string keeps a trailing space after the
     * closing quote.
     */
    public static final String CREATE_FLTR_SUCCESSFUL = "CREATE_FLTR_SUCCESSFUL";
	/**
	 * {0} takes the filter name that already exists and is shown in parentheses. With the name
	 * Test the text reads "Der angegebene Ereignisfiltername (Test) ist bereits vorhanden."
	 */
	public static final String CREATE_FLTR_NAME_EXIST = "CREATE_FLTR_NAME_EXIST";
	/**
	 * The text reads "Die angegebene {0} ist ungültig", so {0} must be filled with the name of the
	 * input that failed.
	 */
	public static final String ATKINPUT_INVALID = "ATKINPUT_INVALID";
	public static final String MSG_REPLY_SUCCESS = "MSG_REPLY_SUCCESS";
	public static final String MSG_REPLY_ENDPOINT_NOT_FOUND = "MSG_REPLY_ENDPOINT_NOT_FOUND";
	public static final String MSG_REPLY_SAP_NOT_FOUND = "MSG_REPLY_SAP_NOT_FOUND";
	/**
	 * A newline and a space come before {0}, so the failure detail filled into the slot starts on
	 * its own line under the fixed sentence.
	 */
	public static final String MSG_REPLY_COMMAND_EXEC_FAILE = "MSG_REPLY_COMMAND_EXEC_FAILE";
	public static final String MSG_REPLY_FAILE_UNKNOWN = "MSG_REPLY_FAILE_UNKNOWN";
	public static final String Number_of_entries_to_retrieve ="Number_of_entries_to_retrieve";
	/**
	 * This lower-bound message requires a count greater than 0, which agrees with the minimum of 1
	 * shown in the MinMax text. Its companion above is the upper-bound message.
	 */
	public static final String Number_of_entries_to_retrieve_min ="Number_of_entries_to_retrieve_min";	
	
	
	
	
	/**
	 * These are category labels for events. CATEGORY_ALERT's German text is simply Alert.
	 */
	public static final String CATEGORY_ALERT = "CATEGORY_ALERT";
	public static final String CATEGORY_RESOLUTION = "CATEGORY_RESOLUTION";
	public static final String UNKNOWN = "UNKNOWN";
	
	// Miscellaneous
	public static final String INTRO = "INTRO";
	/**
	 * FULL_PREFS has two slots: {0} for the maximum number of events and {1} for the time span.
	 * With 100 as the first argument, the text begins "Anzeige von maximal 100 Ereignissen vom
	 * letzten" and continues with the span filled into {1}.
	 */
	public static final String FULL_PREFS = "FULL_PREFS";
	public static final String LAST_UPDATED = "LAST_UPDATED";
	public static final String NO_TEXT = "NO_TEXT";

    // ******************************************************************************************/
    //	                                         CONTENTS
    // ******************************************************************************************/
	
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy. ListResourceBundle reads it
		// when it first builds its lookup map, so changes made to the array after that first
		// lookup are not seen by getString.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, text} pair. ListResourceBundle puts every pair into a hash map, so a
	 * later row with a repeated key replaces the earlier one. A null key or text makes that first
	 * lookup throw NullPointerException, and a non-String key fails its cast to String. Row order
	 * has no effect on lookups.
	 */
	private static final Object[][] CONTENTS = {
		{DateTime,							"Datum und Uhrzeit"},
		{ComponentType,						"Komponententyp"},
		{ComponentCategory,					"Komponentenkategorie"},
		{ComponentInstance,					"Komponenteninstanz"},
		{Condition,							"Bedingung"},
		{ConditionValue,					"Wert der Bedingung"},
		{EventText,							"Ereignistext"},
		{SBLIMJCC_SenderIPAddress,			"IP-Adresse des Absenders"},
		{Source,							"Quelle"},
		{Severity,							"Wertigkeit"},
		{Category,							"Kategorie"},
		{SenderName,						"Absendername"},
		{ReceivedTime,						"Zeitereignis empfangen"},
		{OccurredTime,						"Zeitereignis aufgetreten"}, 
		{Event_Log,							"Ereignisprotokoll"},
		
		// Textbox for reply to the message
		{MSG_REPLY_TASK,					"Beantworten..."},
		{MSG_REPLY,                         "Nachricht beantworten"},
		{MSG_TEXT,                          "Text der ursprünglichen Nachricht:"},
		{MSG_REPLY_TIP,                     "Antwort:"},
		{MSG_REMOVE_LABEL,					"Nachricht aus dem verwalteten System entfernen"},
		
		{EventFilterComboLabel,				"Ereignisfilter:"},		
		{EventFilters,						"Ereignisfilter"},
		{CreateFilter,                      "Filter erstellen..."},
	    {CREATE_FILTER,                     "Einfachen Ereignisfilter erstellen"},
	    {CREATE_FILTER_MSG,                 "Geben Sie einen Namen und eine Beschreibung für den neuen einfachen Ereignisfilter ein. " +
	                                        "Dieser Ereignisfilter erkennt den unten angegebenen Ereignistyp."},
	    {FILTER_NAME,                       "Ereignisfiltername:"},
	    {DESCRIPTION,                       "Beschreibung:"},
	    {EVENT_TYPE,                        "Ereignistyp:"},
	    {EVENT_SEVERITY,                    "Anzugebende Ereignisdringlichkeit:"},	    
	    {LESS_SPECIFIC,                     "weniger bestimmt"},
	    {MORE_SPECIFIC,                     "bestimmter"},
	    {ALL,                               "Alle"},
	    {CUSTOM,                            "Angepasst"},
	    {FATAL,                             "Schwerwiegend"},
	    {CRITICAL,                          "Kritisch"},
	    {MINOR,                             "Untergeordnet"},
	    {WARNING,                           "Warnung"},
	    {INFO,                              "Information"},
	    
		{TaskTitle,							"Ereignisprotokoll"},
		{TaskDescription,					"Zeigt die Ereignisse an, die von verwalteten Ressourcen empfangen wurden."},
		{NoFilterService,          		    "Filterservice nicht verfügbar"},
		{NoFilterServiceLong,      		    "Der Filterservice ist nicht verfügbar."},
		{NoFilters,                         "Es sind keine Filter verfügbar."},
		{NoName,						    "Ohne Name"},		
		{Delete,							"Löschen"},
		{DeleteDesc,						"Löscht ein Ereignis aus dem Ereignisprotokoll."},
		
		{Preferences,				        "Vorgaben für Ereignisprotokoll"},
		{PreferencesIntro,					"Modifizieren Sie die nachfolgenden Einstellungen, um das Verhalten der Seite " +
		"'Ereignisprotokoll' zu ändern."},
		{PreferencesIntro2,					"Diese Einstellungen gelten jeweils für einen Benutzer."},
		
		// Section: Event history
		{TimeRange,					        "Zeitbereich:"},
		{Hours,                             "Stunde(n)"},
		{Days,                              "Tag(e)"},
		{Weeks,			                    "Woche(n)"},
		{NumEntriesToRetrieve,              "Anzahl abzurufender Einträge:"},
		{SettingsSpan,						"Hinweis: Die Einstellungen gelten für alle Instanzen des Anzeigeprogramms für das Ereignisprotokoll."},
		{MinMax, "(Minimum: 1 - Maximum: 50.000)"},

		{MaximumServerEntries,              "Laut aktueller Konfiguration des Servers werden {0} Ereignisprotokolleinträge gespeichert."},
		{MaximumServerEntries2,		        "Diese Einstellung können Sie auf der Seite 'Servervorgaben' ändern."},
		
		{OK,		                		"OK"},
		{Cancel,		                    "Abbrechen"},
		{Save,				                "Speichern"},
		{Restore,			                "Standardwerte wiederherstellen"},
		{Apply,				                "Übernehmen"},
		{ServerLogSize,                     "Größe der Protokolldatei auf dem Management-Server:"},
		{meNameLabel,                       "Ziele:"},
		{Reset,                             "Zurücksetzen"},
		{DeleteQuestion,                    "Sollen die ausgewählten Ereignisprotokolleinträge wirklich gelöscht werden?"},
		{ConfirmDelete,                     "Löschbestätigung"},
		{TaskTitlePrefs,                    "Vorgaben für Ereignisprotokoll"},
		{TaskDescriptionPrefs,              "Hier können Sie die Anzahl Einträge, die vom Ereignisprotokoll abgerufen werden, " +
		                                    "den Zeitbereich, für den diese Einträge abgerufen werden, sowie die maximale Dateigröße für das Ereignisprotokoll festlegen."},
						                        
		{NoEventServices,					"Der Extended Eventing Service ist nicht verfügbar."},

		{Refresh,							"Aktualisieren"},
		{Events,							"Ereignisse"},
		{EventLogResNavTaskID,				"Quelleneigenschaften"},

		// ************************************************************************/
		// Log entry textual explanations. 
		// Message Severity
		// I --- Information
		// W --- Warning
		// E --- Error
		// ************************************************************************/
		{EVENTING_UNAVAILABLE,	                "ATKEVT000I Der Extended Eventing Service ist nicht verfügbar."},
	    {NO_EVENT_FILTERS,	                    "ATKEVT001I Zu diesem Zeitpunkt sind keine Ereignisfilter verfügbar."},
	    {DELETE_FAILED,	                        "ATKEVT002E Beim Löschen der ausgewählten Ereignisse ist ein Fehler aufgetreten."},
		{REFRESH_FAILED,	                    "ATKEVT003E Beim Aktualisieren des Anzeigeprogramms für das Ereignisprotokoll ist ein Fehler aufgetreten."},
		{EMPTY_COLLECTION_FOR_FILTER,           "ATKEVT004I Im Ereignisprotokoll sind keine Einträge vorhanden, die den " +
		                                        "aktuellen Zielen und dem ausgewählten Ereignisfilter \"{0}\" entsprechen."},
	    {DELETE_SUCCESSFUL,                     "ATKEVT005I Die ausgewählten Ereignisprotokolleinträge wurden erfolgreich gelöscht."},
		{PREFS_SAVE_SUCCESSFUL,	                "ATKEVT006I Die Vorgaben für das Ereignisprotokoll wurden erfolgreich gespeichert."},
		{PREFS_SAVE_FAILED,	                    "ATKEVT007E Beim Speichern der Ereignisprotokollvorgaben ist ein Fehler aufgetreten."},
		{NO_DEFAULT_FILTER,	                    "ATKEVT008E Es wurde kein Standardereignisfilter gefunden. Verwenden Sie die Liste, um den geeigneten Filter auszuwählen."},
    	{CREATE_FLTR_FAILED,	                "ATKEVT009E Beim Erstellen des Ereignisfilters ist ein Fehler aufgetreten."},
        {CREATE_FLTR_SUCCESSFUL,	            "ATKEVT010I Der folgende einfache Ereignisfilter wurde erfolgreich erstellt: \"{0}\" "},
        {CREATE_FLTR_NAME_EXIST,                "ATKEVT011E Der angegebene Ereignisfiltername ({0}) ist bereits vorhanden."},
		{ATKINPUT_INVALID, 						"ATKEVT012E Die angegebene {0} ist ungültig."},
		{MSG_REPLY_SUCCESS,	            		"ATKEVT013I Die Antwort wurde erfolgreich abgeschickt."},
		{MSG_REPLY_ENDPOINT_NOT_FOUND,	        "ATKEVT014E Das verwaltete System wurde nicht gefunden. Es wurde möglicherweise gelöscht."},
		{MSG_REPLY_SAP_NOT_FOUND,               "ATKEVT015E Der Konsolenberechtigungsnachweis für das verwaltete System wurde nicht gefunden. Vergewissern Sie sich, dass er erstellt wurde."},
		{MSG_REPLY_COMMAND_EXEC_FAILE,          "ATKEVT016E Der Antwortbefehl ist fehlgeschlagen:\n {0}"},
		{MSG_REPLY_FAILE_UNKNOWN, 				"ATKEVT017E Die Antwort ist aus unbekanntem Grund fehlgeschlagen."},
		{Number_of_entries_to_retrieve,       	"ATKEVT018E Anzahl abzurufender Einträge kann nicht größer sein als maximal"},
		{Number_of_entries_to_retrieve_min,     "ATKEVT019E Anzahl abzurufender Einträge muss größer als 0 sein."},
		
		{CATEGORY_ALERT,                        "Alert"},
		{CATEGORY_RESOLUTION,                   "Auflösung"},
		{UNKNOWN,                               "Unbekannt"},
		
		// Miscellaneous
		{INTRO,                                 "Wählen Sie einen Ereignisfilter aus, um nur eine bestimmte Gruppe von " +
				                                "Ereignissen anzuzeigen. Wählen Sie \"Vorgaben für Ereignisprotokoll\" aus, um festzulegen, wie viele Ereignisse angezeigt werden sollen."},
		{FULL_PREFS,                            "Anzeige von maximal {0} Ereignissen vom letzten {1}."},
		{LAST_UPDATED,                          "Letzte Aktualisierung:"},
        {NO_TEXT,                               "Kein Text"}
	        			 	            		 
	};

}
