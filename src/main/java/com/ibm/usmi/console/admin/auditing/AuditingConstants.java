/*
 * Defines the shared string constants of the auditing console plug-in: the plug-in name, the base
 * name of its message resource bundle, and the keys used to look up its titles, prompts, input ids
 * and status messages. The class has no methods and no state beyond these fixed public values.
 * AuditingUITask passes PLUGIN_TITLE and PLUGIN_DESCRIPTION, together with a locale, to
 * AuditingBean.getString to get its localized title and description.
 */
package com.ibm.usmi.console.admin.auditing;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Collection of useful constants
 * 
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011, 2014 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - Use, duplication or\n"
        + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public class AuditingConstants {

    /**
     * A plain string copy of the notice text, so code can read it at run time without going
     * through the class annotation.
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
            + "(C) Copyright IBM Corp. 2009, 2014 All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - Use, duplication or\n"
            + "disclosure restricted by GSA ADP Schedule Contract with\n"
            + "IBM Corp.\n\n\n";

    /* General Constants */

    // Plug-in related strings
    public static final String PLUGIN_NAME = "com.ibm.usmi.console.admin.auditing";
    /**
     * A lookup key rather than display text; AuditingUITask.getTitle resolves it for the caller's
     * locale.
     */
    public static final String PLUGIN_TITLE = "TaskTitleAuditing";
    /**
     * Lookup key that AuditingUITask.getDescription resolves for the caller's locale.
     */
    public static final String PLUGIN_DESCRIPTION = "TaskDescriptionAuditing";

 
    /**
     * The request parameter name and the servlet name are plain values, so renaming either must be
     * matched wherever they are read.
     */
    public static final String FILENAME_PARAMETER = "filename";
    public static final String SERVLETNAME = "AuditLogViewer";

    /**
     * A fully qualified bundle base name: a package path plus the bundle class or properties name,
     * not a file path.
     */
    public static final String RESOURCE_BUNDLE = "com.ibm.usmi.console.admin.auditing.mri.AdminAuditingPortletResource";

    /**
     * Keys for the delete confirmation dialog; each value must exist as a key in the bundle named
     * above.
     */
    public static final String DELETE_QUESTION = "deleteQuestion";
    public static final String CONFIRM_DELETE_DIALOG_TITLE = "confirmDialogDeletetTitle";
    public static final String OK_BUTTON_LABEL = "okButton";
    public static final String CANCEL_BUTTON_LABEL = "cancelButton";

    /**
     * Element ids and prompt keys for the host address and port fields; the id strings must match
     * the ids used in the page markup.
     */
    public static final String HOSTIP_INPUT_ID = "hostIP_input_id";
    public static final String HOSTIP_PROMPT_ID = "hostIP_prompt_id";
    public static final String HOSTIP_PROMPT = "hostIP_prompt";
    public static final String PORT_INPUT_ID = "port_input_prompt";

    public static final String PORT_PROMPT = "port_prompt";
    public static final String PORT_PROMPT_ID = "port_prompt_id";
    public static final String PROTOCOL_PROMPT = "protocol_prompt";
   
    /**
     * Keys for the TLS input field.
     */
    public static final String TLS_INPUT_PROMPT = "tls_input_prompt";
    public static final String TLS_INPUT_ID = "tls_input_id";

    public static final String ADD_SYSLOG_TITLE = "add_syslog_title";

    public static final String ENABLE_SYSLOG_PROMPT = "enable_syslog_prompt";
  
    /**
     * The current-records key keeps its mixed-case constant name; callers must use it exactly as
     * written.
     */
    public static final String MAX_RECORDS_PROMPT = "max_records_prompt";
    public static final String Current_RECORDS_PROMPT = "current_records_prompt";
   
    /**
     * Ids and prompt keys for the certificate authority and server certificate inputs.
     */
    public static final String CACERT_INPUT_ID = "cacert_input_id";
    public static final String CACERT_PROMPT_ID = "cacert_prompt_id";
    public static final String CACERT_PROMPT = "cacert_prompt";

    public static final String SERVERCERT_INPUT_ID = "servercert_input_id";
    public static final String SERVERCERT_PROMPT_ID = "servercert_prompt_id";
    public static final String SERVERCERT_PROMPT = "servercert_prompt";
    
    /**
     * Status and error message keys shown after load, delete, save and validation steps.
     */
    public static final String UNABLE_TO_LOAD_SETTINGS = "unable_to_load_settings";
    public static final String UNABLE_TO_DELETE_LOGS = "unable_to_delete_logs";
    public static final String UNABLE_TO_OPEN_LOG_FILE = "unable_to_open_log_file";
    public static final String UNABLE_TO_SAVE_SETTINGS = "unable_to_save_setting";
    public static final String DELETE_SUCCESSFUL = "delete_success";
    public static final String SETTING_SUCCESSFUL = "setting_success";
    public static final String AUDIT_CONFIG_SUCCESSFUL = "audit_config_success";
    public static final String INVALID_IP_ADDRESS = "invalid_ip_address";
    public static final String INVALID_PORT = "invalid_port";
    /**
     * Holds the same value as CERTIFICATE_INVALID, so either constant looks up the same message.
     */
    public static final String INVALID_CERTIFICATE = "certificate_invalid";
    public static final String CERTIFICATE_EXPIRED = "certificate_expired";
    public static final String CERTIFICATE_INVALID = "certificate_invalid";
    public static final String MAXRECORD_NUM_INVALID = "maxrecord_num_invalid";
    public static final String THRESHOLD_WARNING = "threshold_warning";
    
    public static final String CA_CERT_FILE_NOT_FOUND = "ca_cert_file_not_found";
    public static final String SERVER_CERT_FILE_NOT_FOUND = "server_cert_file_not_found";
    public static final String CERTIFICATE_MISSING = "certs_missing";
    
    /**
     * Unlike most keys here, the later certificate keys are in upper case; the bundle must use the
     * exact same spelling.
     */
    public static final String NIST_MODE_ERROR = "nist_mode";
    public static final String CERTIFICATE_NOT_NIST = "CERTIFICATE_NOT_NIST";
    public static final String ERROR_CERT_NOTYET_VALID = "ERROR_CERT_NOTYET_VALID";
    public static final String ERROR_CERT_EXPIRED = "ERROR_CERT_EXPIRED";
    public static final String ERROR_IMPORTCERT_REVOKED = "ERROR_IMPORTCERT_REVOKED";
    
    /**
     * Key for the message about the maximum number of server entries.
     */
    public static final String MaximumServerEntries  = "MaximumServerEntries";
    public static final String AUDIT_STORE_WRAPPED = "AUDIT_STORE_WRAPPED";
}
