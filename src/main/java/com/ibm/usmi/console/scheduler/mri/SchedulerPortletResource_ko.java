/*
 * Supplies the Korean-locale text for the scheduler console as a fixed table of key/value pairs
 * that java.util.ResourceBundle looks up by string key. Each public key constant holds a string
 * equal to its own field name. The same constants are the keys in CONTENTS, so a caller can pass a
 * constant to getString and get the matching entry back. ListResourceBundle calls getContents to
 * build its lookup, so CONTENTS is the only source of the text. Some values are patterns with
 * numbered placeholders, which callers must fill in before the text is shown.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by the base name plus the _ko suffix when a Korean
 * locale is requested. A key not defined here is looked up in the parent bundle for the base name,
 * and getString throws MissingResourceException only if no bundle in that chain has it. Keys are
 * case-sensitive, so NAME and name are separate entries with separate values.
 */
public class SchedulerPortletResource_ko
	extends ListResourceBundle
{
	//
	// Constants
	//
	static final public String COPYRIGHT =
		"Licensed Materials - Property of Acme Software, (C) Copyright Acme Software 2008, 2013. All Rights Reserved.";
	/**
	 * Holds the fully qualified name of this class as plain text; it is not derived from the class
	 * object, so it must be edited by hand if the class is moved or renamed.
	 */
	static final public String CLASS_NAME =
		"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_ko";
	
	/**
	 * From here on, each key constant's value matches its field name character for character. That
	 * match lets one identifier act as both a compile-time reference and the key stored in
	 * CONTENTS. Changing a value changes the lookup key for every caller that uses the constant,
	 * while a caller that passes the old literal string would then miss the entry.
	 */
	public static final String AllCancellationsFailed =
			"AllCancellationsFailed";
	public static final String SomeCancellationsFailed =
			"SomeCancellationsFailed";
	public static final String NothingToCancel =
			"NothingToCancel";
	public static final String SuccessfulCancellations =
			"SuccessfulCancellations";
	/**
	 * The four values above begin with an ASCII message identifier token and a space before the
	 * translated text. SCHEDULER_INSTRUCTIONS and the keys after it carry no such token.
	 */
	public static final String SCHEDULER_INSTRUCTIONS =
			"SCHEDULER_INSTRUCTIONS";
	/**
	 * The upper-case keys from here to TARGET have values with no trailing colon. Their lower-case
	 * counterparts further down, such as name and created_by, end with a colon. The two spellings
	 * are therefore not interchangeable where a label is followed by a value.
	 */
	public static final String NAME =
			"NAME";
	public static final String STATUS =
			"STATUS";
	public static final String DESCRIPTION =
			"DESCRIPTION";
	public static final String PROGRESS =
			"PROGRESS";
	public static final String NEXT_RUN =
			"NEXT_RUN";
	public static final String LAST_RUN =
			"LAST_RUN";
	public static final String LAST_RUN_STATUS =
			"LAST_RUN_STATUS";
	public static final String TASK =
			"TASK";
	public static final String CREATED_BY =
			"CREATED_BY";
	public static final String JOB_TYPE_LABEL =
			"JOB_TYPE_LABEL";
	public static final String JOB_TYPE_DESC =
			"JOB_TYPE_DESC";
	public static final String JOB_TASK =
			"JOB_TASK";
	public static final String DATE =
			"DATE";
	public static final String TARGET =
			"TARGET";
	/**
	 * PENDING, SUSPENDED, COMPLETED, FAILED, UNAVAILABLE and SKIPPED hold the same escaped text as
	 * the lower-case pending, suspended, completed, failed, unavailable and skipped keys, and
	 * HAPPENING_NOW matches in_progress. Each is still a separate map entry, so editing one
	 * spelling does not carry over to the other.
	 */
	public static final String PENDING =
			"PENDING";
	public static final String HAPPENING_NOW =
			"HAPPENING_NOW";
	public static final String SUSPENDED =
			"SUSPENDED";
	public static final String COMPLETED =
			"COMPLETED";
	public static final String FAILED =
			"FAILED";
	public static final String UNAVAILABLE =
			"UNAVAILABLE";
	public static final String SKIPPED =
			"SKIPPED";
	public static final String confirm_delete =
			"confirm_delete";
	public static final String delete_question =
			"delete_question";
	public static final String cancel_dialog_title =
			"cancel_dialog_title";
	/**
	 * The cancel_question value is one string holding several sentences and no placeholder; it is
	 * returned as a single entry, so any line breaking is left to whatever displays it.
	 */
	public static final String cancel_question =
			"cancel_question";
	public static final String OK_BUTTON_LABEL =
			"OK_BUTTON_LABEL";
	/**
	 * CANCEL_BUTTON_LABEL and cancelButtonTitle are distinct keys with different values, so
	 * choosing the wrong constant shows different text without any lookup error.
	 */
	public static final String CANCEL_BUTTON_LABEL =
			"CANCEL_BUTTON_LABEL";
	/**
	 * active, active_jobs and client_task_active map to identical text, as do complete_errors,
	 * errors_jobs and LOGS_TAB_FILTER_ERRORS. Identical values under different keys are ordinary
	 * here.
	 */
	public static final String active =
			"active";
	public static final String active_jobs =
			"active_jobs";
	public static final String starting =
			"starting";
	public static final String active_errors =
			"active_errors";
	public static final String waiting =
			"waiting";
	public static final String waiting_errors =
			"waiting_errors";
	public static final String complete =
			"complete";
	/**
	 * complete_link and complete_errors_link hold the text of complete and complete_errors
	 * followed by the same parenthesized suffix, so the plain and suffixed forms are kept as
	 * separate keys.
	 */
	public static final String complete_link =
			"complete_link";
	public static final String complete_errors =
			"complete_errors";
	public static final String complete_errors_link =
			"complete_errors_link";
	public static final String errors_jobs =
			"errors_jobs";
	public static final String closed_console =
			"closed_console";
	public static final String closed_server =
			"closed_server";
	/**
	 * timeAt is a two-argument pattern, "{0}, {1}". Formatted through java.text.MessageFormat with
	 * the arguments "A" and "B", it yields "A, B". With only one argument, MessageFormat writes
	 * the unmatched "{1}" literally into the output.
	 */
	public static final String timeAt =
			"timeAt";
	public static final String target =
			"target";
	public static final String description =
			"description";
	public static final String status =
			"status";
	public static final String target_status =
			"target_status";
	public static final String pending =
			"pending";
	public static final String in_progress =
			"in_progress";
	public static final String progress =
			"progress";
	public static final String suspended =
			"suspended";
	public static final String inactive =
			"inactive";
	public static final String running =
			"running";
	public static final String completed =
			"completed";
	public static final String failed =
			"failed";
	public static final String unavailable =
			"unavailable";
	public static final String skipped =
			"skipped";
	public static final String scheduled =
			"scheduled";
	public static final String completed_jobs =
			"completed_jobs";
	/**
	 * In the client_task group, client_task_tz_pending begins with the literal ASCII "TZ " before
	 * the same text used by client_task_pending. client_task_incomplete and the two failed keys
	 * have values of their own.
	 */
	public static final String client_task_active =
			"client_task_active";
	public static final String client_task_complete =
			"client_task_complete";
	public static final String client_task_failed_error =
			"client_task_failed_error";
	public static final String client_task_failed_offline =
			"client_task_failed_offline";
	public static final String client_task_incomplete =
			"client_task_incomplete";
	public static final String client_task_pending =
			"client_task_pending";
	public static final String client_task_skipped =
			"client_task_skipped";
	public static final String client_task_tz_pending =
			"client_task_tz_pending";
	/**
	 * The createButtonTitle and editButtonTitle values end with "...", while their Description
	 * counterparts do not. The trailing dots are part of the stored text, not added by any code
	 * here.
	 */
	public static final String createButtonTitle =
			"createButtonTitle";
	public static final String createButtonDescription =
			"createButtonDescription";
	public static final String editButtonTitle =
			"editButtonTitle";
	public static final String editButtonDescription =
			"editButtonDescription";
	public static final String display_prop =
			"display_prop";
	public static final String Show_logs =
			"Show_logs";
	public static final String level =
			"level";
	/**
	 * The value for message is the ASCII literal "MSG" rather than escaped Korean text, so it
	 * reads the same regardless of the requested locale whenever this bundle supplies it.
	 */
	public static final String message =
			"message";
	public static final String deleteButtonTitle =
			"deleteButtonTitle";
	public static final String runNowButtonTitle =
			"runNowButtonTitle";
	public static final String cancelButtonTitle =
			"cancelButtonTitle";
	public static final String suspendButtonTitle =
			"suspendButtonTitle";
	public static final String resumeButtonTitle =
			"resumeButtonTitle";
	public static final String displayJobLogTitle =
			"displayJobLogTitle";
	/**
	 * editTitle and createLikeTitle are one-argument patterns ending in " - {0}". Formatted with
	 * the argument "Backup", each gives its own label followed by " - Backup".
	 */
	public static final String editTitle =
			"editTitle";
	public static final String job_not_exist =
			"job_not_exist";
	public static final String createLikeTitle =
			"createLikeTitle";
	public static final String tabbedPanel_history =
			"tabbedPanel_history";
	public static final String tabbedPanel_logs =
			"tabbedPanel_logs";
	/**
	 * This lower-case block largely repeats earlier upper-case values: task equals TASK, and
	 * last_run, last_run_status, next_run and date equal their upper-case forms. systems shares
	 * its text with TARGET and target despite the different key.
	 */
	public static final String name =
			"name";
	public static final String task =
			"task";
	public static final String created_by =
			"created_by";
	public static final String last_run =
			"last_run";
	public static final String last_run_status =
			"last_run_status";
	public static final String next_run =
			"next_run";
	public static final String date =
			"date";
	public static final String systems =
			"systems";
	public static final String jobTableTaskTitle =
			"jobTableTaskTitle";
	public static final String jobTableTaskDesc =
			"jobTableTaskDesc";
	public static final String activations_logs =
			"activations_logs";
	public static final String instructions_logs =
			"instructions_logs";
	public static final String list_of_targets =
			"list_of_targets";
	public static final String no_associated_targets =
			"no_associated_targets";
	/**
	 * The jobIDnotFound value contains no placeholder. Formatting it with an ID argument leaves
	 * the text unchanged, because MessageFormat ignores arguments that no placeholder refers to.
	 */
	public static final String jobIDnotFound =
			"jobIDnotFound";
	public static final String JOB_ACTIVATION_LABEL =
			"JOB_ACTIVATION_LABEL";
	public static final String JOB_TARGETS_LABEL =
			"JOB_TARGETS_LABEL";
	public static final String LOG_OUTPUT_DESC =
			"LOG_OUTPUT_DESC";
	/**
	 * Every *_JOBS_FORMAT value below contains exactly one {0}. Formatted through MessageFormat
	 * with an Integer such as 3, the digit replaces the placeholder. Larger numbers go through the
	 * locale's number format, so 1234 can come out with a grouping separator.
	 */
	public static final String JOBS_FORMAT =
			"JOBS_FORMAT";
	public static final String JOBS_WARNING_FORMAT =
			"JOBS_WARNING_FORMAT";
	public static final String JOBS_OK_FORMAT =
			"JOBS_OK_FORMAT";
	public static final String ACTIVE_JOBS_FORMAT =
			"ACTIVE_JOBS_FORMAT";
	public static final String ACTIVE_WARNING_JOBS_FORMAT =
			"ACTIVE_WARNING_JOBS_FORMAT";
	public static final String ACTIVE_OK_JOBS_FORMAT =
			"ACTIVE_OK_JOBS_FORMAT";
	public static final String COMPLETED_JOBS_FORMAT =
			"COMPLETED_JOBS_FORMAT";
	public static final String COMPLETED_WARNING_JOBS_FORMAT =
			"COMPLETED_WARNING_JOBS_FORMAT";
	public static final String COMPLETED_OK_JOBS_FORMAT =
			"COMPLETED_OK_JOBS_FORMAT";
	/**
	 * The scheduled group has only a plain and an OK variant in this table. Any scheduled warning
	 * key has to come from a parent bundle, or getString fails with MissingResourceException.
	 */
	public static final String SCHEDULED_JOBS_FORMAT =
			"SCHEDULED_JOBS_FORMAT";
	public static final String SCHEDULED_OK_JOBS_FORMAT =
			"SCHEDULED_OK_JOBS_FORMAT";
	/**
	 * LOGS_TAB_MESSAGE_FILTER ends with a colon, while the filter choice values after it do not.
	 * Like the other keys, each is looked up independently.
	 */
	public static final String LOGS_TAB_MESSAGE_FILTER =
			"LOGS_TAB_MESSAGE_FILTER";
	public static final String LOGS_TAB_FILTER_ALL =
			"LOGS_TAB_FILTER_ALL";
	public static final String LOGS_TAB_FILTER_ERRORS =
			"LOGS_TAB_FILTER_ERRORS";
	public static final String LOGS_TAB_FILTER_WARNINGS =
			"LOGS_TAB_FILTER_WARNINGS";
	public static final String LOGS_TAB_FILTER_INFORMATIONAL =
			"LOGS_TAB_FILTER_INFORMATIONAL";
	public static final String LOGS_TAB_REFRESH_BUTTON =
			"LOGS_TAB_REFRESH_BUTTON";
	/**
	 * subtasksPropertiesTabLabel and JOB_STEP_LABEL hold identical text. STEP_DETAIL_STATUS below
	 * ends with a colon, unlike STATUS and status.
	 */
	public static final String subtasksPropertiesTabLabel =
			"subtasksPropertiesTabLabel";
	public static final String SUBSTEPTASK_HEADER =
			"SUBSTEPTASK_HEADER";
	public static final String JOB_STEP_LABEL =
			"JOB_STEP_LABEL";
	public static final String STEP_DETAIL_STATUS =
			"STEP_DETAIL_STATUS";
	public static final String STARTTIME =
			"STARTTIME";
	public static final String STOPTIME =
			"STOPTIME";
	public static final String CLOSE_BUTTON_LABEL =
			"CLOSE_BUTTON_LABEL";
	public static final String STEP_TYPE_LABEL =
			"STEP_TYPE_LABEL";
	/**
	 * STEP_LEVEL starts with the same text as level, then adds ": {0}". Formatting it with 2
	 * produces that label, a colon and a space, then "2".
	 */
	public static final String STEP_LEVEL =
			"STEP_LEVEL";
	/**
	 * PERCENT_COMPLETE shares its text with PROGRESS and progress and has no placeholder or
	 * percent sign. Any number shown next to it must be added by the caller.
	 */
	public static final String PERCENT_COMPLETE =
			"PERCENT_COMPLETE";
	/**
	 * LOGS and tabbedPanel_logs map to identical text under separate keys.
	 */
	public static final String LOGS =
			"LOGS";
	
	/**
	 * Each inner array is one pair: element 0 is the key and element 1 is the value. The order of
	 * pairs does not affect lookup. Adding a string needs both a key constant and a pair here,
	 * because a constant without a pair is not found. ListResourceBundle throws
	 * NullPointerException while loading if any key or value is null. Any apostrophe in a value
	 * that is later used as a MessageFormat pattern has to be doubled.
	 */
	private static final Object[][] CONTENTS =
		{
			{
				AllCancellationsFailed, "ATKSCH101E \uC2E4\uD589 \uC911\uC778 \uBAA8\uB4E0 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4 \uCDE8\uC18C \uC694\uCCAD\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uCDE8\uC18C\uB41C \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
				},
			{
				SomeCancellationsFailed, "ATKSCH102E \uC2E4\uD589 \uC911\uC778 \uBAA8\uB4E0 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4 \uCDE8\uC18C \uC694\uCCAD\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uC77C\uBD80 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB9CC \uCDE8\uC18C\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
				},
			{
				NothingToCancel, "ATKSCH103W \uC2E4\uD589 \uC911\uC778 \uBAA8\uB4E0 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4 \uCDE8\uC18C \uC694\uCCAD\uC774 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4. \uCDE8\uC18C\uD560 \uC2E4\uD589 \uC911\uC778 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB97C \uCC3E\uC744 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."
				},
			{
				SuccessfulCancellations, "ATKSCH104I \uC2E4\uD589 \uC911\uC778 \uBAA8\uB4E0 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4 \uCDE8\uC18C \uC694\uCCAD\uC774 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."
				},
			{
				SCHEDULER_INSTRUCTIONS, "\uD65C\uC131\uD654, \uC2A4\uCF00\uC904\uB428 \uBC0F \uC644\uB8CC \uC0C1\uD0DC\uC758 \uC791\uC5C5\uC744 \uAD00\uB9AC\uD569\uB2C8\uB2E4."
				},
			{
				NAME, "\uC774\uB984"
				},
			{
				STATUS, "\uC0C1\uD0DC"
				},
			{
				DESCRIPTION, "\uC124\uBA85"
				},
			{
				PROGRESS, "\uC9C4\uD589"
				},
			{
				NEXT_RUN, "\uB2E4\uC74C \uC2E4\uD589"
				},
			{
				LAST_RUN, "\uCD5C\uC885 \uC2E4\uD589"
				},
			{
				LAST_RUN_STATUS, "\uB9C8\uC9C0\uB9C9 \uC2E4\uD589 \uC0C1\uD0DC"
				},
			{
				TASK, "\uD0DC\uC2A4\uD06C"
				},
			{
				CREATED_BY, "\uC791\uC131\uC790"
				},
			{
				JOB_TYPE_LABEL, "\uD65C\uC131\uD654 \uBC0F \uC2A4\uCF00\uC904\uB41C \uC791\uC5C5"
				},
			{
				JOB_TYPE_DESC, "\uC2A4\uCF00\uC904\uB7EC \uC791\uC5C5"
				},
			{
				JOB_TASK, "\uC2A4\uCF00\uC904\uB7EC \uD0DC\uC2A4\uD06C"
				},
			{
				DATE, "\uB0A0\uC9DC"
				},
			{
				TARGET, "\uB300\uC0C1"
				},
			{
				PENDING, "\uBCF4\uB958 \uC911"
				},
			{
				HAPPENING_NOW, "\uC9C4\uD589 \uC911"
				},
			{
				SUSPENDED, "\uC77C\uC2DC\uC815\uC9C0\uB428"
				},
			{
				COMPLETED, "\uC644\uB8CC\uB428"
				},
			{
				FAILED, "\uC2E4\uD328"
				},
			{
				UNAVAILABLE, "\uC0AC\uC6A9 \uBD88\uAC00\uB2A5"
				},
			{
				SKIPPED, "\uC0DD\uB7B5\uB428"
				},
			{
				confirm_delete, "\uC0AD\uC81C \uD655\uC778"
				},
			{
				delete_question,
				"\uC120\uD0DD\uD55C \uC791\uC5C5\uC744 \uC0AD\uC81C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C?"
				},
			{
				cancel_dialog_title, "\uCDE8\uC18C \uD655\uC778"
				},
			{
				cancel_question,
				"\uC2E4\uD589 \uC911\uC778 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB97C \uCDE8\uC18C\uD558\uC2DC\uACA0\uC2B5\uB2C8\uAE4C? \uD655\uC778\uC744 \uB204\uB974\uBA74 \uD604\uC7AC \uC2E4\uD589 \uC911\uC778 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB9CC \uCDE8\uC18C\uB429\uB2C8\uB2E4. \uC774\uD6C4\uC758 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB294 \uC2A4\uCF00\uC904\uB41C \uC2DC\uAC04\uC5D0 \uACC4\uC18D \uC2E4\uD589\uB429\uB2C8\uB2E4."
				},
			{
				OK_BUTTON_LABEL, "\uD655\uC778"
				},
			{
				CANCEL_BUTTON_LABEL, "\uCDE8\uC18C"
				},
			{
				active, "\uD65C\uC131\uD654"
				},
			{
				active_jobs, "\uD65C\uC131\uD654"
				},
			{
				starting, "\uC2DC\uC791 \uC911"
				},
			{
				active_errors, "\uC2E4\uD589 \uC0C1\uD0DC\uC774\uC9C0\uB9CC \uC624\uB958 \uBC1C\uC0DD"
				},
			{
				waiting, "\uB300\uAE30 \uC911"
				},
			{
				waiting_errors, "\uC624\uB958\uC640 \uD568\uAED8 \uB300\uAE30 \uC911"
				},
			{
				complete, "\uC644\uB8CC"
				},
			{
				complete_link, "\uC644\uB8CC(\uB85C\uADF8 \uBCF4\uAE30)"
				},
			{
				complete_errors, "\uC624\uB958"
				},
			{
				complete_errors_link, "\uC624\uB958(\uB85C\uADF8 \uBCF4\uAE30)"
				},
			{
				errors_jobs, "\uC624\uB958"
				},
			{
				closed_console, "\uCF58\uC194\uC5D0 \uC758\uD574 \uB2EB\uD600\uC9D0"
				},
			{
				closed_server, "\uC11C\uBC84\uC5D0 \uC758\uD574 \uB2EB\uD600\uC9D0"
				},
			{
				timeAt, "{0}, {1}"
				},
			{
				target, "\uB300\uC0C1"
				},
			{
				description, "\uC124\uBA85"
				},
			{
				status, "\uC0C1\uD0DC"
				},
			{
				target_status, "\uB300\uC0C1 \uC0C1\uD0DC \uD45C\uC2DC"
				},
			{
				pending, "\uBCF4\uB958 \uC911"
				},
			{
				in_progress, "\uC9C4\uD589 \uC911"
				},
			{
				progress, "\uC9C4\uD589"
				},
			{
				suspended, "\uC77C\uC2DC\uC815\uC9C0\uB428"
				},
			{
				inactive, "\uBE44\uD65C\uC131"
				},
			{
				running, "\uC2E4\uD589 \uC911"
				},
			{
				completed, "\uC644\uB8CC\uB428"
				},
			{
				failed, "\uC2E4\uD328"
				},
			{
				unavailable, "\uC0AC\uC6A9 \uBD88\uAC00\uB2A5"
				},
			{
				skipped, "\uC0DD\uB7B5\uB428"
				},
			{
				scheduled, "\uC2A4\uCF00\uC904\uB428"
				},
			{
				completed_jobs, "\uC644\uB8CC\uB428"
				},
			{
				client_task_active, "\uD65C\uC131\uD654"
				},
			{
				client_task_complete, "\uC644\uB8CC"
				},
			{
				client_task_failed_error, "\uC624\uB958\uB85C \uC778\uD574 \uC2E4\uD328"
				},
			{
				client_task_failed_offline, "\uC624\uD504\uB77C\uC778\uC5D0\uC11C \uC2E4\uD328"
				},
			{
				client_task_incomplete, "\uBBF8\uC644\uB8CC"
				},
			{
				client_task_pending, "\uBCF4\uB958 \uC911"
				},
			{
				client_task_skipped, "\uC0DD\uB7B5\uB428"
				},
			{
				client_task_tz_pending, "TZ \uBCF4\uB958 \uC911"
				},
			{
				createButtonTitle, "\uC720\uC0AC \uC791\uC131..."
				},
			{
				createButtonDescription, "\uC791\uC5C5 \uC720\uC0AC \uC791\uC131"
				},
			{
				editButtonTitle, "\uD3B8\uC9D1..."
				},
			{
				editButtonDescription, "\uC791\uC5C5 \uD3B8\uC9D1"
				},
			{
				display_prop, "\uD2B9\uC131 \uD45C\uC2DC"
				},
			{
				Show_logs, "\uB85C\uADF8 \uD45C\uC2DC"
				},
			{
				level, "\uB808\uBCA8"
				},
			{
				message, "MSG"
				},
			{
				deleteButtonTitle, "\uC0AD\uC81C"
				},
			{
				runNowButtonTitle, "\uC989\uC2DC \uC2E4\uD589"
				},
			{
				cancelButtonTitle, "\uC2E4\uD589 \uC911\uC778 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4 \uCDE8\uC18C"
				},
			{
				suspendButtonTitle, "\uC77C\uC2DC\uC815\uC9C0"
				},
			{
				resumeButtonTitle, "\uC7AC\uAC1C"
				},
			{
				displayJobLogTitle, "\uC791\uC5C5 \uB85C\uADF8 \uD45C\uC2DC"
				},
			{
				editTitle, "\uD3B8\uC9D1 - {0}"
				},
			{
				job_not_exist, "\uC791\uC5C5\uC774 \uC0AD\uC81C\uB418\uC5C8\uAC70\uB098 \uB354 \uC774\uC0C1 \uC874\uC7AC\uD558\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."
				},
			{
				createLikeTitle, "\uC720\uC0AC \uC791\uC131 - {0}"
				},
			{
				tabbedPanel_history, "\uD788\uC2A4\uD1A0\uB9AC"
				},
			{
				tabbedPanel_logs, "\uB85C\uADF8"
				},
			{
				name, "\uC774\uB984:"
				},
			{
				task, "\uD0DC\uC2A4\uD06C"
				},
			{
				created_by, "\uC791\uC131\uC790:"
				},
			{
				last_run, "\uCD5C\uC885 \uC2E4\uD589"
				},
			{
				last_run_status, "\uB9C8\uC9C0\uB9C9 \uC2E4\uD589 \uC0C1\uD0DC"
				},
			{
				next_run, "\uB2E4\uC74C \uC2E4\uD589"
				},
			{
				date, "\uB0A0\uC9DC"
				},
			{
				systems, "\uB300\uC0C1"
				},
			{
				jobTableTaskTitle, "\uD65C\uC131\uD654 \uBC0F \uC2A4\uCF00\uC904\uB41C \uC791\uC5C5"
				},
			{
				jobTableTaskDesc,
				"\uC2E4\uD589\uB418\uC5C8\uAC70\uB098 \uC2E4\uD589\uD558\uB3C4\uB85D \uC2A4\uCF00\uC904\uB41C \uC791\uC5C5\uC744 \uD45C\uC2DC\uD569\uB2C8\uB2E4."
				},
			{
				activations_logs, "\uC791\uC5C5 \uB85C\uADF8"
				},
			{
				instructions_logs, "\uB85C\uADF8\uB97C \uBCF4\uB824\uBA74 \uC774\uB984 \uCEEC\uB7FC\uC5D0\uC11C \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB97C \uD074\uB9AD\uD558\uC2ED\uC2DC\uC624."
				},
			{
				list_of_targets, "\uC791\uC5C5 \uB300\uC0C1 \uBAA9\uB85D:"
				},
			{
				no_associated_targets, "\uC791\uC5C5\uC5D0 \uAD00\uB828\uB41C \uB300\uC0C1\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
				},
			{
				jobIDnotFound, "\uB2E4\uC74C ID\uB97C \uAC00\uC9C4 \uC791\uC5C5\uC774 \uC5C6\uC2B5\uB2C8\uB2E4."
				},
			{
				JOB_ACTIVATION_LABEL, "\uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4"
				},
			{
				JOB_TARGETS_LABEL, "\uC791\uC5C5 \uD65C\uC131\uD654 \uB300\uC0C1 \uC0C1\uD0DC"
				},
			{
				LOG_OUTPUT_DESC, "\uC774 \uB2E8\uACC4\uC758 \uC5D0\uC774\uC804\uD2B8\uC5D0 \uC788\uB294 \uC790\uC138\uD55C \uB85C\uADF8 \uCD9C\uB825"
				},
			{
				JOBS_FORMAT, "{0} \uC791\uC5C5"
				},
			{
				JOBS_WARNING_FORMAT, "\uACBD\uACE0 \uC0C1\uD0DC\uC758 {0} \uC791\uC5C5"
				},
			{
				JOBS_OK_FORMAT, "\uC815\uC0C1 \uC0C1\uD0DC\uC758 {0} \uC791\uC5C5"
				},
			{
				ACTIVE_JOBS_FORMAT, "{0} \uD65C\uC131 \uC791\uC5C5"
				},
			{
				ACTIVE_WARNING_JOBS_FORMAT, "\uACBD\uACE0 \uC0C1\uD0DC\uC758 {0} \uD65C\uC131 \uC791\uC5C5"
				},
			{
				ACTIVE_OK_JOBS_FORMAT, "\uC815\uC0C1 \uC0C1\uD0DC\uC758 {0} \uD65C\uC131 \uC791\uC5C5"
				},
			{
				COMPLETED_JOBS_FORMAT, "{0} \uC644\uB8CC \uC791\uC5C5"
				},
			{
				COMPLETED_WARNING_JOBS_FORMAT, "\uACBD\uACE0 \uC0C1\uD0DC\uC758 {0} \uC644\uB8CC \uC791\uC5C5"
				},
			{
				COMPLETED_OK_JOBS_FORMAT, "\uC815\uC0C1 \uC0C1\uD0DC\uC758 {0} \uC644\uB8CC \uC791\uC5C5"
				},
			{
				SCHEDULED_JOBS_FORMAT, "{0} \uC2A4\uCF00\uC904 \uC9C0\uC815 \uC791\uC5C5"
				},
			{
				SCHEDULED_OK_JOBS_FORMAT,
				"\uC815\uC0C1 \uC0C1\uD0DC\uC758 {0} \uC2A4\uCF00\uC904 \uC9C0\uC815 \uC791\uC5C5"
				},
			{
				LOGS_TAB_MESSAGE_FILTER, "\uBA54\uC2DC\uC9C0 \uD544\uD130:"
				},
			{
				LOGS_TAB_FILTER_ALL, "\uBAA8\uB450"
				},
			{
				LOGS_TAB_FILTER_ERRORS, "\uC624\uB958"
				},
			{
				LOGS_TAB_FILTER_WARNINGS, "\uACBD\uACE0"
				},
			{
				LOGS_TAB_FILTER_INFORMATIONAL, "\uC815\uBCF4 \uBA54\uC2DC\uC9C0"
				},
			{
				LOGS_TAB_REFRESH_BUTTON, "\uC0C8\uB85C \uACE0\uCE68"
				},
			{
				subtasksPropertiesTabLabel, "\uC791\uC5C5 \uB2E8\uACC4"
				},
			{
				SUBSTEPTASK_HEADER,
				"\uC544\uB798\uC758 \uD45C\uC5D0\uC11C \uD574\uB2F9 \uC778\uC2A4\uD134\uC2A4\uC758 \uC791\uC5C5 \uB2E8\uACC4 \uD788\uC2A4\uD1A0\uB9AC\uB97C \uD45C\uC2DC\uD558\uB824\uBA74 \uC791\uC5C5 \uC778\uC2A4\uD134\uC2A4\uB97C \uC120\uD0DD\uD558\uC2ED\uC2DC\uC624."
				},
			{
				JOB_STEP_LABEL, "\uC791\uC5C5 \uB2E8\uACC4"
				},
			{
				STEP_DETAIL_STATUS, "\uC0C1\uD0DC:"
				},
			{
				STARTTIME, "\uC2DC\uC791 \uC2DC\uAC04"
				},
			{
				STOPTIME, "\uC815\uC9C0 \uC2DC\uAC04"
				},
			{
				CLOSE_BUTTON_LABEL, "\uB2EB\uAE30"
				},
			{
				STEP_TYPE_LABEL, "\uD604\uC7AC \uB2E8\uACC4"
				},
			{
				STEP_LEVEL, "\uB808\uBCA8: {0}"
				},
			{
				PERCENT_COMPLETE, "\uC9C4\uD589"
				},
			{
				LOGS, "\uB85C\uADF8"
				}
		};
	
	/**
	 * ListResourceBundle calls this method to build its key lookup; the class defines no other
	 * lookup logic.
	 */
	@Override
	public Object[][] getContents()
	{
		// The same static array is returned on every call, so every instance of this bundle reads
		// the same pairs.
		return CONTENTS;
	}

}
