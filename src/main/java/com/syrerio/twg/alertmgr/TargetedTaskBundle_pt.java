package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Targeted task
 * bundle for Portuguese.
 */
public class TargetedTaskBundle_pt extends ListResourceBundle
{
    private static final Object [][] contents =
    {
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nome do Sistema"},/* Targeted Task Launcher system name label */
	{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "A tarefa n\u00e3o \u00e9 aplic\u00e1vel para o destino"},/* Task cannot be aapllied to the selected target */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nome do Sistema "},/* Targeted Task Launcher system name label accesibility name */
	{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa em um sistema especificado"},/* Targeted Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarefa"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "A ativa\u00e7\u00e3o foi conclu\u00edda."},/* Task activation complete message */
	{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Falha na ativa\u00e7\u00e3o."},/* Task activation failed */
	{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Tarefa selecionada de uma lista a ser executada"},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Tarefa"},/* Targeted Task Launcher task name label */
	{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "O ID da tarefa \u00e9 nulo"},/* Task id cannot be null. */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Selecione um sistema da lista"},/* Systemname label accesibility help */
	{"TASK_LAUNCHER_NO_SELECTION", "Nenhuma tarefa foi selecionada."},/* no task was selected error */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "ID da tarefa selecionada"},  /* Task ID accessible description */
	{"TASK_LAUNCHER_LABEL_TASK_ID", "ID da Tarefa"},  /* Task ID label */
	{"TASK_LAUNCHER_NO_TASK", "O objeto da tarefa n\u00e3o p\u00f4de ser recuperado do servi\u00e7o da tarefa"},/* no task object is returned from TaskService error */
	{"TASK_LAUNCHER_MOID_INVALID", "O sistema de destino especificado n\u00e3o \u00e9 v\u00e1lido."},  /* invalid moid error */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Sistema"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID do Sistema"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_NOT_FOUND", "A tarefa {0} n\u00e3o foi localizada."},/* Task not found */
	{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID do Sistema"},/* Targeted Task Launcher system label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Selecione um sistema da lista"},/* System name label accessible description */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "A exce\u00e7\u00e3o foi conclu\u00edda com erros."},/* Execution complete with errors */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Selecione uma tarefa da lista"},/* Task name label accessible description */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Sistema"},/* Targeted Task Launcher system label */
	{"TASK_LAUNCHER_TASK_RUNNING", "A tarefa est\u00e1 sendo executada"},/* Task is running */
	{"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarefa "},/* Task name label */
	{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Selecione um sistema da lista"},/* System label accessible description */
	{"FORWARD_TO_TEC_ACTION_TITLE", "Enviar um evento do Tivoli Enterprise Console"},/* Forward to TEC action title */
	{"TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa em um sistema que gerou o evento"},/* Task Launcher Action Title */
	{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID da Tarefa"},  /* Task ID accessible name */
	{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarefa"},/* Task name label accessible name */
	{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Exce\u00e7\u00e3o conclu\u00edda."},/* Execution complete message */

	{"TASK_LAUNCHER_NO_ME", "O objeto do elemento gerenci\u00e1vel com o ID especificado n\u00e3o pode ser recuperado do servi\u00e7o"},/* no managed element object is returned from the service error */




    };
    /**
     * Called once per instance on the first lookup, and the pairs are then copied into
     * ListResourceBundle's own map. Each row must be a String key followed by a non-null value.
     */
    public Object[][] getContents()
    {
	// Hands back the shared static array itself, not a copy.
	return contents;
    }

}
