/*
 * Supplies the French texts of the update commands' messages as a java.util.ListResourceBundle.
 * Each public String constant holds a key equal to its own field name. The private CONTENTS table
 * pairs each key with a French message pattern. ResourceBundle.getBundle picks this class for a
 * French locale by its _fr suffix, reads the table through getContents, and then answers getString
 * lookups by key. The patterns use the {n} placeholder and doubled-apostrophe syntax of
 * java.text.MessageFormat, so the arguments a caller passes fill the numbered slots in order.
 */
package com.ibm.usmi.services.updates.tasks.mri;

import java.util.ListResourceBundle;

/**
 * French member of a resource bundle family built on ListResourceBundle, which serves lookups from
 * the key/value pairs that getContents returns. A key that is absent here is looked up in the
 * parent bundle of the same base name, if the family has one. Otherwise getString throws
 * MissingResourceException.
 */
public class UpdateCommandResources_fr extends ListResourceBundle {

	/**
	 * Notice text kept as a public compile-time constant. It is not a key of CONTENTS, so a
	 * getString lookup in this bundle does not return it.
	 */
	public static final String COPYRIGHT =
			"El\u00E9ments sous licence - Propri\u00E9t\u00E9 d'IBM "
			+ "(C) Copyright IBM Corp. 1999, 2014 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplicate "
			+ "or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Fully qualified name of this class, written out as a literal. It stays equal to
	 * getClass().getName() only while the package and class name in this file match it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources_fr";

	/**
	 * Returns the CONTENTS array itself rather than a copy. ListResourceBundle builds its
	 * key-to-text lookup from these rows, so each row must be a two-element {String key, value}
	 * pair with neither part null. Every value here is a String, which getString needs; it casts
	 * the stored object to String.
	 */
	public Object[][] getContents() { return CONTENTS; }

	// CLI messages


	public static final String CLI_UNABLE_TO_FIND_ENDPOINT =
		"CLI_UNABLE_TO_FIND_ENDPOINT";

	/**
	 * {0} is the number of operands the command needs: with 2, the text reads "2 opérandes sont
	 * requis". The apostrophes are doubled (d''opérandes) because MessageFormat turns '' into one
	 * apostrophe. A single apostrophe would open a quoted run, and every later {0} would then
	 * print literally.
	 */
	public static final String CLI_INVALID_NUMBER_OF_OPERANDS =
		"CLI_INVALID_NUMBER_OF_OPERANDS";

	/**
	 * {0} is the locale that was asked for and {1} is what it is not supported for. Each is
	 * wrapped in escaped double quotes, so the output shows both values in quotation marks.
	 */
	public static final String CLI_INVALID_LOCALE =
		"CLI_INVALID_LOCALE";

	/**
	 * {0} is the option text that the command rejected, shown in quotes.
	 */
	public static final String CLI_INVALID_ARG =
		"CLI_INVALID_ARG";

	/**
	 * {0} is the option that was given without a value. The space before the semicolon follows
	 * French punctuation and is part of the text.
	 */
	public static final String CLI_MISSING_ARG_VALUE =
		"CLI_MISSING_ARG_VALUE";

	/**
	 * Has no placeholder, so its apostrophes (d'exécution, s'est) are single. If a {n} slot is
	 * ever added, each of these must become '' for the text to format as written.
	 */
	public static final String CLI_INTERNAL_ERROR =
		"CLI_INTERNAL_ERROR";

	/**
	 * {0} is the identifier exactly as the user typed it. The text covers both an update ID and an
	 * object ID, so one key serves both kinds of lookup.
	 */
	public static final String CLI_CMD_UPDATEID_NF =
		"CLI_CMD_UPDATEID_NF";

	/**
	 * {0} is the option that depends on another and {1} is the option it requires. For example,
	 * with {0}="-x" and {1}="-y", the text says -x may be used only if -y is also given.
	 */
	public static final String CLI_REQUIRED_OPTION_ERROR =
		"CLI_REQUIRED_OPTION_ERROR";

	/**
	 * {0} and {1} are the two options that cannot be combined. Swapping them changes only the
	 * wording order, not the meaning.
	 */
	public static final String CLI_EXCLUSIVE_OPTIONS_ERROR =
		"CLI_EXCLUSIVE_OPTIONS_ERROR";

	/**
	 * Unlike CLI_UNABLE_TO_FIND_ENDPOINT, which names one endpoint in {0} and ends with a newline,
	 * this text has no slot and no trailing newline.
	 */
	public static final String CLI_UNABLE_TO_FIND_ANY_ENDPOINT=
		"CLI_UNABLE_TO_FIND_ANY_ENDPOINT";

	public static final String CLI_UNABLE_TO_FIND_ANY_UPDATES =
		"CLI_UNABLE_TO_FIND_ANY_UPDATES";

	/**
	 * {0} is the count of targeted updates found. If the count is passed as a number,
	 * MessageFormat formats it with French digit grouping, so 1234 prints grouped by thousands
	 * rather than as a bare 1234.
	 */
	public static final String CLI_UPDATE_COUNT_INFO =
		"CLI_UPDATE_COUNT_INFO";

	/**
	 * Takes three arguments in order: {0} is the command name, {1} is the job ID and {2} is the
	 * instance ID. A caller that passes fewer arguments leaves the missing slots printed as
	 * literal braces.
	 */
	public static final String CLI_CMD_TASK_RUNNING =
		"CLI_CMD_TASK_RUNNING";



	/**
	 * {0} is the raw text that failed to parse as a hexadecimal number, echoed back in quotes.
	 */
	public static final String CLI_BAD_HEX_VALUE_ERROR =
		"CLI_BAD_HEX_VALUE_ERROR";

	/**
	 * A warning with no placeholder. Like the other warning texts, it begins with "Avertissement
	 * :".
	 */
	public static final String CLI_NO_SYSTEMS_WARNING =
		"CLI_NO_SYSTEMS_WARNING";

	/**
	 * {0} is the group name. The listing command quoted in the text is literal, because only
	 * braces and apostrophes are special in a MessageFormat pattern.
	 */
	public static final String CLI_NOT_SYSTEM_GROUP =
		"CLI_NOT_SYSTEM_GROUP";

	/**
	 * Same shape as CLI_NOT_SYSTEM_GROUP. Only the model filter named in the quoted listing
	 * command differs.
	 */
	public static final String CLI_NOT_UPDATE_GROUP =
		"CLI_NOT_UPDATE_GROUP";

	/**
	 * {0} is the command that finished with errors and {1} is the job whose log holds the details.
	 */
	public static final String CLI_CMD_COMPLETE_WITH_ERROR =
		"CLI_CMD_COMPLETE_WITH_ERROR";

	/**
	 * No placeholder, so the apostrophe in d'exécuter stays single.
	 */
	public static final String CLI_NO_MGT_SYSTEM_FOUND =
		"CLI_NO_MGT_SYSTEM_FOUND";

	/**
	 * Heading printed before the option list. The space before the colon is French spacing.
	 */
	public static final String CLI_OPTIONS =
		"CLI_OPTIONS";

	/**
	 * {0} is placed ahead of the description, so whatever the caller passes is printed first,
	 * followed by a space and the help sentence.
	 */
	public static final String CLI_CMD_HELP =
		"CLI_CMD_HELP";

	/**
	 * {0} is the file that was not found. This text, like the label texts, carries no message
	 * identifier at the start.
	 */
	public static final String CLI_CMD_FNF =
		"CLI_CMD_FNF";


	// Information display messages

	public static final String REQUIREMENTS_NONE =
		"REQUIREMENTS_NONE";

	/**
	 * {0} is the update whose requirement tree is being walked, shown in quotes.
	 */
	public static final String REQUIREMENTS_BEGIN =
		"REQUIREMENTS_BEGIN";

	/**
	 * This and the following label texts share the form "Label : {0}". One value fills each label,
	 * for example "Installable : oui".
	 */
	public static final String REQUIREMENTS_INSTALLABLE =
		"REQUIREMENTS_INSTALLABLE";

	/**
	 * {0} is the requirement name. Its apostrophe is doubled because the text has a slot.
	 */
	public static final String REQUIREMENTS_NAME =
		"REQUIREMENTS_NAME";

	public static final String REQUIREMENTS_DESCRIPTION =
		"REQUIREMENTS_DESCRIPTION";

	public static final String REQUIREMENTS_TYPE =
		"REQUIREMENTS_TYPE";

	/**
	 * {0} is the property name the requirement tests.
	 */
	public static final String REQUIREMENTS_PROPERTY_NAME =
		"REQUIREMENTS_PROPERTY_NAME";

	/**
	 * {0} is the whole list of values as one argument. The caller joins the values before
	 * formatting.
	 */
	public static final String REQUIREMENTS_VALUES =
		"REQUIREMENTS_VALUES";

	public static final String REQUIREMENTS_RESOURCE_TYPE =
		"REQUIREMENTS_RESOURCE_TYPE";

	public static final String REQUIREMENTS_UNIT =
		"REQUIREMENTS_UNIT";

	/**
	 * This and the next three texts are the uppercase English words themselves, not French
	 * translations, so they read the same in every locale that keeps them.
	 */
	public static final String REQUIREMENTS_ANY =
		"REQUIREMENTS_ANY";

	public static final String REQUIREMENTS_ALL =
		"REQUIREMENTS_ALL";

	public static final String REQUIREMENTS_NOT_ANY =
		"REQUIREMENTS_NOT_ANY";

	public static final String REQUIREMENTS_NOT_ALL =
		"REQUIREMENTS_NOT_ALL";

	/**
	 * Plain label with no slot.
	 */
	public static final String REQUIREMENTS_NOT_APPLICABLE =
		"REQUIREMENTS_NOT_APPLICABLE";

	/**
	 * {0} is the requirement's SDD category value.
	 */
	public static final String REQUIREMENTS_SDDCATEGORY =
		"REQUIREMENTS_SDDCATEGORY";

	public static final String REQUIREMENTS_REQUISITE_UPDATE =
		"REQUIREMENTS_REQUISITE_UPDATE";

	/**
	 * This and the next three texts are fixed labels for how a set of requirements is satisfied:
	 * all sets, all sets marked as preferred, one set, or an individual requirement.
	 */
	public static final String REQUIREMENTS_TYPE_SET_AND =
		"REQUIREMENTS_TYPE_SET_AND";

	public static final String REQUIREMENTS_TYPE_SET_AND_PREFERRED =
		"REQUIREMENTS_TYPE_SET_AND_PREFERRED";

	public static final String REQUIREMENTS_TYPE_SET_OR =
		"REQUIREMENTS_TYPE_SET_OR";

	public static final String REQUIREMENTS_TYPE_INDIVIDUAL =
		"REQUIREMENTS_TYPE_INDIVIDUAL";

	/**
	 * {0} is the operator of the requirement, for example one of the ANY or ALL words above.
	 */
	public static final String REQUIREMENTS_OPERATOR =
		"REQUIREMENTS_OPERATOR";

	/**
	 * Localized yes and no words, "oui" and "non", for display values such as the installable
	 * flag.
	 */
	public static final String CLI_YES =
		"CLI_YES";

	public static final String CLI_NO =
		"CLI_NO";

	// installupd messages


	public static final String CONTINUE_HA_UPDATE_JOB_SUBMITTED =
		"CONTINUE_HA_UPDATE_JOB_SUBMITTED";

	/**
	 * The option letters -f, -w, -i, -N and -n are literal text, not slots. If the command's
	 * target options change, this text must be edited to match.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS =
		"CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS";

	/**
	 * Names -u and -U as the mutually exclusive update options. These are literal text, as in the
	 * target-option message above.
	 */
	public static final String CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS =
		"CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS";

	/**
	 * The required counterpart of the multiple-target error. It lists the same five target options
	 * and ends with a space before the period.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING =
		"CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING";

	/**
	 * The required counterpart of the multiple-update error, naming -u or -U.
	 */
	public static final String CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING =
		"CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING";

	/**
	 * A warning with no slot. Its single apostrophe in d'attente is kept as written.
	 */
	public static final String WAIT_TIME_EXPIRED =
		"WAIT_TIME_EXPIRED";

	public static final String CLI_ERROR_LOADING_PROPERTIES =
		"CLI_ERROR_LOADING_PROPERTIES";

	/**
	 * No slot. The text lists the kinds of step that may be skipped.
	 */
	public static final String UN_INSTALL_INVALID_SKIP_0PTION =
		"UN_INSTALL_INVALID_SKIP_0PTION";

	// importupd  messages


	public static final String CLI_TOO_MANY_UPDATES =
		"CLI_TOO_MANY_UPDATES";

	/**
	 * {0} is the update ID that matched more than one update. The text asks for the object ID
	 * instead, which identifies a single update.
	 */
	public static final String CLI_MISSING_FILE_OR_PATH_ARG =
		"CLI_MISSING_FILE_OR_PATH_ARG";

	public static final String CLI_MISSING_FILE_ARG =
		"CLI_MISSING_FILE_ARG";

	/**
	 * A description sentence with no identifier and no slot, used as the command's summary text.
	 */
	public static final String IMPORT_UPDATE_DESC =
		"IMPORT_UPDATE_DESC";

	/**
	 * {0} is the archive being extracted and {1} is the destination it is extracted to.
	 */
	public static final String IMPORT_UPDATE_EXTRACT =
		"IMPORT_UPDATE_EXTRACT";

	/**
	 * {0} is the path for which the descriptor is generated.
	 */
	public static final String IMPORT_UPDATE_SDD_GEN =
		"IMPORT_UPDATE_SDD_GEN";

	/**
	 * No slot. It names the -g and -u options as the pair that cannot be given together.
	 */
	public static final String IMPORT_UPDATE_INVALID_GEN_ARG =
		"IMPORT_UPDATE_INVALID_GEN_ARG";

	/**
	 * {0} is the file added and {1} is the update it was stored for.
	 */
	public static final String IMPORT_FILES_FILE_ADDED =
		"IMPORT_FILES_FILE_ADDED";

	/**
	 * No slot. The quoted console page path is literal text, and the ">" needs no escaping in a
	 * pattern.
	 */
	public static final String IMPORT_ERROR_JAR_NOT_SUPPORTED =
		"IMPORT_ERROR_JAR_NOT_SUPPORTED";

	public static final String STILL_IMPORTING_UPDATES =
		"STILL_IMPORTING_UPDATES";

	/**
	 * {0} is the file being extracted for import.
	 */
	public static final String EXTRACTING_FILE_PATH =
		"EXTRACTING_FILE_PATH";

	/**
	 * {0} is the file and {1} is the reason text. The pattern adds a period after the reason, so a
	 * reason that already ends in one prints with two.
	 */
	public static final String EXTRACTING_FILE_PATH_ERROR =
		"EXTRACTING_FILE_PATH_ERROR";

	/**
	 * No slot. It covers importing compressed files on an operating system where this is not
	 * supported.
	 */
	public static final String EXTRACTING_TAR_WINDOWS =
		"EXTRACTING_TAR_WINDOWS";

	// rmv messages


	public static final String CLI_MULTIPLE_TARGET_OPTIONS =
		"CLI_MULTIPLE_TARGET_OPTIONS";

	/**
	 * No slot. It says the -f option accepts one file only.
	 */
	public static final String CLI_MULTIPLE_FILES =
		"CLI_MULTIPLE_FILES";

	/**
	 * No slot. It names -A and -l as display options that exclude each other.
	 */
	public static final String CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR =
		"CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR";

	/**
	 * No slot. It names -o and -p as options that cannot be used together.
	 */
	public static final String CLI_OID_PIPE_OPTIONS_ERROR =
		"CLI_OID_PIPE_OPTIONS_ERROR";

	/**
	 * {0} is the rejected object ID. The text states the accepted form, a hexadecimal number that
	 * begins with "0x", and says that the bad entry is skipped.
	 */
	public static final String CLI_NOT_A_VALID_OID_ERROR =
		"CLI_NOT_A_VALID_OID_ERROR";

	/**
	 * {0} is either an object ID or a group name, whichever the user gave. The text says the group
	 * is skipped.
	 */
	public static final String CLI_UPDATE_GROUP_NOT_FOUND_ERROR =
		"CLI_UPDATE_GROUP_NOT_FOUND_ERROR";

	/**
	 * {0} is the update ID that matched several updates. The text says all matches are displayed.
	 */
	public static final String CLI_MULTIPLE_UPDATE_MATCHES_WARNING =
		"CLI_MULTIPLE_UPDATE_MATCHES_WARNING";

	/**
	 * No slot. It says -d is ignored when -l is given.
	 */
	public static final String CLI_DELIMITER_IGNORED_WARNING =
		"CLI_DELIMITER_IGNORED_WARNING";

	/**
	 * {0} is the maximum number of updates that will be used. With 100, the text says that only
	 * 100 updates are used.
	 */
	public static final String CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING =
		"CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING";

	/**
	 * Warning shown when the target options select no update.
	 */
	public static final String CLI_NO_UPDATES_WARNING =
		"CLI_NO_UPDATES_WARNING";

	/**
	 * Text labelled as a syntax error, naming -m as not combinable with -l, -e or -a.
	 */
	public static final String CLI_MEMBERS_USAGE_ERROR =
		"CLI_MEMBERS_USAGE_ERROR";

	/**
	 * This and the following texts are display labels without slots. They fill cells or headings,
	 * so none carries a message identifier.
	 */
	public static final String CLI_UNSUPPORTED_ATTRIBUTE =
		"CLI_UNSUPPORTED_ATTRIBUTE";

	public static final String CLI_NONE =
		"CLI_NONE";

	/**
	 * Section headings are uppercase and written without accents. The single apostrophe in
	 * ELEMENTS D'ACHEVEMENT is kept because these texts have no slot.
	 */
	public static final String CLI_SECTION_SUPERSEDES =
		"CLI_SECTION_SUPERSEDES";

	public static final String CLI_SECTION_REQUIREMENTS =
		"CLI_SECTION_REQUIREMENTS";

	public static final String CLI_SECTION_FILES =
		"CLI_SECTION_FILES";

	public static final String CLI_SECTION_COMPLETION_ITEMS =
		"CLI_SECTION_COMPLETION_ITEMS";

	public static final String CLI_SECTION_COLLECTION_MEMBERS =
		"CLI_SECTION_COLLECTION_MEMBERS";

	public static final String CLI_SECTION_REQUISITE_UPDATES =
		"CLI_SECTION_REQUISITE_UPDATES";

	/**
	 * Column headers for the update listing. Each header is a separate key, so one can be reworded
	 * without touching another.
	 */
	public static final String CLI_COLUMN_OID =
		"CLI_COLUMN_OID";

	public static final String CLI_COLUMN_UPDATE_ID =
		"CLI_COLUMN_UPDATE_ID";

	public static final String CLI_COLUMN_VERSION =
		"CLI_COLUMN_VERSION";

	public static final String CLI_COLUMN_UPDATE_NAME =
		"CLI_COLUMN_UPDATE_NAME";

	public static final String CLI_COLUMN_SIZE =
		"CLI_COLUMN_SIZE";

	public static final String CLI_COLUMN_TYPE =
		"CLI_COLUMN_TYPE";

	public static final String CLI_COLUMN_STATUS =
		"CLI_COLUMN_STATUS";

	public static final String CLI_COLUMN_PURPOSE =
		"CLI_COLUMN_PURPOSE";

	public static final String CLI_COLUMN_FILENAME =
		"CLI_COLUMN_FILENAME";

	/**
	 * Values shown in the type column: "installable" or "métadonnées".
	 */
	public static final String CLI_TYPE_INSTALLABLE =
		"CLI_TYPE_INSTALLABLE";

	public static final String CLI_TYPE_METADATA =
		"CLI_TYPE_METADATA";

	/**
	 * Values shown in the status column: "absent" or "téléchargé".
	 */
	public static final String CLI_STATUS_MISSING =
		"CLI_STATUS_MISSING";

	public static final String CLI_STATUS_DOWNLOADED =
		"CLI_STATUS_DOWNLOADED";

	/**
	 * Has the same text, "Type", as CLI_COLUMN_TYPE, but is a separate key. The completion-item
	 * table can therefore be relabelled on its own.
	 */
	public static final String CLI_COLUMN_COMPLETION_TYPE =
		"CLI_COLUMN_COMPLETION_TYPE";

	public static final String CLI_COLUMN_OPERATIONS =
		"CLI_COLUMN_OPERATIONS";

	public static final String CLI_COLUMN_CONDITIONS =
		"CLI_COLUMN_CONDITIONS";

	public static final String CLI_COLUMN_RESOURCE =
		"CLI_COLUMN_RESOURCE";

	// checkupd messages


		public static final String CHECK_UPDATE_ERROR =
			"CHECK_UPDATE_ERROR";

		/**
		 * No slot. The option spellings are written as short|long pairs such as f|file, and all of
		 * it is literal text.
		 */
		public static final String CHECK_UPDATE_MISSING_TARGET =
			"CHECK_UPDATE_MISSING_TARGET";

		/**
		 * Ends with "\n", so printing it adds a line break after the text. It lists every option
		 * that -a or -all excludes.
		 */
		public static final String CHECK_UPDATE_ALL_PARM =
			"CHECK_UPDATE_ALL_PARM";

		/**
		 * Shown when the command is called with no options at all.
		 */
		public static final String CHECK_UPDATE_NO_PARM =
			"CHECK_UPDATE_NO_PARM";

		/**
		 * {0} is the number of updates processed successfully and {1} the number that failed. With
		 * 3 and 1, it reads "3 mises à jour traitées ont abouti et 1 traitées ont échoué", then a
		 * newline.
		 */
		public static final String CHECK_UPDATE_COMPLETION =
			"CHECK_UPDATE_COMPLETION";

	/**
	 * {0} is the rejected update ID. Its apostrophe is doubled because the text has a slot.
	 */
	public static final String CHECK_UPDATE_INVALID_UPDATE_ID =
		"CHECK_UPDATE_INVALID_UPDATE_ID";

		/**
		 * {0} names what is configured in the compliance mode cited in the text. The message says
		 * the search command cannot run in that mode.
		 */
		public static final String CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE =
			"CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE";

	// setstagingloc messages

		public static final String SET_STAGING_LOCATION_CMD_DESC =
			"SET_STAGING_LOCATION_CMD_DESC";

		/**
		 * Multi-line usage text. Each "\n" starts a line and each "\t" indents one. It has a
		 * heading, two forms, a blank line, two lines explaining the operands, and two trailing
		 * newlines. The brackets and pipes are literal in a pattern.
		 */
		public static final String SET_STAGING_LOCATION_CMD_USAGE =
			"SET_STAGING_LOCATION_CMD_USAGE";

	// rmv messages

		public static final String RMV_TARGET_SUCCESS1 =
			"RMV_TARGET_SUCCESS1";

		/**
		 * No slot. Unlike SUCCESS1, it reports that both the files and the update information were
		 * removed.
		 */
		public static final String RMV_TARGET_SUCCESS2 =
			"RMV_TARGET_SUCCESS2";

		/**
		 * {0} is the update whose cleanup finished.
		 */
		public static final String RMV_UPDATE_DELETED =
			"RMV_UPDATE_DELETED";

		/**
		 * {0} is the update whose relationships could not be read. The text points to -F|force as
		 * the way to remove it anyway.
		 */
		public static final String RMV_RELATIONSHIPS_NOT_FOUND =
			"RMV_RELATIONSHIPS_NOT_FOUND";

		/**
		 * {0} is the update that another update depends on. It gives the same -F|force advice as
		 * the relationships error.
		 */
		public static final String RMV_DEPENDENCY_VIOLATION =
			"RMV_DEPENDENCY_VIOLATION";

		/**
		 * Summary text with no slot, shown when at least one removal failed.
		 */
		public static final String RMV_ONE_OR_MORE_FAILURES =
			"RMV_ONE_OR_MORE_FAILURES";

		/**
		 * No slot. It lists -a, -u, -f and -P, or updates given as operands, and says that -a
		 * excludes the others.
		 */
		public static final String RMV_INVALID_USAGE1 =
			"RMV_INVALID_USAGE1";

		/**
		 * No slot. It names -F and -a as the pair that cannot be combined.
		 */
		public static final String RMV_INVALID_USAGE2 =
			"RMV_INVALID_USAGE2";

	// where clause query messages

		public static final String CLI_MISSING_QUERY =
			"CLI_MISSING_QUERY";

		/**
		 * {0} is the token found where a property name or "(" was expected. The parenthesis sits
		 * inside escaped quotes and is plain text in the pattern.
		 */
		public static final String CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR =
			"CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR";

		/**
		 * {0} is the expected token and {1} is the token actually found. The doubled apostrophe in
		 * c''est keeps {1} from being read literally.
		 */
		public static final String CLI_UNEXPECTED_TOKEN_TYPE_ERROR =
			"CLI_UNEXPECTED_TOKEN_TYPE_ERROR";

		/**
		 * {0} is the unrecognized operator. The list =, >=, <=, !=, AND and OR is literal text, so
		 * it has to be kept in step with the operators the query parser accepts.
		 */
		public static final String CLI_UNKOWN_OPERATOR_ERROR =
			"CLI_UNKOWN_OPERATOR_ERROR";

		/**
		 * {0} is the non-numeric text found where a number was expected.
		 */
		public static final String CLI_NUMERIC_VALUE_EXPECTED_ERROR =
			"CLI_NUMERIC_VALUE_EXPECTED_ERROR";

		/**
		 * This and the following "unknown value" texts take {0} as the query value that was not
		 * recognized, each named after the property it belongs to.
		 */
		public static final String CLI_UNKNOWN_CATEGORY_VALUE_ERROR =
			"CLI_UNKNOWN_CATEGORY_VALUE_ERROR";

		public static final String CLI_UNKNOWN_SEVERITY_ERROR =
			"CLI_UNKNOWN_SEVERITY_ERROR";

		public static final String CLI_UNKNOWN_RESTART_TYPE_ERROR =
			"CLI_UNKNOWN_RESTART_TYPE_ERROR";

		public static final String CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR =
			"CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR";

		/**
		 * {0} is the unknown property name. The text points to lsupd -l for the list of valid
		 * names.
		 */
		public static final String CLI_INVALID_PROPERTY_NAME_ERROR =
			"CLI_INVALID_PROPERTY_NAME_ERROR";

		/**
		 * {0} is the value that was expected when the query string ran out.
		 */
		public static final String CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR =
			"CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR";

		public static final String CLI_UNKNOWN_FIXTYPE_VALUE_ERROR =
			"CLI_UNKNOWN_FIXTYPE_VALUE_ERROR";

	// installneeded specific messages

		public static final String INSTALLNEEDED_PROMPT_LIST_NEEDED =
			"INSTALLNEEDED_PROMPT_LIST_NEEDED";

		/**
		 * The answers "1" and "0" are literal text in escaped quotes. The code that reads the
		 * reply has to accept these same characters.
		 */
		public static final String INSTALLNEEDED_PROMPT =
			"INSTALLNEEDED_PROMPT";

		/**
		 * {0} is the system whose needed updates will not be installed after an invalid reply.
		 */
		public static final String INSTALLNEEDED_PROMPT_ERROR =
			"INSTALLNEEDED_PROMPT_ERROR";

		/**
		 * {0} is the option that was used incorrectly.
		 */
		public static final String CMD_OPTION_USAGE_ERROR =
			"CMD_OPTION_USAGE_ERROR";

		/**
		 * No slot, so d'importation and n'a keep single apostrophes.
		 */
		public static final String CMD_IMPORT_PATH_ERROR =
			"CMD_IMPORT_PATH_ERROR";

		/**
		 * {0} is the activation that was submitted to run in the background.
		 */
		public static final String CMD_RUNCOMP_BACKGROUND =
			"CMD_RUNCOMP_BACKGROUND";
	//validatefsmupgrade

		public static final String VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR =
			"VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR";

		/**
		 * Start and end markers of a validation run, with no slots.
		 */
		public static final String VALIDATEFSMUPGRADE_START =
			"VALIDATEFSMUPGRADE_START";

		public static final String VALIDATEFSMUPGRADE_COMPLETED =
			"VALIDATEFSMUPGRADE_COMPLETED";

		public static final String VALIDATEFSMUPGRADE_FAILED =
			"VALIDATEFSMUPGRADE_FAILED";

		/**
		 * No slot. It points the user to the error logs for details.
		 */
		public static final String VALIDATEFSMUPGRADE_ERROR =
			"VALIDATEFSMUPGRADE_ERROR";

		/**
		 * Inventory collection messages with no slots. The start text warns that collection may
		 * take a few minutes.
		 */
		public static final String VALIDATEFSMUPGRADE_INVENTORY_START =
			"VALIDATEFSMUPGRADE_INVENTORY_START";

		public static final String VALIDATEFSMUPGRADE_INVENTORY_COMPLETED =
			"VALIDATEFSMUPGRADE_INVENTORY_COMPLETED";

		/**
		 * {0} is the number of registered validators found. The French wording is singular, so it
		 * reads most naturally with a count of 1.
		 */
		public static final String VALIDATEFSMUPGRADE_EXTENSION_NUMBER =
			"VALIDATEFSMUPGRADE_EXTENSION_NUMBER";

		/**
		 * {0} is the validator name. The start and completed texts share this one slot.
		 */
		public static final String VALIDATEFSMUPGRADE_EXTENSION_START =
			"VALIDATEFSMUPGRADE_EXTENSION_START";

		public static final String VALIDATEFSMUPGRADE_EXTENSION_COMPLETED =
			"VALIDATEFSMUPGRADE_EXTENSION_COMPLETED";

		/**
		 * {0} is the validator and {1} is its error text.
		 */
		public static final String VALIDATEFSMUPGRADE_EXTENSION_FAILED =
			"VALIDATEFSMUPGRADE_EXTENSION_FAILED";

		/**
		 * {0} is the number of updates checked, all of them installed correctly.
		 */
		public static final String VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED =
			"VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED";

		/**
		 * {0} is the number checked, {1} the number not installed, and {2} the generated
		 * configuration file. {2} appears twice, and MessageFormat puts the same argument in both
		 * places.
		 */
		public static final String VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED =
			"VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED";

		/**
		 * No slot. It gives two possible causes for why the update instance could not be
		 * retrieved.
		 */
		public static final String VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED =
			"VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED";

		public static final String VALIDATEFSMUPGRADE_NOT_FSM_UPDATE =
			"VALIDATEFSMUPGRADE_NOT_FSM_UPDATE";

		/**
		 * The failed and timed-out inventory texts both suggest restarting the server or skipping
		 * collection with --skipinventory.
		 */
		public static final String VALIDATEFSMUPGRADE_INVENTORY_FAILED =
			"VALIDATEFSMUPGRADE_INVENTORY_FAILED";

		public static final String VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT =
			"VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT";

		/**
		 * {0} is the number of errors raised during validation. The text warns that the result may
		 * be invalid.
		 */
		public static final String VALIDATEFSMUPGRADE_VALIDATION_ERROR =
			"VALIDATEFSMUPGRADE_VALIDATION_ERROR";

		/**
		 * {0} is the update and {1} is the system it is installed on.
		 */
		public static final String VALIDATE_UPDATE_INSTALLED =
			"VALIDATE_UPDATE_INSTALLED";

		/**
		 * {0} is the update that was skipped, {1} the update that supersedes it, and {2} the
		 * system where {1} is installed.
		 */
		public static final String VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED =
			"VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED";

		/**
		 * {0} is the update and {1} is the system it is missing from.
		 */
		public static final String VALIDATE_UPDATE_NOT_INSTALLED =
			"VALIDATE_UPDATE_NOT_INSTALLED";

		/**
		 * Same as the not-installed text, plus {2}, the version currently installed.
		 */
		public static final String VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION =
			"VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION";

	//installupdforce

		public static final String INSTALLUPDFORCE_START =
			"INSTALLUPDFORCE_START";

		/**
		 * The same French sentence as the validation runtime error, kept under its own key and
		 * identifier.
		 */
		public static final String INSTALLUPDFORCE_ERROR =
			"INSTALLUPDFORCE_ERROR";

		/**
		 * No slot. It reports that the host server could not be found.
		 */
		public static final String INSTALLUPDFORCE_NO_HOST =
			"INSTALLUPDFORCE_NO_HOST";

		/**
		 * {0} is the server whose operating system could not be found.
		 */
		public static final String INSTALLUPDFORCE_NO_OS =
			"INSTALLUPDFORCE_NO_OS";

		/**
		 * Informational text shown when the configuration file lists no updates.
		 */
		public static final String INSTALLUPDFORCE_NO_UPDATES =
			"INSTALLUPDFORCE_NO_UPDATES";

		/**
		 * {0} is a single update that has not been downloaded yet. The NOT_DOWNLOADED text below
		 * sums up one or more such cases.
		 */
		public static final String INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED =
			"INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED";

		public static final String INSTALLUPDFORCE_NOT_DOWNLOADED =
			"INSTALLUPDFORCE_NOT_DOWNLOADED";

		/**
		 * {0} is the number of updates to install and {1} is the managed system they target.
		 */
		public static final String INSTALLUPDFORCE_INSTALL_START =
			"INSTALLUPDFORCE_INSTALL_START";

		/**
		 * {0} is the update and {1} is the managed system. The start and completed texts use the
		 * same two slots.
		 */
		public static final String INSTALLUPDFORCE_INSTALL_UPDATE_START =
			"INSTALLUPDFORCE_INSTALL_UPDATE_START";

		public static final String INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED =
			"INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED";

		/**
		 * {0} is the update, {1} the system and {2} the exception text. The text adds that a
		 * failure here is not necessarily an error.
		 */
		public static final String INSTALLUPDFORCE_INSTALL_UPDATE_FAILED =
			"INSTALLUPDFORCE_INSTALL_UPDATE_FAILED";

		/**
		 * No slot. It asks for a restart to finish the upgrade.
		 */
		public static final String INSTALLUPDFORCE_INSTALL_COMPLETED =
			"INSTALLUPDFORCE_INSTALL_COMPLETED";

		/**
		 * {0} is the configuration file path that does not exist.
		 */
		public static final String INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST =
			"INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST";

		/**
		 * {0} is the configuration file and {1} is the unexpected line, shown in quotes.
		 */
		public static final String INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE =
			"INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE";

		/**
		 * {0} is the configuration file that could not be read. The text points to the error logs.
		 */
		public static final String INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR =
			"INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR";

		/**
		 * {0} is an update missing from the repository. The NOT_FOUND text below sums up one or
		 * more such cases.
		 */
		public static final String INSTALLUPDFORCE_UPDATE_NOT_FOUND =
			"INSTALLUPDFORCE_UPDATE_NOT_FOUND";

		/**
		 * Last row of CONTENTS. It has no slot and no trailing comma, and it asks the user to
		 * download and import the missing updates.
		 */
		public static final String INSTALLUPDFORCE_NOT_FOUND =
			"INSTALLUPDFORCE_NOT_FOUND";

	// The actual messages

	private static final Object[][] CONTENTS = {

		// CLI messages

		{CLI_UNABLE_TO_FIND_ENDPOINT,
		"ATKUSC000E Impossible de trouver un noeud final administrable {0}. V\u00E9rifiez que le noeud final est reconnu et d\u00E9verrouill\u00E9.\n"},


		{CLI_INVALID_NUMBER_OF_OPERANDS,
		"ATKUSC001E Trop peu d''op\u00E9randes ont \u00E9t\u00E9 fournis pour la commande, {0} op\u00E9randes sont requis. Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


		{CLI_INVALID_LOCALE,
		"ATKUSC002E Les param\u00E8tres r\u00E9gionaux sp\u00E9cifi\u00E9s \"{0}\" ne sont pas pris en charge pour \"{1}\". D\u00E9finissez d''autres param\u00E8tres r\u00E9gionaux."},


		{CLI_INVALID_ARG,
		"ATKUSC003E Erreur de syntaxe : l''option \"{0}\" n''est pas valide pour cette commande. Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


		{CLI_MISSING_ARG_VALUE,
		"ATKUSC005E Erreur de syntaxe : l''option \"{0}\" requiert une valeur ; relancez la commande en indiquant une valeur. Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


		{CLI_INTERNAL_ERROR,
		"ATKUSC007E Erreur d'ex\u00E9cution : la commande s'est arr\u00EAt\u00E9e en raison d'une erreur. Recherchez ci-dessus les erreurs li\u00E9es pr\u00E9c\u00E9dentes, corrigez-les et essayez \u00E0 nouveau d'ex\u00E9cuter l'op\u00E9ration."},

		{CLI_CMD_UPDATEID_NF,
		"ATKUSC008E Aucune mise \u00E0 jour n''a \u00E9t\u00E9 trouv\u00E9e avec l''ID mise \u00E0 jour ou l''ID objet {0}. V\u00E9rifiez que l''ID est correct et r\u00E9-ex\u00E9cutez la commande."},

		{CLI_REQUIRED_OPTION_ERROR,
		"ATKUSC009E Vous pouvez utiliser \"{0}\" que si l''option \"{1}\" est \u00E9galement sp\u00E9cifi\u00E9e. Ajoutez l''option et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_EXCLUSIVE_OPTIONS_ERROR,
		"ATKUSC010E Erreur de syntaxe : l''option \"{0}\" ne peut pas \u00EAtre combin\u00E9e avec l''option \"{1}\". Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


		{CLI_UNABLE_TO_FIND_ANY_ENDPOINT,
		"ATKUSC011E Impossible de trouver les syst\u00E8mes sp\u00E9cifi\u00E9s. V\u00E9rifiez que les syst\u00E8mes sont corrects et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNABLE_TO_FIND_ANY_UPDATES,
		"ATKUSC012E Impossible de trouver les mises \u00E0 jour sp\u00E9cifi\u00E9es. V\u00E9rifiez que les mises \u00E0 jour sont correctes et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UPDATE_COUNT_INFO,
		"ATKUSC013I {0} mises \u00E0 jour cibl\u00E9es ont \u00E9t\u00E9 trouv\u00E9es."},

		{CLI_CMD_TASK_RUNNING,
		"ATKUSC014I Traitement de la commande {0} en arri\u00E8re-plan, consultez l''historique des travaux pour plus de d\u00E9tails sur l''ID de travail : {1}, ID de l''instance : {2}."},


		{CLI_BAD_HEX_VALUE_ERROR,
		"ATKUSC015E La valeur \"{0}\" n''est pas un nombre hexad\u00E9cimal valide. Indiquez un nombre hexad\u00E9cimal valide et r\u00E9-ex\u00E9cutez la commande."},

		{CLI_NO_SYSTEMS_WARNING,
		"ATKUSC016W Avertissement : aucun syst\u00E8me correspondant aux options de cible."},

		{CLI_NOT_SYSTEM_GROUP,
		"ATKUSC017E Le groupe \"{0}\" n''est pas un groupe de syst\u00E8mes. Vous pouvez utiliser la commande \"smcli lsgp -m System\" pour obtenir une liste des groupes de syst\u00E8mes valides. V\u00E9rifiez la syntaxe puis effectuez \u00E0 nouveau l''op\u00E9ration."},


		{CLI_NOT_UPDATE_GROUP,
		"ATKUSC018E Le groupe \"{0}\" n''est pas un groupe de mises \u00E0 jour. Vous pouvez utiliser la commande \"smcli lsgp -m SoftwarePatch\" pour obtenir une liste des groupes de mises \u00E0 jour valides. V\u00E9rifiez la syntaxe puis effectuez \u00E0 nouveau l''op\u00E9ration."},


		{CLI_CMD_COMPLETE_WITH_ERROR,
		"ATKUSC307E Commande {0} ex\u00E9cut\u00E9e avec des erreurs. Pour plus d''informations, voir le journal du travail {1}."},

		{CLI_NO_MGT_SYSTEM_FOUND,
		"ATKUSC308E Impossible de trouver une ressource repr\u00E9sentant la machine locale dans la base de donn\u00E9es. V\u00E9rifiez que la machine locale a \u00E9t\u00E9 reconnue et d\u00E9verrouill\u00E9e avant d'ex\u00E9cuter cette commande."},


		{CLI_OPTIONS,
		"Param\u00E8tres :"},


		{CLI_CMD_HELP,
		"{0} Affiche cette bo\u00EEte de dialogue d''aide."},

		{CLI_CMD_FNF,
		"Le fichier indiqu\u00E9 {0} est introuvable."},


		// informational display messages


    	{REQUIREMENTS_NONE,
    	"Aucune exigence pour la mise \u00E0 jour \"{0}\" \u00E0 traiter."},


		{REQUIREMENTS_BEGIN,
		"Descente dans l''arborescence des exigences concernant la mise \u00E0 jour \"{0}\""},


		{REQUIREMENTS_INSTALLABLE,
		"Installable : {0}"},


		{REQUIREMENTS_NAME,
		"Nom de l''exigence : {0}"},


		{REQUIREMENTS_DESCRIPTION,
		"Description de l''exigence : {0}"},


		{REQUIREMENTS_TYPE,
		"Type : {0}"},


		{REQUIREMENTS_PROPERTY_NAME,
		"Nom de la propri\u00E9t\u00E9 : {0}"},


		{REQUIREMENTS_VALUES,
		"Valeurs : {0}"},


		{REQUIREMENTS_RESOURCE_TYPE,
		"Type de ressource : {0}"},


		{REQUIREMENTS_UNIT,
		"Unit\u00E9 : {0}"},


	    {REQUIREMENTS_ANY,
		"ANY"},


		{REQUIREMENTS_ALL,
	    "ALL"},


	    {REQUIREMENTS_NOT_ANY,
		"NOT ANY"},


	    {REQUIREMENTS_NOT_ALL,
		"NOT ALL"},


		{REQUIREMENTS_NOT_APPLICABLE,
		"Non applicable"},


		{REQUIREMENTS_SDDCATEGORY,
		"Cat\u00E9gorie SDD : {0}"},


		{REQUIREMENTS_REQUISITE_UPDATE,
		"Mise \u00E0 jour requise : {0}"},


		{REQUIREMENTS_TYPE_SET_AND,
	    "Satisfaire tous les ensembles"},


		{REQUIREMENTS_TYPE_SET_AND_PREFERRED,
	    "Satisfaire tous les ensembles (favori)"},


		{REQUIREMENTS_TYPE_SET_OR,
		"Satisfaire un ensemble"},


		{REQUIREMENTS_TYPE_INDIVIDUAL,
		"Individu"},


	    {REQUIREMENTS_OPERATOR,
		"Op\u00E9rateur : {0}"},


	    {CLI_YES,
		"oui"},


	    {CLI_NO,
		"non"},

    	// installupd messages

		{CONTINUE_HA_UPDATE_JOB_SUBMITTED,
		"ATKUSC102I Le travail \"{0}\" avec l''ID objet {1} a \u00E9t\u00E9 soumis. Utilisez la commande lsjob pour surveiller le statut du travail."},


		{CLI_MULTIPLE_UN_INSTALL_TARGET_OPTIONS,
		"ATKUSC103E Erreur de syntaxe : Un nombre trop important d'options d'affectation a \u00E9t\u00E9 sp\u00E9cifi\u00E9, vous ne pouvez utiliser qu'une seule des options -f, -w, -i, -N, -n. Sp\u00E9cifiez une seule option d'affectation, puis r\u00E9-ex\u00E9cuter la commande."},

		{CLI_MULTIPLE_UN_INSTALL_UPDATE_OPTIONS,
		"ATKUSC104E Erreur de syntaxe : Un nombre trop important d'options de mise \u00E0 jour a \u00E9t\u00E9 sp\u00E9cifi\u00E9, vous ne pouvez utiliser qu'une seule des options -u ou -U. Sp\u00E9cifiez une seule option de mise \u00E0 jour, puis r\u00E9-ex\u00E9cuter la commande."},

		{CLI_REQUIRED_UN_INSTALL_TARGET_OPTION_MISSING,
		"ATKUSC105E Erreur de syntaxe : Vous devez sp\u00E9cifier une option d'affectation, parmi les suivantes : -f, -w, -i, -N, -n ."},

		{CLI_REQUIRED_UN_INSTALL_UPDATE_OPTION_MISSING,
		"ATKUSC106E Erreur de syntaxe : Vous devez sp\u00E9cifier une option de mise \u00E0 jour parmi les suivantes : -u ou -U."},

		{WAIT_TIME_EXPIRED,
		"ATKUSC108W Le temps d'attente sp\u00E9cifi\u00E9 est arriv\u00E9 \u00E0 expiration sans que la t\u00E2che ne soit ex\u00E9cut\u00E9e. Fermeture de la commande."},

		{CLI_ERROR_LOADING_PROPERTIES,
		"ATKUSC109E Erreur de traitement des param\u00E8tres de commande. V\u00E9rifiez que les param\u00E8tres sont corrects et r\u00E9-ex\u00E9cutez la commande."},

		{UN_INSTALL_INVALID_SKIP_0PTION,
		"ATKUSC110E Erreur de syntaxe : L'option de passage sp\u00E9cifi\u00E9e n'est pas valide. Sp\u00E9cifiez une valeur de reconnaissance, des conditions pr\u00E9requises ou red\u00E9marrez et relancez la commande."},

		// importupd messages

		{CLI_TOO_MANY_UPDATES,
		"ATKUSC202E Plusieurs mises \u00E0 jour dot\u00E9es de l''ID mise \u00E0 jour {0} ont \u00E9t\u00E9 trouv\u00E9es. Sp\u00E9cifiez l''ID objet de mise \u00E0 jour, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_MISSING_FILE_OR_PATH_ARG,
		"ATKUSC203E Un fichier ou un chemin d'acc\u00E8s doit \u00EAtre sp\u00E9cifi\u00E9. Sp\u00E9cifiez un fichier ou un chemin, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_MISSING_FILE_ARG,
		"ATKUSC204E Aucun fichier n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9 dans la commande. Sp\u00E9cifiez les fichiers, puis r\u00E9-ex\u00E9cuter la commande."},


		{IMPORT_UPDATE_DESC,
		"Importe une ou plusieurs mises \u00E0 jour dans la m\u00E9moire persistante et copie les fichiers physiques dans la biblioth\u00E8que de fichiers sur le syst\u00E8me local."},

	  	{IMPORT_UPDATE_EXTRACT,
		"ATKUSC205I Extraction de \"{0}\" vers \"{1}\"."},


		{IMPORT_UPDATE_SDD_GEN,
		"ATKUSC206I G\u00E9n\u00E9ration de SDD pour le chemin \"{0}\"."},


		{IMPORT_UPDATE_INVALID_GEN_ARG,
		"ATKUSC207E Impossible d'indiquer simultan\u00E9ment les options -g et -u dans la commande. Supprimez l'une des options et r\u00E9-ex\u00E9cutez la commande."},


		{IMPORT_FILES_FILE_ADDED,
		"ATKUSC208I Le fichier \"{0}\" a \u00E9t\u00E9 ajout\u00E9 \u00E0 la m\u00E9moire persistante pour la mise \u00E0 jour \"{1}\"."},


		{IMPORT_ERROR_JAR_NOT_SUPPORTED,
		"ATKUSC214E Le gestionnaire de mises \u00E0 jour ne peut pas importer les fichiers jar. Si ce fichier jar est un package d'agent, ouvrez la console Web et effectuez l'importation par le biais de la page \"Gestion des versions > Agents\"."},


		{STILL_IMPORTING_UPDATES,
		"ATKUSC215I Importation de mises \u00E0 jour toujours en cours."},


		{EXTRACTING_FILE_PATH,
		"ATKUSC216I Extraction du fichier \"{0}\" pour importation."},


		{EXTRACTING_FILE_PATH_ERROR,
		"ATKUSC217E Le fichier \"{0}\" n''a pas pu \u00EAtre extrait pour la raison suivante : {1}."},


		{EXTRACTING_TAR_WINDOWS,
		"ATKUSC218E L'importation de fichiers compress\u00E9s n'est pas prise en charge sur ce syst\u00E8me d'exploitation."},

		// rmv messages

		{CLI_MULTIPLE_TARGET_OPTIONS,
		"ATKUSC250E Erreur de syntaxe : Un nombre trop important d'options d'affectation a \u00E9t\u00E9 sp\u00E9cifi\u00E9, vous ne pouvez utiliser qu'une seule option -f, -u, -U ou -P. Sp\u00E9cifiez une seule option d'affectation, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_MULTIPLE_FILES,
		"ATKUSC251E Erreur de syntaxe : Un fichier unique doit \u00EAtre sp\u00E9cifi\u00E9 avec l'option -f. Sp\u00E9cifiez un fichier unique, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_MULTIPLE_DISPLAY_OPTIONS_ERROR,
		"ATKUSC252E Erreur de syntaxe : Vous ne pouvez utiliser qu'une seule des options -A et -l. Sp\u00E9cifiez une seule de ces options, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_OID_PIPE_OPTIONS_ERROR,
		"ATKUSC253E Erreur de syntaxe : les options -o et -p ne peuvent pas \u00EAtre utilis\u00E9es ensemble. Supprimez l'une de ces options et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_NOT_A_VALID_OID_ERROR,
		"ATKUSC254E L''ID objet \"{0}\" ne pr\u00E9sente pas un format valide et est ignor\u00E9. Lorsqu''un ID objet est utilis\u00E9 dans une commande en tant qu''argument, celui-ci doit \u00EAtre un nombre hexad\u00E9cimal valide commen\u00E7ant par \"0x\". Sp\u00E9cifiez un ID objet valide, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_UPDATE_GROUP_NOT_FOUND_ERROR,
		"ATKUSC255E Le groupe de mises \u00E0 jour dot\u00E9 de l''ID objet ou du nom de \"{0}\" est introuvable et va \u00EAtre ignor\u00E9. Sp\u00E9cifiez un ID objet de groupe de mises \u00E0 jour valide, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_MULTIPLE_UPDATE_MATCHES_WARNING,
		"ATKUSC257W Avertissement : plusieurs mises \u00E0 jour portent l''ID mise \u00E0 jour \"{0}\". Toutes les mises \u00E0 jour correspondantes seront affich\u00E9es."},


		{CLI_DELIMITER_IGNORED_WARNING,
		"ATKUSC258W Avertissement : l'option -d est ignor\u00E9e lorsqu'elle est utilis\u00E9e avec l'option -l."},


		{CLI_MAXIMUM_UPDATES_EXCEEDED_WARNING,
		"ATKUSC260W Avertissement : un nombre trop important de mises \u00E0 jour a \u00E9t\u00E9 cibl\u00E9, seules {0} mises \u00E0 jour vont \u00EAtre utilis\u00E9es. Pour r\u00E9duire le nombre de mises \u00E0 jour cibl\u00E9es, utilisez les options -u, -U, -f ou -P pour limiter les mises \u00E0 jour utilis\u00E9es."},


		{CLI_NO_UPDATES_WARNING,
		"ATKUSC261W Avertissement : aucune mise \u00E0 jour correspondant aux options de cible."},


		{CLI_MEMBERS_USAGE_ERROR,
		"ATKUSC262W Erreur de syntaxe : l'option d'affichage -m ne peut pas \u00EAtre combin\u00E9e aux options d'affichage -l, -e ou -a."},


		{CLI_UNSUPPORTED_ATTRIBUTE,
		"Non pris en charge"},


		{CLI_NONE,
		"aucun"},


		{CLI_SECTION_SUPERSEDES,
		"MISES A JOUR DE REMPLACEMENT :"},


		{CLI_SECTION_REQUIREMENTS,
		"EXIGENCES :"},


		{CLI_SECTION_FILES,
		"FICHIERS :"},


		{CLI_SECTION_COMPLETION_ITEMS,
		"ELEMENTS D'ACHEVEMENT (ACTIONS) :"},


		{CLI_SECTION_COLLECTION_MEMBERS,
		"Membres de la collection :"},


		{CLI_SECTION_REQUISITE_UPDATES,
		"MISES A JOUR DE REQUISES :"},


		{CLI_COLUMN_OID,
		"ID objet"},


		{CLI_COLUMN_UPDATE_ID,
		"ID mise \u00E0 jour"},


		{CLI_COLUMN_VERSION,
		"Version"},


		{CLI_COLUMN_UPDATE_NAME,
		"Nom"},


		{CLI_COLUMN_SIZE,
		"Taille"},


		{CLI_COLUMN_TYPE,
		"Type"},


		{CLI_COLUMN_STATUS,
		"Statut"},


		{CLI_COLUMN_PURPOSE,
		"Objectif"},


		{CLI_COLUMN_FILENAME,
		"Nom de fichier"},


		{CLI_TYPE_INSTALLABLE,
		"installable"},


		{CLI_TYPE_METADATA,
		"m\u00E9tadonn\u00E9es"},


		{CLI_STATUS_MISSING,
		"absent"},


		{CLI_STATUS_DOWNLOADED,
		"t\u00E9l\u00E9charg\u00E9"},


		{CLI_COLUMN_COMPLETION_TYPE,
		"Type"},


		{CLI_COLUMN_OPERATIONS,
		"Op\u00E9rations"},


		{CLI_COLUMN_CONDITIONS,
		"Conditions"},


		{CLI_COLUMN_RESOURCE,
		"Ressource"},


		// checkupd messages


		{CHECK_UPDATE_ERROR,
		"ATKUSC300E Une erreur s''est produite lors de la recherche de mises \u00E0 jour. Voir les messages suivants pour obtenir une explication : {0} \n"},


		{CHECK_UPDATE_MISSING_TARGET,
		"ATKUSC301E Une option d'affectation de syst\u00E8me : f|file, i|ipaddress, N|groups ou n|names doit \u00EAtre sp\u00E9cifi\u00E9e lorsque le param\u00E8tre de crit\u00E8re s|selection est utilis\u00E9. Sp\u00E9cifiez une option d'affectation, puis r\u00E9-ex\u00E9cuter la commande."},

		{CHECK_UPDATE_ALL_PARM,
		"ATKUSC302E Lorsque l'option -a ou -all est sp\u00E9cifi\u00E9e, aucune autre option d'affectation de syst\u00E8me ne peut \u00EAtre sp\u00E9cifi\u00E9e. Ceci inclut f|file, i|ipaddress, N|groups, n|names, w|where, ou c|criteria. Supprimez les autres options d'affectation, puis r\u00E9-ex\u00E9cuter la commande.\n"},

		{CHECK_UPDATE_NO_PARM,
		"ATKUSC303E Aucune option n'a \u00E9t\u00E9 sp\u00E9cifi\u00E9e lors de l'appel de la commande. Sp\u00E9cifiez les options d'affectation, puis r\u00E9-ex\u00E9cuter la commande."},

		{CHECK_UPDATE_COMPLETION,
		"ATKUSC305I Fin du traitement de la commande checkupd, {0} mises \u00E0 jour trait\u00E9es ont abouti et {1} trait\u00E9es ont \u00E9chou\u00E9.\n"},


		{CHECK_UPDATE_INVALID_UPDATE_ID,
		"ATKUSC306E L''ID de mise \u00E0 jour sp\u00E9cifi\u00E9 est incorrect : {0}. Sp\u00E9cifiez un ID de mise \u00E0 jour valide, puis r\u00E9-ex\u00E9cuter la commande."},


		{CHECK_UPDATE_IS_DISABLED_IN_NIST_MODE,
		"ATKUSC310E Maintenant, {0} est configur\u00E9 avec la conformit\u00E9 \u00E0 NIST_SP800_131. La commande de recherche de mises \u00E0 jour ne peut pas \u00EAtre utilis\u00E9e dans ce mode."},
		

		// setstagingloc messages

		{SET_STAGING_LOCATION_CMD_DESC,
		"La commande setstagingloc modifie le chemin vers lequel les mises \u00E0 jour sont transf\u00E9r\u00E9es, lorsque l'assistant de transfert d'installation est utilis\u00E9 sur la console ou la t\u00E2che ou le service de distribution de mises \u00E0 jour."},

		{SET_STAGING_LOCATION_CMD_USAGE,
		"Syntaxe :\n \t setstagingloc MEP path\n \t setstagingloc [-h | -? | --help]\n\n \t- MEP correspond \u00E0 l'ID objet, l'identificateur global unique, l'adresse IP ou le nom du syst\u00E8me. Ex\u00E9cutez la commande lsmeps pour afficher ces ID.\n \t- path correspond au chemin d'acc\u00E8s absolu de l'emplacement du transfert d'installation de la mise \u00E0 jour sur le syst\u00E8me.\n\n"},

		// rmv messages

	  	{RMV_TARGET_SUCCESS1,
		"ATKUSC401I Tous les fichiers installables de mise \u00E0 jour pour les mises \u00E0 jour cibl\u00E9es ont \u00E9t\u00E9 supprim\u00E9s de la biblioth\u00E8que des mises \u00E0 jour."},


		{RMV_TARGET_SUCCESS2,
		"ATKUSC402I Tous les fichiers et informations de mise \u00E0 jour pour les mises \u00E0 jour cibl\u00E9es ont \u00E9t\u00E9 supprim\u00E9s de la biblioth\u00E8que des mises \u00E0 jour."},


		{RMV_UPDATE_DELETED,
		"ATKUSC403I Le nettoyage de la mise \u00E0 jour \"{0}\" a \u00E9t\u00E9 effectu\u00E9."},


		{RMV_RELATIONSHIPS_NOT_FOUND,
		"ATKUSC421E Echec de r\u00E9cup\u00E9ration des relations de mise \u00E0 jour pour \"{0}\". Sp\u00E9cifiez l''option -F|force et r\u00E9-ex\u00E9cutez la commande pour supprimer la mise \u00E0 jour."},


		{RMV_DEPENDENCY_VIOLATION,
		"ATKUSC422E La mise \u00E0 jour \"{0}\" est d\u00E9pendante d''une autre mise \u00E0 jour. Sp\u00E9cifiez l''option -F|force et r\u00E9-ex\u00E9cutez la commande pour supprimer la mise \u00E0 jour."},


		{RMV_ONE_OR_MORE_FAILURES,
		"ATKUSC423E Echec de nettoyage pour une ou plusieurs mises \u00E0 jour. V\u00E9rifiez le code retour et les messages ci-dessus avant de r\u00E9-ex\u00E9cuter la commande."},


		{RMV_INVALID_USAGE1,
		"ATKUSC424E Erreur de syntaxe : Sp\u00E9cifiez au moins l'une des options -a, -u, -f ou -P ou fournissez des mises \u00E0 jour sous forme d'op\u00E9randes, puis r\u00E9-ex\u00E9cutez la commande. L'option -a ne peut \u00EAtre sp\u00E9cifi\u00E9e avec ces autres options."},

	  	{RMV_INVALID_USAGE2,
		"ATKUSC425E Erreur de syntaxe : Impossible de sp\u00E9cifier l'option -F avec l'option -a. Supprimez l'une de ces options et r\u00E9-ex\u00E9cutez la commande."},

		// where clause query messages

		{CLI_MISSING_QUERY,
		"ATKUSC450E L'option -P|patchfilter requiert la sp\u00E9cification d'une requ\u00EAte. Sp\u00E9cifiez une requ\u00EAte, puis r\u00E9-ex\u00E9cuter la commande."},


		{CLI_QUERY_PROPERTY_OR_PAREN_EXPECTED_ERROR,
		"ATKUSC452E Erreur de syntaxe : un nom de propri\u00E9t\u00E9 ou une parenth\u00E8se \"(\" \u00E9tait attendue dans la requ\u00EAte, mais \"{0}\" a \u00E9t\u00E9 trouv\u00E9. Corrigez la syntaxe de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNEXPECTED_TOKEN_TYPE_ERROR,
		"ATKUSC453E Erreur de syntaxe : \"{0}\" \u00E9tait attendu dans la requ\u00EAte, mais c''est \"{1}\" qui a \u00E9t\u00E9 trouv\u00E9. Corrigez la syntaxe de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKOWN_OPERATOR_ERROR,
		"ATKUSC454E Erreur de syntaxe : op\u00E9rateur non reconnu \"{0}\" dans la requ\u00EAte. L''option P|patchfilter prend en charge les op\u00E9rateurs =, >=, <=, !=, AND et OR. Corrigez la syntaxe de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_NUMERIC_VALUE_EXPECTED_ERROR,
		"ATKUSC455E Erreur de syntaxe : une valeur num\u00E9rique \u00E9tait attendue dans la requ\u00EAte, mais c''est \"{0}\" qui a \u00E9t\u00E9 trouv\u00E9 \u00E0 la place. Corrigez la syntaxe de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKNOWN_CATEGORY_VALUE_ERROR,
		"ATKUSC456E Erreur de syntaxe : la cat\u00E9gorie \"{0}\" de la requ\u00EAte n''est pas reconnue. Corrigez la cat\u00E9gorie de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKNOWN_SEVERITY_ERROR,
		"ATKUSC457E Erreur de syntaxe : la gravit\u00E9 \"{0}\" de la requ\u00EAte n''est pas reconnue. Corrigez la gravit\u00E9 de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKNOWN_RESTART_TYPE_ERROR,
		"ATKUSC458E Erreur de syntaxe : le type de red\u00E9marrage \"{0}\" de la requ\u00EAte n''est pas reconnu. Corrigez le type de red\u00E9marrage de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKNOWN_DOWNLOAD_VALUE_ERROR,
		"ATKUSC459E Erreur de syntaxe : la valeur de la propri\u00E9t\u00E9 t\u00E9l\u00E9charg\u00E9e \"{0}\" de la requ\u00EAte n''est pas reconnue. Corrigez la valeur de propri\u00E9t\u00E9 de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_INVALID_PROPERTY_NAME_ERROR,
		"ATKUSC460E Erreur de syntaxe : la propri\u00E9t\u00E9 \"{0}\" de la requ\u00EAte n''est pas reconnue. Utilisez lsupd -l pour afficher les noms de propri\u00E9t\u00E9 disponibles. Corrigez la propri\u00E9t\u00E9 de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNEXPECTED_END_OF_QUERY_STRING_ERROR,
		"ATKUSC461E Erreur de syntaxe : la fin de la requ\u00EAte a \u00E9t\u00E9 atteinte avant la valeur \"{0}\" attendue. Corrigez la syntaxe de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		{CLI_UNKNOWN_FIXTYPE_VALUE_ERROR,
		"ATKUSC462E Erreur de syntaxe : la valeur de la propri\u00E9t\u00E9 FixType \"{0}\" de la requ\u00EAte n''est pas reconnue. Corrigez la valeur de propri\u00E9t\u00E9 de la requ\u00EAte et r\u00E9-ex\u00E9cutez la commande."},


		// installneeded specific messages

		{INSTALLNEEDED_PROMPT_LIST_NEEDED,
		"ATKUSC209I La t\u00E2che d''installation des mises \u00E0 jour requises a trouv\u00E9 des mises \u00E0 jour \u00E0 installer pour le syst\u00E8me \"{0}\" :"},


			{INSTALLNEEDED_PROMPT,
			"ATKUSC210I Cette op\u00E9ration installe les mises \u00E0 jour list\u00E9es ci-dessus. Pour continuer, tapez \"1\" pour oui ou \"0\" pour non."},


			{INSTALLNEEDED_PROMPT_ERROR,
			"ATKUSC211E La r\u00E9ponse n''est pas valide. Les mises \u00E0 jour n\u00E9cessaires pour le syst\u00E8me \"{0}\" ne seront pas install\u00E9es. R\u00E9-ex\u00E9cutez la commande et sp\u00E9cifiez une r\u00E9ponse oui ou non."},


			{CMD_OPTION_USAGE_ERROR,
			"ATKUSC212E Erreur de syntaxe : L''option \"{0}\" n''a pas \u00E9t\u00E9 utilis\u00E9e correctement. Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


			{CMD_IMPORT_PATH_ERROR,
			"ATKUSC213E Erreur de syntaxe : Le chemin d'importation n'a pas \u00E9t\u00E9 sp\u00E9cifi\u00E9 correctement ou n'existe pas. Consultez l'aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},


			{CMD_RUNCOMP_BACKGROUND,
		    "ATKUSC550I L''activation {0} a \u00E9t\u00E9 soumise. Pour suivre l''avancement du travail, acc\u00E9dez \u00E0 la page des propri\u00E9t\u00E9s du syst\u00E8me cible et affichez l''onglet Activit\u00E9s appliqu\u00E9es. Si la t\u00E2che a \u00E9t\u00E9 cibl\u00E9e avec les mises \u00E0 jour, acc\u00E9dez \u00E0 la page des propri\u00E9t\u00E9s de la ressource syst\u00E8me qui repr\u00E9sente le syst\u00E8me local et affichez l''onglet Activit\u00E9s appliqu\u00E9es."},

			//validatefsmupgrade
			{VALIDATEFSMUPGRADE_OPTION_USAGE_ERROR,
			"ATKUSC600E Erreur de syntaxe : L''option \"{0}\" n''a pas \u00E9t\u00E9 d\u00E9finie. Consultez l''aide relative \u00E0 la commande pour conna\u00EEtre la syntaxe correcte."},

			{VALIDATEFSMUPGRADE_START,
			"ATKUSC601I La validation de la mise \u00E0 niveau de FSM a commenc\u00E9."},

			{VALIDATEFSMUPGRADE_COMPLETED,
			"ATKUSC602I La validation de la mise \u00E0 niveau de FSM est termin\u00E9e."},

			{VALIDATEFSMUPGRADE_FAILED,
			"ATKUSC603I La validation de la mise \u00E0 niveau de FSM a \u00E9chou\u00E9 \u00E0 cause de l''erreur : \"{0}\". Corrigez l''erreur et relancez la commande."},

			{VALIDATEFSMUPGRADE_ERROR,
			"ATKUSC604E Erreur d'ex\u00E9cution : la commande s'est arr\u00EAt\u00E9e en raison d'une erreur inattendue. Pour plus d'informations, consultez les journaux d'erreur."},

			{VALIDATEFSMUPGRADE_INVENTORY_START,
			"ATKUSC605I D\u00E9marrage de la collecte de l'inventaire pour le serveur de gestion... Ce peut prendre quelques minutes."},

			{VALIDATEFSMUPGRADE_INVENTORY_COMPLETED,
			"ATKUSC606I La collecte de l'inventaire a abouti."},

			{VALIDATEFSMUPGRADE_EXTENSION_NUMBER,
			"ATKUSC607I {0} valideur de mise \u00E0 jour enregistr\u00E9 a \u00E9t\u00E9 d\u00E9tect\u00E9."},

			{VALIDATEFSMUPGRADE_EXTENSION_START,
			"ATKUSC608I Le valideur de mise \u00E0 jour \"{0}\" est actif."},

			{VALIDATEFSMUPGRADE_EXTENSION_COMPLETED,
			"ATKUSC609I Le valideur de mise \u00E0 jour \"{0}\" a termin\u00E9."},

			{VALIDATEFSMUPGRADE_EXTENSION_FAILED,
			"ATKUSC610E Le valideur de mise \u00E0 jour \"{0}\" a \u00E9chou\u00E9 \u00E0 cause de l''erreur : \"{1}\". Corrigez l''erreur et relancez la commande."},

			{VALIDATEFSMUPGRADE_RESULT_ALL_INSTALLED,
			"ATKUSC611I {0} mises \u00E0 jour ont \u00E9t\u00E9 v\u00E9rifi\u00E9es, et toutes sont install\u00E9es correctement."},

			{VALIDATEFSMUPGRADE_RESULT_NOT_INSTALLED,
			"ATKUSC612W {0} mises \u00E0 jour ont \u00E9t\u00E9 v\u00E9rifi\u00E9es, et {1} d''entre elles ne sont pas install\u00E9es correctement. Il est recommand\u00E9 de relancer la mise \u00E0 jour de FSM \u00E0 l''aide de la commande \"smcli installneeded -v -F -I\". Si le probl\u00E8me persiste, v\u00E9rifiez le fichier de configuration de la mise \u00E0 jour g\u00E9n\u00E9r\u00E9 \"{2}\", puis r\u00E9installez \u00E0 nouveau les mises \u00E0 jour avec la commande \"smcli installupdforce -f {2}\"."},

			{VALIDATEFSMUPGRADE_RETRIEVE_UPDATE_FAILED,
			"ATKUSC613E L'extraction de l'instance de mise \u00E0 jour a \u00E9chou\u00E9. Le type de fournisseur de la mise \u00E0 jour indiqu\u00E9e n'est pas DirectorAppliance, ou la mise \u00E0 jour n'est pas encore import\u00E9e."},

			{VALIDATEFSMUPGRADE_NOT_FSM_UPDATE,
			"ATKUSC614E La mise \u00E0 jour indiqu\u00E9e n'est pas une mise \u00E0 jour de FSM."},

			{VALIDATEFSMUPGRADE_INVENTORY_FAILED,
			"ATKUSC615E La collecte de l'inventaire a \u00E9chou\u00E9. Red\u00E9marrez le serveur et relancez la commande. Vous pouvez utiliser --skipinventory pour passer la collecte de l'inventaire."},

			{VALIDATEFSMUPGRADE_INVENTORY_TIMED_OUT,
			"ATKUSC616E Le d\u00E9lai d'attente de la collecte d'inventaire a expir\u00E9. Red\u00E9marrez le serveur et relancez la commande. Vous pouvez utiliser --skipinventory pour passer la collecte de l'inventaire."},

			{VALIDATEFSMUPGRADE_VALIDATION_ERROR,
			"ATKUSC617E {0} erreurs se sont produites pendant la validation, et le r\u00E9sultat peut \u00EAtre non valide. Pour plus d''informations, consultez les journaux d''erreur."},

			{VALIDATE_UPDATE_INSTALLED,
			"ATKUSC618I La mise \u00E0 jour \"{0}\" est install\u00E9e sur le syst\u00E8me \"{1}\"."},

			{VALIDATE_UPDATE_SKIP_CHECK_SUPERSEDE_INSTALLED,
			"ATKUSC619I La mise \u00E0 jour \"{0}\" est ignor\u00E9e, car la mise \u00E0 jour qui la remplace, \"{1}\", est install\u00E9e sur le syst\u00E8me \"{2}\"."},

			{VALIDATE_UPDATE_NOT_INSTALLED,
			"ATKUSC620W La mise \u00E0 jour \"{0}\" n''est pas install\u00E9e sur le syst\u00E8me \"{1}\"."},

			{VALIDATE_UPDATE_NOT_INSTALLED_WITH_VERSION,
			"ATKUSC621W La mise \u00E0 jour \"{0}\" n''est pas install\u00E9e sur le syst\u00E8me \"{1}\". La version actuellement install\u00E9e est \"{2}\"."},

			//installupdforce

			{INSTALLUPDFORCE_START,
			"ATKUSC650I L''installation forc\u00E9e de la mise \u00E0 jour d\u00E9finie dans le fichier de configuration \"{0}\" a commenc\u00E9."},

			{INSTALLUPDFORCE_ERROR,
			"ATKUSC651E Erreur d'ex\u00E9cution : la commande s'est arr\u00EAt\u00E9e en raison d'une erreur inattendue. Pour plus d'informations, consultez les journaux d'erreur."},

			{INSTALLUPDFORCE_NO_HOST,
			"ATKUSC652E Le serveur h\u00F4te du dispositif est introuvable."},

			{INSTALLUPDFORCE_NO_OS,
			"ATKUSC653E Le syst\u00E8me d''exploitation du serveur \"{0}\" est introuvable."},

			{INSTALLUPDFORCE_NO_UPDATES,
			"ATKUSC654I Le fichier de configuration de l'installation ne contient pas de mise \u00E0 jour."},

			{INSTALLUPDFORCE_UPDATE_NOT_DOWNLOADED,
			"ATKUSC655E La mise \u00E0 jour \"{0}\" n''est pas encore t\u00E9l\u00E9charg\u00E9e."},

			{INSTALLUPDFORCE_NOT_DOWNLOADED,
			"ATKUSC656E Une ou plusieurs mises \u00E0 jour ne sont pas t\u00E9l\u00E9charg\u00E9es. T\u00E9l\u00E9chargez et importez ces mises \u00E0 jour et relancez la commande."},

			{INSTALLUPDFORCE_INSTALL_START,
			"ATKUSC657I {0} mises \u00E0 jour seront install\u00E9es sur le syst\u00E8me g\u00E9r\u00E9 \"{1}\"."},

			{INSTALLUPDFORCE_INSTALL_UPDATE_START,
			"ATKUSC658I D\u00E9but de l''installation de la mise \u00E0 jour \"{0}\" sur le syst\u00E8me g\u00E9r\u00E9 \"{1}\"."},

			{INSTALLUPDFORCE_INSTALL_UPDATE_COMPLETED,
			"ATKUSC659I La mise \u00E0 jour \"{0}\" est install\u00E9e sur le syst\u00E8me g\u00E9r\u00E9 \"{1}\"."},

			{INSTALLUPDFORCE_INSTALL_UPDATE_FAILED,
			"ATKUSC660W L''installation de la mise \u00E0 jour \"{0}\" sur le syst\u00E8me g\u00E9r\u00E9 \"{1}\" a \u00E9chou\u00E9 \u00E0 cause de l''exception suivante : \"{2}\". Il ne s''agit pas forc\u00E9ment d''une erreur."},

			{INSTALLUPDFORCE_INSTALL_COMPLETED,
			"ATKUSC661I L'installation des mises \u00E0 jour est termin\u00E9e. Red\u00E9marrez FSM pour terminer la mise \u00E0 niveau."},

			{INSTALLUPDFORCE_CONFIG_FILE_NOT_EXIST,
			"ATKUSC662E Le fichier de configuration indiqu\u00E9, \"{0}\", n''existe pas. Indiquez un fichier de configuration valide et relancez la commande."},

			{INSTALLUPDFORCE_CONFIG_FILE_UNEXPECTED_LINE,
			"ATKUSC663E Le fichier de configuration indiqu\u00E9, \"{0}\", contient une ligne inattendue : \"{1}\"."},

			{INSTALLUPDFORCE_CONFIG_FILE_READ_ERROR,
			"ATKUSC664E Une erreur inattendue s''est produite lors de la lecture du fichier de configuration indiqu\u00E9, \"{0}\". Pour plus d''informations, consultez les journaux d''erreur."},

			{INSTALLUPDFORCE_UPDATE_NOT_FOUND,
			"ATKUSC665E La mise \u00E0 jour \"{0}\" est introuvable dans le r\u00E9f\u00E9rentiel des mises \u00E0 jour."},

			{INSTALLUPDFORCE_NOT_FOUND,
			"ATKUSC666E Une ou plusieurs mises \u00E0 jour indiqu\u00E9es dans le fichier de configuration sont introuvables. T\u00E9l\u00E9chargez et importez ces mises \u00E0 jour et relancez la commande."}
	};

}
