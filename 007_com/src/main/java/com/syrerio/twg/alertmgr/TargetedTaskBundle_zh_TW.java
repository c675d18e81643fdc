/*
 * Supplies the zh_TW-locale strings for the task launcher and targeted task launcher keys, through
 * the standard ListResourceBundle key/value mechanism. ResourceBundle.getBundle chooses this class
 * by its _zh_TW suffix, for example for Locale.TAIWAN. A plain zh locale does not reach it,
 * because candidate names are built from the language down to the country, and zh alone never adds
 * _TW. The rows are loaded into a map on the first lookup.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Holds no fields apart from the static table, so every instance serves identical text. Lookups
 * match whole keys exactly and are case-sensitive.
 */
public class TargetedTaskBundle_zh_TW extends ListResourceBundle {
	/**
	 * Returns the shared array itself rather than a copy. ListResourceBundle copies its rows into
	 * a map on the first lookup and does not read the array again.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Every row pairs a String key with its value, and a null in either slot throws
	 * NullPointerException when the map is built. The keys must match the sibling locale classes
	 * character for character. A misspelled key is simply a separate entry, so the intended key
	 * would fall through to the parent bundle or fail with MissingResourceException.
	 * TASK_LAUNCHER_TASK_NOT_FOUND carries a {0} MessageFormat slot, filled only if the caller
	 * formats the text. Duplicate keys resolve to the last row.
	 */
	static private final Object[][] contents = {

		{"FORWARD_TO_TEC_ACTION_TITLE", 	"\u50b3\u9001 Tivoli Enterprise Console \u4e8b\u4ef6"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\u4f5c\u696d"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u8981\u57f7\u884c\u7684\u4f5c\u696d"},
	  {"TASK_LAUNCHER_LABEL_TASK_NAME", "\u4f5c\u696d"},
	  {"TASK_LAUNCHER_ACTION_TITLE", "\u5728\u7522\u751f\u4e8b\u4ef6\u7684\u7cfb\u7d71\u4e0a\u555f\u52d5\u4f5c\u696d"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\u4f5c\u696d ID"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\u9078\u53d6\u7684\u4f5c\u696d ID"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID", "\u4f5c\u696d ID"},
	  {"TASK_LAUNCHER_NO_TASK", "\u7121\u6cd5\u5f9e\u4f5c\u696d\u670d\u52d9\u64f7\u53d6\u4f5c\u696d\u7269\u4ef6"},
	  {"TASK_LAUNCHER_NO_ME", "\u7121\u6cd5\u5f9e\u670d\u52d9\u64f7\u53d6\u5177\u6709\u6307\u5b9a ID \u7684\u53ef\u7ba1\u7406\u5143\u7d20\u7269\u4ef6"},
	  {"TASK_LAUNCHER_NO_SELECTION", "\u6c92\u6709\u9078\u53d6\u4efb\u4f55\u4f5c\u696d\u3002"},
	  {"TASK_LAUNCHER_TASK_RUNNING",	"\u4f5c\u696d\u5728\u57f7\u884c\u4e2d"},
	  {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\u4f5c\u696d\u4e0d\u9069\u7528\u65bc\u76ee\u6a19"},
	  {"TASK_LAUNCHER_MOID_INVALID",	"\u6307\u5b9a\u7684\u76ee\u6a19\u7cfb\u7d71\u7121\u6548\u3002"},
	  {"TASK_LAUNCHER_TASK_NOT_FOUND", "\u627e\u4e0d\u5230\u4f5c\u696d {0}\u3002"},
	  {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u5df2\u5b8c\u6210\u555f\u52d5\u3002"},
	  {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",	"\u555f\u52d5\u5931\u6557\u3002"},
	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u57f7\u884c\u5b8c\u6210\u3002"},
	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u57f7\u884c\u5b8c\u6210\uff0c\u4f46\u767c\u751f\u932f\u8aa4\u3002"},

	  /*
	    Labels used in the targeted task launcher dialog.
	   */
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",	"\u7cfb\u7d71\u540d\u7a31"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",	"\u7cfb\u7d71\u540d\u7a31"},
	  {"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\u5728\u6307\u5b9a\u7684\u7cfb\u7d71\u4e0a\u555f\u52d5\u4f5c\u696d"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\u4f5c\u696d"},
	  {"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\u4f5c\u696d ID \u70ba\u7a7a\u503c"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",	"\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u7cfb\u7d71"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\u4f5c\u696d"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",	"\u7cfb\u7d71"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",	"\u7cfb\u7d71 ID"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",	"\u7cfb\u7d71 ID"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",	"\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u7cfb\u7d71"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",	"\u7cfb\u7d71"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u4f5c\u696d"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",	"\u5f9e\u6e05\u55ae\u4e2d\u9078\u53d6\u7cfb\u7d71"},

		}; // end of the ListResourceBundle definition
} // end of class definition
