/*
 * Provides the Japanese text for the common console tasks as a java.util.ListResourceBundle. Each
 * public key constant holds a string equal to its own field name, and CONTENTS pairs that constant
 * with a Japanese value. ResourceBundle obtains the pairs through getContents, builds its lookup
 * table from them, and then answers getString calls by exact key match, so callers refer to these
 * constants instead of repeating literals. Many values are java.text.MessageFormat patterns with
 * numbered placeholders and doubled single quotes, so every caller must pass arguments in the
 * index order each pattern expects. A second class variable names the class itself, and a third
 * holds a notice string; neither is a lookup key.
 */
package com.ibm.usmi.console.tasks;

import java.util.ListResourceBundle;

/**
 * This class contains the Japanese messages and labels that appear on the
 * screen for the common console tasks.
 */
public class CommonTasksMRI_ja extends ListResourceBundle
{
	/**
	 * Notice text only; no row in CONTENTS uses it, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2006, 2013 All Rights Reserved";

	public static final String CLASS_NAME =
		"com.ibm.usmi.console.tasks.CommonTasksMRI_ja";

	/**
	 * Each key constant from here down holds a string identical to its own name and is used as the
	 * first element of its row in CONTENTS. If a key had no row, getString would throw
	 * MissingResourceException for this locale unless a parent bundle supplied it. This value
	 * starts with a message code and takes one argument written as ''{0}''. In MessageFormat a
	 * doubled quote prints one literal quote, so the argument abc appears as 'abc'.
	 */
	public static final String RENAME_DUP_ERROR = "RENAME_DUP_ERROR";
	/**
	 * Takes two arguments: quoted {0} first in the text, then bare {1}. A MessageFormat call with
	 * only one argument leaves the literal {1} in the output.
	 */
	public static final String REMOVE_ONE_MSG = "REMOVE_ONE_MSG";
	/**
	 * Both placeholders are bare. MessageFormat formats a Number argument with locale grouping, so
	 * a {0} of 1234 is printed as 1,234.
	 */
	public static final String REMOVE_MULTIPLE_MSG = "REMOVE_MULTIPLE_MSG";
	/**
	 * Three arguments, but {1} comes before {0} in the text, and {2} comes last. Arguments bind by
	 * index, not by position in the sentence. With (3, 5, X), the 5 appears first, then the 3,
	 * then X.
	 */
	public static final String REMOVE_X_OF_Y_MSG = "REMOVE_X_OF_Y_MSG";
	/**
	 * Bare {1} comes before quoted ''{0}'' in the text, so the first argument is the one shown in
	 * quotes.
	 */
	public static final String REMOVING_ONE_MSG = "REMOVING_ONE_MSG";
	/**
	 * Uses the same argument layout as REMOVING_ONE_MSG: bare {1} first in the text, then quoted
	 * {0}. Callers can pass the same argument array to both.
	 */
	public static final String REMOVE_ERROR_MSG = "REMOVE_ERROR_MSG";
	/**
	 * One argument, shown in single quotes through the ''{0}'' pattern.
	 */
	public static final String REVOKING_ONE_MSG = "REVOKING_ONE_MSG";
	/**
	 * One bare argument. A Number is formatted with locale grouping, as in REMOVE_MULTIPLE_MSG.
	 */
	public static final String REVOKING_MULTIPLE_MSG = "REVOKING_MULTIPLE_MSG";
	/**
	 * One argument, quoted like REVOKING_ONE_MSG.
	 */
	public static final String REVOKE_ONE_MSG = "REVOKE_ONE_MSG";
	/**
	 * One bare argument, laid out like REVOKING_MULTIPLE_MSG.
	 */
	public static final String REVOKE_MULTIPLE_MSG = "REVOKE_MULTIPLE_MSG";
	/**
	 * Two arguments with {1} printed before {0}. With (2, 7), 7 appears first and 2 second.
	 */
	public static final String REVOKE_X_OF_Y_MSG = "REVOKE_X_OF_Y_MSG";
	/**
	 * One quoted argument.
	 */
	public static final String REVOKE_ERROR_MSG = "REVOKE_ERROR_MSG";
	/**
	 * Two arguments, both quoted, with {0} before {1} in the text. Swapping the arguments swaps
	 * which name appears in which quotes.
	 */
	public static final String MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG =
		"MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG";
	/**
	 * No placeholders. MessageFormat ignores any arguments it is given, so callers can format this
	 * value the same way as the others.
	 */
	public static final String REQUIRED_USER_MISMATCH_ERROR_MSG =
		"REQUIRED_USER_MISMATCH_ERROR_MSG";
	/**
	 * No placeholders.
	 */
	public static final String EMPTY_NAME = "EMPTY_NAME";
	/**
	 * No placeholders.
	 */
	public static final String REQUEST_ACCESS_PASSWORD_EXPIRED =
		"REQUEST_ACCESS_PASSWORD_EXPIRED";
	/**
	 * No placeholders. This value and RA_TRUST_STATE_ISSUE_EXPLICIT_CASE share the same leading
	 * text and differ only toward the end, so edits to the shared part must be made in both rows.
	 * The bracketed escaped text near its end is the same escape sequence as the value of
	 * viewCertificatesTask_title.
	 */
	public static final String RA_TRUST_STATE_ISSUE_IMPLICIT_CASE =
		"RA_TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * No placeholders. The bracketed escaped text near its end is the same escape sequence as the
	 * value of allCertificatesTask_title, so the two should be changed together.
	 */
	public static final String RA_TRUST_STATE_ISSUE_EXPLICIT_CASE =
		"RA_TRUST_STATE_ISSUE_EXPLICIT_CASE";
	/**
	 * One argument, quoted through ''{0}''.
	 */
	public static final String DOMAIN_SERVER_RA_SUCCESSFUL =
		"DOMAIN_SERVER_RA_SUCCESSFUL";
	/**
	 * ''{0}'' appears twice, and one argument fills both places. With the argument srv, the text
	 * shows 'srv' twice.
	 */
	public static final String DOMAIN_SERVER_RA_UNSUPPORTED =
		"DOMAIN_SERVER_RA_UNSUPPORTED";
	/**
	 * The value is plain ASCII OK with no placeholders.
	 */
	public static final String OK_BUTTON_LABEL = "OK_BUTTON_LABEL";
	/**
	 * No placeholders. The same escaped text appears in no other row.
	 */
	public static final String CANCEL_BUTTON_LABEL = "CANCEL_BUTTON_LABEL";
	/**
	 * No placeholders. The same escape sequence appears in brackets inside REMOVE_INSTRUCTIONS,
	 * REMOVE_WITH_STOP_INSTRUCTIONS and REMOVE_FINISHED_INSTRUCTIONS, so those texts refer to this
	 * button by its label.
	 */
	public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
	/**
	 * The same escape sequence appears in brackets inside REMOVE_WITH_STOP_INSTRUCTIONS, which
	 * refers to this button by its label.
	 */
	public static final String STOP_BUTTON = "STOP_BUTTON";
	/**
	 * The value contains the ASCII text ID and ends with a colon.
	 */
	public static final String USER_NAME_LABEL = "USER_NAME_LABEL";
	/**
	 * The value ends with a colon, as USER_NAME_LABEL does.
	 */
	public static final String PASSWORD_LABEL = "PASSWORD_LABEL";
	/**
	 * No placeholders.
	 */
	public static final String FINISHED_LABEL = "FINISHED_LABEL";
	/**
	 * The value ends with three ASCII dots, while REMOVE_DIALOG_TITLE holds the same leading
	 * escape pair without them.
	 */
	public static final String REMOVE_TASK_TITLE = "REMOVE_TASK_TITLE";
	/**
	 * No placeholders.
	 */
	public static final String REMOVE_TASK_DESCRIPTION =
		"REMOVE_TASK_DESCRIPTION";
	/**
	 * This value is the same literal as REMOVE_BUTTON_LABEL's, but the two rows are separate, so
	 * changing one leaves the other as it is.
	 */
	public static final String REMOVE_DIALOG_TITLE = "REMOVE_DIALOG_TITLE";
	/**
	 * Has no message code. Bare {1} comes before quoted ''{0}'' in the text, and the value ends
	 * with a question mark.
	 */
	public static final String REMOVE_VERIFY_MSG = "REMOVE_VERIFY_MSG";
	/**
	 * The value starts with a newline, so its text begins on a new line when appended after other
	 * text. It takes one bare {0}. Its two literals joined by + are a compile-time constant and
	 * are folded into a single string.
	 */
	public static final String REMOVE_VERIFY_MSG2_DEPENDENT_LPARS =
		"REMOVE_VERIFY_MSG2_DEPENDENT_LPARS";
	/**
	 * Starts with a newline and takes one quoted argument.
	 */
	public static final String REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS =
		"REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS";
	/**
	 * Starts with a newline and takes one quoted argument. The value is many literals joined by +,
	 * and some pieces begin with a space; those spaces are part of the text and must be kept when
	 * editing. Unlike the alternate text, the value ends with a colon.
	 */
	public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS =
		"REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS";
	/**
	 * Starts with a newline and has no placeholders.
	 */
	public static final String REMOVE_VERIFY_MSG5_LOCAL_FARM =
		"REMOVE_VERIFY_MSG5_LOCAL_FARM";
	/**
	 * No placeholders and no leading newline.
	 */
	public static final String REMOVE_VERIFY_INFO_CENTER_LINK =
		"REMOVE_VERIFY_INFO_CENTER_LINK";
	/**
	 * Its opening pieces match REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS piece for piece, but its final
	 * piece is longer and does not end with a colon. Edits to the shared pieces must be made in
	 * both rows.
	 */
	public static final String REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT=
		"REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT";
	/**
	 * Two literals folded into one constant. The bracketed escape sequence matches the
	 * CLOSE_BUTTON value.
	 */
	public static final String REMOVE_INSTRUCTIONS = "REMOVE_INSTRUCTIONS";
	/**
	 * Three pieces. The first ends with a space that separates it from the second and must be
	 * kept. The bracketed texts match the STOP_BUTTON and CLOSE_BUTTON values.
	 */
	public static final String REMOVE_WITH_STOP_INSTRUCTIONS =
		"REMOVE_WITH_STOP_INSTRUCTIONS";
	/**
	 * No placeholders. The bracketed text matches the CLOSE_BUTTON value.
	 */
	public static final String REMOVE_FINISHED_INSTRUCTIONS =
		"REMOVE_FINISHED_INSTRUCTIONS";
	/**
	 * Has no message code. {1} is printed before {0}. With (4, 10), 10 appears first and 4 second,
	 * as in REMOVE_X_OF_Y_MSG.
	 */
	public static final String REMOVE_PROGRESS_MSG = "REMOVE_PROGRESS_MSG";
	/**
	 * Same literal as REMOVE_DIALOG_TITLE, kept in its own row.
	 */
	public static final String REMOVE_BUTTON_LABEL = "REMOVE_BUTTON_LABEL";
	/**
	 * The value ends with three ASCII dots.
	 */
	public static final String RENAME_TASK_TITLE = "RENAME_TASK_TITLE";
	/**
	 * No placeholders.
	 */
	public static final String RENAME_TASK_DESCRIPTION =
		"RENAME_TASK_DESCRIPTION";
	/**
	 * The same escape sequence as RENAME_TASK_TITLE, without the trailing dots.
	 */
	public static final String RENAME_DIALOG_TITLE = "RENAME_DIALOG_TITLE";
	/**
	 * One quoted argument, and the value ends with a colon.
	 */
	public static final String RENAME_INSTRUCTIONS = "RENAME_INSTRUCTIONS";
	/**
	 * The same escape sequence appears in brackets inside RA_TBS_WARNING_TEXT and
	 * RA_TBS_WARNING_TEXT_WITH_DETAILS, where it names a column.
	 */
	public static final String ACCESS = "ACCESS";
	/**
	 * The same escape sequence appears in brackets inside BASIC_REQUEST_ACCESS_INSTRUCTIONS,
	 * BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER and both RA_TBS warning texts, so renaming
	 * it affects what those texts refer to.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE =
		"BASIC_REQUEST_ACCESS_TASK_TITLE";
	/**
	 * No placeholders.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_TASK_TITLE =
		"REQUEST_MANAGEMENT_ACCESS_TASK_TITLE";
	/**
	 * Three literals joined into one constant, with no placeholders.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_DESCRIPTION =
		"BASIC_REQUEST_ACCESS_TASK_DESCRIPTION";
	/**
	 * {0} appears twice, bare. One argument fills both places, so with the argument X both spots
	 * show X.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION =
		"REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION";
	/**
	 * Six pieces joined into one constant. {0} appears twice, bare, and one argument fills both.
	 * The bracketed button text matches BASIC_REQUEST_ACCESS_TASK_TITLE.
	 */
	public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS =
		"BASIC_REQUEST_ACCESS_INSTRUCTIONS";
	/**
	 * Plain text in ten pieces with no markup and no placeholders. Compare
	 * RA_TBS_WARNING_TEXT_WITH_DETAILS, which adds HTML.
	 */
	public static final String RA_TBS_WARNING_TEXT =
		"RA_TBS_WARNING_TEXT";
	/**
	 * The value embeds <br> and <li> tags, so it shows as a list only where the text is rendered
	 * as HTML; a plain text component prints the tags literally. It has no placeholders. Many
	 * pieces end or begin with a space around a tag, and those spaces belong to the text.
	 */
	public static final String RA_TBS_WARNING_TEXT_WITH_DETAILS =
		"RA_TBS_WARNING_TEXT_WITH_DETAILS";
	/**
	 * No placeholders.
	 */
	public static final String PROD_DOC_TEXT = "PROD_DOC_TEXT";
	/**
	 * Built like BASIC_REQUEST_ACCESS_INSTRUCTIONS, with {0} twice and one argument filling both,
	 * but with a shorter opening piece. The first sentence piece ends with a space.
	 */
	public static final String BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER =
		"BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER";
	/**
	 * {0} appears twice, bare. The first piece ends with a space right after the placeholder.
	 */
	public static final String REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT =
		"REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT";
	/**
	 * The value ends with a colon.
	 */
	public static final String BASIC_REQUEST_ACCESS_TARGETS =
		"BASIC_REQUEST_ACCESS_TARGETS";
	/**
	 * No placeholders.
	 */
	public static final String REQUEST_ACCESS_RETRY_ON_FAILED =
		"REQUEST_ACCESS_RETRY_ON_FAILED";
	/**
	 * No placeholders.
	 */
	public static final String REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR =
		"REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR";
	/**
	 * The value ends with three ASCII dots. Its row in CONTENTS carries no trailing key or value
	 * markers, which has no effect on lookup.
	 */
	public static final String REVOKE_ACCESS_TASK_TITLE =
		"REVOKE_ACCESS_TASK_TITLE";
	/**
	 * A mixed-case key. Bundle lookup is an exact, case-sensitive string match, so callers must
	 * use this constant or this exact spelling. Where the row sits in CONTENTS has no effect on
	 * lookup.
	 */
	public static final String str_TrustState_Column_Name =
		"str_TrustState_Column_Name";
	/**
	 * Two pieces joined into one constant, with no placeholders.
	 */
	public static final String REVOKE_ACCESS_TASK_DESCRIPTION =
		"REVOKE_ACCESS_TASK_DESCRIPTION";
	/**
	 * The same escape sequence as REVOKE_ACCESS_TASK_TITLE, without the trailing dots.
	 */
	public static final String REVOKE_ACCESS_DIALOG_TITLE =
		"REVOKE_ACCESS_DIALOG_TITLE";
	/**
	 * One quoted argument. The value ends with a question mark and is built from three pieces.
	 */
	public static final String REVOKE_ACCESS_INSTRUCTIONS =
		"REVOKE_ACCESS_INSTRUCTIONS";
	/**
	 * No placeholders.
	 */
	public static final String VERIFY_CONNECTION_DESCRIPTION =
		"VERIFY_CONNECTION_DESCRIPTION";
	/**
	 * No placeholders.
	 */
	public static final String VERIFY_CONNECTION_TASK_TITLE =
		"VERIFY_CONNECTION_TASK_TITLE";
	/**
	 * A camel-case key, matched exactly like the others. Its value is the same escape sequence
	 * quoted inside RA_TRUST_STATE_ISSUE_IMPLICIT_CASE.
	 */
	public static final String viewCertificatesTask_title =
		"viewCertificatesTask_title";
	/**
	 * Its value is the same escape sequence quoted inside RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, so a
	 * change here should be mirrored there.
	 */
	public static final String allCertificatesTask_title =
		"allCertificatesTask_title";
	/**
	 * No placeholders.
	 */
	public static final String VERIFY_CONNECTION_CHECKBOX_TITLE =
		"VERIFY_CONNECTION_CHECKBOX_TITLE";
	/**
	 * No placeholders.
	 */
	public static final String VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR =
		"VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR";
	/**
	 * Three pieces joined into one constant, with no placeholders.
	 */
	public static final String VERIFY_CONNECTION_INSTRUCTIONS =
		"VERIFY_CONNECTION_INSTRUCTIONS";
	/**
	 * Starts the group whose rows in CONTENTS have no per-key markers. Lookup depends only on the
	 * key constant in each row.
	 */
	public static final String QUICK_FIND_TASK_TITLE =
		"QUICK_FIND_TASK_TITLE";
	/**
	 * Two pieces joined into one constant, with no placeholders.
	 */
	public static final String QUICK_FIND_TASK_DESCRIPTION =
		"QUICK_FIND_TASK_DESCRIPTION";
	/**
	 * Two pieces joined into one constant, with no placeholders.
	 */
	public static final String QUICK_FIND_INSTRUCTIONS =
		"QUICK_FIND_INSTRUCTIONS";
	/**
	 * The value ends with three ASCII dots.
	 */
	public static final String MORE_LABEL = "MORE_LABEL";
	/**
	 * The value ends with three ASCII dots, like MORE_LABEL.
	 */
	public static final String DETAILS_LABEL = "DETAILS_LABEL";
	/**
	 * No placeholders.
	 */
	public static final String NO_RESULTS = "NO_RESULTS";
	/**
	 * The value ends with a space followed by three ASCII dots.
	 */
	public static final String QUICK_FIND_INPUT_DEFAULT =
		"QUICK_FIND_INPUT_DEFAULT";
	/**
	 * One argument, quoted and placed after an ASCII spaced dash. With the argument disk, the text
	 * ends in - 'disk'.
	 */
	public static final String QUICK_FIND_RESULTS_TITLE =
		"QUICK_FIND_RESULTS_TITLE";
	/**
	 * No placeholders.
	 */
	public static final String QUICK_FIND_BUTTON =
		"QUICK_FIND_BUTTON";
	/**
	 * Its row is the last in CONTENTS. Java allows a trailing comma in an array initializer, so a
	 * new row can follow it whether or not that comma is present.
	 */
	public static final String SPECIFIC_USER_INFO_LINK =
		"SPECIFIC_USER_INFO_LINK";

	/**
	 * ListResourceBundle calls this when it first needs its lookup table and copies the pairs into
	 * its own map, so later lookups do not call it again. Each row must be a two-element {key,
	 * value} pair; a null key or value makes that loading throw NullPointerException. If a key
	 * were repeated, the later row's value would win.
	 */
	public Object[][] getContents()
	{
		// Returns the one static array itself, not a copy, so every call sees the same rows.
		return CONTENTS;
	}

	/**
	 * Static initialization fills this before any instance exists, so getContents never sees it
	 * unset, even though it is declared below. Row order has no effect on lookup; only the key in
	 * each row matters.
	 */
	private static final Object[][] CONTENTS =
	{
		// KEY = RENAME_DUP_ERROR
		{
			RENAME_DUP_ERROR, // Key
			"ATKCMT001I \u30ea\u30bd\u30fc\u30b9\u540d\u3092 ''{0}'' \u306b\u5909\u66f4\u3067\u304d\u307e\u305b\u3093\u3002 \u91cd\u8907\u3059\u308b\u540d\u524d\u304c\u898b\u3064\u304b\u308a\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REMOVE_ONE_MSG
		{
			REMOVE_ONE_MSG, // Key
			"ATKCMT002I ''{0}'' \u304c {1} \u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REMOVE_MULTIPLE_MSG
		{
			REMOVE_MULTIPLE_MSG, // Key
			"ATKCMT003I {0} \u30ea\u30bd\u30fc\u30b9\u304c {1} \u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REMOVE_X_OF_Y_MSG
		{
			REMOVE_X_OF_Y_MSG, // Key
			"ATKCMT004I {1} \u500b\u306e\u30ea\u30bd\u30fc\u30b9\u306e\u3046\u3061 {0} \u500b\u304c {2} \u304b\u3089\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REMOVING_ONE_MSG
		{
			REMOVING_ONE_MSG, // Key
			"ATKCMT005I {1} \u304b\u3089 ''{0}'' \u3092\u524a\u9664\u3057\u3066\u3044\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_ERROR_MSG
		{
			REMOVE_ERROR_MSG, // Key
			"ATKCMT006E {1} \u304b\u3089 ''{0}'' \u3092\u524a\u9664\u3059\u308b\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REVOKING_ONE_MSG
		{
			REVOKING_ONE_MSG, // Key
			"ATKCMT007I \u30b7\u30b9\u30c6\u30e0 ''{0}'' \u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u308a\u6d88\u3057\u3066\u3044\u307e\u3059\u3002" // Value
		},
		// KEY = REVOKING_MULTIPLE_MSG
		{
			REVOKING_MULTIPLE_MSG, // Key
			"ATKCMT008I {0} \u500b\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u308a\u6d88\u3057\u3066\u3044\u307e\u3059\u3002" // Value
		},
		// KEY = REVOKE_ONE_MSG
		{
			REVOKE_ONE_MSG, // Key
			"ATKCMT009I \u30b7\u30b9\u30c6\u30e0 ''{0}'' \u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REVOKE_MULTIPLE_MSG
		{
			REVOKE_MULTIPLE_MSG, // Key
			"ATKCMT010I {0} \u500b\u306e\u30b7\u30b9\u30c6\u30e0\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REVOKE_X_OF_Y_MSG
		{
			REVOKE_X_OF_Y_MSG, // Key
			"ATKCMT011I {1} \u500b\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u3046\u3061 {0} \u500b\u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REVOKE_ERROR_MSG
		{
			REVOKE_ERROR_MSG, // Key
			"ATKCMT012E \u30b7\u30b9\u30c6\u30e0 ''{0}'' \u306b\u5bfe\u3059\u308b\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u308a\u6d88\u3059\u3068\u304d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG
		{
			MUST_REMOVE_CHILD_GROUPS_FIRST_ERROR_MSG, // Key
			"ATKCMT013E ''{0}'' \u3092\u524a\u9664\u3067\u304d\u307e\u305b\u3093\u3002 \u307e\u305a\u30e1\u30f3\u30d0\u30fc ''{1}'' \u3092\u79fb\u52d5\u307e\u305f\u306f\u524a\u9664\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" // Value
		},
		// KEY = REQUIRED_USER_MISMATCH_ERROR_MSG
		{
			REQUIRED_USER_MISMATCH_ERROR_MSG, // Key
			"ATKCMT014E \u9078\u629e\u3057\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u306e 1 \u3064\u4ee5\u4e0a\u3067\u3001\u8a8d\u8a3c\u30d7\u30ed\u30bb\u30b9\u7528\u306b\u7279\u5b9a\u306e\u30e6\u30fc\u30b6\u30fc ID \u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u9078\u629e\u3092\u5909\u66f4\u3057\u3066\u3001\u30bf\u30b9\u30af\u3092\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = EMPTY_NAME
		{
			EMPTY_NAME, // Key
			"ATKCMT015E \u7a7a\u306e\u540d\u524d\u304c\u6307\u5b9a\u3055\u308c\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = REQUEST_ACCESS_PASSWORD_EXPIRED
		{
			REQUEST_ACCESS_PASSWORD_EXPIRED, // Key
			"ATKCMT016W \u9078\u629e\u3055\u308c\u305f 1 \u3064\u4ee5\u4e0a\u306e\u30b7\u30b9\u30c6\u30e0\u306e\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u6709\u52b9\u671f\u9650\u5207\u308c\u306b\u306a\u308a\u307e\u3057\u305f\u3002" // Value
		},
		// KEY = RA_TRUST_STATE_ISSUE_IMPLICIT_CASE
		{
			RA_TRUST_STATE_ISSUE_IMPLICIT_CASE, // Key
			"ATKCMT017E \u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u4e2d\u306e 1 \u3064\u4ee5\u4e0a\u306e\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3067\u3001\u4fe1\u983c\u3055\u308c\u3066\u3044\u306a\u3044\u8a3c\u660e\u66f8\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u3053\u308c\u3089\u306e\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u3059\u308b\u306b\u306f\u3001\u4fe1\u983c\u3055\u308c\u305f\u8a3c\u660e\u66f8\u304c\u5fc5\u8981\u3067\u3059\u3002 \u300c\u8a3c\u660e\u66f8\u306e\u8868\u793a\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u307e\u3060\u4fe1\u983c\u3055\u308c\u3066\u3044\u306a\u3044\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u306e\u8a3c\u660e\u66f8\u3092\u51e6\u7406\u3059\u308b\u30da\u30fc\u30b8\u3092\u958b\u304d\u307e\u3059\u3002" // Value
		},
		// KEY = RA_TRUST_STATE_ISSUE_EXPLICIT_CASE
		{
			RA_TRUST_STATE_ISSUE_EXPLICIT_CASE, // Key
			"ATKCMT018E \u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u4e2d\u306e 1 \u3064\u4ee5\u4e0a\u306e\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3067\u3001\u4fe1\u983c\u3055\u308c\u3066\u3044\u306a\u3044\u8a3c\u660e\u66f8\u304c\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u3053\u308c\u3089\u306e\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u3059\u308b\u306b\u306f\u3001\u4fe1\u983c\u3055\u308c\u305f\u8a3c\u660e\u66f8\u304c\u5fc5\u8981\u3067\u3059\u3002 \u300c\u8a3c\u660e\u66f8\u30c8\u30e9\u30b9\u30c8\u30b9\u30c8\u30a2\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u5fc5\u8981\u306a\u8a3c\u660e\u66f8\u3092\u30c8\u30e9\u30b9\u30c6\u30c3\u30c9\u8a3c\u660e\u66f8\u306e\u30ea\u30b9\u30c8\u306b\u30a4\u30f3\u30dd\u30fc\u30c8\u3067\u304d\u308b\u30da\u30fc\u30b8\u3092\u958b\u3044\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = DOMAIN_SERVER_RA_SUCCESSFUL
		{
			DOMAIN_SERVER_RA_SUCCESSFUL, // Key
			"ATKCMT019I \u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc ''{0}'' \u304c\u6b63\u5e38\u306b\u30a2\u30f3\u30ed\u30c3\u30af\u3055\u308c\u307e\u3057\u305f\u3002 \u3053\u306e\u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u4e0b\u306e\u30b7\u30b9\u30c6\u30e0\u306f\u3001\u30b0\u30ed\u30fc\u30d0\u30eb\u30fb\u30b5\u30fc\u30d0\u30fc\u3067\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u8ffd\u52a0\u3055\u308c\u307e\u3059\u3002 \u3053\u308c\u306b\u306f\u3001\u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u3067\u7ba1\u7406\u3055\u308c\u3066\u3044\u308b\u30b7\u30b9\u30c6\u30e0\u6570\u306b\u3088\u3063\u3066\u306f\u591a\u5c11\u6642\u9593\u304c\u304b\u304b\u308b\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002" // Value
		},
		// KEY = DOMAIN_SERVER_RA_UNSUPPORTED
		{
			DOMAIN_SERVER_RA_UNSUPPORTED, // Key
			"ATKCMT020E \u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc ''{0}'' \u306e Systems Director \u306f\u3001\u30b0\u30ed\u30fc\u30d0\u30eb\u30fb\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u306e\u7ba1\u7406\u3092\u30b5\u30dd\u30fc\u30c8\u3057\u3066\u3044\u306a\u3044\u30d0\u30fc\u30b8\u30e7\u30f3\u3067\u3059\u3002 ''{0}'' \u306e Systems Director \u3092\u3088\u308a\u65b0\u3057\u3044\u30d0\u30fc\u30b8\u30e7\u30f3\u306b\u30a2\u30c3\u30d7\u30b0\u30ec\u30fc\u30c9\u3057\u3001\u518d\u8a66\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = OK_BUTTON_LABEL
		{
			OK_BUTTON_LABEL, // Key
			"OK" // Value
		},
		// KEY = CANCEL_BUTTON_LABEL
		{
			CANCEL_BUTTON_LABEL, // Key
			"\u30ad\u30e3\u30f3\u30bb\u30eb" // Value
		},
		// KEY = CLOSE_BUTTON
		{
			CLOSE_BUTTON, // Key
			"\u9589\u3058\u308b" // Value
		},
		// KEY = STOP_BUTTON
		{
			STOP_BUTTON, // Key
			"\u505c\u6b62" // Value
		},
		// KEY = USER_NAME_LABEL
		{
			USER_NAME_LABEL, // Key
			"\u30e6\u30fc\u30b6\u30fc ID:" // Value
		},
		// KEY = PASSWORD_LABEL
		{
			PASSWORD_LABEL, // Key
			"\u30d1\u30b9\u30ef\u30fc\u30c9:" // Value
		},
		// KEY = FINISHED_LABEL
		{
			FINISHED_LABEL, // Key
			"\u7d42\u4e86" // Value
		},
		// KEY = REMOVE_TASK_TITLE
		{
			REMOVE_TASK_TITLE, // Key
			"\u524a\u9664..." // Value
		},
		// KEY = REMOVE_TASK_DESCRIPTION
		{
			REMOVE_TASK_DESCRIPTION, // Key
			"\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u3092\u30b7\u30b9\u30c6\u30e0\u304b\u3089\u524a\u9664\u3057\u307e\u3059" // Value
		},
		// KEY = REMOVE_DIALOG_TITLE
		{
			REMOVE_DIALOG_TITLE, // Key
			"\u524a\u9664" // Value
		},
		// KEY = REMOVE_VERIFY_MSG
		{
			REMOVE_VERIFY_MSG, // Key
			"{1} \u304b\u3089 ''{0}'' \u3092\u524a\u9664\u3057\u307e\u3059\u304b?" // Value
		},
		// KEY = REMOVE_VERIFY_MSG2_DEPENDENT_LPARS
		{
			REMOVE_VERIFY_MSG2_DEPENDENT_LPARS, // Key
			"\n\u3053\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3059\u308b\u3068\u3001\u30bf\u30a4\u30d7 {0} \u306e " + "\u5f93\u5c5e\u30ea\u30bd\u30fc\u30b9\u3082\u524a\u9664\u3055\u308c\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS
		{
			REMOVE_VERIFY_MSG3_DEPENDENT_REF_MEPS, // Key
			"\n\u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc ''{0}'' \u3092\u524a\u9664\u3059\u308b\u3068\u3001\u30c9\u30e1\u30a4\u30f3\u30fb\u30b5\u30fc\u30d0\u30fc\u3067\u7ba1\u7406\u3055\u308c\u3066\u3044\u308b\u30ea\u30bd\u30fc\u30b9\u3082\u3059\u3079\u3066\u524a\u9664\u3055\u308c\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS
		{
			REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS, // Key
			"\n''{0}'' \u306a\u3069\u306e\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u3066\u3082\u3001" + "\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306f\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e" + "\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u304b\u3089\u767b\u9332\u62b9\u6d88\u3055\u308c\u307e\u305b\u3093\u3002" + " \u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u3092\u7ba1\u7406\u3067\u304d\u308b\u306e\u306f\u3001" + "\u4e00\u5ea6\u306b 1 \u3064\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u307f\u3067\u3042\u308b\u305f\u3081\u3001" + "\u5225\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u3067\u7ba1\u7406\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b\u306b\u306f\u3001" + "\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u3092\u767b\u9332\u62b9\u6d88\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" + " \u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u767b\u9332\u62b9\u6d88\u306b\u3064\u3044\u3066\u8a73\u3057\u304f\u306f\u3001" + "\u88fd\u54c1\u8cc7\u6599\u306e\u6b21\u306e\u30c8\u30d4\u30c3\u30af\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044:" // Value
		},
		// KEY = REMOVE_VERIFY_MSG5_LOCAL_FARM
		{
			REMOVE_VERIFY_MSG5_LOCAL_FARM, // Key
			"\n\u6ce8: \u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30fc\u30e0\u306f\u3001\u524a\u9664\u306e\u5b8c\u4e86\u5f8c\u306b Storage Control \u306b\u3088\u3063\u3066\u81ea\u52d5\u7684\u306b\u5fa9\u5143\u3055\u308c\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_VERIFY_INFO_CENTER_LINK
		{
			REMOVE_VERIFY_INFO_CENTER_LINK, // Key
			"\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3067\u4f7f\u7528\u3055\u308c\u308b\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u7ba1\u7406" // Value
		},
		// KEY = REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT
		{
			REMOVE_VERIFY_MSG4_UNMANAGE_AGENTS_ALTERNATE_TEXT, // Key
			"\n''{0}'' \u306a\u3069\u306e\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30aa\u30da\u30ec\u30fc\u30c6\u30a3\u30f3\u30b0\u30fb\u30b7\u30b9\u30c6\u30e0\u30fb\u30ea\u30bd\u30fc\u30b9\u3092\u524a\u9664\u3057\u3066\u3082\u3001" + "\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306f\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e" + "\u30a2\u30af\u30c6\u30a3\u30d6\u30fb\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u304b\u3089\u767b\u9332\u62b9\u6d88\u3055\u308c\u307e\u305b\u3093\u3002" + " \u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u3092\u7ba1\u7406\u3067\u304d\u308b\u306e\u306f\u3001" + "\u4e00\u5ea6\u306b 1 \u3064\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u307f\u3067\u3042\u308b\u305f\u3081\u3001" + "\u5225\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u3067\u7ba1\u7406\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b\u306b\u306f\u3001" + "\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u3092\u767b\u9332\u62b9\u6d88\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" + " \u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u7ba1\u7406\u5bfe\u8c61\u30b7\u30b9\u30c6\u30e0\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u767b\u9332\u62b9\u6d88\u306b\u3064\u3044\u3066\u8a73\u3057\u304f\u306f\u3001" + "\u88fd\u54c1\u8cc7\u6599\u306e\u300e\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u3067\u4f7f\u7528\u3055\u308c\u308b\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306e\u7ba1\u7406\u300f\u30c8\u30d4\u30c3\u30af\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = REMOVE_INSTRUCTIONS
		{
			REMOVE_INSTRUCTIONS, // Key
			"\u524a\u9664\u30d7\u30ed\u30bb\u30b9\u304c\u884c\u308f\u308c\u3066\u3044\u308b\u9593\u306b\u3053\u306e" + "\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u308b\u306b\u306f\u3001\u300c\u9589\u3058\u308b\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_WITH_STOP_INSTRUCTIONS
		{
			REMOVE_WITH_STOP_INSTRUCTIONS, // Key
			"\u30ea\u30bd\u30fc\u30b9\u306e\u524a\u9664\u3092\u505c\u6b62\u3059\u308b\u306b\u306f\u3001\u300c\u505c\u6b62\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002 " + "\u524a\u9664\u30d7\u30ed\u30bb\u30b9\u304c\u884c\u308f\u308c\u3066\u3044\u308b\u9593\u306b\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u308b\u306b\u306f\u3001" + "\u300c\u9589\u3058\u308b\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_FINISHED_INSTRUCTIONS
		{
			REMOVE_FINISHED_INSTRUCTIONS, // Key
			"\u524a\u9664\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002 \u300c\u9589\u3058\u308b\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059\u3002" // Value
		},
		// KEY = REMOVE_PROGRESS_MSG
		{
			REMOVE_PROGRESS_MSG, // Key
			"{1} \u30ea\u30bd\u30fc\u30b9\u306e\u3046\u3061 {0} \u30ea\u30bd\u30fc\u30b9\u304c\u524a\u9664\u3055\u308c\u307e\u3057\u305f" // Value
		},
		// KEY = REMOVE_BUTTON_LABEL
		{
			REMOVE_BUTTON_LABEL, // Key
			"\u524a\u9664" // Value
		},
		// KEY = RENAME_TASK_TITLE
		{
			RENAME_TASK_TITLE, // Key
			"\u540d\u524d\u5909\u66f4..." // Value
		},
		// KEY = RENAME_TASK_DESCRIPTION
		{
			RENAME_TASK_DESCRIPTION, // Key
			"\u9078\u629e\u3055\u308c\u305f\u30ea\u30bd\u30fc\u30b9\u306e\u540d\u524d\u5909\u66f4" // Value
		},
		// KEY = RENAME_DIALOG_TITLE
		{
			RENAME_DIALOG_TITLE, // Key
			"\u540d\u524d\u5909\u66f4" // Value
		},
		// KEY = RENAME_INSTRUCTIONS
		{
			RENAME_INSTRUCTIONS, // Key
			"''{0}'' \u306e\u65b0\u898f\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044:" // Value
		},
		// KEY = ACCESS
		{
			ACCESS, // Key
			"\u30a2\u30af\u30bb\u30b9" // Value
		},
		// KEY = BASIC_REQUEST_ACCESS_TASK_TITLE
		{
			BASIC_REQUEST_ACCESS_TASK_TITLE, // Key
			"\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42" // Value
		},
		// KEY = REQUEST_MANAGEMENT_ACCESS_TASK_TITLE
		{
			REQUEST_MANAGEMENT_ACCESS_TASK_TITLE, // Key
			"\u7ba1\u7406\u30a2\u30af\u30bb\u30b9\u8981\u6c42" // Value
		},
		// KEY = BASIC_REQUEST_ACCESS_TASK_DESCRIPTION
		{
			BASIC_REQUEST_ACCESS_TASK_DESCRIPTION, // Key
			"\u300c\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef\u300d\u72b6\u614b\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f" + "\u306f\u30ea\u30bd\u30fc\u30b9\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092" + "\u8981\u6c42\u3057\u3001\u305d\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u3092\u300c\u90e8\u5206\u30a2\u30af\u30bb\u30b9\u300d\u307e\u305f\u306f\u300c\u30d5\u30eb\u30a2\u30af\u30bb\u30b9\u300d\u72b6\u614b\u306b\u5909\u66f4\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION
		{
			REQUEST_MANAGEMENT_ACCESS_TASK_DESCRIPTION, // Key
			"\u4e2d\u592e {0} \u30b5\u30fc\u30d0\u30fc\u306b\u3088\u308b\u3001\u8907\u6570\u306e {0} \u30b5\u30fc\u30d0\u30fc\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = BASIC_REQUEST_ACCESS_INSTRUCTIONS
		{
			BASIC_REQUEST_ACCESS_INSTRUCTIONS, // Key
			"\u30e6\u30fc\u30b6\u30fc ID \u304a\u3088\u3073\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u3001" + "{0} \u3092 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u306b\u8a8d\u8a3c\u3057" + "\u3066\u304f\u3060\u3055\u3044\u3002 \u6b21\u306b\u300c\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42\u300d\u3092\u30af\u30ea\u30c3\u30af" + "\u3057\u3066\u3001\u3059\u3079\u3066\u306e\u8a31\u53ef\u3055\u308c\u305f {0} \u30e6\u30fc\u30b6\u30fc\u306b\u3001" + "\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092" + "\u4ed8\u4e0e\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = RA_TBS_WARNING_TEXT
		{
			RA_TBS_WARNING_TEXT, // Key
			"\u300c\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42\u300d\u306e\u8a66\u884c\u304c\u3001\u5272\u308a" +
			"\u5f53\u3066\u3089\u308c\u305f\u6642\u9593\u5185\u306b 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc" +
			"\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u5931\u6557\u3057\u307e\u3057\u305f\u3002 \u6700\u65b0\u306e" +
			"\u30a2\u30af\u30bb\u30b9\u30fb\u30ec\u30d9\u30eb\u306b\u3064\u3044\u3066\u300c\u30a2\u30af\u30bb\u30b9\u300d" +
			"\u5217\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u300cOK\u300d\u30a2\u30af\u30bb\u30b9\u6a29" +
			"\u306e\u3042\u308b\u30ea\u30bd\u30fc\u30b9\u306b\u306f\u3001\u30d5\u30eb\u30fb\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u304c" +
			"\u4ed8\u4e0e\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u300cOK\u300d\u30a2\u30af\u30bb\u30b9\u6a29\u306e\u306a" +
			"\u3044\u30ea\u30bd\u30fc\u30b9\u3067\u306f\u3001\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u304c\u5931\u6557" +
			"\u3057\u305f\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002 \u30a2\u30af\u30bb\u30b9\u8981\u6c42\u5931\u6557\u306e\u51e6\u7406\u306b" +
			"\u3064\u3044\u3066\u8a73\u3057\u304f\u306f\u3001\u88fd\u54c1\u8cc7\u6599\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = RA_TBS_WARNING_TEXT_WITH_DETAILS
		{
			RA_TBS_WARNING_TEXT_WITH_DETAILS, // Key
			"\u300c\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42\u300d\u306e\u8a66\u884c\u304c\u3001\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u6642\u9593" +
			"\u5185\u306b 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7\u30b9\u30c6\u30e0\u3067\u5931\u6557\u3057\u307e\u3057\u305f\u3002 " +
			"\u6700\u65b0\u306e\u30a2\u30af\u30bb\u30b9\u30fb\u30ec\u30d9\u30eb\u306b\u3064\u3044\u3066\u300c\u30a2\u30af\u30bb\u30b9\u300d\u5217\u3092" +
			"\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002 \u300cOK\u300d\u30a2\u30af\u30bb\u30b9\u6a29\u306e\u3042\u308b\u30ea\u30bd\u30fc\u30b9\u306b\u306f\u3001" +
			"\u30d5\u30eb\u30fb\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u304c\u4ed8\u4e0e\u3055\u308c\u3066\u3044\u307e\u3059\u3002 \u300cOK\u300d\u30a2\u30af\u30bb\u30b9\u6a29\u306e" +
			"\u306a\u3044\u30ea\u30bd\u30fc\u30b9\u3067\u306f\u3001\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u304c\u5931\u6557\u3057\u305f\u53ef\u80fd\u6027\u304c\u3042" +
			"\u308a\u307e\u3059\u3002 \u539f\u56e0\u3068\u3057\u3066\u4ee5\u4e0b\u306e\u3053\u3068\u304c\u8003\u3048\u3089\u308c\u307e\u3059\u3002 <br> " +
			"<li>\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42\u304c\u8a66\u307f\u3089\u308c\u305f\u304c\u3001\u5272\u308a\u5f53\u3066\u3089\u308c\u305f\u6642\u9593" +
			"\u5185\u306b\u5b8c\u4e86\u3057\u306a\u304b\u3063\u305f\u3002\u305f\u3060\u3057\u3001\u8981\u6c42\u306f\u4f9d\u7136\u3068\u3057\u3066\u7d99\u7d9a" +
			"\u3055\u308c\u3066\u3044\u308b\u3002\u3082\u3046\u5c11\u3057\u5f85\u3066\u3070\u3001\u51e6\u7406\u304c\u5b8c\u4e86\u3057\u3066\u30a2\u30af\u30bb" +
			"\u30b9\u30fb\u30ec\u30d9\u30eb\u304c\u5909\u308f\u308a\u307e\u3059\u3002 <li>\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u304c\u8a66\u307f\u3089\u308c\u305f" +
			"\u304c\u3001\u5225\u306e\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u64cd\u4f5c (\u30c7\u30d0\u30a4\u30b9\u304c\u691c\u51fa\u3055" +
			"\u308c\u305f\u3068\u304d\u306b\u81ea\u52d5\u7684\u306b\u958b\u59cb\u3055\u308c\u305f\u64cd\u4f5c\u3068\u8003\u3048\u3089\u308c\u308b" +
			") \u304c\u9032\u884c\u4e2d\u3067\u3042\u308b\u305f\u3081\u306b\u3001" +
			"\u8a66\u307f\u3089\u308c\u305f\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u306f\u51e6\u7406\u3067\u304d\u306a\u304b\u3063\u305f\u3002\u9032\u884c\u4e2d\u306e" +
			"\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u64cd\u4f5c\u3092\u5b8c\u4e86\u3055\u305b\u3066\u304b\u3089\u3001\u81ea\u5206\u306e\u8981\u6c42\u3092\u518d\u8a66\u884c" +
			"\u3057\u3066\u304f\u3060\u3055\u3044\u3002 <li>\u30b7\u30b9\u30c6\u30e0\u304c\u8907\u6570\u306e\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u30fb" +
			"\u30de\u30cd\u30fc\u30b8\u30e3\u30fc\u306b\u3088\u3063\u3066\u7ba1\u7406\u3055\u308c\u3066\u3044\u308b\u3002 <li>\u4e0d\u6b63\u306a" +
			"\u30e6\u30fc\u30b6\u30fc ID/\u30d1\u30b9\u30ef\u30fc\u30c9\u304c\u4f7f\u7528\u3055\u308c\u305f\u3002 <li>\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3068" +
			"\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e\u9593\u306e\u63a5\u7d9a\u304c\u30d5\u30a1\u30a4\u30a2\u30a6\u30a9\u30fc\u30eb\u3067" +
			"\u30d6\u30ed\u30c3\u30af\u3055\u308c\u3066\u3044\u308b\u3002 <li>\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u3068\u5171\u901a\u30a8\u30fc" +
			"\u30b8\u30a7\u30f3\u30c8\u306e\u9593\u306e\u6642\u9593\u5dee\u304c\u9577\u3059\u304e\u308b\u3002 <li>\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u306e IP " +
			"\u30a2\u30c9\u30ec\u30b9\u304c\u5909\u66f4\u3055\u308c\u305f\u3002 <li>\u5171\u901a\u30a8\u30fc\u30b8\u30a7\u30f3\u30c8\u306e" +
			"\u72b6\u6cc1\u304c\u826f\u597d\u3067\u306f\u306a\u3044\u3002 <br> <br>\u30a2\u30af\u30bb\u30b9\u8981\u6c42" +
			"\u5931\u6557\u306a\u3069\u306e\u51e6\u7406\u306b\u3064\u3044\u3066\u8a73\u3057\u304f\u306f\u3001\u88fd\u54c1\u8cc7\u6599\u3092\u53c2\u7167" +
			"\u3057\u3066\u304f\u3060\u3055\u3044\u3002" // Value
		},
		// KEY = PROD_DOC_TEXT
		{
			PROD_DOC_TEXT, // Key
			"\u88fd\u54c1\u8cc7\u6599" // Value
		},
		// KEY = BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER
		{
			BASIC_REQUEST_ACCESS_INSTRUCTIONS_REQUIRED_USER, // Key
			"\u30d1\u30b9\u30ef\u30fc\u30c9\u3092\u6307\u5b9a\u3057\u3066\u3001" + "{0} \u3092 1 \u3064\u4ee5\u4e0a\u306e\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb" + "\u30b7\u30b9\u30c6\u30e0\u306b\u8a8d\u8a3c\u3057\u3066\u304f\u3060\u3055\u3044\u3002 " + "\u6b21\u306b\u300c\u30a2\u30af\u30bb\u30b9\u306e\u8981\u6c42\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u3001" + "\u3059\u3079\u3066\u306e\u8a31\u53ef\u3055\u308c\u305f {0} \u30e6\u30fc\u30b6\u30fc\u306b\u3001\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30b7" + "\u30b9\u30c6\u30e0\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u4ed8\u4e0e\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT
		{
			REQUEST_MANAGEMENT_ACCESS_INTRO_TEXT, // Key
			"\u7ba1\u7406\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u3092\u4f7f\u7528\u3057\u3066\u3001\u5358\u4e00\u306e\u4e2d\u592e {0} " + "\u30b5\u30fc\u30d0\u30fc\u306b\u3088\u308b\u3001\u8907\u6570\u306e {0} \u30b5\u30fc\u30d0\u30fc" + "\u3078\u306e\u30a2\u30af\u30bb\u30b9\u3092\u8981\u6c42\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = BASIC_REQUEST_ACCESS_TARGETS
		{
			BASIC_REQUEST_ACCESS_TARGETS, // Key
			"\u9078\u629e\u3055\u308c\u305f\u30bf\u30fc\u30b2\u30c3\u30c8:" // Value
		},
		// KEY = REQUEST_ACCESS_RETRY_ON_FAILED
		{
			REQUEST_ACCESS_RETRY_ON_FAILED, // Key
			"\u5931\u6557\u3057\u305f\u5834\u5408\u306b\u518d\u8a66\u884c" // Value
		},
		// KEY = REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR
		{
			REQUEST_ACCESS_TABLE_COLUMN_DESCRIPTOR, // Key
			"\u30a2\u30af\u30bb\u30b9\u8981\u6c42\u306e\u72b6\u6cc1" // Value
		},
		// KEY = REVOKE_ACCESS_TASK_TITLE
		{  // task for access revocation
			REVOKE_ACCESS_TASK_TITLE,
			"\u30a2\u30af\u30bb\u30b9\u306e\u53d6\u308a\u6d88\u3057..."
		},
		// KEY = str_TrustState_Column_Name
		{
			str_TrustState_Column_Name,
			"\u30c8\u30e9\u30b9\u30c8\u72b6\u614b"
		},
		// KEY = REVOKE_ACCESS_TASK_DESCRIPTION
		{
			REVOKE_ACCESS_TASK_DESCRIPTION, // Key
			"\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u308a\u6d88\u3057\u3001" + "\u305d\u306e\u30b7\u30b9\u30c6\u30e0\u307e\u305f\u306f\u30ea\u30bd\u30fc\u30b9\u3092 \u300c\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef\u300d\u72b6\u614b\u306b\u5909\u66f4\u3057\u307e\u3059\u3002" // Value
		},
		// KEY = REVOKE_ACCESS_DIALOG_TITLE
		{
			REVOKE_ACCESS_DIALOG_TITLE, // Key
			"\u30a2\u30af\u30bb\u30b9\u306e\u53d6\u308a\u6d88\u3057" // Value
		},
		// KEY = REVOKE_ACCESS_INSTRUCTIONS
		{
			REVOKE_ACCESS_INSTRUCTIONS, // Key
			"''{0}'' \u3078\u306e\u30a2\u30af\u30bb\u30b9\u6a29\u9650\u3092\u53d6\u308a\u6d88\u3057\u3001" + "\u30ea\u30bd\u30fc\u30b9\u306e\u72b6\u614b\u3092 \u300c\u30a2\u30af\u30bb\u30b9\u4e0d\u53ef\u300d\u306b\u5909\u66f4" + "\u3057\u307e\u3059\u304b?" // Value
		},
		// KEY = VERIFY_CONNECTION_DESCRIPTION
		{
			VERIFY_CONNECTION_DESCRIPTION, // Key
			"\u7c21\u6613\u7167\u4f1a\u304a\u3088\u3073\u5b58\u5728\u78ba\u8a8d\u306e\u30bf\u30b9\u30af" // Value
		},
		// KEY = VERIFY_CONNECTION_TASK_TITLE
		{
			VERIFY_CONNECTION_TASK_TITLE, // Key
			"\u63a5\u7d9a\u306e\u691c\u67fb" // Value
		},
		// KEY = viewCertificatesTask_title
		{
			viewCertificatesTask_title, // Key
			"\u8a3c\u660e\u66f8\u306e\u8868\u793a" // Value
		},
		// KEY = allCertificatesTask_title
		{
			allCertificatesTask_title, // Key
			"\u8a3c\u660e\u66f8\u30c8\u30e9\u30b9\u30c8\u30b9\u30c8\u30a2" // Value
		},
		// KEY = VERIFY_CONNECTION_CHECKBOX_TITLE
		{
			VERIFY_CONNECTION_CHECKBOX_TITLE, // Key
			"\u5fc5\u9808\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306e\u7167\u4f1a" // Value
		},
		// KEY = VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR
		{
			VERIFY_CONNECTION_TABLE_COLUMN_DESCRIPTOR, // Key
			"\u63a5\u7d9a\u72b6\u6cc1\u306e\u691c\u67fb" // Value
		},
		// KEY = VERIFY_CONNECTION_INSTRUCTIONS
		{
			VERIFY_CONNECTION_INSTRUCTIONS, // Key
			"\u3053\u308c\u306b\u3088\u308a\u3001\u30b5\u30fc\u30d0\u30fc\u304b\u3089\u30a8\u30f3\u30c9\u30dd\u30a4\u30f3\u30c8" + "\u3078\u306e\u6709\u52b9\u306a\u63a5\u7d9a\u304c\u3042\u308b\u304b\u3069\u3046\u304b\u304c\u691c\u67fb\u3055\u308c\u3001" + "\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u4ed6\u306e\u4fe1\u7528\u8a3c\u660e\u60c5\u5831\u304c\u691c\u67fb\u3055\u308c\u307e\u3059\u3002" // Value
		},

		// Quick find of resources
		{
			QUICK_FIND_TASK_TITLE,
			"\u30ea\u30bd\u30fc\u30b9\u306e\u691c\u7d22"
		},
		{
			QUICK_FIND_TASK_DESCRIPTION,
			"\u4f7f\u7528\u53ef\u80fd\u306a\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u3067" +
			"\u4e00\u81f4\u3059\u308b\u30b9\u30c8\u30ea\u30f3\u30b0\u307e\u305f\u306f\u53e5\u3092\u691c\u7d22\u3057\u307e\u3059"
		},
		{
			QUICK_FIND_INSTRUCTIONS,
			"\u30ea\u30bd\u30fc\u30b9\u306e\u540d\u524d\u3092\u57fa\u306b\u3059\u3079\u3066\u306e" +
			"\u30ea\u30bd\u30fc\u30b9\u3092\u691c\u7d22\u3057\u307e\u3059\u3002"
		},
		{
			MORE_LABEL,
			"\u7d9a\u304f..."
		},
		{
			DETAILS_LABEL,
			"\u8a73\u7d30..."
		},
		{
			NO_RESULTS,
			"\u898b\u3064\u304b\u308a\u307e\u305b\u3093"
		},
		{
			QUICK_FIND_INPUT_DEFAULT,
			"\u3059\u3079\u3066\u306e\u30ea\u30bd\u30fc\u30b9\u3092\u691c\u7d22 ..."
		},
		{
			QUICK_FIND_RESULTS_TITLE,
			"\u30ea\u30bd\u30fc\u30b9\u7d50\u679c\u306e\u691c\u7d22 - ''{0}''"
		},
		{
			QUICK_FIND_BUTTON,
			"\u691c\u7d22"
		},
		// KEY = SPECIFIC_USER_INFO_LINK
		{
			SPECIFIC_USER_INFO_LINK, // Key
			"\u7279\u5b9a\u306e\u30e6\u30fc\u30b6\u30fc ID \u3092\u5b9a\u7fa9\u3057\u305f\u30bf\u30fc\u30b2\u30c3\u30c8\u306b\u3064\u3044\u3066\u306e\u8a73\u7d30" // Value
				}

	};
}
