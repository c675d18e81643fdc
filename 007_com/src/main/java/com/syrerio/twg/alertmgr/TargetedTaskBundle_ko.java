/*
 * Supplies the Korean-locale strings for the task launcher and targeted task launcher messages, as
 * key/value rows served through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle selects this class by its _ko suffix when the requested locale's
 * language is Korean. ListResourceBundle calls getContents once, on the first lookup, and caches
 * the rows in its own map. Any key not listed here goes to the parent bundle if getBundle set one;
 * otherwise the lookup throws MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Keeps no per-instance state: every instance reads the one static table. Lookups match the whole
 * key string exactly, with case, so a key with an .accessible.name or .accessible.description
 * suffix is a separate entry, not derived from its plain label key.
 */
public class TargetedTaskBundle_ko extends ListResourceBundle {
	/**
	 * Returns the static array itself, not a copy. The cached map is built only once, so writing
	 * into the array after the first lookup does not change what an already loaded bundle returns.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is a key followed by its value. A null in either slot makes building the lookup map
	 * throw NullPointerException. If a key repeats, the later row wins, because rows are put into
	 * the map in order. The {0} in TASK_LAUNCHER_TASK_NOT_FOUND is a MessageFormat argument slot.
	 * Formatting the pattern with the argument X puts X where {0} stands, while plain getString
	 * leaves the braces in the text. The comma after the last row is legal in Java array
	 * initializers.
	 */
	static private final Object[][] contents = {

		{"FORWARD_TO_TEC_ACTION_TITLE",		"Tivoli Enterprise Console \uC774\uBCA4\uD2B8 \uBCF4\uB0B4\uAE30"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\uD0DC\uC2A4\uD06C"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\uC2E4\uD589\uD560 \uD0DC\uC2A4\uD06C\uB97C \uBAA9\uB85D\uC5D0\uC11C \uC120\uD0DD\uD588\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_LABEL_TASK_NAME", "\uD0DC\uC2A4\uD06C"},
	    {"TASK_LAUNCHER_ACTION_TITLE", "\uC774\uBCA4\uD2B8\uB97C \uC0DD\uC131\uD55C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC2DC\uC791"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\uD0DC\uC2A4\uD06C ID"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\uC120\uD0DD\uD55C \uD0DC\uC2A4\uD06C ID"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID", "\uD0DC\uC2A4\uD06C ID"},
	    {"TASK_LAUNCHER_NO_TASK", "\uD0DC\uC2A4\uD06C \uC11C\uBE44\uC2A4\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC624\uBE0C\uC81D\uD2B8\uB97C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_NO_ME", "\uC9C0\uC815\uB41C id\uB97C \uAC00\uC9C4 \uAD00\uB9AC\uD560 \uC218 \uC788\uB294 \uC694\uC18C \uC624\uBE0C\uC81D\uD2B8\uB97C \uC11C\uBE44\uC2A4\uC5D0\uC11C \uAC80\uC0C9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_NO_SELECTION", "\uD0DC\uC2A4\uD06C\uB97C \uC120\uD0DD\uD558\uC9C0 \uC54A\uC558\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_RUNNING",	"\uD0DC\uC2A4\uD06C\uAC00 \uC2E4\uD589 \uC911\uC785\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\uD0DC\uC2A4\uD06C\uB97C \uB300\uC0C1\uC5D0 \uC801\uC6A9\uD560 \uC218 \uC5C6\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_MOID_INVALID",	"\uC9C0\uC815\uB41C \uB300\uC0C1 \uC2DC\uC2A4\uD15C\uC774 \uC62C\uBC14\uB974\uC9C0 \uC54A\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_NOT_FOUND", "{0} \uD0DC\uC2A4\uD06C\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\uD65C\uC131\uD654\uAC00 \uC644\uB8CC\uB418\uC5C8\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",	"\uD65C\uC131\uD654\uC5D0 \uC2E4\uD328\uD588\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\uC2E4\uD589\uC744 \uC644\uB8CC\uD588\uC2B5\uB2C8\uB2E4."},
	    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\uC2E4\uD589\uC774 \uC644\uB8CC\uB418\uC5C8\uC73C\uB098 \uC624\uB958\uAC00 \uBC1C\uC0DD\uD588\uC2B5\uB2C8\uB2E4."},

	    /*
	      Labels used in the targeted task launcher dialog.
	     */

	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "\uC2DC\uC2A4\uD15C \uC774\uB984"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "\uC2DC\uC2A4\uD15C \uC774\uB984"},
	    {"TARGETED_TASK_LAUNCHER_ACTION_TITLE",	"\uC9C0\uC815\uB41C \uC2DC\uC2A4\uD15C\uC5D0\uC11C \uD0DC\uC2A4\uD06C \uC2DC\uC791"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\uD0DC\uC2A4\uD06C"},
	    {"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\uD0DC\uC2A4\uD06C ID\uAC00 \uB110(null)\uC785\uB2C8\uB2E4."},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",	"\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\uD0DC\uC2A4\uD06C"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",	"\uC2DC\uC2A4\uD15C"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "\uC2DC\uC2A4\uD15C ID"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "\uC2DC\uC2A4\uD15C ID"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",	"\uC2DC\uC2A4\uD15C"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\uBAA9\uB85D\uC5D0\uC11C \uD0DC\uC2A4\uD06C\uB97C \uC120\uD0DD\uD569\uB2C8\uB2E4."},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "\uBAA9\uB85D\uC5D0\uC11C \uC2DC\uC2A4\uD15C\uC744 \uC120\uD0DD\uD569\uB2C8\uB2E4."},

		}; // end of the ListResourceBundle definition
} // end of class definition
