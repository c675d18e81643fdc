/*
 * Supplies the English display strings for the scheduler console as a
 * java.util.ListResourceBundle. Each public constant is a lookup key whose value is identical to
 * its own name. The private CONTENTS table pairs each key with the text shown to the user.
 * ResourceBundle.getBundle can select this class by its _en suffix and construct it through the
 * public no-argument constructor. On first lookup, ListResourceBundle calls getContents once and
 * indexes the returned pairs, after which getString resolves a key to its text. Some texts are
 * patterns with {0} or {1} placeholders that callers must fill in after lookup.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * Resource file for SchedulerPortlet messages (English)
 */
public class SchedulerPortletResource_en extends ListResourceBundle {

  /**
   * Licensing Warning
   */
  public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 2008, 2013. All Rights Reserved.";

  /**
   * Class name
   */
  public static final String CLASS_NAME= "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_en";
  
  /**
   * Keys for the four outcomes of a cancel-all request. Their texts carry a message identifier as
   * part of the string, so callers receive the identifier and the sentence together. As with every
   * key here, the constant's value equals its name, so the constant and the literal string are
   * interchangeable, but lookup is case-sensitive.
   */
  static public final String AllCancellationsFailed = "AllCancellationsFailed";
  
  static public final String SomeCancellationsFailed = "SomeCancellationsFailed";
  
  static public final String NothingToCancel = "NothingToCancel";
  
  static public final String SuccessfulCancellations = "SuccessfulCancellations";

  static public final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS";
  
  /**
   * Upper-case column-header keys. A lower-case twin such as name or last_run is a separate key
   * with its own row, so NAME yields "Name" while name yields "Name:", and swapping one for the
   * other changes the label.
   */
  static public final String NAME = "NAME";

  static public final String STATUS = "STATUS";

  static public final String DESCRIPTION = "DESCRIPTION";
  
  static public final String PROGRESS = "PROGRESS";
  
  static public final String NEXT_RUN = "NEXT_RUN";
  
  static public final String LAST_RUN = "LAST_RUN";
  
  static public final String LAST_RUN_STATUS = "LAST_RUN_STATUS";
  
  static public final String TASK = "TASK";
  
  static public final String CREATED_BY = "CREATED_BY";
  
  /**
   * Its text is the same as jobTableTaskTitle's, but the two keys are separate rows, so editing
   * one leaves the other unchanged.
   */
  static public final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
  
  static public final String JOB_TYPE_DESC = "JOB_TYPE_DESC";

  static public final String JOB_TASK = "JOB_TASK";

  static public final String DATE = "DATE";

  static public final String TARGET = "TARGET";
  
  /**
   * Upper-case status keys. The lower-case keys pending through skipped further down carry the
   * same texts. HAPPENING_NOW maps to "In Progress", the same text as in_progress, even though its
   * key name differs.
   */
  static public final String PENDING = "PENDING";
  
  static public final String HAPPENING_NOW = "HAPPENING_NOW";
  
  static public final String SUSPENDED = "SUSPENDED";
  
  static public final String COMPLETED = "COMPLETED";
  
  static public final String FAILED = "FAILED";
  
  static public final String UNAVAILABLE = "UNAVAILABLE";
  
  static public final String SKIPPED = "SKIPPED";

  /**
   * Texts for the delete and cancel confirmation dialogs. cancel_question tells the user that only
   * the running instance is cancelled and that later scheduled runs still happen, so its wording
   * has to stay in step with what the cancel action actually does.
   */
  static public final String confirm_delete = "confirm_delete";
  
  static public final String delete_question = "delete_question";
  
  static public final String cancel_dialog_title = "cancel_dialog_title";
  
  static public final String cancel_question = "cancel_question";
  
  static public final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
  
  static public final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
  
  /**
   * active and active_jobs both resolve to "Active". Likewise, complete_errors and errors_jobs
   * both resolve to "Errors", and each _link variant adds "(view log)" to its plain text.
   */
  static public final String active = "active";

  static public final String active_jobs = "active_jobs";

  static public final String starting = "starting";
  
  static public final String active_errors = "active_errors";
  
  static public final String waiting = "waiting";
  
  static public final String waiting_errors = "waiting_errors";
  
  static public final String complete = "complete";
  
  static public final String complete_link = "complete_link";
  
  static public final String complete_errors = "complete_errors";
  
  static public final String complete_errors_link = "complete_errors_link";
  
  static public final String errors_jobs = "errors_jobs";
  
  static public final String closed_console = "closed_console";
  
  static public final String closed_server = "closed_server";
  
  /**
   * timeAt is a two-argument pattern, "{0} at {1}", which the bundle returns unformatted. A caller
   * must substitute the arguments; for example, MessageFormat.format with "Monday" and "10:00"
   * gives "Monday at 10:00". Under MessageFormat, a single quote in such a pattern must be doubled
   * to appear in the output.
   */
  static public final String timeAt = "timeAt";
  
  static public final String target = "target";
  
  static public final String description = "description";
  
  static public final String status = "status";
  
  static public final String target_status = "target_status";
  
  static public final String pending = "pending";
  
  static public final String in_progress = "in_progress";
  
  static public final String progress = "progress";
  
  static public final String suspended = "suspended";
  
  static public final String inactive = "inactive";
  
  static public final String running = "running";
  
  static public final String completed = "completed";
  
  static public final String failed = "failed";
  
  static public final String unavailable = "unavailable";
  
  static public final String skipped = "skipped";
  
  static public final String scheduled = "scheduled";
  
  static public final String completed_jobs = "completed_jobs";
  
  /**
   * Status texts for client tasks. client_task_tz_pending maps to "TZ Pending", and the text is
   * shown exactly as written.
   */
  static public final String client_task_active = "client_task_active";
  
  static public final String client_task_complete = "client_task_complete";
  
  static public final String client_task_failed_error = "client_task_failed_error";
  
  static public final String client_task_failed_offline = "client_task_failed_offline";
  
  static public final String client_task_incomplete = "client_task_incomplete";
  
  static public final String client_task_pending = "client_task_pending";
  
  static public final String client_task_skipped = "client_task_skipped";
  
  static public final String client_task_tz_pending = "client_task_tz_pending";
      
  /**
   * createButtonTitle's text is "Create Like...", which matches the createLikeTitle dialog rather
   * than a plain create action.
   */
  static public final String createButtonTitle = "createButtonTitle";
  
  static public final String createButtonDescription = "createButtonDescription";
  
  static public final String editButtonTitle = "editButtonTitle";
  
  static public final String editButtonDescription = "editButtonDescription";
  
  static public final String display_prop = "display_prop";
  
  static public final String Show_logs = "Show_logs";
  
  static public final String level = "level";
  
  /**
   * The message key maps to the short column label "MSG".
   */
  static public final String message = "message";
  
  static public final String deleteButtonTitle = "deleteButtonTitle";
  
  static public final String runNowButtonTitle = "runNowButtonTitle";
  
  static public final String cancelButtonTitle = "cancelButtonTitle";
  
  static public final String suspendButtonTitle = "suspendButtonTitle";
  
  static public final String resumeButtonTitle = "resumeButtonTitle";
  
  static public final String displayJobLogTitle = "displayJobLogTitle";
  
  /**
   * editTitle and createLikeTitle are one-argument patterns. Formatting "Edit - {0}" with a job
   * name such as "Backup" yields "Edit - Backup".
   */
  static public final String editTitle = "editTitle";
  
  static public final String job_not_exist = "job_not_exist";
  
  static public final String createLikeTitle = "createLikeTitle";

  static public final String tabbedPanel_history = "tabbedPanel_history";
  
  static public final String tabbedPanel_logs = "tabbedPanel_logs";
  
  static public final String name = "name";
  
  static public final String task = "task";
  
  static public final String created_by = "created_by";
  
  static public final String last_run = "last_run";
  
  static public final String last_run_status = "last_run_status";

  static public final String next_run = "next_run";
  
  static public final String date = "date";
  
  /**
   * systems maps to "Targets", so the key name and its displayed text differ.
   */
  static public final String systems = "systems";
  
  static public final String jobTableTaskTitle = "jobTableTaskTitle";
  
  static public final String jobTableTaskDesc = "jobTableTaskDesc";
  
  static public final String activations_logs = "activations_logs";
  
  static public final String instructions_logs = "instructions_logs";
  
  static public final String list_of_targets = "list_of_targets";
  
  static public final String no_associated_targets = "no_associated_targets";
  
  /**
   * jobIDnotFound's text ends with a colon and no ID, so the caller has to show the identifier
   * after it.
   */
  static public final String jobIDnotFound = "jobIDnotFound";
  
  static public final String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
  
  static public final String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL"; 
  
  static public final String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";
  
  /**
   * The *_FORMAT keys are count patterns that take one argument in {0}. For example,
   * ACTIVE_WARNING_JOBS_FORMAT with 3 gives "3 active jobs with Warning status". Each of these
   * texts uses the plural "jobs" whatever the count, including 1.
   */
  static public final String JOBS_FORMAT = "JOBS_FORMAT";
  
  static public final String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT";
  
  static public final String JOBS_OK_FORMAT = "JOBS_OK_FORMAT";
  
  static public final String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT";
  
  static public final String ACTIVE_WARNING_JOBS_FORMAT = "ACTIVE_WARNING_JOBS_FORMAT";
  
  static public final String ACTIVE_OK_JOBS_FORMAT = "ACTIVE_OK_JOBS_FORMAT";
  
  static public final String COMPLETED_JOBS_FORMAT = "COMPLETED_JOBS_FORMAT";
  
  static public final String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT";
  
  static public final String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT";
  
  static public final String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT";
  
  static public final String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT";
  
  /**
   * Labels for the log tab's message filter: one caption, four filter choices and a refresh
   * button.
   */
  static public final String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER"; 
  
  static public final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
  
  static public final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS"; 
  
  static public final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS"; 
  
  static public final String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL"; 
  
  static public final String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON"; 
  
  /**
   * subtasksPropertiesTabLabel and JOB_STEP_LABEL both map to "Job Steps".
   */
  static public final String subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel";
  
  static public final String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER";
  
  static public final String JOB_STEP_LABEL = "JOB_STEP_LABEL";
  
  static public final String STEP_DETAIL_STATUS = "STEP_DETAIL_STATUS"; 
  
  static public final String STARTTIME = "STARTTIME";
  
  static public final String STOPTIME = "STOPTIME";
 
  static public final String CLOSE_BUTTON_LABEL       = "CLOSE_BUTTON_LABEL";
  
  static public final String STEP_TYPE_LABEL          = "STEP_TYPE_LABEL";
  
  /**
   * STEP_LEVEL is "Level:{0}" with no space after the colon, so a level of 2 formats as "Level:2".
   */
  static public final String STEP_LEVEL               = "STEP_LEVEL";
  
  /**
   * PERCENT_COMPLETE resolves to "Progress", the same text as PROGRESS and progress, and contains
   * no percentage placeholder.
   */
  static public final String PERCENT_COMPLETE         = "PERCENT_COMPLETE";
  
  static public final String LOGS                = "LOGS";


  /**
   * Constructor
   */
  public SchedulerPortletResource_en() {
    // ResourceBundle.getBundle instantiates bundle classes reflectively, which requires this
    // public no-argument constructor. No entries are loaded until the first lookup.
    super();
  }
  /**
   * getContents Method
   * Method used to return an array of resources for external use. These
   * resources will be returned as a resource bundle.
   * @return an array of key/value pairs
   */
  @Override
  public Object[][] getContents() {
    // Returns the shared static table itself rather than a copy. ListResourceBundle calls this on
    // the first key lookup and builds its own map from the pairs. Later lookups are answered from
    // that map, so the table is read once per bundle instance.
    return CONTENTS;
  }
  /**
   * Each row is {key, text}: element 0 must be a String key and element 1 the display text. A null
   * key or value makes ListResourceBundle throw a NullPointerException when it loads the table. If
   * a key appeared twice, the later row's text would win, because the pairs are put into a map in
   * order. A key with no row here is looked up in the parent bundle, and getString throws
   * MissingResourceException when no bundle has it. Row order does not affect lookups.
   */
  private static final Object[][] CONTENTS = {
    {
      AllCancellationsFailed, 
      "ATKSCH101E The request to cancel all running job instances failed. No job instances were canceled."
    }, 
    {
      SomeCancellationsFailed, 
      "ATKSCH102E The request to cancel all running job instances failed. Only some of the job instances were canceled."
    }, 
    {
      NothingToCancel, 
      "ATKSCH103W The request to cancel all running job instances failed. There were no running job instances found to cancel."
    }, 
    {
      SuccessfulCancellations,
      "ATKSCH104I The request to cancel all running job instances was successful."
    },
    {
       SCHEDULER_INSTRUCTIONS,
          "Manage active, scheduled, and completed jobs."
    },
    {
      NAME, 
      "Name"
    },
    {
      STATUS, 
      "Status"
    },
    {
      DESCRIPTION, 
      "Description"
    },
    {
      PROGRESS, 
      "Progress"
    },
    {
      NEXT_RUN, 
      "Next Run"
    },
    {
      LAST_RUN, 
      "Last Run"
    },
    {
      LAST_RUN_STATUS, 
      "Last Run Status"
    },
    {
      TASK, 
      "Task"
    },
    {
      CREATED_BY, 
      "Created By"
    },
    {
      JOB_TYPE_LABEL, 
      "Active and Scheduled Jobs"
    },
    {
      JOB_TYPE_DESC, 
      "Scheduler Jobs"
    },
    {
    	JOB_TASK, 
        "Scheduler Tasks"
    },
    {
      DATE, 
      "Date"
    },
    {
      TARGET, 
      "Target"
    },
    {
      PENDING, 
      "Pending"
    },
    {
      HAPPENING_NOW, 
      "In Progress"
    },
    {
    	SUSPENDED, 
      "Suspended"
    },
    {
      COMPLETED, 
      "Completed"
    },
    {
      FAILED, 
      "Failed"
    },
    {
      UNAVAILABLE, 
      "Unavailable"
    },
    {
      SKIPPED, 
      "Skipped"
    },
    {
      confirm_delete, 
      "Confirm Deletion"
    },
    {
      delete_question, 
      "Are you sure you want to delete the selected jobs?"
    },
    {
      cancel_dialog_title, 
      "Confirm Cancellation"
    },
    {
    	cancel_question, 
      "Are you sure you want to cancel the running job instance? Pressing OK will only cancel the currently running job instance. Future job instances will continue to run at the scheduled times."
    },
    {
      OK_BUTTON_LABEL, 
      "OK"
    },
    {
      CANCEL_BUTTON_LABEL, 
      "Cancel"
    },
    {
      active, 
      "Active"
    },
    {
      active_jobs, 
      "Active"
    },
    {
      starting, 
      "Starting"
    },
    {
      active_errors, 
      "Running with Errors"
    },
    {
    	waiting, 
      "Waiting"
    },
    {
    	waiting_errors, 
      "Waiting with Errors"
    },
    {
      complete, 
      "Complete"
    },
    {
      complete_link, 
      "Complete (view log)"
    },
    {
      complete_errors, 
      "Errors"
    },
    {
      complete_errors_link, 
      "Errors (view log)"
    },
    {
    	errors_jobs, 
      "Errors"
    },
    {
    	closed_console, 
      "Closed by Console"
    },
    {
    	closed_server, 
      "Closed by Server"
    },
    {
    	timeAt, 
      "{0} at {1}"
    },
    {
    	target, 
      "Target"
    },
    {
    	description, 
      "Description"
    },
    {
    	status, 
      "Status"
    },
    {
    	target_status, 
      "Show Targets Status"
    },
    {
    	pending, 
      "Pending"
    },
    {
    	in_progress, 
      "In Progress"
    },
    {
    	progress, 
      "Progress"
    },
    {
    	suspended, 
      "Suspended"
    },
    {
      inactive, 
      "Inactive"
    },
    {
      running, 
      "Running"
    },
    {
      completed, 
      "Completed"
    },
    {
      failed, 
      "Failed"
    },
    {
      unavailable, 
      "Unavailable"
    },
    {
      skipped, 
      "Skipped"
    },  
    {
      scheduled, 
      "Scheduled"
    },  
    {
      completed_jobs, 
      "Completed"
    },  
    {
      client_task_active, 
      "Active"
    },  
    {
      client_task_complete, 
      "Complete"
    },  
    {
      client_task_failed_error, 
      "Failed With Error"
    },  
    {
      client_task_failed_offline, 
      "Failed Offline"
    },  
    {
      client_task_incomplete, 
      "Incomplete"
    },  
    {
      client_task_pending, 
      "Pending"
    },  
    {
      client_task_skipped, 
      "Skipped"
    }, 
    {
      client_task_tz_pending, 
      "TZ Pending"
    }, 
    {
      createButtonTitle, 
      "Create Like..."
    }, 
    {
      createButtonDescription, 
      "Create a job Like"
    }, 
    {
      editButtonTitle, 
      "Edit..."
    }, 
    {
      editButtonDescription, 
      "Edit a job"
    }, 
    {
      display_prop, 
      "Display Properties"
    }, 
    {
      Show_logs, 
      "Show Logs"
    }, 
    {
      level, 
      "Level"
    }, 
    {
      message, 
      "MSG"
    }, 
    {
      deleteButtonTitle, 
      "Delete"
    }, 
    {
      runNowButtonTitle, 
      "Run Now"
    }, 
    {
      cancelButtonTitle, 
      "Cancel Running Job Instance"
    },
    {
      suspendButtonTitle, 
      "Suspend"
    },
    {
      resumeButtonTitle, 
      "Resume"
    },
    {
      displayJobLogTitle, 
      "Display Job Log"
    }, 
    {
      editTitle, 
      "Edit - {0}"
    }, 
    {
      job_not_exist, 
      "Job may have been deleted or no longer exists"
    }, 
    {
      createLikeTitle, 
      "Create Like - {0}"
    }, 
    {
      tabbedPanel_history, 
      "History"
    }, 
    {
      tabbedPanel_logs, 
      "Logs"
    }, 
    {
      name, 
      "Name:"
    }, 
    {
      task, 
      "Task"
    }, 
    {
      created_by, 
      "Created By:"
    }, 
    {
      last_run, 
      "Last Run"
    }, 
    {
      last_run_status, 
      "Last Run Status"
    }, 
    {
      next_run, 
      "Next Run"
    }, 
    {
      date, 
      "Date"
    }, 
    {
      systems, 
      "Targets"
    }, 
    {
      jobTableTaskTitle, 
      "Active and Scheduled Jobs"
    }, 
    {
      jobTableTaskDesc, 
      "Displays jobs that have been run or that are scheduled to run"
    }, 
    {
       activations_logs, 
       "Job log"
    }, 
    { 
       instructions_logs, 
       "Click on job instance in the Name column in order to view its logs"
    },
    {
       list_of_targets, 
       "List of Job Targets:"
    },
    {
       no_associated_targets, 
       "No associated targets for job"
    },
    {
       jobIDnotFound, 
       "Job with the following ID was not found:"
    },
    {
       JOB_ACTIVATION_LABEL, 
       "Job Instance"
    },
    {
       JOB_TARGETS_LABEL, 
       "Job Activation Targets Status"
    },  
    {
       LOG_OUTPUT_DESC, 
       "Detailed log output from the agent for this step"
    },
    {
       JOBS_FORMAT, 
       "{0} jobs"
    },
    {
       JOBS_WARNING_FORMAT, 
       "{0} jobs with Warning status"
    },
    {
       JOBS_OK_FORMAT, 
       "{0} jobs with OK status"
    },
    {
       ACTIVE_JOBS_FORMAT, 
       "{0} active jobs"
    },
    {
       ACTIVE_WARNING_JOBS_FORMAT, 
       "{0} active jobs with Warning status"
    },
    {
       ACTIVE_OK_JOBS_FORMAT, 
       "{0} active jobs with OK status"
    },
    {
       COMPLETED_JOBS_FORMAT, 
       "{0} completed jobs"
    },
    {
       COMPLETED_WARNING_JOBS_FORMAT, 
       "{0} completed jobs with Warning status"
    },
    {
       COMPLETED_OK_JOBS_FORMAT, 
       "{0} completed jobs with OK status"
    },
    {
       SCHEDULED_JOBS_FORMAT, 
       "{0} scheduled jobs"
    },
    {
       SCHEDULED_OK_JOBS_FORMAT, 
       "{0} scheduled jobs with OK status"
    },
    {
       LOGS_TAB_MESSAGE_FILTER, 
       "Message filter:"
    },
    {
       LOGS_TAB_FILTER_ALL, 
       "All"
    },
    {
       LOGS_TAB_FILTER_ERRORS, 
       "Errors"
    },
    {
       LOGS_TAB_FILTER_WARNINGS, 
       "Warnings"
    },
    {
       LOGS_TAB_FILTER_INFORMATIONAL, 
       "Informational messages"
    },
    {
       LOGS_TAB_REFRESH_BUTTON, 
       "Refresh"
    },
    {
      subtasksPropertiesTabLabel, 
      "Job Steps"
    },
    {
      SUBSTEPTASK_HEADER, 
      "Select an instance of the job to display the history of job steps for that instance in the table below."
    },
    {
      JOB_STEP_LABEL, 
      "Job Steps"
    },
    {
      STEP_DETAIL_STATUS, 
      "Status:"
    },
    {
      STARTTIME, 
      "Start time"
    },
    {
      STOPTIME, 
      "Stop time"
    },
    {
      CLOSE_BUTTON_LABEL, 
      "Close"
    },
    {
      STEP_TYPE_LABEL, 
      "Current steps"
    },
    {
      STEP_LEVEL, 
      "Level:{0}"
    },
    {
       PERCENT_COMPLETE, 
       "Progress"
     },
     {
        LOGS, 
        "Log"
     }
  };
}
