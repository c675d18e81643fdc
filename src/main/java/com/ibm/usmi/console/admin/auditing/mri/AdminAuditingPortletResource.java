/*
 * Supplies the English (default-locale) texts for the audit administration screens as a
 * java.util.ListResourceBundle, pairing each public key constant with its display text in the
 * CONTENTS table. Callers pass a key constant to getString on the bundle that
 * ResourceBundle.getBundle returns, and the base class resolves it through a map it builds from
 * getContents on first lookup. Locale subclasses named with a suffix such as _de get this bundle
 * as their parent, so a key they lack falls back to the text here. The class holds no mutable
 * state; the table is static and shared by every instance.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * Represents the administration auditing Portlet's messages and its components.
 *
 */
public class AdminAuditingPortletResource extends ListResourceBundle {

    public final static String COPYRIGHT = "Licensed Materials - Property of IBM, (C) Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
    /**
     * The value equals this class's fully qualified name, which is the base name that
     * ResourceBundle.getBundle extends with a locale suffix (for example "_de") when it looks for
     * a translation.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource";
    /**
     * Each key constant's value is its own name, so callers can use the constant rather than a
     * literal and catch typos at compile time; a key that has no row in CONTENTS makes getString
     * throw MissingResourceException.
     */
    public final static String TaskTitleAuditing = "TaskTitleAuditing";
    public final static String TaskDescriptionAuditing = "TaskDescriptionAuditing";
    public final static String auditingLogFileName = "auditingLogFileName";
    public final static String maxLogFileSize = "maxLogFileSize";
    public final static String maxNumLogFiles = "maxNumLogFiles";
    public final static String enableAuditing = "enableAuditing";
    public final static String deleteAuditLogs = "deleteAuditLogs";
    public final static String saveSettings = "saveSettings";
    public final static String viewAuditLog = "viewAuditLog";
    public final static String savedLogs = "savedLogs";
    public final static String auditLogSettingHeader = "auditLogSettingHeader";
    public final static String deleteQuestion = "deleteQuestion";
    public final static String okButton = "okButton";
    public final static String applyButton = "applyButton";
    public final static String restoreDefaults = "restoreDefaults";
    public final static String cancelButton = "cancelButton";
    public final static String confirmDialogDeletetTitle = "confirmDialogDeletetTitle";
    public final static String setting_success = "setting_success";
    public final static String delete_success = "delete_success";
    public final static String audit_config_success = "audit_config_success";
    /**
     * Message IDs carry a severity suffix (I, W or E), and numbers repeat across suffixes
     * (ATKAUD001I and ATKAUD001E), so an ID is identified only with its suffix.
     */
    public final static String AUDIT_STORE_WRAPPED = "AUDIT_STORE_WRAPPED";
    public final static String threshold_warning = "threshold_warning";
	public final static String unable_to_delete_logs = "unable_to_delete_logs";
	public final static String unable_to_open_log_file = "unable_to_open_log_file";
	public final static String unable_to_save_setting = "unable_to_save_setting";
	public final static String unable_to_load_settings = "unable_to_load_settings";
	public final static String invalid_ip_address = "invalid_ip_address";
	public final static String invalid_port = "invalid_port";
	public final static String certificate_expired = "certificate_expired";
	public final static String certificate_invalid = "certificate_invalid";
	public final static String maxrecord_num_invalid = "maxrecord_num_invalid";
	public final static String ca_cert_file_not_found = "ca_cert_file_not_found";
	public final static String server_cert_file_not_found = "server_cert_file_not_found";
	public final static String certs_missing = "certs_missing";
	public final static String nist_mode = "nist_mode";
	/**
	 * These texts hold a {0} placeholder that the bundle returns unreplaced; a caller must format
	 * it, e.g. MessageFormat.format(text, "ca.pem") turns the ATKAUD016E text into "...The
	 * certificate ca.pem is not a NIST compliant certificate."
	 */
	public final static String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
	public final static String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
	public final static String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
	public final static String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
	/**
	 * The CAT_ texts are short labels with no message ID, unlike the ATKAUD messages above.
	 */
	public final static String CAT_TASK = "CAT_TASK";
	public final static String CAT_SECURITY = "CAT_SECURITY";
	public final static String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public final static String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public final static String CAT_VMCONTROL = "CAT_VMCONTROL";
	public final static String CAT_NETWORK_CONFIGURATION = "CAT_NETWORK_CONFIGURATION";
	public final static String add_syslog_title = "add_syslog_title";
    public final static String auditLog_label = "auditLog_label";
    public final static String currentNumOfRecords = "currentNumOfRecords";
    public final static String hostIP_prompt = "hostIP_prompt";
    public final static String enable_syslog_prompt = "enable_syslog_prompt";
    public final static String protocol_prompt = "protocol_prompt";
    public final static String port_prompt = "port_prompt";
    public final static String tls_input_prompt = "tls_input_prompt";
    public final static String ISDPrivateKey = "ISDPrivateKey";
    public final static String ISDCert = "ISDCert";
    public final static String syslogsettinheader = "syslogsettinheader";
    public final static String learnMore = "learnMore";
    public final static String enableTLS = "enableTLS";
    public final static String learnTLS = "learnTLS";
    public final static String cacert_prompt = "cacert_prompt";
    public final static String servercert_prompt = "servercert_prompt";
    
	 /* Message showing the current number of entries in the server audit log store */
	public final static String MaximumServerEntries = "MaximumServerEntries";

	
    /**
     * ListResourceBundle calls this once, when the first lookup builds its key-to-text map, and
     * serves every later getString from that map rather than from the array.
     */
    @Override
	public Object[][] getContents() {
		// The same static array is returned on every call, so a caller that changed its rows would
		// alter the texts for every instance of this bundle.
		return CONTENTS;
	}


    /**
     * Each row is a {key, text} pair; a null key or text makes the base class throw
     * NullPointerException while building its lookup map, and for a repeated key the later row
     * wins. Adding a message needs both a key constant and a row here. The rows may refer to the
     * constants above without any ordering concern, because those are compile-time String
     * constants.
     */
    private static final Object[][] CONTENTS = {
        {TaskTitleAuditing, "Server Auditing"},
        {TaskDescriptionAuditing, "Provides settings for auditing the management server"},
        {auditingLogFileName, "Audit log file name:"},
        {maxLogFileSize, "Maximum file size (MB):"},
        {maxNumLogFiles, "Number of files to save:"},
        {enableAuditing, "Enable auditing"},
        {deleteAuditLogs, "Delete All Logs"},
        {saveSettings, "Save"},
        {viewAuditLog, "View Audit Log"},
        {savedLogs, "Saved logs:"},
        {auditLogSettingHeader, "Auditing Administration Settings"},
        {deleteQuestion, "Are you sure you want to delete ALL audit log files?"},
        {okButton, "OK"},
        {applyButton, "Apply"},
        {restoreDefaults, "Restore Defaults"},
        {cancelButton, "Cancel"},
        {confirmDialogDeletetTitle, "Delete Audit Logs Confirmation"},
        {setting_success, "ATKAUD001I The selected setting was saved successfully."},
        {delete_success, "ATKAUD002I All audit log files were deleted successfully."},
        {audit_config_success, "ATKAUD003I The audit configuration was saved successfully."},

        {AUDIT_STORE_WRAPPED, "ATKAUD004W The audit log store has reached the maximum number of audit log entries "+
        		"to be stored. The audit log store will wraparound to store new entries."},
        {threshold_warning, "ATKAUD005W The audit log store has reached the threshold for number "+
        		"of audit log entries to be stored."},

        {unable_to_delete_logs, "ATKAUD001E An unexpected error occurred while deleting the auditing log files."},
		{unable_to_open_log_file, "ATKAUD002E An unexpected error occurred while opening the selected audit log file."},
		{unable_to_save_setting, "ATKAUD003E An unexpected error occurred while saving new settings."},
		{unable_to_load_settings, "ATKAUD004E An unexpected error occurred while loading the saved settings."},
		
		{invalid_ip_address, "ATKAUD006E The specified hostname or ipaddress is not valid."},
		{invalid_port, "ATKAUD007E The specified port value is not valid."},
		
		{certificate_expired, "ATKAUD008E The specified certificate has expired."},
		{certificate_invalid, "ATKAUD009E The specified certificate is invalid."},		
		{maxrecord_num_invalid, "ATKAUD010E The value specified for Maximum number of audit records field is not valid."},
		{ca_cert_file_not_found, "ATKAUD011E The CA certificate file specified is not found."},
		{server_cert_file_not_found, "ATKAUD013E The Server certificate file specified is not found."},
		{certs_missing, "ATKAUD014E The certificates required for TLS communication are not found."},
		{nist_mode, "ATKAUD015E The server is running in NIST mode. Only TLS communication is supported."},
		{CERTIFICATE_NOT_NIST, "ATKAUD016E The certificate {0} is not a NIST compliant certificate."},
		{ERROR_CERT_NOTYET_VALID, "ATKAUD017E The certificate {0} is not yet valid."},		
		{ERROR_CERT_EXPIRED, "ATKAUD018E The certificate {0} has expired."},		
		{ERROR_IMPORTCERT_REVOKED, "ATKAUD019E The certificate {0} is revoked."},
		
		{CAT_TASK, "Task"},
		{CAT_SECURITY, "Security"},
		{CAT_SYSTEM_TRIGGERS, "System Triggers"},
		{CAT_SYSTEM_CONFIGURATION, "System Configuration"},
		{CAT_VMCONTROL, "VMControl System Configuration"},
		{CAT_NETWORK_CONFIGURATION, "Network Configuration"},
		{add_syslog_title, "Settings"},
        {auditLog_label, "Set maximum number of audit records:"},
        {currentNumOfRecords, "Current Audit Records:"},
        {hostIP_prompt, "Server IP Address or Host Name:"},
        {enable_syslog_prompt, "Configure Audit logs to a Syslog Server"},
        {protocol_prompt, "Protocol:"},
        {port_prompt, "Port:"},
        {tls_input_prompt, "Enable Transport Layer Security(TLS) Encryption"},
        {ISDPrivateKey, "IBM Systems Director Private Key Location:"},
        {ISDCert, "IBM Systems Director Certificate:"},
        {syslogsettinheader, "Configure Audit Logs to a Syslog Server"},
        {learnMore, "Learn more about Configure Audit Logs to a Syslog Server"},
        {enableTLS, "Enable Transport Layer Security (TLS) Encryption"},
        {learnTLS, "Learn more about TLS Encryption"},
        {cacert_prompt, "File Path of Syslog Server CA certificate:"},
        {servercert_prompt, "File Path of Syslog Server certificate:"},
        {MaximumServerEntries,"The server audit log store is currently storing {0} audit log entries."}

	};
    
}
