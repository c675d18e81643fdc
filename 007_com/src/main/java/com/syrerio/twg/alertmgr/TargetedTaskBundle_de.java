/*
 * Holds the German texts for the same keys, in the same order, as the base task-launcher bundle.
 * ResourceBundle.getBundle picks this class for German locales; for example, de_DE tries de_DE and
 * then de before reaching the base bundle. Every key of the base bundle is present here, so a
 * German lookup of those keys never falls through to the English parent text.
 */
package com.syrerio.twg.alertmgr;

import java.util.ListResourceBundle;

public class TargetedTaskBundle_de extends ListResourceBundle {
    /**
     * Keys must match the base bundle exactly, because a misspelt key here would quietly leave the
     * parent's English text in use for that key. The trailing spaces in "Systemname " and "Task "
     * mirror the base values. The {0} in the not-found message is left for the caller to fill, as
     * in the base table.
     */
    private static final Object[][] contents = { { "TASK_LAUNCHER_TASK_NOT_APPLICABLE", "Die Task ist nicht auf das Ziel anwendbar" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME", "Systemname" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.name", "Systemname " }, { "TARGETED_TASK_LAUNCHER_ACTION_TITLE", "Eine Task auf einem angegebenen System starten" }, { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" }, { "TASK_LAUNCHER_TASK_ACTIVATION_COMPLETE", "Die Aktivierung wurde abgeschlossen." }, { "TASK_LAUNCHER_TASK_ACTIVATION_FAILED", "Die Aktivierung ist fehlgeschlagen." }, { "TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Die in einer Liste ausgewählte Task, die ausgeführt werden soll" }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME", "Task" }, { "TARGETED_TASK_LAUNCHER_TASK_ID_NULL", "Task-ID ist null" }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.description", "Wählen Sie ein System aus der Liste aus" }, { "TASK_LAUNCHER_NO_SELECTION", "Es wurde keine Task ausgewählt." }, { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.description", "Die ausgewählte Task-ID" }, { "TASK_LAUNCHER_LABEL_TASK_ID", "Task-ID" }, { "TASK_LAUNCHER_NO_TASK", "Das Taskobjekt konnte nicht vom Task-Service abgerufen werden" }, { "TASK_LAUNCHER_MOID_INVALID", "Das angegebene Zielsystem ist ungültig." }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM", "System" }, { "TASK_LAUNCHER_TASK_NOT_FOUND", "Die Task {0} wurde nicht gefunden." }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME.accessible.name", "System-ID" }, { "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME", "System-ID" }, { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS", "Ausführung mit Fehlern abgeschlossen." }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME.accessible.description", "Wählen Sie ein System aus der Liste aus" }, { "TASK_LAUNCHER_TASK_RUNNING", "Die Task ist aktiv" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.name", "System" }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.description", "Wählen Sie eine Task aus der Liste aus" }, { "FORWARD_TO_TEC_ACTION_TITLE", "Tivoli Enterprise Console-Ereignis senden" }, { "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM.accessible.description", "Wählen Sie ein System aus der Liste aus" }, { "TASK_LAUNCHER_LABEL_TASK_NAME", "Task " }, { "TASK_LAUNCHER_ACTION_TITLE", "Task auf dem System starten, von dem das Ereignis generiert wurde" }, { "TASK_LAUNCHER_NO_ME", "Das einfach zu verwaltende Elementobjekt mit der angegebenen ID konnte nicht vom Service abgerufen werden" }, { "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE", "Ausführung abgeschlossen." }, { "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME.accessible.name", "Task" }, { "TASK_LAUNCHER_LABEL_TASK_ID.accessible.name", "Task-ID" } };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
