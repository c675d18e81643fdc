/*
 * Supplies the German text for the update command-line messages as a ListResourceBundle. Each key
 * constant holds a string that names one message, and the static CONTENTS table pairs those keys
 * with German text, some of which holds numbered placeholders such as {0} and {1}. ResourceBundle
 * calls getContents, which hands back that one shared table, builds its key lookup from the pairs,
 * and then serves getString requests by key. A key missing from this table falls through to the
 * parent bundle in ResourceBundle's locale chain, if there is one.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * An ListResourceBundle of error messages.
 */
public class UpdateCommandResources_de extends ListResourceBundle
{

   /**
    * A license notice kept as a constant; it is not paired with any text in CONTENTS, so no bundle
    * lookup ever returns it.
    */
   public final static String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
   
   /**
    * The fully qualified name of this class written out as text; it has to be edited along with
    * any package move or class rename to keep matching the declaration above.
    */
   public final static String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_de";

   /**
    * Lookups match on a key's string value, not on its field name, and the key constants here hold
    * their own names as values, so changing a value changes the key that callers must pass. The
    * paired text takes {0}, the endpoint that was not found, and ends in a newline, so it carries
    * its own line break.
    */
   public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";

   /**
    * CLI error messages
    */
   public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
   /**
    * The paired text quotes {0}, the requested locale, and {1}, the thing that locale is not
    * supported for; the words between them are fixed German.
    */
   public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";

   /**
    * The paired text shows {0}, the rejected option, inside double quotes and sends the user to
    * the command help.
    */
   public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
   /**
    * The paired text names {0}, the option that was given without a value, and asks for the
    * command to be rerun with one.
    */
   public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
   /**
    * The paired text takes no argument and points the user to earlier error output above it, so it
    * only makes sense when printed after those messages.
    */
   public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
   /**
    * The paired text takes {0}, the update ID or object ID that matched nothing, and asks the user
    * to check it.
    */
   public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";
   /**
    * The paired text reads as "{0} only with {1}": {0} is the dependent option and {1} the option
    * it needs. With the arguments "-x" and "-y", the text says that "-x" may only be used when
    * "-y" is also given.
    */
   public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
   /**
    * The paired text takes two options, {0} and {1}, that may not be combined; the order of the
    * arguments only decides which one is named first.
    */
   public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";
   /**
    * The paired text has no placeholder; it reports that none of the named systems was found,
    * unlike the single-endpoint message, which names {0}.
    */
   public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";
   /**
    * The paired text has no placeholder and covers the case where none of the named updates could
    * be found.
    */
   public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES";
   /**
    * The paired text takes {0}, the count of targeted updates. If the count reaches a
    * MessageFormat set to a German locale as a Number, 1234 prints as "1.234", while a String
    * argument prints unchanged.
    */
   public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";
   /**
    * The paired text takes three arguments: {0} the command, {1} the job ID and {2} the instance
    * ID, in that order. For example, "cmd", "12" and "34" end the text with "Job-ID: 12,
    * Instanz-ID: 34."
    */
   public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";
   /**
    * The paired text quotes {0}, the value that failed to parse as a hexadecimal number.
    */
   public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";
   /**
    * A warning text with no placeholder, used when the target options select no system at all.
    */
   public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";
   /**
    * The paired text quotes {0}, the group that is not a system group, and names a listing command
    * the user can run to see valid groups.
    */
   public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP";
   /**
    * Counterpart of the system-group message for update groups; {0} is the group, and the
    * suggested listing command differs only in its type argument.
    */
   public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP";
   /**
    * The paired text takes {0}, the command, and {1}, the job whose log holds the details.
    */
   public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";
   /**
    * The paired text has no placeholder; it reports that the database holds no resource for the
    * local system.
    */
   public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";
   /**
    * A bare label ending in a colon, with no message code and no placeholder, so it is meant to
    * head a list of parameters.
    */
   public static final String CLI_OPTIONS = "CLI_OPTIONS";
   /**
    * The placeholder {0} comes before a fixed sentence about showing the help dialog, so the
    * caller's argument forms the start of the line.
    */
   public static final String CLI_CMD_HELP = "CLI_CMD_HELP";
   /**
    * The paired text takes {0}, the file that was not found; unlike most error texts in the table,
    * it starts with no message code.
    */
   public static final String CLI_CMD_FNF = "CLI_CMD_FNF";
   
   /**
    * Continue HA update messages
    */
   public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";
      
   /*
    * Update requirement messages to be used when displaying the requirements of an update
    */
   public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
   /**
    * The paired text quotes {0}, the update whose requirement tree is being walked, so it suits a
    * header line for the entries that follow.
    */
   public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";
   /**
    * A "label: {0}" text; the caller supplies whether the update is installable, and the label
    * stays fixed.
    */
   public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
   /**
    * A "label: {0}" text for the requirement's name.
    */
   public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
   /**
    * A "label: {0}" text for the requirement's description.
    */
   public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
   /**
    * A "label: {0}" text for the requirement type; the fixed words of the REQUIREMENTS_TYPE_
    * entries below can serve as the argument.
    */
   public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
   /**
    * A "label: {0}" text for the property that a requirement tests.
    */
   public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
   /**
    * A "label: {0}" text for the values a requirement accepts; the caller has to join several
    * values into one argument.
    */
   public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
   /**
    * A "label: {0}" text for the resource type that a requirement applies to.
    */
   public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
   /**
    * A "label: {0}" text for the unit of a requirement's values.
    */
   public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
   /**
    * A fixed uppercase word with no placeholder; together with the next three keys it gives a
    * fixed word for any, all, not any and not all.
    */
   public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
   /**
    * A fixed uppercase word with no placeholder, the "all" form of the four words.
    */
   public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
   /**
    * A fixed uppercase word with no placeholder, the negated form of the "any" word.
    */
   public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
   /**
    * A fixed uppercase word with no placeholder, the negated form of the "all" word.
    */
   public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
   /**
    * Fixed text with no placeholder, for a field that does not apply to a requirement.
    */
   public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
   /**
    * A "label: {0}" text for the requirement's SDD category.
    */
   public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
   /**
    * A "label: {0}" text naming a requisite update.
    */
   public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
   /**
    * Fixed text with no placeholder, describing a set in which every setting has to be met.
    */
   public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
   /**
    * Like the previous entry, but the text marks the set as preferred.
    */
   public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
   /**
    * Fixed text with no placeholder, describing a set in which one setting is enough.
    */
   public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
   /**
    * Fixed text with no placeholder, for a requirement that stands on its own instead of in a set.
    */
   public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
   /**
    * A "label: {0}" text for the comparison operator of a requirement.
    */
   public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";

   /**
    * Generic messages
    */
   public static final String CLI_YES = "CLI_YES";
   /**
    * Paired with CLI_YES as the two answer words; neither text has a placeholder.
    */
   public static final String CLI_NO = "CLI_NO";

   
   /**
    * Install and uninstall update error messages.
    */
   public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";
   /**
    * The paired text has no placeholder and names -u and -U as the only update options, of which
    * at most one may be given.
    */
   public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";
   /**
    * The paired text has no placeholder and lists -f, -w, -i, -N and -n as the target options, one
    * of which is required.
    */
   public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";
   /**
    * The paired text has no placeholder; it names -u and -U as the choices when no update option
    * was given.
    */
   public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";
   /**
    * A warning text with no placeholder, for when the wait time runs out before the task ends; it
    * also states that the command stops.
    */
   public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";
   /**
    * The paired text has no placeholder and asks the user to check the command parameters.
    */
   public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";
   /**
    * The paired text has no placeholder and lists, in German, the three skip values the text
    * accepts.
    */
   public static final String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION";

   /**
    * Import update error messages.
    */
   public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";
   /**
    * The paired text has no placeholder and covers a command run with neither a file nor a path.
    */
   public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";
   /**
    * The paired text has no placeholder; it differs from the previous entry in that only files are
    * asked for.
    */
   public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";
   /**
    * A plain description of the import command, with no message code and no placeholder, so it
    * reads as help text rather than as a status line.
    */
   public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC"; 
   /**
    * The paired text takes {0}, the source, and {1}, the destination of the extraction, both
    * quoted.
    */
   public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";
   /**
    * The paired text quotes {0}, the path for which SDDs are being generated.
    */
   public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";
   /**
    * The paired text has no placeholder and names -g and -u as options that cannot be given
    * together.
    */
   public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";
   /**
    * The paired text takes {0}, the file, and {1}, the update it was added to, in that order.
    */
   public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";
   /**
    * The paired text has no placeholder; it is built from three literals joined with +, which the
    * compiler folds into one constant string, and it has a trailing comma inside its row braces.
    */
   public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED";
   /**
    * An informational text with no placeholder, reporting that the import is still running.
    */
   public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";
   /**
    * The paired text quotes {0}, the file being extracted for the import.
    */
   public static final String EXTRACTING_FILE_PATH ="EXTRACTING_FILE_PATH";
   /**
    * The paired text takes {0}, the file, and {1}, the reason the extraction failed; the caller
    * has to render the reason as text.
    */
   public static final String EXTRACTING_FILE_PATH_ERROR ="EXTRACTING_FILE_PATH_ERROR";
   /**
    * The paired text has no placeholder and says only that this operating system does not support
    * importing TAR files.
    */
   public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS";
   

   /**
    * The paired text has no placeholder and names -f, -u, -U and -P as target options, of which
    * only one may be used.
    */
   public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS";
   /**
    * The paired text has no placeholder; it requires exactly one file with -f.
    */
   public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";
   /**
    * The paired text has no placeholder and names -A and -l as display options, of which only one
    * may be used.
    */
   public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";
   /**
    * The paired text has no placeholder and names -o and -p as options that cannot be combined.
    */
   public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR";
   /**
    * The paired text quotes {0}, the OID that is badly formed, and states the expected form: a
    * hexadecimal number that starts with "0x".
    */
   public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR";
   /**
    * The paired text quotes {0}, the OID or name of an update group that was not found and is
    * skipped.
    */
   public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";
   /**
    * A warning that quotes {0}, the update ID shared by several updates; the text says all
    * matching updates are shown.
    */
   public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";
   /**
    * A warning with no placeholder: -d is ignored when it is used together with -l.
    */
   public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING";
   /**
    * The paired text takes {0}, the number of updates that will be used, and suggests -u, -U, -f
    * or -P to narrow the selection; its four literals are joined at compile time into one string.
    */
   public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";
   /**
    * A warning with no placeholder, for target options that match no update.
    */
   public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";
   /**
    * The paired text has no placeholder and names -m as not combinable with -l, -e or -a.
    */
   public static final String CLI_MEMBERS_USAGE_ERROR="CLI_MEMBERS_USAGE_ERROR";
   
   /**
    * lsupd display messages
    */
   public static final String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE";
   /**
    * A fixed word with no placeholder, for a display field that has no value.
    */
   public static final String CLI_NONE = "CLI_NONE";
   

   /**
    * lsupd display sections by field
    */
   public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";
   /**
    * A section heading, in uppercase and ending with a colon, for the requirements part of the
    * display.
    */
   public static final String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS";
   /**
    * A section heading for the files part of the display.
    */
   public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES";
   /**
    * A section heading for the completion items part; the completion item column labels further
    * down belong under it.
    */
   public static final String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS";
   /**
    * A section heading for collection members; unlike the other headings, its text is in mixed
    * case.
    */
   public static final String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS";
   /**
    * A section heading for requisite updates.
    */
   public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";


   /**
    * lsupd display field labels 
    */
   public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID";
   /**
    * A column label with no placeholder, for the update ID field.
    */
   public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";
   /**
    * A column label for the version field; the German text is the same word as the key.
    */
   public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";
   /**
    * A column label for the update name field.
    */
   public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";
   /**
    * A column label for the size field; the text uses Unicode escapes for its umlaut and sharp s,
    * which keeps the source in plain ASCII.
    */
   public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";
   /**
    * A column label for the type field; CLI_COLUMN_COMPLETION_TYPE below has the same text under a
    * different key.
    */
   public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";
   /**
    * A column label for the download status field; the lowercase CLI_STATUS_ words give its
    * values.
    */
   public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";
   /**
    * A column label for the purpose field.
    */
   public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";
   /**
    * A column label for the file name field.
    */
   public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";

   /**
    * lsupd display type strings
    */
   public static final String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";
   /**
    * A lowercase type value with no placeholder, paired with the installable type word.
    */
   public static final String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";

   /**
    * lsupd display download status strings
    */
   public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";
   /**
    * A lowercase status value with no placeholder, paired with the missing status word.
    */
   public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";
   
   /**
    * lsupd display field labels for completion items
    */
   public static final String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE";
   /**
    * A column label for the operations of a completion item.
    */
   public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
   /**
    * A column label for the conditions of a completion item.
    */
   public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
   /**
    * A column label for the resource of a completion item.
    */
   public static final String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";
  
 

   /**
    * checkupd error messages
    */
   
   public static final String CHECK_UPDATE_ERROR ="CHECK_UPDATE_ERROR";
   /**
    * The paired text has no placeholder and ends with a newline; it lists the short and long forms
    * of the system target options, joined with "|", that are needed with the selection criteria
    * option.
    */
   public static final String CHECK_UPDATE_MISSING_TARGET ="CHECK_UPDATE_MISSING_TARGET";
   /**
    * The paired text has no placeholder and ends with a newline; it lists the target options that
    * cannot be given with -a or -all.
    */
   public static final String CHECK_UPDATE_ALL_PARM ="CHECK_UPDATE_ALL_PARM";
   /**
    * The paired text has no placeholder and ends with a newline, for a call made with no options.
    */
   public static final String CHECK_UPDATE_NO_PARM ="CHECK_UPDATE_NO_PARM";
   /**
    * The paired text takes {0}, the number of updates that succeeded, and {1}, the number that
    * failed, and ends with a newline. With 3 and 1 it reads "3 Aktualisierungen wurden erfolgreich
    * verarbeitet und 1 sind fehlgeschlagen."
    */
   public static final String CHECK_UPDATE_COMPLETION ="CHECK_UPDATE_COMPLETION";
   /**
    * The paired text takes {0}, the rejected update ID, after a colon instead of in quotes.
    */
   public static final String CHECK_UPDATE_INVALID_UPDATE_ID ="CHECK_UPDATE_INVALID_UPDATE_ID";
   /**
    * The paired text writes its inner quotes as doubled apostrophes; if it goes through
    * MessageFormat, each '' prints as a single apostrophe, while a lone ' would start a quoted
    * section and could stop {0} from being replaced.
    */
   public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE="CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

   /**
    * setstagingloc messages
    */
   public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC";
   /**
    * The paired usage text holds its own \n and \t characters, so it prints as an indented block
    * over several lines, and it ends with a blank line; MEP and path are literal words in the
    * syntax, not placeholders.
    */
   public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE";
   

   
   /**
    * rmupd messages
    */
   public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";
   /**
    * The paired text has no placeholder; unlike the previous success message, which covers
    * installable files only, it reports that all update files and information were removed.
    */
   public static final String RMV_TARGET_SUCCESS2= "RMV_TARGET_SUCCESS2";
   /**
    * The paired text quotes {0}, the update whose cleanup ran.
    */
   public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";
   /**
    * The paired text quotes {0}, the update whose relationships could not be read, and points to
    * -F|force for deleting it anyway.
    */
   public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND";
   /**
    * The paired text quotes {0}, the update that another update depends on; like the previous
    * entry, it suggests -F|force.
    */
   public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION";
   /**
    * The paired text has no placeholder and refers the user to the return code and to the messages
    * above it.
    */
   public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";
   /**
    * The paired text has no placeholder; it asks for -a, -u, -f, -P or updates as operands, and
    * states that -a cannot be given with the others.
    */
   public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";
   /**
    * The paired text has no placeholder and names -F and -a as options that cannot be used
    * together.
    */
   public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";

    /**
    * Error messages used by the -P, --patchfilter option
    */
   public static final String CLI_MISSING_QUERY ="CLI_MISSING_QUERY";   
   /**
    * The paired text quotes {0}, the token found where a property name or an opening parenthesis
    * was expected; the parenthesis sits inside double quotes, and MessageFormat only treats braces
    * and apostrophes as special.
    */
   public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR ="CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";  
   /**
    * The paired text takes {0}, the expected token, and {1}, the one actually found, in that
    * order.
    */
   public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR ="CLI_UNEXPECTED_TOKEN_TYPE_ERROR";
   /**
    * The paired text quotes {0}, the operator that was not recognized, and lists =, >=, <=, !=,
    * AND and OR as the supported operators.
    */
   public static final String CLI_UNKOWN_OPERATOR_ERROR ="CLI_UNKOWN_OPERATOR_ERROR";
   /**
    * The paired text quotes {0}, the token found where a number was expected.
    */
   public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR ="CLI_NUMERIC_VALUE_EXPECTED_ERROR";
   /**
    * The paired text quotes {0}, the category value that was not recognized.
    */
   public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR ="CLI_UNKNOWN_CATEGORY_VALUE_ERROR";
   /**
    * The paired text quotes {0}, the severity value that was not recognized.
    */
   public static final String CLI_UNKNOWN_SEVERITY_ERROR ="CLI_UNKNOWN_SEVERITY_ERROR";
   /**
    * The paired text quotes {0}, the restart type that was not recognized.
    */
   public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR ="CLI_UNKNOWN_RESTART_TYPE_ERROR";   
   /**
    * The paired text quotes {0}, the value of the downloaded property that was not recognized.
    */
   public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR ="CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";   
   /**
    * The paired text quotes {0}, the property name that was not recognized, and points to lsupd -l
    * for the valid names.
    */
   public static final String CLI_INVALID_PROPERTY_NAME_ERROR ="CLI_INVALID_PROPERTY_NAME_ERROR";   
   /**
    * The paired text quotes {0}, the token that was still expected when the query string ran out.
    */
   public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR ="CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";
   /**
    * The paired text quotes {0}, the FixType value that was not recognized.
    */
   public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";
   
   
   /**
    * installneeded command
    */
   public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED ="INSTALLNEEDED_PROMPT_LIST_NEEDED";
   /**
    * The paired prompt has no placeholder and tells the user to type "1" for yes or "0" for no;
    * any parsing of the answer has to accept those same two strings.
    */
   public static final String INSTALLNEEDED_PROMPT ="INSTALLNEEDED_PROMPT"; 
   /**
    * The paired text quotes {0}, the system whose needed updates are not installed after an answer
    * that was neither yes nor no.
    */
   public static final String INSTALLNEEDED_PROMPT_ERROR ="INSTALLNEEDED_PROMPT_ERROR"; 
   
   /**
    * General options checks
    */
   public static final String CMD_OPTION_USAGE_ERROR ="CMD_OPTION_USAGE_ERROR";
   /**
    * The paired text has no placeholder; it covers an import path that is wrong or does not exist.
    */
   public static final String CMD_IMPORT_PATH_ERROR ="CMD_IMPORT_PATH_ERROR";
   
   /**
    * runcompliance command
    */
   public static final String CMD_RUNCOMP_BACKGROUND ="CMD_RUNCOMP_BACKGROUND";
   
   /**
    * validatefsmupgrade command
    */
   public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";
   /**
    * An informational text with no placeholder that marks the start of the upgrade validation; the
    * COMPLETED entry below marks its end.
    */
   public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";
   /**
    * An informational text with no placeholder that closes the validation run.
    */
   public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";
   /**
    * The paired text quotes {0}, the error that made the validation fail.
    */
   public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";
   /**
    * The paired text has no placeholder and sends the user to the error logs.
    */
   public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";
   /**
    * The paired text has no placeholder and warns that the inventory run can take several minutes.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";
   /**
    * The paired text has no placeholder and reports that the inventory run succeeded.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";
   /**
    * The paired text takes {0}, the number of registered checker programs found. It is not quoted,
    * so a Number argument is formatted by MessageFormat's number format.
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";
   /**
    * The paired text quotes {0}, the checker program that is now running.
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";
   /**
    * The paired text quotes {0}, the checker program that finished.
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";
   /**
    * The paired text takes {0}, the checker program, and {1}, the error it failed with, both
    * quoted.
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";
   /**
    * The paired text takes {0}, the number of updates checked, and states that all of them were
    * installed correctly.
    */
   public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";
   /**
    * The paired text uses {2} twice, once as the quoted file name and once in the suggested
    * command, so MessageFormat puts the same argument in both places. With 10, 2 and "a.cfg", it
    * reports 2 of 10 updates as not installed and names a.cfg in both spots.
    */
   public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";
   /**
    * The paired text has no placeholder and gives two possible causes for failing to retrieve the
    * update instance.
    */
   public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";
   /**
    * The paired text has no placeholder and rejects an update of the wrong kind.
    */
   public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";
   /**
    * The paired text has no placeholder and names --skipinventory as a way to bypass the inventory
    * step.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";
   /**
    * Same advice as the previous entry, for an inventory run that timed out instead of failing.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";
   /**
    * The paired text takes {0}, the number of errors met during validation, and warns that the
    * result may be wrong.
    */
   public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";

   /**
    * Validate update messages
    */
   public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
   /**
    * The paired text takes {0}, the skipped update, {1}, the current update installed in its
    * place, and {2}, the system.
    */
   public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";
   /**
    * A warning that takes {0}, the update, and {1}, the system it is missing from.
    */
   public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
   /**
    * Like the previous entry, with a third argument {2} for the version that is currently
    * installed.
    */
   public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

   /**
    * InstallUpdForce messages
    */
   public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";
   /**
    * The paired text has no placeholder and matches the wording of VALIDATEFSMUPGRADE_ERROR apart
    * from its message code.
    */
   public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";
   /**
    * The paired text has no placeholder, for when no host server is found for the appliance
    * system.
    */
   public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";
   /**
    * The paired text quotes {0}, the server for which no operating system was found.
    */
   public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";
   /**
    * An informational text with no placeholder, for a configuration file that names no updates to
    * install.
    */
   public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";
   /**
    * The paired text quotes {0}, one update that has not been downloaded; the next key is the
    * summary form, with no placeholder.
    */
   public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";
   /**
    * The summary form for updates that were not downloaded, with no placeholder; it asks for them
    * to be downloaded and imported.
    */
   public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";
   /**
    * The paired text takes {0}, the number of updates, and {1}, the managed system they are
    * installed on.
    */
   public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";
   /**
    * The paired text takes {0}, the update, and {1}, the managed system, for the start of one
    * update's installation.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";
   /**
    * The paired text takes {0}, the update, and {1}, the managed system, once that update has
    * installed successfully.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";
   /**
    * A warning that takes {0}, the update, {1}, the managed system, and {2}, the exception text;
    * the text itself says the failure need not be an error.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";
   /**
    * The paired text has no placeholder and tells the user that a restart is needed to finish the
    * upgrade.
    */
   public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";
   /**
    * The paired text quotes {0}, the configuration file that does not exist.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";
   /**
    * The paired text takes {0}, the configuration file, and {1}, the line that was not expected in
    * it.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";
   /**
    * The paired text quotes {0}, the configuration file that failed to read, and sends the user to
    * the error logs.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";
   /**
    * The paired text quotes {0}, one update missing from the update repository; the next key is
    * the summary form.
    */
   public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND";
   /**
    * The summary form for updates listed in the configuration file that could not be found; it has
    * no placeholder.
    */
   public static final String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND";

   /**
    * Returns text messages as a list of [key,value] pairs.
    * @return The text messages
    */
   @Override
   public Object[][] getContents()
   {
      // Returns the shared static table itself rather than a copy. ListResourceBundle builds its
      // key lookup from these rows once per bundle instance, throws NullPointerException for a
      // null key or value, and keeps the later row when a key appears twice.
      return CONTENTS;
   }

   /**
    * The text message contents
    */
   private static final Object[][] CONTENTS =
   {
      { CLI_UNABLE_TO_FIND_ENDPOINT,                "ATKUSC000E Der verwaltbare Endpunkt {0} wurde nicht gefunden. Stellen Sie sicher, dass der Endpunkt erkannt und freigegeben wurde.\n"},
      //General messages
            
      { CLI_INVALID_NUMBER_OF_OPERANDS,             "ATKUSC001E In dem Befehl wurden zu wenige Operanden angegeben. "  +
                                                     "{0} Operanden sind erforderlich. Weitere Informationen "          +
                                                     "zur korrekten Verwendung finden Sie in der Hilfe f\u00fcr den Befehl.",
                                                     							 
      },
      { CLI_INVALID_LOCALE,                         "ATKUSC002E Die angegebene L\u00e4ndereinstellung "        +
                                                     "\"{0}\" wird f\u00fcr \"{1}\" nicht unterst\u00fctzt. "    +
                                                     "Geben Sie eine andere L\u00e4ndereinstellung an.",        
                                                     							 
      },
      { CLI_INVALID_ARG,                            "ATKUSC003E Syntaxfehler: Die Option \"{0}\" ist f\u00fcr diesen "+
                                                     "Befehl nicht g\u00fcltig. Weitere Informationen zur "        +
                                                     "korrekten Verwendung finden Sie in der Hilfe f\u00fcr "      +
                                                     "den Befehl.",            
      },
      { CLI_MISSING_ARG_VALUE,                      "ATKUSC005E Syntaxfehler: Die Option \"{0}\" erfordert einen "+
                                                     "Wert. Wiederholen Sie den Befehl und geben Sie einen Wert "+
                                                     "an. Weitere Informationen zur "                              +
                                                     "korrekten Verwendung finden Sie in der Hilfe f\u00fcr "      +
                                                     "den Befehl.",             
      },
      { CLI_INTERNAL_ERROR,                         "ATKUSC007E Ausf\u00fchrungsfehler: Der Befehl wurde aufgrund eines Fehlers beendet. Suchen Sie oben nach fr\u00fcheren \u00e4hnlichen Fehlern, beheben Sie die Fehler und wiederholen Sie die Operation."
                                                     
      },
      { CLI_CMD_UPDATEID_NF,                        "ATKUSC008E Es wurde keine Aktualisierung mit der "        +
                                                     "Aktualisierungs-ID oder Objekt-ID (OID) {0} gefunden. "  +
                                                     "\u00dcberpr\u00fcfen Sie, ob die ID korrekt ist, und "   +
                                                     "wiederholen Sie den Befehl."          
      },
      { CLI_REQUIRED_OPTION_ERROR,                  "ATKUSC009E \"{0}\" kann nur verwendet werden, wenn auch "+
                                                     "die Option \"{1}\" angegeben wurde. F\u00fcgen Sie "     +
                                                     "die Option hinzu und wiederholen Sie den Befehl."
      },
      { CLI_EXCLUSIVE_OPTIONS_ERROR,                "ATKUSC010E Syntaxfehler: Die Option \"{0}\" kann nicht mit der Option \"{1}\" kombiniert werden. Weitere Informationen zur korrekten Verwendung finden Sie in der Hilfe f\u00fcr den Befehl."
      },
      { CLI_UNABLE_TO_FIND_ANY_ENDPOINT,            "ATKUSC011E Die angegebenen Systeme wurden nicht gefunden. \u00dcberpr\u00fcfen Sie, ob die Systeme korrekt sind, und wiederholen Sie den Befehl."
      },
      { CLI_UNABLE_TO_FIND_ANY_UPDATES,             "ATKUSC012E Die angegebenen Aktualisierungen wurden nicht gefunden. \u00dcberpr\u00fcfen Sie, ob die Aktualisierungen korrekt sind, und wiederholen Sie den Befehl."
      },
      { CLI_UPDATE_COUNT_INFO,                      "ATKUSC013I Es wurden {0} als Ziel ausgew\u00e4hlte Aktualisierungen gefunden."
      },
      { CLI_CMD_TASK_RUNNING,                       "ATKUSC014I Der Befehl {0} wird im Hintergrund ausgef\u00fchrt. Das Jobprotokoll enth\u00e4lt weitere Informationen zu der Job-ID: {1}, Instanz-ID: {2}."
      },
      { CLI_BAD_HEX_VALUE_ERROR,                    "ATKUSC015E Der Wert \"{0}\" ist keine g\u00fcltige Hexadezimalzahl. Geben Sie eine g\u00fcltige Hexadezimalzahl an und wiederholen Sie den Befehl." 
      },
      { CLI_NO_SYSTEMS_WARNING,                     "ATKUSC016W Warnung: Es wurden keine Systeme gefunden, die mit den Zieloptionen \u00fcbereinstimmen."
      },
      { CLI_NOT_SYSTEM_GROUP,                       "ATKUSC017E Gruppe\"{0}\" ist keine Systemgruppe. F\u00fchren Sie den Befehl \"smcli lsgp -m System\" aus, um eine Liste g\u00fcltiger Systemgruppen zu erhalten. \u00dcberpr\u00fcfen Sie die Syntax und wiederholen Sie anschlie\u00dfend die Operation."
      },
      { CLI_NOT_UPDATE_GROUP,                       "ATKUSC018E Die Gruppe \"{0}\" ist keine Aktualisierungsgruppe. "                        +
                                                    "F\u00fchren Sie den Befehl \"smcli lsgp -m SoftwarePatch\" aus, um eine Liste "        +
                                                    "g\u00fcltiger Aktualisierungsgruppen zu erhalten. \u00dcberpr\u00fcfen Sie die Syntax " +
                                                     "und wiederholen Sie anschlie\u00dfend die Operation."
      },
      { CLI_CMD_COMPLETE_WITH_ERROR,                "ATKUSC307E Der Befehl {0} wurde mit Fehlern beendet. Weitere Informationen "        +
                                                    "finden Sie im Jobprotokoll f\u00FCr den Job {1}."
      },
      { CLI_NO_MGT_SYSTEM_FOUND,                    "ATKUSC308E In der Datenbank wurde keine Ressource f\u00fcr das lokale System "       +
                                                    "gefunden. Vergewissern Sie sich, dass das lokale System erkannt und entsperrt "   + 
                                                    "wurde, bevor Sie diesen Befehl ausf\u00fchren."
      },
      { CLI_OPTIONS,                                "Parameter:"               
      },
      { CLI_CMD_HELP,                               "{0} Zeigt das Hilfedialogfenster an."
      },
      { CLI_CMD_FNF,                                "Die angegebene Datei {0} wurde nicht gefunden."
      },
      
      /**
       *  The following keys are used to display update requirements in a human readable format
       */
      
      { REQUIREMENTS_NONE,                          "Keine zu verarbeitenden Anforderungen f\u00fcr Aktualisierung \"{0}\"."
      },
      { REQUIREMENTS_BEGIN,                         "Anforderungsstruktur f\u00fcr Aktualisierung \"{0}\" wird durchlaufen"            
      },
      { REQUIREMENTS_INSTALLABLE,                   "Installierbar: {0}"  
      },
      { REQUIREMENTS_NAME,                          "Anforderungsname: {0}"
      },
      { REQUIREMENTS_DESCRIPTION,                   "Anforderungsbeschreibung: {0}"
      },
      { REQUIREMENTS_TYPE,                          "Typ: {0}"
      },
      { REQUIREMENTS_PROPERTY_NAME,                 "Eigenschaftsname: {0}"
      },
      { REQUIREMENTS_VALUES,                        "Werte: {0}"
      },
      { REQUIREMENTS_RESOURCE_TYPE,                 "Ressourcentyp: {0}"
      },
      { REQUIREMENTS_UNIT,                          "Einheit: {0}"
      },
      { REQUIREMENTS_ANY,                           "JEDE"
      },
      { REQUIREMENTS_ALL,                           "ALLE"
      },
      { REQUIREMENTS_NOT_ANY,                       "NICHT JEDE"
      },
      { REQUIREMENTS_NOT_ALL,                       "NICHT ALLE"
      },
      { REQUIREMENTS_NOT_APPLICABLE,                "Nicht zutreffend"
      },
      { REQUIREMENTS_SDDCATEGORY,                   "SDD-Kategorie: {0}"
      },
      { REQUIREMENTS_REQUISITE_UPDATE,              "Vorausgesetzte Aktualisierung: {0}"
      },
      { REQUIREMENTS_TYPE_SET_AND,                  "Alle Einstellungen einhalten"
      },
      { REQUIREMENTS_TYPE_SET_AND_PREFERRED,        "Alle Einstellungen einhalten (bevorzugt)"
      },
      { REQUIREMENTS_TYPE_SET_OR,                   "Eine Einstellung einhalten"
      },
      { REQUIREMENTS_TYPE_INDIVIDUAL,               "Einzelperson"
      },
      { REQUIREMENTS_OPERATOR,                      "Operator: {0}"
      },
      
      //Generic
      { CLI_YES,                                    "Ja",                      
      },
      { CLI_NO,                                     "Nein",                      
      },

      /*
       * continueHaUpdate messages
       */
      { CONTINUE_HA_UPDATE_JOB_SUBMITTED,           "ATKUSC102I Job \"{0}\" mit OID {1} wurde \u00fcbergeben. Verwenden Sie den Befehl lsjob, um den Jobstatus zu \u00fcberwachen."
      },

      /*
       * installupd error messages
       */
      { CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS,     "ATKUSC103E Syntaxfehler: Es wurden zu viele Zieloptionen angegeben. Es kann nur eine der Optionen -f, -w, -i, -N oder -n verwendet werden. Geben Sie nur eine Zieloption an und wiederholen Sie den Befehl."
      },
      { CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS,     "ATKUSC104E Syntaxfehler: Es wurden zu viele Zieloptionen angegeben. Es kann nur eine der Optionen -u oder -U verwendet werden. Geben Sie nur eine Aktualisierungsoption an und wiederholen Sie den Befehl."
      },
      { CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E Syntaxfehler: Es muss eine Zieloption angegeben werden. Geben Sie eine der folgenden Optionen an: -f, -w, -i, -N, -n."
      },
      { CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E Syntaxfehler: Es muss eine Zieloption angegeben werden. Geben Sie eine der folgenden Optionen an: -u oder -U."
      },
      { WAIT_TIME_EXPIRED,                          "ATKUSC108W Die angegebene Wartezeit ist abgelaufen, ohne dass die Task abgeschlossen wurde. Der Befehl wird beendet."
      },
      { CLI_ERROR_LOADING_PROPERTIES,               "ATKUSC109E Fehler beim Verarbeiten der Befehlsparameter. \u00dcberpr\u00fcfen Sie, ob die Parameter korrekt sind, und wiederholen Sie den Befehl."
      },
      { UN_INSTALL_INVALID_SKIP_0PTION,             "ATKUSC110E Syntaxfehler: Die angegebene Option f\u00fcr das \u00dcberspringen ist ung\u00fcltig. Geben Sie als Wert entweder Erkennung, Voraussetzungen oder Neustart an und wiederholen Sie den Befehl."
      },

      /*
       * importupd error messages
       */
      { CLI_TOO_MANY_UPDATES,                       "ATKUSC202E Es wurde mehr als eine Aktualisierung mit "                                 +
                                                    "der Aktualisierungs-ID {0} gefunden. Geben Sie die "                                    +
                                                    "Objektkennung der Aktualisierung an und wiederholen Sie den Befehl."
      },
      { CLI_MISSING_FILE_OR_PATH_ARG,               "ATKUSC203E Eine Datei oder ein Pfad muss angegeben werden. Geben Sie eine Datei oder einen Pfad an und wiederholen Sie den Befehl." 
      },
      { CLI_MISSING_FILE_ARG,                       "ATKUSC204E F\u00fcr den Befehl wurden keine Dateien angegeben. Geben Sie Dateien an und wiederholen Sie den Befehl."
      },
      

      /*
       * Import command messages.
       */
      { IMPORT_UPDATE_DESC,                         "Importiert eine oder mehrere Aktualisierungen in den "                                 +
                                                    "permanenten Speicher und kopiert die physischen "                                       +
                                                    "Dateien in die Dateibibliothek auf dem lokalen System."
      },
      { IMPORT_UPDATE_EXTRACT,                      "ATKUSC205I Extrahieren von \"{0}\" zu \"{1}\"."                                        
      },
      { IMPORT_UPDATE_SDD_GEN,                      "ATKUSC206I Es werden SDDs f\u00fcr den folgenden Pfad generiert: \"{0}\"."              
      },
      { IMPORT_UPDATE_INVALID_GEN_ARG,              "ATKUSC207E Die Optionen -g und -u k\u00f6nnen nicht gleichzeitig f\u00fcr den Befehl angegeben werden. Entfernen Sie eine der Optionen und wiederholen Sie den Befehl."
      },
      { IMPORT_FILES_FILE_ADDED,                    "ATKUSC208I Die Datei \"{0}\" wurde zum permanenten Speicher f\u00fcr die Aktualisierung \"{1}\" hinzugef\u00fcgt."
      },
      { IMPORT_ERROR_JAR_NOT_SUPPORTED,             "ATKUSC214E Der Update-Manager kann keine JAR-Dateien importieren. Wenn diese "               +
                                                    "JAR-Datei ein Agentenpaket ist, \u00f6ffnen Sie die Webkonsole und importieren Sie "     +
                                                    "sie mithilfe der Seite \"Freigabemanagement > Agenten\".",

      },
      { STILL_IMPORTING_UPDATES,                    "ATKUSC215I Die Aktualisierungen werden immer noch importiert."
      },
      { EXTRACTING_FILE_PATH,                       "ATKUSC216I Extraktion der Datei \"{0}\" f\u00fcr den Import."
      },
      { EXTRACTING_FILE_PATH_ERROR,                 "ATKUSC217E Datei \"{0}\" konnte aus dem folgenden Grund nicht extrahiert werden: {1}." 
      },     
      { EXTRACTING_TAR_WINDOWS,                     "ATKUSC218E Der Import von TAR-Dateien wird von diesem Betriebssystem nicht unterst\u00fctzt."
      },
      /*
       * lsupd error messages
       */
      { CLI_MULTIPLE_TARGET_OPTIONS,                "ATKUSC250E Syntaxfehler: Es wurden zu viele Zieloptionen angegeben. Es kann nur eine der Optionen -f, -u, -U und -P verwendet werden. Geben Sie nur eine Zieloption an und wiederholen Sie den Befehl."
      },
      { CLI_MULTIPLE_FILES,                         "ATKUSC251E Syntaxfehler: In Verbindung mit der Option -f muss eine einzelne Datei angegeben werden. Geben Sie eine einzelne Datei an und wiederholen Sie den Befehl."
      },
      { CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR,         "ATKUSC252E Syntaxfehler: Es kann nur eine der Optionen -A und -l verwendet werden. Geben Sie nur eine dieser Optionen an und wiederholen Sie den Befehl."
      },
      { CLI_OID_PIPE_OPTIONS_ERROR,                 "ATKUSC253E Syntaxfehler: Die Optionen -o und -p k\u00f6nnen nicht zusammen verwendet werden. Entfernen Sie eine dieser Optionen und wiederholen Sie den Befehl."
      },
      { CLI_NOT_A_VALID_OID_ERROR,                  "ATKUSC254E Die OID \"{0}\" hat kein g\u00fcltiges Format und wird ignoriert. Wenn eine OID als Argument in einem Befehl angegeben wird, muss die OID eine g\u00fcltige Hexadezimalzahl sein und mit \"0x\" beginnen. Geben Sie eine g\u00fcltige OID an und wiederholen Sie den Befehl."
      },
      { CLI_UPDATE_GROUP_NOT_FOUND_ERROR,           "ATKUSC255E Die Aktualisierungsgruppe mit der OID oder dem Namen \"{0}\" wurde nicht gefunden und wird ignoriert. Geben Sie eine g\u00fcltige OID f\u00fcr die Aktualisierungsgruppe an und wiederholen Sie den Befehl."
      },
      { CLI_MULTIPLE_UPDATE_MATCHES_WARNING,        "ATKUSC257W Warnung: Mehrere Aktualisierungen haben die Aktualisierungs-ID \"{0}\". Es werden alle \u00fcbereinstimmenden Aktualisierungen angezeigt."
      },
      { CLI_DELIMITER_IGNORED_WARNING,              "ATKUSC258W Warnung: Die Option -d wird ignoriert, wenn sie zusammen mit der Option -l verwendet wird."
      },
      { CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING,       "ATKUSC260W Warnung: Es wurden zu viele Aktualisierungen als Ziel ausgew\u00e4hlt. " +
                                                    "Es werden nur {0} Aktualisierungen verwendet. Verwenden Sie zum Verringern der Anzahl "   +
                                                    "Aktualisierungen die Optionen -u, -U, -f oder -P, um die verwendeten "                  +
                                                    "Aktualisierungen einzuschr\u00e4nken."
      },
      { CLI_NO_UPDATES_WARNING,                     "ATKUSC261W Warnung: Es wurden keine Aktualisierungen gefunden, die mit den Zieloptionen \u00fcbereinstimmen."
      },
      { CLI_MEMBERS_USAGE_ERROR,                    "ATKUSC262W Syntaxfehler: Die Anzeigeoption -m kann nicht mit den Anzeigeoptionen -l, -e oder -a kombiniert werden."
      },
      /*
       * lsupd display values
       */
      {CLI_UNSUPPORTED_ATTRIBUTE,                    "Nicht unterst\u00fctzt"
      },
      { CLI_NONE,                                      "Keine"
      },
      /*
       * lsupd display field names
       */
      { CLI_SECTION_SUPERSEDES,                     "\u00dcBERLAGERNDE AKTUALISIERUNGEN:"
      },
      { CLI_SECTION_REQUIREMENTS,                   "ANFORDERUNGEN:"
      },
      { CLI_SECTION_FILES,                          "DATEIEN:"
      },
      { CLI_SECTION_COMPLETION_ITEMS,               "ABSCHLUSSELEMENTE (AKTIONEN):"
      },
      { CLI_SECTION_COLLECTION_MEMBERS,             "Erfassungsmitglieder:"
      },      
      { CLI_SECTION_REQUISITE_UPDATES,              "VORAUSGESETZTE AKTUALISIERUNGEN:"
      },
      { CLI_COLUMN_OID,                             "OID"
      },
      { CLI_COLUMN_UPDATE_ID,                       "Aktualisierungs-ID"
      },
      { CLI_COLUMN_VERSION,                         "Version"
      },
      { CLI_COLUMN_UPDATE_NAME,                     "Name"
      },
      { CLI_COLUMN_SIZE,                            "Gr\u00f6\u00dfe"
      },
      { CLI_COLUMN_TYPE,                            "Typ"
      },
      { CLI_COLUMN_STATUS,                          "Status"
      },
      { CLI_COLUMN_PURPOSE,                         "Zweck"
      },
      { CLI_COLUMN_FILENAME,                        "Dateiname"
      },
      /*
       * lsupd type strings
       */
      { CLI_TYPE_INSTALLABLE,                       "installierbar"
      },
      { CLI_TYPE_METADATA,                          "Metadaten"
      },
      /*
       * lsupd download status strings
       */
      { CLI_STATUS_MISSING,                         "fehlend"
      },
      { CLI_STATUS_DOWNLOADED,                      "heruntergeladen"
      },     
      /*
       * lsupd completion item field names
       */
      { CLI_COLUMN_COMPLETION_TYPE,                 "Typ"
      },
      { CLI_COLUMN_OPERATIONS,                      "Operationen"
      },
      { CLI_COLUMN_CONDITIONS,                      "Bedingungen"
      },
      { CLI_COLUMN_RESOURCE,                        "Ressource"
      },
      /*
       * checkupd informational messages
       */
      { CHECK_UPDATE_ERROR,                         "ATKUSC300E Bei der \u00dcberpr\u00fcfung auf Aktualisierungen ist ein Fehler aufgetreten. Eine Erl\u00e4uterung finden Sie in den folgenden Nachrichten: {0} \n"
      },
      { CHECK_UPDATE_MISSING_TARGET,                "ATKUSC301E Eine Zieloption f\u00fcr das System (f|file, i|ipaddress, N|groups oder n|names) muss angegeben werden, wenn der Parameter s|selection criteria verwendet wird. Geben Sie eine Zieloption an und wiederholen Sie den Befehl.\n"
      },
      { CHECK_UPDATE_ALL_PARM,                      "ATKUSC302E Bei Angabe der Option -a oder -all k\u00f6nnen keine anderen Zieloptionen f\u00fcr das System verwendet werden. Hierin eingeschlossen sind f|file, i|ipaddress, N|groups, n|names, w|where oder c|criteria. Entfernen Sie sonstige Zieloptionen und wiederholen Sie den Befehl.\n"
      },
      { CHECK_UPDATE_NO_PARM,                       "ATKUSC303E Beim Aufruf des Befehls wurden keine Optionen angegeben. Geben Sie Zieloptionen an und wiederholen Sie den Befehl.\n"
      },
      { CHECK_UPDATE_COMPLETION,                    "ATKUSC305I Die Verarbeitung des Befehls checkupd ist abgeschlossen. {0} Aktualisierungen wurden erfolgreich verarbeitet und {1} sind fehlgeschlagen.\n"
      },
      { CHECK_UPDATE_INVALID_UPDATE_ID,             "ATKUSC306E Die angegebene Aktualisierungs-ID ist falsch: {0}. Geben Sie eine g\u00fcltige Aktualisierungs-ID an und wiederholen Sie den Befehl."
      },
      
      { CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE,      "ATKUSC310E {0} ist jetzt mit NIST_SP800_131-Kompatibilit\u00e4t konfiguriert. " +
                                                    "Der Befehl ''Auf Aktualisierungen \u00fcberpr\u00fcfen'' kann in diesem Modus nicht verwendet werden."
      },
      { SET_STAGING_LOCATION_CMD_DESC,              "Durch den Befehl setstagingloc wird der Pfad ge\u00e4ndert, in dem die Aktualisierungen zwischengespeichert werden, wenn in der Konsole, in der Aktualisierungsverteilungstask oder im Service der Assistent f\u00fcr die Installationszwischenspeicherung verwendet wird."
      },
      { SET_STAGING_LOCATION_CMD_USAGE,             "Syntax:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t"
      + "- MEP ist die OID, die GUID, die IP-Adresse oder der Name des Systems. F\u00FChren Sie den Befehl lsmeps aus, um diese IDs anzuzeigen.\n \t"
      + "- path steht f\u00FCr den absoluten Pfad der f\u00FCr die Installationszwischenspeicherung der Aktualisierung festgelegten Speicherposition auf dem System.\n\n"  
      },     
      /*
       * rmupd informative and error messages rmterrors and rmsuccess
       */
      { RMV_TARGET_SUCCESS1,                        "ATKUSC401I Alle installierbaren Dateien f\u00fcr die als Ziel ausgew\u00e4hlten Aktualisierungen wurden aus der Aktualisierungsbibliothek entfernt." 
      },
      { RMV_TARGET_SUCCESS2,                        "ATKUSC402I Alle Aktualisierungsdateien und -informationen f\u00fcr die als Ziel ausgew\u00e4hlten Aktualisierungen wurden aus der Aktualisierungsbibliothek entfernt." 
      },
      { RMV_UPDATE_DELETED,                         "ATKUSC403I Bereinigung von Aktualisierung \"{0}\" wurde ausgef\u00fchrt."
      },
      { RMV_RELATIONSHIPS_NOT_FOUND,                "ATKUSC421E Es konnten keine Aktualisierungsbeziehungen f\u00fcr \"{0}\" abgerufen "                   +
                                                    "werden. Geben Sie die Option -F|force an und wiederholen Sie den Befehl, um die "                     +
                                                    "Aktualisierung zu l\u00f6schen."                                                                    
      },
      { RMV_DEPENDENCY_VIOLATION,                   "ATKUSC422E Die Aktualisierung \"{0}\" ist von einer anderen Aktualisierung abh\u00e4ngig. "            +
                                                    "Geben Sie die Option -F|force an und wiederholen Sie den Befehl, um die "                             +
                                                    "Aktualisierung zu l\u00f6schen."                                                       
      },
      { RMV_ONE_OR_MORE_FAILURES,                   "ATKUSC423E Die Bereinigung ist f\u00fcr mindestens eine Aktualisierung fehlgeschlagen. "               +
                                                    "\u00dcberpr\u00fcfen Sie den R\u00fcckkehrcode und die obigen Nachrichten, "                                          +
                                                    "bevor Sie den Befehl wiederholen."
      },
      { RMV_INVALID_USAGE1,                         "ATKUSC424E Syntaxfehler: Geben Sie mindestens eine der Optionen -a, -u, -f oder -P an oder stellen "  +
                                                    "Sie Aktualisierungen als Operanden bereit und wiederholen Sie den Befehl. Die Option -a "             +
                                                    "kann bei diesen anderen Optionen nicht angegeben werden."                                             
      },
      { RMV_INVALID_USAGE2,                         "ATKUSC425E Syntaxfehler: Die Option -F kann nicht zusammen mit der Option -a angegeben werden. "       +
                                                    "Entfernen Sie eine dieser Optionen und wiederholen Sie den Befehl."                                    
      },
      /*
       * Error messages corresponding to the -P --patchfilter option
       */
      { CLI_MISSING_QUERY,                          "ATKUSC450E Die Option -P|patchfilter erfordert die Angabe einer Abfrage. " +
                                                    "Geben Sie eine Abfrage an und wiederholen Sie den Befehl."                               
      },
      { CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E Syntaxfehler: In der Abfrage wurde ein Eigenschaftsname "                     +
                                                    "oder \"(\" erwartet, es wurde jedoch \"{0}\" gefunden. Korrigieren Sie "                  +
                                                    "die Syntax der Abfrage und wiederholen Sie den Befehl."                                   
      },
      { CLI_UNEXPECTED_TOKEN_TYPE_ERROR,            "ATKUSC453E Syntaxfehler: In der Abfrage wurde \"{0}\" erwartet, es wurde jedoch "            +
                                                    "\"{1}\" gefunden. Korrigieren Sie die Syntax der Abfrage und wiederholen Sie den Befehl."     
      },
      { CLI_UNKOWN_OPERATOR_ERROR,                  "ATKUSC454E Syntaxfehler: Die Abfrage enth\u00E4lt den nicht erkannten Operator \"{0}\". "     +
                                                    "Die Option P|patchfilter unterst\u00FCtzt =, >=, <=, !=, AND und OR. "                        +
                                                    "Korrigieren Sie die Syntax der Abfrage und wiederholen Sie den Befehl."                      
      },
      { CLI_NUMERIC_VALUE_EXPECTED_ERROR,           "ATKUSC455E Syntaxfehler: In der Abfrage wurde ein numerischer Wert erwartet, "                +
                                                    "es wurde jedoch \"{0}\" gefunden. Korrigieren Sie die Syntax der Abfrage "                    +
                                                    "und wiederholen Sie den Befehl."                                                            
      },
      { CLI_UNKNOWN_CATEGORY_VALUE_ERROR,           "ATKUSC456E Syntaxfehler: Die Kategorie \"{0}\" in der Abfrage wurde nicht erkannt. "           +
                                                    "Korrigieren Sie die Kategorie in der Abfrage und wiederholen Sie den Befehl."                 
      },
      { CLI_UNKNOWN_SEVERITY_ERROR,                 "ATKUSC457E Syntaxfehler: Die Wertigkeit \"{0}\" in der Abfrage wurde nicht erkannt. "             +
                                                    "Korrigieren Sie die Wertigkeit in der Abfrage und wiederholen Sie den Befehl."                  
      },
      { CLI_UNKNOWN_RESTART_TYPE_ERROR,             "ATKUSC458E Syntaxfehler: Der Neustarttyp \"{0}\" in der Abfrage wurde nicht erkannt. "           +
                                                    "Korrigieren Sie den Neustarttyp in der Abfrage und wiederholen Sie den Befehl."                
      },
      { CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR,           "ATKUSC459E Syntaxfehler: Der heruntergeladene Eigenschaftswert \"{0}\" in der Abfrage "        +
                                                    "wurde nicht erkannt. Korrigieren Sie den Eigenschaftswert in der Abfrage und wiederholen Sie " +
                                                    "den Befehl."                                                                              
      },
      { CLI_INVALID_PROPERTY_NAME_ERROR,            "ATKUSC460E Syntaxfehler: Die Eigenschaft \"{0}\" in der Abfrage wurde nicht erkannt. " +
                                                    "Verwenden Sie lsupd -l, um verf\u00FCgbare Eigenschaftsnamen anzuzeigen. Korrigieren "        + 
                                                    "Sie die Eigenschaft in der Abfrage und wiederholen Sie den Befehl."                           
      },
      { CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,   "ATKUSC461E Syntaxfehler: Das Ende der Abfrage wurde vor dem "                                +
                                                    "erwarteten \"{0}\" erreicht. Korrigieren Sie die Syntax der "                                 +
                                                    "Abfrage und wiederholen Sie den Befehl."                                                      
      },
      { CLI_UNKNOWN_FIXTYPE_VALUE_ERROR,            "ATKUSC462E Syntaxfehler: Der Wert \"{0}\" der Eigenschaft FixType in der "                    +
                                                    "Abfrage wurde nicht erkannt. Korrigieren Sie den Eigenschaftswert in "                        +
                                                    "der Abfrage und wiederholen Sie den Befehl."                                               
      },      
      /* 
       * installneeded command 
       */
      { INSTALLNEEDED_PROMPT_LIST_NEEDED,           "ATKUSC209I Von der Task zum Installieren erforderlicher Aktualisierungen wurden Aktualisierungen gefunden, die auf dem System \"{0}\" installiert werden m\u00fcssen:"
      },
      { INSTALLNEEDED_PROMPT,                       "ATKUSC210I Mit dieser Operation werden die oben aufgelisteten Aktualisierungen installiert. Geben Sie \"1\" f\u00fcr Ja oder \"0\" f\u00fcr Nein ein, um fortzufahren."
      },
      { INSTALLNEEDED_PROMPT_ERROR,                 "ATKUSC211E Die Antwort ist ung\u00fcltig. Die erforderlichen Aktualisierungen f\u00fcr System \"{0}\" werden nicht installiert. Wiederholen Sie den Befehl und geben Sie die Antwort Ja oder Nein an."
      },
      /*
       * General messages 
       */
      { CMD_OPTION_USAGE_ERROR,                     "ATKUSC212E Syntaxfehler: Die Option \"{0}\" wurde nicht korrekt verwendet. Weitere Informationen zur korrekten Verwendung finden Sie in der Hilfe f\u00fcr den Befehl."
      },      
      { CMD_IMPORT_PATH_ERROR,                      "ATKUSC213E Syntaxfehler: Der Importpfad wurde nicht korrekt angegeben oder ist nicht vorhanden. Weitere Informationen zur korrekten Verwendung finden Sie in der Hilfe f\u00fcr den Befehl."

      },      
      /*
       * runcompliance command
       */
      { CMD_RUNCOMP_BACKGROUND,                     "ATKUSC550I Die {0}-Aktivierung wurde \u00fcbergeben. Um den Fortschritt des Jobs zu \u00fcberwachen, wechseln Sie zur Eigenschaftenseite f\u00fcr das Zielsystem und zeigen die Registerkarte \"Angewandte Aktivit\u00e4ten\" an. Wenn f\u00fcr die Task Aktualisierungen geplant waren, wechseln Sie zur Eigenschaftenseite der Systemressource, die das lokale System darstellt, und zeigen Sie die Registerkarte \"Angewandte Aktivit\u00e4ten\" an."
      },            
      /*
       * validatefsmupgrade messages
       */
      { VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR,          "ATKUSC600E Syntaxfehler: Die Option \"{0}\" wurde nicht angegeben. Weitere Informationen zur korrekten Verwendung finden Sie in der Hilfe f\u00fcr den Befehl."
      },
      { VALIDATEFSMUPGRADE_START,                    "ATKUSC601I Validierung des FSM-Upgrades gestartet."
      },
      { VALIDATEFSMUPGRADE_COMPLETED,                    "ATKUSC602I Validierung des FSM-Upgrades abgeschlossen."
      },
      { VALIDATEFSMUPGRADE_FAILED,                    "ATKUSC603I Validierung des FSM-Upgrades wegen des folgenden Fehlers fehlgeschlagen: \"{0}\". Korrigieren Sie den Fehler und wiederholen Sie den Befehl."
      },      
      { VALIDATEFSMUPGRADE_ERROR,                    "ATKUSC604E Ausf\u00fchrungsfehler: Der Befehl wurde aufgrund eines unerwarteten Fehlers beendet. Weitere Informationen finden Sie in den Fehlerprotokollen."
      },
      { VALIDATEFSMUPGRADE_INVENTORY_START,                    "ATKUSC605I Bestandserfassung f\u00fcr Management-Server starten... Dies kann einige Minuten dauern."
      },
      { VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,                    "ATKUSC606I Bestandserfassung erfolgreich abgeschlossen."
      },
      { VALIDATEFSMUPGRADE_EXTENSION_NUMBER,                    "ATKUSC607I Registriertes Aktualisierungspr\u00fcfprogramm {0} gefunden."
      },
      { VALIDATEFSMUPGRADE_EXTENSION_START,                    "ATKUSC608I Aktualisierungspr\u00fcfprogramm \"{0}\" ist aktiv."
      },
      { VALIDATEFSMUPGRADE_EXTENSION_COMPLETED,                    "ATKUSC609I Aktualisierungspr\u00fcfprogramm \"{0}\" wurde abgeschlossen."
      },
      { VALIDATEFSMUPGRADE_EXTENSION_FAILED,                    "ATKUSC610E Aktualisierungspr\u00fcfprogramm \"{0}\" ist wegen des folgenden Fehlers fehlgeschlagen: \"{1}\". Korrigieren Sie den Fehler und wiederholen Sie den Befehl."
      },
      { VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,                    "ATKUSC611I {0} Aktualisierungen wurden \u00fcberpr\u00fcft und davon wurden alle ordnungsgem\u00e4\u00df installiert."
      },
      { VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED,                    "ATKUSC612W {0} Aktualisierungen wurden \u00fcberpr\u00fcft und davon wurden {1} nicht ordnungsgem\u00e4\u00df installiert. Sie sollten FSM noch einmal mit dem Befehl \"smcli installneeded -v -F -I\" aktualisieren. Wenn der Fehler weiterhin auftritt, dann \u00fcberpr\u00fcfen Sie die generierte Aktualisierungskonfigurationsdatei \"{2}\" und verwenden Sie \"smcli installupdforce -f {2}\", um diese Aktualisierungen noch einmal zu installieren."
      },
      { VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,                    "ATKUSC613E Die Aktualisierungsinstanz konnte nicht abgerufen werden. Der Anbietertyp der angegebenen Aktualisierung lautet nicht DirectorAppliance oder die angegebene Aktualisierung wurde noch nicht importiert."
      },
      { VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,                    "ATKUSC614E Die angegebene Aktualisierung ist keine FSM-Aktualisierung."
      },  
      { VALIDATEFSMUPGRADE_INVENTORY_FAILED,                    "ATKUSC615E Bestandserfassung fehlgeschlagen. Starten Sie den Server erneut und wiederholen Sie den Befehl. Sie k\u00f6nnen --skipinventory verwenden, um die Bestandserfassung zu \u00fcberspringen."
      },  
      { VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E Zeitlimit f\u00fcr Bestandserfassung \u00fcberschritten. Starten Sie den Server erneut und wiederholen Sie den Befehl. Sie k\u00f6nnen --skipinventory verwenden, um die Bestandserfassung zu \u00fcberspringen."
      },
      { VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E Da w\u00e4hrend der Validierung {0} Fehler aufgetreten sind, ist m\u00f6glicherweise das Ergebnis falsch. Weitere Informationen finden Sie in den Fehlerprotokollen."
      },
      /*
       * validate update messages
       */
      { VALIDATE_UPDATE_INSTALLED, "ATKUSC618I Aktualisierung \"{0}\" wurde auf System \"{1}\" installiert."
      },
      { VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I Aktualisierung \"{0}\" wurde \u00fcbersprungen, da stattdessen das aktuelle Update \"{1}\" auf System \"{2}\" installiert wurde."
      },
      { VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W Aktualisierung \"{0}\" wurde nicht auf System \"{1}\" installiert."
      },
      { VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W Aktualisierung \"{0}\" wurde nicht auf System \"{1}\" installiert. Die aktuell installierte Version lautet \"{2}\"."
      },
      
      /*
       * InstallUpdForce messages
       */
      { INSTALLUPDFORCE_START,                    "ATKUSC650I Erzwungene Installation der Aktualisierung gem\u00e4\u00df Konfigurationsdatei \"{0}\" gestartet."
      },

      { INSTALLUPDFORCE_ERROR,                    "ATKUSC651E Ausf\u00fchrungsfehler: Der Befehl wurde aufgrund eines unerwarteten Fehlers beendet. Weitere Informationen finden Sie in den Fehlerprotokollen."
      },
      { INSTALLUPDFORCE_NO_HOST,                   "ATKUSC652E F\u00fcr das Ger\u00e4tesystem wurde kein Host-Server gefunden."
      },
      { INSTALLUPDFORCE_NO_OS,                    "ATKUSC653E F\u00fcr Server \"{0}\" wurde kein Betriebssystem gefunden."
      },
      { INSTALLUPDFORCE_NO_UPDATES,                    "ATKUSC654I In der Konfigurationsdatei wurden keine Aktualisierungen f\u00fcr die Installation gefunden."
      },
      { INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED,                    "ATKUSC655E Aktualisierung \"{0}\" wurde noch nicht heruntergeladen."
      },
      { INSTALLUPDFORCE_NOT_DOWNLOADED,                    "ATKUSC656E Eine oder mehrere Aktualisierungen wurden nicht heruntergeladen. Laden Sie diese Aktualisierungen herunter, importieren Sie sie und wiederholen Sie den Befehl."
      },
      { INSTALLUPDFORCE_INSTALL_START,                    "ATKUSC657I {0} Aktualisierungen werden auf dem verwalteten System \"{1}\" installiert."
      },
      { INSTALLUPDFORCE_INSTALL_UPDATE_START,                    "ATKUSC658I Installation von Update \"{0}\" auf dem verwalteten System \"{1}\" wird gestartet."
      },
      { INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED,                    "ATKUSC659I Aktualisierung \"{0}\" wurde erfolgreich auf dem verwalteten System \"{1}\" installiert."
      },
      { INSTALLUPDFORCE_INSTALL_UPDATE_FAILED,                    "ATKUSC660W Die Installation der Aktualisierung \"{0}\" auf dem verwalteten System \"{1}\" ist wegen der folgenden Ausnahmebedingung fehlgeschlagen: \"{2}\". Dies muss kein Fehler sein."
      },
      { INSTALLUPDFORCE_INSTALL_COMPLETED,                    "ATKUSC661I Installation der Aktualisierungen abgeschlossen. Starten Sie FSM erneut, um das Upgrade abzuschlie\u00dfen."
      },
      { INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST,                    "ATKUSC662E Die angegebene Konfigurationsdatei \"{0}\" ist nicht vorhanden. Geben Sie eine g\u00fcltige Konfigurationsdatei an und wiederholen Sie den Befehl."
      },
      { INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE,                    "ATKUSC663E Die angegebene Konfigurationsdatei \"{0}\" enth\u00e4lt eine nicht erwartete Zeile: \"{1}\"."
      },
      { INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR,                    "ATKUSC664E Beim Lesen der angegebenen Konfigurationsdatei \"{0}\" ist ein unerwarteter Fehler aufgetreten. Weitere Informationen finden Sie in den Fehlerprotokollen."
      },
      { INSTALLUPDFORCE_UPDATE_NOT_FOUND,                    "ATKUSC665E Aktualisierung \"{0}\" wurde im Update-Repository nicht gefunden."
      },
      { INSTALLUPDFORCE_NOT_FOUND,                    "ATKUSC666E Eine oder mehrere der in der Aktualisierungskonfigurationsdatei angegebenen Aktualisierungen wurden nicht gefunden. Laden Sie diese Aktualisierungen herunter, importieren Sie sie und wiederholen Sie den Befehl."
      },
      /***
      * End of InstallUpdForce messages
      */ 
   };
   
}
