/*
 * Supplies the Italian text for the security console's labels, task titles, wizard pages,
 * confirmation prompts and coded error messages as a java.util.ListResourceBundle. Each public
 * String constant is a lookup key whose value is its own name, and the private CONTENTS table
 * pairs those keys with Italian strings. getContents hands that table to the ResourceBundle
 * machinery, which indexes it the first time a key is requested. Many values are
 * java.text.MessageFormat patterns with {0} or {1} slots and doubled apostrophes, while entries
 * without slots keep single apostrophes. Message texts start with their own ATKSEC or ATKCOR code,
 * and that code does not always match the number in the key name.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * The class extends ListResourceBundle and carries the _it suffix, so ResourceBundle.getBundle
 * picks it for an Italian locale when the base name it is asked for is this class name without the
 * suffix. A key missing from CONTENTS is then looked up in the parent bundle. If no bundle in the
 * chain has the key, getString throws MissingResourceException. The keys here must therefore match
 * the keys that callers pass exactly, character for character and with the same case.
 */
public class UsmiSecurityResources_it extends ListResourceBundle {

    public static final String COPYRIGHT = "Materiali su licenza - Proprietà di Example Corp. (C) Copyright Example Corp. 2007, 2013 Tutti i diritti riservati Limitazioni previste per gli utenti del Governo degli Stati Uniti - L'uso, la duplicazione o la divulgazione sono limitati dal GSA ADP Schedule Contract con la Example Corp.";

    /**
     * CLASS_NAME spells the fully qualified name of this class in two literal pieces. The compiler
     * folds the + of two literals into one string, so the field is still a compile-time constant
     * equal to the joined text. It is not a CONTENTS key either. If the class is moved or renamed,
     * this text does not change with it and must be edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.security" +
            ".UsmiSecurityResources_it";

    /**
     * From here on, each constant is a lookup key whose value is exactly its own name, so
     * getString(NAME) and getString("NAME") find the same entry. Lookup is exact and
     * case-sensitive, so keep each key letter for letter as written, even where a name looks
     * irregular. These fields are compile-time constants, so their values are copied into calling
     * classes when those classes compile. If a key's text changes and callers are not recompiled,
     * they keep asking for the old key, and the lookup fails unless a parent bundle still holds
     * that key.
     */
    public static final String NAME = "NAME";
    /**
     * CATEGORY maps to "Tipo", the same word stored under USER_TYPE and TYPE_TITLE. Because they
     * are separate keys, any one of them can be reworded without touching the others, and a screen
     * showing one is not affected by a change to another.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String DOMAIN = "DOMAIN";
    public static final String STATE = "STATE";
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    /**
     * STATE_ACTIVE_NUMBER maps to the pattern "Attive ( {0} )", with a space inside each
     * parenthesis. Under MessageFormat the slot takes the first argument; a MessageFormat built
     * for an Italian locale turns an argument of 1500 into "Attive ( 1.500 )", using the Italian
     * grouping dot. STATE_ACTIVE, by contrast, is plain text with no slot.
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
    /**
     * STATE_OFFLINE maps to "Non in linea" and STATE_LOCKED to "Bloccata". Neither contains a slot
     * or an apostrophe, so they print the same whether or not they pass through MessageFormat.
     */
    public static final String STATE_OFFLINE = "STATE_OFFLINE";
    public static final String STATE_LOCKED = "STATE_LOCKED";
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * The contact labels from FULL_NAME to PAGER_NUMBER are plain text with no slot and no
     * trailing colon. The three _LDAP keys that follow (fax, country name, postal code) are
     * separate entries. In CONTENTS their rows are only indented differently, which makes no
     * difference to the values.
     */
    public static final String FULL_NAME = "FULL_NAME";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER = "PAGER_NUMBER";
    public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
    public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";

    /**
     * SESSION_LOGIN_DATE and SESSION_LOGIN_ADDRESS map to the short column labels "Data login" and
     * "Indirizzo di login". Neither holds a date or address pattern, so the caller formats any
     * actual value on its own.
     */
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS =
            "SESSION_LOGIN_ADDRESS";
    /**
     * USER_VIEW_INSTRUCTIONS and ROLE_VIEW_INSTRUCTIONS are built in CONTENTS from literals joined
     * with +. Each piece ends in a space before the join, as in "Gestire utenti e gruppi " +
     * "autorizzati". Dropping that space when editing would run two words together in the final
     * constant string, because the compiler joins the pieces exactly as written.
     */
    public static final String USER_VIEW_INSTRUCTIONS =
            "USER_VIEW_INSTRUCTIONS";
    public static final String ROLE_VIEW_INSTRUCTIONS =
            "ROLE_VIEW_INSTRUCTIONS";
    /**
     * CHANGE_PASSWORD_DESCRIPTION contains a single apostrophe in "l'utente" and no slot. Passed
     * through MessageFormat, that apostrophe would open a quoted section and disappear, giving
     * "lutente". So this text reads correctly only when shown just as getString returns it. The
     * same holds for the other slot-free entries that contain a single apostrophe.
     */
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
    /**
     * ROLES and ROLE both map to "Ruoli", and ROLE_LABEL maps to "Ruoli:". The colon is part of
     * the stored value, so the label and the plain word differ only by that character. Editing one
     * key leaves the other two unchanged.
     */
    public static final String ROLES = "ROLES";
    public static final String ROLE = "ROLE";
    public static final String ROLE_LABEL = "ROLE_LABEL";
    /**
     * DISPLAY_ROLES_FOR_USER_TASK_DESC is a one-sentence description with an apostrophe and no
     * slot. It follows the same single-apostrophe rule as the other plain entries.
     */
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC =
            "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    public static final String RESOURCE_GROUPS_LABEL =
            "RESOURCE_GROUPS_LABEL";
    public static final String TASK = "TASK";
    public static final String RESOURCE = "RESOURCE";
    public static final String USERS = "USERS";
    public static final String USER_TYPE = "USER_TYPE";
    public static final String INDIVIDUAL = "INDIVIDUAL";
    public static final String GROUP = "GROUP";
    public static final String USER_ROLES = "USER_ROLES";
    public static final String ROLE_PROMPT = "ROLE_PROMPT";
    /**
     * ADD_BUTTON stores "Aggiungi >" with a literal greater-than sign as part of the text.
     * REMOVE_BUTTON stores only "Rimuovi", with no matching arrow, so the two buttons are not
     * symmetric in their stored text.
     */
    public static final String ADD_BUTTON = "ADD_BUTTON";
    public static final String REMOVE_BUTTON = "REMOVE_BUTTON";
    public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
    public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
    public static final String PROPERTIES = "PROPERTIES";
    public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
    /**
     * YES maps to "Sì". This and many later values are written with accented letters (ì, è, à)
     * directly in the Java source, so the file must be compiled with a source encoding that reads
     * those characters correctly, or the bundle will return garbled text.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String FINISH = "FINISH";
    public static final String CANCEL = "CANCEL";
    public static final String OK = "OK";
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
    /**
     * The task titles in this group end in "..." and their matching _DESC keys hold one-sentence
     * descriptions. Title and description are separate keys, so a screen can show one without the
     * other. REMOVE_ROLE_FROM_USER_TASK_TITLE stores only "Rimuovi...", so the text names no
     * object unless the caller supplies that context.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE =
            "ASSIGN_USER_ACESS_TASK_TITLE";
    public static final String ASSIGN_USER_ACESS_TASK_DESC =
            "ASSIGN_USER_ACESS_TASK_DESC";
    public static final String ASSIGN_GROUP_TASK_TITLE =
            "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC =
            "ASSIGN_GROUP_TASK_DESC";
    public static final String COPY_ROLE_TO_USER_TASK_TITLE =
            "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC =
            "COPY_ROLE_TO_USER_TASK_DESC";
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE =
            "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC =
            "REMOVE_ROLE_FROM_USER_TASK_DESC";
    /**
     * COPY_ROLE_TASK_TITLE maps to "Crea come..." and COPY_ROLE_TASK_DESC explains it in one
     * sentence. Neither has a slot; the role being copied is not named in this text.
     */
    public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
    /**
     * CREATE_ROLE_LIKE_NAME maps to "Copia di {0} ", with a trailing space after the slot. Under
     * MessageFormat, the argument "Ruolo1" yields "Copia di Ruolo1 ", and that trailing space
     * stays in the result unless the caller trims it.
     */
    public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
    public static final String CREATE_ROLE_TASK_TITLE =
            "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
    public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
    /**
     * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE and EDIT_USER_TASK_TITLE all map to
     * "Modifica...". Keeping them as distinct keys lets one menu entry be reworded without
     * changing the others.
     */
    public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE =
            "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC =
            "EDIT_RESOURCE_GROUPS_TASK_DESC";
    public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";
    /**
     * The three password field labels hold plain text with no colon and no slot.
     * CONFIRM_PASSWORD_FIELD, declared later, is a separate key for the create-user form, while
     * this one is for the change-password form.
     */
    public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD =
            "CONFIRM_NEW_PASSWORD_FIELD";
    public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
    public static final String COPY_EXISTING_ROLE_TASK_TITLE =
            "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC =
            "COPY_EXISTING_ROLE_TASK_DESC";
    /**
     * The two set-as-default pairs differ only by "non" in their titles and descriptions. Their
     * keys are independent, so each wording can be changed without affecting its opposite.
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE =
            "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC =
            "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE =
            "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC =
            "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
    /**
     * END_USER_SESSION_TASK_TITLE maps to "Termina sessione", and END_USER_SESSIONS_TASK_TITLE
     * maps to the same words followed by "...". USER_SESSION_PROPERTY_TAB_TASK_TITLE stores
     * "Sessioni attive", the same text as ACTIVE_SESSIONS, but under its own key.
     */
    public static final String END_USER_SESSION_TASK_TITLE =
            "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE =
            "END_USER_SESSIONS_TASK_TITLE";
    public static final String END_USER_SESSION_TASK_DESC =
            "END_USER_SESSION_TASK_DESC";
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE =
            "USER_SESSION_PROPERTY_TAB_TASK_TITLE";

    /**
     * REQUIRED_FIELD is a plain phrase with no marker symbol. Any asterisk or other visual marker
     * for a required field is not part of this text.
     */
    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

    public static final String CREATE_ROLE_WIZARD_TITLE =
            "CREATE_ROLE_WIZARD_TITLE";
    public static final String CREATE_USER_WIZARD_TITLE =
            "CREATE_USER_WIZARD_TITLE";
    /**
     * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP join to the
     * same sentence, though their literals are split at different points. The compiler folds each
     * into one constant, so the split does not change the value. The spaces at the ends of the
     * pieces must be kept for the joined text to match.
     */
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION =
            "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP =
            "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP =
            "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
    /**
     * CREATE_USER_WIZARD_SHOW_WELCOME_JSP has no final full stop, while WELCOME_SHOW_WELCOME,
     * declared later, ends with one. They are otherwise the same sentence under two keys.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP =
            "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
    public static final String CREATE_USER_GENERAL_PANEL_TITLE =
            "CREATE_USER_GENERAL_PANEL_TITLE";
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION =
            "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
    /**
     * The two TOC titles end in " 1" and " 2", and CREATE_USER_USERPROPERTIES_PANEL_TITLE has no
     * number. The digits are literal text, not slots, so they do not change with any argument.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE =
            "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE =
            "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE =
            "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION =
            "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE =
            "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION =
            "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE =
            "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE =
            "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION =
            "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE =
            "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    /**
     * CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION and CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION
     * are long single literals with apostrophes and no slots. They therefore follow the plain-text
     * apostrophe rule and should not be run through MessageFormat.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION =
            "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION =
            "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE =
            "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION =
            "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
    /**
     * CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION ends with "per l''utente {0} ". The doubled
     * apostrophe is how MessageFormat prints one apostrophe. With the argument "utente1", the
     * result is "...per l'utente utente1 ", trailing space included. Removing one of the two
     * apostrophes would make MessageFormat treat the rest as quoted text, so {0} would no longer
     * be replaced.
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE =
            "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION =
            "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION =
            "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION =
            "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE =
            "EDIT_USER_WIZARD_TITLE";

    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION =
            "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP =
            "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP =
            "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";

    /**
     * DELETE_USER_CONFIRM ends "account utente: {0}?" with no space before the question mark.
     * Under MessageFormat, a caller passing the joined string "a, b" gets "...account utente: a,
     * b?". The slot takes one argument, so several accounts must arrive as one preformatted
     * string.
     */
    public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
    public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
    public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
    /**
     * REFRESH_USER_CONFIRM and REFRESH_GROUP_CONFIRM are three-sentence prompts with single
     * apostrophes and no slot. REFRESH_USERCOLLECTION_TITLE stores the single word "Aggiorna",
     * which is used as the action name for both users and groups.
     */
    public static final String REFRESH_USER_CONFIRM = "REFRESH_USER_CONFIRM";
    public static final String REFRESH_GROUP_CONFIRM = "REFRESH_GROUP_CONFIRM";
    public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
    public static final String REFRESH_USER_COLLECTION_TASK_DESC =
            "REFRESH_USER_COLLECTION_TASK_DESC";
    public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
    public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
    /**
     * LOCK_USER_CONFIRM and UNLOCK_USER_CONFIRM end "{0} ?" with a space before the question mark,
     * unlike DELETE_USER_CONFIRM. With the argument "a", they print "...account utente: a ?".
     */
    public static final String LOCK_USER_CONFIRM = "LOCK_USER_CONFIRM";
    public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM = "UNLOCK_USER_CONFIRM";
    public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
    public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";

    /**
     * For ID_MESSAGE_021 through ID_MESSAGE_032, each text begins with an ATKSEC code whose digits
     * match the key number, for example ID_MESSAGE_027 begins "ATKSEC027E". The code is literal
     * text inside the value, so renumbering a key does not change the code that is shown. The
     * entries have no slots and keep single apostrophes.
     */
    public static final String ID_MESSAGE_021="ID_MESSAGE_021";
    public static final String ID_MESSAGE_022="ID_MESSAGE_022";
    public static final String ID_MESSAGE_023="ID_MESSAGE_023";
    public static final String ID_MESSAGE_024="ID_MESSAGE_024";
    public static final String ID_MESSAGE_025="ID_MESSAGE_025";
    public static final String ID_MESSAGE_026="ID_MESSAGE_026";
    public static final String ID_MESSAGE_027="ID_MESSAGE_027";
    public static final String ID_MESSAGE_028="ID_MESSAGE_028";
    public static final String ID_MESSAGE_029="ID_MESSAGE_029";
    public static final String ID_MESSAGE_030="ID_MESSAGE_030";
    public static final String ID_MESSAGE_031="ID_MESSAGE_031";
    public static final String ID_MESSAGE_032="ID_MESSAGE_032";
    /**
     * The create-group wizard keys mirror the create-user set: a title, a welcome pair, then
     * general, membership, access and summary panels. The welcome title and guide entries again
     * join to the same sentence from different splits.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION =
            "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP =
            "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP =
            "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE =
            "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION =
            "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE =
            "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION =
            "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE =
            "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    /**
     * CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION ends "per il gruppo {0} " with a trailing space.
     * Its text has no apostrophe, so nothing needs doubling. With the argument "Gruppo1", it
     * prints "...per il gruppo Gruppo1 ".
     */
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION =
            "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION =
            "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
    /**
     * In CONTENTS, EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP and EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP
     * hold the same sentence split differently. WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, declared
     * just after them, is a separate short greeting.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP =
                 "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP =
                 "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION =
                 "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
    public static final String EDIT_GROUP_WIZARD_TITLE =
            "EDIT_GROUP_WIZARD_TITLE";
    public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
    /**
     * EDIT_ASSIGN_ROLE_WIZARD_TITLE uses two slots, each wrapped in doubled apostrophes: ''{0}''
     * and ''{1}''. Under MessageFormat, the arguments "R1" and "utente1" give "...al ruolo 'R1'
     * per l'utente 'utente1'". Each '' becomes one apostrophe, and {0} and {1} are still replaced,
     * because the doubled quotes never open a quoted section.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE =
            "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * ASSIGN_ROLE_WIZARD_TITLE maps to "Procedura guidata Assegna ruolo - {0} ". With the argument
     * "R1", the title becomes "Procedura guidata Assegna ruolo - R1 ", keeping the trailing space.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE =
            "ASSIGN_ROLE_WIZARD_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE =
            "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION =
            "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";
    /**
     * WELCOME_HEADING and ASSIGN_EDIT_WELCOME_HEADING begin "Benvenuto", while the other headings
     * in this group begin "Benvenuti". WELCOME_DESCRIPTION is one long sentence chain with single
     * apostrophes and no slot.
     */
    public static final String WELCOME_TITLE = "WELCOME_TITLE";
    public static final String WELCOME_HEADING = "WELCOME_HEADING";
    public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING =
            "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
    public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
    public static final String ASSIGN_EDIT_WELCOME_HEADING =
            "ASSIGN_EDIT_WELCOME_HEADING";
    public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
    /**
     * ASSIGN_ROLE_WELCOME_DESCRIPTION embeds "\n\n " between its two sentences. The Java escapes
     * store two real newline characters followed by a space, so the text breaks into paragraphs
     * only where the display keeps newlines.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION =
            "ASSIGN_ROLE_WELCOME_DESCRIPTION";
    public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
    public static final String ROLES_TAB_DESCRIPTION_NEW =
            "ROLES_TAB_DESCRIPTION_NEW";
    public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";
    /**
     * NAME_TITLE maps to "Nome" and NAME_FIELD to "Nome:", another pair that differs only by the
     * stored colon. NAME_HEADING is a full instruction sentence.
     */
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String NAME_HEADING = "NAME_HEADING";
    public static final String NAME_FIELD = "NAME_FIELD";
    public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
    public static final String USERNAME_FIELD = "USERNAME_FIELD";
    /**
     * The _LDAP name labels append an attribute name in parentheses with no space before it, as in
     * "Nome utente(uid)", "Nome comune(cn)" and "Cognome(sn)". The parentheses are literal text,
     * not MessageFormat syntax.
     */
    public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";
    public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD =
            "CONFIRM_PASSWORD_FIELD";
    public static final String EMP_ID = "EMP_ID";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String ADDRESS = "ADDRESS";
    public static final String ADDRESS1 = "ADDRESS1";
    public static final String ADDRESS2 = "ADDRESS2";
    /**
     * The LINUX_ password-age labels put the unit in a literal "(giorni)". Some have a space
     * before the parenthesis and some do not. LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map
     * to "Shell", and LINUX_HOMEFOLDER_HEADER and LINUX_HOMEDIR use two different words for the
     * home location.
     */
    public static final String LINUX_DAYS_EXP_AFT = "LINUX_DAYS_EXP_AFT";
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT = "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD = "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    public static final String LINUX_PWD_LAST_CHG = "LINUX_PWD_LAST_CHG";
    public static final String LINUX_PWD_EXP_DATE = "LINUX_PWD_EXP_DATE";
    public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";
    public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";
    public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";
    /**
     * The four predefined ACCESS_LEVEL_ texts each name the role whose privileges the new user
     * receives on all resources. ACCESS_LEVEL_CUSTOM is just "Personalizzato". The role names
     * inside these sentences are literal text, so renaming a role elsewhere does not update them.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";
    /**
     * ADMINISTRATOR, SMMANAGER, SMMONITOR and SMUSER map to the short display words
     * "Amministratore", "Gestore", "Monitoraggio" and "Utente". Each is a separate key from the
     * longer ACCESS_LEVEL_ sentences above.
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
     * EMBEDDED_ROLE_TITLE maps to "Ruoli nidificati" and ROLES_TITLE to "Ruoli".
     * EMBEDDED_ROLE_TEXT contains "\n\n " between sentences and tells the user to click the Next
     * button by its Italian label "Avanti". That label word is fixed here and does not come from
     * any key.
     */
    public static final String EMBEDDED_ROLE_TITLE =
            "EMBEDDED_ROLE_TITLE";
    public static final String ROLES_TITLE = "ROLES_TITLE";
    public static final String EMBEDDED_ROLE_HEADING =
            "EMBEDDED_ROLE_HEADING";
    public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
    public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";
    public static final String PERMISSIONS_OTHER_CATEGORY =
            "PERMISSIONS_OTHER_CATEGORY";
    /**
     * TYPE_TEXT says a role can hold only one kind of permission (task or resource) and contains a
     * "\n\n" break. TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE hold the two option labels that the text
     * refers to.
     */
    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_HEADING = "TYPE_HEADING";
    public static final String TYPE_TEXT = "TYPE_TEXT";
    public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";
    public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";
    public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";
    public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";
    public static final String PERMISSIONS_TASK_TEXT =
            "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";
    /**
     * The four AVAILABLE_ and SELECTED_ field labels end with a stored colon. The resource-group
     * pair says "Gruppi" without "risorse", unlike RESOURCE_GROUPS_LABEL.
     */
    public static final String AVAILABLE_PERMISSIONS_FIELD =
            "AVAILABLE_PERMISSIONS_FIELD";
    public static final String SELECTED_PERMISSIONS_FIELD =
            "SELECTED_PERMISSIONS_FIELD";
    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD =
            "AVAILABLE_RESOURCE_GROUPS_FIELD";
    public static final String SELECTED_RESOURCE_GROUPS_FIELD =
            "SELECTED_RESOURCE_GROUPS_FIELD";
    public static final String SUMMARY_TITLE = "SUMMARY_TITLE";
    public static final String SUMMARY_HEADING = "SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_HEADING =
            "ASSIGN_SUMMARY_HEADING";
    /**
     * ASSIGN_SUMMARY_DESCRIPTION is present in CONTENTS, so a lookup returns its stored value and
     * does not fall back to a parent bundle. The ROlES and GROUPS summary labels that follow end
     * with a colon.
     */
    public static final String ASSIGN_SUMMARY_DESCRIPTION =
            "ASSIGN_SUMMARY_DESCRIPTION";
    public static final String ASSIGN_SUMMARY_ROlES =
            "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS =
            "ASSIGN_SUMMARY_GROUPS";
    public static final String TYPE_FIELD = "TYPE_FIELD";
    public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
    public static final String USER_FIELD = "USER_FIELD";
    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE =
            "ASSIGN_USER_ACCESS_PAGE_TITLE";
    /**
     * The ROLE_TYPE_ keys hold seven display values. Two describe where a role is defined (system
     * or administrator), two its structure (nested or single), and three how it reached the user
     * (default, group inheritance or administrator).
     */
    public static final String ROLE_TYPE_SYSTEM_DEFINED =
            "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED =
            "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT =
            "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE =
            "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR =
            "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
    public static final String ASSIGN_USER_ACCESS_PAGE_DESC =
            "ASSIGN_USER_ACCESS_PAGE_DESC";
    /**
     * Each of the six delete or remove confirmations is three sentences joined with +, with single
     * apostrophes and no slot. The _USERGROUP variants speak of a user group instead of a user.
     * The singular and plural forms are separate keys, so the caller picks one by count.
     */
    public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
    /**
     * MODIFY_ROLE_RELOGIN_INFORMATION uses one slot and the doubled apostrophe in "l''accesso".
     * Under MessageFormat, the argument "Console" gives "...scollegarsi da Console ed eseguire
     * nuovamente l'accesso...".
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";
    /**
     * VIEW_ROLE_DESCRIPTION_TEXT maps to "Visualizzare le autorizzazioni di {0}.". The three
     * COPY_ROLES_TO_USER description texts have no slot and differ in whether one role or several
     * are copied, and in whether the user also picks the roles.
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
    /**
     * RESET_PASSWORD_MESSAGE ends "per l''utente: {0} " with a doubled apostrophe and a trailing
     * space. With the argument "utente1", it prints "...per l'utente: utente1 ".
     * NEW_PASSWORD_MESSAGE has no slot, so it does not contain the password itself.
     */
    public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
    public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
    public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
    /**
     * SELECTED_GROUPS_TEXT carries a parenthetical note inside the value, with single apostrophes
     * and no slot. The two ALL_GROUPS_SELECTED texts end in the literal words "true" and "false"
     * rather than a slot, so the caller chooses the key instead of passing a boolean.
     */
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT =
            "ALL_GROUPS_SELECTED_TRUE_TEXT";
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT =
            "ALL_GROUPS_SELECTED_FALSE_TEXT";
    /**
     * The four _RESOURCES_HOME_LABEL keys name the access levels none, partial and full, plus a
     * combined none-and-partial label. Each is fixed text with no count slot.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL =
            "LOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL =
            "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
    public static final String ALL_PERMISSIONS_RADIO_LABEL=
            "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL=
            "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL=
            "MY_PERMISSIONS_LABEL";

    /**
     * The ALL_*_SELECTED_TEXT and *_SUM_SELECTED_TEXT keys each end with " {0} ". Under
     * MessageFormat, ALL_T_PERMS_SELECTED_TEXT with the argument 12 prints "Tutte le
     * autorizzazioni attività: 12 ". A numeric argument is formatted by locale, so 1500 would
     * appear as 1.500 under an Italian locale.
     */
    public static final String ALL_PERMS_SELECTED_TEXT=
            "ALL_PERMS_SELECTED_TEXT";
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL=
            "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String  SELECTED_T_PERMISSIONS_RADIO_LABEL=
            "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_T_PERMS_SELECTED_TEXT=
            "ALL_T_PERMS_SELECTED_TEXT";
    public static final String  ALL_O_PERMISSIONS_RADIO_LABEL=
            "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL=
            "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_O_PERMS_SELECTED_TEXT=
            "ALL_O_PERMS_SELECTED_TEXT";

     public static final String ALL_T_PERMS_SUM_SELECTED_TEXT=
            "ALL_T_PERMS_SUM_SELECTED_TEXT";
     public static final String ALL_O_PERMS_SUM_SELECTED_TEXT= "ALL_O_PERMS_SUM_SELECTED_TEXT";

    /**
     * The session confirmations name the buttons "Termina sessione" and "Termina sessioni" inside
     * their text. Those button words are stored again under END_USER_SESSION_BUTTON_TEXT and
     * END_USER_SESSIONS_BUTTON_TEXT, so changing a button label means editing both places.
     */
    public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";
    public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT ="END_USER_SESSIONS_BUTTON_TEXT";

    public static final String AUTHUSERGP = "AUTHUSERGP";
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";
    /**
     * USER_VIEW_AUTH_INSTRUCTIONS, AUTH_USER_GROUPS_WELCOME_DESCRIPTION and AUTH_SUMMARY_HELP each
     * place {0} directly before the literal word "Server". With the argument "Prodotto", this
     * reads "Prodotto Server". In USER_VIEW_AUTH_INSTRUCTIONS, the two apostrophes are doubled
     * because the text has a slot.
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS =
            "USER_VIEW_AUTH_INSTRUCTIONS";
    public static final String USER_GROUPS = "USER_GROUPS";
    public static final String AUTHORIZE = "AUTHORIZE";
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION";
    public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
    public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
    public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
    public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
    /**
     * AUTH_USER_GROUPS_DISPLAY_INFO contains the number 10 as literal text, not as a slot, so it
     * does not follow any runtime value. AUTH_USER_GROUPS_EXAMPLE shows comma-separated names with
     * no spaces, matching the instruction to separate names with commas.
     */
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
    public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
    public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";
    public static final String REMOVE_USERGP = "REMOVE_USERGP";
    public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
    /**
     * REMOVE_USERGP_CONFIRM1 uses two slots. Under MessageFormat, ("G1", "Prodotto") gives "...per
     * il gruppo di utenti 'G1' da Prodotto?". REMOVE_USERGP_CONFIRM2 has one slot and
     * "dell''accesso". REMOVE_USERGP_WARNING has no slot and keeps single apostrophes.
     */
    public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
    public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";
    public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";

    public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
    public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
    public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
    public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
    public static final String CREATE_USER_TASK_DESC="CREATE_USER_TASK_DESC";
    public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";
    public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";
    public static final String NO_EXTENDEDATTR_USER_GP="NO_EXTENDEDATTR_USER_GP";

    /**
     * For ID_MESSAGE_001 through ID_MESSAGE_507 in this block, the code at the start of each text
     * matches the key digits, as in ATKSEC203E for ID_MESSAGE_203. ID_MESSAGE_014 states a
     * 128-character limit as literal text, so that number does not follow any runtime value.
     */
    public static final String ID_MESSAGE_001="ID_MESSAGE_001";
    public static final String ID_MESSAGE_002="ID_MESSAGE_002";
    public static final String ID_MESSAGE_010="ID_MESSAGE_010";
    public static final String ID_MESSAGE_011="ID_MESSAGE_011";
    public static final String ID_MESSAGE_012="ID_MESSAGE_012";
    public static final String ID_MESSAGE_013="ID_MESSAGE_013";
    public static final String ID_MESSAGE_014="ID_MESSAGE_014";
    public static final String ID_MESSAGE_201 ="ID_MESSAGE_201";
    public static final String ID_MESSAGE_202 ="ID_MESSAGE_202";
    public static final String ID_MESSAGE_203 ="ID_MESSAGE_203";
    public static final String ID_MESSAGE_301="ID_MESSAGE_301";
    public static final String ID_MESSAGE_302="ID_MESSAGE_302";
    public static final String ID_MESSAGE_303="ID_MESSAGE_303";
    public static final String ID_MESSAGE_502="ID_MESSAGE_502";
    public static final String ID_MESSAGE_503="ID_MESSAGE_503";
    public static final String ID_MESSAGE_504="ID_MESSAGE_504";
    public static final String ID_MESSAGE_505="ID_MESSAGE_505";
    public static final String ID_MESSAGE_506="ID_MESSAGE_506";
    public static final String ID_MESSAGE_507="ID_MESSAGE_507";
    /**
     * From USER_CREATION_FAILURE_OS to LDAP_OR_OS_NOT_INITALIZED, the texts carry the consecutive
     * codes ATKSEC600E to ATKSEC626E, in the same order as these declarations. Their key names
     * carry no number, so the code can only be read from the value.
     */
    public static final String USER_CREATION_FAILURE_OS="USER_CREATION_FAILURE_OS";
    public static final String USER_DELETION_FAILURE_OS="USER_DELETION_FAILURE_OS";
    public static final String USER_UPDATION_FAILURE_OS="USER_UPDATION_FAILURE_OS";
    public static final String USERGP_CREATION_FAILURE_OS="USERGP_CREATION_FAILURE_OS";
    public static final String USERGP_DELETION_FAILURE_OS="USERGP_DELETION_FAILURE_OS";
    public static final String USERGP_UPDATION_FAILURE_OS="USERGP_UPDATION_FAILURE_OS";
    public static final String USER_CREATION_FAILURE_LDAP="USER_CREATION_FAILURE_LDAP";
    public static final String USER_UPDATION_FAILURE_LDAP="USER_UPDATION_FAILURE_LDAP";
    public static final String USER_DELETION_FAILURE_LDAP="USER_DELETION_FAILURE_LDAP";
    public static final String USERGP_CREATION_FAILURE_LDAP="USERGP_CREATION_FAILURE_LDAP";
    public static final String USERGP_UPDATION_FAILURE_LDAP="USERGP_UPDATION_FAILURE_LDAP";
    public static final String USERGP_DELETION_FAILURE_LDAP="USERGP_DELETION_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_LDAP="USERGP_GET_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_OS="USERGP_GET_FAILURE_OS";
    public static final String USER_GET_FAILURE_LDAP="USER_GET_FAILURE_LDAP";
    public static final String USER_GET_FAILURE_OS="USER_GET_FAILURE_OS";
    public static final String USER_REGISTRY_IMPLNF="USER_REGISTRY_IMPLNF";
    public static final String PARSE_ERROR="PARSE_ERROR";
    public static final String META_DATA_NF="META_DATA_NF";
    public static final String USER_UPDATION_FAILURE_LDAPOS="USER_UPDATION_FAILURE_LDAPOS";
    public static final String USER_DELETION_FAILURE_LDAPOS="USER_DELETION_FAILURE_LDAPOS";
    public static final String USERGP_CREATION_FAILURE_LDAPOS="USERGP_CREATION_FAILURE_LDAPOS";
    public static final String USERGP_UPDATION_FAILURE_LDAPOS="USERGP_UPDATION_FAILURE_LDAPOS";
    public static final String USERGP_DELETION_FAILURE_LDAPOS="USERGP_DELETION_FAILURE_LDAPOS";
    public static final String USER_GET_FAILURE_LDAPOS="USER_GET_FAILURE_LDAPOS";
    public static final String USERGP_GET_FAILURE_LDAPOS="USERGP_GET_FAILURE_LDAPOS";
    public static final String LDAP_OR_OS_NOT_INITALIZED="LDAP_OR_OS_NOT_INITALIZED";
    /**
     * ID_MESSAGE_304's text begins with code 629, not 304, and ends in W instead of E. The key
     * name therefore cannot be used to find the shown code; only the stored value gives it.
     */
    public static final String ID_MESSAGE_304="ID_MESSAGE_304";
    /**
     * MESSAGE_PASSWORD_NULL's text carries code ATKSEC508E, a number outside the 600 series around
     * it. It has no slot and contains single apostrophes.
     */
    public static final String MESSAGE_PASSWORD_NULL="MESSAGE_PASSWORD_NULL";
    public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
    public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";
    /**
     * ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION is the user-or-group version of the create-user
     * and create-group panel texts. It uses "l''utente/gruppo {0} ", so "utente1" yields "...per
     * l'utente/gruppo utente1 ".
     */
    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION= "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";
    public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";
    /**
     * ID_MESSAGE_305 text carries code ATKSEC630E. It uses \" to embed literal double quotes and
     * doubles its apostrophes because it has a slot. The lower bound 1 is literal and the upper
     * bound is {0}, so with the argument 90 it reads "...compreso tra 1 e 90 . Immettere...".
     */
    public static final String ID_MESSAGE_305="ID_MESSAGE_305";
    /**
     * NON_DECIMAL_CONVERT_ERROR carries an ATKCOR code, not ATKSEC. Its slot sits inside ''{0}'',
     * so under MessageFormat the argument "abc" prints "Il valore in 'abc' non è valido.".
     */
    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
    /**
     * ID_MESSAGE_033 carries ATKSEC033E, matching its key number, and has no slot. Its row is the
     * last in CONTENTS, but ListResourceBundle indexes by key, so row position does not affect
     * lookup.
     */
    public static final String ID_MESSAGE_033="ID_MESSAGE_033";


    /**
     * ListResourceBundle calls getContents when it needs the entries and builds its key index from
     * the rows. Each row must be a two-element array with a String key first and a non-null value
     * second, or that indexing throws.
     */
    @Override
    public Object[][] getContents() {
        // This returns the static CONTENTS array itself, not a copy. Any change a caller makes to
        // the returned array or its rows changes the table seen by every later call.
        return CONTENTS;
    }

    /**
     * CONTENTS holds one row per key constant, each {KEY, "Italian text"}. It is declared after
     * getContents, but because it is a static field it is filled during class initialization,
     * before any instance method can run, so getContents never sees it unset. If two rows ever
     * used the same key, the later row would win when ListResourceBundle builds its index. A null
     * key or value would throw NullPointerException on first lookup.
     */
    private static final Object[][] CONTENTS = {

        {NAME, "Nome"},
        {CATEGORY, "Tipo"},
        {DOMAIN, "Dominio"},
        {STATE, "Stato"},
        {STATE_ACTIVE, "Attivo"},
        {STATE_ACTIVE_NUMBER, "Attive ( {0} )"},
        {STATE_OFFLINE, "Non in linea"},
        {STATE_LOCKED, "Bloccata"},
        {DESCRIPTION, "Descrizione"},
        {FULL_NAME, "Nome completo"},
        {EMAIL_ADDRESS, "Indirizzo e-mail"},
        {PHONE_NUMBER, "Numero di telefono"},
        {HOME_PHONE_NUMBER, "Numero di telefono di casa"},
        {MOBILE_PHONE_NUMBER, "Numero di telefono cellulare"},
        {PAGER_NUMBER, "Numero cercapersone"},
         {FAX_FIELD_LDAP, "Numero fax"},
                  {COUNTRY_FIELD_LDAP, "Nome paese"},
                  {ZIP_CODE_FIELD_LDAP, "Codice postale"},
        {SESSION_LOGIN_DATE, "Data login"},
        {SESSION_LOGIN_ADDRESS, "Indirizzo di login"},
        {USER_VIEW_INSTRUCTIONS, "Gestire utenti e gruppi " +
                "autorizzati e il rispettivo accesso a sistemi " +
                "ed attività."},
        {ROLE_VIEW_INSTRUCTIONS, "Gestire i ruoli che possono " +
                "essere assegnati ad utenti."},
        {CHANGE_PASSWORD, "Modifica password"},
        {CHANGE_PASSWORD_DESCRIPTION, "Questa attività modificherà la password per l'utente specificato."},
        {RESET_PASSWORD, "Reimposta password"},
        {GENERATE_PASSWORD, "Genera password"},
        {ROLES, "Ruoli"},
        {ROLE, "Ruoli"},
        {ROLE_LABEL, "Ruoli:"},
        {DISPLAY_ROLES_FOR_USER_TASK_DESC,
        "Visualizza i ruoli associati all'utente selezionato."},
        {RESOURCE_GROUPS_LABEL, "Gruppi risorse:"},
        {TASK, "Attività"},
        {RESOURCE, "Risorsa"},
        {USERS, "Utenti"},
        {USER_TYPE, "Tipo"},
        {INDIVIDUAL, "Individuale"},
        {GROUP, "Gruppo"},
        {USER_ROLES, "Ruoli utente"},
        {ROLE_PROMPT, "Ruolo utente"},
        {ADD_BUTTON, "Aggiungi >"},
        {REMOVE_BUTTON, "Rimuovi"},
        {USERS_TAB_TITLE, "Utenti"},
        {GROUPS_TAB_TITLE, "Gruppi"},
        {GROUP_MEMBERSHIP, "Appartenenza gruppo"},
        {GROUP_MEMBERS, "Membri gruppo"},
        {PROPERTIES, "Proprietà"},
        {SYSTEM_SUPPLIED, "Fornito dal sistema"},
        {YES, "Sì"},
        {NO, "No"},
        {FINISH, "Fine"},
        {CANCEL, "Annulla"},
        {OK, "OK"},
        {ACTIVE_SESSIONS, "Sessioni attive"},
        {ASSIGN_USER_ACESS_TASK_TITLE, "Assegna accesso utente..."},
        {ASSIGN_USER_ACESS_TASK_DESC,
        "Assegnare ad un utente un insieme di ruoli"},
        {ASSIGN_GROUP_TASK_TITLE, "Assegna gruppo..."},
        {ASSIGN_GROUP_TASK_DESC, "Aggiornare i gruppi associati "+
        "con un ruolo assegnato ad un utente."},
        {COPY_ROLE_TO_USER_TASK_TITLE, "Copia ruolo in utente..."},
        {COPY_ROLE_TO_USER_TASK_DESC, "Copiare assegnazioni di ruoli "+
        "e autorizzazioni da un utente all'altro."},
        {REMOVE_ROLE_FROM_USER_TASK_TITLE, "Rimuovi..."},
        {REMOVE_ROLE_FROM_USER_TASK_DESC, "Rimuovere i ruoli "+
        "selezionati da un utente."},
        {COPY_ROLE_TASK_TITLE, "Crea come..."},
        {COPY_ROLE_TASK_DESC, "Creare un ruolo come il ruolo selezionato."},
        {CREATE_ROLE_LIKE_NAME, "Copia di {0} "},
        {CREATE_ROLE_TASK_TITLE, "Crea..."},
        {CREATE_ROLE_TASK_DESC, "Creare un nuovo ruolo."},
        {DELETE_ROLE_TASK_TITLE, "Elimina"},
        {DELETE_ROLE_TASK_DESC, "Eliminare un nuovo ruolo."},
        {EDIT_ROLE_TASK_TITLE, "Modifica..."},
        {EDIT_ROLE_TASK_DESC, "Modificare un nuovo ruolo."},
        {EDIT_RESOURCE_GROUPS_TASK_TITLE, "Modifica..."},
        {EDIT_RESOURCE_GROUPS_TASK_DESC,
        "Modificare i gruppi di risorse per un ruolo"},
        {EDIT_USER_TASK_TITLE, "Modifica..."},
        {EDIT_USER_TASK_DESC, "Modificare un utente."},
        {OLD_PASSWORD_FIELD, "Vecchia password"},
        {NEW_PASSWORD_FIELD, "Nuova password"},
        {CONFIRM_NEW_PASSWORD_FIELD, "Conferma nuova password"},
        {ASSIGN_ROLE_TASK_TITLE, "Assegna ruolo..."},
        {ROLE_VIEW_TASK_TITLE, "Visualizza..."},
        {ROLE_VIEW_TASK_DESC, "Visualizzare il ruolo selezionato."},
        {ASSIGN_ROLE_TASK_DESC, "Assegnare un ruolo ad un utente."},
        {COPY_EXISTING_ROLE_TASK_TITLE, "Copia ruolo esistente..."},
        {COPY_EXISTING_ROLE_TASK_DESC,
        "Copiare un ruolo esistente in un utente"},
        {SET_ROLE_AS_DEFAULT_TASK_TITLE, "Imposta come predefinito"},
        {SET_ROLE_AS_DEFAULT_TASK_DESC,
        "Impostare un ruolo come ruolo predefinito"},
        {SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE,
        "Imposta come non predefinito"},
        {SET_ROLE_AS_NOT_DEFAULT_TASK_DESC,
        "Impostare un ruolo come ruolo non predefinito"},
        {END_USER_SESSION_TASK_TITLE, "Termina sessione"},
        {END_USER_SESSIONS_TASK_TITLE, "Termina sessione..."},
        {END_USER_SESSION_TASK_DESC,
            "Termina sessione console di un altro utente"},
        {USER_SESSION_PROPERTY_TAB_TASK_TITLE, "Sessioni attive"},
        {REQUIRED_FIELD, "Campo obbligatorio"},
        {CREATE_ROLE_WIZARD_TITLE, "Procedura guidata Crea ruolo"},
        {CREATE_USER_WIZARD_TITLE, "Procedura guidata Crea utente"},
        {WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION, "Benvenuti nella procedura guidata Crea utente."},
        {CREATE_USER_WIZARD_TITLE_WELCOME_JSP, "Utilizzare questa "+
        "procedura guidata per creare un account utente nel registro "+
        "di sistema."},
        {CREATE_USER_WIZARD_GUIDE_WELCOME_JSP, "Utilizzare questa " +
                "procedura guidata per creare un account utente nel registro di sistema."},
        {CREATE_USER_WIZARD_SHOW_WELCOME_JSP, "Mostra questa pagina di benvenuto la prossima volta"},
        {CREATE_USER_GENERAL_PANEL_TITLE, "Generale"},
        {CREATE_USER_GENERAL_PANEL_DESCRIPTION,
        "Fornire le informazioni generali per l'utente."},
        {CREATE_USER_USERPROPERTIES1_TOC_TITLE, "Proprietà utente 1"},
        {CREATE_USER_USERPROPERTIES_PANEL_TITLE, "Proprietà utente"},
        {CREATE_USER_USERPROPERTIES2_TOC_TITLE, "Proprietà utente 2"},
        {CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,
        "Fornire le informazioni facoltative, supplementari" +
        " per l'utente."},
        {CREATE_USER_ACCSETTINGS_PANEL_TITLE, "Impostazioni account"},
        {CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,
        "Specificare impostazioni facoltative per l'account."},
        {CREATE_USER_OS_SETTINGS_WIZARD_TITLE, "Impostazioni del sistema operativo"},
        {CREATE_USER_OS_SETTINGS_PANEL_TITLE, "Impostazioni del sistema operativo"},
        {CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,
                "Specificare le impostazioni facoltative per il sistema operativo."},
        {CREATE_USER_USER_ACCESS_WIZARD_TITLE, "Accesso utente"},
        {CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,
        "Selezionare un livello di accesso predefinito per il nuovo utente o selezionare Personalizzato per specificare i gruppi di utenti, i ruoli e i gruppi di risorse."},
        {CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,
        "Il livello di accesso è determinato dall'appartenenza al gruppo-utente e dall'assegnazione ruolo."},
        {CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "Assegnazione ruolo"},
        {CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,
        "L'utente può opzionalmente selezionare i gruppi utente a cui apparterrà il nuovo utente."},
        {CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "Accesso personalizzato"},
        {CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,
        "Selezionare i ruoli e i gruppi risorse a cui questi ruoli sono applicabili per l''utente {0} "},
        {CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,
        "Selezionare i gruppi per cui l'utente dispone dell'autorizzazione."},
        {CREATE_USER_SUMMARY_PANEL_DESCRIPTION,
        "Sono state specificate le seguenti impostazioni per questo account utente."},
        {EDIT_USER_WIZARD_TITLE, "Procedura guidata Modifica utente"},
        {WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION, "Benvenuti nella procedura guidata Modifica utente."},
        {EDIT_USER_WIZARD_TITLE_WELCOME_JSP, "Utilizzare questa "+
        "procedura guidata per modificare un account utente nel " +
        "registro di sistema."},
        {EDIT_USER_WIZARD_GUIDE_WELCOME_JSP, "Utilizzare questa " +
                "procedura guidata per modificare un account utente nel registro di sistema."},
        {DELETE_USER_TASK_TITLE, "Elimina..."},
        {DELETE_USER_TASK_DESC, "Rimuovere la configurazione account "+
        "utente specificata."},
        {DELETE_USER_CONFIRM, "Si è certi di voler eliminare i seguenti account utente: {0}?"},
        {REFRESH_USER_CONFIRM, "L'aggiornamento degli utenti risincronizzerà tutti i dati utente. Il completamento di questa operazione potrebbe richiedere diversi minuti. Aggiornare gli utenti?"},
                {REFRESH_GROUP_CONFIRM, "L'aggiornamento dei gruppi utenti risincronizzerà tutti i dati di tali gruppi. Il completamento di questa operazione potrebbe richiedere diversi minuti. Aggiornare i gruppi utenti?"},
         {REFRESH_USERCOLLECTION_TITLE,  "Aggiorna"},
         {REFRESH_USER_COLLECTION_TASK_DESC,  "Aggiorna i dati dell'utente o del gruppo utenti"},
         {LOCK_USER_TASK_TITLE,  "Blocca"},
         {LOCK_USER_TASK_DESC, "Bloccare la configurazione account utente specificata."},
         {LOCK_USER_CONFIRM, "Si è certi di voler bloccare i seguenti account utente: {0} ?"},
         {UNLOCK_USER_TASK_TITLE, "Sblocca"},
         {UNLOCK_USER_TASK_DESC, "Sbloccare la configurazione account utente specificata."},
    {UNLOCK_USER_CONFIRM, "Si è certi di voler sbloccare i seguenti account utente: {0} ?"},
        {DELETE_GROUP_TASK_DESC, "Rimuovere gli account di gruppo "+
        "selezionati dal registro."},
        {DELETE_GROUP_CONFIRM, "Si è certi di voler eliminare i seguenti account di gruppo: {0}?"},
        {ID_MESSAGE_021,"ATKSEC021E Il nome utente è già in uso."},
        {ID_MESSAGE_022,	"ATKSEC022E La password non corrisponde alla password di conferma."},
        {ID_MESSAGE_023,	"ATKSEC023E Il nome gruppo è già in uso."},
        {ID_MESSAGE_024,	"ATKSEC024E Data di scadenza dell'account non corretta."},
        {ID_MESSAGE_025,	"ATKSEC025E Non è stato specificato alcun valore per il campo Vecchia password."},
        {ID_MESSAGE_026,	"ATKSEC026E Non è stato specificato alcun valore per il campo Nuova password o per il campo Conferma nuova password."},
        {ID_MESSAGE_027,	"ATKSEC027E Password attuale non corretta."},
        {ID_MESSAGE_028,	"ATKSEC028E La selezione del gruppo di ruoli e di risorse è stata già effettuata."},
        {ID_MESSAGE_029,	"ATKSEC029E Non è stato selezionato alcun gruppo di risorse."},
        {ID_MESSAGE_030,	"ATKSEC030E Non è stato selezionato alcun gruppo di risorse."},
        {ID_MESSAGE_031,	"ATKSEC031E La password immessa non soddisfa i criteri della politica della password."},
        {ID_MESSAGE_032,	"ATKSEC032I La modifica della password non è supportata su questo registro."},
        {CREATE_GROUP_WIZARD_TITLE, "Procedura guidata Crea gruppo"},
        {WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION, "Benvenuti nella procedura guidata Crea gruppo."},
        {CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP, "Utilizzare questa "+
        "procedura guidata per creare le informazioni di account di "+
        "gruppo nel registro di sistema."},
        {CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Utilizzare questa " +
                "procedura guidata per creare le informazioni di account di gruppo nel registro di sistema."},
        {CREATE_GROUP_GENERAL_PANEL_TITLE, "Generale"},
        {CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,
        "Fornire informazioni generali per il gruppo."},
        {CREATE_GROUP_MEMBERSHIP_PANEL_TITLE, "Appartenenza"},
        {CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,
        "Fornire le informazioni sull'appartenenza per il gruppo. Selezionare gli utenti da includere come membri di questo gruppo."},
        {CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE, "Assegnazione accesso"},
        {CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,
        "Selezionare i ruoli e i gruppi risorse a cui questi ruoli sono applicabili per il gruppo {0} "},
        {CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,
        "Sono state specificate le seguenti impostazioni per questo account gruppo."},
        {EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Utilizzare questa "+
        "procedura guidata per modificare le informazioni di account "+
        "di gruppo nel registro di sistema."},
        {EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP, "Utilizzare questa " +
                "procedura guidata per modificare le informazioni di account di gruppo nel registro di sistema."},
        {WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, "Benvenuti nella procedura guidata Modifica gruppo."},
        {EDIT_GROUP_WIZARD_TITLE, "Procedura guidata Modifica gruppo"},
        {EDIT_ROLE_WIZARD_TITLE, "Procedura guidata Modifica ruolo"},
        {EDIT_ASSIGN_ROLE_WIZARD_TITLE,
        "Procedura guidata Modifica ruolo assegnato - Modificare i gruppi assegnati al ruolo ''{0}'' per l''utente ''{1}''"},
        {ASSIGN_ROLE_WIZARD_TITLE, "Procedura guidata Assegna ruolo - {0} "},
        {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "Gruppi"},
        {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION, "Selezionare i gruppi cui si applica il ruolo."},
        {WELCOME_TITLE, "Benvenuto"},
        {WELCOME_HEADING, "Benvenuto nella procedura guidata Crea ruolo."},
        {WELCOME_USERCREATE_HEADING, "Benvenuti nella procedura guidata Crea utente."},
        {WELCOME_EDITUSER_HEADING, "Benvenuti nella procedura guidata Modifica utente."},
        {WELCOME_GROUPCREATE_HEADING, "Benvenuti nella procedura guidata Crea gruppo."},
        {ASSIGN_WELCOME_HEADING, "Benvenuti nella procedura guidata " +
                "Assegna ruolo."},
        {ASSIGN_EDIT_WELCOME_HEADING, "Benvenuto nella procedura guidata " +
                "Modifica ruolo assegnato."},
        {WELCOME_DESCRIPTION, "Questa procedura guidata consente di " +
                "creare un ruolo. Un ruolo è un insieme di funzioni di un'attività, flusso di lavoro e applicazione associate ad un insieme di risorse che possono essere assegnate agli utenti. Una volta assegnato un ruolo ad un utente, l'utente avrà accesso a tutte le funzioni sulle risorse associate che definiscono il ruolo."},
        {ASSIGN_ROLE_WELCOME_DESCRIPTION, "Questa procedura guidata " +
                "consente di assegnare un ruolo ad un utente.\n\n Per assegnare un ruolo ad un utente, selezionare un ruolo, quindi selezionare i gruppi cui il ruolo viene applicato."},
        {ROLES_TAB_DESCRIPTION,
        "Per visualizzare le risorse alle quali viene applicato un determinato ruolo per questo gruppo, selezionare il ruolo dalla tabella seguente."},
        {ROLES_TAB_DESCRIPTION_NEW,
        "Per rimuovere un ruolo ad un utente, fare clic su Rimuovi. È possibile rimuovere solo i ruoli assegnati e non è possibile rimuovere i ruoli impliciti e ruoli predefiniti."},
        {WELCOME_SHOW_WELCOME,
        "Mostra questa pagina di benvenuto la prossima volta."},
        {NAME_TITLE, "Nome"},
        {NAME_HEADING, "Specificare un nome e una descrizione per il ruolo."},
        {NAME_FIELD, "Nome:"},
        {FULLNAME_FIELD, "Nome completo"},
        {USERNAME_FIELD, "Nome utente"},
        {USERNAME_FIELD_LDAP, "Nome utente(uid)"},
        {COMMON_NAME_FIELD_LDAP, "Nome comune(cn)"},
        {LAST_NAME_FIELD_LDAP, "Cognome(sn)"},
        {PASSWORD_FIELD, "Password"},
        {CONFIRM_PASSWORD_FIELD, "Conferma password"},
                {EMP_ID, "ID dipendente"},
                {DEPARTMENT, "Reparto"},
                {ADDRESS, "Indirizzo"},
                                {ADDRESS1, "Indirizzo 1"},
                                {ADDRESS2, "Indirizzo 2"},
                                {LINUX_DAYS_EXP_AFT, "Se la password scade, disabilita account dopo (giorni)"},
                                {LINUX_DAYS_MUST_CHG_PWD_AFT, "È necessario modificare la password dopo(giorni)"},
                                {LINUX_DAYS_MUST_KEEP_PWD, "È necessario conservare la password(giorni)"},
                                {LINUX_DAYS_WARN_BEFORE_PWD_EXP, "Avvisa prima della scadenza della password(giorni)"},
                                {LINUX_PWD_LAST_CHG, "Ultima modifica password"},
                                {LINUX_PWD_EXP_DATE, "Data di scadenza dell'account"},
                                {LINUX_PROFILE_HEADER, "Shell"},
                                {LINUX_HOMEFOLDER_HEADER, "Cartella home"},
                                {LINUX_SCRIPT_PATH, "Shell"},
                                {LINUX_HOMEDIR, "Directory home"},
                                {ACCESS_LEVEL_ADMINISTRATOR, "Amministratore - al nuovo utente vengono assegnati i privilegi del ruolo SMAdministrator su tutte le risorse"},
                                {ACCESS_LEVEL_MANAGER, "Gestore - al nuovo utente vengono assegnati i privilegi del ruolo SMManager su tutte le risorse"},
                                {ACCESS_LEVEL_MONITOR, "Monitoraggio - al nuovo utente vengono assegnati i privilegi del ruolo SMMonitor su tutte le risorse"},
                                {ACCESS_LEVEL_USER, "Utente - al nuovo utente vengono assegnati i privilegi del ruolo SMUser su tutte le risorse"},
                                {ACCESS_LEVEL_CUSTOM, "Personalizzato"},
                                {ADMINISTRATOR, "Amministratore"},
                                {SMMANAGER, "Gestore"},
                                {SMMONITOR, "Monitoraggio"},
                                {SMUSER, "Utente"},
        {MEMBERSHIP_HEADING,
        "Selezionare gli utenti da includere come membri di questo gruppo."},
        {GROUPNAME_FIELD, "Nome gruppo"},
        {GROUP_NAME_LDAP, "Nome gruppo(cn)"},
        {GROUP_DESCRIPTION_LDAP, "Descrizione"},
        {DESCRIPTION_FIELD, "Descrizione:"},
        {EMBEDDED_ROLE_TITLE, "Ruoli nidificati"},
        {ROLES_TITLE, "Ruoli"},
        {EMBEDDED_ROLE_HEADING, "Facoltativo: selezionare i ruoli che " +
                "devono contenere questo ruolo."},
        {EMBEDDED_ROLE_TEXT, "Un ruolo può contenere ruoli precedentemente " +
                "creati.\n\n Selezionare i ruoli nidificati che si desidera che questo ruolo contenga, quindi fare clic su Avanti."},
        {ASSIGN_ROLE_TEXT, "Selezionare un ruolo esistente da assegnare " +
                "dalla tabella."},
        {PERMISSIONS_OTHER_CATEGORY, "Altro"},
        {TYPE_TITLE, "Tipo"},
        {TYPE_HEADING, "Selezionare il tipo di autorizzazioni che il ruolo "+
        "deve contenere."},
        {TYPE_TEXT, "Un ruolo può essere associato solo ad un tipo di "+
        "autorizzazioni: attività o risorsa.\n\nSelezionare il tipo di ruolo "+
        "che si desidera creare e fare clic su Avanti."},
        {TASK_ROLE_TYPE, "Tipo ruolo attività"},
        {RESOURCE_ROLE_TYPE, "Tipo ruolo risorsa"},
        {PERMISSIONS_TITLE, "Autorizzazioni"},
        {PERMISSIONS_HEADING,
        "Selezionare le autorizzazioni per il ruolo."},
        {PERMISSIONS_TASK_TEXT, "Selezionare le autorizzazioni dell'attività da assegnare a questo nuovo ruolo."},
        {PERMISSIONS_TEXT, "Selezionare le autorizzazioni dell'attività, "+
        "flusso di lavoro e applicazione da assegnare a questo nuovo "+
        "ruolo."},
        {AVAILABLE_PERMISSIONS_FIELD, "Autorizzazioni disponibili:"},
        {SELECTED_PERMISSIONS_FIELD, "Autorizzazioni selezionate:"},
        {AVAILABLE_RESOURCE_GROUPS_FIELD, "Gruppi disponibili:"},
        {SELECTED_RESOURCE_GROUPS_FIELD, "Gruppi selezionati:"},
        {SUMMARY_TITLE, "Riepilogo"},
        {SUMMARY_HEADING, "Un ruolo con le seguenti autorizzazioni verrà " +
                "creato quando si fa clic su Fine."},
        {ASSIGN_SUMMARY_HEADING, "Sono state effettuate le seguenti " +
                "selezioni."},
        {ASSIGN_SUMMARY_DESCRIPTION, ""},
        {ASSIGN_SUMMARY_ROlES, "Ruoli:"},
        {ASSIGN_SUMMARY_GROUPS, "Gruppi:"},
        {TYPE_FIELD, "Tipo:"},
        {PERMISSIONS_FIELD, "Autorizzazioni:"},
        {NESTED_ROLES_FIELD, "Ruoli nidificati:"},
        {USER_FIELD, "Utente:"},
                {ASSIGN_USER_ACCESS_PAGE_TITLE, "Assegna accesso utente"},
                {ROLE_TYPE_SYSTEM_DEFINED, "Definito dal sistema"},
                {ROLE_TYPE_ADMIN_DEFINED, "Definito dall'amministratore"},
                {ROLE_TYPE_NESTED, "Nidificato"},
                {ROLE_TYPE_SINGLE_ROLE, "Singolo"},
                {ROLE_TYPE_ASSIGNED_BY_DEFAULT, "Ruolo assegnato per impostazione predefinita"},
                {ROLE_TYPE_ASSIGNED_BY_INHERITANCE,
                "Ruolo ereditato per appartenenza gruppo"},
                {ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR,
                "Ruolo assegnato dall'amministratore"},
                {ASSIGN_USER_ACCESS_PAGE_DESC,
                "Selezionare uno o più ruoli da assegnare a questo utente."},
        {DELETE_ROLE_CONFIRMATION,
        "È stato scelto di eliminare questo ruolo. " +
             "Gli utenti assegnati a questo ruolo non avranno più le autorizzazioni definite da questo ruolo. " +
             "Fare clic su Elimina per eliminare il ruolo oppure fare clic su Annulla per conservarlo."},
        {DELETE_ROLES_CONFIRMATION,
        "È stato scelto di eliminare questi ruoli. " +
             "Gli utenti assegnati a questi ruoli non avranno più accesso alle autorizzazioni definite da questi ruoli. " +
             "Fare clic su Elimina per eliminare i ruoli oppure fare clic su Annulla per conservarli."},
        {REMOVE_ROLE_CONFIRMATION ,
        "La rimozione di questo ruolo rimuoverà tutte le combinazioni di risorse correntemente assegnate al ruolo. " +
             "L'utente non avrà più accesso alle autorizzazioni definite dal ruolo. " +
             "Fare clic su OK per rimuovere il ruolo da questo utente oppure fare clic su Annulla per conservarlo."},
        {REMOVE_ROLE_CONFIRMATION_USERGROUP,
        "La rimozione di questo ruolo rimuoverà tutte le combinazioni di risorse correntemente assegnate al ruolo. " +
             "Il gruppo utenti non avrà più accesso alle autorizzazioni definite dal ruolo. " +
             "Fare clic su OK per rimuovere il ruolo da questo gruppo utenti oppure fare clic su Annulla per conservarlo."},
        {REMOVE_ROLES_CONFIRMATION,
        "La rimozione di questi ruoli rimuoverà tutte le combinazioni di " +
             "risorse correntemente assegnate al ruolo. " +
             "L'utente non avrà più accesso alle autorizzazioni definite dal ruolo. " +
             "Fare clic su OK per rimuovere i ruoli da questo utente oppure fare clic su Annulla per conservarli."},
        {REMOVE_ROLES_CONFIRMATION_USERGROUP,
        "La rimozione di questi ruoli rimuoverà tutte le combinazioni di " +
             "risorse correntemente assegnate ai ruoli. " +
             "Il gruppo utenti non avrà più accesso alle autorizzazioni definite dal ruolo. " +
             "Fare clic su OK per rimuovere i ruoli da questo gruppo utenti oppure fare clic su Annulla per conservarli."},
        {MODIFY_ROLE_RELOGIN_INFORMATION,
        "Importante: se sono stati modificati il proprio profilo utente o qualsiasi ruolo o gruppo a cui si è associati, è necessario scollegarsi da {0} ed eseguire nuovamente l''accesso per visualizzare le modifiche."},
        {VIEW_ROLE_DESCRIPTION_TEXT, "Visualizzare le autorizzazioni di {0}."},
        {COPY_ROLES_TO_USER_DESCRIPTION_TEXT, "È possibile copiare le " +
                     "assegnazioni ruoli elencate da un utente esistente in un utente differente. Dall'elenco a discesa, selezionare l'utente in cui copiare i ruoli."},
        {COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, "È possibile copiare le " +
                     "assegnazioni ruoli elencate da un utente esistente in un utente differente. Dall'elenco a discesa, selezionare l'utente in cui copiare il ruolo."},
        {COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, "È possibile copiare le " +
                     "assegnazioni ruoli da un utente esistente in un utente differente. Dall'elenco a discesa, selezionare l'utente in cui copiare i ruoli, " +
                     "quindi selezionare i ruoli da copiare."},
        {COPY_ROLES_TO_USER_FROM_USER_TEXT, "Copia da:"},
        {COPY_ROLES_TO_USER_TO_USER_TEXT, "Copia in:"},
        {OK_BUTTON_TEXT, "OK"},
                {RESET_PASSWORD_MESSAGE, "Selezionare Genera password per " +
                     "generare in modo casuale una nuova password per l''utente: {0} "},
                {NEW_PASSWORD_MESSAGE, "La password per l'utente è stata " +
                     "modificata al valore precedente. Annotare la password, non sarà possibile recuperarla dopo la " +
                     "chiusura della finestra"},
                {GENERATE_PASSWORD_BUTTON_TEXT, "Genera password"},
        {CLOSE_BUTTON_TEXT, "Chiudi"},
        {REMOVE_BUTTON_TEXT, "Rimuovi"},
        {DELETE_BUTTON_TEXT, "Elimina"},

        {SELECTED_GROUPS_TEXT, "Gruppi risorse selezionati (Nota: La " +
                "selezione di un gruppo parent non assegna automaticamente l'accesso ai suoi elementi child)"},
        {ALL_RESOURCES_TEXT, "Tutti i gruppi risorse"},
        {ALL_GROUPS_SELECTED_TRUE_TEXT, "Tutti i gruppi: true"},
        {ALL_GROUPS_SELECTED_FALSE_TEXT, "Tutti i gruppi: false"},
        {LOCKED_RESOURCES_HOME_LABEL, "Nessun sistema di accesso"},
        {PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Sistemi di accesso parziale"},
        {UNLOCKED_RESOURCES_HOME_LABEL, "Sistemi di accesso completo"},
        {PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "Nessun sistema di accesso e " +
                "sistemi di accesso parziale"},
        {ALL_PERMISSIONS_RADIO_LABEL, "Tutte le autorizzazioni"},
        {SELECTED_PERMISSIONS_RADIO_LABEL, "Autorizzazioni selezionate"},
        {MY_PERMISSIONS_LABEL, "Autorizzazioni personali"},
        {ALL_PERMS_SELECTED_TEXT, "Tutte le autorizzazioni: {0} "},

        {ALL_T_PERMISSIONS_RADIO_LABEL, "Tutte le autorizzazioni di attività"},
        {SELECTED_T_PERMISSIONS_RADIO_LABEL, "Autorizzazioni di attività selezionate"},
        {ALL_T_PERMS_SELECTED_TEXT, "Tutte le autorizzazioni attività: {0} "},

        {ALL_O_PERMISSIONS_RADIO_LABEL, "Tutte le autorizzazioni CLI e altre"},
        {SELECTED_O_PERMISSIONS_RADIO_LABEL, "Autorizzazioni CLI selezionate e altre"},
        {ALL_O_PERMS_SELECTED_TEXT, "Tutte le autorizzazioni CLI e altre: {0} "},

        {ALL_T_PERMS_SUM_SELECTED_TEXT, "Autorizzazioni attività: {0} "},
        {ALL_O_PERMS_SUM_SELECTED_TEXT, "CLI e altre autorizzazioni: {0} "},

                {END_USER_SESSION_CONFIRM,
                "È stato scelto di terminare la sessione di questo utente. " +
                    "Questa sessione sarà conclusa e l'utente dovrà effettuare nuovamente l'accesso. " +
                    "Fare clic su Termina sessione per scollegare questo utente o su Annulla per mantenere l'utente collegato."},
                {END_USER_SESSIONS_CONFIRM,
                "È stato scelto di terminare le sessioni di questo utente. " +
                    "Queste sessioni si concluderanno e l'utente dovrà eseguire nuovamente l'accesso. " +
                    "Fare clic su Termina sessioni per scollegare questo utente o su Annulla per mantenere l'utente collegato."},
                {END_USER_SESSION_BUTTON_TEXT, "Termina sessione"},
                {END_USER_SESSIONS_BUTTON_TEXT, "Termina sessioni"},

                {AUTHUSERGP, "Autorizza gruppi utenti"},
                {AUTH_USER_GROUPS_WIZARD_TITLE, "Procedura guidata di autorizzazione gruppi utenti"},
                {AUTHUSERGP_WELCOME_HEADING, "Benvenuti nella procedura guidata di autorizzazione gruppi utenti"},
                {USER_VIEW_AUTH_INSTRUCTIONS, "È possibile autorizzare i gruppi di utenti non autorizzati esistenti per accedere a {0} Server o rimuovere l''autorizzazione per i gruppi di utenti che dispongono dell''accesso."},
                {USER_GROUPS, "Gruppi utenti"},
                {AUTHORIZE, "Autorizza gruppi..."},
                {AUTH_USER_GROUPS_WELCOME_DESCRIPTION, "Questa procedura guidata consente di autorizzare i gruppi di utenti esistenti ad accedere a {0} Server. È possibile autorizzare uno o più gruppi utenti."},
                {AUTH_USER_GROUPS_INSTRUCTION, "Per autorizzare gruppi " +
                        "utenti, selezionare uno o più gruppi utenti dall'elenco. Se i gruppi utenti non sono elencati, immettere i nomi di gruppi utenti aggiuntivi nel campo Gruppi utenti. Separare i nomi per virgole."},
                {MY_PERMISSIONS_INSTRUCTION, "Visualizza tutti le autorizzazioni dell'utente dell'interfaccia web Systems Director."},
                {MY_PERMISSIONS_DESCRIPTION, "Visualizzare tutte le autorizzazioni dell'utente Systems Director."},
                {AUTH_USER_GROUPS_TEXT, "Gruppi utenti:"},
                {AUTH_USER_GROUPS_EXAMPLE, "(ad esempio, Gruppo utenti1,Gruppo utenti2,Gruppo utenti3)"},
                {SELECT_USERGP_TEXT, "Selezionare uno o più gruppi utenti dal seguente elenco."},
                {AUTH_USER_GROUPS_DISPLAY_INFO, "Questo elenco visualizza al massimo 10 gruppi utenti. Per autorizzare altri gruppi utenti, immettere i nomi nel campo Gruppi utenti."},
                {AUTH_SUMMARY_HEADING, "Sono stati selezionati i seguenti gruppi utenti:"},
                {AUTH_SUMMARY_HELP, "Una volta autorizzati i gruppi di utenti per {0} Server, è possibile assegnare loro ruoli e utenti."},
        {REMOVE_USERGP, "Rimuovi autorizzazione gruppo"},
        {REMOVE_USERGP_DESC, "Rimuovi autorizzazione gruppo utenti"},
        {REMOVE_USERGP_CONFIRM1, "Si è certi di voler rimuovere l''autorizzazione per il gruppo di utenti ''{0}'' da {1}?"},
        {REMOVE_USERGP_CONFIRM2, "Gli utenti assegnati a questo gruppo non disporranno più dell''accesso a {0} Server."},
        {REMOVE_USERGP_WARNING, "Avvertenza: l'autorizzazione non verrà " +
                "rimossa per i gruppi secondari esplicitamente autorizzati prima dell'autorizzazione del gruppo parent."},
        {EDIT_GROUP_TASK_TITLE, "Modifica..."},
                {DELETE_GROUP_TASK_TITLE, "Elimina..."},
                {CREATE_GROUP_TASK_TITLE, "Crea gruppo..."},
        {CREATE_USER_TASK_TITLE, "Crea..."},
        {CREATE_USER_TASK_DESC,"Creare un nuovo utente."},
        {CREATE_GROUP_TASK_DESC, "Creare un nuovo gruppo."},
        {EDIT_GROUP_TASK_DESC, "Modificare un gruppo."},
        {NO_EXTENDEDATTR_USER_GP, "Questo utente o gruppo non dispone di alcun attributo esteso."},
        {ID_MESSAGE_001,"ATKSEC001E Impossibile creare il nuovo ruolo."},
        {ID_MESSAGE_002,"ATKSEC002E L'operazione di assegnazione ruolo non è riuscita."},
        {ID_MESSAGE_010,"ATKSEC010E Il campo del nome non può essere vuoto."},
        {ID_MESSAGE_011,"ATKSEC011E Il nome è già in uso."},
        {ID_MESSAGE_012,"ATKSEC012E Il ruolo deve contenere almeno un'autorizzazione."},
        {ID_MESSAGE_013,"ATKSEC013E Selezionare un ruolo da assegnare."},
        {ID_MESSAGE_014,"ATKSEC014E Il nome del ruolo supera la lunghezza consentita di 128 caratteri."},
        {ID_MESSAGE_201,"ATKSEC201E Selezionare almeno un ruolo da copiare nell'utente selezionato."},
        {ID_MESSAGE_202,"ATKSEC202E Copia ruolo in utente non riuscita."},
        {ID_MESSAGE_203,"ATKSEC203E L'utente selezionato non ha ruoli assegnati che è possibile copiare."},
        {ID_MESSAGE_301,"ATKSEC301I Ruolo copiato in utente."},
        {ID_MESSAGE_302,"ATKSEC302I Assegnazioni ruoli copiate in utente di destinazione. Le assegnazioni ruoli a cui si applicano i ruoli sono state copiate anche nell'utente di destinazione."},
        {ID_MESSAGE_303,"ATKSEC303I Assegnazioni ruoli copiate in utente di " +
                "destinazione. Le assegnazioni ruoli a cui si applicano i ruoli non sono state copiate. Per assegnare le risorse a cui si applica il ruolo, fare clic su Sicurezza," +
                " selezionare Utenti, quindi selezionare l'utente di destinazione. Nella pagina delle proprietà, fare clic sulla scheda Ruolo, quindi fare clic su Assegna gruppo."},
        {ID_MESSAGE_502, "ATKSEC502E Impossibile modificare il ruolo."},
        {ID_MESSAGE_503, "ATKSEC503E Impossibile copiare il ruolo."},
        {ID_MESSAGE_504, "ATKSEC504E Il gruppo utenti immesso non è valido."},
        {ID_MESSAGE_505, "ATKSEC505E Nessun gruppo utenti specificato."},
        {ID_MESSAGE_506, "ATKSEC506I L'autorizzazione del gruppo utenti è stata rimossa correttamente."},
        {ID_MESSAGE_507, "ATKSEC507E Non è stato possibile rimuovere l'autorizzazione del gruppo utenti."},
        {USER_CREATION_FAILURE_OS, "ATKSEC600E Impossibile creare un utente nel registro del sistema operativo."},
        {USER_DELETION_FAILURE_OS, "ATKSEC601E Impossibile eliminare un utente dal registro del sistema operativo."},
        {USER_UPDATION_FAILURE_OS, "ATKSEC602E Impossibile aggiornare le proprietà dell'utente nel registro del sistema operativo."},
        {USERGP_CREATION_FAILURE_OS, "ATKSEC603E Impossibile creare un gruppo utente nel registro del sistema operativo."},
        {USERGP_DELETION_FAILURE_OS, "ATKSEC604E Impossibile eliminare un gruppo utenti dal registro del sistema operativo."},
        {USERGP_UPDATION_FAILURE_OS, "ATKSEC605E Impossibile aggiornare le proprietà del gruppo utenti nel registro del sistema operativo."},
        {USER_CREATION_FAILURE_LDAP, "ATKSEC606E Impossibile creare l'utente in LDAP."},
        {USER_UPDATION_FAILURE_LDAP, "ATKSEC607E Impossibile aggiornare le proprietà utente in LDAP."},
        {USER_DELETION_FAILURE_LDAP, "ATKSEC608E Impossibile eliminare l'utente in LDAP."},
        {USERGP_CREATION_FAILURE_LDAP,"ATKSEC609E Impossibile creare il gruppo utenti in LDAP."},
        {USERGP_UPDATION_FAILURE_LDAP,"ATKSEC610E Impossibile aggiornare le proprietà del gruppo utenti in LDAP."},
        {USERGP_DELETION_FAILURE_LDAP,"ATKSEC611E Impossibile eliminare il gruppo utenti in LDAP."},
        {USERGP_GET_FAILURE_LDAP,"ATKSEC612E Impossibile richiamare le proprietà del gruppo utenti dal LDAP."},
        {USERGP_GET_FAILURE_OS,"ATKSEC613E Impossibile richiamare le proprietà del gruppo utenti dal registro del sistema operativo." },
        {USER_GET_FAILURE_LDAP, "ATKSEC614E Impossibile richiamare le proprietà utente dal LDAP."},
        {USER_GET_FAILURE_OS, "ATKSEC615E Impossibile richiamare le proprietà utente dal registro del sistema operativo."},
        {USER_REGISTRY_IMPLNF,"ATKSEC616E Si è verificato un errore durante il richiamo dell'handle del servizio di gestione utenti."},
        {PARSE_ERROR, "ATKSEC617E Si è verificato un errore durante l'analisi dei delle proprietà Utente e Gruppo di utenti."},
        {META_DATA_NF,"ATKSEC618E Impossibile trovare il file delle proprietà Utente e Gruppo di utenti." },
        {USER_UPDATION_FAILURE_LDAPOS,"ATKSEC619E Impossibile aggiornare l'utente in LDAP o sul sistema operativo." },
        {USER_DELETION_FAILURE_LDAPOS,"ATKSEC620E Impossibile eliminare l'utente dal LDAP o dal sistema operativo" },
        {USERGP_CREATION_FAILURE_LDAPOS,"ATKSEC621E Impossibile creare un gruppo utenti in LDAP o nel sistema operativo." },
        {USERGP_UPDATION_FAILURE_LDAPOS,"ATKSEC622E Impossibile aggiornare un gruppo utenti in LDAP o nel sistema operativo." },
        {USERGP_DELETION_FAILURE_LDAPOS,"ATKSEC623E Impossibile eliminare un gruppo utenti dal LDAP o dal sistema operativo." },
        {USER_GET_FAILURE_LDAPOS,"ATKSEC624E Impossibile richiamare i dettagli dell'utente." },
        {USERGP_GET_FAILURE_LDAPOS,"ATKSEC625E Impossibile richiamare i dettagli del gruppo di utenti." },
        {LDAP_OR_OS_NOT_INITALIZED,"ATKSEC626E I registri di LDAP e del sistema operativo non sono configurati."},
        {ID_MESSAGE_304, "ATKSEC629W Gruppo di risorse ridondante e selezione del ruolo."},
        {MESSAGE_PASSWORD_NULL, "ATKSEC508E Impossibile creare l'utente, la password è nulla."},
        {RESOURCE_PROMPT_LABEL, "Gruppi di risorse"},
        {ASSIGNED_ROLE_PROMPT_LABEL, "Ruoli assegnati"},
        {ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION, "Selezionare i ruoli e i gruppi risorse a cui questi ruoli sono applicabili per l''utente/gruppo {0} "},
        {EXTENDED_USER_ATTRIBUTES, "Attributi estesi"},
        {EXTENDED_USER_ATTRIBUTUTES_DESC, "Proprietà estesa dell'utente."},
        {ID_MESSAGE_305, "ATKSEC630E Il valore per \" Modificare la password dopo (giorni) \" non rientra nell''intervallo supportato di numeri interi compreso tra 1 e {0} . Immettere un valore valido e ripetere l''operazione. Per visualizzare o modificare la politica della password corrente, utilizzare il comando smcli cfgpwdpolicy." },
        {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E Il valore in ''{0}'' non è valido."},
        {ID_MESSAGE_033, "ATKSEC033E Non è possibile rimuovere una combinazione predefinita di ruolo e gruppo di risorse per l'utente."},


    };


}
