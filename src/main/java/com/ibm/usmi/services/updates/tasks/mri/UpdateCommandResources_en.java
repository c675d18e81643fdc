package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * English message resources for the updates CLI commands.
 */
public class UpdateCommandResources_en extends ListResourceBundle
{
   // Public Class Constants

   public final static String COPYRIGHT =
      "Licensed Materials - Property of Acme Systems (C) Copyright Acme Systems 1999, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Acme Systems.";

   /** Class name used for debugging purposes. */
   public final static String CLASS_NAME =
      "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_en";

   /** Invalid endpoint ID was entered. */
   public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";

   /** Number of operands was not valid. */
   public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";

   /** Locale is invalid or not supported. */
   public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";

   /** Argument option is invalid */
   public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";

   /** Missing Argument option's value */
   public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";

   /** Something bad happened internally. */
   public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";

   /** The oid or updateId was not found. */
   public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";

   /** Message for missing required option error */
   public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";

   /** Message for missing exclusive options error */
   public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";

   /** Unable to find any specified endpoints. */
   public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT =
      "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";

   /** Unable to find any specified updates. */
   public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES =
      "CLI_UNABLE_TO_FIND_ANY_UPDATES";

   /** Number of updates found that are targeted by the command. */
   public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";

   /** Command is processing in background. */
   public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";

   /** Value entered must be a valid hex number. */
   public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";

   /** Warning message when no systems found that match the target options. */
   public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";

   /** Message for when a group is not a system group as expected. */
   public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP";

   /** Message for when a group is not an update group as expected. */
   public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP";

   /** Message for a completed job with errors. */
   public static final String CLI_CMD_COMPLETE_WITH_ERROR =
      "CLI_CMD_COMPLETE_WITH_ERROR";

   /** Message for the local management system not being found. */
   public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";

   // Short option messages which just explain the function of the option
   /** Parameters title used for help clause */
   public static final String CLI_OPTIONS = "CLI_OPTIONS";

   /** description of the -h or -? option */
   public static final String CLI_CMD_HELP = "CLI_CMD_HELP";

   /** When the specified file is not found */
   public static final String CLI_CMD_FNF = "CLI_CMD_FNF";

   //
   // Strings related to the walking of the requirements tree
   //

   /** String for no requirements on an update. */
   public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";

   /** Start of walking the tree. */
   public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";

   /** Message for an installable property. */
   public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";

   /** Message for the name property of a requirement. */
   public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";

   /** Message for the description property of a requirement. */
   public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";

   /** Message for an update requirement type property. */
   public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";

   /** Message for a property name. */
   public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";

   /** Message for values for a property. */
   public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";

   /** Message for the resource type of a requirement. */
   public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";

   /** Message for the unit of a requirement. */
   public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";

   /** String for ANY condition */
   public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";

   /** String for ALL condition */
   public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";

   /** String for NOT ANY condition */
   public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";

   /** String for NOT ALL condition */
   public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";

   /** Message for when not applicable */
   public static final String REQUIREMENTS_NOT_APPLICABLE =
      "REQUIREMENTS_NOT_APPLICABLE";

   /** Message for the SDD category of a prerequisite. */
   public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";

   /**
    * Message for the UUID for a predicate which represents an update
    * instance.
    */
   public static final String REQUIREMENTS_REQUISITE_UPDATE
      = "REQUIREMENTS_REQUISITE_UPDATE";

   /**
    * String that represents a set type operator, specifically the "All 
    * applicable"
    */
   public static final String REQUIREMENTS_TYPE_SET_AND =
      "REQUIREMENTS_TYPE_SET_AND";

   /**
    * String that represents a set type operator, specifically the "All 
    * applicable (preferred)"
    */
   public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED =
      "REQUIREMENTS_TYPE_SET_AND_PREFERRED";

   /**
    * String that represents a set type operator, specifically the "One of"
    */
   public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";

   /**
    * String that represents a set type operator, specifically the Individual"
    */
   public static final String REQUIREMENTS_TYPE_INDIVIDUAL =
      "REQUIREMENTS_TYPE_INDIVIDUAL";

   /** Message for the operator of a requirement. */
   public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";

   /** Positive response */
   public static final String CLI_YES = "CLI_YES";

   /** Negative response */
   public static final String CLI_NO = "CLI_NO";

   /** Message submitted for ContinueHAUpdate job. */
   public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED =
      "CONTINUE_HA_UPDATE_JOB_SUBMITTED";

   /**
    * Value for multiple targeting options specified
    * in un-installupd CLI command
    **/

   public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS =
      "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";

   /**
    * Value for multiple Update options specified
    * in un-installupd CLI command
    **/
   public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS =
      "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";

   /**
    * Value for required Target options missing
    * in un-installupd CLI command
    **/
   public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING =
      "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";

   /**
    * Value for required Update options missing
    * in un-installupd CLI command
    **/
   public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING
    = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";

   /**
    * Value for wait time expired prior to task completing.
    **/
   public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";

   /**
    * Value for when an error occurs processing the command parameters.
    **/
   public static final String CLI_ERROR_LOADING_PROPERTIES =
      "CLI_ERROR_LOADING_PROPERTIES";

   /**
    * Error message when the skip option value is bad.
   **/
   public static final String UN_INSTALL_INVALID_SKIP_0PTION =
      "UN_INSTALL_INVALID_SKIP_0PTION";

   /**
    * Error message when multiple updates are found with the given update ID.
    */
   public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";

   /**
    * Error message when a file or path argument value is missing.
    */
   public static final String CLI_MISSING_FILE_OR_PATH_ARG =
      "CLI_MISSING_FILE_OR_PATH_ARG";

   /**
    * Error message when no files were specified on the command.
    */
   public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";

   // Import Updates CLI Strings

   /**
    * Description of the importupdate command.
    */
   public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";

   /**
    * Informational message for when an archive is extracted for
    * an update operation prior to the SDD generation. A parameter 
    * indicates the name of the source file followed by the
    * file or directory to which the archive was extracted.
    **/
   public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";

   /**
    * Message indicating that SDD generation is in progress for one or more SDDs
    * during an importupd operation.
    **/
   public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";

   /**
    * Error message when both the -g and the -u options are specified
    * on an importupd command.
    */
   public static final String IMPORT_UPDATE_INVALID_GEN_ARG =
      "IMPORT_UPDATE_INVALID_GEN_ARG";

   /**
    * Message indicating a file was successfully added to the persistent storage. 
    * A parameter indicates the name of the source 
    * file followed by the name of the update.
    **/
   public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";

   /**
    * Error indicating a jar file was specified for importing.
    */
   public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED =
      "IMPORT_ERROR_JAR_NOT_SUPPORTED";

   /**
    * Informational message indicating that updates are still being imported.
    */
   public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";

   /**
    * Informational message indicating what file is getting processed
    * for the importupd command.
    */
   public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";

   /**
    * Error message indicating extraction of file or path failed along with
    * some brief explanation from extraction utility for the reason.
    */
   public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR";

   /**
    * Error message indicating import of TAR files is not supported on
    * this operating system.
    */
   public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS";

   /**
    * Error message when too many targeting options are specified.
    */
   public static final String CLI_MULTIPLE_TARGET_OPTIONS =
      "CLI_MULTIPLE_TARGET_OPTIONS";

   /**
    * Error message when multiple files are specified.
    */
   public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";

   /**
    * Error message when multiple display options specified for the lsupd CLI command.
    */
   public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR =
      "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";

   /**
    * Error message when both o and p options are used for the lsupd CLI command.
    */
   public static final String CLI_OID_PIPE_OPTIONS_ERROR =
      "CLI_OID_PIPE_OPTIONS_ERROR";

   /**
    * Error message when the OID specified is not a valid OID
    */
   public static final String CLI_NOT_A_VALID_OID_ERROR =
      "CLI_NOT_A_VALID_OID_ERROR";

   /**
    * Error message when the update group cannot be found using the specified
    * OID or name.
    */
   public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR =
      "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";

   /**
    * Warning message when multiple updates are found with the given update id.
    */
   public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING =
      "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";

   /**
    * Warning message when the delimiter is specified with the list option
    */
   public static final String CLI_DELIMITER_IGNORED_WARNING =
      "CLI_DELIMITER_IGNORED_WARNING";

   /**
    * Warning message when the maximum number has been exceeded for the targeted
    * updates.
    */
   public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING =
      "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";

   /**
    * Warning message when no updates are found for the given input.
    */
   public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";

   /**
    * Error message when the -m option for lsupd CLI command is used with 
    * -l, -e, or -a
    */
   public static final String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR";

   /**
    * Message indicating in the lsupd CLI command that the attribute is not
    * supported.
    */
   public static final String CLI_UNSUPPORTED_ATTRIBUTE= "CLI_UNSUPPORTED_ATTRIBUTE";

   /**
    * Message indicating the word none for the CLI, which should be used instead
    * of literal indication of null in the output display.
    */
   public static final String CLI_NONE = "CLI_NONE";

   // Section header strings
   /** Message for displaying the superseding updates header*/
   public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";

   /** Message for displaying the requirements header*/
   public static final String CLI_SECTION_REQUIREMENTS =
      "CLI_SECTION_REQUIREMENTS";

   /** Message for displaying the files header*/
   public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES";

   /** Message for displaying the completion items header*/
   public static final String CLI_SECTION_COMPLETION_ITEMS =
      "CLI_SECTION_COMPLETION_ITEMS";

   /** Message for displaying the collection members header*/
   public static final String CLI_SECTION_COLLECTION_MEMBERS = 
      "CLI_SECTION_COLLECTION_MEMBERS";

   /** Message for displaying the requisite updates header*/
   public static final String CLI_SECTION_REQUISITE_UPDATES =
      "CLI_SECTION_REQUISITE_UPDATES";

   // Strings for display column headers
   /** Message for displaying the oid column header*/
   public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID";

   /** Message for displaying the updateId column header*/
   public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";

   /** Message for displaying the version column header*/
   public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";

   /** Message for displaying the update name column header*/
   public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";

   /** Message for displaying the size column header*/
   public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";

   /** Message for displaying the type column header*/
   public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";

   /** Message for displaying the status column header*/
   public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";

   /** Message for displaying the purpose column header*/
   public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";

   /** Message for displaying the filename column header*/
   public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";

   // Misc strings for output display
   /** Message for displaying the type value for installable*/
   public static final String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";

   /** Message for displaying the type value for metadata*/
   public static final String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";

   /** Message for displaying the status value for missing*/
   public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";

   /** Message for displaying the status value for downloaded*/
   public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";

   // Strings for display column headers
   /** Message for displaying the type column header in the completion section*/
   public static final String CLI_COLUMN_COMPLETION_TYPE =
      "CLI_COLUMN_COMPLETION_TYPE";
   
   /** Message for displaying the operations column header in the
    *  completion section
    */
   public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
   
   /** Message for displaying the conditions column header in the
    *  completion section
    */
   public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
   
   /** Message for displaying the resource column header in the completion section*/
   public static final String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";

   /** Error message when checking for updates fails */
   public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR";
   
   /** Error when no targets are specified */
   public static final String CHECK_UPDATE_MISSING_TARGET =
      "CHECK_UPDATE_MISSING_TARGET";
   
   /** Error when incompatible parameters found with the -all option */
   public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM";
   
   /** Error when no option is specified */
   public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM";
   
   /** check update jobs completed message */
   public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION";

   /** Error when the specified update ID is incorrect*/
   public static final String CHECK_UPDATE_INVALID_UPDATE_ID =
      "CHECK_UPDATE_INVALID_UPDATE_ID";

   /**command is disabled in NIST mode*/
   public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE
           ="CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

   /**
    * A plain description of the setstagingloc command with no {n} placeholders. It has no message
    * number because it is shown as help text rather than reported as an error, warning or
    * information message. Its key string equals the constant name, as every key in this class
    * does, so the field and the bundle entry can be matched by name.
    */
   public static final String SET_STAGING_LOCATION_CMD_DESC
      = "SET_STAGING_LOCATION_CMD_DESC";
   /**
    * A multi-line usage block with no {n} placeholders, so a caller can print it as it stands. The
    * embedded "\n" and "\t" sequences create the line breaks and indentation in the output. The
    * closing "\n\n" leaves a blank line after the block. A translated bundle has to keep these
    * sequences, and the command name and the -h, -? and --help flags must stay literal, to produce
    * the same help layout. Like the other help texts, it carries no ATKUSC message number.
    */
   public static final String SET_STAGING_LOCATION_CMD_USAGE
      = "SET_STAGING_LOCATION_CMD_USAGE";

   // rmvupd CLI related messages
   /**
    * Success message when all the update's installable files for the given
    * targets are removed.
    */
   public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";

   /**
    * Success message when all the update information (along with the files)
    * for the given targets are removed.
    */
   public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2";

   /**
    * Success message when a specific update information and the files
    * are removed.
    */
   public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";

   /**
    * Error message removing the update records if the relationships couldn't
    * be retrieved. User may try using the force option (-F) in order to
    * delete the update records forcefully.
    */
   public static final String RMV_RELATIONSHIPS_NOT_FOUND =
      "RMV_RELATIONSHIPS_NOT_FOUND";

   /**
    * Error message removing the update record for the given
    * dependency violations.
    * User may try using the force option (-F) in order to delete
    * the update records forcefully.
    */
   public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION";

   /** Error message for one or more update deletion failures */
   public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";

   /**
    * Error message for multiple usage of operand update and any of the option
    * -a, -u, -f, -P.
    */
   public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";

   /**
    * Error message when -F option is used with -a.
    */
   public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";

   // -P option related messages

   /**
    * Error message when -P option is specified but a query was not specified.
    */
   public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY";

   /**
    * Error message when the "(" character or property is expected.
    */
   public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR =
      "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";

   /**
    * Error message when the specified token is different than the type expected.
    */
   public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR =
      "CLI_UNEXPECTED_TOKEN_TYPE_ERROR";

   /**
    * Error message when an unknown operator is specified (like: +, or $) that
    * is not supported.
    */
   public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR";

   /**
    * Error message when a numeric value was expected in the query but
    * something else was found.
    */
   public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR =
      "CLI_NUMERIC_VALUE_EXPECTED_ERROR";

   /**
    * Error message indicating an invalid category value was given in the query.
    */
   public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR =
      "CLI_UNKNOWN_CATEGORY_VALUE_ERROR";

   /**
    * Error message indicating an invalid severity value was given in the query.
    */
   public static final String CLI_UNKNOWN_SEVERITY_ERROR =
      "CLI_UNKNOWN_SEVERITY_ERROR";

   /**
    * Error message indicating an invalid restart type value was given in the query.
    */
   public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR =
      "CLI_UNKNOWN_RESTART_TYPE_ERROR";

   /**
    * Error message indicating an invalid download value was given in the query.
    */
   public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR =
      "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";

   /**
    * Error message indicating an invalid property name was given in the query.
    */
   public static final String CLI_INVALID_PROPERTY_NAME_ERROR =
      "CLI_INVALID_PROPERTY_NAME_ERROR";

   /**
    * Error message indicating that the end of the query string was reached 
    * before encountering some token value.
    */
   public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR =
      "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";

   /**
    * Error message indicating an invalid FixType value was given in the query.
    */
   public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR =
      "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";

   // installneeded specific messages
   /**
    * Message indicating that updates need to be installed. A parameter
    * indicates the system that needs the updates.
    */
   public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED =
      "INSTALLNEEDED_PROMPT_LIST_NEEDED";

   /**
    * Message prompting the user for input to determine whether the
    * listed updates should be installed.
    */
   public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT";

   /**
    * Message indicating unexpected response received to prompt by the user.
    */
   public static final String INSTALLNEEDED_PROMPT_ERROR =
      "INSTALLNEEDED_PROMPT_ERROR";

   //
   // common messages
   //

   /**
    * Message indicating the option was not used correctly
    */
   public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR";

   /**
    * Message indicating the import path was not specified correctly.
    */
   public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR";

   /**
    * Information message indicating the activation job has been submitted.
    */
   public static final String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND";

   //
   // ValidateFSMUpgrade messages
   //

   /**
    * Message indicating the option was not specified
    */
   public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR =
      "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";

   /**
    * Message indicating the start of FSM Upgrade Validation
    */
   public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";

   /**
    * Message indicating the completion of FSM Upgrade Validation
    */
   public static final String VALIDATEFSMUPGRADE_COMPLETED =
      "VALIDATEFSMUPGRADE_COMPLETED";

   /**
    * Message indicating the FSM Upgrade Validation fails due to some errors
    */
   public static final String VALIDATEFSMUPGRADE_FAILED =
      "VALIDATEFSMUPGRADE_FAILED";

   /**
    * Message indicating an execution error of the validation command
    */
   public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";

   /**
    * Message indicating the start of inventory collection
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_START =
      "VALIDATEFSMUPGRADE_INVENTORY_START";

   /**
    * Message indicating the completion of inventory collection
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED =
      "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";

   /**
    * Message indicating the number of registered extensions
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER =
      "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";

   /**
    * Message indicating the start of extension
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_START =
      "VALIDATEFSMUPGRADE_EXTENSION_START";

   /**
    * Message indicating the completion of extension
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED =
      "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";

   /**
    * Message indicating an error of extension
    */
   public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED =
      "VALIDATEFSMUPGRADE_EXTENSION_FAILED";

   /**
    * Message indicating the result of validation when all updates are installed. 
    */
   public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED =
      "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";

   /**
    * Message indicating the result of validation when any update is not installed. 
    */
   public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED =
      "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";

   /**
    * Message indicating an error when retrieving update. 
    */
   public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED =
      "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";

   /**
    * Message indicating the specified update is not an FSM update. 
    */
   public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE =
      "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";

   /**
    * Message indicating the inventory collection fails.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED =
      "VALIDATEFSMUPGRADE_INVENTORY_FAILED";

   /**
    * Message indicating the inventory collection timed out.
    */
   public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT =
      "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";

   /**
    * Message indicating that error(s) occurred during validation 
    * so the result might be incorrect.
    */
   public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR =
      "VALIDATEFSMUPGRADE_VALIDATION_ERROR";

   /**
    * Takes two arguments, {0} for the update and {1} for the system. This key and the three after
    * it share the ATKUSC618 to 621 number range with the upgrade validation messages above. Their
    * numbers must stay unique within that range if another message is added to the group.
    */
   public static final String VALIDATE_UPDATE_INSTALLED =
      "VALIDATE_UPDATE_INSTALLED";

   /**
    * Takes three arguments in this order: {0} is the update that was skipped, {1} is the
    * superseding update found installed and {2} is the system. If {0} and {1} are swapped, the
    * message reports the opposite relationship and still formats without any error. The message
    * number continues the VALIDATEFSMUPGRADE_ series at 619.
    */
   public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED =
      "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";

   /**
    * Takes the same two arguments as VALIDATE_UPDATE_INSTALLED: {0} for the update and {1} for the
    * system. Its text is the opening sentence of VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, so a
    * wording change here usually needs the same change there.
    */
   public static final String VALIDATE_UPDATE_NOT_INSTALLED =
      "VALIDATE_UPDATE_NOT_INSTALLED";

   /**
    * Takes three arguments: {0} is the update, {1} is the system and {2} is the version currently
    * installed there. With "U1", "s1" and "2.0" it prints "...is not installed on system "s1". The
    * current installed version is "2.0"." Compared with VALIDATE_UPDATE_NOT_INSTALLED, this text
    * is the same with the version sentence added. A caller that has no installed version to report
    * should use that two-argument key; otherwise it will see a literal "{2}" in the output.
    */
   public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION =
      "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

   //
   // Update Force Installation messages
   //

   /**
    * Message indicating the start of Update Force Installation.
    */
   public static final String INSTALLUPDFORCE_START =
      "INSTALLUPDFORCE_START";

   /**
    * Message indicating an unexpected error during the execution of the installupdforce command.
    */
   public static final String INSTALLUPDFORCE_ERROR =
      "INSTALLUPDFORCE_ERROR";

   /**
    * Message indicating that no host server is found for the appliance system.
    */
   public static final String INSTALLUPDFORCE_NO_HOST =
      "INSTALLUPDFORCE_NO_HOST";

   /**
    * Message indicating that no operating system is found for the specified server.
    */
   public static final String INSTALLUPDFORCE_NO_OS =
      "INSTALLUPDFORCE_NO_OS";

   /**
    * Message indicating that no updates are found in the configuration file for installation.
    */
   public static final String INSTALLUPDFORCE_NO_UPDATES =
      "INSTALLUPDFORCE_NO_UPDATES";

   /**
    * Message indicating that the specified update is not downloaded yet.
    */
   public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED =
      "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";

   /**
    * Message indicating that one or more updates are not downloaded.
    */
   public static final String INSTALLUPDFORCE_NOT_DOWNLOADED =
      "INSTALLUPDFORCE_NOT_DOWNLOADED";

   /**
    * Message indicating the start of installing updates.
    */
   public static final String INSTALLUPDFORCE_INSTALL_START =
      "INSTALLUPDFORCE_INSTALL_START";

   /**
    * Message indicating the start of installing an update.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START =
      "INSTALLUPDFORCE_INSTALL_UPDATE_START";

   /**
    * Message indicating an update is installed successfully.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED =
      "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";

   /**
    * Message indicating the installation of an update has failed.
    */
   public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED =
      "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";

   /**
    * Message indicating the installation of updates is completed.
    */
   public static final String INSTALLUPDFORCE_INSTALL_COMPLETED =
      "INSTALLUPDFORCE_INSTALL_COMPLETED";

   /**
    * Message indicating that the specified configuration file does not exist.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST =
      "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";

   /**
    * Message indicating that the specified configuration file has unexpected content.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE =
      "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";

   /**
    * Message indicating something wrong with reading the specified configuration file.
    */
   public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR =
      "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";

   /**
    * Message indicating that the specified update is not in the update repository.
    */
   public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND =
      "INSTALLUPDFORCE_UPDATE_NOT_FOUND";

   /**
    * Message indicating that one or more updates are not found in the update repository. 
    */
   public static final String INSTALLUPDFORCE_NOT_FOUND =
      "INSTALLUPDFORCE_NOT_FOUND";


   /**
    *@return array of strings containing the message keys and values
   **/
   @Override
   public Object[][] getContents()
   {
      // Returns the same static array on every call, and no copy is made. ResourceBundle calls
      // this while building its key lookup the first time this bundle is used, so rows must
      // already be final by then. Because CONTENTS is a static field, it is initialised when the
      // class loads, before any instance can call this method.
      return CONTENTS;
   }

   private static final Object[][] CONTENTS = {
   { CLI_UNABLE_TO_FIND_ENDPOINT,
      "ATKUSC000E Unable to find manageable endpoint {0}. Ensure the endpoint is discovered and unlocked.\n" },
   { CLI_INVALID_NUMBER_OF_OPERANDS,
      "ATKUSC001E Too few operands were given to the command, {0} operands are required. See the command help for the correct usage." },
   { CLI_INVALID_LOCALE,
      "ATKUSC002E The specified locale \"{0}\" is not supported for \"{1}\". Specify a different locale." },
   { CLI_INVALID_ARG,
      "ATKUSC003E Usage error: the \"{0}\" option is not a valid option for this command. See the command help for the correct usage." },
   { CLI_MISSING_ARG_VALUE,
      "ATKUSC005E Usage error: the \"{0}\" option requires a value, try the command again specifying a value. See the command help for the correct usage." },
   { CLI_INTERNAL_ERROR,
      "ATKUSC007E Execution error: the command terminated due to an error. Search above for previous related errors, fix each error, and then retry the operation." },
   { CLI_CMD_UPDATEID_NF,
      "ATKUSC008E No update was found with either an UpdateID or an Object ID (OID) of {0}. Verify the ID is correct and try the command again." },
   { CLI_REQUIRED_OPTION_ERROR,
      "ATKUSC009E \"{0}\" can only be used if the \"{1}\" option is also specified. Add the option and try the command again." },
   { CLI_EXCLUSIVE_OPTIONS_ERROR,
      "ATKUSC010E Usage error: the \"{0}\" option cannot be combined with the \"{1}\" option. See the command help for the correct usage." },
   { CLI_UNABLE_TO_FIND_ANY_ENDPOINT,
      "ATKUSC011E Unable to find the specified systems. Verify the systems are correct and try the command again." },
   { CLI_UNABLE_TO_FIND_ANY_UPDATES,
      "ATKUSC012E Unable to find the specified updates. Verify the updates are correct and try the command again." },
   { CLI_UPDATE_COUNT_INFO,
      "ATKUSC013I {0} targeted updates have been found." },
   { CLI_CMD_TASK_RUNNING,
      "ATKUSC014I Command {0} processing running in background, see the job history log for more details on job ID: {1}, Instance ID: {2}." },
   { CLI_BAD_HEX_VALUE_ERROR,
      "ATKUSC015E The value \"{0}\" is not a valid hexadecimal number. Specify a valid hexadecimal number and try the command again." },
   { CLI_NO_SYSTEMS_WARNING,
      "ATKUSC016W Warning: no systems found that match the target options." },
   { CLI_NOT_SYSTEM_GROUP,
      "ATKUSC017E Group \"{0}\" is not a system group. You can use the \"smcli lsgp -m System\" command to get a list of valid system groups. Check your usage and then retry the operation." },
   { CLI_NOT_UPDATE_GROUP,
      "ATKUSC018E Group \"{0}\" is not an update group. You can use the \"smcli lsgp -m SoftwarePatch\" command to get a list of valid update groups. Check your usage and then retry the operation." },
   { CLI_CMD_COMPLETE_WITH_ERROR,
      "ATKUSC307E Command {0} completed with errors. For more information, see the job log for job {1}." },
   { CLI_NO_MGT_SYSTEM_FOUND,
      "ATKUSC308E A resource representing the local machine could not be found in the database. Ensure the local machine has been discovered and unlocked before executing this command." },
   { CLI_OPTIONS,
      "Parameters:" },
   { CLI_CMD_HELP,
      "{0} Displays this help dialog." },
   { CLI_CMD_FNF,
      "The specified file {0} was not found." },
   //
   // Walking the requirements tree
   //
   { REQUIREMENTS_NONE,
      "No requirements on update \"{0}\" to process." },
   { REQUIREMENTS_BEGIN,
      "Walking requirements tree for update \"{0}\"" },
   { REQUIREMENTS_INSTALLABLE,
      "Installable: {0}" },
   { REQUIREMENTS_NAME,
      "Requirement Name: {0}" },
   { REQUIREMENTS_DESCRIPTION,
      "Requirement Description: {0}" },
   { REQUIREMENTS_TYPE,
      "Type: {0}" },
   { REQUIREMENTS_PROPERTY_NAME,
      "Property name: {0}" },
   { REQUIREMENTS_VALUES,
      "Values: {0}" },
   { REQUIREMENTS_RESOURCE_TYPE,
      "Resource type: {0}" },
   { REQUIREMENTS_UNIT,
      "Unit: {0}" },
   { REQUIREMENTS_ANY,
      "ANY" },
   { REQUIREMENTS_ALL,
      "ALL" },
   { REQUIREMENTS_NOT_ANY,
      "NOT ANY" },
   { REQUIREMENTS_NOT_ALL,
      "NOT ALL" },
   { REQUIREMENTS_NOT_APPLICABLE,
      "Not applicable" },
   { REQUIREMENTS_SDDCATEGORY,
      "SDD Category: {0}" },
   { REQUIREMENTS_REQUISITE_UPDATE,
      "Requisite Update: {0}" },
   { REQUIREMENTS_TYPE_SET_AND,
      "Satisfy all set" },
   { REQUIREMENTS_TYPE_SET_AND_PREFERRED,
      "Satisfy all set (preferred)" },
   { REQUIREMENTS_TYPE_SET_OR,
      "Satisfy one set" },
   { REQUIREMENTS_TYPE_INDIVIDUAL,
      "Individual" },
   { REQUIREMENTS_OPERATOR,
      "Operator: {0}" },
   { CLI_YES,
      "yes" },
   { CLI_NO,
      "no" },
   { CONTINUE_HA_UPDATE_JOB_SUBMITTED,
      "ATKUSC102I Job \"{0}\" with OID {1} was submitted. Use the lsjob command to monitor the job status." },
      { CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS,
      "ATKUSC103E Usage error: Too many targeting options specified, only one of the -f, -w, -i, -N, -n options can be used. Specify only one targeting option and retry the command." },
      { CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS,
      "ATKUSC104E Usage error: Too many update options specified, only one of the -u or -U options can be used. Specify only one update option and retry the command." },
      { CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING,
      "ATKUSC105E Usage error: One targeting option must be specified, specify one of the following options: -f, -w, -i, -N, -n ." },
      { CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING,
      "ATKUSC106E Usage error: One Update option must be specified, specify one of the following options: -u, or -U." },
      { WAIT_TIME_EXPIRED,
      "ATKUSC108W The specified wait time has expired without the task completing. The command is exiting." },
      { CLI_ERROR_LOADING_PROPERTIES,
      "ATKUSC109E Error processing the command parameters. Validate the parameters are correct and retry the command." },
      { UN_INSTALL_INVALID_SKIP_0PTION,
      "ATKUSC110E Usage error: The specified skip option is invalid. Specify a value of discovery, requisites, or restart and retry the command." },
      { CLI_TOO_MANY_UPDATES,
      "ATKUSC202E More than one update with Update ID {0} found. Specify the update OID and retry the command." },
      { CLI_MISSING_FILE_OR_PATH_ARG,
      "ATKUSC203E A file or path must be specified. Specify a file or path and retry the command." },
      { CLI_MISSING_FILE_ARG,
      "ATKUSC204E No files were specified on the command. Specify files and retry the command." },
      { IMPORT_UPDATE_DESC,
      "Imports one or more updates to the persistent storage and copies the physical files to the file library on the local system." },
      { IMPORT_UPDATE_EXTRACT,
      "ATKUSC205I Extracting \"{0}\" to \"{1}\"." },
      { IMPORT_UPDATE_SDD_GEN,
      "ATKUSC206I Generating SDDs for path: \"{0}\"." },
      { IMPORT_UPDATE_INVALID_GEN_ARG,
      "ATKUSC207E Cannot specify both the -g and the -u options on the command. Remove one of the options and retry the command." },
      { IMPORT_FILES_FILE_ADDED,
      "ATKUSC208I Added file \"{0}\" to persistent storage for update \"{1}\"." },
      { IMPORT_ERROR_JAR_NOT_SUPPORTED,
      "ATKUSC214E Update Manager cannot import jar files. If this jar file is an agent package, open the Web console and import using the \"Release Management > Agents\" page." },
      { STILL_IMPORTING_UPDATES,
      "ATKUSC215I Still importing updates." },
      { EXTRACTING_FILE_PATH,
      "ATKUSC216I Extracting file \"{0}\" for import." },
      { EXTRACTING_FILE_PATH_ERROR,
      "ATKUSC217E File \"{0}\" failed to extract for the following reason: {1}." },
      { EXTRACTING_TAR_WINDOWS,
      "ATKUSC218E Import of tar files is not supported on this operating system." },
      { CLI_MULTIPLE_TARGET_OPTIONS,
      "ATKUSC250E Usage error: Too many targeting options specified, only one of the -f, -u, -U, and -P options may be used. Specify one targeting option and retry the command." },
      { CLI_MULTIPLE_FILES,
      "ATKUSC251E Usage error: A single file must be specified with the -f option. Specify a single file and retry the command." },
      { CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR,
      "ATKUSC252E Usage error: only one of the -A and -l options can be used. Specify only one of these options and retry the command." },
      { CLI_OID_PIPE_OPTIONS_ERROR,
      "ATKUSC253E Usage error: the -o and -p options cannot be used together. Remove one of these options and retry the command." },
      { CLI_NOT_A_VALID_OID_ERROR,
      "ATKUSC254E The OID \"{0}\" is not in a valid format and will be ignored. When giving an OID as an argument to a command, the OID must be a valid hexadecimal number and start with \"0x\". Specify a valid OID and retry the command." },
      { CLI_UPDATE_GROUP_NOT_FOUND_ERROR,
      "ATKUSC255E The update group with an OID or name of \"{0}\" was not found and will be ignored. Specify a valid update group OID and retry the command." },
      { CLI_MULTIPLE_UPDATE_MATCHES_WARNING,
      "ATKUSC257W Warning: multiple updates have the update ID \"{0}\". All matching updates will be displayed." },
      { CLI_DELIMITER_IGNORED_WARNING,
      "ATKUSC258W Warning: the -d option is ignored when used with the -l option." },
      { CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING,
      "ATKUSC260W Warning: too many updates have been targeted, only {0} updates will used. To reduce the number of updates targeted use the -u, -U, -f, or -P options to further limit the updates used." },
      { CLI_NO_UPDATES_WARNING,
      "ATKUSC261W Warning: no updates found that match the target options." },
      { CLI_MEMBERS_USAGE_ERROR,
      "ATKUSC262W Usage error: the -m display option cannot be combined with the -l, -e, or -a display options." },
      { CLI_UNSUPPORTED_ATTRIBUTE,
      "Unsupported" },
      { CLI_NONE,
      "none" },
      { CLI_SECTION_SUPERSEDES,
      "SUPERSEDING UPDATES:" },
      { CLI_SECTION_REQUIREMENTS,
      "REQUIREMENTS:" },
      { CLI_SECTION_FILES,
      "FILES:" },
      { CLI_SECTION_COMPLETION_ITEMS,
      "COMPLETION ITEMS (ACTIONS):" },
      { CLI_SECTION_COLLECTION_MEMBERS,
      "Collection members:" },
      { CLI_SECTION_REQUISITE_UPDATES,
      "REQUISITE UPDATES:" },
      { CLI_COLUMN_OID,
      "OID" },
      { CLI_COLUMN_UPDATE_ID,
      "Update ID" },
      { CLI_COLUMN_VERSION,
      "Version" },
      { CLI_COLUMN_UPDATE_NAME,
      "Name" },
      { CLI_COLUMN_SIZE,
      "Size" },
      { CLI_COLUMN_TYPE,
      "Type" },
      { CLI_COLUMN_STATUS,
      "Status" },
      { CLI_COLUMN_PURPOSE,
      "Purpose" },
      { CLI_COLUMN_FILENAME,
      "Filename" },
      { CLI_TYPE_INSTALLABLE,
      "installable" },
      { CLI_TYPE_METADATA,
      "metadata" },
      { CLI_STATUS_MISSING,
      "missing" },
      { CLI_STATUS_DOWNLOADED,
      "downloaded" },
      { CLI_COLUMN_COMPLETION_TYPE,
      "Type" },
      { CLI_COLUMN_OPERATIONS,
      "Operations" },
      { CLI_COLUMN_CONDITIONS,
      "Conditions" },
      { CLI_COLUMN_RESOURCE,
      "Resource" },
      { CHECK_UPDATE_ERROR,
      "ATKUSC300E An error occurred while checking for updates. See the following messages for an explanation: {0} \n"},
      { CHECK_UPDATE_MISSING_TARGET,
      "ATKUSC301E A system targeting option: f|file, i|ipaddress, N|groups, or n|names must be specified when using the s|selection criteria parameter. Specify a targeting option and retry the command.\n"},
      { CHECK_UPDATE_ALL_PARM,
      "ATKUSC302E When specifying the -a or -all option, no other system targeting options can be specified. These include f|file, i|ipaddress, N|groups, n|names, w|where, or c|criteria. Remove other targeting options and retry the command.\n"},
      { CHECK_UPDATE_NO_PARM,
      "ATKUSC303E No options were specified when invoking the command. Specify targeting options and retry the command.\n"},
      { CHECK_UPDATE_COMPLETION,
      "ATKUSC305I Command checkupd processing completed, processed {0} updates successfully, and {1} failed.\n"},
      { CHECK_UPDATE_INVALID_UPDATE_ID,
      "ATKUSC306E The specified update ID is incorrect: {0}. Specify a valid update ID and retry the command."},
      { CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE,
      "ATKUSC310E Now, the {0} is configured with NIST_SP800_131 compliance. The check for updates command cannot be used in this mode."},
      { SET_STAGING_LOCATION_CMD_DESC,
      "The setstagingloc command changes the path to which updates are staged, when using the Installation Staging wizard in the console or the Update Distribution task or service." },
      { SET_STAGING_LOCATION_CMD_USAGE,
         "Usage:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP is the OID, GUID, IP address, or name of the system. Run the lsmeps command to display these IDs.\n \t- path is the absolute path of the update installation staging location on the system.\n\n" },
      { RMV_TARGET_SUCCESS1,
      "ATKUSC401I All update installable files for the targeted updates have been cleaned from the update library." },
      { RMV_TARGET_SUCCESS2,
      "ATKUSC402I All update files and information for the targeted updates have been cleaned from the update library."},
      { RMV_UPDATE_DELETED,
      "ATKUSC403I Performed cleanup on update \"{0}\"." },
      { RMV_RELATIONSHIPS_NOT_FOUND,
      "ATKUSC421E Failed to retrieve update relationships for \"{0}\". Specify the -F|force option and retry the command to delete the update." },
      { RMV_DEPENDENCY_VIOLATION,
      "ATKUSC422E Update \"{0}\" is a dependent of another update. Specify the -F|force option and retry the command to delete the update." },
      { RMV_ONE_OR_MORE_FAILURES,
      "ATKUSC423E Cleaning failed for one or more updates. Check the return code and above messages before retrying the command." },
      { RMV_INVALID_USAGE1,
      "ATKUSC424E Usage error: Specify at least one -a, -u, -f, -P option or provide updates as operands and retry the command. The -a option cannot be specified with these other options." },
      { RMV_INVALID_USAGE2,
      "ATKUSC425E Usage error: Cannot specify the -F option with the -a option. Remove one of these options and retry the command." },
      { CLI_MISSING_QUERY,
      "ATKUSC450E The -P|patchfilter option requires a query to be specified. Specify a query and retry the command." },
      { CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR,
      "ATKUSC452E Usage error: a property name or \"(\" was expected in the query, but a \"{0}\" was found. Correct the syntax of the query and retry the command." },
      { CLI_UNEXPECTED_TOKEN_TYPE_ERROR,
      "ATKUSC453E Usage error: a \"{0}\" was expected in the query, but a \"{1}\" was found. Correct the syntax of the query and retry the command." },
      { CLI_UNKOWN_OPERATOR_ERROR,
      "ATKUSC454E Usage error: unrecognized operator \"{0}\" in the query. The P|patchfilter option supports =, >=, <=, !=, AND, and OR. Correct the syntax of the query and retry the command." },
      { CLI_NUMERIC_VALUE_EXPECTED_ERROR,
      "ATKUSC455E Usage error: a numeric value was expected in the query, but found \"{0}\" instead. Correct the syntax of the query and retry the command." },
      { CLI_UNKNOWN_CATEGORY_VALUE_ERROR,
      "ATKUSC456E Usage error: the category \"{0}\" in the query is not recognized. Correct the category in the query and retry the command." },
      { CLI_UNKNOWN_SEVERITY_ERROR,
      "ATKUSC457E Usage error: the severity \"{0}\" in the query is not recognized. Correct the severity in the query and retry the command." },
      { CLI_UNKNOWN_RESTART_TYPE_ERROR,
      "ATKUSC458E Usage error: the restart type \"{0}\" in the query is not recognized. Correct the restart type in the query and retry the command." },
      { CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR,
      "ATKUSC459E Usage error: the Downloaded property value \"{0}\" in the query is not recognized. Correct the property value in the query and retry the command." },
      { CLI_INVALID_PROPERTY_NAME_ERROR,
      "ATKUSC460E Usage error: the property \"{0}\" in the query is not recognized. Use lsupd -l to see available property names. Correct the property in the query and retry the command." },
      { CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,
      "ATKUSC461E Usage error: The end of the query was reached before the expected \"{0}\". Correct the syntax of the query and retry the command." },
      { CLI_UNKNOWN_FIXTYPE_VALUE_ERROR,
      "ATKUSC462E Usage error: the FixType property value \"{0}\" in the query is not recognized. Correct the property value in the query and retry the command." },
      { INSTALLNEEDED_PROMPT_LIST_NEEDED,
      "ATKUSC209I The install needed task found updates that need to be installed for system \"{0}\":" },
      { INSTALLNEEDED_PROMPT,
      "ATKUSC210I This operation will install the updates listed above. To continue, type \"1\" for yes or \"0\" for no." },
      { INSTALLNEEDED_PROMPT_ERROR,
      "ATKUSC211E Response is not valid. Will not install needed updates for system \"{0}\". Retry the command and specify a response of yes or no." },
      { CMD_OPTION_USAGE_ERROR,
      "ATKUSC212E Usage error: The \"{0}\" option was not used correctly. See the command help for the correct usage." },
      { CMD_IMPORT_PATH_ERROR,
      "ATKUSC213E Usage error: The import path was not specified correctly or does not exist. See the command help for the correct usage." },
      { CMD_RUNCOMP_BACKGROUND,
      "ATKUSC550I The {0} activation has been submitted. To monitor the progress of the job, go to the properties page for the target system and view the Applied Activities tab. If the task was targeted with updates, go to the properties page for the system resource which represents the local system and view the Applied Activities tab." },
      { VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR,
      "ATKUSC600E Usage error: The \"{0}\" option was not specified. See the command help for the correct usage." },
      { VALIDATEFSMUPGRADE_START,
      "ATKUSC601I FSM Upgrade Validation started." },
      { VALIDATEFSMUPGRADE_COMPLETED,
      "ATKUSC602I FSM Upgrade Validation completed." },
      { VALIDATEFSMUPGRADE_FAILED,
      "ATKUSC603I FSM Upgrade Validation failed due to the error: \"{0}\". Please fix the error and retry the command." },
      { VALIDATEFSMUPGRADE_ERROR,
      "ATKUSC604E Execution error: the command terminated due to an unexpected error. Please check error logs for details." },
      { VALIDATEFSMUPGRADE_INVENTORY_START,
      "ATKUSC605I Start collecting inventory for management server... This may take a few minutes." },
      { VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,
      "ATKUSC606I Inventory collection completed successfully." },
      { VALIDATEFSMUPGRADE_EXTENSION_NUMBER,
      "ATKUSC607I Found {0} registered update validator." },
      { VALIDATEFSMUPGRADE_EXTENSION_START,
      "ATKUSC608I Update Validator \"{0}\" is active." },
      { VALIDATEFSMUPGRADE_EXTENSION_COMPLETED,
      "ATKUSC609I Update Validator \"{0}\" has completed." },
      { VALIDATEFSMUPGRADE_EXTENSION_FAILED,
      "ATKUSC610E Update Validator \"{0}\" has failed due to the error: \"{1}\". Please fix the error and retry the command." },
      { VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,
      "ATKUSC611I {0} updates are checked and all of them are installed properly." },
      { VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED,
      "ATKUSC612W {0} updates are checked and {1} of them are not installed properly. It is suggested to update the FSM again using command \"smcli installneeded -v -F -I\". If the problem persists, check the generated update configuration file \"{2}\", then use \"smcli installupdforce -f {2}\" to install these updates once more." },
      { VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,
      "ATKUSC613E Failed to retrieve update instance. The provider type of the specified update is not DirectorAppliance or the specified update is not imported yet." },
      { VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,
      "ATKUSC614E The specified update is not an FSM update." },
      { VALIDATEFSMUPGRADE_INVENTORY_FAILED,
      "ATKUSC615E Inventory collection failed. Please restart the server and retry the command. You may use --skipinventory to skip collecting inventory." },
      { VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT,
      "ATKUSC616E Inventory collection timed out. Please restart the server and retry the command. You may use --skipinventory to skip collecting inventory." },
      { VALIDATEFSMUPGRADE_VALIDATION_ERROR,
      "ATKUSC617E {0} errors occurred during the validation, so the result might be incorrect. Please check error logs for details." },
      { VALIDATE_UPDATE_INSTALLED,
      "ATKUSC618I Update \"{0}\" is installed on system \"{1}\"." },
      { VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED,
      "ATKUSC619I Update \"{0}\" is skipped, as its superseding update \"{1}\" is installed on system \"{2}\"." },
      { VALIDATE_UPDATE_NOT_INSTALLED,
      "ATKUSC620W Update \"{0}\" is not installed on system \"{1}\"." },
      { VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION,
      "ATKUSC621W Update \"{0}\" is not installed on system \"{1}\". The current installed version is \"{2}\"." },
      { INSTALLUPDFORCE_START,
      "ATKUSC650I Update Force Installation started based on the configuration file \"{0}\"." },
      { INSTALLUPDFORCE_ERROR,
      "ATKUSC651E Execution error: the command terminated due to an unexpected error. Please check error logs for details." },
      { INSTALLUPDFORCE_NO_HOST,
      "ATKUSC652E No host server is found for the appliance system." },
      { INSTALLUPDFORCE_NO_OS,
      "ATKUSC653E No operating system is found for server \"{0}\"." },
      { INSTALLUPDFORCE_NO_UPDATES,
      "ATKUSC654I No updates are found in the configuration file for installation." },
      { INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED,
      "ATKUSC655E Update \"{0}\" is not downloaded yet." },
      { INSTALLUPDFORCE_NOT_DOWNLOADED,
      "ATKUSC656E One or more updates are not downloaded. Please download and import these updates and retry the command." },
      { INSTALLUPDFORCE_INSTALL_START,
      "ATKUSC657I {0} updates will be installed on managed system \"{1}\"." },
      { INSTALLUPDFORCE_INSTALL_UPDATE_START,
      "ATKUSC658I Start installing update \"{0}\" on managed system \"{1}\"." },
      { INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED,
      "ATKUSC659I Update \"{0}\" is installed successfully on managed system \"{1}\"." },
      { INSTALLUPDFORCE_INSTALL_UPDATE_FAILED,
      "ATKUSC660W The installation of update \"{0}\" on managed system \"{1}\" has failed due to the exception: \"{2}\". This may not be an error." },
      { INSTALLUPDFORCE_INSTALL_COMPLETED,
      "ATKUSC661I Updates installation completed. Please restart FSM to complete the upgrade." },
      { INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST,
      "ATKUSC662E The specified configuration file \"{0}\" does not exist. Please specify a valid configuration file and retry the command." },
      { INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE,
      "ATKUSC663E The specified configuration file \"{0}\" has an unexpected line: \"{1}\"." },
      { INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR,
      "ATKUSC664E An unexpected error occurred while reading the specified configuration file \"{0}\". Please check error logs for details." },
      { INSTALLUPDFORCE_UPDATE_NOT_FOUND,
      "ATKUSC665E Update \"{0}\" is not found in the update repository." },
      { INSTALLUPDFORCE_NOT_FOUND,
      "ATKUSC666E One or more updates specified in update configuration file are not found. Please download and import these updates and retry the command." },
   };

}
