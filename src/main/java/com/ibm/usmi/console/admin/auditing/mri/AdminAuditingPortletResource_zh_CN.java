/*
 * Supplies the Simplified Chinese (zh_CN) strings for the admin auditing portlet as a
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the requested locale matches
 * the _zh_CN suffix of the base name, then reads its key/value pairs through getContents. Public
 * String constants name each key, and the static CONTENTS table maps those keys to Unicode-escaped
 * text, so callers look text up with a constant rather than a literal. The class keeps no mutable
 * state of its own, since the ResourceBundle machinery builds the lookup map from CONTENTS.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * Must stay a public class with a public no-argument constructor (here the implicit one) so
 * ResourceBundle can create it by reflection; only the class name ties it to its locale.
 */
public class AdminAuditingPortletResource_zh_CN extends ListResourceBundle {
	
	/**
	 * Not a bundle key: it has no row in CONTENTS, so getString can never return it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Acme, \u00a9 Copyright Acme Corp. 1998, 2014. " +
			"All Rights Reserved.";
	
	/**
	 * Holds this class's fully qualified name as a literal, which does not follow a rename or
	 * package move on its own and must be edited alongside one.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_zh_CN";
	
	/**
	 * Each key constant's value equals its own identifier, and each is a compile-time constant, so
	 * callers get the string inlined and a misspelled key fails to compile instead of throwing
	 * MissingResourceException at runtime.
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
	
	/**
	 * The key spellings are used as they stand; changing a constant's value changes the lookup
	 * key, while code compiled against the old value keeps the old inlined string until it is
	 * recompiled.
	 */
	public static final String confirmDialogDeletetTitle = "confirmDialogDeletetTitle";
	
	/**
	 * From here down to certs_missing, each value begins with an identifier code followed by the
	 * message, and getString returns the code as part of the same string.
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
	 * This key and the three after it map to texts containing {0}, so
	 * java.text.MessageFormat.format(text, "a.pem") puts a.pem where {0} stands, while a plain
	 * getString returns the braces unchanged.
	 */
	public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
	
	public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";

	public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";

	public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
	
	/**
	 * The CAT_ keys map to short labels with no leading identifier code.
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
	
	/**
	 * tls_input_prompt and enableTLS map to identical escaped text, as do enable_syslog_prompt and
	 * syslogsettinheader; because each has its own row, editing one value leaves its twin
	 * unchanged.
	 */
	public static final String tls_input_prompt = "tls_input_prompt";
	
	public static final String ISDPrivateKey = "ISDPrivateKey";
	
	public static final String ISDCert = "ISDCert";
	
	public static final String syslogsettinheader = "syslogsettinheader";
	
	public static final String learnMore = "learnMore";
	
	public static final String enableTLS = "enableTLS";
	
	public static final String learnTLS = "learnTLS";
	
	public static final String cacert_prompt = "cacert_prompt";
	
	public static final String servercert_prompt = "servercert_prompt";
	
	/**
	 * Its text also carries a {0} placeholder, so it needs formatting with one argument; for
	 * example, MessageFormat.format with a count of 250 yields the text with 250 in that spot.
	 */
	public static final String MaximumServerEntries = "MaximumServerEntries";
	
	/**
	 * ListResourceBundle calls this when the bundle first needs its entries and copies the pairs
	 * into its lookup map. Returning the same static array means no allocation per call. Every key
	 * and value must be non-null, because ListResourceBundle throws NullPointerException on a null
	 * while loading.
	 */
	public Object[][] getContents() {
		return CONTENTS;
	}
	
	/**
	 * Each row is {key, value}: element 0 is one of the String key constants above and element 1
	 * is the text returned for it. Each key constant declared above has exactly one row; if a key
	 * appeared twice, the later row would overwrite the earlier one in the lookup map. Row order
	 * has no effect on lookup, and referencing the constants here does not depend on declaration
	 * order because they are compile-time constants.
	 */
	static private final Object[][] CONTENTS = {
		{TaskTitleAuditing,"\u670d\u52a1\u5668\u5ba1\u8ba1"},
		{TaskDescriptionAuditing,"\u8bf7\u63d0\u4f9b\u5ba1\u8ba1\u7ba1\u7406\u670d\u52a1\u5668\u7684\u8bbe\u7f6e"},
		{auditingLogFileName, "\u5ba1\u8ba1\u65e5\u5fd7\u6587\u4ef6\u540d\u79f0\uff1a"},
		{maxLogFileSize, "\u6700\u5927\u6587\u4ef6\u5927\u5c0f (MB)\uff1a"},
		{maxNumLogFiles, "\u8981\u4fdd\u5b58\u7684\u6587\u4ef6\u6570\uff1a"},
		{enableAuditing, "\u542f\u7528\u5ba1\u8ba1"},
		{deleteAuditLogs, "\u5220\u9664\u6240\u6709\u65e5\u5fd7"},
		{saveSettings, "\u4fdd\u5b58"},
		{viewAuditLog, "\u67e5\u770b\u5ba1\u8ba1\u65e5\u5fd7"},
		{savedLogs, "\u4fdd\u5b58\u7684\u65e5\u5fd7\uff1a"},
		{auditLogSettingHeader, "\u5ba1\u8ba1\u7ba1\u7406\u8bbe\u7f6e"},
		{deleteQuestion, "\u786e\u5b9a\u8981\u5220\u9664\u6240\u6709\u5ba1\u8ba1\u65e5\u5fd7\u6587\u4ef6\u5417\uff1f"},		
		{okButton, "\u786e\u5b9a"},		
		{applyButton, "\u5e94\u7528"},				
		{restoreDefaults, "\u6062\u590d\u7f3a\u7701\u503c"},		
		{cancelButton, "\u53d6\u6d88"},
		{confirmDialogDeletetTitle,"\u5220\u9664\u5ba1\u8ba1\u65e5\u5fd7\u786e\u8ba4"},		
		{setting_success,"ATKAUD001I \u5df2\u6210\u529f\u4fdd\u5b58\u6240\u9009\u8bbe\u7f6e\u3002"},
		{delete_success,"ATKAUD002I \u5df2\u6210\u529f\u5220\u9664\u6240\u6709\u5ba1\u8ba1\u65e5\u5fd7\u6587\u4ef6\u3002"},
		{audit_config_success,"ATKAUD003I \u5ba1\u8ba1\u914d\u7f6e\u5df2\u6210\u529f\u4fdd\u5b58\u3002"},
		{AUDIT_STORE_WRAPPED,"ATKAUD004W \u5ba1\u8ba1\u65e5\u5fd7\u5b58\u50a8\u8fbe\u5230\u4e86\u8981\u5b58\u50a8\u7684\u5ba1\u8ba1\u65e5\u5fd7\u6761\u76ee\u7684\u6700\u5927\u6570\u76ee\u3002\u5ba1\u8ba1\u65e5\u5fd7\u5b58\u50a8\u5c06\u56de\u7ed5\u4ee5\u5b58\u50a8\u65b0\u6761\u76ee\u3002"},
		{threshold_warning,"ATKAUD005W \u5ba1\u8ba1\u65e5\u5fd7\u5b58\u50a8\u8fbe\u5230\u4e86\u8981\u5b58\u50a8\u7684\u5ba1\u8ba1\u65e5\u5fd7\u6761\u76ee\u6570\u7684\u9608\u503c\u3002"},		
		{unable_to_delete_logs,"ATKAUD001E \u5220\u9664\u5ba1\u8ba1\u65e5\u5fd7\u6587\u4ef6\u65f6\u53d1\u751f\u610f\u5916\u9519\u8bef\u3002"},
		{unable_to_open_log_file,"ATKAUD002E \u6253\u5f00\u6240\u9009\u5ba1\u8ba1\u65e5\u5fd7\u6587\u4ef6\u65f6\u53d1\u751f\u610f\u5916\u9519\u8bef\u3002"},
		{unable_to_save_setting,"ATKAUD003E \u4fdd\u5b58\u65b0\u8bbe\u7f6e\u65f6\u53d1\u751f\u610f\u5916\u9519\u8bef\u3002"},
		{unable_to_load_settings,"ATKAUD004E \u88c5\u5165\u4fdd\u5b58\u7684\u8bbe\u7f6e\u65f6\u53d1\u751f\u610f\u5916\u9519\u8bef\u3002"},		
		{invalid_ip_address,"ATKAUD006E \u6240\u6307\u5b9a\u7684\u4e3b\u673a\u540d\u6216 IP \u5730\u5740\u65e0\u6548\u3002"},
		{invalid_port,"ATKAUD007E \u6240\u6307\u5b9a\u7684\u7aef\u53e3\u503c\u65e0\u6548\u3002"},
		{certificate_expired,"ATKAUD008E \u6240\u6307\u5b9a\u7684\u8bc1\u4e66\u5df2\u5230\u671f\u3002"},
		{certificate_invalid,"ATKAUD009E \u6240\u6307\u5b9a\u7684\u8bc1\u4e66\u65e0\u6548\u3002"},
		{maxrecord_num_invalid,"ATKAUD010E \u4e3a\u201c\u6700\u5927\u5ba1\u8ba1\u8bb0\u5f55\u6570\u201d\u5b57\u6bb5\u6240\u6307\u5b9a\u7684\u503c\u65e0\u6548\u3002"},
		{ca_cert_file_not_found,"ATKAUD011E \u627e\u4e0d\u5230\u6240\u6307\u5b9a\u7684 CA \u8bc1\u4e66\u6587\u4ef6\u3002"},
		{server_cert_file_not_found,"ATKAUD013E \u627e\u4e0d\u5230\u6240\u6307\u5b9a\u7684\u670d\u52a1\u5668\u8bc1\u4e66\u6587\u4ef6\u3002"},
		{certs_missing,"ATKAUD014E \u627e\u4e0d\u5230 TLS \u901a\u4fe1\u6240\u5fc5\u9700\u7684\u8bc1\u4e66\u3002"},
		{nist_mode,"ATKAUD015E \u670d\u52a1\u5668\u6b63\u5728 NIST \u65b9\u5f0f\u4e0b\u8fd0\u884c\u3002\u4ec5 TLS \u901a\u4fe1\u53d7\u652f\u6301\u3002"},		
		{CERTIFICATE_NOT_NIST,"ATKAUD016E \u8bc1\u4e66 {0} \u662f\u4e00\u4e2a\u4e0e NIST \u4e0d\u7b26\u7684\u8bc1\u4e66\u3002"},
		{ERROR_CERT_NOTYET_VALID,"ATKAUD017E \u8bc1\u4e66 {0} \u5c1a\u672a\u751f\u6548\u3002"},
		{ERROR_CERT_EXPIRED,"ATKAUD018E \u8bc1\u4e66 {0} \u5df2\u5230\u671f\u3002"},
		{ERROR_IMPORTCERT_REVOKED,"ATKAUD019E \u8bc1\u4e66 {0} \u5df2\u64a4\u9500\u3002"},
		{CAT_TASK,"\u4efb\u52a1"},
		{CAT_SECURITY,"\u5b89\u5168\u6027"},
		{CAT_SYSTEM_TRIGGERS,"\u7cfb\u7edf\u89e6\u53d1\u5668"},
		{CAT_SYSTEM_CONFIGURATION,"\u7cfb\u7edf\u914d\u7f6e"},
		{CAT_VMCONTROL,"VMControl \u7cfb\u7edf\u914d\u7f6e"},
		{CAT_NETWORK_CONFIGURATION,"\u7f51\u7edc\u914d\u7f6e"},
		{add_syslog_title, "\u8bbe\u7f6e"},		
		{auditLog_label, "\u8bbe\u7f6e\u6700\u5927\u5ba1\u8ba1\u8bb0\u5f55\u6570\uff1a"},
		{currentNumOfRecords, "\u5f53\u524d\u5ba1\u8ba1\u8bb0\u5f55\u6570\uff1a"},
		{hostIP_prompt, "\u670d\u52a1\u5668 IP \u5730\u5740\u6216\u4e3b\u673a\u540d\uff1a"},		
		{enable_syslog_prompt, "\u5c06\u5ba1\u8ba1\u65e5\u5fd7\u914d\u7f6e\u4e3a Syslog \u670d\u52a1\u5668"},		
		{protocol_prompt, "\u534f\u8bae\uff1a"},		
		{port_prompt, "\u7aef\u53e3\uff1a"},		
		{tls_input_prompt, "\u542f\u7528\u4f20\u8f93\u5c42\u5b89\u5168\u6027 (TLS) \u52a0\u5bc6"},
		{ISDPrivateKey, "Acme Systems Director \u4e13\u7528\u5bc6\u94a5\u4f4d\u7f6e\uff1a"},
		{ISDCert, "Acme Systems Director \u8bc1\u4e66\uff1a"},		
		{syslogsettinheader, "\u5c06\u5ba1\u8ba1\u65e5\u5fd7\u914d\u7f6e\u4e3a Syslog \u670d\u52a1\u5668"},
		{learnMore, "\u4e86\u89e3\u6709\u5173\u5c06\u5ba1\u8ba1\u65e5\u5fd7\u914d\u7f6e\u4e3a Syslog \u670d\u52a1\u5668\u7684\u66f4\u591a\u4fe1\u606f"},
		{enableTLS, "\u542f\u7528\u4f20\u8f93\u5c42\u5b89\u5168\u6027 (TLS) \u52a0\u5bc6"},
		{learnTLS, "\u4e86\u89e3\u6709\u5173 TLS \u52a0\u5bc6\u7684\u66f4\u591a\u4fe1\u606f"},
		{cacert_prompt, "Syslog \u670d\u52a1\u5668 CA \u8bc1\u4e66\u7684\u6587\u4ef6\u8def\u5f84\uff1a"},
		{servercert_prompt, "Syslog \u670d\u52a1\u5668\u8bc1\u4e66\u7684\u6587\u4ef6\u8def\u5f84\uff1a"},
		{MaximumServerEntries,"\u670d\u52a1\u5668\u5ba1\u8ba1\u65e5\u5fd7\u5b58\u50a8\u5f53\u524d\u5b58\u50a8\u4e86 {0} \u4e2a\u5ba1\u8ba1\u65e5\u5fd7\u6761\u76ee\u3002"}
	};
}
