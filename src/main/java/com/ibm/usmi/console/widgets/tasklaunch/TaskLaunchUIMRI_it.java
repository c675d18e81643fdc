/*
 * Supplies the Italian texts for a task launch wizard through the standard ListResourceBundle
 * mechanism. Each public String constant is a lookup key whose value equals its own identifier,
 * and the private CONTENTS table pairs each key with its Italian text. ResourceBundle.getBundle
 * selects this class for Italian locales because its name ends in _it. ListResourceBundle then
 * calls getContents once and builds its lookup map from the pairs. Callers pass one of the
 * constants to getString and get back the text, which covers job creation and edit results, wizard
 * page titles and headings, notification and scheduling choices, recurrence options and dialog
 * buttons.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

/**
 * Holds no instance state and adds only getContents. A lookup for a key absent from CONTENTS falls
 * through to any parent bundle in the family, and getString throws MissingResourceException when
 * no bundle in the chain has the key.
 */
public class TaskLaunchUIMRI_it extends ListResourceBundle 
{
	/**
	 * Kept only as a constant: it is not a row in CONTENTS, so no bundle lookup returns it.
	 */
	public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Acme, (C) Copyright Acme Corp. 2007, 2010. Tutti i diritti riservati."; 


    /**
     * The fully qualified class name is written out as a literal, so renaming the class or moving
     * its package leaves this value unchanged until it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_it";
    
    /**
     * CONTENTS uses these same constants as its keys, so changing a value here changes the key for
     * both the table and callers that use the constant. Code that passes the literal string
     * instead would then miss. These twelve keys, down to monthlyDateListEmpty, map to texts that
     * begin with an identifier such as ATKCOR101I, and that identifier is displayed as part of the
     * message.
     */
    public static final String createJobSuccess = "createJobSuccess";
	public static final String createExecuteJobSuccess = "createExecuteJobSuccess";
	/**
	 * The create and edit outcomes come as matching triples: success, success with start, and
	 * created or edited but not started. The texts for the two create and start keys end in a
	 * colon, so they read as a lead-in to something shown after them.
	 */
	public static final String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
	public static final String createJobFailure = "createJobFailure";
	public static final String noTargetsSelectedError = "noTargetsSelectedError";
	/**
	 * Its text gives two reasons in one message, already run or deleted, so it does not tell the
	 * user which one happened.
	 */
	public static final String replaceJobFailure = "replaceJobFailure";
	public static final String editJobSuccess = "editJobSuccess";
	public static final String editExecuteJobSuccess = "editExecuteJobSuccess";
	public static final String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";
	public static final String duplicateJobNameMessage = "duplicateJobNameMessage";
	/**
	 * One message covers both a date already in the past and an end date earlier than the start
	 * date.
	 */
	public static final String endDateBeforeStartDate = "endDateBeforeStartDate";
    public static final String monthlyDateListEmpty = "monthlyDateListEmpty";
    
    /**
     * Only this entry contains a {0} placeholder, so its text has to go through MessageFormat with
     * one argument; for example, the argument Backup yields "Esegui - Backup". Many other texts
     * contain apostrophes, such as l'utente. If a placeholder is ever added to one of them, each
     * apostrophe must be doubled, or MessageFormat treats it as a quote and drops text.
     */
    public static final String taskLaunchDialogTitle = "taskLaunchDialogTitle";
    public static final String targetsPageTitle = "targetsPageTitle";
    public static final String targetsPageHeading = "targetsPageHeading";
    public static final String parametersPageTitle = "parametersPageTitle";
    public static final String parametersPageHeading = "parametersPageHeading";
    public static final String notificationPageTitle = "notificationPageTitle";
    public static final String notificationPageHeading = "notificationPageHeading";
    /**
     * These three texts are the notification choices for job start, successful completion and
     * failure; the failure text ends in a colon so the notify_when options can follow it.
     */
    public static final String when_job_begins = "when_job_begins";
    public static final String when_job_completes_successfully = "when_job_completes_successfully";
    public static final String when_job_fails = "when_job_fails";
    /**
     * This key and failureNumberTitle hold full sentences describing an input box, one for a
     * percentage and one for a count of failed targets. Each sentence says the box can be changed
     * with the up and down arrow keys, rather than giving a short label.
     */
    public static final String failurePercentageTitle = "failurePercentageTitle";
    public static final String failureNumberTitle = "failureNumberTitle";
    public static final String notify_when = "notify_when";
    /**
     * These three short labels read as the choices under notify_when: any error, a percentage of
     * targets with errors, or a number of targets with errors.
     */
    public static final String any_errors = "any_errors";
    public static final String targets_with_errors = "targets_with_errors";
    public static final String number_targets_errors = "number_targets_errors";
    public static final String email = "email";
    /**
     * Keys ending in _field hold a sentence describing the text box and, for most of them, stating
     * that the field is required. The matching key without the suffix holds the short visible
     * label; for example, email holds "Indirizzo e-mail:".
     */
    public static final String email_field = "email_field";
    public static final String email_server = "email_server";
    /**
     * A validation message, not a label; it has no identifier prefix, unlike the first twelve
     * messages.
     */
    public static final String email_field_format_error = "email_field_format_error";
    public static final String email_server_field = "email_server_field";
    public static final String email_server_port = "email_server_port";
    public static final String email_server_port_field = "email_server_port_field";
    public static final String schedulingPageTitle = "schedulingPageTitle";
    public static final String schedulingPageHeading = "schedulingPageHeading";
    public static final String job_name = "job_name";
    public static final String when_and_how = "when_and_how";
    /**
     * The same text, "Pianifica", is stored under both schedule_radio and schedulingPageTitle, so
     * changing one leaves the other as it was.
     */
    public static final String schedule_radio = "schedule_radio";
    public static final String run_now_radio = "run_now_radio";
    public static final String select_date = "select_date";
    public static final String select_date_field = "select_date_field";
    public static final String select_time = "select_time";
    public static final String select_time_field = "select_time_field";
    public static final String description_summary = "description_summary";
    public static final String select_appropriate_entries = "select_appropriate_entries";
    public static final String run_now_description = "run_now_description";
    public static final String refresh = "refresh";
    public static final String repeat_options = "repeat_options";
    public static final String frequency = "frequency";
    /**
     * These seven keys, from only_once to custom, are the frequency choices. Their texts are
     * adverbial phrases, while the plural units from hours to years are separate keys.
     */
    public static final String only_once = "only_once";
    public static final String hourly = "hourly";
    public static final String daily = "daily";
    public static final String weekly = "weekly";
    public static final String monthly = "monthly";
    public static final String yearly = "yearly";
    public static final String custom = "custom";
    public static final String on_weekends = "on_weekends";
    /**
     * forr and until_date_time are short connective words, "Per" and "Fino a", so they only read
     * correctly when placed next to a value the user enters.
     */
    public static final String forr = "forr";
    public static final String until_date_time = "until_date_time";
    public static final String unlimited = "unlimited";
    /**
     * These four move choices and delete read as the options under on_weekends: leave the date,
     * move it to Friday, to Monday or to the nearest weekday, or delete it.
     */
    public static final String dont_move = "dont_move";
    public static final String move_to_friday = "move_to_friday";
    public static final String move_to_monday = "move_to_monday";
    public static final String move_to_nearest = "move_to_nearest";
    public static final String delete = "delete";
    public static final String days_ofthe_week = "days_ofthe_week";
    /**
     * Seven weekday keys, starting from Sunday, each mapped to the full Italian day name rather
     * than an abbreviation, even though the key names are short.
     */
    public static final String sun = "sun";
    public static final String mon = "mon";
    public static final String tue = "tue";
    public static final String wed = "wed";
    public static final String thur = "thur";
    public static final String fri = "fri";
    public static final String sat = "sat";
    /**
     * Plural unit names pair with the frequency choices, so a duration reads as a number followed
     * by one of these words.
     */
    public static final String hours = "hours";
    public static final String days = "days";
    public static final String weeks = "weeks";
    public static final String months = "months";
    public static final String years = "years";
    public static final String every_month = "every_month";
    /**
     * All 31 ordinal keys map to the number followed by a degree-style ordinal mark. The st, nd,
     * rd and th endings in the key names have no counterpart in the values, so every Italian text
     * follows the same pattern.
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
    public static final String d31st = "d31st";
    public static final String add = "add";
    public static final String clear = "clear";
    /**
     * This text names the button whose text is stored under add, "Aggiungi". If that button text
     * changes, this sentence has to change with it.
     */
    public static final String custom_label = "custom_label";
    public static final String remove = "remove";
    public static final String duration = "duration";
    /**
     * Three mutually exclusive duration choices: repeat for a span, repeat until a date, or repeat
     * with no end.
     */
    public static final String repeat_for = "repeat_for";
    public static final String repeat_until = "repeat_until";
    public static final String repeat_forever = "repeat_forever";
    public static final String optionsPageTitle = "optionsPageTitle";
    public static final String optionsPageHeading = "optionsPageHeading";
    public static final String system_time = "system_time";
    /**
     * The label and its _field description both refer to the maximum number of job instances kept
     * in history.
     */
    public static final String max_activations = "max_activations";
    public static final String max_activations_field = "max_activations_field";
    public static final String unavailable_systems = "unavailable_systems";
    /**
     * These two texts are the choices under system_time, and the next two are the choices under
     * unavailable_systems, so each pair reads as one group.
     */
    public static final String use_local_systems_time = "use_local_systems_time";
    public static final String use_director_server_time = "use_director_server_time";
    public static final String run_when_system_available = "run_when_system_available";
    public static final String fail_if_system_not_available = "fail_if_system_not_available";
    public static final String taskExecuted = "taskExecuted";
    /**
     * "OK" is the same text as in English.
     */
    public static final String Ok_Button = "Ok_Button";
    public static final String Cancel_Button = "Cancel_Button";
    
    /**
     * These three keys use the spelling task_lunch as it stands; callers must use exactly these
     * constants to look them up.
     */
    public static final String task_lunch_dialog_title = "task_lunch_dialog_title";
    public static final String task_lunch_portlet_title = "task_lunch_portlet_title";
    public static final String task_lunch_dialog_description = "task_lunch_dialog_description";
	

    /**
     * ListResourceBundle calls this method when it first needs its lookup map. It returns the
     * shared static array itself, not a copy, so a caller that writes into the returned rows
     * changes the table for every later caller.
     */
    @Override
    public Object [][] getContents()
    {
        return CONTENTS;
    }
    
    /**
     * Each row is a pair made of a key constant and its Italian text. When ListResourceBundle
     * loads the rows, a null key or value throws NullPointerException, and if two rows share a
     * key, the later row's text is the one kept. Because the keys are compile-time constant
     * strings, declaring this array after getContents and after the constants needs no special
     * ordering.
     */
    private static final Object [][] CONTENTS = 
    {
            { createJobSuccess,
            		"ATKCOR101I Il seguente lavoro è stato creato e pianificato correttamente:"},
            { createExecuteJobSuccess, 
            		"ATKCOR102I Il seguente lavoro è stato creato ed avviato correttamente:"},
            { createJobSuccessExecuteFailure, 
            		"ATKCOR103E Il seguente lavoro è stato creato correttamente, ma non è possibile avviarlo:"},
            { createJobFailure,  
            		"ATKCOR104E La creazione del nuovo lavoro non è riuscita."},
            { noTargetsSelectedError,                 
            		"ATKCOR105E Le destinazioni risultano mancanti."},
            { replaceJobFailure, 
            		"ATKCOR106E Non è stato possibile sostituire il lavoro perché è stato già eseguito o eliminato."},
            { editJobSuccess,
            		"ATKCOR107I Il lavoro è stato modificato e pianificato correttamente."},
            { editExecuteJobSuccess, 
            		"ATKCOR108I Il lavoro è stato modificato ed avviato correttamente."},
            { editJobSuccessExecuteFailure, 
            		"ATKCOR109E Il lavoro è stato modificato correttamente, ma non è possibile avviarlo."},
            { duplicateJobNameMessage, 
            		"ATKCOR110E Il nome lavoro esiste già."},
            { endDateBeforeStartDate, 
            		"ATKCOR111E È possibile che l'utente abbia immesso una data passata o una data finale precedente alla data iniziale. I lavori pianificati precedentemente non verranno eseguiti." },
            { monthlyDateListEmpty, 
            		"ATKCOR112E Le istanze della ricorrenza relativa all'elenco di date per mese non possono essere vuote." },
            
        { taskLaunchDialogTitle, "Esegui - {0}" },
        { targetsPageTitle, "Destinazioni" },
        { targetsPageHeading, "Selezionare le destinazioni su cui il lavoro verrà eseguito." },
        { parametersPageTitle, "Parametri" },
        { parametersPageHeading, "Parametri lavoro aggiuntivi" },
        { notificationPageTitle, "Notifica" },
        { notificationPageHeading, "Ricevi una notifica via e-mail con l'avanzamento di questo lavoro." },
        { when_job_begins, "Notifica l'inizio di questo lavoro." },
        { when_job_completes_successfully, "Notifica il completamento corretto di questo lavoro." },
        { when_job_fails, "Notifica la non riuscita di questo lavoro:" },
        { failurePercentageTitle, "Campo di testo per l'immissione di una percentuale di destinazioni totali non riuscite con errore. Si può aumentare o diminuire questo valore mediante le frecce su e giù sulla tastiera" },
        { failureNumberTitle, "Campo di testo per l'immissione di un numero di destinazioni totali non riuscite con errore. Si può aumentare o diminuire questo valore mediante le frecce su e giù sulla tastiera" },
        { notify_when, "Notifica quando accaduto:" },
        { any_errors, "Qualsiasi errore" },
        { targets_with_errors, "Percentuale di destinazioni con errori" },
        { number_targets_errors, "Numero di destinazioni con errori" },
        { email, "Indirizzo e-mail:" },
        { email_field, "Campo di testo per l'immissione di un indirizzo e-mail. Si tratta di un campo obbligatorio" },
        { email_server, "Nome server e-mail:" },
        { email_field_format_error, "L'indirizzo e-mail ha un formato non corretto" },
        { email_server_field, "Campo di testo per l'immissione di un nome server e-mail. Si tratta di un campo obbligatorio" },
        { email_server_port, "Numero porta server e-mail:" },
        { email_server_port_field, "Campo di testo per l'immissione di un numero di porta del server e-mail. Si tratta di un campo obbligatorio" },
        { schedulingPageTitle, "Pianifica" },
        { schedulingPageHeading, "Nome e panificazione lavoro" },
        { job_name, "Nome lavoro:" },
        { when_and_how, "Scegli quando eseguire questo lavoro." },
        { schedule_radio, "Pianifica" },
        { run_now_radio, "Esegui ora" },
        { select_date, "Data:" },
        { select_date_field, "Campo di testo per l'immissione della data. Utilizzare il calendario accanto al campo per immettere la data. Si tratta di un campo obbligatorio" },
        { select_time, "Ora" },
        { select_time_field, "Campo di testo per l'immissione dell'orario. Si tratta di un campo obbligatorio" },
        { description_summary, "Riepilogo:" },
        { select_appropriate_entries, "Seleziona voci appropriate per tipo di ripetizione." },
        { run_now_description, "Esegui attività ora." },
        { refresh, "Aggiorna" },
        { repeat_options, "Opzioni ripetizione" },
        { frequency, "Frequenza:" },
        { only_once, "Una volta" },
        { hourly, "Ogni ora" },
        { daily, "Ogni giorno" },
        { weekly, "Ogni settimana" },
        { monthly, "Ogni mese" },
        { yearly, "Ogni anno" },
        { custom, "Personalizzato" },
        { on_weekends, "Ogni fine settimana:" },
        { forr, "Per" },
        { until_date_time, "Fino a" },
        { unlimited, "Illimitato" },
        { dont_move, "Non spostare" },
        { move_to_friday, "Sposta a venerdì" },
        { move_to_monday, "Sposta a lunedì" },
        { move_to_nearest, "Sposta al prossimo giorno feriale" },
        { delete, "Elimina" },
        { days_ofthe_week, "Esegui ogni settimana nei seguenti giorni:" },
        { sun, "Domenica" },
        { mon, "Lunedì" },
        { tue, "Martedì" },
        { wed, "Mercoledì" },
        { thur, "Giovedì" },
        { fri, "Venerdì" },
        { sat, "Sabato" },
        { hours, "Ore" },
        { days, "Giorni" },
        { weeks, "Settimane" },
        { months, "Mesi" },
        { years, "Anni" },
        { every_month, "Esegui ogni mese nelle seguenti date:" },
        { d1st, "1°" },
        { d2nd, "2°" },
        { d3rd, "3°" },
        { d4th, "4°" },
        { d5th, "5°" },
        { d6th, "6°" },
        { d7th, "7°" },
        { d8th, "8°" },
        { d9th, "9°" },
        { d10th, "10°" },
        { d11th, "11°" },
        { d12th, "12°" },
        { d13th, "13°" },
        { d14th, "14°" },
        { d15th, "15°" },
        { d16th, "16°" },
        { d17th, "17°" },
        { d18th, "18°" },
        { d19th, "19°" },
        { d20th, "20°" },
        { d21st, "21°" },
        { d22nd, "22°" },
        { d23rd, "23°" },
        { d24th, "24°" },
        { d25th, "25°" },
        { d26th, "26°" },
        { d27th, "27°" },
        { d28th, "28°" },
        { d29th, "29°" },
        { d30th, "30°" },
        { d31st, "31°" },
        { add, "Aggiungi" },
        { clear, "Cancella" },
        { custom_label, "Fare clic su Aggiungi per aggiungere la data precedente all'elenco di date pianificate riportate di seguito." },
        { remove, "Rimuovi" },
        { duration, "Durata" },
        { repeat_for, "Ripeti per" },
        { repeat_until, "Ripeti fino a" },
        { repeat_forever, "Ripeti per sempre" },
        { optionsPageTitle, "Opzioni" },
        { optionsPageHeading, "Opzioni aggiuntive" },
        { system_time, "Orari sistema:" },
        { max_activations, "Numero di istanze di lavoro massimo nella cronologia:" },
        { max_activations_field, "Campo di testo per l'immissione di un numero di istanze di lavoro massimo nella cronologia. Si tratta di un campo obbligatorio" },
        { unavailable_systems, "Sistemi non disponibili:" },
        { use_local_systems_time, "Utilizza ora sistema locale" },
        { use_director_server_time, "Utilizza ora server di gestione" },
        { run_when_system_available, "Esegui quando il sistema diventa disponibile" },
        { fail_if_system_not_available, "Errore se il sistema non è disponibile" },
        { taskExecuted, "Attività eseguita" },
        { Ok_Button, "OK" },
    	{ Cancel_Button, "Annulla" },
    	{ task_lunch_dialog_title, "Avvia lavoro" },
        { task_lunch_portlet_title, "Portlet Avvio attività" },
        { task_lunch_dialog_description, "Fornisce le opzioni di pianificazione per determinare come e quando eseguire le attività" },
    };
}
