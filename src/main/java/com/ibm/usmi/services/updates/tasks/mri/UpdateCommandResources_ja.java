/*
 * Supplies the Japanese-locale message texts for the update command-line tools as a
 * java.util.ListResourceBundle, so ResourceBundle.getBundle can select this class by its _ja
 * suffix when a caller asks for the bundle family under a Japanese locale. Public String constants
 * act as the message keys, and each key's value is identical to its own name, so a caller can pass
 * the constant straight to getString. The private CONTENTS table pairs those keys with their
 * texts, and getContents hands that table to the base class, which builds its lookup map from it
 * on first use. Most texts open with an ATKUSC message ID and carry numbered {n} placeholders in
 * java.text.MessageFormat syntax, and nothing in the class changes after static initialization.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 *	AME CLI Update Command strings
 *  (IDs by command they are first used in, or general entries starting with "CLI_")
*/
public class UpdateCommandResources_ja extends ListResourceBundle
{
	// Japanese translations of the update command CLI messages (message ID at the start of each text)
	
	public static final String COPYRIGHT = 
		"Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved";

	/**
	 * Holds this class's fully qualified name, _ja suffix included, as a plain literal, so moving
	 * or renaming the class leaves it stale unless it is edited by hand. It is not a row in
	 * CONTENTS, so getString(CLASS_NAME) finds nothing in this table and throws
	 * MissingResourceException unless a parent bundle defines that key.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_ja";

    /**
     * Text takes one unquoted argument, {0}, and ends in a newline escape, so printing the
     * formatted result with println leaves an empty line after it. As with every key here, the
     * value equals the name, which keeps the CONTENTS row and any getString lookup in step.
     */
    public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT";   //ATKUSC000E
    /**
     * Text takes one argument, {0}, in the middle of the sentence; MessageFormat leaves an
     * unmatched placeholder as written, so formatting with an empty argument array prints a
     * literal {0} instead of failing.
     */
    public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS";  //ATKUSC001E
    /**
     * Takes two quoted arguments, {0} first and {1} second, in that order in the text; swapping
     * them at the call site swaps them in the output with no error raised.
     */
    public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE";   //ATKUSC002E
    /**
     * One quoted argument, {0}; the rest of the text is fixed, so the same key serves for whatever
     * option text the caller passes in.
     */
    public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG";     //ATKUSC003E
    /**
     * One quoted argument, {0}. The IDs in this block jump from 003 to 005 and then to 007, so
     * message IDs are not contiguous and cannot be derived from a constant's position.
     */
    public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE";   //ATKUSC005E
    /**
     * Text has no placeholders, so MessageFormat ignores any arguments a caller supplies and they
     * never reach the output.
     */
    public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR";     //ATKUSC007E
    /**
     * One unquoted argument, {0}; the ASCII tokens ID and (OID) are kept verbatim inside the text,
     * and parentheses have no special meaning to MessageFormat.
     */
    public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF";    //ATKUSC008E
	/**
	 * Two quoted arguments, {0} then {1}, appearing in that order in the text.
	 */
	public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR"; // ATKUSC009E
 	/**
 	 * Same two-argument layout as CLI_REQUIRED_OPTION_ERROR, quoted {0} then quoted {1}; the two
 	 * keys share that shape but have different texts and IDs.
 	 */
 	public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR"; // ATKUSC010E
	/**
	 * Carries no placeholder, unlike CLI_UNABLE_TO_FIND_ENDPOINT which takes {0}, so it can be
	 * printed without formatting or formatted with an empty argument array.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT"; // ATKUSC011E
	/**
	 * No placeholder; the text is complete as stored and needs no formatting step.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES"; // ATKUSC012E
    /**
     * One argument, {0}, right after the ID; MessageFormat renders a Number in that slot with the
     * locale's grouping, so an Integer 1234 prints as 1,234 while 12 prints as 12.
     */
    public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO";    //ATKUSC013I
    /**
     * Three arguments, {0}, {1} and {2}, in that order; a caller that passes only two leaves a
     * literal {2} in the printed text.
     */
    public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING";    //ATKUSC014I
    /**
     * One quoted argument, {0}; the digits 16 elsewhere in the text are fixed wording, not a
     * placeholder, and never change with the input.
     */
    public static final String CLI_BAD_HEX_VALUE_ERROR  = "CLI_BAD_HEX_VALUE_ERROR";    //ATKUSC015E
    /**
     * No placeholders; the W ending of the ID in the text matches the WARNING in the key name.
     */
    public static final String CLI_NO_SYSTEMS_WARNING  = "CLI_NO_SYSTEMS_WARNING";    //ATKUSC016W
    /**
     * One quoted argument, {0}; the text also embeds an ASCII command line ending in -m System,
     * and those characters print exactly as stored because none of them is special to
     * MessageFormat.
     */
    public static final String CLI_NOT_SYSTEM_GROUP  = "CLI_NOT_SYSTEM_GROUP";    //ATKUSC017E
    /**
     * Same shape as CLI_NOT_SYSTEM_GROUP, one quoted {0} and an embedded ASCII command line, but
     * that command ends in -m SoftwarePatch instead.
     */
    public static final String CLI_NOT_UPDATE_GROUP  = "CLI_NOT_UPDATE_GROUP";    //ATKUSC018E
    /**
     * Two arguments, {0} and {1}; its ID sits in the 300 range shared with the CHECK_UPDATE_ keys,
     * although the constant is declared in the general block.
     */
    public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR";    //ATKUSC307E
    /**
     * No placeholders; like CLI_CMD_COMPLETE_WITH_ERROR its ID is in the 300 range while the
     * constant belongs to the general block.
     */
    public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND";    //ATKUSC308E
	
    /**
     * Text has no message ID and ends with an ASCII colon, the same form as the CLI_SECTION_
     * headings further down, so a caller that appends its own colon would print two.
     */
    public static final String CLI_OPTIONS = "CLI_OPTIONS";
    /**
     * Text starts with {0} followed by a colon and no message ID, so the formatted line begins
     * with whatever value the caller passes as the first argument.
     */
    public static final String CLI_CMD_HELP = "CLI_CMD_HELP";
	/**
	 * One unquoted {0} and no ATKUSC prefix, unlike most error texts, so output from this key
	 * cannot be recognized by searching for a message ID.
	 */
	public static final String CLI_CMD_FNF = "CLI_CMD_FNF";

	// requirement strings

    public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE";
    /**
     * One quoted {0}. None of the REQUIREMENTS_ texts carries a message ID, so every line built
     * from this group lacks the ATKUSC prefix.
     */
    public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN";
    /**
     * Label, colon, space, then {0}; the label part is identical to the whole text of
     * CLI_TYPE_INSTALLABLE, so editing one translation without the other makes the two displays
     * disagree.
     */
    public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE";
    /**
     * Same label, colon and {0} layout as the neighbouring REQUIREMENTS_ labels; the argument is
     * appended after the colon and a space.
     */
    public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME";
    /**
     * Label, colon, space, then {0}; formatting with an empty string as the argument leaves the
     * line ending in the colon and a trailing space.
     */
    public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION";
    /**
     * Label then {0}; its label part is the same text as the whole of CLI_COLUMN_TYPE and
     * CLI_COLUMN_COMPLETION_TYPE.
     */
    public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE";
    /**
     * Label then {0}; MessageFormat prints a null argument as the four letters null, so a missing
     * value shows up as that word after the colon.
     */
    public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME";
    /**
     * Label then {0}; a non-String argument goes through its toString under MessageFormat, so a
     * List holding a and b would print as [a, b].
     */
    public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES";
    /**
     * Label then {0}, the same layout as REQUIREMENTS_TYPE and the other REQUIREMENTS_ labels.
     */
    public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE";
    /**
     * Label then {0}; a Number argument is formatted with the locale's number format, so a Double
     * 0.5 prints as 0.5 and an Integer 2048 as 2,048.
     */
    public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT";
    /**
     * Stored as the untranslated ASCII word ANY with no placeholder or ID, so it prints
     * identically whether or not it is passed through formatting.
     */
    public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY";
    /**
     * Untranslated ASCII word with no placeholder, the same form as REQUIREMENTS_ANY.
     */
    public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL";
    /**
     * Untranslated two-word ASCII text; the single space between NOT and ANY is part of the stored
     * value.
     */
    public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY";
    /**
     * Untranslated two-word ASCII text, built the same way as REQUIREMENTS_NOT_ANY.
     */
    public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL";
    /**
     * Translated fixed text without placeholder or ID, unlike the four ASCII words declared just
     * above it.
     */
    public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE";
    /**
     * Label that begins with the ASCII token SDD, followed by a colon, a space and {0}.
     */
    public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY";
    /**
     * Label then {0}, no message ID, same layout as the other REQUIREMENTS_ labels.
     */
    public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE";
    /**
     * Fixed text with no placeholder or ID; REQUIREMENTS_TYPE_SET_AND_PREFERRED stores exactly
     * this text followed by a space and a parenthesized suffix.
     */
    public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND";
    /**
     * Stored as the whole REQUIREMENTS_TYPE_SET_AND text plus a space and a parenthesized part, so
     * changing one translation without the other breaks that shared prefix.
     */
    public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED";
    /**
     * Fixed text that starts with the ASCII digit 1 and a space; there is no placeholder, so that
     * number cannot be changed by a caller.
     */
    public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR";
    /**
     * Fixed text, no placeholder or ID.
     */
    public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL";
    /**
     * Label, colon, space and {0}, the same layout as the other REQUIREMENTS_ labels.
     */
    public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR";

	/**
	 * Fixed single-word text with no placeholder or ID; it pairs with CLI_NO.
	 */
	public static final String CLI_YES = "CLI_YES";
	/**
	 * Counterpart of CLI_YES, fixed text with no placeholder; INSTALLNEEDED_PROMPT does not reuse
	 * either text and holds quoted ASCII digits instead.
	 */
	public static final String CLI_NO = "CLI_NO";

	// Install command strings
    public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED";    //ATKUSC102I
	/**
	 * No placeholders; the option letters -f, -w, -i, -N and -n are written into the text itself,
	 * so a change to that option set means editing this text and
	 * CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING by hand.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS"; //ATKUSC103E
	/**
	 * No placeholders; lists -u and -U literally, the same pair as
	 * CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS"; //ATKUSC104E
    /**
     * Lists the same five literal options, -f, -w, -i, -N and -n, as
     * CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS; the two texts stay consistent only while both are
     * edited together.
     */
    public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";    //ATKUSC105E
    /**
     * No placeholders; names -u and -U literally.
     */
    public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";    //ATKUSC106E
    /**
     * No placeholders; the ID in the text ends in W, and its CONTENTS row is marked by an ID
     * comment instead of a numbered NLS marker.
     */
    public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED";    //ATKUSC108W
    /**
     * No placeholders; fixed text.
     */
    public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES";    //ATKUSC109E
    /**
     * The name and the value are identical character for character, so a lookup must use this
     * constant or exactly the same text; the stored message has no placeholders.
     */
    public static final String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION";    //ATKUSC110E

	// Import command strings
    public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES";    //ATKUSC202E
	/**
	 * No placeholders; fixed text whose row is marked by its ID comment.
	 */
	public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG";	//ATKUSC203E
    /**
     * No placeholders; a separate key from CLI_MISSING_FILE_OR_PATH_ARG with its own ID and text.
     */
    public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG";    //ATKUSC204E
    /**
     * No message ID and no placeholder; this row is the only one in the import group with no
     * marker comment above it in CONTENTS.
     */
    public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC";
    /**
     * Two quoted arguments, {0} then {1}, placed in that order in the text.
     */
    public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT";    //ATKUSC205I
    /**
     * One quoted {0}; the ASCII token SDD is kept untranslated in the text.
     */
    public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN";    //ATKUSC206I
    /**
     * No placeholders; names -g and -u literally.
     */
    public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG";    //ATKUSC207E
    /**
     * Two quoted arguments, but {1} appears before {0} in the text; MessageFormat places values by
     * index, so arguments {"a.zip", "U1"} print U1 first and a.zip second.
     */
    public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED";     //ATKUSC208I
    /**
     * No placeholders; keeps the ASCII tokens JAR and Web and a > character in the text, none of
     * which MessageFormat treats specially.
     */
    public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED";    //ATKUSC214E
    /**
     * No placeholders; fixed text with an I-suffixed ID.
     */
    public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES";    //ATKUSC215I
    /**
     * One quoted {0}.
     */
    public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH";    //ATKUSC216I
    /**
     * Two arguments, quoted {0} and then unquoted {1}; {1} sits last in the text, just before the
     * closing punctuation.
     */
    public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR";    //ATKUSC217E
    /**
     * No placeholders; the text holds the ASCII word tar.
     */
    public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS"; // ATKUSC218E
    
    // List command strings
	public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS"; //ATKUSC250E
	/**
	 * No placeholders; names -f literally.
	 */
	public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES"; //ATKUSC251E
	/**
	 * No placeholders; names -A and -l literally.
	 */
	public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR"; //ATKUSC252E
 	/**
 	 * No placeholders; names -o and -p literally.
 	 */
 	public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR"; //ATKUSC253E
 	/**
 	 * One quoted {0}; the quoted ASCII 0x and the digits 16 in the text are fixed wording, not
 	 * formatted values.
 	 */
 	public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR"; //ATKUSC254E  
    /**
     * One quoted {0}; the ASCII token OID appears twice in the fixed text.
     */
    public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR"; //ATKUSC255E  
    /**
     * One quoted {0}; the ID in the text ends in W, matching the WARNING in the key name.
     */
    public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING  = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING"; //ATKUSC257W
    /**
     * No placeholders; names -d and -l literally.
     */
    public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING"; //ATKUSC258W
    /**
     * One argument, {0}, plus the literal options -u, -U, -f and -P; MessageFormat prints an
     * Integer 500 there as 500 and 5000 as 5,000.
     */
    public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING =  "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING"; // ATKUSC260W
    /**
     * No placeholders; fixed text.
     */
    public static final String CLI_NO_UPDATES_WARNING =  "CLI_NO_UPDATES_WARNING"; // ATKUSC261W
    /**
     * No placeholders; names -m, -l, -e and -a literally.
     */
    public static final String CLI_MEMBERS_USAGE_ERROR =  "CLI_MEMBERS_USAGE_ERROR"; // ATKUSC262W
    /**
     * No ID and no placeholder; a short value text, printed as stored.
     */
    public static final String CLI_UNSUPPORTED_ATTRIBUTE =  "CLI_UNSUPPORTED_ATTRIBUTE";
	/**
	 * Short value with no ID or placeholder.
	 */
	public static final String CLI_NONE =	"CLI_NONE";
	/**
	 * Heading that ends in an ASCII colon; every CLI_SECTION_ text ends this way, so output built
	 * from them already carries the colon.
	 */
	public static final String CLI_SECTION_SUPERSEDES =  "CLI_SECTION_SUPERSEDES";
	/**
	 * Heading ending in a colon, no placeholder.
	 */
	public static final String CLI_SECTION_REQUIREMENTS =  "CLI_SECTION_REQUIREMENTS";
	/**
	 * Heading ending in a colon, no placeholder.
	 */
	public static final String CLI_SECTION_FILES =  "CLI_SECTION_FILES";
	/**
	 * Heading whose parenthesized part comes directly before the trailing colon.
	 */
	public static final String CLI_SECTION_COMPLETION_ITEMS =  "CLI_SECTION_COMPLETION_ITEMS";
	/**
	 * Heading ending in a colon, no placeholder.
	 */
	public static final String CLI_SECTION_COLLECTION_MEMBERS =  "CLI_SECTION_COLLECTION_MEMBERS";
    /**
     * Heading ending in a colon; its row sits after the other CLI_SECTION_ rows in CONTENTS,
     * matching its place among the constants.
     */
    public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES";
	/**
	 * Column title stored as the untranslated ASCII OID.
	 */
	public static final String CLI_COLUMN_OID =   "CLI_COLUMN_OID";
	/**
	 * Column title that keeps the ASCII token ID after a translated word.
	 */
	public static final String CLI_COLUMN_UPDATE_ID =  "CLI_COLUMN_UPDATE_ID";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_VERSION =  "CLI_COLUMN_VERSION";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_UPDATE_NAME =  "CLI_COLUMN_UPDATE_NAME";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_SIZE =  "CLI_COLUMN_SIZE";
	/**
	 * Same text as CLI_COLUMN_COMPLETION_TYPE; the two keys are separate rows, so changing one
	 * text leaves the other unchanged.
	 */
	public static final String CLI_COLUMN_TYPE =  "CLI_COLUMN_TYPE";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_STATUS =  "CLI_COLUMN_STATUS";
    /**
     * Column title, fixed text with no placeholder.
     */
    public static final String CLI_COLUMN_PURPOSE =  "CLI_COLUMN_PURPOSE";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME";
	/**
	 * Same text as the label part of REQUIREMENTS_INSTALLABLE, without its colon and {0}.
	 */
	public static final String CLI_TYPE_INSTALLABLE =  "CLI_TYPE_INSTALLABLE";
	/**
	 * Value text, no placeholder; paired in the list with CLI_TYPE_INSTALLABLE.
	 */
	public static final String CLI_TYPE_METADATA =  "CLI_TYPE_METADATA";
	/**
	 * Status value text, no placeholder.
	 */
	public static final String CLI_STATUS_MISSING =  "CLI_STATUS_MISSING";
	/**
	 * Status value text, no placeholder.
	 */
	public static final String CLI_STATUS_DOWNLOADED =  "CLI_STATUS_DOWNLOADED";
	/**
	 * Same text as CLI_COLUMN_TYPE, stored in its own row.
	 */
	public static final String CLI_COLUMN_COMPLETION_TYPE =  "CLI_COLUMN_COMPLETION_TYPE";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_OPERATIONS =  "CLI_COLUMN_OPERATIONS";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_CONDITIONS =  "CLI_COLUMN_CONDITIONS";
	/**
	 * Column title, fixed text with no placeholder.
	 */
	public static final String CLI_COLUMN_RESOURCE =  "CLI_COLUMN_RESOURCE";
	    
    // checkupd command strings     
    public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR"; // ATKUSC300E 
    /**
     * No placeholders; embeds the ASCII option forms s|selection criteria, f|file, i|ipaddress,
     * N|groups and n|names, and ends in a newline escape. The | character has no meaning to
     * MessageFormat, so these print as written.
     */
    public static final String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET"; // ATKUSC301E 
    /**
     * No placeholders; names -a and -all and six letter|word option pairs (f, i, N, n, w and c),
     * and ends in a newline.
     */
    public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM"; // ATKUSC302E 
    /**
     * No placeholders; ends in a newline, like the CHECK_UPDATE_ texts declared before
     * CHECK_UPDATE_INVALID_UPDATE_ID.
     */
    public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM"; // ATKUSC303E 
    /**
     * Two arguments, {0} then {1}, with the ASCII word checkupd in the text and a trailing
     * newline; Integers 3 and 1 print as 3 in the first slot and 1 in the second.
     */
    public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION"; // ATKUSC305I 
    /**
     * One {0} and no trailing newline, unlike the CHECK_UPDATE_ texts above it; its CONTENTS row
     * also carries a trailing // ID comment.
     */
    public static final String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID"; // ATKUSC306E
	/**
	 * One {0}; the text also embeds an ASCII compliance-mode identifier containing underscores,
	 * which MessageFormat leaves unchanged.
	 */
	public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE"; // ATKUSC310E

    /**
     * No ID and no placeholder; the text begins with the ASCII command word setstagingloc.
     */
    public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC"; 
    /**
     * Multi-line usage block built from \n and \t escapes with no placeholders; it ends in two
     * newlines, so printing it with println adds a third line break. It keeps MEP, path, lsmeps
     * and [-h | -? | --help] as ASCII.
     */
    public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE"; 

    // rmupdfile command strings
    public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1"; //ATKUSC401I
    /**
     * No placeholders; fixed text, the second of the two RMV_TARGET_SUCCESS keys.
     */
    public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2"; //ATKUSC402I
    /**
     * One quoted {0}.
     */
    public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED"; //ATKUSC403I
    /**
     * One quoted {0} and the literal option form -F|force.
     */
    public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND"; //ATKUSC421E
    /**
     * One quoted {0} and the same -F|force literal as RMV_RELATIONSHIPS_NOT_FOUND.
     */
    public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION"; //ATKUSC422E
    /**
     * No placeholders; the text begins with the ASCII digit 1 right after the ID.
     */
    public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES"; //ATKUSC423E
    /**
     * No placeholders; names -a, -u, -f and -P, then names -a a second time.
     */
    public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1"; //ATKUSC424E
   	/**
   	 * No placeholders; names -F and -a literally.
   	 */
   	public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2"; //ATKUSC425E
   	
   	// lsupd command strings
   	public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY"; //ATKUSC450E
   	/**
   	 * One quoted {0} plus a quoted literal opening parenthesis; the parenthesis is plain text,
   	 * since only braces and apostrophes are special in MessageFormat patterns.
   	 */
   	public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR"; //ATKUSC452E
   	/**
   	 * Two quoted arguments, {0} then {1}, in that order.
   	 */
   	public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR"; //ATKUSC453E
	/**
	 * One quoted {0}, followed by the literal operators =, >=, <=, != and the words AND and OR;
	 * none of these characters is special to MessageFormat, so they print as stored.
	 */
	public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR"; //ATKUSC454E
	/**
	 * One quoted {0}.
	 */
	public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR"; //ATKUSC455E
	/**
	 * One quoted {0}, same layout as the other query error texts in this group.
	 */
	public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR"; //ATKUSC456E
	/**
	 * One quoted {0}.
	 */
	public static final String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR"; //ATKUSC457E
	/**
	 * One quoted {0}.
	 */
	public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR"; //ATKUSC458E
	/**
	 * One quoted {0}.
	 */
	public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR"; //ATKUSC459E
	/**
	 * One quoted {0}; the text also embeds the ASCII command lsupd -l.
	 */
	public static final String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR"; //ATKUSC460E
	/**
	 * One quoted {0}.
	 */
	public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR"; //ATKUSC461E
	/**
	 * One quoted {0}; the ASCII property name FixType is kept untranslated in the text.
	 */
	public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR"; //ATKUSC462E

    // installneeded command
    public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED"; // ATKUSC209I
    /**
     * No placeholders; the text holds the quoted ASCII digits 1 and 0 and does not reuse the
     * CLI_YES or CLI_NO texts.
     */
    public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT"; // ATKUSC210I
    /**
     * One quoted {0}.
     */
    public static final String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR"; // ATKUSC211E

    // command options
    public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR"; // ATKUSC212E
    /**
     * No placeholders; fixed text.
     */
    public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR"; // ATKUSC213E

    /**
     * One {0} right after the ID; the text is long with no line-break escapes, so any wrapping is
     * left to whatever displays it.
     */
    public static final String CMD_RUNCOMP_BACKGROUND = "CMD_RUNCOMP_BACKGROUND"; // ATKUSC550I

    // validatefsmupgrade command:   ATKUSC6xx messages
    public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";
    /**
     * No placeholders. The VALIDATEFSMUPGRADE_ and VALIDATE_UPDATE_ keys carry no ID comments on
     * their declarations, so their IDs appear only inside the texts in CONTENTS.
     */
    public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START";
    /**
     * No placeholders; fixed text.
     */
    public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED";
    /**
     * One quoted {0}.
     */
    public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED";
    /**
     * No placeholders; fixed text.
     */
    public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR";
    /**
     * No placeholders; the ASCII ... inside the text is three plain characters.
     */
    public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START";
    /**
     * No placeholders; fixed text.
     */
    public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";
    /**
     * One {0} right after the ID; an Integer there is locale-formatted, so 4 prints as 4.
     */
    public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER";
    /**
     * One quoted {0}.
     */
    public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START";
    /**
     * One quoted {0}.
     */
    public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";
    /**
     * Two quoted arguments with {1} placed before {0} in the text; MessageFormat fills by index,
     * so arguments {"A", "B"} print B in the first position and A in the second.
     */
    public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED";
    /**
     * One {0}.
     */
    public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";
    /**
     * Three arguments, with {2} used twice; MessageFormat substitutes the same value at both
     * places, so {2} = /tmp/x.cfg appears both as the quoted file name and inside the embedded
     * installupdforce -f command. The text also embeds installneeded -v -F -I.
     */
    public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";
    /**
     * No placeholders; the text contains an ASCII provider-type name.
     */
    public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";
    /**
     * No placeholders; fixed text.
     */
    public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";
    /**
     * No placeholders; embeds the literal option --skipinventory, also present in
     * VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT.
     */
    public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED";
    /**
     * No placeholders; embeds the same --skipinventory literal as
     * VALIDATEFSMUPGRADE_INVENTORY_FAILED.
     */
    public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";
    /**
     * One {0} right after the ID.
     */
    public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR";

    /**
     * Two quoted arguments, {0} then {1}; VALIDATE_UPDATE_NOT_INSTALLED uses the same two slots in
     * the same order, so one argument array fits either key.
     */
    public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED";
    /**
     * Three quoted arguments, {0}, {1} and {2}, in that order.
     */
    public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";
    /**
     * Two quoted arguments in the same layout as VALIDATE_UPDATE_INSTALLED.
     */
    public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED";
    /**
     * Extends the two-argument form of VALIDATE_UPDATE_NOT_INSTALLED with a third quoted {2}; the
     * first two slots keep their positions.
     */
    public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

    // installupdforce command:   ATKUSC650 - ATKUSC666
    public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START";
    /**
     * No placeholders; fixed text.
     */
    public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR";
    /**
     * No placeholders; fixed text.
     */
    public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST";
    /**
     * One quoted {0}.
     */
    public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS";
    /**
     * No placeholders; the ID in the text ends in I.
     */
    public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES";
    /**
     * One quoted {0}.
     */
    public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";
    /**
     * No placeholders; fixed text.
     */
    public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED";
    /**
     * Two arguments, unquoted {0} first and quoted {1} second; an Integer 3 as {0} prints as 3.
     */
    public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START";
    /**
     * Two quoted arguments, {0} then {1}.
     */
    public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START";
    /**
     * Same two-argument layout as INSTALLUPDFORCE_INSTALL_UPDATE_START.
     */
    public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";
    /**
     * Three quoted arguments, {0}, {1} and {2}; an exception object passed as {2} prints through
     * toString, so an IOException with message x appears as java.io.IOException: x.
     */
    public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";
    /**
     * No placeholders; fixed text.
     */
    public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED";
    /**
     * One quoted {0}.
     */
    public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";
    /**
     * Two quoted arguments, {0} and {1}; braces inside an argument value print unchanged, because
     * MessageFormat parses only the pattern and not the values it inserts.
     */
    public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";
    /**
     * One quoted {0}.
     */
    public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";
    /**
     * One quoted {0}.
     */
    public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND";
    /**
     * No placeholders; fixed text.
     */
    public static final String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND";

    
	/**
	 * Each row is a two-element array, key first and text second. ListResourceBundle copies the
	 * rows into its lookup table, so a repeated key would let the later row replace the earlier
	 * one, and a null key or text makes that load throw NullPointerException. Row order has no
	 * effect on lookup, and the NLS marker comments play no part at runtime.
	 */
	private static final Object [][] CONTENTS =
	{
		// Start of Object entries ********************************************************  

	/* $NLS-UpdateCommandResources.java-5$ */    
	   {CLI_UNABLE_TO_FIND_ENDPOINT, "ATKUSC000E \u7ba1\u7406\u53ef\u80fd\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8 {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u304c\u691c\u51fa\u3055\u308c\u3066\u30a2\u30f3\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n"}, 
	/* $NLS-UpdateCommandResources.java-6$ */    
	   {CLI_INVALID_NUMBER_OF_OPERANDS, "ATKUSC001E \u30b3\u30de\u30f3\u30c9\u306b\u6307\u5b9a\u3059\u308b\u30aa\u30da\u30e9\u30f3\u30c9\u306e\u6570\u304c\u5c11\u306a\u3059\u304e\u307e\u3057\u305f\u3002{0} \u500b\u306e\u30aa\u30da\u30e9\u30f3\u30c9\u304c\u5fc5\u8981\u3067\u3059\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-7$ */    
	   {CLI_INVALID_LOCALE, "ATKUSC002E \u6307\u5b9a\u3055\u308c\u305f\u30ed\u30b1\u30fc\u30eb \"{0}\" \u306f\u3001\"{1}\" \u3067\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002\u5225\u306e\u30ed\u30b1\u30fc\u30eb\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-10$ */    
	   {CLI_INVALID_ARG, "ATKUSC003E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \"{0}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3053\u306e\u30b3\u30de\u30f3\u30c9\u306e\u6709\u52b9\u306a\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-12$ */    
	   {CLI_MISSING_ARG_VALUE, "ATKUSC005E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \"{0}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u306b\u306f\u5024\u304c\u5fc5\u8981\u3067\u3059\u3002\u5024\u3092\u6307\u5b9a\u3057\u3066\u30b3\u30de\u30f3\u30c9\u3092\u3084\u308a\u76f4\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-15$ */    
	   {CLI_INTERNAL_ERROR, "ATKUSC007E \u5b9f\u884c\u30a8\u30e9\u30fc: \u30a8\u30e9\u30fc\u304c\u539f\u56e0\u3067\u30b3\u30de\u30f3\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002\u95a2\u9023\u3059\u308b\u30a8\u30e9\u30fc\u304c\u4ee5\u524d\u306b\u767a\u751f\u3057\u3066\u3044\u306a\u3044\u304b\u3069\u3046\u304b\u4e0a\u306e\u60c5\u5831\u3092\u691c\u7d22\u3057\u3001\u305d\u308c\u305e\u308c\u306e\u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-17$ */    
	   {CLI_CMD_UPDATEID_NF, "ATKUSC008E {0} \u306e\u66f4\u65b0 ID \u307e\u305f\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8 ID (OID) \u3092\u6301\u3064\u66f4\u65b0\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002ID \u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-22$ */    
	   {CLI_REQUIRED_OPTION_ERROR, "ATKUSC009E \"{0}\" \u306f\u3001\"{1}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u3082\u6307\u5b9a\u3055\u308c\u3066\u3044\u308b\u5834\u5408\u306b\u306e\u307f\u3001\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8ffd\u52a0\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-25$ */    
	   {CLI_EXCLUSIVE_OPTIONS_ERROR, "ATKUSC010E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \"{0}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u3092 \"{1}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u7d44\u307f\u5408\u308f\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-30$ */    
	   {CLI_UNABLE_TO_FIND_ANY_ENDPOINT, "ATKUSC011E \u6307\u5b9a\u3055\u308c\u305f\u30b7\u30b9\u30c6\u30e0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u30b7\u30b9\u30c6\u30e0\u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-32$ */    
	   {CLI_UNABLE_TO_FIND_ANY_UPDATES, "ATKUSC012E \u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u66f4\u65b0\u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-37$ */    
	   {CLI_UPDATE_COUNT_INFO, "ATKUSC013I {0} \u500b\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"},
    /* $NLS-UpdateCommandResources.java-38$ */    
	   {CLI_CMD_TASK_RUNNING, "ATKUSC014I \u30b3\u30de\u30f3\u30c9 {0} \u306e\u51e6\u7406\u306f\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u5b9f\u884c\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u8a73\u3057\u304f\u306f\u3001\u30b8\u30e7\u30d6 ID {1} \u306b\u95a2\u3057\u3066\u30b8\u30e7\u30d6\u30fb\u30d2\u30b9\u30c8\u30ea\u30fc\u30fb\u30ed\u30b0\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u30a4\u30f3\u30b9\u30bf\u30f3\u30b9 ID: {2}\u3002"},
    /* $NLS-UpdateCommandResources.java-41$ */    
	   {CLI_BAD_HEX_VALUE_ERROR, "ATKUSC015E \u5024 \"{0}\" \u306f\u6709\u52b9\u306a 16 \u9032\u6570\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002\u6709\u52b9\u306a 16 \u9032\u6570\u3092\u6307\u5b9a\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-46$ */    
	   {CLI_NO_SYSTEMS_WARNING, "ATKUSC016W \u8b66\u544a: \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306b\u9069\u5408\u3059\u308b\u30b7\u30b9\u30c6\u30e0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
    /* $NLS-UpdateCommandResources.java-51$ */    
	   {CLI_NOT_SYSTEM_GROUP, "ATKUSC017E \u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0\u30fb\u30b0\u30eb\u30fc\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 \"smcli lsgp -m System\" \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u3001\u6709\u52b9\u306a\u30b7\u30b9\u30c6\u30e0\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3067\u304d\u307e\u3059\u3002 \u4f7f\u7528\u6cd5\u3092\u78ba\u8a8d\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-52$ */    
	   {CLI_NOT_UPDATE_GROUP, "ATKUSC018E \u30b0\u30eb\u30fc\u30d7 \"{0}\" \u306f\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002 \"smcli lsgp -m SoftwarePatch\" \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u3001\u6709\u52b9\u306a\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u306e\u30ea\u30b9\u30c8\u3092\u53d6\u5f97\u3067\u304d\u307e\u3059\u3002 \u4f7f\u7528\u6cd5\u3092\u78ba\u8a8d\u3057\u3066\u304b\u3089\u3001\u64cd\u4f5c\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-76$ */    
    	{CLI_CMD_COMPLETE_WITH_ERROR, "ATKUSC307E \u30b3\u30de\u30f3\u30c9 {0} \u306f\u5b8c\u4e86\u3057\u307e\u3057\u305f\u304c\u3001\u30a8\u30e9\u30fc\u304c\u3042\u308a\u307e\u3059\u3002\u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30b8\u30e7\u30d6 {1} \u306e\u30b8\u30e7\u30d6\u30fb\u30ed\u30b0\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-78$ */    
    	{CLI_NO_MGT_SYSTEM_FOUND, "ATKUSC308E \u30ed\u30fc\u30ab\u30eb\u30fb\u30de\u30b7\u30f3\u3092\u8868\u3059\u30ea\u30bd\u30fc\u30b9\u304c\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u306b\u3042\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u3053\u306e\u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3059\u308b\u524d\u306b\u30ed\u30fc\u30ab\u30eb\u30fb\u30de\u30b7\u30f3\u3092\u691c\u51fa\u3057\u30a2\u30f3\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    
	/* $NLS-UpdateCommandResources.java-85$ */    
	   {CLI_OPTIONS, "\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc:"},
	/* $NLS-UpdateCommandResources.java-87$ */    
	   {CLI_CMD_HELP, "{0}: \u3053\u306e\u30d8\u30eb\u30d7\u30fb\u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
		/* $NLS-UpdateCommandResources.java-89$ */    
		 {CLI_CMD_FNF, "\u6307\u5b9a\u306e\u30d5\u30a1\u30a4\u30eb {0} \u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},

	/* Requirement strings  */
    /* $NLS-UpdateCommandResources.java-95$ */    
    {REQUIREMENTS_NONE, "\u51e6\u7406\u3059\u3079\u304d\u8981\u4ef6\u304c\u66f4\u65b0 \"{0}\" \u306b\u3042\u308a\u307e\u305b\u3093\u3002"},
    /* $NLS-UpdateCommandResources.java-96$ */    
    {REQUIREMENTS_BEGIN, "\u66f4\u65b0 \"{0}\" \u306e\u8981\u4ef6\u30c4\u30ea\u30fc\u3092\u691c\u67fb\u3057\u3066\u3044\u307e\u3059\u3002"},
    /* $NLS-UpdateCommandResources.java-97$ */    
    {REQUIREMENTS_INSTALLABLE, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd: {0}"},
    /* $NLS-UpdateCommandResources.java-98$ */    
	{REQUIREMENTS_NAME, "\u8981\u4ef6\u540d: {0}"},
    /* $NLS-UpdateCommandResources.java-99$ */    
    {REQUIREMENTS_DESCRIPTION, "\u8981\u4ef6\u8a18\u8ff0: {0}"},
    /* $NLS-UpdateCommandResources.java-100$ */    
    {REQUIREMENTS_TYPE, "\u30bf\u30a4\u30d7: {0}"},
    /* $NLS-UpdateCommandResources.java-101$ */
	{REQUIREMENTS_PROPERTY_NAME, "\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u540d: {0}"},
    /* $NLS-UpdateCommandResources.java-102$ */    
    {REQUIREMENTS_VALUES, "\u5024: {0}"},
    /* $NLS-UpdateCommandResources.java-103$ */    
    {REQUIREMENTS_RESOURCE_TYPE, "\u30ea\u30bd\u30fc\u30b9\u30fb\u30bf\u30a4\u30d7: {0}"},
    /* $NLS-UpdateCommandResources.java-104$ */
	{REQUIREMENTS_UNIT, "\u5358\u4f4d: {0}"},
    /* $NLS-UpdateCommandResources.java-105$ */
	{REQUIREMENTS_ANY, "ANY"},
    /* $NLS-UpdateCommandResources.java-106$ */    
    {REQUIREMENTS_ALL, "ALL"},
    /* $NLS-UpdateCommandResources.java-107$ */
	{REQUIREMENTS_NOT_ANY, "NOT ANY"},
    /* $NLS-UpdateCommandResources.java-108$ */
	{REQUIREMENTS_NOT_ALL, "NOT ALL"},
    /* $NLS-UpdateCommandResources.java-109$ */    
    {REQUIREMENTS_NOT_APPLICABLE, "\u9069\u7528\u5916"},
    /* $NLS-UpdateCommandResources.java-110$ */    
    {REQUIREMENTS_SDDCATEGORY, "SDD \u30ab\u30c6\u30b4\u30ea\u30fc: {0}"},
    /* $NLS-UpdateCommandResources.java-111$ */    
    {REQUIREMENTS_REQUISITE_UPDATE, "\u5fc5\u8981\u6761\u4ef6\u66f4\u65b0: {0}"},
    /* $NLS-UpdateCommandResources.java-112$ */    
    {REQUIREMENTS_TYPE_SET_AND, "\u3059\u3079\u3066\u306e\u30bb\u30c3\u30c8\u3092\u6e80\u305f\u3059"},
    /* $NLS-UpdateCommandResources.java-113$ */    
    {REQUIREMENTS_TYPE_SET_AND_PREFERRED, "\u3059\u3079\u3066\u306e\u30bb\u30c3\u30c8\u3092\u6e80\u305f\u3059 (\u63a8\u5968)"},
    /* $NLS-UpdateCommandResources.java-114$ */    
    {REQUIREMENTS_TYPE_SET_OR, "1 \u3064\u306e\u30bb\u30c3\u30c8\u3092\u6e80\u305f\u3059"},
    /* $NLS-UpdateCommandResources.java-115$ */    
    {REQUIREMENTS_TYPE_INDIVIDUAL, "\u500b\u5225"},
    /* $NLS-UpdateCommandResources.java-116$ */    
    {REQUIREMENTS_OPERATOR, "\u6f14\u7b97\u5b50: {0}"},

    /* $NLS-UpdateCommandResources.java-120$ */    
    {CLI_YES, "\u306f\u3044"},
    /* $NLS-UpdateCommandResources.java-121$ */    
    {CLI_NO, "\u3044\u3044\u3048"},
    
	/* $NLS-UpdateCommandResources.java-125$ */    
    {CONTINUE_HA_UPDATE_JOB_SUBMITTED, "ATKUSC102I OID {1} \u306e\u30b8\u30e7\u30d6 \"{0}\" \u304c\u5b9f\u884c\u4f9d\u983c\u3055\u308c\u307e\u3057\u305f\u3002 \u30b8\u30e7\u30d6\u72b6\u6cc1\u3092\u30e2\u30cb\u30bf\u30fc\u3059\u308b\u306b\u306f\u3001lsjob \u30b3\u30de\u30f3\u30c9\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-126$ */    
    {CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS, "ATKUSC103E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u6307\u5b9a\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u591a\u3059\u304e\u307e\u3059\u3002-f\u3001-w\u3001-i\u3001-N\u3001-n \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061\u3001\u3044\u305a\u308c\u304b 1 \u3064\u306e\u307f\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 1 \u3064\u3060\u3051\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-129$ */ 
    {CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS, "ATKUSC104E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u591a\u3059\u304e\u307e\u3059\u3002-u \u307e\u305f\u306f -U \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3044\u305a\u308c\u304b 1 \u3064\u306e\u307f\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u66f4\u65b0\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 1 \u3064\u3060\u3051\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-130$ */
	{CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING, "ATKUSC105E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 1 \u3064\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002-f\u3001-w\u3001-i\u3001-N\u3001-n \u30aa\u30d7\u30b7\u30e7\u30f3\u304b\u3089 1 \u3064\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
    /* $NLS-UpdateCommandResources.java-131$ */
	{CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING, "ATKUSC106E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u66f4\u65b0\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 1 \u3064\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002-u \u307e\u305f\u306f -U \u306e\u3044\u305a\u308c\u304b 1 \u3064\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* ATKUSC108W */
	{WAIT_TIME_EXPIRED, "ATKUSC108W \u6307\u5b9a\u3055\u308c\u305f\u5f85\u3061\u6642\u9593\u306e\u671f\u9650\u304c\u5207\u308c\u307e\u3057\u305f\u304c\u3001\u30bf\u30b9\u30af\u306f\u5b8c\u4e86\u3057\u3066\u3044\u307e\u305b\u3093\u3002\u30b3\u30de\u30f3\u30c9\u306f\u7d42\u4e86\u3057\u307e\u3059\u3002"},

	/* $NLS-UpdateCommandResources.java-136$ */
	{CLI_ERROR_LOADING_PROPERTIES, "ATKUSC109E \u30b3\u30de\u30f3\u30c9\u30fb\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u306e\u51e6\u7406\u4e2d\u306b\u3001\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u304c\u6b63\u3057\u3044\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-137$ */
	   {UN_INSTALL_INVALID_SKIP_0PTION, "ATKUSC110E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u6307\u5b9a\u3055\u308c\u305f\u30b9\u30ad\u30c3\u30d7\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u7121\u52b9\u3067\u3059\u3002\u30c7\u30a3\u30b9\u30ab\u30d0\u30ea\u30fc\u3001\u5fc5\u8981\u6761\u4ef6\u3001\u307e\u305f\u306f\u518d\u8d77\u52d5\u306e\u5024\u3092\u6307\u5b9a\u3057\u3066\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-141$ */
	   {CLI_TOO_MANY_UPDATES, "ATKUSC202E \u66f4\u65b0 ID {0} \u306e\u66f4\u65b0\u304c\u8907\u6570\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u66f4\u65b0 OID \u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* ATKUSC203E */
	   {CLI_MISSING_FILE_OR_PATH_ARG, "ATKUSC203E \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d1\u30b9\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d1\u30b9\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-144$ */
	   {CLI_MISSING_FILE_ARG, "ATKUSC204E \u30b3\u30de\u30f3\u30c9\u306b\u30d5\u30a1\u30a4\u30eb\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	   {IMPORT_UPDATE_DESC, "1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u3092\u6c38\u7d9a\u30b9\u30c8\u30ec\u30fc\u30b8\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3066\u3001\u7269\u7406\u30d5\u30a1\u30a4\u30eb\u3092\u30ed\u30fc\u30ab\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30d5\u30a1\u30a4\u30eb\u30fb\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u306b\u30b3\u30d4\u30fc\u3057\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-147$ */
	   {IMPORT_UPDATE_EXTRACT, "ATKUSC205I \"{0}\" \u3092 \"{1}\" \u306b\u62bd\u51fa\u4e2d\u3067\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-150$ */
	   {IMPORT_UPDATE_SDD_GEN, "ATKUSC206I \u30d1\u30b9 \"{0}\" \u306e SDD \u3092\u751f\u6210\u4e2d\u3067\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-151$ */
	   {IMPORT_UPDATE_INVALID_GEN_ARG, "ATKUSC207E \u3053\u306e\u30b3\u30de\u30f3\u30c9\u3067\u306f -g \u30aa\u30d7\u30b7\u30e7\u30f3\u3068 -u \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4e00\u7dd2\u306b\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061 1 \u3064\u3092\u524a\u9664\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-153$ */
	   {IMPORT_FILES_FILE_ADDED, "ATKUSC208I \u66f4\u65b0 \"{1}\" \u306b\u95a2\u3057\u3066\u3001\u30d5\u30a1\u30a4\u30eb \"{0}\" \u304c\u6c38\u7d9a\u30b9\u30c8\u30ec\u30fc\u30b8\u306b\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f\u3002"},
	/* $NLS-UpdateCommandResources.java-159$ */
	   {IMPORT_ERROR_JAR_NOT_SUPPORTED, "ATKUSC214E \u66f4\u65b0\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u3067 JAR \u30d5\u30a1\u30a4\u30eb\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e JAR \u30d5\u30a1\u30a4\u30eb\u304c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30d1\u30c3\u30b1\u30fc\u30b8\u3067\u3042\u308b\u5834\u5408\u306f\u3001Web \u30b3\u30f3\u30bd\u30fc\u30eb\u3092\u958b\u304d\u3001\u300c\u30ea\u30ea\u30fc\u30b9\u7ba1\u7406\u300d > \u300c\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u300d\u30da\u30fc\u30b8\u3092\u4f7f\u7528\u3057\u3066\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-162$ */
	   {STILL_IMPORTING_UPDATES, "ATKUSC215I \u66f4\u65b0\u3092\u30a4\u30f3\u30dd\u30fc\u30c8\u4e2d\u3067\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-165$ */
	   {EXTRACTING_FILE_PATH, "ATKUSC216I \u30a4\u30f3\u30dd\u30fc\u30c8\u7528\u306e\u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u62bd\u51fa\u3057\u3066\u3044\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-168$ */
	   {EXTRACTING_FILE_PATH_ERROR, "ATKUSC217E \u6b21\u306e\u7406\u7531\u3067\u30d5\u30a1\u30a4\u30eb \"{0}\" \u3092\u62bd\u51fa\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: {1}\u3002"},
	/* $NLS-UpdateCommandResources.java-171$ */
	   {EXTRACTING_TAR_WINDOWS, "ATKUSC218E \u3053\u306e\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u306f tar \u30d5\u30a1\u30a4\u30eb\u306e\u30a4\u30f3\u30dd\u30fc\u30c8\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
	/* $NLS-UpdateCommandResources.java-174$ */
	   {CLI_MULTIPLE_TARGET_OPTIONS, "ATKUSC250E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u6307\u5b9a\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u6570\u304c\u591a\u3059\u304e\u307e\u3059\u3002-f\u3001-u\u3001-U\u3001\u304a\u3088\u3073 -P \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061\u30011 \u3064\u306e\u307f\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 1 \u3064\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-176$ */
	   {CLI_MULTIPLE_FILES, "ATKUSC251E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -f \u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u306f\u5358\u4e00\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u5358\u4e00\u306e\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-178$ */
	   {CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR, "ATKUSC252E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -A \u30aa\u30d7\u30b7\u30e7\u30f3\u3068 -l \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3044\u305a\u308c\u304b 1 \u3064\u306e\u307f\u3092\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u3053\u308c\u3089\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061 1 \u3064\u306e\u307f\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-184$ */
	   {CLI_OID_PIPE_OPTIONS_ERROR, "ATKUSC253E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -o \u30aa\u30d7\u30b7\u30e7\u30f3\u3068 -p \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u4e00\u7dd2\u306b\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u308c\u3089\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061 1 \u3064\u3092\u524a\u9664\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* ATKUSC254E */
		{CLI_NOT_A_VALID_OID_ERROR, "ATKUSC254E OID \"{0}\" \u306f\u6709\u52b9\u306a\u5f62\u5f0f\u3067\u306a\u3044\u305f\u3081\u3001\u7121\u8996\u3055\u308c\u307e\u3059\u3002OID \u3092\u5f15\u6570\u3068\u3057\u3066\u30b3\u30de\u30f3\u30c9\u306b\u6307\u5b9a\u3059\u308b\u5834\u5408\u3001OID \u306f \"0x\" \u3067\u59cb\u307e\u308b\u6709\u52b9\u306a 16 \u9032\u6570\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u6709\u52b9\u306a OID \u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* ATKUSC255E  */
	   {CLI_UPDATE_GROUP_NOT_FOUND_ERROR, "ATKUSC255E OID \u307e\u305f\u306f\u540d\u524d\u304c \"{0}\" \u3067\u3042\u308b\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7\u306f\u898b\u3064\u304b\u3089\u306a\u304b\u3063\u305f\u305f\u3081\u3001\u7121\u8996\u3055\u308c\u307e\u3059\u3002\u6709\u52b9\u306a\u66f4\u65b0\u30b0\u30eb\u30fc\u30d7 OID \u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-194$ */
	   {CLI_MULTIPLE_UPDATE_MATCHES_WARNING, "ATKUSC257W \u8b66\u544a: \u8907\u6570\u306e\u66f4\u65b0\u306e\u66f4\u65b0 ID \u304c \"{0}\" \u306b\u306a\u3063\u3066\u3044\u307e\u3059\u3002\u4e00\u81f4\u3059\u308b\u3059\u3079\u3066\u306e\u66f4\u65b0\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-196$ */
		 {CLI_DELIMITER_IGNORED_WARNING, "ATKUSC258W \u8b66\u544a: -d \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3001-l \u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3068\u3082\u306b\u4f7f\u7528\u3055\u308c\u308b\u3068\u304d\u306f\u7121\u8996\u3055\u308c\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-203$ */
			{CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING, "ATKUSC260W \u8b66\u544a: \u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3055\u308c\u305f\u66f4\u65b0\u306e\u6570\u304c\u591a\u3059\u304e\u307e\u3059\u3002{0} \u500b\u306e\u66f4\u65b0\u306e\u307f\u304c\u4f7f\u7528\u3055\u308c\u307e\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3055\u308c\u308b\u66f4\u65b0\u306e\u6570\u3092\u6e1b\u3089\u3059\u306b\u306f\u3001-u\u3001-U\u3001-f\u3001\u307e\u305f\u306f -P \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u3066\u3001\u4f7f\u7528\u3055\u308c\u308b\u66f4\u65b0\u3092\u7d5e\u308a\u8fbc\u307f\u307e\u3059\u3002"},
	/* ATKUSC261W */
			{CLI_NO_UPDATES_WARNING, "ATKUSC261W \u8b66\u544a: \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u306b\u9069\u5408\u3059\u308b\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002"},
	/* ATKUSC262W  */
			{CLI_MEMBERS_USAGE_ERROR,"ATKUSC262W \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -m \u8868\u793a\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 -l\u3001-e\u3001\u307e\u305f\u306f -a \u8868\u793a\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u7d44\u307f\u5408\u308f\u305b\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},
			
			{CLI_UNSUPPORTED_ATTRIBUTE, "\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
	/* CLI_NONE */
		{CLI_NONE, "\u306a\u3057"}, 
		/* CLI_SECTION_SUPERSEDES */
		{CLI_SECTION_SUPERSEDES, "\u7f6e\u304d\u63db\u3048\u308b\u66f4\u65b0:"},
		/* CLI_SECTION_REQUIREMENTS */
		{CLI_SECTION_REQUIREMENTS, "\u8981\u4ef6:"},
		/* CLI_SECTION_FILES */
		{CLI_SECTION_FILES, "\u30d5\u30a1\u30a4\u30eb:"},
		/* CLI_SECTION_COMPLETION_ITEMS */
		{CLI_SECTION_COMPLETION_ITEMS, "\u5b8c\u4e86\u9805\u76ee (\u30a2\u30af\u30b7\u30e7\u30f3):"},
		/* CLI_SECTION_COLLECTION_MEMBERS */
		{CLI_SECTION_COLLECTION_MEMBERS, "\u30b3\u30ec\u30af\u30b7\u30e7\u30f3\u30fb\u30e1\u30f3\u30d0\u30fc:"},
		/* $NLS-UpdateCommandResources.java-277$ */
	    {CLI_SECTION_REQUISITE_UPDATES, "\u5fc5\u8981\u6761\u4ef6\u306e\u66f4\u65b0\u60c5\u5831:"},
		/* CLI_COLUMN_OID */
		{CLI_COLUMN_OID, "OID"},
		/* CLI_COLUMN_UPDATE_ID */
		{CLI_COLUMN_UPDATE_ID, "\u66f4\u65b0 ID"},
		/* CLI_COLUMN_VERSION */
		{CLI_COLUMN_VERSION, "\u30d0\u30fc\u30b8\u30e7\u30f3"},
		/* CLI_COLUMN_UPDATE_NAME */
		{CLI_COLUMN_UPDATE_NAME, "\u540d\u524d"},
		/* CLI_COLUMN_SIZE */
		{CLI_COLUMN_SIZE, "\u30b5\u30a4\u30ba"},
		/* CLI_COLUMN_TYPE */
		{CLI_COLUMN_TYPE, "\u30bf\u30a4\u30d7"},
		/* CLI_COLUMN_STATUS */
		{CLI_COLUMN_STATUS, "\u72b6\u6cc1"},
	    /* CLI_COLUMN_PURPOSE */
	    {CLI_COLUMN_PURPOSE, "\u76ee\u7684"},
		/* CLI_COLUMN_FILENAME */
		{CLI_COLUMN_FILENAME, "\u30d5\u30a1\u30a4\u30eb\u540d"},
		/* CLI_TYPE_INSTALLABLE */
		{CLI_TYPE_INSTALLABLE, "\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd"},
		/* CLI_TYPE_METADATA */
		{CLI_TYPE_METADATA, "\u30e1\u30bf\u30fb\u30c7\u30fc\u30bf"},
		/* CLI_STATUS_MISSING */
		{CLI_STATUS_MISSING, "\u6b20\u843d"},
		/* CLI_STATUS_DOWNLOADED */
		{CLI_STATUS_DOWNLOADED, "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u6e08\u307f"},
		/* CLI_COLUMN_COMPLETION_TYPE */
		{CLI_COLUMN_COMPLETION_TYPE, "\u30bf\u30a4\u30d7"},
		/* CLI_COLUMN_OPERATIONS */
		{CLI_COLUMN_OPERATIONS, "\u64cd\u4f5c"},
		/* CLI_COLUMN_CONDITIONS */
		{CLI_COLUMN_CONDITIONS, "\u6761\u4ef6"},
		/* CLI_COLUMN_RESOURCE */
		{CLI_COLUMN_RESOURCE, "\u30ea\u30bd\u30fc\u30b9"},
		/* CHECK_UPDATE_ERROR */
		{CHECK_UPDATE_ERROR, "ATKUSC300E \u66f4\u65b0\u306e\u6709\u7121\u3092\u691c\u67fb\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u6b21\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u306e\u8aac\u660e\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044: {0} \n"},
	
		{CHECK_UPDATE_MISSING_TARGET, "ATKUSC301E s|selection criteria \u30d1\u30e9\u30e1\u30fc\u30bf\u30fc\u3092\u4f7f\u7528\u3059\u308b\u3068\u304d\u306b\u306f\u3001\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3 f|file\u3001i|ipaddress\u3001N|groups\u3001\u307e\u305f\u306f n|names \u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n"},
		{CHECK_UPDATE_ALL_PARM, "ATKUSC302E -a \u30aa\u30d7\u30b7\u30e7\u30f3\u307e\u305f\u306f -all \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3059\u308b\u3068\u304d\u306f\u3001\u4ed6\u306e\u30b7\u30b9\u30c6\u30e0\u30fb\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092 \u6307\u5b9a\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u308c\u306b\u306f\u3001f|file\u3001i|ipaddress\u3001N|groups\u3001n|names\u3001w|where\u3001\u307e\u305f\u306f c|criteria \u304c\u8a72\u5f53\u3057\u307e\u3059\u3002\u4ed6\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u524a\u9664\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n"},
		{CHECK_UPDATE_NO_PARM, "ATKUSC303E \u30b3\u30de\u30f3\u30c9\u3092\u547c\u3073\u51fa\u3059\u3068\u304d\u306b\u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n"},
		{CHECK_UPDATE_COMPLETION, "ATKUSC305I \u30b3\u30de\u30f3\u30c9 checkupd \u306e\u51e6\u7406\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002 {0} \u500b\u306e\u66f4\u65b0\u304c\u6b63\u5e38\u306b\u51e6\u7406\u3055\u308c\u3001{1} \u500b\u306e \u66f4\u65b0\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002\n"},
    /* $NLS-UpdateCommandResources.java-245$ */    
    {CHECK_UPDATE_INVALID_UPDATE_ID, "ATKUSC306E \u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0 ID \u306f\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093: {0}\u3002\u6709\u52b9\u306a\u66f4\u65b0 ID \u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, //ATKUSC306E
	/* $NLS-UpdateCommandResources.java-247$ */    
    {CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE, "ATKUSC310E \u73fe\u5728\u3001{0} \u306f NIST_SP800_131 \u30b3\u30f3\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u3092\u4f7f\u7528\u3057\u3066\u69cb\u6210\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u3053\u306e\u30e2\u30fc\u30c9\u3067\u306f\u300c\u66f4\u65b0\u306e\u691c\u67fb\u300d\u30b3\u30de\u30f3\u30c9\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002"}, 

	/* $NLS-UpdateCommandResources.java-265$ */
    {SET_STAGING_LOCATION_CMD_DESC, "setstagingloc \u30b3\u30de\u30f3\u30c9\u306f\u3001\u30b3\u30f3\u30bd\u30fc\u30eb\u3067\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30a6\u30a3\u30b6\u30fc\u30c9\u3092\u4f7f\u7528\u3059\u308b\u3068\u304d\u3084\u3001 \u66f4\u65b0\u914d\u5e03\u30bf\u30b9\u30af/\u30b5\u30fc\u30d3\u30b9\u3092\u4f7f\u7528\u3059\u308b\u3068\u304d\u306b\u3001\u66f4\u65b0\u306e\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u5148\u306e\u30d1\u30b9\u3092\u5909\u66f4\u3057\u307e\u3059\u3002"},
    /* $NLS-UpdateCommandResources.java-261$ */    
    {SET_STAGING_LOCATION_CMD_USAGE, "\u4f7f\u7528\u6cd5:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP \u306f\u3001\u30b7\u30b9\u30c6\u30e0\u306e OID\u3001GUID\u3001IP \u30a2\u30c9\u30ec\u30b9\u3001\u307e\u305f\u306f\u540d\u524d\u3067\u3059\u3002\u3053\u308c\u3089\u306e ID \u3092\u8868\u793a\u3059\u308b\u306b\u306f\u3001lsmeps \u30b3\u30de\u30f3\u30c9\u3092\u5b9f\u884c\u3057\u307e\u3059\u3002\n \t- path \u306f\u3001\u30b7\u30b9\u30c6\u30e0\u4e0a\u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30b9\u30c6\u30fc\u30b8\u30f3\u30b0\u30fb\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3\u306e\u7d76\u5bfe\u30d1\u30b9\u3067\u3059\u3002\n\n"},

	/* $NLS-UpdateCommandResources.java-263$ */    
	/* RMV_TARGET_SUCCESS1  ATKUSC401I  */
    {RMV_TARGET_SUCCESS1, "ATKUSC401I \u30bf\u30fc\u30b2\u30c3\u30c8\u66f4\u65b0\u306e\u3059\u3079\u3066\u306e\u66f4\u65b0\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u53ef\u80fd\u30d5\u30a1\u30a4\u30eb\u304c\u66f4\u65b0\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"},
    /* $NLS-UpdateCommandResources.java-265$ */    
	/* RMV_TARGET_SUCCESS2  ATKUSC402I  */
    {RMV_TARGET_SUCCESS2, "ATKUSC402I \u30bf\u30fc\u30b2\u30c3\u30c8\u66f4\u65b0\u306e\u3059\u3079\u3066\u306e\u66f4\u65b0\u30d5\u30a1\u30a4\u30eb\u3068\u60c5\u5831\u304c\u66f4\u65b0\u30e9\u30a4\u30d6\u30e9\u30ea\u30fc\u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002"},	
    /* $NLS-UpdateCommandResources.java-267$ */    
    /* RMV_UPDATE_DELETED  ATKUSC403I */
	{RMV_UPDATE_DELETED, "ATKUSC403I \u66f4\u65b0 \"{0}\" \u306b\u5bfe\u3057\u3066\u30af\u30ea\u30fc\u30f3\u30a2\u30c3\u30d7\u304c\u5b9f\u884c\u3055\u308c\u307e\u3057\u305f\u3002"},
    /* $NLS-UpdateCommandResources.java-269$ */   
    /* RMV_RELATIONSHIPS_NOT_FOUND ATKUSC421E  */
    {RMV_RELATIONSHIPS_NOT_FOUND, "ATKUSC421E \"{0}\" \u306e\u66f4\u65b0\u95a2\u4fc2\u306e\u53d6\u5f97\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 -F|force \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u3001\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
    /* $NLS-UpdateCommandResources.java-271$ */    
	/* RMV_DEPENDENCY_VIOLATION  ATKUSC422E  */
	{RMV_DEPENDENCY_VIOLATION, "ATKUSC422E \u66f4\u65b0 \"{0}\" \u306f\u3001\u5225\u306e\u66f4\u65b0\u306b\u4f9d\u5b58\u3057\u3066\u3044\u307e\u3059\u3002 -F|force \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u3001\u66f4\u65b0\u3092\u524a\u9664\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
    /* $NLS-UpdateCommandResources.java-273$ */
	/* RMV_ONE_OR_MORE_FAILURES  ATKUSC423E */
	{RMV_ONE_OR_MORE_FAILURES, "ATKUSC423E 1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u306b\u95a2\u3057\u3066\u524a\u9664\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u623b\u308a\u30b3\u30fc\u30c9\u3068\u4e0a\u8a18\u306e\u30e1\u30c3\u30bb\u30fc\u30b8\u3092\u78ba\u8a8d\u3057\u3066\u304b\u3089\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" }, 	
    /* $NLS-UpdateCommandResources.java-275$ */
	/* RMV_INVALID_USAGE1  ATKUSC424E  */
   	{RMV_INVALID_USAGE1, "ATKUSC424E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -a\u3001-u\u3001-f\u3001-P \u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061 1 \u3064\u4ee5\u4e0a\u3092\u6307\u5b9a\u3059\u308b\u304b\u3001\u307e\u305f\u306f\u30aa\u30da\u30e9\u30f3\u30c9\u3068\u3057\u3066\u66f4\u65b0\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002-a \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u3053\u308c\u3089\u306e\u4ed6\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3068\u3082\u306b\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002"},	
    /* $NLS-UpdateCommandResources.java-277$ */
	/* RMV_INVALID_USAGE2  ATKUSC425E  */
    {RMV_INVALID_USAGE2, "ATKUSC425E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: -F \u30aa\u30d7\u30b7\u30e7\u30f3\u3092 -a \u30aa\u30d7\u30b7\u30e7\u30f3\u3068\u3068\u3082\u306b\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002 \u3053\u308c\u3089\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u3046\u3061 1 \u3064\u3092\u524a\u9664\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
   	/* $NLS-UpdateCommandResources.java-281$ */
	/* CLI_MISSING_QUERY  ATKUSC450E  */
   	{CLI_MISSING_QUERY, "ATKUSC450E -P|patchfilter \u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u6307\u5b9a\u3059\u308b\u3068\u304d\u306b\u306f\u3001\u7167\u4f1a\u3092\u6307\u5b9a\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002\u7167\u4f1a\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-283$ */
   	/* CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR ATKUSC452E  */
	{CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR, "ATKUSC452E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u3067\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u540d\u307e\u305f\u306f \"(\" \u304c\u4e88\u671f\u3055\u308c\u307e\u3057\u305f\u304c\u3001\"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u7167\u4f1a\u306e\u69cb\u6587\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-285$ */
   	/* CLI_UNEXPECTED_TOKEN_TYPE_ERROR ATKUSC453E   */
	{CLI_UNEXPECTED_TOKEN_TYPE_ERROR, "ATKUSC453E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u3067 \"{0}\" \u304c\u4e88\u671f\u3055\u308c\u307e\u3057\u305f\u304c\u3001\"{1}\" \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u7167\u4f1a\u306e\u69cb\u6587\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-287$ */	
   	/* CLI_UNKOWN_OPERATOR_ERROR ATKUSC454E  */
	{CLI_UNKOWN_OPERATOR_ERROR, "ATKUSC454E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u6f14\u7b97\u5b50 \"{0}\" \u306f\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002P|patchfilter \u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3001=\u3001>=\u3001<=\u3001!=\u3001AND\u3001\u304a\u3088\u3073 OR \u3092\u30b5\u30dd\u30fc\u30c8\u3057\u307e\u3059\u3002\u7167\u4f1a\u306e\u69cb\u6587\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-289$ */	
  	/* CLI_NUMERIC_VALUE_EXPECTED_ERROR ATKUSC455E  */
	{CLI_NUMERIC_VALUE_EXPECTED_ERROR, "ATKUSC455E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u3067\u6570\u5024\u304c\u4e88\u671f\u3055\u308c\u307e\u3057\u305f\u304c\u3001\u4ee3\u308f\u308a\u306b \"{0}\" \u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002\u7167\u4f1a\u306e\u69cb\u6587\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-291$ */	
   	/* CLI_UNKNOWN_CATEGORY_VALUE_ERROR ATKUSC456E  */
	{CLI_UNKNOWN_CATEGORY_VALUE_ERROR, "ATKUSC456E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u30ab\u30c6\u30b4\u30ea\u30fc \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u7167\u4f1a\u5185\u306e\u30ab\u30c6\u30b4\u30ea\u30fc\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-293$ */	
   	/* CLI_UNKNOWN_SEVERITY_ERROR  ATKUSC457E */
	{CLI_UNKNOWN_SEVERITY_ERROR, "ATKUSC457E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u91cd\u5927\u5ea6 \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u7167\u4f1a\u5185\u306e\u91cd\u5927\u5ea6\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
   	/* $NLS-UpdateCommandResources.java-295$ */	
   	/* CLI_UNKNOWN_RESTART_TYPE_ERROR ATKUSC458E */
	{CLI_UNKNOWN_RESTART_TYPE_ERROR, "ATKUSC458E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u518d\u8d77\u52d5\u30bf\u30a4\u30d7 \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u7167\u4f1a\u5185\u306e\u518d\u8d77\u52d5\u30bf\u30a4\u30d7\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-297$ */	
   	/* CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR ATKUSC459E */
	{CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR, "ATKUSC459E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u6e08\u307f\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5024 \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u7167\u4f1a\u5185\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5024\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
   	/* $NLS-UpdateCommandResources.java-299$ */	
   	/* CLI_INVALID_PROPERTY_NAME_ERROR ATKUSC460E */
	{CLI_INVALID_PROPERTY_NAME_ERROR, "ATKUSC460E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u4f7f\u7528\u53ef\u80fd\u306a\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u540d\u3092 lsupd -l \u3067\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u7167\u4f1a\u5185\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-301$ */	
   	/* CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR ATKUSC461E */
	{CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR, "ATKUSC461E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u4e88\u671f\u3055\u308c\u305f \"{0}\" \u304c\u898b\u3064\u304b\u308b\u524d\u306b\u3001\u7167\u4f1a\u306e\u7d42\u308f\u308a\u306b\u5230\u9054\u3057\u307e\u3057\u305f\u3002\u7167\u4f1a\u306e\u69cb\u6587\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
   	/* $NLS-UpdateCommandResources.java-303$ */	
   	/* CLI_UNKNOWN_FIXTYPE_VALUE_ERROR ATKUSC462E  */
	{CLI_UNKNOWN_FIXTYPE_VALUE_ERROR, "ATKUSC462E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u7167\u4f1a\u306b\u3042\u308b FixType \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5024 \"{0}\" \u304c\u8a8d\u8b58\u3055\u308c\u307e\u305b\u3093\u3002\u7167\u4f1a\u5185\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5024\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	
	
	/* $NLS-UpdateCommandResources.java-295$ */
	/* ATKUSC209I */
    {INSTALLNEEDED_PROMPT_LIST_NEEDED, "ATKUSC209I \u5fc5\u8981\u306a\u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u30fb\u30bf\u30b9\u30af\u3067\u3001\u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b\u5fc5\u8981\u306e\u3042\u308b\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"}, 
    /* $NLS-UpdateCommandResources.java-297$ */
	/* ATKUSC210I */
    {INSTALLNEEDED_PROMPT, "ATKUSC210I \u3053\u306e\u64cd\u4f5c\u306b\u3088\u308a\u3001\u4e0a\u8a18\u306e\u66f4\u65b0\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3059\u3002\u7d9a\u884c\u3059\u308b\u306b\u306f\u3001\u300c\u306f\u3044\u300d\u306e\u5834\u5408\u306f \"1\" \u3092\u3001\u300c\u3044\u3044\u3048\u300d\u306e\u5834\u5408\u306f \"0\" \u3092\u5165\u529b\u3057\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-299$ */
	/* ATKUSC211E */
    {INSTALLNEEDED_PROMPT_ERROR, "ATKUSC211E \u5fdc\u7b54\u304c\u7121\u52b9\u3067\u3059\u3002 \u30b7\u30b9\u30c6\u30e0 \"{0}\" \u306b\u5fc5\u8981\u306a\u66f4\u65b0\u306f\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u305b\u3093\u3002 \u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u3001\u5fdc\u7b54\u306e\u300c\u306f\u3044\u300d\u307e\u305f\u306f\u300c\u3044\u3044\u3048\u300d\u3092\u6307\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
	/* $NLS-UpdateCommandResources.java-327$ */
	/* ATKUSC212E */
	{CMD_OPTION_USAGE_ERROR, "ATKUSC212E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \"{0}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u6b63\u3057\u304f\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* $NLS-UpdateCommandResources.java-329$ */
	{CMD_IMPORT_PATH_ERROR, "ATKUSC213E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \u30a4\u30f3\u30dd\u30fc\u30c8\u30fb\u30d1\u30b9\u304c\u6b63\u3057\u304f\u6307\u5b9a\u3055\u308c\u3066\u3044\u306a\u304b\u3063\u305f\u304b\u3001\u305d\u306e\u30d1\u30b9\u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002\u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	/* ATKUSC550I */
	{CMD_RUNCOMP_BACKGROUND, "ATKUSC550I {0} \u30a2\u30af\u30c6\u30a3\u30d6\u5316\u304c\u5b9f\u884c\u4f9d\u983c\u3055\u308c\u307e\u3057\u305f\u3002\u30b8\u30e7\u30d6\u306e\u9032\u884c\u72b6\u6cc1\u3092\u30e2\u30cb\u30bf\u30fc\u3059\u308b\u306b\u306f\u3001 \u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30da\u30fc\u30b8\u306b\u79fb\u52d5\u3057\u3001\u300c\u9069\u7528\u3055\u308c\u305f\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u300d\u30bf\u30d6\u3092\u8868\u793a\u3057\u307e\u3059\u3002\u3053\u306e\u30bf\u30b9\u30af\u304c\u66f4\u65b0\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u3067\u3042\u3063\u305f\u5834\u5408\u306f\u3001 \u30ed\u30fc\u30ab\u30eb\u30fb\u30b7\u30b9\u30c6\u30e0\u3092\u8868\u3059\u30b7\u30b9\u30c6\u30e0\u30fb\u30ea\u30bd\u30fc\u30b9\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u30fb\u30da\u30fc\u30b8\u306b\u79fb\u52d5\u3057\u3001\u300c\u9069\u7528\u3055\u308c\u305f\u30a2\u30af\u30c6\u30a3\u30d3\u30c6\u30a3\u30fc\u300d\u30bf\u30d6\u3092\u8868\u793a\u3057\u307e\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-331$ */
	{VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR, "ATKUSC600E \u4f7f\u7528\u6cd5\u30a8\u30e9\u30fc: \"{0}\" \u30aa\u30d7\u30b7\u30e7\u30f3\u304c\u6307\u5b9a\u3055\u308c\u307e\u305b\u3093\u3067\u3057\u305f\u3002 \u6b63\u3057\u3044\u4f7f\u7528\u6cd5\u306b\u3064\u3044\u3066\u306f\u3001\u30b3\u30de\u30f3\u30c9\u306e\u30d8\u30eb\u30d7\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
    /* $NLS-UpdateCommandResources.java-340$ */	
	/* MRI_VALIDATEFSMUPGRADE_START  ATKUSC601I  */
	{VALIDATEFSMUPGRADE_START, "ATKUSC601I FSM \u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u59a5\u5f53\u6027\u691c\u67fb\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-342$ */	  /* Validate FSM upgrade messages start at ATKUSC601 */
	/* MRI_VALIDATEFSMUPGRADE_COMPLETE  ATKUSC602I  */
	{VALIDATEFSMUPGRADE_COMPLETED, "ATKUSC602I FSM \u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u59a5\u5f53\u6027\u691c\u67fb\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"}, 
	/* MRI_VALIDATEFSMUPGRADE_ERROR  ATKUSC603I  */
    /* $NLS-UpdateCommandResources.java-340$ */	
	{VALIDATEFSMUPGRADE_FAILED, "ATKUSC603I \u30a8\u30e9\u30fc \"{0}\" \u306e\u305f\u3081\u3001FSM \u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u59a5\u5f53\u6027\u691c\u67fb\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-342$ */
	/* MRI_VALIDATEFSMUPGRADE_EXECUTION_ERROR  ATKUSC604E  */
	{VALIDATEFSMUPGRADE_ERROR, "ATKUSC604E \u5b9f\u884c\u30a8\u30e9\u30fc: \u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u306e\u305f\u3081\u3001\u30b3\u30de\u30f3\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002 \u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-346$ */	
	/* MRI_VALIDATEFSMUPGRADE_INVENTORY_START  ATKUSC605I  */
	{VALIDATEFSMUPGRADE_INVENTORY_START,    "ATKUSC605I \u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u3092\u958b\u59cb\u3057\u307e\u3059...\u3053\u308c\u306b\u306f\u6570\u5206\u304b\u304b\u308b\u3068\u601d\u308f\u308c\u307e\u3059\u3002" }, 	
    /* $NLS-UpdateCommandResources.java-348$ */	
	/* MRI_VALIDATEFSMUPGRADE_INVENTORY_COMPLETED  ATKUSC606I  */
	{VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,    "ATKUSC606I \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-350$ */	
	/* MRI_VALIDATEFSMUPGRADE_EXTENSION_COUNT  ATKUSC607I  */
	{VALIDATEFSMUPGRADE_EXTENSION_NUMBER,    "ATKUSC607I {0} \u500b\u306e\u767b\u9332\u6e08\u307f\u66f4\u65b0\u30d0\u30ea\u30c7\u30fc\u30bf\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-352$ */	
	/* MRI_VALIDATEFSMUPGRADE_EXTENSION_START  ATKUSC608I  */
	{VALIDATEFSMUPGRADE_EXTENSION_START,    "ATKUSC608I \u66f4\u65b0\u30d0\u30ea\u30c7\u30fc\u30bf\u30fc \"{0}\" \u304c\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u3059\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-354$ */	
	/* MRI_VALIDATEFSMUPGRADE_EXTENSION_COMPLETED  ATKUSC609I  */
	{VALIDATEFSMUPGRADE_EXTENSION_COMPLETED,    "ATKUSC609I \u66f4\u65b0\u30d0\u30ea\u30c7\u30fc\u30bf\u30fc \"{0}\" \u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-356$ */	
	/* MRI_VALIDATEFSMUPGRADE_EXTENSION_ERROR  ATKUSC610E  */
	{VALIDATEFSMUPGRADE_EXTENSION_FAILED,    "ATKUSC610E \u30a8\u30e9\u30fc \"{1}\" \u306e\u305f\u3081\u3001\u66f4\u65b0\u30d0\u30ea\u30c7\u30fc\u30bf\u30fc \"{0}\" \u306b\u969c\u5bb3\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u30a8\u30e9\u30fc\u3092\u4fee\u6b63\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 	
    /* $NLS-UpdateCommandResources.java-358$ */	
	/* MRI_VALIDATEFSMUPGRADE_RESULT_PASSED  ATKUSC611I  */
	{VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,	"ATKUSC611I {0} \u500b\u306e\u66f4\u65b0\u304c\u691c\u67fb\u3055\u308c\u3001\u305d\u308c\u3089\u306e\u3059\u3079\u3066\u304c\u9069\u5207\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u3059\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-360$ */	
	/* MRI_VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED  ATKUSC612W  */
	{VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED,    "ATKUSC612W {0} \u500b\u306e\u66f4\u65b0\u304c\u691c\u67fb\u3055\u308c\u3001\u305d\u306e\u3046\u3061 {1} \u500b\u304c\u9069\u5207\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u30b3\u30de\u30f3\u30c9 \"smcli installneeded -v -F -I\" \u3092\u4f7f\u7528\u3057\u3066 FSM \u3092\u518d\u5ea6\u66f4\u65b0\u3059\u308b\u3053\u3068\u3092\u304a\u52e7\u3081\u3057\u307e\u3059\u3002 \u554f\u984c\u304c\u89e3\u6c7a\u3057\u306a\u3044\u5834\u5408\u306f\u3001\u751f\u6210\u3055\u308c\u305f\u66f4\u65b0\u69cb\u6210\u30d5\u30a1\u30a4\u30eb \"{2}\" \u3092\u78ba\u8a8d\u3057\u3001\"smcli installupdforce -f {2}\" \u3092\u4f7f\u7528\u3057\u3066\u3053\u308c\u3089\u306e\u66f4\u65b0\u3092\u518d\u5ea6\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-362$ */	
	/* MRI_VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED  ATKUSC613E */
	{VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,	"ATKUSC613E \u66f4\u65b0\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u306e\u53d6\u308a\u51fa\u3057\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0\u306e\u30d7\u30ed\u30d0\u30a4\u30c0\u30fc\u30fb\u30bf\u30a4\u30d7\u304c DirectorAppliance \u3067\u306a\u3044\u304b\u3001\u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0\u304c\u307e\u3060\u30a4\u30f3\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-364$ */	
	/* MRI_VALIDATEFSMUPGRADE_NOT_FSM_UPDATE  ATKUSC614E */
	{VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,    "ATKUSC614E \u6307\u5b9a\u3055\u308c\u305f\u66f4\u65b0\u306f FSM \u66f4\u65b0\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-366$ */	
	/* MRI_VALIDATEFSMUPGRADE_INVENTORY_FAILED  ATKUSC615E */
	{VALIDATEFSMUPGRADE_INVENTORY_FAILED,    "ATKUSC615E \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u304c\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u30b5\u30fc\u30d0\u30fc\u3092\u518d\u59cb\u52d5\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 --skipinventory \u3092\u4f7f\u7528\u3057\u3066\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u3092\u30b9\u30ad\u30c3\u30d7\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-368$ */	
	/* MRI_VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT  ATKUSC616E */
	{VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT,    "ATKUSC616E \u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u304c\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8\u306b\u306a\u308a\u307e\u3057\u305f\u3002 \u30b5\u30fc\u30d0\u30fc\u3092\u518d\u59cb\u52d5\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 --skipinventory \u3092\u4f7f\u7528\u3057\u3066\u30a4\u30f3\u30d9\u30f3\u30c8\u30ea\u30fc\u53ce\u96c6\u3092\u30b9\u30ad\u30c3\u30d7\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-370$ */	
	/* MRI_VALIDATEFSMUPGRADE_VALIDATION_ERROR  ATKUSC617E */
	{VALIDATEFSMUPGRADE_VALIDATION_ERROR,    "ATKUSC617E \u59a5\u5f53\u6027\u691c\u67fb\u4e2d\u306b {0} \u500b\u306e\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u305f\u305f\u3081\u3001\u7d50\u679c\u306f\u6b63\u3057\u304f\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 \u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 	
	/* $NLS-UpdateCommandResources.java-372$ */	
	/* MRI_VALIDATE_UPDATE_INSTALLED  ATKUSC618I */
	{VALIDATE_UPDATE_INSTALLED,	"ATKUSC618I \u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u3059\u3002"}, 
	/* $NLS-UpdateCommandResources.java-378$ */	
	/* MRI_VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED  ATKUSC619I */
	{VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED, "ATKUSC619I \u66f4\u65b0 \"{0}\" \u306f\u3001\u305d\u308c\u3092\u7f6e\u304d\u63db\u3048\u308b\u66f4\u65b0 \"{1}\" \u304c\u30b7\u30b9\u30c6\u30e0 \"{2}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u305f\u3081\u3001\u30b9\u30ad\u30c3\u30d7\u3055\u308c\u307e\u3057\u305f\u3002"},
    /* $NLS-UpdateCommandResources.java-379$ */	
	/* MRI_VALIDATE_UPDATE_NOT_INSTALLED  ATKUSC620W */
	{VALIDATE_UPDATE_NOT_INSTALLED, "ATKUSC620W \u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"}, 
	/* $NLS-UpdateCommandResources.java-380$ */	
	/* ATKUSC621W */
	{VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION, "ATKUSC621W \u66f4\u65b0 \"{0}\" \u306f\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u73fe\u5728\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u308b\u30d0\u30fc\u30b8\u30e7\u30f3\u306f \"{2}\" \u3067\u3059\u3002"},
	/* $NLS-UpdateCommandResources.java-394$ */	

    /* installupdforce command strings */
	
	/* INSTALLUPDFORCE_* ATKUSC650 ... ATKUSC666  */
	
	{INSTALLUPDFORCE_START, "ATKUSC650I \u69cb\u6210\u30d5\u30a1\u30a4\u30eb \"{0}\" \u306b\u57fa\u3065\u3044\u3066\u3001\u66f4\u65b0\u5f37\u5236\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u958b\u59cb\u3055\u308c\u307e\u3057\u305f\u3002"},
	
    /* $NLS-UpdateCommandResources.java-400$ */   
    {INSTALLUPDFORCE_ERROR, "ATKUSC651E \u5b9f\u884c\u30a8\u30e9\u30fc: \u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u306e\u305f\u3081\u3001\u30b3\u30de\u30f3\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002 \u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 
	
    /* $NLS-UpdateCommandResources.java-402$ */  
	{INSTALLUPDFORCE_NO_HOST, "ATKUSC652E \u30a2\u30d7\u30e9\u30a4\u30a2\u30f3\u30b9\u30fb\u30b7\u30b9\u30c6\u30e0\u306e\u30db\u30b9\u30c8\u30fb\u30b5\u30fc\u30d0\u30fc\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}, 
	
	/* $NLS-UpdateCommandResources.java-404$ */  
	{INSTALLUPDFORCE_NO_OS, "ATKUSC653E \u30b5\u30fc\u30d0\u30fc \"{0}\" \u306e\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}, 
	
    /* $NLS-UpdateCommandResources.java-406$ */  
	{INSTALLUPDFORCE_NO_UPDATES, "ATKUSC654I \u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u7528\u306e\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u306b\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"}, 
	
	/* $NLS-UpdateCommandResources.java-408$ */  
	{INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED, "ATKUSC655E \u66f4\u65b0 \"{0}\" \u306f\u307e\u3060\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
	
	/* $NLS-UpdateCommandResources.java-410$ */  
	{INSTALLUPDFORCE_NOT_DOWNLOADED, "ATKUSC656E 1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 \u3053\u308c\u3089\u306e\u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"}, 
	
	/* $NLS-UpdateCommandResources.java-412$ */  	
	{INSTALLUPDFORCE_INSTALL_START, "ATKUSC657I {0} \u500b\u306e\u66f4\u65b0\u304c\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3059\u3002"},
	
	/* $NLS-UpdateCommandResources.java-414$ */  	
	{INSTALLUPDFORCE_INSTALL_UPDATE_START, "ATKUSC658I \u66f4\u65b0 \"{0}\" \u306e\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3078\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u958b\u59cb\u3055\u308c\u307e\u3059\u3002"},
	
	/* $NLS-UpdateCommandResources.java-416$ */  	
	{INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED, "ATKUSC659I \u66f4\u65b0 \"{0}\" \u304c\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u306b\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002"},
	
	/* $NLS-UpdateCommandResources.java-418$ */  	
	{INSTALLUPDFORCE_INSTALL_UPDATE_FAILED, "ATKUSC660W \u66f4\u65b0 \"{0}\" \u306e\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0 \"{1}\" \u3078\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u4f8b\u5916 \"{2}\" \u306e\u305f\u3081\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u3053\u308c\u306f\u30a8\u30e9\u30fc\u3067\u306a\u3044\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002"},

	/* $NLS-UpdateCommandResources.java-420$ */  	
	{INSTALLUPDFORCE_INSTALL_COMPLETED, "ATKUSC661I \u66f4\u65b0\u306e\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002 \u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3092\u5b8c\u4e86\u3059\u308b\u306b\u306f\u3001FSM \u3092\u518d\u59cb\u52d5\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
	/* $NLS-UpdateCommandResources.java-422$ */  	
	{INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST, "ATKUSC662E \u6307\u5b9a\u3055\u308c\u305f\u69cb\u6210\u30d5\u30a1\u30a4\u30eb \"{0}\" \u304c\u5b58\u5728\u3057\u307e\u305b\u3093\u3002 \u6709\u52b9\u306a\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
	/* $NLS-UpdateCommandResources.java-424$ */  	
	{INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE, "ATKUSC663E \u6307\u5b9a\u3055\u308c\u305f\u69cb\u6210\u30d5\u30a1\u30a4\u30eb \"{0}\" \u306b\u4e88\u671f\u3057\u306a\u3044\u884c \"{1}\" \u304c\u3042\u308a\u307e\u3059\u3002"},

	/* $NLS-UpdateCommandResources.java-426$ */  	
	{INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR, "ATKUSC664E \u6307\u5b9a\u3055\u308c\u305f\u69cb\u6210\u30d5\u30a1\u30a4\u30eb \"{0}\" \u306e\u8aad\u307f\u53d6\u308a\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002 \u8a73\u7d30\u306b\u3064\u3044\u3066\u306f\u3001\u30a8\u30e9\u30fc\u30fb\u30ed\u30b0\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
	/* $NLS-UpdateCommandResources.java-428$ */  	
	{INSTALLUPDFORCE_UPDATE_NOT_FOUND, "ATKUSC665E \u66f4\u65b0 \"{0}\" \u304c\u66f4\u65b0\u30ea\u30dd\u30b8\u30c8\u30ea\u30fc\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002"},
	
	/* $NLS-UpdateCommandResources.java-430$ */  	
	{INSTALLUPDFORCE_NOT_FOUND, "ATKUSC666E \u66f4\u65b0\u69cb\u6210\u30d5\u30a1\u30a4\u30eb\u3067\u6307\u5b9a\u3055\u308c\u305f 1 \u3064\u4ee5\u4e0a\u306e\u66f4\u65b0\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \u3053\u308c\u3089\u306e\u66f4\u65b0\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u304a\u3088\u3073\u30a4\u30f3\u30dd\u30fc\u30c8\u3057\u3001\u30b3\u30de\u30f3\u30c9\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
	
		
	// END Object entries ******************************************************** 
	
	}; 

	/* (non-Javadoc)
	 * @see java.util.ListResourceBundle#getContents()
	 */
	@Override
	public Object[][] getContents()
	{
		// ListResourceBundle calls this when it first builds its lookup table for a bundle
		// instance, on the first getObject or getKeys, and reads every row of the static array
		// returned here.
		return CONTENTS;
	}
}
