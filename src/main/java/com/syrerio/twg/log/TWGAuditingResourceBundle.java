/*
 * Supplies the English text for audit categories, schedule and status labels, and audit-record
 * messages through the standard Java resource bundle lookup. Callers find each entry by its string
 * key. The base class calls getContents to load the table, so all text lives in one static
 * key/value array. Many values carry numbered {n} markers in java.text.MessageFormat style, which
 * must be filled with arguments before display.
 */
package com.syrerio.twg.log;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle can create this bundle by its fully qualified class name through the
 * implicit public no-argument constructor. Classes with the same name plus a locale suffix, such
 * as _fr, would override these entries, and keys they lack fall back to this class. Keys are
 * matched case-sensitively, so "auditAdminTitle" and "FILE_READ" must be asked for exactly as
 * written. Lookups return Object, so callers cast or use getString, which works here because every
 * value is a String.
 */
public class TWGAuditingResourceBundle extends ListResourceBundle {

	/**
	 * ListResourceBundle declares this method protected; widening it to public lets code outside
	 * the bundle machinery read the raw pairs too. Each inner array must hold exactly a key then a
	 * value. The base class throws NullPointerException while building its lookup table if either
	 * one is null. If a key appears twice, the later pair replaces the earlier one in that table.
	 * The {n} markers give the position of an argument in the array passed when formatting, not a
	 * count of arguments. For example, GROUP_DELETE_FAILED uses only {3}, so its argument array
	 * needs at least four elements, and the text at index 3 appears in the message. MessageFormat
	 * prints a marker whose index is past the end of the argument array literally, as "{3}",
	 * instead of failing. A literal apostrophe added to any value containing markers has to be
	 * written as two single quotes, because MessageFormat treats a single one as the start of
	 * quoted text.
	 */
	public Object[][] getContents() {
		// The same static array comes back on every call. The base class reads it once, on the
		// first lookup, and copies it into its own key map, so later lookups do not call this
		// method again.
		return contents;
	}

	// index indicates the key text and value is the actual text.
	private static final Object[][] contents = {
	// LOCALIZE THIS
	{ "FILE_READ", "File read" },
	{ "FILE_WRITE", "File write" },
	{ "REMOTE_COMMAND", "Remote command execution" },
	{ "USER_ADMIN", "User create/delete/modify" },
	{ "PROCESS_MANAGEMENT", "Process Management" },
	{ "TASK_ACTIVATE_DEACTIVATE", "Task activation/deactivation" },
	{ "REMOTE_ACCESS", "Remote access" },
	{ "CONFIGURATION", "Configuration changes" },
	{ "EXTENSIONS", "Extensions" },
	{ "CLI", "Command line interface" },
	{ "CIM", "CIM" },
	{ "SECURITY", "Security" },
	{ "IBM_DIRECTOR_AUDITING", "IBM Director Auditing" },
	{ "NETWORKDIRECT", "Network Configuration" },
	{ "ASSETIDDIRECT", "Asset ID" },
	{ "CIMASFDIRECT", "Configure Alert Standard Format" },
	{ "CIMSNMPDIRECT", "Configure SNMP Agent" },
	{ "SCHEDULE_0", "once" },
	{ "SCHEDULE_1", "hourly" },
	{ "SCHEDULE_2", "daily" },
	{ "SCHEDULE_3", "weekly" },
	{ "SCHEDULE_4", "monthly" },
	{ "SCHEDULE_5", "monthly" },
	{ "SCHEDULE_6", "yearly"},
	{ "SCHEDULE_7", "on specific dates" },
	{ "STATUS_3", "Active" },
	{ "STATUS_4", "Monitor" },
	{ "STATUS_5", "Suspended" },
	{ "STATUS_6", "Terminated" },
	{ "CAT_SECURITY", "Security" },
	{ "CAT_TASK", "Task" },
	{ "CAT_SYSTEM_CONFIGURATION", "System Configuration" },
	{ "CAT_SYSTEM_TRIGGERS", "System Triggers" },
	{ "AUDITING_ENABLED", "Auditing enabled for one or more categories \"{0}\"" },
	{ "AUDITING_DISABLED", "Auditing disabled for one or more categories \"{0}\"" },
	{ "GLOBAL_AUDITING_MODIFIED", "Global auditing set to \"{0}\"" },
	{ "AUDIT_LOGS_DELETED", "Audit logs deleted successfully for one or more categories \"{0}\"" },
	{ "SYSTEM_STR", "System" },
	{ "GROUP_STR", "Group" },	
	{ "INITIALIZING_AUDITING", "Initializing Auditing" },
	{ "CHANGING_AUDITING_SETTINGS", "Changing Auditing Settings" },
	{ "AUDITING_DEFAULT_RESTORED", "Auditing setting restored to default value" },
	{ "auditAdminTitle", "Auditing Administration" },
	{ "auditAdminServerTitle", "Auditing Administration..." },

	{ "STATIC_GROUP_CREATED", "New static group \"{0}\" created successfully with group ID \"{1}\""},
	{ "DYNAMIC_GROUP_CREATED", "New dynamic group \"{0}\" created successfully with group ID \"{1}\"" },
	{ "GROUP_DELETE_SUCCESS", "Group \"{0}\" successfully deleted" },
	{ "GROUP_DELETE_FAILED", "Deletion of group \"{0}\" failed due to error \"{3}\"" },
	{ "GROUP_PROP_MODIFIED", "Property \"{0}\" for group \"{1}\" changed to \"{2}\"" },
	
	{ "MEP_PROPERTY_MODIFIED", "Property \"{0}\" for the endpoint \"{1}\" changed to \"{2}\"" },
	{ "MEP_DELETE_RECORD", "Delete requested for endpoint \"{0}\"" },
	{ "MEP_ACCESS_STATE_CHANGED", "Access state of endpoint \"{0}\" changed to \"{1}\"" },
	{ "REQUEST_ACCESS_RECORD", "Access requested by IBM Systems Director Server to system \"{0}\"" },
	{ "REQUEST_ACCESS_FAILED_RECORD", "Access request failed by IBM Systems Director Server to system \"{0}\" due to error code \"{1}\"" },
	{ "REVOKE_ACCESS_SUCCESS", "Revoke access successfully to endpoint \"{0}\"" },
	{ "REVOKE_ACCESS_FAILED", "Revoke access failed to system \"{0}\" due to error code \"{1}\"" },
	
	{ "MIB_LOAD_SUCCESS", "New Management Information Base(s) \"{0}\" loaded on system \"{2}\"" },
	{ "MIB_UNLOAD_SUCCESS", "Management Information Base(s) \"{0}\" unloaded from system \"{2}\"" },
	{ "COMPILE_IMPORTED_MIB_SUCCESS", "New Management Information Base \"{0}\" imported from system \"{1}\"" },
	{ "COMPILE_IMPORTED_MIB_FAILED", "New Management Information Base \"{0}\" could not be imported from system \"{1}\" due to error code \"{4}\"" },
	
	{ "ROLE_CREATED_RECORD", "Role \"{0}\" created successfully" },
	{ "ROLE_REMOVED_RECORD", "Role \"{0}\" removed successfully" },
	{ "ROLE_ADDED_TO_USER", "Role \"{1}\" successfully added to user \"{0}\"" },
	{ "ROLE_REMOVED_FOR_USER", "Role \"{1}\" successfully removed from user \"{0}\"" },
	{ "PERMISSION_ADDED_TO_ROLE", "Permission \"{1}\" successfully added to role \"{0}\"" },
	{ "PERMISSION_REMOVED_FOR_ROLE", "Permission \"{1}\" successfully removed from role \"{0}\"" },

	{ "CREDENTIAL_CREATED_RECORD", "Credential created successfully for identity ID \"{0}\"  " },
	{ "CREDENTIAL_MODIFIED_RECORD", "Credential modified successfully for identity ID \"{0}\"" },
	{ "CREDENTIAL_DELETED_RECORD", "Credential removed successfully for identity ID \"{0}\"" },

	{ "MAPPING_CREATED_RECORD", "Mapping created successfully for mapping ID \"{0}\"" },
	{ "MAPPING_MODIFIED_RECORD", "Mapping modified successfully for mapping ID \"{0}\"" },
	{ "MAPPING_DELETED_RECORD", "Mapping removed successfully for mapping ID \"{0}\"" },

	{ "JOB_CREATED_RECORD", "Job \"{0}\" scheduled to run at \"{1}\" on \"{2}\"" },
	{ "JOB_EXECUTE_RECORD", "Job \"{0}\" is running on \"{1}\"" },
	{ "JOB_CANCELLED_RECORD", "Job \"{0}\", which was supposed to run at \"{1}\" on \"{2}\", is cancelled" },
	{ "JOB_DELETED_RECORD", "Job \"{0}\", which was supposed to run at \"{1}\" on \"{2}\", is deleted" },

	{ "GROUP_CREATE_SUCCESS_RECORD", "User Group Created Successfully, Successfully created user group {3} on system {2}, {0}, {1}, {2}, {4}"},
	{ "GROUP_CREATE_FAILED_RECORD", "User Group Create Failed, Failed to create user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
	{ "GROUP_DELETE_SUCCESS_RECORD", "User Group Deleted Successfully, Successfully deleted user group {3} on system {2}, {0}, {1}, {2}, {4}"},
	{ "GROUP_DELETE_FAILED_RECORD", "User Group Delete Failed, Failed to delete user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
	{ "GROUP_ADD_USER_RECORD", "Added User to Group, Added user {3} to group {4} on system {2}, {0}, {1}, {2}, {5}"},
	{ "GROUP_REMOVE_USER_RECORD", "Removed User from Group, Removed user {3} from group {4} on system {2}, {0}, {1}, {2}, {5}"},
	{ "GROUP_MODIFY_RECORD", "User group \"{3}\", property \"{4}\", modified on system \"{2}\"" },

	{ "USER_CREATE_SUCCESS_RECORD", "User Created Successfully, Successfully created user {3} on system {2}, {0}, {1}, {2}, {4}"},
	{ "USER_CREATE_FAILED_RECORD", "User Create Failed, Failed to create user {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
	{ "USER_DELETE_SUCCESS_RECORD", "User Deleted Successfully, Successfully deleted user {3} on system {2}, {0}, {1}, {2}, {4}"},
	{ "USER_DELETE_FAILED_RECORD", "User Delete Failed, Failed to delete user {3} on system {2} due to error code {4}, {0}, {1}, {2},  {5}"},
	{ "USER_MODIFY_RECORD", "User \"{3}\", property \"{4}\", modified on system \"{2}\"" },

	{ "RUN_COMMAND_SUCCESS_RECORD", "Remote Command Successful, Remote command [{3}] successfully executed on system {2}, {0}, {1}, {2}, {4}"},
	{ "RUN_COMMAND_FAILED_RECORD", "Remote Command Failed, Remote command [{3}] failed on system {2} with error code [{4}], {0}, {1}, {2}, {5}"},

	{ "FILE_RENAME_RECORD", "File or Directory Renamed, File or Directory {3} has been renamed to {4}, {0}, {1}, {2}, {5}"},
	{ "FILE_TRANSFER_FROM_RECORD", "File Transferred, File {3} has been transferred from system {4} to this system, {0}, {1}, {2}, {5}"},
	{ "FILE_TRANSFER_TO_RECORD", "File Transferred, File {3} has been transferred to system {4} from this system, {0}, {1}, {2}, {5}"},
	{ "FILE_DELETE_RECORD", "File Deleted, File {3} has been deleted from this system, {0}, {1}, {2}, {4}"},
	{ "DIRECTORY_CREATE_RECORD", "Directory Created, Directory {3} has been created on this system, {0}, {1}, {2}, {4}"},
	{ "DIRECTORY_DELETE_RECORD", "Directory Deleted, Directory {3} has been deleted from this system, {0}, {1}, {2}, {4}"},

	{ "CIM_CREATE_INSTANCE_RECORD", "CreateInstance Called, CreateInstance called on class {3} with instance identifier {4}, {0}, {1}, {2}, {5}"},
	{ "CIM_DELETE_INSTANCE_RECORD", "DeleteInstance Called, DeleteInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},
	{ "CIM_MODIFY_INSTANCE_RECORD", "ModifyInstance Called, ModifyInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},
	{ "CIM_SET_PROPERTY_RECORD", "SetProperty Called, setProperty invoked on instance {3} of class {4}.  Property {5} set to {6}, {0}, {1}, {2}, {7}"},
	{ "CIM_INVOKE_METHOD_RECORD", "InvokeMethod Called, method {3} invoked on instance {4} of class {5}, {0}, {1}, {2}, {6}"},

	{ "MC_PROFILE_ADDED_RECORD", "Mass Config Profile Added, {3} {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},
	{ "MC_PROFILE_REMOVED_RECORD", "Mass Config Profile Removed, {3} {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},
	{ "MC_PROFILE_CHANGED_RECORD", "Mass Config Profile Changed, {3} {2} now has the following {4} profiles applied {5}, {0}, {1}, {2}, {6}"},

	{ "REMOTE_SESSION_STARTED_RECORD", "Remote Session Started, Started a Remote Session to system {3}, {0}, {1}, {2}, {4}"},
	{ "REMOTE_SESSION_ENDED_RECORD", "Remote Session Ended, Ended a Remote Session to system {3}, {0}, {1}, {2}, {4}"},
	{ "REMOTE_CONTROL_SESSION_RECORD", "Remote Control Session, Remote Control session with id [{3}] to system {2} is now in {4} state, {0}, {1}, {2}, {5}"},

	{ "CLI_COMMAND_SUCCESS_RECORD", "IBM Systems Director CLI command \"{3}\" succeeded"},
	{ "CLI_COMMAND_FAILED_RECORD", "IBM Systems Director CLI command \"{3}\" failed with error code \"{4}\""},
	{ "CLI_COMMAND_NOT_EXECUTED_RECORD", "IBM Systems Director CLI command \"{3}\" failed and did not run"},

	{ "ENCRYPTION_ENABLED_RECORD", "Encryption enabled for IBM Systems Director Server \"{1}\""},
	{ "ENCRYPTION_DISABLED_RECORD", "Encryption disabled for IBM Systems Director Server \"{1}\""},
	
	{ "NETWORK_CONFIG_CHANGE_RECORD", "Network Configuration Changed, The network configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
	{ "NETWORK_CONFIG_RESTART_RECORD", "Restarted Network, Restarted networking on system {2} due to a configuration change, {0}, {1}, {2}, {3}"},
	{ "ASSET_CONFIG_CHANGE_RECORD", "Asset ID Configuration Changed, The asset ID configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
	{ "ASF_CONFIG_CHANGE_RECORD", "ASF Configuration Changed, The ASF configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
	{ "SNMP_CONFIG_CHANGE_RECORD", "SNMP Configuration Changed, The SNMP configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
	{ "USER_ADMINISTRATION_CHANGED_RECORD", "User Administration Changed, The user administration settings for user {3} on this IBM Director Server were changed, {0}, {1}, {2}, {4}"},
	{ "AUDIT_CURRENT_RECORD", "Security auditing, currently auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},
	{ "AUDIT_PREVIOUS_RECORD", "Changing security auditing, previously auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},
	{ "AUTO_RENAME_AFTER_DISCOVERY", "Auto rename template for profile \"{0}\" is \"{1}\" to automatically rename after discovery"},
	{ "AUTO_ADD_PREF_RECORD", "Basic inventory will be collected for \"{0}\" resources that contact the server"},
	{ "OPSTATUS_TIME_PREF_RECORD", "Query Vital Properties interval for resource type \"{0}\" set to \"{1}\" milliseconds"},
	{ "PINGTIME_ADD_PREF_RECORD", "Frequency of ping interval for resource type \"{0}\" set to \"{1}\" milliseconds"},
	{ "EVENTLOGS_NUMBER_MODIFIED", "Event log preferences modified to retrieve maximum of \"{0}\" entries"},
	{ "EVENTLOGS_TIME_MODIFIED", "Event log preferences modified to retrieve entries from last \"{0}\" \"{1}\""},
	{ "SERVER_EVENT_LOG_PREF_RECORD", "Maximum number of events stored on the management server set to \"{0}\""},
	{ "USER_LOGON_SUCCESS_RECORD", "User \"{0}\" logged on to \"{1}\""},
	{ "USER_LOGON_FAILED_RECORD", "User \"{0}\" logon failed to \"{1}\""},
	{ "USER_LOGOFF_RECORD", "User \"{0}\" logged off of \"{1}\" after being logged in for \"{3}\" seconds"},
	{ "SERVER_STATUS_PREF_RECORD", "Interval to update the system status and group member counts set to \"{0}\""},
	{ "SERVER_NONSSL_CONNECTION_ENABLED_RECORD", "TCP Connection Enabled, Server settings were changed to allow non-secure TCP console connections, {0}, {1}, {2}, {3}"},
	{ "SERVER_NONSSL_CONNECTION_DISABLED_RECORD", "TCP Connection Disabled, Server settings were changed to deny all non-secure TCP console connections, {0}, {1}, {2}, {3}"},
	{ "SERVER_SSL_CONNECTION_ENABLED_RECORD", "SSL Connection Enabled, Server settings were changed to allow secure SSL console connections, {0}, {1}, {2}, {3}"},
	{"SERVER_SSL_CONNECTION_DISABLED_RECORD", "SSL Connection Disabled, Server settings were changed to deny all secure SSL console connections, {0}, {1}, {2}, {3}"},
	{"TASK_SCHEDULED_RECORD", "Task \"{4}\" scheduled to occur \"{6}\" on \"{7}\". Task ID is \"{3}\" and the subtask ID is \"{5}\"."},
	{"TASK_ACTIVATION_RECORD", "Task \"{4}\" activated. Task ID is \"{3}\" and subtask ID is \"{5}\""},
	{"TASK_DEACTIVATION_RECORD", "Task \"{4}\" deactivated after being active for \"{6}\" seconds. Task ID is \"{3}\" and subtask ID is \"{5}\"."},
	{"EDIT_RENAME_TEMPLATE", "Auto rename template changed to value \"{0}\" for profile \"{1}\""},
	{"AUTO_RENAME_RESOURCE_MANUALLY", "Resource \"{0}\" renamed manually to \"{1}\" based on template \"{2}\""},
	{"AUTO_RENAME_RESOURCE_AFTER_DISCOVERY", "Resource \"{0}\" automatically renamed to \"{1}\" based on template \"{2}\""},
	{"HMS_CONFIGEN_RECORD", "Management of multiple IBM Systems Director Servers enabled"},
	{"HMS_CONFIGDIS_RECORD", "Management of multiple IBM Systems Director Servers disabled"},
	{"GROUPS_EXPORTED", "Groups list exported from \"{1}\" to the file \"{2}\" on \"{3}\""},
	{"GROUPS_IMPORTED", "Groups list imported from the file \"{1}\" on \"{2}\" to \"{3}\""}
	};
}
