package com.ibm.usmi.console.security;

import java.util.ListResourceBundle;

/**
 * This resource bundle contains the resource constants for the
 * Security.
 */
public class UsmiSecurityResources_en extends ListResourceBundle
{

	/**
	 * Legal notice text. It has no row in CONTENTS, so it is not a bundle key and getString cannot
	 * return it.
	 */
	public static final String COPYRIGHT =
		"Licensed Materials - Property of Acme Systems Inc. "
		+ "(C) Copyright Acme Systems Inc. 2007, 2013 All Rights Reserved "
		+ "US Government Users Restricted Rights - Use, duplicate or disclosure restricted by "
		+ "GSA ADP Schedule Contract with Acme Systems Inc.";

	/**
	 * This is the fully qualified name of this class, held as a plain string. Nothing ties it to
	 * the real class, so it must be edited by hand if the class is renamed or moved. The _en
	 * suffix is the locale part of the name: ResourceBundle.getBundle picks this class for English
	 * locales when asked for the same base name without the suffix.
	 */
	public static final String CLASS_NAME =
		"com.ibm.usmi.console.security.UsmiSecurityResources_en";

	/**
	 * Internal Name
	 */
	public static final String NAME = "NAME";
	
	/**
	 * Label for Category.
	 */
	public static final String CATEGORY = "CATEGORY";

	/**
	 * Label for Domain.
	 */
	public static final String DOMAIN = "DOMAIN";

	/**
	 * Label for state
	 */
	public static final String STATE = "STATE";

	/**
	 * Label for state active
	 */
	public static final String STATE_ACTIVE = "STATE_ACTIVE";
	/**
	 * Label for state active as a number
	 */
	public static final String STATE_ACTIVE_NUMBER = "STATE_ACTIVE_NUMBER";

	/**
	 * Label for state offline
	 */
	public static final String STATE_OFFLINE = "STATE_OFFLINE";

	/**
	 * Label for state locked
	 */
	public static final String STATE_LOCKED = "STATE_LOCKED";

	/**
	 * Label for Desc
	 */
	public static final String DESCRIPTION = "DESCRIPTION";

	/**
	 * Label for Property Name full name
	 */
	public static final String FULL_NAME = "FULL_NAME";

	/**
	 * Label for Property Email Address
	 */
	public static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

	/**
	 * Label for Property Phone number
	 */
	public static final String PHONE_NUMBER = "PHONE_NUMBER";

	/**
	 * Label for Property Home Phone number
	 */
	public static final String HOME_PHONE_NUMBER = "HOME_PHONE_NUMBER";

	/**
	 * Label for Property Mobile Phone number
	 */
	public static final String MOBILE_PHONE_NUMBER = "MOBILE_PHONE_NUMBER";

	/**
	 * Label for Property Pager Number
	 */
	public static final String PAGER_NUMBER="PAGER_NUMBER";
	/**
	 * Label for Property Fax Number
	 */
	public static final String FAX_FIELD_LDAP="FAX_FIELD_LDAP";
	/**
	 * Label for Property Country field
	 */
	public static final String COUNTRY_FIELD_LDAP="COUNTRY_FIELD_LDAP";
	/**
	 * Label for zip code field in LDAP user management
	 */
	public static final String ZIP_CODE_FIELD_LDAP="ZIP_CODE_FIELD_LDAP";	/**
	 * Label for login date field in session management
	 */
	
	public static final String SESSION_LOGIN_DATE="SESSION_LOGIN_DATE";
	/**
	 * Label for login address field in session management
	 */
	public static final String SESSION_LOGIN_ADDRESS="SESSION_LOGIN_ADDRESS";

	/**
	 * Instructions for the user view.
	 */
	public static final String USER_VIEW_INSTRUCTIONS = "USER_VIEW_INSTRUCTIONS";

	/**
	 * Instructions for the role view.
	 */
	public static final String ROLE_VIEW_INSTRUCTIONS = "ROLE_VIEW_INSTRUCTIONS";

	/**
	 * Change Password for the user
	 */
	public static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
	
	/**
	 * Instruction for Change Password
	 */
	public static final String CHANGE_PASSWORD_DESCRIPTION= "CHANGE_PASSWORD_DESCRIPTION";
	
	/**
	 * Reset Password for the user
	 */
	public static final String RESET_PASSWORD = "RESET_PASSWORD";
	
	/**
	 * Generate Password for the user
	 */
	public static final String GENERATE_PASSWORD = "GENERATE_PASSWORD";
	
	/**
	 * Label for Roles
	 */
	public static final String ROLES = "ROLES";

	/**
	 * Text for Role
	 */
	public static final String ROLE = "ROLE";

	/**
	 * Table Title for Role table.
	 */
	public static final String ROLE_LABEL = "ROLE_LABEL";

	/**
	 * Description for display roles for user task.
	 */
	public static final String DISPLAY_ROLES_FOR_USER_TASK_DESC = "DISPLAY_ROLES_FOR_USER_TASK_DESC";

	/**
	 * Table Title for Resource Group table.
	 */
	public static final String RESOURCE_GROUPS_LABEL = "RESOURCE_GROUPS_LABEL";

	/**
	 * Text for Task.
	 */
	public static final String TASK = "TASK";

	/**
	 * Text for Resource.
	 */
	public static final String RESOURCE = "RESOURCE";

	/**
	 * Text for Users.
	 */
	public static final String USERS = "USERS";

	/**
	 * Text for User Type.
	 */
	public static final String USER_TYPE = "USER_TYPE";

	/**
	 * Text for Individual.
	 */
	public static final String INDIVIDUAL = "INDIVIDUAL";

	/**
	 * Text for Group.
	 */
	public static final String GROUP = "GROUP";

	/**
	 * Text for User Roles.
	 */
	public static final String USER_ROLES = "USER_ROLES";

	/**
	 * Text for Role Prompt.
	 */
	public static final String ROLE_PROMPT = "ROLE_PROMPT";

	/**
	 * Text for Add Button.
	 */
	public static final String ADD_BUTTON = "ADD_BUTTON";

	/**
	 * Text for Remove Button.
	 */
	public static final String REMOVE_BUTTON = "REMOVE_BUTTON";

	/**
	 * Text for Users Tab.
	 */
	public static final String USERS_TAB_TITLE = "USERS_TAB_TITLE";

	/**
	 * Text for Groups Tab.
	 */
	public static final String GROUPS_TAB_TITLE = "GROUPS_TAB_TITLE";

	/**
	 * Text for Group Membership.
	 */
	public static final String GROUP_MEMBERSHIP = "GROUP_MEMBERSHIP";

	/**
	 * Text for Group Members.
	 */
	public static final String GROUP_MEMBERS = "GROUP_MEMBERS";
	/**
	 * Property Tab Label
	 */
	public static final String PROPERTIES = "PROPERTIES";

	/**
	 * The string value, not the field name, is the bundle key. Renaming the field leaves lookups
	 * intact, but changing the string changes the key that CONTENTS and every caller must use.
	 * Shown text is "System Supplied".
	 */
	public static final String SYSTEM_SUPPLIED = "SYSTEM_SUPPLIED";
	
	/**
	 * Yes
	 */
	public static final String YES = "YES";
	
	/**
	 *No
	 */
	public static final String NO = "NO";
	
	/**
	 * Shown as "Finish", the label for the final wizard step.
	 */
	public static final String FINISH = "FINISH";
	
	/**
	 *Cancel
	 */
	public static final String CANCEL = "CANCEL";
	
	
	/**
	 *OK
	 */
	public static final String OK = "OK";
	/**
	 * Active Sessions Tab Label
	 */
	public static final String ACTIVE_SESSIONS = "ACTIVE_SESSIONS";

	/**
	 * Assign User Access task title.
	 */
	public static final String ASSIGN_USER_ACESS_TASK_TITLE = "ASSIGN_USER_ACESS_TASK_TITLE";
	/**
	 * Assign user Access task description.
	 */
	public static final String ASSIGN_USER_ACESS_TASK_DESC = "ASSIGN_USER_ACESS_TASK_DESC";
	/**
	 * Assign Group Access task title.
	 */
	public static final String ASSIGN_GROUP_TASK_TITLE = "ASSIGN_GROUP_TASK_TITLE";
	/**
	 * Assign Group task description.
	 */
	public static final String ASSIGN_GROUP_TASK_DESC = "ASSIGN_GROUP_TASK_DESC";
        /**
	 * Copy Role to User task title.
	 */
	public static final String COPY_ROLE_TO_USER_TASK_TITLE = "COPY_ROLE_TO_USER_TASK_TITLE";
	/**
	 * Copy Role to User task description.
	 */
	public static final String COPY_ROLE_TO_USER_TASK_DESC = "COPY_ROLE_TO_USER_TASK_DESC";

	/**
	 * Remove Role task title.
	 */
	public static final String REMOVE_ROLE_FROM_USER_TASK_TITLE = "REMOVE_ROLE_FROM_USER_TASK_TITLE";
	/**
	 * Remove Role task description.
	 */
	public static final String REMOVE_ROLE_FROM_USER_TASK_DESC = "REMOVE_ROLE_FROM_USER_TASK_DESC";

	/**
	 * The key says copy, but the shown title is "Create Like...". Its description is
	 * COPY_ROLE_TASK_DESC.
	 */
	public static final String COPY_ROLE_TASK_TITLE = "COPY_ROLE_TASK_TITLE";
	/**
	 * Create Like Role task description.
	 */
	public static final String COPY_ROLE_TASK_DESC = "COPY_ROLE_TASK_DESC";	
	/**
	 * Default name pattern for a role created like another. {0} is the source role name, and the
	 * pattern leaves a trailing space after it.
	 */
	public static final String CREATE_ROLE_LIKE_NAME = "CREATE_ROLE_LIKE_NAME";
	/**
	 * Create Role task title.
	 */
	public static final String CREATE_ROLE_TASK_TITLE = "CREATE_ROLE_TASK_TITLE";
	/**
	 * Create Role task description.
	 */
	public static final String CREATE_ROLE_TASK_DESC = "CREATE_ROLE_TASK_DESC";
	/**
	 * Delete Role task title.
	 */
	public static final String DELETE_ROLE_TASK_TITLE = "DELETE_ROLE_TASK_TITLE";
	/**
	 * Delete Role task description.
	 */
	public static final String DELETE_ROLE_TASK_DESC = "DELETE_ROLE_TASK_DESC";
	
	/**
	 * Edit Role task title.
	 */
	public static final String EDIT_ROLE_TASK_TITLE = "EDIT_ROLE_TASK_TITLE";
	/**
	 * Edit Role task description.
	 */
	public static final String EDIT_ROLE_TASK_DESC = "EDIT_ROLE_TASK_DESC";

	/**
	 * Edit role Resource Groups task title.
	 */
	public static final String EDIT_RESOURCE_GROUPS_TASK_TITLE = "EDIT_RESOURCE_GROUPS_TASK_TITLE";
	/**
	 * Edit role  Resource Groups task description.
	 */
	public static final String EDIT_RESOURCE_GROUPS_TASK_DESC = "EDIT_RESOURCE_GROUPS_TASK_DESC";

	/**
	 * Edit user task title.
	 */
	public static final String EDIT_USER_TASK_TITLE = "EDIT_USER_TASK_TITLE";
	/**
	 * Edit user task description.
	 */
	public static final String EDIT_USER_TASK_DESC = "EDIT_USER_TASK_DESC";
	
	/**
	 * Old password text.
	 */
	public static final String OLD_PASSWORD_FIELD = "OLD_PASSWORD_FIELD";	
	
	/**
	 * New password text.
	 */
	public static final String NEW_PASSWORD_FIELD = "NEW_PASSWORD_FIELD";	
	
	/**
	 * confirm new password text.
	 */
	public static final String CONFIRM_NEW_PASSWORD_FIELD = "CONFIRM_NEW_PASSWORD_FIELD";	
	
	 /**
	 * Assign Role task title.
	 */
	public static final String ASSIGN_ROLE_TASK_TITLE = "ASSIGN_ROLE_TASK_TITLE";
	
	/**
	 * view role task title.
	 */
	public static final String ROLE_VIEW_TASK_TITLE = "ROLE_VIEW_TASK_TITLE";
	/**
	 * view role task description.
	 */
	public static final String ROLE_VIEW_TASK_DESC = "ROLE_VIEW_TASK_DESC";	
	
	
	/**
	 * Assign Role task description.
	 */
	public static final String ASSIGN_ROLE_TASK_DESC = "ASSIGN_ROLE_TASK_DESC";

	/**
	 * Copy Existing Role task title.
	 */
	public static final String COPY_EXISTING_ROLE_TASK_TITLE = "COPY_EXISTING_ROLE_TASK_TITLE";
	/**
	 * Copy Existing Role task description.
	 */

	public static final String COPY_EXISTING_ROLE_TASK_DESC = "COPY_EXISTING_ROLE_TASK_DESC";
	
	/**
	 * Set As Default Role task title.
	 */
	public static final String SET_ROLE_AS_DEFAULT_TASK_TITLE = "SET_ROLE_AS_DEFAULT_TASK_TITLE";
	/**
	 * Set Role As Default task description.
	 */

	public static final String SET_ROLE_AS_DEFAULT_TASK_DESC = "SET_ROLE_AS_DEFAULT_TASK_DESC";
		
	/**
	 * Set  Role As Not Default task title.
	 */
	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE = "SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE";
	/**
	 * Set Role As Not Default task description.
	 */

	public static final String SET_ROLE_AS_NOT_DEFAULT_TASK_DESC = "SET_ROLE_AS_NOT_DEFAULT_TASK_DESC";
		
	

	/**
	 * End User Session task title for a single session
	 */
	public static final String END_USER_SESSION_TASK_TITLE = "END_USER_SESSION_TASK_TITLE";

/**
	 * End User Session task title for multiple sessions
	 */
	public static final String END_USER_SESSIONS_TASK_TITLE = "END_USER_SESSIONS_TASK_TITLE";

	/**
	 * End User Session task description.
	 */
	public static final String END_USER_SESSION_TASK_DESC = "END_USER_SESSION_TASK_DESC";

	/**
	 * Active Sessions property tab title.
	 */
	public static final String USER_SESSION_PROPERTY_TAB_TASK_TITLE = "USER_SESSION_PROPERTY_TAB_TASK_TITLE";

	/**
	 * Status bar text indicating that the field is required.
	 */
	public static final String REQUIRED_FIELD = "REQUIRED_FIELD";

	/**
	 * Title for Create Role Wizard
	 */
	public static final String CREATE_ROLE_WIZARD_TITLE = "CREATE_ROLE_WIZARD_TITLE";

	/**
	 * Title for Create User Wizard
	 */
	public static final String CREATE_USER_WIZARD_TITLE = "CREATE_USER_WIZARD_TITLE";

	
	/**
	 * Description for Create User Wizard Welcome  Panel
	 */
	public static final String WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION="WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION";
	/**
	 * Welcome panel Wizard Title
	 */
	public static final String CREATE_USER_WIZARD_TITLE_WELCOME_JSP="CREATE_USER_WIZARD_TITLE_WELCOME_JSP";
	/**
	 *Welcome Panel Guide
	 */
	public static final String CREATE_USER_WIZARD_GUIDE_WELCOME_JSP="CREATE_USER_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * Show welcome panel next time
	 */
	public static final String CREATE_USER_WIZARD_SHOW_WELCOME_JSP="CREATE_USER_WIZARD_SHOW_WELCOME_JSP";
	/**
	 * General Panel Title
	 */
	public static final String CREATE_USER_GENERAL_PANEL_TITLE="CREATE_USER_GENERAL_PANEL_TITLE";
	/**
	 * General Panel Description
	 */
	public static final String CREATE_USER_GENERAL_PANEL_DESCRIPTION="CREATE_USER_GENERAL_PANEL_DESCRIPTION";
	/**
	 * User Properties1 for Title for TOC 
	 */
	public static final String CREATE_USER_USERPROPERTIES1_TOC_TITLE="CREATE_USER_USERPROPERTIES1_TOC_TITLE";
	/**
	 * User Properties1 Panel Title
	 */
	public static final String CREATE_USER_USERPROPERTIES_PANEL_TITLE="CREATE_USER_USERPROPERTIES_PANEL_TITLE";
	/**
	 * User Properties2 for Title for TOC 
	 */
	public static final String CREATE_USER_USERPROPERTIES2_TOC_TITLE="CREATE_USER_USERPROPERTIES2_TOC_TITLE";
	/**
	 * User Properties1 Panel Description
	 */
	public static final String CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION="CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION";
	/**
	 * Account Settings Panel Title
	 */
	public static final String CREATE_USER_ACCSETTINGS_PANEL_TITLE="CREATE_USER_ACCSETTINGS_PANEL_TITLE";
	/**
	 * Account Settings Panel Description
	 */
	public static final String CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION="CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION";
	/**
	 * OS Settings  Title for the Title bar
	 */
	public static final String CREATE_USER_OS_SETTINGS_WIZARD_TITLE="CREATE_USER_OS_SETTINGS_WIZARD_TITLE";
	/**
	 * OS Settings  Panel Title
	 */
	public static final String CREATE_USER_OS_SETTINGS_PANEL_TITLE="CREATE_USER_OS_SETTINGS_PANEL_TITLE";
	/**
	 * OS Settings  Panel Description
	 */
	public static final String CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION="CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION";
	/**
	 * User Access Title for the Title bar
	 */
	public static final String CREATE_USER_USER_ACCESS_WIZARD_TITLE="CREATE_USER_USER_ACCESS_WIZARD_TITLE";
	/**
	 * User Access Panel Description
	 */
	public static final String CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION="CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION";
	/**
	 * User Access Panel SUb Description
	 */
	public static final String CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION="CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION";
	/**
	 * Group Assignment  Panel Title
	 */
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_TITLE="CREATE_USER_GRPASSIGNMENT_PANEL_TITLE";
	/**
	 * Group Assignment  Panel Description
	 */
	public static final String CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION="CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION";
	/**
	 * Custom Access Panel Title
	 */
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_TITLE="CREATE_USER_CUSTOMACCESS_PANEL_TITLE";
	/**
	 * Custom Access Panel Description
	 */
	public static final String CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION="CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION";
		
	/**
	 * Resource groups Panel Description
	 */
	public static final String CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION="CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION";
		
	/**
	 * Summary  Panel Description
	 */
	public static final String CREATE_USER_SUMMARY_PANEL_DESCRIPTION="CREATE_USER_SUMMARY_PANEL_DESCRIPTION";
	
	/**
	 * Title for Edit User Wizard
	 */
	public static final String EDIT_USER_WIZARD_TITLE = "EDIT_USER_WIZARD_TITLE";
	
	/**
	 * Description for Edit User Wizard Welcome  Panel
	 */
	public static final String WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION="WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION";
	/**
	 * Welcome panel Wizard Title
	 */
	public static final String EDIT_USER_WIZARD_TITLE_WELCOME_JSP="EDIT_USER_WIZARD_TITLE_WELCOME_JSP";
	/**
	 *Welcome Panel Guide
	 */
	public static final String EDIT_USER_WIZARD_GUIDE_WELCOME_JSP="EDIT_USER_WIZARD_GUIDE_WELCOME_JSP";
	
	
	/**
	 * Delete User task title.
	 */
	public static final String DELETE_USER_TASK_TITLE = "DELETE_USER_TASK_TITLE";
	/**
	 * Delete User task description.
	 */
	public static final String DELETE_USER_TASK_DESC = "DELETE_USER_TASK_DESC";
	
	/**
	*Delete User confirm
	*/
	public static final String DELETE_USER_CONFIRM="DELETE_USER_CONFIRM";

	/**
	*Refresh User confirm
	*/
	public static final String REFRESH_USER_CONFIRM="REFRESH_USER_CONFIRM";
	/**
	*Refresh Group confirm
	*/
	public static final String REFRESH_GROUP_CONFIRM="REFRESH_GROUP_CONFIRM";
	/**
	*Refresh collection title
	*/
	public static final String REFRESH_USERCOLLECTION_TITLE="REFRESH_USERCOLLECTION_TITLE";
	/**
	 * Refresh user collection task description.
	 */
	public static final String REFRESH_USER_COLLECTION_TASK_DESC = "REFRESH_USER_COLLECTION_TASK_DESC";
	
	/**
	 * Lock User task title.
	 */
	public static final String LOCK_USER_TASK_TITLE = "LOCK_USER_TASK_TITLE";
	/**
	 * Lock User task description.
	 */
	public static final String LOCK_USER_TASK_DESC = "LOCK_USER_TASK_DESC";
	
	/**
	*Lock User confirm
	*/
	public static final String LOCK_USER_CONFIRM="LOCK_USER_CONFIRM";

	/**
	 * unLock User task title.
	 */
	public static final String UNLOCK_USER_TASK_TITLE = "UNLOCK_USER_TASK_TITLE";
	/**
	 * UnLock User task description.
	 */
	public static final String UNLOCK_USER_TASK_DESC = "UNLOCK_USER_TASK_DESC";
	
	/**
	*Unlock User confirm
	*/
	public static final String UNLOCK_USER_CONFIRM="UNLOCK_USER_CONFIRM";

	
	/**
	 * Delete Group task description.
	 */
	public static final String DELETE_GROUP_TASK_DESC = "DELETE_GROUP_TASK_DESC";

	/**
	*Delete Group confirm
	*/
	public static final String DELETE_GROUP_CONFIRM = "DELETE_GROUP_CONFIRM";
	
	/**
	 * Duplicate user name text.
	 */
	public static final String ID_MESSAGE_021="ID_MESSAGE_021";	
	
	/**
	 * password does not match confirm password.
	 */
	public static final String ID_MESSAGE_022 = "ID_MESSAGE_022";
	
	/**
	 * Duplicate group name text.
	 */
	public static final String ID_MESSAGE_023="ID_MESSAGE_023";	
	/**
	 * Invalid Date
	 */
	public static final String ID_MESSAGE_024="ID_MESSAGE_024";	

	/**
	 * No value for password
	 */
	public static final String ID_MESSAGE_025 = "ID_MESSAGE_025";
	
	/**
	 * No value for new password
	 */
	public static final String ID_MESSAGE_026 = "ID_MESSAGE_026";
	
	/**
	 * Old password does not match users current password.
	 */
	public static final String ID_MESSAGE_027 = "ID_MESSAGE_027";
	
	/**
	 * Role and resource group combination is already selected
	 */
	public static final String ID_MESSAGE_028 = "ID_MESSAGE_028";
	
	/**
	 * No Resource group selected
	 */
	public static final String ID_MESSAGE_029 = "ID_MESSAGE_029";
	
	/**
	 * No Resourec group is selected
	 */
	public static final String ID_MESSAGE_030 = "ID_MESSAGE_030";
	/**
	 * Invaild password
	 */
	public static final String ID_MESSAGE_031 = "ID_MESSAGE_031";
	

	public static final String ID_MESSAGE_032 = "ID_MESSAGE_032";

	
	/**
	 * Title for Create Group Wizard
	 */
	public static final String CREATE_GROUP_WIZARD_TITLE = "CREATE_GROUP_WIZARD_TITLE";
	
	/**
	 * Description for Create Group Wizard Welcome  Panel
	 */
	public static final String WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION="WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION";
	/**
	 * Welcome panel Wizard Title
	 */
	public static final String CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP="CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP";
	/**
	 *Welcome Panel Guide
	 */
	public static final String CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP="CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * General Panel Title
	 */
	public static final String CREATE_GROUP_GENERAL_PANEL_TITLE="CREATE_GROUP_GENERAL_PANEL_TITLE";
	/**
	 * General Panel Description
	 */
	public static final String CREATE_GROUP_GENERAL_PANEL_DESCRIPTION="CREATE_GROUP_GENERAL_PANEL_DESCRIPTION";
	/**
	 * Group Membership Panel Title
	 */
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_TITLE="CREATE_GROUP_MEMBERSHIP_PANEL_TITLE";
	/**
	 * Group Membership Panel Description
	 */
	public static final String CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION="CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION";
	/**
	 * Assign Access Panel Title
	 */
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE="CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE";
	/**
	 * AssignAccess Panel Description
	 */
	public static final String CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION="CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION";
	
	/**
	 * Summary  Panel Description
	 */
	public static final String CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION="CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION";
	
    /**
	 * Welcome Panel Guide for Edit Group Wizard
	 */
	public static final String EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP="EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP";
	/**
	 * Welcome panel Wizard Title
	 */
	public static final String EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP="EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP";
	/**
	 * Shown as "Welcome to the Edit Group wizard.", the welcome panel text of the edit group
	 * wizard.
	 */
	public static final String WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION="WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION";
	

	/**
	 * Title for Edit Group Wizard
	 */
	public static final String EDIT_GROUP_WIZARD_TITLE = "EDIT_GROUP_WIZARD_TITLE";
	
	/**
	 * Title for Edit Role Wizard
	 */
	public static final String EDIT_ROLE_WIZARD_TITLE = "EDIT_ROLE_WIZARD_TITLE";
	
	/**
	 * Title for Edit Assign Role Wizard
	 */
	public static final String EDIT_ASSIGN_ROLE_WIZARD_TITLE = "EDIT_ASSIGN_ROLE_WIZARD_TITLE";
	
	/**
	 * Title for Assign Role Wizard
	 */
	public static final String ASSIGN_ROLE_WIZARD_TITLE = "ASSIGN_ROLE_WIZARD_TITLE";
	

	/**
	 * Assign Role wizard Resource Group main title
	 */

	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE";

	/**
	 * Assign Role wizard  Resource Group Panel  description
	 */
	public static final String ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION = "ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION";

	
	
	
	/**
	 * Main title for the welcome page
	 */
	public static final String WELCOME_TITLE = "WELCOME_TITLE";

	/**
	 * Welcome panel heading
	 */
	public static final String WELCOME_HEADING = "WELCOME_HEADING";

	/**
	 * Welcome panel heading
	 */
	public static final String WELCOME_USERCREATE_HEADING = "WELCOME_USERCREATE_HEADING";
	/**
	 * Welcome panel heading
	 */
	public static final String  WELCOME_EDITUSER_HEADING= "WELCOME_EDITUSER_HEADING";
	
	
	/**
	 * Welcome panel heading
	 */
	public static final String WELCOME_GROUPCREATE_HEADING = "WELCOME_GROUPCREATE_HEADING";


	/**
	 * Assign Welcome panel heading
	 */
	public static final String ASSIGN_WELCOME_HEADING = "ASSIGN_WELCOME_HEADING";

	/**
	 * Edit Assigned Role Welcome panel heading
	 */
	public static final String ASSIGN_EDIT_WELCOME_HEADING = "ASSIGN_EDIT_WELCOME_HEADING";
	
	
	/**
	 * Welcome panel description
	 */
	public static final String WELCOME_DESCRIPTION = "WELCOME_DESCRIPTION";
	
	/**
	 * Welcome panel description
	 */
	public static final String ASSIGN_ROLE_WELCOME_DESCRIPTION = "ASSIGN_ROLE_WELCOME_DESCRIPTION";
	
	/**
	* Role panel description
	*/
	public static final String ROLES_TAB_DESCRIPTION = "ROLES_TAB_DESCRIPTION";

		/**
	* Role panel description
	*/
	public static final String ROLES_TAB_DESCRIPTION_NEW = "ROLES_TAB_DESCRIPTION_NEW";

	

	/**
	 * Welcome panel show welcome text.
	 */
	public static final String WELCOME_SHOW_WELCOME = "WELCOME_SHOW_WELCOME";

	/**
	 * Title of the Name Panel
	 */
	public static final String NAME_TITLE = "NAME_TITLE";

	/**
	 * Heading of the Name Panel
	 */
	public static final String NAME_HEADING = "NAME_HEADING";

	/**
	 * Label for a name text field
	 */
	public static final String NAME_FIELD = "NAME_FIELD";

	
	/**
	 * Label for a full name field
	 */
	public static final String FULLNAME_FIELD = "FULLNAME_FIELD";

	/**
	 * Label for a user name field
	 */
	public static final String USERNAME_FIELD = "USERNAME_FIELD";
	
	/**
	 * Label for a user name field to LDAP user management
	 */
	public static final String USERNAME_FIELD_LDAP = "USERNAME_FIELD_LDAP";
	/**
	 * Label for a common name field to LDAP user management
	 */

    public static final String COMMON_NAME_FIELD_LDAP = "COMMON_NAME_FIELD_LDAP";
    /**
	 * Label for a last name field to LDAP user management
	 */
    public static final String LAST_NAME_FIELD_LDAP = "LAST_NAME_FIELD_LDAP";

	/**
	 * Label for a password field
	 */
	public static final String PASSWORD_FIELD = "PASSWORD_FIELD";

	/**
	 * Label for confirm password field
	 */
	public static final String CONFIRM_PASSWORD_FIELD =
		"CONFIRM_PASSWORD_FIELD";

	/**
	 * Label for Employee ID field
	 */
	public static final String EMP_ID = "EMP_ID";

	/**
	 * Label for Department field
	 */
	public static final String DEPARTMENT = "DEPARTMENT";

	/**
	 * Label for address field
	 */
	public static final String ADDRESS = "ADDRESS";

	/**
	 * Label for address1 field
	 */
	public static final String ADDRESS1 = "ADDRESS1";

	/**
	 * Label for address2 field
	 */
	public static final String ADDRESS2 = "ADDRESS2";
	
	/**
	 * Label for  password expire time field
	 */

    public static final String LINUX_DAYS_EXP_AFT="LINUX_DAYS_EXP_AFT";

    /**
	 * Label for  password maximum time field
	 */

	public static final String LINUX_DAYS_MUST_CHG_PWD_AFT="LINUX_DAYS_MUST_CHG_PWD_AFT";

     /**
	 * Label for  password minimum time field
	 */

	public static final String LINUX_DAYS_MUST_KEEP_PWD="LINUX_DAYS_MUST_KEEP_PWD";
    /**
	 * Label for  password policy warn before time field
	 */

	public static final String LINUX_DAYS_WARN_BEFORE_PWD_EXP="LINUX_DAYS_WARN_BEFORE_PWD_EXP";
     /**
	 * Label for  password last change field
	 */

    public static final String LINUX_PWD_LAST_CHG="LINUX_PWD_LAST_CHG";
    /**
	 * Label for  account expiration field
	 */

    public static final String LINUX_PWD_EXP_DATE="LINUX_PWD_EXP_DATE";
	


	/**
	 * Label for user profile header
	 */
	public static final String LINUX_PROFILE_HEADER = "LINUX_PROFILE_HEADER";

	/**
	 * Label for home directory header
	 */
	public static final String LINUX_HOMEFOLDER_HEADER = "LINUX_HOMEFOLDER_HEADER";

	/**
	 * Label for Script path field
	 */
	public static final String LINUX_SCRIPT_PATH = "LINUX_SCRIPT_PATH";

	/**
	 * Label for home directory field
	 */
	public static final String LINUX_HOMEDIR = "LINUX_HOMEDIR";

	/**
	 * Label for Administrator access level.
	 */
	public static final String ACCESS_LEVEL_ADMINISTRATOR =
		"ACCESS_LEVEL_ADMINISTRATOR";

	/**
	 * Label for Manager access level.
	 */
	public static final String ACCESS_LEVEL_MANAGER = "ACCESS_LEVEL_MANAGER";

	/**
	 * Label for Monitor access level.
	 */
	public static final String ACCESS_LEVEL_MONITOR = "ACCESS_LEVEL_MONITOR";

	/**
	 * Label for User access level.
	 */
	public static final String ACCESS_LEVEL_USER = "ACCESS_LEVEL_USER";

	/**
	 * Label for Custom access level.
	 */
	public static final String ACCESS_LEVEL_CUSTOM = "ACCESS_LEVEL_CUSTOM";

	/**
	 * Label for Administrator .
	 */
	public static final String ADMINISTRATOR = "ADMINISTRATOR";

	/**
	 * Label for Manager .
	 */
	public static final String SMMANAGER = "SMMANAGER";

	/**
	 * Label for Monitor .
	 */
	public static final String SMMONITOR = "SMMONITOR";

	/**
	 * Label for User .
	 */
	public static final String SMUSER = "SMUSER";

	/**
	 * Label for selecting the members of the group
	 */
	public static final String MEMBERSHIP_HEADING =
		"MEMBERSHIP_HEADING";

	/**
	 * Label for field name of the group
	 */
	public static final String GROUPNAME_FIELD = "GROUPNAME_FIELD";

	/**
	 * Label for group name  field in LDAP user management
	 */
	public static final String GROUP_NAME_LDAP = "GROUP_NAME_LDAP";
	

	/**
	 * Shows "Description", the same text as DESCRIPTION, but it is a separate key so the LDAP
	 * group field can be relabelled on its own.
	 */
	public static final String GROUP_DESCRIPTION_LDAP = "GROUP_DESCRIPTION_LDAP";
	
	

	/**
	 * Label for Desc field
	 */
	public static final String DESCRIPTION_FIELD = "DESCRIPTION_FIELD";

	/**
	 * Title of the Embedded Role Panel
	 */
	public static final String EMBEDDED_ROLE_TITLE = "EMBEDDED_ROLE_TITLE";

	/**
	 * Embedded roles table title.
	 */
	public static final String ROLES_TITLE = "ROLES_TITLE";
		
	/**
	 * Heading of the Embedded Role Panel
	 */
	public static final String EMBEDDED_ROLE_HEADING = "EMBEDDED_ROLE_HEADING";

	/**
	 * Body text of the Embedded Role Panel
	 */
	public static final String EMBEDDED_ROLE_TEXT = "EMBEDDED_ROLE_TEXT";

	/**
	 * Body text of the Assign Role Panel
	 */
	public static final String ASSIGN_ROLE_TEXT = "ASSIGN_ROLE_TEXT";
	
	/**
	 * "Other Category"  description of the Permission Panel
	 */
	public static final String PERMISSIONS_OTHER_CATEGORY="PERMISSIONS_OTHER_CATEGORY";
	
	/**
	 * Title of the Type Panel
	 */
	public static final String TYPE_TITLE = "TYPE_TITLE";

	/**
	 * Heading of the Type Panel
	 */
	public static final String TYPE_HEADING = "TYPE_HEADING";

	/**
	 * Text body of the Type Panel
	 */
	public static final String TYPE_TEXT = "TYPE_TEXT";

	/**
	 * Label for the task role type.
	 */
	public static final String TASK_ROLE_TYPE = "TASK_ROLE_TYPE";

	/**
	 * Label for the resource role type.
	 */
	public static final String RESOURCE_ROLE_TYPE = "RESOURCE_ROLE_TYPE";

	/**
	 * Title of the Permission Panel
	 */
	public static final String PERMISSIONS_TITLE = "PERMISSIONS_TITLE";

	/**
	 * Heading of the Permission Panel
	 */
	public static final String PERMISSIONS_HEADING = "PERMISSIONS_HEADING";

	/**
	 * Task Text body of the Permission Panel
	 */
	public static final String PERMISSIONS_TASK_TEXT = "PERMISSIONS_TASK_TEXT";
	
	/**
	 * Text body of the Permission Panel
	 */
	public static final String PERMISSIONS_TEXT = "PERMISSIONS_TEXT";

	/**
	 * Label for the Available permissions field.
	 */
	public static final String AVAILABLE_PERMISSIONS_FIELD =
		"AVAILABLE_PERMISSIONS_FIELD";

	/**
	 * Label for the Selected permissions field.
	 */
	public static final String SELECTED_PERMISSIONS_FIELD =
		"SELECTED_PERMISSIONS_FIELD";

	/**
	 * Label for the Available groups field.
	 */
	public static final String AVAILABLE_RESOURCE_GROUPS_FIELD =
		"AVAILABLE_RESOURCE_GROUPS_FIELD";

	/**
	 * Label for the Selected groups for the role field.
	 */
	public static final String SELECTED_RESOURCE_GROUPS_FIELD =
		"SELECTED_RESOURCE_GROUPS_FIELD";

	/**
	 * Title of the Summary Panel
	 */
	public static final String SUMMARY_TITLE = "SUMMARY_TITLE";

	/**
	 * Heading of the Summary Panel
	 */
	public static final String SUMMARY_HEADING = "SUMMARY_HEADING";

	/**
	 * Heading of the Assign Role Summary Panel
	 */
	public static final String ASSIGN_SUMMARY_HEADING = "ASSIGN_SUMMARY_HEADING";

	/**
	 * Assign Role Summary description
	 */
	public static final String ASSIGN_SUMMARY_DESCRIPTION = "ASSIGN_SUMMARY_DESCRIPTION";


	/**
	 * Assign Role Summary
	 */
	public static final String ASSIGN_SUMMARY_ROlES = "ASSIGN_SUMMARY_ROlES";
	/**
	 * Assign Role Summary
	 */
	public static final String ASSIGN_SUMMARY_GROUPS = "ASSIGN_SUMMARY_GROUPS";

	/**
	 * Label for Type on the Summary Panel
	 */
	public static final String TYPE_FIELD = "TYPE_FIELD";

	/**
	 * Label for Permissions on the Summary Panel
	 */
	public static final String PERMISSIONS_FIELD = "PERMISSIONS_FIELD";

	/**
	 * Label for Nested Role on the Summary Panel
	 */
	public static final String NESTED_ROLES_FIELD = "NESTED_ROLES_FIELD";

		/**
	 * Label for user name on the Summary Panel
	 */
	public static final String USER_FIELD = "USER_FIELD";

	/**
	 * Assign User Access wizard title.
	 */
	public static final String ASSIGN_USER_ACCESS_PAGE_TITLE = "ASSIGN_USER_ACCESS_PAGE_TITLE";

	/**
	 * Role type:  System Defined.
	 */
	public static final String ROLE_TYPE_SYSTEM_DEFINED = "ROLE_TYPE_SYSTEM_DEFINED";

	/**
	 * Role type:  Admin Defined.
	 */
	public static final String ROLE_TYPE_ADMIN_DEFINED = "ROLE_TYPE_ADMIN_DEFINED";

	/**
	 * Role type: Nested Roles.
	 */
	public static final String ROLE_TYPE_NESTED = "ROLE_TYPE_NESTED";

	/**
	 * Role type: Single Role.
	 */
	public static final String ROLE_TYPE_SINGLE_ROLE = "ROLE_TYPE_SINGLE_ROLE";

	/**
	 * Role type:  Role assigned by default.
	 */
	public static final String ROLE_TYPE_ASSIGNED_BY_DEFAULT = "ROLE_TYPE_ASSIGNED_BY_DEFAULT";

	/**
	 * Role type:  Role assigned by inheritance.
	 */
	public static final String ROLE_TYPE_ASSIGNED_BY_INHERITANCE = "ROLE_TYPE_ASSIGNED_BY_INHERITANCE";

	/**
	 * Role type:  Role assigned by administrator.
	 */
	public static final String ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR = "ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR";

	/**
	 * Assign user access text.
	 */
	public static final String ASSIGN_USER_ACCESS_PAGE_DESC = "ASSIGN_USER_ACCESS_PAGE_DESC";
	
	/**
	 * Interactive alert text for confirming role deletion.
	 */
	public static final String DELETE_ROLE_CONFIRMATION = "DELETE_ROLE_CONFIRMATION";
	/**
	 * Interactive alert text for confirming multiple role deletion.
	 */
	public static final String DELETE_ROLES_CONFIRMATION = "DELETE_ROLES_CONFIRMATION";

	/**
	 * Interactive alert text for confirming role removal from a user.
	 */
	public static final String REMOVE_ROLE_CONFIRMATION = "REMOVE_ROLE_CONFIRMATION";
	
	/**
	 * Interactive alert text for confirming role removal from a user group.
	 */
	public static final String REMOVE_ROLE_CONFIRMATION_USERGROUP = "REMOVE_ROLE_CONFIRMATION_USERGROUP";
	
	/**
	 * Interactive alert text for confirming multiple role removal from a user.
	 */
	public static final String REMOVE_ROLES_CONFIRMATION = "REMOVE_ROLES_CONFIRMATION";
	
	/**
	 * Interactive alert text for confirming multiple role removal from a user group.
	 */
	public static final String REMOVE_ROLES_CONFIRMATION_USERGROUP = "REMOVE_ROLES_CONFIRMATION_USERGROUP";
	/**
	 * Text for ReLogin.
	 */
	public static final String MODIFY_ROLE_RELOGIN_INFORMATION = "MODIFY_ROLE_RELOGIN_INFORMATION";
	
	/**
	 * General label for view role task description.
	 */
	public static final String VIEW_ROLE_DESCRIPTION_TEXT = "VIEW_ROLE_DESCRIPTION_TEXT";
	
	/**
	 * General label for copy role to user task description.
	 */
	public static final String COPY_ROLES_TO_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_DESCRIPTION_TEXT";

	/**
	 * Singular twin of COPY_ROLES_TO_USER_DESCRIPTION_TEXT. The two texts differ only in the final
	 * "role" versus "roles", so edit them together.
	 */
	public static final String COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT = "COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT";
	
	/**
	 * General label for copy role to user task description.
	 */
	public static final String COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT = "COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT";
	
	/**
	 * General label for copy role from user section label text.
	 */
	public static final String COPY_ROLES_TO_USER_FROM_USER_TEXT = "COPY_ROLES_TO_USER_FROM_USER_TEXT";
	
	/**
	 * General label for user to copy roles to section label text.
	 */
	public static final String COPY_ROLES_TO_USER_TO_USER_TEXT = "COPY_ROLES_TO_USER_TO_USER_TEXT";
	
	/**
	 * General label for OK button text.
	 */
	public static final String OK_BUTTON_TEXT = "OK_BUTTON_TEXT";
	
	/**
	 * Message to be display for select Generate Password
	 */
	
	public static final String RESET_PASSWORD_MESSAGE = "RESET_PASSWORD_MESSAGE";
	
	/**
	 * New password message.
	 */
	
	public static final String NEW_PASSWORD_MESSAGE = "NEW_PASSWORD_MESSAGE";
	
	/**
	 * Generate  password text
	 */
	public static final String GENERATE_PASSWORD_BUTTON_TEXT = "GENERATE_PASSWORD_BUTTON_TEXT";

	/**
	 * close button text .
	 */
	public static final String CLOSE_BUTTON_TEXT = "CLOSE_BUTTON_TEXT";
	
	/**
	* Remove button text
	*/
	public static final String REMOVE_BUTTON_TEXT = "REMOVE_BUTTON_TEXT";

	/**
	* Delete button text
	*/
	public static final String DELETE_BUTTON_TEXT = "DELETE_BUTTON_TEXT";

	/**
	* Selected groups text for task view
	*/
	public static final String SELECTED_GROUPS_TEXT = "SELECTED_GROUPS_TEXT";

	/**
	* All resource groups text for task view
	*/
	public static final String ALL_RESOURCES_TEXT = "ALL_RESOURCES_TEXT";
	
	/**
	* All groups selected text for modal window
	*/
	public static final String ALL_GROUPS_SELECTED_TRUE_TEXT = "ALL_GROUPS_SELECTED_TRUE_TEXT";

	/**
	* Not all groups selected text for modal window
	*/
	public static final String ALL_GROUPS_SELECTED_FALSE_TEXT = "ALL_GROUPS_SELECTED_FALSE_TEXT";

	/**
	* Locked resources for Home Access Systems panel
	*/
	public static final String LOCKED_RESOURCES_HOME_LABEL = "LOCKED_RESOURCES_HOME_LABEL";

	/**
	* Partial Locked resources for Home Access Systems panel
	*/
	public static final String PARTIAL_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_LOCKED_RESOURCES_HOME_LABEL";

	/**
	* Unlocked resources for Home Access Systems panel
	*/
	public static final String UNLOCKED_RESOURCES_HOME_LABEL = "UNLOCKED_RESOURCES_HOME_LABEL";

	/**
	* Locked and Partial Locked resources for Home Access Systems panel
	*/
	public static final String PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL = "PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL";

	/**
	* All Permissions Radio Button Label
	*/
	public static final String ALL_PERMISSIONS_RADIO_LABEL = "ALL_PERMISSIONS_RADIO_LABEL";

	/**
	* Selected Permissions Radio Button Label
	*/
	public static final String SELECTED_PERMISSIONS_RADIO_LABEL = "SELECTED_PERMISSIONS_RADIO_LABEL";

	/**
	* My Permissions Tab
	*/
	public static final String MY_PERMISSIONS_LABEL = "MY_PERMISSIONS_LABEL";

	/**
	* Permissions text for task view of role
	*/
	public static final String ALL_PERMS_SELECTED_TEXT = "ALL_PERMS_SELECTED_TEXT";
	
	/**
	 * All Task Permissions Radio Button Label
	 */
	public static final String ALL_T_PERMISSIONS_RADIO_LABEL =
		"ALL_T_PERMISSIONS_RADIO_LABEL";

	/**
	 * Selected Task  Permissions Radio Button Label
	 */
	public static final String SELECTED_T_PERMISSIONS_RADIO_LABEL =
		"SELECTED_T_PERMISSIONS_RADIO_LABEL";

		/**
	* Permissions text for task view of role
	*/
	public static final String ALL_T_PERMS_SELECTED_TEXT = "ALL_T_PERMS_SELECTED_TEXT";

	/**
	 * All CLI and Other Permissions Radio Button Label
	 */
	public static final String ALL_O_PERMISSIONS_RADIO_LABEL =
		"ALL_O_PERMISSIONS_RADIO_LABEL";

	/**
	 * Selected CLI and Other Task  Permissions Radio Button Label
	 */
	public static final String SELECTED_O_PERMISSIONS_RADIO_LABEL =
		"SELECTED_O_PERMISSIONS_RADIO_LABEL";

		/**
	* Permissions text for task view of role
	*/
	public static final String ALL_O_PERMS_SELECTED_TEXT = "ALL_O_PERMS_SELECTED_TEXT";

	/**
	* Permissions text for task view of role
	*/
	public static final String ALL_T_PERMS_SUM_SELECTED_TEXT = "ALL_T_PERMS_SUM_SELECTED_TEXT";

		/**
	* Permissions text for task view of role
	*/
	public static final String ALL_O_PERMS_SUM_SELECTED_TEXT = "ALL_O_PERMS_SUM_SELECTED_TEXT";

	/**
	 * Interactive alert text for confirming end user's session.
	 */
	public static final String END_USER_SESSION_CONFIRM = "END_USER_SESSION_CONFIRM";
	/**
	 * Interactive alert text for confirming multiple end user's session.
	 */
	public static final String END_USER_SESSIONS_CONFIRM = "END_USER_SESSIONS_CONFIRM";

	/**
	 * Label for the end user session button.
	 */
	public static final String END_USER_SESSION_BUTTON_TEXT = "END_USER_SESSION_BUTTON_TEXT";
	/**
	 * Label for the end user sessions button.
	 */
	public static final String END_USER_SESSIONS_BUTTON_TEXT = "END_USER_SESSIONS_BUTTON_TEXT";

	/**
	 * Label for Authorize User Groups.
	 */
	public static final String AUTHUSERGP = "AUTHUSERGP";

	/**
	 * Title for the Authorize User Groups wizard page
	 */
	public static final String AUTH_USER_GROUPS_WIZARD_TITLE = "AUTH_USER_GROUPS_WIZARD_TITLE";	

	/**
	 * Welcome panel heading for Authorize Groups.
	 */
	public static final String AUTHUSERGP_WELCOME_HEADING = "AUTHUSERGP_WELCOME_HEADING";

	/**
	 * Instructions for the User Groups view.
	 */
	public static final String USER_VIEW_AUTH_INSTRUCTIONS =
		"USER_VIEW_AUTH_INSTRUCTIONS";

	/**
	 * Text for User Groups.
	 */
	public static final String USER_GROUPS = "USER_GROUPS";

	/**
	 * Label for Authorize Groups.
	 */
	public static final String AUTHORIZE = "AUTHORIZE";

	/**
	 * Authorize User Groups wizard description.
	 */
	public static final String AUTH_USER_GROUPS_WELCOME_DESCRIPTION =
		"AUTH_USER_GROUPS_WELCOME_DESCRIPTION";

	/**
	 * Authorize User Groups instruction.
	 */
	public static final String AUTH_USER_GROUPS_INSTRUCTION =
		"AUTH_USER_GROUPS_INSTRUCTION";

	/**
	 * My Permissions view instruction.
	 */
	public static final String MY_PERMISSIONS_INSTRUCTION =
		"MY_PERMISSIONS_INSTRUCTION";
	/**
	 * My Permissions view description.
	 */
	public static final String MY_PERMISSIONS_DESCRIPTION =
		"MY_PERMISSIONS_DESCRIPTION";

	/**
	 * text for entering comma-delimited string of user groups.
	 */
	public static final String AUTH_USER_GROUPS_TEXT = "AUTH_USER_GROUPS_TEXT";

	/**
	 * Example of formatting a text string of user group names.
	 */
	public static final String AUTH_USER_GROUPS_EXAMPLE =
		"AUTH_USER_GROUPS_EXAMPLE";

	/**
	 * text for selecting user groups
	 */
	public static final String SELECT_USERGP_TEXT = "SELECT_USERGP_TEXT";

	/**
	 * Display Information about User Groups Panel
	 */
	public static final String AUTH_USER_GROUPS_DISPLAY_INFO =
		"AUTH_USER_GROUPS_DISPLAY_INFO";

	/**
	 * Authorize User Groups Summary heading.
	 */
	public static final String AUTH_SUMMARY_HEADING =
		"AUTH_SUMMARY_HEADING";

	/**
	 * Help text to be added to the summary panel
	 */
	public static final String AUTH_SUMMARY_HELP = "AUTH_SUMMARY_HELP";

	/**
	 * Label for Remove.
	 */
	public static final String REMOVE_USERGP = "REMOVE_USERGP";


	/**
	 * Description for Remove User Group task
	 */
	public static final String REMOVE_USERGP_DESC = "REMOVE_USERGP_DESC";
	
	/**
	 * Interactive alert text for confirming removal of authorization for a
	 * user group.
	 */
	public static final String REMOVE_USERGP_CONFIRM1 = "REMOVE_USERGP_CONFIRM1";
	/**
	 * Second sentence of the group authorization removal prompt, paired with
	 * REMOVE_USERGP_CONFIRM1. The {0} placeholder is filled in by the caller with the server name.
	 */
	public static final String REMOVE_USERGP_CONFIRM2 = "REMOVE_USERGP_CONFIRM2";

	/**
	 * Warning on removing group authorization that parent and sub group
	 * authorizations are two distinct tasks. (authorizing subgroups after
	 * the group authorization)
	 */
	public static final String REMOVE_USERGP_WARNING = "REMOVE_USERGP_WARNING";

	/**
	 * Edit Group task title.
	 */
	public static final String EDIT_GROUP_TASK_TITLE = "EDIT_GROUP_TASK_TITLE";

	/**
	 * Delete  group task title.
	 */
	public static final String DELETE_GROUP_TASK_TITLE = "DELETE_GROUP_TASK_TITLE";
	
	
	/**
	 * Create Group task title.
	 */
	public static final String CREATE_GROUP_TASK_TITLE = "CREATE_GROUP_TASK_TITLE";
	
	/**
	 * Create User task title.
	 */
	public static final String CREATE_USER_TASK_TITLE = "CREATE_USER_TASK_TITLE";
	
	/**
	 * Create User task Description.
	 */
	public static final String CREATE_USER_TASK_DESC = "CREATE_USER_TASK_DESC";
	
	/**
	 * Create  group task description.
	 */
	public static final String CREATE_GROUP_TASK_DESC = "CREATE_GROUP_TASK_DESC";

	/**
	 * Edit  group task description.
	 */
	public static final String EDIT_GROUP_TASK_DESC = "EDIT_GROUP_TASK_DESC";

	/**
	 * no extended attributes for this user or group.
	 */

	public static final String NO_EXTENDEDATTR_USER_GP="NO_EXTENDEDATTR_USER_GP";
	/**
	* ID Message 001: Unable to create the new role.
	*/
	public static final String ID_MESSAGE_001 = "ID_MESSAGE_001";

	/**
	 * Shows ATKSEC002E, reported when assigning a role fails.
	 */
	public static final String ID_MESSAGE_002 = "ID_MESSAGE_002";


	/**
	 * ID Message 010: For editing roles.
	 */
	public static final String ID_MESSAGE_010 = "ID_MESSAGE_010";

	/**
	 * ID Message 011: For editing roles. Same message as ID_MESSAGE_21 but
	 * genericized to "The name is already in use."
	 */
	public static final String ID_MESSAGE_011 = "ID_MESSAGE_011";

	/**
	 * ID Message 012: Missing permission error.
	 */
	public static final String ID_MESSAGE_012 = "ID_MESSAGE_012";

	/**
	 * ID Message 013: No role selected to assign.
	 */
	public static final String ID_MESSAGE_013 = "ID_MESSAGE_013";

	/**
	* ID Message 014: For editing roles, name is more than 128 chars
	*/
	public static final String ID_MESSAGE_014 = "ID_MESSAGE_014";

	/**
	* ID Message 201: Select at least one role to copy.
	*/
	public static final String ID_MESSAGE_201 = "ID_MESSAGE_201";

	/**
	* ID Message 202: Copy role to user failed.
	*/
	public static final String ID_MESSAGE_202 = "ID_MESSAGE_202";

	/**
	* ID Message 203: The selected user has no assigned roles that can be copied.
	*/
	public static final String ID_MESSAGE_203 = "ID_MESSAGE_203";

	/**
	* ID Message 301: Role copied to user.
	*/
	public static final String ID_MESSAGE_301 = "ID_MESSAGE_301";

	/**
	 * Shows ATKSEC302I, the copy outcome in which the resource assignments were copied along with
	 * the role assignments.
	 */
	public static final String ID_MESSAGE_302 = "ID_MESSAGE_302";
	
	/**
	 * Shows ATKSEC303I, the copy outcome in which resource assignments were not copied. The text
	 * walks the user through the Security, Users, Role tab and Assign Group screens, so it must
	 * change if those labels change.
	 */
	public static final String ID_MESSAGE_303 = "ID_MESSAGE_303";

	/**
	* ID Message 502: Unable to edit role.
	*/
	public static final String ID_MESSAGE_502 = "ID_MESSAGE_502";

	/**
	* ID Message 503: Unable to copy role.
	*/
	public static final String ID_MESSAGE_503 = "ID_MESSAGE_503";

	/**
	* ID Message 504: Error message for Invalid User Group in Authorize User Groups
	*/
	public static final String ID_MESSAGE_504 = "ID_MESSAGE_504";

	/**
	* ID Message 505: Error message for No Valid User Group selected.
	*/
	public static final String ID_MESSAGE_505 = "ID_MESSAGE_505";

	/**
	* ID Message 506: Success message for User Group Authorization Removed.
	*/
	public static final String ID_MESSAGE_506 = "ID_MESSAGE_506";

	/**
	* ID Message 507: Remove user group authorization failed.
	*/
	public static final String ID_MESSAGE_507 = "ID_MESSAGE_507";

	/**
	 * Operating system registry failures for users. This one shows ATKSEC600E, and the six keys
	 * declared here run 600 to 605 in declaration order: user create, delete, update, then group
	 * create, delete, update.
	 */
	public static final String USER_CREATION_FAILURE_OS = "USER_CREATION_FAILURE_OS";
	/**
	 * Shows ATKSEC601E, failure to delete a user from the operating system registry.
	 */
	public static final String USER_DELETION_FAILURE_OS = "USER_DELETION_FAILURE_OS";
	/**
	 * Shows ATKSEC602E, failure to update user properties in the operating system registry.
	 */
	public static final String USER_UPDATION_FAILURE_OS = "USER_UPDATION_FAILURE_OS";
	/**
	 * Shows ATKSEC603E, first of the three group failures for the operating system registry.
	 */
	public static final String USERGP_CREATION_FAILURE_OS ="USERGP_CREATION_FAILURE_OS";
	/**
	 * Shows ATKSEC604E, failure to delete a user group from the operating system registry.
	 */
	public static final String USERGP_DELETION_FAILURE_OS = "USERGP_DELETION_FAILURE_OS";
	/**
	 * Shows ATKSEC605E, failure to update user group properties in the operating system registry.
	 */
	public static final String USERGP_UPDATION_FAILURE_OS = "USERGP_UPDATION_FAILURE_OS";

	/**
	 * LDAP failures, ATKSEC606E to 611E. Unlike the operating system block above, the order here
	 * is create, update, delete, for users and then for groups.
	 */
	public static final String USER_CREATION_FAILURE_LDAP ="USER_CREATION_FAILURE_LDAP";
	/**
	 * Shows ATKSEC607E, failure to update user properties in LDAP.
	 */
	public static final String USER_UPDATION_FAILURE_LDAP = "USER_UPDATION_FAILURE_LDAP";
	/**
	 * Shows ATKSEC608E, failure to delete a user in LDAP.
	 */
	public static final String USER_DELETION_FAILURE_LDAP ="USER_DELETION_FAILURE_LDAP";
	/**
	 * Shows ATKSEC609E, failure to create a user group in LDAP.
	 */
	public static final String USERGP_CREATION_FAILURE_LDAP = "USERGP_CREATION_FAILURE_LDAP";
	/**
	 * Shows ATKSEC610E. Its text, unlike its neighbours, has no closing full stop.
	 */
	public static final String USERGP_UPDATION_FAILURE_LDAP ="USERGP_UPDATION_FAILURE_LDAP";
	/**
	 * Shows ATKSEC611E, failure to delete a user group in LDAP.
	 */
	public static final String USERGP_DELETION_FAILURE_LDAP = "USERGP_DELETION_FAILURE_LDAP";
	
	/**
	 * Retrieval failures, ATKSEC612E to 615E: group from LDAP, group from the operating system,
	 * user from LDAP, user from the operating system.
	 */
	public static final String USERGP_GET_FAILURE_LDAP ="USERGP_GET_FAILURE_LDAP";
	/**
	 * Shows ATKSEC613E, failure to read user group properties from the operating system registry.
	 */
	public static final String USERGP_GET_FAILURE_OS ="USERGP_GET_FAILURE_OS";
	/**
	 * Shows ATKSEC614E, failure to read user properties from LDAP.
	 */
	public static final String USER_GET_FAILURE_LDAP ="USER_GET_FAILURE_LDAP";
	/**
	 * Shows ATKSEC615E, failure to read user properties from the operating system registry.
	 */
	public static final String USER_GET_FAILURE_OS ="USER_GET_FAILURE_OS";
	/**
	 * Shows ATKSEC616E, raised when the user management service handle cannot be obtained.
	 */
	public static final String USER_REGISTRY_IMPLNF="USER_REGISTRY_IMPLNF";
	/**
	 * Shows ATKSEC617E, a failure while parsing the user and user group properties files.
	 */
	public static final String PARSE_ERROR="PARSE_ERROR";
	/**
	 * Shows ATKSEC618E, the user and user group properties file could not be found.
	 */
	public static final String META_DATA_NF="META_DATA_NF";
	/**
	 * Failures against either LDAP or the operating system, ATKSEC619E to 623E: user update, user
	 * delete, then group create, update and delete.
	 */
	public static final String USER_UPDATION_FAILURE_LDAPOS = "USER_UPDATION_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC620E. Its text has no closing full stop.
	 */
	public static final String USER_DELETION_FAILURE_LDAPOS = "USER_DELETION_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC621E, group creation in LDAP or the operating system.
	 */
	public static final String USERGP_CREATION_FAILURE_LDAPOS ="USERGP_CREATION_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC622E, group update in LDAP or the operating system.
	 */
	public static final String USERGP_UPDATION_FAILURE_LDAPOS="USERGP_UPDATION_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC623E, group deletion in LDAP or the operating system.
	 */
	public static final String USERGP_DELETION_FAILURE_LDAPOS ="USERGP_DELETION_FAILURE_LDAPOS";
	
	/**
	 * Shows ATKSEC624E. The wording does not name which registry failed.
	 */
	public static final String USER_GET_FAILURE_LDAPOS ="USER_GET_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC625E, the group counterpart of the message above.
	 */
	public static final String USERGP_GET_FAILURE_LDAPOS="USERGP_GET_FAILURE_LDAPOS";
	/**
	 * Shows ATKSEC626E, used when neither LDAP nor the operating system registry is configured.
	 */
	public static final String LDAP_OR_OS_NOT_INITALIZED="LDAP_OR_OS_NOT_INITALIZED";

	/**
	 * The number in the constant name does not match the message ID in its text: this key shows
	 * ATKSEC629W, ending in W rather than E or I. ID_MESSAGE_305 likewise shows ATKSEC630E. Search
	 * by the ID inside the text, not by the constant name.
	 */
	public static final String ID_MESSAGE_304 ="ID_MESSAGE_304";
	
	/**
	 * Shows ATKSEC508E, which belongs to the 5xx range with ID_MESSAGE_504 to 507 although it is
	 * declared after the 6xx keys.
	 */
	public static final String MESSAGE_PASSWORD_NULL ="MESSAGE_PASSWORD_NULL";
	
	/**
	 * Prompt for the Resource Groups pane, generalized for use with
	 * both the add and remove tasks.
	 */
	public static final String RESOURCE_PROMPT_LABEL = "RESOURCE_PROMPT_LABEL";
	/**
	 * Shows "Assigned Roles", the role-side counterpart of RESOURCE_PROMPT_LABEL.
	 */
	public static final String ASSIGNED_ROLE_PROMPT_LABEL = "ASSIGNED_ROLE_PROMPT_LABEL";
		
	/**
	 * Instructions for the Resource Groups pane in the Assign wizard.
	 */
	public static final String ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION
		= "ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION";
	
	
	/**
	 * Main title for the Extended User Attributes Table
	 */
	public static final String EXTENDED_USER_ATTRIBUTES = "EXTENDED_USER_ATTRIBUTES";
	
	
	/**
	 * Description for the Extended User Attributes Table
	 */
	public static final String EXTENDED_USER_ATTRIBUTUTES_DESC = "EXTENDED_USER_ATTRIBUTUTES_DESC";
	
	/**
	* ID Message 630: The value for "Must change password after(days)" is not in the valid range.
	*/
	public static final String ID_MESSAGE_305 =
		"ID_MESSAGE_305";
	
	/**
	* ID Message : Message for non-decimal conversion error.
	*/
	public static final String NON_DECIMAL_CONVERT_ERROR =
		"NON_DECIMAL_CONVERT_ERROR";
	
	/**
	* ID Message 033: A default role must be retained an cannot be removed.
	*/
	public static final String ID_MESSAGE_033 = "ID_MESSAGE_033";
	


	/**
	* Returns an array of objects to be internalized by this resource bundle.
	* 	
	*@return An array of String-Object pairs.
	*/

	public Object[][] getContents()
	{
		// This returns the same static array on every call. ListResourceBundle loads its rows into
		// its own lookup table the first time the bundle is queried, and that table then serves
		// every getString call.
		return CONTENTS;
	}

	/**
	 * Each row is a {key, value} pair read by ListResourceBundle. The key must be a String, and a
	 * null key or value makes the first lookup throw NullPointerException. Row order does not
	 * affect lookup, but if a key appears twice, the later row replaces the earlier one. A key
	 * with no row here falls back to the parent bundle. If no bundle has it, getString throws
	 * MissingResourceException. A trailing comma inside or after a row is legal and adds no
	 * element.
	 */
	private static final Object[][] CONTENTS =
	{
		{ NAME, "Name" },
		{ CATEGORY, "Type" },
		{ DOMAIN, "Domain" },
		{ STATE, "State" },
		{ STATE_ACTIVE, "Active" },
		{ STATE_ACTIVE_NUMBER, "Active ( {0} )" },
		{ STATE_OFFLINE, "Offline" },
		{ STATE_LOCKED, "Locked" },
		{ DESCRIPTION, "Description" },
		{ FULL_NAME, "Full Name" },
		{ EMAIL_ADDRESS, "E-mail Address" },
		{ PHONE_NUMBER, "Phone Number" },
		{ HOME_PHONE_NUMBER, "Home Phone Number" },
		{ MOBILE_PHONE_NUMBER, "Mobile Phone Number" },
		{PAGER_NUMBER,"Pager Number"},
		{FAX_FIELD_LDAP,"Fax Number"},
		{COUNTRY_FIELD_LDAP,"Country Name"},
		{ZIP_CODE_FIELD_LDAP,"Postal Code"},
		{SESSION_LOGIN_DATE,"Login Date"},
		{SESSION_LOGIN_ADDRESS,"Login Address"},
	
		
		
		

		
		{
		USER_VIEW_INSTRUCTIONS,
		"Manage authorized users and groups, and their access "
			+ "to systems and tasks."
		},
		{
		ROLE_VIEW_INSTRUCTIONS,
		"Manage the roles that can be assigned to users."
		},
		{
		CHANGE_PASSWORD,
		"Change Password"		
		},
		
		{CHANGE_PASSWORD_DESCRIPTION,
		"This task will change the password for the specified user."
		},
		{
		RESET_PASSWORD,
		"Reset Password"		
		},
		{
		GENERATE_PASSWORD,
		"Generate Password",		
		},
		{ ROLES, "Roles" },
		{ ROLE, "Roles" },
		{ ROLE_LABEL, "Roles:" },
		{
		DISPLAY_ROLES_FOR_USER_TASK_DESC,
		"Displays roles associated to the selected user."
		},
		{ RESOURCE_GROUPS_LABEL, "Resource Groups:" },
		{ TASK, "Task" },
		{ RESOURCE, "Resource" },
		{ USERS, "Users" },
		{ USER_TYPE, "Type" },
		{ INDIVIDUAL, "Individual" },
		{ GROUP, "Group" },
		{ USER_ROLES, "User Roles" },
		{ ROLE_PROMPT, "User Role" },
		{ ADD_BUTTON, "Add >" },
		{ REMOVE_BUTTON, "Remove" },
		{ USERS_TAB_TITLE, "Users" },
		{ GROUPS_TAB_TITLE, "Groups" },
		{ GROUP_MEMBERSHIP, "Group Membership" },
		{ GROUP_MEMBERS, "Group Members"},
		{ PROPERTIES, "Properties" },
		{ SYSTEM_SUPPLIED, "System Supplied" },
		{ YES, "Yes"},
		{ NO, "No"},
		{ FINISH, "Finish"},
		{ CANCEL, "Cancel"},
		{ OK, "OK"},
		{ ACTIVE_SESSIONS, "Active Sessions"},
		{ ASSIGN_USER_ACESS_TASK_TITLE, "Assign User Access..."},
		{ ASSIGN_USER_ACESS_TASK_DESC, "Assign a user a set of roles" },
		{ ASSIGN_GROUP_TASK_TITLE, "Assign Group..." },
		{ ASSIGN_GROUP_TASK_DESC, "Update the groups associated with a role assigned to a user." },		
		{ COPY_ROLE_TO_USER_TASK_TITLE, "Copy Role to User..." },
		{ COPY_ROLE_TO_USER_TASK_DESC, "Copy role and permission assignments from one user to another." },
		{ REMOVE_ROLE_FROM_USER_TASK_TITLE, "Remove..." },
		{ REMOVE_ROLE_FROM_USER_TASK_DESC, "Remove selected roles from a user." },
		{ COPY_ROLE_TASK_TITLE, "Create Like..." },
		{ COPY_ROLE_TASK_DESC, "Create a role like the selected role." },
		{ CREATE_ROLE_LIKE_NAME, "Copy of {0} " },
		{ CREATE_ROLE_TASK_TITLE, "Create..." },
		{ CREATE_ROLE_TASK_DESC, "Create a new role." },
		{ DELETE_ROLE_TASK_TITLE, "Delete" },
		{ DELETE_ROLE_TASK_DESC, "Delete a role." },
		{ EDIT_ROLE_TASK_TITLE, "Edit..." },
		{ EDIT_ROLE_TASK_DESC, "Edit a role." },
		{ EDIT_RESOURCE_GROUPS_TASK_TITLE, "Edit..." },
		{ EDIT_RESOURCE_GROUPS_TASK_DESC, "Edit resource groups for a role" },
		{ EDIT_USER_TASK_TITLE, "Edit..." },
		{ EDIT_USER_TASK_DESC, "Edit a user." },	
		{ OLD_PASSWORD_FIELD, "Old Password" },
		{ NEW_PASSWORD_FIELD, "New Password" },
		{ CONFIRM_NEW_PASSWORD_FIELD, "Confirm New Password" },
		
		{ ASSIGN_ROLE_TASK_TITLE, "Assign Role..." },
		{ ROLE_VIEW_TASK_TITLE, "View..." },
		{ ROLE_VIEW_TASK_DESC, "View selected role." },
		{ ASSIGN_ROLE_TASK_DESC, "Assign a role to a user." },
		{ COPY_EXISTING_ROLE_TASK_TITLE, "Copy Existing Role..." },
		{ COPY_EXISTING_ROLE_TASK_DESC, "Copy an existing role to a user" },
		{ SET_ROLE_AS_DEFAULT_TASK_TITLE, "Set as default" },
		{ SET_ROLE_AS_DEFAULT_TASK_DESC, "Set a role as a default role" },
		
		{ SET_ROLE_AS_NOT_DEFAULT_TASK_TITLE, "Set as not default" },
		{ SET_ROLE_AS_NOT_DEFAULT_TASK_DESC, "Set a role as not a default role" },
		{ END_USER_SESSION_TASK_TITLE, "End Session" },
		{ END_USER_SESSIONS_TASK_TITLE, "End Session..." },
		{ END_USER_SESSION_TASK_DESC, 
			"End another user's console session" },
		{ USER_SESSION_PROPERTY_TAB_TASK_TITLE, 
			"Active Sessions" },
		{ REQUIRED_FIELD, "Required field" },
		{ CREATE_ROLE_WIZARD_TITLE, "Create Role Wizard" },
		{ CREATE_USER_WIZARD_TITLE, "Create User Wizard" },
		{WELCOME_TO_CREATE_USER_PANEL_DESCRIPTION,"Welcome to the Create User wizard."},
		{CREATE_USER_WIZARD_TITLE_WELCOME_JSP,"Use this wizard to create a user account in the system registry."},
		{CREATE_USER_WIZARD_GUIDE_WELCOME_JSP,"Use this wizard to create a user account in the system registry."},
		{CREATE_USER_WIZARD_SHOW_WELCOME_JSP,"Show this welcome page next time"},
		
		{CREATE_USER_GENERAL_PANEL_TITLE,"General"},
		{CREATE_USER_GENERAL_PANEL_DESCRIPTION,"Provide general information for the user."},
		{CREATE_USER_USERPROPERTIES1_TOC_TITLE,"User Properties 1"},
		{CREATE_USER_USERPROPERTIES_PANEL_TITLE,"User Properties"},
		{CREATE_USER_USERPROPERTIES2_TOC_TITLE,"User Properties 2"},
		{CREATE_USER_USERPROPERTIES_PANEL_DESCRIPTION,"Provide additional,optional information for the user."},
		{CREATE_USER_ACCSETTINGS_PANEL_TITLE,"Account Settings"},
		{CREATE_USER_ACCSETTINGS_PANEL_DESCRIPTION,"Specify optional settings for the account."},
		{CREATE_USER_OS_SETTINGS_WIZARD_TITLE,"Operating System Settings"},
		{CREATE_USER_OS_SETTINGS_PANEL_TITLE,"OS Settings"},
		{CREATE_USER_OS_SETTINGS_PANEL_DESCRIPTION,"Specify optional settings for the operating system."},
		{CREATE_USER_USER_ACCESS_WIZARD_TITLE,"User Access"},
		{CREATE_USER_USER_ACCESS_PANEL_DESCRIPTION,"Select a pre-defined access level for the new user "
			+"or select Custom to specify user groups, roles and resource groups."},
		{CREATE_USER_USER_ACCESS_PANEL_SUB_DESCRIPTION,"Access level is determined by user-group membership "
			+"and role assignment."},
		{CREATE_USER_GRPASSIGNMENT_PANEL_TITLE,"Group Assignment"},
		{CREATE_USER_GRPASSIGNMENT_PANEL_DESCRIPTION,"Here the user can optionally select the user groups to which "
			+"the new user will belong."},
		{CREATE_USER_CUSTOMACCESS_PANEL_TITLE,"Custom Access"},
		{CREATE_USER_CUSTOMACCESS_PANEL_DESCRIPTION,"Select the roles and the resource groups to which those roles "
			+"apply for user {0} "},
		{CREATE_USER_RESOURCEGRPS_PANEL_DESCRIPTION,"Select the groups for which the user has authority."},
		{CREATE_USER_SUMMARY_PANEL_DESCRIPTION,"You have specified the following settings for this "
			+"user account."},	
		{EDIT_USER_WIZARD_TITLE, "Edit User Wizard" },
		{WELCOME_TO_EDIT_USER_PANEL_DESCRIPTION,"Welcome to the Edit User wizard."},
		{EDIT_USER_WIZARD_TITLE_WELCOME_JSP,"Use this wizard to edit a user account in the system registry."},
		{EDIT_USER_WIZARD_GUIDE_WELCOME_JSP,"Use this wizard to edit a user account in the system registry."},
		{ DELETE_USER_TASK_TITLE, "Delete..." },
		{ DELETE_USER_TASK_DESC, "Remove the specified user-account configuration." },
		{DELETE_USER_CONFIRM,"Are you sure that you want to delete the following user accounts: {0} ?"},
		{REFRESH_USER_CONFIRM,"Refreshing the users will resync all of the user data. This operation will take several minutes to complete. Are you sure you want to refresh the users?"},
		{REFRESH_GROUP_CONFIRM,"Refreshing the user groups will resync all of the user group data. This operation will take several minutes to complete. Are you sure you want to refresh the user groups?"},
		{REFRESH_USERCOLLECTION_TITLE,"Refresh"},
		{ REFRESH_USER_COLLECTION_TASK_DESC, "Refresh the user or user group data" },
		{ LOCK_USER_TASK_TITLE, "Lock" },
		{ LOCK_USER_TASK_DESC, "Lock the specified user-account configuration." },
		{LOCK_USER_CONFIRM,"Are you sure that you want to lock the following user accounts: {0} ?"},
		{ UNLOCK_USER_TASK_TITLE, "Unlock" },
		{ UNLOCK_USER_TASK_DESC, "Unlock the specified user-account configuration." },
		{UNLOCK_USER_CONFIRM,"Are you sure that you want to unlock the following user accounts: {0} ?"},	
		{DELETE_GROUP_TASK_DESC, "Remove the selected Group accounts from the registry." },
		{DELETE_GROUP_CONFIRM,"Are you sure that you want to delete the following group accounts: {0} ?"},
		{ID_MESSAGE_021, "ATKSEC021E The user name is already in use." },
		{ID_MESSAGE_022, "ATKSEC022E The password does not match the confirm password.." },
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
		
		{CREATE_GROUP_WIZARD_TITLE, "Create Group Wizard" },
		{WELCOME_TO_CREATE_GROUP_PANEL_DESCRIPTION,"Welcome to the Create Group wizard."},
		{CREATE_GROUP_WIZARD_TITLE_WELCOME_JSP,"Use this wizard to create group account information in the system registry."},
		{CREATE_GROUP_WIZARD_GUIDE_WELCOME_JSP,"Use this wizard to create group account information in the system registry."},
		
		{CREATE_GROUP_GENERAL_PANEL_TITLE,"General"},
		{CREATE_GROUP_GENERAL_PANEL_DESCRIPTION,"Provide general information for the group."},
		{CREATE_GROUP_MEMBERSHIP_PANEL_TITLE,"Membership"},
		{CREATE_GROUP_MEMBERSHIP_PANEL_DESCRIPTION,"Provide the membership information for the group. Select users be members of this group."},
		{CREATE_GROUP_ASSIGNACCESS_PANEL_TITLE,"Assign Access"},
		{CREATE_GROUP_ASSIGNACCESS_PANEL_DESCRIPTION,"Select the roles and the resource groups to which those roles "
			+"apply for group {0} "},
		{CREATE_GROUP_SUMMARY_PANEL_DESCRIPTION,"You have specified the following settings for this "
			+"group account."},
		{EDIT_GROUP_WIZARD_GUIDE_WELCOME_JSP,"Use this wizard to edit group account information in the system registry."},
		{EDIT_GROUP_WIZARD_TITLE_WELCOME_JSP,"Use this wizard to edit group account information in the system registry."},
		{WELCOME_TO_EDIT_GROUP_PANEL_DESCRIPTION,"Welcome to the Edit Group wizard."},
		{EDIT_GROUP_WIZARD_TITLE, "Edit Group Wizard" },
		{ EDIT_ROLE_WIZARD_TITLE, "Edit Role Wizard" },
		{ EDIT_ASSIGN_ROLE_WIZARD_TITLE, "Edit Assign Role Wizard - Modify which groups are assigned to role '' {0} '' for user '' {1} ''" },
		{ ASSIGN_ROLE_WIZARD_TITLE, "Assign Role Wizard - {0} " },
		{ ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_TITLE, "Groups" },
		{ ASSIGN_ROLE_WIZARD_RESOURCE_GROUPS_DESCRIPTION, "Select the groups to which the role applies." },
		{ WELCOME_TITLE, "Welcome" },
		{WELCOME_HEADING, "Welcome to the Create Role Wizard."},
		{WELCOME_USERCREATE_HEADING, "Welcome to the Create User Wizard."},
		{WELCOME_EDITUSER_HEADING, "Welcome to the Edit User Wizard."},
		{WELCOME_GROUPCREATE_HEADING, "Welcome to the Create Group Wizard."},
		{ASSIGN_WELCOME_HEADING, "Welcome to the Assign Role Wizard."},
		{ASSIGN_EDIT_WELCOME_HEADING, "Welcome to the Edit Assigned Role Wizard."},
		{
		WELCOME_DESCRIPTION,
		"This wizard will help you create a role. A role is a set of "
			+ "task, workflow and application capabilities that are associated "
			+ "with a set of resources which can be assigned to users. After a "
			+ "role is assigned to a user, the user will have access to all "
			+ "capabilities on the associated resources which define the role."
		},
		{
		ASSIGN_ROLE_WELCOME_DESCRIPTION,
		"This wizard will help you assign a role to a user.\n\n" + 
		" To assign a role to a user, you must select a role, and then select the groups to which the role applies."
		},
		{
		ROLES_TAB_DESCRIPTION,
		"To view resources to which a given role applies for this group, select the role from the table below."
		},
		
		{
		ROLES_TAB_DESCRIPTION_NEW,
		"To remove a role from a user, click Remove. You can only "
		+ "remove assigned roles and cannot remove implied roles and default roles."
		},
		{
		WELCOME_SHOW_WELCOME,
		"Show this Welcome page next time."
		},
		{ NAME_TITLE, "Name" },
		{
		NAME_HEADING,
		"Specify a name and description for the role."
		},
		{ NAME_FIELD, "Name:" },
		{ FULLNAME_FIELD, "Full Name" },
		{ USERNAME_FIELD, "User Name" },
		{ USERNAME_FIELD_LDAP, "User name(uid)" },
		{ COMMON_NAME_FIELD_LDAP, "Common name(cn)" },
		{ LAST_NAME_FIELD_LDAP, "Last name(sn)" },
		{ PASSWORD_FIELD, "Password" },
		{ CONFIRM_PASSWORD_FIELD, "Confirm Password" },
		{ EMP_ID, "Employee ID" },
		{ DEPARTMENT, "Department" },
		{ ADDRESS, "Address" },
		{ ADDRESS1, "Address 1" },
		{ ADDRESS2, "Address 2" },	
		{ LINUX_DAYS_EXP_AFT, "If password expires, disable account after(days)" },	
		{ LINUX_DAYS_MUST_CHG_PWD_AFT, "Must change password after(days)" },	
		{ LINUX_DAYS_MUST_KEEP_PWD, "Must keep password(days)" },	
		{ LINUX_DAYS_WARN_BEFORE_PWD_EXP, "Warn before password expires(days)" },
		{ LINUX_PWD_LAST_CHG, "Password Last Changed" },
		{ LINUX_PWD_EXP_DATE, "Account expiration date" },	
		{ LINUX_PROFILE_HEADER, "Shell" },
		{ LINUX_HOMEFOLDER_HEADER, "Home Folder" },
		{ LINUX_SCRIPT_PATH, "Shell" },
		{ LINUX_HOMEDIR, "Home directory" },
		{ ACCESS_LEVEL_ADMINISTRATOR, "Administrator - new user is assigned SMAdministrator role privileges on all resources" },
		{ ACCESS_LEVEL_MANAGER, "Manager - new user is assigned SMManager role privileges on all resources" },
		{ ACCESS_LEVEL_MONITOR, "Monitor - new user is assigned SMMonitor role privileges on all resources" },
		{ ACCESS_LEVEL_USER, "User - new user is assigned SMUser role privileges on all resources" },
		{ ACCESS_LEVEL_CUSTOM, "Custom" },
		{ ADMINISTRATOR, "Administrator" },
		{ SMMANAGER, "Manager" },
		{ SMMONITOR, "Monitor" },
		{ SMUSER, "User" },	
		{
		MEMBERSHIP_HEADING,
		"Select the users to be members of this group."
		},
		{ GROUPNAME_FIELD, "Group Name" },
		{ GROUP_NAME_LDAP, "Group Name(cn)" },
		{ GROUP_DESCRIPTION_LDAP, "Description" },

		{ DESCRIPTION_FIELD, "Description:" },
		{ EMBEDDED_ROLE_TITLE, "Nested Roles" },
		{ ROLES_TITLE, "Roles" },
		{
		EMBEDDED_ROLE_HEADING,
		"Optional: Select the roles that this role should contain."
		},
		{
		EMBEDDED_ROLE_TEXT,
		"A role may contain roles that were previously created.\n\n "
			+ "Select the nested roles that you want this role to "
			+ "contain, then click Next."
		},
		{
		ASSIGN_ROLE_TEXT,
		"Select an existing role from the table to assign."
		},
		{
		PERMISSIONS_OTHER_CATEGORY,
		"Other"
		},
		{ TYPE_TITLE, "Type" },
		{
		TYPE_HEADING,
		"Select the type of permissions the role should contain."
		},
		{
		TYPE_TEXT,
		"A role can be associated with only one type of "
			+ "permissions: task or resource.\n\n"
			+ "Select the type of role you would like to create "
			+ "then click Next."
		},
		{ TASK_ROLE_TYPE, "Task role type" },
		{ RESOURCE_ROLE_TYPE, "Resource role type" },
		{ PERMISSIONS_TITLE, "Permissions" },
		{
		PERMISSIONS_HEADING,
		"Select the permissions for the role."
		},
		{
		PERMISSIONS_TASK_TEXT,
		"Select the task permissions to assign to this new role."
		},
		{
		PERMISSIONS_TEXT,
		"Select the task, workflow, and application permissions "
			+ "to assign to this new role."
		},
		{
		AVAILABLE_PERMISSIONS_FIELD,
		"Available permissions:"
		},
		{
		SELECTED_PERMISSIONS_FIELD,
		"Selected permissions:"
		},
		{
		AVAILABLE_RESOURCE_GROUPS_FIELD,
		"Available groups:"
		},
		{
		SELECTED_RESOURCE_GROUPS_FIELD,
		"Selected groups:"
		},
		{ SUMMARY_TITLE, "Summary" },
		{
		SUMMARY_HEADING,
		"A role with the following permissions will be created when "
			+ "you click Finish."
		},
		{
		ASSIGN_SUMMARY_HEADING,
		"The following selections were made."
		},
		{
		ASSIGN_SUMMARY_DESCRIPTION,
		""
		},
		{
		ASSIGN_SUMMARY_ROlES,
		"Roles:"
		},
		{
		ASSIGN_SUMMARY_GROUPS,
		"Groups:"
		},
		{ TYPE_FIELD, "Type:" },
		{ PERMISSIONS_FIELD, "Permissions:" },
		{ NESTED_ROLES_FIELD, "Nested roles:" },
		{ USER_FIELD, "User:" },
		{ ASSIGN_USER_ACCESS_PAGE_TITLE, "Assign User Access"},
		{ ROLE_TYPE_SYSTEM_DEFINED, "System Defined"},
		{ ROLE_TYPE_ADMIN_DEFINED, "Administrator Defined"},
		{ ROLE_TYPE_NESTED, "Nested"},
		{ ROLE_TYPE_SINGLE_ROLE, "Single"},
		{ ROLE_TYPE_ASSIGNED_BY_DEFAULT, "Role Assigned by Default"},
		{ ROLE_TYPE_ASSIGNED_BY_INHERITANCE, "Role Inherited by Group Membership"},
		{ ROLE_TYPE_ASSIGNED_BY_ADMINISTRATOR, "Role Assigned by Administrator"},
		{ ASSIGN_USER_ACCESS_PAGE_DESC, "Select a one or more roles to assign to this user."},
		{ DELETE_ROLE_CONFIRMATION, "You have selected to delete this role. Users assigned this "
		+ "role will no longer have access to permissions defined by this role. "
		+ "Click Delete to delete the role or Cancel to retain the role."},
		{ DELETE_ROLES_CONFIRMATION, "You have selected to delete these roles. Users assigned these "
		+ "roles will no longer have access to permissions defined by these roles. "
		+ "Click Delete to delete the roles or Cancel to retain the roles."},
		{ REMOVE_ROLE_CONFIRMATION, "Removing this role will remove all resource group combinations currently assigned "
		+ "to the role. The user will no longer have access to the permissions defined by the role. "
		+ "Click OK to remove the role from this user, or Cancel to retain the role."},
		{ REMOVE_ROLE_CONFIRMATION_USERGROUP, "Removing this role will remove all resource group combinations currently assigned "
		+ "to the role. The user group will no longer have access to the permissions defined by the role. "
		+ "Click OK to remove the role from this user group, or Cancel to retain the role."},
		{ REMOVE_ROLES_CONFIRMATION, "Removing these roles will remove all resource group combinations currently assigned "
		+ "to the role. The user will no longer have access to the permissions defined by the role. "
		+ "Click OK to remove the roles from this user, or Cancel to retain the roles."},
		{ REMOVE_ROLES_CONFIRMATION_USERGROUP, "Removing these roles will remove all resource group combinations currently assigned "
		+ "to the roles. The user group will no longer have access to the permissions defined by the role. "
		+ "Click OK to remove the roles from this user group, or Cancel to retain the roles."},
		{ MODIFY_ROLE_RELOGIN_INFORMATION,"Important: If you modified your user profile or any roles or groups "
		+ "with which you are associated, you must log off of {0} and then log back in again "
		+ "to see the changes."},
		{ VIEW_ROLE_DESCRIPTION_TEXT,
		"View {0}''s permissions."},
		{ COPY_ROLES_TO_USER_DESCRIPTION_TEXT,
		"You can copy the listed role assignments from an existing user to a different user. "
		+ "From the dropdown list, select the user to which to copy the roles."},
		{ COPY_SINGLE_ROLE_TO_USER_DESCRIPTION_TEXT,
		"You can copy the listed role assignments from an existing user to a different user. "
		+ "From the dropdown list, select the user to which to copy the role."},
		{ COPY_ROLES_TO_USER_USER_DESCRIPTION_TEXT,
		"You can copy role assignments from an existing user to a different user. "
		+ "From the dropdown list, select the user to which to copy the roles, and then select the roles to copy."},
		{ COPY_ROLES_TO_USER_FROM_USER_TEXT, "Copy from:" },
		{ COPY_ROLES_TO_USER_TO_USER_TEXT, "Copy to:" },
		{OK_BUTTON_TEXT,"OK"}	,
		{RESET_PASSWORD_MESSAGE,"Select Generate Password to randomly generate a new password for user: {0} "},
		{NEW_PASSWORD_MESSAGE,"Password for the user has been changed to the above value."
		+ " Record this password because you cannnot recover it after closing this window"},
		{GENERATE_PASSWORD_BUTTON_TEXT,"Generate Password"},	
		{CLOSE_BUTTON_TEXT,"Close"},	
		{REMOVE_BUTTON_TEXT,"Remove"},
		{DELETE_BUTTON_TEXT,"Delete"},
		{ SELECTED_GROUPS_TEXT,
			"Selected resource groups "
			+ "(Note: Selecting a parent group does not automatically "
			+ "assign access to its children)" },
		{ ALL_RESOURCES_TEXT, "All resource groups" },
		{ ALL_GROUPS_SELECTED_TRUE_TEXT, "All groups: true" },
		{ ALL_GROUPS_SELECTED_FALSE_TEXT, "All groups: false" },
		{ LOCKED_RESOURCES_HOME_LABEL, "No Access Systems" },
		{ PARTIAL_LOCKED_RESOURCES_HOME_LABEL, "Partial Access Systems" },
		{ UNLOCKED_RESOURCES_HOME_LABEL, "Full Access Systems" },
		{ PARTIAL_AND_LOCKED_RESOURCES_HOME_LABEL, "No and Partial Access Systems" },
		{ ALL_PERMISSIONS_RADIO_LABEL, "All permissions" },
		{ SELECTED_PERMISSIONS_RADIO_LABEL, "Selected permissions" },
		{ MY_PERMISSIONS_LABEL, "My Permissions" },
		{ ALL_PERMS_SELECTED_TEXT, "All permissions: {0} " },
		{ ALL_T_PERMISSIONS_RADIO_LABEL,
			"All task permissions" },
		{ SELECTED_T_PERMISSIONS_RADIO_LABEL,
			"Selected task permissions" },
		{ ALL_T_PERMS_SELECTED_TEXT,
			"All task permissions: {0} " },
		{ ALL_O_PERMISSIONS_RADIO_LABEL,
			"All CLI and other permissions" },
		{ SELECTED_O_PERMISSIONS_RADIO_LABEL,
			"Selected CLI and other permissions" },
		{ ALL_O_PERMS_SELECTED_TEXT,
			"All CLI and other permissions: {0} " },
		{ ALL_T_PERMS_SUM_SELECTED_TEXT,
			"Task permissions: {0} " },
		{ ALL_O_PERMS_SUM_SELECTED_TEXT,
			"CLI and other permissions: {0} " },
		{ END_USER_SESSION_CONFIRM, 
			"You have selected to end this user's session. This session will "
			+ "be ended and the user will have to log back in. "
			+ "Click End Session to log out this user or "
			+ "Cancel to keep the user logged in." },
		{ END_USER_SESSIONS_CONFIRM, 
			"You have selected to end this user's sessions. These sessions will "
			+ "be ended and the user will have to log back in. "
			+ "Click End Sessions to log out this user or "
			+ "Cancel to keep the user logged in." },				
		{ END_USER_SESSION_BUTTON_TEXT, "End Session" },
		{ END_USER_SESSIONS_BUTTON_TEXT, "End Sessions" },
		{ AUTHUSERGP, "Authorize User Groups" },
		{ AUTH_USER_GROUPS_WIZARD_TITLE, "Authorize User Groups Wizard" },
		{ AUTHUSERGP_WELCOME_HEADING, "Welcome to the Authorize User Groups Wizard" },
		{
		USER_VIEW_AUTH_INSTRUCTIONS, 
			"You can authorize existing unauthorized user groups to access the {0} Server, or "
			+ "remove authorization for user groups that have access."
		},
		{ USER_GROUPS, "User Groups" },
		{ AUTHORIZE, "Authorize Groups..." },
		{
		AUTH_USER_GROUPS_WELCOME_DESCRIPTION, 
			"This wizard helps you authorize existing user groups to access the {0} Server. You can "
			+ "authorize one or more user groups."
		},
		{
		AUTH_USER_GROUPS_INSTRUCTION,
			"To authorize user groups, select one or more user groups from the list. If user groups "
			+ "are not listed, type the additional user group names in the User groups field. "
			+ "Separate the names by commas."
		},
		{
		MY_PERMISSIONS_INSTRUCTION,
			"Displays all the permissions for the Systems Director web interface user."
		},
		{
		MY_PERMISSIONS_DESCRIPTION,
			"View all the permissions for the Systems Director user."
		},
		{
		AUTH_USER_GROUPS_TEXT,
			"User groups:"
		},
		{
		AUTH_USER_GROUPS_EXAMPLE,
			"(e.g., User Group1,User Group2,User Group3)"
		},
		{
		SELECT_USERGP_TEXT,
			"Select one or more user groups from the following list."
		},
		{
		AUTH_USER_GROUPS_DISPLAY_INFO,
			"This list display a maximum of 10 user groups. To authorize other user groups, type the "
			+ "names in the User groups field."
		},
		{
		AUTH_SUMMARY_HEADING,
			"The following user groups were selected:"
		},
		{
		AUTH_SUMMARY_HELP,
			"After user groups are authorized to the {0} Server, you can assign roles and "
			+ "users to them."
		},
		{ REMOVE_USERGP, "Remove Group Authorization" },
		{ REMOVE_USERGP_DESC, "Remove User Group Authorization"},
		{ REMOVE_USERGP_CONFIRM1,
			"Are you sure that you want to remove authorization for user group '' {0} '' from {1} ?" },
		{ REMOVE_USERGP_CONFIRM2,
			"Users assigned to this group will no longer have access to the {0} Server." },
		{
		REMOVE_USERGP_WARNING,
		"Warning: Authorization will not be removed for subgroups that were "
			+ "explicitly authorized prior to the parent group authorization."
		},
		{ EDIT_GROUP_TASK_TITLE, "Edit..." },
		{ DELETE_GROUP_TASK_TITLE, "Delete..." },
		{ CREATE_GROUP_TASK_TITLE, "Create Group..." },
		{ CREATE_USER_TASK_TITLE, "Create..." },
		{ CREATE_USER_TASK_DESC, "Create a new user." },
		{ CREATE_GROUP_TASK_DESC, "Create a new group." },
		{ EDIT_GROUP_TASK_DESC, "Edit a group." },
		{ NO_EXTENDEDATTR_USER_GP,"This user or group does not have any extended attributes."},
		{ ID_MESSAGE_001, "ATKSEC001E Unable to create the new role." },
		{ ID_MESSAGE_002, "ATKSEC002E Assign role operation failed." },
		{ ID_MESSAGE_010, "ATKSEC010E The name cannot be blank." },
		{ ID_MESSAGE_011, "ATKSEC011E The name is already in use." },
		{ ID_MESSAGE_012, "ATKSEC012E The role must contain at least one permission." },
		{ ID_MESSAGE_013, "ATKSEC013E Select a role to assign." },
		{ ID_MESSAGE_014, "ATKSEC014E The role name exceeds the permitted length of 128 chars." },
		{ ID_MESSAGE_201, "ATKSEC201E Select at least one role to copy to the selected user." },
		{ ID_MESSAGE_202, "ATKSEC202E Copy role to user failed." },
		{ ID_MESSAGE_203, "ATKSEC203E The user selected has no assigned roles that can be copied." },
		{ ID_MESSAGE_301, "ATKSEC301I Role copied to user." },
		{ ID_MESSAGE_302, "ATKSEC302I Role assignments copied to target user. Resource assignments" +
				" to which the roles apply were also copied to target user."},
		{ ID_MESSAGE_303, "ATKSEC303I Role assignments copied to target user. Resource assignments" +
				" to which the role applies were not copied. To assign resources to which the role " +
				"applies, click Security, select Users, and select the target " +
				"user. On the properties page, click the Role tab, and click Assign Group."},
		{ ID_MESSAGE_502, "ATKSEC502E Unable to edit role." },
		{ ID_MESSAGE_503, "ATKSEC503E Unable to copy role." },
		{ ID_MESSAGE_504, "ATKSEC504E The User Group that you entered is not valid." },	
		{ ID_MESSAGE_505, "ATKSEC505E No User Group Specified." },
		{ ID_MESSAGE_506, "ATKSEC506I User group authorization was removed successfully." },
		{ ID_MESSAGE_507, "ATKSEC507E User group authorization could not be removed." }	,
		{USER_CREATION_FAILURE_OS,"ATKSEC600E Unable to create user in the operating system registry."},
		{USER_DELETION_FAILURE_OS,"ATKSEC601E Unable to delete user from the operating system registry."}	,
		{USER_UPDATION_FAILURE_OS,"ATKSEC602E Unable to update user properties in the operating system registry."},	
		{USERGP_CREATION_FAILURE_OS,"ATKSEC603E Unable to create user group in the operating system registry."},
		{USERGP_DELETION_FAILURE_OS,"ATKSEC604E Unable to delete user group from the operating system registry."},	
		{USERGP_UPDATION_FAILURE_OS,"ATKSEC605E Unable to update user group properties in the operating system registry."},
		{USER_CREATION_FAILURE_LDAP,"ATKSEC606E Unable to create user in LDAP."},
		{USER_UPDATION_FAILURE_LDAP,"ATKSEC607E Unable to update user properties in LDAP."},	
		{USER_DELETION_FAILURE_LDAP,"ATKSEC608E Unable to delete user in LDAP."},
		{USERGP_CREATION_FAILURE_LDAP,"ATKSEC609E Unable to create user group in LDAP."},
		{USERGP_UPDATION_FAILURE_LDAP,"ATKSEC610E Unable to update user group properties in LDAP"},	
		{USERGP_DELETION_FAILURE_LDAP,"ATKSEC611E Unable to delete user group in LDAP."},
		{USERGP_GET_FAILURE_LDAP,"ATKSEC612E Unable to retrieve user group properties from LDAP."},
		{USERGP_GET_FAILURE_OS,"ATKSEC613E Unable to retrieve user group properties from the operating system registry."},
		{USER_GET_FAILURE_LDAP,"ATKSEC614E Unable to retrieve user properties from LDAP."},
		{USER_GET_FAILURE_OS,"ATKSEC615E Unable to retrieve user properties from the operating system registry."},
		{USER_REGISTRY_IMPLNF,"ATKSEC616E An error occured while getting the user management service handle."},
		{PARSE_ERROR,"ATKSEC617E An error occurred while parsing the User and Usergroup properties files."},
		{META_DATA_NF,"ATKSEC618E Unable to find the User and Usergroup properties file."},
		{USER_UPDATION_FAILURE_LDAPOS,"ATKSEC619E Unable to update user in LDAP or on the operating system."},	
		{USER_DELETION_FAILURE_LDAPOS,"ATKSEC620E Unable to delete user from LDAP or the operating system"},
		{USERGP_CREATION_FAILURE_LDAPOS,"ATKSEC621E Unable to create user group in LDAP or the operating system."},
		{USERGP_UPDATION_FAILURE_LDAPOS,"ATKSEC622E Unable to update user group in LDAP or the operating system."},	
		{USERGP_DELETION_FAILURE_LDAPOS,"ATKSEC623E Unable to delete user group from LDAP or the operating system."},	
		{USER_GET_FAILURE_LDAPOS,"ATKSEC624E Unable to get user details."},
		{USERGP_GET_FAILURE_LDAPOS,"ATKSEC625E Unable to get user group details."},	
		{LDAP_OR_OS_NOT_INITALIZED,"ATKSEC626E LDAP and operating system registries not configured."},	
		{ID_MESSAGE_304,"ATKSEC629W Redundant Resource group and Role selection."},
		{MESSAGE_PASSWORD_NULL,"ATKSEC508E Unable to create user, password is null."},
		{ RESOURCE_PROMPT_LABEL, "Resource Groups" },	
		{ ASSIGNED_ROLE_PROMPT_LABEL, "Assigned Roles"},
		{
		ASSIGN_ROLE_ASSIGNACCESS_PANEL_DESCRIPTION,
		 "Select the roles and the resource groups to which those roles "
			+"apply for user/group {0} "
		},
		{EXTENDED_USER_ATTRIBUTES, "Extended Attributes"},
		{EXTENDED_USER_ATTRIBUTUTES_DESC, "Extended Properties of the user."},	
			
		 {
				 ID_MESSAGE_305,
			"ATKSEC630E The value for \" Must change password after(days) \" does not fall "
			+ "within the accepted range of integers between 1 and {0} . "
			+ "Enter a valid value and then retry the operation. To view or "
			+ "modify the current password policy, use the smcli cfgpwdpolicy command."},
		{NON_DECIMAL_CONVERT_ERROR,"ATKCOR002E The value in '' {0} '' is not valid."},
		{ID_MESSAGE_033, "ATKSEC033E A default role and resource group combination can not be removed for the user."},


	};
}
