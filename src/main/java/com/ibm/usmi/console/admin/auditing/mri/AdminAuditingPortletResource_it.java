/*
 * Supplies the Italian strings for the server auditing page as a java.util.ListResourceBundle,
 * using the same keys as the French bundle in this package. CONTENTS pairs each key with its
 * Italian label, caption, category name or numbered message. getContents hands that table to the
 * base class, which answers getString and getObject from it. The public String constants repeat
 * the keys verbatim so callers can use fields instead of literals, and entries containing {0} are
 * MessageFormat patterns taking one argument.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class through its _it suffix when the requested locale's
 * language is Italian. A key absent here falls back to the parent bundle of the same base name,
 * and failing that getString throws MissingResourceException.
 */
public class AdminAuditingPortletResource_it extends ListResourceBundle {
    /**
     * A notice string kept only as a constant; with no row in CONTENTS, no lookup returns it.
     */
    public static final String COPYRIGHT =
      "Materiali su licenza - Propriet\u00e0 di IBM, (C) Copyright IBM Corp. 1998, 2014. Tutti i diritti riservati.";
    /**
     * Equals this class's fully qualified name, the base name plus the _it suffix that getBundle
     * searches for; it must follow the class if it is moved or renamed.
     */
    public static final String CLASS_NAME =
      "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_it";

    /**
     * Each key constant's value is the exact key of a row in CONTENTS, so
     * getString(TaskTitleAuditing) returns "Controllo server". A value changed here without the
     * matching row makes the lookup throw MissingResourceException.
     */
    public static final String TaskTitleAuditing = "TaskTitleAuditing";
    public static final String TaskDescriptionAuditing = "TaskDescriptionAuditing";
    public static final String auditingLogFileName = "auditingLogFileName";
    public static final String maxLogFileSize = "maxLogFileSize";
    public static final String maxNumLogFiles = "maxNumLogFiles";
    public static final String enableAuditing = "enableAuditing";
    public static final String deleteAuditLogs = "deleteAuditLogs";
    
    /**
     * Keys for buttons, the delete confirmation dialog and result messages; the spelling
     * confirmDialogDeletetTitle must match its row exactly for the lookup to succeed.
     */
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
     * Success entries carry message IDs ending in I, the two audit-store limit entries end in W,
     * and failure entries end in E. The ID is embedded in the returned text.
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
    /**
     * Validation messages for host name or IP address, port, certificates and the maximum audit
     * record count.
     */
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
     * These four patterns each take the certificate as {0} and must be filled through
     * MessageFormat. None of them contains an apostrophe, since "non è" needs none, so unlike the
     * French bundle no quote doubling is required here; adding an apostrophe to any of them would
     * need it written as '' to survive formatting.
     */
    public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
    public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
    public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
    public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
    
    /**
     * Category names: plain nouns with no message ID.
     */
    public static final String CAT_TASK = "CAT_TASK";
    public static final String CAT_SECURITY = "CAT_SECURITY";
    public static final String CAT_SYSTEM_TRIGGERS = "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_SYSTEM_CONFIGURATION = "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_VMCONTROL = "CAT_VMCONTROL";
    public static final String CAT_NETWORK_CONFIGURATION = "CAT_NETWORK_CONFIGURATION";
    
    // External Syslog Server
    public static final String add_syslog_title = "add_syslog_title";
    /**
     * Keys for the syslog forwarding settings: maximum and current record counts, server address,
     * protocol, port, TLS switch, key and certificate locations.
     */
    public static final String auditLog_label = "auditLog_label";
    public static final String currentNumOfRecords = "currentNumOfRecords";
    public static final String hostIP_prompt = "hostIP_prompt";
    public static final String enable_syslog_prompt = "enable_syslog_prompt";
    public static final String protocol_prompt = "protocol_prompt";
    public static final String port_prompt = "port_prompt";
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
     * Key of the one pattern in the syslog group; {0} receives the entry count. For example,
     * formatting with 250 yields "...si stanno attualmente archiviando le voci del log di
     * controllo 250."
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";
    
    private static final Object[][] CONTENTS =
    { { "TaskTitleAuditing", "Controllo server"
    }, { "TaskDescriptionAuditing", "Fornisce impostazioni per il controllo del server di gestione"
    }, { "auditingLogFileName", "Nome file di log di controllo:"
    }, { "maxLogFileSize", "Dimensione massima file (MB):"
    }, { "maxNumLogFiles", "Numero di file da salvare:"
    }, { "enableAuditing",  "Abilita controllo"
    }, { "deleteAuditLogs", "Elimina tutti i log"
    }, { "saveSettings",  "Salva"
    }, { "viewAuditLog",  "Visualizza log di controllo"
    }, { "savedLogs", "Log salvati:"
    }, { "auditLogSettingHeader",  "Impostazioni amministrazione controllo"
    }, { "deleteQuestion",  "Si \u00e8 certi di voler eliminare TUTTI i file di log di controllo?"
    }, { "okButton",  "OK"
    }, { "applyButton",  "Applica"
    }, { "restoreDefaults", "Ripristina impostazioni predefinite"
    }, { "cancelButton",  "Annulla"
    }, { "confirmDialogDeletetTitle",  "Elimina conferma log di controllo"
    }, { "setting_success", "ATKAUD001I L'impostazione selezionata \u00e8 stata salvata correttamente."
    }, { "delete_success", "ATKAUD002I Tutti i file di log di controllo sono stati eliminati correttamente."
    }, { "audit_config_success", "ATKAUD003I La configurazione di controllo cos\u00ec come salvata correttamente."
    }, { "AUDIT_STORE_WRAPPED", "ATKAUD004W L'archivio del log di controllo ha raggiunto il numero massimo di voci di log di controllo da archiviare. L'archivio del log di controllo ritorner\u00e0 a capo per archiviare nuove voci."
    }, { "threshold_warning", "ATKAUD005W L'archivio del log di controllo ha raggiunto la soglia del numero di voci del log di controllo da archiviare."
    }, { "unable_to_delete_logs", "ATKAUD001E Si \u00e8 verificato un errore imprevisto durante l'eliminazione dei file di log di controllo."
    }, { "unable_to_open_log_file", "ATKAUD002E Si \u00e8 verificato un errore imprevisto durante l'apertura del file di log di controllo selezionato."
    }, { "unable_to_save_setting", "ATKAUD003E Si \u00e8 verificato un errore imprevisto durante il salvataggio delle nuove impostazioni."
    }, { "unable_to_load_settings", "ATKAUD004E Si \u00e8 verificato un errore imprevisto durante il caricamento delle impostazioni salvate."
    }, { "invalid_ip_address", "ATKAUD006E Il nome host o l'indirizzo IP specificato non \u00e8 valido."
    }, { "invalid_port", "ATKAUD007E Il valore della porta specificato non \u00e8 valido."
    }, { "certificate_expired", "ATKAUD008E Il certificato specificato \u00e8 scaduto."
    }, { "certificate_invalid", "ATKAUD009E Il certificato specificato non \u00e8 valido."
    }, { "maxrecord_num_invalid", "ATKAUD010E Il valore specificato per il campo Numero massimo di record di controllo non \u00e8 valido."
    }, { "ca_cert_file_not_found", "ATKAUD011E Il file del certificato CA specificato non \u00e8 stato trovato."                                                                                    
    }, { "server_cert_file_not_found", "ATKAUD013E Il file del certificato Server specificato non \u00e8 stato trovato."
    }, { "certs_missing", "ATKAUD014E I certificati richiesti per le comunicazioni TLS non sono stati trovati."    
    }, { "nist_mode", "ATKAUD015E Il server \u00e8 in esecuzione in modalit\u00e0 NIST. Solo le comunicazioni TLS sono supportate."
    }, { "CERTIFICATE_NOT_NIST", "ATKAUD016E Il certificato {0} non \u00e8 un certificato conforme a NIST."					
    }, { "ERROR_CERT_NOTYET_VALID", "ATKAUD017E Il certificato {0} non \u00e8 ancora valido."							
    }, { "ERROR_CERT_EXPIRED", "ATKAUD018E Il certificato {0} \u00e8 scaduto."									
    }, { "ERROR_IMPORTCERT_REVOKED", "ATKAUD019E Il certificato {0} \u00e8 revocato."                                      
    }, { "CAT_TASK", "Attivit\u00e0"
    }, { "CAT_SECURITY", "Sicurezza"
    }, { "CAT_SYSTEM_TRIGGERS", "Trigger di sistema"
    }, { "CAT_SYSTEM_CONFIGURATION", "Configurazione sistema"
    }, { "CAT_VMCONTROL", "Configurazione sistema VMControl"
    }, { "CAT_NETWORK_CONFIGURATION", "Configurazione di rete"
    }, { "add_syslog_title",  "Impostazioni"
    }, { "auditLog_label", "Impostare il numero massimo di record di controllo:"                              
    }, { "currentNumOfRecords", "Record di controllo correnti:"                                              
    }, { "hostIP_prompt", "Indirizzo IP del server o Nome host:"                               
    }, { "enable_syslog_prompt", "Configurare i log di controllo per un server Syslog"                          
    }, { "protocol_prompt", "Protocollo:"                                                                      
    }, { "port_prompt", "Porta:"                                                                            
    }, { "tls_input_prompt", "Abilita codifica TLS (Transport Layer Security)"                                  
    }, { "ISDPrivateKey", "IBM Systems Director - Ubicazione chiave privata:"                                   
    }, { "ISDCert", "IBM Systems Director - Certificato:"                                           
    }, { "syslogsettinheader", "Configurare i log di controllo per un server Syslog"                            
    }, { "learnMore", "Ulteriori informazioni sulla configurazione dei log di controllo per un server Syslog"   
    }, { "enableTLS", "Abilita codifica TLS (Transport Layer Security)"                                         
    }, { "learnTLS", "Ulteriori informazioni sulla codifica TLS"                                                    
    }, { "cacert_prompt", "Percorso file del certificato CA del server Syslog:"                                 
    }, { "servercert_prompt", "Percorso file del certificato del server Syslog:"                                
    }, { "MaximumServerEntries", "Nel log di controllo del server si stanno attualmente archiviando le voci del log di controllo {0}."                         
    }
    };

    /**
     * Returns the static table; the base class calls this on the first lookup and builds its key
     * map from the rows, so a new translation is added as a new row in CONTENTS.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

}
