/*
 * Supplies the Simplified Chinese (zh_CN) texts for audit records, category names and console
 * labels through the standard java.util.ResourceBundle mechanism. Every key has a public String
 * constant whose value is its own name, and the private CONTENTS table pairs each key with its
 * translated text. ListResourceBundle calls getContents to build its key-to-text map, and
 * ResourceBundle.getString with one of these keys then returns the matching text. A key missing
 * here is looked for in the parent bundles of the lookup chain. Many texts are patterns with
 * numbered placeholders such as {0}, which a caller fills with audit values, for example through
 * java.text.MessageFormat.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class when the requested locale resolves to zh_CN for the
 * base name formed by dropping the _zh_CN suffix. It creates the bundle reflectively, which needs
 * the implicit public no-argument constructor this class has because it declares none.
 */
public class AuditConfigResources_zh_CN extends ListResourceBundle {
/**
 * Licence notice kept as a constant. It is not a row of CONTENTS, so no bundle lookup can return
 * it.
 */
public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp (5698-FRA) " +
                                "© Copyright Example Corp. (2014). All Rights Reserved " +
                                "US Government Users Restricted Rights - Use, duplication, " +
                                "or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
/**
 * Fully qualified name of this class, written as a literal. Nothing derives it from the class
 * itself, so it has to be edited by hand if the class is moved or renamed.
 */
public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_zh_CN";

/**
 * Each key constant holds a string equal to its own identifier, so passing the constant and
 * passing the literal give the same lookup key. The value must match exactly what callers pass to
 * getString, or the lookup misses this bundle and falls through to a parent bundle.
 * ASF_CONFIG_CHANGE_RECORD uses {2} twice, in the sentence and in the trailing group, which
 * MessageFormat allows.
 */
public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";

/**
 * ASSETIDDIRECT, like CIMASFDIRECT, CIMSNMPDIRECT and NETWORKDIRECT, maps to a short label with no
 * placeholders, so getString gives usable text without any formatting step.
 */
public static final String ASSETIDDIRECT = "ASSETIDDIRECT";

/**
 * Same argument layout as ASF_CONFIG_CHANGE_RECORD: the system name at {2} appears in the
 * sentence, and {0}, {1}, {2}, {3} are appended after it.
 */
public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";

public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";

/**
 * Its pattern takes a single argument, {0}, shown between full-width quotes as the list of
 * categories. The AUDITING_ENABLED pattern has the same shape.
 */
public static final String AUDITING_DISABLED = "AUDITING_DISABLED";

public static final String AUDITING_ENABLED = "AUDITING_ENABLED";

/**
 * The pattern uses eight arguments: {3} to {6} inside the sentence, then {0}, {1}, {2} and {7}
 * appended after it. Many other *_RECORD patterns share this trailing layout, with the last index
 * being one past the highest index used in the sentence.
 */
public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";

public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";

/**
 * Same eight-argument layout as AUDIT_CURRENT_RECORD. Only the leading wording differs, so both
 * can be formatted from one argument array.
 */
public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";

public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";

public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";

public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";

public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";

/**
 * The CAT_ keys give plain category labels with no placeholders. For example,
 * getString(CAT_SECURITY) returns 安全性.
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
 * The CIM create, delete and modify patterns put the class at {3} and the instance identifier at
 * {4}, followed by {0}, {1}, {2}, {5}. CIM_SET_PROPERTY_RECORD differs: it puts the instance at
 * {3}, the class at {4}, the property at {5} and the new value at {6}.
 */
public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";

public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";

/**
 * The method name is at {3}, the instance at {4} and the class at {5}, so the argument order
 * differs from the create and delete patterns, where {3} is the class. The trailing group is {0},
 * {1}, {2}, {6}.
 */
public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";

public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";

public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";

public static final String CLI = "CLI";

/**
 * Uses only {3}, the command, and {4}, the error code. Under MessageFormat, arguments 0 to 2 may
 * still be passed and are ignored, because unused arguments produce no output.
 */
public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";

public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";

public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";

/**
 * Uses {0}, {1} and {4} only. Under MessageFormat, an argument array with fewer than five entries
 * leaves the literal text {4} in the output instead of the error code.
 */
public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";

public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";

public static final String CONFIGURATION = "CONFIGURATION";

/**
 * The three credential patterns and the three mapping patterns each take only {0}, the identity or
 * mapping identifier, shown between full-width quotes.
 */
public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";

public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";

public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";

public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";

public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";

public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";

public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";

public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";

public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";

/**
 * {0} is the maximum entry count. If it is passed as a Number, MessageFormat formats it with zh_CN
 * grouping, so 5000 prints as 5,000.
 */
public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";

/**
 * {0} is the amount and {1} the unit of the retrieval window, each quoted separately. For example,
 * "7" and "天" yield two quoted fragments placed side by side.
 */
public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";

public static final String EXTENSIONS = "EXTENSIONS";

public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";

public static final String FILE_READ = "FILE_READ";

public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";

public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";

public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";

public static final String FILE_WRITE = "FILE_WRITE";

public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";

/**
 * Uses {1}, {2} and {3} but no {0}. The source is at {1}, the file at {2} and the host at {3}.
 * GROUPS_IMPORTED puts the file at {1} and the source at {2}.
 */
public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";

public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";

public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";

public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";

public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";

public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";

public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";

public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";

public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";

public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";

public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";

public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";

public static final String GROUP_STR = "GROUP_STR";

/**
 * This pattern and HMS_CONFIGEN_RECORD use only {2}, placed directly before the word Server.
 */
public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";

public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";

public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";

public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";

/**
 * {0} is the job name, {1} the time and {2} the target. JOB_CREATED_RECORD and JOB_DELETED_RECORD
 * place the same three arguments the same way.
 */
public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";

public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";

public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";

public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";

public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";

public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";

public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";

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
 * {1} is an interval in milliseconds. If it is passed as a Number to MessageFormat, 300000 prints
 * as 300,000 under the zh_CN number format.
 */
public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";

public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";

public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";

/**
 * Same argument roles as OPSTATUS_TIME_PREF_RECORD: {0} is the resource type and {1} is the
 * interval in milliseconds.
 */
public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";

public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";

public static final String REMOTE_ACCESS = "REMOTE_ACCESS";

public static final String REMOTE_COMMAND = "REMOTE_COMMAND";

/**
 * {3} is the session identifier in square brackets, {2} the target system and {4} the new state,
 * followed by {0}, {1}, {2}, {5}.
 */
public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";

/**
 * Unlike most remote patterns, the target system here is {3} rather than {2}, and the trailing
 * group ends with {4}. REMOTE_SESSION_STARTED_RECORD uses the same layout.
 */
public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";

public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";

/**
 * {2} is placed before the word Server, {0} is the system and {1} is the error code.
 * REQUEST_ACCESS_RECORD instead puts the requester at {1} in front of the sentence.
 */
public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";

public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";

public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";

public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";

public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";

public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";

public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";

public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";

public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";

public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";

/**
 * SCHEDULE_0 to SCHEDULE_7 are repeat-option labels, indexed by the digit in the key. A key built
 * as "SCHEDULE_" plus an index outside 0 to 7 has no entry here, and getString throws
 * MissingResourceException unless a parent bundle defines it.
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

public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";

public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";

public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";

public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";

public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";

public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";

public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";

/**
 * The STATUS_ keys run from 3 to 6. This bundle defines no STATUS_0 to STATUS_2, so those keys
 * resolve only if a parent bundle has them.
 */
public static final String STATUS_3 = "STATUS_3";

public static final String STATUS_4 = "STATUS_4";

public static final String STATUS_5 = "STATUS_5";

public static final String STATUS_6 = "STATUS_6";

public static final String SYSTEM_STR = "SYSTEM_STR";

public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";

/**
 * {4} is the task name, {3} the task identifier and {5} the subtask identifier, and no trailing
 * argument group follows.
 */
public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";

/**
 * Adds {6}, the number of seconds the task was active, to the arguments of TASK_ACTIVATION_RECORD.
 */
public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";

/**
 * Adds {6}, the repeat option, and {7}, the time, to the arguments of TASK_ACTIVATION_RECORD. A
 * SCHEDULE_ label could supply the text for {6}.
 */
public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";

public static final String USER_ADMIN = "USER_ADMIN";

public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";

/**
 * The user create and delete patterns mirror the group patterns: {2} is the system and {3} the
 * user. The failure variants add the error code at {4} and end the trailing group with {5}.
 */
public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";

public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";

public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";

public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";

public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";

/**
 * {0} is the user, {1} the source and {3} the seconds logged on. {2} does not appear in the
 * pattern.
 */
public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";

public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";

public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";

public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";

public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";

/**
 * The lower-camel key names follow the same rule as the others, with each value equal to its own
 * name. Their texts are fixed titles without placeholders.
 */
public static final String auditAdminServerTitle = "auditAdminServerTitle";

public static final String auditAdminTitle = "auditAdminTitle";

/**
 * {0} is the certificate alias and {1} the store name. The export, revoke, delete and unrevoke
 * patterns use the same two roles.
 */
public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";

public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";

public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";

public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";

/**
 * Uses only {1}, the store name. {0} does not appear in the pattern.
 */
public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";

public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";

/**
 * Both trust-policy patterns take only {0}, the actor. The policy value is fixed text inside the
 * pattern, not an argument.
 */
public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";

public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";

/**
 * {0} is the new policy value and {1} is who made the change. This order is the reverse of
 * TRUST_STORE_POL_SET, where {0} is the actor and {1} the value.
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

public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";

public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";

public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";

public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";

/**
 * The two CRL texts and SYSLOG_CERT_REVOKED contain no placeholders, so getString gives usable
 * text without formatting.
 */
public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";

public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";

public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";

/**
 * {3} is a regular expression. MessageFormat inserts argument values literally, so braces or
 * apostrophes inside the expression are not parsed as pattern syntax.
 */
public static final String REQUEST_REJECTED = "REQUEST_REJECTED";

/**
 * In every SVS_ pattern except SVS_CREATE_CLUSTER_FOR_HOST, {0} is the acting user. In that one,
 * {0} is placed before SVC.
 */
public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";

public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";

public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";

public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";

public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";

public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";

/**
 * Uses five arguments: the user, the source volume and its subsystem at {1} and {2}, and the
 * target volume and its subsystem at {3} and {4}.
 */
public static final String SVS_COPY_VMD = "SVS_COPY_VMD";

public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";

public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";

public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";

public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";

public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";

public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";

/**
 * {3} is the virtual server and {4} the host. SVS_DEPLOY_FILE, SVS_UNDEPLOY_VMD and
 * SVS_UNDEPLOY_FILE use the same five-argument layout.
 */
public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";

public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";

public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";

public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";

/**
 * Last row of CONTENTS. {0} is the user and {1} the file to upload again.
 */
public static final String FILE_TRANSFER_FAIL = "FILE_TRANSFER_FAIL";

/**
 * Each row must hold exactly two elements, a String key and then its text. ListResourceBundle
 * throws NullPointerException when it builds its map if a key or value is null. If a key appears
 * twice, the later row silently replaces the earlier one, and row order otherwise has no effect on
 * lookup. The quotes in these patterns are the full-width characters “ and ”, which MessageFormat
 * treats as plain text; an ASCII apostrophe added here would begin a quoted section instead. For
 * example, formatting AUDITING_ENABLED's pattern with the argument 安全性 gives 已为一个或多个类别“安全性”启用审计.
 */
private static final Object[][] CONTENTS = {

    {ASF_CONFIG_CHANGE_RECORD, "已更改 ASF 配置，已更改系统 {2} 上的 ASF 配置，{0}，{1}，{2}，{3}"},

    {ASSETIDDIRECT, "资产标识"},
    {ASSET_CONFIG_CHANGE_RECORD, "已更改资产标识配置，已更改系统 {2} 上的资产标识配置，{0}，{1}，{2}，{3}"},
    {AUDITING_DEFAULT_RESTORED, "审计设置已恢复为缺省值"},

    {AUDITING_DISABLED, "已为一个或多个类别“{0}”禁用审计"},

    {AUDITING_ENABLED, "已为一个或多个类别“{0}”启用审计"},
    {AUDIT_CURRENT_RECORD, "安全性审计，当前审计 [{3}] 到 {4} 文件 {5}，每个大小为 {6} MB，{0}，{1}，{2}，{7}"},

    {AUDIT_LOGS_DELETED, "已为一个或多个类别“{0}”成功删除审计日志"},
    {AUDIT_PREVIOUS_RECORD, "更改安全性审计，先前审计 [{3}] 到 {4} 文件 {5}，每个大小为 {6} MB，{0}，{1}，{2}，{7}"},

    {AUTO_ADD_PREF_RECORD, "将为联系服务器的“{0}”资源收集基本清单"},
    {AUTO_RENAME_AFTER_DISCOVERY, "概要文件“{0}”的自动重命名模板是“{1}”以在发现后自动重命名"},

    {AUTO_RENAME_RESOURCE_AFTER_DISCOVERY, "资源“{0}”已根据模板“{2}”自动重命名为“{1}”"},

    {AUTO_RENAME_RESOURCE_MANUALLY, "资源“{0}”已根据模板“{2}”手动重命名为“{1}”"},

    {CAT_SECURITY, "安全性"},

    {CAT_SYSTEM_CONFIGURATION, "系统配置"},

    {CAT_SYSTEM_TRIGGERS, "系统触发器"},

    {CAT_TASK, "任务"},

    {CHANGING_AUDITING_SETTINGS, "更改审计设置"},
    {CIM, "CIM"},

    {CIMASFDIRECT, "配置警报标准格式"},
    {CIMSNMPDIRECT, "配置 SNMP 代理"},
    {CIM_CREATE_INSTANCE_RECORD, "已调用 CreateInstance，已对类 {3} 调用 CreateInstance，实例标识为 {4}，{0}，{1}，{2}，{5}"},
    {CIM_DELETE_INSTANCE_RECORD, "已调用 DeleteInstance，已对类 {3} 的实例标识 {4} 调用 DeleteInstance，{0}，{1}，{2}，{5}"},
    {CIM_INVOKE_METHOD_RECORD, "已调用 InvokeMethod Called，已对类 {5} 的实例 {4} 调用方法 {3}，{0}，{1}，{2}，{6}"},
    {CIM_MODIFY_INSTANCE_RECORD, "已调用 ModifyInstance，已对类 {3} 的实例标识 {4} 调用 ModifyInstance，{0}，{1}，{2}，{5}"},
    {CIM_SET_PROPERTY_RECORD, "已调用 SetProperty，已对类 {4} 的实例 {3} 调用 setProperty。属性 {5} 已设置为 {6}，{0}，{1}，{2}，{7}"},

    {CLI, "命令行界面"},
    {CLI_COMMAND_FAILED_RECORD, "CLI 命令“{3}”失败，并带有错误代码“{4}”"},
    {CLI_COMMAND_NOT_EXECUTED_RECORD, "CLI 命令“{3}”失败并且未运行"},
    {CLI_COMMAND_SUCCESS_RECORD, "CLI 命令“{3}”成功"},
    // New MIB Messages
    {COMPILE_IMPORTED_MIB_FAILED, "无法从系统“{1}”导入新管理信息库“{0}”，因为错误代码“{4}”"},

    {COMPILE_IMPORTED_MIB_SUCCESS, "已从系统“{1}”导入新管理信息库“{0}”"},
    {CONFIGURATION, "配置更改"},
    {CREDENTIAL_CREATED_RECORD, "已成功为身份标识“{0}”创建凭证"},

    {CREDENTIAL_DELETED_RECORD, "已成功为身份标识“{0}”除去凭证"},

    {CREDENTIAL_MODIFIED_RECORD, "已成功为身份标识“{0}”修改凭证"},
    {DIRECTORY_CREATE_RECORD, "已创建目录，已在此系统上创建目录 {3}，{0}，{1}，{2}，{4}"},
    {DIRECTORY_DELETE_RECORD, "已删除目录，已从此系统删除目录 {3}，{0}，{1}，{2}，{4}"},

    {DYNAMIC_GROUP_CREATED, "已成功创建组标识为“{1}”的新动态组“{0}”"},

    {EDIT_RENAME_TEMPLATE, "概要文件“{1}”的自动重命名模板已更改为值“{0}”"},

    {ENCRYPTION_DISABLED_RECORD, "已对 {4} Server“{1}”禁用加密"},

    {ENCRYPTION_ENABLED_RECORD, "已对 {4} Server“{1}”启用加密"},

    // Update event log preferences
    {EVENTLOGS_NUMBER_MODIFIED, "已修改事件日志首选项以检索最多“{0}”个条目"},

    {EVENTLOGS_TIME_MODIFIED, "已修改事件日志首选项以从最近“{0}”“{1}”检索条目"},

    {EXTENSIONS, "扩展"},
    {FILE_DELETE_RECORD, "已删除文件，已从此系统删除文件 {3}，{0}，{1}，{2}，{4}"},
    {FILE_READ, "文件读取"},
    {FILE_RENAME_RECORD, "已重命名文件或目录，文件或目录 {3} 已重命名为 {4}，{0}，{1}，{2}，{5}"},
    {FILE_TRANSFER_FROM_RECORD, "已传输文件，文件 {3} 已从系统 {4} 传输到此系统，{0}，{1}，{2}，{5}"},
    {FILE_TRANSFER_TO_RECORD, "已传输文件，文件 {3} 已从此系统传输到系统 {4}，{0}，{1}，{2}，{5}"},
    {FILE_WRITE, "文件写入"},
    // Global Auditing
    {GLOBAL_AUDITING_MODIFIED, "全局审计已设置为“{0}”"},
    // Group list/group import/group export
    {GROUPS_EXPORTED, "组列表已从“{1}”导出到“{3}”上的文件“{2}”"},

    {GROUPS_IMPORTED, "组列表已从“{2}”上的文件“{1}”导入到“{3}”"},

    {GROUP_ADD_USER_RECORD, "已将用户添加到组，已将用户 {3} 添加到系统 {2} 上的组 {4}，{0}，{1}，{2}，{5}"},

    {GROUP_CREATE_FAILED_RECORD, "用户组创建失败，未能在系统 {2} 上创建用户组 {3}，因为错误代码 {4}，{0}，{1}，{2}，{5}"},

    {GROUP_CREATE_SUCCESS_RECORD, "用户组创建成功，已成功在系统 {2} 上创建用户组 {3}，{0}，{1}，{2}，{4}"},

    {GROUP_DELETE_FAILED, "删除组“{0}”失败，因为错误“{3}”"},

    {GROUP_DELETE_FAILED_RECORD, "用户组删除失败，未能在系统 {2} 上删除用户组 {3}，因为错误代码 {4}，{0}，{1}，{2}，{5}"},

    {GROUP_DELETE_SUCCESS, "已成功删除组“{0}”"},

    {GROUP_DELETE_SUCCESS_RECORD, "用户组删除成功，已成功在系统 {2} 上删除用户组 {3}，{0}，{1}，{2}，{4}"},

    {GROUP_MODIFY_RECORD, "已在系统“{2}”上修改用户组“{3}”属性“{4}”"},

    {GROUP_PROP_MODIFIED, "组“{1}”的属性“{0}”已更改为“{2}”"},

    {GROUP_REMOVE_USER_RECORD, "已从组除去用户，已从系统 {2} 上的组 {4} 除去用户 {3}，{0}，{1}，{2}，{5}"},

    {GROUP_STR, "组"},
    {HMS_CONFIGDIS_RECORD, "已禁用对多个 {2} Server 的管理"},

    {HMS_CONFIGEN_RECORD, "已启用对多个 {2} Server 的管理"},
    {IBM_DIRECTOR_AUDITING, "Example Corp Console 审计"},
    {INITIALIZING_AUDITING, "初始化审计"},
    // Job List/Cancel/Remove Records
    {JOB_CANCELLED_RECORD, "已取消作业“{0}”，该作业本应在“{2}”的“{1}”运行"},

    {JOB_CREATED_RECORD, "作业“{0}”已调度为在“{2}”的“{1}”运行"},

    {JOB_DELETED_RECORD, "已删除作业“{0}”，该作业本应在“{2}”的“{1}”运行"},

    {JOB_EXECUTE_RECORD, "作业“{0}”正在“{1}”上运行"},

    {MAPPING_CREATED_RECORD, "已成功为映射标识“{0}”创建映射"},

    {MAPPING_DELETED_RECORD, "已成功为映射标识“{0}”除去映射"},

    {MAPPING_MODIFIED_RECORD, "已成功为映射标识“{0}”修改映射"},
    {MC_PROFILE_ADDED_RECORD, "已添加大配置概要文件，{3}  {2} 现已应用以下 {4} 概要文件：{5}，{0}，{1}，{2}，{6}"},

    {MC_PROFILE_CHANGED_RECORD, "已更改大配置概要文件，{3}  {2} 现已应用以下 {4} 概要文件：{5}，{0}，{1}，{2}，{6}"},

    {MC_PROFILE_REMOVED_RECORD, "已除去大配置概要文件，{3}  {2} 现已应用以下 {4} 概要文件：{5}，{0}，{1}，{2}，{6}"},

    {MEP_ACCESS_STATE_CHANGED, "端点“{0}”的访问状态已更改为“{1}”"},
    {MEP_DELETE_RECORD, "已为端点“{0}”请求删除"},

    {MEP_PROPERTY_MODIFIED, "端点“{1}”的属性“{0}”已更改为“{2}”"},
    {MIB_LOAD_SUCCESS, "已在系统“{2}”上装入新管理信息库“{0}”"},

    {MIB_UNLOAD_SUCCESS, "已从系统“{2}”上卸载管理信息库“{0}”"},
    {NETWORKDIRECT, "网络配置"},
    {NETWORK_CONFIG_CHANGE_RECORD, "已更改网络配置，已更改系统 {2} 上的网络配置，{0}，{1}，{2}，{3}"},

    {NETWORK_CONFIG_RESTART_RECORD, "已重新启动网络，已重新启动系统 {2} 上的联网，因为配置更改，{0}，{1}，{2}，{3}"},
    {OPSTATUS_TIME_PREF_RECORD, "资源类型“{0}”的查询重要属性时间间隔已设置为“{1}”毫秒"},

    {PERMISSION_ADDED_TO_ROLE, "已成功将许可权“{1}”添加到角色“{0}”"},

    {PERMISSION_REMOVED_FOR_ROLE, "已成功从角色“{0}”除去许可权“{1}”"},

    {PINGTIME_ADD_PREF_RECORD, "资源类型“{0}”的 ping 频率时间间隔已设置为“{1}”毫秒"},

    {PROCESS_MANAGEMENT, "进程管理"},
    {REMOTE_ACCESS, "远程访问"},
    {REMOTE_COMMAND, "远程命令执行"},
    {REMOTE_CONTROL_SESSION_RECORD, "远程控制会话，标识为 [{3}] 且针对系统 {2} 的远程控制会话现在处于 {4} 状态，{0}，{1}，{2}，{5}"},
    {REMOTE_SESSION_ENDED_RECORD, "远程会话已结束，已结束针对系统 {3} 的远程会话，{0}，{1}，{2}，{4}"},
    {REMOTE_SESSION_STARTED_RECORD, "远程会话已启动，已启动针对系统 {3} 的远程会话，{0}，{1}，{2}，{4}"},
    {REQUEST_ACCESS_FAILED_RECORD, "{2} Server 对系统“{0}”的访问请求失败，因为错误代码“{1}”"},

    {REQUEST_ACCESS_RECORD, "{1} 已请求对系统“{0}”的访问"},

    {REVOKE_ACCESS_FAILED, "撤销对系统“{0}”的访问失败，因为错误代码“{1}”"},

    {REVOKE_ACCESS_SUCCESS, "已成功撤销对端点“{0}”的访问"},

    {ROLE_ADDED_TO_USER, "已成功向用户“{0}”添加角色“{1}”"},

    {ROLE_CREATED_RECORD, "已成功创建角色“{0}”"},

    {ROLE_REMOVED_FOR_USER, "已成功从用户“{0}”除去角色“{1}”"},

    {ROLE_REMOVED_RECORD, "已成功除去角色“{0}”"},
    {RUN_COMMAND_FAILED_RECORD, "远程命令失败，远程命令 [{3}] 在系统 {2} 上失败，因为错误代码 [{4}]，{0}，{1}，{2}，{5}"},
    {RUN_COMMAND_SUCCESS_RECORD, "远程命令成功，已成功在系统 {2} 上执行远程命令 [{3}]，{0}，{1}，{2}，{4}"},
    // Task Scheduler related Repeat options
    {SCHEDULE_0, "一次"},

    {SCHEDULE_1, "每小时"},

    {SCHEDULE_2, "每天"},

    {SCHEDULE_3, "每周"},

    {SCHEDULE_4, "每月"},

    {SCHEDULE_5, "每月"},

    {SCHEDULE_6, "每年"},

    {SCHEDULE_7, "在特定日期"},
    {SECURITY, "安全性"},
    {SERVER_EVENT_LOG_PREF_RECORD, "管理服务器上存储的最大事件数已设置为“{0}”"},
    {SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "已禁用 TCP 连接，已将服务器设置更改为拒绝所有不安全的 TCP 控制台连接，{0}，{1}，{2}，{3}"},
    {SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "已启用 TCP 连接，已将服务器设置更改为允许不安全的 TCP 控制台连接，{0}，{1}，{2}，{3}"},
    {SERVER_SSL_CONNECTION_DISABLED_RECORD, "已禁用 SSL 连接，已将服务器设置更改为拒绝所有安全的 SSL 控制台连接，{0}，{1}，{2}，{3}"},
    {SERVER_SSL_CONNECTION_ENABLED_RECORD, "已启用 SSL 连接，已将服务器设置更改为允许安全的 SSL 控制台连接，{0}，{1}，{2}，{3}"},

    {SERVER_STATUS_PREF_RECORD, "更新系统状态和组成员计数的时间间隔已设置为“{0}”"},
    {SNMP_CONFIG_CHANGE_RECORD, "已更改 SNMP 配置，已更改系统 {2} 上的 SNMP 配置，{0}，{1}，{2}，{3}"},

    {STATIC_GROUP_CREATED, "已成功创建组标识为“{1}”的新静态组“{0}”"},

    {STATUS_3, "活动"},

    {STATUS_4, "监视"},

    {STATUS_5, "已暂挂"},

    {STATUS_6, "已终止"},
    {SYSTEM_STR, "系统"},
    // Task
    {TASK_ACTIVATE_DEACTIVATE, "任务激活/取消激活"},
    {TASK_ACTIVATION_RECORD, "已激活任务“{4}”。任务标识为“{3}”，子任务标识为“{5}”"},
    {TASK_DEACTIVATION_RECORD, "任务“{4}”已在处于活动状态“{6}”秒后停用。任务标识为“{3}”，子任务标识为“{5}”。"},
    {TASK_SCHEDULED_RECORD, "任务“{4}”已调度为在“{7}”上发生“{6}”。任务标识为“{3}”，子任务标识为“{5}”。"},
    {USER_ADMIN, "用户创建/删除/修改"},
    {USER_ADMINISTRATION_CHANGED_RECORD, "已更改用户管理，此管理服务器上的用户 {3} 的用户管理设置已更改，{0}, {1}, {2}, {4}"},
    {USER_CREATE_FAILED_RECORD, "用户创建失败，未能在系统 {2} 上创建用户 {3}，因为错误代码 {4}，{0}，{1}，{2}，{5}"},

    {USER_CREATE_SUCCESS_RECORD, "用户创建成功，已成功在系统 {2} 上创建用户 {3}，{0}，{1}，{2}，{4}"},

    {USER_DELETE_FAILED_RECORD, "用户删除失败，未能在系统 {2} 上删除用户 {3}，因为错误代码 {4}，{0}，{1}，{2}，{5}"},

    {USER_DELETE_SUCCESS_RECORD, "用户删除成功，已成功在系统 {2} 上删除用户 {3}，{0}，{1}，{2}，{4}"},

    {USER_LOCK_COMMAND, "已锁定用户“{0}”"},

    {USER_LOGOFF_RECORD, "用户“{0}”在已登录“{3}”秒后从“{1}”注销"},

    {USER_LOGON_FAILED_RECORD, "用户“{0}”登录未能“{1}”"},

    {USER_LOGON_SUCCESS_RECORD, "用户“{0}”已登录到“{1}”"},

    {USER_MODIFY_RECORD, "已在系统“{2}”上修改用户“{3}”属性“{4}”"},

    {USER_UNLOCK_COMMAND, "已解锁用户“{0}”"},

    // --------------------------- DISPLAYABLES --------------------------------------
    {auditAdminServerTitle, "审计管理..."},

    {auditAdminTitle, "审计管理"},

    {CERT_IMPORT_RECORD, "已将别名为“{0}”的证书导入到“{1}”库"},

    {CERT_EXPORT_RECORD, "已将别名为“{0}”的证书从“{1}”库导出"},

    {CERT_REVOKED_RECORD, "已撤销“{1}”中别名为“{0}”的证书"},

    {CERT_DELETED_RECORD, "已将别名为“{0}”的证书从“{1}”库除去"},

    {CERT_STORE_PASSWORD_CHANGED_RECORD, "已更改“{1}”库密码"},

    {CERT_UNREVOKED_RECORD, "已将“{1}”中别名为“{0}”的证书解除撤销"},

    {CERT_POLICY_IMPLICIT_RECORD, "证书信任策略已被“{0}”设置为“隐式”"},

    {CERT_POLICY_EXPLICIT_RECORD, "证书信任策略已被“{0}”设置为“显式”"},

    {WIN_SEC_POLICY_DCOM_RECORD, "Windows DCOM 协议策略已由“{1}”更新为“{0}”"},

    {WIN_SEC_POLICY_IPC_RECORD, "Windows IPC 协议策略已由“{1}”更新为“{0}”"},

    {CERT_POLICY_WARNINGDAYS_RECORD, "证书警告天数已设置为“{0}”"},

    {TRUST_MGMT_POL_GET_RECORD, "“{0}”已检索到证书信任策略"},

    {TRUST_STORE_POL_GET, "“{0}”已检索到信任库策略"},

    {TRUST_STORE_POL_SET, "“{0}”已将信任库策略设置为“{1}”"},

    {KEY_STORE_POL_GET, "“{0}”已检索到密钥库策略"},

    {PASS_RUL_POLICY_DISABLED_RECORD, "“{0}”已禁用密码策略"},

    {PASS_RUL_POLICY_ENABLED_RECORD, "“{0}”已启用密码策略"},

    {PASS_RUL_GET, "“{0}”已检索到密码策略"},

    {PASS_RUL_MOD, "“{0}”已修改密码策略"},

    {AUDIT_REC_DELETED, "审计记录“{0}”已被“{1}”删除"},

    {EVENT_REC_DELETED, "非审计记录“{0}”已被“{1}”删除"},

    {NO_PERM_CLI_COMMAND, "CLI 命令“{3}”失败，并带有错误代码“{4}”"},

    {PASS_MOD_COMMAND, "“{0}”的密码已更改"},

    {CRL_IMPORT_RECORD, "CRL 已成功导入"},

    {CRL_DELETE_RECORD, "CRL 已成功删除"},

    {SYSLOG_CERT_REVOKED, "syslog 服务器证书已被已导入的 CRL 撤销。请使用有效证书重新配置 syslog 服务器。"},

    {REQUEST_REJECTED, "由“{2}”中的用户“{1}”进行的请求“{0}”已被拒绝。正则表达式“{3}”检测到潜在的恶意输入。"},

    {SVS_CREATE_STORAGE_SYSTEM_POOL, "用户 {0} 已创建存储系统池 {1}。"},

    {SVS_DELETE_STORAGE_SYSTEM_POOL, "用户 {0} 已删存储系统池 {1}。"},

    {SVS_EDIT_STORAGE_SYSTEM_POOL, "用户 {0} 已编辑存储系统池 {1}。"},

    {SVS_ADD_STORAGE_TO_SYSTEM_POOL, "用户 {0} 已将存储子系统 {1} 添加至存储系统池 {2}。"},

    {SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "用户 {0} 已从存储系统池 {2} 中除去存储子系统 {1}。"},

    {SVS_CREATE_CLUSTER_FOR_HOST, "已为 {0} SVC 创建集群。"},

    {SVS_COPY_VMD, "用户 {0} 已将存储子系统 {2} 的存储卷 {1} 复制到存储子系统 {4} 的存储卷 {3}。"},

    {SVS_CREATE_VMD, "用户 {0} 已在存储子系统 {3} 所托管的存储池 {2} 上创建存储卷 {1}。"},

    {SVS_CREATE_FILE, "用户 {0} 已在文件系统 {2} 上创建文件 {1}。"},

    {SVS_ATTACH_VMD, "用户 {0} 已将存储子系统 {2} 的存储卷 {1} 映射至主机 {3}。"},

    {SVS_DELETE_VMD, "用户 {0} 已删除存储子系统 {3} 所托管的存储池 {2} 上的存储卷 {1}。"},

    {SVS_DELETE_FILE, "用户 {0} 已删除文件系统 {2} 上托管的文件 {1}。"},

    {SVS_DETACH_VMD, "用户 {0} 已取消将存储子系统 {2} 的存储卷 {1} 映射至主机 {3}。"},

    {SVS_DEPLOY_VMD, "用户 {0} 已将存储子系统 {2} 的存储卷 {1} 部署至使用主机 {4} 的虚拟服务器 {3}。"},

    {SVS_DEPLOY_FILE, "用户 {0} 已将文件系统 {2} 的文件 {1} 部署至使用主机 {4} 的虚拟服务器 {3}。"},

    {SVS_UNDEPLOY_VMD, "用户 {0} 已取消将存储子系统 {2} 的存储卷 {1} 部署至使用主机 {4} 的虚拟服务器 {3}。"},

    {SVS_UNDEPLOY_FILE, "用户 {0} 已取消将文件系统 {2} 的文件 {1} 部署至使用主机 {4} 的虚拟服务器 {3}。"},

    {FILE_TRANSFER_FAIL, "由于服务器故障转移，用户“{0}”进行的文件传输失败。请再次尝试上载文件“{1}”"}

};

/**
 * ListResourceBundle calls this method rather than application code. It returns the static array
 * itself without copying; the superclass reads the rows into its own lookup map on the first
 * lookup and answers later lookups from that map.
 */
public Object[][] getContents()
{
    return CONTENTS;
}

}
