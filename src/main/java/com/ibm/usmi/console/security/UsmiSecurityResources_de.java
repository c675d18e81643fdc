/*
 * Supplies the German text for the security console's user, group, role, session and password
 * screens as a java.util.ListResourceBundle. Each public String constant is a lookup key whose
 * value spells its own name, and the private CONTENTS table pairs each key with its German text.
 * getContents hands that table to the superclass, which builds its key map from it and answers
 * getString and getObject calls. Callers reach the class through ResourceBundle.getBundle with a
 * German locale, which selects it by the _de suffix, then look up one of the constants. Many
 * values hold {0}-style placeholders and doubled apostrophes, which is java.text.MessageFormat
 * pattern syntax.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * Because the class extends ListResourceBundle, getContents is the only method it must supply;
 * lookup by key, key enumeration and fallback to a parent bundle all come from the superclass.
 * ResourceBundle.getBundle finds this class by adding the locale suffix _de to the base name. The
 * package and the class name must therefore stay as they are, or German lookups no longer reach
 * it. The superclass builds its key map from CONTENTS when it is first asked for a key, and later
 * lookups read that map.
 */
public class UsmiSecurityResources_de extends ListResourceBundle {
    /**
     * This notice is a plain public constant and has no row in CONTENTS, so getString cannot
     * return it and the bundle's key enumeration never lists it. Its pieces are string literals
     * joined with +, so the compiler folds them into one constant string.
     */
    public static final String COPYRIGHT =
            "Lizenziertes Material - " +
            "Eigentum von IBM " +
            "(C) Copyright IBM Corp. 2007, 2013. " +
            "Alle Rechte vorbehalten. " +
            "US Government Users Restricted Rights - Use, duplicate or " +
            "disclosure restricted by GSA ADP Schedule Contract with " +
            "IBM Corp.";

    // The name of this class ...
    public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_de";
    // Accessibility Title for controls
    public static final String NAME = "NAME";
    /**
     * Maps to "Typ" in CONTENTS, the same German word that USER_TYPE and TYPE_TITLE map to. The
     * three stay separate only by their key strings, so retranslating one of them leaves the other
     * two unchanged.
     */
    public static final String CATEGORY = "CATEGORY";
    /**
     * As with every key here, the constant's value repeats its own name. Passing the constant to
     * getString and passing the literal "DOMAIN" find the same row; the German text "Domäne"
     * exists only in CONTENTS.
     */
    public static final String DOMAIN = "DOMAIN";

    // User and Group State
    public static final String STATE = "STATE";

    /**
     * English: "Active"
     * @ibm-translation_note A state for a user generally meaning "logged in".
     */
    public static final String STATE_ACTIVE = "STATE_ACTIVE";

    /**
     * English: "Active ( {0} )"
     * @ibm-translation_note A state for a user generally meaning "logged in".
     * Includes an indicator for the number of sessions as in
     * "Active ( 3 )"
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";

    /**
     * English: "Offline"
     * @ibm-translation_note A state for a user generally meaning "not logged in".
     *                       to mean that user's account is off line.
     */
    public static final String STATE_OFFLINE = "STATE_OFFLINE";

    /**
     * English: "Locked"
     * @ibm-translation_note A state for a user whose account is locked.
     */
    public static final String STATE_LOCKED = "STATE_LOCKED";

    // Shared between Roles and Resources/Tasks
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * Maps to "Vollständiger Name", the same text that FULLNAME_FIELD maps to. These are two
     * independent rows, so a change to one translation must be repeated by hand if both labels are
     * meant to read alike.
     */
    public static final String FULL_NAME = "FULL_NAME";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    /**
     * The general, private and mobile phone keys each have their own row and German text. A screen
     * that shows all three needs all three rows present; otherwise a lookup for the missing one
     * fails with MissingResourceException, unless a parent bundle supplies it.
     */
    public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER = "PAGER_NUMBER";
    /**
     * The three LDAP field keys follow the same scheme as the rest: the value is the constant name
     * spelled exactly, including the _LDAP suffix. Lookups are case- and spelling-sensitive, so a
     * caller that builds the key string by hand must match it character for character.
     */
    public static final String FAX_FIELD_LDAP ="FAX_FIELD_LDAP";
    public static final String COUNTRY_FIELD_LDAP ="COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP="ZIP_CODE_FIELD_LDAP";

    // Console active user session details
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    /**
     * Paired with SESSION_LOGIN_DATE as labels for an active session. Both German values are plain
     * text without placeholders, so they can be shown without any argument formatting.
     */
    public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";

    // View Page Instructions
    public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
    /**
     * The German value is a full instruction sentence ending in a period, unlike the short label
     * keys, so it is meant to stand as a paragraph rather than beside a field.
     */
    public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";

    // Task window titles
    public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
    /**
     * A descriptive sentence stored under its own key, separate from CHANGE_PASSWORD, which holds
     * only the short title "Kennwort ändern".
     */
    public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD = "RESET_PASSWORD";
    /**
     * Maps to "Kennwort generieren", the same text as GENERATE_PASSWORD_BUTTON_TEXT.
     * RESET_PASSWORD_MESSAGE quotes this wording inside its sentence, so all three must change
     * together to keep the instructions matching the button.
     */
    public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
    public static final String ROLES = "ROLES";
    public static final String ROLE = "ROLE";
    /**
     * The German value "Rollen:" already carries the trailing colon, while ROLES maps to the bare
     * word "Rollen". The colon belongs to the translation, not to the code that shows it.
     */
    public static final String ROLE_LABEL = "ROLE_LABEL";
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    /**
     * Like ROLE_LABEL, the value "Ressourcengruppen:" ends in a colon. RESOURCE_PROMPT_LABEL maps
     * to the same word without one.
     */
    public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";

    // Used by Console
    public static final String TASK = "TASK";
    /**
     * Maps to the singular "Ressource". TASK maps to "Task", which is left untranslated in the
     * German table.
     */
    public static final String RESOURCE = "RESOURCE";

    // Used for users, groups, assign access, view and copy also.

    public static final String USERS = "USERS";

    // Used for create and edit pages of groups
    public static final String USER_TYPE = "USER_TYPE";
    public static final String INDIVIDUAL = "INDIVIDUAL";
    /**
     * INDIVIDUAL ("Einzelperson") and GROUP ("Gruppe") are the two type values shown under the
     * USER_TYPE label "Typ" on the group create and edit pages.
     */
    public static final String GROUP = "GROUP";

    // Used for create and edit pages for Users
    public static final String USER_ROLES = "USER_ROLES";
    public static final String ROLE_PROMPT = "ROLE_PROMPT";
    /**
     * The German value "Hinzufügen >" keeps a direction marker after the word. REMOVE_BUTTON maps
     * to plain "Entfernen" with no marker, so the two labels are not symmetric in text.
     */
    public static final String ADD_BUTTON = "ADD_BUTTON";
    public static final String REMOVE_BUTTON = "REMOVE_BUTTON";

    // Console Tab Titles
    public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
    public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
    /**
     * Maps to "Eigenschaften". ID_MESSAGE_303 refers to the properties page with the compound
     * "Eigenschaftenseite" inside its own sentence rather than looking up this key.
     */
    public static final String PROPERTIES = "PROPERTIES";

    // Generic literals
    public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
    public static final String YES = "YES";
    public static final String NO  = "NO";
    /**
     * Maps to "Fertigstellen". SUMMARY_HEADING names this button by that exact word inside its
     * sentence, so changing this translation leaves the summary text pointing at a button label
     * that no longer exists.
     */
    public static final String FINISH  = "FINISH";
    /**
     * Maps to "Abbrechen". The delete, remove and end-session confirmation texts quote the same
     * word, so a new translation here has to be carried into those longer strings by hand.
     */
    public static final String CANCEL  = "CANCEL";
    /**
     * Maps to "OK", as OK_BUTTON_TEXT does. They are separate rows, and the remove-role
     * confirmations quote 'OK' in their own text.
     */
    public static final String OK = "OK";

    /**
     * English: "Active Sessions"
     * @ibm-translation_note This literal represent a list of currently active user sessions.
     */
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

    // Task List Page Group
    public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
    /**
     * The key is spelled ACESS in both the constant name and its value. Lookups compare strings
     * exactly, so a caller that writes "ACCESS" by hand gets MissingResourceException instead of
     * "Benutzerzugriff zuweisen...".
     */
    public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
    public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
    /**
     * The German title ends in "..." like most task titles in this table; DELETE_ROLE_TASK_TITLE
     * and the SET_ROLE_AS_DEFAULT titles are rows whose values have no trailing ellipsis.
     */
    public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
    public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
    /**
     * Maps to the pattern "Kopie von {0} ". For example, formatting it with the single argument
     * "Admin" through MessageFormat gives "Kopie von Admin ", trailing space included, because the
     * space is part of the pattern after the placeholder.
     */
    public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
    public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
    /**
     * Maps to "Löschen" with no ellipsis, while DELETE_USER_TASK_TITLE and DELETE_GROUP_TASK_TITLE
     * map to "Löschen...". Screens that list several delete tasks therefore show slightly
     * different labels.
     */
    public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
    /**
     * EDIT_ROLE_TASK_TITLE, EDIT_RESOURCE_GROUPS_TASK_TITLE, EDIT_USER_TASK_TITLE and
     * EDIT_GROUP_TASK_TITLE all map to "Bearbeiten...". Only the matching _DESC key tells these
     * actions apart in German.
     */
    public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";

    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";

    public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";

    // Field labels
    public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";
    /**
     * Although it sits under the field-label heading, this key holds a task title, "Rolle
     * zuweisen...". Its description is ASSIGN_ROLE_TASK_DESC, a few declarations below.
     */
    public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
    /**
     * Title and description for copying a role: the title "Vorhandene Rolle kopieren..." pairs
     * with COPY_EXISTING_ROLE_TASK_DESC, which says the role is copied to a user.
     */
    public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";

    // Additional Role Tasks
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    /**
     * The default and not-default keys form two title/description pairs. The titles have no
     * ellipsis ("Als Standardwert definieren" and "Nicht als Standardwert definieren"), while the
     * descriptions name "Standardrolle".
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

    /**
     * The singular title maps to "Sitzung beenden" and the plural title to "Sitzung beenden...".
     * The plural key's German word stays singular, and only the ellipsis differs.
     */
    public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
    public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
    /**
     * Maps to "Aktive Sitzungen", the same text as ACTIVE_SESSIONS, so the session property tab
     * and the session list read the same in German.
     */
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE="USER_SESSION_PROPERTY_TAB_TASK_TITLE";

    /**
     * A single label, "Erforderliches Feld". No key in the table carries a required marker inside
     * its text, so each such label is looked up on its own.
     */
    public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

    public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
    /**
     * The create-user wizard title "Assistent zum Erstellen von Benutzern" shares its wording with
     * WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION and WELCOME_USERCREATE_HEADING. Each of these is a
     * separate row.
     */
    public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";

    /*
     * Create new User wizard
     */
    //launchbar screen 1
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    /**
     * The title and guide keys for the create-user welcome page map to the same sentence. Callers
     * choose by key, so either one can be retranslated later without affecting the other.
     */
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
    /**
     * Maps to the checkbox text "Diese Begrüßungsseite beim nächsten Start anzeigen" without a
     * final period. WELCOME_SHOW_WELCOME has the same words with a period.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";

    //launchbar screen 2.1
    public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
    /**
     * The general panel of the create-user wizard uses "Allgemeines" as its title and this
     * sentence as its description, the same pattern as the create-group general panel.
     */
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";

    //launchbar screen 2.2a
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    /**
     * The two table-of-contents keys end in "1" and "2" ("Benutzereigenschaften 1" and
     * "Benutzereigenschaften 2"), while the panel title and description are single keys shared
     * across both screens.
     */
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";

    //launchbar screen 2.2b
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";

    //launchbar screen 2.3
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    /**
     * Like the other panel descriptions in the create-user wizard, the value is a full sentence
     * telling the user the settings are optional.
     */
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";

    //launchbar screen 2.4a
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    /**
     * The wizard title and panel title for OS settings both map to "Betriebssystemeinstellungen".
     * They are kept as two rows so each can be retranslated on its own.
     */
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";

    //launchbar screen 3
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    /**
     * A second sentence under the user-access panel description that explains what decides the
     * access level, namely user-group membership and role assignment. It has no placeholders.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";

    //launchbar screen 3.1
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    /**
     * The description says selecting user groups for the new user is optional ("optional"), so it
     * matches a panel that may be left empty.
     */
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";

    //launchbar screen 3.2
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";

    //launchbar screen 3.3
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";

    //launchbar screen 4
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";

    /*
     * Edit User wizard
     */
    public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";

    /*
     * Edit User wizard
     */
    //launchbar screen 1
    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    /**
     * The edit-user welcome title and guide keys map to the same sentence, as in the create-user
     * and create-group wizards.
     */
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";

    /*
     * Delete User wizard
     */
    public static final String DELETE_USER_TASK_TITLE="DELETE_USER_TASK_TITLE";
    /**
     * The German description names the removal of the user account configuration.
     * DELETE_USER_CONFIRM holds the confirmation question asked before the delete.
     */
    public static final String DELETE_USER_TASK_DESC="DELETE_USER_TASK_DESC";
    /**
     * The pattern takes one argument, placed just before the question mark. Formatting it with
     * "user1, user2" gives "Möchten Sie die folgenden Benutzerkonten wirklich löschen: user1,
     * user2?". Any joining of several names has to happen before the single {0} is filled.
     */
    public static final String DELETE_USER_CONFIRM="DELETE_USER_CONFIRM";
    /*
     * Refresh User Collection wizard
     */
    public static final String REFRESH_USER_CONFIRM="REFRESH_USER_CONFIRM";
    /**
     * Built from several literals joined with +. The spaces at the ends of the pieces ("neu " and
     * "synchronisiert. ") are the only separators between words, so dropping one while editing
     * runs two words together.
     */
    public static final String REFRESH_GROUP_CONFIRM="REFRESH_GROUP_CONFIRM";
    public static final String REFRESH_USERCOLLECTION_TITLE="REFRESH_USERCOLLECTION_TITLE";
    /**
     * A short description, with no period, for the refresh action whose title is
     * REFRESH_USERCOLLECTION_TITLE ("Aktualisieren"). One task covers both users and user groups.
     */
    public static final String REFRESH_USER_COLLECTION_TASK_DESC="REFRESH_USER_COLLECTION_TASK_DESC";
   /*
    * lock & unlock User wizard
    */
    public static final String LOCK_USER_TASK_TITLE="LOCK_USER_TASK_TITLE";
    /**
     * Maps to "Sperre", the noun form, while UNLOCK_USER_TASK_TITLE maps to the verb "Entsperren".
     */
    public static final String LOCK_USER_TASK_DESC="LOCK_USER_TASK_DESC";
    /**
     * The pattern keeps a space between {0} and the question mark. Formatting with "user1" gives
     * "Möchten Sie die folgenden Benutzerkonten wirklich sperren: user1 ?". DELETE_USER_CONFIRM
     * has no such space.
     */
    public static final String LOCK_USER_CONFIRM="LOCK_USER_CONFIRM";
    public static final String UNLOCK_USER_TASK_TITLE="UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC="UNLOCK_USER_TASK_DESC";
    /**
     * Same shape as LOCK_USER_CONFIRM: one argument, then " ?". The wording refers to
     * "angegebenen" rather than "folgenden" accounts.
     */
    public static final String UNLOCK_USER_CONFIRM="UNLOCK_USER_CONFIRM";
    /*
     * Delete group task
     */
    public static final String DELETE_GROUP_TASK_DESC="DELETE_GROUP_TASK_DESC";
    /**
     * One argument, directly followed by "?", like DELETE_USER_CONFIRM. Formatting with "group1"
     * gives "Möchten Sie die folgenden Gruppenaccounts wirklich löschen: group1?".
     */
    public static final String DELETE_GROUP_CONFIRM="DELETE_GROUP_CONFIRM";

    //Error Messages
    public static final String ID_MESSAGE_021 ="ID_MESSAGE_021";
    /**
     * Each ID_MESSAGE value in this series begins with a message ID whose digits match the
     * constant's suffix. ID_MESSAGE_021 starts with "ATKSEC021E", and the final letter of the ID
     * is part of the German text and changes with the message.
     */
    public static final String ID_MESSAGE_022 ="ID_MESSAGE_022";
    public static final String ID_MESSAGE_023 ="ID_MESSAGE_023";
    public static final String ID_MESSAGE_024 ="ID_MESSAGE_024"; //Expiry date
    public static final String ID_MESSAGE_025 ="ID_MESSAGE_025";
    /**
     * The text quotes the field names with escaped double quotes. These are literal characters in
     * the value and have no special meaning to MessageFormat, unlike single quotes.
     */
    public static final String ID_MESSAGE_026 ="ID_MESSAGE_026";
    public static final String ID_MESSAGE_027 ="ID_MESSAGE_027";
    public static final String ID_MESSAGE_028 ="ID_MESSAGE_028";
    public static final String ID_MESSAGE_029 ="ID_MESSAGE_029";
    public static final String ID_MESSAGE_030 ="ID_MESSAGE_030";
    public static final String ID_MESSAGE_031 ="ID_MESSAGE_031";
    public static final String ID_MESSAGE_032 ="ID_MESSAGE_032";

    /*
     * Create new Group wizard
     */
    public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";

    /*
     * Create new Group wizard
     */
    //launchbar screen 1
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    /**
     * As in the user wizards, the create-group title and guide welcome keys share one sentence,
     * split over two literals with a trailing space after "der ".
     */
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";

    //launchbar screen 2.1
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
    /**
     * Title "Allgemeines" and this description form the first content panel of the create-group
     * wizard, matching the create-user general panel.
     */
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";

    //launchbar screen 2.2
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    /**
     * The second sentence of this description repeats MEMBERSHIP_HEADING word for word. The two
     * are separate rows, so an edit to one is not reflected in the other.
     */
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";

    //launchbar screen 3
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
    //launchbar screen 4
    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";

    /**
     * Declared after the create-group keys but belongs to the edit-group wizard; it shares its
     * sentence with EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP="EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";

    /*
     * Edit Group wizard
     */
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP="EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
    /**
     * Maps to "Assistent zum Bearbeiten von Gruppen". WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION
     * builds its greeting around the same phrase.
     */
    public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";

    // Edit role wizard title
    public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";

    /**
     * Takes two arguments, each wrapped in doubled apostrophes. MessageFormat turns '' into one
     * literal apostrophe, so arguments "R1" and "u1" give "...die Rolle 'R1' für Benutzer 'u1'
     * zugeordnet sind." A single apostrophe there would instead start quoted text and hide the
     * placeholder.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * One argument followed by a trailing space. Formatting with "R1" gives "Assistent zum
     * Zuweisen von Rollen - R1 ".
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";

    // Assign Access to group wizard resource group panel title and description
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE ="ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    /**
     * Title "Gruppen" and a one-sentence description for the resource-group panel of the
     * assign-role wizard. The description uses "Wählt" (third person) rather than the imperative
     * used by most panel texts.
     */
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION ="ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

    // General Purpose Wizard Items
    public static final String WELCOME_TITLE = "WELCOME_TITLE";
    /**
     * WELCOME_HEADING greets the create-role wizard. The _USERCREATE_, _EDITUSER_, _GROUPCREATE_
     * and ASSIGN_ variants below greet the other wizards, each with its own wizard name in the
     * sentence.
     */
    public static final String WELCOME_HEADING = "WELCOME_HEADING";
    public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
    public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
    public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";
    /**
     * A long paragraph built from five literals. Each piece ends with a space where a word
     * boundary follows, and it has no placeholders, so it can be shown as is.
     */
    public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
    /**
     * Contains two newline characters after the first sentence, followed by a literal leading
     * space before "Um". How the line break and the space appear depends on the component that
     * renders the text.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
    public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
    /**
     * The escaped double quotes around "Entfernen" are literal. The quoted word must match
     * REMOVE_BUTTON_TEXT for the instruction to name the right button.
     */
    public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";

    /**
     * Same checkbox wording as CREATE_USER_WIZARD_SHOW_WELCOME_JSP, but ending in a period. They
     * are separate keys, so each wizard can look up its own.
     */
    public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";
    public static final String NAME_TITLE = "NAME_TITLE";
    public static final String NAME_HEADING = "NAME_HEADING";
    /**
     * "Name:" carries the colon, while NAME and NAME_TITLE map to bare "Name". Use the field key
     * where a colon is wanted next to an input.
     */
    public static final String NAME_FIELD = "NAME_FIELD";

    // create new user general panel labels define by LDAP and OS Wizard label
    public static final String FULLNAME_FIELD            ="FULLNAME_FIELD";
 // create user general panel Actual User Name,lang dependent labels
    public static final String USERNAME_FIELD            ="USERNAME_FIELD";
    /**
     * The three LDAP name labels append standard LDAP attribute names in parentheses: uid for the
     * user name, cn for the common name and sn for the surname. These attribute names stay
     * untranslated inside the German text.
     */
    public static final String USERNAME_FIELD_LDAP="USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP="COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP="LAST_NAME_FIELD_LDAP";
    public static final String PASSWORD_FIELD            ="PASSWORD_FIELD";
    /**
     * Maps to "Kennwort bestätigen". CONFIRM_NEW_PASSWORD_FIELD is a different key with "Neues
     * Kennwort bestätigen", and ID_MESSAGE_026 quotes the latter.
     */
    public static final String CONFIRM_PASSWORD_FIELD    ="CONFIRM_PASSWORD_FIELD";

    // User LDAP properties labels
    public static final String EMP_ID = "EMP_ID";
    public static final String DEPARTMENT="DEPARTMENT";
    /**
     * ADDRESS is the single address label, while ADDRESS1 and ADDRESS2 are the numbered two-line
     * variant for LDAP address properties.
     */
    public static final String ADDRESS="ADDRESS";
    // User LDAP Address properties labels
    public static final String ADDRESS1="ADDRESS1";
    public static final String ADDRESS2="ADDRESS2";

    // Account Settings Linux  properties labels
    public static final String LINUX_DAYS_EXP_AFT    ="LINUX_DAYS_EXP_AFT";
    /**
     * Its German text, "Kennwort muss geändert werden nach (Tagen)", is quoted inside the message
     * stored for ID_MESSAGE_305, which reports an out-of-range value for this field. Retranslating
     * this label leaves that message naming the old wording.
     */
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT ="LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD ="LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP ="LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    public static final String LINUX_PWD_LAST_CHG   ="LINUX_PWD_LAST_CHG";
    /**
     * Maps to "Kontenablaufdatum", the same word ID_MESSAGE_024 uses when the date is wrong.
     */
    public static final String LINUX_PWD_EXP_DATE   ="LINUX_PWD_EXP_DATE";
    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to "Shell". LINUX_HOMEFOLDER_HEADER maps
     * to "Home-Verzeichnis", while LINUX_HOMEDIR maps to "Ausgangsverzeichnis".
     */
    public static final String LINUX_PROFILE_HEADER ="LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER ="LINUX_HOMEFOLDER_HEADER";

    public static final String LINUX_SCRIPT_PATH ="LINUX_SCRIPT_PATH";
    public static final String LINUX_HOMEDIR ="LINUX_HOMEDIR";

    // Access Level labels
    public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
    /**
     * Each access-level text names the role it grants, such as SMAdministrator or SMManager,
     * inside the sentence. The short role names are stored separately under ADMINISTRATOR,
     * SMMANAGER, SMMONITOR and SMUSER.
     */
    public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";

    /**
     * Maps to "Angepasst". CREATE_USER_CUSTOMACCESS_PANEL_TITLE uses the related "Angepasster
     * Zugriff".
     */
    public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";

    // Default Role names
    public static final String ADMINISTRATOR = "ADMINISTRATOR";
    public static final String SMMANAGER = "SMMANAGER";
    /**
     * Maps to "Überwachen", while ACCESS_LEVEL_MONITOR begins with "Monitor". The two texts are
     * not interchangeable when one screen shows both.
     */
    public static final String SMMONITOR = "SMMONITOR";
    public static final String SMUSER = "SMUSER";

    public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";
    public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";
    /**
     * "Gruppenname(cn)" has no space before the parenthesis, unlike the user LDAP labels such as
     * "Benutzername (uid)".
     */
    public static final String GROUP_NAME_LDAP= "GROUP_NAME_LDAP";
    public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
    public static final String DESCRIPTION_FIELD="DESCRIPTION_FIELD";
    public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";
    public static final String ROLES_TITLE = "ROLES_TITLE";
    public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";
    /**
     * Uses two newline characters between sentences, as ASSIGN_ROLE_WELCOME_DESCRIPTION does. The
     * text mentions a "Weiter" button that has no key of its own in this table.
     */
    public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
    public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";
    public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";
    public static final String TYPE_TITLE = "TYPE_TITLE";
    public static final String TYPE_HEADING = "TYPE_HEADING";
    /**
     * States that a role has exactly one permission type, task or resource. The two choices are
     * the TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE labels.
     */
    public static final String TYPE_TEXT = "TYPE_TEXT";

    // Permission types for roles
    public static final String TASK_ROLE_TYPE    ="TASK_ROLE_TYPE";
    /**
     * The resource role type label "Rollentyp Ressource" forms a pair with "Rollentyp Task". Both
     * begin with "Rollentyp" so they line up when shown as choices.
     */
    public static final String RESOURCE_ROLE_TYPE="RESOURCE_ROLE_TYPE";

    public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";
    /**
     * The declaration is split over two lines, and the key is the literal on the second line. It
     * still equals the constant name, like every other key.
     */
    public static final String PERMISSIONS_HEADING =
            "PERMISSIONS_HEADING";
    public static final String PERMISSIONS_TASK_TEXT =
            "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT =
            "PERMISSIONS_TEXT";
    /**
     * The available/selected pairs for permissions and resource groups each end in a colon. The
     * resource-group pair says only "Gruppen", not "Ressourcengruppen".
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
    /**
     * Names the Fertigstellen button inside the sentence. That word must match FINISH's German
     * value for the instruction to be right.
     */
    public static final String SUMMARY_HEADING = "SUMMARY_HEADING";

    // Summary Panel Literals
    public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
    /**
     * Maps to an empty string. A lookup succeeds and returns "" rather than throwing
     * MissingResourceException, so the summary panel shows no description text.
     */
    public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";
    /**
     * The key contains a lowercase l ("ROlES") in both the constant and its value. Lookups are
     * case-sensitive, so only this exact spelling finds "Rollen:".
     */
    public static final String ASSIGN_SUMMARY_ROlES = "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS = "ASSIGN_SUMMARY_GROUPS";
    public static final String TYPE_FIELD = "TYPE_FIELD";
    public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
    /**
     * One of four summary field labels (type, permissions, nested roles, user), each ending with a
     * colon.
     */
    public static final String USER_FIELD = "USER_FIELD";

    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";

    // Role Type labels
    public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
    /**
     * The role type labels split into two sets. SYSTEM_DEFINED, ADMIN_DEFINED, NESTED and
     * SINGLE_ROLE describe how a role is built; the ASSIGNED_BY_ keys below describe how a user
     * got it.
     */
    public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    /**
     * The three assignment-source labels are full phrases, "Standardmäßig zugewiesene Rolle" and
     * so on. The inheritance one names group membership as the source.
     */
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";

    public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";

    /**
     * The delete confirmations quote button names in single apostrophes and have no placeholders.
     * If such a text ever gets a placeholder and is run through MessageFormat, the single
     * apostrophes start quoted sections and disappear, so they would have to be doubled as in
     * EDIT_ASSIGN_ROLE_WIZARD_TITLE.
     */
    public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
    /**
     * The _USERGROUP variants repeat the user wording with "Die Benutzergruppe" and "dieser
     * Benutzergruppe". The singular and plural forms of both are separate rows.
     */
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";

    /**
     * Takes one argument, inserted after "bei". Formatting with "X" gives "...müssen Sie sich bei
     * X abmelden und anschließend wieder anmelden...".
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";

    /**
     * The doubled apostrophes around {0} print as single quotes under MessageFormat. The argument
     * "R1" gives "Berechtigungen für 'R1' anzeigen."
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    /**
     * Three copy descriptions differ in small ways. This user-page variant also asks the user to
     * pick the roles to copy, while the two before it refer to the role assignments already shown.
     */
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";

    /**
     * Maps to "OK", identical to OK. Either key works for an OK label, but each is its own row.
     */
    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";

    /**
     * Contains escaped double quotes around the button name and ends with "{0} ". An argument such
     * as "user1" gives "...für den Benutzer zu erstellen: user1 ".
     */
    public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
    /**
     * A three-literal sentence telling the user the new password cannot be seen again after the
     * window is closed. It has no placeholder, so the password itself is shown elsewhere, "in den
     * oben angegebenen Wert".
     */
    public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
    /**
     * Maps to "Schließen". NEW_PASSWORD_MESSAGE refers to closing the window without quoting this
     * label.
     */
    public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";

    public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
    /**
     * DELETE_BUTTON_TEXT "Löschen" and REMOVE_BUTTON_TEXT "Entfernen" are the words the delete and
     * remove confirmations quote.
     */
    public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";

    // Permissions related text
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
    /**
     * Maps to "Alle Ressourcengruppen". SELECTED_GROUPS_TEXT, the alternative, carries a note that
     * choosing a parent group does not include its subgroups.
     */
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";

    /**
     * English: "All groups: true"
     * @ibm-translation_note This string indicates to the user that
     * a user or group is able to access
     * "All groups" resources via roles.
     */
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";

    /**
     * English: "All groups: false"
     * @ibm-translation_note This string indicates to the user that
     * a user or group is NOT able to access
     * "All groups" resources via roles.
     */
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";

    // Dynamic table headline for default resources
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    /**
     * The four home-page headline keys cover no access, partial access, unrestricted access and
     * the combination of no and partial access. Each key is split onto two lines here, with the
     * literal on the second line.
     */
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL =
            "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL =
            "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";

    // Page action items
    public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
    /**
     * ALL_PERMISSIONS_RADIO_LABEL and SELECTED_PERMISSIONS_RADIO_LABEL are the two choices of one
     * radio pair, followed by the My Permissions label and the summary pattern.
     */
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
    /**
     * The pattern ends in "{0} " with a trailing space. For example, the argument "3" gives "Alle
     * Berechtigungen: 3 ".
     */
    public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";

    // All task permissions
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    /**
     * Same shape as ALL_PERMS_SELECTED_TEXT but for task permissions: "Alle Taskberechtigungen:
     * {0} ", trailing space included.
     */
    public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";

    // All other permissions
    public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    /**
     * The "other" permissions text is built from two literals. The space that starts "
     * Berechtigungen" is needed between "weitere" and the next word.
     */
    public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";

    // Table summary text - the identifier {0} is replaced with the
    // selection details that follow the permission category label.
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";
    /**
     * Like ALL_O_PERMS_SELECTED_TEXT, the two literals depend on the leading space of "
     * Berechtigungen". The pattern ends in "{0} " with a trailing space.
     */
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";

    public static final String END_USER_SESSION_CONFIRM        = "END_USER_SESSION_CONFIRM";
    /**
     * The plural confirmation mirrors the singular one and names the button "Sitzungen beenden",
     * which matches END_USER_SESSIONS_BUTTON_TEXT. The singular text names "Sitzung beenden".
     */
    public static final String END_USER_SESSIONS_CONFIRM       = "END_USER_SESSIONS_CONFIRM";
    public static final String END_USER_SESSION_BUTTON_TEXT    = "END_USER_SESSION_BUTTON_TEXT";
    /**
     * The singular and plural button texts are the labels quoted inside END_USER_SESSION_CONFIRM
     * and END_USER_SESSIONS_CONFIRM.
     */
    public static final String END_USER_SESSIONS_BUTTON_TEXT   = "END_USER_SESSIONS_BUTTON_TEXT";


  //Titles Authorized user Group
    public static final String AUTHUSERGP                      ="AUTHUSERGP";
    /**
     * The authorization wizard title and its welcome heading share the phrase
     * "Benutzergruppenautorisierung". AUTHUSERGP holds the shorter action label "Benutzergruppen
     * autorisieren".
     */
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE   ="AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String AUTHUSERGP_WELCOME_HEADING      = "AUTHUSERGP_WELCOME_HEADING"; //Page text headings
    /**
     * Takes one argument, placed before "Server". The argument "X" gives "...für den Zugriff auf X
     * Server autorisieren...".
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS     ="USER_VIEW_AUTH_INSTRUCTIONS"; //Instructions for the user view page
    public static final String USER_GROUPS                     =  "USER_GROUPS";
    public static final String AUTHORIZE                       = "AUTHORIZE";
    /**
     * Uses the same "{0} Server" phrasing as USER_VIEW_AUTH_INSTRUCTIONS, so both are filled with
     * the same kind of argument.
     */
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION  ="AUTH_USER_GROUPS_WELCOME_DESCRIPTION";//Welcome panel description
    public static final String AUTH_USER_GROUPS_INSTRUCTION    ="AUTH_USER_GROUPS_INSTRUCTION";
    /**
     * The instruction and description keys for the My Permissions view are two separate sentences.
     * Neither has a placeholder.
     */
    public static final String MY_PERMISSIONS_INSTRUCTION      ="MY_PERMISSIONS_INSTRUCTION";
    public static final String MY_PERMISSIONS_DESCRIPTION      ="MY_PERMISSIONS_DESCRIPTION";
    public static final String AUTH_USER_GROUPS_TEXT           ="AUTH_USER_GROUPS_TEXT"; //Instruction panel text
    /**
     * The sample shows names separated by commas without spaces, matching
     * AUTH_USER_GROUPS_INSTRUCTION, which asks for names separated by commas.
     */
    public static final String AUTH_USER_GROUPS_EXAMPLE        ="AUTH_USER_GROUPS_EXAMPLE";
    public static final String SELECT_USERGP_TEXT="SELECT_USERGP_TEXT";
    /**
     * The limit of 10 groups exists only as text in this German string. Nothing in this class ties
     * it to a list size, so a changed limit means editing the string as well.
     */
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO   ="AUTH_USER_GROUPS_DISPLAY_INFO";
    public static final String AUTH_SUMMARY_HEADING            ="AUTH_SUMMARY_HEADING"; //summary panel heading
    /**
     * Takes one argument in the same "{0} Server" form as the other authorization texts, and says
     * roles and users can be assigned once the groups are authorized.
     */
    public static final String AUTH_SUMMARY_HELP               ="AUTH_SUMMARY_HELP"; //summary panel help text

    //Titles to remove permission Group
    public static final String REMOVE_USERGP="REMOVE_USERGP";
    public static final String REMOVE_USERGP_DESC="REMOVE_USERGP_DESC";
    /**
     * Takes two arguments. The first is wrapped in doubled apostrophes, so "G1" and "S" give "Sind
     * Sie sicher, dass Sie die Berechtigung für die Benutzergruppe 'G1' aus S entfernen möchten?".
     */
    public static final String REMOVE_USERGP_CONFIRM1="REMOVE_USERGP_CONFIRM1";
    /**
     * The second part of the removal confirmation, with one argument before "Server", in the same
     * form as the other authorization texts.
     */
    public static final String REMOVE_USERGP_CONFIRM2="REMOVE_USERGP_CONFIRM2";
    /**
     * A fixed warning without placeholders. It is shown with the removal confirmations and notes
     * that subgroups authorized before their parent keep their authorization.
     */
    public static final String REMOVE_USERGP_WARNING="REMOVE_USERGP_WARNING";

    public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";

    /**
     * Maps to "Löschen...", the same text as DELETE_USER_TASK_TITLE. DELETE_ROLE_TASK_TITLE has no
     * ellipsis.
     */
    public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";

    public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";

    /**
     * Maps to "Erstellen...", while CREATE_GROUP_TASK_TITLE maps to the longer "Gruppe
     * erstellen...".
     */
    public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";

    public static final String CREATE_USER_TASK_DESC = "CREATE_USER_TASK_DESC";
    public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";
    public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";
    /**
     * A full sentence shown when a user or group has no extended attributes.
     * EXTENDED_USER_ATTRIBUTES holds the heading for the populated case.
     */
    public static final String NO_EXTENDEDATTR_USER_GP="NO_EXTENDEDATTR_USER_GP";
    // Exception Handling
    /**
     *  English: The new role cannot be created.
     */
    public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
    /**
     *  English: The role assignment operation failed.
     */
    public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";

    /**
     *  English: Enter a name for the role.
     */
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    /**
     *  English: The name is already in use.
     */
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    /**
     *  English: Specify at least one permission for the role.
     */
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    /**
     *  English: Select and assign a role.
     */
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
    /**
     *  English: The role name is too long. The maximum length is 128 characters.
     */
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";

    /**
     *  English: At least one role must be selected for copy.
     */
    public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
   /**
    *  English: The role cannot be copied to the user.
    */
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    /**
     *  English: The selected user does not have assigned to it any roles to be copied.
     */
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";

    /**
     *  English: The role has been copied to the user.
     */
    public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
    /**
     *  English: The roles were successfully applied to the target user.
     *           In addition, access based on assigned roles was also copied.
     */
    public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
    /**
     *  English: The roles were successfully applied to the target user.
     *           However, no resources were copied. To access assigned roles, click
     *           Security, select Users, select the target user, display the Properties
     *           page, click the Roles tab, then click Assign Access.
     */
    public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";

    /**
     *  English: The role cannot be edited.
     */
    public static final String ID_MESSAGE_502 = "ID_MESSAGE_502";
    /**
     *  English: The role cannot be copied.
     */
    public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
    /**
     *  English: The specified user group is invalid.
     */
    public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
    /**
     *  English: No user group was specified.
     */
    public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
    /**
     *  English: The user group authorization was successfully removed.
     */
    public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";
    /**
     *  English: The user group authorization could not be removed.
     */
    public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";
    /**
     *  English: The user could not be created in the Operating System Registry.
     */
    public static final String USER_CREATION_FAILURE_OS  = "USER_CREATION_FAILURE_OS";
    /**
     *  English: The user could not be deleted from the Operating System Registry.
     */
    public static final String USER_DELETION_FAILURE_OS = "USER_DELETION_FAILURE_OS";
    /**
     *  English: The user properties could not be updated in the Operating System Registry.
     */
    public static final String USER_UPDATION_FAILURE_OS = "USER_UPDATION_FAILURE_OS";
    /**
     *  English: The user group could not be created in the Operating System Registry.
     */
    public static final String USERGP_CREATION_FAILURE_OS = "USERGP_CREATION_FAILURE_OS";
    /**
     *  English: The user group could not be deleted from the Operating System Registry.
     */
    public static final String USERGP_DELETION_FAILURE_OS = "USERGP_DELETION_FAILURE_OS";
    /**
     *  English: The user group properties could not be updated in the Operating System Registry.
     */
    public static final String USERGP_UPDATION_FAILURE_OS = "USERGP_UPDATION_FAILURE_OS";

    /**
     *  English: The user could not be created in LDAP.
     */
    public static final String USER_CREATION_FAILURE_LDAP  = "USER_CREATION_FAILURE_LDAP";
    /**
     *  English: The user properties could not be updated in LDAP.
     */
    public static final String USER_UPDATION_FAILURE_LDAP = "USER_UPDATION_FAILURE_LDAP";
    /**
     *  English: The user could not be deleted from LDAP.
     */
    public static final String USER_DELETION_FAILURE_LDAP = "USER_DELETION_FAILURE_LDAP";
    /**
     *  English: The user group could not be created in LDAP.
     */
    public static final String USERGP_CREATION_FAILURE_LDAP = "USERGP_CREATION_FAILURE_LDAP";
    /**
     *  English: The user group properties could not be updated in LDAP.
     */
    public static final String USERGP_UPDATION_FAILURE_LDAP = "USERGP_UPDATION_FAILURE_LDAP";
    /**
     *  English: The user group could not be deleted from LDAP.
     */
    public static final String USERGP_DELETION_FAILURE_LDAP = "USERGP_DELETION_FAILURE_LDAP";
    /**
     *  English: The user group properties could not be retrieved from LDAP.
     */
    public static final String USERGP_GET_FAILURE_LDAP = "USERGP_GET_FAILURE_LDAP";

    /**
     *  English: The user group properties could not be retrieved from Operating System Registry.
     */
    public static final String USERGP_GET_FAILURE_OS = "USERGP_GET_FAILURE_OS";

    /**
     *  English: The user properties could not be retrieved from LDAP.
     */
    public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";

    /**
     *  English: The user properties could not be retrieved from Operating System Registry.
     */
    public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";

    /**
     *  English: User Management service Provider could not be retrieved.
     */
    public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";

    /**
     *  English: Parsing of User Group properties file failed.
     */
    public static final String PARSE_ERROR = "PARSE_ERROR";

    /**
     *  English: User Group properties file not found.
     */
    public static final String META_DATA_NF = "META_DATA_NF";

    /**
     *  English: The user could not be updated in LDAP or OS Registry.
     */
    public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";


    /**
     *  English: The user could not be deleted from LDAP or from Operating System Registry.
     */
    public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
    /**
     *  English: The user group could not be created in LDAP or in Operating System Registry.
     */
    public static final String USERGP_CREATION_FAILURE_LDAPOS = "USERGP_CREATION_FAILURE_LDAPOS";
    /**
     *  English: The user group could not be updated in LDAP or in Operating System Registry.
     */
    public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS";
    /**
     *  English: The user group could not be deleted from LDAP or from Operating System Registry.
     */
    public static final String USERGP_DELETION_FAILURE_LDAPOS = "USERGP_DELETION_FAILURE_LDAPOS";
    /**
     *  English: Failed to retrieve user details
     */
    public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";
    /**
     *  English: Failed to retrieve user group details.
     */
    public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS";
    /**
     *  English: LDAP and Operating System registry are not configured .
     */
    public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";

    /**
     *  English: Redundant selection of resource group and role.
     */
    public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";

   /**
     *  English: The user could not be created because the password is null.
     */
    public static final String MESSAGE_PASSWORD_NULL = "MESSAGE_PASSWORD_NULL";

   /**
    * The resource-group and assigned-role labels have no trailing colon, unlike
    * RESOURCE_GROUPS_LABEL and ROLE_LABEL.
    */
   public static final String RESOURCE_PROMPT_LABEL     = "RESOURCE_PROMPT_LABEL";
   public static final String ASSIGNED_ROLE_PROMPT_LABEL     = "ASSIGNED_ROLE_PROMPT_LABEL";
   public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION="ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";


   /**
    * Maps to "Erweiterte Attribute". The matching description key, declared next, is spelled
    * ATTRIBUTUTES, so it is a separate string that has to be used exactly as written.
    */
   public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
    /**
     * Both the constant and the key are spelled ATTRIBUTUTES, so a caller that types "ATTRIBUTES"
     * gets MissingResourceException.
     */
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";

    /** English:  The value for "needs to change after" is out of the
     *            permitted range of integers: 1 - {0}.
     */
    public static final String ID_MESSAGE_305="ID_MESSAGE_305";

    /**
     * English: The value in {0} is not valid.
     * @ibm-translation_note \"{0}\" represents a "label"
     * that describes the field being validated.  For example,
     * \"User Name\" or \"Shell\" would be typical values of
     * "what are we talking about."
     */
    public static final String NON_DECIMAL_CONVERT_ERROR =
    "NON_DECIMAL_CONVERT_ERROR";

    // Exception Handling

    /**
     *  English: A default role and resource group combination cannot be removed for the user.
     */
    public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";

    // resource bundle contents
    private static final Object[][] CONTENTS = {
// LOCALIZE THIS
        { NAME, "Name"},
        { CATEGORY, "Typ"},
        { DOMAIN, "Domäne"},
        { STATE, "Status"},
        { STATE_ACTIVE, "Aktiv"},
        { STATE_ACTIVE_NUMBER, "Aktiv ( {0} )"},

        { STATE_OFFLINE, "Offline"},
        { STATE_LOCKED, "Gesperrt"},
        { DESCRIPTION, "Beschreibung"},
        { FULL_NAME, "Vollständiger Name"},
        { EMAIL_ADDRESS, "E-Mail-Adresse"},
        { PHONE_NUMBER, "Telefonnummer"},
        { HOME_PHONE_NUMBER, "Private Telefonnummer"},
        { MOBILE_PHONE_NUMBER, "Mobiltelefonnummer"},
        { PAGER_NUMBER, "Pagernummer"},
        { FAX_FIELD_LDAP,"Telefaxnummer"},
        { COUNTRY_FIELD_LDAP,"Landesname"},
        { ZIP_CODE_FIELD_LDAP,"Postleitzahl"},
        { SESSION_LOGIN_DATE, "Anmeldedatum"},
        { SESSION_LOGIN_ADDRESS, "Anmeldeadresse"},
        { USER_VIEW_INSTRUCTIONS,"Verwalten der berechtigten Benutzer und Gruppen und ihres Zugriffs auf Systeme und Tasks."},

        { ROLE_VIEW_INSTRUCTIONS,"Verwalten der Rollen, die Benutzern zugewiesen werden können."},
        { CHANGE_PASSWORD, "Kennwort ändern"},
        { CHANGE_PASSWORD_DESCRIPTION, "Diese Task wird das Kennwort für den angegebenen Benutzer ändern."},
        { RESET_PASSWORD, "Kennwort zurücksetzen"},
        { GENERATE_PASSWORD, "Kennwort generieren"},
        { ROLES, "Rollen"},
        { ROLE, "Rollen"},
        { ROLE_LABEL, "Rollen:"},
        { DISPLAY_ROLES_FOR_USER_TASK_DESC, "Zeigt die Rollen an, die dem ausgewählten Benutzer zugeordnet sind."},
        { RESOURCE_GROUPS_LABEL, "Ressourcengruppen:"},
        { TASK, "Task"},
        { RESOURCE, "Ressource"},
        { USERS, "Benutzer"},
        { USER_TYPE, "Typ"},
        { INDIVIDUAL, "Einzelperson"},
        { GROUP, "Gruppe"},
        { USER_ROLES, "Benutzerrollen"},
        { ROLE_PROMPT, "Benutzerrolle"},
        { ADD_BUTTON, "Hinzufügen >"},
        { REMOVE_BUTTON, "Entfernen"},
        { USERS_TAB_TITLE, "Benutzer"},
        { GROUPS_TAB_TITLE, "Gruppen"},
        { GROUP_MEMBERSHIP, "Gruppenzugehörigkeit"},
        { GROUP_MEMBERS, "Gruppenmitglieder"},
        { PROPERTIES, "Eigenschaften"},
        { SYSTEM_SUPPLIED, "Systemgeneriert"},
        { YES, "Ja"},
        { NO, "Nein"},
        { FINISH, "Fertigstellen"},
        { CANCEL, "Abbrechen"},
        { OK, "OK"},
        { ACTIVE_SESSIONS, "Aktive Sitzungen"},
        { ASSIGN_USER_ACESS_TASK_TITLE, "Benutzerzugriff zuweisen..."},
        { ASSIGN_USER_ACESS_TASK_DESC, "Weist einem Benutzer eine Gruppe von Rollen zu."},
        { ASSIGN_GROUP_TASK_TITLE, "Gruppe zuweisen..."},
        { ASSIGN_GROUP_TASK_DESC,
                "Aktualisiert die Gruppen, die der einem Benutzer zugewiesenen Rolle zugeordnet sind."},
        { COPY_ROLE_TO_USER_TASK_TITLE, "Rolle auf Benutzer kopieren..."},
        { COPY_ROLE_TO_USER_TASK_DESC,
                "Kopiert die Rolle und die Berechtigungszuweisungen eines Benutzers auf einen anderen."},
        { REMOVE_ROLE_FROM_USER_TASK_TITLE, "Entfernen..."},
        { REMOVE_ROLE_FROM_USER_TASK_DESC, "Entfernt ausgewählte Rollen von einem Benutzer."},
        { COPY_ROLE_TASK_TITLE, "Nach Vorlage erstellen..."},
        { COPY_ROLE_TASK_DESC, "Erstellt eine ähnliche Rolle wie die ausgewählte Rolle."},
        { CREATE_ROLE_LIKE_NAME, "Kopie von {0} "},
        { CREATE_ROLE_TASK_TITLE, "Erstellen..."},
        { CREATE_ROLE_TASK_DESC, "Erstellt eine neue Rolle."},
        { DELETE_ROLE_TASK_TITLE, "Löschen"},
        { DELETE_ROLE_TASK_DESC, "Löscht eine Rolle."},
        { EDIT_ROLE_TASK_TITLE, "Bearbeiten..."},
        { EDIT_ROLE_TASK_DESC, "Bearbeitet eine Rolle."},
        { EDIT_RESOURCE_GROUPS_TASK_TITLE, "Bearbeiten..."},
        { EDIT_RESOURCE_GROUPS_TASK_DESC, "Bearbeitet Ressourcengruppen für eine Rolle."},
        { EDIT_USER_TASK_TITLE, "Bearbeiten..."},
        { EDIT_USER_TASK_DESC, "Bearbeitet einen Benutzer."},
        { OLD_PASSWORD_FIELD, "Altes Kennwort"},
        { NEW_PASSWORD_FIELD, "Neues Kennwort"},
        { CONFIRM_NEW_PASSWORD_FIELD, "Neues Kennwort bestätigen"},
        { ASSIGN_ROLE_TASK_TITLE, "Rolle zuweisen..."},
        { ROLE_VIEW_TASK_TITLE, "Anzeigen..."},
        { ROLE_VIEW_TASK_DESC, "Zeigt die ausgewählte Rolle an."},
        { ASSIGN_ROLE_TASK_DESC, "Weist einem Benutzer eine Rolle zu."},
        { COPY_EXISTING_ROLE_TASK_TITLE, "Vorhandene Rolle kopieren..."},
        { COPY_EXISTING_ROLE_TASK_DESC, "Kopiert eine vorhandene Rolle auf einen Benutzer."},
        { SET_ROLE_AS_DEFAULT_TASK_TITLE, "Als Standardwert definieren"},
        { SET_ROLE_AS_DEFAULT_TASK_DESC, "Definiert eine Rolle als Standardrolle."},
        { SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "Nicht als Standardwert definieren"},
        { SET_ROLE_AS_NOT_DEFAULT_TASK_DESC,
                "Definiert eine Rolle nicht als Standardrolle."},
        { END_USER_SESSION_TASK_TITLE, "Sitzung beenden"},
        { END_USER_SESSIONS_TASK_TITLE, "Sitzung beenden..."},
        { END_USER_SESSION_TASK_DESC, "Konsolsitzung eines anderen Benutzers beenden"},
        { USER_SESSION_PROPERTY_TAB_TASK_TITLE, "Aktive Sitzungen"},
        { REQUIRED_FIELD, "Erforderliches Feld"},
        { CREATE_ROLE_WIZARD_TITLE, "Assistent zum Erstellen von Rollen"},
        { CREATE_USER_WIZARD_TITLE, "Assistent zum Erstellen von Benutzern"},

        { WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION,"Willkommen beim Assistenten zum Erstellen von Benutzern."},
        { CREATE_USER_WIZARD_TITLE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um ein Benutzerkonto in der Systemregistry zu erstellen."},
        { CREATE_USER_WIZARD_GUIDE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um ein Benutzerkonto in der Systemregistry zu erstellen."},
        { CREATE_USER_WIZARD_SHOW_WELCOME_JSP,"Diese Begrüßungsseite beim nächsten Start anzeigen"},

        { CREATE_USER_GENERAL_PANEL_TITLE, "Allgemeines"},
        { CREATE_USER_GENERAL_PANEL_DESCRIPTION,"Geben Sie Basisinformationen für den Benutzer an."},

        { CREATE_USER_USERPROPERTIES1_TOC_TITLE, "Benutzereigenschaften 1"},
        { CREATE_USER_USERPROPERTIES_PANEL_TITLE, "Benutzereigenschaften"},

        { CREATE_USER_USERPROPERTIES2_TOC_TITLE, "Benutzereigenschaften 2"},
        { CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,
                "Geben Sie zusätzliche, optionale Informationen für den Benutzer an."},

        { CREATE_USER_ACCSETTINGS_PANEL_TITLE, "Kontoeinstellungen"},
        { CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,"Geben Sie optionale Einstellungen für das Konto an."},

        { CREATE_USER_OS_SETTINGS_WIZARD_TITLE, "Betriebssystemeinstellungen"},
        { CREATE_USER_OS_SETTINGS_PANEL_TITLE, "Betriebssystemeinstellungen"},
        { CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,"Geben Sie optionale Einstellungen für das Betriebssystem an."},

        { CREATE_USER_USER_ACCESS_WIZARD_TITLE, "Benutzerzugriff"},
        { CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,"Wählen Sie eine vordefinierte Zugriffsebene für den neuen Benutzer aus oder wählen Sie Benutzerdefiniert aus, um Benutzergruppen, Rollen und Ressourcengruppen anzugeben."},
        { CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,"Die Zugriffsebene wird durch die Zugehörigkeit zu einer Benutzergruppe und die Rollenzuordnung bestimmt."},

        { CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "Gruppenzuordnung"},
        { CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,"Hier kann der Benutzer optional die Benutzergruppen auswählen, denen der neue Benutzer angehören wird."},

        { CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "Angepasster Zugriff"},
        { CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,"Wählen Sie die Rollen und die Ressourcengruppen aus, für die diese Rollen für Benutzer {514}{0} gelten."},

        { CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,"Wählen Sie die Gruppen aus, für die der Benutzer eine Berechtigung besitzt."},

        { CREATE_USER_SUMMARY_PANEL_DESCRIPTION,"Sie haben die folgenden Einstellungen für dieses Benutzerkonto angegeben."},

        { EDIT_USER_WIZARD_TITLE, "Assistent zum Bearbeiten von Benutzern"},

        { WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION,"Willkommen beim Assistenten zum Bearbeiten von Benutzern."},
        { EDIT_USER_WIZARD_TITLE_WELCOME_JSP,"Verwenden Sie diesen Assistenten, um ein Benutzerkonto in der Systemregistry zu bearbeiten."},
        { EDIT_USER_WIZARD_GUIDE_WELCOME_JSP,"Verwenden Sie diesen Assistenten, um ein Benutzerkonto in der Systemregistry zu bearbeiten."},

        { DELETE_USER_TASK_TITLE, "Löschen..."},
        { DELETE_USER_TASK_DESC, "Angegebene Benutzerkonto-Konfiguration entfernen."},
        { DELETE_USER_CONFIRM,"Möchten Sie die folgenden Benutzerkonten wirklich löschen: {0}?"},

        { REFRESH_USER_CONFIRM,
                "Durch Aktualisierung der Benutzer werden alle Benutzerdaten neu synchronisiert. "
                + "Diese Operation kann einige Minuten dauern. Sollen die Benutzer wirklich aktualisiert "
                        + "werden?"},
        { REFRESH_GROUP_CONFIRM,
                "Durch Aktualisierung der Benutzergruppen werden alle Benutzergruppendaten neu "
                        + "synchronisiert. "
                        + "Diese Operation kann einige Minuten dauern. Sollen die Benutzergruppen wirklich "
                        + "aktualisiert werden?"},
        { REFRESH_USERCOLLECTION_TITLE, "Aktualisieren"},
        { REFRESH_USER_COLLECTION_TASK_DESC,"Benutzer- oder Benutzergruppendaten aktualisieren"},
        { LOCK_USER_TASK_TITLE,"Sperre" },
        { LOCK_USER_TASK_DESC,"Konfiguration des angegebenen Benutzerkontos sperren"},
        { LOCK_USER_CONFIRM,"Möchten Sie die folgenden Benutzerkonten wirklich sperren: {0} ?" },
        { UNLOCK_USER_TASK_TITLE,"Entsperren"},
        { UNLOCK_USER_TASK_DESC,"Angegebene Benutzerkontokonfiguration entsperren."},
        { UNLOCK_USER_CONFIRM,"Möchten Sie die angegebenen Benutzerkonten wirklich entsperren: {0} ?"},

        { DELETE_GROUP_TASK_DESC, "Entfernt die ausgewählten Gruppenaccounts aus der Registry."},
        { DELETE_GROUP_CONFIRM, "Möchten Sie die folgenden Gruppenaccounts wirklich löschen: {0}?"},

        { ID_MESSAGE_021, "ATKSEC021E Der Benutzername ist bereits in Gebrauch."},
        { ID_MESSAGE_022, "ATKSEC022E Das Kennwort stimmt nicht mit dem Bestätigungskennwort überein."},
        { ID_MESSAGE_023, "ATKSEC023E Der Gruppenname ist bereits in Gebrauch."},
        { ID_MESSAGE_024, "ATKSEC024E Falsches Kontenablaufdatum."},
        { ID_MESSAGE_025, "ATKSEC025E Kein Wert im Feld \"Altes Kennwort\" eingegeben.."},
        { ID_MESSAGE_026,
                "ATKSEC026E Kein Wert im Feld \"Neues Kennwort\" oder \"Neues Kennwort bestätigen\" "
                        + "eingegeben."},
        { ID_MESSAGE_027, "ATKSEC027E Falsches aktuelles Kennwort."},
        { ID_MESSAGE_028, "ATKSEC028E Die Auswahl von Rolle und Ressourcengruppe ist bereits vorhanden."},
        { ID_MESSAGE_029, "ATKSEC029E Es wurde keine Ressourcengruppe ausgewählt."},
        { ID_MESSAGE_030, "ATKSEC030E Es wurde keine Ressourcengruppe ausgewählt."},
        { ID_MESSAGE_031,
                "ATKSEC031E Das eingegebene Kennwort erfüllt nicht die Kriterien der Kennwortrichtlinie."},
        { ID_MESSAGE_032,"ATKSEC032I Das Ändern des Kennworts wird für diese Registry nicht "
                + "unterstützt."},

        { CREATE_GROUP_WIZARD_TITLE, "Assistent zum Erstellen von Gruppen"},

        { WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION,"Willkommen beim Assistenten zum Erstellen von Gruppen."},
        { CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um Informationen zu Gruppenaccounts in der "
                + "Systemregistry zu erstellen."},
        { CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um Informationen zu Gruppenaccounts in der "
                + "Systemregistry zu erstellen."},

        { CREATE_GROUP_GENERAL_PANEL_TITLE, "Allgemeines"},
        { CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,"Geben Sie die Basisinformationen für die Gruppe an."},

        { CREATE_GROUP_MEMBERSHIP_PANEL_TITLE, "Zugehörigkeit"},
        { CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,"Geben Sie die Mitgliedschaftsinformationen für die Gruppe an. Wählen Sie die Benutzer aus, die Mitglied dieser Gruppe werden "
                        + "sollen."},

        { CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE, "Zugriff zuweisen"},
        { CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,"Wählen Sie die Rollen und die Ressourcengruppen "
                + "aus, für die diese Rollen für Gruppe {515}{0} gelten."},

        { CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,"Sie haben die folgenden Einstellungen für diesen Gruppenaccount angegeben."},
        { EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um Informationen zu Gruppenaccounts in der "
                + "Systemregistry zu bearbeiten."},
        { EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP,
                "Verwenden Sie diesen Assistenten, um Informationen zu Gruppenaccounts in der "
                + "Systemregistry zu bearbeiten."},
        { WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION,"Willkommen beim Assistenten zum Bearbeiten von Gruppen."},
        { EDIT_GROUP_WIZARD_TITLE, "Assistent zum Bearbeiten von Gruppen"},

        { EDIT_ROLE_WIZARD_TITLE, "Assistent für das Bearbeiten einer Rolle"},
        { EDIT_ASSIGN_ROLE_WIZARD_TITLE,
                "Assistent für das Bearbeiten/Zuweisen von Rollen - Ändern der Gruppen, die Rolle ''{0}'' "
                + "für Benutzer ''{1}'' zugeordnet sind."},
        { ASSIGN_ROLE_WIZARD_TITLE, "Assistent zum Zuweisen von Rollen - {0} "},
        { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "Gruppen"},
        { ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION,
                "Wählt die Gruppen aus, auf die die Rolle angewendet wird."},
        { WELCOME_TITLE, "Willkommen"},
        { WELCOME_HEADING,"Willkommen beim Assistenten zum Erstellen von Rollen."},
        { WELCOME_USERCREATE_HEADING,"Willkommen beim Assistenten zum Erstellen von Benutzern."},
        { WELCOME_EDITUSER_HEADING,"Willkommen beim Assistenten zum Bearbeiten von Benutzern."},
        { WELCOME_GROUPCREATE_HEADING,"Willkommen beim Assistenten zum Erstellen von Gruppen."},
        { ASSIGN_WELCOME_HEADING,"Willkommen beim Assistenten zum Zuweisen von Rollen."},
        { ASSIGN_EDIT_WELCOME_HEADING,"Willkommen beim Assistenten zum Bearbeiten zugeordneter Rollen."},

        { WELCOME_DESCRIPTION, "Dieser Assistent unterstützt Sie beim Erstellen einer Rolle. Eine "
                + "Rolle ist eine Gruppe von Task-, Workflow- und Anwendungsfunktionalitäten, die mit "
                + "bestimmten Ressourcen verknüpft sind, welche wiederum Benutzern zugewiesen werden können. "
                + "Nachdem einem Benutzer eine Rolle zugewiesen wurde, hat dieser Zugriff auf alle Funktionalitäten "
                + "für die verknüpften Ressourcen, die die Rolle definieren."},

        { ASSIGN_ROLE_WELCOME_DESCRIPTION, "Dieser Assistent unterstützt Sie dabei, einem Benutzer eine"
                + " Rolle zuzuweisen.\n\n"
                + " Um einem Benutzer eine Rolle zuzuweisen, müssen Sie zunächst die Rolle und dann die Gruppen "
                + "auswählen, auf die die Rolle angewendet wird."},
        { ROLES_TAB_DESCRIPTION, "Um Ressourcen anzuzeigen, für die eine bestimmte Rolle für diese Gruppe"
                + " gilt, wählen Sie die Rolle aus der unten stehenden Tabelle aus."},
        { ROLES_TAB_DESCRIPTION_NEW,
                "Um eine Rolle von einem Benutzer zu entfernen, klicken Sie auf \"Entfernen\". Sie können "
                + "nur zugewiesene Rollen entfernen; implizite Rollen und Standardrollen können nicht "
                + "entfernt werden."},

        { WELCOME_SHOW_WELCOME, "Diese Begrüßungsseite beim nächsten Start anzeigen."},
        { NAME_TITLE, "Name"},
        { NAME_HEADING, "Geben Sie einen Namen und eine Beschreibung für die Rolle an."},
        { NAME_FIELD, "Name:"},
        { FULLNAME_FIELD,"Vollständiger Name"},
        { USERNAME_FIELD,"Benutzername"},
        { USERNAME_FIELD_LDAP,"Benutzername (uid)"},
        { COMMON_NAME_FIELD_LDAP,"Allgemeiner Name (cn)"},
        { LAST_NAME_FIELD_LDAP,"Nachname (sn)"},
        { PASSWORD_FIELD,"Kennwort"},
        { CONFIRM_PASSWORD_FIELD,"Kennwort bestätigen"},
        { EMP_ID,"Mitarbeiter-ID"},
        { DEPARTMENT,"Abteilung"},
        { ADDRESS,"Adresse"},
        { ADDRESS1,"Adresse 1"},
        { ADDRESS2,"Adresse 2"},
        { LINUX_DAYS_EXP_AFT,"Konto bei Ablauf des Kennworts nach (Tagen) sperren"},
        { LINUX_DAYS_MUST_CHG_PWD_AFT,"Kennwort muss geändert werden nach (Tagen)"},
        { LINUX_DAYS_MUST_KEEP_PWD,"Kennwort muss beibehalten werden für (Tage)"},
        { LINUX_DAYS_WARN_BEFORE_PWD_EXP,"Warnen vor Ablauf des Kennworts (Tage)"},
        { LINUX_PWD_LAST_CHG,"Letzte Änderung des Kennworts"},
        { LINUX_PWD_EXP_DATE,"Kontenablaufdatum"},
        { LINUX_PROFILE_HEADER,"Shell"},
        { LINUX_HOMEFOLDER_HEADER,"Home-Verzeichnis"},
        { LINUX_SCRIPT_PATH,"Shell"},
        { LINUX_HOMEDIR,"Ausgangsverzeichnis"},
        { ACCESS_LEVEL_ADMINISTRATOR, "Administrator - dem neuen Benutzer werden die Berechtigungen der Rolle"
                + " SMAdministrator für alle Ressourcen zugewiesen"},
        { ACCESS_LEVEL_MANAGER, "Manager - dem neuen Benutzer werden die Berechtigungen der Rolle SMManager für"
                + " alle Ressourcen zugewiesen"},
        { ACCESS_LEVEL_MONITOR, "Monitor - dem neuen Benutzer werden die Berechtigungen der Rolle SMMonitor für"
                + " alle Ressourcen zugewiesen"},
        { ACCESS_LEVEL_USER, "Benutzer - dem neuen Benutzer werden die Berechtigungen der Rolle SMUser für "
                + "alle Ressourcen zugewiesen"},
        { ACCESS_LEVEL_CUSTOM, "Angepasst"},
        { ADMINISTRATOR , "Administrator"},
        { SMMANAGER, "Manager"},
        { SMMONITOR, "Überwachen"},
        { SMUSER, "Benutzer"},
        { MEMBERSHIP_HEADING, "Wählen Sie die Benutzer aus, die Mitglied dieser Gruppe werden sollen."},
        { GROUPNAME_FIELD, "Gruppenname"},
        { GROUP_NAME_LDAP, "Gruppenname(cn)"},
        { GROUP_DESCRIPTION_LDAP, "Beschreibung"},
        { DESCRIPTION_FIELD, "Beschreibung:"},
        { EMBEDDED_ROLE_TITLE, "Verschachtelte Rollen"},
        { ROLES_TITLE, "Rollen"},
        { EMBEDDED_ROLE_HEADING, "Optional: Wählen Sie die Rollen aus, die diese Rolle enthalten soll."},
        { EMBEDDED_ROLE_TEXT,"Eine Rolle kann andere Rollen enthalten, die zuvor erstellt wurden.\n\n"
                + " Wählen Sie die verschachtelten Rollen aus, die in dieser Rolle enthalten sein sollen, "
                + "und klicken Sie dann auf Weiter."},

        { ASSIGN_ROLE_TEXT, "Wählen Sie aus der Tabelle eine vorhandene Rolle aus, die Sie zuweisen möchten."},

        { PERMISSIONS_OTHER_CATEGORY, "Sonstige"},
        { TYPE_TITLE, "Typ"},
        { TYPE_HEADING, "Wählen Sie den Berechtigungstyp aus, den die Rolle enthalten soll."},
        { TYPE_TEXT,"Eine Rolle kann nur mit einem Berechtigungstyp verknüpft werden: Task oder Ressource.\n\n"
                + "Wählen Sie den Rollentyp aus, den Sie erstellen möchten, und klicken Sie dann auf Weiter."},
        { TASK_ROLE_TYPE, "Rollentyp Task"},
        { RESOURCE_ROLE_TYPE, "Rollentyp Ressource"},

        { PERMISSIONS_TITLE, "Berechtigungen"},
        { PERMISSIONS_HEADING ,"Wählen Sie die Berechtigungen für die Rolle aus."},
        { PERMISSIONS_TASK_TEXT ,"Wählen Sie die Taskberechtigungen aus, die dieser neuen Rolle zugewiesen"
                + " werden sollen."},
        { PERMISSIONS_TEXT ,"Wählen Sie die Task-, Workflow- und Anwendungsberechtigungen aus, die dieser "
                        + "neuen Rolle zugewiesen werden sollen."},
        { AVAILABLE_PERMISSIONS_FIELD , "Verfügbare Berechtigungen:"},
        { SELECTED_PERMISSIONS_FIELD , "Ausgewählte Berechtigungen:"},
        { AVAILABLE_RESOURCE_GROUPS_FIELD ,"Verfügbare Gruppen:"},
        { SELECTED_RESOURCE_GROUPS_FIELD , "Ausgewählte Gruppen:"},

        { SUMMARY_TITLE, "Zusammenfassung"},
        { SUMMARY_HEADING, "Wenn Sie auf Fertigstellen klicken, wird eine Rolle mit den folgenden "
                + "Berechtigungen erstellt."},
        { ASSIGN_SUMMARY_HEADING, "Folgende Optionen wurden ausgewählt."},
        { ASSIGN_SUMMARY_DESCRIPTION, ""},
        { ASSIGN_SUMMARY_ROlES, "Rollen:"},
        { ASSIGN_SUMMARY_GROUPS, "Gruppen:"},

        { TYPE_FIELD, "Typ:"},
        { PERMISSIONS_FIELD, "Berechtigungen:"},
        { NESTED_ROLES_FIELD, "Verschachtelte Rollen:"},
        { USER_FIELD, "Benutzer:"},

        { ASSIGN_USER_ACCESS_PAGE_TITLE,"Benutzerzugriff zuweisen"},
        { ROLE_TYPE_SYSTEM_DEFINED, "Systemdefiniert"},
        { ROLE_TYPE_ADMIN_DEFINED, "Administratordefiniert"},
        { ROLE_TYPE_NESTED, "Verschachtelt"},
        { ROLE_TYPE_SINGLE_ROLE, "Einzeln"},

        { ROLE_TYPE_ASSIGNED_BY_DEFAULT, "Standardmäßig zugewiesene Rolle"},
        { ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "Durch Gruppenzugehörigkeit übernommene Rolle"},
        { ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "Durch Administrator zugewiesene Rolle"},
        { ASSIGN_USER_ACCESS_PAGE_DESC, "Wählen Sie eine oder mehrere Rollen aus, die diesem Benutzer "
                + "zugewiesen werden sollen."},
        { DELETE_ROLE_CONFIRMATION, "Sie haben ausgewählt, dass diese Rolle gelöscht werden soll. Benutzer, "
                + "denen diese Rolle zugewiesen wurde, haben anschließend keinen Zugriff mehr auf die durch "
                + "diese Rolle definierten Berechtigungen. Klicken Sie zum Löschen der Rolle auf 'Löschen' oder"
                + " klicken Sie zum Beibehalten der Rolle auf 'Abbrechen'."},
        { DELETE_ROLES_CONFIRMATION, "Sie haben ausgewählt, dass diese Rollen gelöscht werden sollen. Benutzer,"
                + " denen diese Rollen zugewiesen wurden, haben anschließend keinen Zugriff mehr auf die "
                + "durch diese Rollen definierten Berechtigungen. Klicken Sie zum Löschen der Rollen auf "
                + "'Löschen' oder klicken Sie zum Beibehalten der Rollen auf 'Abbrechen'."},
        { REMOVE_ROLE_CONFIRMATION, "Wenn diese Rolle entfernt wird, werden alle Ressourcengruppenkombinationen "
                + "entfernt, die der Rolle gegenwärtig zugeordnet sind. Der Benutzer hat anschließend keinen "
                + "Zugriff mehr auf die durch diese Rolle definierten Berechtigungen. Klicken Sie zum Entfernen"
                + " der Rolle von diesem Benutzer auf 'OK' oder klicken Sie zum Beibehalten der Rolle auf "
                + "'Abbrechen'."},
        { REMOVE_ROLE_CONFIRMATION_USERGROUP, "Wenn diese Rolle entfernt wird, werden alle "
                + "Ressourcengruppenkombinationen entfernt, die der Rolle gegenwärtig zugeordnet sind. Die "
                + "Benutzergruppe hat anschließend keinen Zugriff mehr auf die durch diese Rolle definierten "
                + "Berechtigungen. Klicken Sie zum Entfernen der Rolle von dieser Benutzergruppe auf 'OK' oder"
                + " klicken Sie zum Beibehalten der Rolle auf 'Abbrechen'."},
        { REMOVE_ROLES_CONFIRMATION, "Wenn diese Rollen entfernt werden, werden alle "
                + "Ressourcengruppenkombinationen entfernt, die den Rollen gegenwärtig zugeordnet sind. Der "
                + "Benutzer hat anschließend keinen Zugriff mehr auf die durch diese Rollen definierten "
                + "Berechtigungen. Klicken Sie zum Entfernen der Rollen von diesem Benutzer auf 'OK' oder "
                + "klicken Sie zum Beibehalten der Rollen auf 'Abbrechen'."},
        { REMOVE_ROLES_CONFIRMATION_USERGROUP, "Wenn diese Rollen entfernt werden, werden alle "
                + "Ressourcengruppenkombinationen entfernt, die den Rollen gegenwärtig zugeordnet sind. Die "
                + "Benutzergruppe hat anschließend keinen Zugriff mehr auf die durch diese Rollen "
                + "definierten Berechtigungen. Klicken Sie zum Entfernen der Rollen von dieser Benutzergruppe"
                + " auf 'OK' oder klicken Sie zum Beibehalten der Rollen auf 'Abbrechen'."},
        { MODIFY_ROLE_RELOGIN_INFORMATION, "Wichtig: Wenn Sie Ihr Benutzerprofil oder Rollen/Gruppen "
                + "geändert haben, denen Sie zugeordnet sind, müssen Sie sich bei {0} abmelden und "
                + "anschließend wieder anmelden, damit die Änderungen sichtbar werden."},

        { VIEW_ROLE_DESCRIPTION_TEXT, "Berechtigungen für ''{0}'' anzeigen."},
        { COPY_ROLES_TO_USER_DESCRIPTION_TEXT, "Sie können die angezeigten Rollenzuweisungen von einem "
                + "vorhandenen Benutzer auf einen anderen Benutzer kopieren. Wählen Sie in der Dropdown-Liste "
                + "den Benutzer aus, auf den die Rollen kopiert werden sollen."},
        { COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, "Sie können die angezeigten Rollenzuweisungen von "
                + "einem vorhandenen Benutzer auf einen anderen Benutzer kopieren. Wählen Sie in der "
                + "Dropdown-Liste den Benutzer aus, auf den die Rolle kopiert werden soll."},
        { COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, "Sie können Rollenzuweisungen von einem vorhandenen "
                + "Benutzer auf einen anderen Benutzer kopieren. Wählen Sie in der Dropdown-Liste den "
                + "Benutzer aus, auf den die Rollen kopiert werden sollen, und geben Sie anschließend die "
                + "zu kopierenden Rollen an."},
        { COPY_ROLES_TO_USER_FROM_USER_TEXT, "Kopieren von:"},
        { COPY_ROLES_TO_USER_TO_USER_TEXT, "Kopieren nach:"},

        { OK_BUTTON_TEXT, "OK"},
        { RESET_PASSWORD_MESSAGE,
                "Wählen Sie \"Kennwort generieren\", um ein zufällig gewähltes Kennwort für den "
                        + "Benutzer zu erstellen: {0} "},
        { NEW_PASSWORD_MESSAGE,
                "Das Kennwort für den Benutzer wurde in den oben angegebenen Wert geändert. Notieren "
                + "Sie dieses Kennwort, weil Sie nach dem Schließen des Fensters nicht mehr darauf "
                + "zugreifen können."},
        { GENERATE_PASSWORD_BUTTON_TEXT, "Kennwort generieren"},
        { CLOSE_BUTTON_TEXT, "Schließen"},

        { REMOVE_BUTTON_TEXT, "Entfernen"},
        { DELETE_BUTTON_TEXT, "Löschen"},

        { SELECTED_GROUPS_TEXT, "Ausgewählte Ressourcengruppen (Hinweis: Bei Auswahl einer "
                + "übergeordneten Gruppe erhalten Sie nicht automatisch Zugriff auf deren Untergruppen)"},
        { ALL_RESOURCES_TEXT, "Alle Ressourcengruppen"},
        { ALL_GROUPS_SELECTED_TRUE_TEXT, "Alle Gruppen: wahr"},
        { ALL_GROUPS_SELECTED_FALSE_TEXT, "Alle Gruppen: falsch"},

        { LOCKED_RESOURCES_HOME_LABEL, "Systeme ohne Zugriff"},
        { PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Systeme mit Teilzugriff"},
        { UNLOCKED_RESOURCES_HOME_LABEL, "Systeme mit uneingeschränktem Zugriff"},
        { PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "Systeme ohne Zugriff und mit Teilzugriff"},

        // Mainpage links
        { ALL_PERMISSIONS_RADIO_LABEL, "Alle Berechtigungen"},
        { SELECTED_PERMISSIONS_RADIO_LABEL, "Ausgewählte Berechtigungen"},
        { MY_PERMISSIONS_LABEL, "Meine Berechtigungen"},
        { ALL_PERMS_SELECTED_TEXT, "Alle Berechtigungen: {0} "},

        // All task permissions
        { ALL_T_PERMISSIONS_RADIO_LABEL, "Alle Taskberechtigungen"},
        { SELECTED_T_PERMISSIONS_RADIO_LABEL, "Ausgewählte Taskberechtigungen"},
        { ALL_T_PERMS_SELECTED_TEXT, "Alle Taskberechtigungen: {0} "},

        // All other permissions
        { ALL_O_PERMISSIONS_RADIO_LABEL, "Alle CLI-Berechtigungen und weitere Berechtigungen"},
        { SELECTED_O_PERMISSIONS_RADIO_LABEL, "Ausgewählte CLI-Berechtigungen und weitere Berechtigungen"},
        { ALL_O_PERMS_SELECTED_TEXT, "Alle CLI-Berechtigungen und weitere"
                + " Berechtigungen: {0} "},

        // Table summary text
        { ALL_T_PERMS_SUM_SELECTED_TEXT, "Taskberechtigungen: {0} "},
        { ALL_O_PERMS_SUM_SELECTED_TEXT, "CLI-Berechtigungen und weitere"
                + " Berechtigungen: {0} "},

        { END_USER_SESSION_CONFIRM,
                "Sie haben ausgewählt, dass die Sitzung dieses Benutzer beendet werden soll. Diese "
                + "Sitzung wird beendet und der Benutzer muss sich erneut anmelden. Klicken Sie auf "
                + "Sitzung beenden, um diesen Benutzer abzumelden, bzw. auf Abbrechen, damit der "
                + "Benutzer angemeldet bleibt."},
        { END_USER_SESSIONS_CONFIRM,
                "Sie haben ausgewählt, dass die Sitzungen dieses Benutzer beendet werden sollen. Diese "
                + "Sitzungen werden beendet und der Benutzer muss sich erneut anmelden. Klicken Sie auf "
                + "Sitzungen beenden, um diesen Benutzer abzumelden, bzw. auf Abbrechen, damit der "
                + "Benutzer angemeldet bleibt."},
        { END_USER_SESSION_BUTTON_TEXT, "Sitzung beenden"},
        { END_USER_SESSIONS_BUTTON_TEXT, "Sitzungen beenden"},

        { AUTHUSERGP,"Benutzergruppen autorisieren"},
        { AUTH_USER_GROUPS_WIZARD_TITLE,"Assistent für die Benutzergruppenautorisierung"},
        { AUTHUSERGP_WELCOME_HEADING,"Willkommen beim Assistenten für die Benutzergruppenautorisierung"},
        { USER_VIEW_AUTH_INSTRUCTIONS,
                "Sie können vorhandene nicht berechtigte Benutzergruppen für den Zugriff auf {0} Server"
                        + " autorisieren oder die Berechtigung zugriffsberechtigter Benutzergruppen "
                        + "entfernen."},
        { USER_GROUPS,"Benutzergruppen"},
        { AUTHORIZE,"Gruppen autorisieren..."},
        { AUTH_USER_GROUPS_WELCOME_DESCRIPTION, "Mit diesem Assistenten können Sie vorhandene "
                + "Benutzergruppen für den Zugriff auf {0} Server autorisieren. Sie können eine "
                + "oder mehrere Benutzergruppen autorisieren."},
        { AUTH_USER_GROUPS_INSTRUCTION, "Um Benutzergruppen zu autorisieren, wählen Sie eine oder mehrere "
                + "Benutzergruppen in der Liste aus. Wenn eine Benutzergruppe nicht aufgelistet ist, geben "
                + "Sie den Namen dieser Gruppe im Feld Benutzergruppen ein. Trennen Sie mehrere Namen mit "
                + "Kommas ab."},
        { MY_PERMISSIONS_INSTRUCTION, "Zeigt alle Berechtigungen für den Benutzer der Systems "
                + "Director-Webschnittstelle an."},
        { MY_PERMISSIONS_DESCRIPTION, "Zeigt alle Berechtigungen für den Systems Director-Benutzer an."},
        { AUTH_USER_GROUPS_TEXT,"Benutzergruppen:"},
        { AUTH_USER_GROUPS_EXAMPLE,"(z. B. Benutzergruppe1,Benutzergruppe2,Benutzergruppe3)"},
        { SELECT_USERGP_TEXT,"Wählen Sie eine oder mehrere Benutzergruppen aus der folgenden Liste aus."},
        { AUTH_USER_GROUPS_DISPLAY_INFO, "In der Liste werden maximal 10 Benutzergruppen angezeigt. Um "
                + "andere Benutzergruppen zu autorisieren, geben Sie deren Namen im Feld Benutzergruppen ein."},
        { AUTH_SUMMARY_HEADING,"Die folgenden Benutzergruppen wurden ausgewählt:"},
        { AUTH_SUMMARY_HELP,"Nachdem Sie Benutzergruppen für den Zugriff auf {0} Server autorisiert haben, "
                + "können Sie ihnen Rollen und Benutzer zuweisen."},
        { REMOVE_USERGP,"Gruppenberechtigung entfernen"},
        { REMOVE_USERGP_DESC,"Berechtigung der Benutzergruppe entfernen"},
        { REMOVE_USERGP_CONFIRM1,"Sind Sie sicher, dass Sie die Berechtigung für die Benutzergruppe ''{0}'' "
                + "aus {1} entfernen möchten?"},
        { REMOVE_USERGP_CONFIRM2,"Dieser Gruppe zugewiesene Benutzer können anschließend nicht mehr auf "
                + "{0} Server zugreifen."},
        { REMOVE_USERGP_WARNING,"Warnung: Die Berechtigung wird nicht für Untergruppen entfernt, die "
                + "explizit vor der übergeordneten Gruppenberechtigung berechtigt wurden."},

        { EDIT_GROUP_TASK_TITLE, "Bearbeiten..."},
        { DELETE_GROUP_TASK_TITLE, "Löschen..."},
        { CREATE_GROUP_TASK_TITLE, "Gruppe erstellen..."},
        { CREATE_USER_TASK_TITLE, "Erstellen..."},

        { CREATE_USER_TASK_DESC, "Erstellen Sie einen neuen Benutzer."},
        { CREATE_GROUP_TASK_DESC, "Erstellen Sie eine neue Gruppe."},
        { EDIT_GROUP_TASK_DESC, "Bearbeitet eine Gruppe."},
        { NO_EXTENDEDATTR_USER_GP,
                "Dieser Benutzer oder diese Gruppe weist keine erweiterten Attribute auf."},
        { ID_MESSAGE_001,
                "ATKSEC001E Die neue Rolle kann nicht erstellt werden."},
        { ID_MESSAGE_002,
                "ATKSEC002E Die Operation zur Rollenzuordnung ist fehlgeschlagen."},
        { ID_MESSAGE_010,
                "ATKSEC010E Für den Namen muss ein Wert eingegeben werden."},
        { ID_MESSAGE_011,
                "ATKSEC011E Der Name ist bereits im Gebrauch."},
        { ID_MESSAGE_012,
                "ATKSEC012E Die Rolle muss mindestens eine Berechtigung enthalten."},
        { ID_MESSAGE_013,"ATKSEC013E Wählen Sie eine zuzuweisende Rolle aus."},
        { ID_MESSAGE_014, "ATKSEC014E Der Rollenname überschreitet die zulässige Länge von 128 Zeichen."},
        { ID_MESSAGE_201, "ATKSEC201E Wählen Sie mindestens eine Rolle aus, die auf den "
                + "ausgewählten Benutzer kopiert werden soll."},
        { ID_MESSAGE_202, "ATKSEC202E Die Rolle konnte nicht auf den Benutzer kopiert werden."},
        { ID_MESSAGE_203, "ATKSEC203E Dem ausgewählten Benutzer sind keine Rollen zugewiesen, "
                + "die kopiert werden können."},
        { ID_MESSAGE_301, "ATKSEC301I Die Rolle wurde auf den Benutzer kopiert."},
        { ID_MESSAGE_302, "ATKSEC302I Die Rollenzuweisungen wurden auf den Zielbenutzer kopiert. "
                + "Ressourcenzuweisungen, für die die Rollen gelten, wurden ebenfalls auf den "
                + "Zielbenutzer kopiert."},
        { ID_MESSAGE_303, "ATKSEC303I Die Rollenzuweisungen wurden auf den Zielbenutzer kopiert. "
                + "Ressourcenzuweisungen, für die die Rollen gelten, wurden nicht kopiert. Klicken "
                + "Sie auf Sicherheit, wählen Sie Benutzer aus und wählen Sie den Zielbenutzer aus. "
                + "Klicken Sie auf der Eigenschaftenseite auf die Registerkarte Rolle und anschließend "
                + "auf Gruppe zuweisen."},
        { ID_MESSAGE_502, "ATKSEC502E Die Rolle kann nicht bearbeitet werden."},
        { ID_MESSAGE_503, "ATKSEC503E Die Rolle kann nicht kopiert werden."},
        { ID_MESSAGE_504, "ATKSEC504E Die eingegebene Benutzergruppe ist ungültig."},
        { ID_MESSAGE_505, "ATKSEC505E Sie haben keine Benutzergruppe angegeben."},
        { ID_MESSAGE_506, "ATKSEC506I Die Benutzergruppenberechtigung wurde erfolgreich entfernt."},
        { ID_MESSAGE_507, "ATKSEC507E Die Benutzergruppenberechtigung konnte nicht entfernt werden."},
        { USER_CREATION_FAILURE_OS,
                "ATKSEC600E Benutzer konnte nicht in der Betriebssystemregistrierung erstellt werden."},
        { USER_DELETION_FAILURE_OS,
                "ATKSEC601E Benutzer konnte nicht aus der Betriebssystemregistrierung gelöscht werden."},
        { USER_UPDATION_FAILURE_OS,
                "ATKSEC602E Die Benutzereigenschaften konnten in der Betriebssystemregistrierung nicht "
                        + "aktualisiert werden."},
        { USERGP_CREATION_FAILURE_OS,
                "ATKSEC603E Benutzergruppe konnte nicht in der Betriebssystemregistrierung erstellt werden."},
        { USERGP_DELETION_FAILURE_OS,
                "ATKSEC604E Benutzergruppe konnte nicht aus der Betriebssystemregistrierung gelöscht werden."},
        { USERGP_UPDATION_FAILURE_OS,
                "ATKSEC605E Die Benutzergruppeneigenschaften konnten in der Betriebssystemregistrierung nicht "
                        + "aktualisiert werden."},
        { USER_CREATION_FAILURE_LDAP,
                "ATKSEC606E Benutzer konnte nicht in LDAP erstellt werden."},
        { USER_UPDATION_FAILURE_LDAP,
                "ATKSEC607E Benutzereigenschaften konnten nicht in LDAP aktualisiert werden."},
        { USER_DELETION_FAILURE_LDAP,
                "ATKSEC608E Benutzer konnte nicht in LDAP gelöscht werden."},
        { USERGP_CREATION_FAILURE_LDAP,
                "ATKSEC609E Benutzergruppe konnte nicht in LDAP erstellt werden."},
        { USERGP_UPDATION_FAILURE_LDAP,
                "ATKSEC610E Benutzergruppeneigenschaften konnten nicht in LDAP aktualisiert werden."},
        { USERGP_DELETION_FAILURE_LDAP,
                "ATKSEC611E Benutzergruppe konnte nicht in LDAP gelöscht werden."},
        { USERGP_GET_FAILURE_LDAP,
                "ATKSEC612E Benutzergruppeneigenschaften konnten nicht aus LDAP abgerufen werden."},
        { USERGP_GET_FAILURE_OS,
                "ATKSEC613E Benutzergruppeneigenschaften konnten nicht aus der Betriebssystem"
                        + "registrierung abgerufen werden."},
        { USER_GET_FAILURE_LDAP,
                "ATKSEC614E Benutzereigenschaften konnten nicht aus LDAP abgerufen werden."},
        { USER_GET_FAILURE_OS,
                "ATKSEC615E Benutzereigenschaften konnten nicht aus der Betriebssystemregistrierung "
                        + "abgerufen werden."},
        { USER_REGISTRY_IMPLNF,
                "ATKSEC616E Servicekennung des Benutzermanagements konnte nicht abgerufen werden."},
        { PARSE_ERROR,
                "ATKSEC617E Parsing der Eigenschaftendatei von Benutzer und Benutzergruppe fehlgeschlagen."},
        { META_DATA_NF,
                "ATKSEC618E Eigenschaftendatei von Benutzer und Benutzergruppe nicht gefunden."},
        { USER_UPDATION_FAILURE_LDAPOS,
                "ATKSEC619E Benutzer konnte nicht in LDAP oder im Betriebssystem aktualisiert werden."},
        { USER_DELETION_FAILURE_LDAPOS,
                "ATKSEC620E Benutzer konnte nicht aus LDAP oder aus dem Betriebssystem gelöscht werden."},
        { USERGP_CREATION_FAILURE_LDAPOS,
                "ATKSEC621E Benutzergruppe konnte nicht in LDAP oder im Betriebssystem erstellt werden."},
        { USERGP_UPDATION_FAILURE_LDAPOS,
                "ATKSEC622E Benutzergruppe konnte nicht in LDAP oder im Betriebssystem aktualisiert werden."},
        { USERGP_DELETION_FAILURE_LDAPOS,
                "ATKSEC623E Benutzergruppe konnte nicht aus LDAP oder aus dem Betriebssystem gelöscht werden."},
        { USER_GET_FAILURE_LDAPOS,
                "ATKSEC624E Abrufen von Benutzerangaben fehlgeschlagen."},
        { USERGP_GET_FAILURE_LDAPOS,
                "ATKSEC625E Abrufen von Benutzergruppenangaben fehlgeschlagen."},
        { LDAP_OR_OS_NOT_INITALIZED,
                "ATKSEC626E LDAP und Betriebssystemregistrierung nicht konfiguriert."},
        { ID_MESSAGE_304, "ATKSEC629W Redundante Auswahl von Ressourcengruppe und Rolle."},
        { MESSAGE_PASSWORD_NULL, "ATKSEC508E Benutzer konnte nicht erstellt werden, Kennwort ist Null."},
        { RESOURCE_PROMPT_LABEL,"Ressourcengruppen"},
        { ASSIGNED_ROLE_PROMPT_LABEL,"Zugewiesene Rollen"},
        { ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION,
                "Wählen Sie die Rollen und die Ressourcengruppen aus, für die diese Rollen für Benutzer/Gruppe "
                        + "{516}{0} gelten."},
        { EXTENDED_USER_ATTRIBUTES, "Erweiterte Attribute"},
        { EXTENDED_USER_ATTRIBUTUTES_DESC, "Erweiterte Eigenschaften des Benutzers."},
      { ID_MESSAGE_305,"ATKSEC630E Der Wert für \" Kennwort muss geändert werden nach (Tagen) \" befindet sich nicht innerhalb des akzeptierten Ganzzahlbereichs zwischen 1 und {0}. Geben Sie einen gültigen Wert ein und wiederholen Sie die Operation. Mit dem smcli-Befehl ''cfgpwdpolicy'' kann die aktuelle Kennwortrichtlinie angezeigt oder geändert werden."},
      { NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E Der Wert in {0} ist ungültig."},
        { ID_MESSAGE_033, "ATKSEC033E Eine Standardrollen- und Ressourcengruppenkombination kann für den "
                + "Benutzer nicht entfernt werden."},

        // LOCALIZATION END
    };

    /**
     * ResourceBundle.getBundle creates the bundle class by reflection, which needs a public
     * constructor with no arguments. Removing this constructor or narrowing its access stops
     * German lookups from loading the class.
     */
    public UsmiSecurityResources_de() {
        // Calls ListResourceBundle's constructor. The key map is not built here but from
        // getContents when the superclass first needs it.
        super();
    }

    /**
     * Returns the same static CONTENTS array on every call, without copying it. The superclass
     * reads each row as a key/value pair, so every row must hold a String key and a non-null
     * value, and a key listed twice keeps only one of its values.
     */
    @Override
    public Object[][] getContents() {
        // The superclass reads CONTENTS through this return, so a row added to the table becomes
        // available to lookups without any other change to the class.
        return CONTENTS;
    }
}
