/*
 * Supplies the English audit message texts for Java's resource bundle lookup. Each public key
 * constant holds a string equal to its own field name. CONTENTS pairs each of those keys with a
 * label or a pattern that has numbered placeholders such as {0} or {3}. ListResourceBundle calls
 * getContents to build its key-to-value map, and callers then fetch a text with getString or
 * getObject, passing one of these constants. Many patterns do not number their slots from zero or
 * use them in order, so each caller must put its values in the slots that pattern reads.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass with the implicit public no-argument constructor, this class
 * can be loaded by ResourceBundle.getBundle using the name in CLASS_NAME. For a locale such as
 * French, getBundle first looks for a class with a suffix like _fr on the same name. It then falls
 * back to this class for any key that the locale class lacks.
 */
public class AuditConfigResources extends ListResourceBundle {
	/**
	 * This constant is not a key in CONTENTS, so a lookup through this bundle with it throws
	 * MissingResourceException. It is only a public string constant.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) (C) Copyright IBM Corp. (2014). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Equals this class's package plus its simple name, which is the form getBundle accepts as a
     * base name. Nothing ties the string to the class, so a move or rename needs a matching edit
     * here.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources";

    /**
     * The value of each key equals its field name, so a key seen in output maps straight back to
     * its constant. This pattern puts slot {2} both in the sentence and in the trailing list. For
     * example, values a, b, sys, d give "...configuration on system sys has been changed, a, b,
     * sys, d".
     */
    public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
    public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
    public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
    /**
     * Its text has no placeholders, so the returned string can be shown without any formatting.
     */
    public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
    /**
     * Slot {0} sits inside literal double quotes in the text, so the category list is shown
     * quoted, as in "Auditing disabled for one or more categories "Task"".
     */
    public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
    public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
    /**
     * This pattern reads eight slots: {3} to {6} in the sentence and {0}, {1}, {2}, {7} in the
     * trailing list. For example, slot 4 set to 3 and slot 6 set to 10 produce "to 3 file(s) ...
     * each with size 10 MB".
     */
    public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
    public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
    /**
     * Uses the same eight-slot layout as AUDIT_CURRENT_RECORD, so one argument array fits both
     * patterns.
     */
    public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
    public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
    /**
     * Slot {0} is the profile and slot {1} is the template. EDIT_RENAME_TEMPLATE reverses this
     * order, with the template in {0} and the profile in {1}.
     */
    public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
    /**
     * Its slots are the old name {0}, the new name {1} and the template {2}, the same as
     * AUTO_RENAME_RESOURCE_MANUALLY. The two patterns differ only in the word between the names.
     */
    public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
    public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
    /**
     * The CAT_ keys hold plain category labels with no placeholders. CAT_SECURITY and SECURITY
     * both map to "Security" but are separate keys, so editing one text leaves the other
     * unchanged.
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
     * Class name goes in {3}, the instance identifier in {4}, and {0}, {1}, {2}, {5} form the
     * trailing list. CIM_DELETE_INSTANCE_RECORD and CIM_MODIFY_INSTANCE_RECORD use the same
     * six-slot layout.
     */
    public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
    public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
    /**
     * This pattern reads seven slots. The method is in {3}, the instance in {4}, the class in {5},
     * and {6} comes last in the trailing list after {0}, {1}, {2}.
     */
    public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
    public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
    /**
     * This pattern reads eight slots. The instance is in {3}, the class in {4}, the property in
     * {5}, the new value in {6}, and {7} closes the trailing list.
     */
    public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
    public static final String CLI = "CLI";
    /**
     * This pattern reads only slots {3} and {4}, so the caller must still pass at least five
     * values. With java.text.MessageFormat, an argument array too short for a slot leaves that
     * slot's text "{3}" unreplaced in the output.
     */
    public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
    /**
     * Only slot {3}, the command, is read here. Slots {0} to {2} may hold anything.
     */
    public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
    public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";
    /**
     * This pattern reads {0}, {1} and {4}, with the error code in slot 4 and slots 2 and 3 unread.
     * COMPILE_IMPORTED_MIB_SUCCESS reads only {0} and {1}, so the same array fits both.
     */
    public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
    public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
    public static final String CONFIGURATION = "CONFIGURATION";
    public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
    public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
    public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
    /**
     * The directory is in {3} and the trailing list is {0}, {1}, {2}, {4}. FILE_DELETE_RECORD uses
     * the same layout for a file.
     */
    public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
    public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
    public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
    public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
    /**
     * This pattern reads {4} and then {1}, and ENCRYPTION_ENABLED_RECORD does the same. Slot 4
     * fills the word before "Server" and slot 1 the quoted name.
     */
    public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";
    public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
    public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
    /**
     * The amount is in {0} and the unit in {1}, each quoted and separated by two literal spaces
     * that appear in the output.
     */
    public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
    public static final String EXTENSIONS = "EXTENSIONS";
    public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
    public static final String FILE_READ = "FILE_READ";
    /**
     * The old name is in {3}, the new name in {4}, and {5} closes the trailing list after {0},
     * {1}, {2}.
     */
    public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
    /**
     * The file is in {3} and the other system in {4}, read as the source. FILE_TRANSFER_TO_RECORD
     * uses the same slots with {4} read as the destination, so picking the key decides the
     * direction.
     */
    public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
    public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
    public static final String FILE_WRITE = "FILE_WRITE";
    public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
    /**
     * This pattern reads {1}, {2} and {3} and never slot 0. GROUPS_IMPORTED also reads {1} to {3},
     * with the file in {1} instead of {2}.
     */
    public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
    public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
    /**
     * The user is in {3}, the group in {4} and the system in {2}, with {5} closing the list.
     * GROUP_REMOVE_USER_RECORD uses the same layout.
     */
    public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
    public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
    public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
    /**
     * Its layout differs from GROUP_DELETE_FAILED_RECORD. Here the group is in {0} and the error
     * in {3}, while the _RECORD form reads the group from {3}, the error from {4}, and also {0},
     * {1}, {2}, {5}. An argument array built for one form fills the other incorrectly.
     */
    public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
    public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
    public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
    public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
    /**
     * The group is in {3}, the property in {4} and the system in {2}, the same layout as
     * USER_MODIFY_RECORD.
     */
    public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
    /**
     * The property is in {0}, the group in {1} and the new value in {2}. MEP_PROPERTY_MODIFIED
     * uses the same order for an endpoint.
     */
    public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
    public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
    public static final String GROUP_STR = "GROUP_STR";
    /**
     * Slot {2} fills the word before "Servers", and HMS_CONFIGEN_RECORD reads the same slot. Slots
     * 0 and 1 are unread.
     */
    public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
    public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
    public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
    public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
    /**
     * The job is in {0}, the time in {1} and the target in {2}. JOB_CREATED_RECORD and
     * JOB_DELETED_RECORD share this order, while JOB_EXECUTE_RECORD puts the target in {1}.
     */
    public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
    public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
    public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
    public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
    public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
    public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
    public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
    /**
     * This pattern reads {3}, {2}, {4}, {5} in the sentence and {0}, {1}, {2}, {6} at the end,
     * seven slots in all. The CHANGED and REMOVED keys use the same slots.
     */
    public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
    public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
    public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
    public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
    public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
    public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
    public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
    public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
    public static final String NETWORKDIRECT = "NETWORKDIRECT";
    public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
    public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
    /**
     * Slot {1} is shown as milliseconds. If a Number is formatted through MessageFormat, it gets
     * locale grouping, so 300000 appears as "300,000" in a US locale.
     */
    public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
    /**
     * The permission is in {1} and the role in {0}, the reverse of their order in the sentence.
     * PERMISSION_REMOVED_FOR_ROLE uses the same slots.
     */
    public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
    public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
    /**
     * Uses the same slots as OPSTATUS_TIME_PREF_RECORD: the resource type in {0} and milliseconds
     * in {1}.
     */
    public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
    public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
    public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
    public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
    /**
     * The session id is in {3}, the system in {2} and the state in {4}, with {5} closing the list.
     */
    public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
    /**
     * The system is in {3} here, not {2}, and {4} closes the list. REMOTE_SESSION_STARTED_RECORD
     * has the same layout.
     */
    public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
    public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
    /**
     * This pattern reads {2}, then {0}, then {1}. REQUEST_ACCESS_RECORD instead puts the requester
     * in {1} and the system in {0}.
     */
    public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
    public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
    public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
    public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
    /**
     * The role is in {1} and the user in {0}. ROLE_REMOVED_FOR_USER uses the same order.
     */
    public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";
    public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
    public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
    public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
    /**
     * The command is in {3}, the system in {2} and the error code in {4}, with {5} closing the
     * list. The success form has no error code and closes with {4}.
     */
    public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
    public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
    /**
     * The SCHEDULE_ keys differ only in their final digit, 0 to 7. SCHEDULE_4 and SCHEDULE_5 both
     * map to "monthly", so the shown text alone cannot tell those two apart.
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
     * The four connection keys share a four-slot list, {0} to {3}, after a fixed sentence.
     */
    public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
    public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
    public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
    /**
     * The STATUS_ keys run from 3 to 6 only. A lookup for any other STATUS_ digit fails with
     * MissingResourceException.
     */
    public static final String STATUS_3 = "STATUS_3";
    public static final String STATUS_4 = "STATUS_4";
    public static final String STATUS_5 = "STATUS_5";
    public static final String STATUS_6 = "STATUS_6";
    public static final String SYSTEM_STR = "SYSTEM_STR";
    public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
    /**
     * The task name is in {4}, the task ID in {3} and the subtask ID in {5}.
     * TASK_DEACTIVATION_RECORD adds the active seconds in {6}.
     */
    public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
    public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
    /**
     * This pattern reads {3} to {7}: the task in {4}, the frequency in {6}, the date in {7}, and
     * the IDs in {3} and {5}.
     */
    public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
    public static final String USER_ADMIN = "USER_ADMIN";
    /**
     * The user is in {3}, with {0}, {1}, {2}, {4} as the trailing list.
     */
    public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
    /**
     * The user is in {3}, the system in {2} and the error code in {4}, with {5} closing the list.
     * USER_DELETE_FAILED_RECORD uses the same layout.
     */
    public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
    public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
    public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
    public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
    public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
    /**
     * This pattern reads {0}, {1} and {3} and skips slot 2. The seconds value must sit in slot 3.
     */
    public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
    public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
    public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
    /**
     * The user is in {3}, the property in {4} and the system in {2}, matching GROUP_MODIFY_RECORD.
     */
    public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
    public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";
    /**
     * These two keys are camel case, unlike the rest, but the rule that each value equals its
     * field name still holds.
     */
    public static final String auditAdminServerTitle = "auditAdminServerTitle";
    public static final String auditAdminTitle = "auditAdminTitle";
    /**
     * The alias is in {0} and the store in {1}. The other CERT_ import, export, revoke and delete
     * keys use the same two slots.
     */
    public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
    public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
    public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
    public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
    /**
     * Only {1}, the store, is read. Slot 0 is left unused, as in the other CERT_ keys that name a
     * store.
     */
    public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
    public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
    public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
    public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
    /**
     * The policy value is in {0} and the user in {1}. WIN_SEC_POLICY_IPC_RECORD uses the same
     * slots.
     */
    public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
    public static final String WIN_SEC_POLICY_IPC_RECORD  = "WIN_SEC_POLICY_IPC_RECORD";
    public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
    public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
    public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
    /**
     * The user is in {0} and the new policy in {1}. The _GET policy keys read only {0}.
     */
    public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
    public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
	public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
	/**
	 * The record is in {0} and the user in {1}. EVENT_REC_DELETED uses the same slots.
	 */
	public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";
	public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
	/**
	 * Its text is the same as CLI_COMMAND_FAILED_RECORD, but it is a separate key, so the two can
	 * be reworded apart. It also reads slots {3} and {4}.
	 */
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";
	/**
	 * This text and the CRL_DELETE_RECORD text have no placeholders.
	 */
	public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";
	public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
	/**
	 * The regular expression goes in slot {3}. MessageFormat parses only the pattern, so braces or
	 * quotes inside a plain-slot argument come out as given.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
	/**
	 * The SVS_ patterns put the user in {0} and number the other slots in sentence order. For
	 * example, the pool add and remove keys read {0} to {2}, and the deploy keys read {0} to {4}.
	 */
	public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
	public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
	public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
	public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
	public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
	/**
	 * Unlike the other SVS_ keys, this one reads only {0}, and that slot is not a user.
	 */
	public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
	/**
	 * This pattern reads five slots: source volumes {1} and subsystem {2}, then target volumes {3}
	 * and subsystem {4}.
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
	 * The user is in {0} and the file in {1}. The text ends with a space inside the string, which
	 * appears in the output.
	 */
	public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";


    /**
     * ListResourceBundle calls this when it builds its lookup map on the first key request. Each
     * row must have a String key and a non-null value. A null key or value throws
     * NullPointerException, and a non-String key throws ClassCastException. If a key appears
     * twice, the later row replaces the earlier one.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this bundle reads the same
        // rows.
        return CONTENTS;
    }

    /**
     * This static field is set during class initialization, before any instance exists, so
     * getContents never returns null even though the field is declared below it. Lookup goes
     * through a map, so row order does not matter. A new message needs both a constant above and a
     * row here, or getString with that constant throws MissingResourceException.
     */
    private static final Object[][] CONTENTS =
            {   {ASF_CONFIG_CHANGE_RECORD, "ASF Configuration Changed, The ASF configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
                {ASSETIDDIRECT, "Asset ID"},
                {ASSET_CONFIG_CHANGE_RECORD, "Asset ID Configuration Changed, The asset ID configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
                {AUDITING_DEFAULT_RESTORED, "Auditing setting restored to default value"},
                {AUDITING_DISABLED, "Auditing disabled for one or more categories \"{0}\""},
                {AUDITING_ENABLED, "Auditing enabled for one or more categories \"{0}\""},
                {AUDIT_CURRENT_RECORD, "Security auditing, currently auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},
                {AUDIT_LOGS_DELETED, "Audit logs deleted successfully for one or more categories \"{0}\""},
                {AUDIT_PREVIOUS_RECORD, "Changing security auditing, previously auditing [{3}] to {4} file(s) {5} each with size {6} MB, {0}, {1}, {2}, {7}"},
		{AUTO_ADD_PREF_RECORD, "Basic inventory will be collected for \"{0}\" resources that contact the server"},
		{AUTO_RENAME_AFTER_DISCOVERY, "Auto rename template for profile \"{0}\" is \"{1}\" to automatically rename after discovery"},
		{AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "Resource \"{0}\" automatically renamed to \"{1}\" based on template \"{2}\""},
		{AUTO_RENAME_RESOURCE_MANUALLY, "Resource \"{0}\" renamed manually to \"{1}\" based on template \"{2}\""},
                {CAT_SECURITY, "Security"},
                {CAT_SYSTEM_CONFIGURATION, "System Configuration"},
                {CAT_SYSTEM_TRIGGERS, "System Triggers"},
                {CAT_TASK, "Task"},
                {CHANGING_AUDITING_SETTINGS, "Changing Auditing Settings"},
                {CIM, "CIM"},
                {CIMASFDIRECT, "Configure Alert Standard Format"},
                {CIMSNMPDIRECT, "Configure SNMP Agent"},
                {CIM_CREATE_INSTANCE_RECORD, "CreateInstance Called, CreateInstance called on class {3} with instance identifier {4}, {0}, {1}, {2}, {5}"},
                {CIM_DELETE_INSTANCE_RECORD, "DeleteInstance Called, DeleteInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},
                {CIM_INVOKE_METHOD_RECORD, "InvokeMethod Called, method {3} invoked on instance {4} of class {5}, {0}, {1}, {2}, {6}"},
                {CIM_MODIFY_INSTANCE_RECORD, "ModifyInstance Called, ModifyInstance called on class {3} for instance identifier {4}, {0}, {1}, {2}, {5}"},
                {CIM_SET_PROPERTY_RECORD, "SetProperty Called, setProperty invoked on instance {3} of class {4}. Property {5} set to {6}, {0}, {1}, {2}, {7}"},
                {CLI, "Command line interface"},
                {CLI_COMMAND_FAILED_RECORD, "CLI command \"{3}\" failed with error code \"{4}\""},
                {CLI_COMMAND_NOT_EXECUTED_RECORD, "CLI command \"{3}\" failed and did not run"},
                {CLI_COMMAND_SUCCESS_RECORD, "CLI command \"{3}\" succeeded"},
                {COMPILE_IMPORTED_MIB_FAILED, "New Management Information Base \"{0}\" could not be imported from system \"{1}\" due to error code \"{4}\""},
                {COMPILE_IMPORTED_MIB_SUCCESS, "New Management Information Base \"{0}\" imported from system \"{1}\""},
                {CONFIGURATION, "Configuration changes"},
                {CREDENTIAL_CREATED_RECORD, "Credential created successfully for identity ID \"{0}\" "},
                {CREDENTIAL_DELETED_RECORD, "Credential removed successfully for identity ID \"{0}\""},
                {CREDENTIAL_MODIFIED_RECORD, "Credential modified successfully for identity ID \"{0}\""},
                {DIRECTORY_CREATE_RECORD, "Directory Created, Directory {3} has been created on this system, {0}, {1}, {2}, {4}"},
                {DIRECTORY_DELETE_RECORD, "Directory Deleted, Directory {3} has been deleted from this system, {0}, {1}, {2}, {4}"},
                {DYNAMIC_GROUP_CREATED, "New dynamic group \"{0}\" created successfully with group ID \"{1}\""},
                {EDIT_RENAME_TEMPLATE, "Auto rename template changed to value \"{0}\" for profile \"{1}\""},
                {ENCRYPTION_DISABLED_RECORD, "Encryption disabled for {4} Server \"{1}\"" },
                {ENCRYPTION_ENABLED_RECORD, "Encryption enabled for {4} Server \"{1}\"" },
                {EVENTLOGS_NUMBER_MODIFIED, "Event log preferences modified to retrieve maximum of \"{0}\" entries"},
                {EVENTLOGS_TIME_MODIFIED, "Event log preferences modified to retrieve entries from last \"{0}\"  \"{1}\""},
                {EXTENSIONS, "Extensions"},
                {FILE_DELETE_RECORD, "File Deleted, File {3} has been deleted from this system, {0}, {1}, {2}, {4}"},
                {FILE_READ, "File read"},
                {FILE_RENAME_RECORD, "File or Directory Renamed, File or Directory {3} has been renamed to {4}, {0}, {1}, {2}, {5}"},
                {FILE_TRANSFER_FROM_RECORD, "File Transferred, File {3} has been transferred from system {4} to this system, {0}, {1}, {2}, {5}"},
                {FILE_TRANSFER_TO_RECORD, "File Transferred, File {3} has been transferred to system {4} from this system, {0}, {1}, {2}, {5}"},
                {FILE_WRITE, "File write"},
                {GLOBAL_AUDITING_MODIFIED, "Global auditing set to \"{0}\""},
                {GROUPS_EXPORTED, "Groups list exported from \"{1}\" to the file \"{2}\" on \"{3}\""},
                {GROUPS_IMPORTED, "Groups list imported from the file \"{1}\" on \"{2}\" to \"{3}\""},
                {GROUP_ADD_USER_RECORD, "Added User to Group, Added user {3} to group {4} on system {2}, {0}, {1}, {2}, {5}"},
                {GROUP_CREATE_FAILED_RECORD, "User Group Create Failed, Failed to create user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
                {GROUP_CREATE_SUCCESS_RECORD, "User Group Created Successfully, Successfully created user group {3} on system {2}, {0}, {1}, {2}, {4}"},
                {GROUP_DELETE_FAILED, "Deletion of group \"{0}\" failed due to error \"{3}\""}, 
                {GROUP_DELETE_FAILED_RECORD, "User Group Delete Failed, Failed to delete user group {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
                {GROUP_DELETE_SUCCESS, "Group \"{0}\" successfully deleted"},
                {GROUP_DELETE_SUCCESS_RECORD, "User Group Deleted Successfully, Successfully deleted user group {3} on system {2}, {0}, {1}, {2}, {4}"},
                {GROUP_MODIFY_RECORD, "User group \"{3}\", property \"{4}\", modified on system \"{2}\""},
                {GROUP_PROP_MODIFIED, "Property \"{0}\" for group \"{1}\" changed to \"{2}\""},
                {GROUP_REMOVE_USER_RECORD, "Removed User from Group, Removed user {3} from group {4} on system {2}, {0}, {1}, {2}, {5}"},
                {GROUP_STR, "Group"},
                {HMS_CONFIGDIS_RECORD, "Management of multiple {2} Servers disabled" },
                {HMS_CONFIGEN_RECORD, "Management of multiple {2} Servers enabled" },
                {IBM_DIRECTOR_AUDITING, "IBM Systems Director Auditing"},
                {INITIALIZING_AUDITING, "Initializing Auditing"},
                {JOB_CANCELLED_RECORD, "Job \"{0}\", which was supposed to run at \"{1}\" on \"{2}\", is cancelled"},
                {JOB_CREATED_RECORD, "Job \"{0}\" scheduled to run at \"{1}\" on \"{2}\""},
                {JOB_DELETED_RECORD, "Job \"{0}\", which was supposed to run at \"{1}\" on \"{2}\", is deleted"},
                {JOB_EXECUTE_RECORD, "Job \"{0}\" is running on \"{1}\""},
                {MAPPING_CREATED_RECORD, "Mapping created successfully for mapping ID \"{0}\""},
                {MAPPING_DELETED_RECORD, "Mapping removed successfully for mapping ID \"{0}\""},
                {MAPPING_MODIFIED_RECORD, "Mapping modified successfully for mapping ID \"{0}\""},
                {MC_PROFILE_ADDED_RECORD, "Mass Config Profile Added, {3}  {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},
                {MC_PROFILE_CHANGED_RECORD, "Mass Config Profile Changed, {3}  {2} now has the following {4} profiles applied {5}, {0}, {1}, {2}, {6}"},
                {MC_PROFILE_REMOVED_RECORD, "Mass Config Profile Removed, {3}  {2} now has the following {4} profiles applied: {5}, {0}, {1}, {2}, {6}"},
                {MEP_ACCESS_STATE_CHANGED, "Access state of endpoint \"{0}\" changed to \"{1}\""},
                {MEP_DELETE_RECORD, "Delete requested for endpoint \"{0}\""},
                {MEP_PROPERTY_MODIFIED, "Property \"{0}\" for the endpoint \"{1}\" changed to \"{2}\""},
                {MIB_LOAD_SUCCESS, "New Management Information Base(s) \"{0}\" loaded on system \"{2}\""},
                {MIB_UNLOAD_SUCCESS, "Management Information Base(s) \"{0}\" unloaded from system \"{2}\""},
                {NETWORKDIRECT, "Network Configuration"},
                {NETWORK_CONFIG_CHANGE_RECORD, "Network Configuration Changed, The network configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
                {NETWORK_CONFIG_RESTART_RECORD, "Restarted Network, Restarted networking on system {2} due to a configuration change, {0}, {1}, {2}, {3}"},
                {OPSTATUS_TIME_PREF_RECORD, "Query Vital Properties interval for resource type \"{0}\" set to \"{1}\" milliseconds"},
                {PERMISSION_ADDED_TO_ROLE, "Permission \"{1}\" successfully added to role \"{0}\""},
                {PERMISSION_REMOVED_FOR_ROLE, "Permission \"{1}\" successfully removed from role \"{0}\""},
                {PINGTIME_ADD_PREF_RECORD, "Frequency of ping interval for resource type \"{0}\" set to \"{1}\" milliseconds"},
                {PROCESS_MANAGEMENT, "Process Management"},
                {REMOTE_ACCESS, "Remote access"},
                {REMOTE_COMMAND, "Remote command execution"},
                {REMOTE_CONTROL_SESSION_RECORD, "Remote Control Session, Remote Control session with id [{3}] to system {2} is now in {4} state, {0}, {1}, {2}, {5}"},
                {REMOTE_SESSION_ENDED_RECORD, "Remote Session Ended, Ended a Remote Session to system {3}, {0}, {1}, {2}, {4}"},
                {REMOTE_SESSION_STARTED_RECORD, "Remote Session Started, Started a Remote Session to system {3}, {0}, {1}, {2}, {4}"},
                {REQUEST_ACCESS_FAILED_RECORD, "Access request failed by {2} Server to system \"{0}\" due to error code \"{1}\""},
                {REQUEST_ACCESS_RECORD, "Access requested by {1} to system \"{0}\""},
                {REVOKE_ACCESS_FAILED, "Revoke access failed to system \"{0}\" due to error code \"{1}\""},
                {REVOKE_ACCESS_SUCCESS, "Revoke access successfully to endpoint \"{0}\""},                    
                {ROLE_ADDED_TO_USER, "Role \"{1}\" successfully added to user \"{0}\""},
                {ROLE_CREATED_RECORD, "Role \"{0}\" created successfully"},
                {ROLE_REMOVED_FOR_USER, "Role \"{1}\" successfully removed from user \"{0}\""},
                {ROLE_REMOVED_RECORD, "Role \"{0}\" removed successfully"},
                {RUN_COMMAND_FAILED_RECORD, "Remote Command Failed, Remote command [{3}] failed on system {2} with error code [{4}], {0}, {1}, {2}, {5}"},
                {RUN_COMMAND_SUCCESS_RECORD, "Remote Command Successful, Remote command [{3}] successfully executed on system {2}, {0}, {1}, {2}, {4}"},
                {SCHEDULE_0, "once"},
                {SCHEDULE_1, "hourly"},
                {SCHEDULE_2, "daily"},
                {SCHEDULE_3, "weekly"},
                {SCHEDULE_4, "monthly"},
                {SCHEDULE_5, "monthly"},
                {SCHEDULE_6, "yearly"},
                {SCHEDULE_7, "on specific dates"},
                {SECURITY, "Security"},
                {SERVER_EVENT_LOG_PREF_RECORD, "Maximum number of events stored on the management server set to \"{0}\""},
                {SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "TCP Connection Disabled, Server settings were changed to deny all non-secure TCP console connections, {0}, {1}, {2}, {3}"},
                {SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "TCP Connection Enabled, Server settings were changed to allow non-secure TCP console connections, {0}, {1}, {2}, {3}"},
                {SERVER_SSL_CONNECTION_DISABLED_RECORD, "SSL Connection Disabled, Server settings were changed to deny all secure SSL console connections, {0}, {1}, {2}, {3}"},
                {SERVER_SSL_CONNECTION_ENABLED_RECORD, "SSL Connection Enabled, Server settings were changed to allow secure SSL console connections, {0}, {1}, {2}, {3}"},
                {SERVER_STATUS_PREF_RECORD, "Interval to update the system status and group member counts set to \"{0}\""},
                {SNMP_CONFIG_CHANGE_RECORD, "SNMP Configuration Changed, The SNMP configuration on system {2} has been changed, {0}, {1}, {2}, {3}"},
                {STATIC_GROUP_CREATED, "New static group \"{0}\" created successfully with group ID \"{1}\""},
                {STATUS_3, "Active"},
                {STATUS_4, "Monitor"},
                {STATUS_5, "Suspended"},
                {STATUS_6, "Terminated"},
                {SYSTEM_STR, "System"},
                {TASK_ACTIVATE_DEACTIVATE, "Task activation/deactivation"},
                {TASK_ACTIVATION_RECORD, "Task \"{4}\" activated. Task ID is \"{3}\" and subtask ID is \"{5}\""},
                {TASK_DEACTIVATION_RECORD, "Task \"{4}\" deactivated after being active for \"{6}\" seconds. Task ID is \"{3}\" and subtask ID is \"{5}\"."},
                {TASK_SCHEDULED_RECORD, "Task \"{4}\" scheduled to occur \"{6}\" on \"{7}\". Task ID is \"{3}\" and the subtask ID is \"{5}\"."},
                {USER_ADMIN, "User create/delete/modify"},
                {USER_ADMINISTRATION_CHANGED_RECORD, "User Administration Changed, The user administration settings for user {3} on this management server were changed, {0}, {1}, {2}, {4}"},
                {USER_CREATE_FAILED_RECORD, "User Create Failed, Failed to create user {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
                {USER_CREATE_SUCCESS_RECORD, "User Created Successfully, Successfully created user {3} on system {2}, {0}, {1}, {2}, {4}"},
                {USER_DELETE_FAILED_RECORD, "User Delete Failed, Failed to delete user {3} on system {2} due to error code {4}, {0}, {1}, {2}, {5}"},
                {USER_DELETE_SUCCESS_RECORD, "User Deleted Successfully, Successfully deleted user {3} on system {2}, {0}, {1}, {2}, {4}"},
                {USER_LOCK_COMMAND, "Locked user \"{0}\""},
                {USER_LOGOFF_RECORD, "User \"{0}\" logged off of \"{1}\" after being logged in for \"{3}\" seconds"},
                {USER_LOGON_FAILED_RECORD, "User \"{0}\" logon failed to \"{1}\""},
                {USER_LOGON_SUCCESS_RECORD, "User \"{0}\" logged on to \"{1}\""},
                {USER_MODIFY_RECORD, "User \"{3}\", property \"{4}\", modified on system \"{2}\""},
                {USER_UNLOCK_COMMAND, "Unlocked user \"{0}\""},
                {auditAdminServerTitle, "Auditing Administration..."},
                {auditAdminTitle, "Auditing Administration"},
                {CERT_IMPORT_RECORD, "Certificate with alias \"{0}\" imported to \"{1}\" store"},
                {CERT_EXPORT_RECORD, "Certificate with alias \"{0}\" exported from \"{1}\" store"},
                {CERT_REVOKED_RECORD, "Certificate with alias \"{0}\" in \"{1}\" has been revoked"},
                {CERT_DELETED_RECORD, "Certificate with alias \"{0}\" has been removed from \"{1}\" store"},
                {CERT_STORE_PASSWORD_CHANGED_RECORD, "\"{1}\" store Password has been changed"},
                {CERT_UNREVOKED_RECORD, "Certificate with alias \"{0}\" in \"{1}  \" has been unrevoked"},
                {CERT_POLICY_IMPLICIT_RECORD, "The Certificate trust policy has been set to IMPLICIT by\"{0}\""},
                {CERT_POLICY_EXPLICIT_RECORD, "The Certificate trust policy has been set to EXPLICIT by \"{0}\""},
                {WIN_SEC_POLICY_DCOM_RECORD, "The Windows DCOM protocol policy is updated to \"{0}\" by \"{1}\""},
                {WIN_SEC_POLICY_IPC_RECORD, "The Windows IPC protocol policy is updated to \"{0}\" by \"{1}\""},
                {CERT_POLICY_WARNINGDAYS_RECORD, "The Certificate warning days has been set to\"{0}\""},
                {TRUST_MGMT_POL_GET_RECORD, "The Certificate trust policy was retrieved by \"{0}\""},
                {TRUST_STORE_POL_GET, "The trust store policy was retrieved by \"{0}\""},
                {TRUST_STORE_POL_SET, "The trust store policy was set by \"{0}\" to \"{1}\""},
                {KEY_STORE_POL_GET, "The key store policy was retrieved by \"{0}\""},
                {PASS_RUL_POLICY_DISABLED_RECORD, "The password policy was disabled by \"{0}\""},
                {PASS_RUL_POLICY_ENABLED_RECORD, "The password policy was enabled by \"{0}\""},
                {PASS_RUL_GET, "The password policy was retrieved by \"{0}\""},
                {PASS_RUL_MOD, "The password policy was modified by \"{0}\""},
                {AUDIT_REC_DELETED, "The audit record \"{0}\"was deleted by \"{1}\""},
                {EVENT_REC_DELETED, "The non-audit record \"{0}\"was deleted by\"{1}\""},
                {NO_PERM_CLI_COMMAND, "CLI command \"{3}\" failed with error code \"{4}\""},
                {PASS_MOD_COMMAND, "Password changed for \"{0}\""},
                {CRL_IMPORT_RECORD, "The CRL was imported successfully"},
				{CRL_DELETE_RECORD, "The CRL was deleted successfully"},
				{SYSLOG_CERT_REVOKED, "The syslog server certificate was revoked by the imported CRL. Reconfigure the syslog server with valid certificates."},
				{ REQUEST_REJECTED , "Request \"{0}\" made by user \"{1}\" from \"{2}\" has been rejected. A potential malicious input was detected by a regular expression \"{3}\""},
				{SVS_CREATE_STORAGE_SYSTEM_POOL , "User {0} has created Storage System Pool {1}."},
				{SVS_DELETE_STORAGE_SYSTEM_POOL , "User {0} has deleted Storage System Pool {1}."},
				{SVS_EDIT_STORAGE_SYSTEM_POOL , "User {0} has edited Storage System Pool {1}."},
				{SVS_ADD_STORAGE_TO_SYSTEM_POOL , "User {0} has added storage subsystem(s) {1} to Storage System Pool {2}."},
				{SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL , "User {0} has removed storage subsystem(s) {1} from Storage System Pool {2}."},
				{SVS_CREATE_CLUSTER_FOR_HOST , "Cluster is created for {0} SVC."},
				{SVS_COPY_VMD , "User {0} has copied storage volume(s) {1} of storage subsystem {2} to storage volume(s) {3} of storage subsystem {4}."},
				{SVS_CREATE_VMD , "User {0} has created storage volume(s) {1} on storage pool {2} hosted on storage subsystem {3}."},
				{SVS_CREATE_FILE , "User {0} has created file(s) {1} on file system {2}."},
				{SVS_ATTACH_VMD , "User {0} has mapped storage volume(s) {1} of storage subsystem {2} to host(s) {3}."},
				{SVS_DELETE_VMD , "User {0} has deleted storage volume(s) {1} on storage pool {2} hosted on storage subsystem {3}."},
				{SVS_DELETE_FILE , "User {0} has deleted file(s) {1} hosted on file system {2}."},
				{SVS_DETACH_VMD , "User {0} has unmapped storage volume(s) {1} of storage subsystem {2} from host(s) {3}."},
				{SVS_DEPLOY_VMD , "User {0} has deployed storage volume(s) {1} of storage subsystem {2} to virtual server {3} using host(s) {4}."},
				{SVS_DEPLOY_FILE , "User {0} has deployed files(s) {1} of file system {2} to virtual server {3} using host(s) {4}."},
				{SVS_UNDEPLOY_VMD , "User {0} has undeployed storage volume(s) {1} of storage subsystem {2} from virtual server {3} using host(s) {4}."},
				{SVS_UNDEPLOY_FILE , "User {0} has undeployed files(s) {1} of file system {2} from virtual server {3} using host(s) {4}."},
				{ FILE_TRANSFER_FAIL , "The file transfer was failed by the user \"{0}\" due server failover. Please try again to upload the file \"{1}\" "}
            };
}
