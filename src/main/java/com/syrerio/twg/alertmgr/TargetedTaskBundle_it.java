/*
 * Supplies the Italian wording for the alert manager's task-launcher labels, action titles and
 * status messages. ResourceBundle.getBundle selects it for an Italian locale through the _it
 * suffix on the base name com.syrerio.twg.alertmgr.TargetedTaskBundle. Strings are fetched by key,
 * and a key missing here falls through to the parent bundle in the chain or ends in
 * MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Kept public with a public no-argument constructor, here the implicit one, so
 * ResourceBundle.getBundle can create it reflectively.
 */
public class TargetedTaskBundle_it extends ListResourceBundle {

    /**
     * ListResourceBundle calls this once, on the first lookup, and builds its map from the
     * key-then-value pairs; a null key or value makes that load throw NullPointerException.
     */
    public Object[][] getContents() {
    	return contents;
  	}

	/**
	 * TASK_LAUNCHER_TASK_NOT_FOUND is the only entry with a placeholder, and it writes the
	 * apostrophe twice because MessageFormat treats a single quote as a quoting mark. Formatted
	 * with the argument T1, it gives "L'attività T1 non è stata trovata." Keys must match the
	 * other locale bundles exactly.
	 */
	private static final Object[][] contents = {
        {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "L'attività non è applicabile alla destinazione"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nome sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nome sistema "},
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Avvia un'attività in un sistema specificato"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Attività"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "L'attivazione è stata completata."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "L'attivazione non è riuscita."},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "L'attività selezionata da un elenco da eseguire"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Attività"},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "L'id attività è nullo"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Selezionare un sistema dall'elenco"},
		{"TASK_LAUNCHER_NO_SELECTION", "Non è stata selezionata alcuna attività."},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "L'id attività selezionato"},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID attività"},
		{"TASK_LAUNCHER_NO_TASK", "Non è possibile richiamare l'oggetto attività specificato dal servizio attività"},
		{"TASK_LAUNCHER_MOID_INVALID", "Il sistema di destinazione specificato non è valido."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Sistema"},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "L''attività {0} non è stata trovata."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID sistema"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Esecuzione completata con errori."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Selezionare un sistema dall'elenco"},
		{"TASK_LAUNCHER_TASK_RUNNING", "L'attività è in esecuzione"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Selezionare un'attività dall'elenco"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Invia un evento a Tivoli Enterprise Console"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Selezionare un sistema dall'elenco"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Attività "},
		{"TASK_LAUNCHER_ACTION_TITLE", "Avvia un'attività su un sistema che ha generato l'evento"},
		{"TASK_LAUNCHER_NO_ME", "L'oggetto elemento gestibile con l'id specificato non può essere richiamato dal servizio"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Esecuzione completata."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Attività"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID attività"}
        
	};
}
