/*
 * Holds the string constants shared by the auditing console task: plug-in identifiers, a servlet
 * name, a parameter name and message keys. AuditingUITask passes PLUGIN_TITLE and
 * PLUGIN_DESCRIPTION with a locale to AuditingBean.getString, so those values act as lookup keys
 * rather than as display text.
 */
package com.ibm.usmi.console.admin.auditing;

public class AuditingConstants {
	public static final String COPYRIGHT = "\n\n"
			+ "Licensed Materials - Property of Acme Systems\n\n"
			+ "(C) Copyright Acme Systems 2009, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "Acme Systems.\n\n" + "\n";
	
	/**
	 * Same value as this class's own package name.
	 */
	public static final String PLUGIN_NAME = "com.ibm.usmi.console.admin.auditing";
	
	public static final String PLUGIN_TITLE = "TaskTitleAuditing";
	
	public static final String PLUGIN_DESCRIPTION = "TaskDescriptionAuditing";

	public static final String FILENAME_PARAMETER="filename";
	
	public static final String SERVLETNAME ="AuditLogViewer";
	
	/**
	 * Fully qualified name in the mri subpackage below this class's package.
	 */
	public static final String RESOURCE_BUNDLE = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource";
	
	public static final String DELETE_QUESTION = "deleteQuestion";

	public static final String CONFIRM_DELETE_DIALOG_TITLE = "confirmDialogDeletetTitle";
	
	public static final String OK_BUTTON_LABEL = "okButton";
	
	public static final String CANCEL_BUTTON_LABEL = "cancelButton";
	
	public static final String UNABLE_TO_LOAD_SETTINGS = "unable_to_load_settings";
	
	public static final String UNABLE_TO_DELETE_LOGS = "unable_to_delete_logs";
		
	public static final String UNABLE_TO_OPEN_LOG_FILE = "unable_to_open_log_file";
	
	/**
	 * Lookups match on the string value, so its exact spelling, not this constant's name, is what
	 * must agree wherever the key is read.
	 */
	public static final String UNABLE_TO_SAVE_SETTINGS = "unable_to_save_setting";
	
	public static final String DELETE_SUCCESSFUL = "delete_success";
	
	public static final String SETTING_SUCCESSFUL = "setting_success";
	
}
