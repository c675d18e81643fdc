/*
 * Supplies the Spanish text for the scheduler portlet's column headings, status names, buttons,
 * confirmation dialogs, job counts and cancellation results as a ListResourceBundle. Each public
 * String constant is a lookup key whose value is its own name, and the private CONTENTS table
 * pairs each key with its Spanish text. When Spanish is requested, Java's ResourceBundle machinery
 * finds this class through its _es suffix, calls getContents to build its key map, and then
 * answers getString lookups from that map. Several values hold {0} or {1} placeholders; the bundle
 * returns those patterns unformatted, so the calling code has to fill them in.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/**
 * A key absent from CONTENTS is looked up in the parent bundle that ResourceBundle.getBundle
 * attaches, if there is one. A key missing from the whole chain makes getString throw
 * MissingResourceException.
 */
public class SchedulerPortletResource_es extends ListResourceBundle {
	
	/**
	 * This constant has no row in CONTENTS, so no bundle lookup ever returns it; it can only be
	 * read as a plain static field.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de Ejemplo S.A., (C) Copyright Ejemplo S.A. 2008, 2013. Reservados todos los derechos.";
	/**
	 * The class's fully qualified name is written here as a literal, so moving or renaming the
	 * class leaves this value unchanged.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_es";
	/**
	 * All cancellations failed. No job instances were cancelled.
	 **/
	public static final String AllCancellationsFailed = "AllCancellationsFailed";
	/**
	 * Some cancellations failed. Only some job instances were cancelled.
	 **/
	public static final String SomeCancellationsFailed = "SomeCancellationsFailed";
	/**
	 * Nothing to cancel. There were no job instances running to be cancelled.
	 **/
	public static final String NothingToCancel = "NothingToCancel";
	/**
	 * Successful cancellations. Request to cancel all running job instances was successful.
	 **/
	public static final String SuccessfulCancellations = "SuccessfulCancellations";

	/**
	 * instructions to be displayed on the Scheduler panel
	 * **/
	public static final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS";
	/**
	 * From here on, every constant's value is the same text as its name, so a lookup by the
	 * constant and a lookup by the literal string find the same entry. CONTENTS refers to the
	 * constants rather than literals, so editing a value here keeps this bundle consistent, but
	 * any caller that passes the literal text would then miss the entry.
	 */
	public static final String NAME = "NAME";
	public static final String STATUS = "STATUS";
	public static final String DESCRIPTION = "DESCRIPTION";
	public static final String PROGRESS = "PROGRESS";
	public static final String NEXT_RUN = "NEXT_RUN";
	public static final String LAST_RUN = "LAST_RUN";
	public static final String LAST_RUN_STATUS = "LAST_RUN_STATUS";
	public static final String TASK = "TASK";
	public static final String CREATED_BY = "CREATED_BY";
	public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL";
	public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC";
	public static final String JOB_TASK = "JOB_TASK";
	public static final String DATE = "DATE";
	public static final String TARGET = "TARGET";
	/**
	 * These upper-case status names have lower-case twins further down, such as PENDING and
	 * pending, or FAILED and failed. Keys are case-sensitive, so each spelling is a separate entry
	 * and each needs its own row in CONTENTS.
	 */
	public static final String PENDING = "PENDING";
	public static final String HAPPENING_NOW = "HAPPENING_NOW";
	public static final String SUSPENDED = "SUSPENDED";
	public static final String COMPLETED = "COMPLETED";
	public static final String FAILED = "FAILED";
	public static final String UNAVAILABLE = "UNAVAILABLE";
	public static final String SKIPPED = "SKIPPED";
	/**
	 * The cancel_question text tells the user to press "Aceptar", which is the value of
	 * OK_BUTTON_LABEL. If that label changes, the question text must change with it. The same text
	 * also says only the running instance is cancelled and future runs keep their schedule, so it
	 * has to stay in line with what the cancel action really does.
	 */
	public static final String confirm_delete = "confirm_delete";
	public static final String delete_question = "delete_question";
	public static final String cancel_dialog_title = "cancel_dialog_title";
	public static final String cancel_question = "cancel_question";
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	/**
	 * Several of these keys share one Spanish word: active and active_jobs both give "Activa", and
	 * complete_errors and errors_jobs both give "Errores". Because of this, the displayed text
	 * alone cannot show which key produced it.
	 */
	public static final String active = "active";
	public static final String active_jobs = "active_jobs";
	public static final String starting = "starting";
	public static final String active_errors = "active_errors";
	public static final String waiting = "waiting";
	public static final String waiting_errors = "waiting_errors";
	public static final String complete = "complete";
	public static final String complete_link = "complete_link";
	public static final String complete_errors = "complete_errors";
	public static final String complete_errors_link = "complete_errors_link";
	public static final String errors_jobs = "errors_jobs";
	public static final String closed_console = "closed_console";
	public static final String closed_server = "closed_server";
	/**
	 * Text "{0} at {1}" where {0} is date, {1} is time
	 * **/
	public static final String timeAt = "timeAt";
	/**
	 * These lower-case labels mostly repeat the upper-case set above with the same values. target
	 * and TARGET both give "Destino", and status and STATUS both give "Estado".
	 */
	public static final String target = "target";
	public static final String description = "description";
	public static final String status = "status";
	public static final String target_status = "target_status";
	public static final String pending = "pending";
	public static final String in_progress = "in_progress";
	public static final String progress = "progress";
	public static final String suspended = "suspended";
	public static final String inactive = "inactive";
	public static final String running = "running";
	public static final String completed = "completed";
	public static final String failed = "failed";
	public static final String unavailable = "unavailable";
	public static final String skipped = "skipped";
	public static final String scheduled = "scheduled";
	public static final String completed_jobs = "completed_jobs";
	/**
	 * The client_task_ keys form a status set of their own, separate from the job statuses above.
	 * client_task_tz_pending keeps its abbreviation untranslated inside the value.
	 */
	public static final String client_task_active = "client_task_active";
	public static final String client_task_complete = "client_task_complete";
	public static final String client_task_failed_error = "client_task_failed_error";
	public static final String client_task_failed_offline = "client_task_failed_offline";
	public static final String client_task_incomplete = "client_task_incomplete";
	public static final String client_task_pending = "client_task_pending";
	public static final String client_task_skipped = "client_task_skipped";
	public static final String client_task_tz_pending = "client_task_tz_pending";

	/**
	 * The create and edit keys come in title/description pairs. Both titles end in an ellipsis,
	 * and neither description takes a placeholder.
	 */
	public static final String createButtonTitle = "createButtonTitle";
	public static final String createButtonDescription = "createButtonDescription";
	public static final String editButtonTitle = "editButtonTitle";
	public static final String editButtonDescription = "editButtonDescription";
	public static final String display_prop = "display_prop";
	public static final String Show_logs = "Show_logs";
	public static final String level = "level";
	public static final String message = "message";
	public static final String deleteButtonTitle = "deleteButtonTitle";
	public static final String runNowButtonTitle = "runNowButtonTitle";
	public static final String cancelButtonTitle = "cancelButtonTitle";
	public static final String suspendButtonTitle = "suspendButtonTitle";
	public static final String resumeButtonTitle = "resumeButtonTitle";
	public static final String displayJobLogTitle = "displayJobLogTitle";
	/**
	 * edit title <br>param job name
	 * **/
	public static final String editTitle = "editTitle";
	/**
	 * This value has no placeholder, so the job's name cannot be placed in the sentence. editTitle
	 * and createLikeTitle, by contrast, each take one argument: editTitle with "Backup" gives
	 * "Editar - Backup".
	 */
	public static final String job_not_exist = "job_not_exist";
	/**
	 * create like title <br>param job name
	 * **/
	public static final String createLikeTitle = "createLikeTitle";
	/**
	 * The two tab labels map to "Historial" and "Registros". Note that LOGS near the end of the
	 * list gives the singular "Registro".
	 */
	public static final String tabbedPanel_history = "tabbedPanel_history";
	public static final String tabbedPanel_logs = "tabbedPanel_logs";

	/**
	 * name and created_by map to text ending in a colon ("Nombre:", "Creado por:"), while NAME and
	 * CREATED_BY do not. The two spellings therefore are not interchangeable wherever the colon
	 * matters.
	 */
	public static final String name = "name";
	public static final String task = "task";
	public static final String created_by = "created_by";
	public static final String last_run = "last_run";
	public static final String last_run_status = "last_run_status";
	public static final String next_run = "next_run";
	public static final String date = "date";
	public static final String systems = "systems";
	/**
	 * jobTableTaskTitle has exactly the same value as JOB_TYPE_LABEL, "Trabajos activos y
	 * planificados".
	 */
	public static final String jobTableTaskTitle = "jobTableTaskTitle";
	public static final String jobTableTaskDesc = "jobTableTaskDesc";
	public static final String activations_logs = "activations_logs";
	public static final String instructions_logs = "instructions_logs";
	public static final String list_of_targets = "list_of_targets";
	public static final String no_associated_targets = "no_associated_targets";
	/**
	 * The value ends in a colon and has no placeholder, so the missing ID has to be appended after
	 * the looked-up text rather than substituted into it.
	 */
	public static final String jobIDnotFound = "jobIDnotFound";
	public static final String JOB_ACTIVATION_LABEL = "JOB_ACTIVATION_LABEL";
	public static final String JOB_TARGETS_LABEL = "JOB_TARGETS_LABEL";
	public static final String LOG_OUTPUT_DESC = "LOG_OUTPUT_DESC";

	/**
	 * Each *_FORMAT value has a single {0} slot for a count. For example, ACTIVE_JOBS_FORMAT
	 * formatted with 3 yields "3 trabajos activos". The plain, active and completed groups each
	 * have a total, a warning and an OK variant, while the scheduled group has only a total and an
	 * OK variant.
	 */
	public static final String JOBS_FORMAT = "JOBS_FORMAT";
	public static final String JOBS_WARNING_FORMAT = "JOBS_WARNING_FORMAT";
	public static final String JOBS_OK_FORMAT = "JOBS_OK_FORMAT";
	public static final String ACTIVE_JOBS_FORMAT = "ACTIVE_JOBS_FORMAT";
	public static final String ACTIVE_WARNING_JOBS_FORMAT = "ACTIVE_WARNING_JOBS_FORMAT";
	public static final String ACTIVE_OK_JOBS_FORMAT = "ACTIVE_OK_JOBS_FORMAT";
	public static final String COMPLETED_JOBS_FORMAT = "COMPLETED_JOBS_FORMAT";
	public static final String COMPLETED_WARNING_JOBS_FORMAT = "COMPLETED_WARNING_JOBS_FORMAT";
	public static final String COMPLETED_OK_JOBS_FORMAT = "COMPLETED_OK_JOBS_FORMAT";
	public static final String SCHEDULED_JOBS_FORMAT = "SCHEDULED_JOBS_FORMAT";
	public static final String SCHEDULED_OK_JOBS_FORMAT = "SCHEDULED_OK_JOBS_FORMAT";
	public static final String LOGS_TAB_MESSAGE_FILTER = "LOGS_TAB_MESSAGE_FILTER";
	public static final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL";
	public static final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS";
	public static final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS";
	public static final String LOGS_TAB_FILTER_INFORMATIONAL = "LOGS_TAB_FILTER_INFORMATIONAL";
	public static final String LOGS_TAB_REFRESH_BUTTON = "LOGS_TAB_REFRESH_BUTTON";
	/**
	 * subtasksPropertiesTabLabel and JOB_STEP_LABEL both map to "Pasos del trabajo", and
	 * STEP_DETAIL_STATUS ends in a colon like name and created_by.
	 */
	public static final String subtasksPropertiesTabLabel = "subtasksPropertiesTabLabel";
	public static final String SUBSTEPTASK_HEADER = "SUBSTEPTASK_HEADER";
	public static final String JOB_STEP_LABEL = "JOB_STEP_LABEL";
	public static final String STEP_DETAIL_STATUS = "STEP_DETAIL_STATUS";
	public static final String STARTTIME = "STARTTIME";
	public static final String STOPTIME = "STOPTIME";
	public static final String CLOSE_BUTTON_LABEL = "CLOSE_BUTTON_LABEL";
	public static final String STEP_TYPE_LABEL = "STEP_TYPE_LABEL";
	/**
	 * The STEP_LEVEL value puts {0} directly after the colon with no space between them, so an
	 * argument of 2 is shown as "Nivel:2".
	 */
	public static final String STEP_LEVEL = "STEP_LEVEL";
	/**
	 * Despite the key's name, the value is the plain label "Progreso", the same as PROGRESS and
	 * progress, with no placeholder or percent sign.
	 */
	public static final String PERCENT_COMPLETE = "PERCENT_COMPLETE";
	public static final String LOGS = "LOGS";

	/**
	 * ListResourceBundle calls this method when the bundle first needs a key and copies every pair
	 * into its own map, so later lookups do not read the array. A pair with a null key or null
	 * value makes that step throw NullPointerException. If a key appears in two rows, the later
	 * row replaces the earlier one.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the array itself. The class's static initializer runs before any instance
		// exists, so CONTENTS is already set whenever this method runs.
		return CONTENTS;
	}

	/**
	 * Each row is a two-element pair of key and text. Declaring this table after getContents does
	 * no harm, because the keys are compile-time constants and the table is built when the class
	 * is initialized. The four cancellation messages begin with a message identifier, which is
	 * therefore shown as part of the text. The timeAt row is "{0} a las {1}", so the arguments
	 * "lunes" and "10:15" produce "lunes a las 10:15".
	 */
	private static final Object[][] CONTENTS = {

	{ AllCancellationsFailed, "ATKSCH101E La solicitud de cancelación de todas las instancias de trabajo en ejecución ha fallado. No se ha cancelado ninguna instancia de trabajo." },
	{ SomeCancellationsFailed, "ATKSCH102E La solicitud de cancelación de todas las instancias de trabajo en ejecución ha fallado. Solo se han cancelado algunas instancias de trabajo." },
	{ NothingToCancel, "ATKSCH103W La solicitud de cancelación de todas las instancias de trabajo en ejecución ha fallado. No se ha encontrado ninguna instancia de trabajo en ejecución para cancelar." },
	{ SuccessfulCancellations, "ATKSCH104I La solicitud de cancelación de todas las instancias de trabajo en ejecución ha sido satisfactoria." },

	{ SCHEDULER_INSTRUCTIONS, "Gestionar trabajos activos, planificados y completados." },
	{ NAME, "Nombre" },
	{ STATUS, "Estado" },
	{ DESCRIPTION, "Descripción" },
	{ PROGRESS, "Progreso" },
	{ NEXT_RUN, "Próxima ejecución" },
	{ LAST_RUN, "Última ejecución" },
	{ LAST_RUN_STATUS, "Estado de última ejecución" },
	{ TASK, "Tarea" },
	{ CREATED_BY, "Creado por" },
	{ JOB_TYPE_LABEL, "Trabajos activos y planificados" },
	{ JOB_TYPE_DESC, "Trabajos del planificador" },
	{ JOB_TASK, "Tareas del planificador" },

	{ DATE, "Fecha" },
	{ TARGET, "Destino" },
	{ PENDING, "Pendiente" },
	{ HAPPENING_NOW, "En proceso" },
	{ SUSPENDED, "Suspendido" },
	{ COMPLETED, "Completado" },
	{ FAILED, "Anómalo" },
	{ UNAVAILABLE, "No disponible" },
	{ SKIPPED, "Omitido" },

	{ confirm_delete, "Confirmar supresión" },
	{ delete_question, "¿Está seguro de que desea suprimir los trabajos seleccionados?" },
	{ cancel_dialog_title, "Confirmar cancelación" },
	{ cancel_question, "¿Está seguro de que desea cancelar la instancia de trabajo en ejecución? Si pulsa Aceptar, solo se cancelará la instancia de trabajo que se está ejecutando actualmente. Las instancias de trabajo futuras seguirán ejecutándose en el momento en que están programadas." },
	{ OK_BUTTON_LABEL, "Aceptar" },
	{ CANCEL_BUTTON_LABEL, "Cancelar" },
	{ active, "Activa" },
	{ active_jobs, "Activa" },
	{ starting, "Iniciándose" },
	{ active_errors, "En ejecución con errores" },
	{ waiting, "En espera" },
	{ waiting_errors, "En espera con errores" },
	{ complete, "Completado" },
	{ complete_link, "Completo (ver registro)" },
	{ complete_errors, "Errores" },
	{ complete_errors_link, "Errores (ver registro)" },
	{ errors_jobs, "Errores" },
	{ closed_console, "Cerrado por la consola" },
	{ closed_server, "Cerrado por el servidor" },
	{ timeAt, "{0} a las {1}" },
	{ target, "Destino" },
	{ description, "Descripción" },
	{ status, "Estado" },
	{ target_status, "Mostrar estado de los destinos" },
	{ pending, "Pendiente" },
	{ in_progress, "En proceso" },
	{ progress, "Progreso" },
	{ suspended, "Suspendido" },
	{ inactive, "Inactivo" },
	{ running, "En ejecución" },
	{ completed, "Completado" },
	{ failed, "Anómalo" },
	{ unavailable, "No disponible" },
	{ skipped, "Omitido" },
	{ scheduled, "Planificado" },
	{ completed_jobs, "Completado" },
	{ client_task_active, "Activa" },
	{ client_task_complete, "Completado" },
	{ client_task_failed_error, "Anómalo con error" },
	{ client_task_failed_offline, "Anómalo fuera de línea" },
	{ client_task_incomplete, "Incompleto" },
	{ client_task_pending, "Pendiente" },
	{ client_task_skipped, "Omitido" },
	{ client_task_tz_pending, "Pendiente TZ" },

	{ createButtonTitle, "Crear como..." },
	{ createButtonDescription, "Crear un trabajo como" },
	{ editButtonTitle, "Editar..." },
	{ editButtonDescription, "Editar un trabajo" },
	{ display_prop, "Visualizar propiedades" },
	{ Show_logs, "Mostrar registros" },
	{ level, "Nivel" },
	{ message, "MSJ" },
	{ deleteButtonTitle, "Suprimir" },
	{ runNowButtonTitle, "Ejecutar ahora" },
	{ cancelButtonTitle, "Cancelar instancia de trabajo en ejecución" },
	{ suspendButtonTitle, "Suspender" },
	{ resumeButtonTitle, "Reanudar" },
	{ displayJobLogTitle, "Visualizar registro de trabajo" },
	{ editTitle, "Editar - {0}" },
	{ job_not_exist, "Puede que el trabajo se haya suprimido o que ya no exista" },
	{ createLikeTitle, "Crear como - {0}" },
	{ tabbedPanel_history, "Historial" },
	{ tabbedPanel_logs, "Registros" },
	{ name, "Nombre:" },
	{ task, "Tarea" },
	{ created_by, "Creado por:" },
	{ last_run, "Última ejecución" },
	{ last_run_status, "Estado de última ejecución" },
	{ next_run, "Próxima ejecución" },
	{ date, "Fecha" },
	{ systems, "Destinos" },
	{ jobTableTaskTitle, "Trabajos activos y planificados" },
	{ jobTableTaskDesc, "Muestra los trabajos que se han ejecutado o que están planificados para ejecutarse" },
	{ activations_logs, "Registro de trabajo" },
	{ instructions_logs, "Pulse en la instancia de trabajo de la columna Nombre para ver estos registros." },
	{ list_of_targets, "Lista de destinos del trabajo:" },
	{ no_associated_targets, "Tareas no asociadas para el trabajo" },
	{ jobIDnotFound, "No se ha encontrado el trabajo con el ID siguiente:" },
	{ JOB_ACTIVATION_LABEL, "Instancia de trabajo" },
	{ JOB_TARGETS_LABEL, "Estado de los destinos de la activación de trabajo" },
	{ LOG_OUTPUT_DESC, "Salida detallada del registro desde el agente para este paso" },
	{ JOBS_FORMAT, "{0} trabajos" },
	{ JOBS_WARNING_FORMAT, "{0} trabajos en estado de aviso" },
	{ JOBS_OK_FORMAT, "{0} trabajos en estado correcto" },
	{ ACTIVE_JOBS_FORMAT, "{0} trabajos activos" },
	{ ACTIVE_WARNING_JOBS_FORMAT, "{0} trabajos activos en estado de aviso" },
	{ ACTIVE_OK_JOBS_FORMAT, "{0} trabajos activos en estado correcto" },
	{ COMPLETED_JOBS_FORMAT, "{0} trabajos completados" },
	{ COMPLETED_WARNING_JOBS_FORMAT, "{0} trabajos completados en estado de aviso" },
	{ COMPLETED_OK_JOBS_FORMAT, "{0} trabajos completados en estado correcto" },
	{ SCHEDULED_JOBS_FORMAT, "{0} trabajos planificados" },
	{ SCHEDULED_OK_JOBS_FORMAT, "{0} trabajos planificados en estado correcto" },
	{ LOGS_TAB_MESSAGE_FILTER, "Filtro de mensajes:" },
	{ LOGS_TAB_FILTER_ALL, "Todos" },
	{ LOGS_TAB_FILTER_ERRORS, "Errores" },
	{ LOGS_TAB_FILTER_WARNINGS, "Avisos" },
	{ LOGS_TAB_FILTER_INFORMATIONAL, "Mensajes informativos" },
	{ LOGS_TAB_REFRESH_BUTTON, "Renovar" },
	{ subtasksPropertiesTabLabel, "Pasos del trabajo" },
	{ SUBSTEPTASK_HEADER, "Seleccione una instancia del trabajo para mostrar la secuencia de pasos de trabajo para dicha instancia en la tabla que sigue a continuación." },
	{ JOB_STEP_LABEL, "Pasos del trabajo" },
	{ STEP_DETAIL_STATUS, "Estado:" },
	{ STARTTIME, "Hora de inicio" },
	{ STOPTIME, "Hora de fin" },

	{ CLOSE_BUTTON_LABEL, "Cerrar" },
	{ STEP_TYPE_LABEL, "Pasos actuales" },
	{ STEP_LEVEL, "Nivel:{0}" },
	{ PERCENT_COMPLETE, "Progreso" },
	{ LOGS, "Registro" }, };

}
