package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents is written here; handleGetObject, getKeys and the rest come from
 * ListResourceBundle. If ResourceBundle finds a bundle of the same family for a more general
 * locale, it links that bundle as the parent. A key missing from CONTENTS then falls through to
 * the parent, and getString throws MissingResourceException when no bundle in the chain has the
 * key.
 */
public class UpdateCommandResources_it extends ListResourceBundle {

    /**
     * Holds the fully qualified name of this class as a string literal and is not a key in
     * CONTENTS. Moving or renaming the class does not update this literal; it has to be edited by
     * hand to keep matching.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_it";
    /**
     * Legal notice text kept as a constant. It has no row in CONTENTS, so getString and getObject
     * cannot return it, and getKeys does not list it.
     */
    public static final java.lang.String COPYRIGHT = "Materiali su licenza - Proprietà di IBM (C) Copyright IBM Corp. 1999, 2014 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la IBM Corp.";

	/**
	 * The value of each key constant below equals its field name, so a lookup by the constant and
	 * a lookup by the literal name reach the same row. These are compile-time constants, so other
	 * classes that use them get the value inlined; changing a value means recompiling those
	 * classes. This text takes one argument, {0}, the endpoint that was not found, and ends with a
	 * newline.
	 */
	public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";
    /**
     * {0} receives the number of operands the command needs. For example, the argument 2 produces
     * "...sono richiesti 2 operandi." The text has no apostrophe, so no doubling is needed.
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
    /**
     * Takes two arguments: {0} is the rejected locale and {1} is what it was requested for. The \"
     * escapes become literal double quotes around both values. The doubled apostrophe in
     * "un''altra" formats to a single one, giving "un'altra".
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
	public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
	public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
	/**
	 * Has no placeholder and keeps a single apostrophe in "l'operazione". In MessageFormat syntax
	 * a lone apostrophe opens a quoted section and is not printed. The entries that do take
	 * arguments therefore double every apostrophe, and adding a placeholder here would require
	 * doubling this one as well.
	 */
	public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
	/**
	 * {0} is the identifier that matched nothing. With the argument 0x1A, the text reads "...ID
	 * oggetto (OID) di 0x1A. Verificare che l'ID sia corretto...", where "l''ID" has collapsed to
	 * "l'ID" during formatting.
	 */
	public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";
	/**
	 * {0} is the option that was given, and {1} is the option it depends on. Both are shown inside
	 * double quotes, which MessageFormat treats as ordinary text.
	 */
	public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
	/**
	 * Takes the two options that cannot be combined, in the order {0} then {1}. Swapping the order
	 * of the arguments only changes which option is named first.
	 */
	public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";
	public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";
	/**
	 * This text and the one for CLI_UNABLE_TO_FIND_ANY_ENDPOINT take no arguments and name no
	 * specific item. They refer to the whole target set given on the command line.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES";
	/**
	 * {0} is the count of updates found. The argument 5 yields "ATKUSC013I Sono stati trovati 5
	 * aggiornamenti indirizzati."
	 */
	public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";
    /**
     * Takes three arguments: {0} the command, {1} the job ID and {2} the instance ID. For example,
     * the arguments lsupd, 12 and 3 give "...comando lsupd in background... ID lavoro: 12, ID
     * istanza: 3."
     */
    public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";
    /**
     * {0} is the value that was rejected as a hexadecimal number. It is echoed back inside double
     * quotes so that surrounding spaces stay visible.
     */
    public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";
    public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";
    /**
     * {0} is the group name. The text embeds a literal smcli lsgp command with "-m System" inside
     * double quotes, and the entry on the next line does the same with "-m SoftwarePatch". Neither
     * quoted part is a placeholder, so formatting leaves both as written.
     */
    public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP";
    public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP";
    /**
     * {0} is the command and {1} is the job whose log should be consulted. Its code, 307, sits
     * apart from the 0xx numbers above; the codes are independent of the order of the rows.
     */
    public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";
    public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";
    /**
     * A bare heading label with no code and no argument, used as plain text.
     */
    public static final String CLI_OPTIONS = "CLI_OPTIONS";
	/**
	 * {0} comes first and is followed by the Italian description of the help dialog. For example,
	 * "-h" yields "-h Visualizza questa finestra di dialogo della guida."
	 */
	public static final String CLI_CMD_HELP = "CLI_CMD_HELP";
	/**
	 * {0} is the file name. This text carries no ATKUSC code, unlike most of the error texts.
	 */
	public static final String CLI_CMD_FNF = "CLI_CMD_FNF";

	/**
	 * The REQUIREMENTS texts have no codes. Most of them are either a "Label: {0}" form that takes
	 * one value or a fixed word. The texts for REQUIREMENTS_NONE and REQUIREMENTS_BEGIN take the
	 * update name in double quotes and double their apostrophes because they carry {0}.
	 */
	public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
	public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";
	public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
	public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
	public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
	public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
	public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
	public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
	public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
	public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
	/**
	 * This constant and the three after it map to fixed uppercase words with no placeholder:
	 * QUALSIASI, TUTTI, NESSUNO and NON TUTTI.
	 */
	public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
	public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
	public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
	public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
	public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
	public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
	public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
	/**
	 * This constant and the three after it are labels for the ways a requirement set can be
	 * satisfied. The AND_PREFERRED text is the same as the AND text with "(preferito)" appended.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
	public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
	public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
	public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
	public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";


	/**
	 * Maps to the lower-case words "sì" and "no". These are separate from the digits "1" and "0"
	 * that the INSTALLNEEDED_PROMPT text asks the user to type.
	 */
	public static final String CLI_YES = "CLI_YES";
	public static final String CLI_NO = "CLI_NO";

	/**
	 * {0} is the job name in double quotes and {1} is its OID. The text points the user to the
	 * lsjob command by name.
	 */
	public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";
	/**
	 * This text and the next three list option letters literally, such as -f, -w, -i, -N, -n and
	 * -u or -U. If the letters a command accepts change, these texts have to be edited to match,
	 * because nothing derives them.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS="CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";
	public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS="CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";
	public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING="CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";
	public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING="CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";
	/**
	 * Has no placeholder and keeps a single apostrophe in "dell'attività". Its code ends in W, and
	 * the text reports that the wait ran out and the command is ending.
	 */
	public static final String WAIT_TIME_EXPIRED="WAIT_TIME_EXPIRED";


	public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";
	/**
	 * Has no argument. The text names the accepted skip values in Italian prose rather than as
	 * option letters.
	 */
	public static final String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION";

	/**
	 * {0} is the update ID shared by several updates. The text asks for the OID instead, with
	 * "l''OID" formatting to "l'OID".
	 */
	public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";
	public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";
	public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";

	/**
	 * A plain description with no code and no argument. Its single apostrophes need no doubling as
	 * long as it has no placeholder.
	 */
	public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";
	/**
	 * {0} is the archive being extracted and {1} is the destination. Both values appear inside
	 * double quotes.
	 */
	public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";
	public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";
	public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";
	/**
	 * {0} is the file and {1} is the update it was added to. For example, the arguments a.bin and
	 * U1 give "File "a.bin" aggiunto alla memoria persistente per l'aggiornamento "U1"."
	 */
	public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";
	/**
	 * Has no placeholder. The console page it names is written in double quotes inside the text
	 * itself.
	 */
	public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED";

	public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";
	public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";
	/**
	 * {0} is the file and {1} is the reason for the failure, which is appended after the colon.
	 * Apostrophes are doubled in both "L''estrazione" and "l''importazione"-style words because
	 * the text carries placeholders.
	 */
	public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR";
	public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS";

	/**
	 * Names the four options -f, -u, -U and -P. This is a different set from the one in
	 * CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, so the two texts have to be kept in step with
	 * different commands.
	 */
	public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS";
	public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";
	public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";
	public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR";
	/**
	 * {0} is the rejected OID. The text states the accepted form: hexadecimal with a leading "0x",
	 * for example 0x2F.
	 */
	public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR";
	public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";
	/**
	 * {0} is the update ID that has several matches. The warning says that all matching updates
	 * are shown.
	 */
	public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";
    public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING";
    /**
     * {0} is the number of updates kept after the cap is applied. For example, the argument 100
     * gives "...ne verranno utilizzati solo 100."
     */
    public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";
	public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";
	public static final String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR";
	public static final String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE";
	public static final String CLI_NONE = "CLI_NONE";

	/**
	 * Section headings for the detailed listing. All except CLI_SECTION_COLLECTION_MEMBERS are
	 * uppercase and end with a colon.
	 */
	public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";
	public static final String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS";
	public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES";
	public static final String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS";
	public static final String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS";
	public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";

	/**
	 * Column headers for the listings. CLI_COLUMN_TYPE and CLI_COLUMN_COMPLETION_TYPE both map to
	 * "Tipo", but they remain separate keys so that each can be changed on its own.
	 */
	public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID";
	public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";
	public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";
	public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";
	public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";
	public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";
	public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";
    public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";
    public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";
	/**
	 * This constant and the three after it are lower-case cell values for the type and status
	 * columns. For example, CLI_STATUS_DOWNLOADED maps to "download eseguito".
	 */
	public static final String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";
	public static final String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";
	public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";
	public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";
	public static final String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE";
	public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
	public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
	public static final String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";
	
	/**
	 * Each of the first four CHECK_UPDATE texts ends with "\n". In this text, {0} receives the
	 * explanatory messages that follow the colon.
	 */
	public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR";
	public static final String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET";
	public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM";
	public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM";
	/**
	 * {0} is the count of updates that succeeded and {1} is the count that failed. The arguments 3
	 * and 1 give "...elaborati correttamente 3 aggiornamenti e 1 non riuscito."
	 */
	public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION";
	public static final String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID";
	/**
	 * {0} names what is configured for NIST_SP800_131 compliance. The text says that the
	 * update-check command cannot run in that mode.
	 */
	public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

	public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC";
	/**
	 * A multi-line usage text built with \n and \t. It has no placeholders, so it can be printed
	 * as it is without formatting.
	 */
	public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE";
		
	/**
	 * This text and the next one take no arguments and report the two outcomes of a cleanup:
	 * installable files only, or files together with update information.
	 */
	public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";
	public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2";
	public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";
	/**
	 * {0} is the update. This text and RMV_DEPENDENCY_VIOLATION both suggest retrying with
	 * -F|force.
	 */
	public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND";
	public static final String RMV_DEPENDENCY_VIOLATION =  "RMV_DEPENDENCY_VIOLATION";
	public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";
	public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";
	public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";
	
	/**
	 * The query-parsing texts in this group name the -P|patchfilter option. Most of them echo the
	 * offending token in {0} inside double quotes.
	 */
	public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY";
	public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";
	/**
	 * {0} is the token that was expected and {1} is the one that was found, for example "..."
	 * followed by ")" and "AND".
	 */
	public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR";
	/**
	 * {0} is the unrecognised operator. The text lists the supported operators literally: =, >=,
	 * <=, !=, AND and OR.
	 */
	public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR";
	public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR";
	public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR";
	public static final String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR";
	public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR";
	public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";
	public static final String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR";
	public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";
	public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";	

	/**
	 * Takes {0}, the system, followed by a colon so that the list of needed updates can follow on
	 * later lines.
	 */
	public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED";
	/**
	 * Has no argument. It tells the user to type "1" for yes or "0" for no, and the digits are
	 * written inside double quotes.
	 */
	public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT";
	/**
	 * {0} is the system for which the needed updates will not be installed after an invalid reply.
	 */
	public static final String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR";
	
	public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR";
	public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR";
	/**
	 * {0} is the activation that was submitted. The rest of the text directs the user to the
	 * Attività applicate tab of the properties page.
	 */
	public static final String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND";
	
	/**
	 * The VALIDATEFSMUPGRADE texts use codes 600 to 617. Those with placeholders double their
	 * apostrophes, for example "dell''errore" in the FAILED text.
	 */
	public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";
	public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";
	public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";
	public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";
	public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";
	public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";
	public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";
	/**
	 * {0} is the number of registered validators found. Each validator is then reported by name in
	 * the START, COMPLETED and FAILED texts.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";
	public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";
	public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";
	/**
	 * {0} is the validator and {1} is the error text, both inside double quotes.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";
	public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";
	/**
	 * {0} is the number of updates checked, {1} is the number not installed, and {2} is the
	 * configuration file. {2} appears twice, so one argument fills both places; for example,
	 * /tmp/c.cfg gives "...\"/tmp/c.cfg\", quindi utilizzare \"smcli installupdforce -f
	 * /tmp/c.cfg\"...".
	 */
	public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";
	public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";
	public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";
	public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";
	public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";
	/**
	 * {0} is the number of errors met during validation. The text warns that the result may be
	 * wrong because of them.
	 */
	public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";
	public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
	/**
	 * Takes three arguments: {0} the skipped update, {1} the superseding update and {2} the
	 * system.
	 */
	public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";
	public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
	/**
	 * Same as VALIDATE_UPDATE_NOT_INSTALLED with a third argument added: {2} is the currently
	 * installed version.
	 */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";
	
	/**
	 * The INSTALLUPDFORCE texts use codes 650 to 666. {0} here is the configuration file that
	 * drives the forced install.
	 */
	public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";
	public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";
	public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";
	public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";
	public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";
	public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED= "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";
	public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";
	/**
	 * {0} is the number of updates and {1} is the managed system. For example, 4 and srv1 give
	 * "ATKUSC657I 4 aggiornamenti verranno installati sul sistema gestito "srv1"."
	 */
	public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";
	/**
	 * {0} is the update, {1} is the system and {2} is the exception text. Its code ends in W, and
	 * the text adds that the failure may not be an error.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";
	public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";
	public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";
	/**
	 * {0} is the configuration file and {1} is the line that did not parse, both inside double
	 * quotes.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";
	public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";
	public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND= "INSTALLUPDFORCE_UPDATE_NOT_FOUND";
	public static final String INSTALLUPDFORCE_NOT_FOUND= "INSTALLUPDFORCE_NOT_FOUND";
	
	
	/**
	 * Returns the shared CONTENTS array itself, not a copy. Anything written into the returned
	 * rows is therefore seen by every later caller of this method.
	 */
	@Override
	 public Object[][] getContents() {
		return CONTENTS;
	 }

	/**
	 * Each row is a pair of {key, text}. ListResourceBundle expects every key to be a non-null
	 * String and every value to be non-null. The order of the rows does not affect lookup. The
	 * array is a static field, so it is filled during class initialisation, before getContents can
	 * run. The key constants it uses are compile-time constants, so their position above it does
	 * not matter.
	 */
	private static final Object[][] CONTENTS = {

		{CLI_UNABLE_TO_FIND_ENDPOINT, "ATKUSC000E Impossibile trovare l''endpoint gestibile {0}. Verificare che l''endpoint venga rilevato e sbloccato.\n"},
		{CLI_INVALID_NUMBER_OF_OPERANDS, "ATKUSC001E È stato specificato un numero troppo basso di operandi per il comando; sono richiesti {0} operandi. Per un utilizzo corretto, vedere la guida del comando."},
        {CLI_INVALID_LOCALE, "ATKUSC002E La locale specificata \"{0}\" non è supportata per \"{1}\". Specificare un''altra locale."},
		{CLI_INVALID_ARG, "ATKUSC003E Errore di utilizzo: l''opzione \"{0}\" non è valida per questo comando. Per un utilizzo corretto, vedere la guida del comando."},
		{CLI_MISSING_ARG_VALUE, "ATKUSC005E Errore di utilizzo: l''opzione \"{0}\" richiede un valore; provare ad eseguire nuovo il comando specificando un valore. Per un utilizzo corretto, vedere la guida del comando."},
		{CLI_INTERNAL_ERROR, "ATKUSC007E Errore di esecuzione: il comando è terminato a causa di un errore. Ricercare gli errori correlati precedenti nelle informazioni riportate precedentemente, correggere ogni errore e quindi provare ad eseguire di nuovo l'operazione."},
		{CLI_CMD_UPDATEID_NF, "ATKUSC008E Non è stato trovato alcun aggiornamento con ID aggiornamento o ID oggetto (OID) di {0}. Verificare che l''ID sia corretto e provare ad eseguire di nuovo il comando."},
		{CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E \"{0}\" può essere utilizzato solo se è specificata anche l''opzione \"{1}\". Aggiungere l''opzione e provare ad eseguire di nuovo il comando."},
		{CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E Errore di utilizzo: l''opzione \"{0}\" non può essere combinata con l''opzione \"{1}\". Per un utilizzo corretto, vedere la guida del comando."},
		{CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E Impossibile trovare i sistemi specificati. Verificare che i sistemi siano corretti e provare ad eseguire di nuovo il comando."},
		{CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E Impossibile trovare gli aggiornamenti specificati. Verificare che gli aggiornamenti siano corretti e provare ad eseguire di nuovo il comando."},
		{CLI_UPDATE_COUNT_INFO, "ATKUSC013I Sono stati trovati {0} aggiornamenti indirizzati."},
		{CLI_CMD_TASK_RUNNING, "ATKUSC014I Esecuzione dell''elaborazione comando {0} in background. Per ulteriori dettagli, vedere il log della cronologia lavoro sull''ID lavoro: {1}, ID istanza: {2}."},
		{CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E Il valore \"{0}\" non è un numero esadecimale valido. Specificare un numero esadecimale valido e provare ad eseguire di nuovo il comando."},
		{CLI_NO_SYSTEMS_WARNING, "ATKUSC016W Avvertenza: non è stato trovato alcun sistema che corrisponda alle opzioni di destinazione."},
		{CLI_NOT_SYSTEM_GROUP, "ATKUSC017E Il gruppo \"{0}\" non è un gruppo di sistema. È possibile utilizzare il comando \"smcli lsgp -m System\" per richiamare l''elenco dei gruppi di sistema validi. Controllare la sintassi e provare ad eseguire di nuovo l''operazione."},
		{CLI_NOT_UPDATE_GROUP, "ATKUSC018E Il gruppo \"{0}\" non è un gruppo di aggiornamento. È possibile utilizzare il comando \"smcli lsgp -m SoftwarePatch\" per richiamare l''elenco dei gruppi di aggiornamento validi. Controllare la sintassi e provare ad eseguire di nuovo l''operazione."},
		{CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E Comando {0} completato con errori. Per ulteriori informazioni, consultare il log dei lavori per il lavoro {1}."},
		{CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E Non è stato possibile trovare una risorsa che rappresenta la macchina locale nel database. Verificare che la macchina locale sia stata rilevata e sbloccata prima di eseguire questo comando."},
		{CLI_OPTIONS, "Parametri:"},
		{CLI_CMD_HELP, "{0} Visualizza questa finestra di dialogo della guida."},
		{CLI_CMD_FNF, "Il file specificato {0} non è stato trovato."},

		{REQUIREMENTS_NONE, "Nessun requisito nell''aggiornamento \"{0}\" da elaborare."},
		{REQUIREMENTS_BEGIN, "Spostamento struttura requisiti per l''aggiornamento \"{0}\""},
		{REQUIREMENTS_INSTALLABLE, "Installabile: {0}"},
		{REQUIREMENTS_NAME, "Nome requisito: {0}"},
		{REQUIREMENTS_DESCRIPTION, "Descrizione requisito: {0}"},
		{REQUIREMENTS_TYPE, "Tipo: {0}"},
		{REQUIREMENTS_PROPERTY_NAME, "Nome proprietà: {0}"},
		{REQUIREMENTS_VALUES, "Valori: {0}"},
		{REQUIREMENTS_RESOURCE_TYPE, "Tipo di risorsa: {0}"},
		{REQUIREMENTS_UNIT,  "Unità: {0}"},
		{REQUIREMENTS_ANY,  "QUALSIASI"},
		{REQUIREMENTS_ALL,  "TUTTI"},
		{REQUIREMENTS_NOT_ANY, "NESSUNO"},
		{REQUIREMENTS_NOT_ALL, "NON TUTTI"},
		{REQUIREMENTS_NOT_APPLICABLE, "Non applicabile"},
		{REQUIREMENTS_SDDCATEGORY, "Categoria SDD: {0}"},
		{REQUIREMENTS_REQUISITE_UPDATE, "Aggiornamento requisito: {0}"},
		{REQUIREMENTS_TYPE_SET_AND, "Soddisfa tutta la serie"},
		{REQUIREMENTS_TYPE_SET_AND_PREFERRED, "Soddisfa tutta la serie (preferito)"},
		{REQUIREMENTS_TYPE_SET_OR, "Soddisfa una serie"},
		{REQUIREMENTS_TYPE_INDIVIDUAL, "Individuale"},
		{REQUIREMENTS_OPERATOR, "Operatore: {0}"},


		{CLI_YES, "sì"},
		{CLI_NO, "no"},

		{CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I Il lavoro \"{0}\" con OID {1} è stato inoltrato. Utilizzare il comando lsjob per monitorare lo stato del lavoro."},

		{CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E Errore di utilizzo: troppe opzioni di destinazione specificate, solo una delle opzioni -f, -w, -i, -N, -n può essere utilizzata. Specificare solo una delle opzioni di destinazione e ritentare il comando."},
		{CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E Errore di utilizzo: troppe opzioni di aggiornamento specificate, solo una delle opzioni -u o -U può essere utilizzata. Specificare solo una delle opzioni di aggiornamento e ritentare il comando."},
		{CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E Errore di utilizzo: troppe opzioni di destinazione specificate, specificare solo una delle seguenti opzioni: -f, -w, -i, -N, -n."},
		{CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E Errore di utilizzo: troppe opzioni di aggiornamento specificate, specificare solo una delle seguenti opzioni: -u o -U."},
		{WAIT_TIME_EXPIRED, "ATKUSC108W Il tempo di attesa specificato è scaduto senza completamento dell'attività. Il comando sta terminando."},

		{CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E Errore durante l'elaborazione dei parametri del comando. Convalidare la correttezza dei parametri e ritentare il comando."},
		{UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E Errore di utilizzo: l'opzione Ignora specificata non è valida. Specificare un valore di rilevamento, requisiti o riavviare e ritentare il comando."},


		{CLI_TOO_MANY_UPDATES, "ATKUSC202E Trovato più di un aggiornamento con ID {0}. Specificare l''OID di aggiornamento e ritentare il comando."},
		{CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E È necessario specificare un file o percorso. Specificare un file o percorso e ritentare il comando."},
		{CLI_MISSING_FILE_ARG, "ATKUSC204E Non sono stati specificati file nel comando. Specificare file e ritentare il comando."},

		{IMPORT_UPDATE_DESC, "Importa uno o più aggiornamenti nella memoria persistente e copia i file fisici nella libreria di file sul sistema locale."},
		{IMPORT_UPDATE_EXTRACT, "ATKUSC205I Estrazione di \"{0}\" in \"{1}\"."},
		{IMPORT_UPDATE_SDD_GEN, "ATKUSC206I Generazione di SDD per il percorso: \"{0}\"."},
		{IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E Impossibile specificare entrambe le opzioni -g e -u nel comando. Rimuovere una delle opzioni e ritentare il comando."},
		{IMPORT_FILES_FILE_ADDED, "ATKUSC208I File \"{0}\" aggiunto alla memoria persistente per l''aggiornamento \"{1}\"."},
		{IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E Update Manager non può importare i file jar. Se questo file jar è un package di agent, aprire la console Web ed eseguire l'importazione utilizzando la pagina \"Gestione della release > Agent\"."},

		{STILL_IMPORTING_UPDATES, "ATKUSC215I Importazione aggiornamenti ancora in corso."},
  		{EXTRACTING_FILE_PATH, "ATKUSC216I Estrazione del file \"{0}\" per l''importazione."},
  		{EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E L''estrazione del file \"{0}\" non è riuscita per il seguente motivo: {1}."},
  		{EXTRACTING_TAR_WINDOWS, "ATKUSC218E L'importazione di file tar non è supportata su questo sistema operativo."},

		{CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E Errore di utilizzo: troppe opzioni di destinazione specificate, solo una delle opzioni -f, -u, -U e -P può essere utilizzata. Specificare una delle opzioni di destinazione e ritentare il comando."},
		{CLI_MULTIPLE_FILES, "ATKUSC251E Errore di utilizzo: è necessario specificare un solo file con l'opzione -f. Specificare un solo file e ritentare il comando."},
		{CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E Errore di utilizzo: è possibile utilizzare una sola delle opzioni -A e -l. Specificare solo una di queste opzioni e ritentare il comando."},
		{CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E Errore di utilizzo: non è possibile utilizzare le opzioni -o e -p insieme. Rimuovere una di queste opzioni e ritentare il comando."},
		{CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E L''OID \"{0}\" non è un formato valido e verrà ignorato. Quando si specifica un OID come argomento per un comando, l''OID deve essere un numero esadecimale valido e iniziare con \"0x\". Specificare un OID valido e ritentare il comando."},
		{CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E Il gruppo di aggiornamenti con OID o nome \"{0}\" non è stato trovato e verrà ignorato. Specificare un OID gruppo di aggiornamenti valido e ritentare il comando."},
		{CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W Avvertenza: più aggiornamenti hanno l''ID aggiornamento \"{0}\". Tutti gli aggiornamenti corrispondenti verranno visualizzati."},
		{CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W Avvertenza: l'opzione -d viene ignorata quando utilizzata con l'opzione -l."},
		{CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W Avvertenza: l''utente è stato indirizzato a troppi aggiornamenti; ne verranno utilizzati solo {0}. Per ridurre il numero di aggiornamenti di destinazione, utilizzare le opzioni -u, -U, -f o -P per limitare ulteriormente gli aggiornamenti utilizzati."},
		{CLI_NO_UPDATES_WARNING, "ATKUSC261W Avvertenza: non è stato trovato alcun aggiornamento che corrisponda alle opzioni di destinazione."},
		{CLI_MEMBERS_USAGE_ERROR, "ATKUSC262W Errore di utilizzo: l'opzione -m display non può essere combinata con le opzioni -l, -e o -a display."},
		{CLI_UNSUPPORTED_ATTRIBUTE, "Non supportato"},
		{CLI_NONE, "nessuno"},

		{CLI_SECTION_SUPERSEDES, "AGGIORNAMENTI DI SOSTITUZIONE:"},
		{CLI_SECTION_REQUIREMENTS, "REQUISITI:"},
		{CLI_SECTION_FILES, "FILE:"},
		{CLI_SECTION_COMPLETION_ITEMS, "ELEMENTI COMPLETAMENTO(AZIONI):"},
		{CLI_SECTION_COLLECTION_MEMBERS, "Membri raccolta:"},
		{CLI_SECTION_REQUISITE_UPDATES, "AGGIORNAMENTI REQUISITI:"},

		{CLI_COLUMN_OID, "OID"},
		{CLI_COLUMN_UPDATE_ID, "ID aggiornamento"},
		{CLI_COLUMN_VERSION, "Versione"},
		{CLI_COLUMN_UPDATE_NAME, "Nome"},
		{CLI_COLUMN_SIZE, "Dimensione"},
		{CLI_COLUMN_TYPE, "Tipo"},
		{CLI_COLUMN_STATUS, "Stato"},
		{CLI_COLUMN_PURPOSE, "Scopo"},
		{CLI_COLUMN_FILENAME, "Nome file"},
		{CLI_TYPE_INSTALLABLE, "installabile"},
		{CLI_TYPE_METADATA, "metadati"},
		{CLI_STATUS_MISSING, "mancante"},
		{CLI_STATUS_DOWNLOADED, "download eseguito"},
		{CLI_COLUMN_COMPLETION_TYPE, "Tipo"},
		{CLI_COLUMN_OPERATIONS, "Operazioni"},
		{CLI_COLUMN_CONDITIONS, "Condizioni"},
		{CLI_COLUMN_RESOURCE, "Risorsa"},

		
		{CHECK_UPDATE_ERROR, "ATKUSC300E Si è verificato un errore durante la verifica di aggiornamenti. Per una spiegazione consultare i seguenti messaggi: {0} \n"},
		{CHECK_UPDATE_MISSING_TARGET, "ATKUSC301E Un'opzione di destinazione del sistema: è necessario specificare f|file, i|ipaddress, N|groups, o n|names quando si utilizza il parametro dei criteri di s|selection. Specificare un'opzione di destinazione e ritentare il comando.\n"},
		{CHECK_UPDATE_ALL_PARM, "ATKUSC302E Quando si specifica l'opzione -a o -all, non è possibile specificare alcuna opzione di destinazione del sistema. Queste includono f|file, i|ipaddress, N|groups, n|names, w|where o c|criteria. Rimuovere altre opzioni di destinazione e ritentare il comando.\n"},
		{CHECK_UPDATE_NO_PARM, "ATKUSC303E Non è stata specificata alcuna opzione durante il richiamo del comando. Specificare opzioni di destinazione e ritentare il comando.\n"},
		{CHECK_UPDATE_COMPLETION, "ATKUSC305I Elaborazione comando checkupd completata, elaborati correttamente {0} aggiornamenti e {1} non riuscito.\n"},
		{CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E L''ID di aggiornamento specificato non è corretto: {0}. Specificare un OID di aggiornamento valido e ritentare il comando."},
		{CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E Ora, {0} è configurato per la conformità NIST_SP800_131. Il comando di ricerca di aggiornamenti non può essere utilizzato in questa modalità."},

		{SET_STAGING_LOCATION_CMD_DESC, "Il comando setstagingloc cambia il percorso in cui verranno trasferiti gli aggiornamenti, quando si utilizza la procedura guidata di trasferimento file di installazione nella console oppure l'attività o servizio di distribuzione dell'aggiornamento."},
		{SET_STAGING_LOCATION_CMD_USAGE, "Utilizzo:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP è l'OID, GUID, indirizzo IP o nome del sistema. Eseguire il comando lsmeps per visualizzare questi ID.\n \t- path è il percorso assoluto dell'ubicazione di trasferimento dell'installazione dell'aggiornamento sul sistema.\n\n"},
		
		{RMV_TARGET_SUCCESS1, "ATKUSC401I Tutti i file installabili dell'aggiornamento per gli aggiornamenti di destinazione sono stati cancellati dalla libreria dell'aggiornamento."},
		{RMV_TARGET_SUCCESS2, "ATKUSC402I Tutti i file di aggiornamento e le informazioni sugli aggiornamenti di destinazione sono stati cancellati dalla libreria dell'aggiornamento."},
		{RMV_UPDATE_DELETED, "ATKUSC403I Cleanup eseguito sull''aggiornamento \"{0}\"."},
		{RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E Impossibile richiamare le relazioni di aggiornamento per \"{0}\". Specificare l''opzione -F|force e ritentare il comando per eliminare l''aggiornamento."},
		{RMV_DEPENDENCY_VIOLATION, "ATKUSC422E L''aggiornamento \"{0}\" è dipendente da un altro aggiornamento. Specificare l''opzione -F|force e ritentare il comando per eliminare l''aggiornamento."},
		{RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E Cancellazione dati non riuscita per uno o più aggiornamenti. Verificare il codice di ritorno e i messaggi precedenti prima di ritentare il comando."},
		{RMV_INVALID_USAGE1, "ATKUSC424E Errore di utilizzo: specificare almeno un'opzione -a, -u, -f, -P oppure specificare aggiornamenti come operandi e ritentare il comando. Non è possibile specificare l'opzione -a con le altre opzioni."},
		{RMV_INVALID_USAGE2, "ATKUSC425E Errore di utilizzo: impossibile specificare l'opzione -F con l'opzione -a. Rimuovere una di queste opzioni e ritentare il comando."},
		
		{CLI_MISSING_QUERY, "ATKUSC450E L'opzione -P|patchfilter richiede la specifica di una query. Specificare una query e ritentare il comando."},
		{CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E Errore di utilizzo: era previsto un nome proprietà o \"(\" nella query, ma è stato trovato \"{0}\". Correggere la sintassi della query e ritentare il comando."},
		{CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E Errore di utilizzo: era previsto \"{0}\" nella query, ma è stato trovato \"{1}\". Correggere la sintassi della query e ritentare il comando."},
		{CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E Errore di utilizzo: operatore non riconosciuto \"{0}\" nella query. L''opzione P|patchfilter supporta =, >=, <=, !=, AND e OR. Correggere la sintassi della query e ritentare il comando."},
		{CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E Errore di utilizzo: era previsto un valore numerico nella query, ma è stato trovato \"{0}\". Correggere la sintassi della query e ritentare il comando."},
		{CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E Errore di utilizzo: la categoria \"{0}\" nella query non è riconosciuta. Correggere la categoria della query e ritentare il comando."},
		{CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E Errore di utilizzo: la severità \"{0}\" nella query non è riconosciuta. Correggere la severità della query e ritentare il comando."},
		{CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E Errore di utilizzo: il tipo di riavvio \"{0}\" nella query non riconosciuto. Correggere il tipo di riavvio della query e ritentare il comando."},
		{CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E Errore di utilizzo: il valore della proprietà Downloaded \"{0}\" nella query non è riconosciuto. Correggere il valore della proprietà nella query e ritentare il comando."},
		{CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E Errore di utilizzo: la proprietà \"{0}\" nella query non è riconosciuta. Utilizzare lsupd -l per vedere i nomi di proprietà disponibili. Correggere la proprietà nella query e ritentare il comando."},
		{CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR, "ATKUSC461E Errore di utilizzo: è stata raggiunta la fine della query prima del \"{0}\" previsto. Correggere la sintassi della query e ritentare il comando."},
		{CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E Errore di utilizzo: il valore della proprietà FixType \"{0}\" nella query non è riconosciuto. Correggere il valore della proprietà nella query e ritentare il comando."},
		
		{INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I L''attività di installazione aggiornamenti necessari ha trovato aggiornamenti da installare per il sistema \"{0}\":"},
		{INSTALLNEEDED_PROMPT, "ATKUSC210I Questa operazione installerà gli aggiornamenti precedentemente elencati. Per continuare, digitare \"1\" per sì o \"0\" per no."},
		{INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E La risposta non è valida. Gli aggiornamenti necessari non verranno installati per il sistema \"{0}\". Ritentare il comando e specificare una risposta affermativa o negativa."},
		
		{CMD_OPTION_USAGE_ERROR, "ATKUSC212E Errore di utilizzo: l''opzione \"{0}\" non è stata utilizzata correttamente. Per un utilizzo corretto, vedere la guida del comando."},
		{CMD_IMPORT_PATH_ERROR, "ATKUSC213E Errore di utilizzo: il percorso di importazione non è stato specificato correttamente o non esiste. Per un utilizzo corretto, vedere la guida del comando."},
		{CMD_RUNCOMP_BACKGROUND, "ATKUSC550I L''attivazione {0} è stata inoltrata. Per monitorare l''avanzamento del lavoro, andare alla pagina delle proprietà per il sistema di destinazione e visualizzare la scheda Attività applicate. Se l''attività è rivolta agli aggiornamenti, andare alla pagine delle proprietà per la risorsa di sistema che rappresenta il sistema locale e visualizzare la scheda Attività applicate."},
		
		{VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E Errore di utilizzo: L''opzione \"{0}\" non è stata specificata. Per un utilizzo corretto, vedere la guida del comando."},
		{VALIDATEFSMUPGRADE_START, "ATKUSC601I Convalida dell'aggiornamento FSM avviata."},
		{VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I Convalida dell'aggiornamento FSM completata."},
		{VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I Convalida dell''aggiornamento FSM non riuscita a causa dell''errore: \"{0}\". Correggere l''errore e ripetere il comando."},
		{VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E Errore di esecuzione: il comando è stato terminato a causa di un errore non previsto. Per i dettagli, consultare i log errori."},
		{VALIDATEFSMUPGRADE_INVENTORY_START, "ATKUSC605I Avvio della raccolta inventario per il server di gestione... Questa operazione può richiedere alcuni minuti."},
		{VALIDATEFSMUPGRADE_INVENTORY_COMPLETED, "ATKUSC606I Raccolta inventario completata correttamente."},
		{VALIDATEFSMUPGRADE_EXTENSION_NUMBER, "ATKUSC607I Sono stati trovati {0} validator di aggiornamento registrati."},
		{VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I Il validator di aggiornamento \"{0}\" è attivo."},
		{VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I Il validator di aggiornamento \"{0}\" è stato completato."},
		{VALIDATEFSMUPGRADE_EXTENSION_FAILED, "ATKUSC610E Il validator di aggiornamento \"{0}\" ha avuto esito negativo a causa dell''errore: \"{1}\". Correggere l''errore e ripetere il comando."},
		{VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED, "ATKUSC611I Sono stati controllati {0} aggiornamenti e tutti sono installati correttamente."},
		{VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, "ATKUSC612W Sono stati controllati {0} aggiornamenti, {1} dei quali non sono installati correttamente. Aggiornare nuovamente FSM utilizzando il comando \"smcli installneeded -v -F -I\". Se il problema persiste, controllare il file di configurazione dell''aggiornamento generato \"{2}\", quindi utilizzare \"smcli installupdforce -f {2}\" per installare nuovamente tali aggiornamenti."},
		{VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED, "ATKUSC613E Impossibile richiamare l'istanza di aggiornamento. Il tipo di provider dell'aggiornamento specificato non è DirectorAppliance oppure l'aggiornamento specificato non è ancora stato importato."},
		{VALIDATEFSMUPGRADE_NOT_FSM_UPDATE, "ATKUSC614E L'aggiornamento specificato non è un aggiornamento FSM."},
		{VALIDATEFSMUPGRADE_INVENTORY_FAILED, "ATKUSC615E Raccolta inventario non riuscita. Riavviare il server e ripetere il comando. È possibile utilizzare --skipinventory per ignorare la raccolta inventario."},
		{VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E Timeout della raccolta inventario. Riavviare il server e ripetere il comando. È possibile utilizzare --skipinventory per ignorare la raccolta inventario."},
		{VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E Durante la convalida, si sono verificati {0} errori, per cui il risultato potrebbe non essere corretto. Per i dettagli, consultare i log errori."},
		{VALIDATE_UPDATE_INSTALLED, "ATKUSC618I L''aggiornamento \"{0}\" è installato sul sistema \"{1}\"."},
		{VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I L''aggiornamento \"{0}\" è stato ignorato, perché il relativo aggiornamento sostitutivo \"{1}\" è installato sul sistema \"{2}\"."},
		{VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W L''aggiornamento \"{0}\" non è installato sul sistema \"{1}\"."},
		{VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W L''aggiornamento \"{0}\" non è installato sul sistema \"{1}\". La versione installata corrente è \"{2}\"."},
		
		{INSTALLUPDFORCE_START, "ATKUSC650I Installazione forzata dell''aggiornamento avviata in base al file di configurazione \"{0}\"."},
		{INSTALLUPDFORCE_ERROR, "ATKUSC651E Errore di esecuzione: il comando è stato terminato a causa di un errore non previsto. Per i dettagli, consultare i log errori."},
		{INSTALLUPDFORCE_NO_HOST, "ATKUSC652E Nessun server host trovato per il sistema di apparecchiature."},
		{INSTALLUPDFORCE_NO_OS, "ATKUSC653E Nessun sistema operativo trovato per il server \"{0}\"."},
		{INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I Nessun aggiornamento trovato nel file di configurazione per l'installazione."},
		{INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E L''aggiornamento \"{0}\" non è ancora stato scaricato."},
		{INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E Uno o più aggiornamenti non sono stati scaricati. Scaricare ed importare tali aggiornamenti e ripetere il comando."},
		{INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I {0} aggiornamenti verranno installati sul sistema gestito \"{1}\"."},
		{INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I Avvio dell''installazione dell''aggiornamento \"{0}\" sul sistema gestito \"{1}\"."},
		{INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I Aggiornamento \"{0}\" installato correttamente sul sistema gestito \"{1}\"."},
		{INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W L''installazione dell''aggiornamento \"{0}\" sul sistema gestito \"{1}\" non è riuscita a causa dell''eccezione: \"{2}\". Questo potrebbe non essere un errore."},
		{INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I Installazione degli aggiornamenti completata. Riavviare FSM per completare l'aggiornamento."},
		{INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E Il file di configurazione specificato \"{0}\" non esiste. Specificare un file di configurazione valido e ripetere il comando."},
		{INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E Il file di configurazione specificato \"{0}\" contiene una riga non prevista: \"{1}\"."},
		{INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E Si è verificato un errore non previsto durante la lettura del file di configurazione specificato \"{0}\". Per i dettagli, consultare i log errori."},
		{INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E Aggiornamento \"{0}\" non trovato nel repository degli aggiornamenti."},
		{INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E Uno o più aggiornamenti specificati nel file di configurazione dell'aggiornamento non sono stati trovati. Scaricare ed importare tali aggiornamenti e ripetere il comando."},
	};

}
