/*
 * Supplies the French wording for the alert manager's task-launcher labels, titles and status
 * messages as key/value pairs. ResourceBundle.getBundle with base name
 * com.syrerio.twg.alertmgr.TargetedTaskBundle picks this class for a French locale because of its
 * _fr suffix. Callers then ask for a key such as TASK_LAUNCHER_NO_SELECTION. A key absent here is
 * looked up in the parent bundle of the chain, and if no bundle has it a MissingResourceException
 * is thrown.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, the implicit one here, because
 * ResourceBundle.getBundle creates it by reflection from its class name.
 */
public class TargetedTaskBundle_fr extends ListResourceBundle {

    /**
     * ListResourceBundle calls this on the first lookup and loads each inner pair, key first and
     * value second, into a map; a null key or value makes that load throw NullPointerException.
     */
    public Object[][] getContents() {
    	return contents;
  	}

	/**
	 * Keys must match the other locale bundles exactly, since lookup is by exact string, while
	 * entry order is irrelevant; a .accessible.name or .accessible.description key pairs with the
	 * label key of the same stem.
	 */
	private static final Object[][] contents = {
        {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "La tâche n'est pas applicable à la cible"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nom du système"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nom du système "},
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Démarrer une tâche sur un système spécifié"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tâche"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "L'activation a abouti."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "L'activation a échoué."},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Tâche à exécuter sélectionnée dans une liste"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Tâche"},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "L'ID de tâche est null"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Sélectionnez un système dans la liste"},
		{"TASK_LAUNCHER_NO_SELECTION", "Aucune tâche n'a été sélectionnée"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "ID de la tâche sélectionnée"},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID de tâche"},
		{"TASK_LAUNCHER_NO_TASK", "L'objet de tâche ne peut pas être extrait du service de tâche"},
		{"TASK_LAUNCHER_MOID_INVALID", "Le système cible spécifié n'est pas valide."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Système"},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "La tâche {0} est introuvable."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID du système"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID du système"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "L'exécution s'est terminée avec des erreurs."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Sélectionnez un système dans la liste"},
		{"TASK_LAUNCHER_TASK_RUNNING", "La tâche est en cours d'exécution"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Système"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Sélectionnez une tâche dans la liste"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Envoyer un événement Tivoli Enterprise Console"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Sélectionnez un système dans la liste"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Tâche "},
		{"TASK_LAUNCHER_ACTION_TITLE", "Démarrer une tâche sur un système qui a généré l'événement"},
		{"TASK_LAUNCHER_NO_ME", "L'objet d'élément gérable doté de l'ID indiqué ne peut pas être extrait du service"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "L'exécution est terminée."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tâche"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID de tâche"}
        
	};
}
