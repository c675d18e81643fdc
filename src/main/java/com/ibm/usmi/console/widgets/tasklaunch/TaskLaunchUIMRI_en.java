/*
 * English message bundle for a job-launch dialog that maps fixed key strings to display text, such
 * as page titles, field labels, frequency and weekday names and status or error messages. Each
 * public String constant's value is the same as its own name, and that value is the key used in
 * the contents table. Callers pass those constants to the ResourceBundle lookups inherited from
 * ListResourceBundle. The base class reads getContents when it builds its lookup table, so the
 * constants and the rows of contents must stay matched key for key. With ResourceBundle.getBundle,
 * the trailing _en in the class name is what lets this class serve English locales.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written here. Lookup, key
 * enumeration and parent fallback come from the JDK base class; a lookup such as getString(hourly)
 * returns "Hourly" from the table below.
 */
public class TaskLaunchUIMRI_en extends ListResourceBundle {

    /**
     * Notice text held as a constant. It has no row in contents, so a bundle lookup of this name
     * finds nothing here.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp, (C) Copyright Example Corp. 2007, 2010. All Rights Reserved.";
    /**
     * Holds this class's fully qualified name as a literal. Moving or renaming the class does not
     * update it, so it must be edited by hand to stay equal to the real name.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_en";
    // General...
    public static final String createJobSuccess = "createJobSuccess";
    /**
     * Every key constant is a compile-time constant whose value equals its name. Code that uses it
     * inlines the string when compiled, so changing a value here also needs those callers
     * recompiled, as well as the matching row in contents changed.
     */
    public static final String createExecuteJobSuccess = "createExecuteJobSuccess";
    public static final String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
    public static final String createJobFailure = "createJobFailure";
    /**
     * The message text for this key starts with a code of the same form as the other status
     * messages around it. The bundle returns the text exactly as written, code included.
     */
    public static final String noTargetsSelectedError = "noTargetsSelectedError";
    public static final String replaceJobFailure = "replaceJobFailure";
    public static final String editJobSuccess = "editJobSuccess";
    public static final String editExecuteJobSuccess = "editExecuteJobSuccess";
    public static final String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";
    /**
     * The keys in this group map to complete sentences about job creation, editing and validation,
     * not to short labels.
     */
    public static final String duplicateJobNameMessage = "duplicateJobNameMessage";
    /**
     * Its text is longer than the others and covers two conditions: a start in the past, or an end
     * before the start.
     */
    public static final String endDateBeforeStartDate = "endDateBeforeStartDate";
    /**
     * Both this key and customDateListEmpty give text saying a date list cannot be empty. They
     * differ only in whether the list is called monthly or custom.
     */
    public static final String monthlyDateListEmpty = "monthlyDateListEmpty";
    public static final String emptyEmailNameMessage = "emptyEmailNameMessage";
    public static final String emptyServerNameMessage = "emptyServerNameMessage";
    /**
     * This is the last of the message keys. The rows for these keys come first in contents, in the
     * same order as the constants.
     */
    public static final String customDateListEmpty = "customDateListEmpty";

    //Task Launch Dialog
    public static final String taskLaunchDialogTitle = "taskLaunchDialogTitle";
    // TARGETS PAGE
    public static final String targetsPageTitle = "targetsPageTitle";
    /**
     * Each page has a Title and a Heading key pair. In the English table the Title text is one
     * word, for example "Targets", and the Heading text is a sentence.
     */
    public static final String targetsPageHeading = "targetsPageHeading";
    // PARAMETERS PAGE
    public static final String parametersPageTitle = "parametersPageTitle";
    public static final String parametersPageHeading = "parametersPageHeading";
    // NOTIFICATION PAGE
    public static final String notificationPageTitle = "notificationPageTitle";
    public static final String notificationPageHeading = "notificationPageHeading";
    /**
     * These three keys map to sentences that start with "Notify when". The text for when_job_fails
     * ends in a colon rather than a full stop.
     */
    public static final String when_job_begins = "when_job_begins";
    public static final String when_job_completes_successfully = "when_job_completes_successfully";
    public static final String when_job_fails = "when_job_fails";
    /**
     * The text for this key and for failureNumberTitle describes a text field and mentions the up
     * and down arrow keys. The two texts differ only in "percentage" versus "number".
     */
    public static final String failurePercentageTitle = "failurePercentageTitle";
    public static final String failureNumberTitle = "failureNumberTitle";
    /**
     * The notification choice texts come next in contents: "Any Error", "Percentage targets with
     * errors" and "Number of targets with errors".
     */
    public static final String notify_when = "notify_when";
    public static final String any_errors = "any_errors";
    public static final String targets_with_errors = "targets_with_errors";
    public static final String number_targets_errors = "number_targets_errors";
    /**
     * Keys without the _field suffix map to short labels ending in a colon, such as "E-mail
     * address:". Each _field partner maps to a sentence that describes the text field and says it
     * is required.
     */
    public static final String email = "email";
    public static final String email_field = "email_field";
    public static final String email_server = "email_server";
    /**
     * Unlike the label and field keys around it, this one maps to an error sentence about the
     * e-mail address format.
     */
    public static final String email_field_format_error = "email_field_format_error";
    public static final String email_server_field = "email_server_field";
    /**
     * Maps to the label "E-mail server port number:". The key that follows maps to the matching
     * required-field description.
     */
    public static final String email_server_port = "email_server_port";
    public static final String email_server_port_field = "email_server_port_field";
    // SCHEDULING PAGE
    //subpanels in scheduling panel
    //heading for panel
    public static final String schedulingPageTitle = "schedulingPageTitle";
    /**
     * The English text for schedulingPageTitle is "Schedule", the same text as schedule_radio. The
     * keys are still distinct, so both entries coexist.
     */
    public static final String schedulingPageHeading = "schedulingPageHeading";
    //subpanel 1
    public static final String job_name = "job_name";
    //subpanel 2
    public static final String when_and_how = "when_and_how";
    /**
     * The two radio keys map to "Schedule" and "Run Now", and the date and time keys after them
     * follow the same label and _field pattern.
     */
    public static final String schedule_radio = "schedule_radio";
    public static final String run_now_radio = "run_now_radio";
    public static final String select_date = "select_date";
    /**
     * The text for this key also mentions a calendar next to the field, which the time field text
     * does not.
     */
    public static final String select_date_field = "select_date_field";
    public static final String select_time = "select_time";
    /**
     * Maps to the required-field description for the time entry. It is the last field in the date
     * and time group.
     */
    public static final String select_time_field = "select_time_field";
    //subpanel 3
    public static final String description_summary = "description_summary";
    public static final String select_appropriate_entries = "select_appropriate_entries";
    /**
     * Maps to "Perform task now.", a plain sentence with no colon, unlike the Summary label before
     * it.
     */
    public static final String run_now_description = "run_now_description";
    //refresh button
    public static final String refresh = "refresh";
    //subpanel 4
    public static final String repeat_options = "repeat_options";
    /**
     * Seven frequency keys follow, from only_once ("Once") to custom ("Custom"). Their rows in
     * contents come in this same order.
     */
    public static final String frequency = "frequency";
    public static final String only_once = "only_once";
    public static final String hourly = "hourly";
    public static final String daily = "daily";
    public static final String weekly = "weekly";
    public static final String monthly = "monthly";
    public static final String yearly = "yearly";
    /**
     * The key custom maps to the single word "Custom". The longer instruction text for that choice
     * is under custom_label.
     */
    public static final String custom = "custom";
    public static final String on_weekends = "on_weekends";
    /**
     * The key is spelled forr and maps to "For". Lookups have to use this exact spelling, because
     * the table matches key strings exactly.
     */
    public static final String forr = "forr";
    public static final String until_date_time = "until_date_time";
    public static final String unlimited = "unlimited";
    /**
     * The five keys from dont_move through delete map to the choices listed under the "On
     * weekends:" label, from "Don't Move" to "Delete".
     */
    public static final String dont_move = "dont_move";
    public static final String move_to_friday = "move_to_friday";
    public static final String move_to_monday = "move_to_monday";
    public static final String move_to_nearest = "move_to_nearest";
    /**
     * Maps to the single word "Delete". It belongs to the weekend choices, not to the Add, Clear
     * and Remove button texts further down.
     */
    public static final String delete = "delete";
    public static final String days_ofthe_week = "days_ofthe_week";
    /**
     * The seven weekday keys map to full day names, so sun gives "Sunday" and thur gives
     * "Thursday". The keys are abbreviated, but the texts are not.
     */
    public static final String sun = "sun";
    public static final String mon = "mon";
    public static final String tue = "tue";
    public static final String wed = "wed";
    public static final String thur = "thur";
    public static final String fri = "fri";
    public static final String sat = "sat";
    /**
     * The five unit keys, from hours to years, map to capitalised plurals such as "Hours" and
     * "Years".
     */
    public static final String hours = "hours";
    public static final String days = "days";
    public static final String weeks = "weeks";
    public static final String months = "months";
    public static final String years = "years";
    public static final String every_month = "every_month";
    /**
     * Ordinal keys d1st through d31st map to "1st" through "31st", one key for each day number
     * from 1 to 31. Each suffix matches its number, so d22nd gives "22nd".
     */
    public static final String d1st = "d1st";
    public static final String d2nd = "d2nd";
    public static final String d3rd = "d3rd";
    public static final String d4th = "d4th";
    public static final String d5th = "d5th";
    public static final String d6th = "d6th";
    public static final String d7th = "d7th";
    public static final String d8th = "d8th";
    public static final String d9th = "d9th";
    public static final String d10th = "d10th";
    public static final String d11th = "d11th";
    public static final String d12th = "d12th";
    public static final String d13th = "d13th";
    public static final String d14th = "d14th";
    public static final String d15th = "d15th";
    public static final String d16th = "d16th";
    public static final String d17th = "d17th";
    public static final String d18th = "d18th";
    public static final String d19th = "d19th";
    public static final String d20th = "d20th";
    public static final String d21st = "d21st";
    public static final String d22nd = "d22nd";
    public static final String d23rd = "d23rd";
    public static final String d24th = "d24th";
    public static final String d25th = "d25th";
    public static final String d26th = "d26th";
    public static final String d27th = "d27th";
    public static final String d28th = "d28th";
    public static final String d29th = "d29th";
    public static final String d30th = "d30th";
    /**
     * Maps to "31st", the last of the 31 ordinal entries.
     */
    public static final String d31st = "d31st";
    /**
     * Maps to "Add". The custom_label text below refers to this button by the word "Add", so the
     * two texts should be changed together.
     */
    public static final String add = "add";
    public static final String clear = "clear";
    /**
     * Maps to the one instruction sentence in the custom-date group, which names the Add button.
     */
    public static final String custom_label = "custom_label";
    public static final String remove = "remove";
    // subpanel 5
    public static final String duration = "duration";
    /**
     * These three keys map to "Repeat for", "Repeat until" and "Repeat forever", the choices
     * grouped under the Duration label.
     */
    public static final String repeat_for = "repeat_for";
    public static final String repeat_until = "repeat_until";
    public static final String repeat_forever = "repeat_forever";
    //OPTIONS PAGE
    public static final String optionsPageTitle = "optionsPageTitle";
    /**
     * Each options page key maps to a label ending in a colon or to a choice sentence.
     * max_activations_field follows the required-field pattern.
     */
    public static final String optionsPageHeading = "optionsPageHeading";
    //subpanel 1
    public static final String system_time = "system_time";
    /**
     * Maps to "Maximum job instances in history:". Its _field partner describes the matching
     * required text field.
     */
    public static final String max_activations = "max_activations";
    public static final String max_activations_field = "max_activations_field";
    //subpanel 2
    public static final String unavailable_systems = "unavailable_systems";
    /**
     * Maps to "Use the local system time". use_director_server_time maps to "Use the management
     * server time", so that key's name and its English text do not use the same words.
     */
    public static final String use_local_systems_time = "use_local_systems_time";
    public static final String use_director_server_time = "use_director_server_time";
    /**
     * Maps to "Run when the system becomes available". The key below maps to "Fail if the system
     * is not available".
     */
    public static final String run_when_system_available = "run_when_system_available";
    public static final String fail_if_system_not_available = "fail_if_system_not_available";
    // TASK EXECUTED PAGE
    public static final String taskExecuted = "taskExecuted";
    // BUTTONS
    public static final String Ok_Button = "Ok_Button";
    /**
     * Button keys map to "OK" and "Cancel". Their key names use capital letters, unlike most other
     * keys, and lookups must match that case.
     */
    public static final String Cancel_Button = "Cancel_Button";

    // NLS Labels and Descriptions
    public static final String task_lunch_dialog_title = "task_lunch_dialog_title";
    /**
     * The key names with task_lunch are used as they stand and must be spelled that way in
     * lookups. Their texts are "Launch Job" and "Task Launch Portlet".
     */
    public static final String task_lunch_portlet_title = "task_lunch_portlet_title";
    /**
     * Maps to the last entry in contents, a one-sentence description of the scheduling options.
     */
    public static final String task_lunch_dialog_description = "task_lunch_dialog_description";

    /**
     * ListResourceBundle calls this method and reads each row as a String key followed by its
     * value. A null key or value in any row causes a NullPointerException when the table is
     * loaded.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy. Changing it after the base class has
        // built its lookup table would not change what lookups return.
        return contents;
    }
    /**
     * This array can be declared after getContents because static initialisers finish before any
     * instance of the class can call that method. Each row holds a key and its text. The
     * taskLaunchDialogTitle text "Run - {0}" is returned with the placeholder still in it.
     * Formatting it with java.text.MessageFormat and the argument "Backup" would produce "Run -
     * Backup". A key with no row here makes getString throw MissingResourceException, unless a
     * parent bundle supplies that key.
     */
    private static final Object[][] contents = {
        {createJobSuccess, "ATKCOR101I The following job has been created and scheduled successfully:"},
        {createExecuteJobSuccess, "ATKCOR102I The following job has been created and started successfully:"},
        {createJobSuccessExecuteFailure, "ATKCOR103E The following job has been created successfully, but failed to start:"},
        {createJobFailure, "ATKCOR104E The creation of the new job has failed."},
        {noTargetsSelectedError, "ATKCOR105E Targets are missing."},
        {replaceJobFailure, "ATKCOR106E The job could not be replaced because it has already been run or deleted."},
        {editJobSuccess, "ATKCOR107I The job has been edited and scheduled successfully."},
        {editExecuteJobSuccess, "ATKCOR108I The job has been edited and started successfully."},
        {editJobSuccessExecuteFailure, "ATKCOR109E The job has been edited successfully, but failed to start."},
        {duplicateJobNameMessage, "ATKCOR110E The job name already exists."},
        {endDateBeforeStartDate, "ATKCOR111E User may have entered a date in the past or an ending date prior to the starting date. Jobs scheduled in the past will not run."},
        {monthlyDateListEmpty, "ATKCOR112E Date List for monthly occurence instances cannot be empty."},
        {emptyEmailNameMessage, "ATKCOR113E E-mail address for Notification cannot be empty."},
        {emptyServerNameMessage, "ATKCOR114E E-mail server name for Notification cannot be empty."},
        {customDateListEmpty, "ATKCOR115E Date List for custom occurence instances cannot be empty."},
        {
            taskLaunchDialogTitle, "Run - {0}"
        }, {
            targetsPageTitle, "Targets"
        }, {
            targetsPageHeading, "Select the targets on which the job will run."
        }, {
            parametersPageTitle, "Parameters"
        }, {
            parametersPageHeading, "Additional Job Parameters"
        }, {
            notificationPageTitle, "Notification"
        }, {
            notificationPageHeading, "Receive an e-mail notification with the progress of this job."
        }, {
            when_job_begins, "Notify when this job begins."
        }, {
            when_job_completes_successfully, "Notify when this job is completed successfully."
        }, {
            when_job_fails, "Notify when this job fails:"
        }, {
            failurePercentageTitle, "Text field for entering a percentage of total targets that fail with error. You can increment or decrement using the up or down arrow keys on the keyboard"
        }, {
            failureNumberTitle, "Text field for entering a number of total targets that fail with error. You can increment or decrement using the up or down arrow keys on the keyboard"
        }, {
            notify_when, "Notify when the following happen:"
        },
        {
            any_errors, "Any Error"
        }, {
            targets_with_errors, "Percentage targets with errors"
        }, {
            number_targets_errors, "Number of targets with errors"
        }, {
            email, "E-mail address:"
        }, {
            email_field, "Text field for entering an email address. This is a required field"
        }, {
            email_server, "E-mail server name:"
        }, {
            email_field_format_error, "E-mail address has wrong format"
        }, {
            email_server_field, "Text field for entering an email server name. This is a required field"
        }, {
            email_server_port, "E-mail server port number:"
        }, {
            email_server_port_field, "Text field for entering an email server port number. This is a required field"
        }, {
            schedulingPageTitle, "Schedule"
        }, {
            schedulingPageHeading, "Job name and schedule"
        }, {
            job_name, "Job Name:"
        }, {
            when_and_how, "Choose when to run the job."
        }, {
            schedule_radio, "Schedule"
        }, {
            run_now_radio, "Run Now"
        }, {
            select_date, "Date:"
        }, {
            select_date_field, "Text field for entering date. Use the calendar next to field to enter date. This is a required field"
        }, {
            select_time, "Time:"
        }, {
            select_time_field, "Text field for entering time. This is a required field"
        }, {
            description_summary, "Summary:"
        }, {
            select_appropriate_entries, "Select appropriate entries for repeat type."
        }, {
            run_now_description, "Perform task now."
        }, {
            refresh, "Refresh"
        }, {
            repeat_options, "Repeat Options"
        }, {
            frequency, "Frequency:"
        }, {
            only_once, "Once"
        }, {
            hourly, "Hourly"
        }, {
            daily, "Daily"
        }, {
            weekly, "Weekly"
        }, {
            monthly, "Monthly"
        }, {
            yearly, "Yearly"
        }, {
            custom, "Custom"
        }, {
            on_weekends, "On weekends:"
        }, {
            forr, "For"
        }, {
            until_date_time, "Until"
        }, {
            unlimited, "Unlimited"
        }, {
            dont_move, "Don't Move"
        }, {
            move_to_friday, "Move To Friday"
        }, {
            move_to_monday, "Move To Monday"
        }, {
            move_to_nearest, "Move to nearest weekday"
        }, {
            delete, "Delete"
        }, {
            days_ofthe_week, "Run every week on the following days:"
        }, {
            sun, "Sunday"
        }, {
            mon, "Monday"
        }, {
            tue, "Tuesday"
        }, {
            wed, "Wednesday"
        }, {
            thur, "Thursday"
        }, {
            fri, "Friday"
        }, {
            sat, "Saturday"
        }, {
            hours, "Hours"
        }, {
            days, "Days"
        }, {
            weeks, "Weeks"
        }, {
            months, "Months"
        }, {
            years, "Years"
        }, {
            every_month, "Run every month on the following dates:"
        }, {
            d1st, "1st"
        }, {
            d2nd, "2nd"
        }, {
            d3rd, "3rd"
        }, {
            d4th, "4th"
        }, {
            d5th, "5th"
        }, {
            d6th, "6th"
        }, {
            d7th, "7th"
        }, {
            d8th, "8th"
        }, {
            d9th, "9th"
        }, {
            d10th, "10th"
        }, {
            d11th, "11th"
        }, {
            d12th, "12th"
        }, {
            d13th, "13th"
        }, {
            d14th, "14th"
        }, {
            d15th, "15th"
        }, {
            d16th, "16th"
        }, {
            d17th, "17th"
        }, {
            d18th, "18th"
        }, {
            d19th, "19th"
        }, {
            d20th, "20th"
        }, {
            d21st, "21st"
        }, {
            d22nd, "22nd"
        }, {
            d23rd, "23rd"
        }, {
            d24th, "24th"
        }, {
            d25th, "25th"
        }, {
            d26th, "26th"
        }, {
            d27th, "27th"
        }, {
            d28th, "28th"
        }, {
            d29th, "29th"
        }, {
            d30th, "30th"
        }, {
            d31st, "31st"
        }, {
            add, "Add"
        }, {
            clear, "Clear"
        }, {
            custom_label, "Click Add to add the above date to the list of scheduled dates below."
        }, {
            remove, "Remove"
        }, {
            duration, "Duration"
        }, {
            repeat_for, "Repeat for"
        }, {
            repeat_until, "Repeat until"
        }, {
            repeat_forever, "Repeat forever"
        }, {
            optionsPageTitle, "Options"
        }, {
            optionsPageHeading, "Additional options"
        }, {
            system_time, "System times:"
        }, {
            max_activations, "Maximum job instances in history:"
        }, {
            max_activations_field, "Text field for entering a maximum job instances in history. This is a required field"
        }, {
            unavailable_systems, "Unavailable systems:"
        }, {
            use_local_systems_time, "Use the local system time"
        }, {
            use_director_server_time, "Use the management server time"
        }, {
            run_when_system_available, "Run when the system becomes available"
        }, {
            fail_if_system_not_available, "Fail if the system is not available"
        }, {
            taskExecuted, "Task Executed"
        }, {
            Ok_Button, "OK"
        }, {
            Cancel_Button, "Cancel"
        }, {
            task_lunch_dialog_title, "Launch Job"
        }, {
            task_lunch_portlet_title, "Task Launch Portlet"
        }, {
            task_lunch_dialog_description, "Provides scheduling options for determining how and when to run tasks"
        }
    };
}
