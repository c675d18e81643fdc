package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be supplied; key lookup, the
 * parent-bundle fallback and getKeys come from the base classes. A locale-specific variant would
 * be a class named after this one plus a locale suffix, looked up by ResourceBundle.getBundle.
 */
public class SchedulerPortletResource extends ListResourceBundle {
    /**
     * Not a lookup key and has no row in CONTENTS, so getString with this value would throw
     * MissingResourceException.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 2008, 2013. All Rights Reserved.";
	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource";
	/**
	 * Keys are plain strings equal to their constant names. Callers that pass the constant rather
	 * than a literal stay in step if a key is ever renamed, as long as the matching CONTENTS row
	 * uses the same constant.
	 */
	public static final String AllCancellationsFailed = "AllCancellationsFailed";
	public static final String SomeCancellationsFailed = "SomeCancellationsFailed";
	public static final String NothingToCancel = "NothingToCancel";
	public static final String SuccessfulCancellations = "SuccessfulCancellations";
	/**
	 * Adding a key takes two steps: a constant here and a row in CONTENTS. A constant without a
	 * row compiles fine but makes getString throw MissingResourceException at run time.
	 */
	public static final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS";
	/**
	 * Key matching is case sensitive, so NAME and name are separate entries. NAME yields "Name"
	 * while name yields "Name:" with a colon, so the two are not interchangeable.
	 */
	public static final String NAME = "NAME";
	public static final String STATUS = "STATUS";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String PROGRESS = "PROGRESS";
	public static final String NEXT_RUN = "NEXT_RUN";
	public static final String LAST_RUN = "LAST_RUN";
	public static final String LAST_RUN_STATUS = "LAST_RUN_STATUS";
	/**
	 * TASK and task are separate keys that currently map to the same text, "Task"; changing one
	 * leaves the other untouched.
	 */
	public static final String TASK = "TASK";
	/**
	 * CREATED_BY maps to "Created By" while created_by maps to "Created By:", so the two differ in
	 * trailing punctuation.
	 */
	public static final String CREATED_BY = "CREATED_BY";
	public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
	public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC";
	public static final String JOB_TASK = "JOB_TASK";
	public static final String DATE = "DATE";
	public static final String TARGET = "TARGET";
	/**
	 * PENDING, SUSPENDED, COMPLETED, FAILED, UNAVAILABLE and SKIPPED each have a lower-case twin
	 * further down with identical text. HAPPENING_NOW pairs with in_progress, since both yield "In
	 * Progress".
	 */
	public static final String PENDING = "PENDING";
	public static final String HAPPENING_NOW = "HAPPENING_NOW";
	public static final String SUSPENDED = "SUSPENDED";
	public static final String COMPLETED = "COMPLETED";
	public static final String FAILED = "FAILED";
	public static final String UNAVAILABLE = "UNAVAILABLE";
	public static final String SKIPPED = "SKIPPED";
	public static final String confirm_delete = "confirm_delete";
	public static final String delete_question = "delete_question";
	public static final String cancel_dialog_title = "cancel_dialog_title";
	public static final String cancel_question = "cancel_question";
	/**
	 * Button labels for the confirmation dialogs whose titles and questions are the four keys
	 * above.
	 */
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public static final String active = "active";
	/**
	 * active and active_jobs both yield "Active"; likewise complete_errors and errors_jobs both
	 * yield "Errors", and completed and completed_jobs both yield "Completed".
	 */
	public static final String active_jobs = "active_jobs";
	public static final String starting = "starting";
	public static final String active_errors = "active_errors";
	public static final String waiting = "waiting";
	public static final String waiting_errors = "waiting_errors";
	public static final String complete = "complete";
	/**
	 * The link variants append "(view log)" to the plain text. For example, complete gives
	 * "Complete" and complete_link gives "Complete (view log)".
	 */
	public static final String complete_link = "complete_link";
	public static final String complete_errors = "complete_errors";
	public static final String complete_errors_link = "complete_errors_link";
	public static final String errors_jobs = "errors_jobs";
	public static final String closed_console = "closed_console";
	public static final String closed_server = "closed_server";
	/**
	 * The text "{0} at {1}" holds two placeholders for the caller to fill. Passed through
	 * java.text.MessageFormat with arguments "Done" and "10:30", it becomes "Done at 10:30".
	 */
	public static final String timeAt = "timeAt";
	public static final String target = "target";
	public static final String description = "description";
	public static final String status = "status";
	public static final String target_status = "target_status";
	public static final String pending = "pending";
	public static final String in_progress = "in_progress";
	public static final String progress = "progress";
	public static final String suspended = "suspended";
	public static final String inactive = "inactive";
	public static final String running = "running";
	public static final String completed = "completed";
	public static final String failed = "failed";
	public static final String unavailable = "unavailable";
	public static final String skipped = "skipped";
	public static final String scheduled = "scheduled";
	public static final String completed_jobs = "completed_jobs";
	/**
	 * The client_task keys form their own status vocabulary, separate from the job status keys
	 * above, though several share the same text.
	 */
	public static final String client_task_active = "client_task_active";
	public static final String client_task_complete = "client_task_complete";
	public static final String client_task_failed_error = "client_task_failed_error";
	public static final String client_task_failed_offline = "client_task_failed_offline";
	public static final String client_task_incomplete = "client_task_incomplete";
	public static final String client_task_pending = "client_task_pending";
	public static final String client_task_skipped = "client_task_skipped";
	public static final String client_task_tz_pending = "client_task_tz_pending";
	/**
	 * The title and description pairs for the create and edit buttons are distinct keys, so a
	 * tooltip and a label can differ.
	 */
	public static final String createButtonTitle = "createButtonTitle";
	public static final String createButtonDescription = "createButtonDescription";
	public static final String editButtonTitle = "editButtonTitle";
	public static final String editButtonDescription = "editButtonDescription";
	/**
	 * The text stored under message is "MSG", an abbreviation that does not match the key name.
	 */
	public static final String display_prop = "display_prop";
	public static final String Show_logs = "Show_logs";
	public static final String level = "level";
	public static final String message = "message";
	public static final String deleteButtonTitle = "deleteButtonTitle";
	public static final String runNowButtonTitle = "runNowButtonTitle";
	public static final String cancelButtonTitle = "cancelButtonTitle";
	public static final String suspendButtonTitle = "suspendButtonTitle";
	public static final String resumeButtonTitle = "resumeButtonTitle";
	public static final String displayJobLogTitle = "displayJobLogTitle";
	/**
	 * editTitle and createLikeTitle each take one argument. Formatted with "Backup", they give
	 * "Edit - Backup" and "Create Like - Backup".
	 */
	public static final String editTitle = "editTitle";
	public static final String job_not_exist = "job_not_exist";
	public static final String createLikeTitle = "createLikeTitle";
	public static final String tabbedPanel_history = "tabbedPanel_history";
	public static final String tabbedPanel_logs = "tabbedPanel_logs";
	/**
	 * name and created_by carry a trailing colon for use as field labels. last_run, next_run and
	 * date do not, and yield the same text as their upper-case twins.
	 */
	public static final String name = "name";
	public static final String task = "task";
	public static final String created_by = "created_by";
	public static final String last_run = "last_run";
	public static final String last_run_status = "last_run_status";
	public static final String next_run = "next_run";
	public static final String date = "date";
	/**
	 * The key systems maps to the text "Targets", so the key name and its text differ.
	 */
	public static final String systems = "systems";
	public static final String jobTableTaskTitle = "jobTableTaskTitle";
	public static final String jobTableTaskDesc = "jobTableTaskDesc";
	public static final String activations_logs = "activations_logs";
	public static final String instructions_logs = "instructions_logs";
	public static final String list_of_targets = "list_of_targets";
	public static final String no_associated_targets = "no_associated_targets";
	/**
	 * The text ends with a colon and carries no placeholder, so the job ID has to be appended by
	 * the caller rather than substituted.
	 */
	public static final String jobIDnotFound = "jobIDnotFound";
	public static final String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
	public static final String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
	public static final String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";
	/**
	 * Each FORMAT key takes one argument, the count. Formatted with 5, ACTIVE_WARNING_JOBS_FORMAT
	 * gives "5 active jobs with Warning status". There is no SCHEDULED_WARNING variant among these
	 * keys.
	 */
	public static final String JOBS_FORMAT = "JOBS_FORMAT";
	public static final String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT";
	public static final String JOBS_OK_FORMAT = "JOBS_OK_FORMAT";
	public static final String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT";
	public static final String ACTIVE_WARNING_JOBS_FORMAT = "ACTIVE_WARNING_JOBS_FORMAT";
	public static final String ACTIVE_OK_JOBS_FORMAT = "ACTIVE_OK_JOBS_FORMAT";
	public static final String COMPLETED_JOBS_FORMAT = "COMPLETED_JOBS_FORMAT";
	public static final String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT";
	public static final String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT";
	public static final String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT";
	public static final String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT";
	/**
	 * Labels for the log tab's message filter choices and its refresh button.
	 */
	public static final String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER";
	public static final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
	public static final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS";
	public static final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS";
	public static final String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL";
	public static final String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";
	/**
	 * subtasksPropertiesTabLabel and JOB_STEP_LABEL both yield "Job Steps".
	 */
	public static final String subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel";
	public static final String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER";
	public static final String JOB_STEP_LABEL = "JOB_STEP_LABEL";
	public static final String STEP_DETAIL_STATUS = "STEP_DETAIL_STATUS";
	public static final String STARTTIME = "STARTTIME";
	public static final String STOPTIME = "STOPTIME";
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String STEP_TYPE_LABEL = "STEP_TYPE_LABEL";
	/**
	 * STEP_LEVEL is "Level:{0}", with no space after the colon, so a formatted value of 2 reads
	 * "Level:2".
	 */
	public static final String STEP_LEVEL = "STEP_LEVEL";
	/**
	 * The key PERCENT_COMPLETE maps to the text "Progress", not to a percentage pattern.
	 */
	public static final String PERCENT_COMPLETE = "PERCENT_COMPLETE";
	/**
	 * LOGS yields the singular "Log", while tabbedPanel_logs yields "Logs".
	 */
	public static final String LOGS = "LOGS";

	/**
	 * ListResourceBundle calls this once, the first time it needs its table, and turns the rows
	 * into a map. A null key or value in any row makes that step throw NullPointerException.
	 */
	@Override
    public Object[][] getContents() {
		// Returns the shared static array itself on every call, without building a new one.
		return CONTENTS;
	}

	/**
	 * Each row is a two-element array, key first and text second. This static field is initialized
	 * when the class loads, before any instance can call getContents, so the forward reference
	 * from getContents is harmless. Every key row here is unique, so no row overrides another.
	 */
	private static final Object[][] CONTENTS = {
    	{ AllCancellationsFailed, "ATKSCH101E The request to cancel all running job instances failed. No job instances were canceled." },
    	{ SomeCancellationsFailed, "ATKSCH102E The request to cancel all running job instances failed. Only some of the job instances were canceled." },
    	{ NothingToCancel, "ATKSCH103W The request to cancel all running job instances failed. There were no running job instances found to cancel." },
    	{ SuccessfulCancellations, "ATKSCH104I The request to cancel all running job instances was successful." },
		{ SCHEDULER_INSTRUCTIONS, "Manage active, scheduled, and completed jobs." },
		{ NAME, "Name" },
		{ STATUS, "Status" },
		{ DESCRIPTION, "Description" },
		{ PROGRESS, "Progress" },
		{ NEXT_RUN, "Next Run" },
		{ LAST_RUN, "Last Run" },
		{ LAST_RUN_STATUS, "Last Run Status" },
		{ TASK, "Task" },
		{ CREATED_BY, "Created By" },
		{ JOB_TYPE_LABEL, "Active and Scheduled Jobs" },
		{ JOB_TYPE_DESC, "Scheduler Jobs" },
		{ JOB_TASK, "Scheduler Tasks" },
		{ DATE, "Date" },
		{ TARGET, "Target" },
		{ PENDING, "Pending" },
		{ HAPPENING_NOW, "In Progress" },
		{ SUSPENDED, "Suspended" },
		{ COMPLETED, "Completed" },
		{ FAILED, "Failed" },
		{ UNAVAILABLE, "Unavailable" },
		{ SKIPPED, "Skipped" },
		{ confirm_delete , "Confirm Deletion" },
		{ delete_question , "Are you sure you want to delete the selected jobs?" },
		{ cancel_dialog_title , "Confirm Cancellation" },
		{ cancel_question , "Are you sure you want to cancel the running job instance? Pressing OK will only cancel the currently running job instance. Future job instances will continue to run at the scheduled times." },
		{ OK_BUTTON_LABEL , "OK" },
		{ CANCEL_BUTTON_LABEL , "Cancel" },
		{ active, "Active" },
		{ active_jobs, "Active" },
		{ starting, "Starting" },
		{ active_errors, "Running with Errors" },
		{ waiting, "Waiting" },
		{ waiting_errors, "Waiting with Errors" },
		{ complete, "Complete" },
		{ complete_link, "Complete (view log)" },
		{ complete_errors, "Errors" },
		{ complete_errors_link, "Errors (view log)" },
		{ errors_jobs, "Errors" },
		{ closed_console, "Closed by Console" },
		{ closed_server, "Closed by Server" },
		{ timeAt, "{0} at {1}" },
		{ target, "Target" },
		{ description, "Description" },
		{ status, "Status" },
		{ target_status, "Show Targets Status" },
		{ pending, "Pending" },
		{ in_progress, "In Progress" },
		{ progress, "Progress" },
		{ suspended, "Suspended" },
		{ inactive, "Inactive" },
		{ running, "Running" },
		{ completed, "Completed" },
		{ failed, "Failed" },
		{ unavailable, "Unavailable" },
		{ skipped, "Skipped" },
		{ scheduled, "Scheduled" },
		{ completed_jobs, "Completed" },
		{ client_task_active, "Active" },
		{ client_task_complete, "Complete" },
		{ client_task_failed_error, "Failed With Error" },
		{ client_task_failed_offline, "Failed Offline" },
		{ client_task_incomplete, "Incomplete" },
		{ client_task_pending, "Pending" },
		{ client_task_skipped, "Skipped" },
		{ client_task_tz_pending, "TZ Pending" },
		{ createButtonTitle, "Create Like..." },
		{ createButtonDescription, "Create a job Like" },
		{ editButtonTitle, "Edit..." },
		{ editButtonDescription, "Edit a job" },
		{ display_prop, "Display Properties" },
		{ Show_logs, "Show Logs" },
		{ level, "Level" },
		{ message, "MSG" },
		{ deleteButtonTitle, "Delete" },
		{ runNowButtonTitle, "Run Now" },
		{ cancelButtonTitle, "Cancel Running Job Instance" },
		{ suspendButtonTitle, "Suspend" },
		{ resumeButtonTitle, "Resume" },
		{ displayJobLogTitle, "Display Job Log" },
		{ editTitle, "Edit - {0}" },
		{ job_not_exist, "Job may have been deleted or no longer exists" },
		{ createLikeTitle, "Create Like - {0}" },
		{ tabbedPanel_history, "History" },
		{ tabbedPanel_logs, "Logs" },
		{name, "Name:"}, 
		{task, "Task"}, 
		{created_by, "Created By:"}, 
		{last_run, "Last Run"}, 
		{last_run_status, "Last Run Status"}, 
		{next_run, "Next Run"}, 
		{date, "Date"}, 
		{systems, "Targets"}, 
		{jobTableTaskTitle, "Active and Scheduled Jobs"},
		{jobTableTaskDesc, "Displays jobs that have been run or that are scheduled to run"},
		{activations_logs, "Job log"}, 
		{instructions_logs, "Click on job instance in the Name column in order to view its logs"}, 
		{list_of_targets, "List of Job Targets:"}, 
		{no_associated_targets, "No associated targets for job"}, 
		{jobIDnotFound, "Job with the following ID was not found:"},
		{JOB_ACTIVATION_LABEL, "Job Instance"}, 
		{JOB_TARGETS_LABEL, "Job Activation Targets Status"}, 
		{LOG_OUTPUT_DESC, "Detailed log output from the agent for this step"}, 
		{JOBS_FORMAT, "{0} jobs"}, 
		{JOBS_WARNING_FORMAT, "{0} jobs with Warning status"}, 
		{JOBS_OK_FORMAT, "{0} jobs with OK status"},
		{ACTIVE_JOBS_FORMAT,"{0} active jobs"}, 
		{ACTIVE_WARNING_JOBS_FORMAT,"{0} active jobs with Warning status"}, 
		{ACTIVE_OK_JOBS_FORMAT,"{0} active jobs with OK status"}, 
		{COMPLETED_JOBS_FORMAT,"{0} completed jobs"}, 
		{COMPLETED_WARNING_JOBS_FORMAT,"{0} completed jobs with Warning status"}, 
		{COMPLETED_OK_JOBS_FORMAT,"{0} completed jobs with OK status"}, 
		{SCHEDULED_JOBS_FORMAT,"{0} scheduled jobs"}, 
		{SCHEDULED_OK_JOBS_FORMAT,"{0} scheduled jobs with OK status"}, 
		{LOGS_TAB_MESSAGE_FILTER,"Message filter:"}, 
		{LOGS_TAB_FILTER_ALL,"All"}, 
		{LOGS_TAB_FILTER_ERRORS,"Errors"}, 
		{LOGS_TAB_FILTER_WARNINGS,"Warnings"}, 
		{LOGS_TAB_FILTER_INFORMATIONAL,"Informational messages"}, 
		{LOGS_TAB_REFRESH_BUTTON,"Refresh"},
		{subtasksPropertiesTabLabel, "Job Steps"}, 
        {SUBSTEPTASK_HEADER, "Select an instance of the job to display the history of job steps for that instance in the table below."}, 
        {JOB_STEP_LABEL, "Job Steps"}, 
        {STEP_DETAIL_STATUS, "Status:"}, 
        {STARTTIME, "Start time"}, 
        {STOPTIME, "Stop time"}, 
        {CLOSE_BUTTON_LABEL, "Close"}, 
        {STEP_TYPE_LABEL, "Current steps"}, 
        {STEP_LEVEL, "Level:{0}"}, 
        {PERCENT_COMPLETE, "Progress"}, 
        {LOGS, "Log"} 
	};	
}
