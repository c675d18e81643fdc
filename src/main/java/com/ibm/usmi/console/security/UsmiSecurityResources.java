/*
 * Supplies the English display text for a security console's user, group, role, password,
 * permission and session screens through the standard java.util.ResourceBundle mechanism. The
 * public String constants name the lookup keys, and the private CONTENTS table pairs those keys
 * with their text. getContents hands that table to ListResourceBundle, which builds its own lookup
 * map from it the first time any key is requested on an instance. Callers refer to the constants
 * instead of typing key strings. Many values carry {0} or {1} placeholders that the caller must
 * fill in before showing the text, because the bundle returns them unformatted.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so getContents is the only method it has to supply: the superclass
 * answers getObject, getString and getKeys from the returned array and falls back to a parent
 * bundle when a key is absent here. Because no constructor is declared, the implicit public
 * no-argument one is what ResourceBundle.getBundle uses when it creates an instance by reflection.
 * A key that is found neither here nor in any parent makes getString throw
 * MissingResourceException.
 */
public class UsmiSecurityResources  extends ListResourceBundle {

    /**
     * Not a row of CONTENTS, so no bundle lookup ever returns it; it exists only as a public
     * constant. The two literals joined by + are folded into a single compile-time constant, so
     * the joined text is stored in the class file as one string.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (C) Copyright Example Corp. 2007, 2013 All Rights Reserved " +
      "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    /**
     * Returns the same static CONTENTS array on every call, not a copy. ListResourceBundle reads
     * it once per bundle instance, on the first lookup, and copies the key and value pairs into
     * its own hash map; after that, lookups on that instance go to the map and do not touch the
     * array again.
     */
    @Override
    public Object[][] getContents() {
        // CONTENTS is assigned during class initialisation, which finishes before any instance can
        // exist, so this never returns null by the time ListResourceBundle asks for it.
        return CONTENTS;
    }

    /**
     * Holds the fully qualified name of this class, spelled to match the package and class
     * declarations, so it can be passed to ResourceBundle.getBundle as the base name. Nothing
     * derives it from the class itself, so it has to be edited by hand if the class is moved or
     * renamed, or lookups by this name will fail.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources";

    /**
     * These key constants hold their own names as their values, and that string is the key
     * ListResourceBundle looks up. Each is a static final String set from a literal, so the
     * compiler copies the value into every class that uses it; a changed value reaches callers
     * only after they are recompiled. Until then they ask for the old key and get
     * MissingResourceException, unless a parent bundle still has it.
     */
    public static final String NAME = "NAME";
    /**
     * The key and its text differ: CATEGORY displays as Type, the same text as USER_TYPE and
     * TYPE_TITLE. Pick the constant by where it is used, not by the label the user sees, because
     * the three keys can be given different text independently.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String DOMAIN="DOMAIN";
    /**
     * STATE is the column heading, and the three STATE_ values below it are the texts for
     * individual states. Changing one state's text leaves the others and the heading untouched.
     */
    public static final String STATE = "STATE";
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    /**
     * The text is Active ( {0} ), with spaces kept inside the parentheses. The bundle returns it
     * unformatted; passing it through java.text.MessageFormat with the argument 3 gives Active ( 3
     * ), and showing it without formatting prints the literal {0}.
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
    public static final String STATE_OFFLINE = "STATE_OFFLINE";
    public static final String STATE_LOCKED = "STATE_LOCKED";
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * FULL_NAME displays as Full Name, the same text as FULLNAME_FIELD further down; they are
     * separate keys, so editing one does not change the other.
     */
    public static final String FULL_NAME = "FULL_NAME";
    public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    public static final String PHONE_NUMBER = "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
    public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
    public static final String PAGER_NUMBER = "PAGER_NUMBER";
    /**
     * FAX_FIELD_LDAP, COUNTRY_FIELD_LDAP and ZIP_CODE_FIELD_LDAP carry plain labels with no
     * attribute name in parentheses, unlike USERNAME_FIELD_LDAP, COMMON_NAME_FIELD_LDAP and
     * LAST_NAME_FIELD_LDAP, whose texts show (uid), (cn) and (sn).
     */
    public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
    public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
    public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
    /**
     * Column labels for a session's login date and login address; the bundle supplies only the
     * headings and formats no date or address itself.
     */
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
    /**
     * USER_VIEW_INSTRUCTIONS and ROLE_VIEW_INSTRUCTIONS are whole sentences, including their final
     * period, meant to be shown as they are; neither has a placeholder.
     */
    public static final String USER_VIEW_INSTRUCTIONS                = "USER_VIEW_INSTRUCTIONS";
    public static final String ROLE_VIEW_INSTRUCTIONS                = "ROLE_VIEW_INSTRUCTIONS";
    /**
     * CHANGE_PASSWORD, RESET_PASSWORD and GENERATE_PASSWORD are separate labels. GENERATE_PASSWORD
     * has the same text as GENERATE_PASSWORD_BUTTON_TEXT, which RESET_PASSWORD_MESSAGE names by
     * its wording, so a change to that wording should be made in all three places.
     */
    public static final String CHANGE_PASSWORD                       = "CHANGE_PASSWORD";
    public static final String CHANGE_PASSWORD_DESCRIPTION           = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD                        = "RESET_PASSWORD";
    public static final String GENERATE_PASSWORD                     = "GENERATE_PASSWORD";
    /**
     * ROLES and ROLE both display as Roles, in the plural, while ROLE_LABEL adds a trailing colon
     * for use beside a field; which one appears depends only on the constant the caller passes.
     */
    public static final String ROLES                                 = "ROLES";
    public static final String ROLE                                  = "ROLE";
    public static final String ROLE_LABEL                            = "ROLE_LABEL";
    /**
     * The description is a full sentence ending in a period, used as the help text of a task
     * rather than as a label.
     */
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC      = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    public static final String RESOURCE_GROUPS_LABEL                 = "RESOURCE_GROUPS_LABEL";
    public static final String TASK                                  = "TASK";
    public static final String RESOURCE                              = "RESOURCE";
    /**
     * USERS and USERS_TAB_TITLE both display as Users, and GROUPS_TAB_TITLE pairs with the latter;
     * keeping them as separate keys lets a tab caption differ from a column heading.
     */
    public static final String USERS                                = "USERS";
    public static final String USER_TYPE                            = "USER_TYPE";
    /**
     * INDIVIDUAL and GROUP are the two values shown under the USER_TYPE column heading, whose text
     * is Type.
     */
    public static final String INDIVIDUAL                           = "INDIVIDUAL";
    public static final String GROUP                            = "GROUP";
    public static final String USER_ROLES            = "USER_ROLES";
    public static final String ROLE_PROMPT           = "ROLE_PROMPT";
    /**
     * The text is Add followed by a space and a > character, while REMOVE_BUTTON is plain Remove,
     * so the two labels are not built symmetrically. REMOVE_BUTTON_TEXT further down carries the
     * same text as REMOVE_BUTTON under a different key.
     */
    public static final String ADD_BUTTON                           = "ADD_BUTTON";
    public static final String REMOVE_BUTTON                        = "REMOVE_BUTTON";
    public static final String USERS_TAB_TITLE                      = "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE                     = "GROUPS_TAB_TITLE";
    /**
     * GROUP_MEMBERSHIP and GROUP_MEMBERS differ in wording, Group Membership against Group
     * Members, and may label different views.
     */
    public static final String GROUP_MEMBERSHIP                     = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS                        = "GROUP_MEMBERS";


    /**
     * PROPERTIES and SYSTEM_SUPPLIED are single labels with no placeholder or punctuation.
     */
    public static final String PROPERTIES                           = "PROPERTIES";
    public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
    /**
     * YES, NO, FINISH, CANCEL and OK are generic words. OK has the same text as OK_BUTTON_TEXT,
     * and several confirmation texts below name the OK and Cancel buttons by these words, so
     * changing the words here without changing those sentences leaves them referring to buttons
     * that no longer exist.
     */
    public static final String YES = "YES";
    public static final String NO = "NO";
    public static final String FINISH = "FINISH";
    public static final String CANCEL = "CANCEL";
    public static final String OK = "OK";
    /**
     * ACTIVE_SESSIONS has the same text as USER_SESSION_PROPERTY_TAB_TASK_TITLE.
     */
    public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

    /**
     * Both the constant name and the key string are spelled ACESS, and lookup matches that exact
     * spelling; ASSIGN_USER_ACCESS_PAGE_TITLE is a different key with different text. The title's
     * three trailing dots are part of the stored text, and nothing adds them at run time.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE         = "ASSIGN_USER_ACESS_TASK_TITLE";
    public static final String ASSIGN_USER_ACESS_TASK_DESC          = "ASSIGN_USER_ACESS_TASK_DESC";

    /**
     * ASSIGN_GROUP_TASK_TITLE is Assign Group..., the wording that the text of ID_MESSAGE_303
     * tells the user to click, so the two should change together.
     */
    public static final String ASSIGN_GROUP_TASK_TITLE              = "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC               = "ASSIGN_GROUP_TASK_DESC";

    /**
     * The description speaks of role and permission assignments going from one user to another.
     * The outcome texts for this operation are ID_MESSAGE_201 to ID_MESSAGE_203 and ID_MESSAGE_301
     * to ID_MESSAGE_303.
     */
    public static final String COPY_ROLE_TO_USER_TASK_TITLE         = "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC          = "COPY_ROLE_TO_USER_TASK_DESC";

    /**
     * The title is only Remove..., with no noun, and depends on the surrounding page to show what
     * is removed; the description supplies the fuller wording.
     */
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE     = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC      = "REMOVE_ROLE_FROM_USER_TASK_DESC";

    /**
     * COPY_ROLE_TASK_TITLE displays as Create Like..., not as a copy label, and
     * CREATE_ROLE_LIKE_NAME below supplies the proposed name for the new role.
     */
    public static final String COPY_ROLE_TASK_TITLE                 = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC                  = "COPY_ROLE_TASK_DESC";
    /**
     * The text is Copy of {0} with a trailing space after the placeholder. Formatting it with
     * MessageFormat and the argument Operator gives Copy of Operator followed by one space, and
     * that space stays in the result unless the caller trims it.
     */
    public static final String CREATE_ROLE_LIKE_NAME                  = "CREATE_ROLE_LIKE_NAME";

    /**
     * From here, most task actions are declared in pairs: a _TASK_TITLE key for the short action
     * label and a _TASK_DESC key for its one-sentence description. Several titles share the text
     * Edit..., Delete or Create..., so each must be looked up by its own key rather than by its
     * wording.
     */
    public static final String CREATE_ROLE_TASK_TITLE               = "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC                = "CREATE_ROLE_TASK_DESC";

    public static final String DELETE_ROLE_TASK_TITLE               = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC                = "DELETE_ROLE_TASK_DESC";

    public static final String EDIT_ROLE_TASK_TITLE                 = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC                  = "EDIT_ROLE_TASK_DESC";

    /**
     * EDIT_RESOURCE_GROUPS_TASK_TITLE has the same Edit... text as EDIT_ROLE_TASK_TITLE and
     * EDIT_USER_TASK_TITLE; only the description distinguishes it.
     */
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE      = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC       = "EDIT_RESOURCE_GROUPS_TASK_DESC";

    public static final String EDIT_USER_TASK_TITLE       = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC        = "EDIT_USER_TASK_DESC";

    /**
     * ID_MESSAGE_025 and ID_MESSAGE_026 name the Old Password, New Password and Confirm New
     * Password fields by these exact words. Renaming a label here without editing those messages
     * makes the error text refer to a field the user cannot see.
     */
    public static final String OLD_PASSWORD_FIELD         = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD         = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";

    /**
     * The declared order, with the ROLE_VIEW pair placed between ASSIGN_ROLE_TASK_TITLE and its
     * description, does not matter to lookup: ListResourceBundle finds values by key through a
     * hash map, not by position.
     */
    public static final String ASSIGN_ROLE_TASK_TITLE       = "ASSIGN_ROLE_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_TITLE         = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC          = "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC        = "ASSIGN_ROLE_TASK_DESC";

    /**
     * COPY_EXISTING_ROLE_TASK_TITLE is a separate key from COPY_ROLE_TO_USER_TASK_TITLE and
     * COPY_ROLE_TASK_TITLE; the three texts differ and are not interchangeable.
     */
    public static final String COPY_EXISTING_ROLE_TASK_TITLE        = "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC        = "COPY_EXISTING_ROLE_TASK_DESC";

    /**
     * The default and not-default pairs are opposite actions with parallel wording, and their
     * titles have no trailing dots.
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE        = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC        = "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE        = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC        = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

    /**
     * END_USER_SESSION_TASK_TITLE is End Session, while END_USER_SESSIONS_TASK_TITLE holds the
     * singular End Session followed by three dots. The plural wording lives only in
     * END_USER_SESSIONS_BUTTON_TEXT and END_USER_SESSIONS_CONFIRM.
     */
    public static final String END_USER_SESSION_TASK_TITLE        = "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE       = "END_USER_SESSIONS_TASK_TITLE";
    /**
     * The text contains a single apostrophe in user's. That is fine for direct display through
     * getString, but passed through java.text.MessageFormat a lone apostrophe opens a quoted
     * section and is dropped, unlike the doubled '' used in the texts that carry placeholders.
     */
    public static final String END_USER_SESSION_TASK_DESC        = "END_USER_SESSION_TASK_DESC";
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE  = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";


    /**
     * REQUIRED_FIELD is a plain label, Required field; the bundle supplies only the words and does
     * no validation of its own.
     */
    public static final String REQUIRED_FIELD                = "REQUIRED_FIELD";

    /**
     * The wizard titles name each wizard in full. WELCOME_HEADING and the other welcome headings
     * further down repeat these names inside a sentence, so renaming a wizard means editing both
     * places.
     */
    public static final String CREATE_ROLE_WIZARD_TITLE      = "CREATE_ROLE_WIZARD_TITLE";
    public static final String CREATE_USER_WIZARD_TITLE      = "CREATE_USER_WIZARD_TITLE";

    
    /**
     * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP hold identical
     * sentences under different keys, so a caller may use either and changing one leaves the other
     * as it was.
     */
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION      = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP      = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP      = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";

    /**
     * The text, Show this welcome page next time, differs from WELCOME_SHOW_WELCOME only in
     * capitalisation and the final period.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP      = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";

    /**
     * The create-user panels below are declared in pairs: a _TITLE key for the panel or
     * table-of-contents caption and a _DESCRIPTION key for the sentence shown under it.
     */
    public static final String CREATE_USER_GENERAL_PANEL_TITLE  = "CREATE_USER_GENERAL_PANEL_TITLE";
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION  = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
    

    /**
     * The two _TOC_TITLE keys carry numbered captions, User Properties 1 and User Properties 2,
     * while CREATE_USER_USERPROPERTIES_PANEL_TITLE holds the unnumbered caption User Properties.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE  = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE  = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE  = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";

    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION  = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";

    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE  = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION  = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";

    /**
     * CREATE_USER_OS_SETTINGS_WIZARD_TITLE spells out Operating System Settings, while the panel
     * title uses the short form OS Settings; they are separate keys for separate places.
     */
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE  = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE  = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION  = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";

    /**
     * The panel description tells the user to choose a predefined access level or Custom, matching
     * the ACCESS_LEVEL_ texts further down, where ACCESS_LEVEL_CUSTOM is the single word Custom.
     */
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE  = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION  = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION  = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";

    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE  = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION  = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
    
    /**
     * CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION ends in {0} followed by a space. Formatted with
     * the user name jdoe it gives the sentence ending in for user jdoe, followed by that trailing
     * space.
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE  = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION  = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION  = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";

    /**
     * The summary sentence for the create-user wizard; CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION
     * further down is the group counterpart, with group account in place of user account.
     */
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION  = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";

 
    /**
     * The edit-user wizard keys mirror the create-user ones, and again the _TITLE_WELCOME_JSP and
     * _GUIDE_WELCOME_JSP texts are identical.
     */
    public static final String EDIT_USER_WIZARD_TITLE      = "EDIT_USER_WIZARD_TITLE";
    
    
    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION      = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP      = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP      = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";

    /**
     * DELETE_USER_TASK_TITLE is Delete... with dots, unlike DELETE_ROLE_TASK_TITLE, which is plain
     * Delete.
     */
    public static final String DELETE_USER_TASK_TITLE      = "DELETE_USER_TASK_TITLE";
    public static final String DELETE_USER_TASK_DESC      = "DELETE_USER_TASK_DESC";
    /**
     * The single {0} receives every selected account at once, so the caller joins the names before
     * formatting. With the joined text u1, u2 the result ends in accounts: u1, u2 ?, keeping the
     * space written before the question mark.
     */
    public static final String DELETE_USER_CONFIRM  = "DELETE_USER_CONFIRM";
    /**
     * Both refresh confirmations state that the operation takes several minutes; the bundle itself
     * sets no time limit and runs no refresh.
     */
    public static final String REFRESH_USER_CONFIRM  = "REFRESH_USER_CONFIRM";
    public static final String REFRESH_GROUP_CONFIRM  = "REFRESH_GROUP_CONFIRM";
    /**
     * REFRESH_USERCOLLECTION_TITLE is the single word Refresh, and its description covers both
     * user and user group data under one action.
     */
    public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
    public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";

    /**
     * The lock and unlock confirmations use the same single {0} pattern as DELETE_USER_CONFIRM, so
     * the caller passes one pre-joined list of account names.
     */
    public static final String LOCK_USER_TASK_TITLE      = "LOCK_USER_TASK_TITLE";
    public static final String LOCK_USER_TASK_DESC      = "LOCK_USER_TASK_DESC";
    public static final String LOCK_USER_CONFIRM  = "LOCK_USER_CONFIRM";

    public static final String UNLOCK_USER_TASK_TITLE      = "UNLOCK_USER_TASK_TITLE";
    public static final String UNLOCK_USER_TASK_DESC      = "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM  = "UNLOCK_USER_CONFIRM";

    /**
     * DELETE_GROUP_CONFIRM takes one {0} holding the joined group names, like DELETE_USER_CONFIRM.
     * The matching title, DELETE_GROUP_TASK_TITLE, is declared much further down.
     */
    public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
    public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";

    /**
     * Each ID_MESSAGE_ text begins with a message identifier written into the value itself, so
     * getString returns the identifier and the sentence together and callers do not add it. In
     * this run from 021 to 032, the digits in the key match the digits of the identifier in the
     * text.
     */
    public static final String ID_MESSAGE_021                    = "ID_MESSAGE_021";
    public static final String ID_MESSAGE_022                    = "ID_MESSAGE_022";
    public static final String ID_MESSAGE_023                    = "ID_MESSAGE_023";
    public static final String ID_MESSAGE_024                    = "ID_MESSAGE_024";
    public static final String ID_MESSAGE_025                    = "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026                    = "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027                    = "ID_MESSAGE_027";
    public static final String ID_MESSAGE_028                    = "ID_MESSAGE_028";
    public static final String ID_MESSAGE_029                    = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030                    = "ID_MESSAGE_030";
    public static final String ID_MESSAGE_031                    = "ID_MESSAGE_031";
    public static final String ID_MESSAGE_032                    = "ID_MESSAGE_032";


    /**
     * The create-group wizard keys follow the create-user pattern: a wizard title, a welcome
     * sentence, two identical _WELCOME_JSP sentences, and panel title and description pairs.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE      = "CREATE_GROUP_WIZARD_TITLE";
    
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION      = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP      = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP      = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";


    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE  = "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION  = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
    
    /**
     * CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION and MEMBERSHIP_HEADING both ask the user to choose
     * the group's members, under separate keys.
     */
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE  = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION  = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";

    /**
     * The description ends in {0} followed by a space, to be filled with the group name; formatted
     * with ops it ends in for group ops, followed by the space.
     */
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE  = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION  = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";

    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION  = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";

    /**
     * Here the GUIDE key is declared before the TITLE key, the reverse of the create wizards.
     * Order does not matter, and their texts are again identical.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";

    public static final String EDIT_GROUP_WIZARD_TITLE      = "EDIT_GROUP_WIZARD_TITLE";

    /**
     * EDIT_ROLE_WIZARD_TITLE is the only edit-role wizard text declared; the role wizard's welcome
     * text sits under the generic WELCOME_ keys further down.
     */
    public static final String EDIT_ROLE_WIZARD_TITLE      = "EDIT_ROLE_WIZARD_TITLE";

    /**
     * The text uses two placeholders, {0} for the role and {1} for the user, each wrapped in ''
     * with spaces. With MessageFormat and the arguments Admin and u1, the end reads role ' Admin '
     * for user ' u1 ', because each '' becomes one apostrophe and the spaces stay.
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE      = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * The {0} follows a dash and is followed by a space; formatted with Viewer it gives Assign
     * Role Wizard - Viewer with a trailing space.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE      = "ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * The caption is only Groups, shared in wording with other keys, and its description says the
     * selected groups are the ones to which the role applies.
     */
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE             = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION       = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";




    /**
     * WELCOME_TITLE is the generic caption Welcome, while the headings below each name a specific
     * wizard.
     */
    public static final String WELCOME_TITLE = "WELCOME_TITLE";

    /**
     * Despite its generic key, the text names the Create Role Wizard; the user, edit-user, group
     * and assign wizards have their own _HEADING keys.
     */
    public static final String WELCOME_HEADING      = "WELCOME_HEADING";
    public static final String WELCOME_USERCREATE_HEADING      = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING      = "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING      = "WELCOME_GROUPCREATE_HEADING";
    public static final String ASSIGN_WELCOME_HEADING      = "ASSIGN_WELCOME_HEADING";
    public static final String ASSIGN_EDIT_WELCOME_HEADING      = "ASSIGN_EDIT_WELCOME_HEADING";

    /**
     * The text defines what a role is for the create-role wizard's first page; it is a single
     * paragraph with no line breaks or placeholders.
     */
    public static final String WELCOME_DESCRIPTION  = "WELCOME_DESCRIPTION";
    /**
     * The text contains two newline characters followed by a space, giving a blank line between
     * paragraphs and a leading space on the second one; those breaks appear only if the display
     * keeps newlines.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION  = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
    /**
     * ROLES_TAB_DESCRIPTION and ROLES_TAB_DESCRIPTION_NEW are separate texts for the roles tab.
     * The second says implied and default roles cannot be removed, the same rule ID_MESSAGE_033
     * reports as an error.
     */
    public static final String ROLES_TAB_DESCRIPTION  = "ROLES_TAB_DESCRIPTION";
    public static final String ROLES_TAB_DESCRIPTION_NEW  = "ROLES_TAB_DESCRIPTION_NEW";

    /**
     * The text, Show this Welcome page next time., ends with a period and capitalises Welcome,
     * unlike CREATE_USER_WIZARD_SHOW_WELCOME_JSP.
     */
    public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";



    /**
     * NAME_TITLE and NAME_HEADING belong to the role wizard's name step: the heading asks for a
     * role name and description.
     */
    public static final String NAME_TITLE = "NAME_TITLE";

    public static final String NAME_HEADING = "NAME_HEADING";


    /**
     * NAME_FIELD is Name: with a colon, for use beside an input, while NAME at the top is plain
     * Name.
     */
    public static final String NAME_FIELD = "NAME_FIELD";

    /**
     * USERNAME_FIELD_LDAP, COMMON_NAME_FIELD_LDAP and LAST_NAME_FIELD_LDAP put the directory
     * attribute name in parentheses with no space before it, as in User name(uid); their plain
     * counterparts carry no attribute name.
     */
    public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
    public static final String USERNAME_FIELD = "USERNAME_FIELD";
    public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
    public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
    public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";
    /**
     * PASSWORD_FIELD and CONFIRM_PASSWORD_FIELD are the create-time labels, separate from the
     * three change-password labels declared earlier.
     */
    public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD = "CONFIRM_PASSWORD_FIELD";

    /**
     * EMP_ID shows as Employee ID. ADDRESS, ADDRESS1 and ADDRESS2 are three distinct labels: a
     * single address, or a two-line address numbered 1 and 2.
     */
    public static final String EMP_ID              = "EMP_ID";
    public static final String DEPARTMENT          = "DEPARTMENT";
    public static final String ADDRESS            = "ADDRESS";
    public static final String ADDRESS1            = "ADDRESS1";
    public static final String ADDRESS2            = "ADDRESS2";

    /**
     * Each LINUX_DAYS_ label puts its unit in parentheses, as in (days), with no space before it.
     * ID_MESSAGE_305 quotes the exact LINUX_DAYS_MUST_CHG_PWD_AFT text, so the two must be edited
     * together.
     */
    public static final String LINUX_DAYS_EXP_AFT            = "LINUX_DAYS_EXP_AFT";
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT            = "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD            = "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP            = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    /**
     * LINUX_PWD_LAST_CHG and LINUX_PWD_EXP_DATE are labels only; the bundle formats no dates. The
     * second reads Account expiration date, the field ID_MESSAGE_024 refers to.
     */
    public static final String LINUX_PWD_LAST_CHG            = "LINUX_PWD_LAST_CHG";
    public static final String LINUX_PWD_EXP_DATE            = "LINUX_PWD_EXP_DATE";

    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both display as Shell, and
     * LINUX_HOMEFOLDER_HEADER and LINUX_HOMEDIR give Home Folder and Home directory, so header and
     * field keys can be worded independently.
     */
    public static final String LINUX_PROFILE_HEADER        = "LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER     = "LINUX_HOMEFOLDER_HEADER";

    public static final String LINUX_SCRIPT_PATH        = "LINUX_SCRIPT_PATH";
    public static final String LINUX_HOMEDIR     = "LINUX_HOMEDIR";


    /**
     * Each ACCESS_LEVEL_ text except the custom one names a predefined role and says it applies on
     * all resources. ACCESS_LEVEL_CUSTOM is the single word Custom, the option the user-access
     * panel description points to.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR    = "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER    = "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR    = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER    = "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM    = "ACCESS_LEVEL_CUSTOM";

    /**
     * ADMINISTRATOR, SMMANAGER, SMMONITOR and SMUSER give the short names Administrator, Manager,
     * Monitor and User, without the role-name prefix written in the ACCESS_LEVEL_ texts.
     */
    public static final String ADMINISTRATOR    = "ADMINISTRATOR";
    public static final String SMMANAGER    = "SMMANAGER";
    public static final String SMMONITOR    = "SMMONITOR";
    public static final String SMUSER    = "SMUSER";



    /**
     * MEMBERSHIP_HEADING asks for group members; GROUPNAME_FIELD and GROUP_NAME_LDAP label the
     * same kind of value, the latter adding (cn).
     */
    public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";

    public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";

    public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";

    /**
     * GROUP_DESCRIPTION_LDAP is plain Description with no colon, while DESCRIPTION_FIELD adds one
     * for use beside an input.
     */
    public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";

    public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";


    /**
     * EMBEDDED_ROLE_TITLE displays as Nested Roles even though its key says EMBEDDED, and
     * NESTED_ROLES_FIELD below uses the same wording with a colon.
     */
    public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";

    public static final String ROLES_TITLE = "ROLES_TITLE";

    public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";

    /**
     * The text has two newlines followed by a space before its second sentence, like
     * ASSIGN_ROLE_WELCOME_DESCRIPTION.
     */
    public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";

    public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";

    /**
     * PERMISSIONS_OTHER_CATEGORY is the single word Other, a category label for permissions.
     */
    public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";

    /**
     * The type step's texts say a role holds either task or resource permissions, matching the two
     * labels TASK_ROLE_TYPE and RESOURCE_ROLE_TYPE. TYPE_TEXT separates its paragraphs with two
     * newlines and no following space.
     */
    public static final String TYPE_TITLE = "TYPE_TITLE";

    public static final String TYPE_HEADING = "TYPE_HEADING";

    public static final String TYPE_TEXT = "TYPE_TEXT";

    public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";

    public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";


    /**
     * PERMISSIONS_TASK_TEXT mentions only task permissions, while PERMISSIONS_TEXT lists task,
     * workflow and application permissions; the caller chooses which one to show.
     */
    public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";

    public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";

    public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";

    public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";


    /**
     * The available and selected pairs label the two sides of a picker, one for permissions and
     * one for resource groups; all four end in a colon.
     */
    public static final String AVAILABLE_PERMISSIONS_FIELD = "AVAILABLE_PERMISSIONS_FIELD";

    public static final String SELECTED_PERMISSIONS_FIELD = "SELECTED_PERMISSIONS_FIELD";


    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD = "AVAILABLE_RESOURCE_GROUPS_FIELD";

    public static final String SELECTED_RESOURCE_GROUPS_FIELD = "SELECTED_RESOURCE_GROUPS_FIELD";




    /**
     * SUMMARY_HEADING describes the create-role summary and says Finish, matching the FINISH text.
     * The ASSIGN_SUMMARY_ keys serve the assign-role summary.
     */
    public static final String SUMMARY_TITLE = "SUMMARY_TITLE";

    public static final String SUMMARY_HEADING = "SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";
    /**
     * The key string contains a lowercase l in ROlES, and lookup matches it exactly and with case,
     * so only the constant or that exact spelling finds this text.
     */
    public static final String ASSIGN_SUMMARY_ROlES = "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS = "ASSIGN_SUMMARY_GROUPS";

    /**
     * TYPE_FIELD, PERMISSIONS_FIELD, NESTED_ROLES_FIELD and USER_FIELD are summary labels, each
     * ending in a colon.
     */
    public static final String TYPE_FIELD = "TYPE_FIELD";

    public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";

    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";

    public static final String USER_FIELD = "USER_FIELD";

    /**
     * ASSIGN_USER_ACCESS_PAGE_TITLE is the correctly spelled key, distinct from
     * ASSIGN_USER_ACESS_TASK_TITLE, and ASSIGN_USER_ACCESS_PAGE_DESC is its description.
     */
    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";

    /**
     * The first four ROLE_TYPE_ texts describe the kind of role. The three _ASSIGNED_BY_ texts say
     * how a user came to hold it: by default, through group membership, or by an administrator.
     */
    public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";

    public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";
    
    /**
     * The singular and plural delete confirmations name the Delete and Cancel buttons by those
     * words, which match DELETE_BUTTON_TEXT and CANCEL; change them together. Neither text has a
     * placeholder, so no role name is inserted.
     */
    public static final String DELETE_ROLE_CONFIRMATION  = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION  = "DELETE_ROLES_CONFIRMATION";
    /**
     * The REMOVE_ confirmations come in four forms, singular or plural, and for a user or a user
     * group; the caller picks the key, and each names the OK and Cancel buttons by those words.
     */
    public static final String REMOVE_ROLE_CONFIRMATION  = "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP  = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
    public static final String REMOVE_ROLES_CONFIRMATION  = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP  = "REMOVE_ROLES_CONFIRMATION_USERGROUP";

    /**
     * The {0} receives the name shown in the log-off sentence. Formatted with Console, the text
     * ends with log off of Console and then log back in again to see the changes.
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION  = "MODIFY_ROLE_RELOGIN_INFORMATION";

    /**
     * The '' after {0} becomes one apostrophe under MessageFormat, so formatting with the name
     * admin gives View admin's permissions. Shown without formatting, both apostrophes and the {0}
     * remain.
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT  = "VIEW_ROLE_DESCRIPTION_TEXT";

    /**
     * The three copy descriptions differ only in the singular or plural role wording and in
     * whether the user also chooses the roles; COPY_ROLES_TO_USER_FROM_USER_TEXT and
     * COPY_ROLES_TO_USER_TO_USER_TEXT label the two sides.
     */
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT  = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT  = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT  = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT  = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT  = "COPY_ROLES_TO_USER_TO_USER_TEXT";

    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
    /**
     * The {0} is the user's name, followed by a space. The sentence tells the user to select
     * Generate Password, the same words as GENERATE_PASSWORD_BUTTON_TEXT.
     */
    public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
    /**
     * A plain sentence with no placeholder; the new password is expected to be shown elsewhere on
     * the page, above this text.
     */
    public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
    public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
    public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
    /**
     * SELECTED_GROUPS_TEXT states in its own words that selecting a parent group does not also
     * grant its children; that rule lives in the text, and the bundle enforces nothing.
     */
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
    /**
     * The true and false texts are fixed strings rather than a formatted boolean, so a caller
     * chooses between the two keys instead of formatting a value.
     */
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";
    /**
     * The four home labels cover no, partial, full, and combined no-and-partial access, each as a
     * separate key.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";


    /**
     * The permission radio labels come in three families: all permissions with no letter, task
     * permissions with T, and CLI and other permissions with O. Each family has an all label, a
     * selected label and an all-selected text with {0}.
     */
    public static final String ALL_PERMISSIONS_RADIO_LABEL  = "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL  = "SELECTED_PERMISSIONS_RADIO_LABEL";
    public static final String MY_PERMISSIONS_LABEL  = "MY_PERMISSIONS_LABEL";
    /**
     * The _SELECTED_TEXT values end in {0} followed by a space, so formatting All permissions: {0}
     * with true gives All permissions: true plus a trailing space.
     */
    public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";


    public static final String ALL_T_PERMISSIONS_RADIO_LABEL  = "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL  = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";


    public static final String ALL_O_PERMISSIONS_RADIO_LABEL  = "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL  = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";


    /**
     * The two _SUM_ texts are shorter summary forms of the T and O texts, again ending in {0} and
     * a space.
     */
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";

    /**
     * Both confirmations contain a single apostrophe in user's and have no placeholder. The plural
     * one names the End Sessions button, matching END_USER_SESSIONS_BUTTON_TEXT.
     */
    public static final String END_USER_SESSION_CONFIRM  = "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM  = "END_USER_SESSIONS_CONFIRM";
    public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";


    /**
     * AUTHUSERGP holds the wizard's action name, Authorize User Groups;
     * AUTH_USER_GROUPS_WIZARD_TITLE and AUTHUSERGP_WELCOME_HEADING add Wizard and a welcome to it.
     */
    public static final String AUTHUSERGP  = "AUTHUSERGP";
    public static final String  AUTH_USER_GROUPS_WIZARD_TITLE  = "AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String  AUTHUSERGP_WELCOME_HEADING  = "AUTHUSERGP_WELCOME_HEADING";
    /**
     * The {0} is placed directly before the word Server, so the caller passes only the server's
     * name and the text supplies Server itself. AUTH_USER_GROUPS_WELCOME_DESCRIPTION and
     * AUTH_SUMMARY_HELP use the same construction.
     */
    public static final String  USER_VIEW_AUTH_INSTRUCTIONS  = "USER_VIEW_AUTH_INSTRUCTIONS";
    public static final String  USER_GROUPS  = "USER_GROUPS";
    public static final String AUTHORIZE  = "AUTHORIZE";
    public static final String  AUTH_USER_GROUPS_WELCOME_DESCRIPTION  = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";

    /**
     * The instruction says extra group names are typed into the User groups field separated by
     * commas, the format AUTH_USER_GROUPS_EXAMPLE shows; the bundle does not split or check that
     * input.
     */
    public static final String  AUTH_USER_GROUPS_INSTRUCTION  = "AUTH_USER_GROUPS_INSTRUCTION";

    /**
     * Both texts refer to the permissions of the current web-interface user; they are plain
     * sentences with no placeholder.
     */
    public static final String  MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
    public static final String  MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";

    public static final String  AUTH_USER_GROUPS_TEXT  = "AUTH_USER_GROUPS_TEXT";

    public static final String  AUTH_USER_GROUPS_EXAMPLE  = "AUTH_USER_GROUPS_EXAMPLE";

    public static final String  SELECT_USERGP_TEXT  = "SELECT_USERGP_TEXT";

    /**
     * The text states that the list shows at most 10 user groups; that number is written into the
     * text and not enforced anywhere here.
     */
    public static final String  AUTH_USER_GROUPS_DISPLAY_INFO  = "AUTH_USER_GROUPS_DISPLAY_INFO";

    public static final String  AUTH_SUMMARY_HEADING  = "AUTH_SUMMARY_HEADING";

    public static final String AUTH_SUMMARY_HELP  = "AUTH_SUMMARY_HELP";

    /**
     * REMOVE_USERGP and REMOVE_USERGP_DESC differ only in wording, Remove Group Authorization
     * against Remove User Group Authorization.
     */
    public static final String REMOVE_USERGP  = "REMOVE_USERGP";

    public static final String REMOVE_USERGP_DESC  = "REMOVE_USERGP_DESC";

    /**
     * CONFIRM1 takes {0} for the group and {1} for what it is removed from, with the group wrapped
     * in '' and spaces. Formatted with ops and Server A it reads user group ' ops ' from Server A
     * ?. CONFIRM2 takes only the server name before Server.
     */
    public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
    public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";

    /**
     * The warning says subgroups that were authorized before their parent keep their
     * authorization; it is descriptive text only.
     */
    public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";

    /**
     * These title and description keys are declared far from the matching confirm and wizard keys,
     * but lookup uses only the key, so where they sit has no effect.
     */
    public static final String  EDIT_GROUP_TASK_TITLE  = "EDIT_GROUP_TASK_TITLE";

    public static final String DELETE_GROUP_TASK_TITLE      = "DELETE_GROUP_TASK_TITLE";

    public static final String  CREATE_GROUP_TASK_TITLE  = "CREATE_GROUP_TASK_TITLE";

    public static final String  CREATE_USER_TASK_TITLE  = "CREATE_USER_TASK_TITLE";

    public static final String CREATE_USER_TASK_DESC      = "CREATE_USER_TASK_DESC";

    public static final String CREATE_GROUP_TASK_DESC      = "CREATE_GROUP_TASK_DESC";

    public static final String EDIT_GROUP_TASK_DESC      = "EDIT_GROUP_TASK_DESC";
    /**
     * Shown when a user or group has no extended attributes; EXTENDED_USER_ATTRIBUTES further down
     * is the heading used when they do.
     */
    public static final String NO_EXTENDEDATTR_USER_GP      = "NO_EXTENDEDATTR_USER_GP";

    /**
     * In these message keys the key's digits again match the identifier written at the start of
     * the text, for example ID_MESSAGE_014 and the identifier ending in 014E.
     */
    public static final String ID_MESSAGE_001                    = "ID_MESSAGE_001";
    public static final String ID_MESSAGE_002                    = "ID_MESSAGE_002";

    public static final String ID_MESSAGE_010                    = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011                    = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012                    = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_013                    = "ID_MESSAGE_013";
    /**
     * The 128-character limit appears only in the message text; the bundle checks no name length.
     */
    public static final String ID_MESSAGE_014                    = "ID_MESSAGE_014";

    /**
     * ID_MESSAGE_201 to 203 are the copy-role errors and 301 to 303 the copy-role outcomes. The
     * 303 text names Security, Users, the Role tab and Assign Group, so it needs editing if those
     * screen names change.
     */
    public static final String ID_MESSAGE_201                    = "ID_MESSAGE_201";
    public static final String ID_MESSAGE_202                    = "ID_MESSAGE_202";
    public static final String ID_MESSAGE_203                    = "ID_MESSAGE_203";

    public static final String ID_MESSAGE_301                    = "ID_MESSAGE_301";

    public static final String ID_MESSAGE_302                    = "ID_MESSAGE_302";

    public static final String ID_MESSAGE_303                    = "ID_MESSAGE_303";

    /**
     * The 502 to 507 texts mix errors with one success notice, 506, all under the same ID_MESSAGE_
     * naming.
     */
    public static final String ID_MESSAGE_502                    = "ID_MESSAGE_502";
    public static final String ID_MESSAGE_503                    = "ID_MESSAGE_503";

    public static final String ID_MESSAGE_504                    = "ID_MESSAGE_504";

    public static final String ID_MESSAGE_505                    = "ID_MESSAGE_505";
    public static final String ID_MESSAGE_506                    = "ID_MESSAGE_506";
    public static final String ID_MESSAGE_507                    = "ID_MESSAGE_507";

    /**
     * These failure keys carry no number in their names; their message identifiers run from 600 to
     * 626 inside the text. A reported identifier is traced to its key by searching the values, not
     * by the constant's name.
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
     * USER_REGISTRY_IMPLNF, PARSE_ERROR and META_DATA_NF report service and properties-file
     * problems with identifiers 616 to 618, continuing the numbering of the failure block.
     */
    public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";
    public static final String PARSE_ERROR = "PARSE_ERROR";
    public static final String META_DATA_NF = "META_DATA_NF";
    
    /**
     * The _LDAPOS keys cover failures that can come from either registry. Their text says LDAP or
     * the operating system, without saying which one failed.
     */
    public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";
    public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
    public static final String USERGP_CREATION_FAILURE_LDAPOS = "USERGP_CREATION_FAILURE_LDAPOS";
    public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS";
    public static final String USERGP_DELETION_FAILURE_LDAPOS = "USERGP_DELETION_FAILURE_LDAPOS";
    public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";
    public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS";
    public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";

    /**
     * The identifier at the start of this text has digits different from those in the key name, so
     * a reported identifier cannot be turned into this key from its number alone.
     */
    public static final String ID_MESSAGE_304                    = "ID_MESSAGE_304";

    /**
     * The text's identifier sits among the ID_MESSAGE_50x numbers, though the key has a
     * descriptive name, like the failure keys.
     */
    public static final String MESSAGE_PASSWORD_NULL = "MESSAGE_PASSWORD_NULL";

    /**
     * RESOURCE_PROMPT_LABEL and ASSIGNED_ROLE_PROMPT_LABEL are plain captions with no colon,
     * unlike RESOURCE_GROUPS_LABEL and ROLE_LABEL.
     */
    public static final String RESOURCE_PROMPT_LABEL  = "RESOURCE_PROMPT_LABEL";
    public static final String ASSIGNED_ROLE_PROMPT_LABEL  = "ASSIGNED_ROLE_PROMPT_LABEL";

    /**
     * The {0} receives the user or group name, since the text says user/group, followed by a
     * trailing space.
     */
    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION  = "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";

    /**
     * The description key is spelled ATTRIBUTUTES, and lookup matches that exact string;
     * EXTENDED_USER_ATTRIBUTES is spelled differently.
     */
    public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES" ;
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";

    /**
     * The Java escapes \" put literal double quotes around the quoted field label, which
     * MessageFormat leaves alone. The {0} is the upper bound: formatted with 90 it reads accepted
     * range of integers between 1 and 90 . with a space before the period.
     */
    public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";

    /**
     * Unlike the other messages, the identifier in this text has a different prefix. The {0}
     * inside '' with spaces names the field: formatted with Must keep password it gives ' Must
     * keep password ' is not valid.
     */
    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
    /**
     * The text reports that a default role and resource group pair cannot be removed, the same
     * rule ROLES_TAB_DESCRIPTION_NEW describes to the user.
     */
    public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";
 

    /**
     * Each row is a two-element array of key and text. ListResourceBundle throws
     * NullPointerException when it loads a row whose key or value is null, and getString throws
     * ClassCastException for a non-String value; every value here is a String literal. Rows can
     * use the key constants before their names because those are compile-time constants, already
     * set when this initializer runs.
     */
    private static final Object[][] CONTENTS = {
    
   
	  {NAME, "Name"},	
	  {CATEGORY,"Type"},
	  {DOMAIN,"Domain"},
	  {STATE,"State"},		
      {STATE_ACTIVE, "Active"},
      {STATE_ACTIVE_NUMBER, "Active ( {0} )"},
      {STATE_OFFLINE, "Offline"},			
      {STATE_LOCKED, "Locked"},
	  {DESCRIPTION,"Description"},
	  {FULL_NAME, "Full Name"},
	  {EMAIL_ADDRESS, "E-mail Address"},
	  {PHONE_NUMBER,	"Phone Number"},		
	  {HOME_PHONE_NUMBER,"Home Phone Number"},
	  {MOBILE_PHONE_NUMBER, "Mobile Phone Number"},		
	  {PAGER_NUMBER, "Pager Number"},
	  {FAX_FIELD_LDAP, "Fax Number"},
	  {COUNTRY_FIELD_LDAP, "Country Name"},
	  {ZIP_CODE_FIELD_LDAP, "Postal Code"},
	  {SESSION_LOGIN_DATE,"Login Date"},
	  {SESSION_LOGIN_ADDRESS,"Login Address"},
	  {USER_VIEW_INSTRUCTIONS, "Manage authorized users and groups, and their access to systems and tasks."},
	  {ROLE_VIEW_INSTRUCTIONS, "Manage the roles that can be assigned to users."},
	  {CHANGE_PASSWORD, "Change Password"},
	  {CHANGE_PASSWORD_DESCRIPTION, "This task will change the password for the specified user."},
	  {RESET_PASSWORD, "Reset Password"},
	  {GENERATE_PASSWORD, "Generate Password"},
	  {ROLES, "Roles"},
	  {ROLE, "Roles"},
	  {ROLE_LABEL,"Roles:"},
	  {DISPLAY_ROLES_FOR_USER_TASK_DESC, "Displays roles associated to the selected user."},	
	  {RESOURCE_GROUPS_LABEL, "Resource Groups:"},
	  {TASK, "Task"},
	  {RESOURCE, "Resource"},
	  {USERS, "Users"},
	  {USER_TYPE, "Type"},
	  {INDIVIDUAL, "Individual"},
	  {GROUP,"Group"},
	  {USER_ROLES, "User Roles"},
	  {ROLE_PROMPT, "User Role"},
	  {ADD_BUTTON, "Add >"},
	  {REMOVE_BUTTON,"Remove"},
	  {USERS_TAB_TITLE, "Users"},
	  {GROUPS_TAB_TITLE,"Groups"},
	  {GROUP_MEMBERSHIP, "Group Membership"},
	  {GROUP_MEMBERS, "Group Members"},
	  {PROPERTIES, "Properties"},
	  {SYSTEM_SUPPLIED, "System Supplied"},
	  {YES, "Yes"},
	  {NO, "No"},
	  {FINISH, "Finish"},
	  {CANCEL, "Cancel"},
	  {OK, "OK"},
	  {ACTIVE_SESSIONS, "Active Sessions"},

	  {ASSIGN_USER_ACESS_TASK_TITLE, "Assign User Access..."},
	  {ASSIGN_USER_ACESS_TASK_DESC, "Assign a user a set of roles"},

	  {ASSIGN_GROUP_TASK_TITLE, "Assign Group..."},
	  {ASSIGN_GROUP_TASK_DESC, "Update the groups associated with a role assigned to a user."},

	  {COPY_ROLE_TO_USER_TASK_TITLE, "Copy Role to User..."},
	  {COPY_ROLE_TO_USER_TASK_DESC, "Copy role and permission assignments from one user to another."},

	  {REMOVE_ROLE_FROM_USER_TASK_TITLE, "Remove..."},
	  {REMOVE_ROLE_FROM_USER_TASK_DESC, "Remove selected roles from a user."},

	  {COPY_ROLE_TASK_TITLE, "Create Like..."},
	  {COPY_ROLE_TASK_DESC, "Create a role like the selected role."},
	  {CREATE_ROLE_LIKE_NAME,"Copy of {0} "},

	  {CREATE_ROLE_TASK_TITLE, "Create..."},
	  {CREATE_ROLE_TASK_DESC, "Create a new role."},

	  {DELETE_ROLE_TASK_TITLE, "Delete"},
	  {DELETE_ROLE_TASK_DESC, "Delete a role."},

	  {EDIT_ROLE_TASK_TITLE, "Edit..."},
	  {EDIT_ROLE_TASK_DESC, "Edit a role."},

	  {EDIT_RESOURCE_GROUPS_TASK_TITLE, "Edit..."},
	  {EDIT_RESOURCE_GROUPS_TASK_DESC, "Edit resource groups for a role"},

	  {EDIT_USER_TASK_TITLE, "Edit..."},
	  {EDIT_USER_TASK_DESC, "Edit a user."},

	  {OLD_PASSWORD_FIELD, "Old Password"},
	  {NEW_PASSWORD_FIELD, "New Password"},
	  {CONFIRM_NEW_PASSWORD_FIELD, "Confirm New Password"},

	  {ASSIGN_ROLE_TASK_TITLE, "Assign Role..."},
	  {ROLE_VIEW_TASK_TITLE, "View..."},
	  {ROLE_VIEW_TASK_DESC, "View selected role."},
	  {ASSIGN_ROLE_TASK_DESC, "Assign a role to a user."},

	  {COPY_EXISTING_ROLE_TASK_TITLE, "Copy Existing Role..."},
	  {COPY_EXISTING_ROLE_TASK_DESC, "Copy an existing role to a user"},
	  
	  {SET_ROLE_AS_DEFAULT_TASK_TITLE, "Set as default"},
	  {SET_ROLE_AS_DEFAULT_TASK_DESC, "Set a role as a default role"},
	  {SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "Set as not default"},
	  {SET_ROLE_AS_NOT_DEFAULT_TASK_DESC, "Set a role as not a default role"},
	  
	  {END_USER_SESSION_TASK_TITLE, "End Session"},
	  {END_USER_SESSIONS_TASK_TITLE, "End Session..."},
	  {END_USER_SESSION_TASK_DESC, "End another user's console session"},
	  {USER_SESSION_PROPERTY_TAB_TASK_TITLE, "Active Sessions"},

	  {REQUIRED_FIELD, "Required field"},

	  {CREATE_ROLE_WIZARD_TITLE, "Create Role Wizard"},
	  {CREATE_USER_WIZARD_TITLE, "Create User Wizard"},


	  {WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION, "Welcome to the Create User wizard."},
	  {CREATE_USER_WIZARD_TITLE_WELCOME_JSP, "Use this wizard to create a user account in the system registry."},
	  {CREATE_USER_WIZARD_GUIDE_WELCOME_JSP, "Use this wizard to create a user account in the system registry."},

	  {CREATE_USER_WIZARD_SHOW_WELCOME_JSP, "Show this welcome page next time"},

	  {CREATE_USER_GENERAL_PANEL_TITLE, "General"},
	  {CREATE_USER_GENERAL_PANEL_DESCRIPTION,	"Provide general information for the user."},

	  {CREATE_USER_USERPROPERTIES1_TOC_TITLE, "User Properties 1"},
	  {CREATE_USER_USERPROPERTIES_PANEL_TITLE,	"User Properties"},
	  {CREATE_USER_USERPROPERTIES2_TOC_TITLE, "User Properties 2"},

	  {CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION, "Provide additional,optional information for the user."},

	  {CREATE_USER_ACCSETTINGS_PANEL_TITLE, "Account Settings"},
	  {CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION, "Specify optional settings for the account."},

	  {CREATE_USER_OS_SETTINGS_WIZARD_TITLE, "Operating System Settings"},
	  {CREATE_USER_OS_SETTINGS_PANEL_TITLE, "OS Settings"},
	  {CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION, "Specify optional settings for the operating system."},

	  {CREATE_USER_USER_ACCESS_WIZARD_TITLE, "User Access"},
	  {CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION, "Select a pre-defined access level for the new user or select Custom to specify user groups, roles and resource groups."},
	  {CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION, "Access level is determined by user-group membership and role assignment."},

	  {CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "Group Assignment"},
	  {CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION, "Here the user can optionally select the user groups to which the new user will belong."},

	  {CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "Custom Access"},
	  {CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION, "Select the roles and the resource groups to which those roles apply for user {0} "},
	  {CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION, "Select the groups for which the user has authority."},

	  {CREATE_USER_SUMMARY_PANEL_DESCRIPTION, "You have specified the following settings for this user account."},

	  {EDIT_USER_WIZARD_TITLE, "Edit User Wizard"},

	  {WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION, "Welcome to the Edit User wizard."},
	  {EDIT_USER_WIZARD_TITLE_WELCOME_JSP, "Use this wizard to edit a user account in the system registry."},
	  {EDIT_USER_WIZARD_GUIDE_WELCOME_JSP, "Use this wizard to edit a user account in the system registry."},

	  {DELETE_USER_TASK_TITLE, "Delete..."},
	  {DELETE_USER_TASK_DESC, "Remove the specified user-account configuration."},
	  {DELETE_USER_CONFIRM, "Are you sure that you want to delete the following user accounts: {0} ?"},

	  {REFRESH_USER_CONFIRM, "Refreshing the users will resync all of the user data. This operation will take several minutes to complete. Are you sure you want to refresh the users?"},
	  {REFRESH_GROUP_CONFIRM, "Refreshing the user groups will resync all of the user group data. This operation will take several minutes to complete. Are you sure you want to refresh the user groups?"},
	  {REFRESH_USERCOLLECTION_TITLE, "Refresh"},
	  {REFRESH_USER_COLLECTION_TASK_DESC, "Refresh the user or user group data"},

	  {LOCK_USER_TASK_TITLE, "Lock"},
	  {LOCK_USER_TASK_DESC, "Lock the specified user-account configuration."},
	  {LOCK_USER_CONFIRM, "Are you sure that you want to lock the following user accounts: {0} ?"},

	  {UNLOCK_USER_TASK_TITLE, "Unlock"},
	  {UNLOCK_USER_TASK_DESC, "Unlock the specified user-account configuration."},
	  {UNLOCK_USER_CONFIRM, "Are you sure that you want to unlock the following user accounts: {0} ?"},

	  {DELETE_GROUP_TASK_DESC, "Remove the selected Group accounts from the registry."},
	  {DELETE_GROUP_CONFIRM, "Are you sure that you want to delete the following group accounts: {0} ?"},

	  {ID_MESSAGE_021, "ATKSEC021E The user name is already in use."},
	  {ID_MESSAGE_022, "ATKSEC022E The password does not match the confirm password.."},
	  {ID_MESSAGE_023, "ATKSEC023E The group name is already in use."},
	  {ID_MESSAGE_024, "ATKSEC024E Incorrect Account expiration Date."},
	  {ID_MESSAGE_025, "ATKSEC025E No value specified for the Old Password field."},
	  {ID_MESSAGE_026, "ATKSEC026E No value specified for the New Password field or the Confirm New Password field."},
	  {ID_MESSAGE_027, "ATKSEC027E Incorrect Current Password."},
	  {ID_MESSAGE_028, "ATKSEC028E Role and Resource Group selection is already selected."},
	  {ID_MESSAGE_029, "ATKSEC029E No Resource Group has been selected."},
	  {ID_MESSAGE_030, "ATKSEC030E No resource group has been selected."},
	  {ID_MESSAGE_031, "ATKSEC031E The password entered does not satisfy password policy criteria."},
	  {ID_MESSAGE_032, "ATKSEC032I Change Password is not supported on this registry."},

	  {CREATE_GROUP_WIZARD_TITLE, "Create Group Wizard"},

	  {WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION, "Welcome to the Create Group wizard."},
	  {CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP, "Use this wizard to create group account information in the system registry."},
	  {CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Use this wizard to create group account information in the system registry."},

	  {CREATE_GROUP_GENERAL_PANEL_TITLE, "General"},
	  {CREATE_GROUP_GENERAL_PANEL_DESCRIPTION, "Provide general information for the group."},

	  {CREATE_GROUP_MEMBERSHIP_PANEL_TITLE, "Membership"},
	  {CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION, "Provide the membership information for the group. Select users be members of this group."},

	  {CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE, "Assign Access"},
	  {CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION, "Select the roles and the resource groups to which those roles apply for group {0} "},

	  {CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION, "You have specified the following settings for this group account."},

	  {EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP, "Use this wizard to edit group account information in the system registry."},
	  {EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP, "Use this wizard to edit group account information in the system registry."},
	  {WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION, "Welcome to the Edit Group wizard."},

	  {EDIT_GROUP_WIZARD_TITLE, "Edit Group Wizard"},

	  {EDIT_ROLE_WIZARD_TITLE, "Edit Role Wizard"},

	  {EDIT_ASSIGN_ROLE_WIZARD_TITLE, "Edit Assign Role Wizard - Modify which groups are assigned to role '' {0} '' for user '' {1} ''"},
	  {ASSIGN_ROLE_WIZARD_TITLE, "Assign Role Wizard - {0} "},

	  {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "Groups"},
	  {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION, "Select the groups to which the role applies."},

	  {WELCOME_TITLE, "Welcome"},

	  {WELCOME_HEADING,"Welcome to the Create Role Wizard."},
	  {WELCOME_USERCREATE_HEADING, "Welcome to the Create User Wizard."},
	  {WELCOME_EDITUSER_HEADING, "Welcome to the Edit User Wizard."},
	  {WELCOME_GROUPCREATE_HEADING, "Welcome to the Create Group Wizard."},
	  {ASSIGN_WELCOME_HEADING, "Welcome to the Assign Role Wizard."},
	  {ASSIGN_EDIT_WELCOME_HEADING, "Welcome to the Edit Assigned Role Wizard."},

	  {WELCOME_DESCRIPTION, "This wizard will help you create a role. A role is a set of task, workflow and application capabilities that are associated with a set of resources which can be assigned to users. After a role is assigned to a user, the user will have access to all capabilities on the associated resources which define the role."},
	  {ASSIGN_ROLE_WELCOME_DESCRIPTION, "This wizard will help you assign a role to a user.\n\n To assign a role to a user, you must select a role, and then select the groups to which the role applies."},
	  {ROLES_TAB_DESCRIPTION, "To view resources to which a given role applies for this group, select the role from the table below."},
	  {ROLES_TAB_DESCRIPTION_NEW, "To remove a role from a user, click Remove. You can only remove assigned roles and cannot remove implied roles and default roles."},

	  {WELCOME_SHOW_WELCOME, "Show this Welcome page next time."},

	  {NAME_TITLE, "Name"},

	  {NAME_HEADING, "Specify a name and description for the role."},

	  {NAME_FIELD, "Name:"},

	  {FULLNAME_FIELD, "Full Name"},
	  {USERNAME_FIELD, "User Name"},
	  {USERNAME_FIELD_LDAP, "User name(uid)"},
	  {COMMON_NAME_FIELD_LDAP, "Common name(cn)"},
	  {LAST_NAME_FIELD_LDAP, "Last name(sn)"},
	  {PASSWORD_FIELD, "Password"}, 
	  {CONFIRM_PASSWORD_FIELD, "Confirm Password"},

	  {EMP_ID, "Employee ID"},
	  {DEPARTMENT, "Department"},
	  {ADDRESS, "Address"},
	  {ADDRESS1, "Address 1"},
	  {ADDRESS2, "Address 2"},  

	  {LINUX_DAYS_EXP_AFT, "If password expires, disable account after(days)"},
	  {LINUX_DAYS_MUST_CHG_PWD_AFT, "Must change password after(days)"},
	  {LINUX_DAYS_MUST_KEEP_PWD, "Must keep password(days)"},
	  {LINUX_DAYS_WARN_BEFORE_PWD_EXP, "Warn before password expires(days)"},
	  {LINUX_PWD_LAST_CHG, "Password Last Changed"},
	  {LINUX_PWD_EXP_DATE, "Account expiration date"},

	  {LINUX_PROFILE_HEADER, "Shell"},
	  {LINUX_HOMEFOLDER_HEADER, "Home Folder"},

	  {LINUX_SCRIPT_PATH, "Shell"},
	  {LINUX_HOMEDIR,	"Home directory"},


	  {ACCESS_LEVEL_ADMINISTRATOR,	"Administrator - new user is assigned SMAdministrator role privileges on all resources"},
	  {ACCESS_LEVEL_MANAGER,	"Manager - new user is assigned SMManager role privileges on all resources"},
	  {ACCESS_LEVEL_MONITOR,	"Monitor - new user is assigned SMMonitor role privileges on all resources"},
	  {ACCESS_LEVEL_USER,	"User - new user is assigned SMUser role privileges on all resources"},
	  {ACCESS_LEVEL_CUSTOM,	"Custom"},


	  {ADMINISTRATOR,	"Administrator"},
	  {SMMANAGER,	"Manager"},
	  {SMMONITOR,	"Monitor"},
	  {SMUSER,	"User"},


	  {MEMBERSHIP_HEADING, "Select the users to be members of this group."},

	  {GROUPNAME_FIELD, "Group Name"},

	  {GROUP_NAME_LDAP, "Group Name(cn)"},

	  {GROUP_DESCRIPTION_LDAP,	"Description"},

	  {DESCRIPTION_FIELD, "Description:"},


	  {EMBEDDED_ROLE_TITLE, "Nested Roles"},

	  {ROLES_TITLE, "Roles"},

	  {EMBEDDED_ROLE_HEADING, "Optional: Select the roles that this role should contain."},

	  {EMBEDDED_ROLE_TEXT,	"A role may contain roles that were previously created.\n\n Select the nested roles that you want this role to contain, then click Next."},

	  {ASSIGN_ROLE_TEXT,	"Select an existing role from the table to assign."},

	  {PERMISSIONS_OTHER_CATEGORY, "Other"},

	  {TYPE_TITLE, "Type"},

	  {TYPE_HEADING, "Select the type of permissions the role should contain."},

	  {TYPE_TEXT,	"A role can be associated with only one type of permissions: task or resource.\n\nSelect the type of role you would like to create then click Next."},

	  {TASK_ROLE_TYPE, "Task role type"},

	  {RESOURCE_ROLE_TYPE, "Resource role type"},


	  {PERMISSIONS_TITLE, "Permissions"},

	  {PERMISSIONS_HEADING, "Select the permissions for the role."},

	  {PERMISSIONS_TASK_TEXT, "Select the task permissions to assign to this new role."},

	  {PERMISSIONS_TEXT,	"Select the task, workflow, and application permissions to assign to this new role."},


	  {AVAILABLE_PERMISSIONS_FIELD,	"Available permissions:"},

	  {SELECTED_PERMISSIONS_FIELD,	"Selected permissions:"},


	  {AVAILABLE_RESOURCE_GROUPS_FIELD,	"Available groups:"},

	  {SELECTED_RESOURCE_GROUPS_FIELD,	"Selected groups:"},



	  {SUMMARY_TITLE,	"Summary"},

	  {SUMMARY_HEADING,	"A role with the following permissions will be created when you click Finish."},
	  {ASSIGN_SUMMARY_HEADING,	"The following selections were made."},
	  {ASSIGN_SUMMARY_DESCRIPTION,	""},
	  {ASSIGN_SUMMARY_ROlES,	"Roles:"},
	  {ASSIGN_SUMMARY_GROUPS,	"Groups:"},
		
		
	  {TYPE_FIELD, "Type:"},

	  {PERMISSIONS_FIELD, "Permissions:"},

	  {NESTED_ROLES_FIELD, "Nested roles:"},

	  {USER_FIELD, "User:"},

	  {ASSIGN_USER_ACCESS_PAGE_TITLE, "Assign User Access"},

	  {ROLE_TYPE_SYSTEM_DEFINED, "System Defined"},
	  {ROLE_TYPE_ADMIN_DEFINED, "Administrator Defined"},
	  {ROLE_TYPE_NESTED, "Nested"},
	  {ROLE_TYPE_SINGLE_ROLE, "Single"},
	  {ROLE_TYPE_ASSIGNED_BY_DEFAULT, "Role Assigned by Default"},
	  {ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "Role Inherited by Group Membership"},
	  {ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "Role Assigned by Administrator"},

	  {ASSIGN_USER_ACCESS_PAGE_DESC, "Select a one or more roles to assign to this user."},
	  
	  {DELETE_ROLE_CONFIRMATION,"You have selected to delete this role. Users assigned this role will no longer have access to permissions defined by this role. Click Delete to delete the role or Cancel to retain the role."},
	  {DELETE_ROLES_CONFIRMATION,"You have selected to delete these roles. Users assigned these roles will no longer have access to permissions defined by these roles. Click Delete to delete the roles or Cancel to retain the roles."},
	  {REMOVE_ROLE_CONFIRMATION, "Removing this role will remove all resource group combinations currently assigned to the role. The user will no longer have access to the permissions defined by the role. Click OK to remove the role from this user, or Cancel to retain the role."},
	  {REMOVE_ROLE_CONFIRMATION_USERGROUP, "Removing this role will remove all resource group combinations currently assigned to the role. The user group will no longer have access to the permissions defined by the role. Click OK to remove the role from this user group, or Cancel to retain the role."},
	  {REMOVE_ROLES_CONFIRMATION, "Removing these roles will remove all resource group combinations currently assigned to the role. The user will no longer have access to the permissions defined by the role. Click OK to remove the roles from this user, or Cancel to retain the roles."},
	  {REMOVE_ROLES_CONFIRMATION_USERGROUP, "Removing these roles will remove all resource group combinations currently assigned to the roles. The user group will no longer have access to the permissions defined by the role. Click OK to remove the roles from this user group, or Cancel to retain the roles."},

	  {MODIFY_ROLE_RELOGIN_INFORMATION, "Important: If you modified your user profile or any roles or groups with which you are associated, you must log off of {0} and then log back in again to see the changes."},

	  {VIEW_ROLE_DESCRIPTION_TEXT, "View {0}''s permissions."},

	  {COPY_ROLES_TO_USER_DESCRIPTION_TEXT, "You can copy the listed role assignments from an existing user to a different user. From the dropdown list, select the user to which to copy the roles."},
	  {COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, "You can copy the listed role assignments from an existing user to a different user. From the dropdown list, select the user to which to copy the role."},
	  {COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, "You can copy role assignments from an existing user to a different user. From the dropdown list, select the user to which to copy the roles, and then select the roles to copy."},
	  {COPY_ROLES_TO_USER_FROM_USER_TEXT, "Copy from:"},
	  {COPY_ROLES_TO_USER_TO_USER_TEXT, "Copy to:"},
		
	  {OK_BUTTON_TEXT, "OK"},
	  {RESET_PASSWORD_MESSAGE, "Select Generate Password to randomly generate a new password for user: {0} "},
	  {NEW_PASSWORD_MESSAGE, "Password for the user has been changed to the above value. Record this password because you cannnot recover it after closing this window"},
	  {GENERATE_PASSWORD_BUTTON_TEXT, "Generate Password"},
	  {CLOSE_BUTTON_TEXT, "Close"},
	  {REMOVE_BUTTON_TEXT, "Remove"},
	  {DELETE_BUTTON_TEXT, "Delete"},
	  {SELECTED_GROUPS_TEXT, "Selected resource groups (Note: Selecting a parent group does not automatically assign access to its children)"},
	  {ALL_RESOURCES_TEXT, "All resource groups"},
	  {ALL_GROUPS_SELECTED_TRUE_TEXT, "All groups: true"},
	  {ALL_GROUPS_SELECTED_FALSE_TEXT, "All groups: false"},
	  {LOCKED_RESOURCES_HOME_LABEL, "No Access Systems"},
	  {PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Partial Access Systems"},
	  {UNLOCKED_RESOURCES_HOME_LABEL, "Full Access Systems"},
	  {PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "No and Partial Access Systems"},

	  {ALL_PERMISSIONS_RADIO_LABEL, "All permissions"},
	  {SELECTED_PERMISSIONS_RADIO_LABEL, "Selected permissions"},
	  {MY_PERMISSIONS_LABEL, "My Permissions"},
	  {ALL_PERMS_SELECTED_TEXT, "All permissions: {0} "},
	  {ALL_T_PERMISSIONS_RADIO_LABEL, "All task permissions"},
	  {SELECTED_T_PERMISSIONS_RADIO_LABEL, "Selected task permissions"},
	  {ALL_T_PERMS_SELECTED_TEXT, "All task permissions: {0} "},

	  {ALL_O_PERMISSIONS_RADIO_LABEL, "All CLI and other permissions"},
	  {SELECTED_O_PERMISSIONS_RADIO_LABEL, "Selected CLI and other permissions"},
	  {ALL_O_PERMS_SELECTED_TEXT, "All CLI and other permissions: {0} "},

	  {ALL_T_PERMS_SUM_SELECTED_TEXT, "Task permissions: {0} "},
	  {ALL_O_PERMS_SUM_SELECTED_TEXT, "CLI and other permissions: {0} "},

	  {END_USER_SESSION_CONFIRM,"You have selected to end this user's session. This session will be ended and the user will have to log back in. Click End Session to log out this user or Cancel to keep the user logged in."},
	  {END_USER_SESSIONS_CONFIRM,"You have selected to end this user's sessions. These sessions will be ended and the user will have to log back in. Click End Sessions to log out this user or Cancel to keep the user logged in."},
	  {END_USER_SESSION_BUTTON_TEXT, "End Session"},
	  {END_USER_SESSIONS_BUTTON_TEXT, "End Sessions"},

	  {AUTHUSERGP, "Authorize User Groups"},

	  {AUTH_USER_GROUPS_WIZARD_TITLE, "Authorize User Groups Wizard"},
	  {AUTHUSERGP_WELCOME_HEADING, "Welcome to the Authorize User Groups Wizard"},

	  {USER_VIEW_AUTH_INSTRUCTIONS, "You can authorize existing unauthorized user groups to access the {0} Server, or remove authorization for user groups that have access."},
	  {USER_GROUPS, "User Groups"},
	  {AUTHORIZE, "Authorize Groups..."},
	  {AUTH_USER_GROUPS_WELCOME_DESCRIPTION, "This wizard helps you authorize existing user groups to access the {0} Server. You can authorize one or more user groups."},
  
	  {AUTH_USER_GROUPS_INSTRUCTION, "To authorize user groups, select one or more user groups from the list. If user groups are not listed, type the additional user group names in the User groups field. Separate the names by commas."},

	  {MY_PERMISSIONS_INSTRUCTION, "Displays all the permissions for the Systems Director web interface user."},
	  {MY_PERMISSIONS_DESCRIPTION, "View all the permissions for the Systems Director user."},
	  {AUTH_USER_GROUPS_TEXT, "User groups:"},
	  {AUTH_USER_GROUPS_EXAMPLE, "(e.g., User Group1,User Group2,User Group3)"},

	  {SELECT_USERGP_TEXT, "Select one or more user groups from the following list."},
	  {AUTH_USER_GROUPS_DISPLAY_INFO,	"This list display a maximum of 10 user groups. To authorize other user groups, type the names in the User groups field."},

	  {AUTH_SUMMARY_HEADING, "The following user groups were selected:"},
	  {AUTH_SUMMARY_HELP, "After user groups are authorized to the {0} Server, you can assign roles and users to them."},

	  {REMOVE_USERGP, "Remove Group Authorization"},
	  {REMOVE_USERGP_DESC, "Remove User Group Authorization"},
	  {REMOVE_USERGP_CONFIRM1, "Are you sure that you want to remove authorization for user group '' {0} '' from {1} ?"},
	  {REMOVE_USERGP_CONFIRM2, "Users assigned to this group will no longer have access to the {0} Server."},
	  {REMOVE_USERGP_WARNING, "Warning: Authorization will not be removed for subgroups that were explicitly authorized prior to the parent group authorization."},
	  { EDIT_GROUP_TASK_TITLE, "Edit..."},
	  { DELETE_GROUP_TASK_TITLE, "Delete..."},
	  { CREATE_GROUP_TASK_TITLE, "Create Group..."},

	  { CREATE_USER_TASK_TITLE, "Create..."},


	  {  CREATE_USER_TASK_DESC, "Create a new user."},
	  {  CREATE_GROUP_TASK_DESC, "Create a new group."},
	  {  EDIT_GROUP_TASK_DESC, "Edit a group."},
	  {  NO_EXTENDEDATTR_USER_GP, "This user or group does not have any extended attributes."},


	  {ID_MESSAGE_001, "ATKSEC001E Unable to create the new role."},
	  {ID_MESSAGE_002, "ATKSEC002E Assign role operation failed."},

	  {ID_MESSAGE_010, "ATKSEC010E The name cannot be blank."},
	  {ID_MESSAGE_011, "ATKSEC011E The name is already in use."},
	  {ID_MESSAGE_012, "ATKSEC012E The role must contain at least one permission."},
	  {ID_MESSAGE_013, "ATKSEC013E Select a role to assign."},
	  {ID_MESSAGE_014, "ATKSEC014E The role name exceeds the permitted length of 128 chars."},

	  {ID_MESSAGE_201, "ATKSEC201E Select at least one role to copy to the selected user."},
	  {ID_MESSAGE_202, "ATKSEC202E Copy role to user failed."},
	  {ID_MESSAGE_203, "ATKSEC203E The user selected has no assigned roles that can be copied."},

	  {ID_MESSAGE_301, "ATKSEC301I Role copied to user."},			

	  {ID_MESSAGE_302, "ATKSEC302I Role assignments copied to target user. Resource assignments to which the roles apply were also copied to target user."},				
	  {ID_MESSAGE_303, "ATKSEC303I Role assignments copied to target user. Resource assignments to which the roles apply were not copied. To assign resources to which the role applies, click Security, select Users, and select the target user. On the properties page, click the Role tab, and click Assign Group."},

	  {ID_MESSAGE_502, "ATKSEC502E Unable to edit role."},
	  {ID_MESSAGE_503, "ATKSEC503E Unable to copy role."},
	  {ID_MESSAGE_504,  "ATKSEC504E The User Group that you entered is not valid."},

	  {ID_MESSAGE_505, "ATKSEC505E No User Group Specified."},
	  {ID_MESSAGE_506, "ATKSEC506I User group authorization was removed successfully."},
	  {ID_MESSAGE_507, "ATKSEC507E User group authorization could not be removed."},
	  {USER_CREATION_FAILURE_OS, "ATKSEC600E Unable to create user in the operating system registry."}, 
	  {USER_DELETION_FAILURE_OS, "ATKSEC601E Unable to delete user from the operating system registry."},                     
	  {USER_UPDATION_FAILURE_OS, "ATKSEC602E Unable to update user properties in the operating system registry."},

	  {USERGP_CREATION_FAILURE_OS, "ATKSEC603E Unable to create user group in the operating system registry."},                     
	  {USERGP_DELETION_FAILURE_OS, "ATKSEC604E Unable to delete user group from the operating system registry."},                     
	  {USERGP_UPDATION_FAILURE_OS, "ATKSEC605E Unable to update user group properties in the operating system registry."}, 

	  {USER_CREATION_FAILURE_LDAP, "ATKSEC606E Unable to create user in LDAP."},
	  {USER_UPDATION_FAILURE_LDAP, "ATKSEC607E Unable to update user properties in LDAP."},
	  {USER_DELETION_FAILURE_LDAP, "ATKSEC608E Unable to delete user in LDAP."},

	  {USERGP_CREATION_FAILURE_LDAP, "ATKSEC609E Unable to create user group in LDAP."},
	  {USERGP_UPDATION_FAILURE_LDAP, "ATKSEC610E Unable to update user group properties in LDAP"},
	  {USERGP_DELETION_FAILURE_LDAP, "ATKSEC611E Unable to delete user group in LDAP."},
	  {USERGP_GET_FAILURE_LDAP, "ATKSEC612E Unable to retrieve user group properties from LDAP."},
	  {USERGP_GET_FAILURE_OS, "ATKSEC613E Unable to retrieve user group properties from the operating system registry."},

	  {USER_GET_FAILURE_LDAP,	"ATKSEC614E Unable to retrieve user properties from LDAP."}, 
	  {USER_GET_FAILURE_OS, "ATKSEC615E Unable to retrieve user properties from the operating system registry."},

	  {USER_REGISTRY_IMPLNF, "ATKSEC616E An error occured while getting the user management service handle."},
	  {PARSE_ERROR, "ATKSEC617E An error occurred while parsing the User and Usergroup properties files."},
	  {META_DATA_NF, "ATKSEC618E Unable to find the User and Usergroup properties file."},

	  {USER_UPDATION_FAILURE_LDAPOS, "ATKSEC619E Unable to update user in LDAP or on the operating system."},
	  {USER_DELETION_FAILURE_LDAPOS, "ATKSEC620E Unable to delete user from LDAP or the operating system"},

	  {USERGP_CREATION_FAILURE_LDAPOS, "ATKSEC621E Unable to create user group in LDAP or the operating system."},
	  {USERGP_UPDATION_FAILURE_LDAPOS, "ATKSEC622E Unable to update user group in LDAP or the operating system."},
	  {USERGP_DELETION_FAILURE_LDAPOS, "ATKSEC623E Unable to delete user group from LDAP or the operating system."},
	  {USER_GET_FAILURE_LDAPOS, "ATKSEC624E Unable to get user details."},
	  {USERGP_GET_FAILURE_LDAPOS, "ATKSEC625E Unable to get user group details."},
	  {LDAP_OR_OS_NOT_INITALIZED, "ATKSEC626E LDAP and operating system registries not configured."},


	  {ID_MESSAGE_304                    , "ATKSEC629W Redundant Resource group and Role selection."},

	  {MESSAGE_PASSWORD_NULL, "ATKSEC508E Unable to create user, password is null."},

	  {RESOURCE_PROMPT_LABEL, "Resource Groups"},
	  {ASSIGNED_ROLE_PROMPT_LABEL, "Assigned Roles"},

	  {ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION, "Select the roles and the resource groups to which those roles apply for user/group {0} "},

	  {EXTENDED_USER_ATTRIBUTES, "Extended Attributes"},
	  {EXTENDED_USER_ATTRIBUTUTES_DESC, "Extended Properties of the user."},
	  {ID_MESSAGE_305, "ATKSEC630E The value for \" Must change password after(days) \" does not fall within the accepted range of integers between 1 and {0} . Enter a valid value and then retry the operation. To view or modify the current password policy, use the smcli cfgpwdpolicy command."},
	  {NON_DECIMAL_CONVERT_ERROR, "ATKCOR002E The value in '' {0} '' is not valid."},
	  {ID_MESSAGE_033,	"ATKSEC033E A default role and resource group combination can not be removed for the user."},

    };
      
}
