package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * The _fr suffix lets ResourceBundle.getBundle choose this class for French locales when asked for
 * the base name ending in AuditConfigResources. If a key is not found here, the lookup moves on to
 * any parent bundle, and ResourceBundle.getObject throws MissingResourceException when no bundle
 * in the chain has the key.
 */
public class AuditConfigResources_fr extends ListResourceBundle {

    public static final String COPYRIGHT = "Eléments sous licence - Propriété d'IBM (5698-FRA) (C) Copyright IBM Corp. (2014). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_fr";
    /**
     * Each key constant holds exactly its own name, so getString(ASF_CONFIG_CHANGE_RECORD) and
     * getString("ASF_CONFIG_CHANGE_RECORD") find the same row. Changing a constant's value also
     * changes the key that callers and the table row must agree on. This pattern uses {0} to {3}
     * and prints {2} twice, once in the sentence and once in the trailing list.
     */
    public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
    public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
    public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
    /**
     * Labels with no placeholders, like this one, write the apostrophe once. Patterns that do
     * carry placeholders write it as two apostrophes, which MessageFormat turns back into one.
     */
    public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
    /**
     * AUDITING_DISABLED and AUDITING_ENABLED each take one argument, printed inside double quotes.
     * The \" escapes are ordinary Java string escapes, and MessageFormat passes double quotes
     * through unchanged.
     */
    public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
    public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
    /**
     * This pattern reads indices 0 to 7, so the argument array needs eight elements. Worked
     * example: with {4}=3 and {6}=10 the middle reads "sur 3 fichier(s) …, chacun d'une taille de
     * 10 Mo".
     */
    public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
    public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
    /**
     * Uses the same eight-slot layout as AUDIT_CURRENT_RECORD; only the opening words differ. One
     * argument array can therefore fill either pattern.
     */
    public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
    public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
    /**
     * Takes two arguments: {0} is the profile in quotes and {1} is the rename template in quotes.
     */
    public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
    /**
     * This key and AUTO_RENAME_RESOURCE_MANUALLY map to identical French text. Each uses {0} and
     * {1} as resource names and {2} as the template, so the two keys render the same output for
     * the same arguments.
     */
    public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
    public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
    /**
     * This key and SECURITY both map to "Sécurité".
     */
    public static final String CAT_SECURITY = "CAT_SECURITY";
    public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_TASK = "CAT_TASK";
    public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
    /**
     * CIM maps to the same three letters in French, so a lookup returns the key's own text.
     */
    public static final String CIM = "CIM";
    public static final String CIMASFDIRECT = "CIMASFDIRECT";
    public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
    /**
     * Places {3} and {4} in the sentence, then lists {0}, {1}, {2} and {5} after it, so six
     * arguments are needed. CIM_DELETE_INSTANCE_RECORD and CIM_MODIFY_INSTANCE_RECORD use the same
     * six-slot layout.
     */
    public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
    public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
    /**
     * Reads indices 0 to 6. In the sentence, {3} is the method called, {4} is the instance and {5}
     * is its class, with {6} last in the trailing list.
     */
    public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
    public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
    /**
     * The longest CIM layout, with eight slots: {3} is the instance, {4} the class, {5} the
     * property name and {6} its new value. {7} closes the trailing list.
     */
    public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
    public static final String CLI = "CLI";
    /**
     * Starts at {3}, the command, and {4}, the error code. Indices 0 to 2 are not printed but must
     * still be present for {4} to exist. NO_PERM_CLI_COMMAND maps to the same text.
     */
    public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
    /**
     * CLI_COMMAND_NOT_EXECUTED_RECORD and CLI_COMMAND_SUCCESS_RECORD print only {3}, so any array
     * of at least four elements works.
     */
    public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
    public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";
    /**
     * Uses {0}, {1} and {4} and skips {2} and {3}. Given fewer than five arguments, MessageFormat
     * prints the literal text {4} instead of an error code.
     */
    public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
    public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
    public static final String CONFIGURATION = "CONFIGURATION";
    /**
     * The CREDENTIAL_* patterns each take one identity ID. Only the "created" text ends with a
     * space after the closing quote. For example, {0}=abc yields «Données d'identification créées
     * pour l'ID d'identité "abc" » including that trailing space.
     */
    public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
    public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
    public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
    /**
     * DIRECTORY_CREATE_RECORD and DIRECTORY_DELETE_RECORD print {3} as the directory and then list
     * {0}, {1}, {2} and {4}, so five arguments are needed.
     */
    public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
    public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
    public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
    public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
    /**
     * ENCRYPTION_DISABLED_RECORD and ENCRYPTION_ENABLED_RECORD print {4} first and then {1} in
     * quotes, with two spaces between them. Slots 0, 2 and 3 are not printed.
     */
    public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";
    public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
    /**
     * Takes a single count argument in quotes. If a java.lang.Number is passed, MessageFormat
     * formats it with the bundle locale's digit grouping.
     */
    public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
    /**
     * Takes two quoted arguments separated by two spaces, with {0} after "derniers" and {1} after
     * it.
     */
    public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
    public static final String EXTENSIONS = "EXTENSIONS";
    /**
     * FILE_DELETE_RECORD uses the five-slot layout of the directory records. The transfer and
     * rename records add {4} as a second name and move the last list entry to {5}.
     */
    public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
    public static final String FILE_READ = "FILE_READ";
    public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
    public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
    public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
    public static final String FILE_WRITE = "FILE_WRITE";
    public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
    /**
     * GROUPS_EXPORTED and GROUPS_IMPORTED use {1} to {3} and never {0}, but the array still needs
     * four elements. Export reads source, file, then host; import reads file, host, then target.
     */
    public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
    public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
    /**
     * GROUP_ADD_USER_RECORD and GROUP_REMOVE_USER_RECORD print {3} as the user, {4} as the group
     * and {2} as the system. {2} appears twice and {5} closes the list.
     */
    public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
    public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
    public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
    /**
     * The short form uses {0} for the group and {3} for the error, skipping 1 and 2.
     * GROUP_DELETE_FAILED_RECORD instead needs six slots, 0 to 5.
     */
    public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
    public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
    /**
     * Worked example: {0}=Admins renders as «La suppression du groupe "Admins" a abouti».
     * GROUP_DELETE_SUCCESS_RECORD instead prints {3} and {2} plus the trailing list.
     */
    public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
    public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
    /**
     * Prints {3} as the group, {4} as the property and {2} as the system, all quoted. Slots 0 and
     * 1 are required but not shown.
     */
    public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
    /**
     * Argument order follows the French sentence: {0} is the property, {1} the group and {2} the
     * new value. MEP_PROPERTY_MODIFIED uses the same order with an endpoint in {1}.
     */
    public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
    public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
    public static final String GROUP_STR = "GROUP_STR";
    /**
     * HMS_CONFIGDIS_RECORD and HMS_CONFIGEN_RECORD print only {2}, so the array needs three
     * elements even though 0 and 1 go unused.
     */
    public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
    public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
    public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
    public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
    /**
     * JOB_CANCELLED_RECORD, JOB_CREATED_RECORD and JOB_DELETED_RECORD take {0} job, {1} time and
     * {2} target. JOB_EXECUTE_RECORD takes only {0} and {1}, where {1} is the target.
     */
    public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
    public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
    public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
    public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
    public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
    public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
    public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
    /**
     * All three MC_PROFILE_* patterns share the layout 0 to 6, with {2} printed twice and two
     * spaces after {3}. Only the opening phrase differs between them.
     */
    public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
    public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
    public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
    /**
     * Takes {0} as the endpoint and {1} as its new access state, both quoted.
     */
    public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
    public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
    public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
    /**
     * MIB_LOAD_SUCCESS and MIB_UNLOAD_SUCCESS use {0} and {2} and skip {1}.
     * COMPILE_IMPORTED_MIB_SUCCESS uses {0} and {1} instead.
     */
    public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
    public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
    public static final String NETWORKDIRECT = "NETWORKDIRECT";
    /**
     * NETWORK_CONFIG_CHANGE_RECORD, NETWORK_CONFIG_RESTART_RECORD, SNMP_CONFIG_CHANGE_RECORD and
     * ASF_CONFIG_CHANGE_RECORD share the four-slot layout with {2} repeated.
     */
    public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
    public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
    /**
     * {1} is followed by the word "millisecondes". Worked example: passing the Integer 60000 under
     * a French locale makes MessageFormat print it with the locale's grouping separator ("60
     * 000"). Passing the String "60000" prints it as given. PINGTIME_ADD_PREF_RECORD behaves the
     * same.
     */
    public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
    /**
     * The French text names the permission {1} before the role {0}, so argument order differs from
     * reading order. PERMISSION_REMOVED_FOR_ROLE follows the same order.
     */
    public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
    public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
    public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
    public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
    public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
    public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
    /**
     * Prints {3} as the session ID in brackets, {2} as the system and {4} as the state. {5} closes
     * the list, so six elements are needed.
     */
    public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
    /**
     * REMOTE_SESSION_ENDED_RECORD and REMOTE_SESSION_STARTED_RECORD print {3} as the system, then
     * list 0 to 2 and {4}.
     */
    public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
    public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
    /**
     * Reads {2} as the server, {0} as the system and {1} as the error code. REQUEST_ACCESS_RECORD
     * uses only {1} as the requester and {0} as the system.
     */
    public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
    public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
    /**
     * REVOKE_ACCESS_FAILED uses {0} and {1}. REVOKE_ACCESS_SUCCESS uses {0} alone.
     */
    public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
    public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
    /**
     * As with the permission keys, {1} is the role and {0} is the user. ROLE_REMOVED_FOR_USER
     * keeps that order.
     */
    public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";
    public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
    public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
    public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
    /**
     * RUN_COMMAND_FAILED_RECORD prints {3} as the command and {4} as the error code, both in
     * brackets, and needs six slots. RUN_COMMAND_SUCCESS_RECORD drops the error code and needs
     * five.
     */
    public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
    public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
    /**
     * SCHEDULE_0 to SCHEDULE_7 are plain frequency labels. SCHEDULE_4 and SCHEDULE_5 both map to
     * "tous les mois".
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
     * Takes one quoted count. SERVER_STATUS_PREF_RECORD likewise takes a single quoted {0}.
     */
    public static final String SERVER_EVENT_LOG_PREF_RECORD = "SERVER_EVENT_LOG_PREF_RECORD";
    /**
     * The four SERVER_*SSL_CONNECTION_* patterns all end with the same {0} to {3} list, so four
     * arguments are needed.
     */
    public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
    public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
    public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
    /**
     * Status labels use the suffixes 3 to 6 only.
     */
    public static final String STATUS_3 = "STATUS_3";
    public static final String STATUS_4 = "STATUS_4";
    public static final String STATUS_5 = "STATUS_5";
    public static final String STATUS_6 = "STATUS_6";
    public static final String SYSTEM_STR = "SYSTEM_STR";
    public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
    /**
     * Prints {4} as the task name, {3} as the task ID and {5} as the subtask ID.
     * TASK_DEACTIVATION_RECORD adds {6} as active seconds, and TASK_SCHEDULED_RECORD uses {6} and
     * {7} instead.
     */
    public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
    public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
    public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
    public static final String USER_ADMIN = "USER_ADMIN";
    /**
     * Prints {3} as the user, then lists {0}, {1}, {2} and {4}.
     */
    public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
    /**
     * The USER_CREATE_* and USER_DELETE_* patterns follow the group record layouts: failures use
     * slots 0 to 5 with {4} as the error code, and successes use 0 to 4.
     */
    public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
    public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
    public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
    public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
    /**
     * USER_LOCK_COMMAND and USER_UNLOCK_COMMAND take one quoted user name.
     */
    public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
    /**
     * Uses {0}, {1} and {3} and skips {2}. Worked example: {0}=jdupont, {1}=console, {3}=120
     * yields «Utilisateur "jdupont" déconnecté de "console" après avoir été connecté pendant "120"
     * secondes».
     */
    public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
    /**
     * USER_LOGON_FAILED_RECORD and USER_LOGON_SUCCESS_RECORD take {0} as the user and {1} as the
     * target.
     */
    public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
    public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
    /**
     * Mirrors GROUP_MODIFY_RECORD: {3} is the user, {4} the property and {2} the system.
     */
    public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
    public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";
    /**
     * These two keys are mixed-case, and ResourceBundle lookup is case-sensitive, so callers must
     * use the exact spelling. The server title text ends with three periods.
     */
    public static final String auditAdminServerTitle = "auditAdminServerTitle";
    public static final String auditAdminTitle = "auditAdminTitle";
    /**
     * In the certificate patterns, {0} is the alias and {1} is the store.
     * CERT_STORE_PASSWORD_CHANGED_RECORD prints only {1}, yet its array still needs two elements.
     */
    public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
    public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
    public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
    public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
    public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
    /**
     * The quoted store name here is followed by two spaces inside the closing quote, so the
     * rendered text keeps them.
     */
    public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
    /**
     * CERT_POLICY_IMPLICIT_RECORD and CERT_POLICY_EXPLICIT_RECORD name the policy value in fixed
     * text and take only {0}.
     */
    public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
    public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
    /**
     * The two WIN_SEC_POLICY_* patterns take {0} as the new value and {1} as who set it.
     */
    public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
    public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
    public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
    /**
     * The *_POL_GET patterns and the PASS_RUL_* patterns each take one quoted {0}.
     * TRUST_STORE_POL_SET adds {1} as the new value.
     */
    public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
    public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
    public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
    public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
    public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
    public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
    public static final String PASS_RUL_GET = "PASS_RUL_GET";
    public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
    /**
     * AUDIT_REC_DELETED and EVENT_REC_DELETED take {0} as the record and {1} as who deleted it.
     */
    public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";
    public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
    public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
    public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";
    /**
     * CRL_IMPORT_RECORD and CRL_DELETE_RECORD have no placeholders and use a single apostrophe,
     * like the other plain labels.
     */
    public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
    public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";
    /**
     * Fixed text with no placeholders.
     */
    public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
    /**
     * Takes four arguments, with {3} as the regular expression. MessageFormat inserts argument
     * values without parsing them again, so braces or quotes inside a pattern value appear as
     * given.
     */
    public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
    /**
     * In every SVS_* pattern, {0} is the user. The two pool membership patterns add {1} as
     * subsystems and {2} as the pool.
     */
    public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
    public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
    public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
    public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
    public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
    /**
     * The one SVS_* pattern without a user, taking only {0}.
     */
    public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
    /**
     * Needs five slots: {1} and {2} are the source volumes and subsystem, and {3} and {4} are the
     * target volumes and subsystem.
     */
    public static final String SVS_COPY_VMD = "SVS_COPY_VMD";
    /**
     * SVS_CREATE_VMD and SVS_DELETE_VMD take {1} volumes, {2} pool and {3} subsystem. The FILE
     * variants take {1} files and {2} file system only.
     */
    public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";
    public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";
    /**
     * SVS_ATTACH_VMD and SVS_DETACH_VMD take {1} volumes, {2} subsystem and {3} hosts.
     */
    public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";
    public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";
    public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";
    public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";
    /**
     * The deploy and undeploy patterns, VMD and FILE alike, all need five slots: {3} is the
     * virtual server and {4} the hosts.
     */
    public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";
    public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";
    public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";
    public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";
    /**
     * Takes {0} as the user and {1} as the file. The text ends with a space after the closing
     * quote.
     */
    public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";

    /**
     * ListResourceBundle calls this method when a bundle instance first needs a key and builds its
     * map from the returned pairs. It throws NullPointerException if any key or value is null.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself rather than a copy.
        return CONTENTS;
    }

    /**
     * Each row is a {key, value} pair, and row order does not affect lookup. Compile-time constant
     * keys let this initializer run even though it appears after getContents. Values use \" for
     * literal double quotes and '' where MessageFormat should print one apostrophe.
     */
    private static final Object[][] CONTENTS = {
{ASF_CONFIG_CHANGE_RECORD, "Configuration ASF modifiée, la configuration ASF sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"},
{ASSETIDDIRECT, "ID ressource"},
{ASSET_CONFIG_CHANGE_RECORD, "Configuration de l''ID ressource modifiée, la configuration de l''ID ressource sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"},
{AUDITING_DEFAULT_RESTORED, "Paramétrage d'audit restauré à la valeur par défaut"},
{AUDITING_DISABLED, "Audit désactivé pour une ou plusieurs catégories \"{0}\""},
{AUDITING_ENABLED, "Audit activé pour une ou plusieurs catégories \"{0}\""},
{AUDIT_CURRENT_RECORD, "Audit de sécurité ; audit actuel de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"},
{AUDIT_LOGS_DELETED, "Journaux d''audit supprimés pour une ou plusieurs catégories \"{0}\""},
{AUDIT_PREVIOUS_RECORD, "Modification de l''audit de sécurité ; audit précédent de [{3}] sur {4} fichier(s) {5}, chacun d''une taille de {6} Mo, {0}, {1}, {2}, {7}"},
{AUTO_ADD_PREF_RECORD, "L''inventaire de base sera collecté pour les ressources \"{0}\" en contact avec le serveur"},
{AUTO_RENAME_AFTER_DISCOVERY, "Le modèle de renommage automatique du profil \"{0}\" est \"{1}\" à renommer automatiquement après la reconnaissance."},
{AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "Ressource \"{0}\" renommée automatiquement en \"{1}\" en fonction du modèle \"{2}\""},
{AUTO_RENAME_RESOURCE_MANUALLY, "Ressource \"{0}\" renommée automatiquement en \"{1}\" en fonction du modèle \"{2}\""},
{CAT_SECURITY, "Sécurité"},
{CAT_SYSTEM_CONFIGURATION, "Configuration système"},
{CAT_SYSTEM_TRIGGERS, "Déclencheurs de système"},
{CAT_TASK, "Tâche"},
{CHANGING_AUDITING_SETTINGS, "Modification des paramètres d'audit"},
{CIM, "CIM"},
{CIMASFDIRECT, "Configurer ASF (Alert Standard Format)"},
{CIMSNMPDIRECT, "Configurer l'agent SNMP"},
{CIM_CREATE_INSTANCE_RECORD, "La méthode CreateInstance a été appelée ; la méthode CreateInstance a été appelée sur la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
{CIM_DELETE_INSTANCE_RECORD, "La méthode DeleteInstance a été appelée ; la méthode DeleteInstance a été appelée pour la classe {3} avec l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
{CIM_INVOKE_METHOD_RECORD, "La méthode InvokeMethod a été appelée, la méthode {3} a été appelée sur l''instance {4} de la classe {5}, {0}, {1}, {2}, {6}"},
{CIM_MODIFY_INSTANCE_RECORD, "La méthode ModifyInstance a été appelée, la méthode ModifyInstance a été appelée sur la classe {3} pour l''identificateur d''instance {4}, {0}, {1}, {2}, {5}"},
{CIM_SET_PROPERTY_RECORD, "La méthode SetProperty a été appelée ; la méthode setProperty a été appelée sur l''instance {3} de la classe {4}. La propriété {5} a la valeur {6}, {0}, {1}, {2}, {7}"},
{CLI, "Interface de ligne de commande"},
{CLI_COMMAND_FAILED_RECORD, "Echec de la commande CLI \"{3}\" avec le code d''erreur \"{4}\""},
{CLI_COMMAND_NOT_EXECUTED_RECORD, "La commande CLI \"{3}\" a échoué et ne s''est pas exécutée"},
{CLI_COMMAND_SUCCESS_RECORD, "La commande CLI \"{3}\" a abouti"},
{COMPILE_IMPORTED_MIB_FAILED, "Echec de l''importation de la nouvelle base d''informations de gestion \"{0}\" du système \"{1}\" en raison du code d''erreur \"{4}\""},
{COMPILE_IMPORTED_MIB_SUCCESS, "Nouvelle base d''informations de gestion \"{0}\" importée à partir du système \"{1}\""},
{CONFIGURATION, "Modifications de configuration"},
{CREDENTIAL_CREATED_RECORD, "Données d''identification créées pour l''ID d''identité \"{0}\" "},
{CREDENTIAL_DELETED_RECORD, "Données d''identification retirées pour l''ID d''identité \"{0}\""},
{CREDENTIAL_MODIFIED_RECORD, "Données d''identification modifiées pour l''ID d''identité \"{0}\""},
{DIRECTORY_CREATE_RECORD, "Répertoire créé, le répertoire {3} a été créé sur ce système, {0}, {1}, {2}, {4}"},
{DIRECTORY_DELETE_RECORD, "Répertoire supprimé, le répertoire {3} a été supprimé de ce système, {0}, {1}, {2}, {4}"},
{DYNAMIC_GROUP_CREATED, "Nouveau groupe dynamique \"{0}\" créé avec succès avec l''ID de groupe \"{1}\""},
{EDIT_RENAME_TEMPLATE, "Modèle de renommage automatique changé en la valeur \"{0}\" pour le profil \"{1}\""},
{ENCRYPTION_DISABLED_RECORD, "Chiffrement désactivé pour le serveur {4}  \"{1}\""},
{ENCRYPTION_ENABLED_RECORD, "Chiffrement activé pour le serveur {4}  \"{1}\""},
{EVENTLOGS_NUMBER_MODIFIED, "Préférences du journal des événements modifiées pour extraire le maximum d''entrées \"{0}\""},
{EVENTLOGS_TIME_MODIFIED, "Préférences du journal des événements modifiées pour extraire des entrées des derniers \"{0}\"  \"{1}\""},
{EXTENSIONS, "Extensions"},
{FILE_DELETE_RECORD, "Fichier supprimé, le fichier {3} a été supprimé de ce système, {0}, {1}, {2}, {4}"},
{FILE_READ, "Lecture du fichier"},
{FILE_RENAME_RECORD, "Fichier ou répertoire renommé ; le fichier ou le répertoire {3} a été renommé en {4}, {0}, {1}, {2}, {5}"},
{FILE_TRANSFER_FROM_RECORD, "Fichier transféré ; le fichier {3} a été transféré du système {4} sur ce système, {0}, {1}, {2}, {5}"},
{FILE_TRANSFER_TO_RECORD, "Fichier transféré ; le fichier {3} a été transféré vers le système {4} à partir de ce système, {0}, {1}, {2}, {5}"},
{FILE_WRITE, "Ecriture dans le fichier"},
{GLOBAL_AUDITING_MODIFIED, "Audit global paramétré sur \"{0}\""},
{GROUPS_EXPORTED, "Liste de groupes exportée de \"{1}\" vers le fichier \"{2}\" sur \"{3}\""},
{GROUPS_IMPORTED, "Liste de groupes importée du fichier \"{1}\" sur \"{2}\" vers \"{3}\""},
{GROUP_ADD_USER_RECORD, "Utilisateur ajouté au groupe ; utilisateur {3} ajouté au groupe {4} sur le système {2}, {0}, {1}, {2}, {5}"},
{GROUP_CREATE_FAILED_RECORD, "Echec de la création du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu être créé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
{GROUP_CREATE_SUCCESS_RECORD, "Groupe d''utilisateurs créé ; groupe d''utilisateurs {3} créé sur le système {2}, {0}, {1}, {2}, {4}"},
{GROUP_DELETE_FAILED, "Echec de la suppression du groupe \"{0}\" en raison d''une erreur \"{3}\""},
{GROUP_DELETE_FAILED_RECORD, "Echec de la suppression du groupe d''utilisateurs ; le groupe d''utilisateurs {3} n''a pas pu être supprimé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
{GROUP_DELETE_SUCCESS, "La suppression du groupe \"{0}\" a abouti"},
{GROUP_DELETE_SUCCESS_RECORD, "Groupe d''utilisateurs supprimé ; groupe d''utilisateurs {3} supprimé du système {2}, {0}, {1}, {2}, {4}"},
{GROUP_MODIFY_RECORD, "Groupe d''utilisateurs \"{3}\", propriété \"{4}\", modifié sur le système \"{2}\""},
{GROUP_PROP_MODIFIED, "Propriété \"{0}\" pour le groupe \"{1}\" modifiée en \"{2}\""},
{GROUP_REMOVE_USER_RECORD, "Utilisateur supprimé du groupe ; utilisateur {3} supprimé du groupe {4} sur le système {2}, {0}, {1}, {2}, {5}"},
{GROUP_STR, "Groupe"},
{HMS_CONFIGDIS_RECORD, "Gestion de plusieurs serveurs {2} désactivée"},
{HMS_CONFIGEN_RECORD, "Gestion de plusieurs serveurs {2} activée"},
{IBM_DIRECTOR_AUDITING, "Audit IBM Systems Director"},
{INITIALIZING_AUDITING, "Initialisation de l'audit"},
{JOB_CANCELLED_RECORD, "Un travail \"{0}\" devant s''exécuter à \"{1}\" sur \"{2}\" a été annulé"},
{JOB_CREATED_RECORD, "Travail \"{0}\" planifié pour une exécution à \"{1}\" sur \"{2}\""},
{JOB_DELETED_RECORD, "Un travail \"{0}\" devant s''exécuter à \"{1}\" sur \"{2}\" a été supprimé"},
{JOB_EXECUTE_RECORD, "Un travail \"{0}\" est en cours d''exécution sur \"{1}\""},
{MAPPING_CREATED_RECORD, "Mappage créé pour l''ID de mappage \"{0}\""},
{MAPPING_DELETED_RECORD, "Mappage supprimé pour l''ID de mappage \"{0}\""},
{MAPPING_MODIFIED_RECORD, "Mappage modifié pour l''ID de mappage \"{0}\""},
{MC_PROFILE_ADDED_RECORD, "Profil de configuration en masse ajouté ; les profils {4} suivants ont été appliqués à {3}  {2} : {5}, {0}, {1}, {2}, {6}"},
{MC_PROFILE_CHANGED_RECORD, "Profil de configuration en masse modifié ; les profils {4} suivants ont été appliqués à {3}  {2} : {5}, {0}, {1}, {2}, {6}"},
{MC_PROFILE_REMOVED_RECORD, "Profil de configuration en masse retiré ; les profils {4} suivants ont été appliqués à {3}  {2} : {5}, {0}, {1}, {2}, {6}"},
{MEP_ACCESS_STATE_CHANGED, "Etat d''accès du noeud final \"{0}\" modifié en \"{1}\""},
{MEP_DELETE_RECORD, "Suppression demandée pour le noeud final \"{0}\""},
{MEP_PROPERTY_MODIFIED, "Propriété \"{0}\" pour le noeud final \"{1}\" modifiée en \"{2}\""},
{MIB_LOAD_SUCCESS, "Nouvelle base d''informations de gestion \"{0}\" chargée sur le système \"{2}\""},
{MIB_UNLOAD_SUCCESS, "Base d''informations de gestion \"{0}\" déchargée du système \"{2}\""},
{NETWORKDIRECT, "Configuration du réseau"},
{NETWORK_CONFIG_CHANGE_RECORD, "Configuration réseau modifiée, la configuration réseau sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"},
{NETWORK_CONFIG_RESTART_RECORD, "Réseau redémarré, utilisation en réseau redémarrée sur le système {2} en raison d''une modification de la configuration, {0}, {1}, {2}, {3}"},
{OPSTATUS_TIME_PREF_RECORD, "Intervalle de propriétés vitales de requête pour le type de ressource \"{0}\" paramétré sur \"{1}\" millisecondes"},
{PERMISSION_ADDED_TO_ROLE, "Droits \"{1}\" ajoutés au rôle \"{0}\""},
{PERMISSION_REMOVED_FOR_ROLE, "Droits \"{1}\" retirés du rôle \"{0}\""},
{PINGTIME_ADD_PREF_RECORD, "Fréquence d''intervalle ping pour le type de ressource \"{0}\" paramétrée sur \"{1}\" millisecondes"},
{PROCESS_MANAGEMENT, "Gestion des processus"},
{REMOTE_ACCESS, "Accès à distance"},
{REMOTE_COMMAND, "Exécution de commande à distance"},
{REMOTE_CONTROL_SESSION_RECORD, "Session de contrôle à distance ; La session de contrôle à distance dont l''ID est [{3}] avec le système {2} est maintenant à l''état {4}, {0}, {1}, {2}, {5}"},
{REMOTE_SESSION_ENDED_RECORD, "Session à distance arrêtée, session à distance arrêtée sur le système {3}, {0}, {1}, {2}, {4}"},
{REMOTE_SESSION_STARTED_RECORD, "Session à distance démarrée, session à distance démarrée sur le système {3}, {0}, {1}, {2}, {4}"},
{REQUEST_ACCESS_FAILED_RECORD, "Echec de la demande d''accès par le serveur {2} au système \"{0}\" en raison du code d''erreur \"{1}\""},
{REQUEST_ACCESS_RECORD, "Accès requis par {1} au système \"{0}\""},
{REVOKE_ACCESS_FAILED, "Echec de la révocation de l''accès au système \"{0}\" en raison du code d''erreur \"{1}\""},
{REVOKE_ACCESS_SUCCESS, "La révocation de l''accès au noeud final \"{0}\" a abouti"},
{ROLE_ADDED_TO_USER, "Rôle \"{1}\" ajouté à l''utilisateur \"{0}\""},
{ROLE_CREATED_RECORD, "Rôle \"{0}\" créé"},
{ROLE_REMOVED_FOR_USER, "Rôle \"{1}\" retiré de l''utilisateur \"{0}\""},
{ROLE_REMOVED_RECORD, "Rôle \"{0}\" retiré"},
{RUN_COMMAND_FAILED_RECORD, "Echec de la commande à distance ; la commande à distance [{3}] a échoué sur le système {2} avec le code d''erreur [{4}], {0}, {1}, {2}, {5}"},
{RUN_COMMAND_SUCCESS_RECORD, "Commande à distance exécutée ; la commande à distance [{3}] a abouti sur le système {2}, {0}, {1}, {2}, {4}"},
{SCHEDULE_0, "une fois"},
{SCHEDULE_1, "toutes les heures"},
{SCHEDULE_2, "tous les jours"},
{SCHEDULE_3, "toutes les semaines"},
{SCHEDULE_4, "tous les mois"},
{SCHEDULE_5, "tous les mois"},
{SCHEDULE_6, "tous les ans"},
{SCHEDULE_7, "à des dates spécifiques"},
{SECURITY, "Sécurité"},
{SERVER_EVENT_LOG_PREF_RECORD, "Nombre maximal d''événements stockés sur le serveur de gestion paramétré sur \"{0}\""},
{SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "Connexion TCP désactivée ; les paramètres du serveur ont été modifiés pour refuser les connexions de la console TCP non sécurisées, {0}, {1}, {2}, {3}"},
{SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "Connexion TCP activée ; les paramètres du serveur ont été modifiés pour permettre les connexions de la console TCP non sécurisées, {0}, {1}, {2}, {3}"},
{SERVER_SSL_CONNECTION_DISABLED_RECORD, "Connexion SSL désactivée ; les paramètres du serveur ont été modifiés pour refuser les connexions de la console SSL sécurisées, {0}, {1}, {2}, {3}"},
{SERVER_SSL_CONNECTION_ENABLED_RECORD, "Connexion SSL activée, les paramètres du serveur ont été modifiés pour permettre les connexions sécurisées de la console SSL, {0}, {1}, {2}, {3}"},
{SERVER_STATUS_PREF_RECORD, "Intervalle de mise à jour de l''état du système et du nombre de membres de groupe paramétré sur \"{0}\""},
{SNMP_CONFIG_CHANGE_RECORD, "Configuration SNMP modifiée, la configuration SNMP sur le système {2} a été modifiée, {0}, {1}, {2}, {3}"},
{STATIC_GROUP_CREATED, "Nouveau groupe statique \"{0}\" créé avec succès avec l''ID de groupe \"{1}\""},
{STATUS_3, "Actif"},
{STATUS_4, "Contrôleur"},
{STATUS_5, "Interrompu"},
{STATUS_6, "Supprimé"},
{SYSTEM_STR, "Système"},
{TASK_ACTIVATE_DEACTIVATE, "Activation/Désactivation des tâches"},
{TASK_ACTIVATION_RECORD, "Tâche \"{4}\" activée. L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\""},
{TASK_DEACTIVATION_RECORD, "Tâche \"{4}\" désactivée après avoir été active pendant \"{6}\" secondes. L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\"."},
{TASK_SCHEDULED_RECORD, "La tâche \"{4}\" est planifiée pour exécuter \"{6}\" sur \"{7}\". L''ID de la tâche est \"{3}\" et l''ID de la sous-tâche est \"{5}\"."},
{USER_ADMIN, "Création/Suppression/Modification d'utilisateurs"},
{USER_ADMINISTRATION_CHANGED_RECORD, "Gestion des utilisateurs modifiée ; les paramètres de gestion des utilisateurs pour l''utilisateur {3} sur ce serveur de gestion ont été modifiés, {0}, {1}, {2}, {4}"},
{USER_CREATE_FAILED_RECORD, "Echec de la création de l''utilisateur ; l''utilisateur {3} n''a pas pu être créé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
{USER_CREATE_SUCCESS_RECORD, "Utilisateur créé ; utilisateur {3} créé sur le système {2}, {0}, {1}, {2}, {4}"},
{USER_DELETE_FAILED_RECORD, "Echec de la suppression de l''utilisateur, l''utilisateur{3} n''a pas pu être supprimé sur le système {2} en raison du code d''erreur {4}, {0}, {1}, {2}, {5}"},
{USER_DELETE_SUCCESS_RECORD, "Utilisateur supprimé, utilisateur {3} supprimé sur le système {2}, {0}, {1}, {2}, {4}"},
{USER_LOCK_COMMAND, "Utilisateur verrouillé \"{0}\""},
{USER_LOGOFF_RECORD, "Utilisateur \"{0}\" déconnecté de \"{1}\" après avoir été connecté pendant \"{3}\" secondes"},
{USER_LOGON_FAILED_RECORD, "La connexion de l''utilisateur \"{0}\" à \"{1}\" a échoué"},
{USER_LOGON_SUCCESS_RECORD, "Utilisateur \"{0}\" connecté à \"{1}\""},
{USER_MODIFY_RECORD, "Utilisateur \"{3}\", propriété \"{4}\", modifié sur le système \"{2}\""},
{USER_UNLOCK_COMMAND, "Utilisateur déverrouillé \"{0}\""},
{auditAdminServerTitle, "Audit de l'administration..."},
{auditAdminTitle, "Audit de l'administration"},
{CERT_IMPORT_RECORD, "Certificat avec l''alias \"{0}\" importé dans le magasin \"{1}\""},
{CERT_EXPORT_RECORD, "Certificat avec l''alias \"{0}\" exporté de l''espace de stockage \"{1}\""},
{CERT_REVOKED_RECORD, "Le certificat ayant l''alias \"{0}\" dans \"{1}\" a été révoqué"},
{CERT_DELETED_RECORD, "Le certificat ayant l''alias \"{0}\" a été retiré de l''espace de stockage \"{1}\""},
{CERT_STORE_PASSWORD_CHANGED_RECORD, "Le mot de passe de l''espace de stockage \"{1}\" a été modifié"},
{CERT_UNREVOKED_RECORD, "La révocation du certificat ayant l''alias \"{0}\" dans \"{1}  \" a été annulée"},
{CERT_POLICY_IMPLICIT_RECORD, "La règle sécurisée du certificat a été définie sur IMPLICIT par \"{0}\""},
{CERT_POLICY_EXPLICIT_RECORD, "La règle sécurisée du certificat a été définie sur EXPLICIT par \"{0}\""},
{WIN_SEC_POLICY_DCOM_RECORD, "La règle du protocole Windows DCOM a été mise à jour à la valeur \"{0}\" par \"{1}\""},
{WIN_SEC_POLICY_IPC_RECORD, "La règle du protocole Windows IPC a été mise à jour à la valeur \"{0}\" par \"{1}\""},
{CERT_POLICY_WARNINGDAYS_RECORD, "Les jours d''avertissement de certificat ont la valeur \"{0}\""},
{TRUST_MGMT_POL_GET_RECORD, "La règle sécurisée du certificat a été extraite par \"{0}\""},
{TRUST_STORE_POL_GET, "La règle du fichier de clés certifiées a été extraite par \"{0}\""},
{TRUST_STORE_POL_SET, "La règle du fichier de clés certifiées a été définie par \"{0}\" sur \"{1}\""},
{KEY_STORE_POL_GET, "La règle du fichier de clés a été extraite par \"{0}\""},
{PASS_RUL_POLICY_DISABLED_RECORD, "La règle sur les mots de passe a été désactivée par \"{0}\""},
{PASS_RUL_POLICY_ENABLED_RECORD, "La règle sur les mots de passe a été activée par \"{0}\""},
{PASS_RUL_GET, "La règle sur les mots de passe a été extraite par \"{0}\""},
{PASS_RUL_MOD, "La règle sur les mots de passe a été modifiée par \"{0}\""},
{AUDIT_REC_DELETED, "L''enregistrement d''audit \"{0}\" a été supprimé par \"{1}\""},
{EVENT_REC_DELETED, "L''enregistrement non-audit \"{0}\" a été supprimé par \"{1}\""},
{NO_PERM_CLI_COMMAND, "Echec de la commande CLI \"{3}\" avec le code d''erreur \"{4}\""},
{PASS_MOD_COMMAND, "Le mot de passe a été modifié pour \"{0}\""},
{CRL_IMPORT_RECORD, "L'importation de la liste de révocation de certificat a abouti."},
{CRL_DELETE_RECORD, "La suppression de la liste de révocation de certificat a abouti."},
{SYSLOG_CERT_REVOKED, "Le certificat du serveur syslog a été révoqué par la liste de révocation de certificat importée. Reconfigurez le serveur syslog avec des certificats valides."},
{REQUEST_REJECTED, "La demande \"{0}\" émise par l''utilisateur \"{1}\" à partir de \"{2}\" a été rejetée. Une entrée potentiellement malveillante a été détectée par l''expression régulière \"{3}\""},
{SVS_CREATE_STORAGE_SYSTEM_POOL, "L''utilisateur {0} a créé le pool système de stockage {1}."},
{SVS_DELETE_STORAGE_SYSTEM_POOL, "L''utilisateur {0} a supprimé le pool système de stockage {1}."},
{SVS_EDIT_STORAGE_SYSTEM_POOL, "L''utilisateur {0} a édité le pool système de stockage {1}."},
{SVS_ADD_STORAGE_TO_SYSTEM_POOL, "L''utilisateur {0} a ajouté les sous-systèmes de stockage {1} au pool système de stockage {2}."},
{SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "L''utilisateur {0} a supprimé les sous-systèmes de stockage {1} du pool système de stockage {2}."},
{SVS_CREATE_CLUSTER_FOR_HOST, "Le cluster est créé pour SVC {0}."},
{SVS_COPY_VMD, "L''utilisateur {0} a copié le(s) volume(s) de stockage {1} du sous-système de stockage {2} vers le(s) volume(s) de stockage {3} du sous-système de stockage {4}."},
{SVS_CREATE_VMD, "L''utilisateur {0} a créé le(s) volume(s) de stockage {1} sur le pool de stockage {2} hébergé sur le sous-système de stockage {3}."},
{SVS_CREATE_FILE, "L''utilisateur {0} a créé le(s) fichier(s) {1} sur le système de fichiers {2}."},
{SVS_ATTACH_VMD, "L''utilisateur {0} a mappé le(s) volume(s) de stockage {1} du sous-système de stockage {2} vers le ou les hôte(s) {3}."},
{SVS_DELETE_VMD, "L''utilisateur {0} a supprimé le(s) volume(s) de stockage {1} sur le pool de stockage {2} hébergé sur le sous-système de stockage {3}."},
{SVS_DELETE_FILE, "L''utilisateur {0} a supprimé le(s) fichier(s) {1} hébergé(s) sur le système de fichiers {2}."},
{SVS_DETACH_VMD, "L''utilisateur {0} a supprimé le mappage du ou des volume(s) de stockage {1} entre le sous-système de stockage {2} et le(s) hôte(s) {3}."},
{SVS_DEPLOY_VMD, "L''utilisateur {0} a déployé le(s) volume(s) de stockage {1} du sous-système de stockage {2} vers le serveur virtuel {3} à l''aide du ou des hôte(s) {4}."},
{SVS_DEPLOY_FILE, "L''utilisateur {0} a déployé le(s) fichier(s) {1} du système de fichiers {2} vers le serveur virtuel {3} à l''aide du ou des hôte(s) {4}."},
{SVS_UNDEPLOY_VMD, "L''utilisateur {0} a annulé le déploiement du ou des volume(s) de stockage {1} du sous-système de stockage {2} à partir du serveur virtuel {3} à l''aide du ou des hôte(s) {4}."},
{SVS_UNDEPLOY_FILE, "L''utilisateur {0} a annulé le déploiement du ou de(s) fichier(s) {1} du système de fichiers {2} à partir du serveur virtuel {3} à l''aide du ou des hôte(s) {4}."},
{FILE_TRANSFER_FAIL, "Le transfert de fichier effectué par l''utilisateur \"{0}\" a échoué en raison d''une reprise en ligne du serveur. Veuillez tenter à nouveau de télécharger le fichier \"{1}\" "}};
}
