/*
 * Supplies the English texts for the update tasks through Java's ListResourceBundle mechanism.
 * Each public String constant is a lookup key whose value equals its own name, and the private
 * CONTENTS table pairs each key with its text. getContents hands that table to the base class,
 * which builds the map that ResourceBundle.getString and getObject search. The texts are task
 * names and descriptions, short status lines and numbered messages for the import, export, check,
 * download, install, uninstall, inventory and compliance tasks, and many of them hold {0} or {1}
 * placeholders for the caller to fill. A key constant with no matching row in CONTENTS makes
 * getString throw MissingResourceException unless a parent bundle has that key.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * This class defines keys for internationalized messages.
 */
public class TaskServiceResources_en extends ListResourceBundle
{

   /*
    * (non-Javadoc)
    * @see java.util.ListResourceBundle#getContents()
    */
   public Object[][] getContents()
   {
      // Returns the static CONTENTS array itself, not a copy. The ListResourceBundle base class
      // reads it to build its key-to-value lookup, so each row must be a two-element pair of a
      // String key and a non-null value, or that build throws. If these texts are formatted with
      // java.text.MessageFormat, an apostrophe in any value is treated as a quote mark and must be
      // doubled to print.
      return CONTENTS;
   }

   //**********************************************************

   public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

   //The property key for the name of the resource bundle class.
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_en";

   /**
    * Like every key here, the value is the constant's own name. Because these are compile-time
    * constants, classes that use them inline the string, so changing a value means recompiling
    * those classes as well. The matching text takes one argument, {0}, the system that was not
    * found.
    */
   public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";

   //LABEL_UPDATES = Updates
   public static final String LABEL_UPDATES = "LABEL_UPDATES";

   //LABEL_NEW_UPDATES_FOUND = New Updates Found
   public static final String LABEL_NEW_UPDATES_FOUND = "LABEL_NEW_UPDATES_FOUND";

   /**
    * Plain label text with no placeholder, so it can be shown exactly as looked up, with no
    * formatting step.
    */
   public static final String LABEL_CHECK_FAILED = "LABEL_CHECK_FAILED";

   /**
    * Download counterpart of LABEL_CHECK_FAILED. Its row is likewise a bare label with no
    * arguments.
    */
   public static final String LABEL_ACQUIRE_FAILED = "LABEL_ACQUIRE_FAILED";

   //LABEL_EXPORT_FAILED = Export Updates Failed
   public static final String LABEL_EXPORT_FAILED = "LABEL_EXPORT_FAILED";

   /**
    * Success counterpart of LABEL_EXPORT_FAILED. Its text carries no placeholder either.
    */
   public static final String LABEL_EXPORT_SUCCESS = "LABEL_EXPORT_SUCCESS";

   //LABEL_INST_SUCCESS = Install Successful
   public static final String LABEL_INST_SUCCESS = "LABEL_INST_SUCCESS";

   //LABEL_INST_FAILED = Install Failed
   public static final String LABEL_INST_FAILED = "LABEL_INST_FAILED";

   //LABEL_UNINST_SUCCESS = Uninstall Successful
   public static final String LABEL_UNINST_SUCCESS = "LABEL_UNINST_SUCCESS";

   //LABEL_UNINST_FAILED = Uninstall Failed
   public static final String LABEL_UNINST_FAILED = "LABEL_UNINST_FAILED";

   //LABEL_COMPLIANCE_COMPLETE = Compliance Complete
   public static final String LABEL_COMPLIANCE_COMPLETE = "LABEL_COMPLIANCE_COMPLETE";

   //LABEL_COMPLIANCE_FAILED = Compliance Failed
   public static final String LABEL_COMPLIANCE_FAILED = "LABEL_COMPLIANCE_FAILED";

   /**
    * Separate from LABEL_COMPLIANCE_FAILED: its text names the relationship check rather than
    * compliance as a whole, so callers can tell the two failures apart.
    */
   public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED = "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";

   //LABEL_DISTRIBUTE_FAILED = Installation Staging of Updates Failed
   public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";

   //LABEL_DISTRIBUTE_SUCCESS = Installation Staging of Updates Successful
   public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";

   //LABEL_DISTRIBUTE_TASKNAME = Installation Staging
   public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";

   //LABEL_UPDATE_TARGET = Update and Target Managed System
   public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";

   /**
    * Name text for the uninstall task. It is paired with the description key just below, following
    * the TASKNAME and TASKDESC pairing used for most tasks in this bundle.
    */
   public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";

   /**
    * Description text with no placeholder. It speaks of one or more systems, so the same text
    * serves a run on a single system or on many.
    */
   public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";

   //UPDATEUNINSTALL_TASK_STARTED = ATKUPD271I The update uninstall task has started.
   public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";

   //UPDATEUNINSTALL_TASK_ENDED_ERROR = ATKUPD272W The update uninstall task has finished with errors.
   public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";

   //UPDATEUNINSTALL_TASK_ENDED = ATKUPD273I The update uninstall task has finished successfully.
   public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";

   /**
    * The text takes {0}, the file that failed to parse, and tells the user to check that file
    * against the schema.
    */
   public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";

   /**
    * Takes two arguments. {0} is the task that could not run and {1} receives the incompatible
    * tasks as a single argument. For example, formatting with "Install Updates" and "Import
    * Updates" ends the text with Incompatible task(s): Import Updates.
    */
   public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";

   /**
    * {0} names the task whose cancellation is not supported.
    */
   public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";

   /**
    * {0} is the task ID that could not be obtained, and the text asks the user to verify that ID.
    */
   public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";

   /**
    * Argument order is file first, then update: {0} is the imported file and {1} is the update it
    * belongs to.
    */
   public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";

   /**
    * {0} is the source location that yielded nothing. The text lists the likely causes: no .sdd
    * descriptor files, nothing that can be generated into them, or updates that are already in the
    * library.
    */
   public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES = "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";

   /**
    * {0} receives the error details at the end of the text, and the stored value keeps a trailing
    * space after the placeholder. IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 further down is the
    * form without a details argument.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

   /**
    * No arguments. This is the success text for the import task as a whole.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";

   /**
    * {0} is the read-only import path. The text warns that files are first copied to a temporary
    * local path, which can take long when there are many files.
    */
   public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";

   /**
    * Export success text with no arguments. The matching error form is
    * EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS.
    */
   public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";

   /**
    * {0} appears twice in the text, so MessageFormat fills both places with the same argument.
    * With {0} = A and {1} = B, the text reads The update "A" requires update "B" and ends before
    * installing "A".
    */
   public static final String IMPORT_UPDATES_MISSING_REQUISITE = "IMPORT_UPDATES_MISSING_REQUISITE";

   /**
    * {0} is the update collection and {1} is the member update that was not found. The text says
    * the whole collection is not imported.
    */
   public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";

   /**
    * {0} is the file that was not found and {1} is its update, the same order as
    * UPDATE_FILE_IMPORTED. The text refers to the importupd command's -u and -o options.
    */
   public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";

   /**
    * {0} is the update name. This is the per-update counterpart of the task-level
    * IMPORT_UPDATES_TASK_COMPLETE.
    */
   public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";

   /**
    * {0} is the SDD file of an update that is skipped because the library already holds it. The
    * text states that this is not an error.
    */
   public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";

   //LABEL_IMPORT_UPDATES_TASKNAME = Import Updates
   public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";

   //LABEL_IMPORT_UPDATES_TASKDESC = Imports updates so they can be managed
   public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";

   /**
    * {0} receives the cause. Unlike the import error form, this text wraps the placeholder in
    * escaped double quotes, so the cause appears inside quotes.
    */
   public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS = "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";

   /**
    * {0} is the task name. The rule stated in the text is that at least one system or update must
    * be given.
    */
   public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";

   /**
    * {0} is the directory that could not be found.
    */
   public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";

   /**
    * {0} is the failure cause, appended at the end of the text.
    */
   public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";

   /**
    * Takes two arguments: {0} is the exported update and {1} is the destination directory.
    */
   public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";

   //LABEL_EXPORT_UPDATES_TASKDESC = Export updates to a directory path
   public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";

   //LABEL_EXPORT_UPDATES_TASKNAME = Export Updates
   public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

   //LABEL_UPDATECHECK_TASKNAME = Check for Updates
   public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";

   //LABEL_UPDATECHECK_TASKDESC = Checks for available updates
   public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";

   /**
    * No arguments. The next three keys give the task's outcomes: no new updates, new updates
    * found, or errors.
    */
   public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";

   /**
    * Outcome when nothing new was found. UPDATECHECK_TASK_NEW_UPDATES_FOUND covers the other
    * successful case.
    */
   public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";

   /**
    * No arguments. The text neither counts nor names the updates that were found.
    */
   public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND = "UPDATECHECK_TASK_NEW_UPDATES_FOUND";

   /**
    * No arguments. The text points the user to earlier messages for the actual errors, with the
    * same wording as the download and install error endings.
    */
   public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";

   /**
    * {0} is the acquisition provider that could not be found.
    */
   public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

   //UPDATEINSTALL_TASK_ACTIVE_UPDATE = ATKUPD484E The \"{0}\" task on the \"{1}\" system cannot complete because another installation or uninstallation task is already active. Wait for the other task to complete and try again.
   public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE = "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

   //LABEL_UPDATEACQUIRE_TASKNAME = Download Updates
   public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";

   //LABEL_UPDATEACQUIRE_TASKDESC = Downloads updates
   public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";

   //UPDATEACQUIRE_TASK_STARTED = ATKUPD485I The download task has started.
   public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";

   /**
    * No arguments. This is the error ending of the download task, between the started and
    * finished-successfully keys around it.
    */
   public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";

   //UPDATEACQUIRE_TASK_ENDED = ATKUPD487I The download task has finished successfully.
   public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";

   /**
    * Name text for the install task. The description key follows below.
    */
   public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";

   // LABEL_UPDATEINSTALL_TASKDESC = Installs updates on one or more systems
   public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";

   // UPDATEINSTALL_TASK_STARTED = ATKUPD725I The update install task has started.
   public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";

   /**
    * No arguments. This is the error ending that sits alongside UPDATEINSTALL_TASK_STARTED and
    * UPDATEINSTALL_TASK_ENDED.
    */
   public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";

   // UPDATEINSTALL_TASK_ENDED = ATKUPD727I The update install task has finished successfully.
   public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";

   // UPDATEINSTALL_TASK_CANCELING = ATKUPD728I The {0} task is being canceled.
   public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";

   /**
    * No arguments. A single text covers any number of updates that could not be found, without
    * naming them.
    */
   public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND = "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";

   /**
    * {0} is the task whose thread timed out. UPDATEINSTALL_TASK_THREAD_INTERUPTION takes the same
    * argument.
    */
   public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT = "UPDATEINSTALL_TASK_THREAD_TIMEOUT";

   /**
    * Argument order is task, then property: {0} is the task and {1} is the property that is not
    * valid.
    */
   public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID = "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";

   /**
    * {0} is the task whose thread was interrupted. Lookup matches the exact key string, so callers
    * should go through this constant rather than retype the key.
    */
   public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION = "UPDATEINSTALL_TASK_THREAD_INTERUPTION";

   /**
    * Argument order is the reverse of UPDATEINSTALL_TASK_PROPERTY_NOT_VALID: here {0} is the
    * target and {1} is the task. Swapping them would put the task name where the target belongs.
    */
   public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED = "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";

   /**
    * {0} is the task name. The text sends the user to earlier messages for the specifics.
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
    * {0} is the system. The text says that system is skipped and asks for its inventory to be
    * current.
    */
   public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE = "UPDATEINSTALL_TASK_NONE_APPLICABLE";

   /**
    * Uninstall counterpart of UPDATEINSTALL_TASK_NONE_APPLICABLE. {0} is the system, which the
    * text likewise says is skipped.
    */
   public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE = "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";

   /**
    * {0} is the system whose inventory is being collected. COLLECT_INVENTORY_FOR_SYSTEMS at the
    * end is the form for several systems and takes no argument.
    */
   public static final String BASEINSTALL_TASK_COLLECT_INVENTORY = "BASEINSTALL_TASK_COLLECT_INVENTORY";

   /**
    * {0} is the system. INVENTORY_COLLECTION_FAILED further down is the form for several systems
    * and takes no argument.
    */
   public static final String INLINE_INVENTORY_COLLECTION_FAILED = "INLINE_INVENTORY_COLLECTION_FAILED";

   /**
    * The STATUS_INSTALL keys through STATUS_INSTALL_DOWNLOADING have short texts without a message
    * number. Each takes one argument, {0}, the target being acted on.
    */
   public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";

   /**
    * {0} is the target the updates are being installed to.
    */
   public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";

   /**
    * {0} is the target. The text uses from rather than to, unlike the staging and installing
    * texts.
    */
   public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";

   /**
    * {0} is what is being restarted.
    */
   public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";

   /**
    * {0} is the target that compliance is running on.
    */
   public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";

   /**
    * {0} is the target that inventory is being collected on.
    */
   public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";

   /**
    * Last key of the STATUS_INSTALL group. {0} is where updates are being downloaded to.
    */
   public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

   // LABEL_COLLECT_INVENTORY = Collect inventory on one or more systems
   public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

   // LABEL_UPDATECOMPLIANCE_TASKNAME = Update Compliance
   public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";

   // LABEL_UPDATECOMPLIANCE_TASKDESC = Checks update compliance on resources
   public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";

   /**
    * {0} carries the error details for compliance checks on resources.
    */
   public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR = "ENDPOINT_COMPLIANCE_CHECKS_ERROR";

   /**
    * {0} carries the relationship pre-processing error details.
    * ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS below covers the case where this step and the system
    * checks both fail.
    */
   public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";

   /**
    * Only the system check error goes into {0}. The text refers the user to the log for the
    * pre-processing error.
    */
   public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS = "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";

   /**
    * Takes two arguments: {0} is the task name and {1} is the error details.
    */
   public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";

   /**
    * {0} is the task that was invoked without system targets.
    */
   public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";

   /**
    * {0} is the task name, in the same single-argument form as COMPLIANCE_TASK_ENDED.
    */
   public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";

   /**
    * {0} is the name of the task that finished.
    */
   public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";

   /**
    * {0} is the category whose set status was refreshed.
    */
   public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE = "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";

   /**
    * {0} is the name of the service that is not available.
    */
   public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";

   /**
    * {0} is the system. The INLINE_COMPLIANCE_FAILED keys differ by scope: one system, several
    * systems, all updates, and a warning form.
    */
   public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";

   /**
    * No arguments. This is the several-systems form of INLINE_COMPLIANCE_FAILED.
    */
   public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";

   /**
    * No arguments. The text names no system and only points to the compliance job log.
    */
   public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";

   /**
    * No arguments. The text says the updates were still imported or acquired despite the
    * compliance failure, and ends by asking for inventory to be collected again.
    */
   public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING = "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";

   // INLINE_RUN_COMPLIANCE = ATKUPD572I Running compliance on system \"{0}\".
   public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";

   /**
    * No arguments. It covers a compliance run over all newly found updates, beside
    * INLINE_RUN_COMPLIANCE for one system and INLINE_RUN_COMPLIANCE_SYSTEMS for several.
    */
   public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";

   // INLINE_RUN_COMPLIANCE_SYSTEMS = ATKUPD577I Running compliance for one or more systems.
   public static final String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";

   /**
    * Description text for the install needed task. It says the task imports or downloads updates
    * before installing the needed ones.
    */
   public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";

   // LABEL_INSTALLNEEDED_TASKNAME = Install Needed Updates
   public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";

   /**
    * No arguments. The text points to the messages above rather than carrying the error itself.
    */
   public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS = "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";

   // INSTALLNEEDED_TASK_COMPLETE = ATKUPD288I The install needed updates task has completed successfully.
   public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

   /**
    * No arguments. This is the several-systems form of INLINE_INVENTORY_COLLECTION_FAILED.
    */
   public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";

   /**
    * Form of IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS without a details argument; it points to
    * earlier messages instead.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 = "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";

   /**
    * {0} is the import path that yielded no new updates. The text refers to the installneeded
    * command and its -I option.
    */
   public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED = "INSTALLNEEDED_NO_UPDATES_IMPORTED";

   /**
    * {0} is the system for which the group of needed updates could not be created.
    */
   public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED = "CREATE_NEEDED_UPDATES_GROUP_FAILED";

   /**
    * {0} is the system whose installation job was in progress when the failover occurred.
    */
   public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";

   /**
    * Progress text. This key and STILL_RUNNING_COMPLIANCE take {0} as a system, while the _SYSTEMS
    * forms and STILL_DOWNLOADING_UPDATES take no argument.
    */
   public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";

   /**
    * {0} is the system that compliance is still running for.
    */
   public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";

   // STILL_DOWNLOADING_UPDATES = ATKUPD713I Still downloading updates.
   public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";

   // STILL_COLLECTING_INVENTORY_SYSTEMS = ATKUPD720I Still collecting inventory for one or more systems.
   public static final String STILL_COLLECTING_INVENTORY_SYSTEMS = "STILL_COLLECTING_INVENTORY_SYSTEMS";

   /**
    * No arguments. This is the several-systems form of STILL_RUNNING_COMPLIANCE.
    */
   public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS = "STILL_RUNNING_COMPLIANCE_SYSTEMS";

   /**
    * {0} is the system that needs no updates. INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE has
    * the same opening sentence and adds the reasons.
    */
   public static final String INSTALLNEEDED_NO_UPDATES_NEEDED = "INSTALLNEEDED_NO_UPDATES_NEEDED";

   /**
    * {0} is the system. The text gives two possible reasons: the system is below the minimum
    * version for the latest package, or it already has that package.
    */
   public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE = "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";

   /**
    * {0} is the system whose install failed. The text points to earlier messages for the cause.
    */
   public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";

   // COLLECT_INVENTORY_FOR_SYSTEMS = ATKUPD489I Collecting inventory for one or more systems.
   public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

   //**********************************************************

   private static final Object[][] CONTENTS =
      {
       {ENDPOINT_NOT_FOUND,  "ATKUPD200E The system \"{0}\" was not found. Run discovery and try again or use an alternate system."},
         {LABEL_UPDATES, "Updates"},
         {LABEL_NEW_UPDATES_FOUND, "New Updates Found"},
         {LABEL_CHECK_FAILED,"Check for Updates Failed"},
         {LABEL_ACQUIRE_FAILED,"Download Updates Failed"},
         {LABEL_EXPORT_FAILED, "Export Updates Failed"},
         {LABEL_EXPORT_SUCCESS, "Export Updates Successful"},
         {LABEL_INST_SUCCESS, "Install Successful"},
         {LABEL_INST_FAILED, "Install Failed"},
         {LABEL_UNINST_SUCCESS, "Uninstall Successful"},
         {LABEL_UNINST_FAILED, "Uninstall Failed"},
         {LABEL_COMPLIANCE_COMPLETE, "Compliance Complete"},
         {LABEL_COMPLIANCE_FAILED, "Compliance Failed"},
         {LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED, "Compliance Relationship Check Failed"},
         {LABEL_DISTRIBUTE_FAILED,"Installation Staging of Updates Failed"},
         {LABEL_DISTRIBUTE_SUCCESS,"Installation Staging of Updates Successful"},
         {LABEL_DISTRIBUTE_TASKNAME,"Installation Staging"},
         {LABEL_UPDATE_TARGET, "Update and Target Managed System"},
         {LABEL_UPDATEUNINSTALL_TASKNAME, "Uninstall Updates"},
         {LABEL_UPDATEUNINSTALL_TASKDESC, "Uninstalls updates from one or more systems"},
         {UPDATEUNINSTALL_TASK_STARTED, "ATKUPD271I The update uninstall task has started."},
         {UPDATEUNINSTALL_TASK_ENDED_ERROR, "ATKUPD272W The update uninstall task has finished with errors."},
         {UPDATEUNINSTALL_TASK_ENDED, "ATKUPD273I The update uninstall task has finished successfully."},
         {SDD_FORMAT_ERROR, "ATKUPD278E An error was encountered parsing the file \"{0}\". The specified file is not properly formatted. Ensure that the file validates with the schema and that all requirements are satisfied."},
         {INCOMPATIBLE_TASK_RUNNING, "ATKUPD279E The \"{0}\" task did not complete successfully because one or more incompatible tasks are running. Please wait for the following tasks to complete and then try again. Incompatible task(s): {1}."},
         {TASK_NOT_CANCELABLE, "ATKUPD281I Task \"{0}\" does not support cancellation."},
         {UNABLE_TO_GET_TASK, "ATKUPD282E Unable to get task \"{0}\" from the Task Service. Verify the task ID is correct and try again."},
         {UPDATE_FILE_IMPORTED, "ATKUPD275I File \"{0}\" was successfully imported for update \"{1}\"."},
         {IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES, "ATKUPD284E No updates were imported from \"{0}\". Ensure the target directory contains update descriptor files (.sdd), or files that can be generated into .sdd files. Also, check that the updates do not already exist in the update library."},
         {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD285E The import updates task has completed with errors. Read the following details and try again: {0} "},
         {IMPORT_UPDATES_TASK_COMPLETE, "ATKUPD286I The import updates task has completed successfully."},
         {IMPORT_FROM_READ_ONLY_MEDIA, "ATKUPD287I The import path \"{0}\" is read-only, so files will be copied to a temporary local path. Depending on the number of files in the import path, the copy process might take a long time."},
         {EXPORT_UPDATES_TASK_COMPLETE, "ATKUPD289I The export updates task has completed successfully."},
         {IMPORT_UPDATES_MISSING_REQUISITE, "ATKUPD290W The update \"{0}\" requires update \"{1}\" but the required update was not found. Make sure that you import the required update before installing \"{0}\"."},
         {IMPORT_UPDATES_MISSING_MEMBER, "ATKUPD291E The update collection \"{0}\" could not be imported because member update \"{1}\" is missing. Verify that the member update exists and attempt to import the update collection again."},
         {IMPORT_UPDATES_MISSING_FILE, "ATKUPD292W The import updates task was unable to find file \"{0}\" for update \"{1}\". Verify that the file exists in the source directory and then use the importupd command with the -u option to import the file or import the update again using the -o option to overwrite existing files."},
         {IMPORT_UPDATE_COMPLETED, "ATKUPD293I Update \"{0}\" was successfully imported to the library."},
         {IMPORT_UPDATE_EXISTS_IN_LIBRARY, "ATKUPD294I Update with SDD file \"{0}\" already exists in the library, skipping update. This is not an error."},
         {LABEL_IMPORT_UPDATES_TASKNAME, "Import Updates" },
         {LABEL_IMPORT_UPDATES_TASKDESC, "Imports updates so they can be managed"},
         {EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS, "ATKUPD295E The export updates task has completed with errors. Correct the following cause and try again: \"{0}\""},
         {NO_TARGETS_FOR_EXPORT_TASK, "ATKUPD296E Task \"{0}\" must be invoked with at least one system or update. Specify a system or update and try again."},
         {SOURCE_DIRECTORY_DOES_NOT_EXIST, "ATKUPD297E The directory \"{0}\" does not exist. Ensure the directory exists and try again."},
         {UPDATE_DOWNLOAD_FAILED, "ATKUPD298E The download of updates failed. Correct the following cause and try again: {0}"},
         {EXPORT_UPDATES_TASK_TARGET_DIR, "ATKUPD299I The update \"{0}\" was successfully exported to \"{1}\"."},
         {LABEL_EXPORT_UPDATES_TASKDESC, "Export updates to a directory path"},
         {LABEL_EXPORT_UPDATES_TASKNAME,"Export Updates"},
         {LABEL_UPDATECHECK_TASKNAME, "Check for Updates"},
         {LABEL_UPDATECHECK_TASKDESC, "Checks for available updates"},
         {UPDATECHECK_TASK_STARTED, "ATKUPD470I The check for updates task has started."},
         {UPDATECHECK_TASK_COMPLETED, "ATKUPD472I The check for updates task has completed. No new updates were found."},
         {UPDATECHECK_TASK_NEW_UPDATES_FOUND, "ATKUPD473I The check for updates task has completed successfully. New updates were found."},
         {UPDATECHECK_TASK_ERROR, "ATKUPD475E The check for updates task has completed with errors. Search above for previous related errors, fix each error, and then retry the operation."},
         {PROVIDER_NOT_FOUND, "ATKUPD477E An acquisition provider \"{0}\" cannot be found. Ensure the provider is available and registered correctly."},
         {UPDATEINSTALL_TASK_ACTIVE_UPDATE, "ATKUPD484E The \"{0}\" task on the \"{1}\" system cannot complete because another installation or uninstallation task is already active. Wait for the other task to complete and try again."},
         {LABEL_UPDATEACQUIRE_TASKNAME, "Download Updates"},
         {LABEL_UPDATEACQUIRE_TASKDESC, "Downloads updates"},
         {UPDATEACQUIRE_TASK_STARTED, "ATKUPD485I The download task has started."},
         {UPDATEACQUIRE_TASK_ENDED_ERROR, "ATKUPD486E The download task has finished with errors. Search above for previous related errors, fix each error, and then retry the operation."},
         {UPDATEACQUIRE_TASK_ENDED, "ATKUPD487I The download task has finished successfully."},
         {LABEL_UPDATEINSTALL_TASKNAME, "Install Updates"},
         {LABEL_UPDATEINSTALL_TASKDESC, "Installs updates on one or more systems"},
         {UPDATEINSTALL_TASK_STARTED, "ATKUPD725I The update install task has started."},
         {UPDATEINSTALL_TASK_ENDED_ERROR, "ATKUPD726E The update install task has finished with errors. Search above for previous related errors, fix each error, and then retry the operation."},
         {UPDATEINSTALL_TASK_ENDED, "ATKUPD727I The update install task has finished successfully."},
         {UPDATEINSTALL_TASK_CANCELING, "ATKUPD728I The {0} task is being canceled."},
         {UPDATEINSTALL_TASK_UPDATE_NOT_FOUND, "ATKUPD729E One or more updates on the install request could not be found. Import updates or check for updates and then retry the operation."},
         {UPDATEINSTALL_TASK_THREAD_TIMEOUT, "ATKUPD730E An \"{0}\" task thread has timed out. Try the task again. If the problem persists, restart the application."},
         {UPDATEINSTALL_TASK_PROPERTY_NOT_VALID, "ATKUPD731W The \"{0}\" task property \"{1}\" is not valid."},
         {UPDATEINSTALL_TASK_THREAD_INTERUPTION, "ATKUPD732E An \"{0}\" task thread was interrupted. Try the task again. If the problem persists, restart the application."},
         {UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED, "ATKUPD733E The target \"{0}\" is not valid for task \"{1}\". Specify a managed system and try again."},
         {UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED, "ATKUPD734E An error was encountered during the \"{0}\" task. Search above for previous related errors, fix each error, and then retry the operation."},
         {UPDATEINSTALL_TASK_NO_UPDATES_DEFINED, "ATKUPD735E No updates were specified for task \"{0}\". Specify updates and try again."},
         {UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED, "ATKUPD736E No system targets specified for task \"{0}\". Specify system targets and try again."},
         {UPDATEINSTALL_TASK_NONE_APPLICABLE, "ATKUPD737W None of the selected updates are applicable to the system \"{0}\". The system will be skipped. Ensure that inventory is collected and current for the system."},
         {UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE, "ATKUPD738W None of the selected updates can be uninstalled from the system \"{0}\". The system will be skipped."},
         {BASEINSTALL_TASK_COLLECT_INVENTORY, "ATKUPD739I Collecting inventory on system \"{0}\"."},
         {INLINE_INVENTORY_COLLECTION_FAILED, "ATKUPD706E Inventory collection failed for system \"{0}\". Verify the connection to the system and collect inventory."},
         {STATUS_INSTALL_STAGING,"Staging Updates to \"{0}\"."},
         {STATUS_INSTALL_INSTALLING,"Installing Updates to \"{0}\"."},
         {STATUS_INSTALL_UNINSTALLING,"Uninstalling Updates from \"{0}\"."},
         {STATUS_INSTALL_RESTART,"Restarting \"{0}\"."},
         {STATUS_INSTALL_COMPLIANCE,"Running Compliance on \"{0}\"."},
         {STATUS_INSTALL_INVENTORY,"Collecting Inventory on \"{0}\"."},
         {STATUS_INSTALL_DOWNLOADING, "Downloading updates to \"{0}\"."},
         {LABEL_COLLECT_INVENTORY, "Collect inventory on one or more systems"},
         {LABEL_UPDATECOMPLIANCE_TASKNAME, "Update Compliance"},
         {LABEL_UPDATECOMPLIANCE_TASKDESC, "Checks update compliance on resources"},
         {ENDPOINT_COMPLIANCE_CHECKS_ERROR, "ATKUPD550E An error occurred while performing compliance checks on resources. Read the following details on the error: {0}"},
         {ERROR_COMPLIANCE_REL_SERVICE, "ATKUPD551E Compliance relationship pre-processing failed. Read the following details on the error: {0}"},
         {ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS, "ATKUPD552E Compliance relationship pre-processing and system compliance checks failed. Check the log for relationship pre-processing error details. Read the following for details on the system compliance error: {0}"},
         {COMPLIANCE_TASK_FAILED, "ATKUPD553E Task \"{0}\" has failed. Read the following details on the error: {1}"},
         {NO_TARGETS_FOR_COMPLIANCE_TASK, "ATKUPD554E Task \"{0}\" must be invoked with one or more system targets. Specify one or more system targets and try again."},
         {COMPLIANCE_TASK_STARTED, "ATKUPD555I Task \"{0}\" has started."},
         {COMPLIANCE_TASK_ENDED, "ATKUPD556I Task \"{0}\" has finished successfully."},
         {REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE, "ATKUPD557I Refreshing status on sets for category \"{0}\" complete."},
         {REQUIRED_SERVICE_NOT_AVAILABLE, "ATKUPD558E Required service \"{0}\" is not available. If the problem persists, restart the application."},
         {INLINE_COMPLIANCE_FAILED, "ATKUPD559E Compliance failed for system \"{0}\". Check the related Update Compliance job log for details."},
         {INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS, "ATKUPD575E Compliance failed for one or more systems. Check the related Update Compliance job log for details."},
         {INLINE_COMPLIANCE_FAILED_ALL_UPDATES, "ATKUPD574E Compliance failed, check the related Update Compliance job log for details."},
         {INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING, "ATKUPD576W The updates were successfully imported or acquired, but the compliance check failed for one or more of the updates or managed servers. See the related update compliance job log for details about the failures and fix the problems. After all problems are fixed, collect inventory again on the affected servers so that compliance can run successfully."},
         {INLINE_RUN_COMPLIANCE, "ATKUPD572I Running compliance on system \"{0}\"."},
         {INLINE_RUN_COMPLIANCE_ALL_UPDATE, "ATKUPD573I Running compliance for all new updates that were found."},
         {INLINE_RUN_COMPLIANCE_SYSTEMS, "ATKUPD577I Running compliance for one or more systems."},
         {LABEL_INSTALLNEEDED_TASKDESC, "Imports or downloads updates and installs needed updates"},
         {LABEL_INSTALLNEEDED_TASKNAME, "Install Needed Updates"},
         {INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS, "ATKUPD287E The install needed updates task has completed with errors. Read the above messages for details on the error."},
         {INSTALLNEEDED_TASK_COMPLETE, "ATKUPD288I The install needed updates task has completed successfully."},
         {INVENTORY_COLLECTION_FAILED, "ATKUPD707E Inventory collection failed for one or more systems. Verify the connection to the system targets for this task and then retry the operation."},
         {IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2, "ATKUPD708E The import updates task has completed with errors. Search above for previous related errors, fix each error, and then retry the operation."},
         {INSTALLNEEDED_NO_UPDATES_IMPORTED, "ATKUPD488E Failed to import new updates from import path \"{0}\". See previous related error messages in the job log for other helpful information. If there are other updates that you want to import, specify a different import path. Otherwise, to install existing imported updates, run the installneeded command again and specify the -I option instead of an import path."},
         {CREATE_NEEDED_UPDATES_GROUP_FAILED, "ATKUPD709E Unable to create the group of needed updates for system \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
         {RESUME_HA_INSTALL, "ATKUPD710I A high availability failover occurred as part of an update installation job that is in progress for system \"{0}\". To monitor the progress of the job, which was otherwise not affected, go to the properties page for the target system and view the Applied Activities tab."},
         {STILL_COLLECTING_INVENTORY, "ATKUPD711I Still collecting inventory for system \"{0}\"."},
         {STILL_RUNNING_COMPLIANCE, "ATKUPD712I Still running compliance for system \"{0}\"."},
         {STILL_DOWNLOADING_UPDATES, "ATKUPD713I Still downloading updates."},
         {STILL_COLLECTING_INVENTORY_SYSTEMS, "ATKUPD720I Still collecting inventory for one or more systems."},
         {STILL_RUNNING_COMPLIANCE_SYSTEMS, "ATKUPD721I Still running compliance for one or more systems."},
         {INSTALLNEEDED_NO_UPDATES_NEEDED, "ATKUPD478I The install needed task found no updates that need to be installed for system \"{0}\"."},
         {INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE, "ATKUPD479I The install needed task found no updates that need to be installed for system \"{0}\". This is either the system does not meet the minimum version requirement to install the latest update package, or the system already has the latest package applied."},
         {INSTALLNEEDED_INSTALL_FAILED, "ATKUPD483E Failed to install updates for system \"{0}\". Search above for previous related errors, fix each error, and then retry the operation."},
         {COLLECT_INVENTORY_FOR_SYSTEMS, "ATKUPD489I Collecting inventory for one or more systems."},

      };

}
