/*
 * Supplies the Brazilian Portuguese texts for audit log entries, audit categories, schedule and
 * status labels, and audit administration titles through the standard ResourceBundle mechanism.
 * Each key constant holds its own identifier as its value. The private CONTENTS table pairs those
 * keys with translated texts, and many of the texts carry numbered {n} placeholders for values
 * supplied when an entry is written. getContents is the only method: it hands CONTENTS to
 * ListResourceBundle, which builds its lookup map from it and answers getString and getKeys
 * itself. A key without a row in CONTENTS is resolved, if at all, by the bundle's parent chain.
 */
package com.ibm.usmi.kernel.auditing;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the _pt_BR suffix to the base name
 * com.ibm.usmi.kernel.auditing.AuditConfigResources when the requested locale is Brazilian
 * Portuguese, so the class name and package must keep exactly this form. getBundle creates the
 * instance through the public no-argument constructor, which here is the implicit default one.
 * Declaring only constructors that take parameters would stop the bundle from loading.
 */
public class AuditConfigResources_pt_BR extends ListResourceBundle
{
	public static final String COPYRIGHT = "Materiais Licenciados – Propriedade da IBM (5698-FRA) (C) Copyright IBM Corp. (2014). Todos os Direitos Reservados Direitos Restritos para Usuários do Governo dos Estados Unidos - Uso, duplicação e divulgação restritos pelo documento GSA ADP Schedule Contract com a IBM Corp."; //$NON-NLS-1$

	/**
	 * Spells out this class's fully qualified name as a literal, so moving or renaming the class
	 * leaves this value stale until it is edited by hand. It is also absent from CONTENTS.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.kernel.auditing.AuditConfigResources_pt_BR"; //$NON-NLS-1$

	/**
	 * ListResourceBundle calls this to get the key and text pairs. It reads each row as a String
	 * key at index 0 and its value at index 1, and it builds its own map from the result the first
	 * time a key or the key set is requested.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the private array itself rather than a copy, so a caller that writes into the
		// returned rows changes CONTENTS for this class. Lookups are answered from the map the
		// superclass built on first use, and such writes do not touch that map.
		return CONTENTS;
	}

	// Generic use strings
	public static final String ASSETIDDIRECT = "ASSETIDDIRECT";
	/**
	 * The key constants are compile-time constants, so callers embed their literal values when
	 * they are compiled. Changing a value here without recompiling those callers leaves them
	 * asking for the old key, which then has no row. This text has no placeholders, so it reads
	 * the same whether or not it passes through a formatter.
	 */
	public static final String AUDITING_DEFAULT_RESTORED = "AUDITING_DEFAULT_RESTORED";
	/**
	 * The {0} slot sits inside escaped double quotes. Formatting with the single argument
	 * Segurança gives: Auditoria desativada para uma ou mais categorias "Segurança".
	 * AUDITING_ENABLED and AUDIT_LOGS_DELETED take the same one argument in the same position.
	 */
	public static final String AUDITING_DISABLED = "AUDITING_DISABLED";
	public static final String AUDITING_ENABLED = "AUDITING_ENABLED";
	public static final String AUDIT_LOGS_DELETED = "AUDIT_LOGS_DELETED";
	/**
	 * The four CAT_ keys are plain labels without placeholders. CAT_SECURITY and SECURITY are
	 * separate keys that map to the same word, so editing one row leaves the other unchanged.
	 */
	public static final String CAT_SECURITY = "CAT_SECURITY";
	public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public static final String CAT_TASK = "CAT_TASK";
	public static final String CHANGING_AUDITING_SETTINGS = "CHANGING_AUDITING_SETTINGS";
	/**
	 * The row for this key maps it to the same three letters. A lookup in this locale therefore
	 * returns that text rather than falling through to a parent bundle.
	 */
	public static final String CIM = "CIM";
	/**
	 * CIMASFDIRECT, CIMSNMPDIRECT, NETWORKDIRECT and ASSETIDDIRECT map to short labels with no
	 * placeholders. The *_CONFIG_CHANGE_RECORD keys, by contrast, take four arguments.
	 */
	public static final String CIMASFDIRECT = "CIMASFDIRECT";
	public static final String CIMSNMPDIRECT = "CIMSNMPDIRECT";
	public static final String CLI = "CLI";
	public static final String CONFIGURATION = "CONFIGURATION";
	/**
	 * The three CREDENTIAL_ keys take one argument, the identity ID, at {0}. The three MAPPING_
	 * keys follow the same shape with a mapping ID.
	 */
	public static final String CREDENTIAL_CREATED_RECORD = "CREDENTIAL_CREATED_RECORD";
	public static final String CREDENTIAL_DELETED_RECORD = "CREDENTIAL_DELETED_RECORD";
	public static final String CREDENTIAL_MODIFIED_RECORD = "CREDENTIAL_MODIFIED_RECORD";
	/**
	 * Takes one argument, the maximum entry count, shown between quotes. EVENTLOGS_TIME_MODIFIED
	 * takes two instead, printing {0} and {1} one after the other inside separate quotes, for
	 * example "7"  "dias".
	 */
	public static final String EVENTLOGS_NUMBER_MODIFIED = "EVENTLOGS_NUMBER_MODIFIED";
	public static final String EVENTLOGS_TIME_MODIFIED = "EVENTLOGS_TIME_MODIFIED";
	public static final String EXTENSIONS = "EXTENSIONS";
	public static final String FILE_READ = "FILE_READ";
	public static final String FILE_WRITE = "FILE_WRITE";
	/**
	 * Takes one argument at {0}, the new global auditing setting, shown inside quotes.
	 */
	public static final String GLOBAL_AUDITING_MODIFIED = "GLOBAL_AUDITING_MODIFIED";
	/**
	 * Uses {1}, {2} and {3} but never {0}. With arguments (x, origem, lista.xml, pasta) the text
	 * becomes Lista de grupos exportada de "origem" para o arquivo "lista.xml" em "pasta", and x
	 * is dropped. GROUPS_IMPORTED uses the same three slots in a different order.
	 */
	public static final String GROUPS_EXPORTED = "GROUPS_EXPORTED";
	public static final String GROUPS_IMPORTED = "GROUPS_IMPORTED";
	/**
	 * Takes three arguments: the property at {0}, the group at {1} and the new value at {2}.
	 * MEP_PROPERTY_MODIFIED uses the same three-slot layout with a terminal in place of the group.
	 */
	public static final String GROUP_PROP_MODIFIED = "GROUP_PROP_MODIFIED";
	public static final String GROUP_STR = "GROUP_STR";
	public static final String IBM_DIRECTOR_AUDITING = "IBM_DIRECTOR_AUDITING";
	public static final String INITIALIZING_AUDITING = "INITIALIZING_AUDITING";
	public static final String MAPPING_CREATED_RECORD = "MAPPING_CREATED_RECORD";
	public static final String MAPPING_DELETED_RECORD = "MAPPING_DELETED_RECORD";
	public static final String MAPPING_MODIFIED_RECORD = "MAPPING_MODIFIED_RECORD";
	/**
	 * Takes the terminal at {0} and its new access state at {1}. MEP_DELETE_RECORD takes only {0}.
	 */
	public static final String MEP_ACCESS_STATE_CHANGED = "MEP_ACCESS_STATE_CHANGED";
	public static final String MEP_DELETE_RECORD = "MEP_DELETE_RECORD";
	public static final String MEP_PROPERTY_MODIFIED = "MEP_PROPERTY_MODIFIED";
	/**
	 * Uses {0} and {2} and skips {1}. A caller must still pass something at index 1 so that {2}
	 * receives the system name. MIB_UNLOAD_SUCCESS has the same gap.
	 */
	public static final String MIB_LOAD_SUCCESS = "MIB_LOAD_SUCCESS";
	public static final String MIB_UNLOAD_SUCCESS = "MIB_UNLOAD_SUCCESS";
	public static final String NETWORKDIRECT = "NETWORKDIRECT";
	/**
	 * Takes the role at {0} and the permission at {1}, although the sentence names the permission
	 * first. Swapping the two arguments would print the role where the permission belongs.
	 * ROLE_ADDED_TO_USER and ROLE_REMOVED_FOR_USER likewise take the user at {0} and the role at
	 * {1}.
	 */
	public static final String PERMISSION_ADDED_TO_ROLE = "PERMISSION_ADDED_TO_ROLE";
	public static final String PERMISSION_REMOVED_FOR_ROLE = "PERMISSION_REMOVED_FOR_ROLE";
	public static final String PROCESS_MANAGEMENT = "PROCESS_MANAGEMENT";
	public static final String REMOTE_ACCESS = "REMOTE_ACCESS";
	public static final String REMOTE_COMMAND = "REMOTE_COMMAND";
	/**
	 * Takes the system at {0} and the error code at {1}. REVOKE_ACCESS_SUCCESS takes only {0}.
	 */
	public static final String REVOKE_ACCESS_FAILED = "REVOKE_ACCESS_FAILED";
	public static final String REVOKE_ACCESS_SUCCESS = "REVOKE_ACCESS_SUCCESS";
	public static final String ROLE_ADDED_TO_USER = "ROLE_ADDED_TO_USER";
	public static final String ROLE_REMOVED_FOR_USER = "ROLE_REMOVED_FOR_USER";
	public static final String SECURITY = "SECURITY";
	public static final String STATIC_GROUP_CREATED = "STATIC_GROUP_CREATED";
	/**
	 * Only STATUS_3 through STATUS_6 exist here. A key such as STATUS_2 has no row in CONTENTS, so
	 * a lookup for it goes to the parent bundle, and getString throws MissingResourceException if
	 * no bundle holds it.
	 */
	public static final String STATUS_3 = "STATUS_3";
	public static final String STATUS_4 = "STATUS_4";
	public static final String STATUS_5 = "STATUS_5";
	public static final String STATUS_6 = "STATUS_6";
	/**
	 * GROUP_STR and SYSTEM_STR are bare nouns with no placeholders.
	 */
	public static final String SYSTEM_STR = "SYSTEM_STR";
	public static final String TASK_ACTIVATE_DEACTIVATE = "TASK_ACTIVATE_DEACTIVATE";
	/**
	 * The slots appear out of numeric order: {4} follows Tarefa, {3} is the task ID and {5} the
	 * subtask ID. Arguments (a, b, c, 12, Backup, 3) give Tarefa "Backup" ativada. O ID da Tarefa
	 * é "12" e o ID da Subtarefa é "3".
	 */
	public static final String TASK_ACTIVATION_RECORD = "TASK_ACTIVATION_RECORD";
	/**
	 * Adds {6}, the number of seconds the task was active, so it needs seven arguments. With
	 * fewer, MessageFormat prints {6} literally.
	 */
	public static final String TASK_DEACTIVATION_RECORD = "TASK_DEACTIVATION_RECORD";
	/**
	 * Needs eight arguments. It adds {6} and {7} to the {3}, {4} and {5} it shares with
	 * TASK_ACTIVATION_RECORD.
	 */
	public static final String TASK_SCHEDULED_RECORD = "TASK_SCHEDULED_RECORD";
	public static final String USER_ADMIN = "USER_ADMIN";
	/**
	 * USER_LOCK_COMMAND and USER_UNLOCK_COMMAND take only the user name at {0}.
	 */
	public static final String USER_LOCK_COMMAND = "USER_LOCK_COMMAND";
	public static final String USER_UNLOCK_COMMAND = "USER_UNLOCK_COMMAND";

	// Audit Agnt strings
	public static final String AUDIT_CURRENT_RECORD = "AUDIT_CURRENT_RECORD";
	/**
	 * AUDIT_CURRENT_RECORD and AUDIT_PREVIOUS_RECORD both need eight arguments. {3} through {6}
	 * fill the sentence, with {4} before arquivo(s) and {6} before MB, and {0}, {1}, {2} and {7}
	 * trail it after commas. With {4}=5 and {6}=10 the middle reads para 5 arquivo(s) ... cada um
	 * com tamanho de 10 MB.
	 */
	public static final String AUDIT_PREVIOUS_RECORD = "AUDIT_PREVIOUS_RECORD";

	// Audit Admin strings
	public static final String auditAdminServerTitle = "auditAdminServerTitle";
	/**
	 * Unlike the other keys, these two are in lower camel case, and lookups are case-sensitive, so
	 * a caller must match the spelling exactly. auditAdminServerTitle differs from auditAdminTitle
	 * only by its trailing ellipsis.
	 */
	public static final String auditAdminTitle = "auditAdminTitle";

	// CLI Agnt strings
	public static final String CLI_COMMAND_FAILED_RECORD = "CLI_COMMAND_FAILED_RECORD";
	/**
	 * Uses only {3}, the command, so it needs four arguments even though three of them are not
	 * shown. CLI_COMMAND_SUCCESS_RECORD has the same shape, and CLI_COMMAND_FAILED_RECORD adds the
	 * error code at {4}.
	 */
	public static final String CLI_COMMAND_NOT_EXECUTED_RECORD = "CLI_COMMAND_NOT_EXECUTED_RECORD";
	public static final String CLI_COMMAND_SUCCESS_RECORD = "CLI_COMMAND_SUCCESS_RECORD";

	// HMS Agnt strings
	public static final String HMS_CONFIGDIS_RECORD = "HMS_CONFIGDIS_RECORD";
	/**
	 * HMS_CONFIGEN_RECORD and HMS_CONFIGDIS_RECORD print only {2}, which needs at least three
	 * arguments.
	 */
	public static final String HMS_CONFIGEN_RECORD = "HMS_CONFIGEN_RECORD";

	// Job Agnt strings
	public static final String JOB_CANCELLED_RECORD = "JOB_CANCELLED_RECORD";
	/**
	 * Takes three quoted slots, {0}, {1} and {2}, in order. JOB_CANCELLED_RECORD and
	 * JOB_DELETED_RECORD use the same three, while JOB_EXECUTE_RECORD uses only {0} and {1}.
	 */
	public static final String JOB_CREATED_RECORD = "JOB_CREATED_RECORD";
	public static final String JOB_DELETED_RECORD = "JOB_DELETED_RECORD";
	public static final String JOB_EXECUTE_RECORD = "JOB_EXECUTE_RECORD";

	// KernelAgnt strings
	public static final String DYNAMIC_GROUP_CREATED = "DYNAMIC_GROUP_CREATED";
	/**
	 * SCHEDULE_0 through SCHEDULE_7 are plain words without placeholders, one for each numeric
	 * suffix. A suffix outside 0 to 7 has no row here.
	 */
	public static final String SCHEDULE_0 = "SCHEDULE_0";
	public static final String SCHEDULE_1 = "SCHEDULE_1";
	public static final String SCHEDULE_2 = "SCHEDULE_2";
	public static final String SCHEDULE_3 = "SCHEDULE_3";
	public static final String SCHEDULE_4 = "SCHEDULE_4";
	public static final String SCHEDULE_5 = "SCHEDULE_5";
	public static final String SCHEDULE_6 = "SCHEDULE_6";
	public static final String SCHEDULE_7 = "SCHEDULE_7";

	// KernelAgntCfg strings
	public static final String EDIT_RENAME_TEMPLATE = "EDIT_RENAME_TEMPLATE";
	/**
	 * The three MC_PROFILE_ keys need seven arguments. The sentence opens with {3} and {2}
	 * separated by two spaces, continues with {4} and {5}, and ends with {0}, {1}, {2} and {6}, so
	 * {2} is printed twice.
	 */
	public static final String MC_PROFILE_ADDED_RECORD = "MC_PROFILE_ADDED_RECORD";
	public static final String MC_PROFILE_CHANGED_RECORD = "MC_PROFILE_CHANGED_RECORD";
	public static final String MC_PROFILE_REMOVED_RECORD = "MC_PROFILE_REMOVED_RECORD";

	// KernelAgntEvt strings
	public static final String AUTO_ADD_PREF_RECORD = "AUTO_ADD_PREF_RECORD";
	/**
	 * Takes two arguments, {0} the profile and {1} the setting, each shown in quotes.
	 */
	public static final String AUTO_RENAME_AFTER_DISCOVERY = "AUTO_RENAME_AFTER_DISCOVERY";
	/**
	 * AUTO_RENAME_RESOURCE_AFTER_DISCOVERY and AUTO_RENAME_RESOURCE_MANUALLY share the layout old
	 * name {0}, new name {1} and template {2}. They differ only in the word saying how the rename
	 * happened.
	 */
	public static final String AUTO_RENAME_RESOURCE_AFTER_DISCOVERY = "AUTO_RENAME_RESOURCE_AFTER_DISCOVERY";
	public static final String AUTO_RENAME_RESOURCE_MANUALLY = "AUTO_RENAME_RESOURCE_MANUALLY";
	/**
	 * Takes the resource type at {0} and a millisecond count at {1}. If the count is passed as a
	 * Number to a MessageFormat built for the pt_BR locale, 60000 prints as 60.000 because of that
	 * locale's grouping separator; a String prints unchanged. PINGTIME_ADD_PREF_RECORD has the
	 * same two slots.
	 */
	public static final String OPSTATUS_TIME_PREF_RECORD = "OPSTATUS_TIME_PREF_RECORD";
	public static final String PINGTIME_ADD_PREF_RECORD = "PINGTIME_ADD_PREF_RECORD";
	/**
	 * SERVER_EVENT_LOG_PREF_RECORD and SERVER_STATUS_PREF_RECORD each take a single value at {0}.
	 */
	public static final String SERVER_EVENT_LOG_PREF_RECORD = "SERVER_EVENT_LOG_PREF_RECORD";
	public static final String SERVER_STATUS_PREF_RECORD = "SERVER_STATUS_PREF_RECORD";

	// KernelAgntMep strings
	public static final String COMPILE_IMPORTED_MIB_FAILED = "COMPILE_IMPORTED_MIB_FAILED";
	/**
	 * Takes {0} and {1}. The failure variant, COMPILE_IMPORTED_MIB_FAILED, also prints the error
	 * code at {4}, so it needs five arguments.
	 */
	public static final String COMPILE_IMPORTED_MIB_SUCCESS = "COMPILE_IMPORTED_MIB_SUCCESS";
	public static final String REQUEST_ACCESS_FAILED_RECORD = "REQUEST_ACCESS_FAILED_RECORD";
	/**
	 * Prints {1} before {0}: arguments (srv1, console) give Acesso solicitado pelo console ao
	 * sistema "srv1". REQUEST_ACCESS_FAILED_RECORD uses {2}, {0} and {1} instead, with the error
	 * code at {1}.
	 */
	public static final String REQUEST_ACCESS_RECORD = "REQUEST_ACCESS_RECORD";

	// KernelAgntUsr strings
	public static final String GROUP_ADD_USER_RECORD = "GROUP_ADD_USER_RECORD";
	public static final String GROUP_REMOVE_USER_RECORD = "GROUP_REMOVE_USER_RECORD";
	/**
	 * Takes the group name at {0} and the error at {3}, leaving {1} and {2} unprinted.
	 * GROUP_DELETE_SUCCESS takes only {0}.
	 */
	public static final String GROUP_DELETE_FAILED = "GROUP_DELETE_FAILED";
	public static final String GROUP_DELETE_SUCCESS = "GROUP_DELETE_SUCCESS";
	/**
	 * GROUP_MODIFY_RECORD and USER_MODIFY_RECORD take the group or user at {3}, the property at
	 * {4} and the system at {2}.
	 */
	public static final String GROUP_MODIFY_RECORD = "GROUP_MODIFY_RECORD";
	public static final String ROLE_CREATED_RECORD = "ROLE_CREATED_RECORD";
	public static final String ROLE_REMOVED_RECORD = "ROLE_REMOVED_RECORD";
	/**
	 * The user and group success keys put the name at {3} and a trailing value at {4}. The
	 * matching failure keys insert the error code at {4` and move the trailing value to {5}. With
	 * arguments (a, b, srv, ana, 7, z), USER_CREATE_FAILED_RECORD prints ...usuário ana no sistema
	 * srv em virtude do código de erro 7, a, b, srv, z. The success key, given the same six
	 * arguments, would print 7 where z belongs.
	 */
	public static final String USER_CREATE_SUCCESS_RECORD = "USER_CREATE_SUCCESS_RECORD";
	public static final String USER_CREATE_FAILED_RECORD = "USER_CREATE_FAILED_RECORD";
	public static final String USER_DELETE_SUCCESS_RECORD = "USER_DELETE_SUCCESS_RECORD";
	public static final String USER_DELETE_FAILED_RECORD = "USER_DELETE_FAILED_RECORD";
	public static final String GROUP_CREATE_SUCCESS_RECORD = "GROUP_CREATE_SUCCESS_RECORD";
	public static final String GROUP_CREATE_FAILED_RECORD = "GROUP_CREATE_FAILED_RECORD";
	public static final String GROUP_DELETE_SUCCESS_RECORD = "GROUP_DELETE_SUCCESS_RECORD";
	public static final String GROUP_DELETE_FAILED_RECORD = "GROUP_DELETE_FAILED_RECORD";
	public static final String USER_MODIFY_RECORD = "USER_MODIFY_RECORD";
	/**
	 * Uses {0}, {1} and {3}, leaving {2} unprinted; {3} is the logged-in time in seconds.
	 * USER_LOGON_SUCCESS_RECORD and USER_LOGON_FAILED_RECORD take only {0} and {1}.
	 */
	public static final String USER_LOGOFF_RECORD = "USER_LOGOFF_RECORD";
	public static final String USER_LOGON_SUCCESS_RECORD = "USER_LOGON_SUCCESS_RECORD";
	public static final String USER_LOGON_FAILED_RECORD = "USER_LOGON_FAILED_RECORD";

	// Kernel Network strings
	public static final String SERVER_SSL_CONNECTION_ENABLED_RECORD = "SERVER_SSL_CONNECTION_ENABLED_RECORD";
	/**
	 * The four server connection keys print a fixed sentence followed by {0}, {1}, {2} and {3}
	 * after commas. They take four arguments, and none of them appears inside the sentence.
	 */
	public static final String SERVER_SSL_CONNECTION_DISABLED_RECORD = "SERVER_SSL_CONNECTION_DISABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_ENABLED_RECORD = "SERVER_NONSSL_CONNECTION_ENABLED_RECORD";
	public static final String SERVER_NONSSL_CONNECTION_DISABLED_RECORD = "SERVER_NONSSL_CONNECTION_DISABLED_RECORD";
	/**
	 * Takes the user at {3} and the trailing values {0}, {1}, {2} and {4}, so five arguments are
	 * needed.
	 */
	public static final String USER_ADMINISTRATION_CHANGED_RECORD = "USER_ADMINISTRATION_CHANGED_RECORD";

	// RemoteAccess strings
	public static final String REMOTE_SESSION_STARTED_RECORD = "REMOTE_SESSION_STARTED_RECORD";
	/**
	 * REMOTE_SESSION_STARTED_RECORD and REMOTE_SESSION_ENDED_RECORD put the system at {3} and end
	 * with {0}, {1}, {2} and {4}. REMOTE_CONTROL_SESSION_RECORD instead takes the ID at {3}, the
	 * state at {4} and the system at {2}, and it trails with {5}.
	 */
	public static final String REMOTE_SESSION_ENDED_RECORD = "REMOTE_SESSION_ENDED_RECORD";

	// Remote Command strings
	public static final String RUN_COMMAND_FAILED_RECORD = "RUN_COMMAND_FAILED_RECORD";
	/**
	 * RUN_COMMAND_SUCCESS_RECORD takes the command at {3} and trails with {4}.
	 * RUN_COMMAND_FAILED_RECORD adds the error code at {4} and trails with {5}, the same shift as
	 * in the user and group records. The square brackets around the command are literal text, not
	 * MessageFormat syntax.
	 */
	public static final String RUN_COMMAND_SUCCESS_RECORD = "RUN_COMMAND_SUCCESS_RECORD";

	// Remote Control strings
	public static final String REMOTE_CONTROL_SESSION_RECORD = "REMOTE_CONTROL_SESSION_RECORD";

	// File Transfer strings
	public static final String FILE_TRANSFER_FROM_RECORD = "FILE_TRANSFER_FROM_RECORD";
	/**
	 * Both transfer keys take six arguments: the file at {3}, a system at {4} and the trailing
	 * {5}. {0} is printed straight after the word sistema, ahead of {1}, {2} and {5}.
	 */
	public static final String FILE_TRANSFER_TO_RECORD = "FILE_TRANSFER_TO_RECORD";
	/**
	 * Takes the old name at {3}, the new name at {4} and the trailing value at {5}.
	 * DIRECTORY_CREATE_RECORD, DIRECTORY_DELETE_RECORD and FILE_DELETE_RECORD take the name at {3}
	 * and trail with {4}.
	 */
	public static final String FILE_RENAME_RECORD = "FILE_RENAME_RECORD";
	public static final String DIRECTORY_CREATE_RECORD = "DIRECTORY_CREATE_RECORD";
	public static final String FILE_DELETE_RECORD = "FILE_DELETE_RECORD";
	public static final String DIRECTORY_DELETE_RECORD = "DIRECTORY_DELETE_RECORD";

	// Encryption enable/disable record
	public static final String ENCRYPTION_ENABLED_RECORD = "ENCRYPTION_ENABLED_RECORD";
	/**
	 * Prints {4} before Server and {1} in quotes, so at least five arguments are needed even
	 * though {0}, {2} and {3} are not shown.
	 */
	public static final String ENCRYPTION_DISABLED_RECORD = "ENCRYPTION_DISABLED_RECORD";

	/**
	 * The network, asset ID, SNMP and ASF configuration keys each print {2} twice. With arguments
	 * (a, b, srv, d), the change text ends ...no sistema srv foi alterada, a, b, srv, d.
	 */
	public static final String NETWORK_CONFIG_CHANGE_RECORD = "NETWORK_CONFIG_CHANGE_RECORD";
	public static final String NETWORK_CONFIG_RESTART_RECORD = "NETWORK_CONFIG_RESTART_RECORD";
	public static final String ASSET_CONFIG_CHANGE_RECORD = "ASSET_CONFIG_CHANGE_RECORD";
	public static final String SNMP_CONFIG_CHANGE_RECORD = "SNMP_CONFIG_CHANGE_RECORD";
	public static final String ASF_CONFIG_CHANGE_RECORD = "ASF_CONFIG_CHANGE_RECORD";

	/**
	 * The certificate keys take the alias at {0} and the store at {1}.
	 * CERT_STORE_PASSWORD_CHANGED_RECORD prints only {1}, so it still needs two arguments.
	 */
	public static final String CERT_IMPORT_RECORD = "CERT_IMPORT_RECORD";
	public static final String CERT_EXPORT_RECORD = "CERT_EXPORT_RECORD";
	public static final String CERT_REVOKED_RECORD = "CERT_REVOKED_RECORD";
	public static final String CERT_DELETED_RECORD = "CERT_DELETED_RECORD";
	public static final String CERT_STORE_PASSWORD_CHANGED_RECORD = "CERT_STORE_PASSWORD_CHANGED_RECORD";
	public static final String CERT_UNREVOKED_RECORD = "CERT_UNREVOKED_RECORD";
	/**
	 * IMPLICIT and EXPLICIT are literal words in these two texts, not placeholders. The only
	 * argument is {0}.
	 */
	public static final String CERT_POLICY_IMPLICIT_RECORD = "CERT_POLICY_IMPLICIT_RECORD";
	public static final String CERT_POLICY_EXPLICIT_RECORD = "CERT_POLICY_EXPLICIT_RECORD";
	/**
	 * Both WIN_SEC_POLICY keys take the new value at {0} and the actor at {1}.
	 */
	public static final String WIN_SEC_POLICY_DCOM_RECORD = "WIN_SEC_POLICY_DCOM_RECORD";
	public static final String WIN_SEC_POLICY_IPC_RECORD = "WIN_SEC_POLICY_IPC_RECORD";
	/**
	 * Takes one argument, the number of warning days, shown in quotes.
	 */
	public static final String CERT_POLICY_WARNINGDAYS_RECORD = "CERT_POLICY_WARNINGDAYS_RECORD";

	/**
	 * TRUST_MGMT_POL_GET_RECORD, TRUST_STORE_POL_GET and KEY_STORE_POL_GET take only {0}.
	 * TRUST_STORE_POL_SET adds the new policy at {1}.
	 */
	public static final String TRUST_MGMT_POL_GET_RECORD = "TRUST_MGMT_POL_GET_RECORD";

	public static final String TRUST_STORE_POL_GET = "TRUST_STORE_POL_GET";
	public static final String TRUST_STORE_POL_SET = "TRUST_STORE_POL_SET";
	public static final String KEY_STORE_POL_GET = "KEY_STORE_POL_GET";

	/**
	 * The four password policy keys (enabled, disabled, retrieved and modified) each take only
	 * {0}.
	 */
	public static final String PASS_RUL_POLICY_DISABLED_RECORD = "PASS_RUL_POLICY_DISABLED_RECORD";
	public static final String PASS_RUL_POLICY_ENABLED_RECORD = "PASS_RUL_POLICY_ENABLED_RECORD";

	public static final String PASS_RUL_GET = "PASS_RUL_GET";
	public static final String PASS_RUL_MOD = "PASS_RUL_MOD";

	/**
	 * AUDIT_REC_DELETED and EVENT_REC_DELETED take the record at {0} and who deleted it at {1}.
	 */
	public static final String AUDIT_REC_DELETED = "AUDIT_REC_DELETED";
	public static final String EVENT_REC_DELETED = "EVENT_REC_DELETED";

	/**
	 * Its text and placeholders, {3} and {4}, match CLI_COMMAND_FAILED_RECORD, so callers supply
	 * arguments the same way for both keys.
	 */
	public static final String NO_PERM_CLI_COMMAND = "NO_PERM_CLI_COMMAND";
	/**
	 * Takes one argument, {0}, shown in quotes.
	 */
	public static final String PASS_MOD_COMMAND = "PASS_MOD_COMMAND";

	/**
	 * CRL_IMPORT_RECORD and CRL_DELETE_RECORD are fixed sentences with no placeholders.
	 */
	public static final String CRL_IMPORT_RECORD = "CRL_IMPORT_RECORD";
	public static final String CRL_DELETE_RECORD = "CRL_DELETE_RECORD";

	/**
	 * Two fixed sentences with no placeholders. MessageFormat ignores any arguments a caller
	 * passes with it.
	 */
	public static final String SYSLOG_CERT_REVOKED = "SYSLOG_CERT_REVOKED";
	/**
	 * Takes four arguments, the last being a regular expression. If the expression is passed as a
	 * MessageFormat argument, its braces and quotes are copied verbatim, because only the pattern
	 * is parsed and argument values are not. Putting such an expression into this pattern text
	 * itself would instead need MessageFormat quoting.
	 */
	public static final String REQUEST_REJECTED = "REQUEST_REJECTED";

	// CIM:
	public static final String CIM_CREATE_INSTANCE_RECORD = "CIM_CREATE_INSTANCE_RECORD";
	/**
	 * The CIM_ keys end with the trailing values {0}, {1} and {2} plus one further index. That
	 * index is {5} for create, delete and modify, {6} for invoke, and {7} for set property, whose
	 * sentence uses {3} through {6}.
	 */
	public static final String CIM_DELETE_INSTANCE_RECORD = "CIM_DELETE_INSTANCE_RECORD";
	public static final String CIM_INVOKE_METHOD_RECORD = "CIM_INVOKE_METHOD_RECORD";
	public static final String CIM_MODIFY_INSTANCE_RECORD = "CIM_MODIFY_INSTANCE_RECORD";
	public static final String CIM_SET_PROPERTY_RECORD = "CIM_SET_PROPERTY_RECORD";

	// Storage:
	public static final String SVS_CREATE_STORAGE_SYSTEM_POOL="SVS_CREATE_STORAGE_SYSTEM_POOL";
	/**
	 * Unlike the *_RECORD texts, the SVS_ keys open with the acting user at {0} and number the
	 * remaining slots from {1} upward, with no trailing list.
	 */
	public static final String SVS_DELETE_STORAGE_SYSTEM_POOL="SVS_DELETE_STORAGE_SYSTEM_POOL";
	public static final String SVS_EDIT_STORAGE_SYSTEM_POOL="SVS_EDIT_STORAGE_SYSTEM_POOL";
	public static final String SVS_ADD_STORAGE_TO_SYSTEM_POOL="SVS_ADD_STORAGE_TO_SYSTEM_POOL";
	public static final String SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL="SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL";
	/**
	 * Takes a single argument at {0}, printed just before SVC.
	 */
	public static final String SVS_CREATE_CLUSTER_FOR_HOST="SVS_CREATE_CLUSTER_FOR_HOST";
	/**
	 * Needs five arguments: the user at {0}, the source volumes at {1} and their subsystem at {2},
	 * and the target volumes at {3} and their subsystem at {4}.
	 */
	public static final String SVS_COPY_VMD="SVS_COPY_VMD";
	/**
	 * SVS_CREATE_VMD and SVS_DELETE_VMD take the user, volumes, pool and subsystem at {0} through
	 * {3}. SVS_CREATE_FILE and SVS_DELETE_FILE take the user, files and file system at {0} through
	 * {2}.
	 */
	public static final String SVS_CREATE_VMD="SVS_CREATE_VMD";
	public static final String SVS_CREATE_FILE="SVS_CREATE_FILE";
	/**
	 * SVS_ATTACH_VMD and SVS_DETACH_VMD take the user, volumes, subsystem and hosts at {0} through
	 * {3}.
	 */
	public static final String SVS_ATTACH_VMD="SVS_ATTACH_VMD";
	public static final String SVS_DELETE_VMD="SVS_DELETE_VMD";
	public static final String SVS_DELETE_FILE="SVS_DELETE_FILE";
	public static final String SVS_DETACH_VMD="SVS_DETACH_VMD";
	/**
	 * The four deploy and undeploy keys take five arguments, ending with the virtual server at {3}
	 * and the hosts at {4}.
	 */
	public static final String SVS_DEPLOY_VMD="SVS_DEPLOY_VMD";
	public static final String SVS_DEPLOY_FILE="SVS_DEPLOY_FILE";
	public static final String SVS_UNDEPLOY_VMD="SVS_UNDEPLOY_VMD";
	public static final String SVS_UNDEPLOY_FILE="SVS_UNDEPLOY_FILE";
	/**
	 * Takes the user at {0} and the file at {1}. Its row is the last one in CONTENTS.
	 */
	public static final String FILE_TRANSFER_FAIL="FILE_TRANSFER_FAIL";	

	private static final Object[][] CONTENTS = { { ASF_CONFIG_CHANGE_RECORD,
			"Configura\u00e7\u00e3o de ASF Alterada, A configura\u00e7\u00e3o de ASF no sistema {2} foi alterada, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ ASSETIDDIRECT, "ID do Ativo" },
	{ ASSET_CONFIG_CHANGE_RECORD,
			"Configura\u00e7\u00e3o de ID de Ativo Alterada, A configura\u00e7\u00e3o do ID de ativo no sistema {2} foi alterada, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ AUDITING_DEFAULT_RESTORED, "Configura\u00e7\u00e3o de auditoria restaurada para valor-padr\u00e3o" },
	{ AUDITING_DISABLED, "Auditoria desativada para uma ou mais categorias \"{0}\"" },
	{ AUDITING_ENABLED, "Auditoria ativada para uma ou mais categorias \"{0}\"" },
	{ AUDIT_CURRENT_RECORD,
			"Auditoria de seguran\u00e7a, atualmente fazendo auditoria [{3}] para {4} arquivo(s) {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}" }, //$NON-NLS-1$
	{ AUDIT_LOGS_DELETED, "Logs de auditoria exclu\u00eddos para uma ou mais categorias \"{0}\"" },
	{ AUDIT_PREVIOUS_RECORD,
			"Alterando auditoria de seguran\u00e7a, auditando previamente [{3}] para {4} arquivo(s) {5} cada um com tamanho de {6} MB, {0}, {1}, {2}, {7}" }, //$NON-NLS-1$
	{ AUTO_ADD_PREF_RECORD,
			"O invent\u00e1rio b\u00e1sico ser\u00e1 coletado para \"{0}\" recursos que entram em contato com o servidor" }, //$NON-NLS-1$
	{ AUTO_RENAME_AFTER_DISCOVERY,
			"A renomea\u00e7\u00e3o autom\u00e1tica de modelo para o perfil \"{0}\" \u00e9 \"{1}\" para renomea\u00e7\u00e3o autom\u00e1tica para depois da descoberta" }, //$NON-NLS-1$
	{ AUTO_RENAME_RESOURCE_AFTER_DISCOVERY,
			"Recurso \"{0}\" automaticamente renomeado para \"{1}\" com base no modelo \"{2}\"" }, //$NON-NLS-1$
	{ AUTO_RENAME_RESOURCE_MANUALLY, "Recurso \"{0}\" renomeado manualmente para \"{1}\" com base no modelo \"{2}\"" }, //$NON-NLS-1$
	{ CAT_SECURITY, "Seguran\u00e7a" }, //$NON-NLS-1$
	{ CAT_SYSTEM_CONFIGURATION, "Configura\u00e7\u00e3o do Sistema" }, //$NON-NLS-1$
	{ CAT_SYSTEM_TRIGGERS, "Acionadores do Sistema" }, //$NON-NLS-1$
	{ CAT_TASK, "Tarefa" }, //$NON-NLS-1$
	{ CHANGING_AUDITING_SETTINGS, "Alterando Configura\u00e7\u00f5es de Auditoria" }, //$NON-NLS-1$
	{ CIM, "CIM" }, //$NON-NLS-1$
	{ CIMASFDIRECT, "Configurar Formato Padr\u00e3o de Alerta" }, //$NON-NLS-1$
	{ CIMSNMPDIRECT, "Configurar Agente do SNMP" }, //$NON-NLS-1$
	{ CIM_CREATE_INSTANCE_RECORD,
			"CreateInstance Chamado, CreateInstance chamado na classe {3} com identificador de inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$ 
	{ CIM_DELETE_INSTANCE_RECORD,
			"DeleteInstance Chamado, DeleteInstance chamado na classe {3} para identificador de inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ CIM_INVOKE_METHOD_RECORD,
			"InvokeMethod Chamado, m\u00e9todo {3} chamado na inst\u00e2ncia {4} da classe {5}, {0}, {1}, {2}, {6}" }, //$NON-NLS-1$
	{ CIM_MODIFY_INSTANCE_RECORD,
			"ModifyInstance Chamado, ModifyInstance chamado na classe {3} para identificador de inst\u00e2ncia {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ CIM_SET_PROPERTY_RECORD,
			"SetProperty Chamado, setProperty chamou a inst\u00e2ncia {3} da classe {4}. Propriedade {5} configurada para {6}, {0}, {1}, {2}, {7}" }, //$NON-NLS-1$
	{ CLI, "Interface da linha de comandos" }, //$NON-NLS-1$
	{ CLI_COMMAND_FAILED_RECORD, "Falha de comando CLI \"{3}\" com c\u00f3digo de erro \"{4}\"" }, //$NON-NLS-1$
	{ CLI_COMMAND_NOT_EXECUTED_RECORD, "O comando CLI \"{3}\" falhou e n\u00e3o executou" }, //$NON-NLS-1$
	{ CLI_COMMAND_SUCCESS_RECORD, "O comando CLI \"{3}\" foi bem sucedido" }, //$NON-NLS-1$
	{ COMPILE_IMPORTED_MIB_FAILED,
			"O novo Management Information Base \"{0}\" n\u00e3o pode ser importado do sistema \"{1}\" em virtude de um c\u00f3digo de erro \"{4}\"" }, //$NON-NLS-1$
	{ COMPILE_IMPORTED_MIB_SUCCESS, "Novo Management Information Base \"{0}\" importado do sistema \"{1}\"" }, //$NON-NLS-1$
	{ CONFIGURATION, "Altera\u00e7\u00f5es na configura\u00e7\u00e3o" }, //$NON-NLS-1$
	{ CREDENTIAL_CREATED_RECORD, "Credencial criada com \u00eaxito para ID de identidade \"{0}\" " }, //$NON-NLS-1$
	{ CREDENTIAL_DELETED_RECORD, "Credencial removida com \u00eaxito para ID de identidade \"{0}\"" }, //$NON-NLS-1$
	{ CREDENTIAL_MODIFIED_RECORD, "Credencial modificada com \u00eaxito para ID de identidade \"{0}\"" }, //$NON-NLS-1$
	{ DIRECTORY_CREATE_RECORD, "Diret\u00f3rio Criado, Diret\u00f3rio {3} foi criado neste sistema, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ DIRECTORY_DELETE_RECORD, "Diret\u00f3rio Exclu\u00eddo, Diret\u00f3rio {3} foi exclu\u00eddo deste sistema, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ DYNAMIC_GROUP_CREATED, "Novo grupo din\u00e2mico \"{0}\" criado com \u00eaxito com o ID de grupo \"{1}\"" }, //$NON-NLS-1$
	{ EDIT_RENAME_TEMPLATE,
			"Modelo de renomea\u00e7\u00e3o autom\u00e1tica alterado para valor \"{0}\" para perfil \"{1}\"" }, //$NON-NLS-1$
	{ ENCRYPTION_DISABLED_RECORD, "Criptografia desativada para o {4} Server \"{1}\"" }, //$NON-NLS-1$
	{ ENCRYPTION_ENABLED_RECORD, "Criptografia ativada para o {4} Server \"{1}\"" }, //$NON-NLS-1$
	{ EVENTLOGS_NUMBER_MODIFIED,
			"Prefer\u00eancias de log de eventos modificadas para recuperar um m\u00e1ximo de \"{0}\" entradas" }, //$NON-NLS-1$
	{ EVENTLOGS_TIME_MODIFIED,
			"Prefer\u00eancias de log de eventos modificadas para recuperar entradas dos \u00faltimos \"{0}\"  \"{1}\"" }, //$NON-NLS-1$
	{ EXTENSIONS, "Extens\u00f5es" }, //$NON-NLS-1$
	{ FILE_DELETE_RECORD, "Arquivo Exclu\u00eddo, Arquivo {3} foi exclu\u00eddo deste sistema, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ FILE_READ, "Leitura de arquivo" }, //$NON-NLS-1$
	{ FILE_RENAME_RECORD,
			"Arquivo ou Diret\u00f3rio Renomeado, O Arquivo ou Diret\u00f3rio {3} foi renomeado para {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ FILE_TRANSFER_FROM_RECORD,
			"Arquivo Transferido, O Arquivo {3} foi transferido deste sistema {4} para o sistema {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ FILE_TRANSFER_TO_RECORD,
			"Arquivo Transferido, O Arquivo {3} foi transferido para o sistema {4} do sistema {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ FILE_WRITE, "Grava\u00e7\u00e3o de arquivo" }, //$NON-NLS-1$
	{ GLOBAL_AUDITING_MODIFIED, "Auditoria global configurada para \"{0}\"" }, //$NON-NLS-1$
	{ GROUPS_EXPORTED, "Lista de grupos exportada de \"{1}\" para o arquivo \"{2}\" em \"{3}\"" }, //$NON-NLS-1$
	{ GROUPS_IMPORTED, "Lista de grupos importada do arquivo \"{1}\" em \"{2}\" para \"{3}\"" }, //$NON-NLS-1$
	{ GROUP_ADD_USER_RECORD,
			"Usu\u00e1rio Inclu\u00eddo no Grupo, Usu\u00e1rio Inclu\u00eddo {3} no grupo {4} no sistema {2}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ GROUP_CREATE_FAILED_RECORD,
			"Falha na Cria\u00e7\u00e3o de Grupo de Usu\u00e1rios, Falha ao criar grupo de usu\u00e1rios {3} no sistema {2} em virtude do c\u00f3digo de erro {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ GROUP_CREATE_SUCCESS_RECORD,
			"Grupo de Usu\u00e1rios Criado com \u00caxito, Grupo de usu\u00e1rios criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ GROUP_DELETE_FAILED, "Falha ao excluir o grupo \"{0}\" em virtude do erro \"{3}\"" }, //$NON-NLS-1$
	{ GROUP_DELETE_FAILED_RECORD,
			"Falha na Exclus\u00e3o de Grupo de Usu\u00e1rios, Falha ao excluir grupo de usu\u00e1rios {3} no sistema {2} em virtude do c\u00f3digo de erro {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ GROUP_DELETE_SUCCESS, "Grupo \"{0}\" exclu\u00eddo com \u00eaxito" }, //$NON-NLS-1$
	{ GROUP_DELETE_SUCCESS_RECORD,
			"Grupo de Usu\u00e1rios Exclu\u00eddo com \u00caxito, Grupo de usu\u00e1rios exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ GROUP_MODIFY_RECORD,
			"Grupo de usu\u00e1rios \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\"" }, //$NON-NLS-1$
	{ GROUP_PROP_MODIFIED, "Propriedade \"{0}\" para o grupo \"{1}\" alterada para \"{2}\"" }, //$NON-NLS-1$
	{ GROUP_REMOVE_USER_RECORD,
			"Usu\u00e1rio Removido do Grupo, Usu\u00e1rio removido {3} do grupo {4} no sistema {2}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ GROUP_STR, "Grupo" }, //$NON-NLS-1$
	{ HMS_CONFIGDIS_RECORD, "Gerenciamento de diversos Servidores {2} desativado" }, //$NON-NLS-1$
	{ HMS_CONFIGEN_RECORD, "Gerenciamento de diversos Servidores {2} ativado" }, //$NON-NLS-1$
	{ IBM_DIRECTOR_AUDITING, "IBM Systems Director Auditing" }, //$NON-NLS-1$
	{ INITIALIZING_AUDITING, "Inicializando Auditoria" }, //$NON-NLS-1$
	{ JOB_CANCELLED_RECORD,
			"A Tarefa \"{0}\", que deveria ser executada em \"{1}\" no \"{2}\", foi cancelada" }, //$NON-NLS-1$
	{ JOB_CREATED_RECORD, "Tarefa \"{0}\" planejada para executar em \"{1}\" no \"{2}\"" }, //$NON-NLS-1$
	{ JOB_DELETED_RECORD,
			"A Tarefa \"{0}\", que deveria ser executada em \"{1}\" no \"{2}\", foi exclu\u00edda" }, //$NON-NLS-1$
	{ JOB_EXECUTE_RECORD, "A tarefa \"{0}\" est\u00e1 em execu\u00e7\u00e3o em \"{1}\"" }, //$NON-NLS-1$
	{ MAPPING_CREATED_RECORD, "Mapeamento criado com \u00eaxito para ID de mapeamento \"{0}\"" }, //$NON-NLS-1$
	{ MAPPING_DELETED_RECORD, "Mapeamento removido com \u00eaxito para ID de mapeamento \"{0}\"" }, //$NON-NLS-1$
	{ MAPPING_MODIFIED_RECORD, "Mapeamento modificado com \u00eaxito para ID de mapeamento \"{0}\"" }, //$NON-NLS-1$
	{ MC_PROFILE_ADDED_RECORD,
			"Perfil de Config em Massa Inclu\u00eddo, {3}  {2} agora possui os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}" }, //$NON-NLS-1$
	{ MC_PROFILE_CHANGED_RECORD,
			"Perfil de Config em Massa Alterado, {3}  {2} agora possui os seguintes perfis {4} aplicados {5}, {0}, {1}, {2}, {6}" }, //$NON-NLS-1$
	{ MC_PROFILE_REMOVED_RECORD,
			"Perfil de Config em Massa Removido, {3}  {2} agora possui os seguintes perfis {4} aplicados: {5}, {0}, {1}, {2}, {6}" }, //$NON-NLS-1$
	{ MEP_ACCESS_STATE_CHANGED, "Estado de acesso do terminal \"{0}\" alterado para \"{1}\"" }, //$NON-NLS-1$
	{ MEP_DELETE_RECORD, "Exclus\u00e3o solicitada para terminal \"{0}\"" }, //$NON-NLS-1$
	{ MEP_PROPERTY_MODIFIED, "Propriedade \"{0}\" para o terminal \"{1}\" alterada para \"{2}\"" }, //$NON-NLS-1$
	{ MIB_LOAD_SUCCESS, "Novo(s) Management Information Base(s) \"{0}\" carregado(s) no sistema \"{2}\"" }, //$NON-NLS-1$
	{ MIB_UNLOAD_SUCCESS, "Management Information Base(s) \"{0}\" descarregado(s) do sistema \"{2}\"" }, //$NON-NLS-1$
	{ NETWORKDIRECT, "Configura\u00e7\u00e3o de Rede" }, //$NON-NLS-1$
	{ NETWORK_CONFIG_CHANGE_RECORD,
			"Configura\u00e7\u00e3o de Rede Alterada, A configura\u00e7\u00e3o de rede no sistema {2} foi alterada, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ NETWORK_CONFIG_RESTART_RECORD,
			"Rede Reiniciada, Rede reiniciada no sistema {2} em virtude de uma mudan\u00e7a na configura\u00e7\u00e3o, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ OPSTATUS_TIME_PREF_RECORD,
			"Intervalo das Propriedades Vitais de Consulta para tipo de recurso \"{0}\" configurado para \"{1}\" milissegundos" }, //$NON-NLS-1$
	{ PERMISSION_ADDED_TO_ROLE, "Permiss\u00e3o \"{1}\" inclu\u00edda com \u00eaxito na fun\u00e7\u00e3o \"{0}\"" }, //$NON-NLS-1$
	{ PERMISSION_REMOVED_FOR_ROLE, "Permiss\u00e3o \"{1}\" exclu\u00edda com \u00eaxito da fun\u00e7\u00e3o \"{0}\"" }, //$NON-NLS-1$
	{ PINGTIME_ADD_PREF_RECORD,
			"Frequ\u00eancia do intervalo de ping para tipo de recurso \"{0}\" configurado para \"{1}\" milissegundos" }, //$NON-NLS-1$
	{ PROCESS_MANAGEMENT, "Gerenciamento do Processo" }, //$NON-NLS-1$
	{ REMOTE_ACCESS, "Acesso remoto" }, //$NON-NLS-1$
	{ REMOTE_COMMAND, "Execu\u00e7\u00e3o de comando remoto" }, //$NON-NLS-1$
	{ REMOTE_CONTROL_SESSION_RECORD,
			"Sess\u00e3o de Controle Remoto, sess\u00e3o de Controle Remoto com ID [{3}] para sistema {2} est\u00e1 agora no estado {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ REMOTE_SESSION_ENDED_RECORD,
			"Sess\u00e3o Remota Terminada, Finalizou uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ REMOTE_SESSION_STARTED_RECORD,
			"Sess\u00e3o Remota Iniciada, Iniciou uma Sess\u00e3o Remota para o sistema {3}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ REQUEST_ACCESS_FAILED_RECORD,
			"A solicita\u00e7\u00e3o de acesso falhou pelo {2} Server ao sistema \"{0}\" devido ao c\u00f3digo de erro\"{1}\"" }, //$NON-NLS-1$
	{ REQUEST_ACCESS_RECORD, "Acesso solicitado pelo {1} ao sistema \"{0}\"" }, //$NON-NLS-1$
	{ REVOKE_ACCESS_FAILED,
			"Falha de revoga\u00e7\u00e3o de acesso para o sistema \"{0}\" em virtude do c\u00f3digo de erro \"{1}\"" }, //$NON-NLS-1$
	{ REVOKE_ACCESS_SUCCESS, "Revoga\u00e7\u00e3o de acesso bem-sucedida para terminal \"{0}\"" }, //$NON-NLS-1$
	{ ROLE_ADDED_TO_USER, "Fun\u00e7\u00e3o \"{1}\" inclu\u00edda com \u00eaxito para o usu\u00e1rio \"{0}\"" }, //$NON-NLS-1$
	{ ROLE_CREATED_RECORD, "Fun\u00e7\u00e3o \"{0}\" criada com \u00eaxito" }, //$NON-NLS-1$
	{ ROLE_REMOVED_FOR_USER, "Fun\u00e7\u00e3o \"{1}\" removida com \u00eaxito do usu\u00e1rio \"{0}\"" }, //$NON-NLS-1$
	{ ROLE_REMOVED_RECORD, "Fun\u00e7\u00e3o \"{0}\" removida com \u00eaxito" }, //$NON-NLS-1$
	{ RUN_COMMAND_FAILED_RECORD,
			"Falha do Comando Remoto, falha do Comando Remoto [{3}] no sistema {2} com c\u00f3digo de erro [{4}], {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ RUN_COMMAND_SUCCESS_RECORD,
			"Comando Remoto Bem-Sucedido, Comando Remoto [{3}] executado com \u00eaxito no sistema {2}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ SCHEDULE_0, "uma vez" }, //$NON-NLS-1$
	{ SCHEDULE_1, "a cada hora" }, //$NON-NLS-1$
	{ SCHEDULE_2, "diariamente" }, //$NON-NLS-1$
	{ SCHEDULE_3, "semanalmente" }, //$NON-NLS-1$
	{ SCHEDULE_4, "mensalmente" }, //$NON-NLS-1$
	{ SCHEDULE_5, "mensalmente" }, //$NON-NLS-1$
	{ SCHEDULE_6, "anualmente" }, //$NON-NLS-1$
	{ SCHEDULE_7, "em datas espec\u00edficas" }, //$NON-NLS-1$
	{ SECURITY, "Seguran\u00e7a" }, //$NON-NLS-1$
	{ SERVER_EVENT_LOG_PREF_RECORD,
			"N\u00famero m\u00e1ximo de eventos armazenados no servidor de gerenciamento do sistema configurado para \"{0}\"" }, //$NON-NLS-1$
	{ SERVER_NONSSL_CONNECTION_DISABLED_RECORD,
			"Conex\u00e3o TCP Desativada, As configura\u00e7\u00f5es do servidor foram alteradas para negar todas as conex\u00f5es n\u00e3o seguras do console TCP, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ SERVER_NONSSL_CONNECTION_ENABLED_RECORD,
			"Conex\u00e3o TCP Ativada, As configura\u00e7\u00f5es do servidor foram alteradas para permitir todas as conex\u00f5es n\u00e3o seguras do console TCP, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ SERVER_SSL_CONNECTION_DISABLED_RECORD,
			"Conex\u00e3o SSL Desativada, As configura\u00e7\u00f5es do servidor foram alteradas para negar todas as conex\u00f5es seguras do console SSL, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ SERVER_SSL_CONNECTION_ENABLED_RECORD,
			"Conex\u00e3o SSL Ativada, As configura\u00e7\u00f5es do servidor foram alteradas para permitir todas as conex\u00f5es seguras do console SSL, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ SERVER_STATUS_PREF_RECORD,
			"Intervalo para atualiza\u00e7\u00e3o do status do sistema e contagens de membros de grupo configurado para \"{0}\"" }, //$NON-NLS-1$
	{ SNMP_CONFIG_CHANGE_RECORD,
			"Configura\u00e7\u00e3o de SNMP Alterada, A configura\u00e7\u00e3o de SNMP no sistema {2} foi alterada, {0}, {1}, {2}, {3}" }, //$NON-NLS-1$
	{ STATIC_GROUP_CREATED, "Novo grupo est\u00e1tico \"{0}\" criado com \u00eaxito com o ID de grupo \"{1}\"" }, //$NON-NLS-1$
	{ STATUS_3, "Ativo" }, //$NON-NLS-1$
	{ STATUS_4, "Monitor" }, //$NON-NLS-1$
	{ STATUS_5, "Suspenso" }, //$NON-NLS-1$
	{ STATUS_6, "Finalizado" }, //$NON-NLS-1$
	{ SYSTEM_STR, "Sistema" }, //$NON-NLS-1$
	{ TASK_ACTIVATE_DEACTIVATE, "Ativa\u00e7\u00e3o/desativa\u00e7\u00e3o da tarefa" }, //$NON-NLS-1$
	{ TASK_ACTIVATION_RECORD,
			"Tarefa \"{4}\" ativada. O ID da Tarefa \u00e9 \"{3}\" e o ID da Subtarefa \u00e9 \"{5}\"" }, //$NON-NLS-1$
	{ TASK_DEACTIVATION_RECORD,
			"Tarefa \"{4}\" desativada depois de ser ativada por \"{6}\" segundos. O ID da Tarefa \u00e9 \"{3}\" e o ID da Subtarefa \u00e9 \"{5}\"." }, //$NON-NLS-1$ 
	{ TASK_SCHEDULED_RECORD,
			"Tarefa \"{4}\" planejada para ocorrer \"{6}\" em \"{7}\". O ID da Tarefa \u00e9 \"{3}\" e o ID da Subtarefa \u00e9 \"{5}\"." }, //$NON-NLS-1$ 
	{ USER_ADMIN, "Cria\u00e7\u00e3o/exclus\u00e3o/modifica\u00e7\u00e3o do usu\u00e1rio" }, //$NON-NLS-1$
	{ USER_ADMINISTRATION_CHANGED_RECORD,
			"Administra\u00e7\u00e3o do Usu\u00e1rio Alterada. As configura\u00e7\u00f5es de administra\u00e7\u00e3o de usu\u00e1rio para o usu\u00e1rio {3} nesse servidor de gerenciamento foram alteradas,{0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ USER_CREATE_FAILED_RECORD,
			"Falha na Cria\u00e7\u00e3o do Usu\u00e1rio, Falha ao criar usu\u00e1rio {3} no sistema {2} em virtude do c\u00f3digo de erro {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ USER_CREATE_SUCCESS_RECORD,
			"Usu\u00e1rio Criado com \u00caxito, Usu\u00e1rio criado com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ USER_DELETE_FAILED_RECORD,
			"Falha na Exclus\u00e3o do Usu\u00e1rio, Falha ao excluir usu\u00e1rio {3} no sistema {2} em virtude do c\u00f3digo de erro {4}, {0}, {1}, {2}, {5}" }, //$NON-NLS-1$
	{ USER_DELETE_SUCCESS_RECORD,
			"Usu\u00e1rio Exclu\u00eddo com \u00caxito, Usu\u00e1rio exclu\u00eddo com \u00eaxito {3} no sistema {2}, {0}, {1}, {2}, {4}" }, //$NON-NLS-1$
	{ USER_LOCK_COMMAND, "Usu\u00e1rio \"{0}\" bloqueado" }, //$NON-NLS-1$
	{ USER_LOGOFF_RECORD,
			"Usu\u00e1rio \"{0}\" efetuou logoff do \"{1}\" depois de ter efetuado login durante \"{3}\" segundos" }, //$NON-NLS-1$
	{ USER_LOGON_FAILED_RECORD, "Falha de logon do usu\u00e1rio \"{0}\" para \"{1}\"" }, //$NON-NLS-1$
	{ USER_LOGON_SUCCESS_RECORD, "Logon do usu\u00e1rio \"{0}\" no \"{1}\"" }, //$NON-NLS-1$
	{ USER_MODIFY_RECORD, "Usu\u00e1rio \"{3}\", propriedade \"{4}\", modificado no sistema \"{2}\"" }, //$NON-NLS-1$
	{ USER_UNLOCK_COMMAND, "Usu\u00e1rio \"{0}\" desbloqueado" }, //$NON-NLS-1$
	
	{ auditAdminServerTitle, "Administra\u00e7\u00e3o de Auditoria..." }, //$NON-NLS-1$
	{ auditAdminTitle, "Administra\u00e7\u00e3o de Auditoria" }, //$NON-NLS-1$
	{ CERT_IMPORT_RECORD, "Certificado com alias \"{0}\" importado para armazenamento \"{1}\"" }, //$NON-NLS-1$
	{ CERT_EXPORT_RECORD, "Certificado com alias \"{0}\" exportado do armazenamento \"{1}\"" }, //$NON-NLS-1$
	{ CERT_REVOKED_RECORD, "O Certificado com alias \"{0}\" em \"{1}\" foi revogado" }, //$NON-NLS-1$
	{ CERT_DELETED_RECORD, "O Certificado com alias \"{0}\" foi removido do armazenamento \"{1}\"" }, //$NON-NLS-1$
	{ CERT_STORE_PASSWORD_CHANGED_RECORD, "A Senha do armazenamento \"{1}\" foi alterada" }, //$NON-NLS-1$
	{ CERT_UNREVOKED_RECORD, "O Certificado com alias \"{0}\" em \"{1}  \" teve a revoga\u00e7\u00e3o removida" }, //$NON-NLS-1$
	{ CERT_POLICY_IMPLICIT_RECORD, "A Pol\u00edtica de confian\u00e7a de certificado foi configurada para IMPLICIT por \"{0}\"." }, //$NON-NLS-1$
	{ CERT_POLICY_EXPLICIT_RECORD, "A Pol\u00edtica de confian\u00e7a de certificado foi configurada para EXPLICIT pelo \"{0}\"." }, //$NON-NLS-1$
	{ WIN_SEC_POLICY_DCOM_RECORD, "A pol\u00edtica de protocolo DCOM do Windows \u00e9 atualizada para \"{0}\" por \"{1}\"" }, //$NON-NLS-1$
	{ WIN_SEC_POLICY_IPC_RECORD, "A pol\u00edtica de protocolo IPC do Windows \u00e9 atualizada para \"{0}\" por \"{1}\"" }, //$NON-NLS-1$
	{ CERT_POLICY_WARNINGDAYS_RECORD, "Os dias de aviso do Certificado foram configurados para \"{0}\"" }, //$NON-NLS-1$
	{ TRUST_MGMT_POL_GET_RECORD, "A Pol\u00edtica de confian\u00e7a de certificado foi recuperada pelo \"{0}\"." }, //$NON-NLS-1$
	{ TRUST_STORE_POL_GET, "A pol\u00edtica de armazenamento confi\u00e1vel foi recuperada pelo \"{0}\"." }, //$NON-NLS-1$
	{ TRUST_STORE_POL_SET, "A pol\u00edtica de armazenamento confi\u00e1vel foi configurada pelo \"{0}\" para \"{1}\"" }, //$NON-NLS-1$
	{ KEY_STORE_POL_GET, "A pol\u00edtica de armazenamento de chaves foi recuperada pelo \"{0}\"." }, //$NON-NLS-1$
	{ PASS_RUL_POLICY_DISABLED_RECORD, "A pol\u00edtica de senha foi desativada pelo \"{0}\"." }, //$NON-NLS-1$
	{ PASS_RUL_POLICY_ENABLED_RECORD, "A pol\u00edtica de senha foi ativada pelo \"{0}\"." }, //$NON-NLS-1$
	{ PASS_RUL_GET, "A pol\u00edtica de senha foi recuperada pelo \"{0}\"." }, //$NON-NLS-1$
	{ PASS_RUL_MOD, "A pol\u00edtica de senha foi modificada pelo \"{0}\"." }, //$NON-NLS-1$
	{ AUDIT_REC_DELETED, "O registro de auditoria \"{0}\" foi exclu\u00eddo por \"{1}\"" }, //$NON-NLS-1$
	{ EVENT_REC_DELETED, "O registro de n\u00e3o auditoria \"{0}\" foi exclu\u00eddo por \"{1}\"" }, //$NON-NLS-1$
	{ NO_PERM_CLI_COMMAND, "Falha de comando CLI \"{3}\" com c\u00f3digo de erro \"{4}\"" }, //$NON-NLS-1$
	{ PASS_MOD_COMMAND, "Senha alterada para \"{0}\"" }, //$NON-NLS-1$
	{ CRL_IMPORT_RECORD, "A CRL foi importada com sucesso" }, //$NON-NLS-1$
	{ CRL_DELETE_RECORD, "A CRL foi exclu\u00edda com sucesso" }, //$NON-NLS-1$
	{ SYSLOG_CERT_REVOKED,
			"O certificado do servidor syslog foi revogado pela CRL importada. Reconfigure o servidor syslog com certificados v\u00e1lidos." }, //$NON-NLS-1$
	{ REQUEST_REJECTED,
			"A solicita\u00e7\u00e3o \"{0}\" feita pelo usu\u00e1rio \"{1}\" a partir de \"{2}\" foi rejeitada. Uma entrada maliciosa potencial foi detectada por uma express\u00e3o regular\"{3}\"" }, //$NON-NLS-1$

	{ SVS_CREATE_STORAGE_SYSTEM_POOL,"O usu\u00e1rio {0} criou o Conjunto do Sistema de Armazenamento {1}."},
	{ SVS_DELETE_STORAGE_SYSTEM_POOL,"O usu\u00e1rio {0} excluiu o Conjunto do Sistema de Armazenamento {1}."},
	{ SVS_EDIT_STORAGE_SYSTEM_POOL,"O usu\u00e1rio {0} editou o Conjunto do Sistema de Armazenamento {1}."},
	{ SVS_ADD_STORAGE_TO_SYSTEM_POOL,"O usu\u00e1rio {0} incluiu subsistema(s) de armazenamento {1} no Conjunto do Sistema de Armazenamento {2}."},
	{ SVS_REMOVE_STORAGE_FROM_SYSTEM_POOL,"O usu\u00e1rio {0} removeu subsistema(s) de armazenamento {1} do Conjunto do Sistema de Armazenamento {2}."},
	{ SVS_CREATE_CLUSTER_FOR_HOST,"Cluster \u00e9 criado para {0} SVC."},
	{ SVS_COPY_VMD,"O usu\u00e1rio {0} copiou volume(s) de armazenamento {1} do subsistema de armazenamento {2} para volume(s) de armazenamento {3} do subsistema de armazenamento {4}."},
	{ SVS_CREATE_VMD,"O usu\u00e1rio {0} criou volume(s) de armazenamento {1} no conjunto de armazenamentos {2} hospedados no subsistema de armazenamento {3}."},
	{ SVS_CREATE_FILE,"O usu\u00e1rio {0} criou arquivo(s) {1} no sistema de arquivos {2}."},
	{ SVS_ATTACH_VMD,"O usu\u00e1rio {0} mapeou volume(s) de armazenamento {1} do subsistema de armazenamento {2} para host(s) {3}."},
	{ SVS_DELETE_VMD,"O usu\u00e1rio {0} excluiu volume(s) de armazenamento {1} no conjunto de armazenamentos {2} hospedados no subsistema de armazenamento {3}."},
	{ SVS_DELETE_FILE,"O usu\u00e1rio {0} excluiu arquivo(s) {1} hospedados no sistema de arquivos {2}."},
	{ SVS_DETACH_VMD,"O usu\u00e1rio {0} removeu o mapeamento de volume(s) de armazenamento {1} do subsistema de armazenamento {2} de host(s) {3}."},
	{ SVS_DEPLOY_VMD,"O usu\u00e1rio {0} implementou volume(s) de armazenamento {1} do subsistema de armazenamento {2} no servidor virtual {3} usando host(s) {4}."},
	{ SVS_DEPLOY_FILE,"O usu\u00e1rio {0} implementou arquivo(s) {1} do sistema de arquivos {2} no servidor virtual {3} usando host(s) {4}."},
	{ SVS_UNDEPLOY_VMD,"O usu\u00e1rio {0} removeu a implementa\u00e7\u00e3o de volume(s) de armazenamento {1} do subsistema de armazenamento {2} do servidor virtual {3} usando host(s) {4}."},
	{ SVS_UNDEPLOY_FILE,"O usu\u00e1rio {0} removeu a implementa\u00e7\u00e3o de arquivo(s) {1} do sistema de arquivos {2} do servidor virtual {3} usando host(s) {4}."},
	{ FILE_TRANSFER_FAIL,"A transfer\u00eancia de arquivos foi interrompida pelo usu\u00e1rio \"{0}\" devido ao failover do servidor. Tente novamente fazer upload do arquivo \"{1}\" "}


	};

}
