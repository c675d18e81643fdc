package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _fr suffix binds this class to French locales. Renaming or moving the class stops getBundle
 * from finding it, and lookups then fall back to another candidate bundle.
 */
public class TargetedTaskBundle_fr extends ListResourceBundle {
	/**
	 * Every row must be a non-null {key, value} pair. The trailing spaces in the task-name label
	 * and the accessible system-name value are kept in what a lookup returns. The task-not-found
	 * text has {0} and no apostrophe, so MessageFormat would replace {0} as it stands.
	 */
	static private final Object[][] contents = {
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "D\u00e9marrer une t\u00e2che sur un syst\u00e8me sp\u00e9cifi\u00e9"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Syst\u00e8me"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "T\u00e2che "},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID de t\u00e2che"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "T\u00e2che"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "T\u00e2che"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID de t\u00e2che"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "T\u00e2che"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID du syst\u00e8me"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID du syst\u00e8me"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Syst\u00e8me"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nom du syst\u00e8me "},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nom du syst\u00e8me"},
		{"TASK_LAUNCHER_NO_SELECTION", "Aucune t\u00e2che n'a \u00e9t\u00e9 s\u00e9lectionn\u00e9e"},
		{"TASK_LAUNCHER_MOID_INVALID", "Le syst\u00e8me cible sp\u00e9cifi\u00e9 n'est pas valide."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "L'activation a abouti."},
		{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "La t\u00e2che n'est pas applicable \u00e0 la cible"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "L'activation a \u00e9chou\u00e9."},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "L'ID de t\u00e2che est null"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "L'ex\u00e9cution est termin\u00e9e."},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "L'ex\u00e9cution s'est termin\u00e9e avec des erreurs."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "La t\u00e2che {0} est introuvable."},
		{"TASK_LAUNCHER_NO_ME", "L'objet d'\u00e9l\u00e9ment g\u00e9rable dot\u00e9 de l'ID indiqu\u00e9 ne peut pas \u00eatre extrait du service"},
		{"TASK_LAUNCHER_NO_TASK", "L'objet de t\u00e2che ne peut pas \u00eatre extrait du service de t\u00e2che"},
		{"TASK_LAUNCHER_TASK_RUNNING", "La t\u00e2che est en cours d'ex\u00e9cution"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Envoyer un \u00e9v\u00e9nement Tivoli Enterprise Console"},
		{"TASK_LAUNCHER_ACTION_TITLE", "D\u00e9marrer une t\u00e2che sur un syst\u00e8me qui a g\u00e9n\u00e9r\u00e9 l'\u00e9v\u00e9nement"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "ID de la t\u00e2che s\u00e9lectionn\u00e9e"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "T\u00e2che \u00e0 ex\u00e9cuter s\u00e9lectionn\u00e9e dans une liste"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "S\u00e9lectionnez un syst\u00e8me dans la liste"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "S\u00e9lectionnez un syst\u00e8me dans la liste"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "S\u00e9lectionnez une t\u00e2che dans la liste"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "S\u00e9lectionnez un syst\u00e8me dans la liste"}
	};

	/**
	 * ListResourceBundle invokes this the first time a key is requested and builds its own lookup
	 * map from the result.
	 */
	public Object[][] getContents() {
		// Returns the same static array to every instance, without copying it.
		return contents;
	}

}
