/*
 * Supplies the zh_TW message table for a family of ListResourceBundle classes, mapping string keys
 * to message patterns and short labels. Each public String key constant holds its own name as its
 * value, so callers can pass the constant to getString instead of retyping the key. The key/value
 * rows live in the private static CONTENTS array, which getContents hands to ListResourceBundle.
 * The base class reads that array on the first lookup and answers later lookups from its own
 * table. Most patterns hold numbered placeholders such as {0} that the caller fills, and keys
 * absent here fall through to any parent bundle that ResourceBundle.getBundle attached.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _zh_TW suffix when asked for the base name with
 * a Locale of zh_TW. Creating it directly with the implicit no-arg constructor also works, but the
 * bundle then has no parent, so a missing key throws MissingResourceException instead of falling
 * back.
 */
public class AuditConfigResources_zh_TW extends ListResourceBundle {

    /**
     * Not a lookup key: it has no row in CONTENTS and plays no part in getString or getObject.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM (5698-FRA) \u00a9 Copyright IBM Corp. (2014). All Rights Reserved US Government Users Restricted Rights - Use, duplication, or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    /**
     * Holds this class's fully qualified name as a plain literal, so it does not follow a rename
     * or move of the class and must be edited by hand. Like the field above, it is not a bundle
     * key.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_zh_TW";

    /**
     * Key constants start here. Each value is exactly the constant's own name, and bundle lookups
     * compare keys case-sensitively, so the string value is what must match the first column of
     * CONTENTS and the keys of any other locale's bundle. This key's pattern uses {0} through {3}
     * and places {2} twice, once in the body and once in the trailing list, so with arguments a,
     * b, c, d the value c appears in both places.
     */
    public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
    /**
     * Its row is a plain label with no placeholders, so any arguments a caller formats it with
     * have no effect on the text.
     */
    public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
    /**
     * Same layout as ASF_CONFIG_CHANGE_RECORD: {2} in the body, then a trailing list {0}, {1},
     * {2}, {3}, so one four-element argument array fits both keys.
     */
    public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
    /**
     * Its row has no placeholders.
     */
    public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
    /**
     * Takes only {0}, written inside escaped double quotes. Under java.text.MessageFormat double
     * quotes are ordinary characters, while a single quote starts a quoted section, so any
     * apostrophe added to such a pattern would have to be doubled.
     */
    public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
    /**
     * Takes only {0}, with the same quoting as AUDITING_DISABLED, so both can be formatted with
     * the same one-element argument array.
     */
    public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
    /**
     * Uses all eight indices {0} through {7}, with {3} inside square brackets and {0}, {1}, {2},
     * {7} in the trailing list, so a caller must pass eight arguments. If the pattern is formatted
     * by java.text.MessageFormat, any index beyond the array length stays in the output as the
     * literal text {n}.
     */
    public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
    /**
     * Uses the same eight indices in the same slots as AUDIT_CURRENT_RECORD, so the same
     * eight-element argument array fills either pattern.
     */
    public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";    
    /**
     * Takes only {0}.
     */
    public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
    /**
     * Takes {0} and {1}, each inside escaped double quotes.
     */
    public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
    /**
     * Uses {2} first in the text, then {0} and {1}. The number inside the braces, not the position
     * in the text, chooses the argument, so index 2 of the array is still the third argument even
     * though it prints first.
     */
    public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
    /**
     * Same three indices in the same text order as AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, so both
     * rows take one argument layout.
     */
    public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";    
    /**
     * Category labels start here. None of the four has placeholders, and this row holds the same
     * escaped text as the SECURITY row.
     */
    public static final String CAT_SECURITY = "CAT_SECURITY";
    public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_TASK = "CAT_TASK";    
    /**
     * Its row has no placeholders.
     */
    public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
    /**
     * Its row maps the key to the same three characters, so the zh_TW text equals the key.
     */
    public static final String CIM = "CIM";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String CIMASFDIRECT = "CIMASFDIRECT";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
            
    /**
     * Body uses {3} and {4}, and the trailing list is {0}, {1}, {2}, {5}, so six arguments are
     * needed. The CREATE, DELETE and MODIFY instance rows share this exact layout.
     */
    public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
    /**
     * Same six-index layout as CIM_CREATE_INSTANCE_RECORD.
     */
    public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
    /**
     * Needs seven arguments: the body uses {3}, {4}, {5} in that text order, and the trailing list
     * ends with {6}.
     */
    public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
    /**
     * Same six-index layout as CIM_CREATE_INSTANCE_RECORD.
     */
    public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
    /**
     * The widest of the CIM rows: the body uses {3} through {6}, and the trailing list ends with
     * {7}, so an eight-element argument array is needed.
     */
    public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String CLI = "CLI";
    /**
     * Only {3} and {4} appear in the text, so indices 0 to 2 of the argument array are not printed
     * but must still be present for {3} and {4} to land correctly.
     */
    public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
    /**
     * Only {3} appears, so the argument array needs at least four elements.
     */
    public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
    /**
     * Only {3} appears, matching CLI_COMMAND_NOT_EXECUTED_RECORD.
     */
    public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";
    /**
     * Uses {4}, {1} and {0} in that text order. Indices 2 and 3 are not printed but must exist in
     * the argument array for {4} to be filled.
     */
    public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
    /**
     * Uses {1} and {0}, with {1} printed first.
     */
    public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String CONFIGURATION = "CONFIGURATION";
    /**
     * Takes only {0}. The three credential rows share this one-argument shape.
     */
    public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
    public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
    public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
    /**
     * Body uses {3}, and the trailing list is {0}, {1}, {2}, {4}, so five arguments are needed.
     * DIRECTORY_DELETE_RECORD has the same shape.
     */
    public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
    public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
    /**
     * Prints {1} before {0}, so the argument array still carries index 0 first even though it
     * shows second.
     */
    public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";    
    /**
     * Also prints {1} before {0}.
     */
    public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
    /**
     * Uses only {4} and {1}, so the argument array needs five elements even though three of them
     * are unused here.
     */
    public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";
    /**
     * Same indices as ENCRYPTION_DISABLED_RECORD.
     */
    public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
    /**
     * Takes {0} and {1}, placed next to each other in the text.
     */
    public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String EXTENSIONS = "EXTENSIONS";
    /**
     * Body uses {3}, and the trailing list is {0}, {1}, {2}, {4}, the same five-argument shape as
     * the directory rows.
     */
    public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String FILE_READ = "FILE_READ";
    /**
     * Body uses {3} and {4}, and the trailing list ends with {5}, so six arguments are needed.
     */
    public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
    /**
     * Same six-index shape as FILE_RENAME_RECORD, with {3} and {4} in the body.
     */
    public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
    /**
     * Same indices as FILE_TRANSFER_FROM_RECORD, with {3} and {4} in the body.
     */
    public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String FILE_WRITE = "FILE_WRITE";
    /**
     * Takes only {0}.
     */
    public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
    /**
     * Uses {1}, {3}, {2} in that text order, and {0} is never printed.
     */
    public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
    /**
     * Uses {2}, {1}, {3} in that text order, the same set of indices as GROUPS_EXPORTED placed
     * differently.
     */
    public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";    
    /**
     * The body prints {3}, {2}, {4}, and the trailing list repeats {2}, ending with {5}, so six
     * arguments are needed.
     */
    public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
    /**
     * Body uses {2}, {3}, {4}, and the trailing list ends with {5}.
     */
    public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
    /**
     * Body uses {2} and {3}, and the trailing list ends with {4}.
     */
    public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
    /**
     * Uses {0} and {3}, with {3} printed first.
     */
    public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
    /**
     * Same six-index shape as GROUP_CREATE_FAILED_RECORD.
     */
    public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";    
    /**
     * Same five-index shape as GROUP_CREATE_SUCCESS_RECORD.
     */
    public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
    /**
     * Uses {2}, {3}, {4}, with no trailing list.
     */
    public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
    /**
     * Uses {1}, {0}, {2} in that text order.
     */
    public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
    /**
     * Same six indices as GROUP_ADD_USER_RECORD, with {2} repeated in the trailing list.
     */
    public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String GROUP_STR = "GROUP_STR";
    /**
     * Takes only {2}, so the argument array needs at least three elements.
     */
    public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
    /**
     * Takes only {2}, like HMS_CONFIGDIS_RECORD.
     */
    public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";
    /**
     * Its row is a plain title with no placeholders.
     */
    public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
    /**
     * Its row has no placeholders.
     */
    public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
    /**
     * Uses {2}, {1}, {0} in that text order. The deleted-job row next to it shares the same three
     * indices.
     */
    public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
    public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
    public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
    /**
     * Uses {0} and {1} only.
     */
    public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";
    /**
     * Takes only {0}. The three mapping rows share this shape.
     */
    public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
    public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
    public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
    /**
     * The body prints {3}, {2}, {4}, {5}, and the trailing list repeats {2} and ends with {6}, so
     * seven arguments are needed. The three MC rows share this layout.
     */
    public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
    public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
    public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
    /**
     * Takes {0} and {1}.
     */
    public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
    /**
     * Takes only {0}.
     */
    public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
    /**
     * Uses {1}, {0}, {2} in that text order.
     */
    public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
    /**
     * Uses {2} and {0}, with {1} never printed, so the argument array still needs a slot at index
     * 1.
     */
    public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
    /**
     * Same indices as MIB_LOAD_SUCCESS.
     */
    public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";    
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String NETWORKDIRECT = "NETWORKDIRECT";
    /**
     * Same four-index shape as ASF_CONFIG_CHANGE_RECORD, with {2} repeated.
     */
    public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
    /**
     * Also the four-index shape with {2} repeated.
     */
    public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
    /**
     * Takes {0} and {1}.
     */
    public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
    /**
     * Prints {1} before {0}.
     */
    public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
    /**
     * Prints {0} before {1}, the reverse text order of PERMISSION_ADDED_TO_ROLE, with the same
     * argument layout.
     */
    public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";    
    /**
     * Same two indices as OPSTATUS_TIME_PREF_RECORD.
     */
    public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
    /**
     * Body uses {2}, {3}, {4}, with {3} in square brackets, and the trailing list ends with {5}.
     */
    public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
    /**
     * Body uses {3}, and the trailing list ends with {4}. REMOTE_SESSION_STARTED_RECORD has the
     * same shape.
     */
    public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
    public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
    /**
     * Prints {2}, {0}, {1} in that order.
     */
    public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
    /**
     * Prints {1} before {0}.
     */
    public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
    /**
     * Takes {0} and {1}.
     */
    public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
    /**
     * Takes only {0}.
     */
    public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
    /**
     * Prints {1} before {0}.
     */
    public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";    
    /**
     * Takes only {0}.
     */
    public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
    /**
     * Prints {0} before {1}, with the same argument layout as ROLE_ADDED_TO_USER.
     */
    public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
    /**
     * Takes only {0}.
     */
    public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
    /**
     * Body uses {2}, {3}, {4}, with {3} and {4} in square brackets, and the trailing list ends
     * with {5}.
     */
    public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
    /**
     * Body uses {2} and {3}, and the trailing list ends with {4}.
     */
    public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
    /**
     * The eight SCHEDULE keys differ only by a trailing digit from 0 to 7. If a caller builds the
     * key by appending a number, only those eight digits resolve in this bundle, and any other
     * number falls to the parent bundle or raises MissingResourceException.
     */
    public static final String SCHEDULE_0 = "SCHEDULE_0"; 
    public static final String SCHEDULE_1 = "SCHEDULE_1";
    public static final String SCHEDULE_2 = "SCHEDULE_2";
    public static final String SCHEDULE_3 = "SCHEDULE_3";
    public static final String SCHEDULE_4 = "SCHEDULE_4";
    public static final String SCHEDULE_5 = "SCHEDULE_5";
    public static final String SCHEDULE_6 = "SCHEDULE_6";
    public static final String SCHEDULE_7 = "SCHEDULE_7";
    /**
     * Its row is a plain label with the same escaped text as CAT_SECURITY.
     */
    public static final String SECURITY = "SECURITY";
    /**
     * Takes only {0}.
     */
    public static final String SERVER_EVENT_LOG_PREF_RECORD = "SERVER_EVENT_LOG_PREF_RECORD";
    /**
     * Only the trailing list {0}, {1}, {2}, {3} carries arguments. The four SSL and non-SSL rows
     * share this shape.
     */
    public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
    public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";
    /**
     * Same four-index shape as ASF_CONFIG_CHANGE_RECORD, with {2} repeated.
     */
    public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
    /**
     * Prints {1} before {0}, like DYNAMIC_GROUP_CREATED.
     */
    public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
    /**
     * Only suffixes 3 through 6 exist for STATUS, so a key built as STATUS_ plus 0, 1, 2 or 7 has
     * no row here.
     */
    public static final String STATUS_3 = "STATUS_3";
    public static final String STATUS_4 = "STATUS_4";
    public static final String STATUS_5 = "STATUS_5";
    public static final String STATUS_6 = "STATUS_6";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String SYSTEM_STR = "SYSTEM_STR";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";	
    /**
     * Uses {4}, {3}, {5} in that text order. Indices 0 to 2 are not printed but must be present.
     */
    public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";	
    /**
     * Uses {4}, {6}, {3}, {5}, so seven arguments are needed.
     */
    public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
    /**
     * Uses {4}, {7}, {6}, {3}, {5}, the widest TASK row, needing eight arguments.
     */
    public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
    /**
     * Its row is a plain label with no placeholders.
     */
    public static final String USER_ADMIN = "USER_ADMIN";
    /**
     * Body uses {3}, and the trailing list ends with {4}.
     */
    public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
    /**
     * Body uses {2}, {3}, {4}, and the trailing list ends with {5}. USER_DELETE_FAILED_RECORD has
     * the same shape.
     */
    public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
    /**
     * Body uses {2} and {3}, and the trailing list ends with {4}. USER_DELETE_SUCCESS_RECORD has
     * the same shape.
     */
    public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
    public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
    public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
    /**
     * Uses {0}, {3}, {1} and skips {2}, so the argument array needs four elements with an unused
     * slot at index 2.
     */
    public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
    /**
     * Takes {0} and {1}.
     */
    public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";
    /**
     * Takes {0} and {1}.
     */
    public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
    /**
     * Uses {2}, {3}, {4}, like GROUP_MODIFY_RECORD.
     */
    public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";

    /**
     * These two keys are in lower camel case, unlike the upper-case keys above. Because lookup is
     * case-sensitive, their exact spelling must match in every locale's bundle. Neither row has
     * placeholders.
     */
    public static final String auditAdminServerTitle = "auditAdminServerTitle";
    public static final String auditAdminTitle = "auditAdminTitle";

    /**
     * Takes {0} and {1}, with {0} printed first. CERT_EXPORT_RECORD prints them in the other order
     * with the same argument layout.
     */
    public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
    public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
    /**
     * Takes {1} and {0}.
     */
    public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
    /**
     * Takes {1} and {0}.
     */
    public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
    /**
     * Prints only {1}, so index 0 of the argument array is unused.
     */
    public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
    /**
     * Takes {1} and {0}.
     */
    public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
    /**
     * Takes only {0}, as does CERT_POLICY_EXPLICIT_RECORD.
     */
    public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
    public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
    /**
     * Prints {1} before {0}. The IPC row below has the same shape.
     */
    public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
    public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";
    /**
     * Takes only {0}.
     */
    public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
    /**
     * Takes {0} and {1}.
     */
    public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
    /**
     * Takes only {0}.
     */
    public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";
    /**
     * The four password-rule rows each take only {0}.
     */
    public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
    public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";
    public static final String PASS_RUL_GET = "PASS_RUL_GET";
    public static final String PASS_RUL_MOD = "PASS_RUL_MOD";
    /**
     * Takes {0} and {1}. EVENT_REC_DELETED has the same shape.
     */
    public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED"; 
    public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";   
    /**
     * Uses {3} and {4} only, so the argument array needs five elements.
     */
    public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
    /**
     * Takes only {0}.
     */
    public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";   
    /**
     * Neither CRL row has placeholders.
     */
    public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
    public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";
    /**
     * Its row is a complete sentence with no placeholders.
     */
    public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED"; 
    /**
     * Uses {0} through {3}, printed in the order {1}, {2}, {0}, {3}.
     */
    public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
    
    /**
     * The SVS pool rows start here. This one and the next two take {0} and {1}.
     */
    public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
    public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
    public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
    /**
     * Uses {0}, {1}, {2}.
     */
    public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";    
    /**
     * Prints {0}, {2}, {1}, so the third argument prints before the second.
     */
    public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
    /**
     * Takes only {0}.
     */
    public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
    /**
     * Uses {0} through {4}, printed in the order {0}, {2}, {1}, {4}, {3}.
     */
    public static final String SVS_COPY_VMD = "SVS_COPY_VMD";
    /**
     * Uses {0} through {3}, printed in the order {0}, {3}, {2}, {1}.
     */
    public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";
    /**
     * Uses {0}, {2}, {1} in that text order.
     */
    public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";    
    /**
     * Uses {0} through {3}, printed in the order {0}, {2}, {1}, {3}.
     */
    public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";
    /**
     * Same order as SVS_CREATE_VMD: {0}, {3}, {2}, {1}.
     */
    public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";
    /**
     * Uses {0}, {2}, {1}.
     */
    public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";    
    /**
     * Uses {0}, {3}, {2}, {1}.
     */
    public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";
    /**
     * Uses {0} through {4}, printed in the order {0}, {2}, {1}, {4}, {3}. SVS_DEPLOY_FILE has the
     * same shape.
     */
    public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";
    public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";    
    /**
     * Uses {0}, {4}, {3}, {2}, {1}. SVS_UNDEPLOY_FILE has the same shape.
     */
    public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";
    public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";
    
    /**
     * Takes {0} and {1}.
     */
    public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";
    
 
    /**
     * ListResourceBundle calls this the first time any key is looked up and copies the rows into
     * its own lookup table. Later changes to the array are therefore not seen by a bundle that has
     * already loaded. It throws NullPointerException at that point if any row has a null key or
     * value, and if a key appears twice the later row wins.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, so every instance of this class reads the same
        // rows.
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
            {ASF_CONFIG_CHANGE_RECORD,"ASF \u914d\u7f6e\u5df2\u8b8a\u66f4, \u7cfb\u7d71 {2} \u4e0a\u7684 ASF \u914d\u7f6e\u5df2\u8b8a\u66f4, {0}, {1}, {2}, {3}"},
            {ASSETIDDIRECT,"\u8cc7\u7522 ID"},
            {ASSET_CONFIG_CHANGE_RECORD,"\u8cc7\u7522 ID \u914d\u7f6e\u5df2\u8b8a\u66f4, \u7cfb\u7d71 {2} \u4e0a\u7684\u8cc7\u7522 ID \u914d\u7f6e\u5df2\u8b8a\u66f4, {0}, {1}, {2}, {3}"},
            {AUDITING_DEFAULT_RESTORED,"\u5be9\u6838\u8a2d\u5b9a\u5df2\u9084\u539f\u70ba\u9810\u8a2d\u503c"},      
            {AUDITING_DISABLED,"\u5df2\u5c0d\u4e00\u500b\u4ee5\u4e0a\u7a2e\u985e \"{0}\" \u505c\u7528\u5be9\u6838"},          
            {AUDITING_ENABLED, "\u5df2\u5c0d\u4e00\u500b\u4ee5\u4e0a\u7a2e\u985e \"{0}\" \u555f\u7528\u5be9\u6838"},
            {AUDIT_CURRENT_RECORD, "\u5b89\u5168\u5be9\u6838\u4e2d, \u76ee\u524d\u6b63\u91dd\u5c0d {4} \u6a94\u6848 {5} \u5be9\u6838 [{3}]\uff08\u6bcf\u4e00\u500b\u6a94\u6848\u7684\u5927\u5c0f\u70ba {6} MB\uff09, {0}, {1}, {2}, {7}"},
            {AUDIT_LOGS_DELETED,"\u5df2\u9806\u5229\u522a\u9664\u4e00\u500b\u4ee5\u4e0a\u7a2e\u985e \"{0}\" \u7684\u5be9\u6838\u65e5\u8a8c"},      
            {AUDIT_PREVIOUS_RECORD, "\u6b63\u5728\u8b8a\u66f4\u5b89\u5168\u5be9\u6838, \u5148\u524d\u91dd\u5c0d {4} \u6a94\u6848 {5} \u5be9\u6838 [{3}]\uff08\u6bcf\u4e00\u500b\u6a94\u6848\u7684\u5927\u5c0f\u70ba {6} MB\uff09, {0}, {1}, {2}, {7}"},
            {AUTO_ADD_PREF_RECORD,"\u5c07\u5c0d\u806f\u7d61\u4f3a\u670d\u5668\u7684 \"{0}\" \u8cc7\u6e90\u6536\u96c6\u57fa\u672c\u914d\u5099\u76e4\u9ede"},      
            {AUTO_RENAME_AFTER_DISCOVERY,"\u8a2d\u5b9a\u6a94 \"{0}\" \u7684\u81ea\u52d5\u91cd\u65b0\u547d\u540d\u7bc4\u672c\u70ba\u63a2\u7d22\u4e4b\u5f8c\u81ea\u52d5\u91cd\u65b0\u547d\u540d\u7684 \"{1}\""},
            {AUTO_RENAME_RESOURCE_AFTER_DISCOVERY,"\u6839\u64da\u7bc4\u672c \"{2}\"\uff0c\u5c07\u8cc7\u6e90 \"{0}\" \u81ea\u52d5\u91cd\u65b0\u547d\u540d\u70ba \"{1}\""},      
            {AUTO_RENAME_RESOURCE_MANUALLY,"\u6839\u64da\u7bc4\u672c \"{2}\"\uff0c\u5c07\u8cc7\u6e90 \"{0}\" \u624b\u52d5\u91cd\u65b0\u547d\u540d\u70ba \"{1}\""}, 
            {CAT_SECURITY, "\u5b89\u5168\u6027"},
            {CAT_SYSTEM_CONFIGURATION, "\u7cfb\u7d71\u914d\u7f6e"},
            {CAT_SYSTEM_TRIGGERS, "\u7cfb\u7d71\u89f8\u767c\u7a0b\u5f0f"},
            {CAT_TASK, "\u4f5c\u696d"},
            {CHANGING_AUDITING_SETTINGS, "\u6b63\u5728\u8b8a\u66f4\u5be9\u6838\u8a2d\u5b9a"},
            {CIM,"CIM"},
            {CIMASFDIRECT, "\u914d\u7f6e\u8b66\u793a\u6a19\u6e96\u683c\u5f0f"},
            {CIMSNMPDIRECT, "\u914d\u7f6e SNMP \u4ee3\u7406\u7a0b\u5f0f"},
            {CIM_CREATE_INSTANCE_RECORD, "\u5df2\u547c\u53eb CreateInstance, \u5df2\u5728\u5be6\u4f8b ID \u70ba {4} \u7684\u985e\u5225 {3} \u4e0a\u547c\u53eb CreateInstance, {0}, {1}, {2}, {5}"},
            {CIM_DELETE_INSTANCE_RECORD, "\u5df2\u547c\u53eb DeleteInstance, \u5df2\u5728\u5be6\u4f8b ID \u70ba {4} \u7684\u985e\u5225 {3} \u4e0a\u547c\u53eb DeleteInstance, {0}, {1}, {2}, {5}"},
            {CIM_INVOKE_METHOD_RECORD, "\u5df2\u547c\u53eb InvokeMethod, \u5df2\u5728\u985e\u5225\u70ba {5} \u7684\u5be6\u4f8b {4} \u4e0a\u547c\u53eb\u65b9\u6cd5 {3}, {0}, {1}, {2}, {6}"},
            {CIM_MODIFY_INSTANCE_RECORD, "\u5df2\u547c\u53eb ModifyInstance, \u5df2\u5728\u5be6\u4f8b ID \u70ba {4} \u7684\u985e\u5225 {3} \u4e0a\u547c\u53eb ModifyInstance, {0}, {1}, {2}, {5}"},
            {CIM_SET_PROPERTY_RECORD, "\u5df2\u547c\u53eb SetProperty, \u5df2\u5728\u985e\u5225\u70ba {4} \u7684\u5be6\u4f8b {3} \u4e0a\u547c\u53eb setProperty\u3002\u5167\u5bb9 {5} \u8a2d\u70ba {6}, {0}, {1}, {2}, {7}"},
            {CLI, "\u6307\u4ee4\u884c\u4ecb\u9762"},
            {CLI_COMMAND_FAILED_RECORD, "CLI \u6307\u4ee4 \"{3}\" \u5931\u6557\uff0c\u932f\u8aa4\u78bc\u70ba \"{4}\""},
            {CLI_COMMAND_NOT_EXECUTED_RECORD, "CLI \u6307\u4ee4 \"{3}\" \u5931\u6557\uff0c\u56e0\u6b64\u672a\u57f7\u884c"},
            {CLI_COMMAND_SUCCESS_RECORD, "CLI \u6307\u4ee4 \"{3}\" \u6210\u529f"},
            {COMPILE_IMPORTED_MIB_FAILED,"\u7531\u65bc\u932f\u8aa4\u78bc \"{4}\"\uff0c\u7121\u6cd5\u5f9e\u7cfb\u7d71 \"{1}\" \u532f\u5165\u65b0\u7684\u300c\u7ba1\u7406\u8cc7\u8a0a\u5eab (MIB)\u300d\"{0}\""},
            {COMPILE_IMPORTED_MIB_SUCCESS,"\u5df2\u5f9e\u7cfb\u7d71 \"{1}\" \u532f\u5165\u65b0\u7684\u300c\u7ba1\u7406\u8cc7\u8a0a\u5eab (MIB)\u300d\"{0}\""},      
            {CONFIGURATION, "\u914d\u7f6e\u8b8a\u66f4"},
            {CREDENTIAL_CREATED_RECORD, "\u5df2\u9806\u5229\u5efa\u7acb\u8eab\u5206 ID \"{0}\" \u7684\u8a8d\u8b49"},
            {CREDENTIAL_DELETED_RECORD, "\u5df2\u9806\u5229\u79fb\u9664\u8eab\u5206 ID \"{0}\" \u7684\u8a8d\u8b49"},
            {CREDENTIAL_MODIFIED_RECORD, "\u5df2\u9806\u5229\u4fee\u6539\u8eab\u5206 ID \"{0}\" \u7684\u8a8d\u8b49"},
            {DIRECTORY_CREATE_RECORD, "\u5df2\u5efa\u7acb\u76ee\u9304, \u5df2\u5728\u9019\u500b\u7cfb\u7d71\u4e0a\u5efa\u7acb\u76ee\u9304 {3}, {0}, {1}, {2}, {4}"},
            {DIRECTORY_DELETE_RECORD, "\u5df2\u522a\u9664\u76ee\u9304, \u5df2\u5f9e\u9019\u500b\u7cfb\u7d71\u522a\u9664\u76ee\u9304 {3}, {0}, {1}, {2}, {4}"},
            {DYNAMIC_GROUP_CREATED,"\u5df2\u9806\u5229\u4f7f\u7528\u7fa4\u7d44 ID \"{1}\" \u5efa\u7acb\u65b0\u7684\u52d5\u614b\u7fa4\u7d44 \"{0}\""},            
            {EDIT_RENAME_TEMPLATE,"\u8a2d\u5b9a\u6a94 \"{1}\" \u7684\u81ea\u52d5\u91cd\u65b0\u547d\u540d\u7bc4\u672c\u5df2\u8b8a\u66f4\u70ba\u503c \"{0}\""},             
            {ENCRYPTION_DISABLED_RECORD, "\u5df2\u505c\u7528 {4} Server \"{1}\" \u7684\u52a0\u5bc6"},
            {ENCRYPTION_ENABLED_RECORD, "\u5df2\u555f\u7528 {4} Server \"{1}\" \u7684\u52a0\u5bc6"},
            {EVENTLOGS_NUMBER_MODIFIED, "\u4e8b\u4ef6\u65e5\u8a8c\u559c\u597d\u8a2d\u5b9a\u5df2\u4fee\u6539\u70ba\u6700\u591a\u64f7\u53d6 \"{0}\" \u500b\u9805\u76ee"},
            {EVENTLOGS_TIME_MODIFIED, "\u4e8b\u4ef6\u65e5\u8a8c\u559c\u597d\u8a2d\u5b9a\u5df2\u4fee\u6539\u70ba\u5f9e\u6700\u5f8c\u4e00\u500b \"{0}\"  \"{1}\" \u64f7\u53d6\u9805\u76ee"},
            {EXTENSIONS, "\u64f4\u5145\u5de5\u5177"},
            {FILE_DELETE_RECORD, "\u5df2\u522a\u9664\u6a94\u6848, \u5df2\u5f9e\u9019\u500b\u7cfb\u7d71\u522a\u9664\u6a94\u6848 {3}, {0}, {1}, {2}, {4}"},
            {FILE_READ, "\u6a94\u6848\u8b80\u53d6"},
            {FILE_RENAME_RECORD, "\u5df2\u91cd\u65b0\u547d\u540d\u6a94\u6848\u6216\u76ee\u9304, \u5df2\u5c07\u6a94\u6848\u6216\u76ee\u9304 {3} \u91cd\u65b0\u547d\u540d\u70ba {4}, {0}, {1}, {2}, {5}"},
            {FILE_TRANSFER_FROM_RECORD, "\u5df2\u50b3\u9001\u6a94\u6848, \u5df2\u5c07\u6a94\u6848 {3} \u5f9e\u7cfb\u7d71 {4} \u50b3\u9001\u81f3\u9019\u500b\u7cfb\u7d71, {0}, {1}, {2}, {5}"},
            {FILE_TRANSFER_TO_RECORD, "\u5df2\u50b3\u9001\u6a94\u6848, \u5df2\u5c07\u6a94\u6848 {3} \u5f9e\u9019\u500b\u7cfb\u7d71\u50b3\u9001\u81f3\u7cfb\u7d71 {4}, {0}, {1}, {2}, {5}"},
            {FILE_WRITE, "\u6a94\u6848\u5beb\u5165"},
            {GLOBAL_AUDITING_MODIFIED, "\u5ee3\u57df\u5be9\u6838\u5df2\u8a2d\u70ba \"{0}\""},
            {GROUPS_EXPORTED, "\u7fa4\u7d44\u6e05\u55ae\u5df2\u5f9e \"{1}\" \u532f\u51fa\u81f3 \"{3}\" \u4e0a\u7684\u6a94\u6848 \"{2}\""},
            {GROUPS_IMPORTED, "\u7fa4\u7d44\u6e05\u55ae\u5df2\u5f9e \"{2}\" \u4e0a\u7684\u6a94\u6848 \"{1}\" \u532f\u5165\u81f3 \"{3}\""},
            {GROUP_ADD_USER_RECORD, "\u5df2\u5c07\u4f7f\u7528\u8005\u65b0\u589e\u81f3\u7fa4\u7d44, \u5df2\u5c07\u4f7f\u7528\u8005 {3} \u65b0\u589e\u81f3\u7cfb\u7d71 {2} \u4e0a\u7684\u7fa4\u7d44 {4}, {0}, {1}, {2}, {5}"},
            {GROUP_CREATE_FAILED_RECORD, "\u4f7f\u7528\u8005\u7fa4\u7d44\u5efa\u7acb\u5931\u6557, \u7121\u6cd5\u5728\u7cfb\u7d71 {2} \u4e0a\u5efa\u7acb\u4f7f\u7528\u8005\u7fa4\u7d44 {3}\uff08\u932f\u8aa4\u78bc {4}\uff09, {0}, {1}, {2}, {5}"},
            {GROUP_CREATE_SUCCESS_RECORD, "\u5df2\u9806\u5229\u5efa\u7acb\u4f7f\u7528\u8005\u7fa4\u7d44, \u5728\u7cfb\u7d71 {2} \u4e0a\u5df2\u9806\u5229\u5efa\u7acb\u4f7f\u7528\u8005\u7fa4\u7d44 {3}, {0}, {1}, {2}, {4}"},
            {GROUP_DELETE_FAILED, "\u56e0\u70ba\u767c\u751f\u932f\u8aa4 \"{3}\"\uff0c\u5c0e\u81f4\u522a\u9664\u7fa4\u7d44 \"{0}\" \u5931\u6557"},
            {GROUP_DELETE_FAILED_RECORD, "\u4f7f\u7528\u8005\u7fa4\u7d44\u522a\u9664\u5931\u6557, \u7121\u6cd5\u522a\u9664\u7cfb\u7d71 {2} \u4e0a\u7684\u4f7f\u7528\u8005\u7fa4\u7d44 {3}\uff08\u932f\u8aa4\u78bc {4}\uff09, {0}, {1}, {2}, {5}"},
            {GROUP_DELETE_SUCCESS, "\u5df2\u9806\u5229\u522a\u9664\u7fa4\u7d44 \"{0}\""},
            {GROUP_DELETE_SUCCESS_RECORD, "\u5df2\u9806\u5229\u522a\u9664\u4f7f\u7528\u8005\u7fa4\u7d44, \u5df2\u9806\u5229\u522a\u9664\u7cfb\u7d71 {2} \u4e0a\u7684\u4f7f\u7528\u8005\u7fa4\u7d44 {3}, {0}, {1}, {2}, {4}"},
            {GROUP_MODIFY_RECORD, "\u5df2\u5728\u7cfb\u7d71 \"{2}\" \u4e0a\u4fee\u6539\u4f7f\u7528\u8005\u7fa4\u7d44 \"{3}\"\uff0c\u5167\u5bb9 \"{4}\""},
            {GROUP_PROP_MODIFIED, "\u7fa4\u7d44 \"{1}\" \u7684\u5167\u5bb9 \"{0}\" \u5df2\u8b8a\u66f4\u70ba \"{2}\""},
            {GROUP_REMOVE_USER_RECORD, "\u5df2\u5f9e\u7fa4\u7d44\u79fb\u9664\u4f7f\u7528\u8005, \u5df2\u5f9e\u7cfb\u7d71 {2} \u4e0a\u7684\u7fa4\u7d44 {4} \u4e2d\u79fb\u9664\u4f7f\u7528\u8005 {3}, {0}, {1}, {2}, {5}"},
            {GROUP_STR, "\u7fa4\u7d44"},
            {HMS_CONFIGDIS_RECORD, "\u5df2\u505c\u7528\u591a\u500b {2} Server \u7684\u7ba1\u7406"},
            {HMS_CONFIGEN_RECORD, "\u5df2\u555f\u7528\u591a\u500b {2} Server \u7684\u7ba1\u7406"},
            {IBM_DIRECTOR_AUDITING, "IBM Systems Director \u5be9\u6838"},
            {INITIALIZING_AUDITING, "\u6b63\u5728\u8d77\u59cb\u8a2d\u5b9a\u5be9\u6838"},
            {JOB_CANCELLED_RECORD, "\u5df2\u53d6\u6d88\u5047\u8a2d\u5728 \"{2}\" \u7684 \"{1}\" \u57f7\u884c\u7684\u5de5\u4f5c \"{0}\""},
            {JOB_CREATED_RECORD, "\u5de5\u4f5c \"{0}\" \u5df2\u6392\u7a0b\u5728 \"{2}\" \u7684 \"{1}\" \u57f7\u884c"},
            {JOB_DELETED_RECORD, "\u5df2\u522a\u9664\u5047\u8a2d\u5728 \"{2}\" \u7684 \"{1}\" \u57f7\u884c\u7684\u5de5\u4f5c \"{0}\""},
            {JOB_EXECUTE_RECORD, "\u5de5\u4f5c \"{0}\" \u662f\u5728 \"{1}\" \u4e0a\u57f7\u884c"},
            {MAPPING_CREATED_RECORD, "\u5df2\u9806\u5229\u5efa\u7acb\u5c0d\u6620 ID \"{0}\" \u7684\u5c0d\u6620"},
            {MAPPING_DELETED_RECORD, "\u5df2\u9806\u5229\u79fb\u9664\u5c0d\u6620 ID \"{0}\" \u7684\u5c0d\u6620"},
            {MAPPING_MODIFIED_RECORD, "\u5df2\u9806\u5229\u4fee\u6539\u5c0d\u6620 ID \"{0}\" \u7684\u5c0d\u6620"},
            {MC_PROFILE_ADDED_RECORD, "\u5df2\u65b0\u589e\u5927\u578b\u914d\u7f6e\u8a2d\u5b9a\u6a94, {3}  {2} \u73fe\u5728\u5957\u7528\u4e0b\u5217 {4} \u500b\u8a2d\u5b9a\u6a94\uff1a{5}, {0}, {1}, {2}, {6}"},
            {MC_PROFILE_CHANGED_RECORD, "\u5df2\u8b8a\u66f4\u5927\u578b\u914d\u7f6e\u8a2d\u5b9a\u6a94, {3}  {2} \u73fe\u5728\u5957\u7528\u4e0b\u5217 {4} \u500b\u8a2d\u5b9a\u6a94\uff1a{5}, {0}, {1}, {2}, {6}"},
            {MC_PROFILE_REMOVED_RECORD, "\u5df2\u79fb\u9664\u5927\u578b\u914d\u7f6e\u8a2d\u5b9a\u6a94, {3}  {2} \u73fe\u5728\u5957\u7528\u4e0b\u5217 {4} \u500b\u8a2d\u5b9a\u6a94\uff1a{5}, {0}, {1}, {2}, {6}"},
            {MEP_ACCESS_STATE_CHANGED, "\u7aef\u9ede \"{0}\" \u7684\u5b58\u53d6\u72c0\u614b\u5df2\u8b8a\u66f4\u70ba \"{1}\""},
            {MEP_DELETE_RECORD, "\u5df2\u8981\u6c42\u522a\u9664\u7aef\u9ede \"{0}\""},
            {MEP_PROPERTY_MODIFIED, "\u7aef\u9ede \"{1}\" \u7684\u5167\u5bb9 \"{0}\" \u5df2\u8b8a\u66f4\u70ba \"{2}\""},
            {MIB_LOAD_SUCCESS,"\u5df2\u5728\u7cfb\u7d71 \"{2}\" \u4e0a\u8f09\u5165\u65b0\u7684\u300c\u7ba1\u7406\u8cc7\u8a0a\u5eab (MIB)\u300d\"{0}\""},      
            {MIB_UNLOAD_SUCCESS,"\u5df2\u5f9e\u7cfb\u7d71 \"{2}\" \u4e2d\u5378\u8f09\u300c\u7ba1\u7406\u8cc7\u8a0a\u5eab (MIB)\u300d\"{0}\""},      
            {NETWORKDIRECT, "\u7db2\u8def\u914d\u7f6e"},
            {NETWORK_CONFIG_CHANGE_RECORD, "\u7db2\u8def\u914d\u7f6e\u5df2\u8b8a\u66f4, \u7cfb\u7d71 {2} \u4e0a\u7684\u7db2\u8def\u914d\u7f6e\u5df2\u8b8a\u66f4, {0}, {1}, {2}, {3}"},
            {NETWORK_CONFIG_RESTART_RECORD, "\u5df2\u91cd\u65b0\u555f\u52d5\u7db2\u8def, \u5df2\u91cd\u65b0\u555f\u52d5\u7cfb\u7d71 {2} \u4e0a\u7684\u7db2\u8def\uff08\u7531\u65bc\u914d\u7f6e\u8b8a\u66f4\uff09, {0}, {1}, {2}, {3}"},
            {OPSTATUS_TIME_PREF_RECORD, "\u8cc7\u6e90\u985e\u578b \"{0}\" \u7684\u300c\u67e5\u8a62\u91cd\u8981\u5167\u5bb9\u300d\u9593\u9694\u5df2\u8a2d\u70ba \"{1}\" \u6beb\u79d2"},
            {PERMISSION_ADDED_TO_ROLE, "\u8a31\u53ef\u6b0a \"{1}\" \u5df2\u9806\u5229\u65b0\u589e\u81f3\u89d2\u8272 \"{0}\""},
            {PERMISSION_REMOVED_FOR_ROLE, "\u5df2\u9806\u5229\u5f9e\u89d2\u8272 \"{0}\" \u79fb\u9664\u8a31\u53ef\u6b0a \"{1}\""},
            {PINGTIME_ADD_PREF_RECORD, "\u8cc7\u6e90\u985e\u578b \"{0}\" \u7684\u9023\u7dda\u6e2c\u8a66\u9593\u9694\u983b\u7387\u5df2\u8a2d\u70ba \"{1}\" \u6beb\u79d2"},
            {PROCESS_MANAGEMENT, "\u8655\u7406\u7a0b\u5e8f\u7ba1\u7406"},
            {REMOTE_ACCESS, "\u9060\u7aef\u5b58\u53d6"},
            {REMOTE_COMMAND, "\u9060\u7aef\u6307\u4ee4\u57f7\u884c"},
            {REMOTE_CONTROL_SESSION_RECORD, "\u9060\u7aef\u63a7\u5236\u968e\u6bb5\u4f5c\u696d, \u91dd\u5c0d\u7cfb\u7d71 {2} \u57f7\u884c\u7684\u9060\u7aef\u63a7\u5236\u968e\u6bb5\u4f5c\u696d\uff08\u542b ID [{3}]\uff09\u76ee\u524d\u8655\u65bc {4} \u72c0\u614b, {0}, {1}, {2}, {5}"},
            {REMOTE_SESSION_ENDED_RECORD, "\u5df2\u7d50\u675f\u9060\u7aef\u968e\u6bb5\u4f5c\u696d, \u5df2\u91dd\u5c0d\u7cfb\u7d71 {3} \u7d50\u675f\u9060\u7aef\u968e\u6bb5\u4f5c\u696d, {0}, {1}, {2}, {4}"},
            {REMOTE_SESSION_STARTED_RECORD, "\u5df2\u555f\u52d5\u9060\u7aef\u968e\u6bb5\u4f5c\u696d, \u5df2\u91dd\u5c0d\u7cfb\u7d71 {3} \u555f\u52d5\u9060\u7aef\u968e\u6bb5\u4f5c\u696d, {0}, {1}, {2}, {4}"},
            {REQUEST_ACCESS_FAILED_RECORD, "{2} Server \u7121\u6cd5\u8981\u6c42\u7cfb\u7d71 \"{0}\" \u7684\u5b58\u53d6\u6b0a\uff08\u932f\u8aa4\u78bc \"{1}\"\uff09"},
            {REQUEST_ACCESS_RECORD, "{1} \u5df2\u8981\u6c42\u7cfb\u7d71 \"{0}\" \u7684\u5b58\u53d6\u6b0a"},
            {REVOKE_ACCESS_FAILED,"\u7121\u6cd5\u64a4\u92b7\u7cfb\u7d71 \"{0}\" \u7684\u5b58\u53d6\u6b0a\uff08\u932f\u8aa4\u78bc \"{1}\"\uff09"},
            {REVOKE_ACCESS_SUCCESS,"\u5df2\u9806\u5229\u64a4\u92b7\u7aef\u9ede \"{0}\" \u7684\u5b58\u53d6\u6b0a"},      
            {ROLE_ADDED_TO_USER, "\u89d2\u8272 \"{1}\" \u5df2\u9806\u5229\u65b0\u589e\u81f3\u4f7f\u7528\u8005 \"{0}\""},
            {ROLE_CREATED_RECORD, "\u5df2\u9806\u5229\u5efa\u7acb\u89d2\u8272 \"{0}\""},
            {ROLE_REMOVED_FOR_USER, "\u5df2\u9806\u5229\u5f9e\u4f7f\u7528\u8005 \"{0}\" \u79fb\u9664\u89d2\u8272 \"{1}\""},
            {ROLE_REMOVED_RECORD, "\u5df2\u9806\u5229\u79fb\u9664\u89d2\u8272 \"{0}\""},
            {RUN_COMMAND_FAILED_RECORD, "\u9060\u7aef\u6307\u4ee4\u5931\u6557, \u7cfb\u7d71 {2} \u4e0a\u7684\u9060\u7aef\u6307\u4ee4 [{3}] \u5931\u6557\uff08\u932f\u8aa4\u78bc\u70ba [{4}]\uff09, {0}, {1}, {2}, {5}"},
            {RUN_COMMAND_SUCCESS_RECORD, "\u5df2\u9806\u5229\u5b8c\u6210\u9060\u7aef\u6307\u4ee4, \u5df2\u9806\u5229\u5728\u7cfb\u7d71 {2} \u4e0a\u57f7\u884c\u9060\u7aef\u6307\u4ee4 [{3}], {0}, {1}, {2}, {4}"},
            {SCHEDULE_0, "\u4e00\u6b21"},
            {SCHEDULE_1, "\u6bcf\u5c0f\u6642"},
            {SCHEDULE_2, "\u6bcf\u65e5"},
            {SCHEDULE_3, "\u6bcf\u9031"},
            {SCHEDULE_4, "\u6bcf\u6708"},
            {SCHEDULE_5, "\u6bcf\u6708"},
            {SCHEDULE_6, "\u6bcf\u5e74"},
            {SCHEDULE_7, "\u5728\u7279\u5b9a\u65e5\u671f"},
            {SECURITY, "\u5b89\u5168\u6027"},
            {SERVER_EVENT_LOG_PREF_RECORD, "\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u5132\u5b58\u7684\u4e8b\u4ef6\u6578\u76ee\u4e0a\u9650\u5df2\u8a2d\u70ba \"{0}\""},
            {SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "\u5df2\u505c\u7528 TCP \u9023\u7dda, \u5df2\u8b8a\u66f4\u4f3a\u670d\u5668\u8a2d\u5b9a\u4f86\u62d2\u7d55\u6240\u6709\u4e0d\u5b89\u5168\u7684 TCP \u4e3b\u63a7\u53f0\u9023\u7dda, {0}, {1}, {2}, {3}"},
            {SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "\u5df2\u555f\u7528 TCP \u9023\u7dda, \u5df2\u8b8a\u66f4\u4f3a\u670d\u5668\u8a2d\u5b9a\u4f86\u5bb9\u8a31\u4e0d\u5b89\u5168\u7684 TCP \u4e3b\u63a7\u53f0\u9023\u7dda, {0}, {1}, {2}, {3}"},
            {SERVER_SSL_CONNECTION_DISABLED_RECORD, "\u5df2\u505c\u7528 SSL \u9023\u7dda, \u5df2\u8b8a\u66f4\u4f3a\u670d\u5668\u8a2d\u5b9a\u4f86\u62d2\u7d55\u6240\u6709\u5b89\u5168\u7684 SSL \u4e3b\u63a7\u53f0\u9023\u7dda, {0}, {1}, {2}, {3}"},
            {SERVER_SSL_CONNECTION_ENABLED_RECORD, "\u5df2\u555f\u7528 SSL \u9023\u7dda, \u5df2\u8b8a\u66f4\u4f3a\u670d\u5668\u8a2d\u5b9a\u4f86\u5bb9\u8a31\u5b89\u5168\u7684 SSL \u4e3b\u63a7\u53f0\u9023\u7dda, {0}, {1}, {2}, {3}"},
            {SERVER_STATUS_PREF_RECORD, "\u66f4\u65b0\u7cfb\u7d71\u72c0\u614b\u53ca\u7fa4\u7d44\u6210\u54e1\u8a08\u6578\u7684\u9593\u9694\u5df2\u8a2d\u70ba \"{0}\""},
            {SNMP_CONFIG_CHANGE_RECORD, "SNMP \u914d\u7f6e\u5df2\u8b8a\u66f4, \u7cfb\u7d71 {2} \u4e0a\u7684 SNMP \u914d\u7f6e\u5df2\u8b8a\u66f4, {0}, {1}, {2}, {3}"},
            {STATIC_GROUP_CREATED,"\u5df2\u9806\u5229\u4f7f\u7528\u7fa4\u7d44 ID \"{1}\" \u5efa\u7acb\u65b0\u7684\u975c\u614b\u7fa4\u7d44 \"{0}\""},            
            {STATUS_3, "\u4f5c\u7528\u4e2d"},
            {STATUS_4, "\u76e3\u8996"},
            {STATUS_5, "\u5df2\u66ab\u505c"},
            {STATUS_6, "\u7d42\u6b62"},
            {SYSTEM_STR, "\u7cfb\u7d71"},
            {TASK_ACTIVATE_DEACTIVATE, "\u4f5c\u696d\u555f\u52d5/\u89e3\u9664\u555f\u52d5"},
            {TASK_ACTIVATION_RECORD, "\u5df2\u555f\u52d5\u4f5c\u696d \"{4}\"\u3002\u4f5c\u696d ID \u70ba \"{3}\"\uff0c\u800c\u5b50\u4f5c\u696d ID \u70ba \"{5}\""},
            {TASK_DEACTIVATION_RECORD, "\u4f5c\u696d \"{4}\" \u5728\u4f5c\u7528 \"{6}\" \u79d2\u4e4b\u5f8c\u53d6\u6d88\u555f\u52d5\u3002\u4f5c\u696d ID \u70ba \"{3}\"\uff0c\u800c\u5b50\u4f5c\u696d ID \u70ba \"{5}\"\u3002"},
            {TASK_SCHEDULED_RECORD, "\u4f5c\u696d \"{4}\" \u5df2\u6392\u7a0b\u5728 \"{7}\" \u767c\u751f \"{6}\"\u3002\u4f5c\u696d ID \u70ba \"{3}\"\uff0c\u800c\u5b50\u4f5c\u696d ID \u70ba \"{5}\"\u3002"},
            {USER_ADMIN, "\u4f7f\u7528\u8005\u5efa\u7acb/\u522a\u9664/\u4fee\u6539"},
            {USER_ADMINISTRATION_CHANGED_RECORD, "\u4f7f\u7528\u8005\u7ba1\u7406\u5df2\u8b8a\u66f4, \u5df2\u8b8a\u66f4\u6b64\u7ba1\u7406\u4f3a\u670d\u5668\u4e0a\u4f7f\u7528\u8005 {3} \u7684\u4f7f\u7528\u8005\u7ba1\u7406\u8a2d\u5b9a, {0}, {1}, {2}, {4}"},
            {USER_CREATE_FAILED_RECORD, "\u4f7f\u7528\u8005\u5efa\u7acb\u5931\u6557, \u7121\u6cd5\u5728\u7cfb\u7d71 {2} \u4e0a\u5efa\u7acb\u4f7f\u7528\u8005 {3}\uff08\u932f\u8aa4\u78bc {4}\uff09, {0}, {1}, {2}, {5}"},
            {USER_CREATE_SUCCESS_RECORD, "\u5df2\u9806\u5229\u5efa\u7acb\u4f7f\u7528\u8005, \u5df2\u9806\u5229\u5728\u7cfb\u7d71 {2} \u4e0a\u5efa\u7acb\u4f7f\u7528\u8005 {3}, {0}, {1}, {2}, {4}"},
            {USER_DELETE_FAILED_RECORD, "\u4f7f\u7528\u8005\u522a\u9664\u5931\u6557, \u7121\u6cd5\u522a\u9664\u7cfb\u7d71 {2} \u4e0a\u7684\u4f7f\u7528\u8005 {3}\uff08\u932f\u8aa4\u78bc {4}\uff09, {0}, {1}, {2}, {5}"},
            {USER_DELETE_SUCCESS_RECORD, "\u5df2\u9806\u5229\u522a\u9664\u4f7f\u7528\u8005, \u5df2\u9806\u5229\u522a\u9664\u7cfb\u7d71 {2} \u4e0a\u7684\u4f7f\u7528\u8005 {3}, {0}, {1}, {2}, {4}"},
            {USER_LOCK_COMMAND, "\u5df2\u9396\u5b9a\u4f7f\u7528\u8005 \"{0}\""},
            {USER_LOGOFF_RECORD, "\u4f7f\u7528\u8005 \"{0}\" \u5728\u767b\u5165 \"{3}\" \u79d2\u4e4b\u5f8c\u767b\u51fa \"{1}\""},
            {USER_LOGON_FAILED_RECORD, "\u4f7f\u7528\u8005 \"{0}\" \u767b\u5165 \"{1}\" \u5931\u6557"},
            {USER_LOGON_SUCCESS_RECORD, "\u4f7f\u7528\u8005 \"{0}\" \u5df2\u767b\u5165 \"{1}\""},
            {USER_MODIFY_RECORD, "\u5df2\u5728\u7cfb\u7d71 \"{2}\" \u4e0a\u4fee\u6539\u4f7f\u7528\u8005 \"{3}\"\uff0c\u5167\u5bb9 \"{4}\""},
            {USER_UNLOCK_COMMAND, "\u5df2\u89e3\u9664\u9396\u5b9a\u4f7f\u7528\u8005 \"{0}\""},


            {auditAdminServerTitle, "\u5be9\u6838\u7ba1\u7406..."},
            {auditAdminTitle, "\u5be9\u6838\u7ba1\u7406"},

            {CERT_IMPORT_RECORD, "\u5225\u540d\u70ba \"{0}\" \u7684\u6191\u8b49\u5df2\u532f\u5165\u81f3 \"{1}\" \u5132\u5b58\u5eab"},
            {CERT_EXPORT_RECORD, "\u5df2\u5f9e \"{1}\" \u5132\u5b58\u5eab\u532f\u51fa\u5225\u540d\u70ba \"{0}\" \u7684\u6191\u8b49"},      
            {CERT_REVOKED_RECORD, "\u5df2\u64a4\u92b7 \"{1}\" \u4e2d\u5225\u540d\u70ba \"{0}\" \u7684\u6191\u8b49"},
            {CERT_DELETED_RECORD, "\u5df2\u5f9e \"{1}\" \u5132\u5b58\u5eab\u79fb\u9664\u5225\u540d\u70ba \"{0}\" \u7684\u6191\u8b49"},
            {CERT_STORE_PASSWORD_CHANGED_RECORD, "\u5df2\u8b8a\u66f4 \"{1}\" \u5132\u5b58\u5eab\u5bc6\u78bc"},
            {CERT_UNREVOKED_RECORD, "\u5df2\u89e3\u9664\u64a4\u92b7 \"{1}\" \u4e2d\u5225\u540d\u70ba \"{0}\" \u7684\u6191\u8b49"},
            {CERT_POLICY_IMPLICIT_RECORD, "\"{0}\" \u5df2\u5c07\u300c\u6191\u8b49\u4fe1\u4efb\u539f\u5247\u300d\u8a2d\u70ba\u300c\u96b1\u542b\u300d"},
            {CERT_POLICY_EXPLICIT_RECORD, "\"{0}\" \u5df2\u5c07\u300c\u6191\u8b49\u4fe1\u4efb\u539f\u5247\u300d\u8a2d\u70ba\u300c\u660e\u78ba\u300d"},
            {WIN_SEC_POLICY_DCOM_RECORD, "\"{1}\" \u5df2\u5c07 Windows DCOM \u901a\u8a0a\u5354\u5b9a\u539f\u5247\u66f4\u65b0\u6210 \"{0}\""},
            {WIN_SEC_POLICY_IPC_RECORD, "\"{1}\" \u5df2\u5c07 Windows IPC \u901a\u8a0a\u5354\u5b9a\u539f\u5247\u66f4\u65b0\u6210 \"{0}\""},
            {CERT_POLICY_WARNINGDAYS_RECORD, "\u300c\u6191\u8b49\u8b66\u544a\u65e5\u300d\u5df2\u7d93\u8a2d\u5b9a\u70ba \"{0}\""},
            {TRUST_MGMT_POL_GET_RECORD, "\"{0}\" \u5df2\u64f7\u53d6\u300c\u6191\u8b49\u4fe1\u4efb\u539f\u5247\u300d"},
            {TRUST_STORE_POL_GET, "\"{0}\" \u5df2\u64f7\u53d6\u4fe1\u4efb\u5132\u5b58\u5eab\u539f\u5247"},
            {TRUST_STORE_POL_SET, "\"{0}\" \u5df2\u5c07\u4fe1\u4efb\u5132\u5b58\u5eab\u539f\u5247\u8a2d\u70ba \"{1}\""},
            {KEY_STORE_POL_GET, "\"{0}\" \u5df2\u64f7\u53d6\u91d1\u9470\u5132\u5b58\u5eab\u539f\u5247"},
            {PASS_RUL_POLICY_DISABLED_RECORD, "\"{0}\" \u5df2\u505c\u7528\u5bc6\u78bc\u539f\u5247"},
            {PASS_RUL_POLICY_ENABLED_RECORD, "\"{0}\" \u5df2\u555f\u7528\u5bc6\u78bc\u539f\u5247"},
            {PASS_RUL_GET, "\"{0}\" \u5df2\u64f7\u53d6\u5bc6\u78bc\u539f\u5247"},
            {PASS_RUL_MOD, "\"{0}\" \u5df2\u4fee\u6539\u5bc6\u78bc\u539f\u5247"},
            {AUDIT_REC_DELETED, "\u5be9\u6838\u8a18\u9304 \"{0}\" \u5df2\u906d\u5230 \"{1}\" \u522a\u9664"},
            {EVENT_REC_DELETED, "\u975e\u5be9\u6838\u8a18\u9304 \"{0}\" \u5df2\u906d\u5230 \"{1}\" \u522a\u9664"},
            {NO_PERM_CLI_COMMAND, "CLI \u6307\u4ee4 \"{3}\" \u5931\u6557\uff0c\u932f\u8aa4\u78bc\u70ba \"{4}\""},
			{PASS_MOD_COMMAND, "\u5df2\u8b8a\u66f4 \"{0}\" \u7684\u5bc6\u78bc"},	
			{CRL_IMPORT_RECORD, "\u5df2\u9806\u5229\u532f\u5165 CRL"},
			{CRL_DELETE_RECORD, "\u5df2\u9806\u5229\u522a\u9664 CRL"},
			{SYSLOG_CERT_REVOKED,"\u6240\u532f\u5165\u7684 CRL \u5df2\u64a4\u92b7 Syslog \u4f3a\u670d\u5668\u6191\u8b49\u3002\u8acb\u4f7f\u7528\u6709\u6548\u6191\u8b49\u4f86\u91cd\u65b0\u914d\u7f6e Syslog \u4f3a\u670d\u5668\u3002"},
			{REQUEST_REJECTED,"\u4f7f\u7528\u8005 \"{1}\" \u5f9e \"{2}\" \u63d0\u51fa\u7684\u8981\u6c42 \"{0}\" \u5df2\u906d\u5230\u62d2\u7d55\u3002\u6b63\u898f\u8868\u793a\u5f0f \"{3}\" \u5075\u6e2c\u5230\u53ef\u80fd\u7684\u60e1\u610f\u8f38\u5165"},
    		{SVS_CREATE_STORAGE_SYSTEM_POOL, "\u4f7f\u7528\u8005 {0} \u5df2\u5efa\u7acb\u300c\u5132\u5b58\u9ad4\u7cfb\u7d71\u5132\u5b58\u5340 {1}\u300d\u3002"},
    		{SVS_DELETE_STORAGE_SYSTEM_POOL, "\u4f7f\u7528\u8005 {0} \u5df2\u522a\u9664\u300c\u5132\u5b58\u9ad4\u7cfb\u7d71\u5132\u5b58\u5340 {1}\u300d\u3002"},
    		{SVS_EDIT_STORAGE_SYSTEM_POOL, "\u4f7f\u7528\u8005 {0} \u5df2\u7de8\u8f2f\u300c\u5132\u5b58\u9ad4\u7cfb\u7d71\u5132\u5b58\u5340 {1}\u300d\u3002"},
    		{SVS_ADD_STORAGE_TO_SYSTEM_POOL, "\u4f7f\u7528\u8005 {0} \u5df2\u5c07\u5132\u5b58\u9ad4\u7cfb\u7d71 {1} \u65b0\u589e\u81f3\u300c\u5132\u5b58\u9ad4\u7cfb\u7d71\u5132\u5b58\u5340 {2}\u300d\u3002"},
    		{SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "\u4f7f\u7528\u8005 {0} \u5df2\u5f9e\u300c\u5132\u5b58\u9ad4\u7cfb\u7d71\u5132\u5b58\u5340 {2}\u300d\u4e2d\u79fb\u9664\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {1}\u3002"},
    		{SVS_CREATE_CLUSTER_FOR_HOST, "\u5df2\u91dd\u5c0d {0} SVC \u5efa\u7acb\u53e2\u96c6\u3002"},
    		{SVS_COPY_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5c07\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {2} \u7684\u5132\u5b58\u78c1\u5340 {1} \u8907\u88fd\u5230\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {4} \u7684\u5132\u5b58\u78c1\u5340{3}\u3002"},
    		{SVS_CREATE_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5728\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {3} \u4e0a\u7ba1\u7406\u7684\u5132\u5b58\u5340 {2} \u4e2d\u5efa\u7acb\u5132\u5b58\u78c1\u5340 {1}\u3002"},
    		{SVS_CREATE_FILE, "\u4f7f\u7528\u8005 {0} \u5df2\u5728\u6a94\u6848\u7cfb\u7d71 {2} \u4e0a\u5efa\u7acb\u6a94\u6848 {1}\u3002"},
    		{SVS_ATTACH_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5c07\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {2} \u7684\u5132\u5b58\u78c1\u5340 {1} \u5c0d\u6620\u81f3\u4e3b\u6a5f {3}\u3002"},
    		{SVS_DELETE_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5728\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {3} \u4e0a\u7ba1\u7406\u7684\u5132\u5b58\u5340 {2} \u4e2d\u522a\u9664\u5132\u5b58\u78c1\u5340 {1}\u3002"},
    		{SVS_DELETE_FILE, "\u4f7f\u7528\u8005 {0} \u5df2\u522a\u9664\u5728\u6a94\u6848\u7cfb\u7d71 {2} \u4e0a\u7ba1\u7406\u7684\u6a94\u6848 {1}\u3002"},
    		{SVS_DETACH_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5f9e\u4e3b\u6a5f {3} \u4e2d\uff0c\u53d6\u6d88\u5c0d\u6620\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {2} \u7684\u5132\u5b58\u78c1\u5340 {1}\u3002"},
    		{SVS_DEPLOY_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5c07\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {2} \u7684\u5132\u5b58\u78c1\u5340 {1} \u90e8\u7f72\u81f3\u4f7f\u7528\u4e3b\u6a5f {4} \u7684\u865b\u64ec\u4f3a\u670d\u5668 {3}\u3002"},
    		{SVS_DEPLOY_FILE, "\u4f7f\u7528\u8005 {0} \u5df2\u5c07\u6a94\u6848\u7cfb\u7d71 {2} \u7684\u6a94\u6848 {1} \u90e8\u7f72\u81f3\u4f7f\u7528\u4e3b\u6a5f {4} \u7684\u865b\u64ec\u4f3a\u670d\u5668 {3}\u3002"},
    		{SVS_UNDEPLOY_VMD, "\u4f7f\u7528\u8005 {0} \u5df2\u5f9e\u4f7f\u7528\u4e3b\u6a5f {4} \u7684\u865b\u64ec\u4f3a\u670d\u5668 {3} \u4e2d\uff0c\u53d6\u6d88\u90e8\u7f72\u5132\u5b58\u9ad4\u5b50\u7cfb\u7d71 {2} \u7684\u5132\u5b58\u78c1\u5340 {1}\u3002"},
    		{SVS_UNDEPLOY_FILE, "\u4f7f\u7528\u8005 {0} \u5df2\u5f9e\u4f7f\u7528\u4e3b\u6a5f {4} \u7684\u865b\u64ec\u4f3a\u670d\u5668 {3} \u4e2d\uff0c\u53d6\u6d88\u90e8\u7f72\u6a94\u6848\u7cfb\u7d71 {2} \u7684\u6a94\u6848 {1}\u3002"},
    		{FILE_TRANSFER_FAIL, "\u4f3a\u670d\u5668\u5931\u6548\u63a5\u624b\uff0c\u5c0e\u81f4\u4f7f\u7528\u8005 \"{0}\" \u50b3\u9001\u6a94\u6848\u5931\u6557\u3002\u8acb\u91cd\u8a66\u4e0a\u50b3\u6a94\u6848 \"{1}\" "}    
            };

}
