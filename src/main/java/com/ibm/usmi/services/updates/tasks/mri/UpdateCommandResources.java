/*
 * Maps message keys to English message texts for the update commands, so command code can fetch
 * user-visible text by key rather than holding literal strings. Each public String constant holds
 * its own name as its value and is used as a key, and the private CONTENTS table pairs those keys
 * with texts. The Java ListResourceBundle base class calls getContents, builds its lookup table
 * from the pairs on first use, and then answers getString and getObject by key. Most texts begin
 * with an ATKUSC message ID and carry numbered placeholders such as {0} and {1}, which the caller
 * fills when formatting. A text is changed by editing its row in CONTENTS, and a message is added
 * by declaring a constant and adding a matching row.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * This class contains the mapping of message keys to locale specific message
 * text.
 * 
 */
public class UpdateCommandResources extends ListResourceBundle
{
	/**
	 * A plain notice string that is not one of the rows of CONTENTS, so the bundle holds no entry
	 * under this name.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (C) Copyright IBM Corp. 1999, 2014 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources"; //$NON-NLS-1$

	// common CLI messages
	public static final String CLI_UNABLE_TO_FIND_ENDPOINT = "CLI_UNABLE_TO_FIND_ENDPOINT"; //$NON-NLS-1$

	/**
	 * The text takes one argument, {0}, the required operand count. For example, 2 gives
	 * "ATKUSC001E Too few operands were given to the command, 2 operands are required." followed
	 * by the help hint.
	 */
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS = "CLI_INVALID_NUMBER_OF_OPERANDS"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} is the rejected locale and {1} is the thing it is not supported for. Both
	 * appear inside escaped double quotes in the text.
	 */
	public static final String CLI_INVALID_LOCALE = "CLI_INVALID_LOCALE"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the option as the user typed it, shown in quotes in the text.
	 */
	public static final String CLI_INVALID_ARG = "CLI_INVALID_ARG"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the option that was given with no value after it.
	 */
	public static final String CLI_MISSING_ARG_VALUE = "CLI_MISSING_ARG_VALUE"; //$NON-NLS-1$

	/**
	 * The text has no placeholders, so it reads the same whether or not arguments are supplied
	 * when it is formatted.
	 */
	public static final String CLI_INTERNAL_ERROR = "CLI_INTERNAL_ERROR"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the ID the user gave. The text says that ID was compared against both the
	 * UpdateID and the Object ID, so it fits a lookup that tried both.
	 */
	public static final String CLI_CMD_UPDATEID_NF = "CLI_CMD_UPDATEID_NF"; //$NON-NLS-1$

	/**
	 * Two arguments whose order matters: {0} is the option that depends on another, and {1} is the
	 * option that must also be present. Swapping them reverses the meaning of the message.
	 */
	public static final String CLI_REQUIRED_OPTION_ERROR = "CLI_REQUIRED_OPTION_ERROR"; //$NON-NLS-1$

	/**
	 * Two option names, {0} and {1}. The sentence reads correctly in either order, so callers may
	 * pass the pair either way.
	 */
	public static final String CLI_EXCLUSIVE_OPTIONS_ERROR = "CLI_EXCLUSIVE_OPTIONS_ERROR"; //$NON-NLS-1$

	/**
	 * No placeholders. The text covers the case where none of the requested systems were found,
	 * not just one of them.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT = "CLI_UNABLE_TO_FIND_ANY_ENDPOINT"; //$NON-NLS-1$

	/**
	 * No placeholders. This is the update-side counterpart of the system lookup failure above.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES = "CLI_UNABLE_TO_FIND_ANY_UPDATES"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the count of targeted updates. With 5 the text reads "ATKUSC013I 5
	 * targeted updates have been found." If java.text.MessageFormat formats an Integer here, 1234
	 * prints as "1,234" in an English locale, while passing a String keeps the digits as given.
	 */
	public static final String CLI_UPDATE_COUNT_INFO = "CLI_UPDATE_COUNT_INFO"; //$NON-NLS-1$

	/**
	 * Three arguments, in this order: {0} the command name, {1} the job ID and {2} the instance
	 * ID.
	 */
	public static final String CLI_CMD_TASK_RUNNING = "CLI_CMD_TASK_RUNNING"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the value that failed to parse as hexadecimal, shown in quotes.
	 */
	public static final String CLI_BAD_HEX_VALUE_ERROR = "CLI_BAD_HEX_VALUE_ERROR"; //$NON-NLS-1$

	/**
	 * A warning with no placeholders, used when the target options match no system.
	 */
	public static final String CLI_NO_SYSTEMS_WARNING = "CLI_NO_SYSTEMS_WARNING"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the group name. The command shown in the text is literal text, not a
	 * placeholder, and it names a system group type.
	 */
	public static final String CLI_NOT_SYSTEM_GROUP = "CLI_NOT_SYSTEM_GROUP"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the group name. It mirrors the system-group text, but the literal command
	 * lists update groups instead.
	 */
	public static final String CLI_NOT_UPDATE_GROUP = "CLI_NOT_UPDATE_GROUP"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} the command and {1} the job whose log holds the details. Its ID number
	 * sits apart from the neighbouring common CLI IDs.
	 */
	public static final String CLI_CMD_COMPLETE_WITH_ERROR = "CLI_CMD_COMPLETE_WITH_ERROR"; //$NON-NLS-1$

	/**
	 * No placeholders. The text tells the user to discover and unlock the local machine before
	 * running the command.
	 */
	public static final String CLI_NO_MGT_SYSTEM_FOUND = "CLI_NO_MGT_SYSTEM_FOUND"; //$NON-NLS-1$

	/**
	 * A bare heading with no message ID. It is meant to print above a parameter list rather than
	 * as a message.
	 */
	public static final String CLI_OPTIONS = "CLI_OPTIONS"; //$NON-NLS-1$

	/**
	 * No message ID. {0} is printed first and is followed by the description of the help option.
	 */
	public static final String CLI_CMD_HELP = "CLI_CMD_HELP"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the file name. Unlike most error texts, this one has no ATKUSC prefix.
	 */
	public static final String CLI_CMD_FNF = "CLI_CMD_FNF"; //$NON-NLS-1$

	/**
	 * The requirement texts that follow have no message IDs. This one takes {0}, the update name,
	 * and covers an update that has nothing to walk.
	 */
	public static final String REQUIREMENTS_NONE = "REQUIREMENTS_NONE"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the update whose requirements tree is about to be listed.
	 */
	public static final String REQUIREMENTS_BEGIN = "REQUIREMENTS_BEGIN"; //$NON-NLS-1$

	/**
	 * One argument, {0}, appended after the "Installable:" label.
	 */
	public static final String REQUIREMENTS_INSTALLABLE = "REQUIREMENTS_INSTALLABLE"; //$NON-NLS-1$

	/**
	 * This key and the label keys after it share one shape: a fixed label followed by the single
	 * value {0}.
	 */
	public static final String REQUIREMENTS_NAME = "REQUIREMENTS_NAME"; //$NON-NLS-1$

	/**
	 * The label for a requirement's description, with the description itself as {0}.
	 */
	public static final String REQUIREMENTS_DESCRIPTION = "REQUIREMENTS_DESCRIPTION"; //$NON-NLS-1$

	/**
	 * The label for the requirement kind. {0} receives the kind shown to the user.
	 */
	public static final String REQUIREMENTS_TYPE = "REQUIREMENTS_TYPE"; //$NON-NLS-1$

	/**
	 * The label for the property name a requirement checks, supplied as {0}.
	 */
	public static final String REQUIREMENTS_PROPERTY_NAME = "REQUIREMENTS_PROPERTY_NAME"; //$NON-NLS-1$

	/**
	 * The label for the value list of a requirement. The caller supplies the list as one already
	 * joined argument, {0}.
	 */
	public static final String REQUIREMENTS_VALUES = "REQUIREMENTS_VALUES"; //$NON-NLS-1$

	/**
	 * The label for a resource type, with the type as {0}.
	 */
	public static final String REQUIREMENTS_RESOURCE_TYPE = "REQUIREMENTS_RESOURCE_TYPE"; //$NON-NLS-1$

	/**
	 * The label for a unit, with the unit as {0}.
	 */
	public static final String REQUIREMENTS_UNIT = "REQUIREMENTS_UNIT"; //$NON-NLS-1$

	/**
	 * This word and the three below have no placeholders, so they come back from the bundle
	 * exactly as written.
	 */
	public static final String REQUIREMENTS_ANY = "REQUIREMENTS_ANY"; //$NON-NLS-1$

	/**
	 * A fixed uppercase word with no placeholder.
	 */
	public static final String REQUIREMENTS_ALL = "REQUIREMENTS_ALL"; //$NON-NLS-1$

	/**
	 * A two-word fixed text with no placeholder. The key name uses underscores, but the text uses
	 * a space.
	 */
	public static final String REQUIREMENTS_NOT_ANY = "REQUIREMENTS_NOT_ANY"; //$NON-NLS-1$

	/**
	 * A fixed text with no placeholder, written with a space between the two words.
	 */
	public static final String REQUIREMENTS_NOT_ALL = "REQUIREMENTS_NOT_ALL"; //$NON-NLS-1$

	/**
	 * A fixed text with no placeholder.
	 */
	public static final String REQUIREMENTS_NOT_APPLICABLE = "REQUIREMENTS_NOT_APPLICABLE"; //$NON-NLS-1$

	/**
	 * The label for an SDD category, with the category as {0}.
	 */
	public static final String REQUIREMENTS_SDDCATEGORY = "REQUIREMENTS_SDDCATEGORY"; //$NON-NLS-1$

	/**
	 * The label for a requisite update, with the update as {0}.
	 */
	public static final String REQUIREMENTS_REQUISITE_UPDATE = "REQUIREMENTS_REQUISITE_UPDATE"; //$NON-NLS-1$

	/**
	 * This text and the three below describe how a set of requirements is satisfied. They have no
	 * placeholders.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND = "REQUIREMENTS_TYPE_SET_AND"; //$NON-NLS-1$

	/**
	 * The same wording as the plain "all set" text, with "(preferred)" added. The two keys stay
	 * separate so that a translation can differ.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED = "REQUIREMENTS_TYPE_SET_AND_PREFERRED"; //$NON-NLS-1$

	/**
	 * The counterpart of the "all set" texts, for a set where one member is enough.
	 */
	public static final String REQUIREMENTS_TYPE_SET_OR = "REQUIREMENTS_TYPE_SET_OR"; //$NON-NLS-1$

	/**
	 * A fixed text for a single, non-set requirement.
	 */
	public static final String REQUIREMENTS_TYPE_INDIVIDUAL = "REQUIREMENTS_TYPE_INDIVIDUAL"; //$NON-NLS-1$

	/**
	 * The label for an operator, with the operator as {0}.
	 */
	public static final String REQUIREMENTS_OPERATOR = "REQUIREMENTS_OPERATOR"; //$NON-NLS-1$

	/**
	 * Lowercase "yes" with no placeholder, returned as written.
	 */
	public static final String CLI_YES = "CLI_YES"; //$NON-NLS-1$

	/**
	 * Lowercase "no" with no placeholder, returned as written.
	 */
	public static final String CLI_NO = "CLI_NO"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} the job name, shown in quotes, and {1} the job OID.
	 */
	public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED = "CONTINUE_HA_UPDATE_JOB_SUBMITTED"; //$NON-NLS-1$

	/**
	 * The option letters listed in this text are literal. If the uninstall command's targeting
	 * options change, the text in CONTENTS must be edited to match.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";		// ATKUSC103E //$NON-NLS-1$

	/**
	 * The text names -u and -U literally as the only update options.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS = "CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";		// ATKUSC104E //$NON-NLS-1$

	/**
	 * The text lists the same five targeting letters as the "too many targeting options" message,
	 * so the two should be kept in step.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";		// ATKUSC105E //$NON-NLS-1$

	/**
	 * The text names -u and -U literally.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING = "CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";		// ATKUSC106E //$NON-NLS-1$

	/**
	 * No placeholders. The text tells the user the command stops while the task may still be
	 * running.
	 */
	public static final String WAIT_TIME_EXPIRED = "WAIT_TIME_EXPIRED"; //$NON-NLS-1$

	/**
	 * No placeholders. This is a general failure message for processing command parameters.
	 */
	public static final String CLI_ERROR_LOADING_PROPERTIES = "CLI_ERROR_LOADING_PROPERTIES"; //$NON-NLS-1$

	/**
	 * The name is used as it stands. The text lists discovery, requisites and restart as the
	 * accepted skip values, so any change to those values must be made in the text too.
	 */
	public static final String UN_INSTALL_INVALID_SKIP_0PTION = "UN_INSTALL_INVALID_SKIP_0PTION"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the update ID that matched more than one update. The text asks the user
	 * for the OID instead.
	 */
	public static final String CLI_TOO_MANY_UPDATES = "CLI_TOO_MANY_UPDATES"; //$NON-NLS-1$

	/**
	 * No placeholders. This message is for a command that needs either a file or a path.
	 */
	public static final String CLI_MISSING_FILE_OR_PATH_ARG = "CLI_MISSING_FILE_OR_PATH_ARG"; //$NON-NLS-1$

	/**
	 * No placeholders. This message is for a command that received no files at all.
	 */
	public static final String CLI_MISSING_FILE_ARG = "CLI_MISSING_FILE_ARG"; //$NON-NLS-1$

	/**
	 * A command description with no message ID and no placeholders.
	 */
	public static final String IMPORT_UPDATE_DESC = "IMPORT_UPDATE_DESC"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} is what is being extracted and {1} is where it goes. Both appear in
	 * quotes.
	 */
	public static final String IMPORT_UPDATE_EXTRACT = "IMPORT_UPDATE_EXTRACT"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the path for which SDDs are generated.
	 */
	public static final String IMPORT_UPDATE_SDD_GEN = "IMPORT_UPDATE_SDD_GEN"; //$NON-NLS-1$

	/**
	 * No placeholders. The text names -g and -u literally as the conflicting pair.
	 */
	public static final String IMPORT_UPDATE_INVALID_GEN_ARG = "IMPORT_UPDATE_INVALID_GEN_ARG"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} the file that was added and {1} the update it was stored under.
	 */
	public static final String IMPORT_FILES_FILE_ADDED = "IMPORT_FILES_FILE_ADDED"; //$NON-NLS-1$

	/**
	 * No placeholders. The ">" inside the quoted page name is literal text.
	 */
	public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED = "IMPORT_ERROR_JAR_NOT_SUPPORTED"; //$NON-NLS-1$

	/**
	 * A progress notice with no placeholders.
	 */
	public static final String STILL_IMPORTING_UPDATES = "STILL_IMPORTING_UPDATES"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the file being extracted.
	 */
	public static final String EXTRACTING_FILE_PATH = "EXTRACTING_FILE_PATH"; //$NON-NLS-1$

	/**
	 * Two arguments: {0} the file and {1} the reason. The text adds a period after {1}, so a
	 * reason that already ends in a period prints two.
	 */
	public static final String EXTRACTING_FILE_PATH_ERROR = "EXTRACTING_FILE_PATH_ERROR"; //$NON-NLS-1$

	/**
	 * No placeholders. The text is worded in general terms and does not name any operating system.
	 */
	public static final String EXTRACTING_TAR_WINDOWS = "EXTRACTING_TAR_WINDOWS"; //$NON-NLS-1$

	/**
	 * The letters listed in this text (-f, -u, -U, -P) differ from the uninstall targeting list,
	 * so each command's check must use its own key.
	 */
	public static final String CLI_MULTIPLE_TARGET_OPTIONS = "CLI_MULTIPLE_TARGET_OPTIONS"; //$NON-NLS-1$

	// ATK ATKUSC251E
	public static final String CLI_MULTIPLE_FILES = "CLI_MULTIPLE_FILES"; //$NON-NLS-1$

	/**
	 * No placeholders. The text names -A and -l literally.
	 */
	public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR = "CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR"; //$NON-NLS-1$

	/**
	 * No placeholders. The text names -o and -p literally.
	 */
	public static final String CLI_OID_PIPE_OPTIONS_ERROR = "CLI_OID_PIPE_OPTIONS_ERROR"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the rejected OID. The text states the rule: a valid hexadecimal number
	 * that starts with "0x".
	 */
	public static final String CLI_NOT_A_VALID_OID_ERROR = "CLI_NOT_A_VALID_OID_ERROR"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the OID or name that matched no update group. The text says the value is
	 * ignored rather than ending the command.
	 */
	public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR = "CLI_UPDATE_GROUP_NOT_FOUND_ERROR"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the shared update ID. The text says all matching updates are shown, not
	 * just one.
	 */
	public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING = "CLI_MULTIPLE_UPDATE_MATCHES_WARNING"; //$NON-NLS-1$

	/**
	 * No placeholders. The text names -d and -l literally.
	 */
	public static final String CLI_DELIMITER_IGNORED_WARNING = "CLI_DELIMITER_IGNORED_WARNING"; //$NON-NLS-1$

	/**
	 * One argument, {0}, the cap on updates. With 100 the text reads "only 100 updates will used",
	 * exactly as the wording stands.
	 */
	public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING = "CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING"; //$NON-NLS-1$

	/**
	 * No placeholders. This is the update-side counterpart of the no-systems warning.
	 */
	public static final String CLI_NO_UPDATES_WARNING = "CLI_NO_UPDATES_WARNING"; //$NON-NLS-1$

	/**
	 * No placeholders. The text names -m, -l, -e and -a literally.
	 */
	public static final String CLI_MEMBERS_USAGE_ERROR = "CLI_MEMBERS_USAGE_ERROR"; //$NON-NLS-1$

	/**
	 * A one-word value with no message ID, for output where an attribute cannot be shown.
	 */
	public static final String CLI_UNSUPPORTED_ATTRIBUTE = "CLI_UNSUPPORTED_ATTRIBUTE"; //$NON-NLS-1$

	/**
	 * A lowercase placeholder word for an empty value. It has no message ID.
	 */
	public static final String CLI_NONE = "CLI_NONE"; //$NON-NLS-1$

	/**
	 * The section headings from here on are uppercase labels with no ID or placeholder, except the
	 * collection-members heading, which is in mixed case.
	 */
	public static final String CLI_SECTION_SUPERSEDES = "CLI_SECTION_SUPERSEDES"; //$NON-NLS-1$

	/**
	 * A fixed heading for the requirements section.
	 */
	public static final String CLI_SECTION_REQUIREMENTS = "CLI_SECTION_REQUIREMENTS"; //$NON-NLS-1$

	/**
	 * A fixed heading for the files section.
	 */
	public static final String CLI_SECTION_FILES = "CLI_SECTION_FILES"; //$NON-NLS-1$

	/**
	 * A fixed heading whose wording shows that completion items are actions.
	 */
	public static final String CLI_SECTION_COMPLETION_ITEMS = "CLI_SECTION_COMPLETION_ITEMS"; //$NON-NLS-1$

	/**
	 * Unlike its neighbours, this heading is in mixed case, not uppercase.
	 */
	public static final String CLI_SECTION_COLLECTION_MEMBERS = "CLI_SECTION_COLLECTION_MEMBERS"; //$NON-NLS-1$

	/**
	 * A fixed uppercase heading for the requisite updates section.
	 */
	public static final String CLI_SECTION_REQUISITE_UPDATES = "CLI_SECTION_REQUISITE_UPDATES"; //$NON-NLS-1$

	/**
	 * The column headings from here on are single words or short phrases with no placeholders.
	 */
	public static final String CLI_COLUMN_OID = "CLI_COLUMN_OID"; //$NON-NLS-1$

	/**
	 * A column heading with a space in it, so output that pads columns should measure the text
	 * itself.
	 */
	public static final String CLI_COLUMN_UPDATE_ID = "CLI_COLUMN_UPDATE_ID"; //$NON-NLS-1$

	/**
	 * A column heading for the version.
	 */
	public static final String CLI_COLUMN_VERSION = "CLI_COLUMN_VERSION"; //$NON-NLS-1$

	/**
	 * The column heading text is "Name", not "Update Name".
	 */
	public static final String CLI_COLUMN_UPDATE_NAME = "CLI_COLUMN_UPDATE_NAME"; //$NON-NLS-1$

	/**
	 * A column heading for size. The text carries no unit.
	 */
	public static final String CLI_COLUMN_SIZE = "CLI_COLUMN_SIZE"; //$NON-NLS-1$

	/**
	 * A column heading with the same text as the completion-type heading. The two keys stay
	 * separate so that translations can differ.
	 */
	public static final String CLI_COLUMN_TYPE = "CLI_COLUMN_TYPE"; //$NON-NLS-1$

	/**
	 * A column heading for status. The lowercase words "missing" and "downloaded" below supply its
	 * values.
	 */
	public static final String CLI_COLUMN_STATUS = "CLI_COLUMN_STATUS"; //$NON-NLS-1$

	/**
	 * A column heading for purpose.
	 */
	public static final String CLI_COLUMN_PURPOSE = "CLI_COLUMN_PURPOSE"; //$NON-NLS-1$

	/**
	 * A column heading for the file name.
	 */
	public static final String CLI_COLUMN_FILENAME = "CLI_COLUMN_FILENAME"; //$NON-NLS-1$

	/**
	 * A lowercase type value, paired with "metadata" below.
	 */
	public static final String CLI_TYPE_INSTALLABLE = "CLI_TYPE_INSTALLABLE"; //$NON-NLS-1$

	/**
	 * A lowercase type value.
	 */
	public static final String CLI_TYPE_METADATA = "CLI_TYPE_METADATA"; //$NON-NLS-1$

	/**
	 * A lowercase status value.
	 */
	public static final String CLI_STATUS_MISSING = "CLI_STATUS_MISSING"; //$NON-NLS-1$

	/**
	 * A lowercase status value.
	 */
	public static final String CLI_STATUS_DOWNLOADED = "CLI_STATUS_DOWNLOADED"; //$NON-NLS-1$

	/**
	 * The text is "Type", the same as the general type column. Only the key tells the two apart.
	 */
	public static final String CLI_COLUMN_COMPLETION_TYPE = "CLI_COLUMN_COMPLETION_TYPE"; //$NON-NLS-1$

	/**
	 * A column heading for operations.
	 */
	public static final String CLI_COLUMN_OPERATIONS = "CLI_COLUMN_OPERATIONS"; //$NON-NLS-1$

	/**
	 * A column heading for conditions.
	 */
	public static final String CLI_COLUMN_CONDITIONS = "CLI_COLUMN_CONDITIONS"; //$NON-NLS-1$

	/**
	 * A column heading for the resource.
	 */
	public static final String CLI_COLUMN_RESOURCE = "CLI_COLUMN_RESOURCE"; //$NON-NLS-1$

	// checkupd CLI messages

	public static final String CHECK_UPDATE_ERROR = "CHECK_UPDATE_ERROR"; //$NON-NLS-1$

	/**
	 * The check-update texts end in "\n", so printing one with println leaves a blank line after
	 * it. The option list in this text is literal.
	 */
	public static final String CHECK_UPDATE_MISSING_TARGET = "CHECK_UPDATE_MISSING_TARGET"; //$NON-NLS-1$

	/**
	 * No placeholders. The text lists, as literal text, every targeting option that cannot be
	 * combined with -a.
	 */
	public static final String CHECK_UPDATE_ALL_PARM = "CHECK_UPDATE_ALL_PARM"; //$NON-NLS-1$

	/**
	 * No placeholders. The text ends in "\n" like the other check-update errors.
	 */
	public static final String CHECK_UPDATE_NO_PARM = "CHECK_UPDATE_NO_PARM"; //$NON-NLS-1$

	// ATK ATKUSC305I
	public static final String CHECK_UPDATE_COMPLETION = "CHECK_UPDATE_COMPLETION"; //$NON-NLS-1$

	// ATK ATKUSC306E
	public static final String CHECK_UPDATE_INVALID_UPDATE_ID = "CHECK_UPDATE_INVALID_UPDATE_ID"; // $NON-NLS-1$

	// ATKUSC310E The check for updates command cannot be used in NIST_SP800_131 compliance mode.
	public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE = "CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE"; // $NON-NLS-1$

	// setstagingloc CLI messages
	public static final String SET_STAGING_LOCATION_CMD_DESC = "SET_STAGING_LOCATION_CMD_DESC"; //$NON-NLS-1$

	/**
	 * A multi-line usage block built with "\n" and "\t", with no message ID or placeholder. It
	 * ends in two newlines, which leave a blank line after it.
	 */
	public static final String SET_STAGING_LOCATION_CMD_USAGE = "SET_STAGING_LOCATION_CMD_USAGE"; //$NON-NLS-1$

	// update cleanup messages
	
	public static final String RMV_TARGET_SUCCESS1 = "RMV_TARGET_SUCCESS1"; // $NON-NLS-1$

	/**
	 * Differs from the first success text in scope: this one says both files and information were
	 * cleaned, while the first says only the installable files were.
	 */
	public static final String RMV_TARGET_SUCCESS2 = "RMV_TARGET_SUCCESS2"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the update that was cleaned, shown in quotes.
	 */
	public static final String RMV_UPDATE_DELETED = "RMV_UPDATE_DELETED"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the update whose relationships could not be read. The text points to -F
	 * as the way past this error.
	 */
	public static final String RMV_RELATIONSHIPS_NOT_FOUND = "RMV_RELATIONSHIPS_NOT_FOUND"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the update that another update depends on. Like the previous text, it
	 * suggests -F.
	 */
	public static final String RMV_DEPENDENCY_VIOLATION = "RMV_DEPENDENCY_VIOLATION"; // $NON-NLS-1$

	/**
	 * No placeholders. The text refers the user to the return code and to earlier messages.
	 */
	public static final String RMV_ONE_OR_MORE_FAILURES = "RMV_ONE_OR_MORE_FAILURES"; // $NON-NLS-1$

	/**
	 * No placeholders. The text states the rule that -a must not be combined with -u, -f, -P or
	 * operands.
	 */
	public static final String RMV_INVALID_USAGE1 = "RMV_INVALID_USAGE1"; // $NON-NLS-1$

	/**
	 * No placeholders. The text names -F and -a literally.
	 */
	public static final String RMV_INVALID_USAGE2 = "RMV_INVALID_USAGE2"; // $NON-NLS-1$

	// query CLI messages

	/**
	 * ATK ATKUSC450E The -P|patchfilter option requires a query to be specified. Specify a query and retry the command.
	 */
	public static final String CLI_MISSING_QUERY = "CLI_MISSING_QUERY"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC452E Usage error: a property name or "(" was expected in the query, but a "{0}" was found. Correct the
	 * syntax of the query and retry the command.
	 */
	public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR = "CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC453E Usage error: a "{0}" was expected in the query, but a "{1}" was found. Correct the syntax of the
	 * query and retry the command.
	 */
	public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR = "CLI_UNEXPECTED_TOKEN_TYPE_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC454E Usage error: unrecognized operator "{0}" in the query. The P|patchfilter option supports =, >=, <=,
	 * !=, AND, and OR. Correct the syntax of the query and retry the command.
	 */
	public static final String CLI_UNKOWN_OPERATOR_ERROR = "CLI_UNKOWN_OPERATOR_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC455E Usage error: a numeric value was expected in the query, but found "{0}" instead. Correct the
	 * syntax of the query and retry the command.
	 */
	public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR = "CLI_NUMERIC_VALUE_EXPECTED_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC456E Usage error: the category "{0}" in the query is not recognized. Correct the category in the query
	 * and retry the command.
	 */
	public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR = "CLI_UNKNOWN_CATEGORY_VALUE_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC457E Usage error: the severity "{0}" in the query is not recognized. Correct the severity in the query
	 * and retry the command.
	 */
	public static final String CLI_UNKNOWN_SEVERITY_ERROR = "CLI_UNKNOWN_SEVERITY_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC458E Usage error: the restart type "{0}" in the query is not recognized. Correct the restart type in the
	 * query and retry the command.
	 */
	public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR = "CLI_UNKNOWN_RESTART_TYPE_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC459E Usage error: the Downloaded property value "{0}" in the query is not recognized. Correct the
	 * property value in the query and retry the command.
	 */
	public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR = "CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC460E Usage error: the property "{0}" in the query is not recognized. Use lsupd -l to see available
	 * property names. Correct the property in the query and retry the command.
	 */
	public static final String CLI_INVALID_PROPERTY_NAME_ERROR = "CLI_INVALID_PROPERTY_NAME_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC461E Usage error: The end of the query was reached before the expected "{0}". Correct the syntax of the
	 * query and retry the command.
	 */
	public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR = "CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR"; // $NON-NLS-1$

	/**
	 * ATK ATKUSC462E Usage error: the FixType property value "{0}" in the query is not recognized. Correct the property
	 * value in the query and retry the command.
	 */
	public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR = "CLI_UNKNOWN_FIXTYPE_VALUE_ERROR"; // $NON-NLS-1$

	/**
	 * ATKUSC209I The install needed task found updates that need to be installed for system "{0}":
	 */
	public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED = "INSTALLNEEDED_PROMPT_LIST_NEEDED"; // $NON-NLS-1$

	/**
	 * ATKUSC210I This operation will install the updates listed above. To continue, type "1" for yes or "0" for no.
	 */
	public static final String INSTALLNEEDED_PROMPT = "INSTALLNEEDED_PROMPT"; // $NON-NLS-1$

	/**
	 * ATKUSC211E Response is not valid. Will not install needed updates for system "{0}". Retry the command and specify
	 * a response of yes or no.
	 */
	public static final String INSTALLNEEDED_PROMPT_ERROR = "INSTALLNEEDED_PROMPT_ERROR"; // $NON-NLS-1$

	/**
	 * ATKUSC212E Usage error: The "{0}" option was not used correctly. See the command help for the correct usage.
	 */
	public static final String CMD_OPTION_USAGE_ERROR = "CMD_OPTION_USAGE_ERROR"; // $NON-NLS-1$

	/**
	 * ATKUSC213E Usage error: The import path was not specified correctly or does not exist. See the
	 * command help for the correct usage.
	 */
	public static final String CMD_IMPORT_PATH_ERROR = "CMD_IMPORT_PATH_ERROR"; // $NON-NLS-1$

	/**
	 * ATKUSC550I The {0} activation has been submitted. To monitor the progress of the job, go to the properties page for the
	 *  target system and view the Applied Activities tab. If the task was targeted with updates, go to the properties page for 
	 *  the system resource which represents the local system and view the Applied Activities tab.
	 */
	public static final String CMD_RUNCOMP_BACKGROUND="CMD_RUNCOMP_BACKGROUND"; //$NON-NLS-1$

	/*
	 * validatefsmupgrade messages
	 */
	public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR = "VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR"; // $NON-NLS-1$

	/**
	 * From here on, the validation start and end texts have no placeholders and are printed as
	 * written.
	 */
	public static final String VALIDATEFSMUPGRADE_START = "VALIDATEFSMUPGRADE_START"; // $NON-NLS-1$

	/**
	 * The closing counterpart of the start text, with no placeholders.
	 */
	public static final String VALIDATEFSMUPGRADE_COMPLETED = "VALIDATEFSMUPGRADE_COMPLETED"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the error text, shown in quotes.
	 */
	public static final String VALIDATEFSMUPGRADE_FAILED = "VALIDATEFSMUPGRADE_FAILED"; // $NON-NLS-1$

	/**
	 * No placeholders. It sends the user to the error logs.
	 */
	public static final String VALIDATEFSMUPGRADE_ERROR = "VALIDATEFSMUPGRADE_ERROR"; // $NON-NLS-1$

	/**
	 * No placeholders. The text warns that inventory collection may take minutes.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_START = "VALIDATEFSMUPGRADE_INVENTORY_START"; // $NON-NLS-1$

	/**
	 * No placeholders.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED = "VALIDATEFSMUPGRADE_INVENTORY_COMPLETED"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the number of registered validators. The word "validator" stays singular
	 * whatever the count.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER = "VALIDATEFSMUPGRADE_EXTENSION_NUMBER"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the validator's name.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_START = "VALIDATEFSMUPGRADE_EXTENSION_START"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the validator's name.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED = "VALIDATEFSMUPGRADE_EXTENSION_COMPLETED"; // $NON-NLS-1$

	/**
	 * Two arguments: {0} the validator and {1} the error text.
	 */
	public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED = "VALIDATEFSMUPGRADE_EXTENSION_FAILED"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the number of updates checked.
	 */
	public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED"; // $NON-NLS-1$

	/**
	 * Three arguments, with {2} used twice. With 10, 3 and a file path, the text shows "10 updates
	 * are checked and 3 of them..." and the same path twice, once as the file to check and once
	 * inside the suggested command.
	 */
	public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED = "VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED"; // $NON-NLS-1$

	/**
	 * No placeholders. The text gives two possible causes in a single message.
	 */
	public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED = "VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED"; // $NON-NLS-1$

	/**
	 * No placeholders.
	 */
	public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE = "VALIDATEFSMUPGRADE_NOT_FSM_UPDATE"; // $NON-NLS-1$

	/**
	 * No placeholders. The text names --skipinventory as a literal option.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED = "VALIDATEFSMUPGRADE_INVENTORY_FAILED"; // $NON-NLS-1$

	/**
	 * No placeholders. It shares its advice with the inventory-failed text above.
	 */
	public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT = "VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the number of errors seen during validation.
	 */
	public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR = "VALIDATEFSMUPGRADE_VALIDATION_ERROR"; // $NON-NLS-1$

	/**
	 * Two arguments: {0} the update and {1} the system.
	 */
	public static final String VALIDATE_UPDATE_INSTALLED = "VALIDATE_UPDATE_INSTALLED"; // $NON-NLS-1$

	/**
	 * Three arguments: {0} the skipped update, {1} the superseding update and {2} the system.
	 */
	public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED = "VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED"; // $NON-NLS-1$

	/**
	 * Two arguments, in the same order as the installed text: update first, then system.
	 */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED = "VALIDATE_UPDATE_NOT_INSTALLED"; // $NON-NLS-1$

	/**
	 * Three arguments: {0} the update, {1} the system and {2} the version currently installed.
	 */
	public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION = "VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION"; // $NON-NLS-1$

	/*
	 * installupdforce messages
	 */
	public static final String INSTALLUPDFORCE_START = "INSTALLUPDFORCE_START"; // $NON-NLS-1$

	/**
	 * The INSTALLUPDFORCE_ texts start with one argument, the configuration file. This error text
	 * has none and sends the user to the logs.
	 */
	public static final String INSTALLUPDFORCE_ERROR = "INSTALLUPDFORCE_ERROR"; // $NON-NLS-1$

	/**
	 * No placeholders.
	 */
	public static final String INSTALLUPDFORCE_NO_HOST = "INSTALLUPDFORCE_NO_HOST"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the server that has no operating system.
	 */
	public static final String INSTALLUPDFORCE_NO_OS = "INSTALLUPDFORCE_NO_OS"; // $NON-NLS-1$

	/**
	 * No placeholders. The text is informational, not an error.
	 */
	public static final String INSTALLUPDFORCE_NO_UPDATES = "INSTALLUPDFORCE_NO_UPDATES"; // $NON-NLS-1$

	/**
	 * One argument, {0}, one update. The summary text below covers the case of several.
	 */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED = "INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED"; // $NON-NLS-1$

	/**
	 * No placeholders. This is the summary form for one or more updates that are not downloaded.
	 */
	public static final String INSTALLUPDFORCE_NOT_DOWNLOADED = "INSTALLUPDFORCE_NOT_DOWNLOADED"; // $NON-NLS-1$

	/**
	 * Two arguments: {0} the update count and {1} the managed system.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_START = "INSTALLUPDFORCE_INSTALL_START"; // $NON-NLS-1$

	/**
	 * Two arguments: {0} the update and {1} the managed system.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START = "INSTALLUPDFORCE_INSTALL_UPDATE_START"; // $NON-NLS-1$

	/**
	 * Two arguments, in the same order as the start text.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED = "INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED"; // $NON-NLS-1$

	/**
	 * Three arguments: {0} the update, {1} the system and {2} the exception text. The message is a
	 * warning and says the failure may not be an error.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED = "INSTALLUPDFORCE_INSTALL_UPDATE_FAILED"; // $NON-NLS-1$

	/**
	 * No placeholders. The text asks for a restart to finish the upgrade.
	 */
	public static final String INSTALLUPDFORCE_INSTALL_COMPLETED = "INSTALLUPDFORCE_INSTALL_COMPLETED"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the configuration file path.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST = "INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST"; // $NON-NLS-1$

	/**
	 * Two arguments: {0} the file and {1} the line that was not expected.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE = "INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the file that could not be read.
	 */
	public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR = "INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR"; // $NON-NLS-1$

	/**
	 * One argument, {0}, the update missing from the repository.
	 */
	public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND = "INSTALLUPDFORCE_UPDATE_NOT_FOUND"; // $NON-NLS-1$

	/**
	 * No placeholders. This is the summary form of the not-found text above.
	 */
	public static final String INSTALLUPDFORCE_NOT_FOUND = "INSTALLUPDFORCE_NOT_FOUND"; // $NON-NLS-1$

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the same static CONTENTS array on every call, shared by all instances.
		// ListResourceBundle reads it when it first builds its key table. A row with a null key or
		// value makes that build throw NullPointerException, and a repeated key silently replaces
		// the earlier row. Looking up a key that has no row throws MissingResourceException.
		return CONTENTS;
	}

	/**
	 * The contents of the resource bundle.
	 */
	private static final Object[][] CONTENTS = new Object[][] {
			{
					CLI_UNABLE_TO_FIND_ENDPOINT,
					"ATKUSC000E Unable to find manageable endpoint {0}. Ensure the endpoint is discovered and unlocked.\n" }, //$NON-NLS-1$
			{
					CLI_INVALID_NUMBER_OF_OPERANDS,
					"ATKUSC001E Too few operands were given to the command, {0} operands are required. See the command help for the correct usage." }, //$NON-NLS-1$
			{
					CLI_INVALID_LOCALE,
					"ATKUSC002E The specified locale \"{0}\" is not supported for \"{1}\". Specify a different locale." }, //$NON-NLS-1$
			{
					CLI_INVALID_ARG,
					"ATKUSC003E Usage error: the \"{0}\" option is not a valid option for this command. See the command help for the correct usage." }, //$NON-NLS-1$
			{
					CLI_MISSING_ARG_VALUE,
					"ATKUSC005E Usage error: the \"{0}\" option requires a value, try the command again specifying a value. See the command help for the correct usage." }, //$NON-NLS-1$
			{
					CLI_INTERNAL_ERROR,
					"ATKUSC007E Execution error: the command terminated due to an error. Search above for previous related errors, fix each error, and then retry the operation." }, //$NON-NLS-1$
			{
					CLI_CMD_UPDATEID_NF,
					"ATKUSC008E No update was found with either an UpdateID or an Object ID (OID) of {0}. Verify the ID is correct and try the command again." }, //$NON-NLS-1$
			{
					CLI_REQUIRED_OPTION_ERROR,
					"ATKUSC009E \"{0}\" can only be used if the \"{1}\" option is also specified. Add the option and try the command again." }, //$NON-NLS-1$
			{
					CLI_EXCLUSIVE_OPTIONS_ERROR,
					"ATKUSC010E Usage error: the \"{0}\" option cannot be combined with the \"{1}\" option. See the command help for the correct usage." }, //$NON-NLS-1$
			{
					CLI_UNABLE_TO_FIND_ANY_ENDPOINT,
					"ATKUSC011E Unable to find the specified systems. Verify the systems are correct and try the command again." }, //$NON-NLS-1$
			{
					CLI_UNABLE_TO_FIND_ANY_UPDATES,
					"ATKUSC012E Unable to find the specified updates. Verify the updates are correct and try the command again." }, //$NON-NLS-1$
			{
					CLI_UPDATE_COUNT_INFO,
					"ATKUSC013I {0} targeted updates have been found." }, //$NON-NLS-1$
			{
					CLI_CMD_TASK_RUNNING,
					"ATKUSC014I Command {0} processing running in background, see the job history log for more details on job ID: {1}, Instance ID: {2}." }, //$NON-NLS-1$
			{
					CLI_BAD_HEX_VALUE_ERROR,
					"ATKUSC015E The value \"{0}\" is not a valid hexadecimal number. Specify a valid hexadecimal number and try the command again." }, //$NON-NLS-1$
			{
					CLI_NO_SYSTEMS_WARNING,
					"ATKUSC016W Warning: no systems found that match the target options." }, //$NON-NLS-1$
			{
					CLI_NOT_SYSTEM_GROUP,
					"ATKUSC017E Group \"{0}\" is not a system group. You can use the \"smcli lsgp -m System\" command to get a list of valid system groups. Check your usage and then retry the operation."
			}, //$NON-NLS-1$
			{
					CLI_NOT_UPDATE_GROUP,
					"ATKUSC018E Group \"{0}\" is not an update group. You can use the \"smcli lsgp -m SoftwarePatch\" command to get a list of valid update groups. Check your usage and then retry the operation."
			}, //$NON-NLS-1$
			{
					CLI_CMD_COMPLETE_WITH_ERROR,
					"ATKUSC307E Command {0} completed with errors. For more information, see the job log for job {1}." }, //$NON-NLS-1$
			{
					CLI_NO_MGT_SYSTEM_FOUND,
					"ATKUSC308E A resource representing the local machine could not be found in the database. Ensure the local machine has been discovered and unlocked before executing this command."
			}, //$NON-NLS-1$
			{
					CLI_OPTIONS,
					"Parameters:" }, //$NON-NLS-1$
			{
					CLI_CMD_HELP,
					"{0} Displays this help dialog." }, //$NON-NLS-1$
			{
					CLI_CMD_FNF,
					"The specified file {0} was not found." }, //$NON-NLS-1$

			// Requirements messages.
			{
					REQUIREMENTS_NONE,
					"No requirements on update \"{0}\" to process." }, //$NON-NLS-1$
			{
					REQUIREMENTS_BEGIN,
					"Walking requirements tree for update \"{0}\"" }, //$NON-NLS-1$
			{
					REQUIREMENTS_INSTALLABLE,
					"Installable: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_NAME,
					"Requirement Name: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_DESCRIPTION,
					"Requirement Description: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_TYPE,
					"Type: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_PROPERTY_NAME,
					"Property name: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_VALUES,
					"Values: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_RESOURCE_TYPE,
					"Resource type: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_UNIT,
					"Unit: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_ANY,
					"ANY" }, //$NON-NLS-1$
			{
					REQUIREMENTS_ALL,
					"ALL" }, //$NON-NLS-1$
			{
					REQUIREMENTS_NOT_ANY,
					"NOT ANY" }, //$NON-NLS-1$
			{
					REQUIREMENTS_NOT_ALL,
					"NOT ALL" }, //$NON-NLS-1$
			{
					REQUIREMENTS_NOT_APPLICABLE,
					"Not applicable" }, //$NON-NLS-1$
			{
					REQUIREMENTS_SDDCATEGORY,
					"SDD Category: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_REQUISITE_UPDATE,
					"Requisite Update: {0}" }, //$NON-NLS-1$
			{
					REQUIREMENTS_TYPE_SET_AND,
					"Satisfy all set" },
			{
					REQUIREMENTS_TYPE_SET_AND_PREFERRED,
					"Satisfy all set (preferred)" },
			{
					REQUIREMENTS_TYPE_SET_OR,
					"Satisfy one set" },
			{
					REQUIREMENTS_TYPE_INDIVIDUAL,
					"Individual" }, //$NON-NLS-1$
			{
					REQUIREMENTS_OPERATOR,
					"Operator: {0}" }, //$NON-NLS-1$
			{
					CLI_YES,
					"yes" }, //$NON-NLS-1$
			{
					CLI_NO,
					"no" }, //$NON-NLS-1$
			{
					CONTINUE_HA_UPDATE_JOB_SUBMITTED,
					"ATKUSC102I Job \"{0}\" with OID {1} was submitted. Use the lsjob command to monitor the job status." }, //$NON-NLS-1$

			// Messages specific to the Uninstall command
			{
					CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS,
					"ATKUSC103E Usage error: Too many targeting options specified, only one of the -f, -w, -i, -N, -n options can be used. Specify only one targeting option and retry the command." }, //$NON-NLS-1$

			// ATK ATKUSC104E
			{
					CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS,
					"ATKUSC104E Usage error: Too many update options specified, only one of the -u or -U options can be used. Specify only one update option and retry the command." }, //$NON-NLS-1$

			// ATK ATKUSC105E
			{
					CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING,
					"ATKUSC105E Usage error: One targeting option must be specified, specify one of the following options: -f, -w, -i, -N, -n ." }, //$NON-NLS-1$

			// ATK ATKUSC106E
			{
					CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING,
					"ATKUSC106E Usage error: One Update option must be specified, specify one of the following options: -u, or -U." }, //$NON-NLS-1$

			// ATK ATKUSC108W
			{
					WAIT_TIME_EXPIRED,
					"ATKUSC108W The specified wait time has expired without the task completing. The command is exiting." }, //$NON-NLS-1$

			// ATK ATKUSC109E
			{
					CLI_ERROR_LOADING_PROPERTIES,
					"ATKUSC109E Error processing the command parameters. Validate the parameters are correct and retry the command." }, //$NON-NLS-1$

			// ATK ATKUSC110E
			{
					UN_INSTALL_INVALID_SKIP_0PTION,
					"ATKUSC110E Usage error: The specified skip option is invalid. Specify a value of discovery, requisites, or restart and retry the command." }, //$NON-NLS-1$

			{
					CLI_TOO_MANY_UPDATES,
					"ATKUSC202E More than one update with Update ID {0} found. Specify the update OID and retry the command." }, //$NON-NLS-1$
			{
					CLI_MISSING_FILE_OR_PATH_ARG,
					"ATKUSC203E A file or path must be specified. Specify a file or path and retry the command." }, //$NON-NLS-1$
			{
					CLI_MISSING_FILE_ARG,
					"ATKUSC204E No files were specified on the command. Specify files and retry the command." }, //$NON-NLS-1$
			{
					IMPORT_UPDATE_DESC,
					"Imports one or more updates to the persistent storage and copies the physical files to the file library on the local system." }, //$NON-NLS-1$
			{
					IMPORT_UPDATE_EXTRACT,
					"ATKUSC205I Extracting \"{0}\" to \"{1}\"." }, //$NON-NLS-1$
			{
					IMPORT_UPDATE_SDD_GEN,
					"ATKUSC206I Generating SDDs for path: \"{0}\"." }, //$NON-NLS-1$
			{
					IMPORT_UPDATE_INVALID_GEN_ARG,
					"ATKUSC207E Cannot specify both the -g and the -u options on the command. Remove one of the options and retry the command." }, //$NON-NLS-1$
			{
					IMPORT_FILES_FILE_ADDED,
					"ATKUSC208I Added file \"{0}\" to persistent storage for update \"{1}\"." }, //$NON-NLS-1$
			{
					IMPORT_ERROR_JAR_NOT_SUPPORTED,
					"ATKUSC214E Update Manager cannot import jar files. If this jar file is an agent package, open the Web console and import using the \"Release Management > Agents\" page." }, //$NON-NLS-1$
			{
					STILL_IMPORTING_UPDATES,
					"ATKUSC215I Still importing updates." }, //$NON-NLS-1$
			{
					EXTRACTING_FILE_PATH,
					"ATKUSC216I Extracting file \"{0}\" for import." }, //$NON-NLS-1$
			{
					EXTRACTING_FILE_PATH_ERROR,
					"ATKUSC217E File \"{0}\" failed to extract for the following reason: {1}." }, //$NON-NLS-1$
			{
					EXTRACTING_TAR_WINDOWS,
					"ATKUSC218E Import of tar files is not supported on this operating system." }, //$NON-NLS-1$
			{
					CLI_MULTIPLE_TARGET_OPTIONS,
					"ATKUSC250E Usage error: Too many targeting options specified, only one of the -f, -u, -U, and -P options may be used. Specify one targeting option and retry the command." }, //$NON-NLS-1$
			{
					CLI_MULTIPLE_FILES,
					"ATKUSC251E Usage error: A single file must be specified with the -f option. Specify a single file and retry the command." }, //$NON-NLS-1$
			{
					CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR,
					"ATKUSC252E Usage error: only one of the -A and -l options can be used. Specify only one of these options and retry the command." }, //$NON-NLS-1$
			{
					CLI_OID_PIPE_OPTIONS_ERROR,
					"ATKUSC253E Usage error: the -o and -p options cannot be used together. Remove one of these options and retry the command." }, //$NON-NLS-1$
			{
					CLI_NOT_A_VALID_OID_ERROR,
					"ATKUSC254E The OID \"{0}\" is not in a valid format and will be ignored. When giving an OID as an argument to a command, the OID must be a valid hexadecimal number and start with \"0x\". Specify a valid OID and retry the command."
			}, //$NON-NLS-1$
			{
					CLI_UPDATE_GROUP_NOT_FOUND_ERROR,
					"ATKUSC255E The update group with an OID or name of \"{0}\" was not found and will be ignored. Specify a valid update group OID and retry the command."
			}, //$NON-NLS-1$
			{
					CLI_MULTIPLE_UPDATE_MATCHES_WARNING,
					"ATKUSC257W Warning: multiple updates have the update ID \"{0}\". All matching updates will be displayed."
			}, //$NON-NLS-1$
			{
					CLI_DELIMITER_IGNORED_WARNING,
					"ATKUSC258W Warning: the -d option is ignored when used with the -l option." }, //$NON-NLS-1$
			{
					CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING,
					"ATKUSC260W Warning: too many updates have been targeted, only {0} updates will used. To reduce the number of updates targeted use the -u, -U, -f, or -P options to further limit the updates used."
			}, //$NON-NLS-1$
			{
					CLI_NO_UPDATES_WARNING,
					"ATKUSC261W Warning: no updates found that match the target options." }, //$NON-NLS-1$
			{
					CLI_MEMBERS_USAGE_ERROR,
					"ATKUSC262W Usage error: the -m display option cannot be combined with the -l, -e, or -a display options."
			}, //$NON-NLS-1$
			{
					CLI_UNSUPPORTED_ATTRIBUTE,
					"Unsupported" }, //$NON-NLS-1$
			{
					CLI_NONE,
					"none" }, //$NON-NLS-1$
			{
					CLI_SECTION_SUPERSEDES,
					"SUPERSEDING UPDATES:" }, //$NON-NLS-1$
			{
					CLI_SECTION_REQUIREMENTS,
					"REQUIREMENTS:" }, //$NON-NLS-1$
			{
					CLI_SECTION_FILES,
					"FILES:" }, //$NON-NLS-1$
			{
					CLI_SECTION_COMPLETION_ITEMS,
					"COMPLETION ITEMS (ACTIONS):" }, { //$NON-NLS-1$
					CLI_SECTION_COLLECTION_MEMBERS,
					"Collection members:" }, //$NON-NLS-1$

			{
					CLI_SECTION_REQUISITE_UPDATES,
					"REQUISITE UPDATES:"},
			{
					CLI_COLUMN_OID,
					"OID" }, //$NON-NLS-1$
			{
					CLI_COLUMN_UPDATE_ID,
					"Update ID" }, //$NON-NLS-1$
			{
					CLI_COLUMN_VERSION,
					"Version" }, //$NON-NLS-1$
			{
					CLI_COLUMN_UPDATE_NAME,
					"Name" }, //$NON-NLS-1$
			{
					CLI_COLUMN_SIZE,
					"Size" }, //$NON-NLS-1$
			{
					CLI_COLUMN_TYPE,
					"Type" }, //$NON-NLS-1$
			{
					CLI_COLUMN_STATUS,
					"Status" }, //$NON-NLS-1$
			{
					CLI_COLUMN_PURPOSE,
					"Purpose" }, //$NON-NLS-1$
			{
					CLI_COLUMN_FILENAME,
					"Filename" }, //$NON-NLS-1$
			{
					CLI_TYPE_INSTALLABLE,
					"installable" }, //$NON-NLS-1$
			{
					CLI_TYPE_METADATA,
					"metadata" }, //$NON-NLS-1$
			{
					CLI_STATUS_MISSING,
					"missing" }, //$NON-NLS-1$
			{
					CLI_STATUS_DOWNLOADED,
					"downloaded" }, //$NON-NLS-1$
			{
					CLI_COLUMN_COMPLETION_TYPE,
					"Type" }, //$NON-NLS-1$
			{
					CLI_COLUMN_OPERATIONS,
					"Operations" }, //$NON-NLS-1$
			{
					CLI_COLUMN_CONDITIONS,
					"Conditions" }, //$NON-NLS-1$
			{
					CLI_COLUMN_RESOURCE,
					"Resource" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_ERROR,
					"ATKUSC300E An error occurred while checking for updates. See the following messages for an explanation: {0} \n" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_MISSING_TARGET,
					"ATKUSC301E A system targeting option: f|file, i|ipaddress, N|groups, or n|names must be specified when using the s|selection criteria parameter. Specify a targeting option and retry the command.\n" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_ALL_PARM,
					"ATKUSC302E When specifying the -a or -all option, no other system targeting options can be specified. These include f|file, i|ipaddress, N|groups, n|names, w|where, or c|criteria. Remove other targeting options and retry the command.\n" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_NO_PARM,
					"ATKUSC303E No options were specified when invoking the command. Specify targeting options and retry the command.\n" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_COMPLETION,
					"ATKUSC305I Command checkupd processing completed, processed {0} updates successfully, and {1} failed.\n" }, //$NON-NLS-1$
			{
					CHECK_UPDATE_INVALID_UPDATE_ID,
					"ATKUSC306E The specified update ID is incorrect: {0}. Specify a valid update ID and retry the command." }, // $NON-NLS-1$
			{
					CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE,
					"ATKUSC310E Now, the {0} is configured with NIST_SP800_131 compliance. The check for updates command cannot be used in this mode." }, // $NON-NLS-1$
			{
					SET_STAGING_LOCATION_CMD_DESC,
					"The setstagingloc command changes the path to which updates are staged, when using the Installation Staging wizard in the console or the Update Distribution task or service."
			}, //$NON-NLS-1$
			{
					SET_STAGING_LOCATION_CMD_USAGE,
					"Usage:\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP is the OID, GUID, IP address, or name of the system. Run the lsmeps command to display these IDs.\n \t- path is the absolute path of the update installation staging location on the system.\n\n" },
			{
					RMV_TARGET_SUCCESS1,
					"ATKUSC401I All update installable files for the targeted updates have been cleaned from the update library." }, //$NON-NLS-1$ ,
			{
					RMV_TARGET_SUCCESS2,
					"ATKUSC402I All update files and information for the targeted updates have been cleaned from the update library." }, //$NON-NLS-1$ ,
			{
					RMV_UPDATE_DELETED,
					"ATKUSC403I Performed cleanup on update \"{0}\"." }, //$NON-NLS-1$,
			{
					RMV_RELATIONSHIPS_NOT_FOUND,
					"ATKUSC421E Failed to retrieve update relationships for \"{0}\". Specify the -F|force option and retry the command to delete the update." }, // $NON-NLS-1$
			{
					RMV_DEPENDENCY_VIOLATION,
					"ATKUSC422E Update \"{0}\" is a dependent of another update. Specify the -F|force option and retry the command to delete the update." }, // $NON-NLS-1$
			{
					RMV_ONE_OR_MORE_FAILURES,
					"ATKUSC423E Cleaning failed for one or more updates. Check the return code and above messages before retrying the command." }, //$NON-NLS-1$,
			{
					RMV_INVALID_USAGE1,
					"ATKUSC424E Usage error: Specify at least one -a, -u, -f, -P option or provide updates as operands and retry the command. The -a option cannot be specified with these other options."
			}, //$NON-NLS-1$,
			{
					RMV_INVALID_USAGE2,
					"ATKUSC425E Usage error: Cannot specify the -F option with the -a option. Remove one of these options and retry the command."
			}, //$NON-NLS-1$,
			{
					CLI_MISSING_QUERY,
					"ATKUSC450E The -P|patchfilter option requires a query to be specified. Specify a query and retry the command." },
			{
					CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR,
					"ATKUSC452E Usage error: a property name or \"(\" was expected in the query, but a \"{0}\" was found. Correct the syntax of the query and retry the command." },
			{
					CLI_UNEXPECTED_TOKEN_TYPE_ERROR,
					"ATKUSC453E Usage error: a \"{0}\" was expected in the query, but a \"{1}\" was found. Correct the syntax of the query and retry the command." },
			{
					CLI_UNKOWN_OPERATOR_ERROR,
					"ATKUSC454E Usage error: unrecognized operator \"{0}\" in the query. The P|patchfilter option supports =, >=, <=, !=, AND, and OR. Correct the syntax of the query and retry the command."
			},
			{
					CLI_NUMERIC_VALUE_EXPECTED_ERROR,
					"ATKUSC455E Usage error: a numeric value was expected in the query, but found \"{0}\" instead. Correct the syntax of the query and retry the command."
			},
			{
					CLI_UNKNOWN_CATEGORY_VALUE_ERROR,
					"ATKUSC456E Usage error: the category \"{0}\" in the query is not recognized. Correct the category in the query and retry the command."
			},
			{
					CLI_UNKNOWN_SEVERITY_ERROR,
					"ATKUSC457E Usage error: the severity \"{0}\" in the query is not recognized. Correct the severity in the query and retry the command."
			},
			{
					CLI_UNKNOWN_RESTART_TYPE_ERROR,
					"ATKUSC458E Usage error: the restart type \"{0}\" in the query is not recognized. Correct the restart type in the query and retry the command."
			},
			{
					CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR,
					"ATKUSC459E Usage error: the Downloaded property value \"{0}\" in the query is not recognized. Correct the property value in the query and retry the command."
			},
			{
					CLI_INVALID_PROPERTY_NAME_ERROR,
					"ATKUSC460E Usage error: the property \"{0}\" in the query is not recognized. Use lsupd -l to see available property names. Correct the property in the query and retry the command."
			},
			{
					CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,
					"ATKUSC461E Usage error: The end of the query was reached before the expected \"{0}\". Correct the syntax of the query and retry the command."
			},
			{
					CLI_UNKNOWN_FIXTYPE_VALUE_ERROR,
					"ATKUSC462E Usage error: the FixType property value \"{0}\" in the query is not recognized. Correct the property value in the query and retry the command."
			},
			{
					INSTALLNEEDED_PROMPT_LIST_NEEDED,
					"ATKUSC209I The install needed task found updates that need to be installed for system \"{0}\":" },
			{
					INSTALLNEEDED_PROMPT,
					"ATKUSC210I This operation will install the updates listed above. To continue, type \"1\" for yes or \"0\" for no." },
			{
					INSTALLNEEDED_PROMPT_ERROR,
					"ATKUSC211E Response is not valid. Will not install needed updates for system \"{0}\". Retry the command and specify a response of yes or no."
			},
			{
					CMD_OPTION_USAGE_ERROR,
					"ATKUSC212E Usage error: The \"{0}\" option was not used correctly. See the command help for the correct usage." },
			{
					CMD_IMPORT_PATH_ERROR,
					"ATKUSC213E Usage error: The import path was not specified correctly or does not exist. See the command help for the correct usage." },
			{
					CMD_RUNCOMP_BACKGROUND,
					"ATKUSC550I The {0} activation has been submitted. To monitor the progress of the job, go to the properties page for the target system and view the Applied Activities tab. If the task was targeted with updates, go to the properties page for the system resource which represents the local system and view the Applied Activities tab." },
			{
					VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR,
					"ATKUSC600E Usage error: The \"{0}\" option was not specified. See the command help for the correct usage." },
			{
					VALIDATEFSMUPGRADE_START,
					"ATKUSC601I FSM Upgrade Validation started." },
			{
					VALIDATEFSMUPGRADE_COMPLETED,
					"ATKUSC602I FSM Upgrade Validation completed." },
			{
					VALIDATEFSMUPGRADE_FAILED,
					"ATKUSC603I FSM Upgrade Validation failed due to the error: \"{0}\". Please fix the error and retry the command." },
			{
					VALIDATEFSMUPGRADE_ERROR,
					"ATKUSC604E Execution error: the command terminated due to an unexpected error. Please check error logs for details." },
			{
					VALIDATEFSMUPGRADE_INVENTORY_START,
					"ATKUSC605I Start collecting inventory for management server... This may take a few minutes." },
			{
					VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,
					"ATKUSC606I Inventory collection completed successfully." },
			{
					VALIDATEFSMUPGRADE_EXTENSION_NUMBER,
					"ATKUSC607I Found {0} registered update validator." },
			{
					VALIDATEFSMUPGRADE_EXTENSION_START,
					"ATKUSC608I Update Validator \"{0}\" is active." },
			{
					VALIDATEFSMUPGRADE_EXTENSION_COMPLETED,
					"ATKUSC609I Update Validator \"{0}\" has completed." },
			{
					VALIDATEFSMUPGRADE_EXTENSION_FAILED,
					"ATKUSC610E Update Validator \"{0}\" has failed due to the error: \"{1}\". Please fix the error and retry the command." },
			{
					VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,
					"ATKUSC611I {0} updates are checked and all of them are installed properly." },
			{
					VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED,
					"ATKUSC612W {0} updates are checked and {1} of them are not installed properly. It is suggested to update the FSM again using command \"smcli installneeded -v -F -I\". If the problem persists, check the generated update configuration file \"{2}\", then use \"smcli installupdforce -f {2}\" to install these updates once more." },
			{
					VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,
					"ATKUSC613E Failed to retrieve update instance. The provider type of the specified update is not DirectorAppliance or the specified update is not imported yet." },
			{
					VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,
					"ATKUSC614E The specified update is not an FSM update." },
			{
					VALIDATEFSMUPGRADE_INVENTORY_FAILED,
					"ATKUSC615E Inventory collection failed. Please restart the server and retry the command. You may use --skipinventory to skip collecting inventory." },
			{
					VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT,
					"ATKUSC616E Inventory collection timed out. Please restart the server and retry the command. You may use --skipinventory to skip collecting inventory." },
			{
					VALIDATEFSMUPGRADE_VALIDATION_ERROR,
					"ATKUSC617E {0} errors occurred during the validation, so the result might be incorrect. Please check error logs for details." },
			{
					VALIDATE_UPDATE_INSTALLED,
					"ATKUSC618I Update \"{0}\" is installed on system \"{1}\"." },
			{
					VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED,
					"ATKUSC619I Update \"{0}\" is skipped, as its superseding update \"{1}\" is installed on system \"{2}\"." },
			{
					VALIDATE_UPDATE_NOT_INSTALLED,
					"ATKUSC620W Update \"{0}\" is not installed on system \"{1}\"." },
			{
					VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION,
					"ATKUSC621W Update \"{0}\" is not installed on system \"{1}\". The current installed version is \"{2}\"." },
			{
					INSTALLUPDFORCE_START,
					"ATKUSC650I Update Force Installation started based on the configuration file \"{0}\"." },
			{
					INSTALLUPDFORCE_ERROR,
					"ATKUSC651E Execution error: the command terminated due to an unexpected error. Please check error logs for details." },
			{
					INSTALLUPDFORCE_NO_HOST,
					"ATKUSC652E No host server is found for the appliance system." },
			{
					INSTALLUPDFORCE_NO_OS,
					"ATKUSC653E No operating system is found for server \"{0}\"." },
			{
					INSTALLUPDFORCE_NO_UPDATES,
					"ATKUSC654I No updates are found in the configuration file for installation." },
			{
					INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED,
					"ATKUSC655E Update \"{0}\" is not downloaded yet." },
			{
					INSTALLUPDFORCE_NOT_DOWNLOADED,
					"ATKUSC656E One or more updates are not downloaded. Please download and import these updates and retry the command." },
			{
					INSTALLUPDFORCE_INSTALL_START,
					"ATKUSC657I {0} updates will be installed on managed system \"{1}\"." },
			{
					INSTALLUPDFORCE_INSTALL_UPDATE_START,
					"ATKUSC658I Start installing update \"{0}\" on managed system \"{1}\"." },
			{
					INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED,
					"ATKUSC659I Update \"{0}\" is installed successfully on managed system \"{1}\"." },
			{
					INSTALLUPDFORCE_INSTALL_UPDATE_FAILED,
					"ATKUSC660W The installation of update \"{0}\" on managed system \"{1}\" has failed due to the exception: \"{2}\". This may not be an error." },
			{
					INSTALLUPDFORCE_INSTALL_COMPLETED,
					"ATKUSC661I Updates installation completed. Please restart FSM to complete the upgrade." },
			{
					INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST,
					"ATKUSC662E The specified configuration file \"{0}\" does not exist. Please specify a valid configuration file and retry the command." },
			{
					INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE,
					"ATKUSC663E The specified configuration file \"{0}\" has an unexpected line: \"{1}\"." },
			{
					INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR,
					"ATKUSC664E An unexpected error occurred while reading the specified configuration file \"{0}\". Please check error logs for details." },
			{
					INSTALLUPDFORCE_UPDATE_NOT_FOUND,
					"ATKUSC665E Update \"{0}\" is not found in the update repository." },
			{
					INSTALLUPDFORCE_NOT_FOUND,
					"ATKUSC666E One or more updates specified in update configuration file are not found. Please download and import these updates and retry the command." }
	};
}
