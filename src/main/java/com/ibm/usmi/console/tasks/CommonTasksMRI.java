/*
 * Supplies the English display text for the console's common resource tasks (remove, rename,
 * request and revoke access, verify connection, quick find) as a java.util.ListResourceBundle.
 * Each public key constant holds its own name as its value. The private CONTENTS table pairs those
 * keys with text, and getContents hands that table to ListResourceBundle, which answers getString
 * lookups from it. The constants let code name a key without repeating the literal. Many texts
 * carry {n} placeholders and doubled apostrophes in java.text.MessageFormat syntax, so text that
 * takes arguments has to be formatted after lookup.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle requires only getContents. Every key in the returned pairs must be a String,
 * which all the constants here are, and getString throws MissingResourceException for a key that
 * has no pair in CONTENTS.
 */
public class CommonTasksMRI extends ListResourceBundle {
	/**
	 * Not listed in CONTENTS, so no bundle lookup ever returns it; it exists only as a
	 * compile-time constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor "
			+ "(C) Copyright Example Vendor 2006, 2013 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplicate or disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * A literal copy of this class's fully qualified name, not derived from getName(), so moving
	 * or renaming the class needs this string changed by hand, or a getBundle call that uses it as
	 * the base name would not find the bundle.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.tasks.CommonTasksMRI";

	/**
	 * Each key below is a compile-time constant equal to its own name. Java inlines such constants
	 * into every class that uses them, so changing a value needs those classes recompiled. Values
	 * must stay unique across this class, because the lookup maps each key to a single text and a
	 * duplicate would keep only one of the two.
	 */
	public final static String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
	/**
	 * In MessageFormat a doubled apostrophe prints one apostrophe, while a single one would begin
	 * quoted text and stop {0} from being replaced. With "disk1" and "Rack 2" this gives:
	 * ATKCMT002I 'disk1' was removed from Rack 2.
	 */
	public final static String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
	public final static String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
	/**
	 * Takes three arguments in order: count removed, total, and where from. With 3, 5 and "Group
	 * A" this gives: ATKCMT004I 3 of 5 resources were removed from Group A.
	 */
	public final static String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
	public final static String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
	/**
	 * The ATKCMT message ID is literal text inside the value, so it is shown to the user. IDs run
	 * from 001 to 020 in CONTENTS order, and renumbering one changes the displayed message.
	 */
	public final static String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
	public final static String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
	public final static String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
	public final static String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
	public final static String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
	/**
	 * Same argument layout as REMOVE_X_OF_Y_MSG but with two arguments: revoked count, then total;
	 * 2 and 4 give "Access revoked for 2 of 4 systems."
	 */
	public final static String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
	public final static String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
	/**
	 * {1} takes the member list as one preformatted string and is quoted as a unit, so a list such
	 * as "A, B" appears as 'A, B'.
	 */
	public final static String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
	public final static String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";
	/**
	 * Has no placeholders or apostrophes, so the looked-up text can be shown as is.
	 */
	public static final String EMPTY_NAME = "EMPTY_NAME";
	public final static String REQUEST_ACCESS_PASSWORD_EXPIRED = "REQUEST_ACCESS_PASSWORD_EXPIRED";
	/**
	 * The text tells the user to click View Certificates, the label stored under
	 * viewCertificatesTask_title; if that label changes, this text must change with it.
	 */
	public final static String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * Refers to Certificate Trust Store, the label stored under allCertificatesTask_title, so the
	 * two texts must stay in step.
	 */
	public final static String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
	public final static String DOMAIN_SERVER_RA_SUCCESSFUL = "DOMAIN_SERVER_RA_SUCCESSFUL";
	/**
	 * Uses {0} twice; MessageFormat fills both from the same first argument, so one server name is
	 * passed and appears in both places.
	 */
	public final static String DOMAIN_SERVER_RA_UNSUPPORTED = "DOMAIN_SERVER_RA_UNSUPPORTED";

	/**
	 * These labels contain no placeholders or doubled apostrophes and need no formatting.
	 * REMOVE_INSTRUCTIONS and REMOVE_WITH_STOP_INSTRUCTIONS name the Close and Stop buttons by the
	 * texts stored under CLOSE_BUTTON and STOP_BUTTON.
	 */
	public final static String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	public final static String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	public final static String CLOSE_BUTTON = "CLOSE_BUTTON";
	public final static String STOP_BUTTON = "STOP_BUTTON";
	public final static String USER_NAME_LABEL = "USER_NAME_LABEL";
	public final static String PASSWORD_LABEL = "PASSWORD_LABEL";
	public final static String FINISHED_LABEL = "FINISHED_LABEL";

	public final static String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
	public final static String REMOVE_TASK_DESCRIPTION = "REMOVE_TASK_DESCRIPTION";
	public final static String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
	/**
	 * Takes the resource name quoted as {0} and the place as {1}, matching the argument order of
	 * REMOVE_ONE_MSG.
	 */
	public final static String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
	/**
	 * The values of this key and the next three start with an escaped newline, so each begins on
	 * its own line when placed after other text. {0} here receives the resource types as one
	 * string.
	 */
	public final static String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS = "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
	public final static String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
	/**
	 * Ends with a colon that introduces the topic title stored under
	 * REMOVE_VERIFY_INFO_CENTER_LINK. "server''s" renders as "server's" because of the doubled
	 * apostrophe.
	 */
	public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
	/**
	 * Unlike the three keys above, its text has no placeholder and can be shown without
	 * formatting.
	 */
	public final static String REMOVE_VERIFY_MSG5_LOCAL_FARM = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
	public final static String REMOVE_VERIFY_INFO_CENTER_LINK = "REMOVE_VERIFY_INFO_CENTER_LINK";
	/**
	 * Holds the same warning as REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, but it names the topic title
	 * inline in escaped double quotes and ends with a period, so it reads as complete on its own.
	 */
	public final static String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
	public final static String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
	public final static String REMOVE_WITH_STOP_INSTRUCTIONS = "REMOVE_WITH_STOP_INSTRUCTIONS";
	public final static String REMOVE_FINISHED_INSTRUCTIONS = "REMOVE_FINISHED_INSTRUCTIONS";
	/**
	 * Carries no message ID, unlike the numbered messages; with 2 and 7 it gives "2 of 7 resources
	 * removed".
	 */
	public final static String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
	public final static String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";

	public final static String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
	public final static String RENAME_TASK_DESCRIPTION = "RENAME_TASK_DESCRIPTION";
	public final static String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
	/**
	 * With "web01" this gives: Type a new name for 'web01':
	 */
	public final static String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";

	/**
	 * RA_TBS_WARNING_TEXT and its detailed variant tell the user to check the Access column, which
	 * matches this text.
	 */
	public final static String ACCESS = "ACCESS";
	public final static String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
	public final static String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
	public final static String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION = "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
	/**
	 * {0} appears twice and is filled from one argument, as is also the case in
	 * REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT.
	 */
	public final static String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION = "REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";

	/**
	 * {0} appears twice and takes one argument. The text names the Request Access button, which
	 * matches the text stored under BASIC_REQUEST_ACCESS_TASK_TITLE.
	 */
	public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS = "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
	public final static String RA_TBS_WARNING_TEXT = "RA_TBS_WARNING_TEXT";
	/**
	 * Its value is joined from string literals at compile time into one constant. It contains HTML
	 * <br> and <li> tags, so it shows as raw markup unless it is rendered as HTML. It has no
	 * braces or apostrophes, so MessageFormat leaves it unchanged.
	 */
	public final static String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
	public final static String PROD_DOC_TEXT = "PROD_DOC_TEXT";
	/**
	 * Differs from BASIC_REQUEST_ACCESS_INSTRUCTIONS only in asking for the password alone; both
	 * take {0} twice.
	 */
	public final static String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER = "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
	public final static String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT = "REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
	public final static String BASIC_REQUEST_ACCESS_TARGETS = "BASIC_REQUEST_ACCESS_TARGETS";
	public final static String REQUEST_ACCESS_RETRY_ON_FAILED = "REQUEST_ACCESS_RETRY_ON_FAILED";

	/**
	 * Column header text with no placeholders; VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR holds the
	 * matching header for that task.
	 */
	public final static String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR = "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";

	public final static String REVOKE_ACCESS_TASK_TITLE = "REVOKE_ACCESS_TASK_TITLE";
	/**
	 * Follows the same rule as the other keys, with its value equal to its name, so it must stay
	 * spelled exactly as the CONTENTS entry uses it.
	 */
	public final static String str_TrustState_Column_Name = "str_TrustState_Column_Name";
	public final static String REVOKE_ACCESS_TASK_DESCRIPTION = "REVOKE_ACCESS_TASK_DESCRIPTION";
	public final static String REVOKE_ACCESS_DIALOG_TITLE = "REVOKE_ACCESS_DIALOG_TITLE";
	/**
	 * Takes a single quoted argument; "db01" gives: Are you sure you want to revoke access to
	 * 'db01' and change the state of the resource to No Access?
	 */
	public final static String REVOKE_ACCESS_INSTRUCTIONS = "REVOKE_ACCESS_INSTRUCTIONS";

	public final static String VERIFY_CONNECTION_DESCRIPTION = "VERIFY_CONNECTION_DESCRIPTION";
	public final static String VERIFY_CONNECTION_TASK_TITLE = "VERIFY_CONNECTION_TASK_TITLE";
	/**
	 * This label and the one under allCertificatesTask_title are quoted word for word by the two
	 * RA_TRUST_STATE_ISSUE texts.
	 */
	public final static String viewCertificatesTask_title = "viewCertificatesTask_title";
	public final static String allCertificatesTask_title = "allCertificatesTask_title";
	public final static String VERIFY_CONNECTION_CHECKBOX_TITLE = "VERIFY_CONNECTION_CHECKBOX_TITLE";
	public final static String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR = "VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
	public final static String VERIFY_CONNECTION_INSTRUCTIONS = "VERIFY_CONNECTION_INSTRUCTIONS";

	public final static String QUICK_FIND_TASK_TITLE = "QUICK_FIND_TASK_TITLE";
	public final static String QUICK_FIND_TASK_DESCRIPTION = "QUICK_FIND_TASK_DESCRIPTION";
	public final static String QUICK_FIND_INSTRUCTIONS = "QUICK_FIND_INSTRUCTIONS";
	public final static String MORE_LABEL = "MORE_LABEL";
	public final static String DETAILS_LABEL = "DETAILS_LABEL";
	public final static String NO_RESULTS = "NO_RESULTS";
	public final static String QUICK_FIND_INPUT_DEFAULT = "QUICK_FIND_INPUT_DEFAULT";
	/**
	 * The search text goes in {0} inside quotes, so "server" gives: Find a Resource Results -
	 * 'server'
	 */
	public final static String QUICK_FIND_RESULTS_TITLE = "QUICK_FIND_RESULTS_TITLE";
	public final static String QUICK_FIND_BUTTON = "QUICK_FIND_BUTTON";

	/**
	 * This is the final pair in CONTENTS. Any new key needs both a constant here and a pair in the
	 * table, or getString throws for it.
	 */
	public final static String SPECIFIC_USER_INFO_LINK = "SPECIFIC_USER_INFO_LINK";

	/**
	 * Returns an array containing the NLText information organized with key
	 * value pairs.
	 * 
	 * @return Object[][]
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static CONTENTS array itself, not a copy, on every call. CONTENTS is
		// declared below this method, but as a static field it is set when the class is
		// initialized, before any instance exists, so it is never null here. ListResourceBundle
		// builds its lookup from these key and text pairs, and a null key or value in them would
		// make it throw NullPointerException.
		return CONTENTS;
	}

	/**
	 * All NLText information for the common tasks, as key value pairs.
	 */
	static private final Object[][] CONTENTS = {
			/* Rename, remove and revoke messages */
			{ RENAME_DUP_ERROR,
					"ATKCMT001I Unable to rename the resource to ''{0}''. A duplicate name was found." },
			{
					REMOVE_ONE_MSG,
					"ATKCMT002I ''{0}'' was removed from {1}." /* - Progress msg */ },
			{
					REMOVE_MULTIPLE_MSG,
					"ATKCMT003I {0} resources were removed from {1}." /* - Progress msg */ },
			{
					REMOVE_X_OF_Y_MSG,
					"ATKCMT004I {0} of {1} resources were removed from {2}." /* - Finished msg */ },
			{ REMOVING_ONE_MSG, "ATKCMT005I Removing ''{0}'' from {1}." /* - Progress msg */ },
			{ REMOVE_ERROR_MSG,
					"ATKCMT006E Error removing ''{0}'' from {1}." /* - Finished msg */ },

					{ REVOKING_ONE_MSG, "ATKCMT007I Revoking access for system ''{0}''." },
			{ REVOKING_MULTIPLE_MSG, "ATKCMT008I Revoking access for {0} systems." },
			{ REVOKE_ONE_MSG,"ATKCMT009I Access revoked for system ''{0}''." },
			{ REVOKE_MULTIPLE_MSG,"ATKCMT010I Access revoked for {0} systems." },
			{ REVOKE_X_OF_Y_MSG,"ATKCMT011I Access revoked for {0} of {1} systems." },
			{ REVOKE_ERROR_MSG,"ATKCMT012E Error revoking access for system ''{0}''." },

			{
					MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG,
					"ATKCMT013E ''{0}'' cannot be removed. You must first move or remove the following members: ''{1}''." },
					{ REQUIRED_USER_MISMATCH_ERROR_MSG,
					"ATKCMT014E At least one of the targets you selected have defined a specific user Id for the authentication process. Please change your selection and try the task again."},

					{ EMPTY_NAME, "ATKCMT015E The name provided is empty." },
					{ REQUEST_ACCESS_PASSWORD_EXPIRED,
					"ATKCMT016W The password to one or more of the selected systems has expired." },
			{
					RA_TRUST_STATE_ISSUE_IMPLICIT_CASE,
					"ATKCMT017E One or more endpoints you are requesting access to are using certificates that are not trusted. Requesting Access to these endpoints requires trusted certificates. Click View Certificates to open a page where you can work with certificates for the endpoints that are not yet trusted." },
			{
					RA_TRUST_STATE_ISSUE_EXPLICIT_CASE,
					"ATKCMT018E One or more endpoints you are requesting access to are using certificates that are not trusted. Requesting Access to these endpoints requires trusted certificates. Click Certificate Trust Store to open a page where you can import the needed certificates into the list of trusted certificates." },
			{
					DOMAIN_SERVER_RA_SUCCESSFUL,
					"ATKCMT019I Domain Server ''{0}'' is unlocked successfully. Systems under this domain server are being added at the global server in background. This may take a while depending on the number of systems managed by the domain server." },
			{
					DOMAIN_SERVER_RA_UNSUPPORTED,
					"ATKCMT020E Systems Director at the Domain Server ''{0}'' is at version that does not support management from the global server. Please upgrade Systems Director at ''{0}'' to newer version and then try again." },

			{ OK_BUTTON_LABEL, "OK" }, /* - OK button label */
			{ CANCEL_BUTTON_LABEL, "Cancel" }, /* - Cancel button label */
			{ CLOSE_BUTTON, "Close" }, /* - Close button label */
			{ STOP_BUTTON, "Stop" }, /* - Stop button label */
			{ USER_NAME_LABEL, "User ID:" }, /* - User name field label */
			{ PASSWORD_LABEL, "Password:" }, /* - Password field label */
			{
					FINISHED_LABEL,
					"Finished" /* - Used as label when multiple systems had a task action performed on them */ },

					{ REMOVE_TASK_TITLE, "Remove..."}, /* - Task launch name */
			{ REMOVE_TASK_DESCRIPTION,
					"Removes a selected resource from a system"}, /* - Task description */
					{ REMOVE_DIALOG_TITLE, "Remove"}, /* - Dialog title */
			{ REMOVE_VERIFY_MSG,
					"Are you sure you want to remove ''{0}'' from {1}?"}, /* - Remove confirmation msg */
			{
					REMOVE_VERIFY_MSG2_DEPENDENT_LPARS,
					"\nRemoving this resource may also remove dependent resources of type: {0}." }, /* - Remove verification msg */
			{
					REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS,
					"\nRemoving domain servers ''{0}'' will also remove all resources managed by the domain servers." }, /* - Remove verification msg */
			{
					REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS,
					"\nRemoving Common Agent managed operating system resources such as ''{0}'' will not unregister the Common Agents from the management server''s active agent manager. A Common Agent managed system can be managed by only one agent manager at a time, so you need to unregister it before you can manage it with a different agent manager. For more information about unregistering the agent manager for a Common Agent managed system, see the following topic in the product documentation:" },
					{
							REMOVE_VERIFY_MSG5_LOCAL_FARM,
							"\nNote: The specified Farm is automatically restored by Storage Control after the removal is complete." },
					{ REMOVE_VERIFY_INFO_CENTER_LINK,
					"Managing the agent manager used by a Common Agent" },
					{
							REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT,
							"\nRemoving Common Agent managed operating system resources such as ''{0}'' will not unregister the Common Agents from the management server''s active agent manager. A Common Agent managed system can be managed by only one agent manager at a time, so you need to unregister it before you can manage it with a different agent manager. For more information about unregistering the agent manager for a Common Agent managed system, see the \"Managing the agent manager used by a Common Agent\" topic in the product documentation." },
					{ REMOVE_INSTRUCTIONS,
					"Click Close to close this window while the remove process continues." }, /* - Remove instructions */
			{ REMOVE_WITH_STOP_INSTRUCTIONS,
					"Click Stop to stop removing resources. Click Close to close this window while the remove process continues." }, /* - Remove instructions */
			{ REMOVE_FINISHED_INSTRUCTIONS,
					"Remove has finished. Click Close to close this window." }, /* - Remove instructions */
			{ REMOVE_PROGRESS_MSG, "{0} of {1} resources removed" }, /* - Progress msg */
			{ REMOVE_BUTTON_LABEL, "Remove" }, /* - Remove button label */

				{ RENAME_TASK_TITLE, "Rename..." }, /* - Task launch name */
		{ RENAME_TASK_DESCRIPTION, "Renames a selected resource" }, /* - Task description */
		{ RENAME_DIALOG_TITLE, "Rename" }, /* - Dialog title */
		{ RENAME_INSTRUCTIONS, "Type a new name for ''{0}'':" }, /* - Rename instructions */

		{ ACCESS, "Access" }, /* - String used for Access */
		{ BASIC_REQUEST_ACCESS_TASK_TITLE, "Request Access" }, /* - Task Title */
		{ REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, "Request Management Access" }, /* - Task Title */
		{ BASIC_REQUEST_ACCESS_TASK_DESCRIPTION,
				"Requests access to a system or resource in the No Access state and changes the system or resource to the Partial Access or Full Access state" }, /* - Task description */
		{ REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION,
				"Requests access to multiple {0} Servers through a centralized {0} Server." },

		{
				BASIC_REQUEST_ACCESS_INSTRUCTIONS,
				"Specify the user ID and password to authenticate {0} to one or more target systems. Then click Request Access to grant all authorized {0} users access to the target system(s)." },
		{
				RA_TBS_WARNING_TEXT,
				"The Request Access attempt was not successful on one or more target systems within the time allotted. Check the Access column for the most current access level. Resources with OK access have full access granted. Resources that do not display OK access might have a request access failure. For more information about handling request access failures, see the product documentation." },
		{
				RA_TBS_WARNING_TEXT_WITH_DETAILS,
				"The Request Access attempt was not successful on one or more target systems within the time allotted. Check the Access column for the most current access level. "
						+ "Resources with OK access have full access granted. Resources that do not display OK access might have a request access failure. Some possible reasons include the following causes: <br>"
						+ " <li>The Request Access attempt did not complete in the time allotted, but the request is still proceeding. You can wait a while longer for processing to complete, and the access level to change."
						+ " <li>The Request Access attempt could not be processed because another Request Access operation is in progress, possibly one that was initiated automatically when the device was discovered. "
						+ "Please allow the previous request access operation to complete and try your request again."
						+ " <li>The system is being managed by more than one agent manager"
						+ " <li>An incorrect user ID or password was used"
						+ " <li>The firewall is blocking the connection between the management server and the Common Agent"
						+ " <li>The time difference between the management server and Common Agent is too long"
						+ " <li>The IP address of the management server has changed"
						+ " <li>The Common Agent status is not good"
						+ " <br>"
						+ " <br>For detailed information about handling these request access failures and others, see the product documentation."},

		{ PROD_DOC_TEXT, "Product Documentation" },
		{
				BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER,
				"Specify the password to authenticate {0} to one or more target systems. Then click Request Access to grant all authorized {0} users access to the target system(s)." },
		{
				REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT,
				"Use request management access to request access to multiple {0} Servers through a single, centralized {0} Server." },

		{ BASIC_REQUEST_ACCESS_TARGETS, "Selected targets:" }, /* - Label for the selected targets */
		{ REQUEST_ACCESS_RETRY_ON_FAILED, "Retry on Failed" }, /* - Retry on failed button */

		{ REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR,"Request Access Status" }, /* - column name */

				{ REVOKE_ACCESS_TASK_TITLE, "Revoke Access..." }, /* - Task launch name */
		{ str_TrustState_Column_Name, "Trust State" },
		{ REVOKE_ACCESS_TASK_DESCRIPTION,
				"Revokes access to a system or resource and changes it to the No Access state" }, /* - Task description */
				{ REVOKE_ACCESS_DIALOG_TITLE, "Revoke Access" }, /* - Dialog title */
		{
				REVOKE_ACCESS_INSTRUCTIONS,
				"Are you sure you want to revoke access to ''{0}'' and change the state of the resource to No Access?" }, /* - Revoke access instructions */

		/* verify connection TASKS */
		{ VERIFY_CONNECTION_DESCRIPTION, "Light Query and Presence Check tasks"}, /* - Task description */
		{ VERIFY_CONNECTION_TASK_TITLE, "Verify Connection" }, /* - Task launch name */
		{ viewCertificatesTask_title, "View Certificates" },
		{ allCertificatesTask_title, "Certificate Trust Store" },
		{ VERIFY_CONNECTION_CHECKBOX_TITLE, "Query vital properties" },
		{ VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR,"Verify Connection Status" }, /* - column name */
		{ VERIFY_CONNECTION_INSTRUCTIONS,
				"This verifies that there is a valid connection from the server to the endpoint and, optionally, verifies other credentials."}, /* - Lightquery instructions */

		/* Quick Find TASKS */
		{ QUICK_FIND_TASK_TITLE, "Find a Resource" }, /* - Task launch name */
		{ QUICK_FIND_TASK_DESCRIPTION,
				"Searches all available resources for a matching string or phrase" }, /* - Task description */
		{ QUICK_FIND_INSTRUCTIONS, "Search all resources based on the name of the resource." }, /* - Quick find instructions */
		{ MORE_LABEL, "More..." },
		{ DETAILS_LABEL, "Details..." },
		{ NO_RESULTS, "No Results Found"},

		{ QUICK_FIND_INPUT_DEFAULT, "Search all resources ..." }, /* - Default text in quick find */
		{ QUICK_FIND_RESULTS_TITLE, "Find a Resource Results - ''{0}''" }, /* - Launch task results format */
		{ QUICK_FIND_BUTTON, "Find" }, // NLS_MARKER

		{
				SPECIFIC_USER_INFO_LINK,
				"Learn more about targets that have defined a specific user ID" } // NLS_MARKER

	};
}
