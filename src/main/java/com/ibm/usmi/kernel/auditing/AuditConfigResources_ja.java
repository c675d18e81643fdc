/*
 * Japanese message table for audit records and audit-related labels, served through the standard
 * Java ResourceBundle lookup. Each public String constant is a key whose value is its own name,
 * and the private contents array pairs each key with its Japanese text. ListResourceBundle calls
 * getContents to fill its lookup map, so callers fetch text with getString(key) on a bundle
 * resolved for a Japanese locale. Many values hold numbered {n} slots in java.text.MessageFormat
 * syntax, and a caller must pass an argument array whose positions match the slot numbers used by
 * that key.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * This class contains the message keys for translation.
 * 
 */
public class AuditConfigResources_ja extends ListResourceBundle {
 
	/**
	 * Every key constant here holds a string equal to its own name, so code can look up the same
	 * entry by the constant or by the literal. Renaming a constant is harmless, but changing its
	 * value changes the bundle key and breaks lookups that use the old string. This entry's text
	 * is two sentences joined with + at compile time into one string, then the trailing list
	 * {0}、{1}、{2}、{3}. {2} appears both in the sentence and in that list, so one argument fills
	 * two places.
	 */
	public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
	public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
	public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
	/**
	 * AUDITING_DISABLED and AUDITING_ENABLED read only {0}, placed inside escaped double quotes.
	 * The backslash escapes are for Java only: the text holds plain " characters, which
	 * MessageFormat does not treat specially. A single apostrophe would be different, because
	 * MessageFormat reads it as a quote mark.
	 */
	public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
	public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
	public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
	/**
	 * AUDIT_CURRENT_RECORD and AUDIT_PREVIOUS_RECORD share one slot layout: {3} in brackets, {4}
	 * and {5} inside the sentence, {6} before "MB", then {0}、{1}、{2}、{7} at the end. Keep the two
	 * entries in step, since the same argument array may be meant for either one.
	 */
	public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
	public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
	public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
	/**
	 * Takes one slot, {0}, placed inside quotes in the text.
	 */
	public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
	/**
	 * All three AUTO_RENAME entries use slots out of reading order. For
	 * AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, the arguments {"srvA", "node-01", "tpl"} give the
	 * resource "srvA", renamed to "node-01" by way of template "tpl". The Japanese sentence shows
	 * the template {2} before the new name {1}, yet the argument positions stay as given.
	 */
	public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
	/**
	 * The CAT_ labels have no slots, so getString returns them ready to show. The same holds for
	 * the other short labels such as CIM, CLI, CONFIGURATION and EXTENSIONS.
	 */
	public static final String CAT_SECURITY = "CAT_SECURITY";
	public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public static final String CAT_TASK = "CAT_TASK";
	public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
	public static final String CIM = "CIM";
	public static final String CIMASFDIRECT = "CIMASFDIRECT";
	public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
	/**
	 * The CIM_ records do not share one slot order. CREATE_INSTANCE puts the class in {3} and the
	 * instance ID in {4}, INVOKE_METHOD puts the method in {3}, the instance in {4} and the class
	 * in {5}, and SET_PROPERTY puts the instance in {3}, the class in {4}, the property in {5} and
	 * the new value in {6}. Build each argument array for its own key.
	 */
	public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
	public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
	public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
	public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
	/**
	 * Here {0}、{1}、{2}、{7} follow the property value inside the same clause, before the closing
	 * 設定されました, not after it as in the other CIM records.
	 */
	public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
	public static final String CLI = "CLI";
	/**
	 * The CLI records start at {3}, so a caller must still pass at least four or five elements.
	 * For example, {a, b, c, "lsuser", "5"} formats to CLI コマンド "lsuser" がエラー・コード "5" で失敗しました。
	 * When formatted with MessageFormat, a slot with no matching argument is left as the literal
	 * text {n}.
	 */
	public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
	public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
	public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";
	/**
	 * Uses {0}, {1} and {4}, and skips {2} and {3}. The error code therefore has to be the fifth
	 * array element even though nothing fills the two positions before it.
	 */
	public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
	public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
	public static final String CONFIGURATION = "CONFIGURATION";
	/**
	 * The three CREDENTIAL records each read only {0}, the credential ID, and differ only in the
	 * verb.
	 */
	public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
	public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
	public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
	public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
	public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
	/**
	 * Paired with STATIC_GROUP_CREATED. Both read {0} as the group name and {1} as the group ID,
	 * so one call site can pick either key with the same arguments.
	 */
	public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
	public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
	/**
	 * The ENCRYPTION records read {4} in front of the word "Server" and {1} as the quoted server
	 * name. Positions 0, 2 and 3 are unused here.
	 */
	public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";
	public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
	/**
	 * EVENTLOGS_NUMBER_MODIFIED reads only {0}, the entry count. EVENTLOGS_TIME_MODIFIED reads {0}
	 * and {1}, which together give the time range.
	 */
	public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
	public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
	public static final String EXTENSIONS = "EXTENSIONS";
	/**
	 * The FILE_ records end with {0}、{1}、{2} plus one more slot whose number depends on how many
	 * slots the sentence uses. DELETE ends with {4}, while RENAME and the two TRANSFER entries end
	 * with {5}.
	 */
	public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
	public static final String FILE_READ = "FILE_READ";
	public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
	public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
	public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
	public static final String FILE_WRITE = "FILE_WRITE";
	public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
	/**
	 * GROUPS_EXPORTED and GROUPS_IMPORTED use {1}, {2} and {3} but not {0}. The two sentences
	 * place the file {2} and the host {3} differently, so read each text before reordering
	 * arguments.
	 */
	public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
	public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
	/**
	 * The GROUP_*_RECORD entries follow one pattern: {3} is the user or group, {2} is the system,
	 * and the last slot repeats {0}、{1}、{2} before a final number. The FAILED variants add an
	 * error code in {4}, which pushes their final slot to {5}.
	 */
	public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
	public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
	public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
	/**
	 * Unlike the _RECORD variant, this entry reads {0} for the group and {3} for the error, with
	 * nothing at {1} or {2}.
	 */
	public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
	public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
	public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
	public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
	public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
	public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
	public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
	public static final String GROUP_STR = "GROUP_STR";
	/**
	 * HMS_CONFIGDIS_RECORD and HMS_CONFIGEN_RECORD read only {2}, which sits in front of the word
	 * "Server".
	 */
	public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
	public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
	public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
	public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
	/**
	 * The JOB_ records read {0} as the job, and CANCELLED, CREATED and DELETED also read {1} and
	 * {2}. JOB_EXECUTE_RECORD uses only {0} and {1}.
	 */
	public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
	public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
	public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
	public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
	public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
	public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
	public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
	/**
	 * The three MC_PROFILE records have identical sentence bodies after their first clause, with
	 * slots {2} through {6}. An edit to one body usually belongs in all three.
	 */
	public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
	public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
	public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
	/**
	 * MEP_ACCESS_STATE_CHANGED reads {0} as the endpoint and {1} as the new state.
	 * MEP_PROPERTY_MODIFIED swaps this, with {1} as the endpoint, {0} as the property and {2} as
	 * the value.
	 */
	public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
	public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
	public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
	/**
	 * The MIB load and unload records read {0} and {2}. COMPILE_IMPORTED_MIB_* read {0} and {1}
	 * for the same pair, so their argument arrays differ.
	 */
	public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
	public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
	public static final String NETWORKDIRECT = "NETWORKDIRECT";
	public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
	public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
	/**
	 * The text puts the word for milliseconds right after {1}, so the caller must pass the
	 * interval in milliseconds. PINGTIME_ADD_PREF_RECORD has the same shape.
	 */
	public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
	/**
	 * In the PERMISSION records {0} is the role and {1} is the permission. In ROLE_ADDED_TO_USER
	 * and ROLE_REMOVED_FOR_USER {0} is the user and {1} is the role.
	 */
	public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
	public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
	public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
	public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
	public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
	public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
	/**
	 * Reads {2} as the system, {3} in brackets as the ID and {4} as the state, then
	 * {0}、{1}、{2}、{5}. The two REMOTE_SESSION records use {3} for the system instead.
	 */
	public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
	public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
	public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
	/**
	 * REQUEST_ACCESS_FAILED_RECORD reads {0} as the system, {1} as the error code and {2} in front
	 * of "Server". REQUEST_ACCESS_RECORD uses {1} for the requester.
	 */
	public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
	public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
	public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
	public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
	public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";
	public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
	public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
	public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
	/**
	 * RUN_COMMAND_FAILED_RECORD puts the command {3} and the error code {4} in brackets, then adds
	 * {5}. The SUCCESS record has no error code and ends with {4}.
	 */
	public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
	public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
	/**
	 * The SCHEDULE_ labels have no slots. The digit is part of the key string, so a key outside
	 * SCHEDULE_0 through SCHEDULE_7 has no entry in this table.
	 */
	public static final String SCHEDULE_0 = "SCHEDULE_0";
	public static final String SCHEDULE_1 = "SCHEDULE_1";
	public static final String SCHEDULE_2 = "SCHEDULE_2";
	public static final String SCHEDULE_3 = "SCHEDULE_3";
	public static final String SCHEDULE_4 = "SCHEDULE_4";
	public static final String SCHEDULE_5 = "SCHEDULE_5";
	public static final String SCHEDULE_6 = "SCHEDULE_6";
	public static final String SCHEDULE_7 = "SCHEDULE_7";
	public static final String SECURITY = "SECURITY";
	public static final String SERVER_EVENT_LOG_PREF_RECORD = "SERVER_EVENT_LOG_PREF_RECORD";
	/**
	 * The four SERVER_*_CONNECTION records share the trailing list {0}、{1}、{2}、{3}, and their
	 * sentences use no other slots.
	 */
	public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
	public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
	public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
	/**
	 * Only STATUS_3 through STATUS_6 are defined here. A key such as STATUS_0 finds no entry in
	 * this table.
	 */
	public static final String STATUS_3 = "STATUS_3";
	public static final String STATUS_4 = "STATUS_4";
	public static final String STATUS_5 = "STATUS_5";
	public static final String STATUS_6 = "STATUS_6";
	public static final String SYSTEM_STR = "SYSTEM_STR";
	/**
	 * TASK_ACTIVATE_DEACTIVATE is a plain label. The three TASK_*_RECORD entries share {3} for the
	 * task ID, {4} for the task name and {5} for the subtask ID. DEACTIVATION adds {6}, a number
	 * of seconds, and SCHEDULED adds {6} and {7}.
	 */
	public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
	public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
	public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
	public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
	public static final String USER_ADMIN = "USER_ADMIN";
	/**
	 * Reads {3} and then {0}、{1}、{2}、{4}. In this entry the sentences are joined by the Japanese
	 * full stop with no space, unlike most records.
	 */
	public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
	public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
	public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
	public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
	public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
	/**
	 * USER_LOCK_COMMAND and USER_UNLOCK_COMMAND read only {0}, the user name.
	 */
	public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
	/**
	 * Reads {0} as the user, {1} as the target and {3} as the logged-in seconds, and leaves {2}
	 * unused. The two LOGON records read only {0} and {1}.
	 */
	public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
	public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
	public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
	public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
	public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";
	
	/**
	 * These keys are lowerCamelCase, unlike the rest, but they still hold their own names. Lookups
	 * must match case exactly, because bundle keys are compared as plain strings.
	 */
	public static final String auditAdminServerTitle = "auditAdminServerTitle";
	public static final String auditAdminTitle = "auditAdminTitle";

	
	// Certificate Related Audit Records
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	/**
	 * The certificate records read {0} as the alias and {1} as the store.
	 * CERT_STORE_PASSWORD_CHANGED_RECORD reads only {1}, so its caller still needs a placeholder
	 * at position 0.
	 */
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	/**
	 * CERT_POLICY_IMPLICIT_RECORD and CERT_POLICY_EXPLICIT_RECORD read only {0}, the one who set
	 * the policy. The policy value is fixed text inside corner brackets.
	 */
	public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
	public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
	/**
	 * The WIN_SEC_POLICY records read {1} as the one who updated the policy and {0} as the new
	 * setting, the reverse of what the key order might suggest.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
	
	/**
	 * Reads {0}, the number of warning days.
	 */
	public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
	

	/**
	 * The GET records read only {0}, the requester. TRUST_STORE_POL_SET also reads {1}, the new
	 * policy.
	 */
	public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
	public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
	public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
	public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
	
	/**
	 * All four PASS_RUL entries read only {0}, the user who acted on the password policy.
	 */
	public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
	
	/**
	 * AUDIT_REC_DELETED and EVENT_REC_DELETED read {0} as the record and {1} as the one who
	 * deleted it. Neither text ends with a full stop.
	 */
	public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";	
	public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
	
	/**
	 * The text of NO_PERM_CLI_COMMAND reads {3} and {4} like the CLI records, so it takes the same
	 * argument layout as CLI_COMMAND_FAILED_RECORD. PASS_MOD_COMMAND reads only {0}.
	 */
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";
	
	/**
	 * The CRL records take no slots, so they return fixed text regardless of arguments.
	 */
	public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";
	
	/**
	 * Fixed two-sentence text with no slots, ready to show as returned.
	 */
	public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
	
	/**
	 * Reads {0} as the request, {1} as the user, {2} as the source and {3} as a regular
	 * expression. MessageFormat inserts argument values without parsing them as pattern text, so
	 * braces or quotes inside the expression passed as {3} do not start new slots.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
	
	
	// AUDITING for SVS Configuration tasks
   public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
   /**
    * The SVS records put the user in {0} and the object acted on in {1}. Later slots vary: pool
    * entries use {2} for the pool, volume entries use {2} and {3} for subsystem, pool or host, and
    * the DEPLOY and UNDEPLOY entries reach {4} for the host.
    */
   public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
   public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
   public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
   public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
   /**
    * Reads only {0}, placed in front of the word "SVC".
    */
   public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
   /**
    * Uses five slots: {1} and {2} are the source volume and subsystem, and {3} and {4} are the
    * target volume and subsystem.
    */
   public static final String SVS_COPY_VMD = "SVS_COPY_VMD";
   public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";
   public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";
   public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";
   public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";
   public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";
   public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";
   public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";
   public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";
   public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";
   public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";

	
	
	/**
	 * Its row is the last in contents and has no trailing comma. A new row added after it must add
	 * a comma here, or the array initializer will not compile.
	 */
	public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";
	
	
	/**
	 * Returns the static contents table, the same array on every call. ListResourceBundle calls
	 * this when it first builds its key lookup, so entries are fixed from then on and later
	 * lookups do not call it again.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
	
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme (5698-FRA) (C) Copyright Acme Corp. (2014). All Rights Reserved";
	/**
	 * Holds this class's fully qualified name as a literal, which does not follow a rename or move
	 * of the class.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_ja";
	
	/**
	 * Each row is a two-element {key, text} pair, grouped by topic rather than sorted.
	 * ListResourceBundle copies the rows into a map, so row order affects nothing, a repeated key
	 * keeps its last text, and a null key or value raises NullPointerException. The key constants
	 * are compile-time constants, so this initializer can refer to them no matter where they are
	 * declared.
	 */
	private static final Object[][] contents = {
	
	{ ASF_CONFIG_CHANGE_RECORD,
			"ASF 構成が変更されました。 " + "システム {2} の ASF 構成が変更されました。 " + "{0}、{1}、{2}、{3}" },
			{ ASSETIDDIRECT,
			"\u8CC7\u7523 ID" },
			{ ASSET_CONFIG_CHANGE_RECORD,
			"資産 ID 構成が変更されました。 " + "システム {2} の資産 ID 構成が変更されました。 " + "{0}、{1}、{2}、{3}" },
			{ AUDITING_DEFAULT_RESTORED,
			"監査設定がデフォルト値に復元されました。" },
	{ AUDITING_DISABLED,
			"1 つ以上のカテゴリー \"{0}\" の監査が無効になりました。" },
	{ AUDITING_ENABLED,
			"1 つ以上のカテゴリー \"{0}\" の監査が有効になりました。" },
	{ AUDIT_CURRENT_RECORD,
			"セキュリティー監査。 現在 [{3}] を {4} ファイル {5}（サイズはそれぞれ {6} MB) まで監査中。 {0}、{1}、{2}、{7}" },
	{ AUDIT_LOGS_DELETED,
			"1 つ以上のカテゴリー \"{0}\" の監査ログが正常に削除されました。" },
	{ AUDIT_PREVIOUS_RECORD,
			"セキュリティー監査の変更。 以前は [{3}] を {4} ファイル {5} (サイズはそれぞれ {6} MB) まで監査。 {0}、{1}、{2}、{7}" },
	{ AUTO_ADD_PREF_RECORD,
			"サーバーに接続する \"{0}\" リソースの基本インベントリーが収集されます。" },
	{ AUTO_RENAME_AFTER_DISCOVERY,
			"ディスカバリー後に自動的に名前更するためのプロファイル \"{0}\" の自動名前変更テンプレートは \"{1}\" です。" },
	{ AUTO_RENAME_RESOURCE_AFTER_DISCOVERY,
			"リソース \"{0}\" がテンプレート \"{2}\" に基づいて自動的に \"{1}\" に名前変更されました。" },
	{ AUTO_RENAME_RESOURCE_MANUALLY,
			"リソース \"{0}\" がテンプレート \"{2}\" に基づいて手動で \"{1}\" に名前変更されました。" },
			{ CAT_SECURITY,
			"セキュリティー" },
			{ CAT_SYSTEM_CONFIGURATION,
			"システム構成" },
			{ CAT_SYSTEM_TRIGGERS,
			"システム・トリガー" },
			{ CAT_TASK,
			"タスク" },
			{ CHANGING_AUDITING_SETTINGS,
			"監査設定の変更" },
			{ CIM,
			"CIM" },
			{ CIMASFDIRECT,
			"アラート標準形式の構成" },
			{ CIMSNMPDIRECT,
			"SNMP エージェントの構成" },
			{ CIM_CREATE_INSTANCE_RECORD,
			"CreateInstance が呼び出されました。 CreateInstance がインスタンス ID {4} を使用してクラス {3} で呼び出されました。 {0}、{1}、{2}、{5}" },
			{ CIM_DELETE_INSTANCE_RECORD,
			"DeleteInstance が呼び出されました。 DeleteInstance がクラス {3} でインスタンス ID {4} について呼び出されました。 {0}、{1}、{2}、{5}" },
	{ CIM_INVOKE_METHOD_RECORD,
			"InvokeMethod が呼び出されました。 メソッド {3} がクラス {5} のインスタンス {4} について呼び出されました。 {0}、{1}、{2}、{6}" },
	{ CIM_MODIFY_INSTANCE_RECORD,
			"ModifyInstance が呼び出されました。 ModifyInstance がクラス {3} でインスタンス ID {4} について呼び出されました。 {0}、{1}、{2}、{5}" },
	{ CIM_SET_PROPERTY_RECORD,
			"SetProperty が呼び出されました。 setProperty がクラス {4} のインスタンス {3} で呼び出されました。 プロパティー {5} は {6}、{0}、{1}、{2}、{7} に設定されました。" },
			{ CLI,
			"コマンドライン・インターフェース" },
	{ CLI_COMMAND_FAILED_RECORD,
			"CLI コマンド \"{3}\" がエラー・コード \"{4}\" で失敗しました。" },
	{ CLI_COMMAND_NOT_EXECUTED_RECORD,
			"CLI コマンド \"{3}\" が失敗し、実行されませんでした。" },
	{ CLI_COMMAND_SUCCESS_RECORD,
			"CLI コマンド \"{3}\" が正常に実行されました。" },
	{ COMPILE_IMPORTED_MIB_FAILED,
			"エラー・コード \"{4}\" のため、新規管理情報ベース \"{0}\" をシステム \"{1}\" からインポートできませんでした。" },
			{ COMPILE_IMPORTED_MIB_SUCCESS,
			"新規管理情報ベース \"{0}\" がシステム \"{1}\" からインポートされました。" },
			{ CONFIGURATION,
			"構成変更" },
	{ CREDENTIAL_CREATED_RECORD,
			"ID \"{0}\" の信用証明情報が正常に作成されました。" },
	{ CREDENTIAL_DELETED_RECORD,
			"ID \"{0}\" の信用証明情報が正常に削除されました。" },
	{ CREDENTIAL_MODIFIED_RECORD,
			"ID \"{0}\" の信用証明情報が正常に変更されました。" },
			{ DIRECTORY_CREATE_RECORD,
			"ディレクトリーが作成されました。 ディレクトリー {3} がこのシステムに作成されました。 {0}、{1}、{2}、{4}" },
			{ DIRECTORY_DELETE_RECORD,
			"ディレクトリーが削除されました。 ディレクトリー {3} がこのシステムから削除されました。 {0}、{1}、{2}、{4}" },
	{ DYNAMIC_GROUP_CREATED,
			"新規動的グループ \"{0}\" がグループ ID \"{1}\" で正常に作成されました。" },
	{ EDIT_RENAME_TEMPLATE,
			"プロファイル \"{1}\" の自動名前変更テンプレートが値 \"{0}\" に変更されました。" },
	{ ENCRYPTION_DISABLED_RECORD,
			"{4} Server \"{1}\" の暗号化が使用不可になりました。" },
	{ ENCRYPTION_ENABLED_RECORD,
			"{4} Server \"{1}\" の暗号化が使用可能になりました。" },
	{ EVENTLOGS_NUMBER_MODIFIED,
			"イベント・ログ・プリファレンスが最大 \"{0}\" エントリーを検索するように変更されました。" },
	{ EVENTLOGS_TIME_MODIFIED,
			"イベント・ログ・プリファレンスが最近 \"{0}\" の \"{1}\" からエントリーを検索するように変更されました。" },
			{ EXTENSIONS,
			"拡張機能" },
			{ FILE_DELETE_RECORD,
			"ファイルが削除されました。 ファイル {3} がこのシステムから削除されました。 {0}、{1}、{2}、{4}" },
			{ FILE_READ,
			"ファイルの読み取り" },
			{ FILE_RENAME_RECORD,
			"ファイルまたはディレクトリーの名前が変更されました。 ファイルまたはディレクトリー {3} の名前が {4} に変更されました。 {0}、{1}、{2}、{5}" },
	{ FILE_TRANSFER_FROM_RECORD,
			"ファイルが転送されました。 ファイル {3} がシステム {4} からこのシステムに転送されました。 {0}、{1}、{2}、{5}" },
	{ FILE_TRANSFER_TO_RECORD,
			"ファイルが転送されました。 ファイル {3} がこのシステムからシステム {4} に転送されました。 {0}、{1}、{2}、{5}" },
			{ FILE_WRITE,
			"ファイルの書き込み" },
	{ GLOBAL_AUDITING_MODIFIED,
			"グローバル監査が \"{0}\" に設定されました。" },
	{ GROUPS_EXPORTED,
			"グループ・リストが \"{1}\" から \"{3}\" 上のファイル \"{2}\" にエクスポートされました。" },
	{ GROUPS_IMPORTED,
			"グループ・リストが \"{2}\" 上のファイル \"{1}\" から \"{3}\" にインポートされました。" },
	{ GROUP_ADD_USER_RECORD,
			"ユーザーがグループに追加されました。 ユーザー {3} がシステム {2} のグループ {4} に追加されました。 {0}、{1}、{2}、{5}" },
	{ GROUP_CREATE_FAILED_RECORD,
			"ユーザー・グループの作成が失敗しました。 ユーザー・グループ {3} をシステム {2} で作成できませんでした。 エラー・コード {4}、{0}、{1}、{2}、{5}" },
	{ GROUP_CREATE_SUCCESS_RECORD,
			"ユーザー・グループが正常に作成されました。 ユーザー・グループ {3} がシステム {2} に正常に作成されました。 {0}、{1}、{2}、{4}" },
	{ GROUP_DELETE_FAILED,
			"グループ \"{0}\" の削除がエラー \"{3}\" のため失敗しました。" },
	{ GROUP_DELETE_FAILED_RECORD,
			"ユーザー・グループの削除が失敗しました。 ユーザー・グループ {3} をシステム {2} から削除できませんでした。 エラー・コード {4}、{0}、{1}、{2}、{5}" },
			{ GROUP_DELETE_SUCCESS,
			"グループ \"{0}\" が正常に削除されました。" },
	{ GROUP_DELETE_SUCCESS_RECORD,
			"ユーザー・グループが正常に削除されました。 ユーザー・グループ {3} がシステム {2} から正常に削除されました。 {0}、{1}、{2}、{4}" },
	{ GROUP_MODIFY_RECORD,
			"ユーザー・グループ \"{3}\"、プロパティー \"{4}\"、システム \"{2}\" 上で変更されました。" },
	{ GROUP_PROP_MODIFIED,
			"グループ \"{1}\" のプロパティー \"{0}\" が \"{2}\" に変更されました。" },
	{ GROUP_REMOVE_USER_RECORD,
			"ユーザーがグループから削除されました。 ユーザー {3} がシステム {2} のグループ {4} から削除されました。 {0}、{1}、{2}、{5}" },
			{ GROUP_STR,
			"グループ" },
			{ HMS_CONFIGDIS_RECORD,
			"複数の {2} Server の管理が無効になりました。" },
			{ HMS_CONFIGEN_RECORD,
			"複数の {2} Server の管理が有効になりました。" },
			{ IBM_DIRECTOR_AUDITING,
			"Acme Systems Director 監査" },
			{ INITIALIZING_AUDITING,
			"監査の初期化" },
	{ JOB_CANCELLED_RECORD,
			"\"{2}\" で \"{1}\" に実行される予定であったジョブ \"{0}\" が取り消されました。" },
	{ JOB_CREATED_RECORD,
			"ジョブ \"{0}\" が \"{2}\" の \"{1}\" に実行されるようにスケジュールされました。" },
	{ JOB_DELETED_RECORD,
			"\"{2}\" の \"{1}\" に実行される予定のジョブ \"{0}\" が削除されました。" },
	{ JOB_EXECUTE_RECORD,
			"ジョブ \"{0}\" が \"{1}\" で実行中です。" },
	{ MAPPING_CREATED_RECORD,
			"マッピング ID \"{0}\" のマッピングが正常に作成されました。" },
	{ MAPPING_DELETED_RECORD,
			"マッピング ID \"{0}\" のマッピングが正常に削除されました。" },
	{ MAPPING_MODIFIED_RECORD,
			"マッピング ID \"{0}\" のマッピングが正常に変更されました。" },
	{ MC_PROFILE_ADDED_RECORD,
			"大量構成プロファイルが追加されました。 {3}  {2} には現在、以下の {4} プロファイルが適用されています: {5}、{0}、{1}、{2}、{6}" },
	{ MC_PROFILE_CHANGED_RECORD,
			"大量構成プロファイルが変更されました。 {3}  {2} には現在、以下の {4} プロファイルが適用されています: {5}、{0}、{1}、{2}、{6}" },
	{ MC_PROFILE_REMOVED_RECORD,
			"大量構成プロファイルが削除されました。 {3}  {2} には現在、以下の {4} プロファイルが適用されています: {5}、{0}、{1}、{2}、{6}" },
	{ MEP_ACCESS_STATE_CHANGED,
			"エンドポイント \"{0}\" のアクセス状態が \"{1}\" に変更されました。" },
	{ MEP_DELETE_RECORD,
			"エンドポイント \"{0}\" の削除が要求されました。" },
	{ MEP_PROPERTY_MODIFIED,
			"エンドポイント \"{1}\" のプロパティー \"{0}\" が \"{2}\" に変更されました。" },
	{ MIB_LOAD_SUCCESS,
			"新規管理情報ベース \"{0}\" がシステム \"{2}\" にロードされました。" },
	{ MIB_UNLOAD_SUCCESS,
			"管理情報ベース \"{0}\" がシステム \"{2}\" からアンロードされました。" },
			{ NETWORKDIRECT,
			"ネットワーク構成" },
			{ NETWORK_CONFIG_CHANGE_RECORD,
			"ネットワーク構成が変更されました。 システム {2} のネットワーク構成が変更されました。 {0}、{1}、{2}、{3}" },
			{ NETWORK_CONFIG_RESTART_RECORD,
			"ネットワークが再起動されました。 構成が変更されたため、システム {2} でネットワークが再起動されました。 {0}、{1}、{2}、{3}" },
	{ OPSTATUS_TIME_PREF_RECORD,
			"リソース・タイプ \"{0}\" の必須プロパティー照会間隔が \"{1}\" ミリ秒に設定されました。" },
	{ PERMISSION_ADDED_TO_ROLE,
			"許可 \"{1}\" が役割 \"{0}\" に正常に追加されました。" },
	{ PERMISSION_REMOVED_FOR_ROLE,
			"許可 \"{1}\" が役割 \"{0}\" から正常に削除されました。" },
	{ PINGTIME_ADD_PREF_RECORD,
			"リソース・タイプ \"{0}\" の ping 間隔が \"{1}\" ミリ秒に設定されました。" },
			{ PROCESS_MANAGEMENT,
			"プロセス管理" },
			{ REMOTE_ACCESS,
			"リモート・アクセス" },
			{ REMOTE_COMMAND,
			"リモート・コマンド実行" },
	{ REMOTE_CONTROL_SESSION_RECORD,
			"リモート制御セッション。 システム {2} に対する ID [{3}] によるリモート制御セッションは、現在 {4} の状態です。 {0}、{1}、{2}、{5}" },
	{ REMOTE_SESSION_ENDED_RECORD,
			"リモート・セッションが終了しました。 システム {3} に対するリモート・セッションが終了しました。 {0}、{1}、{2}、{4}" },
	{ REMOTE_SESSION_STARTED_RECORD,
			"リモート・セッションが開始されました。 システム {3} へのリモート・セッションが開始されました。 {0}、{1}、{2}、{4}" },
	{ REQUEST_ACCESS_FAILED_RECORD,
			"{2} Server によるシステム \"{0}\" へのアクセス要求が、エラー・コード \"{1}\" で失敗しました。" },
	{ REQUEST_ACCESS_RECORD,
			"{1} によりシステム \"{0}\" へのアクセス要求が出されました。" },
	{ REVOKE_ACCESS_FAILED,
			"システム \"{0}\" へのアクセスの取り消しがエラー・コード \"{1}\" で失敗しました。" },
	{ REVOKE_ACCESS_SUCCESS,
			"エンドポイント \"{0}\" へのアクセスが正常に取り消されました。" },
	{ ROLE_ADDED_TO_USER,
			"役割 \"{1}\" がユーザー \"{0}\" に正常に追加されました。" },
	{ ROLE_CREATED_RECORD,
			"役割 \"{0}\" が正常に作成されました。" },
	{ ROLE_REMOVED_FOR_USER,
			"役割 \"{1}\" がユーザー \"{0}\" から正常に削除されました。" },
	{ ROLE_REMOVED_RECORD,
			"役割 \"{0}\" が正常に削除されました。" },
	{ RUN_COMMAND_FAILED_RECORD,
			"リモート・コマンドが失敗しました。 リモート・コマンド [{3}] がシステム {2} で失敗しました。エラー・コード [{4}]、{0}、{1}、{2}、{5}" },
	{ RUN_COMMAND_SUCCESS_RECORD,
			"リモート・コマンドが成功しました。 リモート・コマンド [{3}] がシステム {2} で正常に実行されました。 {0}、{1}、{2}、{4}" },
			{ SCHEDULE_0,
			"1 度" },
			{ SCHEDULE_1,
			"毎時" },
			{ SCHEDULE_2,
			"毎日" },
			{ SCHEDULE_3,
			"毎週" },
			{ SCHEDULE_4,
			"毎月" },
			{ SCHEDULE_5,
			"毎月" },
			{ SCHEDULE_6,
			"毎年" },
			{ SCHEDULE_7,
			"特定の日付" },
			{ SECURITY,
			"セキュリティー" },
	{ SERVER_EVENT_LOG_PREF_RECORD,
			"管理サーバーに保管されるイベントの最大数が \"{0}\" に設定されました。" },
	{ SERVER_NONSSL_CONNECTION_DISABLED_RECORD,
			"TCP 接続が無効になりました。 すべての非セキュア TCP コンソール接続を拒否するようにサーバーの設定が変更されました。 {0}、{1}、{2}、{3}" },
	{ SERVER_NONSSL_CONNECTION_ENABLED_RECORD,
			"TCP 接続が有効になりました。 非セキュア TCP コンソール接続を許可するようにサーバーの設定が変更されました。 {0}、{1}、{2}、{3}" },
	{ SERVER_SSL_CONNECTION_DISABLED_RECORD,
			"SSL 接続が無効になりました。 すべてのセキュア SSL コンソール接続を拒否するようにサーバーの設定が変更されました。 {0}、{1}、{2}、{3}" },
	{ SERVER_SSL_CONNECTION_ENABLED_RECORD,
			"SSL 接続が有効になりました。 セキュア SSL コンソール接続を許可するようにサーバーの設定が変更されました。 {0}、{1}、{2}、{3}" },
	{ SERVER_STATUS_PREF_RECORD,
			"システム状況およびグループ・メンバー・カウントの更新間隔が \"{0}\" に設定されました。" },
	{ SNMP_CONFIG_CHANGE_RECORD,
			"SNMP 構成が変更されました。 システム {2} の SNMP 構成が変更されました。 {0}、{1}、{2}、{3}" },
	{ STATIC_GROUP_CREATED,
			"新規静的グループ \"{0}\" がグループ ID \"{1}\" で正常に作成されました。" },
			{ STATUS_3,
			"アクティブ" },
			{ STATUS_4,
			"モニター" },
			{ STATUS_5,
			"中断" },
			{ STATUS_6,
			"終了" },
			{ SYSTEM_STR,
			"システム" },
	{ TASK_ACTIVATE_DEACTIVATE,
			"タスクのアクティブ化/非アクティブ化" },
	{ TASK_ACTIVATION_RECORD,
			"タスク \"{4}\" がアクティブ化されました。 タスク ID は \"{3}\"、サブタスク ID は \"{5}\" です。" },
	{ TASK_DEACTIVATION_RECORD,
			"タスク \"{4}\" が \"{6}\" 秒間アクティブだった後で非アクティブ化されました。 タスク ID は \"{3}\"、サブタスク ID は \"{5}\" です。" },
	{ TASK_SCHEDULED_RECORD,
			"タスク \"{4}\" が \"{7}\" の \"{6}\" に実行されるようにスケジュールされています。 タスク ID は \"{3}\"、サブタスク ID は \"{5}\" です。" },
			{ USER_ADMIN,
			"ユーザーの作成/削除/変更" },
	{ USER_ADMINISTRATION_CHANGED_RECORD,
			"ユーザー管理が変更されました。この管理サーバー上のユーザー {3} のユーザー管理設定が変更されました。{0}、{1}、{2}、{4}" },
	{ USER_CREATE_FAILED_RECORD,
			"ユーザーの作成が失敗しました。 ユーザー {3} をシステム {2} で作成できませんでした。 エラー・コード {4}、{0}、{1}、{2}、{5}" },
	{ USER_CREATE_SUCCESS_RECORD,
			"ユーザーが正常に作成されました。 ユーザー {3} がシステム {2} で正常に作成されました。 {0}、{1}、{2}、{4}" },
	{ USER_DELETE_FAILED_RECORD,
			"ユーザーの削除が失敗しました。 ユーザー {3} をシステム {2} で削除できませんでした。 エラー・コード {4}、{0}、{1}、{2}、 {5}" },
	{ USER_DELETE_SUCCESS_RECORD,
			"ユーザーが正常に削除されました。 ユーザー {3} がシステム {2} で正常に削除されました。 {0}、{1}、{2}、{4}" },
	{ USER_LOCK_COMMAND,
			"ロックされたユーザー \"{0}\"" },
	{ USER_LOGOFF_RECORD,
			"ユーザー \"{0}\" が \"{3}\" 秒間 \"{1}\" にログインした後でログオフしました。" },
	{ USER_LOGON_FAILED_RECORD,
			"ユーザー \"{0}\" の \"{1}\" へのログオンが失敗しました。" },
	{ USER_LOGON_SUCCESS_RECORD,
			"ユーザー \"{0}\" が \"{1}\" にログオンしました。" },
	{ USER_MODIFY_RECORD,
			"ユーザー \"{3}\"、プロパティー \"{4}\"、システム \"{2}\" 上で変更されました。" },
	{ USER_UNLOCK_COMMAND,
			"アンロックされたユーザー \"{0}\"" },
			{ auditAdminServerTitle,
			"監査管理..." },
			{ auditAdminTitle,
			"監査管理" },
			// Certificate Management
	{ CERT_IMPORT_RECORD,
			"別名 \"{0}\" を持つ証明書が \"{1}\" ストアにインポートされました。" },
	{ CERT_EXPORT_RECORD,
			"別名 \"{0}\" を持つ証明書が \"{1}\" ストアからエクスポートされました。" },
	{ CERT_REVOKED_RECORD,
			"\"{1}\" 内の別名 \"{0}\" を持つ証明書が取り消されました。" },
	{ CERT_DELETED_RECORD,
			"別名 \"{0}\" を持つ証明書が \"{1}\" ストアから削除されました。" },
	{ CERT_STORE_PASSWORD_CHANGED_RECORD,
			"\"{1}\" ストア・パスワードが変更されました。" },
	{ CERT_UNREVOKED_RECORD,
			"\"{1}\" 内の別名 \"{0}\" を持つ証明書が取り消し解除されました。" },
	{ CERT_POLICY_IMPLICIT_RECORD,
			"証明書トラスト・ポリシーが \"{0}\" により「暗黙」に設定されました。" },
	{ CERT_POLICY_EXPLICIT_RECORD,
			"証明書トラスト・ポリシーが \"{0}\" により「明示」に設定されました。" },
	{ WIN_SEC_POLICY_DCOM_RECORD,
			"Windows DCOM プロトコル・ポリシーが \"{1}\" によって \"{0}\" に更新されました。" },
	{ WIN_SEC_POLICY_IPC_RECORD,
			"Windows IPC プロトコル・ポリシーが \"{1}\" によって \"{0}\" に更新されました。" },
	{ CERT_POLICY_WARNINGDAYS_RECORD,
			"証明書の警告日数が \"{0}\" に設定されました。" },
	{ TRUST_MGMT_POL_GET_RECORD,
			"証明書トラスト・ポリシーが \"{0}\" により取得されました。" },
	{ TRUST_STORE_POL_GET,
			"トラストストア・ポリシーが \"{0}\" により取得されました。" },
	{ TRUST_STORE_POL_SET,
			"トラストストア・ポリシーが \"{0}\" により \"{1}\" に設定されました。" },
	{ KEY_STORE_POL_GET,
			"鍵ストア・ポリシーが \"{0}\" により取得されました。" },
			{ PASS_RUL_POLICY_DISABLED_RECORD,
			"パスワード・ポリシーが \"{0}\" により無効にされました。" },
	{ PASS_RUL_POLICY_ENABLED_RECORD,
			"パスワード・ポリシーが \"{0}\" により有効にされました。" },
	{ PASS_RUL_GET,
			"パスワード・ポリシーが \"{0}\" により取得されました。" },
	{ PASS_RUL_MOD,
			"パスワード・ポリシーが \"{0}\" により変更されました。" },
			// Security Record
	{ AUDIT_REC_DELETED,
			"監査レコード \"{0}\" は \"{1}\" によって削除されました" },
			{ EVENT_REC_DELETED,
			"非監査レコード \"{0}\" は \"{1}\" によって削除されました" },
			// text messages for server cli items
	{ NO_PERM_CLI_COMMAND,
			"CLI コマンド \"{3}\" がエラー・コード \"{4}\" で失敗しました。" },
			{ PASS_MOD_COMMAND,
			"\"{0}\" のパスワードが変更されました。" },
			{ CRL_IMPORT_RECORD,
			"CRL が正常にインポートされました" },
			{ CRL_DELETE_RECORD,
			"CRL が正常に削除されました" },
			// text messages for syslog
	{ SYSLOG_CERT_REVOKED,
			"syslog サーバー証明書がインポート済み CRL によって取り消されました。 syslog サーバーを有効な証明書で再構成してください。" },
	{ REQUEST_REJECTED,
			"\"{2}\" からユーザー \"{1}\" によって行われた要求 \"{0}\" が拒否されました。 悪意がある可能性がある入力が、正規表現 \"{3}\" によって検出されました。" },
			// text messages SVS configuration
	{ SVS_CREATE_STORAGE_SYSTEM_POOL,
			"ユーザー {0} がストレージ・システム・プール {1} を作成しました。" },
	{ SVS_DELETE_STORAGE_SYSTEM_POOL,
			"ユーザー {0} がストレージ・システム・プール {1} を削除しました。" },
	{ SVS_EDIT_STORAGE_SYSTEM_POOL,
			"ユーザー {0} がストレージ・システム・プール {1} を編集しました。" },
	{ SVS_ADD_STORAGE_TO_SYSTEM_POOL,
			"ユーザー {0} がストレージ・サブシステム {1} をストレージ・システム・プール {2} に追加しました。" },
	{ SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL,
			"ユーザー {0} がストレージ・サブシステム {1} をストレージ・システム・プール {2} から削除しました。" },
	{ SVS_CREATE_CLUSTER_FOR_HOST,
			"{0} SVC のクラスターが作成されます。" },
	{ SVS_COPY_VMD,
			"ユーザー {0} がストレージ・サブシステム {2} のストレージ・ボリューム {1} をストレージ・サブシステム {4} のストレージ・ボリューム {3} にコピーしました。" },
			{ SVS_CREATE_VMD,
			"ユーザー {0} がストレージ・サブシステム {3} でホストされているストレージ・プール {2} 上にストレージ・ボリューム {1} を作成しました。" },
			{ SVS_CREATE_FILE,
			"ユーザー {0} がファイルシステム {2} 上にファイル {1} を作成しました。" },
			{ SVS_ATTACH_VMD,
			"ユーザー {0} がストレージ・サブシステム {2} のストレージ・ボリューム {1} をホスト {3} にマップしました。" },
			{ SVS_DELETE_VMD,
			"ユーザー {0} がストレージ・サブシステム {3} でホストされているストレージ・プール {2} 上のストレージ・ボリューム {1} を削除しました。" },
			{ SVS_DELETE_FILE,
			"ユーザー {0} がファイルシステム {2} でホストされているファイル {1} を削除しました。" },
			{ SVS_DETACH_VMD,
			"ユーザー {0} がストレージ・サブシステム {2} のストレージ・ボリューム {1} をホスト {3} からマップ解除しました。" },
	{ SVS_DEPLOY_VMD,
			"ユーザー {0} がストレージ・サブシステム {2} のストレージ・ボリューム {1} をホスト {4} を使用している仮想サーバー {3} にデプロイしました。" },
	{ SVS_DEPLOY_FILE,
			"ユーザー {0} がファイルシステム {2} のファイル {1} をホスト {4} を使用している仮想サーバー {3} にデプロイしました。" },
	{ SVS_UNDEPLOY_VMD,
			"ユーザー {0} がストレージ・サブシステム {2} のストレージ・ボリューム {1} をホスト {4} を使用している仮想サーバー {3} からアンデプロイしました。" },
	{ SVS_UNDEPLOY_FILE,
			"ユーザー {0} がファイルシステム {2} のファイル {1} をホスト {4} を使用している仮想サーバー {3} からアンデプロイしました。" },
			{ FILE_TRANSFER_FAIL,
			"サーバー・フェイルオーバーが原因で、ファイル転送はユーザー \"{0}\" によって失敗させられました。ファイル \"{1}\" のアップロードを再試行してください。" }

	
	
	};
}
