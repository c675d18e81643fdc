package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * Holds no instance state, so every instance shares the same static CONTENTS array. Lookup is
 * case-sensitive and matches the whole key, which is why each row uses the key constant rather
 * than repeating its literal. Each key constant declared below, apart from CLASS_NAME, appears in
 * exactly one row.
 */
public class CommonTasksMRI_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this the first time any key is looked up and copies each row into
	 * its own map, casting row[0] to String as the key and using row[1] as the value. A null key
	 * or value makes that load throw NullPointerException, a non-String key throws
	 * ClassCastException, and a key repeated in two rows keeps only the later value.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the static array itself rather than a copy, so writing into the returned rows
		// changes them for every later caller. Once a bundle has built its map, such writes no
		// longer change what that bundle returns.
		return CONTENTS;
	}

	public static final String COPYRIGHT = "Licensed Materials - Property of Examplesoft "
			+ "(C) Copyright Examplesoft Corp. 2006, 2013 All Rights Reserved "
			+ "US Government Users Restricted Rights - Use, duplicate or "
			+ "disclosure restricted by GSA ADP Schedule Contract with "
			+ "Examplesoft Corp.";

	
	// ----------- keys -----------

	public static final String CLASS_NAME					= "com.ibm.usmi.console.tasks.CommonTasksMRI_ko";
	
	/**
	 * Its value starts with message ID ATKCMT001I and wraps {0} in doubled apostrophes.
	 * MessageFormat turns each '' into one literal apostrophe, so formatting with the argument "a"
	 * yields the ID, the text, and 'a' in single quotes. A lone apostrophe would instead open a
	 * quoted run and leave {0} printed literally instead of replaced.
	 */
	public static final String RENAME_DUP_ERROR				= "RENAME_DUP_ERROR";
	
	
	/**
	 * ATKCMT002I takes two arguments, {0} quoted and {1} bare, so callers pass an array of at
	 * least two values. If the second is missing, MessageFormat prints the literal text {1} in its
	 * place rather than failing.
	 */
	public static final String REMOVE_ONE_MSG					= "REMOVE_ONE_MSG";
	/**
	 * ATKCMT003I, with two unquoted placeholders. When a Number is passed and the MessageFormat
	 * was built for the Korean locale, it is formatted with that locale's NumberFormat; for
	 * example, 1234 is shown as 1,234.
	 */
	public static final String REMOVE_MULTIPLE_MSG				= "REMOVE_MULTIPLE_MSG";
	/**
	 * ATKCMT004I takes three arguments, and the pattern places {1} first, then {0}, then {2}.
	 * Placeholders bind by index, not by position in the text. With arguments {3, 10, "host"}, the
	 * 10 is printed before the 3 and "host" follows. A translation may reorder the placeholders,
	 * but it must keep all three indices.
	 */
	public static final String REMOVE_X_OF_Y_MSG				= "REMOVE_X_OF_Y_MSG";
	/**
	 * ATKCMT005I; {1} comes before the quoted {0}, so the argument array keeps the same order as
	 * in REMOVE_ONE_MSG even though the text order differs.
	 */
	public static final String REMOVING_ONE_MSG				= "REMOVING_ONE_MSG";
	/**
	 * ATKCMT006E, the only removal message here whose ID ends in E rather than I. It has the same
	 * layout as REMOVING_ONE_MSG: {0} quoted and {1} bare.
	 */
	public static final String REMOVE_ERROR_MSG				= "REMOVE_ERROR_MSG";
		
	/**
	 * ATKCMT007I, with a single quoted argument {0}.
	 */
	public static final String REVOKING_ONE_MSG				= "REVOKING_ONE_MSG";
	/**
	 * ATKCMT008I, with a single bare argument {0}. Unlike REMOVE_MULTIPLE_MSG, it has no {1}, so a
	 * second array element would simply be ignored.
	 */
	public static final String REVOKING_MULTIPLE_MSG		= "REVOKING_MULTIPLE_MSG";
	/**
	 * ATKCMT009I, with a single quoted argument {0}.
	 */
	public static final String REVOKE_ONE_MSG					= "REVOKE_ONE_MSG";
	/**
	 * ATKCMT010I, with a single bare argument {0}.
	 */
	public static final String REVOKE_MULTIPLE_MSG			= "REVOKE_MULTIPLE_MSG";
	/**
	 * ATKCMT011I takes two arguments with {1} printed before {0}. Unlike REMOVE_X_OF_Y_MSG, it has
	 * no {2}, and MessageFormat ignores any extra array elements.
	 */
	public static final String REVOKE_X_OF_Y_MSG				= "REVOKE_X_OF_Y_MSG";
	/**
	 * ATKCMT012E, with one quoted argument {0}; the ID suffix E separates it from the ATKCMT007I
	 * to 011I revoke messages above.
	 */
	public static final String REVOKE_ERROR_MSG				= "REVOKE_ERROR_MSG";

	/**
	 * ATKCMT013E, with two placeholders, {0} and {1}, each wrapped in doubled apostrophes so that
	 * both print inside single quotes.
	 */
	public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG = "MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";

	/**
	 * ATKCMT014E has no placeholders, no apostrophes and no braces, so getString can show it
	 * directly. Passing it through MessageFormat returns it unchanged.
	 */
	public static final String REQUIRED_USER_MISMATCH_ERROR_MSG = "REQUIRED_USER_MISMATCH_ERROR_MSG";

	/**
	 * ATKCMT015E, with no placeholders. The next key, REQUEST_ACCESS_PASSWORD_EXPIRED, holds
	 * ATKCMT016W, the only ID in this bundle ending in W.
	 */
	public static final String EMPTY_NAME						= "EMPTY_NAME";
	
	// Request access
	public static final String REQUEST_ACCESS_PASSWORD_EXPIRED 				= "REQUEST_ACCESS_PASSWORD_EXPIRED";
	
	/**
	 * ATKCMT017E, with no placeholders. The character sequence of viewCertificatesTask_title's
	 * value appears inside its last sentence, so renaming that title leaves this message showing
	 * the old wording unless this row is edited too.
	 */
	public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE           = "RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
	
	/**
	 * ATKCMT018E. After the ID, its opening sentences use the same escape sequences as the
	 * implicit case, so edits to that shared part belong in both rows. Its last sentence contains
	 * the characters of allCertificatesTask_title's value, so that title and this row must change
	 * together.
	 */
	public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE           = "RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
    
	// Domain server RA
	public static final String DOMAIN_SERVER_RA_SUCCESSFUL					= "DOMAIN_SERVER_RA_SUCCESSFUL";
        
	/**
	 * ATKCMT020E; the ATKCMT019I success message sits on the key just above. {0} appears twice in
	 * the pattern, so a single argument fills both places. The three joined literals are folded by
	 * the compiler into one constant string.
	 */
	public static final String DOMAIN_SERVER_RA_UNSUPPORTED					= "DOMAIN_SERVER_RA_UNSUPPORTED";
	
	// common labels
	public static final String OK_BUTTON_LABEL				= "OK_BUTTON_LABEL";
	/**
	 * This label group, from OK_BUTTON_LABEL above through FINISHED_LABEL, has no message IDs and
	 * no placeholders, so its values can be used straight from getString.
	 */
	public static final String CANCEL_BUTTON_LABEL			= "CANCEL_BUTTON_LABEL";
	/**
	 * Its value's characters reappear inside REMOVE_INSTRUCTIONS, REMOVE_WITH_STOP_INSTRUCTIONS
	 * and REMOVE_FINISHED_INSTRUCTIONS. Changing this label means checking those three rows as
	 * well.
	 */
	public static final String CLOSE_BUTTON					= "CLOSE_BUTTON";
	public static final String STOP_BUTTON					= "STOP_BUTTON";
	/**
	 * Its value ends with a colon, so whatever displays it need not append one; it also contains
	 * the ASCII text ID.
	 */
	public static final String USER_NAME_LABEL				= "USER_NAME_LABEL";
	/**
	 * Like USER_NAME_LABEL, its value ends with a colon.
	 */
	public static final String PASSWORD_LABEL				= "PASSWORD_LABEL";
	public static final String FINISHED_LABEL				= "FINISHED_LABEL";
	
	// --------------- Remove task
	public static final String REMOVE_TASK_TITLE		= "REMOVE_TASK_TITLE";
	/**
	 * REMOVE_TASK_TITLE above ends with three dots. REMOVE_DIALOG_TITLE holds the same characters
	 * without the dots, which is why they are separate keys.
	 */
	public static final String REMOVE_TASK_DESCRIPTION	= "REMOVE_TASK_DESCRIPTION";
	/**
	 * Holds the same escape sequence as REMOVE_BUTTON_LABEL; keeping two keys lets either one
	 * change without touching the other.
	 */
	public static final String REMOVE_DIALOG_TITLE		= "REMOVE_DIALOG_TITLE";
	/**
	 * It has no ATKCMT ID, unlike the status messages. {1} is printed before the quoted {0}, so
	 * callers pass two arguments.
	 */
	public static final String REMOVE_VERIFY_MSG		= "REMOVE_VERIFY_MSG";
	/**
	 * Its value begins with \n, so text appended after another message starts on a new line
	 * wherever line breaks are honoured. Its single placeholder {0} is bare.
	 */
	public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS	= "REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
	/**
	 * Begins with \n like the other numbered verify messages; {0} is quoted with doubled
	 * apostrophes.
	 */
	public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS = "REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
	/**
	 * Begins with \n and uses one quoted {0}. The eleven joined literals are folded into one
	 * constant. Apart from the doubled pair around {0}, it contains no apostrophes or braces, so
	 * MessageFormat leaves the rest of the text intact.
	 */
	public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS = "REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
	/**
	 * Begins with \n and has no placeholder, so it can be appended without formatting.
	 */
	public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM		    = "REMOVE_VERIFY_MSG5_LOCAL_FARM";
	/**
	 * Has no leading \n and no placeholder. The same characters appear between escaped double
	 * quotes inside REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, so a change here must be
	 * copied there.
	 */
	public static final String REMOVE_VERIFY_INFO_CENTER_LINK           = "REMOVE_VERIFY_INFO_CENTER_LINK";
	/**
	 * After concatenation, its text matches REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS up to the closing
	 * phrase. There it quotes the REMOVE_VERIFY_INFO_CENTER_LINK text inline, and the other row
	 * does not. The escaped double quotes are ordinary characters to MessageFormat, unlike
	 * apostrophes.
	 */
	public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT = 
		"REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
	/**
	 * Has no placeholders, and its whole value reappears unchanged as the second sentence of
	 * REMOVE_WITH_STOP_INSTRUCTIONS.
	 */
	public static final String REMOVE_INSTRUCTIONS		= "REMOVE_INSTRUCTIONS";
	/**
	 * Has two sentences; the second has exactly the same escape sequence as REMOVE_INSTRUCTIONS,
	 * so wording changes there should be mirrored here.
	 */
	public static final String REMOVE_WITH_STOP_INSTRUCTIONS	= "REMOVE_WITH_STOP_INSTRUCTIONS";
	public static final String REMOVE_FINISHED_INSTRUCTIONS		= "REMOVE_FINISHED_INSTRUCTIONS";
	/**
	 * {1} is printed before {0}. With arguments {2, 5}, the 5 appears first in the text and the 2
	 * second, so the array order stays fixed while the text order differs.
	 */
	public static final String REMOVE_PROGRESS_MSG		= "REMOVE_PROGRESS_MSG";
	public static final String REMOVE_BUTTON_LABEL		= "REMOVE_BUTTON_LABEL";
	
	// --------------- Rename task
	public static final String RENAME_TASK_TITLE		= "RENAME_TASK_TITLE";
	/**
	 * RENAME_TASK_TITLE above ends with three dots, as REMOVE_TASK_TITLE does; this description
	 * has no placeholders.
	 */
	public static final String RENAME_TASK_DESCRIPTION	= "RENAME_TASK_DESCRIPTION";
	/**
	 * Has no trailing dots, and unlike the remove pair, its characters differ from those of
	 * RENAME_TASK_TITLE.
	 */
	public static final String RENAME_DIALOG_TITLE		= "RENAME_DIALOG_TITLE";
	/**
	 * Takes one argument, quoted by doubled apostrophes, as RENAME_DUP_ERROR also does with {0}.
	 */
	public static final String RENAME_INSTRUCTIONS		= "RENAME_INSTRUCTIONS";
	
	// --------------- Request Access Common
	public static final String ACCESS			= "ACCESS";
	/**
	 * Its value's characters reappear inside BASIC_REQUEST_ACCESS_INSTRUCTIONS and
	 * BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, so renaming this title means editing those
	 * rows too.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE		= "BASIC_REQUEST_ACCESS_TASK_TITLE";
	/**
	 * Its value's characters reappear inside REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, which must be
	 * kept in step with it.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE = "REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
	/**
	 * Has no placeholders; its five literals are joined with + and folded into one constant.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION= "BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
	/**
	 * Uses {0} twice, so one argument fills both places; passing "X" puts X at both positions.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION	=
		"REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
	/**
	 * Uses {0} twice and includes the ASCII text ID. Its wording runs parallel to
	 * BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, whose value has no ID.
	 */
	public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS	= "BASIC_REQUEST_ACCESS_INSTRUCTIONS";
	/**
	 * Has no placeholders or markup. Once its literals are joined, it opens with the same
	 * sentences as RA_TBS_WARNING_TEXT_WITH_DETAILS, so edits to that opening belong in both rows.
	 */
	public static final String RA_TBS_WARNING_TEXT              = "RA_TBS_WARNING_TEXT";	
	/**
	 * Contains <br> and <li> tags, so it reads as intended only where the text is rendered as
	 * HTML. It has no placeholders, apostrophes or braces, so MessageFormat returns it unchanged.
	 */
	public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS = "RA_TBS_WARNING_TEXT_WITH_DETAILS";
	/**
	 * Has no placeholders and can be used directly from getString.
	 */
	public static final String PROD_DOC_TEXT					= "PROD_DOC_TEXT";
	
	/**
	 * Uses {0} twice, like BASIC_REQUEST_ACCESS_INSTRUCTIONS. Unlike that row, its value contains
	 * no ID text.
	 */
	public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER = "BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
	
	/**
	 * Uses {0} twice, so a single argument fills both places, in the same way as
	 * REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT	=
		"REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
	/**
	 * Its value ends with a colon, like USER_NAME_LABEL and PASSWORD_LABEL.
	 */
	public static final String BASIC_REQUEST_ACCESS_TARGETS			= "BASIC_REQUEST_ACCESS_TARGETS";
	public static final String REQUEST_ACCESS_RETRY_ON_FAILED		= "REQUEST_ACCESS_RETRY_ON_FAILED";
	/**
	 * Has no placeholders; it is a plain column heading.
	 */
	public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR = "REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";
	
	// ---------------- Remove request access Tasks

	public static final String REVOKE_ACCESS_TASK_TITLE             = "REVOKE_ACCESS_TASK_TITLE";
	/**
	 * The key literal mixes case and underscores, and lookup matches it exactly, so the constant
	 * and its CONTENTS row must keep the same spelling.
	 */
	public static final String str_TrustState_Column_Name           = "str_TrustState_Column_Name";
	/**
	 * REVOKE_ACCESS_TASK_TITLE above ends with three dots; this description has no placeholders.
	 */
	public static final String REVOKE_ACCESS_TASK_DESCRIPTION       =
		"REVOKE_ACCESS_TASK_DESCRIPTION";
	/**
	 * Holds the characters of REVOKE_ACCESS_TASK_TITLE without the trailing dots, matching how
	 * REMOVE_DIALOG_TITLE relates to REMOVE_TASK_TITLE.
	 */
	public static final String REVOKE_ACCESS_DIALOG_TITLE       = "REVOKE_ACCESS_DIALOG_TITLE";
	/**
	 * Takes one argument, quoted by doubled apostrophes, and ends with a question mark.
	 */
	public static final String REVOKE_ACCESS_INSTRUCTIONS		= "REVOKE_ACCESS_INSTRUCTIONS";
	
	// --------------------- Verify Connection Task
	public static final String VERIFY_CONNECTION_DESCRIPTION = 
		"VERIFY_CONNECTION_DESCRIPTION";
	
	/**
	 * Has no placeholders, as does every verify-connection value in this group.
	 */
	public static final String VERIFY_CONNECTION_TASK_TITLE = 
		"VERIFY_CONNECTION_TASK_TITLE";
	
	/**
	 * Its value's characters appear in the last sentence of RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, so
	 * the two must change together.
	 */
	public static final String viewCertificatesTask_title = 
		"viewCertificatesTask_title";
	
	/**
	 * Its value's characters appear in the last sentence of RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, so
	 * the two must change together.
	 */
	public static final String allCertificatesTask_title =
		"allCertificatesTask_title";
	
	public static final String VERIFY_CONNECTION_CHECKBOX_TITLE =
		"VERIFY_CONNECTION_CHECKBOX_TITLE";
	
	public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR =
		"VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
	
	/**
	 * Its two joined literals are folded into one constant with no placeholders.
	 */
	public static final String VERIFY_CONNECTION_INSTRUCTIONS =
		"VERIFY_CONNECTION_INSTRUCTIONS";

	// --------------- Quick Find Task
	
	public static final String QUICK_FIND_TASK_TITLE			= "QUICK_FIND_TASK_TITLE";
	public static final String QUICK_FIND_TASK_DESCRIPTION		= "QUICK_FIND_TASK_DESCRIPTION";
	public static final String QUICK_FIND_INSTRUCTIONS			= "QUICK_FIND_INSTRUCTIONS";

	/**
	 * Its value ends with three dots, as DETAILS_LABEL and QUICK_FIND_INPUT_DEFAULT do.
	 */
	public static final String MORE_LABEL					= "MORE_LABEL";
	public static final String DETAILS_LABEL				= "DETAILS_LABEL";
	public static final String NO_RESULTS					= "NO_RESULTS";

	/**
	 * Ends with three dots and has no placeholders.
	 */
	public static final String QUICK_FIND_INPUT_DEFAULT		= "QUICK_FIND_INPUT_DEFAULT";
	/**
	 * Takes one quoted argument. Formatting it with "disk" puts 'disk', in single quotes, at the
	 * end of the title.
	 */
	public static final String QUICK_FIND_RESULTS_TITLE		= "QUICK_FIND_RESULTS_TITLE";
	public static final String QUICK_FIND_BUTTON			= "QUICK_FIND_BUTTON";
	
	/**
	 * Has no placeholders and contains the ASCII text ID; its row is the last one in CONTENTS.
	 */
	public static final String SPECIFIC_USER_INFO_LINK      = "SPECIFIC_USER_INFO_LINK";
    
	
	// ---------------- contents ------------------------------

	private static final Object[][] CONTENTS = new Object[][] {

			{ RENAME_DUP_ERROR, 		"ATKCMT001I \uc790\uc6d0\uc758 \uc774\ub984\uc744 ''{0}''(\uc73c)\ub85c \ubc14\uafc0 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. "
													+ "\uc911\ubcf5\ub41c \uc774\ub984\uc774 \uc788\uc2b5\ub2c8\ub2e4." },

			{ REMOVE_ONE_MSG, 				"ATKCMT002I ''{0}''\uc774(\uac00) {1}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REMOVE_MULTIPLE_MSG, 			"ATKCMT003I {0}\uac1c\uc758 \uc790\uc6d0\uc774 {1}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REMOVE_X_OF_Y_MSG, 			"ATKCMT004I {1} \uc790\uc6d0\uc758 {0}\uc774(\uac00) {2}\uc5d0\uc11c \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REMOVING_ONE_MSG, 			"ATKCMT005I {1}\uc5d0\uc11c ''{0}''\uc744(\ub97c) \uc81c\uac70\ud569\ub2c8\ub2e4." },
			{ REMOVE_ERROR_MSG, 			"ATKCMT006E {1}\uc5d0\uc11c ''{0}''\uc744(\ub97c) \uc81c\uac70\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },

			{ REVOKING_ONE_MSG, 			"ATKCMT007I ''{0}'' \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \ud638\ucd9c\ud558\ub294 \uc911\uc785\ub2c8\ub2e4." },
			{ REVOKING_MULTIPLE_MSG, 		"ATKCMT008I {0}\uac1c\uc758 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc561\uc138\uc2a4\ub97c \ud638\ucd9c\ud558\ub294 \uc911\uc785\ub2c8\ub2e4." },
			{ REVOKE_ONE_MSG, 				"ATKCMT009I ''{0}'' \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc561\uc138\uc2a4\uac00 \uad8c\ud55c \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REVOKE_MULTIPLE_MSG,			"ATKCMT010I {0}\uac1c\uc758 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud574 \uc561\uc138\uc2a4\uac00 \uad8c\ud55c \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REVOKE_X_OF_Y_MSG, 			"ATKCMT011I {1}\uac1c\uc758 \uc2dc\uc2a4\ud15c\uc758 {0}\uc5d0 \ub300\ud574 \uc561\uc138\uc2a4\uac00 \uad8c\ud55c \ucde8\uc18c\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REVOKE_ERROR_MSG, 			"ATKCMT012E ''{0}'' \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \ud638\ucd9c\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4." },
				
			{ MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, 		"ATKCMT013E ''{0}''\uc744(\ub97c) \uc81c\uac70\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc6b0\uc120 ''{1}'' \uad6c\uc131\uc6d0\uc744 \uc774\ub3d9\ud558\uac70\ub098 \uc81c\uac70\ud574\uc57c \ud569\ub2c8\ub2e4." },
				
			{ REQUIRED_USER_MISMATCH_ERROR_MSG,					"ATKCMT014E \uc120\ud0dd\ud55c \ub300\uc0c1 \uc911 \ud558\ub098 \uc774\uc0c1\uc774 \uc778\uc99d \ud504\ub85c\uc138\uc2a4\uc5d0 \ub300\ud574 \ud2b9\uc815 \uc0ac\uc6a9\uc790 ID\ub97c \uc815\uc758\ud588\uc2b5\ub2c8\ub2e4. \uc120\ud0dd\uc0ac\ud56d\uc744 \ubcc0\uacbd\ud55c \ud6c4 \ud0dc\uc2a4\ud06c\ub97c \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },
				
			{ EMPTY_NAME,						"ATKCMT015E \uc81c\uacf5\ud55c \uc774\ub984\uc774 \ube44\uc5b4 \uc788\uc2b5\ub2c8\ub2e4." },
				
			{ REQUEST_ACCESS_PASSWORD_EXPIRED, 					"ATKCMT016W \uc120\ud0dd\ud55c \ud558\ub098 \uc774\uc0c1\uc758 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \ube44\ubc00\ubc88\ud638\uac00 \ub9cc\uae30\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
		
			{ RA_TRUST_STATE_ISSUE_IMPLICIT_CASE,               "ATKCMT017E \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\ub294 \ud558\ub098 \uc774\uc0c1\uc758 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 \uc2e0\ub8b0\ud560 \uc218 \uc5c6\ub294 \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub7ec\ud55c \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\ub824\uba74 \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 \uc778\uc99d\uc11c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \uc544\uc9c1 \uc2e0\ub8b0\ud560 \uc218 \uc5c6\ub294 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc758 \uc778\uc99d\uc11c\uc5d0 \ub300\ud574 \uc791\uc5c5\ud560 \uc218 \uc788\ub294 \ud398\uc774\uc9c0\ub97c \uc5f4\ub824\uba74 \uc778\uc99d\uc11c \ubcf4\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
		
			{ RA_TRUST_STATE_ISSUE_EXPLICIT_CASE,               "ATKCMT018E \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\ub294 \ud558\ub098 \uc774\uc0c1\uc758 \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uac00 \uc2e0\ub8b0\ud560 \uc218 \uc5c6\ub294 \uc778\uc99d\uc11c\ub97c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. \uc774\ub7ec\ud55c \uc5d4\ub4dc\ud3ec\uc778\ud2b8\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\ub824\uba74 \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 \uc778\uc99d\uc11c\uac00 \ud544\uc694\ud569\ub2c8\ub2e4. \ud544\uc694\ud55c \uc778\uc99d\uc11c\ub97c \uc2e0\ub8b0\ud560 \uc218 \uc788\ub294 \uc778\uc99d\uc11c \ubaa9\ub85d\uc73c\ub85c \uac00\uc838\uc62c \uc218 \uc788\ub294 \ud398\uc774\uc9c0\ub97c \uc5f4\ub824\uba74 \uc778\uc99d\uc11c \uc2e0\ub8b0 \uc800\uc7a5\uc18c\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
	
			{ DOMAIN_SERVER_RA_SUCCESSFUL,						"ATKCMT019I \ub3c4\uba54\uc778 \uc11c\ubc84 ''{0}''\uc774(\uac00) \uc7a0\uae08 \ud574\uc81c\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \ub3c4\uba54\uc778 \uc11c\ubc84 \uc544\ub798 \uc2dc\uc2a4\ud15c\uc774 \ubc31\uadf8\ub77c\uc6b4\ub4dc\uc5d0\uc11c \uae00\ub85c\ubc8c \uc11c\ubc84\uc5d0 \ucd94\uac00 \uc911\uc785\ub2c8\ub2e4. \uc774 \uc791\uc5c5\uc740 \ub3c4\uba54\uc778 \uc11c\ubc84\uc5d0\uc11c \uad00\ub9ac\ud558\ub294 \uc2dc\uc2a4\ud15c \uc218\uc5d0 \ub530\ub77c \uc2dc\uac04\uc774 \uac78\ub9b4 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
		
			{ DOMAIN_SERVER_RA_UNSUPPORTED,						"ATKCMT020E \ub3c4\uba54\uc778 \uc11c\ubc84 ''{0}''\uc758 Systems Director \ubc84\uc804\uc774 "
																+ "\uae00\ub85c\ubc8c \uc11c\ubc84\uc5d0\uc11c \uad00\ub9ac\ub97c \uc9c0\uc6d0\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. ''{0}''\uc758 Systems Director\ub97c "
																+ "\ucd5c\uc2e0 \ubc84\uc804\uc73c\ub85c \uc5c5\uadf8\ub808\uc774\ub4dc\ud558\uace0 \ub2e4\uc2dc \uc2dc\ub3c4\ud558\uc2ed\uc2dc\uc624." },

			{ OK_BUTTON_LABEL, 				"\ud655\uc778" },
			{ CANCEL_BUTTON_LABEL, 			"\ucde8\uc18c"},
			{ CLOSE_BUTTON, 				"\ub2eb\uae30" },
			{ STOP_BUTTON, 				"\uc815\uc9c0" },
			{ USER_NAME_LABEL, 				"\uc0ac\uc6a9\uc790 ID:" },
			{ PASSWORD_LABEL, 				"\ube44\ubc00\ubc88\ud638:" },
			{ FINISHED_LABEL, 				"\uc644\ub8cc" },
				
			{ REMOVE_TASK_TITLE, 			"\uc81c\uac70..." },
			{ REMOVE_TASK_DESCRIPTION, 			"\uc2dc\uc2a4\ud15c\uc5d0\uc11c \uc120\ud0dd\ub41c \uc790\uc6d0\uc744 \uc81c\uac70\ud569\ub2c8\ub2e4." },
			{ REMOVE_DIALOG_TITLE, 			"\uc81c\uac70" },
			{ REMOVE_VERIFY_MSG, 			"{1}\uc5d0\uc11c ''{0}''\uc744(\ub97c) \uc81c\uac70\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
			{ REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, "\n\uc774 \uc790\uc6d0\uc744 \uc81c\uac70\ud558\uba74 \uc720\ud615\uc774 {0}\uc778 \uc885\uc18d \uc790\uc6d0\ub3c4 \uc81c\uac70\ub420 \uc218 \uc788\uc2b5\ub2c8\ub2e4." },
			{ REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, "\n\ub3c4\uba54\uc778 \uc11c\ubc84 ''{0}''\uc744(\ub97c) \uc81c\uac70\ud558\uba74 \ud574\ub2f9 \ub3c4\uba54\uc778 \uc11c\ubc84\uc5d0\uc11c \uad00\ub9ac\ud558\ub294 \ubaa8\ub4e0 \uc790\uc6d0\ub3c4 \uc81c\uac70\ub429\ub2c8\ub2e4." },
			{ REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS,     "\n''{0}''\uc640(\uacfc) \uac19\uc740 "+
			 "Common Agent \uad00\ub9ac \uc6b4\uc601 \uccb4\uc81c \uc790\uc6d0\uc744 \uc81c\uac70\ud558\uba74 " + 
			 "\uad00\ub9ac \uc11c\ubc84\uc758 \ud65c\uc131 \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub85c\ubd80\ud130 " +
			 "Common Agent\uac00 \ub4f1\ub85d \ud574\uc81c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. " + 
			 "Common Agent \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc740 \ud55c \ubc88\uc5d0 \ud558\ub098\uc758 " +
			 "\uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub9cc \uad00\ub9ac\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c " + 
			 "\ub2e4\ub978 \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub85c \uad00\ub9ac\ud558\uae30 \uc804\uc5d0 " +
			 "\uc774\ub97c \ub4f1\ub85d \ud574\uc81c\ud574\uc57c \ud569\ub2c8\ub2e4. " +
			 "Common Agent \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc758 " +
			 "\uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790 \ub4f1\ub85d \ud574\uc81c\uc5d0 \ub300\ud55c \uc790\uc138\ud55c " +
			 "\uc815\ubcf4\ub294 \uc81c\ud488 \ubb38\uc11c\uc5d0\uc11c \ub2e4\uc74c \uc8fc\uc81c\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
			 { REMOVE_VERIFY_MSG5_LOCAL_FARM,            "\n\ucc38\uace0: \uc81c\uac70\ub97c \uc644\ub8cc\ud55c \ud6c4 " +
			 "\uc2a4\ud1a0\ub9ac\uc9c0 \uc81c\uc5b4\uc5d0\uc11c \uc9c0\uc815\ub41c Farm\uc744 \uc790\ub3d9\uc73c\ub85c \ubcf5\uc6d0\ud569\ub2c8\ub2e4." },
			 { REMOVE_VERIFY_INFO_CENTER_LINK,      "Common Agent\uc5d0\uc11c " +
			 "\uc0ac\uc6a9\ub41c \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790 \uad00\ub9ac" },
			 { REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT,     
			 "\n''{0}''\uc640(\uacfc) \uac19\uc740 " +
			 "Common Agent \uad00\ub9ac \uc6b4\uc601 \uccb4\uc81c \uc790\uc6d0\uc744 \uc81c\uac70\ud558\uba74 " + 
			 "\uad00\ub9ac \uc11c\ubc84\uc758 \ud65c\uc131 \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub85c\ubd80\ud130 " + 
			 "Common Agent\uac00 \ub4f1\ub85d \ud574\uc81c\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. "+
			 "Common Agent \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc740 \ud55c \ubc88\uc5d0 \ud558\ub098\uc758 " +
			 "\uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub9cc \uad00\ub9ac\ud560 \uc218 \uc788\uc73c\ubbc0\ub85c " + 
			 "\ub2e4\ub978 \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790\ub85c \uad00\ub9ac\ud558\uae30 \uc804\uc5d0 " + 
			 "\uc774\ub97c \ub4f1\ub85d \ud574\uc81c\ud574\uc57c \ud569\ub2c8\ub2e4. "+
			 "Common Agent \uad00\ub9ac \uc2dc\uc2a4\ud15c\uc758 " +
			 "\uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790 \ub4f1\ub85d \ud574\uc81c\uc5d0 \ub300\ud55c " +
			 "\uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc81c\ud488 \ubb38\uc11c\uc5d0\uc11c \"Common Agent\uc5d0\uc11c " +
			 "\uc0ac\uc6a9\ub41c \uc5d0\uc774\uc804\ud2b8 \uad00\ub9ac\uc790 \uad00\ub9ac\" \uc8fc\uc81c\ub97c " + "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
			 
			{ REMOVE_INSTRUCTIONS, 			"\ucc3d\uc744 \ub2eb\uace0 \ud504\ub85c\uc138\uc2a4 \uc81c\uac70\ub97c \uacc4\uc18d\ud558\ub824\uba74 \ub2eb\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
			{ REMOVE_WITH_STOP_INSTRUCTIONS, 			"\uc790\uc6d0 \uc81c\uac70\ub97c \uc911\uc9c0\ud558\ub824\uba74 \uc911\uc9c0\ub97c \ub204\ub974\uc2ed\uc2dc\uc624. \ucc3d\uc744 \ub2eb\uace0 \ud504\ub85c\uc138\uc2a4 \uc81c\uac70\ub97c \uacc4\uc18d\ud558\ub824\uba74 \ub2eb\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
			{ REMOVE_FINISHED_INSTRUCTIONS, 	"\uc81c\uac70\uac00 \uc644\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \uc774 \ucc3d\uc744 \ub2eb\uc73c\ub824\uba74 \ub2eb\uae30\ub97c \ub204\ub974\uc2ed\uc2dc\uc624." },
			{ REMOVE_PROGRESS_MSG, 			"{1}\uac1c \uc790\uc6d0 \uc911 {0}\uac1c\uac00 \uc81c\uac70\ub418\uc5c8\uc2b5\ub2c8\ub2e4." },
			{ REMOVE_BUTTON_LABEL, 			"\uc81c\uac70" },
				
			{ RENAME_TASK_TITLE, 			"\uc774\ub984 \ubcc0\uacbd..." },
			{ RENAME_TASK_DESCRIPTION, 			"\uc120\ud0dd\ub41c \uc790\uc6d0\uc758 \uc774\ub984\uc744 \ubc14\uafc9\ub2c8\ub2e4." },
			{ RENAME_DIALOG_TITLE, 			"\uc774\ub984 \ubc14\uafb8\uae30" },
			{ RENAME_INSTRUCTIONS, 			"''{0}''\uc758 \uc0c8 \uc774\ub984\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624." },
			
			//  --------------- Request Access Common
			{ ACCESS, 			          "\uc561\uc138\uc2a4" },
			{ BASIC_REQUEST_ACCESS_TASK_TITLE, 			"\uc561\uc138\uc2a4 \uc694\uccad" },
			{ REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, 			"\uad00\ub9ac \uc561\uc138\uc2a4 \uc694\uccad" },
			{ BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, 			"\uc561\uc138\uc2a4\ud560 \uc218 \uc5c6\ub294 \uc0c1\ud0dc\uc5d0\uc11c \uc2dc\uc2a4\ud15c "
																+ "\ub610\ub294 \uc790\uc6d0\uc5d0 \ub300\ud55c " +
																  "\uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\uace0 \uc2dc\uc2a4\ud15c \ub610\ub294 "
																+ "\uc790\uc6d0\uc744 \ubd80\ubd84 \uc561\uc138\uc2a4 \ub610\ub294 \uc804\uccb4 \uc561\uc138\uc2a4 "
																+ "\uc0c1\ud0dc\ub85c \ubcc0\uacbd\ud569\ub2c8\ub2e4." },
			{ REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, "\uc911\uc559 {0} \uc11c\ubc84\ub97c \ud1b5\ud574 "
                                                                + "\uc5ec\ub7ec {0} \uc11c\ubc84\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uc694\uccad\ud569\ub2c8\ub2e4." },
			{ BASIC_REQUEST_ACCESS_INSTRUCTIONS, 			"\ud558\ub098 \uc774\uc0c1\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 {0}\uc744(\ub97c) \uc778\uc99d\ud558\ub294 "
																+ "\ub370 \ud544\uc694\ud55c \uc0ac\uc6a9\uc790 ID \ubc0f \ube44\ubc00\ubc88\ud638\ub97c \uc9c0\uc815\ud569\ub2c8\ub2e4. \uadf8 \ub2e4\uc74c \uc561\uc138\uc2a4 \uc694\uccad\uc744 \ub20c\ub7ec \uad8c\ud55c \ubd80\uc5ec\ub41c "
																+ "\ubaa8\ub4e0 {0} \uc0ac\uc6a9\uc790\uc5d0\uac8c \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4 \uad8c\ud55c\uc744 \ubd80\uc5ec\ud558\uc2ed\uc2dc\uc624." },
			{ RA_TBS_WARNING_TEXT,                             "\ud558\ub098 \uc774\uc0c1\uc758 \ub300\uc0c1 "
																+ "\uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud560\ub2f9\ub41c \uc2dc\uac04 \ub0b4\uc5d0 \uc561\uc138\uc2a4 "
																+ "\uc694\uccad \uc2dc\ub3c4\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ucd5c\uc2e0 \uc561\uc138\uc2a4 "
																+ "\ub808\ubca8\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4 \uc5f4\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \ud655\uc778 \uc561\uc138\uc2a4\uac00 \uc788\ub294 \uc790\uc6d0\uc740 "
																+ "\uc804\uccb4 \uc561\uc138\uc2a4 \uad8c\ud55c\uc774 \ubd80\uc5ec\ub429\ub2c8\ub2e4. "
																+ "\ud655\uc778 \uc561\uc138\uc2a4\uac00 \ud45c\uc2dc\ub418\uc9c0 \uc54a\uc740 \uc790\uc6d0\uc740 "
																+ "\uc694\uccad \uc561\uc138\uc2a4 \uc2e4\ud328\uac00 \uc788\uc744 "
																+ "\uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc694\uccad \uc561\uc138\uc2a4 \uc2e4\ud328 \ucc98\ub9ac\uc5d0 \ub300\ud55c "
																+ "\uc790\uc138\ud55c \uc815\ubcf4\ub294 \uc81c\ud488 \ubb38\uc11c\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
			{ RA_TBS_WARNING_TEXT_WITH_DETAILS,                "\ud558\ub098 "
                                                                + "\uc774\uc0c1\uc758 \ub300\uc0c1 \uc2dc\uc2a4\ud15c\uc5d0\uc11c \ud560\ub2f9\ub41c \uc2dc\uac04 \ub0b4\uc5d0 "
                                                                + "\uc561\uc138\uc2a4 \uc694\uccad \uc2dc\ub3c4\uc5d0 \uc2e4\ud328\ud588\uc2b5\ub2c8\ub2e4. \ucd5c\uc2e0 "
                                                                + "\uc561\uc138\uc2a4 \ub808\ubca8\uc5d0 \ub300\ud55c "
                                                                + "\uc561\uc138\uc2a4 \uc5f4\uc744 \ud655\uc778\ud558\uc2ed\uc2dc\uc624. \ud655\uc778 \uc561\uc138\uc2a4\uac00 "
                                                                + "\uc788\ub294 \uc790\uc6d0\uc740 \uc804\uccb4 \uc561\uc138\uc2a4 "
                                                                + "\uad8c\ud55c\uc774 \ubd80\uc5ec\ub429\ub2c8\ub2e4. \ud655\uc778 \uc561\uc138\uc2a4\uac00 \ud45c\uc2dc\ub418\uc9c0 "
                                                                + "\uc54a\uc740 \uc790\uc6d0\uc740 \uc694\uccad "
                                                                + "\uc561\uc138\uc2a4 \uc2e4\ud328\uac00 \uc788\uc744 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc77c\ubd80 "
                                                                + "\uac00\ub2a5\ud55c \uc774\uc720\uc5d0\ub294 \ub2e4\uc74c \uc6d0\uc778\uc774 \ud3ec\ud568\ub429\ub2c8\ub2e4. "
                                                                + "<br> "
                                                                + "<li>\ud560\ub2f9\ub420 \ub54c \uc694\uccad "
                                                                + "\uc561\uc138\uc2a4 \uc2dc\ub3c4\uac00 \uc644\ub8cc\ub418\uc9c0 \uc54a\uc558\uc9c0\ub9cc \uc694\uccad\uc774 "
                                                                + "\uacc4\uc18d \uc9c4\ud589 \uc911\uc785\ub2c8\ub2e4. \ucc98\ub9ac\uac00 "
                                                                + "\uc644\ub8cc\ub418\uace0 \uc561\uc138\uc2a4 "
                                                                + "\ub808\ubca8\uc774 \ubcc0\uacbd\ub420 \ub54c\uae4c\uc9c0 \uc7a0\uc2dc \uae30\ub2e4\ub9ac\uc2ed\uc2dc\uc624. "
                                                                + "<li>\uc561\uc138\uc2a4 \uc694\uccad \uc2dc\ub3c4\ub294 \ub610 \ub2e4\ub978 \uc561\uc138\uc2a4 \uc694\uccad "
                                                                + "\uc870\uc791\uc774 \ub514\ubc14\uc774\uc2a4\ub97c \ucc3e\uc558\uc744 \ub54c "
                                                                + "\uc790\ub3d9\uc73c\ub85c \uc2dc\uc791\ub418\uc5b4 \uc9c4\ud589 \uc911\uc774\ubbc0\ub85c, \uc561\uc138\uc2a4 "
                                                                + "\uc694\uccad \uc2dc\ub3c4\ub97c \ucc98\ub9ac\ud560 \uc218 "
                                                                + "\uc5c6\uc2b5\ub2c8\ub2e4. \uc774\uc804 \uc561\uc138\uc2a4 "
                                                                + "\uc694\uccad \uc870\uc791\uc774 "
                                                                + "\uc644\ub8cc\ub418\uae30\ub97c \uae30\ub2e4\ub9b0 \ud6c4 \uadc0\ud558\uc758 "
                                                                + "\uc694\uccad\uc744 \ub2e4\uc2dc \uc2dc\ub3c4\ud574 \ubcf4\uc2ed\uc2dc\uc624. "
                                                                + "<li>\uc2dc\uc2a4\ud15c\uc774 2\uac1c \uc774\uc0c1\uc758 \uc5d0\uc774\uc804\ud2b8 "
                                                                + "\uad00\ub9ac\uc790\uc5d0 \uc758\ud574 \uad00\ub9ac\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4. "
                                                                + "<li>\uc62c\ubc14\ub974\uc9c0 \uc54a\uc740 ID \ub610\ub294 "
                                                                + "\ube44\ubc00\ubc88\ud638\uac00 \uc0ac\uc6a9\ub418\uc5c8\uc2b5\ub2c8\ub2e4. "
                                                                + "<li>\ubc29\ud654\ubcbd\uc774 \uad00\ub9ac \uc11c\ubc84\uc640 Common Agent "
                                                                + "\uac04 \uc5f0\uacb0\uc744 \ucc28\ub2e8\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. "
                                                                + "<li>\uad00\ub9ac \uc11c\ubc84\uc640 Common Agent \uc0ac\uc774\uc758 \uc2dc\uac04 \ucc28\uc774\uac00 "
                                                                + "\ub108\ubb34 \uae41\ub2c8\ub2e4. "
                                                                + "<li>\uad00\ub9ac \uc11c\ubc84\uc758 IP "
                                                                + "\uc8fc\uc18c\uac00 \ubcc0\uacbd\ub418\uc5c8\uc2b5\ub2c8\ub2e4. "
                                                                + "<li>Common Agent \uc0c1\ud0dc\uac00 \uc591\ud638\ud558\uc9c0 "
                                                                + "\uc54a\uc2b5\ub2c8\ub2e4. <br> <br>"
                                                                + "\uc774\ub7ec\ud55c "
                                                                + "\uc694\uccad \uc561\uc138\uc2a4 "
                                                                + "\uc2e4\ud328 \ub4f1\uc744 \ucc98\ub9ac\ud558\ub294 "
                                                                + "\ubc29\ubc95\uc5d0 \ub300\ud55c "
                                                                + "\uc790\uc138\ud55c \ub0b4\uc6a9\uc740 "
                                                                + "\uc81c\ud488 \uc124\uba85\uc11c\ub97c "
                                                                + "\ucc38\uc870\ud558\uc2ed\uc2dc\uc624." },
			{ PROD_DOC_TEXT,	"\uc81c\ud488 \ubb38\uc11c" },
			{ BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, "\ud558\ub098 \uc774\uc0c1\uc758 \ub300\uc0c1 "
				+ "\uc2dc\uc2a4\ud15c\uc5d0 {0}\uc744(\ub97c) \uc778\uc99d\ud558\ub294 "
				+ "\ub370 \ud544\uc694\ud55c \ube44\ubc00\ubc88\ud638\ub97c "
				+ "\uc9c0\uc815\ud569\ub2c8\ub2e4. \uadf8 \ub2e4\uc74c "
				+ "\uc561\uc138\uc2a4 \uc694\uccad\uc744 \ub20c\ub7ec \uad8c\ud55c "
				+ "\ubd80\uc5ec\ub41c \ubaa8\ub4e0 {0} "
				+ "\uc0ac\uc6a9\uc790\uc5d0\uac8c \ub300\uc0c1 "
				+ "\uc2dc\uc2a4\ud15c\uc5d0 \ub300\ud55c "
				+ "\uc561\uc138\uc2a4 \uad8c\ud55c\uc744 \ubd80\uc5ec\ud558\uc2ed\uc2dc\uc624." },
			{ REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT,			"\ub2e8\uc77c\uc758 \uc911\uc559 {0} \uc11c\ubc84\ub97c "
                                                                + "\ud1b5\ud574 \uc5ec\ub7ec {0} \uc11c\ubc84\uc5d0 \ub300\ud55c "
                                                                + "\uc561\uc138\uc2a4\ub97c \uc694\uccad\ud558\ub824\uba74 "
                                                                + "\uad00\ub9ac \uc561\uc138\uc2a4 \uc694\uccad\uc744 "
                                                                + "\uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624." },
			{ BASIC_REQUEST_ACCESS_TARGETS,			"\uc120\ud0dd\ub41c \ub300\uc0c1:" },
			{ REQUEST_ACCESS_RETRY_ON_FAILED, 			"\uc2e4\ud328\ud55c \ub300\uc0c1 \uc7ac\uc2dc\ub3c4" },
			{ REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR,			"\uc561\uc138\uc2a4 \uc694\uccad \uc0c1\ud0dc" },
			
			// removal access
			
			{ REVOKE_ACCESS_TASK_TITLE, 			"\uc561\uc138\uc2a4 \uad8c\ud55c \ucde8\uc18c..." },
			{ str_TrustState_Column_Name, 			"\uc2e0\ub8b0 \uc0c1\ud0dc" },
			{ REVOKE_ACCESS_TASK_DESCRIPTION, 			"\uc2dc\uc2a4\ud15c \ub610\ub294 \uc790\uc6d0\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uad8c\ud55c \ucde8\uc18c\ud558\uace0 \uc561\uc138\uc2a4 \uc548 \ub428 \uc0c1\ud0dc\ub85c \ubcc0\uacbd\ud569\ub2c8\ub2e4." },
			{ REVOKE_ACCESS_DIALOG_TITLE, 			"\uc561\uc138\uc2a4 \uad8c\ud55c \ucde8\uc18c" },
			{ REVOKE_ACCESS_INSTRUCTIONS, 			"''{0}''\uc5d0 \ub300\ud55c \uc561\uc138\uc2a4\ub97c \uad8c\ud55c \ucde8\uc18c\ud558\uace0 \uc790\uc6d0 \uc0c1\ud0dc\ub97c \uc561\uc138\uc2a4 \uc548 \ub428\uc73c\ub85c \ubcc0\uacbd\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?" },
			
			// verify connection common
			
			{ VERIFY_CONNECTION_DESCRIPTION, 			"\uac00\ubcbc\uc6b4 \ucffc\ub9ac \ubc0f \uc874\uc7ac \ud655\uc778 \ud0dc\uc2a4\ud06c" },
			{ VERIFY_CONNECTION_TASK_TITLE, 	    	"\uc5f0\uacb0 \ud655\uc778" },
			{ viewCertificatesTask_title, 		"\uc778\uc99d\uc11c \ubcf4\uae30" },
			{ allCertificatesTask_title, 		"\uc778\uc99d\uc11c \uc2e0\ub8b0 \uc800\uc7a5\uc18c" },
			{ VERIFY_CONNECTION_CHECKBOX_TITLE, 	    	"\uc911\uc694\ud55c \ud2b9\uc131 \ucffc\ub9ac" },
			{ VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, 	    	"\uc5f0\uacb0 \uc0c1\ud0dc \ud655\uc778" },
			{ VERIFY_CONNECTION_INSTRUCTIONS, 	    	"\uc11c\ubc84\uc5d0\uc11c \uc5d4\ub4dc\ud3ec\uc778\ud2b8\ub85c \uc62c\ubc14\ub978 \uc5f0\uacb0\uc774 "
                                                                    + "\uc788\ub294\uc9c0 \ud655\uc778\ud558\uace0 \uc120\ud0dd\uc801\uc73c\ub85c \uae30\ud0c0 \uc2e0\uc784\uc744 \ud655\uc778\ud569\ub2c8\ub2e4." },
				
			{ QUICK_FIND_TASK_TITLE, 			"\uc790\uc6d0 \ucc3e\uae30" },
			{ QUICK_FIND_TASK_DESCRIPTION, 			"\uc2a4\ud2b8\ub9c1 \ub610\ub294 \uad6c\ubb38\uc5d0 \uc77c\uce58\ud558\ub294 \uc0ac\uc6a9 \uac00\ub2a5 \uc790\uc6d0\uc744 \ubaa8\ub450 \uac80\uc0c9\ud569\ub2c8\ub2e4." },
			{ QUICK_FIND_INSTRUCTIONS, 			"\uc790\uc6d0 \uc774\ub984 \uae30\ubc18\uc73c\ub85c \ubaa8\ub4e0 \uc790\uc6d0\uc744 \uac80\uc0c9\ud569\ub2c8\ub2e4." },
			{ MORE_LABEL, 				"\uacc4\uc18d..." },
			{ DETAILS_LABEL, 			"\uc138\ubd80\uc0ac\ud56d..." },
			{ NO_RESULTS, 				"\uacb0\uacfc\uac00 \uc5c6\uc74c" },
				
			{ QUICK_FIND_INPUT_DEFAULT, 			"\ubaa8\ub4e0 \uc790\uc6d0 \uac80\uc0c9..." },
			{ QUICK_FIND_RESULTS_TITLE, 			"\uc790\uc6d0 \ucc3e\uae30 \uacb0\uacfc - ''{0}''" },
			{ QUICK_FIND_BUTTON, 			"\ucc3e\uae30" },
            
            { SPECIFIC_USER_INFO_LINK,   "\ud2b9\uc815 \uc0ac\uc6a9\uc790 ID\ub97c \uc815\uc758\ud55c \ub300\uc0c1\uc5d0 \ub300\ud55c \uc790\uc138\ud55c \ud559\uc2b5" },
	};

}
