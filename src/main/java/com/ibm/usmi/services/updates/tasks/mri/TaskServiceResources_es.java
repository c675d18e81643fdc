/*
 * Supplies Spanish text for the update task service as a java.util.ListResourceBundle. Each public
 * String constant names a lookup key whose value is the same as the constant's own name, and the
 * private table pairs those keys with translated text. ResourceBundle calls getContents on the
 * first lookup against this bundle and caches the pairs, so callers then fetch text with
 * getString(KEY) using these constants. Keys fall into three groups: short labels and task names,
 * progress lines that take a target argument, and full messages that open with an identifier code.
 * Many texts carry numbered {n} placeholders that the caller fills in order, and two constants are
 * not keys at all.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Spanish locale when the base name is this class
 * name without the _es suffix. A key missing here is then searched in whatever parent bundle
 * getBundle links. getString throws MissingResourceException if no bundle in that chain holds the
 * key.
 */
public class TaskServiceResources_es extends ListResourceBundle
{

	/**
	 * Holds this class's fully qualified name as text. It is not a lookup key and has no row in
	 * the table, so asking the bundle for it fails.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_es";

	/**
	 * Key for text with one placeholder, {0}, shown in quotes as the system name. If the text is
	 * formatted with java.text.MessageFormat and no argument is passed, the literal {0} stays in
	 * the output.
	 */
	public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";

	/**
	 * Keys from here through LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED map to short labels with
	 * no placeholders and no identifier code, so their text can be shown exactly as getString
	 * returns it.
	 */
	public static final String LABEL_UPDATES = "LABEL_UPDATES";

	public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";

	public static final String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";

	public static final String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";

	public static final String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";

	public static final String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";

	public static final String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";

	public static final String LABEL_INST_FAILED = "LABEL_INST_FAILED";

	public static final String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";

	public static final String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";

	public static final String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";

	public static final String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";

	public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";

	// task service
	public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";

	/**
	 * Success counterpart of LABEL_DISTRIBUTE_FAILED; like the distribute task name below, it
	 * takes no arguments.
	 */
	public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";

	public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";

	public static final String LABEL_UPDATE_TARGET="LABEL_UPDATE_TARGET";

	/**
	 * Name and description pair for the uninstall task. In the table these rows come after the
	 * started message, which does no harm because lookup goes by key, not by position.
	 */
	public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";

	public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";

	/**
	 * The started, ended-with-error and ended messages for uninstall each carry an identifier code
	 * and take no placeholders.
	 */
	public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";

	public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";

	public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";

	/**
	 * {0} is the name of the file that failed to parse; the text then asks the reader to validate
	 * it against the schema.
	 */
	public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";

	/**
	 * Takes two arguments: {0} is the task that did not finish and {1} is the list of incompatible
	 * tasks. The list is inserted as a single value after a colon and before the closing period,
	 * so it must arrive already joined.
	 */
	public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";

	/**
	 * {0} is the task that rejects cancellation.
	 */
	public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";

	/**
	 * {0} is the task identifier that the task service could not return.
	 */
	public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";

	/**
	 * {0} is the imported file and {1} the update it belongs to. Swapping the arguments still
	 * gives a grammatical but wrong sentence, so keep this order.
	 */
	public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";

	/**
	 * {0} is the source location from which nothing was imported; the text points at missing .sdd
	 * descriptors or updates already in the library.
	 */
	public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";

	/**
	 * {0} carries the error details and is placed just before the final period, unquoted.
	 */
	public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

	public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";

	/**
	 * {0} is the read-only import path; the text warns that files are copied to a temporary local
	 * path first.
	 */
	public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";

	public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";

	/**
	 * Uses {0} twice and {1} once. Under MessageFormat both {0} occurrences take the first
	 * argument, so two arguments are enough: passing ("A", "B") names A as requiring B, then tells
	 * the reader to import B before installing A.
	 */
	public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";

	/**
	 * {0} is the update collection that cannot be imported and {1} the missing member update.
	 */
	public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";

	/**
	 * {0} is the missing file and {1} the update that lists it. The text names the importupd
	 * command's -u and -o options, so it must change if those options do.
	 */
	public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";

	/**
	 * {0} is the update that reached the library.
	 */
	public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";

	/**
	 * {0} is the SDD file whose update is already present; the text says the update is skipped and
	 * that this is not an error.
	 */
	public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";

	/**
	 * Name and description pair for the import task; neither takes arguments.
	 */
	public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";

	public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";

	/**
	 * {0} is the cause, quoted and placed at the very end with no closing period.
	 */
	public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

	/**
	 * {0} is the task that was invoked with no system and no update.
	 */
	public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";

	/**
	 * {0} is the directory that does not exist.
	 */
	public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";

	/**
	 * {0} is the download failure cause, placed before the final period.
	 */
	public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";
    
    /**
     * {0} is the exported update and {1} the destination it was written to.
     */
    public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";

	/**
	 * Description and name for the export task; both are placeholder-free.
	 */
	public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";

	public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

	/**
	 * Name and description for the update check task, followed by its progress and result
	 * messages, none of which take arguments.
	 */
	public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";

	public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";

	public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";

	/**
	 * Reports completion with no new updates found; UPDATECHECK_TASK_NEW_UPDATES_FOUND is the
	 * alternative for when updates were found, so a caller picks one of the two by outcome.
	 */
	public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";

	public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";

	/**
	 * Error ending for the check task; the text refers the reader to earlier errors instead of
	 * carrying details itself.
	 */
	public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";

	/**
	 * {0} is the update provider that could not be found.
	 */
	public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

	/**
	 * {0} is the task and {1} the system on which another install or uninstall is already active.
	 */
	public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

	/**
	 * Name and description for the download task; the three download messages after them also take
	 * no arguments.
	 */
	public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";

	public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";

	public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";

	public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";

	public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";

	/**
	 * Name and description for the install task; the started, ended-with-error and ended messages
	 * below take no arguments.
	 */
	public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";

	public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";

	public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";

	public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";

	public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";

	/**
	 * {0} is the task being cancelled. Unlike most task arguments it is not wrapped in quotes.
	 */
	public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";

	/**
	 * Takes no arguments; it is used when the updates named in an install request are not found.
	 */
	public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";

	/**
	 * {0} is the task whose thread exceeded the wait time.
	 */
	public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";

	/**
	 * {0} and {1} are both quoted and separated by two spaces; they name the task property and the
	 * value that was rejected.
	 */
	public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";

	/**
	 * {0} is the task whose thread was interrupted.
	 */
	public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";

	/**
	 * The argument order is the reverse of UPDATEINSTALL_TASK_ACTIVE_UPDATE: here {0} is the
	 * invalid target and {1} the task.
	 */
	public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";

	/**
	 * {0} is the task in which the error occurred; the details are expected in earlier messages.
	 */
	public static final String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";

	/**
	 * {0} is the task that was given no updates.
	 */
	public static final String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";

	/**
	 * {0} is the task that was given no system targets.
	 */
	public static final String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";

	/**
	 * {0} is the system skipped because none of the selected updates applies to it.
	 */
	public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";

	/**
	 * {0} is the system skipped because none of the selected updates can be removed from it.
	 */
	public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";

	/**
	 * {0} is the system whose inventory is being collected.
	 */
	public static final String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";

	/**
	 * {0} is the system whose inventory collection failed.
	 */
	public static final String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";

	/**
	 * The STATUS_INSTALL keys from here through STATUS_INSTALL_DOWNLOADING each take {0}, the
	 * target, in quotes. Their texts have no identifier code, so they read as progress lines
	 * rather than numbered messages.
	 */
	public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";

	public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";

	public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";

	public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";

	public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";

	public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";

	public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

	public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

	/**
	 * Name and description for the compliance task; neither takes arguments.
	 */
	public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";

	public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";

	/**
	 * {0} holds the details of the error raised during compliance checks on the resources.
	 */
	public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";

	/**
	 * {0} holds the details of the relationship preprocessing failure.
	 */
	public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";

	/**
	 * {0} carries only the system compliance error. The relationship preprocessing error is
	 * referred to the log, so the caller passes one value even though both steps failed.
	 */
	public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";

	/**
	 * {0} is the failed task and {1} the error details.
	 */
	public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";

	/**
	 * {0} is the task that was invoked without any system targets.
	 */
	public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";

	/**
	 * {0} is the task that started; the ended message below uses the same single argument.
	 */
	public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";

	public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";

	/**
	 * {0} is the category whose set status was refreshed.
	 */
	public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";

	/**
	 * {0} is the required service that is unavailable.
	 */
	public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

	/**
	 * {0} is the system on which compliance failed; the text points to the update compliance job
	 * log.
	 */
	public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";

	/**
	 * The three inline compliance failure texts from here take no arguments. The last of them is a
	 * warning variant stating that the import or download itself succeeded.
	 */
	public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";

	public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";
	
	public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";
	

	/**
	 * {0} is the system on which compliance is being run; the all-updates and systems variants
	 * below take no arguments.
	 */
	public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";

	public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";

	public static final String INLINE_RUN_COMPLIANCE_SYSTEMS ="INLINE_RUN_COMPLIANCE_SYSTEMS";

	/**
	 * Description and name for the install-needed task; both are placeholder-free.
	 */
	public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";

	public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";

	/**
	 * The error and success endings for install-needed take no arguments; the error text refers to
	 * earlier messages.
	 */
	public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";

	public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

	/**
	 * Takes no arguments, unlike INLINE_INVENTORY_COLLECTION_FAILED, which names one system.
	 */
	public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";

	/**
	 * Second import-with-errors text. Unlike IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS it takes no
	 * argument and refers the reader to earlier errors, so a caller without detail text uses this
	 * one.
	 */
	public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";

	/**
	 * {0} is the import path that yielded no new updates. The text names the installneeded
	 * command's -I option as the way to install updates already imported.
	 */
	public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";

	/**
	 * {0} is the system for which the needed-updates group could not be created.
	 */
	public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";

	/**
	 * {0} is the system whose install job continued after an availability failover.
	 */
	public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";

	/**
	 * {0} is the system still being inventoried; STILL_RUNNING_COMPLIANCE below takes the same
	 * argument.
	 */
	public static final String STILL_COLLECTING_INVENTORY="STILL_COLLECTING_INVENTORY";

	public static final String STILL_RUNNING_COMPLIANCE="STILL_RUNNING_COMPLIANCE";

	/**
	 * The still-downloading text and the two multi-system still-running texts after it take no
	 * arguments.
	 */
	public static final String STILL_DOWNLOADING_UPDATES="STILL_DOWNLOADING_UPDATES";

	public static final String STILL_COLLECTING_INVENTORY_SYSTEMS="STILL_COLLECTING_INVENTORY_SYSTEMS";

	public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS="STILL_RUNNING_COMPLIANCE_SYSTEMS";

	/**
	 * {0} is the system that needs no updates. The variant for appliances takes the same argument
	 * and adds a reason based on version requirements or the latest package already being applied.
	 */
	public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";

	public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";

	/**
	 * {0} is the system whose updates were not installed.
	 */
	public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";

	/**
	 * Takes no arguments. Its row is the last in the table, so a new key added after it needs a
	 * comma inserted before the new row.
	 */
	public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

	/**
	 * Plain constant holding notice text. It has no row in the table, so it can only be read
	 * through the field, never through getString.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 1999, 2013 Reservados todos los derechos Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con IBM Corp.";

	/**
	 * Called by ListResourceBundle when the bundle first builds its lookup map. Each row must be a
	 * two-element {key, value} pair; ListResourceBundle throws NullPointerException on a null key
	 * or value. If two rows share a key, the later row overwrites the earlier one in the map.
	 */
	@Override
	public Object[][] getContents()
	{
			// Returns the same static array on every call rather than building a new one.
			return _contents;
	}

	/**
	 * Built once during class initialization. The backslash-u escapes are turned into the accented
	 * characters by the Java compiler, so the runtime strings already hold real Unicode and need
	 * no further decoding. Keep the constants and the rows in step: a key constant without a row
	 * makes getString throw MissingResourceException unless a parent bundle supplies that key.
	 */
	private final static Object[][] _contents =  {
        {ENDPOINT_NOT_FOUND, "ATKUPD200E El sistema \"{0}\" no se ha encontrado. Ejecute el descubrimiento y vuelva a intentar la operaci\u00f3n o utilice un sistema alternativo."},
        {LABEL_UPDATES, "Actualizaciones"},
        {LABEL_NEW_UPDATES_FOUND, "Se han encontrado nuevas actualizaciones"},
        {LABEL_CHECK_FAILED, "Anomal\u00eda al comprobar si hay actualizaciones"},
        {LABEL_ACQUIRE_FAILED, "Anomal\u00eda al descargar actualizaciones"},
        {LABEL_EXPORT_FAILED, "Anomal\u00eda al exportar actualizaciones"},
        {LABEL_EXPORT_SUCCESS, "Exportaci\u00f3n de actualizaciones satisfactoria"},
        {LABEL_INST_SUCCESS, "Instalaci\u00f3n satisfactoria"},
        {LABEL_INST_FAILED, "Anomal\u00eda en la instalaci\u00f3n"},
        {LABEL_UNINST_SUCCESS, "Desinstalaci\u00f3n satisfactoria"},
        {LABEL_UNINST_FAILED, "Anomal\u00eda en la desinstalaci\u00f3n"},
        {LABEL_COMPLIANCE_COMPLETE, "Conformidad completada"},
        {LABEL_COMPLIANCE_FAILED, "Anomal\u00eda en la conformidad"},
        {LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Anomal\u00eda al comprobar la relaci\u00f3n de conformidad"},
        {LABEL_DISTRIBUTE_FAILED, "La distribuci\u00f3n de instalaci\u00f3n de actualizaciones ha fallado"},
        {LABEL_DISTRIBUTE_SUCCESS, "La distribuci\u00f3n de instalaci\u00f3n de actualizaciones ha sido satisfactorio"},
        {LABEL_DISTRIBUTE_TASKNAME, "Distribuci\u00f3n de instalaci\u00f3n"},
        {LABEL_UPDATE_TARGET, "Actualizar y seleccionar como destino un sistema gestionado"},
        {UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I Se ha iniciado la tarea de desinstalaci\u00f3n de actualizaciones."},
        {LABEL_UPDATEUNINSTALL_TASKNAME, "Desinstalar actualizaciones"},
        {LABEL_UPDATEUNINSTALL_TASKDESC, "Desinstala actualizaciones de uno o m\u00e1s sistemas"},
        {UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W La tarea de desinstalaci\u00f3n de actualizaciones ha finalizado con errores."},
        {UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I La tarea de desinstalaci\u00f3n de actualizaciones ha finalizado satisfactoriamente."},
        {SDD_FORMAT_ERROR, "ATKUPD278E Se ha encontrado un error al analizar el archivo \"{0}\". El archivo especificado no tiene un formato correcto. Aseg\u00farese de que el archivo se valida con el esquema y que se cumple con todos los requisitos."},
        {INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E La tarea \"{0}\" no ha finalizado correctamente porque se est\u00e1n ejecutando una o varias tareas incompatibles. Espere a que finalicen las siguientes tareas y vuelva a intentarlo. Tarea(s) incompatible(s): {1}."},
        {TASK_NOT_CANCELABLE, "ATKUPD281I La tarea \"{0}\" no da soporte a la cancelaci\u00f3n."},
        {UNABLE_TO_GET_TASK, "ATKUPD282E No se puede obtener la tarea \"{0}\" del servicio de tarea. Compruebe que el ID de tarea sea correcto y vuelva a intentarlo."},
        {UPDATE_FILE_IMPORTED, "ATKUPD275I El archivo \"{0}\" se ha importado satisfactoriamente para la actualizaci\u00f3n \"{1}\"."},
        {IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E No se han importado actualizaciones desde \"{0}\". Aseg\u00farese de que el directorio de destino contiene archivos descriptores de actualizaci\u00f3n (.sdd), o bien archivos que se puedan generar como archivos .sdd. Adem\u00e1s, compruebe que las actualizaciones a\u00fan no existen en la biblioteca de actualizaciones."},
        {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E La tarea de importaci\u00f3n de actualizaciones ha finalizado con errores. Lea los detalles siguientes y vuelva a intentarlo: {0}."},
        {IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I La tarea de importaci\u00f3n de actualizaciones ha finalizado satisfactoriamente."},
        {IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I La ruta de importaci\u00f3n \"{0}\" es de solo lectura; por lo tanto, los archivos se copiar\u00e1n en una ruta local temporal. El proceso de copia puede tardar bastante, en funci\u00f3n del n\u00famero de archivos en la ruta de importaci\u00f3n."},
        {EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I La tarea de exportaci\u00f3n de actualizaciones ha finalizado satisfactoriamente."},
        {IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W La actualizaci\u00f3n \"{0}\" requiere la actualizaci\u00f3n \"{1}\" pero la actualizaci\u00f3n requerida no se ha encontrado. Aseg\u00farese de que importa la actualizaci\u00f3n requerida antes de instalar \"{0}\"."},
        {IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E La colecci\u00f3n de actualizaciones \"{0}\" no se puede importar porque falta la actualizaci\u00f3n de miembro \"{1}\" . Verifique que existe la actualizaci\u00f3n de miembro e intente importar de nuevo la colecci\u00f3n actualizada."},
        {IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W La tarea de actualizaciones de importaci\u00f3n no ha podido encontrar el archivo \"{0}\" para la actualizaci\u00f3n \"{1}\". Compruebe que el archivo existe en el directorio de origen y utilice el mandato importupd con la opci\u00f3n -u para importar el archivo o volver a importar la actualizaci\u00f3n utilizando la opci\u00f3n -o para sobrescribir los archivos existentes."},
        {IMPORT_UPDATE_COMPLETED, "ATKUPD293I La actualizaci\u00f3n \"{0}\" se ha importado satisfactoriamente a la biblioteca."},
        {IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I La actualizaci\u00f3n con el archivo SDD \"{0}\" ya existe en la biblioteca, saltando la actualizaci\u00f3n.No se trata de un error."},
        {LABEL_IMPORT_UPDATES_TASKNAME, "Importar actualizaciones"},
        {LABEL_IMPORT_UPDATES_TASKDESC, "Importa actualizaciones para que se puedan gestionar"},
        {EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E La tarea de exportaci\u00f3n de actualizaciones ha finalizado con errores. Corrija la siguiente causa y vuelva a intentarlo: \"{0}\""},
        {NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E La tarea \"{0}\" debe invocarse con al menos un sistema o una actualizaci\u00f3n. Especifique un sistema o una actualizaci\u00f3n y vuelva a intentarlo."},
        {SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E El directorio \"{0}\" no existe. Aseg\u00farese de que exista el directorio y vuelva a intentarlo."},
        {UPDATE_DOWNLOAD_FAILED, "ATKUPD298E La descarga de actualizaciones ha fallado. Corrija la causa siguiente y vuelva a intentarlo: {0}."},
        {EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I La actualizaci\u00f3n \"{0}\" se ha exportado correctamente a \"{1}\"."},
        {LABEL_EXPORT_UPDATES_TASKDESC, "Exportar actualizaciones a una v\u00eda de acceso de directorio"},
        {LABEL_EXPORT_UPDATES_TASKNAME, "Exportar actualizaciones"},
        {LABEL_UPDATECHECK_TASKNAME, "Comprobar si hay actualizaciones"},
        {LABEL_UPDATECHECK_TASKDESC, "Comprueba si hay actualizaciones disponibles"},
        {UPDATECHECK_TASK_STARTED, "ATKUPD470I Se ha iniciado la tarea de comprobaci\u00f3n de actualizaciones."},
        {UPDATECHECK_TASK_COMPLETED, "ATKUPD472I Se ha completado la tarea de comprobaci\u00f3n de actualizaciones. No se han encontrado nuevas actualizaciones."},
        {UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I La tarea de comprobaci\u00f3n de actualizaciones se ha completado satisfactoriamente. Se han encontrado nuevas actualizaciones."},
        {UPDATECHECK_TASK_ERROR, "ATKUPD475E La tarea de comprobaci\u00f3n de actualizaciones ha finalizado con errores. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {PROVIDER_NOT_FOUND, "ATKUPD477E No se puede encontrar el proveedor de actualizaciones \"{0}\". Aseg\u00farese de que el proveedor est\u00e9 disponible y se haya registrado correctamente."},
        {UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E La tarea \"{0}\" del sistema \"{1}\" no puede completarse porque otra tarea de instalaci\u00f3n o de desinstalaci\u00f3n ya est\u00e1 activa. Espere a que se complete la otra tarea e int\u00e9ntelo de nuevo."},
        {LABEL_UPDATEACQUIRE_TASKNAME, "Descargar actualizaciones"},
        {LABEL_UPDATEACQUIRE_TASKDESC, "Descarga actualizaciones"},
        {UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I Se ha iniciado la tarea de descarga."},
        {UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E La tarea de descarga ha finalizado con errores. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I La tarea de descarga ha finalizado satisfactoriamente."},
        {LABEL_UPDATEINSTALL_TASKNAME, "Instalar actualizaciones"},
        {LABEL_UPDATEINSTALL_TASKDESC, "Instala actualizaciones en uno o m\u00e1s sistemas"},
        {UPDATEINSTALL_TASK_STARTED, "ATKUPD725I Se ha iniciado la tarea de instalaci\u00f3n de actualizaciones."},
        {UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E La tarea de instalaci\u00f3n de actualizaciones ha finalizado con errores. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_ENDED,  "ATKUPD727I La tarea de instalaci\u00f3n de actualizaciones ha finalizado satisfactoriamente."},
        {UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I La tarea {0} se est\u00e1 cancelando."},
        {UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E No se han encontrado las actualizaciones en la solicitud de instalaci\u00f3n. Importe las actualizaciones o cons\u00faltelas y reintente la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E Una hebra de la tarea \"{0}\" ha sobrepasado el tiempo de espera. Intente de nuevo la tarea. Si el problema persiste, reinicie la aplicaci\u00f3n."},
        {UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W La propiedad de tarea \"{0}\"  \"{1}\" no es v\u00e1lida."},
        {UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E Una hebra de la tarea \"{0}\" se ha interrumpido. Intente de nuevo la tarea. Si el problema persiste, reinicie la aplicaci\u00f3n."},
        {UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E El destino \"{0}\" no es v\u00e1lido para la tarea \"{1}\". Especifique un sistema gestionado y vuelva a intentar la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E Se ha encontrado un error durante la tarea \"{0}\". Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E No se han especificado actualizaciones para la tarea \"{0}\". Especifique actualizaciones y vuelva a intentar la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E No se han especificado destinos de sistema para la tarea \"{0}\". Especifique destinos de sistema y vuelva a intentar la operaci\u00f3n."},
        {UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W Ninguna de las actualizaciones seleccionadas es aplicable al sistema \"{0}\". El sistema se pasar\u00e1 por alto. Aseg\u00farese de que se recoja el inventario y que sea actual para el sistema."},
        {UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W Ninguna de las actualizaciones seleccionadas puede desinstalarse del sistema \"{0}\". El sistema se pasar\u00e1 por alto."},
        {BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Recopilando inventario en el sistema \"{0}\"."},
        {INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E Ha fallado la recopilaci\u00f3n del inventario para el sistema \"{0}\". Verifique la conexi\u00f3n con el sistema y recopile el inventario."},
        {STATUS_INSTALL_STAGING, "Distribuci\u00f3n de actualizaciones en \"{0}\"."},
        {STATUS_INSTALL_INSTALLING, "Instalaci\u00f3n de actualizaciones en \"{0}\"."},
        {STATUS_INSTALL_UNINSTALLING, "Desinstalaci\u00f3n de actualizaciones de \"{0}\"."},
        {STATUS_INSTALL_RESTART, "Reiniciando \"{0}\"."},
        {STATUS_INSTALL_COMPLIANCE, "Ejecuci\u00f3n de conformidad en \"{0}\"."},
        {STATUS_INSTALL_INVENTORY, "Recopilaci\u00f3n de inventario en \"{0}\"."},
        {STATUS_INSTALL_DOWNLOADING, "Descarga de actualizaciones en \"{0}\"."},
        {LABEL_COLLECT_INVENTORY, "Recopile el inventario en uno o m\u00e1s sistemas"},
        {LABEL_UPDATECOMPLIANCE_TASKNAME, "Conformidad de actualizaciones"},
        {LABEL_UPDATECOMPLIANCE_TASKDESC, "Comprueba la conformidad de actualizaciones en los recursos."},
        {ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E Se ha producido un error al realizar comprobaciones de conformidad en los recursos. Lea los detalles siguientes acerca del error: {0}."},
        {ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E El preproceso de relaci\u00f3n de conformidad ha fallado. Lea los detalles siguientes acerca del error: {0}."},
        {ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E Anomal\u00eda en las comprobaciones de preproceso de relaci\u00f3n de conformidad y de conformidad del sistema. Compruebe el registro para obtener detalles de error de preproceso de relaci\u00f3n. Lea los detalles siguientes sobre el error de conformidad del sistema: {0}"},
        {COMPLIANCE_TASK_FAILED, "ATKUPD553E Ha fallado la tarea \"{0}\". Lea los detalles siguientes acerca del error: {1}."},
        {NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E La tarea \"{0}\" debe invocarse con uno o m\u00e1s destinos de sistema. Especifique uno o m\u00e1s destinos de sistema y vuelva a intentar la operaci\u00f3n."},
        {COMPLIANCE_TASK_STARTED, "ATKUPD555I Se ha iniciado la tarea \"{0}\"."},
        {COMPLIANCE_TASK_ENDED, "ATKUPD556I La tarea \"{0}\" ha finalizado satisfactoriamente."},
        {REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I La renovaci\u00f3n del estado de conjuntos para la categor\u00eda \"{0}\" se ha completado."},
        {REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E El servicio necesario \"{0}\" no est\u00e1 disponible.Si el problema persiste, reinicie la aplicaci\u00f3n."},
        {INLINE_COMPLIANCE_FAILED, "ATKUPD559E Se ha producido un error conformidad en el sistema \"{0}\". Compruebe el registro de trabajo Conformidad de actualizaci\u00f3n para obtener m\u00e1s informaci\u00f3n."},
        {INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E La conformidad ha fallado para uno o varios sistemas. Compruebe el registro de trabajo Conformidad de actualizaci\u00f3n para obtener m\u00e1s informaci\u00f3n."},
        {INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E La conformidad ha fallado; compruebe el registro de trabajo Conformidad de actualizaci\u00f3n para obtener m\u00e1s informaci\u00f3n."},
        {INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W Las actualizaciones se han importado o adquirido correctamente, pero la comprobaci\u00f3n de conformidad ha fallado para una o varias de las actualizaciones o servidores gestionados. Consulte el registro de trabajo de conformidad de actualizaci\u00f3n para obtener m\u00e1s detalles sobre los problemas y solucionarlos. Una vez solucionados todos los problemas, vuelva a recopilar el inventario en los servidores afectados para que la conformidad se pueda ejecutar correctamente."},
      {INLINE_RUN_COMPLIANCE, "ATKUPD572I Ejecuci\u00f3n de conformidad en el sistema \"{0}\"."},
        {INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I Ejecuci\u00f3n de conformidad para todas las actualizaciones nuevas encontradas."},
        {INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I Ejecuci\u00f3n de conformidad para uno o m\u00e1s sistemas."},
        {LABEL_INSTALLNEEDED_TASKDESC, "Importa o descarga actualizaciones e instala las actualizaciones necesarias"},
        {LABEL_INSTALLNEEDED_TASKNAME, "Instalar actualizaciones necesarias"},
        {INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E La tarea de instalaci\u00f3n de las actualizaciones necesarias ha finalizado con errores. Lea los mensajes anteriores para obtener informaci\u00f3n detallada acerca del error."},
        {INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I La tarea de instalaci\u00f3n de las actualizaciones necesarias ha finalizado satisfactoriamente."},
        {INVENTORY_COLLECTION_FAILED, "ATKUPD707E La recopilaci\u00f3n de inventario ha fallado para uno o varios sistemas.Verifique la conexi\u00f3n a los destinos del sistema e intente de nuevo la operaci\u00f3n."},
        {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E La tarea de importaci\u00f3n de actualizaciones ha finalizado con errores. Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E No se han podido importar nuevas actualizaciones desde la ruta de importaci\u00f3n \"{0}\". Consulte los mensajes de error anteriores relacionados en el registro de trabajo para obtener otra informaci\u00f3n \u00fatil. Si existen otras actualizaciones que desea importar, especifique una ruta de importaci\u00f3n distinta. Por otra parte, para instalar las actualizaciones importadas, vuelva a ejecutar el mandato installneeded y especifique la opci\u00f3n -I en lugar de una ruta de importaci\u00f3n."},
        {CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E No se ha podido crear el grupo de actualizaciones necesarias para el sistema \"{0}\". Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
        {RESUME_HA_INSTALL, "ATKUPD710I Se ha producido una migraci\u00f3n tras error de alta disponibilidad como parte de un trabajo de instalaci\u00f3n que est\u00e1 en curso para el el sistema \"{0}\". Para supervisar los progresos del trabajo, que por otra parte no se ha visto afectado, vaya a la p\u00e1gina de propiedades del sistema de destino y revise la ficha Actividades aplicadas."},
        {STILL_COLLECTING_INVENTORY, "ATKUPD711I Todav\u00eda recopilando inventario para el sistema \"{0}\"."},
        {STILL_RUNNING_COMPLIANCE, "ATKUPD712I Todav\u00eda ejecutando conformidad para el sistema \"{0}\"."},
        {STILL_DOWNLOADING_UPDATES, "ATKUPD713I Todav\u00eda descargando actualizaciones."},
        {STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I Todav\u00eda recopilando inventario para uno o m\u00e1s sistemas."},
        {STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I Todav\u00eda ejecutando conformidad para uno o m\u00e1s sistemas."},
        {INSTALLNEEDED_NO_UPDATES_NEEDED, "ATKUPD478I La tarea de instalaciones necesarias no ha encontrado actualizaciones que es necesario instalar para el sistema \"{0}\"."},
        {INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE, "ATKUPD479I La tarea de instalaciones necesarias no ha encontrado actualizaciones que es necesario instalar para el sistema \"{0}\". El sistema no cumple los requisitos m\u00ednimos de versi\u00f3n para instalar el paquete de actualizaci\u00f3n m\u00e1s reciente o el sistema ya tiene aplicado el paquete m\u00e1s reciente."},
        {INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E No se han instalado las actualizaciones para el sistema \"{0}\".Busque m\u00e1s arriba errores anteriores relacionados, soluciona cada error y vuelva a intentar la operaci\u00f3n."},
		{COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Recopilaci\u00f3n de inventario para uno o varios sistemas."}
		};
    
}
