/*
 * Supplies the German texts for the same audit administration screens, as a ListResourceBundle
 * whose CONTENTS table pairs key constants with translated text. ResourceBundle.getBundle selects
 * this class when the requested locale's language is German, because its name is the base bundle
 * name plus the "_de" suffix, and it makes the base English bundle its parent. A lookup first
 * checks the map built from this table and, if the key is absent, falls back through that parent,
 * so an untranslated key still shows English text. The key constants repeat the base class's
 * values, and those strings must match exactly for the two tables to line up.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * Represents the administration auditing Portlet's messages and its components.
 *
 */
public class AdminAuditingPortletResource_de extends ListResourceBundle {

    public final static String COPYRIGHT = "Licensed Materials - Property of IBM. (C) Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
    /**
     * This name must stay the base name plus "_de", or getBundle will not find the class for a
     * German locale and will use the English parent instead.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_de";
    /**
     * Each key's value must match the corresponding constant in the base bundle character for
     * character; a key spelled differently here would never be requested, and the English text
     * would be shown in its place.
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
     * The warning and error IDs keep the same numbers and suffixes as in the English bundle, so a
     * logged ID points to the same message in either language.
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
	 * These four texts keep the {0} placeholder, which a caller fills in by formatting; its
	 * position in the German sentence may differ from the English text, and the argument is still
	 * supplied as index 0.
	 */
	public final static String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
	public final static String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
	public final static String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
	public final static String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
	/**
	 * Where the translation is the same as the English text ("Task", "OK", "Port:"), the row is
	 * still needed here, because the lookup reaches the parent only when this table has no row for
	 * the key at all.
	 */
	public final static String CAT_TASK = "CAT_TASK";
	public final static String CAT_SECURITY = "CAT_SECURITY";
	public final static String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
	public final static String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
	public final static String CAT_VMCONTROL = "CAT_VMCONTROL";
	public final static String CAT_NETWORK_CONFIGURATION = "CAT_NETWORK_CONFIGURATION";
	
	/**
	 * The syslog and TLS keys below keep the spellings of the base class (syslogsettinheader,
	 * confirmDialogDeletetTitle above), since any correction would have to be made in both bundles
	 * and at every caller.
	 */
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
     * Called once by ListResourceBundle to build its lookup map for this locale; the parent's
     * table is loaded separately and is used only for keys this table lacks.
     */
    @Override
	public Object[][] getContents() {
		// Returns the shared static array itself, so changing a row would affect every user of the
		// German bundle.
		return CONTENTS;
	}


    /**
     * Rows are {key, text} pairs; a null in either slot makes the map build throw
     * NullPointerException, and for a repeated key the later row wins. The texts include umlauts
     * and ß in string literals, so javac must read this file with the encoding it was saved in,
     * otherwise characters such as the ü in "Serverprüfung" are compiled as different characters.
     * Long messages joined with + become a single compile-time constant.
     */
    private static final Object[][] CONTENTS = {
        {TaskTitleAuditing, "Serverprüfung"},
        {TaskDescriptionAuditing, "Stellt Einstellungen für die Prüfung des Management-Servers bereit"},
        {auditingLogFileName, "Name der Prüfprotokolldatei:"},
        {maxLogFileSize, "Maximale Dateigröße (Megabyte):"},
        {maxNumLogFiles, "Anzahl der zu speichernden Dateien:"},
        {enableAuditing, "Prüfung aktivieren"},
        {deleteAuditLogs, "Alle Protokolle löschen"},
        {saveSettings, "Speichern"},
        {viewAuditLog, "Prüfprotokoll anzeigen"},
        {savedLogs, "Gespeicherte Protokolle:"},
        {auditLogSettingHeader, "Einstellungen für die Prüfungsverwaltung"},
        {deleteQuestion, "Sind Sie sicher, dass Sie ALLE Prüfprotokolldateien löschen möchten?"},
        {okButton, "OK"},
        {applyButton, "Übernehmen"},
        {restoreDefaults, "Standardwerte wiederherstellen"},
        {cancelButton, "Abbrechen"},
        {confirmDialogDeletetTitle, "Bestätigung der Löschung der Prüfprotokolle"},
        {setting_success, "ATKAUD001I Die ausgewählte Einstellung wurde erfolgreich gespeichert."},
        {delete_success, "ATKAUD002I Alle Prüfprotokolldateien wurden erfolgreich gelöscht."},
        {audit_config_success, "ATKAUD003I Die Prüfkonfiguration wurde erfolgreich gespeichert."},
        
        {AUDIT_STORE_WRAPPED, "ATKAUD004W Der Prüfprotokollspeicher hat die maximale Anzahl Prüfprotokolleinträge erreicht. "+
        		"Ab jetzt werden im Prüfprotokollspeicher alte Einträge durch die hinzukommenden neuen Einträge überschrieben."},
        {threshold_warning, "ATKAUD005W Der Prüfprotokollspeicher hat den Schwellenwert für die Anzahl Prüfprotokolleinträge erreicht."},
        
        {unable_to_delete_logs, "ATKAUD001E Beim Löschen der Prüfprotokolldateien ist ein unerwarteter Fehler aufgetreten."},
		{unable_to_open_log_file, "ATKAUD002E Beim Öffnen der ausgewählten Prüfprotokolldatei ist ein unerwarteter Fehler aufgetreten."},
		{unable_to_save_setting, "ATKAUD003E Beim Speichern neuer Einstellungen ist ein unerwarteter Fehler aufgetreten."},
		{unable_to_load_settings, "ATKAUD004E Beim Laden der gespeicherten Einstellungen ist ein unerwarteter Fehler aufgetreten."},
		
		{invalid_ip_address, "ATKAUD006E Der angegebene Hostname oder die angegebene IP-Adresse ist ungültig."},
		{invalid_port, "ATKAUD007E Der angegebene Portwert ist ungültig."},
		
		{certificate_expired, "ATKAUD008E Das angegebene Zertifikat ist abgelaufen."},
		{certificate_invalid, "ATKAUD009E Das angegebene Zertifikat ist ungültig."},
		{maxrecord_num_invalid, "ATKAUD010E Der angegebene Wert für das Feld 'Maximale Anzahl Protokolleinträge' ist ungültig."},
		{ca_cert_file_not_found, "ATKAUD011E Die angegebene CA-Zertifikatsdatei wurde nicht gefunden."},
		{server_cert_file_not_found, "ATKAUD013E Die angegebene Serverzertifikatsdatei wurde nicht gefunden."},
		{certs_missing, "ATKAUD014E Die erforderlichen Zertifikate für die TLS-Kommunikation wurden nicht gefunden."},
		{nist_mode, "ATKAUD015E Der Server wird im NIST-Modus ausgeführt. Es wird nur TLS-Kommunikation unterstützt."},
		{CERTIFICATE_NOT_NIST, "ATKAUD016E Das Zertifikat {0} ist kein NIST-kompatibles Zertifikat."},
		{ERROR_CERT_NOTYET_VALID, "ATKAUD017E Das Zertifikat {0} ist noch nicht gültig."},
		{ERROR_CERT_EXPIRED, "ATKAUD018E Das Zertifikat {0} ist abgelaufen."},
		{ERROR_IMPORTCERT_REVOKED, "ATKAUD019E Das Zertifikat {0} wurde widerrufen."},
		
		{CAT_TASK, "Task"},
		{CAT_SECURITY, "Sicherheit"},
		{CAT_SYSTEM_TRIGGERS, "Systemtrigger"},
		{CAT_SYSTEM_CONFIGURATION, "Systemkonfiguration"},
		{CAT_VMCONTROL, "VMControl-Systemkonfiguration"},
		{CAT_NETWORK_CONFIGURATION, "Netzkonfiguration"},
		
		{add_syslog_title, "Einstellungen"},
        {auditLog_label, "Legen Sie die maximale Anzahl Protokolleinträge fest:"},
        {currentNumOfRecords, "Aktuelle Anzahl Protokolleinträge:"},
        {hostIP_prompt, "IP-Adresse oder Hostname des Servers:"},
        {enable_syslog_prompt, "Prüfprotokolle für einen Syslog-Server konfigurieren"},
        {protocol_prompt, "Protokoll:"},
        {port_prompt, "Port:"},
        {tls_input_prompt, "Transport Layer Security-Verschlüsselung (TLS) aktivieren"},
        {ISDPrivateKey, "Speicherposition des privaten Schlüssels von IBM Systems Director:"},
        {ISDCert, "IBM Systems Director-Zertifikat:"},
        {syslogsettinheader, "Prüfprotokolle für einen Syslog-Server konfigurieren"},
        {learnMore, "Weitere Informationen zum Konfigurieren der Prüfprotokolle für einen Syslog-Server"},
        {enableTLS, "Transport Layer Security-Verschlüsselung (TLS) aktivieren"},
        {learnTLS, "Weitere Informationen zur TLS-Verschlüsselung"},
        {cacert_prompt, "Dateipfad des Syslog-Server-CA-Zertifikats:"},
        {servercert_prompt, "Dateipfad des Syslog-Server-Serverzertifikats:"},
        {MaximumServerEntries,"Im Serverprüfprotokollspeicher werden aktuell {0} Prüfprotokolleinträge gespeichert."}
        
	};
    
}
