/*
 * Supplies Spanish text for audit-log messages, audit category names and a few console labels, as
 * a java.util.ListResourceBundle. Each public key constant holds a string equal to its own name,
 * and the private CONTENTS table pairs those same constants with the Spanish text. getContents
 * hands that table to the ResourceBundle machinery, which builds its lookup map from it on first
 * use. The _es suffix is what lets ResourceBundle.getBundle pick this class for a Spanish locale
 * under the base name AuditConfigResources. Callers fetch a pattern by key and fill its numbered
 * placeholders, such as {0}, from an argument array whose positions must match the indexes each
 * pattern uses.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * Holds no instance state; every instance returns the same static table, so how many instances the
 * bundle loader creates makes no difference to the text found.
 */
public class AuditConfigResources_es extends ListResourceBundle {

	/**
	 * Not a key in CONTENTS, so no bundle lookup ever returns it; it is reachable only as a field.
	 * The pieces are literals joined by +, so the compiler folds them into one constant string.
	 */
	public static final String COPYRIGHT = "Materiales bajo licencia - Propiedad de IBM (5698-FRA) " + //
			"(C) Copyright IBM Corp. (2014). Reservados todos los derechos " + //
			"Derechos restringidos de los usuarios del gobierno de EE.UU. - El uso, la " + //
			"duplicaci\u00f3n o la divulgaci\u00f3n est\u00e1n restringidos por el GSA ADP Schedule Contract con" + //
			" IBM Corp.";

	public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_es";
	
	/**
	 * Because the key constants and the table rows use the same field, the two cannot drift apart
	 * inside this class. Changing a constant's string changes the key that lookups must pass.
	 * ResourceBundle.getString with a key found nowhere in the bundle chain throws
	 * MissingResourceException. This pattern uses {2} twice: once in the sentence as the system,
	 * and again in the trailing list with {0}, {1} and {3}.
	 */
	public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
	/**
	 * A plain label with no placeholders, so it can be shown without formatting.
	 */
	public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
	/**
	 * Needs at least four arguments, indexes 0 to 3. If formatted with java.text.MessageFormat
	 * using a, b, host1, d, it reads "La configuración de ID de activo del sistema host1 se ha
	 * modificado, a, b, host1, d".
	 */
	public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
	public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
	/**
	 * The single argument {0} is placed inside literal double quotes. The text speaks of one or
	 * more categories, but they all arrive as that one argument. AUDITING_ENABLED below has the
	 * same layout.
	 */
	public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
	public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
	/**
	 * Reads {3} inside brackets, {4} before "archivo(s)", {5}, and {6} before "MB", then {0}, {1},
	 * {2} and {7} at the end, so eight arguments are needed. With {4}=3 and {6}=10 the middle
	 * reads "en 3 archivo(s) ... con un tamaño de 10 MB". AUDIT_PREVIOUS_RECORD uses the identical
	 * index set, so one argument array fits both.
	 */
	public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
	/**
	 * Same single quoted {0} layout as AUDITING_DISABLED.
	 */
	public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
	public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
	/**
	 * Only {0} is used, inside quotes; a caller passing more arguments has the extra ones ignored
	 * by the pattern.
	 */
	public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
	/**
	 * {0} is the profile and {1} the template. EDIT_RENAME_TEMPLATE swaps these two, so code
	 * sharing an argument array between the two keys would print them the wrong way round.
	 */
	public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
	/**
	 * {0} is the resource, {1} its new name and {2} the template. AUTO_RENAME_RESOURCE_MANUALLY
	 * has the same three indexes and differs only in the adverb.
	 */
	public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
	/**
	 * The CAT_ entries are single category names with no placeholders. The Spanish text of
	 * CAT_SECURITY is the same as that of SECURITY, but the keys are distinct and each must be
	 * looked up by its own name.
	 */
	public static final String CAT_SECURITY = "CAT_SECURITY";
	public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public static final String CAT_TASK = "CAT_TASK";
	/**
	 * A status phrase with no placeholders, like INITIALIZING_AUDITING.
	 */
	public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
	/**
	 * The one table entry whose Spanish text is identical to its key.
	 */
	public static final String CIM = "CIM";
	public static final String CIMASFDIRECT = "CIMASFDIRECT";
	public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
	/**
	 * {3} is the class and {4} the instance identifier, followed by {0}, {1}, {2} and {5}. The
	 * create, delete and modify patterns share these six indexes, so one argument array fits all
	 * three.
	 */
	public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
	public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
	/**
	 * The layout differs from the instance patterns: {3} is the method, {4} the instance and {5}
	 * the class, with {6} closing the trailing list. Seven arguments are needed.
	 */
	public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
	public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
	/**
	 * Needs eight arguments: {3} instance, {4} class, {5} property, {6} new value, and {7} last in
	 * the trailing list.
	 */
	public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
	public static final String CLI = "CLI";
	/**
	 * Only {3} and {4} appear, so indexes 0 to 2 are never shown but must still be filled for {3}
	 * to line up. If formatted with MessageFormat, an array of length 4 leaves the text "{4}" in
	 * place unchanged. NO_PERM_CLI_COMMAND carries the same text.
	 */
	public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
	/**
	 * Reads only {3}, like CLI_COMMAND_SUCCESS_RECORD, so a four-element array is enough.
	 */
	public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
	public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";
	/**
	 * Uses {0}, {1} and {4} and skips {2} and {3}, so the error code must sit at index 4. The
	 * success pattern below needs only {0} and {1}.
	 */
	public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
	public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
	public static final String CONFIGURATION = "CONFIGURATION";
	/**
	 * Each CREDENTIAL_ pattern ends with a space after the closing quote, and that space is part
	 * of the returned text. The MAPPING_ patterns end the same way.
	 */
	public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
	public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
	public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
	/**
	 * {3} is the directory, and {4} closes the trailing list after {0}, {1} and {2}.
	 * DIRECTORY_DELETE_RECORD and FILE_DELETE_RECORD use the same five indexes.
	 */
	public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
	public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
	/**
	 * {0} is the group name and {1} the group ID. STATIC_GROUP_CREATED has the same layout.
	 */
	public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
	public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
	/**
	 * Uses only {1} and {4}, in that order in the text, with two spaces between them.
	 * ENCRYPTION_ENABLED_RECORD matches it.
	 */
	public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";
	public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
	/**
	 * {0} is the maximum number of entries, inserted as given. With 500 the text ends "un máximo
	 * de "500" entradas".
	 */
	public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
	/**
	 * Takes {0} and {1}, each quoted and separated by two spaces, after "del último".
	 */
	public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
	public static final String EXTENSIONS = "EXTENSIONS";
	public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
	public static final String FILE_READ = "FILE_READ";
	/**
	 * {3} is the old name and {4} the new one, so the trailing list ends with {5}, and six
	 * arguments are needed.
	 */
	public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
	/**
	 * {3} is the file and {4} the other system, with {5} closing the list. FILE_TRANSFER_TO_RECORD
	 * uses the same indexes and differs only in the direction wording.
	 */
	public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
	public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
	public static final String FILE_WRITE = "FILE_WRITE";
	/**
	 * Only {0}, the new global setting, inside quotes.
	 */
	public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
	/**
	 * No {0} is used. Here {2} is the file, while in GROUPS_IMPORTED the file is {1}, so the two
	 * keys cannot share one argument order.
	 */
	public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
	public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
	/**
	 * {3} is the user and {4} the group, and {2} is the system, both in the sentence and in the
	 * list ending with {5}.
	 */
	public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
	/**
	 * {3} is the group, {2} the system and {4} the error code, with {5} last. The success pattern
	 * has no error slot and ends with {4}, so the two arrays differ in length by one.
	 */
	public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
	public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
	/**
	 * Reads {0} as the group and {3} as the error, skipping {1} and {2}. This differs from
	 * GROUP_DELETE_FAILED_RECORD, which follows the {3}/{4} record layout.
	 */
	public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
	public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
	public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
	public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
	/**
	 * {3} is the group, {4} the property and {2} the system, with no trailing list.
	 * USER_MODIFY_RECORD has the same three indexes.
	 */
	public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
	/**
	 * {0} is the property, {1} the group and {2} the new value. MEP_PROPERTY_MODIFIED uses the
	 * same order.
	 */
	public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
	public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
	public static final String GROUP_STR = "GROUP_STR";
	/**
	 * Uses only {2}, so a three-element array is the minimum. HMS_CONFIGEN_RECORD is the same.
	 */
	public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
	public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
	public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
	public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
	/**
	 * {0} is the job, {1} the time and {2} the target. JOB_DELETED_RECORD and JOB_CREATED_RECORD
	 * share these indexes, while JOB_EXECUTE_RECORD uses only {0} and {1}.
	 */
	public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
	public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
	public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
	public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
	public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
	public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
	public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
	/**
	 * {3} and {2} open the sentence, {4} counts the profiles and {5} lists them, and {2} appears
	 * again in the trailing list ending with {6}. The changed and removed variants use the same
	 * seven indexes but different punctuation.
	 */
	public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
	public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
	public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
	/**
	 * {0} is the endpoint and {1} the new state.
	 */
	public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
	public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
	public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
	/**
	 * Uses {0} and {2} and skips {1}. MIB_UNLOAD_SUCCESS has the same gap, so the system must be
	 * at index 2.
	 */
	public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
	public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
	public static final String NETWORKDIRECT = "NETWORKDIRECT";
	/**
	 * {2} is the system, and {3} closes the trailing list. NETWORK_CONFIG_RESTART_RECORD and
	 * SNMP_CONFIG_CHANGE_RECORD share these four indexes.
	 */
	public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
	public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
	/**
	 * {1} is shown followed by "milisegundos" with no conversion, so the caller passes
	 * milliseconds. With 60000 it reads ""60000" milisegundos". PINGTIME_ADD_PREF_RECORD carries
	 * the same text.
	 */
	public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
	/**
	 * The role is {0} and the permission {1}, although the permission comes first in the sentence.
	 * PERMISSION_REMOVED_FOR_ROLE keeps the same order.
	 */
	public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
	public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
	public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
	public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
	public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
	public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
	/**
	 * {3} is the session ID in brackets, {2} the system and {4} the new state, with {5} closing
	 * the list.
	 */
	public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
	/**
	 * Unlike most record patterns, the system here is {3}, not {2}, and {4} closes the list.
	 * REMOTE_SESSION_STARTED_RECORD matches it.
	 */
	public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
	public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
	/**
	 * {0} is the target system, {1} the error code and {2} the server label. REQUEST_ACCESS_RECORD
	 * uses {1} for the requester and {0} for the system.
	 */
	public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
	public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
	/**
	 * {0} is the system and {1} the error code. The success pattern below uses {0} alone.
	 */
	public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
	public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
	/**
	 * The user is {0} and the role {1}, although the role is printed first. ROLE_REMOVED_FOR_USER
	 * follows the same order.
	 */
	public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";
	public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
	public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
	public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
	/**
	 * {3} is the command, {2} the system and {4} the error code, with {5} last. The success
	 * pattern drops the error code and ends with {4}.
	 */
	public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
	public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
	/**
	 * SCHEDULE_0 through SCHEDULE_7 are eight consecutive suffixes with no gaps. Each holds a
	 * plain frequency word with no placeholders.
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
	/**
	 * {0} is the maximum number of stored events, inserted in quotes as given.
	 */
	public static final String SERVER_EVENT_LOG_PREF_RECORD = "SERVER_EVENT_LOG_PREF_RECORD";
	/**
	 * The four SSL and non-SSL connection patterns name no subject index, only the trailing {0} to
	 * {3}. They differ from each other only in the words for allow or deny and secure or
	 * non-secure.
	 */
	public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
	/**
	 * {0} is the interval; the text carries no unit, so any unit must come with the argument.
	 */
	public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
	public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
	public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
	/**
	 * Only STATUS_3 to STATUS_6 are defined, so a key built as "STATUS_" plus a number outside 3
	 * to 6 finds no entry in this table.
	 */
	public static final String STATUS_3 = "STATUS_3";
	public static final String STATUS_4 = "STATUS_4";
	public static final String STATUS_5 = "STATUS_5";
	public static final String STATUS_6 = "STATUS_6";
	public static final String SYSTEM_STR = "SYSTEM_STR";
	public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
	/**
	 * {4} is the task name, {3} the task ID and {5} the subtask ID, so indexes 0 to 2 must be
	 * present but go unused.
	 */
	public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
	/**
	 * Adds {6}, printed before "segundos". With {6}=45 it reads "activa durante "45" segundos".
	 */
	public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
	/**
	 * Uses {6} and {7} for when the task runs, in addition to the {3}, {4} and {5} IDs.
	 */
	public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
	public static final String USER_ADMIN = "USER_ADMIN";
	/**
	 * {3} is the user, and {4} closes the trailing list after {0}, {1} and {2}.
	 */
	public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
	/**
	 * Follows the same {3}, {2} and {4} layout as the group create patterns: failure ends with
	 * {5}, success with {4}. The user delete patterns mirror this.
	 */
	public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
	public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
	public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
	public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
	/**
	 * Only {0}, the user, in quotes. USER_UNLOCK_COMMAND is the same.
	 */
	public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
	/**
	 * Uses {0}, {1} and {3}, skipping {2}. With {3}=120 it reads "conectado durante "120"
	 * segundos".
	 */
	public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
	/**
	 * {0} is the user and {1} the place of the logon. USER_LOGON_SUCCESS_RECORD has the same
	 * layout.
	 */
	public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
	public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
	public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
	public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";

	/**
	 * Both title keys are lower camel case, unlike the other keys. Bundle keys are matched by
	 * exact string, so lookups must use this same case.
	 */
	public static final String auditAdminServerTitle = "auditAdminServerTitle";
	public static final String auditAdminTitle = "auditAdminTitle";

	/**
	 * {0} is the certificate alias and {1} the store. The export, revoke and delete patterns use
	 * the same pair.
	 */
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	/**
	 * Uses only {1}, the store, so index 0 must still be filled.
	 */
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
	/**
	 * Ends with two spaces inside the closing quote after {1}, and they appear in the output.
	 */
	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	/**
	 * {0} is the actor. The policy words IMPLICIT and EXPLICIT are left in English capitals in
	 * both patterns.
	 */
	public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
	public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
	/**
	 * {0} is the new protocol value and {1} the actor who set it. WIN_SEC_POLICY_IPC_RECORD uses
	 * the same order.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
	/**
	 * {0} is the number of warning days.
	 */
	public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
	/**
	 * The policy retrieve patterns, including TRUST_STORE_POL_GET and KEY_STORE_POL_GET, take only
	 * {0}, the actor.
	 */
	public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
	public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
	/**
	 * {0} is the actor and {1} the value the trust-store policy was set to.
	 */
	public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
	public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
	/**
	 * The four PASS_RUL_ patterns each take only {0}, the actor.
	 */
	public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
	/**
	 * {0} is the record and {1} the actor. EVENT_REC_DELETED has the same layout.
	 */
	public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";
	public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
	/**
	 * The text is identical to that of CLI_COMMAND_FAILED_RECORD, including its {3} and {4}
	 * indexes.
	 */
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";
	/**
	 * Both CRL patterns have no placeholders and can be shown without formatting.
	 */
	public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";
	/**
	 * A fixed two-sentence message with no placeholders.
	 */
	public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
	/**
	 * {0} is the request, {1} the user, {2} its origin and {3} the regular expression that
	 * matched.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
	
	/**
	 * The create, delete and edit pool patterns take {0} for the user and {1} for the pool.
	 */
	public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
	public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
	public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
	/**
	 * {1} is the storage subsystem or subsystems and {2} the pool. The remove pattern below uses
	 * the same indexes.
	 */
	public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
	public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
	/**
	 * Takes only {0}.
	 */
	public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
	/**
	 * {1} and {2} are the source volumes and subsystem, and {3} and {4} the target volumes and
	 * subsystem, so five arguments are needed.
	 */
	public static final String SVS_COPY_VMD = "SVS_COPY_VMD";
	/**
	 * {1} is the volumes, {2} the pool and {3} the subsystem. SVS_DELETE_VMD shares this layout.
	 */
	public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";
	/**
	 * {1} is the files and {2} the file system. SVS_DELETE_FILE uses the same pair.
	 */
	public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";
	/**
	 * {1} is the volumes, {2} the subsystem and {3} the hosts. SVS_DETACH_VMD uses the same order.
	 */
	public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";
	public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";
	public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";
	public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";	
	/**
	 * The four deploy and undeploy patterns each take five arguments: {0} user, {1} volumes or
	 * files, {2} their source, {3} the virtual server and {4} the hosts.
	 */
	public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";
	public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";
	public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";
	public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";
	
	/**
	 * The last table row. It has no trailing comma, so appending a row means adding one after it.
	 * The text ends with a space after the quoted {1}, and that space is kept in the output.
	 */
	public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";

	/** Returns the resource table */
	@Override
	public Object[][] getContents() {
		// Returns the one static table itself, the same reference on every call, rather than
		// building a new array. ListResourceBundle reads it once, at the first lookup, and keeps
		// its own map, so later changes to this array would not show up in lookups.
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = { //
			{ ASF_CONFIG_CHANGE_RECORD, "Ha cambiado la configuraci\u00f3n de ASF, La configuraci\u00f3n ASF del sistema {2} se ha modificado, {0}, {1}, {2}, {3}" }, //
			{ ASSETIDDIRECT, "ID de activo" }, //
			{ ASSET_CONFIG_CHANGE_RECORD, "Ha cambiado la configuraci\u00f3n del ID de activo, La configuraci\u00f3n de ID de activo del sistema {2} se ha modificado, {0}, {1}, {2}, {3}" }, //
			{ AUDITING_DEFAULT_RESTORED, "El valor de auditor\u00eda se ha restaurado al valor predeterminado" }, //
			{ AUDITING_DISABLED, "La auditor\u00eda est\u00e1 inhabilitada para una o m\u00e1s categor\u00edas \"{0}\"" }, //
			{ AUDITING_ENABLED, "La auditor\u00eda est\u00e1 habilitada para una o m\u00e1s categor\u00edas \"{0}\"" }, //
			{ AUDIT_CURRENT_RECORD, "Auditor\u00eda de seguridad, realizando auditor\u00eda en la actualidad [{3}] en {4} archivo(s) {5} cada uno de ellos con un tama\u00f1o de {6} MB, {0}, {1}, {2}, {7}" }, //
			{ AUDIT_LOGS_DELETED, "Se han suprimido satisfactoriamente los registros de auditor\u00eda para una o m\u00e1s categor\u00edas \"{0}\"" }, //
			{ AUDIT_PREVIOUS_RECORD, "Modificando auditor\u00eda de seguridad, realizando auditor\u00eda con anterioridad [{3}] en {4} archivo(s) {5} cada uno de ellos con un tama\u00f1o de {6} MB, {0}, {1}, {2}, {7}" }, //
			{ AUTO_ADD_PREF_RECORD, "Se recopilar\u00e1 inventario b\u00e1sico para los recursos \"{0}\" que establecen comunicaci\u00f3n con el servidor" }, //
			{ AUTO_RENAME_AFTER_DISCOVERY, "La plantilla de cambio de nombre autom\u00e1tico para el perfil \"{0}\" es \"{1}\" para cambiar el nombre autom\u00e1ticamente despu\u00e9s del descubrimiento" }, //
			{ AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "El recurso \"{0}\" se ha renombrado autom\u00e1ticamente como \"{1}\" de acuerdo con la plantilla \"{2}\"" }, //
			{ AUTO_RENAME_RESOURCE_MANUALLY, "El recurso \"{0}\" se ha renombrado manualmente como \"{1}\" de acuerdo con la plantilla \"{2}\"" }, //
			{ CAT_SECURITY, "Seguridad" }, //
			{ CAT_SYSTEM_CONFIGURATION, "Configuraci\u00f3n del sistema" }, //
			{ CAT_SYSTEM_TRIGGERS, "Activadores de sistema" }, //
			{ CAT_TASK, "Tarea" }, //
			{ CHANGING_AUDITING_SETTINGS, "Cambiando valores de auditor\u00eda" }, //
			{ CIM, "CIM" }, //
			{ CIMASFDIRECT, "Configurar Formato est\u00e1ndar de alerta" }, //
			{ CIMSNMPDIRECT, "Configurar Agente de SNMP" }, //
			{ CIM_CREATE_INSTANCE_RECORD, "Se ha llamado a CreateInstance, Se ha llamado a CreateInstance en la clase {3} con el identificador de instancias {4}, {0}, {1}, {2}, {5}" }, //
			{ CIM_DELETE_INSTANCE_RECORD, "Se ha llamado a DeleteInstance, Se ha llamado a DeleteInstance en la clase {3} con el identificador de instancias {4}, {0}, {1}, {2}, {5}" }, //
			{ CIM_INVOKE_METHOD_RECORD, "Se ha llamado a InvokeMethod, se ha invocado al m\u00e9todo {3} en la instancia {4} de la clase {5}, {0}, {1}, {2}, {6}" }, //
			{ CIM_MODIFY_INSTANCE_RECORD, "Se ha llamado a ModifyInstance, Se ha llamado a ModifyInstance en la clase {3} con el identificador de instancias {4}, {0}, {1}, {2}, {5}" }, //
			{ CIM_SET_PROPERTY_RECORD, "Se ha llamado a SetProperty, setProperty se ha invocado en la instancia {3} de la clase {4}. Propiedad {5} establecida como {6}, {0}, {1}, {2}, {7}" }, //
			{ CLI, "Interfaz de l\u00ednea de mandatos" }, //
			{ CLI_COMMAND_FAILED_RECORD, "El mandato CLI \"{3}\" ha fallado con el c\u00f3digo de error \"{4}\"" }, //
			{ CLI_COMMAND_NOT_EXECUTED_RECORD, "El mandato CLI \"{3}\" ha fallado y no se ha ejecutado" }, //
			{ CLI_COMMAND_SUCCESS_RECORD, "El mandato CLI \"{3}\" se ha ejecutado satisfactoriamente" }, //
			{ COMPILE_IMPORTED_MIB_FAILED, "No se ha podido importar la nueva MIB (Management Information Base) \"{0}\" desde el sistema \"{1}\" debido al c\u00f3digo de error \"{4}\"" }, //
			{ COMPILE_IMPORTED_MIB_SUCCESS, "Se ha importado la nueva MIB (Management Information Base) \"{0}\" desde el sistema \"{1}\"" }, //
			{ CONFIGURATION, "Cambios de configuraci\u00f3n" }, //
			{ CREDENTIAL_CREATED_RECORD, "Se ha creado satisfactoriamente la credencial para el ID de identidad \"{0}\" " }, //
			{ CREDENTIAL_DELETED_RECORD, "Se ha eliminado satisfactoriamente la credencial para el ID de identidad \"{0}\" " }, //
			{ CREDENTIAL_MODIFIED_RECORD, "Se ha modificado satisfactoriamente la credencial para el ID de identidad \"{0}\" " }, //
			{ DIRECTORY_CREATE_RECORD, "Directorio creado, El directorio {3} se ha creado en este sistema, {0}, {1}, {2}, {4}" }, //
			{ DIRECTORY_DELETE_RECORD, "Directorio eliminado, El directorio {3} se ha eliminado de este sistema, {0}, {1}, {2}, {4}" }, //
			{ DYNAMIC_GROUP_CREATED, "Se ha creado satisfactoriamente el nuevo grupo din\u00e1mico \"{0}\" con el ID de grupo \"{1}\"" }, //
			{ EDIT_RENAME_TEMPLATE, "La plantilla de cambio de nombre autom\u00e1tico ha cambiado al valor \"{0}\" para el perfil \"{1}\"" }, //
			{ ENCRYPTION_DISABLED_RECORD, "Cifrado inhabilitado para el servidor de {4}  \"{1}\"" }, //
			{ ENCRYPTION_ENABLED_RECORD, "Cifrado habilitado para el servidor de {4}  \"{1}\"" }, //
			{ EVENTLOGS_NUMBER_MODIFIED, "Las preferencias de registro de sucesos se han modificado para recuperar un m\u00e1ximo de \"{0}\" entradas" }, //
			{ EVENTLOGS_TIME_MODIFIED, "Las preferencias de registro de sucesos se han modificado para recuperar entradas del \u00faltimo \"{0}\"  \"{1}\"" }, //
			{ EXTENSIONS, "Extensiones" }, //
			{ FILE_DELETE_RECORD, "Archivo eliminado, El archivo {3} se ha eliminado de este sistema, {0}, {1}, {2}, {4}" }, //
			{ FILE_READ, "Lectura de archivo" }, //
			{ FILE_RENAME_RECORD, "Archivo o directorio renombrado, El archivo o directorio {3} se ha renombrado como {4}, {0}, {1}, {2}, {5}" }, //
			{ FILE_TRANSFER_FROM_RECORD, "Archivo transferido, El archivo {3} se ha transferido desde el sistema {4} a este sistema, {0}, {1}, {2}, {5}" }, //
			{ FILE_TRANSFER_TO_RECORD, "Archivo transferido, El archivo {3} se ha transferido al sistema {4} desde este sistema, {0}, {1}, {2}, {5}" }, //
			{ FILE_WRITE, "Grabaci\u00f3n de archivo" }, //
			{ GLOBAL_AUDITING_MODIFIED, "La auditor\u00eda global se ha establecido en \"{0}\"" }, //
			{ GROUPS_EXPORTED, "La lista de grupos se ha exportado desde \"{1}\" al archivo \"{2}\" en \"{3}\"" }, //
			{ GROUPS_IMPORTED, "La lista de grupos se ha importado desde el archivo \"{1}\" en \"{2}\" a \"{3}\"" }, //
			{ GROUP_ADD_USER_RECORD, "Se ha a\u00f1adido usuario a grupo, Se ha a\u00f1adido el usuario {3} al grupo {4} del sistema {2}, {0}, {1}, {2}, {5}" }, //
			{ GROUP_CREATE_FAILED_RECORD, "Ha fallado la creaci\u00f3n del grupo de usuarios, No se ha podido crear el grupo de usuarios {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}" }, //
			{ GROUP_CREATE_SUCCESS_RECORD, "Grupo de usuarios creado satisfactoriamente, El grupo de usuarios {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}" }, //
			{ GROUP_DELETE_FAILED, "La supresi\u00f3n del grupo \"{0}\" ha fallado debido al error \"{3}\"" }, //
			{ GROUP_DELETE_FAILED_RECORD, "Ha fallado la eliminaci\u00f3n del grupo de usuarios, No se ha podido eliminar el grupo de usuarios {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}" }, //
			{ GROUP_DELETE_SUCCESS, "El grupo \"{0}\" se ha suprimido satisfactoriamente" }, //
			{ GROUP_DELETE_SUCCESS_RECORD, "Grupo de usuarios eliminado satisfactoriamente, El grupo de usuarios {3} se ha eliminado satisfactoriamente del sistema {2}, {0}, {1}, {2}, {4}" }, //
			{ GROUP_MODIFY_RECORD, "Grupo de usuarios \"{3}\", propiedad \"{4}\", modificado en el sistema \"{2}\"" }, //
			{ GROUP_PROP_MODIFIED, "La propiedad \"{0}\" del grupo \"{1}\" ha cambiado a \"{2}\"" }, //
			{ GROUP_REMOVE_USER_RECORD, "Usuario eliminado de grupo, Se ha eliminado el usuario {3} del grupo {4} en el sistema {2}, {0}, {1}, {2}, {5}" }, //
			{ GROUP_STR, "Grupo" }, //
			{ HMS_CONFIGDIS_RECORD, "Gesti\u00f3n de varios servidores de {2} inhabilitada" }, //
			{ HMS_CONFIGEN_RECORD, "Gesti\u00f3n de varios servidores de {2} habilitada" }, //
			{ IBM_DIRECTOR_AUDITING, "Auditor\u00eda de IBM Systems Director" }, //
			{ INITIALIZING_AUDITING, "Inicializando auditor\u00eda" }, //
			{ JOB_CANCELLED_RECORD, "El trabajo \"{0}\", que se deb\u00eda ejecutar a las \"{1}\" en \"{2}\", se ha cancelado" }, //
			{ JOB_CREATED_RECORD, "El trabajo \"{0}\" est\u00e1 planificado para ejecutarse a las \"{1}\" en \"{2}\"" }, //
			{ JOB_DELETED_RECORD, "El trabajo \"{0}\", que se deb\u00eda ejecutar a las \"{1}\" en \"{2}\", se ha eliminado" }, //
			{ JOB_EXECUTE_RECORD, "El trabajo \"{0}\" se est\u00e1 ejecutando en \"{1}\"" }, //
			{ MAPPING_CREATED_RECORD, "Se ha creado satisfactoriamente la correlaci\u00f3n para el ID de correlaci\u00f3n \"{0}\" " }, //
			{ MAPPING_DELETED_RECORD, "Se ha eliminado satisfactoriamente la correlaci\u00f3n para el ID de correlaci\u00f3n \"{0}\" " }, //
			{ MAPPING_MODIFIED_RECORD, "Se ha modificado satisfactoriamente la correlaci\u00f3n para el ID de correlaci\u00f3n \"{0}\" " }, //
			{ MC_PROFILE_ADDED_RECORD, "Se ha a\u00f1adido el perfil de configuraci\u00f3n masiva, {3}  {2} ahora tiene los siguientes {4} perfiles aplicados: {5}, {0}, {1}, {2}, {6}" }, //
			{ MC_PROFILE_CHANGED_RECORD, "Se ha modificado el perfil de configuraci\u00f3n masiva {3}  {2} ahora tiene los siguientes {4} perfiles aplicados {5}, {0}, {1}, {2}, {6}" }, //
			{ MC_PROFILE_REMOVED_RECORD, "Se ha eliminado el perfil de configuraci\u00f3n masiva {3}  {2} ahora tiene los siguientes {4} perfiles aplicados {5}, {0}, {1}, {2}, {6}" }, //
			{ MEP_ACCESS_STATE_CHANGED, "El estado de acceso del punto final \"{0}\" se ha cambiado a \"{1}\"" }, //
			{ MEP_DELETE_RECORD, "Se ha solicitado la supresi\u00f3n del punto final \"{0}\"" }, //
			{ MEP_PROPERTY_MODIFIED, "La propiedad \"{0}\" del punto final \"{1}\" ha cambiado a \"{2}\"" }, //
			{ MIB_LOAD_SUCCESS, "Se ha cargado la nueva MIB (Management Information Base) \"{0}\" en el sistema \"{2}\"" }, //
			{ MIB_UNLOAD_SUCCESS, "Se ha descargado la MIB (Management Information Base) \"{0}\" del sistema \"{2}\"" }, //
			{ NETWORKDIRECT, "Configuraci\u00f3n de red" }, //
			{ NETWORK_CONFIG_CHANGE_RECORD, "Ha cambiado la configuraci\u00f3n de red, La configuraci\u00f3n de red del sistema {2} se ha modificado, {0}, {1}, {2}, {3}" }, //
			{ NETWORK_CONFIG_RESTART_RECORD, "Red reiniciada, Se ha reiniciado la red en el sistema {2} debido a un cambio de configuraci\u00f3n, {0}, {1}, {2}, {3}" }, //
			{ OPSTATUS_TIME_PREF_RECORD, "El intervalo de consulta de propiedades vitales para el tipo de recurso \"{0}\" se ha establecido en \"{1}\" milisegundos" }, //
			{ PERMISSION_ADDED_TO_ROLE, "El permiso \"{1}\" se ha a\u00f1adido satisfactoriamente al rol \"{0}\"" }, //
			{ PERMISSION_REMOVED_FOR_ROLE, "El permiso \"{1}\" se ha eliminado satisfactoriamente del rol \"{0}\"" }, //
			{ PINGTIME_ADD_PREF_RECORD, "El intervalo de consulta de propiedades vitales para el tipo de recurso \"{0}\" se ha establecido en \"{1}\" milisegundos" }, //
			{ PROCESS_MANAGEMENT, "Gesti\u00f3n de procesos" }, //
			{ REMOTE_ACCESS, "Acceso remoto" }, //
			{ REMOTE_COMMAND, "Ejecuci\u00f3n de mandato remota" }, //
			{ REMOTE_CONTROL_SESSION_RECORD, "Sesi\u00f3n de control remoto, La sesi\u00f3n de control remoto con el ID [{3}] del sistema {2} est\u00e1 ahora en el estado {4}, {0}, {1}, {2}, {5}" }, //
			{ REMOTE_SESSION_ENDED_RECORD, "Ha finalizado la sesi\u00f3n remota, Ha finalizado una sesi\u00f3n remota en el sistema {3}, {0}, {1}, {2}, {4}" }, //
			{ REMOTE_SESSION_STARTED_RECORD, "Se ha iniciado la sesi\u00f3n remota, Se ha iniciado una sesi\u00f3n remota en el sistema {3}, {0}, {1}, {2}, {4}" }, //
			{ REQUEST_ACCESS_FAILED_RECORD, "Solicitud de acceso fallida de {2} Server para el sistema \"{0}\" debido al c\u00f3digo de error \"{1}\"" }, //
			{ REQUEST_ACCESS_RECORD, "Acceso solicitado por {1} al sistema \"{0}\"" }, //
			{ REVOKE_ACCESS_FAILED, "La revocaci\u00f3n del acceso ha fallado para el sistema \"{0}\" debido al c\u00f3digo de error \"{1}\"" }, //
			{ REVOKE_ACCESS_SUCCESS, "Se ha revocado satisfactoriamente el acceso al punto final \"{0}\"" }, //
			{ ROLE_ADDED_TO_USER, "El rol \"{1}\" se ha a\u00f1adido satisfactoriamente al usuario \"{0}\"" }, //
			{ ROLE_CREATED_RECORD, "El rol \"{0}\" se ha creado satisfactoriamente" }, //
			{ ROLE_REMOVED_FOR_USER, "El rol \"{1}\" se ha eliminado satisfactoriamente del usuario \"{0}\"" }, //
			{ ROLE_REMOVED_RECORD, "El rol \"{0}\" se ha eliminado satisfactoriamente" }, //
			{ RUN_COMMAND_FAILED_RECORD, "Ha fallado el mandato remoto, El mandato remoto [{3}] ha fallado en el sistema {2} con el c\u00f3digo de error [{4}], {0}, {1}, {2}, {5}" }, //
			{ RUN_COMMAND_SUCCESS_RECORD, "Mandato remoto satisfactorio, El mandato [{3}] se ha ejecutado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}" }, //
			{ SCHEDULE_0, "una vez" }, //
			{ SCHEDULE_1, "cada hora" }, //
			{ SCHEDULE_2, "diariamente" }, //
			{ SCHEDULE_3, "semanalmente" }, //
			{ SCHEDULE_4, "mensualmente" }, //
			{ SCHEDULE_5, "mensualmente" }, //
			{ SCHEDULE_6, "anualmente" }, //
			{ SCHEDULE_7, "en fechas espec\u00edficas" }, //
			{ SECURITY, "Seguridad" }, //
			{ SERVER_EVENT_LOG_PREF_RECORD, "El n\u00famero m\u00e1ximo de sucesos almacenados en el servidor de gesti\u00f3n se ha establecido en \"{0}\"" }, //
			{ SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "Conexi\u00f3n de TCP inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}" }, //
			{ SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "Conexi\u00f3n de TCP habilitada, Se han cambiado los valores de servidor para permitir todas las conexiones de consola TCP no seguras, {0}, {1}, {2}, {3}" }, //
			{ SERVER_SSL_CONNECTION_DISABLED_RECORD, "Conexi\u00f3n de SSL inhabilitada, Se han cambiado los valores de servidor para denegar todas las conexiones de consola SSL seguras, {0}, {1}, {2}, {3}" }, //
			{ SERVER_SSL_CONNECTION_ENABLED_RECORD, "Conexi\u00f3n de SSL habilitada, Se han cambiado los valores de servidor para permitir todas las conexiones de consola SSL seguras, {0}, {1}, {2}, {3}" }, //
			{ SERVER_STATUS_PREF_RECORD, "El intervalo para actualizar el estado del sistema y los recuentos de miembros de grupos se ha establecido en \"{0}\"" }, //
			{ SNMP_CONFIG_CHANGE_RECORD, "Ha cambiado la configuraci\u00f3n de SNMP, La configuraci\u00f3n SNMP del sistema {2} se ha modificado, {0}, {1}, {2}, {3}" }, //
			{ STATIC_GROUP_CREATED, "Se ha creado satisfactoriamente el nuevo grupo est\u00e1tico \"{0}\" con el ID de grupo \"{1}\"" }, //
			{ STATUS_3, "Activa" }, //
			{ STATUS_4, "Supervisi\u00f3n" }, //
			{ STATUS_5, "Suspendido" }, //
			{ STATUS_6, "Terminado" }, //
			{ SYSTEM_STR, "Sistema" }, //
			{ TASK_ACTIVATE_DEACTIVATE, "Activaci\u00f3n/desactivaci\u00f3n de tarea" }, //
			{ TASK_ACTIVATION_RECORD, "Se ha activado la tarea \"{4}\". El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\"" }, //
			{ TASK_DEACTIVATION_RECORD, "La tarea \"{4}\" se ha desactivado despu\u00e9s de estar activa durante \"{6}\" segundos. El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\"." }, //
			{ TASK_SCHEDULED_RECORD, "La tarea \"{4}\" se ha planificado para producirse \"{6}\" a las \"{7}\". El ID de tarea es \"{3}\" y el ID de subtarea es \"{5}\"." }, //
			{ USER_ADMIN, "Creaci\u00f3n/supresi\u00f3n/modificaci\u00f3n de usuario" }, //
			{ USER_ADMINISTRATION_CHANGED_RECORD, "Ha cambiado la administraci\u00f3n de usuario. Los valores de administraci\u00f3n de usuario para el usuario {3} de este servidor de gesti\u00f3n se han modificado, {0}, {1}, {2}, {4}" }, //
			{ USER_CREATE_FAILED_RECORD, "Ha fallado la creaci\u00f3n del usuario, No se ha podido crear el usuario {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}" }, //
			{ USER_CREATE_SUCCESS_RECORD, "Usuario creado satisfactoriamente, El usuario {3} se ha creado satisfactoriamente en el sistema {2}, {0}, {1}, {2}, {4}" }, //
			{ USER_DELETE_FAILED_RECORD, "Ha fallado la eliminaci\u00f3n del usuario, No se ha podido eliminar el usuario {3} en el sistema {2} debido al c\u00f3digo de error {4}, {0}, {1}, {2}, {5}" }, //
			{ USER_DELETE_SUCCESS_RECORD, "Usuario eliminado satisfactoriamente, El usuario {3} se ha eliminado satisfactoriamente del sistema {2}, {0}, {1}, {2}, {4}" }, //
			{ USER_LOCK_COMMAND, "Usuario bloqueado \"{0}\"" }, //
			{ USER_LOGOFF_RECORD, "El usuario \"{0}\" se ha desconectado de \"{1}\" despu\u00e9s de estar conectado durante \"{3}\" segundos" }, //
			{ USER_LOGON_FAILED_RECORD, "Ha fallado el inicio de sesi\u00f3n del usuario \"{0}\" en \"{1}\"" }, //
			{ USER_LOGON_SUCCESS_RECORD, "El usuario \"{0}\" ha iniciado sesi\u00f3n en \"{1}\"" }, //
			{ USER_MODIFY_RECORD, "Usuario \"{3}\", propiedad \"{4}\", modificado en el sistema \"{2}\"" }, //
			{ USER_UNLOCK_COMMAND, "Usuario desbloqueado \"{0}\"" }, //

			{ auditAdminServerTitle, "Administraci\u00f3n de auditor\u00eda..." }, //
			{ auditAdminTitle, "Administraci\u00f3n de auditor\u00eda" }, //

			{ CERT_IMPORT_RECORD, "El certificado con el alias \"{0}\" se ha importado al almac\u00e9n \"{1}\"" }, //
			{ CERT_EXPORT_RECORD, "El certificado con el alias \"{0}\" se ha exportado desde el almac\u00e9n \"{1}\"" }, //
			{ CERT_REVOKED_RECORD, "El certificado con el alias \"{0}\" en \"{1}\" se ha revocado" }, //
			{ CERT_DELETED_RECORD, "El certificado con el alias \"{0}\" se ha eliminado del almac\u00e9n \"{1}\"" }, //
			{ CERT_STORE_PASSWORD_CHANGED_RECORD, "La contrase\u00f1a del almac\u00e9n \"{1}\" se ha modificado" }, //
			{ CERT_UNREVOKED_RECORD, "Se ha anulado la revocaci\u00f3n del certificado con el alias \"{0}\" en \"{1}  \"" }, //
			{ CERT_POLICY_IMPLICIT_RECORD, "\"{0}\" ha establecido la pol\u00edtica de confianza de certificados como IMPLICIT." }, //
			{ CERT_POLICY_EXPLICIT_RECORD, "\"{0}\" ha establecido la pol\u00edtica de confianza de certificados como EXPLICIT." }, //
			{ WIN_SEC_POLICY_DCOM_RECORD, "La pol\u00edtica de protocolo de valor de Windows se ha actualizado a \"{0}\" por \"{1}\"" }, //
			{ WIN_SEC_POLICY_IPC_RECORD, "La pol\u00edtica de protocolo de IPC de Windows se ha actualizado a \"{0}\" por \"{1}\"" }, //
			{ CERT_POLICY_WARNINGDAYS_RECORD, "Los d\u00edas de aviso de certificados se han establecido en \"{0}\"" }, //
			{ TRUST_MGMT_POL_GET_RECORD, "\"{0}\" ha recuperado la pol\u00edtica de confianza de certificados." }, //
			{ TRUST_STORE_POL_GET, "\"{0}\" ha recuperado la pol\u00edtica del almac\u00e9n de confianza." }, //
			{ TRUST_STORE_POL_SET, "\"{0}\" ha establecido la pol\u00edtica del almac\u00e9n de confianza para \"{1}\"" }, //
			{ KEY_STORE_POL_GET, "\"{0}\" ha recuperado la pol\u00edtica del almac\u00e9n de claves." }, //
			{ PASS_RUL_POLICY_DISABLED_RECORD, "\"{0}\" ha inhabilitado la pol\u00edtica de contrase\u00f1as." }, //
			{ PASS_RUL_POLICY_ENABLED_RECORD, "\"{0}\" ha habilitado la pol\u00edtica de contrase\u00f1as." }, //
			{ PASS_RUL_GET, "\"{0}\" ha recuperado la pol\u00edtica de contrase\u00f1as." }, //
			{ PASS_RUL_MOD, "\"{0}\" ha modificado la pol\u00edtica de contrase\u00f1as." }, //
			{ AUDIT_REC_DELETED, "El registro de auditor\u00eda \"{0}\"ha sido eliminado por \"{1}\"" }, //
			{ EVENT_REC_DELETED, "El registro no de auditor\u00eda \"{0}\"ha sido eliminado por \"{1}\"" }, //
			{ NO_PERM_CLI_COMMAND, "El mandato CLI \"{3}\" ha fallado con el c\u00f3digo de error \"{4}\"" }, //
			{ PASS_MOD_COMMAND, "Cambio de contrase\u00f1a para \"{0}\"" }, //
			{ CRL_IMPORT_RECORD, "La CRL se ha importado correctamente" }, //
			{ CRL_DELETE_RECORD, "La CRL se ha eliminado correctamente" }, //
			{ SYSLOG_CERT_REVOKED, "El certificado de servidor syslog se ha revocado mediante la CRL importada. Vuelva a configurar el servidor syslog con certificados v\u00e1lidos." }, //
			{ REQUEST_REJECTED, "Se ha rechazado la solicitud \"{0}\" realizada por el usuario\"{1}\" desde \"{2}\" . La expresi\u00f3n regular \"{3}\" ha detectado una entrada maliciosa potencial" }, //

			{ SVS_CREATE_STORAGE_SYSTEM_POOL, "El usuario {0} ha creado la agrupaci\u00f3n de sistemas de almacenamiento {1}." }, //
			{ SVS_DELETE_STORAGE_SYSTEM_POOL, "El usuario {0} ha suprimido la agrupaci\u00f3n de sistemas de almacenamiento {1}." }, //
			{ SVS_EDIT_STORAGE_SYSTEM_POOL, "El usuario {0} ha editado la agrupaci\u00f3n de sistemas de almacenamiento {1}." }, //
			{ SVS_ADD_STORAGE_TO_SYSTEM_POOL, "El usuario {0} ha a\u00f1adido el o los subsistemas de almacenamiento {1} a la agrupaci\u00f3n de sistemas de almacenamiento {2}." }, //
			{ SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "El usuario {0} ha eliminado el o los subsistemas de almacenamiento {1} de la agrupaci\u00f3n de sistemas de almacenamiento {2}." }, //
			{ SVS_CREATE_CLUSTER_FOR_HOST, "Se ha creado el cl\u00faster para {0} SVC." }, //
			{ SVS_COPY_VMD, "El usuario {0} ha copiado el volumen o los vol\u00famenes de almacenamiento {1} del subsistema de almacenamiento {2} en el volumen o los vol\u00famenes de almacenamiento {3} del subsistema de almacenamiento {4}." }, //
			{ SVS_CREATE_VMD, "El usuario {0} ha creado el volumen o los vol\u00famenes de almacenamiento {1} en la agrupaci\u00f3n de almacenamiento {2} alojada en el subsistema de almacenamiento {3}." }, //
			{ SVS_CREATE_FILE, "El usuario {0} ha creado un archivo o archivos {1} en el sistema de archivos {2}." }, //
			{ SVS_ATTACH_VMD, "El usuario {0} ha correlacionado el volumen o los vol\u00famenes de almacenamiento {1} del subsistema de almacenamiento {2} en el o los hosts {3}." }, //
			{ SVS_DELETE_VMD, "El usuario {0} ha suprimido el volumen o los vol\u00famenes de almacenamiento {1} en la agrupaci\u00f3n de almacenamiento {2} alojada en el subsistema de almacenamiento {3}." }, //
			{ SVS_DELETE_FILE, "El usuario {0} ha suprimido el o los archivos {1} alojados en el sistema de archivos {2}." }, //
			{ SVS_DETACH_VMD, "El usuario {0} ha eliminado la correlaci\u00f3n del volumen o los vol\u00famenes de almacenamiento {1} del subsistema de almacenamiento {2} del host o los hosts {3}." }, //
			{ SVS_DEPLOY_VMD, "El usuario {0} ha desplegado el volumen o los vol\u00famenes de almacenamiento {1} del subsistema de almacenamiento {2} en el servidor virtual {3} utilizando el o los hosts {4}." }, //
			{ SVS_DEPLOY_FILE, "El usuario {0} ha desplegado el o los archivos {1} del sistema de archivos {2} en el servidor virtual {3} utilizando el o los hosts {4}." }, //
			{ SVS_UNDEPLOY_VMD, "El usuario {0} ha eliminado el despliegue del volumen o los vol\u00famenes de almacenamiento {1} del subsistema de almacenamiento {2} del servidor virtual {3} utilizando el o los hosts {4}." }, //
			{ SVS_UNDEPLOY_FILE, "El usuario {0} ha eliminado el despliegue del archivo o de los archivos {1} del sistema de archivos {2} del servidor virtual {3} utilizando el o los hosts {4}." }, //
			{ FILE_TRANSFER_FAIL, "La transferencia de archivos ha fallado por parte del usuario \"{0}\" debido a failover del servidor. Intente cargar el archivo de nuevo \"{1}\" " } 
	};
}
