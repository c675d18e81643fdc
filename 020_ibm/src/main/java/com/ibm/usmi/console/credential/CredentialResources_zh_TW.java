package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/*
 * Resource bundle keys for the messages, labels, task titles and
 * confirmation prompts used by the credential console.
 */
public class CredentialResources_zh_TW extends ListResourceBundle {

	/**
	 * This is a notice string, not a lookup key. Its value does not repeat its name the way the
	 * keys below do.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of IBM © Copyright IBM Corp. 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * This literal repeats the fully qualified name of this class and does not follow a rename or
	 * a package move, so edit it along with the class declaration. The _zh_TW suffix is the part
	 * of the name that ResourceBundle.getBundle matches against the requested locale, so renaming
	 * the class changes which locale it serves.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_zh_TW";

	/**
	 * Every key below is a public static final String whose value is its own name, so callers pass
	 * the constant instead of retyping the literal. These are compile-time constants, so the Java
	 * compiler copies each value into every class that uses it. After changing a value, recompile
	 * every caller, or the callers keep asking for the old key.
	 */
	public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";

	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
	/**
	 * msg102 to msg107 share a suffix but are six distinct keys. Merging them or renumbering one
	 * would leave the callers of the others without text.
	 */
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
	public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
	public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
	public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
	public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
	public static final String msg107_ReAccFailure = "msg107_ReAccFailure";

	/**
	 * Validation messages share this bundle with labels and task names, so a key here must not
	 * repeat any other key in the class. ListResourceBundle keeps one value per key.
	 */
	public static final String missingUserId = "missingUserId";
	public static final String mismatchPasswords = "mismatchPasswords";
	public static final String duplicateIdentityId = "duplicateIdentityId";
	public static final String noSelectedItem = "noSelectedItem";
	public static final String missingPassword = "missingPassword";
	public static final String missingVerifyPassword = "missingVerifyPassword";
	public static final String missingServerName = "missingServerName";
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
	public static final String credentialCreateError = "credentialCreateError";

	public static final String taskLaunchErrorLink = "taskLaunchErrorLink";;
	public static final String taskLaunchError = "taskLaunchError";

	public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
	public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";
	public static final String credInLocalSystem = "credInLocalSystem";
	public static final String endpointNotFound = "endpointNotFound";
	public static final String credentialTypeExists = "credentialTypeExists";

	/**
	 * The upper-case names from here on follow the same rule as the camel-case ones. The style of
	 * a name has no effect on lookup; only the exact string value counts.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";

	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
	/**
	 * The keys ending in _2 are separate entries from the same names without the suffix. Looking
	 * up a key that has no entry throws MissingResourceException, so each one needs its own entry.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";

	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";

	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";

	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";


	public static final String resourceRemovedMsg = "resourceRemovedMsg";

	public static final String instructionText = "instructionText";

	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	public static final String crlInformationText = "crlInformationText";
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel";
	public static final String currentCRLNoneValue = "currentCRLNoneValue";
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
	public static final String importCRLButtonText = "importCRLButtonText";
	public static final String removeCRLButtonText = "removeCRLButtonText";
	
	public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";
	public static final String str_Credential_Type = "str_Credential_Type";
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";


	/**
	 * Most certificate attributes come as a Column key and a matching Field key. These are
	 * separate entries, and dropping one breaks only the lookups that use it.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
	public static final String str_Certificate_Column_CertificateSHA1FingerPrint = "str_Certificate_Column_CertificateSHA1FingerPrint";
	public static final String str_Certificate_CertificateSHA1FingerPrint_Field = "str_Certificate_CertificateSHA1FingerPrint_Field";
	public static final String str_Certificate_Column_CertificateMD5FingerPrint = "str_Certificate_Column_CertificateMD5FingerPrint";
	public static final String str_Certificate_CertificateMD5FingerPrint_Field = "str_Certificate_CertificateMD5FingerPrint_Field";
	public static final String str_Certificate_Column_SubjDN = "str_Certificate_Column_SubjDN";
	public static final String str_Certificate_SubjDN_Field = "str_Certificate_SubjDN_Field";
	public static final String str_Certificate_Column_SubjCN = "str_Certificate_Column_SubjCN";
	public static final String str_Certificate_Column_Type = "str_Certificate_Column_Type";
	public static final String str_Certificate_Column_IssuerDN = "str_Certificate_Column_IssuerDN";
	public static final String str_Certificate_IssuerDN_Field = "str_Certificate_IssuerDN_Field";
	public static final String str_Certificate_Column_IssuerCN = "str_Certificate_Column_IssuerCN";
	public static final String str_Certificate_Column_IssuerPrincipalName = "str_Certificate_Column_IssuerPrincipalName";

	public static final String str_Certificate_Column_NotValidAfterDate = "str_Certificate_Column_NotValidAfterDate";
	public static final String str_Certificate_NotValidAfterDate_Field = "str_Certificate_NotValidAfterDate_Field";
	public static final String str_Certificate_Column_NotValidBeforeDate = "str_Certificate_Column_NotValidBeforeDate";
	public static final String str_Certificate_NotValidBeforeDate_Field = "str_Certificate_NotValidBeforeDate_Field";
	public static final String str_Certificate_Column_Signature = "str_Certificate_Column_Signature";
	public static final String str_Certificate_Signature_Field = "str_Certificate_Signature_Field";
	public static final String str_Certificate_Column_SignatureAlgorithmName 		= "str_Certificate_Column_SignatureAlgorithmName";
	public static final String str_Certificate_SignatureAlgorithmName_Field = "str_Certificate_SignatureAlgorithmName_Field";
	public static final String str_Certificate_Column_SubjectPrincipalName           = "str_Certificate_Column_SubjectPrincipalName";
	public static final String str_Certificate_Column_Version                   = "str_Certificate_Column_Version";
	public static final String str_Certificate_Version_Field                  = "str_Certificate_Version_Field";
	public static final String str_Certificate_Type = "str_Certificate_Type";
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";
	/**
	 * Task titles and descriptions are paired keys. A new task needs both constants and both
	 * entries.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";

	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";

	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";
	/**
	 * Keys are matched character for character, so "CLR" here and "CRL" in the neighbouring keys
	 * are different strings. The bundle entry must use exactly the spelling of the value shown.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";

	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";

	public static final String str_CertificateTrustState_Column_Name      = "str_CertificateTrustState_Column_Name";
	/**
	 * This key has no str_ prefix, unlike its neighbours. Lookup uses the full string only, so
	 * adding a prefix to the value would change the key.
	 */
	public static final String trustState                      = "trustState";
	public static final String str_CertificateTrustState_NotApplicable     = "str_CertificateTrustState_NotApplicable";
	public static final String str_CertificateTrustState_NotTrusted        = "str_CertificateTrustState_NotTrusted";
	public static final String str_CertificateTrustState_Trusted           = "str_CertificateTrustState_Trusted";

	public static final String str_Mapping_TypeDesc                        = "str_Mapping_TypeDesc";
	public static final String str_Mapping_Name                            = "str_Mapping_Name";
	public static final String str_Mapping_Type                            = "str_Mapping_Type";
	public static final String str_Mapping_Description                     = "str_Mapping_Description";
	public static final String str_Mapping_SourceUser                      = "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry                  = "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser                      = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry                  = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context                         = "str_Mapping_Context";
	public static final String str_Mapping_Collection_Name                 = "str_Mapping_Collection_Name";

	// tasks
	public static final String str_Task_Configure = "str_Task_Configure";
	/**
	 * The generic task keys are shared by all the views that use this bundle. Changing one value
	 * moves the lookup for all of them at once.
	 */
	public static final String str_Task_Create = "str_Task_Create";
	public static final String str_Task_Edit = "str_Task_Edit";
	public static final String str_Task_Delete = "str_Task_Delete";

	public static final String str_Task_Revoke = "str_Task_Revoke";
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";

	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";
	public static final String str_Import_Confirmation_Button            = "str_Import_Confirmation_Button";
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";

	public static final String str_UnRevoke_Certificate_Button_Text                = "str_UnRevoke_Certificate_Button_Text";
	public static final String CERTIFICATE_DELETE_TASK_DESC                = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";

	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";

	public static final String importCertificatesTask_description = "importCertificatesTask_description";

	public static final String str_No                            = "str_No";
	public static final String str_Yes                           = "str_Yes";

	public static final String str_Certificate_Is_Valid          = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked        = "str_Certificate_Is_Revoked";
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	public static final String str_Certificate_DN_Defaulted_Value  = "str_Certificate_DN_Defaulted_Value";
	public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL";
	public static final String str_Certificate_Is_Expired        = "str_Certificate_Is_Expired";
	/**
	 * This key is matched exactly as written, so the entry text and any caller must use this
	 * spelling and no other.
	 */
	public static final String str_Certificate_Is_Net_Yet_Valid  = "str_Certificate_Is_Net_Yet_Valid";


	//SAP credential related constants
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";

	//constants for ACCESS_STATE column
	public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";

	/**
	 * The credential, certificate and key certificate tasks each take a title key and a
	 * description key. The three pairs must stay distinct strings.
	 */
	public static final String allCredentialsTask_title = "allCredentialsTask_title";
	public static final String allCredentialsTask_description = "allCredentialsTask_description";
	public static final String allCertificatesTask_title             = "allCertificatesTask_title";
	public static final String allCertificatesTask_description       = "allCertificatesTask_description";
	public static final String allKeyCertificatesTask_title          = "allKeyCertificatesTask_title";
	public static final String allKeyCertificatesTask_description    = "allKeyCertificatesTask_description";

	public static final String verifyConnectionTask_title       = "verifyConnectionTask_title";
	public static final String changeStorePassword_title        = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title        = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description  = "changeStorePassword_description";

	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";

	/**
	 * Confirmation keys come in pairs, one with a singular noun and one with a plural. Each is its
	 * own entry, so adding one without the other leaves that lookup with nothing to return.
	 */
	public static final String str_Delete_Certificate_Confirmation		        = "str_Delete_Certificate_Confirmation";
	public static final String str_Delete_Certificates_Confirmation	            = "str_Delete_Certificates_Confirmation";
	public static final String str_Revoke_Certificate_Confirmation		        = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation	            = "str_Revoke_Certificates_Confirmation";
	public static final String str_UnRevoke_Certificate_Confirmation		    = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation	        = "str_UnRevoke_Certificates_Confirmation";

	public static final String str_Delete_Credential_Confirmation		        = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation	            = "str_Delete_Credentials_Confirmation";

	public static final String str_Delete_Mapping_Confirmation       		    = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation 	            = "str_Delete_Mappings_Confirmation";

	public static final String str_Identity							            = "str_Identity";
	public static final String authenticationTypeLocal                          = "authenticationTypeLocal";

}
