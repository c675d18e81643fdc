/*
 * Holds the constants shared by the security console. They cover task type names, the message
 * bundle name, attribute names for the picker component, role editing keys, wizard modes,
 * permission names, and home IDs and session keys for resource navigation.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Constants used in the console
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SecurityConsoleConstants {

	/**
	 * Types constants: homep: TASK, RESOURCE, TASK_AND_RESOURCE
	 */
	public static final String TASK_TYPE = "TASK";
	public static final String RESOURCE_TYPE = "RESOURCE";
	public static final String TASK_AND_RESOURCE_TYPE = "TASK_AND_RESOURCE";

	/**
	 * Base name under which the console's localized security messages are loaded as a
	 * ResourceBundle.
	 */
	public static final String BUNDLE = "com.ibm.usmi.console.security.UsmiSecurityResources";

	// picker constants below
	public static final String AVAIL_LABEL_ATTRIBUTE = "availableLabel";
	public static final String SELECT_LABEL_ATTRIBUTE = "selectedLabel";
	public static final String SORT_TYPE_ATTRIBUTE = "sortType";
	public static final String ADD_TYPE_ATTRIBUTE = "addType";
	/**
	 * ATTR_VALUE holds the same string.
	 */
	public static final String VALUE_ATTRIBUTE = "value";
	public static final String SIZE_ATTRIBUTE = "size";
	public static final String SORT_TYPE_NONE = "none";
	public static final String ADD_TYPE_MOVE = "move";
	
	public static final String EDIT_ROLE_USER = "editRoleUser";
	public static final String EDIT_ROLE_ROLE = "editRoleRole";

	public static final String ASSIGN_ROLE_ROLE = "USMI_ASSIGN_ROLE_ROLE_OID";
	
	
	public static final String ATTR_VALUE = "value";
	
	/**
	 * Static but not final, so these wizard modes can be reassigned at run time.
	 * SecurityBaseBean.m_mode starts from CREATE_MODE's value when a bean is created, and
	 * getWizardMode and setWizardMode carry either one.
	 */
	public static int CREATE_MODE = 0;
	public static int EDIT_MODE = 1;


	/**
	 * Permission name strings that are compared against stored permissions by their exact text.
	 */
	public static final String ALL_TASK_PERMISSIONS = "AllTasksPermission";

        public static final String ALL_PERMISSIONS = "AllPermission";

	public static final String MODEL_ID_USMI = "USMI";
	public static final String HOMD_ID_LOCKED_RESOURECES = "LOCKED_RESOURCES";
	public static final String HOME_ID_PARTIAL_LOCKED_RESOURCES = "PARTIAL_LOCKED_RESOURCES";
	public static final String HOME_ID_PARTIAL_AND_LOCKED_RESOURCES = "PARTIAL_AND_LOCKED_RESOURCES";
	public static final String HOME_ID_FULL_ACCESS_RESOURCES = "FULL_ACCESS_RESOURCES";
	public static final String HOME_ID_USERS_NO_ACCESS = "USERS_NO_ACCESS";
	/**
	 * The stored values spell NAVNODE while the constant names say NODE, so any lookup must use
	 * the values and not the names.
	 */
	public static final String SELECTED_TARGET_NODE_LIST = "SELECTED_TARGET_NAVNODE_LIST";
	public static final String SELECTED_TARGET_NODE_NAME = "SELECTED_TARGET_NAVNODE_NAME";



}
