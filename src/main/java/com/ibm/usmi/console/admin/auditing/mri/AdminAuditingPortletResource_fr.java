/*
 * Supplies the French strings for the server auditing page as a java.util.ListResourceBundle. The
 * CONTENTS table pairs each lookup key with its translated label, button caption, category name or
 * numbered message. getContents hands that table to the base class, which then answers getString
 * and getObject calls from it. The public String constants repeat the keys word for word, so
 * callers can name a key through a compile-checked field instead of a literal. Entries containing
 * {0} are MessageFormat patterns that expect one argument; the rest are plain text.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class through its _fr suffix when the requested locale's
 * language is French. A key missing here is looked up in the parent bundle of the same base name,
 * and if no bundle has it getString throws MissingResourceException.
 */
public class AdminAuditingPortletResource_fr extends ListResourceBundle {
    /**
     * A notice string held only as a constant; it is not a row in CONTENTS, so no bundle lookup
     * can return it.
     */
    public static final String COPYRIGHT =
      "El\u00e9ments sous licence - Propri\u00e9t\u00e9 d'IBM, (C) Copyright IBM Corp. 1998, 2014. All Rights Reserved.";
    /**
     * Matches this class's fully qualified name, that is, the base name plus the _fr suffix that
     * getBundle searches for; it has to change with the class if the class is moved or renamed.
     */
    public static final String CLASS_NAME =
      "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_fr";
    /**
     * Each key constant holds exactly the key string used in CONTENTS, so
     * getString(TaskTitleAuditing) returns the French task title. Changing a value here without
     * changing the matching row makes that lookup fail with MissingResourceException.
     */
    public static final String TaskTitleAuditing = "TaskTitleAuditing";
    public static final String TaskDescriptionAuditing = "TaskDescriptionAuditing";
    /**
     * Labels for the local log file settings; the maximum size label gives its unit as megabytes
     * (Mo) inside the translated text itself.
     */
    public static final String auditingLogFileName = "auditingLogFileName";
    public static final String maxLogFileSize = "maxLogFileSize";
    public static final String maxNumLogFiles = "maxNumLogFiles";
    public static final String enableAuditing = "enableAuditing";
    public static final String deleteAuditLogs = "deleteAuditLogs";

    /**
     * Keys for the page's buttons, confirmation dialog and result messages, listed in the same
     * order as their rows in CONTENTS.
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
    /**
     * The key keeps its spelling, including Deletet, because lookups compare keys character by
     * character and the row in CONTENTS uses the same spelling.
     */
    public static final String confirmDialogDeletetTitle = "confirmDialogDeletetTitle";
    /**
     * The success keys map to texts whose ID ends in I, the two audit-store limit keys below map
     * to W, and the failure keys map to E. The ID is part of the returned string, not a separate
     * value.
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
     * Validation messages for the host name or IP address, the port, the certificates and the
     * maximum audit record count.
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
     * These four keys hold patterns with one {0} slot for the certificate, so they must go through
     * MessageFormat to have it filled. Printed as is, the {0} and the doubled apostrophe in n''est
     * would show up literally.
     */
    public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
    public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
    public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
    public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
    /**
     * Category names: short nouns with no message ID, unlike the ATKAUD entries above.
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
     * Keys for the syslog forwarding settings: the maximum and current audit record counts, server
     * address, protocol, port, TLS switch, key and certificate locations.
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
     * Key of the only pattern in the syslog group; its {0} receives the number of entries in the
     * audit log store. For example, formatting it with 250 yields "Le magasin de journal d'audit
     * contient actuellement 250 entrées de journal."
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";
    
    private static final Object[][] CONTENTS =
    { { "TaskTitleAuditing", "Contr\u00f4le du serveur"
    }, { "TaskDescriptionAuditing", "Fournit des param\u00e8tres d'audit du serveur de gestion"
    }, { "auditingLogFileName", "Nom de fichier du journal d'audit :"
    }, { "maxLogFileSize", "Taille de fichier maximale (Mo) :"
    }, { "maxNumLogFiles", "Nombre de fichiers \u00e0 sauvegarder :"
    }, { "enableAuditing",  "Activer l'audit"
    }, { "deleteAuditLogs", "Supprimer tous les journaux"
    }, { "saveSettings",  "Sauvegarder"
    }, { "viewAuditLog",  "Afficher le journal d'audit"
    }, { "savedLogs", "Journaux sauvegard\u00e9s :"
    }, { "auditLogSettingHeader",  "Contr\u00f4le des param\u00e8tres d'administration"
    }, { "deleteQuestion",  "Voulez-vous vraiment supprimer TOUS les journaux d'audit ?"
    }, { "okButton",  "OK"
    }, { "applyButton",  "Appliquer"
    }, { "restoreDefaults", "Restaurer les valeurs par d\u00e9faut"
    }, { "cancelButton",  "Annuler"
    }, { "confirmDialogDeletetTitle",  "Supprimer la confirmation des journaux d'audit"
    }, { "setting_success", "ATKAUD001I Le param\u00e8tre s\u00e9lectionn\u00e9 a \u00e9t\u00e9 sauvegard\u00e9 correctement."
    }, { "delete_success", "ATKAUD002I Tous les journaux d'audit ont \u00e9t\u00e9 supprim\u00e9s correctement."
    }, { "audit_config_success", "ATKAUD003I L'enregistrement de la configuration d'audit a abouti."
    }, { "AUDIT_STORE_WRAPPED", "ATKAUD004W Le magasin du journal d'audit a atteint le nombre maximal d'entr\u00e9es qu'il peut stocker. Il va revenir au d\u00e9but pour stocker de nouvelles entr\u00e9es."
    }, { "threshold_warning", "ATKAUD005W Le magasin du journal d'audit a atteint le seuil du nombre d'entr\u00e9es qu'il peut stocker."
    }, { "unable_to_delete_logs", "ATKAUD001E Une erreur inattendue s'est produite lors de la tentative de suppression des journaux d'audit."
    }, { "unable_to_open_log_file", "ATKAUD002E Une erreur inattendue s'est produite lors de l'ouverture du journal d'audit s\u00e9lectionn\u00e9."
    }, { "unable_to_save_setting", "ATKAUD003E Une erreur inattendue s'est produite lors de la sauvegarde des nouveaux param\u00e8tres."
    }, { "unable_to_load_settings", "ATKAUD004E Une erreur inattendue s'est produite lors du chargement des param\u00e8tres sauvegard\u00e9s."
    }, { "invalid_ip_address", "ATKAUD006E Le nom d'h\u00f4te ou l'adresse IP indiqu\u00e9 n'est pas valide."
    }, { "invalid_port", "ATKAUD007E Le num\u00e9ro de port sp\u00e9cifi\u00e9 n'est pas valide."
    }, { "certificate_expired", "ATKAUD008E Le certificat sp\u00e9cifi\u00e9 est arriv\u00e9 \u00e0 expiration."
    }, { "certificate_invalid", "ATKAUD009E Le certificat sp\u00e9cifi\u00e9 n'est pas valide."
    }, { "maxrecord_num_invalid", "ATKAUD010E La valeur indiqu\u00e9e pour le nombre maximal d'enregistrements d'audit n'est pas valide."
    }, { "ca_cert_file_not_found", "ATKAUD011E Le fichier de certificat CA indiqu\u00e9 est introuvable."                                                                                                                                                                                
    }, { "server_cert_file_not_found", "ATKAUD013E Le fichier de certificats serveur indiqu\u00e9 est introuvable."                                                                                                                                                                          
    }, { "certs_missing", "ATKAUD014E Les certificats requis pour la communication TLS sont introuvables."                                                                                                                                                                                    
    }, { "nist_mode", "ATKAUD015E Le serveur fonctionne en mode NIST. Seule la communication TLS est prise en charge."                                                                                                                                                                        
    }, { "CERTIFICATE_NOT_NIST", "ATKAUD016E Le certificat {0} n''est pas conforme au standard NIST."                                                                                                                                                                                        
    }, { "ERROR_CERT_NOTYET_VALID", "ATKAUD017E Le certificat {0} n''est pas encore valide."                                                                                                                                                                                                  
    }, { "ERROR_CERT_EXPIRED", "ATKAUD018E Le certificat {0} est arriv\u00e9 \u00e0 expiration."                                                                                                                                                                                                  
    }, { "ERROR_IMPORTCERT_REVOKED", "ATKAUD019E Le certificat {0} est r\u00e9voqu\u00e9."
    }, { "CAT_TASK", "T\u00e2che"
    }, { "CAT_SECURITY", "S\u00e9curit\u00e9"
    }, { "CAT_SYSTEM_TRIGGERS", "D\u00e9clencheurs de syst\u00e8me"
    }, { "CAT_SYSTEM_CONFIGURATION", "Configuration syst\u00e8me"
    }, { "CAT_VMCONTROL", "Configuration du syst\u00e8me VMControl"
    }, { "CAT_NETWORK_CONFIGURATION", "Configuration du r\u00e9seau"
    }, { "add_syslog_title",  "Option"
    }, { "auditLog_label", "D\u00e9finir le nombre maximal d'enregistrements d'audit :"
    }, { "currentNumOfRecords", "Enregistrements d'audit en cours :"
    }, { "hostIP_prompt", "Adresse IP ou nom d'h\u00f4te du serveur :"
    }, { "enable_syslog_prompt", "Configurer les journaux d'audit sur un serveur syslog"
    }, { "protocol_prompt", "Protocole :"
    }, { "port_prompt", "Port :"
    }, { "tls_input_prompt", "Activer le chiffrement TLS (Transport Layer Security)"
    }, { "ISDPrivateKey", "Emplacement de la cl\u00e9 priv\u00e9e d'IBM Systems Director :"
    }, { "ISDCert", "Certificat d'IBM Systems Director :"  
    }, { "syslogsettinheader", "Configurer les journaux d'audit sur un serveur syslog"                                                                                                                                                                                                                
    }, { "learnMore", "En savoir plus sur la configuration des journaux d'audit sur un serveur syslog"                                                                                                                                                                                        
    }, { "enableTLS", "Activer le chiffrement TLS (Transport Layer Security)"                                                                                                                                                                                                                 
    }, { "learnTLS", "En savoir plus sur le chiffrement TLS"                                                                                                                                             
    }, { "cacert_prompt", "Chemin du certificat CA du serveur syslog :"                                                                                                                                  
    }, { "servercert_prompt", "Chemin du certificat du serveur syslog :"                                                                                                                                 
    }, { "MaximumServerEntries", "Le magasin de journal d''audit contient actuellement {0} entr\u00e9es de journal."                                                                                      
    }
    };
    
    /**
     * Returns the static table; ListResourceBundle calls this on the first key lookup and builds
     * its key-to-value map from the rows, so adding a translation means adding a row to CONTENTS.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

}
