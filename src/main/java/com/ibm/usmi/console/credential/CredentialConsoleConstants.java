/*
 * Holds the shared names used by the credential and certificate console code: the message bundle,
 * the create and edit modes, task identifiers, model relationship and property names, credential
 * type titles, and a persistent id. Most task identifiers come from the fully qualified names of
 * task classes. As a result, moving or renaming one of those classes changes its identifier. The
 * wizard identifiers instead come from each wizard's TASK_ID constant.
 */
package com.ibm.usmi.console.credential;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.certificates.task.CertificateDeleteTask;
import com.ibm.usmi.console.certificates.task.CertificateExportTask;
import com.ibm.usmi.console.certificates.task.CertificateImportTask;
import com.ibm.usmi.console.certificates.task.CertificateRevokeTask;
import com.ibm.usmi.console.certificates.task.CertificateUnRevokeTask;
import com.ibm.usmi.console.certificates.task.CertificateViewTask;
import com.ibm.usmi.console.credential.task.AgentSapConfigureTask;
import com.ibm.usmi.console.credential.task.CredentialConfigureTask;
import com.ibm.usmi.console.credential.task.CredentialCreateTask;
import com.ibm.usmi.console.credential.task.CredentialDeleteTask;
import com.ibm.usmi.console.credential.task.CredentialEditTask;
import com.ibm.usmi.console.credential.task.CredentialTargetedEditTask;
import com.ibm.usmi.console.credential.task.MappingCreateTask;
import com.ibm.usmi.console.credential.task.MappingDeleteTask;
import com.ibm.usmi.console.credential.task.MappingEditTask;
import com.ibm.usmi.console.credential.task.SSOCreateWizardTask;
import com.ibm.usmi.console.credential.task.SSOEditWizardTask;
import com.ibm.usmi.console.credential.task.SystemCreateWizardTask;
import com.ibm.usmi.console.credential.task.SystemEditWizardTask;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
        + "(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\n"
        + "US Government Users Restricted Rights - "
        + "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
        + "Contract with\nIBM Corp.\n\n\n")
public class CredentialConsoleConstants {

    /**
     * The default bundle used by every CredentialBaseBean.displayMessage overload that takes no
     * bundle argument.
     */
    public static final String BUNDLE = 
            "com.ibm.usmi.console.credential.CredentialResources";
	
    /**
     * These are the mode values returned by CredentialBaseBean.getWizardMode, which uses -1 when
     * neither mode applies. They are not final, so they are not compile-time constants and are
     * read at run time.
     */
    public static int CREATE_MODE = 0;
    public static int EDIT_MODE = 1;
    
    /**
     * Holds the same value as AGENT_SAP_CONFIGURE_TASK_ID, because both come from
     * AgentSapConfigureTask.
     */
    public static String CREDENTIAL_AGENT_CONFIGURE_TASK = 
            AgentSapConfigureTask.class.getName();
    
    public static String CREDENTIAL_CONFIGURE_TASK = 
            CredentialConfigureTask.class.getName();
    
    /**
     * getWizardMode maps this to CREATE_MODE, and getTaskId returns it unchanged.
     */
    public static String CREDENTIAL_CREATE_TASK = 
            CredentialCreateTask.class.getName();    
    
    /**
     * getWizardMode maps this to EDIT_MODE, and getTaskId returns it unchanged.
     */
    public static String CREDENTIAL_EDIT_TASK = 
            CredentialEditTask.class.getName();

    /**
     * getWizardMode maps this to EDIT_MODE, but getTaskId gives an empty string for it.
     */
    public static final String CREDENTIAL_TARGETED_EDIT_TASK = 
            CredentialTargetedEditTask.class.getName();
    
    public static String CREDENTIAL_DELETE_TASK = 
            CredentialDeleteTask.class.getName();
    
    public static String AGENT_SAP_CONFIGURE_TASK_ID = 
            AgentSapConfigureTask.class.getName();
	
    /**
     * Taken from the wizard class's own TASK_ID constant, not from its class name, so it changes
     * only if that constant changes.
     */
    public static String SSO_CREATE_WIZARD_TASK_ID = 
            SSOCreateWizardTask.TASK_ID;

    public static String SSO_EDIT_WIZARD_TASK_ID =
            SSOEditWizardTask.TASK_ID;
    
    public static String SYSTEM_CREATE_WIZARD_TASK_ID =
            SystemCreateWizardTask.TASK_ID;

    public static String SYSTEM_EDIT_WIZARD_TASK_ID =
            SystemEditWizardTask.TASK_ID;
	
    /**
     * Both mapping create and mapping edit are recognized by getWizardMode, but getTaskId returns
     * neither.
     */
    public static String MAPPING_CREATE_TASK = 
            MappingCreateTask.class.getName();
    
    public static String MAPPING_EDIT_TASK = 
            MappingEditTask.class.getName();

    public static String MAPPING_DELETE_TASK = 
            MappingDeleteTask.class.getName();

    /* Certificate Task Constants */
    public static String CERTIFICATE_VIEW_TASK =
            CertificateViewTask.class.getName();
    /**
     * Certificate task identifiers also come from class names, so they follow any rename of those
     * task classes.
     */
    public static String CERTIFICATE_DELETE_TASK =
            CertificateDeleteTask.class.getName();
    public static String CERTIFICATE_REVOKE_TASK =
            CertificateRevokeTask.class.getName();
    public static String CERTIFICATE_UNREVOKE_TASK =
            CertificateUnRevokeTask.class.getName();
    public static String CERTIFICATE_IMPORT_TASK = 
            CertificateImportTask.class.getName();
    public static String CERTIFICATE_EXPORT_TASK =
            CertificateExportTask.class.getName();
	
    public static final String CREATE_CREDENTIAL ="newCredential";
    public static final String ANY_CREDENTIAL ="anyCredential";
    public static final String CURRENT_CREDENTIAL ="currentCredential";
    public static final String SELECT_CREDENTIALS ="selectedCredentials";
    
/* model related constants */
    public static final String HOSTS_RELATIONSHIP = "hosts";
    /**
     * Names of relationships, resources and properties used in the model.
     */
    public static final String ACCESSED_VIA_RELATIONSHIP = "accessedVia";
    public static final String ACCESSPOINT_RESOURCE
                                  = "RemoteServiceAccessPoint";
    public static final String ACCESSTYPE_CONSOLE = "CONSOLE";
    public static final String ACCESSTYPE = "AccessType";
    public static final String ACCESSTYPE_CAS = "CAS";
    public static final String ACCESSTYPE_IPC = "IPC";
    public static final String ACCESSTYPE_SSH = "SSH";
    public static final String ACCESSINFO= "AccessInfo";
    public static final String PORT = "Port";
    /**
     * The value includes a trailing space, so an exact match against it must include that space.
     */
    public static final String ESCALATED_USER = "SupportEscalatedUser ";
    public static final String SAP_OID_PROP = "sapOIDProp";
    public static final String MAPPING_ID_PROP = "mappingIDProp";
    
    /*
	 * Credential Type Constants
	 */
	public static final String PASSWORD = "user_pass_Credential_Type_Title";
	public static final String RSA = "rsa_Credential_Type_Title";
	public static final String SNMP = "snmp_Credential_Type_Title";
	public static final String SNMPv3 = "snmpv3_Credential_Type_Title";
	public static final String X509 = "x509_Credential_Type_Title";
	
	/**
	 * Written as a literal string, not a class reference, so the compiler does not link this
	 * identifier to any class.
	 */
	public static final String AUTH_REGISTRY_CONFIGURE_TASK_ID = "com.ibm.usmi.console.credential.task.AuthRegConfigureTask";
	
	/* Persistent Ids */
    public static final String PERSISTENT_ID = "COM_IBM_USMI_CONSOLE_CREDENTIAL";

}
