/*
 * Maps string keys to display texts for one locale by extending ListResourceBundle. Each public
 * key constant holds its own identifier as its value, and the private contents table pairs that
 * key with its localized text. A caller asks ResourceBundle for the base bundle name with the
 * zh_CN locale, and the JDK's naming convention picks this class from its _zh_CN suffix.
 * ListResourceBundle then reads the table through getContents the first time a key is looked up,
 * and later getString or getObject calls are served from the map it builds. Several texts carry
 * {0} or {1} tokens that this class never fills in, so substituting them is up to whoever formats
 * the string it looks up.
 */
package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves getContents as the only method to supply. Key enumeration,
 * lookup by key and falling back to a parent bundle when a key is absent all come from the JDK
 * classes. The class has no instance fields, and its table is built once when the class is
 * initialized, so every instance serves the same pairs.
 */
public class UsmiSecurityResources_zh_CN extends ListResourceBundle{


	/**
	 * The three literals joined with + form a constant expression, so the compiler folds them into
	 * one compile-time String. The notice has no row in contents, so a bundle lookup by its text
	 * fails and it can only be read through the field itself.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor " +
	"© Copyright Example Vendor 2007, 2013 All Rights Reserved US Government Users Restricted Rights - " +
	"Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	

	public static final String CLASS_NAME = "com.ibm.usmi.console.security.UsmiSecurityResources_zh_CN";
	
  /**
   * General
   */
	
	//Properties for Listview
  public static final String NAME = "NAME";
  /**
   * The key constants here use their own identifier as their String value, and that value is what
   * contents and callers match on. Because they are public static final Strings with constant
   * initializers, Java copies the value into each referencing class when that class is compiled.
   * Changing a value here without recompiling those callers leaves them looking up the old key.
   */
  public static final String CATEGORY = "CATEGORY";  
  public static final String DOMAIN = "DOMAIN";
  public static final String STATE = "STATE"; 
  /**
   * STATE, STATE_ACTIVE, STATE_OFFLINE and STATE_LOCKED are separate keys, so each state label can
   * be translated or changed without touching the others. Callers pick which key to show; this
   * class holds no state logic.
   */
  public static final String STATE_ACTIVE = "STATE_ACTIVE"; 
  /**
   * This text ends in "({0})", which has to be filled in before display. Formatted with
   * java.text.MessageFormat and the argument 3, the parentheses show 3. An Integer such as 1234 is
   * formatted with the formatter locale's grouping, giving 1,234 for zh_CN. A String argument is
   * inserted unchanged.
   */
  public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER"; 
  public static final String STATE_OFFLINE = "STATE_OFFLINE"; 
  public static final String STATE_LOCKED = "STATE_LOCKED"; 
  /**
   * DESCRIPTION here and DESCRIPTION_FIELD further down are different keys with different texts.
   * Using one in place of the other still resolves, but to a different string.
   */
  public static final String DESCRIPTION = "DESCRIPTION";
   
  //Properties for Details
  public static final String FULL_NAME = "FULL_NAME";
  /**
   * FULL_NAME and the later FULLNAME_FIELD are spelled differently and map to separate rows. A
   * caller has to use the exact key string it means, because lookup is case-sensitive and ignores
   * no characters.
   */
  public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

  //Properties for LDAP
  public static final String PHONE_NUMBER = "PHONE_NUMBER";
  /**
   * The phone, pager, fax, country and postal keys each map to one fixed label. None of them take
   * a placeholder, so getString output can be shown as is.
   */
  public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
  public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
  public static final String PAGER_NUMBER = "PAGER_NUMBER";
  /**
   * The _LDAP suffix is part of the key text, so FAX_FIELD_LDAP and any key without the suffix are
   * unrelated entries as far as the bundle is concerned.
   */
  public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP"; 
  public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP"; 
  public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP"; 
 
  /**
   * Two keys that carry session login labels. Both are plain labels with no {n} tokens, so the
   * date or address itself has to be shown beside the label, not inside it.
   */
  public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
  public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
  
  /**
   * The double space after String in the next two declarations does not affect anything; only the
   * literal values matter for lookup.
   */
  public static final String  USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
  public static final String  ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";
  
  /**
   * CHANGE_PASSWORD and CHANGE_PASSWORD_DESCRIPTION pair a short title with a longer sentence.
   * RESET_PASSWORD and GENERATE_PASSWORD are independent keys, even though
   * GENERATE_PASSWORD_BUTTON_TEXT further down has the same text as GENERATE_PASSWORD.
   */
  public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
  public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION"; 
  public static final String RESET_PASSWORD = "RESET_PASSWORD";
  public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
  
  /**
   * ROLES and ROLE map to byte-for-byte identical texts, as do several other pairs below. Keeping
   * separate keys lets one of them be reworded later without changing the other screen.
   */
  public static final String ROLES = "ROLES";
  public static final String ROLE = "ROLE";
  /**
   * ROLE_LABEL differs from ROLE only by one extra trailing character in its value. Call sites
   * that want the label form must ask for ROLE_LABEL, not build it by adding characters to ROLE.
   */
  public static final String ROLE_LABEL = "ROLE_LABEL";
  /**
   * This description key and RESOURCE_GROUPS_LABEL carry complete texts with no placeholders, so
   * nothing is substituted into them.
   */
  public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
  public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
  public static final String TASK = "TASK";
  public static final String RESOURCE = "RESOURCE";
   
  /**
   * USERS and USERS_TAB_TITLE resolve to the same escape sequence, and GROUP and GROUPS_TAB_TITLE
   * do the same. The tab keys can therefore diverge from the list labels later without any change
   * to callers.
   */
  public static final String USERS = "USERS";
  public static final String USER_TYPE = "USER_TYPE";
  public static final String INDIVIDUAL = "INDIVIDUAL";
  /**
   * INDIVIDUAL and GROUP are the two labels for the USER_TYPE column. The bundle holds only the
   * labels; deciding which one applies to an entry happens elsewhere.
   */
  public static final String GROUP = "GROUP";
  
  /**
   * USER_ROLES and ROLE_PROMPT have identical values in contents. Either key works for a caller
   * that only needs that text today.
   */
  public static final String USER_ROLES = "USER_ROLES"; 
  public static final String ROLE_PROMPT = "ROLE_PROMPT"; 
  /**
   * The value of ADD_BUTTON ends in a space and a > sign written in plain ASCII, which stays the
   * same in every rendering. REMOVE_BUTTON has no matching arrow.
   */
  public static final String ADD_BUTTON = "ADD_BUTTON"; 
  /**
   * REMOVE_BUTTON and REMOVE_BUTTON_TEXT resolve to the same text, so either one produces the same
   * label for now.
   */
  public static final String REMOVE_BUTTON = "REMOVE_BUTTON";
  
  public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
  public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
  /**
   * GROUP_MEMBERSHIP and GROUP_MEMBERS are distinct keys with distinct values. A lookup by the
   * wrong one still succeeds, so a mix-up will not show up as a MissingResourceException.
   */
  public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
  public static final String GROUP_MEMBERS = "GROUP_MEMBERS";

  //Properties Tab
  public static final String PROPERTIES = "PROPERTIES";
  /**
   * SYSTEM_SUPPLIED and PROPERTIES are plain labels with no tokens.
   */
  public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
  
  //Button
  public static final String YES = "YES";
  /**
   * YES, NO, FINISH, CANCEL and OK are button captions. OK and the later OK_BUTTON_TEXT hold the
   * same text under two keys.
   */
  public static final String NO = "NO";
  public static final String FINISH = "FINISH";
  public static final String CANCEL = "CANCEL";
  /**
   * Because OK is also a common word, code that builds keys dynamically could hit this row by
   * accident. Lookup is exact, so only the string OK with this exact case matches.
   */
  public static final String OK = "OK";
    
  /**
   * ACTIVE_SESSIONS and USER_SESSION_PROPERTY_TAB_TASK_TITLE map to identical texts. Changing one
   * leaves the other as it is.
   */
  public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";
  
  
  
  /**
   * The key is spelled ACESS, and callers must use exactly that spelling. A lookup for a
   * differently spelled key goes to the parent bundle if there is one, and getString throws
   * MissingResourceException if no bundle in the chain has it.
   */
  public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
  public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
  
  /**
   * The _TITLE and _DESC pairs from here on follow one shape. The titles are short, some end in an
   * ASCII ellipsis of three dots, and each description is a full sentence.
   */
  public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
  public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
  
  /**
   * Copy-role-to-user keys; neither text has a placeholder, so the source and target users are not
   * named inside these strings.
   */
  public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
  public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
  
  /**
   * REMOVE_ROLE_FROM_USER_TASK_TITLE is a short title ending in three dots. The description names
   * the action but not the role, because the text has no token.
   */
  public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
  public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
  
  /**
   * COPY_ROLE_TASK_TITLE and COPY_ROLE_TASK_DESC describe creating a role from a selected one. The
   * name for the new role comes from CREATE_ROLE_LIKE_NAME below.
   */
  public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
  public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
  /**
   * The value begins with {0} followed by a space and then fixed text. Formatted with
   * MessageFormat and the argument Auditor, the result starts with Auditor and a space, then the
   * fixed text. Without an argument, MessageFormat leaves the literal {0} in place.
   */
  public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";

  /**
   * The role create, delete and edit titles are separate keys. EDIT_ROLE_TASK_TITLE,
   * EDIT_RESOURCE_GROUPS_TASK_TITLE and EDIT_USER_TASK_TITLE all map to the same text.
   */
  public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
  public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
  
  public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
  public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
  
  public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
  public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
  
  /**
   * The resource-group edit title reuses the same text as the role edit title, while its
   * description differs. Screens that show both titles need the description to tell them apart.
   */
  public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
  public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";
  
  public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
  public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";
  
  /**
   * The old, new and confirm password field labels are independent keys. The matching error texts
   * are the ID_MESSAGE_022, ID_MESSAGE_025, ID_MESSAGE_026 and ID_MESSAGE_027 rows.
   */
  public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
  public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
  public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";
  
  /**
   * ASSIGN_ROLE_TASK_TITLE and ASSIGN_ROLE_TASK_DESC are declared apart, with the role view keys
   * between them. In contents they keep the same order. ListResourceBundle does not depend on row
   * order, so reordering either list changes no lookup.
   */
  public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
  public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
  public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
  public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
  
  
  /**
   * The copy-existing-role keys have no placeholder, so the role and user being copied are not
   * named in the texts.
   */
  public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
  public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";
  
  /**
   * Set-as-default and set-as-not-default form two title and description pairs. The _NOT_ key is
   * an unrelated string, not a negation the bundle derives.
   */
  public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
  public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
  
  public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
  public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
  
  /**
   * END_USER_SESSION_TASK_TITLE and END_USER_SESSIONS_TASK_TITLE differ only by the three trailing
   * dots in the second value.
   */
  public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE"; 
  public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";
  public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
  /**
   * USER_SESSION_PROPERTY_TAB_TASK_TITLE repeats the text of ACTIVE_SESSIONS under a key of its
   * own.
   */
  public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE"; 

  /**
   * REQUIRED_FIELD is a single marker label. The bundle does not enforce which fields are
   * required.
   */
  public static final String REQUIRED_FIELD = "REQUIRED_FIELD"; 
  
	//Role wizard
  public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
  /**
   * CREATE_USER_WIZARD_TITLE is declared under the role wizard heading, next to
   * CREATE_ROLE_WIZARD_TITLE. Where it sits in the file makes no difference to lookup.
   */
  public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";  
  
  public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
  /**
   * CREATE_USER_WIZARD_TITLE_WELCOME_JSP and CREATE_USER_WIZARD_GUIDE_WELCOME_JSP carry identical
   * values in contents. The edit-user and group welcome pairs below repeat the same pattern.
   */
  public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
  public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
  /**
   * CREATE_USER_WIZARD_SHOW_WELCOME_JSP and the later WELCOME_SHOW_WELCOME differ by one trailing
   * character in their values. Callers that need the form with the trailing character must use
   * WELCOME_SHOW_WELCOME.
   */
  public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
  
  public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
  public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
  
  /**
   * The two TOC titles differ only in the trailing ASCII digit, 1 or 2, in their values.
   * CREATE_USER_USERPROPERTIES_PANEL_TITLE is the same text without a digit.
   */
  public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
  public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
  public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
  
  public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
  
  /**
   * Account settings panel title and description; both are fixed text with no placeholders.
   */
  public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
  public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
  
  /**
   * CREATE_USER_OS_SETTINGS_WIZARD_TITLE and CREATE_USER_OS_SETTINGS_PANEL_TITLE have identical
   * values, so switching between them changes no visible text today.
   */
  public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
  public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
  public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
  
  /**
   * The user access wizard keys have no placeholder in their values.
   * CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION is a separate sentence meant to appear under the
   * main description.
   */
  public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
  public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
  public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
  
  /**
   * Group assignment panel texts; neither value contains a placeholder.
   */
  public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
  public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
  
  public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
  /**
   * CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION contains {0} partway through the sentence.
   * Formatted with the argument jsmith, the name takes that position. Left unformatted, the
   * literal {0} shows up in the page.
   */
  public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
  
  /**
   * The resource group and summary descriptions for the create-user wizard are fixed sentences
   * with no tokens.
   */
  public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
  
  public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
  
  /**
   * The edit-user wizard title and welcome keys mirror the create-user ones. The two _JSP values
   * here are also identical to each other.
   */
  public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
  
  public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
  public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
  public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
    
  /**
   * DELETE_USER_TASK_TITLE ends in three dots, while LOCK_USER_TASK_TITLE and
   * UNLOCK_USER_TASK_TITLE have none.
   */
  public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
  public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
  /**
   * DELETE_USER_CONFIRM puts {0} inside a question. The bundle inserts nothing itself, so when
   * several accounts are deleted the caller must join their names into the single argument before
   * formatting.
   */
  public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
   
  /**
   * The two refresh confirmations are long single sentences with no placeholders.
   * REFRESH_USERCOLLECTION_TITLE has no underscore between USER and COLLECTION, while
   * REFRESH_USER_COLLECTION_TASK_DESC does, and each key must be used exactly as spelled.
   */
  public static final String REFRESH_USER_CONFIRM = "REFRESH_USER_CONFIRM";
  public static final String REFRESH_GROUP_CONFIRM = "REFRESH_GROUP_CONFIRM";
  public static final String REFRESH_USERCOLLECTION_TITLE = "REFRESH_USERCOLLECTION_TITLE";
  public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";
   
  public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
  public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
  /**
   * LOCK_USER_CONFIRM has a space between a separator and {0}, and UNLOCK_USER_CONFIRM has none.
   * The spacing of the formatted result therefore differs slightly between the two.
   */
  public static final String LOCK_USER_CONFIRM = "LOCK_USER_CONFIRM";
  
  public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
  public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
  public static final String UNLOCK_USER_CONFIRM = "UNLOCK_USER_CONFIRM";
  
  /**
   * DELETE_GROUP_TASK_DESC and DELETE_GROUP_CONFIRM are declared here, while
   * DELETE_GROUP_TASK_TITLE sits under the group tasks heading further down.
   */
  public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";
  /**
   * DELETE_GROUP_CONFIRM takes the group name as {0}, in the same way as DELETE_USER_CONFIRM.
   */
  public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";
  
	//Security error messages.
  public static final String ID_MESSAGE_021 = "ID_MESSAGE_021";
  /**
   * The values of ID_MESSAGE_021 through ID_MESSAGE_032 each start with a code of the form ATKSEC
   * plus the same three digits plus one letter. For example, ID_MESSAGE_024 maps to text beginning
   * ATKSEC024E. Keeping the code inside the text means any screen that shows the message also
   * shows the code.
   */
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

  
  
  /**
   * The create-group wizard keys. CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP and
   * CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP map to identical text.
   */
  public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
  public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
  public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP = "CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
  public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP = "CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
  public static final String CREATE_GROUP_GENERAL_PANEL_TITLE = "CREATE_GROUP_GENERAL_PANEL_TITLE";
  public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION = "CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
  public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE = "CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
  /**
   * CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION is two sentences in one value. A caller cannot fetch
   * either sentence alone.
   */
  public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION = "CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
  public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE = "CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
  /**
   * CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION takes the group name as {0}. With the argument
   * admins, the formatted sentence names admins at that point.
   */
  public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION = "CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
  
  public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION = "CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
  
  /**
   * The edit-group welcome keys. EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP and
   * EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP hold the same text and are declared in the reverse order
   * of the create-group pair.
   */
  public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
  public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
  public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
  /**
   * No spaces surround = from here to ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION. That is only
   * formatting and changes nothing.
   */
  public static final String EDIT_GROUP_WIZARD_TITLE="EDIT_GROUP_WIZARD_TITLE";
  
  public static final String EDIT_ROLE_WIZARD_TITLE="EDIT_ROLE_WIZARD_TITLE";
  /**
   * EDIT_ASSIGN_ROLE_WIZARD_TITLE uses two tokens, and {1} appears before {0} in the text.
   * MessageFormat places arguments by index, not by position, so format(text, "Operator",
   * "jsmith") puts jsmith where {1} is and Operator where {0} is.
   */
  public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE="EDIT_ASSIGN_ROLE_WIZARD_TITLE";
  /**
   * ASSIGN_ROLE_WIZARD_TITLE ends with {0} followed by a trailing space. The formatted title
   * therefore always ends in that space after the role name.
   */
  public static final String ASSIGN_ROLE_WIZARD_TITLE="ASSIGN_ROLE_WIZARD_TITLE";
  public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE="ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
  /**
   * The resource groups title and description for the assign-role wizard are fixed texts with no
   * tokens.
   */
  public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION="ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION"; 
  /** Wizard panel titles */
  public static final String WELCOME_TITLE = "WELCOME_TITLE";
  
  /** General */
  public static final String WELCOME_HEADING = "WELCOME_HEADING";
  /**
   * The welcome headings for create-user, edit-user, create-group, assign and edit-assign are
   * separate keys. WELCOME_HEADING, declared just above, is the one used for role creation.
   */
  public static final String WELCOME_USERCREATE_HEADING ="WELCOME_USERCREATE_HEADING";
  public static final String WELCOME_EDITUSER_HEADING ="WELCOME_EDITUSER_HEADING";
  public static final String WELCOME_GROUPCREATE_HEADING ="WELCOME_GROUPCREATE_HEADING";
  public static final String ASSIGN_WELCOME_HEADING ="ASSIGN_WELCOME_HEADING";
  public static final String ASSIGN_EDIT_WELCOME_HEADING="ASSIGN_EDIT_WELCOME_HEADING";
  /**
   * WELCOME_DESCRIPTION is a single long paragraph. Its sentences cannot be looked up on their
   * own.
   */
  public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
  /**
   * ASSIGN_ROLE_WELCOME_DESCRIPTION contains two \n newline escapes followed by a space. Whether
   * they show as a paragraph break depends on how the caller renders the string; an HTML page, for
   * one, treats plain newlines as whitespace.
   */
  public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
  
  public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
  /**
   * ROLES_TAB_DESCRIPTION and ROLES_TAB_DESCRIPTION_NEW are different sentences. The _NEW key does
   * not replace the other one as far as the bundle is concerned.
   */
  public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
  public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";

  /** Name panel */
  public static final String NAME_TITLE = "NAME_TITLE";
  /**
   * NAME_TITLE matches the text of NAME and has no trailing separator. NAME_FIELD adds one extra
   * trailing character, in the same way as ROLE_LABEL.
   */
  public static final String NAME_HEADING = "NAME_HEADING";
  public static final String NAME_FIELD = "NAME_FIELD";

  public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
  public static final String USERNAME_FIELD = "USERNAME_FIELD";
  /**
   * USERNAME_FIELD_LDAP, COMMON_NAME_FIELD_LDAP and LAST_NAME_FIELD_LDAP end with the LDAP
   * attribute names uid, cn and sn in parentheses, in ASCII. Those names stay the same whatever
   * the surrounding translation.
   */
  public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
  
  public static final String COMMON_NAME_FIELD_LDAP= "COMMON_NAME_FIELD_LDAP"; 
  public static final String LAST_NAME_FIELD_LDAP= "LAST_NAME_FIELD_LDAP";
  
  /**
   * PASSWORD_FIELD and CONFIRM_PASSWORD_FIELD are the create-time labels. The change-password
   * screen uses the separate OLD_, NEW_ and CONFIRM_NEW_ keys above.
   */
  public static final String PASSWORD_FIELD = "PASSWORD_FIELD";
  public static final String CONFIRM_PASSWORD_FIELD = "CONFIRM_PASSWORD_FIELD";
  public static final String EMP_ID = "EMP_ID";
  public static final String DEPARTMENT = "DEPARTMENT";
  public static final String ADDRESS = "ADDRESS";
  /**
   * ADDRESS1 and ADDRESS2 differ from ADDRESS only by a space and the ASCII digit at the end of
   * their values.
   */
  public static final String ADDRESS1 = "ADDRESS1";
  public static final String ADDRESS2 = "ADDRESS2";
  
  /**
   * The LINUX_ keys carry password-aging labels with no placeholders. The day counts have to be
   * shown next to them, and the bundle validates no number.
   */
  public static final String LINUX_DAYS_EXP_AFT = "LINUX_DAYS_EXP_AFT";
  public static final String LINUX_DAYS_MUST_CHG_PWD_AFT = "LINUX_DAYS_MUST_CHG_PWD_AFT";
  public static final String LINUX_DAYS_MUST_KEEP_PWD = "LINUX_DAYS_MUST_KEEP_PWD";
  public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP = "LINUX_DAYS_WARN_BEFORE_PWD_EXP";
  public static final String LINUX_PWD_LAST_CHG = "LINUX_PWD_LAST_CHG";
  public static final String LINUX_PWD_EXP_DATE = "LINUX_PWD_EXP_DATE";
  
  /**
   * LINUX_PROFILE_HEADER and LINUX_SCRIPT_PATH both map to the plain ASCII word Shell, which is
   * left untranslated.
   */
  public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";
  public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";
  public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";
  public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";
  
  /**
   * The four preset access level texts each embed a role identifier written in Latin letters that
   * is not translated. ACCESS_LEVEL_CUSTOM is a single short word with no such identifier.
   */
  public static final String ACCESS_LEVEL_ADMINISTRATOR = "ACCESS_LEVEL_ADMINISTRATOR";
  public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";
  public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";
  public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";
  public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";
  
  /**
   * ADMINISTRATOR, SMMANAGER, SMMONITOR and SMUSER are short display names. SMUSER has the same
   * text as USERS.
   */
  public static final String ADMINISTRATOR = "ADMINISTRATOR";
  public static final String SMMANAGER = "SMMANAGER";
  public static final String SMMONITOR = "SMMONITOR";
  public static final String SMUSER = "SMUSER";
  
  // Home page labels
  public static final String MEMBERSHIP_HEADING = "MEMBERSHIP_HEADING";
   
  /**
   * GROUPNAME_FIELD, GROUP_NAME_LDAP and GROUP_DESCRIPTION_LDAP are group labels. GROUP_NAME_LDAP
   * ends in (cn), like COMMON_NAME_FIELD_LDAP, and GROUP_DESCRIPTION_LDAP has the same text as
   * DESCRIPTION.
   */
  public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD"; 
  
  public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";
  public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
  
  public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";
  public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";
  public static final String ROLES_TITLE = "ROLES_TITLE"; 
  /**
   * EMBEDDED_ROLE_TEXT, declared next, contains two \n escapes followed by a space, like
   * ASSIGN_ROLE_WELCOME_DESCRIPTION, so it is affected by the same rendering issue.
   */
  public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING"; 
  public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";
  public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";  
  public static final String PERMISSIONS_OTHER_CATEGORY = "PERMISSIONS_OTHER_CATEGORY";

  public static final String TYPE_TITLE = "TYPE_TITLE"; 
  public static final String TYPE_HEADING = "TYPE_HEADING"; 
  /**
   * TYPE_TEXT also holds two newline escapes, but with no space after them. Its two paragraphs are
   * otherwise handled the same way.
   */
  public static final String TYPE_TEXT = "TYPE_TEXT";
  public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";
  public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";
 
  /**
   * The permissions panel keys. PERMISSIONS_TASK_TEXT and PERMISSIONS_TEXT are different sentences
   * for the narrower and broader choice.
   */
  public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE"; 
  public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING"; 
  public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";
  public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";
  public static final String AVAILABLE_PERMISSIONS_FIELD = "AVAILABLE_PERMISSIONS_FIELD";
  public static final String SELECTED_PERMISSIONS_FIELD = "SELECTED_PERMISSIONS_FIELD";
  /**
   * AVAILABLE_RESOURCE_GROUPS_FIELD and SELECTED_RESOURCE_GROUPS_FIELD end with the same trailing
   * separator as the permissions field labels above them.
   */
  public static final String AVAILABLE_RESOURCE_GROUPS_FIELD = "AVAILABLE_RESOURCE_GROUPS_FIELD";
  public static final String SELECTED_RESOURCE_GROUPS_FIELD = "SELECTED_RESOURCE_GROUPS_FIELD";
  
  public static final String SUMMARY_TITLE = "SUMMARY_TITLE";
  public static final String SUMMARY_HEADING = "SUMMARY_HEADING"; 
  
  /**
   * ASSIGN_SUMMARY_ROlES mixes a lowercase l into its uppercase identifier, and its value does the
   * same. Lookup is case-sensitive, so callers must pass exactly this mixed-case string.
   */
  public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";
  public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";   
  public static final String ASSIGN_SUMMARY_ROlES="ASSIGN_SUMMARY_ROlES";    
  public static final String ASSIGN_SUMMARY_GROUPS="ASSIGN_SUMMARY_GROUPS";  
  
  /**
   * TYPE_FIELD, PERMISSIONS_FIELD and NESTED_ROLES_FIELD are summary-line labels that end in a
   * separator. The values to list after them are supplied by the caller.
   */
  public static final String TYPE_FIELD = "TYPE_FIELD";
  public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";
  public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";
  
  public static final String USER_FIELD = "USER_FIELD";
  
  /**
   * ASSIGN_USER_ACCESS_PAGE_TITLE has the same text as ASSIGN_USER_ACESS_TASK_TITLE minus the
   * trailing three dots, under a key spelled ACCESS with a double C.
   */
  public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";
  
  /**
   * The ROLE_TYPE_ keys form small sets of column values: system or admin defined; nested or
   * single; and assigned by default, by inheritance or by an administrator. The bundle does not
   * decide which one applies.
   */
  public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";
  public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";
  
  public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";
  /**
   * ROLE_TYPE_SINGLE_ROLE has the same text as INDIVIDUAL. They are separate keys, so they can be
   * reworded independently.
   */
  public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";
  
  public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT"; 
  public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";
  public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";
  
  public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC"; 
  
  /**
   * The singular and plural confirmation keys are separate. Callers choose one by how many roles
   * are selected, because none of these texts takes a count.
   */
  public static final String DELETE_ROLE_CONFIRMATION="DELETE_ROLE_CONFIRMATION";
  public static final String DELETE_ROLES_CONFIRMATION="DELETE_ROLES_CONFIRMATION";
  public static final String REMOVE_ROLE_CONFIRMATION="REMOVE_ROLE_CONFIRMATION";
  /**
   * The _USERGROUP forms of the remove-role confirmations differ from the user forms in wording
   * only. None of the four texts has a placeholder.
   */
  public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP="REMOVE_ROLE_CONFIRMATION_USERGROUP";
  public static final String REMOVE_ROLES_CONFIRMATION="REMOVE_ROLES_CONFIRMATION";
  public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP="REMOVE_ROLES_CONFIRMATION_USERGROUP";
   
  /**
   * MODIFY_ROLE_RELOGIN_INFORMATION takes {0} partway through the sentence. An unformatted lookup
   * shows the braces literally, so this text is only usable after formatting.
   */
  public static final String MODIFY_ROLE_RELOGIN_INFORMATION="MODIFY_ROLE_RELOGIN_INFORMATION";
  /**
   * VIEW_ROLE_DESCRIPTION_TEXT puts the role name in {0}. With the argument Operator, the name
   * appears between the fixed words.
   */
  public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";
  
  /**
   * The copy-roles description texts cover the plural, single-role and user-initiated variants.
   * None of them carries a placeholder, so the users involved come from the surrounding widgets.
   */
  public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";
  public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
  public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
  /**
   * COPY_ROLES_TO_USER_FROM_USER_TEXT and COPY_ROLES_TO_USER_TO_USER_TEXT are short labels, each
   * ending in a separator, that sit in front of the two user selectors.
   */
  public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT"; 
  public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
  
  public static final String OK_BUTTON_TEXT ="OK_BUTTON_TEXT";
  
  /**
   * RESET_PASSWORD_MESSAGE takes the user name as {0} and keeps a trailing space after it.
   * NEW_PASSWORD_MESSAGE has no token, so the generated password itself never passes through the
   * bundle.
   */
  public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
  public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
  public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";
  /**
   * CLOSE_BUTTON_TEXT, REMOVE_BUTTON_TEXT and DELETE_BUTTON_TEXT are plain captions.
   * DELETE_BUTTON_TEXT has the same text as DELETE_ROLE_TASK_TITLE.
   */
  public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT"; 
  
  public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT"; 
  public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";
  
  /**
   * SELECTED_GROUPS_TEXT holds a note in full-width parentheses inside one value. It has no token,
   * so the selected groups are listed separately.
   */
  public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";
  public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
  
  /**
   * The true and false variants embed the ASCII words true and false in the text. The caller picks
   * the key by boolean; the bundle never converts a boolean.
   */
  public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";
  public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";
  
  /**
   * The four home-page resource labels cover no access, partial access, full access, and no plus
   * partial access. Each is a fixed phrase chosen by the caller.
   */
  public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";
  public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";
  public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";
  public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";
  public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";
  public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";
 
  /**
   * ALL_PERMS_SELECTED_TEXT and the T and O variants below end in {0} followed by a space.
   * Formatted with a count or list such as 12, the result carries that trailing space after 12.
   */
  public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";
  public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";
  /**
   * The T keys cover task permissions and the O keys cover the other set, whose texts include the
   * ASCII letters CLI. The radio label and the selected-text pair for each set must be kept
   * consistent by hand.
   */
  public static final String ALL_T_PERMISSIONS_RADIO_LABEL = "ALL_T_PERMISSIONS_RADIO_LABEL";
  public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL = "SELECTED_T_PERMISSIONS_RADIO_LABEL";
  
  public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";
  public static final String ALL_O_PERMISSIONS_RADIO_LABEL = "ALL_O_PERMISSIONS_RADIO_LABEL";
  public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL = "SELECTED_O_PERMISSIONS_RADIO_LABEL";
  
  public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";
  /**
   * ALL_T_PERMS_SUM_SELECTED_TEXT and ALL_O_PERMS_SUM_SELECTED_TEXT are shorter summary forms with
   * the same trailing {0} and space. They do not share text with the radio-label keys.
   */
  public static final String ALL_T_PERMS_SUM_SELECTED_TEXT="ALL_T_PERMS_SUM_SELECTED_TEXT";
  public static final String ALL_O_PERMS_SUM_SELECTED_TEXT="ALL_O_PERMS_SUM_SELECTED_TEXT";
  /**
   * END_USER_SESSION_CONFIRM and END_USER_SESSIONS_CONFIRM are the single and multiple-session
   * confirmations and have no tokens.
   */
  public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
  public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";
  public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT"; 
  /**
   * END_USER_SESSION_BUTTON_TEXT and END_USER_SESSIONS_BUTTON_TEXT hold the same value, so the
   * button reads the same however many sessions are selected.
   */
  public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT"; 
  //AUTHUSERGP starts
  
  public static final String AUTHUSERGP = "AUTHUSERGP";
  /**
   * The AUTH keys cover authorizing user groups. Several of them, such as
   * USER_VIEW_AUTH_INSTRUCTIONS and AUTH_SUMMARY_HELP, put {0} directly before the ASCII word
   * Server, so the argument becomes the first word of that name.
   */
  public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";
  public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";
  public static final String USER_VIEW_AUTH_INSTRUCTIONS="USER_VIEW_AUTH_INSTRUCTIONS";
  public static final String USER_GROUPS = "USER_GROUPS";
  public static final String AUTHORIZE = "AUTHORIZE";
  public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION = "AUTH_USER_GROUPS_WELCOME_DESCRIPTION";
  /**
   * AUTH_USER_GROUPS_INSTRUCTION asks for names separated by commas in its text. The bundle does
   * not split any input; that parsing belongs to the caller.
   */
  public static final String AUTH_USER_GROUPS_INSTRUCTION = "AUTH_USER_GROUPS_INSTRUCTION"; 
  public static final String MY_PERMISSIONS_INSTRUCTION = "MY_PERMISSIONS_INSTRUCTION";
  public static final String MY_PERMISSIONS_DESCRIPTION = "MY_PERMISSIONS_DESCRIPTION";
  public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";
  /**
   * AUTH_USER_GROUPS_EXAMPLE shows three ASCII sample names joined by commas with no space after
   * each comma, enclosed in full-width parentheses.
   */
  public static final String AUTH_USER_GROUPS_EXAMPLE = "AUTH_USER_GROUPS_EXAMPLE";
  public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";
  /**
   * AUTH_USER_GROUPS_DISPLAY_INFO states the number 10 inside fixed text. Nothing in this class
   * ties that number to a list size, so changing a limit elsewhere requires editing the text by
   * hand.
   */
  public static final String AUTH_USER_GROUPS_DISPLAY_INFO = "AUTH_USER_GROUPS_DISPLAY_INFO";
  public static final String AUTH_SUMMARY_HEADING = "AUTH_SUMMARY_HEADING";
  public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";
  
  //Remove user group permission
  public static final String REMOVE_USERGP = "REMOVE_USERGP";
  public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
  /**
   * REMOVE_USERGP_CONFIRM1 uses {0} for the group and {1} for the thing the permission applies to,
   * in that order. For example, format(text, "ops", "server1") puts ops and server1 in those
   * places. REMOVE_USERGP_CONFIRM2 uses only {0}, again directly before Server.
   */
  public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
  public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";
  /**
   * REMOVE_USERGP_WARNING is fixed text with no tokens, shown as a caution next to the
   * confirmations above.
   */
  public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";  

  
	//Group Task
  public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";
  /**
   * The group task titles end in three dots except CREATE_USER_TASK_DESC and the other
   * descriptions, which are full sentences. CREATE_GROUP_TASK_TITLE and CREATE_USER_TASK_TITLE
   * have different texts.
   */
  public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
  public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
  public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
  public static final String CREATE_USER_TASK_DESC = "CREATE_USER_TASK_DESC";
  public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";
  public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";
  
	//Extended attributes
  public static final String NO_EXTENDEDATTR_USER_GP = "NO_EXTENDEDATTR_USER_GP";
  
  public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";
  public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";
  public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";
  public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";
  public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";
  public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";
  /**
   * The value of ID_MESSAGE_014 contains the literal number 128 as fixed wording. No length check
   * exists in this class, so that number and any limit enforced elsewhere are kept in step by
   * hand.
   */
  public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";
  public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";
  public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";
  public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";
  public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";
  public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
  /**
   * ID_MESSAGE_303 is one long multi-sentence value that describes a sequence of screens. If those
   * screens are renamed, this text must be edited to match.
   */
  public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";
  public static final String ID_MESSAGE_502 = "ID_MESSAGE_502"; 
  public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";
  public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";
  public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";
  public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";
  public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";
  
	//Message ID's
  public static final String USER_CREATION_FAILURE_OS  ="USER_CREATION_FAILURE_OS";
  /**
   * These failure keys carry no number in their identifiers, but their texts do. The OS ones run
   * from ATKSEC600E for USER_CREATION_FAILURE_OS to ATKSEC605E for USERGP_UPDATION_FAILURE_OS, in
   * the order the contents table lists them.
   */
  public static final String USER_DELETION_FAILURE_OS  ="USER_DELETION_FAILURE_OS";
  public static final String USER_UPDATION_FAILURE_OS = "USER_UPDATION_FAILURE_OS";
  public static final String USERGP_CREATION_FAILURE_OS  ="USERGP_CREATION_FAILURE_OS";
  public static final String USERGP_DELETION_FAILURE_OS  ="USERGP_DELETION_FAILURE_OS";
  public static final String USERGP_UPDATION_FAILURE_OS = "USERGP_UPDATION_FAILURE_OS";
  
  /**
   * The LDAP failure texts continue the numbering from ATKSEC606E to ATKSEC611E. In that run,
   * update comes before deletion, so the number alone does not say which operation failed without
   * looking at the row.
   */
  public static final String USER_CREATION_FAILURE_LDAP  ="USER_CREATION_FAILURE_LDAP";
  public static final String USER_UPDATION_FAILURE_LDAP  ="USER_UPDATION_FAILURE_LDAP";
  public static final String USER_DELETION_FAILURE_LDAP="USER_DELETION_FAILURE_LDAP";
  public static final String USERGP_CREATION_FAILURE_LDAP  ="USERGP_CREATION_FAILURE_LDAP";
  public static final String USERGP_UPDATION_FAILURE_LDAP  ="USERGP_UPDATION_FAILURE_LDAP";
  public static final String USERGP_DELETION_FAILURE_LDAP  ="USERGP_DELETION_FAILURE_LDAP";
  
  /**
   * The four retrieval failures map to ATKSEC612E through ATKSEC615E, with the group-LDAP key
   * first and the user-OS key last.
   */
  public static final String USERGP_GET_FAILURE_LDAP = "USERGP_GET_FAILURE_LDAP";
  public static final String USERGP_GET_FAILURE_OS = "USERGP_GET_FAILURE_OS";
  public static final String USER_GET_FAILURE_LDAP = "USER_GET_FAILURE_LDAP";
  public static final String USER_GET_FAILURE_OS = "USER_GET_FAILURE_OS";
  
  /**
   * USER_REGISTRY_IMPLNF, PARSE_ERROR and META_DATA_NF carry ATKSEC616E, ATKSEC617E and
   * ATKSEC618E. None of them takes a token, so no file name or cause is inserted.
   */
  public static final String USER_REGISTRY_IMPLNF = "USER_REGISTRY_IMPLNF";
  public static final String PARSE_ERROR = "PARSE_ERROR";
  public static final String META_DATA_NF = "META_DATA_NF";
	//LDAP OS combo
  public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS"; 
  /**
   * The combined LDAP or OS keys run from ATKSEC619E to ATKSEC625E. There is no
   * USER_CREATION_FAILURE_LDAPOS key among them.
   */
  public static final String USER_DELETION_FAILURE_LDAPOS  ="USER_DELETION_FAILURE_LDAPOS";  
  public static final String USERGP_CREATION_FAILURE_LDAPOS  ="USERGP_CREATION_FAILURE_LDAPOS"; 
  public static final String USERGP_UPDATION_FAILURE_LDAPOS = "USERGP_UPDATION_FAILURE_LDAPOS"; 
  public static final String USERGP_DELETION_FAILURE_LDAPOS  ="USERGP_DELETION_FAILURE_LDAPOS"; 

  public static final String USER_GET_FAILURE_LDAPOS = "USER_GET_FAILURE_LDAPOS";  
  public static final String USERGP_GET_FAILURE_LDAPOS = "USERGP_GET_FAILURE_LDAPOS"; 
  
  /**
   * LDAP_OR_OS_NOT_INITALIZED must be used with this exact spelling, as for the other keys. Its
   * text carries code ATKSEC626E.
   */
  public static final String LDAP_OR_OS_NOT_INITALIZED = "LDAP_OR_OS_NOT_INITALIZED";

  /**
   * ID_MESSAGE_304 does not follow the ID_MESSAGE_0xx rule: its text begins with ATKSEC629W, not a
   * code ending in 304. Anyone searching for the code must search by text, not by key number.
   */
  public static final String ID_MESSAGE_304 = "ID_MESSAGE_304";
  /**
   * MESSAGE_PASSWORD_NULL maps to ATKSEC508E and contains the ASCII word Null in the text.
   */
  public static final String MESSAGE_PASSWORD_NULL = "MESSAGE_PASSWORD_NULL";
  /**
   * RESOURCE_PROMPT_LABEL and ASSIGNED_ROLE_PROMPT_LABEL are short labels with no separator.
   * RESOURCE_GROUPS_LABEL, by contrast, ends in one.
   */
  public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
  public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";
  
  /**
   * ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION takes a user or group name as {0}. With the
   * argument admins, the name appears where the token is, as in the create-group version.
   */
  public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION = "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";
  
  public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
  /**
   * EXTENDED_USER_ATTRIBUTUTES_DESC is spelled with the extra UT, both in the identifier and in
   * the value callers must match.
   */
  public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";
  /**
   * ID_MESSAGE_305 maps to ATKSEC630E and uses {0} in its text. An unformatted lookup leaves that
   * token visible, so callers must supply the argument before display.
   */
  public static final String ID_MESSAGE_305 = "ID_MESSAGE_305";
  /**
   * NON_DECIMAL_CONVERT_ERROR is the one text here whose code starts with ATKCOR, not ATKSEC, here
   * ATKCOR002E. It quotes the offending field name as {0} between full-width quotes.
   */
  public static final String NON_DECIMAL_CONVERT_ERROR = "NON_DECIMAL_CONVERT_ERROR";
  /**
   * ID_MESSAGE_033 maps to ATKSEC033E, matching its key number, and is the last row in contents.
   */
  public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";
	
  /**
   * ListResourceBundle calls this method when it first needs its keys and builds its own map from
   * the returned pairs. The method returns the shared static array itself, so anything that writes
   * into it changes the table for every instance.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each inner array is one pair: a String key at index 0 and its text at index 1. When it builds
   * its map, ListResourceBundle throws NullPointerException if a key or value is null. If a key
   * appeared twice, the later row would overwrite the earlier one, so adding a row means checking
   * that its key is new.
   */
  private static final Object[][] contents = {
  
  {NAME, "\u540D\u79F0"},
  {CATEGORY,"\u7C7B\u578B"},  
  {DOMAIN, "\u57DF"},
  {STATE, "\u72B6\u6001"},   
  {STATE_ACTIVE, "\u6D3B\u52A8"}, 
  {STATE_ACTIVE_NUMBER, "\u6D3B\u52A8 ({0})"}, 
  {STATE_OFFLINE, "\u8131\u673A"}, 
  {STATE_LOCKED, "\u5DF2\u9501\u5B9A"},
	             
  {DESCRIPTION,"\u63CF\u8FF0"},
  {FULL_NAME,"\u5168\u540D"},
  {EMAIL_ADDRESS,"\u7535\u5B50\u90AE\u4EF6\u5730\u5740"},
  {PHONE_NUMBER,"\u7535\u8BDD\u53F7\u7801"},
  {HOME_PHONE_NUMBER,"\u4F4F\u5B85\u7535\u8BDD\u53F7\u7801"},
  {MOBILE_PHONE_NUMBER,"\u624B\u673A\u53F7\u7801"},
  {PAGER_NUMBER,"\u5BFB\u547C\u673A\u53F7\u7801"},
  {FAX_FIELD_LDAP,"\u4F20\u771F\u53F7\u7801"},
  {COUNTRY_FIELD_LDAP,"\u56FD\u5BB6\u6216\u5730\u533A\u540D\u79F0"},
  {ZIP_CODE_FIELD_LDAP,"\u90AE\u653F\u7F16\u7801"}, 
  {SESSION_LOGIN_DATE,"\u767B\u5F55\u65E5\u671F"},
  {SESSION_LOGIN_ADDRESS,"\u767B\u5F55\u5730\u5740"},
  {USER_VIEW_INSTRUCTIONS,"\u7BA1\u7406\u5DF2\u6388\u6743\u7684\u7528\u6237\u548C\u7EC4\u4EE5\u53CA\u5B83\u4EEC\u5BF9\u7CFB\u7EDF\u548C\u4EFB\u52A1\u7684\u8BBF\u95EE\u6743\u3002"},
  {ROLE_VIEW_INSTRUCTIONS,"\u7BA1\u7406\u53EF\u4EE5\u6307\u5B9A\u7ED9\u7528\u6237\u7684\u89D2\u8272\u3002"},
  {CHANGE_PASSWORD,"\u66F4\u6539\u5BC6\u7801"},
  {CHANGE_PASSWORD_DESCRIPTION,"\u6B64\u4EFB\u52A1\u5C06\u66F4\u6539\u6240\u6307\u5B9A\u7528\u6237\u7684\u5BC6\u7801\u3002"},
  {RESET_PASSWORD,"\u91CD\u7F6E\u5BC6\u7801"},
  {GENERATE_PASSWORD,"\u751F\u6210\u5BC6\u7801"},
  {ROLES,"\u89D2\u8272"},
  {ROLE,"\u89D2\u8272"},
  {ROLE_LABEL,"\u89D2\u8272\uFF1A"},
  {DISPLAY_ROLES_FOR_USER_TASK_DESC,"\u663E\u793A\u4E0E\u6240\u9009\u7528\u6237\u76F8\u5173\u8054\u7684\u89D2\u8272\u3002"},
  {RESOURCE_GROUPS_LABEL,"\u8D44\u6E90\u7EC4\uFF1A"},
  {TASK,"\u4EFB\u52A1"},
  {RESOURCE,"\u8D44\u6E90"},
  
  
  {USERS,"\u7528\u6237"},
  {USER_TYPE,"\u7C7B\u578B"},
  {INDIVIDUAL,"\u5355\u4E2A"},
  {GROUP,"\u7EC4"},
  
  {USER_ROLES,"\u7528\u6237\u89D2\u8272"},
  {ROLE_PROMPT,"\u7528\u6237\u89D2\u8272"},
  {ADD_BUTTON,"\u6DFB\u52A0 >"},
  {REMOVE_BUTTON,"\u9664\u53BB"},
  {USERS_TAB_TITLE,"\u7528\u6237"},
  {GROUPS_TAB_TITLE,"\u7EC4"},
  {GROUP_MEMBERSHIP,"\u7EC4\u6210\u5458\u8D44\u683C"},
  {GROUP_MEMBERS,"\u7EC4\u6210\u5458"},
  
  {PROPERTIES, "\u5C5E\u6027"},
  {SYSTEM_SUPPLIED, "\u7531\u7CFB\u7EDF\u63D0\u4F9B"},
  
  {YES, "\u662F"},
  {NO, "\u5426"},
  
  {FINISH, "\u5B8C\u6210"},
  {CANCEL, "\u53D6\u6D88"},
  {OK, "\u786E\u5B9A"},
  
  {ACTIVE_SESSIONS, "\u6D3B\u52A8\u4F1A\u8BDD"},
  
  
  {ASSIGN_USER_ACESS_TASK_TITLE,"\u7ED9\u7528\u6237\u5206\u914D\u8BBF\u95EE\u6743..."},
  {ASSIGN_USER_ACESS_TASK_DESC,"\u7ED9\u7528\u6237\u6307\u5B9A\u4E00\u7EC4\u89D2\u8272"},
  
  {ASSIGN_GROUP_TASK_TITLE,"\u5206\u914D\u7EC4..."},
  {ASSIGN_GROUP_TASK_DESC,"\u66F4\u65B0\u4E0E\u6307\u5B9A\u7ED9\u7528\u6237\u7684\u89D2\u8272\u76F8\u5173\u8054\u7684\u7EC4\u3002"},
  
  {COPY_ROLE_TO_USER_TASK_TITLE,"\u5C06\u89D2\u8272\u590D\u5236\u5230\u7528\u6237..."},
  {COPY_ROLE_TO_USER_TASK_DESC,"\u5C06\u6307\u5B9A\u7684\u89D2\u8272\u548C\u8BB8\u53EF\u6743\u4ECE\u4E00\u4E2A\u7528\u6237\u590D\u5236\u5230\u53E6\u4E00\u4E2A\u7528\u6237\u3002"},
  
  {REMOVE_ROLE_FROM_USER_TASK_TITLE,"\u9664\u53BB..."},
  {REMOVE_ROLE_FROM_USER_TASK_DESC,"\u4ECE\u7528\u6237\u9664\u53BB\u6240\u9009\u89D2\u8272\u3002"},
  
  {COPY_ROLE_TASK_TITLE,"\u521B\u5EFA\u7C7B\u4F3C\u9879..."},
  {COPY_ROLE_TASK_DESC,"\u521B\u5EFA\u4E0E\u6240\u9009\u89D2\u8272\u7C7B\u4F3C\u7684\u89D2\u8272\u3002"},
  {CREATE_ROLE_LIKE_NAME,"{0} \u7684\u526F\u672C"},
  
  {CREATE_ROLE_TASK_TITLE,"\u521B\u5EFA..."},
  {CREATE_ROLE_TASK_DESC,"\u521B\u5EFA\u65B0\u7684\u89D2\u8272\u3002"},
  
  {DELETE_ROLE_TASK_TITLE,"\u5220\u9664"},
  {DELETE_ROLE_TASK_DESC,"\u5220\u9664\u89D2\u8272\u3002"},
  
  {EDIT_ROLE_TASK_TITLE,"\u7F16\u8F91..."},
  {EDIT_ROLE_TASK_DESC,"\u7F16\u8F91\u89D2\u8272\u3002"},
  
  {EDIT_RESOURCE_GROUPS_TASK_TITLE,"\u7F16\u8F91..."},
  {EDIT_RESOURCE_GROUPS_TASK_DESC,"\u7F16\u8F91\u89D2\u8272\u7684\u8D44\u6E90\u7EC4"},
  
  {EDIT_USER_TASK_TITLE,"\u7F16\u8F91..."},
  {EDIT_USER_TASK_DESC,"\u7F16\u8F91\u7528\u6237\u3002"},
  
  {OLD_PASSWORD_FIELD,"\u65E7\u5BC6\u7801"},
  {NEW_PASSWORD_FIELD,"\u65B0\u5BC6\u7801"},
  {CONFIRM_NEW_PASSWORD_FIELD,"\u786E\u8BA4\u65B0\u5BC6\u7801"},
  
  {ASSIGN_ROLE_TASK_TITLE,"\u6307\u5B9A\u89D2\u8272..."},
  {ROLE_VIEW_TASK_TITLE,"\u67E5\u770B..."},
  {ROLE_VIEW_TASK_DESC,"\u67E5\u770B\u6240\u9009\u89D2\u8272\u3002"},
  {ASSIGN_ROLE_TASK_DESC,"\u5C06\u89D2\u8272\u6307\u5B9A\u7ED9\u7528\u6237\u3002"},
  
  {COPY_EXISTING_ROLE_TASK_TITLE,"\u590D\u5236\u73B0\u6709\u89D2\u8272..."},
  {COPY_EXISTING_ROLE_TASK_DESC,"\u5C06\u73B0\u6709\u89D2\u8272\u590D\u5236\u5230\u7528\u6237"},
  {SET_ROLE_AS_DEFAULT_TASK_TITLE,"\u8BBE\u7F6E\u4E3A\u7F3A\u7701\u503C"},
  {SET_ROLE_AS_DEFAULT_TASK_DESC,"\u5C06\u89D2\u8272\u8BBE\u7F6E\u4E3A\u7F3A\u7701\u89D2\u8272"},
  {SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE,"\u8BBE\u7F6E\u4E3A\u975E\u7F3A\u7701\u503C"},
  {SET_ROLE_AS_NOT_DEFAULT_TASK_DESC,"\u5C06\u89D2\u8272\u8BBE\u7F6E\u4E3A\u975E\u7F3A\u7701\u89D2\u8272"},
  {END_USER_SESSION_TASK_TITLE,"\u7ED3\u675F\u4F1A\u8BDD"},
  {END_USER_SESSIONS_TASK_TITLE,"\u7ED3\u675F\u4F1A\u8BDD..."},
  {END_USER_SESSION_TASK_DESC,"\u7ED3\u675F\u53E6\u4E00\u7528\u6237\u7684\u63A7\u5236\u53F0\u4F1A\u8BDD"},
  {USER_SESSION_PROPERTY_TAB_TASK_TITLE,"\u6D3B\u52A8\u4F1A\u8BDD"},
  {REQUIRED_FIELD,"\u5FC5\u9700\u5B57\u6BB5"},
  
 	// Create role wizard
  {CREATE_ROLE_WIZARD_TITLE,"\u521B\u5EFA\u89D2\u8272\u5411\u5BFC"},
  {CREATE_USER_WIZARD_TITLE,"\u521B\u5EFA\u7528\u6237\u5411\u5BFC"},
  
  {WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION,"\u6B22\u8FCE\u4F7F\u7528\u201C\u521B\u5EFA\u7528\u6237\u201D\u5411\u5BFC\u3002"},
  {CREATE_USER_WIZARD_TITLE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u521B\u5EFA\u7528\u6237\u5E10\u6237\u3002"},
  {CREATE_USER_WIZARD_GUIDE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u521B\u5EFA\u7528\u6237\u5E10\u6237\u3002"},
  {CREATE_USER_WIZARD_SHOW_WELCOME_JSP,"\u4E0B\u6B21\u663E\u793A\u6B64\u6B22\u8FCE\u9875\u9762"},
  {CREATE_USER_GENERAL_PANEL_TITLE,"\u5E38\u89C4"},
  {CREATE_USER_GENERAL_PANEL_DESCRIPTION,"\u63D0\u4F9B\u7528\u6237\u7684\u4E00\u822C\u4FE1\u606F\u3002"},
  {CREATE_USER_USERPROPERTIES1_TOC_TITLE,"\u7528\u6237\u5C5E\u6027 1"},
  {CREATE_USER_USERPROPERTIES_PANEL_TITLE,"\u7528\u6237\u5C5E\u6027"},
  {CREATE_USER_USERPROPERTIES2_TOC_TITLE,"\u7528\u6237\u5C5E\u6027 2"},
  {CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,"\u63D0\u4F9B\u7528\u6237\u7684\u5176\u4ED6\u53EF\u9009\u4FE1\u606F\u3002"},
  {CREATE_USER_ACCSETTINGS_PANEL_TITLE,"\u5E10\u6237\u8BBE\u7F6E"},
  {CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,"\u6307\u5B9A\u5E10\u6237\u7684\u53EF\u9009\u8BBE\u7F6E\u3002"},
  {CREATE_USER_OS_SETTINGS_WIZARD_TITLE,"\u64CD\u4F5C\u7CFB\u7EDF\u8BBE\u7F6E"},
  {CREATE_USER_OS_SETTINGS_PANEL_TITLE,"\u64CD\u4F5C\u7CFB\u7EDF\u8BBE\u7F6E"},
  {CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,"\u6307\u5B9A\u64CD\u4F5C\u7CFB\u7EDF\u7684\u53EF\u9009\u8BBE\u7F6E\u3002"},
  {CREATE_USER_USER_ACCESS_WIZARD_TITLE,"\u7528\u6237\u8BBF\u95EE\u6743"},
  {CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,"\u4E3A\u65B0\u7528\u6237\u9009\u62E9\u9884\u5B9A\u4E49\u7684\u8BBF\u95EE\u7EA7\u522B\uFF0C\u6216\u9009\u62E9\u201C\u5B9A\u5236\u201D\u4EE5\u6307\u5B9A\u7528\u6237\u7EC4\u3001\u89D2\u8272\u548C\u8D44\u6E90\u7EC4\u3002"},
  {CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,"\u8BBF\u95EE\u7EA7\u522B\u7531\u7528\u6237\u7EC4\u6210\u5458\u8D44\u683C\u548C\u89D2\u8272\u6307\u5B9A\u786E\u5B9A\u3002"},
  {CREATE_USER_GRPASSIGNMENT_PANEL_TITLE,"\u7EC4\u5206\u914D"},
  {CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,"\u7528\u6237\u53EF\u4EE5\u4ECE\u8FD9\u91CC\u9009\u62E9\u65B0\u7528\u6237\u6240\u5C5E\u7684\u7528\u6237\u7EC4\u3002"},
  {CREATE_USER_CUSTOMACCESS_PANEL_TITLE,"\u5B9A\u5236\u8BBF\u95EE"},
  {CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,"\u8BF7\u4E3A\u7528\u6237 {0} \u9009\u62E9\u89D2\u8272\u4EE5\u53CA\u8FD9\u4E9B\u89D2\u8272\u8981\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\u7EC4"},
  {CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,"\u9009\u62E9\u7528\u6237\u5177\u6709\u6743\u9650\u7684\u7EC4\u3002"},
  {CREATE_USER_SUMMARY_PANEL_DESCRIPTION,"\u5DF2\u4E3A\u6B64\u7528\u6237\u5E10\u6237\u6307\u5B9A\u4EE5\u4E0B\u8BBE\u7F6E\u3002"},
  {EDIT_USER_WIZARD_TITLE,"\u7F16\u8F91\u7528\u6237\u5411\u5BFC"},
  {WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION,"\u6B22\u8FCE\u4F7F\u7528\u201C\u7F16\u8F91\u7528\u6237\u201D\u5411\u5BFC\u3002"},
  {EDIT_USER_WIZARD_TITLE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u7F16\u8F91\u7528\u6237\u5E10\u6237\u3002"},
  {EDIT_USER_WIZARD_GUIDE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u7F16\u8F91\u7528\u6237\u5E10\u6237\u3002"},
  {DELETE_USER_TASK_TITLE,"\u5220\u9664..."},
  {DELETE_USER_TASK_DESC,"\u9664\u53BB\u6307\u5B9A\u7684\u7528\u6237\u5E10\u6237\u914D\u7F6E\u3002"},
  {DELETE_USER_CONFIRM,"\u786E\u5B9A\u8981\u5220\u9664\u4EE5\u4E0B\u7528\u6237\u5E10\u6237\uFF1A{0} \u5417\uFF1F"},
  {REFRESH_USER_CONFIRM,"\u5237\u65B0\u7528\u6237\u5C06\u518D\u540C\u6B65\u6240\u6709\u7528\u6237\u6570\u636E\u3002\u6B64\u64CD\u4F5C\u5C06\u9700\u8981\u51E0\u5206\u949F\u624D\u80FD\u5B8C\u6210\u3002\u786E\u5B9A\u8981\u5237\u65B0\u7528\u6237\u5417\uFF1F"},
  {REFRESH_GROUP_CONFIRM,"\u5237\u65B0\u7528\u6237\u7EC4\u5C06\u518D\u540C\u6B65\u6240\u6709\u7528\u6237\u7EC4\u6570\u636E\u3002\u6B64\u64CD\u4F5C\u5C06\u9700\u8981\u51E0\u5206\u949F\u624D\u80FD\u5B8C\u6210\u3002\u786E\u5B9A\u8981\u5237\u65B0\u7528\u6237\u7EC4\u5417\uFF1F"},
  {REFRESH_USERCOLLECTION_TITLE,"\u5237\u65B0"},
  {REFRESH_USER_COLLECTION_TASK_DESC,"\u5237\u65B0\u7528\u6237\u6216\u7528\u6237\u7EC4\u6570\u636E"},
  {LOCK_USER_TASK_TITLE,"\u9501\u5B9A"},
  {LOCK_USER_TASK_DESC,"\u9501\u5B9A\u6307\u5B9A\u7684\u7528\u6237\u5E10\u6237\u914D\u7F6E\u3002"},
  {LOCK_USER_CONFIRM,"\u786E\u5B9A\u8981\u9501\u5B9A\u7528\u6237\u5E10\u6237\uFF1A {0} \u5417\uFF1F"},
  {UNLOCK_USER_TASK_TITLE,"\u89E3\u9501"},
  {UNLOCK_USER_TASK_DESC,"\u5BF9\u6307\u5B9A\u7528\u6237\u5E10\u6237\u914D\u7F6E\u89E3\u9501\u3002"},
  {UNLOCK_USER_CONFIRM,"\u786E\u5B9A\u8981\u89E3\u9501\u8D26\u6237\uFF1A{0} \u5417\uFF1F"},
  {DELETE_GROUP_TASK_DESC,"\u4ECE\u767B\u8BB0\u8868\u4E2D\u9664\u53BB\u6240\u9009\u7EC4\u5E10\u6237\u3002"},
  {DELETE_GROUP_CONFIRM,"\u786E\u5B9A\u8981\u5220\u9664\u4EE5\u4E0B\u7EC4\u5E10\u6237 {0} \u5417\uFF1F"},
  
	//Security specific error messages.
  {ID_MESSAGE_021,"ATKSEC021E \u7528\u6237\u540D\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},
  {ID_MESSAGE_022,"ATKSEC022E \u5BC6\u7801\u4E0E\u786E\u8BA4\u5BC6\u7801\u4E0D\u5339\u914D\u3002"},
  {ID_MESSAGE_023,"ATKSEC023E \u7EC4\u540D\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},
  {ID_MESSAGE_024,"ATKSEC024E \u5E10\u6237\u5230\u671F\u65E5\u671F\u4E0D\u6B63\u786E\u3002"},
  {ID_MESSAGE_025,"ATKSEC025E \u672A\u5BF9\u201C\u65E7\u5BC6\u7801\u201D\u5B57\u6BB5\u6307\u5B9A\u503C\u3002"},
  {ID_MESSAGE_026,"ATKSEC026E \u672A\u5BF9\u201C\u65B0\u5BC6\u7801\u201D\u5B57\u6BB5\u6216\u201C\u786E\u8BA4\u65B0\u5BC6\u7801\u201D\u5B57\u6BB5\u6307\u5B9A\u503C\u3002"},
  {ID_MESSAGE_027,"ATKSEC027E \u5F53\u524D\u5BC6\u7801\u4E0D\u6B63\u786E\u3002"},
  {ID_MESSAGE_028,"ATKSEC028E \u5DF2\u9009\u62E9\u201C\u89D2\u8272\u548C\u8D44\u6E90\u7EC4\u201D\u9009\u62E9\u3002"},
  {ID_MESSAGE_029,"ATKSEC029E \u5C1A\u672A\u9009\u62E9\u4EFB\u4F55\u201C\u8D44\u6E90\u7EC4\u201D\u3002"},
  {ID_MESSAGE_030,"ATKSEC030E \u5C1A\u672A\u9009\u62E9\u4EFB\u4F55\u8D44\u6E90\u7EC4\u3002"},
  {ID_MESSAGE_031,"ATKSEC031E \u8F93\u5165\u7684\u5BC6\u7801\u4E0D\u6EE1\u8DB3\u5BC6\u7801\u7B56\u7565\u6761\u4EF6\u3002"},
  {ID_MESSAGE_032,"ATKSEC032I \u6B64\u6CE8\u518C\u8868\u4E0A\u4E0D\u652F\u6301\u201C\u66F4\u6539\u5BC6\u7801\u201D\u3002"},
  
	//Create group wizard
  {CREATE_GROUP_WIZARD_TITLE,"\u201C\u521B\u5EFA\u7EC4\u201D\u5411\u5BFC"},
  {WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION,"\u6B22\u8FCE\u4F7F\u7528\u201C\u521B\u5EFA\u7EC4\u201D\u5411\u5BFC\u3002"},
  {CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u521B\u5EFA\u7EC4\u5E10\u6237\u4FE1\u606F\u3002"},
  {CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u521B\u5EFA\u7EC4\u5E10\u6237\u4FE1\u606F\u3002"},
  {CREATE_GROUP_GENERAL_PANEL_TITLE,"\u5E38\u89C4"},
  {CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,"\u63D0\u4F9B\u8BE5\u7EC4\u7684\u4E00\u822C\u4FE1\u606F\u3002"},
  {CREATE_GROUP_MEMBERSHIP_PANEL_TITLE,"\u6210\u5458\u8D44\u683C"},
  {CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,"\u63D0\u4F9B\u8FD9\u4E2A\u7EC4\u7684\u6210\u5458\u8D44\u683C\u4FE1\u606F\u3002\u8BF7\u9009\u62E9\u8981\u4F5C\u4E3A\u8FD9\u4E2A\u7EC4\u7684\u6210\u5458\u7684\u7528\u6237\u3002"},
  {CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE,"\u6307\u5B9A\u8BBF\u95EE\u6743"},
  {CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,"\u8BF7\u4E3A\u7EC4 {0} \u9009\u62E9\u89D2\u8272\u4EE5\u53CA\u8FD9\u4E9B\u89D2\u8272\u8981\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\u7EC4"},
  {CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,"\u5DF2\u4E3A\u6B64\u7EC4\u5E10\u6237\u6307\u5B9A\u4EE5\u4E0B\u8BBE\u7F6E\u3002"},
  {EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u7F16\u8F91\u7EC4\u5E10\u6237\u4FE1\u606F\u3002"},
  {EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP,"\u4F7F\u7528\u6B64\u5411\u5BFC\u53EF\u5728\u7CFB\u7EDF\u767B\u8BB0\u8868\u4E2D\u7F16\u8F91\u7EC4\u5E10\u6237\u4FE1\u606F\u3002"},
  {WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION,"\u6B22\u8FCE\u4F7F\u7528\u201C\u7F16\u8F91\u7EC4\u201D\u5411\u5BFC\u3002"},
  {EDIT_GROUP_WIZARD_TITLE,"\u201C\u7F16\u8F91\u7EC4\u201D\u5411\u5BFC"},
  {EDIT_ROLE_WIZARD_TITLE,"\u201C\u7F16\u8F91\u89D2\u8272\u201D\u5411\u5BFC"},
  {EDIT_ASSIGN_ROLE_WIZARD_TITLE,"\u201C\u7F16\u8F91\u6307\u5B9A\u89D2\u8272\u201D\u5411\u5BFC - \u4FEE\u6539\u8981\u6307\u5B9A\u7ED9\u7528\u6237\u201C{1}\u201D\u7684\u89D2\u8272\u201C{0}\u201D\u7684\u7EC4"},
  {ASSIGN_ROLE_WIZARD_TITLE,"\u201C\u6307\u5B9A\u89D2\u8272\u201D\u5411\u5BFC - {0} "},
  {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE,"\u7EC4"},
  {ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION,"\u9009\u62E9\u89D2\u8272\u6240\u5E94\u7528\u7684\u7EC4\u3002"},
  
	//Wizard
  {WELCOME_TITLE,"\u6B22\u8FCE"},
  {WELCOME_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u521B\u5EFA\u89D2\u8272\u201D\u5411\u5BFC\u3002"},
  {WELCOME_USERCREATE_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u521B\u5EFA\u7528\u6237\u201D\u5411\u5BFC\u3002"},
  {WELCOME_EDITUSER_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u7F16\u8F91\u7528\u6237\u201D\u5411\u5BFC\u3002"},
  {WELCOME_GROUPCREATE_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u521B\u5EFA\u7EC4\u201D\u5411\u5BFC\u3002"},
  {ASSIGN_WELCOME_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u6307\u5B9A\u89D2\u8272\u201D\u5411\u5BFC\u3002"},
  {ASSIGN_EDIT_WELCOME_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u7F16\u8F91\u5DF2\u6307\u5B9A\u7684\u89D2\u8272\u201D\u5411\u5BFC\u3002"},
  {WELCOME_DESCRIPTION,"\u6B64\u5411\u5BFC\u5C06\u5E2E\u52A9\u60A8\u521B\u5EFA\u89D2\u8272\u3002\u89D2\u8272\u662F\u4E0E\u4E00\u7EC4\u53EF\u4EE5\u6307\u5B9A\u7ED9\u7528\u6237\u7684\u8D44\u6E90\u76F8\u5173\u8054\u7684\u4E00\u7EC4\u4EFB\u52A1\u3001\u5DE5\u4F5C\u6D41\u7A0B\u548C\u5E94\u7528\u7A0B\u5E8F\u529F\u80FD\u3002\u5728\u5C06\u89D2\u8272\u6307\u5B9A\u7ED9\u67D0\u4E2A\u7528\u6237\u4E4B\u540E\uFF0C\u8BE5\u7528\u6237\u5C06\u53EF\u4EE5\u8BBF\u95EE\u5B9A\u4E49\u8BE5\u89D2\u8272\u7684\u76F8\u5173\u8D44\u6E90\u4E0A\u7684\u6240\u6709\u529F\u80FD\u3002"},
  {ASSIGN_ROLE_WELCOME_DESCRIPTION,"\u6B64\u5411\u5BFC\u5C06\u5E2E\u52A9\u60A8\u5C06\u89D2\u8272\u6307\u5B9A\u7ED9\u7528\u6237\u3002\n\n \u8981\u5C06\u89D2\u8272\u6307\u5B9A\u7ED9\u7528\u6237\uFF0C\u60A8\u5FC5\u987B\u9009\u62E9\u4E00\u4E2A\u89D2\u8272\uFF0C\u7136\u540E\u9009\u62E9\u8BE5\u89D2\u8272\u6240\u5E94\u7528\u7684\u7EC4\u3002"},
  {ROLES_TAB_DESCRIPTION,"\u8981\u67E5\u770B\u8FD9\u4E2A\u7EC4\u7684\u7ED9\u5B9A\u89D2\u8272\u6240\u8981\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\uFF0C\u8BF7\u4ECE\u4E0B\u8868\u4E2D\u9009\u62E9\u89D2\u8272\u3002"},
  {ROLES_TAB_DESCRIPTION_NEW,"\u8981\u9664\u53BB\u67D0\u4E2A\u7528\u6237\u6240\u5177\u6709\u7684\u89D2\u8272\uFF0C\u8BF7\u5355\u51FB\u201C\u9664\u53BB\u201D\u3002\u53EA\u80FD\u9664\u53BB\u5206\u914D\u7684\u89D2\u8272\uFF0C\u800C\u65E0\u6CD5\u9664\u53BB\u9690\u5F0F\u89D2\u8272\u548C\u7F3A\u7701\u89D2\u8272\u3002"},
  {WELCOME_SHOW_WELCOME,"\u4E0B\u6B21\u663E\u793A\u6B64\u6B22\u8FCE\u9875\u9762\u3002"},
  
	//Panel 1
  {NAME_TITLE,"\u540D\u79F0"},
  {NAME_HEADING,"\u6307\u5B9A\u89D2\u8272\u7684\u540D\u79F0\u548C\u63CF\u8FF0\u3002"},
  {NAME_FIELD,"\u540D\u79F0\uFF1A"},
  {FULLNAME_FIELD,"\u5168\u540D"},
  {USERNAME_FIELD,"\u7528\u6237\u540D"},
  {USERNAME_FIELD_LDAP,"\u7528\u6237\u540D (uid)"},
  {COMMON_NAME_FIELD_LDAP,"\u516C\u5171\u540D\u79F0 (cn)"},
  {LAST_NAME_FIELD_LDAP,"\u59D3\u6C0F (sn)"},
  {PASSWORD_FIELD,"\u5BC6\u7801"},
  {CONFIRM_PASSWORD_FIELD,"\u786E\u8BA4\u5BC6\u7801"},
  {EMP_ID,"\u804C\u5458\u6807\u8BC6"},
  {DEPARTMENT,"\u90E8\u95E8"},
  {ADDRESS,"\u5730\u5740"},
  {ADDRESS1,"\u5730\u5740 1"},
  {ADDRESS2,"\u5730\u5740 2"},
  {LINUX_DAYS_EXP_AFT,"\u5982\u679C\u5BC6\u7801\u5230\u671F\uFF0C\u90A3\u4E48\u7981\u7528\u5E10\u6237\u524D\u7684\u5929\u6570"},
  {LINUX_DAYS_MUST_CHG_PWD_AFT,"\u5FC5\u987B\u66F4\u6539\u5BC6\u7801\u524D\u7684\u5929\u6570"},
  {LINUX_DAYS_MUST_KEEP_PWD,"\u5FC5\u987B\u4FDD\u7559\u5BC6\u7801\u7684\u5929\u6570"},
  {LINUX_DAYS_WARN_BEFORE_PWD_EXP,"\u5BC6\u7801\u5230\u671F\u524D\u53D1\u51FA\u8B66\u544A\u7684\u5929\u6570"},
  {LINUX_PWD_LAST_CHG,"\u4E0A\u6B21\u66F4\u6539\u7684\u5BC6\u7801"},
  {LINUX_PWD_EXP_DATE,"\u5E10\u6237\u5230\u671F\u65E5\u671F"},
  {LINUX_PROFILE_HEADER,"Shell"},
  {LINUX_HOMEFOLDER_HEADER,"\u4E3B\u6587\u4EF6\u5939"},
  {LINUX_SCRIPT_PATH,"Shell"},
  {LINUX_HOMEDIR, "\u4E3B\u76EE\u5F55"},
  
  {ACCESS_LEVEL_ADMINISTRATOR,"\u7BA1\u7406\u5458 - \u65B0\u7528\u6237\u88AB\u6307\u5B9A\u4E86\u5BF9\u6240\u6709\u8D44\u6E90\u7684 SMAdministrator \u89D2\u8272\u7279\u6743"},
  {ACCESS_LEVEL_MANAGER,"\u7BA1\u7406\u8005 - \u65B0\u7528\u6237\u88AB\u6307\u5B9A\u4E86\u5BF9\u6240\u6709\u8D44\u6E90\u7684 SMManager \u89D2\u8272\u7279\u6743"},
  {ACCESS_LEVEL_MONITOR,"\u76D1\u89C6\u8005 - \u65B0\u7528\u6237\u88AB\u6307\u5B9A\u4E86\u5BF9\u6240\u6709\u8D44\u6E90\u7684 SMMonitor \u89D2\u8272\u7279\u6743"},
  {ACCESS_LEVEL_USER,"\u7528\u6237 - \u65B0\u7528\u6237\u88AB\u6307\u5B9A\u4E86\u5BF9\u6240\u6709\u8D44\u6E90\u7684 SMUser \u89D2\u8272\u7279\u6743"},
  {ACCESS_LEVEL_CUSTOM,"\u5B9A\u5236"},
  
  {ADMINISTRATOR,"\u7CFB\u7EDF\u7BA1\u7406\u5458"},
  {SMMANAGER,"\u7BA1\u7406\u5458"},
  {SMMONITOR,"\u76D1\u89C6"},
  {SMUSER,"\u7528\u6237"},
  
	//Home page
  {MEMBERSHIP_HEADING,"\u9009\u62E9\u8981\u7528\u4F5C\u6B64\u7EC4\u6210\u5458\u7684\u7528\u6237\u3002"},
  {GROUPNAME_FIELD,"\u7EC4\u540D"},
  {GROUP_NAME_LDAP,"\u7EC4\u540D (cn)"},
  {GROUP_DESCRIPTION_LDAP,"\u63CF\u8FF0"},
  {DESCRIPTION_FIELD,"\u63CF\u8FF0\uFF1A"},
  {EMBEDDED_ROLE_TITLE,"\u5D4C\u5957\u89D2\u8272"},
  {ROLES_TITLE,"\u89D2\u8272"},
  {EMBEDDED_ROLE_HEADING,"\u53EF\u9009\uFF1A\u9009\u62E9\u6B64\u89D2\u8272\u5E94\u8BE5\u5305\u542B\u7684\u89D2\u8272\u3002"},
  {EMBEDDED_ROLE_TEXT,"\u89D2\u8272\u53EF\u4EE5\u5305\u542B\u5148\u524D\u521B\u5EFA\u7684\u89D2\u8272\u3002\n\n \u9009\u62E9\u60A8\u60F3\u8981\u6B64\u89D2\u8272\u5305\u542B\u7684\u5D4C\u5957\u89D2\u8272\uFF0C\u7136\u540E\u5355\u51FB\u201C\u4E0B\u4E00\u6B65\u201D\u3002"},
  {ASSIGN_ROLE_TEXT,"\u4ECE\u8868\u4E2D\u9009\u62E9\u8981\u6307\u5B9A\u7684\u73B0\u6709\u89D2\u8272\u3002"},
  {PERMISSIONS_OTHER_CATEGORY,"\u5176\u4ED6"},
  
  {TYPE_TITLE,"\u7C7B\u578B"},
  {TYPE_HEADING,"\u9009\u62E9\u6B64\u89D2\u8272\u5E94\u8BE5\u5305\u542B\u7684\u8BB8\u53EF\u6743\u7684\u7C7B\u578B\u3002"},
  {TYPE_TEXT,"\u4E00\u4E2A\u89D2\u8272\u53EA\u80FD\u4E0E\u4E00\u79CD\u7C7B\u578B\u7684\u8BB8\u53EF\u6743\u76F8\u5173\u8054\uFF1A\u4EFB\u52A1\u6216\u8D44\u6E90\u3002\n\n\u9009\u62E9\u8981\u521B\u5EFA\u7684\u89D2\u8272\u7C7B\u578B\uFF0C\u7136\u540E\u5355\u51FB\u201C\u4E0B\u4E00\u6B65\u201D\u3002"},
  {TASK_ROLE_TYPE,"\u4EFB\u52A1\u89D2\u8272\u7C7B\u578B"},
  {RESOURCE_ROLE_TYPE,"\u8D44\u6E90\u89D2\u8272\u7C7B\u578B"},
  
  {PERMISSIONS_TITLE,"\u8BB8\u53EF\u6743"},
  {PERMISSIONS_HEADING,"\u9009\u62E9\u89D2\u8272\u7684\u8BB8\u53EF\u6743\u3002"},
  {PERMISSIONS_TASK_TEXT,"\u9009\u62E9\u8981\u6307\u5B9A\u7ED9\u6B64\u65B0\u89D2\u8272\u7684\u4EFB\u52A1\u8BB8\u53EF\u6743\u3002"},
  {PERMISSIONS_TEXT,"\u9009\u62E9\u8981\u6307\u5B9A\u7ED9\u6B64\u65B0\u89D2\u8272\u7684\u4EFB\u52A1\u3001\u5DE5\u4F5C\u6D41\u7A0B\u548C\u5E94\u7528\u7A0B\u5E8F\u8BB8\u53EF\u6743\u3002"}, 
  {AVAILABLE_PERMISSIONS_FIELD,"\u53EF\u7528\u8BB8\u53EF\u6743\uFF1A"},
  {SELECTED_PERMISSIONS_FIELD,"\u6240\u9009\u8BB8\u53EF\u6743\uFF1A"},
  
  {AVAILABLE_RESOURCE_GROUPS_FIELD,"\u53EF\u7528\u7EC4\uFF1A"},
  {SELECTED_RESOURCE_GROUPS_FIELD,"\u6240\u9009\u7EC4\uFF1A"},
  {SUMMARY_TITLE,"\u6458\u8981"},
  {SUMMARY_HEADING,"\u5728\u60A8\u5355\u51FB\u201C\u5B8C\u6210\u201D\u65F6\uFF0C\u5C06\u521B\u5EFA\u5177\u6709\u4EE5\u4E0B\u8BB8\u53EF\u6743\u7684\u89D2\u8272\u3002"},
  
  {ASSIGN_SUMMARY_HEADING,"\u4F5C\u51FA\u4E86\u4EE5\u4E0B\u9009\u62E9\u3002"},
  {ASSIGN_SUMMARY_DESCRIPTION,""},  
  {ASSIGN_SUMMARY_ROlES,"\u89D2\u8272\uFF1A"},  
  {ASSIGN_SUMMARY_GROUPS,"\u7EC4\uFF1A"},
  
  {TYPE_FIELD,"\u7C7B\u578B\uFF1A"},
  {PERMISSIONS_FIELD,"\u8BB8\u53EF\u6743\uFF1A"},
  {NESTED_ROLES_FIELD,"\u5D4C\u5957\u89D2\u8272\uFF1A"},
  
  {USER_FIELD,"\u7528\u6237\uFF1A"},
  
  {ASSIGN_USER_ACCESS_PAGE_TITLE,"\u7ED9\u7528\u6237\u5206\u914D\u8BBF\u95EE\u6743"},
  
  {ROLE_TYPE_SYSTEM_DEFINED,"\u7CFB\u7EDF\u5B9A\u4E49\u7684"},
  {ROLE_TYPE_ADMIN_DEFINED,"\u7BA1\u7406\u5458\u5B9A\u4E49\u7684"},
  
  {ROLE_TYPE_NESTED,"\u5D4C\u5957"},
  {ROLE_TYPE_SINGLE_ROLE,"\u5355\u4E2A"},
  {ROLE_TYPE_ASSIGNED_BY_DEFAULT,"\u7F3A\u7701\u60C5\u51B5\u4E0B\u6307\u5B9A\u7684\u89D2\u8272"}, 
  {ROLE_TYPE_ASSIGNED_BY_INHERITANCE,"\u7531\u7EC4\u6210\u5458\u8D44\u683C\u7EE7\u627F\u7684\u89D2\u8272"},
  {ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR,"\u7531\u7BA1\u7406\u5458\u6307\u5B9A\u7684\u89D2\u8272"},
  
  {ASSIGN_USER_ACCESS_PAGE_DESC,"\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u89D2\u8272\u4EE5\u6307\u5B9A\u7ED9\u6B64\u7528\u6237\u3002"}, 
  
  {DELETE_ROLE_CONFIRMATION,"\u60A8\u5DF2\u9009\u62E9\u5220\u9664\u6B64\u89D2\u8272\u3002\u6307\u5B9A\u4E86\u6B64\u89D2\u8272\u7684\u7528\u6237\u5C06\u4E0D\u80FD\u518D\u8BBF\u95EE\u6B64\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u5220\u9664\u201D\u4EE5\u5220\u9664\u8BE5\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8BE5\u89D2\u8272\u3002"},
  {DELETE_ROLES_CONFIRMATION,"\u60A8\u5DF2\u9009\u62E9\u5220\u9664\u8FD9\u4E9B\u89D2\u8272\u3002\u6307\u5B9A\u4E86\u8FD9\u4E9B\u89D2\u8272\u7684\u7528\u6237\u4E0D\u80FD\u518D\u8BBF\u95EE\u8FD9\u4E9B\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u5220\u9664\u201D\u4EE5\u5220\u9664\u8FD9\u4E9B\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8FD9\u4E9B\u89D2\u8272\u3002"},
  {REMOVE_ROLE_CONFIRMATION,"\u9664\u53BB\u8BE5\u89D2\u8272\u5C06\u9664\u53BB\u5F53\u524D\u5206\u914D\u7ED9\u8BE5\u89D2\u8272\u7684\u6240\u6709\u8D44\u6E90\u7EC4\u7EC4\u5408\u3002\u6B64\u7528\u6237\u5C06\u4E0D\u80FD\u518D\u8BBF\u95EE\u8BE5\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u4EE5\u4ECE\u6B64\u7528\u6237\u9664\u53BB\u8BE5\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8BE5\u89D2\u8272\u3002"},
  {REMOVE_ROLE_CONFIRMATION_USERGROUP,"\u9664\u53BB\u8BE5\u89D2\u8272\u5C06\u9664\u53BB\u5F53\u524D\u5206\u914D\u7ED9\u8BE5\u89D2\u8272\u7684\u6240\u6709\u8D44\u6E90\u7EC4\u7EC4\u5408\u3002\u6B64\u7528\u6237\u7EC4\u5C06\u4E0D\u80FD\u518D\u8BBF\u95EE\u8BE5\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u4EE5\u4ECE\u6B64\u7528\u6237\u7EC4\u9664\u53BB\u8BE5\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8BE5\u89D2\u8272\u3002"},
  {REMOVE_ROLES_CONFIRMATION,"\u9664\u53BB\u8FD9\u4E9B\u89D2\u8272\u5C06\u9664\u53BB\u5F53\u524D\u5206\u914D\u7ED9\u8FD9\u4E9B\u89D2\u8272\u7684\u6240\u6709\u8D44\u6E90\u7EC4\u7EC4\u5408\u3002\u6B64\u7528\u6237\u5C06\u4E0D\u80FD\u518D\u8BBF\u95EE\u8BE5\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u4EE5\u4ECE\u6B64\u7528\u6237\u9664\u53BB\u8FD9\u4E9B\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8FD9\u4E9B\u89D2\u8272\u3002"},
  {REMOVE_ROLES_CONFIRMATION_USERGROUP,"\u9664\u53BB\u8FD9\u4E9B\u89D2\u8272\u5C06\u9664\u53BB\u5F53\u524D\u5206\u914D\u7ED9\u8FD9\u4E9B\u89D2\u8272\u7684\u6240\u6709\u8D44\u6E90\u7EC4\u7EC4\u5408\u3002\u6B64\u7528\u6237\u7EC4\u5C06\u4E0D\u80FD\u518D\u8BBF\u95EE\u8BE5\u89D2\u8272\u6240\u5B9A\u4E49\u7684\u8BB8\u53EF\u6743\u3002\u5355\u51FB\u201C\u786E\u5B9A\u201D\u4EE5\u4ECE\u6B64\u7528\u6237\u7EC4\u9664\u53BB\u8FD9\u4E9B\u89D2\u8272\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4FDD\u7559\u8FD9\u4E9B\u89D2\u8272\u3002"},
  {MODIFY_ROLE_RELOGIN_INFORMATION,"\u91CD\u8981\u4E8B\u9879\uFF1A\u5982\u679C\u60A8\u4FEE\u6539\u4E86\u7528\u6237\u6982\u8981\u6587\u4EF6\u6216\u8005\u4EFB\u4F55\u5173\u8054\u7684\u89D2\u8272\u6216\u7EC4\uFF0C\u90A3\u4E48\u5FC5\u987B\u6CE8\u9500 {0}\uFF0C\u7136\u540E\u91CD\u65B0\u767B\u5F55\u4EE5\u67E5\u770B\u66F4\u6539\u3002"},
  {VIEW_ROLE_DESCRIPTION_TEXT,"\u67E5\u770B {0} \u7684\u8BB8\u53EF\u6743\u3002"},
  
  {COPY_ROLES_TO_USER_DESCRIPTION_TEXT,"\u60A8\u53EF\u4EE5\u5C06\u5217\u793A\u7684\u89D2\u8272\u6307\u5B9A\u4ECE\u73B0\u6709\u7528\u6237\u590D\u5236\u5230\u5176\u4ED6\u7528\u6237\u3002\u4ECE\u4E0B\u62C9\u5217\u8868\u4E2D\u9009\u62E9\u8981\u5C06\u8FD9\u4E9B\u89D2\u8272\u590D\u5236\u5230\u7684\u7528\u6237\u3002"},
  {COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT,"\u60A8\u53EF\u4EE5\u5C06\u5217\u793A\u7684\u89D2\u8272\u6307\u5B9A\u4ECE\u73B0\u6709\u7528\u6237\u590D\u5236\u5230\u5176\u4ED6\u7528\u6237\u3002\u4ECE\u4E0B\u62C9\u5217\u8868\u4E2D\u9009\u62E9\u8981\u5C06\u6B64\u89D2\u8272\u590D\u5236\u5230\u7684\u7528\u6237\u3002"},
  {COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT,"\u60A8\u53EF\u4EE5\u5C06\u89D2\u8272\u6307\u5B9A\u4ECE\u73B0\u6709\u7528\u6237\u590D\u5236\u5230\u5176\u4ED6\u7528\u6237\u3002\u4ECE\u4E0B\u62C9\u5217\u8868\u4E2D\u9009\u62E9\u8981\u5C06\u8FD9\u4E9B\u89D2\u8272\u590D\u5236\u5230\u7684\u7528\u6237\uFF0C\u7136\u540E\u9009\u62E9\u8981\u590D\u5236\u7684\u89D2\u8272\u3002"},
  {COPY_ROLES_TO_USER_FROM_USER_TEXT,"\u590D\u5236\u81EA\uFF1A"},
  {COPY_ROLES_TO_USER_TO_USER_TEXT,"\u590D\u5236\u5230\uFF1A"},
  
  {OK_BUTTON_TEXT,"\u786E\u5B9A"},
  
  {RESET_PASSWORD_MESSAGE,"\u9009\u62E9\u201C\u751F\u6210\u5BC6\u7801\u201D\u4EE5\u968F\u673A\u4E3A\u7528\u6237\u751F\u6210\u65B0\u5BC6\u7801\uFF1A{0} "},
  {NEW_PASSWORD_MESSAGE,"\u7528\u6237\u7684\u5BC6\u7801\u5DF2\u66F4\u6539\u4E3A\u4EE5\u4E0A\u503C\u3002\u8BF7\u8BB0\u5F55\u6B64\u5BC6\u7801\uFF0C\u56E0\u4E3A\u5173\u95ED\u6B64\u7A97\u53E3\u540E\u60A8\u65E0\u6CD5\u6062\u590D\u6B64\u5BC6\u7801"},
  {GENERATE_PASSWORD_BUTTON_TEXT,"\u751F\u6210\u5BC6\u7801"},
  {CLOSE_BUTTON_TEXT,"\u5173\u95ED"},
  
  {REMOVE_BUTTON_TEXT,"\u9664\u53BB"},
  {DELETE_BUTTON_TEXT,"\u5220\u9664"},
  
  {SELECTED_GROUPS_TEXT,"\u9009\u62E9\u7684\u8D44\u6E90\u7EC4\uFF08\u6CE8\u610F\uFF1A\u9009\u62E9\u7236\u7EC4\u5E76\u4E0D\u4F1A\u81EA\u52A8\u4E3A\u5176\u5B50\u4EE3\u5206\u914D\u8BBF\u95EE\u6743\uFF09"},
  {ALL_RESOURCES_TEXT,"\u6240\u6709\u8D44\u6E90\u7EC4"},
  {ALL_GROUPS_SELECTED_TRUE_TEXT,"\u6240\u6709\u7EC4\uFF1Atrue"},
  {ALL_GROUPS_SELECTED_FALSE_TEXT,"\u6240\u6709\u7EC4\uFF1Afalse"},
  
  {LOCKED_RESOURCES_HOME_LABEL,"\u65E0\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF"},
  {PARTIAL_LOCKED_RESOURCES_HOME_LABEL,"\u5177\u6709\u90E8\u5206\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF"},
  {UNLOCKED_RESOURCES_HOME_LABEL,"\u5177\u6709\u5168\u90E8\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF"},
  {PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL,"\u65E0\u8BBF\u95EE\u6743\u548C\u5177\u6709\u90E8\u5206\u8BBF\u95EE\u6743\u7684\u7CFB\u7EDF"},
  
  {ALL_PERMISSIONS_RADIO_LABEL,"\u6240\u6709\u8BB8\u53EF\u6743"},
  {SELECTED_PERMISSIONS_RADIO_LABEL,"\u6240\u9009\u8BB8\u53EF\u6743"},
  {MY_PERMISSIONS_LABEL,"\u6211\u7684\u8BB8\u53EF\u6743"},
  {ALL_PERMS_SELECTED_TEXT,"\u6240\u6709\u8BB8\u53EF\u6743\uFF1A{0} "},
  
  {ALL_T_PERMISSIONS_RADIO_LABEL,"\u6240\u6709\u4EFB\u52A1\u8BB8\u53EF\u6743"},
  {SELECTED_T_PERMISSIONS_RADIO_LABEL,"\u6240\u9009\u4EFB\u52A1\u8BB8\u53EF\u6743"},
  {ALL_T_PERMS_SELECTED_TEXT,"\u6240\u6709\u4EFB\u52A1\u8BB8\u53EF\u6743\uFF1A{0} "},
  
  {ALL_O_PERMISSIONS_RADIO_LABEL,"\u6240\u6709 CLI \u548C\u5176\u4ED6\u8BB8\u53EF\u6743"},
  {SELECTED_O_PERMISSIONS_RADIO_LABEL,"\u6240\u9009 CLI \u548C\u5176\u4ED6\u8BB8\u53EF\u6743"},
  {ALL_O_PERMS_SELECTED_TEXT,"\u6240\u6709 CLI \u548C\u5176\u4ED6\u8BB8\u53EF\u6743\uFF1A{0} "},
  {ALL_T_PERMS_SUM_SELECTED_TEXT,"\u4EFB\u52A1\u8BB8\u53EF\u6743\uFF1A{0} "},
  {ALL_O_PERMS_SUM_SELECTED_TEXT,"CLI \u548C\u5176\u4ED6\u8BB8\u53EF\u6743\uFF1A{0} "},
  {END_USER_SESSION_CONFIRM,"\u60A8\u5DF2\u9009\u62E9\u7ED3\u675F\u6B64\u7528\u6237\u7684\u4F1A\u8BDD\u3002\u6B64\u4F1A\u8BDD\u5C06\u7ED3\u675F\uFF0C\u5C4A\u65F6\u7528\u6237\u5FC5\u987B\u91CD\u65B0\u767B\u5F55\u3002\u5355\u51FB\u201C\u7ED3\u675F\u4F1A\u8BDD\u201D\u4EE5\u6CE8\u9500\u6B64\u7528\u6237\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4F7F\u6B64\u7528\u6237\u4FDD\u7559\u767B\u5F55\u72B6\u6001\u3002"},                  
  {END_USER_SESSIONS_CONFIRM,"\u60A8\u5DF2\u9009\u62E9\u7ED3\u675F\u6B64\u7528\u6237\u7684\u4F1A\u8BDD\u3002\u8FD9\u4E9B\u4F1A\u8BDD\u5C06\u7ED3\u675F\uFF0C\u5E76\u4E14\u7528\u6237\u5FC5\u987B\u91CD\u65B0\u767B\u5F55\u3002\u5355\u51FB\u201C\u7ED3\u675F\u4F1A\u8BDD\u201D\u4EE5\u6CE8\u9500\u6B64\u7528\u6237\uFF0C\u6216\u5355\u51FB\u201C\u53D6\u6D88\u201D\u4EE5\u4F7F\u6B64\u7528\u6237\u4FDD\u7559\u767B\u5F55\u72B6\u6001\u3002"},                  
  {END_USER_SESSION_BUTTON_TEXT,"\u7ED3\u675F\u4F1A\u8BDD"},
  {END_USER_SESSIONS_BUTTON_TEXT,"\u7ED3\u675F\u4F1A\u8BDD"},
  
	//AUTHUSERGP starts
  {AUTHUSERGP,"\u5BF9\u7528\u6237\u7EC4\u6388\u6743"},
  {AUTH_USER_GROUPS_WIZARD_TITLE,"\u201C\u5BF9\u7528\u6237\u7EC4\u6388\u6743\u201D\u5411\u5BFC"},
  {AUTHUSERGP_WELCOME_HEADING,"\u6B22\u8FCE\u4F7F\u7528\u201C\u5BF9\u7528\u6237\u7EC4\u6388\u6743\u201D\u5411\u5BFC"},
  {USER_VIEW_AUTH_INSTRUCTIONS,"\u53EF\u6388\u6743\u73B0\u6709\u672A\u6388\u6743\u7528\u6237\u7EC4\u8BBF\u95EE {0} Server\uFF0C\u6216\u9664\u53BB\u5177\u6709\u8BBF\u95EE\u6743\u7684\u7528\u6237\u7EC4\u7684\u6743\u9650\u3002"},
  {USER_GROUPS,"\u7528\u6237\u7EC4"},
  {AUTHORIZE,"\u5BF9\u7EC4\u6388\u6743..."},
  {AUTH_USER_GROUPS_WELCOME_DESCRIPTION,"\u6B64\u5411\u5BFC\u53EF\u5E2E\u52A9\u60A8\u5BF9\u73B0\u6709\u7528\u6237\u7EC4\u6388\u6743\u4EE5\u8BBF\u95EE {0} Server\u3002\u53EF\u5BF9\u4E00\u4E2A\u6216\u591A\u4E2A\u7528\u6237\u7EC4\u6388\u6743\u3002"},
  {AUTH_USER_GROUPS_INSTRUCTION,"\u8981\u5BF9\u7528\u6237\u7EC4\u6388\u6743\uFF0C\u8BF7\u4ECE\u5217\u8868\u4E2D\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u7528\u6237\u7EC4\u3002\u5982\u679C\u672A\u5217\u793A\u7528\u6237\u7EC4\uFF0C\u8BF7\u5728\u201C\u7528\u6237\u7EC4\u201D\u5B57\u6BB5\u4E2D\u8F93\u5165\u5176\u4ED6\u7528\u6237\u7EC4\u540D\u79F0\u3002\u7528\u9017\u53F7\u5206\u9694\u8FD9\u4E9B\u540D\u79F0\u3002"},
  {MY_PERMISSIONS_INSTRUCTION,"\u663E\u793A Systems Director \u7684 Web \u754C\u9762\u7528\u6237\u7684\u6240\u6709\u8BB8\u53EF\u6743\u3002"},
  {MY_PERMISSIONS_DESCRIPTION,"\u67E5\u770B Systems Director \u7528\u6237\u7684\u6240\u6709\u8BB8\u53EF\u6743\u3002"},
  {AUTH_USER_GROUPS_TEXT,"\u7528\u6237\u7EC4\uFF1A"},
  {AUTH_USER_GROUPS_EXAMPLE,"\uFF08\u4F8B\u5982\uFF0CUser Group1,User Group2,User Group3\uFF09"},
  {SELECT_USERGP_TEXT,"\u8BF7\u4ECE\u4EE5\u4E0B\u5217\u8868\u4E2D\u9009\u62E9\u4E00\u4E2A\u6216\u591A\u4E2A\u7528\u6237\u7EC4\u3002"},
  {AUTH_USER_GROUPS_DISPLAY_INFO,"\u6B64\u5217\u8868\u6700\u591A\u663E\u793A 10 \u4E2A\u7528\u6237\u7EC4\u3002\u8981\u5BF9\u5176\u4ED6\u7528\u6237\u7EC4\u6388\u6743\uFF0C\u8BF7\u5728\u201C\u7528\u6237\u7EC4\u201D\u5B57\u6BB5\u4E2D\u8F93\u5165\u540D\u79F0\u3002"},
  {AUTH_SUMMARY_HEADING,"\u5DF2\u9009\u62E9\u4E0B\u5217\u7528\u6237\u7EC4\uFF1A"},
  {AUTH_SUMMARY_HELP,"\u6388\u6743\u7528\u6237\u7EC4\u8BBF\u95EE {0} Server \u540E\uFF0C\u53EF\u5C06\u89D2\u8272\u548C\u7528\u6237\u6307\u5B9A\u7ED9\u8FD9\u4E9B\u7528\u6237\u7EC4\u3002"},
  
  {REMOVE_USERGP,"\u9664\u53BB\u7EC4\u6743\u9650"},
  {REMOVE_USERGP_DESC,"\u9664\u53BB\u7528\u6237\u7EC4\u6743\u9650"},
  {REMOVE_USERGP_CONFIRM1,"\u786E\u5B9A\u8981\u9664\u53BB\u7528\u6237\u7EC4\u201C{0}\u201D\u5BF9 {1} \u7684\u6743\u9650\u5417\uFF1F"},
  {REMOVE_USERGP_CONFIRM2,"\u6307\u5B9A\u7ED9\u6B64\u7EC4\u7684\u7528\u6237\u5C06\u4E0D\u518D\u5BF9 {0} Server \u5177\u6709\u8BBF\u95EE\u6743\u3002"},
  {REMOVE_USERGP_WARNING,"\u8B66\u544A\uFF1A\u5C06\u4E0D\u4F1A\u9664\u53BB\u5728\u7236\u7EC4\u6388\u6743\u4E4B\u524D\u663E\u5F0F\u6388\u6743\u7684\u5B50\u7EC4\u7684\u6388\u6743\u3002"},
  //AutHUSERGP ends
	                
	//Group tasks
  {EDIT_GROUP_TASK_TITLE,"\u7F16\u8F91..."},
  {DELETE_GROUP_TASK_TITLE,"\u5220\u9664..."},
  {CREATE_GROUP_TASK_TITLE,"\u521B\u5EFA\u7EC4..."},
  {CREATE_USER_TASK_TITLE,"\u521B\u5EFA..."},
  {CREATE_USER_TASK_DESC,"\u521B\u5EFA\u65B0\u7528\u6237\u3002"},
  {CREATE_GROUP_TASK_DESC,"\u521B\u5EFA\u65B0\u7EC4\u3002"},
  {EDIT_GROUP_TASK_DESC,"\u7F16\u8F91\u7EC4\u3002"},
  
	//Extended attributes
  {NO_EXTENDEDATTR_USER_GP,"\u6B64\u7528\u6237\u6216\u7EC4\u6CA1\u6709\u4EFB\u4F55\u6269\u5C55\u5C5E\u6027\u3002"},
  
  {ID_MESSAGE_001,"ATKSEC001E \u65E0\u6CD5\u521B\u5EFA\u65B0\u89D2\u8272\u3002"}, 
  {ID_MESSAGE_002,"ATKSEC002E \u5206\u914D\u89D2\u8272\u64CD\u4F5C\u5931\u8D25\u3002"},
  {ID_MESSAGE_010,"ATKSEC010E \u540D\u79F0\u4E0D\u80FD\u4E3A\u7A7A\u767D\u3002"},
  {ID_MESSAGE_011,"ATKSEC011E \u6B64\u540D\u79F0\u5DF2\u5728\u4F7F\u7528\u4E2D\u3002"},	
  {ID_MESSAGE_012,"ATKSEC012E \u89D2\u8272\u5FC5\u987B\u81F3\u5C11\u5305\u542B\u4E00\u4E2A\u8BB8\u53EF\u6743\u3002"},
  {ID_MESSAGE_013,"ATKSEC013E \u9009\u62E9\u8981\u6307\u5B9A\u7684\u89D2\u8272\u3002"},
  {ID_MESSAGE_014,"ATKSEC014E \u89D2\u8272\u540D\u79F0\u8D85\u8FC7\u5141\u8BB8\u7684 128 \u4E2A\u5B57\u7B26\u7684\u957F\u5EA6\u3002"},
  {ID_MESSAGE_201,"ATKSEC201E \u81F3\u5C11\u9009\u62E9\u4E00\u4E2A\u89D2\u8272\u624D\u80FD\u590D\u5236\u5230\u6240\u9009\u7528\u6237\u3002"},
  {ID_MESSAGE_202,"ATKSEC202E \u5C06\u89D2\u8272\u590D\u5236\u5230\u7528\u6237\u5931\u8D25\u3002"},
  {ID_MESSAGE_203,"ATKSEC203E \u6240\u9009\u7528\u6237\u6CA1\u6709\u53EF\u4EE5\u590D\u5236\u7684\u5DF2\u6307\u5B9A\u89D2\u8272\u3002"},
  {ID_MESSAGE_301,"ATKSEC301I \u89D2\u8272\u5DF2\u590D\u5236\u5230\u7528\u6237\u3002"},
  {ID_MESSAGE_302,"ATKSEC302I \u89D2\u8272\u6307\u5B9A\u5DF2\u590D\u5236\u5230\u76EE\u6807\u7528\u6237\u3002\u8FD9\u4E9B\u89D2\u8272\u6240\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\u6307\u5B9A\u4E5F\u5DF2\u590D\u5236\u5230\u76EE\u6807\u7528\u6237\u3002"},
  {ID_MESSAGE_303,"ATKSEC303I \u89D2\u8272\u6307\u5B9A\u5DF2\u590D\u5236\u5230\u76EE\u6807\u7528\u6237\u3002\u672A\u590D\u5236\u8FD9\u4E9B\u89D2\u8272\u6240\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\u6307\u5B9A\u3002\u8981\u6307\u5B9A\u89D2\u8272\u6240\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\uFF0C\u8BF7\u5355\u51FB\u201C\u5B89\u5168\u6027\u201D\uFF0C\u9009\u62E9\u7528\u6237\uFF0C\u7136\u540E\u9009\u62E9\u76EE\u6807\u7528\u6237\u3002\u5728\u201C\u5C5E\u6027\u201D\u9875\u4E2D\uFF0C\u8BF7\u5355\u51FB\u201C\u89D2\u8272\u201D\u9009\u9879\u5361\uFF0C\u7136\u540E\u5355\u51FB\u201C\u6307\u5B9A\u7EC4\u201D\u3002"},
  {ID_MESSAGE_502,"ATKSEC502E \u65E0\u6CD5\u7F16\u8F91\u89D2\u8272\u3002"},
  {ID_MESSAGE_503,"ATKSEC503E \u65E0\u6CD5\u590D\u5236\u89D2\u8272\u3002"},
  {ID_MESSAGE_504,"ATKSEC504E \u60A8\u8F93\u5165\u7684\u7528\u6237\u7EC4\u65E0\u6548\u3002"},
  {ID_MESSAGE_505,"ATKSEC505E \u672A\u6307\u5B9A\u7528\u6237\u7EC4\u3002"},
  {ID_MESSAGE_506,"ATKSEC506I \u5DF2\u6210\u529F\u9664\u53BB\u7528\u6237\u7EC4\u6743\u9650\u3002"},
  {ID_MESSAGE_507,"ATKSEC507E \u65E0\u6CD5\u9664\u53BB\u7528\u6237\u7EC4\u6743\u9650\u3002"},
  {USER_CREATION_FAILURE_OS    ,"ATKSEC600E \u65E0\u6CD5\u5728\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u521B\u5EFA\u7528\u6237\u3002"},
  {USER_DELETION_FAILURE_OS    ,"ATKSEC601E \u65E0\u6CD5\u4ECE\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u5220\u9664\u7528\u6237\u3002"},
  {USER_UPDATION_FAILURE_OS    ,"ATKSEC602E \u65E0\u6CD5\u5728\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u66F4\u65B0\u7528\u6237\u5C5E\u6027\u3002"},
  {USERGP_CREATION_FAILURE_OS  ,"ATKSEC603E \u65E0\u6CD5\u5728\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u521B\u5EFA\u7528\u6237\u7EC4\u3002"},
  {USERGP_DELETION_FAILURE_OS  ,"ATKSEC604E \u65E0\u6CD5\u4ECE\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u5220\u9664\u7528\u6237\u7EC4\u3002"},
  {USERGP_UPDATION_FAILURE_OS  ,"ATKSEC605E \u65E0\u6CD5\u5728\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u66F4\u65B0\u7528\u6237\u7EC4\u5C5E\u6027\u3002"},
  {USER_CREATION_FAILURE_LDAP  ,"ATKSEC606E \u65E0\u6CD5\u5728 LDAP \u4E2D\u521B\u5EFA\u7528\u6237\u3002"},
  {USER_UPDATION_FAILURE_LDAP  ,"ATKSEC607E \u65E0\u6CD5\u5728 LDAP \u4E2D\u66F4\u65B0\u7528\u6237\u5C5E\u6027\u3002"},
  {USER_DELETION_FAILURE_LDAP  ,"ATKSEC608E \u65E0\u6CD5\u5728 LDAP \u4E2D\u5220\u9664\u7528\u6237\u3002"},
  {USERGP_CREATION_FAILURE_LDAP,"ATKSEC609E \u65E0\u6CD5\u5728 LDAP \u4E2D\u521B\u5EFA\u7528\u6237\u7EC4\u3002"},
  {USERGP_UPDATION_FAILURE_LDAP,"ATKSEC610E \u65E0\u6CD5\u5728 LDAP \u4E2D\u66F4\u65B0\u7528\u6237\u7EC4\u5C5E\u6027\u3002"},
  {USERGP_DELETION_FAILURE_LDAP,"ATKSEC611E \u65E0\u6CD5\u5728 LDAP \u4E2D\u5220\u9664\u7528\u6237\u7EC4\u3002"},
  
  {USERGP_GET_FAILURE_LDAP,"ATKSEC612E \u65E0\u6CD5\u4ECE LDAP \u4E2D\u68C0\u7D22\u7528\u6237\u7EC4\u5C5E\u6027\u3002"},
  {USERGP_GET_FAILURE_OS,"ATKSEC613E \u65E0\u6CD5\u4ECE\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u68C0\u7D22\u7528\u6237\u7EC4\u5C5E\u6027\u3002"},
  {USER_GET_FAILURE_LDAP,"ATKSEC614E \u65E0\u6CD5\u4ECE LDAP \u4E2D\u68C0\u7D22\u7528\u6237\u5C5E\u6027\u3002"},
  {USER_GET_FAILURE_OS,"ATKSEC615E \u65E0\u6CD5\u4ECE\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u4E2D\u68C0\u7D22\u7528\u6237\u5C5E\u6027\u3002"},
  
  {USER_REGISTRY_IMPLNF,"ATKSEC616E \u83B7\u53D6\u7528\u6237\u7BA1\u7406\u670D\u52A1\u53E5\u67C4\u65F6\u53D1\u751F\u4E86\u9519\u8BEF\u3002"},
  {PARSE_ERROR,"ATKSEC617E \u89E3\u6790\u201C\u7528\u6237\u548C\u7528\u6237\u7EC4\u201D\u5C5E\u6027\u6587\u4EF6\u65F6\u53D1\u751F\u9519\u8BEF\u3002"},
  {META_DATA_NF,"ATKSEC618E \u627E\u4E0D\u5230\u201C\u7528\u6237\u548C\u7528\u6237\u7EC4\u201D\u5C5E\u6027\u6587\u4EF6\u3002"},
	 //LDAP OS combo
  {USER_UPDATION_FAILURE_LDAPOS  ,"ATKSEC619E \u65E0\u6CD5\u5728 LDAP \u6216\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u66F4\u65B0\u7528\u6237\u3002"},
  {USER_DELETION_FAILURE_LDAPOS  ,"ATKSEC620E \u65E0\u6CD5\u4ECE LDAP \u6216\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u5220\u9664\u7528\u6237\u3002"},
  {USERGP_CREATION_FAILURE_LDAPOS,"ATKSEC621E \u65E0\u6CD5\u5728 LDAP \u6216\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u521B\u5EFA\u7528\u6237\u7EC4\u3002"},
  {USERGP_UPDATION_FAILURE_LDAPOS,"ATKSEC622E \u65E0\u6CD5\u5728 LDAP \u6216\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u66F4\u65B0\u7528\u6237\u7EC4\u3002"},
  {USERGP_DELETION_FAILURE_LDAPOS,"ATKSEC623E \u65E0\u6CD5\u4ECE LDAP \u6216\u64CD\u4F5C\u7CFB\u7EDF\u4E2D\u5220\u9664\u7528\u6237\u7EC4\u3002"},
  {USER_GET_FAILURE_LDAPOS     ,"ATKSEC624E \u65E0\u6CD5\u83B7\u53D6\u7528\u6237\u8BE6\u7EC6\u4FE1\u606F\u3002"},
  {USERGP_GET_FAILURE_LDAPOS   ,"ATKSEC625E \u65E0\u6CD5\u83B7\u53D6\u7528\u6237\u7EC4\u8BE6\u7EC6\u4FE1\u606F\u3002"},
  {LDAP_OR_OS_NOT_INITALIZED   ,"ATKSEC626E \u672A\u914D\u7F6E LDAP \u548C\u64CD\u4F5C\u7CFB\u7EDF\u6CE8\u518C\u8868\u3002"},
  {ID_MESSAGE_304,"ATKSEC629W \u9009\u62E9\u4E86\u5197\u4F59\u7684\u8D44\u6E90\u7EC4\u548C\u89D2\u8272\u3002"},
  {MESSAGE_PASSWORD_NULL,"ATKSEC508E \u65E0\u6CD5\u521B\u5EFA\u7528\u6237\uFF0C\u5BC6\u7801\u4E3A Null\u3002"},
  {RESOURCE_PROMPT_LABEL,"\u8D44\u6E90\u7EC4"},
  {ASSIGNED_ROLE_PROMPT_LABEL,"\u5206\u914D\u7684\u89D2\u8272"},
  {ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION,"\u8BF7\u4E3A\u7528\u6237/\u7EC4 {0} \u9009\u62E9\u89D2\u8272\u4EE5\u53CA\u8FD9\u4E9B\u89D2\u8272\u8981\u5E94\u7528\u4E8E\u7684\u8D44\u6E90\u7EC4"},
  
  {EXTENDED_USER_ATTRIBUTES,"\u6269\u5C55\u5C5E\u6027"},
  {EXTENDED_USER_ATTRIBUTUTES_DESC,"\u7528\u6237\u7684\u6269\u5C55\u5C5E\u6027\u3002"},
  {ID_MESSAGE_305,"ATKSEC630E \u201C\u5FC5\u987B\u66F4\u6539\u5BC6\u7801\u524D\u7684\u5929\u6570\u201D\u7684\u503C\u4E0D\u5728\u53EF\u63A5\u53D7\u7684\u6574\u6570\u8303\u56F4 1 \u5230 {0} \u5185\u3002\u8BF7\u8F93\u5165\u4E00\u4E2A\u6709\u6548\u503C\uFF0C\u7136\u540E\u91CD\u8BD5\u8BE5\u64CD\u4F5C\u3002\u8981\u67E5\u770B\u6216\u4FEE\u6539\u5F53\u524D\u7684\u5BC6\u7801\u7B56\u7565\uFF0C\u8BF7\u4F7F\u7528 smcli cfgpwdpolicy \u547D\u4EE4\u3002"},
  {NON_DECIMAL_CONVERT_ERROR,"ATKCOR002E \u201C{0}\u201D\u4E2D\u7684\u503C\u65E0\u6548\u3002"},
  {ID_MESSAGE_033,"ATKSEC033E \u65E0\u6CD5\u9664\u53BB\u6B64\u7528\u6237\u7684\u7F3A\u7701\u89D2\u8272\u548C\u8D44\u6E90\u7EC4\u7EC4\u5408\u3002"}
  
  };
}
