/*
 * Supplies the zh_CN-locale strings for the task launcher and targeted task launcher keys, using
 * the same key set as the sibling locale classes. ResourceBundle.getBundle picks this class by its
 * _zh_CN suffix, for example for Locale.CHINA or Locale.SIMPLIFIED_CHINESE, which both resolve to
 * language zh with country CN. The rows reach ListResourceBundle through getContents and are
 * cached in a map on the first lookup.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Instances share the one static table. A key not listed here is looked up in the parent bundle
 * when getBundle linked one; otherwise it throws MissingResourceException.
 */
public class TargetedTaskBundle_zh_CN extends ListResourceBundle {
	/**
	 * The array is returned without copying. Because ListResourceBundle reads it only once,
	 * changing it after the first lookup does not affect that bundle's results.
	 */
	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Rows are key/value pairs, and keys are compared whole and case-sensitively, so entries with
	 * the .accessible.name and .accessible.description suffixes stand apart from their plain label
	 * keys. A null key or value makes the map build throw NullPointerException, and a repeated key
	 * keeps its last row. The {0} in TASK_LAUNCHER_TASK_NOT_FOUND is a MessageFormat argument
	 * slot: formatting with one argument replaces it, while plain getString returns the braces
	 * unchanged. The comma after the last row is valid Java.
	 */
	static private final Object[][] contents = {

		{"FORWARD_TO_TEC_ACTION_TITLE", 	"\u53d1\u9001 Tivoli \u4f01\u4e1a\u63a7\u5236\u53f0\u4e8b\u4ef6"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\u4efb\u52a1"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\u8981\u8fd0\u884c\u7684\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u7684\u4efb\u52a1"},
	  {"TASK_LAUNCHER_LABEL_TASK_NAME", "\u4efb\u52a1"},
	  {"TASK_LAUNCHER_ACTION_TITLE", "\u5728\u751f\u6210\u8be5\u4e8b\u4ef6\u7684\u7cfb\u7edf\u4e0a\u542f\u52a8\u4efb\u52a1"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "\u4efb\u52a1\u6807\u8bc6"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "\u6240\u9009\u7684\u4efb\u52a1\u6807\u8bc6"},
	  {"TASK_LAUNCHER_LABEL_TASK_ID", "\u4efb\u52a1\u6807\u8bc6"},
	  {"TASK_LAUNCHER_NO_TASK", "\u65e0\u6cd5\u4ece\u4efb\u52a1\u670d\u52a1\u68c0\u7d22\u4efb\u52a1\u5bf9\u8c61"},
	  {"TASK_LAUNCHER_NO_ME", "\u65e0\u6cd5\u4ece\u670d\u52a1\u4e2d\u68c0\u7d22\u5177\u6709\u6307\u5b9a\u6807\u8bc6\u7684\u53ef\u7ba1\u7406\u5143\u7d20\u5bf9\u8c61"},
	  {"TASK_LAUNCHER_NO_SELECTION", "\u672a\u9009\u62e9\u4efb\u4f55\u4efb\u52a1\u3002"},
	  {"TASK_LAUNCHER_TASK_RUNNING",	"\u4efb\u52a1\u6b63\u5728\u8fd0\u884c"},
	  {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "\u4efb\u52a1\u4e0d\u9002\u7528\u4e8e\u6b64\u76ee\u6807"},
	  {"TASK_LAUNCHER_MOID_INVALID",	"\u6307\u5b9a\u7684\u76ee\u6807\u7cfb\u7edf\u65e0\u6548\u3002"},
	  {"TASK_LAUNCHER_TASK_NOT_FOUND", "\u627e\u4e0d\u5230\u4efb\u52a1 {0}\u3002"},
	  {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "\u6fc0\u6d3b\u5df2\u5b8c\u6210\u3002"},
	  {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",	"\u6fc0\u6d3b\u5931\u8d25\u3002"},
	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "\u6267\u884c\u5b8c\u6210\u3002"},
	  {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "\u6267\u884c\u5b8c\u6210\uff0c\u4f46\u6709\u9519\u8bef\u3002"},

	  /*
	    Labels used in the targeted task launcher dialog.
	   */

	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",	"\u7cfb\u7edf\u540d\u79f0"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",	"\u7cfb\u7edf\u540d\u79f0"},
	  {"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "\u5728\u6307\u5b9a\u7cfb\u7edf\u4e0a\u542f\u52a8\u4efb\u52a1"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "\u4efb\u52a1"},
	  {"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "\u4efb\u52a1\u6807\u8bc6\u4e3a\u7a7a"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",	"\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u7cfb\u7edf"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"\u4efb\u52a1"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",	"\u7cfb\u7edf"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",	"\u7cfb\u7edf\u6807\u8bc6"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",	"\u7cfb\u7edf\u6807\u8bc6"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",	"\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u7cfb\u7edf"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",	"\u7cfb\u7edf"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u4efb\u52a1"},
	  {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",	"\u4ece\u5217\u8868\u4e2d\u9009\u62e9\u7cfb\u7edf"},

		}; // end of the ListResourceBundle definition
} // end of class definition
