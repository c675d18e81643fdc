/*
 * Supplies Brazilian Portuguese text, in the form java.util.ListResourceBundle expects, for
 * screens that manage users, user groups, roles, permissions, passwords and console sessions. Each
 * public String constant is a lookup key whose value is its own name, and the private CONTENTS
 * table pairs those keys with translated strings. ResourceBundle.getBundle selects this class by
 * its _pt_BR suffix. The superclass calls getContents on the first lookup and then answers
 * getString from a map built from the pairs. Values holding {0} or {1} are patterns a caller fills
 * in, and values that open with an ATKSEC or ATKCOR code are numbered user messages.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the only method to supply; handleGetObject
 * and getKeys come from the superclass, which works from the map it builds out of the returned
 * pairs. A key not in that map is passed on to the parent bundle, if getBundle linked one, and
 * getString throws MissingResourceException when no bundle in the chain has it. The class is
 * located by name, so renaming it or changing the _pt_BR suffix stops getBundle from choosing it
 * for that locale.
 */
public class UsmiSecurityResources_pt_BR extends ListResourceBundle {

	public static final String COPYRIGHT = "Materiais Licenciados - Propriedade da Acme (C) Copyright Acme 2007, 2013 Todos os Direitos Reservados Direitos Restritos para Usu\u00e1rios do Governo dos Estados Unidos - Uso, duplica\u00e7\u00e3o ou divulga\u00e7\u00e3o restritos pelo documento GSA ADP Schedule Contract com a Acme";
	/**
	 * A hand-written literal equal to this class's fully qualified name; nothing derives it from
	 * the class, so moving the class to another package or renaming it means editing this string
	 * too. It is not in CONTENTS and no bundle lookup returns it.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_pt_BR";

	/**
	 * The key constants hold strings identical to their identifiers, so a caller can pass either
	 * the constant or the same literal to getString. Keys are compared exactly and
	 * case-sensitively against the first element of each CONTENTS row. Because these are
	 * compile-time constants, the table that uses them can sit after getContents in the source
	 * with no effect on class initialization.
	 */
	public static final String NAME  = "NAME";
	/**
	 * CATEGORY, USER_TYPE and TYPE_TITLE all resolve to "Tipo"; the text alone does not tell them
	 * apart, so each screen must request the key for its own purpose, and changing one translation
	 * leaves the others as they are.
	 */
	public static final String CATEGORY  = "CATEGORY";
	public static final String DOMAIN  = "DOMAIN";
	public static final String STATE = "STATE";
	public static final String STATE_ACTIVE = "STATE_ACTIVE";
	/**
	 * A one-argument pattern rather than finished text: passed through java.text.MessageFormat
	 * with the argument 3 it gives "Ativo ( 3 )", spaces inside the parentheses kept. getString
	 * returns the pattern unformatted, so a caller that shows it directly displays the literal
	 * {0}.
	 */
	public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
	public static final String STATE_OFFLINE = "STATE_OFFLINE";
	public static final String STATE_LOCKED = "STATE_LOCKED";
	/**
	 * DESCRIPTION has no colon. DESCRIPTION_FIELD ends with one, and GROUP_DESCRIPTION_LDAP
	 * returns the same bare word as this key, so the three are not interchangeable where
	 * punctuation matters.
	 */
	public static final String DESCRIPTION= "DESCRIPTION";
	/**
	 * FULL_NAME and FULLNAME_FIELD, declared far apart, both return "Nome Completo"; they are
	 * distinct keys, and editing one leaves the other unchanged.
	 */
	public static final String FULL_NAME= "FULL_NAME";
	public static final String EMAIL_ADDRESS= "EMAIL_ADDRESS";
	public static final String PHONE_NUMBER= "PHONE_NUMBER";
	public static final String HOME_PHONE_NUMBER= "HOME_PHONE_NUMBER";
	public static final String MOBILE_PHONE_NUMBER= "MOBILE_PHONE_NUMBER";
	public static final String PAGER_NUMBER= "PAGER_NUMBER";
	/**
	 * These three _LDAP keys map to fax, country and postal-code captions with no attribute name
	 * attached. USERNAME_FIELD_LDAP, COMMON_NAME_FIELD_LDAP, LAST_NAME_FIELD_LDAP and
	 * GROUP_NAME_LDAP instead end their texts with the attribute in parentheses, such as "(uid)",
	 * "(cn)" or "(sn)".
	 */
	public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
	public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
	public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
	/**
	 * Both session captions are plain labels with no placeholders; any date or address shown
	 * beside them is formatted by the caller, not by this bundle.
	 */
	public static final String SESSION_LOGIN_DATE= "SESSION_LOGIN_DATE";
	public static final String SESSION_LOGIN_ADDRESS= "SESSION_LOGIN_ADDRESS";
	/**
	 * The two instruction texts are complete sentences with no arguments and no embedded line
	 * breaks, so they can be shown exactly as returned.
	 */
	public static final String USER_VIEW_INSTRUCTIONS= "USER_VIEW_INSTRUCTIONS";
	public static final String ROLE_VIEW_INSTRUCTIONS= "ROLE_VIEW_INSTRUCTIONS";
	/**
	 * GENERATE_PASSWORD and GENERATE_PASSWORD_BUTTON_TEXT return the same "Gerar Senha", and
	 * RESET_PASSWORD_MESSAGE names that button inside its text; changing the button wording means
	 * editing all three so that the message still matches what the user sees.
	 */
	public static final String CHANGE_PASSWORD= "CHANGE_PASSWORD";
	public static final String CHANGE_PASSWORD_DESCRIPTION= "CHANGE_PASSWORD_DESCRIPTION";
	public static final String RESET_PASSWORD= "RESET_PASSWORD";
	public static final String GENERATE_PASSWORD= "GENERATE_PASSWORD";

	/**
	 * ROLES and ROLE both return the plural "Funções", and ROLE_LABEL adds a colon; the singular
	 * noun appears under ROLE_PROMPT. The key a screen asks for, not the number in the key name,
	 * decides which word is displayed.
	 */
	public static final String ROLES = "ROLES"; //$NON-NLS-1$
	public static final String ROLE = "ROLE"; //$NON-NLS-1$
	public static final String ROLE_LABEL = "ROLE_LABEL";
	/**
	 * A complete sentence used as a task description; like the other _DESC keys it carries no
	 * argument.
	 */
	public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC"; //$NON-NLS-1$
	/**
	 * RESOURCE_GROUPS_LABEL ends in a colon, while RESOURCE_PROMPT_LABEL further down gives a
	 * caption without one, so the key should be chosen by whether the caller adds its own
	 * punctuation.
	 */
	public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
	public static final String TASK = "TASK";
	public static final String RESOURCE = "RESOURCE";
	/**
	 * USERS and USERS_TAB_TITLE both return "Usuários", while GROUPS_TAB_TITLE, GROUP and
	 * USER_GROUPS return three different wordings for groups.
	 */
	public static final String USERS = "USERS";
	public static final String USER_TYPE  = "USER_TYPE";
	/**
	 * INDIVIDUAL and GROUP give the two USER_TYPE values in the table's wording, each a single
	 * word without punctuation.
	 */
	public static final String INDIVIDUAL  = "INDIVIDUAL";
	public static final String GROUP  = "GROUP";
	public static final String USER_ROLES = "USER_ROLES";
	public static final String ROLE_PROMPT = "ROLE_PROMPT"; //$NON-NLS-1$
	/**
	 * ADD_BUTTON's text includes " >" after the word, while REMOVE_BUTTON has no arrow.
	 * REMOVE_BUTTON and REMOVE_BUTTON_TEXT both return "Remover", and DELETE_BUTTON_TEXT returns
	 * the different verb "Excluir".
	 */
	public static final String ADD_BUTTON = "ADD_BUTTON";
	public static final String REMOVE_BUTTON = "REMOVE_BUTTON";
	public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
	public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
	public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
	public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
	public static final String PROPERTIES  = "PROPERTIES";
	public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
	/**
	 * YES, NO, FINISH, CANCEL and OK are single words; OK and OK_BUTTON_TEXT return the same "OK".
	 * CANCEL's "Cancelar" is quoted inside several confirmation texts, such as
	 * DELETE_ROLE_CONFIRMATION and END_USER_SESSION_CONFIRM, which mention the button by its
	 * translated label.
	 */
	public static final String YES =  "YES";
	public static final String NO =  "NO";
	public static final String FINISH =  "FINISH";
	public static final String CANCEL =  "CANCEL";
	public static final String OK =  "OK";
	/**
	 * ACTIVE_SESSIONS and USER_SESSION_PROPERTY_TAB_TASK_TITLE return identical text but remain
	 * separate keys.
	 */
	public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
	/**
	 * The key spells ACESS with one C and must be requested exactly that way.
	 * ASSIGN_USER_ACCESS_PAGE_TITLE, spelled with two, is a different key whose text lacks the
	 * trailing ellipsis this title has.
	 */
	public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
	public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
	/**
	 * ASSIGN_GROUP_TASK_TITLE's text "Designar Grupo" is the phrase ID_MESSAGE_303 tells the user
	 * to click, so the two stay in step only if they are edited together.
	 */
	public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
	public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
	/**
	 * The copy keys come in two families. COPY_ROLE_TO_USER_* copies role and permission
	 * assignments from one user to another, while COPY_ROLE_TASK_* and CREATE_ROLE_LIKE_NAME
	 * create a new role from a selected one.
	 */
	public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
	public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
	public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
	public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
	/**
	 * COPY_ROLE_TASK_TITLE returns "Criar Como...", a create wording rather than a copy verb, so a
	 * search of the texts for a copy wording will not find it.
	 */
	public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
	public static final String COPY_ROLE_TASK_DESC =  "COPY_ROLE_TASK_DESC";
	/**
	 * A one-argument pattern that wraps a role name X as "Cópia de X ": nine characters before X
	 * and one trailing space after it, ten extra in all. A 120-character name therefore yields 130
	 * characters, above the 128 characters that ID_MESSAGE_014's text names as the limit. A caller
	 * that uses the result as a new name keeps the trailing space unless it trims.
	 */
	public static final String CREATE_ROLE_LIKE_NAME =  "CREATE_ROLE_LIKE_NAME";
	/**
	 * CREATE_ROLE_TASK_TITLE and CREATE_USER_TASK_TITLE both return "Criar...", while
	 * CREATE_GROUP_TASK_TITLE names its object as "Criar Grupo...".
	 */
	public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
	public static final String CREATE_ROLE_TASK_DESC =  "CREATE_ROLE_TASK_DESC";
	/**
	 * DELETE_ROLE_TASK_TITLE returns "Excluir" with no ellipsis, whereas DELETE_USER_TASK_TITLE
	 * and DELETE_GROUP_TASK_TITLE return "Excluir...".
	 */
	public static final String DELETE_ROLE_TASK_TITLE =  "DELETE_ROLE_TASK_TITLE";
	public static final String DELETE_ROLE_TASK_DESC =  "DELETE_ROLE_TASK_DESC";
	/**
	 * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE, EDIT_USER_TASK_TITLE and
	 * EDIT_GROUP_TASK_TITLE all return "Editar...", so only the key tells which object the action
	 * edits.
	 */
	public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
	public static final String EDIT_ROLE_TASK_DESC =  "EDIT_ROLE_TASK_DESC";
	public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
	public static final String EDIT_RESOURCE_GROUPS_TASK_DESC =  "EDIT_RESOURCE_GROUPS_TASK_DESC";
	public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
	public static final String EDIT_USER_TASK_DESC =  "EDIT_USER_TASK_DESC";
	/**
	 * ID_MESSAGE_026 quotes the captions "Nova Senha" and "Confirmar Nova Senha" word for word, so
	 * changing the new-password captions calls for rereading that message.
	 */
	public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
	public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
	public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";
	public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
	/**
	 * Declaration order has no effect on lookups, because the superclass stores the pairs in a
	 * hash map keyed by the first element. The view task between ASSIGN_ROLE_TASK_TITLE and its
	 * description therefore changes nothing, here or in CONTENTS.
	 */
	public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
	public static final String ROLE_VIEW_TASK_DESC =  "ROLE_VIEW_TASK_DESC";
	public static final String ASSIGN_ROLE_TASK_DESC =  "ASSIGN_ROLE_TASK_DESC";
	/**
	 * COPY_EXISTING_ROLE_TASK_* is a separate action from COPY_ROLE_TO_USER_TASK_*; both copy
	 * toward a user, but their titles and descriptions differ and each must be requested by its
	 * own key.
	 */
	public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
	public static final String COPY_EXISTING_ROLE_TASK_DESC =  "COPY_EXISTING_ROLE_TASK_DESC";
	/**
	 * Two independent key pairs set and clear the default flag. ROLES_TAB_DESCRIPTION_NEW and
	 * ID_MESSAGE_033 tell the user that default roles cannot simply be removed.
	 */
	public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_DEFAULT_TASK_DESC =  "SET_ROLE_AS_DEFAULT_TASK_DESC";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC =  "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

	/**
	 * The singular and plural session task titles differ only by the trailing ellipsis.
	 * END_USER_SESSION_CONFIRM and END_USER_SESSIONS_CONFIRM each name the button text that
	 * END_USER_SESSION_BUTTON_TEXT or END_USER_SESSIONS_BUTTON_TEXT returns, so each confirmation
	 * and its button must change together.
	 */
	public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
	public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
	public static final String END_USER_SESSION_TASK_DESC =  "END_USER_SESSION_TASK_DESC";
	public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";

	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";
	/**
	 * The role wizard's title is here, while its welcome heading is WELCOME_HEADING, whose generic
	 * key name does not show that its text names the create-role wizard.
	 */
	public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";

	/**
	 * The create-user wizard has three welcome strings: WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION
	 * and the _TITLE_WELCOME_JSP and _GUIDE_WELCOME_JSP keys, which return identical sentences.
	 * WELCOME_USERCREATE_HEADING further down is a fourth, similar greeting under a different key.
	 */
	public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
	public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * This key and WELCOME_SHOW_WELCOME carry the same sentence apart from capitalization and a
	 * final period, so a screen gets slightly different text depending on which it asks for.
	 */
	public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
	public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
	public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
	/**
	 * The two table-of-contents titles differ only by a trailing digit, 1 or 2, while
	 * CREATE_USER_USERPROPERTIES_PANEL_TITLE between them has none. The digit lives in the text,
	 * so a third page would need a new key rather than a placeholder.
	 */
	public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
	public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
	/**
	 * The account-settings and OS-settings panels each have a title and a description. The OS
	 * block has two titles: a longer _WIZARD_TITLE and a shorter _PANEL_TITLE that uses the
	 * abbreviation "SO".
	 */
	public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
	/**
	 * The access panel's descriptions refer to predefined levels and to a custom choice whose word
	 * matches ACCESS_LEVEL_CUSTOM's "Customizado"; the four predefined levels are the other
	 * ACCESS_LEVEL_* texts further down.
	 */
	public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
	public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
	/**
	 * CREATE_USER_GRPASSIGNMENT_* and CREATE_GROUP_MEMBERSHIP_* describe the same user-group link
	 * from opposite sides: choosing groups for a new user, and choosing users for a new group.
	 */
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
	/**
	 * This description, CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION and
	 * ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION share one sentence that differs only in the noun
	 * before {0}: user, group, or user/group. Each keeps a space after the placeholder, so a user
	 * named u1 gives text ending in "usuário u1 ".
	 */
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
	/**
	 * The user and group summary descriptions end with a colon and, per their text, introduce the
	 * list of chosen settings; CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION mirrors this one for groups.
	 */
	public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
	/**
	 * The edit-user wizard repeats the create-user layout: a title, a welcome description, and
	 * _TITLE_WELCOME_JSP and _GUIDE_WELCOME_JSP keys that return the same sentence.
	 */
	public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
	public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * DELETE_USER_CONFIRM, LOCK_USER_CONFIRM, UNLOCK_USER_CONFIRM and DELETE_GROUP_CONFIRM each
	 * take one argument that lands just before the question mark. The caller must join several
	 * accounts into that one argument: "u1, u2" gives "...seguintes contas do usuário: u1, u2?".
	 */
	public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
	public static final String DELETE_USER_TASK_DESC =  "DELETE_USER_TASK_DESC";
	public static final String DELETE_USER_CONFIRM =  "DELETE_USER_CONFIRM";
	/**
	 * The two refresh confirmations carry no arguments and differ only in whether they speak of
	 * users or user groups. The matching task title and description keys spell COLLECTION
	 * differently (USERCOLLECTION against USER_COLLECTION), so each must be typed exactly.
	 */
	public static final String REFRESH_USER_CONFIRM =  "REFRESH_USER_CONFIRM";
	public static final String REFRESH_GROUP_CONFIRM =  "REFRESH_GROUP_CONFIRM";
	public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
	public static final String REFRESH_USER_COLLECTION_TASK_DESC =  "REFRESH_USER_COLLECTION_TASK_DESC";
	/**
	 * The lock and unlock keys are separate pairs; the state label shown for a locked account
	 * comes from STATE_LOCKED, not from these task texts.
	 */
	public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
	public static final String LOCK_USER_TASK_DESC =  "LOCK_USER_TASK_DESC";
	public static final String LOCK_USER_CONFIRM =  "LOCK_USER_CONFIRM";
	public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
	public static final String UNLOCK_USER_TASK_DESC =  "UNLOCK_USER_TASK_DESC";
	public static final String UNLOCK_USER_CONFIRM =  "UNLOCK_USER_CONFIRM";
	/**
	 * DELETE_GROUP_TASK_DESC is declared among the user tasks, while its title sits with the other
	 * group tasks further down; placement has no effect on lookup.
	 */
	public static final String DELETE_GROUP_TASK_DESC =  "DELETE_GROUP_TASK_DESC";
	public static final String DELETE_GROUP_CONFIRM =  "DELETE_GROUP_CONFIRM";

	public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
	public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
	public static final String ID_MESSAGE_023 = "ID_MESSAGE_023";
	public static final String ID_MESSAGE_024 = "ID_MESSAGE_024";
	/**
	 * ID_MESSAGE_024 speaks of the account expiration date, the same field that LINUX_PWD_EXP_DATE
	 * labels "Data de expiração da conta".
	 */
	public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
	public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
	public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
	/**
	 * ID_MESSAGE_028 to ID_MESSAGE_030 concern resource-group selection; 029 and 030 return the
	 * same sentence apart from capitalization, so which one appears depends on the key the caller
	 * picks.
	 */
	public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
	public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
	public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
	/**
	 * ID_MESSAGE_031 refers to a password policy without stating its rules, and ID_MESSAGE_032
	 * reports that password change is not supported on the registry; neither takes an argument.
	 */
	public static final String ID_MESSAGE_031 	= "ID_MESSAGE_031";
	public static final String ID_MESSAGE_032 	= "ID_MESSAGE_032";

	/**
	 * The create-group wizard strings follow the create-user layout: a title, a welcome
	 * description, two _WELCOME_JSP keys with identical sentences, then general, membership,
	 * assign-access and summary panels.
	 */
	public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
	public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
	public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
	public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
	/**
	 * The edit-group keys list GUIDE before TITLE, the reverse of the create-group keys; both
	 * still return the same sentence, and order does not affect lookup.
	 */
	public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
	public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
	public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";
	/**
	 * EDIT_ROLE_WIZARD_TITLE is plain text, while the two assign-role wizard titles below it take
	 * arguments.
	 */
	public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
	/**
	 * A two-argument pattern: by its sentence, {0} fills the role slot and {1} the user slot. The
	 * doubled single quotes around each are MessageFormat's escape for one literal apostrophe, so
	 * "R1" and "u1" give "...à função 'R1' para o usuário 'u1'". Shown without formatting, the
	 * doubled quotes would appear as written.
	 */
	public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
	/**
	 * Appends its argument after " - " and keeps a trailing space, so the argument "R1" gives
	 * "Assistente para Designar Função - R1 ".
	 */
	public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";
	/**
	 * The resource-groups page title is the single word "Grupos", the same as GROUPS_TAB_TITLE,
	 * while its description explains what the chosen groups are for.
	 */
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION  = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

	/**
	 * WELCOME_TITLE is a shared page title. The heading keys that follow each name a specific
	 * wizard, and WELCOME_HEADING, despite its generic key, names the create-role wizard.
	 */
	public static final String WELCOME_TITLE = "WELCOME_TITLE";
	public static final String WELCOME_HEADING = "WELCOME_HEADING";
	public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
	public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
	public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
	/**
	 * The assign and edit-assign welcome headings correspond to ASSIGN_ROLE_WIZARD_TITLE and
	 * EDIT_ASSIGN_ROLE_WIZARD_TITLE, but unlike those titles they take no argument.
	 */
	public static final String ASSIGN_WELCOME_HEADING  = "ASSIGN_WELCOME_HEADING";
	public static final String ASSIGN_EDIT_WELCOME_HEADING  = "ASSIGN_EDIT_WELCOME_HEADING";
	/**
	 * WELCOME_DESCRIPTION is one paragraph without line breaks. ASSIGN_ROLE_WELCOME_DESCRIPTION,
	 * EMBEDDED_ROLE_TEXT and TYPE_TEXT contain "\n\n", the Java escape for two newline characters,
	 * so whether that shows as a blank line depends on how the screen renders newlines.
	 */
	public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
	public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION  = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
	/**
	 * ROLES_TAB_DESCRIPTION is about viewing the resources a role covers for a group.
	 * ROLES_TAB_DESCRIPTION_NEW is about removing roles from a user and says which roles cannot be
	 * removed, so the _NEW key is not a reworded copy of the other.
	 */
	public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
	public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
	public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";
	/**
	 * NAME_TITLE and NAME_FIELD both translate to "Nome", the field form adding a colon;
	 * NAME_HEADING asks for a name and a description of a role.
	 */
	public static final String NAME_TITLE = "NAME_TITLE";
	public static final String NAME_HEADING = "NAME_HEADING";
	public static final String NAME_FIELD = "NAME_FIELD";
	/**
	 * FULLNAME_FIELD, USERNAME_FIELD, PASSWORD_FIELD and CONFIRM_PASSWORD_FIELD have no colon,
	 * unlike NAME_FIELD and DESCRIPTION_FIELD.
	 */
	public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
	public static final String USERNAME_FIELD = "USERNAME_FIELD";
	/**
	 * Each _LDAP label here embeds its attribute in parentheses with no space before it, so "Nome
	 * de Usuário(uid)" is returned exactly like that.
	 */
	public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
	public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
	public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";
	public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
	public static final String CONFIRM_PASSWORD_FIELD = "CONFIRM_PASSWORD_FIELD";
	/**
	 * EMP_ID, DEPARTMENT and the address keys are plain labels; ADDRESS1 and ADDRESS2 differ from
	 * ADDRESS only by a trailing digit in the text.
	 */
	public static final String EMP_ID = "EMP_ID";
	public static final String DEPARTMENT = "DEPARTMENT";
	public static final String ADDRESS = "ADDRESS";
	public static final String ADDRESS1 = "ADDRESS1";
	public static final String ADDRESS2 = "ADDRESS2";
	/**
	 * The four LINUX_DAYS_* labels each end with a unit in parentheses. ID_MESSAGE_305 quotes a
	 * wording close to LINUX_DAYS_MUST_CHG_PWD_AFT's label inside escaped double quotes, so a
	 * change to that label calls for rereading the message.
	 */
	public static final String LINUX_DAYS_EXP_AFT = "LINUX_DAYS_EXP_AFT";
	public static final String LINUX_DAYS_MUST_CHG_PWD_AFT = "LINUX_DAYS_MUST_CHG_PWD_AFT";
	public static final String LINUX_DAYS_MUST_KEEP_PWD = "LINUX_DAYS_MUST_KEEP_PWD";
	public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
	/**
	 * LINUX_PWD_LAST_CHG and LINUX_PWD_EXP_DATE are captions only; the dates beside them are not
	 * formatted by this bundle.
	 */
	public static final String LINUX_PWD_LAST_CHG = "LINUX_PWD_LAST_CHG";
	public static final String LINUX_PWD_EXP_DATE = "LINUX_PWD_EXP_DATE";
	/**
	 * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both return "Shell", while
	 * LINUX_HOMEFOLDER_HEADER and LINUX_HOMEDIR return two different wordings for the home
	 * location.
	 */
	public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";
	public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";
	public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";
	public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";
	/**
	 * The four predefined ACCESS_LEVEL_* texts share one form: the level name, a dash, then a
	 * clause naming an untranslated role identifier (SMAdministrator, SMManager, SMMonitor,
	 * SMUser) granted on all resources. ACCESS_LEVEL_CUSTOM is just the word for the custom
	 * choice.
	 */
	public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
	public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
	public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
	public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";
	public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";
	/**
	 * ADMINISTRATOR, SMMANAGER, SMMONITOR and SMUSER return the short level names that open the
	 * matching ACCESS_LEVEL_* texts. Only ADMINISTRATOR lacks the SM prefix in its key, and it
	 * must be requested exactly as spelled.
	 */
	public static final String ADMINISTRATOR = "ADMINISTRATOR";
	public static final String SMMANAGER = "SMMANAGER";
	public static final String SMMONITOR = "SMMONITOR";
	public static final String SMUSER = "SMUSER";
	/**
	 * MEMBERSHIP_HEADING returns the same sentence as the second sentence of
	 * CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION.
	 */
	public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";
	/**
	 * GROUPNAME_FIELD has no attribute marker, while GROUP_NAME_LDAP ends in "(cn)".
	 * GROUP_DESCRIPTION_LDAP returns plain "Descrição", the same text as DESCRIPTION.
	 */
	public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";
	public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";
	public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
	public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";
	/**
	 * The EMBEDDED_ROLE_* texts use the same word for nested roles that NESTED_ROLES_FIELD and
	 * ROLE_TYPE_NESTED use, so embedded and nested in key names point to one idea on screen.
	 * EMBEDDED_ROLE_HEADING marks the step as optional in its text.
	 */
	public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";
	public static final String ROLES_TITLE = "ROLES_TITLE";
	public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";
	public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
	/**
	 * ASSIGN_ROLE_TEXT asks the user to pick one existing role from a table, and ID_MESSAGE_013's
	 * text likewise asks the user to select a role to assign.
	 */
	public static final String ASSIGN_ROLE_TEXT  = "ASSIGN_ROLE_TEXT";
	public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";
	/**
	 * TYPE_TEXT states that a role holds only one kind of permission, task or resource, and
	 * TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE caption those two choices; TYPE_TITLE returns "Tipo",
	 * the same word as CATEGORY and USER_TYPE.
	 */
	public static final String TYPE_TITLE ="TYPE_TITLE";
	public static final String TYPE_HEADING = "TYPE_HEADING";
	public static final String TYPE_TEXT = "TYPE_TEXT";
	public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";
	public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";
	/**
	 * PERMISSIONS_TASK_TEXT mentions task permissions only, while PERMISSIONS_TEXT lists task,
	 * workflow and application permissions; the caller chooses which one to show.
	 */
	public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";
	public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";
	public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";
	public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";
	/**
	 * The four AVAILABLE_/SELECTED_ labels end in colons and pair up as available against selected
	 * lists, one pair for permissions and one for resource groups, whose texts speak only of
	 * groups.
	 */
	public static final String AVAILABLE_PERMISSIONS_FIELD = "AVAILABLE_PERMISSIONS_FIELD";
	public static final String SELECTED_PERMISSIONS_FIELD = "SELECTED_PERMISSIONS_FIELD";
	public static final String AVAILABLE_RESOURCE_GROUPS_FIELD = "AVAILABLE_RESOURCE_GROUPS_FIELD";
	public static final String SELECTED_RESOURCE_GROUPS_FIELD = "SELECTED_RESOURCE_GROUPS_FIELD";
	/**
	 * SUMMARY_HEADING refers to the Finish button by the word "Concluir", the same text that
	 * FINISH returns.
	 */
	public static final String SUMMARY_TITLE = "SUMMARY_TITLE";
	public static final String SUMMARY_HEADING = "SUMMARY_HEADING";
	/**
	 * ASSIGN_SUMMARY_DESCRIPTION maps to an empty string. That is a legal non-null value, so
	 * getString returns it rather than falling through to a parent bundle or throwing.
	 */
	public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
	public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";
	/**
	 * This key contains a lowercase letter l. Lookups are case-sensitive, so any caller, and any
	 * other locale's bundle, must use exactly this spelling for the text to be found.
	 */
	public static final String ASSIGN_SUMMARY_ROlES  = "ASSIGN_SUMMARY_ROlES";
	public static final String ASSIGN_SUMMARY_GROUPS  = "ASSIGN_SUMMARY_GROUPS";
	/**
	 * TYPE_FIELD, PERMISSIONS_FIELD, NESTED_ROLES_FIELD and USER_FIELD are summary captions ending
	 * in a colon.
	 */
	public static final String TYPE_FIELD = "TYPE_FIELD";
	public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
	public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
	public static final String USER_FIELD = "USER_FIELD";
	/**
	 * ASSIGN_USER_ACCESS_PAGE_TITLE has no ellipsis, unlike ASSIGN_USER_ACESS_TASK_TITLE. It pairs
	 * with ASSIGN_USER_ACCESS_PAGE_DESC, which is declared after the role-type keys.
	 */
	public static final String ASSIGN_USER_ACCESS_PAGE_TITLE  = "ASSIGN_USER_ACCESS_PAGE_TITLE";

	/**
	 * Two separate role classifications: by who defined the role (system or administrator), and by
	 * structure (nested or simple).
	 */
	public static final String ROLE_TYPE_SYSTEM_DEFINED  = "ROLE_TYPE_SYSTEM_DEFINED";
	public static final String ROLE_TYPE_ADMIN_DEFINED  = "ROLE_TYPE_ADMIN_DEFINED";
	public static final String ROLE_TYPE_NESTED  = "ROLE_TYPE_NESTED";
	public static final String ROLE_TYPE_SINGLE_ROLE  = "ROLE_TYPE_SINGLE_ROLE";

	/**
	 * These three labels describe how a role reached a user: by default, inherited through group
	 * membership, or assigned by an administrator. They form a third set, distinct from the two
	 * above.
	 */
	public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT  = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
	public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE  = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
	public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR  = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";

	public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";
	/**
	 * DELETE_ROLE_CONFIRMATION and DELETE_ROLES_CONFIRMATION are singular and plural texts that
	 * quote the "Excluir" and "Cancelar" buttons by name, matching DELETE_BUTTON_TEXT and CANCEL.
	 * The REMOVE_* confirmations below quote "OK" and "Cancelar" instead.
	 */
	public static final String DELETE_ROLE_CONFIRMATION  = "DELETE_ROLE_CONFIRMATION";
	public static final String DELETE_ROLES_CONFIRMATION  = "DELETE_ROLES_CONFIRMATION";
	/**
	 * The four REMOVE_ROLE(S)_CONFIRMATION keys split by number (one role or several) and by
	 * subject (a user, or a user group in the _USERGROUP variants). None takes an argument, so the
	 * caller picks the right key instead of passing a count.
	 */
	public static final String REMOVE_ROLE_CONFIRMATION  = "REMOVE_ROLE_CONFIRMATION";
	public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
	public static final String REMOVE_ROLES_CONFIRMATION  = "REMOVE_ROLES_CONFIRMATION";
	public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP  = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
	/**
	 * A one-argument pattern naming what the user must log off from and log back into: the
	 * argument "X" gives "...efetuar logoff de X e, em seguida, efetuar login novamente...".
	 */
	public static final String MODIFY_ROLE_RELOGIN_INFORMATION  = "MODIFY_ROLE_RELOGIN_INFORMATION";
	/**
	 * The "''s" after {0} is MessageFormat's escape for one apostrophe, so formatting with "R1"
	 * yields "Visualizar R1's permissões.". Shown unformatted, both apostrophes would appear.
	 */
	public static final String VIEW_ROLE_DESCRIPTION_TEXT  = "VIEW_ROLE_DESCRIPTION_TEXT";
	/**
	 * The three COPY_ROLES_ descriptions differ in scope. The first two copy the listed
	 * assignments and end with "as funções" or "a função", for several roles or one; the third
	 * also asks the user to pick which roles to copy.
	 */
	public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT  = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
	public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT  = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
	public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT  = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
	/**
	 * COPY_ROLES_TO_USER_FROM_USER_TEXT and COPY_ROLES_TO_USER_TO_USER_TEXT are colon-ended
	 * captions for the source and target user fields.
	 */
	public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
	public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
	public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";

	/**
	 * RESET_PASSWORD_MESSAGE takes the user name as {0}, followed by a trailing space, and names
	 * the "Gerar Senha" button whose text comes from GENERATE_PASSWORD_BUTTON_TEXT.
	 * NEW_PASSWORD_MESSAGE takes no argument and warns that the password cannot be recovered once
	 * the window is closed.
	 */
	public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
	public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
	public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
	public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
	public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
	public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
	/**
	 * SELECTED_GROUPS_TEXT carries a note in parentheses: selecting a parent group does not grant
	 * access to its child. REMOVE_USERGP_WARNING makes a related point about subgroups when
	 * authorization is removed.
	 */
	public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
	public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
	/**
	 * ALL_GROUPS_SELECTED_TRUE_TEXT and ALL_GROUPS_SELECTED_FALSE_TEXT end in the literal words
	 * "verdade" and "falso" rather than a placeholder, so a boolean is shown by choosing the key,
	 * not by formatting a value.
	 */
	public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";
	public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";
	/**
	 * The four home labels cover no access, partial access, full access, and no-plus-partial
	 * access together; PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL is that combined case, not a fourth
	 * state.
	 */
	public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
	public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL  = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
	public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
	public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
	/**
	 * Three permission families share one layout, per their texts: an unprefixed family for all
	 * permissions, T for task permissions and O for CLI and other permissions. Each has an "all"
	 * radio label, a "selected" radio label and an _SELECTED_TEXT pattern. MY_PERMISSIONS_LABEL
	 * sits among them but is not part of that radio layout.
	 */
	public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
	public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";
	public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
	/**
	 * The _SELECTED_TEXT and _SUM_SELECTED_TEXT patterns take one argument and end with a trailing
	 * space. Through MessageFormat with 12, ALL_T_PERMS_SELECTED_TEXT gives "Todas as permissões
	 * de tarefa: 12 " and ALL_T_PERMS_SUM_SELECTED_TEXT gives "Permissões de tarefa: 12 ". A
	 * Number formatted under a pt_BR locale uses a period for grouping, so 1200 reads "1.200".
	 */
	public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";
	public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
	public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
	public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";
	public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
	public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
	public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";
	/**
	 * Only the T and O families have _SUM_ variants; the unprefixed family has
	 * ALL_PERMS_SELECTED_TEXT alone.
	 */
	public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";
	public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";
	/**
	 * Neither confirmation takes an argument; each names its own button, "Terminar Sessão" or
	 * "Terminar Sessões", whose texts END_USER_SESSION_BUTTON_TEXT and
	 * END_USER_SESSIONS_BUTTON_TEXT return.
	 */
	public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
	public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";
	public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
	public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";
	/**
	 * AUTHUSERGP, AUTH_USER_GROUPS_WIZARD_TITLE and AUTHUSERGP_WELCOME_HEADING share the phrase
	 * for authorizing user groups, each with different surrounding words.
	 */
	public static final String AUTHUSERGP = "AUTHUSERGP";
	public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
	public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";
	/**
	 * USER_VIEW_AUTH_INSTRUCTIONS, AUTH_USER_GROUPS_WELCOME_DESCRIPTION, AUTH_SUMMARY_HELP and
	 * REMOVE_USERGP_CONFIRM2 each put {0} directly before the fixed word "Server", so the caller
	 * supplies only the name in front: "X" gives "...acessar o X Server...".
	 */
	public static final String USER_VIEW_AUTH_INSTRUCTIONS = "USER_VIEW_AUTH_INSTRUCTIONS";
	public static final String USER_GROUPS = "USER_GROUPS"; 
	/**
	 * AUTHORIZE returns "Autorizar Grupos..." while AUTHUSERGP returns the longer "Autorizar
	 * Grupos de Usuários"; they are separate keys.
	 */
	public static final String AUTHORIZE = "AUTHORIZE";
	public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
	/**
	 * The instruction tells the user to separate typed group names with commas, and
	 * AUTH_USER_GROUPS_EXAMPLE shows three names joined by commas with no space after each;
	 * splitting that input happens outside this bundle.
	 */
	public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION";
	/**
	 * MY_PERMISSIONS_INSTRUCTION and MY_PERMISSIONS_DESCRIPTION hold a fixed product name in their
	 * text rather than a placeholder, unlike the {0} Server texts nearby, so no argument can
	 * change that name.
	 */
	public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
	public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
	public static final String  AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
	public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
	public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
	/**
	 * The 10 in AUTH_USER_GROUPS_DISPLAY_INFO is literal text, not a placeholder, so it does not
	 * follow any limit set in code.
	 */
	public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
	public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
	public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";
	public static final String REMOVE_USERGP = "REMOVE_USERGP";
	public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
	/**
	 * REMOVE_USERGP_CONFIRM1 takes two arguments: the group name inside doubled single quotes,
	 * which MessageFormat turns into single apostrophes, and {1} before the question mark. "G1"
	 * and "X" give "...grupo de usuários 'G1' do X?". REMOVE_USERGP_CONFIRM2 follows with one
	 * argument before "Server".
	 */
	public static final String REMOVE_USERGP_CONFIRM1 ="REMOVE_USERGP_CONFIRM1";
	public static final String REMOVE_USERGP_CONFIRM2 ="REMOVE_USERGP_CONFIRM2";
	/**
	 * REMOVE_USERGP_WARNING takes no argument. It says authorization stays on subgroups that were
	 * authorized explicitly before their parent group was.
	 */
	public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";

	/**
	 * CREATE_GROUP_TASK_TITLE names its object as "Criar Grupo...", whereas CREATE_USER_TASK_TITLE
	 * returns just "Criar..."; the other group task titles and descriptions here are short phrases
	 * without arguments.
	 */
	public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
	public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
	public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
	public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
	public static final String CREATE_USER_TASK_DESC =  "CREATE_USER_TASK_DESC";
	public static final String CREATE_GROUP_TASK_DESC =  "CREATE_GROUP_TASK_DESC";
	public static final String EDIT_GROUP_TASK_DESC =  "EDIT_GROUP_TASK_DESC";
	/**
	 * NO_EXTENDEDATTR_USER_GP is a full sentence for a user or group with no extended attributes;
	 * EXTENDED_USER_ATTRIBUTES and EXTENDED_USER_ATTRIBUTUTES_DESC further down are the section
	 * caption and description.
	 */
	public static final String NO_EXTENDEDATTR_USER_GP  = "NO_EXTENDEDATTR_USER_GP";

	/**
	 * ID_MESSAGE_001 to ID_MESSAGE_014 follow the same rule as ID_MESSAGE_021 onward: the ATKSEC
	 * number inside the text equals the constant's suffix, here 001, 002 and 010 to 014.
	 */
	public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
	public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";
	public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
	public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
	public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
	public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
	/**
	 * The 128-character limit appears as literal text in ID_MESSAGE_014, not as a placeholder, so
	 * it does not follow any limit enforced elsewhere.
	 */
	public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";

	// Message IDs for copy role feature start here.
	public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
	/**
	 * The texts of ID_MESSAGE_201 to ID_MESSAGE_203 carry ATKSEC201E to ATKSEC203E. 201 asks for
	 * at least one role, 202 reports a failed copy, and 203 says the selected user has no copyable
	 * roles.
	 */
	public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
	public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";

	// Message Ids for copy role feature end here.

	// Message Ids for displaying informational messages (start)
	public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
	/**
	 * ID_MESSAGE_302 and ID_MESSAGE_303 are alternative copy results: 302 says resource
	 * assignments were copied as well, while 303 says they were not and explains how to assign
	 * them by hand. ID_MESSAGE_301 is the short single-role form.
	 */
	public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
	public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";
	/**
	 * From ID_MESSAGE_502 to ID_MESSAGE_507 the ATKSEC number again equals the suffix. 506 and 507
	 * are the success and failure texts for removing a user group's authorization, and 504 and 505
	 * cover an invalid group entry and an empty one.
	 */
	public static final String ID_MESSAGE_502 = "ID_MESSAGE_502";
	public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
	public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
	public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
	public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";
	public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";

	/**
	 * The _OS, _LDAP and _LDAPOS failure keys carry ATKSEC600E to ATKSEC626E in declaration order,
	 * so their numbers have no relation to any ID_MESSAGE suffix. This block runs create, delete,
	 * update, giving 600 to 602 for users and 603 to 605 for groups.
	 */
	public static final String USER_CREATION_FAILURE_OS  = "USER_CREATION_FAILURE_OS";
	public static final String USER_DELETION_FAILURE_OS  = "USER_DELETION_FAILURE_OS";
	public static final String USER_UPDATION_FAILURE_OS  = "USER_UPDATION_FAILURE_OS";
	public static final String USERGP_CREATION_FAILURE_OS  = "USERGP_CREATION_FAILURE_OS";
	public static final String USERGP_DELETION_FAILURE_OS  = "USERGP_DELETION_FAILURE_OS";
	public static final String USERGP_UPDATION_FAILURE_OS  = "USERGP_UPDATION_FAILURE_OS";

	/**
	 * The LDAP block runs create, update, delete, a different order from the OS block above: 606
	 * to 608 are user create, update and delete, and 609 to 611 the same for groups. A code
	 * therefore cannot be read off the key's position relative to its OS twin.
	 */
	public static final String USER_CREATION_FAILURE_LDAP  = "USER_CREATION_FAILURE_LDAP";
	public static final String USER_UPDATION_FAILURE_LDAP  = "USER_UPDATION_FAILURE_LDAP";
	public static final String USER_DELETION_FAILURE_LDAP  = "USER_DELETION_FAILURE_LDAP";
	public static final String USERGP_CREATION_FAILURE_LDAP  = "USERGP_CREATION_FAILURE_LDAP";
	public static final String USERGP_UPDATION_FAILURE_LDAP  = "USERGP_UPDATION_FAILURE_LDAP";
	public static final String USERGP_DELETION_FAILURE_LDAP  = "USERGP_DELETION_FAILURE_LDAP";

	/**
	 * ATKSEC612E to ATKSEC615E cover reading group and user properties from LDAP or the OS
	 * registry; USER_REGISTRY_IMPLNF, PARSE_ERROR and META_DATA_NF continue with 616 to 618.
	 */
	public static final String USERGP_GET_FAILURE_LDAP = "USERGP_GET_FAILURE_LDAP";
	public static final String USERGP_GET_FAILURE_OS = "USERGP_GET_FAILURE_OS";
	public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";
	public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";
	public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";
	public static final String PARSE_ERROR = "PARSE_ERROR";
	public static final String META_DATA_NF = "META_DATA_NF";
	/**
	 * The _LDAPOS keys, 619 to 625, word their failures as involving LDAP or the operating system,
	 * while USER_GET_FAILURE_LDAPOS and USERGP_GET_FAILURE_LDAPOS name no registry in their text
	 * at all.
	 */
	public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";
	public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
	public static final String USERGP_CREATION_FAILURE_LDAPOS = "USERGP_CREATION_FAILURE_LDAPOS";
	public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS";
	public static final String USERGP_DELETION_FAILURE_LDAPOS = "USERGP_DELETION_FAILURE_LDAPOS";
	public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";
	public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS";
	/**
	 * LDAP_OR_OS_NOT_INITALIZED, used with its spelling as it stands, carries ATKSEC626E and
	 * states that neither registry was configured.
	 */
	public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";

	/**
	 * Unlike the other ID_MESSAGE constants, this one's text carries ATKSEC629W rather than a code
	 * matching its 304 suffix. A search for a code shown to a user must look in the texts, not at
	 * constant names.
	 */
	public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";

	/**
	 * MESSAGE_PASSWORD_NULL's text carries ATKSEC508E, a number in the 5xx range, though it is
	 * declared apart from ID_MESSAGE_507.
	 */
	public static final String MESSAGE_PASSWORD_NULL= "MESSAGE_PASSWORD_NULL";

	/**
	 * RESOURCE_PROMPT_LABEL and ASSIGNED_ROLE_PROMPT_LABEL are captions without colons, unlike
	 * RESOURCE_GROUPS_LABEL.
	 */
	public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
	public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";

	/**
	 * The same sentence as the create-user and create-group access panels, but {0} here names a
	 * user or a group, and the text keeps a trailing space after the placeholder.
	 */
	public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION = "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";
	/**
	 * EXTENDED_USER_ATTRIBUTUTES_DESC is spelled with an extra UT and must be requested that way;
	 * its text speaks of extended user properties, while the caption above says extended
	 * attributes.
	 */
	public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
	public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";
	/**
	 * ATKSEC630E, with {0} as the upper end of an accepted range that starts at a literal 1. The
	 * \" pairs are Java string escapes for double quotes, which MessageFormat leaves alone; only
	 * single quotes would need doubling. With the argument 90 the range reads "entre 1 e 90", and
	 * a Number formatted under a pt_BR locale, such as 1000, reads "1.000".
	 */
	public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";

	/**
	 * Its text carries an ATKCOR code, not ATKSEC, and quotes the argument with doubled single
	 * quotes, so formatting with "abc" yields "O valor em 'abc' não é válido.".
	 */
	public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";

	/**
	 * Declared and listed last, far from ID_MESSAGE_021 to ID_MESSAGE_032, though its text carries
	 * ATKSEC033E, the next number in that run. It states that a default role and resource-group
	 * pairing cannot be removed for a user.
	 */
	public static final String ID_MESSAGE_033 	= "ID_MESSAGE_033"; //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this once per bundle instance, on the first key lookup, and copies
	 * every row into a hash map; later lookups read only the map. A row with a null key or value
	 * makes that load throw NullPointerException, and if a key appeared twice the later row would
	 * win. getKeys also comes from that map, so its order does not follow the table.
	 */
	@Override
	public Object[][] getContents() {
      // Returns the one shared static array on every call rather than building a new one, so every
      // instance of this bundle reads the same rows.
      return CONTENTS;
   }
  /**
   * Each row is a two-element {String key, String value} pair. Since every value is a String,
   * getString succeeds for each listed key, while getStringArray on one of them would throw
   * ClassCastException. The initializer runs during class initialization, before any instance can
   * call getContents. A key constant left out of these rows resolves only through a parent bundle,
   * or getString throws MissingResourceException.
   */
  private static final Object[][] CONTENTS = {

	{NAME,"Nome"},
	{CATEGORY,"Tipo"},
	{DOMAIN,"Dom\u00ednio"},
	{STATE,"Estado"},
	{STATE_ACTIVE,"Ativo"},
	{STATE_ACTIVE_NUMBER,"Ativo ( {0} )"},
	{STATE_OFFLINE,"Off-line"},
	{STATE_LOCKED,"Bloqueado"},
	{DESCRIPTION,"Descri\u00e7\u00e3o"},
	{FULL_NAME,"Nome Completo"},
	{EMAIL_ADDRESS,"Endere\u00e7o de E-mail"},
	{PHONE_NUMBER,"N\u00famero de Telefone"},
	{HOME_PHONE_NUMBER,"N\u00famero de Telefone Residencial"},
	{MOBILE_PHONE_NUMBER,"N\u00famero de Telefone Celular"},
	{PAGER_NUMBER,"N\u00famero do Pager"},
	{FAX_FIELD_LDAP,"N\u00famero do Fax"},
	{COUNTRY_FIELD_LDAP,"Nome do Pa\u00eds"},
	{ZIP_CODE_FIELD_LDAP,"C\u00f3digo de Endere\u00e7amento Postal"},
	{SESSION_LOGIN_DATE,"Data do Login"},
	{SESSION_LOGIN_ADDRESS,"Endere\u00e7o de Login"},
	{USER_VIEW_INSTRUCTIONS,"Gerenciar usu\u00e1rios e grupos autorizados e seus acessos a sistemas e tarefas."},
	{ROLE_VIEW_INSTRUCTIONS,"Gerenciar as fun\u00e7\u00f5es que podem ser designadas aos usu\u00e1rios."},
	{CHANGE_PASSWORD,"Alterar Senha"},
	{CHANGE_PASSWORD_DESCRIPTION,"Essa tarefa alterar\u00e1 a senha para o usu\u00e1rio especificado."},
	{RESET_PASSWORD,"Reconfigura\u00e7\u00e3o de Senha"},
	{GENERATE_PASSWORD,"Gerar Senha"},

	{ROLES,"Fun\u00e7\u00f5es"},
	{ROLE,"Fun\u00e7\u00f5es"},
	{ROLE_LABEL,"Fun\u00e7\u00f5es:"},
	{DISPLAY_ROLES_FOR_USER_TASK_DESC,"Exibe as fun\u00e7\u00f5es associadas ao usu\u00e1rio selecionado."},
	{RESOURCE_GROUPS_LABEL,"Grupos de Recursos:"},
	{TASK,"Tarefa"},
	{RESOURCE,"Recurso"},
	{USERS,"Usu\u00e1rios"},
	{USER_TYPE,"Tipo"},
	{INDIVIDUAL,"Individual"},
	{GROUP,"Grupo"},
	{USER_ROLES,"Fun\u00e7\u00f5es do Usu\u00e1rio"},
	{ROLE_PROMPT,"Fun\u00e7\u00e3o do Usu\u00e1rio"},
	{ADD_BUTTON,"Incluir >"},
	{REMOVE_BUTTON,"Remover"},
	{USERS_TAB_TITLE,"Usu\u00e1rios"},
	{GROUPS_TAB_TITLE,"Grupos"},
	{GROUP_MEMBERSHIP,"Associa\u00e7\u00e3o do Grupo"},
	{GROUP_MEMBERS,"Membros do Grupo"},
	{PROPERTIES,"Propriedades"},
	{SYSTEM_SUPPLIED,"Fornecido pelo Sistema"},
	{YES,"Sim"},
	{NO,"N\u00e3o"},
	{FINISH,"Concluir"},
	{CANCEL,"Cancelar"},
	{OK,"OK"},
	{ACTIVE_SESSIONS,"Sess\u00f5es Ativas"},
	{ASSIGN_USER_ACESS_TASK_TITLE,"Designar Acesso de Usu\u00e1rio..."},
	{ASSIGN_USER_ACESS_TASK_DESC,"Designar um conjunto de fun\u00e7\u00f5es a um usu\u00e1rio"},
	{ASSIGN_GROUP_TASK_TITLE,"Designar Grupo..."},
	{ASSIGN_GROUP_TASK_DESC,"Atualize os grupos associados a uma fun\u00e7\u00e3o designada a um usu\u00e1rio."},
	{COPY_ROLE_TO_USER_TASK_TITLE,"Copiar Fun\u00e7\u00e3o para o Usu\u00e1rio..."},
	{COPY_ROLE_TO_USER_TASK_DESC,"Copiar fun\u00e7\u00e3o e designa\u00e7\u00f5es de permiss\u00e3o de um usu\u00e1rio para outro."},
	{REMOVE_ROLE_FROM_USER_TASK_TITLE,"Remover..."},
	{REMOVE_ROLE_FROM_USER_TASK_DESC,"Remover fun\u00e7\u00f5es selecionadas de um usu\u00e1rio."},
	{COPY_ROLE_TASK_TITLE,"Criar Como..."},
	{COPY_ROLE_TASK_DESC, "Criar uma fun\u00e7\u00e3o como a fun\u00e7\u00e3o selecionada."},
	{CREATE_ROLE_LIKE_NAME, "C\u00f3pia de {0} "},
	{CREATE_ROLE_TASK_TITLE,"Criar..."},
	{CREATE_ROLE_TASK_DESC,"Crie uma nova fun\u00e7\u00e3o."},
	{DELETE_ROLE_TASK_TITLE,"Excluir"},
	{DELETE_ROLE_TASK_DESC,"Excluir uma fun\u00e7\u00e3o."},
	{EDIT_ROLE_TASK_TITLE,"Editar..."},
	{EDIT_ROLE_TASK_DESC,"Editar uma fun\u00e7\u00e3o."},
	{EDIT_RESOURCE_GROUPS_TASK_TITLE,"Editar..."},
	{EDIT_RESOURCE_GROUPS_TASK_DESC,"Editar grupos de recursos para uma fun\u00e7\u00e3o"},
	{EDIT_USER_TASK_TITLE,"Editar..."},
	{EDIT_USER_TASK_DESC,"Editar um usu\u00e1rio."},
	{OLD_PASSWORD_FIELD,"Senha Antiga"},
	{NEW_PASSWORD_FIELD,"Nova Senha"},
	{CONFIRM_NEW_PASSWORD_FIELD,"Confirmar Nova Senha"},
	{ASSIGN_ROLE_TASK_TITLE,"Designar Fun\u00e7\u00e3o..."},
	{ROLE_VIEW_TASK_TITLE,"Visualizar..."},
	{ROLE_VIEW_TASK_DESC,"Visualizar fun\u00e7\u00e3o selecionada."},
	{ASSIGN_ROLE_TASK_DESC,"Designar uma fun\u00e7\u00e3o para um usu\u00e1rio."},
	{COPY_EXISTING_ROLE_TASK_TITLE,"Copiar Fun\u00e7\u00e3o Existente..."},
	{COPY_EXISTING_ROLE_TASK_DESC,"Copiar uma fun\u00e7\u00e3o existente para um usu\u00e1rio"},
	{SET_ROLE_AS_DEFAULT_TASK_TITLE,"Configurar como padr\u00e3o"},
	{SET_ROLE_AS_DEFAULT_TASK_DESC,"Configurar uma fun\u00e7\u00e3o como a padr\u00e3o"},
	{SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE,"Configurar como n\u00e3o padr\u00e3o"},
	{SET_ROLE_AS_NOT_DEFAULT_TASK_DESC,"Configurar uma fun\u00e7\u00e3o como n\u00e3o padr\u00e3o"},

	{END_USER_SESSION_TASK_TITLE,"Terminar Sess\u00e3o"},
	{END_USER_SESSIONS_TASK_TITLE,"Terminar Sess\u00e3o..."},
	{END_USER_SESSION_TASK_DESC,"Terminar sess\u00e3o de console do outro usu\u00e1rio"},
	{USER_SESSION_PROPERTY_TAB_TASK_TITLE,"Sess\u00f5es Ativas"},

	{REQUIRED_FIELD,"Campo necess\u00e1rio"},
	{CREATE_ROLE_WIZARD_TITLE,"Assistente para Criar Fun\u00e7\u00e3o"},

	{CREATE_USER_WIZARD_TITLE,"Assistente para Criar Usu\u00e1rio"},
	{WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION,"Bem-vindo ao assistente Criar Usu\u00e1rio."},
	{CREATE_USER_WIZARD_TITLE_WELCOME_JSP,"Use esse assistente para criar uma conta do usu\u00e1rio no registro do sistema."},
	{CREATE_USER_WIZARD_GUIDE_WELCOME_JSP,"Use esse assistente para criar uma conta do usu\u00e1rio no registro do sistema."},
	{CREATE_USER_WIZARD_SHOW_WELCOME_JSP,"Mostrar esta p\u00e1gina de boas-vindas da pr\u00f3xima vez"},
	{CREATE_USER_GENERAL_PANEL_TITLE,"Geral"},
	{CREATE_USER_GENERAL_PANEL_DESCRIPTION,"Fornecer informa\u00e7\u00f5es gerais para o usu\u00e1rio."},
	{CREATE_USER_USERPROPERTIES1_TOC_TITLE,"Propriedades do Usu\u00e1rio 1"},
	{CREATE_USER_USERPROPERTIES_PANEL_TITLE,"Propriedades do Usu\u00e1rio"},
	{CREATE_USER_USERPROPERTIES2_TOC_TITLE,"Propriedades do Usu\u00e1rio 2"},
	{CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,"Fornecer informa\u00e7\u00f5es adicionais e opcionais para o usu\u00e1rio."},
	{CREATE_USER_ACCSETTINGS_PANEL_TITLE,"Configura\u00e7\u00f5es da Conta"},
	{CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,"Especificar as configura\u00e7\u00f5es opcionais para a conta."},
	{CREATE_USER_OS_SETTINGS_WIZARD_TITLE,"Configura\u00e7\u00f5es do Sistema Operacional"},
	{CREATE_USER_OS_SETTINGS_PANEL_TITLE,"Configura\u00e7\u00f5es do SO"},
	{CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,"Especificar as configura\u00e7\u00f5es opcionais para o sistema operacional."},
	{CREATE_USER_USER_ACCESS_WIZARD_TITLE,"Acesso de Usu\u00e1rio"},
	{CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,"Selecione um n\u00edvel de acesso pr\u00e9-definido para o novo usu\u00e1rio ou selecione Customizado para especificar os grupos, fun\u00e7\u00f5es s grupos de recursos do usu\u00e1rio."},
	{CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,"O n\u00edvel de acesso \u00e9 determinado pela associa\u00e7\u00e3o do grupo de usu\u00e1rio e pela designa\u00e7\u00e3o de fun\u00e7\u00e3o"},
	{CREATE_USER_GRPASSIGNMENT_PANEL_TITLE,"Designa\u00e7\u00e3o de Grupo"},
	{CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,"Aqui o usu\u00e1rio pode, opcionalmente, selecionar um ou mais grupos de usu\u00e1rios ao qual o novo usu\u00e1rio ir\u00e1 pertencer."},
	{CREATE_USER_CUSTOMACCESS_PANEL_TITLE,"Acesso Customizado"},
	{CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,"Selecione as fun\u00e7\u00f5es e os grupos de recursos para os quais essas fun\u00e7\u00f5es se aplicam para o usu\u00e1rio {0} "},
	{CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,"Selecione os grupos sobre os quais o usu\u00e1rio tem autoridade."},
	{CREATE_USER_SUMMARY_PANEL_DESCRIPTION,"Voc\u00ea especificou as seguintes configura\u00e7\u00f5es para esta conta do usu\u00e1rio:"},
	{EDIT_USER_WIZARD_TITLE,"Assistente para Editar Usu\u00e1rio"},
	{WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION,"Bem-vindo ao assistente Editar Usu\u00e1rio."},
	{EDIT_USER_WIZARD_TITLE_WELCOME_JSP,"Use esse assistente para editar uma conta do usu\u00e1rio no registro do sistema."},
	{EDIT_USER_WIZARD_GUIDE_WELCOME_JSP,"Use esse assistente para editar uma conta do usu\u00e1rio no registro do sistema."},
	{DELETE_USER_TASK_TITLE,"Excluir..."},
	{DELETE_USER_TASK_DESC,"Remover a configura\u00e7\u00e3o de conta do usu\u00e1rio especificada"},
	{DELETE_USER_CONFIRM,"Tem certeza de que deseja excluir as seguintes contas do usu\u00e1rio: {0}?"},
	{REFRESH_USER_CONFIRM,"A atualiza\u00e7\u00e3o dos usu\u00e1rios ressincronizar\u00e1 todos os dados do usu\u00e1rio. Essa opera\u00e7\u00e3o levar\u00e1 alguns minutos para ser conclu\u00edda. Tem certeza de que deseja atualizar os usu\u00e1rios?"},
	{REFRESH_GROUP_CONFIRM,"A atualiza\u00e7\u00e3o dos grupos de usu\u00e1rios ressincronizar\u00e1 todos os dados do grupo de usu\u00e1rios. Essa opera\u00e7\u00e3o levar\u00e1 alguns minutos para ser conclu\u00edda. Tem certeza de que deseja atualizar os grupos de usu\u00e1rios?"},
	{REFRESH_USERCOLLECTION_TITLE,"Atualizar"},
	{REFRESH_USER_COLLECTION_TASK_DESC,"Atualize dados do usu\u00e1rio ou grupo de usu\u00e1rios"},
	{LOCK_USER_TASK_TITLE,"Bloqueio"},
	{LOCK_USER_TASK_DESC,"Bloqueie a configura\u00e7\u00e3o da conta do usu\u00e1rio especificada."},
	{LOCK_USER_CONFIRM,"Tem certeza de que deseja bloquear as seguintes contas do usu\u00e1rio: {0}?"},
	{UNLOCK_USER_TASK_TITLE,"Desbloquear"},
	{UNLOCK_USER_TASK_DESC,"Desbloqueie a configura\u00e7\u00e3o de conta do usu\u00e1rio especificada"},
	{UNLOCK_USER_CONFIRM,"Tem certeza de que deseja desbloquear as seguintes contas do usu\u00e1rio: {0}?"},
	{DELETE_GROUP_TASK_DESC,"Remove as contas Grupo selecionadas do registro."},
	{DELETE_GROUP_CONFIRM,"Tem certeza de que deseja excluir as seguintes contas do grupo: {0}?"},

	{ID_MESSAGE_021,"ATKSEC021E O nome de usu\u00e1rio j\u00e1 est\u00e1 em uso."},
	{ID_MESSAGE_022,"ATKSEC022E A senha n\u00e3o corresponde \u00e0 senha de confirma\u00e7\u00e3o."},
	{ID_MESSAGE_023,"ATKSEC023E O nome do grupo j\u00e1 est\u00e1 em uso."},
	{ID_MESSAGE_024,"ATKSEC024E Data de expira\u00e7\u00e3o da Conta incorreta."},
	{ID_MESSAGE_025,"ATKSEC025E Nenhum valor especificado para o campo de Senha Anterior."},
	{ID_MESSAGE_026,"ATKSEC026E Nenhum valor especificado para o campo Nova Senha ou Confirmar Nova Senha."},
	{ID_MESSAGE_027,"ATKSEC027E Senha Atual Incorreta."},
	{ID_MESSAGE_028,"ATKSEC028E A sele\u00e7\u00e3o de Fun\u00e7\u00e3o de Grupo de Recursos foi feita."},
	{ID_MESSAGE_029,"ATKSEC029E Nenhum Grupo de Recursos foi selecionado."},
	{ID_MESSAGE_030,"ATKSEC030E Nenhum grupo de recursos foi selecionado."},
	{ID_MESSAGE_031,"ATKSEC031E A senha inserida n\u00e3o satisfaz os crit\u00e9rios da pol\u00edtica de senha."},
	{ID_MESSAGE_032,"ATKSEC032I Alterar Senha n\u00e3o \u00e9 suportado neste registro."},

	{CREATE_GROUP_WIZARD_TITLE,"Assistente para Criar Grupo"},
	{WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION,"Bem-vindo ao assistente para Criar Grupo."},
	{CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP,"Use esse assistente para criar informa\u00e7\u00f5es de conta do grupo no registro do sistema."},
	{CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP,"Use esse assistente para criar informa\u00e7\u00f5es de conta do grupo no registro do sistema."},
	{CREATE_GROUP_GENERAL_PANEL_TITLE,"Geral"},
	{CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,"Forne\u00e7a informa\u00e7\u00f5es gerais para o grupo."},
	{CREATE_GROUP_MEMBERSHIP_PANEL_TITLE,"Associa\u00e7\u00e3o"},
	{CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,"Forne\u00e7a as informa\u00e7\u00f5es de associa\u00e7\u00e3o para o grupo. Selecione os usu\u00e1rios a serem membros desse grupo."},
	{CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE,"Designar Acesso"},
	{CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,"Selecione as fun\u00e7\u00f5es e os grupos de recursos para os quais essas fun\u00e7\u00f5es se aplicam para o grupo {0} "},
	{CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,"Voc\u00ea especificou as seguintes configura\u00e7\u00f5es para esta conta do grupo:"},
	{EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP,"Use esse assistente para editar informa\u00e7\u00f5es de conta do grupo no registro do sistema."},
	{EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP,"Use esse assistente para editar informa\u00e7\u00f5es de conta do grupo no registro do sistema."},
	{WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION,"Bem-vindo ao Assistente para Editar Grupo."},
	{EDIT_GROUP_WIZARD_TITLE,"Assistente para Editar Grupo"},
	{EDIT_ROLE_WIZARD_TITLE,"Assistente para Editar Fun\u00e7\u00e3o"},
	{EDIT_ASSIGN_ROLE_WIZARD_TITLE,"Assistente Editar Fun\u00e7\u00e3o Designada - Modifique quais grupos s\u00e3o designados \u00e0 fun\u00e7\u00e3o ''{0}'' para o usu\u00e1rio ''{1}''"},
	{ASSIGN_ROLE_WIZARD_TITLE,"Assistente para Designar Fun\u00e7\u00e3o - {0} "},
	{ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE,"Grupos"},
	{ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION ,"Selecione os grupos aos quais a fun\u00e7\u00e3o se aplica."},

	{WELCOME_TITLE,"Bem-vindo"},
	{WELCOME_HEADING,"Bem-vindo ao Assistente para Criar Fun\u00e7\u00e3o."},
	{WELCOME_USERCREATE_HEADING,"Bem-vindo ao Assistente para Criar Usu\u00e1rio."},
	{WELCOME_EDITUSER_HEADING,"Bem-vindo ao Assistente para Editar Usu\u00e1rio."},
	{WELCOME_GROUPCREATE_HEADING,"Bem-vindo ao Assistente para Criar Grupo."},
	{ASSIGN_WELCOME_HEADING ,"Bem-vindo ao Assistente para Designar Fun\u00e7\u00e3o."},
	{ASSIGN_EDIT_WELCOME_HEADING ,"Bem-vindo ao Assistente para Editar Fun\u00e7\u00e3o Designada."},
	{WELCOME_DESCRIPTION,"Este assistente o ajudar\u00e1 a criar uma fun\u00e7\u00e3o. Uma fun\u00e7\u00e3o \u00e9 um conjunto de recursos de tarefa, fluxo de trabalho e aplicativo associados a um conjunto de recursos que podem ser designados aos usu\u00e1rios. Depois que uma fun\u00e7\u00e3o for designada a um usu\u00e1rio, o usu\u00e1rio ter\u00e1 acesso a todas as capacidades nos recursos associados que definem a fun\u00e7\u00e3o."},
	{ASSIGN_ROLE_WELCOME_DESCRIPTION ,"Este assistente o ajudar\u00e1 a designar uma fun\u00e7\u00e3o para um usu\u00e1rio.\n\n Para designar uma fun\u00e7\u00e3o para um usu\u00e1rio, voc\u00ea deve selecionar uma fun\u00e7\u00e3o e depois selecionar os grupos aos quais a fun\u00e7\u00e3o se aplica."},
	{ROLES_TAB_DESCRIPTION,"Para visualizar os recursos para os quais uma determinada fun\u00e7\u00e3o se aplica para esse grupo, selecione a fun\u00e7\u00e3o a partir da tabela abaixo."},
	{ROLES_TAB_DESCRIPTION_NEW,"Para remover uma fun\u00e7\u00e3o de um usu\u00e1rio, clique em Remover. \u00c9 poss\u00edvel remover apenas fun\u00e7\u00f5es designadas e n\u00e3o \u00e9 poss\u00edvel remover fun\u00e7\u00f5es impostas e fun\u00e7\u00f5es padr\u00e3o."},
	{WELCOME_SHOW_WELCOME,"Mostrar esta p\u00e1gina de Boas-Vindas da pr\u00f3xima vez."},
	{NAME_TITLE,"Nome"},
	{NAME_HEADING,"Especificar um nome e uma descri\u00e7\u00e3o para a fun\u00e7\u00e3o."},
	{NAME_FIELD,"Nome:"},
	{FULLNAME_FIELD,"Nome Completo"},
	{USERNAME_FIELD,"Nome do Usu\u00e1rio"},
	{USERNAME_FIELD_LDAP,"Nome de Usu\u00e1rio(uid)"},
	{COMMON_NAME_FIELD_LDAP,"Nome Comum(cn)"},
	{LAST_NAME_FIELD_LDAP,"Sobrenome(sn)"},
	{PASSWORD_FIELD,"Senha"},
	{CONFIRM_PASSWORD_FIELD,"Confirmar Senha"},
	{EMP_ID,"ID do Funcion\u00e1rio"},
	{DEPARTMENT,"Departamento"},
	{ADDRESS,"Endere\u00e7o"},
	{ADDRESS1,"Endere\u00e7o 1"},
	{ADDRESS2,"Endere\u00e7o 2"},
	{LINUX_DAYS_EXP_AFT,"Se a senha expirar, desative a conta ap\u00f3s (dias)"},
	{LINUX_DAYS_MUST_CHG_PWD_AFT,"Deve alterar a senha ap\u00f3s(dias)"},
	{LINUX_DAYS_MUST_KEEP_PWD,"Deve manter a senha por(dias)"},
	{LINUX_DAYS_WARN_BEFORE_PWD_EXP,"Aviso antes da senha expirar(days)"},
	{LINUX_PWD_LAST_CHG,"\u00daltima Altera\u00e7\u00e3o de Senha"},
	{LINUX_PWD_EXP_DATE,"Data de expira\u00e7\u00e3o da conta"},
	{LINUX_PROFILE_HEADER,"Shell"},
	{LINUX_HOMEFOLDER_HEADER,"Pasta Inicial"},
	{LINUX_SCRIPT_PATH,"Shell"},
	{LINUX_HOMEDIR,"Diret\u00f3rio Inicial"},
	{ACCESS_LEVEL_ADMINISTRATOR,"Administrador - um novo usu\u00e1rio recebeu os privil\u00e9gios de fun\u00e7\u00e3o SMAdministrator em todos os recursos"},
	{ACCESS_LEVEL_MANAGER,"Gerenciador - um novo usu\u00e1rio recebeu os privil\u00e9gios de fun\u00e7\u00e3o SMManager em todos os recursos"},
	{ACCESS_LEVEL_MONITOR,"Monitor - um novo usu\u00e1rio recebeu os privil\u00e9gios de fun\u00e7\u00e3o SMMonitor em todos os recursos"},
	{ACCESS_LEVEL_USER,"Usu\u00e1rio - um novo usu\u00e1rio recebeu os privil\u00e9gios de fun\u00e7\u00e3o SMUser em todos os recursos"},
	{ACCESS_LEVEL_CUSTOM,"Customizado"},
	{ADMINISTRATOR,"Administrador"},
	{SMMANAGER,"Gerenciador"},
	{SMMONITOR,"Monitor"},
	{SMUSER,"Usu\u00e1rio"},
	{MEMBERSHIP_HEADING,"Selecione os usu\u00e1rios a serem membros desse grupo."},
	{GROUPNAME_FIELD,"Nome do Grupo"},
	{GROUP_NAME_LDAP,"Nome do Grupo(cn)"},
	{GROUP_DESCRIPTION_LDAP,"Descri\u00e7\u00e3o"},
	{DESCRIPTION_FIELD,"Descri\u00e7\u00e3o:"},
	{EMBEDDED_ROLE_TITLE,"Fun\u00e7\u00f5es Aninhadas"},
	{ROLES_TITLE,"Fun\u00e7\u00f5es"},
	{EMBEDDED_ROLE_HEADING,"Opcional: Selecionar as fun\u00e7\u00f5es que esta fun\u00e7\u00e3o deve conter."},
	{EMBEDDED_ROLE_TEXT,"Uma fun\u00e7\u00e3o pode conter fun\u00e7\u00f5es criadas anteriormente.\n\n Selecione as fun\u00e7\u00f5es aninhadas que voc\u00ea deseja que esta fun\u00e7\u00e3o contenha e, em seguida, clique em Avan\u00e7ar."},
	{ASSIGN_ROLE_TEXT ,"Selecionar uma fun\u00e7\u00e3o existente na tabela a ser designada."},
	{PERMISSIONS_OTHER_CATEGORY,"Outro"},
	{TYPE_TITLE,"Tipo"},
	{TYPE_HEADING,"Selecionar o tipo de permiss\u00f5es que a fun\u00e7\u00e3o deve conter."},
	{TYPE_TEXT,"Uma fun\u00e7\u00e3o pode ser associada apenas a um tipo de permiss\u00e3o: tarefa ou recurso.\n\nSelecione o tipo de fun\u00e7\u00e3o que deseja criar e, em seguida, clique em Avan\u00e7ar."},
	{TASK_ROLE_TYPE,"Tipo de fun\u00e7\u00e3o da tarefa"},
	{RESOURCE_ROLE_TYPE,"Tipo de fun\u00e7\u00e3o do recurso"},
	{PERMISSIONS_TITLE,"Permiss\u00f5es"},
	{PERMISSIONS_HEADING,"Selecionar as permiss\u00f5es para a fun\u00e7\u00e3o."},
	{PERMISSIONS_TASK_TEXT,"Selecionar as permiss\u00f5es da tarefa a serem designadas a esta nova fun\u00e7\u00e3o."},
	{PERMISSIONS_TEXT,"Selecionar as permiss\u00f5es da tarefa, fluxo de trabalho e aplicativo a serem designadas a esta nova fun\u00e7\u00e3o."},
	{AVAILABLE_PERMISSIONS_FIELD,"Permiss\u00f5es dispon\u00edveis:"},
	{SELECTED_PERMISSIONS_FIELD,"Permiss\u00f5es selecionadas:"},
	{AVAILABLE_RESOURCE_GROUPS_FIELD,"Grupos dispon\u00edveis:"},
	{SELECTED_RESOURCE_GROUPS_FIELD,"Grupos selecionados:"},
	{SUMMARY_TITLE,"Resumo"},
	{SUMMARY_HEADING,"Uma fun\u00e7\u00e3o com as seguintes fun\u00e7\u00f5es ser\u00e1 criada quando voc\u00ea clicar em Concluir."},
	{ASSIGN_SUMMARY_HEADING,"As seguintes sele\u00e7\u00f5es foram feitas."},
	{ASSIGN_SUMMARY_DESCRIPTION,""},
	{ASSIGN_SUMMARY_ROlES ,"Fun\u00e7\u00f5es:"},
	{ASSIGN_SUMMARY_GROUPS ,"Grupos:"},
	{TYPE_FIELD,"Digite:"},
	{PERMISSIONS_FIELD,"Permiss\u00f5es:"},
	{NESTED_ROLES_FIELD,"Fun\u00e7\u00f5es aninhadas:"},
	{USER_FIELD,"Usu\u00e1rio:"},
	{ASSIGN_USER_ACCESS_PAGE_TITLE ,"Designar Acesso de Usu\u00e1rio"},

	{ROLE_TYPE_SYSTEM_DEFINED ,"Definido pelo Sistema"},
	{ROLE_TYPE_ADMIN_DEFINED ,"Definido pelo Administrador"},
	{ROLE_TYPE_NESTED ,"Aninhado"},
	{ROLE_TYPE_SINGLE_ROLE ,"Simples"},

	{ROLE_TYPE_ASSIGNED_BY_DEFAULT ,"Fun\u00e7\u00e3o Designada por Padr\u00e3o"},
	{ROLE_TYPE_ASSIGNED_BY_INHERITANCE ,"Fun\u00e7\u00e3o Herdada pela Associa\u00e7\u00e3o do Grupo"},
	{ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR ,"Fun\u00e7\u00e3o Designada pelo Administrador"},

	{ASSIGN_USER_ACCESS_PAGE_DESC,"Selecionar uma ou mais fun\u00e7\u00f5es a serem designadas a este usu\u00e1rio."},
	{DELETE_ROLE_CONFIRMATION,"Voc\u00ea optou por excluir esta fun\u00e7\u00e3o. Os usu\u00e1rios designados a esta fun\u00e7\u00e3o n\u00e3o ter\u00e3o mais acesso \u00e0s permiss\u00f5es definidas por esta fun\u00e7\u00e3o. Clique em Excluir para excluir a fun\u00e7\u00e3o ou em Cancelar para manter a fun\u00e7\u00e3o."},
	{DELETE_ROLES_CONFIRMATION,"Voc\u00ea optou por excluir estas fun\u00e7\u00f5es. Os usu\u00e1rios designados a estas fun\u00e7\u00f5es n\u00e3o ter\u00e3o mais acesso \u00e0s permiss\u00f5es definidas por estas fun\u00e7\u00f5es. Clique em Excluir para excluir as fun\u00e7\u00f5es ou em Cancelar para manter as fun\u00e7\u00f5es."},
	{REMOVE_ROLE_CONFIRMATION,"A remo\u00e7\u00e3o dessa fun\u00e7\u00e3o remover\u00e1 todas as combina\u00e7\u00f5es de grupo de recursos designadas a uma fun\u00e7\u00e3o. O usu\u00e1rio n\u00e3o ter\u00e1 mais acesso \u00e0s permiss\u00f5es definidas pela fun\u00e7\u00e3o. Clique em OK para remover a fun\u00e7\u00e3o desse usu\u00e1rio ou em Cancelar para reter a fun\u00e7\u00e3o."},
	{REMOVE_ROLE_CONFIRMATION_USERGROUP,"A remo\u00e7\u00e3o dessa fun\u00e7\u00e3o remover\u00e1 todas as combina\u00e7\u00f5es de grupo de recursos designadas a uma fun\u00e7\u00e3o. O grupo de usu\u00e1rios n\u00e3o ter\u00e1 mais acesso \u00e0s permiss\u00f5es definidas pela fun\u00e7\u00e3o. Clique em OK para remover a fun\u00e7\u00e3o desse grupo de usu\u00e1rios ou em Cancelar para reter a fun\u00e7\u00e3o."},
	{REMOVE_ROLES_CONFIRMATION,"A remo\u00e7\u00e3o dessas fun\u00e7\u00f5es remover\u00e1 todas as combina\u00e7\u00f5es de grupos de recursos atualmente designadas \u00e0 fun\u00e7\u00e3o. O usu\u00e1rio n\u00e3o ter\u00e1 mais acesso \u00e0s permiss\u00f5es definidas pela fun\u00e7\u00e3o. Clique em OK para remover as fun\u00e7\u00f5es desse usu\u00e1rio ou em Cancelar para reter as fun\u00e7\u00f5es."},
	{REMOVE_ROLES_CONFIRMATION_USERGROUP,"A remo\u00e7\u00e3o dessas fun\u00e7\u00f5es remover\u00e1 todas as combina\u00e7\u00f5es de grupos de recursos atualmente designadas \u00e0s fun\u00e7\u00f5es. O grupo de usu\u00e1rios n\u00e3o ter\u00e1 mais acesso \u00e0s permiss\u00f5es definidas pela fun\u00e7\u00e3o. Clique em OK para remover as fun\u00e7\u00f5es desse grupo de usu\u00e1rios ou em Cancelar para reter as fun\u00e7\u00f5es."},
	{MODIFY_ROLE_RELOGIN_INFORMATION,"Importante: se voc\u00ea modificou seu perfil do usu\u00e1rio ou as fun\u00e7\u00f5es ou grupos com os quais est\u00e1 associado, dever\u00e1 efetuar logoff de {0} e, em seguida, efetuar login novamente para ver as mudan\u00e7as."},
	{VIEW_ROLE_DESCRIPTION_TEXT,"Visualizar {0}''s permiss\u00f5es."},
	{COPY_ROLES_TO_USER_DESCRIPTION_TEXT,"Voc\u00ea pode copiar as designa\u00e7\u00f5es de fun\u00e7\u00e3o listadas de um usu\u00e1rio existente para um usu\u00e1rio diferente. Na lista drop-down, selecione o usu\u00e1rio para o qual copiar as fun\u00e7\u00f5es."},
	{COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT,"Voc\u00ea pode copiar as designa\u00e7\u00f5es de fun\u00e7\u00e3o listadas de um usu\u00e1rio existente para um usu\u00e1rio diferente. Na lista drop-down, selecione o usu\u00e1rio para o qual copiar a fun\u00e7\u00e3o."},
	{COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT,"Voc\u00ea pode copiar as designa\u00e7\u00f5es de fun\u00e7\u00e3o de um usu\u00e1rio existente para um usu\u00e1rio diferente. Na lista drop-down, selecione o usu\u00e1rio para o qual copiar as fun\u00e7\u00f5es e, em seguida, selecione as fun\u00e7\u00f5es a serem copiadas."},
	{COPY_ROLES_TO_USER_FROM_USER_TEXT,"Copiar de:"},
	{COPY_ROLES_TO_USER_TO_USER_TEXT,"Copiar para:"},
	{OK_BUTTON_TEXT,"OK"},

	{RESET_PASSWORD_MESSAGE,"Selecione Gerar Senha para gerar aleatoriamente uma nova senha para usu\u00e1rio: {0} "},
	{NEW_PASSWORD_MESSAGE,"A senha para o usu\u00e1rio foi alterada para o valor acima. Registre essa senha porque n\u00e3o \u00e9 poss\u00edvel recuper\u00e1-la depois de fechar esta janela"},
	{GENERATE_PASSWORD_BUTTON_TEXT,"Gerar Senha"},
	{CLOSE_BUTTON_TEXT,"Fechar"},
	{REMOVE_BUTTON_TEXT,"Remover"},
	{DELETE_BUTTON_TEXT,"Excluir"},
	{SELECTED_GROUPS_TEXT,"Grupos de recursos selecionados (Observa\u00e7\u00e3o: A sele\u00e7\u00e3o de um grupo-pai n\u00e3o designa acesso a seu filho automaticamente)"},
	{ALL_RESOURCES_TEXT,"Todos os grupos de recursos"},
	{ALL_GROUPS_SELECTED_TRUE_TEXT,"Todos os grupos: verdade"},
	{ALL_GROUPS_SELECTED_FALSE_TEXT,"Todos os grupos: falso"},
	{LOCKED_RESOURCES_HOME_LABEL,"Sistemas sem Acesso"},
	{PARTIAL_LOCKED_RESOURCES_HOME_LABEL ,"Sistemas com Acesso Parcial"},
	{UNLOCKED_RESOURCES_HOME_LABEL,"Sistemas com Acesso Total"},
	{PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL,"Sistemas sem Acesso e com Acesso Parcial"},
	{ALL_PERMISSIONS_RADIO_LABEL,"Todas as permiss\u00f5es"},
	{SELECTED_PERMISSIONS_RADIO_LABEL,"Permiss\u00f5es selecionadas"},
	{MY_PERMISSIONS_LABEL,"Minhas Permiss\u00f5es"},
	{ALL_PERMS_SELECTED_TEXT,"Todas as permiss\u00f5es: {0} "},
	{ALL_T_PERMISSIONS_RADIO_LABEL,"Todas as permiss\u00f5es de tarefa"},
	{SELECTED_T_PERMISSIONS_RADIO_LABEL,"Permiss\u00f5es de tarefa selecionadas"},
	{ALL_T_PERMS_SELECTED_TEXT,"Todas as permiss\u00f5es de tarefa: {0} "},
	{ALL_O_PERMISSIONS_RADIO_LABEL,"Todas as permiss\u00f5es de CLI e outras"},
	{SELECTED_O_PERMISSIONS_RADIO_LABEL,"Permiss\u00f5es de CLI selecionadas e outras"},
	{ALL_O_PERMS_SELECTED_TEXT,"Todas as permiss\u00f5es de CLI e outras: {0} "},
	{ALL_T_PERMS_SUM_SELECTED_TEXT,"Permiss\u00f5es de tarefa: {0} "},
	{ALL_O_PERMS_SUM_SELECTED_TEXT,"CLI e outras permiss\u00f5es: {0} "},
	{END_USER_SESSION_CONFIRM,"Voc\u00ea selecionou terminar a sess\u00e3o deste usu\u00e1rio. Esta sess\u00e3o ser\u00e1 encerrada e o usu\u00e1rio ter\u00e1 que efetuar login novamente. Clique em Terminar Sess\u00e3o para efetuar logout deste usu\u00e1rio ou Cancelar para manter o usu\u00e1rio com login efetuado."},
	{END_USER_SESSIONS_CONFIRM,"Voc\u00ea selecionou terminar as sess\u00f5es deste usu\u00e1rio. Estas sess\u00f5es ser\u00e3o encerradas e o usu\u00e1rio ter\u00e1 que efetuar login novamente. Clique em Terminar Sess\u00f5es para efetuar logout deste usu\u00e1rio ou Cancelar para manter o usu\u00e1rio com login efetuado."},
	{END_USER_SESSION_BUTTON_TEXT,"Terminar Sess\u00e3o"},
	{END_USER_SESSIONS_BUTTON_TEXT,"Terminar Sess\u00f5es"},
	{AUTHUSERGP,"Autorizar Grupos de Usu\u00e1rios"},
	{AUTH_USER_GROUPS_WIZARD_TITLE,"Assistente para Autorizar Grupos de Usu\u00e1rios"},
	{AUTHUSERGP_WELCOME_HEADING,"Bem-vindo ao Assistente para Autorizar Grupos de Usu\u00e1rios"},
	{USER_VIEW_AUTH_INSTRUCTIONS,"\u00c9 poss\u00edvel autorizar grupos de usu\u00e1rios n\u00e3o autorizados existentes a acessar o {0} Server ou remover a autoriza\u00e7\u00e3o para os grupos de usu\u00e1rios que possuem acesso."},
	{USER_GROUPS,"Grupos de Usu\u00e1rios"},
	{AUTHORIZE,"Autorizar Grupos..."},
	{AUTH_USER_GROUPS_WELCOME_DESCRIPTION,"Esse assistente ajuda a autorizar grupos de usu\u00e1rios existentes a acessar o {0} Server. \u00c9 poss\u00edvel autorizar um ou mais grupos de usu\u00e1rios."},
	{AUTH_USER_GROUPS_INSTRUCTION , "Para autorizar grupos de usu\u00e1rios, selecione um ou mais grupos de usu\u00e1rios a partir da lista. Se os grupos de usu\u00e1rios n\u00e3o estiverem listados, digite os nomes do grupo de usu\u00e1rios no campo Grupos de Usu\u00e1rios. Separe os nomes por v\u00edrgulas."},
	{MY_PERMISSIONS_INSTRUCTION,"Exibe todas as permiss\u00f5es para o usu\u00e1rio da interface da web do Systems Director."},
	{MY_PERMISSIONS_DESCRIPTION,"Visualizar todas as permiss\u00f5es para o usu\u00e1rio do Systems Director."},
	{AUTH_USER_GROUPS_TEXT,"Grupos de usu\u00e1rios:"},
	{AUTH_USER_GROUPS_EXAMPLE,"(ex., User Group1,User Group2,User Group3)"},
	{SELECT_USERGP_TEXT,"Selecione um ou mais grupos de usu\u00e1rios a partir da seguinte lista."},
	{AUTH_USER_GROUPS_DISPLAY_INFO,"Essa lista exibe um m\u00e1ximo de 10 grupos de usu\u00e1rios. Para autorizar outros grupos de usu\u00e1rios, digite os nomes no campo Grupos de Usu\u00e1rios."},
	{AUTH_SUMMARY_HEADING,"Os seguintes grupos de usu\u00e1rios foram selecionados:"},
	{AUTH_SUMMARY_HELP,"Depois que os grupos de usu\u00e1rios forem autorizados para o {0} Server, \u00e9 poss\u00edvel designar fun\u00e7\u00f5es e usu\u00e1rios para eles."},
	{REMOVE_USERGP,"Remover a Autoriza\u00e7\u00e3o do Grupo"},
	{REMOVE_USERGP_DESC , "Remover a Autoriza\u00e7\u00e3o do Grupo de Usu\u00e1rios"},
	{REMOVE_USERGP_CONFIRM1 ,"Tem certeza de que deseja remover a autoriza\u00e7\u00e3o para o grupo de usu\u00e1rios ''{0}'' do {1}?"},
	{REMOVE_USERGP_CONFIRM2 ,"Os usu\u00e1rios designados a este grupo n\u00e3o ter\u00e3o mais acesso ao {0} Server."},
	{REMOVE_USERGP_WARNING,"Aviso: A autoriza\u00e7\u00e3o n\u00e3o ser\u00e1 removida dos subgrupos que foram explicitamente autorizados antes da autoriza\u00e7\u00e3o do grupo-pai."},

	{EDIT_GROUP_TASK_TITLE,"Editar..."},
	{DELETE_GROUP_TASK_TITLE,"Excluir..."},
	{CREATE_GROUP_TASK_TITLE ,"Criar Grupo..."},
	{CREATE_USER_TASK_TITLE,"Criar..."},
	{CREATE_USER_TASK_DESC,"Criar um novo usu\u00e1rio."},
	{CREATE_GROUP_TASK_DESC,"Criar um novo grupo."},
	{EDIT_GROUP_TASK_DESC,"Editar um grupo."},
	{NO_EXTENDEDATTR_USER_GP ,"Este usu\u00e1rio ou grupo n\u00e3o tem nenhum atributo estendido."},

	{ID_MESSAGE_001,"ATKSEC001E N\u00e3o foi poss\u00edvel criar uma nova fun\u00e7\u00e3o."},
	{ID_MESSAGE_002,"ATKSEC002E A opera\u00e7\u00e3o de designa\u00e7\u00e3o de fun\u00e7\u00e3o falhou."},
	{ID_MESSAGE_010,"ATKSEC010E O nome n\u00e3o pode estar em branco."},
	{ID_MESSAGE_011,"ATKSEC011E O nome j\u00e1 est\u00e1 em uso."},
	{ID_MESSAGE_012,"ATKSEC012E A fun\u00e7\u00e3o deve conter pelo menos uma permiss\u00e3o."},
	{ID_MESSAGE_013,"ATKSEC013E Selecionar uma fun\u00e7\u00e3o a ser designada."},
	{ID_MESSAGE_014,"ATKSEC014E O nome da fun\u00e7\u00e3o excede o comprimento permitido de 128 caracteres."},

	{ID_MESSAGE_201,"ATKSEC201E Selecionar pelo menos uma fun\u00e7\u00e3o a ser copiada para o usu\u00e1rio selecionado."},
	{ID_MESSAGE_202,"ATKSEC202E Falha ao copiar fun\u00e7\u00e3o para o usu\u00e1rio."},
	{ID_MESSAGE_203,"ATKSEC203E O usu\u00e1rio selecionado n\u00e3o tem fun\u00e7\u00f5es designadas que possam ser copiadas."},

	{ID_MESSAGE_301,"ATKSEC301I Fun\u00e7\u00e3o copiada para o usu\u00e1rio."},
	{ID_MESSAGE_302,"ATKSEC302I Designa\u00e7\u00f5es de fun\u00e7\u00e3o copiadas para o usu\u00e1rio de destino. Designa\u00e7\u00f5es de recurso \u00e0s quais as fun\u00e7\u00f5es se aplicam tamb\u00e9m foram copiadas para o usu\u00e1rio de destino."},
	{ID_MESSAGE_303,"ATKSEC303I Designa\u00e7\u00f5es de fun\u00e7\u00e3o copiadas para o usu\u00e1rio de destino. Designa\u00e7\u00f5es de recurso \u00e0s quais as fun\u00e7\u00f5es se aplicam n\u00e3o foram copiadas. Para designar recursos aos quais a fun\u00e7\u00e3o se aplica, clique em Seguran\u00e7a, selecione Usu\u00e1rios e selecione o usu\u00e1rio de destino. Na p\u00e1gina de propriedades, clique na guia Fun\u00e7\u00e3o e em Designar Grupo."},
	{ID_MESSAGE_502,"ATKSEC502E N\u00e3o foi poss\u00edvel editar a fun\u00e7\u00e3o."},
	{ID_MESSAGE_503,"ATKSEC503E N\u00e3o foi poss\u00edvel copiar a fun\u00e7\u00e3o."},
	{ID_MESSAGE_504,"ATKSEC504E O Grupo de Usu\u00e1rios que voc\u00ea inseriu n\u00e3o \u00e9 v\u00e1lido."},
	{ID_MESSAGE_505,"ATKSEC505E Nenhum grupo de usu\u00e1rios especificado."},
	{ID_MESSAGE_506,"ATKSEC506I A autoriza\u00e7\u00e3o do grupo de usu\u00e1rios foi removida com \u00eaxito."},
	{ID_MESSAGE_507,"ATKSEC507E A autoriza\u00e7\u00e3o do grupo de usu\u00e1rios n\u00e3o p\u00f4de ser removida."},

	{USER_CREATION_FAILURE_OS ,"ATKSEC600E N\u00e3o \u00e9 poss\u00edvel criar usu\u00e1rio no registro do sistema operacional."},
	{USER_DELETION_FAILURE_OS ,"ATKSEC601E N\u00e3o \u00e9 poss\u00edvel excluir usu\u00e1rio do registro do sistema operacional."},
	{USER_UPDATION_FAILURE_OS ,"ATKSEC602E N\u00e3o \u00e9 poss\u00edvel atualizar as propriedades do usu\u00e1rio no registro do sistema operacional."},
	{USERGP_CREATION_FAILURE_OS ,"ATKSEC603E N\u00e3o \u00e9 poss\u00edvel criar o grupo de usu\u00e1rios no registro do sistema operacional."},
	{USERGP_DELETION_FAILURE_OS ,"ATKSEC604E N\u00e3o \u00e9 poss\u00edvel excluir grupo de usu\u00e1rios do registro do sistema operacional."},
	{USERGP_UPDATION_FAILURE_OS ,"ATKSEC605E N\u00e3o \u00e9 poss\u00edvel atualizar as propriedades do grupo de usu\u00e1rios no registro do sistema operacional."},

	{USER_CREATION_FAILURE_LDAP ,"ATKSEC606E N\u00e3o \u00e9 poss\u00edvel criar o usu\u00e1rio no LDAP."},
	{USER_UPDATION_FAILURE_LDAP ,"ATKSEC607E N\u00e3o \u00e9 poss\u00edvel atualizar as propriedades de usu\u00e1rio no LDAP."},
	{USER_DELETION_FAILURE_LDAP ,"ATKSEC608E N\u00e3o \u00e9 poss\u00edvel excluir o usu\u00e1rio no LDAP."},
	{USERGP_CREATION_FAILURE_LDAP ,"ATKSEC609E N\u00e3o \u00e9 poss\u00edvel criar o grupo de usu\u00e1rios no LDAP."},
	{USERGP_UPDATION_FAILURE_LDAP ,"ATKSEC610E N\u00e3o \u00e9 poss\u00edvel atualizar as propriedades do grupo de usu\u00e1rios no LDAP."},
	{USERGP_DELETION_FAILURE_LDAP ,"ATKSEC611E N\u00e3o \u00e9 poss\u00edvel excluir o grupo de usu\u00e1rios no LDAP."},

	{USERGP_GET_FAILURE_LDAP,"ATKSEC612E N\u00e3o \u00e9 poss\u00edvel recuperar as propriedades do grupo de usu\u00e1rios a partir do LDAP."},
	{USERGP_GET_FAILURE_OS,"ATKSEC613E N\u00e3o \u00e9 poss\u00edvel recuperar as propriedades do grupo de usu\u00e1rios a partir do registro do sistema operacional."},
	{USER_GET_FAILURE_LDAP,"ATKSEC614E N\u00e3o \u00e9 poss\u00edvel recuperar as propriedades de usu\u00e1rio a partir do LDAP."},
	{USER_GET_FAILURE_OS,"ATKSEC615E N\u00e3o \u00e9 poss\u00edvel recuperar as propriedades de usu\u00e1rio a partir do registro do sistema operacional."},
	{USER_REGISTRY_IMPLNF,"ATKSEC616E Ocorreu um erro ao obter o manipulador do servi\u00e7o de gerenciamento do usu\u00e1rio."},
	{PARSE_ERROR,"ATKSEC617E Ocorreu um erro ao analisar os arquivos de propriedades Usu\u00e1rio e de Grupo de Usu\u00e1rios."},
	{META_DATA_NF,"ATKSEC618E N\u00e3o \u00e9 poss\u00edvel localizar o arquivo de propriedades Usu\u00e1rio e Grupo de Usu\u00e1rios"},
	{USER_UPDATION_FAILURE_LDAPOS,"ATKSEC619E N\u00e3o \u00e9 poss\u00edvel atualizar o usu\u00e1rio no LDAP ou no sistema operacional."},
	{USER_DELETION_FAILURE_LDAPOS,"ATKSEC620E N\u00e3o \u00e9 poss\u00edvel excluir usu\u00e1rio do LDAP ou do sistema operacional."},
	{USERGP_CREATION_FAILURE_LDAPOS,"ATKSEC621E N\u00e3o \u00e9 poss\u00edvel criar o grupo de usu\u00e1rios no LDAP ou no sistema operacional."},
	{USERGP_UPDATION_FAILURE_LDAPOS,"ATKSEC622E N\u00e3o \u00e9 poss\u00edvel atualizar o grupo de usu\u00e1rios no LDAP ou no sistema operacional."},
	{USERGP_DELETION_FAILURE_LDAPOS,"ATKSEC623E N\u00e3o \u00e9 poss\u00edvel excluir o grupo de usu\u00e1rios do LDAP ou do sistema operacional."},
	{USER_GET_FAILURE_LDAPOS,"ATKSEC624E N\u00e3o \u00e9 poss\u00edvel obter detalhes do usu\u00e1rio."},
	{USERGP_GET_FAILURE_LDAPOS,"ATKSEC625E N\u00e3o foi poss\u00edvel obter os detalhes do grupo de usu\u00e1rios."},
	{LDAP_OR_OS_NOT_INITALIZED,"ATKSEC626E Os registros LDAP e do sistema operacional n\u00e3o foram configurados."},

	{ID_MESSAGE_304,"ATKSEC629W Grupo de Recursos Redundantes e sele\u00e7\u00e3o de Fun\u00e7\u00e3o."},

	{MESSAGE_PASSWORD_NULL,"ATKSEC508E N\u00e3o \u00e9 poss\u00edvel criar o usu\u00e1rio, a senha \u00e9 nula."},

	{RESOURCE_PROMPT_LABEL,"Grupos de Recurso"},
	{ASSIGNED_ROLE_PROMPT_LABEL,"Fun\u00e7\u00f5es Designadas"},

	{ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION,"Selecione as fun\u00e7\u00f5es e os grupos de recursos para os quais essas fun\u00e7\u00f5es se aplicam para o usu\u00e1rio/grupo {0} "},
	{EXTENDED_USER_ATTRIBUTES,"Atributos Estendidos"},
	{EXTENDED_USER_ATTRIBUTUTES_DESC,"Propriedades Estendidas do Usu\u00e1rio."},
	{ID_MESSAGE_305,"ATKSEC630E O valor para \" Voc\u00ea deve alterar a senha ap\u00f3s (dias) \" n\u00e3o est\u00e1 inclu\u00eddo dentro do intervalo aceito de n\u00fameros inteiros entre 1 e {0}. Insira um valor v\u00e1lido e tente a opera\u00e7\u00e3o novamente. Para visualizar ou modificar a atual pol\u00edtica de senha, use o comando smcli cfgpwdpolicy."},

	{NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E O valor em ''{0}'' n\u00e3o \u00e9 v\u00e1lido."},

	{ID_MESSAGE_033 ,"ATKSEC033E Uma combina\u00e7\u00e3o de fun\u00e7\u00e3o padr\u00e3o e grupo de recursos n\u00e3o pode ser removida para o usu\u00e1rio."}
  };
}
