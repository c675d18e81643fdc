/*
 * Supplies the Spanish text for the task-launch console widget as a java.util.ListResourceBundle,
 * which ResourceBundle.getBundle selects for a Spanish locale because of the _es suffix on the
 * class name. Each public String constant holds a key whose value is its own name, and the private
 * contents table pairs each key with its translated text. ListResourceBundle calls getContents and
 * builds its key lookup from the returned rows, so getString(key) returns the matching Spanish
 * string. A key missing here is looked up in the parent bundle, if one is chained. If no bundle
 * has it, getString throws MissingResourceException.
 */
package com.ibm.usmi.console.widgets.tasklaunch;

import java.util.ListResourceBundle;

public class TaskLaunchUIMRI_es extends ListResourceBundle {
    /**
     * Not a row in contents, so getString can never return this text; it can only be read directly
     * as a constant.
     */
    public static final String COPYRIGHT = "Material bajo licencia - Propiedad de IBM, (C) Copyright IBM Corp. 2007, 2010. Reservados todos los derechos.";
    /**
     * A plain literal that matches this class's fully qualified name; moving or renaming the class
     * leaves it stale unless it is edited too.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.widgets.tasklaunch.TaskLaunchUIMRI_es";
       
    /**
     * Keys of the job result and validation messages
     */
    public static final String createJobSuccess = "createJobSuccess";
    /**
     * The create-job outcome keys cover three cases: scheduled only, created and started, and
     * created but not started. Callers pick one key from these depending on how the run step went
     * after creation.
     */
    public static final String createExecuteJobSuccess = "createExecuteJobSuccess";
    /**
     * Its Spanish text ends with a colon, like createJobSuccess and createExecuteJobSuccess, so a
     * caller is expected to append the job name or details after it.
     */
    public static final String createJobSuccessExecuteFailure = "createJobSuccessExecuteFailure";
    /**
     * Unlike the success messages, this text and the ones for missing targets and replace failure
     * are full sentences and expect nothing appended.
     */
    public final static String createJobFailure = "createJobFailure";
    public final static String noTargetsSelectedError = "noTargetsSelectedError";
    /**
     * The text for this key gives the reason: the job has already run or has been deleted.
     */
    public final static String replaceJobFailure = "replaceJobFailure";

    /**
     * Edit-job outcomes mirror the create-job trio but end with a full stop instead of a colon, so
     * no job name follows them.
     */
    public static final String editJobSuccess = "editJobSuccess";
    public static final String editExecuteJobSuccess = "editExecuteJobSuccess";
    public static final String editJobSuccessExecuteFailure = "editJobSuccessExecuteFailure";

    /**
     * Validation messages for the scheduling page; each text states the rule that failed, for
     * example that a job name must be unique.
     */
    public static final String duplicateJobNameMessage = "duplicateJobNameMessage";
    /**
     * Despite the key name, the text covers two cases: a date in the past, or an end date earlier
     * than the start date. It also warns that jobs scheduled in the past will not run.
     */
    public static final String endDateBeforeStartDate = "endDateBeforeStartDate";

    /**
     * Reported when the monthly repetition has no dates chosen from the d1st to d31st entries
     * below.
     */
    public final static String monthlyDateListEmpty = "monthlyDateListEmpty";
    /**
     * The two empty-field messages cover the notification address and the mail server name, which
     * the field help texts further down mark as required.
     */
    public static final String emptyEmailNameMessage = "emptyEmailNameMessage";
    public static final String emptyServerNameMessage = "emptyServerNameMessage";
    
    /**
     * Its text contains the placeholder {0}. The bundle returns the string unchanged, so the
     * caller must substitute the value, for example with java.text.MessageFormat, or the braces
     * will show as written.
     */
    public static final String taskLaunchDialogTitle = "taskLaunchDialogTitle";
    /**
     * Each wizard page has a Title key for its short name and a Heading key for the sentence shown
     * under it: targets, parameters, notification, scheduling and options.
     */
    public static final String targetsPageTitle = "targetsPageTitle";
    public static final String targetsPageHeading = "targetsPageHeading";
    public static final String parametersPageTitle = "parametersPageTitle";
    public static final String parametersPageHeading = "parametersPageHeading";
    public static final String notificationPageTitle = "notificationPageTitle";
    public static final String notificationPageHeading = "notificationPageHeading";
    /**
     * Notification triggers. when_job_fails ends with a colon because one of the failure
     * thresholds below is chosen after it.
     */
    public static final String when_job_begins = "when_job_begins";
    public static final String when_job_completes_successfully = "when_job_completes_successfully";
    public static final String when_job_fails = "when_job_fails";
    /**
     * Texts for the two Title keys describe numeric text fields whose value can be stepped with
     * the arrow keys. The words are meant for a field's descriptive text rather than a visible
     * label.
     */
    public static final String failurePercentageTitle = "failurePercentageTitle";
    public static final String failureNumberTitle = "failureNumberTitle";
    public static final String notify_when = "notify_when";
    /**
     * The three failure threshold choices are any error, a percentage of targets, or a count of
     * targets.
     */
    public static final String any_errors = "any_errors";
    public static final String targets_with_errors = "targets_with_errors";
    public static final String number_targets_errors = "number_targets_errors";
    /**
     * Keys ending in _field hold longer descriptive text for an input. The keys without that
     * suffix hold the short label ending in a colon.
     */
    public static final String email = "email";
    public static final String email_field = "email_field";
    public static final String email_server = "email_server";
    /**
     * The only email-related text without a message identifier prefix and without final
     * punctuation; it is a plain inline format hint.
     */
    public static final String email_field_format_error = "email_field_format_error";
    public static final String email_server_field = "email_server_field";
    public static final String email_server_port = "email_server_port";
    public static final String email_server_port_field = "email_server_port_field";
    public static final String schedulingPageTitle = "schedulingPageTitle";
    public static final String schedulingPageHeading = "schedulingPageHeading";
    /**
     * Scheduling page labels. schedule_radio and run_now_radio name the two choices for when the
     * job runs.
     */
    public static final String job_name = "job_name";
    public static final String when_and_how = "when_and_how";
    public static final String schedule_radio = "schedule_radio";
    public static final String run_now_radio = "run_now_radio";
    /**
     * select_date and select_time labels contain a space before the colon in the Spanish text;
     * keep it as is if the layout depends on it.
     */
    public static final String select_date = "select_date";
    /**
     * The date field help text mentions the calendar control beside the field and that the field
     * is required.
     */
    public static final String select_date_field = "select_date_field";
    public static final String select_time = "select_time";
    public static final String select_time_field = "select_time_field";
    public static final String description_summary = "description_summary";
    public static final String select_appropriate_entries  = "select_appropriate_entries";
    public static final String run_now_description  = "run_now_description";
    public static final String refresh  = "refresh";
    public static final String repeat_options = "repeat_options";
    /**
     * Frequency choices offered in the repetition options, from a single run up to yearly, plus a
     * custom list of dates.
     */
    public static final String frequency = "frequency";
    public static final String only_once = "only_once";
    public static final String hourly = "hourly";
    public static final String daily = "daily";
    public static final String weekly = "weekly";
    public static final String monthly = "monthly";
    public static final String yearly = "yearly";
    public static final String custom = "custom";
    /**
     * Label for the weekend handling choice; the four keys dont_move to move_to_nearest that
     * follow are its options.
     */
    public static final String on_weekends = "on_weekends";
    public static final String forr = "forr";
    /**
     * forr and until_date_time give the short labels "Durante" and "Hasta" for limiting a
     * repetition, and unlimited gives "Ilimitado".
     */
    public static final String until_date_time = "until_date_time";
    public static final String unlimited = "unlimited";
    public static final String dont_move = "dont_move";
    public static final String move_to_friday = "move_to_friday";
    public static final String move_to_monday = "move_to_monday";
    public static final String move_to_nearest = "move_to_nearest";
    public static final String delete = "delete";
    /**
     * Label introducing the weekly day checkboxes; the seven keys sun to sat give full Spanish
     * weekday names, starting from Sunday.
     */
    public static final String days_ofthe_week = "days_ofthe_week";
    public static final String sun = "sun";
    public static final String mon = "mon";
    public static final String tue = "tue";
    public static final String wed = "wed";
    public static final String thur = "thur";
    public static final String fri = "fri";
    public static final String sat = "sat";
    /**
     * Plural unit names that pair with the Durante label to express a repetition length, for
     * example 3 plus "Semanas".
     */
    public static final String hours = "hours";
    public static final String days = "days";
    public static final String weeks = "weeks";
    public static final String months = "months";
    public static final String years = "years";
    /**
     * Label introducing the monthly date choices that follow.
     */
    public static final String every_month = "every_month";
    /**
     * Thirty-one keys, d1st to d31st, one for each possible day of the month. Each text is "día"
     * followed by the number, so d12th gives "día 12".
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
    /**
     * Buttons for the custom date list. The custom_label text tells the user that Añadir adds the
     * date entered above to the list of scheduled dates below.
     */
    public static final String add = "add";
    public static final String clear = "clear";
    public static final String custom_label = "custom_label";
    public static final String remove = "remove";
    /**
     * Duration label and the three ways a repetition can end: for a length, until a date, or
     * without end.
     */
    public static final String duration = "duration";
    public static final String repeat_for = "repeat_for";
    public static final String repeat_until = "repeat_until";
    public static final String repeat_forever = "repeat_forever";
    public static final String optionsPageTitle = "optionsPageTitle";
    public static final String optionsPageHeading = "optionsPageHeading";
    /**
     * Options page labels. system_time introduces a choice between local system time and
     * management server time. unavailable_systems introduces a choice between waiting for the
     * system and failing.
     */
    public static final String system_time = "system_time";
    /**
     * Label and field help for the number of job instances kept in the history log; the help text
     * marks the field as required.
     */
    public static final String max_activations = "max_activations";
    public static final String max_activations_field = "max_activations_field";
    public static final String unavailable_systems = "unavailable_systems";   
    public static final String use_local_systems_time = "use_local_systems_time";
    public static final String use_director_server_time = "use_director_server_time";
    public static final String run_when_system_available = "run_when_system_available";
    public static final String fail_if_system_not_available = "fail_if_system_not_available";
    /**
     * Short status text shown after a task has run, with no message identifier prefix.
     */
    public static final String taskExecuted = "taskExecuted";
    /**
     * Standard dialog button captions, translated as Aceptar and Cancelar.
     */
    public static final String Ok_Button = "Ok_Button";
    public static final String Cancel_Button = "Cancel_Button";
    /**
     * Key strings must match exactly what callers pass, so these three are used with their
     * spelling as it stands. Changing the value here without changing callers makes getString miss
     * the key.
     */
    public static final String task_lunch_dialog_title = "task_lunch_dialog_title";
    public static final String task_lunch_portlet_title = "task_lunch_portlet_title";
    public static final String task_lunch_dialog_description = "task_lunch_dialog_description";
   
    /**
     * ListResourceBundle calls this to load the table, and does not look up any key before that.
     * Returning the static array means every instance of this bundle shares the same rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is a two-element array with a String key first and the Spanish text second. Keys
     * must be non-null Strings, and a null value makes ListResourceBundle fail while building its
     * lookup. If a key appeared twice, a later row would overwrite an earlier one. Being static
     * final, the table is built when the class is initialized, before getContents can run. Adding
     * a message means adding a key constant above and a row here, and doing the same in the other
     * locale bundles.
     */
    private static final Object[][] contents = 
    {    		
        { createJobSuccess, "ATKCOR101I El trabajo siguiente se ha creado y planificado correctamente:" },
        { createExecuteJobSuccess, "ATKCOR102I El trabajo siguiente se ha creado e iniciado correctamente:" },
        { createJobSuccessExecuteFailure, "ATKCOR103E El trabajo siguiente se ha creado correctamente pero no se ha iniciado:"},
        { createJobFailure, "ATKCOR104E Ha fallado la creación del nuevo trabajo." },
        { noTargetsSelectedError, "ATKCOR105E Faltan destinos." },
        { replaceJobFailure, "ATKCOR106E No se ha podido sustituir el trabajo porque ya se ha ejecutado o suprimido." },
        { editJobSuccess,  "ATKCOR107I El trabajo se ha editado y planificado correctamente." },
        { editExecuteJobSuccess,  "ATKCOR108I El trabajo se ha editado e iniciado correctamente." },
        { editJobSuccessExecuteFailure,  "ATKCOR109E El trabajo se ha editado correctamente pero no se ha iniciado." },
        
        { duplicateJobNameMessage, "ATKCOR110E El nombre del trabajo ya existe."},
        { endDateBeforeStartDate, "ATKCOR111E Usuario puede haber entrado una fecha en el pasado o una fecha de " +
                "finalización antes de la fecha de inicio. Los trabajos planificados en el pasado no se ejecutarán."},
        { monthlyDateListEmpty, "ATKCOR112E La lista de fechas para instancias de aparición mensual no puede estar vacía."},
        { emptyEmailNameMessage, "ATKCOR113E La dirección de correo electrónico para la notificación no debe estar vacía."},
    	{ emptyServerNameMessage, "ATKCOR114E El nombre del servidor de correo electrónico para la notificación no puede estar vacío."},
               
        { taskLaunchDialogTitle,"Ejecutar - {0}" },
        { targetsPageTitle, "Destinos"},
        { targetsPageHeading, "Seleccione los destinos en los que se ejecutará el trabajo."},
        { parametersPageTitle, "Parámetros"},
        { parametersPageHeading, "Parámetros adicionales del trabajo"},
        { notificationPageTitle, "Notificación"},
        { notificationPageHeading, "Recibir una notificación de correo electrónico sobre el progreso del trabajo."},
        { when_job_begins, "Notificar cuando se inicie el trabajo."},
        { when_job_completes_successfully, "Notificar cuando se complete correctamente el trabajo."},                
        { when_job_fails, "Notificar cuando falle el trabajo:"},
        { failurePercentageTitle, "Campo de texto para entrar un porcentaje del total de destinos " +
            "que fallan con error. Puede aumentar o disminuir el valor utilizando las teclas de flecha " +
            "arriba o flecha abajo del teclado."},
        { failureNumberTitle, "Campo de texto para entrar un número total de destinos que fallan con " +
            "error. Puede aumentar o disminuir el valor utilizando las teclas de flecha arriba o flecha abajo del teclado."},
        { notify_when, "Notificar cuando suceda lo siguiente:"},
        { any_errors, "Cualquier error"},
        { targets_with_errors, "Porcentaje de destinos con errores"},
        { number_targets_errors, "Número de destinos con errores"},
        { email, "Dirección de correo electrónico:"},
        { email_field, "Campo de texto para entrar una dirección de correo electrónico. Este campo es obligatorio." },
        { email_server, "Nombre del servidor de correo electrónico:"},
        { email_field_format_error, "La dirección de correo electrónico tiene un formato incorrecto"},
        { email_server_field, "Campo de texto para entrar el nombre de un servidor de correo electrónico. Este campo es obligatorio."},
        { email_server_port, "Número de puerto del servidor de correo electrónico:"},
        { email_server_port_field, "Campo de texto para entrar el número de puerto del servidor de correo " +
            "electrónico. Este campo es obligatorio."},
        { schedulingPageTitle, "Planificación"},
        { schedulingPageHeading, "Nombre y planificación del trabajo" },
        { job_name, "Nombre del trabajo:" },
        { when_and_how, "Seleccione cuándo se ha de ejecutar el trabajo."},          
        { schedule_radio, "Planificar"},         
        { run_now_radio, "Ejecutar ahora"},
        { select_date, "Fecha :"},
        { select_date_field,"Campo de texto para entrar una fecha. Utilice el calendario que hay junto " +
            "al campo para entrar la fecha. Este campo es obligatorio." },
        { select_time, "Hora :"},                 
        { select_time_field, "Campo de texto para entrar una hora. Este campo es obligatorio."},
        { description_summary, "Resumen:"},
        { select_appropriate_entries, "Seleccione las entradas apropiadas para el tipo de repetición."}, 
        { run_now_description, "Realizar ahora la tarea."},
        { refresh, "Renovar"},          	        	          	
        { repeat_options, "Opciones de repetición"},
        { frequency, "Frecuencia:"},
        { only_once, "Una vez"},
        { hourly, "Cada hora"},
        { daily, "Diariamente"},
        { weekly, "Semanalmente"},
        { monthly, "Mensualmente"},
        { yearly, "Anualmente"},
        { custom, "Personalizado"},          	        	          	
        { on_weekends, "En fines de semana:"},    	        	          	
        { forr, "Durante"},
        { until_date_time, "Hasta"},
        { unlimited,"Ilimitado" },   	        	          	          	
        { dont_move, "No trasladar"},
        { move_to_friday, "Trasladar a viernes"},
        { move_to_monday, "Trasladar a lunes"},
        { move_to_nearest, "Trasladar al día laborable más próximo" },	        	          	          	
        { delete, "Suprimir"},    	        	          	
        { days_ofthe_week, "Ejecutar cada semana en los días siguientes:"},  	        	
        { sun, "Domingo"},
        { mon, "Lunes"},
        { tue, "Martes"},
        { wed, "Miércoles"},
        { thur, "Jueves"},
        { fri, "Viernes"},
        { sat, "Sábado" },  	        	          	
        { hours, "Horas" },
        { days, "Días"},
        { weeks, "Semanas"},
        { months, "Meses"},
        { years, "Años" },  	        	          	
        { every_month, "Ejecutar cada mes en las fechas siguientes:"},
        { d1st, "día 1"},
        { d2nd, "día 2"},
        { d3rd, "día 3"},
        { d4th, "día 4"},
        { d5th, "día 5"},
        { d6th, "día 6"},
        { d7th, "día 7"},
        { d8th, "día 8"},
        { d9th, "día 9"},
        { d10th, "día 10"},
        { d11th, "día 11"},
        { d12th, "día 12" },	        	          	          	
        { d13th, "día 13"},
        { d14th, "día 14"},
        { d15th, "día 15"},
        { d16th, "día 16"},
        { d17th, "día 17"},
        { d18th, "día 18"},
        { d19th, "día 19"},
        { d20th, "día 20"},
        { d21st, "día 21"},
        { d22nd, "día 22"},
        { d23rd, "día 23"},
        { d24th, "día 24"},
        { d25th, "día 25"},
        { d26th, "día 26"},
        { d27th, "día 27"},
        { d28th, "día 28"},
        { d29th, "día 29"},
        { d30th, "día 30"},
        { d31st, "día 31" },   	        	          	
        { add, "Añadir"},
        { clear, "Borrar"},
        { custom_label, "Pulse Añadir para añadir la fecha anterior a la " +
            "lista de fechas planificadas a continuación."},	        	          	          	
        { remove, "Eliminar"},          	        	          	          	
        { duration, "Duración"},
        { repeat_for, "Repetir para"},
        { repeat_until, "Repetir hasta"},
        { repeat_forever, "Repetir siempre" },          	        	          	          	
        { optionsPageTitle, "Opciones"},
        { optionsPageHeading, "Opciones adicionales"},
        { system_time, "Horas del sistema:"},
        { max_activations, "Número máximo de instancias de trabajo del registro histórico:"},
        { max_activations_field, "Campo de texto para entrar el número máximo de instancias de trabajo del registro " +
            "histórico. Este campo es obligatorio."},
        { unavailable_systems, "Sistemas no disponibles:"},
        { use_local_systems_time, "Utilizar la hora local del sistema"},
        { use_director_server_time, "Utilizar la hora del servidor de gestión"},
        { run_when_system_available, "Ejecutar cuando el sistema quede disponible"},
        { fail_if_system_not_available, "Error si el sistema no está disponible"},          	        	          	          	
        { taskExecuted, "Tarea ejecutada"},
        { Ok_Button, "Aceptar" },
        { Cancel_Button, "Cancelar"},          	         	
        { task_lunch_dialog_title, "Iniciar trabajo"},
        { task_lunch_portlet_title, "Portlet de lanzamiento de tareas"},
        { task_lunch_dialog_description, "Proporciona opciones de planificación para determinar cómo y cuándo " +
            "se han de ejecutar las tareas."}                  	                    	
    }; 
}
