/*
 * Supplies the Spanish display text for the console's security screens as a
 * java.util.ListResourceBundle, covering users, user groups, roles, resource groups, passwords,
 * sessions and their error messages. Each public key constant names one entry, and the private
 * CONTENTS table pairs keys with their texts. ListResourceBundle calls getContents, builds its own
 * key-to-text map from the returned pairs, and answers getString and getObject from that map.
 * Texts that contain {0} or {1} are patterns, and whoever formats the looked-up string fills in
 * those placeholders.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates bundle classes by reflection, so this class must stay public
 * and keep an accessible no-argument constructor. The implicit default constructor provides it.
 * Declaring another constructor without a no-argument one would leave getBundle unable to create
 * the bundle. Lookups come from ListResourceBundle: handleGetObject and getKeys read a map built
 * once from getContents. A key missing from that map makes handleGetObject return null, so
 * ResourceBundle then tries the parent bundle, if one exists, and finally throws
 * MissingResourceException.
 */
public class UsmiSecurityResources_es extends ListResourceBundle
{

    /**
     * This is a field only, not a key in CONTENTS, so a lookup through this bundle does not reach
     * it. The pieces are literals joined with +, so the compiler folds them into one constant
     * string, and each space at a join belongs to the piece before it.
     */
    public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (C) Copyright IBM Corp. 2007. "
	    + "2013 Reservados todos los derechos. Derechos restringidos de los usuarios del gobierno de EE.UU - El uso, la duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n "
	    + "restringidos por el GSA ADP Schedule Contract con IBM Corp.";

    public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_es";

    // Common Strings
    public static final String NAME = "NAME";
    /**
     * Each key constant in this block holds a string equal to its own identifier, so getString
     * accepts either the constant or the same literal. Keys are case-sensitive, so one differing
     * character makes the lookup miss. These are compile-time constants, which Java copies into
     * every class that references them; changing a key's value therefore means recompiling those
     * classes as well as editing the matching CONTENTS pair. CATEGORY and USER_TYPE map to the
     * same text, which works because the map is keyed by the constant, not by the text.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String DOMAIN = "DOMAIN";
    /**
     * STATE, STATE_ACTIVE, STATE_OFFLINE and STATE_LOCKED are plain labels with no placeholders.
     * getString returns them as they are, and they need no formatting step.
     */
    public static final String STATE = "STATE";
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    /**
     * A pattern with one placeholder for a count. java.text.MessageFormat.format with the argument
     * 3 gives Activo ( 3 ), and the spaces inside the parentheses stay exactly as written. A
     * numeric argument goes through NumberFormat for the formatter's locale, so a value such as
     * 1200 may appear with a grouping separator.
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
    public static final String STATE_OFFLINE = "STATE_OFFLINE";
    public static final String STATE_LOCKED = "STATE_LOCKED";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String FULL_NAME = "FULL_NAME";
    /**
     * EMAIL_ADDRESS through PAGER_NUMBER map to labels without a trailing colon. Labels that need
     * a colon, such as NAME_FIELD, DESCRIPTION_FIELD and ROLE_LABEL, carry it in their own text,
     * so text taken from those keys already ends in one.
     */
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER = "PAGER_NUMBER";
    /**
     * FAX_FIELD_LDAP, COUNTRY_FIELD_LDAP and ZIP_CODE_FIELD_LDAP are entries separate from the
     * general contact labels above. Their wording can change without touching any similar label
     * that lacks the suffix.
     */
    public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
    public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
    /**
     * USER_VIEW_INSTRUCTIONS and ROLE_VIEW_INSTRUCTIONS map to whole sentences ending in a period,
     * not short labels. Neither has braces or apostrophes, so passing them through MessageFormat
     * anyway would return them unchanged.
     */
    public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
    public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";
    /**
     * CHANGE_PASSWORD is the short title and CHANGE_PASSWORD_DESCRIPTION the sentence that
     * explains it. The same title/description pairing recurs in the _TASK_TITLE and _TASK_DESC
     * keys below. Each half is its own CONTENTS entry and must be added or edited separately.
     */
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    /**
     * GENERATE_PASSWORD and GENERATE_PASSWORD_BUTTON_TEXT map to identical text, as do OK and
     * OK_BUTTON_TEXT, and REMOVE_BUTTON and REMOVE_BUTTON_TEXT. They remain distinct keys, so
     * editing one entry leaves its twin unchanged.
     */
    public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
    /**
     * ROLES and ROLE both map to the plural word, and ROLE_LABEL is that word followed by a colon.
     * Text is returned exactly as stored, so the key a screen uses decides whether a colon
     * appears.
     */
    public static final String ROLES = "ROLES";
    public static final String ROLE = "ROLE";
    public static final String ROLE_LABEL = "ROLE_LABEL";
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    /**
     * RESOURCE_GROUPS_LABEL ends in a colon, while RESOURCE_PROMPT_LABEL further down holds the
     * same words without one. The two are separate entries, so each keeps its own punctuation.
     */
    public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
    public static final String TASK = "TASK";
    public static final String RESOURCE = "RESOURCE";
    public static final String USERS = "USERS";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String INDIVIDUAL = "INDIVIDUAL";
    public static final String GROUP = "GROUP";
    public static final String USER_ROLES = "USER_ROLES";
    public static final String ROLE_PROMPT = "ROLE_PROMPT";
    /**
     * The text of ADD_BUTTON ends in a space and a greater-than sign, so the arrow is part of the
     * translated string. The text of REMOVE_BUTTON carries no arrow.
     */
    public static final String ADD_BUTTON = "ADD_BUTTON";
    public static final String REMOVE_BUTTON = "REMOVE_BUTTON";
    /**
     * USERS_TAB_TITLE and USERS map to the same word, and GROUPS_TAB_TITLE pairs with GROUP in the
     * same way. Each tab title is looked up under its own key.
     */
    public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
    public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
    public static final String PROPERTIES = "PROPERTIES";
    public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
    /**
     * YES maps to a word whose accented letter is written as a backslash-u escape. The compiler
     * replaces such escapes with their characters before parsing, so the table holds ordinary
     * Unicode strings while the source file stays ASCII. The compiler applies this replacement
     * even inside comments, so a backslash followed by u must not appear in a comment unless a
     * valid hex escape follows.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    /**
     * FINISH and CANCEL also appear as literal words inside longer sentences. For example,
     * DELETE_ROLE_CONFIRMATION tells the user to press Suprimir or Cancelar. Changing a button
     * text here does not update the sentences that name it.
     */
    public static final String FINISH = "FINISH";
    public static final String CANCEL = "CANCEL";
    public static final String OK = "OK";
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    /**
     * The key names ASSIGN_USER_ACESS_TASK_TITLE and ASSIGN_USER_ACESS_TASK_DESC are spelled as
     * shown, and lookups must use that exact spelling. Task titles that end in three dots, like
     * this one, carry the dots in the text itself.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
    public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
    public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
    public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
    /**
     * REMOVE_ROLE_FROM_USER_TASK_TITLE maps to a bare Eliminar... that names no object. Only the
     * description key that follows says what is removed.
     */
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
    public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
    /**
     * A pattern with one placeholder and a trailing space. Formatting with the role name Admin
     * gives Copia de Admin followed by a space. If the result is used as a suggested role name,
     * that space stays in it unless the caller trims it.
     */
    public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
    public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
    /**
     * DELETE_ROLE_TASK_TITLE maps to Suprimir without trailing dots. DELETE_USER_TASK_TITLE and
     * DELETE_GROUP_TASK_TITLE map to Suprimir with three dots. The titles differ only by those
     * dots.
     */
    public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
    /**
     * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE, EDIT_USER_TASK_TITLE and
     * EDIT_GROUP_TASK_TITLE all map to Editar... The title alone does not identify the task; each
     * matching _TASK_DESC text does.
     */
    public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";
    public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";
    /**
     * ID_MESSAGE_025 and ID_MESSAGE_026 quote these three field labels word for word inside their
     * sentences. If a label here is reworded, those error texts keep the old wording until they
     * are edited too.
     */
    public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";
    /**
     * ASSIGN_ROLE_TASK_TITLE and ASSIGN_ROLE_TASK_DESC are not declared next to each other;
     * ROLE_VIEW_TASK_TITLE and ROLE_VIEW_TASK_DESC sit between them. Declaration order has no
     * effect on lookups, because the map is keyed by the constant.
     */
    public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
    public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";
    /**
     * The SET_ROLE_AS_DEFAULT and SET_ROLE_AS_NOT_DEFAULT pairs differ only by the word no in both
     * title and description. A wording change to one pair usually belongs in the other as well.
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
    /**
     * END_USER_SESSION_TASK_TITLE and END_USER_SESSIONS_TASK_TITLE map to the same words. Only the
     * plural key's text ends in three dots.
     */
    public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
    public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
    /**
     * Maps to the same text as ACTIVE_SESSIONS, but the two are separate keys, so the tab title
     * can change without affecting the other label.
     */
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";
    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
    public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
    public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP hold identical
     * sentences, as do the matching pairs for editing users, creating groups and editing groups.
     * Each is still looked up on its own, so a wording change must be made in every entry of a
     * pair.
     */
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
    /**
     * This key and WELCOME_SHOW_WELCOME both map to a "show this welcome page next time" sentence,
     * but with different wording. Only WELCOME_SHOW_WELCOME ends with a period.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
    public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_USERPROPERTIES1_TOC_TITLE and CREATE_USER_USERPROPERTIES2_TOC_TITLE map to
     * numbered titles, while the panel title between them has no number. The digits are literal
     * text, not placeholders.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_OS_SETTINGS_WIZARD_TITLE spells out operating system, while
     * CREATE_USER_OS_SETTINGS_PANEL_TITLE uses the short form SO. These are two different texts.
     */
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    /**
     * The value is two literals joined with +. The space before roles sits at the end of the first
     * piece, and without it the compiler-folded text would run the two words together.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    /**
     * A pattern with one placeholder at the end, followed by a space. Formatting with the user
     * name user1 gives the sentence ending in para el usuario user1 and a trailing space.
     * CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION follows the same shape for a group name.
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
    public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
    public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
    /**
     * A pattern with a single placeholder. Several accounts therefore arrive as one already-joined
     * argument: formatting with "user1, user2" gives the question ending in usuario: user1, user2
     * ? with a space before the closing question mark. The opening inverted question mark is
     * stored as an escape.
     */
    public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
    /**
     * REFRESH_USER_CONFIRM and REFRESH_GROUP_CONFIRM each split one text across literals. The
     * space after Esta ends the first piece, so the folded string reads correctly. Neither has a
     * placeholder.
     */
    public static final String REFRESH_USER_CONFIRM = "REFRESH_USER_CONFIRM";
    public static final String REFRESH_GROUP_CONFIRM = "REFRESH_GROUP_CONFIRM";
    public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
    public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";
    public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
    public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
    /**
     * LOCK_USER_CONFIRM and UNLOCK_USER_CONFIRM have the same shape as DELETE_USER_CONFIRM: one
     * placeholder for the account list, followed by a space and a question mark.
     */
    public static final String LOCK_USER_CONFIRM = "LOCK_USER_CONFIRM";
    public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM = "UNLOCK_USER_CONFIRM";
    public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
    /**
     * DELETE_GROUP_CONFIRM takes one placeholder for the group account names, in the same way
     * DELETE_USER_CONFIRM takes user account names.
     */
    public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";
    /**
     * For ID_MESSAGE_021 through ID_MESSAGE_032, each text starts with an ATKSEC code whose three
     * digits equal the key's suffix. For example, ID_MESSAGE_021 maps to a text beginning
     * ATKSEC021E. The code is part of the text, so the code and the sentence are always shown
     * together.
     */
    public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
    public static final String ID_MESSAGE_023 = "ID_MESSAGE_023";
    public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
    public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
    /**
     * The sentence is split into two literals. The space before Confirmar is the last character of
     * the first piece.
     */
    public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
    public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
    public static final String ID_MESSAGE_031 = "ID_MESSAGE_031";
    public static final String ID_MESSAGE_032 = "ID_MESSAGE_032";

    public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    /**
     * One placeholder for the group name, followed by a trailing space. Formatting with group1
     * gives the sentence ending in para el grupo group1 and a space.
     */
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";

    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
    public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";

    public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
    /**
     * Takes two placeholders: {0} for the role and {1} for the user. In MessageFormat a single
     * apostrophe starts quoted text, and two apostrophes produce one literal apostrophe. So
     * formatting with Admin and user1 gives ...al rol ' Admin ' del usuario ' user1 ', with the
     * spaces inside the quotes. A single apostrophe here would stop the placeholders from being
     * replaced.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * A title pattern with one placeholder and a trailing space. Formatting with Admin gives
     * Asistente para asignar roles - Admin followed by a space.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

    public static final String WELCOME_TITLE = "WELCOME_TITLE";
    public static final String WELCOME_HEADING = "WELCOME_HEADING";
    /**
     * WELCOME_USERCREATE_HEADING, WELCOME_EDITUSER_HEADING and WELCOME_GROUPCREATE_HEADING match,
     * word for word, the WELCOME_TO_*_PANEL_DESCRIPTION texts for the same wizards.
     * WELCOME_HEADING, for the role wizard, has no final period.
     */
    public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
    public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
    public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";
    /**
     * The text is five literals folded into one sentence group by the compiler. Each piece except
     * the last ends in a space, so the words join correctly. It has no placeholders or
     * apostrophes.
     */
    public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
    /**
     * Contains two newline escapes followed by a space, so the text breaks into a second paragraph
     * that starts with one space. The literals Para and asignar are joined across pieces, and the
     * space after Para keeps them apart.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";

    public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
    /**
     * States that only assigned roles can be removed, and that implied and default roles cannot.
     * The text is literal and is not tied to any check.
     */
    public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
    public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String NAME_HEADING = "NAME_HEADING";
    public static final String NAME_FIELD = "NAME_FIELD";
    public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
    public static final String USERNAME_FIELD = "USERNAME_FIELD";
    /**
     * The LDAP-suffixed name labels show the standard attribute name in parentheses: uid for the
     * user name, cn for the common name and sn for the surname. GROUP_NAME_LDAP uses cn in the
     * same way.
     */
    public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";
    public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD = "CONFIRM_PASSWORD_FIELD";
    public static final String EMP_ID = "EMP_ID";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String ADDRESS = "ADDRESS";
    public static final String ADDRESS1 = "ADDRESS1";
    public static final String ADDRESS2 = "ADDRESS2";

    // OS Specific User Creation fields
    public static final String LINUX_DAYS_EXP_AFT = "LINUX_DAYS_EXP_AFT";
    /**
     * LINUX_DAYS_EXP_AFT through LINUX_DAYS_WARN_BEFORE_PWD_EXP label values counted in days,
     * shown as (días) inside each text. Spacing before the parenthesis differs from label to
     * label, and the text keeps it as written.
     */
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT = "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD = "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    public static final String LINUX_PWD_LAST_CHG = "LINUX_PWD_LAST_CHG";
    public static final String LINUX_PWD_EXP_DATE = "LINUX_PWD_EXP_DATE";

    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to Shell. They are distinct keys, so
     * either can change without affecting the other.
     */
    public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";
    public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";
    public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";

    /**
     * Each ACCESS_LEVEL text names a role literally inside a concatenated sentence. Renaming a
     * role elsewhere does not change these texts. ACCESS_LEVEL_CUSTOM is the only one without an
     * explanatory sentence.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";
    /**
     * ADMINISTRATOR, SMMANAGER, SMMONITOR and SMUSER map to short display words only; none of them
     * repeats the role names used inside the ACCESS_LEVEL sentences.
     */
    public static final String ADMINISTRATOR = "ADMINISTRATOR";
    public static final String SMMANAGER = "SMMANAGER";
    public static final String SMMONITOR = "SMMONITOR";
    public static final String SMUSER = "SMUSER";
    public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";
    public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";
    public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";
    public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
    public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";
    /**
     * EMBEDDED_ROLE_TITLE and NESTED_ROLES_FIELD both describe nested roles, one as a title and
     * one as a colon-ended field label.
     */
    public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";
    public static final String ROLES_TITLE = "ROLES_TITLE";
    public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";
    /**
     * Holds two newline escapes and then a space, so the second paragraph starts with a space. The
     * literal Seleccione los ends its piece with a space before roles continues the sentence.
     */
    public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
    public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";
    public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";
    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_HEADING = "TYPE_HEADING";
    /**
     * Contains two newline escapes with no space after them, unlike EMBEDDED_ROLE_TEXT and
     * ASSIGN_ROLE_WELCOME_DESCRIPTION. Its second paragraph therefore starts flush.
     */
    public static final String TYPE_TEXT = "TYPE_TEXT";
    public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";
    public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";
    public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";
    public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";
    public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";
    /**
     * AVAILABLE_PERMISSIONS_FIELD, SELECTED_PERMISSIONS_FIELD and the two resource-group keys that
     * follow all end in a colon in their texts.
     */
    public static final String AVAILABLE_PERMISSIONS_FIELD = "AVAILABLE_PERMISSIONS_FIELD";
    public static final String SELECTED_PERMISSIONS_FIELD = "SELECTED_PERMISSIONS_FIELD";
    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD = "AVAILABLE_RESOURCE_GROUPS_FIELD";
    public static final String SELECTED_RESOURCE_GROUPS_FIELD = "SELECTED_RESOURCE_GROUPS_FIELD";
    public static final String SUMMARY_TITLE = "SUMMARY_TITLE";
    public static final String SUMMARY_HEADING = "SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";
    /**
     * The key name contains a lowercase l exactly as written, and lookups must match it character
     * for character. A lookup with all capitals would be a different key.
     */
    public static final String ASSIGN_SUMMARY_ROlES = "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS = "ASSIGN_SUMMARY_GROUPS";
    public static final String TYPE_FIELD = "TYPE_FIELD";
    public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
    /**
     * The text has a space before its colon, unlike TYPE_FIELD, PERMISSIONS_FIELD and
     * NESTED_ROLES_FIELD, which put the colon right after the word.
     */
    public static final String USER_FIELD = "USER_FIELD";
    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";
    public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    /**
     * ROLE_TYPE_ASSIGNED_BY_DEFAULT, ROLE_TYPE_ASSIGNED_BY_INHERITANCE and
     * ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR give three different sources for a role on a user. Each
     * is a complete phrase with no placeholder.
     */
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
    public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";
    /**
     * DELETE_ROLE_CONFIRMATION is the singular text and DELETE_ROLES_CONFIRMATION the plural one.
     * Whoever shows the message picks the key by the number of selected roles, because neither
     * text takes a count.
     */
    public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";
    /**
     * The four REMOVE_ROLE confirmations differ by number (one role or several) and by target (a
     * user or a user group). Picking the right one of the four keys is the only way to get
     * matching wording.
     */
    public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
    /**
     * One placeholder, which the sentence treats as the thing to disconnect from and reconnect to.
     * Formatting with console gives ...debe desconectarse de console y, ....
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";
    public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";
    /**
     * COPY_ROLES_TO_USER_DESCRIPTION_TEXT and COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT differ
     * only in the final verb's number. COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT adds a step for
     * choosing the roles.
     */
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
    /**
     * One placeholder for the user name, followed by a trailing space. Formatting with user1 gives
     * the sentence ending in para el usuario: user1 and a space.
     */
    public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
    /**
     * The text has no placeholder and no closing period. It refers to the password shown above it,
     * so it reads correctly only when displayed beneath that value.
     */
    public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
    public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
    /**
     * A single label that carries a parenthetical note. The note says that selecting a parent
     * group does not give access to its children, as literal text.
     */
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
    /**
     * ALL_GROUPS_SELECTED_TRUE_TEXT and ALL_GROUPS_SELECTED_FALSE_TEXT end in the English words
     * true and false as fixed text, not as a placeholder.
     */
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";
    /**
     * LOCKED_RESOURCES_HOME_LABEL through PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL name four access
     * states of systems: none, partial, full, and none-or-partial combined.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
    public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
    public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";
    public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";
    /**
     * END_USER_SESSION_CONFIRM and END_USER_SESSIONS_CONFIRM name their button by its literal
     * text, which matches END_USER_SESSION_BUTTON_TEXT and END_USER_SESSIONS_BUTTON_TEXT. Changing
     * a button text leaves these sentences naming the old one.
     */
    public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";
    public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";
    public static final String AUTHUSERGP = "AUTHUSERGP";
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";
    /**
     * One placeholder placed just before the word Server. Formatting with X gives ...acceder a X
     * Server, .... AUTH_USER_GROUPS_WELCOME_DESCRIPTION, AUTH_SUMMARY_HELP and
     * REMOVE_USERGP_CONFIRM2 use the same {0} Server form.
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS = "USER_VIEW_AUTH_INSTRUCTIONS";
    public static final String USER_GROUPS = "USER_GROUPS";
    public static final String AUTHORIZE = "AUTHORIZE";
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
    /**
     * Tells the user to separate extra group names with commas. The sample list in
     * AUTH_USER_GROUPS_EXAMPLE uses commas with no spaces.
     */
    public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION";
    /**
     * MY_PERMISSIONS_INSTRUCTION and MY_PERMISSIONS_DESCRIPTION write the product name as literal
     * text. The {0} Server texts above take it through a placeholder instead.
     */
    public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
    public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
    public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
    public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
    /**
     * The maximum of 10 groups is written as literal text, not as a placeholder. The number shown
     * stays 10 whatever limit the list actually applies.
     */
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
    public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
    public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";
    public static final String REMOVE_USERGP = "REMOVE_USERGP";
    public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
    /**
     * Takes two placeholders: {0} for the group and {1} for where it is authorized. The doubled
     * apostrophes become single ones under MessageFormat. Formatting with g1 and S gives
     * ...usuarios ' g1 ' de S ? with a space before the question mark.
     */
    public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
    public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";
    public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";
    public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
    public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
    public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
    public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
    public static final String CREATE_USER_TASK_DESC = "CREATE_USER_TASK_DESC";
    public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";
    public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";

    /**
     * Maps to a full sentence with no placeholder, covering both a user and a group.
     */
    public static final String NO_EXTENDEDATTR_USER_GP = "NO_EXTENDEDATTR_USER_GP";

    // Error Messages
    public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
    /**
     * For ID_MESSAGE_001 through ID_MESSAGE_507 in this block, the ATKSEC code at the start of
     * each text uses the key's numeric suffix. For example, ID_MESSAGE_201 maps to a text
     * beginning ATKSEC201E.
     */
    public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
    /**
     * ID_MESSAGE_301 through ID_MESSAGE_303 end their codes in I. ID_MESSAGE_303 also names, in
     * literal text, the menu path to follow, so renaming those screens does not change it.
     */
    public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
    public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
    public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";
    public static final String ID_MESSAGE_502 = "ID_MESSAGE_502";
    public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
    public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
    public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
    public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";
    public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";

    /**
     * USER_CREATION_FAILURE_OS through LDAP_OR_OS_NOT_INITALIZED map to texts coded ATKSEC600E
     * through ATKSEC626E, in declaration order. The keys name the registry involved: OS, LDAP, or
     * LDAPOS for either.
     */
    public static final String USER_CREATION_FAILURE_OS = "USER_CREATION_FAILURE_OS";
    public static final String USER_DELETION_FAILURE_OS = "USER_DELETION_FAILURE_OS";
    public static final String USER_UPDATION_FAILURE_OS = "USER_UPDATION_FAILURE_OS";
    public static final String USERGP_CREATION_FAILURE_OS = "USERGP_CREATION_FAILURE_OS";
    public static final String USERGP_DELETION_FAILURE_OS = "USERGP_DELETION_FAILURE_OS";
    public static final String USERGP_UPDATION_FAILURE_OS = "USERGP_UPDATION_FAILURE_OS";
    public static final String USER_CREATION_FAILURE_LDAP = "USER_CREATION_FAILURE_LDAP";
    public static final String USER_UPDATION_FAILURE_LDAP = "USER_UPDATION_FAILURE_LDAP";
    public static final String USER_DELETION_FAILURE_LDAP = "USER_DELETION_FAILURE_LDAP";
    public static final String USERGP_CREATION_FAILURE_LDAP = "USERGP_CREATION_FAILURE_LDAP";
    public static final String USERGP_UPDATION_FAILURE_LDAP = "USERGP_UPDATION_FAILURE_LDAP";
    public static final String USERGP_DELETION_FAILURE_LDAP = "USERGP_DELETION_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_LDAP = "USERGP_GET_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_OS = "USERGP_GET_FAILURE_OS";
    public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";
    public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";
    /**
     * USER_REGISTRY_IMPLNF, PARSE_ERROR and META_DATA_NF report failures to obtain the user
     * management service or to read or find the user and group properties file. None of them takes
     * a placeholder.
     */
    public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";
    public static final String PARSE_ERROR = "PARSE_ERROR";
    public static final String META_DATA_NF = "META_DATA_NF";
    public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";
    public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
    /**
     * The value is two literals joined with +. The space after el ends the first piece.
     */
    public static final String USERGP_CREATION_FAILURE_LDAPOS = "USERGP_CREATION_FAILURE_LDAPOS";
    public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS";
    public static final String USERGP_DELETION_FAILURE_LDAPOS = "USERGP_DELETION_FAILURE_LDAPOS";
    public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";
    public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS";
    public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";
    /**
     * The code in this text is ATKSEC629W, which does not come from the key's suffix. Search by
     * the code printed in the message, not by the key name.
     */
    public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";
    /**
     * The text carries code ATKSEC508E, which does not come from the key name. It is the message
     * for creating a user with no password.
     */
    public static final String MESSAGE_PASSWORD_NULL = "MESSAGE_PASSWORD_NULL";
    public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
    /**
     * The text uses Funciones, while other role texts in this bundle use Roles. The two are
     * independent entries.
     */
    public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";

    /**
     * One placeholder for a user or group name, followed by a trailing space. Formatting with
     * user1 gives the sentence ending in usuario/grupo user1 and a space.
     */
    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION = "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";

    public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";
    /**
     * Takes one placeholder for the upper bound of the accepted day range. Formatting with 90
     * gives ...enteros entre 1 y 90 .... The lower bound 1 is literal. The escaped double quotes
     * around the field name are part of the text.
     */
    public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";
    /**
     * Uses the ATKCOR prefix rather than ATKSEC. Under MessageFormat, ''{0}'' becomes the argument
     * in single quotes: formatting with abc gives El valor de 'abc' no es válido.
     */
    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
    /**
     * The code ATKSEC033E matches the key's suffix, as in the ID_MESSAGE_021 to 032 block.
     */
    public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";

    /**
     * Called by ListResourceBundle when it first needs the lookup map. The same static array is
     * returned on every call. ListResourceBundle puts each pair into a map, so a key listed twice
     * keeps the later text, and a null key or value makes loading throw NullPointerException. The
     * key constants are compile-time constants, so CONTENTS already holds their values even though
     * it is declared after this method.
     */
    public Object[][] getContents() {
	return CONTENTS;
    }

    /**
     * The CONTENTS array holds the messages. This is a two-dimensional array
     * of key and translated text pairs.
     */

    final private static Object[][] CONTENTS = {

	    // Common Strings

	    { NAME, "Nombre" }, { CATEGORY, "Tipo" }, { DOMAIN, "Dominio" }, { STATE, "Estado" },
	    { STATE_ACTIVE, "Activa" }, { STATE_ACTIVE_NUMBER, "Activo ( {0} )" }, { STATE_OFFLINE, "Fuera de l\u00ednea" },
	    { STATE_LOCKED, "Bloqueado" }, { DESCRIPTION, "Descripci\u00f3n" }, { FULL_NAME, "Nombre completo" },
	    { EMAIL_ADDRESS, "Direcci\u00f3n de correo electr\u00f3nico" }, { PHONE_NUMBER, "N\u00famero de tel\u00e9fono" },
	    { HOME_PHONE_NUMBER, "Tel\u00e9fono particular" }, { MOBILE_PHONE_NUMBER, "Tel\u00e9fono m\u00f3vil" },
	    { PAGER_NUMBER, "N\u00famero de localizador" }, { FAX_FIELD_LDAP, "Fax" },
	    { COUNTRY_FIELD_LDAP, "Nombre de pa\u00eds" }, { ZIP_CODE_FIELD_LDAP, "C\u00f3digo postal" },
	    { SESSION_LOGIN_DATE, "Fecha de inicio de sesi\u00f3n" },
	    { SESSION_LOGIN_ADDRESS, "Direcci\u00f3n de inicio de sesi\u00f3n" },
	    { USER_VIEW_INSTRUCTIONS, "Gestionar usuarios y grupos autorizados y su acceso a sistemas y tareas." },
	    { ROLE_VIEW_INSTRUCTIONS, "Gestionar los roles que se pueden asignar a los usuarios." },
	    { CHANGE_PASSWORD, "Cambiar contrase\u00f1a" },
	    { CHANGE_PASSWORD_DESCRIPTION, "Esta tarea cambiar\u00e1 la contrase\u00f1a del usuario especificado." },
	    { RESET_PASSWORD, "Restablecer contrase\u00f1a" }, { GENERATE_PASSWORD, "Generar contrase\u00f1a" },
	    { ROLES, "Roles" }, { ROLE, "Roles" }, { ROLE_LABEL, "Roles:" },
	    { DISPLAY_ROLES_FOR_USER_TASK_DESC, "Muestra los roles asociados al usuario seleccionado." },
	    { RESOURCE_GROUPS_LABEL, "Grupos de recursos:" }, { TASK, "Tarea" }, { RESOURCE, "Recurso" },
	    { USERS, "Usuarios" }, { USER_TYPE, "Tipo" }, { INDIVIDUAL, "Individual" }, { GROUP, "Grupo" },
	    { USER_ROLES, "Roles de usuario" }, { ROLE_PROMPT, "Rol de usuario" }, { ADD_BUTTON, "A\u00f1adir >" },
	    { REMOVE_BUTTON, "Eliminar" }, { USERS_TAB_TITLE, "Usuarios" }, { GROUPS_TAB_TITLE, "Grupos" },
	    { GROUP_MEMBERSHIP, "Pertenencia al grupo" }, { GROUP_MEMBERS, "Miembros del grupo" },
	    { PROPERTIES, "Propiedades" }, { SYSTEM_SUPPLIED, "Sistema suministrado" }, { YES, "S\u00ed" }, { NO, "No" },
	    { FINISH, "Finalizar" }, { CANCEL, "Cancelar" }, { OK, "Aceptar" }, { ACTIVE_SESSIONS, "Sesiones activas" },
	    { ASSIGN_USER_ACESS_TASK_TITLE, "Asignar acceso de usuario..." },
	    { ASSIGN_USER_ACESS_TASK_DESC, "Asignar a un usuario un conjunto de roles" },
	    { ASSIGN_GROUP_TASK_TITLE, "Asignar grupo..." },
	    { ASSIGN_GROUP_TASK_DESC, "Actualizar los grupos asociados a un rol asignado a un usuario." },
	    { COPY_ROLE_TO_USER_TASK_TITLE, "Copiar rol en usuario..." },
	    { COPY_ROLE_TO_USER_TASK_DESC, "Copiar asignaciones de roles y permisos de un usuario a otro." },
	    { REMOVE_ROLE_FROM_USER_TASK_TITLE, "Eliminar..." },
	    { REMOVE_ROLE_FROM_USER_TASK_DESC, "Eliminar roles seleccionados de un usuario." },
	    { COPY_ROLE_TASK_TITLE, "Crear como..." }, { COPY_ROLE_TASK_DESC, "Crear un rol como el rol seleccionado." },
	    { CREATE_ROLE_LIKE_NAME, "Copia de {0} " }, { CREATE_ROLE_TASK_TITLE, "Crear..." },
	    { CREATE_ROLE_TASK_DESC, "Crear un rol nuevo." }, { DELETE_ROLE_TASK_TITLE, "Suprimir" },
	    { DELETE_ROLE_TASK_DESC, "Suprimir un rol." }, { EDIT_ROLE_TASK_TITLE, "Editar..." },
	    { EDIT_ROLE_TASK_DESC, "Editar un rol." }, { EDIT_RESOURCE_GROUPS_TASK_TITLE, "Editar..." },
	    { EDIT_RESOURCE_GROUPS_TASK_DESC, "Editar grupos de recursos para un rol" },
	    { EDIT_USER_TASK_TITLE, "Editar..." }, { EDIT_USER_TASK_DESC, "Editar un usuario." },
	    { OLD_PASSWORD_FIELD, "Contrase\u00f1a antigua" }, { NEW_PASSWORD_FIELD, "Contrase\u00f1a nueva" },
	    { CONFIRM_NEW_PASSWORD_FIELD, "Confirmar contrase\u00f1a nueva" }, { ASSIGN_ROLE_TASK_TITLE, "Asignar rol..." },
	    { ROLE_VIEW_TASK_TITLE, "Ver..." }, { ROLE_VIEW_TASK_DESC, "Ver rol seleccionado." },
	    { ASSIGN_ROLE_TASK_DESC, "Asignar un rol a un usuario." },
	    { COPY_EXISTING_ROLE_TASK_TITLE, "Copiar rol existente..." },
	    { COPY_EXISTING_ROLE_TASK_DESC, "Copiar un rol existente a un usuario" },
	    { SET_ROLE_AS_DEFAULT_TASK_TITLE, "Establecer como predeterminado" },
	    { SET_ROLE_AS_DEFAULT_TASK_DESC, "Establecer un rol como rol predeterminado" },
	    { SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "Establecer como no predeterminado" },
	    { SET_ROLE_AS_NOT_DEFAULT_TASK_DESC, "Establecer un rol como rol no predeterminado" },
	    { END_USER_SESSION_TASK_TITLE, "Finalizar sesi\u00f3n" },
	    { END_USER_SESSIONS_TASK_TITLE, "Finalizar sesi\u00f3n..." },
	    { END_USER_SESSION_TASK_DESC, "Finalizar otra sesi\u00f3n de consola del usuario" },
	    { USER_SESSION_PROPERTY_TAB_TASK_TITLE, "Sesiones activas" }, { REQUIRED_FIELD, "Campo necesario" },
	    { CREATE_ROLE_WIZARD_TITLE, "Asistente para crear roles" },
	    { CREATE_USER_WIZARD_TITLE, "Asistente para crear usuarios" },
	    { WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION, "Bienvenido al asistente para crear usuarios." },
	    { CREATE_USER_WIZARD_TITLE_WELCOME_JSP,
		    "Utilice este asistente para crear una cuenta de usuario en el registro del sistema." },
	    { CREATE_USER_WIZARD_GUIDE_WELCOME_JSP,
		    "Utilice este asistente para crear una cuenta de usuario en el registro del sistema." },
	    { CREATE_USER_WIZARD_SHOW_WELCOME_JSP, "Mostrar esta p\u00e1gina de bienvenida la siguiente vez" },
	    { CREATE_USER_GENERAL_PANEL_TITLE, "General" },
	    { CREATE_USER_GENERAL_PANEL_DESCRIPTION, "Proporcione informaci\u00f3n general acerca del usuario." },
	    { CREATE_USER_USERPROPERTIES1_TOC_TITLE, "Propiedades de usuario 1" },
	    { CREATE_USER_USERPROPERTIES_PANEL_TITLE, "Propiedades del usuario" },
	    { CREATE_USER_USERPROPERTIES2_TOC_TITLE, "Propiedades de usuario 2" },
	    { CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,
		    "Proporcione informaci\u00f3n opcional y adicional acerca del usuario." },
	    { CREATE_USER_ACCSETTINGS_PANEL_TITLE, "Valores de cuenta" },
	    { CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION, "Especifique valores opcionales para la cuenta." },
	    { CREATE_USER_OS_SETTINGS_WIZARD_TITLE, "Valores del sistema operativo" },
	    { CREATE_USER_OS_SETTINGS_PANEL_TITLE, "Valores del SO" },
	    { CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION, "Especifique valores opcionales para el sistema operativo." },
	    { CREATE_USER_USER_ACCESS_WIZARD_TITLE, "Acceso de usuario" },
	    { CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,
		    "Seleccione un nivel de acceso predefinido para el nuevo usuario o seleccione Personalizado para especificar grupos de usuarios, roles y grupos de recursos." },
	    {
		    CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,
		    "El nivel de acceso viene determinado por la pertenencia al grupo de usuarios y la asignaci\u00f3n de " + "roles." },
	    { CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "Asignaci\u00f3n de grupos" },
	    { CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,
		    "Aqu\u00ed, el usuario puede seleccionar opcionalmente los grupos de usuarios a los que pertenecer\u00e1 el nuevo " + "usuario." },
	    { CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "Acceso personalizado" },
	    { CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,
		    "Seleccione los roles y los grupos de recursos a los que se aplican esos roles para el usuario {0} " },
	    { CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION, "Seleccione los grupos para los que el usuario dispone de permiso." },
	    { CREATE_USER_SUMMARY_PANEL_DESCRIPTION, "Ha especificado los siguientes valores para esta cuenta de usuario." },
	    { EDIT_USER_WIZARD_TITLE, "Asistente para editar usuarios" },
	    { WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION, "Bienvenido al asistente para editar usuarios." },
	    { EDIT_USER_WIZARD_TITLE_WELCOME_JSP,
		    "Utilice este asistente para editar una cuenta de usuario en el registro del sistema." },
	    { EDIT_USER_WIZARD_GUIDE_WELCOME_JSP,
		    "Utilice este asistente para editar una cuenta de usuario en el registro del sistema." },
	    { DELETE_USER_TASK_TITLE, "Suprimir..." },
	    { DELETE_USER_TASK_DESC, "Elimine la configuraci\u00f3n de cuenta de usuario especificada." },
	    { DELETE_USER_CONFIRM, "\u00bfSeguro que desea suprimir las siguientes cuentas de usuario: {0} ?" },
	    {
		    REFRESH_USER_CONFIRM,
		    "La renovaci\u00f3n de usuarios resincronizar\u00e1 todos los datos de usuario. Esta "
			    + "operaci\u00f3n s\u00f3lo puede tardar varios minutos para que se complete. \u00bfEst\u00e1 seguro de que desea renovar los usuarios?" },
	    { REFRESH_GROUP_CONFIRM, "La renovaci\u00f3n de grupos de usuarios resincronizar\u00e1 todos los datos de usuario. Esta "
		    + "operaci\u00f3n s\u00f3lo puede tardar varios minutos para que se complete. \u00bfEst\u00e1 seguro de que desea renovar los grupos de usuarios?" },
	    { REFRESH_USERCOLLECTION_TITLE, "Renovar" },
	    { REFRESH_USER_COLLECTION_TASK_DESC, "Renovar los datos de usuario o del grupo de usuarios" },
	    { LOCK_USER_TASK_TITLE, "Cerradura" },
	    { LOCK_USER_TASK_DESC, "Bloquee la configuraci\u00f3n de cuenta de usuario especificada." },
	    { LOCK_USER_CONFIRM, "\u00bfSeguro que desea bloquear las siguientes cuentas de usuario: {0} ?" },
	    { UNLOCK_USER_TASK_TITLE, "Desbloquear" },
	    { UNLOCK_USER_TASK_DESC, "Desbloquee la configuraci\u00f3n de cuenta de usuario especificada." },
	    { UNLOCK_USER_CONFIRM, "\u00bfSeguro que desea desbloquear las siguientes cuentas de usuario: {0} ?" },
	    { DELETE_GROUP_TASK_DESC, "Elimine las cuentas de grupo seleccionadas del registro." },
	    { DELETE_GROUP_CONFIRM, "\u00bfSeguro que desea suprimir las siguientes cuentas de grupo: {0} ?" },
	    { ID_MESSAGE_021, "ATKSEC021E El nombre de usuario ya est\u00e1 en uso." },
	    { ID_MESSAGE_022, "ATKSEC022E La contrase\u00f1a no coincide con la contrase\u00f1a confirmada." },
	    { ID_MESSAGE_023, "ATKSEC023E El nombre de grupo ya est\u00e1 en uso." },
	    { ID_MESSAGE_024, "ATKSEC024E Fecha de caducidad de cuenta incorrecta" },
	    { ID_MESSAGE_025, "ATKSEC025E No se ha especificado valor para el campo Contrase\u00f1a antigua." },
	    {
		    ID_MESSAGE_026,
		    "ATKSEC026E No se ha especificado valor para el campo Contrase\u00f1a nueva o " + "Confirmar contrase\u00f1a nueva." },
	    { ID_MESSAGE_027, "ATKSEC027E Contrase\u00f1a actual incorrecta." },
	    { ID_MESSAGE_028, "ATKSEC028E Ya se ha seleccionado el Grupo de roles y recursos." },
	    { ID_MESSAGE_029, "ATKSEC029E No se ha seleccionado el Grupo de recursos." },
	    { ID_MESSAGE_030, "ATKSEC030E No se ha seleccionado ning\u00fan grupo de recursos." },
	    { ID_MESSAGE_031, "ATKSEC031E La contrase\u00f1a entrada no satisface los criterios de la pol\u00edtica de " + "contrase\u00f1as." },
	    { ID_MESSAGE_032, "ATKSEC032I No se admite el cambio de contrase\u00f1a en este registro." },

	    // GROUP specific
	    { CREATE_GROUP_WIZARD_TITLE, "Asistente para crear grupos" },
	    { WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION, "Bienvenido al asistente para crear grupos." },
	    { CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP, "Utilice este asistente para crear datos de cuentas de grupo en el registro del sistema." },
	    { CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Utilice este asistente para crear datos de cuentas de grupo en el registro del sistema." },
	    { CREATE_GROUP_GENERAL_PANEL_TITLE, "General" },
	    { CREATE_GROUP_GENERAL_PANEL_DESCRIPTION, "Proporcione informaci\u00f3n general acerca del grupo." },
	    { CREATE_GROUP_MEMBERSHIP_PANEL_TITLE, "Pertenencia" },
	    { CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION, "Proporcione informaci\u00f3n de pertenencia para el grupo. Seleccione usuarios que ser\u00e1n miembros de este grupo." },
	    { CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE, "Asignar acceso" },
	    { CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,
		    "Seleccione los roles y los grupos de recursos a los que se aplican esos roles para el grupo {0} " },
	    { CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION, "Ha especificado los siguientes valores para esta cuenta de grupo." },

	    { EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Utilice este asistente para modificar datos de cuentas de grupo en el registro del sistema." },
	    { EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP, "Utilice este asistente para modificar datos de cuentas de grupo en el registro del sistema." },
	    { WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, "Bienvenido al asistente para editar grupos." },
	    { EDIT_GROUP_WIZARD_TITLE, "Asistente para editar grupos" },
	    { EDIT_ROLE_WIZARD_TITLE, "Asistente para editar roles" },
	    {
		    EDIT_ASSIGN_ROLE_WIZARD_TITLE,
		    "Asistente para editar asignaci\u00f3n de roles - Modificar los grupos asignados al rol "
			    + "'' {0} '' del usuario '' {1} ''" },
	    { ASSIGN_ROLE_WIZARD_TITLE, "Asistente para asignar roles - {0} " },
	    { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "Grupos" },
	    { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION, "Seleccionar los grupos a los que se aplica el rol." },
	    { WELCOME_TITLE, "Bienvenido" }, { WELCOME_HEADING, "Bienvenido al asistente para crear roles" },
	    { WELCOME_USERCREATE_HEADING, "Bienvenido al asistente para crear usuarios." },
	    { WELCOME_EDITUSER_HEADING, "Bienvenido al asistente para editar usuarios." },
	    { WELCOME_GROUPCREATE_HEADING, "Bienvenido al asistente para crear grupos." },
	    { ASSIGN_WELCOME_HEADING, "Bienvenido al asistente para asignar roles" },
	    { ASSIGN_EDIT_WELCOME_HEADING, "Bienvenido al asistente para editar rol asignado." },
	    {
		    WELCOME_DESCRIPTION,
		    "Este asistente le ayudar\u00e1 a crear un rol. Un rol es un conjunto de posibilidades "
			    + "de tareas, flujos de trabajo y aplicaciones asociados a un conjunto de recursos "
			    + "que se pueden asignar a los usuarios. Despu\u00e9s de asignar un rol a un usuario, "
			    + "el usuario tendr\u00e1 acceso a todas las posibilidades de los recursos asociados "
			    + "que definen el rol." },
	    {
		    ASSIGN_ROLE_WELCOME_DESCRIPTION,
		    "Este asistente le ayudar\u00e1 a asignar un rol a un usuario.\n\n " + "Para "
			    + "asignar un rol a un usuario, debe seleccionar un rol y luego "
			    + "seleccionar los grupos a los que se aplica el rol." },
	    {
		    ROLES_TAB_DESCRIPTION,
		    "Para ver recursos a los que se aplica el rol dado para este grupo, seleccione el rol de la "
			    + "tabla que sigue a continuaci\u00f3n." },
	    {
		    ROLES_TAB_DESCRIPTION_NEW,
		    "Para eliminar un rol de un usuario, pulse Eliminar. S\u00f3lo puede eliminar los roles "
			    + "asignados y no puede eliminar los roles implicados y los roles predeterminados." },
	    { WELCOME_SHOW_WELCOME, "Mostrar esta p\u00e1gina de bienvenida la pr\u00f3xima vez." },
	    { NAME_TITLE, "Nombre" }, { NAME_HEADING, "Especifique un nombre y descripci\u00f3n para el rol." },
	    { NAME_FIELD, "Nombre:" }, { FULLNAME_FIELD, "Nombre completo" }, { USERNAME_FIELD, "Nombre de usuario" },
	    { USERNAME_FIELD_LDAP, "Nombre de usuario (uid)" }, { COMMON_NAME_FIELD_LDAP, "Nombre com\u00fan (cn)" },
	    { LAST_NAME_FIELD_LDAP, "Apellido (sn)" }, { PASSWORD_FIELD, "Contrase\u00f1a" },
	    { CONFIRM_PASSWORD_FIELD, "Confirmar contrase\u00f1a" }, { EMP_ID, "ID de empleado" },
	    { DEPARTMENT, "Departamento" }, { ADDRESS, "Direcci\u00f3n" }, { ADDRESS1, "Direcci\u00f3n 1" },
	    { ADDRESS2, "Direcci\u00f3n 2" }, { LINUX_DAYS_EXP_AFT, "Si la contrase\u00f1a caduca, inhabilite la cuenta despu\u00e9s de (d\u00edas)" },
	    { LINUX_DAYS_MUST_CHG_PWD_AFT, "Debe cambiar contrase\u00f1a tras(d\u00edas)" },
	    { LINUX_DAYS_MUST_KEEP_PWD, "Debe conservar contrase\u00f1a (d\u00edas)" },
	    { LINUX_DAYS_WARN_BEFORE_PWD_EXP, "Aviso antes de que caduque la contrase\u00f1a(d\u00edas)" },
	    { LINUX_PWD_LAST_CHG, "Contrase\u00f1a cambiada por \u00faltima vez" },
	    { LINUX_PWD_EXP_DATE, "Fecha de caducidad de la cuenta" }, { LINUX_PROFILE_HEADER, "Shell" },
	    { LINUX_HOMEFOLDER_HEADER, "Carpeta de inicio" }, { LINUX_SCRIPT_PATH, "Shell" },
	    { LINUX_HOMEDIR, "Directorio de inicio" },
	    { ACCESS_LEVEL_ADMINISTRATOR, "Administrador - el nuevo usuario tiene asignados privilegios de rol " + "SMAdministrator en todos los recursos" },
	    { ACCESS_LEVEL_MANAGER, "Gestor - el nuevo usuario tiene asignados privilegios de rol " + "SMManager en todos los recursos" },
	    { ACCESS_LEVEL_MONITOR, "Supervisor - el nuevo usuario tiene asignados privilegios de rol " + "SMMonitor en todos los recursos" },
	    { ACCESS_LEVEL_USER, "Usuario - el nuevo usuario tiene asignados privilegios de rol " + "SMUser en todos los recursos" },
	    { ACCESS_LEVEL_CUSTOM, "Personalizado" }, { ADMINISTRATOR, "Administrador" }, { SMMANAGER, "Gestor" },
	    { SMMONITOR, "Supervisi\u00f3n" }, { SMUSER, "Usuario" },
	    { MEMBERSHIP_HEADING, "Seleccione los usuarios que pertenecer\u00e1n a este grupo." },
	    { GROUPNAME_FIELD, "Nombre de grupo" }, { GROUP_NAME_LDAP, "Nombre de grupo (cn)" },
	    { GROUP_DESCRIPTION_LDAP, "Descripci\u00f3n" }, { DESCRIPTION_FIELD, "Descripci\u00f3n:" },
	    { EMBEDDED_ROLE_TITLE, "Roles anidados" }, { ROLES_TITLE, "Roles" },
	    { EMBEDDED_ROLE_HEADING, "Opcional: Seleccione los roles que debe contener este rol." },
	    {
		    EMBEDDED_ROLE_TEXT,
		    "Un rol puede contener roles creados anteriormente.\n\n " + "Seleccione los "
			    + "roles anidados que desea que contenga este rol, a continuaci\u00f3n, pulse Siguiente." },
	    { ASSIGN_ROLE_TEXT, "Seleccione un rol existente de la tabla para asignarlo." },
	    { PERMISSIONS_OTHER_CATEGORY, "Otros" }, { TYPE_TITLE, "Tipo" }, { TYPE_HEADING, "Seleccione el tipo de permisos que debe contener el rol." },
	    { TYPE_TEXT, "Un rol s\u00f3lo se puede asociar a un tipo de permiso: tarea o recurso.\n\n" + "Seleccione el tipo de rol que desea crear y, " + "a continuaci\u00f3n, pulse Siguiente." },
	    { TASK_ROLE_TYPE, "Tipo de rol de tarea" }, { RESOURCE_ROLE_TYPE, "Tipo de rol de recurso" }, { PERMISSIONS_TITLE, "Permisos" },
	    { PERMISSIONS_HEADING, "Seleccione los permisos para el rol." },
	    { PERMISSIONS_TASK_TEXT, "Seleccione los permisos de tarea para asignarlos a este rol nuevo." },
	    {
		    PERMISSIONS_TEXT,
		    "Seleccione los permisos de tarea, flujo de trabajo y aplicaci\u00f3n que asignar a "
			    + "este nuevo rol." },
	    { AVAILABLE_PERMISSIONS_FIELD, "Permisos disponibles:" }, { SELECTED_PERMISSIONS_FIELD, "Permisos seleccionados:" },
	    { AVAILABLE_RESOURCE_GROUPS_FIELD, "Grupos disponibles:" }, { SELECTED_RESOURCE_GROUPS_FIELD, "Grupos seleccionados:" },
	    { SUMMARY_TITLE, "Resumen" }, { SUMMARY_HEADING, "Cuando pulse Finalizar, se crear\u00e1 un rol con los siguientes permisos." },
	    { ASSIGN_SUMMARY_HEADING, "Se han realizado las selecciones siguientes." }, { ASSIGN_SUMMARY_DESCRIPTION, "" },
	    { ASSIGN_SUMMARY_ROlES, "Roles:" }, { ASSIGN_SUMMARY_GROUPS, "Grupos:" }, { TYPE_FIELD, "Tipo:" },
	    { PERMISSIONS_FIELD, "Permisos:" }, { NESTED_ROLES_FIELD, "Roles anidados:" }, { USER_FIELD, "Usuario :" },
	    { ASSIGN_USER_ACCESS_PAGE_TITLE, "Asignar acceso de usuario" }, { ROLE_TYPE_SYSTEM_DEFINED, "Sistema definido" },
	    { ROLE_TYPE_ADMIN_DEFINED, "Administrador definido" }, { ROLE_TYPE_NESTED, "Anidado" }, { ROLE_TYPE_SINGLE_ROLE, "Uno" },
	    { ROLE_TYPE_ASSIGNED_BY_DEFAULT, "Rol asignado por omisi\u00f3n" },
	    { ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "Rol heredado por miembro de grupo" },
	    { ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "Rol asignado por administrador" },
	    { ASSIGN_USER_ACCESS_PAGE_DESC, "Seleccione uno o m\u00e1s roles para asignarlo a este usuario." },
	    { DELETE_ROLE_CONFIRMATION,
		    "Ha seleccionado que se suprima este rol. Los usuarios asignados a este rol ya no "
			    + "tendr\u00e1n acceso a los permisos definidos por este rol. Pulse Suprimir para suprimir el rol o Cancelar para retener el rol." },
	    { DELETE_ROLES_CONFIRMATION,
		    "Ha seleccionado que se supriman estos roles. Los usuarios asignados a estos roles ya no "
			    + "tendr\u00e1n acceso a los permisos definidos por estos roles. Pulse Suprimir para suprimir los roles o Cancelar para retener los roles." },
	    { REMOVE_ROLE_CONFIRMATION,
		    "Eliminando este rol eliminar\u00e1 todos las combinaciones de grupos de recurso "
			    + "asignadas al rol. El usuario ya no tendr\u00e1 acceso a los permisos "
			    + "definidos por el rol. Pulse Aceptar para eliminar el rol de este "
			    + "usuario, o Cancelar para retener el rol." },
	    { REMOVE_ROLE_CONFIRMATION_USERGROUP,
		    "Eliminando este rol eliminar\u00e1 todos las combinaciones de grupos de recurso "
			    + "asignadas al rol. El grupo de usuarios ya no tendr\u00e1 acceso a los permisos "
			    + "definidos por el rol. Pulse Aceptar para eliminar el rol de este "
			    + "grupo de usuarios, o Cancelar para retener el rol." },
	    { REMOVE_ROLES_CONFIRMATION,
		    "Eliminando estos roles eliminar\u00e1 todas las combinaciones de grupo de recursos "
			    + "asignadas actualmente al rol. El usuario ya no tendr\u00e1 acceso a los "
			    + "permisos definidos por el rol. Pulse Aceptar para eliminar los roles "
			    + "de este usuario, o Cancelar para retenerlos." },
	    { REMOVE_ROLES_CONFIRMATION_USERGROUP,
		    "Eliminando estos roles eliminar\u00e1 todas las combinaciones de grupo de recursos "
			    + "asignadas actualmente a los roles. El grupo de usuarios ya no tendr\u00e1 acceso "
			    + "a los permisos definidos por el rol. Pulse Aceptar para eliminar los roles "
			    + "de este grupo de usuarios, o Cancelar para retenerlos." },
	    { MODIFY_ROLE_RELOGIN_INFORMATION,
		    "Importante: si ha modificado su perfil de usuario o cualquier rol o grupo con los que "
			    + "est\u00e9 asociado, debe desconectarse de {0} y, a continuaci\u00f3n, volver "
			    + "a conectarse para ver los cambios." },
	    { VIEW_ROLE_DESCRIPTION_TEXT, "Vista {0} de permisos de ''." },
	    {
		    COPY_ROLES_TO_USER_DESCRIPTION_TEXT,
		    "Puede copiar las asignaciones del rol listado desde un usuario existente a un usuario "
			    + "diferente. En la lista desplegable, seleccione el usuario al que se copiar\u00e1n los roles." },
	    {
		    COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT,
		    "Puede copiar las asignaciones del rol listado desde un usuario existente a un usuario "
			    + "diferente. En la lista desplegable, seleccione el usuario al que se copiar\u00e1 el rol." },
	    {
		    COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT,
		    "Puede copiar las asignaciones de rol desde un usuario existente a un usuario "
			    + "diferente. En la lista desplegable, seleccione el usuario al que se copiar\u00e1n los roles "
			    + "y luego seleccione los roles que se han de copiar." },
	    { COPY_ROLES_TO_USER_FROM_USER_TEXT, "Copiar desde:" }, { COPY_ROLES_TO_USER_TO_USER_TEXT, "Copiar a:" },
	    { OK_BUTTON_TEXT, "Aceptar" },
	    { RESET_PASSWORD_MESSAGE, "Seleccione Generar contrase\u00f1a para generar de forma aleatoria una contrase\u00f1a nueva para el usuario: {0} " },
	    {
		    NEW_PASSWORD_MESSAGE,
		    "Se ha cambiado la contrase\u00f1a para el usuario al valor que aparece arriba. "
			    + "Registre esta contrase\u00f1a porque no puede recuperarla despu\u00e9s de cerrar esta ventana" },
	    { GENERATE_PASSWORD_BUTTON_TEXT, "Generar contrase\u00f1a" }, { CLOSE_BUTTON_TEXT, "Cerrar" },
	    { REMOVE_BUTTON_TEXT, "Eliminar" }, { DELETE_BUTTON_TEXT, "Suprimir" },
	    {
		    SELECTED_GROUPS_TEXT,
		    "Grupos de recursos seleccionados (Nota: Seleccionar un grupo padre no asigna acceso "
			    + "autom\u00e1ticamente a sus hijos)" },
	    { ALL_RESOURCES_TEXT, "Todos los grupos de recursos" }, { ALL_GROUPS_SELECTED_TRUE_TEXT, "Todos los grupos: true" },
	    { ALL_GROUPS_SELECTED_FALSE_TEXT, "Todos los grupos: false" },
	    { LOCKED_RESOURCES_HOME_LABEL, "Sistemas sin acceso" },
	    { PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Sistemas de acceso parcial" },
	    { UNLOCKED_RESOURCES_HOME_LABEL, "Sistemas de acceso total" },
	    { PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "Sistemas sin acceso y de acceso parcial" },
	    { ALL_PERMISSIONS_RADIO_LABEL, "Todos los permisos" }, { SELECTED_PERMISSIONS_RADIO_LABEL, "Permisos seleccionados" },
	    { MY_PERMISSIONS_LABEL, "Mis permisos" }, { ALL_PERMS_SELECTED_TEXT, "Todos los permisos: {0} " },
	    { ALL_T_PERMISSIONS_RADIO_LABEL, "Todos los permisos de tarea" },
	    { SELECTED_T_PERMISSIONS_RADIO_LABEL, "Permisos de tarea seleccionados" },
	    { ALL_T_PERMS_SELECTED_TEXT, "Todos los permisos de tarea: {0} " },
	    { ALL_O_PERMISSIONS_RADIO_LABEL, "Todos los permisos CLI y otros permisos" },
	    { SELECTED_O_PERMISSIONS_RADIO_LABEL, "Permisos CLI y otros permisos seleccionados" },
	    { ALL_O_PERMS_SELECTED_TEXT, "Todos CLI y otros permisos: {0} " }, { ALL_T_PERMS_SUM_SELECTED_TEXT, "Permisos de tarea: {0} " },
	    { ALL_O_PERMS_SUM_SELECTED_TEXT, "CLI y otros permisos: {0} " },
	    { END_USER_SESSION_CONFIRM,
		    "Ha seleccionado que se finalice la sesi\u00f3n de este usuario. Esta sesi\u00f3n finalizar\u00e1 y el "
			    + "usuario tendr\u00e1 que volver a iniciar sesi\u00f3n. Pulse Finalizar sesi\u00f3n para salir de "
			    + "este usuario o Cancelar para mantener al usuario conectado." },
	    {
		    END_USER_SESSIONS_CONFIRM,
		    "Ha seleccionado que se finalicen estas sesiones de usuario. Estas sesiones finalizar\u00e1n y el "
			    + "usuario tendr\u00e1 que volver a iniciar sesi\u00f3n. Pulse Finalizar sesiones para salir de "
			    + "este usuario o Cancelar para mantener al usuario conectado." },
	    { END_USER_SESSION_BUTTON_TEXT, "Finalizar sesi\u00f3n" }, { END_USER_SESSIONS_BUTTON_TEXT, "Finalizar sesiones" },
	    { AUTHUSERGP, "Autorizar grupos de usuarios" }, { AUTH_USER_GROUPS_WIZARD_TITLE, "Asistente de autorizaci\u00f3n de grupos de usuarios" },
	    { AUTHUSERGP_WELCOME_HEADING, "Bienvenido al Asistente de autorizaci\u00f3n de grupos de usuarios" },
	    {
		    USER_VIEW_AUTH_INSTRUCTIONS,
		    "Puede autorizar a los grupos de usuarios sin autorizaci\u00f3n existentes a acceder a {0} Server, o eliminar la autorizaci\u00f3n de los grupos de usuarios "
			    + "que tienen acceso." },
	    { USER_GROUPS, "Grupos de usuarios" }, { AUTHORIZE, "Autorizar grupos..." },
	    {
		    AUTH_USER_GROUPS_WELCOME_DESCRIPTION,
		    "Este asistente le ayudar\u00e1 a autorizar a los grupos de usuarios existentes a acceder a "
			    + "{0} Server. Puede autorizar a uno o m\u00e1s grupos de usuarios." },
	    {
		    AUTH_USER_GROUPS_INSTRUCTION,
		    "Para autorizar a los grupos de usuarios, seleccione uno o m\u00e1s grupos de usuarios de la "
			    + "lista. Si los grupos de usuarios no aparecen en la lista, escriba los nombres de los "
			    + "grupos de usuarios adicionales en el campo Grupos de usuarios. Separe los nombres con comas." },
	    { MY_PERMISSIONS_INSTRUCTION, "Visualiza todos los permisos para el usuario de interfaz web de Systems Director." },
	    { MY_PERMISSIONS_DESCRIPTION, "Ver todos los permisos para el usuario de Systems Director." },
	    { AUTH_USER_GROUPS_TEXT, "Grupos de usuarios:" },
	    { AUTH_USER_GROUPS_EXAMPLE, "(por ej., Grupo de usuarios1,Grupo de usuarios2,Grupo de usuarios3)" },
	    { SELECT_USERGP_TEXT, "Seleccione uno o m\u00e1s grupos de usuarios de la siguiente lista." },
	    {
		    AUTH_USER_GROUPS_DISPLAY_INFO,
		    "Esta lista muestra un m\u00e1ximo de 10 grupos de usuarios. Para autorizar a otros grupos de usuarios, "
			    + "escriba los nombres en el campo Grupos de usuarios." },
	    { AUTH_SUMMARY_HEADING, "Se han seleccionado los siguientes grupos de usuarios:" },
	    {
		    AUTH_SUMMARY_HELP,
		    "Una vez autorizados los grupos de usuarios en {0} Server, podr\u00e1 asignarles roles y usuarios." },
	    { REMOVE_USERGP, "Eliminar autorizaci\u00f3n de grupo" }, { REMOVE_USERGP_DESC, "Eliminar autorizaci\u00f3n de grupo de usuarios" },
	    { REMOVE_USERGP_CONFIRM1, "\u00bfSeguro que desea suprimir la autorizaci\u00f3n de grupo de usuarios '' {0} '' de {1} ?" },
	    { REMOVE_USERGP_CONFIRM2, "Los usuarios asignados a este grupo ya no tendr\u00e1n acceso a " + "{0} Server." },
	    {
		    REMOVE_USERGP_WARNING,
		    "Advertencia: la autorizaci\u00f3n no se eliminar\u00e1 para los subgrupos que fueron autorizados "
			    + "de manera expl\u00edcita antes de la autorizaci\u00f3n del grupo principal." },
	    { EDIT_GROUP_TASK_TITLE, "Editar..." }, { DELETE_GROUP_TASK_TITLE, "Suprimir..." },
	    { CREATE_GROUP_TASK_TITLE, "Crear grupo..." }, { CREATE_USER_TASK_TITLE, "Crear..." },
	    { CREATE_USER_TASK_DESC, "Cree un usuario." }, { CREATE_GROUP_TASK_DESC, "Crear grupo." },
	    { EDIT_GROUP_TASK_DESC, "Editar un grupo." }, { NO_EXTENDEDATTR_USER_GP, "Este usuario o grupo no tiene atributos ampliados." },
	    { ID_MESSAGE_001, "ATKSEC001E No se ha podido crear el rol nuevo." },
	    { ID_MESSAGE_002, "ATKSEC002E Ha fallado la operaci\u00f3n de asignaci\u00f3n de rol." },
	    { ID_MESSAGE_010, "ATKSEC010E El nombre no puede estar en blanco." },
	    { ID_MESSAGE_011, "ATKSEC011E El nombre ya se est\u00e1 utilizando." },
	    { ID_MESSAGE_012, "ATKSEC012E El rol debe contener al menos un permiso." },
	    { ID_MESSAGE_013, "ATKSEC013E Seleccione un rol para asignarlo." },
	    { ID_MESSAGE_014, "ATKSEC014E El nombre de la funci\u00f3n excede la longitud permitida de 128 caracteres." },
	    { ID_MESSAGE_201, "ATKSEC201E Seleccione al menos un rol para copiarlo en el usuario seleccionado." },
	    { ID_MESSAGE_202, "ATKSEC202E Ha fallado la copia del rol en el usuario." },
	    { ID_MESSAGE_203, "ATKSEC203E El usuario seleccionado no tiene asignado ning\u00fan rol que se pueda copiar." },
	    { ID_MESSAGE_301, "ATKSEC301I Se ha copiado el rol en el usuario." },
	    {
		    ID_MESSAGE_302,
		    "ATKSEC302I Asignaciones de rol copiadas en el usuario de destino. Las asignaciones de "
			    + "recurso a las que se aplican los roles tambi\u00e9n se han copiado en el usuario de destino." },
	    {
		    ID_MESSAGE_303,
		    "ATKSEC303I Asignaciones de rol copiadas en el usuario de destino. Las asignaciones de "
			    + "recurso a las que se aplican los roles no se han copiado. Para asignar recursos a los que se "
			    + "aplica el rol, pulse Seguridad, seleccione Usuarios y seleccione el usuario de destino. En la "
			    + "p\u00e1gina de propiedades, pulse el separador Rol y pulse Asignar grupo." },
	    { ID_MESSAGE_502, "ATKSEC502E No se ha podido editar el rol." },
	    { ID_MESSAGE_503, "ATKSEC503E No se ha podido copiar el rol." },
	    { ID_MESSAGE_504, "ATKSEC504E El grupo de usuarios que entr\u00f3 no es v\u00e1lido." },
	    { ID_MESSAGE_505, "ATKSEC505E No se ha especificado ning\u00fan grupo de usuarios." },
	    { ID_MESSAGE_506, "ATKSEC506I La autorizaci\u00f3n de grupo de usuarios se ha eliminado satisfactoriamente." },
	    { ID_MESSAGE_507, "ATKSEC507E No se ha podido eliminar la autorizaci\u00f3n de grupo de usuarios." },

	    { USER_CREATION_FAILURE_OS, "ATKSEC600E No se puede crear el usuario en registro del sistema operativo." },
	    { USER_DELETION_FAILURE_OS, "ATKSEC601E No se puede suprimir el usuario desde el registro del sistema operativo." },
	    { USER_UPDATION_FAILURE_OS, "ATKSEC602E No se pueden actualizar las propiedades de usuario en el registro del sistema operativo." },
	    { USERGP_CREATION_FAILURE_OS, "ATKSEC603E No se puede crear el grupo de usuarios en el registro del sistema operativo." },
	    { USERGP_DELETION_FAILURE_OS, "ATKSEC604E No se puede suprimir el grupo de usuarios desde el registro del sistema operativo." },
	    { USERGP_UPDATION_FAILURE_OS, "ATKSEC605E No se pueden actualizar las propiedades del grupo de usuarios en el registro del sistema operativo." },
	    { USER_CREATION_FAILURE_LDAP, "ATKSEC606E No se ha podido crear el usuario en LDAP." },
	    { USER_UPDATION_FAILURE_LDAP, "ATKSEC607E No se pueden actualizar las propiedades de usuario en LDAP." },
	    { USER_DELETION_FAILURE_LDAP, "ATKSEC608E No se puede suprimir el usuario en LDAP." },
	    { USERGP_CREATION_FAILURE_LDAP, "ATKSEC609E No se puede crear el grupo de usuarios en LDAP." },
	    { USERGP_UPDATION_FAILURE_LDAP, "ATKSEC610E No se pueden actualizar las propiedades del grupo de usuarios en LDAP." },
	    { USERGP_DELETION_FAILURE_LDAP, "ATKSEC611E No se puede suprimir el grupo de usuarios en LDAP." },
	    { USERGP_GET_FAILURE_LDAP, "ATKSEC612E No se pueden recuperar las propiedades del grupo de usuarios en LDAP." },
	    { USERGP_GET_FAILURE_OS, "ATKSEC613E No se pueden recuperar las propiedades del grupo de usuarios en el registro del sistema operativo." },
	    { USER_GET_FAILURE_LDAP, "ATKSEC614E No se pueden recuperar las propiedades del usuario en LDAP." },
	    { USER_GET_FAILURE_OS, "ATKSEC615E No se pueden recuperar las propiedades de usuario en el registro del sistema operativo." },
	    { USER_REGISTRY_IMPLNF, "ATKSEC616E Se ha producido un error al obtener el manejador del servicio de gesti\u00f3n de usuario." },
	    { PARSE_ERROR, "ATKSEC617E Se ha producido un error al analizar el archivo de propiedades de Usuario y Grupo de usuarios." },
	    { META_DATA_NF, "ATKSEC618E No se ha encontrado el archivo de propiedades de Usuario y Grupo de usuarios." },
	    { USER_UPDATION_FAILURE_LDAPOS, "ATKSEC619E No se puede actualizar el usuario en LDAP o en el sistema operativo." },
	    { USER_DELETION_FAILURE_LDAPOS, "ATKSEC620E No se puede suprimir el usuario en LDAP o el sistema operativo" },
	    { USERGP_CREATION_FAILURE_LDAPOS, "ATKSEC621E No se puede crear el grupo de usuarios en LDAP o en el " + "registro del sistema operativo." },
	    { USERGP_UPDATION_FAILURE_LDAPOS, "ATKSEC622E No se puede actualizar el grupo de usuarios en LDAP o en en el sistema operativo." },
	    { USERGP_DELETION_FAILURE_LDAPOS, "ATKSEC623E No se puede suprimir el grupo de usuarios en LDAP o en el sistema operativo." },
	    { USER_GET_FAILURE_LDAPOS, "ATKSEC624E No se pueden obtener los detalles de usuario." },
	    { USERGP_GET_FAILURE_LDAPOS, "ATKSEC625E No se pueden obtener los detalles del grupo de usuarios." },
	    { LDAP_OR_OS_NOT_INITALIZED, "ATKSEC626E No est\u00e1n configurados los registros del sistema operativo y de LDAP." },
	    { ID_MESSAGE_304, "ATKSEC629W Selecci\u00f3n de rol y del grupo de recursos redundante." },
	    { MESSAGE_PASSWORD_NULL, "ATKSEC508E No se puede crear el usuario, la contrase\u00f1a es nula." },
	    { RESOURCE_PROMPT_LABEL, "Grupos de recursos" }, { ASSIGNED_ROLE_PROMPT_LABEL, "Funciones asignadas" },

	    { ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION, "Seleccione los roles y los grupos de recursos a los que se aplican esos roles para el usuario/grupo {0} " },

	    { EXTENDED_USER_ATTRIBUTES, "Atributos ampliados" }, { EXTENDED_USER_ATTRIBUTUTES_DESC, "Propiedades ampliadas del usuario." },
	    {
		    ID_MESSAGE_305,
		    "ATKSEC630E El valor para \" Debe cambiar contrase\u00f1a tras (d\u00edas) \" no se ajusta al rango "
			    + "aceptado de enteros entre 1 y {0} . Entre un valor v\u00e1lido y, a continuaci\u00f3n, vuelva a "
			    + "intentar la operaci\u00f3n. Para ver o modificar la pol\u00edtica de contrase\u00f1a actual, "
			    + "utilice el mandato smcli cfgpwdpolicy." },
	    { NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E El valor de ''{0}'' no es v\u00e1lido." },
	    { ID_MESSAGE_033, "ATKSEC033E No se puede eliminar una combinaci\u00f3n de grupo de recursos y rol predeterminada para el usuario." },

    };

}
