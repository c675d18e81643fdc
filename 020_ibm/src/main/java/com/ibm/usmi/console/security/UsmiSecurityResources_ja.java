package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

// Resource-key constants for the Japanese security console strings.
public class UsmiSecurityResources_ja extends ListResourceBundle {

	/**
	 * Every constant in this class is a compile-time String constant, so classes that use one copy
	 * its value into their own class files. A changed value reaches them only after they are
	 * recompiled too.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Sample Vendor Inc. (C) Copyright Sample Vendor Inc. 2007, 2013 All Rights Reserved";

	// fully qualified name of this class
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.security.UsmiSecurityResources_ja";
	
	/**
	 * Each constant's value is the same text as its own name, and that value is the lookup key.
	 * Keys are matched exactly and case-sensitively. Renaming a constant is harmless, but editing
	 * its string breaks every lookup that uses it until the stored entries change to match.
	 * CLASS_NAME above is a plain literal, so moving or renaming this class leaves it out of step.
	 */
	public static final String NAME = "NAME";

	// various groupings
	public static final String CATEGORY = "CATEGORY";
	public static final String DOMAIN = "DOMAIN";

	public static final String STATE = "STATE";
	public static final String STATE_ACTIVE = "STATE_ACTIVE";
	/**
	 * STATE_ACTIVE_NUMBER is its own key, separate from STATE_ACTIVE. Each resolves on its own.
	 */
	public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";
	public static final String STATE_OFFLINE = "STATE_OFFLINE";
	public static final String STATE_LOCKED = "STATE_LOCKED";
	public static final String DESCRIPTION = "DESCRIPTION";

	public static final String FULL_NAME = "FULL_NAME";
	public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";
	public static final String PHONE_NUMBER = "PHONE_NUMBER";
	public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";
	public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";
	public static final String PAGER_NUMBER = "PAGER_NUMBER";
	/**
	 * Fax, country and zip code appear only in the _LDAP form here. No plain counterpart is
	 * declared for them.
	 */
	public static final String FAX_FIELD_LDAP = "FAX_FIELD_LDAP";
	public static final String COUNTRY_FIELD_LDAP = "COUNTRY_FIELD_LDAP";
	public static final String ZIP_CODE_FIELD_LDAP = "ZIP_CODE_FIELD_LDAP";
	public static final String SESSION_LOGIN_DATE = "SESSION_LOGIN_DATE";
	public static final String SESSION_LOGIN_ADDRESS = "SESSION_LOGIN_ADDRESS";
	public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";
	
	public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";
	public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
	/**
	 * CHANGE_PASSWORD and CHANGE_PASSWORD_DESCRIPTION are separate keys. Adding a suffix never
	 * derives one key from another.
	 */
	public static final String CHANGE_PASSWORD_DESCRIPTION = "CHANGE_PASSWORD_DESCRIPTION";
	public static final String RESET_PASSWORD = "RESET_PASSWORD";
	public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";

	public static final String ROLES = "ROLES";
	public static final String ROLE = "ROLE";
	public static final String ROLE_LABEL = "ROLE_LABEL";
	/**
	 * This key ends in _TASK_DESC but has no matching _TASK_TITLE key in this class.
	 */
	public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";
	public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";
	public static final String TASK = "TASK";
	public static final String RESOURCE = "RESOURCE";
	public static final String USERS = "USERS";

	public static final String USER_TYPE = "USER_TYPE";
	public static final String INDIVIDUAL = "INDIVIDUAL";
	public static final String GROUP = "GROUP";
	public static final String USER_ROLES = "USER_ROLES";

	public static final String ROLE_PROMPT = "ROLE_PROMPT";
	public static final String ADD_BUTTON = "ADD_BUTTON";
	public static final String REMOVE_BUTTON = "REMOVE_BUTTON";

	public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";
	public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";
	public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";
	public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
	public static final String PROPERTIES = "PROPERTIES";
	public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
	public static final String YES = "YES";
	public static final String NO = "NO";
	public static final String FINISH = "FINISH";
	public static final String CANCEL = "CANCEL";
	public static final String OK = "OK";
	public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

	// task titles and descriptions
	public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
	/**
	 * This key and the title key above it spell ACESS in both the constant name and the value.
	 * Lookups compare the exact string, so that spelling must match wherever the key is stored.
	 */
	public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
	public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
	public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
	public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
	public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";
	public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
	public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";
	public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
	public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";
	public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
	public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
	public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
	public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
	public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
	public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";
	public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
	public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";
	public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
	public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";

	public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";
	public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";
	public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";

	public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
	public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
	public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";
	public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";
	public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
	public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";
	public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";

	public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";
	/**
	 * This key differs from END_USER_SESSION_TASK_TITLE only by the S in SESSIONS. The two resolve
	 * independently, and each needs its own entry.
	 */
	public static final String END_USER_SESSIONS_TASK_TITLE =	"END_USER_SESSIONS_TASK_TITLE";
	public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";
	public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";

	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

	// Users and Group Wizards
	public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";
	public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION = "WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
	/**
	 * The _JSP suffix on the welcome keys is part of the key text. These keys are distinct from
	 * the _TITLE and _DESCRIPTION keys of the same wizard.
	 */
	public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP = "CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP = "CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
	public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP = "CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
	public static final String CREATE_USER_GENERAL_PANEL_TITLE = "CREATE_USER_GENERAL_PANEL_TITLE";
	public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION = "CREATE_USER_GENERAL_PANEL_DESCRIPTION";
	/**
	 * The 1 and 2 in these table-of-contents keys are part of the key strings. They sit between
	 * USERPROPERTIES and _TOC, so neither key matches USERPROPERTIES_PANEL_TITLE.
	 */
	public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE = "CREATE_USER_USERPROPERTIES1_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE = "CREATE_USER_USERPROPERTIES_PANEL_TITLE";
	public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE = "CREATE_USER_USERPROPERTIES2_TOC_TITLE";
	public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION = "CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
	public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE = "CREATE_USER_ACCSETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION = "CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE = "CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE = "CREATE_USER_OS_SETTINGS_PANEL_TITLE";
	public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION = "CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE = "CREATE_USER_USER_ACCESS_WIZARD_TITLE";
	public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION = "CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE = "CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION = "CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE = "CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION = "CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION = "CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
	public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION = "CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
	
	public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
	public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
	public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP = "EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
	public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP = "EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
	
	public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
	public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
	public static final String DELETE_USER_CONFIRM = "DELETE_USER_CONFIRM";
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
	public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";
	/**
	 * The numbered message keys run from 021 to 032 here. The digits, including the leading zero,
	 * are part of each key and must be kept exactly as written.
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
	
	public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP = "EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP = "EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
	public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION = "WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
	public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";
	public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
	public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
	public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

	// Welcome panel
	public static final String WELCOME_TITLE = "WELCOME_TITLE";
	public static final String WELCOME_HEADING = "WELCOME_HEADING";
	public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
	public static final String WELCOME_EDITUSER_HEADING = "WELCOME_EDITUSER_HEADING";
	public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";
	public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";
	public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";
	public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
	public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
	public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";
	/**
	 * This is a distinct key from ROLES_TAB_DESCRIPTION. Both are declared, and each resolves on
	 * its own.
	 */
	public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";
	public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";

	// Name panel
	public static final String NAME_TITLE = "NAME_TITLE";
	public static final String NAME_HEADING = "NAME_HEADING";
	public static final String NAME_FIELD = "NAME_FIELD";
	public static final String FULLNAME_FIELD = "FULLNAME_FIELD";
	public static final String USERNAME_FIELD = "USERNAME_FIELD";

	//LDAP User fields
	public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
	/**
	 * The _LDAP keys are separate from the plain field keys such as USERNAME_FIELD and NAME_FIELD.
	 * Each form needs its own entry, and one never falls back to the other.
	 */
	public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
	public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";	

	// field labels
	public static final String PASSWORD_FIELD = "PASSWORD_FIELD";

}
