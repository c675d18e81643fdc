/*
 * Supplies the Portuguese-locale strings for the task launcher and targeted task launcher keys,
 * using the same key set as the other locale classes of this bundle family.
 * ResourceBundle.getBundle picks this class by its _pt suffix. For example, a request for pt_BR
 * tries a pt_BR class first and lands here when none exists. getContents feeds ListResourceBundle,
 * which builds its lookup map once, on first use.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Keys missing here fall through to a parent bundle when getBundle assigned one; otherwise they
 * raise MissingResourceException.
 */
public class TargetedTaskBundle_pt extends ListResourceBundle {
	/**
	 * Hands back the shared static array without copying it. ListResourceBundle reads it once and
	 * then serves lookups from its own cached map.
	 */
	public Object[][] getContents() {
		return contents;
	}
	static private final Object[][] contents = {

		{"FORWARD_TO_TEC_ACTION_TITLE",		"Enviar um evento do Tivoli Enterprise Console"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"Tarefa"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"Tarefa selecionada de uma lista a ser executada"},
	    {"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarefa "},
	    {"TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa em um sistema que gerou o evento"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID da Tarefa"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "ID da tarefa selecionada"},
	    {"TASK_LAUNCHER_LABEL_TASK_ID", "ID da Tarefa"},
	    {"TASK_LAUNCHER_NO_TASK", "O objeto da tarefa n\u00e3o p\u00f4de ser recuperado do servi\u00e7o da tarefa"},
	    {"TASK_LAUNCHER_NO_ME", "O objeto do elemento gerenci\u00e1vel com o ID especificado n\u00e3o pode ser recuperado do servi\u00e7o"},
	    {"TASK_LAUNCHER_NO_SELECTION", "Nenhuma tarefa foi selecionada."},
	    {"TASK_LAUNCHER_TASK_RUNNING",	"A tarefa est\u00e1 sendo executada"},
	    {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "A tarefa n\u00e3o \u00e9 aplic\u00e1vel para o destino"},
	    {"TASK_LAUNCHER_MOID_INVALID",	"O sistema de destino especificado n\u00e3o \u00e9 v\u00e1lido."},
	    {"TASK_LAUNCHER_TASK_NOT_FOUND", "A tarefa {0} n\u00e3o foi localizada."},
	    {"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "A ativa\u00e7\u00e3o foi conclu\u00edda."},
	    {"TASK_LAUNCHER_TASK_ACTIVATION_FAILED",	"Falha na ativa\u00e7\u00e3o."},
	    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Exce\u00e7\u00e3o conclu\u00edda."},
	    {"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "A exce\u00e7\u00e3o foi conclu\u00edda com erros."},

	    /*
	      Labels used in the targeted task launcher dialog.
	     */
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME",	"Nome do Sistema"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name",	"Nome do Sistema "},
	    {"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Iniciar uma tarefa em um sistema especificado"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME",	"Tarefa"},
	    {"TARGETED_TASK_LAUNCHER_TASK_ID_NULL",	"O ID da tarefa \u00e9 nulo"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description",	"Selecione um sistema da lista"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name",	"Tarefa"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM",	"Sistema"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name",	"ID do Sistema"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME",	"ID do Sistema"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description",	"Selecione um sistema da lista"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name",	"Sistema"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description",	"Selecione uma tarefa da lista"},
	    {"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description",	"Selecione um sistema da lista"},

		}; // end of the ListResourceBundle definition
} // end of class definition
