/*
 * Supplies the Spanish wording for the alert manager's task-launcher labels, action titles and
 * status messages. ResourceBundle.getBundle loads it for a Spanish locale because of the _es
 * suffix on the base name com.syrerio.twg.alertmgr.TargetedTaskBundle. Callers then fetch strings
 * by key, and a key not present here is resolved from the parent bundle in the chain or, failing
 * that, raises MissingResourceException.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * Needs to remain public with a public no-argument constructor, which here is the implicit one,
 * since ResourceBundle.getBundle instantiates the class reflectively from its name.
 */
public class TargetedTaskBundle_es extends ListResourceBundle {

    /**
     * On the first lookup ListResourceBundle calls this and copies every pair into a map, so later
     * lookups do not read the array again.
     */
    public Object[][] getContents() {
    	return contents;
  	}

	/**
	 * Keys must be spelled exactly as in the other locale bundles, while their order does not
	 * matter. When TASK_LAUNCHER_TASK_NOT_FOUND is formatted with MessageFormat and the argument
	 * T1, it becomes "No se ha encontrado la tarea T1." Keys ending in .accessible.name or
	 * .accessible.description belong with the label key of the same stem.
	 */
	private static final Object[][] contents = {
            {"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "La tarea no es aplicable al destino"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nombre del sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nombre del sistema"},
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Iniciar una tarea en un sistema especificado"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarea"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "Se ha completado la activación."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "La activación ha fallado."},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "La tarea seleccionada de una lista para ejecutar"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Tarea"},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "El ID de tarea es nulo"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Seleccionar un sistema de la lista"},
		{"TASK_LAUNCHER_NO_SELECTION", "No se ha seleccionado ninguna tarea."},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "El ID de tarea seleccionada"},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID de tarea"},
		{"TASK_LAUNCHER_NO_TASK", "No se puede recuperar el objeto de tarea del servicio de tarea"},
		{"TASK_LAUNCHER_MOID_INVALID", "El sistema de destino especificado no es válido."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Sistema"},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "No se ha encontrado la tarea {0}."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID de sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID de sistema"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "La ejecución se ha completado con errores."},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Seleccionar un sistema de la lista"},
		{"TASK_LAUNCHER_TASK_RUNNING", "Se está ejecutando la tarea"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Seleccionar una tarea de la lista"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Enviar un suceso de Tivoli Enterprise Console"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Seleccionar un sistema de la lista"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarea "},
		{"TASK_LAUNCHER_ACTION_TITLE", "Iniciar una tarea en el sistema que ha generado el suceso"},
		{"TASK_LAUNCHER_NO_ME", "El objeto de elemento gestionable con el ID especificado no se puede recuperar del servicio"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Se ha completado la ejecución."},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarea"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID de tarea"}
        
	};
}
