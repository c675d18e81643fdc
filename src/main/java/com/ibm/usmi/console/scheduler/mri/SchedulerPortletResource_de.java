package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * A resource bundle of key-value pairs of strings of different elements of the jobs tables portlets.   These strings are used for German locales.
 * 
 */
public class SchedulerPortletResource_de extends ListResourceBundle
{
	/**
	 * Copyright notice.
	 */
	public static final String COPYRIGHT = "Lizenziertes Material - Eigentum der Example Corp., (C) Copyright Example Corp. 2008, 2013. Alle Rechte vorbehalten.";

	/**
	 * Java Reflection classname constant.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_de";

	/**
	 * English string constant for AllCancellationsFailed.
	 */
	public final static String AllCancellationsFailed = "AllCancellationsFailed"; //ATKSCH101E
	
	/**
	 * English string constant for SomeCancellationsFailed.
	 */
    public final static String SomeCancellationsFailed = "SomeCancellationsFailed"; //ATKSCH102E
    
    /**
	 * English string constant for NothingToCancel.
	 */
    public final static String NothingToCancel = "NothingToCancel"; //ATKSCH103W
    
    /**
	 * English string constant for SuccessfulCancellations.
	 */
    public final static String SuccessfulCancellations = "SuccessfulCancellations"; //ATKSCH104I
	
	/**
	 * German string constant for SCHEDULER_INSTRUCTIONS.
	 */
	public final static String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS"; //"Aktive, geplante und abgeschlossene Jobs verwalten."
	
	/**
	 * German string constant for Table name
	 */
	public final static String NAME = "NAME"; //"Name"
	
	/**
	 * German string constant for Table status
	 */
	public final static String STATUS = "STATUS"; //"Status"
	
	/**
	 * German string constant for Table description
	 */
	public final static String DESCRIPTION = "DESCRIPTION"; //"Beschreibung"
	
	/**
	 * German string constant for Table progress
	 */
	public final static String PROGRESS = "PROGRESS"; // "Fortschritt"

	/**
	 * German string constant for Table next run (schedules)
	 */
	public final static String NEXT_RUN = "NEXT_RUN"; // "N\u00E4chste Ausf\u00fchrung"

	/**
	 * German string constant for Table last run
	 */
	public final static String LAST_RUN = "LAST_RUN"; // "Letzte Ausf\u00fchrung"

	/**
	 * German string constant for Table last run status
	 */
	public final static String LAST_RUN_STATUS = "LAST_RUN_STATUS"; // "Letzte Ausf\u00fchrung"
	
	/**
	 * German string constant for Table task
	 */
	public final static String TASK = "TASK"; // "Task"

	/**
	 * German string constant for Table created by
	 */
	public final static String CREATED_BY = "CREATED_BY"; // "Erstellt von"
	
	/**
	 * German string constant for Table Job name column heading
	 */
	public final static String JOB_TYPE_LABEL = "JOB_TYPE_LABEL"; // "Aktive und geplante Jobs"

	/**
	 * German string constant for Table Job description column heading
	 */
	public final static String JOB_TYPE_DESC = "JOB_TYPE_DESC"; // "Geplante Jobs"

	/**
	 * German string constant for Table Job name column heading for monitoring jobs
	 */
	public final static String JOB_TASK = "JOB_TASK"; 
	
	/**
	 * German string constant for Table date
	 */
	public final static String DATE = "DATE"; // "Datum"
	
	/**
	 * German string constant for Table multi-target rows
	 */
	public final static String TARGET = "TARGET"; // "Ziel"
	
	/**
	 * German string constant for Pending value
	 */
	public final static String PENDING = "PENDING"; // "Anstehend"
	
	/**
	 * German string constant for Happening Now value
	 */
	public final static String HAPPENING_NOW = "HAPPENING_NOW"; // "In Bearbeitung"
	
	/**
	 * German string constant for Suspended value
	 */
	public final static String SUSPENDED = "SUSPENDED"; // "Ausgesetzt"
	
	/**
	 * German string constant for Completed value
	 */
	public final static String COMPLETED = "COMPLETED"; // "Ausgef\u00fchrt"
	
	/**
	 * German string constant for Failed value
	 */
	public final static String FAILED = "FAILED"; // "Fehlgeschlagen"
	
	/**
	 * German string constant for Offline value
	 */
	public final static String UNAVAILABLE = "UNAVAILABLE"; // "Nicht verf\u00fcgbar"
	
	/**
	 * German string constant for SkippedValue value
	 */
	public final static String SKIPPED = "SKIPPED"; // "\u00dcbergangen"
	
	/**
	 * German string constant for Confirm Delete dialog title
	 */
	public final static String confirm_delete = "confirm_delete"; // "L\u00f6schen best\u00e4tigen"
	
	/**
	 * German string constant for Confirm Delete question
	 */
	public final static String delete_question = "delete_question"; // "Sollen die ausgew\u00e4hlten Jobs wirklich gel\u00f6scht werden?"

	/**
	 * German string constant for Cancel dialog title
	 */
	public final static String cancel_dialog_title = "cancel_dialog_title";
	
	/**
	 * German string constant for Confirm Cancel Job.
	 */
	public final static String cancel_question = "cancel_question";

	/**
	 * German string constant for OK button
	 */
	public final static String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	
	/**
	 * German string constant for Cancel button
	 */
	public final static String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	
	/**
	 * English string constant for Jobs table view all category active
	 */
	public final static String active = "active"; // "Aktiv"
	
	/**
	 * English string constant for active jobs column header
	 */
	public final static String active_jobs = "active_jobs"; // "Aktiv";

	/**
	 * German string constant for starting active status value
	 */
	public final static String starting = "starting"; // "Wird gestartet"
	
	/**
	 * German string constant for error active status value
	 */
	public final static String active_errors = "active_errors"; // "Wird mit Fehlern ausgef\u00fchrt"
	
	/**
	 * English string constant for Jobs table view all category waiting
	 */
	public final static String waiting = "waiting"; // "Warten"
	
	/**
	 * English string constant for Jobs table view all category waiting errors
	 */
	public final static String waiting_errors = "waiting_errors"; // "Im Wartezustand mit Fehlern"
	
	/**
	 * German string constant for Jobs table view all failed category completed successfully
	 */
	public final static String complete = "complete"; // "Vollst\u00e4ndig"
	
	/**
	 * German string constant for Jobs table view all failed category completed successfully but errors occurred
	 */
	public final static String complete_link = "complete_link"; // "Vollst\u00e4ndig (Protokoll anzeigen)"
	
	/**
	 * German string constant for Jobs table view all failed category completed with error
	 */
	public final static String complete_errors = "complete_errors"; // "Fehler"
	
	/**
	 * German string constant for Jobs table view all failed category completed witherror but link to view sub-step logs
	 */
	public final static String complete_errors_link = "complete_errors_link"; // "Fehler (Protokoll anzeigen)"
	
	/**
	 * English string constant for Jobs with errors category.
	 */
	public final static String errors_jobs = "errors_jobs"; // "Fehler"
	
	/**
	 * German string constant for Jobs table view all categorycanceled by console
	 */
	public final static String closed_console = "closed_console"; // "Von Konsole geschlossen"
	
	/**
	 * German string constant for Jobs table view all categorycanceled by server
	 */
	public final static String closed_server = "closed_server"; // "Von Server geschlossen"
	
	/**
	 * German string constant for date-time JSF message
	 */
	public final static String timeAt = "timeAt"; // "{0} um {1}"
	
	/**
	 * German string constant for Details dialog box title
	 */
	public final static String target = "target"; // "Ziel"
	
	/**
	 * German string constant for Details dialog box title
	 */
	public final static String description = "description"; // "Beschreibung"
	
	/**
	 * German string constant for Details dialog box title
	 */
	public final static String status = "status"; // "Status"
	
	/**
	 * German string constant for Details dialog box title
	 */
	public final static String target_status = "target_status"; // "Zielstatus anzeigen"
	
	/**
	 * German string constant for Details dialog box pending status toggle button caption
	 */
	public final static String pending = "pending"; // "Anstehend"
	
	/**
	 * German string constant for Job execution status toggle button caption
	 */
	public final static String in_progress = "in_progress"; // "In Bearbeitung"
	
	/**
	 * German string constant for Details dialog box progress status toggle button caption
	 */
	public final static String progress = "progress";  // "Fortschritt"
	
	/**
	 * German string constant for Details dialog box suspended status toggle button caption
	 */
	public final static String suspended = "suspended"; // "Ausgesetzt"
	
	/**
	 * English string constant for Not Active value
	 */
	public final static String inactive = "inactive"; // "Inaktiv"
	
	/**
	 * English string constant for Running
	 */
	public final static String running = "running"; // "Wird ausgef\u00fchrt"
	
	/**
	 * English string constant for Completed
	 */
	public final static String completed = "completed"; // "Ausgef\u00fchrt"
	
	/**
	 * English string constant for Failed
	 */
	public final static String failed = "failed"; // "Fehlgeschlagen"
	
	/**
	 * English string constant for Unavailable
	 */
	public final static String unavailable = "unavailable"; // "Nicht verf\u00fcgbar"
	
	/**
	 * German string constant for Skipped
	 */
	public final static String skipped = "skipped"; // "\u00dcbergangen"
	
	/**
	 * English string constant for Job status
	 */
	public final static String scheduled = "scheduled"; // "Geplant"
	
	/**
	 * English string constant for Job status
	 */
	public final static String completed_jobs = "completed_jobs"; // Ausgef\u00fchrt
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_active = "client_task_active"; // "Aktiv"
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_complete = "client_task_complete"; // "Vollst\u00e4ndig"
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_failed_error = "client_task_failed_error"; // "Fehlgeschlagen mit Fehler"	
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_failed_offline = "client_task_failed_offline"; // "Offline fehlgeschlagen"
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_incomplete = "client_task_incomplete"; // "Unvollst\u00e4ndig"
	
	/**
	 * English string constant for Agent Task status	
	 */
	public final static String client_task_pending = "client_task_pending"; // "Anstehend"
	
	/**
	 * German string constant for Agent Task status
	 */
	public final static String client_task_skipped = "client_task_skipped"; // "\u00dcbergangen"
	
	/**
	 * English string constant for Agent Task status
	 */
	public final static String client_task_tz_pending = "client_task_tz_pending"; // "TZ Anstehend"	
	
	/**
	 * English string constant for Create like button title
	 */
	public final static String createButtonTitle = "createButtonTitle"; // "Nach Vorlage erstellen...";
		
	/**
	 * English string constant for Create like button description
	 */
	public final static String createButtonDescription = "createButtonDescription"; // "Job nach Vorlage erstellen";
	
	/**
	 * English string constant for Edit button title
	 */
	public final static String editButtonTitle = "editButtonTitle"; // "Bearbeiten...";
	
	/**
	 * English string constant for Edit button description
	 */
	public final static String editButtonDescription = "editButtonDescription"; // "Job bearbeiten";

	/**
	 * English string constant for Job History Table details link label
	 */
	public final static String display_prop = "display_prop"; // "Eigenschaften anzeigen";

	/**
	 * English string constant for Job History Table logs link label
	 */
	public final static String Show_logs = "Show_logs"; // "Protokolle anzeigen";

	/**
	 * Generic word 'Level'.
	 */
	public final static String level = "level"; // "Ebene";
	
	/**
	 * Generic word 'Message'.
	 */
	public final static String message = "message"; // "MSG";
	
	/**
	 * English string constant for Delete button title
	 */
	public final static String deleteButtonTitle = "deleteButtonTitle"; // "L\u00f6schen";
	
	/**
	 * English string constant for Run now button title
	 */
	public final static String runNowButtonTitle = "runNowButtonTitle"; //"Jetzt ausf\u00fchren";

	/**
	 * German string constant for Cancel button title.
	 */
	public final static String cancelButtonTitle = "cancelButtonTitle"; //"Aktive Jobinstanz abbrechen";

	/**
	 * English string constant for Suspend button title 
	 */
	public final static String suspendButtonTitle = "suspendButtonTitle"; // "Aussetzen";
	
	/**
	 * English string constant for Resume button title 
	 */
	public final static String resumeButtonTitle = "resumeButtonTitle"; // "Wieder aufnehmen";
	
	/**
	 * German string constant for Display Job Log & History button title
	 */
	public final static String displayJobLogTitle = "displayJobLogTitle"; //"Jobprotokoll anzeigen";
		
	/**
	 * Edit title with parameter for instruction name.
	 */
	public final static String editTitle = "editTitle"; // "Bearbeiten - {0}";

	/**
	 * Message shown when a job no longer exists.
	 */
	public final static String job_not_exist = "job_not_exist"; // "Job wurde möglicherweise gelöscht bzw. besteht nicht mehr";

	/**
	 * Edit title with parameter for instruction name.
	 */
	public final static String createLikeTitle = "createLikeTitle"; // "Nach Vorlage erstellen - {0}";

	/**
	 * English string constant for Tabbed Panel label history 
	 */
	public final static String tabbedPanel_history = "tabbedPanel_history"; // "Verlauf";
	
	/**
	 * English string constant for Tabbed Panel label logs
	 */
	public final static String tabbedPanel_logs = "tabbedPanel_logs"; // "Protokolle";

	/**
	 * English string constant for Properties table view detail table label name
	 */
	public final static String name = "name"; // "Name:";
	
	/**
	 * English string constant for Properties table view detail table label task
	 */
	public final static String task = "task"; // "Task";
	
	/**
	 * English string constant for Properties table view detail table label created by
	 */
	public final static String created_by = "created_by"; // "Erstellt von:";
	
	/**
	 * English string constant for Properties table view detail table label last run
	 */
	public final static String last_run = "last_run"; // "Letzte Ausf\u00fchrung";
	
	/**
	 * English string constant for Properties table view detail table label last run status
	 */
	public final static String last_run_status = "last_run_status"; // "Letzte Ausf\u00fchrung";
	
	/**
	 * English string constant for Properties table view detail table label next run
	 */
	public final static String next_run = "next_run"; // "N\u00e4chste Ausf\u00fchrung";
	
	/**
	 * German string constant for Properties table view detail table date label.
	 */
	public final static String date = "date"; //"Datum"
	
	/**
	 * English string constant for Properties Table view detail table targets label.
	 */
	public final static String systems = "systems"; //"Ziele";

	/**
	 * Job type page titles
	 */
	public final static String jobTableTaskTitle = "jobTableTaskTitle"; // "Aktive und geplante Jobs";
	/**
	 * As with every key in this class, the string value is the lookup key and matches the field
	 * name. Changing the value means the bundle no longer answers the old key. The trailing
	 * comment is only a note; the text actually shown comes from the jobTableTaskDesc row in
	 * CONTENTS. This is the description that goes with the page title jobTableTaskTitle above.
	 */
	public final static String jobTableTaskDesc = "jobTableTaskDesc"; // "Zeigt Jobs an, die bereits ausgef\u00fchrt wurden oder f\u00fcr eine Ausf\u00fchrung geplant wurden.";

	/**
	 * English activations logs instructions label.
	 */
	public final static String activations_logs = "activations_logs"; //"Jobprotokoll";
	
	/**
	 * English activations logs instructions.
	 */
	public final static String instructions_logs = "instructions_logs"; // "Klicken Sie in der Spalte Name auf Jobinstanz, um die zugehörigen Protokolle anzuzeigen.";

	/**
	 * This is directly displayed in a single line paragraph. Expecting colon at end.
	 */
	public final static String list_of_targets = "list_of_targets"; // "Liste der Jobziele:"
	
	/**
	 * English error string constant to show when a job has no targets.
	 */
	public final static String no_associated_targets = "no_associated_targets"; //"Keine zugehörigen Ziele für Job" 
	
	/**
	 * A job no longer exists in the DB, but we have its ID in our history table.
	 */
	public final static String jobIDnotFound = "jobIDnotFound"; //"Ein Job mit der folgenden ID wurde nicht gefunden:";
	
	/**
	 * English historical information column label job activation
	 */
	public final static String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
	
	/**
	 * English historical information column label job targets
	 */
	public final static String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
	
	/**
	 * English step log details link label
	 */
	public final static String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";
	
	/**
	 * German jsf format.
	 */
	public final static String JOBS_FORMAT = "JOBS_FORMAT"; // "{0} Jobs"
	/**
	 * Each of these format keys holds a {0} placeholder that is filled with a job count, so the
	 * German value in CONTENTS must keep {0} exactly. For example, "{0} aktive Jobs" filled with 3
	 * reads "3 aktive Jobs". The count sits in front of the noun in every German form, so one
	 * placeholder is enough. If the pattern is filled by MessageFormat, a single quote in the
	 * value starts a quoted section and must be written twice.
	 */
	public final static String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT"; // "{0} Jobs mit dem Status Warnung"
	public final static String JOBS_OK_FORMAT = "JOBS_OK_FORMAT"; // "{0} Jobs mit dem Status OK"
	public final static String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT"; // "{0} aktive Jobs"
	public final static String ACTIVE_WARNING_JOBS_FORMAT = "ACTIVE_WARNING_JOBS_FORMAT"; // "{0} aktive Jobs mit dem Status Warnung"
	public final static String ACTIVE_OK_JOBS_FORMAT = "ACTIVE_OK_JOBS_FORMAT"; //  "{0} aktive Jobs mit dem Status OK"
	public final static String COMPLETED_JOBS_FORMAT = "COMPLETED_JOBS_FORMAT"; // "{0} abgeschlossene Jobs"
	public final static String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT"; // "{0} abgeschlossene Jobs mit dem Status Warnung"
	public final static String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT"; //  "{0} abgeschlossene Jobs mit dem Status OK"
	public final static String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT"; // "{0} geplante Jobs"
	public final static String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT"; // "{0} geplante Jobs mit dem Status OK"
	
	/**
	 * German format - labels shown in the table filter panel
	 */
	public final static String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER"; // "Nachrichtenfilter:"
	/**
	 * LOGS_TAB_MESSAGE_FILTER ends with a colon because it labels the filter. The four
	 * LOGS_TAB_FILTER keys that follow are the filter choices and carry no colon.
	 */
	public final static String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";  // "Alle"
	/**
	 * This shares its German text "Fehler" with complete_errors and errors_jobs. The keys stay
	 * separate so one can be reworded without changing the others.
	 */
	public final static String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS"; // "Fehler"
	public final static String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS"; // "Warnungen"
	public final static String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL"; // "Informationsnachrichten"
	
	/** 
	 * German - label shown on the refresh button on the Logs tab
	 */
	public final static String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";  //"Aktualisieren"
	
	/**
	 * English - label shown on the substep tabbed panel for an instance. 
	 */
	public final static String subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel"; //"Jobabschnitte"
	/**
	 * The CONTENTS note says this preamble is also used in other tabs, so rewording it changes
	 * text outside the sub-step tab too.
	 */
	public final static String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER"; //"Wählen Sie aus der Tabelle unten eine Instanz des Jobs aus, um das Protokoll der Jobabschnitte für diese Instanz anzuzeigen."	

	/**
	 * This has the same German text as subtasksPropertiesTabLabel. That key labels the tab; this
	 * one is the heading inside the sub-step history panel.
	 */
	public final static String JOB_STEP_LABEL = "JOB_STEP_LABEL"; // "Jobabschnitte"
	/**
	 * This value carries its own trailing colon, unlike STATUS and status, because it sits as a
	 * field label in the details panel for a job step.
	 */
	public final static String STEP_DETAIL_STATUS = "STEP_DETAIL_STATUS"; // "Status:"
	
	/**
	 * Plain labels without a trailing colon, unlike STEP_DETAIL_STATUS.
	 */
	public final static String STARTTIME = "STARTTIME"; //"Startzeit"
	public final static String STOPTIME = "STOPTIME"; //"Stoppzeit"
	public final static String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL"; //"Schließen"
	
	/**
	 * Column heading for the steps currently running.
	 */
	public final static String STEP_TYPE_LABEL = "STEP_TYPE_LABEL"; // "Aktuelle Abschnitte"
	/**
	 * {0} is filled with the step level. The German value has no space after the colon, so level 2
	 * reads "Stufe:2".
	 */
	public final static String STEP_LEVEL = "STEP_LEVEL"; // "Stufe:{0}"
	/**
	 * This shows the same word "Fortschritt" as PROGRESS and progress. The value has no
	 * placeholder, so it is a plain heading.
	 */
	public final static String PERCENT_COMPLETE = "PERCENT_COMPLETE"; // "Fortschritt"
	/**
	 * This is singular "Protokoll", while tabbedPanel_logs uses the plural "Protokolle".
	 */
	public final static String LOGS = "LOGS"; // "Protokoll"
	
	/**
	 * Array containing the message property keys and the German values
	 */
	private static final Object[][] CONTENTS =
	{
		{AllCancellationsFailed, "ATKSCH101E Die Anforderung zum Abbrechen aller aktiven Jobinstanzen ist fehlgeschlagen. Es wurden keine Jobinstanzen abgebrochen."},
		{SomeCancellationsFailed, "ATKSCH102E Die Anforderung zum Abbrechen aller aktiven Jobinstanzen ist fehlgeschlagen. Es wurden nur einige Jobinstanzen abgebrochen."},
		{NothingToCancel, "ATKSCH103W Die Anforderung zum Abbrechen aller aktiven Jobinstanzen ist fehlgeschlagen. Es wurden keine abzubrechenden aktiven Jobinstanzen gefunden."},
		{SuccessfulCancellations, "ATKSCH104I Die Anforderung zum Abbrechen aller aktiven Jobinstanzen war erfolgreich."},    
		{SCHEDULER_INSTRUCTIONS , "Aktive, geplante und abgeschlossene Jobs verwalten."},
		{NAME , "Name"},
		{STATUS , "Status"},
		{DESCRIPTION , "Beschreibung"},
		{PROGRESS , "Fortschritt"},
		{NEXT_RUN , "N\u00E4chste Ausf\u00fchrung"},
		{LAST_RUN , "Letzte Ausf\u00fchrung"},
		{LAST_RUN_STATUS, "Letzte Ausf\u00fchrung"},
		{TASK , "Task"},
		{CREATED_BY , "Erstellt von"},
		{JOB_TYPE_LABEL , "Aktive und geplante Jobs"},
		{JOB_TYPE_DESC , "Geplante Jobs"},
		{JOB_TASK , "Geplante Tasks" },
		{DATE , "Datum"},
		{TARGET , "Ziel"},
		{PENDING , "Anstehend"},
		{HAPPENING_NOW , "In Bearbeitung"},
		{SUSPENDED , "Ausgesetzt"},
		{COMPLETED , "Ausgef\u00fchrt"},
		{FAILED , "Fehlgeschlagen"},
		{UNAVAILABLE , "Nicht verf\u00fcgbar"},
		{SKIPPED , "\u00dcbergangen"},
		{confirm_delete , "L\u00f6schen best\u00e4tigen"},
		{delete_question , "Sollen die ausgew\u00e4hlten Jobs wirklich gel\u00f6scht werden?"},
		{cancel_dialog_title , "Abbruch best\u00e4tigen"},
		{cancel_question , "Soll die aktive Jobinstanz wirklich abgebrochen werden? Wenn Sie OK ausw\u00e4hlen, wird nur die derzeit aktive Jobinstanz abgebrochen. Sp\u00e4tere Jobinstanzen werden zu den geplanten Zeitpunkten ausgef\u00fchrt."}, 
		{OK_BUTTON_LABEL , "OK"},
		{CANCEL_BUTTON_LABEL , "Abbrechen"},
		{active , "Aktiv"}, //Jobs table outcome categorisation
		{active_jobs , "Aktiv"}, //Jobs table outcome categorisation
		{starting , "Wird gestartet"}, //Jobs table outcome categorisation
		{active_errors , "Wird mit Fehlern ausgef\u00fchrt"}, //Jobs table outcome categorisation
		{waiting , "Warten"}, //Jobs table outcome categorisation
		{waiting_errors , "Im Wartezustand mit Fehlern"}, //Jobs table outcome categorisation
		{complete , "Vollst\u00E4ndig"}, //Jobs table outcome categorisation
		{complete_link , "Vollst\u00E4ndig (Protokoll anzeigen)"}, //Jobs table outcome categorisation
		{complete_errors , "Fehler"}, //Jobs table outcome categorisation
		{complete_errors_link , "Fehler (Protokoll anzeigen)"}, //Jobs table outcome categorisation
		{errors_jobs , "Fehler"}, //Jobs table outcome categorisation
		{closed_console , "Von Konsole geschlossen"}, //Jobs table outcome categorisation
		{closed_server , "Von Server geschlossen"}, //Jobs table outcome categorisation
		{timeAt , "{0} um {1}"},
		{target , "Ziel"},
		{description , "Beschreibung"},
		{status , "Status"},
		{target_status , "Zielstatus anzeigen"},
		{pending , "Anstehend"},
		{in_progress , "In Bearbeitung"},
		{progress , "Fortschritt"},
		{suspended , "Ausgesetzt"},
		{inactive , "Inaktiv"}, //Jobs table outcome categorisation
		{running , "Wird ausgef\u00fchrt"}, //Jobs table outcome categorisation
		{completed , "Ausgef\u00fchrt"}, //Jobs table outcome categorisation
		{failed , "Fehlgeschlagen"}, //Jobs table outcome categorisation
		{unavailable , "Nicht verf\u00fcgbar"}, //Jobs table outcome categorisation
		{skipped , "\u00dcbergangen"}, //Jobs table outcome categorisation
		{scheduled , "Geplant"}, //Jobs table outcome categorisation
		{completed_jobs , "Ausgef\u00fchrt"},
		{client_task_active , "Aktiv"}, //Agent targets table outcome categorisation
		{client_task_complete , "Vollst\u00E4ndig"}, //Agent targets table outcome categorisation
		{client_task_failed_error , "Fehlgeschlagen mit Fehler"}, //Agent targets table outcome categorisation
		{client_task_failed_offline , "Offline fehlgeschlagen"}, //Agent targets table outcome categorisation
		{client_task_incomplete , "Unvollst\u00E4ndig"}, //Agent targets table outcome categorisation
		{client_task_pending , "Anstehend"}, //Agent targets table outcome categorisation
		{client_task_skipped , "\u00dcbergangen"}, //Agent targets table outcome categorisation
		{client_task_tz_pending , "TZ Anstehend"}, //Agent targets table outcome categorisation
		{createButtonTitle, "Nach Vorlage erstellen..."}, //"Create like..."
		{createButtonDescription, "Job nach Vorlage erstellen"}, //"Create job like this one..."
		{editButtonTitle, "Bearbeiten..."}, //"Edit..."
		{editButtonDescription, "Job bearbeiten"}, //"Edit job..."
		{display_prop, "Eigenschaften anzeigen"}, //"Display properties"
		{Show_logs, "Protokolle anzeigen"}, //"Show logs"
		{level, "Ebene"}, //"Level"
		{message, "MSG"}, //"Message" - short code for job and step message.
		{deleteButtonTitle, "L\u00f6schen"}, // "Delete"   Jobs table delete
		{runNowButtonTitle, "Jetzt ausf\u00fchren"}, //"Run now"  Jobs table run now
		{cancelButtonTitle, "Aktive Jobinstanz abbrechen"}, //"Cancel" Jobs table cancel
		{suspendButtonTitle, "Aussetzen"}, //"Suspend" Jobs table suspend
		{resumeButtonTitle, "Wieder aufnehmen"}, // "Resume" Jobs table resume
		{displayJobLogTitle, "Jobprotokoll anzeigen"},
		{editTitle, "Bearbeiten - {0}"}, //"Edit - {0}"	
		{job_not_exist, "Job wurde m\u00f6glicherweise gel\u00f6scht bzw. besteht nicht mehr"}, // Job may have been removed
		{createLikeTitle, "Nach Vorlage erstellen - {0}"}, //"Create like -  {0}
		{tabbedPanel_history, "Verlauf"},
		{tabbedPanel_logs, "Protokolle"},
		{name, "Name:"},
		{task, "Task"},
		{created_by, "Erstellt von:"},
		{last_run, "Letzte Ausf\u00fchrung"},
		{last_run_status, "Letzte Ausf\u00fchrung"},
		{next_run, "N\u00e4chste Ausf\u00fchrung"},
		{date, "Datum"},
		{systems, "Ziele"},
		{jobTableTaskTitle, "Aktive und geplante Jobs"},
		{jobTableTaskDesc, "Zeigt Jobs an, die bereits ausgef\u00fchrt wurden oder f\u00fcr eine Ausf\u00fchrung geplant wurden."},
		{activations_logs, "Jobprotokoll"}, //User friendly GUI name for Activations
		{instructions_logs, "Klicken Sie in der Spalte Name auf Jobinstanz, um die zugeh\u00f6rigen Protokolle anzuzeigen."}, //Instructional text to advise how to select instruction
		{list_of_targets, "Liste der Jobziele:"},
		{no_associated_targets, "Keine zugeh\u00f6rigen Ziele f\u00fcr Job"}, //Instuctions view
		{jobIDnotFound, "Ein Job mit der folgenden ID wurde nicht gefunden:"}, // Text shown in the properties view when historical job activation no longer exists on server
		{JOB_ACTIVATION_LABEL, "Jobinstanz"},
		{JOB_TARGETS_LABEL, "Status der Jobaktivierungsziele"},
		{LOG_OUTPUT_DESC, "Ausf\u00fchrliche Protokollausgabe des Agenten f\u00fcr diesen Schritt"}, //Tooltip with web links for logs
		{JOBS_FORMAT, "{0} Jobs"}, //("{0} Jobs")
		{JOBS_WARNING_FORMAT, "{0} Jobs mit dem Status Warnung"}, //Jobs with state counts ("{0} Jobs with state warning")
		{JOBS_OK_FORMAT, "{0} Jobs mit dem Status OK"}, //("{0} Jobs with state OK")
		{ACTIVE_JOBS_FORMAT, "{0} aktive Jobs"}, //("{0} active Jobs")
		{ACTIVE_WARNING_JOBS_FORMAT, "{0} aktive Jobs mit dem Status Warnung"}, //("{0} active Jobs with state warning")
		{ACTIVE_OK_JOBS_FORMAT, "{0} aktive Jobs mit dem Status OK"}, //("{0} active Jobs with state OK")
		{COMPLETED_JOBS_FORMAT, "{0} abgeschlossene Jobs"}, //("{0} completed Jobs")
		{COMPLETED_WARNING_JOBS_FORMAT, "{0} abgeschlossene Jobs mit dem Status Warnung"}, //("{0} completed Jobs with state warning")
		{COMPLETED_OK_JOBS_FORMAT, "{0} abgeschlossene Jobs mit dem Status OK"}, //("{0} completed Jobs with state OK")
		{SCHEDULED_JOBS_FORMAT, "{0} geplante Jobs"}, //("{0} scheduled Jobs")
		{SCHEDULED_OK_JOBS_FORMAT, "{0} geplante Jobs mit dem Status OK"}, //("{0} scheduled Jobs with state OK")
		{LOGS_TAB_MESSAGE_FILTER, "Nachrichtenfilter:"}, //"Message Filter:"
		{LOGS_TAB_FILTER_ALL, "Alle"}, //"All"
		{LOGS_TAB_FILTER_ERRORS, "Fehler"}, //"Errors"
		{LOGS_TAB_FILTER_WARNINGS, "Warnungen"}, //"Warnings"
		{LOGS_TAB_FILTER_INFORMATIONAL, "Informationsnachrichten"}, //"Informational"
		{LOGS_TAB_REFRESH_BUTTON, "Aktualisieren"}, //"Refresh"
		{subtasksPropertiesTabLabel, "Jobabschnitte"}, //Label for sibling tab type at the same level as history tab and logs tab
		{SUBSTEPTASK_HEADER, "W\u00e4hlen Sie aus der Tabelle unten eine Instanz des Jobs aus, um das Protokoll der Jobabschnitte f\u00fcr diese Instanz anzuzeigen."}, // Preamble to the table of sub-step tasks (used also in other tabs)
		{JOB_STEP_LABEL, "Jobabschnitte"}, //Main heading shown in substeps history tabbed panel
		{STEP_DETAIL_STATUS, "Status:"}, //Status label shown in details panel for job step				
		{STARTTIME, "Startzeit"},		
		{STOPTIME, "Stoppzeit"}, 		
		{CLOSE_BUTTON_LABEL, "Schlie\u00dfen"},	
		{STEP_TYPE_LABEL, "Aktuelle Abschnitte"}, // "Current Steps" column heading
		{STEP_LEVEL, "Stufe:{0}"}, //"Level: {0}"				
		{PERCENT_COMPLETE, "Fortschritt"}, // "Progress"				
		{LOGS, "Protokoll"}, // "Logs"	
	};

	/**
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// The same static array is returned on every call. ListResourceBundle reads it the first
		// time the bundle is queried and copies the pairs into its own lookup map. Each row must
		// therefore hold a String key and a non-null value; a null in either position makes that
		// load throw NullPointerException. If a key appears twice, the later row wins. A key with
		// no row here is looked up in the parent bundle, and getString throws
		// MissingResourceException when no bundle in the chain has it.
		return CONTENTS;
	}
}
