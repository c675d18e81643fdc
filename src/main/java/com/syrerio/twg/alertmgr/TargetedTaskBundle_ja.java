package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Targeted task
 * bundle for Japanese.
 */
public class TargetedTaskBundle_ja extends ListResourceBundle
{
    /**
     * Key/value pairs that ListResourceBundle reads on the first lookup and copies into its own
     * map. Callers look values up by these keys, so the keys must match the other
     * TargetedTaskBundle language files exactly. A key left out here is searched for along the
     * locale fallback chain, and getString throws MissingResourceException if no bundle has it. A
     * null key or value makes that first lookup throw NullPointerException. If a key appears
     * twice, the later pair wins, and entry order is otherwise irrelevant. Values are returned
     * verbatim, so the trailing space on TASK_LAUNCHER_LABEL_TASK_NAME and on the system name
     * accessible name is part of the text. "{0}" in TASK_LAUNCHER_TASK_NOT_FOUND is a
     * MessageFormat argument slot and must survive any rewording.
     */
    private static final Object [][] contents =
    {
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "\u30b7\u30b9\u30c6\u30e0\u540d"},/* Targeted Task Launcher system name label */
	{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\u30bf\u30b9\u30af\u304c\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u9069\u7528\u3055\u308c\u307e\u305b\u3093"},/* Task cannot be aapllied to the selected target */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "\u30b7\u30b9\u30c6\u30e0\u540d "},/* Targeted Task Launcher system name label accesibility name */
	{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\u6307\u5b9a\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u3067\u30bf\u30b9\u30af\u3092\u958b\u59cb"},/* Targeted Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u30bf\u30b9\u30af"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u30a2\u30af\u30c6\u30a3\u30d6\u5316\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},/* Task activation complete message */
	{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "\u30a2\u30af\u30c6\u30a3\u30d6\u5316\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002"},/* Task activation failed */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u5b9f\u884c\u3059\u308b\u305f\u3081\u306b\u30ea\u30b9\u30c8\u304b\u3089\u9078\u629e\u3055\u308c\u305f\u30bf\u30b9\u30af"},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\u30bf\u30b9\u30af"},/* Targeted Task Launcher task name label */
	{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\u30bf\u30b9\u30af ID \u304c\u30cc\u30eb\u3067\u3059"},/* Task id cannot be null. */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},/* Systemname label accesibility help */
	{"TASK_LAUNCHER_NO_SELECTION", "\u30bf\u30b9\u30af\u304c\u9078\u629e\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},/* no task was selected error */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\u9078\u629e\u3055\u308c\u305f\u30bf\u30b9\u30af ID"},  /* Task ID accessible description */
	{"TASK_LAUNCHER_LABEL_TASK_ID", "\u30bf\u30b9\u30af ID"},  /* Task ID label */
	{"TASK_LAUNCHER_NO_TASK", "\u30bf\u30b9\u30af\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30bf\u30b9\u30af\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u53d6\u308a\u51fa\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093"},/* no task object is returned from TaskService error */
	{"TASK_LAUNCHER_MOID_INVALID", "\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306f\u7121\u52b9\u3067\u3059\u3002"},  /* invalid moid error */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "\u30b7\u30b9\u30c6\u30e0"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "\u30b7\u30b9\u30c6\u30e0 ID"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_NOT_FOUND", "\u30bf\u30b9\u30af {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},/* Task not found */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "\u30b7\u30b9\u30c6\u30e0 ID"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},/* System name label accessible description */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u5b9f\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002"},/* Execution complete with errors */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "\u30ea\u30b9\u30c8\u304b\u3089\u30bf\u30b9\u30af\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "\u30b7\u30b9\u30c6\u30e0"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_RUNNING", "\u30bf\u30b9\u30af\u304c\u5b9f\u884c\u4e2d\u3067\u3059"},/* Task is running */
	{"TASK_LAUNCHER_LABEL_TASK_NAME", "\u30bf\u30b9\u30af "},/* Task name label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "\u30ea\u30b9\u30c8\u304b\u3089\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044"},/* System label accessible description */
	{"FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console \u30a4\u30d9\u30f3\u30c8\u306e\u9001\u4fe1"},/* Forward to TEC action title */
	{"TASK_LAUNCHER_ACTION_TITLE", "\u30a4\u30d9\u30f3\u30c8\u3092\u751f\u6210\u3057\u305f\u30b7\u30b9\u30c6\u30e0\u4e0a\u3067\u30bf\u30b9\u30af\u3092\u958b\u59cb"},/* Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\u30bf\u30b9\u30af ID"},  /* Task ID accessible name */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "\u30bf\u30b9\u30af"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u5b9f\u884c\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"},/* Execution complete message */

	{"TASK_LAUNCHER_NO_ME", "\u6307\u5b9a\u3055\u308c\u305f ID \u306e\u7ba1\u7406\u53ef\u80fd\u30a8\u30ec\u30e1\u30f3\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u53d6\u308a\u51fa\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093"},/* no managed element object is returned from the service error */




    };
    /**
     * ListResourceBundle calls this once per bundle instance, when the first key is looked up, and
     * builds its lookup map from the result. Editing the array afterwards does not change answers
     * that instance already gives. The array must hold two-element rows of String key and value.
     */
    public Object[][] getContents()
    {
	// Returns the shared static array itself, not a copy, so every instance of this class works
	// from the same pairs.
	return contents;
    }

}
