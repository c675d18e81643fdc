package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle holding the string keys for credential-related
 * interface text.
 */
public class CredentialResources_zh_TW extends ListResourceBundle
{
    /**
     * Each constant's value is exactly its own name, and lookups use the value, not the field.
     * Renaming a field is harmless. Editing a value breaks every getString call made with that key
     * unless the matching pair returned by getContents is changed too.
     */
    public static final String       localOS_auth_registry           = "localOS_auth_registry";
    public static final String       authenticationTypeLdap          = "authenticationTypeLdap";
    public static final String       ldap_auth_registry              = "ldap_auth_registry";
    public static final String       authenticationTypeDomain        = "authenticationTypeDomain";
    public static final String       domain_auth_registry            = "domain_auth_registry";
    public static final String       trustStoreSelection             = "trustStoreSelection";
    public static final String       keyStoreSelection               = "keyStoreSelection";
    public static final String       changePasswordButtonText        = "changePasswordButtonText";
    public static final String       userInput                       = "userInput";
    public static final String       create_Credential_Task_Title    = "create_Credential_Task_Title";
    public static final String       create_Credential_Task_Desc     = "create_Credential_Task_Desc";
    public static final String       welcome_Description             = "welcome_Description";
    public static final String       agent_welcome_Description       = "agent_welcome_Description";
    public static final String       welcome_Heading                 = "welcome_Heading";
    public static final String       create_Credential_Wizard_Title  = "create_Credential_Wizard_Title";
    public static final String       create_Credential_Wizard_Desc   = "create_Credential_Wizard_Desc";
    public static final String       type_Title                      = "type_Title";
    public static final String       type_Heading                    = "type_Heading";
    public static final String       credential_Title                = "credential_Title";
    public static final String       credential_Details_Title        = "credential_Details_Title";
    public static final String       credential_Types                = "credential_Types";
    public static final String       credential_Selected_Type        = "credential_Selected_Type";
    /**
     * This key and user_pass_Credential_Type_Title are distinct entries despite the near-identical
     * names. Code using one will not see text stored under the other.
     */
    public static final String       userPass_Credential_Type_Title  = "userPass_Credential_Type_Title";
    public static final String       selected_Registry               = "selected_Registry";
    public static final String       selected_Credential             = "selected_Credential";
    public static final String       target_System                   = "target_System";
    public static final String       str_Column_Type                 = "str_Column_Type";
    public static final String       str_Column_Description          = "str_Column_Description";
    public static final String       system                          = "system";
    public static final String       endpoint                        = "endpoint";
    public static final String       sapType                         = "sapType";
    public static final String       agentSapConfWizTitle            = "agentSapConfWizTitle";
    public static final String       agentSapConfWizDesc             = "agentSapConfWizDesc";
    public static final String       user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
    public static final String       user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
    public static final String       user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
    public static final String       user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
    public static final String       user_Id                           = "user_Id";
    /**
     * The key keeps this exact spelling. A lookup using the correctly spelled word would not find
     * this entry.
     */
    public static final String       passpharse                        = "passpharse";
    public static final String       password                          = "password";
    /**
     * The three password keys below are separate entries. A page that asks for a new password and
     * its verification needs both newPassword and verify_Password present.
     */
    public static final String		 newPassword					   = "newPassword";
    public static final String		 verify_Password				   = "verify_Password";
    public static final String		 original_Password				   = "original_Password";
    public static final String       summary_Heading                 = "summary_Heading";
    public static final String       agent_summary_Heading           = "agent_summary_Heading";
    public static final String       console_summary_Heading         = "console_summary_Heading";
    public static final String       summary_Title                   = "summary_Title";
    public static final String       welcome_Title                   = "welcome_Title";
    public static final String       welcome_Show_Welcome            = "welcome_Show_Welcome";
    public static final String       UserPwCredentialPage_Heading    = "UserPwCredentialPage_Heading";
    public static final String       UserPwCredentialPage_Title      = "UserPwCredentialPage_Title";
    public static final String       UserPwCredentialPage_ToC        = "UserPwCredentialPage_ToC";
    
    /**
     * The ldap and domain description keys have no matching domain title key in this block. Any
     * code that forms key names by pattern cannot assume every type has a full set.
     */
    public static final String       ldap_Credential_Type_Title           = "ldap_Credential_Type_Title";
    public static final String       ldap_Credential_Type_Description     = "ldap_Credential_Type_Description";
    public static final String       domain_Credential_Type_Description   = "domain_Credential_Type_Description";
    public static final String       cancel                               =  "cancel";
    public static final String       ok                                   =  "ok";
    public static final String       authenticationRegistryType           =  "authenticationRegistryType";
    public static final String       selectCertificateStoresChoice        = "selectCertificateStoresChoice";
    public static final String       AUTH_REG_DELETED                     = "AUTH_REG_DELETED";
    public static final String       specific_user_info_link              = "specific_user_info_link";
    
    /**
     * The edit wizard keys sit beside the create keys rather than replacing them. Both families
     * must stay present for the two flows to find their text.
     */
    public static final String       edit_Credential_Wizard_Title         = "edit_Credential_Wizard_Title";
    public static final String       edit_Credential_Wizard_Desc          = "edit_Credential_Wizard_Desc";
    public static final String       edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
    public static final String       edit_Welcome_Heading                 = "edit_Welcome_Heading";
    public static final String       edit_Credential_Heading              = "edit_Credential_Heading";
    public static final String       edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
    public static final String       edit_Credential_Details_Heading      = "edit_Credential_Details_Heading";
    public static final String       edit_Credential_Description_Text     = "edit_Credential_Description_Text";
    public static final String       edit_Summary_Text                    = "edit_Summary_Text";
    
    /**
     * The mapping keys pair a source side with a target side, for example source_Type with
     * target_Type. Removing one half leaves the other side's lookup failing.
     */
    public static final String       create_Mapping_Wizard_Title          = "create_Mapping_Wizard_Title";
    public static final String       create_Mapping_Wizard_Desc           = "create_Mapping_Wizard_Desc";
    public static final String       source_Identity                      = "source_Identity";
    public static final String       target_Identity                      = "target_Identity";
    public static final String       operational_Context                    = "operational_Context";
    public static final String       mapping_Welcome_Description          = "mapping_Welcome_Description";
    public static final String       source_Identity_Desc                    = "source_Identity_Desc";
    public static final String       source_Identity_Text                    = "source_Identity_Text";
    public static final String       create_New_Credential                   =  "create_New_Credential";
    public static final String       any_Credential                          = "any_Credential";
    public static final String       from_Credential_Table                   = "from_Credential_Table";
    public static final String       console_Identity                        =  "console_Identity";    
    public static final String       target_Identity_Desc                    = "target_Identity_Desc";
    public static final String       operational_Context_Desc                =  "operational_Context_Desc";
    public static final String       none                                   = "none";
    public static final String       target_Type                              = "target_Type";
    public static final String       target_Credential                        = "target_Credential";
    public static final String       target_Registry                           = "target_Registry";
    public static final String       source_Type                              = "source_Type";
    public static final String       source_Credential                           = "source_Credential";
    public static final String       source_Registry                               = "source_Registry";
    public static final String       currentCredential                             = "currentCredential";
    public static final String       delete_Credential_Desc			= "delete_Credential_Desc";
    public static final String       delete_Mapping_Desc			= "delete_Mapping_Desc";
    public static final String       edit_Mapping_Desc			= "edit_Mapping_Desc"; 
    public static final String		 mapping_create_Summary_Text		= "mapping_create_Summary_Text";
    /**
     * Upper-case keys such as these are still plain strings. Case carries no special meaning to
     * ResourceBundle, so a lower-case lookup of the same words does not match.
     */
    public static final String       ADVANCED_REQUEST_ACCESS_TASK_TITLE      = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
    public static final String       ADVANCED_REQUEST_ACCESS_TASK_DESC      = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
    public static final String       BASIC_REQUEST_ACCESS_TASK_TITLE      = "BASIC_REQUEST_ACCESS_TASK_TITLE";
    public static final String       BASIC_REQUEST_ACCESS_TASK_DESC      = "BASIC_REQUEST_ACCESS_TASK_DESC";
    public static final String       APPLY_CREDENTIALS_BUTTON      = "APPLY_CREDENTIALS_BUTTON";
    public static final String       ADVANCED_REQUEST_INFO           = "ADVANCED_REQUEST_INFO";
    public static final String       ADVANCED_REQUEST_SYSTEM_LABEL           = "ADVANCED_REQUEST_SYSTEM_LABEL";
    public static final String       ADVANCED_REQUEST_STATE_LABEL           = "ADVANCED_REQUEST_STATE_LABEL";
    public static final String       ADVANCED_REQUEST_REQUEST_BUTTON         = "ADVANCED_REQUEST_REQUEST_BUTTON";
    public static final String       ADVANCED_MANAGEMENT_REQUEST_BUTTON      = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
    public static final String       ADVANCED_REQUEST_REVOKE_BUTTON        = "ADVANCED_REQUEST_REVOKE_BUTTON";
    public static final String       ADVANCED_REQUEST_INFO_NOTE           = "ADVANCED_REQUEST_INFO_NOTE";
    public static final String       ADVANCED_REQUEST_INSTRUCT            = "ADVANCED_REQUEST_INSTRUCT";
    /**
     * The status keys and the result keys below are separate sets. A status value and a result
     * value with similar wording are still looked up under different keys.
     */
    public static final String       ADVANCED_REQUEST_STATUS_REQUESTING   = "ADVANCED_REQUEST_STATUS_REQUESTING";
    public static final String       ADVANCED_REQUEST_STATUS_REVOKING     = "ADVANCED_REQUEST_STATUS_REVOKING";
    public static final String       ADVANCED_REQUEST_STATUS_FAILED        = "ADVANCED_REQUEST_STATUS_FAILED";
    public static final String       ADVANCED_REQUEST_RES_FAILED   = "ADVANCED_REQUEST_RES_FAILED";
    public static final String       ADVANCED_REQUEST_RES_NOTACCESS        = "ADVANCED_REQUEST_RES_NOTACCESS";
    public static final String       ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";
    public static final String       ADVANCED_REQUEST_RES_NOTAVAIL          = "ADVANCED_REQUEST_RES_NOTAVAIL";
    public static final String       ADVANCED_REQUEST_RES_UNSUPPORTED    = "ADVANCED_REQUEST_RES_UNSUPPORTED";
    public static final String       ADVANCED_REQUEST_RES_WITHERROR      = "ADVANCED_REQUEST_RES_WITHERROR";
    public static final String       ADVANCED_REQUEST_RES_OK  = "ADVANCED_REQUEST_RES_OK";
    public static final String       ADVANCED_REQUEST_REVOKE_ACCESS  = "ADVANCED_REQUEST_REVOKE_ACCESS";
    public static final String       ADVANCED_REQUEST_OK_BUTTON_LABEL   = "ADVANCED_REQUEST_OK_BUTTON_LABEL";
    public static final String       ADVANCED_REQUEST_CANCEL_BUTTON_LABEL  = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";
    public static final String       ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";
    /**
     * The CONFIGURE_SYSTEM and CONFIGURE_SSO families are parallel: each has title, task title,
     * task description, description and note keys. Adding to one family usually needs the same key
     * in the other for symmetric pages.
     */
    public static final String       CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";
    public static final String       CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
    public static final String       CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
    public static final String       CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
    public static final String 		 CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
    public static final String 		 CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
    public static final String       CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
    public static final String 		 CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
    public static final String       CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";
    public static final String       CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
    public static final String       CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
    public static final String       CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";
    public static final String       configure_Wizard_Title         = "configure_Wizard_Title";
    public static final String       configure_Wizard_Desc          = "configure_Wizard_Desc";
    public static final String       configure_type_Title                      = "configure_type_Title";
    public static final String       configure_type_Heading                    = "configure_type_Heading";
    public static final String       source_type_Title                      = "source_type_Title";
    public static final String       source_type_Heading                    = "source_type_Heading";
    public static final String       configure_Welcome_Description          = "configure_Welcome_Description";
    public static final String       agent_wizard_Detail_Description     = "agent_wizard_Detail_Description";
    
    /**
     * The SNMP, SNMPv3, RSA key-pair and X.509 blocks each hold a type title and description plus
     * page heading and title. The type lists and detail pages read them under these exact names.
     */
    public static final String       snmp_Credential_Type_Title           = "snmp_Credential_Type_Title";
    public static final String       snmp_Credential_Type_Description     = "snmp_Credential_Type_Description";
    
    public static final String       SNMPCredentialPage_Heading           = "SNMPCredentialPage_Heading";
    public static final String       SNMPCredentialPage_Title             = "SNMPCredentialPage_Title";
    
    public static final String       snmpv3_Credential_Type_Title           = "snmpv3_Credential_Type_Title";
    public static final String       snmpv3_Credential_Type_Description     = "snmpv3_Credential_Type_Description";
    public static final String       SNMPv3CredentialPage_Heading           = "SNMPv3CredentialPage_Heading";
    public static final String       SNMPv3CredentialPage_Title             = "SNMPv3CredentialPage_Title";
    
    public static final String       rsa_Credential_Type_Title           = "rsa_Credential_Type_Title";
    public static final String       rsa_Credential_Type_Description     = "rsa_Credential_Type_Description";
    public static final String       KeyPairCredentialPage_Heading           = "KeyPairCredentialPage_Heading";
    public static final String		 EditKeyPairCredentialPage_Heading         = "EditKeyPairCredentialPage_Heading";
    public static final String       KeyPairCredentialPage_Title             = "KeyPairCredentialPage_Title";
    
    public static final String       keyPairFileNote             = "keyPairFileNote";
    public static final String       x509FileNote             = "x509FileNote";           
    
    public static final String       x509_Credential_Type_Title           = "x509_Credential_Type_Title";
    public static final String       x509_Credential_Type_Description     = "x509_Credential_Type_Description";
    public static final String       X509CredentialPage_Heading           = "X509CredentialPage_Heading";
    public static final String       X509CredentialPage_Title             = "X509CredentialPage_Title";

    public static final String       useSNMPV1                      = "useSNMPV1";
    public static final String       useSNMPV2                      = "useSNMPV2";
    public static final String       prompt_snmpV1CommunityName     = "prompt_snmpV1CommunityName";
    public static final String       snmp_Output_Text               = "snmp_Output_Text";
    public static final String       prompt_snmpV3ProfileName       = "prompt_snmpV3ProfileName";
    public static final String       prompt_x509KeystoreLocation    = "prompt_x509KeystoreLocation";
    public static final String       prompt_x509KeystorePassword    = "prompt_x509KeystorePassword";
    public static final String       prompt_x509Alias               = "prompt_x509Alias";
    public static final String       prompt_rsaKeyPairFile          = "prompt_rsaKeyPairFile";
    public static final String       SelectFile                     = "SelectFile";
    
    public static final String       btn_snmpV3Create               = "btn_snmpV3Create";
    public static final String       btn_snmpV3Delete               = "btn_snmpV3Delete";
    public static final String       btn_snmpV3Edit                 = "btn_snmpV3Edit";
    public static final String       SNMPV3TableHeading             = "SNMPV3TableHeading";
    public static final String       btn_snmpV3Apply                = "btn_snmpV3Apply";
    public static final String       btn_snmpV3Cancel               = "btn_snmpV3Cancel";
    
    /**
     * The prompt keys and the validation keys in the next block refer to the same fields. For
     * example, authenPasswordsDoNotMatch reports a mismatch between the values entered under
     * snmpV3AuthenPasswordPrompt and snmpV3ConfirmAuthenPasswordPrompt.
     */
    public static final String       snmpV3ProfileNamePrompt            = "snmpV3ProfileNamePrompt";
    public static final String       snmpV3UIDPrompt                    = "snmpV3UIDPrompt";
    public static final String       snmpV3AuthenProtocolPrompt         = "snmpV3AuthenProtocolPrompt";
    public static final String       snmpV3AuthenPasswordPrompt         =   "snmpV3AuthenPasswordPrompt";
    public static final String       snmpV3ConfirmAuthenPasswordPrompt  = "snmpV3ConfirmAuthenPasswordPrompt";
    public static final String       snmpV3PrivacyProtocolPrompt        = "snmpV3PrivacyProtocolPrompt";
    public static final String       snmpV3PrivacyPasswordPrompt        = "snmpV3PrivacyPasswordPrompt";
    public static final String       snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
    public static final String       snmpV3ContextEngine                = "snmpV3ContextEngine";
    public static final String       snmpV3ContextEngineId              = "snmpV3ContextEngineId";
    
    /**
     * These keys name failure messages. A missing entry turns the message lookup itself into a
     * MissingResourceException, hiding the original problem.
     */
    public static final String       registryAlreadyExists                   =   "registryAlreadyExists";
    public static final String       missingCommunityName                    =   "missingCommunityName";
    public static final String       missingSelectedProfile                  =   "missingSelectedProfile";
    public static final String       authenPasswordsDoNotMatch               =   "authenPasswordsDoNotMatch";
    public static final String       privacyPasswordsDoNotMatch              =   "privacyPasswordsDoNotMatch";
    
    public static final String       authReg_Task_Desc      = "authReg_Task_Desc";
    public static final String       authReg_Task_Title     = "authReg_Task_Title";
    public static final String       authReg_Wizard_Desc       = "authReg_Wizard_Desc";
    public static final String       authReg_Welcome_Description = "authReg_Welcome_Description";
    public static final String       selected_AuthReg            =   "selected_AuthReg";
    public static final String       authReg_Selected_Type       =   "authReg_Selected_Type";
    public static final String       authReg_Wizard_Summary      = "authReg_Wizard_Summary";
    public static final String       authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
    public static final String       authReg_Wizard_Type_Title       = "authReg_Wizard_Type_Title";
    public static final String       authReg_Wizard_Title    = "authReg_Wizard_Title";

    public static final String       oneToOneWizard_DirectorIdentityTitle   = "oneToOneWizard_DirectorIdentityTitle";
    public static final String       oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
    public static final String       oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
    public static final String       oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";
    public static final String       oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
    
    /**
     * Declared without the public modifier's usual alignment, these are still public static final
     * like the rest. The differing whitespace has no effect.
     */
    public static final String		alreadyUsingSourceUser      = "alreadyUsingSourceUser";
    public static final String		mappingCreateFailure        = "mappingCreateFailure";
    public static final String		mappingUpdateFailure        = "mappingUpdateFailure";
    public static final String      existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
    public static final String      existingUserDifferentPassword = "existingUserDifferentPassword";
    

    /**
     * "final static" and "static final" mean the same in Java. The modifier order change here has
     * no effect on how the keys behave.
     */
    public final static String       ssoWizardCreate_TaskDescription         = "ssoWizardCreate_TaskDescription";
    public final static String       ssoWizardEdit_TaskDescription           = "ssoWizardEdit_TaskDescription";
    public final static String       ssoWizardCreate_WelcomeHeading          = "ssoWizardCreate_WelcomeHeading";
    public final static String       ssoWizardEdit_WelcomeHeading            = "ssoWizardEdit_WelcomeHeading";
    public final static String       ssoWizard_WelcomeText                   = "ssoWizard_WelcomeText";
    public final static String       ssoWizard_SSOIdentityTitle              = "ssoWizard_SSOIdentityTitle";
    public final static String       ssoWizard_SSOIdentityHeading            = "ssoWizard_SSOIdentityHeading";
    public final static String       ssoWizard_SummaryHeading                = "ssoWizard_SummaryHeading";
    
    /**
     * The system wizard keys mirror the sso wizard keys one for one. Keeping names parallel lets
     * the two wizards share page code that varies only the prefix.
     */
    public final static String       systemWizardCreate_TaskDescription         = "systemWizardCreate_TaskDescription";
    public final static String       systemWizardEdit_TaskDescription           = "systemWizardEdit_TaskDescription";
    public final static String       systemWizardCreate_WelcomeHeading          = "systemWizardCreate_WelcomeHeading";
    public final static String       systemWizardEdit_WelcomeHeading            = "systemWizardEdit_WelcomeHeading";
    public final static String       systemWizard_WelcomeText                   = "systemWizard_WelcomeText";
    public final static String       systemWizard_SystemIdentityTitle              = "systemWizard_SystemIdentityTitle";
    public final static String       systemWizard_SystemIdentityHeading            = "systemWizard_SystemIdentityHeading";
    public final static String       systemWizard_SummaryHeading                = "systemWizard_SummaryHeading";    
    
    
    /**
     * VIEW_CERTIFICATE_DESCRIPTION_1 and _2 are separate keys. Text split across them is looked up
     * as two strings, so each must exist on its own.
     */
    public final static String       LAST_VERIFIED                           = "LAST_VERIFIED";
    public final static String       VIEW_CERTIFICATE_DESCRIPTION_1          = "VIEW_CERTIFICATE_DESCRIPTION_1";
    public final static String       VIEW_CERTIFICATE_DESCRIPTION_2          = "VIEW_CERTIFICATE_DESCRIPTION_2";
    public final static String       VIEW_CERTIFICATE_LINK_TEXT              = "VIEW_CERTIFICATE_LINK_TEXT";
    
    public final static String       viewCertificateTask_title               = "viewCertificateTask_title";
    public final static String       viewCertificatesTask_title              = "viewCertificatesTask_title";
    public final static String       importCertificatesTask_confirmation     = "importCertificatesTask_confirmation";
    public final static String       accept                                  = "accept";
    public final static String       refresh                                 = "refresh";

    /**
     * ResourceBundle.getBundle selects this class by its _zh_TW suffix for Locale zh_TW under the
     * base name com.ibm.usmi.console.credential.CredentialResources. Renaming the class or moving
     * its package stops it being found for that locale.
     */
    @Override
    public Object[][] getContents()
    {
        return CONTENTS;
    }
}
