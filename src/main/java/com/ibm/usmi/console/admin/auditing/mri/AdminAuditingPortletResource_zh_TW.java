/*
 * Supplies the Traditional Chinese (Taiwan) text for an auditing settings page as a
 * ListResourceBundle. Each public key constant holds a string, and CONTENTS pairs that string with
 * a translated label, prompt or message. ResourceBundle.getBundle picks this class for a zh_TW
 * locale because of its _zh_TW suffix. Callers then read text by passing these constants to
 * getString, which searches CONTENTS first and then any parent bundle that getBundle attached.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

public class AdminAuditingPortletResource_zh_TW extends ListResourceBundle {
    /**
     * Not a key in CONTENTS, so getString can never return it; it is only a class constant.
     */
    public static final String COPYRIGHT = "Licensed Materials - Property of IBM, © Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
    public static final String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_zh_TW";
    /**
     * Each key constant's value equals its own name, so getString(TaskTitleAuditing) and
     * getString("TaskTitleAuditing") find the same entry. Changing a value keeps CONTENTS in step
     * because the table uses the constants, but it breaks any caller that passes the old literal
     * string.
     */
    public static final String TaskTitleAuditing = "TaskTitleAuditing";
    public static final String TaskDescriptionAuditing = "TaskDescriptionAuditing";
    public static final String auditingLogFileName = "auditingLogFileName";
    public static final String maxLogFileSize = "maxLogFileSize";
    public static final String maxNumLogFiles = "maxNumLogFiles";
    public static final String enableAuditing = "enableAuditing";
    public static final String deleteAuditLogs = "deleteAuditLogs";
    public static final String saveSettings = "saveSettings";
    public static final String viewAuditLog = "viewAuditLog";
    public static final String savedLogs = "savedLogs";
    public static final String auditLogSettingHeader = "auditLogSettingHeader";
    public static final String deleteQuestion = "deleteQuestion";
    public static final String okButton = "okButton";
    public static final String applyButton = "applyButton";
    public static final String restoreDefaults = "restoreDefaults";
    public static final String cancelButton = "cancelButton";
    public static final String confirmDialogDeletetTitle = "confirmDialogDeletetTitle";
    /**
     * Every value from this key through ERROR_IMPORTCERT_REVOKED starts with a message identifier.
     * The identifier is part of the returned string, so any display of the text also shows it.
     */
    public static final String setting_success = "setting_success";
    public static final String delete_success = "delete_success";
    public static final String audit_config_success = "audit_config_success";
    public static final String AUDIT_STORE_WRAPPED = "AUDIT_STORE_WRAPPED";
    public static final String threshold_warning = "threshold_warning";
    public static final String unable_to_delete_logs = "unable_to_delete_logs";
    public static final String unable_to_open_log_file = "unable_to_open_log_file";
    public static final String unable_to_save_setting = "unable_to_save_setting";
    public static final String unable_to_load_settings = "unable_to_load_settings";
    public static final String invalid_ip_address = "invalid_ip_address";
    public static final String invalid_port = "invalid_port";
    public static final String certificate_expired = "certificate_expired";
    public static final String certificate_invalid = "certificate_invalid";
    public static final String maxrecord_num_invalid = "maxrecord_num_invalid";
    public static final String ca_cert_file_not_found = "ca_cert_file_not_found";
    public static final String server_cert_file_not_found = "server_cert_file_not_found";
    public static final String certs_missing = "certs_missing";
    public static final String nist_mode = "nist_mode";
    /**
     * This value and the next three contain a {0} placeholder that getString returns unexpanded. A
     * caller must fill it in, for example MessageFormat.format(text, "cert.pem"), which puts
     * cert.pem where {0} stood.
     */
    public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
    public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
    public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
    public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
    /**
     * These six keys map to short labels that carry no message identifier.
     */
    public static final String CAT_TASK = "CAT_TASK";
    public static final String CAT_SECURITY = "CAT_SECURITY";
    public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_VMCONTROL = "CAT_VMCONTROL";
    public static final String CAT_NETWORK_CONFIGURATION = "CAT_NETWORK_CONFIGURATION";
    public static final String add_syslog_title = "add_syslog_title";
    public static final String auditLog_label = "auditLog_label";
    public static final String currentNumOfRecords = "currentNumOfRecords";
    public static final String hostIP_prompt = "hostIP_prompt";
    public static final String enable_syslog_prompt = "enable_syslog_prompt";
    public static final String protocol_prompt = "protocol_prompt";
    public static final String port_prompt = "port_prompt";
    public static final String tls_input_prompt = "tls_input_prompt";
    public static final String ISDPrivateKey = "ISDPrivateKey";
    public static final String ISDCert = "ISDCert";
    /**
     * Its value is the same text as enable_syslog_prompt's, and enableTLS likewise repeats
     * tls_input_prompt. Lookups go by key, so each pair keeps two rows, and editing one row leaves
     * the other unchanged.
     */
    public static final String syslogsettinheader = "syslogsettinheader";
    public static final String learnMore = "learnMore";
    public static final String enableTLS = "enableTLS";
    public static final String learnTLS = "learnTLS";
    public static final String cacert_prompt = "cacert_prompt";
    public static final String servercert_prompt = "servercert_prompt";
    /**
     * The value holds a {0} placeholder for the entry count. For example,
     * MessageFormat.format(text, 250) places 250 in the sentence.
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";

    /**
     * ListResourceBundle calls this to build its lookup map the first time a key is requested.
     * Every key must therefore be a non-null String and every value non-null, or that load throws.
     * If two rows share a key, the later row's value is the one returned.
     */
    public Object[][] getContents() {
		return CONTENTS;
	}

	/**
	 * Each row is a two-element {key, text} pair, and row order matters only for duplicate keys.
	 * Although declared after getContents, the array is static and set when the class initializes,
	 * before any instance can call getContents.
	 */
	private static final Object[][] CONTENTS = {

		{ TaskTitleAuditing, "伺服器審核" },
		{ TaskDescriptionAuditing, "提供用來審核管理伺服器的設定" },
		{ auditingLogFileName, "審核日誌檔案名稱：" },
		{ maxLogFileSize, "檔案大小上限 (MB)：" },
		{ maxNumLogFiles, "要儲存的檔案數：" },
		{ enableAuditing, "啟用審核" },
		{ deleteAuditLogs, "刪除所有日誌" },
		{ saveSettings, "儲存" },
		{ viewAuditLog, "檢視審核日誌" },
		{ savedLogs, "儲存的日誌：" },
		{ auditLogSettingHeader, "審核管理設定" },
		{ deleteQuestion, "您確定要刪除所有審核日誌檔案嗎？" },
		{ okButton, "確定" },
		{ applyButton, "套用" },
		{ restoreDefaults, "還原預設值" },
		{ cancelButton, "取消" },
		{ confirmDialogDeletetTitle, "刪除審核日誌確認" },
		{ setting_success, "ATKAUD001I 已順利儲存選取的設定。" },
		{ delete_success, "ATKAUD002I 已順利刪除所有審核日誌檔案。" },
		{ audit_config_success, "ATKAUD003I 已順利儲存審核配置。" },
		{ AUDIT_STORE_WRAPPED, "ATKAUD004W 審核日誌儲存庫已達到所要儲存的審核日誌項目數目上限。審核日誌儲存庫將折返以儲存新項目。" },
		{ threshold_warning, "ATKAUD005W 審核日誌儲存庫已達到所要儲存的審核日誌項目數目臨界值。" },
		{ unable_to_delete_logs, "ATKAUD001E 刪除審核日誌檔案時發生非預期的錯誤。" },
		{ unable_to_open_log_file, "ATKAUD002E 開啟選取的審核日誌檔案時發生非預期的錯誤。" },
		{ unable_to_save_setting, "ATKAUD003E 儲存新的設定時發生非預期的錯誤。" },
		{ unable_to_load_settings, "ATKAUD004E 載入儲存的設定時發生非預期的錯誤。" },
		{ invalid_ip_address, "ATKAUD006E 所指定的主機名稱或 IP 位址無效。" },
		{ invalid_port, "ATKAUD007E 所指定的埠值無效。" },
		{ certificate_expired, "ATKAUD008E 所指定的憑證已過期。" },
		{ certificate_invalid, "ATKAUD009E 所指定的憑證無效。" },
		{ maxrecord_num_invalid, "ATKAUD010E 指定給「審核記錄數目上限」欄位的值無效。" },
		{ ca_cert_file_not_found, "ATKAUD011E 找不到所指定的 CA 憑證檔案。" },
		{ server_cert_file_not_found, "ATKAUD013E 找不到所指定的伺服器憑證檔案。" },
		{ certs_missing, "ATKAUD014E 找不到傳輸層安全 (TLS) 通訊所需的憑證。" },
		{ nist_mode, "ATKAUD015E 伺服器正在以 NIST 模式執行。僅支援傳輸層安全 (TLS) 通訊。" },
		{ CERTIFICATE_NOT_NIST, "ATKAUD016E 憑證 {0} 不是符合 NIST 標準的憑證。" },
		{ ERROR_CERT_NOTYET_VALID, "ATKAUD017E 憑證 {0} 尚未生效。" },
		{ ERROR_CERT_EXPIRED, "ATKAUD018E 憑證 {0} 已過期。" },
		{ ERROR_IMPORTCERT_REVOKED, "ATKAUD019E 已撤銷憑證 {0}。" },
		{ CAT_TASK, "作業" },
		{ CAT_SECURITY, "安全" },
		{ CAT_SYSTEM_TRIGGERS, "系統觸發程式" },
		{ CAT_SYSTEM_CONFIGURATION, "系統配置" },
		{ CAT_VMCONTROL, "VMControl 系統配置" },
		{ CAT_NETWORK_CONFIGURATION, "網路配置" },
		{ add_syslog_title, "設定" },
		{ auditLog_label, "設定審核記錄數目上限：" },
		{ currentNumOfRecords, "現行審核記錄數目：" },
		{ hostIP_prompt, "伺服器 IP 位址或主機名稱：" },
		{ enable_syslog_prompt, "配置 Syslog 伺服器的審核日誌" },
		{ protocol_prompt, "通訊協定：" },
		{ port_prompt, "埠：" },
		{ tls_input_prompt, "啟用傳輸層安全 (TLS) 加密" },
		{ ISDPrivateKey, "IBM Systems Director 私密金鑰位置：" },
		{ ISDCert, "IBM Systems Director 憑證：" },
		{ syslogsettinheader, "配置 Syslog 伺服器的審核日誌" },
		{ learnMore, "進一步瞭解配置 Syslog 伺服器的審核日誌" },
		{ enableTLS, "啟用傳輸層安全 (TLS) 加密" },
		{ learnTLS, "進一步瞭解傳輸層安全 (TLS) 加密" },
		{ cacert_prompt, "Syslog 伺服器 CA 憑證的檔案路徑：" },
		{ servercert_prompt, "Syslog 伺服器憑證的檔案路徑：" },
		{ MaximumServerEntries, "伺服器審核日誌儲存庫目前儲存 {0} 個審核日誌項目。" } };

}
