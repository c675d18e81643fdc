/*
 * Supplies the ja-locale texts for the update task services as a ListResourceBundle: a caller asks
 * for a text by one of the public key constants declared below, and the bundle answers from the
 * key/value rows in CONTENTS. Each key constant holds a string equal to its own field name, and
 * each one has exactly one row in CONTENTS. Many values start with an identifier such as
 * ATKUPD200E, and many carry positional {n} slots that the caller fills when formatting.
 * ResourceBundle.getBundle creates the class through its public no-argument constructor, and
 * ListResourceBundle then reads getContents to build its lookup, so no other setup or call order
 * is needed.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * The class must stay public with a public no-argument constructor, because
 * ResourceBundle.getBundle finds a bundle class by base name plus a locale suffix and instantiates
 * it reflectively. Its name therefore has to keep the _ja suffix for lookups in the ja locale to
 * land here. All behaviour comes from ListResourceBundle; this class only contributes the data.
 */
public class TaskServiceResources_ja extends ListResourceBundle {


   /**
    * A notice string held as a compile-time constant; the compiler joins the two literals into
    * one. It has no row in CONTENTS, so it can be read only as a field and never through getString
    * or getObject on the bundle.
    */
   public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2013 " +
                                          "All Rights Reserved";
   /**
    * Written out as a literal rather than taken from getClass().getName(), so moving or renaming
    * the class leaves this value naming the old location until it is edited by hand.
    */
   public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources_ja";



   //~ Resources************************************************************************************

   public static final String ENDPOINT_NOT_FOUND = "ENDPOINT_NOT_FOUND";
   /**
    * Every key constant holds a string equal to its own field name, and ListResourceBundle matches
    * that string against the first element of each CONTENTS row. Because these are static final
    * String constants, the compiler copies their values into the classes that use them. Changing a
    * value here without recompiling those classes makes them ask for the old key, and getObject
    * then throws MissingResourceException unless a parent bundle still has that key.
    */
   public static final String LABEL_UPDATES = "LABEL_UPDATES";
   /**
    * The LABEL_ keys in this run map to short texts with no ATKUPD identifier and no {n} slots, so
    * the result of getString can be shown directly without a formatting step.
    */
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
   /**
    * The declaration is split over two lines only for width; the key is still the single string
    * equal to the field name, and the CONTENTS row keyed by this constant is found by that exact
    * text.
    */
   public static final String LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED =
      "LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED";
   public static final String LABEL_DISTRIBUTE_FAILED = "LABEL_DISTRIBUTE_FAILED";
   public static final String LABEL_DISTRIBUTE_SUCCESS = "LABEL_DISTRIBUTE_SUCCESS";
   public static final String LABEL_DISTRIBUTE_TASKNAME = "LABEL_DISTRIBUTE_TASKNAME";
   public static final String LABEL_UPDATE_TARGET = "LABEL_UPDATE_TARGET";

   // UpdateUninstall task label descriptions
   public static final String LABEL_UPDATEUNINSTALL_TASKNAME = "LABEL_UPDATEUNINSTALL_TASKNAME";
   /**
    * Like the task-name label above it, this description value has no identifier and no argument
    * slot, so the two can be fetched and shown as a pair without formatting.
    */
   public static final String LABEL_UPDATEUNINSTALL_TASKDESC = "LABEL_UPDATEUNINSTALL_TASKDESC";

   // UpdateUninstall task messages
   public static final String UPDATEUNINSTALL_TASK_STARTED = "UPDATEUNINSTALL_TASK_STARTED";
   /**
    * The started, ended-with-error and ended values for the uninstall task are full sentences that
    * each begin with an identifier and take no arguments. If they are passed through
    * java.text.MessageFormat, any arguments supplied are ignored and the text comes out unchanged.
    */
   public static final String UPDATEUNINSTALL_TASK_ENDED_ERROR = "UPDATEUNINSTALL_TASK_ENDED_ERROR";
   public static final String UPDATEUNINSTALL_TASK_ENDED = "UPDATEUNINSTALL_TASK_ENDED";

   /**
    * This value has one slot, {0}, wrapped in double quotes; with an argument such as a.sdd the
    * output shows it inside the quotes. Double quotes are plain characters in a MessageFormat
    * pattern, but a single quote starts a quoted section, so any value edited here that holds an
    * apostrophe must double it or the text after it is printed without substitution.
    */
   public static final String SDD_FORMAT_ERROR = "SDD_FORMAT_ERROR";
   /**
    * The value has two slots: {0} appears in quotes early in the sentence and {1} near the end,
    * right before the closing punctuation. With arguments ("A", "B, C") the first lands inside the
    * quotes and the whole second string lands at the end. If only one argument is passed through
    * MessageFormat, the literal text {1} stays in the output.
    */
   public static final String INCOMPATIBLE_TASK_RUNNING = "INCOMPATIBLE_TASK_RUNNING";
   /**
    * One slot, {0}, shown in double quotes right after the identifier; the caller passes a single
    * argument.
    */
   public static final String TASK_NOT_CANCELABLE = "TASK_NOT_CANCELABLE";
   /**
    * One slot, {0}, in double quotes; the rest of the sentence is fixed text, so a one-element
    * argument array is enough.
    */
   public static final String UNABLE_TO_GET_TASK = "UNABLE_TO_GET_TASK";

   // Import/export message strings
   public static final String UPDATE_FILE_IMPORTED = "UPDATE_FILE_IMPORTED";
   /**
    * One slot, {0}, in quotes. The value also contains a parenthesised .sdd token as plain text;
    * parentheses and dots have no meaning to MessageFormat, so they pass through as written.
    */
   public static final String IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES =
      "IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES";
   /**
    * One slot, {0}, placed after a colon at the end; the value itself ends with a space after {0},
    * so the formatted text keeps that trailing space unless the caller trims it.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS =
      "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
   /**
    * No slot; this and the export counterpart below are fixed completion sentences that need no
    * arguments.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE = "IMPORT_UPDATES_TASK_COMPLETE";
   /**
    * One slot, {0}, in double quotes near the start; a single argument fills it.
    */
   public static final String IMPORT_FROM_READ_ONLY_MEDIA = "IMPORT_FROM_READ_ONLY_MEDIA";
   public static final String EXPORT_UPDATES_TASK_COMPLETE = "EXPORT_UPDATES_TASK_COMPLETE";
   /**
    * The value uses {0} twice and {1} once, so one argument is printed at two positions. With
    * arguments ("U1", "U0"), U1 appears in two places and U0 in one. The caller supplies two
    * arguments; the repetition costs nothing extra because MessageFormat reuses the same argument
    * for every {0}.
    */
   public static final String IMPORT_UPDATES_MISSING_REQUISITE =
      "IMPORT_UPDATES_MISSING_REQUISITE";
   /**
    * The text places {1} before {0}, so the printed order differs from the argument order.
    * Following the existing row comment, the caller passes (collectionName, updateName); with
    * ("C1", "M1") the output shows M1 first and C1 second. Arguments must stay in key order, not
    * in the order they appear in the sentence.
    */
   public static final String IMPORT_UPDATES_MISSING_MEMBER = "IMPORT_UPDATES_MISSING_MEMBER";
   /**
    * As with the member key above, {1} is printed before {0}, so argument position, not sentence
    * position, decides which value lands where. The value also holds option tokens such as -u and
    * -o and a command name as plain text, which MessageFormat leaves untouched.
    */
   public static final String IMPORT_UPDATES_MISSING_FILE = "IMPORT_UPDATES_MISSING_FILE";
   /**
    * One slot, {0}, in double quotes; a single argument fills it.
    */
   public static final String IMPORT_UPDATE_COMPLETED = "IMPORT_UPDATE_COMPLETED";

   // import update task
   public static final String IMPORT_UPDATE_EXISTS_IN_LIBRARY = "IMPORT_UPDATE_EXISTS_IN_LIBRARY";
   /**
    * Name and description labels for the import task; neither has an identifier or a slot.
    */
   public static final String LABEL_IMPORT_UPDATES_TASKNAME = "LABEL_IMPORT_UPDATES_TASKNAME";
   public static final String LABEL_IMPORT_UPDATES_TASKDESC = "LABEL_IMPORT_UPDATES_TASKDESC";

   // export update task
   public static final String EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS =
      "EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS";
   /**
    * One slot, {0}, in double quotes near the start of the sentence.
    */
   public static final String NO_TARGETS_FOR_EXPORT_TASK = "NO_TARGETS_FOR_EXPORT_TASK";
   /**
    * One slot, {0}, in double quotes right after the identifier; the row's existing comment gives
    * its meaning.
    */
   public static final String SOURCE_DIRECTORY_DOES_NOT_EXIST = "SOURCE_DIRECTORY_DOES_NOT_EXIST";
   /**
    * One slot, {0}, appended after a colon at the end without surrounding quotes, so the
    * argument's own text ends the sentence.
    */
   public static final String UPDATE_DOWNLOAD_FAILED = "UPDATE_DOWNLOAD_FAILED";
   /**
    * Two slots, {0} then {1}, each in double quotes and in the same order as the arguments; with
    * ("U1", "/tmp/out") the output names U1 first and /tmp/out second.
    */
   public static final String EXPORT_UPDATES_TASK_TARGET_DIR = "EXPORT_UPDATES_TASK_TARGET_DIR";
   /**
    * Description and name labels for the export task; both are plain text with no slot.
    */
   public static final String LABEL_EXPORT_UPDATES_TASKDESC = "LABEL_EXPORT_UPDATES_TASKDESC";
   public static final String LABEL_EXPORT_UPDATES_TASKNAME = "LABEL_EXPORT_UPDATES_TASKNAME";

   // Updatecheck task label descriptions
   public static final String LABEL_UPDATECHECK_TASKNAME = "LABEL_UPDATECHECK_TASKNAME";
   /**
    * Name and description labels for the check task; no identifier or slot in either value.
    */
   public static final String LABEL_UPDATECHECK_TASKDESC = "LABEL_UPDATECHECK_TASKDESC";

   // Updatecheck task messages
   public static final String UPDATECHECK_TASK_STARTED = "UPDATECHECK_TASK_STARTED";
   public static final String UPDATECHECK_TASK_COMPLETED = "UPDATECHECK_TASK_COMPLETED";
   /**
    * The check task's started, completed, new-updates-found and error values take no arguments;
    * each begins with its own identifier and is a fixed sentence.
    */
   public static final String UPDATECHECK_TASK_NEW_UPDATES_FOUND =
      "UPDATECHECK_TASK_NEW_UPDATES_FOUND";
   public static final String UPDATECHECK_TASK_ERROR = "UPDATECHECK_TASK_ERROR";

   /**
    * One slot, {0}, in double quotes right after the identifier.
    */
   public static final String PROVIDER_NOT_FOUND = "PROVIDER_NOT_FOUND";

   // Updateinstall task messages
   public static final String UPDATEINSTALL_TASK_ACTIVE_UPDATE =
      "UPDATEINSTALL_TASK_ACTIVE_UPDATE";

   // Update acquire task messages
   public static final String LABEL_UPDATEACQUIRE_TASKNAME = "LABEL_UPDATEACQUIRE_TASKNAME";
   /**
    * This description key maps to the same escaped text as the task-name key above, so the name
    * and description render identically wherever both are shown.
    */
   public static final String LABEL_UPDATEACQUIRE_TASKDESC = "LABEL_UPDATEACQUIRE_TASKDESC";
   /**
    * The started, ended-with-error and ended values for this task take no arguments and are fixed
    * sentences with identifiers.
    */
   public static final String UPDATEACQUIRE_TASK_STARTED = "UPDATEACQUIRE_TASK_STARTED";
   public static final String UPDATEACQUIRE_TASK_ENDED_ERROR = "UPDATEACQUIRE_TASK_ENDED_ERROR";
   public static final String UPDATEACQUIRE_TASK_ENDED = "UPDATEACQUIRE_TASK_ENDED";

   // Updateinstall task label descriptions
   public static final String LABEL_UPDATEINSTALL_TASKNAME = "LABEL_UPDATEINSTALL_TASKNAME";
   /**
    * Name and description labels for the install task; neither has a slot.
    */
   public static final String LABEL_UPDATEINSTALL_TASKDESC = "LABEL_UPDATEINSTALL_TASKDESC";

   // Updateinstall task messages
   public static final String UPDATEINSTALL_TASK_STARTED = "UPDATEINSTALL_TASK_STARTED";
   /**
    * Fixed sentences with identifiers and no slots; no arguments are needed.
    */
   public static final String UPDATEINSTALL_TASK_ENDED_ERROR = "UPDATEINSTALL_TASK_ENDED_ERROR";
   public static final String UPDATEINSTALL_TASK_ENDED = "UPDATEINSTALL_TASK_ENDED";
   /**
    * One slot, {0}, placed right after the identifier with no quotes around it, so the argument
    * reads as the first word of the sentence.
    */
   public static final String UPDATEINSTALL_TASK_CANCELING = "UPDATEINSTALL_TASK_CANCELING";
   /**
    * No slot; the sentence is fixed text after its identifier.
    */
   public static final String UPDATEINSTALL_TASK_UPDATE_NOT_FOUND =
      "UPDATEINSTALL_TASK_UPDATE_NOT_FOUND";
   /**
    * One slot, {0}, in double quotes near the start.
    */
   public static final String UPDATEINSTALL_TASK_THREAD_TIMEOUT =
      "UPDATEINSTALL_TASK_THREAD_TIMEOUT";
   /**
    * Two slots: {0} and {1}, both in double quotes and in argument order; with ("T", "P") the
    * output names T before P.
    */
   public static final String UPDATEINSTALL_TASK_PROPERTY_NOT_VALID =
      "UPDATEINSTALL_TASK_PROPERTY_NOT_VALID";
   /**
    * One slot, {0}, in double quotes near the start.
    */
   public static final String UPDATEINSTALL_TASK_THREAD_INTERUPTION =
      "UPDATEINSTALL_TASK_THREAD_INTERUPTION";
   /**
    * Two slots in argument order, {0} then {1}, each quoted; with ("S1", "T1") the output names S1
    * first and T1 second.
    */
   public static final String UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED =
      "UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED";
   /**
    * One slot, {0}, in double quotes; the remainder of the value is fixed text.
    */
   public static final String UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED =
      "UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String UPDATEINSTALL_TASK_NO_UPDATES_DEFINED =
      "UPDATEINSTALL_TASK_NO_UPDATES_DEFINED";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED =
      "UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED";
   /**
    * One slot, {0}, in double quotes; the value is built from several literals joined at compile
    * time, and the spaces at their ends are part of the final text.
    */
   public static final String UPDATEINSTALL_TASK_NONE_APPLICABLE =
      "UPDATEINSTALL_TASK_NONE_APPLICABLE";
   /**
    * One slot, {0}, in double quotes; the uninstall counterpart of the key above, with the same
    * single-argument shape.
    */
   public static final String UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE =
      "UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String BASEINSTALL_TASK_COLLECT_INVENTORY =
      "BASEINSTALL_TASK_COLLECT_INVENTORY";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String INLINE_INVENTORY_COLLECTION_FAILED =
      "INLINE_INVENTORY_COLLECTION_FAILED";

   // Update install task status messages
   public static final String STATUS_INSTALL_STAGING = "STATUS_INSTALL_STAGING";
   /**
    * The STATUS_INSTALL_ values have no identifier, but each holds one {0} slot, so unlike the
    * LABEL_ texts they must be formatted. Showing the raw result of getString displays the literal
    * {0}.
    */
   public static final String STATUS_INSTALL_INSTALLING = "STATUS_INSTALL_INSTALLING";
   public static final String STATUS_INSTALL_UNINSTALLING = "STATUS_INSTALL_UNINSTALLING";
   public static final String STATUS_INSTALL_RESTART = "STATUS_INSTALL_RESTART";
   public static final String STATUS_INSTALL_COMPLIANCE = "STATUS_INSTALL_COMPLIANCE";
   public static final String STATUS_INSTALL_INVENTORY = "STATUS_INSTALL_INVENTORY";
   public static final String STATUS_INSTALL_DOWNLOADING = "STATUS_INSTALL_DOWNLOADING";

   /**
    * No identifier and no slot; plain label text.
    */
   public static final String LABEL_COLLECT_INVENTORY = "LABEL_COLLECT_INVENTORY";

   // Compliance Task lables
   public static final String LABEL_UPDATECOMPLIANCE_TASKNAME = "LABEL_UPDATECOMPLIANCE_TASKNAME";
   /**
    * Name and description labels for the compliance task; neither value has a slot.
    */
   public static final String LABEL_UPDATECOMPLIANCE_TASKDESC = "LABEL_UPDATECOMPLIANCE_TASKDESC";

   // compliance Task messages
   public static final String ENDPOINT_COMPLIANCE_CHECKS_ERROR =
      "ENDPOINT_COMPLIANCE_CHECKS_ERROR";
   /**
    * One slot, {0}, after a colon at the end without quotes, so the argument closes the sentence.
    */
   public static final String ERROR_COMPLIANCE_REL_SERVICE = "ERROR_COMPLIANCE_REL_SERVICE";
   /**
    * One slot, {0}, after a colon at the very end, following two fixed sentences; a single
    * argument fills it.
    */
   public static final String ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS =
      "ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS";
   /**
    * Two slots: {0} in double quotes early and {1} after a colon at the end. With ("T", "cause
    * text") the output quotes T and ends with cause text. Passing one argument through
    * MessageFormat leaves the literal {1} in the output.
    */
   public static final String COMPLIANCE_TASK_FAILED = "COMPLIANCE_TASK_FAILED";
   /**
    * One slot, {0}, in double quotes after the identifier; the rest is fixed text.
    */
   public static final String NO_TARGETS_FOR_COMPLIANCE_TASK = "NO_TARGETS_FOR_COMPLIANCE_TASK";
   /**
    * The started and ended values each take one slot, {0}, in double quotes right after the
    * identifier.
    */
   public static final String COMPLIANCE_TASK_STARTED = "COMPLIANCE_TASK_STARTED";
   public static final String COMPLIANCE_TASK_ENDED = "COMPLIANCE_TASK_ENDED";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE =
      "REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String REQUIRED_SERVICE_NOT_AVAILABLE = "REQUIRED_SERVICE_NOT_AVAILABLE";
   /**
    * One slot, {0}, in double quotes; the value is joined at compile time from four literals.
    */
   public static final String INLINE_COMPLIANCE_FAILED = "INLINE_COMPLIANCE_FAILED";
   /**
    * These three values take no arguments; they begin with identifiers and are fixed sentences.
    */
   public static final String INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS =
      "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";
   public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES =
      "INLINE_COMPLIANCE_FAILED_ALL_UPDATES";
   public static final String INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING =
      "INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING";
   /**
    * One slot, {0}, in double quotes; the two keys after it have no slot.
    */
   public static final String INLINE_RUN_COMPLIANCE = "INLINE_RUN_COMPLIANCE";
   public static final String INLINE_RUN_COMPLIANCE_ALL_UPDATE = "INLINE_RUN_COMPLIANCE_ALL_UPDATE";
   public static final String INLINE_RUN_COMPLIANCE_SYSTEMS = "INLINE_RUN_COMPLIANCE_SYSTEMS";

   // installneeded task label descriptions
   public static final String LABEL_INSTALLNEEDED_TASKDESC = "LABEL_INSTALLNEEDED_TASKDESC";
   /**
    * Name and description labels for the installneeded task; no slot in either.
    */
   public static final String LABEL_INSTALLNEEDED_TASKNAME = "LABEL_INSTALLNEEDED_TASKNAME";

   // Installneeded task messages
   public static final String INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS =
      "INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS";
   /**
    * No slot; the completion sentence is fixed text after its identifier.
    */
   public static final String INSTALLNEEDED_TASK_COMPLETE = "INSTALLNEEDED_TASK_COMPLETE";

   //installneeded ui messages
   public static final String INVENTORY_COLLECTION_FAILED = "INVENTORY_COLLECTION_FAILED";
   /**
    * No slot in this value, unlike the similarly named key above that takes {0}; formatting it
    * needs no arguments.
    */
   public static final String IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2 =
      "IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2";
   /**
    * One slot, {0}, in double quotes. The value also holds a command name and an -I option as
    * plain text, which formatting leaves unchanged.
    */
   public static final String INSTALLNEEDED_NO_UPDATES_IMPORTED =
      "INSTALLNEEDED_NO_UPDATES_IMPORTED";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String CREATE_NEEDED_UPDATES_GROUP_FAILED =
      "CREATE_NEEDED_UPDATES_GROUP_FAILED";
   /**
    * One slot, {0}, in double quotes; the value is the longest of the {0} messages and is joined
    * at compile time from seven literals.
    */
   public static final String RESUME_HA_INSTALL = "RESUME_HA_INSTALL";
   /**
    * The inventory and compliance progress values each take one slot, {0}, in double quotes.
    */
   public static final String STILL_COLLECTING_INVENTORY = "STILL_COLLECTING_INVENTORY";
   public static final String STILL_RUNNING_COMPLIANCE = "STILL_RUNNING_COMPLIANCE";
   /**
    * These three progress values take no arguments; each is a fixed sentence with its own
    * identifier.
    */
   public static final String STILL_DOWNLOADING_UPDATES = "STILL_DOWNLOADING_UPDATES";
   public static final String STILL_COLLECTING_INVENTORY_SYSTEMS =
      "STILL_COLLECTING_INVENTORY_SYSTEMS";
   public static final String STILL_RUNNING_COMPLIANCE_SYSTEMS =
      "STILL_RUNNING_COMPLIANCE_SYSTEMS";
   /**
    * The two no-updates-needed values each take one slot, {0}, in double quotes; the appliance
    * variant adds fixed sentences after it.
    */
   public static final String INSTALLNEEDED_NO_UPDATES_NEEDED =
      "INSTALLNEEDED_NO_UPDATES_NEEDED";
   public static final String INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE =
      "INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE";
   /**
    * One slot, {0}, in double quotes after the identifier.
    */
   public static final String INSTALLNEEDED_INSTALL_FAILED = "INSTALLNEEDED_INSTALL_FAILED";
   /**
    * No slot; a fixed sentence with its identifier.
    */
   public static final String COLLECT_INVENTORY_FOR_SYSTEMS = "COLLECT_INVENTORY_FOR_SYSTEMS";

   /**
    * Each row is a two-element pair whose first element is a key constant and whose second is the
    * text. ListResourceBundle reads element 0 as the key and element 1 as the value, so the
    * constant must come first. Rows can appear in any order, since lookup is by key, not by
    * position. Values split over several lines are joined by the compiler into one literal, so the
    * spaces at the ends of pieces belong to the text. Each {n} in a value is a positional argument
    * slot.
    */
   private static final Object[][] CONTENTS =
   {
      {
         ENDPOINT_NOT_FOUND,
         "ATKUPD200E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30c7\u30a3" +
         "\u30b9\u30ab\u30d0\u30ea\u30fc\u3092\u5b9f\u884c\u3057\u3066\u518d\u8a66\u884c\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u4ee3\u66ff\u30b7" +
         "\u30b9\u30c6\u30e0\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         LABEL_UPDATES,
         "\u66f4\u65b0"
      },
      {
         LABEL_NEW_UPDATES_FOUND,
         "\u65b0\u898f\u306e\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f"
      },
      {
         LABEL_CHECK_FAILED,
         "\u66f4\u65b0\u306e\u78ba\u8a8d\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_ACQUIRE_FAILED,
         "\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_EXPORT_FAILED,
         "\u66f4\u65b0\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_EXPORT_SUCCESS,
         "\u66f4\u65b0\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u304c\u6b63\u5e38\u306b\u884c\u308f\u308c\u307e\u3057\u305f"
      },
      {
         LABEL_INST_SUCCESS,
         "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u6b63\u5e38\u306b\u884c\u308f\u308c\u307e\u3057\u305f"
      },
      {
         LABEL_INST_FAILED,
         "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_UNINST_SUCCESS,
         "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u6b63\u5e38\u306b\u884c\u308f\u308c\u307e\u3057\u305f"
      },
      {
         LABEL_UNINST_FAILED,
         "\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_COMPLIANCE_COMPLETE,
         "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_COMPLIANCE_FAILED,
         "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_COMPLIANCE_RELATIONSHIP_CHECK_FAILED,
         "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u95a2\u4fc2\u691c\u67fb\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_DISTRIBUTE_FAILED,
         "\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304c\u5931\u6557\u3057\u307e\u3057\u305f"
      },
      {
         LABEL_DISTRIBUTE_SUCCESS,
         "\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u304c\u6b63\u5e38\u306b\u884c\u308f\u308c\u307e\u3057\u305f"
      },
      {
         LABEL_DISTRIBUTE_TASKNAME,
         "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0"
      },
      {
         LABEL_UPDATE_TARGET,
         "\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u306e\u66f4\u65b0\u304a\u3088\u3073\u30bf\u30fc\u30b2\u30c3\u30c8\u8a2d\u5b9a"
      },

      // UpdateUninstall task label descriptions
      {
         LABEL_UPDATEUNINSTALL_TASKNAME,
         "\u66f4\u65b0\u306e\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
      },
      {
         LABEL_UPDATEUNINSTALL_TASKDESC,
         "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u66f4\u65b0\u3092\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb" +
         "\u3057\u307e\u3059"
      },

      // UpdateUninstall task messages
      {
         UPDATEUNINSTALL_TASK_STARTED,
         "ATKUPD271I \u66f4\u65b0\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u958b\u59cb\u3055\u308c" +
         "\u307e\u3057\u305f\u3002"
      },
      {
         UPDATEUNINSTALL_TASK_ENDED_ERROR,
         "ATKUPD272W \u66f4\u65b0\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u30a8\u30e9\u30fc\u3067\u7d42" +
         "\u4e86\u3057\u307e\u3057\u305f\u3002"
      },
      {
         UPDATEUNINSTALL_TASK_ENDED,
         "ATKUPD273I \u66f4\u65b0\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e" +
         "\u3057\u305f\u3002"
      },
      {
         SDD_FORMAT_ERROR,
         "ATKUPD278E \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u89e3\u6790\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f" +
         "\u3057\u307e\u3057\u305f\u3002\u6307\u5b9a\u306e\u30d5\u30a1\u30a4\u30eb\u306e\u5f62\u5f0f\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b" +
         "\u3093\u3002\u30b9\u30ad\u30fc\u30de\u3067\u30d5\u30a1\u30a4\u30eb\u3092\u59a5\u5f53\u6027\u691c\u67fb\u3057\u3001\u3059\u3079\u3066\u306e" +
         "\u8981\u4ef6\u304c\u6e80\u305f\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INCOMPATIBLE_TASK_RUNNING,
         "ATKUPD279E \u4e21\u7acb\u3057\u306a\u3044 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30b9\u30af\u304c\u5b9f\u884c\u4e2d\u3067" +
         "\u3042\u308b\u305f\u3081\u3001\"{0}\" \u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u305b\u3093\u3067\u3057\u305f\u3002" +
         " \u4ee5\u4e0b\u306e\u30bf\u30b9\u30af\u304c\u5b8c\u4e86\u3059\u308b\u307e\u3067\u5f85\u3063\u3066\u304b\u3089\u518d\u8a66\u884c\u3057\u3066" +
         "\u304f\u3060\u3055\u3044\u3002 \u4e21\u7acb\u3057\u306a\u3044\u30bf\u30b9\u30af: {1}\u3002"
      },
      {
         TASK_NOT_CANCELABLE,
         "ATKUPD281I \u30bf\u30b9\u30af \"{0}\" \u306f\u30ad\u30e3\u30f3\u30bb\u30eb\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u307e\u305b" +
         "\u3093\u3002"
      },
      {
         UNABLE_TO_GET_TASK,
         "ATKUPD282E \u30bf\u30b9\u30af\u30fb\u30b5\u30fc\u30d3\u30b9\u304b\u3089\u30bf\u30b9\u30af \"{0}\" \u3092\u53d6\u5f97\u3067\u304d\u307e\u305b" +
         "\u3093\u3067\u3057\u305f\u3002\u30bf\u30b9\u30af ID \u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u518d\u8a66\u884c" +
         "\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      // Import task messages
      {
         UPDATE_FILE_IMPORTED,
         "ATKUPD275I \u66f4\u65b0 \"{1}\" \u7528\u306e\u30d5\u30a1\u30a4\u30eb \"{0}\" \u304c\u6b63\u5e38\u306b\u30a4\u30f3\u30dd\u30fc\u30c8" +
         "\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         IMPORT_UPDATE_COMPLETED_WITH_OUT_IMPORTING_ANY_UPDATES,
         "ATKUPD284E \"{0}\" \u304b\u3089\u66f4\u65b0\u304c\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002" +
         " \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306b\u66f4\u65b0\u8a18\u8ff0\u5b50\u30d5\u30a1\u30a4\u30eb " +
         "(.sdd)\u3001\u307e\u305f\u306f .sdd \u30d5\u30a1\u30a4\u30eb\u5185\u306b\u751f\u6210\u53ef\u80fd\u306a\u30d5\u30a1\u30a4\u30eb\u304c\u542b" +
         "\u307e\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u307e\u305f\u3001\u66f4\u65b0\u304c" +
         "\u307e\u3060\u66f4\u65b0\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u306b\u5b58\u5728\u3057\u3066\u3044\u306a\u3044\u3053\u3068\u3082\u78ba\u8a8d" +
         "\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // {0} - errors
         IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS,
         "ATKUPD285E \u66f4\u65b0\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u306f\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9" +
         "\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\u6b21\u306e\u8a73\u7d30\u3092\u53c2\u7167\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f" +
         "\u3060\u3055\u3044: {0} "
      },
      {
         IMPORT_UPDATES_TASK_COMPLETE,
         "ATKUPD286I \u66f4\u65b0\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057" +
         "\u305f\u3002"
      },
      {
         IMPORT_FROM_READ_ONLY_MEDIA,
         "ATKUPD287I \u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9 \"{0}\" \u306f\u8aad\u307f\u53d6\u308a\u5c02\u7528\u306e\u305f\u3081\u3001" +
         "\u30d5\u30a1\u30a4\u30eb\u306f\u4e00\u6642\u30ed\u30fc\u30ab\u30eb\u30fb\u30d1\u30b9\u306b\u30b3\u30d4\u30fc\u3055\u308c\u307e\u3059\u3002" +
         " \u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9\u306b\u3042\u308b\u30d5\u30a1\u30a4\u30eb\u6570\u306b\u3088\u3063\u3066\u306f\u3001\u30b3" +
         "\u30d4\u30fc\u51e6\u7406\u306b\u6642\u9593\u304c\u304b\u304b\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002"
      },
      {
         EXPORT_UPDATES_TASK_COMPLETE,
         "ATKUPD289I \u66f4\u65b0\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057" +
         "\u305f\u3002"
      },
      { // {0} - updateName {1} - prereqUpdateName
         IMPORT_UPDATES_MISSING_REQUISITE,
         "ATKUPD290W \u66f4\u65b0 \"{0}\" \u306b\u306f\u66f4\u65b0 \"{1}\" \u304c\u5fc5\u8981\u3067\u3059\u304c\u3001\u5fc5\u8981\u306a\u66f4\u65b0\u304c" +
         " \u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \"{0}\" \u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u524d\u306b" +
         "\u3001 \u5fc5\u8981\u306a\u66f4\u65b0\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // {0} - updateCollectionName {1} - updateName
         IMPORT_UPDATES_MISSING_MEMBER,
         "ATKUPD291E \u30e1\u30f3\u30d0\u30fc\u66f4\u65b0 \"{1}\" \u304c\u306a\u3044\u305f\u3081\u3001 \u66f4\u65b0\u30b3\u30ec\u30af\u30b7\u30e7\u30f3 " +
         "\"{0}\" \u3092 \u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30e1\u30f3\u30d0\u30fc\u66f4\u65b0\u304c\u5b58\u5728\u3059\u308b\u304b" +
         "\u3069\u3046\u304b\u3092\u78ba\u8a8d\u3057\u3066\u3001\u3082\u3046\u4e00\u5ea6\u66f4\u65b0\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u3092 \u30a4\u30f3" +
         "\u30dd\u30fc\u30c8\u3057\u3066\u307f\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // {0} - fileName {1} updateName
         IMPORT_UPDATES_MISSING_FILE,
         "ATKUPD292W \u66f4\u65b0\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u3067\u3001\u66f4\u65b0 \"{1}\" \u7528\u306e\u30d5\u30a1\u30a4\u30eb " +
         "\"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u30bd\u30fc\u30b9\u30fb\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u306b" +
         "\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3001-u \u30aa\u30d7\u30b7\u30e7\u30f3\u3092" +
         "\u6307\u5b9a\u3057\u305f importupd \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc" +
         "\u30c8\u3059\u308b\u304b\u3001\u65e2\u5b58\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u4e0a\u66f8\u304d\u3059\u308b -o \u30aa\u30d7\u30b7\u30e7" +
         "\u30f3\u3092\u4f7f\u7528\u3057\u3066\u66f4\u65b0\u3092\u518d\u5ea6\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // {0} - updateName
         IMPORT_UPDATE_COMPLETED,
         "ATKUPD293I \u66f4\u65b0 \"{0}\" \u306f\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u306b\u6b63\u5e38\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3055" +
         "\u308c\u307e\u3057\u305f\u3002"
      },
      { // {0} - fileName
         IMPORT_UPDATE_EXISTS_IN_LIBRARY,
         "ATKUPD294I SDD \u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u6301\u3064\u66f4\u65b0\u306f\u3059\u3067\u306b\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc" +
         "\u306b\u5b58\u5728\u3057\u307e\u3059\u3002\u66f4\u65b0\u3092\u30b9\u30ad\u30c3\u30d7\u3057\u3066\u3044\u307e\u3059\u3002\u3053\u308c\u306f" +
         "\u30a8\u30e9\u30fc\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"
      },
      {
         LABEL_IMPORT_UPDATES_TASKNAME,
         "\u66f4\u65b0\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"
      },
      {
         LABEL_IMPORT_UPDATES_TASKDESC,
         "\u66f4\u65b0\u3092\u7ba1\u7406\u3059\u308b\u305f\u3081\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u307e\u3059"
      },
      { // {0} - errors
         EXPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS,
         "ATKUPD295E \u66f4\u65b0\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u306f\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9" +
         "\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\u6b21\u306e\u539f\u56e0\u3092\u4fee\u6b63\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f" +
         "\u3060\u3055\u3044: \"{0}\""
      },
      { // {0} - taskName
         NO_TARGETS_FOR_EXPORT_TASK,
         "ATKUPD296E \u30bf\u30b9\u30af \"{0}\" \u3092\u547c\u3073\u51fa\u3059\u3068\u304d\u306b\u306f\u30011 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9" +
         "\u30c6\u30e0\u307e\u305f\u306f\u66f4\u65b0\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30b7\u30b9\u30c6" +
         "\u30e0\u307e\u305f\u306f\u66f4\u65b0\u3092\u6307\u5b9a\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // {0) - directory
         SOURCE_DIRECTORY_DOES_NOT_EXIST,
         "ATKUPD297E \u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc \"{0}\" \u306f\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u30c7\u30a3\u30ec" +
         "\u30af\u30c8\u30ea\u30fc\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u518d\u8a66\u884c" +
         "\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { //{0) - errors
         UPDATE_DOWNLOAD_FAILED,
         "ATKUPD298E \u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u6b21\u306e" +
         "\u539f\u56e0\u3092\u4fee\u6b63\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044: {0}"
      },
      { // {0} - updateName  {1} - target directory
         EXPORT_UPDATES_TASK_TARGET_DIR,
         "ATKUPD299I \u66f4\u65b0 \"{0}\" \u306f\u6b63\u5e38\u306b \"{1}\" \u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" +
         "\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         LABEL_EXPORT_UPDATES_TASKDESC,
         "\u66f4\u65b0\u3092\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u30fc\u30fb\u30d1\u30b9\u306b\u30a8\u30af\u30b9\u30dd\u30fc\u30c8" +
         "\u3057\u307e\u3059"
      },
      {
         LABEL_EXPORT_UPDATES_TASKNAME,
         "\u66f4\u65b0\u306e\u30a8\u30af\u30b9\u30dd\u30fc\u30c8"
      },
      {
         LABEL_UPDATECHECK_TASKNAME,
         "\u66f4\u65b0\u306e\u691c\u67fb"
      },
      {
         LABEL_UPDATECHECK_TASKDESC,
         "\u4f7f\u7528\u53ef\u80fd\u306a\u66f4\u65b0\u306e\u691c\u67fb"
      },

      {
         UPDATECHECK_TASK_STARTED,
         "ATKUPD470I \u66f4\u65b0\u691c\u67fb\u30bf\u30b9\u30af\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         UPDATECHECK_TASK_COMPLETED,
         "ATKUPD472I \u66f4\u65b0\u691c\u67fb\u30bf\u30b9\u30af\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" +
         " \u65b0\u3057\u3044\u66f4\u65b0\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
      },
      {
         UPDATECHECK_TASK_NEW_UPDATES_FOUND,
         "ATKUPD473I \u66f4\u65b0\u691c\u67fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" +
         " \u65b0\u3057\u3044\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"
      },
      {
         UPDATECHECK_TASK_ERROR,
         "ATKUPD475E \u66f4\u65b0\u691c\u67fb\u30bf\u30b9\u30af\u306f\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002" +
         "\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831" +
         "\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092" +
         "\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         PROVIDER_NOT_FOUND,
         "ATKUPD477E \u53d6\u5f97\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" +
         "\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u304c\u4f7f\u7528\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3001\u304a\u3088\u3073\u6b63\u3057\u304f" +
         "\u767b\u9332\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      {// {0} - taskName  {1} - systemName
         UPDATEINSTALL_TASK_ACTIVE_UPDATE,
         "ATKUPD484E \u5225\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u307e\u305f\u306f\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb" +
         "\u30bf\u30b9\u30af\u304c\u3059\u3067\u306b\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3042\u308b\u305f\u3081\u3001\"{1}\" \u30b7\u30b9\u30c6\u30e0\u4e0a\u306e " +
         "\"{0}\" \u30bf\u30b9\u30af\u3092\u5b8c\u4e86\u3067\u304d\u307e\u305b\u3093\u3002 \u4ed6\u306e\u30bf\u30b9\u30af\u304c\u5b8c\u4e86\u3059\u308b" +
         "\u307e\u3067\u5f85\u3063\u3066\u304b\u3089\u3001\u3082\u3046\u4e00\u5ea6\u8a66\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      {
         LABEL_UPDATEACQUIRE_TASKNAME,
         "\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9"
      },
      {
         LABEL_UPDATEACQUIRE_TASKDESC,
         "\u66f4\u65b0\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9"
      },
      {
         UPDATEACQUIRE_TASK_STARTED,
         "ATKUPD485I \u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30bf\u30b9\u30af\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         UPDATEACQUIRE_TASK_ENDED_ERROR,
         "ATKUPD486E \u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30bf\u30b9\u30af\u304c\u30a8\u30e9\u30fc\u3067\u7d42\u4e86\u3057" +
         "\u307e\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066" +
         "\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c" +
         "\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066" +
         "\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEACQUIRE_TASK_ENDED,
         "ATKUPD487I \u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"
      },

      {
         LABEL_UPDATEINSTALL_TASKNAME,
         "\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
      },
      {
         LABEL_UPDATEINSTALL_TASKDESC,
         "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u66f4\u65b0\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u307e\u3059"
      },
      {
         UPDATEINSTALL_TASK_STARTED,
         "ATKUPD725I \u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         UPDATEINSTALL_TASK_ENDED_ERROR,
         "ATKUPD726E \u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u30a8\u30e9\u30fc\u3067\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002" +
         " \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a" +
         "\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089" +
         "\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_ENDED,
         "ATKUPD727I \u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e" +
         "\u3057\u305f\u3002"
      },
      {
         UPDATEINSTALL_TASK_CANCELING,
         "ATKUPD728I {0} \u30bf\u30b9\u30af\u3092\u53d6\u308a\u6d88\u3057\u3066\u3044\u307e\u3059\u3002"
      },
      {
         UPDATEINSTALL_TASK_UPDATE_NOT_FOUND,
         "ATKUPD729E \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u8981\u6c42\u306e 1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u304c\u898b\u3064\u304b" +
         "\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u66f4\u65b0\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u307e\u305f\u306f\u78ba\u8a8d\u3057\u3066" +
         "\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_THREAD_TIMEOUT,
         "ATKUPD730E \"{0}\" \u30bf\u30b9\u30af\u30fb\u30b9\u30ec\u30c3\u30c9\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b" +
         "\u306a\u308a\u307e\u3057\u305f\u3002 \u30bf\u30b9\u30af\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u554f" +
         "\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u8d77" +
         "\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_PROPERTY_NOT_VALID,
         "ATKUPD731W \"{0}\" \u30bf\u30b9\u30af\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{1}\" \u304c\u7121\u52b9\u3067\u3059\u3002"
      },
      {
         UPDATEINSTALL_TASK_THREAD_INTERUPTION,
         "ATKUPD732E \"{0}\" \u30bf\u30b9\u30af\u30fb\u30b9\u30ec\u30c3\u30c9\u304c\u5272\u308a\u8fbc\u307e\u308c\u307e\u3057\u305f\u3002" +
         "\u30bf\u30b9\u30af\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044" +
         "\u5834\u5408\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u8d77\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_BAD_SYSTEMS_DEFINED,
         "ATKUPD733E \u30bf\u30fc\u30b2\u30c3\u30c8 \"{0}\" \u306f\u30bf\u30b9\u30af \"{1}\" \u306b\u306f\u7121\u52b9\u3067\u3059\u3002" +
         "\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u3092\u6307\u5b9a\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060" +
         "\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_ERRORS_ENCOUNTERED,
         "ATKUPD734E \"{0}\" \u30bf\u30b9\u30af\u3067\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u95a2\u9023" +
         "\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b" +
         "\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057" +
         "\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_NO_UPDATES_DEFINED,
         "ATKUPD735E \u30bf\u30b9\u30af \"{0}\" \u306b\u66f4\u65b0\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f" +
         "\u3002\u66f4\u65b0\u3092\u6307\u5b9a\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_NO_SYSTEMS_DEFINED,
         "ATKUPD736E \u30bf\u30b9\u30af \"{0}\" \u306b\u306f\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u304c\u6307\u5b9a" +
         "\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u6307\u5b9a" +
         "\u3057\u3066\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEINSTALL_TASK_NONE_APPLICABLE,
         "ATKUPD737W \u9078\u629e\u3055\u308c\u305f\u66f4\u65b0\u306f\u3044\u305a\u308c\u3082\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" " +
         "\u306b\u9069\u7528\u3067\u304d\u307e\u305b\u3093\u3002 \u30b7\u30b9\u30c6\u30e0\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c" +
         "\u307e\u3059\u3002 \u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u304c\u53ce\u96c6\u6e08\u307f\u3067" +
         "\u3001\u6700\u65b0\u3067\u3042\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         UPDATEUNINSTALL_TASK_NONE_UNINSTALLABLE,
         "ATKUPD738W \u9078\u629e\u3055\u308c\u305f\u66f4\u65b0\u306f\u3044\u305a\u308c\u3082\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\"" +
         " \u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u30b7\u30b9\u30c6" +
         "\u30e0\u306f\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e\u3059\u3002"
      },
      {
         BASEINSTALL_TASK_COLLECT_INVENTORY,
         "ATKUPD739I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u3066" +
         "\u3044\u307e\u3059\u3002"
      },
      {
         INLINE_INVENTORY_COLLECTION_FAILED,
         "ATKUPD706E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u306f\u5931\u6557" +
         "\u3057\u307e\u3057\u305f\u3002\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3001" +
         "\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },

      {
         STATUS_INSTALL_STAGING,
         "\u66f4\u65b0\u3092 \"{0}\" \u306b\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_INSTALLING,
         "\u66f4\u65b0\u3092 \"{0}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_UNINSTALLING,
         "\u66f4\u65b0\u3092 \"{0}\" \u304b\u3089\u30a2\u30f3\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_RESTART,
         "\"{0}\" \u3092\u518d\u8d77\u52d5\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_COMPLIANCE,
         "\"{0}\" \u3067\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_INVENTORY,
         "\"{0}\" \u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u4e2d\u3067\u3059\u3002"
      },

      {
         STATUS_INSTALL_DOWNLOADING,
         "\u66f4\u65b0\u3092 \"{0}\" \u3078\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d\u3067\u3059\u3002"
      },

      {
         LABEL_COLLECT_INVENTORY,
         "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u307e\u3059"
      },

      {
         LABEL_UPDATECOMPLIANCE_TASKNAME,
         "\u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9"
      },

      {
         LABEL_UPDATECOMPLIANCE_TASKDESC,
         "\u30ea\u30bd\u30fc\u30b9\u3067\u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u691c\u67fb\u3057\u307e\u3059"
      },

      {
         ENDPOINT_COMPLIANCE_CHECKS_ERROR,
         "ATKUPD550E \u30ea\u30bd\u30fc\u30b9\u3067\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u691c\u67fb\u3092\u5b9f\u884c\u4e2d\u306b" +
         "\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u6b21\u306e\u30a8\u30e9\u30fc\u306e\u8a73\u7d30\u3092\u53c2\u7167" +
         "\u3057\u3066\u304f\u3060\u3055\u3044: {0}"
      },
      {
         ERROR_COMPLIANCE_REL_SERVICE,
         "ATKUPD551E \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u95a2\u4fc2\u30d7\u30ea\u30d7\u30ed\u30bb\u30c3\u30b7\u30f3\u30b0\u304c" +
         "\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u6b21\u306e\u30a8\u30e9\u30fc\u306e\u8a73\u7d30\u3092\u53c2\u7167\u3057\u3066\u304f" +
         "\u3060\u3055\u3044: {0}"
      },
      {
         ERROR_COMPLIANCE_REL_SERVICE_AND_CHECKS,
         "ATKUPD552E \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u95a2\u4fc2\u30d7\u30ea\u30d7\u30ed\u30bb\u30c3\u30b7\u30f3\u30b0" +
         "\u304a\u3088\u3073\u30b7\u30b9\u30c6\u30e0\u30fb\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u691c\u67fb\u304c\u5931\u6557" +
         "\u3057\u307e\u3057\u305f\u3002 \u95a2\u4fc2\u30d7\u30ea\u30d7\u30ed\u30bb\u30c3\u30b7\u30f3\u30b0\u30fb\u30a8\u30e9\u30fc\u306b" +
         "\u3064\u3044\u3066\u8a73\u3057\u304f\u306f\u3001\u30ed\u30b0\u3092\u8abf\u3079\u3066\u304f\u3060\u3055\u3044\u3002" +
         " \u6b21\u306e\u30b7\u30b9\u30c6\u30e0\u30fb\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30a8\u30e9\u30fc\u306e\u8a73\u7d30" +
         "\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044: {0}"
      },
      {
         COMPLIANCE_TASK_FAILED,
         "ATKUPD553E \u30bf\u30b9\u30af \"{0}\" \u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u6b21\u306e\u30a8\u30e9\u30fc\u306e\u8a73\u7d30" +
         "\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044: {1}"
      },
      {
         NO_TARGETS_FOR_COMPLIANCE_TASK,
         "ATKUPD554E \u30bf\u30b9\u30af \"{0}\" \u3092\u547c\u3073\u51fa\u3059\u3068\u304d\u306b\u306f\u30011 \u3064\u4ee5\u4e0a\u306e" +
         "\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" +
         "1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u3092\u6307\u5b9a\u3057\u3066\u3001\u518d\u8a66" +
         "\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         COMPLIANCE_TASK_STARTED,
         "ATKUPD555I \u30bf\u30b9\u30af \"{0}\" \u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"
      },
      {
         COMPLIANCE_TASK_ENDED,
         "ATKUPD556I \u30bf\u30b9\u30af \"{0}\" \u304c\u6b63\u5e38\u306b\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002"
      },
      {
         REFRESH_COMPLIANCE_STATUS_SETS_COMPLETE,
         "ATKUPD557I \u30ab\u30c6\u30b4\u30ea\u30fc \"{0}\" \u306e\u30bb\u30c3\u30c8\u306b\u95a2\u3059\u308b\u72b6\u6cc1\u3092\u6700\u65b0" +
         "\u8868\u793a\u3059\u308b\u4f5c\u696d\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
      },
      {
         REQUIRED_SERVICE_NOT_AVAILABLE,
         "ATKUPD558E \u5fc5\u8981\u306a\u30b5\u30fc\u30d3\u30b9 \"{0}\" \u304c\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u554f\u984c" +
         "\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u3092\u518d\u8d77\u52d5" +
         "\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INLINE_COMPLIANCE_FAILED,
         "ATKUPD559E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u30b3\u30f3\u30d7\u30e9" +
         "\u30a4\u30a2\u30f3\u30b9\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u8a73\u3057\u304f\u306f\u3001\u95a2\u9023\u3059" +
         "\u308b\u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u3092" +
         "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS,
         "ATKUPD575E 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30b3\u30f3" +
         "\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002" +
         " \u8a73\u3057\u304f\u306f\u3001\u95a2\u9023\u3059\u308b\u66f4\u65b0\u30b3\u30f3" +
         "\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0" +
         "\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INLINE_COMPLIANCE_FAILED_ALL_UPDATES,
         "ATKUPD574E \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3" +
         "\u30b9\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\u8a73\u3057\u304f\u306f\u3001\u95a2\u9023\u3059\u308b" +
         "\u66f4\u65b0\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u3092" +
         "\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INLINE_COMPLIANCE_FAILED_ALL_UPDATES_WARNING,
         "ATKUPD576W \u66f4\u65b0\u306f\u6b63\u5e38\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u307e\u305f\u306f\u53d6\u5f97\u3055\u308c" +
         "\u307e\u3057\u305f\u304c\u30011 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u307e\u305f\u306f\u7ba1\u7406\u5bfe\u8c61\u30b5\u30fc" +
         "\u30d0\u30fc\u306b\u3064\u3044\u3066\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u691c\u67fb\u304c\u5931\u6557\u3057" +
         "\u307e\u3057\u305f\u3002 \u3053\u306e\u5931\u6557\u306b\u3064\u3044\u3066\u3001\u95a2\u9023\u3059\u308b\u66f4\u65b0\u30b3\u30f3" +
         "\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u3067\u8a73\u7d30\u3092\u78ba\u8a8d\u3057\u3066" +
         "\u3001\u554f\u984c\u3092\u4fee\u6b63\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u3059\u3079\u3066\u306e\u554f\u984c\u3092\u4fee\u6b63" +
         "\u3057\u305f\u5f8c\u3067\u3001\u3053\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u6b63\u5e38\u306b\u5b9f\u884c\u3067\u304d" +
         "\u308b\u3088\u3046\u306b\u3001\u5f71\u97ff\u3092\u53d7\u3051\u305f\u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3057\u3066\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea" +
         "\u30fc\u3092\u518d\u5ea6\u53ce\u96c6\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INLINE_RUN_COMPLIANCE,
         "ATKUPD572I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u3067\u30b3\u30f3" +
         "\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },
      {
         INLINE_RUN_COMPLIANCE_ALL_UPDATE,
         "ATKUPD573I \u898b\u3064\u304b\u3063\u305f\u3059\u3079\u3066\u306e\u65b0\u898f\u66f4\u65b0\u306e\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092" +
         "\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },
      {
         INLINE_RUN_COMPLIANCE_SYSTEMS,
         "ATKUPD577I 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30b3\u30f3" +
         "\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },
      {
         LABEL_INSTALLNEEDED_TASKDESC,
         "\u66f4\u65b0\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u307e\u305f\u306f\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3001" +
         "\u304a\u3088\u3073\u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
      },

      {
         LABEL_INSTALLNEEDED_TASKNAME,
         "\u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb"
      },
      {
         INSTALLNEEDED_TASK_COMPLETE_WITH_ERRORS,
         "ATKUPD287E \u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c\u5b8c\u4e86\u3057" +
         "\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002 \u30a8\u30e9\u30fc\u306e\u8a73\u7d30\u306b" +
         "\u3064\u3044\u3066\u306f\u3001\u4e0a\u8a18\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         INSTALLNEEDED_TASK_COMPLETE,
         "ATKUPD288I \u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u304c" +
         "\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"
      },
      {
         INVENTORY_COLLECTION_FAILED,
         "ATKUPD707E 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u30fb\u30b3" +
         "\u30ec\u30af\u30b7\u30e7\u30f3\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u3053\u306e\u30bf\u30b9\u30af\u306e\u30b7" +
         "\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u5bfe\u3059\u308b\u63a5\u7d9a\u3092\u78ba\u8a8d\u3057\u3001" +
         "\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         IMPORT_UPDATES_TASK_COMPLETE_WITH_ERRORS_2,
         "ATKUPD708E \u66f4\u65b0\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30bf\u30b9\u30af\u306f\u5b8c\u4e86\u3057\u307e\u3057" +
         "\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc" +
         "\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831" +
         "\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b" +
         "\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      { // InstallNeeded task no updates imported
         INSTALLNEEDED_NO_UPDATES_IMPORTED,
         "ATKUPD488E \u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9 \"{0}\" \u304b\u3089\u65b0\u898f\u306e\u66f4\u65b0\u3092" +
         "\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u8a73\u3057\u304f\u306f\u3001\u30b8" +
         "\u30e7\u30d6\u30fb\u30ed\u30b0\u5185\u306e\u95a2\u9023\u30a8\u30e9\u30fc\u30fb\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u53c2" +
         "\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u30a4\u30f3\u30dd\u30fc\u30c8\u3059\u308b\u66f4\u65b0\u304c\u4ed6\u306b" +
         "\u3082\u3042\u308b\u5834\u5408\u306f\u3001\u5225\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9\u3092\u6307\u5b9a" +
         "\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u305d\u3046\u3067\u306a\u3044\u5834\u5408\u306f\u3001\u30a4\u30f3\u30dd\u30fc" +
         "\u30c8\u3057\u305f\u65e2\u5b58\u306e\u66f4\u65b0\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u305f\u3081\u306b" +
         "\u3001installneeded \u30b3\u30de\u30f3\u30c9\u3092\u518d\u5ea6\u5b9f\u884c\u3057\u3001\u30a4\u30f3\u30dd\u30fc\u30c8" +
         "\u30fb\u30d1\u30b9\u306e\u4ee3\u308f\u308a\u306b -I \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3066\u304f" +
         "\u3060\u3055\u3044\u3002"
      },
      { // InstallNeeded create updategroup fail
         CREATE_NEEDED_UPDATES_GROUP_FAILED,
         "ATKUPD709E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30b0\u30eb\u30fc\u30d7\u3092" +
         "\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a" +
         "\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001" +
         "\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092" +
         "\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"
      },
      {
         RESUME_HA_INSTALL,
         "ATKUPD710I \u9ad8\u53ef\u7528\u6027\u306e\u30d5\u30a7\u30a4\u30eb\u30aa\u30fc\u30d0\u30fc\u304c\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" " +
         "\u306b\u3064\u3044\u3066\u9032\u884c\u4e2d\u306e\u66f4\u65b0 \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b8\u30e7\u30d6\u306e\u4e00\u90e8" +
         "\u3068\u3057\u3066\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u5f71\u97ff\u3092\u53d7\u3051\u3066\u3044\u306a\u3044\u53ef\u80fd\u6027\u306f" +
         "\u3042\u308b\u3082\u306e\u306e\u30b8\u30e7\u30d6\u306e\u9032\u884c\u72b6\u6cc1\u3092\u30e2\u30cb\u30bf\u30fc\u3059\u308b\u306b\u306f\u3001" +
         " \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30da\u30fc\u30b8\u306b" +
         "\u79fb\u52d5\u3057\u3001\u300c\u9069\u7528\u3055\u308c\u305f\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u300d\u30bf\u30d6\u3092" +
         "\u8868\u793a\u3057\u307e\u3059\u3002"
      },

      {
         STILL_COLLECTING_INVENTORY,
         "ATKUPD711I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u4e2d\u3067\u3059\u3002"
      },

      {
         STILL_RUNNING_COMPLIANCE,
         "ATKUPD712I \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e" +
         "\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },

      {
         STILL_DOWNLOADING_UPDATES,
         "ATKUPD713I \u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d\u3067\u3059\u3002"
      },

      {
         STILL_COLLECTING_INVENTORY_SYSTEMS,
         "ATKUPD720I 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u4e2d\u3067\u3059\u3002"
      },

      {
         STILL_RUNNING_COMPLIANCE_SYSTEMS,
         "ATKUPD721I 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u3067\u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092" +
         "\u5b9f\u884c\u4e2d\u3067\u3059\u3002"
      },

      {
         INSTALLNEEDED_NO_UPDATES_NEEDED,
         "ATKUPD478I \u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u3067\u3001\u30b7\u30b9\u30c6" +
         "\u30e0 \"{0}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a" +
         "\u307e\u305b\u3093\u3067\u3057\u305f\u3002"
      },

      {
         INSTALLNEEDED_NO_UPDATES_NEEDED_FOR_APPLIANCE,
         "ATKUPD479I \u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u3067\u3001\u30b7\u30b9\u30c6" +
         "\u30e0 \"{0}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a" +
         "\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u3053\u308c\u306f\u3001\u6700\u65b0\u306e\u66f4\u65b0\u30d1\u30c3\u30b1\u30fc\u30b8\u3092" +
         "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u305f\u3081\u306e\u6700\u5c0f\u8981\u4ef6\u3092\u30b7\u30b9\u30c6\u30e0\u304c\u6e80\u305f" +
         "\u3057\u3066\u3044\u306a\u3044\u304b\u3001\u30b7\u30b9\u30c6\u30e0\u306b\u6700\u65b0\u306e\u66f4\u65b0\u30d1\u30c3\u30b1\u30fc\u30b8\u304c" +
         "\u65e2\u306b\u9069\u7528\u3055\u308c\u3066\u3044\u308b\u304b\u3001\u3044\u305a\u308c\u304b\u306e\u72b6\u614b\u3092\u793a\u3057" +
         "\u3066\u3044\u307e\u3059\u3002"
      },

      {
         INSTALLNEEDED_INSTALL_FAILED,
         "ATKUPD483E \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306e\u66f4\u65b0\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093" +
         "\u3067\u3057\u305f\u3002 \u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066" +
         "\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c" +
         "\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066" +
         "\u304f\u3060\u3055\u3044\u3002"
      },

      {
         COLLECT_INVENTORY_FOR_SYSTEMS,
         "ATKUPD489I 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u3092\u53ce\u96c6\u3057\u3066" +
         "\u3044\u307e\u3059\u3002"
      }
   };

   //~ Constructors*******************************************************************

   public TaskServiceResources_ja()
   {
      // Explicit call to ListResourceBundle's no-argument constructor, equivalent to the implicit
      // one. No per-instance state is needed because all data sits in the static CONTENTS table,
      // so an instance made by getBundle is ready as soon as this returns.
      super();
   }

   /**
    * ListResourceBundle calls this to get its data and builds its key-to-value lookup from the
    * rows it returns. handleGetObject, and therefore getString and getObject, answer only from
    * that lookup.
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so every instance hands back the same
      // object. ListResourceBundle copies the rows into its own lookup table, and the pairs in it
      // define every key this bundle can answer.
      return CONTENTS;
   }

}
