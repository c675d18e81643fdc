package com.ibm.usmi.console.credential;

import java.util.ListResourceBundle;

/**
 * Message resources.
 */
public class CredentialResources_de extends ListResourceBundle {

	/**
	 * Not a key in the table, so a lookup through this bundle can never return it. As a static
	 * final String set to a literal, it is inlined into any class that reads it.
	 */
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Vendor (C) Copyright Example Vendor Inc. 2008, 2014. All Rights Reserved. US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Inc.";
	/**
	 * A literal equal to this class's fully qualified name. It does not follow a rename or move of
	 * the class, and it is not a key in the table. The _de suffix lets ResourceBundle.getBundle
	 * pick this class for a German locale from the base name without the suffix. A key absent from
	 * the table is then looked for in whatever parent bundle ResourceBundle links in. Each key
	 * constant below holds its own name as its value. Because they are compile-time constants,
	 * classes that read them store the value in their own class files. Those classes must be
	 * recompiled when a value changes.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.credential.CredentialResources_de";

	/** Verbindungsfehler. **/
	public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";

	/** No association has been added **/
	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";

	/** Access failure. **/
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";

	/** Access failure. **/
	public static final String msg103_ReAccFailure = "msg103_ReAccFailure";

	/** Access failure. **/
	public static final String msg104_ReAccFailure = "msg104_ReAccFailure";

	/** Access failure. **/
	public static final String msg105_ReAccFailure = "msg105_ReAccFailure";

	/** Access failure. **/
	public static final String msg106_ReAccFailure = "msg106_ReAccFailure";

	/** Access failure. **/
	public static final String msg107_ReAccFailure = "msg107_ReAccFailure";

	/** Die Benutzer-ID ist erforderlich. **/
	public static final String missingUserId = "missingUserId";

	/** Bestaetingungskennwort **/
	public static final String mismatchPasswords = "mismatchPasswords";

	/** Duplicate identities. **/
	public static final String duplicateIdentityId = "duplicateIdentityId";

	/** No item selected. **/
	public static final String noSelectedItem = "noSelectedItem";

	/** Missing password. **/
	public static final String missingPassword = "missingPassword";

	/** The password verification is missing. **/
	public static final String missingVerifyPassword = "missingVerifyPassword";

	/** The name of the server has not been specified. **/
	public static final String missingServerName = "missingServerName";

	/** The specified user ID does not match a registered FSM user. **/
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";

	/** An error occured creating the credential. **/
	public static final String credentialCreateError = "credentialCreateError";

	/** Task cannot be launched. **/
	public static final String taskLaunchErrorLink = "taskLaunchErrorLink";

	/** Task cannot be launched. **/
	public static final String taskLaunchError = "taskLaunchError";

	/** Credentials for single sign-on are not properly configured. **/
	public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";

	/** Credentials for single sign-on are not properly configured. **/
	public static final String noCredentialsSingleSignon = "noCredentialsSingleSignon";

	/** The authentication registry is already registered. **/
	public static final String credInLocalSystem = "credInLocalSystem";

	/** The endpoint cannot be found. **/
	public static final String endpointNotFound = "endpointNotFound";

	/** The credential cannot be created. **/
	public static final String credentialTypeExists = "credentialTypeExists";

	/** The system with FSM installed was not found. **/
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";

	/**
	 * The password was changed successfully.
	 */
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";

	/**
	 * The certificate in {0} could not be imported because it has expired.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";

	/**
	 * The certificate in {0} could not be imported because it has been revoked.
	 */
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";

	/**
	 * The certificate in {0} could not be imported because it already exists in
	 * the certificate store.
	 */
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";

	/**
	 * The certificate in {0} could not be imported.
	 */
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";

	/**
	 * The certificate {0} could not be found
	 */
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";

	/**
	 * The certificate {0} could not be deleted
	 */
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";

	/**
	 * The certificate {0} has already been revoked
	 */
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";

	/**
	 * The certificate {0} could not be found
	 */
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";

	/**
	 * The certificate {0} could not be revoked
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";

	/**
	 * The certificate {0} has not been revoked
	 */
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";

	/**
	 * The certificate {0} could not be found
	 */
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";

	/**
	 * The revocation of the certificate {0} could not be undone
	 */
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";

	/**
	 * Error during changing the user defined truststore/keystore password
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";

	/**
	 * Error during retrieving the certificates of the selected truststore/keystore
	 */
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";

	/**
	 * The certificate {0} could not be found
	 */
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";

	/**
	 * The certificate {0} could not be exported
	 */
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";

	/**
	 * The certificate {0} could not be exported
	 */
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";

	/**
	 * The certificate {0} could not be found
	 */
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";

	/**
	 * The certificate {0} cannot be viewed
	 */
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";

	/**
	 * Password was not changed, the original password was incorrect
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";

	/**
	 * Password was not changed, the new password and verification were shorter
	 * than the minimum password length
	 */
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";

	/**
	 * A general server error occurred while processing the certificate(s).
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";

	/**
	 * A general server error occurred while processing the certificate(s).
	 */
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";

	/**
	 * A general server error occurred while processing the certificate(s).
	 */
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";

	/**
	 * A general server error occurred while processing the certificate(s).
	 */
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";

	/**
	 * The certificate in {0} could not be imported because it is not yet valid.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";

	/**
	 * Password was not changed, the new password does not conform to the
	 * password policy
	 */
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";

	/**
	 * Maps to AVESEC177E, with no placeholder. The German text is identical to that of
	 * DELETE_CRL_FILE_FAILED_OTHER_ERROR, so only the message number tells the two apart in what
	 * the user sees.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";

	/**
	 * Maps to AVESEC178E. The text is word for word that of DELETE_CRL_FILE_FAILED and takes no
	 * argument.
	 */
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";

	/**
	 * The CRL {0} could not be imported.
	 */
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";

	/**
	 * The CRL {0} could not be imported.
	 */
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";

	/**
	 * The selected file {0} could not be imported as a CRL.
	 */
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";

	/**
	 * Error retrieving CRL information.
	 */
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";

	/**
	 * The certificate {0} could not be imported because it is not NIST
	 * compliant.
	 */
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";

	/**
	 * The selected file {0} could not be imported as a CRL.
	 */
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";

	/**
	 * Maps to warning AVESEC185W. The text has no placeholder, so no caller argument shows up in
	 * it.
	 */
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";

	/**
	 * Maps to warning AVESEC186W. The product name is written into the text rather than passed as
	 * {0}, as it is in LOCAL_SYSTEM_NOT_DISCOVERED, so changing it means editing the string.
	 */
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";

	/**
	 * Maps to warning AVESEC187W, with no placeholder. The text states that a restart is needed
	 * before the switched registry takes effect.
	 */
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";

	/**
	 * Maps to warning AVESEC188W, with no placeholder.
	 */
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";

	/**
	 * Maps to warning AVESEC189W. {0} comes after a \n and, by the wording, holds the message
	 * received while checking the remote syslog configuration. A space follows {0} at the very end
	 * of the pattern.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";

	/**
	 * Maps to AVESEC191E. {0} is the file the CRL was imported from. The text sends the user to
	 * the button below it for removing the CRL.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";

	/**
	 * Maps to warning AVESEC192W, with no placeholder. Its opening matches the LDAP sentences of
	 * 186W and 187W.
	 */
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";

	/**
	 * Text explaining the issue when the explicit case occurs.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";

	/**
	 * Text explaining the issue when the implicit case occurs.
	 */
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";

	/**
	 * Maps to warning AVESEC202W, with no placeholder.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";

	/**
	 * Maps to AVESEC203E, with no placeholder.
	 */
	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";

	/** The following resource has been removed: {0} **/
	public static final String resourceRemovedMsg = "resourceRemovedMsg";

	/**
	 * The German value uses {0} twice. MessageFormat fills both places from the first argument, so
	 * one argument covers both.
	 */
	public static final String instructionText = "instructionText";

	/** Manage the certificates in the truststore. **/
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";

	/** Manage the certificates in the keystore. **/
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";

	/** Learn more about managing certificates. **/
	public static final String manage_certificates_info_link = "manage_certificates_info_link";

	/** Enter a new password for the selected store. **/
	public static final String changePasswordInstructionText = "changePasswordInstructionText";

	/**
	 * Plain text with no placeholder and no quotes. It reads the same whether or not it passes
	 * through MessageFormat.
	 */
	public static final String crlInformationText = "crlInformationText";

	/** Current CRL: **/
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel";

	/** None **/
	public static final String currentCRLNoneValue = "currentCRLNoneValue";

	/** Could not be retrieved **/
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";

	/** Import CRL **/
	public static final String importCRLButtonText = "importCRLButtonText";

	/**
	 * The button text for the button <i>Remove CRL</i>.
	 */
	public static final String removeCRLButtonText = "removeCRLButtonText";

	/**
	 * Maps to the same German word as str_Credential_Type, str_Credential_TypeDesc,
	 * str_Credential_Collection_Name, allCredentialsTask_title and credential_Title. Each has its
	 * own row, so editing one leaves the others unchanged.
	 */
	public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";

	/**
	 * Column text without a colon. The endpoint key holds the colon form used as a field label.
	 */
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";

	/**
	 * Same German text as str_Credential_TypeDesc and str_Credential_Collection_Name.
	 */
	public static final String str_Credential_Type = "str_Credential_Type";

	/**
	 * Same German text as str_Credential_Type.
	 */
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";

	/**
	 * Same German text as str_Credential_Type, although this key names the collection.
	 */
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";

	/**
	 * Header "Name". str_Certificate_Column_Name and str_Mapping_Name hold the same text in
	 * separate rows.
	 */
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";

	/**
	 * The colon belongs inside the header text ("Registertyp: Name"). It is not the trailing colon
	 * that marks a field label.
	 */
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";

	/**
	 * Header "Typ" without a colon. str_Certificate_Column_Type and str_Column_Type hold the same
	 * text.
	 */
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";

	/**
	 * Header for the web interface user column, hyphenated as one compound word.
	 */
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";

	/**
	 * Column headers carry no colon. The matching _Field key adds one for use as a form label, so
	 * keep the pair's wording in step.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";

	/**
	 * The str_Certificate_Column_Name text with a trailing colon.
	 */
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";

	/**
	 * Text which explains to the user the steps for importing a certificate
	 */
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";

	/**
	 * Text which prompts the user to determine the alias (descriptive name)
	 * associated to the import certificate
	 */
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";

	/**
	 * Header "Status". str_Certificate_State_Field is its colon form.
	 */
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";

	/**
	 * Colon form of str_Certificate_Column_State.
	 */
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";

	/**
	 * Serial number header. str_Certificate_Serial_Number_Field is its colon form.
	 */
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";

	/**
	 * Colon form of str_Certificate_Column_Serial_Number.
	 */
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";

	/**
	 * The column label for the SHA1 fingerprint of a certificate
	 */
	public static final String str_Certificate_Column_CertificateSHA1FingerPrint = "str_Certificate_Column_CertificateSHA1FingerPrint";

	/**
	 * The display label corresponding to the column
	 * <code>str_Certificate_Column_CertificateSHA1FingerPrint</code>
	 */
	public static final String str_Certificate_CertificateSHA1FingerPrint_Field = "str_Certificate_CertificateSHA1FingerPrint_Field";

	/**
	 * The column label for the MD5 fingerprint of a certificate
	 */
	public static final String str_Certificate_Column_CertificateMD5FingerPrint = "str_Certificate_Column_CertificateMD5FingerPrint";

	/**
	 * The display label corresponding to the column
	 * <code>str_Certificate_Column_CertificateMD5FingerPrint</code>
	 */
	public static final String str_Certificate_CertificateMD5FingerPrint_Field = "str_Certificate_CertificateMD5FingerPrint_Field";

	/**
	 * Subject header. str_Certificate_Column_SubjCN repeats this text and adds the common-name
	 * suffix, so a change here belongs there too.
	 */
	public static final String str_Certificate_Column_SubjDN = "str_Certificate_Column_SubjDN";

	/**
	 * Colon form of str_Certificate_Column_SubjDN.
	 */
	public static final String str_Certificate_SubjDN_Field = "str_Certificate_SubjDN_Field";

	/**
	 * The column label for the subject common name of a certificate
	 */
	public static final String str_Certificate_Column_SubjCN = "str_Certificate_Column_SubjCN";

	/**
	 * Same "Typ" text as str_Credential_Column_Type, kept in its own row.
	 */
	public static final String str_Certificate_Column_Type = "str_Certificate_Column_Type";

	/**
	 * Issuer header. str_Certificate_Column_IssuerCN repeats this text and adds the common-name
	 * suffix.
	 */
	public static final String str_Certificate_Column_IssuerDN = "str_Certificate_Column_IssuerDN";

	/**
	 * Colon form of str_Certificate_Column_IssuerDN.
	 */
	public static final String str_Certificate_IssuerDN_Field = "str_Certificate_IssuerDN_Field";

	/**
	 * The column label for the issuer common name of a certificate
	 */
	public static final String str_Certificate_Column_IssuerCN = "str_Certificate_Column_IssuerCN";

	/**
	 * The column label for the issuer principal name of a certificate
	 */
	public static final String str_Certificate_Column_IssuerPrincipalName = "str_Certificate_Column_IssuerPrincipalName";

	/**
	 * The column label for the expiration date of a certificate
	 */
	public static final String str_Certificate_Column_NotValidAfterDate = "str_Certificate_Column_NotValidAfterDate";

	/**
	 * Colon form of str_Certificate_Column_NotValidAfterDate.
	 */
	public static final String str_Certificate_NotValidAfterDate_Field = "str_Certificate_NotValidAfterDate_Field";

	/**
	 * The column label for the date from which a certificate is valid
	 */
	public static final String str_Certificate_Column_NotValidBeforeDate = "str_Certificate_Column_NotValidBeforeDate";

	/**
	 * The display label corresponding to the column
	 * <code>str_Certificate_Column_NotValidBeforeDate</code>
	 */
	public static final String str_Certificate_NotValidBeforeDate_Field = "str_Certificate_NotValidBeforeDate_Field";

	/**
	 * Signature header. str_Certificate_Signature_Field is its colon form.
	 */
	public static final String str_Certificate_Column_Signature = "str_Certificate_Column_Signature";

	/**
	 * Colon form of str_Certificate_Column_Signature.
	 */
	public static final String str_Certificate_Signature_Field = "str_Certificate_Signature_Field";

	/**
	 * The column label for the signature algorithm of a certificate
	 */
	public static final String str_Certificate_Column_SignatureAlgorithmName = "str_Certificate_Column_SignatureAlgorithmName";

	/**
	 * Colon form of str_Certificate_Column_SignatureAlgorithmName.
	 */
	public static final String str_Certificate_SignatureAlgorithmName_Field = "str_Certificate_SignatureAlgorithmName_Field";

	/**
	 * The principal name of the certificate as defined in the Subject field of
	 * the certificate
	 */
	public static final String str_Certificate_Column_SubjectPrincipalName = "str_Certificate_Column_SubjectPrincipalName";

	/**
	 * Version header. str_Certificate_Version_Field is its colon form.
	 */
	public static final String str_Certificate_Column_Version = "str_Certificate_Column_Version";

	/**
	 * Colon form of str_Certificate_Column_Version.
	 */
	public static final String str_Certificate_Version_Field = "str_Certificate_Version_Field";

	/**
	 * Same German text as str_Certificate_TypeDesc.
	 */
	public static final String str_Certificate_Type = "str_Certificate_Type";

	/**
	 * Same German text as str_Certificate_Type.
	 */
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";

	/**
	 * Text for the view properties task
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";

	/**
	 * Description text for the view certificate task
	 */
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";

	/**
	 * Text for the view properties task
	 */
	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";

	/**
	 * Description text for the view certificate task
	 */
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";

	/**
	 * Remove CRL task title.
	 */
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";

	/**
	 * Remove CRL task description.
	 */
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";

	/**
	 * Remove CRL confirmation text.
	 * <p>
	 * The text has an argument for the name of the CRL to be removed.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";

	/**
	 * Remove CRL confirmation text for the current CRL, without a CRL name.
	 */
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";

	/**
	 * Remove the CRL will allow certificate attributed as revoked by the CRL to
	 * be available for use by the system. This button text is used to denote
	 * this action.
	 */
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";

	/**
	 * Import CRL task title.
	 */
	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";

	/**
	 * Import CRL task description.
	 */
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";

	/**
	 * The instructions for the import CRL operation.
	 */
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";

	/**
	 * Name for the certificate trust state column. Certificate trust state is
	 * the status of a certificate if it is to be used for secure communication,
	 * i.e. trusted or untrusted.
	 */
	public static final String str_CertificateTrustState_Column_Name = "str_CertificateTrustState_Column_Name";

	/** Text label for a particular credential's trust state. **/
	public static final String trustState = "trustState";

	/**
	 * The trust state of a particular certificate is not applicable. This means
	 * the certificate cannot be checked to verify whether it is partially or
	 * not trusted.
	 */
	public static final String str_CertificateTrustState_NotApplicable = "str_CertificateTrustState_NotApplicable";

	/**
	 * The particular certificate is not trusted.
	 */
	public static final String str_CertificateTrustState_NotTrusted = "str_CertificateTrustState_NotTrusted";

	/**
	 * The particular certificate is trusted.
	 */
	public static final String str_CertificateTrustState_Trusted = "str_CertificateTrustState_Trusted";

	/**
	 * Same German word as str_Mapping_Type.
	 */
	public static final String str_Mapping_TypeDesc = "str_Mapping_TypeDesc";

	/**
	 * Header "Name", the same text as the credential and certificate name columns.
	 */
	public static final String str_Mapping_Name = "str_Mapping_Name";

	/**
	 * Same German word as str_Mapping_TypeDesc.
	 */
	public static final String str_Mapping_Type = "str_Mapping_Type";

	/**
	 * Same German text as str_Column_Description.
	 */
	public static final String str_Mapping_Description = "str_Mapping_Description";

	/**
	 * Source user column header, without a colon.
	 */
	public static final String str_Mapping_SourceUser = "str_Mapping_SourceUser";

	/**
	 * Source registry column header. source_Registry holds the colon form for field labels.
	 */
	public static final String str_Mapping_SourceRegistry = "str_Mapping_SourceRegistry";

	/**
	 * Target user column header, without a colon.
	 */
	public static final String str_Mapping_TargetUser = "str_Mapping_TargetUser";

	/**
	 * Target registry column header. target_Registry holds the colon form.
	 */
	public static final String str_Mapping_TargetRegistry = "str_Mapping_TargetRegistry";

	/**
	 * Context column header, without a colon.
	 */
	public static final String str_Mapping_Context = "str_Mapping_Context";

	/**
	 * Collection title for the mapping list.
	 */
	public static final String str_Mapping_Collection_Name = "str_Mapping_Collection_Name";

	/**
	 * Same German text as agentSapConfWizTitle.
	 */
	public static final String str_Task_Configure = "str_Task_Configure";

	/**
	 * Several instruction texts tell the user to choose Erstellen. Among them are
	 * ADVANCED_REQUEST_INFO_NOTE and the CONFIGURE_..._NOTE_TEXT rows, so they assume this label.
	 */
	public static final String str_Task_Create = "str_Task_Create";

	/**
	 * Edit task label.
	 */
	public static final String str_Task_Edit = "str_Task_Edit";

	/**
	 * Same German word as str_Delete_Certificate_Button_Text. The certificate delete confirmations
	 * tell the user to click it.
	 */
	public static final String str_Task_Delete = "str_Task_Delete";

	/**
	 * Same German text as str_Revoke_Certificate_Button_Text. The revoke confirmations name this
	 * word as the button to click.
	 */
	public static final String str_Task_Revoke = "str_Task_Revoke";

	/** Revoke button label on the confirmation page **/
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";

	/**
	 * Same German text as str_UnRevoke_Certificate_Button_Text. The un-revoke confirmations quote
	 * it inside doubled quotes.
	 */
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";

	/**
	 * The task label ends in "..."; the confirmation button str_Import_Confirmation_Button holds
	 * the same verb without it.
	 */
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";

	/** Import button label on the confirmation page **/
	public static final String str_Import_Confirmation_Button = "str_Import_Confirmation_Button";

	/**
	 * The task label ends in "...", like the import task label.
	 */
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";

	/** Label for removing the revoked state from the certificate **/
	public static final String str_UnRevoke_Certificate_Button_Text = "str_UnRevoke_Certificate_Button_Text";

	/**
	 * Description text for the delete certificate task
	 */
	public static final String CERTIFICATE_DELETE_TASK_DESC = "CERTIFICATE_DELETE_TASK_DESC";

	/** Label for deleting the certificate **/
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";

	/**
	 * Task description text with no placeholder.
	 */
	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";

	/**
	 * Task description text with no placeholder. The literal is split before "einem", and the
	 * first piece keeps its trailing space.
	 */
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";

	/**
	 * Task description text with no placeholder.
	 */
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";

	/**
	 * Task description text with no placeholder.
	 */
	public static final String importCertificatesTask_description = "importCertificatesTask_description";

	/**
	 * Maps to "Nein".
	 */
	public static final String str_No = "str_No";

	/**
	 * Maps to "Ja".
	 */
	public static final String str_Yes = "str_Yes";

	/**
	 * State text for a valid certificate.
	 */
	public static final String str_Certificate_Is_Valid = "str_Certificate_Is_Valid";

	/**
	 * Same word as the revoke task label, but kept in its own row as a state value.
	 */
	public static final String str_Certificate_Is_Revoked = "str_Certificate_Is_Revoked";

	/**
	 * Revoked-by-user state, the counterpart of str_Certificate_Is_Revoked_By_CRL.
	 */
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";

	/** Text for indicating the default value of a distinguished name **/
	public static final String str_Certificate_DN_Defaulted_Value = "str_Certificate_DN_Defaulted_Value";

	/**
	 * Revoked-by-CRL state, the counterpart of str_Certificate_Is_Revoked_By_User.
	 */
	public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL";

	/**
	 * State text for an expired certificate.
	 */
	public static final String str_Certificate_Is_Expired = "str_Certificate_Is_Expired";

	/**
	 * State text for a certificate whose validity has not begun yet.
	 */
	public static final String str_Certificate_Is_Net_Yet_Valid = "str_Certificate_Is_Net_Yet_Valid";

	/**
	 * Used in the label for the contributed column for the CAP table indicating
	 * the access type
	 */
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";

	/**
	 * Used in the label for the contributed column for the CAP table indicating
	 * the access state
	 */
	public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";

	/** The name to use in the labels for all credentials task **/
	public static final String allCredentialsTask_title = "allCredentialsTask_title";

	/** The description text for all credentials task **/
	public static final String allCredentialsTask_description = "allCredentialsTask_description";

	/** The name to use in the labels for all certificates task **/
	public static final String allCertificatesTask_title = "allCertificatesTask_title";

	/** The description text for all certificates task **/
	public static final String allCertificatesTask_description = "allCertificatesTask_description";

	/** The name to use in the labels for all certificates task **/
	public static final String allKeyCertificatesTask_title = "allKeyCertificatesTask_title";

	/** The description text for all keystore certificates task **/
	public static final String allKeyCertificatesTask_description = "allKeyCertificatesTask_description";

	/** The name to use in the labels for the verify connection task **/
	public static final String verifyConnectionTask_title = "verifyConnectionTask_title";

	/**
	 * The title to use in the labels for the change store password task.
	 **/
	public static final String changeStorePassword_title = "changeStorePassword_title";

	/**
	 * The title to use in the labels for the change system password task.
	 **/
	public static final String changeSystemPasswordTask_title = "changeSystemPasswordTask_title";

	/**
	 * The description text for the change store password task.
	 **/
	public static final String changeStorePassword_description = "changeStorePassword_description";

	/**
	 * The text indicating the fingerprint value of a certicate, as of yet, has
	 * not been determined.
	 */
	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";

	/**
	 * The confirmation prompt displayed directly before the certificate is
	 * actually deleted. The first argument contains the name of the
	 * certificate as it is listed the in the collection dialog; the second
	 * names what must be restarted for the change to take effect.
	 */
	public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation";

	/**
	 * The confirmation prompt displayed directly before the certificate is
	 * actually deleted. The first argument contains the comma delimited list
	 * of names of the certificates as they are listed the collection dialog;
	 * the second names what must be restarted for the change to take effect.
	 */
	public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation";

	/**
	 * The confirmation prompt displayed directly before the certificate is
	 * actually revoked. There is one argument which contains the name of the
	 * certificate as it is listed the in the collection dialog.
	 */
	public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation";

	/**
	 * The confirmation prompt displayed directly before the certificate is
	 * actually revoked. There is one argument which contains the comma
	 * delimited list of names of the certificates as they are listed the
	 * collection dialog.
	 */
	public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation";

	/**
	 * The confirmation prompt displayed in the dialog for removing the revoked
	 * attribute of a certificate. There is one argument which contains the name
	 * of the certificate as it is listed the in the collection dialog.
	 */
	public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation";

	/**
	 * The confirmation prompt displayed in the dialog for removing the revoked
	 * attribute of a certificate. There is one argument which contains the
	 * comma delimited list of names of the certificates as they are listed the
	 * collection dialog.
	 */
	public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation";

	/**
	 * The confirmation prompt of deleting a credential.
	 */
	public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";

	/**
	 * The confirmation prompt of deleting a collection of credentials. The
	 * argument includes a comma delimited list of the names of the credentials
	 * that are being deleted.
	 */
	public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";

	/**
	 * The confirmation prompt of deleting a mapping.
	 */
	public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";

	/**
	 * The confirmation prompt of deleting a collection of mappings.
	 */
	public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";

	/**
	 * Same German text as credential_Details_Title and UserPwCredentialPage_ToC.
	 */
	public static final String str_Identity = "str_Identity";

	/**
	 * Same German text as localOS_auth_registry.
	 */
	public static final String authenticationTypeLocal = "authenticationTypeLocal";

	/**
	 * Same German text as authenticationTypeLocal.
	 */
	public static final String localOS_auth_registry = "localOS_auth_registry";

	/**
	 * Maps to "LDAP", the same as ldap_auth_registry.
	 */
	public static final String authenticationTypeLdap = "authenticationTypeLdap";

	/**
	 * Maps to "LDAP", the same as authenticationTypeLdap.
	 */
	public static final String ldap_auth_registry = "ldap_auth_registry";

	/**
	 * Same German text as domain_auth_registry.
	 */
	public static final String authenticationTypeDomain = "authenticationTypeDomain";

	/**
	 * Same German text as authenticationTypeDomain.
	 */
	public static final String domain_auth_registry = "domain_auth_registry";

	/**
	 * Truststore choice shown beside the selectCertificateStoresChoice label.
	 */
	public static final String trustStoreSelection = "trustStoreSelection";

	/**
	 * Keystore choice shown beside the selectCertificateStoresChoice label.
	 */
	public static final String keyStoreSelection = "keyStoreSelection";

	/**
	 * The button text for changing the password of the selected store.
	 */
	public static final String changePasswordButtonText = "changePasswordButtonText";

	/** Provide input... **/
	public static final String userInput = "userInput";

	/**
	 * The value to be used in the starting label of multiple navigation nodes
	 * used for the 'Create' menu item.
	 **/
	public static final String create_Credential_Task_Title = "create_Credential_Task_Title";

	/** The value to be used in the task description for the 'Create' task **/
	public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";

	/**
	 * The welcome description for the single sign-on credentials wizard.
	 **/
	public static final String welcome_Description = "welcome_Description";

	/**
	 * The welcome description for the agent single sign-on credentials wizard.
	 **/
	public static final String agent_welcome_Description = "agent_welcome_Description";

	/** The welcome heading for the Create Credential wizard. */
	public static final String welcome_Heading = "welcome_Heading";

	/** The wizard title for the Create Credential wizard. */
	public static final String create_Credential_Wizard_Title = "create_Credential_Wizard_Title";

	/** The description for the Create Credential wizard. */
	public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";

	/** The type page title for the Create Credential wizard. */
	public static final String type_Title = "type_Title";

	/** The type page heading for the Create Credential wizard. */
	public static final String type_Heading = "type_Heading";

	/** The title for the credential page for the Create Credential wizard. */
	public static final String credential_Title = "credential_Title";

	/** The title for the credential page for the Create Credential wizard. */
	public static final String credential_Details_Title = "credential_Details_Title";

	/**
	 * The categories of different supported credential types to be shown on the
	 * Create Credential wizard credential page
	 **/
	public static final String credential_Types = "credential_Types";

	/** The current credential type that has been selected. **/
	public static final String credential_Selected_Type = "credential_Selected_Type";

	/**
	 * The title of a specific credential type that can be created. Used by the
	 * Create Credential wizard. The title is displayed on the nagivation level
	 * when the credential type is selected by the user.
	 */
	public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";

	/**
	 * The title for the selected register label when creating the credential.
	 */
	public static final String selected_Registry = "selected_Registry";

	/**
	 * The title for the selected credential label when creating the credential.
	 */
	public static final String selected_Credential = "selected_Credential";

	/**
	 * The title of the targeted system for whom the single sign-on credential
	 * will be created.
	 */
	public static final String target_System = "target_System";

	/**
	 * The 'Type' label value - used as the end-user visible label on the list
	 * of existing credentials.
	 **/
	public static final String str_Column_Type = "str_Column_Type";

	/**
	 * The 'Description' label value - used as the end-user visible label on the
	 * list of existing credentials.
	 **/
	public static final String str_Column_Description = "str_Column_Description";

	/** The end-user visible label for the system. **/
	public static final String system = "system";

	/** The end-user visible label for the endpoint that is managed. **/
	public static final String endpoint = "endpoint";

	/** The end-user visible label for the type of access from the agent **/
	public static final String sapType = "sapType";

	/**
	 * The value to be used in the starting label of multiple navigation nodes
	 * used for the 'Configure' menu item.
	 **/
	public static final String agentSapConfWizTitle = "agentSapConfWizTitle";

	/** The value to be used in the task description for the 'Configure' task. **/
	public static final String agentSapConfWizDesc = "agentSapConfWizDesc";

	/**
	 * The title of a specific credential type that can be created. Used by the
	 * Create Credential wizard. The title is displayed on the nagivation level
	 * when the credential type is selected by the user.
	 */
	public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";

	/**
	 * The description of a specific credential type that can be created. Used
	 * by the Create Credential wizard. The title is displayed in the UI when
	 * the credential type is selected by the user.
	 */
	public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";

	/**
	 * The description of the page containing the user ID and password
	 * credential creation data entry fields of the Create Credential wizard.
	 */
	public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";

	/**
	 * The description of the page containing the user ID and password
	 * credential edit data entry fields of the Edit Credential wizard.
	 */
	public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";

	/**
	 * The name of a field containing the user ID to be used as the new
	 * credential with in the Create Credential wizard.
	 */
	public static final String user_Id = "user_Id";

	/**
	 * The name of a field containing the passphrase to be used as the new
	 * credential with in the Create Credential wizard.
	 */
	public static final String passpharse = "passpharse";

	/**
	 * The name of a field containing the password to be used as the new
	 * credential with in the Create Credential wizard.
	 */
	public static final String password = "password";

	/**
	 * The name of a field containing the new password to be used in updating
	 * the credential with in the Edit Credential wizard.
	 */
	public static final String newPassword = "newPassword";

	/**
	 * The name of a field containing the verification password which must be
	 * entered to attempt the change of the password in the Edit Credential
	 * wizard.
	 */
	public static final String verify_Password = "verify_Password";

	/**
	 * The name of a field containing the original password which must be
	 * entered to attempt the change of the password in the Edit Credential
	 * wizard.
	 */
	public static final String original_Password = "original_Password";

	/** The summary heading for the Create Credential wizard. */
	public static final String summary_Heading = "summary_Heading";

	/** The summary heading for the Create Agent Credential wizard. */
	public static final String agent_summary_Heading = "agent_summary_Heading";

	/** The summary heading for the Create Console Credential wizard. */
	public static final String console_summary_Heading = "console_summary_Heading";

	/** The title for the summary page for a create credential wizard. **/
	public static final String summary_Title = "summary_Title";

	/** The title for the welcome page for a create credential wizard. **/
	public static final String welcome_Title = "welcome_Title";

	/** The label for the checkbox to decide to show the welcome screen. **/
	public static final String welcome_Show_Welcome = "welcome_Show_Welcome";

	/**
	 * The heading for the User ID and Password credentials wizard credential
	 * page.
	 **/
	public static final String UserPwCredentialPage_Heading = "UserPwCredentialPage_Heading";

	/**
	 * Title of the user ID and password credential page.
	 */
	public static final String UserPwCredentialPage_Title = "UserPwCredentialPage_Title";

	/**
	 * Same German text as str_Identity and credential_Details_Title.
	 */
	public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";

	/**
	 * Title of the LDAP user ID and password credential type.
	 */
	public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";

	/**
	 * Description of the LDAP credential type, with no placeholder.
	 */
	public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";

	/**
	 * Description of the domain credential type, with no placeholder.
	 */
	public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";

	/**
	 * Same German text as ADVANCED_REQUEST_CANCEL_BUTTON_LABEL and btn_snmpV3Cancel. The
	 * remove-CRL confirmations quote it as the button that keeps the CRL.
	 */
	public static final String cancel = "cancel";

	/**
	 * Maps to "OK", the same as ADVANCED_REQUEST_OK_BUTTON_LABEL. The credential and mapping
	 * delete confirmations, ADVANCED_REQUEST_REVOKE_ACCESS and AVESEC101W all tell the user to
	 * click OK.
	 */
	public static final String ok = "ok";

	/** Authentication Registry Type **/
	public static final String authenticationRegistryType = "authenticationRegistryType";

	/**
	 * Label beside the truststore and keystore choices, ending in a colon as a field label.
	 */
	public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";

	/**
	 * Indicates that an authentication registry has been deleted
	 **/
	public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";

	/**
	 * Link text, with no placeholder.
	 */
	public static final String specific_user_info_link = "specific_user_info_link";

	/**
	 * The value to be used in the starting label of multiple navigation nodes
	 * used for the 'Edit' menu item.
	 **/
	public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";

	/**
	 * The description for a Edit Credential wizard.
	 **/
	public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";

	/**
	 * The description for a Edit Credential wizard.
	 **/
	public static final String edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";

	/** The welcome heading for the Edit Credential wizard. */
	public static final String edit_Welcome_Heading = "edit_Welcome_Heading";

	/** The Heading for editing a credential wizard. */
	public static final String edit_Credential_Heading = "edit_Credential_Heading";

	/** The Heading for editing a SNMPv1 or SNMPv2c credential wizard. */
	public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";

	/** The Heading for editing a credential wizard. */
	public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";

	/** The description for editing a credential wizard. */
	public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";

	/** The Summary Text for editing a credential wizard. */
	public static final String edit_Summary_Text = "edit_Summary_Text";

	/**
	 * The value to be used in the starting label of multiple navigation nodes
	 * used for the 'Create Mapping' menu item.
	 **/
	public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";

	/** The value to be used in the task description for the 'Create Task' **/
	public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";

	/**
	 * Source credential text without a colon. source_Credential holds the colon form.
	 */
	public static final String source_Identity = "source_Identity";

	/**
	 * Target credential text without a colon. target_Credential holds the colon form.
	 */
	public static final String target_Identity = "target_Identity";

	/**
	 * Operational context heading, without a colon.
	 */
	public static final String operational_Context = "operational_Context";

	/** The welcome description for the target Credential Mapping wizard. **/
	public static final String mapping_Welcome_Description = "mapping_Welcome_Description";

	/** The description for the Source Identity page of the target Credential Mapping wizard. **/
	public static final String source_Identity_Desc = "source_Identity_Desc";

	/**
	 * The description text for the Source IDentity panel
	 **/
	public static final String source_Identity_Text = "source_Identity_Text";

	/** The label to denote creating a new credential */
	public static final String create_New_Credential = "create_New_Credential";

	/** The label to denote using any credential */
	public static final String any_Credential = "any_Credential";

	/** The label to denote selecting a credential from the table below */
	public static final String from_Credential_Table = "from_Credential_Table";

	/** The label for the web interface credential. **/
	public static final String console_Identity = "console_Identity";

	/**
	 * The description text for the Target Identity panel
	 **/
	public static final String target_Identity_Desc = "target_Identity_Desc";

	/**
	 * The description text for the Operational Context panel
	 **/
	public static final String operational_Context_Desc = "operational_Context_Desc";

	/**
	 * Same German text as currentCRLNoneValue.
	 */
	public static final String none = "none";

	/**
	 * Target type field label, ending in a colon.
	 */
	public static final String target_Type = "target_Type";

	/**
	 * Colon form of target_Identity.
	 */
	public static final String target_Credential = "target_Credential";

	/**
	 * Colon form of str_Mapping_TargetRegistry.
	 */
	public static final String target_Registry = "target_Registry";

	/**
	 * Source type field label, ending in a colon.
	 */
	public static final String source_Type = "source_Type";

	/**
	 * Colon form of source_Identity.
	 */
	public static final String source_Credential = "source_Credential";

	/**
	 * Colon form of str_Mapping_SourceRegistry.
	 */
	public static final String source_Registry = "source_Registry";

	/**
	 * Names the current web interface credential, without a colon.
	 */
	public static final String currentCredential = "currentCredential";

	/**
	 * The value to be used in the task description for the 'Delete Credential'
	 * menu item.
	 **/
	public static final String delete_Credential_Desc = "delete_Credential_Desc";

	/**
	 * The value to be used in the task description for the 'Delete Mapping'
	 * menu item.
	 **/
	public static final String delete_Mapping_Desc = "delete_Mapping_Desc";

	/**
	 * The value to be used in the task description for the 'Edit Credential
	 * Mapping' menu item.
	 **/
	public static final String edit_Mapping_Desc = "edit_Mapping_Desc";

	/**
	 * The summary text for the Credential Mapping create wizard.
	 **/
	public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";

	/**
	 * Task title for configuring access.
	 */
	public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";

	/**
	 * Task description, with no placeholder.
	 */
	public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";

	/**
	 * Same German text as BASIC_REQUEST_ACCESS_TASK_DESC and ADVANCED_REQUEST_REQUEST_BUTTON.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";

	/**
	 * Same German text as BASIC_REQUEST_ACCESS_TASK_TITLE.
	 */
	public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";

	/**
	 * Button text, with no placeholder.
	 */
	public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";

	/**
	 * The German value uses {0} three times. MessageFormat fills all three from the first
	 * argument.
	 */
	public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";

	/**
	 * Same German text as the system key.
	 */
	public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";

	/**
	 * Field label for the access state, ending in a colon.
	 */
	public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";

	/**
	 * Same German text as BASIC_REQUEST_ACCESS_TASK_TITLE.
	 */
	public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";

	/**
	 * Button text for requesting management access.
	 */
	public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";

	/**
	 * Same German text as ADVANCED_REQUEST_TITLE_REVOKE_ACCESS.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";

	/**
	 * One long text with no placeholder. It names several buttons and tasks by their German
	 * labels, so renaming those labels affects it.
	 */
	public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";

	/**
	 * Instruction text, with no placeholder.
	 */
	public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";

	/**
	 * Progress text ending in "...".
	 */
	public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING";

	/**
	 * Progress text ending in "...".
	 */
	public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING";

	/**
	 * Status text after a failed request.
	 */
	public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED";

	/**
	 * Result text starting with "Fehler:", like the other failed results below.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED = "ADVANCED_REQUEST_RES_FAILED";

	/**
	 * Result text starting with "Fehler:".
	 */
	public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";

	/**
	 * Result text starting with "Fehler:".
	 */
	public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";

	/**
	 * Result text starting with "Fehler:".
	 */
	public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";

	/**
	 * Result text starting with "Fehler:". Apart from the number it matches AVESEC106E.
	 */
	public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";

	/**
	 * Result text without the "Fehler:" prefix. AVESEC107E carries the same sentence with that
	 * prefix.
	 */
	public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";

	/**
	 * Result text for a request that completed.
	 */
	public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";

	/**
	 * ''{0}'' prints the resource name inside single quotes. The text tells the user to click OK.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";

	/**
	 * Maps to "OK", the same as the ok key.
	 */
	public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";

	/**
	 * Same German text as cancel.
	 */
	public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";

	/**
	 * Same German text as ADVANCED_REQUEST_REVOKE_BUTTON.
	 */
	public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";

	/**
	 * Title for the server access view.
	 */
	public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";

	/**
	 * The text explaining the access state of the specified system for all
	 * authorized users.
	 **/
	public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";

	/**
	 * Instructions on the actions that can be performed on the rows in one of
	 * the CAP tables
	 **/
	public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";

	/**
	 * Instructions on how to validate credentials for an access point, which
	 * include CAS or IPC.
	 **/
	public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";

	/**
	 * The text explaining the Configure System Credential task that enables
	 * additional access to a remote CAS type for a system
	 **/
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";

	/** Instructions on the actions that can be performed on the rows in the CAP tables **/
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";

	/** The text explaining the Configure Single Sign-on Credentials task **/
	public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";

	/**
	 * Instructions on the actions that can be performed on the rows in one of
	 * the CAP tables
	 **/
	public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";

	/**
	 * The matching table row has a comma after its value. Java ignores a trailing comma in an
	 * array initializer, so the row still has exactly two elements and does not trip the
	 * two-element rule of the table.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";

	/**
	 * Its table row also ends with a comma after the value. The row is still two elements long,
	 * which ListResourceBundle requires.
	 */
	public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";

	/** Configure Single Sign-on Credentials task title. **/
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";

	/** Configure System Credentials task title. **/
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";

	/** Configure Single Sign-on Credentials task description. **/
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";

	/** Configure System Credentials task description. **/
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";

	/**
	 * Wizard title, with no placeholder. configure_Wizard_Desc carries the {0} text.
	 */
	public static final String configure_Wizard_Title = "configure_Wizard_Title";

	/** The value to be used in the task description for the 'Configure' task. **/
	public static final String configure_Wizard_Desc = "configure_Wizard_Desc";

	/** The target type page title for the Configure wizard. */
	public static final String configure_type_Title = "configure_type_Title";

	/** The target type page heading for the Configure wizard. */
	public static final String configure_type_Heading = "configure_type_Heading";

	/** The source type page title for the Configure wizard. */
	public static final String source_type_Title = "source_type_Title";

	/** The source type page heading for the Configure wizard. */
	public static final String source_type_Heading = "source_type_Heading";

	/** The welcome description for the Configure wizard. **/
	public static final String configure_Welcome_Description = "configure_Welcome_Description";

	/**
	 * The description of the page containing the user ID and password
	 * credential data entry fields of the Configure wizard.
	 */
	public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";

	/**
	 * Title of the SNMP v1/v2c credential type.
	 */
	public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";

	/**
	 * Description of the SNMP v1/v2c credential type.
	 */
	public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";

	/**
	 * Same German text as snmp_Output_Text.
	 */
	public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";

	/**
	 * Title of the SNMP v1/v2c credential page.
	 */
	public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";

	/**
	 * Title of the SNMP v3 credential type.
	 */
	public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";

	/**
	 * Description of the SNMP v3 credential type.
	 */
	public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";

	/**
	 * Heading of the SNMPv3 page, split over two literals with the space kept at the break.
	 */
	public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";

	/**
	 * Title of the SNMPv3 credential page.
	 */
	public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";

	/**
	 * Title of the key pair type. Its description names both RSA and DSA private key files.
	 */
	public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";

	/**
	 * Description naming RSA and DSA private key files as accepted input.
	 */
	public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";

	/**
	 * Heading for creating a key pair credential.
	 */
	public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";

	/**
	 * Heading for editing a key pair credential.
	 */
	public static final String EditKeyPairCredentialPage_Heading = "EditKeyPairCredentialPage_Heading";

	/**
	 * Title of the key pair credential page.
	 */
	public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";

	/**
	 * The note states that the private key file must exist on the management server at the given
	 * path.
	 */
	public static final String keyPairFileNote = "keyPairFileNote";

	/**
	 * The note states that the keystore must exist on the management server at the given path.
	 */
	public static final String x509FileNote = "x509FileNote";

	/**
	 * Maps to "X509".
	 */
	public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";

	/**
	 * Description of the X509 credential type, split over two literals.
	 */
	public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";

	/**
	 * Heading of the X509 credential page.
	 */
	public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";

	/**
	 * Title of the X509 credential page.
	 */
	public static final String X509CredentialPage_Title = "X509CredentialPage_Title";

	/**
	 * Choice label "SNMPv1".
	 */
	public static final String useSNMPV1 = "useSNMPV1";

	/**
	 * Choice label "SNMPv2c".
	 */
	public static final String useSNMPV2 = "useSNMPV2";

	/**
	 * Prompt for the community name. missingCommunityName is the matching validation text.
	 */
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";

	/**
	 * Same German text as SNMPCredentialPage_Heading.
	 */
	public static final String snmp_Output_Text = "snmp_Output_Text";

	/**
	 * Same German text as snmpV3ProfileNamePrompt.
	 */
	public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";

	/**
	 * Prompt for the keystore location.
	 */
	public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";

	/**
	 * Prompt for the keystore password.
	 */
	public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";

	/**
	 * Prompt for the alias.
	 */
	public static final String prompt_x509Alias = "prompt_x509Alias";

	/**
	 * Prompt for the private key file.
	 */
	public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";

	/**
	 * Prompt for the file to import, ending in a colon.
	 */
	public static final String SelectFile = "SelectFile";

	/**
	 * Button text for creating an SNMPv3 profile.
	 */
	public static final String btn_snmpV3Create = "btn_snmpV3Create";

	/**
	 * Button text for deleting an SNMPv3 profile.
	 */
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";

	/**
	 * Button text for editing an SNMPv3 profile.
	 */
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";

	/**
	 * Heading over the SNMPv3 profile table.
	 */
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";

	/**
	 * Apply button text for the SNMPv3 profile.
	 */
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";

	/**
	 * Same German text as cancel.
	 */
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";

	/**
	 * Same German text as prompt_snmpV3ProfileName.
	 */
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";

	/**
	 * Same German text as user_Id.
	 */
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";

	/**
	 * Prompt for the authentication protocol.
	 */
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";

	/**
	 * Prompt for the authentication password. snmpV3ConfirmAuthenPasswordPrompt asks for it again.
	 */
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";

	/**
	 * Confirmation prompt. authenPasswordsDoNotMatch is the text for a mismatch.
	 */
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";

	/**
	 * Prompt for the privacy protocol.
	 */
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";

	/**
	 * Prompt for the privacy password. snmpV3ConfirmPrivacyPasswordPrompt asks for it again.
	 */
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";

	/**
	 * Confirmation prompt. privacyPasswordsDoNotMatch is the text for a mismatch.
	 */
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";

	/**
	 * The word "optional" is part of the label text.
	 */
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";

	/**
	 * The word "optional" is part of the label text.
	 */
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";

	/**
	 * Validation text without an AVESEC number.
	 */
	public static final String registryAlreadyExists = "registryAlreadyExists";

	/**
	 * Validation text for an empty community name, without an AVESEC number.
	 */
	public static final String missingCommunityName = "missingCommunityName";

	/**
	 * Validation text for no selected profile, without an AVESEC number.
	 */
	public static final String missingSelectedProfile = "missingSelectedProfile";

	/**
	 * Validation text for differing authentication passwords.
	 */
	public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";

	/**
	 * Validation text for differing privacy passwords.
	 */
	public static final String privacyPasswordsDoNotMatch = "privacyPasswordsDoNotMatch";

	/**
	 * Task description, split over two literals.
	 */
	public static final String authReg_Task_Desc = "authReg_Task_Desc";

	/**
	 * Task title for configuring an authentication registry.
	 */
	public static final String authReg_Task_Title = "authReg_Task_Title";

	/**
	 * Wizard welcome text, with no placeholder.
	 */
	public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";

	/**
	 * {0} is filled from the first argument.
	 */
	public static final String authReg_Welcome_Description = "authReg_Welcome_Description";

	/**
	 * Field label ending in a colon.
	 */
	public static final String selected_AuthReg = "selected_AuthReg";

	/**
	 * Field label ending in a colon.
	 */
	public static final String authReg_Selected_Type = "authReg_Selected_Type";

	/**
	 * {0} is filled from the first argument.
	 */
	public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";

	/**
	 * Page description, with no placeholder.
	 */
	public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";

	/**
	 * Page title for the registry type.
	 */
	public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";

	/**
	 * Wizard title, with no placeholder.
	 */
	public static final String authReg_Wizard_Title = "authReg_Wizard_Title";

	/**
	 * The navigation node title for the single sign-on wizard's use identity
	 * page.
	 */
	public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";

	/**
	 * The heading for the single sign-on wizard's use identity page.
	 */
	public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";

	/**
	 * The text associated to the radio button choice to use the currently
	 * authenticated user.
	 * 
	 * {0} - the current user's display name
	 */
	public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";

	/**
	 * Radio choice paired with oneToOneWizard_DirectorIdentityCurrentUser. It takes no argument.
	 */
	public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";

	/**
	 * The text associated to the target credential type that was selected by
	 * the user for inclusion in the list of items to be created.
	 * 
	 * {0} - credential type display text
	 */
	public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";

	/**
	 * An error message that occurs when the user attempts to define a mapping
	 * when a mapping already exists from the same source user.
	 * 
	 * <p>
	 * <ul>
	 * <li>{0} - the name of the source user as represented in the UI</li>
	 * </ul>
	 * </p>
	 */
	public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";

	/**
	 * The error message from the backed when the attempt to create a mapping
	 * fails.
	 **/
	public static final String mappingCreateFailure = "mappingCreateFailure";

	/** The error message from the backed when the attempt to update a mapping fails. **/
	public static final String mappingUpdateFailure = "mappingUpdateFailure";

	/**
	 * The error message from the backed when the password cannot be updated for
	 * the existing user on the target system.
	 **/
	public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";

	/**
	 * The error message informing the user that the target system user is
	 * already used for a mapping with a different password defined for that
	 * user and therefore they need to supply the existing password.
	 **/
	public static final String existingUserDifferentPassword = "existingUserDifferentPassword";

	/**
	 * Task description for creating single sign-on credentials.
	 */
	public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";

	/**
	 * Task description for editing single sign-on credentials.
	 */
	public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";

	/**
	 * Welcome heading for creating single sign-on credentials.
	 */
	public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";

	public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";

	/**
	 * Welcome text split over three literals, with a space kept at each break.
	 */
	public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText";

	/**
	 * Title of the single sign-on identity page.
	 */
	public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle";

	/**
	 * {0} is the system named in the text. systemWizard_SystemIdentityHeading holds the same
	 * German pattern.
	 */
	public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading";

	/**
	 * Same German text as systemWizard_SummaryHeading.
	 */
	public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading";

	/**
	 * Task description for creating system credentials.
	 */
	public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";

	/**
	 * Task description for editing system credentials.
	 */
	public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";

	/**
	 * Welcome heading for creating system credentials.
	 */
	public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";

	public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";

	/**
	 * {0} is filled from the first argument. The literal is split after "dazu, " with the space
	 * kept.
	 */
	public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText";

	/**
	 * Title of the system identity page.
	 */
	public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle";

	/**
	 * Same German pattern as ssoWizard_SSOIdentityHeading, with {0} for the system.
	 */
	public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading";

	/**
	 * Same German text as ssoWizard_SummaryHeading.
	 */
	public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading";

	/**
	 * Represents the word "Last Verified", usually found in table headers.
	 **/
	public static final String LAST_VERIFIED = "LAST_VERIFIED";

	/**
	 * The first part of the view certificate description.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1";

	/**
	 * The description for the view certificate task.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2";

	/**
	 * The text found at the end of the view certificate description.
	 */
	public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT";

	/**
	 * The view certificate task name when certificates are viewed on the
	 * certificate store tables.
	 */
	public static final String viewCertificateTask_title = "viewCertificateTask_title";

	/**
	 * The view certificates task name.
	 */
	public static final String viewCertificatesTask_title = "viewCertificatesTask_title";

	/**
	 * Confirmation text without a placeholder. It refers to the certificate truststore by the same
	 * name VIEW_CERTIFICATE_DESCRIPTION_2 uses.
	 */
	public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation";

	/**
	 * The name of the button used to add the selected certificates to the
	 * certificate truststore.
	 */
	public static final String accept = "accept";

	/**
	 * VIEW_CERTIFICATE_DESCRIPTION_2 quotes this label as the button that updates the
	 * LAST_VERIFIED column, so both rows must use the same wording.
	 */
	public static final String refresh = "refresh";

	/**
	 * ListResourceBundle calls this when it builds its lookup map on the first key request. Later
	 * edits to the array do not reach a map that has already been built. Every row must have
	 * exactly two elements, key first.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the same static array on every call, not a copy.
		return CONTENTS;
	}

	private static final Object[][] CONTENTS = {

			{ msg100_ImrCnnFailure,
					"AVESEC100E Beim Aufbau einer Verbindung zum Verzeichnisserver, der Host f\u00FCr das Repository "
							+ "mit den Credential-Mappings ist, ist ein Fehler aufgetreten." },

			{
					msg101_AddAssocInq,
					"AVESEC101W Sie haben eine Zuordnung angegeben, diese jedoch nicht der Tabelle "
							+ "hinzugef\u00FCgt. Wenn Sie die Zuordnung zur Tabelle hinzuf\u00FCgen m\u00F6chten, "
							+ "dann klicken Sie auf OK." },

			{ msg102_ReAccFailure,
					"AVESEC102E Der Versuch, mithilfe der angegebenen Berechtigungsnachweise an "
							+ "jedem der Zugriffspunkte auf das System zuzugreifen, war nicht erfolgreich." },

			{ msg103_ReAccFailure, "AVESEC103E Fehler: Auf die Ressource kann nicht zugegriffen werden." },

			{ msg104_ReAccFailure,
					"AVESEC104E Fehler: Sie sind nicht berechtigt, die Anforderung auszuf\u00FChren." },

			{ msg105_ReAccFailure,
					"AVESEC105E Fehler: Die ausgew\u00E4hlte Ressource ist nicht verf\u00FCgbar." },

			{ msg106_ReAccFailure,
					"AVESEC106E Fehler: Die Anforderung wird nicht unterst\u00FCtzt." },

			{ msg107_ReAccFailure,
					"AVESEC107E Fehler: Die Anforderung war mit Fehlern erfolgreich." },

			{ missingUserId, "AVESEC108E Fehler: Eine Benutzer-ID ist erforderlich." },

			{ mismatchPasswords,
					"AVESEC109E Fehler: Das neue Kennwort stimmt nicht mit dem zur Best\u00E4tigung "
							+ "eingegebenen Kennwort \u00FCberein." },

			{ duplicateIdentityId,
					"AVESEC110E Fehler: Es ist bereits ein Berechtigungsnachweis mit dieser "
							+ "Benutzer-ID vorhanden." },

			{ noSelectedItem, "AVESEC111E Fehler: Es wurde kein Element ausgew\u00E4hlt." },

			{ missingPassword, "AVESEC112E Fehler: Es wurde kein Kennwort angegeben." },

			{ missingVerifyPassword, "AVESEC113E Fehler: Es wurde kein Pr\u00FCfkennwort angegeben." },

			{ missingServerName, "AVESEC114E Fehler: Es wurde kein Servername angegeben." },

			{ localSystemsConsoleCredentialUserNonExist,
					"AVESEC115E Fehler: Die angegebene Benutzer-ID ist kein registrierter "
							+ "{0}-Benutzer." },

			{ credentialCreateError,
					"AVESEC116E Fehler: Die auf der vorherigen Seite angegebenen Informationen "
							+ "waren ung\u00FCltig. Korrigieren Sie sie und wiederholen Sie den "
							+ "Vorgang." },

			{ taskLaunchErrorLink,
					"AVESEC117E Die ausgew\u00E4hlte Task {0} kann nicht aufgerufen werden, weil die "
							+ "Berechtigungsnachweise f\u00FCr die Ressource nicht ordnungsgem\u00E4\u00DF "
							+ "konfiguriert sind." },

			{ taskLaunchError, "AVESEC118E Die ausgew\u00E4hlte Task {0} kann nicht aufgerufen "
					+ "werden, weil die Berechtigungsnachweise f\u00FCr die Ressource nicht "
					+ "ordnungsgem\u00E4\u00DF konfiguriert sind." },

			{ noCredentialsSingleSignonLink,
					"AVESEC119E Berechtigungsnachweise f\u00FCr die einmalige Anmeldung sind f\u00FCr die "
							+ "Ressource nicht ordnungsgem\u00E4\u00DF konfiguriert." },

			{ noCredentialsSingleSignon,
					"AVESEC120E Berechtigungsnachweise f\u00FCr die einmalige Anmeldung "
							+ "sind f\u00FCr die Ressource nicht ordnungsgem\u00E4\u00DF konfiguriert." },

			{ credInLocalSystem,
					"AVESEC121E Das Authentifizierungsregister, in dem Sie einen Berechtigungsnachweis "
							+ "erstellen m\u00F6chten, ist bereits direkt mit dem Server {0} "
							+ "verkn\u00FCpft." },

			{ endpointNotFound,
					"AVESEC122E Der Endpunkt wurde nicht gefunden. W\u00E4hlen Sie einen anderen "
							+ "Typ Authentifizierungsregister zur Konfiguration aus." },

			{ credentialTypeExists,
					"AVESEC123E Der Berechtigungsnachweis kann nicht erstellt werden, weil ein "
							+ "Berechtigungsnachweis desselben Typs bereits vorhanden ist." },

			{ LOCAL_SYSTEM_NOT_DISCOVERED,
					"AVESEC124E Das System, auf dem {0} installiert ist, wurde nicht gefunden." },

			{ STORE_PASSWORD_CHANGE_SUCCESSFUL, "AVESEC127I Das Kennwort wurde erfolgreich ge\u00E4ndert." },

			{ IMPORT_FAILED_EXPIRED_CERTIFICATE,
					"AVESEC150E Das Zertifikat in der Datei {0} kann nicht importiert werden, da es " +
							"abgelaufen ist." },

			{ IMPORT_FAILED_REVOKED_CERTIFICATE,
					"AVESEC151E Das Zertifikat in der Datei {0} kann nicht importiert werden, da es " +
							"widerrufen worden ist." },

			{ IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS,
					"AVESEC152E Das Zertifikat in der Datei {0} kann nicht importiert werden, da es " +
							"bereits im Zertifikatsspeicher vorhanden ist." },

			{ IMPORT_FAILED_OTHER_IMPORT_ERROR,
					"AVESEC153E Das Zertifikat in der Datei {0} kann nicht importiert werden." },

			{ DELETE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC154E Das Zertifikat {0} wurde nicht gefunden." },

			{ DELETE_FAILED_OTHER_DELETE_ERROR, "AVESEC155E Das Zertifikat {0} kann nicht gel\u00F6scht werden." },

			{ REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED, "AVESEC156E Das Zertifikat {0} ist bereits widerrufen worden." },

			{ REVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC157E Das Zertifikat {0} wurde nicht gefunden." },

			{ REVOKE_FAILED_OTHER_REVOKE_ERROR, "AVESEC158E Das Zertifikat {0} kann nicht widerrufen werden." },

			{ UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED, "AVESEC159E Das Zertifikat {0} ist nicht widerrufen worden." },

			{ UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC160E Das Zertifikat {0} wurde nicht gefunden." },

			{ UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR,
					"AVESEC161E Der Widerruf des Zertifikats {0} kann nicht r\u00FCckg\u00E4ngig gemacht werden." },

			{ CHANGE_PWD_OTHER_CHANGE_PWD_ERROR, "AVESEC162E Das Kennwort wurde nicht ge\u00E4ndert." },

			{ OPEN_STORE_OTHER_OPEN_ERROR,
					"AVESEC163E Die Zertifikate aus dem ausgew\u00E4hlten Speicher konnten nicht abgerufen werden." },

			{ EXPORT_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC164E Das Zertifikat {0} wurde nicht gefunden." },

			{ EXPORT_FAILED_CERTIFICATE_REVOKED,
					"AVESEC165E Das Zertifikat {0} kann nicht exportiert werden." },

			{ EXPORT_FAILED_OTHER_EXPORT_ERROR, "AVESEC166E Das Zertifikat {0} wurde nicht exportiert." },

			{ VIEW_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC167E Das Zertifikat {0} wurde nicht gefunden." },

			{ VIEW_FAILED_OTHER_VIEW_ERROR, "AVESEC168E Das Zertifikat {0} kann nicht angezeigt werden." },

			{ CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT,
					"AVESEC169E Das Kennwort wurde nicht ge\u00E4ndert. Das urspr\u00FCngliche "
							+ "Kennwort war falsch." },

			{ CHANGE_PWD_FAILED_NEW_PWD_SMALL,
					"AVESEC170E Das Kennwort wurde nicht ge\u00E4ndert. Das neue Kennwort und das "
							+ "Pr\u00FCfkennwort sind zu kurz." },

			{ REVOKE_FAILED_OTHER_REVOKE_ERROR_2, "AVESEC171E Das Zertifikat {0} kann nicht widerrufen werden." },

			{ IMPORT_FAILED_OTHER_IMPORT_ERROR_2,
					"AVESEC172E Das Zertifikat in der Datei {0} kann nicht importiert werden." },

			{ DELETE_FAILED_OTHER_DELETE_ERROR_2, "AVESEC173E Das Zertifikat {0} kann nicht gel\u00F6scht werden." },

			{ UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2,
					"AVESEC174E Der Widerruf des Zertifikats {0} kann nicht r\u00FCckg\u00E4ngig gemacht werden." },

			{ IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE,
					"AVESEC175E Das Zertifikat in der Datei {0} kann nicht importiert werden, weil es noch nicht g\u00FCltig ist." },

			{ CHANGE_PWD_FAILED_PWD_POLICY_ERROR,
					"AVESEC176E Das Kennwort wurde nicht ge\u00E4ndert. Das neue und das Pr\u00FCfkennwort "
							+ "entsprechen nicht der aktuellen Kennwortrichtlinie." },

			{ DELETE_CRL_FILE_FAILED,
					"AVESEC177E Die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) konnte nicht gel\u00F6scht werden." },

			{ DELETE_CRL_FILE_FAILED_OTHER_ERROR,
					"AVESEC178E Die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) konnte nicht gel\u00F6scht werden." },

			{ IMPORT_CRL_FAILED_RETURNED_FALSE,
					"AVESEC179E Die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) in der Datei {0} kann nicht importiert werden." },

			{ IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR,
					"AVESEC180E Die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) in der Datei {0} kann nicht importiert werden." },

			{ IMPORT_FAILED_INVALID_CRL_FILE,
					"AVESEC181E Die ausgew\u00E4hlte Datei kann nicht importiert werden. Die Datei {0} "
					+ "enth\u00E4lt keine g\u00FCltige Zertifikatswiderrufsliste (Certificate Revocation List, CRL)." },

			{ RETRIEVE_CRL_INFO_ERROR, "AVESEC182E Beim Abrufen der CRL-Informationen (Certificate Revocation List, "
					+ "Zertifikatswiderrufsliste) ist ein Problem aufgetreten." },

			{ IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR,
					"AVESEC183E Das Zertifikat in der Datei {0} kann nicht importiert werden, da es nicht "
							+ "NIST-kompatibel ist." },

			{ IMPORT_FAILED_CORRUPTED_CRL_FILE,
					"AVESEC184E Die ausgew\u00E4hlte Datei kann nicht importiert werden. Die Datei {0} "
							+ "enth\u00E4lt eine m\u00F6glicherweise besch\u00E4digte Zertifikatswiderrufsliste "
							+ "(Certificate Revocation List, CRL)." },

			{ ERROR_VALIDATING_CRL_IMPACT,
					"AVESEC185W Die Auswirkung des Imports der ausgew\u00E4hlten CRL f\u00FCr eine LDAP- "
							+ "oder RSYSLOG-Konfiguration konnte nicht bestimmt werden." },

			{ ERROR_SWITCHING_REGISTRIES,
					"AVESEC186W Das verwendete Zertifikat f\u00FCr die Kommunikation mit dem LDAP-Server "
							+ "wurde durch die importierte Zertifikatswiderrufsliste (Certificate Revocation List, "
							+ "CRL) widerrufen und alle Versuche zur Umschaltung von Flex System Manager auf die "
							+ "Verwendung des internen Benutzerauthentifizierungsregisters waren nicht erfolgreich." },

			{ AUTH_REGISTRY_SWITCHED, "AVESEC187W Das verwendete Zertifikat f\u00FCr die Kommunikation "
					+ "mit dem LDAP-Server wurde durch die Zertifikatswiderrufsliste (Certificate Revocation "
					+ "List, CRL) widerrufen. Flex System Manager (FSM) wurde auf die Verwendung des internen "
					+ "Benutzerauthentifizierungsregisters umgeschaltet. Damit diese \u00C4nderung wirksam wird, "
					+ "m\u00FCssen Sie FSM erneut starten." },

			{ LDAP_CERT_CANT_BE_ACCESSED,
					"AVESEC188W Auf das verwendete Zertifikat f\u00FCr die Kommunikation mit dem "
							+ "LDAP-Server kann nicht zugegriffen werden." },

			{ RSYSLOG_IMPACTED,
					"AVESEC189W Das verwendete Zertifikat f\u00FCr die Kommunikation mit dem Fernprotokollierungsserver "
							+ "(Remote SYSLOG, RSYSLOG) wurde durch die importierte Zertifikatswiderrufsliste "
							+ "(Certificate Revocation List, CRL) widerrufen. Beim Versuch, die RSYSLOG-Konfiguration "
							+ "zu \u00FCberpr\u00FCfen, wurde jedoch die folgende Nachricht empfangen:\n{0} " },

			{ CRL_IMPORT_REVIEW_IMPACT,
					"AVESEC191E Die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) wurde aus der Datei {0} "
							+ "importiert. \u00DCberpr\u00FCfen Sie die angezeigten Nachrichten auf Auswirkungen auf Ihre "
							+ "Flex System Manager-Konfiguration (FSM). Verwenden Sie, falls erforderlich, die Schaltfl\u00E4che "
							+ "unten, um die CRL zu entfernen." },

			{ LDAP_CERTIFICATE_REVOKED,
					"AVESEC192W Das verwendete Zertifikat f\u00FCr die Kommunikation mit dem LDAP-Server "
							+ "wurde durch die importierte Zertifikatswiderrufsliste (Certificate Revocation List, "
							+ "CRL) widerrufen." },

			{ TRUST_STATE_ISSUE_EXPLICIT_CASE,
					"AVESEC200E Der Endpunkt, f\u00FCr den Sie den Zugriff konfigurieren, verwendet "
							+ "mindestens ein Zertifikat, das nicht vertrauensw\u00FCrdig ist. Der Zugriff auf "
							+ "diesen Endpunkt kann nur konfiguriert werden, wenn vertrauensw\u00FCrdige Zertifikate "
							+ "verwendet werden. Klicken Sie auf 'Truststore f\u00FCr Zertifikate', um eine Seite zu "
							+ "\u00F6ffnen, auf der Sie die ben\u00F6tigten Zertifikate in die Liste der vertrauensw\u00FCrdigen "
							+ "Zertifikate importieren k\u00F6nnen. Klicken Sie auf 'Verbindung \u00FCberpr\u00FCfen', um "
							+ "eine Seite zu \u00F6ffnen, auf der die Verbindung \u00FCberpr\u00FCft und sichergestellt wird, "
							+ "dass die Zertifikatsinformationen aktuell sind." },

			{ TRUST_STATE_ISSUE_IMPLICIT_CASE,
					"AVESEC201E Der Endpunkt, f\u00FCr den Sie den Zugriff konfigurieren, verwendet "
							+ "mindestens ein Zertifikat, das nicht vertrauensw\u00FCrdig ist. Der Zugriff auf diesen "
							+ "Endpunkt kann nur konfiguriert werden, wenn vertrauensw\u00FCrdige Zertifikate verwendet werden. "
							+ "Klicken Sie auf \"Zertifikate anzeigen\", um eine Seite zu \u00F6ffnen, auf der Sie noch "
							+ "nicht vertrauensw\u00FCrdige Zertifikate f\u00FCr den Endpunkt bearbeiten k\u00F6nnen." },

			{ CONFIG_ACCESS_PASSWORD_EXPIRED, "AVESEC202W Das Kennwort f\u00FCr das System ist abgelaufen." },

			{ CREDENTIAL_WIZARD_FAILURE,
					"AVESEC203E Identit\u00E4t nicht mehr vorhanden. Berechtigungsnachweis oder "
							+ "Zuordnung wurde unter Umst\u00E4nden gel\u00F6scht." },

			{ resourceRemovedMsg, "Die Ressource \"{0}\" wurde entfernt." },

			{ instructionText,
					"Verwalten Sie Berechtigungsnachweise und Credential-Mappings, um die Funktionen f\u00FCr die "
							+ "einmalige Anmeldung von {0}-Webschnittstellenbenutzern bei fernen Systemen zu aktivieren. "
							+ "Klicken Sie auf den Link f\u00FCr Berechtigungsnachweise, um die Liste der zugeh\u00F6rigen "
							+ "1:1-Credential-Mappings anzuzeigen. Ein 1:1-Credential-Mapping erm\u00F6glicht die einmalige "
							+ "Anmeldung durch Konfiguration eines Berechtigungsnachweises, mit dem eine Anwendung auf einem "
							+ "fernen System im Namen eines {0}-Webschnittstellenbenutzers und ohne weitere Anmeldung gestartet "
							+ "wird." },

			{ certificatesInstructionTextTrustStore,
					"Verwalten Sie die Zertifikate im Truststore. Zertifikatsspeicher sind kennwortgesch\u00FCtzt. Wenn "
							+ "Sie das Kennwort \u00E4ndern m\u00FCssen, klicken Sie auf 'Kennwort \u00E4ndern'." },

			{ certificatesInstructionTextKeyStore,
					"Verwalten Sie die Zertifikate im Keystore. Zertifikatsspeicher sind kennwortgesch\u00FCtzt. Wenn Sie "
							+ "das Kennwort \u00E4ndern m\u00FCssen, klicken Sie auf 'Kennwort \u00E4ndern'." },

			{ manage_certificates_info_link, "Weitere Informationen zum Verwalten von Zertifikaten." },

			{ changePasswordInstructionText,
					"Geben Sie ein neues Kennwort f\u00FCr den ausgew\u00E4hlten Speicher ein. Neue Kennw\u00F6rter "
							+ "m\u00FCssen aus mindestens so vielen Zeichen bestehen, wie es der Richtlinienwert vorgibt." },

			{ crlInformationText,
					"Zertifikate im Truststore k\u00F6nnten durch eine Zertifikatswiderrufsliste (Certificate Revocation List, CRL) "
							+ "als widerrufen markiert werden. Widerrufene Zertifikate k\u00F6nnen durch den Server nicht mehr als "
							+ "vertrauensw\u00FCrdig angesehen werden. Der Server wird dann mit einer Ressource, die ein als "
							+ "widerrufen markiertes Zertifikat bereitstellt, nicht mehr kommunizieren." },

			{ currentCRLFieldLabel, "Verwendete CRL:" },

			{ currentCRLNoneValue, "Keine" },

			{ currentCRLCouldNotBeRetrievedValue, "Konnte nicht abgerufen werden" },

			{ importCRLButtonText, "CRL importieren" },

			{ removeCRLButtonText, "CRL entfernen" },

			{ str_AccessPoint_Credentials, "Berechtigungsnachweis" },

			{ str_AccessPoint_Endpoint, "Endpunkt" },

			// Credential info used for column description

			{ str_Credential_Type, "Berechtigungsnachweis" },

			{ str_Credential_TypeDesc, "Berechtigungsnachweis" },

			{ str_Credential_Collection_Name, "Berechtigungsnachweis" },

			{ str_Credential_Column_Name, "Name" },

			{ str_Credential_Column_Registry, "Registertyp: Name" },

			{ str_Credential_Column_Type, "Typ" },

			{ str_Credential_Column_ConsoleUser, "Webschnittstellen-Benutzer" },

			// Certificate store info used for column descriptions
			{ str_Certificate_Column_Name, "Name" },

			{ str_Certificate_Name_Field, "Name:" },

			{ str_Certificate_Import_Instructions,
					"Wenn Sie ein Zertifikat importieren m\u00F6chten, geben Sie den Pfad und den Dateinamen ein oder "
							+ "klicken auf \"Durchsuchen\", um eine Datei auszuw\u00E4hlen, die das Zertifikat enth\u00E4lt. "
							+ "Danach geben Sie den Namen ein, der diesem Zertifikat zugeordnet werden soll. Beachten Sie, "
							+ "dass nur Dateien des Typs \"pem\" und \"der\" in den Store importiert werden k\u00F6nnen." },

			{ str_Certificate_Import_Name_Prompt, "Anzeigename:" },

			{ str_Certificate_Column_State, "Status" },

			{ str_Certificate_State_Field, "Status:" },

			{ str_Certificate_Column_Serial_Number, "Seriennummer" },

			{ str_Certificate_Serial_Number_Field, "Seriennummer:" },

			{ str_Certificate_Column_CertificateSHA1FingerPrint, "SHA1-Fingerabdruck" },

			{ str_Certificate_CertificateSHA1FingerPrint_Field, "SHA1-Fingerabdruck:" },

			{ str_Certificate_Column_CertificateMD5FingerPrint, "MD5-Fingerabdruck" },

			{ str_Certificate_CertificateMD5FingerPrint_Field, "MD5-Fingerabdruck:" },

			{ str_Certificate_Column_SubjDN, "Ausgestellt f\u00FCr" },

			{ str_Certificate_SubjDN_Field, "Ausgestellt f\u00FCr:" },

			{ str_Certificate_Column_SubjCN, "Ausgestellt f\u00FCr Allgemeiner Name (cn)" },

			{ str_Certificate_Column_Type, "Typ" },

			{ str_Certificate_Column_IssuerDN, "Ausgestellt von" },

			{ str_Certificate_IssuerDN_Field, "Ausgestellt von:" },

			{ str_Certificate_Column_IssuerCN, "Ausgestellt von Allgemeiner Name (cn)" },

			{ str_Certificate_Column_IssuerPrincipalName, "Principalname des Ausstellers" },

			{ str_Certificate_Column_NotValidAfterDate, "Ablaufdatum" },

			{ str_Certificate_NotValidAfterDate_Field, "Ablaufdatum:" },

			{ str_Certificate_Column_NotValidBeforeDate, "G\u00FCltig ab Datum" },

			{ str_Certificate_NotValidBeforeDate_Field, "G\u00FCltig ab Datum:" },

			{ str_Certificate_Column_Signature, "Signatur" },

			{ str_Certificate_Signature_Field, "Signatur:" },

			{ str_Certificate_Column_SignatureAlgorithmName, "Signaturalgorithmus" },

			{ str_Certificate_SignatureAlgorithmName_Field, "Signaturalgorithmus:" },

			{ str_Certificate_Column_SubjectPrincipalName, "Principalname des Subjekts" },

			{ str_Certificate_Column_Version, "Version" },

			{ str_Certificate_Version_Field, "Version:" },

			{ str_Certificate_Type, "Zertifikat" },

			{ str_Certificate_TypeDesc, "Zertifikat" },

			{ CERTIFICATE_VIEW_TASK_TITLE, "Ansicht" },

			{ CERTIFICATE_VIEW_TASK_DESC, "Informationen zu dem ausgew\u00E4hlten Zertifikat anzeigen." },

			{ KEY_CERTIFICATE_VIEW_TASK_TITLE, "Ansicht" },

			{ KEY_CERTIFICATE_VIEW_TASK_DESC, "Informationen zu dem ausgew\u00E4hlten Schl\u00FCsselzertifikat anzeigen." },

			{ CRL_REMOVE_TASK_TITLE, "CRL entfernen" },

			{ CRL_REMOVE_TASK_DESC,
					"Zum Entfernen der aktuellen Zertifikatswiderrufsliste (Certificate Revocation List, CRL) aus dem System." },

			{ str_Remove_CLR_Confirmation,
					"Sie haben ausgew\u00E4hlt, dass die Zertifikatswiderrufsliste (Certificate Revocation List, CRL) ''{0}'' "
							+ "entfernt werden soll. Die Zertifikate im Truststore f\u00FCr Zertifikate, die durch diese CRL widerrufen "
							+ "wurden, gelten dann nicht mehr als widerrufen. Klicken Sie auf ''Entfernen'', um die CRL zu entfernen, "
							+ "oder auf ''Abbrechen'', damit diese CRL nicht entfernt wird." },

			{ str_Remove_CLR_Confirmation_No_Replacement,
					"Sie haben ausgew\u00E4hlt, dass die aktuelle "
							+ "Zertifikatswiderrufsliste (Certificate Revocation List, CRL) entfernt werden soll. Die "
							+ "Zertifikate im Truststore f\u00FCr Zertifikate, die durch diese CRL widerrufen wurden, gelten dann nicht "
							+ "mehr als widerrufen. Klicken Sie auf 'Entfernen', um die CRL zu entfernen, oder auf 'Abbrechen', damit "
							+ "diese CRL nicht entfernt wird." },

			{ str_Remove_CRL_Button_Text, "Entfernen" },

			{ CRL_IMPORT_TASK_TITLE, "CRL importieren" },

			{ CRL_IMPORT_TASK_DESC,
					"Zum Importieren einer Zertifikatswiderrufsliste (Certificate Revocation List, CRL) in das System." },

			{ str_CRL_Import_Instructions,
					"Eine Zertifikatswiderrufsliste (Certificate Revocation List, CRL) wird verwendet, um die Zertifikate "
							+ "anzugeben, die durch die Zertifizierungsstelle widerrufen wurden. Wenn Sie eine neue CRL importieren "
							+ "m\u00F6chten, geben Sie den Pfad und den Dateinamen ein oder klicken auf 'Durchsuchen', um die CRL "
							+ "auszuw\u00E4hlen." },

			{ str_CertificateTrustState_Column_Name, "Vertrauensw\u00FCrdigkeit" },

			{ trustState, "Vertrauensw\u00FCrdigkeit" },

			{ str_CertificateTrustState_NotApplicable, "Nicht zutreffend" },

			{ str_CertificateTrustState_NotTrusted, "Nicht vertrauensw\u00FCrdig" },

			{ str_CertificateTrustState_Trusted, "Vertrauensw\u00FCrdig" },

			{ str_Mapping_TypeDesc, "Zuordnung" },

			{ str_Mapping_Name, "Name" },

			{ str_Mapping_Type, "Zuordnung" },

			{ str_Mapping_Description, "Beschreibung" },

			{ str_Mapping_SourceUser, "Quellenbenutzer" },

			{ str_Mapping_SourceRegistry, "Quellenregister" },

			{ str_Mapping_TargetUser, "Zielbenutzer" },

			{ str_Mapping_TargetRegistry, "Zielregister" },

			{ str_Mapping_Context, "Kontext" },

			{ str_Mapping_Collection_Name, "Alle Zuordnungen" },

			{ str_Task_Configure, "Berechtigungsnachweise konfigurieren" },

			{ str_Task_Create, "Erstellen" },

			{ str_Task_Edit, "Bearbeiten" },

			{ str_Task_Delete, "L\u00F6schen" },

			{ str_Task_Revoke, "Widerrufen" },

			{ str_Revoke_Certificate_Button_Text, "Widerrufen" },

			{ str_Task_UnRevoke, "Widerruf r\u00FCckg\u00E4ngig machen" },

			{ str_Task_Import_Certificate, "Importieren..." },

			{ str_Import_Confirmation_Button, "Importieren" },

			{ str_Task_Export_Certificate, "Exportieren..." },

			{ str_UnRevoke_Certificate_Button_Text, "Widerruf r\u00FCckg\u00E4ngig machen" },

			{ CERTIFICATE_DELETE_TASK_DESC, "Ausgew\u00E4hltes Zertifikat aus dem Speicher l\u00F6schen." },

			{ str_Delete_Certificate_Button_Text, "L\u00F6schen" },

			{ revokeCertificatesTask_description,
					"Widerruft ausgew\u00E4hlte Zertifikate, die in einem Zertifikatsspeicher enthalten sind." },

			{ unRevokeCertificatesTask_description, "Macht den Widerruf ausgew\u00E4hlter Zertifikate, die in "
					+ "einem Zertifikatsspeicher enthalten sind, r\u00FCckg\u00E4ngig." },

			{ exportCertificatesTask_description,
					"Exportiert das ausgew\u00E4hlte Zertifikat aus einem Zertifikatsspeicher in eine Datei." },

			{ importCertificatesTask_description, "Importiert ein Zertifikat in einen Zertifikatsspeicher." },

			{ str_No, "Nein" },

			{ str_Yes, "Ja" },

			{ str_Certificate_Is_Valid, "G\u00FCltig" },

			{ str_Certificate_Is_Revoked, "Widerrufen" },

			{ str_Certificate_Is_Revoked_By_User, "Durch Benutzer widerrufen" },

			{ str_Certificate_DN_Defaulted_Value, "Standard" },

			{ str_Certificate_Is_Revoked_By_CRL, "Durch CRL widerrufen" },

			{ str_Certificate_Is_Expired, "Abgelaufen" },

			{ str_Certificate_Is_Net_Yet_Valid, "Noch nicht g\u00FCltig" },

			{ str_SAP_Access_Type_Column_Name, "Zugriffstyp" },

			{ str_ACCESS_STATE_Column_Name, "Zugriffsstatus" },

			{ allCredentialsTask_title, "Berechtigungsnachweis" },

			{ allCredentialsTask_description, "Zeigt alle verf\u00FCgbaren gemeinsam genutzten Berechtigungsnachweise an." },

			{ allCertificatesTask_title, "Truststore f\u00FCr Zertifikate" },

			{ allCertificatesTask_description, "Verwalten Sie die Zertifikate im Truststore." },

			{ allKeyCertificatesTask_title, "Speicher f\u00FCr Zertifikatsschl\u00FCssel" },

			{ allKeyCertificatesTask_description, "Verwalten Sie die Zertifikate im Keystore." },

			{ verifyConnectionTask_title, "Verbindung \u00FCberpr\u00FCfen" },

			{ changeStorePassword_title, "Kennwort \u00E4ndern" },

			{ changeSystemPasswordTask_title, "Kennwort \u00E4ndern" },

			{ changeStorePassword_description, "Diese Task wird das Kennwort f\u00FCr den ausgew\u00E4hlten Speicher \u00E4ndern." },

			{ str_Certificate_Fingerprint_Value_Not_Available, "Nicht verf\u00FCgbar" },

			{ str_Delete_Certificate_Confirmation,
					"Sie haben angegeben, dass das Zertifikat ''{0}'' gel\u00F6scht werden soll. Dies wird sich auf die M\u00F6glichkeit f\u00FCr Ihre Benutzer auswirken, "
							+ "auf Systeme zuzugreifen, die dieses Zertifikat erfordern. Klicken Sie auf L\u00F6schen, um das Zertifikat zu l\u00F6schen, oder auf Abbrechen, um das Zertifikat beizubehalten. "
							+ "Hinweis: Wenn Sie ein Zertifikat l\u00F6schen, das Teil einer SSL-Verbindung zwischen {1} und einem externen LDAP-Server ist, werden \u00C4nderungen erst nach einem "
							+ "Neustart von {1} wirksam." },

			{ str_Delete_Certificates_Confirmation,
					"Sie haben angegeben, dass die Zertifikate ''{0}'' gel\u00F6scht werden sollen. Dies wird sich auf die M\u00F6glichkeit f\u00FCr Ihre Benutzer "
							+ "auswirken, auf Systeme zuzugreifen, die diese Zertifikate erfordern. Klicken Sie auf L\u00F6schen, um die Zertifikate zu l\u00F6schen, oder auf Abbrechen, um die "
							+ "Zertifikate beizubehalten. Hinweis: Wenn Sie Zertifikate l\u00F6schen, die Teil einer SSL-Verbindung zwischen {1} und einem externen LDAP-Server sind, werden \u00C4nderungen erst "
							+ "nach einem Neustart von {1} wirksam." },

			{ str_Revoke_Certificate_Confirmation,
					"Sie haben angegeben, dass das Zertifikat ''{0}'' widerrufen werden soll. Dies wird "
							+ "sich auf die M\u00F6glichkeit f\u00FCr Ihre Benutzer auswirken, auf Systeme zuzugreifen, die "
							+ "dieses Zertifikat erfordern. Klicken Sie auf Widerrufen, um das Zertifikat zu widerrufen, oder auf Abbrechen, um das Zertifikat beizubehalten." },

			{ str_Revoke_Certificates_Confirmation,
					"Sie haben angegeben, dass die Zertifikate ''{0}'' widerrufen werden sollen. Dies wird sich auf die "
							+ "M\u00F6glichkeit f\u00FCr Ihre Benutzer auswirken, auf Systeme zuzugreifen, die diese Zertifikate "
							+ "erfordern. Klicken Sie auf Widerrufen, um die Zertifikate zu widerrufen, oder auf Abbrechen, um die "
							+ "Zertifikate beizubehalten." },

			{ str_UnRevoke_Certificate_Confirmation,
					"Sie haben angegeben, dass das Attribut ''Widerrufen'' f\u00FCr das Zertifikat ''{0}'' entfernt werden soll. Daraufhin wird das Zertifikat "
							+ "von Systemen verwendet werden k\u00F6nnen, die dieses Zertifikat erfordern. Klicken Sie auf ''Widerruf r\u00FCckg\u00E4ngig machen'', um das Attribut ''Widerrufen'' "
							+ "f\u00FCr das Zertifikat zu entfernen, oder auf ''Abbrechen'', um das Attribut f\u00FCr dieses Zertifikat beizubehalten." },

			{ str_UnRevoke_Certificates_Confirmation,
					"Sie haben angegeben, dass das Attribut ''Widerrufen'' f\u00FCr die Zertifikate ''{0}'' entfernt werden soll. Daraufhin werden die Zertifikate "
							+ "von Systemen verwendet werden k\u00F6nnen, die diese Zertifikate erfordern. Klicken Sie auf ''Widerruf r\u00FCckg\u00E4ngig machen'', um das Attribut ''Widerrufen'' "
							+ "f\u00FCr die Zertifikate zu entfernen, oder auf ''Abbrechen'', um das Attribut f\u00FCr diese Zertifikate beizubehalten." },

			{ str_Delete_Credential_Confirmation,
					"Wenn dieser Berechtigungsnachweis wirklich gel\u00F6scht werden soll, dann klicken Sie auf OK. Dadurch werden alle "
							+ "verkn\u00FCpften Zuordnungen ebenfalls gel\u00F6scht." },

			{ str_Delete_Credentials_Confirmation,
					"Wenn ''{0}'' wirklich aus den Berechtigungsnachweisen gel\u00F6scht werden soll, dann klicken Sie auf OK. Dadurch "
							+ "werden alle verkn\u00FCpften Zuordnungen ebenfalls gel\u00F6scht." },

			{ str_Delete_Mapping_Confirmation,
					"Wenn diese Zuordnung wirklich gel\u00F6scht werden soll, dann klicken Sie auf OK." },

			{ str_Delete_Mappings_Confirmation,
					"Wenn diese Zuordnungen wirklich gel\u00F6scht werden sollen, dann klicken Sie auf OK." },

			{ str_Identity, "Details zum Berechtigungsnachweis" },

			{ authenticationTypeLocal, "Lokales Betriebssystem" },

			{ localOS_auth_registry, "Lokales Betriebssystem" },

			{ authenticationTypeLdap, "LDAP" },

			{ ldap_auth_registry, "LDAP" },

			{ authenticationTypeDomain, "Dom\u00E4ne" },

			{ domain_auth_registry, "Dom\u00E4ne" },

			{ trustStoreSelection, "Zertifikate (Truststore)" },

			{ keyStoreSelection, "Zertifikate (Keystore)" },

			// The button which when activated will change the password of the user defined
			// truststore/keystore
			{ changePasswordButtonText, "Kennwort \u00E4ndern..." },

			{ userInput, "Das Eingabeformular unten verwenden." },

			// The text label and description for a task to create a new credential.

			{ create_Credential_Task_Title, "Berechtigungsnachweis erstellen" },

			{ create_Credential_Task_Desc, "Neuen gemeinsam genutzten Berechtigungsnachweis erstellen" },

			{ welcome_Description, "Dieser Assistent hilft Ihnen beim Erstellen eines Berechtigungsnachweises f\u00FCr ein fernes "
					+ "System, der f\u00FCr die Funktion zur einmaligen Anmeldung konfiguriert werden kann. Mit dem Berechtigungsnachweis werden "
					+ "{0}-Benutzer f\u00FCr Anwendungen auf fernen Systemen authentifiziert." },

			{ agent_welcome_Description, "Dieser Assistent hilft Ihnen beim Konfigurieren eines Berechtigungsnachweises, um den Zugriff auf den "
					+ "ausgew\u00E4hlten Zugriffspunkt auf dem fernen System anzufordern. Mit dem Berechtigungsnachweis f\u00FCr das ferne System wird allen berechtigten "
					+ "{0}-Benutzer Zugriff auf den ausgew\u00E4hlten Zugriffspunkt auf dem fernen System gew\u00E4hrt." },

			// Create Credential Wizard labels

			{ welcome_Heading, "Willkommen beim Assistenten zum Erstellen von Berechtigungsnachweisen." },

			{ create_Credential_Wizard_Title, "Assistent f\u00FCr Berechtigungsnachweise" },

			{ create_Credential_Wizard_Desc, "Assistent f\u00FCr Berechtigungsnachweise" },

			{ type_Title, "Berechtigungsnachweistyp" },

			{ type_Heading, "W\u00E4hlen Sie den Typ des zu erstellenden Berechtigungsnachweises aus." },

			{ credential_Title, "Berechtigungsnachweis" },

			{ credential_Details_Title, "Details zum Berechtigungsnachweis" },

			{ credential_Types, "Berechtigungsnachweistypen:" },

			{ credential_Selected_Type, "Typ:" },

			{ userPass_Credential_Type_Title, "Benutzer-ID und Kennwort" },

			{ selected_Registry, "Registrierungsdatenbank:" },

			{ selected_Credential, "Berechtigungsnachweis:" },

			{ target_System, "Zielsystem:" },

			{ str_Column_Type, "Typ" },

			{ str_Column_Description, "Beschreibung" },

			{ system, "System:" },

			{ endpoint, "Endpunkt:" },

			{ sapType, "Typ des fernen Servicezugriffspunkts:" },

			{ agentSapConfWizTitle, "Berechtigungsnachweise konfigurieren" },

			{ agentSapConfWizDesc, "Berechtigungsnachweise f\u00FCr den Zugriffspunkt eines Agentenservice konfigurieren." },

			// User ID and password credential wizard labels

			{ user_pass_Credential_Type_Title, "Benutzer-ID und Kennwort" },

			{ user_pass_Credential_Type_Description,
					"Erstellt einen Berechtigungsnachweis aus Benutzer-ID und Kennwort f\u00FCr den Zugriff auf den Zugriffspunkt f\u00FCr ferne Services." },

			{ user_pass_Create_Detail_Description,
					"W\u00E4hlen Sie den Authentifizierungsregistertyp "
							+ "aus, geben Sie den Authentifizierungsregisternamen ein und geben Sie die Benutzer-ID und "
							+ "das Kennwort f\u00FCr den Berechtigungsnachweis f\u00FCr das ferne System ein." },

			{ user_pass_Edit_Detail_Description,
					"Geben Sie das Kennwort f\u00FCr den ausgew\u00E4hlten Berechtigungsnachweis f\u00FCr das ferne Systeme ein." },

			{ user_Id, "Benutzer-ID:" },

			{ passpharse, "Kennphrase:" },

			{ password, "Kennwort:" },

			{ newPassword, "Neues Kennwort:" },

			{ verify_Password, "Pr\u00FCfkennwort:" },

			{ original_Password, "Urspr\u00FCngliches Kennwort:" },

			{ summary_Heading,
					"W\u00E4hlen Sie Fertigstellen aus, um den Berechtigungsnachweis f\u00FCr das ferne System mit dem "
							+ "angegebenen Authentifizierungsregister und der Benutzer-ID zu verwalten." },

			{ agent_summary_Heading,
					"W\u00E4hlen Sie Fertigstellen aus, um den Berechtigungsnachweis f\u00FCr den Zugriff von {0}-Benutzern auf den ausgew\u00E4hlten fernen Zugriffspunkt zu konfigurieren." },

			{ console_summary_Heading,
					"W\u00E4hlen Sie Fertigstellen aus, um ein 1:1-Credential-Mapping vom {0}-Quellenbenutzer zum Berechtigungsnachweis f\u00FCr das ferne Systemziel zu erstellen." },

			{ summary_Title, "Zusammenfassung" },

			{ welcome_Title, "Willkommen" },

			{ welcome_Show_Welcome, "Diese Begr\u00FC\u00DFungsseite beim n\u00E4chsten Start anzeigen." },

			{ UserPwCredentialPage_Heading, "" },

			{ UserPwCredentialPage_Title, "Benutzer-ID und Kennwort als Berechtigungsnachweis" },

			{ UserPwCredentialPage_ToC, "Details zum Berechtigungsnachweis" },

			{ ldap_Credential_Type_Title, "Benutzer-ID und Kennwort f\u00FCr LDAP" },

			{ ldap_Credential_Type_Description, "Auf einen LDAP-Server zugreifen." },

			{ domain_Credential_Type_Description, "W\u00E4hlen Sie eine Dom\u00E4ne aus." },

			{ cancel, "Abbrechen" },

			{ ok, "OK" },

			// Authentication Registry Type label
			{ authenticationRegistryType, "Typ des Authentifizierungsregisters:" },

			// Label used to indicate that you can select to manage just the Trust Store or
			// just the Key Store or both
			{ selectCertificateStoresChoice, "Speicher:" },

			{ AUTH_REG_DELETED,
					"Authentifizierungsregister gel\u00F6scht" },

			// Link text
			{ specific_user_info_link,
					"Weitere Informationen zu Zielen, f\u00FCr die eine bestimmte Benutzer-ID definiert ist" },

			// Edit Credential Wizard labels

			{ edit_Credential_Wizard_Title, "Assistent zum Bearbeiten von Berechtigungsnachweisen" },

			{ edit_Credential_Wizard_Desc, "Bearbeiten Sie die Angaben f\u00FCr den ausgew\u00E4hlten "
					+ "Berechtigungsnachweis." },

			{ edit_Credential_Wizard_Desc_Targeted,
					"Bearbeiten Sie die Attribute f\u00FCr einen Berechtigungsnachweis auf dem ausgew\u00E4hlten System." },

			{ edit_Welcome_Heading, "Willkommen beim Assistenten zum Bearbeiten von Berechtigungsnachweisen." },

			{ edit_Credential_Heading,
					"Dies sind die aktuellen Einstellungen f\u00FCr den Berechtigungsnachweis. Die Informationen k\u00F6nnen nicht "
							+ "ge\u00E4ndert werden." },

			{ edit_Credential_Details_SNMPv1_SNMPv2c_Heading, "Geben Sie Ihren Community-Namen ein." },

			{ edit_Credential_Details_Heading, "Geben Sie Ihr neues Kennwort ein." },

			{ edit_Credential_Description_Text,
					"Bei diesem Berechtigungsnachweis k\u00F6nnen Sie nur bestimmte Werte \u00E4ndern. Wenn Sie "
							+ "andere Werte \u00E4ndern m\u00F6chten, m\u00FCssen Sie einen neuen Berechtigungsnachweis "
							+ "erstellen." },

			{ edit_Summary_Text, "W\u00E4hlen Sie Fertigstellen aus, um den Berechtigungsnachweis "
					+ "f\u00FCr das ferne System zu aktualisieren." },

			// Create Credential Mapping Wizard labels

			{ create_Mapping_Wizard_Title, "Credential-Mapping erstellen" },

			{ create_Mapping_Wizard_Desc, "Erstellt eine Zuordnung zwischen zwei "
					+ "Berechtigungsnachweisen." },

			{ source_Identity, "Quellenberechtigungsnachweis" },

			{ target_Identity, "Zielberechtigungsnachweis" },

			{ operational_Context, "Betriebskontext" },

			// The welcome panel for the creating a target credential mapping
			{ mapping_Welcome_Description,
					"Dieser Assistent hilft Ihnen beim Erstellen eines 1:1-Credential-Mappings von einem "
							+ "{0}-Benutzer zum Berechtigungsnachweis f\u00FCr das ausgew\u00E4hlte ferne System. Ein 1:1-Credential-Mapping "
							+ "erm\u00F6glicht die einmalige Anmeldung durch Konfiguration eines Berechtigungsnachweises, mit dem "
							+ "eine Anwendung auf einem fernen System im Namen eines {0}-Benutzers und ohne weitere Anmeldung "
							+ "gestartet wird." },

			{ source_Identity_Desc,
					"W\u00E4hlen Sie den {0}-Quellenbenutzer aus, f\u00FCr den der Berechtigungsnachweis f\u00FCr das "
							+ "ferne System konfiguriert werden soll." },

			// The text for the source identity panel of the Create target credential
			// mapping wizard
			{ source_Identity_Text,
					"W\u00E4hlen Sie zum Erstellen eines neuen Berechtigungsnachweises Aus allen Identit\u00E4ten ausw\u00E4hlen aus und "
							+ "w\u00E4hlen Sie anschlie\u00DFend Erstellen aus." },

			{ create_New_Credential, "Neuen Berechtigungsnachweis erstellen" },

			{ any_Credential, "Beliebiger Berechtigungsnachweis" },

			{ from_Credential_Table, "W\u00E4hlen Sie einen Berechtigungsnachweis aus der Tabelle aus." },

			{ console_Identity, "Webschnittstellen-Berechtigungsnachweis:" },

			{ target_Identity_Desc,
					"W\u00E4hlen Sie den Zielberechtigungsnachweis aus, den Sie dem "
							+ "Quellenberechtigungsnachweis zuordnen m\u00F6chten." },

			// The text of the Operational context panel of the Create Target Credential
			// Mapping Wizard
			{ operational_Context_Desc, "W\u00E4hlen Sie den Kontext f\u00FCr die Zuordnung aus." },

			{ none, "Keine" },

			{ target_Type, "Zieltyp:" },

			{ target_Credential, "Zielberechtigungsnachweis:" },

			{ target_Registry, "Zielregister:" },

			{ source_Type, "Quellentyp:" },

			{ source_Credential, "Quellenberechtigungsnachweis:" },

			{ source_Registry, "Quellenregister:" },

			{ currentCredential, "Aktueller Webschnittstellen-Berechtigungsnachweis" },

			{ delete_Credential_Desc, "Gemeinsam genutzten Berechtigungsnachweis l\u00F6schen." },

			{ delete_Mapping_Desc, "Zuordnung zwischen Berechtigungsnachweisen l\u00F6schen." },

			{ edit_Mapping_Desc,
					"Attribute einer Zuordnung zwischen Berechtigungsnachweisen bearbeiten." },

			{ mapping_create_Summary_Text,
					"W\u00E4hlen Sie Fertigstellen aus, um ein 1:1-Credential-Mapping vom {0}-Quellenbenutzer zum Berechtigungsnachweis f\u00FCr das ferne Systemziel zu erstellen." },

			{ ADVANCED_REQUEST_ACCESS_TASK_TITLE, "Zugriff konfigurieren" },

			{ ADVANCED_REQUEST_ACCESS_TASK_DESC,
					"Berechtigungsnachweise zum Anfordern von Zugriff auf verschiedene Servicezugriffspunkte auf einem System konfigurieren." },

			{ BASIC_REQUEST_ACCESS_TASK_TITLE, "Zugriffsanforderung" },

			{ BASIC_REQUEST_ACCESS_TASK_DESC, "Zugriffsanforderung" },

			{ APPLY_CREDENTIALS_BUTTON, "Anwenden von Berechtigungsnachweisen" },

			{ ADVANCED_REQUEST_INFO,
					"Zeigen Sie die Berechtigungsnachweise an, mit denen die {0}-Webschnittstelle f\u00FCr die Fernzugriffspunkte "
							+ "auf dem Zielsystem authentifiziert werden kann. Berechtigungsnachweise, die f\u00FCr Konsolenzugriffspunkte "
							+ "konfiguriert wurden, bieten Funktionalit\u00E4t f\u00FCr die einmalige Anmeldung von ausgew\u00E4hlten {0}-Benutzern, die "
							+ "Benutzerschnittstellenanwendungen auf dem Zielsystem starten. Berechtigungsnachweise, die f\u00FCr "
							+ "Agentenzugriffspunkte konfiguriert wurden, bieten Funktionalit\u00E4t f\u00FCr die einmalige Anmeldung aller berechtigter "
							+ "{0}-Benutzer, die Tasks auf dem Zielsystem verwalten. Stellen Sie sicher, dass auf alle konfigurierbaren Zugriffspunkte "
							+ "zugegriffen werden kann, um die Managementfunktionalit\u00E4t auf dem Zielsystem zu maximieren. Mithilfe der Tasks "
							+ "Berechtigungsnachweise in der Navigation links und Zugriffsanforderung im Kontextmen\u00FC einer Ressource k\u00F6nnen "
							+ "die Berechtigungsnachweise des Zielsystems ebenfalls konfiguriert werden." },

			{ ADVANCED_REQUEST_SYSTEM_LABEL, "System:" },

			{ ADVANCED_REQUEST_STATE_LABEL, "Zugriff:" },

			{ ADVANCED_REQUEST_REQUEST_BUTTON, "Zugriffsanforderung" },

			{ ADVANCED_MANAGEMENT_REQUEST_BUTTON, "Verwaltungszugriff anfordern" },

			{ ADVANCED_REQUEST_REVOKE_BUTTON, "Zugriff widerrufen" },

			{ ADVANCED_REQUEST_INFO_NOTE,
					"W\u00E4hlen Sie Zugriff anfordern aus, um auf die Berechtigungsnachweise zuzugreifen "
							+ "und den Zugriff auf das Zielsystem zu authentifizieren. W\u00E4hlen Sie Zugriff widerrufen, um die Zugriffsberechtigung "
							+ "auf das Zielsystem zu entfernen. W\u00E4hlen Sie Berechtigungsnachweise anwenden, um die konfigurierten Berechtigungsnachweise zu "
							+ "authentifizieren und Zugriff auf das Zielsystem zu erhalten. Zur Konfiguration der Berechtigungsnachweise w\u00E4hlen Sie den "
							+ "Namen eines fernen Servicezugriffspunkts aus, um die Liste der verwaltbaren Berechtigungsnachweise anzuzeigen, die f\u00FCr die "
							+ "Authentifizierung am ausgew\u00E4hlten Zugriffspunkt konfiguriert sind. Bestimmte Berechtigungsnachweise von Servicezugriffspunkten "
							+ "k\u00F6nnen nicht angezeigt oder konfiguriert werden. W\u00E4hlen Sie Authentifizierungsregister konfigurieren, um das vom "
							+ "ausgew\u00E4hlten Zugriffspunkt zur Authentifizierung der Zugriffspunkte verwendete Authentifizierungsregister zu identifizieren. "
							+ "W\u00E4hlen Sie Berechtigungsnachweise konfigurieren, um die Berechtigungsnachweise f\u00FCr den ausgew\u00E4hlten Zugriffspunkt "
							+ "einzugeben. W\u00E4hlen Sie an einem Servicezugriffspunkt den Namen eines Berechtigungsnachweises, um die Liste der verwaltbaren "
							+ "Credential-Mappings anzuzeigen, die f\u00FCr den ausgew\u00E4hlten Berechtigungsnachweis konfiguriert sind. Bestimmte Credential-Mappings "
							+ "k\u00F6nnen weder angezeigt noch konfiguriert werden. Credential-Mappings k\u00F6nnen durch Ausw\u00E4hlen von 'Erstellen' in der "
							+ "Zuordnungsansicht konfiguriert werden." },

			{ ADVANCED_REQUEST_INSTRUCT,
					"Klicken Sie zum Verwalten der Identit\u00E4ten f\u00FCr einen Zugriffspunkt auf den Namen des Zugriffspunkts." },

			{ ADVANCED_REQUEST_STATUS_REQUESTING, "Zugriff wird angefordert..." },

			{ ADVANCED_REQUEST_STATUS_REVOKING, "Zugriff wird widerrufen..." },

			{ ADVANCED_REQUEST_STATUS_FAILED, "Anforderung fehlgeschlagen" },

			{ ADVANCED_REQUEST_RES_FAILED, "Fehler: Der Anforderungsversuch ist fehlgeschlagen." },

			{ ADVANCED_REQUEST_RES_NOTACCESS, "Fehler: Auf das verwaltete Objekt kann nicht zugegriffen werden." },

			{ ADVANCED_REQUEST_RES_NOTAUTH, "Fehler: Die Anforderung ist nicht berechtigt." },

			{ ADVANCED_REQUEST_RES_NOTAVAIL, "Fehler: Das verwaltete Objekt ist nicht verf\u00FCgbar." },

			{ ADVANCED_REQUEST_RES_UNSUPPORTED, "Fehler: Die Anforderung wird nicht unterst\u00FCtzt." },

			{ ADVANCED_REQUEST_RES_WITHERROR, "Die Anforderung war mit Fehlern erfolgreich." },

			{ ADVANCED_REQUEST_RES_OK, "Die Anforderung wurde erfolgreich abgeschlossen." },

			{ ADVANCED_REQUEST_REVOKE_ACCESS,
					"Wenn der Zugriff auf ''{0}'' wirklich widerrufen und die Ressource in den Nicht-Zugriffs-Status "
							+ "versetzt werden soll, dann klicken Sie auf OK." },

			{ ADVANCED_REQUEST_OK_BUTTON_LABEL, "OK" },

			{ ADVANCED_REQUEST_CANCEL_BUTTON_LABEL, "Abbrechen" },

			{ ADVANCED_REQUEST_TITLE_REVOKE_ACCESS, "Zugriff widerrufen" },

			{ CONFIGURE_ACCESS_TITLE, "Serverzugriff" },

			{ CONFIGURE_ACCESS_DESCRIPTION_TEXT, "Zugriff auf das angegebene System f\u00FCr alle "
					+ "berechtigten Benutzer von {0} wird unten im Feld Zugriff angegeben. Die Tabelle enth\u00E4lt die Spalte "
					+ "Zugriffsstatus, die den Zugriffsstatus der einzelnen Zugriffspunkte angibt, die zum Auswerten des Gesamtstatus verwendet werden." },

			{ CONFIGURE_ACCESS_NOTE_TEXT, "W\u00E4hlen Sie Zugriff anfordern aus und geben Sie eine "
					+ "Benutzer-ID und ein Kennwort ein, um Zugriff auf das angegebene System zu erhalten. W\u00E4hlen Sie Zugriff widerrufen, um die "
					+ "Zugriffsberechtigung f\u00FCr das angegebene System zu entfernen." },

			{ CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT, "F\u00FCr grundlegende Systemmanagementfunktionen ist "
					+ "ein Berechtigungsnachweis f\u00FCr das ferne System erforderlich, damit allen berechtigten Benutzer von {0} Zugriff auf einzelne "
					+ "Zugriffspunkte gew\u00E4hrt wird. Klicken Sie auf einen Link namens Zugriffstyp, um die Liste der verwaltbaren Berechtigungsnachweise "
					+ "anzuzeigen, die f\u00FCr die Authentifizierung am ausgew\u00E4hlten Zugriffspunkt konfiguriert sind. Bestimmte Arten von "
					+ "Berechtigungsnachweisen f\u00FCr Zugriffspunkte k\u00F6nnen m\u00F6glicherweise nicht angezeigt oder konfiguriert werden. "
					+ "Einige Beispiele enthalten CAS- und IPC-Berechtigungsnachweise." },

			{ CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT,
					"Um erweiterte Systemmanagementfunktionen ausf\u00FChren zu k\u00F6nnen, muss ein "
							+ "1:1-Credential-Mapping zwischen dem aktuell angemeldeten Webschnittstellenbenutzer und einem "
							+ "Benutzerprofil auf dem Zielsystem vorhanden sein. \u00DCber Credential-Mappings k\u00F6nnen Sie "
							+ "Zugriff auf weitere Funktionen am Zugriffspunkt erteilen." },

			{ CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT,
					"W\u00E4hlen Sie einen fernen Servicezugriffspunkt aus, um die Zuordnungen f\u00FCr "
							+ "diesen Zugriffspunkt anzuzeigen. W\u00E4hlen Sie anschlie\u00DFend die Option Erstellen aus, um Berechtigungsnachweise "
							+ "zur Aktivierung der einmaligen Anmeldung an einem fernen System f\u00FCr Webschnittstellenbenutzer von {0} zuzuordnen. "
							+ "Administratoren k\u00F6nnen weiterhin Credential-Mappings erstellen und einzelne Benutzer k\u00F6nnen eigene Zuordnungen von "
							+ "Berechtigungsnachweisen erstellen, falls nicht alle Zuordnungen erstellt wurden. Die Schaltfl\u00E4che Erstellen bleibt "
							+ "so lange aktiviert, bis alle Zuordnungen erstellt wurden, wobei die Zuordnungen jedoch weiterhin bearbeitet werden k\u00F6nnen." },

			{ CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT,
					"Um erweiterte Systemmanagementfunktionen auf dem ausgew\u00E4hlten System ausf\u00FChren "
							+ "zu k\u00F6nnen, muss f\u00FCr den Webschnittstellenbenutzer f\u00FCr {0} ein Berechtigungsnachweis f\u00FCr die einmalige "
							+ "Anmeldung am fernen Servicezugriffspunkt vorhanden sein. Bei dem Berechtigungsnachweis f\u00FCr die einmalige Anmeldung handelt "
							+ "es sich um eine Zuordnung, die zwischen dem Webschnittstellenbenutzer und einem Benutzerprofil auf dem Zielsystem vorhanden sein "
							+ "muss. Diese Credential-Mappings erm\u00F6glichen den Zugriff auf die erweiterten Funktionen auf dem entsprechenden fernen "
							+ "Servicezugriffspunkt f\u00FCr das System." },

			{ CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT,
					"W\u00E4hlen Sie einen fernen Servicezugriffspunkt aus, um die Credential-Mappings "
							+ "f\u00FCr die einmalige Anmeldung f\u00FCr diesen Zugriffspunkt anzuzeigen, und w\u00E4hlen Sie anschlie\u00DFend Erstellen, um "
							+ "Berechtigungsnachweise zuzuordnen und so die einmalige Anmeldung an dem fernen System zu aktivieren. Administratoren k\u00F6nnen "
							+ "weiterhin Credential-Mappings erstellen und einzelne Benutzer k\u00F6nnen eigene Zuordnungen von Berechtigungsnachweisen erstellen. "
							+ "Sobald f\u00FCr alle Webschnittstellenbenutzer eine Zuordnung erstellt wurde, wird die Schaltfl\u00E4che Erstellen inaktiviert. "
							+ "Die angezeigten Zuordnungen k\u00F6nnen jedoch weiterhin bearbeitet werden." },

			{ CONFIGURE_SYSTEM_CREDENTIALS_TITLE, "Credential-Mapping f\u00FCr das System konfigurieren", },

			{ CONFIGURE_SSO_CREDENTIALS_TITLE, "Berechtigungsnachweise f\u00FCr die einmalige Anmeldung konfigurieren", },

			{ CONFIGURE_SSO_CREDENTIALS_TASK_TITLE, "Berechtigungsnachweise f\u00FCr die einmalige Anmeldung konfigurieren" },

			{ CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE, "Systemberechtigungsnachweise konfigurieren" },

			{ CONFIGURE_SSO_CREDENTIALS_TASK_DESC,
					"Credential-Mappings f\u00FCr die einmalige Anmeldung am Konsolenservicezugriffspunkt eines Systems konfigurieren." },

			{ CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC,
					"Credential-Mappings f\u00FCr den Servicezugriffspunkt auf einem System konfigurieren." },

			{ configure_Wizard_Title, "Assistent zum Konfigurieren von Berechtigungsnachweisen und Zuordnungen" },

			{ configure_Wizard_Desc,
					"Dieser Assistent hilft Ihnen beim Konfigurieren eines 1:1-Credential-Mappings von einem "
							+ "{0}-Benutzer zum Berechtigungsnachweis f\u00FCr ein fernes System. Ein 1:1-Credential-Mapping erm\u00F6glicht "
							+ "die einmalige Anmeldung durch Konfiguration eines Berechtigungsnachweises, mit dem die Authentifizierung f\u00FCr den "
							+ "ausgew\u00E4hlten Zugriffspunkt im Namen des ausgew\u00E4hlten {0}-Benutzers auf einem fernen System durchgef\u00FChrt wird." },

			// The configure wizard's target type page
			{ configure_type_Title, "Zieltyp" },

			// The configure wizard's target type page heading
			{ configure_type_Heading, "W\u00E4hlen Sie den Zieltyp des Berechtigungsnachweises "
					+ "aus, den Sie erstellen m\u00F6chten." },

			// The configure wizard's source type title
			{ source_type_Title, "Quellentyp" },

			// The configure wizard's source type page heading
			{ source_type_Heading, "W\u00E4hlen Sie den Quellentyp des Berechtigungsnachweises "
					+ "aus, den Sie erstellen m\u00F6chten." },

			// The configure wizard's welcome panel
			{ configure_Welcome_Description,
					"Dieser Assistent hilft Ihnen, einen Quellen- oder Zielberechtigungsnachweis zu erstellen "
							+ "und den Berechtigungsnachweis, der sich auf dem einen System befindet, dem Berechtigungsnachweis auf "
							+ "einem anderen System zuzuordnen. W\u00E4hlen Sie zuerst den Zielberechtigungsnachweis und dann den "
							+ "Quellenberechtigungsnachweis aus." },

			{ agent_wizard_Detail_Description,
					"Benutzer-ID und Kennwort f\u00FCr den Berechtigungsnachweis f\u00FCr das ferne System eingeben." },

			{ snmp_Credential_Type_Title, "SNMP v1/v2c" },

			{ snmp_Credential_Type_Description,
					"Richten Sie eine SNMP v1/v2c-Community ein, um auf den fernen Servicezugriffspunkt zuzugreifen." },

			{ SNMPCredentialPage_Heading,
					"Geben Sie die zu verwendende SNMP-Version an und geben Sie unten den Community-Namen ein." },

			{ SNMPCredentialPage_Title, "Berechtigungsnachweis des Typs SNMP v1/v2c erstellen" },

			{ snmpv3_Credential_Type_Title, "SNMP v3" },

			{ snmpv3_Credential_Type_Description,
					"Konfigurieren Sie ein SNMPv3-Profil, um auf den fernen Servicezugriffspunkt zuzugreifen." },

			{ SNMPv3CredentialPage_Heading,
					"Erstellen oder w\u00E4hlen Sie ein SNMPv3-Profil unten aus, um auf den "
							+ "fernen Servicezugriffspunkt zuzugreifen." },

			{ SNMPv3CredentialPage_Title, "Berechtigungsnachweis des Typs SNMP v3 erstellen" },

			{ rsa_Credential_Type_Title, "Schl\u00FCsselpaar" },

			{ rsa_Credential_Type_Description,
					"Importieren Sie eine RSA- oder DSA-Privatschl\u00FCsseldatei, um auf den "
							+ "fernen Servicezugriffspunkt zuzugreifen." },

			{ KeyPairCredentialPage_Heading,
					"Geben Sie unten die Informationen ein, um ein Schl\u00FCsselpaar als Berechtigungsnachweis zu erstellen." },

			{ EditKeyPairCredentialPage_Heading,
					"Geben Sie die Informationen unten ein, um ein Schl\u00FCsselpaar als Berechtigungsnachweis zu bearbeiten." },

			{ KeyPairCredentialPage_Title, "Schl\u00FCsselpaar als Berechtigungsnachweis erstellen" },

			{ keyPairFileNote,
					"Hinweis: Die Privatschl\u00FCsseldatei muss sich auf dem Management-Server im "
							+ "angegebenen Dateipfad befinden" },

			{ x509FileNote,
					"Hinweis: Die Schl\u00FCsselspeicherposition muss sich auf dem Management-Server im angegebenen Dateipfad befinden" },

			{ x509_Credential_Type_Title, "X509" },

			{ x509_Credential_Type_Description,
					"Geben Sie die Schl\u00FCsselspeicherinformationen an, um ein x509-Zertifikat "
							+ "zu erstellen, mit dem auf den fernen Servicezugriffspunkt zugegriffen werden kann." },

			{ X509CredentialPage_Heading,
					"Geben Sie unten den Schl\u00FCsselspeicher und die Aliasinformationen an." },

			{ X509CredentialPage_Title, "X509-Berechtigungsnachweis erstellen" },

			{ useSNMPV1, "SNMPv1" },

			{ useSNMPV2, "SNMPv2c" },

			{ prompt_snmpV1CommunityName, "Community-Name:" },

			// The text on the create snmpv1 label page
			{ snmp_Output_Text, "Geben Sie die zu verwendende SNMP-Version an "
					+ "und geben Sie unten den Community-Namen ein." },

			{ prompt_snmpV3ProfileName, "Profilname:" },

			{ prompt_x509KeystoreLocation, "Position des Schl\u00FCsselspeichers:" },

			{ prompt_x509KeystorePassword, "Schl\u00FCsselspeicherkennwort:" },

			{ prompt_x509Alias, "Aliasname:" },

			{ prompt_rsaKeyPairFile, "Privatschl\u00FCsseldatei:" },

			// Prompt for the file to import.
			{ SelectFile, "W\u00E4hlen Sie die Datei aus, die importiert werden soll:" },

			{ btn_snmpV3Create, "Profil erstellen" },

			{ btn_snmpV3Delete, "Profil l\u00F6schen" },

			{ btn_snmpV3Edit, "Profil bearbeiten" },

			{ SNMPV3TableHeading, "SNMPv3-Profile" },

			{ btn_snmpV3Apply, "\u00DCbernehmen" },

			{ btn_snmpV3Cancel, "Abbrechen" },

			{ snmpV3ProfileNamePrompt, "Profilname:" },

			{ snmpV3UIDPrompt, "Benutzer-ID:" },

			{ snmpV3AuthenProtocolPrompt, "Authentifizierungsprotokoll:" },

			{ snmpV3AuthenPasswordPrompt, "Authentifizierungskennwort:" },

			{ snmpV3ConfirmAuthenPasswordPrompt, "Authentifizierungskennwort best\u00E4tigen:" },

			{ snmpV3PrivacyProtocolPrompt, "Datenschutzprotokoll:" },

			{ snmpV3PrivacyPasswordPrompt, "Datenschutzkennwort:" },

			{ snmpV3ConfirmPrivacyPasswordPrompt, "Datenschutzkennwort best\u00E4tigen:" },

			{ snmpV3ContextEngine, "Name der Kontextsteuerkomponente (optional):" },

			// The prompt label on the update snmpv3 page
			{ snmpV3ContextEngineId, "ID der Kontextsteuerkomponente (optional):" },

			{ registryAlreadyExists, "Registry-Datei ist bereits vorhanden" },

			{ missingCommunityName, "Community-Namen eingeben" },

			{ missingSelectedProfile, "Profil ausw\u00E4hlen" },

			{ authenPasswordsDoNotMatch, "Die Authentifizierungskennw\u00F6rter stimmen nicht \u00FCberein" },

			{ privacyPasswordsDoNotMatch, "Die Datenschutzkennw\u00F6rter stimmen nicht \u00FCberein" },

			{ authReg_Task_Desc, "Konfigurieren Sie ein Authentifizierungsregister f\u00FCr "
					+ "einen Servicezugriffspunkt, f\u00FCr den eine Authentifizierung durchgef\u00FChrt werden soll." },

			{ authReg_Task_Title, "Authentifizierungsregister konfigurieren" },

			{ authReg_Wizard_Desc, "Willkommen beim Assistenten f\u00FCr das Konfigurieren von "
					+ "Authentifizierungsregistern." },

			{ authReg_Welcome_Description,
					"Dieser Assistent hilft Ihnen beim Konfigurieren von {0} mit dem Authentifizierungsregister, mit dem der "
							+ "ausgew\u00E4hlte Zugriffspunkt Berechtigungsnachweise auf dem fernen System authentifiziert." },

			{ selected_AuthReg, "Authentifizierungsregister:" },

			{ authReg_Selected_Type, "Authentifizierungsregistertyp:" },

			{ authReg_Wizard_Summary, "W\u00E4hlen Sie Fertigstellen aus, um {0} mit dem "
					+ "Authentifizierungsregister f\u00FCr den fernen Systemzugriffspunkt zu konfigurieren." },

			{ authReg_Wizard_Type_Description, "W\u00E4hlen Sie den Authentifizierungsregistertyp "
					+ "und -namen f\u00FCr den fernen Systemzugriffspunkt aus." },

			{ authReg_Wizard_Type_Title, "Authentifizierungsregistertyp" },

			{ authReg_Wizard_Title, "Assistent zum Konfigurieren von Authentifizierungsregistern" },

			// Existing user wizard page labels

			{ oneToOneWizard_DirectorIdentityTitle, "Dem {0}-Benutzer zuordnen" },

			{ oneToOneWizard_DirectorIdentityHeading,
					"Weist einem bekannten {0}-Benutzer die zuvor erstellten Berechtigungsnachweise zu." },

			{ oneToOneWizard_DirectorIdentityCurrentUser, "Aktuellen Benutzer verwenden - {0}" },

			{ oneToOneWizard_DirectorIdentityUserFromTable, "Anderen Benutzer ausw\u00E4hlen" },

			{ oneToOneWizard_SummaryTargetCredentialType, "Benutzer-ID und Kennwort ({0})" },

			{ alreadyUsingSourceUser,
					"AVESEC610E F\u00FCr den Benutzer {0} ist bereits eine Zuordnung auf diesem System vorhanden. W\u00E4hlen Sie einen anderen Benutzer aus." },

			{ mappingCreateFailure, "AVESEC611E Die Erstellung der Zuordnung ist fehlgeschlagen." },

			{ mappingUpdateFailure, "AVESEC612E Die vorhandene Zuordnung konnte nicht aktualisiert werden." },

			{ existingUserCannotUpdatePassword,
					"AVESEC613E Das Kennwort f\u00FCr den Zielbenutzer konnte nicht aktualisiert werden." },

			{ existingUserDifferentPassword,
					"AVESEC614E Der angegebene Zielbenutzer wird bereits mit einem anderen Kennwort verwendet. Die Kennw\u00F6rter m\u00FCssen \u00FCbereinstimmen." },

			// Single sign-on wizard

			{ ssoWizardCreate_TaskDescription, "Berechtigungsnachweise f\u00FCr die einmalige Anmeldung erstellen" },

			{ ssoWizardEdit_TaskDescription, "Berechtigungsnachweise f\u00FCr die einmalige Anmeldung bearbeiten" },

			{ ssoWizardCreate_WelcomeHeading,
					"Erm\u00F6glicht das Erstellen und Bearbeiten von Berechtigungsnachweisen f\u00FCr die einmalige Anmeldung." },

			{ ssoWizardEdit_WelcomeHeading, "MRI: BESCHREIBUNG DES ASSISTENTEN F\u00DCR DIE EINMALIGE ANMELDUNG - BEARBEITEN" },

			{ ssoWizard_WelcomeText,
					"Mit diesem Assistenten k\u00F6nnen Sie Berechtigungsnachweise f\u00FCr die einmalige Anmeldung erstellen und \u00E4ndern. " +
							"Berechtigungsnachweise f\u00FCr die einmalige Anmeldung werden zum Authentifizieren ferner Konsolen ohne " +
							"zus\u00E4tzliche Benutzereingabe verwendet." },

			{ ssoWizard_SSOIdentityTitle, "Berechtigungsnachweis f\u00FCr die einmalige Anmeldung erstellen" },

			{ ssoWizard_SSOIdentityHeading, "Geben Sie eine g\u00FCltige Benutzer-ID und ein Kennwort f\u00FCr das System {0} ein." },

			{ ssoWizard_SummaryHeading, "Wenn Sie auf Fertigstellen klicken, wird eine Zuordnung der folgenden Berechtigungsnachweise erstellt." },

			// System Credentials Wizard

			{ systemWizardCreate_TaskDescription, "Systemberechtigungsnachweise erstellen" },

			{ systemWizardEdit_TaskDescription, "Systemberechtigungsnachweise bearbeiten" },

			{ systemWizardCreate_WelcomeHeading, "Erm\u00F6glicht das Erstellen und Bearbeiten von Systemberechtigungsnachweisen." },

			{ systemWizardEdit_WelcomeHeading, "MRI: BESCHREIBUNG DES SYSTEM-ASSISTENTEN - BEARBEITEN" },

			{ systemWizard_WelcomeText,
					"Mit diesem Assistenten k\u00F6nnen Sie Systemberechtigungsnachweise erstellen und \u00E4ndern. Systemberechtigungsnachweise dienen dazu, " +
							"eine Zuordnung zwischen {0}-Benutzern und bestimmten Systembenutzern herzustellen, um ihnen die reibungslose Authentifizierung bei diesen Systemen ohne zus\u00E4tzliche Benutzereingabe zu erm\u00F6glichen." },

			{ systemWizard_SystemIdentityTitle, "Systemberechtigungsnachweis erstellen" },

			{ systemWizard_SystemIdentityHeading, "Geben Sie eine g\u00FCltige Benutzer-ID und ein Kennwort f\u00FCr das System {0} ein." },

			{ systemWizard_SummaryHeading, "Wenn Sie auf Fertigstellen klicken, wird eine Zuordnung der folgenden Berechtigungsnachweise erstellt." },

			{ LAST_VERIFIED, "Letzte \u00DCberpr\u00FCfung" },

			{ VIEW_CERTIFICATE_DESCRIPTION_1,
					"Damit Sie mit den ausgew\u00E4hlten Systemen kommunizieren k\u00F6nnen, m\u00FCssen die folgenden Zertifikate vertrauensw\u00FCrdig sein. Die Tabelle unten zeigt die Vertrauensstellung der ausgew\u00E4hlten Zertifikate." },

			{ VIEW_CERTIFICATE_DESCRIPTION_2,
					"Klicken Sie auf \"Aktualisieren\", um die Spalte \"Letzte \u00DCberpr\u00FCfung\" zu aktualisieren, damit sichergestellt ist, dass die aktuellen Zertifikatsinformationen angezeigt werden. " +
							"W\u00E4hlen Sie Zertifikate in der Tabelle aus und klicken Sie auf \"Akzeptieren\", um die Zertifikate zum Zertifikat-Truststore hinzuzuf\u00FCgen." },

			{ VIEW_CERTIFICATE_LINK_TEXT, "Um alle Zertifikate zu verwalten, wechseln Sie zu {0}" },

			{ viewCertificateTask_title, "Zertifikat anzeigen" },

			{ viewCertificatesTask_title, "Zertifikate anzeigen" },

			{ importCertificatesTask_confirmation, "M\u00F6chten Sie die ausgew\u00E4hlten Zertifikate zum Zertifikat-Truststore hinzuf\u00FCgen? Zugriffspunkte auf Systemen, die diese Zertifikate erfordern, sind vertrauensw\u00FCrdig, sobald diese Zertifikate zum Zertifikat-Truststore hinzugef\u00FCgt wurden." },

			{ accept, "Akzeptieren" },

			{ refresh, "Aktualisieren" },
									};
}
