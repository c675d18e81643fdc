package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Targeted task
 * bundle for Korean.
 */
public class TargetedTaskBundle_ko extends ListResourceBundle
{
    /**
     * Same 33 keys as the Japanese and Portuguese bundles. A key is found only if it is spelled
     * exactly as callers ask for it, and one missing here is looked up along the locale fallback
     * chain. A null key or value makes the first lookup throw NullPointerException, and a repeated
     * key keeps only its last value. In TASK_LAUNCHER_TASK_NOT_FOUND the "{0}" slot opens the
     * sentence, while the Japanese and Portuguese texts put it after the word for task.
     * MessageFormat fills slots by index, not position, so the argument can sit wherever the
     * grammar needs it, but the slot itself must stay.
     */
    private static final Object [][] contents =
    {
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "\uc2dc\uc2a4\ud15c \uc774\ub984"},/* Targeted Task Launcher system name label */
	{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\ud0dc\uc2a4\ud06c\ub97c \ub300\uc0c1\uc5d0 \uc801\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},/* Task cannot be aapllied to the selected target */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "\uc2dc\uc2a4\ud15c \uc774\ub984"},/* Targeted Task Launcher system name label accesibility name */
	{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\uc9c0\uc815\ub41c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud0dc\uc2a4\ud06c \uc2dc\uc791"},/* Targeted Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\ud0dc\uc2a4\ud06c(T)"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\ud65c\uc131\ud654\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},/* Task activation complete message */
	{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\ud65c\uc131\ud654\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4."},/* Task activation failed */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\uc2e4\ud589\ud560 \ud0dc\uc2a4\ud06c\ub97c \ubaa9\ub85d\uc5d0\uc11c \uc120\ud0dd\ud588\uc2b5\ub2c8\ub2e4."},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\ud0dc\uc2a4\ud06c(T)"},/* Targeted Task Launcher task name label */
	{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\ud0dc\uc2a4\ud06c ID\uac00 \ub110(null)\uc785\ub2c8\ub2e4."},/* Task id cannot be null. */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "\ubaa9\ub85d\uc5d0\uc11c \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},/* Systemname label accesibility help */
	{"TASK_LAUNCHER_NO_SELECTION", "\ud0dc\uc2a4\ud06c\ub97c \uc120\ud0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},/* no task was selected error */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\uc120\ud0dd\ud55c \ud0dc\uc2a4\ud06c ID"},  /* Task ID accessible description */
	{"TASK_LAUNCHER_LABEL_TASK_ID", "\ud0dc\uc2a4\ud06c ID"},  /* Task ID label */
	{"TASK_LAUNCHER_NO_TASK", "\ud0dc\uc2a4\ud06c \uc11c\ube44\uc2a4\uc5d0\uc11c \ud0dc\uc2a4\ud06c \uc624\ube0c\uc81d\ud2b8\ub97c \uac80\uc0c9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},/* no task object is returned from TaskService error */
	{"TASK_LAUNCHER_MOID_INVALID", "\uc9c0\uc815\ub41c \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},  /* invalid moid error */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "\uc2dc\uc2a4\ud15c"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "\uc2dc\uc2a4\ud15c ID"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_NOT_FOUND", "{0} \ud0dc\uc2a4\ud06c\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},/* Task not found */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "\uc2dc\uc2a4\ud15c ID"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "\ubaa9\ub85d\uc5d0\uc11c \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},/* System name label accessible description */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\uc2e4\ud589\uc774 \uc644\ub8cc\ub418\uc5c8\uc73c\ub098 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4."},/* Execution complete with errors */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\ubaa9\ub85d\uc5d0\uc11c \ud0dc\uc2a4\ud06c\ub97c \uc120\ud0dd\ud569\ub2c8\ub2e4."},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "\uc2dc\uc2a4\ud15c"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_RUNNING", "\ud0dc\uc2a4\ud06c\uac00 \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4."},/* Task is running */
	{"TASK_LAUNCHER_LABEL_TASK_NAME", "\ud0dc\uc2a4\ud06c"},/* Task name label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "\ubaa9\ub85d\uc5d0\uc11c \uc2dc\uc2a4\ud15c\uc744 \uc120\ud0dd\ud569\ub2c8\ub2e4."},/* System label accessible description */
	{"FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console \uc774\ubca4\ud2b8 \ubcf4\ub0b4\uae30"},/* Forward to TEC action title */
	{"TASK_LAUNCHER_ACTION_TITLE", "\uc774\ubca4\ud2b8\ub97c \uc0dd\uc131\ud55c \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud0dc\uc2a4\ud06c \uc2dc\uc791"},/* Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\ud0dc\uc2a4\ud06c ID"},  /* Task ID accessible name */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\ud0dc\uc2a4\ud06c(T)"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\uc2e4\ud589\uc744 \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4."},/* Execution complete message */

	{"TASK_LAUNCHER_NO_ME", "\uc9c0\uc815\ub41c id\ub97c \uac00\uc9c4 \uad00\ub9ac\ud560 \uc218 \uc788\ub294 \uc694\uc18c \uc624\ube0c\uc81d\ud2b8\ub97c \uc11c\ube44\uc2a4\uc5d0\uc11c \uac80\uc0c9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},/* no managed element object is returned from the service error */




    };
    /**
     * ListResourceBundle calls this once per instance, on the first lookup, and copies the pairs
     * into its own map. Later changes to the array do not reach lookups that instance already
     * serves.
     */
    public Object[][] getContents()
    {
	// Returns the shared static array itself, not a copy, so all instances see the same pairs.
	return contents;
    }

}
