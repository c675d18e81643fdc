/*
 * Supplies the French text for the screens that manage users, groups, roles, passwords and
 * sessions, as a java.util.ListResourceBundle. Each public String constant is a lookup key whose
 * value is the same as its own field name. The static contents table pairs those keys with French
 * strings. ResourceBundle.getBundle picks this class for a French locale when given the base name
 * without the _fr suffix, calls getContents once on the first lookup and caches the pairs in a
 * map. Entries holding {0} or {1} are java.text.MessageFormat patterns, in which a doubled
 * apostrophe prints as one.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so lookup, caching and parent fallback all come from the library,
 * and only the key table has to be supplied. ResourceBundle.getBundle finds the class by adding
 * the _fr suffix to the base name in this package and creates it through reflection. That relies
 * on the implicit public no-argument constructor, so adding a constructor with parameters and no
 * no-argument one would stop the bundle from loading. A key absent here is looked up in the parent
 * bundle, if there is one, before MissingResourceException is thrown.
 */
public class UsmiSecurityResources_fr extends ListResourceBundle {

    /**
     * Held only as a public compile-time constant and not as a row of the contents table, so
     * getString can never return it. Any class that reads this field gets the literal copied in
     * when that class is compiled.
     */
    public static final String COPYRIGHT = "Eléments sous licence - Propriété d\'IBM (C) Copyright IBM Corp. 2007, 2013 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * Spells out this class's fully qualified name by hand. Because it is a plain string, it does
     * not follow a rename or a move of the class, so it has to be edited together with the package
     * and class declarations.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_fr";
    
    /**
     * Each key constant from here on holds a string equal to its own field name, so text can be
     * looked up with either the constant or the literal. The match is case-sensitive. These are
     * compile-time constants, so other classes copy the literal when they are compiled, and
     * changing a value here without recompiling those classes leaves them looking up the old key.
     */
    public static final String NAME = "NAME";
    /**
     * Its French text is "Type", the same word stored under USER_TYPE and TYPE_TITLE. Each key
     * holds its own copy of the text, so a change of wording has to be repeated on each key that
     * should change.
     */
    public static final String CATEGORY = "CATEGORY";
    public static final String DOMAIN = "DOMAIN";
    /**
     * Column label for status. The status values are the three keys that follow, and only the
     * numbered active state takes an argument.
     */
    public static final String STATE = "STATE";
    public static final String STATE_ACTIVE = "STATE_ACTIVE";
    /**
     * Its text is the pattern "Actif ( {0} )", so MessageFormat with the argument 3 gives "Actif (
     * 3 )". A Number argument is formatted with the MessageFormat's locale, so a large count may
     * gain a grouping separator inside the parentheses.
     */
    public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
    /**
     * Its text is "Hors ligne", which contains no apostrophe or brace, so it reads the same
     * whether shown as returned or passed through MessageFormat.
     */
    public static final String STATE_OFFLINE  = "STATE_OFFLINE";
    public static final String STATE_LOCKED  = "STATE_LOCKED";    
    /**
     * Maps to the bare word "Description" with no colon. DESCRIPTION_FIELD holds the form-field
     * form "Description :", and GROUP_DESCRIPTION_LDAP repeats the bare word for directory groups.
     */
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * Its text "Nom complet" is stored again under FULLNAME_FIELD, so the two keys can be changed
     * independently of each other.
     */
    public static final String FULL_NAME = "FULL_NAME";
    /**
     * The field names from here down to the session entries are contact labels, such as "Adresse
     * courrier électronique" for this key, with no placeholders.
     */
    public static final String EMAIL_ADDRESS  = "EMAIL_ADDRESS"; 
    public static final String PHONE_NUMBER= "PHONE_NUMBER";
    public static final String HOME_PHONE_NUMBER  = "HOME_PHONE_NUMBER";    
    public static final String MOBILE_PHONE_NUMBER= "MOBILE_PHONE_NUMBER";  
    public static final String PAGER_NUMBER   = "PAGER_NUMBER";
    /**
     * The three _LDAP labels here hold the directory fax number, country name and postal code
     * labels; other _LDAP keys further down add the attribute name in parentheses instead.
     */
    public static final String FAX_FIELD_LDAP    = "FAX_FIELD_LDAP";       
    public static final String COUNTRY_FIELD_LDAP    = "COUNTRY_FIELD_LDAP"; 
    public static final String ZIP_CODE_FIELD_LDAP   = "ZIP_CODE_FIELD_LDAP";
    /**
     * Session labels for the date and the address a user logged in from. They have no
     * placeholders, so any value is shown next to the label rather than inside it.
     */
    public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
    public static final String SESSION_LOGIN_ADDRESS  = "SESSION_LOGIN_ADDRESS";   
    /**
     * Instruction text for the user view, covering authorised users and groups and their access to
     * systems and tasks.
     */
    public static final String USER_VIEW_INSTRUCTIONS    = "USER_VIEW_INSTRUCTIONS";
    /**
     * Instruction text for the role view, describing roles as things assigned to users.
     */
    public static final String ROLE_VIEW_INSTRUCTIONS    = "ROLE_VIEW_INSTRUCTIONS";
    public static final String CHANGE_PASSWORD    = "CHANGE_PASSWORD";
    /**
     * In Java source \' and a bare ' are the same character, so the backslash leaves the value
     * unchanged. This text has no placeholder and keeps a single apostrophe, so it reads correctly
     * as returned by getString. Passed through MessageFormat, the apostrophe would instead open a
     * quoted run and be dropped from the output.
     */
    public static final String CHANGE_PASSWORD_DESCRIPTION    = "CHANGE_PASSWORD_DESCRIPTION";
    public static final String RESET_PASSWORD    = "RESET_PASSWORD";
    /**
     * Holds "Générer un mot de passe", the same text as GENERATE_PASSWORD_BUTTON_TEXT.
     * RESET_PASSWORD_MESSAGE also quotes these words in its sentence.
     */
    public static final String GENERATE_PASSWORD    = "GENERATE_PASSWORD";
    /**
     * Both ROLES and ROLE map to the plural "Rôles", so swapping one key for the other does not
     * change what is shown.
     */
    public static final String ROLES    = "ROLES";
    public static final String ROLE    = "ROLE";
    /**
     * Maps to "Rôles :", with the space before the colon that French typography uses. The other
     * colon-ended labels in the table keep the same spacing.
     */
    public static final String ROLE_LABEL    = "ROLE_LABEL";
    /**
     * Task description text naming the roles tied to the selected user. It takes no argument, so
     * the user's name is not part of the string.
     */
    public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
    /**
     * Label "Groupes de ressources :" for the resource groups next to a role.
     * RESOURCE_PROMPT_LABEL holds the same words without the colon.
     */
    public static final String RESOURCE_GROUPS_LABEL    = "RESOURCE_GROUPS_LABEL";
    /**
     * Maps to "Tâche" and the next key to "Ressource", the same two words that appear in the task
     * and resource role-type labels further down.
     */
    public static final String TASK    = "TASK";
    public static final String RESOURCE    = "RESOURCE";
    public static final String USERS    = "USERS";
    /**
     * Column label for the kind of principal. Its two possible values are shown by INDIVIDUAL
     * ("Individu") and GROUP ("Groupe").
     */
    public static final String USER_TYPE    = "USER_TYPE";
    public static final String INDIVIDUAL    = "INDIVIDUAL";
    public static final String GROUP    = "GROUP";
    public static final String USER_ROLES    = "USER_ROLES";
    /**
     * Maps to "Rôle utilisateur" in the singular, while USER_ROLES holds the plural "Rôles
     * utilisateur".
     */
    public static final String ROLE_PROMPT    = "ROLE_PROMPT";
    /**
     * The text "Ajouter >" includes the arrow character inside the string itself, while
     * REMOVE_BUTTON has just "Retirer" with no arrow.
     */
    public static final String ADD_BUTTON    = "ADD_BUTTON";
    public static final String REMOVE_BUTTON    = "REMOVE_BUTTON";
    /**
     * Tab titles "Utilisateurs" and "Groupes". The first repeats the text stored under USERS.
     */
    public static final String USERS_TAB_TITLE    = "USERS_TAB_TITLE";
    public static final String GROUPS_TAB_TITLE    = "GROUPS_TAB_TITLE";
    /**
     * Labels for a user's group membership and for a group's member list. The two texts differ
     * ("Appartenance à un groupe" against "Membres du groupe").
     */
    public static final String GROUP_MEMBERSHIP    = "GROUP_MEMBERSHIP";
    public static final String GROUP_MEMBERS    = "GROUP_MEMBERS";
    public static final String PROPERTIES    = "PROPERTIES";
    /**
     * Maps to "Système fourni". Role type labels use the separate ROLE_TYPE_SYSTEM_DEFINED
     * wording.
     */
    public static final String SYSTEM_SUPPLIED    = "SYSTEM_SUPPLIED";
    /**
     * The generic dialog words YES, NO, FINISH, CANCEL and OK follow. OK maps to "OK", the same
     * text that OK_BUTTON_TEXT holds under its own key.
     */
    public static final String YES    = "YES";
    public static final String NO    = "NO";
    public static final String FINISH    = "FINISH";
    public static final String CANCEL    = "CANCEL";
    public static final String OK    = "OK";
    /**
     * Maps to "Sessions actives", the same text as USER_SESSION_PROPERTY_TAB_TASK_TITLE.
     */
    public static final String ACTIVE_SESSIONS    = "ACTIVE_SESSIONS";
    /**
     * The key string is spelled ACESS exactly as in the field name, and since lookups are case-
     * and spelling-sensitive, callers have to use this spelling or the constant itself.
     */
    public static final String ASSIGN_USER_ACESS_TASK_TITLE    = "ASSIGN_USER_ACESS_TASK_TITLE";
    /**
     * Describes giving a user a set of roles. The title that goes with it is the key on the line
     * above, and the text ends with an ellipsis.
     */
    public static final String ASSIGN_USER_ACESS_TASK_DESC    = "ASSIGN_USER_ACESS_TASK_DESC";
    /**
     * Title and description for updating the groups tied to a role already assigned to a user. The
     * title ends with "..." like the other task titles that lead to more input.
     */
    public static final String ASSIGN_GROUP_TASK_TITLE    = "ASSIGN_GROUP_TASK_TITLE";
    public static final String ASSIGN_GROUP_TASK_DESC    = "ASSIGN_GROUP_TASK_DESC";
    /**
     * Copy-to-user title "Copier le rôle vers l'utilisateur...". Its description in the next key
     * covers role and permission assignments together.
     */
    public static final String COPY_ROLE_TO_USER_TASK_TITLE    = "COPY_ROLE_TO_USER_TASK_TITLE";
    public static final String COPY_ROLE_TO_USER_TASK_DESC    = "COPY_ROLE_TO_USER_TASK_DESC";
    /**
     * The title is just "Retirer...", so the screen has to make clear from context that roles are
     * being removed from a user.
     */
    public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE    = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
    public static final String REMOVE_ROLE_FROM_USER_TASK_DESC ="REMOVE_ROLE_FROM_USER_TASK_DESC";
    /**
     * The title reads "Créer comme..." and the description speaks of creating a role identical to
     * the selected one. CREATE_ROLE_LIKE_NAME below supplies the proposed name for the copy.
     */
    public static final String COPY_ROLE_TASK_TITLE    = "COPY_ROLE_TASK_TITLE";
    public static final String COPY_ROLE_TASK_DESC    = "COPY_ROLE_TASK_DESC";

    /**
     * The pattern "Copie de {0} " takes one argument and ends with a trailing space. Formatting it
     * with "Monitor" gives "Copie de Monitor " including that space, which any code comparing or
     * trimming the proposed name will see.
     */
    public static final String CREATE_ROLE_LIKE_NAME    = "CREATE_ROLE_LIKE_NAME";
    /**
     * The create, delete and edit role keys here pair short titles ("Créer...", "Supprimer",
     * "Editer...") with one-sentence descriptions. The delete title has no ellipsis, unlike the
     * others.
     */
    public static final String CREATE_ROLE_TASK_TITLE    = "CREATE_ROLE_TASK_TITLE";
    public static final String CREATE_ROLE_TASK_DESC    = "CREATE_ROLE_TASK_DESC";
    public static final String DELETE_ROLE_TASK_TITLE    = "DELETE_ROLE_TASK_TITLE";
    public static final String DELETE_ROLE_TASK_DESC    = "DELETE_ROLE_TASK_DESC";
    /**
     * The title text "Editer..." is stored three times, here and under
     * EDIT_RESOURCE_GROUPS_TASK_TITLE and EDIT_USER_TASK_TITLE, so each copy has to be edited on
     * its own.
     */
    public static final String EDIT_ROLE_TASK_TITLE    = "EDIT_ROLE_TASK_TITLE";
    public static final String EDIT_ROLE_TASK_DESC    = "EDIT_ROLE_TASK_DESC";
 
    public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE    = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
    /**
     * Description of editing the resource groups of a role. It has no final period, unlike most
     * descriptions around it.
     */
    public static final String EDIT_RESOURCE_GROUPS_TASK_DESC    = "EDIT_RESOURCE_GROUPS_TASK_DESC";
    public static final String EDIT_USER_TASK_TITLE    = "EDIT_USER_TASK_TITLE";
    public static final String EDIT_USER_TASK_DESC    = "EDIT_USER_TASK_DESC";    
    /**
     * Labels for the old, new and confirmation password fields of the change-password form.
     * ID_MESSAGE_025 and ID_MESSAGE_026 name these fields by the same words, so renaming a label
     * should be carried into those messages.
     */
    public static final String OLD_PASSWORD_FIELD    = "OLD_PASSWORD_FIELD";
    public static final String NEW_PASSWORD_FIELD    = "NEW_PASSWORD_FIELD";
    public static final String CONFIRM_NEW_PASSWORD_FIELD    = "CONFIRM_NEW_PASSWORD_FIELD";
    /**
     * Title "Attribuer un rôle...". Its description, two entries down, speaks of assigning a role
     * to a user.
     */
    public static final String ASSIGN_ROLE_TASK_TITLE    = "ASSIGN_ROLE_TASK_TITLE";
    /**
     * The view title "Afficher..." goes with a description of showing the selected role.
     */
    public static final String ROLE_VIEW_TASK_TITLE    = "ROLE_VIEW_TASK_TITLE";
    public static final String ROLE_VIEW_TASK_DESC    = "ROLE_VIEW_TASK_DESC";
    public static final String ASSIGN_ROLE_TASK_DESC    = "ASSIGN_ROLE_TASK_DESC";
    /**
     * The copy-existing-role pair. Its description names a user as the target, unlike
     * COPY_ROLE_TASK_DESC, which creates a new role.
     */
    public static final String COPY_EXISTING_ROLE_TASK_TITLE    = "COPY_EXISTING_ROLE_TASK_TITLE";
    public static final String COPY_EXISTING_ROLE_TASK_DESC     = "COPY_EXISTING_ROLE_TASK_DESC";
    /**
     * Default-role toggles come as two title and description pairs: "Définir par défaut" and "Ne
     * pas définir par défaut".
     */
    public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE   = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_DEFAULT_TASK_DESC    = "SET_ROLE_AS_DEFAULT_TASK_DESC";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE   = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
    public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC    = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
    
    /**
     * The singular title is "Terminer session", and the plural key that follows holds the same
     * words followed by "...".
     */
    public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
    public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
    /**
     * Description of ending another user's console session. No placeholder, so the affected user
     * is not named in the string.
     */
    public static final String END_USER_SESSION_TASK_DESC  = "END_USER_SESSION_TASK_DESC";
    public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE  = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";
    /**
     * Maps to "Zone requise". It has no placeholder, so the name of the missing field cannot be
     * put into it.
     */
    public static final String REQUIRED_FIELD    = "REQUIRED_FIELD";
    /**
     * Wizard titles for creating a role and a user. The wizard word "Assistant" comes first in
     * each text.
     */
    public static final String CREATE_ROLE_WIZARD_TITLE= "CREATE_ROLE_WIZARD_TITLE";  
    public static final String CREATE_USER_WIZARD_TITLE    = "CREATE_USER_WIZARD_TITLE";
    /**
     * Welcome line for the create-user wizard. It has no final period, while
     * WELCOME_USERCREATE_HEADING carries the same greeting with one.
     */
    public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION= "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";  
    /**
     * The TITLE and GUIDE welcome keys that follow hold word-for-word identical texts, so both
     * have to change together to stay the same.
     */
    public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP= "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";   
    public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP    = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";   
    /**
     * Checkbox text for showing the welcome page again next time. WELCOME_SHOW_WELCOME holds a
     * similar sentence worded differently.
     */
    public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP= "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";   
    /**
     * From here down to the summary, the create-user panel keys give each panel a title and a
     * description: general information, user properties, account settings, operating-system
     * settings, access, group assignment and custom access.
     */
    public static final String CREATE_USER_GENERAL_PANEL_TITLE= "CREATE_USER_GENERAL_PANEL_TITLE";  
    public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION= "CREATE_USER_GENERAL_PANEL_DESCRIPTION";   
    /**
     * The table-of-contents titles for the two user-property pages end with the digits 1 and 2,
     * while the panel title in between has no number.
     */
    public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE    = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE= "CREATE_USER_USERPROPERTIES_PANEL_TITLE";  
    public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE    = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
    public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION= "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";    
    public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE  = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
    public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION= "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";    
    /**
     * The wizard-level and panel-level titles for operating-system settings hold the same text
     * "Paramètres du système d'exploitation".
     */
    public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE= "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";    
    public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE= "CREATE_USER_OS_SETTINGS_PANEL_TITLE";    
    public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION= "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";   
    public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE= "CREATE_USER_USER_ACCESS_WIZARD_TITLE";  
    /**
     * Describes choosing a predefined access level or Custom. The access-level texts it refers to
     * are the ACCESS_LEVEL_ keys further down, with ACCESS_LEVEL_CUSTOM giving "Personnalisé".
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION= "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";  
    /**
     * States that access level follows from role assignment and group membership. It has no
     * placeholder and keeps a single apostrophe, so it reads correctly only when shown as
     * returned.
     */
    public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION    = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE= "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";   
    /**
     * Group-assignment panel description. It speaks of optional selection of the groups the new
     * user will belong to.
     */
    public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION= "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";    
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE= "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";   
    /**
     * The pattern doubles its apostrophes (s''appliquent, l''utilisateur) because it holds {0}.
     * Formatting it with "ops" gives "Sélectionnez les rôles et les groupes de ressources auxquels
     * ils s'appliquent pour l'utilisateur ops " with one apostrophe each and a trailing space.
     */
    public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION= "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";  
    /**
     * Resource-group panel description. It has no placeholder, unlike the custom-access
     * description above it.
     */
    public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION= "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";   
    /**
     * Summary line for the create-user wizard. CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION is its
     * counterpart for groups.
     */
    public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION= "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";    
    /**
     * The edit-user wizard title and welcome texts. The TITLE and GUIDE welcome keys again hold
     * identical sentences.
     */
    public static final String EDIT_USER_WIZARD_TITLE= "EDIT_USER_WIZARD_TITLE";   
    public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION  = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";    
    public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP    = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";   
    public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP= "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";   
    /**
     * The delete-user title is "Supprimer..." and its description speaks of removing the given
     * account configuration.
     */
    public static final String DELETE_USER_TASK_TITLE    = "DELETE_USER_TASK_TITLE";  
    public static final String DELETE_USER_TASK_DESC= "DELETE_USER_TASK_DESC";
    /**
     * One argument is put before the final question mark. Several account names have to be joined
     * into that one string by the caller, since only index 0 is read: with "u1, u2" it reads "...
     * suivants : u1, u2 ?".
     */
    public static final String DELETE_USER_CONFIRM    = "DELETE_USER_CONFIRM";
    /**
     * Confirmation text before resynchronising all user data. It warns that this takes a few
     * minutes and has no placeholder.
     */
    public static final String REFRESH_USER_CONFIRM    = "REFRESH_USER_CONFIRM";
    /**
     * The group counterpart of the previous confirmation. It keeps single apostrophes, so it is
     * shown as returned rather than formatted.
     */
    public static final String REFRESH_GROUP_CONFIRM    = "REFRESH_GROUP_CONFIRM";    
    /**
     * Refresh task title "Régénérer". The description in the next key covers both user and
     * user-group data.
     */
    public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";   
    public static final String REFRESH_USER_COLLECTION_TASK_DESC= "REFRESH_USER_COLLECTION_TASK_DESC";
    /**
     * Lock title "Verrou" is a noun, while the unlock title "Déverrouiller" is a verb. Each title
     * has its own key, so either can be changed alone.
     */
    public static final String LOCK_USER_TASK_TITLE    = "LOCK_USER_TASK_TITLE";  
    public static final String LOCK_USER_TASK_DESC= "LOCK_USER_TASK_DESC";
    /**
     * The lock and unlock confirmations each take the account list as argument 0 before " ?", the
     * same way DELETE_USER_CONFIRM does.
     */
    public static final String LOCK_USER_CONFIRM    = "LOCK_USER_CONFIRM";    
    public static final String UNLOCK_USER_TASK_TITLE    = "UNLOCK_USER_TASK_TITLE";  
    public static final String UNLOCK_USER_TASK_DESC= "UNLOCK_USER_TASK_DESC";
    public static final String UNLOCK_USER_CONFIRM    = "UNLOCK_USER_CONFIRM";    
    /**
     * Description of deleting group accounts from the registry. Its title,
     * DELETE_GROUP_TASK_TITLE, is declared much further down.
     */
    public static final String DELETE_GROUP_TASK_DESC    = "DELETE_GROUP_TASK_DESC";  
    /**
     * The group delete confirmation takes its list of group names as the single argument 0.
     */
    public static final String DELETE_GROUP_CONFIRM= "DELETE_GROUP_CONFIRM";
    /**
     * Each ID_MESSAGE text starts with its own message code. For this run the number in the key
     * matches the code (021 gives ATKSEC021E), but elsewhere in the table it does not, so the code
     * should be read from the value rather than worked out from the key.
     */
    public static final String ID_MESSAGE_021    = "ID_MESSAGE_021"; 
    /**
     * Mismatch message for the password and confirmation fields, code ATKSEC022E.
     */
    public static final String ID_MESSAGE_022= "ID_MESSAGE_022";    
    public static final String ID_MESSAGE_023    = "ID_MESSAGE_023"; 
    /**
     * Account expiry date error. The date field's label is LINUX_PWD_EXP_DATE, "Date d'expiration
     * du compte".
     */
    public static final String ID_MESSAGE_024= "ID_MESSAGE_024";
    /**
     * The old-password and new-password empty-field errors, 025 and 026, name the fields with the
     * words of OLD_PASSWORD_FIELD and the other two password labels.
     */
    public static final String ID_MESSAGE_025  = "ID_MESSAGE_025";
    public static final String ID_MESSAGE_026= "ID_MESSAGE_026";
    public static final String ID_MESSAGE_027    = "ID_MESSAGE_027";
    /**
     * Shown when neither a role nor a resource group has been chosen. The next two codes cover the
     * case of no resource group.
     */
    public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";    
    /**
     * ID_MESSAGE_029 and ID_MESSAGE_030 hold the same sentence and differ only in their codes,
     * 029E and 030E, so the key chosen decides which code the user sees.
     */
    public static final String ID_MESSAGE_029    = "ID_MESSAGE_029";
    public static final String ID_MESSAGE_030= "ID_MESSAGE_030";
    /**
     * Password-policy error. It has no placeholder, so the policy rules themselves are not listed
     * in the message.
     */
    public static final String ID_MESSAGE_031    = "ID_MESSAGE_031";
    public static final String ID_MESSAGE_032= "ID_MESSAGE_032";
    /**
     * Create-group wizard title and welcome line. WELCOME_GROUPCREATE_HEADING repeats the greeting
     * under another key.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
    public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION= "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
    /**
     * The TITLE and GUIDE welcome texts for group creation are identical, so both have to be kept
     * in step.
     */
    public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP    = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";   
    public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP    = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";    
    /**
     * Group panels follow in wizard order: general information, membership, access assignment and
     * summary. Each has a title and a description key, apart from the summary, which has a
     * description only.
     */
    public static final String CREATE_GROUP_GENERAL_PANEL_TITLE  = "CREATE_GROUP_GENERAL_PANEL_TITLE";
    public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION= "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";   
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE= "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";   
    /**
     * The membership description ends by asking for the users who will be members.
     * MEMBERSHIP_HEADING holds that same second sentence alone.
     */
    public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION= "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";   
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE= "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";   
    /**
     * It holds {0} and doubles its apostrophe. With "ops" it gives "... auxquels ils s'appliquent
     * pour le groupe ops " with a trailing space.
     */
    public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION= "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";   
    public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION= "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
    /**
     * In the edit-group wizard keys the GUIDE key is declared before the TITLE key, the reverse of
     * the create keys, but both hold the same sentence.
     */
    public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP    = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";    
    public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP    = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";    
    public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION  = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";    
    /**
     * Edit-group wizard title. EDIT_ROLE_WIZARD_TITLE follows with the same "Assistant Editer ..."
     * form.
     */
    public static final String EDIT_GROUP_WIZARD_TITLE= "EDIT_GROUP_WIZARD_TITLE"; 
    public static final String EDIT_ROLE_WIZARD_TITLE= "EDIT_ROLE_WIZARD_TITLE"; 
    /**
     * It takes two arguments. ''{0}'' prints the role name between single quotes and l\'\' becomes
     * l'. With "Monitor" and "ops" it gives "... au rôle 'Monitor' pour l'utilisateur 'ops'."
     */
    public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE= "EDIT_ASSIGN_ROLE_WIZARD_TITLE";  
    /**
     * The role name or similar goes in argument 0 after the dash, followed by a trailing space.
     * The text has no apostrophe, so no doubling is needed.
     */
    public static final String ASSIGN_ROLE_WIZARD_TITLE    = "ASSIGN_ROLE_WIZARD_TITLE";
    /**
     * Panel title "Groupes" and description for choosing the groups a role applies to. The
     * description keeps a single apostrophe and has no placeholder.
     */
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE    = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";  
    public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION    = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";    
    /**
     * Generic page title "Bienvenue". The headings that follow are full greetings, one for each
     * wizard.
     */
    public static final String WELCOME_TITLE    = "WELCOME_TITLE";
    /**
     * Greeting for the create-role wizard. It is distinct from the create-user and create-group
     * headings just after it.
     */
    public static final String WELCOME_HEADING    = "WELCOME_HEADING";
    public static final String WELCOME_USERCREATE_HEADING    = "WELCOME_USERCREATE_HEADING";
    public static final String WELCOME_EDITUSER_HEADING    = "WELCOME_EDITUSER_HEADING";
    public static final String WELCOME_GROUPCREATE_HEADING    = "WELCOME_GROUPCREATE_HEADING";
    /**
     * Greetings for the assign-role and edit-assigned-role wizards. Both capitalise "Assistant",
     * unlike the user and group greetings.
     */
    public static final String ASSIGN_WELCOME_HEADING    = "ASSIGN_WELCOME_HEADING";   
    public static final String ASSIGN_EDIT_WELCOME_HEADING    = "ASSIGN_EDIT_WELCOME_HEADING";      
    /**
     * Long introduction to roles as sets of tasks, workflows and application features tied to
     * resources. It has no placeholder and single apostrophes, so it is shown as returned.
     */
    public static final String WELCOME_DESCRIPTION  = "WELCOME_DESCRIPTION";
    /**
     * The \n\n pair is two newline characters in the value. It shows as a blank line only where
     * the rendering keeps newline characters, since in HTML it collapses to a space.
     */
    public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION    = "ASSIGN_ROLE_WELCOME_DESCRIPTION";      
    /**
     * Tells the user to pick a role in the table to see its resources for this group.
     */
    public static final String ROLES_TAB_DESCRIPTION  = "ROLES_TAB_DESCRIPTION";    
    /**
     * States that only assigned roles can be removed and that implied and default roles cannot.
     * ID_MESSAGE_033 reports the error for the default case.
     */
    public static final String ROLES_TAB_DESCRIPTION_NEW  = "ROLES_TAB_DESCRIPTION_NEW";    
    /**
     * The show-welcome checkbox text for the role wizards. It ends with a period, unlike
     * CREATE_USER_WIZARD_SHOW_WELCOME_JSP.
     */
    public static final String WELCOME_SHOW_WELCOME    = "WELCOME_SHOW_WELCOME";
    /**
     * Name page title, heading and field label for the role wizard. The field label carries the
     * colon form "Nom :".
     */
    public static final String NAME_TITLE    = "NAME_TITLE";
    public static final String NAME_HEADING    = "NAME_HEADING";
    public static final String NAME_FIELD    = "NAME_FIELD";
    /**
     * Full-name and user-name labels for general user forms. The _LDAP keys after them name the
     * directory attribute in parentheses.
     */
    public static final String FULLNAME_FIELD    = "FULLNAME_FIELD";
    public static final String USERNAME_FIELD    = "USERNAME_FIELD";   
    /**
     * The LDAP labels end in the standard attribute names uid, cn and sn. These are part of the
     * display text, so changing the words does not change which attribute is written.
     */
    public static final String USERNAME_FIELD_LDAP    = "USERNAME_FIELD_LDAP";   
    public static final String COMMON_NAME_FIELD_LDAP    = "COMMON_NAME_FIELD_LDAP";  
    public static final String LAST_NAME_FIELD_LDAP    = "LAST_NAME_FIELD_LDAP";     
    /**
     * Password and confirmation labels for creating a user. ID_MESSAGE_022 reports when the two
     * values differ.
     */
    public static final String PASSWORD_FIELD    = "PASSWORD_FIELD";
    public static final String CONFIRM_PASSWORD_FIELD    = "CONFIRM_PASSWORD_FIELD";    
    /**
     * Employee, department and address labels. ADDRESS is the single-line label, and ADDRESS1 and
     * ADDRESS2 number two lines.
     */
    public static final String EMP_ID    = "EMP_ID";
    public static final String DEPARTMENT    = "DEPARTMENT";
    public static final String ADDRESS    = "ADDRESS";
    public static final String ADDRESS1= "ADDRESS1";
    public static final String ADDRESS2    = "ADDRESS2";    
    /**
     * The four day-count labels that follow end with "(jours)", so the values entered are whole
     * days. ID_MESSAGE_305 reports when the must-change value falls outside its range.
     */
    public static final String LINUX_DAYS_EXP_AFT   = "LINUX_DAYS_EXP_AFT";
    public static final String LINUX_DAYS_MUST_CHG_PWD_AFT    = "LINUX_DAYS_MUST_CHG_PWD_AFT";
    public static final String LINUX_DAYS_MUST_KEEP_PWD    = "LINUX_DAYS_MUST_KEEP_PWD";
    public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP    = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
    /**
     * Labels for the last password change and for the account expiry date. Neither has a
     * placeholder, so the dates are shown beside them.
     */
    public static final String LINUX_PWD_LAST_CHG    = "LINUX_PWD_LAST_CHG";    
    public static final String LINUX_PWD_EXP_DATE    = "LINUX_PWD_EXP_DATE";
    /**
     * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to "Interpréteur de commandes". The
     * home-folder header and the home-directory label use different words ("Dossier de base"
     * against "Répertoire de base").
     */
    public static final String LINUX_PROFILE_HEADER= "LINUX_PROFILE_HEADER";
    public static final String LINUX_HOMEFOLDER_HEADER= "LINUX_HOMEFOLDER_HEADER";
    public static final String LINUX_SCRIPT_PATH= "LINUX_SCRIPT_PATH";   
    public static final String LINUX_HOMEDIR    = "LINUX_HOMEDIR";   
    /**
     * Each predefined access-level text names the privilege set applied to all resources for the
     * new user. ACCESS_LEVEL_CUSTOM is the bare word "Personnalisé" because its details are chosen
     * on later panels.
     */
    public static final String ACCESS_LEVEL_ADMINISTRATOR    = "ACCESS_LEVEL_ADMINISTRATOR";
    public static final String ACCESS_LEVEL_MANAGER= "ACCESS_LEVEL_MANAGER";
    public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
    public static final String ACCESS_LEVEL_USER    = "ACCESS_LEVEL_USER";
    public static final String ACCESS_LEVEL_CUSTOM    = "ACCESS_LEVEL_CUSTOM";    
    /**
     * Short names for the four predefined levels. SMMONITOR maps to "Contrôleur", while the
     * access-level sentence above begins with "Moniteur", so the two places do not share wording.
     */
    public static final String ADMINISTRATOR    = "ADMINISTRATOR";   
    public static final String SMMANAGER     = "SMMANAGER";
    public static final String SMMONITOR   = "SMMONITOR";
    public static final String SMUSER   = "SMUSER";    
    /**
     * Heading for choosing group members. Its text is the same as the second sentence of
     * CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION.
     */
    public static final String MEMBERSHIP_HEADING    = "MEMBERSHIP_HEADING";
    /**
     * Group-name labels. The LDAP form adds the attribute name "(cn)", as COMMON_NAME_FIELD_LDAP
     * does for users.
     */
    public static final String GROUPNAME_FIELD    = "GROUPNAME_FIELD";
    public static final String GROUP_NAME_LDAP    = "GROUP_NAME_LDAP";
    public static final String GROUP_DESCRIPTION_LDAP    = "GROUP_DESCRIPTION_LDAP";   
    /**
     * The colon form of the description label, used on forms. The bare forms are DESCRIPTION and
     * GROUP_DESCRIPTION_LDAP.
     */
    public static final String DESCRIPTION_FIELD    = "DESCRIPTION_FIELD";  
    /**
     * Nested-role page title "Rôles imbriqués". NESTED_ROLES_FIELD holds the colon form for the
     * summary.
     */
    public static final String EMBEDDED_ROLE_TITLE    = "EMBEDDED_ROLE_TITLE";   
    public static final String ROLES_TITLE    = "ROLES_TITLE";   
    /**
     * The heading marks nested roles as optional. The text under EMBEDDED_ROLE_TEXT uses \n\n to
     * split its two sentences.
     */
    public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";
    public static final String EMBEDDED_ROLE_TEXT= "EMBEDDED_ROLE_TEXT";
    /**
     * Tells the user to pick an existing role from the table. ID_MESSAGE_013 reports when none is
     * picked.
     */
    public static final String ASSIGN_ROLE_TEXT= "ASSIGN_ROLE_TEXT";
    /**
     * Category name "Autre" for permissions outside the named groups. The O-prefixed permission
     * keys below describe that group as CLI and other permissions.
     */
    public static final String PERMISSIONS_OTHER_CATEGORY    = "PERMISSIONS_OTHER_CATEGORY";
    /**
     * The role-type page has a title, a heading and a text. The text says a role holds only one
     * kind of permission, task or resource, and uses \n\n between its parts.
     */
    public static final String TYPE_TITLE    = "TYPE_TITLE";     
    public static final String TYPE_HEADING= "TYPE_HEADING";
    public static final String TYPE_TEXT    = "TYPE_TEXT";
    public static final String TASK_ROLE_TYPE   = "TASK_ROLE_TYPE";
    public static final String RESOURCE_ROLE_TYPE    = "RESOURCE_ROLE_TYPE";   
    /**
     * Permission page title, heading and two instruction texts. The task-only text omits workflows
     * and applications, which the general text lists.
     */
    public static final String PERMISSIONS_TITLE    = "PERMISSIONS_TITLE";     
    public static final String PERMISSIONS_HEADING= "PERMISSIONS_HEADING";
    public static final String PERMISSIONS_TASK_TEXT  = "PERMISSIONS_TASK_TEXT";
    public static final String PERMISSIONS_TEXT  = "PERMISSIONS_TEXT";
    /**
     * The available and selected lists for permissions and for resource groups each take a
     * colon-ended label.
     */
    public static final String AVAILABLE_PERMISSIONS_FIELD= "AVAILABLE_PERMISSIONS_FIELD";
    public static final String SELECTED_PERMISSIONS_FIELD= "SELECTED_PERMISSIONS_FIELD";
    public static final String AVAILABLE_RESOURCE_GROUPS_FIELD= "AVAILABLE_RESOURCE_GROUPS_FIELD";
    public static final String SELECTED_RESOURCE_GROUPS_FIELD= "SELECTED_RESOURCE_GROUPS_FIELD";
    /**
     * Summary page title and heading. The heading says the role is created when Finish is clicked,
     * using "Terminer", the word stored under FINISH.
     */
    public static final String SUMMARY_TITLE= "SUMMARY_TITLE";
    public static final String SUMMARY_HEADING    = "SUMMARY_HEADING";
    /**
     * Summary heading for the assign flow. The description key after it holds the empty string.
     */
    public static final String ASSIGN_SUMMARY_HEADING  = "ASSIGN_SUMMARY_HEADING";
    public static final String ASSIGN_SUMMARY_DESCRIPTION= "ASSIGN_SUMMARY_DESCRIPTION"; 
    /**
     * The key string keeps the mixed case ROlES exactly, and lookups are case-sensitive, so
     * ASSIGN_SUMMARY_ROLES would not find it.
     */
    public static final String ASSIGN_SUMMARY_ROlES= "ASSIGN_SUMMARY_ROlES";
    public static final String ASSIGN_SUMMARY_GROUPS    = "ASSIGN_SUMMARY_GROUPS";
    /**
     * Colon-ended summary labels for type, permissions, nested roles and user.
     */
    public static final String TYPE_FIELD= "TYPE_FIELD";
    public static final String PERMISSIONS_FIELD    = "PERMISSIONS_FIELD";    
    public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";    
    public static final String USER_FIELD = "USER_FIELD";    
    /**
     * Page title for assigning user access. It is the same phrase as ASSIGN_USER_ACESS_TASK_TITLE
     * without the ellipsis.
     */
    public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";
    /**
     * Role origin labels: system-defined or administrator-defined. Whether a role is nested or
     * single has its own pair of keys, and how it was assigned has a third set.
     */
    public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
    public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
    public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
    public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
    /**
     * The three assignment-origin labels separate roles given by default, by group inheritance and
     * by an administrator. ROLES_TAB_DESCRIPTION_NEW says only administrator-assigned ones can be
     * removed.
     */
    public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";
    public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
    public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
    /**
     * Asks for one or more roles to assign to the user. It takes no argument, so the user is not
     * named.
     */
    public static final String ASSIGN_USER_ACCESS_PAGE_DESC="ASSIGN_USER_ACCESS_PAGE_DESC";
    /**
     * The delete and remove confirmations name buttons by their French labels, "Supprimer", "OK"
     * and "Annuler", inside the sentence. If DELETE_BUTTON_TEXT, OK or CANCEL change, these
     * sentences have to be changed to match.
     */
    public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
    public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";
    /**
     * The remove confirmations come in user and user-group forms, singular and plural. The four
     * differ only in the subject and the number of the nouns.
     */
    public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
    public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";    
    public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
    public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
    /**
     * It takes one argument, the name shown after "déconnecter de". Since it has no apostrophes,
     * no doubling is needed around the placeholder.
     */
    public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";
    /**
     * The pattern ends with " {0} ." with a space before the period. With "Monitor" it gives
     * "Afficher les autorisations de Monitor ."
     */
    public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";    
    /**
     * Three copy-roles instructions: several roles from a list, a single role from a list, and
     * roles from a user. The last one adds that the roles are chosen after the target user.
     */
    public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";    
    public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";    
    public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
    /**
     * Labels for the source and target users of the copy. Each ends with the spaced colon.
     */
    public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";    
    public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";    
    /**
     * Holds the same "OK" as the OK key. Either may be used for an OK button.
     */
    public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
    /**
     * It holds {0} and doubles the apostrophe in l''utilisateur. With "ops" it gives "... pour
     * l'utilisateur ops ". It also quotes the button text held under
     * GENERATE_PASSWORD_BUTTON_TEXT.
     */
    public static final String RESET_PASSWORD_MESSAGE="RESET_PASSWORD_MESSAGE";
    /**
     * Warns that the shown password cannot be retrieved after the window closes. It has no final
     * period and no placeholder.
     */
    public static final String NEW_PASSWORD_MESSAGE="NEW_PASSWORD_MESSAGE";
    /**
     * Button texts for generating, closing, removing and deleting. "Retirer" and "Supprimer" are
     * kept as separate words for remove and delete.
     */
    public static final String GENERATE_PASSWORD_BUTTON_TEXT="GENERATE_PASSWORD_BUTTON_TEXT";    
    public static final String CLOSE_BUTTON_TEXT="CLOSE_BUTTON_TEXT";
    public static final String REMOVE_BUTTON_TEXT="REMOVE_BUTTON_TEXT";
    public static final String DELETE_BUTTON_TEXT="DELETE_BUTTON_TEXT";    
    /**
     * The note in parentheses says selecting a parent group does not grant access to its children.
     * That rule is stated only in this text and not enforced here.
     */
    public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";    
    /**
     * Label covering every resource group. The next two keys print the literal words true and
     * false after "Tous les groupes :".
     */
    public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";    
    public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";    
    public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";
    /**
     * Home-page labels for no, partial, full, and mixed no-and-partial access to systems.
     */
    public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
    public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
    public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";    
    /**
     * Radio labels for all permissions against selected permissions. MY_PERMISSIONS_LABEL names
     * the current user's own permissions.
     */
    public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";    
    public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
    /**
     * It holds {0} and doubles its apostrophe. With the argument 12 it gives "Tous les droits
     * d'accès : 12 ".
     */
    public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";    
    /**
     * T-prefixed keys describe task permissions and O-prefixed keys describe CLI and other
     * permissions. Only the _SELECTED_TEXT and _SUM_ variants take an argument.
     */
    public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
    /**
     * Same form as ALL_PERMS_SELECTED_TEXT. With 5 it gives "Tous les droits d'accès de tâche : 5
     * ".
     */
    public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";    
    public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
    public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
    /**
     * Doubles each of its four apostrophes so that MessageFormat prints them. With 3 it ends "...
     * et autres droits d'accès : 3 ".
     */
    public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";    
    /**
     * The two summary counts take one number each, for task and for CLI-and-other permissions,
     * placed after " : " with a trailing space.
     */
    public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";    
    public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";
    /**
     * The singular and plural end-session confirmations name the buttons "Terminer session" and
     * "Terminer sessions", the texts stored under the two button keys that follow.
     */
    public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
    public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";    
    public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
    public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";    
    /**
     * User-group authorisation screens start here. This key holds the action name, the next the
     * wizard title and the one after the welcome heading.
     */
    public static final String AUTHUSERGP="AUTHUSERGP";
    public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
    public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";    
    /**
     * It holds {0} followed by the word Server and doubles every apostrophe. With "Console" it
     * reads "... d'accéder à Console Server ...".
     */
    public static final String USER_VIEW_AUTH_INSTRUCTIONS = "USER_VIEW_AUTH_INSTRUCTIONS";
    public static final String USER_GROUPS = "USER_GROUPS";
    /**
     * Button text "Autoriser des groupes...". It is shorter than the AUTHUSERGP action text.
     */
    public static final String AUTHORIZE = "AUTHORIZE";
    /**
     * One argument, the server name before "Server", and doubled apostrophes. It behaves the same
     * way as USER_VIEW_AUTH_INSTRUCTIONS.
     */
    public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
    /**
     * Tells users to type unlisted group names into the field, separated by commas.
     * AUTH_USER_GROUPS_EXAMPLE shows that format.
     */
    public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION";    
    /**
     * Instruction and description for the user's own permissions view. Neither has a placeholder.
     */
    public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
    public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
    /**
     * Field label for typed group names. The example text follows it and shows three names joined
     * by commas with no spaces.
     */
    public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
    public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
    /**
     * Asks for one or more groups from the list shown.
     */
    public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
    /**
     * The limit of ten groups is written into the sentence and is not a parameter, so the wording
     * has to be kept in step with the list length by hand.
     */
    public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
    /**
     * Heading above the list of chosen groups in the authorisation summary.
     */
    public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
    /**
     * It holds {0} before "Server" and doubles its apostrophes. With "Console" it reads "Après
     * avoir autorisé des groupes d'utilisateurs à accéder à Console Server, ...".
     */
    public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";        
    /**
     * Title and description for removing a group's authorisation. Neither takes the group name.
     */
    public static final String REMOVE_USERGP = "REMOVE_USERGP";
    public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
    /**
     * It takes two arguments. ''{0}'' quotes the group name and {1} follows it. With "ops" and an
     * empty second value it gives "... pour le groupe d'utilisateurs 'ops'  ?" with both spaces
     * kept.
     */
    public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
    /**
     * One argument, the server name before "Server", with doubled apostrophes.
     */
    public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";
    /**
     * Uses a bare apostrophe, which in a Java string is the same character as \'. The text has no
     * placeholder, so it reads correctly when shown as returned.
     */
    public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";    
    /**
     * Group and user task titles and descriptions. The edit and delete group titles repeat the
     * "Editer..." and "Supprimer..." texts used for users.
     */
    public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
    public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
    public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";    
    public static final String CREATE_USER_TASK_TITLE    = "CREATE_USER_TASK_TITLE";
    public static final String CREATE_USER_TASK_DESC    = "CREATE_USER_TASK_DESC";
    public static final String CREATE_GROUP_TASK_DESC    = "CREATE_GROUP_TASK_DESC";    
    public static final String EDIT_GROUP_TASK_DESC    = "EDIT_GROUP_TASK_DESC";
    /**
     * Shown when a user or group has no extended attributes. The attribute tab's title and
     * description are the EXTENDED_ keys further down.
     */
    public static final String NO_EXTENDEDATTR_USER_GP    = "NO_EXTENDEDATTR_USER_GP";           
    /**
     * Role creation and assignment failures use codes 001 and 002, and the name checks 010 to 013
     * follow.
     */
    public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
    public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";    
    public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
    public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
    public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
    public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
    /**
     * The 128-character limit is written into the text. Changing the enforced limit elsewhere does
     * not update this number.
     */
    public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";    
    /**
     * Copy errors 201 to 203 and copy results 301 to 303. The 3xx texts end in I, and 303 gives
     * navigation steps using French menu names.
     */
    public static final String ID_MESSAGE_201= "ID_MESSAGE_201";
    public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
    public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";    
    public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
    public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";    
    public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";      
    /**
     * Codes 502 to 507. 506 reports a successful removal of authorisation and the rest report
     * failures, each with its own letter at the end of the code.
     */
    public static final String ID_MESSAGE_502= "ID_MESSAGE_502";
    public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
    public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
    public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
    public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";    
    public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";
    /**
     * Registry failures are numbered 600 to 626 in table order. The OS keys run create, delete,
     * update, while the LDAP keys run create, update, delete, so the code number cannot be derived
     * from the key name.
     */
    public static final String USER_CREATION_FAILURE_OS = "USER_CREATION_FAILURE_OS";        
    public static final String USER_DELETION_FAILURE_OS= "USER_DELETION_FAILURE_OS";        
    public static final String USER_UPDATION_FAILURE_OS= "USER_UPDATION_FAILURE_OS";            
    public static final String USERGP_CREATION_FAILURE_OS= "USERGP_CREATION_FAILURE_OS";        
    public static final String USERGP_DELETION_FAILURE_OS= "USERGP_DELETION_FAILURE_OS";        
    public static final String USERGP_UPDATION_FAILURE_OS= "USERGP_UPDATION_FAILURE_OS";        
    /**
     * The LDAP user failures are 606 to 608 and the LDAP group failures 609 to 611, in the same
     * order as their declarations.
     */
    public static final String USER_CREATION_FAILURE_LDAP = "USER_CREATION_FAILURE_LDAP";            
    public static final String USER_UPDATION_FAILURE_LDAP= "USER_UPDATION_FAILURE_LDAP";        
    public static final String USER_DELETION_FAILURE_LDAP= "USER_DELETION_FAILURE_LDAP";         
    public static final String USERGP_CREATION_FAILURE_LDAP= "USERGP_CREATION_FAILURE_LDAP";   
    public static final String USERGP_UPDATION_FAILURE_LDAP= "USERGP_UPDATION_FAILURE_LDAP";
    public static final String USERGP_DELETION_FAILURE_LDAP= "USERGP_DELETION_FAILURE_LDAP";
    /**
     * Read failures: 612 for LDAP groups, 613 for OS groups, 614 for LDAP users and 615 for OS
     * users.
     */
    public static final String USERGP_GET_FAILURE_LDAP= "USERGP_GET_FAILURE_LDAP";
    public static final String USERGP_GET_FAILURE_OS= "USERGP_GET_FAILURE_OS";
    public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";
    public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";
    /**
     * Codes 616 to 618 cover the user-management service and the user and group property files.
     */
    public static final String USER_REGISTRY_IMPLNF   = "USER_REGISTRY_IMPLNF";
    public static final String PARSE_ERROR   = "PARSE_ERROR";
    public static final String META_DATA_NF   = "META_DATA_NF";
    /**
     * The LDAPOS keys, 619 to 625, report failures without saying which of the two registries
     * failed.
     */
    public static final String USER_UPDATION_FAILURE_LDAPOS= "USER_UPDATION_FAILURE_LDAPOS";
    public static final String USER_DELETION_FAILURE_LDAPOS= "USER_DELETION_FAILURE_LDAPOS";
    public static final String USERGP_CREATION_FAILURE_LDAPOS= "USERGP_CREATION_FAILURE_LDAPOS";
    public static final String USERGP_UPDATION_FAILURE_LDAPOS= "USERGP_UPDATION_FAILURE_LDAPOS";
    public static final String USERGP_DELETION_FAILURE_LDAPOS= "USERGP_DELETION_FAILURE_LDAPOS";
    public static final String USER_GET_FAILURE_LDAPOS= "USER_GET_FAILURE_LDAPOS";
    public static final String USERGP_GET_FAILURE_LDAPOS= "USERGP_GET_FAILURE_LDAPOS";
    /**
     * Code 626 reports that neither the LDAP nor the OS registry is set up.
     */
    public static final String LDAP_OR_OS_NOT_INITALIZED    = "LDAP_OR_OS_NOT_INITALIZED";      
    /**
     * The key number 304 carries the code ATKSEC629W, so it has to be looked up by key and not by
     * code.
     */
    public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";
    /**
     * Its text carries the code ATKSEC508E, which sits in the 5xx range used by the ID_MESSAGE_50x
     * keys.
     */
    public static final String MESSAGE_PASSWORD_NULL    = "MESSAGE_PASSWORD_NULL";    
    public static final String RESOURCE_PROMPT_LABEL    = "RESOURCE_PROMPT_LABEL";
    public static final String ASSIGNED_ROLE_PROMPT_LABEL    = "ASSIGNED_ROLE_PROMPT_LABEL";  
    /**
     * It holds {0} and doubles its apostrophes. With "ops" it gives "... auxquels ces rôles
     * s'appliquent pour l'utilisateur/le groupe ops ".
     */
    public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION= "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";       
    /**
     * Extended-attribute tab title and description. The key spelling ATTRIBUTUTES must be used
     * exactly as it stands.
     */
    public static final String EXTENDED_USER_ATTRIBUTES= "EXTENDED_USER_ATTRIBUTES";
    public static final String EXTENDED_USER_ATTRIBUTUTES_DESC= "EXTENDED_USER_ATTRIBUTUTES_DESC";
    /**
     * \" puts literal double quotes around the field name, and the doubled apostrophes print once.
     * With 90 it gives "... compris entre 1 et 90 ." and the lower bound 1 is fixed in the text.
     * Its code is 630E.
     */
    public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";
    /**
     * The pair \'\' is two apostrophes in the value, so MessageFormat prints the argument inside
     * single quotes. With "abc" it gives "ATKCOR002E La valeur de 'abc' n'est pas valide." Its
     * prefix differs from the ATKSEC codes.
     */
    public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";    
    /**
     * Reports that a default role and resource-group combination cannot be removed for the user.
     * It pairs with ROLES_TAB_DESCRIPTION_NEW.
     */
    public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";
    
    /**
     * Overrides the one abstract method of ListResourceBundle. The library calls it once, on the
     * first lookup through this bundle instance, and copies the rows into its own map.
     */
    @Override
    public Object[][] getContents() {
        // Returns the single shared static table. The library reads it only once to build its map,
        // so changes made to the array after that first lookup are not seen by that bundle.
        return contents;}
    
    /**
     * Each row is a pair of a String key and its French text, and row order has no effect on
     * lookup. The library throws NullPointerException while loading if a key or value is null, and
     * if a key appears twice the later row replaces the earlier one. The table refers to the key
     * constants declared above, which is allowed because they are compile-time constants.
     */
    static private final Object[][] contents = {
        {NAME,"Nom"},
        {CATEGORY,"Type"},
        {DOMAIN,"Domaine"},
        {STATE,"Etat"},     
        {STATE_ACTIVE,"Actif"},     
        {STATE_ACTIVE_NUMBER,"Actif ( {0} )"},     
        {STATE_OFFLINE,"Hors ligne"},
        {STATE_LOCKED,"Verrouillé"},
        {DESCRIPTION,"Description"},      
        {FULL_NAME,"Nom complet"},
        {EMAIL_ADDRESS ,"Adresse courrier électronique"},
        {PHONE_NUMBER,"Numéro de téléphone"},
        {HOME_PHONE_NUMBER,"Numéro de téléphone personnel"},
        {MOBILE_PHONE_NUMBER,"Numéro de téléphone portable"},        
        {PAGER_NUMBER ,"Numéro de radiomessagerie"},
        {FAX_FIELD_LDAP    ,"Numéro de télécopie"}, 
        {COUNTRY_FIELD_LDAP    ,"Nom de pays"},
        {ZIP_CODE_FIELD_LDAP ,"Code postal"},
        {SESSION_LOGIN_DATE ,"Date de connexion"},
        {SESSION_LOGIN_ADDRESS,"Adresse de connexion"},
        {USER_VIEW_INSTRUCTIONS,"Gère les utilisateurs et les groupes autorisés et leur accès aux systèmes et aux tâches."},
        {ROLE_VIEW_INSTRUCTIONS,"Gère les rôles pouvant être affectés aux utilisateurs."},
        {CHANGE_PASSWORD,"Modification du mot de passe"},
        {CHANGE_PASSWORD_DESCRIPTION,"Cette tâche change le mot de passe de l\'utilisateur indiqué."},        
        {RESET_PASSWORD,"Réinitialisation d\'un mot de passe"},
        {GENERATE_PASSWORD,"Générer un mot de passe"},     
        {ROLES,"Rôles"},          
        {ROLE,"Rôles"},
        {ROLE_LABEL,"Rôles :"},
        {DISPLAY_ROLES_FOR_USER_TASK_DESC,"Affiche les rôles associés à l\'utilisateur sélectionné."},
        {RESOURCE_GROUPS_LABEL,"Groupes de ressources :"},   
        {TASK,"Tâche"},			    
        {RESOURCE,"Ressource"},
        {USERS,"Utilisateurs"},
        {USER_TYPE,"Type"},
        {INDIVIDUAL,"Individu"},
        {GROUP,"Groupe"},
        {USER_ROLES,"Rôles utilisateur"},
        {ROLE_PROMPT,"Rôle utilisateur"},
        {ADD_BUTTON,"Ajouter >"},
        {REMOVE_BUTTON,"Retirer"},
        {USERS_TAB_TITLE,"Utilisateurs"},
        {GROUPS_TAB_TITLE ,"Groupes"},
        {GROUP_MEMBERSHIP ,"Appartenance à un groupe"},
        {GROUP_MEMBERS ,"Membres du groupe"},
        {PROPERTIES ,"Propriétés"},
        {SYSTEM_SUPPLIED ,"Système fourni"},
        {YES ,"Oui"},
        {NO ,"Non"},
        {FINISH ,"Terminer"},
        {CANCEL ,"Annuler"},
        {OK ,"OK"},  
        {ACTIVE_SESSIONS ,"Sessions actives"},
        {ASSIGN_USER_ACESS_TASK_TITLE ,"Attribuer un accès utilisateur..."},
        {ASSIGN_USER_ACESS_TASK_DESC ,"Attribue un jeu de rôles à un utilisateur"},
        {ASSIGN_GROUP_TASK_TITLE ,"Attribuer un groupe..."},
        {ASSIGN_GROUP_TASK_DESC ,"Met à jour les groupes associés à un rôle attribué à un utilisateur."},
        {COPY_ROLE_TO_USER_TASK_TITLE ,"Copier le rôle vers l\'utilisateur..."},
        {COPY_ROLE_TO_USER_TASK_DESC ,"Copie le rôle et les affectations de droits d\'accès d\'un utilisateur à un autre."},
        {REMOVE_ROLE_FROM_USER_TASK_TITLE ,"Retirer..."},
        {REMOVE_ROLE_FROM_USER_TASK_DESC,"Retire les rôles sélectionnés à un utilisateur."},
        {COPY_ROLE_TASK_TITLE ,"Créer comme..."},
        {COPY_ROLE_TASK_DESC ,"Crée un rôle identique au rôle sélectionné."},
        {CREATE_ROLE_LIKE_NAME ,"Copie de {0} "},
        {CREATE_ROLE_TASK_TITLE ,"Créer..."},
        {CREATE_ROLE_TASK_DESC ,"Crée un rôle."},
        {DELETE_ROLE_TASK_TITLE ,"Supprimer"},
        {DELETE_ROLE_TASK_DESC ,"Supprime un rôle."},
        {EDIT_ROLE_TASK_TITLE ,"Editer..."},
        {EDIT_ROLE_TASK_DESC ,"Edite un rôle."},
        {EDIT_RESOURCE_GROUPS_TASK_TITLE ,"Editer..."},
        {EDIT_RESOURCE_GROUPS_TASK_DESC,"Edite les groupes de ressources d\'un rôle"},
        {EDIT_USER_TASK_TITLE,"Editer..."},
        {EDIT_USER_TASK_DESC,"Edite un utilisateur."},        
        {OLD_PASSWORD_FIELD ,"Ancien mot de passe"},
        {NEW_PASSWORD_FIELD ,"Nouveau mot de passe"},
        {CONFIRM_NEW_PASSWORD_FIELD ,"Confirmer le nouveau mot de passe"},     
        {ASSIGN_ROLE_TASK_TITLE ,"Attribuer un rôle..."},
        {ROLE_VIEW_TASK_TITLE ,"Afficher..."},
        {ROLE_VIEW_TASK_DESC ,"Affiche le rôle sélectionné."},
        {ASSIGN_ROLE_TASK_DESC ,"Attribue un rôle à un utilisateur."},
        {COPY_EXISTING_ROLE_TASK_TITLE,"Copier un rôle existant..."},
        {COPY_EXISTING_ROLE_TASK_DESC, "Copie un rôle existant vers un utilisateur"},
        {SET_ROLE_AS_DEFAULT_TASK_TITLE, "Définir par défaut"},
        {SET_ROLE_AS_DEFAULT_TASK_DESC, "Définit un rôle en tant que rôle par défaut"},
        {SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "Ne pas définir par défaut"},
        {SET_ROLE_AS_NOT_DEFAULT_TASK_DESC, "Définit un rôle comme n\'étant pas par défaut"},
        {END_USER_SESSION_TASK_TITLE, "Terminer session"},
        {END_USER_SESSIONS_TASK_TITLE, "Terminer session..."},
        {END_USER_SESSION_TASK_DESC, "Terminer la session de console d\'un autre utilisateur"},
        {USER_SESSION_PROPERTY_TAB_TASK_TITLE, "Sessions actives"},
        {REQUIRED_FIELD ,"Zone requise"},
        {CREATE_ROLE_WIZARD_TITLE ,"Assistant Créer un rôle"},
        {CREATE_USER_WIZARD_TITLE ,"Assistant Créer un utilisateur"},
        {WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION ,"Bienvenue dans l\'assistant Créer un utilisateur"},
        {CREATE_USER_WIZARD_TITLE_WELCOME_JSP    ,"Cet assistant permet de créer un compte utilisateur dans le registre système."},
        {CREATE_USER_WIZARD_GUIDE_WELCOME_JSP    ,"Cet assistant permet de créer un compte utilisateur dans le registre système."},
        {CREATE_USER_WIZARD_SHOW_WELCOME_JSP,"Afficher cette page d\'accueil la prochaine fois"},
        {CREATE_USER_GENERAL_PANEL_TITLE ,"Informations générales"},
        {CREATE_USER_GENERAL_PANEL_DESCRIPTION,"Fournit des informations générales pour l\'utilisateur."},
        {CREATE_USER_USERPROPERTIES1_TOC_TITLE,"Propriétés de l\'utilisateur 1"},
        {CREATE_USER_USERPROPERTIES_PANEL_TITLE,"Propriétés de l\'utilisateur"},
        {CREATE_USER_USERPROPERTIES2_TOC_TITLE,"Propriétés de l\'utilisateur 2"},
        {CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,"Fournit des informations facultatives supplémentaires pour l\'utilisateur."},
        {CREATE_USER_ACCSETTINGS_PANEL_TITLE,"Paramètres du compte"},                
        {CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,"Spécifiez des paramètres facultatifs pour le compte."}, 
        {CREATE_USER_OS_SETTINGS_WIZARD_TITLE,"Paramètres du système d\'exploitation"},
        {CREATE_USER_OS_SETTINGS_PANEL_TITLE,"Paramètres du système d\'exploitation"},        
        {CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,"Spécifiez des paramètres facultatifs pour le système d\'exploitation."},
        {CREATE_USER_USER_ACCESS_WIZARD_TITLE,"Accès utilisateur"},
        {CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,"Sélectionnez un niveau d\'accès prédéfini pour le nouvel utilisateur ou sélectionnez Personnalisé pour spécifier des groupes d\'utilisateurs, des rôles et des groupes de ressources."},
        {CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION    , "Le niveau d\'accès est déterminé par l\'attribution de rôle et l\'appartenance au groupe d\'utilisateurs."},
        {CREATE_USER_GRPASSIGNMENT_PANEL_TITLE, "Attribution de groupe"},        
        {CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,"Ici, l\'utilisateur peut sélectionner en option les groupes d\'utilisateurs auxquels le nouvel utilisateur appartiendra."},
        {CREATE_USER_CUSTOMACCESS_PANEL_TITLE, "Accès personnalisé"},
        {CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,"Sélectionnez les rôles et les groupes de ressources auxquels ils s\'\'appliquent pour l\'\'utilisateur {0} "},
        {CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,"Sélectionnez les groupes pour lesquels l\'utilisateur dispose de droits."},        
        {CREATE_USER_SUMMARY_PANEL_DESCRIPTION,"Vous avez spécifié les paramètres suivants pour ce compte utilisateur."},
        {EDIT_USER_WIZARD_TITLE,"Assistant Editer l\'utilisateur"}, 
        {WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION,"Bienvenue dans l\'assistant Editer l\'utilisateur."}, 
        {EDIT_USER_WIZARD_TITLE_WELCOME_JSP    ,"Cet assistant permet d\'éditer un compte utilisateur dans le registre système."}, 
        {EDIT_USER_WIZARD_GUIDE_WELCOME_JSP    ,"Cet assistant permet d\'éditer un compte utilisateur dans le registre système."},         
        {DELETE_USER_TASK_TITLE,"Supprimer..."},
        {DELETE_USER_TASK_DESC,"Retirez la configuration de compte utilisateur spécifiée."},  
        {DELETE_USER_CONFIRM,"Voulez-vous vraiment supprimer les comptes utilisateur suivants : {0} ?"},
        {REFRESH_USER_CONFIRM,"La régénération des utilisateurs va lancer la resynchronisation de toutes les données utilisateur. Cette opération va durer quelques minutes. Voulez-vous vraiment régénérer les utilisateurs ?"}, 
        {REFRESH_GROUP_CONFIRM,"La régénération des groupes d\'utilisateurs va lancer la resynchronisation de toutes les données de groupe d\'utilisateurs. Cette opération va durer quelques minutes. Voulez-vous vraiment régénérer les groupes d\'utilisateurs ?"}, 
        {REFRESH_USERCOLLECTION_TITLE,"Régénérer"},
        {REFRESH_USER_COLLECTION_TASK_DESC,"Régénérer les données utilisateur ou les données de groupe d\'utilisateurs"},  
        {LOCK_USER_TASK_TITLE,"Verrou"},
        {LOCK_USER_TASK_DESC,"Verrouillez la configuration de compte utilisateur spécifiée."},  
        {LOCK_USER_CONFIRM,"Voulez-vous vraiment verrouiller les comptes utilisateur suivants : {0} ?"},         
        {UNLOCK_USER_TASK_TITLE,"Déverrouiller"},
        {UNLOCK_USER_TASK_DESC,"Déverrouillez la configuration de compte utilisateur spécifiée."},  
        {UNLOCK_USER_CONFIRM,"Voulez-vous vraiment déverrouiller les comptes utilisateur suivants : {0} ?"},          
        {DELETE_GROUP_TASK_DESC,"Supprime les comptes de groupe sélectionnés du registre."},  
        {DELETE_GROUP_CONFIRM,"Voulez-vous vraiment supprimer les comptes de groupe suivants : {0} ?"},        
        {ID_MESSAGE_021,"ATKSEC021E Le nom d\'utilisateur est déjà utilisé."},
        {ID_MESSAGE_022,"ATKSEC022E Le mot de passe ne correspond pas au mot de passe de confirmation."}, 
        {ID_MESSAGE_023,"ATKSEC023E Le nom de groupe est déjà utilisé."},
        {ID_MESSAGE_024,"ATKSEC024E Date d\'expiration du compte incorrecte."},
        {ID_MESSAGE_025,"ATKSEC025E Aucune valeur n\'est indiquée pour la zone Ancien mot de passe."},
        {ID_MESSAGE_026,"ATKSEC026E Aucune valeur n\'est indiquée pour la zone Nouveau mot de passe ou Confirmer le nouveau mot de passe."},
        {ID_MESSAGE_027,"ATKSEC027E Mot de passe actuel incorrect."}, 
        {ID_MESSAGE_028,"ATKSEC028E Aucun rôle ou groupe de ressources n\'est encore sélectionné."},
        {ID_MESSAGE_029,"ATKSEC029E Aucun groupe de ressources n\'a été sélectionné."},
        {ID_MESSAGE_030,"ATKSEC030E Aucun groupe de ressources n\'a été sélectionné."},
        {ID_MESSAGE_031,"ATKSEC031E Le mot de passe entré ne respecte pas les critères de règles sur les mots de passe."},
        {ID_MESSAGE_032,"ATKSEC032I Le changement de mot de passe n\'est pas pris en charge sur ce registre."},     
        {CREATE_GROUP_WIZARD_TITLE,"Assistant Créer un groupe"},
        {WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION,"Bienvenue dans l\'assistant Créer un groupe."},
        {CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP   ,"Utilisez cet assistant pour créer des informations de compte de groupe dans le registre système."}, 
        {CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP    ,"Utilisez cet assistant pour créer des informations de compte de groupe dans le registre système."}, 
        {CREATE_GROUP_GENERAL_PANEL_TITLE,"Informations générales"},  
        {CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,"Fournissez les informations générales pour le groupe."},  
        {CREATE_GROUP_MEMBERSHIP_PANEL_TITLE,"Appartenance"},  
        {CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,"Entrez les informations d\'appartenance du groupe. Sélectionnez les utilisateurs devant être membres de ce groupe."}, 
        {CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE,"Affectation d\'accès"},
        {CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,"Sélectionnez les rôles et les groupes de ressources auxquels ils s\'\'appliquent pour le groupe {0} "},         
        {CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,"Vous avez spécifié les paramètres suivants pour ce compte de groupe."}, 
        {EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP    ,"Utilisez cet assistant pour modifier les informations de compte de groupe dans le registre système."},          
        {EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP    ,"Utilisez cet assistant pour modifier les informations de compte de groupe dans le registre système."},         
        {WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION,"Bienvenue dans l\'assistant Editer le groupe."},        
        {EDIT_GROUP_WIZARD_TITLE,"Assistant Editer le groupe"},   
        {EDIT_ROLE_WIZARD_TITLE,"Assistant Editer un rôle"},   
        {EDIT_ASSIGN_ROLE_WIZARD_TITLE,"Assistant Editer un rôle affecté - Modifie les groupes affectés au rôle ''{0}'' pour l\'\'utilisateur ''{1}''."},          
        {ASSIGN_ROLE_WIZARD_TITLE,"Assistant Affecter un rôle - {0} "},   
        {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE,"Groupes"},   
        {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION,"Sélectionne les groupes auxquels s\'applique le rôle."},   
        {WELCOME_TITLE,"Bienvenue"},
        {WELCOME_HEADING,"Bienvenue dans l\'Assistant Créer un rôle."},
        {WELCOME_USERCREATE_HEADING    ,"Bienvenue dans l\'assistant Créer un utilisateur."},
        {WELCOME_EDITUSER_HEADING,"Bienvenue dans l\'assistant Editer l\'utilisateur."},
        {WELCOME_GROUPCREATE_HEADING    ,"Bienvenue dans l\'assistant Créer un groupe."},     
        {ASSIGN_WELCOME_HEADING    ,"Bienvenue dans l\'Assistant Attribuer un rôle."},   
        {ASSIGN_EDIT_WELCOME_HEADING    ,"Bienvenue dans l\'Assistant Editer un rôle affecté."},               
        {WELCOME_DESCRIPTION ,"Cet assistant vous permet de créer un rôle. Un rôle est un ensemble de tâches, de workflows et de fonctionnalités d\'application associés à un ensemble de ressources qui peut être affecté aux utilisateurs. Une fois qu\'un rôle est attribué à un utilisateur, celui-ci a accès à toutes les fonctions des ressources associées qui définissent le rôle."},
        {ASSIGN_ROLE_WELCOME_DESCRIPTION    ,"Cet assistant vous aide à attribuer un rôle à un utilisateur.\n\n Pour attribuer un rôle à un utilisateur, vous devez sélectionnez le rôle, puis les groupes auxquels il s\'applique."},               
        {ROLES_TAB_DESCRIPTION  ,"Pour afficher les ressources auxquelles un rôle donné s\'applique pour ce groupe, sélectionnez le rôle dans le tableau ci-dessous."},
        {ROLES_TAB_DESCRIPTION_NEW  ,"Afin de supprimer un rôle pour un utilisateur, cliquez sur Supprimer. Vous ne pouvez supprimer que les rôles affectés et ne pouvez pas supprimer les rôles impliqués et les rôles par défaut."},       
        {WELCOME_SHOW_WELCOME ,"Afficher la page Bienvenue la prochaine fois."},        
        {NAME_TITLE ,"Nom"},
        {NAME_HEADING ,"Indiquez un nom et une description pour le rôle."},
        {NAME_FIELD ,"Nom :"},
        {FULLNAME_FIELD ,"Nom complet"}, 
        {USERNAME_FIELD,"Nom d\'utilisateur"},
        {USERNAME_FIELD_LDAP,"Nom d\'utilisateur (uid)"},
        {COMMON_NAME_FIELD_LDAP,"Nom usuel (cn)"},
        {LAST_NAME_FIELD_LDAP,"Nom de famille (sn)"},
        {PASSWORD_FIELD,"Mot de passe"},
        {CONFIRM_PASSWORD_FIELD,"Confirmer le mot de passe"},
        {EMP_ID,"ID Employé"},
        {DEPARTMENT,"Service"},
        {ADDRESS,"Adresse"},
        {ADDRESS1 ,"Adresse 1"}, 
        {ADDRESS2,"Adresse 2"},
        {LINUX_DAYS_EXP_AFT,"Si le mot de passe arrive à expiration, désactiver le compte après (jours)"},
        {LINUX_DAYS_MUST_CHG_PWD_AFT,"Le mot de passe doit être modifié après (jours)"},
        {LINUX_DAYS_MUST_KEEP_PWD,"Conserver le mot de passe pendant (jours)"},
        {LINUX_DAYS_WARN_BEFORE_PWD_EXP,"Envoyer un avertissement avant l\'expiration du mot de passe (jours)"},
        {LINUX_PWD_LAST_CHG,"Dernier mot de passe modifié"}, 
        {LINUX_PWD_EXP_DATE,"Date d\'expiration du compte"},     
        {LINUX_PROFILE_HEADER,"Interpréteur de commandes"},
        {LINUX_HOMEFOLDER_HEADER,"Dossier de base"},
        {LINUX_SCRIPT_PATH,"Interpréteur de commandes"},              
        {LINUX_HOMEDIR,"Répertoire de base"},      
        {ACCESS_LEVEL_ADMINISTRATOR,"Administrateur - des privilèges SMAdministrator sur toutes les ressources ont été affectés au nouvel utilisateur"}, 
        {ACCESS_LEVEL_MANAGER,"Gestionnaire - des privilèges SMManager sur toutes les ressources ont été affectés au nouvel utilisateur"},  
        {ACCESS_LEVEL_MONITOR,"Moniteur - des privilèges SMMonitor sur toutes les ressources ont été affectés au nouvel utilisateur"},  
        {ACCESS_LEVEL_USER,"Utilisateur - des privilèges SMUser sur toutes les ressources ont été affectés au nouvel utilisateur"},
        {ACCESS_LEVEL_CUSTOM,"Personnalisé"},  
        {ADMINISTRATOR,"Administrateur"},
        {SMMANAGER,"Gestionnaire"},
        {SMMONITOR,"Contrôleur"},
        {SMUSER,"Utilisateur"},                
        {MEMBERSHIP_HEADING,"Sélectionnez les utilisateurs devant être membres de ce groupe."},
        {GROUPNAME_FIELD,"Nom de groupe"},
        {GROUP_NAME_LDAP,"Nom de groupe (cn)"},
        {GROUP_DESCRIPTION_LDAP,"Description"},
        {DESCRIPTION_FIELD,"Description :"},
        {EMBEDDED_ROLE_TITLE,"Rôles imbriqués"},      
        {ROLES_TITLE,"Rôles"},                  
        {EMBEDDED_ROLE_HEADING,"Facultatif : Sélectionnez les rôles que ce rôle doit contenir."},
        {EMBEDDED_ROLE_TEXT,"Un rôle peut contenir des rôles précédemment créés.\n\n Sélectionnez les rôles imbriqués que ce rôle doit contenir, puis cliquez sur Suivant."},        
        {ASSIGN_ROLE_TEXT   ,"Dans le tableau, sélectionnez un rôle existant à attribuer."},            
        {PERMISSIONS_OTHER_CATEGORY,"Autre"},           
        {TYPE_TITLE,"Type"},
        {TYPE_HEADING,"Sélectionnez le type de droits d\'accès que le rôle doit contenir."},
        {TYPE_TEXT,"Un rôle peut être associé à un seul type de droits d\'accès : tâche ou ressource.\n\nSélectionnez le type de rôle que vous souhaitez créer, puis cliquez sur Suivant."},
        {TASK_ROLE_TYPE   ,"Type de rôle Tâche"},
        {RESOURCE_ROLE_TYPE,"Type de rôle Ressource"},    
        {PERMISSIONS_TITLE,"Droits d\'accès"},        
        {PERMISSIONS_HEADING,"Sélectionnez les droits d\'accès pour le rôle."},
        {PERMISSIONS_TASK_TEXT,"Sélectionnez les droits d\'accès de tâche à affecter à ce nouveau rôle."},
        {PERMISSIONS_TEXT,"Sélectionnez les droits d\'accès aux tâches, aux workflows et aux applications à attribuer à ce nouveau rôle."},
        {AVAILABLE_PERMISSIONS_FIELD,"Droits d\'accès disponibles :"},
        {SELECTED_PERMISSIONS_FIELD,"Droits d\'accès sélectionnés :"},
        {AVAILABLE_RESOURCE_GROUPS_FIELD,"Groupes disponibles :"},
        {SELECTED_RESOURCE_GROUPS_FIELD,"Groupes sélectionnés :"},
        {SUMMARY_TITLE,"Récapitulatif"},
        {SUMMARY_HEADING ,"Un rôle contenant les autorisations suivantes est créé lorsque vous cliquez sur Terminer."}, 
        {ASSIGN_SUMMARY_HEADING,"Vous avez effectué les sélections suivantes."},
        {ASSIGN_SUMMARY_DESCRIPTION   ,""},  
        {ASSIGN_SUMMARY_ROlES,"Rôles :"}, 
        {ASSIGN_SUMMARY_GROUPS,"Groupes :"},    
        {TYPE_FIELD,"Type :"}, 
        {PERMISSIONS_FIELD,"Droits d\'accès :"},           
        {NESTED_ROLES_FIELD,"Rôles imbriqués :"}, 
        {USER_FIELD,"Utilisateur :"},   
        {ASSIGN_USER_ACCESS_PAGE_TITLE,"Attribuer un accès utilisateur"},	    
        {ROLE_TYPE_SYSTEM_DEFINED,"Défini par le système"},
        {ROLE_TYPE_ADMIN_DEFINED,"Défini par l\'administrateur"},
        {ROLE_TYPE_NESTED,"Imbriqué"},
        {ROLE_TYPE_SINGLE_ROLE,"Unique"},                
        {ROLE_TYPE_ASSIGNED_BY_DEFAULT,"Rôle attribué par défaut"},
        {ROLE_TYPE_ASSIGNED_BY_INHERITANCE,"Rôle hérité par appartenance à un groupe"},
        {ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR,"Rôle attribué par l\'administrateur"},     
        {ASSIGN_USER_ACCESS_PAGE_DESC,"Sélectionnez un ou plusieurs rôles à attribuer à cet utilisateur."},   
        {DELETE_ROLE_CONFIRMATION,"Vous avez choisi de supprimer ce rôle. Les utilisateurs affectés à ce rôle n\'auront plus accès aux droits d\'accès définis par celui-ci. Cliquez sur Supprimer pour supprimer le rôle ou sur Annuler pour le conserver."}, 
        {DELETE_ROLES_CONFIRMATION,"Vous avez choisi de supprimer ces rôles. Les utilisateurs affectés à ces rôles n\'auront plus accès aux droits d\'accès définis par ceux-ci. Cliquez sur Supprimer pour supprimer les rôles ou sur Annuler pour les conserver."},                 
        {REMOVE_ROLE_CONFIRMATION,"Le retrait de ce rôle va entraîner le retrait de toutes les combinaisons de groupes de ressources actuellement affectées au rôle. L\'utilisateur n\'aura plus accès aux droits d\'accès définis par le rôle. Cliquez sur OK pour retirer le rôle de cet utilisateur, ou sur Annuler pour le conserver."},         
        {REMOVE_ROLE_CONFIRMATION_USERGROUP,"Le retrait de ce rôle va entraîner le retrait de toutes les combinaisons de groupes de ressources actuellement affectées au rôle. Le groupe d\'utilisateurs n\'aura plus accès aux droits d\'accès définis par le rôle. Cliquez sur OK pour retirer le rôle de ce groupe d\'utilisateurs, ou sur Annuler pour le conserver."},                
        {REMOVE_ROLES_CONFIRMATION,"Le retrait de ces rôles va entraîner le retrait de toutes les combinaisons de groupes de ressources actuellement affectées aux rôles. L\'utilisateur n\'aura plus accès aux droits d\'accès définis par le rôle. Cliquez sur OK pour retirer les rôles de cet utilisateur, ou sur Annuler pour les conserver."},           
        {REMOVE_ROLES_CONFIRMATION_USERGROUP,"Le retrait de ces rôles va entraîner le retrait de toutes les combinaisons de groupes de ressources actuellement affectées aux rôles. Le groupe d\'utilisateurs n\'aura plus accès aux droits d\'accès définis par le rôle. Cliquez sur OK pour retirer les rôles de ce groupe d\'utilisateurs, ou sur Annuler pour les conserver."},           
        {MODIFY_ROLE_RELOGIN_INFORMATION,"Important : Si vous avez modifié votre profil utilisateur ou les rôles ou groupes auxquels vous êtes associé, vous devez vous déconnecter de {0} puis vous reconnecter pour voir les modifications."},         
        {VIEW_ROLE_DESCRIPTION_TEXT,"Afficher les autorisations de {0} ."},        
        {COPY_ROLES_TO_USER_DESCRIPTION_TEXT, "Vous pouvez copier les affectations de rôle de la liste d\'un utilisateur existant vers un autre utilisateur. Dans la liste déroulante, sélectionnez l\'utilisateur vers lequel copier les rôles."},   
        {COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT, "Vous pouvez copier les affectations de rôle de la liste d\'un utilisateur existant vers un autre utilisateur. Dans la liste déroulante, sélectionnez l\'utilisateur vers lequel copier le rôle."},   
        {COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT, "Vous pouvez copier les affectations de rôle d\'un utilisateur existant vers un autre utilisateur. Dans la liste déroulante, sélectionnez l\'utilisateur vers lequel copier les rôles, puis sélectionnez ces derniers."},              
        {COPY_ROLES_TO_USER_FROM_USER_TEXT, "Copier à partir de :"},         
        {COPY_ROLES_TO_USER_TO_USER_TEXT, "Copier vers :"},              
        {OK_BUTTON_TEXT, "OK"},        
        {RESET_PASSWORD_MESSAGE  ,"Sélectionnez Générer un mot de passe pour générer de manière aléatoire un nouveau mot de passe pour l\'\'utilisateur {0} "},
        {NEW_PASSWORD_MESSAGE  ,"Le mot de passe de l\'utilisateur a été modifié à la valeur ci-dessus. Enregistrez-le car vous ne pourrez plus le récupérer après avoir fermé la fenêtre"},
        {GENERATE_PASSWORD_BUTTON_TEXT  ,"Générer un mot de passe"},           
        {CLOSE_BUTTON_TEXT  ,"Fermer"},            
        {REMOVE_BUTTON_TEXT  ,"Retirer"},   
        {DELETE_BUTTON_TEXT  ,"Supprimer"},               
        {SELECTED_GROUPS_TEXT   ,"Groupes de ressources sélectionnés (remarque : la sélection d\'un groupe parent n\'affecte pas automatiquement l\'accès à ses enfants)"},  
        {ALL_RESOURCES_TEXT   ,"Tous les groupes de ressources"},
        {ALL_GROUPS_SELECTED_TRUE_TEXT   ,"Tous les groupes : true"},  
        {ALL_GROUPS_SELECTED_FALSE_TEXT   ,"Tous les groupes : false"},  
        {LOCKED_RESOURCES_HOME_LABEL   ,"Aucun accès aux systèmes"},          
        {PARTIAL_LOCKED_RESOURCES_HOME_LABEL   ,"Accès partiel aux systèmes"},
        {UNLOCKED_RESOURCES_HOME_LABEL   ,"Accès complet aux systèmes"},
        {PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL   ,"Aucun accès et accès partiel aux systèmes"},          
        {ALL_PERMISSIONS_RADIO_LABEL       ,"Tous les droits d\'accès"},
        {SELECTED_PERMISSIONS_RADIO_LABEL       ,"Droits d\'accès sélectionnés"},
        {MY_PERMISSIONS_LABEL   ,"Mes droits d\'accès"}, 
        {ALL_PERMS_SELECTED_TEXT       ,"Tous les droits d\'\'accès : {0} "},        
        {ALL_T_PERMISSIONS_RADIO_LABEL       ,"Tous les droits d\'accès de tâche"}, 
        {SELECTED_T_PERMISSIONS_RADIO_LABEL       ,"Droits d\'accès de tâche sélectionnés"},          
        {ALL_T_PERMS_SELECTED_TEXT       ,"Tous les droits d\'\'accès de tâche : {0} "},         
        {ALL_O_PERMISSIONS_RADIO_LABEL       ,"Tous les CLI et autres droits d\'accès"},  
        {SELECTED_O_PERMISSIONS_RADIO_LABEL       ,"CLI et autres droits d\'accès sélectionnés"},  
        {ALL_O_PERMS_SELECTED_TEXT       ,"Tous les droits d\'\'accès de l\'\'interface de ligne de commande et autres droits d\'\'accès : {0} "},            
        {ALL_T_PERMS_SUM_SELECTED_TEXT       ,"Droits d\'\'accès de tâche : {0} "},  
        {ALL_O_PERMS_SUM_SELECTED_TEXT       ,"Droits d\'\'accès CLI et autres droits d\'\'accès : {0} "}, 
        {END_USER_SESSION_CONFIRM, "Vous avez choisi de mettre fin à la session de cet utilisateur. Cette session va prendre fin et l\'utilisateur devra se reconnecter. Cliquez sur Terminer session pour déconnecter cet utilisateur ou sur Annuler pour que l\'utilisateur reste connecté."},
        {END_USER_SESSIONS_CONFIRM, "Vous avez choisi de mettre fin aux sessions de cet utilisateur. Ces sessions vont prendre fin et l\'utilisateur devra se reconnecter. Cliquez sur Terminer sessions pour déconnecter cet utilisateur ou sur Annuler pour que l\'utilisateur reste connecté."},
        {END_USER_SESSION_BUTTON_TEXT, "Terminer session"},
        {END_USER_SESSIONS_BUTTON_TEXT, "Terminer sessions"},  
        {AUTHUSERGP ,"Autoriser des groupes d\'utilisateurs"},
        {AUTH_USER_GROUPS_WIZARD_TITLE ,"Assistant d\'autorisation de groupes d\'utilisateurs"},
        {AUTHUSERGP_WELCOME_HEADING   ,"Bienvenue dans l\'assistant d\'autorisation de groupes d\'utilisateurs"
        }, 
        {USER_VIEW_AUTH_INSTRUCTIONS   ,"Vous pouvez permettre à des groupes d\'\'utilisateurs non autorisés d\'\'accéder à {0} Server. Vous pouvez également faire en sorte que des groupes d\'\'utilisateurs disposant de droits d\'\'accès ne puissent plus y accéder."
        },
        {USER_GROUPS,"Groupes d\'utilisateurs"},  
        {AUTHORIZE   ,"Autoriser des groupes..."},      
        {AUTH_USER_GROUPS_WELCOME_DESCRIPTION,"Cet assistant vous permet d\'\'autoriser les groupes d\'\'utilisateurs existants à accéder à {0} Server. Vous pouvez autoriser un ou plusieurs groupes d\'\'utilisateurs."
        },        
        {AUTH_USER_GROUPS_INSTRUCTION,"Pour autoriser des groupes d\'utilisateurs, sélectionnez-les dans la liste. Si des groupes d\'utilisateurs ne sont pas répertoriés, entrez leur nom dans la zone Groupes d\'utilisateurs. Séparez leur nom par une virgule."      
        },           
        {MY_PERMISSIONS_INSTRUCTION  ,"Affiche tous les droits d\'accès de l\'utilisateur de l\'interface Web Systems Director."
        },    
        {MY_PERMISSIONS_DESCRIPTION,"Afficher tous les droits de l\'utilisateur Systems Director."
        },                 
        {AUTH_USER_GROUPS_TEXT   ,"Groupes d\'utilisateurs :"
        },
        {AUTH_USER_GROUPS_EXAMPLE   ,"(par exemple, User Group1,User Group2,User Group3)"
        },            
        {SELECT_USERGP_TEXT,"Sélectionnez un ou plusieurs groupes d\'utilisateurs dans la liste suivante."
        },             
        {AUTH_USER_GROUPS_DISPLAY_INFO,"Cette liste affiche un maximum de dix groupes d\'utilisateurs. Pour autoriser d\'autres groupes d\'utilisateurs, entrez leur nom dans la zone Groupes d\'utilisateurs."  
        }, 
        {AUTH_SUMMARY_HEADING,"Les groupes d\'utilisateurs suivants ont été sélectionnés :"
        },                              
        {AUTH_SUMMARY_HELP,"Après avoir autorisé des groupes d\'\'utilisateurs à accéder à {0} Server, vous pouvez leur affecter des rôles et des utilisateurs."
        },            
        {REMOVE_USERGP  ,"Supprimer l\'autorisation d\'un groupe"
        },    
        {REMOVE_USERGP_DESC,"Supprimer l\'autorisation d\'un groupe d\'utilisateurs"
        }, 
        {REMOVE_USERGP_CONFIRM1,"Voulez-vous vraiment supprimer l\'\'autorisation pour le groupe d\'\'utilisateurs ''{0}'' {1} ?"
        }, 
        {REMOVE_USERGP_CONFIRM2,"Les utilisateurs affectés à ce groupe n\'\'auront plus accès à {0} Server."
        }, 
        {REMOVE_USERGP_WARNING, "Avertissement : l'autorisation ne sera pas supprimée pour les sous-groupes qui ont été explicitement autorisés avant l'autorisation du groupe parent."
        },        
        {EDIT_GROUP_TASK_TITLE, "Editer..."},
        {DELETE_GROUP_TASK_TITLE, "Supprimer..."},
        {CREATE_GROUP_TASK_TITLE, "Créer un groupe..."},        
        {CREATE_USER_TASK_TITLE ,"Créer..."},
        {CREATE_USER_TASK_DESC ,"Créer un utilisateur."},
        {CREATE_GROUP_TASK_DESC ,"Crée un groupe."},        
        {EDIT_GROUP_TASK_DESC ,"Modifie un groupe."},
        {NO_EXTENDEDATTR_USER_GP ,"Cet utilisateur ou ce groupe ne comporte aucun attribut étendu."},
        {ID_MESSAGE_001	,"ATKSEC001E Impossible de créer le rôle."},
        {ID_MESSAGE_002	,"ATKSEC002E L\'opération d\'affectation du rôle a échoué."}, 
        {ID_MESSAGE_010	,"ATKSEC010E Le nom ne peut pas être vide."},
        {ID_MESSAGE_011	,"ATKSEC011E Ce nom est déjà utilisé."},
        {ID_MESSAGE_012	,"ATKSEC012E Le rôle doit contenir au moins une autorisation."},
        {ID_MESSAGE_013	,"ATKSEC013E Sélectionnez un rôle à attribuer."}, 
        {ID_MESSAGE_014	,"ATKSEC014E La longueur du nom de rôle est supérieure à la valeur maximale autorisée (128 caractères)."}, 	    
        {ID_MESSAGE_201	,"ATKSEC201E Sélectionnez au moins un rôle à copier vers l\'utilisateur sélectionné."},
        {ID_MESSAGE_202	,"ATKSEC202E Echec de copie du rôle vers l\'utilisateur."}, 
        {ID_MESSAGE_203	,"ATKSEC203E Aucun rôle pouvant être copié n\'est attribué à l\'utilisateur sélectionné."},                 
        {ID_MESSAGE_301	,"ATKSEC301I Rôle copié vers l\'utilisateur."},   
        {ID_MESSAGE_302	,"ATKSEC302I Affectations de rôle copiées vers l\'utilisateur cible. Les affectations de rôle auxquelles les rôles s\'appliquent ont également été copiées vers l\'utilisateur cible."},        
        {ID_MESSAGE_303	,"ATKSEC303I Affectations de rôle copiées vers l\'utilisateur cible. Les affectations de ressource auxquelles les rôles s\'appliquent n\'ont pas été copiées. Pour affecter les ressources auxquelles les rôles s\'appliquent, cliquez sur Sécurité, sélectionnez Utilisateurs, puis sélectionnez l\'utilisateur cible. Dans la page Propriétés, cliquez sur l\'onglet Rôle puis sur Affecter le groupe."},                         
        {ID_MESSAGE_502	,"ATKSEC502E Impossible d\'éditer le rôle."},  
        {ID_MESSAGE_503	,"ATKSEC503E Impossible de copier le rôle."},
        {ID_MESSAGE_504	,"ATKSEC504E Le groupe d\'utilisateurs que vous avez entré n\'est pas valide."},
        {ID_MESSAGE_505	,"ATKSEC505E Aucun groupe d\'utilisateurs spécifié."},  
        {ID_MESSAGE_506	,"ATKSEC506I L\'autorisation du groupe d\'utilisateurs a été supprimée avec succès."},
        {ID_MESSAGE_507	,"ATKSEC507E L\'autorisation du groupe d\'utilisateurs n\'a pas pu être supprimée."},         	    
        {USER_CREATION_FAILURE_OS,"ATKSEC600E Impossible de créer l\'utilisateur dans le registre du système d\'exploitation."},
        {USER_DELETION_FAILURE_OS,"ATKSEC601E Impossible de supprimer l\'utilisateur à partir du registre du système d\'exploitation."},
        {USER_UPDATION_FAILURE_OS,"ATKSEC602E Impossible de mettre à jour les propriétés de l\'utilisateur dans le registre du système d\'exploitation."},    
        {USERGP_CREATION_FAILURE_OS,"ATKSEC603E Impossible de créer le groupe d\'utilisateurs dans le registre du système d\'exploitation."},
        {USERGP_DELETION_FAILURE_OS,"ATKSEC604E Impossible de supprimer le groupe d\'utilisateurs à partir du registre du système d\'exploitation."},
        {USERGP_UPDATION_FAILURE_OS,"ATKSEC605E Impossible de mettre à jour les propriétés du groupe d\'utilisateurs dans le registre du système d\'exploitation."},
        {USER_CREATION_FAILURE_LDAP,"ATKSEC606E Impossible de créer l\'utilisateur dans LDAP."}, 
        {USER_UPDATION_FAILURE_LDAP,"ATKSEC607E Impossible de mettre à jour les propriétés de l\'utilisateur dans LDAP."},  
        {USER_DELETION_FAILURE_LDAP,"ATKSEC608E Impossible de supprimer l\'utilisateur de LDAP."},           
        {USERGP_CREATION_FAILURE_LDAP,"ATKSEC609E Impossible de créer le groupe d\'utilisateurs dans LDAP."},          
        {USERGP_UPDATION_FAILURE_LDAP,"ATKSEC610E Impossible de mettre à jour les propriétés du groupe d\'utilisateurs dans LDAP."},
        {USERGP_DELETION_FAILURE_LDAP,"ATKSEC611E Impossible de supprimer le groupe d\'utilisateurs de LDAP."},  
        {USERGP_GET_FAILURE_LDAP,"ATKSEC612E Impossible d\'extraire les propriétés du groupe d\'utilisateurs à partir de LDAP."},
        {USERGP_GET_FAILURE_OS,"ATKSEC613E Impossible d\'extraire les propriétés du groupe d\'utilisateurs à partir du registre du système d\'exploitation."},
        {USER_GET_FAILURE_LDAP,"ATKSEC614E Impossible d\'extraire les propriétés de l\'utilisateur à partir de LDAP."}, 
        {USER_GET_FAILURE_OS,"ATKSEC615E Impossible d\'extraire les propriétés de l\'utilisateur à partir du registre du système d\'exploitation."}, 
        {USER_REGISTRY_IMPLNF,"ATKSEC616E Une erreur est survenue lors de l\'obtention du descripteur de service de gestion des utilisateurs."},
        {PARSE_ERROR,"ATKSEC617E Une erreur est survenue lors de l\'analyse des fichiers de propriétés utilisateur et groupe d\'utilisateurs."},
        {META_DATA_NF,"ATKSEC618E Fichier de propriétés utilisateur et groupe d\'utilisateurs introuvable."},
        {USER_UPDATION_FAILURE_LDAPOS,"ATKSEC619E Impossible de mettre à jour l\'utilisateur dans LDAP ou sur le système d\'exploitation."}, 
        {USER_DELETION_FAILURE_LDAPOS,"ATKSEC620E Impossible de supprimer l\'utilisateur de LDAP ou du système d\'exploitation."},       
        {USERGP_CREATION_FAILURE_LDAPOS,"ATKSEC621E Impossible de créer un groupe d\'utilisateurs dans LDAP ou sur le système d\'exploitation."},  
        {USERGP_UPDATION_FAILURE_LDAPOS,"ATKSEC622E Impossible de mettre à jour le groupe d\'utilisateurs dans LDAP ou sur le système d\'exploitation."},  
        {USERGP_DELETION_FAILURE_LDAPOS,"ATKSEC623E Impossible de supprimer le groupe d\'utilisateurs de LDAP ou du système d\'exploitation."},  
        {USER_GET_FAILURE_LDAPOS,"ATKSEC624E Impossible d\'obtenir les détails de l\'utilisateur."}, 
        {USERGP_GET_FAILURE_LDAPOS,"ATKSEC625E Impossible d\'obtenir les détails du groupe d\'utilisateurs."},  
        {LDAP_OR_OS_NOT_INITALIZED,"ATKSEC626E Le registre LDAP et le registre du système d\'exploitation ne sont pas configurés."},         
        {ID_MESSAGE_304	,"ATKSEC629W Groupe de ressources et sélection de rôle redondants."}, 
        {MESSAGE_PASSWORD_NULL,"ATKSEC508E Impossible de créer l\'utilisateur car le mot de passe est associé à la valeur null."},
        {RESOURCE_PROMPT_LABEL ,"Groupes de ressources"},  
        {ASSIGNED_ROLE_PROMPT_LABEL ,"Rôles affectés"}, 
        {ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION,"Sélectionnez les rôles et les groupes de ressources auxquels ces rôles s\'\'appliquent pour l\'\'utilisateur/le groupe {0} "},
        {EXTENDED_USER_ATTRIBUTES ,"Attributs étendus"},   
        {EXTENDED_USER_ATTRIBUTUTES_DESC ,"Propriétés étendues de l\'utilisateur."},        
        {ID_MESSAGE_305	,"ATKSEC630E La valeur de \" Le mot de passe doit être modifié après (jours) \" n\'\'est pas comprise dans l\'\'intervalle d\'\'entiers compris entre 1 et {0} . Entrez une valeur valide, puis relancez l\'\'opération. Pour afficher ou modifier les règles en cours sur les mots de passe, utilisez la commande smcli cfgpwdpolicy."},
        {NON_DECIMAL_CONVERT_ERROR	,"ATKCOR002E La valeur de \'\'{0}\'\' n\'\'est pas valide."},
        {ID_MESSAGE_033	,"ATKSEC033E Un rôle par défaut et une combinaison de groupe de ressources ne peuvent pas être supprimés pour l\'utilisateur."}        
    };  
}
