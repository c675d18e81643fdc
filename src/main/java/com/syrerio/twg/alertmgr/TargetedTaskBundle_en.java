/*
 * Maps the English keys of the targeted task launcher to their display texts.
 * ResourceBundle.getBundle selects this table for English locales of the TargetedTaskBundle family
 * in this package. A lookup with getString returns the matching value. Keys are matched exactly
 * and are case-sensitive, so a misspelled key finds nothing here.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Selected through its _en suffix. A key missing from this table and from any parent bundle makes
 * getString throw MissingResourceException.
 */
public class TargetedTaskBundle_en extends ListResourceBundle {
	/**
	 * Rows are {key, text}, and the keys are grouped by a shared base name with .accessible.name
	 * and .accessible.description variants. The trailing spaces in the task-name label and the
	 * accessible system-name value are returned as part of the text.
	 */
	static private final Object[][] contents = {
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Start a task on a specified system"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "System"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Task "},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "Task ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Task"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "Task ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "System ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "System ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "System"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "System name "},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "System name"},
		{"TASK_LAUNCHER_NO_SELECTION", "No task was selected."},
		{"TASK_LAUNCHER_MOID_INVALID", "The specified target system is not valid."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "The activation was completed."},
		{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "The task is not applicable to the target"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "The activation failed."},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "Task id is null"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Execution completed."},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Execution completed with errors."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "The task {0} was not found."},
		{"TASK_LAUNCHER_NO_ME", "The manageable element object with the specified id can not be retrieved from the service"},
		{"TASK_LAUNCHER_NO_TASK", "The task object can not be retrieved from the task service"},
		{"TASK_LAUNCHER_TASK_RUNNING", "The task is running"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Send a Tivoli Enterprise Console event"},
		{"TASK_LAUNCHER_ACTION_TITLE", "Start a task on a system that generated the event"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "The selected task id"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "The task selected from a list to run"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Select a system from the list"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Select a system from the list"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Select a task from the list"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Select a system from the list"}
	};

	/**
	 * Called by ListResourceBundle once, on the first key lookup, to fill the map it answers later
	 * lookups from.
	 */
	public Object[][] getContents() {
		// Gives back the shared static table itself rather than a copy.
		return contents;
	}

}
