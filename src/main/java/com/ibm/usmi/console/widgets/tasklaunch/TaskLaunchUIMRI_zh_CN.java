/*
 * Supplies the simplified Chinese texts for a task launch wizard as a ListResourceBundle. Each
 * public String constant is a lookup key whose value is its own name, and the CONTENTS table pairs
 * each key with a localized text. getContents hands that table to ListResourceBundle, which copies
 * it into its own key map on first lookup; getString and getObject then answer from that map. By
 * the bundle naming convention, ResourceBundle.getBundle with base name
 * com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI picks this class for the zh_CN locale,
 * and keys missing here fall through to any parent bundle.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * TaskLaunchUIMRI_zh_CN.java - The Resource bundle for the task launch widget.
 */
public class TaskLaunchUIMRI_zh_CN extends ListResourceBundle {

    /**
     * Notice text kept only as a field; it has no row in CONTENTS, so getString can never return
     * it and it is not a bundle key.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM, \u00A9 Copyright IBM Corp. 2007, 2010. All Rights Reserved.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_zh_CN";

    
    // Messages
    public static final String  createJobSuccess    			= "createJobSuccess";
    /**
     * Like every key constant here, the value equals the field name. CONTENTS uses the field, so
     * editing the string changes the key for field users and the table together, but any lookup by
     * literal string would then miss and fall back to a parent or throw MissingResourceException.
     */
    public static final String  createExecuteJobSuccess     	= "createExecuteJobSuccess";    
    public static final String  createJobSuccessExecuteFailure	= "createJobSuccessExecuteFailure";    
    public static final String  createJobFailure            	= "createJobFailure";
    /**
     * Rows for this key and the keys down to emptyServerNameMessage carry identifiers that run in
     * table order from 101 to 114. That identifier is part of the returned text, so callers
     * display it as stored.
     */
    public static final String  noTargetsSelectedError      	= "noTargetsSelectedError";
    public static final String  replaceJobFailure       	  	= "replaceJobFailure";
    public static final String  editJobSuccess					= "editJobSuccess";
    public static final String  editExecuteJobSuccess     		= "editExecuteJobSuccess";    
    public static final String  editJobSuccessExecuteFailure	= "editJobSuccessExecuteFailure";        
    /**
     * Only the text lives here; the bundle performs no job name, date or email validation of its
     * own.
     */
    public static final String  duplicateJobNameMessage     	= "duplicateJobNameMessage";
    public static final String  endDateBeforeStartDate      	= "endDateBeforeStartDate";
    public static final String  monthlyDateListEmpty        	= "monthlyDateListEmpty";
    /**
     * The two empty-field messages close the numbered group; their values carry identifiers 113
     * and 114, the last of the sequence.
     */
    public static final String  emptyEmailNameMessage		= "emptyEmailNameMessage";
    public static final String  emptyServerNameMessage		= "emptyServerNameMessage"; 
  

    // Wizard
    public static final String  taskLaunchDialogTitle       = "taskLaunchDialogTitle";
    
    /* Target Definition Page */    
    public static final String  targetsPageTitle			= "targetsPageTitle";
    /**
     * Each wizard page contributes a Title and a Heading key, looked up independently. If either
     * row were dropped here, lookup would fall back to the parent bundle or raise
     * MissingResourceException.
     */
    public static final String  targetsPageHeading			= "targetsPageHeading";     
        
    /* Parameters Page */    
    public static final String  parametersPageTitle			= "parametersPageTitle";
    /**
     * As with the other page keys, the row for this key sits under the matching page comment in
     * CONTENTS, so the two lists can be checked side by side.
     */
    public static final String  parametersPageHeading		= "parametersPageHeading";    
   
    /* Notification Page */    
    public static final String  notificationPageTitle		= "notificationPageTitle";
    public static final String  notificationPageHeading		= "notificationPageHeading";    
    /**
     * The three when_ keys are separate notification choices, each with its own row, so any one
     * can be relabeled without touching the others.
     */
    public static final String  when_job_begins        		= "when_job_begins";
    public static final String  when_job_completes_successfully  		= "when_job_completes_successfully";
    public static final String  when_job_fails				= "when_job_fails";
    /**
     * Despite the Title suffix, failurePercentageTitle and failureNumberTitle are not page titles;
     * their rows sit in the notification section, and their values are long descriptive texts, not
     * short labels.
     */
    public static final String  failurePercentageTitle		= "failurePercentageTitle";
    public static final String  failureNumberTitle         = "failureNumberTitle";
    public static final String  notify_when         		= "notify_when";
    public static final String  any_errors         			= "any_errors";
    /**
     * targets_with_errors and number_targets_errors are distinct keys from the two failure Title
     * keys above, so the visible choice text and its field text are stored and changed separately.
     */
    public static final String  targets_with_errors         = "targets_with_errors";
    public static final String  number_targets_errors       = "number_targets_errors";
    public static final String  email    					= "email";
    /**
     * Keys ending in _field are kept apart from their label keys, as email and email_field are, so
     * a label and its field text have their own rows and can change independently.
     */
    public static final String  email_field         		= "email_field";	    
    public static final String  email_server                	= "email_server";
    /**
     * Lower-case with underscores, unlike the camel-case message keys at the top, and its value
     * has no ASCII identifier prefix.
     */
    public static final String  email_field_format_error	= "email_field_format_error";    
    public static final String  email_server_field          = "email_server_field";
    /**
     * The port label and port field text follow the same label and _field split as the address and
     * server name keys just above.
     */
    public static final String  email_server_port			= "email_server_port";
    public static final String  email_server_port_field		= "email_server_port_field";
       
    
    /* Scheduling Page */   
    public static final String  schedulingPageTitle			= "schedulingPageTitle";
    public static final String  schedulingPageHeading		= "schedulingPageHeading";
    /**
     * The scheduling keys below are grouped in the same order in CONTENTS, from job name through
     * run_now_description.
     */
    public static final String  job_name                 	= "job_name";    
    public static final String  when_and_how                = "when_and_how";
    /**
     * schedule_radio and run_now_radio are the two scheduling choices; each has its own row.
     */
    public static final String  schedule_radio           	= "schedule_radio";
    public static final String  run_now_radio             	= "run_now_radio";
    public static final String  select_date      			= "select_date";
    /**
     * The date and time field keys have rows separate from the select_date and select_time labels,
     * following the _field pattern used on the notification page.
     */
    public static final String  select_date_field			= "select_date_field";
    public static final String  select_time					= "select_time";  
    public static final String  select_time_field			= "select_time_field";    
    public static final String  description_summary 		= "description_summary";
    public static final String  select_appropriate_entries 	= "select_appropriate_entries";    
    public static final String  run_now_description 		= "run_now_description";
    
    /* Repeat Options */   
    public static final String  refresh       				= "refresh";
    
   
    public static final String  repeat_options        		= "repeat_options";
    public static final String  frequency             		= "frequency";
    /**
     * only_once through custom are the frequency choices; each resolves to its own row, so adding
     * a choice needs both a new constant and a new CONTENTS row.
     */
    public static final String  only_once   				= "only_once";   
    public static final String  hourly         				= "hourly";    
    public static final String  daily 						= "daily";    
    public static final String  weekly 						= "weekly";    
    public static final String  monthly 					= "monthly";
    public static final String  yearly 						= "yearly";
    public static final String  custom 						= "custom";    
    public static final String  on_weekends        			= "on_weekends";
    /**
     * The key string is exactly forr; a lookup with any other spelling misses this row.
     */
    public static final String  forr         				= "forr";   
    public static final String  until_date_time  			= "until_date_time";
    public static final String  unlimited         			= "unlimited";     
    /**
     * The four move keys from dont_move to move_to_nearest are the weekend choices listed under
     * on_weekends, each with its own row.
     */
    public static final String  dont_move  					= "dont_move";
    public static final String  move_to_friday          	= "move_to_friday";   
    public static final String  move_to_monday			  	= "move_to_monday";
    public static final String  move_to_nearest				= "move_to_nearest";
    public static final String  delete              		= "delete";
    public static final String  days_ofthe_week  			= "days_ofthe_week";
    /**
     * sun through sat run in the same order in CONTENTS; thur is the only four-letter day key, and
     * lookups must use that spelling.
     */
    public static final String  sun        					= "sun";   
    public static final String  mon   					    = "mon";    
    public static final String  tue     					= "tue";
    public static final String  wed        					= "wed";
    public static final String  thur        				= "thur";
    public static final String  fri        					= "fri";
    public static final String  sat           				= "sat";    
    /**
     * hours through years are unit labels with their own rows, separate from the hourly through
     * yearly frequency keys above.
     */
    public static final String  hours        				= "hours";   
    public static final String  days         				= "days";
    public static final String  weeks						= "weeks";    
    public static final String  months       				= "months";
    public static final String  years        				= "years";   
    public static final String  every_month                 = "every_month";    
    /**
     * Day-of-month keys d1st to d31st: each value starts with its decimal day number and a space,
     * followed by the same trailing text on every row. For example, d21st maps to a value
     * beginning "21 ", so the English ordinal suffix lives only in the key name.
     */
    public static final String  d1st        				= "d1st";
    public static final String  d2nd        				= "d2nd";
    public static final String  d3rd        				= "d3rd";
    public static final String  d4th        				= "d4th";   
    public static final String  d5th 	  					= "d5th";
    public static final String  d6th       					= "d6th";
    public static final String  d7th         				= "d7th";
    public static final String  d8th        				= "d8th";
    public static final String  d9th        				= "d9th";   
    public static final String  d10th       				= "d10th";
    public static final String  d11th       				= "d11th";
    public static final String  d12th       				= "d12th";
    public static final String  d13th        				= "d13th";
    public static final String  d14th       				= "d14th";    
    public static final String  d15th       				= "d15th";
    public static final String  d16th       				= "d16th";
    public static final String  d17th       				= "d17th";
    public static final String  d18th       				= "d18th";
    public static final String  d19th       				= "d19th";    
    public static final String  d20th       				= "d20th";
    public static final String  d21st       				= "d21st";
    public static final String  d22nd       				= "d22nd";
    public static final String  d23rd       				= "d23rd";
    public static final String  d24th       				= "d24th";    
    public static final String  d25th       				= "d25th";
    public static final String  d26th       				= "d26th";
    public static final String  d27th       				= "d27th";
    public static final String  d28th       				= "d28th";
    /**
     * Rows for days 29 to 31 exist unconditionally; the bundle holds no calendar logic about month
     * length.
     */
    public static final String  d29th       				= "d29th";    
    public static final String  d30th       				= "d30th";  
    public static final String  d31st       				= "d31st";

    public static final String  add      					= "add";
    public static final String  clear						= "clear";
    /**
     * custom_label is the instruction text for the custom date list; add, clear and remove are its
     * button labels, each with its own row.
     */
    public static final String  custom_label				= "custom_label";
    public static final String  remove        				= "remove";
   
    
    public static final String  duration        			= "duration";
    /**
     * repeat_for, repeat_until and repeat_forever are the three duration choices shown under
     * duration.
     */
    public static final String  repeat_for         			= "repeat_for";  
    public static final String  repeat_until      			= "repeat_until";
    public static final String  repeat_forever            	= "repeat_forever";   
    	 
     
    /* Options Page */
    
    public static final String  optionsPageTitle			= "optionsPageTitle";
    public static final String  optionsPageHeading			= "optionsPageHeading";    
    public static final String  system_time        			= "system_time";    
    /**
     * max_activations is the label and max_activations_field the field text; the two rows are
     * separate, as on the other pages.
     */
    public static final String  max_activations             = "max_activations";
    public static final String  max_activations_field		= "max_activations_field";
    public static final String  unavailable_systems        	= "unavailable_systems";    
    /**
     * use_local_systems_time and use_director_server_time are the two system_time choices, and
     * run_when_system_available and fail_if_system_not_available are the two unavailable_systems
     * choices.
     */
    public static final String  use_local_systems_time      = "use_local_systems_time";
    public static final String  use_director_server_time    = "use_director_server_time";
    public static final String  run_when_system_available   = "run_when_system_available";
    public static final String  fail_if_system_not_available= "fail_if_system_not_available";
    
    /**
     * taskExecuted has no section comment of its own; its row follows the options page rows in
     * CONTENTS.
     */
    public static final String  taskExecuted                = "taskExecuted";    
    
   
    // Buttons
    public static final String  Ok_Button            = "Ok_Button";
    /**
     * Button labels are read through these two keys like any other entry; no default text is
     * supplied by the bundle class.
     */
    public static final String  Cancel_Button        = "Cancel_Button";

    /**
     * The three task_lunch keys are matched with exactly this spelling, both here and in CONTENTS.
     */
    public static final String  task_lunch_dialog_title = "task_lunch_dialog_title";
    public static final String  task_lunch_portlet_title = "task_lunch_portlet_title";
    public static final String  task_lunch_dialog_description = "task_lunch_dialog_description";

    /**
     * Each row must be a two-element array of String key and non-null value. When
     * ListResourceBundle loads the table, a null key or value throws NullPointerException and a
     * non-String key throws ClassCastException. A repeated key keeps the later row's value. Row
     * order has no effect on lookup.
     */
    private static final Object [][] CONTENTS = {
        {createJobSuccess, "ATKCOR101I \u5DF2\u6210\u529F\u521B\u5EFA\u5E76\u8C03\u5EA6\u4EE5\u4E0B\u4F5C\u4E1A\uFF1A"},
        {createExecuteJobSuccess, "ATKCOR102I \u5DF2\u6210\u529F\u521B\u5EFA\u5E76\u542F\u52A8\u4EE5\u4E0B\u4F5C\u4E1A\uFF1A"},
        {createJobSuccessExecuteFailure, "ATKCOR103E \u5DF2\u6210\u529F\u521B\u5EFA\u4EE5\u4E0B\u4F5C\u4E1A\uFF0C\u4F46\u5B83\u672A\u80FD\u542F\u52A8\uFF1A"},
        {createJobFailure, "ATKCOR104E \u521B\u5EFA\u65B0\u4F5C\u4E1A\u5931\u8D25\u3002"},
        {noTargetsSelectedError, "ATKCOR105E \u7F3A\u5C11\u76EE\u6807\u3002"},
        {replaceJobFailure, "ATKCOR106E \u65E0\u6CD5\u66FF\u6362\u4F5C\u4E1A\uFF0C\u56E0\u4E3A\u5DF2\u8FD0\u884C\u6216\u5220\u9664\u8BE5\u4F5C\u4E1A\u3002"},
        {editJobSuccess, "ATKCOR107I \u5DF2\u6210\u529F\u7F16\u8F91\u5E76\u8C03\u5EA6\u4F5C\u4E1A\u3002"},
        {editExecuteJobSuccess, "ATKCOR108I \u5DF2\u6210\u529F\u7F16\u8F91\u5E76\u542F\u52A8\u4F5C\u4E1A\u3002"},
        {editJobSuccessExecuteFailure, "ATKCOR109E \u5DF2\u6210\u529F\u7F16\u8F91\u4F5C\u4E1A\uFF0C\u4F46\u5B83\u672A\u80FD\u542F\u52A8\u3002"},
        {duplicateJobNameMessage, "ATKCOR110E \u4F5C\u4E1A\u540D\u5DF2\u5B58\u5728\u3002"},
        {endDateBeforeStartDate, "ATKCOR111E \u7528\u6237\u53EF\u80FD\u8F93\u5165\u4E86\u4E00\u4E2A\u8FC7\u53BB\u7684\u65E5\u671F\uFF0C\u6216\u8005\u65E9\u4E8E\u5F00\u59CB\u65E5\u671F\u7684\u7ED3\u675F\u65E5\u671F\u3002\u8C03\u5EA6\u5728\u8FC7\u53BB\u65F6\u95F4\u4E2D\u7684\u4F5C\u4E1A\u5C06\u4E0D\u4F1A\u8FD0\u884C\u3002"},
        {monthlyDateListEmpty, "ATKCOR112E \u6BCF\u6708\u53D1\u751F\u7684\u5B9E\u4F8B\u7684\u65E5\u671F\u5217\u8868\u4E0D\u80FD\u4E3A\u7A7A\u3002"},
        {emptyEmailNameMessage, "ATKCOR113E \u901A\u77E5\u7535\u5B50\u90AE\u4EF6\u5730\u5740\u4E0D\u80FD\u4E3A\u7A7A\u3002"},
        {emptyServerNameMessage, "ATKCOR114E \u901A\u77E5\u7535\u5B50\u90AE\u4EF6\u670D\u52A1\u5668\u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u3002"},

        {taskLaunchDialogTitle,      "\u8FD0\u884C - {0}"},

        /* Target Definition Page */
        {targetsPageTitle, "\u76EE\u6807"},
        {targetsPageHeading, "\u9009\u62E9\u5C06\u8FD0\u884C\u4F5C\u4E1A\u7684\u76EE\u6807\u3002"},

        /* Parameters Page */
        {parametersPageTitle, "\u53C2\u6570"},
        {parametersPageHeading, "\u5176\u4ED6\u4F5C\u4E1A\u53C2\u6570"},

        /* Notification Page */
        {notificationPageTitle, "\u901A\u77E5"},
        {notificationPageHeading, "\u63A5\u6536\u7535\u5B50\u90AE\u4EF6\u901A\u77E5\u6765\u4E86\u89E3\u6B64\u4F5C\u4E1A\u7684\u8FDB\u5EA6\u3002"},
        {when_job_begins, "\u5728\u6B64\u4F5C\u4E1A\u5F00\u59CB\u65F6\u901A\u77E5\u3002"},
        {when_job_completes_successfully, "\u5728\u6B64\u4F5C\u4E1A\u6210\u529F\u5B8C\u6210\u65F6\u901A\u77E5\u3002"},
        {when_job_fails, "\u5728\u6B64\u4F5C\u4E1A\u5931\u8D25\u65F6\u901A\u77E5\uFF1A"},
        {failurePercentageTitle, "\u4E00\u4E2A\u6587\u672C\u5B57\u6BB5\uFF0C\u7528\u4E8E\u8F93\u5165\u7531\u4E8E\u9519\u8BEF\u800C\u5931\u8D25\u7684\u5168\u90E8\u76EE\u6807\u7684\u767E\u5206\u6BD4\u3002\u53EF\u4EE5\u4F7F\u7528\u952E\u76D8\u4E0A\u7684\u5411\u4E0A\u6216\u5411\u4E0B\u65B9\u5411\u952E\u589E\u52A0\u6216\u51CF\u5C11\u8BE5\u503C"},
        {failureNumberTitle, "\u4E00\u4E2A\u6587\u672C\u5B57\u6BB5\uFF0C\u7528\u4E8E\u8F93\u5165\u7531\u4E8E\u9519\u8BEF\u800C\u5931\u8D25\u7684\u5168\u90E8\u76EE\u6807\u7684\u6570\u76EE\u3002\u53EF\u4EE5\u4F7F\u7528\u952E\u76D8\u4E0A\u7684\u5411\u4E0A\u6216\u5411\u4E0B\u65B9\u5411\u952E\u589E\u52A0\u6216\u51CF\u5C11\u8BE5\u503C"},
        {notify_when, "\u5728\u51FA\u73B0\u4EE5\u4E0B\u60C5\u51B5\u65F6\u901A\u77E5\uFF1A"},
        {any_errors, "\u4EFB\u4F55\u9519\u8BEF"},
        {targets_with_errors, "\u6709\u9519\u8BEF\u7684\u76EE\u6807\u7684\u767E\u5206\u6BD4"},
        {number_targets_errors, "\u6709\u9519\u8BEF\u7684\u76EE\u6807\u6570"},
        {email, "\u7535\u5B50\u90AE\u4EF6\u5730\u5740\uFF1A"},
        {email_field, "\u7528\u4E8E\u8F93\u5165\u7535\u5B50\u90AE\u4EF6\u5730\u5740\u7684\u6587\u672C\u5B57\u6BB5\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},
        {email_server, "\u7535\u5B50\u90AE\u4EF6\u670D\u52A1\u5668\u540D\u79F0\uFF1A"},
        {email_field_format_error, "\u7535\u5B50\u90AE\u4EF6\u5730\u5740\u683C\u5F0F\u9519\u8BEF"},
        {email_server_field, "\u7528\u4E8E\u8F93\u5165\u7535\u5B50\u90AE\u4EF6\u670D\u52A1\u5668\u540D\u79F0\u7684\u6587\u672C\u5B57\u6BB5\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},
        {email_server_port, "\u7535\u5B50\u90AE\u4EF6\u670D\u52A1\u5668\u7AEF\u53E3\u53F7\uFF1A"},
        {email_server_port_field, "\u7528\u4E8E\u8F93\u5165\u7535\u5B50\u90AE\u4EF6\u670D\u52A1\u5668\u7AEF\u53E3\u53F7\u7684\u6587\u672C\u5B57\u6BB5\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},

        /* Scheduling Page */
        {schedulingPageTitle, "\u8C03\u5EA6"},
        {schedulingPageHeading, "\u4F5C\u4E1A\u540D\u548C\u8C03\u5EA6"},
        {job_name, "\u4F5C\u4E1A\u540D\uFF1A"},
        {when_and_how, "\u9009\u62E9\u4F55\u65F6\u8FD0\u884C\u8BE5\u4F5C\u4E1A\u3002"},
        {schedule_radio, "\u8C03\u5EA6"},
        {run_now_radio, "\u7ACB\u5373\u8FD0\u884C"},
        {select_date, "\u65E5\u671F\uFF1A"},
        {select_date_field, "\u7528\u4E8E\u8F93\u5165\u65E5\u671F\u7684\u6587\u672C\u5B57\u6BB5\u3002\u4F7F\u7528\u5B57\u6BB5\u65C1\u8FB9\u7684\u65E5\u5386\u6765\u8F93\u5165\u65E5\u671F\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},
        {select_time, "\u65F6\u95F4\uFF1A"},
        {select_time_field, "\u7528\u4E8E\u8F93\u5165\u65F6\u95F4\u7684\u6587\u672C\u5B57\u6BB5\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},
        {description_summary, "\u6458\u8981\uFF1A"},
        {select_appropriate_entries, "\u4E3A\u91CD\u590D\u7C7B\u578B\u9009\u62E9\u9002\u5F53\u7684\u6761\u76EE\u3002"},
        {run_now_description, "\u7ACB\u5373\u6267\u884C\u4EFB\u52A1\u3002"},
        {refresh, "\u5237\u65B0"},
        {repeat_options, "\u91CD\u590D\u9009\u9879"},
        {frequency, "\u9891\u7387\uFF1A"},
        {only_once, "\u4E00\u6B21"},
        {hourly, "\u6BCF\u5C0F\u65F6"},
        {daily, "\u6BCF\u5929"},
        {weekly, "\u6BCF\u5468"},
        {monthly, "\u6BCF\u6708"},
        {yearly, "\u6BCF\u5E74"},
        {custom, "\u5B9A\u5236"},
        {on_weekends, "\u5728\u5468\u672B\uFF1A"},
        {forr, "\u5BF9\u4E8E"},
        {until_date_time, "\u76F4\u5230"},
        {unlimited, "\u65E0\u9650\u5236"},
        {dont_move, "\u4E0D\u79FB\u52A8"},
        {move_to_friday, "\u79FB\u52A8\u5230\u661F\u671F\u4E94"},
        {move_to_monday, "\u79FB\u52A8\u5230\u661F\u671F\u4E00"},
        {move_to_nearest, "\u79FB\u52A8\u5230\u6700\u8FD1\u7684\u5DE5\u4F5C\u65E5"},
        {delete, "\u5220\u9664"},
        {days_ofthe_week, "\u6BCF\u5468\u5728\u4EE5\u4E0B\u65E5\u5B50\u8FD0\u884C\uFF1A"},
        {sun, "\u661F\u671F\u65E5"},
        {mon, "\u661F\u671F\u4E00"},
        {tue, "\u661F\u671F\u4E8C"},
        {wed, "\u661F\u671F\u4E09"},
        {thur, "\u661F\u671F\u56DB"},
        {fri, "\u661F\u671F\u4E94"},
        {sat, "\u661F\u671F\u516D"},
        {hours, "\u5C0F\u65F6"},
        {days, "\u5929"},
        {weeks, "\u5468"},
        {months, "\u6708"},
        {years, "\u5E74"},
        {every_month, "\u6BCF\u6708\u5728\u4EE5\u4E0B\u65E5\u671F\u8FD0\u884C\uFF1A"},
        {d1st, "1 \u53F7"},
        {d2nd, "2 \u53F7"},
        {d3rd, "3 \u53F7"},
        {d4th, "4 \u53F7"},
        {d5th, "5 \u53F7"},
        {d6th, "6 \u53F7"},
        {d7th, "7 \u53F7"},
        {d8th, "8 \u53F7"},
        {d9th, "9 \u53F7"},
        {d10th, "10 \u53F7"},
        {d11th, "11 \u53F7"},
        {d12th, "12 \u53F7"},
        {d13th, "13 \u53F7"},
        {d14th, "14 \u53F7"},
        {d15th, "15 \u53F7"},
        {d16th, "16 \u53F7"},
        {d17th, "17 \u53F7"},
        {d18th, "18 \u53F7"},
        {d19th, "19 \u53F7"},
        {d20th, "20 \u53F7"},
        {d21st, "21 \u53F7"},
        {d22nd, "22 \u53F7"},
        {d23rd, "23 \u53F7"},
        {d24th, "24 \u53F7"},
        {d25th, "25 \u53F7"},
        {d26th, "26 \u53F7"},
        {d27th, "27 \u53F7"},
        {d28th, "28 \u53F7"},
        {d29th, "29 \u53F7"},
        {d30th, "30 \u53F7"},
        {d31st, "31 \u53F7"},
        {add, "\u6DFB\u52A0"},
        {clear, "\u6E05\u9664"},
        {custom_label, "\u5355\u51FB\u201C\u6DFB\u52A0\u201D\u4EE5\u5C06\u4EE5\u4E0A\u65E5\u671F\u6DFB\u52A0\u81F3\u4E0B\u9762\u7684\u5DF2\u5B89\u6392\u65E5\u671F\u5217\u8868\u3002"},
        {remove, "\u9664\u53BB"},
        {duration, "\u6301\u7EED\u65F6\u95F4"},
        {repeat_for, "\u91CD\u590D\u65F6\u95F4\u6BB5"},
        {repeat_until, "\u91CD\u590D\u81F3"},
        {repeat_forever, "\u6C38\u8FDC\u91CD\u590D"},

        /* Options Page */
        {optionsPageTitle, "\u9009\u9879"},
        {optionsPageHeading, "\u5176\u4ED6\u9009\u9879"},
        {system_time, "\u7CFB\u7EDF\u65F6\u95F4\uFF1A"},
        {max_activations, "\u5386\u53F2\u8BB0\u5F55\u4E2D\u7684\u6700\u5927\u4F5C\u4E1A\u5B9E\u4F8B\u6570\uFF1A"},
        {max_activations_field, "\u7528\u4E8E\u8F93\u5165\u5386\u53F2\u8BB0\u5F55\u4E2D\u7684\u6700\u5927\u4F5C\u4E1A\u5B9E\u4F8B\u7684\u6587\u672C\u5B57\u6BB5\u3002\u8FD9\u662F\u5FC5\u9700\u5B57\u6BB5"},
        {unavailable_systems, "\u4E0D\u53EF\u7528\u7CFB\u7EDF\uFF1A"},
        {use_local_systems_time, "\u4F7F\u7528\u672C\u5730\u7CFB\u7EDF\u65F6\u95F4"},
        {use_director_server_time, "\u4F7F\u7528\u7BA1\u7406\u670D\u52A1\u5668\u65F6\u95F4"},
        {run_when_system_available, "\u5728\u7CFB\u7EDF\u53EF\u7528\u65F6\u8FD0\u884C"},
        { fail_if_system_not_available, "\u5728\u7CFB\u7EDF\u4E0D\u53EF\u7528\u65F6\u653E\u5F03"},

        {taskExecuted, "\u5DF2\u6267\u884C\u4EFB\u52A1"},

        // buttons
        {Ok_Button, "\u786E\u5B9A"},
        {Cancel_Button, "\u53D6\u6D88"},

        {task_lunch_dialog_title, "\u542F\u52A8\u4F5C\u4E1A"},
        {task_lunch_portlet_title, "\u4EFB\u52A1\u542F\u52A8 Portlet"},
        { task_lunch_dialog_description, "\u4E3A\u786E\u5B9A\u5982\u4F55\u4E0E\u4F55\u65F6\u8FD0\u884C\u4EFB\u52A1\u63D0\u4F9B\u8C03\u5EA6\u9009\u9879"}
    };

    /**
     * Returns the shared static array itself, not a copy. ListResourceBundle calls this when it
     * first needs its lookup table and copies the rows into its own map, so later lookups on the
     * same bundle instance do not read the array again.
     */
    public Object [][] getContents() {
        return CONTENTS;
    }
}
