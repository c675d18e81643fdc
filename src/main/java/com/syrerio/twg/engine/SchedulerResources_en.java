/*
 * Supplies the English user-interface text for the scheduler windows as key/value pairs, which the
 * standard resource bundle lookup returns for English locales. The only data is one static
 * two-column table of key strings and display strings. The inherited lookup methods read it
 * through getContents, and callers then fetch text by key, for example getString("SchedOk") giving
 * "OK". Several values hold "\n" line breaks for multi-line dialog text, and several hold {0} and
 * {1} placeholders that the caller fills in when it formats the message.
 */
package com.syrerio.twg.engine;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when asked for the SchedulerResources base name with a
 * locale whose language is English. For a locale such as en_US it tries a country-specific class
 * first and then falls back to this one. Keys that are missing here, and missing from any parent
 * bundle, make getString throw MissingResourceException, so every key a caller asks for must
 * appear in the table below.
 */
public class SchedulerResources_en extends ListResourceBundle {
   /**
    * ListResourceBundle calls this once, on the first lookup, and copies each row into its own
    * key-to-value table, so later lookups do not go back to this array. Returning the shared
    * static array means every bundle instance of this class reads the same rows.
    */
   public Object[][] getContents() {
      return contents;
   }
   
   /**
    * Each inner array must have exactly two elements: a String key in slot 0 and its value in slot
    * 1. A null key or a null value makes ListResourceBundle throw NullPointerException when it
    * builds its lookup table. If a key appears twice, the later row replaces the earlier one in
    * that table. Keys are matched exactly, including case, so the few entries that start with a
    * lowercase letter, such as "nextDayIconDesc", must be asked for in that form. Placeholder
    * values like "Next schedule on {0} at {1}" expect the caller to pass the arguments in that
    * order, for example a date string and then a time string. The "image.desc." keys are a prefix
    * followed by an image resource path, and they pair each image with a readable description.
    */
   private static final Object[][] contents = {

  
      // Title & menu items
      { "SchedTitle", "Scheduler" },
      { "SchedMenuTitle", "Open Scheduler"},
      { "SchedFile", "File" },
      { "SchedOpen", "Open..." },
      { "SchedOpenDay", "Open Day..." },
      { "SchedSaveAs", "Save As..." },
      { "SchedExport", "Export" },
      { "SchedExit", "Close" },
      { "SchedOptions", "Options" },
      { "SchedDetails", "Details" },
      { "SchedJobDlgNbkAccessibleName", "Job settings" },
      { "SchedJobDlgNbkAccessibleDesc", "Use this notebook to set parameters for a job." },
      { "SchedJobRenameTitle", "Rename Job" },
      { "SchedAbout", "About" },
      // Calendar labels
      { "SchedCalendarDayTitle", "Day Calendar" },
      { "SchedCalendarWeekTitle", "Week Calendar" },
      { "SchedCalendarTitle", "Month Calendar" },
      { "Sunday", "Sunday" },
      { "Monday", "Monday" },
      { "Tuesday", "Tuesday" },
      { "Wednesday", "Wednesday" },
      { "Thursday", "Thursday" },
      { "Friday", "Friday" },
      { "Saturday", "Saturday" },
      // Generic
      { "SchedDate", "Date :" },
      { "SchedTime", "Time :" },
      { "SchedDateTime", "Date/Time" },
      
      { "SchedSave", "Save" },
      { "SchedAdd", "Add" },
      { "SchedRemove", "Remove" },
      { "SchedDelete", "Delete" },
      { "SchedOk", "OK" },
      { "SchedCancel", "Cancel" },
      { "SchedYes", "Yes" },
      { "SchedNo", "No" },
      { "SchedReady", "Ready" },
            

      // Job Tree Entries
      { "SchedJob", "Job" },
      { "SchedActivations", "Job Instance" },
      { "SchedTask", "Task" },
      { "SchedStatus", "Status" },
      { "SchedIndex", "Index" },
      { "SchedServerDate", "Server Date :" },
      { "SchedServerTime", "Server Time :" },
      
      { "SchedFailed", "Failed" },
      { "SchedFailedOffline", "Unavailable" },
      { "SchedCancelled", "Incomplete" },
      { "SchedSkipped", "Skipped" },
      { "SchedPending", "Pending" },
      { "SchedActive", "In progress" },
      { "SchedActiveErrors", "In progress (with errors)" },
      { "SchedWait", "Waiting for additional systems" },
      { "SchedWaitError", "Waiting (with errors) for additional systems" },
      { "SchedComplete", "Complete" },
      { "SchedCompleteErrors", "Complete (with errors)" },
      { "SchedDisabled", "Suspended" },
      { "SchedEnabled", "Active" },
      
      { "SchedAvailable", "Available" },
      { "SchedSelected", "Selected" },
      
      { "SchedSchedule", "Schedule" },
      { "SchedScheduleBtnAccessibleDesc", "Activate Schedule to schedule this task for a future time." },
      { "SchedHistoryDeleted", "The history for this window has been\ndeleted. The window will now close." },
      { "SchedHistoryDeletedTitle", "History Deleted" },
      
      // Indications
      { "SchedNoNextExecution", "No next schedule" },
      { "SchedNextExecution", "Next Pending Run" },
      { "SchedNextRun", "The next schedule for the job is" },
      { "SchedNoAutoExecution", "This job will not run automatically because\nit is not scheduled for a date/time." },
      { "SchedNoDateTime", "The job is not scheduled for a date/time." },
      { "SchedNextRepeat", "Next Repeat" },
      { "SchedNextExecutionDate", "Next schedule on {0} at {1}" },
      { "SchedWeekly", "(weekly repeat)" },
      { "SchedHourly", "(hourly repeat)" },
      { "SchedDaily", "(daily repeat)" },
      { "SchedMonthly", "(monthy repeat)" },
      { "SchedYearly", "(yearly repeat)" },
      { "SchedCustom", "(custom repeat)" },
      { "SchedSpecialExecution", "Special Job Options" },
      { "SchedRepeatExecutionAccessibleDesc", "Shows whether or not this job/task will run again." },

      // Main window
      { "SchedMainTitle", "Jobs" },
      { "SchedJobID", "Job ID" },
      { "SchedJobActiveTimeSlotID", "Job Activation Time" },
      { "SchedActiveTaskIDSlotID", "Job Current Task ID" },
      { "SchedActiveTaskNameSlotID", "Job Current Task Name" },
      { "SchedClientStatusID", "Client Status" },
      { "SchedActiveSubtaskIDSlotID", "Job Current Subtask ID" },
      { "SchedMoid", "Managed System" },
      { "SchedOpenRunHistory", "Open History..." },
      { "SchedDeleteHistory", "Delete History" },
      { "SchedDeleteActivations", "Delete All Histories" },
      { "SchedDeleteJob", "Delete Job" }, 
      { "SchedModify", "Open Job Properties..." },
      { "SchedReexecute", "Re-run Now" },
      { "SchedEnable", "Resume Job" },
      { "SchedDisable", "Suspend Job" },
      { "SchedBuildJob", "New Job..." },
      { "SchedRun", "Run Now" },
      { "SchedRename", "Rename Job..." },
      { "SchedViewSystemLog", "View System Log..." },
      { "SchedHistory", "History" },
      { "SchedUpdatingSchedule", "Updating Schedule..." },
      { "SchedUpdatingTasks", "Updating Tasks..." },
      { "SchedUpdatingCalendar", "Updating Calendar..." },
      { "SchedUpdatingTargets", "Updating Groups/Systems..." },
      
      { "SchedBuildJobTitle", "New Scheduled Job" }, 
      { "SchedJobTitle", "Scheduled Job" }, 
      { "SchedJobs", "Scheduled Jobs" },
      
      { "SchedJobLabel", "Scheduled Job :" },
      { "SchedWaitForAct", "Waiting for job status..." },
      { "SchedActFailedMessage", "An unexpected error occurred attempting to run the task." },
      { "SchedActFailedTitle", "Job Error" },
      { "SchedNonTargeted", 
        "The selected task does not support a target group \n" +
        "or list of systems.  Any targets you have \n" +
        "selected will not be used for this job." },
      { "SchedMissingTask", 
        "Scheduled jobs require a non-interactive\n" +
        "task to be selected.  The job cannot be saved." },
      { "SchedMissingTargets", 
        "The selected task requires a group or list of \n" +
        "systems to be selected as targets.  The job \n" + 
        "cannot be saved." },
      { "SchedMultiTargetInvalid", 
        "The selected task does not support groups or \n" +
        "multiple systems as targets.  The job can \n" +
        "not be saved." },
      { "SchedSystemsInvalid", 
        "At least one of the systems targeted for this task \n" +
        "does not support at least one selected task.  Do you wish \n" +
        "to continue with the save?" },
      { "SchedFilterSystemsInvalid", 
        "At least one of the systems in the targeted \n" +
        "group does not support at least one selected task.  Do you \n" +
        "wish to continue with the save?" },
      { "SchedDuplicateJobName", 
        "A job or task already exists with the specified job name. \n" +
        "Do you wish to continue?" },
      { "SchedJobSaveOk", "Job saved." },
      { "SchedJobSaveError", "Unable to save job." }, 
      { "SchedInvalidTrigger", "An invalid date or time was set for the job.\nThe job cannot be saved."},
      { "SchedInvalidEndDate", "An invalid end date or time was set for the job.\nThe job cannot be saved."},
      { "SchedInvalidDate", "The specified date is invalid."},
      { "SchedInvalidTime", "The specified time is invalid."},
      
      { "SchedJobSaveConfirmation", "Save Job Confirmation" }, 
      { "SchedJobSaveTitle", "Save Job" }, 
      { "SchedJobSaveText", "Please enter a descriptive job name" }, 
      { "SchedJobRenameText", "Please enter a new descriptive job name" }, 
      

      { "SchedDeleteJobConfirm", "Deleting the job will delete all\nhistories and pending runs.\n\nDo you wish to delete the job?" }, 
     
      { "SchedDeleteHistoryConfirm", "Do you wish to delete the history?" }, 
      { "SchedDeleteAllHistoryConfirm", "Do you wish to delete all histories\nfor this job?" }, 
      { "SchedDateTimeSpecsAccessibleName", "Job Date/Time Summary" },
      { "SchedDateTimeSpecsAccessibleDesc", "The Job Summary shows the currently selected job date and time summary." },
      { "SchedTaskConfirmGroup", "on the following group:" }, 
      { "SchedTaskConfirmSystem", "on the following system:" }, 
      { "SchedTaskConfirmSystems", "on the following systems:" }, 
      { "SchedTaskQuestion", "Do you wish to create a scheduled job for this task or run immediately?" },
      { "SchedTaskQuestionAccessibleDesc", "Activate Schedule to create a scheduled job, Run Now to perform this task immediately, or Cancel to close this dialog." },      
      { "SchedSelect", "Select" }, 
      { "SchedSelectTrigger", "Schedule the task to run on a date and time" }, 
      { "SchedSelectTriggerAccessibleDesc", "Check this box if you want to schedule a date and time to run this job." }, 
      { "SchedGroupAdd", "Run on systems that are added to the target group" }, 
      { "SchedGroupAddAccessibleDesc", "Check this box if jobs should run on systems that are added to the target group at a later time." }, 
      { "SchedOnline", "Delay job on unavailable systems" }, 
      { "SchedOnlineAccessibleDesc", "Check this box if jobs should not be considered complete until complete on all systems unavailable at the scheduled time." }, 
      { "SchedTimezone", "Run in client time zone" }, 
      { "SchedTimezoneAccessibleDesc", "Check this box if jobs should run in client time zone." }, 
      { "SchedBothTZandHourlySelected", "Cannot Select both Repeat HOURLY and Run in Client Time Zone" }, 
      
      // special job scheduler related strings
      { "SchedInvalidDelay", 
                "The specified task does not support a delayed run on \n" +
                "unavailable systems.  This option will be ignored." },
      
      // Job Execution Dialog
      { "SchedHelp", "Help" },
      { "SchedNotSaved", "Do you wish to save your changes?" },
      { "SchedTitleDelimiter", ":" },
      { "SchedTitleDelimiterAccessibleDesc", "colon" },
      { "SchedFind", "Find..." },
      { "SchedFindTitle", "Find" },
      { "SchedFindAccessibleDesc", "Activate Find... to locate the first occurrence of text." },
      
      { "SchedTargets", "Targets" },
      { "SchedAdvanced", "Advanced" },
      { "SchedAdvancedAccessibleDesc", "Activate Advanced to specify repeat dates for multiple runs of this job, or if you want to specify other parameters, for example, generate an event when the job completes." },
      { "SchedRepeat", "Repeat..." },
      { "SchedRepeatAccessibleDesc", "Activate Repeat... to display a dialog in which you can set up a repetition schedule for this job." },
      { "SchedAlert", "Events" },
      { "SchedFailureAlert", "Generate an event when a job completes with errors" },
      { "SchedClientFailureAlert", "Generate an event when a target system completes with errors" },
      { "SchedCompleteAlert", "Generate an event when a job completes successfully" },
      { "SchedClientCompleteAlert", "Generate an event when a target system completes successfully" },
      { "SchedProperties", "Advanced" },
      { "SchedOpenRunHistoryJobAccessibleDesc", "Activate Open History... to display a separate dialog containing history data for the selected job." },
      { "SchedOpenRunHistoryActAccessibleDesc", "Activate Open History... to display a separate dialog containing history data for the selected activation." },
      
      { "SchedViewLog", "View Log..." },
      { "SchedViewLogJobAccessibleDesc", "Activate View Log... to view the log for the selected job history." },      
      { "SchedViewSystemLogAccessibleDesc", "Activate View System Log...to open the log and display the entries associated with this job for the selected target system." },      
      { "SchedHistory1", "Limit job status to the last" },
      { "SchedHistory1AccessibleDesc", "Check this box to limit status to the last set number of jobs." },
      { "SchedHistory1JobAccessibleDesc", "Shows the maximum number of jobs to report." },
      { "SchedHistory2", "jobs." },
      { "SchedHistory3", "Delete job status that is older than" },
      { "SchedHistory3AccessibleDesc", "Check this box to delete job status that is older than the last set number of days." },
      { "SchedHistory3JobAccessibleDesc", "Delete job status that is older than the last set number of days." },
      { "SchedHistory4", "days." },
      { "SchedDeleteHistoryJobAccessibleDesc", "Activate Delete History to delete the history of the selected job." },
      { "SchedDeleteHistoryActAccessibleDesc", "Activate Delete History to delete the history of the selected activation." },
      { "SchedDeleteActivationsJobAccessibleDesc", "Activate Delete All Histories to remove all histories listed under the selected job." },
      { "SchedDeleteJobAccessibleDesc", "Activate Delete Job to remove the selected job." },
      { "SchedModifyJobAccessibleDesc", "Activate Open Job Properties... to display the current settings for a selected job." },      
      { "SchedReexecuteJobAccessibleDesc", "Activate Re-run Now to immediately start the job associated with this history record." },
      { "SchedGotoNext", "Go to Next Pending Run" },
      { "SchedGotoHistory", "Go to Next History" },
      { "SchedNextHistory", "Next History" },
      { "SchedGoto", "Go to" },
      { "SchedDisableJobAccessibleDesc", "Activate Suspend Job to temporarily prevent the job from running." },
      { "SchedEnableJobAccessibleDesc", "Activate Resume Job to resume the automatic running of the job that has been suspended." },
      { "SchedRunJobAccessibleDesc", "Activate Run Now to immediately start the selected job." },
      { "SchedBuildJobAccessibleDesc", "Activate New Job... to create the new scheduled job." },
      { "SchedRenameJobAccessibleDesc", "Activate Rename Job... to rename the selected job." },
      { "SchedCancelJobAccessibleDesc", "Activate Cancel to cancel the current job." },
      { "SchedAvailableAccessibleDesc", "The available tasks that may be selected for scheduling." },
      
      { "SchedHelpAccessibleDesc", "Activate Help to view help for this window." },
      { "SchedOkAccessibleDesc", "Activate OK to save your job." },
      { "SchedCancelBtnAccessibleDesc", "Activate Cancel to close this dialog." },
      
      { "SchedAlertAccessibleDesc", "Use this panel to configure Events." },
      { "SchedFailureAlertAccessibleDesc", "Check this box if an event should be generated when a job completes with errors" },
      { "SchedClientFailureAlertAccessibleDesc", "Check this box if an event should be generated when a target system completes with errors." },
      { "SchedCompleteAlertAccessibleDesc", "Check this box if an event should be generated when a job completes successfully." },
      { "SchedClientCompleteAlertAccessibleDesc", "Check this box if an event should be generated when a target system completes successfully." },
      
      { "SchedActiveJobAccessibleDesc", "The selected job currently has a history state of In progress or Waiting for additional systems." },
      { "SchedStatusJobAccessibleDesc", "The current state of the selected scheduled job or task." },
      { "SchedStatusJobValueAccessibleDesc", "Shows the current state of the selected scheduled job or task." },
      { "SchedCompleteJobAccessibleDesc", "The job will not run in the future." },
      { "SchedCompleteJobValueAccessibleDesc", "Shows the job will not run in the future." },
      { "SchedCancelledJobValueAccessibleDesc", "The selected job has not run to completion." },
      { "SchedWaitJobAccessibleDesc", "Jobs waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group." },
      { "SchedWaitJobValueAccessibleDesc", "This job is waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group." },
      { "SchedWaitErrorJobAccessibleDesc", "Shows that errors have been generated and the job is waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group." },
      { "SchedWaitErrorJobValueAccessibleDesc", "This job is waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group - errors have been generated." },
      { "SchedActiveErrorsJobAccessibleDesc", "This job is currently running, however errors have been encountered." },
      { "SchedCompleteErrorsJobValueAccessibleDesc", "Shows whether selected job/task completed successfully." },
      { "SchedFailedActAccessibleDesc", "The number of times this job has failed." },
      { "SchedFailedOfflineActAccessibleDesc", "The number of tasks that did not run on the target systems because they were offline." },
      { "SchedCancelledActAccessibleDesc", "The number of times the selected job has not run to completion." },
      { "SchedSkippedActAccessibleDesc", "The number of tasks that were skipped because the server was offline as the time zone passed." },
      { "SchedPendingActAccessibleDesc", "The number of jobs waiting for the next specified time and date to run." },
      { "SchedActiveActAccessibleDesc", "The number of jobs in progress that have not encountered errors." },
      { "SchedActiveErrorsActAccessibleDesc", "The number of jobs in progress which have encountered errors." },
      { "SchedWaitActAccessibleDesc", "The number of jobs waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group." },
      { "SchedWaitErrorActAccessibleDesc", "The number of jobs waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group - errors have been generated." },
      { "SchedCompleteActAccessibleDesc", "The number of times the selected job has completed without generating errors." },
      { "SchedCompleteErrorsActAccessibleDesc", "The number of times the selected job has completed and errors did occur." },
      { "SchedFailedActValueAccessibleDesc", "Shows the number of times this job has failed." },
      { "SchedFailedOfflineActValueAccessibleDesc", "Shows the number of tasks that did not run on the target systems because they were offline." },
      { "SchedCancelledActValueAccessibleDesc", "Shows the number of times the selected job has not run to completion." },
      { "SchedSkippedActValueAccessibleDesc", "Shows the number of tasks were skipped because the server was offline as the time zone passed." },
      { "SchedPendingActValueAccessibleDesc", "Shows the number of jobs waiting for the next specified time and date to run." },
      { "SchedActiveActValueAccessibleDesc", "Shows the number of jobs in progress that have not encountered errors." },
      { "SchedActiveErrorsActValueAccessibleDesc", "Shows the number of jobs in progress that have encountered errors." },
      { "SchedWaitActValueAccessibleDesc", "Shows the number of jobs waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group." },
      { "SchedWaitErrorActValueAccessibleDesc", "Shows the number of jobs waiting to run on systems that were offline when the scheduled job last ran or for new systems to be added to the target group - errors have been generated." },
      { "SchedCompleteActValueAccessibleDesc", "Shows the number of times the selected job has completed without generating errors." },
      { "SchedCompleteErrorsActValueAccessibleDesc", "Shows the number of times the selected job has completed and errors did occur." },
      { "SchedDisabledActAccessibleDesc", "The number of jobs suspended." },
      { "SchedDisabledActValueAccessibleDesc", "Shows the number of jobs suspended." },
      
      { "SchedJobLabelAccessibleDesc", "The name of this scheduled Job." },
      { "SchedStatusLabelAccessibleDesc", "The currently selected activation." },
      { "SchedStatusActAccessibleDesc", "Shows the current state of the selected scheduled job or task." },
      
      { "SchedJobTargetTreeAccessibleDesc", "Displays the tasks that are associated with this job." },
      { "SchedActTargetTreeAccessibleDesc", "Displays the status of targets for this activation." },
      { "SchedPropertiesTreeAccessibleDesc", "Displays all scheduled jobs and activations." },
      { "SchedPropertiesTreeAccessibleName", "Jobs and Activations" },
      { "SchedJobTargetTreeAccessibleName", "Tasks for job {0}" },
      { "SchedActTargetTreeAccessibleName", "Target status" },
      
      { "SchedJobCompleteIcon", "Complete Target Systems Icon" },
      { "SchedJobIcon", "Scheduled Job Icon" },
      { "SchedJobPendingIcon", "Pending Target Systems Icon" },
      { "SchedJobFailedIcon", "Failed Target Systems Icon" },
      { "SchedJobFailedOfflineIcon", "Unavailable Target Systems Icon" },
      
      { "SchedJobActiveIcon", "In Progress Target Systems Icon" },
      { "SchedJobUnscheduledIcon", "Unscheduled Job Icon" },
      
      { "SchedActActiveIcon", "In Progress Job Icon" },
      { "SchedActActiveErrorIcon", "In Progress Job Error Icon" },
      { "SchedActCompleteIcon", "Complete Job Icon" },
      { "SchedActCompleteErrorIcon", "Complete Job Error Icon" },
      
      { "SchedContents", "Contents" },
 
      // calendar
      { "schedDayTreeAccessibleDesc", "A calendar view for the selected day." },
      { "nextDayIconDesc", "Next Day" },
      { "nextWeekIconDesc", "Next Week" },
      { "prevDayIconDesc", "Previous Day" },
      { "prevWeekIconDesc", "Previous Week" },
      { "SchedDayFormat", "{0}" },
      { "SchedDateFormat", "{0} at {1}" },
      { "SchedExecution", "Scheduled on {0} at {1}" },
      
      // Info or Error messages.
      { "SchedNA", "Not Applicable" },
      { "SchedFuture", "This feature is not available in the current beta release." },
      
      //Task Confirmation Options
      { "SchedTaskConfirmTitle", "Perform Task" },
      { "SchedTaskConfirm", "Do you wish to run the {0} task" },
      { "SchedTaskConfirmAccessibleDesc", "Activate Yes to perform this task, or No to cancel and close this dialog." },
      { "SchedYesBtnAccessibleDesc", "Activate Yes to perform the selected task." },
      { "SchedNoBtnAccessibleDesc", "Activate No to close this dialog and cancel the selected task." },
      
      { "SchedServerTimeAccessibleDesc", "The scheduled time at the location of the Server."}, 
      { "SchedServerDateAccessibleDesc", "The scheduled date at the location of the Server."}, 
      { "SchedExServerAccessibleDesc", "Server Date is already converted to console time zone."},
      { "SchedExServer", "Server Date is already converted to console time zone."},
      { "SchedServerDateFieldAccessibleDesc", "This shows the scheduled date/time at the location of the Server." },
      
      { "SchedDateAccessibleDesc", "The first scheduled date for the job." },
      { "SchedTimeAccessibleDesc", "The time time at which the job is started.." },
      { "SchedUpIconAccessibleDesc", "Up Icon" },
      { "SchedDownIconAccessibleDesc", "Down Icon" },
      { "SchedUpAccessibleDesc", "Activate this button to select the scheduled task in Selected Tasks pane that is above the currently selected task." },
      { "SchedDownAccessibleDesc", "Activate this button to select the scheduled task in Selected Tasks pane that is below the currently selected task." },
      { "SchedUpAccessibleName", "Up" },
      { "SchedDownAccessibleName", "Down" },
      
      { "SchedAddAccessibleDesc", "Activate Add to add the selected item to the Selected pane." },  
      { "SchedRemoveAccessibleDesc", "Activate Remove to remove the selected item from the Selected pane." },  
      { "SchedBuildJobTitleAccessibleDesc", "Activate New Scheduled Job to display the help information." },
      { "SchedSelectedTaskTreeAccessibleDesc", "Double-click on a task, or select a task and activate Remove to remove a scheduled task." },
      { "SchedAvailableTreeAccessibleDesc", "Drag, double-click on a task, or select a task and activate Select to schedule a task." },
      { "SchedAvailableSystemTreeAccessibleDesc", "Drag, double-click on a task, or select a system or devide and activate Select to schedule it." },
      { "SchedAvailableGroupTreeAccessibleDesc", "This pane contains an alphabetical listing of all groups that may be selected as targets." },
      { "SchedSelectedTreeAccessibleDesc", "Double-click on a system, or select a system and activate Select to remove a target from the Selected list." },
      
      { "SchedSelectedTaskAccessibleDesc", "The task(s) that have been selected for scheduling." },
      
      { "SchedHistoryAccessibleDesc", "Use this panel to configure History Options." },
      { "SchedTargetSystemsAccessibleDesc", "Select to specify a list of targets" },
      { "SchedTargetGroupAccessibleDesc", "Select to use a group as the target" },
      { "SchedAvailableSystemAccessibleDesc", "All managed objects that may be selected for this job." },
      { "SchedAvailableGroupAccessibleDesc", "All groups that may be selected for this job." },
      { "SchedSelectedTargetAccessibleDesc", "The selected targets for this job." },
      { "SchedSelectTargetAccessibleDesc", "Activate Select to add the selected available target to the Selected pane." },  
     
      { "SchedTaskPanelAccessibleName", "Task Panel" },
      { "SchedTaskPanelAccessibleDesc", "Use this panel to select and order the tasks that should be scheduled." },
      { "SchedAddTaskAccessibleDesc", "Activate Add to add the selected task to the Selected Tasks pane." },
      { "SchedSelectTaskAccessibleDesc", "Activate Select to add the selected available task to the list of scheduled tasks in the Selected Tasks pane." },
      { "SchedRemoveTaskAccessibleDesc", "Activate Remove to remove a scheduled task from the Selected Tasks pane." },
      { "SchedTasks", "Available Tasks" },
      { "SchedSelectedTask", "Selected Task" },
      
      { "SchedTargetsPanelAccessibleName", "Targets Panel" },
      
      { "SchedTargetsPanelAccessibleDesc", "Use this panel to select the target(s) for this job." },
      { "SchedTaskSystemTreeAccessibleName", "Target systems" },
      { "SchedTaskSystemTreeAccessibleDesc", "The task is selected to be performed upon these systems." },
      { "SchedJobTextAccessibleDesc", "Enter the name of the scheduled Job." },
      
      { "SchedSpecialExecutionAccessibleDesc", "Use this panel to configure Special Job Options." },
      { "SchedTargetSystems", "Specify a list of targets" },
      { "SchedTargetGroup", "Use a group as the target" },
      { "SchedDateTimePanelAccessibleName", "Date/Time Panel" },
      { "SchedDateTimePanelAccessibleDesc", "Use this panel to configure job date, time and frequency." },

      // Groups Only
      { "SchedSelectedGroupTreeAccessibleDesc", "This pane contains the group you have selected for this job." },
      { "SchedSelectedGroupAccessibleDesc", "The Group that has been selected." },
      { "SchedSelectedGroup", "Selected Group" },
      
      { "SchedExecutionHistory", "History" },
      { "SchedHistoryTitle", "History" },
      { "SchedWizard", "Please enter a name for the job and select a date and time for running the job." },
      { "SchedWizardDateAccessibleDesc", "The date on which this job is to start." },
      { "SchedWizardCancelAccessibleDesc", "Activate Cancel to close this dialog without saving any data - no job is scheduled." },
      { "SchedWizardAccessibleDesc", "Use this dialog to provide the information required to schedule this job." },
      { "SchedSaveAsAccessibleDesc", "Activate Save As... to save the current job settings." },
      { "SchedConsoleNotebookAccessibleDesc", "Use this notebook to create and view scheduled jobs." }, 
      { "SchedConsoleNotebookAccessibleName", "Scheduler views" },   

      // Export
      { "exportCSV", "Spreadsheet (.csv)" },
      { "exportCSVAccessibleDesc", "Activate Spreadsheet (.csv) to save the history statistics in a comma-separated-value (.CSV) file." },
      { "exportCSVFileDialogTitle", "Export Comma Separated Value Format" },
      { "exportCSVCompleteTitle", "Comma Separated Value Export Complete" },
      { "exportCSVCompleteText", "Data has been exported to CSV file {0}." },
      { "exportCSVErrorTitle", "Comma Separated Value Export Error" },
      { "exportCSVErrorText", "An error occurred exporting data to CSV file {0}." },
      { "exportHTML", "Web Page (.html)" },
      { "exportHTMLAccessibleDesc", "Activate Web Page (.html) to save the history statistics in a Web-formatted (.HTML) file." },
      { "exportHTMLFileDialogTitle", "Export HTML Format" },
      { "exportHTMLCompleteTitle", "HTML Export Complete" },
      { "exportHTMLCompleteText", "Data has been exported to HTML file {0}." },
      { "exportHTMLErrorTitle", "HTML Export Error" },
      { "exportHTMLErrorText", "An error occurred exporting data to HTML file {0}." },
      { "exportFileExistsTitle", "Confirm File Overwrite" },
      { "exportFileExists", "Overwrite existing file?" },

      // Image descriptions
      { "image.desc.com.tivoli.twg.engine.images.acjbat32.gif", "In Progress Job Icon" },
      { "image.desc.com.tivoli.twg.engine.images.acjbat16.gif", "In Progress Job Icon" },
      { "image.desc.com.tivoli.twg.engine.images.acjbae32.gif", "In Progress Job Error Icon" },
      { "image.desc.com.tivoli.twg.engine.images.acjbae16.gif", "In Progress Job Error Icon" },
      { "image.desc.com.tivoli.twg.engine.images.cmjbat32.gif", "Complete Job Icon" },
      { "image.desc.com.tivoli.twg.engine.images.cmjbat16.gif", "Complete Job Icon" },
      { "image.desc.com.tivoli.twg.engine.images.cmjbae32.gif", "Complete Job Error Icon" },
      { "image.desc.com.tivoli.twg.engine.images.cmjbae16.gif", "Complete Job Error Icon" },
      { "image.desc.com.tivoli.twg.engine.images.schdjb32.gif", "Scheduled Job Icon" },
      { "image.desc.com.tivoli.twg.engine.images.schdjb16.gif", "Scheduled Job Icon" },
      { "image.desc.com.tivoli.twg.scheduler.images.sched32.gif", "Scheduler Icon" },
      { "image.desc.com.tivoli.twg.scheduler.images.sched24r.gif", "Scheduler Icon" },
      { "image.desc.com.tivoli.twg.scheduler.images.sched24.gif", "Scheduler Icon" },
      { "image.desc.com.tivoli.twg.scheduler.images.sched16.gif", "Scheduler Icon" },

      // Extension
      { "extension.name", "Scheduler Support" },
      { "extension.vendor", "IBM" },
   };   
   
}
