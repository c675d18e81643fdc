package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.security.task.CreateUserTask;
import com.ibm.usmi.console.security.task.DeleteGroupTask;
import com.ibm.usmi.console.security.task.DeleteUserTask;
import com.ibm.usmi.console.security.task.EditUserTask;
import com.ibm.usmi.console.security.task.usergroup.CreateGroupTask;
import com.ibm.usmi.console.security.task.usergroup.EditGroupTask;

/**
 * @see com.ibm.usmi.console.faces.utils.Constants
 * @see com.ibm.usmi.console.security.Constants
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Constants {
	
	//Tab Constants
	public static final String USERS_TAB = "Users";
	public static final String GROUPS_TAB = "Groups";
	
	
	/**
	 * Both the Groups and Roles tab navigators use this as their page size.
	 */
	public static final int NO_OF_NAVWIDGET_ROWS = 10;
	//Tabs End
	
	
	//Task constants
	public static final String CREATEUSER_TASK_ID = CreateUserTask.class.getName();

	/**
	 * Task ids are fully qualified class names, so moving or renaming a task class changes its id.
	 */
	public static final String EDITUSER_TASK_ID = EditUserTask.class.getName();

	public static final String DELETEUSER_TASK_ID = DeleteUserTask.class.getName();

	//Page Navigation UIDs
	public static final String CREATEUSER_PAGE_UID= "com.ibm.usmi.console.security.createUser.navigationElement";
	/**
	 * These ids are matched as exact strings. The compiler does not check them against the
	 * navigation elements they name.
	 */
	public static final String DELETEUSER_PAGE_UID= "com.ibm.usmi.console.security.deleteUser.navigationElement";
	public static final String RESETPASSWORD_PAGE_UID= "com.ibm.usmi.console.security.resetPassword.navigationElement";
	public static final String LOCKUSER_PAGE_UID= "com.ibm.usmi.console.security.lockUser.navigationElement";
	public static final String UNLOCKUSER_PAGE_UID= "com.ibm.usmi.console.security.unlockUser.navigationElement";
	public static final String ASSIGNROLE_PAGE_UID= "com.ibm.usmi.console.security.assignRole.navigationElement";
	public static final String COPYROLETOUSER_PAGE_UID= "com.ibm.usmi.console.security.copyRoleToUser.navigationElement";
	public static final String EDITUSER_NEW_PAGE_UID = "com.ibm.usmi.console.security.editUser.navigationElement";
		
	
	public static final String EDITGROUP_TASK_ID = EditGroupTask.class.getName();
	
	
	public static final String CREATEGROUP_TASK_ID = CreateGroupTask.class.getName();


	public static final String DELETEGROUP_TASK_ID = DeleteGroupTask.class.getName();

	// Page Navigation UIDs
	public static final String CREATEGROUP_PAGE_UID= "com.ibm.usmi.console.security.createGroup.navigationElement";
	public static final String DELETEGROUP_PAGE_UID= "com.ibm.usmi.console.security.deleteGroup.navigationElement";
	public static final String EDITGROUP_NEW_PAGE_UID = "com.ibm.usmi.console.security.editGroup.navigationElement";
	
	
	//Task constants end

	public static final String MESSAGE_BOX_ID = "messagebox1";
	
	public static final String ERROR_FIELDS_SEPARATOR = ",";
	//name of bundle in which images reside for security portlet
	public static final String IMAGE_MANAGER_PLUGIN_UNIQUE_NAME = "com.ibm.director.core.console.tasks";
	
	
//Role names
public static final String ADMIN = "ADMINISTRATOR";
/**
 * Role names, default group names and edit-dialog group names are three separate sets of strings.
 * A role and a group with a similar meaning do not share a value.
 */
public static final String SMMANAGER = "SMMANAGER";
public static final String SMMON  = "SMMONITOR";
public static final String SMUSER = "SMUSER";
public static final String CUSTOM = "CUSTOM"; //used to denote that the role selected
										      //for editing a user is a custom role.
//End Role names

//Default user group names
public static final String DEFAULT_USERGRP_ADMIN = "smadmin";
/**
 * These are group names with lower-case spelling.
 */
public static final String DEFAULT_USERGRP_SMMANAGER = "smmgr";
public static final String DEFAULT_USERGRP_SMMON = "smmon";
public static final String DEFAULT_USERGRP_SMUSER = "smuser";
public static final String SYSTEM_DEFINED_ROOT = "root";
public static final String SYSTEM_DEFINED_ADMINISTRATOR = "Administrator";
//end default user group names

//These are user group names used in the "Edit User Dialog"
public static final String EDIT_USERGRP_ADMIN = "SMAdministrator";
/**
 * These differ from the default group names above, for example "SMManager" and "smmgr".
 */
public static final String EDIT_USERGRP_SMMANAGER = "SMManager";
public static final String EDIT_USERGRP_SMMON = "SMMonitor";
public static final String EDIT_USERGRP_SMUSER = "SMUser";
//End user group names used in the "Edit User Dialog"

//These are handler IDs used in the user wizard/group wizard.
public static final String USER_WIZARD = "USER_WIZARD";
/**
 * These are handler ids, compared as strings, the same way as USER_WIZARD.
 */
public static final String GROUP_WIZARD = "GROUP_WIZARD";
	
public static final String ROLE_PROPERTIES_TAB = "propertiesRolePage";

/**
 * This string is matched exactly, including case and spaces.
 */
public static final String ALL_RESOURCE_GROUPS = "All resource groups";

public static final String SINGLE_AUTHORIZE_GROUP_NAMES = "SET_SINGLE_AUTHORIZE_GROUP_NAMES";

public static final String SYSTEM_DEFINED_ADMINISTRATOR_GROUP_NAME = "Administrators";
}
