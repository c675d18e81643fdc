/*
 * Supplies the Brazilian Portuguese text for the scheduler console as a ListResourceBundle. Public
 * String constants name the lookup keys, and the private CONTENTS table pairs each of those keys
 * with its translated value. getContents hands that table to ListResourceBundle, which builds a
 * key-to-value map from it on the first lookup, so callers pass one of the constants to getString.
 * Some values are patterns with {0} or {1} placeholders for the caller to fill in, and the four
 * cancellation messages begin with their own message identifier.
 */
package com.ibm.usmi.console.scheduler.mri;

import java.util.ListResourceBundle;

/** 
 * Translated messages for Scheduler console.
 */

public class SchedulerPortletResource_pt_BR extends ListResourceBundle {

	/**
	 * Not a key: it has no row in CONTENTS, so getString and getKeys never return this text; it
	 * exists only as a class constant.
	 */
	public static final String COPYRIGHT =
		"Materiais Licenciados - Propriedade da IBM, (C) Copyright IBM Corp. 2008, 2013. " +
		"Todos os Direitos Reservados."; //$NON-NLS-1$

	public static final String CLASS_NAME = //$NON-NLS-1$

	"com.ibm.usmi.console.scheduler.mri.SchedulerPortletResource_pt_BR";

	// cancellation messages

	public static final String AllCancellationsFailed = "AllCancellationsFailed"; //$NON-NLS-1$
	/**
	 * Each key constant's value is its own name, and the lookup uses the value, not the field
	 * name: renaming a field keeps lookups working, but changing the quoted string breaks every
	 * bundle and caller that uses the old key.
	 */
	public static final String SomeCancellationsFailed = "SomeCancellationsFailed"; //$NON-NLS-1$
	public static final String NothingToCancel = "NothingToCancel"; //$NON-NLS-1$
	public static final String SuccessfulCancellations = "SuccessfulCancellations"; //$NON-NLS-1$

	/**
	 * These upper-case keys and the lower-case ones further down (NAME and name, STATUS and
	 * status, TARGET and target) are distinct keys because bundle lookup is case-sensitive;
	 * several pairs carry slightly different text, for example NAME has no colon while name does.
	 */
	public static final String SCHEDULER_INSTRUCTIONS = "SCHEDULER_INSTRUCTIONS"; //$NON-NLS-1$
	public static final String NAME = "NAME"; //$NON-NLS-1$
	public static final String STATUS = "STATUS"; //$NON-NLS-1$
	public static final String DESCRIPTION = "DESCRIPTION"; //$NON-NLS-1$
	public static final String PROGRESS = "PROGRESS"; //$NON-NLS-1$
	public static final String NEXT_RUN = "NEXT_RUN"; //$NON-NLS-1$
	public static final String LAST_RUN = "LAST_RUN"; //$NON-NLS-1$
	public static final String LAST_RUN_STATUS = "LAST_RUN_STATUS"; //$NON-NLS-1$
	public static final String TASK = "TASK"; //$NON-NLS-1$
	public static final String CREATED_BY = "CREATED_BY"; //$NON-NLS-1$
	public static final String JOB_TYPE_LABEL = "JOB_TYPE_LABEL"; //$NON-NLS-1$
	public static final String JOB_TYPE_DESC = "JOB_TYPE_DESC"; //$NON-NLS-1$
	public static final String JOB_TASK = "JOB_TASK"; //$NON-NLS-1$
	public static final String DATE = "DATE"; //$NON-NLS-1$
	public static final String TARGET = "TARGET"; //$NON-NLS-1$
	/**
	 * PENDING through SKIPPED form a set of status labels that is repeated in lower case at
	 * pending and from completed to skipped; the two sets map to matching text, but each key can
	 * be changed on its own.
	 */
	public static final String PENDING = "PENDING"; //$NON-NLS-1$
	public static final String HAPPENING_NOW = "HAPPENING_NOW"; //$NON-NLS-1$
	public static final String SUSPENDED = "SUSPENDED"; //$NON-NLS-1$
	public static final String COMPLETED = "COMPLETED"; //$NON-NLS-1$
	public static final String FAILED = "FAILED"; //$NON-NLS-1$
	public static final String UNAVAILABLE = "UNAVAILABLE"; //$NON-NLS-1$
	public static final String SKIPPED = "SKIPPED"; //$NON-NLS-1$

	/**
	 * The delete and cancel confirmation dialogs each take a title key and a question key; the
	 * cancel question tells the user that only the running instance is cancelled and that future
	 * runs still start on schedule.
	 */
	public static final String confirm_delete = "confirm_delete"; //$NON-NLS-1$
	public static final String delete_question = "delete_question"; //$NON-NLS-1$
	public static final String cancel_dialog_title = "cancel_dialog_title"; //$NON-NLS-1$
	public static final String cancel_question = "cancel_question"; //$NON-NLS-1$
	
	/**
	 * OK_BUTTON_LABEL and CANCEL_BUTTON_LABEL hold the labels for the dialog buttons that the
	 * cancel question refers to by the word OK, so the question text and this label must be
	 * changed together.
	 */
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL"; //$NON-NLS-1$
	/**
	 * active and active_jobs, and likewise complete, completed and completed_jobs, translate to
	 * the same word, but they remain separate keys so each screen's wording can change without
	 * affecting the others.
	 */
	public static final String active = "active"; //$NON-NLS-1$
	public static final String active_jobs = "active_jobs"; //$NON-NLS-1$
	public static final String starting = "starting"; //$NON-NLS-1$
	public static final String active_errors = "active_errors"; //$NON-NLS-1$
	public static final String waiting = "waiting"; //$NON-NLS-1$
	public static final String waiting_errors = "waiting_errors"; //$NON-NLS-1$
	public static final String complete = "complete"; //$NON-NLS-1$
	/**
	 * The _link variants repeat the plain status word and add a note that the log can be viewed,
	 * so complete and complete_link must stay consistent when either is retranslated.
	 */
	public static final String complete_link = "complete_link"; //$NON-NLS-1$
	public static final String complete_errors = "complete_errors"; //$NON-NLS-1$
	public static final String complete_errors_link = "complete_errors_link"; //$NON-NLS-1$
	public static final String errors_jobs = "errors_jobs"; //$NON-NLS-1$
	public static final String closed_console = "closed_console"; //$NON-NLS-1$
	public static final String closed_server = "closed_server"; //$NON-NLS-1$
	/**
	 * timeAt is a two-argument pattern: its value puts the first argument, then a connecting word,
	 * then the second, so a caller passing two values gets them in that order.
	 */
	public static final String timeAt = "timeAt"; //$NON-NLS-1$
	public static final String target = "target"; //$NON-NLS-1$
	public static final String description = "description"; //$NON-NLS-1$
	public static final String status = "status"; //$NON-NLS-1$
	public static final String target_status = "target_status"; //$NON-NLS-1$
	public static final String pending = "pending"; //$NON-NLS-1$
	public static final String in_progress = "in_progress"; //$NON-NLS-1$
	public static final String progress = "progress"; //$NON-NLS-1$
	public static final String suspended = "suspended"; //$NON-NLS-1$
	public static final String inactive = "inactive"; //$NON-NLS-1$
	public static final String running = "running"; //$NON-NLS-1$

	/**
	 * A second, lower-case set of job outcome and state keys, adding scheduled and completed_jobs,
	 * which have no upper-case partner.
	 */
	public static final String completed = "completed"; //$NON-NLS-1$
	public static final String failed = "failed"; //$NON-NLS-1$
	public static final String unavailable = "unavailable"; //$NON-NLS-1$
	public static final String skipped = "skipped"; //$NON-NLS-1$
	public static final String scheduled = "scheduled"; //$NON-NLS-1$
	public static final String completed_jobs = "completed_jobs"; //$NON-NLS-1$

	/**
	 * Statuses for client tasks; failure gets two keys, one for an error and one for an offline
	 * target, so a caller has to choose between them rather than use a single failed label.
	 */
	public static final String client_task_active = "client_task_active"; //$NON-NLS-1$
	public static final String client_task_complete = "client_task_complete"; //$NON-NLS-1$
	public static final String client_task_failed_error = "client_task_failed_error"; //$NON-NLS-1$
	public static final String client_task_failed_offline = "client_task_failed_offline"; //$NON-NLS-1$
	public static final String client_task_incomplete = "client_task_incomplete"; //$NON-NLS-1$
	public static final String client_task_pending = "client_task_pending"; //$NON-NLS-1$
	public static final String client_task_skipped = "client_task_skipped"; //$NON-NLS-1$
	/**
	 * client_task_tz_pending keeps the abbreviation TZ untranslated in its value.
	 */
	public static final String client_task_tz_pending = "client_task_tz_pending"; //$NON-NLS-1$
	
	// toolbar and table strings
	public static final String createButtonTitle = "createButtonTitle";
    /**
     * The toolbar keys come in title and description pairs only for create and edit; delete, run
     * now, cancel, suspend, resume and the job log have a title key alone.
     */
    public static final String createButtonDescription = "createButtonDescription";
    public static final String editButtonTitle = "editButtonTitle";
    public static final String editButtonDescription = "editButtonDescription";
    /**
     * These four lines carry the NON-NLS marker while the button keys around them do not; the
     * marker only tells externalization tooling to skip the literal and has no effect at run time.
     */
    public static final String display_prop = "display_prop"; //$NON-NLS-1$
    public static final String Show_logs = "Show_logs"; //$NON-NLS-1$
    public static final String level = "level"; //$NON-NLS-1$
    /**
     * message maps to a short column heading rather than a full word, and level (Nível) is a
     * separate key from STEP_LEVEL, which adds a placeholder.
     */
    public static final String message = "message"; //$NON-NLS-1$ 	
    /**
     * cancelButtonTitle names the cancel action as applying to the running task instance, matching
     * the wording of cancel_question and the cancellation result messages.
     */
    public static final String deleteButtonTitle = "deleteButtonTitle";
    public static final String runNowButtonTitle = "runNowButtonTitle";
    public static final String cancelButtonTitle = "cancelButtonTitle";
    public static final String suspendButtonTitle = "suspendButtonTitle";
    public static final String resumeButtonTitle = "resumeButtonTitle";
    public static final String displayJobLogTitle = "displayJobLogTitle";
	// constants for edit/createlike page
	public static final String editTitle = "editTitle"; //$NON-NLS-1$
	/**
	 * job_not_exist is complete text with no placeholder, while jobIDnotFound ends in a colon, so
	 * its caller has to append the ID itself.
	 */
	public static final String job_not_exist = "job_not_exist"; //$NON-NLS-1$
	public static final String createLikeTitle = "createLikeTitle"; //$NON-NLS-1$
	public static final String tabbedPanel_history = "tabbedPanel_history"; //$NON-NLS-1$
	public static final String tabbedPanel_logs = "tabbedPanel_logs"; //$NON-NLS-1$
	public static final String name = "name"; //$NON-NLS-1$
	public static final String task = "task"; //$NON-NLS-1$
	public static final String created_by = "created_by"; //$NON-NLS-1$
	public static final String last_run = "last_run"; //$NON-NLS-1$
	public static final String last_run_status = "last_run_status"; //$NON-NLS-1$
	public static final String next_run = "next_run"; //$NON-NLS-1$
	public static final String date = "date"; //$NON-NLS-1$
	public static final String systems = "systems"; //$NON-NLS-1$
	public static final String jobTableTaskTitle = "jobTableTaskTitle"; //$NON-NLS-1$
	public static final String jobTableTaskDesc = "jobTableTaskDesc"; //$NON-NLS-1$
	public static final String activations_logs = "activations_logs"; //$NON-NLS-1$
	public static final String instructions_logs = "instructions_logs"; //$NON-NLS-1$
	public static final String list_of_targets = "list_of_targets"; //$NON-NLS-1$
	public static final String no_associated_targets = "no_associated_targets"; //$NON-NLS-1$
	/**
	 * jobIDnotFound gives only the sentence up to the colon; since it has no {0}, formatting it
	 * with an argument would leave the ID out.
	 */
	public static final String jobIDnotFound="jobIDnotFound"; //$NON-NLS-1$

	/**
	 * JOB_ACTIVATION_LABEL and JOB_TARGETS_LABEL label the instance and target-status views; their
	 * values use the word for task instance and activation respectively.
	 */
	public static final String JOB_ACTIVATION_LABEL="JOB_ACTIVATION_LABEL"; //$NON-NLS-1$

	public static final String JOB_TARGETS_LABEL="JOB_TARGETS_LABEL"; //$NON-NLS-1$

	/*JOB Log */

	public static final String LOG_OUTPUT_DESC="LOG_OUTPUT_DESC"; //$NON-NLS-1$

	// instances string (job panel formats)
	public static final String JOBS_FORMAT="JOBS_FORMAT"; //$NON-NLS-1$
	/**
	 * The panel formats come in plain, warning and OK variants per group, each with a single {0}
	 * placed right after the group word, for example a caller passing 3 to ACTIVE_OK_JOBS_FORMAT
	 * gets the active-tasks phrase with 3 in it followed by the OK-status suffix.
	 */
	public static final String JOBS_WARNING_FORMAT="JOBS_WARNING_FORMAT"; //$NON-NLS-1$
	public static final String JOBS_OK_FORMAT="JOBS_OK_FORMAT"; //$NON-NLS-1$
	public static final String ACTIVE_JOBS_FORMAT="ACTIVE_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String ACTIVE_WARNING_JOBS_FORMAT="ACTIVE_WARNING_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String ACTIVE_OK_JOBS_FORMAT="ACTIVE_OK_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String COMPLETED_JOBS_FORMAT="COMPLETED_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String COMPLETED_WARNING_JOBS_FORMAT="COMPLETED_WARNING_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String COMPLETED_OK_JOBS_FORMAT="COMPLETED_OK_JOBS_FORMAT"; //$NON-NLS-1$
	/**
	 * The scheduled group has only the plain and OK variants; there is no
	 * SCHEDULED_WARNING_JOBS_FORMAT key, so a caller asking for one by name would get no value
	 * from this bundle.
	 */
	public static final String SCHEDULED_JOBS_FORMAT="SCHEDULED_JOBS_FORMAT"; //$NON-NLS-1$
	public static final String SCHEDULED_OK_JOBS_FORMAT="SCHEDULED_OK_JOBS_FORMAT"; //$NON-NLS-1$
	
	/*
	 * Strings associated with the Logs history view tab.
	 */
	//Filter by Message Priority Portlet.
	public static final String LOGS_TAB_MESSAGE_FILTER ="LOGS_TAB_MESSAGE_FILTER"; //$NON-NLS-1$ 
	/**
	 * The four filter choices map to single translated words apart from the informational one,
	 * which becomes a two-word phrase; LOGS_TAB_MESSAGE_FILTER ends in a colon because it labels
	 * the choice list.
	 */
	public static final String LOGS_TAB_FILTER_ALL = "LOGS_TAB_FILTER_ALL"; //$NON-NLS-1$
    public static final String LOGS_TAB_FILTER_ERRORS = "LOGS_TAB_FILTER_ERRORS"; //$NON-NLS-1$
    public static final String LOGS_TAB_FILTER_WARNINGS = "LOGS_TAB_FILTER_WARNINGS"; //$NON-NLS-1$
    public static final String LOGS_TAB_FILTER_INFORMATIONAL ="LOGS_TAB_FILTER_INFORMATIONAL"; //$NON-NLS-1$
  	
  	//refresh button
  	public static final String LOGS_TAB_REFRESH_BUTTON ="LOGS_TAB_REFRESH_BUTTON"; //$NON-NLS-1$  	
  	
    //Job steps properties tab.
    public static final String subtasksPropertiesTabLabel="subtasksPropertiesTabLabel"; //$NON-NLS-1$
	/**
	 * SUBSTEPTASK_HEADER tells the user to pick an instance before the step table fills, so it is
	 * shown with the step table whose label is subtasksPropertiesTabLabel or JOB_STEP_LABEL, both
	 * of which carry the same text.
	 */
	public static final String SUBSTEPTASK_HEADER="SUBSTEPTASK_HEADER"; //$NON-NLS-1$
	public static final String JOB_STEP_LABEL ="JOB_STEP_LABEL"; //$NON-NLS-1$
	public static final String STEP_DETAIL_STATUS="STEP_DETAIL_STATUS"; //$NON-NLS-1$
	/**
	 * STARTTIME and STOPTIME are the column headings for step timing; STEP_DETAIL_STATUS ends in a
	 * colon because it prefixes a value.
	 */
	public static final String STARTTIME =	"STARTTIME"; //$NON-NLS-1$
	public static final String STOPTIME = "STOPTIME"; //$NON-NLS-1$
	public static final String CLOSE_BUTTON_LABEL="CLOSE_BUTTON_LABEL"; //$NON-NLS-1$
	public static final String STEP_TYPE_LABEL="STEP_TYPE_LABEL"; //$NON-NLS-1$
	/**
	 * STEP_LEVEL is a one-argument pattern with no space after the colon, so the caller's first
	 * argument is joined straight to the label.
	 */
	public static final String STEP_LEVEL ="STEP_LEVEL"; //$NON-NLS-1$
	/**
	 * PERCENT_COMPLETE maps to the same word as PROGRESS and progress, and LOGS maps to the
	 * singular of what tabbedPanel_logs shows.
	 */
	public static final String PERCENT_COMPLETE ="PERCENT_COMPLETE"; //$NON-NLS-1$
	public static final String LOGS="LOGS"; //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this when it first needs to look a key up, then caches the
	 * resulting map, so the table is read only once per bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static table itself each time, not a copy; the map that
		// ListResourceBundle builds from it holds the String values found here.
		return CONTENTS;
	}

	/**
	 * Each row must hold exactly a String key then its value; ListResourceBundle throws
	 * NullPointerException if either is null, and a key repeated in two rows keeps only the later
	 * value. Non-ASCII letters are written as backslash-u escapes so the source compiles the same
	 * under any source encoding. Values formatted with java.text.MessageFormat treat a single
	 * quote as an escape character, so a quote added in a translation would need doubling there.
	 */
	private static final Object[][] CONTENTS = {

	{ AllCancellationsFailed, "ATKSCH101E O pedido para cancelar todas as inst\u00e2ncias da tarefa em execu\u00e7\u00e3o falhou. Nenhuma inst\u00e2ncia de tarefa foi cancelada." }, //$NON-NLS-1$
	{ SomeCancellationsFailed, "ATKSCH102E O pedido para cancelar todas as inst\u00e2ncias da tarefa em execu\u00e7\u00e3o falhou. Apenas algumas das inst\u00e2ncias de tarefa foram canceladas." }, //$NON-NLS-1$
	{ NothingToCancel, "ATKSCH103W O pedido para cancelar todas as inst\u00e2ncias da tarefa em execu\u00e7\u00e3o falhou. N\u00e3o foi localizada nenhuma inst\u00e2ncia da tarefa em execu\u00e7\u00e3o para ser cancelada." }, //$NON-NLS-1$
	{ SuccessfulCancellations, "ATKSCH104I O pedido para cancelar todas as inst\u00e2ncias da tarefa em execu\u00e7\u00e3o obteve \u00eaxito." }, //$NON-NLS-1$

	{ SCHEDULER_INSTRUCTIONS, "Gerenciar tarefas ativas, planejadas e conclu\u00eddas." }, //$NON-NLS-1$
	{ NAME, "Nome" }, //$NON-NLS-1$
	{ STATUS, "Status" }, //$NON-NLS-1$
	{ DESCRIPTION, "Descri\u00e7\u00e3o" }, //$NON-NLS-1$
	{ PROGRESS, "Progresso" }, //$NON-NLS-1$
	{ NEXT_RUN, "Pr\u00f3xima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ LAST_RUN, "\u00daltima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ LAST_RUN_STATUS, "Status da \u00daltima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ TASK, "Tarefa" }, //$NON-NLS-1$
	{ CREATED_BY, "Criado por" }, //$NON-NLS-1$
	{ JOB_TYPE_LABEL, "Tarefas Ativas e Planejadas" }, //$NON-NLS-1$
	{ JOB_TYPE_DESC, "Tarefas do Planejador" }, //$NON-NLS-1$
	{ JOB_TASK, "Tarefas do Planejador" }, //$NON-NLS-1$
	{ DATE, "Data" }, //$NON-NLS-1$
	{ TARGET, "Destino" }, //$NON-NLS-1$
	{ PENDING, "Pendente" }, //$NON-NLS-1$
	{ HAPPENING_NOW, "Em Progresso" }, //$NON-NLS-1$
	{ SUSPENDED, "Suspenso" }, //$NON-NLS-1$
	{ COMPLETED, "Conclu\u00eddo" }, //$NON-NLS-1$
	{ FAILED, "Falha" }, //$NON-NLS-1$
	{ UNAVAILABLE, "Indispon\u00edvel" }, //$NON-NLS-1$
	{ SKIPPED, "Ignorado" }, //$NON-NLS-1$

	{ confirm_delete, "Confirmar Exclus\u00e3o" }, //$NON-NLS-1$
	{ delete_question, "Tem certeza de que deseja excluir as tarefas selecionadas?" },  //$NON-NLS-1$
	{ cancel_dialog_title, "Confirmar Cancelamento" },  //$NON-NLS-1$
	{ cancel_question, "Tem certeza de que deseja cancelar a inst\u00e2ncia da tarefa em execu\u00e7\u00e3o? Pressionar OK cancelar\u00e1 somente a inst\u00e2ncia da tarefa atualmente em execu\u00e7\u00e3o. A execu\u00e7\u00e3o de inst\u00e2ncias da tarefa futuras continuar\u00e1 nos hor\u00e1rios planejados." },  //$NON-NLS-1$
	{ OK_BUTTON_LABEL, "OK" }, //$NON-NLS-1$
	{ CANCEL_BUTTON_LABEL, "Cancelar" }, //$NON-NLS-1$
	{ active, "Ativo" }, //$NON-NLS-1$
	{ active_jobs, "Ativo" }, //$NON-NLS-1$
	{ starting, "Iniciando" }, //$NON-NLS-1$
	{ active_errors, "Executando com Erros" }, //$NON-NLS-1$
	{ waiting, "Aguardando" }, //$NON-NLS-1$
	{ waiting_errors, "Aguardando com Erros" }, //$NON-NLS-1$
	{ complete, "Conclu\u00eddo" }, //$NON-NLS-1$
	{ complete_link, "Conclu\u00eddo (visualizar log)" }, //$NON-NLS-1$
	{ complete_errors, "Erros" }, //$NON-NLS-1$
	{ complete_errors_link, "Erros (visualizar log)" }, //$NON-NLS-1$
	{ errors_jobs, "Erros" }, //$NON-NLS-1$
	{ closed_console, "Fechado pelo Console" }, //$NON-NLS-1$
	{ closed_server, "Fechado pelo Servidor" }, //$NON-NLS-1$
	{ timeAt, "{0} \u00e0s {1}" }, //$NON-NLS-1$ 	
	{ target, "Destino" }, //$NON-NLS-1$ 	
	{ description, "Descri\u00e7\u00e3o" }, //$NON-NLS-1$ 	
	{ status, "Status" }, //$NON-NLS-1$ 	
	{ target_status, "Mostrar Status de Destinos" }, //$NON-NLS-1$ 	
	{ pending, "Pendente" }, //$NON-NLS-1$ 	
	{ in_progress, "Em Progresso" }, //$NON-NLS-1$ 	
	{ progress, "Progresso" }, //$NON-NLS-1$ 	
	{ suspended, "Suspenso" }, //$NON-NLS-1$ 	
	{ inactive, "Inativo" }, //$NON-NLS-1$
	{ running, "Em execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ completed, "Conclu\u00eddo" }, //$NON-NLS-1$
	{ failed, "Falha" }, //$NON-NLS-1$
	{ unavailable, "Indispon\u00edvel" }, //$NON-NLS-1$
	{ skipped, "Ignorado" }, //$NON-NLS-1$ 	
	{ scheduled, "Planejado" }, //$NON-NLS-1$ 	
	{ completed_jobs, "Conclu\u00eddo" }, //$NON-NLS-1$ 	
	{ client_task_active, "Ativo" }, //$NON-NLS-1$
	{ client_task_complete, "Conclu\u00eddo" }, //$NON-NLS-1$
	{ client_task_failed_error, "Falhou com Erro" }, //$NON-NLS-1$
	{ client_task_failed_offline, "Falhou Off-line" }, //$NON-NLS-1$
	{ client_task_incomplete, "Incompleto" }, //$NON-NLS-1$
	{ client_task_pending, "Pendente" }, //$NON-NLS-1$
	{ client_task_skipped, "Ignorado" }, //$NON-NLS-1$
	{ client_task_tz_pending, "TZ Pendente" }, //$NON-NLS-1$
		
	{ createButtonTitle, "Criar Como..." }, //$NON-NLS-1$
    { createButtonDescription, "Criar uma tarefa Como" }, //$NON-NLS-1$
    { editButtonTitle, "Editar..." }, //$NON-NLS-1$
    { editButtonDescription, "Editar uma tarefa" }, //$NON-NLS-1$
	{ display_prop, "Exibir Propriedades" }, //$NON-NLS-1$
    { Show_logs, "Mostrar Logs" }, //$NON-NLS-1$
	{ level, "N\u00edvel" }, //$NON-NLS-1$
	{ message, "MSG" }, //$NON-NLS-1$ 	
    { deleteButtonTitle, "Excluir" }, //$NON-NLS-1$
    { runNowButtonTitle, "Executar Agora" }, //$NON-NLS-1$
    { cancelButtonTitle, "Cancelar Inst\u00e2ncia da Tarefa em Execu\u00e7\u00e3o" }, //$NON-NLS-1$
    { suspendButtonTitle, "Suspender" }, //$NON-NLS-1$
    { resumeButtonTitle, "Retomar" }, //$NON-NLS-1$
    { displayJobLogTitle, "Exibir Log da Tarefa" }, //$NON-NLS-1$
	{ editTitle, "Editar - {0}" }, //$NON-NLS-1$
	{ job_not_exist, "A tarefa pode ter sido exclu\u00edda ou n\u00e3o existe mais" }, //$NON-NLS-1$
	{ createLikeTitle, "Criar Como - {0}" }, //$NON-NLS-1$
	{ tabbedPanel_history, "Hist\u00f3rico" }, //$NON-NLS-1$
	{ tabbedPanel_logs, "Logs" }, //$NON-NLS-1$
	{ name, "Nome:" }, //$NON-NLS-1$
	{ task, "Tarefa" }, //$NON-NLS-1$
	{ created_by, "Criado por:" }, //$NON-NLS-1$
	{ last_run, "\u00daltima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ last_run_status, "Status da \u00daltima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ next_run, "Pr\u00f3xima Execu\u00e7\u00e3o" }, //$NON-NLS-1$
	{ date, "Data" }, //$NON-NLS-1$
	{ systems, "Destinos" }, //$NON-NLS-1$
	{ jobTableTaskTitle, "Tarefas Ativas e Planejadas" }, //$NON-NLS-1$
	{ jobTableTaskDesc, "Exibe tarefas que foram executadas ou que est\u00e3o planejadas para execu\u00e7\u00e3o" }, //$NON-NLS-1$
	
	{ activations_logs, "Log da Tarefa" }, //$NON-NLS-1$
	{ instructions_logs, "Clique na inst\u00e2ncia da tarefa na coluna Nome na ordem para visualizar seus logs" }, //$NON-NLS-1$
	{ list_of_targets, "Lista de Destinos da tarefa:" }, //$NON-NLS-1$
	{ no_associated_targets, "Nenhum destino associado para a tarefa" }, //$NON-NLS-1$
	{ jobIDnotFound, "A tarefa com o seguinte ID n\u00e3o foi localizada:" }, //$NON-NLS-1$

	{ JOB_ACTIVATION_LABEL, "Inst\u00e2ncia da Tarefa" }, //$NON-NLS-1$
	{ JOB_TARGETS_LABEL, "Status de Destinos de Ativa\u00e7\u00e3o da Tarefa" }, //$NON-NLS-1$
	
	{ LOG_OUTPUT_DESC, "Sa\u00edda de log detalhada a partir do agente para esta etapa" }, //$NON-NLS-1$
	
	{ JOBS_FORMAT, "Tarefas {0}" }, //$NON-NLS-1$
	{ JOBS_WARNING_FORMAT, "Tarefas {0} com status de Aviso" }, //$NON-NLS-1$
	{ JOBS_OK_FORMAT, "Tarefas {0} com status OK" }, //$NON-NLS-1$
	{ ACTIVE_JOBS_FORMAT, "Tarefas ativas {0}" }, //$NON-NLS-1$
	{ ACTIVE_WARNING_JOBS_FORMAT, "Tarefas ativas {0} com status de Aviso" }, //$NON-NLS-1$
	{ ACTIVE_OK_JOBS_FORMAT, "Tarefas ativas {0} com status OK" }, //$NON-NLS-1$
	{ COMPLETED_JOBS_FORMAT, "Tarefas conclu\u00eddas {0}" }, //$NON-NLS-1$
	{ COMPLETED_WARNING_JOBS_FORMAT, "Tarefas conclu\u00eddas {0} com status de Aviso" }, //$NON-NLS-1$
	{ COMPLETED_OK_JOBS_FORMAT, "Tarefas conclu\u00eddas {0} com status OK" }, //$NON-NLS-1$
	{ SCHEDULED_JOBS_FORMAT, "Tarefas planejadas {0}" }, //$NON-NLS-1$
	{ SCHEDULED_OK_JOBS_FORMAT, "Tarefas planejadas {0} com status OK" }, //$NON-NLS-1$
	
	/*
	 * Strings associated with the Logs history view tab.
	 */
	{ LOGS_TAB_MESSAGE_FILTER, "Filtro de Mensagem:" }, //$NON-NLS-1$
	{ LOGS_TAB_FILTER_ALL, "Todos" }, //$NON-NLS-1$
    { LOGS_TAB_FILTER_ERRORS, "Erros" }, //$NON-NLS-1$
    { LOGS_TAB_FILTER_WARNINGS, "Avisos" }, //$NON-NLS-1$
    { LOGS_TAB_FILTER_INFORMATIONAL, "Mensagens Informativas" }, //$NON-NLS-1$

    { LOGS_TAB_REFRESH_BUTTON, "Atualizar" }, //$NON-NLS-1$
    
    { subtasksPropertiesTabLabel,"Etapas da Tarefa" }, //$NON-NLS-1$
	{ SUBSTEPTASK_HEADER, "Selecione uma inst\u00e2ncia da tarefa para exibir o hist\u00f3rico de etapas da tarefa para essa inst\u00e2ncia na tabela abaixo." }, //$NON-NLS-1$
	{ JOB_STEP_LABEL,"Etapas da Tarefa" }, //$NON-NLS-1$ 	
	{ STEP_DETAIL_STATUS, "Status:" }, //$NON-NLS-1$
	{ STARTTIME, "Hora de in\u00edcio" }, //$NON-NLS-1$
	{ STOPTIME, "Parar o tempo" }, //$NON-NLS-1$
	{ CLOSE_BUTTON_LABEL, "Fechar" }, //$NON-NLS-1$ 	
	{ STEP_TYPE_LABEL, "Etapas atuais" }, //$NON-NLS-1$
	{ STEP_LEVEL, "N\u00edvel:{0}" }, //$NON-NLS-1$	
	{ PERCENT_COMPLETE,"Progresso" }, //$NON-NLS-1$ 	
	{ LOGS,"Log" }, //$NON-NLS-1$ 	

	}; // end of outer array
} // end of resource Bundle class
