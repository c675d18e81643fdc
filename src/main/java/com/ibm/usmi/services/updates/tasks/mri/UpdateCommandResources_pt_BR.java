/*
 * Supplies the Brazilian Portuguese texts for the update command-line messages as a
 * ListResourceBundle. Each public String constant is a lookup key whose value is its own name, and
 * the private contents table pairs each key with its localized text. ResourceBundle.getBundle
 * selects this class when the pt_BR locale is requested, and getString then finds a text through
 * the map that ListResourceBundle builds from getContents. Many texts begin with a message ID such
 * as ATKUSC013I and carry MessageFormat-style {n} placeholders for the caller to fill. Constants
 * and table rows are grouped by the command that reports them, and the table must be declared
 * after every key it names.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * NLS messages (pt_BR) for the update commands.
 */
public class UpdateCommandResources_pt_BR extends ListResourceBundle {

	/**
	 * This is a compile-time constant whose literals are joined by the compiler. It is not a row
	 * of contents, so getString cannot return it, and it can be read only as a static field. The
	 * NON-NLS markers tell string-externalization checks to leave these literals untranslated.
	 */
	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da IBM " + //$NON-NLS-1$
			"(C) Copyright IBM Corp. 1999, 2014" + // $NON-NLS-1$
			" Todos os Direitos Reservados" + // $NON-NLS-1$
	" Direitos Restritos para Usu\u00E1rios do Governo dos Estados Unidos -" + // $NON-NLS-1$
			" Uso, duplica\u00E7\u00E3o ou divulga\u00E7\u00E3o restritos" + // $NON-NLS-1$
			" pelo documento GSA ADP Schedule Contract com a IBM Corp."; // $NON-NLS-1$

	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_pt_BR"; //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this to fill its key-to-text map, and it does so once, on the first
	 * lookup. The method returns the static contents array itself, so every instance serves the
	 * same rows. A row with a null key or a null text makes that build throw NullPointerException,
	 * and when a key appears twice, the later row's text wins.
	 */
	@Override
	public Object[][] getContents() {
		// Returning the field directly works because contents is fully built during class
		// initialization, before any instance can exist to call this.
		return contents;
	}
	
	// Common 
	public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";
	/**
	 * Like every key here, this value is the constant's own name. getString matches the string,
	 * not the field, so editing the literal breaks lookups, while renaming only the field changes
	 * nothing at run time. The text takes {0}, the number of operands needed: 2 yields "2
	 * operandos são necessários".
	 */
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * Takes two arguments: {0} is the rejected locale code, quoted in the text, and {1} is what
	 * that code is unsupported for.
	 */
	public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
	/**
	 * {0} is the option the command rejected; the text wraps it in quotes, so the caller passes
	 * the bare option.
	 */
	public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";
	/**
	 * {0} is the option that was given without a value. The ID 005 follows 003 because no 004 text
	 * appears in this group.
	 */
	public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
	/**
	 * Has no placeholders, so the text from getString is complete without formatting. It points
	 * the user to earlier errors instead of naming one.
	 */
	public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
	/**
	 * {0} is the UpdateID or OID that matched no update.
	 */
	public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";
	/**
	 * Order matters: {0} is the option being used, and {1} is the option it depends on, which the
	 * user must add.
	 */
	public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
	/**
	 * {0} and {1} are the two options that cannot appear together. The text reads the same if they
	 * are swapped.
	 */
	public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";
	/**
	 * Has no arguments, unlike CLI_UNABLE_TO_FIND_ENDPOINT above. That text names a single
	 * endpoint through {0} and ends with a line break, so printing it adds an empty line.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";
	/**
	 * Has no arguments and is the update counterpart of CLI_UNABLE_TO_FIND_ANY_ENDPOINT.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES";
	/**
	 * {0} is the count of targeted updates. A MessageFormat built for pt_BR formats numbers with a
	 * period for grouping, so 1500 would print as "ATKUSC013I 1.500 atualizações destinadas foram
	 * localizadas."
	 */
	public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";
	/**
	 * Takes three arguments in this order: {0} the command name, {1} the job ID and {2} the
	 * instance ID. If an argument is missing, MessageFormat leaves its literal {n} in the output.
	 */
	public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";
	/**
	 * {0} is the text that failed to parse as a hexadecimal number.
	 */
	public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";
	/**
	 * The W suffix and the word "Aviso" mark this as a warning. It has no arguments.
	 */
	public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";
	/**
	 * {0} is the group name. The text spells out the listing command that filters by the System
	 * type, so that command text lives here and not in code.
	 */
	public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP";
	/**
	 * Mirrors CLI_NOT_SYSTEM_GROUP for update groups, with the listing command filtered by the
	 * SoftwarePatch type. {0} is the group name.
	 */
	public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP";
	/**
	 * {0} is the command and {1} the job whose log holds the details. Its ID 307 falls in the 300
	 * range, although the key sits in the common group.
	 */
	public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";
	/**
	 * Has no arguments; it covers the case where no resource for the local machine exists in the
	 * database.
	 */
	public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";
	/**
	 * A bare heading ending in a colon, with no message ID, for placing above a list of
	 * parameters.
	 */
	public static final String CLI_OPTIONS = "CLI_OPTIONS";
	/**
	 * {0} comes before the description, so the caller passes the help flag text and the sentence
	 * follows it.
	 */
	public static final String CLI_CMD_HELP = "CLI_CMD_HELP";
	/**
	 * {0} is the file that was not found. There is no message ID, unlike most error texts.
	 */
	public static final String CLI_CMD_FNF = "CLI_CMD_FNF";

	// Common Requirements strings
	public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
	/**
	 * {0} is the update whose requirement tree is being walked. REQUIREMENTS_NONE takes the same
	 * argument for the case with nothing to walk.
	 */
	public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";
	/**
	 * From here down to REQUIREMENTS_UNIT, each text is a label followed by a single {0} that
	 * holds the value to show.
	 */
	public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
	/**
	 * {0} is the requirement name.
	 */
	public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
	/**
	 * {0} is the requirement description, inserted after the label without quotes.
	 */
	public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
	/**
	 * {0} is free text. The REQUIREMENTS_TYPE_ keys below are separate rows and are not
	 * substituted into this one automatically.
	 */
	public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
	/**
	 * {0} is the property name the requirement checks.
	 */
	public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
	/**
	 * {0} is a single argument, so a caller with several values must join them into one string
	 * first.
	 */
	public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
	/**
	 * {0} is the resource type.
	 */
	public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
	/**
	 * {0} is the unit.
	 */
	public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
	/**
	 * This row and the next three are fixed words with no placeholders. The table holds ANY and
	 * ALL in capitals and the NOT_ forms in Portuguese, and getString returns each exactly as
	 * written.
	 */
	public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
	/**
	 * Fixed word with no placeholders.
	 */
	public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
	/**
	 * Fixed phrase with no placeholders; the capital N with tilde is written as a Unicode escape.
	 */
	public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
	/**
	 * Fixed phrase with no placeholders.
	 */
	public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
	/**
	 * Fixed phrase in sentence case, used as a value and not as a label.
	 */
	public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
	/**
	 * {0} is the category value shown after the label.
	 */
	public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
	/**
	 * {0} identifies the requisite update.
	 */
	public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
	/**
	 * Fixed phrases for the kinds of requirement set follow. They differ only by key, so a caller
	 * chooses the wording by choosing the key.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
	/**
	 * Same wording as REQUIREMENTS_TYPE_SET_AND, plus a parenthetical marking the preferred
	 * variant.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
	/**
	 * Fixed phrase for a set where one member suffices.
	 */
	public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
	/**
	 * Fixed word with no placeholders.
	 */
	public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
	/**
	 * {0} is the operator text shown after the label.
	 */
	public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";
	/**
	 * Lowercase fixed word. INSTALLNEEDED_PROMPT asks the user for 1 or 0, not for these words.
	 */
	public static final String CLI_YES = "CLI_YES";
	/**
	 * Lowercase fixed word, the counterpart of CLI_YES.
	 */
	public static final String CLI_NO = "CLI_NO";
	
	// ContinueHAUpdate (101-200)
	public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";  
	/**
	 * The row for CONTINUE_HA_UPDATE_JOB_SUBMITTED above takes {0}, the job name, and {1}, its
	 * OID. This key's text lists the target flags -f, -w, -i, -N and -n literally, so adding a
	 * target flag means editing the text as well.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";  
	/**
	 * The text names -u and -U literally as the only update options.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";
	/**
	 * Repeats the same flag list as CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, so the two texts must
	 * change together.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";
	/**
	 * Repeats the -u and -U list from CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, so the two texts
	 * must change together.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";
	/**
	 * A warning with no arguments; the text says the command is exiting, not that the job failed.
	 */
	public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";
	/**
	 * Has no arguments and does not name which parameter failed.
	 */
	public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";
	/**
	 * The text tells the user to give a discovery, requirements or restart value for the skip
	 * option. If the accepted values change, this wording must change too.
	 */
	public static final String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION"; 

	
	
	// ImportUpdatesCommand (200-300)
	public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";
	/**
	 * The row for CLI_TOO_MANY_UPDATES above takes {0}, the update ID that matched more than once,
	 * and asks the user for the OID instead. This key has no arguments.
	 */
	public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";
	/**
	 * Has no arguments; it is the file-only counterpart of CLI_MISSING_FILE_OR_PATH_ARG.
	 */
	public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";
	/**
	 * A plain description sentence with no message ID and no placeholders.
	 */
	public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";

	/**
	 * Takes {0}, the archive being extracted, and {1}, the destination. Both are quoted in the
	 * output.
	 */
	public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";
	/**
	 * {0} is the path for which descriptors are generated.
	 */
	public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";
	/**
	 * Names -g and -u literally as the options that cannot be combined.
	 */
	public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";
	/**
	 * {0} is the file added and {1} is the update it was stored for.
	 */
	public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";
	/**
	 * Has no arguments. It directs the user to a page in the web console by its title.
	 */
	public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED";
	/**
	 * A progress note with no arguments that can be printed repeatedly while the import runs.
	 */
	public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";
	/**
	 * {0} is the file being extracted before import.
	 */
	public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";
	/**
	 * {0} is the file and {1} the reason. The text places a period right after {1}, so a reason
	 * that already ends in a period prints two.
	 */
	public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR";
	/**
	 * Has no arguments; it reports that tar extraction is unsupported on the current operating
	 * system.
	 */
	public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS";

	// listUpdatesCommand
	public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS";
	/**
	 * The row for CLI_MULTIPLE_TARGET_OPTIONS above lists -f, -u, -U and -P as mutually exclusive.
	 * This key has no arguments and concerns giving more than one file to -f.
	 */
	public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";
	/**
	 * Names -A and -l literally as the display options that cannot be combined.
	 */
	public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";
	/**
	 * Names -o and -p as options that cannot be combined.
	 */
	public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR";
	/**
	 * {0} is the rejected OID. The text states the accepted form, a hexadecimal number starting
	 * with "0x", and says the value will be ignored rather than ending the command.
	 */
	public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR";
	/**
	 * {0} may be an OID or a group name, since the lookup can match either.
	 */
	public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";
	/**
	 * A warning whose {0} is the update ID shared by several updates; the text says all matches
	 * will be shown.
	 */
	public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";
	/**
	 * Has no arguments; it reports that -d has no effect together with -l.
	 */
	public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING";
	/**
	 * {0} is the cap on updates used. The text lists -u, -U, -f and -P as the ways to narrow the
	 * set.
	 */
	public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";
	/**
	 * Has no arguments. It is the update counterpart of CLI_NO_SYSTEMS_WARNING.
	 */
	public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";
	/**
	 * Although named as an error, the message ID ends in W. It names -m against -l, -e and -a.
	 */
	public static final String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR";
	/**
	 * A plain value with no message ID, for a cell or field whose attribute cannot be shown.
	 */
	public static final String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE";
	/**
	 * A plain value for an empty cell or section.
	 */
	public static final String CLI_NONE = "CLI_NONE";
	/**
	 * Section headings from here to CLI_SECTION_REQUISITE_UPDATES end with a colon and take no
	 * arguments, so a caller prints them as they are.
	 */
	public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";
	/**
	 * Heading with no arguments.
	 */
	public static final String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS";
	/**
	 * Heading with no arguments.
	 */
	public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES";
	/**
	 * Heading with no arguments; its parentheses are ordinary characters here.
	 */
	public static final String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS";
	/**
	 * Unlike the other headings, this one is not in capitals.
	 */
	public static final String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS";
	/**
	 * Heading with no arguments.
	 */
	public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";
	/**
	 * Column headers from here to CLI_COLUMN_FILENAME are plain words. A caller that aligns
	 * columns should measure the translated text, since lengths differ between locales.
	 */
	public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";
	/**
	 * Shares the text "Tipo" with CLI_COLUMN_COMPLETION_TYPE. The two are separate keys, so either
	 * can change without affecting the other.
	 */
	public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";
	/**
	 * This lowercase value and CLI_TYPE_METADATA are the two type values shown under the type
	 * column.
	 */
	public static final String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";
	/**
	 * A lowercase value with no arguments.
	 */
	public static final String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";
	/**
	 * This value and CLI_STATUS_DOWNLOADED are the two status values, both lowercase.
	 */
	public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";
	/**
	 * A multi-word value, which is wider than the other status value in a column.
	 */
	public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";
	/**
	 * Same text as CLI_COLUMN_TYPE, but a separate key for the completion-items table.
	 */
	public static final String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
	/**
	 * Column header with no arguments.
	 */
	public static final String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";

	// CheckUpdateCommand (300-400)
	public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR";
	/**
	 * The row for CHECK_UPDATE_ERROR above takes {0}, the explanation text, and ends with a line
	 * break. This key's text also ends with a line break and spells out the long and short forms
	 * of each target option.
	 */
	public static final String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET";
	/**
	 * Lists every option that conflicts with -a or -all. The list is text only, so it must be kept
	 * in step with the option parsing by hand.
	 */
	public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM";
	/**
	 * Has no arguments and ends with a line break.
	 */
	public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM";
	/**
	 * {0} is the number of updates that succeeded and {1} the number that failed. With 3 and 1 the
	 * line reads "3 atualizações processadas com êxito e 1 falharam." and ends with a line break.
	 */
	public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION";
	/**
	 * {0} is the rejected update ID, placed before a period and not quoted.
	 */
	public static final String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID";
	/**
	 * {0} is the system that is in the compliance mode that disables this command.
	 */
	public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

	// SetStagingLocationCommand
	public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC";
	/**
	 * The usage text uses embedded newlines and tabs for layout, and each line after a newline
	 * starts with a space before the tab. It ends with two newlines, so the output is followed by
	 * a blank line.
	 */
	public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE";

	// RemoveUpdateCommand(400-500)
	public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";
	/**
	 * RMV_TARGET_SUCCESS1 above reports that only installable files were removed. This text
	 * reports that both files and update information were removed.
	 */
	public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2";

	/**
	 * {0} is the update that was removed.
	 */
	public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";
	/**
	 * {0} is the update whose relationships could not be read. The text tells the user to retry
	 * with -F|force.
	 */
	public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND";
	/**
	 * {0} is the update that another update depends on. Like the previous text, it suggests
	 * -F|force.
	 */
	public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION";
	/**
	 * Has no arguments; it sends the user to the return code and to the messages printed earlier.
	 */
	public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";
	/**
	 * Lists -a, -u, -f and -P plus operands as the accepted inputs, and states that -a is
	 * exclusive with the others.
	 */
	public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";
	/**
	 * Names -F and -a as options that cannot be combined, matching the force advice in the texts
	 * above.
	 */
	public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";

	// Update query (-P|patchfilter) parsing
	public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY";
	/**
	 * The row for CLI_MISSING_QUERY above has no arguments. This key's {0} is the token found
	 * where a property name or an opening parenthesis was expected.
	 */
	public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";
	/**
	 * {0} is the expected token and {1} the token actually found.
	 */
	public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR";
	/**
	 * {0} is the unrecognized operator. The text lists =, >=, <=, !=, AND and OR as the supported
	 * set, so adding an operator means updating this text.
	 */
	public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR";
	/**
	 * {0} is the text found where a number was expected.
	 */
	public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR";
	/**
	 * {0} is the unrecognized category.
	 */
	public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR";
	/**
	 * {0} is the unrecognized severity.
	 */
	public static final String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR";
	/**
	 * {0} is the unrecognized restart type.
	 */
	public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR";
	/**
	 * {0} is the unrecognized value for the downloaded property.
	 */
	public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";
	/**
	 * {0} is the unknown property; the text points to the long listing form for the valid names.
	 */
	public static final String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR";
	/**
	 * {0} is the token the parser was still waiting for when the query ended.
	 */
	public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";
	/**
	 * {0} is the unrecognized FixType value.
	 */
	public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";

	// InstallNeeded Command
	public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED";
	/**
	 * The row for INSTALLNEEDED_PROMPT_LIST_NEEDED above takes {0}, the system, and ends with a
	 * colon, so the update list follows it. This prompt asks for "1" for yes or "0" for no, not
	 * for the CLI_YES or CLI_NO words.
	 */
	public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT";
	/**
	 * {0} is the system on which nothing will be installed because the answer was not 1 or 0.
	 */
	public static final String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR";

	// UpdateCommandUtils Class
	public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR";
	/**
	 * The row for CMD_OPTION_USAGE_ERROR above takes {0}, the misused option. This key has no
	 * arguments and covers an import path that is malformed or does not exist.
	 */
	public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR";

	// RunTargetComplianceCommand
	public static final String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND";
	
	// ValidateFSMUpgradeCommand (600-700)
	public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";
	/**
	 * The row for VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR above takes {0}, the option that was not
	 * given. This key and VALIDATEFSMUPGRADE_COMPLETED are progress notes with no arguments that
	 * bracket the validation.
	 */
	public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";
	/**
	 * Has no arguments and is printed at the end of the validation.
	 */
	public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";
	/**
	 * {0} is the error text, quoted. Although it reports a failure, its ID ends in I.
	 */
	public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";
	/**
	 * Has no arguments; the details are expected in the error logs.
	 */
	public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";
	/**
	 * Has no arguments and warns the user that the step may take a few minutes.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";
	/**
	 * Has no arguments; it pairs with VALIDATEFSMUPGRADE_INVENTORY_START.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";
	/**
	 * {0} is the number of registered validators found.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";
	/**
	 * {0} is the name of the validator being run.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";
	/**
	 * {0} is the name of the validator that finished.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";
	/**
	 * {0} is the validator name and {1} the error text.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";
	/**
	 * {0} is the number of updates checked when all of them are installed.
	 */
	public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";
	/**
	 * {0} is the number checked and {1} the number not installed. {2}, the generated configuration
	 * file, appears twice; MessageFormat fills both places from the same argument.
	 */
	public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";
	/**
	 * Has no arguments. It gives two possible causes without saying which one applies.
	 */
	public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";
	/**
	 * Has no arguments; it rejects an update of the wrong kind.
	 */
	public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";
	/**
	 * Has no arguments and mentions --skipinventory as a way around the step.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";
	/**
	 * Has no arguments. It is the time-out counterpart of VALIDATEFSMUPGRADE_INVENTORY_FAILED,
	 * with the same advice.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";
	/**
	 * {0} is the number of errors during validation. The text warns that the result may be wrong
	 * because of them.
	 */
	public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";
	
	// ValidateUpdateCommand
	public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
	/**
	 * The row for VALIDATE_UPDATE_INSTALLED above takes {0}, the update, and {1}, the system. This
	 * key takes {0}, the skipped update, {1}, the superseding update, and {2}, the system.
	 */
	public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";
	/**
	 * {0} is the update and {1} the system. The W suffix marks it as a warning, not an error.
	 */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
	/**
	 * Adds {2}, the version currently installed, to the two arguments of
	 * VALIDATE_UPDATE_NOT_INSTALLED.
	 */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

	// InstallUpdateForceCommand
	public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";
	/**
	 * The row for INSTALLUPDFORCE_START above takes {0}, the configuration file. This key has no
	 * arguments and sends the user to the error logs.
	 */
	public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";
	/**
	 * Has no arguments; it covers an appliance system for which no host server was found.
	 */
	public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";
	/**
	 * {0} is the server that has no operating system record.
	 */
	public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";
	/**
	 * An informational note with no arguments, for a configuration file that lists nothing to
	 * install.
	 */
	public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";
	/**
	 * {0} is one update not yet downloaded. INSTALLUPDFORCE_NOT_DOWNLOADED is the summary line
	 * with no arguments.
	 */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";
	/**
	 * Has no arguments and asks the user to download and import the missing updates.
	 */
	public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";
	/**
	 * {0} is the number of updates and {1} the managed system.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";
	/**
	 * {0} is the update and {1} the managed system.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";
	/**
	 * Takes the same two arguments, in the same order, as INSTALLUPDFORCE_INSTALL_UPDATE_START.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";
	/**
	 * {0} is the update, {1} the system and {2} the exception text. The W suffix and the closing
	 * sentence say that the failure may not be an error.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";
	/**
	 * Has no arguments and tells the user to restart so that the upgrade can finish.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";
	/**
	 * {0} is the configuration file path that does not exist.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";
	/**
	 * {0} is the file and {1} the line that could not be parsed, both quoted.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";
	/**
	 * {0} is the file whose reading failed. The row ends with a blank line inside its braces,
	 * which has no effect on the text.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";
	/**
	 * {0} is one update missing from the repository. INSTALLUPDFORCE_NOT_FOUND is the summary line
	 * with no arguments.
	 */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND";
	/**
	 * Has no arguments. It is the summary for updates missing from the configuration file, with
	 * the same download-and-import advice as INSTALLUPDFORCE_NOT_DOWNLOADED.
	 */
	public static final String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND";

	/**
	 * Each row is a {key, text} pair. Row order does not affect lookup, since ListResourceBundle
	 * stores the rows in a hash map, but the rows follow the constants' grouping. The table must
	 * stay below every constant it names, because Java rejects a static initializer that refers by
	 * simple name to a static field declared later. Accented letters are written as Unicode
	 * escapes. If a caller runs a text through MessageFormat, any apostrophe must be written twice
	 * and a literal brace must be quoted. The comma after the last row is legal.
	 */
	private static final Object[][] contents = 
	{
		// Begin Common block
		{
			CLI_UNABLE_TO_FIND_ENDPOINT,
			"ATKUSC000E N\u00E3o \u00E9 poss\u00EDvel localizar o terminal gerenci\u00E1vel {0}. "
					+ "Assegure-se de que o terminal esteja descoberto e desbloqueado.\n"
		},
		{
			CLI_INVALID_NUMBER_OF_OPERANDS,
			"ATKUSC001E Poucos operandos foram fornecidos para o comando, {0} operandos s\u00e3o necess\u00e1rios. " +
				"Consulte a ajuda do comando para saber o uso correto."
		},
		{
			CLI_INVALID_LOCALE,
			"ATKUSC002E O c\u00F3digo do idioma especificado \"{0}\" n\u00E3o \u00E9 suportado para " +
				"\"{1}\". Especifique um c\u00F3digo do idioma diferente."
		},
		{
			CLI_INVALID_ARG,
			"ATKUSC003E Erro de uso: a op\u00E7\u00E3o \"{0}\" n\u00E3o \u00E9 v\u00E1lida para este comando. " + 
				"Consulte a ajuda do comando para saber o uso correto."
		},
		{
			CLI_MISSING_ARG_VALUE,
			"ATKUSC005E Erro de uso: a op\u00E7\u00E3o \"{0}\" requer um valor, tente o comando novamente " +
				"especificando um valor. Consulte a ajuda do comando para saber o uso correto."
		},
		{
			CLI_INTERNAL_ERROR,
			"ATKUSC007E Erro de execu\u00E7\u00E3o: o comando foi encerrado devido a um erro. " +
				"Procure acima por erros pr\u00E9vios relatados, corrija cada erro e, em seguida, tente a opera\u00E7\u00E3o novamente."
		},
		{
			CLI_CMD_UPDATEID_NF,
			"ATKUSC008E Nenhuma atualiza\u00E7\u00E3o foi localizada com UpdateID ou Object ID (OID) " +
				"de {0}. Verifique se o ID est\u00E1 correto e tente o comando novamente."
		},
		{
			CLI_REQUIRED_OPTION_ERROR,
			"ATKUSC009E \"{0}\" s\u00F3 poder\u00E1 ser usado se a op\u00E7\u00E3o \"{1}\" tamb\u00E9m " +
				"for especificada. Inclua a op\u00E7\u00E3o e tente o comando novamente."
		},
		{
			CLI_EXCLUSIVE_OPTIONS_ERROR,
			"ATKUSC010E Erro de uso: a op\u00E7\u00E3o \"{0}\" n\u00E3o pode ser combinada com a op\u00E7\u00E3o " +
				"\"{1}\". Consulte a ajuda do comando para saber o uso correto."
		},
		{
			CLI_UNABLE_TO_FIND_ANY_ENDPOINT,
			"ATKUSC011E N\u00E3o \u00E9 poss\u00EDvel localizar os sistemas especificados. " +
				"Verifique se os sistemas est\u00E3o corretos e tente o comando novamente."
		},
		{
			CLI_UNABLE_TO_FIND_ANY_UPDATES,
			"ATKUSC012E N\u00E3o \u00E9 poss\u00EDvel localizar as atualiza\u00E7\u00F5es especificadas. " +
				"Verifique se as atualiza\u00E7\u00F5es est\u00E3o corretas e tente o comando novamente."
		},
		{
			CLI_UPDATE_COUNT_INFO, "ATKUSC013I {0} atualiza\u00E7\u00F5es destinadas foram localizadas."
		},
		{
			CLI_CMD_TASK_RUNNING,
			"ATKUSC014I Processamento do comando {0} em execu\u00E7\u00E3o no plano de fundo; " + 
				"consulte o log do hist\u00F3rico da tarefa para obter mais detalhes sobre o ID da tarefa: " + 
				"{1}, ID a inst\u00E2ncia: {2}."
		},
		{
			CLI_BAD_HEX_VALUE_ERROR,
			"ATKUSC015E O valor \"{0}\" n\u00E3o \u00E9 um n\u00FAmero hexadecimal v\u00E1lido. Especifique um n\u00FAmero hexadecimal v\u00E1lido e tente o comando novamente."
		},
		{
			CLI_NO_SYSTEMS_WARNING, "ATKUSC016W Aviso: nenhum sistema localizado correspondente \u00E0s op\u00E7\u00F5es de destino."
		},
		{
			CLI_NOT_SYSTEM_GROUP,
			"ATKUSC017E O grupo \"{0}\" n\u00E3o \u00E9 um grupo do sistema. " +
				"\u00C9 poss\u00EDvel usar o comando \"smcli lsgp -m System\" para obter uma lista de grupos v\u00E1lidos do sistema. " + 
				"Verifique seu uso e, ent\u00E3o, tente a opera\u00E7\u00E3o novamente."
		},
		{
			CLI_NOT_UPDATE_GROUP,
			"ATKUSC018E O grupo \"{0}\" n\u00E3o \u00E9 um grupo de atualiza\u00E7\u00F5es. " +
				"\u00C9 poss\u00EDvel usar o comando \"smcli lsgp -m SoftwarePatch\" para obter uma lista " +
				"de grupos v\u00E1lidos de atualiza\u00E7\u00F5es. Verifique seu uso e, ent\u00E3o, tente" +
				" a opera\u00E7\u00E3o novamente."
		},
		{
			CLI_CMD_COMPLETE_WITH_ERROR,
			"ATKUSC307E O comando {0} foi conclu\u00EDdo com erros. Para obter informa\u00E7\u00F5es adicionais, " +
				"consulte o log da tarefa {1}."
		},
		{
			CLI_NO_MGT_SYSTEM_FOUND,
			"ATKUSC308E Um recurso que representa a m\u00E1quina local n\u00E3o p\u00F4de ser localizado no banco de dados. "+
				"Verifique se a m\u00E1quina local foi descoberta e desbloqueada antes de executar este comando." 
		},
		{
			CLI_OPTIONS, "Par\u00E2metros:"
		},
		{
			CLI_CMD_HELP, "{0} Exibe este di\u00E1logo de ajuda."
		},
		{
			CLI_CMD_FNF,
			"O arquivo especificado {0} n\u00E3o foi localizado."
		},
		
		// Requirements block
		{
			REQUIREMENTS_NONE,
			"Nenhum requisito na atualiza\u00E7\u00E3o \"{0}\" para processar."
		},
		{
			REQUIREMENTS_BEGIN,
			"Caminhando pela \u00E1rvore de requisitos para atualiza\u00E7\u00E3o \"{0}\""
		},
		{
			REQUIREMENTS_INSTALLABLE, "Instal\u00E1vel: {0}"
		},
		{
			REQUIREMENTS_NAME, "Nome do Requisito: {0}"
		},
		{
			REQUIREMENTS_DESCRIPTION, "Descri\u00E7\u00E3o do Requisito: {0}"
		},
		{
			REQUIREMENTS_TYPE, "Tipo: {0}"
		},
		{
			REQUIREMENTS_PROPERTY_NAME, "Nome da Propriedade: {0}"
		},
		{
			REQUIREMENTS_VALUES, "Valores: {0}"
		},
		{
			REQUIREMENTS_RESOURCE_TYPE, "Tipo de Recurso: {0}"
		},
		{
			REQUIREMENTS_UNIT, "Unidade: {0}"
		},
		{
			REQUIREMENTS_ANY, "ANY"
		},
		{
			REQUIREMENTS_ALL, "ALL"
		},
		{
			REQUIREMENTS_NOT_ANY, "N\u00C3O QUALQUER"
		},
		{
			REQUIREMENTS_NOT_ALL, "N\u00C3O TODOS"
		},
		{
			REQUIREMENTS_NOT_APPLICABLE, "N\u00E3o aplic\u00E1vel"
		},
		{
			REQUIREMENTS_SDDCATEGORY, "Categoria SDD: {0}"
		},
		{
			REQUIREMENTS_REQUISITE_UPDATE, "Atualiza\u00E7\u00E3o de Requisito: {0}"
		},
		{
			REQUIREMENTS_TYPE_SET_AND, "Satisfazer a todo o conjunto"
		},
		{
			REQUIREMENTS_TYPE_SET_AND_PREFERRED, "Satisfazer a todo o conjunto (preferencial)"
		},
		{
			REQUIREMENTS_TYPE_SET_OR, "Satisfazer a um conjunto"
		},
		{
			REQUIREMENTS_TYPE_INDIVIDUAL, "Individual"
		},
		{
			REQUIREMENTS_OPERATOR, "Operador: {0}"
		},
		{
			CLI_YES, "sim"
		},
		{
			CLI_NO, "n\u00E3o"
		},
		
		// ContinueHAUpdate (101-200)
		{
			CONTINUE_HA_UPDATE_JOB_SUBMITTED, 
			"ATKUSC102I A tarefa \"{0}\" com OID {1} foi enviada. Use o comando lsjob para monitorar o status da tarefa."
		},
		{
			CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS,
			"ATKUSC103E Erro de uso: Excesso de op\u00E7\u00F5es de destino especificadas; apenas uma " + 
				"das op\u00E7\u00F5es -f, -w, -i, -N, -n pode ser usada. Especifique apenas uma op\u00E7\u00E3o " +
				"de destino e tente o comando novamente."
		},
		{
			CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS,
			"ATKUSC104E Erro de uso: Excesso de op\u00E7\u00F5es especificadas; apenas uma das " + 
				"op\u00E7\u00F5es -u ou -U pode ser usada. Especifique apenas uma das op\u00E7\u00F5es de atualiza\u00E7\u00E3o " + 
				"e tente o comando novamente."
		},
		{
			CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, 
			"ATKUSC105E Erro de uso: Uma op\u00E7\u00E3o de destino deve ser especificada; especifique " +
				"uma das seguintes op\u00E7\u00F5es: -f, -w, -i, -N, -n."
		},
		{
			CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING,
			"ATKUSC106E Erro de uso: Uma op\u00E7\u00E3o de atualiza\u00E7\u00E3o deve ser especificada; " +
				"especifique uma das seguintes op\u00E7\u00F5es: -u ou -U."
		},
		{
			WAIT_TIME_EXPIRED, 
			"ATKUSC108W O tempo de espera especificado expirou sem que a tarefa fosse conclu\u00EDda. O comando est\u00E1 saindo."
		},
		{
			CLI_ERROR_LOADING_PROPERTIES,
			"ATKUSC109E Erro ao processar os par\u00E2metros do comando. Valide se os par\u00E2metros " +
				"est\u00E3o corretos e tente o comando novamente."
		},
		{
			UN_INSTALL_INVALID_SKIP_0PTION,
			"ATKUSC110E Erro de uso: A op\u00E7\u00E3o de ignorar especificada \u00E9 inv\u00E1lida. Especifique " +
				"um valor de descoberta, requisitos ou rein\u00EDcio e tente o comando novamente."
		},

		// ImportUpdatesCommand (200-300)
		{
			CLI_TOO_MANY_UPDATES, 
			"ATKUSC202E Mais de uma atualiza\u00E7\u00E3o com ID de Atualiza\u00E7\u00E3o {0} localizada. " + 
				"Especifique o OID da atualiza\u00E7\u00E3o e tente o comando novamente."
		},
		{
			CLI_MISSING_FILE_OR_PATH_ARG,
			"ATKUSC203E Um arquivo ou caminho deve ser especificado. Especifique um arquivo ou " + 
				"caminho e tente o comando novamente."
		},
		{
			CLI_MISSING_FILE_ARG,
			"ATKUSC204E Nenhum arquivo foi especificado no comando. Especifique arquivos e tente o comando novamente."
		},
		{
			IMPORT_UPDATE_DESC,
			"Importa uma ou mais atualiza\u00E7\u00F5es para o armazenamento persistente e copia os " + 
				"arquivos f\u00EDsicos para a biblioteca de arquivos no sistema local."
		},
		{
			IMPORT_UPDATE_EXTRACT,
			"ATKUSC205I Extraindo \"{0}\" para \"{1}\"."
		},
		{
			IMPORT_UPDATE_SDD_GEN,
			"ATKUSC206I Gerando SDDs para o caminho: \"{0}\"."
		},
		{
			IMPORT_UPDATE_INVALID_GEN_ARG,
			"ATKUSC207E N\u00e3o \u00E9 poss\u00EDvel especificar as op\u00E7\u00F5es -g e -u " + 
				"no comando. Remova uma das op\u00E7\u00F5es e tente o comando novamente."
		},
		{
			IMPORT_FILES_FILE_ADDED,
			"ATKUSC208I Arquivo \"{0}\" inclu\u00eddo no armazenamento persistente para atualizar \"{1}\"."
		},
		{
			IMPORT_ERROR_JAR_NOT_SUPPORTED, 
			"ATKUSC214E O Gerenciador de Atualiza\u00E7\u00E3o n\u00E3o pode importar " + 
				"arquivos JAR. Se esse arquivo JAR estiver em um pacote de agente, abra o console da Web " + 
				"e importe usando a p\u00E1gina \"Gerenciamento de Libera\u00E7\u00E3o> Agentes\"."
		},
		{
			STILL_IMPORTING_UPDATES, "ATKUSC215I Ainda importando atualiza\u00E7\u00F5es."
		},
		{
			EXTRACTING_FILE_PATH, "ATKUSC216I Extraindo o arquivo \"{0}\" para importa\u00E7\u00E3o."
		},
		{
			EXTRACTING_FILE_PATH_ERROR, 
			"ATKUSC217E O arquivo \"{0}\" falhou em ser extra\u00eddo pelo motivo a seguir: {1}."
		},
		{
			EXTRACTING_TAR_WINDOWS,
			"ATKUSC218E A importa\u00e7\u00e3o de arquivos tar n\u00e3o \u00E9 suportada neste sistema operacional."
		},

		// listUpdatesCommand
		{
			CLI_MULTIPLE_TARGET_OPTIONS,
			"ATKUSC250E Erro de uso: Muitas op\u00E7\u00F5es de destino especificadas; apenas uma das " + 
				"op\u00E7\u00F5es pode ser utilizada: -f, -u, -U e -P. Especifique uma op\u00E7\u00E3o de destino " + 
				"e tente o comando novamente."
		},
		{
			CLI_MULTIPLE_FILES,
			"ATKUSC251E Erro de uso: Um \u00FAnico arquivo deve ser especificado com a op\u00E7\u00E3o " +
				"-f. Especifique um \u00FAnico arquivo e tente o comando novamente."
		},
		{
			CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR,
			"ATKUSC252E Erro de uso: apenas uma das op\u00E7\u00F5es pode ser utilizada: -A e -l." + 
				" Especifique apenas uma dessas op\u00E7\u00F5es e tente o comando novamente."
		},
		{
			CLI_OID_PIPE_OPTIONS_ERROR, 
			"ATKUSC253E Erro de uso: as op\u00E7\u00F5es -o e -p " + 
				"n\u00E3o podem ser utilizadas juntas. Remova uma dessas op\u00E7\u00F5es e tente o comando novamente."
		},
		{
			CLI_NOT_A_VALID_OID_ERROR,
			"ATKUSC254E O OID \"{0}\" n\u00E3o est\u00E1 em um formato v\u00E1lido e ser\u00E1 ignorado. Ao fornecer um OID como um argumento para um comando, " + 
				"o OID deve ser um n\u00FAmero hexadecimal v\u00E1lido e come\u00E7ar com \"0x\". Especifique um OID v\u00E1lido " + 
				"e tente o comando novamente."
		},
		{
			CLI_UPDATE_GROUP_NOT_FOUND_ERROR,
			"ATKUSC255E O grupo de atualiza\u00E7\u00E3o com um OID ou um nome de \"{0}\" n\u00E3o foi encontrado e ser\u00E1 ignorado. " + 
				"Especifique um OID de grupo de atualiza\u00E7\u00E3o v\u00E1lido e " + 
				"tente o comando novamente."
		},
		{
			CLI_MULTIPLE_UPDATE_MATCHES_WARNING, 
			"ATKUSC257W Aviso: v\u00E1rias atualiza\u00E7\u00F5es t\u00EAm o ID de atualiza\u00E7\u00E3o \"{0}\". " +
				"Todas as atualiza\u00E7\u00F5es correspondentes ser\u00E3o exibidas."
		},
		{
			CLI_DELIMITER_IGNORED_WARNING,
			"ATKUSC258W Aviso: a op\u00E7\u00E3o -d ser\u00E1 ignorada ao utilizar com a op\u00E7\u00E3o -l."
		},
		{
			CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING,
			"ATKUSC260W Aviso: muitas atualiza\u00E7\u00F5es foram destinadas, apenas {0} atualiza\u00E7\u00F5es ser\u00E3o utilizadas. " +
				"Para reduzir o n\u00famero de atualiza\u00E7\u00F5es destinadas, utilize as op\u00E7\u00F5es -u, -U, -f ou -P para " + 
				"limitar as atualiza\u00E7\u00F5es utilizadas."
		},
		{
			CLI_NO_UPDATES_WARNING,
			"ATKUSC261W Aviso: nenhuma atualiza\u00E7\u00E3o encontrada " + 
				"correspondente \u00E0s op\u00E7\u00F5es de destino."
		},
	    {
	           CLI_MEMBERS_USAGE_ERROR,
	           "ATKUSC262W Erro de uso: a op\u00E7\u00E3o de exibi\u00E7\u00E3o -m n\u00E3o pode ser combinada com as op\u00E7\u00F5es de exibi\u00E7\u00E3o -l, -e ou -a."
	    },
		{
			CLI_UNSUPPORTED_ATTRIBUTE,
			"N\u00E3o suportado"
		},
		{
			CLI_NONE,
			"Nenhum"
		},
		{
			CLI_SECTION_SUPERSEDES,
			"SUBSTITUINDO ATUALIZA\u00C7\u00D5ES:"
		},
		{
			CLI_SECTION_REQUIREMENTS,
			"REQUISITOS:"
		},
		{
			CLI_SECTION_FILES,
			"ARQUIVOS:"
		},
		{
			CLI_SECTION_COMPLETION_ITEMS,
			"ITENS DE CONCLUS\u00C3O (A\u00C7\u00D5ES):"
		},
		{
			CLI_SECTION_COLLECTION_MEMBERS,
			"Membros da coleta:"
		},
		{
			CLI_SECTION_REQUISITE_UPDATES,
			"ATUALIZA\u00C7\u00D5ES DE REQUISITO:"
		},
		{
			CLI_COLUMN_OID,
			"OID"
		},
		{
			CLI_COLUMN_UPDATE_ID,
			"ID da Atualiza\u00E7\u00E3o"
		},
		{
			CLI_COLUMN_VERSION,
			"Vers\u00E3o"
		},
		{
			CLI_COLUMN_UPDATE_NAME,
			"Nome"
		},
		{
			CLI_COLUMN_SIZE,
			"Tamanho"
		},
		{
			CLI_COLUMN_TYPE,
			"Tipo"
		},
		{
			CLI_COLUMN_STATUS,
			"Status"
		},
		{
			CLI_COLUMN_PURPOSE,
			"Finalidade"
		},
		{
			CLI_COLUMN_FILENAME,
			"Nome do Arquivo"
		},
		{
			CLI_TYPE_INSTALLABLE,
			"instal\u00E1vel"
		},
		{
			CLI_TYPE_METADATA,
			"metadados"
		},
		{
			CLI_STATUS_MISSING,
			"ausente"
		},
		{
			CLI_STATUS_DOWNLOADED,
			"transferido por download"
		},
		{
			CLI_COLUMN_COMPLETION_TYPE,
			"Tipo"
		},
		{
			CLI_COLUMN_OPERATIONS,
			"Opera\u00E7\u00F5es"
		},
		{
			CLI_COLUMN_CONDITIONS,
			"Condi\u00E7\u00F5es"
		},
		{
			CLI_COLUMN_RESOURCE,
			"Recurso"
		},

		// CheckUpdatesCommand(300-400)
		{
			CHECK_UPDATE_ERROR,
			"ATKUSC300E Ocorreu um erro ao verificar atualiza\u00E7\u00F5es. " + 
				"Consulte as seguintes mensagens para obter uma explica\u00E7\u00E3o: {0} \n"
		},
		{
			CHECK_UPDATE_MISSING_TARGET,
			"ATKUSC301E Uma op\u00E7\u00E3o de destino para o sistema: " + 
				"f|file, i|ipaddress, N|groups ou n|names deve ser especificado ao " + 
				"utilizar o par\u00E2metro de crit\u00E9rios s|selection. Especifique uma " + 
				"op\u00E7\u00E3o de destino e tente o comando novamente.\n"
		},	
		{
			CHECK_UPDATE_ALL_PARM,
			"ATKUSC302E Ao especificar a op\u00E7\u00E3o -a ou -all, nenhuma outra " + 
				"op\u00E7\u00E3o de destino do sistema pode ser especificada. " + 
				"Elas incluem f|file, i|ipaddress, N|groups, n|names, w|where ou c|criteria. " + 
				"Remova outras op\u00E7\u00F5es de destino e " + 
				"tente o comando novamente.\n"
		},
		{
			CHECK_UPDATE_NO_PARM,
			"ATKUSC303E Nenhuma op\u00E7\u00E3o foi especificada ao chamar o comando. " + 
				"Especifique as op\u00E7\u00F5es de destino e tente o comando novamente.\n"
		},
		{
			CHECK_UPDATE_COMPLETION,
			"ATKUSC305I Processamento do comando checkupd conclu\u00EDdo; " + 
				"{0} atualiza\u00E7\u00F5es processadas com \u00EAxito e {1} falharam.\n"
		},
		{
			CHECK_UPDATE_INVALID_UPDATE_ID, 
			"ATKUSC306E O ID de atualiza\u00E7\u00E3o especificado est\u00E1 incorreto: {0}. " + 
				"Especifique um ID de atualiza\u00E7\u00E3o v\u00E1lido e tente " + 
				"o comando novamente."
		},
		{
			CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, 
			"ATKUSC310E Agora, {0} est\u00E1 configurado com conformidade NIST_SP800_131. O comando check for updates n\u00E3o pode ser usado neste modo."
		},		

		// SetStagingLocationCommand
		{
			SET_STAGING_LOCATION_CMD_DESC,
			"O comando setstagingloc altera o caminho para o qual as atualiza\u00E7\u00f5es s\u00E3o migradas, ao utilizar o " + 
				"assistente Migra\u00E7\u00E3o de Dados da Instala\u00E7\u00E3o no console ou a tarefa ou servi\u00E7o Atualizar Distribui\u00E7\u00E3o."
		},
		{
			SET_STAGING_LOCATION_CMD_USAGE,
			"Uso:\n " + 
				"\t setstagingloc MEP path\n " + 
				"\t setstagingloc [-h | -? | --help]\n\n " + 
				"\t- MEP \u00E9 o OID, GUID, endere\u00E7o IP ou nome do sistema. Execute o comando lsmeps para exibir estes IDs.\n "+
				"\t- path \u00E9 o caminho absoluto do local da migra\u00E7\u00E3o de dados da instala\u00E7\u00E3o de atualiza\u00E7\u00E3o no sistema.\n\n"
		},
		
		// RemoveUpdateCommand (400-500)
		{
			RMV_TARGET_SUCCESS1, 
			"ATKUSC401I Todos os arquivos instal\u00E1veis de atualiza\u00E7\u00E3o para as atualiza\u00E7\u00F5es de destino " + 
				"foram limpos da biblioteca de atualiza\u00E7\u00E3o."
		},
		{
			RMV_TARGET_SUCCESS2,
			"ATKUSC402I Todos os arquivos e informa\u00E7\u00F5es " + 
				"de atualiza\u00E7\u00E3o para as atualiza\u00E7\u00F5es de destino foram limpos da biblioteca de atualiza\u00E7\u00E3o."
		},
		{
			RMV_UPDATE_DELETED,
			"ATKUSC403I Limpeza executada na atualiza\u00E7\u00E3o do \"{0}\"."
		},
		{
			RMV_RELATIONSHIPS_NOT_FOUND, 
			"ATKUSC421E Falha ao recuperar relacionamentos de atualiza\u00E7\u00E3o para \"{0}\". " + 
				"Especifique a op\u00E7\u00E3o -F|force e tente o comando novamente para excluir a " +
				"atualiza\u00E7\u00E3o."
		},
		{
			RMV_DEPENDENCY_VIOLATION, 
			"ATKUSC422E A atualiza\u00E7\u00E3o \"{0}\" \u00E9 dependente de " + 
				"outra atualiza\u00E7\u00E3o. Especifique a op\u00E7\u00E3o -F|force e " +
				"tente o comando novamente para excluir a atualiza\u00E7\u00E3o."
		},
		{
			RMV_ONE_OR_MORE_FAILURES, 
			"ATKUSC423E Falha na limpeza de uma ou mais " +
				"atualiza\u00E7\u00F5es. Verifique o c\u00F3digo de retorno e as mensagens " +
				"acima antes de tentar o comando novamente."
		},
		{
			RMV_INVALID_USAGE1, 
			"ATKUSC424E Erro de uso: Especifique pelo menos uma op\u00E7\u00E3o -a, -u, -f, -P ou forne\u00E7a " +
				"atualiza\u00E7\u00F5es como operandos e tente novamente o comando. " + 
				"A op\u00E7\u00E3o -a n\u00E3o pode ser especificada com essas outras op\u00E7\u00F5es."
		},
		{
			RMV_INVALID_USAGE2, 
			"ATKUSC425E Erro de uso: N\u00E3o \u00E9 poss\u00EDvel especificar a op\u00E7\u00E3o -F com a op\u00E7\u00E3o " +
				"-a. Remova uma dessas op\u00E7\u00F5es e tente o comando novamente."
		},

		// Update query (-P|patchfilter) parsing
		{
			CLI_MISSING_QUERY,
			"ATKUSC450E A op\u00E7\u00E3o -P|patchfilter exige que uma consulta seja " +
				"especificada. Especifique uma conta e tente o comando novamente."
		},
		{
			CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR,
			"ATKUSC452E Erro de uso: um nome de propriedade ou \"(\" era esperado na " +
				"consulta, mas um \"{0}\" foi encontrado. Corrija a sintaxe da consulta e " +
				"tente o comando novamente."
		},
		{
			CLI_UNEXPECTED_TOKEN_TYPE_ERROR,
			"ATKUSC453E Erro de uso: um \"{0}\" era esperado na " +
				"consulta, mas um \"{1}\" foi encontrado. Corrija a sintaxe da consulta e " +
				"tente o comando novamente."
		},
		{
			CLI_UNKOWN_OPERATOR_ERROR,
			"ATKUSC454E Erro de uso: operador n\u00E3o reconhecido \"{0}\" na consulta. " +
				"A op\u00E7\u00E3o P|patchfilter suporta =, >=, <=, !=, AND e OR. Corrija a " +
				"sintaxe da consulta e tente o comando novamente."
		},
		{
			CLI_NUMERIC_VALUE_EXPECTED_ERROR,
			"ATKUSC455E Erro de uso: um valor num\u00E9rico era esperado na consulta, " +
				"mas \"{0}\" foi encontrado no lugar. Corrija a sintaxe da consulta e tente " +
				"o comando novamente."
		},
		{
			CLI_UNKNOWN_CATEGORY_VALUE_ERROR,
			"ATKUSC456E Erro de uso: a categoria \"{0}\" na consulta n\u00E3o \u00E9 " +
				"reconhecida. Corrija a categoria na consulta e tente o comando novamente."
		},
		{
			CLI_UNKNOWN_SEVERITY_ERROR,
			"ATKUSC457E Erro de uso: a gravidade \"{0}\" na consulta n\u00E3o \u00E9 " +
				"reconhecida. Corrija a gravidade na consulta e tente o comando novamente."
		},
		{
			CLI_UNKNOWN_RESTART_TYPE_ERROR,
			"ATKUSC458E Erro de uso: o tipo de rein\u00edcio \"{0}\" na consulta n\u00E3o " +
				"\u00E9 reconhecido. Corrija o tipo de rein\u00edcio na consulta e tente o " +
				"comando novamente."
		},
		{
			CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR,
			"ATKUSC459E Erro de uso: o valor da propriedade transferida por download " +
				"\"{0}\" na consulta n\u00E3o \u00E9 reconhecido. Corrija o valor da " +
				"propriedade na consulta e tente o comando novamente."
		},
		{
			CLI_INVALID_PROPERTY_NAME_ERROR,
			"ATKUSC460E Erro de uso: a propriedade \"{0}\" na consulta n\u00E3o \u00E9 " +
				"reconhecida. Utilize lsupd -l para ver os nomes de propriedade " +
				"dispon\u00EDveis. Corrija a propriedade na consulta e tente o comando novamente."
		},
		{
			CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,
			"ATKUSC461E Erro de uso: O final da consulta foi atingido antes do \"{0}\" esperado. " +
				"Corrija a sintaxe da consulta e tente o comando novamente."
		},
		{
			CLI_UNKNOWN_FIXTYPE_VALUE_ERROR,
			"ATKUSC462E Erro de uso: o valor da propriedade FixType \"{0}\" na consulta n\u00E3o \u00E9 " +
				"reconhecido. Corrija o valor da propriedade na consulta e tente o comando novamente."
		},
		
		// InstallNeeded Command
		{
			INSTALLNEEDED_PROMPT_LIST_NEEDED,
			"ATKUSC209I A tarefa necess\u00E1ria de instala\u00E7\u00E3o localizou " +
				"atualiza\u00E7\u00F5es que precisam ser instaladas no sistema \"{0}\":"
		},
		{
			INSTALLNEEDED_PROMPT,
			"ATKUSC210I Essa opera\u00E7\u00E3o instalar\u00E1 as atualiza\u00E7\u00F5es listadas acima. " +
				"Para continuar, digite \"1\" para sim ou \"0\" para n\u00E3o."
		},
		{
			INSTALLNEEDED_PROMPT_ERROR,
			"ATKUSC211E A resposta n\u00E3o \u00E9 v\u00E1lida. As atualiza\u00E7\u00F5es " +
				"necess\u00E1rias n\u00E3o ser\u00E3o instaladas no sistema \"{0}\". " +
				"Tente o comando novamente e especifique uma resposta sim ou n\u00E3o."
		},
		
		// UpdateCommandUtils Class
		{
			CMD_OPTION_USAGE_ERROR,
			"ATKUSC212E Erro de uso: A op\u00E7\u00E3o \"{0}\" n\u00E3o foi usada corretamente. " +
				"Consulte a ajuda do comando para saber o uso correto."
		},
		{
			CMD_IMPORT_PATH_ERROR,
			"ATKUSC213E Erro de uso: O caminho de importa\u00E7\u00E3o " +
				"n\u00E3o foi especificado corretamente ou n\u00E3o existe. " +
				"Consulte a ajuda do comando para saber o uso correto."
		},
		
		// RunTargetComplianceCommand
		{
			CMD_RUNCOMP_BACKGROUND,
			"ATKUSC550I A ativa\u00E7\u00E3o de {0} foi submetida. Para monitorar o andamento " +
				"da tarefa, acesse a p\u00E1gina de propriedades para o sistema de destino e " +
				"visualize a guia de Atividades Aplicadas. Se a tarefa foi destinada com " +
				"atualiza\u00E7\u00F5es, acesse a p\u00E1gina de propriedades para o recurso do " +
				"sistema que representa o sistema local e visualize a guia Atividades Aplicadas."
		},
		
		// ValidateFSMUpgradeCommand (600-700)
		{
			VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR,
			"ATKUSC600E Erro de uso: A op\u00E7\u00E3o \"{0}\" n\u00E3o foi especificada. " +
				"Consulte a ajuda do comando para saber o uso correto."
		},
		{
			VALIDATEFSMUPGRADE_START, "ATKUSC601I Valida\u00E7\u00E3o do Upgrade FSM iniciada."
		},
		{
			VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I Valida\u00E7\u00E3o do Upgrade FSM conclu\u00EDda."
		},
		{
			VALIDATEFSMUPGRADE_FAILED,
			"ATKUSC603I Valida\u00E7\u00E3o do Upgrade FSM falhou devido ao erro: \"{0}\". " +
				"Corrija o erro e tente o comando novamente."
		},
		{
			VALIDATEFSMUPGRADE_ERROR,
			"ATKUSC604E Erro de execu\u00E7\u00E3o: o comando foi finalizado devido a um " + 
				"erro inesperado. Verifique os logs de erros para obter detalhes."
		},
		{
			VALIDATEFSMUPGRADE_INVENTORY_START,
			"ATKUSC605I Iniciar coleta de invent\u00E1rio para servidor de gerenciamento... Isso pode levar alguns minutos."
		},
		{
			VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,
			"ATKUSC606I Cole\u00E7\u00E3o de invent\u00E1rios conclu\u00EDda com sucesso."
		},
		{
			VALIDATEFSMUPGRADE_EXTENSION_NUMBER, 
			"ATKUSC607I Localizado validador de atualiza\u00E7\u00E3o registrado {0}."
		},
		{
			VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I O Validador de Atualiza\u00E7\u00E3o \"{0}\" est\u00E1 ativo."
		},
		{
			VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I O Validador de Atualiza\u00E7\u00E3o \"{0}\" foi conclu\u00EDdo."
		},
		{
			VALIDATEFSMUPGRADE_EXTENSION_FAILED,
			"ATKUSC610E O Validador de Atualiza\u00E7\u00E3o \"{0}\" falhou devido ao erro: \"{1}\". " +  
				"Corrija o erro e tente o comando novamente."
		},
		{
			VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,
			"ATKUSC611I {0} atualiza\u00E7\u00F5es s\u00E3o verificadas e todas est\u00E3o instaladas corretamente."
		},
		{
			VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, 
			"ATKUSC612W {0} atualiza\u00E7\u00F5es s\u00E3o verificadas e {1} delas " + 
			"n\u00E3o est\u00E3o instaladas corretamente. Sugerimos atualizar o FSM novamente " + 
			"usando o comando \"smcli installneeded -v -F -I\". Se o problema persistir, " + 
			"verifique o arquivo de configura\u00E7\u00E3o de atualiza\u00E7\u00E3o " +
			"gerado \"{2}\" e, em seguida, use \"smcli installupdforce -f {2}\" para " +
			"instalar essas atualiza\u00E7\u00F5es mais uma vez."
		},
		{
			VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,
			"ATKUSC613E Falha ao recuperar a inst\u00E2ncia de atualiza\u00E7\u00E3o. O tipo de provedor da atualiza\u00E7\u00E3o " + 
			"especificada n\u00E3o \u00E9 DirectorAppliance ou a atualiza\u00E7\u00E3o especificada ainda n\u00E3o foi importada."
		},
		{
			VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,
			"ATKUSC614E Atualiza\u00E7\u00E3o especificada n\u00E3o \u00E9 uma atualiza\u00E7\u00E3o FSM."
		},
		{
			VALIDATEFSMUPGRADE_INVENTORY_FAILED,
			"ATKUSC615E Falha na cole\u00E7\u00E3o de invent\u00E1rios. Reinicie o servidor e tente novamente o comando. " + 
			"Voc\u00EA pode usar --skipinventory para ignorar a coleta de invent\u00E1rio."
		},
		{
			VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, 
			"ATKUSC616E Cole\u00E7\u00E3o de invent\u00E1rios atingiu o tempo limite. Reinicie o servidor e tente novamente o comando. " + 
			"Voc\u00EA pode usar --skipinventory para ignorar a coleta de invent\u00E1rio."
		},
		{
			VALIDATEFSMUPGRADE_VALIDATION_ERROR,
			"ATKUSC617E Ocorreram {0} erros durante a valida\u00E7\u00E3o, portanto, o resultado pode estar " + 
			"incorreto. Verifique os logs de erros para obter detalhes."
		},
		
		// ValidateUpdateCommands
		{
			VALIDATE_UPDATE_INSTALLED, 
			"ATKUSC618I Atualiza\u00E7\u00E3o \"{0}\" est\u00E1 instalada no sistema \"{1}\"."
		},
		{
			VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, 
			"ATKUSC619I Atualiza\u00E7\u00E3o \"{0}\" foi ignorada, j\u00E1 que sua atualiza\u00E7\u00E3o substituta " + 
			"\"{1}\" est\u00E1 instalada no sistema \"{2}\"."
		},
		{
			VALIDATE_UPDATE_NOT_INSTALLED, 
			"ATKUSC620W Atualiza\u00E7\u00E3o \"{0}\" n\u00E3o est\u00E1 instalada no sistema \"{1}\"."
		},
		{
			VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, 
			"ATKUSC621W Atualiza\u00E7\u00E3o \"{0}\" n\u00E3o est\u00E1 instalada no sistema \"{1}\". A atual vers\u00E3o instalada \u00E9 \"{2}\"."
		},
		
		// InstallUpdateForceCommand
		{
			INSTALLUPDFORCE_START, 
			"ATKUSC650I Instala\u00E7\u00E3o de Update Force iniciada com base no arquivo de configura\u00E7\u00E3o \"{0}\"."
		},
		{
			INSTALLUPDFORCE_ERROR, 
			"ATKUSC651E Erro de execu\u00E7\u00E3o: o comando foi finalizado " + 
			"devido a um erro inesperado. Verifique os logs de erros para obter detalhes."
		},
		{
			INSTALLUPDFORCE_NO_HOST, 
			"ATKUSC652E Nenhum servidor host localizado para o sistema de dispositivo."
		},
		{
			INSTALLUPDFORCE_NO_OS,
			"ATKUSC653E Nenhum sistema operacional localizado para o servidor \"{0}\"."
		},
		{
			INSTALLUPDFORCE_NO_UPDATES,
			"ATKUSC654I Nenhuma atualiza\u00E7\u00E3o localizada no arquivo de configura\u00E7\u00E3o para instala\u00E7\u00E3o."
		},
		{
			INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED,
			"ATKUSC655E Atualiza\u00E7\u00E3o \"{0}\" ainda n\u00E3o foi transferida por download."
		},
		{
			INSTALLUPDFORCE_NOT_DOWNLOADED, 
			"ATKUSC656E Uma ou mais atualiza\u00E7\u00F5es n\u00E3o foram transferidas por download. Fa\u00e7a o download e " + 
			"importe essas atualiza\u00E7\u00F5es e tente o comando novamente."
		},
		{
			INSTALLUPDFORCE_INSTALL_START,
			"ATKUSC657I {0} atualiza\u00E7\u00F5es ser\u00E3o instaladas no sistema gerenciado \"{1}\"."
		},
		{
			INSTALLUPDFORCE_INSTALL_UPDATE_START,
			"ATKUSC658I Inicie a instala\u00E7\u00E3o da atualiza\u00E7\u00E3o \"{0}\" no sistema gerenciado \"{1}\"."
		},
		{
			INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED,
			"ATKUSC659I Atualiza\u00E7\u00E3o \"{0}\" foi instalada com sucesso no sistema gerenciado \"{1}\"."
		},
		{
			INSTALLUPDFORCE_INSTALL_UPDATE_FAILED,
			"ATKUSC660W A instala\u00E7\u00E3o da atualiza\u00E7\u00E3o \"{0}\" no sistema gerenciado " +
				"\"{1}\" falhou devido \u00E0 exce\u00E7\u00E3o: \"{2}\". Isso pode n\u00E3o ser um erro."
		},
		{
			INSTALLUPDFORCE_INSTALL_COMPLETED,
			"ATKUSC661I Instala\u00E7\u00E3o de atualiza\u00E7\u00F5es conclu\u00EDda. Reinicie o FSM para concluir o upgrade."
		},
		{
			INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST,
			"ATKUSC662E O arquivo de configura\u00E7\u00E3o " +
				"especificado \"{0}\" n\u00E3o existe. Especifique um arquivo de configura\u00E7\u00E3o v\u00E1lido e " +
				"tente o comando novamente."
		},
		{
			INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE,
			"ATKUSC663E O arquivo de configura\u00E7\u00E3o " +
				"especificado \"{0}\" tem uma linha inesperada: \"{1}\"."
		},
		{
			INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR,
			"ATKUSC664E Ocorreu um erro inesperado durante a leitura " + 
				"do arquivo de configura\u00E7\u00E3o especificado \"{0}\". " + 
				"Verifique os logs de erros para obter detalhes."

		},
		{
			INSTALLUPDFORCE_UPDATE_NOT_FOUND,
			"ATKUSC665E Atualiza\u00E7\u00E3o \"{0}\" n\u00E3o localizada no " + 
				"reposit\u00F3rio de atualiza\u00E7\u00F5es."
		},
		{
			INSTALLUPDFORCE_NOT_FOUND, 
			"ATKUSC666E Uma ou mais atualiza\u00E7\u00F5es especificadas no arquivo de configura\u00E7\u00E3o n\u00E3o foram localizadas. Fa\u00e7a " + 
			"o download e importe essas atualiza\u00E7\u00F5es e tente o comando novamente."
		}, 
	};
	
	
}
