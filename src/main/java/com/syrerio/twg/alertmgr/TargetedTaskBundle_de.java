/*
 * Holds the German texts for the targeted task launcher. ResourceBundle.getBundle chooses this
 * table for German locales when loading the TargetedTaskBundle family of this package. Each key
 * maps to one String, and the table feeds ListResourceBundle's lookup by key. The {0} in the
 * task-not-found message is a placeholder for the task to be filled in when the message is
 * formatted.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Found through its _de suffix, so the class name and package must stay as they are. A key with no
 * row here is looked up in the parent bundle of the family, if there is one.
 */
public class TargetedTaskBundle_de extends ListResourceBundle {
	/**
	 * Keys must be unique within this table. When ListResourceBundle builds its map, a duplicate
	 * key lets the later row overwrite the earlier one without any error. Each value is a String,
	 * and none may be null.
	 */
	static private final Object[][] contents = {
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Eine Task auf einem angegebenen System starten"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "System"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Task"},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "Task-ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Task"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "Task-ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "System-ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "System-ID"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "System"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Systemname"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Systemname"},
		{"TASK_LAUNCHER_NO_SELECTION", "Es wurde keine Task ausgew\u00e4hlt."},
		{"TASK_LAUNCHER_MOID_INVALID", "Das angegebene Zielsystem ist ung\u00fcltig."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "Die Aktivierung wurde abgeschlossen."},
		{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "Die Task ist nicht auf das Ziel anwendbar"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Die Aktivierung ist fehlgeschlagen."},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "Task-ID ist null"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Ausf\u00fchrung abgeschlossen."},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Ausf\u00fchrung mit Fehlern abgeschlossen."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "Die Task {0} wurde nicht gefunden."},
		{"TASK_LAUNCHER_NO_ME", "Das einfach zu verwaltende Elementobjekt mit der angegebenen ID konnte nicht vom Service abgerufen werden"},
		{"TASK_LAUNCHER_NO_TASK", "Das Taskobjekt konnte nicht vom Task-Service abgerufen werden"},
		{"TASK_LAUNCHER_TASK_RUNNING", "Die Task ist aktiv"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console-Ereignis senden"},
		{"TASK_LAUNCHER_ACTION_TITLE", "Task auf dem System starten, von dem das Ereignis generiert wurde"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "Die ausgew\u00e4hlte Task-ID"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Die in einer Liste ausgew\u00e4hlte Task, die ausgef\u00fchrt werden soll"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "W\u00e4hlen Sie ein System aus der Liste aus"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "W\u00e4hlen Sie ein System aus der Liste aus"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "W\u00e4hlen Sie eine Task aus der Liste aus"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "W\u00e4hlen Sie ein System aus der Liste aus"}
	};

	/**
	 * ListResourceBundle calls this lazily, on the first lookup, and keeps its own map built from
	 * the rows.
	 */
	public Object[][] getContents() {
		// Returns the static array directly, so every instance of this bundle shares it.
		return contents;
	}

}
