/*
 * Supplies the default, language-neutral table of user-visible strings for the task-launcher
 * actions: labels, their accessible names and descriptions, action titles, and status or error
 * messages. ResourceBundle.getBundle returns it when no language-specific subclass matches, and it
 * is the parent the _de and _en bundles fall back to for any key they lack.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle extends ListResourceBundle {
    /**
     * Each row is a key followed by its text. ListResourceBundle reads this array into a map on
     * the first lookup, so a repeated key would keep only its last value. Trailing spaces, as in
     * the "System name " and "Task " values, are returned exactly as stored. The not-found message
     * holds a literal {0} that the bundle never fills, so the caller must substitute a value for
     * it.
     */
    private static final Object[][] contents = { { "TASK_LAUNCHER_TASK_NOT_APPLICABLE", "The task is not applicable to the target" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "System name" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "System name " }, { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Start a task on a specified system" }, { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" }, { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "The activation was completed." }, { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "The activation failed." }, { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "The task selected from a list to run" }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Task" }, { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "Task id is null" }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Select a system from the list" }, { "TASK_LAUNCHER_NO_SELECTION", "No task was selected." }, { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "The selected task id" }, { "TASK_LAUNCHER_LABEL_TASK_ID", "Task ID" }, { "TASK_LAUNCHER_NO_TASK", "The task object can not be retrieved from the task service" }, { "TASK_LAUNCHER_MOID_INVALID", "The specified target system is not valid." }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "System" }, { "TASK_LAUNCHER_TASK_NOT_FOUND", "The task {0} was not found." }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "System ID" }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "System ID" }, { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Execution completed with errors." }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Select a system from the list" }, { "TASK_LAUNCHER_TASK_RUNNING", "The task is running" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "System" }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Select a task from the list" }, { "FORWARD_TO_TEC_ACTION_TITLE", "Send a Tivoli Enterprise Console event" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Select a system from the list" }, { "TASK_LAUNCHER_LABEL_TASK_NAME", "Task " }, { "TASK_LAUNCHER_ACTION_TITLE", "Start a task on a system that generated the event" }, { "TASK_LAUNCHER_NO_ME", "The manageable element object with the specified id can not be retrieved from the service" }, { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Execution completed." }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" }, { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "Task ID" } };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
