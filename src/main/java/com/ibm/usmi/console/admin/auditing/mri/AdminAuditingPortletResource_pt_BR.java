/*
 * Supplies the Brazilian Portuguese texts for the audit settings screens as a ListResourceBundle.
 * Each public String constant holds a key identical to its own name, and CONTENTS pairs each of
 * those keys with its translated label, prompt or message. ResourceBundle.getBundle finds this
 * class from the base name plus the _pt_BR suffix, then calls getContents and builds its key
 * lookup from the pairs. Callers can pass the constants to getString instead of literal keys, so a
 * misspelt constant name fails at compile time rather than at lookup.
 */
package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

public class AdminAuditingPortletResource_pt_BR extends ListResourceBundle
{
    /**
     * Copyright notice
     */
    public static final String COPYRIGHT = "Materiais Licenciados \u2013 Propriedade da Acme, (C) Copyright Acme Corp. 1998, 2014." +
                               " Todos os Direitos Reservados.";

    /**
     * getString matches the string value, not the identifier. Any other bundle with the same base
     * name must use the same string for locale fallback to line up.
     */
    public static final String TaskTitleAuditing        = "TaskTitleAuditing";
    public static final String TaskDescriptionAuditing  = "TaskDescriptionAuditing";

    /**
     * The label texts for these settings end in a colon in CONTENTS, while action texts such as
     * the delete and save entries do not.
     */
    public static final String auditingLogFileName      = "auditingLogFileName";
    public static final String maxLogFileSize           = "maxLogFileSize";
    public static final String maxNumLogFiles           = "maxNumLogFiles";
    public static final String enableAuditing           = "enableAuditing";
    public static final String deleteAuditLogs          = "deleteAuditLogs";
    public static final String saveSettings             = "saveSettings";
    public static final String viewAuditLog             = "viewAuditLog";
    public static final String savedLogs                = "savedLogs";
    public static final String auditLogSettingHeader    = "auditLogSettingHeader";

    // delete all audit logs confirmation
    public static final String deleteQuestion           = "deleteQuestion";

    /**
     * Kept as its own entry even though the text is just OK. A key missing from this table is
     * looked up only in parent bundles, and a key found in none of them throws
     * MissingResourceException.
     */
    public static final String okButton                 = "okButton";

    public static final String applyButton              = "applyButton";
    public static final String restoreDefaults          = "restoreDefaults";
    public static final String cancelButton             = "cancelButton";
    /**
     * The key string must stay exactly as written. Any change must be repeated in every bundle
     * sharing this base name and in any caller that uses the literal.
     */
    public static final String confirmDialogDeletetTitle  = "confirmDialogDeletetTitle";

    // setting successfully saved
    public static final String setting_success          = "setting_success";

    // log files deleted successfully
    public static final String delete_success           = "delete_success";

    // Audit configuration changed successfully
    public static final String audit_config_success     = "audit_config_success";

    // Audit Store is wrapped
    public static final String AUDIT_STORE_WRAPPED      = "AUDIT_STORE_WRAPPED";

    // Audit Store is at warning record count
    public static final String threshold_warning        = "threshold_warning";

    // Unable to delete audit log files
    public static final String unable_to_delete_logs    = "unable_to_delete_logs";

    // Unable to open selected audit log file
    public static final String unable_to_open_log_file  = "unable_to_open_log_file";

    // Unable to save/apply new audit settings
    public static final String unable_to_save_setting   = "unable_to_save_setting";

    // Unable to get audit settings from the server
    public static final String unable_to_load_settings   = "unable_to_load_settings";
    public static final String invalid_ip_address   = "invalid_ip_address";

    /**
     * The port text only reports an invalid value. Nothing in this bundle checks the port range;
     * that is left to the code that shows this message.
     */
    public static final String invalid_port   = "invalid_port";

    //Certificate expired
    public static final String certificate_expired = "certificate_expired";


    //Certificate invalid
    public static final String certificate_invalid = "certificate_invalid";


    //Maxiumum record number invalid
    public static final String maxrecord_num_invalid = "maxrecord_num_invalid";

    //CA certificate file not located
    public static final String ca_cert_file_not_found = "ca_cert_file_not_found";

    //Server certificate file not located
    public static final String server_cert_file_not_found = "server_cert_file_not_found";

    
    
    //Certificate required for TLS communication not located
    public static final String certs_missing = "certs_missing";
    
    //Server is running in NIST mode. Only TLS communication enabled.
    public static final String nist_mode = "nist_mode";

    /**
     * In this and the next three messages, {0} is a MessageFormat argument. getString returns the
     * pattern as stored, so the caller must format it. For example, formatting with the argument
     * ca.pem puts ca.pem where {0} stands. An apostrophe added to any of these texts would be read
     * by MessageFormat as a quote and would have to be doubled.
     */
    public static final String CERTIFICATE_NOT_NIST   = "CERTIFICATE_NOT_NIST";
    
    public static final String ERROR_CERT_NOTYET_VALID   = "ERROR_CERT_NOTYET_VALID";
    
    /**
     * This key is separate from certificate_expired. This one names the certificate through {0}
     * and the other takes no argument, so swapping them would leave a literal {0} or drop the
     * name.
     */
    public static final String ERROR_CERT_EXPIRED   = "ERROR_CERT_EXPIRED";
    
    public static final String ERROR_IMPORTCERT_REVOKED   = "ERROR_IMPORTCERT_REVOKED";
   
    /**
     * The category keys share the CAT_ prefix. Their texts are plain nouns with no ATKAUD number.
     */
    public static final String CAT_TASK                   =  "CAT_TASK";
    public static final String CAT_SECURITY                =  "CAT_SECURITY";
    public static final String CAT_SYSTEM_TRIGGERS         =  "CAT_SYSTEM_TRIGGERS";
    public static final String CAT_SYSTEM_CONFIGURATION    =  "CAT_SYSTEM_CONFIGURATION";
    public static final String CAT_VMCONTROL               =  "CAT_VMCONTROL";
    public static final String CAT_NETWORK_CONFIGURATION   =  "CAT_NETWORK_CONFIGURATION";
    
    /** SYSLOG STRINGS */
    
    public static final String add_syslog_title   = "add_syslog_title";
    /**
     * This prompt and the currentNumOfRecords label take no argument. The count itself appears
     * only through the {0} in the MaximumServerEntries text.
     */
    public static final String auditLog_label = "auditLog_label";
    public static final String  currentNumOfRecords  = "currentNumOfRecords";
    public static final String  hostIP_prompt  = "hostIP_prompt";
    /**
     * enable_syslog_prompt and syslogsettinheader map to the same text, and so do tls_input_prompt
     * and enableTLS. Each pair remains two keys, so editing one text leaves the other unchanged.
     */
    public static final String  enable_syslog_prompt  = "enable_syslog_prompt";
    public static final String  protocol_prompt  = "protocol_prompt";
    public static final String  port_prompt  = "port_prompt";
    public static final String tls_input_prompt = "tls_input_prompt";
    public static final String ISDPrivateKey = "ISDPrivateKey";
    public static final String ISDCert = "ISDCert";
    public static final String syslogsettinheader = "syslogsettinheader";
    public static final String learnMore = "learnMore";
    public static final String enableTLS = "enableTLS";
    public static final String learnTLS = "learnTLS";
    /**
     * These two prompts and learnMore and learnTLS are plain labels with no placeholders, so they
     * can be shown directly as getString returns them.
     */
    public static final String cacert_prompt = "cacert_prompt";
    public static final String servercert_prompt = "servercert_prompt";
    /**
     * The {0} here takes the current entry count. With a MessageFormat built for the pt_BR locale,
     * a Number argument such as 12000 prints with locale grouping as 12.000. A String argument is
     * inserted unchanged.
     */
    public static final String MaximumServerEntries = "MaximumServerEntries";
    


    /**
     * Must equal the fully qualified name of this class. Nothing ties the literal to the class, so
     * a move or rename needs this string edited by hand.
     */
    public static final String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_pt_BR";

    /**
     * ListResourceBundle calls this on the first lookup and copies the pairs into its own map,
     * which serves all later getString calls. A null key or value there throws
     * NullPointerException, and a key that appeared twice would keep the later row's text.
     */
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        {
             TaskTitleAuditing,                          "Auditoria de Servidor"
        },
        {
             TaskDescriptionAuditing,                    "Fornece configura\u00E7\u00F5es de auditoria do servidor de gerenciamento"
        },
        {
             auditingLogFileName,                        "Nome do Arquivo de Log de Auditoria:"
        },
        {
             maxLogFileSize,                             "Tamanho M\u00E1ximo do Arquivo (MB):"
        },
        {
             maxNumLogFiles,                             "N\u00FAmero de Arquivos a Serem Salvos:"
        },
        {
             enableAuditing,                             "Ativar auditoria"
        },
        {
             deleteAuditLogs,                            "Excluir Todos os Logs"
        },
        {
             saveSettings,                               "Salvar"
        },
        {
             viewAuditLog,                               "Visualizar Log de Auditoria"
        },
        {
             savedLogs,                                  "Logs Salvos:"
        },
        {
             auditLogSettingHeader,                      "Configura\u00E7\u00F5es de Administra\u00E7\u00E3o de Auditoria"
        },
        {
             deleteQuestion,                             "Tem certeza de que deseja excluir TODOS os arquivos de log de auditoria?"
        },
        {
             okButton,                                   "OK"
        },
        {
             applyButton,                                "Aplicar"
        },
        {
             restoreDefaults,                            "Restaurar Padr\u00F5es"
        },
        {
             cancelButton,                               "Cancelar"
        },
        {
             confirmDialogDeletetTitle,                  "Confirma\u00E7\u00E3o de Exclus\u00E3o de Logs de Auditoria"
        },
        {
             setting_success,                            "ATKAUD001I A configura\u00E7\u00E3o selecionada foi salva com \u00EAxito."
        },
        {
             delete_success,                             "ATKAUD002I Todos os arquivos de log de auditoria foram exclu\u00EDdos com \u00EAxito."
        },
        {
             audit_config_success,                       "ATKAUD003I A configura\u00E7\u00E3o de auditoria foi salva com sucesso."
        },
        {
             AUDIT_STORE_WRAPPED,                        "ATKAUD004W O armazenamento de log de auditoria atingiu o n\u00FAmero m\u00E1ximo de entradas de log de auditoria a serem armazenadas." +
                                                         " O armazenamento de log de auditoria ser\u00E1 empacotado para armazenar novas entradas."
        },
        {
             threshold_warning,                          "ATKAUD005W O armazenamento de log de auditoria atingiu o limite para o n\u00FAmero de entradas de log de auditoria a serem armazenadas."
        },
        {
             unable_to_delete_logs,                      "ATKAUD001E Ocorreu um erro inesperado ao excluir os arquivos de log de auditoria."
        },
        {
             unable_to_open_log_file,                    "ATKAUD002E Ocorreu um erro inesperado ao abrir o arquivo de log de auditoria selecionado."
        },
        {
             unable_to_save_setting,                     "ATKAUD003E Ocorreu um erro inesperado ao salvar as novas configura\u00E7\u00F5es."
        },
        {
             unable_to_load_settings,                    "ATKAUD004E Ocorreu um erro inesperado ao carregar as configura\u00E7\u00F5es salvas."
        },
        {
             invalid_ip_address,                         "ATKAUD006E O nome do host ou endere\u00E7o IP especificado n\u00E3o \u00E9 v\u00E1lido."
        },
        {
             invalid_port,                               "ATKAUD007E O valor de porta especificado n\u00E3o \u00E9 v\u00E1lido."
        },
        {
             certificate_expired,                        "ATKAUD008E O certificado especificado expirou."
        },
        {
             certificate_invalid,                        "ATKAUD009E O certificado especificado \u00E9 inv\u00E1lido."
        },
        {
             maxrecord_num_invalid,                      "ATKAUD010E O valor especificado para o campo N\u00FAmero m\u00E1ximo de registros de auditoria n\u00E3o \u00E9 v\u00E1lido."
        },
        {
             ca_cert_file_not_found,                     "ATKAUD011E O arquivo de certificado da CA especificado n\u00E3o foi localizado."
        },
        {
             server_cert_file_not_found,                 "ATKAUD013E O arquivo de certificado do Servidor n\u00E3o foi localizado."
        },
        {
             certs_missing,                              "ATKAUD014E Os certificados necess\u00E1rios para comunica\u00E7\u00E3o TLS n\u00E3o foram localizados."
        },        
        {
             nist_mode,                                  "ATKAUD015E O servidor est\u00E1 em execu\u00E7\u00E3o no modo NIST. Apenas a comunica\u00E7\u00E3o TLS \u00E9 suportada."
        },
        {
             CERTIFICATE_NOT_NIST,                       "ATKAUD016E O certificado {0} n\u00E3o \u00E9 compat\u00EDvel com NIST."
        },
        {
             ERROR_CERT_NOTYET_VALID,                    "ATKAUD017E O certificado {0} ainda n\u00E3o \u00E9 v\u00E1lido."
        },
        {
             ERROR_CERT_EXPIRED,                         "ATKAUD018E O certificado {0} expirou."
        },
        {
             ERROR_IMPORTCERT_REVOKED,                   "ATKAUD019E O certificado {0} foi revogado."
        },
        {
             CAT_TASK,                  "Tarefa"
        },
        {
             CAT_SECURITY,                  "Seguran\u00E7a"
        },
        {
             CAT_SYSTEM_TRIGGERS,           "Acionadores do Sistema"
        },
        {
             CAT_SYSTEM_CONFIGURATION,      "Configura\u00E7\u00E3o do Sistema"
        },
        {
             CAT_VMCONTROL,                 "Configura\u00E7\u00E3o do Sistema VMControl"
        },
        {
             CAT_NETWORK_CONFIGURATION,     "Configura\u00E7\u00E3o de Rede"
        },
        {
             add_syslog_title,                          "Configura\u00E7\u00F5es"
        },
        {
             auditLog_label,                          "Configure o n\u00FAmero m\u00E1ximo de registros de auditoria:"
        },
        {
             currentNumOfRecords,                          "Registros de Auditoria Atuais:"
        },
        {
             hostIP_prompt,                               "Nome do Host ou Endere\u00E7o IP do Servidor:"
        },
        {
             enable_syslog_prompt,                               "Configurar Logs de Auditoria para Servidor Syslog"
        },
        {
             protocol_prompt,                               "Protocolo:"
        },
        {
             port_prompt,                               "Porta:"
        },
        {
             tls_input_prompt,                               "Ativar Criptografia de Seguran\u00E7a da Camada de Transporte (TLS)"
        },
        {
             ISDPrivateKey,                               "Localiza\u00E7\u00E3o da Chave Privada do Acme Systems Director:"
        },
        {
             ISDCert,                               "Certificado do Acme Systems Director:"
        },
        {
             syslogsettinheader,                               "Configurar Logs de Auditoria para Servidor Syslog"
        },
        {
             learnMore,                               "Saiba mais sobre como Configurar Logs de Auditoria para Servidor Syslog"
        },
        {
             enableTLS,                               "Ativar Criptografia de Seguran\u00E7a da Camada de Transporte (TLS)"
        },
        {
             learnTLS,                               "Saiba mais sobre Criptografia de TLS"
        },
        {
             cacert_prompt,                               "Caminho do Arquivo para Certificado de CA do Servidor Syslog:"
        },
        {
             servercert_prompt,                               "Caminho do Arquivo para Certificado do Servidor Syslog:"
        },
        {
             MaximumServerEntries,       "O armazenamento de log de auditoria do servidor est\u00E1 armazenando atualmente {0} entradas de log de auditoria."
        }
     };

}
