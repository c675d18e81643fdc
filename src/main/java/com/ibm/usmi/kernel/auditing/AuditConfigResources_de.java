/*
 * Supplies German texts for audit category names, audit record messages and a few labels, schedule
 * words and status words, as a ListResourceBundle. Each public String constant is a lookup key
 * whose value is the same as its own name, so callers can pass the constant or its name. The
 * private CONTENTS table pairs each key with its German text, and getContents hands that table to
 * ListResourceBundle, which builds its key-to-text map the first time a lookup needs it. Many
 * texts hold numbered {n} placeholders; the bundle returns them unfilled, and the caller must
 * supply the arguments in index order.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * This is the German version of the resource bundle holding translated 
 * versions of commonly used audit data.  This includes the category names and records
 * associated with every action that can be audited.
 *
 * Each entry in it can be looked up with the 
 * full name of the constant that defines each record.
 */

public class AuditConfigResources_de extends ListResourceBundle 
{
    /**
     * This constant is not a key in CONTENTS, so getString can never return it; it is reachable
     * only as a plain static field. Adding a row for it would make it a lookup key like the
     * others.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2014). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_de";
    

    
    //category names
    public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
    /**
     * Category keys have plain texts with no placeholders. For example,
     * getString(CAT_SYSTEM_CONFIGURATION) returns "Systemkonfiguration" unchanged.
     */
    public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
    /**
     * The German text for this key is "Task", the same spelling as the key's last part. A lookup
     * still goes through the table; it does not fall back to the key itself.
     */
    public static final String CAT_TASK = "CAT_TASK";
    /**
     * Its text is identical to the SECURITY entry, but the two are separate keys. Editing one row
     * does not change what the other returns.
     */
    public static final String CAT_SECURITY = "CAT_SECURITY";
    
    /**
     * The text uses {0} to {3}, and {2} appears twice: once in the sentence and again in the
     * trailing list. A caller therefore passes four arguments, with the system name at index 2.
     * ASSET_CONFIG_CHANGE_RECORD, NETWORK_CONFIG_CHANGE_RECORD and SNMP_CONFIG_CHANGE_RECORD share
     * this layout.
     */
    public static final String ASF_CONFIG_CHANGE_RECORD               = "ASF_CONFIG_CHANGE_RECORD";
    /**
     * A plain label with no placeholders. Its German value is "Asset ID", so the text reads the
     * same as an English label would.
     */
    public static final String ASSETIDDIRECT                          = "ASSETIDDIRECT";
    public static final String ASSET_CONFIG_CHANGE_RECORD             = "ASSET_CONFIG_CHANGE_RECORD";
    /**
     * A fixed sentence with no placeholders, so any arguments a caller passes are simply not used
     * by this text.
     */
    public static final String AUDITING_DEFAULT_RESTORED              = "AUDITING_DEFAULT_RESTORED";
    /**
     * The backslash-quote escapes put literal quote characters around {0} in the resulting string.
     * The formatted text therefore shows the category list inside quotation marks.
     */
    public static final String AUDITING_DISABLED                      = "AUDITING_DISABLED";
    public static final String AUDITING_ENABLED                       = "AUDITING_ENABLED";
    /**
     * This text uses eight arguments, {0} to {7}. The sentence places {3} through {6} first, with
     * {6} followed by "MB", and the trailing list holds {0}, {1}, {2} and {7}. For example,
     * arguments a0 to a7 produce "... [a3] bis a4 Datei(en) a5 jeweils mit der Größe a6 MB, a0,
     * a1, a2, a7".
     */
    public static final String AUDIT_CURRENT_RECORD                   = "AUDIT_CURRENT_RECORD";
    /**
     * Has a single argument, {0}, which holds the category list and is shown in quotes.
     */
    public static final String AUDIT_LOGS_DELETED                     = "AUDIT_LOGS_DELETED";
    /**
     * Uses exactly the same eight-placeholder layout as AUDIT_CURRENT_RECORD. The same argument
     * array can therefore format both the previous and the current settings; only the leading
     * words differ.
     */
    public static final String AUDIT_PREVIOUS_RECORD                  = "AUDIT_PREVIOUS_RECORD";
    /**
     * Has one argument, {0}, the resource type, shown in quotes.
     */
    public static final String AUTO_ADD_PREF_RECORD                   = "AUTO_ADD_PREF_RECORD";
    /**
     * {0} fills the profile name and {1} fills the template value. Both are quoted in the result.
     */
    public static final String AUTO_RENAME_AFTER_DISCOVERY            = "AUTO_RENAME_AFTER_DISCOVERY";
    /**
     * Takes three arguments: the old name {0}, the new name {1} and the template {2}.
     * AUTO_RENAME_RESOURCE_MANUALLY uses the same layout and differs only in the word for
     * automatic versus manual.
     */
    public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY   = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
    public static final String AUTO_RENAME_RESOURCE_MANUALLY          = "AUTO_RENAME_RESOURCE_MANUALLY";
    
    /**
     * A plain label with no placeholders.
     */
    public static final String CHANGING_AUDITING_SETTINGS             = "CHANGING_AUDITING_SETTINGS";
    /**
     * The German value is the same three-letter text as the key.
     */
    public static final String CIM                                    = "CIM";
    /**
     * Both this label and CIMSNMPDIRECT below are fixed texts without arguments.
     */
    public static final String CIMASFDIRECT                           = "CIMASFDIRECT";
    public static final String CIMSNMPDIRECT                          = "CIMSNMPDIRECT";
    /**
     * Takes six arguments. {3} is the class and {4} is the instance identifier, with {0}, {1}, {2}
     * and {5} in the trailing list. The DELETE and MODIFY instance records use the same indices.
     */
    public static final String CIM_CREATE_INSTANCE_RECORD             = "CIM_CREATE_INSTANCE_RECORD";
    public static final String CIM_DELETE_INSTANCE_RECORD             = "CIM_DELETE_INSTANCE_RECORD";
    /**
     * Takes seven arguments. {3} is the method, {4} the instance and {5} the class, while {0},
     * {1}, {2} and {6} trail. This is one more slot than the create, delete and modify records.
     */
    public static final String CIM_INVOKE_METHOD_RECORD               = "CIM_INVOKE_METHOD_RECORD";
    public static final String CIM_MODIFY_INSTANCE_RECORD             = "CIM_MODIFY_INSTANCE_RECORD";
    /**
     * Takes eight arguments. {3} is the instance, {4} the class, {5} the property and {6} its new
     * value, with {7} closing the trailing list.
     */
    public static final String CIM_SET_PROPERTY_RECORD                = "CIM_SET_PROPERTY_RECORD";
    /**
     * The value is a German label for the command line interface, with no placeholders.
     */
    public static final String CLI                                    = "CLI";
    /**
     * Only {3}, the command, and {4}, the error code, appear in the text. Indices 0 to 2 are
     * unused here, but the command must still sit at index 3 for the text to show it.
     */
    public static final String CLI_COMMAND_FAILED_RECORD              = "CLI_COMMAND_FAILED_RECORD";
    /**
     * Only {3}, the command, appears in the text. CLI_COMMAND_SUCCESS_RECORD uses the same single
     * index.
     */
    public static final String CLI_COMMAND_NOT_EXECUTED_RECORD        = "CLI_COMMAND_NOT_EXECUTED_RECORD";
    public static final String CLI_COMMAND_SUCCESS_RECORD             = "CLI_COMMAND_SUCCESS_RECORD";
    /**
     * Uses {0} and {1}, then jumps to {4} for the error code. Indices 2 and 3 are never shown, so
     * the error code must be placed at index 4.
     */
    public static final String COMPILE_IMPORTED_MIB_FAILED            = "COMPILE_IMPORTED_MIB_FAILED";
    /**
     * Uses {0} for the name and {1} for the source system.
     */
    public static final String COMPILE_IMPORTED_MIB_SUCCESS           = "COMPILE_IMPORTED_MIB_SUCCESS";
    /**
     * A plain label for configuration changes.
     */
    public static final String CONFIGURATION                          = "CONFIGURATION";
    /**
     * {0} is the identity ID, shown in quotes. The deleted and modified credential records use the
     * same single argument.
     */
    public static final String CREDENTIAL_CREATED_RECORD              = "CREDENTIAL_CREATED_RECORD";
    public static final String CREDENTIAL_DELETED_RECORD              = "CREDENTIAL_DELETED_RECORD";
    public static final String CREDENTIAL_MODIFIED_RECORD             = "CREDENTIAL_MODIFIED_RECORD";
    /**
     * Takes five arguments. {3} is the directory, with {0}, {1}, {2} and {4} in the trailing list.
     * DIRECTORY_DELETE_RECORD matches this layout.
     */
    public static final String DIRECTORY_CREATE_RECORD                = "DIRECTORY_CREATE_RECORD";
    public static final String DIRECTORY_DELETE_RECORD                = "DIRECTORY_DELETE_RECORD";
    /**
     * {0} is the group name and {1} is the group ID. STATIC_GROUP_CREATED uses the same order.
     */
    public static final String DYNAMIC_GROUP_CREATED                  = "DYNAMIC_GROUP_CREATED";
    /**
     * {0} is the new template value and {1} is the profile. Note the order is reversed compared
     * with AUTO_RENAME_AFTER_DISCOVERY.
     */
    public static final String EDIT_RENAME_TEMPLATE                   = "EDIT_RENAME_TEMPLATE";
    /**
     * Only {1} and {4} appear in the text; indices 0, 2 and 3 are unused.
     * ENCRYPTION_ENABLED_RECORD has the same layout.
     */
    public static final String ENCRYPTION_DISABLED_RECORD             = "ENCRYPTION_DISABLED_RECORD";
    public static final String ENCRYPTION_ENABLED_RECORD              = "ENCRYPTION_ENABLED_RECORD";
    /**
     * {0} is the maximum number of entries to fetch.
     */
    public static final String EVENTLOGS_NUMBER_MODIFIED              = "EVENTLOGS_NUMBER_MODIFIED";
    /**
     * {0} and {1} fill the time span of entries to fetch, with the two values shown next to each
     * other.
     */
    public static final String EVENTLOGS_TIME_MODIFIED                = "EVENTLOGS_TIME_MODIFIED";
    public static final String EXTENSIONS                             = "EXTENSIONS";
    /**
     * Takes five arguments: {3} is the file, with {0}, {1}, {2} and {4} trailing.
     */
    public static final String FILE_DELETE_RECORD                     = "FILE_DELETE_RECORD";
    public static final String FILE_READ                              = "FILE_READ";
    /**
     * Takes six arguments: {3} is the old name and {4} the new name, with {5} closing the trailing
     * list.
     */
    public static final String FILE_RENAME_RECORD                     = "FILE_RENAME_RECORD";
    /**
     * Takes six arguments: {3} is the file and {4} the other system. FILE_TRANSFER_TO_RECORD uses
     * the same indices with the direction of transfer reversed in the wording.
     */
    public static final String FILE_TRANSFER_FROM_RECORD              = "FILE_TRANSFER_FROM_RECORD";
    public static final String FILE_TRANSFER_TO_RECORD                = "FILE_TRANSFER_TO_RECORD";
    public static final String FILE_WRITE                             = "FILE_WRITE";
    /**
     * {0} is the new global auditing setting.
     */
    public static final String GLOBAL_AUDITING_MODIFIED               = "GLOBAL_AUDITING_MODIFIED";
    /**
     * Uses {1}, {2} and {3} only; {0} is absent from the text. GROUPS_IMPORTED has the same
     * layout, with file and target in a different order in the wording.
     */
    public static final String GROUPS_EXPORTED                        = "GROUPS_EXPORTED";
    public static final String GROUPS_IMPORTED                        = "GROUPS_IMPORTED";
    /**
     * Takes six arguments: user {3}, group {4}, system {2}, with {5} trailing.
     * GROUP_REMOVE_USER_RECORD matches this layout.
     */
    public static final String GROUP_ADD_USER_RECORD                  = "GROUP_ADD_USER_RECORD";
    /**
     * Takes six arguments: group {3} and error code {4}, with {2} used both in the sentence and in
     * the list.
     */
    public static final String GROUP_CREATE_FAILED_RECORD             = "GROUP_CREATE_FAILED_RECORD";
    /**
     * Takes five arguments: group {3} and system {2}, with {4} closing the trailing list.
     */
    public static final String GROUP_CREATE_SUCCESS_RECORD            = "GROUP_CREATE_SUCCESS_RECORD";
    /**
     * Uses {0} for the group and {3} for the error; indices 1 and 2 are unused. This is a
     * different layout from GROUP_DELETE_FAILED_RECORD below.
     */
    public static final String GROUP_DELETE_FAILED                    = "GROUP_DELETE_FAILED";
    /**
     * Takes six arguments, with the same indices as GROUP_CREATE_FAILED_RECORD.
     */
    public static final String GROUP_DELETE_FAILED_RECORD             = "GROUP_DELETE_FAILED_RECORD";
    /**
     * Has one argument, {0}, the group name.
     */
    public static final String GROUP_DELETE_SUCCESS                   = "GROUP_DELETE_SUCCESS";
    /**
     * Takes five arguments, with the same indices as GROUP_CREATE_SUCCESS_RECORD.
     */
    public static final String GROUP_DELETE_SUCCESS_RECORD            = "GROUP_DELETE_SUCCESS_RECORD";
    /**
     * Uses {2} for the system, {3} for the group and {4} for the property. USER_MODIFY_RECORD uses
     * the same indices for a user.
     */
    public static final String GROUP_MODIFY_RECORD                    = "GROUP_MODIFY_RECORD";
    /**
     * {0} is the property, {1} the group and {2} the new value.
     */
    public static final String GROUP_PROP_MODIFIED                    = "GROUP_PROP_MODIFIED";
    public static final String GROUP_REMOVE_USER_RECORD               = "GROUP_REMOVE_USER_RECORD";
    /**
     * Fixed words with no placeholders, as is SYSTEM_STR.
     */
    public static final String GROUP_STR                              = "GROUP_STR";
    /**
     * Only {2} appears in the text. HMS_CONFIGEN_RECORD uses the same single index.
     */
    public static final String HMS_CONFIGDIS_RECORD                   = "HMS_CONFIGDIS_RECORD";
    public static final String HMS_CONFIGEN_RECORD                    = "HMS_CONFIGEN_RECORD";
    /**
     * A fixed label with no placeholders.
     */
    public static final String IBM_DIRECTOR_AUDITING                  = "IBM_DIRECTOR_AUDITING";
    public static final String INITIALIZING_AUDITING                  = "INITIALIZING_AUDITING";
    /**
     * {0} is the job, {1} the first time value and {2} the second. JOB_DELETED_RECORD uses the
     * same three indices.
     */
    public static final String JOB_CANCELLED_RECORD                   = "JOB_CANCELLED_RECORD";
    /**
     * Uses the same three indices as the cancel and delete records.
     */
    public static final String JOB_CREATED_RECORD                     = "JOB_CREATED_RECORD";
    public static final String JOB_DELETED_RECORD                     = "JOB_DELETED_RECORD";
    /**
     * Takes only two arguments: {0} is the job and {1} is the time it runs.
     */
    public static final String JOB_EXECUTE_RECORD                     = "JOB_EXECUTE_RECORD";
    /**
     * {0} is the mapping ID. The deleted and modified mapping records use the same single
     * argument.
     */
    public static final String MAPPING_CREATED_RECORD                 = "MAPPING_CREATED_RECORD";
    public static final String MAPPING_DELETED_RECORD                 = "MAPPING_DELETED_RECORD";
    public static final String MAPPING_MODIFIED_RECORD                = "MAPPING_MODIFIED_RECORD";
    /**
     * Takes seven arguments, {0} to {6}. {2} appears both in the sentence and in the list. The
     * changed and removed profile records share this exact layout.
     */
    public static final String MC_PROFILE_ADDED_RECORD                = "MC_PROFILE_ADDED_RECORD";
    public static final String MC_PROFILE_CHANGED_RECORD              = "MC_PROFILE_CHANGED_RECORD";
    public static final String MC_PROFILE_REMOVED_RECORD              = "MC_PROFILE_REMOVED_RECORD";
    /**
     * {0} is the endpoint and {1} is the new state.
     */
    public static final String MEP_ACCESS_STATE_CHANGED               = "MEP_ACCESS_STATE_CHANGED";
    /**
     * Has one argument, {0}, the endpoint.
     */
    public static final String MEP_DELETE_RECORD                      = "MEP_DELETE_RECORD";
    /**
     * {0} is the property, {1} the endpoint and {2} the new value.
     */
    public static final String MEP_PROPERTY_MODIFIED                  = "MEP_PROPERTY_MODIFIED";
    /**
     * Uses {0} and {2}; index 1 is unused. MIB_UNLOAD_SUCCESS has the same layout.
     */
    public static final String MIB_LOAD_SUCCESS                       = "MIB_LOAD_SUCCESS";
    public static final String MIB_UNLOAD_SUCCESS                     = "MIB_UNLOAD_SUCCESS";
    public static final String NETWORKDIRECT                          = "NETWORKDIRECT";
    public static final String NETWORK_CONFIG_CHANGE_RECORD           = "NETWORK_CONFIG_CHANGE_RECORD";
    /**
     * Takes four arguments, in the same layout as NETWORK_CONFIG_CHANGE_RECORD.
     */
    public static final String NETWORK_CONFIG_RESTART_RECORD          = "NETWORK_CONFIG_RESTART_RECORD";
    /**
     * {0} is the resource type and {1} is the interval, which the text labels as milliseconds. For
     * example, arguments "x" and "5000" read as 5000 milliseconds.
     */
    public static final String OPSTATUS_TIME_PREF_RECORD              = "OPSTATUS_TIME_PREF_RECORD";
    /**
     * {1} is the permission and {0} is the role, so the text shows the permission before the role
     * even though it is the second argument. PERMISSION_REMOVED_FOR_ROLE has the same order.
     */
    public static final String PERMISSION_ADDED_TO_ROLE               = "PERMISSION_ADDED_TO_ROLE";
    public static final String PERMISSION_REMOVED_FOR_ROLE            = "PERMISSION_REMOVED_FOR_ROLE";
    /**
     * Uses the same two-argument layout as OPSTATUS_TIME_PREF_RECORD: resource type first, then
     * milliseconds.
     */
    public static final String PINGTIME_ADD_PREF_RECORD               = "PINGTIME_ADD_PREF_RECORD";
    /**
     * This label and the REMOTE_ACCESS and REMOTE_COMMAND labels take no arguments.
     */
    public static final String PROCESS_MANAGEMENT                     = "PROCESS_MANAGEMENT";
    public static final String REMOTE_ACCESS                          = "REMOTE_ACCESS";
    public static final String REMOTE_COMMAND                         = "REMOTE_COMMAND";
    /**
     * Takes six arguments: session ID {3}, system {2} and state {4}, with {5} trailing.
     */
    public static final String REMOTE_CONTROL_SESSION_RECORD          = "REMOTE_CONTROL_SESSION_RECORD";
    /**
     * Takes five arguments: system {3}, with {4} trailing. The started record has the same layout.
     */
    public static final String REMOTE_SESSION_ENDED_RECORD            = "REMOTE_SESSION_ENDED_RECORD";
    public static final String REMOTE_SESSION_STARTED_RECORD          = "REMOTE_SESSION_STARTED_RECORD";
    /**
     * {0} is the system, {1} the error code and {2} the server kind.
     */
    public static final String REQUEST_ACCESS_FAILED_RECORD           = "REQUEST_ACCESS_FAILED_RECORD";
    /**
     * {0} is the system and {1} is who requested access.
     */
    public static final String REQUEST_ACCESS_RECORD                  = "REQUEST_ACCESS_RECORD"; 
    /**
     * {0} is the system and {1} is the error code.
     */
    public static final String REVOKE_ACCESS_FAILED                   = "REVOKE_ACCESS_FAILED";
    /**
     * Has one argument, {0}, the endpoint.
     */
    public static final String REVOKE_ACCESS_SUCCESS                  = "REVOKE_ACCESS_SUCCESS";
    /**
     * {1} is the role and {0} is the user. ROLE_REMOVED_FOR_USER keeps the same order.
     */
    public static final String ROLE_ADDED_TO_USER                     = "ROLE_ADDED_TO_USER";
    /**
     * Has one argument, {0}, the role. ROLE_REMOVED_RECORD uses the same argument.
     */
    public static final String ROLE_CREATED_RECORD                    = "ROLE_CREATED_RECORD";
    public static final String ROLE_REMOVED_FOR_USER                  = "ROLE_REMOVED_FOR_USER";
    public static final String ROLE_REMOVED_RECORD                    = "ROLE_REMOVED_RECORD";
    /**
     * Takes six arguments: command {3}, system {2} and error code {4}, with {5} trailing.
     */
    public static final String RUN_COMMAND_FAILED_RECORD              = "RUN_COMMAND_FAILED_RECORD";
    /**
     * Takes five arguments: command {3} and system {2}, with {4} trailing.
     */
    public static final String RUN_COMMAND_SUCCESS_RECORD             = "RUN_COMMAND_SUCCESS_RECORD";
    /**
     * Keys SCHEDULE_0 to SCHEDULE_7 hold single schedule words with no placeholders. No key in
     * this class has a suffix above 7. Such a lookup falls to the parent bundle chain and, if no
     * bundle has it, ends in MissingResourceException.
     */
    public static final String SCHEDULE_0                             = "SCHEDULE_0";
    public static final String SCHEDULE_1                             = "SCHEDULE_1";
    public static final String SCHEDULE_2                             = "SCHEDULE_2";
    public static final String SCHEDULE_3                             = "SCHEDULE_3";
    public static final String SCHEDULE_4                             = "SCHEDULE_4";
    public static final String SCHEDULE_5                             = "SCHEDULE_5";
    public static final String SCHEDULE_6                             = "SCHEDULE_6";
    public static final String SCHEDULE_7                             = "SCHEDULE_7";
    /**
     * Its text is the same as CAT_SECURITY, but it is a separate key.
     */
    public static final String SECURITY                               = "SECURITY";
    /**
     * {0} is the maximum number of events stored.
     */
    public static final String SERVER_EVENT_LOG_PREF_RECORD           = "SERVER_EVENT_LOG_PREF_RECORD";
    /**
     * Takes four arguments, {0} to {3}, all in the trailing list. The three other SSL and non-SSL
     * connection records share this layout.
     */
    public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD  = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD   = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD    = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD      = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
    /**
     * {0} is the refresh interval.
     */
    public static final String SERVER_STATUS_PREF_RECORD              = "SERVER_STATUS_PREF_RECORD";
    public static final String SNMP_CONFIG_CHANGE_RECORD              = "SNMP_CONFIG_CHANGE_RECORD";
    public static final String STATIC_GROUP_CREATED                   = "STATIC_GROUP_CREATED";
    /**
     * Status keys exist here only for suffixes 3 to 6. A lookup of STATUS_0 to STATUS_2 is not
     * answered by this class and goes to the parent bundle chain.
     */
    public static final String STATUS_3                               = "STATUS_3";
    public static final String STATUS_4                               = "STATUS_4";
    public static final String STATUS_5                               = "STATUS_5";
    public static final String STATUS_6                               = "STATUS_6";
    public static final String SYSTEM_STR                             = "SYSTEM_STR";
    /**
     * A plain label with no placeholders.
     */
    public static final String TASK_ACTIVATE_DEACTIVATE               = "TASK_ACTIVATE_DEACTIVATE";
    /**
     * Uses {3} for the task ID, {4} for the task name and {5} for the subtask ID; indices 0 to 2
     * are unused.
     */
    public static final String TASK_ACTIVATION_RECORD                 = "TASK_ACTIVATION_RECORD";
    /**
     * Adds {6}, the number of seconds the task was active, to the three indices used in the
     * activation record.
     */
    public static final String TASK_DEACTIVATION_RECORD               = "TASK_DEACTIVATION_RECORD";
    /**
     * Uses {6} and {7} for schedule and date, alongside {3}, {4} and {5} as in the activation
     * record.
     */
    public static final String TASK_SCHEDULED_RECORD                  = "TASK_SCHEDULED_RECORD";
    /**
     * A plain label with no placeholders.
     */
    public static final String USER_ADMIN                             = "USER_ADMIN";
    /**
     * Takes five arguments: the user at {3}, with {0}, {1}, {2} and {4} trailing.
     */
    public static final String USER_ADMINISTRATION_CHANGED_RECORD     = "USER_ADMINISTRATION_CHANGED_RECORD";
    /**
     * Takes six arguments: user {3} and error code {4}, with {2} appearing twice.
     * USER_DELETE_FAILED_RECORD matches this layout.
     */
    public static final String USER_CREATE_FAILED_RECORD              = "USER_CREATE_FAILED_RECORD";
    /**
     * Takes five arguments: user {3} and system {2}. USER_DELETE_SUCCESS_RECORD matches this
     * layout.
     */
    public static final String USER_CREATE_SUCCESS_RECORD             = "USER_CREATE_SUCCESS_RECORD";
    public static final String USER_DELETE_FAILED_RECORD              = "USER_DELETE_FAILED_RECORD";
    public static final String USER_DELETE_SUCCESS_RECORD             = "USER_DELETE_SUCCESS_RECORD";
    /**
     * Has one argument, {0}, the user. USER_UNLOCK_COMMAND uses the same argument.
     */
    public static final String USER_LOCK_COMMAND                      = "USER_LOCK_COMMAND";
    /**
     * Uses {0} for the user, {1} for the target and {3} for the seconds logged on; index 2 is
     * unused.
     */
    public static final String USER_LOGOFF_RECORD                     = "USER_LOGOFF_RECORD";
    /**
     * {0} is the user and {1} is the target. The success record uses the same indices.
     */
    public static final String USER_LOGON_FAILED_RECORD               = "USER_LOGON_FAILED_RECORD";
    public static final String USER_LOGON_SUCCESS_RECORD              = "USER_LOGON_SUCCESS_RECORD";
    public static final String USER_MODIFY_RECORD                     = "USER_MODIFY_RECORD";
    public static final String USER_UNLOCK_COMMAND                    = "USER_UNLOCK_COMMAND";
    /**
     * Keys are matched case-sensitively, so this lower-case key must be passed exactly as written.
     * Its text ends with three dots; auditAdminTitle has the same words without them.
     */
    public static final String auditAdminServerTitle                  = "auditAdminServerTitle";
    public static final String auditAdminTitle                        = "auditAdminTitle";
    
    //manage certificates
    public static final String CERT_IMPORT_RECORD                     = "CERT_IMPORT_RECORD";
    /**
     * {0} is the alias and {1} is the store. The import, export, revoke, delete and unrevoke
     * records all use this pair.
     */
    public static final String CERT_EXPORT_RECORD                     = "CERT_EXPORT_RECORD";
    public static final String CERT_REVOKED_RECORD                    = "CERT_REVOKED_RECORD";
    public static final String CERT_DELETED_RECORD                    = "CERT_DELETED_RECORD";
    /**
     * Only {1}, the store, appears in the text. {0} is unused, so a caller keeping the shared
     * certificate layout still fills index 1.
     */
    public static final String CERT_STORE_PASSWORD_CHANGED_RECORD     = "CERT_STORE_PASSWORD_CHANGED_RECORD";
    public static final String CERT_UNREVOKED_RECORD                  = "CERT_UNREVOKED_RECORD";
	
	//trust policy management certificates
	public static final String CERT_POLICY_IMPLICIT_RECORD            = "CERT_POLICY_IMPLICIT_RECORD"; 
	/**
	 * {0} is who set the policy. CERT_POLICY_IMPLICIT_RECORD uses the same single argument.
	 */
	public static final String CERT_POLICY_EXPLICIT_RECORD            = "CERT_POLICY_EXPLICIT_RECORD"; 
	/**
	 * {1} is who made the update and {0} is the new value, so the argument order is the reverse of
	 * the order in the text. WIN_SEC_POLICY_IPC_RECORD works the same way.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD			  = "WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD			  = "WIN_SEC_POLICY_IPC_RECORD";    
	/**
	 * {0} is the number of warning days.
	 */
	public static final String CERT_POLICY_WARNINGDAYS_RECORD         = "CERT_POLICY_WARNINGDAYS_RECORD";
	/**
	 * {0} is the caller who fetched the policy. TRUST_STORE_POL_GET and KEY_STORE_POL_GET also
	 * take this one argument.
	 */
	public static final String TRUST_MGMT_POL_GET_RECORD		      = "TRUST_MGMT_POL_GET_RECORD";
	public static final String TRUST_STORE_POL_GET					  = "TRUST_STORE_POL_GET";
	/**
	 * {0} is who set the policy and {1} is its new value.
	 */
	public static final String TRUST_STORE_POL_SET					  = "TRUST_STORE_POL_SET";   
	public static final String KEY_STORE_POL_GET					  = "KEY_STORE_POL_GET";
	
	//Password Rule Policy
	public static final String PASS_RUL_POLICY_DISABLED_RECORD        = "PASS_RUL_POLICY_DISABLED_RECORD";
	/**
	 * {0} is who made the change. All four password rule records take this single argument.
	 */
	public static final String PASS_RUL_POLICY_ENABLED_RECORD         = "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET                           = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD                           = "PASS_RUL_MOD";
	
	/**
	 * {0} is the record and {1} is who deleted it. EVENT_REC_DELETED uses the same pair.
	 */
	public static final String AUDIT_REC_DELETED                      = "AUDIT_REC_DELETED";  
	public static final String EVENT_REC_DELETED                      = "EVENT_REC_DELETED";
	/**
	 * Its text and placeholder layout are the same as CLI_COMMAND_FAILED_RECORD: the command at
	 * {3} and the error code at {4}.
	 */
	public static final String NO_PERM_CLI_COMMAND                    = "NO_PERM_CLI_COMMAND";
	/**
	 * Has one argument, {0}, the account whose password changed.
	 */
	public static final String PASS_MOD_COMMAND                       = "PASS_MOD_COMMAND";
	/**
	 * This record, CRL_DELETE_RECORD and SYSLOG_CERT_REVOKED are fixed sentences with no
	 * placeholders.
	 */
	public static final String CRL_IMPORT_RECORD                      = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD                      = "CRL_DELETE_RECORD";
	public static final String SYSLOG_CERT_REVOKED                    = "SYSLOG_CERT_REVOKED"; 
	/**
	 * Takes four arguments: request {0}, user {1}, origin {2} and the pattern {3}.
	 */
	public static final String REQUEST_REJECTED                       = "REQUEST_REJECTED";
	/**
	 * This key is declared here, but its row is the last one in CONTENTS. Row position does not
	 * matter, because lookup goes through a map built from the keys.
	 */
	public static final String FILE_TRANSFER_FAIL                     = "FILE_TRANSFER_FAIL";

    //SVS audits
    public static final String SVS_CREATE_STORAGE_SYSTEM_POOL             = "SVS_CREATE_STORAGE_SYSTEM_POOL"; 
	/**
	 * {0} is the user and {1} is the pool. The create and edit pool records use the same pair.
	 */
	public static final String SVS_DELETE_STORAGE_SYSTEM_POOL             = "SVS_DELETE_STORAGE_SYSTEM_POOL";
	public static final String SVS_EDIT_STORAGE_SYSTEM_POOL               = "SVS_EDIT_STORAGE_SYSTEM_POOL";
	/**
	 * {0} is the user, {1} the subsystems and {2} the pool. SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL
	 * has the same layout.
	 */
	public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL             = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
	public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL        = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL"; 
	/**
	 * Has one argument, {0}.
	 */
	public static final String SVS_CREATE_CLUSTER_FOR_HOST                = "SVS_CREATE_CLUSTER_FOR_HOST";
	/**
	 * Takes five arguments: user {0}, then source volume {1} in subsystem {2}, copied to volume
	 * {3} in subsystem {4}.
	 */
	public static final String SVS_COPY_VMD                               = "SVS_COPY_VMD";
	/**
	 * User {0} and volume {1}, then pool {2} and subsystem {3}, so the text names the pool before
	 * the volume. SVS_DELETE_VMD keeps the same indices.
	 */
	public static final String SVS_CREATE_VMD                             = "SVS_CREATE_VMD";
	/**
	 * {0} is the user, {1} the files and {2} the file system. SVS_DELETE_FILE matches this layout.
	 */
	public static final String SVS_CREATE_FILE                            = "SVS_CREATE_FILE";
	/**
	 * User {0}, volume {1}, subsystem {2} and hosts {3}. SVS_DETACH_VMD uses the same four
	 * indices.
	 */
	public static final String SVS_ATTACH_VMD                             = "SVS_ATTACH_VMD";
	public static final String SVS_DELETE_VMD                             = "SVS_DELETE_VMD";
	public static final String SVS_DELETE_FILE                            = "SVS_DELETE_FILE";
	public static final String SVS_DETACH_VMD                             = "SVS_DETACH_VMD";
	/**
	 * Takes five arguments: user {0}, item {1}, source {2}, server {3} and hosts {4}. The deploy
	 * and undeploy records for volumes and files all follow this layout.
	 */
	public static final String SVS_DEPLOY_VMD                             = "SVS_DEPLOY_VMD";
	public static final String SVS_DEPLOY_FILE                            = "SVS_DEPLOY_FILE";
	public static final String SVS_UNDEPLOY_VMD                           = "SVS_UNDEPLOY_VMD";
	public static final String SVS_UNDEPLOY_FILE                          = "SVS_UNDEPLOY_FILE";
	
    /**
     * ListResourceBundle calls this when it first needs its lookup map. It reads each row as a
     * String key and a value. A null key or value makes that build throw NullPointerException, and
     * a non-String key makes it throw ClassCastException. If a key were listed twice, the later
     * row would win, because rows are put into the map in order.
     */
    public Object[][] getContents() 
    {
        // Returns the same static array on every call, not a new one.
        return CONTENTS;
    }
        
    /**
     * Each row is a two-element pair of a key and its German text. The keys are compile-time
     * constant Strings, so their values are fixed when this initializer runs. The backslash-u
     * escapes are resolved by the Java compiler into characters such as umlauts and sharp s, so
     * the source file itself stays plain ASCII. The {n} placeholders are stored as plain text, and
     * this class never fills them.
     */
    private static final Object[][] CONTENTS =
    {
        //category names
        { CAT_SYSTEM_TRIGGERS, "Systemtrigger" },
        { CAT_SYSTEM_CONFIGURATION, "Systemkonfiguration" },
        { CAT_TASK, "Task"},
        { CAT_SECURITY, "Sicherheit" },

        { ASF_CONFIG_CHANGE_RECORD, "ASF-Konfiguration ge\u00E4ndert. Die ASF-Konfiguration auf System {2} wurde ge\u00E4ndert, {0}, {1}, {2}, {3}"},
        { ASSETIDDIRECT, "Asset ID" },
        { ASSET_CONFIG_CHANGE_RECORD, "Asset ID-Konfiguration ge\u00E4ndert. Die Asset ID-Konfiguration auf System {2} wurde ge\u00E4ndert, {0}, {1}, {2}, {3}"},
        { AUDITING_DEFAULT_RESTORED, "Einstellung der Protokollierung auf Standardwerte zur\u00fcckgesetzt"},
        { AUDITING_DISABLED, "Protokollierung f\u00fcr eine oder mehrere Kategorien \"{0}\" inaktiviert" },
        { AUDITING_ENABLED, "Protokollierung f\u00fcr eine oder mehrere Kategorien \"{0}\" aktiviert" },
        { AUDIT_CURRENT_RECORD, "Sicherheitsprotokollierung, zurzeit werden protokolliert [{3}] bis {4} Datei(en) {5} jeweils mit der Gr\u00f6\u00DFe {6} MB, {0}, {1}, {2}, {7}"},
        { AUDIT_LOGS_DELETED, "Pr\u00fcfprotokolle f\u00fcr eine oder mehrere Kategorien \"{0}\" erfolgreich gel\u00f6scht"},
        { AUDIT_PREVIOUS_RECORD, "Sicherheitsprotokollierung ge\u00E4ndert, zuvor wurden protokolliert [{3}] bis {4} Datei(en) {5} jeweils mit der Gr\u00f6\u00DFe {6} MB, {0}, {1}, {2}, {7}"},
        { AUTO_ADD_PREF_RECORD, "Der grundlegende Bestand wird f\u00FCr Ressourcen des Typs \"{0}\" erfasst, die Verbindung mit dem Server aufnehmen"},
        { AUTO_RENAME_AFTER_DISCOVERY, "Schablone zur automatischen Umbenennung f\u00fcr Profil \"{0}\" ist \"{1}\" zur automatischen Umbenennung nach der Erkennung"},
        { AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "Ressource \"{0}\" automatisch in \"{1}\" umbenannt aufgrund der Schablone \"{2}\""},
        { AUTO_RENAME_RESOURCE_MANUALLY, "Ressource \"{0}\" manuell in \"{1}\" umbenannt aufgrund der Schablone \"{2}\""},

        { CHANGING_AUDITING_SETTINGS, "Pr\u00fcfungseinstellungen \u00E4ndern" },
        { CIM, "CIM" },
        { CIMASFDIRECT, "Alertstandardformat konfigurieren" },
        { CIMSNMPDIRECT, "SNMP-Agenten konfigurieren" },
        { CIM_CREATE_INSTANCE_RECORD, "CreateInstance aufgerufen. CreateInstance aufgerufen f\u00FCr Klasse {3} mit Instanzkennung {4}, {0}, {1}, {2}, {5}"},
        { CIM_DELETE_INSTANCE_RECORD, "DeleteInstance aufgerufen. DeleteInstance aufgerufen f\u00FCr Klasse {3} f\u00FCr Instanzkennung {4}, {0}, {1}, {2}, {5}" },
        { CIM_INVOKE_METHOD_RECORD, "InvokeMethod aufgerufen, Methode {3} aufgerufen auf Instanz {4} von Klasse {5}, {0}, {1}, {2}, {6}" },
        { CIM_MODIFY_INSTANCE_RECORD, "ModifyInstance aufgerufen. ModifyInstance aufgerufen f\u00FCr Klasse {3} f\u00FCr Instanzkennung {4}, {0}, {1}, {2}, {5}" },
        { CIM_SET_PROPERTY_RECORD, "SetProperty aufgerufen. SetProperty aufgerufen auf Instanz {3} von Klasse {4}. Eigenschaft {5} festgelegt als {6}, {0}, {1}, {2}, {7}" },
        { CLI, "Befehlszeilenschnittstelle" },
        { CLI_COMMAND_FAILED_RECORD, "CLI-Befehl \"{3}\" fehlgeschlagen, Fehlercode \"{4}\"" },
        { CLI_COMMAND_NOT_EXECUTED_RECORD, "CLI-Befehl \"{3}\" fehlgeschlagen und nicht ausgef\u00FChrt" },
        { CLI_COMMAND_SUCCESS_RECORD, "CLI-Befehl \"{3}\" erfolgreich ausgef\u00FChrt" },
        { COMPILE_IMPORTED_MIB_FAILED, "Import der neuen Management Information Base \"{0}\" aus System \"{1}\" wegen Fehlercode \"{4}\" fehlgeschlagen" },
        { COMPILE_IMPORTED_MIB_SUCCESS, "Neue Management Information Base \"{0}\" aus System \"{1}\" importiert" },
        { CONFIGURATION, "Konfigurations\u00E4nderungen" },
        { CREDENTIAL_CREATED_RECORD, "Berechtigungsnachweis f\u00FCr Identit\u00E4ts-ID \"{0}\" erfolgreich erstellt"},
        { CREDENTIAL_DELETED_RECORD, "Berechtigungsnachweis f\u00FCr Identit\u00E4ts-ID \"{0}\" erfolgreich entfernt"},
        { CREDENTIAL_MODIFIED_RECORD, "Berechtigungsnachweis f\u00FCr Identit\u00E4ts-ID \"{0}\" erfolgreich modifiziert"},
        { DIRECTORY_CREATE_RECORD, "Verzeichnis erstellt. Verzeichnis {3} wurde auf diesem System erstellt, {0}, {1}, {2}, {4}" },
        { DIRECTORY_DELETE_RECORD, "Verzeichnis gel\u00f6scht. Verzeichnis {3} wurde aus diesem System gel\u00f6scht, {0}, {1}, {2}, {4}" },
        { DYNAMIC_GROUP_CREATED, "Neue dynamische Gruppe \"{0}\" mit Gruppen-ID \"{1}\" erfolgreich erstellt"},
        { EDIT_RENAME_TEMPLATE, "Schablone zur automatischen Umbenennung in Wert \"{0}\" f\u00FCr Profil \"{1}\" ge\u00E4ndert"},
        { ENCRYPTION_DISABLED_RECORD, "Verschl\u00FCsselung f\u00FCr {4} Server \"{1}\" inaktiviert"},
        { ENCRYPTION_ENABLED_RECORD, "Verschl\u00FCsselung f\u00FCr {4} Server \"{1}\" aktiviert"},
        { EVENTLOGS_NUMBER_MODIFIED, "Einstellungen des Ereignisprotokolls so modifiziert, dass maximal \"{0}\" Eintr\u00e4ge abgerufen werden"},
        { EVENTLOGS_TIME_MODIFIED, "Einstellungen des Ereignisprotokolls so modifiziert, dass die Eintr\u00e4ge der letzten \"{0}\"  \"{1}\" abgerufen werden"},
        { EXTENSIONS, "Erweiterungen" },
        { FILE_DELETE_RECORD, "Datei gel\u00f6scht. Datei {3} wurde aus diesem System gel\u00f6scht, {0}, {1}, {2}, {4}" },
        { FILE_READ, "Datei lesen" },
        { FILE_RENAME_RECORD, "Datei oder Verzeichnis umbenannt. Datei oder Verzeichnis {3} wurde umbenannt in {4}, {0}, {1}, {2}, {5}" },
        { FILE_TRANSFER_FROM_RECORD, "Datei \u00FCbertragen. Datei {3} wurde von System {4} zu diesem System \u00FCbertragen, {0}, {1}, {2}, {5}" },
        { FILE_TRANSFER_TO_RECORD, "Datei \u00FCbertragen. Datei {3} wurde zu System {4} von diesem System \u00FCbertragen, {0}, {1}, {2}, {5}" },
        { FILE_WRITE, "Datei schreiben" },
        { GLOBAL_AUDITING_MODIFIED, "Globale Protokollierung festgelegt auf \"{0}\"" },
        { GROUPS_EXPORTED, "Gruppenliste von \"{1}\" in die Datei \"{2}\" auf \"{3}\" exportiert"},
        { GROUPS_IMPORTED, "Gruppenliste aus der Datei \"{1}\" auf \"{2}\" nach \"{3}\" importiert"},
        { GROUP_ADD_USER_RECORD, "Benutzer in Gruppe aufgenommen. Aufnahme von Benutzer {3} in Gruppe {4} auf System {2}, {0}, {1}, {2}, {5}"},
        { GROUP_CREATE_FAILED_RECORD, "Erstellen der Benutzergruppe fehlgeschlagen. Benutzergruppe {3} konnte auf System {2} wegen Fehlercode {4} nicht erstellt werden, {0}, {1}, {2}, {5}" },
        { GROUP_CREATE_SUCCESS_RECORD, "Benutzergruppe erfolgreich erstellt. Erfolgreiche Erstellung von Benutzergruppe {3} auf System {2}, {0}, {1}, {2}, {4}" },
        { GROUP_DELETE_FAILED, "L\u00F6schen der Gruppe \"{0}\" wegen Fehler \"{3}\" fehlgeschlagen" },
        { GROUP_DELETE_FAILED_RECORD, "L\u00f6schen der Benutzergruppe fehlgeschlagen. Benutzergruppe {3} konnte auf System {2} wegen Fehlercode {4} nicht gel\u00f6scht werden, {0}, {1}, {2}, {5}" },
        { GROUP_DELETE_SUCCESS, "Gruppe \"{0}\" erfolgreich gel\u00F6scht" },
        { GROUP_DELETE_SUCCESS_RECORD, "Benutzergruppe erfolgreich gel\u00f6scht. Erfolgreiches L\u00f6schen von Benutzergruppe {3} auf System {2}, {0}, {1}, {2}, {4}" },
        { GROUP_MODIFY_RECORD, "Benutzergruppe \"{3}\", Eigenschaft \"{4}\", auf System \"{2}\" modifiziert" },
        { GROUP_PROP_MODIFIED, "Eigenschaft \"{0}\" f\u00FCr Gruppe \"{1}\" in \"{2}\" ge\u00E4ndert" },
        { GROUP_REMOVE_USER_RECORD, "Benutzer aus Gruppe entfernt. Entfernen von Benutzer {3} aus Gruppe {4} auf System {2}, {0}, {1}, {2}, {5}" },
        { GROUP_STR, "Gruppe" },
        { HMS_CONFIGDIS_RECORD, "Management mehrerer {2}-Server inaktiviert"},
        { HMS_CONFIGEN_RECORD, "Management mehrerer {2}-Server aktiviert"},
        { IBM_DIRECTOR_AUDITING, "Pr\u00FCfung von IBM Systems Director" },
        { INITIALIZING_AUDITING, "Pr\u00FCfung initialisieren" },
        { JOB_CANCELLED_RECORD, "Job \"{0}\", dessen Ausf\u00FChrung f\u00FCr \"{1}\" am \"{2}\" geplant war, wurde storniert" },
        { JOB_CREATED_RECORD, "Job \"{0}\" f\u00FCr Ausf\u00FChrung um \"{1}\" am \"{2}\" geplant" },
        { JOB_DELETED_RECORD, "Job \"{0}\", dessen Ausf\u00FChrung f\u00FCr \"{1}\" am \"{2}\" geplant war, wurde gel\u00F6scht" },
        { JOB_EXECUTE_RECORD, "Job \"{0}\" wird am \"{1}\" ausgef\u00FChrt" },
        { MAPPING_CREATED_RECORD, "Zuordnung f\u00FCr Zuordnungs-ID \"{0}\" erfolgreich erstellt"},
        { MAPPING_DELETED_RECORD, "Zuordnung f\u00FCr Zuordnungs-ID \"{0}\" erfolgreich entfernt"},
        { MAPPING_MODIFIED_RECORD, "Zuordnung f\u00FCr Zuordnungs-ID \"{0}\" erfolgreich modifiziert"},
        { MC_PROFILE_ADDED_RECORD, "Massenkonfigurationsprofil hinzugef\u00FCgt. Auf {3}  {2} werden nun die folgenden {4} Profile angewendet: {5}, {0}, {1}, {2}, {6}"},
        { MC_PROFILE_CHANGED_RECORD, "Massenkonfigurationsprofil ge\u00E4ndert. Auf {3}  {2} werden nun die folgenden {4} Profile angewendet: {5}, {0}, {1}, {2}, {6}"},
        { MC_PROFILE_REMOVED_RECORD, "Massenkonfigurationsprofil entfernt. Auf {3}  {2} werden nun die folgenden {4} Profile angewendet: {5}, {0}, {1}, {2}, {6}"},
        { MEP_ACCESS_STATE_CHANGED, "Zugriffsstatus des Endpunkts \"{0}\" in \"{1}\" ge\u00E4ndert" },
        { MEP_DELETE_RECORD, "L\u00F6schanforderung f\u00FCr Endpunkt \"{0}\"" },
        { MEP_PROPERTY_MODIFIED, "Eigenschaft \"{0}\" f\u00FCr Endpunkt \"{1}\" in \"{2}\" ge\u00E4ndert" },
        { MIB_LOAD_SUCCESS, "Neue Management Information Base(s) \"{0}\" in System \"{2}\" geladen" },
        { MIB_UNLOAD_SUCCESS, "Management Information Base(s) \"{0}\" aus System \"{2}\" entladen" },
        { NETWORKDIRECT, "Netzkonfiguration" },
        { NETWORK_CONFIG_CHANGE_RECORD, "Netzkonfiguration ge\u00E4ndert. Die Netzkonfiguration auf System {2} wurde ge\u00E4ndert, {0}, {1}, {2}, {3}"},
        { NETWORK_CONFIG_RESTART_RECORD, "Netz erneut gestartet. Netzbetrieb erneut gestartet auf System {2} aufgrund einer Konfigurations\u00E4nderung, {0}, {1}, {2}, {3}"},
        { OPSTATUS_TIME_PREF_RECORD, "Intervall zur Abfrage notwendiger Eigenschaften f\u00fcr Ressourcentyp \"{0}\" auf \"{1}\" Millisekunden festgelegt"},
        { PERMISSION_ADDED_TO_ROLE, "Berechtigung \"{1}\" erfolgreich der Rolle \"{0}\" hinzugef\u00FCgt"},
        { PERMISSION_REMOVED_FOR_ROLE, "Berechtigung \"{1}\" erfolgreich aus Rolle \"{0}\" entfernt"},
        { PINGTIME_ADD_PREF_RECORD, "Frequenz des Pingintervalls f\u00FCr Ressourcentyp \"{0}\" auf \"{1}\" Millisekunden festgelegt"},
        { PROCESS_MANAGEMENT, "Prozessverwaltung" },
        { REMOTE_ACCESS, "Fernzugriff" },
        { REMOTE_COMMAND, "Ausf\u00FChrung von fernen Befehlen" },
        { REMOTE_CONTROL_SESSION_RECORD, "Fernsteuerungssitzung. Fernsteuerungssitzung mit ID [{3}] mit System {2} befindet sich im Status {4}, {0}, {1}, {2}, {5}" },
        { REMOTE_SESSION_ENDED_RECORD, "Ferne Sitzung beendet. Ende einer fernen Sitzung mit System {3}, {0}, {1}, {2}, {4}" },
        { REMOTE_SESSION_STARTED_RECORD, "Ferne Sitzung gestartet. Start einer fernen Sitzung mit System {3}, {0}, {1}, {2}, {4}" },
        { REQUEST_ACCESS_FAILED_RECORD, "Zugriffsanforderung von {2} Server auf System \"{0}\" wegen Fehlercode \"{1}\" fehlgeschlagen"},
        { REQUEST_ACCESS_RECORD, "Angeforderter Zugriff von {1} auf System \"{0}\""}, { REVOKE_ACCESS_FAILED, "Widerruf des Zugriffs auf System \"{0}\" wegen Fehlercode \"{1}\" fehlgeschlagen" },
        { REVOKE_ACCESS_SUCCESS, "Widerruf des Zugriffs auf Endpunkt \"{0}\" erfolgreich"},
        { ROLE_ADDED_TO_USER, "Rolle \"{1}\" erfolgreich dem Benutzer \"{0}\" hinzugef\u00FCgt"},
        { ROLE_CREATED_RECORD, "Rolle \"{0}\" erfolgreich erstellt"},
        { ROLE_REMOVED_FOR_USER, "Rolle \"{1}\" erfolgreich von Benutzer \"{0}\" entfernt"},
        { ROLE_REMOVED_RECORD, "Rolle \"{0}\" erfolgreich entfernt"},
        { RUN_COMMAND_FAILED_RECORD, "Fernbefehl fehlgeschlagen. Fernbefehl [{3}] auf System {2} fehlgeschlagen, Fehlercode [{4}], {0}, {1}, {2}, {5}" },
        { RUN_COMMAND_SUCCESS_RECORD, "Fernbefehl erfolgreich. Fernbefehl [{3}] erfolgreich auf System {2} ausgef\u00FChrt, {0}, {1}, {2}, {4}" },
        { SCHEDULE_0, "einmal" },
        { SCHEDULE_1, "st\u00FCndlich" },
        { SCHEDULE_2, "t\u00E4glich" },
        { SCHEDULE_3, "w\u00F6chentlich" },
        { SCHEDULE_4, "monatlich" },
        { SCHEDULE_5, "monatlich" },
        { SCHEDULE_6, "j\u00E4hrlich" },
        { SCHEDULE_7, "zu bestimmten Daten" },
        { SECURITY, "Sicherheit" },
        { SERVER_EVENT_LOG_PREF_RECORD, "Maximale Anzahl der auf dem Management-Server gespeicherten Ereignisse auf \"{0}\" festgelegt" },
        { SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "TCP-Verbindung inaktiviert. Durch eine \u00C4nderung der Servereinstellungen werden alle nicht gesicherten TCP-Konsolenverbindungen verweigert, {0}, {1}, {2}, {3}" },
        { SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "TCP-Verbindung aktiviert. Durch eine \u00C4nderung der Servereinstellungen werden nicht gesicherte TCP-Konsolenverbindungen erm\u00f6glicht, {0}, {1}, {2}, {3}" },
        { SERVER_SSL_CONNECTION_DISABLED_RECORD, "SSL-Verbindung inaktiviert. Durch eine \u00C4nderung der Servereinstellungen werden alle gesicherten SSL-Konsolenverbindungen verweigert, {0}, {1}, {2}, {3}" },
        { SERVER_SSL_CONNECTION_ENABLED_RECORD, "SSL-Verbindung aktiviert. Durch eine \u00C4nderung der Servereinstellungen werden gesicherte SSL-Konsolenverbindungen erm\u00f6glicht, {0}, {1}, {2}, {3}" },
        { SERVER_STATUS_PREF_RECORD, "Intervall zur Aktualisierung des Systemstatus und des Gruppenmitgliedsz\u00E4hlers auf \"{0}\" festgelegt"},
        { SNMP_CONFIG_CHANGE_RECORD, "SNMP-Konfiguration ge\u00E4ndert. Die SNMP-Konfiguration auf System {2} wurde ge\u00E4ndert, {0}, {1}, {2}, {3}"},
        { STATIC_GROUP_CREATED, "Neue statische Gruppe \"{0}\" mit Gruppen-ID \"{1}\" erfolgreich erstellt"},
        { STATUS_3, "Aktiv" },
        { STATUS_4, "\u00DCberwachen" },
        { STATUS_5, "Ausgesetzt" },
        { STATUS_6, "Beendet" },
        { SYSTEM_STR, "System" },
        { TASK_ACTIVATE_DEACTIVATE, "Taskaktivierung/-inaktivierung" },
        { TASK_ACTIVATION_RECORD, "Task \"{4}\" aktiviert. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\"." },
        { TASK_DEACTIVATION_RECORD, "Die Task \"{4}\" wurde inaktiviert, nachdem sie \"{6}\" Sekunden lang aktiv war. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\"." },
        { TASK_SCHEDULED_RECORD, "Die Task \"{4}\" wurde f\u00FCr die Ausf\u00FChrung \"{6}\" am \"{7}\" geplant. Die Task-ID lautet \"{3}\" und die Subtask-ID lautet \"{5}\"." },
        { USER_ADMIN, "Benutzer erstellen/l\u00F6schen/\u00E4ndern" },
        { USER_ADMINISTRATION_CHANGED_RECORD, "Benutzerverwaltung ge\u00E4ndert. Die Einstellungen der Benutzerverwaltung f\u00fcr Benutzer {3} auf diesem Management-Server wurden ge\u00E4ndert, {0}, {1}, {2}, {4}" },
        { USER_CREATE_FAILED_RECORD, "Erstellen des Benutzers fehlgeschlagen. Benutzer {3} konnte auf System {2} wegen Fehlercode {4} nicht erstellt werden, {0}, {1}, {2}, {5}" },
        { USER_CREATE_SUCCESS_RECORD, "Benutzer erfolgreich erstellt. Erfolgreiche Erstellung von Benutzer {3} auf System {2}, {0}, {1}, {2}, {4}" },
        { USER_DELETE_FAILED_RECORD, "L\u00f6schen des Benutzers fehlgeschlagen. Benutzer {3} konnte auf System {2} wegen Fehlercode {4} nicht gel\u00f6scht werden, {0}, {1}, {2}, {5}" },
        { USER_DELETE_SUCCESS_RECORD, "Benutzer erfolgreich gel\u00f6scht. Erfolgreiches L\u00f6schen von Benutzer {3} auf System {2}, {0}, {1}, {2}, {4}" },
        { USER_LOCK_COMMAND, "Benutzer \"{0}\" gesperrt" },
        { USER_LOGOFF_RECORD, "Der Benutzer \"{0}\" wurde bei \"{1}\" abgemeldet, nachdem er \"{3}\" Sekunden lang angemeldet war" },
        { USER_LOGON_FAILED_RECORD, "Anmeldung von Benutzer \"{0}\" bei \"{1}\" fehlgeschlagen" },
        { USER_LOGON_SUCCESS_RECORD, "Anmeldung von Benutzer \"{0}\" bei \"{1}\"" },
        { USER_MODIFY_RECORD, "Benutzer \"{3}\", Eigenschaft \"{4}\", auf System \"{2}\" modifiziert" },
        { USER_UNLOCK_COMMAND, "Benutzer \"{0}\" entsperrt" },
        { auditAdminServerTitle, "Pr\u00FCfungsverwaltung..." },
        { auditAdminTitle, "Pr\u00FCfungsverwaltung" },
        { CERT_IMPORT_RECORD, "Zertifikat mit Alias \"{0}\" in Speicher \"{1}\" importiert"},
        { CERT_EXPORT_RECORD, "Zertifikat mit Alias \"{0}\" aus Speicher \"{1}\" exportiert"},
        { CERT_REVOKED_RECORD, "Zertifikat mit Alias \"{0}\" in Speicher \"{1}\" widerrufen"},
        { CERT_DELETED_RECORD, "Zertifikat mit Alias \"{0}\" aus Speicher \"{1}\" entfernt"},
        { CERT_STORE_PASSWORD_CHANGED_RECORD, "Kennwort von Speicher \"{1}\" ge\u00E4ndert"},
        { CERT_UNREVOKED_RECORD, "Widerruf des Zertifikats mit Alias \"{0}\" in Speicher \"{1}\" r\u00FCckg\u00E4ngig gemacht"},
	{ CERT_POLICY_IMPLICIT_RECORD, "Die Trust-Richtlinie f\u00FCr Zertifikate wurde durch \"{0}\" auf IMPLIZIT festgelegt"},
	{ CERT_POLICY_EXPLICIT_RECORD, "Die Trust-Richtlinie f\u00FCr Zertifikate wurde durch \"{0}\" auf EXPLIZIT festgelegt"},
	{ WIN_SEC_POLICY_DCOM_RECORD, "Die Windows-DCOM-Protokollrichtlinie wurde durch \"{1}\" auf \"{0}\" aktualisiert"},
	{ WIN_SEC_POLICY_IPC_RECORD, "Die Windows-IPC-Protokollrichtlinie wurde durch \"{1}\" auf \"{0}\" aktualisiert"},
    { CERT_POLICY_WARNINGDAYS_RECORD, "Der Warnungszeitraum f\u00FCr Zertifikate wurde auf \"{0}\" Tage festgelegt"},
	{ TRUST_MGMT_POL_GET_RECORD, "Die Trust-Richtlinie f\u00FCr Zertifikate wurde durch \"{0}\" abgerufen"},
	{ TRUST_STORE_POL_GET, "Die Truststore-Richtlinie wurde durch \"{0}\" abgerufen"},
	{ TRUST_STORE_POL_SET, "Die Truststore-Richtlinie wurde durch \"{0}\" auf \"{1}\" festgelegt"},
	{ KEY_STORE_POL_GET, "Die Keystore-Richtlinie wurde durch \"{0}\" abgerufen"},
	{ PASS_RUL_POLICY_DISABLED_RECORD, "Die Kennwortrichtlinie wurde durch \"{0}\" inaktiviert"},
	{ PASS_RUL_POLICY_ENABLED_RECORD, "Die Kennwortrichtlinie wurde durch \"{0}\" aktiviert"},
    { PASS_RUL_GET, "Die Kennwortrichtlinie wurde durch \"{0}\" abgerufen"},
	{ PASS_RUL_MOD, "Die Kennwortrichtlinie wurde durch \"{0}\" ge\u00E4ndert"},
	{ AUDIT_REC_DELETED ,"Der Auditdatensatz \"{0}\" wurde von \"{1}\" gel\u00F6scht."},
	{ EVENT_REC_DELETED, "Der Nicht-Auditdatensatz \"{0}\" wurde von \"{1}\" gel\u00F6scht."},
	{ NO_PERM_CLI_COMMAND, "CLI-Befehl \"{3}\" fehlgeschlagen, Fehlercode \"{4}\""},
	{ PASS_MOD_COMMAND, "Kennwort f\u00FCr \"{0}\" ge\u00E4ndert"},
	{ CRL_IMPORT_RECORD, "Die CRL wurde erfolgreich importiert"},
	{ CRL_DELETE_RECORD, "Die CRL wurde erfolgreich gel\u00F6scht"},
	{ SYSLOG_CERT_REVOKED, "Das Syslog-Server-Serverzertifikat wurde durch die importierte CRL widerrufen. Rekonfigurieren Sie den Syslog-Server mit g\u00FCltigen Zertifikaten."},
	{ REQUEST_REJECTED, "Anforderung \"{0}\" durch Benutzer \"{1}\" von \"{2}\" wurde zur\u00FCckgewiesen. Eine potenziell zerst\u00F6rerische Eingabe wurde durch einen regul\u00E4ren Ausdruck \"{3}\" erkannt."},
	
//SVS records
    { SVS_CREATE_STORAGE_SYSTEM_POOL,      "Benutzer {0} hat Speichersystempool{1} erstellt." },
    { SVS_DELETE_STORAGE_SYSTEM_POOL,      "Benutzer {0} hat Speichersystempool {1} gel\u00f6scht." },
    { SVS_EDIT_STORAGE_SYSTEM_POOL,        "Benutzer {0} hat Speichersystempool{1} bearbeitet." },
    { SVS_ADD_STORAGE_TO_SYSTEM_POOL,      "Benutzer {0} hat Speichersubsystem(e){1} zu Speichersystempool {2} hinzugef\u00fcgt." },
    { SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "Benutzer {0} hat Speichersubsystem(e){1} aus Speichersystempool {2} entfernt." },
    { SVS_CREATE_CLUSTER_FOR_HOST,         "Cluster wird f\u00FCr SVC {0} erstellt." },
    { SVS_COPY_VMD,                        "Benutzer {0} hat Speicherdatentr\u00e4ger{1} aus Speichersubsystem {2} in Speicherdatentr\u00e4ger {3} aus Speichersubsystem {4} kopiert." },
    { SVS_CREATE_VMD,                      "Benutzer {0} hat in Speicherpool {2} Speicherdatentr\u00e4ger {1} erstellt, der/die im Speichersubsystem {3} gehostet wird/werden." },
    { SVS_CREATE_FILE,                     "Benutzer {0} hat im Dateisystem {2} Datei(en) {1} erstellt." },
    { SVS_ATTACH_VMD,                      "Benutzer {0} hat dem Host/den Hosts {3} Speicherdatentr\u00e4ger {1} des Speichersubsystems {2} zugeordnet." },
    { SVS_DELETE_VMD,                      "Benutzer {0} hat in Speicherpool {2} Speicherdatentr\u00e4ger {1} gel\u00f6scht, der/die im Speichersubsystem {3} gehostet wird/werden." },
    { SVS_DELETE_FILE,                     "Benutzer {0} hat im Dateisystem {2} Datei(en) {1} gel\u00f6scht." },
    { SVS_DETACH_VMD,                      "Benutzer {0} hat die Zuordnung von Speicherdatentr\u00e4ger(n) {1} des Speichersubsystems {2} zu dem Host/den Hosts {3} aufgehoben." },
    { SVS_DEPLOY_VMD,                      "Benutzer {0} hat Speicherdatentr\u00e4ger {1} aus Speichersubsystem {2} im virtuellen Server {3} mit dem Host/den Hosts {4} implementiert." },
    { SVS_DEPLOY_FILE,                     "Benutzer {0} hat Datei(en) {1} des Dateisystems {2} im virtuellen Server {3} mit dem Host/den Hosts {4} implementiert." },
    { SVS_UNDEPLOY_VMD,                    "Benutzer {0} hat die Implementierung von Speicherdatentr\u00e4gern {1} aus Speichersubsystem {2} im virtuellen Server {3} mit dem Host/den Hosts {4} aufgehoben." },
    { SVS_UNDEPLOY_FILE,                   "Benutzer {0} hat die Implementierung von Datei(en) {1} des Dateisystems {2} im virtuellen Server {3} mit dem Host/den Hosts {4} aufgehoben." },
    { FILE_TRANSFER_FAIL, "Die Datei\u00FCbertragung von Benutzer \"{0}\" ist aufgrund eines Server-Failovers fehlgeschlagen. Versuchen Sie erneut, die Datei \"{1}\" hochzuladen" },        
    };
}
