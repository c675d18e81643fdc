/*
 * Supplies the zh_TW locale's text as a java.util.ListResourceBundle: a fixed table pairing lookup
 * keys with translated message strings. Public String constants name the keys, and each key
 * constant's value is its own identifier, so a caller may pass either the constant or the same
 * literal. ResourceBundle.getBundle selects this class when the requested locale resolves to
 * zh_TW. The first time the bundle needs a key, ListResourceBundle calls getContents and keeps the
 * resulting map; a key not found there is looked up in the parent bundle chain instead. Many
 * values carry MessageFormat-style {0} or {1} placeholders, and the message entries open with
 * ATKSEC or ATKCOR codes.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * The resource bundle for Security@server.
 */
public class UsmiSecurityResources_zh_TW extends ListResourceBundle {

    public static final String COPYRIGHT = "Licensed Materials - Property of IBM \u00a9 Copyright IBM Corp. 2007, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * The bundle's fully qualified class name as a plain literal, also absent from CONTENTS.
     * Because it is text rather than a class literal, renaming or moving the class leaves this
     * value unchanged until it is edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_zh_TW";

    /**
     * From here on, each key constant holds a string equal to its own identifier, and CONTENTS
     * uses these constants as its keys. ResourceBundle matches keys exactly and case-sensitively.
     * Every locale variant of this bundle must spell a key the same way for its text to be found.
     * If a variant spells a key differently, lookups for that locale fall back to the parent
     * bundle, or throw MissingResourceException if no bundle has the key. NAME's text is identical
     * to NAME_TITLE's.
     */
    public static final String NAME = "NAME";
    /**
     * Its text in CONTENTS is character-for-character the same as the text of USER_TYPE and
     * TYPE_TITLE. The three are independent keys, so rewording one entry leaves the other two as
     * they are; edit all three if they must stay in step.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String DOMAIN = "DOMAIN";
    public static final String STATE = "STATE";
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    /**
     * Its text is STATE_ACTIVE's text followed by a space and ({0}). Formatted with
     * java.text.MessageFormat and the argument 3, the 3 replaces {0} inside the parentheses. Shown
     * without formatting, the literal {0} would appear as is.
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
    public static final String STATE_OFFLINE = "STATE_OFFLINE";
    /**
     * Unlike the neighbouring state entries, its text ends with the English word Locked in
     * parentheses after the translated wording, so that word stays English in this locale.
     */
    public static final String STATE_LOCKED = "STATE_LOCKED";
    /**
     * DESCRIPTION's text equals GROUP_DESCRIPTION_LDAP's, and DESCRIPTION_FIELD holds the same
     * text plus one trailing character; the three keys are edited separately.
     */
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * FULL_NAME and FULLNAME_FIELD map to identical text under two differently spelled keys, and a
     * lookup needs the exact spelling of whichever key the caller uses.
     */
    public static final String FULL_NAME = "FULL_NAME";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    /**
     * The texts for PHONE_NUMBER, HOME_PHONE_NUMBER, MOBILE_PHONE_NUMBER, PAGER_NUMBER and
     * FAX_FIELD_LDAP all end with the same two characters, so a change to that shared ending has
     * to be made in each of the five entries.
     */
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER = "PAGER_NUMBER";
    // LDAP
    public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
    /**
     * The three *_FIELD_LDAP keys here sit under the LDAP marker, apart from USERNAME_FIELD_LDAP,
     * COMMON_NAME_FIELD_LDAP, LAST_NAME_FIELD_LDAP and GROUP_NAME_LDAP further down. Declaration
     * position has no effect on lookup, so they can be regrouped as long as each still has its row
     * in CONTENTS.
     */
    public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
    /**
     * A plain label with no placeholder, so any login date shown beside it is formatted by the
     * caller, not by this bundle.
     */
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
    public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
    public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";
    /**
     * Its text also appears verbatim inside ID_MESSAGE_032's text, enclosed by a pair of marks.
     * Rewording this label without updating that message leaves the message naming the old label.
     */
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    /**
     * Maps to the same text as GENERATE_PASSWORD_BUTTON_TEXT, and that same text is embedded in
     * RESET_PASSWORD_MESSAGE, so the three need matching edits when the wording changes.
     */
    public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
    /**
     * ROLES, ROLE and ROLES_TITLE all map to the same text. Each is still a separate row, so
     * changing one does not change the others.
     */
    public static final String ROLES = "ROLES";
    public static final String ROLE = "ROLE";
    /**
     * ROLE_LABEL and ASSIGN_SUMMARY_ROlES both hold ROLE's text followed by the same single
     * trailing character. NAME_FIELD, TYPE_FIELD and PERMISSIONS_FIELD add that same character to
     * their base text.
     */
    public static final String ROLE_LABEL = "ROLE_LABEL";
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    /**
     * Its text is RESOURCE_PROMPT_LABEL's text plus one trailing character. ID_MESSAGE_029 embeds
     * RESOURCE_PROMPT_LABEL's form of the words, so the three change together.
     */
    public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
    public static final String TASK = "TASK";
    public static final String RESOURCE = "RESOURCE";
    /**
     * USERS, USERS_TAB_TITLE and SMUSER map to the same text, and ID_MESSAGE_303 contains it too.
     * The keys stay separate, so each can be reworded without the others.
     */
    public static final String USERS = "USERS";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String INDIVIDUAL = "INDIVIDUAL";
    public static final String GROUP = "GROUP";
    /**
     * USER_ROLES and ROLE_PROMPT hold identical text under different keys.
     */
    public static final String USER_ROLES = "USER_ROLES";
    public static final String ROLE_PROMPT = "ROLE_PROMPT";
    /**
     * Its text ends with a space and a > character after the translated word. The > is part of the
     * resource itself, so a caller that adds its own arrow would show two.
     */
    public static final String ADD_BUTTON = "ADD_BUTTON";
    /**
     * Same text as REMOVE_BUTTON_TEXT, and the same sequence is embedded in
     * ROLES_TAB_DESCRIPTION_NEW. REMOVE_ROLE_FROM_USER_TASK_TITLE is this text followed by three
     * periods.
     */
    public static final String REMOVE_BUTTON = "REMOVE_BUTTON";
    public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
    /**
     * Same text as GROUP and as ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE.
     */
    public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
    public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
    public static final String PROPERTIES = "PROPERTIES";
    public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
    public static final String YES = "YES";
    public static final String NO = "NO";
    /**
     * SUMMARY_HEADING contains this text, so rewording it means updating that heading too.
     */
    public static final String FINISH = "FINISH";
    /**
     * Six role confirmations contain this text: DELETE_ROLE_CONFIRMATION,
     * DELETE_ROLES_CONFIRMATION, REMOVE_ROLE_CONFIRMATION, REMOVE_ROLES_CONFIRMATION and the two
     * _USERGROUP variants. END_USER_SESSION_CONFIRM and END_USER_SESSIONS_CONFIRM contain it too.
     * Changing it here alone leaves those messages quoting a label that no longer matches.
     */
    public static final String CANCEL = "CANCEL";
    /**
     * Same text as OK_BUTTON_TEXT. It is also contained in REMOVE_ROLE_CONFIRMATION,
     * REMOVE_ROLES_CONFIRMATION and their two _USERGROUP variants.
     */
    public static final String OK = "OK";
    /**
     * Same text as USER_SESSION_PROPERTY_TAB_TASK_TITLE.
     */
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    /**
     * Key and constant are spelled ACESS, as is ASSIGN_USER_ACESS_TASK_DESC; other locale bundles
     * and callers must use exactly this spelling. The title's text is
     * ASSIGN_USER_ACCESS_PAGE_TITLE's text followed by three periods.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
    public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
    /**
     * ID_MESSAGE_303 embeds this title's text without its three trailing periods, so the two need
     * matching edits.
     */
    public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
    public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
    public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
    /**
     * Its text begins with {0}, followed by a space and fixed characters, so the argument lands at
     * the very start. MessageFormat.format(text, "RoleA") yields RoleA, then the space, then the
     * fixed suffix. A brace inside the argument is inserted as is, because MessageFormat parses
     * only the pattern.
     */
    public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
    /**
     * CREATE_ROLE_TASK_TITLE and CREATE_USER_TASK_TITLE hold identical text.
     * CREATE_GROUP_TASK_TITLE has GROUP's text added before the three periods.
     */
    public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
    /**
     * Has no trailing periods, unlike DELETE_USER_TASK_TITLE and DELETE_GROUP_TASK_TITLE, and its
     * text equals DELETE_BUTTON_TEXT's.
     */
    public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
    /**
     * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE, EDIT_USER_TASK_TITLE and
     * EDIT_GROUP_TASK_TITLE all map to the same text; only their _DESC entries differ.
     */
    public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";
    public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";
    /**
     * OLD_PASSWORD_FIELD's text appears inside ID_MESSAGE_025. NEW_PASSWORD_FIELD's and
     * CONFIRM_NEW_PASSWORD_FIELD's texts both appear inside ID_MESSAGE_026, so those two messages
     * repeat these labels and need matching edits.
     */
    public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";
    public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
    /**
     * Declared after the two ROLE_VIEW keys, and its row sits in the same place in CONTENTS.
     * Neither declaration order nor row order affects lookup, since ListResourceBundle loads the
     * rows into a hash map.
     */
    public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
    public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";

    /**
     * Each SET_ROLE_AS_NOT_DEFAULT entry, title and description, is its SET_ROLE_AS_DEFAULT
     * counterpart with one character inserted at the same spot.
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

    /**
     * Same text as END_USER_SESSION_BUTTON_TEXT and contained in END_USER_SESSION_CONFIRM.
     * END_USER_SESSIONS_TASK_TITLE is this text plus three periods, while
     * END_USER_SESSIONS_BUTTON_TEXT has different wording.
     */
    public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
    public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";
    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

    // create role task - wizard title
    public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
    /**
     * CREATE_USER_WIZARD_TITLE, CREATE_ROLE_WIZARD_TITLE, CREATE_GROUP_WIZARD_TITLE,
     * EDIT_USER_WIZARD_TITLE, EDIT_GROUP_WIZARD_TITLE, EDIT_ROLE_WIZARD_TITLE and
     * AUTH_USER_GROUPS_WIZARD_TITLE end with the same two characters.
     * AUTH_USER_GROUPS_WIZARD_TITLE is AUTHUSERGP's text with those two characters appended.
     */
    public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";

    /**
     * Nearly the same as WELCOME_USERCREATE_HEADING. The two contain the same characters and
     * differ only in where one of them sits, so a wording change has to be applied to both.
     */
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP hold identical
     * text under two keys.
     */
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
    /**
     * Differs from WELCOME_SHOW_WELCOME, which wraps part of the wording in a pair of marks and
     * ends with a final character this entry lacks, so the two are not interchangeable.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
    /**
     * Same text as CREATE_GROUP_GENERAL_PANEL_TITLE.
     */
    public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
    /**
     * Both TOC titles are CREATE_USER_USERPROPERTIES_PANEL_TITLE's text followed by a space and a
     * literal 1 or 2. The digits are plain text, not placeholders.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_OS_SETTINGS_WIZARD_TITLE is fully translated.
     * CREATE_USER_OS_SETTINGS_PANEL_TITLE starts with the English letters OS and a space before
     * its translated part.
     */
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    /**
     * Contains ACCESS_LEVEL_CUSTOM's text as an embedded sequence, so the two should change
     * together.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    /**
     * One placeholder, {0}. The text after {0} is identical in
     * CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION and ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION;
     * the three entries differ only in the characters before {0}. Formatting with "user1" puts
     * that value after a space, right where {0} stands.
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";

    public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";

    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    /**
     * EDIT_USER_WIZARD_TITLE_WELCOME_JSP and EDIT_USER_WIZARD_GUIDE_WELCOME_JSP hold identical
     * text.
     */
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";

    /**
     * Same text as DELETE_GROUP_TASK_TITLE.
     */
    public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
    public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
    /**
     * DELETE_USER_CONFIRM, LOCK_USER_CONFIRM, UNLOCK_USER_CONFIRM and DELETE_GROUP_CONFIRM share
     * one sentence frame and differ in a few middle characters. In each, {0} comes near the end,
     * followed by a space and two closing characters. MessageFormat.format(text, "user1, user2")
     * inserts that whole string once, so the caller must join several names before formatting.
     */
    public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
    /**
     * Has no placeholder and no apostrophe, so the text comes out unchanged whether or not it
     * passes through MessageFormat. REFRESH_GROUP_CONFIRM is built the same way.
     */
    public static final String REFRESH_USER_CONFIRM = "REFRESH_USER_CONFIRM";
    public static final String REFRESH_GROUP_CONFIRM = "REFRESH_GROUP_CONFIRM";

    public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
    public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";

    public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
    public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
    public static final String LOCK_USER_CONFIRM = "LOCK_USER_CONFIRM";

    public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM = "UNLOCK_USER_CONFIRM";

    public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
    /**
     * Uses the same frame as DELETE_USER_CONFIRM, with the characters naming the account kind
     * replaced, and one {0}.
     */
    public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";

    /**
     * Each ID_MESSAGE_0nn value opens with ATKSEC, the key's same three digits, a letter, then a
     * space and the text. In this run, 021 through 031 end in E and 032 ends in I. The code is
     * part of the string, so it appears in whatever the caller shows or logs.
     */
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
    public static final String ID_MESSAGE_023 = "ID_MESSAGE_023";
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
    public static final String ID_MESSAGE_031 = "ID_MESSAGE_031";
    public static final String ID_MESSAGE_032 = "ID_MESSAGE_032";

    public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";

    /**
     * Identical text to WELCOME_GROUPCREATE_HEADING, unlike the user pair, where the two differ
     * slightly.
     */
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    /**
     * CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP and CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP hold
     * identical text.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";

    /**
     * The second sentence of CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION is exactly
     * MEMBERSHIP_HEADING's text, with one more sentence before it, so editing one leaves the other
     * as it was.
     */
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";

    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";

    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
    /**
     * EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP and EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP hold identical
     * text. Here the GUIDE key is declared first, the reverse of the create pairs, which has no
     * effect on lookup.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
    public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";
    public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
    /**
     * Two placeholders: {1} appears before {0}, and each is wrapped in doubled apostrophes. Under
     * MessageFormat, '' yields one literal apostrophe, and arguments go by index, not position. So
     * format(text, "RoleA", "user1") shows 'user1' in the first quoted spot and 'RoleA' in the
     * second. A single apostrophe in place of a doubled one would start a quoted section and print
     * the placeholder literally.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * One {0} after a space, a hyphen and a space, and followed by a trailing space. So
     * format(text, "user1") ends with user1 and then that space.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";

    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

    public static final String WELCOME_TITLE = "WELCOME_TITLE";
    /**
     * Shares the frame of WELCOME_USERCREATE_HEADING and embeds CREATE_ROLE_WIZARD_TITLE's text
     * where that heading has the create-user wizard title, despite the generic key name.
     */
    public static final String WELCOME_HEADING = "WELCOME_HEADING";
    /**
     * WELCOME_USERCREATE_HEADING, WELCOME_EDITUSER_HEADING and WELCOME_GROUPCREATE_HEADING each
     * embed the text of CREATE_USER_WIZARD_TITLE, EDIT_USER_WIZARD_TITLE or
     * CREATE_GROUP_WIZARD_TITLE in one frame. Renaming a wizard therefore means editing its
     * heading too.
     */
    public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";

    /**
     * Embeds ASSIGN_ROLE_WIZARD_TITLE's text only up to its " - " separator, leaving out the {0}
     * part, so this heading needs no argument.
     */
    public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
    public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";

    public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
    /**
     * Contains two newline escapes followed by a space, which start a second paragraph. In HTML
     * output those newlines collapse to whitespace unless the caller converts them; plain-text
     * output keeps the blank line.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";

    public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
    public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
    public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String NAME_HEADING = "NAME_HEADING";
    /**
     * NAME_FIELD is NAME's text plus the same trailing character that ROLE_LABEL and
     * DESCRIPTION_FIELD add.
     */
    public static final String NAME_FIELD = "NAME_FIELD";
    public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
    /**
     * USERNAME_FIELD_LDAP is USERNAME_FIELD's text followed by a space and (uid), the LDAP
     * attribute name kept in English. COMMON_NAME_FIELD_LDAP, LAST_NAME_FIELD_LDAP and
     * GROUP_NAME_LDAP likewise end in (cn), (sn) and (cn).
     */
    public static final String USERNAME_FIELD = "USERNAME_FIELD";
    public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";
    /**
     * CONFIRM_PASSWORD_FIELD is PASSWORD_FIELD's text with two characters in front. The same two
     * characters turn NEW_PASSWORD_FIELD's text into CONFIRM_NEW_PASSWORD_FIELD's.
     */
    public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD = "CONFIRM_PASSWORD_FIELD";
    /**
     * The letters ID stay in English inside the translated text.
     */
    public static final String EMP_ID = "EMP_ID";
    public static final String DEPARTMENT = "DEPARTMENT";
    /**
     * ADDRESS1 and ADDRESS2 are ADDRESS's text followed by a space and a literal digit. ADDRESS's
     * text is also the ending of SESSION_LOGIN_ADDRESS and EMAIL_ADDRESS.
     */
    public static final String ADDRESS = "ADDRESS";
    public static final String ADDRESS1 = "ADDRESS1";
    public static final String ADDRESS2 = "ADDRESS2";
    public static final String LINUX_DAYS_EXP_AFT = "LINUX_DAYS_EXP_AFT";
    /**
     * Its text appears verbatim inside ID_MESSAGE_305, so rewording this field must be mirrored in
     * that message.
     */
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT = "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD = "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    public static final String LINUX_PWD_LAST_CHG = "LINUX_PWD_LAST_CHG";
    /**
     * The same character sequence appears inside ID_MESSAGE_024.
     */
    public static final String LINUX_PWD_EXP_DATE = "LINUX_PWD_EXP_DATE";

    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to the untranslated English word Shell.
     */
    public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";
    /**
     * LINUX_HOMEFOLDER_HEADER and LINUX_HOMEDIR share their first two characters but differ in the
     * rest, so they are not interchangeable.
     */
    public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";
    public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";
    public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";
    /**
     * The four ACCESS_LEVEL texts are one sentence differing only in a short name before " - " and
     * an English role identifier: SMAdministrator, SMManager, SMMonitor or SMUser. Those
     * identifiers are not translated, so a renamed role has to be changed here by hand.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";
    /**
     * ADMINISTRATOR, SMMANAGER and SMUSER hold exactly the short name that opens the matching
     * ACCESS_LEVEL text before " - ". SMMONITOR's text differs from ACCESS_LEVEL_MONITOR's opening
     * in its last character.
     */
    public static final String ADMINISTRATOR = "ADMINISTRATOR";
    public static final String SMMANAGER = "SMMANAGER";
    public static final String SMMONITOR = "SMMONITOR";
    public static final String SMUSER = "SMUSER";
    public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";
    /**
     * GROUP_NAME_LDAP is GROUPNAME_FIELD's text followed by a space and (cn).
     */
    public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";
    public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";
    public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
    public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";
    /**
     * EMBEDDED_ROLE_TITLE's text is ROLE_TYPE_NESTED's text followed by ROLE's, and
     * NESTED_ROLES_FIELD adds one trailing character to it. The key names say EMBEDDED and NESTED,
     * yet the text is shared.
     */
    public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";
    public static final String ROLES_TITLE = "ROLES_TITLE";
    public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";
    /**
     * Contains two newline escapes and a space before its second paragraph, the same layout as
     * ASSIGN_ROLE_WELCOME_DESCRIPTION.
     */
    public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
    public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";
    public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";
    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_HEADING = "TYPE_HEADING";
    /**
     * Has two newline escapes with no space after them, unlike EMBEDDED_ROLE_TEXT.
     */
    public static final String TYPE_TEXT = "TYPE_TEXT";
    /**
     * TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE open with TASK's and RESOURCE's texts and both
     * continue with ROLE's and CATEGORY's texts.
     */
    public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";
    public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";
    /**
     * PERMISSIONS_FIELD is this text plus one trailing character. AVAILABLE_PERMISSIONS_FIELD and
     * SELECTED_PERMISSIONS_FIELD end with this same text and character.
     */
    public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";
    public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";
    /**
     * PERMISSIONS_TASK_TEXT and PERMISSIONS_TEXT share their opening and closing characters.
     * PERMISSIONS_TEXT has more characters in between.
     */
    public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";
    public static final String AVAILABLE_PERMISSIONS_FIELD = "AVAILABLE_PERMISSIONS_FIELD";
    public static final String SELECTED_PERMISSIONS_FIELD = "SELECTED_PERMISSIONS_FIELD";
    /**
     * AVAILABLE_RESOURCE_GROUPS_FIELD and SELECTED_RESOURCE_GROUPS_FIELD end with GROUP's text and
     * one trailing character. SELECTED_GROUPS_TEXT is a separate, longer entry.
     */
    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD = "AVAILABLE_RESOURCE_GROUPS_FIELD";
    public static final String SELECTED_RESOURCE_GROUPS_FIELD = "SELECTED_RESOURCE_GROUPS_FIELD";
    public static final String SUMMARY_TITLE = "SUMMARY_TITLE";
    public static final String SUMMARY_HEADING = "SUMMARY_HEADING";

    public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";
    /**
     * The key string has a lowercase l in ROlES. Lookups are case-sensitive, so callers and other
     * locale files must use exactly ASSIGN_SUMMARY_ROlES, or the text is not found in this bundle.
     */
    public static final String ASSIGN_SUMMARY_ROlES = "ASSIGN_SUMMARY_ROlES";
    /**
     * GROUP's text plus the trailing character.
     */
    public static final String ASSIGN_SUMMARY_GROUPS = "ASSIGN_SUMMARY_GROUPS";

    /**
     * TYPE_TITLE's text plus the trailing character.
     */
    public static final String TYPE_FIELD = "TYPE_FIELD";
    public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
    /**
     * USERS's text plus the trailing character.
     */
    public static final String USER_FIELD = "USER_FIELD";

    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";
    /**
     * ROLE_TYPE_SYSTEM_DEFINED and ROLE_TYPE_ADMIN_DEFINED end with the same three characters, and
     * ROLE_TYPE_ADMIN_DEFINED begins with ADMINISTRATOR's text.
     */
    public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    /**
     * The three ROLE_TYPE_ASSIGNED_BY texts all end with ROLE's text.
     * ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR is ADMINISTRATOR's text followed by
     * ASSIGNED_ROLE_PROMPT_LABEL's.
     */
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
    public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";
    /**
     * DELETE_ROLE_CONFIRMATION and DELETE_ROLES_CONFIRMATION contain DELETE_BUTTON_TEXT's and
     * CANCEL's texts. Neither has a placeholder, so the names being deleted cannot be inserted
     * into them.
     */
    public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";
    /**
     * REMOVE_ROLE_CONFIRMATION, its plural and its _USERGROUP variants contain OK's and CANCEL's
     * texts, and none of them has a placeholder.
     */
    public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    /**
     * REMOVE_ROLES_CONFIRMATION differs from REMOVE_ROLE_CONFIRMATION only in its opening
     * characters; the rest of the text is the same. The _USERGROUP pair matches in the same way.
     */
    public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
    /**
     * One {0}, placed mid-sentence. If MessageFormat formats this text with no argument, it leaves
     * {0} in the output as the literal text {0}.
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";
    /**
     * One {0} with a space on each side, so format(text, "RoleA") puts RoleA between those spaces.
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";

    /**
     * COPY_ROLES_TO_USER_DESCRIPTION_TEXT and COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT are
     * identical. COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT shares their opening, omits two of their
     * characters and adds a further clause.
     */
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    /**
     * COPY_ROLES_TO_USER_FROM_USER_TEXT and COPY_ROLES_TO_USER_TO_USER_TEXT share their first two
     * characters and their trailing character.
     */
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
    /**
     * One {0}, with a space on each side. The text also contains GENERATE_PASSWORD_BUTTON_TEXT's
     * text, so renaming that button requires editing this message.
     */
    public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
    public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
    public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
    /**
     * ALL_GROUPS_SELECTED_TRUE_TEXT and ALL_GROUPS_SELECTED_FALSE_TEXT end with the literal
     * English words true and false after the same prefix. The caller chooses between them by key;
     * no boolean is formatted into the text.
     */
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";

    /**
     * The four *_RESOURCES_HOME_LABEL texts end with the same four characters.
     * PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL is the start of the locked text, one joining
     * character, then the whole partial text.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";

    /**
     * Also the prefix of ALL_PERMS_SELECTED_TEXT, which adds one character, then {0} and a space.
     */
    public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
    /**
     * A single {0} with a trailing space, so format(text, 7) ends in "7 " with the space kept.
     * ALL_T_PERMS_SELECTED_TEXT, ALL_T_PERMS_SUM_SELECTED_TEXT and ALL_O_PERMS_SUM_SELECTED_TEXT
     * also end in "{0} ". ALL_O_PERMS_SELECTED_TEXT ends right at {0}, so for the same argument
     * the two kinds of output differ in length by one.
     */
    public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";

    /**
     * The T variants insert TASK's text into the wording of ALL_PERMISSIONS_RADIO_LABEL and
     * SELECTED_PERMISSIONS_RADIO_LABEL.
     */
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";

    /**
     * The O variants keep the English letters CLI, with spaces around them, inside the translated
     * text.
     */
    public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";

    /**
     * Each SUM text is its ALL_ text without the opening two characters; for the O pair the space
     * after them is dropped as well. ALL_O_PERMS_SUM_SELECTED_TEXT also gains a trailing space
     * that ALL_O_PERMS_SELECTED_TEXT lacks.
     */
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";

    /**
     * END_USER_SESSION_CONFIRM contains END_USER_SESSION_BUTTON_TEXT's and CANCEL's texts.
     * END_USER_SESSIONS_CONFIRM contains END_USER_SESSIONS_BUTTON_TEXT's text instead. Neither
     * takes a placeholder.
     */
    public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";
    public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";

    /**
     * AUTHUSERGP_WELCOME_HEADING embeds AUTH_USER_GROUPS_WIZARD_TITLE's text in the same frame as
     * the other welcome headings but stops one character short of their ending.
     */
    public static final String AUTHUSERGP = "AUTHUSERGP";
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";
    /**
     * One {0}, followed directly by a space and the English word Server, so format(text,
     * "Console") yields "Console Server" at that spot. AUTH_USER_GROUPS_WELCOME_DESCRIPTION,
     * AUTH_SUMMARY_HELP and REMOVE_USERGP_CONFIRM2 use the same "{0} Server" form, so an argument
     * that already ends in Server shows the word twice.
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS = "USER_VIEW_AUTH_INSTRUCTIONS";
    /**
     * USER_GROUPS's text is embedded in AUTH_USER_GROUPS_INSTRUCTION,
     * AUTH_USER_GROUPS_DISPLAY_INFO and ID_MESSAGE_504. AUTH_USER_GROUPS_TEXT adds one trailing
     * character to it.
     */
    public static final String USER_GROUPS = "USER_GROUPS";
    public static final String AUTHORIZE = "AUTHORIZE";
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION";
    public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
    public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
    /**
     * The example holds three English names separated by commas with no space after each comma,
     * wrapped in a pair of characters. It has no placeholder, so the names are fixed text.
     */
    public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
    public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
    public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
    public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";
    /**
     * REMOVE_USERGP and REMOVE_USERGP_DESC differ: the description has USERS's text inserted
     * before GROUP's.
     */
    public static final String REMOVE_USERGP = "REMOVE_USERGP";
    public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
    /**
     * Two placeholders: {1} comes first, and {0} is wrapped in doubled apostrophes.
     * MessageFormat.format(text, "group1", "Console") puts Console where {1} is and shows 'group1'
     * in single quotes, since each '' collapses to one apostrophe.
     */
    public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
    /**
     * Uses only {0}, in the "{0} Server" form, while REMOVE_USERGP_CONFIRM1 uses both indexes. A
     * caller that formats both with one argument array gets index 0 inserted in different
     * positions in each.
     */
    public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";
    public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";

    public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
    public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
    public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
    public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
    /**
     * CREATE_USER_TASK_DESC, CREATE_GROUP_TASK_DESC and CREATE_ROLE_TASK_DESC are one frame with
     * USERS's, GROUP's or ROLE's text inserted. EDIT_GROUP_TASK_DESC matches EDIT_USER_TASK_DESC
     * and EDIT_ROLE_TASK_DESC in the same way.
     */
    public static final String CREATE_USER_TASK_DESC = "CREATE_USER_TASK_DESC";
    public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";
    public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";
    /**
     * Its text contains EXTENDED_USER_ATTRIBUTES's text, so the two should be reworded together.
     */
    public static final String NO_EXTENDEDATTR_USER_GP = "NO_EXTENDEDATTR_USER_GP";

    public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
    public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
    public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
    public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
    /**
     * Contains USERS's text, ROLES's text, and ASSIGN_GROUP_TASK_TITLE's text without its three
     * periods, each as an embedded sequence. Renaming those labels without editing this message
     * leaves the two out of step.
     */
    public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";
    public static final String ID_MESSAGE_502 = "ID_MESSAGE_502";
    public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
    public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
    public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
    public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";
    public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";
    /**
     * The keys from USER_CREATION_FAILURE_OS through LDAP_OR_OS_NOT_INITALIZED carry no number.
     * Each value opens with a code from ATKSEC600E to ATKSEC626E, one per key in declaration
     * order, so a logged code maps back to its key by its position in this run.
     */
    public static final String USER_CREATION_FAILURE_OS = "USER_CREATION_FAILURE_OS";
    public static final String USER_DELETION_FAILURE_OS = "USER_DELETION_FAILURE_OS";
    public static final String USER_UPDATION_FAILURE_OS = "USER_UPDATION_FAILURE_OS";
    public static final String USERGP_CREATION_FAILURE_OS = "USERGP_CREATION_FAILURE_OS";
    public static final String USERGP_DELETION_FAILURE_OS = "USERGP_DELETION_FAILURE_OS";
    public static final String USERGP_UPDATION_FAILURE_OS = "USERGP_UPDATION_FAILURE_OS";
    /**
     * In the LDAP block the update key comes before the delete key (607, then 608), the reverse of
     * the OS block's order; the codes still follow declaration order.
     */
    public static final String USER_CREATION_FAILURE_LDAP = "USER_CREATION_FAILURE_LDAP";
    public static final String USER_UPDATION_FAILURE_LDAP = "USER_UPDATION_FAILURE_LDAP";
    public static final String USER_DELETION_FAILURE_LDAP = "USER_DELETION_FAILURE_LDAP";
    public static final String USERGP_CREATION_FAILURE_LDAP = "USERGP_CREATION_FAILURE_LDAP";
    public static final String USERGP_UPDATION_FAILURE_LDAP = "USERGP_UPDATION_FAILURE_LDAP";
    public static final String USERGP_DELETION_FAILURE_LDAP = "USERGP_DELETION_FAILURE_LDAP";
    /**
     * The USERGP_GET and USER_GET keys alternate between LDAP and OS here, at codes 612 to 615.
     */
    public static final String USERGP_GET_FAILURE_LDAP = "USERGP_GET_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_OS = "USERGP_GET_FAILURE_OS";
    public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";
    public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";
    public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";
    public static final String PARSE_ERROR = "PARSE_ERROR";
    public static final String META_DATA_NF = "META_DATA_NF";
    /**
     * The LDAPOS keys cover update, delete and get for users, and create, update, delete and get
     * for groups, at codes 619 to 625.
     */
    public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";
    public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
    public static final String USERGP_CREATION_FAILURE_LDAPOS = "USERGP_CREATION_FAILURE_LDAPOS";
    public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS";
    public static final String USERGP_DELETION_FAILURE_LDAPOS = "USERGP_DELETION_FAILURE_LDAPOS";
    public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";
    public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS";
    /**
     * The key constant is spelled INITALIZED, and lookups must use that exact spelling.
     */
    public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";
    /**
     * Although the key carries 304, its text opens with ATKSEC629W. The code users see does not
     * match the key number, so search this file by the code to find the key.
     */
    public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";
    /**
     * Its text opens with ATKSEC508E, a number in the same range as ID_MESSAGE_502 to
     * ID_MESSAGE_507, though the key is named differently.
     */
    public static final String MESSAGE_PASSWORD_NULL = "MESSAGE_PASSWORD_NULL";

    public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
    /**
     * Ends with ROLE's text, like the ROLE_TYPE_ASSIGNED_BY entries.
     */
    public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";

    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION = "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";

    /**
     * EXTENDED_USER_ATTRIBUTES and EXTENDED_USER_ATTRIBUTUTES_DESC have different texts. The
     * description's key is spelled ATTRIBUTUTES and must be used in exactly that form.
     */
    public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";

    /**
     * The key says 305, but the text opens with ATKSEC630E. Its single {0} stands apart from the
     * literal digit 1 in the text, so format(text, 90) shows both 1 and 90. It also embeds
     * LINUX_DAYS_MUST_CHG_PWD_AFT's text and the untranslated ASCII words smcli cfgpwdpolicy.
     */
    public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";
    /**
     * Opens with ATKCOR002E rather than an ATKSEC code, and wraps {0} in doubled apostrophes, so
     * format(text, "abc") shows 'abc' in single quotes. With single apostrophes, MessageFormat
     * would treat them as quoting and print {0} literally.
     */
    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";

    /**
     * Declared and listed last, apart from ID_MESSAGE_021 to ID_MESSAGE_032, yet its text code
     * ATKSEC033E continues that run's numbering.
     */
    public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";

    /**
     * ListResourceBundle calls this the first time the bundle needs its keys, copies each
     * key-value row into a HashMap it keeps, and does not call it again. A row with a null key or
     * value makes that load throw NullPointerException, and when two rows share a key the later
     * row's value wins. Every value here is a String, so getString succeeds; a non-String value
     * would make getString throw ClassCastException.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    /**
     * Declared after getContents; the class is initialized before any instance exists, and the
     * keys are compile-time constants, so the order is harmless. Each inner array is one key-text
     * pair, laid out in the order of the constant declarations, and row order matters only when
     * two rows share a key. ResourceBundle.getBundle caches the loaded bundle, so edited text is
     * seen only after the class is loaded again.
     */
    static private final Object[][] CONTENTS = {
            //{ <key> , <message> },

    { NAME , "\u540D\u7A31"},
    { CATEGORY , "\u985E\u578B"},
    { DOMAIN , "\u7DB2\u57DF"},
    { STATE , "\u72C0\u614B"},
    { STATE_ACTIVE , "\u4F5C\u7528\u4E2D"},
    { STATE_ACTIVE_NUMBER , "\u4F5C\u7528\u4E2D ({0})"},
    { STATE_OFFLINE , "\u96E2\u7DDA"},
    { STATE_LOCKED, "\u5DF2\u9396\u5B9A (Locked)"},
    { DESCRIPTION , "\u8AAA\u660E"},
    { FULL_NAME , "\u5B8C\u6574\u540D\u7A31"},
    { EMAIL_ADDRESS , "\u96FB\u5B50\u90F5\u4EF6\u4F4D\u5740"},
    { PHONE_NUMBER , "\u96FB\u8A71\u865F\u78BC"},
    { HOME_PHONE_NUMBER , "\u4F4F\u5BB6\u96FB\u8A71\u865F\u78BC"},
    { MOBILE_PHONE_NUMBER , "\u884C\u52D5\u96FB\u8A71\u865F\u78BC"},
    { PAGER_NUMBER , "\u547C\u53EB\u5668\u865F\u78BC"},
    // LDAP
    { FAX_FIELD_LDAP , "\u50B3\u771F\u865F\u78BC"},
    { COUNTRY_FIELD_LDAP , "\u570B\u5BB6/\u5730\u5340\u540D\u7A31"},
    { ZIP_CODE_FIELD_LDAP , "\u90F5\u905E\u5340\u865F"},
    { SESSION_LOGIN_DATE , "\u767B\u5165\u65E5\u671F"},
    { SESSION_LOGIN_ADDRESS , "\u767B\u5165\u4F4D\u5740"},
    { USER_VIEW_INSTRUCTIONS, "\u7BA1\u7406\u6388\u6B0A\u4F7F\u7528\u8005\u548C\u7FA4\u7D44\uFF0C\u4EE5\u53CA\u5176\u5C0D\u7CFB\u7D71\u548C\u4F5C\u696D\u7684\u5B58\u53D6\u6B0A\u3002"},
    { ROLE_VIEW_INSTRUCTIONS, "\u7BA1\u7406\u53EF\u4EE5\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u7684\u89D2\u8272\u3002"},
    { CHANGE_PASSWORD , "\u8B8A\u66F4\u5BC6\u78BC"},
    { CHANGE_PASSWORD_DESCRIPTION, "\u6B64\u4F5C\u696D\u6703\u8B8A\u66F4\u6307\u5B9A\u4F7F\u7528\u8005\u7684\u5BC6\u78BC\u3002"},
    { RESET_PASSWORD , "\u91CD\u8A2D\u5BC6\u78BC"},
    { GENERATE_PASSWORD , "\u7522\u751F\u5BC6\u78BC"},
    { ROLES , "\u89D2\u8272"},
    { ROLE , "\u89D2\u8272"},
    { ROLE_LABEL , "\u89D2\u8272\uFF1A"},
    { DISPLAY_ROLES_FOR_USER_TASK_DESC, "\u986F\u793A\u8207\u6240\u9078\u53D6\u4F7F\u7528\u8005\u76F8\u95DC\u806F\u7684\u89D2\u8272\u3002"},
    { RESOURCE_GROUPS_LABEL , "\u8CC7\u6E90\u7FA4\u7D44\uFF1A"},
    { TASK , "\u4F5C\u696D"},
    { RESOURCE , "\u8CC7\u6E90"},
    { USERS , "\u4F7F\u7528\u8005"},
    { USER_TYPE , "\u985E\u578B"},
    { INDIVIDUAL , "\u500B\u5225"},
    { GROUP , "\u7FA4\u7D44"},
    { USER_ROLES , "\u4F7F\u7528\u8005\u89D2\u8272"},
    { ROLE_PROMPT , "\u4F7F\u7528\u8005\u89D2\u8272"},
    { ADD_BUTTON , "\u65B0\u589E >"},
    { REMOVE_BUTTON , "\u79FB\u9664"},
    { USERS_TAB_TITLE , "\u4F7F\u7528\u8005"},
    { GROUPS_TAB_TITLE , "\u7FA4\u7D44"},
    { GROUP_MEMBERSHIP , "\u7FA4\u7D44\u6210\u54E1\u8CC7\u683C"},
    { GROUP_MEMBERS , "\u7FA4\u7D44\u6210\u54E1"},
    { PROPERTIES , "\u5167\u5BB9"},
    { SYSTEM_SUPPLIED , "\u63D0\u4F9B\u7684\u7CFB\u7D71"},
    { YES , "\u662F"},
    { NO , "\u5426"},
    { FINISH , "\u5B8C\u6210"},
    { CANCEL , "\u53D6\u6D88"},
    { OK , "\u78BA\u5B9A"},
    { ACTIVE_SESSIONS , "\u4F5C\u7528\u4E2D\u968E\u6BB5\u4F5C\u696D"},
    { ASSIGN_USER_ACESS_TASK_TITLE , "\u6307\u6D3E\u4F7F\u7528\u8005\u5B58\u53D6..."},
    { ASSIGN_USER_ACESS_TASK_DESC , "\u5C07\u4E00\u7D44\u89D2\u8272\u6307\u6D3E\u7D66\u4F7F\u7528\u8005"},
    { ASSIGN_GROUP_TASK_TITLE , "\u6307\u6D3E\u7FA4\u7D44..."},
    { ASSIGN_GROUP_TASK_DESC , "\u66F4\u65B0\u8207\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u7684\u89D2\u8272\u76F8\u95DC\u806F\u7684\u7FA4\u7D44\u3002"},
    { COPY_ROLE_TO_USER_TASK_TITLE , "\u5C07\u89D2\u8272\u8907\u88FD\u7D66\u4F7F\u7528\u8005..."},
    { COPY_ROLE_TO_USER_TASK_DESC , "\u5C07\u67D0\u4F4D\u4F7F\u7528\u8005\u7684\u89D2\u8272\u53CA\u8A31\u53EF\u6B0A\u6307\u6D3E\u8907\u88FD\u7D66\u53E6\u4E00\u4F4D\u4F7F\u7528\u8005\u3002"},
    { REMOVE_ROLE_FROM_USER_TASK_TITLE , "\u79FB\u9664..."},
    { REMOVE_ROLE_FROM_USER_TASK_DESC , "\u79FB\u9664\u4F7F\u7528\u8005\u7684\u6240\u9078\u53D6\u89D2\u8272\u3002"},
    { COPY_ROLE_TASK_TITLE , "\u5EFA\u7ACB\u985E\u4F3C..."},
    { COPY_ROLE_TASK_DESC , "\u5EFA\u7ACB\u8207\u6240\u9078\u53D6\u89D2\u8272\u985E\u4F3C\u7684\u89D2\u8272\u3002"},
    { CREATE_ROLE_LIKE_NAME , "{0} \u7684\u526F\u672C"},
    { CREATE_ROLE_TASK_TITLE , "\u5EFA\u7ACB..."},
    { CREATE_ROLE_TASK_DESC , "\u5EFA\u7ACB\u65B0\u7684\u89D2\u8272\u3002"},
    { DELETE_ROLE_TASK_TITLE , "\u522A\u9664"},
    { DELETE_ROLE_TASK_DESC , "\u522A\u9664\u89D2\u8272\u3002"},
    { EDIT_ROLE_TASK_TITLE , "\u7DE8\u8F2F..."},
    { EDIT_ROLE_TASK_DESC , "\u7DE8\u8F2F\u89D2\u8272\u3002"},
    { EDIT_RESOURCE_GROUPS_TASK_TITLE , "\u7DE8\u8F2F..."},
    { EDIT_RESOURCE_GROUPS_TASK_DESC , "\u7DE8\u8F2F\u89D2\u8272\u7684\u8CC7\u6E90\u7FA4\u7D44"},
    { EDIT_USER_TASK_TITLE , "\u7DE8\u8F2F..."},
    { EDIT_USER_TASK_DESC , "\u7DE8\u8F2F\u4F7F\u7528\u8005\u3002"},
    { OLD_PASSWORD_FIELD , "\u820A\u5BC6\u78BC"},
    { NEW_PASSWORD_FIELD , "\u65B0\u5BC6\u78BC"},
    { CONFIRM_NEW_PASSWORD_FIELD , "\u78BA\u8A8D\u65B0\u5BC6\u78BC"},
    { ASSIGN_ROLE_TASK_TITLE , "\u6307\u6D3E\u89D2\u8272..."},
    { ROLE_VIEW_TASK_TITLE , "\u6AA2\u8996..."},
    { ROLE_VIEW_TASK_DESC , "\u6AA2\u8996\u9078\u53D6\u7684\u89D2\u8272\u3002"},
    { ASSIGN_ROLE_TASK_DESC , "\u5C07\u89D2\u8272\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u3002"},
    { COPY_EXISTING_ROLE_TASK_TITLE , "\u8907\u88FD\u73FE\u6709\u89D2\u8272..."},
    { COPY_EXISTING_ROLE_TASK_DESC , "\u5C07\u73FE\u6709\u89D2\u8272\u8907\u88FD\u7D66\u4F7F\u7528\u8005"},
    { SET_ROLE_AS_DEFAULT_TASK_TITLE , "\u8A2D\u70BA\u9810\u8A2D\u503C"},
    { SET_ROLE_AS_DEFAULT_TASK_DESC , "\u5C07\u89D2\u8272\u8A2D\u70BA\u9810\u8A2D\u89D2\u8272"},
    { SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE , "\u8A2D\u70BA\u975E\u9810\u8A2D\u503C"},
    { SET_ROLE_AS_NOT_DEFAULT_TASK_DESC , "\u5C07\u89D2\u8272\u8A2D\u70BA\u975E\u9810\u8A2D\u89D2\u8272"},

    { END_USER_SESSION_TASK_TITLE , "\u7D50\u675F\u968E\u6BB5\u4F5C\u696D"},
    { END_USER_SESSIONS_TASK_TITLE , "\u7D50\u675F\u968E\u6BB5\u4F5C\u696D..."},
    { END_USER_SESSION_TASK_DESC , "\u7D50\u675F\u53E6\u4E00\u4F4D\u4F7F\u7528\u8005\u7684\u4E3B\u63A7\u53F0\u968E\u6BB5\u4F5C\u696D"},
    { USER_SESSION_PROPERTY_TAB_TASK_TITLE , "\u4F5C\u7528\u4E2D\u968E\u6BB5\u4F5C\u696D"},
    { REQUIRED_FIELD , "\u5FC5\u8981\u6B04\u4F4D"},
    // create role task - wizard title
    { CREATE_ROLE_WIZARD_TITLE , "\u5EFA\u7ACB\u89D2\u8272\u7CBE\u9748"},
    { CREATE_USER_WIZARD_TITLE , "\u5EFA\u7ACB\u4F7F\u7528\u8005\u7CBE\u9748"},

    { WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION , "\u6B61\u8FCE\u4F7F\u7528\u300C\u5EFA\u7ACB\u4F7F\u7528\u8005\u300D\u7CBE\u9748\u3002"},
    { CREATE_USER_WIZARD_TITLE_WELCOME_JSP , "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u5E33\u6236\u3002"},
    { CREATE_USER_WIZARD_GUIDE_WELCOME_JSP , "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u5E33\u6236\u3002"},
    { CREATE_USER_WIZARD_SHOW_WELCOME_JSP , "\u4E0B\u4E00\u6B21\u986F\u793A\u6B64\u6B61\u8FCE\u4F7F\u7528\u9801\u9762"},
    { CREATE_USER_GENERAL_PANEL_TITLE , "\u4E00\u822C"},
    { CREATE_USER_GENERAL_PANEL_DESCRIPTION , "\u63D0\u4F9B\u4F7F\u7528\u8005\u7684\u4E00\u822C\u8CC7\u8A0A\u3002"},

    { CREATE_USER_USERPROPERTIES1_TOC_TITLE , "\u4F7F\u7528\u8005\u5167\u5BB9 1"},
    { CREATE_USER_USERPROPERTIES_PANEL_TITLE , "\u4F7F\u7528\u8005\u5167\u5BB9"},
    { CREATE_USER_USERPROPERTIES2_TOC_TITLE , "\u4F7F\u7528\u8005\u5167\u5BB9 2"},
    { CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION , "\u63D0\u4F9B\u4F7F\u7528\u8005\u7684\u5176\u4ED6\u9078\u7528\u8CC7\u8A0A\u3002"},
    { CREATE_USER_ACCSETTINGS_PANEL_TITLE , "\u5E33\u6236\u8A2D\u5B9A"},
    { CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION , "\u6307\u5B9A\u5E33\u6236\u7684\u9078\u7528\u8A2D\u5B9A\u3002"},
    { CREATE_USER_OS_SETTINGS_WIZARD_TITLE , "\u4F5C\u696D\u7CFB\u7D71\u8A2D\u5B9A"},
    { CREATE_USER_OS_SETTINGS_PANEL_TITLE , "OS \u8A2D\u5B9A"},
    { CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION , "\u6307\u5B9A\u4F5C\u696D\u7CFB\u7D71\u7684\u9078\u7528\u8A2D\u5B9A\u3002"},
    { CREATE_USER_USER_ACCESS_WIZARD_TITLE , "\u4F7F\u7528\u8005\u5B58\u53D6"},
    { CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION , "\u9078\u53D6\u65B0\u4F7F\u7528\u8005\u7684\u9810\u5148\u5B9A\u7FA9\u5B58\u53D6\u5C64\u6B21\uFF0C\u6216\u9078\u53D6\u300C\u81EA\u8A02\u300D\u4EE5\u6307\u5B9A\u4F7F\u7528\u8005\u7FA4\u7D44\u3001\u89D2\u8272\u53CA\u8CC7\u6E90\u7FA4\u7D44\u3002"},
    { CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION , "\u5B58\u53D6\u5C64\u6B21\u662F\u4F9D\u4F7F\u7528\u8005\u7FA4\u7D44\u6210\u54E1\u8CC7\u683C\u53CA\u89D2\u8272\u6307\u6D3E\u6240\u6C7A\u5B9A\u3002"},
    { CREATE_USER_GRPASSIGNMENT_PANEL_TITLE , "\u7FA4\u7D44\u6307\u6D3E"},
    { CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION , "\u5728\u9019\u88E1\uFF0C\u4F7F\u7528\u8005\u53EF\u4EE5\u9078\u64C7\u6027\u5730\u9078\u53D6\u65B0\u4F7F\u7528\u8005\u6240\u5C6C\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { CREATE_USER_CUSTOMACCESS_PANEL_TITLE , "\u81EA\u8A02\u5B58\u53D6\u6B0A"},
    { CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION , "\u91DD\u5C0D\u4F7F\u7528\u8005 {0}\uFF0C\u9078\u53D6\u89D2\u8272\u4EE5\u53CA\u5957\u7528\u90A3\u4E9B\u89D2\u8272\u7684\u8CC7\u6E90\u7FA4\u7D44"},
    { CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION , "\u9078\u53D6\u4F7F\u7528\u8005\u5177\u6709\u6B0A\u9650\u7684\u7FA4\u7D44\u3002"},
    { CREATE_USER_SUMMARY_PANEL_DESCRIPTION , "\u60A8\u5DF2\u6307\u5B9A\u6B64\u4F7F\u7528\u8005\u5E33\u6236\u7684\u4E0B\u5217\u8A2D\u5B9A\u3002"},

    { EDIT_USER_WIZARD_TITLE , "\u7DE8\u8F2F\u4F7F\u7528\u8005\u7CBE\u9748"},
    { WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION , "\u6B61\u8FCE\u4F7F\u7528\u300C\u7DE8\u8F2F\u4F7F\u7528\u8005\u300D\u7CBE\u9748\u3002"},
    { EDIT_USER_WIZARD_TITLE_WELCOME_JSP , "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u7DE8\u8F2F\u4F7F\u7528\u8005\u5E33\u6236\u3002"},
    { EDIT_USER_WIZARD_GUIDE_WELCOME_JSP , "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u7DE8\u8F2F\u4F7F\u7528\u8005\u5E33\u6236\u3002"},
    { DELETE_USER_TASK_TITLE , "\u522A\u9664..."},
    { DELETE_USER_TASK_DESC , "\u79FB\u9664\u6240\u6307\u5B9A\u4F7F\u7528\u8005\u5E33\u6236\u914D\u7F6E\u3002"},
    { DELETE_USER_CONFIRM , "\u60A8\u78BA\u5B9A\u8981\u522A\u9664\u4E0B\u5217\u4F7F\u7528\u8005\u5E33\u6236\uFF1A{0} \u55CE\uFF1F"},
    { REFRESH_USER_CONFIRM , "\u91CD\u65B0\u6574\u7406\u4F7F\u7528\u8005\u5C07\u91CD\u65B0\u540C\u6B65\u5316\u6240\u6709\u4F7F\u7528\u8005\u8CC7\u6599\u3002\u6B64\u4F5C\u696D\u5C07\u9700\u8981\u6578\u5206\u9418\u7684\u6642\u9593\u4F86\u5B8C\u6210\u3002\u60A8\u78BA\u5B9A\u8981\u91CD\u65B0\u6574\u7406\u4F7F\u7528\u8005\u55CE\uFF1F"},
    { REFRESH_GROUP_CONFIRM , "\u91CD\u65B0\u6574\u7406\u4F7F\u7528\u8005\u7FA4\u7D44\u5C07\u91CD\u65B0\u540C\u6B65\u5316\u6240\u6709\u4F7F\u7528\u8005\u7FA4\u7D44\u8CC7\u6599\u3002\u6B64\u4F5C\u696D\u5C07\u9700\u8981\u6578\u5206\u9418\u7684\u6642\u9593\u4F86\u5B8C\u6210\u3002\u60A8\u78BA\u5B9A\u8981\u91CD\u65B0\u6574\u7406\u4F7F\u7528\u8005\u7FA4\u7D44\u55CE\uFF1F"},
    { REFRESH_USERCOLLECTION_TITLE , "\u91CD\u65B0\u6574\u7406"},
    { REFRESH_USER_COLLECTION_TASK_DESC , "\u91CD\u65B0\u6574\u7406\u4F7F\u7528\u8005\u6216\u4F7F\u7528\u8005\u7FA4\u7D44\u8CC7\u6599"},
    { LOCK_USER_TASK_TITLE , "\u9396\u5B9A"},
    { LOCK_USER_TASK_DESC , "\u9396\u5B9A\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u5E33\u6236\u914D\u7F6E\u3002"},
    { LOCK_USER_CONFIRM , "\u60A8\u78BA\u5B9A\u8981\u9396\u5B9A\u4E0B\u5217\u4F7F\u7528\u8005\u5E33\u6236\uFF1A{0} \u55CE\uFF1F"},

    { UNLOCK_USER_TASK_TITLE , "\u89E3\u9664\u9396\u5B9A"},
    { UNLOCK_USER_TASK_DESC , "\u89E3\u9664\u9396\u5B9A\u6307\u5B9A\u7684\u4F7F\u7528\u8005\u5E33\u6236\u914D\u7F6E\u3002"},
    { UNLOCK_USER_CONFIRM , "\u60A8\u78BA\u5B9A\u8981\u89E3\u9664\u9396\u5B9A\u4E0B\u5217\u4F7F\u7528\u8005\u5E33\u6236\uFF1A{0} \u55CE\uFF1F"},

    { DELETE_GROUP_TASK_DESC , "\u5F9E\u767B\u9304\u4E2D\u79FB\u9664\u9078\u53D6\u7684\u300C\u7FA4\u7D44\u300D\u5E33\u6236\u3002"},
    { DELETE_GROUP_CONFIRM, "\u60A8\u78BA\u5B9A\u8981\u522A\u9664\u4E0B\u5217\u7FA4\u7D44\u5E33\u6236\uFF1A{0} \u55CE\uFF1F"},

    { ID_MESSAGE_021, "ATKSEC021E \u4F7F\u7528\u8005\u540D\u7A31\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},
    { ID_MESSAGE_022, "ATKSEC022E \u5BC6\u78BC\u8207\u78BA\u8A8D\u5BC6\u78BC\u4E0D\u7B26\u3002"},
    { ID_MESSAGE_023, "ATKSEC023E \u7FA4\u7D44\u540D\u7A31\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},
    { ID_MESSAGE_024, "ATKSEC024E \u5E33\u6236\u5230\u671F\u65E5\u4E0D\u6B63\u78BA\u3002"},
    { ID_MESSAGE_025, "ATKSEC025E \u672A\u5C0D\u300C\u820A\u5BC6\u78BC\u300D\u6B04\u4F4D\u6307\u5B9A\u4EFB\u4F55\u503C\u3002"},
    { ID_MESSAGE_026, "ATKSEC026E \u672A\u5C0D\u300C\u65B0\u5BC6\u78BC\u300D\u6B04\u4F4D\u6216\u300C\u78BA\u8A8D\u65B0\u5BC6\u78BC\u300D\u6B04\u4F4D\u6307\u5B9A\u4EFB\u4F55\u503C\u3002"},
    { ID_MESSAGE_027, "ATKSEC027E \u73FE\u884C\u5BC6\u78BC\u4E0D\u6B63\u78BA\u3002"},
    { ID_MESSAGE_028, "ATKSEC028E \u5DF2\u9078\u53D6\u300C\u89D2\u8272\u53CA\u8CC7\u6E90\u7FA4\u7D44\u300D\u9078\u9805\u3002"},
    { ID_MESSAGE_029, "ATKSEC029E \u672A\u9078\u53D6\u300C\u8CC7\u6E90\u7FA4\u7D44\u300D\u3002"},
    { ID_MESSAGE_030, "ATKSEC030E \u672A\u9078\u53D6\u8CC7\u6E90\u7FA4\u7D44\u3002"},
    { ID_MESSAGE_031, "ATKSEC031E \u8F38\u5165\u7684\u5BC6\u78BC\u4E0D\u6EFF\u8DB3\u5BC6\u78BC\u539F\u5247\u6E96\u5247\u3002"},
    { ID_MESSAGE_032, "ATKSEC032I \u6B64\u767B\u9304\u4E0A\u4E0D\u652F\u63F4\u300C\u8B8A\u66F4\u5BC6\u78BC\u300D\u3002"},

    { CREATE_GROUP_WIZARD_TITLE , "\u5EFA\u7ACB\u7FA4\u7D44\u7CBE\u9748"},

    { WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION , "\u6B61\u8FCE\u4F7F\u7528\u300C\u5EFA\u7ACB\u7FA4\u7D44\u7CBE\u9748\u300D\u3002"},
    { CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP , "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u7FA4\u7D44\u5E33\u6236\u8CC7\u8A0A\u3002"},
    { CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP, "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u7FA4\u7D44\u5E33\u6236\u8CC7\u8A0A\u3002"},
    { CREATE_GROUP_GENERAL_PANEL_TITLE , "\u4E00\u822C"},
    { CREATE_GROUP_GENERAL_PANEL_DESCRIPTION , "\u63D0\u4F9B\u7FA4\u7D44\u7684\u4E00\u822C\u8CC7\u8A0A\u3002"},
    { CREATE_GROUP_MEMBERSHIP_PANEL_TITLE , "\u6210\u54E1\u8CC7\u683C"},
    { CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION , "\u63D0\u4F9B\u7FA4\u7D44\u7684\u6210\u54E1\u8CC7\u683C\u8CC7\u8A0A\u3002\u9078\u53D6\u8981\u6210\u70BA\u6B64\u7FA4\u7D44\u6210\u54E1\u7684\u4F7F\u7528\u8005\u3002"},
    { CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE , "\u6307\u6D3E\u5B58\u53D6\u6B0A"},
    { CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION , "\u91DD\u5C0D\u7FA4\u7D44 {0}\uFF0C\u9078\u53D6\u89D2\u8272\u4EE5\u53CA\u5957\u7528\u90A3\u4E9B\u89D2\u8272\u7684\u8CC7\u6E90\u7FA4\u7D44"},
    { CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION, "\u60A8\u5DF2\u6307\u5B9A\u6B64\u7FA4\u7D44\u5E33\u6236\u7684\u4E0B\u5217\u8A2D\u5B9A\u3002"},

    { EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP, "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u7DE8\u8F2F\u7FA4\u7D44\u5E33\u6236\u8CC7\u8A0A\u3002"},
    { EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP, "\u4F7F\u7528\u6B64\u7CBE\u9748\uFF0C\u4EE5\u5728\u7CFB\u7D71\u767B\u9304\u4E2D\u7DE8\u8F2F\u7FA4\u7D44\u5E33\u6236\u8CC7\u8A0A\u3002"},
    { WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, "\u6B61\u8FCE\u4F7F\u7528\u300C\u7DE8\u8F2F\u7FA4\u7D44\u300D\u7CBE\u9748\u3002"},
    { EDIT_GROUP_WIZARD_TITLE , "\u7DE8\u8F2F\u7FA4\u7D44\u7CBE\u9748"},
    { EDIT_ROLE_WIZARD_TITLE , "\u7DE8\u8F2F\u89D2\u8272\u7CBE\u9748"},
    { EDIT_ASSIGN_ROLE_WIZARD_TITLE , "\u7DE8\u8F2F\u6307\u6D3E\u89D2\u8272\u7CBE\u9748 - \u4FEE\u6539\u8981\u6307\u6D3E\u7D66\u4F7F\u7528\u8005 ''{1}'' \u7684\u89D2\u8272 ''{0}'' \u7684\u7FA4\u7D44"},
    { ASSIGN_ROLE_WIZARD_TITLE , "\u6307\u6D3E\u89D2\u8272\u7CBE\u9748 - {0} "},

    { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE , "\u7FA4\u7D44"},
    { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION , "\u9078\u53D6\u8981\u5957\u7528\u89D2\u8272\u7684\u7FA4\u7D44\u3002"},

    { WELCOME_TITLE , "\u6B61\u8FCE\u4F7F\u7528"},
    { WELCOME_HEADING , "\u6B61\u8FCE\u4F7F\u7528\u300C\u5EFA\u7ACB\u89D2\u8272\u7CBE\u9748\u300D\u3002"},
    { WELCOME_USERCREATE_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u5EFA\u7ACB\u4F7F\u7528\u8005\u7CBE\u9748\u300D\u3002"},
    { WELCOME_EDITUSER_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u7DE8\u8F2F\u4F7F\u7528\u8005\u7CBE\u9748\u300D\u3002"},
    { WELCOME_GROUPCREATE_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u5EFA\u7ACB\u7FA4\u7D44\u7CBE\u9748\u300D\u3002"},

    { ASSIGN_WELCOME_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u6307\u6D3E\u89D2\u8272\u7CBE\u9748\u300D\u3002"},
    { ASSIGN_EDIT_WELCOME_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u7DE8\u8F2F\u6307\u6D3E\u7684\u89D2\u8272\u7CBE\u9748\u300D\u3002"},

    { WELCOME_DESCRIPTION , "\u6B64\u7CBE\u9748\u6703\u5354\u52A9\u60A8\u5EFA\u7ACB\u89D2\u8272\u3002\u89D2\u8272\u662F\u8207\u4E00\u7D44\u8CC7\u6E90\u76F8\u95DC\u806F\u7684\u4F5C\u696D\u3001\u5DE5\u4F5C\u6D41\u7A0B\u53CA\u61C9\u7528\u7A0B\u5F0F\u529F\u80FD\u96C6\uFF0C\u800C\u9019\u7D44\u8CC7\u6E90\u53EF\u4EE5\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u3002\u5C07\u89D2\u8272\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u4E4B\u5F8C\uFF0C\u4F7F\u7528\u8005\u5C31\u53EF\u4EE5\u5B58\u53D6\u5DF2\u5B9A\u7FA9\u8A72\u89D2\u8272\u7684\u76F8\u95DC\u806F\u8CC7\u6E90\u4E0A\u7684\u6240\u6709\u529F\u80FD\u3002"},
    { ASSIGN_ROLE_WELCOME_DESCRIPTION , "\u6B64\u7CBE\u9748\u6703\u5354\u52A9\u60A8\u5C07\u89D2\u8272\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\u3002\n\n \u82E5\u8981\u5C07\u89D2\u8272\u6307\u6D3E\u7D66\u4F7F\u7528\u8005\uFF0C\u5247\u5FC5\u9808\u9078\u53D6\u89D2\u8272\uFF0C\u7136\u5F8C\u9078\u53D6\u8981\u5957\u7528\u89D2\u8272\u7684\u7FA4\u7D44\u3002"},

    { ROLES_TAB_DESCRIPTION , "\u82E5\u8981\u91DD\u5C0D\u6B64\u7FA4\u7D44\uFF0C\u6AA2\u8996\u5957\u7528\u7D66\u5B9A\u89D2\u8272\u7684\u8CC7\u6E90\uFF0C\u8ACB\u9078\u53D6\u4E0B\u8868\u4E2D\u7684\u89D2\u8272\u3002"},
    { ROLES_TAB_DESCRIPTION_NEW, "\u82E5\u8981\u79FB\u9664\u4F7F\u7528\u8005\u7684\u89D2\u8272\uFF0C\u8ACB\u6309\u4E00\u4E0B\u300C\u79FB\u9664\u300D\u3002\u60A8\u53EA\u80FD\u79FB\u9664\u6307\u6D3E\u7684\u89D2\u8272\uFF0C\u800C\u7121\u6CD5\u79FB\u9664\u96B1\u542B\u89D2\u8272\u53CA\u9810\u8A2D\u89D2\u8272\u3002"},

    { WELCOME_SHOW_WELCOME, "\u4E0B\u4E00\u6B21\u986F\u793A\u6B64\u300C\u6B61\u8FCE\u4F7F\u7528\u300D\u9801\u9762\u3002"},
    { NAME_TITLE , "\u540D\u7A31"},
    { NAME_HEADING , "\u6307\u5B9A\u89D2\u8272\u7684\u540D\u7A31\u53CA\u8AAA\u660E\u3002"},
    { NAME_FIELD , "\u540D\u7A31\uFF1A"},
    { FULLNAME_FIELD , "\u5B8C\u6574\u540D\u7A31"},
    { USERNAME_FIELD , "\u4F7F\u7528\u8005\u540D\u7A31"},
    { USERNAME_FIELD_LDAP , "\u4F7F\u7528\u8005\u540D\u7A31 (uid)"},
    { COMMON_NAME_FIELD_LDAP , "\u901A\u7528\u540D\u7A31 (cn)"},
    { LAST_NAME_FIELD_LDAP , "\u59D3\u6C0F (sn)"},
    { PASSWORD_FIELD , "\u5BC6\u78BC"},
    { CONFIRM_PASSWORD_FIELD , "\u78BA\u8A8D\u5BC6\u78BC"},
    { EMP_ID , "\u54E1\u5DE5 ID"},
    { DEPARTMENT , "\u90E8\u9580"},
    { ADDRESS , "\u4F4D\u5740"},
    { ADDRESS1 , "\u4F4D\u5740 1"},
    { ADDRESS2 , "\u4F4D\u5740 2"},
    { LINUX_DAYS_EXP_AFT, "\u5982\u679C\u5BC6\u78BC\u5230\u671F\uFF0C\u6703\u5728\u4E0B\u5217\u5929\u6578\u5F8C\u505C\u7528\u5E33\u6236"},
    { LINUX_DAYS_MUST_CHG_PWD_AFT, "\u5FC5\u9808\u5728\u4E0B\u5217\u5929\u6578\u5F8C\u8B8A\u66F4\u5BC6\u78BC"},
    { LINUX_DAYS_MUST_KEEP_PWD, "\u5FC5\u9808\u4FDD\u7559\u5BC6\u78BC\u7684\u5929\u6578"},
    { LINUX_DAYS_WARN_BEFORE_PWD_EXP, "\u5728\u5BC6\u78BC\u5230\u671F\u4E4B\u524D\u767C\u51FA\u8B66\u544A\u7684\u5929\u6578"},
    { LINUX_PWD_LAST_CHG, "\u5BC6\u78BC\u524D\u6B21\u8B8A\u66F4\u6642\u9593"},
    { LINUX_PWD_EXP_DATE, "\u5E33\u6236\u5230\u671F\u65E5"},
    { LINUX_PROFILE_HEADER, "Shell"},
    { LINUX_HOMEFOLDER_HEADER, "\u8D77\u59CB\u8CC7\u6599\u593E"},
    { LINUX_SCRIPT_PATH, "Shell"},
    { LINUX_HOMEDIR, "\u8D77\u59CB\u76EE\u9304"},

    { ACCESS_LEVEL_ADMINISTRATOR , "\u7BA1\u7406\u8005 - \u5DF2\u6307\u6D3E\u6240\u6709\u8CC7\u6E90\u7684 SMAdministrator \u89D2\u8272\u5C08\u7528\u6B0A\u7684\u65B0\u4F7F\u7528\u8005"},
    { ACCESS_LEVEL_MANAGER , "\u7BA1\u7406\u54E1 - \u5DF2\u6307\u6D3E\u6240\u6709\u8CC7\u6E90\u7684 SMManager \u89D2\u8272\u5C08\u7528\u6B0A\u7684\u65B0\u4F7F\u7528\u8005"},
    { ACCESS_LEVEL_MONITOR , "\u76E3\u8996\u8005 - \u5DF2\u6307\u6D3E\u6240\u6709\u8CC7\u6E90\u7684 SMMonitor \u89D2\u8272\u5C08\u7528\u6B0A\u7684\u65B0\u4F7F\u7528\u8005"},
    { ACCESS_LEVEL_USER , "\u4F7F\u7528\u8005 - \u5DF2\u6307\u6D3E\u6240\u6709\u8CC7\u6E90\u7684 SMUser \u89D2\u8272\u5C08\u7528\u6B0A\u7684\u65B0\u4F7F\u7528\u8005"},
    { ACCESS_LEVEL_CUSTOM, "\u81EA\u8A02"},

    { ADMINISTRATOR , "\u7BA1\u7406\u8005"},
    { SMMANAGER , "\u7BA1\u7406\u54E1"},
    { SMMONITOR, "\u76E3\u8996\u5668"},
    { SMUSER , "\u4F7F\u7528\u8005"},
    { MEMBERSHIP_HEADING , "\u9078\u53D6\u8981\u6210\u70BA\u6B64\u7FA4\u7D44\u6210\u54E1\u7684\u4F7F\u7528\u8005\u3002"},
    { GROUPNAME_FIELD , "\u7FA4\u7D44\u540D\u7A31"},
    { GROUP_NAME_LDAP , "\u7FA4\u7D44\u540D\u7A31 (cn)"},
    { GROUP_DESCRIPTION_LDAP, "\u8AAA\u660E"},
    { DESCRIPTION_FIELD , "\u8AAA\u660E\uFF1A"},
    { EMBEDDED_ROLE_TITLE , "\u5DE2\u72C0\u89D2\u8272"},
    { ROLES_TITLE , "\u89D2\u8272"},
    { EMBEDDED_ROLE_HEADING , "\u9078\u7528\u9805\u76EE\uFF1A\u9078\u53D6\u6B64\u89D2\u8272\u61C9\u8A72\u5305\u542B\u7684\u89D2\u8272\u3002"},
    { EMBEDDED_ROLE_TEXT , "\u89D2\u8272\u53EF\u80FD\u5305\u542B\u5148\u524D\u5EFA\u7ACB\u7684\u89D2\u8272\u3002\n\n \u9078\u53D6\u60F3\u8981\u6B64\u89D2\u8272\u5305\u542B\u7684\u5DE2\u72C0\u89D2\u8272\uFF0C\u7136\u5F8C\u6309\u300C\u4E0B\u4E00\u6B65\u300D\u3002"},
    { ASSIGN_ROLE_TEXT , "\u5F9E\u8868\u683C\u4E2D\u9078\u53D6\u8981\u6307\u6D3E\u7684\u73FE\u6709\u89D2\u8272\u3002"},

    { PERMISSIONS_OTHER_CATEGORY , "\u5176\u4ED6"},
    { TYPE_TITLE , "\u985E\u578B"},
    { TYPE_HEADING , "\u9078\u53D6\u89D2\u8272\u61C9\u8A72\u5305\u542B\u7684\u8A31\u53EF\u6B0A\u985E\u578B\u3002"},
    { TYPE_TEXT , "\u89D2\u8272\u53EA\u53EF\u4EE5\u8207\u4E00\u7A2E\u985E\u578B\u7684\u8A31\u53EF\u6B0A\u76F8\u95DC\u806F\uFF1A\u4F5C\u696D\u6216\u8CC7\u6E90\u3002\n\n\u9078\u53D6\u60F3\u8981\u5EFA\u7ACB\u7684\u89D2\u8272\u985E\u578B\uFF0C\u7136\u5F8C\u6309\u300C\u4E0B\u4E00\u6B65\u300D\u3002"},
    { TASK_ROLE_TYPE , "\u4F5C\u696D\u89D2\u8272\u985E\u578B"},
    { RESOURCE_ROLE_TYPE , "\u8CC7\u6E90\u89D2\u8272\u985E\u578B"},
    { PERMISSIONS_TITLE , "\u8A31\u53EF\u6B0A"},
    { PERMISSIONS_HEADING , "\u9078\u53D6\u89D2\u8272\u7684\u8A31\u53EF\u6B0A\u3002"},
    { PERMISSIONS_TASK_TEXT, "\u9078\u53D6\u8981\u6307\u6D3E\u7D66\u6B64\u65B0\u89D2\u8272\u7684\u4F5C\u696D\u8A31\u53EF\u6B0A\u3002"},
    { PERMISSIONS_TEXT , "\u9078\u53D6\u8981\u6307\u6D3E\u7D66\u6B64\u65B0\u89D2\u8272\u7684\u4F5C\u696D\u3001\u5DE5\u4F5C\u6D41\u7A0B\u53CA\u61C9\u7528\u7A0B\u5F0F\u8A31\u53EF\u6B0A\u3002"},
    { AVAILABLE_PERMISSIONS_FIELD , "\u53EF\u7528\u7684\u8A31\u53EF\u6B0A\uFF1A"},
    { SELECTED_PERMISSIONS_FIELD , "\u9078\u53D6\u7684\u8A31\u53EF\u6B0A\uFF1A"},
    { AVAILABLE_RESOURCE_GROUPS_FIELD , "\u53EF\u7528\u7684\u7FA4\u7D44\uFF1A"},
    { SELECTED_RESOURCE_GROUPS_FIELD , "\u9078\u53D6\u7684\u7FA4\u7D44\uFF1A"},
    { SUMMARY_TITLE , "\u6458\u8981"},
    { SUMMARY_HEADING , "\u6309\u4E00\u4E0B\u300C\u5B8C\u6210\u300D\u6642\uFF0C\u6703\u5EFA\u7ACB\u5177\u6709\u4E0B\u5217\u8A31\u53EF\u6B0A\u7684\u89D2\u8272\u3002"},


    { ASSIGN_SUMMARY_HEADING,"\u5DF2\u9032\u884C\u4E0B\u5217\u9078\u64C7\u3002"},
    { ASSIGN_SUMMARY_DESCRIPTION,""},
    { ASSIGN_SUMMARY_ROlES,"\u89D2\u8272\uFF1A"},
    { ASSIGN_SUMMARY_GROUPS,"\u7FA4\u7D44\uFF1A"},
    { TYPE_FIELD , "\u985E\u578B\uFF1A"},
    { PERMISSIONS_FIELD , "\u8A31\u53EF\u6B0A\uFF1A"},
    { NESTED_ROLES_FIELD , "\u5DE2\u72C0\u89D2\u8272\uFF1A"},
    { USER_FIELD , "\u4F7F\u7528\u8005\uFF1A"},

    { ASSIGN_USER_ACCESS_PAGE_TITLE , "\u6307\u6D3E\u4F7F\u7528\u8005\u5B58\u53D6"},
    { ROLE_TYPE_SYSTEM_DEFINED , "\u7CFB\u7D71\u5B9A\u7FA9\u7684"},
    { ROLE_TYPE_ADMIN_DEFINED , "\u7BA1\u7406\u8005\u5B9A\u7FA9\u7684"},
    { ROLE_TYPE_NESTED , "\u5DE2\u72C0"},
    { ROLE_TYPE_SINGLE_ROLE , "\u55AE\u4E00"},
    { ROLE_TYPE_ASSIGNED_BY_DEFAULT , "\u9810\u8A2D\u6307\u6D3E\u7684\u89D2\u8272"},
    { ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "\u7FA4\u7D44\u6210\u54E1\u8CC7\u683C\u6CBF\u7528\u7684\u89D2\u8272"},
    { ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "\u7BA1\u7406\u8005\u6307\u6D3E\u7684\u89D2\u8272"},

    { ASSIGN_USER_ACCESS_PAGE_DESC , "\u9078\u53D6\u4E00\u500B\u4EE5\u4E0A\u8981\u6307\u6D3E\u7D66\u6B64\u4F7F\u7528\u8005\u7684\u89D2\u8272\u3002"},
    { DELETE_ROLE_CONFIRMATION , "\u60A8\u5DF2\u9078\u53D6\u522A\u9664\u6B64\u89D2\u8272\u3002\u5DF2\u6307\u6D3E\u6B64\u89D2\u8272\u7684\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u6B64\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\u4EE5\u522A\u9664\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { DELETE_ROLES_CONFIRMATION , "\u60A8\u5DF2\u9078\u53D6\u522A\u9664\u9019\u4E9B\u89D2\u8272\u3002\u5DF2\u6307\u6D3E\u9019\u4E9B\u89D2\u8272\u7684\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u9019\u4E9B\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u522A\u9664\u300D\u4EE5\u522A\u9664\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { REMOVE_ROLE_CONFIRMATION , "\u79FB\u9664\u6B64\u89D2\u8272\u5C07\u79FB\u9664\u76EE\u524D\u6307\u6D3E\u7D66\u89D2\u8272\u7684\u6240\u6709\u8CC7\u6E90\u7FA4\u7D44\u7D44\u5408\u3002\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u8A72\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u79FB\u9664\u6B64\u4F7F\u7528\u8005\u7684\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { REMOVE_ROLE_CONFIRMATION_USERGROUP , "\u79FB\u9664\u6B64\u89D2\u8272\u5C07\u79FB\u9664\u76EE\u524D\u6307\u6D3E\u7D66\u89D2\u8272\u7684\u6240\u6709\u8CC7\u6E90\u7FA4\u7D44\u7D44\u5408\u3002\u4F7F\u7528\u8005\u7FA4\u7D44\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u8A72\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u79FB\u9664\u6B64\u4F7F\u7528\u8005\u7FA4\u7D44\u7684\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { REMOVE_ROLES_CONFIRMATION , "\u79FB\u9664\u9019\u4E9B\u89D2\u8272\u5C07\u79FB\u9664\u76EE\u524D\u6307\u6D3E\u7D66\u89D2\u8272\u7684\u6240\u6709\u8CC7\u6E90\u7FA4\u7D44\u7D44\u5408\u3002\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u8A72\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u79FB\u9664\u6B64\u4F7F\u7528\u8005\u7684\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { REMOVE_ROLES_CONFIRMATION_USERGROUP , "\u79FB\u9664\u9019\u4E9B\u89D2\u8272\u5C07\u79FB\u9664\u76EE\u524D\u6307\u6D3E\u7D66\u89D2\u8272\u7684\u6240\u6709\u8CC7\u6E90\u7FA4\u7D44\u7D44\u5408\u3002\u4F7F\u7528\u8005\u7FA4\u7D44\u5C07\u7121\u6CD5\u518D\u5B58\u53D6\u8A72\u89D2\u8272\u6240\u5B9A\u7FA9\u7684\u8A31\u53EF\u6B0A\u3002\u6309\u4E00\u4E0B\u300C\u78BA\u5B9A\u300D\u4EE5\u79FB\u9664\u6B64\u4F7F\u7528\u8005\u7FA4\u7D44\u7684\u89D2\u8272\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u7559\u89D2\u8272\u3002"},
    { MODIFY_ROLE_RELOGIN_INFORMATION , "\u91CD\u8981\u4E8B\u9805\uFF1A\u5982\u679C\u60A8\u4FEE\u6539\u4E86\u60A8\u7684\u4F7F\u7528\u8005\u8A2D\u5B9A\u6A94\u6216\u662F\u8207\u60A8\u76F8\u95DC\u806F\u7684\u4EFB\u4F55\u89D2\u8272\u6216\u7FA4\u7D44\uFF0C\u5247\u5FC5\u9808\u5148\u767B\u51FA {0} \u7136\u5F8C\u518D\u91CD\u65B0\u767B\u5165\u4E4B\u5F8C\uFF0C\u624D\u80FD\u770B\u5230\u9019\u4E9B\u8B8A\u66F4\u3002"},
    { VIEW_ROLE_DESCRIPTION_TEXT , "\u6AA2\u8996 {0} \u7684\u8A31\u53EF\u6B0A\u3002"},
    { COPY_ROLES_TO_USER_DESCRIPTION_TEXT, "\u60A8\u53EF\u4EE5\u5C07\u73FE\u6709\u4F7F\u7528\u8005\u7684\u5217\u51FA\u89D2\u8272\u6307\u6D3E\u8907\u88FD\u7D66\u4E0D\u540C\u4F7F\u7528\u8005\u3002\u8ACB\u5F9E\u4E0B\u62C9\u6E05\u55AE\u4E2D\u9078\u53D6\u8981\u8907\u88FD\u89D2\u8272\u7684\u76EE\u6A19\u4F7F\u7528\u8005\u3002"},
    { COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, "\u60A8\u53EF\u4EE5\u5C07\u73FE\u6709\u4F7F\u7528\u8005\u7684\u5217\u51FA\u89D2\u8272\u6307\u6D3E\u8907\u88FD\u7D66\u4E0D\u540C\u4F7F\u7528\u8005\u3002\u8ACB\u5F9E\u4E0B\u62C9\u6E05\u55AE\u4E2D\u9078\u53D6\u8981\u8907\u88FD\u89D2\u8272\u7684\u76EE\u6A19\u4F7F\u7528\u8005\u3002"},
    { COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, "\u60A8\u53EF\u4EE5\u5C07\u73FE\u6709\u4F7F\u7528\u8005\u7684\u89D2\u8272\u6307\u6D3E\u8907\u88FD\u7D66\u4E0D\u540C\u4F7F\u7528\u8005\u3002\u8ACB\u5F9E\u4E0B\u62C9\u6E05\u55AE\u4E2D\u9078\u53D6\u8981\u8907\u88FD\u89D2\u8272\u7684\u76EE\u6A19\u4F7F\u7528\u8005\uFF0C\u7136\u5F8C\u9078\u53D6\u8981\u8907\u88FD\u7684\u89D2\u8272\u3002"},
    { COPY_ROLES_TO_USER_FROM_USER_TEXT , "\u8907\u88FD\u4F86\u6E90\uFF1A"},
    { COPY_ROLES_TO_USER_TO_USER_TEXT , "\u8907\u88FD\u7D66\uFF1A"},
    { OK_BUTTON_TEXT , "\u78BA\u5B9A"},
    { RESET_PASSWORD_MESSAGE , "\u9078\u53D6\u300C\u7522\u751F\u5BC6\u78BC\u300D\uFF0C\u70BA\u4F7F\u7528\u8005 {0} \u96A8\u6A5F\u7522\u751F\u65B0\u5BC6\u78BC"},
    { NEW_PASSWORD_MESSAGE , "\u4F7F\u7528\u8005\u7684\u5BC6\u78BC\u5DF2\u8B8A\u66F4\u70BA\u4E0A\u8FF0\u503C\u3002\u8ACB\u8A18\u9304\u6B64\u5BC6\u78BC\uFF0C\u56E0\u70BA\u5728\u95DC\u9589\u6B64\u8996\u7A97\u4E4B\u5F8C\uFF0C\u60A8\u7121\u6CD5\u56DE\u5FA9\u5B83\u3002"},
    { GENERATE_PASSWORD_BUTTON_TEXT , "\u7522\u751F\u5BC6\u78BC"},
    { CLOSE_BUTTON_TEXT , "\u95DC\u9589"},
    { REMOVE_BUTTON_TEXT , "\u79FB\u9664"},
    { DELETE_BUTTON_TEXT , "\u522A\u9664"},
    { SELECTED_GROUPS_TEXT , "\u9078\u53D6\u7684\u8CC7\u6E90\u7FA4\u7D44\uFF08\u9644\u8A3B\uFF1A\u9078\u53D6\u4E0A\u5C64\u7FA4\u7D44\u4E0D\u6703\u81EA\u52D5\u6307\u6D3E\u5176\u5B50\u9805\u7684\u5B58\u53D6\u6B0A\uFF09"},
    { ALL_RESOURCES_TEXT , "\u6240\u6709\u8CC7\u6E90\u7FA4\u7D44"},
    { ALL_GROUPS_SELECTED_TRUE_TEXT , "\u6240\u6709\u7FA4\u7D44\uFF1Atrue"},
    { ALL_GROUPS_SELECTED_FALSE_TEXT , "\u6240\u6709\u7FA4\u7D44\uFF1Afalse"},
    { LOCKED_RESOURCES_HOME_LABEL , "\u4E0D\u53EF\u5B58\u53D6\u7CFB\u7D71"},
    { PARTIAL_LOCKED_RESOURCES_HOME_LABEL , "\u5C40\u90E8\u5B58\u53D6\u7CFB\u7D71"},
    { UNLOCKED_RESOURCES_HOME_LABEL , "\u5B8C\u6574\u5B58\u53D6\u7CFB\u7D71"},
    { PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "\u4E0D\u53EF\u5B58\u53D6\u53CA\u5C40\u90E8\u5B58\u53D6\u7CFB\u7D71"},
    { ALL_PERMISSIONS_RADIO_LABEL , "\u6240\u6709\u8A31\u53EF\u6B0A"},
    { SELECTED_PERMISSIONS_RADIO_LABEL , "\u9078\u53D6\u7684\u8A31\u53EF\u6B0A"},
    { MY_PERMISSIONS_LABEL , "\u6211\u7684\u8A31\u53EF\u6B0A"},

    { ALL_PERMS_SELECTED_TEXT , "\u6240\u6709\u8A31\u53EF\u6B0A\uFF1A{0} "},

    { ALL_T_PERMISSIONS_RADIO_LABEL , "\u6240\u6709\u4F5C\u696D\u8A31\u53EF\u6B0A"},
    { SELECTED_T_PERMISSIONS_RADIO_LABEL , "\u9078\u53D6\u7684\u4F5C\u696D\u8A31\u53EF\u6B0A"},
    { ALL_T_PERMS_SELECTED_TEXT , "\u6240\u6709\u4F5C\u696D\u8A31\u53EF\u6B0A\uFF1A{0} "},

    { ALL_O_PERMISSIONS_RADIO_LABEL , "\u6240\u6709 CLI \u53CA\u5176\u4ED6\u8A31\u53EF\u6B0A"},
    { SELECTED_O_PERMISSIONS_RADIO_LABEL , "\u9078\u53D6\u7684 CLI \u53CA\u5176\u4ED6\u8A31\u53EF\u6B0A"},
    { ALL_O_PERMS_SELECTED_TEXT , "\u6240\u6709 CLI \u53CA\u5176\u4ED6\u8A31\u53EF\u6B0A\uFF1A{0}"},

    { ALL_T_PERMS_SUM_SELECTED_TEXT , "\u4F5C\u696D\u8A31\u53EF\u6B0A\uFF1A{0} "},
    { ALL_O_PERMS_SUM_SELECTED_TEXT , "CLI \u53CA\u5176\u4ED6\u8A31\u53EF\u6B0A\uFF1A{0} "},

    { END_USER_SESSION_CONFIRM , "\u60A8\u5DF2\u9078\u53D6\u7D50\u675F\u6B64\u4F7F\u7528\u8005\u7684\u4E00\u500B\u968E\u6BB5\u4F5C\u696D\u3002\u5C07\u7D50\u675F\u6B64\u968E\u6BB5\u4F5C\u696D\uFF0C\u800C\u4F7F\u7528\u8005\u5FC5\u9808\u91CD\u65B0\u767B\u5165\u3002\u6309\u4E00\u4E0B\u300C\u7D50\u675F\u968E\u6BB5\u4F5C\u696D\u300D\u4EE5\u767B\u51FA\u6B64\u4F7F\u7528\u8005\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u6301\u4F7F\u7528\u8005\u767B\u5165\u7684\u72C0\u614B\u3002"},
    { END_USER_SESSIONS_CONFIRM , "\u60A8\u5DF2\u9078\u53D6\u7D50\u675F\u6B64\u4F7F\u7528\u8005\u7684\u591A\u500B\u968E\u6BB5\u4F5C\u696D\u3002\u5C07\u7D50\u675F\u9019\u4E9B\u968E\u6BB5\u4F5C\u696D\uFF0C\u800C\u4F7F\u7528\u8005\u5FC5\u9808\u91CD\u65B0\u767B\u5165\u3002\u6309\u4E00\u4E0B\u300C\u7D50\u675F\u591A\u500B\u968E\u6BB5\u4F5C\u696D\u300D\u4EE5\u767B\u51FA\u6B64\u4F7F\u7528\u8005\uFF0C\u6216\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u4FDD\u6301\u4F7F\u7528\u8005\u767B\u5165\u7684\u72C0\u614B\u3002"},
    { END_USER_SESSION_BUTTON_TEXT , "\u7D50\u675F\u968E\u6BB5\u4F5C\u696D"},
    { END_USER_SESSIONS_BUTTON_TEXT , "\u7D50\u675F\u591A\u500B\u968E\u6BB5\u4F5C\u696D"},


    { AUTHUSERGP, "\u6388\u6B0A\u4F7F\u7528\u8005\u7FA4\u7D44"},
    { AUTH_USER_GROUPS_WIZARD_TITLE, "\u6388\u6B0A\u4F7F\u7528\u8005\u7FA4\u7D44\u7CBE\u9748"},
    { AUTHUSERGP_WELCOME_HEADING, "\u6B61\u8FCE\u4F7F\u7528\u300C\u6388\u6B0A\u4F7F\u7528\u8005\u7FA4\u7D44\u7CBE\u9748\u300D"},
    { USER_VIEW_AUTH_INSTRUCTIONS, "\u60A8\u53EF\u4EE5\u6388\u6B0A\u73FE\u6709\u672A\u7372\u6388\u6B0A\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u5B58\u53D6 {0} Server\uFF0C\u6216\u79FB\u9664\u5177\u6709\u5B58\u53D6\u6B0A\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u7684\u6388\u6B0A\u3002"},
    { USER_GROUPS, "\u4F7F\u7528\u8005\u7FA4\u7D44"},
    { AUTHORIZE , "\u6388\u6B0A\u7FA4\u7D44..."},
    { AUTH_USER_GROUPS_WELCOME_DESCRIPTION, "\u6B64\u7CBE\u9748\u53EF\u5354\u52A9\u60A8\u6388\u6B0A\u73FE\u6709\u4F7F\u7528\u8005\u7FA4\u7D44\u5B58\u53D6 {0} Server\u3002\u60A8\u53EF\u4EE5\u6388\u6B0A\u4E00\u500B\u4EE5\u4E0A\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { AUTH_USER_GROUPS_INSTRUCTION, "\u82E5\u8981\u6388\u6B0A\u4F7F\u7528\u8005\u7FA4\u7D44\uFF0C\u8ACB\u5F9E\u6E05\u55AE\u9078\u53D6\u4E00\u500B\u4EE5\u4E0A\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u3002\u5982\u679C\u672A\u5217\u51FA\u4F7F\u7528\u8005\u7FA4\u7D44\uFF0C\u8ACB\u5728\u300C\u4F7F\u7528\u8005\u7FA4\u7D44\u300D\u6B04\u4F4D\u4E2D\u9375\u5165\u5176\u4ED6\u4F7F\u7528\u8005\u7FA4\u7D44\u540D\u7A31\u3002\u8ACB\u4EE5\u9017\u9EDE\u5340\u9694\u540D\u7A31\u3002"},
    { MY_PERMISSIONS_INSTRUCTION, "\u986F\u793A Systems Director Web \u4ECB\u9762\u4F7F\u7528\u8005\u7684\u6240\u6709\u8A31\u53EF\u6B0A\u3002"},
    { MY_PERMISSIONS_DESCRIPTION, "\u6AA2\u8996 Systems Director \u4F7F\u7528\u8005\u7684\u6240\u6709\u8A31\u53EF\u6B0A\u3002"},
    { AUTH_USER_GROUPS_TEXT,  "\u4F7F\u7528\u8005\u7FA4\u7D44\uFF1A"},
    { AUTH_USER_GROUPS_EXAMPLE,  "\uFF08\u4F8B\u5982\uFF0CUser Group1,User Group2,User Group3\uFF09"},
    { SELECT_USERGP_TEXT, "\u5F9E\u4E0B\u5217\u6E05\u55AE\u9078\u53D6\u4E00\u500B\u4EE5\u4E0A\u7684\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { AUTH_USER_GROUPS_DISPLAY_INFO, "\u6B64\u6E05\u55AE\u6700\u591A\u986F\u793A 10 \u500B\u4F7F\u7528\u8005\u7FA4\u7D44\u3002\u82E5\u8981\u6388\u6B0A\u5176\u4ED6\u4F7F\u7528\u8005\u7FA4\u7D44\uFF0C\u8ACB\u5728\u300C\u4F7F\u7528\u8005\u7FA4\u7D44\u300D\u6B04\u4F4D\u4E2D\u9375\u5165\u540D\u7A31\u3002"},
    { AUTH_SUMMARY_HEADING, "\u5DF2\u9078\u53D6\u4E0B\u5217\u4F7F\u7528\u8005\u7FA4\u7D44\uFF1A"},
    { AUTH_SUMMARY_HELP, "\u5728\u4F7F\u7528\u8005\u7FA4\u7D44\u7372\u6388\u6B0A\u4F7F\u7528 {0} Server \u4E4B\u5F8C\uFF0C\u60A8\u53EF\u4EE5\u5C07\u89D2\u8272\u53CA\u4F7F\u7528\u8005\u6307\u6D3E\u7D66\u4ED6\u5011\u3002"},
    { REMOVE_USERGP, "\u79FB\u9664\u7FA4\u7D44\u6388\u6B0A"},
    { REMOVE_USERGP_DESC, "\u79FB\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u6388\u6B0A"},
    { REMOVE_USERGP_CONFIRM1, "\u60A8\u78BA\u5B9A\u8981\u5F9E {1} \u79FB\u9664\u4F7F\u7528\u8005\u7FA4\u7D44 ''{0}'' \u7684\u6388\u6B0A\u55CE\uFF1F"},
    { REMOVE_USERGP_CONFIRM2, "\u6307\u6D3E\u7D66\u6B64\u7FA4\u7D44\u7684\u4F7F\u7528\u8005\u5C07\u7121\u6CD5\u518D\u5B58\u53D6 {0} Server\u3002"},
    { REMOVE_USERGP_WARNING, "\u8B66\u544A\uFF1A\u5982\u679C\u5B50\u7FA4\u7D44\u5728\u4E0A\u5C64\u7FA4\u7D44\u6388\u6B0A\u4E4B\u524D\u4FBF\u5DF2\u660E\u78BA\u6388\u6B0A\uFF0C\u4FBF\u4E0D\u6703\u79FB\u9664\u8A72\u5B50\u7FA4\u7D44\u7684\u6388\u6B0A\u3002"},

    { EDIT_GROUP_TASK_TITLE , "\u7DE8\u8F2F..."},
    { DELETE_GROUP_TASK_TITLE , "\u522A\u9664..."},
    { CREATE_GROUP_TASK_TITLE , "\u5EFA\u7ACB\u7FA4\u7D44..."},
    { CREATE_USER_TASK_TITLE , "\u5EFA\u7ACB..."},
    { CREATE_USER_TASK_DESC , "\u5EFA\u7ACB\u65B0\u7684\u4F7F\u7528\u8005\u3002"},
    { CREATE_GROUP_TASK_DESC , "\u5EFA\u7ACB\u65B0\u7684\u7FA4\u7D44\u3002"},
    { EDIT_GROUP_TASK_DESC , "\u7DE8\u8F2F\u7FA4\u7D44\u3002"},
    { NO_EXTENDEDATTR_USER_GP, "\u6B64\u4F7F\u7528\u8005\u6216\u7FA4\u7D44\u6C92\u6709\u4EFB\u4F55\u5EF6\u4F38\u5C6C\u6027\u3002"},

    { ID_MESSAGE_001, "ATKSEC001E \u7121\u6CD5\u5EFA\u7ACB\u65B0\u7684\u89D2\u8272\u3002"},
    { ID_MESSAGE_002, "ATKSEC002E \u6307\u6D3E\u89D2\u8272\u4F5C\u696D\u5931\u6557\u3002"},
    { ID_MESSAGE_010, "ATKSEC010E \u540D\u7A31\u4E0D\u80FD\u7A7A\u767D\u3002"},
    { ID_MESSAGE_011, "ATKSEC011E \u540D\u7A31\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},
    { ID_MESSAGE_012, "ATKSEC012E \u89D2\u8272\u81F3\u5C11\u5FC5\u9808\u5305\u542B\u4E00\u500B\u8A31\u53EF\u6B0A\u3002"},
    { ID_MESSAGE_013, "ATKSEC013E \u9078\u53D6\u8981\u6307\u6D3E\u7684\u89D2\u8272\u3002"},
    { ID_MESSAGE_014, "ATKSEC014E \u89D2\u8272\u540D\u7A31\u8D85\u904E\u5141\u8A31\u7684 128 \u500B\u5B57\u5143\u9577\u5EA6\u3002"},
    { ID_MESSAGE_201, "ATKSEC201E \u81F3\u5C11\u9078\u53D6\u4E00\u500B\u8981\u8907\u88FD\u7D66\u6240\u9078\u53D6\u4F7F\u7528\u8005\u7684\u89D2\u8272\u3002"},
    { ID_MESSAGE_202, "ATKSEC202E \u5C07\u89D2\u8272\u8907\u88FD\u7D66\u4F7F\u7528\u8005\u5931\u6557\u3002"},
    { ID_MESSAGE_203, "ATKSEC203E \u9078\u53D6\u7684\u4F7F\u7528\u8005\u6C92\u6709\u53EF\u4EE5\u8907\u88FD\u7684\u5DF2\u6307\u6D3E\u89D2\u8272\u3002"},
    { ID_MESSAGE_301, "ATKSEC301I \u5DF2\u5C07\u89D2\u8272\u8907\u88FD\u7D66\u4F7F\u7528\u8005\u3002"},
    { ID_MESSAGE_302, "ATKSEC302I \u89D2\u8272\u6307\u6D3E\u5DF2\u8907\u88FD\u7D66\u76EE\u6A19\u4F7F\u7528\u8005\u3002\u89D2\u8272\u6240\u5957\u7528\u7684\u8CC7\u6E90\u6307\u6D3E\u4E5F\u6703\u8907\u88FD\u7D66\u76EE\u6A19\u4F7F\u7528\u8005\u3002"},
    { ID_MESSAGE_303, "ATKSEC303I \u89D2\u8272\u6307\u6D3E\u5DF2\u8907\u88FD\u7D66\u76EE\u6A19\u4F7F\u7528\u8005\u3002\u672A\u8907\u88FD\u89D2\u8272\u6240\u5957\u7528\u7684\u8CC7\u6E90\u6307\u6D3E\u3002\u82E5\u8981\u6307\u6D3E\u89D2\u8272\u6240\u5957\u7528\u7684\u8CC7\u6E90\uFF0C\u8ACB\u6309\u4E00\u4E0B\u300C\u5B89\u5168\u300D\uFF0C\u4E26\u9078\u53D6\u300C\u4F7F\u7528\u8005\u300D\uFF0C\u7136\u5F8C\u9078\u53D6\u76EE\u6A19\u4F7F\u7528\u8005\u3002\u4E26\u6309\u4E00\u4E0B\u5167\u5BB9\u9801\u9762\u4E0A\u7684\u300C\u89D2\u8272\u300D\u6A19\u7C64\uFF0C\u7136\u5F8C\u6309\u4E00\u4E0B\u300C\u6307\u6D3E\u7FA4\u7D44\u300D\u3002"},
    { ID_MESSAGE_502, "ATKSEC502E \u7121\u6CD5\u7DE8\u8F2F\u89D2\u8272\u3002"},
    { ID_MESSAGE_503, "ATKSEC503E \u7121\u6CD5\u8907\u88FD\u89D2\u8272\u3002"},
    { ID_MESSAGE_504, "ATKSEC504E \u60A8\u8F38\u5165\u7684\u300C\u4F7F\u7528\u8005\u7FA4\u7D44\u300D\u7121\u6548\u3002"},
    { ID_MESSAGE_505, "ATKSEC505E \u672A\u6307\u5B9A\u4F7F\u7528\u8005\u7FA4\u7D44"},
    { ID_MESSAGE_506, "ATKSEC506I \u5DF2\u9806\u5229\u79FB\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u6388\u6B0A\u3002"},
    { ID_MESSAGE_507, "ATKSEC507E \u7121\u6CD5\u79FB\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u6388\u6B0A\u3002"},
    { USER_CREATION_FAILURE_OS, "ATKSEC600E \u7121\u6CD5\u5728\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u3002"},
    { USER_DELETION_FAILURE_OS, "ATKSEC601E \u7121\u6CD5\u5F9E\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u522A\u9664\u4F7F\u7528\u8005\u3002"},
    { USER_UPDATION_FAILURE_OS, "ATKSEC602E \u7121\u6CD5\u5728\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u5167\u5BB9\u3002"},
    { USERGP_CREATION_FAILURE_OS, "ATKSEC603E \u7121\u6CD5\u5728\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_DELETION_FAILURE_OS, "ATKSEC604E \u7121\u6CD5\u5F9E\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u522A\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_UPDATION_FAILURE_OS, "ATKSEC605E \u7121\u6CD5\u5728\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u7FA4\u7D44\u5167\u5BB9\u3002"},
    { USER_CREATION_FAILURE_LDAP, "ATKSEC606E \u7121\u6CD5\u5728 LDAP \u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u3002"},
    { USER_UPDATION_FAILURE_LDAP, "ATKSEC607E \u7121\u6CD5\u5728 LDAP \u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u5167\u5BB9\u3002"},
    { USER_DELETION_FAILURE_LDAP, "ATKSEC608E \u7121\u6CD5\u5728 LDAP \u4E2D\u522A\u9664\u4F7F\u7528\u8005\u3002"},
    { USERGP_CREATION_FAILURE_LDAP, "ATKSEC609E \u7121\u6CD5\u5728 LDAP \u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_UPDATION_FAILURE_LDAP, "ATKSEC610E \u7121\u6CD5\u5728 LDAP \u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u7FA4\u7D44\u5167\u5BB9"},
    { USERGP_DELETION_FAILURE_LDAP, "ATKSEC611E \u7121\u6CD5\u5728 LDAP \u4E2D\u522A\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_GET_FAILURE_LDAP, "ATKSEC612E \u7121\u6CD5\u5F9E LDAP \u4E2D\u64F7\u53D6\u4F7F\u7528\u8005\u7FA4\u7D44\u5167\u5BB9\u3002"},
    { USERGP_GET_FAILURE_OS, "ATKSEC613E \u7121\u6CD5\u5F9E\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u64F7\u53D6\u4F7F\u7528\u8005\u7FA4\u7D44\u5167\u5BB9\u3002"},
    { USER_GET_FAILURE_LDAP, "ATKSEC614E \u7121\u6CD5\u5F9E LDAP \u4E2D\u64F7\u53D6\u4F7F\u7528\u8005\u5167\u5BB9\u3002"},
    { USER_GET_FAILURE_OS, "ATKSEC615E \u7121\u6CD5\u5F9E\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u4E2D\u64F7\u53D6\u4F7F\u7528\u8005\u5167\u5BB9\u3002"},
    { USER_REGISTRY_IMPLNF, "ATKSEC616E \u53D6\u5F97\u4F7F\u7528\u8005\u7BA1\u7406\u670D\u52D9\u63A7\u9EDE\u6642\u767C\u751F\u932F\u8AA4\u3002"},
    { PARSE_ERROR, "ATKSEC617E \u5256\u6790\u300C\u4F7F\u7528\u8005\u300D\u53CA\u300C\u4F7F\u7528\u8005\u7FA4\u7D44\u300D\u5167\u5BB9\u6A94\u6642\u767C\u751F\u932F\u8AA4\u3002"},
    { META_DATA_NF, "ATKSEC618E \u627E\u4E0D\u5230\u300C\u4F7F\u7528\u8005\u300D\u53CA\u300C\u4F7F\u7528\u8005\u7FA4\u7D44\u300D\u5167\u5BB9\u6A94\u3002"},
    { USER_UPDATION_FAILURE_LDAPOS, "ATKSEC619E \u7121\u6CD5\u5728 LDAP \u6216\u4F5C\u696D\u7CFB\u7D71\u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u3002"},
    { USER_DELETION_FAILURE_LDAPOS, "ATKSEC620E \u7121\u6CD5\u5F9E LDAP \u6216\u4F5C\u696D\u7CFB\u7D71\u4E2D\u522A\u9664\u4F7F\u7528\u8005"},
    { USERGP_CREATION_FAILURE_LDAPOS, "ATKSEC621E \u7121\u6CD5\u5728 LDAP \u6216\u4F5C\u696D\u7CFB\u7D71\u4E2D\u5EFA\u7ACB\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_UPDATION_FAILURE_LDAPOS, "ATKSEC622E \u7121\u6CD5\u5728 LDAP \u6216\u4F5C\u696D\u7CFB\u7D71\u4E2D\u66F4\u65B0\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USERGP_DELETION_FAILURE_LDAPOS, "ATKSEC623E \u7121\u6CD5\u5F9E LDAP \u6216\u4F5C\u696D\u7CFB\u7D71\u4E2D\u522A\u9664\u4F7F\u7528\u8005\u7FA4\u7D44\u3002"},
    { USER_GET_FAILURE_LDAPOS, "ATKSEC624E \u7121\u6CD5\u53D6\u5F97\u4F7F\u7528\u8005\u8A73\u7D30\u8CC7\u6599\u3002"},
    { USERGP_GET_FAILURE_LDAPOS, "ATKSEC625E \u7121\u6CD5\u53D6\u5F97\u4F7F\u7528\u8005\u7FA4\u7D44\u8A73\u7D30\u8CC7\u6599\u3002"},
    { LDAP_OR_OS_NOT_INITALIZED, "ATKSEC626E \u672A\u914D\u7F6E LDAP \u53CA\u4F5C\u696D\u7CFB\u7D71\u767B\u9304\u3002"},
    { ID_MESSAGE_304, "ATKSEC629W \u5197\u9918\u7684\u300C\u8CC7\u6E90\u300D\u7FA4\u7D44\u53CA\u300C\u89D2\u8272\u300D\u9078\u64C7\u3002"},
    { MESSAGE_PASSWORD_NULL, "ATKSEC508E \u7121\u6CD5\u5EFA\u7ACB\u4F7F\u7528\u8005\uFF0C\u5BC6\u78BC\u662F\u7A7A\u503C\u3002"},
    { RESOURCE_PROMPT_LABEL, "\u8CC7\u6E90\u7FA4\u7D44"},
    { ASSIGNED_ROLE_PROMPT_LABEL, "\u6307\u6D3E\u7684\u89D2\u8272"},
    { ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION, "\u91DD\u5C0D\u4F7F\u7528\u8005/\u7FA4\u7D44 {0}\uFF0C\u9078\u53D6\u89D2\u8272\u4EE5\u53CA\u5957\u7528\u90A3\u4E9B\u89D2\u8272\u7684\u8CC7\u6E90\u7FA4\u7D44"},
    { EXTENDED_USER_ATTRIBUTES, "\u5EF6\u4F38\u5C6C\u6027"},
    { EXTENDED_USER_ATTRIBUTUTES_DESC, "\u4F7F\u7528\u8005\u7684\u300C\u5EF6\u4F38\u5167\u5BB9\u300D\u3002"},
    { ID_MESSAGE_305, "ATKSEC630E \u300C\u5FC5\u9808\u5728\u4E0B\u5217\u5929\u6578\u5F8C\u8B8A\u66F4\u5BC6\u78BC\u300D\u7684\u503C\u672A\u843D\u5728 1 \u8207 {0} \u4E4B\u9593\u7684\u53EF\u63A5\u53D7\u6574\u6578\u7BC4\u570D\u5167\u3002 \u8ACB\u8F38\u5165\u6709\u6548\u503C\uFF0C\u7136\u5F8C\u91CD\u8A66\u4F5C\u696D\u3002\u82E5\u8981\u6AA2\u8996\u6216\u4FEE\u6539\u73FE\u884C\u5BC6\u78BC\u539F\u5247\uFF0C\u8ACB\u4F7F\u7528 smcli cfgpwdpolicy \u6307\u4EE4\u3002"},
    { NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E ''{0}'' \u4E2D\u7684\u503C\u7121\u6548\u3002"},
    { ID_MESSAGE_033, "ATKSEC033E \u7121\u6CD5\u79FB\u9664\u4F7F\u7528\u8005\u7684\u9810\u8A2D\u89D2\u8272\u53CA\u8CC7\u6E90\u7FA4\u7D44\u7D44\u5408\u3002"},


    };

}
