/*
 * Supplies the Spanish texts for the targeted task launcher as a ListResourceBundle. It holds a
 * fixed table of key and text pairs, which ResourceBundle.getBundle returns when this package's
 * TargetedTaskBundle family is asked for a Spanish locale. A lookup by key returns the text
 * exactly as written, so the trailing space in the task-name label is part of the value. The {0}
 * in the task-not-found message is a slot for the task to be inserted when the text is formatted.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

/**
 * The _es suffix on the class name ties this bundle to Spanish locales. Renaming the class or
 * moving it out of the package breaks that lookup. A key not found here is searched for in the
 * family's parent bundle, if there is one.
 */
public class TargetedTaskBundle_es extends ListResourceBundle {
	/**
	 * Each row must be exactly {key, value} with no nulls, because ListResourceBundle reads column
	 * 0 as the key and column 1 as the value and throws on a null. Keys come in groups that share
	 * a base name, with .accessible.name and .accessible.description variants beside the plain
	 * label.
	 */
	static private final Object[][] contents = {
		{"TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Iniciar una tarea en un sistema especificado"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "Sistema"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME", "Tarea "},
		{"TASK_LAUNCHER_LABEL_TASK_ID", "ID de tarea"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Tarea"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarea"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "ID de tarea"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Tarea"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "ID de sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "ID de sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "Sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Nombre del sistema"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Nombre del sistema"},
		{"TASK_LAUNCHER_NO_SELECTION", "No se ha seleccionado ninguna tarea."},
		{"TASK_LAUNCHER_MOID_INVALID", "El sistema de destino especificado no es v\u00e1lido."},
		{"TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "Se ha completado la activaci\u00f3n."},
		{"TASK_LAUNCHER_TASK_NOT_APPLICABLE", "La tarea no es aplicable al destino"},
		{"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "La activaci\u00f3n ha fallado."},
		{"TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "El ID de tarea es nulo"},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Se ha completado la ejecuci\u00f3n."},
		{"TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "La ejecuci\u00f3n se ha completado con errores."},
		{"TASK_LAUNCHER_TASK_NOT_FOUND", "No se ha encontrado la tarea {0}."},
		{"TASK_LAUNCHER_NO_ME", "El objeto de elemento gestionable con el ID especificado no se puede recuperar del servicio"},
		{"TASK_LAUNCHER_NO_TASK", "No se puede recuperar el objeto de tarea del servicio de tarea"},
		{"TASK_LAUNCHER_TASK_RUNNING", "Se est\u00e1 ejecutando la tarea"},
		{"FORWARD_TO_TEC_ACTION_TITLE", "Enviar un suceso de Tivoli Enterprise Console"},
		{"TASK_LAUNCHER_ACTION_TITLE", "Iniciar una tarea en el sistema que ha generado el suceso"},
		{"TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "El ID de tarea seleccionada"},
		{"TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "La tarea seleccionada de una lista para ejecutar"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Seleccionar un sistema de la lista"},
		{"TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Seleccionar un sistema de la lista"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Seleccionar una tarea de la lista"},
		{"TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Seleccionar un sistema de la lista"}
	};

	/**
	 * ListResourceBundle calls this itself the first time a key is looked up. It copies the rows
	 * into its own map, so later lookups do not come back here.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself, not a copy, so every instance reads the same
		// rows.
		return contents;
	}

}
