/*
 * Supplies the English strings for task-launching event actions as a fixed key/value table that
 * ListResourceBundle looks up by key.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle extends ListResourceBundle {

    /**
     * Implements abstract method.
     */
    public Object[][] getContents() {
        // Returns the static table itself rather than a copy; ListResourceBundle reads it to
        // answer key lookups.
        return( contents );
    } /* getContents() */

    /**
     * Keys come in groups: a base key holds the visible label, and the same key with
     * .accessible.name or .accessible.description appended holds the matching accessibility text.
     * TASK_LAUNCHER_TASK_NOT_FOUND carries a {0} slot that callers fill with the task, as
     * MessageFormat does. The remaining keys are status and error messages for task activation and
     * execution.
     */
    static private final Object[][] contents = {
        { "TASK_LAUNCHER_ACTION_TITLE",
          "Start a task on a system that generated the event" },
        { "TARGETED_TASK_LAUNCHER_ACTION_TITLE",
          "Start a task on a specified system" },
        { "FORWARD_TO_TEC_ACTION_TITLE",
          "Send a Tivoli Enterprise Console event" },
        
        { "TASK_LAUNCHER_LABEL_TASK_ID", "Task ID" },
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Task" },
        { "TASK_LAUNCHER_LABEL_TASK_NAME", "Task " },
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "System ID" },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "System name" },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "System" },

        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "Task ID" },
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" },
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" },
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", 
          "System ID" },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",
          "System name " },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "System" },

        { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description",
        "The selected task id" },
        { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", 
          "Select a task from the list" },
        { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", 
		  "The task selected from a list to run" },
        { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",
          "Select a system from the list" },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",
          "Select a system from the list" },
        { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",
          "Select a system from the list" },

        { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", 
		  "The activation was completed." },
        { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "The activation failed." },
        { "TASK_LAUNCHER_TASK_NOT_APPLICABLE", 
          "The task is not applicable to the target" },
        { "TASK_LAUNCHER_TASK_RUNNING", "The task is running" },
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Execution completed." },
        { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", 
		  "Execution completed with errors." },
        { "TASK_LAUNCHER_TASK_NOT_FOUND", "The task {0} was not found." },
        { "TASK_LAUNCHER_NO_ME", 
          "The manageable element object with the specified id can not be retrieved from the service" },
        { "TASK_LAUNCHER_NO_TASK",
          "The task object can not be retrieved from the task service" },
        { "TASK_LAUNCHER_MOID_INVALID", 
          "The specified target system is not valid." },
		{ "TASK_LAUNCHER_NO_SELECTION", "No task was selected." },

		{ "TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "Task id is null" } 
    };
} /* class TargetedTaskBundle */
