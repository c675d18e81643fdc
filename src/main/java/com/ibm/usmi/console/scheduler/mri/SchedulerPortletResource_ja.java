/*
 * Supplies the display strings of the SchedulerPortletResource bundle family for the ja locale.
 * ResourceBundle.getBundle selects this class by its _ja suffix and creates it through the public
 * no-argument constructor. The ListResourceBundle base class then builds a key lookup table from
 * getContents the first time a key is requested. Each public String constant holds a key whose
 * value is spelled exactly like its own identifier, so callers can pass the constant to getString
 * instead of a literal. CONTENTS pairs every key with its text. The table is static and shared by
 * all instances, and no lookup changes it.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * Adds no lookup logic of its own: handleGetObject, getKeys and the fallback to a parent bundle
 * all come from ListResourceBundle and ResourceBundle, and they work from the pairs that
 * getContents returns. Only keys listed in CONTENTS can be found here. A key that is missing from
 * CONTENTS falls through to any parent bundle in the locale chain. If no bundle in the chain has
 * it, getString throws MissingResourceException.
 */
public class SchedulerPortletResource_ja extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor, (C) Copyright Example Vendor 2008, 2013. All Rights Reserved.";
    /**
     * This is a plain literal equal to the fully qualified name of this class. Moving or renaming
     * the class leaves it stale unless it is edited by hand as well.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_ja";

    /**
     * Four keys for the outcome of a request to cancel running job instances. Each value starts
     * with its own identifier token and a space, 101 through 104. Code that splits or matches on
     * that token depends on the prefix staying in front.
     */
    public static final String AllCancellationsFailed = "AllCancellationsFailed";
    public static final String SomeCancellationsFailed = "SomeCancellationsFailed";
    public static final String NothingToCancel = "NothingToCancel";
    public static final String SuccessfulCancellations = "SuccessfulCancellations";
    /**
     * From here on, each constant is only a key; it means nothing until a row with the same string
     * appears in CONTENTS. The value equals the field name, so renaming a field without changing
     * its literal keeps the stored key unchanged.
     */
    public static final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS";
    /**
     * Upper-case keys such as NAME, STATUS, TASK and NEXT_RUN have lower-case twins further down.
     * Lookups are case-sensitive, so each twin is a separate entry with its own row. For example,
     * the value for name ends with a colon that the value for NAME lacks.
     */
    public static final String NAME = "NAME";
    public static final String STATUS = "STATUS";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String PROGRESS = "PROGRESS";
    public static final String NEXT_RUN = "NEXT_RUN";
    public static final String LAST_RUN = "LAST_RUN";
    public static final String LAST_RUN_STATUS = "LAST_RUN_STATUS";
    public static final String TASK = "TASK";
    public static final String CREATED_BY = "CREATED_BY";
    public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
    public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC";
    public static final String JOB_TASK = "JOB_TASK";
    public static final String DATE = "DATE";
    public static final String TARGET = "TARGET";
    /**
     * The values for PENDING through SKIPPED carry the same escaped text as the values for
     * pending, in_progress, suspended, completed, failed, unavailable and skipped below. Editing
     * one of them does not change its twin.
     */
    public static final String PENDING = "PENDING";
    public static final String HAPPENING_NOW = "HAPPENING_NOW";
    public static final String SUSPENDED = "SUSPENDED";
    public static final String COMPLETED = "COMPLETED";
    public static final String FAILED = "FAILED";
    public static final String UNAVAILABLE = "UNAVAILABLE";
    public static final String SKIPPED = "SKIPPED";
    /**
     * Keys for the delete and cancel confirmation dialogs: the delete title and question, then the
     * cancel title and question.
     */
    public static final String confirm_delete = "confirm_delete";
    public static final String delete_question = "delete_question";
    public static final String cancel_dialog_title = "cancel_dialog_title";
    public static final String cancel_question = "cancel_question";
    /**
     * The value for OK_BUTTON_LABEL is the literal "OK", so it reads the same in every locale that
     * uses this row. The cancel label, by contrast, is localized text.
     */
    public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
    public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
    /**
     * Status labels for job summaries. The values for active and active_jobs are the same
     * character sequence, and so are the values for complete_errors and errors_jobs. The keys stay
     * separate so that each one can be changed on its own.
     */
    public static final String active = "active";
    public static final String active_jobs = "active_jobs";
    public static final String starting = "starting";
    public static final String active_errors = "active_errors";
    public static final String waiting = "waiting";
    public static final String waiting_errors = "waiting_errors";
    public static final String complete = "complete";
    /**
     * The _link variants carry the same text as their plain counterparts plus a trailing
     * parenthesized phrase. The plain and linked forms are therefore kept as distinct entries.
     */
    public static final String complete_link = "complete_link";
    public static final String complete_errors = "complete_errors";
    public static final String complete_errors_link = "complete_errors_link";
    public static final String errors_jobs = "errors_jobs";
    public static final String closed_console = "closed_console";
    public static final String closed_server = "closed_server";
    /**
     * The value is "{0}  {1}", two placeholders separated by two spaces. The bundle returns the
     * text unexpanded. Given MessageFormat.format with the arguments "A" and "B", the result would
     * be "A  B".
     */
    public static final String timeAt = "timeAt";
    public static final String target = "target";
    public static final String description = "description";
    public static final String status = "status";
    public static final String target_status = "target_status";
    /**
     * The lower-case status keys pending through completed_jobs duplicate wording used by the
     * upper-case set. The value for scheduled is the only one in this run with text of its own.
     */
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
     * Per-target task states. The values for client_task_active, client_task_complete,
     * client_task_pending and client_task_skipped repeat the texts of active, complete, pending
     * and skipped. The two failed variants differ from each other only in their parenthesized
     * suffix. The value for client_task_tz_pending begins with the literal letters TZ and a space.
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
     * Each of these titles ends with three literal dots, while each matching Description value has
     * no trailing dots.
     */
    public static final String createButtonTitle = "createButtonTitle";
    public static final String createButtonDescription = "createButtonDescription";
    public static final String editButtonTitle = "editButtonTitle";
    public static final String editButtonDescription = "editButtonDescription";
    /**
     * The keys from display_prop through displayJobLogTitle label toolbar actions and table
     * columns. Their values contain no placeholders, so they can be shown without any formatting
     * step.
     */
    public static final String display_prop = "display_prop";
    public static final String Show_logs = "Show_logs";
    public static final String level = "level";
    /**
     * The value for message is the literal "MSG" rather than localized text.
     */
    public static final String message = "message";
    public static final String deleteButtonTitle = "deleteButtonTitle";
    public static final String runNowButtonTitle = "runNowButtonTitle";
    /**
     * The value for cancelButtonTitle is a longer phrase than that of the other button titles, so
     * a fixed-width control that fits the others may still clip it.
     */
    public static final String cancelButtonTitle = "cancelButtonTitle";
    public static final String suspendButtonTitle = "suspendButtonTitle";
    public static final String resumeButtonTitle = "resumeButtonTitle";
    public static final String displayJobLogTitle = "displayJobLogTitle";
    /**
     * The value is text followed by " - {0}", so a caller that wants the item name in the title
     * has to substitute it. Shown raw, the literal {0} would remain in the text.
     */
    public static final String editTitle = "editTitle";
    public static final String job_not_exist = "job_not_exist";
    /**
     * The value follows the same " - {0}" pattern as editTitle, with the name placed after the
     * separator. Its leading text matches the value for createButtonTitle without the three dots.
     */
    public static final String createLikeTitle = "createLikeTitle";
    public static final String tabbedPanel_history = "tabbedPanel_history";
    public static final String tabbedPanel_logs = "tabbedPanel_logs";
    /**
     * A second, lower-case set of column and field labels. The values for name and created_by end
     * with a colon, while those for task, last_run, next_run and date do not.
     */
    public static final String name = "name";
    public static final String task = "task";
    public static final String created_by = "created_by";
    public static final String last_run = "last_run";
    public static final String last_run_status = "last_run_status";
    public static final String next_run = "next_run";
    public static final String date = "date";
    /**
     * The value for systems is the same text as the values for TARGET and target, even though the
     * key name differs.
     */
    public static final String systems = "systems";
    public static final String jobTableTaskTitle = "jobTableTaskTitle";
    public static final String jobTableTaskDesc = "jobTableTaskDesc";
    /**
     * Values for the logs view: a heading, an instruction line, and the labels used when a job has
     * targets and when it has none.
     */
    public static final String activations_logs = "activations_logs";
    public static final String instructions_logs = "instructions_logs";
    public static final String list_of_targets = "list_of_targets";
    public static final String no_associated_targets = "no_associated_targets";
    /**
     * The value ends with a colon and has no placeholder, so an ID shown after it is not inserted
     * by formatting this value.
     */
    public static final String jobIDnotFound = "jobIDnotFound";
    public static final String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
    public static final String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
    public static final String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";
    /**
     * Count labels. Each value holds one {0} placeholder for a number, either alone or with a
     * qualifier. Jobs, active jobs and completed jobs each have a plain, a warning and an OK
     * variant. Scheduled jobs have only a plain and an OK variant. With
     * MessageFormat.format(value, 5), the 5 replaces {0} and the surrounding text is kept as it
     * is.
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
     * Values for the message filter on the logs tab. The label ends with a colon, and the four
     * choices and the refresh button follow it.
     */
    public static final String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER";
    public static final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
    public static final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS";
    public static final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS";
    public static final String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL";
    public static final String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";
    /**
     * Values for the job step views. The values for subtasksPropertiesTabLabel and JOB_STEP_LABEL
     * are the same text, and the value for STEP_DETAIL_STATUS ends with a colon.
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
     * In this value, {0} comes straight after a colon with no space, so a substituted level
     * appears directly after the colon.
     */
    public static final String STEP_LEVEL = "STEP_LEVEL";
    /**
     * The value for PERCENT_COMPLETE is the same text as the values for PROGRESS and progress. It
     * carries no placeholder, so any percentage figure is not produced by formatting this value.
     */
    public static final String PERCENT_COMPLETE = "PERCENT_COMPLETE";
    public static final String LOGS = "LOGS";

    /**
     * ResourceBundle.getBundle instantiates bundle classes reflectively. That only works if this
     * class is public and has a public no-argument constructor. Adding parameters or narrowing its
     * access would make lookups for this locale fail to load this bundle.
     */
    public SchedulerPortletResource_ja() {
        super();
    }

    /**
     * ListResourceBundle calls this method when it builds its lookup table, and it caches the
     * table after that. Each row must be a two-element array whose first element is a String key
     * and whose second element is not null. During loading, a null key or value raises
     * NullPointerException. The rows are put into a map in order, so a repeated key would keep
     * only its last value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the static array itself. Every instance of this class therefore reads the same
        // rows.
        return CONTENTS;
    }

    /**
     * The order of rows has no effect on lookup, because the rows end up in a hash map. Adding a
     * string takes two steps: declare a key constant above and add a row here. A constant without
     * a row is not found, and a row can also use a literal key. Values containing {0} or {1} are
     * patterns for whichever formatter the caller applies. Under MessageFormat, an ASCII
     * apostrophe would need doubling to appear literally. This field is declared below
     * getContents, which is fine: static initializers run when the class is initialized, before
     * any instance method can return CONTENTS.
     */
    private static final Object[][] CONTENTS = {
            {
		AllCancellationsFailed,
                "ATKSCH101E \u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u3059\u3079\u3066\u53d6\u308a\u6d88\u3059\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u53d6\u308a\u6d88\u3055\u308c\u305f\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
	    },
	    {
		SomeCancellationsFailed,
                "ATKSCH102E \u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u3059\u3079\u3066\u53d6\u308a\u6d88\u3059\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u4e00\u90e8\u306e\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u307f\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002"
	    },
	    {
		NothingToCancel,
                "ATKSCH103W \u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u3059\u3079\u3066\u53d6\u308a\u6d88\u3059\u8981\u6c42\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u53d6\u308a\u6d88\u3057\u5bfe\u8c61\u306e\u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
	    },
            {
		SuccessfulCancellations, 
                "ATKSCH104I \u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u3059\u3079\u3066\u53d6\u308a\u6d88\u3059\u8981\u6c42\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
            },
            {
		SCHEDULER_INSTRUCTIONS, 
                "\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6\u3001\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u6e08\u307f\u30b8\u30e7\u30d6\u3001\u5b8c\u4e86\u3057\u305f\u30b8\u30e7\u30d6\u3092\u7ba1\u7406\u3057\u307e\u3059\u3002"
            },
            {
		NAME, 
                "\u540d\u524d"
            },
            {
		STATUS,
                "\u72b6\u6cc1"
	    },	
            {
		DESCRIPTION, 
                "\u8aac\u660e"
            },
            {
		PROGRESS, 
                "\u9032\u884c\u72b6\u6cc1"
            },
            {
		NEXT_RUN, 
                "\u6b21\u56de\u306e\u5b9f\u884c"
            },
            {
		LAST_RUN, 
                "\u524d\u56de\u306e\u5b9f\u884c"
            },
            {
		LAST_RUN_STATUS, 
                "\u5b9f\u884c\u72b6\u6cc1"
            },
            {
		TASK, 
                "\u30bf\u30b9\u30af"
            },
            {
		CREATED_BY, 
                "\u4f5c\u6210"
            },
            {
		JOB_TYPE_LABEL, 
                "\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6\u304a\u3088\u3073\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30fb\u30b8\u30e7\u30d6"
            },
            {
		JOB_TYPE_DESC, 
                "\u30b9\u30b1\u30b8\u30e5\u30fc\u30e9\u30fc\u30fb\u30b8\u30e7\u30d6"
            },
            {
		JOB_TASK, 
                "\u30b9\u30b1\u30b8\u30e5\u30fc\u30e9\u30fc\u30fb\u30bf\u30b9\u30af"
            },
            {
		DATE, 
                "\u65e5\u4ed8"
            },
            {
		TARGET, 
                "\u30bf\u30fc\u30b2\u30c3\u30c8"
            },	
            {
		PENDING, 
                "\u4fdd\u7559\u4e2d"
            },
            {
		HAPPENING_NOW, 
                "\u9032\u884c\u4e2d"
            },
            {
		SUSPENDED, 
                "\u4e2d\u65ad"
            },
            {
		COMPLETED, 
                "\u5b8c\u4e86"
            },
            {
		FAILED, 
                "\u5931\u6557"
            },
            {
		UNAVAILABLE, 
                "\u4f7f\u7528\u4e0d\u80fd"
            },
            {
		SKIPPED, 
                "\u30b9\u30ad\u30c3\u30d7\u6e08\u307f"
            },
            {
		confirm_delete, 
                "\u524a\u9664\u306e\u78ba\u8a8d"
            },	
            {
		delete_question, 
                "\u9078\u629e\u3057\u305f\u30b8\u30e7\u30d6\u3092\u524a\u9664\u3057\u307e\u3059\u304b?"
            },
            {
		cancel_dialog_title, 
                "\u53d6\u308a\u6d88\u3057\u306e\u78ba\u8a8d"
            },
            {
		cancel_question, 
                "\u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u53d6\u308a\u6d88\u3057\u307e\u3059\u304b? \u300cOK\u300d\u3092\u62bc\u3059\u3068\u3001\u73fe\u5728\u5b9f\u884c\u4e2d\u306e\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u307f\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3059\u3002 \u5f8c\u7d9a\u306e\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306f\u5f15\u304d\u7d9a\u304d\u3001\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3055\u308c\u305f\u6642\u523b\u306b\u5b9f\u884c\u3055\u308c\u307e\u3059\u3002" 
            },
            {
		OK_BUTTON_LABEL, 
                "OK"
            },
            {
		CANCEL_BUTTON_LABEL, 
                "\u30ad\u30e3\u30f3\u30bb\u30eb"
            },
	    {
		active, 
                "\u30a2\u30af\u30c6\u30a3\u30d6"
            },
            {
		active_jobs, 
                "\u30a2\u30af\u30c6\u30a3\u30d6"
            },
            {
		starting, 
                "\u958b\u59cb\u4e2d"
            },
            {
		active_errors, 
                "\u5b9f\u884c\u4e2d (\u30a8\u30e9\u30fc\u3042\u308a)"
            },
            {
		waiting, 
                "\u5f85\u6a5f\u4e2d"
            },
            {
		waiting_errors, 
                "\u5f85\u6a5f\u4e2d (\u30a8\u30e9\u30fc\u3042\u308a)"
            },
            {
		complete, 
                "\u5b8c\u4e86"
            },
            {
		complete_link, 
                "\u5b8c\u4e86 (\u30ed\u30b0\u3092\u8868\u793a)"
            },
            {
		complete_errors, 
                "\u30a8\u30e9\u30fc"
            },
            {
		complete_errors_link, 
                "\u30a8\u30e9\u30fc (\u30ed\u30b0\u3092\u8868\u793a)"
            },
            {
		errors_jobs, 
                "\u30a8\u30e9\u30fc"
            },
            {
		closed_console, 
                "\u30b3\u30f3\u30bd\u30fc\u30eb\u306b\u3088\u3063\u3066\u30af\u30ed\u30fc\u30ba"
            },
            {
		closed_server, 
                "\u30b5\u30fc\u30d0\u30fc\u306b\u3088\u3063\u3066\u30af\u30ed\u30fc\u30ba"
            },
            {
		timeAt, 
                "{0}  {1}"
            },
	    {
		target, 
                "\u30bf\u30fc\u30b2\u30c3\u30c8"
            },
	    {
		description, 
                "\u8aac\u660e"
            },
	    {
		status, 
                "\u72b6\u6cc1"
            },		
	    {
		target_status, 
                "\u30bf\u30fc\u30b2\u30c3\u30c8\u72b6\u6cc1\u306e\u8868\u793a"
            },		
	    {
		pending, 
                "\u4fdd\u7559\u4e2d"
            },
	    {
		in_progress, 
                "\u9032\u884c\u4e2d"
            },
	    {
		progress, 
                "\u9032\u884c\u72b6\u6cc1"
            },
	    {
		suspended, 
                "\u4e2d\u65ad"
            },
	    {
		inactive, 
                "\u975e\u30a2\u30af\u30c6\u30a3\u30d6"
            },	
	    {
		running, 
                "\u5b9f\u884c\u4e2d"
            },
	    {
		completed, 
                "\u5b8c\u4e86"
            },
	    {
		failed, 
                "\u5931\u6557"
            },
	    {
		unavailable, 
                "\u4f7f\u7528\u4e0d\u80fd"
            },
	    {
		skipped, 
                "\u30b9\u30ad\u30c3\u30d7\u6e08\u307f"
            },
	    {
		scheduled, 
                "\u4e88\u7d04\u6e08\u307f"
            },
	    {
		completed_jobs, 
                "\u5b8c\u4e86"
            },
	    {
		client_task_active, 
                "\u30a2\u30af\u30c6\u30a3\u30d6"
            },
	    {
		client_task_complete, 
                "\u5b8c\u4e86"
            },
	    {
		client_task_failed_error, 
                "\u5931\u6557 (\u30a8\u30e9\u30fc\u3042\u308a)"
            },
	    {
		client_task_failed_offline, 
                "\u5931\u6557 (\u30aa\u30d5\u30e9\u30a4\u30f3)"
            },
	    {
		client_task_incomplete, 
                "\u672a\u5b8c\u4e86"
            },
	    {
		client_task_pending, 
                "\u4fdd\u7559\u4e2d"
            },
	    {
		client_task_skipped, 
                "\u30b9\u30ad\u30c3\u30d7\u6e08\u307f"
            },
	    {
		client_task_tz_pending, 
                "TZ \u4fdd\u7559\u4e2d"
            },		
	    {
		createButtonTitle, 
                "\u9078\u629e\u3057\u305f\u9805\u76ee\u3092\u57fa\u306b\u4f5c\u6210..."
            },
	    {
		createButtonDescription, 
                "\u9078\u629e\u3057\u305f\u9805\u76ee\u3092\u57fa\u306b\u3057\u3066\u30b8\u30e7\u30d6\u3092\u4f5c\u6210\u3057\u307e\u3059"
            },
	    {
		editButtonTitle, 
                "\u7de8\u96c6..."
            },
	    {
		editButtonDescription, 
                "\u30b8\u30e7\u30d6\u3092\u7de8\u96c6\u3057\u307e\u3059"
            },			
	    {
		display_prop, 
                "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306e\u8868\u793a"
            },
	    {
		 Show_logs, 
                  "\u30ed\u30b0\u306e\u8868\u793a"
	    },
	    {
		level, 
                "\u30ec\u30d9\u30eb"
            },
	    {
		message, 
                "MSG"
            },
	    {
		deleteButtonTitle, 
                "\u524a\u9664"
            },
	    {
		runNowButtonTitle, 
                "\u4eca\u3059\u3050\u5b9f\u884c"
            },
	    {
		cancelButtonTitle, 
                "\u5b9f\u884c\u4e2d\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u53d6\u308a\u6d88\u3057"
            },
	    {
		suspendButtonTitle, 
                "\u4e2d\u65ad"
            },
	    {
		resumeButtonTitle, 
                "\u518d\u958b"
            },
	    {
		displayJobLogTitle, 
                "\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u306e\u8868\u793a"
            },
	    {
		editTitle, 
                "\u7de8\u96c6 - {0}"
            },
	    {
		job_not_exist, 
                "\u30b8\u30e7\u30d6\u304c\u524a\u9664\u3055\u308c\u305f\u304b\u3001\u5b58\u5728\u3057\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059"
            },
	    {
		createLikeTitle, 
                "\u9078\u629e\u3057\u305f\u9805\u76ee\u3092\u57fa\u306b\u4f5c\u6210 - {0}"
            },
	    {
		tabbedPanel_history, 
                "\u30d2\u30b9\u30c8\u30ea\u30fc"
            },
	    {
		tabbedPanel_logs,	
                "\u30ed\u30b0"
            },
	    {
		name, 
                "\u540d\u524d:"
            },
	    {
		task, 
                "\u30bf\u30b9\u30af"
            },
	    {
		created_by, 
                "\u4f5c\u6210\u5143:"
            },
	    {
		last_run, 
                "\u524d\u56de\u306e\u5b9f\u884c"
            },
            {
		last_run_status, 
                "\u5b9f\u884c\u72b6\u6cc1"
            },
	    {
		next_run, 
                "\u6b21\u56de\u306e\u5b9f\u884c"
            },
	    {
		date, 
                "\u65e5\u4ed8"
            },
	    {
		systems, 
                "\u30bf\u30fc\u30b2\u30c3\u30c8"
            },
	    {
		jobTableTaskTitle, 
                "\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6\u304a\u3088\u3073\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		jobTableTaskDesc, 
                "\u5b9f\u884c\u3055\u308c\u305f\u3001\u307e\u305f\u306f\u5b9f\u884c\u3092\u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u3055\u308c\u305f\u30b8\u30e7\u30d6\u3092\u8868\u793a\u3057\u307e\u3059"
            },
	    {
		activations_logs, 
                "\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0"
            },
	    {
		instructions_logs, 
                "\u30ed\u30b0\u3092\u8868\u793a\u3059\u308b\u305f\u3081\u306b\u300c\u540d\u524d\u300d\u5217\u3067\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059"
            },
	    {
		list_of_targets, 
                "\u30b8\u30e7\u30d6\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306e\u30ea\u30b9\u30c8:"
            },
	    {
		no_associated_targets, 
                "\u30b8\u30e7\u30d6\u306b\u95a2\u9023\u4ed8\u3051\u3089\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u304c\u3042\u308a\u307e\u305b\u3093"
            },
	    {
		jobIDnotFound, 
                "\u6b21\u306e ID \u3092\u6301\u3064\u30b8\u30e7\u30d6\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f:"
            },
	    {
		JOB_ACTIVATION_LABEL,
		"\u30b8\u30e7\u30d6\u30fb\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9"
 	    },
	    {
		JOB_TARGETS_LABEL,
		"\u30b8\u30e7\u30d6\u30fb\u30a2\u30af\u30c6\u30a3\u30d6\u5316\u30bf\u30fc\u30b2\u30c3\u30c8\u72b6\u6cc1"
	    },
	    {
		LOG_OUTPUT_DESC,
		"\u3053\u306e\u30b9\u30c6\u30c3\u30d7\u306b\u95a2\u3059\u308b\u3001\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u304b\u3089\u306e\u8a73\u7d30\u306a\u30ed\u30b0\u306e\u51fa\u529b\u3067\u3059\u3002"
            },
	    {
		JOBS_FORMAT, 
		"{0} \u30b8\u30e7\u30d6"
            },
	    {
		JOBS_WARNING_FORMAT, 
		"\u8b66\u544a\u72b6\u6cc1\u306e {0} \u30b8\u30e7\u30d6"
            },
	    {
		JOBS_OK_FORMAT, 
		"OK \u72b6\u6cc1\u306e {0} \u30b8\u30e7\u30d6"
            },
	    {
		ACTIVE_JOBS_FORMAT, 
		"{0} \u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		ACTIVE_WARNING_JOBS_FORMAT, 
		"\u8b66\u544a\u72b6\u6cc1\u306e {0} \u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		ACTIVE_OK_JOBS_FORMAT, 
		"OK \u72b6\u6cc1\u306e {0} \u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		COMPLETED_JOBS_FORMAT, 
		"{0} \u5b8c\u4e86\u30b8\u30e7\u30d6"
            },
	    {
		COMPLETED_WARNING_JOBS_FORMAT, 
		"\u8b66\u544a\u72b6\u6cc1\u306e {0} \u5b8c\u4e86\u30b8\u30e7\u30d6"
            },
	    {
		COMPLETED_OK_JOBS_FORMAT, 
		"OK \u72b6\u6cc1\u306e {0} \u5b8c\u4e86\u30b8\u30e7\u30d6"
            },
	    {
		SCHEDULED_JOBS_FORMAT, 
		"{0} \u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		SCHEDULED_OK_JOBS_FORMAT, 
		"OK \u72b6\u6cc1\u306e {0} \u30b9\u30b1\u30b8\u30e5\u30fc\u30eb\u30fb\u30b8\u30e7\u30d6"
            },
	    {
		LOGS_TAB_MESSAGE_FILTER,
		"\u30e1\u30c3\u30bb\u30fc\u30b8\u30fb\u30d5\u30a3\u30eb\u30bf\u30fc:"
            },
	    {
		LOGS_TAB_FILTER_ALL, 
		"\u3059\u3079\u3066"
            },
	    {
		LOGS_TAB_FILTER_ERRORS, 
		"\u30a8\u30e9\u30fc"
            },
	    {
		LOGS_TAB_FILTER_WARNINGS, 
		"\u8b66\u544a"
            },
	    {
		LOGS_TAB_FILTER_INFORMATIONAL, 
		"\u901a\u77e5\u30e1\u30c3\u30bb\u30fc\u30b8"
            },
	    {
		LOGS_TAB_REFRESH_BUTTON, 
		"\u6700\u65b0\u8868\u793a"
               },
	    {		
		subtasksPropertiesTabLabel,
		"\u30b8\u30e7\u30d6\u30fb\u30b9\u30c6\u30c3\u30d7"
	    },
	    { 
		SUBSTEPTASK_HEADER, 
		"\u30b8\u30e7\u30d6\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3092\u9078\u629e\u3057\u3066\u3001\u4e0b\u306e\u8868\u306b\u3042\u308b\u305d\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u30b8\u30e7\u30d6\u30fb\u30b9\u30c6\u30c3\u30d7\u306e \u30d2\u30b9\u30c8\u30ea\u30fc\u3092\u8868\u793a\u3057\u307e\u3059\u3002"
            },
            { 
		JOB_STEP_LABEL,
		"\u30b8\u30e7\u30d6\u30fb\u30b9\u30c6\u30c3\u30d7"
            },
            { 
		STEP_DETAIL_STATUS,
		"\u72b6\u6cc1:"
            },
            { 
		STARTTIME,
		"\u958b\u59cb\u6642\u523b"
            },
            {
		STOPTIME, 
		"\u505c\u6b62\u6642\u523b"
            },
            { 
		CLOSE_BUTTON_LABEL,
		"\u9589\u3058\u308b"
            },
            { 
		STEP_TYPE_LABEL,
		"\u73fe\u884c\u30b9\u30c6\u30c3\u30d7"
            },
            { 
		STEP_LEVEL,
		"\u30ec\u30d9\u30eb:{0}"
            },
            {
		PERCENT_COMPLETE, 
		"\u9032\u884c\u72b6\u6cc1"
            },
            {
		LOGS, 
		"\u30ed\u30b0"
            }
                          
        };

}
