package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * German messages for the update task services
 */
public class TaskServiceResources_de extends ListResourceBundle {

    /**
     * Static text that is not a row in CONTENTS, so a bundle lookup can never return it; it is
     * only readable as a plain constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Acme (C) Copyright Acme "
            + "1999, 2013. All Rights Reserved. "
            + "US Government Users Restricted Rights - Use, duplicate or disclosure "
            + "restricted by GSA ADP Schedule Contract with Acme.";

    /**
     * Holds the fully qualified name of this class as a literal string, so renaming or moving the
     * class leaves it stale unless it is edited by hand. It is also not a key in CONTENTS and
     * cannot be looked up through the bundle.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_de";

    /**
     * Endpoint missing or not found
     */
    public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";

    /**
     * Label for update check task result
     */
    public static final String LABEL_UPDATES = "LABEL_UPDATES";

    /**
     * string message for new updates found
     */
    public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";

    /**
     * string message for update check failure
     */
    public static final String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";

    /**
     * string message for acquire task failure
     */
    public static final String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";

    /**
     * string message for export task failure
     */
    public static final String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";

    /**
     * string message for export task success
     */
    public static final String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";

    /**
     * string message for install task success
     */
    public static final String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";

    /**
     * string message for install task failure
     */
    public static final String LABEL_INST_FAILED = "LABEL_INST_FAILED";

    /**
     * string message for uninstall task success
     */
    public static final String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";

    /**
     * string message for uninstall task failure
     */
    public static final String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";

    /**
     * string message for compliance complete
     */
    public static final String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";

    /**
     * string message for compliance task failure
     */
    public static final String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";

    /**
     * string message for compliance relationship check failure
     */
    public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";

    /**
     * string message for distribution task failure
     */
    public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";

    /**
     * string message for distribution task success
     */
    public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";

    /**
     * string message for distribution task name
     */
    public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";

    /**
     * string message for update target
     */
    public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";

    /**
     * string message for uninstall update task name
     */
    public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";

    /**
     * string message for uninstall update task description
     */
    public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";

    /**
     * Message key for UPDATEUNINSTALL_TASK_STARTED
     */
    public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";

    /**
     * Message key for UPDATEUNINSTALL_TASK_ENDED_ERROR
     */
    public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";

    /**
     * Message key for UPDATEUNINSTALL_TASK_ENDED
     */
    public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";

    /**
     * Message key for SDD_FORMAT_ERROR
     */
    public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";

    /**
     * Message key for INCOMPATIBLE_TASK_RUNNING
     */
    public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";

    /**
     * Message key for TASK_NOT_CANCELABLE
     */
    public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";

    /**
     * Message key for UNABLE_TO_GET_TASK
     */
    public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";

    /**
     * Message key for UPDATE_FILE_IMPORTED
     */
    public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";

    /**
     * Message key for IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES
     */
    public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";

    /**
     * Message key IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message key for IMPORT_UPDATES_TASK_COMPLETE
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";

    /**
     * Message key for IMPORT_FROM_READ_ONLY_MEDIA
     */
    public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";

    /**
     * Message key for EXPORT_UPDATES_TASK_COMPLETE
     */
    public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";

    /**
     * Message key for IMPORT_UPDATES_MISSING_REQUISITE
     */
    public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";

    /**
     * Message key for IMPORT_UPDATES_MISSING_MEMBER
     */
    public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";

    /**
     * Message key for IMPORT_UPDATES_MISSING_FILE
     */
    public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";

    /**
     * Message key for IMPORT_UPDATE_COMPLETED
     */
    public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";

    /**
     * Message key for IMPORT_UPDATE_EXISTS_IN_LIBRARY
     */
    public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";

    /**
     * string message for importupdate task name
     */
    public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";

    /**
     * string message for importupdate task description
     */
    public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";

    /**
     * Message key for failure during update export task
     */
    public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message key for NO_TARGETS_FOR_EXPORT_TASK
     */
    public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";

    /**
     * Message key for SOURCE_DIRECTORY_DOES_NOT_EXIST
     */
    public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";

    /**
     * Message key for UPDATE_DOWNLOAD_FAILED
     */
    public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";

    /**
     * Message key for EXPORT_UPDATES_TASK_TARGET_DIR
     */
    public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";

    /**
     * string message for exportupdate task description
     */
    public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";

    /**
     * string message for exportupdate task name
     */
    public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

    /**
     * string message for update check task name
     */
    public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";

    /**
     * string message for update check task description
     */
    public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";

    /**
     * Message key for UPDATECHECK_TASK_STARTED
     */
    public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";

    /**
     * Message key for UPDATECHECK_TASK_COMPLETED
     */
    public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";

    /**
     * Message key for UPDATECHECK_TASK_NEW_UPDATES_FOUND
     */
    public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";

    /**
     * Message key for UPDATECHECK_TASK_ERROR
     */
    public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";

    /**
     * Message key for PROVIDER_NOT_FOUND
     */
    public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

    /**
     * Message Key for UPDATEINSTALL_TASK_ACTIVE_UPDATE task
     */
    public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

    /**
     * Message key for getting the acquire task name
     */
    public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";

    /**
     * Message key for getting the acquire task description
     */
    public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";

    /**
     * Message key for UPDATEACQUIRE_TASK_STARTED
     */
    public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";

    /**
     * Message key for UPDATEACQUIRE_TASK_ENDED_ERROR task ended with errors
     */
    public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";

    /**
     * Message key for UPDATEACQUIRE_TASK_ENDED Task ended
     */
    public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";

    /**
     * Message key for LABEL_UPDATEINSTALL_TASKNAME for update install
     */
    public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";

    /**
     * Message key for LABEL_UPDATEINSTALL_TASKDESC for update install
     */
    public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";

    /**
     * Message key for UPDATEINSTALL_TASK_STARTED
     */
    public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";

    /**
     * Message key for UPDATEINSTALL_TASK_ENDED_ERROR ended with error
     */
    public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";

    /**
     * Message key for UPDATEINSTALL_TASK_ENDED Task completed
     */
    public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";

    /**
     * Message Key for UPDATEINSTALL_TASK_CANCELING cancel task
     */
    public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";

    /**
     * Message Key for UPDATEINSTALL_TASK_UPDATE_NOT_FOUND Update not found
     */
    public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";

    /**
     * Message Key for UPDATEINSTALL_TASK_THREAD_TIMEOUT thread timeout
     */
    public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";

    /**
     * Message Key for UPDATEINSTALL_TASK_PROPERTY_NOT_VALID property not valid
     */
    public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";

    /**
     * Message Key for UPDATEINSTALL_TASK_THREAD_INTERUPTION Thread interuption
     */
    public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";

    /**
     * Message Key for UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED not a system
     */
    public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";

    /**
     * Message Key for UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED Errors during update install task
     */
    public static final String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";

    /**
     * Message Key for UPDATEINSTALL_TASK_NO_UPDATES_DEFINED No updates selected
     */
    public static final String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";

    /**
     * Message Key for UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED No system selected
     */
    public static final String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";

    /**
     * Message Key for UPDATEINSTALL_TASK_NONE_APPLICABLE Not applicable updates
     */
    public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";

    /**
     * Message Key for UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE All updates non-uninstallable
     */
    public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";

    /**
     * Key for BASEINSTALL_TASK_COLLECT_INVENTORY
     */
    public static final String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";

    /**
     * Message key for INLINE_INVENTORY_COLLECTION_FAILED
     */
    public static final String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";

    /**
     * Message key for STATUS_INSTALL_STAGING
     */
    public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";

    /**
     * Message key for STATUS_INSTALL_INSTALLING
     */
    public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";

    /**
     * Message key for STATUS_INSTALL_UNINSTALLING
     */
    public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";

    /**
     * Message key for STATUS_INSTALL_RESTART
     */
    public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";

    /**
     * Message key for STATUS_INSTALL_COMPLIANCE
     */
    public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";

    /**
     * Message key for STATUS_INSTALL_INVENTORY
     */
    public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";

    /**
     * Message key for STATUS_INSTALL_DOWNLOADING
     */
    public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

    /**
     * String message for inventory collection task name
     */
    public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

    /**
     * string message for update compliance task name
     */
    public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";

    /**
     * string message for update compliance task description
     */
    public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";

    /**
     * Message key for aggregate compliance task failing
     */
    public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";

    /**
     * Message key for errors during compliance relationship service
     */
    public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";

    /**
     * Message key for errors during compliance relationship service and checks
     */
    public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";

    /**
     * Message key for updatecompliance task failing
     */
    public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";

    /**
     * Message key for NO_TARGETS_FOR_COMPLIANCE_TASK
     */
    public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";

    /**
     * Message key for COMPLIANCE_TASK_STARTED
     */
    public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";

    /**
     * Message key for COMPLIANCE_TASK_ENDED
     */
    public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";

    /**
     * Message key for REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE
     */
    public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";

    /**
     * Message key for REQUIRED_SERVICE_NOT_AVAILABLE
     */
    public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

    /**
     * Message key for INLINE_COMPLIANCE_FAILED
     */
    public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";

    /**
     * Message key for INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS
     */
    public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";

    /**
     * Message key for INLINE_COMPLIANCE_FAILED_ALL_UPDATES
     */
    public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";

    /**
     * Message key for INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING
     */
    public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";

    /**
     * Message key for INLINE_RUN_COMPLIANCE
     */
    public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";

    /**
     * Message key for INLINE_RUN_COMPLIANCE_ALL_UPDATE
     */
    public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";

    /**
     * Message key for INLINE_RUN_COMPLIANCE_SYSTEMS
     */
    public static final String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";

    /**
     * string message for installneeded task description
     */
    public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";

    /**
     * string message for installneeded task name
     */
    public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";

    /**
     * Message key for INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS
     */
    public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";

    /**
     * Message Key for INSTALLNEEDED_TASK_COMPLETE
     */
    public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

    /**
     * Message key for INVENTORY_COLLECTION_FAILED
     */
    public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";

    /**
     * Msg key for IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2
     */
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";

    /**
     * Message Key for INSTALLNEEDED_NO_UPDATES_IMPORTED
     */
    public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";

    /**
     * Message key for failure to create the group of needed updates
     */
    public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";

    /**
     * Message key for RESUME_HA_INSTALL
     */
    public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";

    /**
     * Msg key for STILL_COLLECTING_INVENTORY.
     */
    public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";

    /**
     * Msg key for STILL_RUNNING_COMPLIANCE.
     */
    public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";

    /**
     * Msg key for STILL_DOWNLOADING_UPDATES.
     */
    public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";

    /**
     * Msg key for STILL_COLLECTING_INVENTORY_SYSTEMS.
     */
    public static final String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";

    /**
     * Msg key for STILL_RUNNING_COMPLIANCE_SYSTEMS.
     */
    public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";

    /**
     * Message key for INSTALLNEEDED_NO_UPDATES_NEEDED
     */
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";

    /**
     * Message Key for INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE
     */
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";

    /**
     * Message Key for INSTALLNEEDED_INSTALL_FAILED
     */
    public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";

    /**
     * Message Key for COLLECT_INVENTORY_FOR_SYSTEMS
     */
    public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

    /**
     * contents
     */
    public Object[][] getContents() {
        // Returns the static key-to-text table that ListResourceBundle uses to answer lookups, for
        // example key LABEL_UPDATES giving "Aktualisierungen". Each row must be a pair of a String
        // key and a non-null value, or loading the bundle fails. A new message therefore needs
        // both a key constant and a matching row. The same array object is handed back on every
        // call, not a copy.
        return CONTENTS;
    }

    /**
     * the contents
     */
    private static final Object[][] CONTENTS = {
            {ENDPOINT_NOT_FOUND,
                "ATKUPD200E System \"{0}\" wurde nicht gefunden. F\u00fchren Sie die Erkennung aus und wiederholen Sie den Vorgang oder verwenden Sie ein alternatives System."},
            {LABEL_UPDATES, "Aktualisierungen"}, {LABEL_NEW_UPDATES_FOUND, "Neue Aktualisierungen gefunden"},
            {LABEL_CHECK_FAILED, "\u00dcberpr\u00fcfung auf Aktualisierungen fehlgeschlagen"},
            {LABEL_ACQUIRE_FAILED, "Download von Aktualisierungen fehlgeschlagen"},
            {LABEL_EXPORT_FAILED, "Export von Aktualisierungen fehlgeschlagen"},
            {LABEL_EXPORT_SUCCESS, "Export von Aktualisierungen erfolgreich"}, {LABEL_INST_SUCCESS, "Installation erfolgreich"},
            {LABEL_INST_FAILED, "Installation fehlgeschlagen"}, {LABEL_UNINST_SUCCESS, "Deinstallation erfolgreich"},
            {LABEL_UNINST_FAILED, "Deinstallation fehlgeschlagen"}, {LABEL_COMPLIANCE_COMPLETE, "Konformit\u00E4tspr\u00FCfung abgeschlossen"},
            {LABEL_COMPLIANCE_FAILED, "Konformit\u00E4tspr\u00FCfung fehlgeschlagen"},
            {LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Pr\u00FCfung der Konformit\u00E4tsbeziehungen fehlgeschlagen"},
            {LABEL_DISTRIBUTE_FAILED, "Die Installationszwischenspeicherung von Aktualisierungen ist fehlgeschlagen."},
            {LABEL_DISTRIBUTE_SUCCESS, "Die Installationszwischenspeicherung von Aktualisierungen war erfolgreich."},
            {LABEL_DISTRIBUTE_TASKNAME, "Installationszwischenspeicherung"},
            {LABEL_UPDATE_TARGET, "Verwaltetes System aktualisieren und als Ziel ausw\u00E4hlen"},
            {LABEL_UPDATEUNINSTALL_TASKNAME, "Aktualisierungen deinstallieren"},
            {LABEL_UPDATEUNINSTALL_TASKDESC, "Deinstalliert Aktualisierungen von einem oder mehreren Systemen"},
            {UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I Die Aktualisierungsdeinstallationstask wurde gestartet."},
            {UPDATEUNINSTALL_TASK_ENDED_ERROR,
                "ATKUPD272W Die Aktualisierungsdeinstallationstask wurde mit Fehlern beendet."},
            {UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I Die Aktualisierungsdeinstallationstask wurde erfolgreich beendet."},
            {SDD_FORMAT_ERROR,
                "ATKUPD278E Beim Analysieren der Datei \"{0}\" ist ein Fehler aufgetreten. Die angegebene Datei ist nicht korrekt formatiert. Stellen Sie sicher, dass die Datei mit dem Schema validiert wird und dass alle Voraussetzungen erf\u00FCllt sind."},
            {INCOMPATIBLE_TASK_RUNNING,
                "ATKUPD279E Die Task \"{0}\" wurde nicht erfolgreich abgeschlossen, da gerade mindestens eine nicht kompatible Task ausgef\u00FChrt wird. Warten Sie, bis die folgenden Tasks abgeschlossen sind, und versuchen Sie es dann erneut. Nicht kompatible Task(s): {1}."},
            {TASK_NOT_CANCELABLE, "ATKUPD281I Die Task \"{0}\" unterst\u00FCtzt keinen Abbruch."},
            {UNABLE_TO_GET_TASK,
                "ATKUPD282E Die Task \"{0}\" kann nicht vom Task-Service abgerufen werden. \u00DCberpr\u00FCfen Sie, ob die Task-ID korrekt ist, und versuchen Sie es erneut."},
            {UPDATE_FILE_IMPORTED,
                "ATKUPD275I Die Datei \"{0}\" wurde erfolgreich f\u00FCr die Aktualisierung \"{1}\" importiert."},
            {IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES,
                "ATKUPD284E Es wurden keine Aktualisierungen von \"{0}\" importiert. Stellen Sie sicher, dass das Zielverzeichnis Aktualisierungsdeskriptordateien (.sdd) enth\u00E4lt oder Dateien, die in SDD-Dateien umgewandelt werden k\u00F6nnen. Pr\u00FCfen Sie au\u00dferdem, dass die Aktualisierungen noch nicht im Aktualisierungsarchiv enthalten sind."},
            {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS,
                "ATKUPD285E Der Import von Aktualisierungen wurde mit Fehlern abgeschlossen. Lesen Sie die folgenden Details und versuchen Sie es erneut: {0} "},
            {IMPORT_UPDATES_TASK_COMPLETE,
                "ATKUPD286I Der Import von Aktualisierungen wurde erfolgreich abgeschlossen."},
            {IMPORT_FROM_READ_ONLY_MEDIA,
                "ATKUPD287I Der Importpfad \"{0}\" ist schreibgesch\u00FCtzt. Deshalb werden die Dateien in einen tempor\u00E4ren lokalen Pfad kopiert. Je nach der Anzahl der Dateien im Importpfad kann der Kopierprozess eine lange Zeit ben\u00F6tigen."},
            {EXPORT_UPDATES_TASK_COMPLETE,
                "ATKUPD289I Die Aktualisierungsexporttask wurde erfolgreich abgeschlossen."},
            {IMPORT_UPDATES_MISSING_REQUISITE,
                "ATKUPD290W Die Aktualisierung \"{0}\" erfordert die Aktualisierung \"{1}\", die erforderliche Aktualisierung wurde jedoch nicht gefunden. Stellen Sie sicher, dass Sie die erforderliche Aktualisierung importieren, bevor Sie \"{0}\" installieren."},
            {IMPORT_UPDATES_MISSING_MEMBER,
                "ATKUPD291E Die Aktualisierungssammlung \"{0}\" konnte nicht importiert werden, da die Elementaktualisierung \"{1}\" fehlt. \u00DCberpr\u00FCfen Sie, ob die Elementaktualisierung vorhanden ist, und versuchen Sie erneut, die Aktualisierungssammlung zu importieren."},
            {IMPORT_UPDATES_MISSING_FILE,
                "ATKUPD292W Die Aktualisierungsimporttask konnte die Datei \"{0}\" f\u00FCr die Aktualisierung \"{1}\" nicht finden. Stellen Sie sicher, dass die Datei im Quellenverzeichnis vorhanden ist. Verwenden Sie dann den Befehl importupd mit der Option -u, um die Datei zu importieren, oder importieren Sie die Aktualisierung mit der Option -o erneut, um vorhandene Dateien zu \u00FCberschreiben."},
            {IMPORT_UPDATE_COMPLETED,
                "ATKUPD293I Die Aktualisierung \"{0}\" wurde erfolgreich in die Bibliothek importiert."},
            {IMPORT_UPDATE_EXISTS_IN_LIBRARY,
                "ATKUPD294I Die Aktualisierung mit der SDD-Datei \"{0}\" ist in der Bibliothek bereits vorhanden. Die Aktualisierung wird \u00FCbersprungen. Dies ist kein Fehler."},
            {LABEL_IMPORT_UPDATES_TASKNAME, "Aktualisierungen importieren"},
            {LABEL_IMPORT_UPDATES_TASKDESC, "Importiert Aktualisierungen, sodass sie verwaltet werden k\u00F6nnen"},
            {EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS,
                "ATKUPD295E Die Aktualisierungsexporttask wurde mit Fehlern abgeschlossen. Korrigieren Sie die folgende Ursache und versuchen Sie es erneut: \"{0}\""},
            {NO_TARGETS_FOR_EXPORT_TASK,
                "ATKUPD296E Die Task \"{0}\" muss mit mindestens einem System oder einer Aktualisierung aufgerufen werden. Geben Sie ein System oder eine Aktualisierung an und versuchen Sie es erneut."},
            {SOURCE_DIRECTORY_DOES_NOT_EXIST,
                "ATKUPD297E Das Verzeichnis \"{0}\" ist nicht vorhanden. Stellen Sie sicher, dass das Verzeichnis vorhanden ist, und versuchen Sie es erneut."},
            {UPDATE_DOWNLOAD_FAILED,
                "ATKUPD298E Der Download von Aktualisierungen ist fehlgeschlagen. Korrigieren Sie die folgende Ursache und versuchen Sie es erneut: {0}"},
            {EXPORT_UPDATES_TASK_TARGET_DIR,
                "ATKUPD299I Die Aktualisierung \"{0}\" wurde erfolgreich in \"{1}\" exportiert."},
            {LABEL_EXPORT_UPDATES_TASKDESC, "Exportiert Aktualisierungen in einen Verzeichnispfad"},
            {LABEL_EXPORT_UPDATES_TASKNAME, "Aktualisierungen exportieren"},
            {LABEL_UPDATECHECK_TASKNAME, "Auf Aktualisierungen \u00FCberpr\u00FCfen"},
            {LABEL_UPDATECHECK_TASKDESC, "Auf verf\u00FCgbare Aktualisierungen \u00FCberpr\u00FCfen"},
            {UPDATECHECK_TASK_STARTED, "ATKUPD470I Die Task zur \u00DCberpr\u00FCfung auf Aktualisierungen wurde gestartet."},
            {UPDATECHECK_TASK_COMPLETED,
                "ATKUPD472I Die Task zur \u00DCberpr\u00FCfung auf Aktualisierungen wurde beendet. Es wurden keine Aktualisierungen gefunden."},
            {UPDATECHECK_TASK_NEW_UPDATES_FOUND,
                "ATKUPD473I Die Task zur \u00DCberpr\u00FCfung auf Aktualisierungen wurde erfolgreich beendet. Es wurden neue Aktualisierungen gefunden."},
            {UPDATECHECK_TASK_ERROR,
                "ATKUPD475E Die Task zur \u00DCberpr\u00FCfung auf Aktualisierungen wurde mit Fehlern beendet. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {PROVIDER_NOT_FOUND,
                "ATKUPD477E Der \u00DCbernahmeprovider \"{0}\" wurde nicht gefunden. Stellen Sie sicher, dass der Provider verf\u00FCgbar und ordnungsgem\u00E4\u00DF registriert ist."},
            {UPDATEINSTALL_TASK_ACTIVE_UPDATE,
                "ATKUPD484E Die Task \"{0}\" auf System \"{1}\" kann nicht beendet werden, da bereits eine andere Installations- oder Deinstallationstask aktiv ist. Warten Sie, bis die andere Task abgeschlossen ist, und versuchen Sie es erneut."},
            {LABEL_UPDATEACQUIRE_TASKNAME, "Aktualisierungen herunterladen"},
            {LABEL_UPDATEACQUIRE_TASKDESC, "L\u00E4dt Aktualisierungen herunter"},
            {UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I Die Download-Task wurde gestartet."},
            {UPDATEACQUIRE_TASK_ENDED_ERROR,
                "ATKUPD486E Die Download-Task wurde mit Fehlern beendet. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I Die Download-Task wurde erfolgreich beendet."},
            {LABEL_UPDATEINSTALL_TASKNAME, "Aktualisierungen installieren"},
            {LABEL_UPDATEINSTALL_TASKDESC, "Installiert Aktualisierungen auf einem oder mehreren Systemen"},
            {UPDATEINSTALL_TASK_STARTED, "ATKUPD725I Die Aktualisierungsinstallationstask wurde gestartet."},
            {UPDATEINSTALL_TASK_ENDED_ERROR,
                "ATKUPD726E Die Aktualisierungsinstallationstask wurde mit Fehlern beendet. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {UPDATEINSTALL_TASK_ENDED, "ATKUPD727I Die Aktualisierungsinstallationstask wurde erfolgreich beendet."},
            {UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I Die Task {0} wird abgebrochen."},
            {UPDATEINSTALL_TASK_UPDATE_NOT_FOUND,
                "ATKUPD729E Eine oder mehrere Aktualisierungen der Installationsanforderung wurden nicht gefunden. Importieren Sie die Aktualisierungen oder pr\u00FCfen Sie auf Aktualisierungen und wiederholen Sie die Operation."},
            {UPDATEINSTALL_TASK_THREAD_TIMEOUT,
                "ATKUPD730E Zul\u00E4ssiges Zeitlimit f\u00FCr Thread von Task \"{0}\" wurde \u00FCberschritten. Wiederholen Sie die Task. Tritt der Fehler weiterhin auf, starten Sie die Anwendung erneut."},
            {UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W Die Task \"{0}\" mit der Eigenschaft \"{1}\" ist ung\u00FCltig."},
            {UPDATEINSTALL_TASK_THREAD_INTERUPTION,
                "ATKUPD732E Ein Task-Thread \"{0}\" wurde unterbrochen. Wiederholen Sie die Task. Tritt der Fehler weiterhin auf, starten Sie die Anwendung erneut."},
            {UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED,
                "ATKUPD733E Das Ziel \"{0}\" ist f\u00FCr die Task \"{1}\" nicht g\u00FCltig. Geben Sie ein verwaltetes System an und versuchen Sie es erneut."},
            {UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED,
                "ATKUPD734E W\u00E4hrend der Task \"{0}\" ist ein Fehler aufgetreten. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {UPDATEINSTALL_TASK_NO_UPDATES_DEFINED,
                "ATKUPD735E F\u00FCr die Task \"{0}\" wurden keine Aktualisierungen angegeben. Geben Sie Aktualisierungen an und versuchen Sie es erneut."},
            {UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED,
                "ATKUPD736E F\u00FCr die Task \"{0}\" wurden keine Zielsysteme angegeben. Geben Sie Zielsysteme an und versuchen Sie es erneut."},
            {UPDATEINSTALL_TASK_NONE_APPLICABLE,
                "ATKUPD737W Keine der ausgew\u00E4hlten Aktualisierungen ist f\u00FCr das System \"{0}\" g\u00FCltig. Das System wird \u00FCbersprungen. Stellen Sie sicher, dass f\u00FCr das System der Bestand erfasst und aktuell ist."},
            {UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE,
                "ATKUPD738W Keine der ausgew\u00E4hlten Aktualisierungen kann im System \"{0}\" deinstalliert werden. Das System wird \u00FCbersprungen."},
            {BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Der Bestand des Systems \"{0}\" wird erfasst."},
            {INLINE_INVENTORY_COLLECTION_FAILED,
                "ATKUPD706E Die Bestandserfassung f\u00FCr das System \"{0}\" ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie die Verbindung zum System und erfassen Sie den Bestand."},
            {STATUS_INSTALL_STAGING, "Zwischenspeichern der Aktualisierungen in \"{0}\"."},
            {STATUS_INSTALL_INSTALLING, "Aktualisierungen werden auf \"{0}\" installiert."},
            {STATUS_INSTALL_UNINSTALLING, "Aktualisierungen werden auf \"{0}\" deinstalliert."},
            {STATUS_INSTALL_RESTART, "Neustart f\u00FCr \"{0}\" wird ausgef\u00FChrt."},
            {STATUS_INSTALL_COMPLIANCE, "Konformit\u00E4t wird auf \"{0}\" ausgef\u00FChrt."},
            {STATUS_INSTALL_INVENTORY, "Bestand f\u00FCr \"{0}\" wird erfasst."},
            {STATUS_INSTALL_DOWNLOADING, "Aktualisierungen werden nach \"{0}\" heruntergeladen."},
            {LABEL_COLLECT_INVENTORY, "Bestand auf einem oder mehreren Systemen erfassen"},
            {LABEL_UPDATECOMPLIANCE_TASKNAME, "Konformit\u00E4t aktualisieren"},
            {LABEL_UPDATECOMPLIANCE_TASKDESC,
                "\u00DCberpr\u00FCft die Konformit\u00E4t der Aktualisierung auf den Ressourcen."},
            {ENDPOINT_COMPLIANCE_CHECKS_ERROR,
                "ATKUPD550E Bei der Ausf\u00FChrung von Gesamtkonformit\u00E4tspr\u00FCfungen auf den Ressourcen ist ein Fehler aufgetreten. Lesen Sie die folgenden Details zum Fehler: {0}"},
            {ERROR_COMPLIANCE_REL_SERVICE,
                "ATKUPD551E Die Vorverarbeitung von Konformit\u00E4tsbeziehungen ist fehlgeschlagen." + " Lesen Sie die folgenden Details zum Fehler: {0}"},
            {ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS,
                "ATKUPD552E Die Vorverarbeitung von Konformit\u00E4tsbeziehungen und die Systemkonformit\u00E4tspr\u00FCfungen sind fehlgeschlagen."
                    + " Weitere Informationen zu den Fehlern bei der Vorverarbeitung von Beziehungen finden Sie im Protokoll."
                    + " Lesen Sie die folgenden Details zum Systemkonformit\u00E4tsfehler: {0}"},
            {COMPLIANCE_TASK_FAILED,
                "ATKUPD553E Die Task \"{0}\" ist fehlgeschlagen. Lesen Sie die folgenden Details zum Fehler: {1}"},
            {NO_TARGETS_FOR_COMPLIANCE_TASK,
                "ATKUPD554E Die Task \"{0}\" muss mit mindestens einem Zielsystem aufgerufen werden. Geben Sie mindestens ein Zielsystem an und versuchen Sie es erneut."},
            {COMPLIANCE_TASK_STARTED, "ATKUPD555I Die Task \"{0}\" wurde gestartet."},
            {COMPLIANCE_TASK_ENDED, "ATKUPD556I Die Task \"{0}\" wurde erfolgreich beendet."},
            {REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE,
                "ATKUPD557I Die Statusaktualisierung von S\u00E4tzen f\u00FCr die Kategorie \"{0}\" ist abgeschlossen."},
            {REQUIRED_SERVICE_NOT_AVAILABLE,
                "ATKUPD558E Der erforderliche Service \"{0}\" ist nicht verf\u00FCgbar. Tritt der Fehler weiterhin auf, starten Sie die Anwendung erneut."},
            {INLINE_COMPLIANCE_FAILED,
                "ATKUPD559E Eine Konformit\u00E4tspr\u00FCfung f\u00FCr das System \"{0}\" ist fehlgeschlagen. Weitere Informationen finden Sie im zugeh\u00F6rigen Jobprotokoll zur Aktualisierungskonformit\u00E4t."},
            {INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS,
                "ATKUPD575E Konformit\u00e4t f\u00fcr ein oder mehrere Systeme fehlgeschlagen. Weitere Informationen finden Sie im zugeh\u00f6rigen Jobprotokoll zur Aktualisierungskonformit\u00e4t."},
            {INLINE_COMPLIANCE_FAILED_ALL_UPDATES,
                "ATKUPD574E Konformit\u00e4t fehlgeschlagen. Weitere Informationen finden Sie im zugeh\u00f6rigen Jobprotokoll zur "
                    + "Aktualisierungskonformit\u00e4t."},
            {INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING,
                "ATKUPD576W Die Aktualisierungen wurden erfolgreich importiert oder \u00fcbernommen, doch die Compliance-Pr\u00fcfung schlug f\u00fcr mindestens eine Aktualisierung oder einen verwalteten Server fehl. Lesen Sie die Fehlerinformationen im zugeh\u00f6rigen Jobprotokoll zur "
                + "Aktualisierungskonformit\u00e4t und beheben Sie die Fehler. Nachdem alle Fehler behoben wurden, erfassen Sie den Bestand auf den betroffenen Servern "
                + "erneut, damit die Konformit\u00e4t erfolgreich ausgef\u00fchrt werden kann."},
            {INLINE_RUN_COMPLIANCE, "ATKUPD572I Auf dem System \"{0}\" wird eine Konformit\u00E4tspr\u00FCfung ausgef\u00FChrt."},
            {INLINE_RUN_COMPLIANCE_ALL_UPDATE,
                "ATKUPD573I F\u00FCr alle neuen Aktualisierungen, die gefunden wurden, wird eine Konformit\u00E4tspr\u00FCfung ausgef\u00FChrt."},
            {INLINE_RUN_COMPLIANCE_SYSTEMS,
                "ATKUPD577I Konformit\u00E4t f\u00FCr mindestens ein System ausf\u00FChren."},
            {LABEL_INSTALLNEEDED_TASKDESC,
                "L\u00E4dt oder importiert Aktualisierungen und installiert erforderliche Aktualisierungen."},
            {LABEL_INSTALLNEEDED_TASKNAME, "Erforderliche Aktualisierungen installieren"},
            {INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS,
                "ATKUPD287E Die Task zum Installieren erforderlicher Aktualisierungen wurde mit Fehlern beendet. Details zum Fehler finden Sie in den obigen Nachrichten."},
            {INSTALLNEEDED_TASK_COMPLETE,
                "ATKUPD288I Die Task zum Installieren erforderlicher Aktualisierungen wurde erfolgreich beendet."},
            {INVENTORY_COLLECTION_FAILED,
                "ATKUPD707E Die Bestandserfassung f\u00FCr ein oder mehrere Systeme ist fehlgeschlagen. \u00DCberpr\u00FCfen Sie die Verbindung zu den Systemzielen dieser Task "
                    + "und wiederholen Sie die Operation."},
            {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2,
                "ATKUPD708E Der Import von Aktualisierungen wurde mit Fehlern abgeschlossen. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen Fehlern, beheben Sie die Fehler "
                + "und wiederholen Sie die Operation."},
            {INSTALLNEEDED_NO_UPDATES_IMPORTED,
                "ATKUPD488E Aus dem Importpfad \"{0}\" konnten keine neuen Aktualisierungen importiert werden. Weitere Informationen k\u00F6nnen Sie den vorherigen "
                + "zugeh\u00F6rigen Fehlernachrichten im Jobprotokoll entnehmen. Wenn Sie weitere Aktualisierungen importieren m\u00F6chten, geben Sie einen anderen "
                + "Importpfad an. Wenn Sie bereits importierte Aktualisierungen installieren m\u00F6chten, f\u00FChren Sie den Befehl installneeded erneut aus "
                + "und geben Sie statt eines Importpfades die Option -I an."},
            {CREATE_NEEDED_UPDATES_GROUP_FAILED,
                "ATKUPD709E Die Gruppe erforderlicher Aktualisierungen f\u00FCr System \"{0}\" konnte nicht erstellt werden. Suchen Sie oben nach fr\u00FCheren "
                + "\u00E4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {RESUME_HA_INSTALL,
                "ATKUPD710I In einem Aktualisierungsinstallationsjob f\u00FCr das System \"{0}\" ist ein HA-Failover (HA = Hochverf\u00FCgbarkeit) erfolgt. Um den "
                + "Fortschritt des Jobs, der andernfalls nicht betroffen w\u00E4re, zu \u00FCberwachen, wechseln Sie zur Eigenschaftenseite f\u00FCr das Zielsystem "
                + "und zeigen die Registerkarte \"Angewandte Aktivit\u00E4ten\" an."},
            {STILL_COLLECTING_INVENTORY, "ATKUPD711I Bestandserfassung f\u00FCr System \"{0}\" l\u00E4uft noch."},
            {STILL_RUNNING_COMPLIANCE, "ATKUPD712I Konformit\u00E4t f\u00FCr System \"{0}\" wird noch ausgef\u00FChrt."},
            {STILL_DOWNLOADING_UPDATES, "ATKUPD713I Aktualisierungen werden noch heruntergeladen."},
            {STILL_COLLECTING_INVENTORY_SYSTEMS,
                "ATKUPD720I Bestand f\u00FCr mindestens ein System wird noch erfasst."},
            {STILL_RUNNING_COMPLIANCE_SYSTEMS,
                "ATKUPD721I Konformit\u00E4t f\u00FCr mindestens ein System wird noch ausgef\u00FChrt."},
            {INSTALLNEEDED_NO_UPDATES_NEEDED,
                "ATKUPD478I Von der Task zum Installieren erforderlicher Aktualisierungen wurden keine Aktualisierungen f\u00FCr System \"{0}\" gefunden."},
            {INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE,
                "ATKUPD479I Die Task zum Installieren erforderlicher Aktualisierungen hat keine Aktualisierungen f\u00FCr System \"{0}\" gefunden. Entweder erf\u00FCllt "
                + "das System die Voraussetzung hinsichtlich der minimalen Versionsnummer zum Installieren des aktuellen Aktualisierungspakets nicht oder das aktuelle "
                + "Aktualisierungspaket wurde bereits installiert."},
            {INSTALLNEEDED_INSTALL_FAILED,
                "ATKUPD483E Die Installation der Aktualisierungen f\u00FCr System \"{0}\" ist fehlgeschlagen. Suchen Sie oben nach fr\u00FCheren \u00E4hnlichen "
                + "Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."},
            {COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Bestand f\u00FCr ein oder mehrere Systeme wird erfasst."},};
}
