/*
 * Supplies the German texts for a task-launch wizard that creates, edits and schedules jobs:
 * result and error messages, page titles and headings, notification and e-mail fields, schedule
 * and repeat choices, and system-time options. Public String constants act as lookup keys, and the
 * private CONTENTS table pairs each key with its German text. The ResourceBundle machinery calls
 * getContents when it first loads the bundle and answers later lookups from the map it builds.
 * Callers therefore get texts through getString with one of these constants rather than by reading
 * the table directly.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class only by its name, the base name plus the _de suffix,
 * when German is requested. Renaming or moving the class breaks that lookup without any compile
 * error. A key missing here is looked up in a parent bundle, and if no bundle has it, getString
 * throws MissingResourceException.
 */
public class TaskLaunchUIMRI_de extends ListResourceBundle {

    /**
     * This constant has no row in CONTENTS, so getString cannot return it; it can only be read as
     * a static field.
     */
    public static final String COPYRIGHT = "Lizenziertes Material - Eigentum von Beispielfirma, (C) Copyright Beispielfirma AG 2007, 2010. Alle Rechte vorbehalten.";

 /**
 * Name dieser Klasse.
 */

public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_de";

 /**MRI keys
 */

    public static final String createJobSuccess                 = "createJobSuccess";
    /**
     * Each key constant holds its own name as its value, so createExecuteJobSuccess is
     * "createExecuteJobSuccess". The value, not the field name, is what the lookup searches for.
     * Changing a value therefore changes the key, while renaming a field and keeping its value
     * leaves lookups working.
     */
    public static final String createExecuteJobSuccess          = "createExecuteJobSuccess";
    public static final String createJobSuccessExecuteFailure   = "createJobSuccessExecuteFailure";
    public static final String createJobFailure                 = "createJobFailure";
    /**
     * The texts for these message keys begin with a message identifier followed by the German
     * sentence, so any code that shows one shows the identifier along with it.
     */
    public static final String noTargetsSelectedError           = "noTargetsSelectedError";
    public static final String replaceJobFailure                = "replaceJobFailure";
    public static final String editJobSuccess                   = "editJobSuccess";
    public static final String editExecuteJobSuccess            = "editExecuteJobSuccess";
    public static final String editJobSuccessExecuteFailure     = "editJobSuccessExecuteFailure";
    public static final String duplicateJobNameMessage          = "duplicateJobNameMessage";
    /**
     * Its text covers two cases despite the key name: a date in the past and an end date that lies
     * before the start date. It also says that jobs scheduled earlier will not run.
     */
    public static final String endDateBeforeStartDate           = "endDateBeforeStartDate";
    /**
     * Its text says the list of dates for monthly occurrences may not be empty.
     */
    public static final String monthlyDateListEmpty             = "monthlyDateListEmpty";
    public static final String taskLaunchDialogTitle            = "taskLaunchDialogTitle";

    /**
     * Title and heading texts for the target page
     */
    public static final String targetsPageTitle                 = "targetsPageTitle";
    /**
     * Each wizard page has a short title key and a longer heading key. The titles are single nouns
     * and the headings are phrases or sentences.
     */
    public static final String targetsPageHeading               = "targetsPageHeading";

    /**
     * Title and heading texts for the parameters page
     */
    public static final String parametersPageTitle              = "parametersPageTitle";
    /**
     * The parameters heading is a short noun phrase, "Zusätzliche Jobparameter", not a full
     * sentence.
     */
    public static final String parametersPageHeading            = "parametersPageHeading";
    
    /**
     * Title and heading texts for the notification page
     */
    public static final String notificationPageTitle            = "notificationPageTitle";
    /**
     * The notification heading tells the user they will get e-mail about this job's progress.
     */
    public static final String notificationPageHeading          = "notificationPageHeading";

    /**
     * Notification page
     */
    public static final String when_job_begins                  = "when_job_begins";
    /**
     * These three trigger texts are full sentences. Only when_job_fails ends with a colon rather
     * than a full stop.
     */
    public static final String when_job_completes_successfully  = "when_job_completes_successfully";
    public static final String when_job_fails                   = "when_job_fails";

    /**
     * These two keys hold long descriptions of input fields, not visible labels. They describe a
     * percentage field and a count field whose value can be raised or lowered with the arrow keys,
     * matching targets_with_errors and number_targets_errors below.
     */
    public static final String failurePercentageTitle           = "failurePercentageTitle";
    public static final String failureNumberTitle               = "failureNumberTitle";
    public static final String notify_when                      = "notify_when";
    public static final String any_errors                       = "any_errors";
    public static final String targets_with_errors              = "targets_with_errors";
    /**
     * any_errors, targets_with_errors and number_targets_errors give "Alle Fehler", "Prozentsatz
     * der Ziele mit Fehlern" and "Anzahl Ziele mit Fehlern".
     */
    public static final String number_targets_errors            = "number_targets_errors";
    public static final String email                            = "email";
    /**
     * Keys ending in _field hold descriptions of text fields that say the field is required. The
     * matching key without the suffix, such as email, holds the short label that ends in a colon.
     */
    public static final String email_field                      = "email_field";
    public static final String email_server                     = "email_server";
    /**
     * This error text has no message identifier, unlike the messages at the top of the table.
     */
    public static final String email_field_format_error         = "email_field_format_error";
    public static final String email_server_field               = "email_server_field";
    public static final String email_server_port                = "email_server_port";
    /**
     * For email_server_port_field the text describes a field for the server's port number and
     * marks it as required.
     */
    public static final String email_server_port_field          = "email_server_port_field";

    /**
     * Title and heading texts for the scheduling page
     */
    public static final String schedulingPageTitle              = "schedulingPageTitle";
    /**
     * The scheduling page title "Planen" is the same word as the schedule_radio text, but the two
     * are separate keys, so either can change without the other.
     */
    public static final String schedulingPageHeading            = "schedulingPageHeading";

    /**
     * Scheduling page.
     */
    public static final String job_name                         = "job_name";
    /**
     * when_and_how and select_appropriate_entries are instruction sentences ending in a full stop.
     * job_name, select_date and select_time are labels ending in a colon.
     */
    public static final String when_and_how                     = "when_and_how";
    public static final String schedule_radio                   = "schedule_radio";
    public static final String run_now_radio                    = "run_now_radio";
    public static final String select_date                      = "select_date";
    /**
     * Its text points the user to the calendar beside the date field as well as saying the field
     * is required.
     */
    public static final String select_date_field                = "select_date_field";
    public static final String select_time                      = "select_time";
    public static final String select_time_field                = "select_time_field";
    /**
     * The text for description_summary is the label "Zusammenfassung:".
     */
    public static final String description_summary               = "description_summary";
    public static final String select_appropriate_entries       = "select_appropriate_entries";
    public static final String run_now_description              = "run_now_description";
    public static final String refresh                          = "refresh";

    /**
     * The frequency choices from only_once to custom map to German adverbs and adjectives such as
     * "Stündlich" and "Täglich". only_once gives "Einmalig" and custom gives "Angepasst".
     */
    public static final String repeat_options                   = "repeat_options";
    public static final String frequency                        = "frequency";
    public static final String only_once                        = "only_once";
    public static final String hourly                           = "hourly";
    public static final String daily                            = "daily";
    public static final String weekly                           = "weekly";
    public static final String monthly                          = "monthly";
    public static final String yearly                           = "yearly";
    public static final String custom                           = "custom";
    public static final String on_weekends                      = "on_weekends";
    /**
     * The key forr, with its double r, is spelled that way in both the field and its value, and
     * lookups must use that spelling. Its text is "Für".
     */
    public static final String forr                             = "forr";
    public static final String until_date_time                  = "until_date_time";
    public static final String unlimited                        = "unlimited";
    /**
     * The four move_ texts read as the choices under the on_weekends label "An Wochenenden:": do
     * not move, move to Friday, move to Monday, or move to the nearest weekday.
     */
    public static final String dont_move                        = "dont_move";
    public static final String move_to_friday                   = "move_to_friday";
    public static final String move_to_monday                   = "move_to_monday";
    public static final String move_to_nearest                  = "move_to_nearest";
    /**
     * delete and the clear key below both give "Löschen", so two different keys show the same
     * German word.
     */
    public static final String delete                           = "delete";
    public static final String days_ofthe_week                  = "days_ofthe_week";
    /**
     * The weekday keys start with Sunday and are abbreviations, but their texts are full day
     * names; for example, thur gives "Donnerstag".
     */
    public static final String sun                              = "sun";
    public static final String mon                              = "mon";
    public static final String tue                              = "tue";
    public static final String wed                              = "wed";
    public static final String thur                             = "thur";
    public static final String fri                              = "fri";
    public static final String sat                              = "sat";
    /**
     * hours, days and weeks give German forms with an optional plural ending, such as "Stunde(n)".
     * months and years give the plain plurals "Monate" and "Jahre".
     */
    public static final String hours                            = "hours";
    public static final String days                             = "days";
    public static final String weeks                            = "weeks";
    public static final String months                           = "months";
    public static final String years                            = "years";
    public static final String every_month                      = "every_month";
    /**
     * There are 31 keys here, d1st to d31st, one for each possible day of the month. German writes
     * ordinals as the number followed by a dot, so d21st gives "21.". The English suffixes in the
     * key names do not appear in any text.
     */
    public static final String d1st                             = "d1st";
    public static final String d2nd                             = "d2nd";
    public static final String d3rd                             = "d3rd";
    public static final String d4th                             = "d4th";
    public static final String d5th                             = "d5th";
    public static final String d6th                             = "d6th";
    public static final String d7th                             = "d7th";
    public static final String d8th                             = "d8th";
    public static final String d9th                             = "d9th";
    public static final String d10th                            = "d10th";
    public static final String d11th                            = "d11th";
    public static final String d12th                            = "d12th";
    public static final String d13th                            = "d13th";
    public static final String d14th                            = "d14th";
    public static final String d15th                            = "d15th";
    public static final String d16th                            = "d16th";
    public static final String d17th                            = "d17th";
    public static final String d18th                            = "d18th";
    public static final String d19th                            = "d19th";
    public static final String d20th                            = "d20th";
    public static final String d21st                            = "d21st";
    public static final String d22nd                            = "d22nd";
    public static final String d23rd                            = "d23rd";
    public static final String d24th                            = "d24th";
    public static final String d25th                            = "d25th";
    public static final String d26th                            = "d26th";
    public static final String d27th                            = "d27th";
    public static final String d28th                            = "d28th";
    public static final String d29th                            = "d29th";
    public static final String d30th                            = "d30th";
    public static final String d31st                            = "d31st";
    /**
     * The custom_label text tells the user to click "Hinzufügen", which is the text of the add
     * key. If the add text changes, that instruction no longer matches the button.
     */
    public static final String add                              = "add";
    public static final String clear                            = "clear";
    public static final String custom_label                     = "custom_label";
    public static final String remove                           = "remove";
    /**
     * duration gives "Dauer", and the three repeat_ keys give "Wiederholen für", "Wiederholen bis"
     * and "Stets wiederholen".
     */
    public static final String duration                         = "duration";
    public static final String repeat_for                       = "repeat_for";
    public static final String repeat_until                     = "repeat_until";
    public static final String repeat_forever                  = "repeat_forever";

    /**
     * Title and heading texts for the Options page
     */
    public static final String optionsPageTitle                 = "optionsPageTitle";
    /**
     * The options page title and heading follow the same title-and-heading pattern as the other
     * pages.
     */
    public static final String optionsPageHeading               = "optionsPageHeading";

    /**
     * Options page.
     */
    public static final String system_time                      = "system_time";
    /**
     * The max_activations label and its _field description both speak of the maximum number of job
     * instances kept in the history log.
     */
    public static final String max_activations                  = "max_activations";
    public static final String max_activations_field            = "max_activations_field";
    public static final String unavailable_systems              = "unavailable_systems";
    public static final String use_local_systems_time           = "use_local_systems_time";
    /**
     * The key name use_director_server_time stays as it is, while its text speaks of the
     * management server.
     */
    public static final String use_director_server_time         = "use_director_server_time";
    public static final String run_when_system_available        = "run_when_system_available";
    public static final String fail_if_system_not_available     = "fail_if_system_not_available";

    /**
     * The taskExecuted text is a short status phrase, "Task ausgeführt", with no message
     * identifier.
     */
    public static final String taskExecuted                     = "taskExecuted";
    
    /**
     * In the table these two keys have spaces before the comma; Java ignores them, so lookups are
     * not affected.
     */
    public static final String Ok_Button                       = "Ok_Button";
    public static final String Cancel_Button                   = "Cancel_Button";   
    
    
    /**
     * The three task_lunch_ keys must be looked up with this spelling. Their texts are "Job
     * starten", "Portlet Task starten" and a sentence saying the dialog offers scheduling options
     * for how and when tasks run.
     */
    public static final String task_lunch_dialog_title       = "task_lunch_dialog_title";  
    public static final String task_lunch_portlet_title       = "task_lunch_portlet_title";
    public static final String task_lunch_dialog_description      = "task_lunch_dialog_description";
    
    
    /**
     * ListResourceBundle calls this when it first needs the bundle's contents and copies the rows
     * into its own lookup map. In that map a key listed twice keeps the later text, and a null key
     * or null text makes loading throw NullPointerException.
     */
    @Override
    public Object[][] getContents() {
        // The static array itself is returned, not a copy.
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {createJobSuccess,                  "ATKCOR101I Der folgende Job wurde erstellt und erfolgreich geplant:"},
        {createExecuteJobSuccess,           "ATKCOR102I Der folgende Job wurde erstellt und erfolgreich gestartet:"},
        {createJobSuccessExecuteFailure,    "ATKCOR103E Der folgende Job wurde erfolgreich erstellt, konnte jedoch nicht gestartet werden:"},
        {createJobFailure,                  "ATKCOR104E Die Erstellung des neuen Jobs ist fehlgeschlagen."},
        {noTargetsSelectedError,            "ATKCOR105E Ziele fehlen."},
        {replaceJobFailure,                 "ATKCOR106E Der Job konnte nicht ersetzt werden, da er bereits ausgef\u00fchrt oder gel\u00f6scht wurde."},
        {editJobSuccess,                    "ATKCOR107I Der Job wurde bearbeitet und erfolgreich geplant."},
        {editExecuteJobSuccess,             "ATKCOR108I Der Job wurde bearbeitet und erfolgreich gestartet."},
        {editJobSuccessExecuteFailure,      "ATKCOR109E Der Job wurde erfolgreich bearbeitet, konnte jedoch nicht gestartet werden."},
        {duplicateJobNameMessage,           "ATKCOR110E Der Jobname ist bereits vorhanden."},
        {endDateBeforeStartDate,            "ATKCOR111E M\u00f6glicherweise hat der Benutzer ein Datum in der Vergangenheit oder ein Enddatum eingegeben, das vor dem Startdatum liegt. Zuvor geplante Jobs werden nicht ausgef\u00fchrt."},
        {monthlyDateListEmpty,              "ATKCOR112E Die Datumsliste f\u00fcr monatliche Ereignisinstanzen kann nicht leer sein."},
        {taskLaunchDialogTitle,           "Ausf\u00fchren - {0}"},

        {targetsPageTitle,                  "Ziele"},
        {targetsPageHeading,                "Die Ziele ausw\u00e4hlen, f\u00fcr die der Job ausgef\u00fchrt wird."},
        
        {parametersPageTitle,               "Parameter"},
        {parametersPageHeading,             "Zus\u00e4tzliche Jobparameter"},
        
        {notificationPageTitle,             "Benachrichtigung"},
        {notificationPageHeading,           "E-Mail-Benachrichtigung mit dem Verarbeitungsfortschritt dieses Jobs empfangen."},
        
        {when_job_begins,                   "Bei Beginn dieses Jobs benachrichtigen."},
        {when_job_completes_successfully,   "Bei erfolgreicher Ausf\u00fchrung dieses Jobs benachrichtigen."},
        {when_job_fails,                    "Bei Fehlschlagen dieses Jobs benachrichtigen:"},
        {failurePercentageTitle,            "Textfeld f\u00fcr die Eingabe eines Prozentsatzes der Ziele insgesamt, f\u00fcr die der Job mit Fehlern fehlgeschlagen ist. Mit der Aufw\u00e4rtspfeiltaste und der Abw\u00e4rtspfeiltaste auf der Tastatur kann der Wert erh\u00f6ht und verringert werden."},
        {failureNumberTitle,                "Textfeld f\u00fcr die Eingabe einer Anzahl Ziele insgesamt, f\u00fcr die der Job mit Fehlern fehlgeschlagen ist. Mit der Aufw\u00e4rtspfeiltaste und der Abw\u00e4rtspfeiltaste auf der Tastatur kann der Wert erh\u00f6ht und verringert werden."},
        {notify_when,                       "Benachrichtigen, wenn Folgendes eintritt:"},
        {any_errors,                        "Alle Fehler"},
        {targets_with_errors,               "Prozentsatz der Ziele mit Fehlern"},
        {number_targets_errors,             "Anzahl Ziele mit Fehlern"},
        {email,                             "E-Mail-Adresse:"},
        {email_field,                       "Textfeld f\u00fcr die Eingabe einer E-Mail-Adresse. Dies ist ein erforderliches Feld."},
        {email_server,                      "Name des E-Mail-Servers:"},
        {email_field_format_error,          "Format der E-Mail-Adresse ist falsch"},
        {email_server_field,                "Textfeld f\u00fcr die Eingabe eines Namens f\u00fcr den E-Mail-Server. Dies ist ein erforderliches Feld."},
        {email_server_port,                 "Portnummer des E-Mail-Servers:"},
        {email_server_port_field,           "Textfeld f\u00fcr die Eingabe einer Portnummer f\u00fcr den E-Mail-Server. Dies ist ein erforderliches Feld."},

        {schedulingPageTitle,               "Planen"},
        {schedulingPageHeading,             "Jobname und Zeitplan"},
        {job_name,                          "Jobname:"},
        {when_and_how,                      "W\u00e4hlen Sie aus, wann der Job ausgef\u00fchrt werden soll."},
        {schedule_radio,                    "Planen"},
        {run_now_radio,                     "Jetzt ausf\u00fchren"},
        {select_date,                       "Datum:"},
        {select_date_field,                 "Textfeld f\u00fcr die Eingabe eines Datums. Verwenden Sie den Kalender neben dem Feld, um das Datum einzugeben. Dies ist ein erforderliches Feld."},
        {select_time,                       "Uhrzeit:"},
        {select_time_field,                 "Textfeld f\u00fcr die Eingabe einer Uhrzeit. Dies ist ein erforderliches Feld."},
        {description_summary,               "Zusammenfassung:"},
        {select_appropriate_entries,        "W\u00e4hlen Sie die entsprechenden Eintr\u00e4ge f\u00fcr den Wiederholungstyp aus."},
        {run_now_description,               "Task jetzt ausf\u00fchren."},
        {refresh,                           "Aktualisieren"},
        {repeat_options,                    "Wiederholungsoptionen"},
        {frequency,                         "H\u00e4ufigkeit:"},
        {only_once,                         "Einmalig"},
        {hourly,                            "St\u00fcndlich"},
        {daily,                             "T\u00e4glich"},
        {weekly,                            "W\u00f6chentlich"},
        {monthly,                           "Monatlich"},
        {yearly,                            "J\u00e4hrlich"},
        {custom,                            "Angepasst"},
        {on_weekends,                       "An Wochenenden:"},
        {forr,                              "F\u00fcr"},
        {until_date_time,                   "Bis zum"},
        {unlimited,                         "Uneingeschr\u00e4nkt"},
        {dont_move,                         "Nicht verschieben"},
        {move_to_friday,                    "Auf Freitag verschieben"},
        {move_to_monday,                    "Auf Montag verschieben"},
        {move_to_nearest,                   "Auf n\u00e4chsten Wochentag verschieben"},
        {delete,                            "L\u00f6schen"},
        {days_ofthe_week,                   "Jede Woche jeweils an den folgenden Tagen ausf\u00fchren:"},
        {sun,                               "Sonntag"},
        {mon,                               "Montag"},
        {tue,                               "Dienstag"},
        {wed,                               "Mittwoch"},
        {thur,                              "Donnerstag"},
        {fri,                               "Freitag"},
        {sat,                               "Samstag"},
        {hours,                             "Stunde(n)"},
        {days,                              "Tag(e)"},
        {weeks,                             "Woche(n)"},
        {months,                            "Monate"},
        {years,                             "Jahre"},
        {every_month,                       "Jeden Monat jeweils an den folgenden Daten ausf\u00fchren:"},
        {d1st,                              "1."},
        {d2nd,                              "2."},
        {d3rd,                              "3."},
        {d4th,                              "4."},
        {d5th,                              "5."},
        {d6th,                              "6."},
        {d7th,                              "7."},
        {d8th,                              "8."},
        {d9th,                              "9."},
        {d10th,                             "10."},
        {d11th,                             "11."},
        {d12th,                             "12."},
        {d13th,                             "13."},
        {d14th,                             "14."},
        {d15th,                             "15."},
        {d16th,                             "16."},
        {d17th,                             "17."},
        {d18th,                             "18."},
        {d19th,                             "19."},
        {d20th,                             "20."},
        {d21st,                             "21."},
        {d22nd,                             "22."},
        {d23rd,                             "23."},
        {d24th,                             "24."},
        {d25th,                             "25."},
        {d26th,                             "26."},
        {d27th,                             "27."},
        {d28th,                             "28."},
        {d29th,                             "29."},
        {d30th,                             "30."},
        {d31st,                             "31."},
        {add,                               "Hinzuf\u00fcgen"},
        {clear,                             "L\u00f6schen"},
        {custom_label,                      "Klicken Sie auf Hinzuf\u00fcgen, um das oben stehende Datum der Liste mit geplanten Daten unten hinzuzuf\u00fcgen."},
        {remove,                            "Entfernen"},
        {duration,                          "Dauer"},
        {repeat_for,                        "Wiederholen f\u00fcr"},
        {repeat_until,                      "Wiederholen bis"},
        {repeat_forever,                    "Stets wiederholen"},
        
        {optionsPageTitle,                  "Optionen"},
        {optionsPageHeading,                "Zus\u00e4tzliche Optionen"},
        
        {system_time,                       "Systemzeiten:"},
        {max_activations,                   "Maximale Anzahl Jobinstanzen im Verlaufsprotokoll:"},
        {max_activations_field,             "Textfeld f\u00fcr die Eingabe der maximalen Anzahl Jobinstanzen im Verlaufsprotokoll. Dies ist ein erforderliches Feld."},
        {unavailable_systems,               "Nicht verf\u00fcgbare Systeme:"},
        {use_local_systems_time,            "Zeit des lokalen Systems verwenden"},
        {use_director_server_time,          "Zeit des Management-Servers verwenden"},
        {run_when_system_available,         "Ausf\u00fchren, wenn das System verf\u00fcgbar wird"},
        {fail_if_system_not_available,      "Unterlassen, wenn das System nicht verf\u00fcgbar ist"},        
        {taskExecuted,                     "Task ausgef\u00fchrt"},
        
        {Ok_Button   ,                      "OK"},
        {Cancel_Button   ,                   "Abbrechen"},
        {task_lunch_dialog_title,	   "Job starten"},
        {task_lunch_portlet_title,	   "Portlet Task starten"},
        {task_lunch_dialog_description, "Stellt Zeitplanungsoptionen bereit, mit denen festgelegt wird, wie und wann Tasks auszuf\u00FChren sind"}
    };
}
