/*
 * Supplies the Korean text for the update command-line messages as a java.util.ListResourceBundle.
 * Each key constant below is a public String whose value is its own name. Callers refer to the
 * constant, and CONTENTS pairs that same constant with its text, so the two cannot drift apart.
 * ResourceBundle.getBundle selects this class for a Korean locale because of the _ko suffix, and
 * ListResourceBundle reads getContents the first time a key is looked up, building its key-to-text
 * map from the pairs. Many texts start with a message ID and hold positional slots such as {0} and
 * {1} for caller-supplied values. The rest are plain labels, column headings or usage text.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * Only getContents has to be written here. Key lookup, getKeys, and fallback to a parent bundle
 * that getBundle may attach all come from the JDK ListResourceBundle class. The class needs a
 * public no-argument constructor, supplied here by default, because getBundle creates it by
 * reflection.
 */
public class UpdateCommandResources_ko extends ListResourceBundle
{
	/**
	 * A legal notice built from string literals that the compiler joins into one constant. It is
	 * not one of the CONTENTS pairs, so no bundle lookup ever returns it.
	 */
	final static public String COPYRIGHT = "Licensed Materials - "
			+ "Property of IBM (C) Copyright IBM Corp. 1999, "
			+ "2014 All Rights Reserved " 
			+ "US Government Users Restricted Rights - "
			+ "Use, duplicate or disclosure restricted by GSA ADP Schedule"
			+ " Contract with IBM Corp.";

	/**
	 * Spells out this class's fully qualified name as a plain string. Nothing ties it to the real
	 * class, so moving or renaming the class leaves this value stale unless it is edited by hand.
	 */
	final public static String CLASS_NAME = "com.ibm.usmi.services.updates."
			+ "tasks.mri.UpdateCommandResources_ko";

	//misc
	final public static String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";
	/**
	 * Each key constant holds a string equal to its own name. A caller that passes the constant to
	 * getString always matches the CONTENTS entry built from the same constant. A hand-typed
	 * literal with a typo would instead find no entry and raise MissingResourceException once the
	 * parent chain is exhausted. This entry's text carries ID ATKUSC001E and one slot, {0}, for
	 * the operand count the command requires.
	 */
	final public static String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";
	/**
	 * The matching text (ATKUSC002E) has two quoted slots, {0} and {1}. Callers must supply both
	 * arguments in index order, or the second slot is printed unfilled as the literal {1} when
	 * formatted with java.text.MessageFormat.
	 */
	final public static String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";
	/**
	 * The text for this key (ATKUSC003E) and for the next one (ATKUSC005E) each hold a single
	 * quoted slot {0}, filled with the offending option. The quotes are written as \" escapes, so
	 * they print as literal double-quote characters and are not special to MessageFormat.
	 */
	final public static String CLI_INVALID_ARG = "CLI_INVALID_ARG";
	final public static String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";
	/**
	 * The text (ATKUSC007E) has no slots. If it is passed through MessageFormat with arguments,
	 * the extra arguments are simply ignored and the text prints unchanged.
	 */
	final public static String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";
	/**
	 * The text (ATKUSC008E) keeps the ASCII words UpdateID and OID inside the Korean sentence,
	 * with {0} for the identifier the user supplied.
	 */
	final public static String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";
	/**
	 * This key and the next both take two slots, {0} and {1}, each naming an option. A caller must
	 * pass the two option names in the order the slot numbers expect.
	 */
	final public static String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR";
	final public static String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR";
	/**
	 * Its text (ATKUSC011E) has no slots, unlike the singular endpoint message above (ATKUSC000E),
	 * which needs {0}. The two keys are not interchangeable when a caller has no endpoint name to
	 * supply.
	 */
	final public static String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT";
	final public static String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES";
	/**
	 * The text (ATKUSC013I) has one slot {0} for a count. Worked case: if MessageFormat formats it
	 * with the Integer 1500 under a Korean locale, the default number format inserts grouping and
	 * prints 1,500. Passing a String "1500" instead prints the digits as given.
	 */
	final public static String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";
	/**
	 * The text (ATKUSC014I) has three slots: {0} for the command, and {1} and {2} for two
	 * identifiers that point to the job history. Omitting the last argument leaves a literal {2}
	 * in the output.
	 */
	final public static String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";
	/**
	 * One quoted slot {0} receives the value that failed to parse as hexadecimal. The text itself
	 * holds the digits 16 inside the Korean sentence, not a slot.
	 */
	final public static String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR";
	/**
	 * The text (ATKUSC016W) has no slots. Its ID ends in W, matching the _WARNING suffix of the
	 * constant's name.
	 */
	final public static String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING";
	/**
	 * This text and the next (ATKUSC017E, ATKUSC018E) each embed a complete sample command line in
	 * escaped double quotes, differing only in the -m value (System versus SoftwarePatch). If
	 * those commands change, both texts must be edited by hand.
	 */
	final public static String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP";
	final public static String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP";
	/**
	 * The text uses ID ATKUSC307E, which is out of numeric order with its neighbours; lookup goes
	 * by key, so ID order in this file has no effect. It takes two slots, {0} for a command and
	 * {1} for the job whose log is referenced.
	 */
	final public static String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";
	/**
	 * The text (ATKUSC308E) has no slots. It is chosen when no resource for the local system is
	 * found, so callers have nothing to substitute.
	 */
	final public static String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";

	/**
	 * A bare label with no message ID and no slots. It ends with a colon so it can head a list
	 * printed beneath it.
	 */
	final public static String CLI_OPTIONS = "CLI_OPTIONS";

	/**
	 * The text begins with slot {0} followed by a space, so whatever the caller supplies, such as
	 * an option string, prints first, ahead of the Korean description.
	 */
	final public static String CLI_CMD_HELP = "CLI_CMD_HELP";
	/**
	 * A short message with no ID; {0} takes the file name that was not found.
	 */
	final public static String CLI_CMD_FNF = "CLI_CMD_FNF";

	/**
	 * Starts the requirement-tree output. This key and the next each put the update name into a
	 * quoted {0}: one text is for an update with no requirements, the other opens the traversal of
	 * its requirement tree.
	 */
	final public static String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
	final public static String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";
	/**
	 * From here through REQUIREMENTS_UNIT, each text is a short label followed by a colon, a space
	 * and {0}. A caller renders one labelled line per call by supplying a single value.
	 */
	final public static String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
	final public static String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
	final public static String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
	final public static String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
	final public static String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
	final public static String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
	final public static String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
	final public static String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
	/**
	 * These four texts are the ASCII words ANY, ALL, NOT ANY and NOT ALL, left untranslated.
	 * Output that shows them reads the same in every locale that keeps them.
	 */
	final public static String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
	final public static String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
	final public static String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
	final public static String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
	/**
	 * A standalone label with no slot, used where a value does not apply.
	 */
	final public static String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
	/**
	 * Both this text and the next follow the label-colon-{0} pattern; this one keeps the ASCII
	 * abbreviation SDD in front of its label.
	 */
	final public static String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
	final public static String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
	/**
	 * These four texts are labels with no slots naming kinds of requirement sets. The
	 * AND_PREFERRED text is the SET_AND text with a parenthesised suffix added.
	 */
	final public static String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
	final public static String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
	final public static String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
	final public static String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
	/**
	 * Label-colon-{0} text, where {0} takes the operator to show.
	 */
	final public static String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";

	/**
	 * Single-word answers with no ID or slots. They are separate from the install prompt below,
	 * whose text asks the user to type the digits "1" or "0" rather than these words.
	 */
	final public static String CLI_YES = "CLI_YES";
	final public static String CLI_NO = "CLI_NO";
	/**
	 * The text (ATKUSC102I) places {1} before {0} in the sentence. Slots are matched by index, not
	 * by position. Worked case: arguments ("job-name", "0x1A") put 0x1A where {1} stands and
	 * job-name inside the quotes where {0} stands.
	 */
	final public static String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";
	
	/**
	 * The text (ATKUSC103E) lists -f, -w, -i, -N and -n as the target options, and ATKUSC105E
	 * below repeats the same list. Both literals must be changed together if the option letters
	 * change.
	 */
	final public static String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS =	"CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";
	/**
	 * The text (ATKUSC104E) names -u and -U; ATKUSC106E below names the same pair. Neither text
	 * has slots.
	 */
	final public static String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";
	final public static String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = 	"CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";
	final public static String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";
	/**
	 * The text (ATKUSC108W) has no slots. It is a warning-ID message tied to a wait that ran out
	 * before the job finished.
	 */
	final public static String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";
	/**
	 * The text (ATKUSC109E) has no slots, so it cannot say which parameter failed to load.
	 */
	final public static String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";
	/**
	 * The constant's name is spelled with a zero before PTION; the key string matches that
	 * spelling exactly, so callers must use the constant rather than retype the name. The text is
	 * ATKUSC110E with no slots.
	 */
	final public static String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION";

	/**
	 * The text (ATKUSC202E) puts the duplicated update ID into {0} and steers the user toward
	 * giving an OID instead.
	 */
	final public static String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";

	/**
	 * These two texts (ATKUSC203E, ATKUSC204E) have no slots. One is for a missing file-or-path
	 * argument, the other for a missing file argument only.
	 */
	final public static String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";
	final public static String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";
	/**
	 * A description sentence with no message ID and no slots, suited to command help output rather
	 * than to error reporting.
	 */
	final public static String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";
	/**
	 * The text (ATKUSC205I) has two quoted slots, {0} for the source and {1} for the destination
	 * of the extraction.
	 */
	final public static String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";
	/**
	 * The text (ATKUSC206I) quotes a single path in {0}.
	 */
	final public static String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";
	/**
	 * The text (ATKUSC207E) names -g and -u as options that cannot be combined; it has no slots.
	 */
	final public static String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";
	/**
	 * The text (ATKUSC208I) mentions {1} before {0}. Worked case: arguments ("a.xml", "UPD1") put
	 * UPD1 in the first quoted position of the sentence and a.xml in the second.
	 */
	final public static String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";
	/**
	 * The text (ATKUSC214E) contains a quoted menu path with a > character. That character has no
	 * meaning to MessageFormat, so it prints as is.
	 */
	final public static String IMPORT_ERROR_JAR_NOT_SUPPORTED ="IMPORT_ERROR_JAR_NOT_SUPPORTED";
	final public static String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";
	/**
	 * The text (ATKUSC216I) quotes one file name in {0}, and the error text ATKUSC217E below
	 * reuses the same quoted {0} for the file.
	 */
	final public static String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";
	/**
	 * The text ends in "{1}." with a period after the slot. Worked case: if {1} is a reason that
	 * already ends in a period, such as "disk full.", the output shows two periods in a row.
	 */
	final public static String EXTRACTING_FILE_PATH_ERROR ="EXTRACTING_FILE_PATH_ERROR";
	/**
	 * The text (ATKUSC218E) has no slots; the operating system is not named in the message.
	 */
	final public static String EXTRACTING_TAR_WINDOWS ="EXTRACTING_TAR_WINDOWS";

	/**
	 * The text (ATKUSC250E) lists -f, -u, -U and -P as target options. This list differs from the
	 * uninstall list above, so the two must not be merged.
	 */
	final public static String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS";
	/**
	 * The text (ATKUSC251E) names -f and has no slots.
	 */
	final public static String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES";
	/**
	 * The two option pairs named in this text (-A with -l, ATKUSC252E) and the next (-o with -p,
	 * ATKUSC253E) are fixed literals with no slots.
	 */
	final public static String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";
	final public static String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR";
	/**
	 * The text (ATKUSC254E) quotes the rejected OID in {0} and spells the required 0x prefix
	 * inside escaped quotes.
	 */
	final public static String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR";
	/**
	 * The text (ATKUSC255E) quotes the OID or name in {0}.
	 */
	final public static String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR";
	/**
	 * The text (ATKUSC257W) quotes the update ID in {0}.
	 */
	final public static String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING";
	/**
	 * The text (ATKUSC258W) names -d and -l and has no slots.
	 */
	final public static String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING";
	/**
	 * The text (ATKUSC260W) takes the cap on the number of updates in {0} and lists -u, -U, -f and
	 * -P as ways to narrow the selection.
	 */
	final public static String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";
	/**
	 * The text (ATKUSC261W) has no slots; it is the update counterpart of CLI_NO_SYSTEMS_WARNING
	 * above.
	 */
	final public static String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING";
	/**
	 * The text names -m against -l, -e and -a and has no slots.
	 */
	final public static String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR";
	/**
	 * A bare label with no ID, shown in place of an attribute value.
	 */
	final public static String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE";
	/**
	 * A one-word label with no slot, for an empty value or section.
	 */
	final public static String CLI_NONE = "CLI_NONE";
	/**
	 * These six texts are section headings with no slots, each ending in a colon. The
	 * completion-items heading also carries a parenthesised suffix.
	 */
	final public static String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES";
	final public static String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS";
	final public static String CLI_SECTION_FILES = "CLI_SECTION_FILES";
	final public static String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS";
	final public static String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS";
	final public static String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";
	/**
	 * The text is the ASCII heading OID, left untranslated, while the other column headings below
	 * are Korean.
	 */
	final public static String CLI_COLUMN_OID = "CLI_COLUMN_OID";
	final public static String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID";
	final public static String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION";
	final public static String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME";
	final public static String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE";
	/**
	 * The text for this key is identical to the text for CLI_COLUMN_COMPLETION_TYPE further down.
	 * Keeping two keys lets either heading be reworded without touching the other.
	 */
	final public static String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE";
	final public static String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS";
	final public static String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE";
	final public static String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";
	/**
	 * These two labels, installable and metadata, carry no slots and name the type of an update in
	 * a listing.
	 */
	final public static String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE";
	final public static String CLI_TYPE_METADATA = "CLI_TYPE_METADATA";
	/**
	 * These two labels give a per-update status, missing or downloaded, with no slots.
	 */
	final public static String CLI_STATUS_MISSING = "CLI_STATUS_MISSING";
	final public static String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED";
	final public static String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE";
	/**
	 * These three column headings, like CLI_COLUMN_COMPLETION_TYPE above, have no slots.
	 */
	final public static String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS";
	final public static String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS";
	final public static String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE";


	/**
	 * The text (ATKUSC300E) ends with a space and a newline (\n) after slot {0}. The printed
	 * message therefore already ends its line, and a caller that adds its own line break produces
	 * a blank line.
	 */
	final public static String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR";
	/**
	 * The text (ATKUSC301E) lists option pairs such as s|selection and f|file. The | characters
	 * are literal text, not MessageFormat syntax, and the text ends with a newline.
	 */
	final public static String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET";
	/**
	 * The text (ATKUSC302E) lists w|where and c|criteria alongside the other target options and
	 * ends with a newline. It has no slots.
	 */
	final public static String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM";
	/**
	 * The text (ATKUSC303E) has no slots and ends with a newline.
	 */
	final public static String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM";
	/**
	 * The text (ATKUSC305I) takes two counts, {0} for updates processed and {1} for failures, and
	 * ends with a space and a newline. Worked case: arguments (7, 2) fill the first count with 7
	 * and the second with 2.
	 */
	final public static String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION";
	/**
	 * The text (ATKUSC306E) places {0} after a colon and, unlike the check-update texts above it,
	 * does not end in a newline.
	 */
	final public static String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID";
	/**
	 * The text (ATKUSC310E) names the NIST_SP800_131 mode as a literal; {0} takes the name of what
	 * has been so configured.
	 */
	final public static String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

	/**
	 * A description sentence with no ID and no slots, naming the setstagingloc command inside the
	 * Korean text.
	 */
	final public static String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC";
	/**
	 * A multi-line usage text built from \n and \t escapes: two syntax lines, a blank line, then
	 * one indented explanation for each of the words MEP and path. It ends in two newlines and has
	 * no slots.
	 */
	final public static String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE";
	
	/**
	 * These two texts (ATKUSC401I, ATKUSC402I) have no slots. The first reports cleanup of install
	 * files only, the second cleanup of files and information.
	 */
	final public static String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1";
	final public static String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2";
	/**
	 * The text (ATKUSC403I) quotes one update name in {0}, so it is emitted once per update
	 * cleaned.
	 */
	final public static String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED";
	/**
	 * This text and the next (ATKUSC421E, ATKUSC422E) each quote an update in {0} and suggest
	 * -F|force.
	 */
	final public static String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND";
	final public static String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION";
	/**
	 * The text (ATKUSC423E) has no slots and refers the user back to the messages printed before
	 * it.
	 */
	final public static String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES";
	/**
	 * The text (ATKUSC424E) names -a, -u, -f and -P, and ATKUSC425E below names -F with -a.
	 * Neither has slots.
	 */
	final public static String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1";
	final public static String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2";

	/**
	 * The text (ATKUSC450E) names -P|patchfilter and has no slots.
	 */
	final public static String CLI_MISSING_QUERY = "CLI_MISSING_QUERY";
	/**
	 * The text (ATKUSC452E) quotes a literal ( beside slot {0}. Parentheses have no meaning to
	 * MessageFormat, so only {0} is replaced.
	 */
	final public static String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";
	/**
	 * The text (ATKUSC453E) holds two quoted token slots, {0} and {1}, which the caller must
	 * supply in index order.
	 */
	final public static String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR";
	/**
	 * The constant's name is spelled UNKOWN and the key string matches that spelling. The text
	 * (ATKUSC454E) lists =, >=, <=, !=, AND and OR as literals, and its slot {0} takes the
	 * rejected operator.
	 */
	final public static String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR";
	/**
	 * From here through CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, each text (ATKUSC455E to ATKUSC462E)
	 * quotes exactly one offending query fragment in {0}.
	 */
	final public static String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR";
	final public static String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR";
	final public static String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR";
	final public static String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR";
	final public static String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";
	/**
	 * The text (ATKUSC460E) also names lsupd -l as a literal command for listing property names.
	 */
	final public static String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR";
	final public static String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";
	final public static String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";
	/**
	 * This text and the next two use IDs ATKUSC209I to ATKUSC211E, although they sit after the 450
	 * range in CONTENTS. The first and third quote a system name in {0}; the prompt between them
	 * has no slot.
	 */
	final public static String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED";
	/**
	 * The prompt text asks for a quoted "1" or "0", not the CLI_YES or CLI_NO words, so whatever
	 * reads the reply must compare against the digits.
	 */
	final public static String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT";
	final public static String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR";
	/**
	 * The text (ATKUSC212E) quotes the misused option in {0}.
	 */
	final public static String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR";
	/**
	 * The text (ATKUSC213E) has no slots, so the rejected import path is not echoed.
	 */
	final public static String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR";
	/**
	 * The text (ATKUSC550I) takes one slot {0} at the very start and has no further slots in its
	 * two-sentence guidance.
	 */
	final public static String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND";
	
	/**
	 * Begins the upgrade-validation messages, ATKUSC600E to ATKUSC617E. This first text quotes the
	 * missing option in {0}.
	 */
	final public static String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";
	final public static String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";
	final public static String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";
	/**
	 * The text (ATKUSC603I) quotes the failure reason in {0}. The next text (ATKUSC604E) has no
	 * slots and refers to the error log.
	 */
	final public static String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";
	final public static String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";
	/**
	 * These two texts (ATKUSC605I, ATKUSC606I) have no slots and bracket the inventory step.
	 */
	final public static String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";
	final public static String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";
	/**
	 * The text (ATKUSC607I) takes a count of registered validators in {0}, and the next three
	 * texts each quote one validator name in {0}.
	 */
	final public static String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";
	final public static String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";
	final public static String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";
	/**
	 * The text (ATKUSC610E) has two quoted slots, {0} for the validator and {1} for the error.
	 */
	final public static String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";
	/**
	 * The text (ATKUSC611I) takes one count in {0}.
	 */
	final public static String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";
	/**
	 * The text (ATKUSC612W) uses {2} twice, once quoted alone and once inside a quoted command
	 * line. MessageFormat fills every occurrence of an index. Worked case: arguments (12, 3,
	 * "/tmp/cfg") put 12 and 3 into the counts and /tmp/cfg into both {2} positions.
	 */
	final public static String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";
	/**
	 * The text (ATKUSC613E) has no slots and names a provider type as a fixed literal.
	 */
	final public static String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";
	/**
	 * The text (ATKUSC614E) has no slots.
	 */
	final public static String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";
	/**
	 * This text and the next (ATKUSC615E, ATKUSC616E) have no slots and both name the
	 * --skipinventory option as a literal.
	 */
	final public static String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";
	final public static String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";
	/**
	 * The text (ATKUSC617E) takes the number of validation errors in {0}.
	 */
	final public static String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";
	
	/**
	 * The text (ATKUSC618I) quotes {0} for the update and {1} for the system.
	 */
	final public static String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
	/**
	 * The text (ATKUSC619I) uses its slots in the order {1}, {2}, {0}. Worked case: arguments
	 * ("U1", "U2", "SYS") put U2 as the superseding update, SYS as the system and U1 as the update
	 * skipped.
	 */
	final public static String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";
	/**
	 * The text (ATKUSC620W) has two slots. The variant below (ATKUSC621W) adds {2} for the version
	 * currently installed.
	 */
	final public static String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
	final public static String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";
	
	/**
	 * Begins the forced-install messages, ATKUSC650I to ATKUSC666E. This first text quotes the
	 * configuration file in {0}.
	 */
	final public static String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";
	/**
	 * The text (ATKUSC651E) and the next (ATKUSC652E) have no slots.
	 */
	final public static String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";
	final public static String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";
	/**
	 * The text (ATKUSC653E) quotes the server name in {0}.
	 */
	final public static String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";
	/**
	 * The text (ATKUSC654I) has no slots. Its ID ends in I, not E, so finding nothing to install
	 * is reported as information.
	 */
	final public static String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";
	/**
	 * The per-update text (ATKUSC655E) quotes one update in {0}. The summary after it (ATKUSC656E)
	 * has no slots, so it can follow a run of per-update lines.
	 */
	final public static String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";
	final public static String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";
	/**
	 * The text (ATKUSC657I) takes a count in {0} and a quoted system in {1}. The per-update start
	 * text after it places quoted {1} before quoted {0} in its sentence.
	 */
	final public static String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";
	final public static String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";
	/**
	 * The text (ATKUSC659I) quotes the update in {0} and the system in {1}.
	 */
	final public static String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";
	/**
	 * The text (ATKUSC660W) has three quoted slots: {0} the update, {1} the system and {2} the
	 * exception text. Strings passed as arguments are inserted verbatim, so braces or quotes
	 * inside an exception message print unchanged.
	 */
	final public static String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";
	/**
	 * The text (ATKUSC661I) has no slots.
	 */
	final public static String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";
	/**
	 * The three configuration-file texts (ATKUSC662E to ATKUSC664E) quote the file in {0}. The
	 * unexpected-line text also quotes the offending line in {1}.
	 */
	final public static String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";
	final public static String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";
	final public static String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";
	/**
	 * The per-update text (ATKUSC665E) quotes one update in {0}. The summary after it (ATKUSC666E)
	 * has no slots.
	 */
	final public static String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND";
	final public static String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND";
	
	/**
	 * Each row is a two-element pair: a String key first, then its text. ListResourceBundle turns
	 * the rows into a map, so row order does not affect lookup, and a key listed twice keeps only
	 * the later row's text. A null key or text makes the first lookup throw NullPointerException.
	 * A new message needs both a constant above and a row here; a constant with no row is not
	 * found in this bundle and lookup moves on to any parent bundle. The trailing comma after the
	 * last row is legal in a Java array initializer.
	 */
	final private static Object CONTENTS[][] = {
			{CLI_UNABLE_TO_FIND_ENDPOINT,
			"ATKUSC000E \uad00\ub9ac \uac00\ub2a5 \uc5d4\ub4dc\ud3ec\uc778\ud2b8 {0}\uc744(\ub97c) \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 \ubc1c\uacac\ub418\uc5c8\ub294\uc9c0\uc640 \uc7a0\uae08 \ud574\uc81c\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624.\n"},
			{CLI_INVALID_NUMBER_OF_OPERANDS,
			"ATKUSC001E \uba85\ub839\uc5d0 \uc9c0\uc815\ub41c \ud53c\uc5f0\uc0b0\uc790\uac00 \ub108\ubb34 \uc801\uc2b5\ub2c8\ub2e4. {0}\uac1c\uc758 \ud53c\uc5f0\uc0b0\uc790\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CLI_INVALID_LOCALE,
			"ATKUSC002E \uc9c0\uc815\ub41c \"{0}\" \ub85c\ucf00\uc77c\uc774 \"{1}\"\uc5d0\uc11c \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ub2e4\ub978 \ub85c\ucf00\uc77c\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
			{CLI_INVALID_ARG, "ATKUSC003E \uc0ac\uc6a9\ubc95 \uc624\ub958: \"{0}\" \uc635\uc158\uc740 \uc774 \uba85\ub839\uc5d0 \ub300\ud574 \uc62c\ubc14\ub978 \uc635\uc158\uc774 \uc544\ub2d9\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MISSING_ARG_VALUE, "ATKUSC005E \uc0ac\uc6a9\ubc95 \uc624\ub958: \"{0}\" \uc635\uc158\uc5d0 \uac12\uc774 \ud544\uc694\ud569\ub2c8\ub2e4. \uac12\uc744 \uc9c0\uc815\ud558\uc5ec \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CLI_INTERNAL_ERROR, "ATKUSC007E \uc2e4\ud589 \uc624\ub958: \uc624\ub958\ub85c \uc778\ud574 \uba85\ub839\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc704\uc5d0\uc11c \uad00\ub828\ub41c \uc774\uc804 \uc624\ub958\ub97c \uac80\uc0c9\ud558\uc5ec \uac01 \uc624\ub958\ub97c \uc218\uc815\ud55c \ub2e4\uc74c \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_CMD_UPDATEID_NF, "ATKUSC008E {0}\uc758 UpdateID \ub610\ub294 \uc624\ube0c\uc81d\ud2b8 ID(OID)\ub97c \ud3ec\ud568\ud55c \uc5c5\ub370\uc774\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4. ID\uac00 \uc62c\ubc14\ub978\uc9c0 \ud655\uc778\ud55c \ub2e4\uc74c \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E \"{0}\"\uc740(\ub294) \"{1}\" \uc635\uc158\uc774 \uc9c0\uc815\ub41c \uacbd\uc6b0\uc5d0\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc635\uc158\uc744 \ucd94\uac00\ud558\uace0 \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E \uc0ac\uc6a9\ubc95 \uc624\ub958: \"{0}\" \uc635\uc158\uc740 \"{1}\" \uc635\uc158\uacfc \uacb0\ud569\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},

			{CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E \uc9c0\uc815\ub41c \uc2dc\uc2a4\ud15c\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c\uc774 \uc62c\ubc14\ub978\uc9c0 \ud655\uc778\ud55c \ub2e4\uc74c \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8\uac00 \uc62c\ubc14\ub978\uc9c0 \ud655\uc778\ud558\uace0 \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UPDATE_COUNT_INFO, "ATKUSC013I {0}\uac1c\uc758 \ub300\uc0c1 \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4."},
			{CLI_CMD_TASK_RUNNING, "ATKUSC014I \uba85\ub839 {0} \ucc98\ub9ac\uac00 \ubc31\uadf8\ub77c\uc6b4\ub4dc\uc5d0\uc11c \uc2e4\ud589 \uc911\uc785\ub2c8\ub2e4. \uc791\uc5c5 ID {1}, \uc778\uc2a4\ud134\uc2a4 ID {2}\uc5d0 \ub300\ud55c \uc138\ubd80\uc0ac\ud56d\uc740 \uc791\uc5c5 \ud788\uc2a4\ud1a0\ub9ac \ub85c\uadf8\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E \"{0}\" \uac12\uc774 \uc62c\ubc14\ub978 16\uc9c4\uc218 \uc22b\uc790\uac00 \uc544\ub2d9\ub2c8\ub2e4. \uc62c\ubc14\ub978 16\uc9c4\uc218 \uc22b\uc790\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NO_SYSTEMS_WARNING, "ATKUSC016W \uacbd\uace0: \ub300\uc0c1 \uc635\uc158\uc5d0 \uc77c\uce58\ud558\ub294 \uc2dc\uc2a4\ud15c\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},

			{CLI_NOT_SYSTEM_GROUP, "ATKUSC017E \"{0}\" \uadf8\ub8f9\uc774 \uc2dc\uc2a4\ud15c \uadf8\ub8f9\uc774 \uc544\ub2d9\ub2c8\ub2e4. \"smcli lsgp -m System\" \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc62c\ubc14\ub978 \uc2dc\uc2a4\ud15c \uadf8\ub8f9\uc758 \ubaa9\ub85d\uc744 \uac00\uc838\uc62c \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ubc95\uc744 \ud655\uc778\ud55c \ud6c4 \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NOT_UPDATE_GROUP, "ATKUSC018E \"{0}\" \uadf8\ub8f9\uc774 \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uc774 \uc544\ub2d9\ub2c8\ub2e4. \"smcli lsgp -m SoftwarePatch\" \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc62c\ubc14\ub978 \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uc758 \ubaa9\ub85d\uc744 \uac00\uc838\uc62c \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9\ubc95\uc744 \ud655\uc778\ud55c \ud6c4 \uc870\uc791\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

			{CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E {0} \uba85\ub839\uc774 \uc644\ub8cc\ub418\uc5c8\uc73c\ub098 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub294 {1} \uc791\uc5c5\uc758 \uc791\uc5c5 \ub85c\uadf8\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \ub85c\uceec \uc2dc\uc2a4\ud15c\uc744 \ub098\ud0c0\ub0b4\ub294 \uc790\uc6d0\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 \uba85\ub839\uc744 \uc2e4\ud589\ud558\uae30 \uc804\uc5d0 \ub85c\uceec \uc2dc\uc2a4\ud15c\uc774 \ubc1c\uacac\ub418\uace0 \uc7a0\uae08 \ud574\uc81c\ub418\uc5c8\ub294\uc9c0 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

			{CLI_OPTIONS, "\ub9e4\uac1c\ubcc0\uc218:"},

			{CLI_CMD_HELP, "{0} \uc774 \ub3c4\uc6c0\ub9d0 \ub300\ud654\uc0c1\uc790\ub97c \ud45c\uc2dc\ud569\ub2c8\ub2e4."},
			{CLI_CMD_FNF, "\uc9c0\uc815\ub41c \ud30c\uc77c {0}\uc774(\uac00) \uc5c6\uc2b5\ub2c8\ub2e4."},

			{REQUIREMENTS_NONE, "\uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc5d0 \ucc98\ub9ac\ud560 \uc694\uad6c\uc0ac\ud56d\uc774 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{REQUIREMENTS_BEGIN, "\uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc5d0 \ub300\ud574 \uc694\uad6c\uc0ac\ud56d \ud2b8\ub9ac \ud0d0\uc0c9"},
			{REQUIREMENTS_INSTALLABLE, "\uc124\uce58 \uac00\ub2a5: {0}"},
			{REQUIREMENTS_NAME, "\uc694\uad6c\uc0ac\ud56d \uc774\ub984: {0}"},
			{REQUIREMENTS_DESCRIPTION, "\uc694\uad6c\uc0ac\ud56d \uc124\uba85: {0}"},
			{REQUIREMENTS_TYPE, "\uc720\ud615: {0}"},
			{REQUIREMENTS_PROPERTY_NAME, "\ud2b9\uc131 \uc774\ub984: {0}"},
			{REQUIREMENTS_VALUES, "\uac12: {0}"},
			{REQUIREMENTS_RESOURCE_TYPE, "\uc790\uc6d0 \uc720\ud615: {0}"},
			{REQUIREMENTS_UNIT, "\uc720\ub2db: {0}"},
			{REQUIREMENTS_ANY, "ANY"},
			{REQUIREMENTS_ALL, "ALL"},
			{REQUIREMENTS_NOT_ANY, "NOT ANY"},
			{REQUIREMENTS_NOT_ALL, "NOT ALL"},
			{REQUIREMENTS_NOT_APPLICABLE, "\uc801\uc6a9\ud560 \uc218 \uc5c6\uc74c"},
			{REQUIREMENTS_SDDCATEGORY, "SDD \uce74\ud14c\uace0\ub9ac: {0}"},
			{REQUIREMENTS_REQUISITE_UPDATE, "\uc804\uc81c\uc870\uac74 \uc5c5\ub370\uc774\ud2b8: {0}"},
			{REQUIREMENTS_TYPE_SET_AND, "\ubaa8\ub4e0 \uc138\ud2b8 \ucda9\uc871"},
			{REQUIREMENTS_TYPE_SET_AND_PREFERRED, "\ubaa8\ub4e0 \uc138\ud2b8 \ucda9\uc871(\uc120\ud638)"},
			{REQUIREMENTS_TYPE_SET_OR, "\ud55c \uc138\ud2b8 \ucda9\uc871"},
			{REQUIREMENTS_TYPE_INDIVIDUAL, "\uac1c\uc778"},
			{REQUIREMENTS_OPERATOR, "\uc5f0\uc0b0\uc790: {0}"},

			{CLI_YES, "\uc608"},
			{CLI_NO, "\uc544\ub2c8\uc624"},

			{CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I OID\uac00 {1}\uc778 \"{0}\" \uc791\uc5c5\uc774 \uc81c\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. lsjob \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc791\uc5c5 \uc0c1\ud0dc\ub97c \ubaa8\ub2c8\ud130\ud558\uc2ed\uc2dc\uc624."},

			{CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ub300\uc0c1 \uc635\uc158\uc774 \ub108\ubb34 \ub9ce\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. -f, -w, -i, -N, -n \uc635\uc158 \uc911 \ud558\ub098\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud558\ub098\uc758 \ub300\uc0c1 \uc635\uc158\ub9cc\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E \uc0ac\uc6a9\ubc95 \uc624\ub958: \uc5c5\ub370\uc774\ud2b8 \uc635\uc158\uc774 \ub108\ubb34 \ub9ce\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. -u \ub610\ub294 -U \uc635\uc158 \uc911 \ud558\ub098\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud558\ub098\uc758 \uc5c5\ub370\uc774\ud2b8 \uc635\uc158\ub9cc\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ub300\uc0c1 \uc9c0\uc815 \uc635\uc158\uc740 \ud558\ub098\ub9cc \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. -f, -w, -i, -N, -n \uc635\uc158 \uc911 \ud558\ub098\ub9cc \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
			{CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E \uc0ac\uc6a9\ubc95 \uc624\ub958: \uc5c5\ub370\uc774\ud2b8 \uc635\uc158 \ud558\ub098\ub97c \ubc18\ub4dc\uc2dc \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. -u \ub610\ub294 -U \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
			{WAIT_TIME_EXPIRED, "ATKUSC108W \uc791\uc5c5\uc774 \uc644\ub8cc\ub418\uc9c0 \uc54a\uace0 \uc9c0\uc815\ub41c \ub300\uae30 \uc2dc\uac04\uc774 \ub9cc\uae30\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uba85\ub839\uc774 \uc885\ub8cc\ub429\ub2c8\ub2e4."},
			{CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E \uba85\ub839 \ub9e4\uac1c\ubcc0\uc218\ub97c \ucc98\ub9ac\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \ub9e4\uac1c\ubcc0\uc218\uac00 \uc62c\ubc14\ub978\uc9c0 \uc720\ud6a8\uc131 \uac80\uc99d\ud55c \ub2e4\uc74c \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E \uc0ac\uc6a9\ubc95 \uc624\ub958: \uc9c0\uc815\ub41c \uac74\ub108\ub6f0\uae30 \uc635\uc158\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ubc1c\uacac, \uc804\uc81c\uc870\uac74 \uac12\uc744 \uc9c0\uc815\ud558\uac70\ub098 \ub2e4\uc2dc \uc2dc\uc791\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

			{CLI_TOO_MANY_UPDATES, "ATKUSC202E \uc5c5\ub370\uc774\ud2b8 ID\uac00 {0}\uc778 \uc5c5\ub370\uc774\ud2b8\ub97c \ub458 \uc774\uc0c1 \ucc3e\uc558\uc2b5\ub2c8\ub2e4. \uc5c5\ub370\uc774\ud2b8 OID\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

			{CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E \ud30c\uc77c \ub610\ub294 \uacbd\ub85c\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \ud30c\uc77c \ub610\ub294 \uacbd\ub85c\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MISSING_FILE_ARG, "ATKUSC204E \uba85\ub839\uc5d0 \ud30c\uc77c\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ud30c\uc77c\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{IMPORT_UPDATE_DESC, "\ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c \uc601\uad6c \uc2a4\ud1a0\ub9ac\uc9c0\ub85c \uac00\uc838\uc624\uace0 \uc2e4\uc81c \ud30c\uc77c\uc744 \ub85c\uceec \uc2dc\uc2a4\ud15c\uc758 \ud30c\uc77c \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0 \ubcf5\uc0ac\ud569\ub2c8\ub2e4."},
			{IMPORT_UPDATE_EXTRACT, "ATKUSC205I \"{0}\"\uc744(\ub97c) \"{1}\"(\uc73c)\ub85c \ucd94\ucd9c\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
			{IMPORT_UPDATE_SDD_GEN, "ATKUSC206I \uacbd\ub85c \"{0}\"\uc5d0 \ub300\ud574 SDD\ub97c \uc0dd\uc131\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
			{IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E \uba85\ub839\uc5d0 -g \ubc0f -u \uc635\uc158\uc744 \ub458 \ub2e4 \uc9c0\uc815\ud560 \uc218\ub294 \uc5c6\uc2b5\ub2c8\ub2e4. \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc81c\uac70\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{IMPORT_FILES_FILE_ADDED, "ATKUSC208I \uc5c5\ub370\uc774\ud2b8 \"{1}\"\uc758 \uc601\uad6c \uc2a4\ud1a0\ub9ac\uc9c0\uc5d0 \"{0}\" \ud30c\uc77c\uc744 \ucd94\uac00\ud588\uc2b5\ub2c8\ub2e4."},
			{IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E \uc5c5\ub370\uc774\ud2b8 \uad00\ub9ac\uc790\uac00 jar \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 jar \ud30c\uc77c\uc774 \uc5d0\uc774\uc804\ud2b8 \ud328\ud0a4\uc9c0\uc778 \uacbd\uc6b0 \"\ub9b4\ub9ac\uc2a4 \uad00\ub9ac > \uc5d0\uc774\uc804\ud2b8\" \ud398\uc774\uc9c0\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc6f9 \ucf58\uc194\uc744 \uc5f4\uace0 \uac00\uc838\uc624\uc2ed\uc2dc\uc624."},
			{STILL_IMPORTING_UPDATES, "ATKUSC215I \uc5c5\ub370\uc774\ud2b8\ub97c \uacc4\uc18d \uac00\uc838\uc624\ub294 \uc911\uc785\ub2c8\ub2e4."},
			{EXTRACTING_FILE_PATH, "ATKUSC216I \uac00\uc838\uc62c \"{0}\" \ud30c\uc77c\uc744 \ucd94\ucd9c\ud558\ub294 \uc911\uc785\ub2c8\ub2e4."},
			{EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E \ub2e4\uc74c\uacfc \uac19\uc740 \uc774\uc720\ub85c \uc778\ud574 \"{0}\" \ud30c\uc77c\uc744 \ucd94\ucd9c\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. {1}."},
			{EXTRACTING_TAR_WINDOWS, "ATKUSC218E \uc774 \uc6b4\uc601 \uccb4\uc81c\uc5d0\uc11c tar \ud30c\uc77c\uc744 \uac00\uc838\uc62c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

			{CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ub300\uc0c1 \uc635\uc158\uc774 \ub108\ubb34 \ub9ce\uc774 \uc9c0\uc815\ub418\uc5c8\uc2b5\ub2c8\ub2e4. -f, -u, -U \ubc0f -P \uc635\uc158 \uc911 \ud558\ub098\ub9cc \uc0ac\uc6a9\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud558\ub098\uc758 \ub300\uc0c1 \uc635\uc158\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MULTIPLE_FILES, "ATKUSC251E \uc0ac\uc6a9\ubc95 \uc624\ub958: -f \uc635\uc158\uc5d0\ub294 \ub2e8\uc77c \ud30c\uc77c\ub9cc \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \ub2e8\uc77c \ud30c\uc77c\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E \uc0ac\uc6a9\ubc95 \uc624\ub958: -A\uc640 -l \uc635\uc158 \uc911 \ud558\ub098\ub9cc \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub7ec\ud55c \uc635\uc158 \uc911 \ud558\ub098\ub9cc\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E \uc0ac\uc6a9\ubc95 \uc624\ub958: -o\uc640 -p \uc635\uc158\uc744 \ud568\uaed8 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774\ub7ec\ud55c \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc81c\uac70\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E OID \"{0}\"\uc774(\uac00) \uc62c\ubc14\ub978 \ud615\uc2dd\uc774 \uc544\ub2c8\ubbc0\ub85c \ubb34\uc2dc\ub429\ub2c8\ub2e4. OID\ub97c \uba85\ub839\uc5d0 \uc778\uc218\ub85c \uc81c\uacf5\ud558\ub294 \uacbd\uc6b0\uc5d0\ub294 OID\ub294 \uc62c\ubc14\ub978 16\uc9c4\uc218\uc5ec\uc57c \ud558\uba70 \"0x\"\ub85c \uc2dc\uc791\ud574\uc57c \ud569\ub2c8\ub2e4. \uc62c\ubc14\ub978 OID\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E OID \ub610\ub294 \uc774\ub984\uc774 \"{0}\"\uc778 \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9\uc744 \ucc3e\uc744 \uc218 \uc5c6\uc5b4\uc11c \ubb34\uc2dc\ub429\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc5c5\ub370\uc774\ud2b8 \uadf8\ub8f9 OID\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W \uacbd\uace0: \uc5c5\ub370\uc774\ud2b8 ID\uac00 \"{0}\"\uc778 \uc5c5\ub370\uc774\ud2b8\uac00 \ub458 \uc774\uc0c1 \uc788\uc2b5\ub2c8\ub2e4. \uc77c\uce58\ud558\ub294 \uc5c5\ub370\uc774\ud2b8\uac00 \ubaa8\ub450 \ud45c\uc2dc\ub429\ub2c8\ub2e4."},
			{CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W \uacbd\uace0: -l \uc635\uc158\uc774 \uc0ac\uc6a9\ub418\ub294 \uacbd\uc6b0 -d \uc635\uc158\uc740 \ubb34\uc2dc\ub429\ub2c8\ub2e4."},
			{CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W \uacbd\uace0: \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\uac00 \ub108\ubb34 \ub9ce\uc2b5\ub2c8\ub2e4. {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\ub9cc \uc0ac\uc6a9\ub429\ub2c8\ub2e4. \ub300\uc0c1\uc73c\ub85c \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\uc758 \uc218\ub97c \uc904\uc774\ub824\uba74 -u, -U, -f \ub610\ub294 -P \uc635\uc158\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc0ac\uc6a9\ub418\ub294 \uc5c5\ub370\uc774\ud2b8\ub97c \ub354 \uc81c\ud55c\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NO_UPDATES_WARNING, "ATKUSC261W \uacbd\uace0: \ub300\uc0c1 \uc635\uc158\uc5d0 \uc77c\uce58\ud558\ub294 \uc5c5\ub370\uc774\ud2b8\uac00 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{CLI_MEMBERS_USAGE_ERROR, "ATKUSC262W \uc0ac\uc6a9\ubc95 \uc624\ub958: -m \ud45c\uc2dc \uc635\uc158\uc740 -l, -e \ub610\ub294 -a \ud45c\uc2dc \uc635\uc158\uacfc \uacb0\ud569\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{CLI_UNSUPPORTED_ATTRIBUTE, "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c"},

			{CLI_NONE, "\uc5c6\uc74c"},
			{CLI_SECTION_SUPERSEDES, "\ub300\uccb4 \uc5c5\ub370\uc774\ud2b8:"},
			{CLI_SECTION_REQUIREMENTS, "\uc694\uad6c\uc0ac\ud56d:"},
			{CLI_SECTION_FILES, "\ud30c\uc77c:"},
			{CLI_SECTION_COMPLETION_ITEMS, "\uc644\ub8cc \ud56d\ubaa9(\uc870\uce58):"},
			{CLI_SECTION_COLLECTION_MEMBERS, "\ucf5c\ub809\uc158 \uad6c\uc131\uc6d0:"},
			{CLI_SECTION_REQUISITE_UPDATES, "\uc804\uc81c\uc870\uac74 \uc5c5\ub370\uc774\ud2b8:"},

			{CLI_COLUMN_OID, "OID"},
			{CLI_COLUMN_UPDATE_ID, "\uc5c5\ub370\uc774\ud2b8 ID"},
			{CLI_COLUMN_VERSION, "\ubc84\uc804"},
			{CLI_COLUMN_UPDATE_NAME, "\uc774\ub984"},
			{CLI_COLUMN_SIZE, "\ud06c\uae30"},
			{CLI_COLUMN_TYPE, "\uc720\ud615"},
			{CLI_COLUMN_STATUS, "\uc0c1\ud0dc"},
			{CLI_COLUMN_PURPOSE, "\uc6a9\ub3c4"},
			{CLI_COLUMN_FILENAME, "\ud30c\uc77c \uc774\ub984"},

			{CLI_TYPE_INSTALLABLE, "\uc124\uce58 \uac00\ub2a5"},
			{CLI_TYPE_METADATA, "\uba54\ud0c0\ub370\uc774\ud130"},

			{CLI_STATUS_MISSING, "\ub204\ub77d"},
			{CLI_STATUS_DOWNLOADED, "\ub2e4\uc6b4\ub85c\ub4dc\ub428"},

			{CLI_COLUMN_COMPLETION_TYPE, "\uc720\ud615"},
			{CLI_COLUMN_OPERATIONS, "\uc870\uc791"},
			{CLI_COLUMN_CONDITIONS, "\uc870\uac74"},
			{CLI_COLUMN_RESOURCE, "\uc790\uc6d0"},

			{CHECK_UPDATE_ERROR, "ATKUSC300E \uc5c5\ub370\uc774\ud2b8\ub97c \ud655\uc778\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc124\uba85\uc740 \ub2e4\uc74c \uba54\uc2dc\uc9c0\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624: {0} \n"},
			{CHECK_UPDATE_MISSING_TARGET, "ATKUSC301E \uc2dc\uc2a4\ud15c \ub300\uc0c1 \uc9c0\uc815 \uc635\uc158: s|selection \uae30\uc900 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0 f|file, i|ipaddress, N|groups \ub610\ub294 n|names\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \ub300\uc0c1 \uc635\uc158\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.\n"},
			{CHECK_UPDATE_ALL_PARM, "ATKUSC302E -a \ub610\ub294 -all \uc635\uc158\uc744 \uc9c0\uc815\ud558\ub294 \uacbd\uc6b0\uc5d0\ub294 \ub2e4\ub978 \uc2dc\uc2a4\ud15c \ub300\uc0c1 \uc9c0\uc815 \uc635\uc158\uc744 \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc5ec\uae30\uc5d0\ub294 f|file, i|ipaddress, N|groups, n|names, w|where \ub610\ub294 c|criteria\uac00 \ud3ec\ud568\ub429\ub2c8\ub2e4. \ub2e4\ub978 \ub300\uc0c1 \uc635\uc158\uc744 \uc81c\uac70\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.\n"},
			{CHECK_UPDATE_NO_PARM, "ATKUSC303E \uba85\ub839 \ud638\ucd9c \uc2dc \uc635\uc158\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ub300\uc0c1 \uc635\uc158\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624.\n"},
			{CHECK_UPDATE_COMPLETION, "ATKUSC305I checkupd \uba85\ub839 \ud504\ub85c\uc138\uc2a4\uac00 \uc644\ub8cc\ub418\uc5c8\uc73c\uba70 {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \ucc98\ub9ac\ub418\uc5c8\uace0 {1}\uac1c\uac00 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \n"},
			{CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8 ID\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4: {0}. \uc62c\ubc14\ub978 \uc5c5\ub370\uc774\ud2b8 ID\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E \uc774\uc81c {0}\uc740(\ub294) NIST_SP800_131\uc744 \uc900\uc218\ud558\ub3c4\ub85d \uad6c\uc131\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \ubaa8\ub4dc\uc5d0\uc11c\ub294 \uc5c5\ub370\uc774\ud2b8 \ud655\uc778 \uba85\ub839\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},

			{SET_STAGING_LOCATION_CMD_DESC, "setstagingloc \uba85\ub839\uc740 \ucf58\uc194\uc758 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uac70\ub098 \uc5c5\ub370\uc774\ud2b8 \ubd84\ubc30 \ud0dc\uc2a4\ud06c \ub610\ub294 \uc11c\ube44\uc2a4\ub97c \uc0ac\uc6a9\ud560 \ub54c \uacbd\ub85c\ub97c \uc5c5\ub370\uc774\ud2b8 \uc2a4\ud14c\uc774\uc9d5\ud560 \uacbd\ub85c\ub85c \ubcc0\uacbd\ud569\ub2c8\ub2e4."},
			{SET_STAGING_LOCATION_CMD_USAGE, "\uc0ac\uc6a9\ubc95:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP\ub294 \uc2dc\uc2a4\ud15c\uc758 OID, GUID, IP \uc8fc\uc18c \ub610\ub294 \uc774\ub984\uc785\ub2c8\ub2e4. \ud574\ub2f9 ID\ub97c \ud45c\uc2dc\ud558\ub824\uba74 lsmeps \uba85\ub839\uc744 \uc2e4\ud589\ud558\uc2ed\uc2dc\uc624.\n \t- path\ub294 \uc2dc\uc2a4\ud15c\uc5d0 \uc788\ub294 \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \uc2a4\ud14c\uc774\uc9d5 \uc704\uce58\uc758 \uc808\ub300 \uacbd\ub85c\uc785\ub2c8\ub2e4. \n\n"},

			{RMV_TARGET_SUCCESS1, "ATKUSC401I \uc5c5\ub370\uc774\ud2b8 \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0\uc11c \ub300\uc0c1 \uc5c5\ub370\uc774\ud2b8\uc758 \ubaa8\ub4e0 \uc5c5\ub370\uc774\ud2b8 \uc124\uce58 \ud30c\uc77c\uc774 \uc815\ub9ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{RMV_TARGET_SUCCESS2, "ATKUSC402I \uc5c5\ub370\uc774\ud2b8 \ub77c\uc774\ube0c\ub7ec\ub9ac\uc5d0\uc11c \ub300\uc0c1 \uc5c5\ub370\uc774\ud2b8\uc758 \ubaa8\ub4e0 \uc5c5\ub370\uc774\ud2b8 \ud30c\uc77c \ubc0f \uc815\ubcf4\uac00 \uc815\ub9ac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{RMV_UPDATE_DELETED, "ATKUSC403I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uc5d0\uc11c \uc815\ub9ac\ub97c \uc218\ud589\ud588\uc2b5\ub2c8\ub2e4."},

			{RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E \"{0}\"\uc758 \uc5c5\ub370\uc774\ud2b8 \uad00\uacc4\ub97c \uac80\uc0c9\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. -F|force \uc635\uc158\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc5ec \uc5c5\ub370\uc774\ud2b8\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."},
			{RMV_DEPENDENCY_VIOLATION, "ATKUSC422E \uc5c5\ub370\uc774\ud2b8 \"{0}\"\uc740(\ub294) \ub2e4\ub978 \uc5c5\ub370\uc774\ud2b8\uc5d0 \uc885\uc18d\ub429\ub2c8\ub2e4. -F|force \uc635\uc158\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc5ec \uc5c5\ub370\uc774\ud2b8\ub97c \uc0ad\uc81c\ud558\uc2ed\uc2dc\uc624."},
			{RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E \ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c \uc815\ub9ac\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uae30 \uc804\uc5d0 \ub9ac\ud134 \ucf54\ub4dc \ubc0f \uc704\uc758 \uba54\uc2dc\uc9c0\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

			{RMV_INVALID_USAGE1, "ATKUSC424E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ud558\ub098 \uc774\uc0c1\uc758 -a, -u, -f, -P \uc635\uc158\uc744 \uc9c0\uc815\ud558\uac70\ub098 \uc5c5\ub370\uc774\ud2b8\ub97c \ud53c\uc5f0\uc0b0\uc790\ub85c \uc81c\uacf5\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. -a \uc635\uc158\uc740 \uc774\ub7ec\ud55c \ub2e4\ub978 \uc635\uc158\uacfc \ud568\uaed8\ub294 \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{RMV_INVALID_USAGE2, "ATKUSC425E \uc0ac\uc6a9\ubc95 \uc624\ub958: -F \uc635\uc158\uc740 -a \uc635\uc158\uacfc \ud568\uaed8 \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774\ub7ec\ud55c \uc635\uc158 \uc911 \ud558\ub098\ub97c \uc81c\uac70\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

			{CLI_MISSING_QUERY, "ATKUSC450E -P|patchfilter \uc635\uc158\uc5d0\ub294 \ucffc\ub9ac\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4. \ucffc\ub9ac\ub97c \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc5d0\uc11c \ud2b9\uc131 \uc774\ub984 \ub610\ub294 \"(\"\ub97c \uc608\uc0c1\ud588\uc73c\ub098 \"{0}\"\uc744(\ub97c) \ucc3e\uc558\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac \uad6c\ubb38\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc5d0\uc11c \"{0}\"\uc744(\ub97c) \uc608\uc0c1\ud588\uc73c\ub098 \"{1}\"\uc744(\ub97c) \ucc3e\uc558\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac \uad6c\ubb38\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc5d0 \uc778\uc2dd\ub418\uc9c0 \uc54a\ub294 \uc5f0\uc0b0\uc790 \"{0}\"\uc774(\uac00) \uc788\uc2b5\ub2c8\ub2e4. P|patchfilter \uc635\uc158\uc740 =, >=, <=, !=, AND \ubc0f OR\ub97c \uc9c0\uc6d0\ud569\ub2c8\ub2e4. \ucffc\ub9ac \uad6c\ubb38\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc5d0\uc11c \uc22b\uc790 \uac12\uc744 \uc608\uc0c1\ud588\uc73c\ub098 \ub300\uc2e0 \"{0}\"\uc744(\ub97c) \ucc3e\uc558\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac \uad6c\ubb38\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 \"{0}\" \uce74\ud14c\uace0\ub9ac\uac00 \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac\uc758 \uce74\ud14c\uace0\ub9ac\ub97c \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 \"{0}\" \uc2ec\uac01\ub3c4\uac00 \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac\uc758 \uc2ec\uac01\ub3c4\ub97c \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 \uc7ac\uc2dc\uc791 \uc720\ud615 \"{0}\"\uc774(\uac00) \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac\uc758 \uc7ac\uc2dc\uc791 \uc720\ud615\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 \ub2e4\uc6b4\ub85c\ub4dc \ud2b9\uc131 \uac12 \"{0}\"\uc774(\uac00) \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac\uc758 \ud2b9\uc131 \uac12\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 \ud2b9\uc131 \"{0}\"\uc774(\uac00) \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud2b9\uc131 \uc774\ub984\uc744 \ubcf4\ub824\uba74 lsupd -l\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624. \ucffc\ub9ac\uc758 \ud2b9\uc131\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR, "ATKUSC461E \uc0ac\uc6a9\ubc95 \uc624\ub958: \uc608\uc0c1\ud55c \"{0}\" \uc804\uc5d0 \ucffc\ub9ac \ub05d\uc5d0 \ub3c4\ub2ec\ud588\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac \uad6c\ubb38\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E \uc0ac\uc6a9\ubc95 \uc624\ub958: \ucffc\ub9ac\uc758 FixType \ud2b9\uc131 \uac12 \"{0}\"\uc774(\uac00) \uc778\uc2dd\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ucffc\ub9ac\uc758 \ud2b9\uc131 \uac12\uc744 \uc815\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},

			{INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I \uc124\uce58 \ud544\uc694 \ud0dc\uc2a4\ud06c\uc5d0\uc11c \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud574 \uc124\uce58\ud560 \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc558\uc2b5\ub2c8\ub2e4."},
			{INSTALLNEEDED_PROMPT, "ATKUSC210I \uc774 \uc870\uc791\uc740 \uc704\uc5d0 \ub098\uc5f4\ub41c \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud569\ub2c8\ub2e4. \uacc4\uc18d\ud558\ub824\uba74 \"1\"(\uc608) \ub610\ub294 \"0\"(\uc544\ub2c8\uc624)\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E \uc751\ub2f5\uc774 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc2dc\uc2a4\ud15c \"{0}\"\uc5d0 \ub300\ud574 \ud544\uc694\ud55c \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uace0 \uc608 \ub610\ub294 \uc544\ub2c8\uc624\uc758 \uc751\ub2f5\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."},
			{CMD_OPTION_USAGE_ERROR, "ATKUSC212E \uc0ac\uc6a9\ubc95 \uc624\ub958: \"{0}\" \uc635\uc158\uc774 \uc62c\ubc14\ub974\uac8c \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CMD_IMPORT_PATH_ERROR, "ATKUSC213E \uc0ac\uc6a9\ubc95 \uc624\ub958: \uac00\uc838\uc624\uae30 \uacbd\ub85c\uac00 \uc62c\ubc14\ub974\uac8c \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uac70\ub098 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{CMD_RUNCOMP_BACKGROUND, "ATKUSC550I {0} \ud65c\uc131\ud654\uac00 \uc81c\ucd9c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc791\uc5c5\uc758 \uc9c4\ud589 \uc0c1\ud0dc\ub97c \ubaa8\ub2c8\ud130\ud558\ub824\uba74 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc758 \ud2b9\uc131 \ud398\uc774\uc9c0\ub85c \uc774\ub3d9\ud558\uc5ec \uc801\uc6a9\ub41c \ud65c\ub3d9 \ud0ed\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \ud0dc\uc2a4\ud06c\uac00 \uc5c5\ub370\uc774\ud2b8\uc758 \ub300\uc0c1\uc778 \uacbd\uc6b0 \ub85c\uceec \uc2dc\uc2a4\ud15c\uc744 \ub098\ud0c0\ub0b4\ub294 \uc2dc\uc2a4\ud15c \uc790\uc6d0\uc5d0 \ub300\ud55c \ud2b9\uc131 \ud398\uc774\uc9c0\ub85c \uc774\ub3d9\ud558\uc5ec \uc801\uc6a9\ub41c \ud65c\ub3d9 \ud0ed\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},

			{VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E \uc0ac\uc6a9\ubc95 \uc624\ub958: \"{0}\" \uc635\uc158\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uc0ac\uc6a9\ubc95\uc5d0 \ub300\ud574\uc11c\ub294 \uba85\ub839 \ub3c4\uc6c0\ub9d0\uc744 \ucc38\uc870\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATEFSMUPGRADE_START, "ATKUSC601I FSM \uc5c5\uadf8\ub808\uc774\ub4dc \uc720\ud6a8\uc131 \uac80\uc99d\uc774 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I FSM \uc5c5\uadf8\ub808\uc774\ub4dc \uc720\ud6a8\uc131 \uac80\uc99d\uc774 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I \ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 FSM \uc5c5\uadf8\ub808\uc774\ub4dc \uc720\ud6a8\uc131 \uac80\uc99d\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4: \"{0}\". \uc624\ub958\ub97c \uc218\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E \uc2e4\ud589 \uc624\ub958: \uc608\uc0c1\uce58 \ubabb\ud55c \uc624\ub958\ub85c \uc778\ud574 \uba85\ub839\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATEFSMUPGRADE_INVENTORY_START, "ATKUSC605I \uad00\ub9ac \uc11c\ubc84\uc5d0 \ub300\ud55c \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \uc2dc\uc791\ud569\ub2c8\ub2e4... \uc774 \uc791\uc5c5\uc740 \uba87 \ubd84\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_INVENTORY_COMPLETED, "ATKUSC606I \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc774 \uc131\uacf5\uc801\uc73c\ub85c \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_EXTENSION_NUMBER, "ATKUSC607I {0}\uac1c\uc758 \ub4f1\ub85d\ub41c \uc5c5\ub370\uc774\ud2b8 \uc720\ud6a8\uc131 \uac80\uc99d\uae30\uac00 \ubc1c\uacac\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_EXTENSION_START, "ATKUSC608I \uc5c5\ub370\uc774\ud2b8 \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \"{0}\"\uc774(\uac00) \ud65c\uc131 \uc0c1\ud0dc\uc785\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_EXTENSION_COMPLETED, "ATKUSC609I \uc5c5\ub370\uc774\ud2b8 \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \"{0}\"\uc774(\uac00) \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_EXTENSION_FAILED, "ATKUSC610E \ub2e4\uc74c \uc624\ub958\ub85c \uc778\ud574 \uc5c5\ub370\uc774\ud2b8 \uc720\ud6a8\uc131 \uac80\uc99d\uae30 \"{0}\"\uc774(\uac00) \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4: \"{1}\". \uc624\ub958\ub97c \uc218\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED, "ATKUSC611I {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \ud655\uc778\ub418\uc5c8\uace0 \ubaa8\ub450 \uc81c\ub300\ub85c \uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED, "ATKUSC612W {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \ud655\uc778\ub418\uc5c8\uace0 \uadf8 \uc911 {1}\uac1c\uac00 \uc81c\ub300\ub85c \uc124\uce58\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \"smcli installneeded -v -F -I\" \uba85\ub839\uc744 \uc0ac\uc6a9\ud558\uc5ec FSM\uc744 \ub2e4\uc2dc \uc5c5\ub370\uc774\ud2b8\ud558\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4. \ubb38\uc81c\uac00 \uc9c0\uc18d\ub418\uba74 \uc0dd\uc131\ub41c \uc5c5\ub370\uc774\ud2b8 \uad6c\uc131 \ud30c\uc77c \"{2}\"\uc744(\ub97c) \ud655\uc778\ud55c \ub2e4\uc74c \"smcli installupdforce -f {2}\"\uc744(\ub97c) \uc0ac\uc6a9\ud558\uc5ec \ud574\ub2f9 \uc5c5\ub370\uc774\ud2b8\ub97c \ud55c \ubc88 \ub354 \uc124\uce58\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED, "ATKUSC613E \uc5c5\ub370\uc774\ud2b8 \uc778\uc2a4\ud134\uc2a4\ub97c \uac80\uc0c9\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4. \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\uc758 \uc81c\uacf5\uc790 \uc720\ud615\uc774 DirectorAppliance\uac00 \uc544\ub2c8\uac70\ub098 \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\ub97c \uc544\uc9c1 \uac00\uc838\uc624\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_NOT_FSM_UPDATE, "ATKUSC614E \uc9c0\uc815\ub41c \uc5c5\ub370\uc774\ud2b8\uac00 FSM \uc5c5\ub370\uc774\ud2b8\uac00 \uc544\ub2d9\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_INVENTORY_FAILED, "ATKUSC615E \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\ub97c \uc7ac\uc2dc\uc791\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. --skipinventory\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \uac74\ub108\ub6f8 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT, "ATKUSC616E \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1 \uc2dc\uac04\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc11c\ubc84\ub97c \uc7ac\uc2dc\uc791\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624. --skipinventory\ub97c \uc0ac\uc6a9\ud558\uc5ec \uc790\uc6d0 \uba85\uc138 \uc218\uc9d1\uc744 \uac74\ub108\ub6f8 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
			{VALIDATEFSMUPGRADE_VALIDATION_ERROR, "ATKUSC617E \uc720\ud6a8\uc131 \uac80\uc99d \uc911\uc5d0 {0}\uac1c\uc758 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc73c\ubbc0\ub85c \uacb0\uacfc\uac00 \uc62c\ubc14\ub974\uc9c0 \uc54a\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
			{VALIDATE_UPDATE_INSTALLED, "ATKUSC618I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4."},
			{VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I \ub300\uccb4 \uc5c5\ub370\uc774\ud2b8 \"{1}\"\uc774(\uac00) \"{2}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc73c\ubbc0\ub85c \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uac74\ub108\ub701\ub2c8\ub2e4."},
			{VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4."},
			{VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \"{1}\" \uc2dc\uc2a4\ud15c\uc5d0 \uc124\uce58\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \ud604\uc7ac \uc124\uce58\ub41c \ubc84\uc804\uc740 \"{2}\"\uc785\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_START, "ATKUSC650I \uad6c\uc131 \ud30c\uc77c \"{0}\"\uc5d0 \ub530\ub77c \uc5c5\ub370\uc774\ud2b8 \uac15\uc81c \uc124\uce58\uac00 \uc2dc\uc791\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_ERROR, "ATKUSC651E \uc2e4\ud589 \uc624\ub958: \uc608\uc0c1\uce58 \ubabb\ud55c \uc624\ub958\ub85c \uc778\ud574 \uba85\ub839\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLUPDFORCE_NO_HOST, "ATKUSC652E \uc5b4\ud50c\ub77c\uc774\uc5b8\uc2a4 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \ud638\uc2a4\ud2b8 \uc11c\ubc84\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_NO_OS, "ATKUSC653E \"{0}\" \uc11c\ubc84\uc5d0 \ub300\ud55c \uc6b4\uc601 \uccb4\uc81c\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I \uad6c\uc131 \ud30c\uc77c\uc5d0\uc11c \uc124\uce58\ud560 \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \uc544\uc9c1 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E \ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \ub2e4\uc6b4\ub85c\ub4dc\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \ud574\ub2f9 \uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uace0 \uac00\uc838\uc628 \ub2e4\uc74c \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I {0}\uac1c\uc758 \uc5c5\ub370\uc774\ud2b8\uac00 \uad00\ub9ac \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc124\uce58\ub429\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I \uad00\ub9ac \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8 \uc124\uce58\ub97c \uc2dc\uc791\ud569\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I \"{0}\" \uc5c5\ub370\uc774\ud2b8\uac00 \uad00\ub9ac \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \uc124\uce58\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W \ub2e4\uc74c \uc608\uc678\ub85c \uc778\ud574 \uad00\ub9ac \uc2dc\uc2a4\ud15c \"{1}\"\uc5d0 \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \uc124\uce58\ud558\uc9c0 \ubabb\ud588\uc2b5\ub2c8\ub2e4: \"{2}\". \uc624\ub958\uac00 \uc544\ub2d0 \uc218 \uc788\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I \uc5c5\ub370\uc774\ud2b8 \uc124\uce58\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. FSM\uc744 \uc7ac\uc2dc\uc791\ud558\uc5ec \uc5c5\uadf8\ub808\uc774\ub4dc\ub97c \uc644\ub8cc\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E \uc9c0\uc815\ub41c \uad6c\uc131 \ud30c\uc77c \"{0}\"\uc774(\uac00) \uc5c6\uc2b5\ub2c8\ub2e4. \uc62c\ubc14\ub978 \uad6c\uc131 \ud30c\uc77c\uc744 \uc9c0\uc815\ud558\uace0 \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E \uc9c0\uc815\ub41c \uad6c\uc131 \ud30c\uc77c \"{0}\"\uc5d0 \uc608\uc0c1\uce58 \ubabb\ud55c \ud589 \"{1}\"\uc774(\uac00) \uc788\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E \uc9c0\uc815\ub41c \uad6c\uc131 \ud30c\uc77c \"{0}\"\uc744(\ub97c) \uc77d\ub294 \ub3d9\uc548 \uc608\uc0c1\uce58 \ubabb\ud55c \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4. \uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc624\ub958 \ub85c\uadf8\ub97c \ud655\uc778\ud558\uc2ed\uc2dc\uc624."},
			{INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E \uc5c5\ub370\uc774\ud2b8 \uc800\uc7a5\uc18c\uc5d0\uc11c \"{0}\" \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4."},
			{INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E \uc5c5\ub370\uc774\ud2b8 \uad6c\uc131 \ud30c\uc77c\uc5d0 \uc9c0\uc815\ub41c \ud558\ub098 \uc774\uc0c1\uc758 \uc5c5\ub370\uc774\ud2b8\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \ud574\ub2f9 \uc5c5\ub370\uc774\ud2b8\ub97c \ub2e4\uc6b4\ub85c\ub4dc\ud558\uace0 \uac00\uc838\uc628 \ub2e4\uc74c \uba85\ub839\uc744 \uc7ac\uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624."},
			};

	/**
	 * Returns the static CONTENTS table itself. ListResourceBundle calls this when it first needs
	 * a key and keeps the map it builds, so edits to CONTENTS take effect only in bundles that
	 * have not been loaded yet.
	 */
	public Object[][] getContents() { return CONTENTS; }
}
