/*
 * Supplies the French text for the update task service through Java's ListResourceBundle
 * mechanism. Public String constants name the lookup keys, and each key's value is the same as its
 * own identifier. The private CONTENTS table pairs those keys with French messages or labels.
 * ResourceBundle.getBundle loads this class when the requested locale resolves to French.
 * ListResourceBundle then calls getContents once, builds its key map from the rows and answers
 * getString lookups from that map, falling back to parent bundles for keys missing here. Entries
 * that contain {n} placeholders are patterns to be filled with arguments such as task, system or
 * file names.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * The _fr suffix on the class name is how ResourceBundle.getBundle matches this bundle to a French
 * locale. Renaming the class, or moving it out of this package, breaks that match without any
 * compile error, and lookups then quietly fall back to another bundle.
 */
public class TaskServiceResources_fr extends ListResourceBundle {

	/**
	 * Holds text that is not a key and does not appear in CONTENTS, so getString never returns it.
	 * It can be reached only as a static field.
	 */
	public static final String COPYRIGHT = "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'Acme Systems (C) Copyright Acme Systems 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";
	
	/**
	 * Repeats this class's package and simple name exactly. Edit it together with them if the
	 * class is renamed or moved.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_fr";
	/**
	 * Each key's value equals its identifier, so the Java name and the bundle key stay in step. A
	 * caller who uses the constant rather than a literal gets a compile error for a misspelling,
	 * not a MissingResourceException at run time. This key's message takes one argument, {0}, the
	 * name of a system that could not be found.
	 */
	public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";
	/**
	 * From here through LABEL_UPDATE_TARGET the entries are short labels with no placeholders.
	 * They can be shown straight from getString with no argument formatting.
	 */
	public static final String LABEL_UPDATES = "LABEL_UPDATES";
	public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";
	/**
	 * The check, acquire and export failure labels form pairs with the success labels that follow.
	 * The caller picks one label per outcome; nothing in this class chooses between them.
	 */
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
	/**
	 * Its label is a separate failure text for the compliance relationship check. It is kept
	 * distinct from LABEL_COMPLIANCE_FAILED, so callers can report the two failures apart.
	 */
	public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";
	public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";
	public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";
	/**
	 * The name of the staging task whose outcome labels are LABEL_DISTRIBUTE_SUCCESS and
	 * LABEL_DISTRIBUTE_FAILED. The French wording describes transferring updates for installation.
	 */
	public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";
	public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";
	/**
	 * The name and description of the uninstall task, in the same style as the other task name and
	 * description pairs. The description says it removes updates from one or more systems.
	 */
	public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";
	public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";
	/**
	 * Lifecycle messages for the uninstall task: started, ended with errors, and ended
	 * successfully. None of the three takes arguments.
	 */
	public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";
	public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";
	public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";
	/**
	 * Takes one argument, {0}, the name of a file that could not be parsed. The text asks the user
	 * to validate that file against the schema.
	 */
	public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";

	/**
	 * Takes two arguments in the order {0}, the task that was refused, then {1}, the incompatible
	 * tasks still running. Both are filled into a single sentence, so {1} should already be a
	 * ready-to-print list.
	 */
	public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";
	/**
	 * Takes {0}, a task name. Because the pattern writes the apostrophe doubled, formatting it
	 * with "Install" through java.text.MessageFormat gives: La tâche "Install" ne prend pas en
	 * charge l'annulation.
	 */
	public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";
	/**
	 * Takes {0}, the task ID that the task service could not return. The text asks the user to
	 * check the ID and retry.
	 */
	public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";
	
	/**
	 * Takes {0}, the imported file, then {1}, the update it belongs to. Passing the arguments the
	 * other way round swaps the two names in the sentence.
	 */
	public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";
	/**
	 * Takes {0}, the import source. The text says no update was imported because the directory had
	 * no .sdd descriptors, or only updates already in the library.
	 */
	public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";
	/**
	 * Takes {0}, the detail text, which is appended after a colon at the end of the sentence.
	 */
	public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
	/**
	 * Takes no arguments. The import task has a success message here, a detailed-error variant
	 * just above, and a second error variant, IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, further
	 * down that points the user to earlier errors instead of carrying details.
	 */
	public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";
	/**
	 * Takes {0}, the read-only import path. It is an informational notice that files will be
	 * copied to a temporary local path first, which can take time.
	 */
	public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";
	public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";
	/**
	 * Takes {0}, the update that has a requisite, and {1}, the missing requisite. {0} appears
	 * twice in the text, so one argument fills both places. For example, arguments "A" and "B"
	 * yield a sentence that names A at its start and again at its end.
	 */
	public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";
	/**
	 * Takes {0}, the update collection that was refused, and {1}, the missing member update.
	 */
	public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";
	/**
	 * Takes {0}, the missing file, and {1}, its update. The text refers to importupd and its -u
	 * and -o options by name, so it must change if those command options change.
	 */
	public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";
	public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";
	/**
	 * Takes {0}, the SDD file of an update that is already in the library. The message says the
	 * update is skipped and that this is not an error.
	 */
	public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";
	public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";
	public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";
	
	/**
	 * Takes {0}, the cause. The pattern wraps it in quotation marks, unlike the unquoted detail in
	 * the import error above.
	 */
	public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
	/**
	 * Takes {0}, the task name. The text requires at least one system or one update as a target.
	 */
	public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";
	public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";
	public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";
	/**
	 * Takes {0}, the exported update, then {1}, the destination directory.
	 */
	public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";
	public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";
	public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

	// Check for updates messages
	public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";
	/**
	 * The check-for-updates task name and description pair, followed by its lifecycle messages.
	 */
	public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";
	public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";
	/**
	 * Two success texts for the same task: this one for no new updates and the next for new
	 * updates found. The caller picks one by the result; neither takes arguments.
	 */
	public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";
	public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";
	/**
	 * Takes no arguments and points the user to related errors logged earlier. The wording is
	 * shared with the acquire and install error messages.
	 */
	public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";
	/**
	 * Takes {0}, the name of an acquisition provider that could not be found.
	 */
	public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

	// Install updates messages
	public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

	// Acquire updates messages
	public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";
	/**
	 * The download (acquire) task's description, followed by its started, ended-with-errors and
	 * ended messages, none of which take arguments.
	 */
	public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";
	public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";
	public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";
	public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";
	
	/**
	 * The install task name and description pair. Its lifecycle messages follow in the same order
	 * as the uninstall and acquire groups.
	 */
	public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";
	public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";
	public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";
	public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";
	public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";
	/**
	 * Takes {0}, the task name, which unlike most task names in this table is not wrapped in
	 * quotation marks.
	 */
	public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";
	/**
	 * Takes no arguments even though it concerns updates missing from the request. The text says
	 * one or more updates were not found and asks the user to import or check for updates.
	 */
	public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";

	/**
	 * Takes {0}, the task whose worker thread timed out. Its text matches the interruption message
	 * below apart from the cause.
	 */
	public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";
	/**
	 * The placeholders appear in the order {1}, {0}: {1} is the property and {0} the task.
	 * Formatting it with arguments ("T1", "P") yields: La propriété "P" de la tâche "T1" n'est pas
	 * valide.
	 */
	public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";
	/**
	 * Takes {0}, the task whose thread was interrupted.
	 */
	public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";

	/**
	 * Takes {0}, the invalid target, then {1}, the task. This is the opposite role order to
	 * UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, where {0} is the task.
	 */
	public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";
	public static final String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";
	/**
	 * Takes {0}, the task that was given no updates. The next message is the same check for system
	 * targets.
	 */
	public static final String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";
	public static final String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";
	/**
	 * Takes {0}, a system that is skipped because none of the selected updates apply to it. The
	 * text asks the user to make sure that system's inventory is collected and current.
	 */
	public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";

	/**
	 * Takes {0}, a system that is skipped because none of the selected updates can be uninstalled
	 * from it.
	 */
	public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";


	// Base installation messages
	public static final String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";
	/**
	 * Takes {0}, the system whose inventory collection failed. The collecting notice it goes with
	 * is BASEINSTALL_TASK_COLLECT_INVENTORY, just above.
	 */
	public static final String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";

	// Messages for installation status
	public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";
	/**
	 * The status texts have no message ID prefix, unlike the ATKUPD messages. Each takes {0}, the
	 * system being worked on.
	 */
	public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";
	public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";
	public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";
	public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";
	public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";
	public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

	/**
	 * A label with no placeholders, covering inventory collection on one or more systems.
	 */
	public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

	// compliance messages
	public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";
	/**
	 * The compliance task's description. The error messages that follow carry detail in {0}.
	 */
	public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";
	public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";
	/**
	 * Takes {0}, the detail from the failed relationship preprocessing step. The next message
	 * covers that step and the system checks failing together.
	 */
	public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";
	public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";
	/**
	 * Takes {0}, the failed task, then {1}, the error detail.
	 */
	public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";
	/**
	 * Takes {0}, the task, which needs one or more system targets.
	 */
	public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";
	public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";
	public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";
	/**
	 * Takes {0}, the category whose status sets were refreshed.
	 */
	public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";
	/**
	 * Takes {0}, the name of a required service that is unavailable.
	 */
	public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

	/**
	 * Takes {0}, the system whose compliance check failed. The next entries cover several systems
	 * and all updates and take no arguments.
	 */
	public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";
	public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";
	public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";
	/**
	 * A warning with no arguments. It is meant for when updates were imported or acquired but the
	 * compliance check afterwards failed, and it asks the user to collect inventory again once the
	 * problems are fixed.
	 */
	public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";
	/**
	 * Takes {0}, the system being checked. The two entries that follow cover all new updates and
	 * several systems and take no arguments.
	 */
	public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";
	public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";
	public static final String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";

	//installneeded messages
	public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";
	/**
	 * The install-needed task name and description pair, followed by its completion messages,
	 * which take no arguments.
	 */
	public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";
	public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";
	public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

	/**
	 * Takes no arguments. It is the multi-system inventory failure, while
	 * INLINE_INVENTORY_COLLECTION_FAILED names one system.
	 */
	public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";
	public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";
	/**
	 * Takes {0}, the import path. The text refers to the installneeded command and its -I option
	 * by name.
	 */
	public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";
	/**
	 * Takes {0}, the system for which the group of needed updates could not be created.
	 */
	public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";
	/**
	 * Takes {0}, the system whose running install job continued after a high availability
	 * failover.
	 */
	public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";
	/**
	 * These three still-running notices take {0}, a single system, except the download notice,
	 * which takes no arguments.
	 */
	public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";
	public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";
	public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";

	/**
	 * Plural forms of the two still-running notices above. They take no arguments because they
	 * cover one or more systems.
	 */
	public static final String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";
	public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";

	// installneeded messages
	public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";
	/**
	 * Takes {0}, the system, and gives a longer reason than INSTALLNEEDED_NO_UPDATES_NEEDED: the
	 * system is below the minimum version level or already has the latest update package.
	 */
	public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";
	/**
	 * Takes {0}, the system where installing the needed updates failed.
	 */
	public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";

	/**
	 * Takes no arguments and covers inventory collection on one or more systems.
	 */
	public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

	/**
	 * Each row is a two-element array holding a String key constant and its French value.
	 * ListResourceBundle throws NullPointerException if a key or value is null. If a key is
	 * repeated, the later row replaces the earlier one in its map, and row order does not
	 * otherwise matter. Entries with {n} placeholders write apostrophes doubled, the
	 * java.text.MessageFormat escape, so formatting prints one apostrophe. Entries without
	 * placeholders use single apostrophes. Keep that split when editing text.
	 */
	private static final Object CONTENTS[][] =
	{

			{ ENDPOINT_NOT_FOUND, "ATKUPD200E Le syst\u00E8me \"{0}\" est introuvable. Ex\u00E9cutez la reconnaissance et faites une nouvelle tentative ou utilisez un autre syst\u00E8me." },
			{ LABEL_UPDATES, "Mises \u00E0 jour" },
			{ LABEL_NEW_UPDATES_FOUND, "Nouvelles mises \u00E0 jour trouv\u00E9es" },
			{ LABEL_CHECK_FAILED, "Echec de la recherche de mises \u00E0 jour" },
			{ LABEL_ACQUIRE_FAILED, "Echec du t\u00E9l\u00E9chargement de mises \u00E0 jour" },
			{ LABEL_EXPORT_FAILED, "Echec d'exportation de mises \u00E0 jour" },
			{ LABEL_EXPORT_SUCCESS, "L'exportation des mises \u00E0 jour a abouti" },
			{ LABEL_INST_SUCCESS, "L'installation a abouti" },
			{ LABEL_INST_FAILED, "Echec de l'installation" },
			{ LABEL_UNINST_SUCCESS, "La d\u00E9sinstallation a abouti" },
			{ LABEL_UNINST_FAILED, "Echec de la d\u00E9sinstallation" },
			{ LABEL_COMPLIANCE_COMPLETE, "Conformit\u00E9 termin\u00E9e" },
			{ LABEL_COMPLIANCE_FAILED, "Echec de conformit\u00E9" },
			{ LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Echec de v\u00E9rification de la relation de conformit\u00E9" },
			{ LABEL_DISTRIBUTE_FAILED, "Le transfert d'installation des mises \u00E0 jour a \u00E9chou\u00E9" },
			{ LABEL_DISTRIBUTE_SUCCESS, "Le transfert d'installation des mises \u00E0 jour a abouti" },
			{ LABEL_DISTRIBUTE_TASKNAME, "Transfert d'installation" },
			{ LABEL_UPDATE_TARGET, "Mise \u00E0 jour et syst\u00E8me g\u00E9r\u00E9 cible" },

			{ LABEL_UPDATEUNINSTALL_TASKNAME, "D\u00E9sinstallation des mises \u00E0 jour" },
			{ LABEL_UPDATEUNINSTALL_TASKDESC, "D\u00E9sinstalle des mises \u00E0 jour sur un ou plusieurs syst\u00E8mes." },
			{ UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I La t\u00E2che de d\u00E9sinstallation de mise \u00E0 jour a d\u00E9marr\u00E9." },
			{ UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W La t\u00E2che de d\u00E9sinstallation de mise \u00E0 jour s'est termin\u00E9e avec des erreurs." },
			{ UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I La t\u00E2che de d\u00E9sinstallation de mise \u00E0 jour a abouti." },
			{ SDD_FORMAT_ERROR, "ATKUPD278E Une erreur s''est produite lors de l''analyse syntaxique du fichier \"{0}\". Le fichier indiqu\u00E9 n''est pas correctement format\u00E9. V\u00E9rifiez que le fichier se valide avec le sch\u00E9ma et que toutes les exigences sont satisfaites." },

			{ INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E La t\u00E2che \"{0}\" n''a pas abouti car au moins une t\u00E2che incompatible est en cours. Attendez la fin des t\u00E2ches suivantes, puis r\u00E9essayez. T\u00E2che(s) incompatible(s) : {1}." },
			{ TASK_NOT_CANCELABLE, "ATKUPD281I La t\u00E2che \"{0}\" ne prend pas en charge l''annulation." },
			{ UNABLE_TO_GET_TASK, "ATKUPD282E Impossible d''obtenir la t\u00E2che \"{0}\" du service de t\u00E2che. V\u00E9rifiez que l''ID de t\u00E2che est correct et r\u00E9essayez." },

			{ UPDATE_FILE_IMPORTED, "ATKUPD275I Le fichier \"{0}\" a \u00E9t\u00E9 import\u00E9 pour la mise \u00E0 jour \"{1}\"." },
			{ IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E Aucune mise \u00E0 jour n''a \u00E9t\u00E9 import\u00E9e \u00E0 partir de \"{0}\". V\u00E9rifiez que le r\u00E9pertoire cible contient des fichiers descripteur de mise \u00E0 jour (.sdd) ou des fichiers pouvant \u00EAtre cr\u00E9\u00E9s dans des fichiers .sdd. V\u00E9rifiez \u00E9galement que les mises \u00E0 jour n''existent pas d\u00E9j\u00E0 dans la biblioth\u00E8que de mises \u00E0 jour." },
			{ IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E La t\u00E2che d''importation de mise \u00E0 jour s''est termin\u00E9e avec des erreurs. Consultez les information d\u00E9taill\u00E9es suivantes et r\u00E9essayez : {0} " },
			{ IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I La t\u00E2che d'importation de mise \u00E0 jour a abouti." },
			{ IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I Le chemin d''importation \"{0}\" est en lecture seule. Ainsi, seuls les fichiers seront copi\u00E9s dans un chemin local temporaire. En fonction du nombre de fichiers dans le chemin d''importation, le processus de copie peut \u00EAtre assez long." },
			{ EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I La t\u00E2che d'exportation de mise \u00E0 jour a abouti." },
			{ IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W La mise \u00E0 jour \"{0}\" requiert la mise \u00E0 jour \"{1}\", mais la mise \u00E0 jour requise est introuvable. Veillez \u00E0 importer la mise \u00E0 jour requise avant d''installer \"{0}\"." },
			{ IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E La collecte des mises \u00E0 jour \"{0}\" n''a pas pu \u00EAtre import\u00E9e car la mise \u00E0 jour membre \"{1}\" est manquante. V\u00E9rifiez que la mise \u00E0 jour membre existe et essayez \u00E0 nouveau d''importer la collecte des mises \u00E0 jour." },
			{ IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W La t\u00E2che d''importation des mises \u00E0 jour n''a pas pu trouver le fichier \"{0}\" pour la mise \u00E0 jour \"{1}\". V\u00E9rifiez que le fichier existe dans le r\u00E9pertoire source puis utilisez la commande importupd avec l''option -u pour importer le fichier ou importer \u00E0 nouveau la mise \u00E0 jour en utilisant l''option -o pour remplacer les fichiers existants." },
			{ IMPORT_UPDATE_COMPLETED, "ATKUPD293I L''importation de la mise \u00E0 jour \"{0}\" dans la biblioth\u00E8que a abouti." },
			{ IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I La mise \u00E0 jour avec fichier SDD \"{0}\" existe d\u00E9j\u00E0 dans la biblioth\u00E8que, la mise \u00E0 jour est ignor\u00E9e. Il ne s''agit pas d''une erreur." },

			{ LABEL_IMPORT_UPDATES_TASKNAME, "Importer les mises \u00E0 jour" },
			{ LABEL_IMPORT_UPDATES_TASKDESC, "Importe les mises \u00E0 jour pour qu'elles soient g\u00E9r\u00E9es." },

			// Export updates messages
			{ EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E La t\u00E2che d''exportation de mise \u00E0 jour s''est termin\u00E9e avec des erreurs. Corrigez la cause suivante et r\u00E9essayez : \"{0}\"" },
			{ NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E La t\u00E2che \"{0}\" doit \u00EAtre appel\u00E9e avec au moins un syst\u00E8me ou une mise \u00E0 jour. Sp\u00E9cifiez un syst\u00E8me ou une mise \u00E0 jour et r\u00E9essayez." },			{ SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E Le r\u00E9pertoire \"{0}\" n''existe pas. V\u00E9rifiez que le r\u00E9pertoire existe et r\u00E9essayez." },
			{ UPDATE_DOWNLOAD_FAILED, "ATKUPD298E Le t\u00E9l\u00E9chargement des mises \u00E0 jour a \u00E9chou\u00E9. Corrigez la cause suivante et r\u00E9essayez : {0}" },
			{ EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I La mise \u00E0 jour \"{0}\" a \u00E9t\u00E9 export\u00E9e vers \"{1}\"." },
			{ LABEL_EXPORT_UPDATES_TASKDESC, "Exporte les mises \u00E0 jour vers un chemin de r\u00E9pertoire." },
			{ LABEL_EXPORT_UPDATES_TASKNAME, "Exporter les mises \u00E0 jour" },

			// Check for Updates messages
			{ LABEL_UPDATECHECK_TASKNAME, "Rechercher les mises \u00E0 jour" },
			{ LABEL_UPDATECHECK_TASKDESC, "Recherche les mises \u00E0 jour disponibles" },
			{ UPDATECHECK_TASK_STARTED, "ATKUPD470I La t\u00E2che de v\u00E9rification des mises \u00E0 jour a d\u00E9marr\u00E9." },
			{ UPDATECHECK_TASK_COMPLETED, "ATKUPD472I La t\u00E2che de v\u00E9rification des mises \u00E0 jour s'est termin\u00E9e. Aucune nouvelle mise \u00E0 jour n'a \u00E9t\u00E9 trouv\u00E9e." },
			{ UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I La t\u00E2che de v\u00E9rification des mises \u00E0 jour a abouti. De nouvelles mises \u00E0 jour ont \u00E9t\u00E9 trouv\u00E9es." },
			{ UPDATECHECK_TASK_ERROR, "ATKUPD475E La t\u00E2che de v\u00E9rification des mises \u00E0 jour s'est termin\u00E9e avec des erreurs. Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d'ex\u00E9cuter l'op\u00E9ration." },
			{ PROVIDER_NOT_FOUND, "ATKUPD477E Fournisseur d''acquisition \"{0}\" introuvable. V\u00E9rifiez que le fournisseur est disponible et correctement enregistr\u00E9." },

			{ UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E La t\u00E2che \"{0}\" sur le syst\u00E8me \"{1}\" ne peut pas s''ex\u00E9cuter car une autre t\u00E2che d''installation ou de d\u00E9sinstallation est d\u00E9j\u00E0 active. Attendez que l''autre t\u00E2che soit termin\u00E9e, puis renouvelez l''op\u00E9ration." },

			// Acquire Updates messages
			{ LABEL_UPDATEACQUIRE_TASKNAME, "T\u00E9l\u00E9charger les mises \u00E0 jour" },
			{ LABEL_UPDATEACQUIRE_TASKDESC, "T\u00E9l\u00E9chargement des mises \u00E0 jour" },
			{ UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I La t\u00E2che de t\u00E9l\u00E9chargement a d\u00E9marr\u00E9." },
			{ UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E La t\u00E2che de t\u00E9l\u00E9chargement s'est termin\u00E9e avec des erreurs. Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d'ex\u00E9cuter l'op\u00E9ration." },
			{ UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I La t\u00E2che de t\u00E9l\u00E9chargement a abouti." },

			// Install Updates messages
			{ LABEL_UPDATEINSTALL_TASKNAME, "Installation des mises \u00E0 jour" },
			{ LABEL_UPDATEINSTALL_TASKDESC, "Installe des mises \u00E0 jour sur un ou plusieurs syst\u00E8mes." },
			{ UPDATEINSTALL_TASK_STARTED, "ATKUPD725I La t\u00E2che d'installation de mises \u00E0 jour a d\u00E9marr\u00E9." },
			{ UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E La t\u00E2che d'installation de mises \u00E0 jour s'est termin\u00E9e avec des erreurs. Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d'ex\u00E9cuter l'op\u00E9ration." },
			{ UPDATEINSTALL_TASK_ENDED, "ATKUPD727I La t\u00E2che d'installation de mises \u00E0 jour a abouti." },
			{ UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I La t\u00E2che {0} est en cours d''annulation." },
			{ UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E Une ou plusieurs mises \u00E0 jour de la demande d'installation sont introuvables. Importez ou recherchez des mises \u00E0 jour puis renouvelez l'op\u00E9ration." },

			{ UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E Un d\u00E9passement de d\u00E9lai d''attente s''est produit pour une unit\u00E9 d''ex\u00E9cution de la t\u00E2che \"{0}\". Relancez la t\u00E2che. Si le probl\u00E8me persiste, red\u00E9marrez l''application." },
			{ UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W La propri\u00E9t\u00E9 \"{1}\" de la t\u00E2che \"{0}\" n''est pas valide." }, 
			{ UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E Une unit\u00E9 d''ex\u00E9cution de la t\u00E2che \"{0}\" a \u00E9t\u00E9 interrompue. Relancez la t\u00E2che. Si le probl\u00E8me persiste, red\u00E9marrez l''application." },

			{ UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E La cible \"{0}\" n''est pas valide pour la t\u00E2che \"{1}\". Sp\u00E9cifiez un syst\u00E8me g\u00E9r\u00E9 et r\u00E9essayez." },
			{ UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E Une erreur s''est produite au cours de l''ex\u00E9cution de la t\u00E2che \"{0}\". Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d''ex\u00E9cuter l''op\u00E9ration." },
			{ UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E Aucune mise \u00E0 jour n''a \u00E9t\u00E9 d\u00E9finie pour la t\u00E2che \"{0}\". Sp\u00E9cifiez des mises \u00E0 jour et r\u00E9essayez." },

			{ UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E Aucune cible de syst\u00E8me n''a \u00E9t\u00E9 d\u00E9finie pour la t\u00E2che \"{0}\". Sp\u00E9cifiez des cibles de syst\u00E8me et r\u00E9essayez." },
			{ UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W Aucune des mises \u00E0 jour s\u00E9lectionn\u00E9es n''est applicable au syst\u00E8me \"{0}\". Le syst\u00E8me est ignor\u00E9. V\u00E9rifiez que l''inventaire est collect\u00E9 et actuel pour le syst\u00E8me." },

			{ UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W Aucune des mises \u00E0 jour s\u00E9lectionn\u00E9es ne peut \u00EAtre d\u00E9sinstall\u00E9e du syst\u00E8me \"{0}\". Le syst\u00E8me sera ignor\u00E9." },

			// Base installation messages
			{ BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Collecte d''inventaire sur le syst\u00E8me \"{0}\"." },
			{ INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E Echec de la collecte d''inventaire sur le syst\u00E8me \"{0}\". V\u00E9rifiez la connexion au syst\u00E8me et collectez l''inventaire." },

			// Install status messages
			{ STATUS_INSTALL_STAGING, "Transfert des mises \u00E0 jour vers \"{0}\"." },
			{ STATUS_INSTALL_INSTALLING, "Installation des mises \u00E0 jour sur \"{0}\"." },
			{ STATUS_INSTALL_UNINSTALLING, "D\u00E9sinstallation des mises \u00E0 jour \u00E0 partir de \"{0}\"." },
			{ STATUS_INSTALL_RESTART, "Red\u00E9marrage de \"{0}\"." },
			{ STATUS_INSTALL_COMPLIANCE, "Ex\u00E9cution de la conformit\u00E9 sur \"{0}\"." },
			{ STATUS_INSTALL_INVENTORY, "Collecte de l''inventaire sur \"{0}\"." },
			{ STATUS_INSTALL_DOWNLOADING, "T\u00E9l\u00E9chargement des mises \u00E0 jour sur \"{0}\"." },

			{ LABEL_COLLECT_INVENTORY, "Collecte d'inventaire sur un ou plusieurs syst\u00E8mes" },

			// compliance messages
			{ LABEL_UPDATECOMPLIANCE_TASKNAME, "Conformit\u00E9 des mises \u00E0 jour" },
			{ LABEL_UPDATECOMPLIANCE_TASKDESC, "V\u00E9rifie la conformit\u00E9 des mises \u00E0 jour avec les ressources." },
			{ ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E Une erreur s''est produite lors de l''ex\u00E9cution des v\u00E9rifications de conformit\u00E9 sur les ressources. Consultez les information d\u00E9taill\u00E9es suivantes concernant l''erreur : {0}" },
			{ ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E Echec du pr\u00E9traitement de la relation de conformit\u00E9. Consultez les information d\u00E9taill\u00E9es suivantes concernant l''erreur : {0}" },
			{ ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E Echec du pr\u00E9traitement de la relation de conformit\u00E9 et des v\u00E9rifications de conformit\u00E9 du syst\u00E8me. Consultez le journal pour obtenir des d\u00E9tails sur les erreurs de pr\u00E9traitement de relation. Consultez les information d\u00E9taill\u00E9es suivantes concernant l''erreur de conformit\u00E9 du syst\u00E8me : {0}" },
			{ COMPLIANCE_TASK_FAILED, "ATKUPD553E Echec de la t\u00E2che \"{0}\". Consultez les information d\u00E9taill\u00E9es suivantes concernant l''erreur : {1}" },
			{ NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E La t\u00E2che \"{0}\" doit \u00EAtre appel\u00E9e avec une ou plusieurs cibles de syst\u00E8me. Sp\u00E9cifiez une ou plusieurs cibles de syst\u00E8me et r\u00E9essayez." },
			{ COMPLIANCE_TASK_STARTED, "ATKUPD555I La t\u00E2che \"{0}\" a d\u00E9marr\u00E9." },
			{ COMPLIANCE_TASK_ENDED, "ATKUPD556I La t\u00E2che \"{0}\" a abouti." },
			{ REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I La reg\u00E9n\u00E9ration du statut sur les ensembles de la cat\u00E9gorie \"{0}\" est termin\u00E9e." },
			{ REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E Le service \"{0}\" requis n''est pas disponible. Si le probl\u00E8me persiste, red\u00E9marrez l''application." },

			{ INLINE_COMPLIANCE_FAILED, "ATKUPD559E Echec de la v\u00E9rification de la conformit\u00E9 pour le syst\u00E8me \"{0}\". Pour plus d''informations, consultez le journal des travaux de conformit\u00E9 des mises \u00E0 jour." },
			{ INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E Echec de conformit\u00E9 pour un ou plusieurs syst\u00E8mes. Pour plus d'informations, consultez le journal des travaux de conformit\u00E9 des mises \u00E0 jour." },
			{ INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E Echec du contr\u00F4le de conformit\u00E9. Pour plus d'informations, consultez le journal des travaux de conformit\u00E9 des mises \u00E0 jour." },

			{ INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W Les mises \u00E0 jour ont \u00E9t\u00E9 import\u00E9es ou acquises avec succ\u00E8s, mais la v\u00E9rification de conformit\u00E9 a \u00E9chou\u00E9 pour un(e) ou plusieurs des mises \u00E0 jour ou des serveurs g\u00E9r\u00E9s. Pour plus d'informations sur les probl\u00E8mes rencontr\u00E9s et pour pouvoir les r\u00E9soudre, consultez le journal des travaux de conformit\u00E9 des mises \u00E0 jour. Une fois tous les probl\u00E8mes r\u00E9solus, collectez \u00E0 nouveau les donn\u00E9es d'inventaire sur les serveurs concern\u00E9s afin que la v\u00E9rification de conformit\u00E9 puisse s'ex\u00E9cuter avec succ\u00E8s." },
			{ INLINE_RUN_COMPLIANCE, "ATKUPD572I Ex\u00E9cution de la v\u00E9rification de compatibilit\u00E9 sur le syst\u00E8me \"{0}\"." },
			{ INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I Ex\u00E9cution de la v\u00E9rification de compatibilit\u00E9 pour toutes les nouvelles mises \u00E0 jour trouv\u00E9es." },
			{ INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I Ex\u00E9cution de la conformit\u00E9 pour un ou plusieurs syst\u00E8mes." },

			// installation messages
			{ LABEL_INSTALLNEEDED_TASKDESC, "Importe ou t\u00E9l\u00E9charge des mises \u00E0 jour et installe les mises \u00E0 jour requises" },
			{ LABEL_INSTALLNEEDED_TASKNAME, "Installer les mises \u00E0 jour n\u00E9cessaires" },
			{ INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E La t\u00E2che d'installation des mises \u00E0 jour requises s'est termin\u00E9e avec des erreurs. Consultez les messages ci-dessus pour obtenir des informations d\u00E9taill\u00E9es concernant l'erreur." },
			{ INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I La t\u00E2che d'installation des mises \u00E0 jour requises a abouti." },

			{ INVENTORY_COLLECTION_FAILED, "ATKUPD707E La collecte de l'inventaire a \u00E9chou\u00E9 pour un ou plusieurs syst\u00E8mes. V\u00E9rifiez la connexion aux cibles du syst\u00E8me pour cette t\u00E2che et renouvelez l'op\u00E9ration." },
			{ IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E La t\u00E2che d'importation de mise \u00E0 jour s'est termin\u00E9e avec des erreurs. Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d'ex\u00E9cuter l'op\u00E9ration." },
			{ INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E L''importation de nouvelles mises \u00E0 jour \u00E0 partir du chemin d''importation \"{0}\" a \u00E9chou\u00E9. Consultez les messages d''erreur pr\u00E9c\u00E9dents dans le journal des travaux pour obtenir des informations utiles. S''il existe d''autres mises \u00E0 jour \u00E0 importer, indiquez un autre chemin d''importation. Pour installer les mises \u00E0 jour import\u00E9es existantes, ex\u00E9cutez \u00E0 nouveau la commande installneeded et indiquez l''option -I \u00E0 la place d''un chemin d''importation." },
			{ CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E Impossible de cr\u00E9er le groupe de mises \u00E0 jour n\u00E9cessaires pour le syst\u00E8me \"{0}\". Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d''ex\u00E9cuter l''op\u00E9ration." },
			{ RESUME_HA_INSTALL, "ATKUPD710I Une reprise en ligne de la haute disponibilit\u00E9 s''est produite dans le cadre d''un travail de mise \u00E0 jour de l''installation en cours pour le syst\u00E8me \"{0}\". Pour suivre l''avancement du travail, qui par ailleurs n''\u00E9tait pas affect\u00E9, acc\u00E9dez \u00E0 la page des propri\u00E9t\u00E9s du syst\u00E8me cible et affichez l''onglet Activit\u00E9s appliqu\u00E9es." },

			{ STILL_COLLECTING_INVENTORY, "ATKUPD711I Collecte d''inventaire toujours en cours pour le syst\u00E8me \"{0}\"." },
			{ STILL_RUNNING_COMPLIANCE, "ATKUPD712I Ex\u00E9cution de conformit\u00E9 toujours en cours pour le syst\u00E8me \"{0}\"." },
			{ STILL_DOWNLOADING_UPDATES, "ATKUPD713I T\u00E9l\u00E9chargement de mises \u00E0 jour toujours en cours." },

			{ STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I Collecte d'inventaire toujours en cours pour un ou plusieurs syst\u00E8mes." },
			{ STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I Ex\u00E9cution de la conformit\u00E9 toujours en cours pour un ou plusieurs syst\u00E8mes." },


			// installneeded messages
			{ INSTALLNEEDED_NO_UPDATES_NEEDED, "ATKUPD478I La t\u00E2che d''installation des mises \u00E0 jour requises n''a trouv\u00E9 aucune mise \u00E0 jour \u00E0 installer pour le syst\u00E8me \"{0}\"." },
			{ INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE, "ATKUPD479I La t\u00E2che d''installation des mises \u00E0 jour requises n''a trouv\u00E9 aucune mise \u00E0 jour \u00E0 installer pour le syst\u00E8me \"{0}\". Le syst\u00E8me n''est pas au niveau de version minimal requis pour installer le dernier module de mise \u00E0 jour ou ce dernier a d\u00E9j\u00E0 \u00E9t\u00E9 appliqu\u00E9 au syst\u00E8me." },
			{ INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E Echec de l''installation des mises \u00E0 jour pour le syst\u00E8me \"{0}\". Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d''ex\u00E9cuter l''op\u00E9ration." },

			{ COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Collecte des donn\u00E9es d'inventaire pour un ou plusieurs syst\u00E8mes." },

	};


	/**
	 * Returns the table itself. ListResourceBundle calls this the first time a key is looked up
	 * and then serves later lookups from the map it built, so getString reads the rows only once
	 * per bundle instance.
	 */
	@Override
	public Object[][] getContents() {
		return CONTENTS;
	}
}
