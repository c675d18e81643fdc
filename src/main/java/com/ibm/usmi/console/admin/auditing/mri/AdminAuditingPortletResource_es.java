package com.ibm.usmi.console.admin.auditing.mri;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for the es language. It also picks it for regional locales such as
 * es_MX when no more specific class exists, because the search drops the country before trying the
 * default locale.
 */
public class AdminAuditingPortletResource_es extends ListResourceBundle {
    public final static String COPYRIGHT = "Materiales bajo licencia - Propiedad de Examplecorp, (C) Copyright Examplecorp 1998, 2014. Reservados todos los derechos.";
    /**
     * Must be kept in step with the class's real package and name by hand if the Spanish bundle is
     * moved or renamed.
     */
    public final static String CLASS_NAME = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource_es";

    /**
     * Key values must match the English class's values character for character, because both
     * classes are looked up with the same key. If a key exists only in the English table,
     * getString throws MissingResourceException for Spanish, unless a parent bundle in the chain
     * has it. Only the texts in CONTENTS are translated, never these values.
     */
    public final static String TaskTitleAuditing                  = "TaskTitleAuditing";
    public final static String TaskDescriptionAuditing            = "TaskDescriptionAuditing";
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
     * The ATKAUD codes in the Spanish texts are the same as in English, so a code seen on screen
     * or in a log identifies the message in either language; only the words after the code are
     * translated.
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
     * This translation and the next three keep {0}. A translation may move the slot within the
     * sentence, since MessageFormat inserts the argument wherever {0} stands, but dropping it
     * loses the argument from the message.
     */
    public final static String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
    public final static String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
    public final static String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
    public final static String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";

    /**
     * Category names are translated in CONTENTS, while the CAT_ keys themselves stay the same as
     * in English.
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
    /**
     * In this table enable_syslog_prompt and syslogsettinheader carry identical text, as do
     * tls_input_prompt and enableTLS. They stay separate keys, so each text can be changed without
     * affecting the screen element that uses the other.
     */
    public final static String syslogsettinheader = "syslogsettinheader";
    public final static String learnMore = "learnMore";
    public final static String enableTLS = "enableTLS";
    public final static String learnTLS = "learnTLS";
    public final static String cacert_prompt = "cacert_prompt";
    public final static String servercert_prompt = "servercert_prompt";
    /**
     * With MessageFormat under a Spanish locale, the Integer 12000 as {0} gives "almacenando
     * actualmente 12.000 entradas", because Spanish number formatting groups thousands with a
     * period.
     */
    public final static String MaximumServerEntries = "MaximumServerEntries";




    private final static Object[][] CONTENTS = {

                {TaskTitleAuditing, "Servidor de auditor\u00eda"},
                {TaskDescriptionAuditing, "Proporciona valores para auditar el servidor de gesti\u00f3n"},
                {auditingLogFileName, "Nombre de archivo de registro de auditor\u00eda:"},
                {maxLogFileSize, "Tama\u00f1o m\u00e1ximo de archivo (MB):"},
                {maxNumLogFiles, "N\u00famero de archivos a guardar:"},
                {enableAuditing, "Habilitar auditor\u00eda"},
                {deleteAuditLogs, "Suprimir todos los registros"},
                {saveSettings, "Guardar"},
                {viewAuditLog, "Visualizar registros de auditor\u00eda"},
                {savedLogs, "Registros guardados:"},
                {auditLogSettingHeader, "Valores de administraci\u00f3n de auditor\u00eda"},
                {deleteQuestion, "\u00bfEst\u00e1 seguro de que desea suprimir TODOS los archivos de registro de auditor\u00edas?"},
                {okButton, "Aceptar"},
                {applyButton, "Aplicar"},
                {restoreDefaults, "Restaurar valores predeterminados"},
                {cancelButton, "Cancelar"},
                {confirmDialogDeletetTitle, "Suprimir confirmaciones de registro de auditor\u00edas"},
                {setting_success, "ATKAUD001I El valor seleccionado fue guardado satisfactoriamente."},
                {delete_success, "ATKAUD002I Todos los archivos de registro de auditor\u00eda fueron suprimidos satisfactoriamente."},
                {audit_config_success, "ATKAUD003I La configuraci\u00f3n de auditor\u00eda se ha guardado correctamente."},
                {AUDIT_STORE_WRAPPED, "ATKAUD004W El almac\u00e9n del registro de auditor\u00eda ha alcanzado el m\u00e1ximo de entradas de registro de auditor\u00eda que pueden almacenarse. El almac\u00e9n del registro de auditor\u00eda se ajustar\u00e1 autom\u00e1ticamente para almacenar entradas nuevas."},
                {threshold_warning, "ATKAUD005W El almac\u00e9n del registro de auditor\u00eda ha alcanzado el umbral del n\u00famero de entradas de registro de auditor\u00eda que pueden almacenarse."},
                {unable_to_delete_logs, "ATKAUD001E Se ha producido un error al suprimir los archivos de registro de auditor\u00eda."},
                {unable_to_open_log_file, "ATKAUD002E Se ha producido un error mientras se abr\u00eda el archivo de registro de auditor\u00eda seleccionado."},
                {unable_to_save_setting, "ATKAUD003E Se ha producido un error al guardar los nuevos valores."},
                {unable_to_load_settings, "ATKAUD004E Se ha producido un error imprevisto al cargar los valores guardados."},
                {invalid_ip_address, "ATKAUD006E El nombre de host o la direcci\u00f3n IP especificados no son v\u00e1lidos."},
                {invalid_port, "ATKAUD007E El valor del puerto especificado no es v\u00e1lido."},
                {certificate_expired, "ATKAUD008E El certificado especificado ha caducado."},
                {certificate_invalid, "ATKAUD009E El certificado especificado no es v\u00e1lido."},
                {maxrecord_num_invalid,"ATKAUD010E El valor especificado para el campo de n\u00famero m\u00e1ximo de registros de auditor\u00eda no es v\u00e1lido."},
                {ca_cert_file_not_found, "ATKAUD011E No se encuentra el archivo de certificado de autoridad emisora de certificados especificado."},
                {server_cert_file_not_found, "ATKAUD013E No se encuentra el archivo de certificado de servidor especificado."},
                {certs_missing, "ATKAUD014E No se encuentran los certificados necesarios para la comunicaci\u00f3n TLS."},
                {nist_mode, "ATKAUD015E El servidor se est\u00e1 ejecutando en modo NIST. Solo se admiten comunicaciones TLS."},
                {CERTIFICATE_NOT_NIST,"ATKAUD016E El certificado {0} no es compatible con NIST."},
                {ERROR_CERT_NOTYET_VALID, "ATKAUD017E El certificado {0} no es v\u00e1lido todav\u00eda."},
                {ERROR_CERT_EXPIRED, "ATKAUD018E El certificado {0} ha caducado."},
                {ERROR_IMPORTCERT_REVOKED, "ATKAUD019E El certificado {0} se ha revocado."},

                /* auditing categories */
                {CAT_TASK, "Tarea"},
                {CAT_SECURITY, "Seguridad"},
                {CAT_SYSTEM_TRIGGERS, "Activadores de sistema"},
                {CAT_SYSTEM_CONFIGURATION, "Configuraci\u00f3n del sistema"},
                {CAT_VMCONTROL, "Configuraci\u00f3n de VMControl System"},
                {CAT_NETWORK_CONFIGURATION, "Configuraci\u00f3n de red"},
                {add_syslog_title,"Valores"},
                {auditLog_label,"Establezca el n\u00famero m\u00e1ximo de registros de auditor\u00eda:"},
                {currentNumOfRecords,"Registros de auditor\u00eda actuales:"},
                {hostIP_prompt,"Direcci\u00f3n IP del servidor o nombre de host:"},
                {enable_syslog_prompt,"Configurar registros de auditor\u00eda en un servidor syslog"},
                {protocol_prompt,"Protocolo:"},
                {port_prompt,"Puerto:"},
                {tls_input_prompt,"Habilitar cifrado de seguridad de la capa de transporte (TLS)"},
                {ISDPrivateKey,"Ubicaci\u00f3n de clave privada de Examplecorp Systems Director:"},
                {ISDCert,"Certificado de Examplecorp Systems Director:"},
                {syslogsettinheader,"Configurar registros de auditor\u00eda en un servidor syslog"},
                {learnMore,"M\u00e1s informaci\u00f3n sobre Configurar registros de auditor\u00eda en un servidor syslog"},
                {enableTLS,"Habilitar cifrado de seguridad de la capa de transporte (TLS)"},
                {learnTLS,"M\u00e1s informaci\u00f3n sobre cifrado TLS"},
                {cacert_prompt,"Ruta de archivo del certificado de autoridad emisora de certificados del servidor syslog:"},
                {servercert_prompt,"Ruta de archivo del certificado de servidor syslog"},
                {MaximumServerEntries,"El almac\u00e9n de registros de auditor\u00eda est\u00e1 almacenando actualmente {0} entradas de registro de auditor\u00eda."}



};

    /**
     * Hands ListResourceBundle the static table. Each bundle instance reads it once, on its first
     * lookup, and serves later getString calls from its own map.
     */
    public Object[][] getContents () {
        return CONTENTS;
    }
}
