/*
 * Supplies the Korean texts for audit messages as a ListResourceBundle. Each public String
 * constant is a lookup key whose value is spelled exactly like its own field name. The CONTENTS
 * table pairs each key with either a short Korean label or a message template that holds numbered
 * {n} placeholders. When ResourceBundle needs this bundle's entries it calls getContents, which
 * hands back that one static table; ListResourceBundle builds its key map from it on first use.
 * Callers fetch a template by key and fill it with their own argument array, where each
 * placeholder's number, not its place in the Korean sentence, selects the argument.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches the _ko suffix of the class name against a Korean Locale, so
 * renaming the class or moving it out of the package stops it being found for that locale. A key
 * with no row here is looked up in the parent bundle chain, and getString throws
 * MissingResourceException if no bundle in that chain has it.
 */
public class AuditConfigResources_ko extends ListResourceBundle{
 	public static final String COPYRIGHT  = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2014). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_ko";
	/**
	 * Each key constant from here on has a value equal to its own identifier, so the constant and
	 * the literal string are interchangeable at lookup. CONTENTS refers to the constants, so its
	 * row follows if a value is edited, but any caller that passes the literal string would then
	 * stop matching.
	 */
	public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
	public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
	public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
	public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
	public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
	public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
	/**
	 * The AUDIT_CURRENT_RECORD template uses slots {0} through {7}: {3} goes in brackets and {6}
	 * comes just before an MB unit, so the caller's array needs at least eight elements.
	 * AUDIT_PREVIOUS_RECORD uses the same slot layout, so one argument array serves both.
	 */
	public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
	public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
	public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
	public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
	public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
	/**
	 * The CAT_ keys and other plain labels such as CIM, CLI, SECURITY, GROUP_STR and SYSTEM_STR
	 * map to fixed text with no placeholders. Formatting one of them with arguments returns the
	 * label unchanged.
	 */
	public static final String CAT_SECURITY = "CAT_SECURITY";
	public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public static final String CAT_TASK = "CAT_TASK";
	public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
	public static final String CIM = "CIM";
	public static final String CIMASFDIRECT  = "CIMASFDIRECT";
	public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
	/**
	 * The CIM_ create, delete and modify templates use slots {0} to {5}, CIM_INVOKE_METHOD_RECORD
	 * uses {0} to {6}, and CIM_SET_PROPERTY_RECORD uses {0} to {7}. If java.text.MessageFormat
	 * fills a template from an array that is too short, the missing slot is printed literally: a
	 * six-element array given to the invoke-method template leaves the text "{6}" in the output.
	 */
	public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
	public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
	public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
	public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
	public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
	public static final String CLI  = "CLI";
	/**
	 * This template reads only slots {3} and {4}, but slot numbers are array indexes, so the array
	 * must still have five elements. For example, with {a, b, c, "lsuser", "12"} the result is CLI
	 * 명령 "lsuser"이(가) 오류 코드 "12"과(와) 함께 실패했습니다. The success and not-executed variants read {3}
	 * only.
	 */
	public static final String CLI_COMMAND_FAILED_RECORD  = "CLI_COMMAND_FAILED_RECORD";
	public static final String CLI_COMMAND_NOT_EXECUTED_RECORD  = "CLI_COMMAND_NOT_EXECUTED_RECORD";
	public static final String CLI_COMMAND_SUCCESS_RECORD  = "CLI_COMMAND_SUCCESS_RECORD";
	/**
	 * The MIB templates do not use contiguous slots. The compile-failed text reads {0}, {1} and
	 * {4}, the compile-success text reads {0} and {1}, and the load and unload texts read {0} and
	 * {2}. Each caller must place its values at exactly those indexes.
	 */
	public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
	public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
	public static final String CONFIGURATION = "CONFIGURATION";
	public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
	public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
	public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
	/**
	 * The directory and file delete templates put the path in {3} and list {0}, {1}, {2} and {4}
	 * together inside the sentence, so they need five arguments.
	 */
	public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
	public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
	public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
	public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
	/**
	 * Both encryption templates read only {1} and {4}; slots 0, 2 and 3 are ignored but must exist
	 * for {4} to resolve.
	 */
	public static final String ENCRYPTION_DISABLED_RECORD  = "ENCRYPTION_DISABLED_RECORD";
	public static final String ENCRYPTION_ENABLED_RECORD  = "ENCRYPTION_ENABLED_RECORD";
	public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
	public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
	public static final String EXTENSIONS = "EXTENSIONS";
	public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
	public static final String FILE_READ = "FILE_READ";
	/**
	 * FILE_RENAME_RECORD reads {3} and {4} as the two names and also lists {0}–{2} and {5}. The
	 * two transfer templates below it swap where {4} falls in the sentence, one as the source side
	 * and one as the destination side, so picking the wrong key reverses the direction shown.
	 */
	public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
	public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
	public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
	public static final String FILE_WRITE = "FILE_WRITE";
	public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
	/**
	 * The group export and import templates start at {1}; slot {0} is not referenced, so the
	 * meaningful values go at indexes 1 to 3.
	 */
	public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
	public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
	/**
	 * In the GROUP_ user-record templates, {2} appears twice, both before and inside the list of
	 * {0}, {1}, {2}. MessageFormat substitutes the same argument at each occurrence, so that value
	 * is printed twice.
	 */
	public static final String GROUP_ADD_USER_RECORD  = "GROUP_ADD_USER_RECORD";
	public static final String GROUP_CREATE_FAILED_RECORD  = "GROUP_CREATE_FAILED_RECORD";
	public static final String GROUP_CREATE_SUCCESS_RECORD  = "GROUP_CREATE_SUCCESS_RECORD";
	/**
	 * GROUP_DELETE_FAILED reads {0} and {3}, while GROUP_DELETE_FAILED_RECORD reads {0} through
	 * {5}. The two keys need differently shaped argument arrays even though their names are close.
	 */
	public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
	public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
	public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
	public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
	public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
	public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
	public static final String GROUP_REMOVE_USER_RECORD  = "GROUP_REMOVE_USER_RECORD";
	public static final String GROUP_STR = "GROUP_STR";
	/**
	 * The HMS enable and disable templates contain only {2}, which is placed before the word
	 * Server.
	 */
	public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
	public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
	public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
	public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
	/**
	 * The JOB_ templates put the job in {0}, with {1} and {2} for where it runs.
	 * JOB_EXECUTE_RECORD uses only {0} and {1}.
	 */
	public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
	public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
	public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
	public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
	public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
	public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
	public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";

        /**
         * The three mass-configuration profile templates share the slot layout {0}–{6} and differ
         * only in their opening sentence, so the same argument array can be reused for added,
         * changed or removed.
         */
        public static final String MC_PROFILE_ADDED_RECORD		= "MC_PROFILE_ADDED_RECORD";
        public static final String MC_PROFILE_CHANGED_RECORD	= "MC_PROFILE_CHANGED_RECORD";
        public static final String MC_PROFILE_REMOVED_RECORD	= "MC_PROFILE_REMOVED_RECORD";

	/**
	 * The MEP_ templates use {0}–{2}; MEP_PROPERTY_MODIFIED puts the property in {0} and the
	 * endpoint in {1}, the reverse of what its sentence order suggests.
	 */
	public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
	public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
	public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
	public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
	public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
	public static final String NETWORKDIRECT = "NETWORKDIRECT";
	/**
	 * The network restart and change templates put the system in {2} and end with the list
	 * {0}–{3}, so four arguments are needed.
	 */
	public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
	public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
	/**
	 * This template and PINGTIME_ADD_PREF_RECORD put {1} directly before a milliseconds unit. If
	 * MessageFormat receives an Integer 60000 there, it formats the number with the locale's
	 * NumberFormat, giving 60,000 rather than 60000.
	 */
	public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
	public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
	public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
	public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
	public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
	public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
	public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
	/**
	 * REMOTE_CONTROL_SESSION_RECORD puts {3} in brackets and {4} as a state word, followed by {0},
	 * {1}, {2} and {5}. The two session templates below it read {0}–{4}.
	 */
	public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
	public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
	public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
	/**
	 * REQUEST_ACCESS_FAILED_RECORD reads {0}–{2}, while REQUEST_ACCESS_RECORD reads only {0} and
	 * {1}; the REVOKE_ templates use {0} and, on failure, {1}.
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
	 * RUN_COMMAND_FAILED_RECORD needs six arguments ({0}–{5}) and the success variant five
	 * ({0}–{4}). In both, {3} is the command text shown in brackets and {2} is repeated.
	 */
	public static final String RUN_COMMAND_FAILED_RECORD	= "RUN_COMMAND_FAILED_RECORD";
	public static final String RUN_COMMAND_SUCCESS_RECORD	= "RUN_COMMAND_SUCCESS_RECORD";
	/**
	 * The SCHEDULE_ keys differ only in a trailing digit from 0 to 7, so a key can be built from
	 * an index in that range. An index outside it names no row in this bundle and falls to the
	 * parent chain.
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
	 * The four server connection templates contain no numbered value inside the sentence and end
	 * with the list {0}–{3}.
	 */
	public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
	public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
	public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
	/**
	 * Only STATUS_3 through STATUS_6 have rows here; a key built with any other digit falls to the
	 * parent chain.
	 */
	public static final String STATUS_3 = "STATUS_3";
	public static final String STATUS_4 = "STATUS_4";
	public static final String STATUS_5 = "STATUS_5";
	public static final String STATUS_6 = "STATUS_6";
	public static final String SYSTEM_STR = "SYSTEM_STR";
	/**
	 * The task templates put the task in {4}, its ID in {3} and the subtask ID in {5}. The
	 * deactivation text adds {6} before a seconds unit, and the scheduled text reads both {6} and
	 * {7}, so it needs eight arguments.
	 */
	public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
	public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
	public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
	public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
	public static final String USER_ADMIN = "USER_ADMIN";
	/**
	 * The USER_ create and delete templates, like the group ones, repeat {2}. The failed variants
	 * add an error code at {4} and shift the last list entry to {5}.
	 */
	public static final String USER_ADMINISTRATION_CHANGED_RECORD  = "USER_ADMINISTRATION_CHANGED_RECORD";
	public static final String USER_CREATE_FAILED_RECORD  = "USER_CREATE_FAILED_RECORD";
	public static final String USER_CREATE_SUCCESS_RECORD  = "USER_CREATE_SUCCESS_RECORD";
	public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
	public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
	/**
	 * The lock and unlock templates read only {0}.
	 */
	public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
	/**
	 * USER_LOGOFF_RECORD reads {0}, {1} and {3} (a duration in seconds) and skips {2}, so a
	 * four-element array is needed even though only three values appear.
	 */
	public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
	public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
	/**
	 * With the array {"admin", "srv1"}, MessageFormat yields "admin" 사용자가 "srv1"에 로그온했습니다. A null
	 * element would be printed as the text null.
	 */
	public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
	/**
	 * USER_MODIFY_RECORD and GROUP_MODIFY_RECORD read {2}, {3} and {4} only.
	 */
	public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
	public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";

	/**
	 * These two key constants are camel-case, unlike the rest. Lookup is case-sensitive, so the
	 * exact spelling must be used.
	 */
	public static final String auditAdminServerTitle = "auditAdminServerTitle";
	public static final String auditAdminTitle = "auditAdminTitle";

	/**
	 * The CERT_ import, export, revoke, delete and unrevoke templates put the alias in {0} and the
	 * store in {1}. CERT_STORE_PASSWORD_CHANGED_RECORD reads only {1}, so its value must still go
	 * at index 1.
	 */
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";

	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
	public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
	/**
	 * The Windows policy templates put the new policy in {0} and the actor in {1}. The
	 * CERT_POLICY_ and trust-store templates mostly read {0} alone, while TRUST_STORE_POL_SET
	 * reads both {0} and {1}.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
	public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
	public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
	public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
	public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
	public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
	public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
	/**
	 * The AUDIT_REC_DELETED and EVENT_REC_DELETED templates put the record in {0} and the actor in
	 * {1}. NO_PERM_CLI_COMMAND carries the same text and slots ({3}, {4}) as
	 * CLI_COMMAND_FAILED_RECORD, so an argument array built for one fits the other.
	 */
	public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";
	public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";

	/**
	 * The CRL templates have no placeholders, so any arguments passed with them have no effect on
	 * the output.
	 */
	public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";

	public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
	/**
	 * REQUEST_REJECTED reads {0}–{3}, with {3} holding a regular expression. MessageFormat inserts
	 * argument values as they are without parsing them, so braces or quotes inside that pattern
	 * text do not disturb the template.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";

	/**
	 * Each SVS_ template except SVS_CREATE_CLUSTER_FOR_HOST puts the user in {0}. In
	 * SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, {2} appears before {1} in the sentence, but the indexes
	 * keep the same meaning as in the add template.
	 */
	public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
	public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
	public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
	public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
	public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
	/**
	 * In this template, {0} is the only slot and holds the SVC rather than a user.
	 */
	public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
	/**
	 * The copy, deploy and undeploy templates use slots up to {4}, so they need five-element
	 * arrays. The create, delete, attach and detach volume templates stop at {3}, and the file
	 * create and delete templates stop at {2}.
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
	 * FILE_TRANSFER_FAIL is the last row in CONTENTS and has no trailing comma; a row added after
	 * it needs a comma before the new pair.
	 */
	public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";

	/**
	 * ListResourceBundle calls getContents when it first needs this bundle's entries and copies
	 * the pairs into a map, so later lookups do not touch the array again. If two rows share a
	 * key, the later row's value replaces the earlier one in that map; a null key or value causes
	 * a NullPointerException during the copy.
	 */
	@Override
	public Object[][] getContents() {
		// This returns the static table itself rather than building a new array, so each bundle
		// instance is backed by the same array.
		return CONTENTS;
	}
	/**
	 * Each row is a two-element {key, value} pair keyed by one of the constants above; the order
	 * of rows has no effect on lookup. The table is declared after getContents, but static fields
	 * are initialised when the class loads, before any instance exists. None of the texts contains
	 * an apostrophe; if a text passes through MessageFormat, a single quote added later would
	 * begin a quoted section and hide the placeholders that follow it.
	 */
	private static final Object[][] CONTENTS =  {
		{ASF_CONFIG_CHANGE_RECORD, "ASF 구성을 변경했습니다. {2} 시스템에서 ASF 구성을 변경했습니다. {0}, {1}, {2}, {3}"},
		{ASSETIDDIRECT, "자산 ID"},
		{ASSET_CONFIG_CHANGE_RECORD, "자산 ID 구성을 변경했습니다. {2}에서 자산 ID 구성을 변경했습니다. {0}, {1}, {2}, {3}"},
		{AUDITING_DEFAULT_RESTORED, "감사 설정이 기본값으로 복원됨"},
		{AUDITING_DISABLED, "하나 이상의 카테고리 \"{0}\"에 대한 감사 사용 불가능"},
		{AUDITING_ENABLED, "하나 이상의 카테고리 \"{0}\"에 대한 감사 사용 가능"},
		{AUDIT_CURRENT_RECORD, "보안 감사, 현재 크기가 {6}MB인 {4} 파일 {5} 각각에 대해 [{3}]을(를) 감사, {0}, {1}, {2}, {7}"},
		{AUDIT_LOGS_DELETED, "하나 이상의 카테고리 \"{0}\"에 대해 삭제된 감사 로그"},
		{AUDIT_PREVIOUS_RECORD, "보안 감사 변경, 이전에 크기가 {6}MB인 {4} 파일 {5} 각각에 대해 [{3}]을(를) 감사, {0}, {1}, {2}, {7}"},
		{AUTO_ADD_PREF_RECORD, "서버를 담당하는 \"{0}\" 자원에 대해 기본 자원 명세가 수집됩니다."},
		{AUTO_RENAME_AFTER_DISCOVERY, "발견한 후에 자동으로 이름을 바꾸는 \"{0}\" 프로파일의 자동 이름 바꾸기 템플리트는 \"{1}\"입니다."},
		{AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "\"{2}\" 템플리트에 기반하여 \"{0}\" 자원의 이름이 자동으로 \"{1}\"(으)로 바뀝니다."},
		{AUTO_RENAME_RESOURCE_MANUALLY, "\"{2}\" 템플리트에 기반하여 \"{0}\" 자원의 이름을 수동으로 \"{1}\"(으)로 바꿉니다."},
		{CAT_SECURITY, "보안"},
		{CAT_SYSTEM_CONFIGURATION, "시스템 구성"},
		{CAT_SYSTEM_TRIGGERS, "시스템 트리거"},
		{CAT_TASK, "태스크"},
		{CHANGING_AUDITING_SETTINGS, "감사 설정 변경"},
		{CIM, "CIM"},
		{CIMASFDIRECT, "경고 표준 형식 구성"},
		{CIMSNMPDIRECT, "SNMP 에이전트 구성"},
		{CIM_CREATE_INSTANCE_RECORD, "CreateInstance를 호출했습니다. 인스턴스 ID가 {4}, {0}, {1}, {2}, {5}인 {3} 클래스에서 CreateInstance를 호출했습니다."},
		{CIM_DELETE_INSTANCE_RECORD, "DeleteInstance를 호출했습니다. 인스턴스 ID가 {4}, {0}, {1}, {2}, {5}인 {3} 클래스에서 DeleteInstance를 호출했습니다."},
		{CIM_INVOKE_METHOD_RECORD, "InvokeMethod를 호출했습니다. {5}, {0}, {1}, {2}, {6} 클래스의 {4} 인스턴스에서 {3} 메소드를 호출했습니다."},
		{CIM_MODIFY_INSTANCE_RECORD, "ModifyInstance를 호출했습니다. 인스턴스 ID가 {4}, {0}, {1}, {2}, {5}인 {3} 클래스에서 ModifyInstance를 호출했습니다."},
		{CIM_SET_PROPERTY_RECORD, "SetProperty를 호출했습니다. {4} 클래스의 {3} 인스턴스에서 setProperty를 호출했습니다. {5} 특성이 {6}, {0}, {1}, {2}, {7}(으)로 설정됩니다."},
		{CLI, "명령 인터페이스"},
		{CLI_COMMAND_FAILED_RECORD, "CLI 명령 \"{3}\"이(가) 오류 코드 \"{4}\"과(와) 함께 실패했습니다."},
		{CLI_COMMAND_NOT_EXECUTED_RECORD, "CLI 명령 \"{3}\"이(가) 실패하여 실행되지 않았습니다."},
		{CLI_COMMAND_SUCCESS_RECORD, "CLI 명령 \"{3}\"이(가) 성공했습니다."},
		{COMPILE_IMPORTED_MIB_FAILED, "오류 코드 \"{4}\"(으)로 인해 \"{1}\" 시스템에서 새 MIB(Management Information Base) \"{0}\"을(를) 가져올 수 없습니다."},
		{COMPILE_IMPORTED_MIB_SUCCESS, "\"{1}\" 시스템에서 새 MIB(Management Information Base) \"{0}\"을(를) 가져왔습니다."},
		{CONFIGURATION, "구성 변경"},
		{CREDENTIAL_CREATED_RECORD, "ID \"{0}\"에 대한 신임을 작성했습니다."},
		{CREDENTIAL_DELETED_RECORD, "ID \"{0}\"에 대한 신임을 제거했습니다."},
		{CREDENTIAL_MODIFIED_RECORD, "ID \"{0}\"에 대한 신임을 수정했습니다."},
		{DIRECTORY_CREATE_RECORD, "디렉토리를 작성했습니다. {0}, {1}, {2}, {4} 시스템에서 {3} 디렉토리를 작성했습니다."},
		{DIRECTORY_DELETE_RECORD, "디렉토리를 삭제했습니다. {0}, {1}, {2}, {4} 시스템에서 {3} 디렉토리를 삭제했습니다."},
		{DYNAMIC_GROUP_CREATED, "새 동적 그룹 \"{0}\"이(가) 그룹 ID \"{1}\"(으)로 작성되었습니다."},
		{EDIT_RENAME_TEMPLATE, "자동 이름 바꾸기 템플리트가 \"{1}\" 프로파일의 \"{0}\" 값으로 변경되었습니다."},
		{ENCRYPTION_DISABLED_RECORD, "{4} Server \"{1}\"에 대해 암호화가 사용 불가능함"},
		{ENCRYPTION_ENABLED_RECORD, "{4} Server \"{1}\"에 대해 암호화가 사용 가능함"},
		{EVENTLOGS_NUMBER_MODIFIED, "최대 \"{0}\" 항목 수를 검색하도록 이벤트 로그 기본 설정을 수정했습니다."},
		{EVENTLOGS_TIME_MODIFIED, "마지막 \"{0}\"  \"{1}\"에서 항목을 검색하도록 이벤트 로그 기본 설정을 수정했습니다."},
		{EXTENSIONS, "확장 프로그램"},
		{FILE_DELETE_RECORD, "파일을 삭제했습니다. {0}, {1}, {2}, {4} 시스템에서 {3} 파일을 삭제했습니다."},
		{FILE_READ, "파일 읽기"},
		{FILE_RENAME_RECORD, "파일 또는 디렉토리 이름이 바뀌었습니다. 파일 또는 디렉토리 {3}의 이름이 {4}, {0}, {1}, {2}, {5}(으)로 바뀌었습니다."},
		{FILE_TRANSFER_FROM_RECORD, "파일이 전송되었습니다. {4} 시스템에서 {0}, {1}, {2}, {5} 시스템으로 {3} 파일이 전송되었습니다."},
		{FILE_TRANSFER_TO_RECORD, "파일이 전송되었습니다. {0}, {1}, {2}, {5} 시스템에서 {4} 시스템으로 {3} 파일이 전송되었습니다."},
		{FILE_WRITE, "파일 쓰기"},
		{GLOBAL_AUDITING_MODIFIED, "글로벌 감사가 \"{0}\"(으)로 설정되었습니다."},
		{GROUPS_EXPORTED, "그룹 목록을 \"{1}\"에서 \"{3}\"의 \"{2}\" 파일로 내보냈습니다."},
		{GROUPS_IMPORTED, "그룹 목록을 \"{2}\"의 \"{1}\" 파일에서 \"{3}\"(으)로 가져왔습니다."},
		{GROUP_ADD_USER_RECORD, "그룹에 사용자를 추가했습니다. {3} 사용자를 {2}, {0}, {1}, {2}, {5} 시스템의 {4} 그룹에 추가했습니다."},
		{GROUP_CREATE_FAILED_RECORD, "사용자 그룹 작성에 실패했습니다. 오류 코드 {4}, {0}, {1}, {2}, {5}(으)로 인해 {2} 시스템에서 사용자 그룹 {3}을(를) 작성하지 못했습니다."},
		{GROUP_CREATE_SUCCESS_RECORD, "사용자 그룹을 작성했습니다. {2}, {0}, {1}, {2}, {4} 시스템에서 사용자 그룹 {3}을(를) 작성했습니다."},
		{GROUP_DELETE_FAILED, "\"{3}\" 오류로 인해 \"{0}\" 그룹 삭제에 실패했습니다."},
		{GROUP_DELETE_FAILED_RECORD, "사용자 그룹 삭제에 실패했습니다. 오류 코드 {4}(으)로 인해 {2}, {0}, {1}, {2}, {5} 시스템에서 사용자 그룹 {3}을(를) 삭제하지 못했습니다."},
		{GROUP_DELETE_SUCCESS, "\"{0}\" 그룹을 삭제했습니다."},
		{GROUP_DELETE_SUCCESS_RECORD, "사용자 그룹을 삭제했습니다. {2}, {0}, {1}, {2}, {4} 시스템에서 사용자 그룹 {3}을(를) 삭제했습니다."},
		{GROUP_MODIFY_RECORD, "사용자 그룹 \"{3}\", 특성 \"{4}\", \"{2}\"에서 수정됨"},
		{GROUP_PROP_MODIFIED, "\"{1}\" 그룹의 특성 \"{0}\"이(가) \"{2}\"(으)로 변경되었습니다."},
		{GROUP_REMOVE_USER_RECORD, "그룹에서 사용자를 제거했습니다. {2}, {0}, {1}, {2}, {5} 시스템의 {4} 그룹에서 {3} 사용자를 제거했습니다."},
		{GROUP_STR, "그룹"},
		{HMS_CONFIGDIS_RECORD, "다중 {2} Server 관리가 사용 불가능함"},
		{HMS_CONFIGEN_RECORD, "다중 {2} Server 관리가 사용 가능함"},
		{IBM_DIRECTOR_AUDITING, "IBM Systems Director 감사"},
		{INITIALIZING_AUDITING, "감사 초기화"},
		{JOB_CANCELLED_RECORD, "\"{2}\"의 \"{1}\"에서 실행될 \"{0}\" 작업이 취소되었습니다."},
		{JOB_CREATED_RECORD, "\"{0}\" 작업은 \"{2}\"의 \"{1}\"에서 실행되도록 스케줄되었습니다."},
		{JOB_DELETED_RECORD, "\"{2}\"의 \"{1}\"에서 실행될 \"{0}\" 작업이 삭제되었습니다."},
		{JOB_EXECUTE_RECORD, "\"{0}\" 작업이 \"{1}\"에서 실행 중입니다."},
		{MAPPING_CREATED_RECORD, "맵핑 ID가 \"{0}\"인 맵핑이 작성되었습니다."},
		{MAPPING_DELETED_RECORD, "맵핑 ID가 \"{0}\"인 맵핑이 제거되었습니다."},
		{MAPPING_MODIFIED_RECORD, "맵핑 ID가 \"{0}\"인 맵핑이 수정되었습니다."},
		{MC_PROFILE_ADDED_RECORD, "매스 구성 프로파일이 추가되었습니다. {3}  {2}에 다음 {4} 프로파일이 적용되었습니다. {5}, {0}, {1}, {2}, {6}"},
		{MC_PROFILE_CHANGED_RECORD, "매스 구성 프로파일이 변경되었습니다. {3}  {2}에 다음 {4} 프로파일이 적용되었습니다. {5}, {0}, {1}, {2}, {6}"},
		{MC_PROFILE_REMOVED_RECORD, "매스 구성 프로파일이 제거되었습니다. {3}  {2}에 다음 {4} 프로파일이 적용되었습니다. {5}, {0}, {1}, {2}, {6}"},
		{MEP_ACCESS_STATE_CHANGED, "\"{0}\" 엔드포인트의 액세스 상태가 \"{1}\"(으)로 변경되었습니다."},
		{MEP_DELETE_RECORD, "\"{0}\" 엔드포인트 삭제를 요청했습니다."},
		{MEP_PROPERTY_MODIFIED, "\"{1}\" 엔드포인트의 특성 \"{0}\"이(가) \"{2}\"(으)로 변경되었습니다."},
		{MIB_LOAD_SUCCESS, "\"{2}\" 시스템에서 새 MIB(Management Information Base) \"{0}\"을(를) 로드했습니다."},
		{MIB_UNLOAD_SUCCESS, "\"{2}\" 시스템에서 MIB(Management Information Base) \"{0}\" 로드가 해제되었습니다."},
		{NETWORKDIRECT, "네트워크 구성"},
		{NETWORK_CONFIG_CHANGE_RECORD, "네트워크 구성을 변경했습니다. {2} 시스템의 네트워크 구성을 변경했습니다. {0}, {1}, {2}, {3}"},
		{NETWORK_CONFIG_RESTART_RECORD, "네트워크를 재시작했습니다. 구성이 변경되었기 때문에 {2} 시스템에서 네트워크를 재시작했습니다. {0}, {1}, {2}, {3}"},
		{OPSTATUS_TIME_PREF_RECORD, "자원 유형 \"{0}\"에 대한 필수 특성 쿼리를 \"{1}\"밀리초로 설정했습니다."},
		{PERMISSION_ADDED_TO_ROLE, "\"{0}\" 역할에 \"{1}\" 권한을 추가했습니다."},
		{PERMISSION_REMOVED_FOR_ROLE, "\"{0}\" 역할에서 \"{1}\" 권한을 제거했습니다."},
		{PINGTIME_ADD_PREF_RECORD, "자원 유형 \"{0}\"에 대한 ping 간격을 \"{1}\"밀리초로 설정했습니다."},
		{PROCESS_MANAGEMENT, "프로세스 관리"},
		{REMOTE_ACCESS, "원격 액세스"},
		{REMOTE_COMMAND, "원격 명령 실행"},
		{REMOTE_CONTROL_SESSION_RECORD, "원격 제어 세션, {2} 시스템으로의 원격 제어 세션(ID [{3}])이 {4} 상태입니다. {0}, {1}, {2}, {5}"},
		{REMOTE_SESSION_ENDED_RECORD, "원격 제션이 종료되었습니다. {3}, {0}, {1}, {2}, {4} 시스템으로의 원격 세션이 종료되었습니다."},
		{REMOTE_SESSION_STARTED_RECORD, "원격 제션이 시작되었습니다. {3}, {0}, {1}, {2}, {4} 시스템으로의 원격 세션이 시작되었습니다."},
		{REQUEST_ACCESS_FAILED_RECORD, "오류 코드 \"{1}\"(으)로 인해 {2} Server에서 \"{0}\" 시스템으로의 액세스 요청이 실패함"},
		{REQUEST_ACCESS_RECORD, "{1}에서 \"{0}\" 시스템으로 액세스를 요청함"},
		{REVOKE_ACCESS_FAILED, "오류 코드 \"{1}\"(으)로 인해 \"{0}\" 시스템에 대한 액세스 권한 취소가 실패했습니다."},
		{REVOKE_ACCESS_SUCCESS, "\"{0}\" 엔드포인트에 대한 액세스를 권한 취소했습니다."},
		{ROLE_ADDED_TO_USER, "\"{0}\" 사용자에 \"{1}\" 역할을 추가했습니다."},
		{ROLE_CREATED_RECORD, "\"{0}\" 역할을 작성했습니다."},
		{ROLE_REMOVED_FOR_USER, "\"{0}\" 사용자에서 \"{1}\" 역할을 제거했습니다."},
		{ROLE_REMOVED_RECORD, "\"{0}\" 역할을 제거했습니다."},
		{RUN_COMMAND_FAILED_RECORD, "원격 명령이 실패했습니다. 오류 코드 [{4}](으)로 인해 {2}, {0}, {1}, {2}, {5} 시스템에서 원격 명령 [{3}]이(가) 실패했습니다."},
		{RUN_COMMAND_SUCCESS_RECORD, "원격 명령이 성공했습니다. {2}, {0}, {1}, {2}, {4} 시스템에서 원격 명령 [{3}]이(가) 성공했습니다."},
		{SCHEDULE_0, "한 번"},
		{SCHEDULE_1, "매시간"},
		{SCHEDULE_2, "매일"},
		{SCHEDULE_3, "매주"},
		{SCHEDULE_4, "매월"},
		{SCHEDULE_5, "매월"},
		{SCHEDULE_6, "매년"},
		{SCHEDULE_7, "특정 날짜"},
		{SECURITY, "보안"},
		{SERVER_EVENT_LOG_PREF_RECORD, "관리 서버에 저장되는 최대 이벤트 수를 \"{0}\"(으)로 설정했습니다."},
		{SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "TCP 연결이 사용 불가능합니다. 모든 비보안 TCP 콘솔 연결을 거부하도록 서버 설정이 변경되었습니다. {0}, {1}, {2}, {3}"},
		{SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "TCP 연결이 사용 가능합니다. 비보안 TCP 콘솔 연결을 허용하도록 서버 설정이 변경되었습니다. {0}, {1}, {2}, {3}"},
		{SERVER_SSL_CONNECTION_DISABLED_RECORD, "SSL 연결이 사용 불가능합니다. 모든 보안 SSL 콘솔 연결을 거부하도록 서버 설정이 변경되었습니다. {0}, {1}, {2}, {3}"},
		{SERVER_SSL_CONNECTION_ENABLED_RECORD, "SSL 연결이 사용 가능합니다. 보안 SSL 콘솔 연결을 허용하도록 서버 설정이 변경되었습니다. {0}, {1}, {2}, {3}"},
		{SERVER_STATUS_PREF_RECORD, "시스템 상태 및 그룹 멤버 수 업데이트 간격을 \"{0}\"(으)로 설정했습니다."},
		{SNMP_CONFIG_CHANGE_RECORD, "SNMP 구성을 변경했습니다. {2}, {0}, {1}, {2}, {3} 시스템의 SNMP 구성을 변경했습니다."},
		{STATIC_GROUP_CREATED, "새 정적 그룹 \"{0}\"이(가) 그룹 ID \"{1}\"(으)로 작성되었습니다."},
		{STATUS_3, "활성"},
		{STATUS_4, "모니터"},
		{STATUS_5, "일시정지됨"},
		{STATUS_6, "종료됨"},
		{SYSTEM_STR, "시스템"},
		{TASK_ACTIVATE_DEACTIVATE, "태스크 활성화/비활성화"},
		{TASK_ACTIVATION_RECORD, "\"{4}\" 태스크가 활성화되었습니다. 태스크 ID는 \"{3}\"이고 서브태스크 ID는 \"{5}\"입니다."},
		{TASK_DEACTIVATION_RECORD, "\"{4}\" 태스크가 \"{6}\"초 동안 활성화된 후에 비활성화되었습니다. 태스크 ID는 \"{3}\"이고 서브태스크 ID는 \"{5}\"입니다."},
		{TASK_SCHEDULED_RECORD, "\"{4}\" 태스크는 \"{7}\"에서 \"{6}\"을(를) 수행하도록 스케줄되었습니다. 태스크 ID는 \"{3}\"이고 서브태스크 ID는 \"{5}\"입니다."},
		{USER_ADMIN, "사용자 작성/삭제/수정"},
		{USER_ADMINISTRATION_CHANGED_RECORD, "사용자 관리가 변경되었습니다. 이 관리 서버에서 {3} 사용자에 대한 사용자 관리 설정이 변경되었습니다. {0}, {1}, {2}, {4}"},
		{USER_CREATE_FAILED_RECORD, "사용자 작성에 실패했습니다. 오류 코드 {4}(으)로 인해 {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자 작성에 실패했습니다."},
		{USER_CREATE_SUCCESS_RECORD, "사용자를 작성했습니다. {2}, {0}, {1}, {2}, {4} 시스템에서 {3} 사용자를 작성했습니다."},
		{USER_DELETE_FAILED_RECORD, "사용자 삭제에 실패했습니다. 오류 코드 {4}(으)로 인해 {2}, {0}, {1}, {2}, {5} 시스템에서 {3} 사용자 삭제에 실패했습니다."},
		{USER_DELETE_SUCCESS_RECORD, "사용자를 삭제했습니다. {2}, {0}, {1}, {2}, {4} 시스템에서 {3} 사용자를 삭제했습니다."},
		{USER_LOCK_COMMAND, "잠긴 사용자 \"{0}\""},
		{USER_LOGOFF_RECORD, "\"{0}\" 사용자가 \"{1}\"에 \"{3}\"초 동안 로그인한 후에 로그오프했습니다."},
		{USER_LOGON_FAILED_RECORD, "\"{0}\" 사용자가 \"{1}\"에 로그온하는 데 실패했습니다."},
		{USER_LOGON_SUCCESS_RECORD, "\"{0}\" 사용자가 \"{1}\"에 로그온했습니다."},
		{USER_MODIFY_RECORD, "사용자 \"{3}\", 특성 \"{4}\", \"{2}\"에서 수정됨"},
		{USER_UNLOCK_COMMAND, "잠금 해제된 사용자 \"{0}\""},

		{auditAdminServerTitle, "관리 감사..."},
		{auditAdminTitle, "관리 감사"},
		{CERT_IMPORT_RECORD, "별명이 \"{0}\"인 인증서를 \"{1}\" 저장소로 가져왔습니다."},
		{CERT_EXPORT_RECORD, "별명이 \"{0}\"인 인증서를 \"{1}\" 저장소에서 내보냈습니다."},
		{CERT_REVOKED_RECORD, "\"{1}\"에서 별명이 \"{0}\"인 인증서를 권한 취소했습니다."},
		{CERT_DELETED_RECORD, "\"{1}\" 저장소에서 별명이 \"{0}\"인 인증서를 제거했습니다."},
		{CERT_STORE_PASSWORD_CHANGED_RECORD, "\"{1}\" 저장소 비밀번호가 변경되었습니다."},

		{CERT_UNREVOKED_RECORD, "\"{1}\"에서 별명이 \"{0}\"인 인증서를 권한 취소 복구했습니다."},
		{CERT_POLICY_IMPLICIT_RECORD, "인증서 신뢰 정책이 \"{0}\"에 의해 IMPLICIT로 설정됨"},
		{CERT_POLICY_EXPLICIT_RECORD, "인증서 신뢰 정책이 \"{0}\"에 의해 EXPLICIT로 설정됨"},
		{WIN_SEC_POLICY_DCOM_RECORD, "Windows DCOM 프로토콜 정책이 \"{1}\"에 의해 \"{0}\"(으)로 업데이트됨"},
		{WIN_SEC_POLICY_IPC_RECORD, "Windows IPC 프로토콜 정책이 \"{1}\"에 의해 \"{0}\"(으)로 업데이트됨"},
		{CERT_POLICY_WARNINGDAYS_RECORD, "인증서 경고 일 수가 \"{0}\"(으)로 설정됨"},
		{TRUST_MGMT_POL_GET_RECORD, "인증서 신뢰 정책을 \"{0}\"에서 검색함"},
		{TRUST_STORE_POL_GET, "신뢰 저장소 정책을 \"{0}\"에서 검색함"},
		{TRUST_STORE_POL_SET, "신뢰 저장소 정책을 \"{0}\"에서 \"{1}\"(으)로 설정함"},
		{KEY_STORE_POL_GET, "키 저장소 정책을 \"{0}\"에서 검색함"},
		{PASS_RUL_POLICY_DISABLED_RECORD, "비밀번호 정책은 \"{0}\"에 의해 사용 불가능함"},
		{PASS_RUL_POLICY_ENABLED_RECORD, "비밀번호 정책은 \"{0}\"에 의해 사용 가능함"},
		{PASS_RUL_GET, "비밀번호 정책을 \"{0}\"에서 검색함"},
		{PASS_RUL_MOD, "비밀번호 정책을 \"{0}\"에서 수정함"},

		{AUDIT_REC_DELETED, "감사 레코드 \"{0}\"이(가) \"{1}\"에 의해 삭제됨"},
		{EVENT_REC_DELETED, "비감사 레코드 \"{0}\"이(가) \"{1}\"에 의해 삭제됨"},
		{NO_PERM_CLI_COMMAND, "CLI 명령 \"{3}\"이(가) 오류 코드 \"{4}\"과(와) 함께 실패했습니다."},
		{PASS_MOD_COMMAND, "\"{0}\"에 대한 비밀번호가 변경됨"},
		{CRL_IMPORT_RECORD, "CRL을 가져옴"},
		{CRL_DELETE_RECORD, "CRL을 삭제함"},
		{SYSLOG_CERT_REVOKED, "syslog 서버 인증서가 가져온 CRL에 의해 권한 취소되었습니다. 올바른 인증서를 사용하여 syslog 서버를 다시 구성하십시오."},
		{REQUEST_REJECTED, "\"{2}\"에서 \"{1}\" 사용자에 의해 작성된 \"{0}\" 요청이 거부되었습니다. 잠재적 악성 입력이 정규식 \"{3}\"에 의해 발견되었습니다."},

		{SVS_CREATE_STORAGE_SYSTEM_POOL, "사용자 {0}이(가) 스토리지 시스템 풀 {1}을(를) 작성했습니다."},
		{SVS_DELETE_STORAGE_SYSTEM_POOL, "사용자 {0}이(가) 스토리지 시스템 풀 {1}을(를) 삭제했습니다."},
		{SVS_EDIT_STORAGE_SYSTEM_POOL, "사용자 {0}이(가) 스토리지 시스템 풀 {1}을(를) 편집했습니다."},
		{SVS_ADD_STORAGE_TO_SYSTEM_POOL, "사용자 {0}이(가) 스토리지 서브시스템 {1}을(를) 스토리지 시스템 풀 {2}에 추가했습니다."},
		{SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "사용자 {0}이(가) 스토리지 시스템 풀 {2}에서 스토리지 서브시스템 {1}을(를) 제거했습니다."},
		{SVS_CREATE_CLUSTER_FOR_HOST, "클러스터가 {0} SVC에 대해 작성되었습니다."},
		{SVS_COPY_VMD, "사용자 {0}이(가) 스토리지 서브시스템 {2}의 스토리지 볼륨 {1}을(를) 스토리지 서브시스템 {4}의 스토리지 볼륨 {3}에 복사했습니다."},
		{SVS_CREATE_VMD, "사용자 {0}이(가) 스토리지 서브시스템 {3}에서 호스팅된 스토리지 풀 {2}에 스토리지 볼륨 {1}을(를) 작성했습니다."},
		{SVS_CREATE_FILE, "사용자 {0}이(가) 파일 시스템 {2}에 {1} 파일을 작성했습니다."},
		{SVS_ATTACH_VMD, "사용자 {0}이(가) 스토리지 서브시스템 {2}의 스토리지 볼륨 {1}을(를) {3} 호스트로 맵핑했습니다."},
		{SVS_DELETE_VMD, "사용자 {0}이(가) 스토리지 서브시스템 {3}에서 호스팅된 스토리지 풀 {2}의 스토리지 볼륨 {1}을(를) 삭제했습니다."},
		{SVS_DELETE_FILE, "사용자 {0}이(가) 파일 시스템 {2}에서 호스팅된 {1} 파일을 삭제했습니다."},
		{SVS_DETACH_VMD, "사용자 {0}이(가) {3} 호스트에서 스토리지 서브시스템 {2}의 스토리지 볼륨 {1}을(를) 맵핑 취소했습니다."},
		{SVS_DEPLOY_VMD, "사용자 {0}이(가) {4} 호스트를 사용하여 가상 서버 {3}에 스토리지 서브시스템 {2}의 스토리지 볼륨 {1}을(를) 배치했습니다."},
		{SVS_DEPLOY_FILE, "사용자 {0}이(가) {4} 호스트를 사용하여 가상 서버 {3}에 파일 시스템 {2}의 {1} 파일을 배치했습니다."},
		{SVS_UNDEPLOY_VMD, "사용자 {0}이(가) {4} 호스트를 사용하여 가상 서버 {3}에서 스토리지 서브시스템 {2}의 스토리지 볼륨 {1}을(를) 배치 취소했습니다."},
		{SVS_UNDEPLOY_FILE, "사용자 {0}이(가) {4} 호스트를 사용하여 가상 서버 {3}에서 파일 시스템 {2}의 {1} 파일을 배치 취소했습니다."},
		{FILE_TRANSFER_FAIL, "서버 Failover로 인해 사용자 \"{0}\"에 의한 파일 전송이 실패했습니다. \"{1}\" 파일을 다시 업로드하십시오."}

	};
	
}
