/*
 * Supplies Italian text for task-service labels, progress lines and ATKUPD-numbered messages
 * through Java's ListResourceBundle mechanism. Public String constants name the keys, and each
 * key's value equals its own name. CONTENTS pairs each key with its Italian text. ResourceBundle
 * calls getContents, which returns the static CONTENTS table, and builds its key lookup from those
 * pairs. Text that holds {n} placeholders and doubled apostrophes is written in
 * java.text.MessageFormat pattern syntax, while text with no placeholder keeps plain single
 * apostrophes.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, caching and parent fallback come from the JDK class, and
 * this subclass only has to supply the key/value table through getContents. The _it suffix is the
 * naming form ResourceBundle.getBundle searches for when the requested locale's language is
 * Italian. Renaming the class or dropping the suffix stops it from being found for that locale.
 */
public class TaskServiceResources_it extends ListResourceBundle
{

	/**
	 * Plain public constant, not a bundle entry. CONTENTS has no row keyed by it, so getString
	 * cannot fetch it, and it only matters to code that reads the field directly.
	 */
	public final static String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di Azienda Esempio (C) Copyright Azienda Esempio 1999, 2013 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Azienda Esempio";
    public final static String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_it";

    /**
     * Each key constant below holds a String equal to its own name and has a row in CONTENTS;
     * callers pass the constant to getString. These are compile-time constants, so Java copies
     * their values into the classes that use them, and changing a value means recompiling those
     * classes. This key's text takes one argument, the system. With {0} = host1 the pattern yields
     * Il sistema "host1" non è stato trovato..., and its l''operazione comes out as l'operazione.
     */
    public final static String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";
    
	/**
	 * The labels from here to LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED map to short Italian
	 * phrases with no message identifier and no placeholder. For example, getString(LABEL_UPDATES)
	 * returns Aggiornamenti.
	 */
	public final static String LABEL_UPDATES = "LABEL_UPDATES";
    public final static String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";	
	public final static String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";
	public final static String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";
	public final static String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";
	public final static String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";
    public final static String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";
    public final static String LABEL_INST_FAILED = "LABEL_INST_FAILED";
    public final static String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";
    public final static String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";    
    public final static String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";
	public final static String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";	
    public final static String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";
    
	/**
	 * The three distribute labels and LABEL_UPDATE_TARGET are also fixed text without arguments.
	 * LABEL_DISTRIBUTE_TASKNAME gives the task title, and the FAILED and SUCCESS keys give the
	 * outcome wording.
	 */
	public final static String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";
    public final static String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";
    public final static String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";
    public final static String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";	
	
    /**
     * In the uninstall group, TASKNAME and TASKDESC are plain labels, while STARTED, ENDED_ERROR
     * and ENDED carry identifiers ATKUPD271I, ATKUPD272W and ATKUPD273I. None of the five has a
     * placeholder, so their apostrophes stay single. Adding a {n} argument to one of them would
     * require doubling each apostrophe, because in MessageFormat a lone apostrophe opens a quoted
     * run that takes the text after it literally.
     */
    public final static String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";
    public final static String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";
    public final static String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";
    public final static String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";
    public final static String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";
    /**
     * Takes {0} = the descriptor file that failed to parse. The three literals joined with + form
     * one constant string, so the row stays a single bundle value.
     */
    public final static String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";
    /**
     * Takes two arguments in order: {0} is the task that was refused, and {1} is the list of
     * conflicting tasks, placed at the end after Attività incompatibili:. Passing them swapped
     * would still format but would name the wrong task.
     */
    public final static String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";
    /**
     * {0} is the task name, and the doubled apostrophe in l''annullamento comes out as one.
     */
    public final static String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";
    /**
     * {0} is the task identifier that the task service could not resolve; the text asks the user
     * to check the ID and retry.
     */
    public final static String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";
    
    /**
     * The import-update messages start here. For this key, {0} is the imported file and {1} the
     * update it belongs to. With a.bin and U1 the text reads Il file "a.bin" è stato importato
     * correttamente per l'aggiornamento "U1".
     */
    public final static String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";
    /**
     * {0} is the import source. The text, joined from four literals, says the directory must hold
     * .sdd descriptor files or files that can be turned into them, and that the updates must not
     * already be in the library.
     */
    public final static String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";
    /**
     * Its {0} is appended after the colon as free-form detail, followed by a trailing space inside
     * the pattern. IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 further down is a separate entry
     * with its own identifier and no argument.
     */
    public final static String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
    /**
     * Has no placeholder, so its apostrophe stays single; the same holds for
     * EXPORT_UPDATES_TASK_COMPLETE two lines down.
     */
    public final static String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";
    /**
     * {0} is the read-only import path. The informational text warns that files are first copied
     * to a temporary local path and that the copy time grows with the number of files.
     */
    public final static String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";
    public final static String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";
    /**
     * {0} appears twice in this pattern, and MessageFormat fills both places from the same first
     * argument; {1} is the required update that was not found. So with U2 and U1, U2 is named as
     * the requiring update in both sentences.
     */
    public final static String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";
    /**
     * {0} is the update collection and {1} its missing member update.
     */
    public final static String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";
    /**
     * {0} is the file and {1} the update. The text names the importupd command's -u and -o
     * options, so the wording must follow any change to those options.
     */
    public final static String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";
    public final static String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";
    /**
     * {0} is the SDD file of an update already in the library. The I-suffixed text says the update
     * is skipped and that this is not an error.
     */
    public final static String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";
    public final static String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";
    public final static String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";
    /**
     * {0} is the cause, wrapped in escaped double quotes inside the pattern.
     */
    public final static String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
    /**
     * {0} is the task name; the text requires at least one system or update.
     */
    public final static String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";
    /**
     * {0} is the directory path that was not found.
     */
    public final static String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";  
    /**
     * {0} is the cause, appended after the colon without quotes.
     */
    public final static String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";
    /**
     * {0} is the exported update and {1} the destination directory.
     */
    public final static String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";
    public final static String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";
    public final static String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";		
    
	/**
	 * In the update-check group, the label pair is plain text. The four status messages
	 * ATKUPD470I, 472I, 473I and 475E take no arguments, so their apostrophes stay single. 472I
	 * reports completion with no updates found, and 473I reports that new updates were found.
	 */
	public final static String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";
	public final static String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";
	public final static String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";
	public final static String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";
	public final static String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";
	public final static String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";
    /**
     * {0} names the acquisition provider that could not be found.
     */
    public final static String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";
    
    /**
     * {0} is the task and {1} the system; the text says another install or uninstall task is
     * already active on that system.
     */
    public final static String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";
    
	/**
	 * The download group pairs a plain label and description with ATKUPD485I, 486E and 487I for
	 * start, end with errors and successful end. None of the three messages takes an argument.
	 */
	public final static String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";
	public final static String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";
	public final static String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";
	public final static String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";
	public final static String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";
	
    /**
     * The install group holds labels plus messages ATKUPD725I to 738W. Those without placeholders
     * (725I, 726E, 727I and 729E) keep single apostrophes, and those with placeholders double
     * them.
     */
    public final static String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";
    public final static String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";
    public final static String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";
    public final static String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";
    public final static String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";
    /**
     * {0} is the task being cancelled, and the pattern prints it without quotes.
     */
    public final static String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";
    public final static String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";
    /**
     * {0} is the task whose thread timed out. UPDATEINSTALL_TASK_THREAD_INTERUPTION uses the same
     * shape for an interrupted thread, and both advise rerunning the task and then restarting the
     * application.
     */
    public final static String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";
    /**
     * Takes two quoted arguments, {0} then {1}, printed side by side after the phrase about the
     * task's property.
     */
    public final static String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";
    public final static String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";
    /**
     * The argument order differs from UPDATEINSTALL_TASK_ACTIVE_UPDATE: here {0} is the invalid
     * target and {1} the task.
     */
    public final static String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";
    /**
     * {0} is the task, and the text points the user to the earlier errors.
     */
    public final static String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED = "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";
    /**
     * {0} is the task in both this key and the next. ATKUPD735E covers the case where no updates
     * are specified, and 736E the case where no system targets are specified.
     */
    public final static String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED = "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";
    public final static String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";
    /**
     * ATKUPD737W and 738W take {0} = the system that is skipped. 737W adds a hint that inventory
     * must be collected and current for it.
     */
    public final static String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";
    public final static String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";
    
    /**
     * {0} is the system whose inventory is being gathered, reported as an informational 739I line.
     */
    public final static String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";
    
    /**
     * This is the single-system failure ATKUPD706E, with {0} = the system.
     * INVENTORY_COLLECTION_FAILED further down is the several-systems form and takes no argument.
     */
    public final static String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";
    
    /**
     * The status strings from here through STATUS_INSTALL_DOWNLOADING carry no message identifier,
     * and each takes {0} = the system. For example, STATUS_INSTALL_RESTART with host1 yields
     * Riavvio di "host1". None of them contains an apostrophe, so pattern quoting does not affect
     * them.
     */
    public final static String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";
    public final static String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";
    public final static String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";
    public final static String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";
    public final static String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";
    public final static String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";
    public final static String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

    /**
     * Plain label with no argument.
     */
    public final static String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";
    
    /**
     * In the compliance group, the TASKDESC label has no placeholder and keeps its apostrophe
     * single.
     */
    public final static String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";
    public final static String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";
    /**
     * ATKUPD550E, 551E and 552E each take {0} = error details appended after the colon. 552E also
     * refers the reader to the log for the relationship preprocessing part.
     */
    public final static String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";
    public final static String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";
    public final static String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";
    /**
     * {0} is the task and {1} the error details.
     */
    public final static String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";
    /**
     * {0} is the task that was called without system targets.
     */
    public final static String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";
    /**
     * ATKUPD555I and 556I both take {0} = the task name, for the start and for the successful end.
     */
    public final static String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";
    public final static String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";
    /**
     * {0} is the category whose status was refreshed.
     */
    public final static String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";
    /**
     * {0} is the service that is not available.
     */
    public final static String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

    /**
     * For inline compliance failures, ATKUPD559E takes {0} = one system, while 575E (several
     * systems) and 574E (all updates) take none. All three send the reader to the related
     * compliance job log.
     */
    public final static String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";
    public final static String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";
    public final static String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";
    /**
     * ATKUPD576W has no argument and keeps single apostrophes. It is the warning form, saying
     * updates were imported or acquired but compliance failed for some updates or servers.
     */
    public final static String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";
    /**
     * ATKUPD572I takes {0} = the system, while 573I and 577I take none and cover all new updates
     * and several systems respectively.
     */
    public final static String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";
    public final static String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";
    public final static String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";
      
    /**
     * In the install-needed group, the two labels and the completion messages
     * INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS and INSTALLNEEDED_TASK_COMPLETE take no arguments,
     * so their apostrophes stay single.
     */
    public final static String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";
    public final static String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";
    public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";
    public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";
    
    /**
     * ATKUPD707E has no argument and covers one or more systems. ATKUPD708E is the argument-free
     * import-with-errors message, unlike 285E, which takes details.
     */
    public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";    
    public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";
    /**
     * {0} is the import path. The text names the installneeded command and its -I option as the
     * way to install already imported updates instead.
     */
    public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";
    /**
     * {0} is the system for which the needed-updates group could not be created.
     */
    public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";
    
    /**
     * {0} is the system whose update install job was in progress during a high-availability
     * failover. The text directs the user to that system's properties page to follow the job.
     */
    public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";
    /**
     * The STILL_ keys report ongoing work. The forms without _SYSTEMS, apart from
     * STILL_DOWNLOADING_UPDATES, take {0} = one system and double any apostrophe.
     * STILL_DOWNLOADING_UPDATES and the two _SYSTEMS forms take no argument and keep single
     * apostrophes.
     */
    public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";
    public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";
    public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";
    public static final String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";
    public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";

    /**
     * ATKUPD478I and 479I both take {0} = a system with nothing to install. 479I adds possible
     * causes: minimum version requirements are not met, or the latest package is already present.
     */
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";
    public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";
    /**
     * {0} is the system on which the install failed.
     */
    public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";
    
    /**
     * ATKUPD489I takes no argument.
     */
    public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";
    
    /**
     * ListResourceBundle calls this when it first needs its lookup table, turns the rows into a
     * key-to-value map, and answers getString and getObject from that map. Each row must therefore
     * be a two-element array with a String key first and its value second.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the static table itself rather than building an array on each call, so every
        // call hands back the same array.
        return CONTENTS;
    }

    /**
     * Each row is {key, value}: the key is one of the constants above and the value is the Italian
     * text. Row order does not affect lookup, because the rows become a map, and keys match
     * case-sensitively. Accented letters are written as backslash-u escapes, which Java replaces
     * with the real characters when it reads the source, so the file itself stays ASCII. In text
     * with {n} placeholders, '' yields one apostrophe.
     */
    private static final Object[][] CONTENTS =
	{
			
		{ ENDPOINT_NOT_FOUND, 
			"ATKUPD200E Il sistema \"{0}\" non \u00e8 stato trovato. Eseguire il rilevamento e provare di " +
			"nuovo ad eseguire l''operazione oppure utilizzare un sistema alternativo." },
			
		{ LABEL_UPDATES, "Aggiornamenti" },
		{ LABEL_NEW_UPDATES_FOUND, "Nuovi aggiornamenti trovati" },
		{ LABEL_CHECK_FAILED, "Ricerca aggiornamenti non riuscita" },
		{ LABEL_ACQUIRE_FAILED, "Download aggiornamenti non riuscito" },
		{ LABEL_EXPORT_FAILED, "Esporta aggiornamenti non riuscita" },
		{ LABEL_EXPORT_SUCCESS, "Esporta aggiornamenti riuscita" },
		{ LABEL_INST_SUCCESS, "Installa riuscita" },
		{ LABEL_INST_FAILED, "Installa non riuscita" },
		{ LABEL_UNINST_SUCCESS, "Disinstalla riuscita" },
		{ LABEL_UNINST_FAILED, "Disinstalla non riuscita" },
		{ LABEL_COMPLIANCE_COMPLETE, "Conformit\u00e0 completata" },
		{ LABEL_COMPLIANCE_FAILED, "Conformit\u00e0 non riuscita" },
		{ LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Verifica relazione conformit\u00e0 non riuscita" }, 
	    { LABEL_DISTRIBUTE_FAILED, "Trasferimento file di installazione di aggiornamenti non riuscito" },
	    { LABEL_DISTRIBUTE_SUCCESS, "Trasferimento file di installazione di aggiornamenti riuscito" },
	    { LABEL_DISTRIBUTE_TASKNAME, "Trasferimento file di installazione" },
	    { LABEL_UPDATE_TARGET, "Aggiornamento e sistema gestito di destinazione" },
		{ LABEL_UPDATEUNINSTALL_TASKNAME, "Disinstalla aggiornamenti" },
		{ LABEL_UPDATEUNINSTALL_TASKDESC, "Disinstalla gli aggiornamenti da uno o pi\u00f9 sistemi" },
		{ UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I L'attivit\u00e0 di disinstallazione aggiornamento \u00e8 stata avviata." },
		{ UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W L'attivit\u00e0 di disinstallazione aggiornamento \u00e8 terminata con errori." },
		{ UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I L'attivit\u00e0 di disinstallazione aggiornamento \u00e8 terminata correttamente." },
		{ SDD_FORMAT_ERROR, "ATKUPD278E \u00c8 stato rilevato un errore durante l''analisi del file \"{0}\". Il file specificato " + "non \u00e8 formattato correttamente. Assicurarsi che il file sia convalidato con lo schema e " + "che tutti i requisiti siano soddisfatti." },
		{ INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E L''attivit\u00e0 \"{0}\" non \u00e8 stata completata con esito positivo perch\u00e9 sono in esecuzione una o " + "pi\u00f9 attivit\u00e0 incompatibili. Attendere il completamento delle seguenti attivit\u00e0 e riprovare. " + "Attivit\u00e0 incompatibili: {1}." },
		{ TASK_NOT_CANCELABLE, "ATKUPD281I L''attivit\u00e0 \"{0}\" non supporta l''annullamento." },
		{ UNABLE_TO_GET_TASK, "ATKUPD282E Impossibile ottenere l''attivit\u00e0 \"{0}\" dal servizio attivit\u00e0. Verificare che l''ID " + "attivit\u00e0 sia corretto e riprovare." },
		{ UPDATE_FILE_IMPORTED, "ATKUPD275I Il file \"{0}\" \u00e8 stato importato correttamente per l''aggiornamento \"{1}\"." },
		{ IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E Non \u00e8 stato importato alcun aggiornamento da \"{0}\". Accertarsi che la directory " + "di destinazione contenga i file del descrittore per l''aggiornamento (.sdd) o file " + "che possono essere generati in file .sdd. Verificare, inoltre, che non esistano gi\u00e0 aggiornamenti " + "nella libreria degli aggiornamenti." },
		{ IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E L''attivit\u00e0 di importazione aggiornamenti \u00e8 stata completata con errori. " + "Leggere le seguenti informazioni dettagliate e ripetere: {0} " },
		{ IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I L'attivit\u00e0 di importazione aggiornamenti \u00e8 stata completata correttamente." },
		{ IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I Il percorso di importazione \"{0}\" \u00e8 in sola lettura, quindi i file verranno copiati " + "su un percorso locale temporaneo. In base al numero di file nel percorso di importazione, " + "il processo di copia potrebbe richiedere molto tempo." },
		{ EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I L'attivit\u00e0 di esportazione aggiornamenti \u00e8 stata completata correttamente." },
		{ IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W L''aggiornamento \"{0}\" richiede l''aggiornamento \"{1}\" che, per\u00f2, non \u00e8 stato trovato. " + "Accertarsi di importare l''aggiornamento richiesto prima di installare \"{0}\"." },
		{ IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E Impossibile importare la raccolta di aggiornamenti \"{0}\" poich\u00e9 l''aggiornamento membro \"{1}\" " + "risulta mancante. Verificare che l''aggiornamento membro esista e tentare di importare nuovamente " + "la raccolta di aggiornamenti." },
		{ IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W L''attivit\u00e0 di importazione degli aggiornamenti non \u00e8 riuscita a trovare il " + "file \"{0}\" per l''aggiornamento \"{1}\". Verificare che il file esista nella directory di origine " + "e utilizzare il comando importupd con l''opzione -u per importare il file oppure importare " + "nuovamente l''aggiornamento utilizzando l''opzione -o per sovrascrivere i file esistenti." },

		{ IMPORT_UPDATE_COMPLETED, "ATKUPD293I L''aggiornamento \"{0}\" \u00e8 stato importato correttamente nella libreria." },
		{ IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I L''aggiornamento con il file SDD \"{0}\" esiste gi\u00e0 nella libreria " + "e verr\u00e0 ignorato. Non si tratta di un errore." },
        { LABEL_IMPORT_UPDATES_TASKNAME, "Importa aggiornamenti" },
        { LABEL_IMPORT_UPDATES_TASKDESC, "Importa gli aggiornamenti che possono essere gestiti" },
        { EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E L''attivit\u00e0 di esportazione aggiornamenti \u00e8 stata completata con errori. " + "Correggere la seguente causa e riprovare: \"{0}\"" },
		{ NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E L''attivit\u00e0 \"{0}\" deve essere richiamata con almeno un sistema o aggiornamento. " + "Specificare un sistema o un aggiornamento e ripetere." },
        { SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E La directory \"{0}\" non esiste. Verificare che la directory esista e riprovare." },
		{ UPDATE_DOWNLOAD_FAILED, "ATKUPD298E Il download di aggiornamenti non \u00e8 riuscito. Correggere la seguente " + "causa e riprovare: {0}" },
		{ EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I L''aggiornamento \"{0}\" \u00e8 stato esportato correttamente in \"{1}\"." },
		{ LABEL_EXPORT_UPDATES_TASKDESC, "Esporta gli aggiornamenti in un percorso di directory." },
		{ LABEL_EXPORT_UPDATES_TASKNAME, "Esporta aggiornamenti" },

		{ LABEL_UPDATECHECK_TASKNAME, "Ricerca aggiornamenti" }, 
		{ LABEL_UPDATECHECK_TASKDESC, "Ricerca gli aggiornamenti disponibili" }, 
		{ UPDATECHECK_TASK_STARTED, "ATKUPD470I L'attivit\u00e0 di ricerca aggiornamenti \u00e8 stata avviata." }, 
		{ UPDATECHECK_TASK_COMPLETED, "ATKUPD472I L'attivit\u00e0 di ricerca aggiornamenti \u00e8 stata completata. Non sono stati trovati aggiornamenti." }, 
		{ UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I L'attivit\u00e0 di ricerca aggiornamenti \u00e8 stata completata correttamente. Sono stati trovati nuovi aggiornamenti." }, 
		{ UPDATECHECK_TASK_ERROR, "ATKUPD475E L'attivit\u00e0 di verifica aggiornamento \u00e8 stata completata con errori. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione." }, 
		{ PROVIDER_NOT_FOUND, "ATKUPD477E Impossibile trovare un provider di acquisizione \"{0}\". Verificare che il provider sia disponibile e registrato correttamente." },
		
		{ UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E L''attivit\u00e0 \"{0}\" sul sistema \"{1}\" non pu\u00f2 essere completata poich\u00e9 \u00e8 " + "gi\u00e0 attiva un''altra attivit\u00e0 di installazione o disinstallazione. Attendere il completamento " + "dell''altra attivit\u00e0 e riprovare." },
		
		{ LABEL_UPDATEACQUIRE_TASKNAME, "Download aggiornamenti" }, 
		{ LABEL_UPDATEACQUIRE_TASKDESC, "Esegue il download degli aggiornamenti" }, 
		{ UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I L'attivit\u00e0 di download \u00e8 stata avviata." }, 
		{ UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E L'attivit\u00e0 di download \u00e8 terminata con errori. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione." }, 
		{ UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I L'attivit\u00e0 di download \u00e8 terminata correttamente." }, 
		
		{ LABEL_UPDATEINSTALL_TASKNAME, "Installa aggiornamenti" }, 
		{ LABEL_UPDATEINSTALL_TASKDESC, "Installa gli aggiornamenti su uno o pi\u00f9 sistemi" }, 
		{ UPDATEINSTALL_TASK_STARTED, "ATKUPD725I L'attivit\u00e0 di installazione aggiornamento \u00e8 stata avviata." }, 
		{ UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E L'attivit\u00e0 di installazione aggiornamento \u00e8 terminata con errori. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione." }, 
		{ UPDATEINSTALL_TASK_ENDED, "ATKUPD727I L'attivit\u00e0 di installazione aggiornamento \u00e8 terminata correttamente." }, 
		{ UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I Annullamento dell''attivit\u00e0 {0}." }, 
		{ UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E Non \u00e8 stato possibile trovare uno o pi\u00f9 aggiornamenti sulla richiesta di installazione. Importare o cercare gli aggiornamenti e ripetere l'operazione." }, 
		{ UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E Un thread dell''attivit\u00e0 \"{0}\" \u00e8 scaduto. Provare ad eseguire di nuovo l''attivit\u00e0. Se il problema persiste, riavviare l''applicazione." }, 
		{ UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W La propriet\u00e0 dell''attivit\u00e0 \"{0}\"  \"{1}\" non \u00e8 valida." }, 
		{ UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E Un thread dell''attivit\u00e0 \"{0}\" \u00e8 stato interrotto. Provare ad eseguire di nuovo l''attivit\u00e0. Se il problema persiste, riavviare l''applicazione." }, 
		{ UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E La destinazione \"{0}\" non \u00e8 valida per l''attivit\u00e0 \"{1}\". Specificare un sistema gestito e ripetere." }, 
		{ UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E \u00c8 stato rilevato un errore durante l''attivit\u00e0 \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." }, 
		{ UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E Non \u00e8 stato specificato alcun aggiornamento per l''attivit\u00e0 \"{0}\". Specificare aggiornamenti e ripetere." }, 
		{ UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E Non \u00e8 stata specificata alcuna destinazione di sistema per l''attivit\u00e0 \"{0}\". Specificare destinazioni di sistema e ripetere." }, 
		{ UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W Nessuno degli aggiornamenti selezionati \u00e8 applicabile al sistema \"{0}\". Il sistema verr\u00e0 ignorato. Assicurarsi che l''inventario venga raccolto e sia corrente per il sistema." }, 
		{ UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W Nessuno degli aggiornamenti selezionati pu\u00f2 essere disinstallato dal sistema \"{0}\". Il sistema verr\u00e0 ignorato." }, 
		{ BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Raccolta in corso dell''inventario nel sistema \"{0}\"." }, 
        { INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E Raccolta inventario non riuscita per il sistema \"{0}\". Verificare la connessione al sistema e raccogliere l''inventario." }, 
		{ STATUS_INSTALL_STAGING, "Trasferimento di aggiornamenti su \"{0}\"." }, 
		{ STATUS_INSTALL_INSTALLING, "Installazione di aggiornamenti su \"{0}\"." }, 
		{ STATUS_INSTALL_UNINSTALLING, "Disinstallazione di aggiornamenti da \"{0}\"." }, 
		{ STATUS_INSTALL_RESTART, "Riavvio di \"{0}\"." }, 
		{ STATUS_INSTALL_COMPLIANCE, "Esecuzione della conformit\u00e0 su \"{0}\"." }, 
		{ STATUS_INSTALL_INVENTORY, "Raccolta inventario su \"{0}\"." },
		{ STATUS_INSTALL_DOWNLOADING, "Download aggiornamenti su \"{0}\"." }, 
		{ LABEL_COLLECT_INVENTORY, "Raccogli inventario su uno o pi\u00f9 sistemi" }, 
		
		{ LABEL_UPDATECOMPLIANCE_TASKNAME, "Conformit\u00e0 aggiornamento" }, 
		{ LABEL_UPDATECOMPLIANCE_TASKDESC, "Verifica la conformit\u00e0 dell'aggiornamento sulle risorse" }, 
		{ ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E Si \u00e8 verificato un errore durante l''esecuzione delle verifiche conformit\u00e0 sulle risorse. Leggere le seguenti informazioni dettagliate sull''errore: {0}" }, 
		{ ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E Preelaborazione relazione conformit\u00e0 non riuscita. Leggere le seguenti informazioni dettagliate sull''errore: {0}" }, 
		{ ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E Preelaborazione relazione conformit\u00e0 e verifiche conformit\u00e0 sistema non riuscite. Per i dettagli sull''errore di preelaborazione della relazione, consultare il log. Leggere quanto segue per informazioni dettagliate sull''errore di conformit\u00e0 sistema: {0}" }, 
		{ COMPLIANCE_TASK_FAILED, "ATKUPD553E L''attivit\u00e0 \"{0}\" non \u00e8 riuscita. Leggere le seguenti informazioni dettagliate sull''errore: {1}" }, 
		{ NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E L''attivit\u00e0 \"{0}\" deve essere richiamata con una o pi\u00f9 destinazioni di sistema. Specificare una o pi\u00f9 destinazioni di sistema e ripetere." }, 
		{ COMPLIANCE_TASK_STARTED, "ATKUPD555I L''attivit\u00e0 \"{0}\" \u00e8 stata avviata." }, 
		{ COMPLIANCE_TASK_ENDED, "ATKUPD556I L''attivit\u00e0 \"{0}\" \u00e8 terminata correttamente." }, 
		{ REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I Aggiornamento dello stato sulle serie per la categoria \"{0}\" completato." },
		{ REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E Il servizio richiesto \"{0}\" non \u00e8 disponibile. Se il problema persiste, riavviare l''applicazione." },
		{ INLINE_COMPLIANCE_FAILED, "ATKUPD559E Conformit\u00e0 non riuscita per il sistema \"{0}\". Consultare il log del lavoro Conformit\u00e0 aggiornamento correlato per i dettagli." },
		{ INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E Conformit\u00e0 non riuscita per uno o pi\u00f9 sistemi. Consultare il log del lavoro Conformit\u00e0 aggiornamento correlato per i dettagli." },
		{ INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E Conformit\u00e0 non riuscita; per i dettagli, consultare il log del lavoro Conformit\u00e0 aggiornamento correlato." },
		{ INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W Gli aggiornamenti sono stati importati o acquisiti correttamente, ma la verifica di conformit\u00e0 non \u00e8 riuscita per uno o pi\u00f9 degli aggiornamenti o dei server gestiti. Consultare il log del lavoro Conformit\u00e0 aggiornamento correlato per i dettagli relativi agli errori e risolvere i problemi. Una volta risolti tutti i problemi, raccogliere nuovamente l'inventario sui server interessati in modo da poter eseguire correttamente la conformit\u00e0." }, 
		{ INLINE_RUN_COMPLIANCE, "ATKUPD572I Esecuzione in corso della conformit\u00e0 nel sistema \"{0}\"." }, 
		{ INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I Esecuzione in corso della conformit\u00e0 per tutti i nuovi aggiornamenti rilevati." }, 
		{ INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I Esecuzione della conformit\u00e0 per uno o pi\u00f9 sistemi." }, 
		
		{LABEL_INSTALLNEEDED_TASKDESC, "Importa o scarica gli aggiornamenti e installa gli aggiornamenti necessari"}, 
		{ LABEL_INSTALLNEEDED_TASKNAME, "Installa aggiornamenti necessari" },    
		{ INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E L'attivit\u00e0 di installazione aggiornamenti necessari \u00e8 stata completata con errori. Leggere i messaggi precedenti per informazioni dettagliate sull'errore." },
		{ INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I L'attivit\u00e0 di installazione aggiornamenti necessari \u00e8 stata completata correttamente." },
		{ INVENTORY_COLLECTION_FAILED, "ATKUPD707E Raccolta inventario non riuscita per uno o pi\u00f9 sistemi. Verificare la connessione alle destinazioni del sistema per questa attivit\u00e0 e ripetere l'operazione." }, 
		{ IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E L'attivit\u00e0 di importazione aggiornamenti \u00e8 stata completata con errori. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione." }, 
		{ INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E Impossibile importare i nuovi aggiornamenti dal percorso di importazione \"{0}\". Consultare i precedenti messaggi di errore correlati nel log lavori per individuare altre informazioni utili. Se sono disponibili altri aggiornamenti che si desidera importare, specificare un percorso di importazione differente. Altrimenti, per installare gli aggiornamenti esistenti importati, eseguire nuovamente il comando installneeded e specificare l''opzione -I invece di un percorso di importazione." }, 
		{ CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E Impossibile creare il gruppo di aggiornamenti necessari per il sistema \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
		{ RESUME_HA_INSTALL, "ATKUPD710I Si \u00e8 verificato un failover di alta disponibilit\u00e0 come parte di un lavoro di installazione di aggiornamento in corso per il sistema \"{0}\". Per monitorare l''avanzamento del lavoro, altrimenti per il resto non influenzato, andare alla pagina delle propriet\u00e0 per il sistema di destinazione e visualizzare la scheda Attivit\u00e0 applicate." },
		{ STILL_COLLECTING_INVENTORY, "ATKUPD711I Raccolta in corso dell''inventario per il sistema \"{0}\"." },
		{ STILL_RUNNING_COMPLIANCE, "ATKUPD712I Esecuzione in corso della conformit\u00e0 per il sistema \"{0}\"." },
		{ STILL_DOWNLOADING_UPDATES, "ATKUPD713I Download in corso degli aggiornamenti." },
		{ STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I Raccolta in corso dell'inventario per uno o pi\u00f9 sistemi." },
		{ STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I Esecuzione in corso della conformit\u00e0 per uno o pi\u00f9 sistemi." },
		{ INSTALLNEEDED_NO_UPDATES_NEEDED, "ATKUPD478I L''attivit\u00e0 di installazione aggiornamenti necessari non ha trovato aggiornamenti da installare per il sistema \"{0}\"." },
		{ INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE, "ATKUPD479I L''attivit\u00e0 di installazione aggiornamenti necessari non ha trovato aggiornamenti da installare per il sistema \"{0}\". La causa potrebbe essere il sistema che non soddisfa i requisiti minimi di versione per installare il package di aggiornamento pi\u00f9 recente oppure il sistema gi\u00e0 dispone del package pi\u00f9 recente." },
		{ INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E Installazione degli aggiornamenti non riuscita per il sistema \"{0}\". Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l''operazione." },
		{ COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Raccolta inventario per uno o pi\u00f9 sistemi." },
	};
}
