/*
 * Supplies the English display text for the credential, certificate store, certificate revocation
 * list, credential mapping, access request and wizard screens as a java.util.ListResourceBundle.
 * Each public String constant is a lookup key whose value is spelled exactly like the constant's
 * own name. CONTENTS pairs each key with its text. getContents hands that array to the
 * ListResourceBundle superclass, which copies the pairs into its own map the first time any string
 * is requested. Many values hold {0} or {1} markers and doubled apostrophes written in
 * java.text.MessageFormat syntax, so a caller must run them through MessageFormat with arguments
 * before showing them.
 */
package com.ibm.usmi.console.credential;

public class CredentialResources extends java.util.ListResourceBundle {
       public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp. (C) Copyright Example Corp. 2008, 2014 All Rights Reserved US Government Users Restricted Rights - Use, duplicate or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

       /**
       * Identifies the class
       */               
       public static final String CLASS_NAME = 
                            "com.ibm.usmi.console.credential.CredentialResources";
                            
	/**
	 * ListResourceBundle calls this method, lazily and only once, on the first handleGetObject or
	 * getKeys call. It loads each {key, value} row into a HashMap, so a key that appears twice
	 * keeps the later row's text. A null key or value in any row makes that first load throw
	 * NullPointerException, which then surfaces from the caller's getString.
	 */
	@Override
	public java.lang.Object[][] getContents() {
		// Hands out the static array itself, not a copy. Because the superclass reads it only
		// once, a change made to CONTENTS after the first lookup is never seen through this bundle
		// instance.
		return CONTENTS;
	}

	/**
	 * Sets the pattern every key in this class follows: the string value equals the field name.
	 * The value, not the field name, is what getString matches. Renaming a field is therefore
	 * harmless, but changing its string breaks the match with its CONTENTS row, and with any
	 * locale-specific bundle of the same base name that defines the same key.
	 */
	public static final String msg100_ImrCnnFailure = "msg100_ImrCnnFailure";
	/**
	 * The text asks the user to click Ok to add an association they specified but did not add. It
	 * takes no arguments.
	 */
	public static final String msg101_AddAssocInq = "msg101_AddAssocInq";
	/**
	 * The six keys msg102 through msg107 share the ReAccFailure suffix but are distinct keys, each
	 * with its own message identifier and sentence. A caller must pick the one that matches the
	 * outcome it is reporting. Only msg102 speaks of every access point failing; the other five
	 * name a single condition.
	 */
	public static final String msg102_ReAccFailure = "msg102_ReAccFailure";
	public static final String msg103_ReAccFailure = "msg103_ReAccFailure";
	public static final String msg104_ReAccFailure = "msg104_ReAccFailure";
	public static final String msg105_ReAccFailure = "msg105_ReAccFailure";
	public static final String msg106_ReAccFailure = "msg106_ReAccFailure";
	public static final String msg107_ReAccFailure = "msg107_ReAccFailure";
	/**
	 * The keys from here to credentialCreateError cover input validation on the credential pages:
	 * a missing user ID, password, verify password or server name, mismatched passwords, a
	 * duplicate user ID and no selected item. None of these texts has a placeholder.
	 */
	public static final String missingUserId = "missingUserId";
	public static final String mismatchPasswords = "mismatchPasswords";
	public static final String duplicateIdentityId = "duplicateIdentityId";
	public static final String noSelectedItem = "noSelectedItem";
	public static final String missingPassword = "missingPassword";
	public static final String missingVerifyPassword = "missingVerifyPassword";
	public static final String missingServerName = "missingServerName";
	/**
	 * The text has one {0} slot, filled with the name of the user registry. For example,
	 * MessageFormat.format with the argument "Local OS" yields "... is not a registered Local OS
	 * user."
	 */
	public static final String localSystemsConsoleCredentialUserNonExist = "localSystemsConsoleCredentialUserNonExist";
	/**
	 * The text refers to "the previous page", so it reads correctly only when shown on the page
	 * that follows the one whose input was rejected.
	 */
	public static final String credentialCreateError = "credentialCreateError";
        /**
         * The text quotes the task name as ''{0}''. Under MessageFormat a doubled apostrophe is a
         * literal apostrophe, so formatting with "Inventory" gives "Selected task 'Inventory' can
         * not be invoked because credentials are not properly configured on resource." Shown
         * without formatting, it keeps both apostrophes and the raw {0}.
         */
        public static final String taskLaunchErrorLink = "taskLaunchErrorLink";
        /**
         * Separate key from taskLaunchErrorLink with its own identifier. The two texts differ only
         * in the final period, so a caller chooses between them by key, not by wording.
         */
        public static final String taskLaunchError = "taskLaunchError";
	/**
	 * noCredentialsSingleSignonLink and noCredentialsSingleSignon map to the same sentence under
	 * two message identifiers. Neither takes arguments.
	 */
	public static final String noCredentialsSingleSignonLink = "noCredentialsSingleSignonLink";
	public static final String noCredentialsSingleSignon   = "noCredentialsSingleSignon";
	/**
	 * The single {0} is filled with the server product name that completes "... directly
	 * associated with {0} Server."
	 */
	public static final String credInLocalSystem = "credInLocalSystem";
	public static final String endpointNotFound = "endpointNotFound";
	public static final String credentialTypeExists = "credentialTypeExists";
	/**
	 * {0} is filled with the name of the installed product that could not be located on the local
	 * system.
	 */
	public static final String LOCAL_SYSTEM_NOT_DISCOVERED = "LOCAL_SYSTEM_NOT_DISCOVERED";
	/**
	 * The only success message in this block. It confirms a store password change and takes no
	 * arguments.
	 */
	public static final String STORE_PASSWORD_CHANGE_SUCCESSFUL = "STORE_PASSWORD_CHANGE_SUCCESSFUL";
	
	/**
	 * The IMPORT_FAILED keys in this block each take one argument: {0} is the file the certificate
	 * came from. For example, "trust.pem" gives "Certificate in file trust.pem cannot be imported
	 * because it is expired." Each key names its own cause, so callers map each import outcome to
	 * its key.
	 */
	public static final String IMPORT_FAILED_EXPIRED_CERTIFICATE = "IMPORT_FAILED_EXPIRED_CERTIFICATE";
	public static final String IMPORT_FAILED_REVOKED_CERTIFICATE = "IMPORT_FAILED_REVOKED_CERTIFICATE";
	public static final String IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS = "IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR = "IMPORT_FAILED_OTHER_IMPORT_ERROR";
	/**
	 * The DELETE, REVOKE, UNREVOKE, EXPORT and VIEW keys below take the certificate name as {0}.
	 * The NOT_FOUND variants of all five operations share the sentence "Certificate {0} was not
	 * found." but keep separate identifiers, so the operation that failed is known from the
	 * identifier alone.
	 */
	public static final String DELETE_FAILED_CERTIFICATE_NOT_FOUND = "DELETE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR = "DELETE_FAILED_OTHER_DELETE_ERROR";
	public static final String REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED = "REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED";
	public static final String REVOKE_FAILED_CERTIFICATE_NOT_FOUND = "REVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR = "REVOKE_FAILED_OTHER_REVOKE_ERROR";
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED = "UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED";	
	public static final String UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND = "UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR";
	/**
	 * Unlike the certificate-level messages around it, the CHANGE_PWD_OTHER_CHANGE_PWD_ERROR and
	 * OPEN_STORE_OTHER_OPEN_ERROR texts take no arguments. They report a failure on the whole
	 * store, not on one certificate.
	 */
	public static final String CHANGE_PWD_OTHER_CHANGE_PWD_ERROR = "CHANGE_PWD_OTHER_CHANGE_PWD_ERROR";
	public static final String OPEN_STORE_OTHER_OPEN_ERROR = "OPEN_STORE_OTHER_OPEN_ERROR";
	public static final String EXPORT_FAILED_CERTIFICATE_NOT_FOUND = "EXPORT_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String EXPORT_FAILED_CERTIFICATE_REVOKED = "EXPORT_FAILED_CERTIFICATE_REVOKED";
	public static final String EXPORT_FAILED_OTHER_EXPORT_ERROR = "EXPORT_FAILED_OTHER_EXPORT_ERROR";
	public static final String VIEW_FAILED_CERTIFICATE_NOT_FOUND = "VIEW_FAILED_CERTIFICATE_NOT_FOUND";
	public static final String VIEW_FAILED_OTHER_VIEW_ERROR = "VIEW_FAILED_OTHER_VIEW_ERROR";
	/**
	 * The three CHANGE_PWD_FAILED keys each give a specific reason: a wrong original password,
	 * passwords that are too short, or a password that fails the policy.
	 * CHANGE_PWD_OTHER_CHANGE_PWD_ERROR covers any other failure. None of the four takes an
	 * argument.
	 */
	public static final String CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT = "CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT";
	public static final String CHANGE_PWD_FAILED_NEW_PWD_SMALL = "CHANGE_PWD_FAILED_NEW_PWD_SMALL";
	/**
	 * The four _2 keys repeat the sentences of their unsuffixed partners, placeholder included,
	 * under different message identifiers. Each still needs its {0} argument, which is the
	 * certificate name or, for the import key, the file name.
	 */
	public static final String REVOKE_FAILED_OTHER_REVOKE_ERROR_2 = "REVOKE_FAILED_OTHER_REVOKE_ERROR_2";
	public static final String IMPORT_FAILED_OTHER_IMPORT_ERROR_2 = "IMPORT_FAILED_OTHER_IMPORT_ERROR_2";
	public static final String DELETE_FAILED_OTHER_DELETE_ERROR_2 = "DELETE_FAILED_OTHER_DELETE_ERROR_2";
	public static final String UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2 = "UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2";
	/**
	 * IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE is listed apart from the other import keys but
	 * follows the same rule: {0} is the file name.
	 */
	public static final String IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE = "IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE";
	public static final String CHANGE_PWD_FAILED_PWD_POLICY_ERROR = "CHANGE_PWD_FAILED_PWD_POLICY_ERROR";

	/**
	 * DELETE_CRL_FILE_FAILED and DELETE_CRL_FILE_FAILED_OTHER_ERROR show the same sentence with no
	 * placeholder. Only the identifier tells them apart.
	 */
	public static final String DELETE_CRL_FILE_FAILED = "DELETE_CRL_FILE_FAILED";
	public static final String DELETE_CRL_FILE_FAILED_OTHER_ERROR = "DELETE_CRL_FILE_FAILED_OTHER_ERROR";
	/**
	 * The two IMPORT_CRL keys and IMPORT_FAILED_INVALID_CRL_FILE take the CRL file name as {0}.
	 * The invalid-file text names the file in its second sentence, after stating that the selected
	 * file cannot be imported.
	 */
	public static final String IMPORT_CRL_FAILED_RETURNED_FALSE = "IMPORT_CRL_FAILED_RETURNED_FALSE";
	public static final String IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR = "IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR";
	public static final String IMPORT_FAILED_INVALID_CRL_FILE = "IMPORT_FAILED_INVALID_CRL_FILE";
	/**
	 * Has no argument. It covers any failure to read the current CRL details, as opposed to an
	 * import or delete failure.
	 */
	public static final String RETRIEVE_CRL_INFO_ERROR = "RETRIEVE_CRL_INFO_ERROR";
	/**
	 * Certificate-import key placed among the CRL keys. Like the other certificate import
	 * messages, its {0} is the file name.
	 */
	public static final String IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR = "IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR";
	/**
	 * {0} is the file name. The text states that the file appears to hold a CRL that has become
	 * corrupted, which sets it apart from IMPORT_FAILED_INVALID_CRL_FILE, where the file holds no
	 * valid CRL at all.
	 */
	public static final String IMPORT_FAILED_CORRUPTED_CRL_FILE = "IMPORT_FAILED_CORRUPTED_CRL_FILE";
	/**
	 * The keys from here to LDAP_CERTIFICATE_REVOKED report what a CRL import did to the LDAP and
	 * remote-logging configuration. Most have no arguments; RSYSLOG_IMPACTED and
	 * CRL_IMPORT_REVIEW_IMPACT each take one.
	 */
	public static final String ERROR_VALIDATING_CRL_IMPACT = "ERROR_VALIDATING_CRL_IMPACT";
	public static final String ERROR_SWITCHING_REGISTRIES = "ERROR_SWITCHING_REGISTRIES";
	/**
	 * Tells the user a restart is required before the registry switch takes effect. It has no
	 * placeholder, so callers show it as is.
	 */
	public static final String AUTH_REGISTRY_SWITCHED = "AUTH_REGISTRY_SWITCHED";
	public static final String LDAP_CERT_CANT_BE_ACCESSED = "LDAP_CERT_CANT_BE_ACCESSED";
	/**
	 * The text ends with a newline escape, then {0}, then a trailing space. The caller's argument
	 * is the message received while validating the remote logging setup, and it appears on its own
	 * line after the explanation.
	 */
	public static final String RSYSLOG_IMPACTED = "RSYSLOG_IMPACTED";
	/**
	 * {0} is the file the CRL was imported from. The text tells the user to review the other
	 * displayed messages, so it reads as a summary and should appear alongside them.
	 */
	public static final String CRL_IMPORT_REVIEW_IMPACT = "CRL_IMPORT_REVIEW_IMPACT";
	public static final String LDAP_CERTIFICATE_REVOKED = "LDAP_CERTIFICATE_REVOKED";
	
	/**
	 * Both TRUST_STATE texts are built by joining literals with +. The compiler folds these into
	 * one constant, and each piece ends with a space so the sentences do not run together. A new
	 * piece added without that space joins two words.
	 */
	public static final String TRUST_STATE_ISSUE_EXPLICIT_CASE = "TRUST_STATE_ISSUE_EXPLICIT_CASE";
	/**
	 * Differs from the explicit case only in its last sentence, which points to View Certificates
	 * instead of the trust store and Verify Connection pages.
	 */
	public static final String TRUST_STATE_ISSUE_IMPLICIT_CASE = "TRUST_STATE_ISSUE_IMPLICIT_CASE";
	/**
	 * Has no argument; it says the password to the system has expired.
	 */
	public static final String CONFIG_ACCESS_PASSWORD_EXPIRED = "CONFIG_ACCESS_PASSWORD_EXPIRED";
	/**
	 * The text says the identity no longer exists and that a credential or mapping may have been
	 * deleted. It takes no argument.
	 */
	public static final String CREDENTIAL_WIZARD_FAILURE = "CREDENTIAL_WIZARD_FAILURE";
	/**
	 * Unlike the messages above, the text has no leading message identifier. It quotes the
	 * resource name as ''{0}'', so formatting with "Server1" yields "The resource 'Server1' has
	 * been removed."
	 */
	public static final String  resourceRemovedMsg = "resourceRemovedMsg";  
	
	/**
	 * {0} appears twice in the text. MessageFormat puts the same first argument at every {0}, so
	 * one product name fills both places.
	 */
	public static final String instructionText = "instructionText";
	/**
	 * The trust store and key store instruction texts differ only in the store they name. Both
	 * point the user to the Change Password action.
	 */
	public static final String certificatesInstructionTextTrustStore = "certificatesInstructionTextTrustStore";
	public static final String certificatesInstructionTextKeyStore = "certificatesInstructionTextKeyStore";
	public static final String manage_certificates_info_link = "manage_certificates_info_link";
	/**
	 * Gives no minimum length. It defers to the password policy, which matches
	 * CHANGE_PWD_FAILED_PWD_POLICY_ERROR.
	 */
	public static final String changePasswordInstructionText = "changePasswordInstructionText";
	/**
	 * The keys from here to removeCRLButtonText make up the CRL section of the trust store page:
	 * an explanation, the label for the CRL in use, two values for that label, and two button
	 * captions.
	 */
	public static final String crlInformationText = "crlInformationText";
	public static final String currentCRLFieldLabel = "currentCRLFieldLabel";
	/**
	 * currentCRLNoneValue and currentCRLCouldNotBeRetrievedValue are the two non-name values for
	 * the "CRL being used:" label. The caller shows one when no CRL is set and the other when
	 * reading CRL information failed.
	 */
	public static final String currentCRLNoneValue = "currentCRLNoneValue";
	public static final String currentCRLCouldNotBeRetrievedValue = "currentCRLCouldNotBeRetrievedValue";
	public static final String importCRLButtonText = "importCRLButtonText";
	/**
	 * Caption "Remove CRL" for the page button. str_Remove_CRL_Button_Text further down is the
	 * shorter "Remove" used on the confirmation step, so the two keys are not interchangeable.
	 */
	public static final String removeCRLButtonText = "removeCRLButtonText";
	
 	// Credential profile information
	public static final String str_AccessPoint_Credentials = "str_AccessPoint_Credentials";
	/**
	 * Simple labels for the access point, credential type and credential table. Several pairs,
	 * such as str_Credential_Type and str_Credential_TypeDesc, map to the same word and differ
	 * only by key.
	 */
	public static final String str_AccessPoint_Endpoint = "str_AccessPoint_Endpoint";
	public static final String str_Credential_Type = "str_Credential_Type";
	public static final String str_Credential_TypeDesc = "str_Credential_TypeDesc";
	public static final String str_Credential_Collection_Name = "str_Credential_Collection_Name";
	public static final String str_Credential_Column_Name = "str_Credential_Column_Name";
	public static final String str_Credential_Column_Registry = "str_Credential_Column_Registry";
	public static final String str_Credential_Column_Type = "str_Credential_Column_Type";
	public static final String str_Credential_Column_ConsoleUser = "str_Credential_Column_ConsoleUser";
	/**
	 * Certificate labels come in pairs. A _Column_ key holds a title-case table header with no
	 * colon, and the matching _Field key holds a sentence-case detail label ending in a colon. A
	 * new certificate attribute needs both rows to appear in both the table and the detail view.
	 */
	public static final String str_Certificate_Column_Name = "str_Certificate_Column_Name";
	public static final String str_Certificate_Name_Field = "str_Certificate_Name_Field";
	/**
	 * The text is joined from several literals and names the accepted file types inside escaped
	 * double quotes. It mentions a Browse button, so it must match the page's actual control
	 * label.
	 */
	public static final String str_Certificate_Import_Instructions = "str_Certificate_Import_Instructions";
	public static final String str_Certificate_Import_Name_Prompt = "str_Certificate_Import_Name_Prompt";
	public static final String str_Certificate_Column_State = "str_Certificate_Column_State";
	public static final String str_Certificate_State_Field = "str_Certificate_State_Field";
	public static final String str_Certificate_Column_Serial_Number = "str_Certificate_Column_Serial_Number";
	public static final String str_Certificate_Serial_Number_Field = "str_Certificate_Serial_Number_Field";
	/**
	 * SHA1 and MD5 fingerprints each get a column and a field label. The key
	 * str_Certificate_Fingerprint_Value_Not_Available supplies "Not Available" when a fingerprint
	 * value cannot be shown.
	 */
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
	/**
	 * The key wording and the displayed wording differ. NotValidAfterDate is shown as "Expiration
	 * Date" and NotValidBeforeDate as "Valid After Date", so a maintainer looking for the shown
	 * label must search the text, not the key.
	 */
	public static final String str_Certificate_Column_NotValidAfterDate = "str_Certificate_Column_NotValidAfterDate";
	public static final String str_Certificate_NotValidAfterDate_Field = "str_Certificate_NotValidAfterDate_Field";
	public static final String str_Certificate_Column_NotValidBeforeDate = "str_Certificate_Column_NotValidBeforeDate";
	public static final String str_Certificate_NotValidBeforeDate_Field = "str_Certificate_NotValidBeforeDate_Field";
	public static final String str_Certificate_Column_Signature = "str_Certificate_Column_Signature";
	public static final String str_Certificate_Signature_Field = "str_Certificate_Signature_Field";
	public static final String str_Certificate_Column_SignatureAlgorithmName = "str_Certificate_Column_SignatureAlgorithmName";
	public static final String str_Certificate_SignatureAlgorithmName_Field = "str_Certificate_SignatureAlgorithmName_Field";
	public static final String str_Certificate_Column_SubjectPrincipalName = "str_Certificate_Column_SubjectPrincipalName";
	public static final String str_Certificate_Column_Version = "str_Certificate_Column_Version";
	public static final String str_Certificate_Version_Field = "str_Certificate_Version_Field";
	/**
	 * str_Certificate_Type and str_Certificate_TypeDesc both read "Certificate", the same as the
	 * credential pair above.
	 */
	public static final String str_Certificate_Type = "str_Certificate_Type";
	public static final String str_Certificate_TypeDesc = "str_Certificate_TypeDesc";
	/**
	 * The trust store and key store view tasks share the title "View" and differ only in the
	 * description, which names either the certificate or the key certificate.
	 */
	public static final String CERTIFICATE_VIEW_TASK_TITLE = "CERTIFICATE_VIEW_TASK_TITLE";
	public static final String CERTIFICATE_VIEW_TASK_DESC = "CERTIFICATE_VIEW_TASK_DESC";
	public static final String KEY_CERTIFICATE_VIEW_TASK_TITLE = "KEY_CERTIFICATE_VIEW_TASK_TITLE";
	public static final String KEY_CERTIFICATE_VIEW_TASK_DESC = "KEY_CERTIFICATE_VIEW_TASK_DESC";
	public static final String CRL_REMOVE_TASK_TITLE = "CRL_REMOVE_TASK_TITLE";
	public static final String CRL_REMOVE_TASK_DESC = "CRL_REMOVE_TASK_DESC";
	/**
	 * str_Remove_CLR_Confirmation quotes the CRL name as ''{0}''. The _No_Replacement variant has
	 * no placeholder and speaks of "the current" CRL, so the caller uses it when no CRL name is at
	 * hand. Both tell the user that certificates revoked by the CRL stop being treated as revoked.
	 */
	public static final String str_Remove_CLR_Confirmation = "str_Remove_CLR_Confirmation";
	public static final String str_Remove_CLR_Confirmation_No_Replacement = "str_Remove_CLR_Confirmation_No_Replacement";
	public static final String str_Remove_CRL_Button_Text = "str_Remove_CRL_Button_Text";
	/**
	 * The CRL import task title, description and instructions. The instructions mention a Browse
	 * button, like the certificate import text.
	 */
	public static final String CRL_IMPORT_TASK_TITLE = "CRL_IMPORT_TASK_TITLE";
	public static final String CRL_IMPORT_TASK_DESC = "CRL_IMPORT_TASK_DESC";
	public static final String str_CRL_Import_Instructions = "str_CRL_Import_Instructions";
	/**
	 * str_CertificateTrustState_Column_Name and trustState both read "Trust State". The three keys
	 * that follow give the three displayed values a trust-state cell can hold.
	 */
	public static final String str_CertificateTrustState_Column_Name = "str_CertificateTrustState_Column_Name";
	public static final String trustState = "trustState";
	public static final String str_CertificateTrustState_NotApplicable = "str_CertificateTrustState_NotApplicable";
	public static final String str_CertificateTrustState_NotTrusted = "str_CertificateTrustState_NotTrusted";
	public static final String str_CertificateTrustState_Trusted = "str_CertificateTrustState_Trusted";
	
	/**
	 * The extra tabs and spaces before the values only line up the source. They are outside the
	 * string literals and do not change any key.
	 */
	public static final String str_Mapping_TypeDesc  		= "str_Mapping_TypeDesc";
	public static final String str_Mapping_Name 			= "str_Mapping_Name";
	public static final String str_Mapping_Type   			= "str_Mapping_Type";
	public static final String str_Mapping_Description      = "str_Mapping_Description";
	public static final String str_Mapping_SourceUser  		= "str_Mapping_SourceUser";
	public static final String str_Mapping_SourceRegistry 	= "str_Mapping_SourceRegistry";
	public static final String str_Mapping_TargetUser       = "str_Mapping_TargetUser";
	public static final String str_Mapping_TargetRegistry   = "str_Mapping_TargetRegistry";
	public static final String str_Mapping_Context          = "str_Mapping_Context";
        /**
         * The collection title for mappings is "All Mappings", whereas
         * str_Credential_Collection_Name reads just "Credentials".
         */
        public static final String str_Mapping_Collection_Name  = "str_Mapping_Collection_Name";

	// Tasks
        public static final String str_Task_Configure = "str_Task_Configure";	
	/**
	 * Short captions for task menus and buttons. Several keys share a caption, such as
	 * str_Task_Revoke and str_Revoke_Certificate_Button_Text, which both read "Revoke". A caption
	 * change has to be made on each key that shows that word.
	 */
	public static final String str_Task_Create = "str_Task_Create";
	public static final String str_Task_Edit = "str_Task_Edit";
	public static final String str_Task_Delete = "str_Task_Delete";
	public static final String str_Task_Revoke = "str_Task_Revoke";
	public static final String str_Revoke_Certificate_Button_Text = "str_Revoke_Certificate_Button_Text";
	public static final String str_Task_UnRevoke = "str_Task_UnRevoke";
	/**
	 * The task captions end in an ellipsis ("Import...", "Export...") because they open a further
	 * dialog, while str_Import_Confirmation_Button is the plain "Import" on the dialog itself.
	 */
	public static final String str_Task_Import_Certificate = "str_Task_Import_Certificate";
	public static final String str_Import_Confirmation_Button = "str_Import_Confirmation_Button";
	public static final String str_Task_Export_Certificate = "str_Task_Export_Certificate";
	public static final String str_UnRevoke_Certificate_Button_Text = "str_UnRevoke_Certificate_Button_Text";
	public static final String CERTIFICATE_DELETE_TASK_DESC   = "CERTIFICATE_DELETE_TASK_DESC";
	public static final String str_Delete_Certificate_Button_Text = "str_Delete_Certificate_Button_Text";
	/**
	 * Description texts for the revoke, unrevoke, export and import tasks. None takes arguments.
	 */
	public static final String revokeCertificatesTask_description = "revokeCertificatesTask_description";
	public static final String unRevokeCertificatesTask_description = "unRevokeCertificatesTask_description";
	public static final String exportCertificatesTask_description = "exportCertificatesTask_description";
	public static final String importCertificatesTask_description = "importCertificatesTask_description";
	
	/**
	 * The generic "No" and "Yes" labels, keyed apart from the OK and Cancel captions further down.
	 */
	public static final String str_No = "str_No";
	public static final String str_Yes = "str_Yes";

	/**
	 * These are the displayed state values for a certificate: valid, revoked, revoked by user,
	 * revoked by CRL, expired and not yet valid, plus "Defaulted" for a distinguished name. A
	 * caller maps each internal state to one key. A state with no key here has no text to show.
	 */
	public static final String str_Certificate_Is_Valid = "str_Certificate_Is_Valid";
	public static final String str_Certificate_Is_Revoked = "str_Certificate_Is_Revoked";
	public static final String str_Certificate_Is_Revoked_By_User = "str_Certificate_Is_Revoked_By_User";
	public static final String str_Certificate_DN_Defaulted_Value = "str_Certificate_DN_Defaulted_Value";
	public static final String str_Certificate_Is_Revoked_By_CRL = "str_Certificate_Is_Revoked_By_CRL";
	public static final String str_Certificate_Is_Expired = "str_Certificate_Is_Expired";
	public static final String str_Certificate_Is_Net_Yet_Valid = "str_Certificate_Is_Net_Yet_Valid";
	
	/**
	 * Column headers for the access type and access state columns on the server access table.
	 */
	public static final String str_SAP_Access_Type_Column_Name = "str_SAP_Access_Type_Column_Name";
	public static final String str_ACCESS_STATE_Column_Name = "str_ACCESS_STATE_Column_Name";
	
	// Tasks
	public static final String allCredentialsTask_title = "allCredentialsTask_title";
	/**
	 * Each navigation task here has a _title and, for most, a _description key.
	 * changeStorePassword_title and changeSystemPasswordTask_title both read "Change Password" but
	 * are kept as separate keys for the store and system tasks.
	 */
	public static final String allCredentialsTask_description = "allCredentialsTask_description";
	public static final String allCertificatesTask_title = "allCertificatesTask_title";
	public static final String allCertificatesTask_description = "allCertificatesTask_description";
	public static final String allKeyCertificatesTask_title = "allKeyCertificatesTask_title";
	public static final String allKeyCertificatesTask_description = "allKeyCertificatesTask_description";
	public static final String verifyConnectionTask_title = "verifyConnectionTask_title";
	public static final String changeStorePassword_title = "changeStorePassword_title";
	public static final String changeSystemPasswordTask_title = "changeSystemPasswordTask_title";
	public static final String changeStorePassword_description = "changeStorePassword_description";
	
	
	public static final String str_Certificate_Fingerprint_Value_Not_Available = "str_Certificate_Fingerprint_Value_Not_Available";
	/**
	 * Confirmation texts come in singular and plural pairs. The certificate delete pair takes two
	 * arguments: {0} is the certificate name or names, and {1} is a product name used twice. For
	 * example, ("myCert", "Server") gives "You have selected to delete certificate 'myCert'. This
	 * will affect your user's ability ... restart Server." The doubled apostrophes need
	 * MessageFormat to become single ones.
	 */
	public static final String str_Delete_Certificate_Confirmation = "str_Delete_Certificate_Confirmation";
	public static final String str_Delete_Certificates_Confirmation = "str_Delete_Certificates_Confirmation";
	/**
	 * The revoke and unrevoke pairs take only {0}, the quoted certificate name or names. The
	 * plural form expects the caller to join several names into the one argument, because
	 * MessageFormat fills a single slot.
	 */
	public static final String str_Revoke_Certificate_Confirmation = "str_Revoke_Certificate_Confirmation";
	public static final String str_Revoke_Certificates_Confirmation = "str_Revoke_Certificates_Confirmation";
	public static final String str_UnRevoke_Certificate_Confirmation = "str_UnRevoke_Certificate_Confirmation";
	public static final String str_UnRevoke_Certificates_Confirmation = "str_UnRevoke_Certificates_Confirmation";
	/**
	 * The singular credential delete text has no placeholder, while the plural form quotes
	 * ''{0}''. A caller that reuses one argument list for both still formats them correctly, since
	 * unused arguments are ignored. Both warn that associated mappings are also deleted.
	 */
	public static final String str_Delete_Credential_Confirmation = "str_Delete_Credential_Confirmation";
	public static final String str_Delete_Credentials_Confirmation = "str_Delete_Credentials_Confirmation";
	/**
	 * Neither mapping delete text has a placeholder, so both can be shown without formatting.
	 */
	public static final String str_Delete_Mapping_Confirmation = "str_Delete_Mapping_Confirmation";
	public static final String str_Delete_Mappings_Confirmation = "str_Delete_Mappings_Confirmation";
	//Wizard

	public static final String str_Identity = "str_Identity";
	/**
	 * The authenticationType keys and the matching _auth_registry keys hold the same words ("Local
	 * OS", "LDAP", "Domain"). A rename of one label has to be repeated on its twin to stay
	 * consistent.
	 */
	public static final String authenticationTypeLocal = "authenticationTypeLocal";
	public static final String localOS_auth_registry = "localOS_auth_registry";
	public static final String authenticationTypeLdap = "authenticationTypeLdap";
	public static final String ldap_auth_registry = "ldap_auth_registry";
	public static final String authenticationTypeDomain = "authenticationTypeDomain";
	public static final String domain_auth_registry = "domain_auth_registry";
	
	/**
	 * Choices in the store selector, labelled by selectCertificateStoresChoice, plus the caption
	 * of the button that opens the password change.
	 */
	public static final String trustStoreSelection = "trustStoreSelection";
	public static final String keyStoreSelection = "keyStoreSelection";
	public static final String changePasswordButtonText = "changePasswordButtonText";
		
	/**
	 * From here the keys serve the create-credential wizard: task and wizard titles, welcome
	 * texts, type selection and summary labels. welcome_Description and agent_welcome_Description
	 * each take a product name as {0}.
	 */
	public static final String userInput = "userInput";
	public static final String create_Credential_Task_Title = "create_Credential_Task_Title";
	public static final String create_Credential_Task_Desc = "create_Credential_Task_Desc";
	public static final String welcome_Description = "welcome_Description";
	public static final String agent_welcome_Description = "agent_welcome_Description";
	public static final String welcome_Heading = "welcome_Heading";
	public static final String create_Credential_Wizard_Title = "create_Credential_Wizard_Title";
	public static final String create_Credential_Wizard_Desc = "create_Credential_Wizard_Desc";
	/**
	 * type_Title and type_Heading label the step where the credential type is chosen.
	 * credential_Types and credential_Selected_Type are its list label and chosen-type label.
	 */
	public static final String type_Title = "type_Title";
	public static final String type_Heading = "type_Heading";
	public static final String credential_Title = "credential_Title";
	public static final String credential_Details_Title = "credential_Details_Title";
	public static final String credential_Types = "credential_Types";
	public static final String credential_Selected_Type = "credential_Selected_Type";
	public static final String userPass_Credential_Type_Title = "userPass_Credential_Type_Title";
				                   
	/**
	 * Summary labels that end in a colon, meant to be followed by the selected registry,
	 * credential, target system, or a table column for type and description.
	 */
	public static final String selected_Registry = "selected_Registry";
	public static final String selected_Credential = "selected_Credential";
	public static final String target_System = "target_System";
	public static final String str_Column_Type = "str_Column_Type";
	public static final String str_Column_Description = "str_Column_Description";
				                   
	/**
	 * Labels for the system, endpoint and access point type on the agent access point
	 * configuration wizard. The agentSapConf keys give that wizard's title and description.
	 */
	public static final String system = "system";
	public static final String endpoint = "endpoint";
	public static final String sapType = "sapType";
	public static final String agentSapConfWizTitle = "agentSapConfWizTitle";
	public static final String agentSapConfWizDesc = "agentSapConfWizDesc";
					                   

	/**
	 * user_pass_Credential_Type_Title repeats the text of userPass_Credential_Type_Title above
	 * under a differently spelled key. The create and edit detail descriptions differ: create asks
	 * for registry type and name, user ID and password, while edit asks only for the password.
	 */
	public static final String user_pass_Credential_Type_Title = "user_pass_Credential_Type_Title";
	public static final String user_pass_Credential_Type_Description = "user_pass_Credential_Type_Description";
	public static final String user_pass_Create_Detail_Description = "user_pass_Create_Detail_Description";
	public static final String user_pass_Edit_Detail_Description = "user_pass_Edit_Detail_Description";
	public static final String user_Id = "user_Id";
	/**
	 * Field labels for credential input. The key passpharse is spelled that way in both the
	 * constant and its string, so callers must use it exactly as spelled.
	 */
	public static final String passpharse = "passpharse";
	public static final String password = "password";
	public static final String newPassword = "newPassword";
	public static final String verify_Password = "verify_Password";
	public static final String original_Password = "original_Password";
	
	/**
	 * agent_summary_Heading and console_summary_Heading each take a product name as {0}.
	 * summary_Heading takes none and can be shown without formatting.
	 */
	public static final String summary_Heading = "summary_Heading";
	public static final String agent_summary_Heading = "agent_summary_Heading";
	public static final String console_summary_Heading = "console_summary_Heading";
	public static final String summary_Title = "summary_Title";
	public static final String welcome_Title = "welcome_Title";
	public static final String welcome_Show_Welcome = "welcome_Show_Welcome";
	/**
	 * The three UserPwCredentialPage keys give the heading, title and table-of-contents entry of
	 * the user ID and password page.
	 */
	public static final String UserPwCredentialPage_Heading  = "UserPwCredentialPage_Heading";
	public static final String UserPwCredentialPage_Title  = "UserPwCredentialPage_Title";
	public static final String UserPwCredentialPage_ToC = "UserPwCredentialPage_ToC";
	public static final String ldap_Credential_Type_Title = "ldap_Credential_Type_Title";
	public static final String ldap_Credential_Type_Description = "ldap_Credential_Type_Description";
	public static final String domain_Credential_Type_Description = "domain_Credential_Type_Description";
	/**
	 * Generic OK and Cancel captions. The same words are also keyed separately for the access
	 * request dialog and the SNMPv3 profile dialog.
	 */
	public static final String cancel = "cancel";
	public static final String ok = "ok";
	public static final String authenticationRegistryType = "authenticationRegistryType";
	public static final String selectCertificateStoresChoice = "selectCertificateStoresChoice";
	/**
	 * Status text shown after an authentication registry is deleted.
	 */
	public static final String AUTH_REG_DELETED = "AUTH_REG_DELETED";
	public static final String specific_user_info_link = "specific_user_info_link";
		
	// Edit Wizard
	public static final String edit_Credential_Wizard_Title = "edit_Credential_Wizard_Title";
	/**
	 * edit_Credential_Wizard_Desc_Targeted is the variant used when the edit applies to a
	 * credential on a selected system. The untargeted form speaks of the selected credential in
	 * general.
	 */
	public static final String edit_Credential_Wizard_Desc = "edit_Credential_Wizard_Desc";
	public static final String edit_Credential_Wizard_Desc_Targeted = "edit_Credential_Wizard_Desc_Targeted";
	public static final String edit_Welcome_Heading = "edit_Welcome_Heading";
	public static final String edit_Credential_Heading = "edit_Credential_Heading";
	/**
	 * The SNMPv1/v2c detail heading asks for a community name, while the general heading asks for
	 * a new password. The caller picks by credential type.
	 */
	public static final String edit_Credential_Details_SNMPv1_SNMPv2c_Heading = "edit_Credential_Details_SNMPv1_SNMPv2c_Heading";
	public static final String edit_Credential_Details_Heading = "edit_Credential_Details_Heading";
	public static final String edit_Credential_Description_Text = "edit_Credential_Description_Text";
	public static final String edit_Summary_Text = "edit_Summary_Text";
	
	// Multiple Identities
	public static final String create_Mapping_Wizard_Title = "create_Mapping_Wizard_Title";
	/**
	 * Keys for the create-mapping wizard. mapping_Welcome_Description uses {0} twice and
	 * source_Identity_Desc once, each filled with the same product name.
	 */
	public static final String create_Mapping_Wizard_Desc = "create_Mapping_Wizard_Desc";
	public static final String source_Identity = "source_Identity";
	public static final String target_Identity = "target_Identity";
	public static final String operational_Context  = "operational_Context";
	public static final String mapping_Welcome_Description = "mapping_Welcome_Description";
	public static final String source_Identity_Desc = "source_Identity_Desc";
	/**
	 * The text tells the user to select "Pick from all identities" and then "Create". Those words
	 * must match the captions the wizard actually shows.
	 */
	public static final String source_Identity_Text = "source_Identity_Text";
	public static final String create_New_Credential = "create_New_Credential";
	public static final String any_Credential = "any_Credential";
	public static final String from_Credential_Table = "from_Credential_Table";
	public static final String console_Identity = "console_Identity";
	public static final String target_Identity_Desc = "target_Identity_Desc";
	public static final String operational_Context_Desc = "operational_Context_Desc";
	public static final String none = "none";
	/**
	 * Summary labels for the target and source side of a mapping, each ending in a colon for the
	 * value that follows.
	 */
	public static final String target_Type = "target_Type";
	public static final String target_Credential = "target_Credential";
	public static final String target_Registry = "target_Registry";
	public static final String source_Type = "source_Type";
	public static final String source_Credential = "source_Credential";
	public static final String source_Registry = "source_Registry";
	public static final String currentCredential = "currentCredential";
	public static final String delete_Credential_Desc = "delete_Credential_Desc";
	public static final String delete_Mapping_Desc = "delete_Mapping_Desc";
	public static final String edit_Mapping_Desc = "edit_Mapping_Desc";
	/**
	 * The text matches console_summary_Heading word for word, including the {0} slot for the
	 * product name.
	 */
	public static final String mapping_create_Summary_Text = "mapping_create_Summary_Text";
	
	//One-to-one access wizard
	public static final String ADVANCED_REQUEST_ACCESS_TASK_TITLE = "ADVANCED_REQUEST_ACCESS_TASK_TITLE";
	/**
	 * The title and description for the advanced and basic access request tasks. The basic task
	 * uses "Request Access" as both title and description.
	 */
	public static final String ADVANCED_REQUEST_ACCESS_TASK_DESC = "ADVANCED_REQUEST_ACCESS_TASK_DESC";
	public static final String BASIC_REQUEST_ACCESS_TASK_TITLE = "BASIC_REQUEST_ACCESS_TASK_TITLE";
	public static final String BASIC_REQUEST_ACCESS_TASK_DESC = "BASIC_REQUEST_ACCESS_TASK_DESC";
	public static final String APPLY_CREDENTIALS_BUTTON = "APPLY_CREDENTIALS_BUTTON";
	/**
	 * Long help text in which {0} appears three times, all filled by one product-name argument. It
	 * names the Request Access, Revoke Access and Apply Credentials actions, and those names must
	 * match the button captions keyed nearby.
	 */
	public static final String ADVANCED_REQUEST_INFO = "ADVANCED_REQUEST_INFO";
	public static final String ADVANCED_REQUEST_SYSTEM_LABEL = "ADVANCED_REQUEST_SYSTEM_LABEL";
	public static final String ADVANCED_REQUEST_STATE_LABEL = "ADVANCED_REQUEST_STATE_LABEL";
	public static final String ADVANCED_REQUEST_REQUEST_BUTTON = "ADVANCED_REQUEST_REQUEST_BUTTON";
	public static final String ADVANCED_MANAGEMENT_REQUEST_BUTTON = "ADVANCED_MANAGEMENT_REQUEST_BUTTON";
	public static final String ADVANCED_REQUEST_REVOKE_BUTTON = "ADVANCED_REQUEST_REVOKE_BUTTON";
	public static final String ADVANCED_REQUEST_INFO_NOTE = "ADVANCED_REQUEST_INFO_NOTE";
	public static final String ADVANCED_REQUEST_INSTRUCT = "ADVANCED_REQUEST_INSTRUCT";

	/**
	 * Transient status lines shown while a request or revoke is in progress, and after it fails.
	 */
	public static final String ADVANCED_REQUEST_STATUS_REQUESTING = "ADVANCED_REQUEST_STATUS_REQUESTING";
	public static final String ADVANCED_REQUEST_STATUS_REVOKING = "ADVANCED_REQUEST_STATUS_REVOKING";
	public static final String ADVANCED_REQUEST_STATUS_FAILED = "ADVANCED_REQUEST_STATUS_FAILED";
	/**
	 * The result texts for an access request. Five are errors, one is success with errors and one
	 * is plain success. A caller maps each request outcome to one of these seven keys. Unlike
	 * msg103 to msg107, these have no message identifiers.
	 */
	public static final String ADVANCED_REQUEST_RES_FAILED = "ADVANCED_REQUEST_RES_FAILED";
	public static final String ADVANCED_REQUEST_RES_NOTACCESS = "ADVANCED_REQUEST_RES_NOTACCESS";
	public static final String ADVANCED_REQUEST_RES_NOTAUTH = "ADVANCED_REQUEST_RES_NOTAUTH";
	public static final String ADVANCED_REQUEST_RES_NOTAVAIL = "ADVANCED_REQUEST_RES_NOTAVAIL";
	public static final String ADVANCED_REQUEST_RES_UNSUPPORTED = "ADVANCED_REQUEST_RES_UNSUPPORTED";
	public static final String ADVANCED_REQUEST_RES_WITHERROR = "ADVANCED_REQUEST_RES_WITHERROR";
	public static final String ADVANCED_REQUEST_RES_OK = "ADVANCED_REQUEST_RES_OK";
	/**
	 * Revoke confirmation that quotes the resource as ''{0}''. With "Server1" it reads "If you are
	 * sure that you want to revoke access to 'Server1' and put the resource in a No Access state,
	 * click OK.", which matches ADVANCED_REQUEST_OK_BUTTON_LABEL.
	 */
	public static final String ADVANCED_REQUEST_REVOKE_ACCESS = "ADVANCED_REQUEST_REVOKE_ACCESS";
	public static final String ADVANCED_REQUEST_OK_BUTTON_LABEL = "ADVANCED_REQUEST_OK_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_CANCEL_BUTTON_LABEL = "ADVANCED_REQUEST_CANCEL_BUTTON_LABEL";
	public static final String ADVANCED_REQUEST_TITLE_REVOKE_ACCESS = "ADVANCED_REQUEST_TITLE_REVOKE_ACCESS";

	//Server Access
	public static final String CONFIGURE_ACCESS_TITLE = "CONFIGURE_ACCESS_TITLE";
	/**
	 * Server access page texts. The description and the CAS/IPC note each take a product name as
	 * {0}. The plain note text has no placeholder.
	 */
	public static final String CONFIGURE_ACCESS_DESCRIPTION_TEXT = "CONFIGURE_ACCESS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_ACCESS_NOTE_TEXT = "CONFIGURE_ACCESS_NOTE_TEXT";
	public static final String CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT = "CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT";
	/**
	 * The system and single sign-on credential texts describe the same mapping idea for two page
	 * variants. Only the system note and the SSO description take {0}.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT";
	public static final String CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT = "CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT";
	public static final String CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT = "CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT";
	/**
	 * The page titles and task titles for the system and single sign-on variants.
	 * CONFIGURE_SSO_CREDENTIALS_TITLE and its _TASK_TITLE share one text.
	 */
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TITLE = "CONFIGURE_SSO_CREDENTIALS_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_TITLE = "CONFIGURE_SSO_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE";
	public static final String CONFIGURE_SSO_CREDENTIALS_TASK_DESC = "CONFIGURE_SSO_CREDENTIALS_TASK_DESC";
	public static final String CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC = "CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC";
	
	//Config Wizard
	public static final String configure_Wizard_Title = "configure_Wizard_Title";
	/**
	 * configure_Wizard_Desc uses {0} twice for the product name. configure_Welcome_Description
	 * tells the user to choose the target credential before the source credential, which is the
	 * step order the wizard must follow for the text to stay accurate.
	 */
	public static final String configure_Wizard_Desc = "configure_Wizard_Desc";
	public static final String configure_type_Title = "configure_type_Title";
	public static final String configure_type_Heading = "configure_type_Heading";
	public static final String source_type_Title = "source_type_Title";
	public static final String source_type_Heading = "source_type_Heading";
	public static final String configure_Welcome_Description = "configure_Welcome_Description";
	public static final String agent_wizard_Detail_Description = "agent_wizard_Detail_Description";
	/**
	 * Each credential type has a _Credential_Type_Title and _Description for the type list, plus
	 * page heading and title keys for its input page. SNMPCredentialPage_Heading and
	 * snmp_Output_Text hold the same sentence.
	 */
	public static final String snmp_Credential_Type_Title = "snmp_Credential_Type_Title";
	public static final String snmp_Credential_Type_Description = "snmp_Credential_Type_Description";
	public static final String SNMPCredentialPage_Heading = "SNMPCredentialPage_Heading";
	public static final String SNMPCredentialPage_Title = "SNMPCredentialPage_Title";
	public static final String snmpv3_Credential_Type_Title = "snmpv3_Credential_Type_Title";
	public static final String snmpv3_Credential_Type_Description = "snmpv3_Credential_Type_Description";
	public static final String SNMPv3CredentialPage_Heading = "SNMPv3CredentialPage_Heading";
	public static final String SNMPv3CredentialPage_Title = "SNMPv3CredentialPage_Title";
	public static final String rsa_Credential_Type_Title = "rsa_Credential_Type_Title";
	public static final String rsa_Credential_Type_Description = "rsa_Credential_Type_Description";
	/**
	 * Key pair credentials have separate create and edit headings. The title key covers only the
	 * create page.
	 */
	public static final String KeyPairCredentialPage_Heading = "KeyPairCredentialPage_Heading";
	public static final String EditKeyPairCredentialPage_Heading = "EditKeyPairCredentialPage_Heading";
	public static final String KeyPairCredentialPage_Title = "KeyPairCredentialPage_Title";
	/**
	 * The two file notes say the key file or keystore must already exist on the management server
	 * at the given path, so the path is one the server resolves, not the browser.
	 */
	public static final String keyPairFileNote = "keyPairFileNote";
	public static final String x509FileNote = "x509FileNote";
	public static final String x509_Credential_Type_Title = "x509_Credential_Type_Title";
	public static final String x509_Credential_Type_Description = "x509_Credential_Type_Description";
	public static final String X509CredentialPage_Heading = "X509CredentialPage_Heading";
	public static final String X509CredentialPage_Title = "X509CredentialPage_Title";
	/**
	 * Input labels for the SNMP, X509 and key pair pages. useSNMPV1 and useSNMPV2 are the two
	 * version choices. The prompt_ keys label the fields, each ending in a colon.
	 */
	public static final String useSNMPV1 = "useSNMPV1";
	public static final String useSNMPV2 = "useSNMPV2";
	public static final String prompt_snmpV1CommunityName = "prompt_snmpV1CommunityName";
	public static final String snmp_Output_Text = "snmp_Output_Text";
	public static final String prompt_snmpV3ProfileName = "prompt_snmpV3ProfileName";
	public static final String prompt_x509KeystoreLocation = "prompt_x509KeystoreLocation";
	public static final String prompt_x509KeystorePassword = "prompt_x509KeystorePassword";
	public static final String prompt_x509Alias = "prompt_x509Alias";
	public static final String prompt_rsaKeyPairFile = "prompt_rsaKeyPairFile";
	public static final String SelectFile = "SelectFile";
	
	/**
	 * Captions and field labels for the SNMPv3 profile table and its editor. The two context
	 * engine labels mark their fields as optional in the text itself.
	 */
	public static final String btn_snmpV3Create = "btn_snmpV3Create";
	public static final String btn_snmpV3Delete = "btn_snmpV3Delete";
	public static final String btn_snmpV3Edit = "btn_snmpV3Edit";
	public static final String SNMPV3TableHeading = "SNMPV3TableHeading";
	public static final String btn_snmpV3Apply = "btn_snmpV3Apply";
	public static final String btn_snmpV3Cancel = "btn_snmpV3Cancel";
	public static final String snmpV3ProfileNamePrompt = "snmpV3ProfileNamePrompt";
	public static final String snmpV3UIDPrompt = "snmpV3UIDPrompt";
	public static final String snmpV3AuthenProtocolPrompt = "snmpV3AuthenProtocolPrompt";
	public static final String snmpV3AuthenPasswordPrompt = "snmpV3AuthenPasswordPrompt";
	public static final String snmpV3ConfirmAuthenPasswordPrompt = "snmpV3ConfirmAuthenPasswordPrompt";
	public static final String snmpV3PrivacyProtocolPrompt = "snmpV3PrivacyProtocolPrompt";
	public static final String snmpV3PrivacyPasswordPrompt = "snmpV3PrivacyPasswordPrompt";
	public static final String snmpV3ConfirmPrivacyPasswordPrompt = "snmpV3ConfirmPrivacyPasswordPrompt";
	public static final String snmpV3ContextEngine = "snmpV3ContextEngine";
	public static final String snmpV3ContextEngineId = "snmpV3ContextEngineId";
	/**
	 * Validation texts for the SNMP and registry pages. Unlike the earlier validation messages,
	 * these have no message identifier or "Error:" prefix.
	 */
	public static final String registryAlreadyExists = "registryAlreadyExists";
	public static final String missingCommunityName = "missingCommunityName";
	public static final String missingSelectedProfile = "missingSelectedProfile";
	public static final String authenPasswordsDoNotMatch = "authenPasswordsDoNotMatch";
	public static final String privacyPasswordsDoNotMatch = "privacyPasswordsDoNotMatch";
	
	//auth reg
	public static final String authReg_Task_Desc = "authReg_Task_Desc";
	/**
	 * Keys for the authentication registry wizard. authReg_Welcome_Description and
	 * authReg_Wizard_Summary take a product name as {0}.
	 */
	public static final String authReg_Task_Title = "authReg_Task_Title";
	public static final String authReg_Wizard_Desc = "authReg_Wizard_Desc";
	public static final String authReg_Welcome_Description = "authReg_Welcome_Description";
	public static final String selected_AuthReg = "selected_AuthReg";
	public static final String authReg_Selected_Type = "authReg_Selected_Type";
	public static final String authReg_Wizard_Summary = "authReg_Wizard_Summary";
	public static final String authReg_Wizard_Type_Description = "authReg_Wizard_Type_Description";
	public static final String authReg_Wizard_Type_Title = "authReg_Wizard_Type_Title";	
	/**
	 * The wizard title and the welcome text are keyed apart. authReg_Wizard_Desc holds a welcome
	 * sentence, not a description of the task.
	 */
	public static final String authReg_Wizard_Title = "authReg_Wizard_Title";
	
	//one to one
	public static final String oneToOneWizard_DirectorIdentityTitle = "oneToOneWizard_DirectorIdentityTitle";
	/**
	 * The one-to-one user assignment step. The title and heading take a product name as {0}, the
	 * current-user option takes the current user's name, and the summary type label takes the
	 * credential type.
	 */
	public static final String oneToOneWizard_DirectorIdentityHeading = "oneToOneWizard_DirectorIdentityHeading";
	public static final String oneToOneWizard_DirectorIdentityCurrentUser = "oneToOneWizard_DirectorIdentityCurrentUser";
	public static final String oneToOneWizard_DirectorIdentityUserFromTable = "oneToOneWizard_DirectorIdentityUserFromTable";
	public static final String oneToOneWizard_SummaryTargetCredentialType = "oneToOneWizard_SummaryTargetCredentialType";
	/**
	 * Mapping failure messages. Only alreadyUsingSourceUser has an argument: {0} is the user who
	 * already has a mapping on the system.
	 */
	public static final String alreadyUsingSourceUser = "alreadyUsingSourceUser";
	public static final String mappingCreateFailure = "mappingCreateFailure";
	public static final String mappingUpdateFailure = "mappingUpdateFailure";
	public static final String existingUserCannotUpdatePassword = "existingUserCannotUpdatePassword";
	public static final String existingUserDifferentPassword = "existingUserDifferentPassword";
	

	//Multiple identity wizard
	public static final String ssoWizardCreate_TaskDescription = "ssoWizardCreate_TaskDescription";
	/**
	 * The single sign-on wizard keys. ssoWizard_SSOIdentityHeading takes the system name as {0}.
	 */
	public static final String ssoWizardEdit_TaskDescription = "ssoWizardEdit_TaskDescription";
	public static final String ssoWizardCreate_WelcomeHeading = "ssoWizardCreate_WelcomeHeading";
	public static final String ssoWizardEdit_WelcomeHeading = "ssoWizardEdit_WelcomeHeading";
	public static final String ssoWizard_WelcomeText = "ssoWizard_WelcomeText";
	public static final String ssoWizard_SSOIdentityTitle = "ssoWizard_SSOIdentityTitle";
	public static final String ssoWizard_SSOIdentityHeading = "ssoWizard_SSOIdentityHeading";
	public static final String ssoWizard_SummaryHeading = "ssoWizard_SummaryHeading";

	/**
	 * The system credential wizard mirrors the single sign-on keys. systemWizard_WelcomeText takes
	 * a product name as {0} and systemWizard_SystemIdentityHeading takes the system name.
	 */
	public static final String systemWizardCreate_TaskDescription = "systemWizardCreate_TaskDescription";
	public static final String systemWizardEdit_TaskDescription = "systemWizardEdit_TaskDescription";
	public static final String systemWizardCreate_WelcomeHeading = "systemWizardCreate_WelcomeHeading";
	public static final String systemWizardEdit_WelcomeHeading = "systemWizardEdit_WelcomeHeading";
	public static final String systemWizard_WelcomeText = "systemWizard_WelcomeText";
	public static final String systemWizard_SystemIdentityTitle = "systemWizard_SystemIdentityTitle";
	public static final String systemWizard_SystemIdentityHeading = "systemWizard_SystemIdentityHeading";
	public static final String systemWizard_SummaryHeading = "systemWizard_SummaryHeading";

	
	// view certificates wizard
	public static final String LAST_VERIFIED = "LAST_VERIFIED";
	/**
	 * Keys for the view certificates page. The second description names the Refresh and Accept
	 * buttons, which are keyed as refresh and accept at the end of the list, so the button
	 * captions must stay in step with it.
	 */
	public static final String VIEW_CERTIFICATE_DESCRIPTION_1 = "VIEW_CERTIFICATE_DESCRIPTION_1";
	public static final String VIEW_CERTIFICATE_DESCRIPTION_2 = "VIEW_CERTIFICATE_DESCRIPTION_2";
	/**
	 * {0} is filled with the name of the page that manages all certificates, used as the link
	 * target text.
	 */
	public static final String VIEW_CERTIFICATE_LINK_TEXT = "VIEW_CERTIFICATE_LINK_TEXT";
	public static final String viewCertificateTask_title = "viewCertificateTask_title";
	public static final String viewCertificatesTask_title = "viewCertificatesTask_title";
	/**
	 * The confirmation shown before accepting certificates into the trust store. It has no
	 * placeholder, so it names no certificates itself.
	 */
	public static final String importCertificatesTask_confirmation = "importCertificatesTask_confirmation";
	public static final String accept = "accept";
	public static final String refresh = "refresh";
	
	/**
	 * Each row must be a two-element array holding a String key and its value. Row order has no
	 * effect on lookup. Every value is a String, so getString can cast it; a non-String value
	 * would make getString throw ClassCastException. A key constant with no row here makes
	 * getString throw MissingResourceException once any parent bundle also lacks it. The keys are
	 * compile-time constants, so declaring them above this array is not required; a key computed
	 * at run time and declared below it would still be null here.
	 */
	private static final Object[][] CONTENTS = { 
		{msg100_ImrCnnFailure, "AVESEC100E An error occurred while connecting to the directory server that hosts the credential mapping repository."},

		{msg101_AddAssocInq, "AVESEC101W You specified an association but did not add it to the table. If you want to add the association to the table, click Ok."},
		
		{msg102_ReAccFailure, "AVESEC102E The attempt to use the supplied credentials to access the system on each access point did not succeed."},
		{msg103_ReAccFailure, "AVESEC103E Error: The resource is not accessible."},
		{msg104_ReAccFailure, "AVESEC104E Error: You are not authorized to carry out the request."},
		{msg105_ReAccFailure, "AVESEC105E Error: The selected resource is not available."},
		{msg106_ReAccFailure, "AVESEC106E Error: The request is not supported."},
		{msg107_ReAccFailure, "AVESEC107E Error: The request succeeded with errors."},
		{missingUserId, "AVESEC108E Error: A user ID is required."},
		{mismatchPasswords, "AVESEC109E Error: The new password and the confirmation password do not match."},
		{duplicateIdentityId, "AVESEC110E Error: There exists a credential with a duplicate user ID."},
		{noSelectedItem, "AVESEC111E Error: No item is selected."},
		{missingPassword, "AVESEC112E Error: No password is specified."},
		{missingVerifyPassword, "AVESEC113E Error: No verify password is specified."},
		{missingServerName, "AVESEC114E Error: No server name is specified."},
		{localSystemsConsoleCredentialUserNonExist, "AVESEC115E Error: The userID specified is not a registered {0} user."},
		{credentialCreateError, "AVESEC116E Error: The information specified on the previous page was invalid. Correct the details an try again."},
		{taskLaunchErrorLink, "AVESEC117E Selected task ''{0}'' can not be invoked because credentials are not properly configured on resource."},
		{taskLaunchError, "AVESEC118E Selected task ''{0}'' can not be invoked because credentials are not properly configured on resource"},
		{noCredentialsSingleSignonLink, "AVESEC119E Single sign-on credentials are not properly configured on resource."},
		{noCredentialsSingleSignon, "AVESEC120E Single sign-on credentials are not properly configured on resource."},
		{credInLocalSystem, "AVESEC121E The authentication registry on which you are attempting to create a credential is already directly associated with {0} Server."},
		{endpointNotFound, "AVESEC122E The endpoint could not be found. Select another type of authentication registry to configure."},
		{credentialTypeExists, "AVESEC123E Cannot create credential, since a credential of the same type already exists."},
		{LOCAL_SYSTEM_NOT_DISCOVERED, "AVESEC124E Unable to find the system on which {0} is installed."},
		{STORE_PASSWORD_CHANGE_SUCCESSFUL, "AVESEC127I The password was changed successfully."},
		
		{IMPORT_FAILED_EXPIRED_CERTIFICATE, "AVESEC150E Certificate in file {0} cannot be imported because it is expired."},
		{IMPORT_FAILED_REVOKED_CERTIFICATE, "AVESEC151E Certificate in file {0} cannot be imported because it is revoked."},
		{IMPORT_FAILED_CERTIFICATE_ALREADY_EXISTS, "AVESEC152E Certificate in file {0} cannot be imported because it already exists in the certificate store."},
		{IMPORT_FAILED_OTHER_IMPORT_ERROR, "AVESEC153E Certificate in file {0} cannot be imported."},
		{DELETE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC154E Certificate {0} was not found."},
		{DELETE_FAILED_OTHER_DELETE_ERROR, "AVESEC155E Certificate {0} cannot be deleted."},
		{REVOKE_FAILED_CERTIFICATE_ALREADY_REVOKED, "AVESEC156E Certificate {0} is already revoked."},
		{REVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC157E Certificate {0} was not found."},
		{REVOKE_FAILED_OTHER_REVOKE_ERROR, "AVESEC158E Certificate {0} cannot be revoked."},
		{UNREVOKE_FAILED_CERTIFICATE_NOT_REVOKED, "AVESEC159E Certificate {0} is is not revoked."},		
		{UNREVOKE_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC160E Certificate {0} was not found."},
		{UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR, "AVESEC161E Certificate {0} cannot be unrevoked."},
		{CHANGE_PWD_OTHER_CHANGE_PWD_ERROR, "AVESEC162E The password was not changed."},
		{OPEN_STORE_OTHER_OPEN_ERROR, "AVESEC163E Certificates from the selected store could not be retrieved."},
		{EXPORT_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC164E Certificate {0} was not found."},
		{EXPORT_FAILED_CERTIFICATE_REVOKED, "AVESEC165E Certificate {0} cannot be exported."},
		{EXPORT_FAILED_OTHER_EXPORT_ERROR, "AVESEC166E Certificate {0} was not exported."},
		{VIEW_FAILED_CERTIFICATE_NOT_FOUND, "AVESEC167E Certificate {0} was not found."},
		{VIEW_FAILED_OTHER_VIEW_ERROR, "AVESEC168E Certificate {0} cannot be viewed."},
		{CHANGE_PWD_FAILED_ORIGINAL_PWD_INCORRECT, "AVESEC169E Password was not changed. Original password was incorrect."},
		{CHANGE_PWD_FAILED_NEW_PWD_SMALL, "AVESEC170E Password was not changed. The new and verify passwords are too small."},
		{REVOKE_FAILED_OTHER_REVOKE_ERROR_2, "AVESEC171E Certificate {0} cannot be revoked."},
		{IMPORT_FAILED_OTHER_IMPORT_ERROR_2, "AVESEC172E Certificate in file {0} cannot be imported."},
		{DELETE_FAILED_OTHER_DELETE_ERROR_2, "AVESEC173E Certificate {0} cannot be deleted."},
		{UNREVOKE_FAILED_OTHER_UNREVOKE_ERROR_2, "AVESEC174E Certificate {0} cannot be unrevoked."},
		{IMPORT_FAILED_NOT_YET_VALID_CERTIFICATE, "AVESEC175E Certificate in file {0} cannot be imported because it is not yet valid."},
		{CHANGE_PWD_FAILED_PWD_POLICY_ERROR, "AVESEC176E Password was not changed. The new and verify passwords do not satisfy the current password policy."},
		{DELETE_CRL_FILE_FAILED, "AVESEC177E The Certificate Revocation List (CRL) could not be deleted."},
		{DELETE_CRL_FILE_FAILED_OTHER_ERROR, "AVESEC178E The Certificate Revocation List (CRL) could not be deleted."},
		{IMPORT_CRL_FAILED_RETURNED_FALSE, "AVESEC179E The Certificate Revocation List (CRL) in file {0} cannot be imported."},
		{IMPORT_CRL_FAILED_OTHER_IMPORT_ERROR, "AVESEC180E The Certificate Revocation List (CRL) in file {0} cannot be imported."},
		{IMPORT_FAILED_INVALID_CRL_FILE, "AVESEC181E The selected file cannot be imported. The file {0} does not contain a valid Certificate Revocation List (CRL)."},
		{RETRIEVE_CRL_INFO_ERROR, "AVESEC182E A problem occurred retrieving Certificate Revocation List (CRL) information."},
		{IMPORT_FAILED_NON_NIST_CERTIFICATE_ERROR, "AVESEC183E Certificate in file {0} cannot be imported because it is not NIST compliant."},
		{IMPORT_FAILED_CORRUPTED_CRL_FILE, "AVESEC184E The selected file cannot be imported. The file {0} appears to contain a Certificate Revocation List (CRL) that has become corrupted."},
		{ERROR_VALIDATING_CRL_IMPACT, "AVESEC185W The impact of importing the selected CRL on any LDAP or RSYSLOG configuration could not be determined."},
		{ERROR_SWITCHING_REGISTRIES, "AVESEC186W The certificate used to communicate with the LDAP server has been revoked by the Certificate Revocation List (CRL) imported, and attempts to swich the Flex System Manager to use the internal user authentication registry were not successful."},
		{AUTH_REGISTRY_SWITCHED, "AVESEC187W The certificate used to communicate with the LDAP server has been revoked by the Certificate Revocation List (CRL). The Flex System Manager (FSM) has been switched to use the internal user authentication registry. You must restart the FSM for this change to take effect."},
		{LDAP_CERT_CANT_BE_ACCESSED, "AVESEC188W The certificate used to communicate with the LDAP server cannot be accessed."},
		{RSYSLOG_IMPACTED, "AVESEC189W The certificate used to communicate with the Remote Logging (RSYSLOG) Server has been revoked by the Certificate Revocation List (CRL) imported, but the following message was received when trying to validate the RSYSLOG configuration:\n{0} "},
		{CRL_IMPORT_REVIEW_IMPACT, "AVESEC191E The attempt to import Certificate Revocation List from file {0} has completed. Review displayed messages for impacts to your Flex System Manager (FSM) configuration. If needed, Remove the CRL using the button below."},
		{LDAP_CERTIFICATE_REVOKED, "AVESEC192W The certificate used to communicate the LDAP server has been revoked by the Certificate Revocation List (CRL) imported."},
		
		{TRUST_STATE_ISSUE_EXPLICIT_CASE, "AVESEC200E The endpoint you are configuring access to is using one or more certificates that are not trusted. "
				+ "Configuring access to this endpoint requires trusted certificates. "
				+ "Click Certificate Trust Store to open a page where you can import the needed certificates into the list of trusted certificates. "
				+ "Click Verify Connection to open a page that will verify the connection and ensure that the certificate information is current."},
		
		{TRUST_STATE_ISSUE_IMPLICIT_CASE, "AVESEC201E The endpoint you are configuring access to is using one or more certificates that are not trusted. "
				+ "Configuring access to this endpoint requires trusted certificates. "
				+ "Click View Certificates to open a page where you can work with certificates for the endpoint that are not yet trusted."},		
		
		{CONFIG_ACCESS_PASSWORD_EXPIRED, "AVESEC202W The password to the system has expired."},
		{CREDENTIAL_WIZARD_FAILURE, "AVESEC203E Identity no longer exists. Credential or mapping may have been deleted."},
                {resourceRemovedMsg, "The resource ''{0}'' has been removed."},
		
		{instructionText, "Manage credentials and credential mappings to enable single sign-on capability for {0} Web Interface users to remote systems. Select credential link to view list of associated one-to-one credential mappings. A one-to-one credential mapping enables single sign-on by configuring a credential to be used on behalf of a {0} Web Interface user to launch an application hosted on a remote system without an additional login."},
		{certificatesInstructionTextTrustStore, "Manage the certificates in the Trust Store. Certificate stores are password protected. If you need to change the password, click Change Password."},
		{certificatesInstructionTextKeyStore, "Manage the certificates in the Key Store. Certificate stores are password protected. If you need to change the password, click Change Password."},
		{manage_certificates_info_link, "Learn more about managing certificates."},
		{changePasswordInstructionText, "Enter a new password for the selected store. New passwords must be at least as long as the password policy requires."},
		{crlInformationText, "Certificates in the Trust Store may be flagged as revoked by a Certificate Revocation List (CRL). Revoked certificates are no longer trusted by the server. The server will not communicate with any resource that presents a certificate that has been flagged as revoked."},
		{currentCRLFieldLabel, "CRL being used:"},
		{currentCRLNoneValue, "None"},
		{currentCRLCouldNotBeRetrievedValue, "Could not be retrieved"},
		{importCRLButtonText, "Import CRL"},
		{removeCRLButtonText, "Remove CRL"},
		
		{str_AccessPoint_Credentials, "Credentials"}, 		
		{str_AccessPoint_Endpoint, "Endpoint"}, 
		{str_Credential_Type, "Credential"}, 
		{str_Credential_TypeDesc, "Credential"}, 
		{str_Credential_Collection_Name, "Credentials"},
		{str_Credential_Column_Name, "Name"}, 
		{str_Credential_Column_Registry, "Registry Type : Name"}, 
		{str_Credential_Column_Type, "Type"}, 
		{str_Credential_Column_ConsoleUser, "Web Interface User"},
		{str_Certificate_Column_Name, "Name"}, 
		{str_Certificate_Name_Field, "Name:"}, 
		{str_Certificate_Import_Instructions, "To import a certificate, type the path and file name, "
				+ "or click Browse to select a file that contains the certificate. "
				+ "Next enter the name you want to associate with that certificate. "
				+ "Note that only files of type \"pem\" and \"der\" can be imported into the store."},
		{str_Certificate_Import_Name_Prompt, "Display Name:"},
		{str_Certificate_Column_State, "State"}, 
		{str_Certificate_State_Field, "State:"}, 
		{str_Certificate_Column_Serial_Number, "Serial Number"}, 
		{str_Certificate_Serial_Number_Field, "Serial number:"}, 
		{str_Certificate_Column_CertificateSHA1FingerPrint, "SHA1 Fingerprint"}, 
		{str_Certificate_CertificateSHA1FingerPrint_Field, "SHA1 fingerprint:"}, 
		{str_Certificate_Column_CertificateMD5FingerPrint, "MD5 Fingerprint"}, 
		{str_Certificate_CertificateMD5FingerPrint_Field, "MD5 fingerprint:"}, 
		{str_Certificate_Column_SubjDN, "Issued To"}, 
		{str_Certificate_SubjDN_Field, "Issued to:"}, 
		{str_Certificate_Column_SubjCN, "Issued To Common Name"}, 
		{str_Certificate_Column_Type, "Type"}, 
		{str_Certificate_Column_IssuerDN, "Issued By"}, 
		{str_Certificate_IssuerDN_Field, "Issued by:"}, 
		{str_Certificate_Column_IssuerCN, "Issued By Common Name"}, 
		{str_Certificate_Column_IssuerPrincipalName, "Issuer Principal Name"},
		{str_Certificate_Column_NotValidAfterDate, "Expiration Date"}, 
		{str_Certificate_NotValidAfterDate_Field, "Expiration date:"}, 
		{str_Certificate_Column_NotValidBeforeDate, "Valid After Date"}, 
		{str_Certificate_NotValidBeforeDate_Field, "Valid after date:"}, 
		{str_Certificate_Column_Signature, "Signature"}, 
		{str_Certificate_Signature_Field, "Signature:"}, 
		{str_Certificate_Column_SignatureAlgorithmName, "Signature Algorithm"}, 
		{str_Certificate_SignatureAlgorithmName_Field, "Signature algorithm:"},
		{str_Certificate_Column_SubjectPrincipalName, "Subject Principal Name"},
		{str_Certificate_Column_Version, "Version"}, 
		{str_Certificate_Version_Field, "Version:"}, 
		{str_Certificate_Type, "Certificate"}, 
		{str_Certificate_TypeDesc, "Certificate"}, 
		{CERTIFICATE_VIEW_TASK_TITLE, "View"},
		{CERTIFICATE_VIEW_TASK_DESC, "View information related to the selected certificate."},
		{KEY_CERTIFICATE_VIEW_TASK_TITLE, "View"},
		{KEY_CERTIFICATE_VIEW_TASK_DESC, "View information related to the selected key certificate."},
		{CRL_REMOVE_TASK_TITLE, "Remove CRL"},
		{CRL_REMOVE_TASK_DESC, "Removes the current Certificate Revocation List (CRL) from the system."},
		{str_Remove_CLR_Confirmation, "You have selected to remove Certificate Revocation List (CRL) ''{0}''. Any certificates in the Certificate Trust Store that were revoked by this CRL will no longer be considered revoked. Click Remove to remove the CRL or Cancel to retain this CRL."},
		{str_Remove_CLR_Confirmation_No_Replacement, "You have selected to remove the current Certificate Revocation List (CRL). Any certificates in the Certificate Trust Store that were revoked by this CRL will no longer be considered revoked. Click Remove to remove the CRL or Cancel to retain this CRL."},
		{str_Remove_CRL_Button_Text, "Remove"},
		{CRL_IMPORT_TASK_TITLE, "Import CRL"},
		{CRL_IMPORT_TASK_DESC, "Imports a Certificate Revocation List (CRL) onto the system."},
		{str_CRL_Import_Instructions, "A Certificate Revocation List (CRL) is used to identify those certificates that have been revoked by the certificate authority. To import a new CRL, type the path and file name, or click Browse to select the CRL."},
		{str_CertificateTrustState_Column_Name, "Trust State"},
		{trustState, "Trust State"},
		{str_CertificateTrustState_NotApplicable, "Not Applicable"},
		{str_CertificateTrustState_NotTrusted, "Not Trusted"},
		{str_CertificateTrustState_Trusted, "Trusted"},		
		
		{str_Mapping_TypeDesc,   			"Mapping"}, 
		{str_Mapping_Name,   	 			"Name"}, 
		{str_Mapping_Type,    	 			"Mapping"}, 
		{str_Mapping_Description,	 		"Description"},
		{str_Mapping_SourceUser,   	 		"Source User"},
		{str_Mapping_SourceRegistry,   		"Source Registry"},
		{str_Mapping_TargetUser, 	 		"Target User"}, 
		{str_Mapping_TargetRegistry,   		"Target Registry"},
		{str_Mapping_Context,  				"Context"},
		{str_Mapping_Collection_Name,  		"All Mappings"},	

		{str_Task_Configure, "Configure Credentials"},		
		{str_Task_Create, "Create"},
		{str_Task_Edit, "Edit"},
		{str_Task_Delete, "Delete"},
		{str_Task_Revoke, "Revoke"},
		{str_Revoke_Certificate_Button_Text, "Revoke"},	
		{str_Task_UnRevoke, "Unrevoke"},
		{str_Task_Import_Certificate, "Import..."},
		{str_Import_Confirmation_Button, "Import"},
		{str_Task_Export_Certificate, "Export..."},
		{str_UnRevoke_Certificate_Button_Text, "Unrevoke"},	
		{CERTIFICATE_DELETE_TASK_DESC,    "Delete the selected certificate from the store."},		
		{str_Delete_Certificate_Button_Text, "Delete"},
		{revokeCertificatesTask_description, "Revoke selected certificates that exist within a certificate store."},	
		{unRevokeCertificatesTask_description, "UnRevokes selected certificates that exist within a certificate store."},
		{exportCertificatesTask_description, "Exports the selected certificate to a file from a certificate store."},
		{importCertificatesTask_description, "Imports a certificate into a certificate store."},
		{str_No, "No"},
		{str_Yes, "Yes"},
		{str_Certificate_Is_Valid, "Valid"},
		{str_Certificate_Is_Revoked, "Revoked"},
		{str_Certificate_Is_Revoked_By_User, "Revoked by User"},
		{str_Certificate_DN_Defaulted_Value, "Defaulted"},
		{str_Certificate_Is_Revoked_By_CRL, "Revoked by CRL"},
		{str_Certificate_Is_Expired, "Expired"},
		{str_Certificate_Is_Net_Yet_Valid, "Not Yet Valid"},
		
		{str_SAP_Access_Type_Column_Name, "Access Type"},
		{str_ACCESS_STATE_Column_Name, "Access State"},
		
		{allCredentialsTask_title, "Credentials"},
		{allCredentialsTask_description, "View all available shared credentials."},		
				
		{allCertificatesTask_title, "Certificate Trust Store"},
		{allCertificatesTask_description, "Manage the certificates in the Trust Store."},		
		{allKeyCertificatesTask_title, "Certificate Key Store"},
		{allKeyCertificatesTask_description, "Manage the certificates in the Key Store."},		
		{verifyConnectionTask_title, "Verify Connection"},		
		{changeStorePassword_title, "Change Password"},
		{changeSystemPasswordTask_title, "Change Password"},
		{changeStorePassword_description, "This task will change the password for the selected store."},
		
		{str_Certificate_Fingerprint_Value_Not_Available, "Not Available"},
		{str_Delete_Certificate_Confirmation, "You have selected to delete certificate ''{0}''. This will affect your user''s ability to access systems that require this certificate. Click Delete to delete the certificate or Cancel to retain this certificate. If you are deleting a certificate which is participating in an SSL connection between {1} and an external LDAP server, changes will only take effect after you restart {1}."},
		{str_Delete_Certificates_Confirmation, "You have selected to delete certificates ''{0}''. This will affect your user''s ability to access systems that require these certificates. Click Delete to delete the certificates or Cancel to retain these certificates. If you are deleting any certificates which are participating in an SSL connection between {1} and an external LDAP server, changes will only take effect after you restart {1}."},
		{str_Revoke_Certificate_Confirmation, "You have selected to revoke certificate ''{0}''. This will affect your user''s ability to access systems that require this certificate. Click Revoke to revoke the certificate or Cancel to retain this certificate."},
		{str_Revoke_Certificates_Confirmation, "You have selected to revoke certificates ''{0}''. This will affect your user''s ability to access systems that require these certificates. Click Revoke to revoke the certificates or Cancel to retain these certificates."},
		{str_UnRevoke_Certificate_Confirmation, "You have selected to remove the Revoked attribute for certificate ''{0}''. This will allow the certificate to be used by systems that require this certificate. Click Unrevoke to remove the Revoked attribute on the certificate or Cancel to keep the attribute for this certificate."},
		{str_UnRevoke_Certificates_Confirmation, "You have selected to remove the Revoked attribute for certificates ''{0}''. This will allow the certificates to be used by systems that require these certificates. Click Unrevoke to remove the Revoked attribute on the certificates or Cancel to keep the attribute for these certificates."},
		{str_Delete_Credential_Confirmation, "If you are sure that you want to delete this credential, click OK. This will also delete all associated mappings."},
		{str_Delete_Credentials_Confirmation, "If you are sure that you want to delete ''{0}'' from Credentials, click OK. This will also delete all associated mappings."},
		{str_Delete_Mapping_Confirmation, "If you are sure that you want to delete this mapping, click OK."},
		{str_Delete_Mappings_Confirmation, "If you are sure that you want to delete these mappings, click OK."},
		{str_Identity, "Credential Details"},
		{authenticationTypeLocal, "Local OS"},
		{localOS_auth_registry, "Local OS"},
		{authenticationTypeLdap, "LDAP"},
		{ldap_auth_registry, "LDAP"},
		{authenticationTypeDomain, "Domain"},
		{domain_auth_registry, "Domain"},
				
		{trustStoreSelection, "Certificates (Trust Store)"},
		{keyStoreSelection, "Certificates (Key Store)"},
		{changePasswordButtonText, "Change Password..."},
		
		// new credential entries
	    {userInput, "Use the entry form below."},
		{create_Credential_Task_Title, "Create Credential"},
		{create_Credential_Task_Desc, "Create New Shared Credential"},
	    {welcome_Description, "This wizard helps you create a remote system credential that can be configured for single sign-on capability. The credential will be used to authenticate {0} users to applications hosted on remote system(s)."},
	    {agent_welcome_Description, "This wizard helps you configure a credential for requesting access to the selected access point hosted on the remote system. The remote system credential will be used to grant all authorized {0} users access to the selected access point on the remote system."},
	    {welcome_Heading, "Welcome to the Create Credential Wizard."},
	    {create_Credential_Wizard_Title, "Credential Wizard"},
	    {create_Credential_Wizard_Desc, "Credential Wizard"},
	    
	    { type_Title, "Credential Type" }, 
	    { type_Heading, "Select the type of credential that you want to create." }, 
	    { credential_Title, "Credential" }, 
	    { credential_Details_Title, "Credential Details" },
		{ credential_Types, "Credential types:" },
		{ credential_Selected_Type, "Type:" },
		{ userPass_Credential_Type_Title, "User ID and Password" },
		
		{ selected_Registry,   	"Registry:" }, 
		{ selected_Credential,   "Credential:" }, 
		{ target_System,    	"Target system:" },
		{ str_Column_Type, "Type" },
		{ str_Column_Description, "Description" },
		
		{ system,   	"System:" }, 		
		{ endpoint,   	"Endpoint:" }, 
		{ sapType,    	"Remote service access point type:" },
	    { agentSapConfWizTitle,  "Configure Credentials" },
	    { agentSapConfWizDesc, "Configure credentials for an agent service access point." }, 
	    
	    { user_pass_Credential_Type_Title, "User ID and Password" },
	    { user_pass_Credential_Type_Description, "Create a user ID and password type credential to access the remote service access point." },
	    { user_pass_Create_Detail_Description, "Select authentication registry type, enter authentication registry name and enter user ID and password for the remote system credential." },
	    { user_pass_Edit_Detail_Description, "Enter password for the selected remote system credential." },
	    
	    { user_Id,   	"User ID:" }, 
	    { passpharse,   	"Passphrase:" },
	    { password,   	"Password:" },
	    { newPassword,   	"New Password:" },
	    { verify_Password,   	"Verify password:" },
	    { original_Password,   	"Original password:" },
	    
	    { summary_Heading,   	"Select Finish to manage the remote system credential with the given authentication registry and user ID." },	    
	    { agent_summary_Heading,   	"Select Finish to configure the credential for {0} users access to the selected remote access point." },
	    { console_summary_Heading,   	"Select Finish to create one-to-one credential mapping from the {0} source user to the remote system target credential." },	 
	    { summary_Title, "Summary" },
	    { welcome_Title, "Welcome" },
	    { welcome_Show_Welcome, "Show this Welcome page next time." },
	    { UserPwCredentialPage_Heading, "" },
	    { UserPwCredentialPage_Title, "User ID and Password Credential"},
	    { UserPwCredentialPage_ToC, "Credential Details"},
	    { ldap_Credential_Type_Title, "LDAP User ID and Password" },
	    { ldap_Credential_Type_Description, "Access an LDAP server." },
	    { domain_Credential_Type_Description, "Select a domain." },
	    { cancel, "Cancel" },
	    { ok, "OK" },
	    { authenticationRegistryType,   	"Authentication registry type:" },
	    { selectCertificateStoresChoice,   	"Store:" },
	    { AUTH_REG_DELETED, "Authentication registry deleted"},
	    { specific_user_info_link, "Learn more about targets that have defined a specific user ID"},

		// Edit Wizard
		{ edit_Credential_Wizard_Title, "Edit Credential Wizard" }, 
		{ edit_Credential_Wizard_Desc, "Edit credential details for the selected credential." },
		{ edit_Credential_Wizard_Desc_Targeted, "Edit attributes for a credential on the selected system." },
		{ edit_Welcome_Heading, "Welcome to the Edit Credential Wizard." }, 
		{ edit_Credential_Heading, "These are the current credential settings. The information cannot be changed." }, 
		{ edit_Credential_Details_SNMPv1_SNMPv2c_Heading, "Enter Your Community Name" }, 
		{ edit_Credential_Details_Heading, "Enter Your New Password" }, 
		{ edit_Credential_Description_Text, "For this credential, you can change only certain values. If other values need to be changed, you need to create a new credential." }, 
		{ edit_Summary_Text, "Select Finish to update the remote system credential." }, 
		
		{ create_Mapping_Wizard_Title, "Create Credential Mapping" },
		{ create_Mapping_Wizard_Desc, "Create a mapping between two credentials." },
		{ source_Identity, "Source Credential" },
		{ target_Identity, "Target Credential" },
		{ operational_Context, "Operational Context" },
		{ mapping_Welcome_Description, "This wizard helps you create a one-to-one credential mapping from a {0} user to the selected remote system credential. A one-to-one credential mapping enables single sign-on by configuring a credential to be used on behalf of a {0} user to launch an application hosted on a remote system without an additional login." },
		{ source_Identity_Desc, "Select the {0} source user to configure the remote system credential for."},
		{ source_Identity_Text, "To create a new credential, select Pick from all identities and then choose Create." },
		{ create_New_Credential, "Create a New Credential" },
		{ any_Credential, "Any Credential" },
		{ from_Credential_Table, "Select a Credential from the Table" },
		{ console_Identity, "Web Interface credential:" },
		{ target_Identity_Desc, "Pick the target credential that you want to map to the source credential." },
		{ operational_Context_Desc, "Select the context for the mapping." },
		{ none, "None"},
		
		{ target_Type, "Target type:" },
		{ target_Credential, "Target credential:" },
		{ target_Registry, "Target registry:" },
		{ source_Type, "Source type:" },
		{ source_Credential, "Source credential:" },
		{ source_Registry, "Source registry:" },
		{ currentCredential, "Current Web Interface Credential" },
		{ delete_Credential_Desc, "Delete a shared credential." },
		{ delete_Mapping_Desc, "Delete a mapping between credentials." },
		{ edit_Mapping_Desc, "Edit attributes for a mapping between credentials." },
		{ mapping_create_Summary_Text, "Select Finish to create one-to-one credential mapping from the {0} source user to the remote system target credential." },
		
		//one-to-one access wizard
		{ ADVANCED_REQUEST_ACCESS_TASK_TITLE , "Configure Access"},
		{ ADVANCED_REQUEST_ACCESS_TASK_DESC , "Configure credentials to request access to various service access points on a system."},
		{ BASIC_REQUEST_ACCESS_TASK_TITLE , "Request Access"},
		{ BASIC_REQUEST_ACCESS_TASK_DESC , "Request Access"},
		{ APPLY_CREDENTIALS_BUTTON , "Apply Credentials"},
		{ ADVANCED_REQUEST_INFO , "View and configure credentials to authenticate the {0} Web Interface to the Remote Service Access Points hosted on the target system. Credentials configured for console type access points provide single sign-on capability for selected {0} users when launching user interface applications hosted on the target system. Credentials configured for agent type access points provide single sign-on capability for all authorized {0} users to management tasks on the target system. To maximize management capability on the target system, you should ensure all access points that are configurable have OK Access. The Credentials, in the left side navigation, and Request Access, on a resource context menu, tasks may also be used to configure target system credentials."},
		{ ADVANCED_REQUEST_SYSTEM_LABEL , "System:"},
		{ ADVANCED_REQUEST_STATE_LABEL , "Access:"},
		{ ADVANCED_REQUEST_REQUEST_BUTTON , "Request Access"},
		{ ADVANCED_MANAGEMENT_REQUEST_BUTTON , "Request Management Access"},
		{ ADVANCED_REQUEST_REVOKE_BUTTON , "Revoke Access"},
		{ ADVANCED_REQUEST_INFO_NOTE , "Select Request Access to enter credentials and gain authentication access to the target system. Select Revoke Access to remove authentication access to the target system. Select Apply Credentials to authenticate configured credentials and gain access to the target system. In order to configure credentials, select a Remote Service Access Point name to view the list of manageable credentials configured for authentication on the selected access point. Some service access point credentials are not viewable or configurable. Select Configure Authentication Registry to identify the authentication registry used by the selected access point to authenticate credentials. Select Configure Credentials to enter credentials for the selected access point. From a service access point, select a credential name to view the list of manageable credential mappings configured for the selected credential. Some credential mappings are not viewable or configurable also. Credential mappings are configurable by selecting Create in the mapping view."},
		{ ADVANCED_REQUEST_INSTRUCT , "To manage the identities for an access point, click the access point name."},	
		{ ADVANCED_REQUEST_STATUS_REQUESTING , "Requesting access..."},
		{ ADVANCED_REQUEST_STATUS_REVOKING , "Revoking access..."},
		{ ADVANCED_REQUEST_STATUS_FAILED , "Request failed"},
		{ ADVANCED_REQUEST_RES_FAILED , "Error: The request attempt failed."},
		{ ADVANCED_REQUEST_RES_NOTACCESS , "Error: The managed object is not accessible."},
		{ ADVANCED_REQUEST_RES_NOTAUTH , "Error: The request is not authorized."},
		{ ADVANCED_REQUEST_RES_NOTAVAIL , 	"Error: The managed object is not available."},
		{ ADVANCED_REQUEST_RES_UNSUPPORTED , "Error: The request is not supported."},
		{ ADVANCED_REQUEST_RES_WITHERROR , "The request completed successfully with errors."},
		{ ADVANCED_REQUEST_RES_OK , "The request completed successfully."},
		{ ADVANCED_REQUEST_REVOKE_ACCESS , "If you are sure that you want to revoke access to ''{0}'' and put the resource in a No Access state, click OK."},
		{ ADVANCED_REQUEST_OK_BUTTON_LABEL , "OK"},
		{ ADVANCED_REQUEST_CANCEL_BUTTON_LABEL , "Cancel"},
		{ ADVANCED_REQUEST_TITLE_REVOKE_ACCESS , "Revoke Access"},	
		
		// Server Access
		{ CONFIGURE_ACCESS_TITLE , "Server Access"},
		{ CONFIGURE_ACCESS_DESCRIPTION_TEXT , "Access to the identified system for all authorized {0} users is specified below in the Access field. The table contains an Access State column, which indicates the access state of the individual access points that are used to evaluate the overall status."},
		{ CONFIGURE_ACCESS_NOTE_TEXT , "Select Request Access to enter a user ID and password to gain access to the identified system. Select Revoke Access to remove authentication access to the identified system."},
		{ CONFIGURE_ACCESS_NOTE_CASorIPC_TEXT , "For basic system management function, a remote system credential is needed to grant all authorized {0} users access to individual access points. Click an Access Type link to view the list of manageable credentials configured for authentication on the selected access point. Certain types of access point credentials might not be viewable or configurable. Some examples include CAS and IPC credentials."},
		{ CONFIGURE_SYSTEM_CREDENTIALS_DESCRIPTION_TEXT , "To perform advanced system management function, a one-to-one credential mapping must exist between the currently signed-on Web interface user and a user profile on the target system. Credential mappings give access to additional function on the access point."},
		{ CONFIGURE_SYSTEM_CREDENTIALS_NOTE_TEXT , "Select a remote service access point to view the mappings that exist for that access point. Then select Create to map credentials that enable single sign-on capability to a remote system for {0} Web Interfaces users. Administrators can continue to create credentials mappings, and individual users can create their own credential mapping, if all mappings are not assigned. The create button remains enabled until all mappings are assigned, however the mappings can still be edited."},
		{ CONFIGURE_SSO_CREDENTIALS_DESCRIPTION_TEXT , "To perform advanced systems management function on the selected system, a single sign-on credentials must exist for the {0} Web Interface user to the remote service access point for the system. The single sign-on credential is a mapping that must exist between the web interface user, and a user profile on the target system. These credential mappings allow access to the additional function on that remote service access point for the system."},		
		{ CONFIGURE_SSO_CREDENTIALS_NOTE_TEXT , "Select a remote service access point to view the single sign-on credential mappings that exist for that access point, then select Create to map credentials to enable single sign-on capability to the remote system. Administrators can continue to create credential mappings, and individual users can create their own credential mapping. After a mapping has been created for all web-interface users, the Create button is disabled, however the mappings displayed can still be edited."},
		{ CONFIGURE_SYSTEM_CREDENTIALS_TITLE , "Configure System Credential Mapping"},
		{ CONFIGURE_SSO_CREDENTIALS_TITLE , "Configure Single Sign-On Credentials"},
		{ CONFIGURE_SSO_CREDENTIALS_TASK_TITLE , "Configure Single Sign-On Credentials"},
		{ CONFIGURE_SYSTEM_CREDENTIALS_TASK_TITLE , "Configure System Credentials"},
		{ CONFIGURE_SSO_CREDENTIALS_TASK_DESC , "Configure single sign-on credential mappings to the console service access point on a system."},
		{ CONFIGURE_SYSTEM_CREDENTIALS_TASK_DESC , "Configure credential mappings to the service access point on a system."},
		
		//Configure Wizard
		{ configure_Wizard_Title, "Configure Credential and Mapping Wizard" },
		{ configure_Wizard_Desc, "This wizard helps you configure a one-to-one credential mapping from a {0} user to a remote system credential. A one-to-one credential mapping enables single sign-on by configuring a credential to be used on behalf of the selected {0} user to authenticate to the selected access point hosted on the remote system."},
		{ configure_type_Title, "Target Type" }, 
	    { configure_type_Heading, "Pick the target type of the credential that you want to create." },
	    { source_type_Title, "Source Type" }, 
	    { source_type_Heading, "Pick the source type of the credential that you want to create." },
	    { configure_Welcome_Description, "This wizard helps you create a source or target credential and map the credential on one machine to another credential on another machine. First choose the target credential, then the source credential." },
	    { agent_wizard_Detail_Description,   	"Enter user ID and password for the remote system credential." },
	    
	    { snmp_Credential_Type_Title, "SNMP v1/v2c" },
	    { snmp_Credential_Type_Description, "Setup an SNMP v1/v2c community to access the remote service access point." },
	    { SNMPCredentialPage_Heading, "Specify an SNMP version to use and enter the community name below." },
	    { SNMPCredentialPage_Title, "Create a SNMP v1/v2c Credential" },
		{ snmpv3_Credential_Type_Title, "SNMP v3" },
	    { snmpv3_Credential_Type_Description, "Configure an SNMPv3 profile to access the remote service access point." },
	    { SNMPv3CredentialPage_Heading, "Create or select an SNMPv3 profile below to access the remote service access point." },
	    { SNMPv3CredentialPage_Title, "Create a SNMP v3 Credential" },	    
		{ rsa_Credential_Type_Title, "Key Pair" },
	    { rsa_Credential_Type_Description, "Import an RSA or DSA private key file to access the remote access service point." },
	    { KeyPairCredentialPage_Heading, "Enter the information below to create a key pair credential." },
	    { EditKeyPairCredentialPage_Heading, "Enter the information below to edit a key pair credential." },
	    { KeyPairCredentialPage_Title, "Create a Key Pair Credential" },
	    { keyPairFileNote, "Note: The private key file must exist on the management server at the specified file path" },
	    { x509FileNote, "Note: The keystore location must exist on the management server at the specified file path" },
	    { x509_Credential_Type_Title, "X509" },
	    { x509_Credential_Type_Description, "Specify keystore information to create an x509 certificate to access the remote service access point." },
	    { X509CredentialPage_Heading, "Supply the keystore and alias information below." },
	    { X509CredentialPage_Title, "Create a X509 Credential" },
	    { useSNMPV1,   	"SNMPv1" },
	    { useSNMPV2,   	"SNMPv2c" },
	    { prompt_snmpV1CommunityName, "Community name:" },
	    { snmp_Output_Text, "Specify an SNMP version to use and enter the community name below." },
	    { prompt_snmpV3ProfileName, "Profile name:" },
	    { prompt_x509KeystoreLocation, "Keystore location:" },
	    { prompt_x509KeystorePassword, "Keystore password:" },
	    { prompt_x509Alias, "Alias:" },
	    { prompt_rsaKeyPairFile, "Private Key File:" },
	    { SelectFile, "Select the file that you want to import:" },
	    
	    { btn_snmpV3Create, "Create a Profile" }, 
	    { btn_snmpV3Delete, "Delete a Profile" }, 
	    { btn_snmpV3Edit, "Edit a Profile" }, 
	    { SNMPV3TableHeading, "SNMPv3 Profiles" }, 
	    { btn_snmpV3Apply, "Apply" }, 
	    { btn_snmpV3Cancel, "Cancel" }, 
	    { snmpV3ProfileNamePrompt, "Profile name:" }, 
	    { snmpV3UIDPrompt, "User ID:" },
	    { snmpV3AuthenProtocolPrompt, "Authentication protocol:" },
	    { snmpV3AuthenPasswordPrompt, "Authentication password:" },
	    { snmpV3ConfirmAuthenPasswordPrompt, "Confirm authentication password:" },
	    { snmpV3PrivacyProtocolPrompt, "Privacy protocol:" },
	    { snmpV3PrivacyPasswordPrompt, "Privacy password:" },
	    { snmpV3ConfirmPrivacyPasswordPrompt, "Confirm privacy password:" },
	    { snmpV3ContextEngine, "Context engine name (optional):" },
	    { snmpV3ContextEngineId, "Context engine ID (optional):" },
	    
	    
	    { registryAlreadyExists, "Registry already exists" },
	    { missingCommunityName, "Enter the community name" },
	    { missingSelectedProfile, "Select a profile" },
	    { authenPasswordsDoNotMatch, "Authentication passwords do not match" },
	    { privacyPasswordsDoNotMatch,"Privacy passwords do not match" },
	    
		// authentication registry wizard
		{authReg_Task_Desc, "Configure an authentication registry for a service access point to authenticate to." },
		{authReg_Task_Title, "Configure Authentication Registry" },
		{authReg_Wizard_Desc, "Welcome to the Configure Authentication Registry Wizard." },
		{authReg_Welcome_Description, "This wizard helps you configure {0} with the authentication registry that the selected access point uses to authenticate credentials on the remote system." },
		{selected_AuthReg, "Authentication Registry:" },
		{authReg_Selected_Type, "Authentication Registry Type:" },
		{authReg_Wizard_Summary, "Select Finish to configure {0} with the authentication registry for the remote system access point." },
		{authReg_Wizard_Type_Description, "Select the authentication registry type and name for the remote system access point." },
		{authReg_Wizard_Type_Title, "Authentication Registry Type"},
		{authReg_Wizard_Title, "Configure Authentication Registry Wizard" },
		
		// one to one
		{oneToOneWizard_DirectorIdentityTitle, "Assign to {0} User"},
		{oneToOneWizard_DirectorIdentityHeading, "Assign the previously created credentials to a known {0} user."},
		{oneToOneWizard_DirectorIdentityCurrentUser, "Use current user - {0}"},
		{oneToOneWizard_DirectorIdentityUserFromTable, "Choose a different user"},
		{oneToOneWizard_SummaryTargetCredentialType, "User ID and Password ({0})"},
		{alreadyUsingSourceUser, "AVESEC610E There already is a mapping for the user {0} on this system. Select a different user."},
		{mappingCreateFailure, "AVESEC611E The creation of the mapping failed."},
		{mappingUpdateFailure,"AVESEC612E The existing mapping could not be updated."},
		{existingUserCannotUpdatePassword, "AVESEC613E The password for the target user could not be updated."},
		{existingUserDifferentPassword, "AVESEC614E The target user provided is already being used but with a different password. The passwords must match."},
		
		{ssoWizardCreate_TaskDescription, "Create Single Sign-On Credentials" },
		{ssoWizardEdit_TaskDescription, "Edit Single Sign-On Credentials" },
		{ssoWizardCreate_WelcomeHeading, "Create and edit single sign-on credentials." },
		{ssoWizardEdit_WelcomeHeading, "MRI: SSO WIZARD DESCRIPTION - EDIT" },
		{ssoWizard_WelcomeText, "Use this wizard to create and modify single sign-on credentials. Single sign-on credentials are used to authenticate remote consoles without additional user input." },
		{ssoWizard_SSOIdentityTitle, "Create Single Sign-on Credential" },
		{ssoWizard_SSOIdentityHeading, "Enter a valid user ID and password for system {0}" },
		{ssoWizard_SummaryHeading, "A mapping of the following credentials will be created when you click Finish." },
		
		{systemWizardCreate_TaskDescription, "Create System Credentials" },
		{systemWizardEdit_TaskDescription, "Edit System Credentials" },
		{systemWizardCreate_WelcomeHeading, "Create and edit system credentials." },
		{systemWizardEdit_WelcomeHeading, "MRI: SYSTEM WIZARD DESCRIPTION - EDIT" },
		{systemWizard_WelcomeText, "Use this wizard to create and modify system credentials. System credentials are used to map {0} users with specific system users to allow seamless authentication to those systems without additional user input." },
		{systemWizard_SystemIdentityTitle, "Create System Credential" },
		{systemWizard_SystemIdentityHeading, "Enter a valid user ID and password for system {0}" },
		{systemWizard_SummaryHeading, "A mapping of the following credentials will be created when you click Finish." },		
		
		// view certificates task
		{LAST_VERIFIED, "Last Verified"},		
		{VIEW_CERTIFICATE_DESCRIPTION_1, "To successfully communicate with the selected systems, the following certificates must be in a trusted state. The table below shows the trust state of the selected certificates."},
		{VIEW_CERTIFICATE_DESCRIPTION_2, "Click Refresh to update the Last Verified column in order to ensure current certificate information is shown. Select certificates in the table, and click Accept to add the certificates to the Certificate Trust Store."},
		{VIEW_CERTIFICATE_LINK_TEXT, "To manage all of your certificates, go to the {0}"},
		{viewCertificateTask_title, "View Certificate"},		
		{viewCertificatesTask_title, "View Certificates"},		
		{importCertificatesTask_confirmation, "Do you want to accept the selected certificates to add them to the Certificate Trust Store? Access points on systems that require these certificates will be trusted once these certificates are added to the Certificate Trust Store."},
		{accept, "Accept"},
		{refresh, "Refresh"}
	};
}
