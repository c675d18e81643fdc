package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * This file provides message text for logging records.
 */

public class AuditConfigResources_it extends ListResourceBundle {
	public static final String COPYRIGHT = "Materiali su licenza - Propriet\u00e0 di IBM (5698-FRA) " + "(C) Copyright IBM Corp. (2014). Tutti i diritti riservati " + "Diritti limitati per gli utenti del Governo degli Stati Uniti - Uso, duplicazione o divulgazione limitati dal GSA ADP Schedule Contract con IBM Corp.";
	/**
	 * Holds this class's fully qualified name as a literal. It does not follow renames or package
	 * moves, so it has to be edited together with the class declaration.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_it";

	/**
	 * Key constants like this one hold their own name as value, and that value, not the Java
	 * identifier, is what the bundle matches. The mapped text follows the layout of many *_RECORD
	 * keys: a short title, a comma, a sentence, then {0}, {1}, {2}, {3}. Index {2} appears twice,
	 * which MessageFormat allows, so one argument fills both places.
	 */
	public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";
	/**
	 * Plain label with no placeholders, so getString returns text that can be shown without any
	 * formatting step.
	 */
	public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
	public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
	public static final String AUDITING_DEFAULT_RESTORED ="AUDITING_DEFAULT_RESTORED";
	/**
	 * In the auditing texts here and on the next lines, \" is a Java string escape, not
	 * MessageFormat quoting. The double quotes therefore print literally around the value, so {0}
	 * = Sicurezza yields "Sicurezza" inside the sentence.
	 */
	public static final String AUDITING_DISABLED ="AUDITING_DISABLED";
	public static final String AUDITING_ENABLED ="AUDITING_ENABLED";
	/**
	 * Its text uses indices {0} through {7}, so the argument array needs eight entries. With
	 * MessageFormat, an index past the end of the array stays in the output as literal braces, so
	 * a seven-element array prints {7} verbatim. A Number at {6}, before MB, is formatted in the
	 * formatter's locale style, so 1500 becomes 1.500 under an Italian locale.
	 */
	public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
	public static final String AUDIT_LOGS_DELETED ="AUDIT_LOGS_DELETED";
	/**
	 * Shares the placeholder layout of the current-record text, with {0} to {7} in the same
	 * positions. One argument array can therefore be formatted against either key, and only the
	 * title and verb change.
	 */
	public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";
	/**
	 * The text writes L''inventario with a doubled apostrophe. Under MessageFormat a single
	 * apostrophe opens a quoted section that turns off placeholder parsing, so '' is needed to
	 * print one apostrophe and keep {0} live. When the text is returned by plain getString, the
	 * doubled form comes back unchanged.
	 */
	public static final String AUTO_ADD_PREF_RECORD ="AUTO_ADD_PREF_RECORD";
	/**
	 * Here {0} is the profile and {1} the template. EDIT_RENAME_TEMPLATE reverses that, with {0}
	 * the template value and {1} the profile, so argument arrays for the two keys are not
	 * interchangeable.
	 */
	public static final String AUTO_RENAME_AFTER_DISCOVERY ="AUTO_RENAME_AFTER_DISCOVERY";
	/**
	 * The automatic and manual resource-rename texts read the same three slots in the same order:
	 * old name {0}, new name {1}, template {2}. Only the adverb in the sentence differs.
	 */
	public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY ="AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_MANUALLY ="AUTO_RENAME_RESOURCE_MANUALLY";
	/**
	 * The category labels from here to CAT_TASK have no placeholders. SECURITY further down maps
	 * to the same word as CAT_SECURITY, but the two are separate keys, and editing one row leaves
	 * the other unchanged.
	 */
	public static final String CAT_SECURITY ="CAT_SECURITY";
	public static final String CAT_SYSTEM_CONFIGURATION ="CAT_SYSTEM_CONFIGURATION";
	public static final String CAT_SYSTEM_TRIGGERS ="CAT_SYSTEM_TRIGGERS";
	public static final String CAT_TASK ="CAT_TASK";
	public static final String CHANGING_AUDITING_SETTINGS ="CHANGING_AUDITING_SETTINGS";
	public static final String CIM ="CIM";
	/**
	 * Plain labels with no placeholders, like the SNMP label on the next line.
	 */
	public static final String CIMASFDIRECT = "CIMASFDIRECT";
	public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
	/**
	 * The CIM texts put the operation details at {3} and up and the shared fields at {0}, {1},
	 * {2}. The last index varies: {5} here and for the delete and modify texts, {6} for
	 * invoke-method and {7} for set-property. The minimum argument counts are therefore six, seven
	 * and eight.
	 */
	public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
	public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
	/**
	 * Here {3} is the method, {4} the instance and {5} the class. The set-property text uses a
	 * different order: {3} instance, {4} class, {5} property and {6} new value.
	 */
	public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
	public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
	public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";
	/**
	 * Label text with no placeholders; the CLI record texts below are separate keys.
	 */
	public static final String CLI ="CLI"; 
	/**
	 * The text reads only {3} and {4}, but MessageFormat indexes by position, so callers still
	 * fill slots 0 to 2, which are ignored here. For example, arguments {a, b, c, "list", 5} yield
	 * Comando CLI "list" non riuscito con codice di errore "5".
	 */
	public static final String CLI_COMMAND_FAILED_RECORD ="CLI_COMMAND_FAILED_RECORD";
	/**
	 * Reads only {3}, so a four-element array is the shortest one that fills it.
	 */
	public static final String CLI_COMMAND_NOT_EXECUTED_RECORD ="CLI_COMMAND_NOT_EXECUTED_RECORD";
	public static final String CLI_COMMAND_SUCCESS_RECORD ="CLI_COMMAND_SUCCESS_RECORD"; 
	/**
	 * Reads {0}, {1} and {4} but not {2} or {3}, so the error code must sit at index 4. The
	 * success text on the next line needs only indices 0 and 1.
	 */
	public static final String COMPILE_IMPORTED_MIB_FAILED ="COMPILE_IMPORTED_MIB_FAILED";
	public static final String COMPILE_IMPORTED_MIB_SUCCESS ="COMPILE_IMPORTED_MIB_SUCCESS";
	public static final String CONFIGURATION ="CONFIGURATION";
	/**
	 * The three credential texts and the three mapping texts each read one argument, {0}.
	 * MessageFormat ignores extra array elements, so a longer shared argument array also works.
	 */
	public static final String CREDENTIAL_CREATED_RECORD ="CREDENTIAL_CREATED_RECORD";
	public static final String CREDENTIAL_DELETED_RECORD ="CREDENTIAL_DELETED_RECORD";
	public static final String CREDENTIAL_MODIFIED_RECORD ="CREDENTIAL_MODIFIED_RECORD";
	/**
	 * The directory and file texts put the path at {3}. Their last field comes after {0}, {1},
	 * {2}: it is {4} here, or {5} when a second operand such as a new name or a remote system
	 * takes {4}.
	 */
	public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
	public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";
	public static final String DYNAMIC_GROUP_CREATED ="DYNAMIC_GROUP_CREATED";
	public static final String EDIT_RENAME_TEMPLATE ="EDIT_RENAME_TEMPLATE";
	/**
	 * Reads {4} and then {1}, in that order in the sentence. MessageFormat places arguments by
	 * index, not by where they appear, so the array order stays fixed even when a text moves its
	 * placeholders around.
	 */
	public static final String ENCRYPTION_DISABLED_RECORD ="ENCRYPTION_DISABLED_RECORD";
	public static final String ENCRYPTION_ENABLED_RECORD ="ENCRYPTION_ENABLED_RECORD";
	/**
	 * {0} is the maximum count. An Integer passed here goes through the locale number format, so
	 * 10000 prints with grouping, as 10.000 under an Italian locale, inside the escaped quotes.
	 */
	public static final String EVENTLOGS_NUMBER_MODIFIED ="EVENTLOGS_NUMBER_MODIFIED";
	/**
	 * Reads two quoted arguments, {0} and {1}, printed side by side.
	 */
	public static final String EVENTLOGS_TIME_MODIFIED ="EVENTLOGS_TIME_MODIFIED";
	public static final String EXTENSIONS ="EXTENSIONS";
	public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
	/**
	 * The file read and write labels take no arguments.
	 */
	public static final String FILE_READ ="FILE_READ";
	public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
	/**
	 * For both transfer directions, {3} is the file and {4} the other system, with the last field
	 * at {5}. Both texts therefore need six arguments, {0} through {5}.
	 */
	public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
	public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
	public static final String FILE_WRITE ="FILE_WRITE";
	public static final String GLOBAL_AUDITING_MODIFIED ="GLOBAL_AUDITING_MODIFIED";
	/**
	 * Index 0 is unused in both group-list texts. Export reads source, file and target as {1},
	 * {2}, {3}, while import reads file, location and target in the same slots.
	 */
	public static final String GROUPS_EXPORTED ="GROUPS_EXPORTED";
	public static final String GROUPS_IMPORTED ="GROUPS_IMPORTED"; 
	/**
	 * {3} is the user and {4} the group. The remove-user text keeps the same order, so one
	 * argument array fits both keys.
	 */
	public static final String GROUP_ADD_USER_RECORD =  "GROUP_ADD_USER_RECORD";
	public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
	public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
	/**
	 * Names the group at {0} and the error at {3}. The *_RECORD delete texts instead put the group
	 * at {3} and the code at {4}, so the two kinds of keys need different arrays.
	 */
	public static final String GROUP_DELETE_FAILED ="GROUP_DELETE_FAILED";
	public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
	public static final String GROUP_DELETE_SUCCESS ="GROUP_DELETE_SUCCESS";
	public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
	/**
	 * Reads {2}, {3} and {4}. The user-modify text uses the same slots, with the user at {3}, so
	 * both can share an argument array.
	 */
	public static final String GROUP_MODIFY_RECORD ="GROUP_MODIFY_RECORD";
	public static final String GROUP_PROP_MODIFIED ="GROUP_PROP_MODIFIED";
	public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
	public static final String GROUP_STR ="GROUP_STR";
	/**
	 * Only {2} is read, so three elements are enough for both multi-server texts.
	 */
	public static final String HMS_CONFIGDIS_RECORD ="HMS_CONFIGDIS_RECORD";
	public static final String HMS_CONFIGEN_RECORD ="HMS_CONFIGEN_RECORD";
	public static final String IBM_DIRECTOR_AUDITING ="IBM_DIRECTOR_AUDITING";
	public static final String INITIALIZING_AUDITING ="INITIALIZING_AUDITING";
	/**
	 * The cancel, create and delete job texts all read job {0}, time {1} and date {2}, each in
	 * quotes. A Date at {1} with no format type is rendered by MessageFormat as a short date-time,
	 * not as a time alone.
	 */
	public static final String JOB_CANCELLED_RECORD ="JOB_CANCELLED_RECORD";
	public static final String JOB_CREATED_RECORD ="JOB_CREATED_RECORD";
	public static final String JOB_DELETED_RECORD ="JOB_DELETED_RECORD";
	/**
	 * Here {1} is where the job runs, not a time as in the three job texts above.
	 */
	public static final String JOB_EXECUTE_RECORD ="JOB_EXECUTE_RECORD";
	public static final String MAPPING_CREATED_RECORD ="MAPPING_CREATED_RECORD";
	public static final String MAPPING_DELETED_RECORD ="MAPPING_DELETED_RECORD";
	public static final String MAPPING_MODIFIED_RECORD ="MAPPING_MODIFIED_RECORD";
	/**
	 * The profile texts read {3} and {2}, then {4} as a count and {5} as a list, and end at {6},
	 * so seven arguments are needed. The text has no choice format, so a count of 1 still prints
	 * the plural profili.
	 */
	public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
	public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
	public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";
	/**
	 * {0} is the endpoint and {1} the new state. The endpoint property text moves the endpoint to
	 * {1} and puts the property name at {0} and the new value at {2}, the same layout as the group
	 * property text.
	 */
	public static final String MEP_ACCESS_STATE_CHANGED ="MEP_ACCESS_STATE_CHANGED";
	public static final String MEP_DELETE_RECORD ="MEP_DELETE_RECORD";
	public static final String MEP_PROPERTY_MODIFIED ="MEP_PROPERTY_MODIFIED";
	/**
	 * Reads {0} and {2} and skips {1}. The unload text matches, so both need three arguments.
	 */
	public static final String MIB_LOAD_SUCCESS ="MIB_LOAD_SUCCESS";
	public static final String MIB_UNLOAD_SUCCESS ="MIB_UNLOAD_SUCCESS";
	public static final String NETWORKDIRECT = "NETWORKDIRECT";
	/**
	 * Same four-field layout as the ASF, asset and SNMP configuration texts. The restart text on
	 * the next line also ends at {3}.
	 */
	public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
	public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
	/**
	 * {1} is printed before the word millisecondi. A Number there goes through the locale number
	 * format, so 60000 becomes 60.000 under an Italian locale, while a String is inserted as is.
	 */
	public static final String OPSTATUS_TIME_PREF_RECORD ="OPSTATUS_TIME_PREF_RECORD";
	/**
	 * {1} is the permission and {0} the role, even though the role comes last in the sentence. The
	 * role-to-user texts follow the same pattern, with {1} the role and {0} the user.
	 */
	public static final String PERMISSION_ADDED_TO_ROLE ="PERMISSION_ADDED_TO_ROLE";
	public static final String PERMISSION_REMOVED_FOR_ROLE ="PERMISSION_REMOVED_FOR_ROLE";
	public static final String PINGTIME_ADD_PREF_RECORD ="PINGTIME_ADD_PREF_RECORD";
	public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
	public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
	public static final String REMOTE_COMMAND ="REMOTE_COMMAND";
	/**
	 * The session id at {3} sits in literal square brackets. Square brackets mean nothing to
	 * MessageFormat, so they need no escaping, unlike apostrophes.
	 */
	public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";
	/**
	 * Names the system at {3}, not at {2} as most record texts do, and ends at {4}. The started
	 * text on the next line has the same layout.
	 */
	public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";
	public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
	/**
	 * Reads server {2}, system {0} and error code {1} in that sentence order, so three elements
	 * are enough.
	 */
	public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
	public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";
	public static final String REVOKE_ACCESS_FAILED ="REVOKE_ACCESS_FAILED";
	public static final String REVOKE_ACCESS_SUCCESS ="REVOKE_ACCESS_SUCCESS";
	public static final String ROLE_ADDED_TO_USER ="ROLE_ADDED_TO_USER";
	public static final String ROLE_CREATED_RECORD ="ROLE_CREATED_RECORD";
	public static final String ROLE_REMOVED_FOR_USER ="ROLE_REMOVED_FOR_USER";
	public static final String ROLE_REMOVED_RECORD ="ROLE_REMOVED_RECORD";
	/**
	 * The command is at {3} and the error code at {4}, both in literal square brackets. The
	 * success text drops the code and moves the last field from {5} to {4}.
	 */
	public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
	public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";
	/**
	 * The schedule keys run from SCHEDULE_0 to SCHEDULE_7 only. A lookup with any other suffix
	 * gets no answer from this table and resolves through the parent chain, or throws
	 * MissingResourceException if no bundle has it.
	 */
	public static final String SCHEDULE_0 = "SCHEDULE_0";
	public static final String SCHEDULE_1 = "SCHEDULE_1";
	public static final String SCHEDULE_2 = "SCHEDULE_2";
	public static final String SCHEDULE_3 = "SCHEDULE_3";
	public static final String SCHEDULE_4 = "SCHEDULE_4";
	public static final String SCHEDULE_5 = "SCHEDULE_5";
	public static final String SCHEDULE_6 = "SCHEDULE_6";
	public static final String SCHEDULE_7 = "SCHEDULE_7";
	public static final String SECURITY ="SECURITY";
	public static final String SERVER_EVENT_LOG_PREF_RECORD ="SERVER_EVENT_LOG_PREF_RECORD";
	/**
	 * The four connection texts read only the shared fields {0} to {3}. The setting itself is
	 * carried by which key is chosen: enabled or disabled, plain TCP or SSL.
	 */
	public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_STATUS_PREF_RECORD ="SERVER_STATUS_PREF_RECORD";
	public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
	/**
	 * {0} is the group name and {1} the group id, the same slots as the dynamic-group text.
	 */
	public static final String STATIC_GROUP_CREATED ="STATIC_GROUP_CREATED";
	/**
	 * The status keys in this table cover only the suffixes 3 through 6, and none of them takes
	 * placeholders.
	 */
	public static final String STATUS_3 = "STATUS_3";
	public static final String STATUS_4 = "STATUS_4";
	public static final String STATUS_5 = "STATUS_5";
	public static final String STATUS_6 = "STATUS_6";
	public static final String SYSTEM_STR ="SYSTEM_STR";
	public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
	/**
	 * Reads {4}, {3} and {5}. The deactivation text adds {6} as a duration in seconds, and the
	 * scheduled text adds {6} and {7}, so the shortest arrays are six, seven and eight elements.
	 * Unicode escapes here mix upper- and lower-case hex digits, which Java treats as equal.
	 */
	public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
	public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
	public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
	public static final String USER_ADMIN ="USER_ADMIN";
	/**
	 * The user is at {3} and the last field at {4}, so five arguments are needed.
	 */
	public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";
	/**
	 * The user create and delete failure texts put the code at {4} and need six arguments. The
	 * matching success texts end at {4} and need five.
	 */
	public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
	public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
	public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
	public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
	public static final String USER_LOCK_COMMAND="USER_LOCK_COMMAND";
	/**
	 * Reads user {0}, target {1} and seconds {3}, and skips {2}, so the duration must be at index
	 * 3. A Number there is formatted with grouping, so 3600 prints as 3.600 under an Italian
	 * locale.
	 */
	public static final String USER_LOGOFF_RECORD ="USER_LOGOFF_RECORD";
	public static final String USER_LOGON_FAILED_RECORD ="USER_LOGON_FAILED_RECORD";
	public static final String USER_LOGON_SUCCESS_RECORD ="USER_LOGON_SUCCESS_RECORD";
	public static final String USER_MODIFY_RECORD ="USER_MODIFY_RECORD";
	public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";
	/**
	 * Lower-camel key constants still hold their own name as value. Lookup is case-sensitive, so a
	 * key spelled in another case does not match this row.
	 */
	public static final String auditAdminServerTitle = "auditAdminServerTitle";
	public static final String auditAdminTitle = "auditAdminTitle";
	/**
	 * The certificate texts read alias {0} and store {1}. The store-password text reads only {1},
	 * so it still needs a two-element array.
	 */
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD  = "CERT_STORE_PASSWORD_CHANGED_RECORD";
	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	/**
	 * The policy names IMPLICIT and EXPLICIT are fixed words in the text. Only the actor at {0} is
	 * filled in.
	 */
	public static final String CERT_POLICY_IMPLICIT_RECORD ="CERT_POLICY_IMPLICIT_RECORD";
	public static final String CERT_POLICY_EXPLICIT_RECORD ="CERT_POLICY_EXPLICIT_RECORD";
	/**
	 * {0} is the new policy value and {1} the actor, in both Windows protocol texts.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD ="WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD ="WIN_SEC_POLICY_IPC_RECORD";
	public static final String CERT_POLICY_WARNINGDAYS_RECORD ="CERT_POLICY_WARNINGDAYS_RECORD";
	/**
	 * The retrieval texts for trust management, truststore, keystore and password rules take one
	 * argument, {0}. TRUST_STORE_POL_SET adds the new value at {1}.
	 */
	public static final String TRUST_MGMT_POL_GET_RECORD="TRUST_MGMT_POL_GET_RECORD";
	public static final String TRUST_STORE_POL_GET ="TRUST_STORE_POL_GET";
	public static final String TRUST_STORE_POL_SET ="TRUST_STORE_POL_SET";
	public static final String KEY_STORE_POL_GET ="KEY_STORE_POL_GET";
	public static final String PASS_RUL_POLICY_DISABLED_RECORD="PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD= "PASS_RUL_POLICY_ENABLED_RECORD";
	public static final String PASS_RUL_GET ="PASS_RUL_GET";
	public static final String PASS_RUL_MOD ="PASS_RUL_MOD";
	/**
	 * {0} is the record and {1} the actor. The non-audit record text on the next line uses the
	 * same slots.
	 */
	public static final String AUDIT_REC_DELETED ="AUDIT_REC_DELETED";
    public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";
	/**
	 * Maps to the same Italian text as CLI_COMMAND_FAILED_RECORD, with the command at {3} and the
	 * code at {4}. The two are separate rows, so editing one leaves the other as it is.
	 */
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	public static final String PASS_MOD_COMMAND="PASS_MOD_COMMAND";
	/**
	 * The CRL and syslog texts have no placeholders and no apostrophes, so formatting them with
	 * MessageFormat returns them unchanged.
	 */
	public static final String CRL_IMPORT_RECORD ="CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD	=	"CRL_DELETE_RECORD";
	public static final String SYSLOG_CERT_REVOKED		=	"SYSLOG_CERT_REVOKED";
	/**
	 * {0} is the request, {1} the user, {2} the origin and {3} the matched regular expression. A
	 * regex passed at {3} is an argument value, so braces or apostrophes inside it print as is and
	 * are not parsed as pattern syntax.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";
    /**
     * The storage pool texts put the acting user at {0} and the pool at {1}. The add and remove
     * texts move the pool to {2} and put the storage systems at {1}.
     */
    public static final String SVS_CREATE_STORAGE_SYSTEM_POOL = "SVS_CREATE_STORAGE_SYSTEM_POOL";
    public static final String SVS_DELETE_STORAGE_SYSTEM_POOL = "SVS_DELETE_STORAGE_SYSTEM_POOL";
    public static final String SVS_EDIT_STORAGE_SYSTEM_POOL = "SVS_EDIT_STORAGE_SYSTEM_POOL";
    public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL = "SVS_ADD_STORAGE_TO_SYSTEM_POOL";
    public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL = "SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
    /**
     * Reads one argument, {0}.
     */
    public static final String SVS_CREATE_CLUSTER_FOR_HOST = "SVS_CREATE_CLUSTER_FOR_HOST";
    /**
     * Reads {0} to {4}: user, source volumes, source subsystems, target volumes and target
     * subsystems.
     */
    public static final String SVS_COPY_VMD = "SVS_COPY_VMD";
    public static final String SVS_CREATE_VMD = "SVS_CREATE_VMD";
    /**
     * {0} is the user, {1} the files and {2} the file system. The delete-file text reads the same
     * slots.
     */
    public static final String SVS_CREATE_FILE = "SVS_CREATE_FILE";
    public static final String SVS_ATTACH_VMD = "SVS_ATTACH_VMD";
    public static final String SVS_DELETE_VMD = "SVS_DELETE_VMD";
    public static final String SVS_DELETE_FILE = "SVS_DELETE_FILE";
    public static final String SVS_DETACH_VMD = "SVS_DETACH_VMD";
    /**
     * The deploy and undeploy texts for volumes and files each read {0} to {4}, with the virtual
     * server at {3} and the hosts at {4}, so five arguments are needed.
     */
    public static final String SVS_DEPLOY_VMD = "SVS_DEPLOY_VMD";
    public static final String SVS_DEPLOY_FILE = "SVS_DEPLOY_FILE";
    public static final String SVS_UNDEPLOY_VMD = "SVS_UNDEPLOY_VMD";
    public static final String SVS_UNDEPLOY_FILE = "SVS_UNDEPLOY_FILE";
	/**
	 * {0} is the user and {1} the file. As in other texts, the apostrophe in dall''utente is
	 * doubled for MessageFormat.
	 */
	public static final String FILE_TRANSFER_FAIL			=	"FILE_TRANSFER_FAIL";
	
	/**
	 * Each row must be a two-element array of a String key and its value. ListResourceBundle
	 * copies the rows into a HashMap on first lookup, so row order has no effect on lookup. A
	 * later row with the same key replaces an earlier one, and a null key or value makes that load
	 * throw NullPointerException.
	 */
	private static final Object[][] CONTENTS = {

			{ASF_CONFIG_CHANGE_RECORD, "Configurazione ASF modificata, La configurazione ASF sul sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
			{ASSETIDDIRECT, "ID attivit\u00e0"},
			{ASSET_CONFIG_CHANGE_RECORD, "Configurazione ID risorsa modificata, La configurazione ID risorsa sul sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
			{AUDITING_DEFAULT_RESTORED,			"Impostazioni controllo ripristinate al valore predefinito"},
			{AUDITING_DISABLED,					"Controllo disabilitato per una o pi\u00f9 categorie \"{0}\""},
			{AUDITING_ENABLED,					"Controllo abilitato per una o pi\u00f9 categorie \"{0}\""},
			{AUDIT_CURRENT_RECORD, "Controllo sicurezza, controllo attualmente in corso di [{3}] per i file {4}  {5} ognuno con dimensione {6} MB, {0}, {1}, {2}, {7}"},
			{AUDIT_LOGS_DELETED,				"Log di controllo eliminati correttamente per una o pi\u00f9 categorie \"{0}\""},
			{AUDIT_PREVIOUS_RECORD, "Modifica controllo sicurezza, controllo eseguito precedentemente di [{3}] per i file {4}  {5} ognuno con dimensione {6} MB, {0}, {1}, {2}, {7}"},
			{AUTO_ADD_PREF_RECORD,				"L''inventario di base sar\u00e0 raccolto per \"{0}\" risorse che contattano il server"}, 
			{AUTO_RENAME_AFTER_DISCOVERY,		"Il template di ridenominazione automatica per il profilo \"{0}\" \u00e8 \"{1}\" per la ridenominazione automatica dopo il rilevamento"},
			{AUTO_RENAME_RESOURCE_AFTER_DISCOVERY,			"Risorsa \"{0}\" ridenominata automaticamente in \"{1}\" sulla base del template \"{2}\""},
			{AUTO_RENAME_RESOURCE_MANUALLY,			"Risorsa \"{0}\" ridenominata manualmente in \"{1}\" sulla base del template \"{2}\""},
			{CAT_SECURITY,						"Sicurezza"},
			{CAT_SYSTEM_CONFIGURATION,			"Configurazione sistema"},
			{CAT_SYSTEM_TRIGGERS,				"Trigger di sistema"},
			{CAT_TASK,							"Attivit\u00e0"},
			{CHANGING_AUDITING_SETTINGS,		"Modifica impostazioni controllo"},
			{CIM,								"CIM"},
			{CIMASFDIRECT,						"Configura formato standard avviso"},
			{CIMSNMPDIRECT,						"Configura agent SNMP"},
			{CIM_CREATE_INSTANCE_RECORD, "CreateInstance richiamata, CreateInstance richiamata sulla classe {3} con identificativo istanza {4}, {0}, {1}, {2}, {5}"},
			{CIM_DELETE_INSTANCE_RECORD, "DeleteInstance richiamata, DeleteInstance richiamata sulla classe{3} per l''identificativo istanza {4}, {0}, {1}, {2}, {5}"},
			{CIM_INVOKE_METHOD_RECORD, "InvokeMethod richiamato, metodo {3} richiamato sull''istanza {4} della classe {5}, {0}, {1}, {2}, {6}"},
			{CIM_MODIFY_INSTANCE_RECORD, "ModifyInstance richiamata, ModifyInstance richiamata sulla classe {3} per l''identificativo istanza {4}, {0}, {1}, {2}, {5}"},
			{CIM_SET_PROPERTY_RECORD, "SetProperty richiamata, setProperty richiamata sull''istanza {3} della classe {4}. Propriet\u00e0{5} impostata su {6}, {0}, {1}, {2}, {7}"},
			{CLI, 								"Interfaccia riga comandi"},
			{CLI_COMMAND_FAILED_RECORD,			"Comando CLI \"{3}\" non riuscito con codice di errore \"{4}\""},
			{CLI_COMMAND_NOT_EXECUTED_RECORD,	"Il comando CLI \"{3}\" non \u00e8 riuscito e non \u00e8 stato eseguito"},
			{CLI_COMMAND_SUCCESS_RECORD,		"Comando CLI \"{3}\" eseguito correttamente"}, 
			{COMPILE_IMPORTED_MIB_FAILED,		"Importazione del nuovo MIB (Management Information Base) \"{0}\" non riuscita dal sistema \"{1}\" a causa del codice di errore \"{4}\""},
			{COMPILE_IMPORTED_MIB_SUCCESS,		"Importazione del nuovo MIB (Management Information Base) \"{0}\" dal sistema \"{1}\""},
			{CONFIGURATION,						"Modifiche della configurazione"},
			{CREDENTIAL_CREATED_RECORD,			"Credenziale creata correttamente per l''ID identit\u00e0 \"{0}\" "},
			{CREDENTIAL_DELETED_RECORD,			"Credenziale eliminata correttamente per l''ID identit\u00e0 \"{0}\""},
			{CREDENTIAL_MODIFIED_RECORD,		"Credenziale modificata correttamente per l''ID identit\u00e0 \"{0}\""},
			{DIRECTORY_CREATE_RECORD, "Directory creata, la directory {3} \u00e8 stata creata in questo sistema, {0}, {1}, {2}, {4}"},
			{DIRECTORY_DELETE_RECORD, "Directory eliminata, la directory {3} \u00e8 stata eliminata da questo sistema, {0}, {1}, {2}, {4}"},
			{DYNAMIC_GROUP_CREATED,				"Nuovo gruppo dinamico \"{0}\" creato correttamente con ID gruppo \"{1}\""},
			{EDIT_RENAME_TEMPLATE,				"Template di ridenominazione automatica modificato nel valore \"{0}\" per il profilo \"{1}\""},
			{ENCRYPTION_DISABLED_RECORD,		"Codifica disabilitata per il server {4}  \"{1}\""},
			{ENCRYPTION_ENABLED_RECORD,			"Codifica abilitata per il server {4}  \"{1}\""},
			{EVENTLOGS_NUMBER_MODIFIED,			"Preferenze log eventi modificate per richiamare un massimo di \"{0}\" voci"},
			{EVENTLOGS_TIME_MODIFIED,			"Preferenze log eventi modificate per richiamare voci dall''ultimo \"{0}\"  \"{1}\""},
			{EXTENSIONS,						"Estensioni"},
			{FILE_DELETE_RECORD,				"File eliminato, Il file {3} \u00e8 stato eliminato da questo sistema, {0}, {1}, {2}, {4}"},
			{FILE_READ,							"Lettura file"},
			{FILE_RENAME_RECORD,				"File o directory ridenominato, Il file o la directory {3} \u00e8 stato ridenominato in {4}, {0}, {1}, {2}, {5}"},
			{FILE_TRANSFER_FROM_RECORD,			"File trasferito, Il file {3} \u00e8 stato trasferito dal sistema {4} a questo sistema, {0}, {1}, {2}, {5}"},
			{FILE_TRANSFER_TO_RECORD,			"File trasferito, Il file {3} \u00e8 stato trasferito al sistema {4} da questo sistema {0}, {1}, {2}, {5}"},
			{FILE_WRITE,						"Scrittura file"},
			{GLOBAL_AUDITING_MODIFIED,			"Controllo globale impostato su \"{0}\""},
			{GROUPS_EXPORTED,					"Elenco gruppi esportato da \"{1}\" nel file \"{2}\" su \"{3}\""},
			{GROUPS_IMPORTED,					"Elenco gruppi importato dal file \"{1}\" su \"{2}\" in \"{3}\""},
			{GROUP_ADD_USER_RECORD, "Utente aggiunto al gruppo, Utente aggiunto {3} al gruppo {4} sul sistema {2}, {0}, {1}, {2}, {5}"},
			{GROUP_CREATE_FAILED_RECORD, "Creazione gruppo utenti non riuscita, Creazione gruppo utenti {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
			{GROUP_CREATE_SUCCESS_RECORD, "Gruppo utenti creato correttamente, Gruppo utenti {3} creato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
			{GROUP_DELETE_FAILED,				"Eliminazione del gruppo \"{0}\" non riuscita a causa dell''errore \"{3}\""},
			{GROUP_DELETE_FAILED_RECORD, "Eliminazione gruppo utenti non riuscita, Eliminazione gruppo utenti {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
			{GROUP_DELETE_SUCCESS,				"Gruppo \"{0}\" eliminato correttamente"},
			{GROUP_DELETE_SUCCESS_RECORD, "Gruppo utenti eliminato correttamente, Gruppo utenti {3} eliminato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
			{GROUP_MODIFY_RECORD,				"Gruppo utente \"{3}\", propriet\u00e0\"{4}\", modificato sul sistema \"{2}\""},
			{GROUP_PROP_MODIFIED,				"Propriet\u00e0 \"{0}\" per il gruppo \"{1}\" modificata in \"{2}\""},
			{GROUP_REMOVE_USER_RECORD, "Utente rimosso dal gruppo, Utente {3} rimosso dal gruppo {4} nel sistema {2}, {0}, {1}, {2}, {5}"},
			{GROUP_STR,							"Gruppo"},
			{HMS_CONFIGDIS_RECORD,				"Gestione di pi\u00f9 server {2} disabilitata"},
			{HMS_CONFIGEN_RECORD,				"Gestione di pi\u00f9 server {2} abilitata"},
			{IBM_DIRECTOR_AUDITING,				"Controllo IBM Systems Director"},
			{INITIALIZING_AUDITING,				"Inizializzazione controllo"},
			{JOB_CANCELLED_RECORD,				"Lavoro \"{0}\", la cui esecuzione era prevista alle \"{1}\" il \"{2}\", annullato"},
			{JOB_CREATED_RECORD,				"Lavoro \"{0}\" pianificato per essere eseguito alle \"{1}\" il \"{2}\""},
			{JOB_DELETED_RECORD,				"Lavoro \"{0}\", la cui esecuzione era prevista alle \"{1}\" il \"{2}\", eliminato"},
			{JOB_EXECUTE_RECORD,				"Il lavoro \"{0}\" \u00e8 in esecuzione su \"{1}\""},
			{MAPPING_CREATED_RECORD,			"Associazione creata correttamente per l''ID associazione \"{0}\""},
			{MAPPING_DELETED_RECORD,			"Associazione rimossa correttamente per l''ID associazione \"{0}\""},
			{MAPPING_MODIFIED_RECORD,			"Associazione modificata correttamente per l''ID associazione \"{0}\""},
			{MC_PROFILE_ADDED_RECORD, "Profilo di configurazione di massa aggiunto, {3}  {2} ora dispone dei seguenti {4} profili applicati: {5}, {0}, {1}, {2}, {6}"},
			{MC_PROFILE_CHANGED_RECORD, "Profilo di configurazione di massa modificato, {3}  {2} ora dispone dei seguenti {4} profili applicati {5}, {0}, {1}, {2}, {6}"},
			{MC_PROFILE_REMOVED_RECORD, "Profilo di configurazione di massa rimosso, {3}  {2} ora dispone dei seguenti {4} profili applicati: {5}, {0}, {1}, {2}, {6}"},
			{MEP_ACCESS_STATE_CHANGED,			"Stato di accesso dell''endpoint \"{0}\" modificato in \"{1}\""},
			{MEP_DELETE_RECORD,					"Eliminazione richiesta per l''endpoint \"{0}\""},
			{MEP_PROPERTY_MODIFIED,				"Propriet\u00e0 \"{0}\" per l''endpoint \"{1}\" modificata in \"{2}\""},
			{MIB_LOAD_SUCCESS,					"Nuovi MIB (Management Information Base) \"{0}\" caricati sul sistema \"{2}\""},
			{MIB_UNLOAD_SUCCESS,				"MIB (Management Information Base) \"{0}\" scaricati dal sistema \"{2}\""},
			{NETWORKDIRECT,						"Configurazione di rete"},
			{NETWORK_CONFIG_CHANGE_RECORD, "Configurazione di rete modificata, La configurazione di rete nel sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
			{NETWORK_CONFIG_RESTART_RECORD, "Rete riavviata, Rete riavviata nel sistema {2} a causa di una modifica di configurazione, {0}, {1}, {2}, {3}"},
			{OPSTATUS_TIME_PREF_RECORD,			"Intervallo propriet\u00e0 vitali della query per il tipo di risorsa \"{0}\" impostato su \"{1}\" millisecondi"},
			{PERMISSION_ADDED_TO_ROLE,			"Autorizzazione \"{1}\" aggiunta correttamente al ruolo \"{0}\""},
			{PERMISSION_REMOVED_FOR_ROLE,		"Autorizzazione \"{1}\" rimossa correttamente dal ruolo \"{0}\""},
			{PINGTIME_ADD_PREF_RECORD,			"Frequenza dell''intervallo di ping per il tipo di risorsa \"{0}\" impostato su \"{1}\" millisecondi"},
			{PROCESS_MANAGEMENT,				"Gestione processo"},
			{REMOTE_ACCESS,						"Accesso remoto"},
			{REMOTE_COMMAND,					"Esecuzione comando remoto"},
			{REMOTE_CONTROL_SESSION_RECORD, "Sessione controllo remoto, La sessione di controllo remoto con id [{3}] nel sistema {2} \u00e8 ora in stato {4}, {0}, {1}, {2}, {5}"},
			{REMOTE_SESSION_ENDED_RECORD, "Sessione remota terminata, \u00c8 stata terminata una sessione remota nel sistema {3}, {0}, {1}, {2}, {4}"},
			{REMOTE_SESSION_STARTED_RECORD, "Sessione remota avviata, \u00c8 stata avviata una sessione remota nel sistema {3}, {0}, {1}, {2}, {4}"},
			{REQUEST_ACCESS_FAILED_RECORD,		"Richiesta di accesso non riuscita da parte del server {2} al sistema \"{0}\" a causa del codice di errore \"{1}\""},
			{REQUEST_ACCESS_RECORD,				"Accesso richiesto da {1} al sistema \"{0}\""},
			{REVOKE_ACCESS_FAILED,				"Revoca dell''accesso al sistema \"{0}\" non riuscita a causa del codice di errore \"{1}\""},
			{REVOKE_ACCESS_SUCCESS,				"Accesso revocato correttamente all''endpoint \"{0}\""},
			{ROLE_ADDED_TO_USER,				"Ruolo \"{1}\" aggiunto correttamente all''utente \"{0}\""},
			{ROLE_CREATED_RECORD,				"Ruolo \"{0}\" creato correttamente"},
			{ROLE_REMOVED_FOR_USER,				"Ruolo \"{1}\" rimosso correttamente dall''utente \"{0}\""},
			{ROLE_REMOVED_RECORD,				"Ruolo \"{0}\" rimosso correttamente"},
			{RUN_COMMAND_FAILED_RECORD, "Comando remoto non riuscito, Comando remoto [{3}] non riuscito nel sistema {2} con codice di errore [{4}], {0}, {1}, {2}, {5}"},
			{RUN_COMMAND_SUCCESS_RECORD, "Comando remoto riuscito, Comando remoto [{3}] eseguito correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
			{SCHEDULE_0,						"una sola volta"},
			{SCHEDULE_1,						"ogni ora"},
			{SCHEDULE_2,						"ogni giorno"},
			{SCHEDULE_3,						"ogni settimana"},
			{SCHEDULE_4,						"ogni mese"},
			{SCHEDULE_5,						"ogni mese"},
			{SCHEDULE_6,						"ogni anno"},
			{SCHEDULE_7,						"in date specifiche"},
			{SECURITY,							"Sicurezza"}, 
			{SERVER_EVENT_LOG_PREF_RECORD,		"Numero massimo di eventi memorizzati sul server di gestione impostato su \"{0}\""},
			{SERVER_NONSSL_CONNECTION_DISABLED_RECORD, "Connessione TCP disabilitata, Le impostazioni server sono state modificate per rifiutare tutte le connessioni console TCP non sicure, {0}, {1}, {2}, {3}"},
			{SERVER_NONSSL_CONNECTION_ENABLED_RECORD, "Connessione TCP abilitata, Le impostazioni server sono state modificate per consentire connessioni console TCP non sicure, {0}, {1}, {2}, {3}"},
			{SERVER_SSL_CONNECTION_DISABLED_RECORD, "Connessione SSL disabilitata, Le impostazioni server sono state modificate per rifiutare tutte le connessioni console SSL sicure, {0}, {1}, {2}, {3}"},
			{SERVER_SSL_CONNECTION_ENABLED_RECORD, "Connessione SSL abilitata, Le impostazioni server sono state modificate per consentire connessioni console SSL sicure, {0}, {1}, {2}, {3}"},
			{SERVER_STATUS_PREF_RECORD,			"Intervallo per aggiornare lo stato del sistema e i conteggi dei membri del gruppo impostato su \"{0}\""},
			{SNMP_CONFIG_CHANGE_RECORD, "Configurazione SNMP modificata, La configurazione SNMP sul sistema {2} \u00e8 stata modificata, {0}, {1}, {2}, {3}"},
			{STATIC_GROUP_CREATED,				"Nuovo gruppo statico \"{0}\" creato correttamente con ID gruppo \"{1}\""},
			{STATUS_3,							"Attivo"},
			{STATUS_4,							"Monitoraggio"}, 
			{STATUS_5,							"Sospeso"},
			{STATUS_6,							"Terminato"},
			{SYSTEM_STR,						"Sistema"},  
			{TASK_ACTIVATE_DEACTIVATE,			"Attivazione/disattivazione attivit\u00e0"},
			{TASK_ACTIVATION_RECORD,			"Attivit\u00E0 \"{4}\" attivata. L''ID attivit\u00E0 \u00e8 \"{3}\" e l''ID attivit\u00E0 secondaria \u00e8 \"{5}\""},
			{TASK_DEACTIVATION_RECORD,			"Attivit\u00e0 \"{4}\" disattivata dopo essere stata attiva per \"{6}\" secondi. L''ID attivit\u00e0 \u00e8 \"{3}\" e l''ID attivit\u00e0 secondaria \u00e8 \"{5}\"."},
			{TASK_SCHEDULED_RECORD,				"Attivit\u00e0 \"{4}\" pianificata per \"{6}\" in \"{7}\". L''ID attivit\u00e0 \u00e8 \"{3}\" e l''ID attivit\u00e0 secondaria \u00e8 \"{5}\"."},
			{USER_ADMIN,						"Crea/elimina/modifica utente"},
			{USER_ADMINISTRATION_CHANGED_RECORD, "Amministrazione utente modificata, Le impostazioni di amministrazione utenti per l''utente {3} in questo server di gestione sono state modificate, {0}, {1}, {2}, {4}"},
			{USER_CREATE_FAILED_RECORD, "Creazione utente non riuscita, Creazione utente {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
			{USER_CREATE_SUCCESS_RECORD, "Utente creato correttamente, Utente {3} creato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
			{USER_DELETE_FAILED_RECORD, "Eliminazione utente non riuscita, Eliminazione utente {3} non riuscita nel sistema {2} a causa del codice di errore {4}, {0}, {1}, {2}, {5}"},
			{USER_DELETE_SUCCESS_RECORD, "Utente eliminato correttamente, Utente {3} eliminato correttamente nel sistema {2}, {0}, {1}, {2}, {4}"},
			{USER_LOCK_COMMAND,					"Utente \"{0}\" bloccato"},  
			{USER_LOGOFF_RECORD,				"Utente \"{0}\" scollegato da \"{1}\" dopo essere stato collegato per \"{3}\" secondi"},
			{USER_LOGON_FAILED_RECORD,			"Collegamento utente \"{0}\" a \"{1}\" non riuscito"},
			{USER_LOGON_SUCCESS_RECORD,			"Utente \"{0}\" collegato a \"{1}\""},
			{USER_MODIFY_RECORD,				"Utente \"{3}\", propriet\u00e0 \"{4}\", modificato sul sistema \"{2}\""},
			{USER_UNLOCK_COMMAND,				"Utente \"{0}\" sbloccato"}, 

                        {auditAdminServerTitle,             "Controllo amministrazione in corso..."},
                        {auditAdminTitle,                   "Controllo amministrazione"},
			{CERT_IMPORT_RECORD,				"Certificato con alias \"{0}\" importato nell''archivio \"{1}\""},
			{CERT_EXPORT_RECORD,				"Certificato con alias \"{0}\" esportato dall''archivio \"{1}\""},
			{CERT_REVOKED_RECORD,				"Il certificato con alias \"{0}\" in \"{1}\" \u00e8 stato revocato"},  
			{CERT_DELETED_RECORD,				"Il certificato con alias \"{0}\" \u00e8 stato rimosso dall''archivio \"{1}\""}, 
			{CERT_STORE_PASSWORD_CHANGED_RECORD,"La password archivio \"{1}\" \u00e8 stata modificata"}, 
			{CERT_UNREVOKED_RECORD,				"La revoca del certificato con alias \"{0}\" in \"{1}  \" \u00e8 stata annullata"},
			{CERT_POLICY_IMPLICIT_RECORD,		"La politica di attendibilit\u00E0 del certificato \u00E8 stata impostata su IMPLICIT da \"{0}\""},
			{CERT_POLICY_EXPLICIT_RECORD,		"La politica di attendibilit\u00E0 del certificato \u00E8 stata impostata su EXPLICIT da \"{0}\""},
			{WIN_SEC_POLICY_DCOM_RECORD,		"La politica del protocollo DCOM Windows viene aggiornata in \"{0}\" da \"{1}\""},
			{WIN_SEC_POLICY_IPC_RECORD,			"La politica del protocollo IPC Windows viene aggiornata in \"{0}\" da \"{1}\""},
			{CERT_POLICY_WARNINGDAYS_RECORD,	"Il numero di giorni di avvertenza del certificato \u00E8 stato impostato su \"{0}\""},
			{TRUST_MGMT_POL_GET_RECORD,			"La politica di attendibilit\u00E0 del certificato \u00E8 stata richiamata da \"{0}\""},
			{TRUST_STORE_POL_GET,				"La politica di truststore \u00E8 stata richiamata da \"{0}\""},
			{TRUST_STORE_POL_SET,				"La politica di truststore \u00E8 stata impostata da \"{0}\" a \"{1}\""},
			{KEY_STORE_POL_GET,					"La politica di keystore \u00E8 stata richiamata da \"{0}\""},
			{PASS_RUL_POLICY_DISABLED_RECORD,	"La politica di password \u00E8 stata disabilitata da \"{0}\""},
			{PASS_RUL_POLICY_ENABLED_RECORD,	"La politica di password \u00E8 stata abilitata da \"{0}\""},
			{PASS_RUL_GET,						"La politica di password \u00E8 stata richiamata da \"{0}\""},
			{PASS_RUL_MOD,						"La politica di password \u00E8 stata modificata da \"{0}\""},
			{AUDIT_REC_DELETED,					"Il record di controllo \"{0}\" \u00E8 stato eliminato da \"{1}\""},
            {EVENT_REC_DELETED,                 "Il record non di controllo \"{0}\" \u00E8 stato eliminato da \"{1}\""},
			{NO_PERM_CLI_COMMAND,				"Comando CLI \"{3}\" non riuscito con codice di errore \"{4}\""},
			{PASS_MOD_COMMAND,					"Password modificata per \"{0}\""},
                        {CRL_IMPORT_RECORD, "Il CRL \u00E8 stato importato correttamente"},
                        {CRL_DELETE_RECORD, "Il CRL \u00E8 stato eliminato correttamente"},
                        {SYSLOG_CERT_REVOKED, "Il certificato del server syslog \u00E8 stato revocato dal CRL importato. Riconfigurare il server syslog con certificati validi."},
                        {REQUEST_REJECTED, "La richiesta \"{0}\" effettuata dall''utente \"{1}\" da \"{2}\" \u00E8 stata rifiutata. Un potenziale input dannoso \u00E8 stato rilevato da un''espressione regolare \"{3}\""},
                        {SVS_CREATE_STORAGE_SYSTEM_POOL, "L''utente {0} ha creato un di pool di sistemi di archiviazione {1}."},
                        {SVS_DELETE_STORAGE_SYSTEM_POOL, "L''utente {0} ha eliminato un di pool di sistemi di archiviazione {1}."},
                        {SVS_EDIT_STORAGE_SYSTEM_POOL, "L''utente {0} ha modificato un di pool di sistemi di archiviazione {1}."},
                        {SVS_ADD_STORAGE_TO_SYSTEM_POOL, "L''utente {0} ha aggiunto uno pi\u00f9 sottosistemi di archiviazione {1} al pool di sistemi di archiviazione {2}."},
                        {SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL, "L''utente {0} ha rimosso uno pi\u00f9 sottosistemi di archiviazione {1} al pool di sistemi di archiviazione {2}."},
                        {SVS_CREATE_CLUSTER_FOR_HOST, "Cluster creato per SVC {0}."},
                        {SVS_COPY_VMD, "L''utente {0} ha copiato uno o pi\u00F9 volumi di archiviazione{1} di sottosistemi di archiviazione{2} ad uno o pi\u00F9 volumi di archiviazione {3} di sottosistemi di archiviazione {4}."},
                        {SVS_CREATE_VMD, "L''utente {0} ha creato uno o pi\u00F9 volumi di archiviazione {1} in un pool di archiviazione {2} presente su un sottosistema di archiviazione {3}."},
                        {SVS_CREATE_FILE, "L''utente {0} ha creato uno o pi\u00F9 file {1} su un file system {2}."},
                        {SVS_ATTACH_VMD, "L''utente {0} ha associato uno o pi\u00F9 volumi di archiviazione {1} di sottosistemi di archiviazione {2} ad uno o pi\u00F9 host {3}."},
                        {SVS_DELETE_VMD, "L''utente {0} ha eliminato uno o pi\u00F9 volumi di archiviazione {1} in un pool di archiviazione {2} presente su un sottosistema di archiviazione {3}."},
                        {SVS_DELETE_FILE, "L''utente {0} ha eliminato uno o pi\u00F9 file {1} presenti in un file system {2}."},
                        {SVS_DETACH_VMD, "L''utente {0} ha rimosso l''associazione di uno o pi\u00F9 volumi di archiviazione {1} di sottosistemi di archiviazione {2} da uno o pi\u00F9 host {3}."},
                        {SVS_DEPLOY_VMD, "L''utente {0} ha distribuito uno o pi\u00F9 volumi di archiviazione{1} su un sottosistema di archiviazione {2} su un server virtuale {3} utilizzando uno o pi\u00F9 host {4}."},
                        {SVS_DEPLOY_FILE, "L''utente {0} ha distribuito uno o pi\u00F9 file {1} del file system {2} su un server virtuale {3} utilizzando uno o pi\u00F9 host {4}."},
                        {SVS_UNDEPLOY_VMD, "L''utente {0} ha rimosso la distribuzione di uno o pi\u00F9 volumi di archiviazione{1} da un sottosistema di archiviazione {2} su un server virtuale {3} utilizzando uno o pi\u00F9 host {4}."},
                        {SVS_UNDEPLOY_FILE, "L''utente {0} ha rimosso la distribuzione di uno o pi\u00F9 file {1} del file system {2} dal server virtuale {3} utilizzando uno o pi\u00F9 host {4}."},
					    {FILE_TRANSFER_FAIL			, 	"Il trasferimento file \u00E8 stato annullato dall''utente \"{0}\" a causa di un failover del server. Provare nuovamente a caricare il file \"{1}\" "},
					};
	/**
	 * Returns the key/message pairs of this bundle.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call. ListResourceBundle reads it while building
		// its lookup map on first access, not on each getString.
		return CONTENTS;
	}


}
