/*
 * Supplies Japanese display strings for the auditing portlet as a java.util.ResourceBundle, which
 * the platform picks for the ja locale from the class-name suffix. Each public String constant is
 * a lookup key whose value equals its own name. The CONTENTS table pairs those keys with
 * translated text, and getContents hands that table to ListResourceBundle. Callers can therefore
 * look up an entry either through the constant or through the identical literal string. Keys
 * missing from this table are resolved through the bundle's parent chain, if one is set.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * This is the Japanese ListResourceBundle for the Auditing portlet.
 */
public class AdminAuditingPortletResource_ja extends ListResourceBundle {
	public static final String COPYRIGHT     = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
    /**
     * Spells out this class's package plus simple name as a plain string. The compiler does not
     * check it, so it stays accurate only if it is edited whenever the class is moved or renamed.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_ja";	
	
	// generic section title
	public static final String TaskTitleAuditing            = "TaskTitleAuditing";
	/**
	 * Every key constant below follows the same rule: its value is exactly its identifier. If a
	 * value changes without the matching CONTENTS row and every other locale's bundle changing
	 * too, lookups for the old string stop finding text.
	 */
	public static final String TaskDescriptionAuditing      = "TaskDescriptionAuditing";
	
	/* auditing config page */
	public static final String auditingLogFileName          =  "auditingLogFileName";
	/**
	 * The configuration-page keys are labels, and most of their translated values end with a
	 * colon. Code that shows them should therefore not append its own separator.
	 */
	public static final String maxLogFileSize               =  "maxLogFileSize";
	public static final String maxNumLogFiles               =  "maxNumLogFiles";
	public static final String enableAuditing               =  "enableAuditing";
	public static final String deleteAuditLogs              =  "deleteAuditLogs";
	/**
	 * saveSettings is a separate key from applyButton, so each control can be relabelled
	 * independently even where the wording overlaps.
	 */
	public static final String saveSettings                 =  "saveSettings";
	
	//auditing log page	
	public static final String viewAuditLog                =  "viewAuditLog";
    /**
     * savedLogs and viewAuditLog belong to the log-viewing page. They are separate from the
     * configuration-page keys above, though all of them share one flat key namespace in CONTENTS.
     */
    public static final String savedLogs                   =  "savedLogs";
	
	/* Header and title section */
	public static final String auditLogSettingHeader                       = "auditLogSettingHeader";
	
	/* confirmation dialog */
	public static final String deleteQuestion                        = "deleteQuestion";
	/**
	 * okButton maps to the plain ASCII text OK with no escapes, so the Japanese bundle shows the
	 * same button caption as an untranslated one would.
	 */
	public static final String okButton                              = "okButton";
	
	/* button */
	public static final String applyButton                           = "applyButton";
	/**
	 * applyButton, restoreDefaults and cancelButton are generic button captions. They are grouped
	 * apart from okButton, which belongs to the delete-confirmation dialog.
	 */
	public static final String restoreDefaults                       = "restoreDefaults";
    public static final String cancelButton                          = "cancelButton";
    
    /* dialog title */
	public static final String confirmDialogDeletetTitle                   = "confirmDialogDeletetTitle";
	
	/* successful messages */
	public static final String setting_success                             = "setting_success";
	public static final String delete_success                              = "delete_success";
	public static final String audit_config_success                        = "audit_config_success";
	/**
	 * The key name is upper-case and its value carries a W identifier, yet it sits under the
	 * successful-messages heading. Callers still find it only by this exact string. That value is
	 * the one entry in this group made of two sentences.
	 */
	public static final String AUDIT_STORE_WRAPPED                        = "AUDIT_STORE_WRAPPED";
	/**
	 * threshold_warning also carries a W identifier. It is distinct from AUDIT_STORE_WRAPPED, so
	 * the two conditions can be reported as separate messages.
	 */
	public static final String threshold_warning                         = "threshold_warning";
	
	/* error messages */
	public static final String unable_to_delete_logs                       = "unable_to_delete_logs";
	/**
	 * The error-message identifiers do not run strictly in key order. For example,
	 * invalid_ip_address maps to ATKAUD006E, directly after ATKAUD004E for
	 * unable_to_load_settings, so anyone adding a message should check the IDs already used in
	 * CONTENTS.
	 */
	public static final String unable_to_open_log_file                     = "unable_to_open_log_file";
	public static final String unable_to_save_setting                         = "unable_to_save_setting";
	public static final String unable_to_load_settings                     = "unable_to_load_settings";
	public static final String invalid_ip_address                          = "invalid_ip_address";
	public static final String invalid_port                                = "invalid_port";
	/**
	 * certificate_expired carries no {0} slot. ERROR_CERT_EXPIRED further down carries one, so the
	 * two keys are not interchangeable for callers that pass a certificate name.
	 */
	public static final String certificate_expired                         = "certificate_expired";
	public static final String certificate_invalid                         = "certificate_invalid";
	public static final String maxrecord_num_invalid                       = "maxrecord_num_invalid";
	public static final String ca_cert_file_not_found                      = "ca_cert_file_not_found";
	public static final String server_cert_file_not_found                  = "server_cert_file_not_found";
	public static final String certs_missing                               = "certs_missing";
	/**
	 * The nist_mode value has two sentences separated by a space after the first full stop. Its
	 * identifier, ATKAUD015E, follows the ATKAUD014E of certs_missing.
	 */
	public static final String nist_mode                                   = "nist_mode";
	/**
	 * This key and the three that follow it have values with a single {0} slot in
	 * java.text.MessageFormat syntax. Unless the text goes through MessageFormat with one
	 * argument, the braces appear literally in the output.
	 */
	public static final String CERTIFICATE_NOT_NIST                       = "CERTIFICATE_NOT_NIST";
	public static final String ERROR_CERT_NOTYET_VALID                     = "ERROR_CERT_NOTYET_VALID";
	public static final String ERROR_CERT_EXPIRED                      = "ERROR_CERT_EXPIRED";
	/**
	 * ERROR_IMPORTCERT_REVOKED has the highest identifier in the table, ATKAUD019E. A new error
	 * message placed after it would need a number not already used in CONTENTS.
	 */
	public static final String ERROR_IMPORTCERT_REVOKED                    = "ERROR_IMPORTCERT_REVOKED";
	
	/* Categories */
	public static final String CAT_TASK                                    = "CAT_TASK";
    /**
     * The category keys map to short names with no message identifier or trailing colon. Some mix
     * in ASCII words, such as the VMControl value.
     */
    public static final String CAT_SECURITY                                = "CAT_SECURITY";
    public static final String CAT_SYSTEM_TRIGGERS                         = "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_SYSTEM_CONFIGURATION                    = "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_VMCONTROL                               = "CAT_VMCONTROL";
    public static final String CAT_NETWORK_CONFIGURATION                   = "CAT_NETWORK_CONFIGURATION";
    
	//syslog
	public static final String add_syslog_title                              = "add_syslog_title";
	/**
	 * The syslog group mixes prompts that end in a colon with headings and link texts that do not.
	 * Most of these values keep protocol names such as Syslog and TLS in ASCII inside the escaped
	 * text.
	 */
	public static final String auditLog_label                              = "auditLog_label";
	public static final String currentNumOfRecords                              = "currentNumOfRecords";
	public static final String hostIP_prompt                              = "hostIP_prompt";
	public static final String enable_syslog_prompt                              = "enable_syslog_prompt";
	public static final String protocol_prompt                              = "protocol_prompt";
	public static final String port_prompt                              = "port_prompt";
	/**
	 * tls_input_prompt and enableTLS, a few rows below, map to identical values. A wording change
	 * meant to apply to both must be made in both rows.
	 */
	public static final String tls_input_prompt                              = "tls_input_prompt";
	public static final String ISDPrivateKey                              = "ISDPrivateKey";
	public static final String ISDCert                              = "ISDCert";
	/**
	 * The identifier is spelled syslogsettinheader, and lookups must use that exact spelling. Its
	 * value is identical to the one for enable_syslog_prompt.
	 */
	public static final String syslogsettinheader                              = "syslogsettinheader";
	public static final String learnMore                              = "learnMore";
	public static final String enableTLS                              = "enableTLS";
	public static final String learnTLS                              = "learnTLS";
	/**
	 * cacert_prompt and servercert_prompt label two different file paths. Their matching not-found
	 * errors are ca_cert_file_not_found and server_cert_file_not_found.
	 */
	public static final String cacert_prompt                              = "cacert_prompt";
	public static final String servercert_prompt                              = "servercert_prompt";
	/**
	 * The MaximumServerEntries value has a {0} slot for the current number of stored entries.
	 * Formatting it with 5000, for instance, places that number where the braces stand.
	 */
	public static final String MaximumServerEntries      	 = "MaximumServerEntries"; 
	
	/**
	 * Returns the shared static array itself rather than a copy. ListResourceBundle reads each row
	 * as a key, which must be a String, paired with its value, and builds its lookup from those
	 * pairs.
	 */
	public java.lang.Object[][] getContents() {
		return CONTENTS;
	}
	
	private static final Object[][] CONTENTS = {
	/* Tasks */
    	{TaskTitleAuditing,  "\u30b5\u30fc\u30d0\u30fc\u76e3\u67fb"},
    	{TaskDescriptionAuditing, "\u7ba1\u7406\u30b5\u30fc\u30d0\u30fc\u76e3\u67fb\u306e\u8a2d\u5b9a\u3092\u63d0\u4f9b" },
		/* auditing config page */
    	{auditingLogFileName,                                   "\u76e3\u67fb\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u540d:"},
    	{maxLogFileSize,                                        "\u6700\u5927\u30d5\u30a1\u30a4\u30eb\u30fb\u30b5\u30a4\u30ba (MB):" },
    	{maxNumLogFiles,                                        "\u4fdd\u5b58\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u6570:" },
    	{enableAuditing,                                        "\u76e3\u67fb\u3092\u6709\u52b9\u306b\u3059\u308b" },
    	{deleteAuditLogs,                                       "\u3059\u3079\u3066\u306e\u30ed\u30b0\u3092\u524a\u9664" },
    	{saveSettings,                                          "\u4fdd\u5b58" },
    
    	/* auditing log page */
    	{viewAuditLog,                                          "\u76e3\u67fb\u30ed\u30b0\u306e\u8868\u793a" },
    	{savedLogs,                                             "\u4fdd\u5b58\u30ed\u30b0:" },
    	
    	{auditLogSettingHeader,                            "\u76e3\u67fb\u7ba1\u7406\u8a2d\u5b9a" },
    	//confirmation dialog for delete
    	{deleteQuestion,                                             "\u3059\u3079\u3066\u306e\u76e3\u67fb\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057\u307e\u3059\u304b?"},
    	{okButton, "OK"},
    	
    	 /* button */
    	{applyButton,   "\u9069\u7528" },
    	{restoreDefaults, "\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u5fa9\u5143" },
        {cancelButton, "\u30ad\u30e3\u30f3\u30bb\u30eb" },
        
         // confirm dialog title
        {confirmDialogDeletetTitle, "\u76e3\u67fb\u30ed\u30b0\u524a\u9664\u306e\u78ba\u8a8d" },
        
        /* successful messages */
        {setting_success,  "ATKAUD001I \u9078\u629e\u3055\u308c\u305f\u8a2d\u5b9a\u304c\u6b63\u5e38\u306b\u4fdd\u5b58\u3055\u308c\u307e\u3057\u305f\u3002" },
        {delete_success,   "ATKAUD002I \u3059\u3079\u3066\u306e\u76e3\u67fb\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u304c\u6b63\u5e38\u306b\u524a\u9664\u3055\u308c\u307e\u3057\u305f\u3002" },
        {audit_config_success, "ATKAUD003I \u76e3\u67fb\u69cb\u6210\u304c\u6b63\u5e38\u306b\u4fdd\u5b58\u3055\u308c\u307e\u3057\u305f\u3002" },
        {AUDIT_STORE_WRAPPED, "ATKAUD004W \u76e3\u67fb\u30ed\u30b0\u30fb\u30b9\u30c8\u30a2\u304c\u4fdd\u7ba1\u3059\u308b\u76e3\u67fb\u30ed\u30b0\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc\u306e\u6700\u5927\u6570\u306b\u9054\u3057\u307e\u3057\u305f\u3002 \u76e3\u67fb\u30ed\u30b0\u30fb\u30b9\u30c8\u30a2\u306f\u65b0\u3057\u3044\u30a8\u30f3\u30c8\u30ea\u30fc\u3092\u4fdd\u7ba1\u3059\u308b\u305f\u3081\u306b\u5148\u982d\u304b\u3089\u4e0a\u66f8\u304d\u3055\u308c\u307e\u3059\u3002" },
        {threshold_warning, "ATKAUD005W \u76e3\u67fb\u30ed\u30b0\u30fb\u30b9\u30c8\u30a2\u304c\u4fdd\u7ba1\u3059\u308b\u76e3\u67fb\u30ed\u30b0\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc\u6570\u306e\u3057\u304d\u3044\u5024\u306b\u9054\u3057\u307e\u3057\u305f\u3002"},
        /* error messages */
        {unable_to_delete_logs,     "ATKAUD001E \u76e3\u67fb\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u306e\u524a\u9664\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        {unable_to_open_log_file,   "ATKAUD002E \u9078\u629e\u3055\u308c\u305f\u76e3\u67fb\u30ed\u30b0\u30fb\u30d5\u30a1\u30a4\u30eb\u3092\u958b\u3044\u3066\u3044\u308b\u6642\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        {unable_to_save_setting,     "ATKAUD003E \u65b0\u898f\u8a2d\u5b9a\u306e\u4fdd\u5b58\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        {unable_to_load_settings,   "ATKAUD004E \u4fdd\u5b58\u3055\u308c\u305f\u8a2d\u5b9a\u306e\u30ed\u30fc\u30c9\u4e2d\u306b\u4e88\u671f\u3057\u306a\u3044\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002" },
        {invalid_ip_address,   "ATKAUD006E \u6307\u5b9a\u3055\u308c\u305f\u30db\u30b9\u30c8\u540d\u307e\u305f\u306f IP \u30a2\u30c9\u30ec\u30b9\u304c\u7121\u52b9\u3067\u3059\u3002" },
        {invalid_port,   "ATKAUD007E \u6307\u5b9a\u3055\u308c\u305f\u30dd\u30fc\u30c8\u5024\u304c\u7121\u52b9\u3067\u3059\u3002" },
        {certificate_expired,   "ATKAUD008E \u6307\u5b9a\u3055\u308c\u305f\u8a3c\u660e\u66f8\u306e\u6709\u52b9\u671f\u9650\u304c\u5207\u308c\u307e\u3057\u305f\u3002" },
        {certificate_invalid,   "ATKAUD009E \u6307\u5b9a\u3055\u308c\u305f\u8a3c\u660e\u66f8\u304c\u7121\u52b9\u3067\u3059\u3002" },
        {maxrecord_num_invalid,   "ATKAUD010E \u76e3\u67fb\u30ec\u30b3\u30fc\u30c9\u30fb\u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u6700\u5927\u6570\u306b\u6307\u5b9a\u3055\u308c\u305f\u5024\u304c\u7121\u52b9\u3067\u3059\u3002" },
        {ca_cert_file_not_found,   "ATKAUD011E \u6307\u5b9a\u3055\u308c\u305f CA \u8a3c\u660e\u66f8\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
        {server_cert_file_not_found,   "ATKAUD013E \u6307\u5b9a\u3055\u308c\u305f\u30b5\u30fc\u30d0\u30fc\u8a3c\u660e\u66f8\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
        {certs_missing,   "ATKAUD014E TLS \u901a\u4fe1\u306b\u5fc5\u8981\u306a\u8a3c\u660e\u66f8\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
        {nist_mode,   "ATKAUD015E \u30b5\u30fc\u30d0\u30fc\u304c NIST \u30e2\u30fc\u30c9\u3067\u7a3c\u50cd\u4e2d\u3067\u3059\u3002 TLS \u901a\u4fe1\u306e\u307f\u304c\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u307e\u3059\u3002" },
        {CERTIFICATE_NOT_NIST, "ATKAUD016E \u8a3c\u660e\u66f8 {0} \u306f NIST \u6e96\u62e0\u8a3c\u660e\u66f8\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
        {ERROR_CERT_NOTYET_VALID, "ATKAUD017E \u8a3c\u660e\u66f8 {0} \u306f\u307e\u3060\u6709\u52b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
        {ERROR_CERT_EXPIRED, "ATKAUD018E \u8a3c\u660e\u66f8 {0} \u306e\u6709\u52b9\u671f\u9650\u304c\u5207\u308c\u307e\u3057\u305f\u3002" },
        {ERROR_IMPORTCERT_REVOKED, "ATKAUD019E \u8a3c\u660e\u66f8 {0} \u304c\u53d6\u308a\u6d88\u3055\u308c\u307e\u3057\u305f\u3002" },
        /* Categories */
        {CAT_TASK, "\u30bf\u30b9\u30af"},
        {CAT_SECURITY, "\u30bb\u30ad\u30e5\u30ea\u30c6\u30a3\u30fc"},
        {CAT_SYSTEM_TRIGGERS, "\u30b7\u30b9\u30c6\u30e0\u30fb\u30c8\u30ea\u30ac\u30fc"},
        {CAT_SYSTEM_CONFIGURATION, "\u30b7\u30b9\u30c6\u30e0\u69cb\u6210"},
        {CAT_VMCONTROL, "VMControl \u30b7\u30b9\u30c6\u30e0\u69cb\u6210"},
        {CAT_NETWORK_CONFIGURATION, "\u30cd\u30c3\u30c8\u30ef\u30fc\u30af\u69cb\u6210"},
        
         /* add syslog */
		{add_syslog_title,   "\u8a2d\u5b9a"},
		{auditLog_label,  "\u76e3\u67fb\u30ec\u30b3\u30fc\u30c9\u6700\u5927\u6570\u306e\u8a2d\u5b9a:" },
		{currentNumOfRecords,   "\u73fe\u884c\u76e3\u67fb\u30ec\u30b3\u30fc\u30c9\u6570:" },
		{hostIP_prompt,   "\u30b5\u30fc\u30d0\u30fc\u306e IP \u30a2\u30c9\u30ec\u30b9\u307e\u305f\u306f\u30db\u30b9\u30c8\u540d:" },
		{enable_syslog_prompt,   "Syslog \u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3059\u308b\u76e3\u67fb\u30ed\u30b0\u306e\u69cb\u6210" },
		{protocol_prompt,   "\u30d7\u30ed\u30c8\u30b3\u30eb:" },
		{port_prompt,   "\u30dd\u30fc\u30c8:" },
		{tls_input_prompt,   "Transport Layer Security (TLS) \u6697\u53f7\u5316\u3092\u6709\u52b9\u306b\u3059\u308b" },
		{ISDPrivateKey,   "IBM Systems Director \u79d8\u5bc6\u9375\u30ed\u30b1\u30fc\u30b7\u30e7\u30f3:" },
		{ISDCert,   "IBM Systems Director \u8a3c\u660e\u66f8:" },
		{syslogsettinheader, "Syslog \u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3059\u308b\u76e3\u67fb\u30ed\u30b0\u306e\u69cb\u6210" },
		{learnMore,   "\u300cSyslog \u30b5\u30fc\u30d0\u30fc\u306b\u5bfe\u3059\u308b\u76e3\u67fb\u30ed\u30b0\u306e\u69cb\u6210\u300d\u306b\u95a2\u3059\u308b\u8a73\u7d30" },
		{enableTLS, "Transport Layer Security (TLS) \u6697\u53f7\u5316\u3092\u6709\u52b9\u306b\u3059\u308b" },
		{learnTLS,   "TLS \u6697\u53f7\u5316\u306b\u95a2\u3059\u308b\u8a73\u7d30" },
	    {cacert_prompt, "Syslog \u30b5\u30fc\u30d0\u30fc CA \u8a3c\u660e\u66f8\u306e\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9:" },
		{servercert_prompt,  "Syslog \u30b5\u30fc\u30d0\u30fc\u8a3c\u660e\u66f8\u306e\u30d5\u30a1\u30a4\u30eb\u30fb\u30d1\u30b9:" },
		{MaximumServerEntries,      "\u30b5\u30fc\u30d0\u30fc\u76e3\u67fb\u30ed\u30b0\u30fb\u30b9\u30c8\u30a2\u306f\u73fe\u5728 {0} \u76e3\u67fb\u30ed\u30b0\u30fb\u30a8\u30f3\u30c8\u30ea\u30fc\u3092\u4fdd\u7ba1\u4e2d\u3067\u3059\u3002"}, 
	};	
}
