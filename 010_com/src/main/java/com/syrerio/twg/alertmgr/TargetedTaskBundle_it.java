package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _it suffix is the locale match ResourceBundle relies on. Keys absent from this table fall
 * back to the family's parent bundle, if one exists, rather than failing at once.
 */
public class TargetedTaskBundle_it extends ListResourceBundle {
	/**
	 * In the task-not-found row, the doubled apostrophe matters if the text goes through
	 * java.text.MessageFormat. That class treats a single apostrophe as the start of quoted text,
	 * so the pair prints as one apostrophe and {0} is still replaced. With a lone apostrophe, {0}
	 * would print literally. The trailing space in the accessible system-name value is returned as
	 * written.
	 */
	static private final Object[][] contents = {
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Avvia un'attivit\u00e0 in un sistema specificato"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Sistema"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Attivit\u00e0 "},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID attivit\u00e0"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Attivit\u00e0"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Attivit\u00e0"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID attivit\u00e0"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Attivit\u00e0"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nome sistema "},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nome sistema"},
		{"TASK_LAUNCHER_NO_SELECTION", "Non \u00e8 stata selezionata alcuna attivit\u00e0."},
		{"TASK_LAUNCHER_MOID_INVALID", "Il sistema di destinazione specificato non \u00e8 valido."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "L'attivazione \u00e8 stata completata."},
		{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "L'attivit\u00e0 non \u00e8 applicabile alla destinazione"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "L'attivazione non \u00e8 riuscita."},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "L'id attivit\u00e0 \u00e8 nullo"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Esecuzione completata."},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Esecuzione completata con errori."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "L''attivit\u00e0 {0} non \u00e8 stata trovata."},
		{"TASK_LAUNCHER_NO_ME", "L'oggetto elemento gestibile con l'id specificato non pu\u00f2 essere richiamato dal servizio"},
		{"TASK_LAUNCHER_NO_TASK", "Non \u00e8 possibile richiamare l'oggetto attivit\u00e0 specificato dal servizio attivit\u00e0"},
		{"TASK_LAUNCHER_TASK_RUNNING", "L'attivit\u00e0 \u00e8 in esecuzione"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Invia un evento a Tivoli Enterprise Console"},
		{"TASK_LAUNCHER_ACTION_TITLE", "Avvia un'attivit\u00e0 su un sistema che ha generato l'evento"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "L'id attivit\u00e0 selezionato"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "L'attivit\u00e0 selezionata da un elenco da eseguire"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Selezionare un sistema dall'elenco"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Selezionare un sistema dall'elenco"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Selezionare un'attivit\u00e0 dall'elenco"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Selezionare un sistema dall'elenco"}
	};

	/**
	 * Read once by ListResourceBundle when the first key is requested, to fill its internal map.
	 */
	public Object[][] getContents() {
		// Hands out the one static table shared by all instances.
		return contents;
	}

}
