package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

// Resource-key constants for the Japanese security console strings.
public class UsmiSecurityResources_ja extends ListResourceBundle {

	/**
	 * Holds notice text, not a bundle key. No CONTENTS row uses it, so passing it to getString
	 * finds nothing in this bundle and, unless a parent bundle holds such a key, ends in
	 * MissingResourceException.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor Inc. (C) Copyright Sample Vendor Inc. 2007, 2013 All Rights Reserved";

	// fully qualified name of this class
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.security.UsmiSecurityResources_ja";
	
	/**
	 * From here on, each constant's value equals its own name and the first element of one
	 * CONTENTS row. For example, NAME matches the row {"NAME","名前"}, so getString(NAME) returns
	 * 名前. If a constant's value is changed without changing its row, the lookup falls through to
	 * any parent bundle and, failing that, getString throws MissingResourceException.
	 */
	public static final String NAME = "NAME";

	// various groupings
	public static final String CATEGORY = "CATEGORY";
	/**
	 * CATEGORY and USER_TYPE both resolve to タイプ in CONTENTS. They remain separate keys, so
	 * retranslating one leaves the other unchanged.
	 */
	public static final String DOMAIN = "DOMAIN";

	/**
	 * STATE is the heading text. STATE_ACTIVE, STATE_OFFLINE and STATE_LOCKED are single words
	 * that take no argument; only STATE_ACTIVE_NUMBER below contains a placeholder.
	 */
	public static final String STATE = "STATE";
	public static final String STATE_ACTIVE = "STATE_ACTIVE";
	/**
	 * Its value アクティブ ( {0} ) is a MessageFormat pattern. Formatting it with the Integer 3 gives
	 * アクティブ ( 3 ). With 1200 under a Japanese locale, the number format adds a grouping comma,
	 * giving アクティブ ( 1,200 ). Fetched through getString alone, the braces come back unformatted.
	 */
	public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
	public static final String STATE_OFFLINE = "STATE_OFFLINE";
	public static final String STATE_LOCKED = "STATE_LOCKED";
	/**
	 * DESCRIPTION resolves to 説明 with no colon. The constant-less DESCRIPTION_FIELD row carries a
	 * trailing colon, and GROUP_DESCRIPTION_LDAP has the bare form, so the three keys give two
	 * different strings.
	 */
	public static final String DESCRIPTION = "DESCRIPTION";

	/**
	 * FULL_NAME and the constant-less FULLNAME_FIELD row both resolve to 氏名. Only the key differs,
	 * so a caller must use the exact spelling its screen expects; editing one row does not change
	 * the other.
	 */
	public static final String FULL_NAME = "FULL_NAME";
	public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
	/**
	 * The phone, mobile and pager keys hold only label text. Nothing in this bundle formats,
	 * checks or stores the numbers themselves.
	 */
	public static final String PHONE_NUMBER = "PHONE_NUMBER";
	public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
	public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
	public static final String PAGER_NUMBER = "PAGER_NUMBER";
	/**
	 * FAX_FIELD_LDAP, COUNTRY_FIELD_LDAP and ZIP_CODE_FIELD_LDAP sit among the column headers in
	 * CONTENTS, away from the other LDAP field keys further down. A row's position in the table
	 * has no effect on lookup.
	 */
	public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
	public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
	public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
	/**
	 * SESSION_LOGIN_DATE resolves only to the heading ログイン日. Any date displayed under it is not
	 * formatted by this bundle.
	 */
	public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
	public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
	/**
	 * The general instruction strings begin here. Each is a complete sentence ending in the
	 * Japanese full stop, and none takes an argument.
	 */
	public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
	
	public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";
	/**
	 * GENERATE_PASSWORD and the constant-less GENERATE_PASSWORD_BUTTON_TEXT row share the text
	 * パスワードの生成. RESET_PASSWORD_MESSAGE quotes that same word inside 「」, so the quoted name and
	 * both labels need to change together for the instructions to stay accurate.
	 */
	public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
	public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
	/**
	 * RESET_PASSWORD and CHANGE_PASSWORD are separate keys with different Japanese verbs; neither
	 * takes an argument.
	 */
	public static final String RESET_PASSWORD = "RESET_PASSWORD";
	public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";

	/**
	 * ROLES and ROLE both resolve to 役割, because Japanese does not mark the plural. A caller may
	 * choose either key by count and get identical output, yet each can still be retranslated on
	 * its own.
	 */
	public static final String ROLES = "ROLES";
	public static final String ROLE = "ROLE";
	/**
	 * ROLE_LABEL and RESOURCE_GROUPS_LABEL already end in a colon, so a caller that appends its
	 * own separator would show two.
	 */
	public static final String ROLE_LABEL = "ROLE_LABEL";
	public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
	public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
	/**
	 * TASK and RESOURCE are single nouns. The role wizard's type keys in CONTENTS, such as
	 * TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE, are separate rows and do not reuse these values.
	 */
	public static final String TASK = "TASK";
	public static final String RESOURCE = "RESOURCE";
	/**
	 * USERS and USERS_TAB_TITLE resolve to the same text, as do GROUP and GROUPS_TAB_TITLE. They
	 * are distinct keys and can diverge if either row is edited.
	 */
	public static final String USERS = "USERS";

	public static final String USER_TYPE = "USER_TYPE";
	/**
	 * INDIVIDUAL and GROUP supply the two type words that appear under the USER_TYPE heading text
	 * in this block.
	 */
	public static final String INDIVIDUAL = "INDIVIDUAL";
	public static final String GROUP = "GROUP";
	/**
	 * USER_ROLES and ROLE_PROMPT both resolve to ユーザー役割.
	 */
	public static final String USER_ROLES = "USER_ROLES";

	public static final String ROLE_PROMPT = "ROLE_PROMPT";
	/**
	 * The ADD_BUTTON value includes the trailing > marker as part of the translated text, while
	 * REMOVE_BUTTON has none. Both come back exactly as stored.
	 */
	public static final String ADD_BUTTON = "ADD_BUTTON";
	public static final String REMOVE_BUTTON = "REMOVE_BUTTON";

	/**
	 * The tab titles and the GROUP_MEMBERSHIP and GROUP_MEMBERS texts take no arguments.
	 */
	public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
	public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
	public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
	public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
	public static final String PROPERTIES = "PROPERTIES";
	/**
	 * SYSTEM_SUPPLIED is a plain label with no placeholder.
	 */
	public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
	/**
	 * YES, NO, FINISH, CANCEL and OK are generic button words. OK is stored untranslated as the
	 * two Latin letters, matching the constant-less OK_BUTTON_TEXT row.
	 */
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String FINISH = "FINISH";
	/**
	 * Several confirmation texts in CONTENTS, such as DELETE_ROLE_CONFIRMATION and
	 * REMOVE_ROLE_CONFIRMATION, name buttons inside 「」 (削除, キャンセル, OK). Those quoted words equal
	 * the CANCEL, OK and DELETE_BUTTON_TEXT values, so changing a button text puts the
	 * confirmation wording out of step unless both rows are edited.
	 */
	public static final String CANCEL = "CANCEL";
	public static final String OK = "OK";
	/**
	 * ACTIVE_SESSIONS and USER_SESSION_PROPERTY_TAB_TASK_TITLE both resolve to アクティブ・セッション.
	 */
	public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

	// task titles and descriptions
	public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
	/**
	 * The ACESS spelling appears in both the constant value and the CONTENTS key. The two must
	 * keep identical letters for the lookup to match.
	 */
	public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
	public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
	public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
	/**
	 * The copy-role-to-user title ends with an ellipsis; its description takes no argument.
	 */
	public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
	public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
	/**
	 * REMOVE_ROLE_FROM_USER_TASK_TITLE resolves only to 削除..., so the role context has to come
	 * from where it is shown.
	 */
	public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
	public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
	/**
	 * COPY_ROLE_TASK_TITLE carries no role name. The copied role's name enters only through
	 * CREATE_ROLE_LIKE_NAME.
	 */
	public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
	public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
	/**
	 * A one-argument pattern. Formatting with the role name r1 gives r1 のコピー, with the name placed
	 * before the suffix.
	 */
	public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
	public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
	public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	/**
	 * DELETE_ROLE_TASK_TITLE is 削除 with no ellipsis, while DELETE_USER_TASK_TITLE and the
	 * constant-less DELETE_GROUP_TASK_TITLE are 削除.... The punctuation follows the key, not the
	 * action.
	 */
	public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
	public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
	/**
	 * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE, EDIT_USER_TASK_TITLE and the
	 * constant-less EDIT_GROUP_TASK_TITLE all resolve to 編集.... Only their placement tells these
	 * titles apart.
	 */
	public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
	public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
	public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
	public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";
	public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
	public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";

	/**
	 * ID_MESSAGE_025 and ID_MESSAGE_026 quote 旧パスワード, 新規パスワード and 新規パスワードの確認 inside 「」. These
	 * match the three field texts here, so renaming a field label leaves those error messages
	 * naming the old words.
	 */
	public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
	public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
	public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";

	/**
	 * ASSIGN_ROLE_TASK_TITLE and ASSIGN_ROLE_TASK_DESC are declared apart, with the view-task pair
	 * between them. Declaration order has no bearing on lookup.
	 */
	public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
	public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
	public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
	public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
	/**
	 * COPY_EXISTING_ROLE_TASK_TITLE has its own row and does not share text with
	 * COPY_ROLE_TASK_TITLE.
	 */
	public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
	public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";
	/**
	 * The DEFAULT and NOT_DEFAULT pairs are independent title and description keys; none of the
	 * four takes an argument.
	 */
	public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

	/**
	 * END_USER_SESSION_TASK_TITLE (セッションの終了) and END_USER_SESSIONS_TASK_TITLE (セッションの終了...) differ
	 * only by the ellipsis. The matching _CONFIRM rows in CONTENTS hold identical text, and both
	 * quote 「セッションの終了」, which is the value of the END_USER_SESSION_BUTTON_TEXT and
	 * END_USER_SESSIONS_BUTTON_TEXT rows.
	 */
	public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
	public static final String END_USER_SESSIONS_TASK_TITLE =	"END_USER_SESSIONS_TASK_TITLE";
	/**
	 * END_USER_SESSION_TASK_DESC has no trailing full stop and takes no argument.
	 */
	public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
	public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";

	/**
	 * REQUIRED_FIELD is a label without a marker character; any asterisk or similar is not part of
	 * the stored text.
	 */
	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

	// Users and Group Wizards
	public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
	/**
	 * CREATE_USER_WIZARD_TITLE wraps the wizard name in 「」, while CREATE_ROLE_WIZARD_TITLE does
	 * not. The brackets are part of the stored value.
	 */
	public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
	/**
	 * Within each wizard, the _TITLE_WELCOME_JSP and _GUIDE_WELCOME_JSP keys hold identical
	 * sentences. Either key gives the same output, but editing one row does not edit the other.
	 */
	public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * Same text as WELCOME_SHOW_WELCOME.
	 */
	public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
	public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
	public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
	/**
	 * The two TOC keys carry the trailing digits 1 and 2. CREATE_USER_USERPROPERTIES_PANEL_TITLE
	 * has the same words with no digit.
	 */
	public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
	public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
	/**
	 * The account-settings panel keys take no argument.
	 */
	public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
	/**
	 * CREATE_USER_OS_SETTINGS_WIZARD_TITLE spells out the full term, while
	 * CREATE_USER_OS_SETTINGS_PANEL_TITLE uses the short form OS 設定.
	 */
	public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
	/**
	 * This description quotes 「カスタム」, the value of the constant-less ACCESS_LEVEL_CUSTOM row, so
	 * the two should change together.
	 */
	public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
	/**
	 * CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION takes no argument, unlike the custom-access
	 * description that follows.
	 */
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
	/**
	 * {0} follows the word for user. Formatting with u1 gives ユーザー u1
	 * の役割と、それらの役割が適用されるリソース・グループを選択します。
	 */
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
	/**
	 * The summary description takes no argument; the summary values themselves come from the
	 * constant-less ASSIGN_SUMMARY_ and _FIELD rows in CONTENTS.
	 */
	public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
	
	/**
	 * EDIT_USER_WIZARD_TITLE keeps the 「」 brackets, as CREATE_USER_WIZARD_TITLE does.
	 */
	public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
	/**
	 * The two edit-user welcome keys resolve to the same sentence.
	 */
	public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
	
	/**
	 * DELETE_USER_TASK_TITLE is 削除..., with the ellipsis included in the value.
	 */
	public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
	public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
	/**
	 * A one-argument pattern. Formatting with u1 gives ユーザー・アカウント u1 を削除しますか?, with the question
	 * mark stored in the value.
	 */
	public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
	/**
	 * Both refresh confirmations consist of three sentences separated by an ASCII space after each
	 * Japanese full stop, and neither takes an argument.
	 */
	public static final String REFRESH_USER_CONFIRM = "REFRESH_USER_CONFIRM";
	public static final String REFRESH_GROUP_CONFIRM = "REFRESH_GROUP_CONFIRM";
	/**
	 * REFRESH_USERCOLLECTION_TITLE and REFRESH_USER_COLLECTION_TASK_DESC are spelled differently
	 * around COLLECTION, and each constant matches its own row exactly.
	 */
	public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
	public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";
	/**
	 * The lock and unlock titles are plain words without an ellipsis.
	 */
	public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
	public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
	/**
	 * LOCK_USER_CONFIRM and UNLOCK_USER_CONFIRM each take one argument, as DELETE_USER_CONFIRM
	 * does. With u1 they yield ユーザー・アカウント u1 をロックしますか? and ユーザー・アカウント u1 をロック解除しますか?
	 */
	public static final String LOCK_USER_CONFIRM = "LOCK_USER_CONFIRM";
	public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
	public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
	public static final String UNLOCK_USER_CONFIRM = "UNLOCK_USER_CONFIRM";

	/**
	 * DELETE_GROUP_TASK_DESC names the registry as the place of removal. Its title row,
	 * DELETE_GROUP_TASK_TITLE, has no constant.
	 */
	public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
	/**
	 * A one-argument pattern. With g1 it gives グループ・アカウント g1 を削除しますか?
	 */
	public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";
	/**
	 * In this block the digits after ID_MESSAGE_ equal the digits in the identifier at the front
	 * of each value; for example, ID_MESSAGE_021 starts with ATKSEC021E. The identifier is part of
	 * the translation, so callers receive it already joined to the text.
	 */
	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
	public static final String ID_MESSAGE_023 = "ID_MESSAGE_023";
	public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
	/**
	 * ID_MESSAGE_026 refers to two fields in a single sentence and takes no argument.
	 */
	public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
	public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
	public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
	/**
	 * ID_MESSAGE_029 and ID_MESSAGE_030 resolve to the same sentence and differ only in the
	 * identifier at the front.
	 */
	public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
	public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
	/**
	 * ID_MESSAGE_031 has no placeholder, so the unmet policy details are not inserted into this
	 * text.
	 */
	public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
	public static final String ID_MESSAGE_031 = "ID_MESSAGE_031";
	/**
	 * ID_MESSAGE_032 quotes 「パスワードの変更」, the same text as CHANGE_PASSWORD.
	 */
	public static final String ID_MESSAGE_032 = "ID_MESSAGE_032";
	
	/**
	 * CREATE_GROUP_WIZARD_TITLE uses 「」 around the wizard name, as the create-user title does.
	 */
	public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
	public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
	public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * CREATE_GROUP_GENERAL_PANEL_TITLE and CREATE_USER_GENERAL_PANEL_TITLE both resolve to 一般.
	 */
	public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
	public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
	/**
	 * The membership panel description is two sentences separated by an ASCII space. Its second
	 * sentence equals the constant-less MEMBERSHIP_HEADING row.
	 */
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
	/**
	 * {0} follows the word for group. With g1 it gives グループ g1 の役割と、それらの役割が適用されるリソース・グループを選択します。
	 */
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
	
	/**
	 * The edit-group keys are declared guide first, then title, the reverse of the create-group
	 * block. Declaration order is irrelevant to lookup, and the two values are identical.
	 */
	public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
	public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
	/**
	 * EDIT_GROUP_WIZARD_TITLE has no 「」 around the wizard name, unlike EDIT_USER_WIZARD_TITLE.
	 */
	public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";
	public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
	/**
	 * Two arguments appear in the order the Japanese sentence needs: {1} before {0}. Callers still
	 * pass the role as argument 0 and the user as argument 1. Formatting with r1 and u1 gives
	 * ...ユーザー 'u1' の役割 'r1' に割り当てられているグループの変更, because MessageFormat turns each doubled '' into
	 * one apostrophe.
	 */
	public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
	/**
	 * The value ends with {0} followed by a space. Formatting with r1 gives 「役割の割り当て」ウィザード - r1,
	 * with the trailing space kept.
	 */
	public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";
	/**
	 * The resource-groups title resolves to the single word グループ.
	 */
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

	// Welcome panel
	public static final String WELCOME_TITLE = "WELCOME_TITLE";
	/**
	 * WELCOME_HEADING is the greeting of the role wizard. The user, edit-user and group headings
	 * below repeat the greetings of the matching WELCOME_TO_..._PANEL_DESCRIPTION keys, apart from
	 * final punctuation in some rows.
	 */
	public static final String WELCOME_HEADING = "WELCOME_HEADING";
	public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
	public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
	public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
	/**
	 * The two assign-role headings differ only in the quoted wizard name.
	 */
	public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
	public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";
	/**
	 * WELCOME_DESCRIPTION is three sentences separated by ASCII spaces and takes no argument.
	 */
	public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
	/**
	 * \n\n is a Java escape, so the stored value contains two line feeds followed by a space. A
	 * plain-text display shows a blank line, while an HTML page collapses them to whitespace
	 * unless they are converted.
	 */
	public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
	/**
	 * ROLES_TAB_DESCRIPTION mentions the table below as a location only; it takes no argument.
	 */
	public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
	/**
	 * This text tells the user to click 「削除」, the value of REMOVE_BUTTON, so the two should change
	 * together.
	 */
	public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
	/**
	 * Same value as CREATE_USER_WIZARD_SHOW_WELCOME_JSP.
	 */
	public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";

	// Name panel
	public static final String NAME_TITLE = "NAME_TITLE";
	/**
	 * NAME_TITLE equals the NAME column header. NAME_HEADING speaks of a role, so it belongs to
	 * the role wizard's name panel.
	 */
	public static final String NAME_HEADING = "NAME_HEADING";
	public static final String NAME_FIELD = "NAME_FIELD";
	/**
	 * FULLNAME_FIELD and USERNAME_FIELD carry no colon, unlike NAME_FIELD.
	 */
	public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
	public static final String USERNAME_FIELD = "USERNAME_FIELD";

	//LDAP User fields
	public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
	/**
	 * The LDAP field texts append the standard LDAP attribute name in parentheses: uid for the
	 * user name, cn for the common name and sn for the surname. GROUP_NAME_LDAP in CONTENTS uses
	 * cn in the same way.
	 */
	public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
	public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";	

	// field labels
	public static final String PASSWORD_FIELD = "PASSWORD_FIELD";


    /**
     * Each row is {key, value}. The base class requires a non-null String key and a non-null
     * value, and when it first builds its lookup it throws NullPointerException on a null or
     * ClassCastException on a non-String key. Later rows such as CONFIRM_PASSWORD_FIELD, EMP_ID,
     * ACCESS_LEVEL_ and many ID_MESSAGE_ keys have no constant, so they are reached only by
     * literal key. Under MessageFormat, NON_DECIMAL_CONVERT_ERROR with abc yields ATKCOR002E 'abc'
     * の値が無効です。, and ID_MESSAGE_305 with Integer 1000 yields 1 から 1,000 まで.
     */
    private static final Object CONTENTS[][] = {

            /* column headers */

            {"NAME","名前"},
            {"CATEGORY","タイプ"},
            {"DOMAIN","ドメイン"},
            {"STATE","状態"},
            {"STATE_ACTIVE","アクティブ"},
            {"STATE_ACTIVE_NUMBER","アクティブ ( {0} )"},
            {"STATE_OFFLINE","オフライン"},
            {"STATE_LOCKED","ロック中"},
            {"DESCRIPTION","説明"},
            {"FULL_NAME","氏名"},
            {"EMAIL_ADDRESS","電子メール・アドレス"},
            {"PHONE_NUMBER","電話番号"},
            {"HOME_PHONE_NUMBER","自宅電話番号"},
            {"MOBILE_PHONE_NUMBER","携帯電話番号"},
            {"PAGER_NUMBER","ポケットベル番号"},
            {"FAX_FIELD_LDAP","ファクシミリ番号"},
            {"COUNTRY_FIELD_LDAP","国名"},
            {"ZIP_CODE_FIELD_LDAP","郵便番号"},
            {"SESSION_LOGIN_DATE","ログイン日"},
            {"SESSION_LOGIN_ADDRESS","ログイン・アドレス"},

            /* general */

            {"USER_VIEW_INSTRUCTIONS","許可ユーザーおよびグループ、またシステムとタスクへのそれらのアクセス権限を管理します。"},
            {"ROLE_VIEW_INSTRUCTIONS","ユーザーに割り当て可能な役割を管理します。"},
            {"CHANGE_PASSWORD","パスワードの変更"},
            {"CHANGE_PASSWORD_DESCRIPTION","このタスクは、指定されたユーザーのパスワードを変更します。"},
            {"RESET_PASSWORD","パスワードのリセット"},
            {"GENERATE_PASSWORD","パスワードの生成"},
            {"ROLES","役割"},
            {"ROLE","役割"},
            {"ROLE_LABEL","役割:"},
            {"DISPLAY_ROLES_FOR_USER_TASK_DESC","選択されたユーザーに割り当てられている役割を表示します。"},
            {"RESOURCE_GROUPS_LABEL","リソース・グループ:"},
            {"TASK","タスク"},
            {"RESOURCE","リソース"},
            {"USERS","ユーザー"},
            {"USER_TYPE","タイプ"},
            {"INDIVIDUAL","個別"},
            {"GROUP","グループ"},
            {"USER_ROLES","ユーザー役割"},
            {"ROLE_PROMPT","ユーザー役割"},
            {"ADD_BUTTON","追加 >"},
            {"REMOVE_BUTTON","削除"},
            {"USERS_TAB_TITLE","ユーザー"},
            {"GROUPS_TAB_TITLE","グループ"},
            {"GROUP_MEMBERSHIP","グループ・メンバーシップ"},
            {"GROUP_MEMBERS","グループ・メンバー"},
            {"PROPERTIES","プロパティー"},
            {"SYSTEM_SUPPLIED","指定されたシステム"},
            {"YES","はい"},
            {"NO","いいえ"},
            {"FINISH","完了"},
            {"CANCEL","キャンセル"},
            {"OK","OK"},
            {"ACTIVE_SESSIONS","アクティブ・セッション"},

            /* page titles */

            {"ASSIGN_USER_ACESS_TASK_TITLE","ユーザー・アクセスの割り当て..."},
            {"ASSIGN_USER_ACESS_TASK_DESC","役割セットをユーザーに割り当てます"},
            {"ASSIGN_GROUP_TASK_TITLE","グループの割り当て..."},
            {"ASSIGN_GROUP_TASK_DESC","ユーザーに割り当てられた役割に関連付けられているグループを更新します。"},
            {"COPY_ROLE_TO_USER_TASK_TITLE","役割をユーザーにコピー..."},
            {"COPY_ROLE_TO_USER_TASK_DESC","役割やアクセス許可の割り当てをユーザー間でコピーします。"},
            {"REMOVE_ROLE_FROM_USER_TASK_TITLE","削除..."},
            {"REMOVE_ROLE_FROM_USER_TASK_DESC","選択した役割をユーザーから削除します。"},
            {"COPY_ROLE_TASK_TITLE","選択した項目を基に作成..."},
            {"COPY_ROLE_TASK_DESC","選択した役割と同様の役割を作成します。"},
            {"CREATE_ROLE_LIKE_NAME","{0} のコピー"},
            {"CREATE_ROLE_TASK_TITLE","作成..."},
            {"CREATE_ROLE_TASK_DESC","新しい役割を作成します。"},
            {"DELETE_ROLE_TASK_TITLE","削除"},
            {"DELETE_ROLE_TASK_DESC","役割を削除します。"},
            {"EDIT_ROLE_TASK_TITLE","編集..."},
            {"EDIT_ROLE_TASK_DESC","役割を編集します。"},
            {"EDIT_RESOURCE_GROUPS_TASK_TITLE","編集..."},
            {"EDIT_RESOURCE_GROUPS_TASK_DESC","役割のリソース・グループを編集します"},
            {"EDIT_USER_TASK_TITLE","編集..."},
            {"EDIT_USER_TASK_DESC","ユーザーを編集します。"},
            {"OLD_PASSWORD_FIELD","旧パスワード"},
            {"NEW_PASSWORD_FIELD","新規パスワード"},
            {"CONFIRM_NEW_PASSWORD_FIELD","新規パスワードの確認"},
            {"ASSIGN_ROLE_TASK_TITLE","役割の割り当て..."},
            {"ROLE_VIEW_TASK_TITLE","表示..."},
            {"ROLE_VIEW_TASK_DESC","選択された役割を表示します。"},
            {"ASSIGN_ROLE_TASK_DESC","役割をユーザーに割り当てます。"},
            {"COPY_EXISTING_ROLE_TASK_TITLE","既存の役割のコピー..."},
            {"COPY_EXISTING_ROLE_TASK_DESC","既存の役割をユーザーにコピーします。"},
            {"SET_ROLE_AS_DEFAULT_TASK_TITLE","デフォルトとして設定"},
            {"SET_ROLE_AS_DEFAULT_TASK_DESC","役割をデフォルトの役割として設定します"},
            {"SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE","デフォルトではないものとして設定"},
            {"SET_ROLE_AS_NOT_DEFAULT_TASK_DESC","役割をデフォルトではない役割として設定します"},
            {"END_USER_SESSION_TASK_TITLE","セッションの終了"},
            {"END_USER_SESSIONS_TASK_TITLE","セッションの終了..."},
            {"END_USER_SESSION_TASK_DESC","別のユーザーのコンソール・セッションの終了"},
            {"USER_SESSION_PROPERTY_TAB_TASK_TITLE","アクティブ・セッション"},
            {"REQUIRED_FIELD","必須フィールド"},
            {"CREATE_ROLE_WIZARD_TITLE","役割の作成ウィザード"},

            /* panel names and content */

            {"CREATE_USER_WIZARD_TITLE","「ユーザーの作成」ウィザード"},
            {"WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION","「ユーザーの作成」ウィザードへようこそ。"},
            {"CREATE_USER_WIZARD_TITLE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内にユーザー・アカウントを作成します。"},
            {"CREATE_USER_WIZARD_GUIDE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内にユーザー・アカウントを作成します。"},
            {"CREATE_USER_WIZARD_SHOW_WELCOME_JSP","このウェルカム・ページを次回も表示する"},
            {"CREATE_USER_GENERAL_PANEL_TITLE","一般"},
            {"CREATE_USER_GENERAL_PANEL_DESCRIPTION","ユーザーの一般情報を指定します。"},
            {"CREATE_USER_USERPROPERTIES1_TOC_TITLE","ユーザー・プロパティー 1"},
            {"CREATE_USER_USERPROPERTIES_PANEL_TITLE","ユーザー・プロパティー"},
            {"CREATE_USER_USERPROPERTIES2_TOC_TITLE","ユーザー・プロパティー 2"},
            {"CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION","ユーザーに関する追加のオプション情報を指定します。"},
            {"CREATE_USER_ACCSETTINGS_PANEL_TITLE","アカウント設定"},
            {"CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION","アカウントのオプション設定を指定します。"},
            {"CREATE_USER_OS_SETTINGS_WIZARD_TITLE","オペレーティング・システム設定"},
            {"CREATE_USER_OS_SETTINGS_PANEL_TITLE","OS 設定"},
            {"CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION","オペレーティング・システムのオプション設定を指定します。"},
            {"CREATE_USER_USER_ACCESS_WIZARD_TITLE","ユーザー・アクセス"},
            {"CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION","新規ユーザーの事前定義アクセス・レベルを選択するか、「カスタム」を選択して、ユーザー・グループ、役割、およびリソース・グループを指定します。"},
            {"CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION","アクセス・レベルは、ユーザー・グループのメンバーシップおよび役割の割り当てによって決まります。"},
            {"CREATE_USER_GRPASSIGNMENT_PANEL_TITLE","グループ割り当て"},
            {"CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION","ここで、ユーザーはオプションで、新規ユーザーが属するユーザー・グループを選択できます。"},
            {"CREATE_USER_CUSTOMACCESS_PANEL_TITLE","カスタム・アクセス"},
            {"CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION","ユーザー {0} の役割と、それらの役割が適用されるリソース・グループを選択します。"},
            {"CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION","ユーザーが権限を持つグループを選択します。"},
            {"CREATE_USER_SUMMARY_PANEL_DESCRIPTION","このユーザー・アカウントに次の設定を指定しました。"},
            {"EDIT_USER_WIZARD_TITLE","「ユーザーの編集」ウィザード"},
            {"WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION","「ユーザーの編集」ウィザードへようこそ"},
            {"EDIT_USER_WIZARD_TITLE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内のユーザー・アカウントを編集します。"},
            {"EDIT_USER_WIZARD_GUIDE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内のユーザー・アカウントを編集します。"},
            {"DELETE_USER_TASK_TITLE","削除..."},
            {"DELETE_USER_TASK_DESC","指定したユーザー・アカウント構成を削除します。"},
            {"DELETE_USER_CONFIRM","ユーザー・アカウント {0} を削除しますか?"},
            {"REFRESH_USER_CONFIRM","ユーザーを最新表示すると、すべてのユーザー・データが再同期化されます。 この操作の完了には数分かかります。 ユーザーを最新表示しますか?"},
            {"REFRESH_GROUP_CONFIRM","ユーザー・グループを最新表示すると、すべてのユーザー・グループ・データが再同期化されます。 この操作の完了には数分かかります。 ユーザー・グループを最新表示しますか?"},
            {"REFRESH_USERCOLLECTION_TITLE","最新表示"},
            {"REFRESH_USER_COLLECTION_TASK_DESC","ユーザー・データまたはユーザー・グループ・データの最新表示"},
            {"LOCK_USER_TASK_TITLE","ロック"},
            {"LOCK_USER_TASK_DESC","指定されたユーザー・アカウント構成をロックします。"},
            {"LOCK_USER_CONFIRM","ユーザー・アカウント {0} をロックしますか?"},
            {"UNLOCK_USER_TASK_TITLE","ロック解除"},
            {"UNLOCK_USER_TASK_DESC","指定されたユーザー・アカウント構成をロック解除します。"},
            {"UNLOCK_USER_CONFIRM","ユーザー・アカウント {0} をロック解除しますか?"},
            {"DELETE_GROUP_TASK_DESC","選択されたグループ・アカウントをレジストリーから削除します。"},
            {"DELETE_GROUP_CONFIRM","グループ・アカウント {0} を削除しますか?"},
            {"ID_MESSAGE_021","ATKSEC021E ユーザー名はすでに使用されています。"},
            {"ID_MESSAGE_022","ATKSEC022E パスワードが確認パスワードと一致しません。"},
            {"ID_MESSAGE_023","ATKSEC023E グループ名はすでに使用されています。"},
            {"ID_MESSAGE_024","ATKSEC024E アカウント有効期限が正しくありません。"},
            {"ID_MESSAGE_025","ATKSEC025E 「旧パスワード」フィールドに値が指定されていません。"},
            {"ID_MESSAGE_026","ATKSEC026E 「新規パスワード」または「新規パスワードの確認」フィールドに値が指定されていません。"},
            {"ID_MESSAGE_027","ATKSEC027E 現行パスワードが正しくありません。"},
            {"ID_MESSAGE_028","ATKSEC028E 役割およびリソース・グループの選択項目が既に選択されています。"},
            {"ID_MESSAGE_029","ATKSEC029E リソース・グループが選択されていません。"},
            {"ID_MESSAGE_030","ATKSEC030E リソース・グループが選択されていません。"},
            {"ID_MESSAGE_031","ATKSEC031E 入力されたパスワードがパスワード・ポリシー基準を満たしていません。"},
            {"ID_MESSAGE_032","ATKSEC032I 「パスワードの変更」はこのレジストリーではサポートされていません。"},
            {"CREATE_GROUP_WIZARD_TITLE","「グループの作成」ウィザード"},
            {"WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION","「グループの作成」ウィザードへようこそ。"},
            {"CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP","このウィザードを使用して、グループ・アカウント情報をシステム・レジストリー内に作成します。"},
            {"CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP","このウィザードを使用して、グループ・アカウント情報をシステム・レジストリー内に作成します。"},
            {"CREATE_GROUP_GENERAL_PANEL_TITLE","一般"},
            {"CREATE_GROUP_GENERAL_PANEL_DESCRIPTION","グループの一般情報を指定します。"},
            {"CREATE_GROUP_MEMBERSHIP_PANEL_TITLE","メンバーシップ"},
            {"CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION","グループのメンバーシップ情報を指定します。 このグループのメンバーにするユーザーを選択します。"},
            {"CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE","アクセス権限の割り当て"},
            {"CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION","グループ {0} の役割と、それらの役割が適用されるリソース・グループを選択します。"},
            {"CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION","このグループ・アカウントに次の設定を指定しました。"},
            {"EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内のグループ・アカウント情報を編集します。"},
            {"EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP","このウィザードを使用して、システム・レジストリー内のグループ・アカウント情報を編集します。"},
            {"WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION","「グループの編集」ウィザードへようこそ"},
            {"EDIT_GROUP_WIZARD_TITLE","グループの編集ウィザード"},
            {"EDIT_ROLE_WIZARD_TITLE","役割の編集ウィザード"},
            {"EDIT_ASSIGN_ROLE_WIZARD_TITLE","役割の割り当てウィザードの編集 - ユーザー ''{1}'' の役割 ''{0}'' に割り当てられているグループの変更"},
            {"ASSIGN_ROLE_WIZARD_TITLE","「役割の割り当て」ウィザード - {0} "},
            {"ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE","グループ"},
            {"ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION","役割が適用されるグループを選択します。"},

            /* panel contents */

            {"WELCOME_TITLE","ようこそ"},
            {"WELCOME_HEADING","役割の作成ウィザードへようこそ。"},
            {"WELCOME_USERCREATE_HEADING","「ユーザーの作成」ウィザードへようこそ。"},
            {"WELCOME_EDITUSER_HEADING","「ユーザーの編集」ウィザードへようこそ。"},
            {"WELCOME_GROUPCREATE_HEADING","「グループの作成」ウィザードへようこそ。"},
            {"ASSIGN_WELCOME_HEADING","「役割の割り当て」ウィザードへようこそ。"},
            {"ASSIGN_EDIT_WELCOME_HEADING","「割り当てられた役割の編集」ウィザードへようこそ。"},
            {"WELCOME_DESCRIPTION","このウィザードは、役割を作成する手順をガイドします。 役割とは、ユーザーに割り当てることができるリソース・セットに関連付けられたタスク、ワークフロー、およびアプリケーションの機能の集合です。 役割がユーザーに割り当てられると、そのユーザーは、その役割を定義する関連リソース上のすべての機能にアクセスできるようになります。"},
            {"ASSIGN_ROLE_WELCOME_DESCRIPTION","このウィザードは、役割をユーザーに割り当てる手順をガイドします。\n\n 役割をユーザーに割り当てるには、役割を選択し、その役割が適用されるグループを選ぶ必要があります。"},
            {"ROLES_TAB_DESCRIPTION","このグループに指定された役割が適用されるリソースを表示するには、下のテーブルから役割を選択してください。"},
            {"ROLES_TAB_DESCRIPTION_NEW","役割をユーザーから削除するには、「削除」をクリックします。 削除できるのは割り当てられた役割のみで、暗黙の役割およびデフォルトの役割は削除できません。"},
            {"WELCOME_SHOW_WELCOME","このウェルカム・ページを次回も表示する"},
            {"NAME_TITLE","名前"},
            {"NAME_HEADING","役割の名前と説明を指定します。"},
            {"NAME_FIELD","名前:"},
            {"FULLNAME_FIELD","氏名"},
            {"USERNAME_FIELD","ユーザー名"},
            {"USERNAME_FIELD_LDAP","ユーザー名(uid)"},
            {"COMMON_NAME_FIELD_LDAP","共通名(cn)"},
            {"LAST_NAME_FIELD_LDAP","ラストネーム(sn)"},
            {"PASSWORD_FIELD","パスワード"},
            {"CONFIRM_PASSWORD_FIELD","パスワードの確認"},
            {"EMP_ID","従業員 ID"},
            {"DEPARTMENT","部門"},
            {"ADDRESS","住所"},
            {"ADDRESS1","住所 1"},
            {"ADDRESS2","住所 2"},
            {"LINUX_DAYS_EXP_AFT","パスワード期限切れ後にアカウントが使用不可になるまで (日数)"},
            {"LINUX_DAYS_MUST_CHG_PWD_AFT","パスワード変更が必要になるまで (日数)"},
            {"LINUX_DAYS_MUST_KEEP_PWD","パスワードを保持 (日数)"},
            {"LINUX_DAYS_WARN_BEFORE_PWD_EXP","パスワード期限切れ前に警告 (日数)"},
            {"LINUX_PWD_LAST_CHG","パスワード最終変更日時"},
            {"LINUX_PWD_EXP_DATE","アカウント有効期限"},
            {"LINUX_PROFILE_HEADER","シェル"},
            {"LINUX_HOMEFOLDER_HEADER","ホーム・フォルダー"},
            {"LINUX_SCRIPT_PATH","シェル"},
            {"LINUX_HOMEDIR","ホーム・ディレクトリー"},
            {"ACCESS_LEVEL_ADMINISTRATOR","管理者 - 新規ユーザーには、すべてのリソースでの SMAdministrator 役割特権が割り当てられます。"},
            {"ACCESS_LEVEL_MANAGER","マネージャー - 新規ユーザーには、すべてのリソースでの SMManager 役割特権が割り当てられます。"},
            {"ACCESS_LEVEL_MONITOR","モニター - 新規ユーザーには、すべてのリソースでの SMMonitor 役割特権が割り当てられます。"},
            {"ACCESS_LEVEL_USER","ユーザー - 新規ユーザーには、すべてのリソースでの SMUser 役割特権が割り当てられます。"},
            {"ACCESS_LEVEL_CUSTOM","カスタム"},
            {"ADMINISTRATOR","管理者"},
            {"SMMANAGER","マネージャー"},
            {"SMMONITOR","モニター"},
            {"SMUSER","ユーザー"},
            {"MEMBERSHIP_HEADING","このグループのメンバーにするユーザーを選択します。"},
            {"GROUPNAME_FIELD","グループ名"},
            {"GROUP_NAME_LDAP","グループ名(cn)"},
            {"GROUP_DESCRIPTION_LDAP","説明"},
            {"DESCRIPTION_FIELD","説明:"},
            {"EMBEDDED_ROLE_TITLE","ネストされた役割"},
            {"ROLES_TITLE","役割"},
            {"EMBEDDED_ROLE_HEADING","オプション: この役割に含める必要のある役割を選択します。"},
            {"EMBEDDED_ROLE_TEXT","役割には、以前に作成した役割を含めることができます。\n\n この役割に含めるネストされた役割を選択して、「次へ」をクリックしてください。"},
            {"ASSIGN_ROLE_TEXT","割り当てる既存の役割をテーブルから選択してください。"},
            {"PERMISSIONS_OTHER_CATEGORY","その他"},
            {"TYPE_TITLE","タイプ"},
            {"TYPE_HEADING","役割に含める必要のあるアクセス許可のタイプを選択します。"},
            {"TYPE_TEXT","役割は、1 つのタイプのアクセス許可 (タスクまたはリソース) にのみ関連付けることができます。\n\n作成する役割のタイプを選択して、「次へ」をクリックしてください。"},
            {"TASK_ROLE_TYPE","タスク役割タイプ"},
            {"RESOURCE_ROLE_TYPE","リソース役割タイプ"},
            {"PERMISSIONS_TITLE","アクセス許可"},
            {"PERMISSIONS_HEADING","役割のアクセス許可を選択します。"},
            {"PERMISSIONS_TASK_TEXT","この新しい役割に割り当てるタスク・アクセス許可を選択します。"},
            {"PERMISSIONS_TEXT","この新しい役割に割り当てるタスク、ワークフロー、およびアプリケーションのアクセス許可を選択します。"},
            {"AVAILABLE_PERMISSIONS_FIELD","使用可能アクセス許可:"},
            {"SELECTED_PERMISSIONS_FIELD","選択されたアクセス許可:"},
            {"AVAILABLE_RESOURCE_GROUPS_FIELD","使用可能グループ:"},
            {"SELECTED_RESOURCE_GROUPS_FIELD","選択されたグループ:"},
            {"SUMMARY_TITLE","サマリー"},
            {"SUMMARY_HEADING","「完了」をクリックすると、次のアクセス許可を持つ役割が作成されます。"},

            /* When creating summary pages for the Assign User Access page, use the following message */
            
            {"ASSIGN_SUMMARY_HEADING","次の選択が行われました。"},
            {"ASSIGN_SUMMARY_DESCRIPTION",""},
            {"ASSIGN_SUMMARY_ROlES","役割:"},
            {"ASSIGN_SUMMARY_GROUPS","グループ:"},
            {"TYPE_FIELD","タイプ:"},
            {"PERMISSIONS_FIELD","アクセス許可:"},
            {"NESTED_ROLES_FIELD","ネストされた役割:"},
            {"USER_FIELD","ユーザー:"},

            /* Assign Users Access Page */

            {"ASSIGN_USER_ACCESS_PAGE_TITLE","ユーザー・アクセスの割り当て"},
            {"ROLE_TYPE_SYSTEM_DEFINED","システム定義"},
            {"ROLE_TYPE_ADMIN_DEFINED","管理者定義"},
            {"ROLE_TYPE_NESTED","ネスト"},
            {"ROLE_TYPE_SINGLE_ROLE","単一"},
            {"ROLE_TYPE_ASSIGNED_BY_DEFAULT","デフォルトで割り当てられる役割"},
            {"ROLE_TYPE_ASSIGNED_BY_INHERITANCE","グループ・メンバーシップによって継承される役割"},
            {"ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR","管理者によって割り当てられる役割"},
            {"ASSIGN_USER_ACCESS_PAGE_DESC","このユーザーに割り当てる役割を 1 つ以上選択します。"},
            {"DELETE_ROLE_CONFIRMATION","この役割を削除することを選択しました。 この役割を割り当てられていたユーザーは、この役割によって定義されているアクセス許可に対してアクセスできなくなります。 この役割を削除する場合は「削除」をクリックしてください。この役割を保持する場合は「キャンセル」をクリックしてください。"},
            {"DELETE_ROLES_CONFIRMATION","これらの役割を削除することを選択しました。 これらの役割を割り当てられていたユーザーは、これらの役割によって定義されているアクセス許可に対してアクセスできなくなります。 これらの役割を削除する場合は「削除」をクリックしてください。これらの役割を保持する場合は「キャンセル」をクリックしてください。"},
            {"REMOVE_ROLE_CONFIRMATION","この役割を削除すると、現在この役割に割り当てられているすべてのリソース・グループの組み合わせが削除されます。 ユーザーは、役割で定義されているアクセス許可に対するアクセス権を失います。 このユーザーから役割を削除するには「OK」を、役割を保存するには「キャンセル」をクリックしてください。"},
            {"REMOVE_ROLE_CONFIRMATION_USERGROUP", "この役割を削除すると、現在この役割に割り当てられているすべてのリソース・グループの組み合わせが削除されます。 ユーザー・グループは、役割で定義されているアクセス許可に対するアクセス権を失います。 このユーザー・グループから役割を削除するには「OK」を、役割を保存するには「キャンセル」をクリックしてください。"},
            {"REMOVE_ROLES_CONFIRMATION","これらの役割を削除すると、現在これらの役割に割り当てられているすべてのリソース・グループの組み合わせが削除されます。 ユーザーは、役割で定義されているアクセス許可に対するアクセス権を失います。 このユーザーから役割を削除するには「OK」を、役割を保存するには「キャンセル」をクリックしてください。"},
            {"REMOVE_ROLES_CONFIRMATION_USERGROUP", "これらの役割を削除すると、現在これらの役割に割り当てられているすべてのリソース・グループの組み合わせが削除されます。 ユーザー・グループは、役割で定義されているアクセス許可に対するアクセス権を失います。 このユーザー・グループから役割を削除するには「OK」を、役割を保存するには「キャンセル」をクリックしてください。"},
            {"MODIFY_ROLE_RELOGIN_INFORMATION","重要: 自分のユーザー・プロファイルを変更したり、自分に関連付けられている役割やグループを変更したりした場合は、 いったん {0} からログオフして再びログインしないと、変更を確認できません。"},
            {"VIEW_ROLE_DESCRIPTION_TEXT","{0} のアクセス許可を表示します。"},
            {"COPY_ROLES_TO_USER_DESCRIPTION_TEXT","リストにある役割の割り当てを既存のユーザーから別のユーザーにコピーできます。 役割のコピー先となるユーザーをドロップダウン・リストから選択してください。"},
            {"COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT","リストにある役割の割り当てを既存のユーザーから別のユーザーにコピーできます。 役割のコピー先となるユーザーをドロップダウン・リストから選択してください。"},
            {"COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT","役割の割り当てを既存のユーザーから別のユーザーにコピーできます。 役割のコピー先となるユーザーをドロップダウン・リストから選択してから、コピーする役割を選択してください。"},
            {"COPY_ROLES_TO_USER_FROM_USER_TEXT","コピー元:"},
            {"COPY_ROLES_TO_USER_TO_USER_TEXT","コピー先:"},
            {"OK_BUTTON_TEXT","OK"},
            {"RESET_PASSWORD_MESSAGE","「パスワードの生成」を選択すると、ユーザー {0} の新規パスワードがランダムに生成されます。"},
            {"NEW_PASSWORD_MESSAGE","ユーザーのパスワードは、上の値に変更されました。 このウィンドウを閉じた後でこのパスワードをもう一度確認することはできないため、メモしておいてください。"},
            {"GENERATE_PASSWORD_BUTTON_TEXT","パスワードの生成"},
            {"CLOSE_BUTTON_TEXT","閉じる"},
            {"REMOVE_BUTTON_TEXT","削除"},
            {"DELETE_BUTTON_TEXT","削除"},
            {"SELECTED_GROUPS_TEXT","選択されたリソース・グループ (注: 親グループを選択しても、その子へのアクセスが自動的に割り当てられるわけではありません。)"},
            {"ALL_RESOURCES_TEXT","すべてのリソース・グループ"},
            {"ALL_GROUPS_SELECTED_TRUE_TEXT","すべてのグループ: true"},
            {"ALL_GROUPS_SELECTED_FALSE_TEXT","すべてのグループ: false"},
            {"LOCKED_RESOURCES_HOME_LABEL","アクセス・システムなし"},
            {"PARTIAL_LOCKED_RESOURCES_HOME_LABEL","部分アクセス・システム"},
            {"UNLOCKED_RESOURCES_HOME_LABEL","フル・アクセス・システム"},
            {"PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL","アクセス・システムなし、および部分アクセス・システム"},
            {"ALL_PERMISSIONS_RADIO_LABEL","すべてのアクセス許可"},
            {"SELECTED_PERMISSIONS_RADIO_LABEL","選択されたアクセス許可"},
            {"MY_PERMISSIONS_LABEL","自分の権限"},
            {"ALL_PERMS_SELECTED_TEXT","すべてのアクセス許可: {0} "},
            {"ALL_T_PERMISSIONS_RADIO_LABEL","すべてのタスク・アクセス許可"},
            {"SELECTED_T_PERMISSIONS_RADIO_LABEL","選択されたタスク・アクセス許可"},
            {"ALL_T_PERMS_SELECTED_TEXT","すべてのタスク・アクセス許可: {0} "},
            {"ALL_O_PERMISSIONS_RADIO_LABEL","すべての CLI とその他のアクセス許可"},
            {"SELECTED_O_PERMISSIONS_RADIO_LABEL","選択済み CLI とその他のアクセス許可"},
            {"ALL_O_PERMS_SELECTED_TEXT","すべての CLI とその他のアクセス許可: {0} "},
            {"ALL_T_PERMS_SUM_SELECTED_TEXT","タスク・アクセス許可: {0} "},
            {"ALL_O_PERMS_SUM_SELECTED_TEXT","CLI およびその他のアクセス許可: {0} "},
            {"END_USER_SESSION_CONFIRM","このユーザーのセッションを終了することを選択しました。 このセッションは終了し、ユーザーは再度ログインする必要があります。 「セッションの終了」をクリックしてこのユーザーをログアウトするか、または「キャンセル」をクリックしてユーザーのログイン状態を保ちます。"},
            {"END_USER_SESSIONS_CONFIRM","このユーザーのセッションを終了することを選択しました。 このセッションは終了し、ユーザーは再度ログインする必要があります。 「セッションの終了」をクリックしてこのユーザーをログアウトするか、または「キャンセル」をクリックしてユーザーのログイン状態を保ちます。"},
            {"END_USER_SESSION_BUTTON_TEXT","セッションの終了"},
            {"END_USER_SESSIONS_BUTTON_TEXT","セッションの終了"},
            {"AUTHUSERGP","ユーザー・グループに権限を付与"},
            {"AUTH_USER_GROUPS_WIZARD_TITLE","「ユーザー・グループに権限を付与」ウィザード"},
            {"AUTHUSERGP_WELCOME_HEADING","「ユーザー・グループに権限を付与」ウィザードへようこそ"},
            {"USER_VIEW_AUTH_INSTRUCTIONS","権限を持たない既存ユーザー・グループに {0} サーバーへのアクセス権限を与えたり、アクセス権限を持つユーザー・グループの許可を削除することができます。"},
            {"USER_GROUPS","ユーザー・グループ"},
            {"AUTHORIZE","グループに権限を付与..."},
            {"AUTH_USER_GROUPS_WELCOME_DESCRIPTION","このウィザードは、{0} サーバーへのアクセス権限を既存のユーザー・グループに与える際に役立ちます。 1 つ以上のユーザー・グループに権限を与えることができます。"},
            {"AUTH_USER_GROUPS_INSTRUCTION","ユーザー・グループに権限を与えるには、1 つ以上のユーザー・グループをリストから選択してください。 ユーザー・グループがリストされていない場合は、追加のユーザー・グループ名を「ユーザー・グループ」フィールドに入力してください。 名前はコンマで区切ってください。"},
            {"MY_PERMISSIONS_INSTRUCTION","Systems Director Web インターフェース・ユーザーのすべてのアクセス許可を表示します。"},
            {"MY_PERMISSIONS_DESCRIPTION","Systems Director ユーザーのすべてのアクセス許可を表示します。"},
            {"AUTH_USER_GROUPS_TEXT","ユーザー・グループ:"},
            {"AUTH_USER_GROUPS_EXAMPLE", "(例: User Group1,User Group2,User Group3)"},
            {"SELECT_USERGP_TEXT","1 つ以上のユーザー・グループをこのリストから選択してください。"},
            {"AUTH_USER_GROUPS_DISPLAY_INFO","このリストには、最大 10 のユーザー・グループが表示されます。 他のユーザー・グループに権限を与えるには、その名前を「ユーザー・グループ」フィールドに入力してください。"},
            {"AUTH_SUMMARY_HEADING","次のユーザー・グループが選択されました:"},
            {"AUTH_SUMMARY_HELP","ユーザー・グループに {0} サーバーへの権限が与えられた後で、それらのグループに役割およびユーザーを割り当てることができます。"},
            {"REMOVE_USERGP","グループ許可の削除"},
            {"REMOVE_USERGP_DESC","ユーザー・グループ許可の削除"},
            {"REMOVE_USERGP_CONFIRM1","ユーザー・グループ「{0}」の許可を {1} から削除しますか?"},
            {"REMOVE_USERGP_CONFIRM2","このグループに割り当てられているユーザーは、{0} サーバーへのアクセス権限がなくなります。"},
            {"REMOVE_USERGP_WARNING","警告: 親グループ許可より前に明示的に許可されたサブグループについては、許可は削除されません。"},
            {"EDIT_GROUP_TASK_TITLE","編集..."},
            {"DELETE_GROUP_TASK_TITLE","削除..."},
            {"CREATE_GROUP_TASK_TITLE","グループの作成..."},
            {"CREATE_USER_TASK_TITLE","作成..."},
            {"CREATE_USER_TASK_DESC","新規ユーザーを作成します。"},
            {"CREATE_GROUP_TASK_DESC","新しいグループを作成します。"},
            {"EDIT_GROUP_TASK_DESC","グループを編集します。"},
            {"NO_EXTENDEDATTR_USER_GP","このユーザーまたはグループには拡張属性がありません。"},
            {"ID_MESSAGE_001","ATKSEC001E 新しい役割を作成できません。"},
            {"ID_MESSAGE_002","ATKSEC002E 役割の割り当て操作が失敗しました。"},
            {"ID_MESSAGE_010","ATKSEC010E 名前はブランクにできません。"},
            {"ID_MESSAGE_011","ATKSEC011E 名前がすでに使用されています。"},
            {"ID_MESSAGE_012","ATKSEC012E 役割には、少なくとも 1 つのアクセス許可が含まれていなければなりません。"},
            {"ID_MESSAGE_013","ATKSEC013E 割り当てる役割を選択してください。"},
            {"ID_MESSAGE_014","ATKSEC014E 役割名の長さが、許可されている 128 文字を超えています。"},
            {"ID_MESSAGE_201","ATKSEC201E 選択したユーザーにコピーする役割を少なくとも 1 つ選択してください。"},
            {"ID_MESSAGE_202","ATKSEC202E 役割をユーザーにコピーできませんでした。"},
            {"ID_MESSAGE_203","ATKSEC203E 選択されたユーザーには、コピー可能な割り当て済みの役割がありません。"},
            {"ID_MESSAGE_301","ATKSEC301I 役割がユーザーにコピーされました。"},
            {"ID_MESSAGE_302","ATKSEC302I 役割の割り当てがターゲット・ユーザーにコピーされました。 役割が適用されるリソースの割り当てもターゲット・ユーザーにコピーされました。"},
            {"ID_MESSAGE_303","ATKSEC303I 役割の割り当てがターゲット・ユーザーにコピーされました。 役割が適用されるリソースの割り当ては、コピーされませんでした。 役割が適用されるリソースを割り当てるには、「セキュリティー」をクリックし、「ユーザー」を選択して、ターゲット・ユーザーを選択します。 プロパティー・ページで、「役割」タブをクリックし、「グループの割り当て」をクリックします。"},
            {"ID_MESSAGE_502","ATKSEC502E 役割を編集できません。"},
            {"ID_MESSAGE_503","ATKSEC503E 役割をコピーできません。"},
            {"ID_MESSAGE_504","ATKSEC504E 入力されたユーザー・グループは無効です。"},
            {"ID_MESSAGE_505","ATKSEC505E ユーザー・グループが指定されていません。"},
            {"ID_MESSAGE_506","ATKSEC506I ユーザー・グループ許可が正常に削除されました。"},
            {"ID_MESSAGE_507","ATKSEC507E ユーザー・グループ許可を削除できませんでした。"},
            {"USER_CREATION_FAILURE_OS","ATKSEC600E オペレーティング・システム・レジストリーでユーザーを作成できません。"},
            {"USER_DELETION_FAILURE_OS","ATKSEC601E オペレーティング・システム・レジストリーからユーザーを削除できません。"},
            {"USER_UPDATION_FAILURE_OS","ATKSEC602E オペレーティング・システム・レジストリーでユーザー・プロパティーを更新できません。"},
            {"USERGP_CREATION_FAILURE_OS","ATKSEC603E オペレーティング・システム・レジストリーでユーザー・グループを作成できません。"},
            {"USERGP_DELETION_FAILURE_OS","ATKSEC604E オペレーティング・システム・レジストリーからユーザー・グループを削除できません。"},
            {"USERGP_UPDATION_FAILURE_OS","ATKSEC605E オペレーティング・システム・レジストリーでユーザー・グループ・プロパティーを更新できません。"},
            {"USER_CREATION_FAILURE_LDAP","ATKSEC606E LDAP でユーザーを作成できません。"},
            {"USER_UPDATION_FAILURE_LDAP","ATKSEC607E LDAP でユーザー・プロパティーを更新できません。"},
            {"USER_DELETION_FAILURE_LDAP","ATKSEC608E LDAP でユーザーを削除できません。"},
            {"USERGP_CREATION_FAILURE_LDAP","ATKSEC609E LDAP でユーザー・グループを作成できません。"},
            {"USERGP_UPDATION_FAILURE_LDAP","ATKSEC610E LDAP でユーザー・グループ・プロパティーを更新できません。"},
            {"USERGP_DELETION_FAILURE_LDAP","ATKSEC611E LDAP でユーザー・グループを削除できません。"},
            {"USERGP_GET_FAILURE_LDAP","ATKSEC612E LDAP からユーザー・グループ・プロパティーを取得できません。"},
            {"USERGP_GET_FAILURE_OS","ATKSEC613E オペレーティング・システム・レジストリーからユーザー・グループ・プロパティーを取得できません。"},
            {"USER_GET_FAILURE_LDAP","ATKSEC614E LDAP からユーザー・プロパティーを取得できません。"},
            {"USER_GET_FAILURE_OS","ATKSEC615E オペレーティング・システム・レジストリーからユーザー・プロパティーを取得できません。"},
            {"USER_REGISTRY_IMPLNF","ATKSEC616E ユーザー管理サービス・ハンドルの取得中にエラーが発生しました。"},
            {"PARSE_ERROR","ATKSEC617E User および Usergroup プロパティー・ファイルの構文解析中にエラーが発生しました。"},
            {"META_DATA_NF","ATKSEC618E User および Usergroup プロパティー・ファイルが見つかりません。"},
            {"USER_UPDATION_FAILURE_LDAPOS","ATKSEC619E LDAP またはオペレーティング・システムでユーザーを更新できません。"},
            {"USER_DELETION_FAILURE_LDAPOS","ATKSEC620E オペレーティング・システムからユーザーを削除できません。"},
            {"USERGP_CREATION_FAILURE_LDAPOS","ATKSEC621E LDAP またはオペレーティング・システムでユーザー・グループを作成できません。"},
            {"USERGP_UPDATION_FAILURE_LDAPOS","ATKSEC622E LDAP またはオペレーティング・システムでユーザー・グループを更新できません。"},
            {"USERGP_DELETION_FAILURE_LDAPOS","ATKSEC623E LDAP またはオペレーティング・システムからユーザー・グループを削除できません。"},
            {"USER_GET_FAILURE_LDAPOS","ATKSEC624E ユーザー詳細を取得できません。"},
            {"USERGP_GET_FAILURE_LDAPOS","ATKSEC625E ユーザー・グループ詳細を取得できません。"},
            {"LDAP_OR_OS_NOT_INITALIZED","ATKSEC626E LDAP およびオペレーティング・システム・レジストリーが構成されていません。"},
            {"ID_MESSAGE_304","ATKSEC629W リソース・グループおよび役割の選択が重複しています。"},
            {"MESSAGE_PASSWORD_NULL","ATKSEC508E ユーザーを作成できません。 パスワードがヌルです。"},
            {"RESOURCE_PROMPT_LABEL","リソース・グループ"},
            {"ASSIGNED_ROLE_PROMPT_LABEL","割り当てられた役割"},
            {"ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION","ユーザーまたはグループ {0} の役割と、それらの役割が適用されるリソース・グループを選択します。"},
            {"EXTENDED_USER_ATTRIBUTES","拡張属性"},
            {"EXTENDED_USER_ATTRIBUTUTES_DESC","ユーザーの拡張プロパティー。"},
            {"ID_MESSAGE_305","ATKSEC630E 「パスワード変更が必要になるまで (日数)」の値が、1 から {0} までの整数の許容範囲内にありません。 有効な値を入力し、操作を再試行してください。 現行パスワード・ポリシーを表示または変更するには、smcli cfgpwdpolicy コマンドを使用します。"},
            {"NON_DECIMAL_CONVERT_ERROR","ATKCOR002E ''{0}'' の値が無効です。"},
            {"ID_MESSAGE_033","ATKSEC033E ユーザーのデフォルトの役割とリソース・グループの組み合わせは削除できません。"}
    };

    /**
     * The base class calls this the first time it needs a key or the key set, and copies the rows
     * into its own HashMap. If a key appeared twice, the later row would replace the earlier one.
     * Keys absent here are then sought in the parent bundle chain.
     */
    public Object[][] getContents() {
        // Returning the static array gives every instance of this bundle the same rows, without
        // building a new table on each call.
        return CONTENTS;
    }
}
