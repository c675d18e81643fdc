/*
 * Supplies the traditional Chinese (zh_TW) text for the task launch dialog as a
 * ListResourceBundle, in which a fixed table maps each string key to a message, label or field
 * description. The public constants name those keys, so callers can pass them to getString instead
 * of repeating literals, and each constant's value is identical to its own name.
 * ResourceBundle.getBundle selects this class when the base name
 * com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI is requested for the zh_TW locale, and
 * then obtains the table through getContents. Every field is static and final, so nothing here
 * changes after class initialization.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * A key absent from CONTENTS is not found in this bundle, so getString then asks whatever parent
 * bundle ResourceBundle has linked in. If no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
public class TaskLaunchUIMRI_zh_TW extends  ListResourceBundle{
	
    /**
     * Public constant carrying a licensing notice. It is not a row of CONTENTS, so getString can
     * never return it; only code that reads the field directly sees it.
     */
    public final static String COPYRIGHT =
                        "Licensed Materials - Property of Example Corp, \u00a9 Copyright Example Corp. 2007, 2010. All Rights Reserved.";
	
	 public final static String CLASS_NAME = 
         "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_zh_TW";
 
	 /**
	  * From here through task_lunch_dialog_description, each constant's string equals the first
	  * element of one CONTENTS row, and getString with that string returns the row's second
	  * element. Adding a key means adding both a constant and a row with exactly the same
	  * spelling, because a constant without a matching row still compiles but fails only at lookup
	  * time. The values for this key and the keys through emptyServerNameMessage begin with an
	  * ASCII identifier and a space before the translated text, so any caller that displays the
	  * value shows the identifier too.
	  */
	 public final static String createJobSuccess = "createJobSuccess";
	 public final static String createExecuteJobSuccess = "createExecuteJobSuccess";
	 public final static String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
	 public final static String createJobFailure = "createJobFailure";
	 public final static String noTargetsSelectedError = "noTargetsSelectedError";
	 public final static String replaceJobFailure = "replaceJobFailure";
	 public final static String editJobSuccess = "editJobSuccess";
	 public final static String editExecuteJobSuccess = "editExecuteJobSuccess";
	 public final static String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";
	 public final static String duplicateJobNameMessage = "duplicateJobNameMessage";
	 public final static String endDateBeforeStartDate = "endDateBeforeStartDate";
	 public final static String monthlyDateListEmpty = "monthlyDateListEmpty";
	 public final static String emptyEmailNameMessage = "emptyEmailNameMessage";
	 public final static String emptyServerNameMessage = "emptyServerNameMessage";
	 /**
	  * The value contains the placeholder {0}, and getString returns it unfilled, so the caller
	  * must substitute it. For a task named Backup, MessageFormat.format(value, "Backup") replaces
	  * {0} with Backup and leaves the rest of the text unchanged.
	  */
	 public final static String taskLaunchDialogTitle = "taskLaunchDialogTitle";
	 public final static String targetsPageTitle = "targetsPageTitle";
	 public final static String targetsPageHeading = "targetsPageHeading";
	 public final static String parametersPageTitle = "parametersPageTitle";
	 public final static String parametersPageHeading = "parametersPageHeading";
	 public final static String notificationPageTitle = "notificationPageTitle";
	 public final static String notificationPageHeading = "notificationPageHeading";
	 public final static String when_job_begins = "when_job_begins";
	 public final static String when_job_completes_successfully = "when_job_completes_successfully";
	 public final static String when_job_fails = "when_job_fails";
	 /**
	  * This key and failureNumberTitle map to long, sentence-style texts that differ only in a
	  * middle section. Editing one of them usually calls for the matching edit in the other so
	  * that the two stay parallel.
	  */
	 public final static String failurePercentageTitle = "failurePercentageTitle";
	 public final static String failureNumberTitle = "failureNumberTitle";
	 public final static String notify_when = "notify_when";
	 public final static String any_errors = "any_errors";
	 public final static String targets_with_errors = "targets_with_errors";
	 public final static String number_targets_errors = "number_targets_errors";
	 public final static String email = "email";
	 /**
	  * Keys ending in _field pair with a key of the same stem, such as email, email_server,
	  * email_server_port, select_date, select_time and max_activations. In each pair the stem key
	  * maps to the short text and the _field key maps to a longer descriptive one. A new input
	  * field therefore normally needs both keys, each with its own constant and its own CONTENTS
	  * row.
	  */
	 public final static String email_field = "email_field";
	 public final static String email_server = "email_server";
	 public final static String email_field_format_error = "email_field_format_error";
	 public final static String email_server_field = "email_server_field";
	 public final static String email_server_port = "email_server_port";
	 public final static String email_server_port_field = "email_server_port_field";
	 public final static String schedulingPageTitle = "schedulingPageTitle";
	 public final static String schedulingPageHeading = "schedulingPageHeading";
	 public final static String job_name = "job_name";
	 public final static String when_and_how = "when_and_how";
	 /**
	  * The value of this key is the same escaped text as the value of schedulingPageTitle, but the
	  * two rows are independent. Changing one row does not change the other, so both must be
	  * edited if they should stay alike.
	  */
	 public final static String schedule_radio = "schedule_radio";
	 public final static String run_now_radio = "run_now_radio";
	 public final static String select_date = "select_date";
	 public final static String select_date_field = "select_date_field";
	 public final static String select_time = "select_time";
	 public final static String select_time_field = "select_time_field";
	 public final static String description_summary = "description_summary";
	 public final static String select_appropriate_entries = "select_appropriate_entries";
	 public final static String run_now_description = "run_now_description";
	 public final static String refresh = "refresh";
	 public final static String repeat_options = "repeat_options";
	 public final static String frequency = "frequency";
	 /**
	  * only_once, hourly, daily, weekly, monthly, yearly and custom are the seven frequency
	  * choices. Their unit counterparts hours through years start further down, and custom has no
	  * unit key.
	  */
	 public final static String only_once = "only_once";
	 public final static String hourly = "hourly";
	 public final static String daily = "daily";
	 public final static String weekly = "weekly";
	 public final static String monthly = "monthly";
	 public final static String yearly = "yearly";
	 public final static String custom = "custom";
	 public final static String on_weekends = "on_weekends";
	 /**
	  * The key is spelled forr both in the constant and in its CONTENTS row. A lookup with any
	  * other spelling finds no entry, because keys are matched exactly.
	  */
	 public final static String forr = "forr";
	 public final static String until_date_time = "until_date_time";
	 public final static String unlimited = "unlimited";
	 /**
	  * dont_move and the three move_to_ keys are four sibling options. The values of
	  * move_to_friday and move_to_monday end with the same escaped characters as the values of fri
	  * and mon, so renaming a weekday means editing those rows as well.
	  */
	 public final static String dont_move = "dont_move";
	 public final static String move_to_friday = "move_to_friday";
	 public final static String move_to_monday = "move_to_monday";
	 public final static String move_to_nearest = "move_to_nearest";
	 public final static String delete = "delete";
	 public final static String days_ofthe_week = "days_ofthe_week";
	 /**
	  * The seven weekday keys run from sun through sat. Lookup goes by key, so the order of these
	  * declarations and of the matching rows has no effect on what getString returns.
	  */
	 public final static String sun = "sun";
	 public final static String mon = "mon";
	 public final static String tue = "tue";
	 public final static String wed = "wed";
	 public final static String thur = "thur";
	 public final static String fri = "fri";
	 public final static String sat = "sat";
	 public final static String hours = "hours";
	 public final static String days = "days";
	 public final static String weeks = "weeks";
	 public final static String months = "months";
	 public final static String years = "years";
	 public final static String every_month = "every_month";
	 /**
	  * There are thirty-one day-of-month keys, from d1st through d31st. Their values share one
	  * escaped prefix followed by a space and the ASCII day number, so d17th returns that prefix,
	  * a space and 17. A key exists for every day from 1 to 31, and nothing here relates a day to
	  * the length of any month.
	  */
	 public final static String d1st = "d1st";
	 public final static String d2nd = "d2nd";
	 public final static String d3rd = "d3rd";
	 public final static String d4th = "d4th";
	 public final static String d5th = "d5th";
	 public final static String d6th = "d6th";
	 public final static String d7th = "d7th";
	 public final static String d8th = "d8th";
	 public final static String d9th = "d9th";
	 public final static String d10th = "d10th";
	 public final static String d11th = "d11th";
	 public final static String d12th = "d12th";
	 public final static String d13th = "d13th";
	 public final static String d14th = "d14th";
	 public final static String d15th = "d15th";
	 public final static String d16th = "d16th";
	 public final static String d17th = "d17th";
	 public final static String d18th = "d18th";
	 public final static String d19th = "d19th";
	 public final static String d20th = "d20th";
	 public final static String d21st = "d21st";
	 public final static String d22nd = "d22nd";
	 public final static String d23rd = "d23rd";
	 public final static String d24th = "d24th";
	 public final static String d25th = "d25th";
	 public final static String d26th = "d26th";
	 public final static String d27th = "d27th";
	 public final static String d28th = "d28th";
	 public final static String d29th = "d29th";
	 public final static String d30th = "d30th";
	 public final static String d31st = "d31st";
	 /**
	  * add, clear and remove are short action words. custom_label is a longer instruction whose
	  * text quotes the value of add, so renaming add's text leaves custom_label referring to the
	  * old wording until that row is also changed.
	  */
	 public final static String add = "add";
	 public final static String clear = "clear";
	 public final static String custom_label = "custom_label";
	 public final static String remove = "remove";
	 public final static String duration = "duration";
	 public final static String repeat_for = "repeat_for";
	 public final static String repeat_until = "repeat_until";
	 public final static String repeat_forever = "repeat_forever";
	 public final static String optionsPageTitle = "optionsPageTitle";
	 public final static String optionsPageHeading = "optionsPageHeading";
	 public final static String system_time = "system_time";
	 public final static String max_activations = "max_activations";
	 public final static String max_activations_field = "max_activations_field";
	 public final static String unavailable_systems = "unavailable_systems";
	 public final static String use_local_systems_time = "use_local_systems_time";
	 public final static String use_director_server_time = "use_director_server_time";
	 public final static String run_when_system_available = "run_when_system_available";
	 public final static String fail_if_system_not_available = "fail_if_system_not_available";
	 public final static String taskExecuted = "taskExecuted";
	 /**
	  * Lookup is case-sensitive, so Ok_Button and Cancel_Button must be requested with their
	  * capital letters. A request for ok_button or cancel_button would find no entry here.
	  */
	 public final static String Ok_Button = "Ok_Button";
	 public final static String Cancel_Button = "Cancel_Button";
	 /**
	  * These three keys use the spelling task_lunch in both the constants and the CONTENTS rows.
	  * The spellings must stay identical on both sides, or getString fails for the key.
	  */
	 public final static String task_lunch_dialog_title = "task_lunch_dialog_title";
	 public final static String task_lunch_portlet_title = "task_lunch_portlet_title";
	 public final static String task_lunch_dialog_description = "task_lunch_dialog_description";
 
	 
	    /**
	     * ListResourceBundle reads this table when it builds its lookup map from keys to values.
	     * The method returns the shared static array itself, so every bundle instance sees the
	     * same rows, and code that obtains the array must not write into it, since a change would
	     * alter the text for every user of the class.
	     */
	    @Override
	   public Object[][] getContents() {
	        // CONTENTS is declared after this method, but it is a static field that is set during
	        // class initialization. It is therefore already filled in by the time any instance
	        // runs getContents.
	        return CONTENTS;
	    }

	    /**
	     * Each row is a pair of a key and a value, and the key must match one of the constants
	     * above. Values are written with Unicode escapes, which the Java compiler turns into
	     * characters before parsing, so the result does not depend on the encoding used to compile
	     * the file. ListResourceBundle throws NullPointerException if any row has a null key or
	     * value. If a key appears in two rows, the later row is the one whose value getString
	     * returns.
	     */
	    private final static Object[][] CONTENTS = {
	    	{"createJobSuccess", "ATKCOR101I \u5df2\u9806\u5229\u5efa\u7acb\u4e26\u6392\u5b9a\u4e0b\u5217\u5de5\u4f5c\uff1a"},
	    	{"createExecuteJobSuccess", "ATKCOR102I \u5df2\u9806\u5229\u5efa\u7acb\u4e26\u555f\u52d5\u4e0b\u5217\u5de5\u4f5c\uff1a"},
	    	{"createJobSuccessExecuteFailure", "ATKCOR103E \u5df2\u9806\u5229\u5efa\u7acb\u4e0b\u5217\u5de5\u4f5c\uff0c\u4f46\u7121\u6cd5\u555f\u52d5\uff1a"},
	    	{"createJobFailure", "ATKCOR104E \u65b0\u5de5\u4f5c\u5efa\u7acb\u5931\u6557\u3002"},
	    	{"noTargetsSelectedError", "ATKCOR105E \u907a\u6f0f\u76ee\u6a19\u3002"},
	    	{"replaceJobFailure", "ATKCOR106E \u56e0\u70ba\u5df2\u57f7\u884c\u6216\u522a\u9664\u5de5\u4f5c\uff0c\u6240\u4ee5\u7121\u6cd5\u53d6\u4ee3\u5de5\u4f5c\u3002"},
	    	{"editJobSuccess", "ATKCOR107I \u5df2\u9806\u5229\u7de8\u8f2f\u4e26\u6392\u5b9a\u5de5\u4f5c\u3002"},
	    	{"editExecuteJobSuccess", "ATKCOR108I \u5df2\u9806\u5229\u7de8\u8f2f\u4e26\u555f\u52d5\u5de5\u4f5c\u3002"},
	    	{"editJobSuccessExecuteFailure", "ATKCOR109E \u5df2\u9806\u5229\u7de8\u8f2f\u5de5\u4f5c\uff0c\u4f46\u7121\u6cd5\u555f\u52d5\u3002"},
	    	{"duplicateJobNameMessage", "ATKCOR110E \u5de5\u4f5c\u540d\u7a31\u5df2\u5b58\u5728\u3002"},
	    	{"endDateBeforeStartDate", "ATKCOR111E \u4f7f\u7528\u8005\u53ef\u80fd\u5df2\u8f38\u5165\u904e\u53bb\u7684\u65e5\u671f\uff0c\u6216\u662f\u7d50\u675f\u65e5\u671f\u5728\u958b\u59cb\u65e5\u671f\u4e4b\u524d\u3002\u4e0d\u6703\u57f7\u884c\u904e\u53bb\u6392\u7a0b\u7684\u5de5\u4f5c\u3002"},
	    	{"monthlyDateListEmpty", "ATKCOR112E \u6708\u767c\u751f\u5be6\u4f8b\u7684\u65e5\u671f\u6e05\u55ae\u4e0d\u80fd\u662f\u7a7a\u7684\u3002"},
        	{"emptyEmailNameMessage", "ATKCOR113E \u300c\u901a\u77e5\u300d\u7684\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u4e0d\u80fd\u662f\u7a7a\u7684\u3002"},
        	{"emptyServerNameMessage", "ATKCOR114E \u300c\u901a\u77e5\u300d\u7684\u96fb\u5b50\u90f5\u4ef6\u4f3a\u670d\u5668\u540d\u7a31\u4e0d\u80fd\u662f\u7a7a\u7684\u3002"},
	    	{"taskLaunchDialogTitle", "\u57f7\u884c - {0}"},
	    	{"targetsPageTitle", "\u76ee\u6a19"},
	    	{"targetsPageHeading", "\u9078\u53d6\u8981\u5728\u5176\u4e0a\u57f7\u884c\u5de5\u4f5c\u7684\u76ee\u6a19\u3002"},
	    	{"parametersPageTitle", "\u53c3\u6578"},
	    	{"parametersPageHeading", "\u5176\u4ed6\u5de5\u4f5c\u53c3\u6578"},
	    	{"notificationPageTitle", "\u901a\u77e5"},
	    	{"notificationPageHeading", "\u63a5\u6536\u542b\u6709\u6b64\u5de5\u4f5c\u9032\u5ea6\u7684\u96fb\u5b50\u90f5\u4ef6\u901a\u77e5\u3002"},
	    	{"when_job_begins", "\u5728\u6b64\u5de5\u4f5c\u958b\u59cb\u6642\u901a\u77e5\u3002"},
	    	{"when_job_completes_successfully", "\u5728\u6b64\u5de5\u4f5c\u9806\u5229\u5b8c\u6210\u6642\u901a\u77e5\u3002"},
	    	{"when_job_fails", "\u5728\u6b64\u5de5\u4f5c\u5931\u6557\u6642\u901a\u77e5\uff1a"},
	    	{"failurePercentageTitle","\u7528\u4f86\u8f38\u5165\u5931\u6557\u4e14\u767c\u751f\u932f\u8aa4\u7684\u76ee\u6a19\u7e3d\u6578\u767e\u5206\u6bd4\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u60a8\u53ef\u4ee5\u4f7f\u7528\u9375\u76e4\u4e0a\u7684\u4e0a\u79fb\u9375\u6216\u4e0b\u79fb\u9375\u4f86\u9032\u884c\u589e\u91cf\u6216\u6e1b\u91cf"},
	    	{"failureNumberTitle","\u7528\u4f86\u8f38\u5165\u5931\u6557\u4e14\u767c\u751f\u932f\u8aa4\u7684\u76ee\u6a19\u7e3d\u6578\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u60a8\u53ef\u4ee5\u4f7f\u7528\u9375\u76e4\u4e0a\u7684\u4e0a\u79fb\u9375\u6216\u4e0b\u79fb\u9375\u4f86\u9032\u884c\u589e\u91cf\u6216\u6e1b\u91cf"},
	    	{"notify_when", "\u5728\u767c\u751f\u4e0b\u5217\u60c5\u6cc1\u6642\u901a\u77e5\uff1a"},
	    	{"any_errors", "\u4efb\u4f55\u932f\u8aa4"},
	    	{"targets_with_errors", "\u542b\u6709\u932f\u8aa4\u7684\u76ee\u6a19\u767e\u5206\u6bd4"},
	    	{"number_targets_errors", "\u542b\u6709\u932f\u8aa4\u7684\u76ee\u6a19\u6578\u76ee"},
			{"email", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\uff1a"},
			{"email_field", "\u7528\u4f86\u8f38\u5165\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},
	    	{"email_server", "\u96fb\u5b50\u90f5\u4ef6\u4f3a\u670d\u5668\u540d\u7a31\uff1a"},
	    	{"email_field_format_error", "\u96fb\u5b50\u90f5\u4ef6\u4f4d\u5740\u7684\u683c\u5f0f\u932f\u8aa4"},
			{"email_server_field", "\u7528\u4f86\u8f38\u5165\u96fb\u5b50\u90f5\u4ef6\u4f3a\u670d\u5668\u540d\u7a31\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},
			{"email_server_port", "\u96fb\u5b50\u90f5\u4ef6\u4f3a\u670d\u5668\u57e0\u865f\uff1a"},
			{"email_server_port_field", "\u7528\u4f86\u8f38\u5165\u96fb\u5b50\u90f5\u4ef6\u4f3a\u670d\u5668\u57e0\u865f\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},
			{"schedulingPageTitle", "\u6392\u7a0b"},
			{"schedulingPageHeading", "\u5de5\u4f5c\u540d\u7a31\u53ca\u6392\u7a0b"},
			{"job_name", "\u5de5\u4f5c\u540d\u7a31\uff1a"},
			{"when_and_how", "\u9078\u64c7\u57f7\u884c\u5de5\u4f5c\u7684\u6642\u9593\u3002"},			
			{"schedule_radio", "\u6392\u7a0b"},
			{"run_now_radio", "\u7acb\u5373\u57f7\u884c"},
			{"select_date", "\u65e5\u671f\uff1a"},
			{"select_date_field", "\u7528\u4f86\u8f38\u5165\u65e5\u671f\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u4f7f\u7528\u6b04\u4f4d\u65c1\u908a\u7684\u884c\u4e8b\u66c6\u4f86\u8f38\u5165\u65e5\u671f\u3002 \u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},
			{"select_time", "\u6642\u9593\uff1a"},
			{"select_time_field", "\u7528\u4f86\u8f38\u5165\u6642\u9593\u7684\u6587\u5b57\u6b04\u4f4d\u3002 \u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},			
			{"description_summary", "\u6458\u8981\uff1a"},			
			{"select_appropriate_entries","\u9078\u53d6\u91cd\u8907\u985e\u578b\u7684\u9069\u7576\u9805\u76ee\u3002"},
			{"run_now_description","\u7acb\u5373\u57f7\u884c\u4f5c\u696d\u3002"},
			{"refresh","\u91cd\u65b0\u6574\u7406"},
			{"repeat_options", "\u91cd\u8907\u9078\u9805"},
			{"frequency", "\u983b\u7387\uff1a"},
			{"only_once", "\u4e00\u6b21"},
			{"hourly", "\u6bcf\u5c0f\u6642"},
			{"daily", "\u6bcf\u65e5"},
			{"weekly", "\u6bcf\u9031"},
			{"monthly", "\u6bcf\u6708"},
			{"yearly", "\u6bcf\u5e74"},
			{"custom", "\u81ea\u8a02"},
			{"on_weekends", "\u5728\u9031\u672b\uff1a"},
			{"forr", "\u9069\u7528\u65bc"},
			{"until_date_time", "\u622a\u6b62"},
			{"unlimited", "\u7121\u9650\u5236"},
			{"dont_move", "\u4e0d\u79fb\u52d5"},
			{"move_to_friday", "\u79fb\u81f3\u661f\u671f\u4e94"},
			{"move_to_monday", "\u79fb\u81f3\u661f\u671f\u4e00"},
			{"move_to_nearest", "\u79fb\u81f3\u6700\u63a5\u8fd1\u7684\u5de5\u4f5c\u65e5"},
			{"delete", "\u522a\u9664"},
			{"days_ofthe_week", "\u5728\u6bcf\u9031\u7684\u4e0b\u5217\u65e5\u671f\u57f7\u884c\uff1a"},
			{"sun", "\u661f\u671f\u65e5"},
			{"mon", "\u661f\u671f\u4e00"},
			{"tue", "\u661f\u671f\u4e8c"},
			{"wed", "\u661f\u671f\u4e09"},
			{"thur", "\u661f\u671f\u56db"},
			{"fri", "\u661f\u671f\u4e94"},
			{"sat", "\u661f\u671f\u516d"},
		    {"hours", "\u5c0f\u6642"},
			{"days", "\u65e5"},
			{"weeks", "\u9031"},
			{"months", "\u6708"},
			{"years", "\u5e74"},
			{"every_month", "\u5728\u6bcf\u6708\u7684\u4e0b\u5217\u65e5\u671f\u57f7\u884c\uff1a"},
			{"d1st", "\u7b2c 1"},
			{"d2nd", "\u7b2c 2"},
			{"d3rd", "\u7b2c 3"},
			{"d4th", "\u7b2c 4"},
			{"d5th", "\u7b2c 5"},
			{"d6th", "\u7b2c 6"},
			{"d7th", "\u7b2c 7"},
			{"d8th", "\u7b2c 8"},
			{"d9th", "\u7b2c 9"},
			{"d10th", "\u7b2c 10"},
			{"d11th", "\u7b2c 11"},
			{"d12th", "\u7b2c 12"},
			{"d13th", "\u7b2c 13"},
			{"d14th", "\u7b2c 14"},
			{"d15th", "\u7b2c 15"},
			{"d16th", "\u7b2c 16"},
			{"d17th", "\u7b2c 17"},
			{"d18th", "\u7b2c 18"},
			{"d19th", "\u7b2c 19"},
			{"d20th", "\u7b2c 20"},
			{"d21st", "\u7b2c 21"},
			{"d22nd", "\u7b2c 22"},
			{"d23rd", "\u7b2c 23"},
			{"d24th", "\u7b2c 24"},
			{"d25th", "\u7b2c 25"},
			{"d26th", "\u7b2c 26"},
			{"d27th", "\u7b2c 27"},
			{"d28th", "\u7b2c 28"},
			{"d29th", "\u7b2c 29"},
			{"d30th","\u7b2c 30"},
			{"d31st", "\u7b2c 31"},
			{"add", "\u65b0\u589e"},
			{"clear","\u6e05\u9664"},
			{"custom_label", "\u6309\u4e00\u4e0b\u300c\u65b0\u589e\u300d\uff0c\u4ee5\u5c07\u4e0a\u9762\u7684\u65e5\u671f\u65b0\u589e\u81f3\u4e0b\u9762\u7684\u6392\u5b9a\u65e5\u671f\u6e05\u55ae\u3002"}, 
			{"remove", "\u79fb\u9664"},
			{"duration", "\u6301\u7e8c\u6642\u9593"},
			{"repeat_for", "\u91cd\u8907\uff1a"},
			{"repeat_until", "\u91cd\u8907\u81f3"},
			{"repeat_forever", "\u6c38\u4e45\u91cd\u8907"},
			{"optionsPageTitle", "\u9078\u9805"},
			{"optionsPageHeading", "\u5176\u4ed6\u9078\u9805"},
			{"system_time", "\u7cfb\u7d71\u6642\u9593\uff1a"},
			{"max_activations", "\u6b77\u7a0b\u4e2d\u7684\u5de5\u4f5c\u5be6\u4f8b\u6578\u4e0a\u9650\uff1a"},
			{"max_activations_field","\u7528\u65bc\u8f38\u5165\u6b77\u7a0b\u4e2d\u5de5\u4f5c\u5be6\u4f8b\u6578\u76ee\u4e0a\u9650\u7684\u6587\u5b57\u6b04\u4f4d\u3002\u9019\u662f\u5fc5\u8981\u6b04\u4f4d"},
			{"unavailable_systems", "\u7121\u6cd5\u4f7f\u7528\u7cfb\u7d71\uff1a"},
			{"use_local_systems_time", "\u4f7f\u7528\u672c\u7aef\u7cfb\u7d71\u6642\u9593"},
			{"use_director_server_time", "\u4f7f\u7528\u7ba1\u7406\u4f3a\u670d\u5668\u6642\u9593"},
			{"run_when_system_available", "\u5728\u7cfb\u7d71\u8b8a\u6210\u53ef\u7528\u6642\u57f7\u884c"},
			{"fail_if_system_not_available", "\u5728\u7cfb\u7d71\u7121\u6cd5\u4f7f\u7528\u6642\u5931\u6557"},
			{"taskExecuted", "\u57f7\u884c\u7684\u4f5c\u696d"},
			{"Ok_Button", "\u78ba\u5b9a"},
			{"Cancel_Button","\u53d6\u6d88"},
			{"task_lunch_dialog_title", "\u555f\u52d5\u5de5\u4f5c"},
			{"task_lunch_portlet_title", "\u4f5c\u696d\u555f\u52d5 Portlet"},
			{"task_lunch_dialog_description", "\u63d0\u4f9b\u7528\u4f86\u5224\u5b9a\u57f7\u884c\u4f5c\u696d\u7684\u65b9\u5f0f\u53ca\u6642\u9593\u7684\u6392\u7a0b\u9078\u9805"}
	    	};
	}
